/*
 * Runs the requests behind the delivery-sign screen and reports every outcome through the
 * inherited View2 or a toast; no method returns a value. Most methods build a request bean,
 * serialize it with the inherited gson, wrap it with an operation code, post it through api, and
 * subscribe with createObserver around a DefaultResultCallback. The shared state is the inherited
 * view, gson and subscriptions, to which each method adds its Subscription. One order is built in:
 * a successful signSerialNos call then calls submitSign to record the signed pieces.
 */
package com.brilarix.pma.android.ui.Mime.sign.fragment.ltlDelivery;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.RequestParamete.BaseParamsMobile;
import com.brilarix.pma.android.entitys.RequestParamete.PdaInfoUnloadBean;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBean;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanSignBigRetention;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.SearchReturnWaybillVo;
import com.brilarix.pma.android.entitys.RequestParamete.sign.BodyBeanSignBigChePai;
import com.brilarix.pma.android.entitys.RequestParamete.sign.BodyBeanSignBigSubmit;
import com.brilarix.pma.android.entitys.RequestParamete.sign.PdaSignDetailDtos;
import com.brilarix.pma.android.entitys.Result;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.SignSerialNosNew;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnDto;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.entitys.response.SearchReturnWaybillIsOpenResP;
import com.brilarix.pma.android.entitys.response.TransferSubmitSuccess;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.officialTrack.DictionaryEntity;
import com.brilarix.pma.android.entitys.response.sign.DeryCrgDetailDTO;
import com.brilarix.pma.android.entitys.response.sign.SignBigWayBillBean;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.coder.UnicodeDecoder;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the View2 contract; all server calls start here and all results go back through
 * the view field that BasePresenter holds.
 */
public class LtlDeliverySignPresenter extends BasePresenter<LtlDeliveryContract.View2> implements LtlDeliveryContract.Presenter {
    /**
     * Holds the inherited callback object under the name api, and every request in this class is
     * sent through it.
     */
    private PdaApiService api = callback;


    /**
     * Passes the view to BasePresenter, which the methods below then reach as the inherited view
     * field.
     */
    public LtlDeliverySignPresenter(LtlDeliveryContract.View2 view) {
        super(view);
    }

    /**
     * Loads the sign list for the logged-in employee under operation DERY_01, sending only the
     * employee code taken from vo.
     */
    @Override
    public void queryDeryList(LoginVo vo) {
        view.showLoading();
        BodyBeanSignBigChePai bodyBeanSignBigChePai = new BodyBeanSignBigChePai();
        bodyBeanSignBigChePai.setUserCode(vo.getUserEntity().getEmpCode());
        String operBody = gson.toJson(bodyBeanSignBigChePai);
        // buildRequestJson wraps the serialized body with the operation code and the login data in
        // vo, and the result is posted to the sign gateway.
        String searchTimeBody = RequestUtils.buildRequestJson(vo, "DERY_01", operBody);
        Subscription subscriptionToken = api.callBigWayBills(EndpointUrls.pdcSignGatewayUrl(), searchTimeBody)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<List<SignBigWayBillBean>>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<List<SignBigWayBillBean>> response) {
                        // The response nests lists: the outer retValue list is read at index 0,
                        // and that entry's own retValue list is what the view shows.
                        view.showDeryList(response.getRetValue().get(0).getRetValue());
                    }
                }));
        subscriptions.add(subscriptionToken);
    }

    /**
     * Checks the given box DTOs by posting the list itself as the body, with no operation code and
     * no loading indicator.
     */
    @Override
    public void queryRelationBoxes(LoginVo vo, List<queryRelationBoxReturnDto> beans) {
        Subscription subscriptionToken = api.callObject(EndpointUrls.boxStatusSignUrl(), beans)
                .subscribe(createObserver(new DefaultResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            // The callback gets an untyped Object, so it is serialized again and
                            // parsed into Result to reach status, data and errMsg.
                            Result result = gson.fromJson(gson.toJson(response), Result.class);
                            if (result != null) {
                                // Success needs status "1" and non-null data; a null status makes
                                // equals throw, and the catch below only logs it, so the view gets
                                // nothing.
                                if (result.getStatus().equals("1") && result.getData() != null) {
                                    Type type = new TypeToken<List<queryRelationBoxReturnVo>>() {
                                    }.getType();
                                    List<queryRelationBoxReturnVo> dataBeans

                                            = gson.fromJson(gson.toJson
                                            (result.getData()), type);
                                    // Both branches hand dataBeans to the view, so a null parse
                                    // result reaches showRelationBoxes as null.
                                    if (dataBeans == null) {
                                        view.showRelationBoxes(null);
                                    } else {
                                        view.showRelationBoxes(dataBeans);
                                    }
                                } else {
                                    // Any other status shows a fixed prefix plus the server's
                                    // errMsg; a null Result shows nothing at all.
                                    ToastUtils.showErrorMessage("查询循环箱失败:" + result.getErrMsg());
                                }
                            }
                        } catch (Exception e) {
                            // Parse and cast failures are only logged under the tag "BATCH", with
                            // no toast and no view callback.
                            LogUtils.debug("BATCH", e.getMessage());
                        }
                    }
                }));
        subscriptions.add(subscriptionToken);
    }

    /**
     * Looks up the sign list for a truck code, building the gateway envelope by hand instead of
     * calling buildRequestJson.
     */
    @Override
    public void queryByNumber(LoginVo vo, String truckCode) {
        view.showLoading();
        BodyBeanSignBigChePai bodyBeanSignBigChePai = new BodyBeanSignBigChePai();
        bodyBeanSignBigChePai.setTruckCode(truckCode);
        // The truck lookup sends a fixed user code instead of the logged-in employee's, unlike
        // queryDeryList.
        bodyBeanSignBigChePai.setUserCode("000000");

        // Device data is fixed here except the department code from vo and the program version,
        // which is read from the app's version name.
        PdaInfoUnloadBean pdaInfoUnloadBean = new PdaInfoUnloadBean();
        pdaInfoUnloadBean.setDeptCode(LoginDeptUtils.getDeptCode3(vo));
        pdaInfoUnloadBean.setOperType("DERY_01");
        pdaInfoUnloadBean.setPdaCode("HHR201603070912");
        pdaInfoUnloadBean.setPdaType("HHRANDROID");
        pdaInfoUnloadBean.setPgmVer(AppUtils.getVersionName(PMAApplication.appContext));
        pdaInfoUnloadBean.setUserCode("000000");
        pdaInfoUnloadBean.setUserType("TALLYPERSON");

        // body and pdaInfo are each serialized into a JSON string of their own and then nested
        // inside ReqDataBean, so they are sent as strings inside the outer JSON.
        ReqDataBean reqDataBeans = new ReqDataBean();
        reqDataBeans.setBody(gson.toJson(bodyBeanSignBigChePai));
        reqDataBeans.setPdaInfo(gson.toJson(pdaInfoUnloadBean));

        List<ReqDataBean> list_reqDataBeans = new ArrayList<ReqDataBean>();
        list_reqDataBeans.add(reqDataBeans);
        // The envelope carries a one-element reqData list and isMobile "Y".
        BaseParamsMobile bodyBeanSignBigChePaiDetail = new BaseParamsMobile();
        bodyBeanSignBigChePaiDetail.setReqData(list_reqDataBeans);
        bodyBeanSignBigChePaiDetail.setIsMobile("Y");
        String json = gson.toJson(bodyBeanSignBigChePaiDetail);
        // The finished JSON passes through UnicodeDecoder.chinaToUnicode before it is sent.
        json = UnicodeDecoder.chinaToUnicode(json);
        Subscription subscriptionToken = api.callBigWayBills(EndpointUrls.pdcSignGatewayUrl(),json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<List<SignBigWayBillBean>>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<List<SignBigWayBillBean>> response) {
                        // Same unwrapping as queryDeryList: only the first entry's inner
                        // list reaches the view.
                        view.showDeryList(response.getRetValue().get(0).getRetValue());
                    }
                }));
        subscriptions.add(subscriptionToken);
    }

    /**
     * Submits a sign for the given serial numbers under operation DERY_04 and, on success, records
     * them through submitSign.
     */
    @Override
    public void signSerialNos(LoginVo vo, final List<SignSerialNosNew> signSerialNosNews, DeryCrgDetailDTO deryCrgDetailDTO, SelectBean select, final String deliverymanName) {
        view.showLoading();
        BodyBeanSignBigSubmit bodyBeanSignBigSubmit = new BodyBeanSignBigSubmit();
        bodyBeanSignBigSubmit.setWaybillNo(deryCrgDetailDTO.getWblCode());
        bodyBeanSignBigSubmit.setArrivesheetNo(deryCrgDetailDTO.getArriveSheetNo());
        bodyBeanSignBigSubmit.setSignDeptCode(LoginDeptUtils.getDeptCode3(vo));
        // The quantity is the number of serials passed in, so three serials give a signGoodsQty of
        // 3.
        bodyBeanSignBigSubmit.setSignGoodsQty(signSerialNosNews.size());
        bodyBeanSignBigSubmit.setSignSituation(select.getValue());
        bodyBeanSignBigSubmit.setSignTime(DateUtils.getCurrentTimeMillis());
        bodyBeanSignBigSubmit.setVehicleNo(deryCrgDetailDTO.getCarNumber());
        bodyBeanSignBigSubmit.setPaymentType("CH");
        bodyBeanSignBigSubmit.setExpressEmpCode(vo.getUserEntity().getEmpCode());
        bodyBeanSignBigSubmit.setExpressEmpName(vo.getUserEntity().getEmpName());
        // Both amounts are parsed from strings by new BigDecimal, so a null or non-numeric amount
        // string throws here, before any request is sent.
        bodyBeanSignBigSubmit.setToPayAmount(new BigDecimal(deryCrgDetailDTO.getAmountStr()));
        bodyBeanSignBigSubmit.setCodAmount(new BigDecimal(deryCrgDetailDTO.getPaymentAmtStr()));
        bodyBeanSignBigSubmit.setDeliverymanName(deliverymanName);
        List<PdaSignDetailDtos> lists = new ArrayList<>();
        // Collects waybill code plus serial for each piece with a trailing comma: waybill "W1"
        // with serials "001" and "002" gives "W1001,W1002,", which is later sent to submitSign as
        // operBody.
        final StringBuffer stringBuffer = new StringBuffer();
        for (SignSerialNosNew serialNos : signSerialNosNews) {
            PdaSignDetailDtos pdaSignDetailDtos = new PdaSignDetailDtos();
            pdaSignDetailDtos.setSerialNo(serialNos.getSerialNo());
            stringBuffer.append(deryCrgDetailDTO.getWblCode() + serialNos.getSerialNo() + ",");
            // NORMAL_SIGN marks every piece as not short; a value ProductRules counts as abnormal
            // sets goodShorts per piece; any other value leaves only the serial number set on the
            // detail.
            if ("NORMAL_SIGN".equals(select.getValue())) {
                pdaSignDetailDtos.setGoodShorts("N");
                pdaSignDetailDtos.setSignSituation("NORMAL_SIGN");
            } else if (ProductRules.isAbnormalType(select.getValue())) {
                // Only a piece marked UNNORMAL_GOODSHORT is flagged short, so abnormal signs may
                // mix "Y" and "N" pieces.
                if ("UNNORMAL_GOODSHORT".equals(serialNos.getSignAbnormalType())) {
                    pdaSignDetailDtos.setGoodShorts("Y");
                } else {
                    pdaSignDetailDtos.setGoodShorts("N");
                }
                // Under UNNORMAL_SAMEVOTEODD each piece carries its own abnormal type; any other
                // abnormal choice applies the selected value to every piece.
                if ("UNNORMAL_SAMEVOTEODD".equals(select.getValue())) {
                    pdaSignDetailDtos.setSignSituation(serialNos.getSignAbnormalType());
                } else {
                    pdaSignDetailDtos.setSignSituation(select.getValue());
                }
            }
            lists.add(pdaSignDetailDtos);
        }
        bodyBeanSignBigSubmit.setPdaSignDetailDtos(lists);
        String operBody = gson.toJson(bodyBeanSignBigSubmit);

        String searchTimeBody = RequestUtils.buildRequestJson(vo, "DERY_04", operBody);
        Subscription subscriptionToken = api.callReponseBaseRaw(EndpointUrls.pdcSignGatewayUrl(), searchTimeBody)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean>() {
                    @Override
                    public void onSuccess(ReponseBaseBean response) {
                        // Success means the first retValue entry's inner value prints as "1"; the
                        // record call goes out first and the progress is hidden afterwards, while
                        // failure shows that entry's errMsg.
                        if ("1".equals(((RetValueBean) response.getRetValue().get(0)).getRetValue().toString())) {
                            submitSign(vo, "SIGN_LOADDELIVER", stringBuffer.toString(), "");
                            view.hideProgress();
                        } else {
                            ToastUtils.showErrorMessage(((RetValueBean) response.getRetValue().get(0)).getErrMsg().toString());
                        }
                    }
                }));
        subscriptions.add(subscriptionToken);
    }

    /**
     * Sends a pullback for the whole waybill under operation DERY_05, with the reason taken from
     * the selected value.
     */
    @Override
    public void confirmDelivery(LoginVo vo, DeryCrgDetailDTO dto, SelectBean select, String defaultValue, String input) {
        view.showLoading();
        BodyBeanSignBigRetention bodyBeanSignBigRetention = new BodyBeanSignBigRetention();
        bodyBeanSignBigRetention.setWaybillNo(dto.getWblCode());
        bodyBeanSignBigRetention.setArrivesheetNo(dto.getArriveSheetNo());
        bodyBeanSignBigRetention.setPullbackReason(select.getValue());
        // The quantity is always the waybill's full piece count, sent as a string, and the
        // pullback time is sent as epoch milliseconds in string form.
        bodyBeanSignBigRetention.setPullbackQty(dto.getPieces() + "");
        bodyBeanSignBigRetention.setVehicleNo(dto.getCarNumber());
        bodyBeanSignBigRetention.setSourceSystem(dto.getSourceSystem());
        bodyBeanSignBigRetention.setPullbackTime(Long.toString(DateUtils.getCurrentTimeMillis()));

        // For OTHER_RESON the free text is appended after a plus sign: "Absent" and "call later"
        // give "Absent+call later". Any other reason sends defaultValue alone.
        if ("OTHER_RESON".equals(select.getValue())) {
            bodyBeanSignBigRetention.setSignNote(defaultValue + "+" + input);
        } else {
            bodyBeanSignBigRetention.setSignNote(defaultValue);
        }

        String operBody = gson.toJson(bodyBeanSignBigRetention);
        String searchTimeBody = RequestUtils.buildRequestJson(vo, "DERY_05", operBody);

        Subscription subscriptionToken = api.callReponseBaseRaw(EndpointUrls.pdcSignGatewayUrl(), searchTimeBody)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean>() {
                    @Override
                    public void onSuccess(ReponseBaseBean response) {
                        // On success the view is told to showProgress; on failure the first
                        // entry's errMsg is shown.
                        if ("1".equals(((RetValueBean) response.getRetValue().get(0)).getRetValue().toString())) {
                            view.showProgress();
                        } else {
                            ToastUtils.showErrorMessage(((RetValueBean) response.getRetValue().get(0)).getErrMsg().toString());
                        }
                    }
                }));
        subscriptions.add(subscriptionToken);
    }

    /**
     * Checks whether customerCode appears in the STRATECUSTOMER_SIGN_CODE dictionary, fetched with
     * WK_DERY_33, before the chosen sign situation is accepted; customerCode must not be null.
     */
    @Override
    public void queryByWaybill(LoginVo v, final String customerCode, final SelectBean select) {
        view.showLoading();
        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setValueCode("STRATECUSTOMER_SIGN_CODE");
        String operBody = gson.toJson(dictionaryEntity);
        String searchTimeBody = RequestUtils.buildRequestJson(v, "WK_DERY_33", operBody);
        Subscription subscriptionToken = api.callReponseBase(EndpointUrls.dlvSignUrl(), searchTimeBody)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> response) {
                        // The dictionary rows come back as an untyped first-entry retValue and are
                        // converted to DictionaryEntity through a gson round trip.
                        List<DictionaryEntity> list = gson.fromJson(gson.toJson(response.getRetValue().get(0).getRetValue()), new TypeToken<List<DictionaryEntity>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            boolean flag = false;
                            String content = "";
                            // The scan stops at the first match, so with rows [errorMsg:"Denied",
                            // C100] and customerCode "C100" the message is filled in first and
                            // then the match wins, which passes select to the view.
                            for (int i = 0; i < list.size(); i++) {
                                if (customerCode.equals(list.get(i).getValueCode())) {
                                    flag = true;
                                    break;
                                } else {
                                    // the first "errorMsg" entry holds the message shown when the customer is not listed
                                    if (PmaTextUtils.isEmpty(content) && "errorMsg".equals(list.get(i).getValueCode()))
                                        content = list.get(i).getValueName();
                                }
                            }
                            if (flag) {
                                view.showSelectResult(select);
                            } else {
                                // With no match the toast shows the collected message, which stays
                                // empty when no errorMsg row exists.
                                ToastUtils.showErrorMessage(content);
                            }
                        } else {
                            // A null or empty dictionary rejects the choice with a fixed message.
                            ToastUtils.showErrorMessage("发货客户非战略客户,无法选择该签收情况;");
                        }
                    }
                }));
        subscriptions.add(subscriptionToken);
    }

    /**
     * Posts a request body that the caller has already built, unchanged, to the sign URL; message
     * is what the view shows on success.
     */
    @Override
    public void saveSearchHistory(String searchTimeBody, final String message) {
        Subscription subscriptionToken = api.callReponseBase(EndpointUrls.pdcSignUrl(), searchTimeBody).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
            @Override
            public void onSuccess(ReponseBaseBean<Object> response) {
                TransferSubmitSuccess transferSubmitSuccess = gson.fromJson(gson.toJson(response.getRetValue().get(0).getRetValue()), TransferSubmitSuccess.class);
                // Only an isSuccess of "1" counts as success; any other value shows the server's
                // msg.
                if ("1".equals(transferSubmitSuccess.getIsSuccess())) {
                    view.showMessage(message);
                } else {
                    ToastUtils.showErrorMessage(transferSubmitSuccess.getMsg());
                    // an exceeded upload limit is still treated as done
                    if (transferSubmitSuccess.getMsg() != null && transferSubmitSuccess.getMsg().contains("已超过上传数量限制.")) {
                        view.showMessage(message);
                    }
                }
            }
        }));
        subscriptions.add(subscriptionToken);
    }

    /**
     * Asks, with WK_ACCT_48 and the waybill number, whether a return bill is open, and passes the
     * answer to the view as a refreshing flag.
     */
    @Override
    public void deleteSearchHistory(LoginVo vo, String wayBillNo) {
        view.showLoading();
        SearchReturnWaybillVo searchReturnWaybillVo = new SearchReturnWaybillVo();
        searchReturnWaybillVo.setWaybillNo(wayBillNo);
        String operBody = gson.toJson(searchReturnWaybillVo);
        String searchTimeBody = RequestUtils.buildRequestJson(vo, "WK_ACCT_48", operBody);
        Subscription subscriptionToken = api.callReponseBase(EndpointUrls.takUrl(), searchTimeBody)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> response) {
                        SearchReturnWaybillIsOpenResP searchTimeResponse = gson.fromJson(gson.toJson(response.getRetValue().get(0).getRetValue()), SearchReturnWaybillIsOpenResP.class);
                        // The flag is true only when the open flag is set and a return bill code
                        // is present; an open bill with an empty code gives false.
                        if (searchTimeResponse.isOpenReturnBill() && !PmaTextUtils.isEmpty(searchTimeResponse.getReturnBillCode())) {
                            view.setRefreshing(true);
                        } else {
                            view.setRefreshing(false);
                        }
                    }
                }));
        subscriptions.add(subscriptionToken);
    }

    /**
     * Records an operation by building a PmaSynthesizeVo from vo and the three strings and posting
     * it to the message-record URL, with no loading indicator.
     */
    @Override
    public void submitSign(LoginVo vo, String operType, String operBody, String operExtra) {
        PmaSynthesizeVo recordRequest = RequestUtils.buildSynthesizeVo(vo, operType, operBody, operExtra);
        Subscription subscriptionToken = api.callPdaResponseA(EndpointUrls.msgRecordUrl(), recordRequest)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
                    // A successful response is ignored, so nothing the caller sees changes.
                    @Override
                    public void onSuccess(PdaResponse response) {
                    }
                }));
        subscriptions.add(subscriptionToken);
    }

}

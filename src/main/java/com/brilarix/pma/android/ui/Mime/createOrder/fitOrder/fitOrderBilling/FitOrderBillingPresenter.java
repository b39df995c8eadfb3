/*
 * Drives the billing screen for walk-in ("fit") orders: each method builds one request body from
 * the login and form values, sends it through the inherited `callback` service, and hands the
 * parsed result back to the inherited `view`. The `onSuccess` handlers share one pattern. An
 * untyped result is written to JSON with the shared `gson` and read back into the bean the handler
 * expects. Then a status or flag field picks which view callback runs, or which error toast
 * appears. Every subscription goes into the inherited `subscriptions` collection. The view chains
 * checks by calling the next method from the callbacks these handlers trigger.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.ComplementRequest;
import com.brilarix.pma.android.entitys.CustLabelDTO;
import com.brilarix.pma.android.entitys.FuseEntity;
import com.brilarix.pma.android.entitys.OrderInterceptVO;
import com.brilarix.pma.android.entitys.PeoplecongressTipRequestEntity;
import com.brilarix.pma.android.entitys.PeoplecongressTipResponseEntity;
import com.brilarix.pma.android.entitys.RatioCalculateBean;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanPrintingSingle;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGisStationSearch;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGisStationSearchNew;
import com.brilarix.pma.android.entitys.RequestParamete.BodyHangkongLineProduct;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueryMonthEndEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueySimpleDeptMatch;
import com.brilarix.pma.android.entitys.RequestParamete.DppdaRequestBase;
import com.brilarix.pma.android.entitys.RequestParamete.EbayCallBackRequest;
import com.brilarix.pma.android.entitys.RequestParamete.ExpSignCurrentServerTimeInfo;
import com.brilarix.pma.android.entitys.RequestParamete.PdaInfoUnloadBean;
import com.brilarix.pma.android.entitys.RequestParamete.PdaResultMoonCakeEntity;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.PpcProductMergeEntity;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.ValidateAddressLimitRequest;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanAlienCargoFee;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanAuSearchPhone;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanCheckWayBill;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanDLWJPVo;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanGetWaybillNum;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanQueryRouteVo;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecSubmitFeeDto;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecWaybill;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecWaybillStanderOrder;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.TotalRatioCalculateBean;
import com.brilarix.pma.android.entitys.response.AddressPersonTelIdentifyEntity;
import com.brilarix.pma.android.entitys.response.BodyProductMerge;
import com.brilarix.pma.android.entitys.response.CrmReponseBaseBean;
import com.brilarix.pma.android.entitys.response.EbayCallBackResponse;
import com.brilarix.pma.android.entitys.response.GisIncomingAddrTokenizeByLevel;
import com.brilarix.pma.android.entitys.response.GisqueryAddressElevatorInfo;
import com.brilarix.pma.android.entitys.response.LoanCollectionAccountReturnEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.NewGisStationSearchEntity;
import com.brilarix.pma.android.entitys.response.PDAResultResponse;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.QueryNpsLineSwitchEntity;
import com.brilarix.pma.android.entitys.response.QueySimpleDeptMatchResponse;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.entitys.response.TransferSubmitSuccess;
import com.brilarix.pma.android.entitys.response.VerifyCustomerCodeRespone;
import com.brilarix.pma.android.entitys.response.base.ECSPdaResponse;
import com.brilarix.pma.android.entitys.response.base.ECSPdaResponseTwo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.fitOrder.AlienCargoFeeBean;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckProdTypeBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckWayBillBean;
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;
import com.brilarix.pma.android.entitys.response.fitOrder.LimitedHairBean;
import com.brilarix.pma.android.entitys.response.fitOrder.PDAQueryMonthEndResponse;
import com.brilarix.pma.android.entitys.response.fitOrder.PdaTakBitmapResponse;
import com.brilarix.pma.android.entitys.response.fitOrder.ScatterResponseFeeDtoBean;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.NetworkUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.crypto2.TokenCrypto;

import rx.Subscription;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the billing form. It is typed against FitOrderBillingContract.Presenter,
 * implements View2, and reaches the screen only through the inherited `view` field.
 */
public class FitOrderBillingPresenter extends BasePresenter<FitOrderBillingContract.Presenter> implements FitOrderBillingContract.View2 {
    /**
     * The given contract object is handed to the base class, which makes it the `view` that every
     * response handler below reports to.
     */
    public FitOrderBillingPresenter(FitOrderBillingContract.Presenter v) {
        super(v);
    }

    /**
     * Checks whether the chosen product can run on the route between the two city codes. The
     * request goes through the common JSON gateway, and the real target is carried as serverURL
     * inside the request.
     */
    @Override
    public void showSelectBeanResult(final LoginVo loginInfo, final SelectBean selectBean, String departCityCode, String arriveCityCode) {
        // Most methods here call showLoading before they send. A few fire-and-forget calls further
        // down skip it.
        view.showLoading();
        final BodyBeanQueryRouteVo bodyBean = new BodyBeanQueryRouteVo();
        // The selected item's value is sent as the product code. The same SelectBean is passed
        // back to the view on every outcome, so the screen knows which choice the answer refers
        // to.
        bodyBean.setProductCode(selectBean.getValue());
        bodyBean.setDepartureStationCode(departCityCode);
        bodyBean.setDestinationCode(arriveCityCode);

        // Device and operator block sent with the request. The department comes from
        // LoginDeptUtils, the user is the logged-in employee code, and the version is the
        // installed app's version name. The other fields are fixed strings.
        final PdaInfoUnloadBean pdaInfoUnloadBean = new PdaInfoUnloadBean();
        pdaInfoUnloadBean.setDeptCode(LoginDeptUtils.getDeptCode3(loginInfo));
        pdaInfoUnloadBean.setOperType("NPS_PRODUCTTYPE_02");
        pdaInfoUnloadBean.setPdaCode("HHR201603070912");
        pdaInfoUnloadBean.setPdaType("HHRANDROID");
        pdaInfoUnloadBean.setPgmVer(AppUtils.getVersionName(PMAApplication.appContext));
        pdaInfoUnloadBean.setUserCode(loginInfo.getUserEntity().getEmpCode());
        pdaInfoUnloadBean.setUserType("TALLYPERSON");

        ReqDataBeanToUrl req = new ReqDataBeanToUrl();
        req.setBody(bodyBean);
        req.setServerURL(EndpointUrls.npsServiceUrl());
        req.setPdaInfo(pdaInfoUnloadBean);

        final Subscription subscription = callback.callPdaResult(EndpointUrls.commonJsonUrl(), req)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<Object>>() {
                    @Override
                    public void onSuccess(PdaResult<Object> pdaResult) {
                        // The gateway returns an untyped payload. Writing it to JSON and reading
                        // it back turns it into a CheckProdTypeBean.
                        String strResult = gson.toJson(pdaResult.getPmaResult());
                        CheckProdTypeBean checkProdTypeBean = gson.fromJson(strResult, CheckProdTypeBean.class);
                        if (checkProdTypeBean != null) {
                            view.onProdTypeChecked(selectBean, checkProdTypeBean);
                        } else {
                            view.onSelectBean(selectBean);
                            ToastUtils.showErrorMessage("查询线路失败");
                        }
                    }

                    @Override
                    public void onError(APIException error) {
                        // The default error handling runs first. The selection is then applied as
                        // in the empty-result case, so a failed lookup never leaves the picker
                        // unchanged.
                        super.onError(error);
                        view.onSelectBean(selectBean);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showScatterSubmitFee(LoginVo loginInfo, BodyBeanScatterElecSubmitFeeDto bodyBean) {
        view.showLoading();
        String json = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_ACCT_21", gson.toJson(bodyBean));
        Subscription subscription = callback
                .callScatterFee(EndpointUrls.takUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<ScatterResponseFeeDtoBean>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<ScatterResponseFeeDtoBean> result) {
                        // Only the first entry of the response's retValue list is read, and its
                        // inner retValue holds the fee bean.
                        ScatterResponseFeeDtoBean feeDtoBean = result.getRetValue().get(0).getRetValue();
                        // Success is the string "1". Any other value shows the server's message
                        // and does not call the view, so no fee is applied.
                        if (feeDtoBean.getSuccess().equals("1")) {
                            view.onScatterFeeResult(feeDtoBean);
                        } else {
                            ToastUtils.showLongMessage(feeDtoBean.getMessage());
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showLoginMessage(LoginVo loginInfo, String deptCode) {
        view.showLoading();

        BodyBeanAlienCargoFee bodyBeanAlienCargoFee = new BodyBeanAlienCargoFee();
        bodyBeanAlienCargoFee.setDeptCode(deptCode);
        String json = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_PDA_ACCT_02", gson.toJson(bodyBeanAlienCargoFee));
        Subscription subscription = callback
                .callAlienCargoFee(EndpointUrls.takUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<AlienCargoFeeBean>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<AlienCargoFeeBean> t) {
                        AlienCargoFeeBean alienCargoFeeBean = t.getRetValue().get(0).getRetValue();
                        view.onAlienCargoFee(alienCargoFeeBean);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showLoginContext(LoginVo loginInfo, Context context, String customerMobile) {
        view.showLoading();
        BodyBeanAuSearchPhone body = new BodyBeanAuSearchPhone();
        // The customer mobile is encrypted into a token before it is sent. The sign is a
        // token built from the employee code.
        body.setMobile(TokenCrypto.encryptToken(customerMobile));
        body.setIp(DeviceInfoUtils.getIpAddress2(context));
        body.setUserCode(loginInfo.getUserEntity().getEmpCode());
        String userCode = loginInfo.getUserEntity().getEmpCode();
        String sign = TokenCrypto.createToken(userCode);
        body.setSign(sign);
        String url = EndpointUrls.userCardOpenUrl();
        // The body is wrapped by buildRnaBase and posted to the user-card endpoint. The reply is
        // read as a plain Object and parsed below.
        Subscription subscription = callback
                .callObject(EndpointUrls.userCardOpenUrl(), RequestUtils.buildRnaBase(body))
                .subscribe(createObserver(new DefaultResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object pdaResult) {
                        String strResult = gson.toJson(pdaResult);
                        ECSPdaResponseTwo vo = gson.fromJson(strResult, ECSPdaResponseTwo.class);
                        // Status is compared as the string "200". Any other status only shows the
                        // server's msg, and the view gets no callback.
                        if ("200".equals(vo.getStatus())) {

                            String str = gson.toJson(vo.getData());
                            AuSearchPhoneBean isOrnot = gson.fromJson(str, AuSearchPhoneBean.class);
                            // A missing bean or an empty userCardId counts as "no real-name
                            // record". The server's errMsg is preferred over the fixed message
                            // when it is present.
                            if (isOrnot == null || PmaTextUtils.isEmpty(isOrnot.getUserCardId())) {

                                if (isOrnot != null && !PmaTextUtils.isEmpty(isOrnot.getErrMsg())) {
                                    ToastUtils.showErrorMessage(isOrnot.getErrMsg());
                                } else {
                                    ToastUtils.showErrorMessage("暂无本手机号码相关实名认证信息");
                                }
                                // Even without a record, the view is told to go on with fee
                                // calculation, so the form is never left waiting on this lookup.
                                view.calculateFee();
                                return;
                            }
                            view.onPhoneSearched(isOrnot);
                        } else {
                            ToastUtils.showErrorMessage(vo.getMsg());
                            return;
                        }

                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showScatterWaybill(LoginVo loginInfo, BodyBeanScatterElecWaybill bodyBean) {
        view.showLoading();
        String json = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_ACCT_22_02", gson.toJson(bodyBean));
        Subscription subscription = callback
                .callIntegerResult(EndpointUrls.takScatterUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Integer>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Integer> result) {
                        Integer returnValue = (Integer) result.getRetValue().get(0).getRetValue();

                        // A return value of 1 means accepted and triggers submitOrder. Any other
                        // value shows the first entry's errMsg as a toast.
                        if (returnValue == 1) {
                            view.submitOrder();
                        } else {
                            Object errMsg = result.getRetValue().get(0).getErrMsg();
                            ToastUtils.showErrorMessage(errMsg.toString());
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showScatterStanderOrder(LoginVo loginInfo, BodyBeanScatterElecWaybillStanderOrder bodyBean) {
        view.showLoading();
        String json = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_ACCT_12", gson.toJson(bodyBean));
        Subscription subscription = callback
                .callIntegerResult(EndpointUrls.takUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Integer>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Integer> t) {
                        view.submitOrder();
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showLoginStrings(LoginVo loginInfo, final String waybillNo, final String printerCode) {
        view.showLoading();
        BodyBeanPrintingSingle body = new BodyBeanPrintingSingle();
        body.setCreateCode(loginInfo.getUserEntity().getEmpCode());
        body.setCreateName(loginInfo.getUserEntity().getEmpName());
        body.setCreateOrgCode(LoginDeptUtils.getDeptCode3(loginInfo));
        body.setWaybillNo(waybillNo);
        body.setPrintType("commitPrint");
        String json = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_ACCT_14", gson.toJson(body));
        Subscription subscription = callback
                .callPrintSingle(EndpointUrls.takUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<PrintSignleBean>>() {
                    @Override
                    public void onError(APIException error) {
                        // On failure the default handling runs, and then queryGisStation is
                        // called. This is the same path taken when no printable data comes back.
                        super.onError(error);
                        view.queryGisStation();
                    }

                    @Override
                    public void onSuccess(ReponseBaseBean<PrintSignleBean> result) {
                        // Each level of the nested response is checked for null, from the list and
                        // its first entry to the inner bean. A gap at any level falls back to
                        // queryGisStation instead of failing.
                        if (result.getRetValue() != null && result.getRetValue().get(0) != null
                                && result.getRetValue().get(0).getRetValue() != null) {
                            PrintSignleBean printSignleBean = result.getRetValue().get(0).getRetValue();
                            // Print data is used only when it carries a non-empty waybill number.
                            if (printSignleBean.getWaybillNo() != null && !PmaTextUtils.isEmpty(printSignleBean.getWaybillNo())) {
                                view.onPrintSingleResult(result.getRetValue().get(0).getRetValue(), printerCode);
                            } else {
                                view.queryGisStation();
                            }
                        } else {
                            view.queryGisStation();
                        }
                    }

                }));

        subscriptions.add(subscription);
    }

    /**
     * 查询经济大件标记
     *
     * @param loginInfo
     * @param customerCode
     */
    @Override
    public void showLoginStringsFlag(LoginVo loginInfo, String customerCode, final String
            phone, String mobile, final boolean list) {
        view.showLoading();
        BodyQueryMonthEndEntity body = new BodyQueryMonthEndEntity();
        body.setCustomerCode(customerCode);
        // The phone argument is sent as mobilePhone and the mobile argument as phone.
        body.setMobilePhone(phone);
        body.setPhone(mobile);
        // Service code "WK_ACCT_43". The first retValue entry is parsed into
        // PDAQueryMonthEndResponse below.
        String json = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_ACCT_43", gson.toJson(body));

        Subscription subscription = callback
                .callReponseBase(EndpointUrls.takUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> pdaResult) {
                        //获取返回值并且解析
                        RetValueBean<Object> retValueBean = pdaResult.getRetValue().get(0);
                        PDAQueryMonthEndResponse queryMonthEndBean = gson.fromJson(gson.toJson(retValueBean.getRetValue()),
                                PDAQueryMonthEndResponse.class);

                        if (list) {
                            // The isEmpty test is redundant with the equals("Y") test, which
                            // already fails on null. Only the exact value "Y" passes.
                            if (!PmaTextUtils.isEmpty(queryMonthEndBean.getIsMonthEnd())
                                    && "Y".equals(queryMonthEndBean.getIsMonthEnd())) {
                                // Passing this check moves the view on to checkWaybill. On failure
                                // the user sees a toast to change the product type, and the flow
                                // stops.
                                view.checkWaybill();

                            } else {
                                ToastUtils.showErrorMessage("您没有经济大件开单权限,请更换产品类型.");
                                return;
                            }
                        } else {
                            if (!PmaTextUtils.isEmpty(queryMonthEndBean.getSendoffUnifiedSettlement())
                                    && "Y".equals(queryMonthEndBean.getSendoffUnifiedSettlement())) {
                                // Passing moves on to printWaybill. Otherwise a toast asks for a
                                // different payment method, and nothing more happens.
                                view.printWaybill();

                            } else {
                                ToastUtils.showErrorMessage("异地调货非统一结算的，不能在合伙人区域开单月结,请更换支付方式");
                                return;
                            }
                        }

                    }
                }));
        subscriptions.add(subscription);

    }

    @Override
    public void showLoginStringsQuad(LoginVo loginInfo, final String sendoffUnifiedSettlement, String customerCode, String phone, String mobile) {
        view.showLoading();

        BodyQueryMonthEndEntity body = new BodyQueryMonthEndEntity();
        body.setCustomerCode(customerCode);
        body.setMobilePhone(phone);
        body.setPhone(mobile);

        String json = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_ACCT_47", gson.toJson(body));
        Subscription subscription = callback
                .callReponseBase(EndpointUrls.takUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> t) {
                        RetValueBean<Object> retValueBean = t.getRetValue().get(0);
                        VerifyCustomerCodeRespone verifyResult = gson.fromJson(gson.toJson(retValueBean.getRetValue()),
                                VerifyCustomerCodeRespone.class);
                        view.onCustomerCodeVerified(sendoffUnifiedSettlement, verifyResult);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showLoginStringsTriple(LoginVo loginInfo, String waybillNo, String departCityCode, String arriveCityCode) {
        view.showLoading();
        PdaResultMoonCakeEntity vo = new PdaResultMoonCakeEntity();
        vo.setWaybillNo(waybillNo);
        vo.setBillOrgCode(LoginDeptUtils.getDeptCode3(loginInfo));
        vo.setBillUserCode(loginInfo.getUserEntity().getEmpCode());
        vo.setArriveCityCode(arriveCityCode);
        vo.setDepartCityCode(departCityCode);
        String json = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_ACCT_44", gson.toJson(vo));
        Subscription subscription = callback
                .callReponseBase(EndpointUrls.takUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {

                    @Override
                    public void onError(APIException error) {
                        // This override does not call the default error handling. A failed request
                        // reports "Y" to onMessageShown, the same value a success flag of "Y"
                        // would give.
                        view.onMessageShown("Y");
                    }

                    @Override
                    public void onSuccess(ReponseBaseBean<Object> t) {
                        //获取返回值并且解析
                        RetValueBean<Object> retValueBean = t.getRetValue().get(0);
                        TransferSubmitSuccess responseResult = gson.fromJson(gson.toJson(retValueBean.getRetValue()),
                                TransferSubmitSuccess.class);

                        view.onMessageShown(responseResult.getIsSuccess());

                    }
                }));

        subscriptions.add(subscription);

    }

    @Override
    public void showDeptMatchQuery(LoginVo loginInfo, BodyQueySimpleDeptMatch bodyMatch) {
        view.showLoading();
        ReqDataBeanToUrl queySimpleDeptMatchReq = RequestUtils.buildUrlRequest(loginInfo, "", bodyMatch,
                EndpointUrls.simpleDeptMatchUrl());

        Subscription subscription = callback
                .callPdaResponse(EndpointUrls.matchQueryUrl(), queySimpleDeptMatchReq)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onError(APIException error) {
                        // The null is cast so the overload taking QueySimpleDeptMatchResponse is
                        // chosen. Null means "no match", and a failure also ends here.
                        view.onDeptMatched((QueySimpleDeptMatchResponse) null);
                    }

                    @Override
                    public void onSuccess(PdaResponse<Object> pdaDetectionResult) {
                        String strResult = gson.toJson(pdaDetectionResult.getPmaResult());
                        ECSPdaResponse ecsPdaResponse = gson.fromJson(strResult, ECSPdaResponse.class);

                        // Both the envelope status, which must be the number 1, and the inner
                        // isSuccess, which must be the string "true", have to pass. Otherwise the
                        // view receives null.
                        if (ecsPdaResponse.getStatus() == 1) {
                            String data = gson.toJson(ecsPdaResponse.getData());
                            QueySimpleDeptMatchResponse queySimpleDeptMatchResponse = gson.fromJson(data,
                                    QueySimpleDeptMatchResponse.class);
                            if ("true".equals(queySimpleDeptMatchResponse.getIsSuccess())) {
                                view.onDeptMatched(queySimpleDeptMatchResponse);
                            } else {
                                view.onDeptMatched((QueySimpleDeptMatchResponse) null);
                            }
                        } else {
                            view.onDeptMatched((QueySimpleDeptMatchResponse) null);
                        }
                    }
                }));


        subscriptions.add(subscription);
    }

    @Override
    public void showComplementRequest(LoginVo loginInfo, ComplementRequest req, Context context) {
        view.showLoading();
        final DppdaRequestBase base = new DppdaRequestBase();
        ExpSignCurrentServerTimeInfo info = new ExpSignCurrentServerTimeInfo();
        info.setApkVersion(AppUtils.getVersionName(context));
        String netType = NetworkUtils.getNetworkTypeName(context);
        info.setNetType(netType);
        // The request time is the current time in milliseconds, sent as a decimal string.
        String currentTime = DateUtils.getCurrentTimeMillis().toString();
        info.setReqTime(currentTime);
        info.setIp(DeviceInfoUtils.getLocalIpAddress());
        info.setDeviceType("手机");

        base.setInfo(info);
        base.setBody(req);

        Subscription subscription = callback
                .callObject(EndpointUrls.heavyPkgCheckUrl(), base)
                .subscribe(createObserver(new DefaultResultCallback<Object>() {
                    @Override
                    public void onError(APIException error) {
                        // Errors, non-200 status, empty data and incomplete matches all give
                        // onDeptMatchDetail(null). The view therefore sees one uniform "no result"
                        // signal.
                        view.onDeptMatchDetail(null);
                    }

                    @Override
                    public void onSuccess(Object pdaResult) {
                        String strResult = gson.toJson(pdaResult);
                        ECSPdaResponseTwo vo = gson.fromJson(strResult, ECSPdaResponseTwo.class);
                        if ("200".equals(vo.getStatus())) {
                            if (vo.getData() == null) {
                                view.onDeptMatchDetail(null);
                                return;
                            }
                            String str = gson.toJson(vo.getData());

                            QueySimpleDeptMatchResponse simpleDeptMatch = gson.fromJson(str, QueySimpleDeptMatchResponse.class);
                            if (simpleDeptMatch == null) {
                                view.onDeptMatchDetail(null);
                                return;
                            }
                            // A match counts only when both deptCode and deptName are non-empty. A
                            // code without a name is treated as no match.
                            if (PmaTextUtils.isNotEmpty(simpleDeptMatch.getDeptCode())
                                    && PmaTextUtils.isNotEmpty(simpleDeptMatch.getDeptName())) {
                                view.onDeptMatchDetail(simpleDeptMatch);
                            } else {
                                view.onDeptMatchDetail(null);
                            }
                        } else {
                            view.onDeptMatchDetail(null);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showCalculateResult(String arriveProductType, String fromCityCode, String toCityCode, String weight,
                                    TotalRatioCalculateBean totalRatio) {
        view.showLoading();
        BodyHangkongLineProduct body = new BodyHangkongLineProduct();
        body.setFromCityCode(fromCityCode);
        body.setToCityCode(toCityCode);
        body.setArriveProductType(arriveProductType);
        BigDecimal weightDecimal = new BigDecimal(weight);
        // Weight is rounded up to a whole number. "2.1" becomes 3 and "2.0" stays 2. new
        // BigDecimal(weight) throws NumberFormatException if the string is not a number.
        body.setWeight(weightDecimal.setScale(0, BigDecimal.ROUND_UP).intValue());
        // 体积格式：长*宽*高*件数，多组之间用"+"连接
        StringBuffer volume = new StringBuffer();
        // Each ratio entry adds "length*width*height*piece", joined by "+". Entries 10,20,30,1 and
        // 5,5,5,2 give "10*20*30*1+5*5*5*2". A null or empty list sends an empty string.
        if (totalRatio != null && totalRatio.getRatioList() != null && totalRatio.getRatioList().size() > 0) {
            for (int i = 0; i < totalRatio.getRatioList().size(); i++) {
                // The "+" is added only once the buffer already holds text, so there is no leading
                // separator.
                if (volume.toString().length() > 0) {
                    volume.append("+");
                }
                RatioCalculateBean ratio = totalRatio.getRatioList().get(i);
                volume.append(ratio.getLength() + "*" + ratio.getWidth() + "*" + ratio.getHeight() + "*"
                        + ratio.getPiece());
            }
        }
        body.setVolume(volume.toString());
        // Request parameters and the target URL are packed together and posted to the common POST
        // gateway.
        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(body, EndpointUrls.hangkongLimitUrl());
        Subscription subscription = callback
                .callPdaResponse(EndpointUrls.commonPostUrl(), reqDataBeanToUrl)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onError(APIException error) {
                        // On failure only this fixed toast is shown, and the default error
                        // handling is not called.
                        ToastUtils.showErrorMessage("查询航空产品重量尺寸限制基础资料接口异常,请联系前台系统集成研发部.");
                    }

                    @Override
                    public void onSuccess(PdaResponse<Object> result) {
                        BodyHangkongLineProduct lineProduct = gson.fromJson(gson.toJson(result.getPmaResult()),
                                BodyHangkongLineProduct.class);
                        // ifAllow is read from the same bean type used for the request. A refusal
                        // shows the server's msg, and the form is left as it is.
                        if (lineProduct.isIfAllow()) {
                            view.resetForm();
                        } else {
                            ToastUtils.showErrorMessage(lineProduct.getMsg());
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showOrderIntercept(final LoginVo loginInfo, OrderInterceptVO req, final Boolean flag) {
        view.showLoading();
        Subscription subscription = callback
                .callPdaResponse(EndpointUrls.orderInterceptUrl(), req)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> t) {
                        FuseEntity fuseResult = gson.fromJson(gson.toJson(t.getPmaResult()), FuseEntity.class);
                        // If the payload cannot be parsed, the handler returns and the view gets
                        // no callback at all.
                        if (fuseResult == null) {
                            return;
                        }
                        // The ppc product check comes first. A null ppc counts as allowed. When it
                        // is blocked, message is shown if present, then errorMessage, then a fixed
                        // text.
                        if (fuseResult.getPpc() != null && !fuseResult.getPpc().isCanUse()) {
                            if (PmaTextUtils.isNotEmpty(fuseResult.getPpc().getMessage())) {
                                ToastUtils.showErrorMessage(fuseResult.getPpc().getMessage());
                            } else if (PmaTextUtils.isNotEmpty(fuseResult.getPpc().getErrorMessage())) {
                                ToastUtils.showErrorMessage(fuseResult.getPpc().getErrorMessage());
                            } else {
                                ToastUtils.showErrorMessage("异地调货产品类型锁定");
                            }
                            return;
                        }

                        // The oms part holds three limit responses, checked in this order: common,
                        // then prohibited goods, then new line. Each blocks only when isLimit is
                        // exactly "Y".
                        LimitedHairBean limitedHairBean = fuseResult.getOms();
                        if (limitedHairBean != null) {
                            if (limitedHairBean.getCommonLimitedResponse() != null
                                    && PmaTextUtils.isNotEmpty(limitedHairBean.getCommonLimitedResponse().getIsLimit())
                                    && limitedHairBean.getCommonLimitedResponse().getIsLimit().equals("Y")) {
                                if (PmaTextUtils.isEmpty(limitedHairBean.getCommonLimitedResponse().getMessage())) {
                                    ToastUtils.showErrorMessage("当前产品属于春节下线产品类型，请更换产品类型");
                                } else {
                                    ToastUtils.showErrorMessage(limitedHairBean.getCommonLimitedResponse().getMessage());
                                }
                                return;
                            } else if (limitedHairBean.getProhibitedLimitedResponse() != null
                                    && PmaTextUtils.isNotEmpty(limitedHairBean.getProhibitedLimitedResponse().getIsLimit())
                                    && limitedHairBean.getProhibitedLimitedResponse().getIsLimit().equals("Y")) {
                                if (PmaTextUtils.isNotEmpty(limitedHairBean.getProhibitedLimitedResponse().getMessage())) {
                                    ToastUtils.showErrorMessage(limitedHairBean.getProhibitedLimitedResponse().getMessage());
                                } else {
                                    ToastUtils.showErrorMessage("该货物为违禁品，无法开单！,如有疑问请咨询：快递线上化推进组");
                                }
                                return;
                            } else if (limitedHairBean.getNewLineLimitedResponse() != null
                                    && limitedHairBean.getNewLineLimitedResponse() != null
                                    && PmaTextUtils.isNotEmpty(limitedHairBean.getNewLineLimitedResponse().getIsLimit())
                                    && limitedHairBean.getNewLineLimitedResponse().getIsLimit().equals("Y")) {
                                if (PmaTextUtils.isNotEmpty(limitedHairBean.getNewLineLimitedResponse().getMessage())) {
                                    ToastUtils.showErrorMessage(limitedHairBean.getNewLineLimitedResponse().getMessage());
                                } else {
                                    ToastUtils.showErrorMessage("该线路因交通管制，限制到达，请及时联系客户做好解释，如有疑问请联系快递产品规划组");
                                }
                                return;
                            }
                        }
                        // Reached when ppc is allowed and no oms limit is "Y", including when oms
                        // is null. The oms bean, which may be null, goes to the view with the
                        // result true.
                        view.onLimitedHairResult(true, flag, limitedHairBean);
                    }
                }));
        subscriptions.add(subscription);

    }

    @Override
    public void showPeoplecongressTip(PeoplecongressTipResponseEntity entity) {
        Subscription subscription = callback
                .callPdaResponse(EndpointUrls.openBillCheckUrl(), entity)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> t) {
                        PeoplecongressTipRequestEntity fuseResult = gson.fromJson(gson.toJson(t.getPmaResult()),
                                PeoplecongressTipRequestEntity.class);
                        if (fuseResult != null && !TextUtils.isEmpty(fuseResult.getTips())) {
                            ToastUtils.showErrorMessage(fuseResult.getTips());
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showAddressLimitValidation(LoginVo loginInfo, ValidateAddressLimitRequest vo) {
        view.showLoading();
        String json = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "WK_VALIDATE_01", gson.toJson(vo));
        Subscription subscription = callback
                .callReponseBase(EndpointUrls.takUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {

                    @Override
                    public void onSuccess(ReponseBaseBean<Object> pdaResult) {
                        //获取返回值并且解析
                        RetValueBean<Object> retValueBean = pdaResult.getRetValue().get(0);
                        PDAResultResponse responseResult = gson.fromJson(gson.toJson(retValueBean.getRetValue()),
                                PDAResultResponse.class);

                        if (responseResult.isSuccess()) {
                            view.clearInput();
                        } else {
                            if (PmaTextUtils.isEmpty(responseResult.getMessage())) {
                                ToastUtils.showErrorMessage("该线路因交通管制，限制到达，请及时联系客户做好解释，如有疑问请联系快递产品规划组");
                            } else {
                                ToastUtils.showErrorMessage(responseResult.getMessage());
                            }
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showNotice(String json) {
        Subscription subscription = callback
                .callReponseBase(EndpointUrls.takEwaybillUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onError(APIException error) {
                        // On failure the default handling runs and calculation is disabled, so the
                        // user can't calculate with unchecked data.
                        super.onError(error);
                        view.setCalculateEnabled(false);
                    }

                    @Override
                    public void onSuccess(ReponseBaseBean<Object> result) {
                        RetValueBean<Object> retValueBean = result.getRetValue().get(0);
                        PdaTakBitmapResponse bitmapResponse = gson.fromJson(gson.toJson(retValueBean.getRetValue()),
                                PdaTakBitmapResponse.class);
                        // Only a result of 1 enables calculation. Any other value shows the
                        // message and disables it.
                        if (bitmapResponse.getResult() == 1) {
                            view.setCalculateEnabled(true);
                        } else {
                            ToastUtils.showErrorMessage(bitmapResponse.getMessage());
                            view.setCalculateEnabled(false);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showStatus(String address, final boolean flag) {
        view.showLoading();
        BodyGisStationSearch body = new BodyGisStationSearch();
        body.setAddress(address);
        body.setSource("PMA");
        body.setUrl(EndpointUrls.personTelIdentifyUrl());
        Subscription subscription = callback
                .callPdaResponse(EndpointUrls.identificationAddressUrl(), body)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> result) {
                        AddressPersonTelIdentifyEntity identifyEntity = gson.fromJson(gson.toJson(result.getPmaResult()),
                                AddressPersonTelIdentifyEntity.class);
                        if (identifyEntity != null) {
                            view.onAddressPersonTelIdentified(identifyEntity, flag);
                        } else {
                            // Reached only when the payload cannot be parsed into an identity
                            // bean. The view is not called.
                            ToastUtils.showErrorMessage("地址解析异常,请稍后在识别");
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showProductMerge(BodyProductMerge productMerge) {
        view.showLoading();
        ReqDataBeanToUrl data = RequestUtils.buildUrlWithParams(productMerge, EndpointUrls.productMergeUrl());
        Subscription subscription = callback
                .callPdaResponse(EndpointUrls.commonPostUrl(), data)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onError(APIException error) {
                        view.refreshTabs();
                    }

                    @Override
                    public void onSuccess(PdaResponse<Object> result) {
                        PpcProductMergeEntity ppcProductMergeEntity = gson.fromJson(gson.toJson(result.getPmaResult()), PpcProductMergeEntity.class);
                        if (ppcProductMergeEntity == null) {
                            view.refreshTabs();
                            return;
                        }

                        // When canUse is false, the server message is shown, or a fixed
                        // product-guidance text when there is none. refreshTabs is skipped.
                        if (!ppcProductMergeEntity.isCanUse()) {
                            if (PmaTextUtils.isNotEmpty(ppcProductMergeEntity.getMessage())) {
                                ToastUtils.showErrorMessage(ppcProductMergeEntity.getMessage());
                            } else {
                                ToastUtils.showErrorMessage("散客：短途线路，且是试点城市，产品请选择特快专递！有疑问请咨询：产品研发模块-王小明（100001）");
                            }
                            return;
                        }
                        view.refreshTabs();
                    }
                }));
        subscriptions.add(subscription);
    }


    @Override
    public void showConfirmPair(LoginVo loginInfo, String cardNumber, String waybillNo) {
        EbayCallBackRequest ebayCallBackRequest = new EbayCallBackRequest();
        ebayCallBackRequest.setChannelNumber(cardNumber);
        ebayCallBackRequest.setWaybillNumber(waybillNo);
        ebayCallBackRequest.setKdyEmpCode(loginInfo.getUserEntity().getEmpCode());
        ebayCallBackRequest.setScanCityCode(loginInfo.getDeptEntity().getCityCode());
        ebayCallBackRequest.setScanCityName(loginInfo.getDeptEntity().getCityName());
        ebayCallBackRequest.setScanProvinceCode(loginInfo.getDeptEntity().getProvCode());
        ebayCallBackRequest.setScanProvinceName(loginInfo.getDeptEntity().getProvName());

        Subscription subscription = callback
                .callEbayH(EndpointUrls.activationCallbackUrl(), ebayCallBackRequest)
                .subscribe(createObserver(new DefaultResultCallback<EbayCallBackResponse>() {
                    @Override
                    public void onSuccess(EbayCallBackResponse t) {

                    }
                }));
        subscriptions.add(subscription);
    }

    //查询产品转换
    @Override
    public void showPrompt(LoginVo loginInfo, String depatmentCode) {
        view.showLoading();
        // The department code is appended directly to the endpoint path with no separator or
        // encoding, so the caller must pass a value that is valid in a URL path.
        String urlLoacl = EndpointUrls.npsLineSwitchUrl() + depatmentCode;
        Subscription subscription = callback
                .callPdaResultByPath(urlLoacl)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<Object>>() {
                    @Override
                    public void onSuccess(PdaResult<Object> result) {
                        QueryNpsLineSwitchEntity queryNpsLineSwitchEntity = gson.fromJson(gson.toJson(result.getPmaResult()), QueryNpsLineSwitchEntity.class);
                        if (!PmaTextUtils.isEmpty(queryNpsLineSwitchEntity.getStatus())) {
                            if ("N".equals(queryNpsLineSwitchEntity.getStatus())) {

                            }
                        }

                    }
                }));
        subscriptions.add(subscription);
    }

    //查询是否存在合同的接口
    @Override
    public void showPromptPair(LoginVo loginInfo, String contact, String phone) {
        view.showLoading();

        Map<String, String> params = new HashMap<>();

        final StringBuffer buffer = new StringBuffer();
        // A GET query is built by hand. For example, phone 13800000000 and contact 021-1234 give
        // "?phone=13800000000&contactphone=021-1234". Uri.encode escapes reserved characters in
        // each value.
        buffer.append(EndpointUrls.customerByPhoneUrl()).append("?").
                append("phone=" + Uri.encode(phone)).
                append("&").
                append("contactphone=" + Uri.encode(contact));

        Subscription subscription = callback
                .callObjectByPath(buffer.toString())
                .subscribe(createObserver(new DefaultResultCallback<Object>() {
                    @Override
                    public void onError(APIException error) {
                        // A failure also reports "N", so the view always gets an answer after this
                        // request.
                        view.onWarningShown("N");
                    }

                    @Override
                    public void onSuccess(Object pdaResult) {
                        if (pdaResult != null) {

                            String strResult = gson.toJson(pdaResult);
                            CustLabelDTO bean = gson.fromJson(strResult, CustLabelDTO.class);

                            if (bean != null) {
                                // Only ifExistContract equal to "1" reports "Y". Null, empty or
                                // any other value reports "N".
                                if (PmaTextUtils.isEmpty(bean.getIfExistContract())) {
                                    view.onWarningShown("N");
                                } else if (bean.getIfExistContract().equals("1")) {
                                    view.onWarningShown("Y");
                                } else {
                                    view.onWarningShown("N");
                                }
                            } else {
                                view.onWarningShown("N");
                            }

                        } else {
                            view.onWarningShown("N");
                        }
                    }
                }));
        subscriptions.add(subscription);

    }

    @Override
    public void showConfirmMessage(String custnumber) {
        view.showLoading();

        Map<String, String> params = new HashMap<>();

        params.put("custnumber", custnumber);
        ReqDataBeanToUrl data = RequestUtils.buildUrlWithParams(params, EndpointUrls.custLabelUrl());

        Subscription subscription = callback
                .callCrmResult(EndpointUrls.commonGetUrl(), (Object) data)
                .subscribe(createObserver(new DefaultResultCallback<CrmReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(CrmReponseBaseBean<Object> pdaResult) {
                        if (pdaResult != null) {

                            String strResult = gson.toJson(pdaResult);
                            // The typed result is written to JSON and read back as a raw
                            // CrmReponseBaseBean before the nested data and custLabel are checked.
                            CrmReponseBaseBean bean = gson.fromJson(strResult, CrmReponseBaseBean.class);

                            if (bean != null) {
                                // Every missing level, whether data, custLabel or the flag,
                                // reports "N" instead of failing.
                                if (bean.getData() != null) {
                                    if (bean.getData().getCustLabel() != null) {
                                        if (PmaTextUtils.isEmpty(bean.getData().getCustLabel().getIfExistContract())) {
                                            view.onWarningShown("N");
                                        } else if (bean.getData().getCustLabel().getIfExistContract().equals("1")) {
                                            view.onWarningShown("Y");
                                        } else {
                                            view.onWarningShown("N");
                                        }
                                    } else {
                                        view.onWarningShown("N");
                                    }
                                } else {
                                    view.onWarningShown("N");
                                }
                            } else {
                                view.onWarningShown("N");
                            }
                        } else {
                            view.onWarningShown("N");
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showWarningPair(LoginVo loginInfo, String deptCityCode, String destinationCode) {
        view.showLoading();
        BodyBeanDLWJPVo bodyBeanDLWJPVo = new BodyBeanDLWJPVo();
        bodyBeanDLWJPVo.setDeptCityCode(deptCityCode);
        bodyBeanDLWJPVo.setDestinationCityCode(destinationCode);
        String json = RequestUtils.buildMobileJsonByAuthDept(loginInfo, "NPS_DLWJP_01", gson.toJson(bodyBeanDLWJPVo));
        Subscription subscription = callback
                .callReponseBase(EndpointUrls.npsServiceUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {

                    @Override
                    public void onSuccess(ReponseBaseBean<Object> pdaResult) {
                        //获取返回值并且解析
                        RetValueBean<Object> retValueBean = pdaResult.getRetValue().get(0);
                        // The first entry's retValue is used as text. For example, a returned Y
                        // enables submit, and N or an empty string disables it.
                        String strResult = retValueBean.getRetValue().toString();
                        if (!PmaTextUtils.isEmpty(strResult)) {
                            //judge Y
                            if ("Y".equals(strResult)) {
                                view.setSubmitEnabled(true);
                            } else {
                                view.setSubmitEnabled(false);
                            }
                        } else {
                            view.setSubmitEnabled(false);
                        }

                    }

                    @Override
                    public void onError(APIException error) {
                        // A failed check disables submission and does not call the default error
                        // handling.
                        view.setSubmitEnabled(false);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showWarningTriple(LoginVo loginInfo, String phone, String codeDept, String deptName) {
        PmaSynthesizeVo pmaSynthesizeVo = RequestUtils.buildSynthesizeVo(loginInfo, phone, codeDept, deptName);
        Subscription subscription = callback
                .callPdaResponseA(EndpointUrls.msgRecordUrl(), pmaSynthesizeVo)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {

                    @Override
                    public void onSuccess(PdaResponse pdaDetection) {

                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showWarning(LoginVo loginInfo, String waybillNo) {
        view.showLoading();
        BodyBeanCheckWayBill bodyBeanCheckWayBill = new BodyBeanCheckWayBill();
        bodyBeanCheckWayBill.setWaybillNo(waybillNo);
        String json = RequestUtils.buildMobileJson(loginInfo, "WK_ACCT_24", gson.toJson(bodyBeanCheckWayBill));
        Subscription subscription = callback
                .callCheckWayBill(EndpointUrls.takUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<CheckWayBillBean>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<CheckWayBillBean> result) {
                        view.onWaybillChecked(result.getRetValue().get(0).getRetValue());
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showLoginInfo(LoginVo loginInfo) {
        view.showLoading();
        BodyBeanGetWaybillNum bodyBeanGetWaybillNum = new BodyBeanGetWaybillNum();
        bodyBeanGetWaybillNum.setUserCode(loginInfo.getUserEntity().getEmpCode());
        String json = RequestUtils.buildMobileJson(loginInfo, "WK_ACCT_40", gson.toJson(bodyBeanGetWaybillNum));
        Subscription subscription = callback
                .callElectronicWaybill(EndpointUrls.applyFitWaybillUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<GetElectronicWaybillInfoBean>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<GetElectronicWaybillInfoBean> result) {
                        view.onElectronicWaybillInfo(result.getRetValue().get(0).getRetValue());
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showConfirm(final LoginVo loginInfo, String mobile) {
        view.showLoading();
        BodyBeanGetWaybillNum bodyBeanGetWaybillNum = new BodyBeanGetWaybillNum();
        bodyBeanGetWaybillNum.setShipperMobilePhoneNo(mobile);
        bodyBeanGetWaybillNum.setUserCode(loginInfo.getUserEntity().getEmpCode());
        String json = RequestUtils.buildMobileJson(loginInfo, "WK_ACCT_31", gson.toJson(bodyBeanGetWaybillNum));
        Subscription subscription = callback
                .callReponseBase(EndpointUrls.takUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> result) {
                        String staff = gson.toJson(result.getRetValue().get(0).getRetValue());
                        LoanCollectionAccountReturnEntity loanCollectionAccountReturn = gson.fromJson(staff, LoanCollectionAccountReturnEntity.class);

                        view.onLoanAccountReturned(loanCollectionAccountReturn);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showError(String address) {
        view.showLoading();
        BodyGisStationSearch bodyGisStationSearch = new BodyGisStationSearch();
        // A non-empty address is trimmed before it is sent. Null or empty values are sent as they
        // are, so trim is never called on null.
        if (PmaTextUtils.isNotEmpty(address)) {
            bodyGisStationSearch.setAddress(address.trim());
        } else {
            bodyGisStationSearch.setAddress(address);
        }
        bodyGisStationSearch.setType("EXP");
        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(bodyGisStationSearch, EndpointUrls.tokenizeAddressUrl());
        Subscription subscription = callback
                .callPdaResponse(EndpointUrls.commonPostUrl(), reqDataBeanToUrl)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onError(APIException error) {
                        super.onError(error);
                        view.onAddressTokenized((GisIncomingAddrTokenizeByLevel) null);
                    }

                    @Override
                    public void onSuccess(PdaResponse<Object> result) {
                        GisIncomingAddrTokenizeByLevel gisIncomingAddrTokenizeByLevel = gson.fromJson(gson.toJson(result.getPmaResult()),
                                GisIncomingAddrTokenizeByLevel.class);
                        view.onAddressTokenized(gisIncomingAddrTokenizeByLevel);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showOrderSummary(String orderProv, String orderCity, String orderDistrict, String detailAddress, String transportType) {
        view.showLoading();
        BodyGisStationSearch body = new BodyGisStationSearch();
        body.setProvince(orderProv);
        body.setCity(orderCity);
        body.setCounty(orderDistrict);
        body.setAddress(detailAddress);
        body.setTransportType(transportType);
        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(body, EndpointUrls.elevatorInfoUrl());
        Subscription subscription = callback
                .callPdaResponse(EndpointUrls.commonPostUrl(), reqDataBeanToUrl)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onError(APIException error) {
                        super.onError(error);
                        // Errors and missing values both give an empty string, so the view can
                        // treat "unknown" as one case.
                        view.onErrorShown("");
                    }

                    @Override
                    public void onSuccess(PdaResponse<Object> result) {
                        GisqueryAddressElevatorInfo gisqueryAddressElevatorInfo = gson.fromJson(gson.toJson(result.getPmaResult()),
                                GisqueryAddressElevatorInfo.class);
                        if (gisqueryAddressElevatorInfo == null || PmaTextUtils.isEmpty(gisqueryAddressElevatorInfo.getIsHasElevator())) {
                            view.onErrorShown("");
                        } else {
                            view.onErrorShown(gisqueryAddressElevatorInfo.getIsHasElevator());
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void showGisStationSearch(BodyGisStationSearchNew bodyGisStationSearchNew, final boolean isPair) {
        view.showLoading();
        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(bodyGisStationSearchNew, EndpointUrls.pkSelfUrl());
        Subscription subscription = callback
                .callPdaResponse(EndpointUrls.commonPostUrl(), reqDataBeanToUrl)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onError(APIException error) {
                        // A request failure selects tab 0. A completed lookup that finds nothing
                        // selects tab 1, which keeps the two cases apart.
                        view.onTabSelected(0);
                    }

                    @Override
                    public void onSuccess(PdaResponse<Object> result) {
                        String strResult = gson.toJson(result.getPmaResult());
                        ECSPdaResponse ecsPdaResponse = gson.fromJson(strResult, ECSPdaResponse.class);

                        // A station is used only when status is 1 and the returned entity has a
                        // non-empty deptCode. Otherwise tab 1 is selected.
                        if (ecsPdaResponse.getStatus() == 1) {
                            String data = gson.toJson(ecsPdaResponse.getData());
                            NewGisStationSearchEntity newGisStationSearchEntity = gson.fromJson(data, NewGisStationSearchEntity.class);

                            if (newGisStationSearchEntity == null || PmaTextUtils.isEmpty(newGisStationSearchEntity.getDeptCode())) {
                                view.onTabSelected(1);
                            } else {
                                view.onGisStationSearched(newGisStationSearchEntity, isPair);
                            }
                        } else {
                            view.onTabSelected(1);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }
}

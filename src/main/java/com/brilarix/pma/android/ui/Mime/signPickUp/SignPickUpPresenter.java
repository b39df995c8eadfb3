/*
 * Backs the pickup signing screen by turning each user action into one network request and its
 * result into one View callback. Most methods show loading, wrap a body with RequestUtils using a
 * service code and the login's department, post it through the API service, then re-decode the
 * first retValue entry with Gson into the needed type. Each subscription is added to the inherited
 * subscriptions collection. After success, submitSign and submitZitiSign chain into
 * reportSynthesize with the comma-joined numbers they gathered while building the request. Only
 * queryWaybillList handles errors itself; every other method leaves them to the default callback.
 */
package com.brilarix.pma.android.ui.Mime.signPickUp;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueryNeedOpenBill;
import com.brilarix.pma.android.entitys.RequestParamete.BodySignOnZITI;
import com.brilarix.pma.android.entitys.RequestParamete.BodySignOnZITIWaybill;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.SearchReturnWaybillVo;
import com.brilarix.pma.android.entitys.RequestParamete.sign.BodyBeanSignTakeSubmit;
import com.brilarix.pma.android.entitys.RequestParamete.sign.PdaSignDetailDtos;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.SignSerialNosNew;
import com.brilarix.pma.android.entitys.response.BodySendPassSingMark;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.entitys.response.SearchReturnWaybillIsOpenResP;
import com.brilarix.pma.android.entitys.response.SignExpWaybillPUResponseDTO;
import com.brilarix.pma.android.entitys.response.TransferSubmitSuccess;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.entitys.response.fitOrder.PdaTakBitmapResponse;
import com.brilarix.pma.android.entitys.response.officialTrack.DictionaryEntity;
import com.brilarix.pma.android.entitys.response.sign.SignLgcWaybillResponseBean;
import com.brilarix.pma.android.entitys.response.signPickUp.SignExpWaybillPickUpEntity;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignPickUpPresenter extends BasePresenter<SignPickUpContract.View> implements SignPickUpContract.Presenter {
    /**
     * API service for every request here, taken from the inherited callback field when the
     * presenter is built.
     */
    private PdaApiService api = callback;



    public SignPickUpPresenter(SignPickUpContract.View view) {
        super(view);
    }

    /**
     * Sends the waybill number and the login's current department code. The reply is decoded as
     * SignLgcWaybillResponseBean, the same type submitSign takes as its waybill argument.
     */
    @Override
    public void queryWaybillDetail(final LoginVo loginVo, String waybillNo) {
        view.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("waybillNo", waybillNo);
        map.put("currentOrgCode", LoginDeptUtils.getDeptCode3(loginVo));

        final String json = RequestUtils.buildMobileJsonByAuthDept(loginVo, "HHR_DERY_01", gson.toJson(map));
        Subscription subscription = api.callReponseBase(EndpointUrls.pdcSignGatewayUrl(), json)
            .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                           @Override
                           public void onSuccess(ReponseBaseBean<Object> dto) {
                               // retValue arrives as a plain Object, so it is serialized back to
                               // JSON and parsed into the target class; only the first entry is
                               // read.
                               SignLgcWaybillResponseBean data = gson.fromJson(gson.toJson(dto.getRetValue().get(0).getRetValue())
                                       ,SignLgcWaybillResponseBean.class);
                               view.showWaybillDetail(data);
                           }
                       }
            ));
        subscriptions.add(subscription);
    }
    /**
     * Builds one sign request for a waybill, with one detail row per serial in data, and posts it;
     * signGoodsQty equals the number of serials.
     */
    @Override
    public void submitSign(final LoginVo loginVo, List<SignSerialNosNew> data, SignLgcWaybillResponseBean waybillBean, String situation, String deliveryMan) {
        view.showLoading();
        // A zero network time falls back to the device clock for signTime, so the request always
        // carries a time.
        long curTime = RequestUtils.getNetworkTime();

        BodyBeanSignTakeSubmit body = new BodyBeanSignTakeSubmit();
        body.setWaybillNo(waybillBean.getWaybillNo());
        body.setArrivesheetNo(waybillBean.getArrivesheetNo());
        body.setSignDeptCode(LoginDeptUtils.getDeptCode3(loginVo));
        body.setSituation(situation);
        body.setDeliverymanName(deliveryMan);
        body.setSignTime(curTime == 0 ? DateUtils.getCurrentTimeMillis() : curTime);
        body.setOperatorCode(loginVo.getUserEntity().getEmpCode());
        body.setSignNote(null);
        body.setTotalAmount(waybillBean.getTotalAmount());
        body.setToPayAmount(waybillBean.getToPayAmount());//到付金额
        body.setCodAmount(waybillBean.getCodAmount());//代收货款
        List<PdaSignDetailDtos> pdaSignDetailDtoses = new ArrayList<>();

        // Collects waybill plus serial numbers for the report sent after success; it is final so
        // the callback can read it.
        final StringBuffer waybillNos=new StringBuffer();
        for (SignSerialNosNew s : data) {
            PdaSignDetailDtos p = new PdaSignDetailDtos();
            p.setSerialNo(s.getSerialNo());

            // Each entry is the waybill number directly followed by the serial number and a comma,
            // e.g. waybill 123 with serials 0001 and 0002 gives "1230001,1230002,".
            waybillNos.append(waybillBean.getWaybillNo()  + s.getSerialNo()+ ",");

            // A normal sign never marks a shortage. For an abnormal situation, only a serial whose
            // own abnormal type is UNNORMAL_GOODSHORT is marked "Y". Any other situation leaves
            // the row with just its serial number.
            if ("NORMAL_SIGN".equals(situation)) {//正常签收
                p.setGoodShorts("N");
                p.setSignSituation(situation);
            } else if (ProductRules.isAbnormalType(situation)) {//异常签收
                if ("UNNORMAL_GOODSHORT".equals(s.getSignAbnormalType())) {//少货异常
                    p.setGoodShorts("Y");
                } else {//其他异常
                    p.setGoodShorts("N");
                }
                // Under UNNORMAL_SAMEVOTEODD each serial carries its own abnormal type as its
                // situation; other abnormal situations copy the overall situation to every row.
                if ("UNNORMAL_SAMEVOTEODD".equals(situation)) {
                    p.setSignSituation(s.getSignAbnormalType());
                } else {
                    p.setSignSituation(situation);
                }
            }
            pdaSignDetailDtoses.add(p);
        }
        body.setPdaSignDetailDtos(pdaSignDetailDtoses);
        body.setSignGoodsQty(pdaSignDetailDtoses.size());
        final String json = RequestUtils.buildMobileJsonByAuthDept(loginVo, "HHR_DERY_02", gson.toJson(body));
        Subscription subscription = api.callReponseBase(EndpointUrls.pdcSignGatewayUrl(), json)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                                      @Override
                                      public void onSuccess(ReponseBaseBean<Object> dto) {
                                          // Reports the collected serial list with the
                                          // SIGN_LOADSELF code before telling the view; the
                                          // report's outcome is ignored.
                                          reportSynthesize(loginVo,"SIGN_LOADSELF",waybillNos.toString(),"");
                                          view.onSubmitSuccess(dto.getRetValue().get(0).getRetValue());
                                      }
                                  }
                ));
        subscriptions.add(subscription);
    }

    /**
     * Loads the waybills waiting for signing at the login's department; the payload is the
     * department code string itself, not a JSON object.
     */
    @Override
    public void queryWaybillList(final LoginVo loginVo) {
        view.showLoading();
        final String json = RequestUtils.buildMobileJsonByAuthDept(loginVo, "HHR_DERY_03", LoginDeptUtils.getDeptCode3(loginVo));
        Subscription subscription = api.callReponseBase(EndpointUrls.pdcSignGatewayUrl(), json)
            .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                // Runs the default error handling first, then tells the view so it can leave its
                // loading state or show an empty list.
                @Override
                public void onError(APIException ex) {
                    super.onError(ex);
                    view.onRequestFailed();
                }

                @Override
                public void onSuccess(ReponseBaseBean<Object> dto) {
                    // A TypeToken is needed because the target is a generic List, which a plain
                    // Class cannot describe to Gson.
                    List<SignExpWaybillPUResponseDTO> waybillResponseBeanList = gson.fromJson(gson.toJson(dto.getRetValue().get(0).getRetValue())
                        , new TypeToken<List<SignExpWaybillPUResponseDTO>>() {}.getType());
                    view.showWaybillList(waybillResponseBeanList);
                }
            }
            ));
        subscriptions.add(subscription);
    }

    @Override
    public void sendSignPassword(LoginVo loginVo, final SignExpWaybillPickUpEntity entity) {
        view.showLoading();

        BodySendPassSingMark body = new BodySendPassSingMark();
        String waybillNo = entity.getWaybillNO();
        //是否拆子母单号
        if(entity==null || PmaTextUtils.isEmpty(entity.getIsCzm()) || !"Y".equals(entity.getIsCzm()) || PmaTextUtils.isEmpty(entity.getParentWaybill()) || PmaTextUtils.isEmpty(entity.getParentWaybill())){
            waybillNo = entity.getWaybillNO();
        }else {
            waybillNo = entity.getParentWaybill();
        }
        body.setWaybillNo(waybillNo);

        body.setCreateOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        body.setOperateNo(loginVo.getUserEntity().getEmpCode());
        body.setOperateName(loginVo.getUserEntity().getEmpName());
        body.setCreateOrgName(LoginDeptUtils.getDeptName2(loginVo));
        final String json = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_PASSWORDSIGNING_01", gson.toJson(body));

        Subscription subscription = api.callReponseBase(EndpointUrls.msgRecordUrl(), json).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
            @Override
            public void onSuccess(ReponseBaseBean<Object> dto) {
                TransferSubmitSuccess res = gson.fromJson(gson.toJson(dto.getRetValue().get(0).getRetValue()), TransferSubmitSuccess.class);
                // On failure the server message is shown if there is one; otherwise a fixed retry
                // message is shown.
                if(!PmaTextUtils.isEmpty(res.getIsSuccess()) && "Y".equals(res.getIsSuccess())){
                    view.onPasswordSent(entity);
                }else if(!PmaTextUtils.isEmpty(res.getMsg())){
                    ToastUtils.showErrorMessage(res.getMsg());
                }else {
                    ToastUtils.showErrorMessage("口令发送失败.请重试");
                }
            }
        }));
        subscriptions.add(subscription);
    }

    @Override
    public void checkSignPassword(LoginVo loginVo, String waybillNo, String pwd, final List<SignExpWaybillPickUpEntity> result) {
        view.showLoading();

        BodySendPassSingMark body = new BodySendPassSingMark();
        body.setWaybillNo(waybillNo);
        body.setPassWordNo(pwd);
        String json = RequestUtils.buildMobileJsonByAuthDept(loginVo, "PASSWORD_CHECK_SIGN", gson.toJson(body));

        Subscription subscription = api.callReponseBase(EndpointUrls.msgRecordUrl(), json).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
            @Override
            public void onSuccess(ReponseBaseBean<Object> dto) {
                PdaTakBitmapResponse res = gson.fromJson(gson.toJson(dto.getRetValue().get(0).getRetValue()), PdaTakBitmapResponse.class);
                if(res.getResult()==1){
                    view.onPasswordChecked(result);
                }else if(!PmaTextUtils.isEmpty(res.getMessage())){
                    ToastUtils.showErrorMessage(res.getMessage());
                }else {
                    ToastUtils.showErrorMessage("口令校验失败.请重试");
                }
            }
        }));
        subscriptions.add(subscription);
    }

    @Override
    public void queryNeedOpenBill(LoginVo loginVo, SignExpWaybillPickUpEntity entity, final List<SignExpWaybillPickUpEntity> result) {
        view.showLoading();
        BodyQueryNeedOpenBill body = new BodyQueryNeedOpenBill();
        // Order source and PDA code are fixed literals; the truck code is a fixed prefix joined to
        // the employee code.
        body.setOrderSource("EWBJJGWGFYXGS");
        body.setPdaCode("HHR201603070912");
        body.setPhone(entity.getReceiverPhone());
        body.setTruckCode("德".concat(loginVo.getUserEntity().getEmpCode()));
        body.setUserCode(loginVo.getUserEntity().getEmpCode());
        body.setUserName(loginVo.getUserEntity().getEmpName());
        body.setWaybillNumber(entity.getWaybillNO());
        String json = RequestUtils.buildMobileJsonByAuthDept(loginVo,"QUERY_NEED_OPEN_BILL",gson.toJson(body));
        Subscription subscription = api.callReponseBase(EndpointUrls.dlvSignUrl(),json).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
            @Override
            public void onSuccess(ReponseBaseBean<Object> dto) {
                AuSearchPhoneBean bean = gson.fromJson(gson.toJson(dto.getRetValue().get(0).getRetValue()),AuSearchPhoneBean.class);
                // Only isSuccess "Y" forwards the list; any other reply shows errMsg, which may be
                // empty.
                if(!PmaTextUtils.isEmpty(bean.getIsSuccess()) && "Y".equals(bean.getIsSuccess())){
                    view.onNeedOpenBill(result);
                }else {
                    ToastUtils.showErrorMessage(bean.getErrMsg());
                }
            }
        }));
        subscriptions.add(subscription);
    }

    @Override
    public void submitZitiSign(final LoginVo loginVo, String signState, SelectBean bean, List<SignExpWaybillPickUpEntity> result,String totalType,String memo) {
        view.showLoading();
        BodySignOnZITI body = new BodySignOnZITI();
        body.setMemo(memo);
        List<BodySignOnZITIWaybill> waybills = new ArrayList<>();
        final StringBuffer waybillNos=new StringBuffer();

        for(int i=0;i<result.size();i++){
            SignExpWaybillPickUpEntity entity = result.get(i);
            BodySignOnZITIWaybill waybillBean = new BodySignOnZITIWaybill();
                waybillBean.setWaybillNo(entity.getWaybillNO());
            waybillBean.setCourierName(loginVo.getUserEntity().getEmpName());
            waybillBean.setDepartmentCode(LoginDeptUtils.getDeptCode3(loginVo));
            waybillBean.setDepartmentName(LoginDeptUtils.getDeptName2(loginVo));
            // Settle status is always "Y", and each waybill takes its own signoff time from the
            // device clock.
            waybillBean.setSettleStatus("Y");
            waybillBean.setSignArriveAmount(entity.getCollectionPaidAmount());
            waybillBean.setSignCodeAmount(entity.getWaybillCodAmount());
            waybillBean.setTotalAmount(entity.getStrTotalAmount());
            waybillBean.setSignState(signState);
            waybillBean.setSignerName(entity.getReceiver());
            waybillBean.setSignoffTime(DateUtils.getCurrentTimeMillis());
            // Only NORMAL_SIGN and UNNORMAL_SIGN set signer type and situation; any other
            // signState leaves both unset.
            if("NORMAL_SIGN".equals(signState)){
                waybillBean.setSignerType(bean.getValue());
                waybillBean.setSignoffSituation(signState);
            }else if("UNNORMAL_SIGN".equals(signState)){
                waybillBean.setSignoffSituation(bean.getValue());
                waybillBean.setSignerType("SIGN_PERSON_ME");
            }
            //若选择异常签收，获取货物状态
            if("UNNORMAL_SIGN".equals(signState)){
                //若totalType非空，可以设置货物状态
                if(!PmaTextUtils.isEmpty(totalType)){
                    waybillBean.setTotalType(totalType);
                }
            }
            waybills.add(waybillBean);
            // Builds a comma-terminated list, e.g. waybills A, B and C give "A,B,C,".
            waybillNos.append(result.get(i).getWaybillNO()  + ",");
        }

        body.setSubmitWaybill(waybills);
        ReqDataBeanToUrl bodyBeanToUrl = RequestUtils.buildUrlRequest(loginVo, "", body, EndpointUrls.dlvSignBusinessUrl());

        // Unlike the other calls, this posts a URL-style request built by buildUrlRequest and
        // decodes the reply as a list of exception entries.
        Subscription subscription = api.callExceptionList(EndpointUrls.batchSignUrl(), bodyBeanToUrl)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<ExceptionEntityListBean>>>() {
            @Override
            public void onSuccess(PdaResponse<List<ExceptionEntityListBean>> dto) {
                // A null reply does nothing, so the view is not called.
                if(dto!=null){
                    String finalWaybillNos = waybillNos.toString();
                    //去掉返回结果中的运单号
                    if(dto.getPmaResult()!=null && dto.getPmaResult().size()>0){
                        for(int i=0;i<dto.getPmaResult().size();i++){
                            // Each returned exception entry is treated as a failed waybill and its
                            // number plus comma is removed. For example, "A,B,C," with B returned
                            // becomes "A,C,", so only A and C are reported.
                            finalWaybillNos = finalWaybillNos.replace(dto.getPmaResult().get(i).getWaybillNo()+",","");
                        }
                    }
                    // Skips the report when every waybill came back as an exception.
                    if(!PmaTextUtils.isEmpty(finalWaybillNos)){
                        reportSynthesize(loginVo, "SIGN_EXP_PICKUP", finalWaybillNos, "");
                    }

                    view.onZitiSubmitted(dto.getPmaResult());
                }
            }
        }));
        subscriptions.add(subscription);
    }

    @Override
    public void checkStrategicCustomer(final LoginVo loginVo, final String operateType, final SelectBean bean) {
        view.showLoading();
        DictionaryEntity dictionaryEntity = new DictionaryEntity();
        dictionaryEntity.setValueCode("STRATECUSTOMER_SIGN_CODE");
        final String json = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_DERY_33", gson.toJson(dictionaryEntity));

        Subscription subscription =api.callReponseBase(EndpointUrls.msgRecordUrl(),json).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {

            @Override
            public void onSuccess(ReponseBaseBean<Object> dto) {
                List<DictionaryEntity> authNodeJudge = gson.fromJson(
                        gson.toJson(dto.getRetValue().get(0).getRetValue()), new TypeToken<List<DictionaryEntity>>() {
                        }.getType());
                if (null != authNodeJudge&& authNodeJudge.size() > 0) {
                    boolean authResult = false;
                    String errorMsg="";
                    for (int i = 0; i < authNodeJudge.size(); i++) {
                        // The loop stops at the first match, so an errorMsg entry after the match
                        // is never read.
                        if (operateType.equals(authNodeJudge.get(i).getValueCode())) {
                            authResult = true;
                            break;
                        }else{
                            // Keeps the value name of the first entry coded "errorMsg" as the
                            // message for a failed check; if there is no such entry, an empty
                            // message is shown.
                            if(PmaTextUtils.isEmpty(errorMsg) && "errorMsg".equals(authNodeJudge.get(i).getValueCode())){
                                errorMsg=authNodeJudge.get(i).getValueName();
                            }
                        }
                    }
                    if (authResult) {
                        view.showSignType(bean);
                    } else {
                        ToastUtils.showErrorMessage(errorMsg);
                    }
                } else {
                    // An empty or missing dictionary shows a fixed message saying the shipping
                    // customer is not a strategic customer.
                    ToastUtils.showErrorMessage("发货客户非战略客户,无法选择该签收情况;");
                }
            }
        })
        );
        subscriptions.add(subscription);
    }

    @Override
    public void queryReturnWaybillOpen(LoginVo loginVo, String waybill) {
        view.showLoading();
        SearchReturnWaybillVo body = new SearchReturnWaybillVo();
        body.setWaybillNo(waybill);
        String json = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_ACCT_48", gson.toJson(body));
        Subscription subscription = api.callReponseBase(EndpointUrls.takUrl(), json).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
            @Override
            public void onSuccess(ReponseBaseBean<Object> dto) {
                SearchReturnWaybillIsOpenResP res = gson.fromJson(gson.toJson(dto.getRetValue().get(0).getRetValue()), SearchReturnWaybillIsOpenResP.class);
                // Both conditions are required: an open flag with an empty return bill code still
                // shows false.
                if(res.isOpenReturnBill() && !PmaTextUtils.isEmpty(res.getReturnBillCode())){
                    view.showReturnBillOpen(true);
                }else {
                    view.showReturnBillOpen(false);
                }
            }
        }));
        subscriptions.add(subscription);
    }

    @Override
    public void confirmTransfer(String json) {
        String url = EndpointUrls.msgRecordUrl();
        Subscription subscription = api.callReponseBase(url,json).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
            @Override
            public void onSuccess(ReponseBaseBean<Object> dto) {
                TransferSubmitSuccess rt = gson.fromJson(gson.toJson(dto.getRetValue().get(0).getRetValue()), TransferSubmitSuccess.class);
                if("1".equals(rt.getIsSuccess())){
                    view.onConfirmSuccess();
                }else {
                    ToastUtils.showErrorMessage(rt.getMsg());
                }
            }
        }));
        subscriptions.add(subscription);
    }

    @Override
    public void uploadPhoto(String json, final String id) {
        Subscription subscription = api.callReponseBase(EndpointUrls.pdcSignUrl(),json).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
            @Override
            public void onSuccess(ReponseBaseBean<Object> dto) {
                TransferSubmitSuccess rt = gson.fromJson(gson.toJson(dto.getRetValue().get(0).getRetValue()), TransferSubmitSuccess.class);
                if("1".equals(rt.getIsSuccess())){
                    view.onUploadSuccess(id);
                }else {
                    ToastUtils.showErrorMessage(rt.getMsg());
                    // When the failure message says the upload count limit was exceeded, the
                    // message is still shown, but the id is also reported as uploaded.
                    if(rt.getMsg() != null && rt.getMsg().contains("已超过上传数量限制.")){
                        view.onUploadSuccess(id);
                    }
                }
            }
        }));
        subscriptions.add(subscription);
    }

    @Override
    public void reportSynthesize(LoginVo loginVo,String billCode,String opCode,String remark) {
        PmaSynthesizeVo pmaSynthesizeVo = RequestUtils.buildSynthesizeVo(loginVo, billCode, opCode, remark);
        Subscription subscription = api.callPdaResponseA(EndpointUrls.msgRecordUrl(), pmaSynthesizeVo).subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
            // Nothing is done with a successful reply, and failures get only the default callback
            // handling.
            @Override
            public void onSuccess(PdaResponse dto) {
            }
        }));
        subscriptions.add(subscription);
    }
}

/*
 * Implements the return-bill presenter. Each request method builds a request payload, calls one
 * PdaApiService endpoint and subscribes with createObserver around a DefaultResultCallback. It
 * then adds the Subscription to the inherited subscriptions so it can be released with the
 * presenter. Most payloads are gson-serialized beans wrapped by RequestUtils with login data and a
 * service code. Most success handlers read the first RetValueBean of the response, turn its value
 * into a typed bean and call the matching view method, or show an error toast. Loading is shown
 * first by most methods, but not by submitTransfer, uploadTakeBitmap or submitSynthesize.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder;

import com.brilarix.pma.android.api.PdaApiService;
import android.content.Context;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanPrintingSingle;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanAuSearchPhone;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanGetWaybillNum;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecWaybill;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.SearchReturnWaybillVo;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.entitys.response.SearchReturnWaybillResP;
import com.brilarix.pma.android.entitys.response.TransferSubmitSuccess;
import com.brilarix.pma.android.entitys.response.base.ECSPdaResponseTwo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;
import com.brilarix.pma.android.entitys.response.fitOrder.PdaTakBitmapResponse;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.utils.crypto2.TokenCrypto;

import rx.Subscription;

public class ReturnBillPresenterImpl extends BasePresenter<ReturnBillContract.ReturnBillView>
        implements ReturnBillContract.ReturnBillPresenter {
    /**
     * The field initializer runs after the BasePresenter constructor returns, so api takes
     * whatever value the inherited callback field holds at that point.
     */
    private PdaApiService api = callback;


    public ReturnBillPresenterImpl(ReturnBillContract.ReturnBillView view) {
        super(view);
    }

    @Override
    public void searchReturnWaybill(final LoginVo loginVo, String primitiveOrderCode,
                                    String takeSignRSubWaybill) {
        view.showLoading();
        SearchReturnWaybillVo searchReturnWaybillVo = new SearchReturnWaybillVo();
        searchReturnWaybillVo.setPrimitiveOrderCode(primitiveOrderCode);
        // Both checks run in order and "W" overwrites "Y". For example, a valid code with a
        // non-empty express number sends "W". A valid code alone sends "Y". An invalid code with
        // no express number leaves the driver type unset.
        boolean isTrueWaybillNum = WaybillUtils.isValidPlainWaybill(primitiveOrderCode);
        if (isTrueWaybillNum) {
            searchReturnWaybillVo.setSigningOrdersDriverType("Y");
        }
        boolean isHasWaybill = !PmaTextUtils.isEmpty(takeSignRSubWaybill);
        if (isHasWaybill) {
            searchReturnWaybillVo.setSigningOrdersDriverType("W");
        }
        String strWaybillTransferVo = gson.toJson(searchReturnWaybillVo);
        // The service code selects the operation on the shared takUrl endpoint; printSingle uses
        // the same URL with another code.
        String strParameters = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_ACCT_15", strWaybillTransferVo);
        Subscription subscription = api.callReponseBase(EndpointUrls.takUrl(), strParameters)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> reponseBaseBean) {
                        // Only the first entry of the response's value list is read; any further
                        // entries are ignored.
                        RetValueBean bean = reponseBaseBean.getRetValue().get(0);
                        // The inner value is typed as Object here, so it is serialized back to
                        // JSON and parsed again to get a SearchReturnWaybillResP.
                        String dataStr = gson.toJson(bean.getRetValue());
                        SearchReturnWaybillResP beanData = gson.fromJson(dataStr, SearchReturnWaybillResP.class);
                        view.showSearchReturnWaybill(beanData);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void queryElectronicWaybillInfo(LoginVo loginVo) {
        view.showLoading();

        BodyBeanGetWaybillNum mBodyBeanGetWaybillNum = new BodyBeanGetWaybillNum();
        // The request identifies the user by employee code only. This call uses buildMobileJson
        // instead of the auth-dept variant used by the other wrapped requests.
        mBodyBeanGetWaybillNum.setUserCode(loginVo.getUserEntity().getEmpCode());
        String strParameters = RequestUtils.buildMobileJson(loginVo, "WK_ACCT_40", gson.toJson(mBodyBeanGetWaybillNum));
        Subscription subscription = api.callElectronicWaybill(EndpointUrls.applyFitWaybillUrl(), strParameters)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<GetElectronicWaybillInfoBean>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<GetElectronicWaybillInfoBean> reponseBaseBean) {
                        RetValueBean<GetElectronicWaybillInfoBean> bean = reponseBaseBean.getRetValue().get(0);
                        view.showElectronicWaybillInfo(bean.getRetValue());
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void submitTransfer(String orderJson, final boolean isNetwork) {
        String url = EndpointUrls.dlvSignUrl();
        // The caller's JSON goes to the sign endpoint unchanged, so the caller must build the full
        // request format.
        Subscription subscription = api.callReponseBase(url, orderJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> result) {
                        RetValueBean bean = result.getRetValue().get(0);
                        String dataStr = gson.toJson(bean.getRetValue());
                        TransferSubmitSuccess beanData = gson.fromJson(dataStr, TransferSubmitSuccess.class);
                        // Success requires isSuccess to be exactly "1". Putting the literal first
                        // makes a null flag count as failure rather than throwing.
                        if ("1".equals(beanData.getIsSuccess())) {
                            view.onTransferSubmitted(isNetwork);
                        } else {
                            ToastUtils.showErrorMessage(beanData.getMsg());
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void uploadTakeBitmap(String personImagePath) {
        String url = EndpointUrls.takOrderUrl();
        // The given image path string itself is sent as the request body.
        Subscription subscription = api.callReponseBase(url, personImagePath)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    // After the default error handling, the view is told the upload failed, so it
                    // receives one onTakeBitmapResult per completed request.
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                        view.onTakeBitmapResult(false);
                    }

                    @Override
                    public void onSuccess(ReponseBaseBean<Object> result) {
                        RetValueBean bean = result.getRetValue().get(0);
                        String dataStr = gson.toJson(bean.getRetValue());
                        PdaTakBitmapResponse beanData = gson.fromJson(dataStr, PdaTakBitmapResponse.class);
                        // A result of 1 means the upload was accepted. Any other value shows the
                        // server message and reports false.
                        if (beanData.getResult() == 1) {
                            view.onTakeBitmapResult(true);
                        } else {
                            ToastUtils.showErrorMessage(beanData.getMessage());
                            view.onTakeBitmapResult(false);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void submitScatterWaybill(LoginVo loginVo, BodyBeanScatterElecWaybill scatterBody,
                                     final boolean isNetwork) {
        view.showLoading();
        final String content = gson.toJson(scatterBody);
        String params = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_ACCT_22_02", content);
        String url = EndpointUrls.takScatterUrl();
        // This endpoint returns an Integer result, so the value can be checked directly without a
        // JSON round trip.
        Subscription subscription = api.callIntegerResult(url, params)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Integer>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Integer> result) {
                        RetValueBean<Integer> bean = result.getRetValue().get(0);
                        // The value 1 means the waybill was accepted. Other values show the
                        // response's error message, and onScatterSubmitted is not called.
                        if (bean.getRetValue().intValue() == 1) {
                            view.onScatterSubmitted(isNetwork);
                        } else {
                            ToastUtils.showErrorMessage(bean.getErrMsg().toString());
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void printSingle(LoginVo loginVo, String waybillNo, String printType) {
        view.showLoading();
        BodyBeanPrintingSingle bodyBeanPrintingSingle = new BodyBeanPrintingSingle();
        bodyBeanPrintingSingle.setCreateCode(loginVo.getUserEntity().getEmpCode());
        bodyBeanPrintingSingle.setCreateName(loginVo.getUserEntity().getEmpName());
        bodyBeanPrintingSingle.setCreateOrgCode(loginVo.getDeptEntity().getDeptCode());
        bodyBeanPrintingSingle.setWaybillNo(waybillNo);
        bodyBeanPrintingSingle.setPrintType(printType);
        String strParameters = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_ACCT_14", gson.toJson(bodyBeanPrintingSingle));
        Subscription subscription = api.callPrintSingle(EndpointUrls.takUrl(), strParameters)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<PrintSignleBean>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<PrintSignleBean> result) {
                        // The view gets the bean only when its waybill number is non-null and not
                        // empty by PmaTextUtils.isEmpty. Otherwise it gets null. For example, a
                        // waybill number of "" leads to showPrintSingle(null).
                        if (result.getRetValue().get(0).getRetValue().getWaybillNo() != null) {
                            if (result.getRetValue().get(0).getRetValue().getWaybillNo() == null
                                    || PmaTextUtils.isEmpty(result.getRetValue().get(0).getRetValue().getWaybillNo())) {
                                view.showPrintSingle(null);
                            } else {
                                view.showPrintSingle(result.getRetValue().get(0).getRetValue());
                            }
                        } else {
                            view.showPrintSingle(null);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void searchAuPhone(LoginVo loginVo, Context context, String phone) {
        view.showLoading();
        BodyBeanAuSearchPhone searchPhone = new BodyBeanAuSearchPhone();
        // The phone argument is token-encrypted before sending. The sign is
        // a token built from the employee code.
        searchPhone.setMobile(TokenCrypto.encryptToken(phone));
        // The device IP address and the employee code are sent with the encrypted number.
        searchPhone.setIp(DeviceInfoUtils.getIpAddress2(context));
        searchPhone.setUserCode(loginVo.getUserEntity().getEmpCode());
        searchPhone.setSign(TokenCrypto.createToken(loginVo.getUserEntity().getEmpCode()));
        // This request uses the buildRnaBase envelope and is sent through callObject, unlike the
        // string-based requests above.
        Object strParameters = RequestUtils.buildRnaBase(searchPhone);
        Subscription subscription = api.callObject(EndpointUrls.userCardUrl(), strParameters)
                .subscribe(createObserver(new DefaultResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The untyped result is converted through JSON into ECSPdaResponseTwo;
                        // success is the status string "200".
                        ECSPdaResponseTwo bean = gson.fromJson(gson.toJson(result), ECSPdaResponseTwo.class);
                        if ("200".equals(bean.getStatus())) {
                            AuSearchPhoneBean data = gson.fromJson(gson.toJson(bean.getData()),
                                    AuSearchPhoneBean.class);
                            // Three outcomes: a non-empty user card id shows the data. Otherwise
                            // the server's errMsg is shown if present, or a fixed "no real-name
                            // information" message if not.
                            if (data != null && !PmaTextUtils.isEmpty(data.getUserCardId())) {
                                view.showAuSearchPhone(data);
                            } else {
                                if (data != null && !PmaTextUtils.isEmpty(data.getErrMsg())) {
                                    ToastUtils.showErrorMessage(data.getErrMsg());
                                } else {
                                    ToastUtils.showErrorMessage("暂无本手机号码相关实名认证信息");
                                }
                            }
                        } else {
                            // A non-200 status shows the response's own message and does not call
                            // the view.
                            ToastUtils.showErrorMessage(bean.getMsg());
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void submitSynthesize(LoginVo loginVo, String waybillNo, String takeSignRSubWaybill, String managerNum) {
        // RequestUtils assembles the whole request object from the login info and the three
        // identifiers. No loading indicator is shown for it.
        PmaSynthesizeVo rePmaSynthesizeVo = RequestUtils.buildSynthesizeVo(loginVo, waybillNo, takeSignRSubWaybill, managerNum);
        Subscription subscription = api.callPdaResponseA(EndpointUrls.msgRecordUrl(), rePmaSynthesizeVo)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
                    // The response is ignored on success; errors still go through
                    // DefaultResultCallback's default handling.
                    @Override
                    public void onSuccess(PdaResponse successResponse) {
                        // 结果无需处理
                    }
                }));
        subscriptions.add(subscription);
    }
}

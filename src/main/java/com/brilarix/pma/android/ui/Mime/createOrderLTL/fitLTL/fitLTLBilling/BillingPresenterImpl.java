/*
 * Turns billing-screen actions into server requests and hands the parsed results to the view. Most
 * methods wrap a request body with a request code through RequestUtils.buildRequestJsonByAuthDept
 * and post it to the LTL PDA service URL. They then take the first RetValueBean of the reply and
 * re-serialize its payload with Gson into the typed entity the view expects. Every subscription is
 * stored in the shared subscriptions field from BasePresenter. createBill chains into
 * updateOrderStatus after a successful bill, and searchRealNameInfo uses a separate user-card
 * endpoint with its own status check.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling;

import android.content.Context;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.BillOnSiteReqInfo;
import com.brilarix.pma.android.entitys.RequestParamete.BodyDeliveryInboundSite;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGetFitLtlListEntity;
import com.brilarix.pma.android.entitys.RequestParamete.LtlQueryCustomerRequest;
import com.brilarix.pma.android.entitys.RequestParamete.PrintLabelLogRequest;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanAuSearchPhone;
import com.brilarix.pma.android.entitys.RequestParamete.takeStock.BodyTakeStockCreate;
import com.brilarix.pma.android.entitys.SalesDepartmentDto;
import com.brilarix.pma.android.entitys.response.CustomerAccountEntity;
import com.brilarix.pma.android.entitys.response.DepotInfoEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.LtlBillCalculateResponse;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.entitys.response.ScanResponseEntity;
import com.brilarix.pma.android.entitys.response.base.ECSPdaResponseTwo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.crypto2.TokenCrypto;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.List;

/**
 * Holds no state of its own: view, gson, callback and subscriptions come from BasePresenter.
 * createObserver wraps each DefaultResultCallback before it is subscribed.
 */
public class BillingPresenterImpl extends BasePresenter<BillingContract.BillingView> implements BillingContract.BillingPresenter {

    public BillingPresenterImpl(BillingContract.BillingView iView) {
        super(iView);
    }

    /**
     * Sends only the org code in a BodyTakeStockCreate body. On success the view receives a
     * String: an empty one when the server returns no value, otherwise the value's toString form.
     */
    @Override
    public void queryPackageFlag(LoginVo loginData, String orgCode) {
        view.showLoading();
        BodyTakeStockCreate obj = new BodyTakeStockCreate();
        obj.setOrgCode(orgCode);
        String requestJson = RequestUtils.buildRequestJsonByAuthDept(loginData, "ACCT_73", gson.toJson(obj));
        Subscription subscription = callback.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), requestJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> reponseBaseBean) {
                        RetValueBean retValueBean = reponseBaseBean.getRetValue().get(0);
                        // A null payload is mapped to an empty string, so the view gets no null
                        // from this method.
                        if (retValueBean.getRetValue() == null) {
                            view.onPackageFlagLoaded("");
                        } else {
                            view.onPackageFlagLoaded(retValueBean.getRetValue().toString());
                        }
                    }
                }));
        // Stored with the presenter's other subscriptions; every method in this class does the
        // same.
        subscriptions.add(subscription);
    }

    /**
     * Looks up real-name details for a phone number at the user-card endpoint. The request carries
     * the device IP from context, the employee code, and a sign built from that code with
     * TokenCrypto.createToken. It is wrapped by RequestUtils.buildRnaBase rather than the
     * department-authorised JSON used elsewhere.
     */
    @Override
    public void searchRealNameInfo(LoginVo loginData, Context context, String userPhone) {
        view.showLoading();

        BodyBeanAuSearchPhone obj = new BodyBeanAuSearchPhone();
        // userPhone goes through TokenCrypto.encryptToken before it is set as mobile, so callers
        // pass it in the form that call expects.
        obj.setMobile(TokenCrypto.encryptToken(userPhone));
        obj.setIp(DeviceInfoUtils.getIpAddress2(context));
        obj.setUserCode(loginData.getUserEntity().getEmpCode());
        obj.setSign(TokenCrypto.createToken(loginData.getUserEntity().getEmpCode()));


        Subscription subscription = callback.callObject(EndpointUrls.userCardUrl(), RequestUtils.buildRnaBase(obj))
                .subscribe(createObserver(new DefaultResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The reply arrives untyped, so it is written back to JSON and read as
                        // ECSPdaResponseTwo. Its data is then converted the same way into
                        // AuSearchPhoneBean.
                        String json = gson.toJson(result);
                        ECSPdaResponseTwo ecsPdaResponseTwo = gson.fromJson(json, ECSPdaResponseTwo.class);
                        // Only status "200" counts as success. Any other status shows the server
                        // message and makes no view callback, so the screen gets neither
                        // onSearchEmpty nor onRealNameInfoLoaded.
                        if ("200".equals(ecsPdaResponseTwo.getStatus())) {
                            AuSearchPhoneBean searchPhoneBean = gson.fromJson(gson.toJson(ecsPdaResponseTwo.getData()), AuSearchPhoneBean.class);
                            // A missing bean or an empty userCardId means no match. The server's
                            // errMsg is shown if present, otherwise a fixed message saying no
                            // real-name information exists for the number, and onSearchEmpty is
                            // called in both cases.
                            if (searchPhoneBean == null || PmaTextUtils.isEmpty(searchPhoneBean.getUserCardId())) {
                                if (searchPhoneBean != null && !PmaTextUtils.isEmpty(searchPhoneBean.getErrMsg())) {
                                    ToastUtils.showErrorMessage(searchPhoneBean.getErrMsg());
                                } else {
                                    ToastUtils.showErrorMessage("暂无本手机号码相关实名认证信息");
                                }
                                view.onSearchEmpty();
                            } else {
                                view.onRealNameInfoLoaded(searchPhoneBean);
                            }
                        } else {
                            ToastUtils.showErrorMessage(ecsPdaResponseTwo.getMsg());
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Sends the whole BillOnSiteReqInfo as the body. Unlike calculateBill and createBill it
     * overrides onError, so the view hears back on both success and failure.
     */
    @Override
    public void querySalesDepartment(LoginVo loginData, BillOnSiteReqInfo billOnSiteReqInfo) {
        view.showLoading();
        String requestJson = RequestUtils.buildRequestJsonByAuthDept(loginData, "ACCT_72", gson.toJson(billOnSiteReqInfo));
        Subscription subscription = callback.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), requestJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> reponseBaseBean) {
                        RetValueBean retValueBean = reponseBaseBean.getRetValue().get(0);
                        // Round-tripping through JSON turns the untyped retValue into a
                        // SalesDepartmentDto.
                        SalesDepartmentDto salesDepartmentDto = gson.fromJson(gson.toJson(retValueBean.getRetValue()), SalesDepartmentDto.class);
                        view.onSalesDepartmentLoaded(salesDepartmentDto);
                    }

                    @Override
                    public void onError(APIException apiException) {
                        view.onSalesDepartmentLoaded(null);
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Looks up depots for the customer's pickup org code and returns them to the view as a list,
     * or null when the request fails.
     */
    @Override
    public void queryDepotInfo(LoginVo loginData, String customerPickupOrgCode) {
        view.showLoading();
        BodyDeliveryInboundSite obj = new BodyDeliveryInboundSite();
        obj.setCustomerPickupOrgCode(customerPickupOrgCode);
        String requestJson = RequestUtils.buildRequestJsonByAuthDept(loginData, "ACCT_76", gson.toJson(obj));
        Subscription subscription = callback.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), requestJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> reponseBaseBean) {
                        RetValueBean retValueBean = reponseBaseBean.getRetValue().get(0);
                        // A TypeToken carries the List<DepotInfoEntity> element type to Gson,
                        // which a plain class literal cannot do because generic types are erased.
                        List<DepotInfoEntity> depotInfoEntities = gson.fromJson(gson.toJson(retValueBean.getRetValue()),
                                new TypeToken<List<DepotInfoEntity>>() {
                                }.getType());
                        view.onDepotInfoLoaded(depotInfoEntities);
                    }

                    @Override
                    public void onError(APIException apiException) {
                        view.onDepotInfoLoaded(null);
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Sends the same body as querySalesDepartment under a different request code. There is no
     * onError override, so a failed calculation is left to DefaultResultCallback and
     * onBillCalculated is not called.
     */
    @Override
    public void calculateBill(LoginVo loginData, BillOnSiteReqInfo billOnSiteReqInfo) {
        view.showLoading();
        String requestJson = RequestUtils.buildRequestJsonByAuthDept(loginData, "ACCT_71", gson.toJson(billOnSiteReqInfo));
        Subscription subscription = callback.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), requestJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {

                    @Override
                    public void onSuccess(ReponseBaseBean<Object> reponseBaseBean) {
                        RetValueBean retValueBean = reponseBaseBean.getRetValue().get(0);
                        LtlBillCalculateResponse billCalculateResponse = gson.fromJson(gson.toJson(retValueBean.getRetValue()), LtlBillCalculateResponse.class);
                        view.onBillCalculated(billCalculateResponse);
                    }

                }));
        subscriptions.add(subscription);
    }

    /**
     * Packs the four search fields into LtlQueryCustomerRequest as given, nulls included. The view
     * receives the parsed account list, or null when the request fails.
     */
    @Override
    public void queryCustomerAccounts(LoginVo loginData, String deliveryCustomerCode, String deliveryCustomerMobilephone, String deliveryCustomerPhone, String refundType) {
        view.showLoading();
        LtlQueryCustomerRequest obj = new LtlQueryCustomerRequest();
        obj.setDeliveryCustomerCode(deliveryCustomerCode);
        obj.setDeliveryCustomerMobilephone(deliveryCustomerMobilephone);
        obj.setDeliveryCustomerPhone(deliveryCustomerPhone);
        obj.setRefundType(refundType);
        String requestJson = RequestUtils.buildRequestJsonByAuthDept(loginData, "ACCT_75", gson.toJson(obj));
        Subscription subscription = callback.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), requestJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {

                    @Override
                    public void onSuccess(ReponseBaseBean<Object> retValueBeanReponseBaseBean) {
                        RetValueBean retValueBean = retValueBeanReponseBaseBean.getRetValue().get(0);
                        List<CustomerAccountEntity> accountEntities = gson.fromJson(gson.toJson(retValueBean.getRetValue()),
                                new TypeToken<List<CustomerAccountEntity>>() {
                                }.getType());

                        view.onCustomerAccountsLoaded(accountEntities);
                    }

                    @Override
                    public void onError(APIException apiException) {
                        view.onCustomerAccountsLoaded(null);
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * On success the view is told first, then updateOrderStatus marks the order as GOT using the
     * order and waybill numbers from the same request. If creation fails, no status update is
     * sent.
     */
    @Override
    public void createBill(LoginVo loginData, BillOnSiteReqInfo billOnSiteReqInfo) {
        view.showLoading();
        String requestJson = RequestUtils.buildRequestJsonByAuthDept(loginData, "ACCT_67", gson.toJson(billOnSiteReqInfo));
        Subscription subscription = callback.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), requestJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> reponseBaseBean) {
                        RetValueBean retValueBean = reponseBaseBean.getRetValue().get(0);
                        ScanResponseEntity scanResponseEntity = gson.fromJson(gson.toJson(retValueBean.getRetValue()), ScanResponseEntity.class);
                        view.onBillCreated(scanResponseEntity);
                        // Feedback, transfer code and both times are blank here because the GOT
                        // branch in updateOrderStatus sends none of them. This call also runs
                        // showLoading again and adds a second subscription.
                        updateOrderStatus(loginData, "GOT", billOnSiteReqInfo.getOrderNo(), billOnSiteReqInfo.getWayBillNo(), "", "", 0,0);
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Builds the accept-service body from the logged-in department and employee plus the status,
     * order and waybill numbers, then adds only the optional fields that status uses. The body is
     * posted as an object to the accept URL rather than through buildRequestJsonByAuthDept, and
     * the reply is ignored.
     */
    @Override
    public void updateOrderStatus(LoginVo loginData, String status, String orderNumber, String wayBillNo, String feedbackInfo, String forwardDeptCode, long beginaccepTime, long endaccpTime) {
        view.showLoading();
        BodyGetFitLtlListEntity obj = new BodyGetFitLtlListEntity();
        obj.setDeptCode(LoginDeptUtils.getDeptCode3(loginData));
        obj.setDeptName(LoginDeptUtils.getDeptName2(loginData));
        obj.setEmpCode(loginData.getUserEntity().getEmpCode());
        obj.setEmpName(loginData.getUserEntity().getEmpName());
        obj.setStatus(status);
        obj.setOrderNumber(orderNumber);
        obj.setWayBillNo(wayBillNo);
        // Example: status UPDATE with times 1000 and 2000 sets only the two acceptance bounds.
        // TRANSFER copies forwardDeptCode into transferCode, GOBACK and FAILGOT set feedbackInfo,
        // and GOT or any unmatched status sends the common fields alone.
        if ("UPDATE".equals(status)) {
            obj.setBeginaccepTime(beginaccepTime);
            obj.setEndaccpTime(endaccpTime);
        } else if ("TRANSFER".equals(status)) {
            obj.setTransferCode(forwardDeptCode);
        } else if ("GOBACK".equals(status)) {
            obj.setFeedbackInfo(feedbackInfo);
        } else if ("FAILGOT".equals(status)) {
            obj.setFeedbackInfo(feedbackInfo);
        } else if ("GOT".equals(status)) {
        }
        Subscription subscription = callback.callPdaResponse(EndpointUrls.ltlAcceptUrl(), obj)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> objectPdaResponse) {
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Records a label print for a waybill. The print time is taken on the device when this runs,
     * user and org come from the login, and labelType and the serial list are passed through
     * unchanged. Success is ignored and no view callback follows.
     */
    @Override
    public void savePrintLabelLog(LoginVo loginData, String wayBillNo, int labelType, List<String> serialNumberList) {
        view.showLoading();
        PrintLabelLogRequest obj = new PrintLabelLogRequest();
        obj.setWaybillNo(wayBillNo);
        obj.setPrintTime(DateUtils.getCurrentTimeMillis());
        obj.setPrintUserCode(loginData.getUserEntity().getEmpCode());
        obj.setPrintUserName(loginData.getUserEntity().getEmpName());
        obj.setOrgCode(LoginDeptUtils.getDeptCode3(loginData));
        obj.setOrgName(LoginDeptUtils.getDeptName2(loginData));
        obj.setLabelType(labelType);
        obj.setSerialNoList(serialNumberList);
        String requestJson = RequestUtils.buildRequestJsonByAuthDept(loginData, "ACCT_84", gson.toJson(obj));
        Subscription subscription = callback.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), requestJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> stringPdaResponse) {
                    }
                }));
        subscriptions.add(subscription);
    }
}

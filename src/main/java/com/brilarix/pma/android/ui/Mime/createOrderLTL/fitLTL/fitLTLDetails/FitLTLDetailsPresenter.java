/*
 * Builds order status-update and detail-query requests, sends them through PdaApiService and hands
 * each successful reply to the bound view. Both status methods fill the same request body with the
 * logged-in department and employee plus the order's omsId, then copy only the fields that status
 * needs. They differ in the endpoint they post to and in which View callback fires. Every call
 * shows the loading indicator before posting and adds its subscription to the inherited
 * subscriptions.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGetFitLtlListEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueryLTLOrderDetails;
import com.brilarix.pma.android.entitys.response.FitLTLOrderDetailsEntity;
import com.brilarix.pma.android.entitys.response.FitLTLOrderEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;

import rx.Subscription;

public class FitLTLDetailsPresenter extends BasePresenter<FitLTLDetailsContract.View> implements FitLTLDetailsContract.Presenter {
    /**
     * This initializer reads the inherited callback field, and it runs only after the superclass
     * constructor has returned.
     */
    private PdaApiService api = callback;

    public FitLTLDetailsPresenter(FitLTLDetailsContract.View view) {
        super(view);
    }

    /**
     * Posts a status change to the accept endpoint, and a success always ends in
     * view.onTransferDone. order must be non-null because its omsId is read for every status.
     */
    @Override
    public void updateOrderStatus(LoginVo loginVo,String status,final FitLTLOrderEntity order,String reason,String reason2,long beginAccept,long endAccept){
        view.showLoading();
        BodyGetFitLtlListEntity entity =new BodyGetFitLtlListEntity();
        entity.setDeptCode(LoginDeptUtils.getDeptCode3(loginVo));
        entity.setDeptName(LoginDeptUtils.getDeptName2(loginVo));
        entity.setEmpCode(loginVo.getUserEntity().getEmpCode());
        entity.setEmpName(loginVo.getUserEntity().getEmpName());
        entity.setStatus(status);
        entity.setOmsId(order.getOmsId());
        // UPDATE carries the accept time window. TRANSFER sends reason2 as the transfer code and
        // ignores reason. GOBACK and FAILGOT send reason as feedback text, and any other status
        // sends only the common fields. For example, TRANSFER with reason2 "X" sets transferCode
        // to "X" and leaves feedbackInfo unset.
        if ("UPDATE".equals(status)){
            entity.setBeginaccepTime(beginAccept);
            entity.setEndaccpTime(endAccept);
        } else if ("TRANSFER".equals(status)){
            entity.setTransferCode(reason2);
        }else if ("GOBACK".equals(status)){
            entity.setFeedbackInfo(reason);
        }else if ("FAILGOT".equals(status)){
            //揽货失败
            entity.setFeedbackInfo(reason);
        }else if ("GOBACK".equals(status)){
        }
        Subscription subscription=api.callPdaResponse(EndpointUrls.ltlAcceptUrl(),entity).subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>(){
            @Override
            public void onSuccess(PdaResponse<Object> data) {
                view.onTransferDone();
            }
        }));
        subscriptions.add(subscription);
    }

    /**
     * Fills the same body as updateOrderStatus but posts it to the untreated endpoint and reports
     * success through view.onReturnDone. GOBACK sends reason as feedback, UPDATE sends the time
     * window, and ACCEPT adds nothing beyond the common fields.
     */
    @Override
    public void updateOrderStatusWithTime(LoginVo loginVo,String status,FitLTLOrderEntity order,String reason,long beginAccept,long endAccept){
        view.showLoading();
        BodyGetFitLtlListEntity entity =new BodyGetFitLtlListEntity();
        entity.setDeptCode(LoginDeptUtils.getDeptCode3(loginVo));
        entity.setDeptName(LoginDeptUtils.getDeptName2(loginVo));
        entity.setEmpCode(loginVo.getUserEntity().getEmpCode());
        entity.setEmpName(loginVo.getUserEntity().getEmpName());
        entity.setStatus(status);
        entity.setOmsId(order.getOmsId());
        if ("GOBACK".equals(status)){
            entity.setFeedbackInfo(reason);
        }else if ("ACCEPT".equals(status)){
            //接单 不需要传值
        }else if ("UPDATE".equals(status)){
            entity.setBeginaccepTime(beginAccept);
            entity.setEndaccpTime(endAccept);
        }
        Subscription subscription=api.callPdaResponse(EndpointUrls.ltlUntreatedUrl(),entity).subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>(){
            @Override
            public void onSuccess(PdaResponse<Object> data) {
                view.onReturnDone();
            }
        }));
        subscriptions.add(subscription);
    }
    /**
     * Queries one order's details by waybill number and order number. The body is serialized to
     * JSON, then wrapped by RequestUtils together with the department from loginVo and a fixed
     * code before posting.
     */
    @Override
    public void queryOrderDetails(LoginVo loginVo, String waybillNo,String orderNo){
        view.showLoading();
        BodyQueryLTLOrderDetails queryEntity=new BodyQueryLTLOrderDetails();
        queryEntity.setWaybillNo(waybillNo);
        queryEntity.setOrderNo(orderNo);
        String paramsJson = RequestUtils.buildRequestJsonByAuthDept(loginVo, "ACCT_68", gson.toJson(queryEntity));
        Subscription subscription = api.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), paramsJson).subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
            @Override
            public void onSuccess(ReponseBaseBean<Object> data) {
                // Takes the first retValue element as a RetValueBean, so the reply must hold at
                // least one element at index 0. Its inner value is written back to JSON and parsed
                // again, which turns the untyped object into a typed FitLTLOrderDetailsEntity.
                RetValueBean retValueBean= (RetValueBean) data.getRetValue().get(0);
                FitLTLOrderDetailsEntity entity=gson.fromJson(gson.toJson(retValueBean.getRetValue()),FitLTLOrderDetailsEntity.class);
                view.showOrderDetails(entity);
            }
        }));
        subscriptions.add(subscription);

    }
}

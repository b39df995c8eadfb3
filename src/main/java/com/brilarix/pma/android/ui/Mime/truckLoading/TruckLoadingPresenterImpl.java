/*
 * Drives the truck loading screen by turning view requests into backend calls and sending the
 * results back to the view. Each request is built by RequestUtils.buildUrlWithParams around a
 * specific endpoint and sent through the shared GET or POST URL, except submitSynthesize, which
 * posts straight to its own URL. Every call except submitSynthesize first shows the loading state,
 * then subscribes with createObserver and adds the Subscription to the inherited subscriptions
 * collection. The two list loaders convert the generic response data into typed lists, while the
 * four start/finish calls hand the caller's own task entity back to the view on success.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BodyTruckCreatePartner;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.truckNew.NewPdaResult;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewPackageList;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TruckLoadingPresenterImpl extends BasePresenter<TruckLoadingContract.TruckLoadingView> implements TruckLoadingContract.TruckLoadingPresenter {
    /**
     * Service used for every request below; it is assigned from the inherited callback field right
     * after the BasePresenter constructor returns, so it holds whatever that constructor left in
     * callback.
     */
    private PdaApiService apiClient = callback;


    public TruckLoadingPresenterImpl(TruckLoadingContract.TruckLoadingView view) {
        super(view);
    }

    @Override
    public void loadTruckTasks(String optOrgCode, String operatorCode) {
        view.showLoading();
        // Query parameters for the pending-task lookup; pmaRequestTag is a fixed tag sent with the
        // request, and loadPackageTasks sends a different one.
        Map<String, String> param = new HashMap<>();
        param.put("optOrgCode", optOrgCode);
        param.put("operatorCode", operatorCode);
        param.put("pmaRequestTag", "truck_getTruckNew_One");
        
        // The real endpoint is packed together with the parameters into a ReqDataBeanToUrl, and
        // the request itself goes to the shared GET URL.
        ReqDataBeanToUrl requstReqDataBean = RequestUtils.buildUrlWithParams(param, EndpointUrls.loadTasksToBeDoneUrl());
        Subscription subscription = apiClient.callNewPdaResult(EndpointUrls.commonGetUrl(), requstReqDataBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    
                    @Override
                    public void onError(APIException e) {
                        // After the default error handling, onDataChanged lets the view react even
                        // though no list arrived; the package loader does the same.
                        super.onError(e);
                        view.onDataChanged();
                    }
                    
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> response) {
                        // The data field is typed as Object, so Gson has built generic maps and
                        // lists for it; serializing that back to JSON and parsing with a TypeToken
                        // yields real TruckLoadingNewTaskEntity objects. A null getPmaResult()
                        // throws a NullPointerException here, and onTasksLoaded is not called.
                        List<TruckLoadingNewTaskEntity> result = gson.fromJson(gson.toJson(response.getPmaResult().getData()), new TypeToken<List<TruckLoadingNewTaskEntity>>() {}.getType());
                        view.onTasksLoaded(result);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void loadPackageTasks(String userCode, String origOrgCode) {
        view.showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("origOrgCode", origOrgCode);   //网点代码
        param.put("taskType", "PACKAGE");// 任务类型
        param.put("userCode", userCode);  //员工工号
        param.put("pmaRequestTag", "truck_getTruckNew_Seven");
        // Same pattern as loadTruckTasks, but the parameters are keyed by origOrgCode and
        // userCode, the wrapped endpoint is the enclose list, and taskType is fixed to PACKAGE.
        ReqDataBeanToUrl requstReqDataBean = RequestUtils.buildUrlWithParams(param, EndpointUrls.encloseToBeDoneUrl());
        Subscription subscription = apiClient.callNewPdaResult(EndpointUrls.commonGetUrl(), requstReqDataBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                        view.onDataChanged();
                    }
                    
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> response) {
                        // Same JSON round trip as the task list, here into
                        // TruckLoadingNewPackageList.
                        List<TruckLoadingNewPackageList> result = gson.fromJson(gson.toJson(response.getPmaResult().getData()), new TypeToken<List<TruckLoadingNewPackageList>>() {}.getType());
                        view.onPackagesLoaded(result);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void startLoading(LoginVo userInfo, TruckLoadingNewTaskEntity taskEntity) {
        view.showLoading();
        // Body for starting a load: the task number and origin org come from the selected task,
        // the operator fields from RequestUtils, and the operating org from the login's
        // department.
        BodyTruckCreatePartner bodyTruckCreatePartner = new BodyTruckCreatePartner();
        bodyTruckCreatePartner.setTaskNo(taskEntity.getTaskNo());
        bodyTruckCreatePartner.setOrigOrgCode(taskEntity.getOrigOrgCode());
        RequestUtils.fillTruckOperator(bodyTruckCreatePartner,userInfo);
        // These setters run after fillTruckOperator, so their values replace anything that helper
        // may have written to the same fields.
        bodyTruckCreatePartner.setOptOrgName(LoginDeptUtils.getDeptName2(userInfo));
        bodyTruckCreatePartner.setOptOrgCode(LoginDeptUtils.getDeptCode3(userInfo));
        ReqDataBeanToUrl requstReqDataBean = RequestUtils.buildUrlWithParams(bodyTruckCreatePartner, EndpointUrls.createLoadTaskUrl());
        // POST through the shared URL. There is no onError override, so a failure gets only the
        // DefaultResultCallback handling and onDataChanged is not called.
        Subscription subscription = apiClient.callNewPdaResult(EndpointUrls.commonPostUrl(), requstReqDataBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> response) {
                        // The response body is not read; the view gets back the same entity it
                        // passed in.
                        view.onTaskStarted(taskEntity);
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Builds the same body as startLoading, and only the endpoint differs. Start reports through
     * onTaskStarted and finish through onTaskFinished.
     */
    @Override
    public void finishLoading(LoginVo userInfo, TruckLoadingNewTaskEntity taskEntity) {
        view.showLoading();
        BodyTruckCreatePartner bodyTruckCreatePartner = new BodyTruckCreatePartner();
        bodyTruckCreatePartner.setTaskNo(taskEntity.getTaskNo());
        bodyTruckCreatePartner.setOrigOrgCode(taskEntity.getOrigOrgCode());
        RequestUtils.fillTruckOperator(bodyTruckCreatePartner,userInfo);
        bodyTruckCreatePartner.setOptOrgName(LoginDeptUtils.getDeptName2(userInfo));
        bodyTruckCreatePartner.setOptOrgCode(LoginDeptUtils.getDeptCode3(userInfo));
        ReqDataBeanToUrl requstReqDataBean = RequestUtils.buildUrlWithParams(bodyTruckCreatePartner, EndpointUrls.submitLoadTaskUrl());
        Subscription subscription = apiClient.callNewPdaResult(EndpointUrls.commonPostUrl(), requstReqDataBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> response) {
                        view.onTaskFinished(taskEntity);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void startUnloading(LoginVo loginVo, TruckLoadingNewTaskEntity taskEntity) {
        view.showLoading();
        
        // Same body as the loading calls, with the task fields set last; the operating-org setters
        // still follow fillTruckOperator.
        BodyTruckCreatePartner body = new BodyTruckCreatePartner();
        RequestUtils.fillTruckOperator(body, loginVo);
        body.setOptOrgName(LoginDeptUtils.getDeptName2(loginVo));
        body.setOptOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        body.setTaskNo(taskEntity.getTaskNo());
        body.setOrigOrgCode(taskEntity.getOrigOrgCode());
        
        // Only the wrapped endpoint differs from startLoading; success is reported through
        // onTruckSubmitted rather than onTaskStarted.
        ReqDataBeanToUrl requestReqDataBean = RequestUtils.buildUrlWithParams(body, EndpointUrls.createUnloadTaskUrl());
        
        Subscription subscription = apiClient.callNewPdaResult(EndpointUrls.commonPostUrl(), requestReqDataBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                        view.onTruckSubmitted(taskEntity);
                    }
                }));
        
        subscriptions.add(subscription);
    }

    @Override
    public void finishUnloading(LoginVo loginVo, TruckLoadingNewTaskEntity taskEntity) {
        view.showLoading();
        
        BodyTruckCreatePartner body = new BodyTruckCreatePartner();
        RequestUtils.fillTruckOperator(body, loginVo);
        body.setOptOrgName(LoginDeptUtils.getDeptName2(loginVo));
        body.setOptOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        body.setTaskNo(taskEntity.getTaskNo());
        body.setOrigOrgCode(taskEntity.getOrigOrgCode());
        
        // Unload-submit endpoint; success is reported through onPackageSubmitted, passing back the
        // same task entity.
        ReqDataBeanToUrl requestReqDataBean = RequestUtils.buildUrlWithParams(body, EndpointUrls.submitUnloadTaskUrl());

        
        Subscription subscription = apiClient.callNewPdaResult(EndpointUrls.commonPostUrl(), requestReqDataBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                        view.onPackageSubmitted(taskEntity);
                    }
                }));
        
        subscriptions.add(subscription);
    }

    @Override
    public void submitSynthesize(LoginVo loginVo, String taskNo, String origOrgCode, String shipmentNo) {
        // Builds the record from the login and the three identifiers; unlike the other calls, this
        // one shows no loading state.
        PmaSynthesizeVo synthesizeVo = RequestUtils.buildSynthesizeVo(loginVo, taskNo, origOrgCode, shipmentNo);

        // Posts straight to the message-record URL with the callPdaResponseA variant instead of
        // going through the shared POST wrapper.
        Subscription subscription = apiClient.callPdaResponseA(EndpointUrls.msgRecordUrl(), synthesizeVo)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
                    // The result is ignored, and failures get only the default error handling.
                    @Override
                    public void onSuccess(PdaResponse response) {
                        // no-op
                    }
                }));
        subscriptions.add(subscription);
    }
}

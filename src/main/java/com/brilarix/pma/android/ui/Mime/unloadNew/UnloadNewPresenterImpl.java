/*
 * Turns each presenter request into a network call and maps its outcome onto view callbacks. Every
 * method builds request parameters and subscribes to a call on the shared callback, using an
 * observer from createObserver. It then adds the subscription to the inherited subscriptions
 * collection. Success handlers convert loosely typed responses with a Gson round trip, and
 * failures other than the list fetch's are left to DefaultResultCallback.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.unloadNew.BodyUnloadNew;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.truckNew.NewPdaResult;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.WKScanResponse;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卸车Presenter实现类.
 *
 */
public class UnloadNewPresenterImpl extends BasePresenter<UnloadNewContract.UnloadNewView>
        implements UnloadNewContract.UnloadNewPresenter {

    /**
     * 构造.
     *
     * @param view V层视图
     */
    public UnloadNewPresenterImpl(UnloadNewContract.UnloadNewView view) {
        super(view);
    }


    @Override
    public void fetchTaskList(String deptCode, String userName) {
        view.showLoading();
        Map<String, Object> param = new HashMap<>();
        // The department and employee codes become optOrgCode and operatorCode, appended to the
        // to-do URL and sent through the common GET endpoint.
        param.put("optOrgCode", deptCode);
        param.put("operatorCode", userName);
        param.put("pmaRequestTag", "unload_getUnloadNew_One");
        ReqDataBeanToUrl dataBeanToUrl = RequestUtils.buildUrlWithParams(param, EndpointUrls.unloadToBeDoneUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonGetUrl(), dataBeanToUrl)
                .subscribe(this.createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onError(APIException ex) {
                        // After the default error handling, the view falls back to its local
                        // database copy, so the list still shows the last synced tasks.
                        super.onError(ex);
                        view.onLocalDataChanged();
                    }

                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> response) {
                        // The data field is typed Object, so it is serialized back to JSON and
                        // parsed again as a list of UnloadNewTaskEntity.
                        List<UnloadNewTaskEntity> tasks = gson.fromJson(gson.toJson(response.getPmaResult().getData()), new TypeToken<List<UnloadNewTaskEntity>>() {
                        }.getType());
                        view.onTasksLoaded(tasks);
                    }
                }));

        subscriptions.add(subscription);
    }

    @Override
    public void cancelUnloadTask(final LoginVo loginVo, String taskNo) {

        view.showLoading();
        BodyUnloadNew bodyUnloadNew = new BodyUnloadNew();
        bodyUnloadNew.setTaskNo(taskNo);
        // Operator fields are filled from the login data before the body becomes URL parameters
        // for the common POST endpoint.
        RequestUtils.fillTruckOperator(bodyUnloadNew, loginVo);
        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(bodyUnloadNew, EndpointUrls.cancelUnloadTaskUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), reqDataBeanToUrl).subscribe(
                createObserver(
                        new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                            @Override
                            public void onSuccess(PdaResult<NewPdaResult<Object>> response) {
                                // The view refetches the whole list rather than removing the row
                                // locally.
                                view.onRemoteReload();
                            }
                        }));
        subscriptions.add(subscription);
    }

    @Override
    public void submitWkDelivery(final LoginVo loginVo, final UnloadNewTaskEntity task) {

        view.showLoading();
        Map<String, Object> wmsMap = new HashMap<>();
        wmsMap.put("deliverNO", task.getTaskNo());
        wmsMap.put("createOrgCode", loginVo.getDeptEntity().getDeptCode());
        // The task number becomes deliverNO and the user's department becomes createOrgCode, next
        // to a fixed submitFlag; buildRequestJson wraps them with the WK_DERY_20 code.
        wmsMap.put("submitFlag", "2");
        String params = RequestUtils.buildRequestJson(loginVo, "WK_DERY_20", gson.toJson(wmsMap));
        Subscription subscription = this.callback.callReponseBase(EndpointUrls.dlvSignUrl(),
                params).subscribe(this.createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
            @Override
            public void onSuccess(ReponseBaseBean<Object> response) {
                // Only the first element of retValue is read; its inner retValue is round-tripped
                // through Gson into WKScanResponse.
                WKScanResponse wkScanResponse = gson.fromJson
                        (gson.toJson(((RetValueBean) response.getRetValue().get(0)).getRetValue()), WKScanResponse.class);

                // Any isSuccess other than Y, including null, shows the server's message and stops
                // the submission.
                if ("Y".equals(wkScanResponse.getIsSuccess())) {
                    view.onWkCheckPassed(task);
                } else {
                    ToastUtils.showErrorMessage(wkScanResponse.getMsg());
                }
            }
        }));

        subscriptions.add(subscription);
    }

    @Override
    public void updateTask(final LoginVo loginVo, final UnloadNewTaskEntity task, String deptCode) {
        view.showLoading();

        BodyUnloadNew bodyUnloadNew = new BodyUnloadNew();
        RequestUtils.fillTruckOperator(bodyUnloadNew, loginVo);
        bodyUnloadNew.setTaskNo(task.getTaskNo());
        // When the department has a parent org code, the body carries it as orgCode; otherwise
        // orgCode keeps the body's default.
        if (loginVo.getDeptEntity() != null && PmaTextUtils.isNotEmpty(loginVo.getDeptEntity().getParentOrgCode())) {
            bodyUnloadNew.setOrgCode(loginVo.getDeptEntity().getParentOrgCode());
        }
        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(bodyUnloadNew, EndpointUrls.submitUnloadTaskUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), reqDataBeanToUrl)
                .subscribe(this.createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> response) {
                        // The same task object is handed back, so the view reports and deletes
                        // that entity.
                        view.onTaskSubmitted(task);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void submitSynthesize(LoginVo loginVo, String useType, String shipmentNos, String vehicleCode) {
        // Reporting shows no loading state and ignores the success response; failures get only the
        // default callback handling.
        PmaSynthesizeVo pmaSynthesizeVo = RequestUtils.buildSynthesizeVo(loginVo, useType, shipmentNos, vehicleCode);
        Subscription subscription = this.callback.callPdaResponseA(EndpointUrls.msgRecordUrl(),
                pmaSynthesizeVo).subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
            @Override
            public void onSuccess(PdaResponse response) {

            }
        }));
        subscriptions.add(subscription);
    }
}

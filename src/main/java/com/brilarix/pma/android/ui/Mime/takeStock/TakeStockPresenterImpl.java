/*
 * Sends the take-stock screen's four requests to the server and passes the results back to its
 * view. Each method calls showLoading on the view and fills a BodyTakeStockCreate with just the
 * fields that request uses. RequestUtils then turns the body into a request for a specific
 * endpoint, which is posted through the common post URL, and the subscription is collected in
 * subscriptions. The two list requests re-encode the untyped response data with gson and decode it
 * into typed lists. Create and cancel only signal success. Errors in the list requests also call
 * onLoadFailed, while create and cancel leave errors to DefaultResultCallback's own handling.
 */
package com.brilarix.pma.android.ui.Mime.takeStock;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.takeStock.BodyTakeStockCreate;
import com.brilarix.pma.android.entitys.RequestParamete.takeStock.StockTaskUsersBean;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockDifferenceList;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.NewPdaResult;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

/**
 * 清查清仓 Presenter
 *
 */

public class TakeStockPresenterImpl extends BasePresenter<TakeStockContract.TakeStockView>
        implements TakeStockContract.TakeStockPresenter {

    /**
     * The view passed here receives every callback; the activity passes itself.
     */
    public TakeStockPresenterImpl(TakeStockContract.TakeStockView defaultView) {
        super(defaultView);
    }

    // 调用网络接口获取普通任务数据。
    @Override
    public void loadTaskList(String orgCode) {
        view.showLoading();
        BodyTakeStockCreate body = new BodyTakeStockCreate();
        // The list query sends the fixed area type "ALL" with the organisation code, whereas
        // createTask sends the area type chosen in the popup.
        body.setGoodAreaType("ALL");
        body.setOrgCode(orgCode);
        ReqDataBeanToUrl url = RequestUtils.buildUrlWithParams(body, EndpointUrls.listTakeStockUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), url)
                //传入实现类访问网络
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onError(APIException e) {
                        // The default error handling runs first, then onLoadFailed lets the screen
                        // redraw from its local store instead of staying empty.
                        super.onError(e);
                        view.onLoadFailed();
                    }

                    //执行成功显示后续任务
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> newPdaResultPdaResult) {
                        //解析数据
                        List<TakeStockTaskEntity> data = gson.fromJson(gson.toJson(newPdaResultPdaResult.getPmaResult().getData()),
                                new TypeToken<List<TakeStockTaskEntity>>() {
                                }.getType());
                        // The response data arrives as a generic Object tree. Writing it back to
                        // JSON and parsing it with a TypeToken is how it becomes a
                        // List<TakeStockTaskEntity>, because the response type names no element
                        // type.
                        view.showTaskList(data);
                    }
                }));
        // Each request's subscription is kept in subscriptions together with the presenter's other
        // requests.
        subscriptions.add(subscription);
    }

    // 创建清仓、清查任务。
    @Override
    public void createTask(LoginVo vo, String taskType) {
        view.showLoading();
        BodyTakeStockCreate body = new BodyTakeStockCreate();
        // The creator's code and name come from vo, but the organisation codes and name below come
        // from UserManager.getLoginVo(). In this screen they agree, because the activity passes
        // UserManager.getLoginVo() as vo.
        String empCode = vo.getUserEntity().getEmpCode();
        String empName = vo.getUserEntity().getEmpName();
        body.setCreateUserCode(empCode);
        body.setCreateUserName(empName);
        body.setGoodAreaType(taskType);
        body.setOptOrgCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
        body.setOrgCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
        body.setOrgName(LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));
        body.setDeviceType("PDA");
        body.setTakeStockType("3");
        // The task's user list holds a single entry, the creating employee.
        List<StockTaskUsersBean> stockTaskUsers = new ArrayList<>();
        StockTaskUsersBean users = new StockTaskUsersBean();
        users.setUserCode(empCode);
        users.setUserName(empName);
        stockTaskUsers.add(users);
        body.setStockTaskUsers(stockTaskUsers);
        ReqDataBeanToUrl url = RequestUtils.buildUrlWithParams(body, EndpointUrls.createTakeStockUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), url)
                //传入实现类访问网络
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> newPdaResultPdaResult) {
                        // Success carries no task data back; the view refetches the normal-task
                        // list itself.
                        view.onTaskCreated();
                    }
                }));
        subscriptions.add(subscription);
    }

    // 调用网络接口获取差异任务。
    @Override
    public void loadDifferenceList(String deptCode, String empCode) {
        view.showLoading();
        BodyTakeStockCreate body = new BodyTakeStockCreate();
        // The difference query filters by operating organisation and operator. The activity passes
        // its orgCode as deptCode and its empCode as empCode.
        body.setOptOrgCode(deptCode);
        body.setOperatorCode(empCode);
        ReqDataBeanToUrl url = RequestUtils.buildUrlWithParams(body, EndpointUrls.listTakeStockDifferUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), url)
                //传入实现类访问网络
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                        view.onLoadFailed();
                    }

                    //执行成功显示后续任务
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> newPdaResultPdaResult) {
                        //解析数据
                        List<TakeStockDifferenceList> data = gson.fromJson(gson.toJson(newPdaResultPdaResult.getPmaResult().getData()),
                                new TypeToken<List<TakeStockDifferenceList>>() {
                                }.getType());
                        // Decoded in the same way as the normal tasks, but into
                        // TakeStockDifferenceList items.
                        view.showDifferenceList(data);
                    }
                }));
        subscriptions.add(subscription);
    }

    // 调用网络接口取消任务。
    @Override
    public void cancelTask(String taskNo, String operatorCode, String operatorName, String deptCode) {
        // Whether a task may be cancelled is checked in the activity before this is called; this
        // method sends whatever taskNo it receives.
        view.showLoading();
        BodyTakeStockCreate body = new BodyTakeStockCreate();
        body.setTaskNo(taskNo);
        body.setOperatorName(operatorName);
        body.setOperatorCode(operatorCode);
        body.setDeviceType("PDA");
        body.setOptOrgCode(deptCode);
        ReqDataBeanToUrl url = RequestUtils.buildUrlWithParams(body, EndpointUrls.cancelTakeStockUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), url)
                //传入实现类访问网络
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> newPdaResultPdaResult) {
                        // The taskNo captured from the parameter is handed back so the view knows
                        // which task was cancelled.
                        view.onTaskCancelled(taskNo);
                    }
                }));
        subscriptions.add(subscription);
    }
}

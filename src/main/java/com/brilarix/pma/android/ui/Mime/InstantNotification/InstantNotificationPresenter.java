/*
 * Turns the online-notification screens' requests into calls on the shared PDA API and reports
 * each outcome back to the bound view. Every method shows loading, builds a request body,
 * subscribes through the inherited createObserver and adds the subscription to the presenter's
 * collection. Query and accept bodies are wrapped together with their target endpoint by
 * RequestUtils and posted to a common endpoint, while sending posts its body directly. Replies
 * arrive as an untyped result, which is turned into a typed bean by serializing it to JSON with
 * gson and parsing it back.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.AcceptMsg;
import com.brilarix.pma.android.entitys.RequestParamete.AcceptMsgDTO;
import com.brilarix.pma.android.entitys.RequestParamete.BncMsgEntityBean;
import com.brilarix.pma.android.entitys.RequestParamete.BodyINSendMessage;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueryMsg;
import com.brilarix.pma.android.entitys.RequestParamete.ParamsBean;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.response.BNCResultBean;
import com.brilarix.pma.android.entitys.response.INSendMessageResponse;
import com.brilarix.pma.android.entitys.response.InstantNotificationBncMsg;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.base.BaseBNCResP;
import com.brilarix.pma.android.entitys.response.base.BodyBNCBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.UserManager;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class InstantNotificationPresenter extends BasePresenter<InstantNotificationContract.View2> implements InstantNotificationContract.Presenter {
    /**
     * Field initializers run after the super constructor, so this holds whatever the inherited
     * callback field contains once BasePresenter has been constructed.
     */
    private PdaApiService apiService = callback;

    public InstantNotificationPresenter(InstantNotificationContract.View2 view) {
        super(view);
    }

    @Override
    public void sendNotification(LoginVo user, String orgType, List<String> receiverDept, String data) {
        view.showLoading();
        BodyINSendMessage bodyinSendMessage = new BodyINSendMessage();
        // Sender identity comes entirely from the passed login: department code and name through
        // LoginDeptUtils, and employee code and name from its user entity.
        bodyinSendMessage.setPartnerOrgCode(LoginDeptUtils.getDeptCode3(user));//所属部门编码
        bodyinSendMessage.setPartnerOrgName(LoginDeptUtils.getDeptName2(user));// 部门名称
        bodyinSendMessage.setEmpCode(user.getUserEntity().getEmpCode());
        bodyinSendMessage.setEmpName(user.getUserEntity().getEmpName());
        bodyinSendMessage.setOrgType(orgType);
        bodyinSendMessage.setList(receiverDept);
        bodyinSendMessage.setInfo(data);

        Subscription subscription = apiService
                .callPdaResponse(EndpointUrls.sendMessageUrl(), bodyinSendMessage)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        // The result's runtime type is unknown here, so it is re-serialized and
                        // parsed into INSendMessageResponse before it is handed to the view.
                        INSendMessageResponse message = gson.fromJson(gson.toJson(response.getPmaResult()), INSendMessageResponse.class);
                        view.onSendSuccess(message);
                    }
                }));
        // Kept with the presenter's other subscriptions so it can be disposed of together with
        // them.
        subscriptions.add(subscription);
    }

    @Override
    public void queryNotifications(LoginVo user, final String fragmentToHandle, String startTime, String endTime, String acceptance, List<String> courierWaybillList) {
        view.showLoading();
        BodyQueryMsg body = new BodyQueryMsg();
        ParamsBean param1 = new ParamsBean();
        param1.setStartTime(startTime);
        param1.setEndTime(endTime);


        BncMsgEntityBean param2 = new BncMsgEntityBean();
        param2.setAcceptStatus(acceptance);
        param1.setBncMsgEntity(param2);//查询该用户或者部门
        param1.setBillList(courierWaybillList);

        // Three filter modes apply. The named fragment filters on the user as both receiver and
        // sender. Otherwise a manager sees everything received by their department code, and
        // anyone else sees only what was sent to their own employee code.
        if ("InstantNotificationThreeFragment".equals(fragmentToHandle)) {
            param2.setReceiveUserCode(user.getUserEntity().getEmpCode());
            param2.setSendUserCode(user.getUserEntity().getEmpCode());
        } else if (UserManager.isManager()) {
            //主管登录
            param2.setReceiveOrgCode(LoginDeptUtils.getDeptCode3(user));
        } else {
            //普通用户
            param2.setReceiveUserCode(user.getUserEntity().getEmpCode());
        }


        body.setParams(param1);
        // Only the first page is requested, starting at 1 with up to 1000 records. Anything beyond
        // that is not fetched.
        body.setLimit(1000);
        body.setStart(1);

        // The query body and its real endpoint are packed into one request object, and then posted
        // to the common endpoint.
        ReqDataBeanToUrl result = RequestUtils.buildUrlWithParams(body, EndpointUrls.bncQueryUrl());
        Subscription subscription = apiService.callPdaResponse(EndpointUrls.commonPostUrl(), result)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                        // After the base error handling, the view still gets a null list for the
                        // same fragment, so the screen waiting on this query is told it ended.
                        view.onQueryResult(null, fragmentToHandle);
                    }

                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        BaseBNCResP baseResponse = gson.fromJson(gson.toJson(response.getPmaResult()), BaseBNCResP.class);
                        // Only the exact status "SUCCESS" counts. An empty, missing or other
                        // status yields a null list rather than an error.
                        if (PmaTextUtils.isEmpty(baseResponse.getStatus())
                                || !"SUCCESS".equals(baseResponse.getStatus())) {
                            view.onQueryResult(null, fragmentToHandle);
                            return;
                        }
                        // Each nesting level (status wrapper, body, result) is re-parsed from
                        // JSON, because gson hands back the inner parts untyped.
                        BodyBNCBean body = gson.fromJson(gson.toJson(baseResponse.getBody()), BodyBNCBean.class);
                        if (body != null && body.getResult() != null) {
                            BNCResultBean result = gson.fromJson(gson.toJson(body.getResult()), BNCResultBean.class);
                            // A null result list from the bean is passed through as is, so the
                            // view must handle null both on failure and here.
                            view.onQueryResult(result.getOutputBncMsgList(), fragmentToHandle);
                        } else {
                            view.onQueryResult(null, fragmentToHandle);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void acceptNotifications(LoginVo user, String acceptance, String remarks, List<InstantNotificationBncMsg> notifications) {
        view.showLoading();
        List<AcceptMsg> param1 = new ArrayList<>();
        for (int i = 0; i < notifications.size(); i++) {
            AcceptMsg param2 = new AcceptMsg();
            param2.setAcceptStatus(acceptance);
            param2.setId(notifications.get(i).getId());
            param2.setWaybillNo(notifications.get(i).getWaybillNo());
            param2.setRemarks(remarks);
            // The source is fixed as "PDA". The modifier is the passed login, and the time is the
            // device clock in milliseconds, read separately for each item.
            param2.setAcceptanceSource("PDA");
            param2.setModifyTime(System.currentTimeMillis());
            param2.setModifyUserCode(user.getUserEntity().getEmpCode());
            param2.setModifyUserName(user.getUserEntity().getEmpName());
            param1.add(param2);
        }
        AcceptMsgDTO body = new AcceptMsgDTO();
        body.setMsgList(param1);

        ReqDataBeanToUrl result = RequestUtils.buildUrlWithParams(body, EndpointUrls.bncAcceptUrl());
        Subscription subscription = apiService.callPdaResponse(EndpointUrls.commonPostUrl(), result)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onError(APIException e) {
                        // Only the base error handling runs. The view gets no submit callback, so
                        // the details screen stays open.
                        super.onError(e);

                    }

                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        BaseBNCResP baseResponse = gson.fromJson(gson.toJson(response.getPmaResult()), BaseBNCResP.class);
                        if (PmaTextUtils.isEmpty(baseResponse.getStatus())
                                || !"SUCCESS".equals(baseResponse.getStatus())) {
                            // A non-SUCCESS reply returns without notifying the view.
                            // onSubmitSuccess fires only for an exact SUCCESS status.
                            return;
                        }
                        view.onSubmitSuccess();
                    }
                }));
        subscriptions.add(subscription);
    }
}

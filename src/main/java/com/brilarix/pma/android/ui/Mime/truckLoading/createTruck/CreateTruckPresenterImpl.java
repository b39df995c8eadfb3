/*
 * Backs the create-task screen: it fetches destination lists and creates either a PACKAGE enclose
 * task or a load task carrying a straight flag, reporting each result to the view. Requests are
 * built by wrapping an endpoint and its body or parameters with RequestUtils.buildUrlWithParams
 * and sending them through the shared GET or POST URL. Response data is converted with the
 * inherited gson, either from the whole result into StartingAddressResponse or from the data field
 * into typed entities. Each Subscription is added to the inherited subscriptions collection.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.createTruck;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.DestEntity;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BodyTruckCreatePartner;
import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BodyTruckUser;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.StartingAddressResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.truckNew.NewPdaResult;
import com.brilarix.pma.android.entitys.response.truckNew.TruckNCreateEntity;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建任务 Presenter 实现
 */
public class CreateTruckPresenterImpl extends BasePresenter<CreateTruckContract.CreateTruckView> implements CreateTruckContract.CreateTruckPresenter {
    /**
     * Set from the inherited callback field once the BasePresenter constructor has run.
     */
    private PdaApiService apiClient = callback;


    public CreateTruckPresenterImpl(CreateTruckContract.CreateTruckView view) {
        super(view);
    }

    @Override
    public void loadDestStations(LoginVo userInfo, String planType) {
        view.showLoading();
        // The only filters sent are the login department as origin and the caller's planType.
        BodyTruckCreatePartner bodyTruckCreatePartner = new BodyTruckCreatePartner();
        String deptCode = LoginDeptUtils.getDeptCode3(userInfo);
        bodyTruckCreatePartner.setOrigOrgCode(deptCode);
        bodyTruckCreatePartner.setPlanType(planType);
        ReqDataBeanToUrl requstReqDataBean = RequestUtils.buildUrlWithParams(bodyTruckCreatePartner, EndpointUrls.downloadRoutesUrl());
        Subscription subscription = apiClient.callPdaResponse(EndpointUrls.commonPostUrl(), requstReqDataBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        // The whole pmaResult, not a data field, is re-parsed into
                        // StartingAddressResponse.
                        StartingAddressResponse startingAddressResponse = gson.fromJson(gson.toJson(response.getPmaResult()), StartingAddressResponse.class);
                        // The list is shown only for status code "100" with at least one station.
                        // Otherwise the server's errMsg is toasted when present, or else a fixed
                        // message. For example, status "100" with an empty list falls through to
                        // the errMsg check.
                        if("100".equals(startingAddressResponse.getStatusCode())&&startingAddressResponse.getDesStationList()!=null&&startingAddressResponse.getDesStationList().size()>0){
                            view.showDestStations(startingAddressResponse.getDesStationList());
                        }else if(!PmaTextUtils.isEmpty(startingAddressResponse.getErrMsg())){
                            ToastUtils.showErrorMessage(startingAddressResponse.getErrMsg());
                        }else{
                            ToastUtils.showErrorMessage("目的站地址拉取失败");
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void loadDirectDestinations(LoginVo userInfo, String shipmentNo) {
        // No loading state is shown for this lookup; isNonStop is always sent as true, together
        // with the login department and the shipment number.
        Map<String, String> param = new HashMap<>();
        param.put("isNonStop", "true");
        param.put("origOrgCode", LoginDeptUtils.getDeptCode3(userInfo));
        param.put("shipmentNo", shipmentNo);
        ReqDataBeanToUrl requstReqDataBean = RequestUtils.buildUrlWithParams(param, EndpointUrls.allLineSegmentsUrl());
        Subscription subscription = apiClient.callNewPdaResult(EndpointUrls.commonGetUrl(), requstReqDataBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> response) {
                        // A null response is dropped without any message. Any exception inside the
                        // try, including one from a null getPmaResult() or a parse failure, ends
                        // in the fixed toast instead of reaching the view.
                        if(response!=null) {
                            try {
                                List<DestEntity> result = gson.fromJson(gson.toJson(response.getPmaResult().getData()), new TypeToken<List<DestEntity>>() {}.getType());
                                view.showDirectDestinations(result);
                            }catch (Exception e){
                                ToastUtils.showErrorMessage("获取直发目的站失败");
                            }
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void createTruckTask(LoginVo userInfo, String taskNo, String destOrgCode, String destOrgName, boolean air, boolean nonstop, String nextOrgCode) {
        view.showLoading();
        BodyTruckCreatePartner bodyTruckCreatePartner = new BodyTruckCreatePartner();
        RequestUtils.fillTruckOperator(bodyTruckCreatePartner, userInfo);
        bodyTruckCreatePartner.setTaskNo(taskNo);
        // Always created as a PACKAGE task, with the origin and operating org both taken from the
        // login department.
        bodyTruckCreatePartner.setTaskType("PACKAGE");
        bodyTruckCreatePartner.setOrigOrgCode(LoginDeptUtils.getDeptCode3(userInfo));
        bodyTruckCreatePartner.setOrigOrgName(LoginDeptUtils.getDeptName2(userInfo));
        bodyTruckCreatePartner.setOptOrgName(LoginDeptUtils.getDeptName2(userInfo));
        bodyTruckCreatePartner.setOptOrgCode(LoginDeptUtils.getDeptCode3(userInfo));
        bodyTruckCreatePartner.setDestOrgCode(destOrgCode);
        bodyTruckCreatePartner.setDestOrgName(destOrgName);
        bodyTruckCreatePartner.setAir(air);
        // Nonstop takes precedence over air. Example: air=true with nonstop=true sends
        // nonstop=true and air=false, while air=true with nonstop=false sends nonstop=false and
        // air=true.
        if(nonstop){
            bodyTruckCreatePartner.setNonstop(true);
            bodyTruckCreatePartner.setAir(false);
        }else{
            bodyTruckCreatePartner.setNonstop(false);
            bodyTruckCreatePartner.setAir(air);
        }
        bodyTruckCreatePartner.setNextOrgCode(nextOrgCode);
        ReqDataBeanToUrl requstReqDataBean = RequestUtils.buildUrlWithParams(bodyTruckCreatePartner, EndpointUrls.createEncloseTaskUrl());
        Subscription subscription = apiClient.callNewPdaResult(EndpointUrls.commonPostUrl(), requstReqDataBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> response) {
                        // The created task is parsed from the response data, but the destination
                        // code and name given to the view are the caller's arguments, not values
                        // read from the response.
                        TruckNCreateEntity result = gson.fromJson(gson.toJson(response.getPmaResult().getData()), TruckNCreateEntity.class);
                        view.onTruckCreated(result, destOrgCode, destOrgName);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void createStraightTruck(LoginVo userInfo, String destOrgCode, String destOrgName, String vehicleNo, String selectStartOrOrg, String taskType) {
        view.showLoading();
        BodyTruckCreatePartner bodyTruckCreatePartner = new BodyTruckCreatePartner();
        // The user list holds exactly one entry, the logged-in employee marked as creator;
        // userInfo.getUserEntity() must be non-null here.
        BodyTruckUser bodyTruckUser = new BodyTruckUser();
        bodyTruckUser.setUserCode(userInfo.getUserEntity().getEmpCode());
        bodyTruckUser.setUserName(userInfo.getUserEntity().getEmpName());
        bodyTruckUser.setUserOrgCode(LoginDeptUtils.getDeptCode3(userInfo));
        bodyTruckUser.setUserOrgName(LoginDeptUtils.getDeptName2(userInfo));
        bodyTruckUser.setCreator(true);   // 创建者

        List<BodyTruckUser> list = new ArrayList<>();
        list.add(bodyTruckUser);
        bodyTruckCreatePartner.setUsers(list);
        // Operator fields are filled after the user list, and as elsewhere the operating-org
        // setters follow the helper.
        RequestUtils.fillTruckOperator(bodyTruckCreatePartner, userInfo);
        bodyTruckCreatePartner.setOptOrgName(LoginDeptUtils.getDeptName2(userInfo));
        bodyTruckCreatePartner.setOptOrgCode(LoginDeptUtils.getDeptCode3(userInfo));
        bodyTruckCreatePartner.setDestOrgCode(destOrgCode);
        bodyTruckCreatePartner.setDestOrgName(destOrgName);
        bodyTruckCreatePartner.setVehicleNo(vehicleNo);
        // Only an exact "Y" gives "true"; null, "y" or any other value gives "false". No task
        // number or origin org is set on this body.
        bodyTruckCreatePartner.setStraight("Y".equals(taskType)?"true":"false");
        // Same create-load endpoint that TruckLoadingPresenterImpl.startLoading posts to.
        ReqDataBeanToUrl requstReqDataBean = RequestUtils.buildUrlWithParams(bodyTruckCreatePartner, EndpointUrls.createLoadTaskUrl());
        Subscription subscription = apiClient.callNewPdaResult(EndpointUrls.commonPostUrl(), requstReqDataBean)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> response) {
                        TruckNCreateEntity result = gson.fromJson(gson.toJson(response.getPmaResult().getData()), TruckNCreateEntity.class);
                        // selectStartOrOrg is never sent to the server; it is only handed back to
                        // the view with the parsed task.
                        view.onStraightTruckCreated(selectStartOrOrg, result);
                    }
                }));
        subscriptions.add(subscription);
    }
}

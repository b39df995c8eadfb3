/*
 * Turns transfer-screen actions into server requests and sends the results back to the view. Most
 * methods fill a request body from the logged-in user's department code, department name and
 * employee data. RequestUtils.buildMobileJsonByAuthDept wraps that body with a fixed operation
 * code, and the inherited callback sends it. On success, the first entry of the response's
 * retValue list is unwrapped and passed to a TransferView method. createTransfer returns the
 * TransferBean whose deliver number, type and vehicle number scanWaybills and submitTransfer then
 * reuse. Each Subscription goes into the inherited subscriptions collection.
 */
package com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanCreationTransfer;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanTransferScan;
import com.brilarix.pma.android.entitys.RequestParamete.BodyKDRKTransferDetails;
import com.brilarix.pma.android.entitys.RequestParamete.ExpAgentSearchReqBean;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.WaybillInfoListBean;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.ExpCarDeptUser;
import com.brilarix.pma.android.entitys.response.KDRKTransferDetailsResponse;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.TransferBean;
import com.brilarix.pma.android.entitys.response.TransferCarEntity;
import com.brilarix.pma.android.entitys.response.TransferSubmitSuccess;
import com.brilarix.pma.android.entitys.response.TransferWaybillSuccessBean;
import com.brilarix.pma.android.entitys.response.WaybillTransferBean;
import com.brilarix.pma.android.entitys.response.base.ECSPdaResponseTwo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class TransferPresenterImpl extends BasePresenter<TransferContract.TransferView> implements TransferContract.TransferPresenter {
    /**
     * The view given here is the inherited view field that every callback below reports to.
     */
    public TransferPresenterImpl(TransferContract.TransferView view) {
        super(view);
    }

    @Override
    public void loadTransferCars(LoginVo loginVo){
        view.showLoading();
        ExpAgentSearchReqBean agentSearchReq = new ExpAgentSearchReqBean();
        agentSearchReq.setDeptCode(LoginDeptUtils.getDeptCode3(loginVo));
        String requestJson = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_DERY_09", gson.toJson(agentSearchReq));
        Subscription subscription = callback.callReponseBase(EndpointUrls.dlvSignUrl(), requestJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> responseBaseBean) {
                        // Only the first retValue entry is read. Its payload arrives as a plain
                        // Object, so Gson turns it back into JSON and then parses it as
                        // List<TransferCarEntity> through a TypeToken, because the generic list
                        // type cannot be read from the class alone.
                        String resultJson = gson.toJson(responseBaseBean.getRetValue().get(0).getRetValue());
                        List<TransferCarEntity> transferCarEntityList = gson.fromJson(resultJson, new TypeToken<List<TransferCarEntity>>(){}.getType());
                        view.showTransferCars(transferCarEntityList);
                    }
                }));
        // Each subscription is stored with all the others from this presenter instead of being
        // dropped once it is created.
        subscriptions.add(subscription);
    }

    @Override
    public void createTransfer(LoginVo loginVo, String transferType, String arrivalVehicleNo, String taskDetail, SelectBean collector){
        view.showLoading();
        String empCode = loginVo.getUserEntity().getEmpCode();
        String empName = loginVo.getUserEntity().getEmpName();
        String deptCode = LoginDeptUtils.getDeptCode3(loginVo);
        String deptName = LoginDeptUtils.getDeptName2(loginVo);
        BodyBeanCreationTransfer creationTransfer = new BodyBeanCreationTransfer();
        // The deliver number goes out empty; scanWaybills and submitTransfer later read the
        // deliver number from the TransferBean that the server returns.
        creationTransfer.setDeliverNO("");
        // The plate value is the fixed one-character prefix followed by the employee code, so
        // employee code "1234" becomes that prefix plus "1234".
        creationTransfer.setDeliverPlateNO("德" + empCode);
        creationTransfer.setCommitTime(DateUtils.getCurrentTimeMillis());
        // Creator name and number come from the selected collector's name and value, not from the
        // logged-in employee.
        creationTransfer.setCreateName(collector.getName());
        creationTransfer.setCreateNO(collector.getValue());
        creationTransfer.setCreateOrgCode(deptCode);
        creationTransfer.setCreateOrgName(deptName);
        creationTransfer.setHandoverType(transferType);
        creationTransfer.setArrivalVehicleNO(arrivalVehicleNo);
        creationTransfer.setTempPoint("N");
        creationTransfer.setTempPointCar("");
        creationTransfer.setDeliverEmpName(empName);
        creationTransfer.setDeliverEmpNO(empCode);
        creationTransfer.setTaskSource("PDA");
        // The device code and the operation time of "0" are constants, sent the same way on every
        // creation.
        creationTransfer.setOperationDeviceCode("HHR201603070912");
        creationTransfer.setOperationTime("0");
        // Task detail is set only for the "KDRK" type; for any other type the field stays unset
        // and taskDetail is ignored.
        if("KDRK".equals(transferType))
            creationTransfer.setArrivalVehicleTaskdetail(taskDetail);
        String requestJson = RequestUtils.buildMobileJsonByAuthDept(loginVo, "WK_DERY_01", gson.toJson(creationTransfer));

        Subscription subscription = callback.callTransfer(EndpointUrls.dlvSignUrl(), requestJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<TransferBean>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<TransferBean> responseBaseBean) {
                        // transferType, arrivalVehicleNo and collector are taken from the method
                        // arguments and passed back unchanged.
                        view.showTransferCreated(responseBaseBean.getRetValue().get(0).getRetValue(), transferType, arrivalVehicleNo, collector);
                    }

                    @Override
                    public void onError(APIException ex) {
                        // The default error handling runs first, and then showError tells the view
                        // that creation failed.
                        super.onError(ex);
                        view.showError();
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void loadKdrkDetails(LoginVo loginVo, String arrivalVehicleNo){
        view.showLoading();
        BodyKDRKTransferDetails bodyBean = new BodyKDRKTransferDetails();
        // The query filters by the user's department as arrival organisation, a fixed arrive
        // status of "1", the employee code as distribution number, and the given vehicle.
        bodyBean.setArriveOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        bodyBean.setArriveStatus("1");
        bodyBean.setDistributionNo(loginVo.getUserEntity().getEmpCode());
        bodyBean.setVehicleNo(arrivalVehicleNo);
        String requestJson = RequestUtils.buildMobileJsonByAuthDept(loginVo,"WK_DERY_25", gson.toJson(bodyBean));
        Subscription subscription = callback.callReponseBase(EndpointUrls.dlvSignUrl(), requestJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> responseBaseBean) {
                        // This uses the same Object-to-JSON-to-typed-list round trip as
                        // loadTransferCars, here for KDRKTransferDetailsResponse.
                        String resultJson = gson.toJson(responseBaseBean.getRetValue().get(0).getRetValue());
                        List<KDRKTransferDetailsResponse> kdrkTransferDetailsList = gson.fromJson(resultJson, new TypeToken<List<KDRKTransferDetailsResponse>>(){}.getType());
                        view.showKdrkDetails(kdrkTransferDetailsList);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void scanWaybills(LoginVo loginVo, TransferBean transferBean, List<WaybillTransferBean> waybills){
        view.showLoading();
        String deptCode = LoginDeptUtils.getDeptCode3(loginVo);
        String deptName = LoginDeptUtils.getDeptName2(loginVo);
        BodyBeanTransferScan bodyBeanTransferScan = new BodyBeanTransferScan();
        // The header fields are copied from the TransferBean that creation returned; only the
        // organisation fields come from the login.
        bodyBeanTransferScan.setArrivalVehicleNo(transferBean.getArrivalVehicleNO());
        bodyBeanTransferScan.setDeliverNo(transferBean.getDeliverNO());
        bodyBeanTransferScan.setHandoverType(transferBean.getTransferType());
        bodyBeanTransferScan.setCreateOrgCode(deptCode);
        bodyBeanTransferScan.setCreateOrgName(deptName);
        List<WaybillInfoListBean> waybillInfoList = new ArrayList<>();
        // Each waybill keeps only its number and deliver status. An empty list sends an empty
        // waybillInfoList.
        for (int i = 0; i < waybills.size(); i++){
            WaybillInfoListBean bean = new WaybillInfoListBean();
            bean.setWaybillNo(waybills.get(i).getWaybillNo());
            bean.setDeliverStatus(waybills.get(i).getDeliverStatus());
            waybillInfoList.add(bean);
        }
        bodyBeanTransferScan.setWaybillInfoList(waybillInfoList);
        String requestJson = RequestUtils.buildMobileJsonByAuthDept(loginVo,"WK_DERY_23", gson.toJson(bodyBeanTransferScan));
        Subscription subscription = callback.callTransferWaybill(EndpointUrls.dlvSignUrl(), requestJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<TransferWaybillSuccessBean>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<TransferWaybillSuccessBean> responseBaseBean) {
                        view.showScanSuccess(responseBaseBean.getRetValue().get(0).getRetValue());
                    }

                    @Override
                    public void onError(APIException ex) {
                        // This override only calls the default handling, so a failed scan does not
                        // call showError.
                        super.onError(ex);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void submitTransfer(LoginVo loginVo, TransferBean transferBean, List<WaybillTransferBean> waybills){
        view.showLoading();
        String deptCode = LoginDeptUtils.getDeptCode3(loginVo);
        String deptName = LoginDeptUtils.getDeptName2(loginVo);
        String empName = loginVo.getUserEntity().getEmpName();
        String empCode = loginVo.getUserEntity().getEmpCode();
        // Comma-separated waybill numbers handed to the view on success
        StringBuffer buffer = new StringBuffer();
        BodyBeanTransferScan bodyBeanTransferScan = new BodyBeanTransferScan();
        bodyBeanTransferScan.setDeliverNo(transferBean.getDeliverNO());
        bodyBeanTransferScan.setCreateOrgCode(deptCode);
        bodyBeanTransferScan.setCreateOrgName(deptName);
        // The creation time is sent as a date-time string, while the per-waybill scan times are in
        // milliseconds.
        bodyBeanTransferScan.setCreateTime(DateUtils.getCurrentDateTimeString());
        bodyBeanTransferScan.setHandoverType(transferBean.getTransferType());
        bodyBeanTransferScan.setCreateNo(empCode);
        bodyBeanTransferScan.setCreateName(empName);
        // If the logged-in employee is not the transfer's deliverer, the deliverer is recorded as
        // operator. If they are the same person, the operator fields stay unset.
        if(!empCode.equals(transferBean.getDeliverEmpNO())){
            bodyBeanTransferScan.setOperatorNo(transferBean.getDeliverEmpNO());
            bodyBeanTransferScan.setOperatorName(transferBean.getDeliverEmpName());
        }
        List<WaybillInfoListBean> waybillInfoList = new ArrayList<>();
        for (int i = 0; i < waybills.size(); i++){
            WaybillInfoListBean infoListBean = new WaybillInfoListBean();
            infoListBean.setDeliverStatus(waybills.get(i).getDeliverStatus());
            infoListBean.setWaybillNo(waybills.get(i).getWaybillNo());
            // A scan time of 0 is replaced with the current time in milliseconds at the moment of
            // submission; any non-zero scan time is sent as it is.
            if(waybills.get(i).getScanTime() == 0)
                infoListBean.setScanTime(DateUtils.getCurrentTimeMillis());
            else
                infoListBean.setScanTime(waybills.get(i).getScanTime());
            waybillInfoList.add(infoListBean);
            // For waybills A, B and C, the loop adds "A," at i=0, "B," at i=1 and "C" at i=2,
            // which gives "A,B,C". An empty list leaves the string "".
            if(i < waybills.size() - 1){
                buffer.append(waybills.get(i).getWaybillNo() + ",");
            }else if(i == waybills.size() - 1){
                buffer.append(waybills.get(i).getWaybillNo());
            }
        }
        bodyBeanTransferScan.setWaybillInfoList(waybillInfoList);
        String requestJson = RequestUtils.buildMobileJsonByAuthDept(loginVo,"WK_DERY_24", gson.toJson(bodyBeanTransferScan));
        Subscription subscription = callback.callTransferSubmit(EndpointUrls.dlvSignUrl(), requestJson)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<TransferSubmitSuccess>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<TransferSubmitSuccess> responseBaseBean) {
                        // The callback reads the buffer after it was fully built, because the loop
                        // ends before the request is sent.
                        view.showSubmitSuccess(responseBaseBean.getRetValue().get(0).getRetValue(), buffer.toString());
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void uploadSynthesize(final LoginVo loginVo, String waybillNo, String errorCode, String sign){
        // The body is built by RequestUtils.buildSynthesizeVo and sent to msgRecordUrl instead of
        // dlvSignUrl. Because this method calls no showLoading and has an empty onSuccess, the
        // view is not told when the upload succeeds.
        PmaSynthesizeVo pmaSynthesizeVo = RequestUtils.buildSynthesizeVo(loginVo, waybillNo, errorCode, sign) ;
        Subscription subscription = callback.callPdaResponseZ(EndpointUrls.msgRecordUrl(), pmaSynthesizeVo)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
                    @Override
                    public void onSuccess(PdaResponse pdaResponse) {

                    }
                }));

        subscriptions.add(subscription);
    }

    @Override
    public void loadDeptUsers(LoginVo loginVo) {
        view.showLoading();
        String orgCode = LoginDeptUtils.getDeptCode3(loginVo);
        // The department code is added directly to the end of the URL path instead of being sent
        // in a JSON body.
        String url = EndpointUrls.vehicleUsersUrl() + orgCode;
        Subscription subscription = callback.callObjectByPath(url)
                .subscribe(createObserver(new DefaultResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        String json = gson.toJson(object);
                        // The untyped response is turned back into JSON and parsed as
                        // ECSPdaResponseTwo, and its status is compared as the string "200".
                        ECSPdaResponseTwo response = gson.fromJson(json, ECSPdaResponseTwo.class);
                        if("200".equals(response.getStatus())){
                            // The data field goes through the same round trip to become
                            // List<ExpCarDeptUser>.
                            String responseJson = gson.toJson(response.getData());
                            List<ExpCarDeptUser> deptUsers = gson.fromJson(responseJson, new TypeToken<List<ExpCarDeptUser>>(){}.getType());
                            view.showDeptUsers(deptUsers);
                        }else{
                            // For any status other than "200", the server message is shown as a
                            // toast and showDeptUsers still runs with null, so the view gets a
                            // callback either way.
                            ToastUtils.showErrorMessage(response.getMsg());
                            List<ExpCarDeptUser> deptUsers = null;
                            view.showDeptUsers(deptUsers);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

}

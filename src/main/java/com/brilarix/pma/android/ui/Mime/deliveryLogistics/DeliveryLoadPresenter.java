/*
 * Presenter for the delivery-loading screen: it fetches the user's delivery tasks, submits scanned
 * waybill serials, and submits delivery bills. Each request calls view.showLoading() and builds a
 * request body. It wraps the body with RequestUtils.buildRequestJsonByAuthDept under a service
 * code and posts it to ltlPdaServiceUrl. On success it unpacks the first RetValueBean of the
 * reply. Every Subscription goes into the inherited subscriptions collection. submitTask and
 * submitLocalTask, after a reply with code 200, chain into scanWaybill, which posts an LTL_DELIVER
 * record to msgRecordUrl.
 */
package com.brilarix.pma.android.ui.Mime.deliveryLogistics;

import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverTaskEntity;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverWaybillEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyDeryDeliverLoadEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyDeryDeliverLoadScanEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyDeryDeliverLoadScanSerialEntity;
import com.brilarix.pma.android.entitys.RequestParamete.PdaLoadDeliverBillDTO;
import com.brilarix.pma.android.entitys.RequestParamete.PdaLoadDeliverBillSerialDTO;
import com.brilarix.pma.android.entitys.RequestParamete.PdaLoadScanSerialDTO;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.response.DeryDeliverLoadScanResponse;
import com.brilarix.pma.android.entitys.response.DeryDeliverTaskResponse;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
* 描述：DeliveryLoadPresenter extends BasePresenter<DeliveryLogisticsContract.View2> implements DeliveryLogisticsContract.Presenter
 **/
public class DeliveryLoadPresenter extends BasePresenter<DeliveryLogisticsContract.View2> implements DeliveryLogisticsContract.Presenter {
    /**
     * Service handle used by every request here, taken from the inherited callback field when the
     * presenter is constructed.
     */
    private PdaApiService api = callback;

    /***
    * 描述： 构造方法
     **/
    public DeliveryLoadPresenter(DeliveryLogisticsContract.View2 view) {
        super(view);
    }
    @Override
    public void loadTasks(LoginVo userInfo) {
        view.showLoading();
        // 封装请求参数
        BodyDeryDeliverLoadEntity body = new BodyDeryDeliverLoadEntity();
        body.setTruckCode("");
        // The employee code of the logged-in user selects whose tasks come back; a LoginVo without
        // a user entity fails here with a NullPointerException before any request is sent.
        body.setUserCode(userInfo.getUserEntity().getEmpCode());
        // 调用打包请求方法
        String params = RequestUtils.buildRequestJsonByAuthDept(userInfo, "DERY_DELIVER_LOAD", gson.toJson(body));
        Subscription subscription = api.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), params)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> loadBean) {
                        // The generic reply holds plain Gson maps, so the first RetValueBean's
                        // payload is serialized back to JSON and parsed again with a TypeToken to
                        // get typed DeryDeliverTaskResponse objects. An empty retValue list throws
                        // IndexOutOfBoundsException here.
                        List<DeryDeliverTaskResponse> response = gson.fromJson(gson.toJson(((RetValueBean) loadBean.getRetValue().get(0)).getRetValue()),
                                new TypeToken<List<DeryDeliverTaskResponse>>() {}.getType());
                        view.showTasks(response);
                    }
                }));
        subscriptions.add(subscription);
    }
    @Override
    public void submitTaskWithWaybills(LoginVo user, final DeryDeliverTaskEntity task, List<DeryDeliverWaybillEntity> waybills) {
        view.showLoading();
        // 封装请求参数
        final BodyDeryDeliverLoadScanEntity body = new BodyDeryDeliverLoadScanEntity();
        // Vehicle comes from the task, but the driver code is the logged-in user's, not the
        // task's.
        body.setVehicleNo(task.getVehicleNo());
        body.setDriverCode(user.getUserEntity().getEmpCode());
        body.setScanStatus("Y");
        List<BodyDeryDeliverLoadScanSerialEntity> listSerials = new ArrayList<>();
        DeryDeliverWaybillEntity waybill;
        BodyDeryDeliverLoadScanSerialEntity bodyExp; // 封装在循环体中
        // Collects every waybill's PMA shipment number, each followed by a comma, so two entries
        // give "S1,S2,". The string is passed to the view only after a code-200 reply.
        final StringBuffer shipmentNos = new StringBuffer(); // 发货编号
        // One serial entity per scanned row, in list order with no grouping, so a waybill scanned
        // three times contributes three entries.
        for (int i = 0; i < waybills.size(); i++) {
            waybill = waybills.get(i);
            bodyExp = new BodyDeryDeliverLoadScanSerialEntity();
            bodyExp.setDeliverBillNo(waybill.getDeliverbillNo());
            bodyExp.setScanTime(waybill.getPmaScanTime());
            bodyExp.setSerialNo(waybill.getPmaSerialNo());
            bodyExp.setWaybillNo(waybill.getWaybillNo());
            listSerials.add(bodyExp);
            shipmentNos.append(waybills.get(i).getPmaShipmentNo()+",");
        }
        body.setSerialDTOList(listSerials);
        // 调用打包请求方法
        String params = RequestUtils.buildRequestJsonByAuthDept(user, "LOAD_SCAN_01", gson.toJson(body));
        Subscription subscription = api.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), params)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> loadBean) {
                        // Same JSON round trip as in loadTasks, but into a single
                        // DeryDeliverLoadScanResponse whose code decides the branch.
                        DeryDeliverLoadScanResponse response = gson.fromJson(gson.toJson(((RetValueBean) loadBean.getRetValue().get(0)).getRetValue()), DeryDeliverLoadScanResponse.class);
                        // Only code 200 counts as accepted. Any other code shows the server's
                        // errMsg, or a fixed message when errMsg is empty, and the view gets no
                        // callback.
                        if (response.getCode() == 200) {
                            view.showSubmitError(task, shipmentNos.toString()); // 添加发货编号参数
                        } else {
                            if (!PmaTextUtils.isEmpty(response.getErrMsg())) {
                                ToastUtils.showErrorMessage(response.getErrMsg());
                            } else {
                                ToastUtils.showErrorMessage("\u6d3e\u9001\u626b\u63cf\u63d0\u4ea4\u5931\u8d25,\u8bf7\u91cd\u65b0\u63d0\u4ea4.");
                            }
                        }
                    }
                }));
        subscriptions.add(subscription);
    }
    @Override
    public void submitTask(LoginVo loginVo, final DeryDeliverTaskEntity task, final String waybillNO) {
        view.showLoading();
        // 封装请求参数
        BodyDeryDeliverLoadEntity body = new BodyDeryDeliverLoadEntity();
        body.setDeliverbillNo(task.getDeliverbillNo());
        body.setVehicleNo(task.getVehicleNo());
        // The last-load org code comes from LoginDeptUtils.getDeptCode3 on the login info, not
        // from the task.
        body.setLastLoadOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        body.setDriverCode(loginVo.getUserEntity().getEmpCode());
        // 调用打包请求方法
        String params = RequestUtils.buildRequestJsonByAuthDept(loginVo, "PDA_SUBMIT_DELIVERBILL", gson.toJson(body));
        Subscription subscription = api.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), params)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> loadBean) {
                        DeryDeliverLoadScanResponse response = gson.fromJson(gson.toJson(((RetValueBean) loadBean.getRetValue().get(0)).getRetValue()), DeryDeliverLoadScanResponse.class);
                        // On code 200 the view is told first, then the LTL_DELIVER record is
                        // posted with the waybillNO argument passed in by the caller.
                        if (response.getCode() == 200) {
                            view.showSubmitResult(task, response);
                            // 提交任务成功后，需要调用【LTL_DELIVER】接口
                            scanWaybill(loginVo, "LTL_DELIVER", waybillNO, "");
                        } else {
                            if (!PmaTextUtils.isEmpty(response.getErrMsg())) {
                                ToastUtils.showErrorMessage(response.getErrMsg());
                            } else {
                                ToastUtils.showErrorMessage("\u6d3e\u9001\u4efb\u52a1\u63d0\u4ea4\u5931\u8d25,\u8bf7\u91cd\u65b0\u63d0\u4ea4.");
                            }
                        }
                    }
                }));
        subscriptions.add(subscription);
    }
    @Override
    public void submitLocalTask(LoginVo loginVo, final DeryDeliverTaskEntity task, List<DeryDeliverWaybillEntity> waybills) {
        view.showLoading();
        PdaLoadDeliverBillDTO body = new PdaLoadDeliverBillDTO();
        // Unlike the other submits, the driver code is the task's stored PMA user code, while name
        // and phone come from the logged-in user.
        body.setDriverCode(task.getPmaUserCode());
        body.setDriverName(loginVo.getUserEntity().getEmpName());
        body.setDriverPhone(loginVo.getUserEntity().getMobileNo());
        body.setVehicleNo(task.getVehicleNo());
        body.setOperateOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        body.setOperateOrgName(LoginDeptUtils.getDeptName2(loginVo));
        // Creation time is the device clock at submit, not any scan time.
        body.setCreateTime(DateUtils.getCurrentTimeMillis());

        // Sorts the caller's list in place by PMA scan time, ascending, so the caller sees the
        // reordered list afterwards. The per-waybill sequence numbers below follow this order.
        Collections.sort(waybills, new Comparator() {
            @Override
            public int compare(Object o, Object t1) {
                return compareScanTime((DeryDeliverWaybillEntity) o, (DeryDeliverWaybillEntity)  t1);
            }
            // Returns 0, 1 or -1 from the two scan times rather than subtracting them, which
            // avoids overflow on large time values.
            public int compareScanTime(DeryDeliverWaybillEntity o,DeryDeliverWaybillEntity t1){
                if(o.getPmaScanTime() == t1.getPmaScanTime()){
                    return 0;
                }else if(o.getPmaScanTime() > t1.getPmaScanTime()){
                    return 1;
                }else {
                    return -1;
                }
            }
        });
        List<PdaLoadDeliverBillSerialDTO> waybillDtoList = new ArrayList<>();
        // Keyed by waybill number, so repeated scans of one waybill fold into a single DTO holding
        // all its serials.
        Map<String,PdaLoadDeliverBillSerialDTO> waybillDto = new HashMap<>();
        final StringBuffer waybillNos = new StringBuffer(); // 运单号
        PdaLoadDeliverBillSerialDTO serial;
        for (int i = 0; i < waybills.size(); i++) {
            DeryDeliverWaybillEntity way = waybills.get(i);
            // Worked example: sorted rows W2/s1@5, W1/s1@10, W1/s2@20. W2 misses the map and gets
            // seqNo 1 with [s1]. W1 misses and gets seqNo 2 with [s1]. W1 then hits and its list
            // becomes [s1, s2].
            serial = waybillDto.get(way.getWaybillNo());
            if (serial != null) {
                List<PdaLoadScanSerialDTO> serialList = serial.getSerialNoList();
                PdaLoadScanSerialDTO p = new PdaLoadScanSerialDTO();
                p.setSerialNo(way.getPmaSerialNo());
                p.setScanTime(way.getPmaScanTime());
                serialList.add(p);
                serial.setSerialNoList(serialList);
                waybillDto.put(way.getWaybillNo(), serial);
            } else {
                serial = new PdaLoadDeliverBillSerialDTO();
                serial.setWaybillNo(way.getWaybillNo());
                // The sequence number is the map size plus one at first sight, so it numbers
                // distinct waybills 1, 2, 3… in earliest-scan order.
                serial.setSeqNo(waybillDto.size()+1);
                List<PdaLoadScanSerialDTO> serialList = new ArrayList<>();
                PdaLoadScanSerialDTO p = new PdaLoadScanSerialDTO();
                p.setSerialNo(way.getPmaSerialNo());
                p.setScanTime(way.getPmaScanTime());
                serialList.add(p);
                serial.setSerialNoList(serialList);
                waybillDto.put(way.getWaybillNo(), serial);
            }
        }
        // Output order follows HashMap iteration, which is not tied to insertion order. seqNo, not
        // list position, carries the first-seen order.
        for (Map.Entry<String, PdaLoadDeliverBillSerialDTO> entry : waybillDto.entrySet()) {
            waybillDtoList.add(entry.getValue());
            // Builds the comma-joined waybill numbers, each with a trailing comma, for example
            // "W1,W2,". This string becomes the LTL_DELIVER detail after a successful submit.
            waybillNos.append(entry.getKey()+",");
        }
        body.setWaybillDtoList(waybillDtoList);
        // 调用打包请求方法
        String params = RequestUtils.buildRequestJsonByAuthDept(loginVo, "LOAD_DELIVERBILL_01", gson.toJson(body));
        Subscription subscription = api.callReponseBase(EndpointUrls.ltlPdaServiceUrl(), params)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> loadBean) {
                        // Parsed and checked the same way as in submitTask. Only code 200 triggers
                        // the view callback and the follow-up record.
                        DeryDeliverLoadScanResponse response = gson.fromJson(gson.toJson(((RetValueBean) loadBean.getRetValue().get(0)).getRetValue()), DeryDeliverLoadScanResponse.class);
                        if (response.getCode() == 200) {
                            view.showSubmitResult(task, response);
                            // 提交任务成功后，需要调用【LTL_DELIVER】接口
                            scanWaybill(loginVo, "LTL_DELIVER", waybillNos.toString(), "");
                        } else {
                            if (!PmaTextUtils.isEmpty(response.getErrMsg())) {
                                ToastUtils.showErrorMessage(response.getErrMsg());
                            } else {
                                ToastUtils.showErrorMessage("\u6d3e\u9001\u4efb\u52a1\u63d0\u4ea4\u5931\u8d25,\u8bf7\u91cd\u65b0\u63d0\u4ea4.");
                            }
                        }
                    }
                }));
        subscriptions.add(subscription);
    }
    @Override
    public void scanWaybill(LoginVo loginVo, String optCode, String detailInfo, String representatId) {
        PmaSynthesizeVo body = RequestUtils.buildSynthesizeVo(loginVo,optCode, detailInfo, representatId);
        // Posts to the message-record endpoint, not the PDA service URL, and sends the Vo object
        // itself rather than a JSON string.
        Subscription subscription = api.callPdaResponseA(EndpointUrls.msgRecordUrl(), body)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
                    @Override
                    public void onSuccess(PdaResponse response) {
                    }
                }));
        // Keeping the subscription lets the base presenter manage it along with the others,
        // including these fire-and-forget record calls.
        subscriptions.add(subscription);
    }
}

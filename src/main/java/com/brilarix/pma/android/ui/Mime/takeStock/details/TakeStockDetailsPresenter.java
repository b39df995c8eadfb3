/*
 * Presenter that turns each take-stock screen action into a network request and hands the outcome
 * back to the view. Most methods follow one pattern: show loading, fill a request body, and wrap
 * it with RequestUtils.buildUrlWithParams together with the endpoint it targets. The wrapped body
 * is sent through callback to a shared post URL, and the resulting Subscription is added to
 * subscriptions. Success, and for scan calls also failure, is routed to the matching TakeStockView
 * callback. Single-scan and batch methods come in two families, one for status scans and one for
 * shipment or difference handling, and both share the same view callbacks.
 */
package com.brilarix.pma.android.ui.Mime.takeStock.details;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.BodySignExpWaybillBean;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.takeStock.BodyTakeStockCreate;
import com.brilarix.pma.android.entitys.RequestParamete.takeStock.BodyTakeStockWaybillScan;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillOnDifferenceEntity;
import com.brilarix.pma.android.entitys.response.truckNew.NewPdaResult;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses only what BasePresenter supplies (view, callback, gson, subscriptions). Each call builds
 * its own request body and subscription.
 */
public class TakeStockDetailsPresenter extends BasePresenter<TakeStockDetailsContract.TakeStockView> implements TakeStockDetailsContract.TakeStockPresenter {

    public TakeStockDetailsPresenter(TakeStockDetailsContract.TakeStockView view) {
        super(view);
    }

    /**
     * taskType both picks the inner endpoint and decides how the reply is parsed. NORMAL yields
     * TakeStockWaybillEntity rows for onWaybillsLoaded, and DIFFERENCE yields
     * TakeStockWaybillOnDifferenceEntity rows for onDifferenceLoaded.
     */
    @Override
    public void loadTakeStockWaybills(LoginVo loginVo, String taskNo, final String taskType) {
        view.showLoading();
        BodyTakeStockCreate bodyTakeStockCreate = new BodyTakeStockCreate();
        bodyTakeStockCreate.setTaskNo(taskNo);
        bodyTakeStockCreate.setTaskType(taskType);
        // loginVo must carry a user entity, because its employee code is read directly from it.
        String empCode = loginVo.getUserEntity().getEmpCode();
        BodySignExpWaybillBean signExpWaybillBean = new BodySignExpWaybillBean();
        signExpWaybillBean.setCreateNO(empCode);
        signExpWaybillBean.setDeliverPlateNO("德" + empCode);
        signExpWaybillBean.setDeptCode(LoginDeptUtils.getDeptCode3(loginVo));
        // The body also carries a second, nested request built by RequestUtils.buildUrlRequest
        // against the delivery-sign endpoint. It is filled from the login's employee code and
        // department code.
        bodyTakeStockCreate.setReqDataBeanToUrl(RequestUtils.buildUrlRequest(loginVo, "WK_DERY_04", signExpWaybillBean, EndpointUrls.dlvSignUrl()));
        // Any taskType other than NORMAL or DIFFERENCE leaves the URL empty. The request is still
        // sent, but its success handler matches neither branch, so the view receives no list.
        String url = "";
        if ("NORMAL".equals(taskType)) {
            url = EndpointUrls.refreshTakeStockUrl();
        } else if ("DIFFERENCE".equals(taskType)) {
            url = EndpointUrls.takeStockDifferDetailUrl();
        }
        ReqDataBeanToUrl params = RequestUtils.buildUrlWithParams(bodyTakeStockCreate, url);

        Subscription subscription = callback.callPdaResponse(EndpointUrls.pmaTakeStockUrl(), params)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> result) {
                        if ("NORMAL".equals(taskType)) {
                            // getPmaResult() arrives as a plain Object, so it is serialized back
                            // to JSON and re-read with a TypeToken to get a typed list.
                            List<TakeStockWaybillEntity> list = gson.fromJson(gson.toJson(result.getPmaResult()), new TypeToken<List<TakeStockWaybillEntity>>() {
                            }.getType());
                            view.onWaybillsLoaded(list);
                        } else if ("DIFFERENCE".equals(taskType)) {
                            List<TakeStockWaybillOnDifferenceEntity> list = gson.fromJson(gson.toJson(result.getPmaResult()), new TypeToken<List<TakeStockWaybillOnDifferenceEntity>>() {
                            }.getType());
                            view.onDifferenceLoaded(list);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Starts the task on the server, sending percentage as the operating org code. Only success
     * reaches the view, which is handed back the same taskNo; errors get only the default
     * handling.
     */
    @Override
    public void startTakeStockTask(final String taskNo, String operatorCode, String operatorName, String percentage) {
        view.showLoading();
        BodyTakeStockCreate bodyTakeStockCreate = new BodyTakeStockCreate();
        bodyTakeStockCreate.setTaskNo(taskNo);
        bodyTakeStockCreate.setOperatorName(operatorName);
        bodyTakeStockCreate.setOperatorCode(operatorCode);
        bodyTakeStockCreate.setDeviceType("PDA");
        bodyTakeStockCreate.setOptOrgCode(percentage);
        ReqDataBeanToUrl params = RequestUtils.buildUrlWithParams(bodyTakeStockCreate, EndpointUrls.cancelTakeStockUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), (Object) params)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                        view.onTaskStarted(taskNo);
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Sends one waybill's scan at once, stamped with the current time. Both the failure and the
     * success callback carry cargoNo back, so the view can match the reply to the number it
     * scanned.
     */
    @Override
    public void scanWaybillStatus(final TakeStockWaybillEntity waybillEntity, String operatorName, final String cargoNo, String percentage, String deptName, final boolean singleSubmit) {
        view.showLoading();
        BodyTakeStockWaybillScan bodyTakeStockWaybillScan = new BodyTakeStockWaybillScan();
        bodyTakeStockWaybillScan.setTaskNo(waybillEntity.getTaskNo());
        bodyTakeStockWaybillScan.setCargoNo(waybillEntity.getCargoNo());
        bodyTakeStockWaybillScan.setSerialNo(waybillEntity.getSerialNo());
        // scanStatus 1 maps to MORE_GOOD and any other value to NORMAL. For example, a waybill
        // that TakeStockWaybillBuilder creates for a number missing from the task has status 1, so
        // it is reported as MORE_GOOD.
        if (waybillEntity.getScanStatus() == 1) {
            bodyTakeStockWaybillScan.setScanStatus("MORE_GOOD");
        } else {
            bodyTakeStockWaybillScan.setScanStatus("NORMAL");
        }
        // The operator code comes from the waybill's userCodeSign, not from a parameter.
        // operatorName, percentage (sent as the org code) and deptName come from the caller.
        bodyTakeStockWaybillScan.setOperatorCode(waybillEntity.getUserCodeSign());
        bodyTakeStockWaybillScan.setOperatorName(operatorName);
        bodyTakeStockWaybillScan.setOptOrgCode(percentage);
        bodyTakeStockWaybillScan.setOptOrgName(deptName);
        bodyTakeStockWaybillScan.setOptTime(DateUtils.getCurrentTimeMillis());
        bodyTakeStockWaybillScan.setDeviceType("PDA");
        ReqDataBeanToUrl params = RequestUtils.buildUrlWithParams(bodyTakeStockWaybillScan, EndpointUrls.scanTakeStockUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), (Object) params)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onError(APIException e) {
                        // super.onError runs the default error handling first; after that the view
                        // is told which cargo number failed.
                        super.onError(e);
                        view.onScanFailed(e.getMessage(), cargoNo);
                    }

                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                        view.onWaybillScanned(waybillEntity, cargoNo, singleSubmit);
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Uploads in one request every waybill in entityList that has scanStatus 0 or 1 and is not yet
     * marked as submitted (scanSubmit != 1). allWaybillEntity is not read here; it is only passed
     * through to the view callbacks.
     */
    @Override
    public void submitScanBatch(final List<TakeStockWaybillEntity> allWaybillEntity, List<TakeStockWaybillEntity> entityList, String operatorName, String percentage, String deptName, final boolean singleSubmit) {
        view.showLoading();
        List<BodyTakeStockWaybillScan> bodyTakeStockWaybillScanList = new ArrayList<>();
        for (int i = 0; i < entityList.size(); i++) {
            TakeStockWaybillEntity entity = entityList.get(i);
            // Example: of three entries with (status, submit) of (1,0), (0,1) and (2,0), only the
            // first is sent. The second is already submitted and the third has another status. If
            // no entry qualifies, the request is still sent with an empty list.
            if (entity.getScanStatus() == 0 || entity.getScanStatus() == 1) {
                //没有提交成功的才提交
                if (entity.getScanSubmit() != 1) {
                    BodyTakeStockWaybillScan bodyTakeStockWaybillScan = new BodyTakeStockWaybillScan();
                    bodyTakeStockWaybillScan.setTaskNo(entity.getTaskNo());
                    bodyTakeStockWaybillScan.setCargoNo(entity.getCargoNo());
                    bodyTakeStockWaybillScan.setSerialNo(entity.getSerialNo());
                    if (entity.getScanStatus() == 1) {
                        bodyTakeStockWaybillScan.setScanStatus("MORE_GOOD");
                    } else {
                        bodyTakeStockWaybillScan.setScanStatus("NORMAL");
                    }
                    bodyTakeStockWaybillScan.setOperatorCode(entity.getUserCodeSign());
                    bodyTakeStockWaybillScan.setOperatorName(operatorName);
                    bodyTakeStockWaybillScan.setOptOrgCode(percentage);
                    bodyTakeStockWaybillScan.setOptOrgName(deptName);
                    // Unlike the single scan, this sends the scan time stored on the entity rather
                    // than the current time. A delayed upload therefore keeps the moment the item
                    // was scanned.
                    bodyTakeStockWaybillScan.setOptTime(entity.getScanTime());
                    bodyTakeStockWaybillScan.setDeviceType("PDA");
                    bodyTakeStockWaybillScanList.add(bodyTakeStockWaybillScan);
                }
            }
        }
        ReqDataBeanToUrl params = RequestUtils.buildUrlWithParams(bodyTakeStockWaybillScanList, EndpointUrls.scanListTakeStockUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), (Object) params)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                        // On failure the view gets both lists back unchanged, with no per-item
                        // results.
                        view.onBatchSubmitFailed(allWaybillEntity, entityList);
                    }

                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                        // A reply without data counts as success with no per-item results, so an
                        // empty list is passed on. Otherwise the data is re-read as
                        // TakeStockScanSubmitList entries through a JSON round trip.
                        if (result.getPmaResult().getData() == null) {
                            view.onBatchSubmitted(allWaybillEntity, entityList, new ArrayList<TakeStockScanSubmitList>(), singleSubmit);
                        } else {
                            List<TakeStockScanSubmitList> list = gson.fromJson(gson.toJson(result.getPmaResult().getData()), new TypeToken<List<TakeStockScanSubmitList>>() {
                            }.getType());
                            view.onBatchSubmitted(allWaybillEntity, entityList, list, singleSubmit);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Shipment counterpart of scanWaybillStatus. The body carries the waybill's shipmentType and
     * an empty remark instead of a scan status, and it targets the difference-handling endpoint.
     * The argument named operatorCode is sent as the operator name, and user is sent as the org
     * code.
     */
    @Override
    public void scanWaybillShipment(TakeStockWaybillEntity waybillEntity, String operatorCode, final String cargoNo, String user, final boolean b) {
        view.showLoading();
        BodyTakeStockWaybillScan bodyTakeStockDifferScan = new BodyTakeStockWaybillScan();
        bodyTakeStockDifferScan.setTaskNo(waybillEntity.getTaskNo());
        bodyTakeStockDifferScan.setCargoNo(waybillEntity.getCargoNo());
        bodyTakeStockDifferScan.setSerialNo(waybillEntity.getSerialNo());
        bodyTakeStockDifferScan.setShipmentType(waybillEntity.getShipmentType());
        bodyTakeStockDifferScan.setOperatorCode(waybillEntity.getUserCodeSign());
        bodyTakeStockDifferScan.setOperatorName(operatorCode);
        bodyTakeStockDifferScan.setRemark("");
        bodyTakeStockDifferScan.setOptTime(DateUtils.getCurrentTimeMillis());
        bodyTakeStockDifferScan.setDeviceType("PDA");
        bodyTakeStockDifferScan.setOptOrgCode(user);
        ReqDataBeanToUrl params = RequestUtils.buildUrlWithParams(bodyTakeStockDifferScan, EndpointUrls.handleTaskDifferUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), (Object) params)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                        view.onScanFailed(e.getMessage(), cargoNo);
                    }

                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                        view.onWaybillScanned(waybillEntity, cargoNo, b);
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Selects entries the same way as submitScanBatch: status 0 or 1 and not yet submitted. Each
     * body carries shipmentType and an empty remark instead of a scan status, and the list goes to
     * the batch difference-detail endpoint. Results reach the view through the same
     * onBatchSubmitted and onBatchSubmitFailed callbacks, with b passed through.
     */
    @Override
    public void submitShipmentBatch(final List<TakeStockWaybillEntity> allWaybillEntity, List<TakeStockWaybillEntity> entityList, String operatorCode, String user, final boolean b) {
        view.showLoading();
        List<BodyTakeStockWaybillScan> bodyTakeStockDifferScanList = new ArrayList<>();
        for (int i = 0; i < entityList.size(); i++) {
            TakeStockWaybillEntity entity = entityList.get(i);
            if (entity.getScanStatus() == 0 || entity.getScanStatus() == 1) {
                //没有提交成功的才提交
                if (entity.getScanSubmit() != 1) {
                    BodyTakeStockWaybillScan bodyTakeStockDifferScan = new BodyTakeStockWaybillScan();
                    bodyTakeStockDifferScan.setTaskNo(entity.getTaskNo());
                    bodyTakeStockDifferScan.setCargoNo(entity.getCargoNo());
                    bodyTakeStockDifferScan.setSerialNo(entity.getSerialNo());
                    bodyTakeStockDifferScan.setOptOrgCode(user);
                    bodyTakeStockDifferScan.setShipmentType(entity.getShipmentType());
                    bodyTakeStockDifferScan.setOperatorCode(entity.getUserCodeSign());
                    bodyTakeStockDifferScan.setOperatorName(operatorCode);
                    bodyTakeStockDifferScan.setRemark("");
                    // As in the status batch, the stored scan time is sent rather than the current
                    // time.
                    bodyTakeStockDifferScan.setOptTime(entity.getScanTime());
                    bodyTakeStockDifferScan.setDeviceType("PDA");
                    bodyTakeStockDifferScanList.add(bodyTakeStockDifferScan);
                }
            }
        }
        ReqDataBeanToUrl params = RequestUtils.buildUrlWithParams(bodyTakeStockDifferScanList, EndpointUrls.handleListDifferDetailUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), (Object) params)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onError(APIException e) {
                        super.onError(e);
                        view.onBatchSubmitFailed(allWaybillEntity, entityList);
                    }

                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                        if (result.getPmaResult().getData() == null) {
                            view.onBatchSubmitted(allWaybillEntity, entityList, new ArrayList<TakeStockScanSubmitList>(), b);
                        } else {
                            List<TakeStockScanSubmitList> list = gson.fromJson(gson.toJson(result.getPmaResult().getData()), new TypeToken<List<TakeStockScanSubmitList>>() {
                            }.getType());
                            view.onBatchSubmitted(allWaybillEntity, entityList, list, b);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Confirms the task with the operator's details. Only success reaches the view, through
     * onTaskFinished; errors get only the default handling.
     */
    @Override
    public void finishTakeStockTask(final String taskNo, String employeeNo, String operatorName, String percentage) {
        view.showLoading();
        BodyTakeStockCreate bodyTakeStockCreate = new BodyTakeStockCreate();
        bodyTakeStockCreate.setTaskNo(taskNo);
        bodyTakeStockCreate.setOperatorName(operatorName);
        bodyTakeStockCreate.setOperatorCode(employeeNo);
        bodyTakeStockCreate.setOptOrgCode(percentage);
        ReqDataBeanToUrl params = RequestUtils.buildUrlWithParams(bodyTakeStockCreate, EndpointUrls.confirmTakeStockUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), (Object) params)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                        view.onTaskFinished();
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Confirms a difference task using only the task number and org code. It shares onTaskFinished
     * with finishTakeStockTask, so the view cannot tell which of the two calls completed.
     */
    @Override
    public void closeTakeStockTask(String taskNo, String percentage) {
        view.showLoading();
        BodyTakeStockCreate bodyTakeStockCreate = new BodyTakeStockCreate();
        bodyTakeStockCreate.setTaskNo(taskNo);
        bodyTakeStockCreate.setOptOrgCode(percentage);
        ReqDataBeanToUrl params = RequestUtils.buildUrlWithParams(bodyTakeStockCreate, EndpointUrls.confirmTakeStockDifferUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), (Object) params)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                        view.onTaskFinished();
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Report built by RequestUtils.buildSynthesizeVo. Unlike the other methods it shows no
     * loading, and its success handler does nothing. Arguments are taken by position, so the
     * contract's taskNo, employeeNo and user arrive here as employeeNo, employeeName and
     * versionCode.
     */
    @Override
    public void reportSynthesizeData(LoginVo loginVo, String employeeNo, String employeeName, String versionCode) {
        PmaSynthesizeVo pmaSynthesizeBody = RequestUtils.buildSynthesizeVo(loginVo, employeeNo, employeeName, versionCode);
        Subscription subscription = callback.callPdaResponseA(EndpointUrls.msgRecordUrl(), pmaSynthesizeBody)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
                    @Override
                    public void onSuccess(PdaResponse result) {
                    }
                }));
        subscriptions.add(subscription);
    }

}

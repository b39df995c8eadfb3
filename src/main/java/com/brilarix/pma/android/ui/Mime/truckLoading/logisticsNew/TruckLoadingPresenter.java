/*
 * Runs the truck loading screen's server calls. Most methods build a parameter map or request body
 * from the login and the task or waybill, then wrap it with RequestUtils into a ReqDataBeanToUrl.
 * They send it through the inherited callback and report the outcome to the view. Every
 * subscription is added to the inherited subscriptions collection. Seals are bound in sequence:
 * one request per seal, each sent only after the previous one succeeds, with onSealBound once
 * after the last. uploadSynthesizeInfo posts to its own endpoint without showing the loading state
 * and ignores the reply.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.SealOrigDetailsBean;
import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BodyBindSealForPda;
import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BodyTruckCreatePartner;
import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BodyTruckWaybillScan;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.truckNew.NewPdaResult;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 装车界面逻辑层
 */
public class TruckLoadingPresenter extends BasePresenter<TruckLoadingContract.View2> implements TruckLoadingContract.Presenter {

    /**
     * Every callback below reports to the view passed in here.
     */
    public TruckLoadingPresenter(TruckLoadingContract.View2 view) {
        super(view);
    }

    /**
     * 获取运单列表
     */
    @Override
    public void loadWaybills(final LoginVo loginVo, final TruckLoadingNewTaskEntity taskEntity, final String cargoNo) {
        view.showLoading();

        // The cargoNo argument is sent as the cargoType query parameter. It is also handed back to
        // onWaybillsLoaded so the view knows which cargo type the list belongs to.
        Map<String, String> params = new HashMap<>();
        params.put("origOrgCode", taskEntity.getOrigOrgCode());
        params.put("destOrgCode", taskEntity.getDestOrgCode());
        params.put("cargoType", cargoNo);
        params.put("pmaRequestTag","truck_getTruckNew_Three");


        // The real endpoint is packed into reqDataBeanToUrl, while the call itself goes to the
        // common GET URL.
        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(params, EndpointUrls.loadWaybillsUrl());
        Subscription subscribe = callback.callNewPdaResult(EndpointUrls.commonGetUrl(), reqDataBeanToUrl).subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {

            @Override
            public void onError(APIException ex) {
                // The default error handling runs first, then the view is told the load failed.
                super.onError(ex);
                view.onLoadFailed();
            }

            @Override
            public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                // The payload arrives as a plain Object, so it is written back to JSON and parsed
                // again as a list of waybill entities. A null data value parses to a null list.
                List<TruckLoadingNewWaybillEntity> loadingNewWaybillEntityList = gson.fromJson(gson.toJson(result.getPmaResult().getData()), new TypeToken<List<TruckLoadingNewWaybillEntity>>() {
                }.getType());
                view.onWaybillsLoaded(loadingNewWaybillEntityList, cargoNo);
            }

        }));

        // Every request in this class is registered in the inherited subscriptions collection.
        subscriptions.add(subscribe);
    }

    /**
     * 扫描运单
     */
    @Override
    public void scanWaybill(final LoginVo loginVo, final TruckLoadingNewWaybillEntity waybillEntity,final boolean isForce,final String TAG) {
        view.showLoading();

        final BodyTruckWaybillScan bodyTruckWaybillScan = new BodyTruckWaybillScan();

        final String cargoNo = waybillEntity.getCargoNo();
        final String serialNo = waybillEntity.getSerialNo();

        RequestUtils.fillTruckOperator(bodyTruckWaybillScan,loginVo);
        bodyTruckWaybillScan.setOptOrgName(LoginDeptUtils.getDeptName2(loginVo));
        bodyTruckWaybillScan.setOptOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        bodyTruckWaybillScan.setShipmentNo(waybillEntity.getShipmentNo());
        bodyTruckWaybillScan.setCargoType(waybillEntity.getCargoType());
        // 运单号或行包号
        if (waybillEntity.getCargoNo().startsWith("B")) {
            // Example: a cargoNo such as "B123" is sent as PACKAGE, and any other prefix as
            // WAYBILL. A null cargoNo would already throw at this check.
            bodyTruckWaybillScan.setShipmentType("PACKAGE");
        } else{
            bodyTruckWaybillScan.setShipmentType("WAYBILL");
        }
        bodyTruckWaybillScan.setCargoNo(cargoNo);
        bodyTruckWaybillScan.setSerialNo(serialNo);
        // 是否强制扫描
        if (waybillEntity.getScanedType()) {
            // forced comes from the entity's scanedType, not from the isForce argument.
            // buildWaybill sets scanedType to true on every entity it creates.
            bodyTruckWaybillScan.setForced("true");
        } else {
            bodyTruckWaybillScan.setForced("false");
        }
        // 是否扫描过
        if (waybillEntity.getIsScaned()) {
            // negated mirrors isScaned: an entity already marked as scanned is sent with negated
            // "true".
            bodyTruckWaybillScan.setNegated("true");
        } else {
            bodyTruckWaybillScan.setNegated("false");
        }
        // Task fields are read from the waybill entity itself. buildWaybill copies them from the
        // task when it creates the entity.
        bodyTruckWaybillScan.setTaskNo(waybillEntity.getTaskNo());
        bodyTruckWaybillScan.setTaskOrigOrgCode(waybillEntity.getOrigOrgCode());
        bodyTruckWaybillScan.setTaskOrigOrgName(waybillEntity.getOrigOrgName());
        bodyTruckWaybillScan.setTaskDestOrgCode(waybillEntity.getDestOrgCode());
        bodyTruckWaybillScan.setTaskDestOrgName(waybillEntity.getDestOrgName());

        ReqDataBeanToUrl reqDataBeanToUrl =RequestUtils.buildUrlWithParams(bodyTruckWaybillScan, EndpointUrls.loadScanUrl());
        Subscription subscribe = callback.callNewPdaResult(EndpointUrls.commonPostUrl(),reqDataBeanToUrl).subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
                view.onScanError(ex.getMessage(),TAG);
            }

            @Override
            public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                // Nothing in the response body is read. The view gets back the same entity object
                // with isForce and TAG unchanged.
                view.onWaybillScanned(waybillEntity, isForce,TAG);
            }
        }));

        subscriptions.add(subscribe);
    }

    /**
     * 提交扫描记录
     */
    @Override
    public void submitScannedWaybills(LoginVo loginVo,
                                      final List<TruckLoadingNewWaybillEntity> waybillEntityList,
                                      final List<TruckLoadingNewWaybillEntity> scanedWaybillList, final boolean isCompleteTruckLoad) {
        view.showLoading();

        final BodyTruckWaybillScan bodyTruckWaybillScan = new BodyTruckWaybillScan();

        // Task-level fields come from the first scanned entry, so an empty scanedWaybillList
        // throws here. All entries are treated as belonging to that one task.
        bodyTruckWaybillScan.setTaskNo(scanedWaybillList.get(0).getTaskNo());
        bodyTruckWaybillScan.setTaskOrigOrgCode(scanedWaybillList.get(0).getOrigOrgCode());
        bodyTruckWaybillScan.setTaskOrigOrgName(scanedWaybillList.get(0).getOrigOrgName());
        bodyTruckWaybillScan.setTaskDestOrgCode(scanedWaybillList.get(0).getDestOrgCode());
        bodyTruckWaybillScan.setTaskDestOrgName(scanedWaybillList.get(0).getDestOrgName());
        RequestUtils.fillTruckOperator(bodyTruckWaybillScan,loginVo);
        bodyTruckWaybillScan.setOptOrgName(LoginDeptUtils.getDeptName2(loginVo));
        bodyTruckWaybillScan.setOptOrgCode(LoginDeptUtils.getDeptCode3(loginVo));

        List<BodyTruckWaybillScan> shipmentsList = new ArrayList<>();
        for (int i = 0; i < scanedWaybillList.size(); i++) {
            TruckLoadingNewWaybillEntity scanedEntity = scanedWaybillList.get(i);
            // Only entries that are scanned and have scanSubmit 0 or 2 go into the batch. Example:
            // isScaned true with scanSubmit 1 is skipped, and isScaned true with scanSubmit 2 is
            // sent. If nothing qualifies, an empty shipments list is still posted.
            if (!scanedEntity.getIsScaned() || (scanedEntity.getScanSubmit() != 0 && scanedEntity.getScanSubmit() != 2)) continue;
            BodyTruckWaybillScan loadScanBody = new BodyTruckWaybillScan();
            loadScanBody.setShipmentNo(scanedEntity.getShipmentNo());
            loadScanBody.setCargoType(scanedEntity.getCargoType());
            if (scanedEntity.getCargoNo().startsWith("B")) {
                loadScanBody.setShipmentType("PACKAGE");
            } else {
                loadScanBody.setShipmentType("WAYBILL");
            }
            loadScanBody.setCargoNo(scanedEntity.getCargoNo());
            loadScanBody.setSerialNo(scanedEntity.getSerialNo());
            if (scanedEntity.getScanedType()) {
                loadScanBody.setForced("true");
            } else {
                loadScanBody.setForced("false");
            }
            // optTime is the recorded scan time, or the current time when that is 0. buildWaybill
            // stamps it on each build.
            loadScanBody.setOptTime(scanedEntity.getPmaScanTime() == 0 ? DateUtils.getCurrentTimeMillis() : scanedEntity.getPmaScanTime());
            // Batch entries always send negated "false". scanWaybill instead derives negated from
            // isScaned.
            loadScanBody.setNegated("false");
            shipmentsList.add(loadScanBody);
        }
        bodyTruckWaybillScan.setShipments(shipmentsList);

        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(bodyTruckWaybillScan,EndpointUrls.loadScanBatchUrl());
        Subscription subscribe = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), reqDataBeanToUrl).subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
                // On failure both lists go back untouched, so the view can keep its scanned
                // entries.
                view.onSubmitFailed(waybillEntityList, scanedWaybillList);
            }
            @Override
            public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                // The payload is parsed through JSON in the same way as in loadWaybills.
                List<TakeStockScanSubmitList> submitList = gson.fromJson(gson.toJson(result.getPmaResult().getData()), new TypeToken<List<TakeStockScanSubmitList>>() {}.getType());
                view.onSubmitSucceeded(waybillEntityList, scanedWaybillList, submitList,isCompleteTruckLoad);
            }
        }));

        subscriptions.add(subscribe);
    }

    /** 生成委外任务*/
    @Override
    public void createPartner(LoginVo loginVo, final TruckLoadingNewTaskEntity taskEntity) {
        view.showLoading();
        BodyTruckCreatePartner createPartnerBody=new BodyTruckCreatePartner();
        RequestUtils.fillTruckOperator(createPartnerBody,loginVo);
        createPartnerBody.setOptOrgName(LoginDeptUtils.getDeptName2(loginVo));
        createPartnerBody.setOptOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        // Only the task number and origin org code identify the task. The same taskEntity is
        // handed to onPartnerCreated.
        createPartnerBody.setTaskNo(taskEntity.getTaskNo());
        createPartnerBody.setOrigOrgCode(taskEntity.getOrigOrgCode());
        ReqDataBeanToUrl reqDataBean = RequestUtils.buildUrlWithParams(createPartnerBody,EndpointUrls.submitLoadTaskUrl());
        // Only onSuccess is overridden. A failure gets only the default error handling, and the
        // view receives no callback of its own.
        Subscription subscription =  callback.callNewPdaResult(EndpointUrls.commonPostUrl(),reqDataBean).subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
            @Override
            public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                view.onPartnerCreated(taskEntity);
            }
        }));
        subscriptions.add(subscription);
    }

    /** 绑定封条*/
    @Override
    public void bindSeal(LoginVo newLoginVo, String vehicleNo, List<SealOrigDetailsBean> sealOrigDetailsBeansList) {
        // Starts the chain at the first seal.
        bindSeal(newLoginVo, vehicleNo, sealOrigDetailsBeansList, 0);
    }

    /**
     * Each step is a separate request with its own sealTime, and showLoading is called again for
     * every seal.
     */
    private void bindSeal(final LoginVo newLoginVo, final String vehicleNo,
                          final List<SealOrigDetailsBean> sealOrigDetailsBeansList, final int index) {
        view.showLoading();

        BodyBindSealForPda bindSealForPda = new BodyBindSealForPda();
        bindSealForPda.setVehicleNo(vehicleNo);
        // One request a seal, in list order, the next after the previous succeeds; an empty list throws.
        bindSealForPda.setSealNo(sealOrigDetailsBeansList.get(index).getSealNo());

        // Seal type and bind type are fixed values for every seal in the chain.
        bindSealForPda.setSealType("BIND");
        bindSealForPda.setBindType("BY_HAND");
        bindSealForPda.setSealTime(DateUtils.getCurrentTimeMillis());

        // Sealer name and code come from the login's user entity. deptCode and sealDeptCode both
        // use getDeptCode3.
        bindSealForPda.setSealerName(newLoginVo.getUserEntity().getEmpName());
        bindSealForPda.setSealerCode(newLoginVo.getUserEntity().getEmpCode());
        bindSealForPda.setDeptCode(LoginDeptUtils.getDeptCode3(newLoginVo));

        bindSealForPda.setSealDeptCode(LoginDeptUtils.getDeptCode3(newLoginVo));
        bindSealForPda.setSealDeptName(LoginDeptUtils.getDeptName2(newLoginVo));

        ReqDataBeanToUrl reqDataBeanToUrl = RequestUtils.buildUrlWithParams(bindSealForPda, EndpointUrls.bindSealUrl());
        Subscription subscribe = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), reqDataBeanToUrl
        ).subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
            @Override
            public void onSuccess(PdaResult<NewPdaResult<Object>> result) {
                // Example with three seals: index 0 and 1 recurse, and index 2 reaches the size of
                // 3 and calls onSealBound. A failed request ends the chain, so later seals are
                // never sent and onSealBound does not fire.
                if (index + 1 < sealOrigDetailsBeansList.size()) {
                    bindSeal(newLoginVo, vehicleNo, sealOrigDetailsBeansList, index + 1);
                } else {
                    view.onSealBound();
                }
            }
        }));

        subscriptions.add(subscribe);
    }

    @Override
    public void uploadSynthesizeInfo(LoginVo loginVo, String msgContext, String vehicleNo, String remarks) {
        // The body is a PmaSynthesizeVo sent straight to msgRecordUrl with callPdaResponseA, not
        // wrapped in a ReqDataBeanToUrl. No loading state is shown, and the empty onSuccess drops
        // the reply.
        PmaSynthesizeVo pmaSynthesizeResult =RequestUtils.buildSynthesizeVo(loginVo, msgContext, vehicleNo, remarks);
        Subscription subscribe = callback.callPdaResponseA(EndpointUrls.msgRecordUrl(), pmaSynthesizeResult)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
                    @Override
                    public void onSuccess(PdaResponse result) {

                    }
                }));
        subscriptions.add(subscribe);
    }



}

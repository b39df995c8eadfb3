/*
 * Sends truck-loading requests for one package task to the server and reports each outcome back to
 * a TruckPackageView. Most operations follow the same path. They call view.showLoading, build a
 * request body, and wrap it with RequestUtils.buildUrlWithParams together with an
 * endpoint-specific URL. They then send it through the shared callback to a common GET or POST URL
 * and keep the returned Subscription in the base class's subscriptions collection. Response
 * payloads arrive typed as Object, so methods that need typed data re-serialize them with gson and
 * parse them again with a TypeToken. The view gets a success callback per operation and, for some
 * operations, a separate failure callback.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.packageNew;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BodyTruckCreatePartner;
import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BodyTruckPackageScan;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.truckNew.NewPdaResult;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewPackageEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TruckPackagePresenter extends BasePresenter<TruckPackageContract.TruckPackageView>
        implements TruckPackageContract.TruckPackagePresenter {

    public TruckPackagePresenter(TruckPackageContract.TruckPackageView view) {
        super(view);
    }

    /**
     * Loads the packages of a task. taskNo, the operating org code and a fixed request tag go into
     * a map, which is attached to the waybill URL and sent through the common GET URL.
     */
    @Override
    public void refreshTask(String taskNo, String org) {
        view.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskNo", taskNo);
        params.put("optOrgCode", org);
        params.put("pmaRequestTag", "truck_getTruckNew_Ten");
        // 把请求参数转换成queryMap
        ReqDataBeanToUrl reqData = RequestUtils.buildUrlWithParams(params, EndpointUrls.encloseWaybillUrl());
        Subscription subs = callback.callNewPdaResult(EndpointUrls.commonGetUrl(), (Object) reqData)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {

                    // After the default error handling the view gets onDataChanged, so it can
                    // react even though no package list arrives.
                    @Override
                    public void onError(APIException ex) {
                        super.onError(ex);
                        view.onDataChanged();
                    }

                    @Override
                    public void onSuccess(
                            PdaResult<NewPdaResult<Object>> data) {
                        // The payload is typed as Object, so gson turns it back into JSON and
                        // parses it as a list of TruckLoadingNewPackageEntity; a JSON array of two
                        // objects yields a two-element list for the view.
                        String str = gson.toJson(data.getPmaResult().getData());
                        List<TruckLoadingNewPackageEntity> pgkList = gson.fromJson(str, new TypeToken<List<TruckLoadingNewPackageEntity>>() {
                        }.getType());
                        view.onPackagesLoaded(pgkList);
                    }
                }));
        subscriptions.add(subs);
    }

    /**
     * Sends one scan record for a single waybill. The negated parameter is not put in the request;
     * it is only handed back to onWaybillScanned along with scanNo. scanNo is also passed to
     * onScanFailed so the view can label the failed result.
     */
    @Override
    public void scanWaybill(LoginVo loginVo, TruckLoadingNewWaybillEntity waybill, boolean negated, String scanNo) {
        view.showLoading();

        BodyTruckPackageScan pms = new BodyTruckPackageScan();
        String waybillNo = waybill.getCargoNo();
        RequestUtils.fillTruckOperator(pms, loginVo);
        pms.setOptOrgName(LoginDeptUtils.getDeptName2(loginVo));
        pms.setOptOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        pms.setTaskNo(waybill.getTaskNo());
        // The cargo number fills both the shipment number and the cargo number, and the serial
        // number is sent empty.
        pms.setShipmentNo(waybillNo);
        pms.setCargoNo(waybillNo);
        pms.setSerialNo("");
        pms.setProductCode(waybill.getProductCode());
        pms.setProductName(waybill.getProductName());
        // 以B开头的单号为包裹
        if (waybill.getCargoNo().startsWith("B")) {
            pms.setShipmentType("PACKAGE");  //包裹
        } else {
            pms.setShipmentType("WAYBILL");//运单
        }
        // Weight and volume must be non-null because doubleValue is called on them; a weight of
        // 12.5 is sent as the string "12.5".
        pms.setShipmentWeight(Double.toString(waybill.getCargoWeight().doubleValue()));
        pms.setShipmentVolume(Double.toString(waybill.getCargoVolume().doubleValue()));
        pms.setForced(waybill.getScanedType());
        // The request's negated flag is the inverse of the waybill's scanned state, not the
        // method's negated parameter: a waybill with isScaned false is sent with negated true.
        pms.setNegated(!waybill.getIsScaned());
        ReqDataBeanToUrl reqData = RequestUtils.buildUrlWithParams(pms, EndpointUrls.encloseScanUrl());

        Subscription subs = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), (Object) reqData)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {

                    @Override
                    public void onError(APIException ex) {
                        super.onError(ex);
                        view.onScanFailed(ex.getMessage(), scanNo);
                    }

                    @Override
                    public void onSuccess(
                            PdaResult<NewPdaResult<Object>> data) {
                        view.onWaybillScanned(waybill, negated, scanNo);
                    }
                }));
        subscriptions.add(subs);
    }

    /**
     * Uploads in one batch the pending waybills that are scanned and whose scanSubmit is 0 or 2.
     * waybillList is never read here; it is only passed back to the view. If no waybill qualifies,
     * an empty list is still posted.
     */
    @Override
    public void submitWaybills(LoginVo loginVo, List<TruckLoadingNewWaybillEntity> waybillList, List<TruckLoadingNewWaybillEntity> waybillPendingList, boolean force) {
        view.showLoading();

        List<BodyTruckPackageScan> pmsList = new ArrayList<>();
        for (int i = 0; i < waybillPendingList.size(); i++) {
            TruckLoadingNewWaybillEntity waybill = waybillPendingList.get(i);
            // Example: a pending waybill with isScaned true and scanSubmit 1 is skipped, while the
            // same waybill with scanSubmit 2 is included.
            if ((waybill.getIsScaned()) && ((waybill.getScanSubmit() == 0) || (waybill.getScanSubmit() == 2))) {
                BodyTruckPackageScan pms = new BodyTruckPackageScan();
                String waybillNo = waybill.getCargoNo();
                RequestUtils.fillTruckOperator(pms, loginVo);
                pms.setOptOrgName(LoginDeptUtils.getDeptName2(loginVo));
                pms.setOptOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
                // Unlike the single scan, each batch record carries the waybill's stored scan time
                // as its operation time.
                pms.setOptTime(waybill.getPmaScanTime());
                pms.setTaskNo(waybill.getTaskNo());
                pms.setShipmentNo(waybillNo);
                pms.setCargoNo(waybillNo);
                pms.setSerialNo("");
                pms.setProductCode(waybill.getProductCode());
                pms.setProductName(waybill.getProductName());
                // 以B开头的单号为包裹
                if (waybill.getCargoNo().startsWith("B")) {
                    pms.setShipmentType("PACKAGE");  //包裹
                } else {
                    pms.setShipmentType("WAYBILL");//运单
                }
                pms.setShipmentWeight(Double.toString(waybill.getCargoWeight().doubleValue()));
                pms.setShipmentVolume(Double.toString(waybill.getCargoVolume().doubleValue()));
                pms.setForced(waybill.getScanedType());
                // Every batch record is sent with negated true, whatever the waybill's state.
                pms.setNegated(true);
                if (!waybill.getIsScaned()) {
                    waybill.setScanSubmit(1);
                    waybill.setScanSubmitErrorMsg("");
                }
                pmsList.add(pms);
            }
        }
        ReqDataBeanToUrl reqData = RequestUtils.buildUrlWithParams(pmsList, EndpointUrls.encloseScanListUrl());
        Subscription subs = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), (Object) reqData)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {

                    @Override
                    public void onError(APIException ex) {
                        super.onError(ex);
                        // After the default error handling both lists go back to the view
                        // unchanged through onWaybillListChanged.
                        view.onWaybillListChanged(waybillList, waybillPendingList);
                    }

                    @Override
                    public void onSuccess(
                            PdaResult<NewPdaResult<Object>> data) {
                        // The per-record submit results are parsed into TakeStockScanSubmitList
                        // entries and passed to onSubmitReady together with both lists and the
                        // force flag.
                        String str = gson.toJson(data.getPmaResult().getData());
                        List<TakeStockScanSubmitList> scanSubmitList =
                                gson.fromJson(str, new TypeToken<List<TakeStockScanSubmitList>>() {
                                }.getType());
                        view.onSubmitReady(waybillList, waybillPendingList, scanSubmitList, force);
                    }
                }));
        subscriptions.add(subs);

    }

    /**
     * Submits the whole task, identified by taskNo and origin org code, to the submit URL. There
     * is no onError override, so a failure gets only the default handling, and onTaskSubmitted is
     * called on success alone.
     */
    @Override
    public void saveTask(LoginVo loginVo, TruckLoadingNewTaskEntity task) {
        view.showLoading();

        BodyTruckCreatePartner btcp = new BodyTruckCreatePartner();
        RequestUtils.fillTruckOperator(btcp, loginVo);
        btcp.setOptOrgName(LoginDeptUtils.getDeptName2(loginVo));
        btcp.setOptOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        btcp.setTaskNo(task.getTaskNo());
        btcp.setOrigOrgCode(task.getOrigOrgCode());
        ReqDataBeanToUrl reqData = RequestUtils.buildUrlWithParams(btcp, EndpointUrls.submitEncloseUrl());
        Subscription subs = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), (Object) reqData)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> data) {
                        view.onTaskSubmitted(task);
                    }
                }));
        subscriptions.add(subs);
    }

    /**
     * Posts a record built by RequestUtils.buildSynthesizeVo directly to the message-record URL,
     * without calling showLoading. The response is ignored, and this method adds no view callback
     * for either outcome.
     */
    @Override
    public void savePackage(LoginVo loginUser, String packageNo, String expPackage, String optCode) {

        PmaSynthesizeVo submit = RequestUtils.buildSynthesizeVo(loginUser, packageNo, expPackage, optCode);
        Subscription subs = callback.callPdaResponseA(EndpointUrls.msgRecordUrl(), submit)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
                    @Override
                    public void onSuccess(PdaResponse data) {
                    }
                }));
        subscriptions.add(subs);
    }

}

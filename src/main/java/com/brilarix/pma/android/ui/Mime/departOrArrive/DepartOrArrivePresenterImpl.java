/*
 * Implements the departure and arrival presenter. Each public method puts the view into its
 * loading state, builds a request body from the login context and task data, pairs it with an
 * endpoint path, and sends it through the inherited callback. The resulting Subscription is added
 * to the inherited subscriptions collection. Responses arrive as loosely typed payloads, which are
 * re-serialized with Gson and parsed into concrete result classes before the matching view method
 * is called. The confirmation methods share one pattern: a true status reaches onDepartConfirmed,
 * and otherwise the server message becomes an APIException passed to the callback's onError.
 */
package com.brilarix.pma.android.ui.Mime.departOrArrive;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.BodyArrivalConfirm;
import com.brilarix.pma.android.entitys.RequestParamete.BodyDepartAndArrivalConfirm;
import com.brilarix.pma.android.entitys.RequestParamete.BodyPathAnalysis;
import com.brilarix.pma.android.entitys.RequestParamete.BodySearchAllDepartureArrival;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BodyBindSealForPda;
import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BodyCheckSealForPda;
import com.brilarix.pma.android.entitys.response.DAPDAResult;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.PathAnalysisEntity;
import com.brilarix.pma.android.entitys.response.ResponseDepartureArrivaleEntity;
import com.brilarix.pma.android.entitys.response.base.BaseGISResP;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.truckNew.NewPdaResult;
import com.brilarix.pma.android.entitys.response.unloadNew.ForcedArrivalEntity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出发和到达
 */

public class DepartOrArrivePresenterImpl extends BasePresenter<DepartOrArriveContract.DepartOrArriveView> implements
        DepartOrArriveContract.DepartOrArrivePresenter {

    /**
     * Hands the view to BasePresenter, and every method below reaches it through the inherited
     * view field.
     */
    public DepartOrArrivePresenterImpl(DepartOrArriveContract.DepartOrArriveView view) {
        super(view);
    }

    /**
     * Sends deptCode and a fixed pmaRequestTag as parameters through the common GET path. The view
     * hears onGrayDataLoaded only when the parsed result reports status true, and this method
     * makes no view call otherwise.
     */
    @Override
    public void loadGrayBaseData(String deptCode) {
        view.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("deptCode", deptCode);
        map.put("pmaRequestTag", "getGrayBaseDataOnTransportDept");

        // The parameter map and the gray base data endpoint path are combined into one
        // ReqDataBeanToUrl, which is the object handed to the common GET call.
        final ReqDataBeanToUrl data = RequestUtils.buildUrlWithParams(map, EndpointUrls.grayBaseDataUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonGetUrl(), (Object) data)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> objectPdaResult) {
                        NewPdaResult<Object> earlyWarningPdaResult = objectPdaResult.getPmaResult();
                        // getData is untyped, so it is written back to JSON and parsed as
                        // DAPDAResult to read its status flag.
                        DAPDAResult namePdaResult = gson.fromJson(gson.toJson(earlyWarningPdaResult.getData()), DAPDAResult.class);
                        if (namePdaResult.isStatus()) {
                            view.onGrayDataLoaded();
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void searchDepartures(LoginVo loginVo, final String deptType) {
        view.showLoading();

        BodySearchAllDepartureArrival body = new BodySearchAllDepartureArrival();
        // deptType 8 goes to the server as 2, while the original 8 still reaches showArrivals. For
        // example, searchDepartures(vo, "8") posts deptType 2 with origOrgCode set, then calls
        // showArrivals(tasks, "8").
        if ("8".equals(deptType)) {
            body.setDeptType("2");
        } else {
            body.setDeptType(deptType);
        }

        // Types 0, 2 and 8 filter by origin organisation and type 1 by destination, each using the
        // dept code from getDeptCode3. Any other value sets neither code, so only deptType is
        // sent.
        if ("0".equals(deptType)) {
            body.setOrigOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        } else if ("1".equals(deptType)) {
            body.setDestOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        } else if ("2".equals(deptType) || "8".equals(deptType)) {
            body.setOrigOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
        }

        final ReqDataBeanToUrl data = RequestUtils.buildUrlWithParams(body, EndpointUrls.transportTaskQueryUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), (Object) data)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> objectPdaResult) {
                        NewPdaResult<Object> earlyWarningPdaResult = objectPdaResult.getPmaResult();
                        // The TypeToken keeps the list's element type despite erasure, so Gson
                        // builds ResponseDepartureArrivaleEntity objects rather than plain maps.
                        List<ResponseDepartureArrivaleEntity> tasks = gson.fromJson(gson.toJson(earlyWarningPdaResult.getData()),
                                new TypeToken<List<ResponseDepartureArrivaleEntity>>() {
                                }.getType());
                        // deptType here is the caller's original argument, captured as final for
                        // this callback.
                        view.showArrivals(tasks, deptType);
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Posts a departure confirmation keyed by truck task id, with the current user's name and code
     * and the department name and code. loginVo and its user entity are dereferenced directly, so
     * neither may be null.
     */
    @Override
    public void confirmDepart(LoginVo loginVo, String taskId) {
        view.showLoading();

        BodyDepartAndArrivalConfirm body = new BodyDepartAndArrivalConfirm();
        body.setTruckTaskId(taskId);
        body.setCurrentUser(loginVo.getUserEntity().getEmpName());
        body.setCurrentUserCode(loginVo.getUserEntity().getEmpCode());
        body.setCurrentDept(LoginDeptUtils.getDeptName2(loginVo));
        body.setCurrentDeptCode(LoginDeptUtils.getDeptCode3(loginVo));

        final ReqDataBeanToUrl data = RequestUtils.buildUrlWithParams(body, EndpointUrls.departConfirmUrl());
        Subscription subscription = callback.callPdaResponse(EndpointUrls.commonPostUrl(), data)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> objectPdaResponse) {
                        // The pmaResult payload is re-parsed as DAPDAResult, and its status
                        // decides between the success callback and the error path.
                        DAPDAResult namePdaResult = gson.fromJson(gson.toJson(objectPdaResponse.getPmaResult()), DAPDAResult.class);
                        if (namePdaResult.isStatus()) {
                            view.onDepartConfirmed();
                        } else {
                            // A false status becomes an APIException carrying the server's
                            // message, which is handed to this callback's own onError rather than
                            // to the view directly.
                            APIException e = new APIException();
                            e.setCode("");
                            e.setMessage(namePdaResult.getMessage());
                            onError(e);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Builds the same body as confirmDepart but sets the record id instead of the truck task id,
     * and posts to the arrival confirmation endpoint. Success is still reported as
     * onDepartConfirmed.
     */
    @Override
    public void confirmDepartById(LoginVo loginVo, String id) {
        view.showLoading();

        BodyDepartAndArrivalConfirm body = new BodyDepartAndArrivalConfirm();
        body.setId(id);
        body.setCurrentUser(loginVo.getUserEntity().getEmpName());
        body.setCurrentUserCode(loginVo.getUserEntity().getEmpCode());
        body.setCurrentDept(LoginDeptUtils.getDeptName2(loginVo));
        body.setCurrentDeptCode(LoginDeptUtils.getDeptCode3(loginVo));

        final ReqDataBeanToUrl data = RequestUtils.buildUrlWithParams(body, EndpointUrls.arrivalConfirmUrl());
        Subscription subscription = callback.callPdaResponse(EndpointUrls.commonPostUrl(), data)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> objectPdaResponse) {
                        DAPDAResult namePdaResult = gson.fromJson(gson.toJson(objectPdaResponse.getPmaResult()), DAPDAResult.class);
                        if (namePdaResult.isStatus()) {
                            view.onDepartConfirmed();
                        } else {
                            APIException e = new APIException();
                            e.setCode("");
                            e.setMessage(namePdaResult.getMessage());
                            onError(e);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Builds the same body as confirmDepart, keyed by truck task id, but posts it to the endpoint
     * from cancelDepartUrl. Response handling is identical to confirmDepart.
     */
    @Override
    public void confirmDepartByTask(LoginVo loginVo, String taskId) {
        view.showLoading();

        BodyDepartAndArrivalConfirm body = new BodyDepartAndArrivalConfirm();
        body.setTruckTaskId(taskId);
        body.setCurrentUser(loginVo.getUserEntity().getEmpName());
        body.setCurrentUserCode(loginVo.getUserEntity().getEmpCode());
        body.setCurrentDept(LoginDeptUtils.getDeptName2(loginVo));
        body.setCurrentDeptCode(LoginDeptUtils.getDeptCode3(loginVo));

        final ReqDataBeanToUrl data = RequestUtils.buildUrlWithParams(body, EndpointUrls.cancelDepartUrl());
        Subscription subscription = callback.callPdaResponse(EndpointUrls.commonPostUrl(), data)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> objectPdaResponse) {
                        DAPDAResult namePdaResult = gson.fromJson(gson.toJson(objectPdaResponse.getPmaResult()), DAPDAResult.class);
                        if (namePdaResult.isStatus()) {
                            view.onDepartConfirmed();
                        } else {
                            APIException e = new APIException();
                            e.setCode("");
                            e.setMessage(namePdaResult.getMessage());
                            onError(e);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Binds a seal to a vehicle with the fixed BIND seal type and BY_HAND bind type, stamped with
     * the device's current time. The department code and name come straight from getDeptEntity,
     * not from LoginDeptUtils as in the confirmation methods.
     */
    @Override
    public void bindSeal(LoginVo loginVo, String vehicleNo, String sealNo) {
        view.showLoading();

        BodyBindSealForPda body = new BodyBindSealForPda();
        body.setVehicleNo(vehicleNo);
        body.setSealNo(sealNo);
        body.setSealType("BIND");
        body.setBindType("BY_HAND");
        body.setSealTime(DateUtils.getCurrentTimeMillis());
        body.setSealerName(loginVo.getUserEntity().getEmpName());
        body.setSealerCode(loginVo.getUserEntity().getEmpCode());
        body.setDeptCode(loginVo.getDeptEntity().getDeptCode());
        body.setSealDeptCode(loginVo.getDeptEntity().getDeptCode());
        body.setSealDeptName(loginVo.getDeptEntity().getDeptName());

        final ReqDataBeanToUrl data = RequestUtils.buildUrlWithParams(body, EndpointUrls.bindSealUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), (Object) data)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> objectPdaResult) {
                        // Success needs only a completed call, because the response payload is not
                        // read.
                        view.onBindSealSuccess();
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Records a manual seal check for the vehicle and posts it to the endpoint from unbindSealUrl.
     * The checker and department come from the login in the same way bindSeal fills its sealer
     * fields.
     */
    @Override
    public void checkSeal(LoginVo loginVo, String vehicleNo, String sealNo) {
        view.showLoading();

        BodyCheckSealForPda body = new BodyCheckSealForPda();
        body.setVehicleNo(vehicleNo);
        body.setCheckSealNo(sealNo);
        body.setCheckType("BY_HAND");
        // checkTime is the device clock when the body is built, not the time the server receives
        // it.
        body.setCheckTime(DateUtils.getCurrentTimeMillis());
        body.setCheckerName(loginVo.getUserEntity().getEmpName());
        body.setCheckerCode(loginVo.getUserEntity().getEmpCode());
        body.setDeptCode(loginVo.getDeptEntity().getDeptCode());
        body.setCheckSealDeptCode(loginVo.getDeptEntity().getDeptCode());
        body.setCheckSealDeptName(loginVo.getDeptEntity().getDeptName());

        final ReqDataBeanToUrl data = RequestUtils.buildUrlWithParams(body, EndpointUrls.unbindSealUrl());
        Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonPostUrl(), (Object) data)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
                    @Override
                    public void onSuccess(PdaResult<NewPdaResult<Object>> objectPdaResult) {
                        // As in bindSeal, the payload is ignored and only a completed call
                        // triggers the view.
                        view.onCheckSealSuccess();
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Requests path analysis from the given position to the task's destination organisation. The
     * entity is captured as final so showPath can return it with the result.
     */
    @Override
    public void analyzePath(double lat, double lon, final ResponseDepartureArrivaleEntity entity) {
        view.showLoading();

        BodyPathAnalysis body = new BodyPathAnalysis();
        body.setX1(lat);
        body.setY1(lon);
        body.setDestinationCdoe(entity.getDestOrgCode());
        body.setDistanceType("Z");

        final ReqDataBeanToUrl data = RequestUtils.buildUrlWithParams(body, EndpointUrls.pathAnalysisUrl());
        Subscription subscription = callback.callPdaResponse(EndpointUrls.commonPostUrl(), data)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> objectPdaResponse) {
                        // The pmaResult is re-parsed as BaseGISResP, and its success flag decides
                        // whether the data is parsed further into PathAnalysisEntity.
                        BaseGISResP result = gson.fromJson(gson.toJson(objectPdaResponse.getPmaResult()), BaseGISResP.class);
                        if (result.isSuccess()) {
                            PathAnalysisEntity pathAnalysisEntity = gson.fromJson(gson.toJson(result.getData()), PathAnalysisEntity.class);
                            view.showPath(pathAnalysisEntity, entity);
                        } else {
                            // An unsuccessful GIS result still reaches the view, as showPath with
                            // a null path, so showPath must accept null.
                            view.showPath(null, entity);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Confirms arrival for a listed task. The origin and destination codes come from the entity,
     * its truckTaskId is sent as id, operate type is fixed at 2, and the arrival time is the
     * device clock at call time.
     */
    @Override
    public void confirmArrival(LoginVo loginVo, ResponseDepartureArrivaleEntity entity) {
        view.showLoading();

        BodyArrivalConfirm body = new BodyArrivalConfirm();
        body.setDepartOrgCode(entity.getOrigOrgCode());
        body.setDestOrgCode(entity.getDestOrgCode());
        body.setId(entity.getTruckTaskId());
        body.setOperateType("2");
        body.setArrTime(DateUtils.getCurrentTimeMillis());
        body.setCurrentUser(loginVo.getUserEntity().getEmpName());
        body.setCurrentUserCode(loginVo.getUserEntity().getEmpCode());
        body.setCurrentDept(LoginDeptUtils.getDeptName2(loginVo));
        body.setCurrentDeptCode(LoginDeptUtils.getDeptCode3(loginVo));

        // Uses the same arrival confirmation endpoint as confirmDepartById, differing only in the
        // body fields it fills.
        final ReqDataBeanToUrl data = RequestUtils.buildUrlWithParams(body, EndpointUrls.arrivalConfirmUrl());
        Subscription subscription = callback.callPdaResponse(EndpointUrls.commonPostUrl(), data)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> objectPdaResponse) {
                        DAPDAResult result = gson.fromJson(gson.toJson(objectPdaResponse.getPmaResult()), DAPDAResult.class);
                        if (result.isStatus()) {
                            view.onDepartConfirmed();
                        } else {
                            APIException e = new APIException();
                            e.setCode("");
                            e.setMessage(result.getMessage());
                            onError(e);
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * Sends the ForcedArrivalEntity as given, without a ReqDataBeanToUrl wrapper, to acrossAcUrl
     * via callPdaResponseA. loginVo is not read here.
     */
    @Override
    public void forceArrival(LoginVo loginVo, ForcedArrivalEntity forcedArrivalEntity) {
        view.showLoading();

        Subscription subscription = callback.callPdaResponseA(EndpointUrls.acrossAcUrl(), forcedArrivalEntity)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
                    @Override
                    public void onSuccess(PdaResponse pdaResponse) {

                    }
                }));
        subscriptions.add(subscription);
    }

}

/*
 * Sends the unload screen's network requests and passes each reply, parsed into a typed object, to
 * the view. Every public method except reportSynthesize first calls view.showLoading, then builds
 * a request and subscribes through createObserver with a DefaultResultCallback. Each resulting
 * Subscription goes into the inherited subscriptions collection. Requests take one of two routes.
 * Task, scan and finish calls wrap a body and endpoint in a ReqDataBeanToUrl and send it through
 * callNewPdaResult to commonGetUrl or commonPostUrl. Delivery calls build a JSON string tagged
 * with a service code and post it to dlvSignUrl. Express task loads and logistics loads both
 * continue into queryInstocked before the view receives them.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew.waybill;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.PmaSynthesizeVo;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.unload.BodyBeanUnloadAddClerkExp;
import com.brilarix.pma.android.entitys.RequestParamete.unload.BodyBeanUnloadScan;
import com.brilarix.pma.android.entitys.RequestParamete.unload.WaybillStatusList;
import com.brilarix.pma.android.entitys.RequestParamete.unloadNew.BodyUnloadNew;
import com.brilarix.pma.android.entitys.RequestParamete.unloadNew.BodyUnloadNewWaybillScan;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.truckNew.NewPdaResult;
import com.brilarix.pma.android.entitys.response.unload.UnloadAddClerkExpResponseBean;
import com.brilarix.pma.android.entitys.response.unload.entity.UnloadLogisticsExpResponseBean;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillResponse;
import com.brilarix.pma.android.entitys.response.unloadNew.WKScanResponse;
import com.brilarix.pma.android.entitys.response.unloadNew.WaybillExtendEntity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every field used here (view, gson, callback, subscriptions) comes from BasePresenter, and the
 * class adds none. Calls can therefore overlap, and each reply reaches the right place only
 * through the final parameters its callback captured.
 */
public class WaybillPresenterImpl extends
		BasePresenter<UnloadWaybillContract.WaybillView> implements
		UnloadWaybillContract.WaybillPresenter {

	public WaybillPresenterImpl(UnloadWaybillContract.WaybillView view) {
		super(view);
	}

	/**
	 * 加载任务运单数据<br/>
	 * 
	 * @param cargoType
	 *            , 运单类型： LTL: 零担、EXP: 快递
	 */
	@Override
	public void loadTaskWaybills(LoginVo loginVo, String orderNo,
			final String cargoType) {
		view.showLoading();
		// 查询卸车任务运单进行扫描
		Map<String, String> requestMap = new HashMap<>();
		// The query map holds the department code, the task number, the cargo type and a fixed
		// pmaRequestTag. It is turned into a GET through commonGetUrl, with the task-detail
		// endpoint wrapped inside.
		requestMap.put("optOrgCode", loginVo.getDeptEntity()
				.getDeptCode());
		requestMap.put("taskNo", orderNo);// 卸车任务编号
		requestMap.put("cargoType", cargoType);
		requestMap.put("pmaRequestTag",
				"unload_getUnloadNew_Four");
		// 生成URL
		ReqDataBeanToUrl queryTaskUrl = RequestUtils.buildUrlWithParams(
				requestMap, EndpointUrls.unloadTaskDetailUrl());

		Subscription subscription = callback.callNewPdaResult(EndpointUrls.commonGetUrl(),
				(Object) queryTaskUrl).subscribe(
				createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {

					@Override
					public void onError(APIException ex) {
						super.onError(ex);
						// Base error handling runs first; then the view is told the load failed so
						// it can leave its loading state.
						view.onRequestFailed();
					}

					@Override
					public void onSuccess(
							PdaResult<NewPdaResult<Object>> response) {
						// The data arrives as an untyped Object, which Gson holds as nested maps.
						// Serialising it back to JSON and parsing it again is how it becomes an
						// UnloadNewWaybillResponse.
						String waybillJson = gson.toJson(response.getPmaResult()
								.getData());

						UnloadNewWaybillResponse waybillResponse = gson
								.fromJson(waybillJson,
										UnloadNewWaybillResponse.class);
						// Only "EXP" goes on to the in-stock lookup. "LTL", any other value and
						// null go straight to the view with no extension list.
						if ("EXP"
								.equals(cargoType)) {
							queryInstocked(false, cargoType, waybillResponse);
						} else {
							view.showWaybillDetail(waybillResponse,
									cargoType, null);
						}
					}
				}));
		subscriptions.add(subscription);
	}

	/**
	 * 扫描运单(单条)<br/>
	 * 
	 * @param loginVo
	 * @param waybill
	 * @param isUnload
	 * @param cargoType
	 */
	@Override
	public void scanWaybill(final LoginVo loginVo,
			final UnloadNewWaybillEntity waybill, final boolean isUnload,
			final String cargoType) {
		view.showLoading();
		// 提交扫描运单信息
		BodyUnloadNewWaybillScan waybillScan = new BodyUnloadNewWaybillScan();
		// The operator fields come from the login, and the rest of the body is copied from the
		// scanned entity.
		RequestUtils.fillTruckOperator(waybillScan, loginVo);
		waybillScan.setTaskNo(waybill.getTaskNo());// 任务号
		waybillScan.setCargoNo(waybill.getCargoNo());// 运单号(零担*、快递*)
		waybillScan.setSerialNo(waybill.getSerialNo());// 运单单号(部分零担数据有此值)
		waybillScan.setCargoType(waybill.getCargoType());// 运单类型(零担、快递)
		// Entities that WaybillResolver creates for numbers outside the task carry scanedType
		// true. Those are sent forced with scanStatus "more" and no origin, destination or
		// pre-bill fields. Entries from the task list send those fields, with forced "false" and
		// scanStatus "normal".
		if (!waybill.getScanedType()) {
			waybillScan.setOrigOrgName(waybill.getRecieveDepart());
			waybillScan.setDestOrgName(waybill.getDestinationCode());
			waybillScan.setPreBillNo(waybill.getPreBillNo());
			waybillScan.setForced("false");
			waybillScan.setScanStatus("normal");
		} else {
			waybillScan.setForced("true");
			waybillScan.setScanStatus("more");
		}
		// Each scan counts as one piece, while loadQty reports the waybill's total piece count.
		waybillScan.setScanPiece("1");
		waybillScan.setWeight(waybill.getWeight());
		waybillScan.setVolume(waybill.getVolumn());
		waybillScan.setLoadQty(waybill.getTotalPieces());

		String urlScan = EndpointUrls.unloadScanUrl();
		// The same body is posted either way, and isUnload only picks the endpoint. False sends it
		// to the cancel-unload scan URL instead of the unload scan URL.
		if (!isUnload) {
			// 取消卸车
			urlScan = EndpointUrls.cancelUnloadScanUrl();
		}
		// 生成URL
		ReqDataBeanToUrl queryTaskUrl = RequestUtils.buildUrlWithParams(
				waybillScan, urlScan);
		Subscription subscription = callback.callNewPdaResult(
				EndpointUrls.commonPostUrl(), (Object) queryTaskUrl).subscribe(
				createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
					@Override
					public void onError(APIException ex) {
						super.onError(ex);
						view.onScanError(ex.getMessage(), cargoType);
					}

					@Override
					public void onSuccess(
							PdaResult<NewPdaResult<Object>> response) {
						// The very entity object and flags that were sent are passed back, so the
						// view can mark that row without another lookup.
						view.onScanSuccess(waybill, isUnload, cargoType);

					}
				}));
		subscriptions.add(subscription);
	}

	/**
	 * 提交已扫描运单<br/>
	 * <br/>
	 * 
	 * @param loginVo
	 * @param dataList
	 * @param allList
	 * @param isUnload
	 */
	@Override
	public void submitScannedWaybills(final LoginVo loginVo,
			final List<UnloadNewWaybillEntity> dataList,
			final List<UnloadNewWaybillEntity> allList, final boolean isUnload) {
		view.showLoading();
		List<BodyUnloadNewWaybillScan> params = new ArrayList<>();
		// Only allList is walked. dataList is never read here and is handed back to the view
		// untouched. An entry is sent only if beScaned is true and scanSubmit is 0 or 2. For
		// example, four scanned entries with scanSubmit 0, 1, 2 and 2 give three request bodies.
		for (int i = 0; i < allList.size(); i++) {
			UnloadNewWaybillEntity waybill = allList.get(i);
			if (waybill.getBeScaned()) {
				if (waybill.getScanSubmit() == 0
						|| waybill.getScanSubmit() == 2) {
					// 批量提交扫描运单信息
					BodyUnloadNewWaybillScan waybillScan = new BodyUnloadNewWaybillScan();
					RequestUtils.fillTruckOperator(waybillScan, loginVo);
					waybillScan.setTaskNo(waybill.getTaskNo());// 任务号
					waybillScan.setCargoNo(waybill.getCargoNo());// 运单号(零担*、快递*)
					waybillScan.setSerialNo(waybill.getSerialNo());// 运单单号(部分零担数据有此值)
					waybillScan.setCargoType(waybill.getCargoType());// 运单类型(零担、快递)
					// Unlike the single scan, the batch sends optTime, which holds the time set
					// when the barcode was resolved.
					waybillScan.setOptTime(waybill.getPmaScanTime());
					waybillScan.setLoadQty(waybill.getTotalPieces());

					if (!waybill.getScanedType()) {
						waybillScan.setOrigOrgName(waybill.getRecieveDepart());
						waybillScan.setDestOrgName(waybill
								.getDestinationCode());
						waybillScan.setPreBillNo(waybill.getPreBillNo());

						waybillScan.setForced("false");
						waybillScan.setScanStatus("normal");
					} else {
						waybillScan.setForced("true");
						waybillScan.setScanStatus("more");
					}
					waybillScan.setScanPiece("1");
					waybillScan.setWeight(waybill.getWeight());
					waybillScan.setVolume(waybill.getVolumn());
					params.add(waybillScan);
				}
			}// end if
		}
		// All collected bodies go in one batch request, and it is sent even when no entry
		// qualified.
		String urlScan = EndpointUrls.unloadScanBatchUrl();
		// 生成URL
		ReqDataBeanToUrl queryTaskUrl = RequestUtils.buildUrlWithParams(params,
				urlScan);

		Subscription subscription = callback.callNewPdaResult(
				EndpointUrls.commonPostUrl(), (Object) queryTaskUrl).subscribe(
				createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {

					@Override
					public void onError(APIException ex) {
						super.onError(ex);
						// On failure the view redraws both lists as they were, so the unsent
						// entries stay pending.
						view.showWaybillLists(dataList, allList);
					}

					@Override
					public void onSuccess(
							PdaResult<NewPdaResult<Object>> response) {
						String resultJson = gson.toJson(response.getPmaResult()
								.getData());

						// The reply's data is re-parsed into a list of per-waybill results. A
						// TypeToken is needed because a plain List class would lose its element
						// type.
						List<TakeStockScanSubmitList> waybillScanResponse = gson
								.fromJson(
										resultJson,
										new TypeToken<List<TakeStockScanSubmitList>>() {
										}.getType());

						view.showSubmitResult(dataList, allList,
								waybillScanResponse, isUnload);
					}
				}));

		subscriptions.add(subscription);
	}

	/**
	 * 批量扫描<br/>
	 * 
	 * @param loginVo
	 * @param deliverNo
	 * @param dataList
	 * @param isOk
	 */
	@Override
	public void scanWaybills(final LoginVo loginVo, final String deliverNo,
			final List<UnloadNewWaybillEntity> dataList, final boolean isOk) {
		// 显示加载中
		view.showLoading();
		// One status entry is built per entity, carrying only its cargo number. scanFlag is "1"
		// when isOk is true and "2" otherwise, so the whole batch shares one flag.
		List<WaybillStatusList> waybillList = new ArrayList<WaybillStatusList>();
		for (UnloadNewWaybillEntity waybillEntity : dataList) {
			WaybillStatusList WaybillStatusEntity = new WaybillStatusList();
			if (isOk) {
				WaybillStatusEntity.setScanFlag("1");
			} else {
				WaybillStatusEntity
						.setScanFlag("2");
			}
			WaybillStatusEntity.setWaybillNO(waybillEntity.getCargoNo());
			waybillList.add(WaybillStatusEntity);
		}
		BodyBeanUnloadScan waybillScan = new BodyBeanUnloadScan();
		waybillScan.setCreateOrgCode(LoginDeptUtils.getDeptCode3(loginVo));
		waybillScan.setDeliverNO(deliverNo);
		waybillScan.setWaybillStatusList(waybillList);

		// The body is wrapped with service code "WK_DERY_19" and the authorised department, then
		// posted as a JSON string to dlvSignUrl.
		String params = RequestUtils.buildRequestJsonByAuthDept(loginVo,
				"WK_DERY_19", gson.toJson(waybillScan));

		// 执行扫描WK操作
		Subscription subscription = callback.callReponseBase(
				EndpointUrls.dlvSignUrl(), params).subscribe(
				createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
					@Override
					public void onError(APIException ex) {
						super.onError(ex);
						// Errors are reported against the first entity's cargo number.
						view.onScanError(ex.getMessage(), dataList.get(0)
								.getCargoNo());
					}

					@Override
					public void onSuccess(ReponseBaseBean<Object> response) {
						// The result sits in the inner retValue of the first outer retValue entry
						// and is re-parsed into WKScanResponse. Only isSuccess equal to "Y" counts
						// as success. Any other value, null included, sends the server's message
						// to onScanError.
						WKScanResponse waybillResponse = gson.fromJson(gson
								.toJson(response.getRetValue().get(0)
										.getRetValue()), WKScanResponse.class);

						if ("Y"
								.equals(waybillResponse.getIsSuccess())) {
							view.showScanResult(waybillResponse, dataList,
									isOk);
						} else {
							view.onScanError(waybillResponse.getMsg(), dataList
									.get(0).getCargoNo());
						}
					}
				}));

		subscriptions.add(subscription);
	}

	/**
	 * 提交并完成任务<br/>
	 * <br/>
	 * 
	 * @param loginVo
	 * @param deliverNo
	 */
	@Override
	public void submitUnload(final LoginVo loginVo, final String deliverNo) {
		view.showLoading();

		// The task is submitted with a fixed submitFlag of "2" under service code "WK_DERY_20",
		// using the three-level department code.
		Map<String, String> params = new HashMap<String, String>();
		params.put("deliverNO", deliverNo);
		params.put("createOrgCode", LoginDeptUtils.getDeptCode3(loginVo));
		params.put("submitFlag", "2");
		String paramsJson = RequestUtils.buildRequestJsonByAuthDept(loginVo,
				"WK_DERY_20", gson.toJson(params));
		Subscription subscription = callback.callReponseBase(
				EndpointUrls.dlvSignUrl(), paramsJson).subscribe(
				createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
					@Override
					public void onSuccess(ReponseBaseBean<Object> response) {
						WKScanResponse waybillResponse = gson.fromJson(gson
								.toJson(response.getRetValue().get(0)
										.getRetValue()), WKScanResponse.class);
						// The view hears only of success. On a non-"Y" reply the message is shown
						// as an error toast. Transport errors get only the base callback's
						// handling, since onError is not overridden.
						if ("Y"
								.equals(waybillResponse.getIsSuccess())) {
							view.onSubmitSuccess();
						} else {
							ToastUtils.showErrorMessage(waybillResponse.getMsg());
						}
					}
				}));

		subscriptions.add(subscription);
	}

	/**
	 * 提交并完成任务<br/>
	 * <br/>
	 * 
	 * @param loginVo
	 * @param orderNo
	 */
	@Override
	public void finishUnload(LoginVo loginVo, String orderNo, String type) {
		view.showLoading();
		// 扫描提交
		BodyUnloadNew waybillSubmit = new BodyUnloadNew();
		RequestUtils.fillTruckOperator(waybillSubmit, loginVo);
		waybillSubmit.setTaskNo(orderNo);// 卸车任务号

		// 生成URL
		ReqDataBeanToUrl queryTaskUrl = RequestUtils.buildUrlWithParams(
				waybillSubmit, EndpointUrls.submitUnloadTaskUrl());

		Subscription subscription = callback.callNewPdaResult(
				EndpointUrls.commonPostUrl(), (Object) queryTaskUrl).subscribe(
				createObserver(new DefaultResultCallback<PdaResult<NewPdaResult<Object>>>() {
					@Override
					public void onSuccess(
							PdaResult<NewPdaResult<Object>> response) {

						view.onFinishSuccess();
					}
				}));
		subscriptions.add(subscription);
	}

	/**
	 * 增加小件员分派<br/>
	 * <br/>
	 * 
	 * @param loginVo
	 * @param taskEntity
	 */
	@Override
	public void addClerkExp(UnloadNewTaskEntity taskEntity, LoginVo loginVo) {
		view.showLoading();

		// The logged-in user is recorded both as creator and as delivery employee, under the
		// three-level department code and the two-level department name.
		String empCode = loginVo.getUserEntity().getEmpCode();
		String empName = loginVo.getUserEntity().getEmpName();
		String orgCode = LoginDeptUtils.getDeptCode3(loginVo);
		String orgName = LoginDeptUtils.getDeptName2(loginVo);

		// 参数
		BodyBeanUnloadAddClerkExp requestParams = new BodyBeanUnloadAddClerkExp();
		requestParams.setArrivalVehicleNO(taskEntity.getVehicleNo());
		requestParams.setArrivalVehicleTaskdetail(null);
		// The commit time is the current time in milliseconds, while operationTime is the fixed
		// string "0".
		requestParams.setCommitTime(DateUtils.getCurrentTimeMillis());
		requestParams.setCreateNO(empCode);
		requestParams.setCreateName(empName);
		requestParams.setCreateOrgCode(orgCode);
		requestParams.setCreateOrgName(orgName);
		requestParams.setDeliverEmpNO(empCode);
		requestParams.setDeliverEmpName(empName);
		requestParams.setDeliverNO(taskEntity.getTaskNo());
		// The plate number is the employee code with a fixed one-character prefix.
		requestParams.setDeliverPlateNO("德" + empCode);
		// The handover type, device code, task source and temp-point flags are constants. The
		// operation org and operator fields are left null.
		requestParams.setHandoverType("KDRK");
		requestParams.setOperationDeviceCode("HHR201603070912");
		requestParams.setOperationOrgCode(null);
		requestParams.setOperationOrgName(null);
		requestParams.setOperationTime("0");
		requestParams.setOperatorNO(null);
		requestParams.setOperatorName(null);
		requestParams.setTaskSource("HHRANDROID");
		requestParams.setTempPoint("N");
		requestParams.setTempPointCar("");

		// This call uses buildMobileJsonByAuthDept with service code "WK_DERY_27", not
		// buildRequestJsonByAuthDept.
		String paramJSON = RequestUtils.buildMobileJsonByAuthDept(loginVo,
				"WK_DERY_27", gson.toJson(requestParams));
		Subscription subscription = callback.callReponseBase(
				EndpointUrls.dlvSignUrl(), paramJSON).subscribe(
				createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
					@Override
					public void onSuccess(ReponseBaseBean<Object> response) {
						// The clerk result is read from the first entry's inner retValue and
						// passed to the view as is. Failures get only the base error handling.
						String resultJson = gson.toJson(response.getRetValue()
								.get(0).getRetValue());
						UnloadAddClerkExpResponseBean logisticsExpResponseBean = gson
								.fromJson(resultJson,
										UnloadAddClerkExpResponseBean.class);

						view.showClerkExpResult(logisticsExpResponseBean);
					}
				}));
		subscriptions.add(subscription);
	}

	/**
	 * 提取物流追踪单号<br/>
	 * <br/>
	 * 
	 * @param loginVo
	 * @param taskEntity
	 */
	@Override
	public void loadLogisticsExp(LoginVo loginVo, UnloadNewTaskEntity taskEntity) {
		view.showLoading();

		// Logistics numbers are looked up by the task's vehicle number and the three-level
		// department code under service code "WK_DERYPART_17".
		Map<String, String> requestParams = new HashMap<>();
		requestParams.put("arrivalVehicleNo", taskEntity.getVehicleNo());
		requestParams.put("createOrgCode",
				LoginDeptUtils.getDeptCode3(loginVo));

		String paramJSON = RequestUtils.buildMobileJsonByAuthDept(loginVo,
				"WK_DERYPART_17", gson.toJson(requestParams));
		Subscription subscription = callback.callReponseBase(
				EndpointUrls.dlvSignUrl(), paramJSON).subscribe(
				createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
					@Override
					public void onError(APIException ex) {
						super.onError(ex);
						view.onRequestFailed();
					}

					@Override
					public void onSuccess(ReponseBaseBean<Object> response) {
						String resultJson = gson.toJson(response.getRetValue()
								.get(0).getRetValue());
						UnloadLogisticsExpResponseBean logisticsExpResponseBean = gson
								.fromJson(resultJson,
										UnloadLogisticsExpResponseBean.class);

						// The cargo type passed is empty because the logistics branch of
						// queryInstocked never reads it.
						queryInstocked(true, "", logisticsExpResponseBean);
					}
				}));
		subscriptions.add(subscription);
	}

	/**
	 * 上报整合记录<br/>
	 * 
	 * @param loginVo
	 * @param tripNo
	 * @param taskNo
	 * @param cargoNo
	 */
	@Override
	public void reportSynthesize(LoginVo loginVo, String tripNo,
			String taskNo, String cargoNo) {
		// The record body is built entirely by buildSynthesizeVo. No loading indicator is shown
		// and the success handler is empty, so the view gets no callback either way.
		PmaSynthesizeVo synthesizeVo = RequestUtils.buildSynthesizeVo(loginVo,
				tripNo, taskNo, cargoNo);
		Subscription subscription = callback.callPdaResponseZ(EndpointUrls.msgRecordUrl(),
				synthesizeVo).subscribe(
				createObserver(new DefaultResultCallback<PdaResponse>() {
					@Override
					public void onSuccess(PdaResponse t) {
					}
				}));
		subscriptions.add(subscription);
	}

	/**
	 * 查询是否入库
	 * 
	 * @param data
	 */
	@SuppressWarnings("unchecked")
	public void queryInstocked(final boolean isLogistics,
			final String cargoType, final Object data) {
		List<String> param = new ArrayList<>();
		if (isLogistics) {
			UnloadLogisticsExpResponseBean waybillResponse = (UnloadLogisticsExpResponseBean) data;
			// A null response or an empty list skips the request. The view receives the data at
			// once with a null extension list.
			if (waybillResponse == null
					|| waybillResponse.getNotInstockedList() == null
					|| waybillResponse.getNotInstockedList().size() == 0) {
				view.showLogisticsExp(waybillResponse, null);
				return;
			}
			for (int i = 0; i < waybillResponse.getNotInstockedList().size(); i++) {
				param.add(waybillResponse.getNotInstockedList().get(i)
						.getWaybillNo());
			}
		} else {
			UnloadNewWaybillResponse waybillResponse = (UnloadNewWaybillResponse) data;
			if (waybillResponse == null
					|| waybillResponse.getDetailDTOs() == null
					|| waybillResponse.getDetailDTOs().size() == 0) {
				view.showWaybillDetail(waybillResponse, cargoType, null);
				return;
			}
			for (int i = 0; i < waybillResponse.getDetailDTOs().size(); i++) {
				param.add(waybillResponse.getDetailDTOs().get(i).getCargoNo());
			}
		}

		view.showLoading();
		Subscription subscription = callback.callPdaResponse(
				EndpointUrls.freshPackageUrl(), param).subscribe(
				createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
					@Override
					public void onError(APIException ex) {
						// On failure the view still gets the original data, with a null extension
						// list, so the screen shows up without the extra details.
						super.onError(ex);
						if (isLogistics) {
							view.showLogisticsExp(
									(UnloadLogisticsExpResponseBean) data, null);
						} else {
							view.showWaybillDetail(
									(UnloadNewWaybillResponse) data, cargoType,
									null);
						}
					}

					@Override
					public void onSuccess(PdaResponse<Object> t) {
						// pmaResult is serialised and re-parsed into a typed list of
						// WaybillExtendEntity through a TypeToken.
						String strJson = gson.toJson(t.getPmaResult());
						List<WaybillExtendEntity> list = gson
								.fromJson(
										strJson,
										new TypeToken<List<WaybillExtendEntity>>() {
										}.getType());
						if (isLogistics) {
							view.showLogisticsExp(
									(UnloadLogisticsExpResponseBean) data, list);
						} else {
							view.showWaybillDetail(
									(UnloadNewWaybillResponse) data, cargoType,
									list);
						}
					}
				}));
		subscriptions.add(subscription);
	}

}

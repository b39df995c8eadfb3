/*
 * Sends the dictionary sync, waybill lookups and receiver-phone queries for the official-track
 * screen and passes each parsed result to the view. Every public method shows loading, builds a
 * request body, subscribes to a PdaApiService call through createObserver with a
 * DefaultResultCallback, and stores the Subscription in the inherited subscriptions collection.
 * Payloads arrive untyped, so each success handler writes them back to JSON with the inherited
 * gson and reads them into the concrete result class before calling the matching view method. The
 * view, gson and subscriptions fields are not declared here and come from BasePresenter.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.officialTrack;

import android.content.Context;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanIntegratedQuery;
import com.brilarix.pma.android.entitys.RequestParamete.DppdaRequestBase;
import com.brilarix.pma.android.entitys.RequestParamete.ExpSignCurrentServerTimeInfo;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.RequestParamete.SignCAIGetPhone;
import com.brilarix.pma.android.entitys.RequestParamete.jdzy.JDZYGetPhoneNumRequestDTO;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.SearchOrderReponse;
import com.brilarix.pma.android.entitys.response.SignCAIGetPhoneEntitys;
import com.brilarix.pma.android.entitys.response.base.ECSPdaResponseTwo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.jdzy.JDZYGetPhoneNumResponseDTO;
import com.brilarix.pma.android.entitys.response.officialTrack.DictionaryEntity;
import com.brilarix.pma.android.entitys.response.officialTrack.ExpWaybillInfoResultNew;
import com.brilarix.pma.android.entitys.response.officialTrack.LtlWaybillInfoResult;
import com.brilarix.pma.android.entitys.response.officialTrack.LtlWaybillTrack;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.Base64_;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.NetworkUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运单查询（官网轨迹）业务处理类
 */
public class OfficialTrackPresenterImpl extends BasePresenter<OfficialTrackContract.OfficialTrackView> implements OfficialTrackContract.OfficialTrackPresenter {
    private PdaApiService api = callback;

    /**
     * Hands the view to BasePresenter; every callback below reports through the inherited view
     * field.
     */
    public OfficialTrackPresenterImpl(OfficialTrackContract.OfficialTrackView view) {
        super(view);
    }

    /**
     * 同步字典
     */
    @Override
    public void queryDictionaries(LoginVo loginVo, String lastUpdateTime) {
        view.showLoading();
        // The body holds only lastUpdateTime, passed through unchecked, so a null or empty value
        // reaches the server as given.
        Map<String, String> body = new HashMap<>();
        body.put("lastUpdateTime", lastUpdateTime);
        ReqDataBeanToUrl request = RequestUtils.buildUrlRequest(loginVo, "", body, null);
        Subscription subscription = api.callPdaResponse(EndpointUrls.dictionaryUrl(), request)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        // getPmaResult is untyped, so it is written to JSON and re-read with a
                        // TypeToken to get a List<DictionaryEntity>; a null result becomes JSON
                        // null, which Gson parses back to null, so the view can receive a null
                        // list.
                        List<DictionaryEntity> list = gson.fromJson(gson.toJson(response.getPmaResult()),
                                new TypeToken<List<DictionaryEntity>>() {
                                }.getType());
                        view.showDictionaries(list);
                    }

                    @Override
                    public void onError(APIException e) {
                        view.showError(e.getMessage());
                    }
                }));
        // Stored so this request can be unsubscribed together with the others the presenter holds.
        subscriptions.add(subscription);
    }

    /**
     * 快递单号查询
     */
    @Override
    public void queryExpInfoNew(Context context, LoginVo loginVo, String waybillNo) {
        view.showLoading();
        // The express lookup body carries only the waybill number.
        BodyBeanIntegratedQuery body = new BodyBeanIntegratedQuery();
        body.setWaybillNo(waybillNo);
        ReqDataBeanToUrl request = RequestUtils.buildUrlRequest(loginVo, "", body, null);
        Subscription subscription = api.callPdaResponse(EndpointUrls.expressWaybillUrl(), request)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        // Same JSON round trip as the dictionary call, here into one
                        // ExpWaybillInfoResultNew; a null result reaches showExpInfoNew as null,
                        // whereas the LTL track handlers below drop null results.
                        view.showExpInfoNew(gson.fromJson(gson.toJson(response.getPmaResult()), ExpWaybillInfoResultNew.class));
                    }

                    @Override
                    public void onError(APIException e) {
                        view.showError(e.getMessage());
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * 零担单号查询：只有单号时查运单信息；带分支号时整合查询（运单信息与轨迹）
     */
    @Override
    public void queryLtlInfoBySerial(Context context, LoginVo loginVo, String waybillNo, String deptCode) {
        view.showLoading();
        // Both keys always go into the body, so deptCode is sent even when empty; it only decides
        // which endpoint is used.
        Map<String, String> body = new HashMap<>();
        body.put("waybillNo", waybillNo);
        body.put("deptCode", deptCode);
        ReqDataBeanToUrl request = RequestUtils.buildUrlRequest(loginVo, "", body, null);
        // For example, deptCode "" calls only ltlWaybillUrl and ends in showLtlInfo, while a
        // non-empty deptCode skips that call and issues the info and track requests below instead.
        if (PmaTextUtils.isEmpty(deptCode)) {
            subscriptions.add(api.callPdaResponse(EndpointUrls.ltlWaybillUrl(), request)
                    .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                        @Override
                        public void onSuccess(PdaResponse<Object> response) {
                            view.showLtlInfo(gson.fromJson(gson.toJson(response.getPmaResult()), LtlWaybillInfoResult.class));
                        }

                        @Override
                        public void onError(APIException e) {
                            view.showError(e.getMessage());
                        }
                    })));
            // Returning here keeps the plain lookup from also firing the summary and track
            // requests.
            return;
        }
        // With a branch code the info and track requests are subscribed one after the other
        // without chaining, so nothing here fixes which reply reaches the view first, and either
        // one can fail while the other succeeds, each calling showError on its own.
        subscriptions.add(api.callPdaResponse(EndpointUrls.ltlInfoUrl(), request)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        LtlWaybillTrack track = gson.fromJson(gson.toJson(response.getPmaResult()), LtlWaybillTrack.class);
                        // showLtlTrackSummary reads the result without a null check.
                        if (track != null) {
                            view.showLtlTrackSummary(track);
                        }
                    }

                    @Override
                    public void onError(APIException e) {
                        view.showError(e.getMessage());
                    }
                })));
        subscriptions.add(api.callPdaResponse(EndpointUrls.ltlTrackUrl(), request)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                        // The track endpoint's result is read into the same LtlWaybillTrack type;
                        // a null result is dropped, so showLtlTrack is never called with null and
                        // the view gets no callback at all in that case.
                        LtlWaybillTrack track = gson.fromJson(gson.toJson(response.getPmaResult()), LtlWaybillTrack.class);
                        if (track != null) {
                            view.showLtlTrack(track);
                        }
                    }

                    @Override
                    public void onError(APIException e) {
                        view.showError(e.getMessage());
                    }
                })));
    }

    /**
     * 查询收件人隐私号（菜鸟），请求体与派送签收的隐私号查询相同
     */
    @Override
    public void querySecretPhone(String empCode, String empName, final String waybillNo, String receiveAddress,
            String callerPhone, String operateType) {
        view.showLoading();
        SignCAIGetPhone caiGetPhone = new SignCAIGetPhone();
        // These fields are fixed literals sent on every call and do not depend on the arguments;
        // only the courier code and name, waybill, caller phone, address and end date vary.
        caiGetPhone.setBizExtend("{\"needShowRealNO\":\"2\"}");
        caiGetPhone.setCompanyId(107);
        caiGetPhone.setExtend("");
        caiGetPhone.setKdycode(empCode);
        caiGetPhone.setKdyName(empName);
        caiGetPhone.setNeedRecord(false);
        // The end date is the current time plus two days, formatted by DateUtils.formatDateTime; a
        // request made on day D carries day D+2 at the same time of day.
        caiGetPhone.setEndDate(DateUtils.formatDateTime(DateUtils.addDays(Calendar.getInstance().getTime(), 2)));
        caiGetPhone.setMailNO(waybillNo);
        caiGetPhone.setPhoneB(callerPhone);
        caiGetPhone.setReceiveAddress(receiveAddress);
        // digest over request JSON, shared secret and timestamp; the body sent is the signed JSON
        long timestamp = 0;
        String sign = null;
        // Fields set on caiGetPhone after this line would be neither signed nor sent, because both
        // the digest and the request use this one string.
        String json = gson.toJson(caiGetPhone);
        try {
            timestamp = DateUtils.getCurrentTimeMillis();
            // The digest input is JSON, then the secret, then the timestamp, concatenated in that
            // order; the same timestamp value is sent to callCaiPhone as a string, so both must
            // come from this single reading of the clock.
            sign = Base64_.encodeMd5Base64(json + "YOUR_DIGEST_SECRET" + timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Subscription subscription = api.callCaiPhone(json, sign, String.valueOf(timestamp), "YOUR_APP_KEY")
                .subscribe(createObserver(new DefaultResultCallback<SearchOrderReponse<SignCAIGetPhoneEntitys>>() {
                    @Override
                    public void onSuccess(SearchOrderReponse<SignCAIGetPhoneEntitys> response) {
                        // Success needs all three: result equal to the string "true", a non-null
                        // responseParam and its isSuccess flag; any other reply ends in an error
                        // toast and no view callback.
                        if ("true".equals(response.getResult()) && response.getResponseParam() != null
                                && response.getResponseParam().isSuccess()) {
                            // waybillNo is final so this anonymous callback can pass it back to
                            // the view alongside the secret number.
                            view.showSecretPhone(response.getResponseParam().getSecretNoX(), waybillNo);
                        } else {
                            ToastUtils.showErrorMessage("收货人电话号码查询失败");
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    /**
     * 查询京东收件人电话
     */
    @Override
    public void queryJdzyPhone(Context context, final String waybillNo, String empCode, String operateType) {
        view.showLoading();
        JDZYGetPhoneNumRequestDTO body = new JDZYGetPhoneNumRequestDTO();
        body.setWaybillNo(waybillNo);
        body.setSenderCode(empCode);
        // The info block carries the app version, network type name, request time in milliseconds,
        // local IP and a fixed device type, and is sent together with the body in one
        // DppdaRequestBase.
        ExpSignCurrentServerTimeInfo info = new ExpSignCurrentServerTimeInfo();
        info.setApkVersion(AppUtils.getVersionName(context));
        info.setNetType(NetworkUtils.getNetworkTypeName(context));
        info.setReqTime(DateUtils.getCurrentTimeMillis().toString());
        info.setIp(DeviceInfoUtils.getLocalIpAddress());
        info.setDeviceType("手机");
        DppdaRequestBase request = new DppdaRequestBase();
        request.setInfo(info);
        request.setBody(body);
        // callObject hands back an untyped payload, so the response envelope is parsed into
        // ECSPdaResponseTwo inside the callback rather than by the callback's type.
        Subscription subscription = api.callObject(EndpointUrls.jdCustomerPhoneUrl(), request)
                .subscribe(createObserver(new DefaultResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ECSPdaResponseTwo response = gson.fromJson(gson.toJson(o), ECSPdaResponseTwo.class);
                        String phone = "";
                        // Only the status string "200" is accepted; any other status leaves phone
                        // empty and falls through to the toast.
                        if ("200".equals(response.getStatus())) {
                            JDZYGetPhoneNumResponseDTO dto = gson.fromJson(gson.toJson(response.getData()), JDZYGetPhoneNumResponseDTO.class);
                            // dto is null when the envelope's data is null, which also leaves
                            // phone empty.
                            if (dto != null) {
                                // 有效手机号优先，其次座机
                                if (PmaTextUtils.isMobilePhone(dto.getReceiverMobile())) {
                                    phone = dto.getReceiverMobile();
                                } else if (PmaTextUtils.isNotBlank(dto.getReceiverTel())) {
                                    phone = dto.getReceiverTel();
                                }
                            }
                        }
                        // If receiverMobile fails isMobilePhone but receiverTel is non-blank, the
                        // landline number is shown; if neither is usable, the toast asks the user
                        // to dial the number printed on the waybill.
                        if (PmaTextUtils.isNotBlank(phone)) {
                            view.showPhone(phone, waybillNo);
                        } else {
                            ToastUtils.showErrorMessage("无真实号码，请按面单拨打！");
                        }
                    }
                }));
        subscriptions.add(subscription);
    }
}

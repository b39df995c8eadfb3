/*
 * Presenter for the login flow that sends each request through the API service and turns the
 * replies into view callbacks or values stored with PrefsHelper. Every method follows the same
 * pattern: build a request body, subscribe with createObserver around a DefaultResultCallback, and
 * add the Subscription to the shared subscriptions collection. The captcha path has two steps:
 * refreshCaptcha obtains a session id for the view, and the view then passes it to fetchCaptcha to
 * get the image body. login stores the token and reports success or failure. saveUserInfo,
 * saveConfig, saveEmployeeInfo and saveLoginVo cache product names, configuration switches and
 * usage records.
 */
package com.brilarix.pma.android.ui.Mime.LoginPage;

import com.brilarix.pma.android.api.PdaApiService;
import android.content.Context;
import android.text.TextUtils;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.Product;
import com.brilarix.pma.android.entitys.RequestParamete.BASE.InfoEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyLogin;
import com.brilarix.pma.android.entitys.RequestParamete.ConfigSwitchRequestDTO;
import com.brilarix.pma.android.entitys.RequestParamete.FormPostBody;
import com.brilarix.pma.android.entitys.RequestParamete.LoginListenterParams;
import com.brilarix.pma.android.entitys.RequestParamete.MoudleClick;
import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import com.brilarix.pma.android.entitys.response.ConfigSwitchResponseDTO;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.entitys.response.base.PdcPdaRes;
import com.brilarix.pma.android.entitys.response.unloadNew.RequestBaseEntity;
import com.brilarix.pma.android.ui.Mime.update.AppUpdater;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import rx.Subscription;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 登陆界面 presenter
 */
public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements
        LoginContract.LoginPresenter {
    /**
     * Field initializers run after super(view) returns, so this copies whatever the base presenter
     * assigned to callback in its constructor; if callback is reassigned later, this field keeps
     * the earlier reference.
     */
    private PdaApiService api = callback;


    public LoginPresenter(LoginContract.LoginView view) {
        super(view);
    }

    @Override
    public void saveEmployeeInfo(String empCode, String empName, String deptCode, String deptName,
            Context context) {

        LoginListenterParams loginParams =new LoginListenterParams();
        loginParams.setUserCode(empCode);
        loginParams.setUserName(empName);
        loginParams.setDeptCode(deptCode);
        loginParams.setDeptName(deptName);

        // The system type sent is the fixed prefix "HAndroid+" followed directly by the app's
        // version name.
        String versionName = "HAndroid+".concat(AppUpdater.getVersionName(context));
        loginParams.setSystemType(versionName);
        loginParams.setSystemVersion(DeviceInfoUtils.getOsVersion());
        loginParams.setSystemSerial(DeviceInfoUtils.getBuildId());
        loginParams.setSystemUUID(DeviceInfoUtils.getTelephonyDeviceId(context));
        loginParams.setPhoneName(DeviceInfoUtils.getBrand());
        // The reply is not used; onSuccess is empty, so this request only records the employee and
        // device details on the server.
        Subscription subscription = api.callPdaResponseA(EndpointUrls.loginMsgUrl(),
                loginParams).subscribe(createObserver(new DefaultResultCallback<PdaResponse>() {
            @Override
            public void onSuccess(PdaResponse result) {
            }
        }));
        subscriptions.add(subscription);
    }

    @Override
    public void refreshCaptcha() {
        Subscription subscription = api.callPdaString(EndpointUrls.sessionIdUrl()).
                subscribe(createObserver(new DefaultResultCallback<PdaResponse<String>>() {
                    @Override
                    public void onSuccess(PdaResponse<String> response) {
                        // Only a successful reply reaches the view; on failure the user sees a
                        // toast and the view is never given a session id, so no captcha fetch
                        // follows.
                        if(response.isSuccess()) {
                            view.onSessionIdReceived(response.getPmaResult());
                        } else {
                            ToastUtils.showErrorMessage("获取验证码SessionID失败");
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void fetchCaptcha(String sessionId, String macSn) {
        Map<String, String> params = new HashMap<>();
        // Only the session id is sent; macSn is not put into the request.
        params.put("sessionId", sessionId);
        Subscription subscription = api.callRawCookies(EndpointUrls.securityCodeUrl()
                , params).subscribe(createObserver(new DefaultResultCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody captcha) {
                // The raw response body goes to the view unparsed, so decoding the captcha image
                // is the view's job.
                view.onCaptchaLoaded(captcha);
            }
        }));
        subscriptions.add(subscription);
    }

    @Override
    public void saveUserInfo(final LoginVo loginVo) {
        Map<String, Object> productParams = new HashMap<>();
        BodyLogin body = new BodyLogin();

        Subscription subscription = api.callPdaResultByPath(EndpointUrls.productQueryUrl()
        ).subscribe(createObserver(new DefaultResultCallback<PdaResult<Object>>() {
            @Override
            public void onSuccess(PdaResult<Object> response) {
                if (response != null && response.getPmaResult() != null) {
                    // Serialising the generic result back to JSON and parsing it with a TypeToken
                    // converts Gson's untyped maps into Product objects; this uses the gson field,
                    // because the local gson is declared further down.
                    List<Product> products = gson.fromJson(gson.toJson(response.getPmaResult()),
                            new TypeToken<List<Product>>() {
                            }.getType());
                    Map<String, String> nameCodeMap = new HashMap<>();
                    //拿到所有的产品
                    for (int num = 0; num < products.size(); num++) {
                        // Null entries are skipped, and a repeated product code keeps the last
                        // name seen; for example, entries (A, X), null, (A, Y) produce the map {A:
                        // Y}.
                        if (products.get(num) != null) {
                            nameCodeMap.put(products.get(num).getProductCode(),
                                    products.get(num).getProductName());
                        }
                    }
                    Gson gson = new Gson();
                    // The map of product code to product name is stored as a single JSON string
                    // under PRODUCT_NAME.
                    PrefsHelper.putString(PMAApplication.appContext, "PRODUCT_NAME",
                            gson.toJson(nameCodeMap));
                    //保存产品版本
                    PrefsHelper.putInt(PMAApplication.appContext, "PRODUCT_VERSION",
                            loginVo.getPmaSwitchEntity().getProductVersion());
                }
            }
        }));
        subscriptions.add(subscription);
    }

    @Override
    public void login(BodyLogin bodyLogin) {
        // The loading indicator is shown before the request; neither the success path nor the
        // error path here hides it.
        view.showLoading();
        Subscription subscription = api.callPdaResponse(EndpointUrls.signInUrl(),
                bodyLogin).subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>() {
            @Override
            public void onSuccess(PdaResponse<Object> result) {
                // The untyped result is converted to LoginVo by a JSON round trip; a null result
                // serialises to "null" and parses back to null, which the next check treats as a
                // failure.
                LoginVo loginVo = gson.fromJson(gson.toJson(result.getPmaResult()),
                        LoginVo.class);
                if (!result.isSuccess() || loginVo == null) {
                    ToastUtils.showLongMessage("登录失败");
                    view.onLoginFailed("登录失败");
                    return;
                }
                // An empty or null token is not written, so any token stored earlier stays in
                // preferences.
                if (!TextUtils.isEmpty(loginVo.getToken())) {
                    PrefsHelper.putString(PMAApplication.appContext, PrefsHelper.userTokenKey, loginVo.getToken());
                }
                view.onLoginSuccess(loginVo);
            }

            @Override
            public void onError(APIException err) {
                // Transport or API errors reach the user as a toast and reach the view with the
                // same message text.
                ToastUtils.showLongMessage(err.getMessage());
                view.onLoginFailed(err.getMessage());
            }
        }));
        subscriptions.add(subscription);
    }



    @Override
    public void saveLoginVo(LoginVo loginVo, String moduleCode, String moduleName) {
        List<MoudleClick> moudleClickList = new ArrayList<>();
        MoudleClick moudleClick = new MoudleClick();
        // Needs loginVo with non-null user and dept entities, because their fields are read
        // directly.
        moudleClick.setUserCode(loginVo.getUserEntity().getEmpCode());
        moudleClick.setUsername(loginVo.getUserEntity().getEmpName());
        moudleClick.setDeptCode(loginVo.getDeptEntity().getDeptCode());
        moudleClick.setDeptName(loginVo.getDeptEntity().getDeptName());
        moudleClick.setSysName("PMA");
        moudleClick.setLevel1Code("lavel1_1");
        moudleClick.setLevel2Code("lavel2_19");
        moudleClick.setCreateTime(DateUtils.getCurrentTimeMillis());
        // The department code is also used as the product line code.
        moudleClick.setProductLineCode(loginVo.getDeptEntity().getDeptCode());

        // The caller's module code becomes the level-3 code, and its module name fills both the
        // level-3 and level-4 names.
        moudleClick.setLevel3Code(moduleCode);
        moudleClick.setLevel3Name(moduleName);
        moudleClick.setLevel4Name(moduleName);

        moudleClickList.add(moudleClick);
        ReqDataBeanToUrl reqDataBeanToUrl =new ReqDataBeanToUrl();
        FormPostBody bodybean = new FormPostBody();
        // The one-element click list is sent as JSON in a single form field named storage.
        bodybean.setFiledName("storage");
        bodybean.setFiledValue(gson.toJson(moudleClickList));
        List<FormPostBody> bodies = new ArrayList<>();
        bodies.add(bodybean);
        reqDataBeanToUrl.setBody(bodies);
        // The real target is storageInsertUrl, carried inside the body, while the request itself
        // goes to the forwarding endpoint.
        reqDataBeanToUrl.setServerURL(EndpointUrls.storageInsertUrl());
        Subscription subscription = api.callPdaResponse(EndpointUrls.apiForwardUrl(),
                reqDataBeanToUrl).subscribe(createObserver(new DefaultResultCallback<PdaResponse<Object>>()
                {
                    // The forwarded insert's reply is ignored.
                    @Override
                    public void onSuccess(PdaResponse<Object> response) {
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void saveConfig(final String settingName, String defaultValue) {
        ConfigSwitchRequestDTO configSwitchRequestDTO = new ConfigSwitchRequestDTO();
        configSwitchRequestDTO.setExtend("");
        configSwitchRequestDTO.setConfigurationSwitchName(settingName);

        RequestBaseEntity<ConfigSwitchRequestDTO> requestBaseEntity = new RequestBaseEntity<>();
        requestBaseEntity.setBody(configSwitchRequestDTO);

        InfoEntity info = new InfoEntity();
        info.setApkVersion("");
        info.setDeviceNo("");
        info.setDeviceNo("");
        info.setIp("");
        info.setNetType("");
        // The request time is the current epoch time in milliseconds as a decimal string; the
        // other info fields are sent empty.
        info.setReqTime(String.valueOf(new Date().getTime()));
        requestBaseEntity.setInfo(info);

        Subscription subsrcibe = api.callConfigSwitch(EndpointUrls.configSwitchUrl(),
                requestBaseEntity).subscribe(createObserver(new DefaultResultCallback<PdcPdaRes<ConfigSwitchResponseDTO>>() {
            @Override
            public void onSuccess(PdcPdaRes<ConfigSwitchResponseDTO> res) {
                // The switch value is stored under the setting name itself, so callers read it
                // back with the same key; defaultValue is not used here, and getData is expected
                // to be non-null.
                PrefsHelper.putString(PMAApplication.appContext, settingName,
                        res.getData().getConfigurationSwitchValue());
            }
        }));
        subscriptions.add(subsrcibe);

    }

}

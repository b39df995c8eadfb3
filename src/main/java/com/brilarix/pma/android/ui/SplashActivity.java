/*
 * Decides at launch whether the user can be logged in silently or must go to the login page.
 * onCreate checks the saved-user flag and the cached login data, requests phone and location
 * permissions and starts location. The first location fix picks a fingerprint, gesture or direct
 * login, and each of these ends in autoLogin, which builds a login request for LoginPresenter. The
 * presenter answers through onLoginSuccess or onLoginFailed. Every path, errors included, ends in
 * navigateNext, which opens the main or login screen and closes this one.
 */
package com.brilarix.pma.android.ui;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseActivity;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.RequestParamete.BodyLogin;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity;
import com.brilarix.pma.android.ui.Mime.LoginPage.LoginContract;
import com.brilarix.pma.android.ui.Mime.LoginPage.LoginPresenter;
import com.brilarix.pma.android.ui.Mime.homeNew.MainActivityNew;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.LocationHelper;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.NetworkUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.crypto.RsaCrypto;
import com.brilarix.pma.android.widget.dialog.FingerprintDialog;
import com.brilarix.pma.android.widget.dialog.GestureDialog;
import com.brilarix.pma.android.widget.view.GestureView;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 功能描述：<br>
 * 闪屏页：定位后尝试自动登录，失败则进入登录页
 */

public class SplashActivity extends BaseActivity<LoginContract.LoginPresenter>
        implements LoginContract.LoginView {
    /**
     * 界面展示版本号
     */
    @Bind(R.id.textVersion)
    TextView mTextVersion;

    private static final String TAG = "SplashActivity";
    /** 登录密码加密公钥（自动登录与登录页共用） */
    public static final String LOGIN_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDG6WC/rswYp/qoEa+eIZJsaLiwtzr20P4+qBs1\nZW0SxFM2fMjjoZuCMimJfpGBCH8+64cjhHH6S4IYATlnZIldNlgzsZXfOuTjX7jTXsNA2Sz97kS9\niHiQF3VWPn+iKgms0d9AiOgpPgSKGqKhaqAJXS8ukcG0s1wEMiQwCD9+6wIDAQAB";
    /**
     * Created lazily the first time location starts, then reused. onPause detaches the listener
     * and stops it.
     */
    private LocationHelper locationHelper;
    /**
     * 最后定位信息
     */
    private BDLocation lastLocation;
    
    /**
     * Cleared by the first autoLogin call, so repeated location fixes or dialog callbacks cannot
     * send a second login request. This holds even when that first call stops early on an empty
     * token.
     */
    private boolean loginPending = true;
    
    /**
     * Both dialogs are created once and reused if their login path is reached again.
     */
    private FingerprintDialog fingerprintDialog;
    
    private GestureDialog gestureDialog;
    @Override
    public void loadData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.SplashActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        this.initModels();
        
        // The presenter must be set before any location callback, because autoLogin sends its
        // request through basePresenter.
        setPresenter(new LoginPresenter(this));
        
        // Silent login needs both the saved-user flag and cached login data. If either is missing,
        // the login page opens at once.
        boolean saveUser = PrefsHelper.getBoolean2(this, PrefsHelper.saveUserKey);
        if (saveUser) {
            if (UserManager.getLoginVo() != null) {
                // When this returns true, location starts at once. Otherwise startup continues in
                // onRequestPermissionsResult after the user answers the prompt.
                if (PermissionUtils.requestPhoneLocationPermissions(this)) {
                    this.registerBluetoothReceivers();
                }
            } else {
                this.navigateNext("error");
            }
            
        } else {
            this.navigateNext("error");
        }
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.SplashActivity", "onCreate", false);
    }    

    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation loc) {
            // A null fix or a server-side location error counts as a failed login and leads to the
            // login page.
            if (loc == null || loc.getLocType() == BDLocation.TypeServerError) {
                onLoginFailed("获取定位信息失败.");
                return;
            }
            LogUtils.log("------------", "SplashActivity定位返回参数--经度=" + loc.getLongitude() + "--纬度=" + loc.getLatitude());
            lastLocation = loc;
            // Fingerprint login is used when it is switched on, permitted and usable on the
            // device. Otherwise a saved gesture password selects gesture login, and with neither,
            // autoLogin runs straight away. The condition short-circuits, so the permission
            // request and the hardware check only run when the fingerprint switch is on.
            boolean enableFP = PrefsHelper.getBoolean3(activity, PrefsHelper.fingerprintEnterKey, false);
            String gesture = PrefsHelper.getString2(activity, PrefsHelper.gestureKey, "");
            
            // 如果指纹开关
            if (enableFP && PermissionUtils.requestFingerprintPermission(activity) && DeviceInfoUtils.isFingerprintAvailable(activity)) {
                fingerprintLogin();
                
            } else if (!PmaTextUtils.isEmpty(gesture)) {
                gestureLogin();
                
            } else {
                autoLogin();
            }
        }
    };

    /**
     * 方法功能：启动定位.<br>
     */
    private void registerBluetoothReceivers() {
        // The listener and options are set only when the helper is first built, so a later call
        // just restarts location.
        if (this.locationHelper == null) {
            this.locationHelper = new LocationHelper(this.activity);
            this.locationHelper.registerLocationListener(this.locationListener);
            this.locationHelper.setLocationOption(this.locationHelper.getDefaultLocationClientOption());
        }
        this.locationHelper.start();
    }

    @Override
    protected void onPause() {
        // Stops location while the screen is not in front. The helper object is kept for reuse.
        if (this.locationHelper != null) {
            this.locationHelper.unregisterLocationListener(this.locationListener);
            this.locationHelper.stop(); 
        }
        super.onPause();
    }

    @Override
    public void initViews() {
        //设置当前版本号
        this.mTextVersion.setText(AppUtils.getVersionName(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }
    
    /**
     * 功能描述：权限申请回调.<br>
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 6 is handled here. Any denied permission sends the user to the login
        // page.
        if (requestCode == 6) { 
            if (this.allPermissionsGranted(grantResults)) {
                this.registerBluetoothReceivers();
            } else {
                this.navigateNext("error");
            }
        }
    }
    /**
     * 方法功能：判断是否获得了所有权限.<br>
     * @param grantResults 用户权限结果数组
     * @return true:所有权限都已授予
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        // An empty result array passes as all granted, because the loop never runs.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void onBluetoothStateChanged() {
        
    }
    private void autoLogin() {
        try {
            // Guards against re-entry. Only the first call goes on, and it clears the flag before
            // any check that might return early.
            if (!this.loginPending) return;
            this.loginPending = false;
            String empCode = UserManager.getUserEntity().getEmpCode();
            String password = PrefsHelper.getString3(PMAApplication.appContext, PrefsHelper.passwordKey);
            // 获取token设置到请求中
            String token = PrefsHelper.getString2(PMAApplication.appContext, PrefsHelper.userTokenKey, "");
            // Without a saved token no request is sent, and the login page opens.
            if (PmaTextUtils.isEmpty(token)) {
                this.navigateNext("error");
                return;
            }
    
            // The map is read by the keys imei1, imei2 and meid. A missing key leaves that request
            // field null.
            Map deviceUniqueIds = DeviceInfoUtils.getDeviceIds(this);
    
            BodyLogin request = new BodyLogin();
            request.setUserCode(empCode);
            request.setPgmVer(AppUtils.getVersionName(PMAApplication.appContext));
    
            // The saved password is RSA-encrypted with the shared public key before it is put in
            // the request. An encryption error lands in the catch below and opens the login page.
            String passwordVal = RsaCrypto.rsaEncrypt(password, LOGIN_PUBLIC_KEY);
            request.setLoginPwd(passwordVal);
            request.setDeviceName(DeviceInfoUtils.getBrand());
            request.setDeviceType(DeviceInfoUtils.getModel());
            request.setImei01((String) deviceUniqueIds.get("imei1"));
            request.setImei02((String) deviceUniqueIds.get("imei2"));
            request.setMeid((String) deviceUniqueIds.get("meid"));
            
            // Falls back to a fixed MAC string when no address is available. getMacAddress2 is
            // called twice, once to test the value and once to set it.
            if (!TextUtils.isEmpty(DeviceInfoUtils.getMacAddress2(this))) {
                request.setWlanMac(DeviceInfoUtils.getMacAddress2(this));
            } else {
                request.setWlanMac("02:00:00:00:00:00");
            }
            
            // With no fix, every location field is sent as a dash. With a fix, the coordinates are
            // joined longitude first: longitude 120.5 and latitude 30.25 give "120.5,30.25". The
            // same string is saved under positionsKey.
            if (this.lastLocation == null) {
                request.setGpsLocal("-");
                request.setProvince("-");
                request.setCity("-");
                request.setDistrict("-");
                request.setDetailedAddress("-");
            } else {
                request.setGpsLocal(this.lastLocation.getLongitude() + "," + this.lastLocation.getLatitude());
                request.setProvince(this.lastLocation.getProvince());
                request.setCity(this.lastLocation.getCity());
                request.setDistrict(this.lastLocation.getDistrict());
                request.setDetailedAddress(this.lastLocation.getAddrStr());
                // 保存经纬度
                PrefsHelper.putString(this, PrefsHelper.positionsKey,
                        this.lastLocation.getLongitude() + "," + this.lastLocation.getLatitude());
            }        
            
            request.setToken(token);
            // The push registration id is sent only when present; otherwise that field stays
            // unset.
            if (!TextUtils.isEmpty(PMAApplication.registrationId)) {
                request.setDeviceToken(PMAApplication.registrationId);
            }
            request.setNetworkMode(NetworkUtils.getNetworkTypeName(this));
            request.setNetworkOperator(NetworkUtils.getOperatorName(this));
            // 获取用户手机号码
            request.setPhoneNumber(DeviceInfoUtils.getPhoneNumber(this));

            // The reply arrives through the LoginView callbacks onLoginSuccess or onLoginFailed.
            basePresenter.login(request);
            
        } catch (Exception e) {
            // Any exception while building or sending the request opens the login page instead of
            // leaving the splash screen up.
            e.printStackTrace();
            this.navigateNext("error");
        }
    }
    
    /**
     * 登录成功.
     */
    @Override
    public void onLoginSuccess(LoginVo result) {
        LogUtils.log("----------------Token", String.valueOf(!TextUtils.isEmpty(result.getToken())));
        // Caches the new login data and keeps the saved-user flag set, so the next launch tries
        // silent login again.
        UserManager.saveLoginVo(result);
        PrefsHelper.putBoolean(this, PrefsHelper.saveUserKey, true);
        basePresenter.saveEmployeeInfo(result.getUserEntity().getEmpCode(),
                result.getUserEntity().getEmpName(),
                result.getDeptEntity().getDeptCode(),
                result.getDeptEntity().getDeptName(),
                this);
        // User info is saved again only when the server's product version is above the stored one.
        // A stored 3 and a server 4 save it; equal versions skip it.
        int oldVersion = PrefsHelper.getInt3(this, "PRODUCT_VERSION");
        if (result.getPmaSwitchEntity().getProductVersion() > oldVersion) {
            basePresenter.saveUserInfo(result);
        }
        this.navigateNext("succes");
    }
    /**
     * 登录失败.
     */
    @Override
    public void onLoginFailed(String error) {
        // The error text is not shown; every failure just opens the login page.
        this.navigateNext("error");
    }
    @Override
    public void onSessionIdReceived(String sessionId) {
        
    }
     
    @Override
    public void onCaptchaLoaded(ResponseBody response) {
        
    }
    
    /**
     * 功能描述：跳转登录或者主界面.<br>
     * 
     * @param succes 成功或者失败
     */
    private void navigateNext(final String succes) {
        // The no-argument Handler binds to the calling thread's looper, so this must be called
        // from a thread that has one. The runnable runs after the current message, 10 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the exact strings "succes" and "error" act; any other value leaves the
                // splash screen open. Both branches finish this activity, so back does not return
                // here.
                if ("succes".equals(succes)) {
                    openActivity(MainActivityNew.class);
                    SplashActivity.this.finish();
                } else if ("error".equals(succes)) {
                    openActivity(LoginActivity.class);
                    SplashActivity.this.finish();
                }
            }
        }, 10L);
    }
    public void onNotice(String msg) {
        
    }

    /**
     * Back presses are ignored while the splash screen decides where to go.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @TargetApi(Build.VERSION_CODES.M)
    private void fingerprintLogin() {
        // This is reached only after the fingerprint switch, permission and availability checks in
        // the location listener pass.
        if (this.fingerprintDialog == null) {
            this.fingerprintDialog = new FingerprintDialog(this);
        }
        
        this.fingerprintDialog.setTipText("请验证指纹");
        // Cancelling the dialog counts as a failed login and opens the login page.
        this.fingerprintDialog.setCancelListener(false, new FingerprintDialog.ConfirmClickListener() {
            @Override
            public void onConfirm(View v, boolean isAuth) {
                onLoginFailed("指纹登录失败.");
            }
        });
        this.fingerprintDialog.setResultListener(new FingerprintDialog.FingerprintResultListener() {
            @Override
            public void onResult(boolean authenticated) {
                // Success goes on to the same autoLogin as the other paths. Failure opens the
                // login page, so the user gets a single attempt.
                if (authenticated) {
                    autoLogin();
                } else {
                    onLoginFailed("指纹登录失败.");
                }
            }
        });
        this.fingerprintDialog.startAuthentication();
        this.fingerprintDialog.show();
    }
    
    private void gestureLogin() {
        if (this.gestureDialog == null) {
            this.gestureDialog = new GestureDialog(this);
        }
        // Cancelling the gesture dialog opens the login page.
        this.gestureDialog.setCancelListener(new GestureDialog.GestureCancelListener() {
            @Override
            public void onCancel(View v) {
                onLoginFailed("手势登录失败.");
            }
        });
        this.gestureDialog.setGestureListener(new GestureView.GestureListener() {
            @Override
            public void onGestureFinished(List<Integer> pointList, String password) {
                // Compares the entered pattern string with the saved gesture. A mismatch shows an
                // error and calls setGestureEnabled(false) while the dialog stays open. A match
                // starts autoLogin and closes the dialog.
                if (!password.equals(PrefsHelper.getString2(activity, PrefsHelper.gestureKey, ""))) {
                    ToastUtils.showErrorMessage("手势密码不正确,请重新输入");
                    gestureDialog.setGestureEnabled(false);
                    
                } else {
                    autoLogin();
                    gestureDialog.dismiss();
                }
            }
            
            @Override
            public void onGestureStart() {
            }
            
            @Override
            public void onGestureChanged(int pointCount) {
            }
            
            @Override
            public void onGestureReset() {
            }
        });
        this.gestureDialog.setGestureEnabled(false);
        this.gestureDialog.show();
    }

    @Override
    public void onRestart() {
        // Brackets the lifecycle call with a start and an end trace marker for ActivityAgent.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.SplashActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.SplashActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.SplashActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.SplashActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.SplashActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.SplashActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.SplashActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}

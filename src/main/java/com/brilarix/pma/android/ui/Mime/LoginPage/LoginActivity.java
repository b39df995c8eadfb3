/*
 * Drives the login screen. It restores saved credentials, keeps a captcha image paired with a
 * session id, and records the latest location fix. On the login button it builds a BodyLogin
 * holding the RSA-encrypted password, device identifiers, network data and location, then hands it
 * to the presenter. The presenter replies through the LoginView callbacks, which either store the
 * result and open the main screen, or refresh the captcha and show an error panel. Location
 * updates start in onStart and stop in onPause through a helper owned by the application.
 */
package com.brilarix.pma.android.ui.Mime.LoginPage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.app.MenuCodes;
import com.brilarix.pma.android.base.BaseActivity;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.RequestParamete.BodyLogin;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.ui.Mime.ReplaceSiteActivity;
import com.brilarix.pma.android.ui.SplashActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.MainActivityNew;
import com.brilarix.pma.android.ui.Mime.privacy.TermsActivity;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.LocationHelper;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.NetworkUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.crypto.RsaCrypto;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * @className LoginActivity
 * @descption 登录界面.
 */
public class LoginActivity extends BaseActivity<LoginContract.LoginPresenter> implements LoginContract.LoginView {

    @Bind(R.id.login_ll_error)
    LinearLayout mLlError;
    @Bind(R.id.ll_error_dismiss)
    LinearLayout mLlDismiss;
    @Bind(R.id.tv_refresh)
    TextView mTvRefresh;
    @Bind(R.id.iv_code)
    ImageView mIvCode;
    @Bind(R.id.ll_look)
    LinearLayout mLLPwdClear;
    @Bind(R.id.iv_look)
    ImageView mIvPwdClear;
    @Bind(R.id.et_pasw)
    EditText mEtPassword;
    //账号
    @Bind(R.id.et_userName)
    KeyboardEditText mEtUserName;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.btn_login)
    Button mbtnLogin;
    @Bind(R.id.text_login_version)
    TextView textVersion;
    @Bind(R.id.text_login_privacy)
    TextView mTvPrivacy;
    @Bind(R.id.replace)
    LinearLayout replace;
    @Bind(R.id.tv_login_status)
    TextView tvLoginStatus;
    @Bind(R.id.tv_login_tips)
    TextView tvLoginTips;
    @Bind(R.id.tv_apply)
    TextView tvApply;

    /**
     * Taken from the login button in loadData and recolored in place by the text watchers. The
     * cast only holds if the layout gives the button a GradientDrawable background.
     */
    private GradientDrawable mLoginButtonBackground;
    private static final String TAG = "LoginActivity";
    //标识下次点击时是否显示密码
    private Boolean mPasswordVisible = true;
    /**
     * Stays at its initial value until onSessionIdReceived gets a non-empty id. It is sent with
     * every login so the typed code is checked against the image issued for this session.
     */
    private String mSessionId = "";
    /**
     * Time in millis of the last login click that passed the click guard; rejected clicks leave it
     * unchanged.
     */
    private long mLastLoginClickTime = 0;
    /**
     * Taps on the replace area, counted only in release builds; it is reset only when it reaches
     * five.
     */
    private int mReplaceClickCount = 0;
    private LocationHelper mLocationHelper;

    /**
     * Failed logins other than the other-device message; nothing in this class resets it.
     */
    private int mLoginFailCount = 0;
    private static final String PACKAGE_SCHEME_PREFIX = "package:";
    /**
     * Most recent accepted fix; login sends "-" placeholders while it is still null.
     */
    private BDLocation mLocation;
    /**
     * Registered with the shared helper in onStart and, after a location grant, in
     * onRequestPermissionsResult. Each accepted fix overwrites the previous one.
     */
    private BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that are null or whose type is 167 are dropped, leaving the previous fix in
            // place.
            if (location != null && location.getLocType() != 167) {
                LogUtils.info("--------------", "登录定位返回参数--经度=" + location.getLongitude() + "--纬度="
                        + location.getLatitude());
                mLocation = location;
            }
        }
    };

    @Override
    protected void onStart() {
        // The trace calls bracket the lifecycle body, with a start mark (true) before it and an
        // end mark (false) after it.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity", "onStart", true);
        super.onStart();
        LogUtils.info(TAG, "onStart 开启定位");
        // The helper lives in the application object, so this activity attaches its own listener
        // here and detaches it in onPause.
        mLocationHelper = ((PMAApplication) this.getApplication()).locationHelper;
        mLocationHelper.registerLocationListener(mLocationListener);
        // The option is applied before start so the client runs with the default options from its
        // first request.
        mLocationHelper.setLocationOption(mLocationHelper.getDefaultLocationClientOption());
        mLocationHelper.start();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity", "onStart", false);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mLocationHelper != null) {
            LogUtils.info(TAG, "onPause 定位暂停");
            // The listener is removed before stopping, so no further fix reaches this activity
            // once it is paused.
            mLocationHelper.unregisterLocationListener(mLocationListener); //注销掉监听
            mLocationHelper.stop(); //停止定位服务
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The presenter must be set before refreshCaptcha, because that call goes through
     * basePresenter.
     */
    @Override
    public void initViews() {
        initModels();
        setPresenter(new LoginPresenter(this));
        // Saved credentials are restored only when the remember flag is set and both the saved
        // user name and password are non-empty. The eye toggle is then shown because the password
        // field is filled.
        if (PrefsHelper.getBoolean2(this, PrefsHelper.saveUserKey)) {
            String username = PrefsHelper.getString3(this, PrefsHelper.usernameKey);
            String password = PrefsHelper.getString3(this, PrefsHelper.passwordKey);
            if (!PmaTextUtils.isEmpty(username) && !PmaTextUtils.isEmpty(password)) {
                mEtUserName.setText(username);
                mEtPassword.setText(password);
                mLLPwdClear.setVisibility(View.VISIBLE);
            }
        }
        textVersion.setText(AppUtils.getVersionName(this));
        // Starts the captcha cycle. When a session id reaches onSessionIdReceived, it triggers the
        // image load.
        basePresenter.refreshCaptcha();
    }

    @Override
    public void loadData() {
        // The activity itself is the listener for every tappable view, and onClick dispatches on
        // the view id.
        replace.setOnClickListener(this);
        mTvPrivacy.setOnClickListener(this);
        mLLPwdClear.setOnClickListener(this);
        mbtnLogin.setOnClickListener(this);
        mIvCode.setOnClickListener(this);
        mTvRefresh.setOnClickListener(this);
        mLlDismiss.setOnClickListener(this);
        tvApply.setOnClickListener(this);
        mLoginButtonBackground = (GradientDrawable) mbtnLogin.getBackground();
        // If the password field already has text, for example restored in initViews, the button
        // starts in the colorLoginBTs color.
        if (!PmaTextUtils.isEmpty(getPassword())) {
            mLoginButtonBackground.setColor(getResources().getColor(R.color.colorLoginBTs));
        }

        //账号监听
        mEtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button color follows the user name's length alone: any text gives
                // colorLoginBTs, and empty text gives colorLoginBT.
                if (s.length() > 0) {
                    mLoginButtonBackground.setColor(getResources().getColor(R.color.colorLoginBTs));
                } else {
                    mLoginButtonBackground.setColor(getResources().getColor(R.color.colorLoginBT));
                }
            }
        });
        mEtUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                // The account field hides its own keyboard through KeyboardEditText.hideKeyboard,
                // while the password field below uses the system soft-input helper.
                if (!hasFocus) {
                    mEtUserName.hideKeyboard();//关闭虚拟键盘
                }
            }
        });
        //密码失去焦点时，隐藏输入键盘
        mEtPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                if (!hasFocus) {
                    KeyboardUtils.hideSoftInput(mEtPassword);
                }
            }
        });

        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing shows the eye toggle and sets the active color. Clearing the field makes
                // the toggle INVISIBLE, which keeps its layout space, and restores the other
                // color.
                if (s.length() > 0) {
                    if (mLLPwdClear.getVisibility() != View.VISIBLE) {
                        mLLPwdClear.setVisibility(View.VISIBLE);
                    }
                    mLoginButtonBackground.setColor(getResources().getColor(R.color.colorLoginBTs));
                } else {
                    mLLPwdClear.setVisibility(View.INVISIBLE);
                    mLoginButtonBackground.setColor(getResources().getColor(R.color.colorLoginBT));
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Login waits until all three permission checks return true. The ||
                // short-circuits, so once one returns false the later checks are not called on
                // this click. Grant results arrive in onRequestPermissionsResult.
                if (!PermissionUtils.requestPhoneStatePermission(this)
                        || !PermissionUtils.requestStoragePermissions(this)
                        || !PermissionUtils.requestLocationPermissions(this)) {
                    return;
                }
                // Click guard with a 2000 ms window, judged by DateUtils.isTimeoutElapsed against
                // the last accepted click. The timestamp is only updated for clicks that pass, so
                // a burst of taps gives one login call.
                if (!DateUtils.isTimeoutElapsed(mLastLoginClickTime, 2000L)) {
                    return;
                }
                mLastLoginClickTime = System.currentTimeMillis();
                login();//登录
                break;

            case R.id.ll_look:
                // mPasswordVisible true means this click reveals the password, and each click
                // flips it. After the transformation change, the cursor is moved back to the end
                // of the text.
                if (mPasswordVisible) {
                    mIvPwdClear.setImageDrawable(getResources().getDrawable(R.mipmap.login_eye_open));
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtPassword.setSelection(mEtPassword.getText().toString().length());
                    mPasswordVisible = !mPasswordVisible;
                } else {
                    mIvPwdClear.setImageDrawable(getResources().getDrawable(R.mipmap.login_eye_close));
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtPassword.setSelection(mEtPassword.getText().toString().length());
                    mPasswordVisible = !mPasswordVisible;
                }
                break;

            // Tapping either the refresh text or the image itself requests a new captcha.
            case R.id.tv_refresh:
            case R.id.iv_code:
                basePresenter.refreshCaptcha();
                break;
            case R.id.text_login_privacy:
                openActivity(TermsActivity.class);
                break;

            case R.id.replace:
                // Only in release builds, every fifth tap opens ReplaceSiteActivity and resets the
                // count. For example, taps 1 to 4 do nothing, tap 5 opens it, and tap 10 opens it
                // again. Taps need not be consecutive. In other builds these taps do nothing.
                if (EndpointUrls.releaseBuild) {
                    mReplaceClickCount++;
                    if (mReplaceClickCount >= 5) {
                        mReplaceClickCount = 0;
                        openActivity(ReplaceSiteActivity.class);
                    }
                }
                break;
            // Closes the error panel that onLoginFailed shows.
            case R.id.ll_error_dismiss:
                mLlError.setVisibility(View.GONE);
                break;
            case R.id.tv_apply:
                // The apply link only shows an error toast saying the feature is offline in the
                // mobile app and where to go instead.
                ToastUtils.showErrorMessage("移动端入职申请功能已下线，请至PIMP（合伙人智能管理平台）-办公-账号管理-账号查询维护，如有疑问请咨询王晓（100000）");
                break;
        }
    }

    /**
     * Inputs are trimmed by the getters, and an empty user name, password or code shows a toast
     * and sends nothing. The password leaves this method only after RSA encryption with
     * SplashActivity.LOGIN_PUBLIC_KEY. Any exception while building the body is caught and
     * printed, so no request is sent and the user sees no message.
     */
    private void login() {
        try {
            String username = getUserName();
            String password = getPassword();
            String verifyCode = getVerifyCode();
            if (PmaTextUtils.isEmpty(username) || PmaTextUtils.isEmpty(password)
                    || PmaTextUtils.isEmpty(verifyCode)) {
                ToastUtils.showErrorMessage("工号.密码或者验证码不能为空");
                return;
            }
            // Read by the keys imei1, imei2 and meid; whatever the map returns for each key goes
            // into the body unchanged.
            Map<String, String> deviceIds = DeviceInfoUtils.getDeviceIds(this);
            BodyLogin bodyLogin = new BodyLogin();
            bodyLogin.setPgmVer(AppUtils.getVersionName(PMAApplication.appContext));
            bodyLogin.setUserCode(username);
            String rsaPassword = RsaCrypto.rsaEncrypt(password, SplashActivity.LOGIN_PUBLIC_KEY);
            bodyLogin.setLoginPwd(rsaPassword);
            bodyLogin.setDeviceName(DeviceInfoUtils.getBrand());
            bodyLogin.setDeviceType(DeviceInfoUtils.getModel());
            bodyLogin.setImei01(deviceIds.get("imei1"));
            bodyLogin.setImei02(deviceIds.get("imei2"));
            bodyLogin.setMeid(deviceIds.get("meid"));
            // When the MAC lookup returns null or empty, a fixed fallback address is sent. The
            // lookup runs twice, once to test and once to set.
            if (!TextUtils.isEmpty(DeviceInfoUtils.getMacAddress2(this))) {
                bodyLogin.setWlanMac(DeviceInfoUtils.getMacAddress2(this));
            } else {
                bodyLogin.setWlanMac("02:00:00:00:00:00");
            }
            // Without a fix, all five location fields carry "-". With one, gpsLocal is longitude
            // then latitude, for example 121.5 and 31.2 give "121.5,31.2", and the same text is
            // saved under positionsKey.
            if (mLocation == null) {
                bodyLogin.setGpsLocal("-");
                bodyLogin.setProvince("-");
                bodyLogin.setCity("-");
                bodyLogin.setDistrict("-");
                bodyLogin.setDetailedAddress("-");
            } else {
                bodyLogin.setGpsLocal(mLocation.getLongitude() + "," + mLocation.getLatitude());
                bodyLogin.setProvince(mLocation.getProvince());
                bodyLogin.setCity(mLocation.getCity());
                bodyLogin.setDistrict(mLocation.getDistrict());
                bodyLogin.setDetailedAddress(mLocation.getAddrStr());

                PrefsHelper.putString(this, PrefsHelper.positionsKey, mLocation.getLongitude() + "," + mLocation.getLatitude());
            }

            // The device token stays unset when no registration id is present.
            if (!TextUtils.isEmpty(PMAApplication.registrationId)) {
                bodyLogin.setDeviceToken(PMAApplication.registrationId);
            }
            bodyLogin.setSecurityCode(verifyCode);
            bodyLogin.setSessionId(mSessionId);
            bodyLogin.setNetworkMode(NetworkUtils.getNetworkTypeName(this));
            bodyLogin.setNetworkOperator(NetworkUtils.getOperatorName(this));
            bodyLogin.setPhoneNumber(DeviceInfoUtils.getPhoneNumber(this));
            // The outcome comes back through onLoginSuccess or onLoginFailed.
            basePresenter.login(bodyLogin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMessage(String message) {
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * Stores the remember flag, the user name and the password as currently in the fields
     * (trimmed), then the LoginVo through UserManager and the presenter. Calling finish() after
     * opening the main screen removes login from the back stack.
     */
    @Override
    public void onLoginSuccess(LoginVo loginVo) {
        PrefsHelper.putBoolean(this, PrefsHelper.saveUserKey, true);
        PrefsHelper.putString(this, PrefsHelper.usernameKey, getUserName());
        PrefsHelper.putString(this, PrefsHelper.passwordKey, getPassword());

        UserManager.saveLoginVo(loginVo);
        // Assumes the user and department entities of loginVo are non-null, since their getters
        // are called directly.
        basePresenter.saveEmployeeInfo(loginVo.getUserEntity().getEmpCode(),
                loginVo.getUserEntity().getEmpName(),
                loginVo.getDeptEntity().getDeptCode(),
                loginVo.getDeptEntity().getDeptName(), this);
        String pgmcode = "pma0001";
        basePresenter.saveLoginVo(loginVo, pgmcode, MenuCodes.toLabel(pgmcode));
        basePresenter.saveConfig("DELIVERY_IN_BOUND_FEE_CONFIG", "");
        //保存用户信息
        int localVersion = PrefsHelper.getInt3(this, "PRODUCT_VERSION");
        // Full user info is saved only when the server's product version is greater than the
        // stored PRODUCT_VERSION. For example, stored 3 and server 4 saves it, while 4 and 4 skips
        // it. getPmaSwitchEntity must not be null.
        if (loginVo.getPmaSwitchEntity().getProductVersion() > localVersion) {
            basePresenter.saveUserInfo(loginVo);
        }
        openActivity(MainActivityNew.class);
        finish();
    }

    @Override
    public void onLoginFailed(String message) {
        // Every failure requests a new captcha, so the next attempt uses a fresh image and
        // session.
        basePresenter.refreshCaptcha();
        //如果提示其他设备登录错误
        if (!TextUtils.isEmpty(message) && message.contains("请先在该设备退出")) {
            // A message asking the user to log out on the other device first shows the panel at
            // once with that text, and does not add to the failure count.
            mLlError.setVisibility(View.VISIBLE);
            tvLoginStatus.setText(R.string.login_error);
            tvLoginTips.setText(message);
        } else {
            // Other failures add to the count. The first two show nothing here, and the third and
            // every later one show the repeated-failure texts.
            mLoginFailCount++;
            if (mLoginFailCount >= 3) {
                mLlError.setVisibility(View.VISIBLE);
                tvLoginStatus.setText(R.string.login_pwd_error_more);
                tvLoginTips.setText(R.string.login_pwdoa_error_text);
            }
        }
    }

    @Override
    public void onSessionIdReceived(String sessionId) {
        // An empty id is ignored, leaving the previous session and image in place.
        if (!TextUtils.isEmpty(sessionId)) {
            mSessionId = sessionId;
            loadCaptcha();
        }
    }

    @Override
    public void onCaptchaLoaded(ResponseBody body) {
        // The body's stream is decoded straight into a Bitmap, and a null body leaves the old
        // image. If decoding fails, decodeStream returns null and the image view is cleared.
        if (body != null) {
            Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
            mIvCode.setImageBitmap(bitmap);
        }
    }

    /**
     * Clears any code typed for the previous image, then requests the image for the current
     * session. The second argument is the current time in millis as text.
     */
    private void loadCaptcha() {
        mEtCode.setText("");
        basePresenter.fetchCaptcha(mSessionId, DateUtils.getCurrentTimeMillis() + "");
    }

    /**
     * All three getters trim, so leading and trailing spaces never reach the empty checks, the
     * request or the saved preferences.
     */
    public String getUserName() {
        return mEtUserName.getText().toString().trim();
    }

    public String getPassword() {
        return mEtPassword.getText().toString().trim();
    }

    public String getVerifyCode() {
        return mEtCode.getText().toString().trim();
    }

    /**
     * Not cancelable, so the user must pick a button. Quit only closes the dialog, and settings
     * opens this app's system details page.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.help);
        builder.setMessage(R.string.string_help_text);
        // 拒绝
        builder.setNegativeButton(R.string.quit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                com.bytedance.applog.f.a_2.a(dialog, which);
            }
        });
        builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                com.bytedance.applog.f.a_2.a(dialog, which);
                openAppSettings();

            }
        });

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * The package: scheme plus this package's name makes the details-settings action open the page
     * for this app.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_SCHEME_PREFIX + getPackageName()));
        startActivity(intent);
    }

    /**
     * 检查权限授予结果
     *
     * @param requestCode 请求code
     * @param permissions 权限数组
     * @param grantResults 授予结果数组
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only grantResults[0] is checked, and an empty result counts as a denial that shows the
        // help dialog.
        switch (requestCode) {
            case 1://请求权限的回调结果
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog();
                }
                break;
            case 4:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog();
                }
                break;
            // On grant, code 5 starts location updates the same way onStart does, unless the
            // helper already reports started, so the listener is not registered twice.
            case 5:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog();
                } else {
                    if (mLocationHelper != null && mLocationHelper.isStarted()) {
                        return;
                    }
                    LogUtils.info(TAG, "onRequestPermissionsResult 重新发起定位");
                    mLocationHelper = ((PMAApplication) this.getApplication()).locationHelper;
                    mLocationHelper.registerLocationListener(mLocationListener);
                    mLocationHelper.setLocationOption(mLocationHelper.getDefaultLocationClientOption());
                    mLocationHelper.start();
                }
                break;
            default:
        }
    }

    /**
     * Bluetooth state changes need no handling on this screen.
     */
    @Override
    public void onBluetoothStateChanged() {
    }

}

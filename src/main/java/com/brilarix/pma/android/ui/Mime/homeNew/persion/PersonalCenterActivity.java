/*
 * Shows the personal-center screen, where the user sees bound devices, cache size, app version and
 * phone number, and toggles app settings. initViews fills the views from PrefsHelper,
 * DeviceSettings and UserManager and asks the HomePresenter for an update check. loadData then
 * wires every row to onClick and most switches to onCheckedChanged, which writes each change back
 * under the same PrefsHelper key it was read from. The fingerprint and gesture switches use click
 * listeners instead: they flip themselves back off and are turned on only by their dialogs after
 * verification. showUpdate records whether an update exists, and checkAndInstallUpdate then drives
 * AppUpdater, whose progress returns through updateListener into the loading dialog.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.persion;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.MailFactory;
import com.brilarix.pma.android.app.MenuCodes;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.RequestParamete.PCPLoginNew;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.CheckUpdateResponse;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.ui.Mime.IDTransaction.IDTransactionActivity;
import com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.HomeContract;
import com.brilarix.pma.android.ui.Mime.homeNew.HomePresenter;
import com.brilarix.pma.android.ui.Mime.homeNew.signFiltration.SignFiltrationActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.workCard.WorkCardActivity;
import com.brilarix.pma.android.ui.Mime.privacy.TermsActivity;
import com.brilarix.pma.android.ui.Mime.update.LoadingDialog;
import com.brilarix.pma.android.ui.Mime.update.UpdateListener;
import com.brilarix.pma.android.ui.Mime.update.AppUpdater;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.CacheUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.DeviceSettings;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.dialog.FingerprintDialog;
import com.brilarix.pma.android.widget.dialog.GestureDialog;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.brilarix.pma.android.widget.popup.PrinterPopup;
import com.brilarix.pma.android.widget.popup.QrCodePopup;
import com.brilarix.pma.android.widget.view.GestureView;
import com.image.loader.ImageLoader;
import com.galsalia.mail.MailHelper;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 首页/我的
 */
public class PersonalCenterActivity extends WrapperBaseActivity<HomeContract.Presenter> implements CompoundButton.OnCheckedChangeListener, HomeContract.View2 {

    @Bind(R.id.text_me_printer_name)
    TextView textPrinterName;
    @Bind(R.id.text_me_cache_size)
    TextView textCachesize;
    @Bind(R.id.text_me_update_version)
    TextView textVersion;
    @Bind(R.id.img_me_update_point)
    ImageView updatePoint;

    @Bind(R.id.llt_me_order)
    LinearLayout btnOrder;//我的历史订单
    @Bind(R.id.rlt_me_printer)
    RelativeLayout btnPrinter;//打印机
    @Bind(R.id.llt_me_logout)
    LinearLayout btnLogout;//退出登录
    @Bind(R.id.llt_me_modify_pw)
    LinearLayout btnModifyPW;//修改密码
    @Bind(R.id.rlt_me_cache)
    RelativeLayout btnCache;//清除缓存
    @Bind(R.id.rlt_me_update)
    RelativeLayout btnUpdate;//检查更新
    @Bind(R.id.ll_me_uploading)
    LinearLayout btnuploading;//日志上传
    @Bind(R.id.rlt_me_phonenum)
    RelativeLayout rlPhonenum;//电话号码
    @Bind(R.id.text_me_phonenum_name)
    TextView tvPhonenum;
    @Bind(R.id.rlt_me_filtration)
    RelativeLayout rlFiltration;//签收过滤
    @Bind(R.id.ll_me_id)
    LinearLayout llID; //身份证识别
    @Bind(R.id.llt_workcard)
    LinearLayout llt_workcard; //码牌 上报工牌信息
    @Bind(R.id.llt_terms)
    LinearLayout ll_terms; //隐私权限
    @Bind(R.id.switch_print_size)
    Switch swPrintSize;
    @Bind(R.id.sw_me_shock)
    Switch swShock;
    @Bind(R.id.sw_me_bell)
    Switch swBell;
    @Bind(R.id.sw_me_scan)
    Switch swScan;
    @Bind(R.id.sw_me_fitorder)
    Switch swFitorder;
    @Bind(R.id.sw_me_fitorder_ltl)
    Switch swFitorderLTL;
    @Bind(R.id.sw_me_fingerprint)
    Switch swFingerprint;
    @Bind(R.id.sw_me_gesture)
    Switch swGesture;
    @Bind(R.id.switch_sacn_frame)
    Switch swScanFrame;
    @Bind(R.id.rlt_me_scale)
    RelativeLayout rlScale;
    @Bind(R.id.text_me_scale_name)
    TextView tvScale;
    @Bind(R.id.iv_pre_face)
    ImageView iv_pre_face; //预览人脸

    private QrCodePopup qrCodePopup;
    /**
     * Built once in initViews and shared by the printer and scale lists; setPrintMode picks which
     * list it shows.
     */
    private PrinterPopup printerPopup;
    /**
     * Created last in initViews with updateListener; both the manual install path and the
     * listener's own check result call its downloadApk.
     */
    AppUpdater updatePresenter;
    /**
     * Set only by showUpdate when the server answers Y or N; while false, checkAndInstallUpdate
     * just reports that the app is current and downloads nothing.
     */
    private boolean hasNewVersion = false;
    /**
     * Download address from the last update response, used by checkAndInstallUpdate; stays empty
     * until showUpdate fills it.
     */
    private String updateAddress = "";
    private FingerprintDialog fingerprintDialog;//指纹开启弹窗
    private GestureDialog gestureDialog;//手势设置弹窗

    /**
     * Builder and dialog are created in initViews before updatePresenter, so the listener
     * callbacks that change the message or show and dismiss the dialog find them set.
     */
    private LoadingDialog.Builder updateProgressHandler = null;
    private LoadingDialog updateDialog = null;

    /**
     * Time of the last click that onClick accepted; 0 until the first one.
     */
    private long lastClickTime = 0;

    /**
     * A positive check or onNewVersionFound starts a download from updatePresenter.updateUrl.
     * onDownloadFinish hands the package to extractResource, and onUpdateReady then restarts the
     * app. Every callback here touches the dialog built in initViews.
     */
    private UpdateListener updateListener = new UpdateListener() {
        @Override
        public void onCheckStart() {
        }

        @Override
        public void onCheckResult(boolean hasUpdate) {
            if (hasUpdate) {
                updatePresenter.downloadApk(updatePresenter.updateUrl, AppUpdater.apkPath);
            }
        }

        @Override
        public void onDownloadStart() {
            updateProgressHandler.setMessage("准备下载");
            updateDialog.show();
        }

        @Override
        public void onDownloadProgress(int progress) {
            // progress is shown as a percentage: 40 gives a message ending in 40% and moves the
            // bar to 40.
            updateProgressHandler.setMessage("正在下载最新版本，进度为：" + progress + "%");
            updateProgressHandler.setProgress(progress);
            LogUtils.info("Update", "更新进度：" + progress);
        }

        @Override
        public void onDownloadFinish() {
            updateProgressHandler.setMessage("下载完成，正在处理安装");
            updatePresenter.extractResource(AppUpdater.apkPath);
            updateDialog.dismiss();
        }

        @Override
        public void onUpdateReady() {
            updateProgressHandler.setMessage("更新包处理完成");
            updateDialog.dismiss();
            // Once the package is ready, the app's launch activity is started again through
            // restartApp.
            restartApp();
        }

        @Override
        public void onNewVersionFound() {
            onCheckResult(true);
        }

        @Override
        public void onInstallRequested(String message) {
            // Installs whatever sits at AppUpdater.apkPath; the message argument is not used.
            AppUpdater.installApk(activity, AppUpdater.apkPath);
        }

        @Override
        public void onError(String error) {
            // Any failure closes the progress dialog and shows the error text as a toast.
            updateDialog.dismiss();
            ToastUtils.showErrorMessage(error);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace call is paired, true before the lifecycle body and false after it; the same
        // pattern wraps onStart, onResume and onRestart.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.persion.PersonalCenterActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persional);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.persion.PersonalCenterActivity", "onCreate", false);
    }

    @Override
    public void initViews() {
        setTitleText("个人中心");
        initToolbar(false);

        // Shows 未绑定 when the stored phone number is empty, else the number itself; editPhoneNum
        // later receives whatever text is shown here.
        tvPhonenum.setText(PmaTextUtils.isEmpty(UserManager.getUserEntity().getUserPhoneNum()) ? "未绑定" : UserManager.getUserEntity().getUserPhoneNum());

        qrCodePopup = new QrCodePopup(activity);
        // Mode argument 1 matches the printer device type used with getDeviceAddress(this, 1)
        // below.
        printerPopup = new PrinterPopup(activity, 1);

        // Each switch reads its PrefsHelper key with a default: shock, bell, scan, fit-order,
        // fit-order LTL and print size default to on, while fingerprint and scan frame default to
        // off. If these calls run before loadData attaches onCheckedChanged, restoring them writes
        // nothing back and reports no events.
        boolean isShockOn = PrefsHelper.getBoolean3(this, PrefsHelper.shockMenuKey, true);
        swShock.setChecked(isShockOn);
        boolean isBell = PrefsHelper.getBoolean3(this, PrefsHelper.bellMenuKey, true);
        swBell.setChecked(isBell);
        boolean isScan = PrefsHelper.getBoolean3(this, PrefsHelper.scanPopMenuKey, true);
        swScan.setChecked(isScan);
        boolean isFinOrder = PrefsHelper.getBoolean3(this, PrefsHelper.fitOrderVoiceKey, true);
        swFitorder.setChecked(isFinOrder);
        boolean isFinOrderLtl = PrefsHelper.getBoolean3(this, PrefsHelper.fitOrderVoiceLtlKey, true);
        swFitorderLTL.setChecked(isFinOrderLtl);
        boolean isSize = PrefsHelper.getBoolean3(this, PrefsHelper.printerSizeOneKey, true);
        swPrintSize.setChecked(isSize);
        boolean isFingerprint = PrefsHelper.getBoolean3(this,PrefsHelper.fingerprintEnterKey, false);
        swFingerprint.setChecked(isFingerprint);
        String isGesture = PrefsHelper.getString2(this, PrefsHelper.gestureKey, "");
        // Gesture login counts as enabled whenever a non-empty gesture string is stored; turning
        // the switch off stores an empty string.
        swGesture.setChecked(!PmaTextUtils.isEmpty(isGesture));
        boolean isScanFrame = PrefsHelper.getBoolean3(this, PrefsHelper.scanFrameKey, false);
        swScanFrame.setChecked(isScanFrame);

        // Device 1 is the printer and 2 the scale, as in the two popup modes. Names of 25 or more
        // characters are cut to 25 and get three dots: a 30-character address shows 25 characters
        // plus the dots, and an exactly 25-character one still gains them.
        String printerAddress = DeviceSettings.getDeviceAddress(this,1);
        if (printerAddress.length() >= 25) {
            printerAddress = printerAddress.substring(0, 25);
            printerAddress = printerAddress + "...";
        }
        textPrinterName.setText(printerAddress);

        String scaleAddress = DeviceSettings.getDeviceAddress(this,2);
        if (scaleAddress.length() >= 25) {
            scaleAddress = scaleAddress.substring(0, 25);
            scaleAddress = scaleAddress + "...";
        }
        tvScale.setText(scaleAddress);
        textCachesize.setText(CacheUtils.getCacheSize(this));
        textVersion.setText(AppUtils.getVersionName(PMAApplication.appContext));

        initModels();
        this.setPresenter(new HomePresenter(this));
        basePresenter.checkUpdate(UserManager.getLoginVo());

        updateProgressHandler = new LoadingDialog.Builder(this);
        updateDialog = updateProgressHandler.build();

        updatePresenter = new AppUpdater(this, updateListener);
    }

    @Override
    public void loadData() {
        // All rows share onClick, which dispatches on the view id.
        btnOrder.setOnClickListener(this);
        btnPrinter.setOnClickListener(this);
        rlPhonenum.setOnClickListener(this);
        btnModifyPW.setOnClickListener(this);
        btnLogout.setOnClickListener(this);
        btnCache.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        btnuploading.setOnClickListener(this);
        rlFiltration.setOnClickListener(this);
        llt_workcard.setOnClickListener(this);
        llID.setOnClickListener(this);
        rlScale.setOnClickListener(this);

        // Fingerprint and gesture are left out here and get click listeners instead, so their
        // setChecked calls never reach onCheckedChanged and the switch can be flipped back without
        // side effects.
        swShock.setOnCheckedChangeListener(this);
        swBell.setOnCheckedChangeListener(this);
        swScan.setOnCheckedChangeListener(this);
        swFitorder.setOnCheckedChangeListener(this);
        swPrintSize.setOnCheckedChangeListener(this);
        swFitorderLTL.setOnCheckedChangeListener(this);
        swScanFrame.setOnCheckedChangeListener(this);
        ll_terms.setOnClickListener(this);

        //生物识别
        swFingerprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                // When this listener runs, the switch already shows the tapped state, so true
                // means the user is turning it on. It is forced back off at once, and only a
                // successful fingerprint result turns it on and saves the preference.
                if(swFingerprint.isChecked()){//开关打开状态
                    swFingerprint.setChecked(false);

                    // Each failed precondition returns with the switch off and the preference
                    // untouched: a system below Android M, a missing fingerprint permission, or
                    // isFingerprintAvailable reporting false.
                    if(DeviceInfoUtils.getSdkVersion() < Build.VERSION_CODES.M){
                        ToastUtils.showErrorMessage("当前系统版本过低,暂不能使用指纹登录.");
                        return;
                    }

                    if(!PermissionUtils.requestFingerprintPermission(activity)){
                        ToastUtils.showErrorMessage("请先开启指纹权限.");
                        swFingerprint.setChecked(false);
                        return;
                    }

                    if(!DeviceInfoUtils.isFingerprintAvailable(activity)){
                        swFingerprint.setChecked(false);
                        return;
                    }

                    showFingerprintDialog();
                }else{//开关关闭状态
                    // Turning off needs no verification and clears the stored flag at once.
                    PrefsHelper.putBoolean(PersonalCenterActivity.this, PrefsHelper.fingerprintEnterKey, false);//登录状态改为关闭状态
                }
            }
        });

        //手势登录
        swGesture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if(swGesture.isChecked()){//开关打开状态
                    //准备设置手势时先不改变开关状态,待设置手势完成后再切换
                    swGesture.setChecked(false);
                    showGestureDialog();
                }else{//开关关闭状态
                    // An empty gesture string is what initViews reads as gesture login being off.
                    PrefsHelper.putString(PersonalCenterActivity.this, PrefsHelper.gestureKey, "");//登录状态改为关闭状态
                }
            }
        });
    }

    @Override
    protected void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.persion.PersonalCenterActivity", "onResume", true);
        super.onResume();
        // The face preview loads only while the stored FACE_DATE time is still after now, and it
        // is checked again on every resume; once that time passes, iv_pre_face is not reloaded.
        if(Long.valueOf(PrefsHelper.getLong2(this,"FACE_DATE")) > System.currentTimeMillis()){
            String url = PrefsHelper.getString3(this,"FACE_URL");
            ImageLoader.with(this)
                    .load(url)
                    .into(iv_pre_face);
        }
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.persion.PersonalCenterActivity", "onResume", false);
    }

    @Override
    public void onClick(View v) {

        // A click is ignored unless DateUtils.isTimeoutElapsed accepts 2000 ms since
        // lastClickTime. Only accepted clicks restamp it, so a second tap within the window after
        // an accepted one does nothing, whichever row it hits.
        if(!DateUtils.isTimeoutElapsed(lastClickTime, 2000)){
            return;
        }

        lastClickTime = System.currentTimeMillis();

        // Most rows report their module code through trackEvent before acting; the scale, work
        // card and terms rows report nothing.
        switch (v.getId()) {
            case R.id.llt_me_order:
                trackEvent("pma0006");
                openOrderList();
                break;
            case R.id.rlt_me_printer:
                trackEvent("pma0046");
                showPrinterDialog();
                break;
            case R.id.rlt_me_scale:
                showScaleDialog();
                break;
            case R.id.rlt_me_phonenum:
                trackEvent("pma0047");
                // Passes the text currently shown, which is 未绑定 when no number is stored.
                editPhoneNum(tvPhonenum.getText().toString());
                break;
            case R.id.llt_me_logout:
                trackEvent("pma0053");
                showLogoutDialog();
                break;
            case R.id.rlt_me_cache:
                trackEvent("pma0049");
                clearCache();
                break;
            case R.id.ll_me_id:
                trackEvent("pma0052");
                openActivity(IDTransactionActivity.class);
                break;
            case R.id.rlt_me_update:
                trackEvent("pma0050");
                checkAndInstallUpdate();
                break;
            case R.id.ll_me_uploading:
                trackEvent("pma0051");
                uploadLogFiles();
                break;
            case R.id.rlt_me_filtration:
                trackEvent("pma0048");
                openActivity(SignFiltrationActivity.class);
                break;
            case R.id.llt_workcard:
                openActivity(WorkCardActivity.class);
                break;
            case R.id.llt_terms:
                openActivity(TermsActivity.class);
                break;
        }
    }

    public void trackEvent(String moduleCode) {
        // Sends the module code together with the label MenuCodes gives it, tied to the current
        // login.
        basePresenter.reportModuleClick(UserManager.getLoginVo(), moduleCode, MenuCodes.toLabel(moduleCode));
    }

    @Override
    public void showUpdate(CheckUpdateResponse res) {
        // The newest version is stored on every response. The rest happens only when the flag is Y
        // or N; any other value, including null, keeps hasNewVersion false and the red point
        // hidden.
        PrefsHelper.putString(activity, PrefsHelper.newestVersionsKey, res.getUpdateVersion());
        if ("Y".equals(res.getIsUpdate()) || "N".equals(res.getIsUpdate())) {
            updatePoint.setVisibility(View.VISIBLE);
            updateAddress = res.getUpdateAddress();
            hasNewVersion = true;
            PrefsHelper.putBoolean(activity, PrefsHelper.isShowUpdateNowKey, true);
            // The update text is kept in preferences together with a flag saying it should be
            // shown.
            PrefsHelper.putString(activity, PrefsHelper.showUpdateContentKey, res.getUpdateWords());
        }
    }

    @Override
    public void showLoginResult(Boolean result) {
        // Only a true result acts. NEW_TASK with CLEAR_TASK empties the task, so pressing back on
        // the login screen cannot return here, and isLogin false is passed to LoginActivity.
        if (result) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("isLogin", false);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showShareResult(String result, Boolean ok) {

    }

    public void showError(String error) {

    }

    @Override
    public void hideLoading() {
        // uploadLogFiles calls this on the UI thread once a mail has been sent, closing the
        // loading state it opened.
        hideLoading2();
    }

    @Override
    public void onRequestDone() {

    }

    private void showLogoutDialog() {
        // On confirm, builds a PCPLoginNew from the saved token and the user's employee code and
        // sends it through basePresenter.login; dismissing the dialog sends nothing.
        progressDialog.showConfirm(getResources().getString(R.string.finish_title), getResources().getString(R.string.finish_content), null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object data) {
                PCPLoginNew pcpgw = new PCPLoginNew();
                String token = PrefsHelper.getString3(PMAApplication.appContext, PrefsHelper.userTokenKey);
                String empCode = UserManager.getUserEntity().getEmpCode();
                pcpgw.setToken(token);
                pcpgw.setUserCode(empCode);
                basePresenter.login(pcpgw);
            }
        });
    }

    private void showPrinterDialog() {
        // The popup is shared with showScaleDialog, so the mode must be set before every
        // showDeviceList call.
        printerPopup.setPrintMode(1);
        printerPopup.showDeviceList(new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object data) {
                // The selected SelectBean's name is shown, falling back to its value when the name
                // is empty, with the same 25-character cut as initViews.
                SelectBean device = (SelectBean) data;
                String deviceName;
                if (PmaTextUtils.isEmpty(device.getName())) {
                    deviceName = device.getValue();
                } else {
                    deviceName = device.getName();
                }
                if (deviceName.length() >= 25) {
                    deviceName = deviceName.substring(0, 25);
                    deviceName = deviceName + "...";
                }
                textPrinterName.setText(deviceName);
            }
        });
    }

    private void showScaleDialog() {
        // Mode 2 selects the scale list of the shared popup, and the pick is shown in tvScale.
        printerPopup.setPrintMode(2);
        printerPopup.showDeviceList(new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object data) {
                SelectBean device = (SelectBean) data;
                String deviceName;
                if (PmaTextUtils.isEmpty(device.getName())) {
                    deviceName = device.getValue();
                } else {
                    deviceName = device.getName();
                }
                if (deviceName.length() >= 25) {
                    deviceName = deviceName.substring(0, 25);
                    deviceName = deviceName + "...";
                }
                tvScale.setText(deviceName);
            }
        });
    }

    /**
     * 打开订单列表页
     */
    private void openOrderList() {
        // Does not start an activity: it shows the QR code popup for the current login.
        qrCodePopup.showForLogin(UserManager.getLoginVo());
    }

    //清除缓存
    private void clearCache() {
        progressDialog.showConfirm(getResources().getString(R.string.share_title), "确定要清除缓存吗？",
                null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object data) {
                        // After clearing, the size is measured again so the label shows what
                        // CacheUtils reports now.
                        CacheUtils.clearCache(activity);
                        String newcache = CacheUtils.getCacheSize(PersonalCenterActivity.this);
                        textCachesize.setText(newcache);
                    }
                });
    }

    //检测并安装升级文件
    private void checkAndInstallUpdate() {
        // Guarded by hasNewVersion from showUpdate, so without a qualifying update response this
        // only shows a toast.
        if (!hasNewVersion) {
            ToastUtils.showErrorMessage("已经是最新版本");
            return;
        }
        // When this returns false the method ends without a confirm dialog; a later tap tries
        // again.
        boolean isOk = PermissionUtils.requestStoragePermissions(this);
        if (isOk) {
            progressDialog.showConfirm("更新提示", "是否安装更新？", null, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object data) {
                    // Downloads from the address given by the update response, not
                    // updatePresenter.updateUrl; progress then arrives in updateListener.
                    updatePresenter.downloadApk(updateAddress, AppUpdater.apkPath);
                }
            });
        }
    }

    private void uploadLogFiles() {
        // Checks write-storage permission only above API 21, comparing against 0, the
        // PERMISSION_GRANTED value; without it a toast is shown and no files are read.
        if (Build.VERSION.SDK_INT > 21 && ActivityCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ToastUtils.showErrorMessage("无权限,请先开启存储权限");
            return;
        }
        final List<File> logFiles = FileUtils.listTxtFiles(FileUtils.getCrashDir());
        // A null listing stops here, while an empty list still opens the popup.
        if (logFiles == null) {
            return;
        }

        // newest file names first
        Collections.sort(logFiles, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                File f1 = (File) o1;
                File f2 = (File) o2;
                return f2.getName().compareTo(f1.getName());
            }
        });
        tipDialog.showUploadingPopup(btnuploading, logFiles, new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object data) {
                showLoading();
                String uid = UserManager.getUserEntity().getEmpCode();
                // The chosen index picks the file. The mail subject is the employee code, a plus
                // sign and the file name, and the body names the device model.
                com.galsalia.mail.MailConfig mailConfig = MailFactory.createMail(uid + "+" + logFiles.get((Integer) data).getName(), "手机型号:" + DeviceInfoUtils.getModel());
                MailHelper.send(activity, logFiles.get((Integer) data), mailConfig, new MailHelper.SendCallback() {
                    @Override
                    public void onComplete() {
                        // The send callback is moved to the UI thread before hideLoading, since it
                        // may arrive on another thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                            }
                        });
                    }
                });
            }
        });
    }

    private void editPhoneNum(String phoneNumUser) {
        tipDialog.showPhoneInputPopup(rlPhonenum, "请输入快递员电话号码", phoneNumUser, new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object data) {
                // The entered text is stored on the cached LoginVo, saved through UserManager and
                // then shown; no format check happens here.
                LoginVo loginVoNew = UserManager.getLoginVo();
                loginVoNew.getUserEntity().setUserPhoneNum(data.toString());
                UserManager.saveLoginVo(loginVoNew);
                tvPhonenum.setText(data.toString());
            }
        });
    }

    //重启
    private void restartApp() {
        // Starts this app's own launch activity with CLEAR_TOP, which removes the activities above
        // it if it is already in the task; this screen is not finished explicitly.
        Intent intent = activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        com.bytedance.applog.f.a_2.a(buttonView, isChecked);
        // Each case saves under the same key initViews read, so the switch restores its state next
        // time. The fit-order LTL and scan-frame switches save without reporting an event, and
        // fingerprint and gesture never arrive here.
        switch (buttonView.getId()) {
            case R.id.switch_print_size:
                trackEvent("pma0045");
                PrefsHelper.putBoolean(activity, PrefsHelper.printerSizeOneKey, isChecked);
                break;
            case R.id.sw_me_shock:
                trackEvent("pma0041");
                PrefsHelper.putBoolean(activity, PrefsHelper.shockMenuKey, isChecked);
                break;
            case R.id.sw_me_bell:
                trackEvent("pma0042");
                PrefsHelper.putBoolean(activity, PrefsHelper.bellMenuKey, isChecked);
                break;
            case R.id.sw_me_scan:
                trackEvent("pma0043");
                PrefsHelper.putBoolean(activity, PrefsHelper.scanPopMenuKey, isChecked);
                break;
            case R.id.sw_me_fitorder:
                trackEvent("pma0044");
                PrefsHelper.putBoolean(activity, PrefsHelper.fitOrderVoiceKey, isChecked);
                break;
            case R.id.sw_me_fitorder_ltl:
                PrefsHelper.putBoolean(activity, PrefsHelper.fitOrderVoiceLtlKey, isChecked);
                break;
            case R.id.switch_sacn_frame:
                PrefsHelper.putBoolean(activity, PrefsHelper.scanFrameKey, isChecked);
                break;
            default:
                break;
        }
    }

    /**
     * 显示手势编辑/设置弹窗
     */
    private void showGestureDialog() {
        // The dialog is created once and reused, but its listeners are set again on every call.
        if(gestureDialog == null){
            gestureDialog = new GestureDialog(this);
        }

        gestureDialog.setCancelListener(new GestureDialog.GestureCancelListener() {
            @Override
            public void onCancel(View view) {
                //视为点击取消,不改变现有状态.
            }
        });
        gestureDialog.setGestureListener(new GestureView.GestureListener() {
            @Override
            public void onGestureStart() {
            }

            @Override
            public void onGestureChanged(int index) {
            }

            // Only a completed gesture stores its password and turns the switch on; cancelling
            // leaves the switch off, as the click listener had set it.
            @Override
            public void onGestureFinished(List<Integer> dots, String password) {
                gestureDialog.dismiss();

                PrefsHelper.putString(PersonalCenterActivity.this, PrefsHelper.gestureKey, password);
                swGesture.setChecked(true);
            }

            @Override
            public void onGestureReset() {
            }
        });
        gestureDialog.setGestureEnabled(true);
        gestureDialog.show();
    }

    /**
     * 显示指纹识别弹窗
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void showFingerprintDialog() {
        if (fingerprintDialog == null) {
            fingerprintDialog = new FingerprintDialog(this);
        }
        fingerprintDialog.setTipText("请验证指纹");
        // swFingerprint is already off here, so the cancel listener receives false; its confirm
        // callback sets the switch to the boolean it is given.
        fingerprintDialog.setCancelListener(swFingerprint.isChecked(), new FingerprintDialog.ConfirmClickListener() {
            @Override
            public void onConfirm(View view, boolean data) {
                swFingerprint.setChecked(data);
            }
        });
        fingerprintDialog.setResultListener(new FingerprintDialog.FingerprintResultListener() {
            @Override
            public void onResult(boolean result) {
                // Success turns the switch on and saves the flag; failure only turns it off,
                // leaving the saved flag as it was.
                if(result){
                    swFingerprint.setChecked(true);
                    PrefsHelper.putBoolean(PersonalCenterActivity.this, PrefsHelper.fingerprintEnterKey, true);
                }else{
                    swFingerprint.setChecked(false);
                }
            }
        });
        fingerprintDialog.startAuthentication();
        fingerprintDialog.show();
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.persion.PersonalCenterActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.persion.PersonalCenterActivity", "onRestart", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.persion.PersonalCenterActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.persion.PersonalCenterActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.persion.PersonalCenterActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

}

/*
 * Entry screen that runs before the app proper. It restores saved server hosts, makes sure the app
 * may install packages and runs the AppUpdater flow, then opens a database session and moves on to
 * SplashActivity. Control passes from onCreate through checkInstallPermission and startUpdateCheck
 * to AppUpdater, whose results come back to updateCallback, and every path that does not install
 * an update ends in initData. initData opens the DaoManager session off the main thread, and
 * onSessionReady then launches the splash screen. The install-settings round trip uses request
 * code 10086, and the runtime-permission round trip uses request code 1.
 */
package com.brilarix.pma.android.ui.Mime.update;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.view.MotionEvent;
import android.view.Window;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.greendao.dao.DaoManager;
import com.brilarix.pma.android.ui.SplashActivity;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.NetworkUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ThreadUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.dialog.AffirmDialog;

public class LauncherActivity extends Activity implements DaoManager.SessionCallback {

    /**
     * Created only when startUpdateCheck finds a network. The callbacks and
     * onRequestPermissionsResult depend on that having happened.
     */
    private AppUpdater updater = null;
    /**
     * The builder keeps the dialog's text and progress views, so message and progress updates go
     * through it rather than through the dialog.
     */
    private LoadingDialog.Builder loadingBuilder = null;
    private LoadingDialog loadingDialog = null;
    private AffirmDialog installDialog;
    private AffirmDialog updateDialog;

    /**
     * AppUpdater delivers these through its handler on the main thread. The exceptions are
     * onInstallRequested, which it calls from a worker thread, and onCheckStart and
     * onDownloadStart, which run on the caller's thread.
     */
    private UpdateListener updateCallback = new UpdateListener() {
        @Override
        public void onCheckStart() {
            LogUtils.log("Update", "开始检查");
        }

        @Override
        public void onCheckResult(boolean aResult) {

            // true comes from an N check result or from the confirm button of the new-version
            // dialog. false covers no update, cancel and every error.
            if (aResult) {
                updater.downloadApk(updater.updateUrl, AppUpdater.apkPath);
            } else {
                initData();
            }
        }

        @Override
        public void onDownloadStart() {
            LogUtils.log("Update", "正在下载");
            loadingBuilder.setMessage("准备下载");
            loadingDialog.show();
        }

        @Override
        public void onDownloadProgress(int aProgress) {
            LogUtils.log("Update", "更新进度：" + aProgress);
            loadingBuilder.setMessage("正在下载最新版本，进度为：" + aProgress + "%");
            loadingBuilder.setProgress(aProgress);
        }

        @Override
        public void onDownloadFinish() {

            loadingBuilder.setMessage("下载完成，准备处理更新包");
            // extractResource starts the installer on a worker thread, so the dialog is dismissed
            // here without waiting for it.
            updater.extractResource(AppUpdater.apkPath);
            loadingDialog.dismiss();
        }

        @Override
        public void onUpdateReady() {
            loadingBuilder.setMessage("更新包处理完成");
            // The only caller of restartApp, which relaunches the app's entry activity.
            restartApp();

        }

        @Override
        public void onInstallRequested(String aPackagePath) {
            // Runs on the worker thread started by extractResource; installApk only builds and
            // starts an intent.
            AppUpdater.installApk(LauncherActivity.this, aPackagePath);
        }

        @Override
        public void onError(String error) {
            ToastUtils.showErrorMessage(error);
            // Any error is handled like having no update: after the toast the app goes on to
            // initData.
            onCheckResult(false);
        }

        @Override
        public void onNewVersionFound() {
            // Cancel continues into the app with the installed version. Confirm downloads from the
            // updateUrl stored by the check.
            updateDialog = new AffirmDialog(LauncherActivity.this);
            updateDialog.show();
            updateDialog.setHint("检测到有新版本,请点击确定进行更新.");
            updateDialog.setLeftButton(getResources().getString(R.string.cancle), v -> {
                com.bytedance.applog.f.a_2.a(v);
                onCheckResult(false);
                updateDialog.dismiss();
            });
            updateDialog.setRightButton(getResources().getString(R.string.confirm), v -> {
                com.bytedance.applog.f.a_2.a(v);
                onCheckResult(true);
                updateDialog.dismiss();
            });
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls bracket the method body. The early-return path also closes its trace
        // before leaving.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.update.LauncherActivity", "onCreate", true);
        super.onCreate(savedInstanceState);

        // 从后台被带到前台时不重复启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.update.LauncherActivity", "onCreate", false);
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hosts are restored before any step that can send a request.
        this.loadSavedConfig();
        checkInstallPermission();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.update.LauncherActivity", "onCreate", false);
    }

    private void checkInstallPermission() {
        String model = Build.MODEL;
        // 这些机型不检查未知来源安装权限
        if (Build.VERSION.SDK_INT < 26
                || model.contains("DPK3B")
                || model.contains("AUTOID Q7")
                || model.contains("AUTOIDQ7")) {
            // API levels below 26 have no per-app install permission, so the flow moves straight
            // on.
            startUpdateCheck();
            return;
        }
        // canRequestPackageInstalls exists from API 26, which the check above guarantees at this
        // point.
        boolean installPermission = getPackageManager().canRequestPackageInstalls();
        if (!installPermission) {

            // Without the permission the flow pauses on this dialog. Confirm opens the system
            // settings page and the answer comes back to onActivityResult; cancel only closes the
            // dialog.
            installDialog = new AffirmDialog(this);
            installDialog.show();
            installDialog.setHint("安装应用需要打开未知来源权限，请去设置中开启权限.");
            installDialog.setLeftButton(getResources().getString(R.string.cancle), v -> {
                com.bytedance.applog.f.a_2.a(v);
                installDialog.dismiss();
            });
            installDialog.setRightButton(getResources().getString(R.string.confirm), v -> {
                com.bytedance.applog.f.a_2.a(v);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    openUnknownSourceSettings();
                }
                installDialog.dismiss();
            });
        } else {
            startUpdateCheck();
        }
    }

    private void startUpdateCheck() {
        // Starting offline skips the update entirely and goes straight to the database session.
        if (NetworkUtils.isNetworkConnected(LauncherActivity.this)) {
            loadingBuilder = new LoadingDialog.Builder(this);
            loadingDialog = loadingBuilder.build();
            updater = new AppUpdater(LauncherActivity.this, updateCallback);
            // When some permissions are still missing, the check waits for
            // onRequestPermissionsResult, which either starts it or closes the activity.
            boolean granted = PermissionUtils.requestAllPermissions(LauncherActivity.this);
            if (granted) {
                updater.checkUpdate();
            }
        } else {
            initData();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void openUnknownSourceSettings() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        // onActivityResult matches this request code 10086 to know the user has returned from this
        // screen.
        startActivityForResult(
                new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI), 10086);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // loadingDialog is null when startUpdateCheck never built it. Dismissing it here keeps the
        // dialog from outliving the activity's window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 is handled, and only the first entry of grantResults decides; a
        // refusal closes the launcher.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updater.checkUpdate();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086) {
            // 当从未知资源请求界面返回时
            if (resultCode == RESULT_OK) {
                checkInstallPermission();
            } else {
                ToastUtils.showErrorMessage("未授权,不能进行下一步操作");
            }
        }
    }

    private void restartApp() {
        // getLaunchIntentForPackage gives the app's launcher entry, and CLEAR_TOP brings it back
        // over the existing activities.
        Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    private void initData() {
        // DaoManager works on the ThreadUtils executor and reports back through onSessionReady,
        // because this activity is passed as its callback.
        ThreadUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DaoManager.getInstance().setContext(LauncherActivity.this);
                DaoManager.getInstance().openSession(LauncherActivity.this);
            }
        });
    }

    @Override
    public void onSessionReady(Boolean aShouldExit) {
        // Only a true flag moves on to the splash screen; with false the launcher stays where it
        // is.
        if (aShouldExit) {
            startSplash();
        }
    }

    private void startSplash() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Either value of this flag starts SplashActivity and finishes this activity.
        boolean isOpen = PrefsHelper.getBoolean2(LauncherActivity.this, PrefsHelper.isOpenKey);
        if (isOpen) {
            startActivity(new Intent(LauncherActivity.this, SplashActivity.class));
            LauncherActivity.this.finish();
        } else {
            startActivity(new Intent(LauncherActivity.this, SplashActivity.class));
            LauncherActivity.this.finish();
        }
    }

    private void loadSavedConfig() {
        // envMode defaults to -1 when nothing is stored. Mode 1 fills the primary pda and oms
        // hosts and mode 2 the secondary ones, both set pimpHost, and any other value leaves
        // EndpointUrls as it is.
        EndpointUrls.envMode = PrefsHelper.getInt2(this, PrefsHelper.httpSiteKey, -1);
        String configHost = PrefsHelper.getString2(this, PrefsHelper.escBaseKey, "");
        String pimpHost = PrefsHelper.getString2(this, PrefsHelper.pimpBaseKey, "");
        String omsPdaHost = PrefsHelper.getString2(this, PrefsHelper.omsBaseKey, "");
        switch (EndpointUrls.envMode) {
            case 1:
                EndpointUrls.pdaHost = configHost;
                EndpointUrls.pimpHost = pimpHost;
                EndpointUrls.omsPdaHost = omsPdaHost;
                break;
            case 2:
                EndpointUrls.pdaHostSecondary = configHost;
                EndpointUrls.pimpHost = pimpHost;
                EndpointUrls.omsPdaHostSecondary = omsPdaHost;
                break;
            case -1:
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        com.bytedance.applog.f.a_2.a(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.update.LauncherActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.update.LauncherActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.update.LauncherActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.update.LauncherActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.update.LauncherActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.update.LauncherActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.update.LauncherActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}

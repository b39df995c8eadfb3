/*
 * Base for the app's screens, tying together view binding, presenters, request subscriptions,
 * dialogs and hardware scanning. onCreate records the page and builds the dialog and key-scan
 * helpers; a subclass's setContentView then triggers binding, initViews and loadData in that
 * order. Scans reach onScanResult either from the broadcast receiver, which only the foreground
 * page answers, or from KeyScanHelper, and go on to onScanNumber by default. onResume and onPause
 * pair the Bluetooth receiver and the scanner manager, and onDestroy removes the dialog, scan
 * receiver, presenter subscriptions and request subscriptions.
 */
package com.brilarix.pma.android.base;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.PdaApiService;
import com.brilarix.pma.android.app.ActivityStackManager;
import com.brilarix.pma.android.scan.Scanner;
import com.brilarix.pma.android.scanner.ScannerManager2;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.dialog.LoadingDialog;
import com.brilarix.pma.android.widget.popup.PopupDialogs;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Activity基类：持有presenter、请求订阅、加载框、弹出框，以及硬件扫码广播。
 * setContentView之后绑定视图（ButterKnife），再依次调用initViews、loadData。
 */
public abstract class BaseActivity<T extends Releasable> extends AppCompatActivity
        implements View.OnClickListener, BaseView {

    /** 扫码广播里条码的extra名（见scan/BaseScanner.sendResult） */
    public static final String SCAN_EXTRA = "pmamsg";

    /**
     * Set through setPresenter and unsubscribed in onDestroy when present.
     */
    public T basePresenter;
    /**
     * Both fields point at this page; they are set in onCreate before initModels, so subclasses
     * can use them from then on.
     */
    public BaseActivity activity;
    public Context context;

    /** 确认框、选择框、地址选择等对话框式弹出框 */
    public PopupDialogs progressDialog;
    /** 依附于某个View的弹出窗口 */
    public PopupWindowManager tipDialog;
    /** 按键扫码（键盘模式的扫描头）拼接条码 */
    public KeyScanHelper lifecycleHelper;

    /**
     * Unsubscribed once in onDestroy; in RxJava 1, anything added after that is unsubscribed
     * immediately.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();
    protected PdaApiService apiService;

    /**
     * At most one loading dialog exists at a time; the field is null when none is shown.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created on the first createSubscriber call and reused after that.
     */
    private BasePresenter<BaseView> resultPresenter;
    private BroadcastReceiver scanReceiver;
    private ScannerManager2 scannerManager;

    /**
     * Registered in onResume and unregistered in onPause, so it only fires while the page is in
     * front.
     */
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBluetoothStateChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // Runs before any layout is set, so subclasses can rely on the helpers inside initViews.
        initModels();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any subclass that sets its layout has its fields bound before initViews and loadData
        // run; calling setContentView a second time repeats all three steps.
        onContentViewSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentViewSet();
    }

    /**
     * 布局设置后：绑定视图，初始化控件，加载数据
     */
    private void onContentViewSet() {
        ButterKnife.bind(this);
        initViews();
        loadData();
    }

    /**
     * 初始化弹出框、扫码等辅助对象（已创建的不再重复创建）
     */
    public void initModels() {
        // Each helper is created only if it is null, so calling initModels again keeps the
        // existing objects.
        if (progressDialog == null) {
            progressDialog = new PopupDialogs(this);
        }
        if (tipDialog == null) {
            tipDialog = new PopupWindowManager(this);
        }
        if (lifecycleHelper == null) {
            lifecycleHelper = new KeyScanHelper(this);
        }
    }

    /** 初始化控件 */
    public void initViews() {
    }

    /** 加载数据、绑定监听 */
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
    }

    /** 蓝牙开关状态改变（打印机连接用） */
    public void onBluetoothStateChanged() {
    }

    public void setPresenter(T presenter) {
        // A null presenter is ignored and the previous one is kept.
        if (presenter != null) {
            this.basePresenter = presenter;
        }
    }

    public CompositeSubscription getSubscriptions() {
        return subscriptions;
    }

    public PdaApiService getApiService() {
        // Created lazily and reused for the page's lifetime.
        if (apiService == null) {
            apiService = new PdaApiService();
        }
        return apiService;
    }

    /**
     * 按BasePresenter的规则把返回结果分发给callback
     */
    @SuppressWarnings("unchecked")
    public <E> Subscriber<E> createSubscriber(DefaultResultCallback callback) {
        if (resultPresenter == null) {
            // An empty anonymous subclass is enough because only createObserver is used, and it
            // reports through this page as its view.
            resultPresenter = new BasePresenter<BaseView>(this) {
            };
        }
        return resultPresenter.createObserver(callback);
    }

    // ---------------- 加载框 ----------------

    @Override
    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String msg) {
        // No new dialog is shown once the page is finishing, since it would be torn down with the
        // page.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            // Dismissing first keeps a single dialog; a second call changes the text by replacing
            // the whole dialog.
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(this, msg);
        loadingDialog.show();
    }

    /** 更新加载框的提示文字 */
    public void updateLoading(String msg) {
        // Works by recreating the dialog with the new text, so it also shows the dialog if none
        // was visible.
        showLoading(msg);
    }

    /** 请求开始，显示加载框 */
    public void addLoadingRequest() {
        // Requests are not counted, so a hideLoading call after any one of several overlapping
        // requests closes the dialog for all of them.
        showLoading();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    public void hideLoading2() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes a repeated hide call do nothing.
            loadingDialog = null;
        }
    }

    public void showToast(String msg) {
        // Empty messages show no toast.
        if (!PmaTextUtils.isEmpty(msg)) {
            ToastUtils.showMessage(msg, Toast.LENGTH_SHORT);
        }
    }

    // ---------------- 页面跳转 ----------------

    public void openActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void openActivityWithBundle(Class<?> clz, Bundle extras) {
        Intent intent = new Intent(this, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void openActivityWithFlags(Class<?> clz, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The reply comes back to onActivityResult under requestCode.
        startActivityForResult(intent, requestCode);
    }

    public void addFragment(Fragment fragment, int containerId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerId, fragment);
        // Allows the commit even after state has been saved; the addition may then be lost if the
        // page is recreated.
        transaction.commitAllowingStateLoss();
    }

    // ---------------- 硬件扫码 ----------------

    /**
     * 注册统一扫码广播（Scanner.BROADCAST_ACTION），条码交给onScanResult
     */
    public void registerScanReceiver() {
        // Repeated calls keep the one existing receiver.
        if (scanReceiver != null) {
            return;
        }
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String result = intent.getStringExtra(SCAN_EXTRA);
                // Every registered page receives the broadcast, so only the page
                // ActivityStackManager recorded as last resumed acts on it; empty results are
                // dropped and surrounding whitespace is trimmed.
                if (!PmaTextUtils.isEmpty(result) && ActivityStackManager.getInstance().getTopActivity() == BaseActivity.this) {
                    onScanResult(result.trim());
                }
            }
        };
        registerReceiver(scanReceiver, new IntentFilter(Scanner.BROADCAST_ACTION));
    }

    public void unregisterScanReceiver() {
        // Clearing the field lets registerScanReceiver register again later and makes repeated
        // calls harmless.
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
            scanReceiver = null;
        }
    }

    /** 扫到条码（扫描头广播或按键扫码），默认按单号处理 */
    public void onScanResult(String result) {
        onScanNumber(result);
    }

    /** 扫到单号 */
    public void onScanNumber(String number) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        // Fetched on every resume and released on pause, so the scanner is held only while the
        // page is in front.
        scannerManager = ScannerManager2.InstanceHolder.getInstance(this);
    }

    @Override
    protected void onPause() {
        // Must match the registration in onResume, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(bluetoothReceiver);
        if (scannerManager != null) scannerManager.release();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, and the scan receiver is removed
        // because it was registered on this page.
        hideLoading2();
        unregisterScanReceiver();
        if (basePresenter != null) {
            basePresenter.unsubscribe();
        }
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}

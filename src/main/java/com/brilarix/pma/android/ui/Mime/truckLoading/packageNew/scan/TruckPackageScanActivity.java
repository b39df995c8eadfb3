/*
 * Screen that scans numbers into one truck-loading package task and records each accepted scan
 * locally. Setup reads the task number from the launching intent, loads the task from
 * TruckLoadingTaskDao, and creates the presenter and stores. handleResult validates each scanned
 * number, matches it to a waybill of the task through TruckLoadingWaybillBuilder and, once
 * accepted, asks the presenter to send it. The success callback toggles the waybill in the local
 * store and shows refreshed task counters, while failures appear as error results. After each
 * result the scan preview is restarted for the next number.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewPackageEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;
import com.brilarix.pma.android.greendao.dao.TruckLoadingTaskDao;
import com.brilarix.pma.android.greendao.dao.TruckLoadingWaybillStore;
import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.TruckLoadingWaybillBuilder;
import com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.TruckPackageContract;
import com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.TruckPackagePresenter;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.dialog.AffirmDialog;

import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

public class TruckPackageScanActivity
        extends BaseScanActivity<TruckPackageContract.TruckPackagePresenter>
        implements TruckPackageContract.TruckPackageView {

    /**
     * Current task snapshot; handleResult needs it non-null, and it is reloaded after each local
     * scan update so its counters match the database.
     */
    public TruckLoadingNewTaskEntity taskEntity;
    private TruckLoadingWaybillBuilder waybillMatcher;
    private TruckLoadingWaybillStore waybillDao;
    private String taskNo;
    private String empCode;
    /**
     * Read from preferences under scanPopMenuKey, defaulting to true; when false, forced scans are
     * sent without the confirmation dialog.
     */
    private boolean forceScanAllowed;
    private AffirmDialog confirmDialog;

    private TruckLoadingTaskDao taskDao;

    /**
     * Does this screen's setup. The task lookup at the end needs taskNo and empCode, so it must
     * stay after they are read.
     */
    @Override
    public void registerBluetoothReceivers() {
        setPresenter2(new TruckPackagePresenter(this));

        // 添加对话框
        forceScanAllowed = PrefsHelper.getBoolean3(this, PrefsHelper.scanPopMenuKey, true);
        confirmDialog = new AffirmDialog(activity);

        // 获取必要信息
        taskNo = getIntent().getStringExtra("taskNo");
        empCode = UserManager.getUserEntity().getEmpCode();
        waybillDao = new TruckLoadingWaybillStore(activity);
        taskDao = new TruckLoadingTaskDao(activity);
        waybillMatcher = new TruckLoadingWaybillBuilder();

        TruckLoadingNewTaskEntity task = taskDao.findTask(empCode, taskNo);
        taskEntity = task;
    }

    /**
     * Sets result code 2 with an onRefresh extra so the calling screen can refresh the task.
     */
    @Override
    public void unregisterScanReceiver() {
        // 关闭页面需要刷新Task
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        this.setResult(2, intent);
    }

    /**
     * Every rejection path adds a failed result and restarts the preview immediately. An accepted
     * number restarts the preview only once the presenter reports back, or when the dialog is
     * cancelled.
     */
    @Override
    public void handleResult(String waybillNo) {
        // 判断状态
        if (taskEntity.getTruckIsSubmit() != 0) {
            ToastUtils.showErrorMessage("该任务已提交,不可进行扫描.");
            return;
        }
        // 判断运单号是否有效
        if (!WaybillUtils.isValidFastWaybill(waybillNo)) {
            addScanResult(new ScanResultbeanNew(2, false, waybillNo, 0L, 0L, "单号不符合规则."));
            restartPreview();
            return;
        }

        // 根据运单号在任务中匹配运单
        TruckLoadingNewWaybillEntity loadWaybill = waybillMatcher.buildWaybill(waybillNo, waybillDao, taskEntity);

        // 匹配失败
        if (loadWaybill == null) {
            addScanResult(new ScanResultbeanNew(2, false, waybillNo, 0L, 0L, "单号不符合规则."));
            restartPreview();
            return;
        }

        // 匹配成功但已扫描
        if (loadWaybill.getIsScaned()) {
            addScanResult(new ScanResultbeanNew(2, false, waybillNo, 0L, 0L, "该任务已扫描."));
            restartPreview();
            return;
        }

        // 匹配成功且未扫描，强扫时先弹出确认对话框
        if (forceScanAllowed && loadWaybill.getScanedType()) {
            // Both buttons are rebound on every show, so their listeners capture the waybill and
            // number of the current scan.
            confirmDialog.show();
            confirmDialog.setHint("该运单不在包任务列表中，确认要强扫？");
            confirmDialog.setLeftButton(activity.getResources().getString(R.string.cancle),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.bytedance.applog.f.a_2.a(v);
                            restartPreview();
                            confirmDialog.dismiss();
                        }
                    });
            confirmDialog.setRightButton(
                    activity.getResources().getString(R.string.confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.bytedance.applog.f.a_2.a(v);
                            confirmDialog.dismiss();
                            // The preview is not restarted here; onWaybillScanned or onScanFailed
                            // does that when the request finishes.
                            presenter.scanWaybill(UserManager.getLoginVo(), loadWaybill, true,waybillNo);
                        }
                    });
        } else {
            // 直接扫描上传
            presenter.scanWaybill(UserManager.getLoginVo(), loadWaybill, true, waybillNo);
        }
    }

    @Override
    public void hideLoading() {
        this.hideLoading2();
    }


    /**
     * Runs after the server accepts a scan. The local toggle runs asynchronously, and its listener
     * is delivered on the main thread, so the UI updates below happen there.
     */
    @Override
    public void onWaybillScanned(final TruckLoadingNewWaybillEntity waybill, final boolean negated, final String scanNo) {

        // Step 1 更新数据库
        AsyncSession asyncSession = waybillDao.toggleWaybillScan(waybill, taskEntity);
        asyncSession.setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                // Step 1.1 更新task数据
                taskEntity = taskDao.findTask(empCode, taskNo);

                // Step 2 更新UI
                long LtlTotalCount = taskEntity.getLtlTotalCount() + taskEntity.getExpTotalCount();
                long LtlScanedCount = taskEntity.getLtlScanedCount() + taskEntity.getExpScanedCount();
                // Uses result type 1, where each failure path in this class uses 2; the waybill's
                // scanedType is passed as the second argument.
                addScanResult(new ScanResultbeanNew(1, waybill.getScanedType(), scanNo, LtlTotalCount, LtlScanedCount, ""));
                restartPreview();

            }
        });
    }

    @Override
    public void onScanFailed(String message,String scanNo) {
        addScanResult(new ScanResultbeanNew(2, false, scanNo, 0L, 0L, message));
        restartPreview();
    }

    /**
     * Callbacks for the presenter's other operations do nothing here, since this screen only calls
     * scanWaybill.
     */
    @Override
    public void onDataChanged() {}

    @Override
    public void onTaskSubmitted(TruckLoadingNewTaskEntity task) {}

    @Override
    public void onPackagesLoaded(List<TruckLoadingNewPackageEntity> packages) {}

    @Override
    public void onWaybillListChanged(List<TruckLoadingNewWaybillEntity> aPackages, List<TruckLoadingNewWaybillEntity> aPackages1) {}

    @Override
    public void onSubmitReady(List<TruckLoadingNewWaybillEntity> aPackages, List<TruckLoadingNewWaybillEntity> aPackages1,
            List<TakeStockScanSubmitList> dataList, boolean pendingScan) {}

    /**
     * The lifecycle overrides from onCreate to onStart wrap the super call between onTrace calls,
     * passing true before it and false after it.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.scan.TruckPackageScanActivity",
                "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.scan.TruckPackageScanActivity",
                "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.scan.TruckPackageScanActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.scan.TruckPackageScanActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.scan.TruckPackageScanActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.scan.TruckPackageScanActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.scan.TruckPackageScanActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.scan.TruckPackageScanActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.scan.TruckPackageScanActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

}

/*
 * Runs the camera scan screen for loading waybills onto a truck. registerBluetoothReceivers does
 * the setup: it creates the presenter, reads the force-load setting and loads the task for the
 * logged-in employee and the intent's taskNo. handleResult turns each code into a waybill entity,
 * rejects codes that fail or were already scanned, asks for confirmation before a forced load, and
 * then asks the presenter to scan. onWaybillScanned and onScanError record a result line and
 * restart the preview. unregisterScanReceiver sets result code 2 with an onRefresh extra for the
 * caller.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;
import com.brilarix.pma.android.greendao.dao.TruckLoadingTaskDao;
import com.brilarix.pma.android.greendao.dao.TruckLoadingWaybillStore;
import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.TruckLoadingContract;
import com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.TruckLoadingPresenter;
import com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.TruckLoadingWaybillBuilder;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.dialog.AffirmDialog;

import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * @ 类描述:装车扫描
 */
public class TruckWaybillScanActivity
        extends BaseScanActivity<TruckLoadingContract.Presenter> implements TruckLoadingContract.View2 {
    /**
     * Re-read from the task store after each recorded scan so its counts are current; it is also
     * passed to the builder and the waybill store.
     */
    public TruckLoadingNewTaskEntity taskEntity;
    private TruckLoadingWaybillStore waybillDao;
    private String taskNo;

    private TruckLoadingTaskDao taskDao;
    private TruckLoadingWaybillBuilder scanHelper;
    private String empCode;


    /**
     * Read from preferences and defaults to true. When false, no confirmation dialog is shown and
     * every new waybill is scanned at once.
     */
    private boolean forceScanEnabled;
    private AffirmDialog confirmDialog;

    /**
     * Sets every field that handleResult and the callbacks use, so it must run before any scan
     * arrives.
     */
    @Override
    public void registerBluetoothReceivers() {
        setPresenter2(new TruckLoadingPresenter(this));
        // 强装是否启用
        forceScanEnabled = PrefsHelper.getBoolean3(this,
                PrefsHelper.scanPopMenuKey, true);
        //初始化弹出框
        confirmDialog = new AffirmDialog(activity);
        taskNo = getIntent().getStringExtra("taskNo");

        empCode = UserManager.getUserEntity().getEmpCode();
        waybillDao = new TruckLoadingWaybillStore(activity);
        taskDao = new TruckLoadingTaskDao(activity);
        scanHelper = new TruckLoadingWaybillBuilder();
        taskEntity = taskDao.findTask(empCode, taskNo);
    }

    /**
     * Sets result code 2 carrying an onRefresh extra; Android delivers it to the caller when this
     * activity finishes.
     */
    @Override
    public void unregisterScanReceiver() {
        Intent data = new Intent();
        data.putExtra("onRefresh", "onRefresh");
        setResult(2, data);
    }


    /**
     * A code the builder cannot turn into a waybill gets a rule-mismatch failure, and a waybill
     * already marked scanned gets an already-scanned failure. If forced loading is on and
     * getScanedType is true, which the dialog text ties to a waybill outside the task list, the
     * user must confirm. Every other path scans at once with needWeight true.
     */
    @Override
    public void handleResult(final String code) {
        final TruckLoadingNewWaybillEntity entity = scanHelper.buildWaybill(code, waybillDao, taskEntity);
        if (entity != null) {
            if (entity.getIsScaned()) {
                addScanResult(new ScanResultbeanNew(2, false, code, 0, 0,  "该运单已扫描."));
                // Each rejection restarts the preview itself, because no presenter call follows
                // that could lead to a restart.
                restartPreview();
            } else {
                if (forceScanEnabled) {
                    if (entity.getScanedType()) {
                        // Both button listeners are replaced on every forced scan, so they always
                        // capture the current entity and code. Cancel resumes the preview and
                        // confirm starts the scan.
                        confirmDialog.show();
                        confirmDialog.setHint("该运单不在装车任务列表中，确认要强装？");
                        confirmDialog.setLeftButton(activity.getResources()
                                .getString(R.string.cancle), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                a_2.a(v);
                                restartPreview();
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.setRightButton(activity.getResources()
                                .getString(R.string.confirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                a_2.a(v);
                                confirmDialog.dismiss();
                                // The preview is not restarted here; this path relies on
                                // onWaybillScanned or onScanError to restart it.
                                presenter.scanWaybill(UserManager.getLoginVo(), entity, true, code);
                            }
                        });
                    } else {
                        presenter.scanWaybill(UserManager.getLoginVo(), entity, true, code);
                    }
                } else {
                    presenter.scanWaybill(UserManager.getLoginVo(), entity, true, code);
                }

            }
        } else {
            addScanResult(new ScanResultbeanNew(2, false, code, 0, 0, "单号不符合规则."));
            restartPreview();
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * Toggles the waybill's scanned state in the local store asynchronously. The listener runs on
     * the main thread after the write, re-reads the task so its counts include this scan, and
     * reports ltl plus exp sums. Example: totals 10 and 5 with 3 and 2 scanned give 15 total and 5
     * scanned.
     */
    @Override
    public void onWaybillScanned(final TruckLoadingNewWaybillEntity entity,
                                 boolean needWeight, final String code) {
        waybillDao.toggleWaybillScan(entity, taskEntity).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                taskEntity = taskDao.findTask(empCode, taskNo);
                addScanResult(new ScanResultbeanNew(1, entity.getScanedType(),
                        code, taskEntity.getLtlTotalCount() + taskEntity.getExpTotalCount(),
                        taskEntity.getLtlScanedCount() + taskEntity.getExpScanedCount(),""));
                restartPreview();
            }
        });
    }

    /**
     * Records the message as a failed result line with zero counts and resumes scanning.
     */
    @Override
    public void onScanError(String msg, String code) {
        addScanResult(new ScanResultbeanNew(2, false, code, 0, 0, msg));
        restartPreview();
    }

    /**
     * Brackets the super call with onTrace under this class and method name, true before it and
     * false after.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.scan.TruckWaybillScanActivity",
                "onCreate", true);
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.scan.TruckWaybillScanActivity",
                "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.scan.TruckWaybillScanActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.scan.TruckWaybillScanActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.scan.TruckWaybillScanActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.scan.TruckWaybillScanActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.scan.TruckWaybillScanActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.scan.TruckWaybillScanActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.scan.TruckWaybillScanActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The remaining View2 callbacks are empty here; this screen responds only to the scan
     * callbacks above.
     */
    @Override
    public void onPartnerCreated(TruckLoadingNewTaskEntity taskInfoBean) {

    }

    @Override
    public void onWaybillsLoaded(List<TruckLoadingNewWaybillEntity> mWaybillInfoBeanList, String isAllowSSTDWarehouse) {
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onSubmitSucceeded(List<TruckLoadingNewWaybillEntity> mWaybillInfoBeanList, List<TruckLoadingNewWaybillEntity> updateTaskList, List<TakeStockScanSubmitList> scanSubmitList, boolean isFinished) {

    }

    @Override
    public void onSubmitFailed(List<TruckLoadingNewWaybillEntity> mWaybillInfoBeanList, List<TruckLoadingNewWaybillEntity> updateTaskList) {
    }

    @Override
    public void onSealBound() {

    }

}

/*
 * A scan screen for one stock-take task. Setup reads the task key from the intent, the current
 * user and department, and the task, and closes the screen unless that task exists with status
 * DOING. Each scanned number is checked by the builder. Rejected or repeat scans are reported at
 * once; off-list scans may first ask for confirmation; accepted scans go to the presenter
 * according to the task type. The presenter answers through onWaybillScanned, which stores the
 * record asynchronously and refreshes the counts, or through onScanFailed, and both restart the
 * camera preview.
 */
package com.brilarix.pma.android.ui.Mime.takeStock.details.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockTaskEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillOnDifferenceEntity;
import com.brilarix.pma.android.greendao.dao.TakeStockTaskRepository;
import com.brilarix.pma.android.greendao.dao.TakeStockWaybillDao;
import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;
import com.brilarix.pma.android.ui.Mime.takeStock.details.TakeStockDetailsContract;
import com.brilarix.pma.android.ui.Mime.takeStock.details.TakeStockDetailsPresenter;
import com.brilarix.pma.android.ui.Mime.takeStock.details.TakeStockWaybillBuilder;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.dialog.AffirmDialog;

import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class TakeStockWaybillScanActivity extends BaseScanActivity<TakeStockDetailsContract.TakeStockPresenter>
        implements TakeStockDetailsContract.TakeStockView {

    private String takeKey;
    private String empCode;
    private String deptCode;
    private String empName;
    private String deptName;
    private boolean forceScanEnabled;
    private TakeStockTaskRepository taskDao;
    private TakeStockWaybillDao waybillDao;
    private TakeStockTaskEntity task;
    private AffirmDialog confirmDialog;
    private TakeStockWaybillBuilder scanChecker;//用以检测扫描结果是否合法

    /**
     * This override does all of the screen's setup. handleResult and the presenter callbacks rely
     * on the presenter, scanChecker, dialog, DAOs, user fields and task that are assigned here.
     */
    @Override
    public void registerBluetoothReceivers() {

        setPresenter2(new TakeStockDetailsPresenter(this));
        scanChecker = new TakeStockWaybillBuilder();

        // The forced-scan switch is read from preferences with true passed as the default, so when
        // the setting was never stored the off-list confirmation dialog is used.
        forceScanEnabled = PrefsHelper.getBoolean3(this, PrefsHelper.scanPopMenuKey, true);
        confirmDialog = new AffirmDialog(activity);
        takeKey = getIntent().getStringExtra("takeKey");
        empCode = UserManager.getUserEntity().getEmpCode();
        empName = UserManager.getUserEntity().getEmpName();
        deptCode = UserManager.getDeptEntity().getDeptCode();
        deptName = UserManager.getDeptEntity().getDeptName();
        taskDao = new TakeStockTaskRepository(activity);
        waybillDao = new TakeStockWaybillDao(activity);
        task = taskDao.findTask(empCode, takeKey);

        // Later code uses task without null checks, so a missing task or one in any status other
        // than DOING ends the screen here. Nothing runs after finish() in this method.
        if (task == null || !"DOING".equals(task.getStatus()))
        {
            ToastUtils.showErrorMessage("查找任务出错.");
            finish();
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void unregisterScanReceiver() {
        // Sets result code 2 with an onRefresh extra, so the screen that started this one receives
        // that result when this one closes.
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        setResult(2, intent);
    }

    /**
     * "0" 该运单已扫描
     * "1" 运单不在清仓列表中
     * 返回 null：单号不符合规则或找不到该运单
     */
    @Override
    public void handleResult(final String scanNo) {

        // Per the contract above, null means a rejected number, status 0 an already scanned
        // waybill and status 1 a waybill outside the task list. Any other status falls through to
        // a normal save.
        final TakeStockWaybillEntity waybill = scanChecker.buildWaybillFromScan(scanNo, waybillDao, task, empName);

        if (null == waybill) {
            addScanResult(new ScanResultbeanNew(2, false, scanNo, 0, 0, "单号不符合规则或找不到该运单."));
            // Every branch that ends without a save restarts the preview itself. Otherwise the
            // camera would stay paused after the message.
            restartPreview();

        } else if (waybill.getScanStatus() == 0) {   //判断扫描状态
            addScanResult(new ScanResultbeanNew(2, false, scanNo, 0, 0, "该运单已扫描."));
            restartPreview();

        } else if (forceScanEnabled && 1 == waybill.getScanStatus()) {//不在清仓列表则强扫
            //强制扫描 -- 开关为开启 且运单不在清仓列表
            confirmDialog.show();
            confirmDialog.setHint("该运单不在清仓任务列表中，确认要强扫？");
            // Cancelling saves nothing and only resumes scanning.
            confirmDialog.setLeftButton(activity.getResources().getString(R.string.cancle),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each click is passed to the app-log library before it is handled.
                            com.bytedance.applog.f.a_2.a(v);
                            restartPreview();
                            confirmDialog.dismiss();
                        }
                    });
            confirmDialog.setRightButton(activity.getResources().getString(R.string.confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.bytedance.applog.f.a_2.a(v);
                            confirmDialog.dismiss();
                            // A confirmed forced scan goes through the same save path as a normal
                            // scan. The preview is restarted later by the presenter callback, not
                            // here.
                            saveScanRecord(waybill, scanNo);
                        }
                    });
        } else {
            // This also handles status 1 when the forced-scan switch is off, so off-list waybills
            // are then saved without a prompt.
            saveScanRecord(waybill, scanNo);
        }
    }

    /**
     * Picks the presenter call by task type. NORMAL also passes the department name, and
     * DIFFERENCE passes only the code. For any other type nothing is sent and no callback follows,
     * so the preview is not restarted.
     */
    private void saveScanRecord(TakeStockWaybillEntity waybill, String scanNo) {

        if ("NORMAL".equals(task.getTaskType())) {
            presenter.scanWaybillStatus(waybill, empName, scanNo, deptCode, deptName, true);

        } else if ("DIFFERENCE".equals(task.getTaskType())) {
            presenter.scanWaybillShipment(waybill, empName, scanNo, deptCode, true);
        }
    }

    /**
     * The task-start, batch-submit, task-finish and list-loading callbacks of the view contract
     * are not used by this screen and are left empty.
     */
    @Override
    public void onTaskStarted(String takeKey) {
    }

    /**
     * isForced: true 是强扫
     */
    @Override
    public void onWaybillScanned(final TakeStockWaybillEntity waybill, final String scanNo, boolean isForced) {

        // The save runs asynchronously, and its listener is delivered on the main thread so it can
        // update the result list and the camera.
        waybillDao.saveScanWaybill(waybill, task, isForced)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {

                        // The task is read again after the save so that its totals include the
                        // record just written.
                        task = taskDao.findTask(empCode, takeKey);

                        // Type 1 marks a success. The flag is true for an off-list waybill. For
                        // example, with 50 waybills in the task and this scan bringing the scanned
                        // count to 12, the bean is (1, false, scanNo, 50, 12, "").
                        ScanResultbeanNew resultBean = new ScanResultbeanNew(1, waybill.getScanStatus() == 1, scanNo, task.getTotalNum(), task.getScanTotalNum(), "");
                        addScanResult(resultBean);
                        restartPreview();
                    }
                });
    }

    @Override
    public void onScanFailed(String msg, String scanNo) {
        // Presenter failures are shown in the same form as local rejections: type 2 with zero
        // counts and the given message.
        addScanResult(new ScanResultbeanNew(2, false, scanNo, 0, 0, msg));
        restartPreview();
    }

    @Override
    public void onBatchSubmitted(List<TakeStockWaybillEntity> successList, List<TakeStockWaybillEntity> failureList, List<TakeStockScanSubmitList> duplicateWaybillNoList, boolean finished) {
    }

    @Override
    public void onTaskFinished() {
    }

    @Override
    public void onWaybillsLoaded(List<TakeStockWaybillEntity> list) {
    }

    @Override
    public void onDifferenceLoaded(List<TakeStockWaybillOnDifferenceEntity> list) {
    }

    @Override
    public void onBatchSubmitFailed(List<TakeStockWaybillEntity> resultList, List<TakeStockWaybillEntity> failureList) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override wraps its super call in a pair of trace calls, with true before
        // the call and false after it.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.takeStock.details.scan.TakeStockWaybillScanActivity",
                "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.takeStock.details.scan.TakeStockWaybillScanActivity",
                "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.takeStock.details.scan.TakeStockWaybillScanActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.takeStock.details.scan.TakeStockWaybillScanActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.takeStock.details.scan.TakeStockWaybillScanActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.takeStock.details.scan.TakeStockWaybillScanActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.takeStock.details.scan.TakeStockWaybillScanActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.takeStock.details.scan.TakeStockWaybillScanActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.takeStock.details.scan.TakeStockWaybillScanActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}

/*
 * Scanning screen for one unload task. Each scanned code is resolved to a waybill of the task,
 * checked, and submitted through the presenter, and the outcome is added to the scan results with
 * the task's total and scanned counts. registerBluetoothReceivers does the setup: it loads the
 * task by employee code and task number and closes the screen if none is found. handleResult takes
 * each code, submitWaybill picks a one-item batch or a single submission, and results come back
 * through onScanSuccess, showScanResult or onScanError. The success paths update the local
 * database asynchronously, re-read the task for fresh counts, and only then restart the preview.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew.waybill.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.unload.UnloadAddClerkExpResponseBean;
import com.brilarix.pma.android.entitys.response.unload.entity.UnloadLogisticsExpResponseBean;
import com.brilarix.pma.android.entitys.response.unloadNew.FailListBean;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillResponse;
import com.brilarix.pma.android.entitys.response.unloadNew.WKScanResponse;
import com.brilarix.pma.android.entitys.response.unloadNew.WaybillExtendEntity;
import com.brilarix.pma.android.greendao.dao.UnloadNewTaskManager;
import com.brilarix.pma.android.greendao.dao.UnloadWaybillManager;
import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;
import com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadWaybillContract;
import com.brilarix.pma.android.ui.Mime.unloadNew.waybill.WaybillPresenterImpl;
import com.brilarix.pma.android.ui.Mime.unloadNew.waybill.WaybillResolver;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.dialog.AffirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class UnloadNewWaybillScanActivity extends BaseScanActivity<UnloadWaybillContract.WaybillPresenter> implements UnloadWaybillContract.WaybillView {
    private String taskNo;
    private String empCode;
    private WaybillResolver scanHelper;
    private UnloadWaybillManager waybillDao;
    private UnloadNewTaskManager taskDao;
    /**
     * Re-read from the database after every successful update, since the counts shown in scan
     * results come from this object.
     */
    private UnloadNewTaskEntity task;
    /**
     * Reused buffer for the one-item batch in submitWaybill. It is created only after the task is
     * found.
     */
    private List<UnloadNewWaybillEntity> waybills;
    /**
     * Preference read at setup, default true. When it is false, waybills flagged by getScanedType
     * are submitted without the force-unload prompt.
     */
    private boolean forceUnload;
    private AffirmDialog confirmDialog;

    @Override
    public void registerBluetoothReceivers() {
        setPresenter2(new WaybillPresenterImpl(this));
        forceUnload = PrefsHelper.getBoolean3(this, PrefsHelper.scanPopMenuKey, true);
        confirmDialog = new AffirmDialog(activity);
        taskNo = getIntent().getStringExtra("taskNo");
        empCode = UserManager.getUserEntity().getEmpCode();
        scanHelper = new WaybillResolver();
        taskDao = new UnloadNewTaskManager(activity);
        waybillDao = new UnloadWaybillManager(activity);
        // With no matching task the screen finishes and returns before waybills is created, so
        // later scan handling has no task to work with.
        task = taskDao.findTaskByUserCodeAndTaskNo(empCode, taskNo);
        if (task == null) {
            finish();
            return;
        }
        waybills = new ArrayList<>();
    }

    @Override
    public void unregisterScanReceiver() {
        // Sets result code 2 with an onRefresh extra for the screen that started this one for a
        // result.
        Intent intent=new Intent();
        intent.putExtra("onRefresh","onRefresh");
        setResult(2,intent);
    }

    @Override
    public void handleResult(final String result) {
        // A null waybill means the code did not match the waybill rules. It is shown as an error
        // and never submitted.
        final UnloadNewWaybillEntity waybill = scanHelper.resolveWaybill(result, waybillDao, taskDao, task);
        if (waybill != null) {
            // An already scanned waybill is reported as a type 2 error with zero counts, and
            // scanning resumes without any request.
            if (waybill.getBeScaned()) {//该运单已经扫描
                addScanResult(new ScanResultbeanNew(2, false, result,0,0, "该运单已扫描."));
                restartPreview();
            } else if (forceUnload && waybill.getScanedType()) {
                // Only the dialog buttons restart the preview here. Cancel resumes scanning
                // without submitting; confirm submits and leaves the restart to the result
                // callbacks.
                confirmDialog.show();
                confirmDialog.setHint("该运单不在卸车任务列表中，确认要强卸？");
                confirmDialog.setLeftButton(activity.getResources().getString(R.string.cancle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.bytedance.applog.f.a_2.a(v);
                        restartPreview();
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.setRightButton(activity.getResources().getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.bytedance.applog.f.a_2.a(v);
                        confirmDialog.dismiss();
                        submitWaybill(waybill,true,result);
                    }
                });
            } else {//其他情况都提交服务器或数据库
                // Both submitting paths pass true as the force flag. The parameter of
                // submitWaybill shadows the field of the same name.
                submitWaybill(waybill,true,result);
            }
        } else {//单号不符合规则
            addScanResult(new ScanResultbeanNew(2, false, result,0,0, "单号不符合规则."));
            restartPreview();
        }
    }

    /**
     * EXP waybills on a task whose origin org type is TRANSFER go out as a one-item list through
     * scanWaybills. Everything else goes through scanWaybill together with the raw scanned code.
     */
    public void submitWaybill(final UnloadNewWaybillEntity waybill, final boolean forceUnload,final String result) {
        if (!PmaTextUtils.isEmpty(task.getOrigOrgType()) && "TRANSFER".equals(task.getOrigOrgType()) && "EXP".equals(waybill.getCargoType())){
            // Cleared first so the batch holds only the current waybill.
            waybills.clear();
            waybills.add(waybill);
            presenter.scanWaybills(UserManager.getLoginVo(),taskNo,waybills,forceUnload);
        }else {
            presenter.scanWaybill(UserManager.getLoginVo(), waybill, forceUnload,result);
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onScanSuccess(final UnloadNewWaybillEntity waybill, boolean submitToServer,final String result) {
        // updateScanStatus runs asynchronously, and the listener runs on the main thread, so scan
        // results can be changed there. The task is re-read first so the counts include this scan.
        // For example, LTL total 10 plus EXP total 5 with 3 and 2 scanned gives an entry showing
        // 15 and 5.
        waybillDao.updateScanStatus(waybill,waybill.getTaskNo(),submitToServer).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                task = taskDao.findTaskByUserCodeAndTaskNo(empCode,taskNo);
                // An IsFresh value of Y gives a type 7 entry, which marks a modified waybill; any
                // other value gives the normal type 1 entry.
                if (!PmaTextUtils.isEmpty(waybill.getIsFresh()) && "Y".equals(waybill.getIsFresh())){
                    addScanResult(new ScanResultbeanNew(7, waybill.getScanedType(),result,task.getLtlTotalCount() + task.getExpTotalCount(),task.getLtlScanedCount() + task.getExpScanedCount(),""));//标记为修改运单
                } else {
                    addScanResult(new ScanResultbeanNew(1, waybill.getScanedType(),result,task.getLtlTotalCount() + task.getExpTotalCount(),task.getLtlScanedCount() + task.getExpScanedCount(),""));//添加成功
                }
                restartPreview();
            }
        });
    }

    @Override
    public void onScanError(String message, String result) {
        // Errors carry zero counts and send the scanner straight back to scanning.
        addScanResult(new ScanResultbeanNew(2, false, result,0,0, message));
        restartPreview();
    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void showWaybillLists(List<UnloadNewWaybillEntity> waybills, List<UnloadNewWaybillEntity> logisticsBills) {

    }

    @Override
    public void onFinishSuccess() {

    }

    @Override
    public void showSubmitResult(List<UnloadNewWaybillEntity> unscanedList, List<UnloadNewWaybillEntity> unSubmitList, List<TakeStockScanSubmitList> errorList, boolean isForce) {

    }

    @Override
    public void showScanResult(final WKScanResponse submitResponseResult, final List<UnloadNewWaybillEntity> waybillList, boolean force) {
        // Needs a non-empty waybillList, because the task number and the shown cargo number both
        // come from its first item. That item is the only one submitWaybill puts in. Database
        // changes for the whole list finish before the listener runs.
        waybillDao.applyScanResponse(submitResponseResult,waybillList.get(0).getTaskNo(),waybillList,force).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                // A non-empty success list is handled like onScanSuccess, but the entry shows the
                // cargo number instead of the raw code. Otherwise the first fail entry's message
                // and waybill number go to onScanError. A response with neither list filled shows
                // a generic failure.
                if (submitResponseResult.getSuccessList() != null && submitResponseResult.getSuccessList().size() > 0){
                    task = taskDao.findTaskByUserCodeAndTaskNo(empCode,taskNo);
                    if (!PmaTextUtils.isEmpty(waybillList.get(0).getIsFresh()) && "Y".equals(waybillList.get(0).getIsFresh())){
                        addScanResult(new ScanResultbeanNew(7, waybillList.get(0).getScanedType(),waybillList.get(0).getCargoNo(),task.getLtlTotalCount() + task.getExpTotalCount(),task.getLtlScanedCount() + task.getExpScanedCount(),""));//标记为修改运单
                    } else {
                        addScanResult(new ScanResultbeanNew(1, waybillList.get(0).getScanedType(),waybillList.get(0).getCargoNo(),task.getLtlTotalCount() + task.getExpTotalCount(),task.getLtlScanedCount() + task.getExpScanedCount(),""));//添加成功
                    }
                    restartPreview();
                }else if (submitResponseResult.getFailList() != null && submitResponseResult.getFailList().size() > 0){
                    onScanError(((FailListBean) submitResponseResult.getFailList().get(0)).getFailMsg(),((FailListBean) submitResponseResult.getFailList().get(0)).getWaybillNO());
                } else {
                    addScanResult(new ScanResultbeanNew(2, false, waybillList.get(0).getCargoNo(),0,0, "失败"));
                    restartPreview();
                }
            }
        });
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void showLogisticsExp(UnloadLogisticsExpResponseBean unloadLogisticsExpResponseBean, List<WaybillExtendEntity> waybills) {

    }

    @Override
    public void showWaybillDetail(UnloadNewWaybillResponse waybill,String result,List<WaybillExtendEntity> extendEntities) {

    }

    @Override
    public void showClerkExpResult(UnloadAddClerkExpResponseBean responseBean) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets its super call with ActivityAgent.onTrace, passing true
        // before the call and false after it.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.scan.UnloadNewWaybillScanActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.scan.UnloadNewWaybillScanActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.scan.UnloadNewWaybillScanActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.scan.UnloadNewWaybillScanActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.scan.UnloadNewWaybillScanActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.scan.UnloadNewWaybillScanActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.scan.UnloadNewWaybillScanActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.scan.UnloadNewWaybillScanActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.scan.UnloadNewWaybillScanActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}

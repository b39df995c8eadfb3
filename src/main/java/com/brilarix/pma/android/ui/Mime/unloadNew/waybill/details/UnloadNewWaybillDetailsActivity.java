/*
 * Shows every waybill under one cargo label of an unload task, read from the local database, with
 * the label's scanned and total counts and the whole task's progress, and lets the user scan or
 * undo a single waybill from swipe menus. initViews reads the task code and cargo number from the
 * intent, builds the adapter over a shared list and fills it through loadData5. A swipe action
 * goes through processWaybillScan to the presenter. The presenter answers through showScanResult,
 * onScanSuccess or onScanError; the first two write the outcome to the database asynchronously,
 * then play a sound and reload the screen on the main thread. Leaving the screen always returns
 * result code 2 to the caller.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew.waybill.details;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.unload.UnloadAddClerkExpResponseBean;
import com.brilarix.pma.android.entitys.response.unload.entity.UnloadLogisticsExpResponseBean;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillResponse;
import com.brilarix.pma.android.entitys.response.unloadNew.WKScanResponse;
import com.brilarix.pma.android.entitys.response.unloadNew.WaybillExtendEntity;
import com.brilarix.pma.android.greendao.dao.UnloadNewTaskManager;
import com.brilarix.pma.android.greendao.dao.UnloadWaybillManager;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadWaybillContract;
import com.brilarix.pma.android.ui.Mime.unloadNew.waybill.WaybillPresenterImpl;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.UnloadNewWaybillDetailsAdapter;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * (任务-->货签的维度)卸车任务(单货签)详细信息
 *
 */
public class UnloadNewWaybillDetailsActivity extends WrapperBaseActivity<UnloadWaybillContract.WaybillPresenter> implements
        UnloadWaybillContract.WaybillView, OnItemClickListener, SwipeMenuItemClickListener {

    /**
     * Filled by the generated view binder and set back to null on unbind.
     */
    @Bind(R.id.recycler_unload_details) SwipeMenuRecyclerView mRecyclerView;
    @Bind(R.id.tv_unload_details_scancount) TextView tvScanCount;
    @Bind(R.id.tv_unload_details_count) TextView tvTotalCount;
    @Bind(R.id.tv_unload_details_vehicleNo) TextView  tvVehicleNo;
    @Bind(R.id.tv_unload_details_total) TextView tvTotal;
    /**
     * Together with taskCode and cargoNo, this forms the key for every database query on this
     * screen.
     */
    private String empCode;
    private String taskCode;
    private String cargoNo;
    /**
     * Reloaded on each refresh; isTransferOrder reads it, so a scan decision uses the task as of
     * the last refresh.
     */
    private UnloadNewTaskEntity task;
    /**
     * The same list instance is handed to the adapter, so loadData5 changes it in place and it
     * must not be reassigned; swipe handlers index it by adapter position.
     */
    private List<UnloadNewWaybillEntity> waybillList;
    private UnloadNewWaybillDetailsAdapter adapter;
    private UnloadWaybillManager waybillDao;
    private UnloadNewTaskManager taskDao;
    /** 扫描声音提示 **/
    private ScanFeedback scanStateHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override is wrapped in a pair of onTrace calls, with true before the
        // super call and false after it.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.details.UnloadNewWaybillDetailsActivity",
                "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unload_new_waybill_details);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.details.UnloadNewWaybillDetailsActivity",
                "onCreate", false);
    }

    @Override public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.details.UnloadNewWaybillDetailsActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.details.UnloadNewWaybillDetailsActivity",
                "onRestart", false);
    }

    @Override public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.details.UnloadNewWaybillDetailsActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.details.UnloadNewWaybillDetailsActivity",
                "onResume", false);
    }

    @Override public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.details.UnloadNewWaybillDetailsActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.details.UnloadNewWaybillDetailsActivity",
                "onStart", false);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.details.UnloadNewWaybillDetailsActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }


    @Override public void initViews() {

        // The employee code is read first because both the title's right text and every query use
        // it.
        empCode = UserManager.getUserEntity().getEmpCode();
        // 扫描设置
        scanStateHelper = ScanFeedback.getInstance(activity);

        initModels();
        // The presenter must be set before any swipe action, because processWaybillScan and
        // submitWaybillList call basePresenter.
        setPresenter(new WaybillPresenterImpl(this));

        setTitleTextWithBack("");
        setRightText(empCode);
        Intent intent = getIntent();
        taskCode = intent.getStringExtra("UnloadNewWaybillDetailsTaskCode");
        cargoNo = intent.getStringExtra("UnloadNewWaybillDetailsCargoNo");
        // Without either extra the screen closes at once; the DAOs, adapter and list are then
        // never created and loadData5 never runs.
        if (PmaTextUtils.isEmpty((CharSequence) taskCode) || PmaTextUtils.isEmpty((CharSequence) cargoNo)) {
            finish();
            return;
        }
        setTitleText(cargoNo);

        waybillDao = new UnloadWaybillManager(activity);
        taskDao = new UnloadNewTaskManager(activity);
        // The list is created before the adapter, which keeps a reference to it.
        waybillList = new ArrayList<UnloadNewWaybillEntity>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new UnloadNewWaybillDetailsAdapter(activity, waybillList,
                R.layout.list_item_waybill_unloadnew_details, this);
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setSwipeMenuItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        loadData5();
    }

    /**
     * 页面刷新
     */
    private void loadData5() {
        // The list is cleared and refilled rather than replaced, so the adapter's reference stays
        // valid.
        waybillList.clear();
        waybillList.addAll(waybillDao.listWaybillsAscending(empCode, taskCode, cargoNo));
        adapter.notifyDataSetChanged();
        task = taskDao.findTaskByUserCodeAndTaskNo(empCode, taskCode);
        // The scanned count covers only this cargo label, and the total count is the number of
        // rows just loaded.
        tvScanCount.setText(waybillDao.countScannedWaybillsByTask(empCode, taskCode, cargoNo,
                true) + "件");
        tvTotalCount.setText(waybillList.size() + "件");
        tvVehicleNo.setText(task.getVehicleNo());
        // The task-wide progress adds the EXP and LTL counts; for example, 3 EXP and 2 LTL scanned
        // out of 10 and 5 shows "5/15".
        tvTotal.setText(
                (task.getExpScanedCount() + task.getLtlScanedCount()) + "/" + (task.getExpTotalCount() + task.getLtlTotalCount()));
    }

    /**
     * The only work done here is wiring the title image's click to onClick.
     */
    @Override public void loadData() {
        getTitleImageView().setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            // The title back image and the system back key both call setRefreshResult before
            // closing, so the caller receives the same result either way.
            case R.id.iv_titleimage:
                setRefreshResult();
                this.finish();
                break;
        }
    }

    /**
     * 设置返回结果
     */
    private void setRefreshResult() {
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        // Result code 2 carries an "onRefresh" extra whose value is the same string.
        setResult(2, intent);
    }

    @Override public void onBackPressed() {
        setRefreshResult();
        super.onBackPressed();
    }

    /**
     * Most of the following view-contract callbacks are empty on this screen; only the scan
     * callbacks and hideLoading do any work.
     */
    @Override public void showWaybillDetail(UnloadNewWaybillResponse data, String msg, List<WaybillExtendEntity> extendDatas) {
        // 详情页未使用
    }

    @Override public void showWaybillLists(List<UnloadNewWaybillEntity> waybills, List<UnloadNewWaybillEntity> denyList) {

    }

    @Override
    public void showLogisticsExp(UnloadLogisticsExpResponseBean data, List<WaybillExtendEntity> extendDatas) {

    }

    @Override public void showScanResult(WKScanResponse scanResponse, final List<UnloadNewWaybillEntity> waybills,
                                           final boolean succeeded) {
        // The task number comes from the first waybill, so the list must be non-empty when this is
        // called.
        final String taskNo = waybills.get(0).getTaskNo();
        final WKScanResponse finalScanResponse = scanResponse;
        waybillDao.applyScanResponse(finalScanResponse, taskNo, waybills, succeeded)
                .setListenerMainThread((AsyncOperationListener) operation -> {
                    // The success sound plays only if the scan succeeded, the fail list is null or
                    // empty, and the first waybill's scan type is true; any other outcome plays
                    // the failure sound. The list is reloaded in both cases.
                    if (succeeded && (finalScanResponse.getFailList() == null
                            || finalScanResponse.getFailList().size() == 0) && waybills.size() > 0
                            && waybills.get(0).getScanedType()) {
                        // 成功
                        scanStateHelper.playFeedback(2);
                    } else {
                        // 失败
                        scanStateHelper.playFeedback(0);
                    }
                    // 刷新列表
                    loadData5();
                });

    }

    @Override public void showSubmitResult(List<UnloadNewWaybillEntity> waybills, List<UnloadNewWaybillEntity> failList, List<TakeStockScanSubmitList> successList, boolean succeeded) {
        // 扫描详情页未使用
    }

    public void showMessage(String message) {
    }

    @Override public void hideLoading() {
        // Closes the loading indicator through the base class's hideLoading2.
        super.hideLoading2();
    }

    @Override public void onRequestFailed() {
    }

    @Override public void onBluetoothStateChanged() {

    }

    @Override public void onFinishSuccess() {
    }

    @Override public void onScanSuccess(UnloadNewWaybillEntity note, boolean isScan, String shipmentNo) {
        // The database update runs asynchronously, and the listener runs on the main thread. An
        // undo (isScan false) always plays the failure sound. A scan plays the success sound only
        // when the waybill's scan type is true.
        waybillDao.updateScanStatus(note, note.getTaskNo(), isScan).setListenerMainThread(new AsyncOperationListener() {
            @Override public void onAsyncOperationCompleted(AsyncOperation operation) {
                if (isScan && note.getScanedType()) {
                    scanStateHelper.playFeedback(2);
                } else {
                    scanStateHelper.playFeedback(0);
                }
                // 刷新列表
                loadData5();
            }
        });

    }

    @Override public void onScanError(String scanErrorMsg, String shipmentNo) {

        // A scan error plays feedback 1 and changes neither the database nor the list.
        scanStateHelper.playFeedback(1);
    }

    @Override
    public void showClerkExpResult(UnloadAddClerkExpResponseBean response) {

    }

    @Override public void onSubmitSuccess() {

    }

    @Override public void onItemClick(View view, int position, Object object) {
        // Only a click on the waybill number view opens the tracking screen; the waybill number
        // passed is object.toString(), together with a search flag.
        switch (view.getId()) {
            case R.id.unload_waybill_tv_number:
                Bundle bundle = new Bundle();
                bundle.putString("waybillNo", object.toString());
                bundle.putString("isSearch", "isSearch");
                openActivityWithBundle(OfficialTrackActivity.class, bundle);
                break;
        }
    }

    // 增加侧滑功能
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Each row gets exactly one item on each side, undo on the right and scan on the left,
            // so position 0 is the only menu position on each side.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            // MATCH_PARENT 自适应高度，保持和Item一样高
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // 右菜单：撤销
            SwipeMenuItem cancelItem = new SwipeMenuItem(activity)
                    .setBackground(R.color.colorHomeGridRed)
                    .setText("撤销")
                    .setTextColor(Color.WHITE)
                    .setWidth(width).setHeight(height);
            rightMenu.addMenuItem(cancelItem);

            // 左菜单：扫描
            SwipeMenuItem completeItem = new SwipeMenuItem(activity)
                    .setBackground(R.color.colorGreen)
                    .setText("扫描")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            leftMenu.addMenuItem(completeItem);
        }
    };

    // 侧滑菜单单击实现
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // The menu is closed first so the row slides back whatever the action turns out to be.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection(); // 菜单方向
        int position = menuBridge.getAdapterPosition(); // 执行点击的item在adapter中的position。。
        int menuPosition = menuBridge.getPosition();// 菜单在menu中的position。

        // -1: 右侧菜单(撤销)
        if (direction != -1) {
            if (menuPosition == 0) {
                // Scanning an already-scanned waybill is refused with a toast and never reaches
                // the presenter.
                if (waybillList.get(position).getBeScaned()) {
                    ToastUtils.showErrorMessage("已扫描.");
                    return;
                }
                processWaybillScan(waybillList.get(position), true,
                        waybillList.get(position).getShipmentNo());
            }
        } else {
            if (menuPosition == 0) {
                // Undo is refused for a waybill that is not yet scanned; for a scanned one, a
                // confirmation dialog opens and the undo runs only from its confirm callback.
                if(!waybillList.get(position).getBeScaned()){
                    ToastUtils.showErrorMessage("请先扫描在进行撤销.");
                return;
                }
                progressDialog.showConfirm("温馨提醒", "撤销扫描只对非示例单号有效，对示例已开单的运单" +
                                "撤销扫描不做出库处理，如果要出库，需创建装车走货出库或者联系其他部门单票入库！", null,
                        new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object string) {
                              // The row is read again from waybillList when the user confirms, not
                              // when the dialog opens.
                              onWaybillScanned(waybillList.get(position), false,
                                        waybillList.get(position).getShipmentNo());
                            }
                        });

            }
        }
    }

    // 运单扫描/退回处理
    private void processWaybillScan(UnloadNewWaybillEntity note, boolean isScan, String shipmentNo) {
        // For a transfer task, EXP cargo is sent as a one-item batch keyed by the task code; all
        // other cargo goes through the single-waybill scan, which carries the shipment number.
        if (isTransferOrder() && "EXP".equals(note.getCargoType())) {
            // 中转任务的 EXP 货物直接执行提交
            List<UnloadNewWaybillEntity> waybills = new ArrayList<UnloadNewWaybillEntity>();
            waybills.add(note);
            submitWaybillList(waybills, isScan);
        } else {
            // 运单扫描
            basePresenter.scanWaybill(UserManager.getLoginVo(), note, isScan, shipmentNo);
        }
    }

    // 提交运单扫描/退回结果
    private void submitWaybillList(List<UnloadNewWaybillEntity> waybills, boolean isScan) {
        // A null or empty batch returns without calling the presenter.
        if (waybills == null || waybills.size() == 0) {
            return;
        }
        basePresenter.scanWaybills(UserManager.getLoginVo(), taskCode, waybills, isScan);
    }

    // 运单扫描/回退统一入口
    public void onWaybillScanned(UnloadNewWaybillEntity note, boolean isScan, String shipmentNo) {
        // 运单扫描/退回处理
        processWaybillScan(note, isScan, shipmentNo);
    }

    private boolean isTransferOrder() {
        // Returns true only when the loaded task's origin organisation type is exactly "TRANSFER";
        // task must already be loaded by loadData5.
        return !PmaTextUtils.isEmpty((CharSequence) task.getOrigOrgType())
                && "TRANSFER".equals(task.getOrigOrgType());
    }
}

/*
 * Drives a package-building scan screen for one truck-loading task. It loads the task and its
 * waybills from local greenDAO stores and accepts scans from the text box, a hardware scanner or a
 * camera scan screen. Scans, undos, batch submits and the final task submit are handed to the
 * presenter. Results come back through the TruckPackageView callbacks, which write to the local
 * stores asynchronously and then reload the list through refreshWaybillList. taskEntity is re-read
 * after each local change, and once its submit flag is set it blocks scanning, undo and refresh.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.packageNew;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewPackageEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;
import com.brilarix.pma.android.greendao.dao.TruckLoadingTaskDao;
import com.brilarix.pma.android.greendao.dao.TruckLoadingWaybillStore;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.TruckLoadingWaybillBuilder;
import com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.scan.TruckPackageScanActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.TruckLoadingNewWaybillAdapter;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.view.EditTextNew;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * 装车建包扫描
 */

public class TruckPackageActivity extends WrapperTwoBaseActivity<TruckPackageContract.TruckPackagePresenter> implements
        SwipeRefreshLayout.OnRefreshListener, TruckPackageContract.TruckPackageView, OnItemClickListener,
        SwipeMenuItemClickListener {

    @Bind(R.id.common_tv_button_one)
    TextView tvSubmitScan;
    @Bind(R.id.common_tv_button_two)
    TextView tvSubmit;

    @Bind(R.id.ll_truckNew_warn)
    LinearLayout llWarn;

    @Bind(R.id.recycler_truckNew_waybill_package)
    SwipeMenuRecyclerView mRecyclerView;
    @Bind(R.id.truckNew_package_swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.common_et_search_one)
    EditTextNew mEtSearch;
    @Bind(R.id.common_iv_scan_one)
    ImageView ivScan;

    /**
     * The adapter holds this same instance, so refreshWaybillList clears and refills it in place
     * rather than replacing it.
     */
    private List<TruckLoadingNewWaybillEntity> waybillList;
    private TruckLoadingNewWaybillAdapter waybillAdapter;
    /**
     * Resolves a scanned number into a waybill entity against the store and the current task;
     * searchWaybill treats a null result as a failed scan.
     */
    private TruckLoadingWaybillBuilder waybillLookup;
    private TruckLoadingWaybillStore waybillDao;
    private TruckLoadingTaskDao taskDao;

    // 提示类型: 0 成功, 1 失败, 2 强扫
    private ScanFeedback soundFeedback;

    private String empCode;//员工编码
    private String taskNo;//任务编号
    public TruckLoadingNewTaskEntity taskEntity;//当前任务
    /**
     * Guards onRefresh so a second pull during the 800 ms delay does not queue another task
     * refresh.
     */
    private boolean refreshing = false;

    // 强扫确认框显示期间为true
    private boolean searchBusy = false;
    /**
     * Time of the last scan that passed the duplicate filter, used for the 500 ms window in
     * searchWaybill.
     */
    private long lastSearchTime = 0;
    /**
     * Read once from preferences in initViews, defaulting to true. When false, forced-scan
     * waybills are scanned without the confirmation dialog.
     */
    private boolean autoSearchEnabled;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_truck_package);
    }

    /**
     * Runs the setup that needs bound views. If the task number from the "key" extra has no stored
     * task for the logged-in employee, the screen finishes before the presenter, the scanner
     * receiver and the adapter are set up.
     */
    @Override
    public void initViews() {
        autoSearchEnabled = PrefsHelper.getBoolean3(this, PrefsHelper.scanPopMenuKey, true);
        tvSubmitScan.setVisibility(View.GONE);
        tvSubmit.setText("完成建包");
        waybillLookup = new TruckLoadingWaybillBuilder();
        taskNo = getIntent().getStringExtra("key");
        empCode = UserManager.getUserEntity().getEmpCode();
        waybillDao = new TruckLoadingWaybillStore(activity);
        taskDao = new TruckLoadingTaskDao(activity);
        taskEntity = taskDao.findTask(empCode, taskNo);
        if (taskEntity == null) {
            ToastUtils.showErrorMessage("数据异常");
            finish();
            return;
        }
        setTitleText("");
        closeTakeStockTask("建包扫描", taskEntity.getDestOrgName());
        initModels();
        setPresenter(new TruckPackagePresenter(this));
        soundFeedback = ScanFeedback.getInstance(activity);
        registerScanReceiver();
        waybillList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        waybillAdapter = new TruckLoadingNewWaybillAdapter(activity, waybillList, R.layout.list_item_waybill_trucknew, this);
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setSwipeMenuItemClickListener(this);
        mRecyclerView.setAdapter(waybillAdapter);
        // 运单总数为0时刷新任务,否则读取本地运单
        if (taskEntity.getExpTotalCount() == 0) {
            refreshTask();//刷新数据.
        } else {
            refreshWaybillList();
        }
    }

    @Override
    public void loadData() {
        getTitleImageView().setOnClickListener(this);
        ivScan.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvSubmitScan.setOnClickListener(this);
        mSwipeRefresh.setDistanceToTriggerSync(300);
        // 设定下拉圆圈的背景
        mSwipeRefresh.setProgressBackgroundColorSchemeColor(0xFFFFFFFF);
        // 设定下拉圆圈的大小
        mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefresh.setOnRefreshListener(this);
        // The custom search control reports a tap on its search icon with the literal string
        // checked here; any other value is ignored.
        mEtSearch.setOnMyClickListener(new EditTextNew.OnMyClickListener() {
            @Override
            public void onMyClick(String content) {
                if (content.equals("serach")) {
                    searchWaybill(getSearchText());
                }
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only action ids that KeyboardUtils classifies as home or unknown trigger a
                // search and are consumed; other actions fall through to the default handling.
                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    searchWaybill(getSearchText());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Result protocol matched by onActivityResult: code 2 plus an "onRefresh" extra tells the
     * caller to reload. setResult only records the result; it is delivered when the activity
     * finishes.
     */
    private void notifyResultRefresh() {
        // 回到上一页，设置返回结果
        Intent resultIntent = new Intent();
        resultIntent.putExtra("onRefresh", "onRefresh");
        setResult(2, resultIntent);
    }

    @Override
    public void onRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        // The spinner stays visible for 800 ms before the presenter refresh starts. The flag is
        // cleared inside the same runnable, so pulls during that window are ignored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(false);
                refreshTask();
                refreshing = false;
            }
        }, 800);
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Each row gets one right-side undo item 70dp wide; a height of -1 is MATCH_PARENT, so
            // the item matches the row height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                    .setBackground(R.color.colorHomeGridRed)
                    .setText("撤销")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(-1);
            rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        }
    };

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // Undo for a swiped row. Only the first right-side item acts, and only on an unsubmitted
        // task and a row already marked scanned. Rows whose scanSubmit is 1 go back through the
        // presenter with scaned set to false. Other rows are toggled locally by calling
        // onWaybillScanned directly, without going through the presenter.
        menuBridge.closeMenu(); // 关闭被点击的菜单

        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
        int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的position

        //撤销操作. -1 为右侧菜单
        if (direction == -1 && menuPosition == 0) {
            if (taskEntity.getTruckIsSubmit() != 0) {
                ToastUtils.showErrorMessage("该任务已提交,不能进行撤销.");
                return;
            }
            if (!waybillList.get(adapterPosition).getIsScaned()) {
                ToastUtils.showErrorMessage("请先扫描在进行撤销.");
                return;
            }
            if (waybillList.get(adapterPosition).getScanSubmit() == 1) {
                scanWaybill(waybillList.get(adapterPosition), false, waybillList.get(adapterPosition).getCargoNo());
            } else {
                onWaybillScanned(waybillList.get(adapterPosition), false, waybillList.get(adapterPosition).getCargoNo());
            }
        }
    }

    @Override
    public void onBluetoothStateChanged() {
        mEtSearch.resetInput();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titleimage:
                notifyResultRefresh();
                finish();
                break;
            case R.id.common_iv_scan_one:

                // When requestCameraPermission returns false, the tap is dropped and the scan
                // screen is not opened.
                if (!PermissionUtils.requestCameraPermission(TruckPackageActivity.this)) {
                    return;
                }
                if (taskEntity == null) {
                    return;
                }
                if (taskEntity.getTruckIsSubmit() != 0) {
                    ToastUtils.showErrorMessage("该运单不能继续扫描");
                    return;
                }
                // Request code 1 ties the scan screen's result to the refresh check in
                // onActivityResult.
                Intent it = new Intent(activity, TruckPackageScanActivity.class);
                it.putExtra("taskNo", taskNo);
                startActivityForResult(it, 1);
                break;
            case R.id.common_tv_button_one:
                // 仅提交已扫描运单
                List<TruckLoadingNewWaybillEntity> waybills = waybillDao.queryPendingWaybills(empCode, taskNo);
                if (waybills.size() == 0) {
                    ToastUtils.showErrorMessage("暂无可提交的已扫描运单.");
                    return;
                }
                submitWaybills(waybills, false);
                break;
            case R.id.common_tv_button_two:// 完成提交
                // 检查是否已扫描
                if (taskEntity.getExpScanedCount() == 0) {
                    ToastUtils.showErrorMessage("请先进行扫描.");
                    return;
                }
                // There are two confirm paths. With nothing pending, the task is submitted
                // directly. Otherwise the pending scans are sent first in batches, and
                // submitWaybills submits the task once the list is drained. That batching consumes
                // the pending list.
                final List<TruckLoadingNewWaybillEntity> pendingWaybills = waybillDao.queryPendingWaybills(empCode, taskNo);
                if (pendingWaybills.size() == 0) {
                    progressDialog.showConfirm("温馨提醒 ", "是否确认提交.", null, new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object value) {
                            submitTask();
                        }
                    });
                } else {
                    progressDialog.showConfirm("温馨提醒", "您还有" + pendingWaybills.size() + "票已扫描运单未提交,是否先提交扫描运单.",
                            null, new PopupBase.ConfirmListener() {
                                @Override
                                public void onValue(Object obj) {
                                    // 提交运单,然后提交任务
                                    submitWaybills(pendingWaybills, true);
                                }
                            });
                }
                break;
        }
    }

    // 提交任务
    private void submitTask() {
        // Success of this request is handled in onTaskSubmitted.
        basePresenter.saveTask(UserManager.getLoginVo(), taskEntity);
    }

    // 提交运单
    private void submitWaybills(List<TruckLoadingNewWaybillEntity> waybills, boolean submitTaskAfter) {
        // 提交完毕
        if (waybills.size() == 0) {
            // This branch ends the batch loop. It is reached either when nothing was passed or
            // after onSubmitReady has drained the list. The toast includes the count from
            // countDoneWaybills, the list is reloaded, and the task is submitted only when the
            // caller asked for it.
            ToastUtils.showErrorMessage("已扫描运单全部提交完毕."
                    + "提交失败" + waybillDao.countDoneWaybills(empCode, taskNo)
                    + "件.");
            refreshWaybillList();
            if (submitTaskAfter) {
                submitTask(); // 提交任务
            }
            return;
        }
        // 准备批量提交
        List<TruckLoadingNewWaybillEntity> batch = new ArrayList<TruckLoadingNewWaybillEntity>();
        // Items move from the end of waybills into batch, so the caller's list shrinks in place
        // and the batch is in reverse order. The break comes after the add, so a batch holds up to
        // 296 items. With 300 pending, indexes 299 down to 4 go into the batch and 4 remain; the
        // next round starts when onSubmitReady calls back here.
        int batchSize = 295;//提交大小.
        int batchIdx = 0;

        // 开始构建一批运单
        for (int i = waybills.size() - 1; i >= batchIdx; i--) {
            batch.add(waybills.get(i));
            waybills.remove(i);
            if (batch.size() > batchSize) {
                break;
            }
        }
        // 提交一批
        basePresenter.submitWaybills(UserManager.getLoginVo(), waybills, batch, submitTaskAfter);
    }

    @Override
    public void onBackPressed() {
        notifyResultRefresh();
        super.onBackPressed();
    }
    @Override
    public void onScanResult(String code) {
        // The B prefix is added here because setText below overwrites the box. Once the box no
        // longer holds just "B", the same check in searchWaybill cannot see the marker.
        if (!PmaTextUtils.isEmpty(code)) {
            if ("B".equals(getSearchText()) && !code.startsWith("B")) {
                code = "B" + code;
            }
            mEtSearch.setText(code);
            searchWaybill(code);
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys that KeyboardUtils allows for the search box are handed to lifecycleHelper and
        // consumed, instead of going through the normal dispatch.
        if (KeyboardUtils.isInputKeyAllowedForEditTextNew(lifecycleHelper, event, mEtSearch, event.getKeyCode())) {
            lifecycleHelper.handleKeyEvent(event);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private String getSearchText() {
        // Trimmed box contents; also used to detect the lone "B" prefix marker.
        return mEtSearch.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 扫描成功或点击列表中撤销，对扫描列表进行刷新。
        if (requestCode == 1 && resultCode == 2
                && data != null && "onRefresh".equals(data.getStringExtra("onRefresh"))) {
            refreshWaybillList();
        }
    }

    // 扫描挑件
    private void searchWaybill(String waybillNo) {
        // 500毫秒内重复扫描过滤
        if (!DateUtils.isTimeoutElapsed(lastSearchTime, 500L)) {
            // Rejected duplicates clear the box without sound. lastSearchTime is not updated for
            // them, so the window is measured from the last scan that passed this check.
            mEtSearch.setText("");
            return;
        }
        lastSearchTime = System.currentTimeMillis();

        // A forced-scan confirmation is still open, so the scan is rejected with the failure
        // sound; lastSearchTime has already been updated above.
        if (searchBusy) {
            ToastUtils.showErrorMessage("有任务正在处理中,请先处理完成");
            soundFeedback.playFeedback(1);
            mEtSearch.setText("");
            return;
        }

        // 任务已提交则不可扫描
        if (taskEntity.getTruckIsSubmit() != 0) {
            ToastUtils.showErrorMessage("该任务已提交,不可进行扫描.");
            return;
        }
        // 补全B
        if (PmaTextUtils.isEmpty(waybillNo)) {
            // With no argument, the box text is used. When the box holds just "B" and the code
            // lacks it, the code is prefixed: box "B" and code "123" give "B123".
            waybillNo = getSearchText();
        } else if ("B".equals(getSearchText()) && !waybillNo.startsWith("B")) {
            waybillNo = "B" + waybillNo;
        }
        if (PmaTextUtils.isEmpty(waybillNo)) {
            return;
        }
        // The box is cleared after the number is taken and before validation, so an invalid entry
        // also leaves it empty.
        mEtSearch.setText("");
        if (!WaybillUtils.isValidFastWaybill(waybillNo)) {
            ToastUtils.showErrorMessage("单号不符合规则.");
            soundFeedback.playFeedback(1);
            return;
        }
        // 在数据库中挑件定位
        final TruckLoadingNewWaybillEntity waybill = waybillLookup.buildWaybill(waybillNo, waybillDao, taskEntity);
        // A null lookup plays the failure sound with no toast here.
        if (waybill == null) {
            soundFeedback.playFeedback(1);
            return;
        }
        if (waybill.getIsScaned()) {
            ToastUtils.showErrorMessage("该任务已扫描.");
            soundFeedback.playFeedback(1);
            return;
        }

        // 按配置弹出强扫确认
        if (autoSearchEnabled && waybill.getScanedType()) {
            // searchBusy blocks new searches until either dialog button is pressed. The cancel
            // listener only clears the flag; the confirm listener also scans. The copy in code
            // gives the listener a final value.
            searchBusy = true;
            final String code = waybillNo;
            progressDialog.showConfirm(getResources().getString(R.string.share_title)
                    , "该运单不在包任务列表中，确认要强扫？", new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object obj) {
                    searchBusy = false;
                }
            }, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object obj) {
                    searchBusy = false;
                    scanWaybill(waybill, true, code);
                }
            });
        } else {
            scanWaybill(waybill, true, waybillNo);
        }
    }

    private void scanWaybill(TruckLoadingNewWaybillEntity waybill, boolean scaned, String waybillNo) {
        // scaned true requests a scan and false an undo, as the swipe-menu handler uses it.
        basePresenter.scanWaybill(UserManager.getLoginVo(), waybill, scaned, waybillNo);
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    // 刷新任务
    public void refreshTask() {
        // Refreshing a submitted task is refused. The department code comes from the login through
        // LoginDeptUtils.
        if (taskEntity.getTruckIsSubmit() != 0) {
            ToastUtils.showErrorMessage("已提交的任务不能刷新.");
            return;
        }

        String deptCode;
        deptCode = LoginDeptUtils.getDeptCode3(UserManager.getLoginVo());
        // 提交刷新请求
        basePresenter.refreshTask(taskEntity.getTaskNo(), deptCode);
    }

    public void refreshWaybillList() {
        // Reloads only "EXP" waybills for this employee and task. It then re-reads the task so the
        // submit flag and the scan counts checked by the buttons are current. The warning layout
        // shows only when the list is empty.
        waybillList.clear();
        waybillList.addAll(waybillDao.queryWaybillsByTask(empCode, taskNo, "EXP"));
        waybillAdapter.notifyDataSetChanged();
        taskEntity = taskDao.findTask(empCode, taskNo); //任务取最新的
        if (waybillList.size() > 0) {
            llWarn.setVisibility(View.GONE);
        } else {
            llWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPackagesLoaded(List<TruckLoadingNewPackageEntity> packages) {
        // Loading stays shown until the async import completes on the main thread; the list is
        // then reloaded from the store.
        showLoading();
        waybillDao
                .importPackages(empCode, taskNo, packages)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation op) {
                        refreshWaybillList();
                        hideLoading();
                    }
                });
    }

    @Override
    public void onDataChanged() {
        refreshWaybillList();
    }

    @Override
    public void onWaybillScanned(final TruckLoadingNewWaybillEntity waybill, final boolean scaned, String barcode) {
        // The store toggles the waybill's scan state for the task in the background. The
        // main-thread listener then picks the sound: 2 when a forced-scan waybill is being
        // scanned, 0 otherwise, including every undo.
        waybillDao
                .toggleWaybillScan(waybill, taskEntity)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation op) {
                        if (scaned && waybill.getScanedType()) {
                            soundFeedback.playFeedback(2);
                        } else {
                            soundFeedback.playFeedback(0);
                        }
                        mEtSearch.setText("");
                        refreshWaybillList();
                    }
                });
    }

    @Override
    public void onScanFailed(String waybillNo, String message) {
        // Only the failure sound is played; the message is not shown here.
        soundFeedback.playFeedback(1);
    }

    @Override
    public void onSubmitReady(final List<TruckLoadingNewWaybillEntity> waybills,
                              final List<TruckLoadingNewWaybillEntity> batch, List<TakeStockScanSubmitList> scanSubmitList,
                              final boolean submitTaskAfter) {

        // Writes this batch's submit results to the store first, then continues with the remaining
        // waybills. This callback and submitWaybills together form the batch loop.
        waybillDao
                .applyScanSubmitResult(taskEntity, batch, scanSubmitList)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation op) {
                        submitWaybills(waybills, submitTaskAfter);
                    }
                });
    }

    @Override
    public void onWaybillListChanged(List<TruckLoadingNewWaybillEntity> waybills,
                                     List<TruckLoadingNewWaybillEntity> echo) {
        // Both lists are ignored; the list is reloaded from the store instead.
        refreshWaybillList();
    }

    @Override
    public void onTaskSubmitted(TruckLoadingNewTaskEntity task) {
        // The submit flag is set and saved first, so scan, undo and refresh are blocked from now
        // on.
        taskEntity.setTruckIsSubmit(1);//提交装车成功
        taskDao.updateTask(taskEntity);
        ToastUtils.showErrorMessage("提交成功");
        // Shipment numbers for this employee and task are collected from the store and saved as a
        // LOAD_PACKAGE operation with an empty toOrg.
        String shipmentNoList = waybillDao.buildShipmentNoList(empCode, taskNo);
        basePresenter.savePackage(UserManager.getLoginVo(), "LOAD_PACKAGE", shipmentNoList, "");
        // 保存完成后返回上一页
        taskDao.updateTask(taskEntity);
        notifyResultRefresh();
        finish();
    }

    @Override
    public void onItemClick(View view, int position, Object info) {
        // Only taps on the waybill number open tracking. info is passed on as the waybill number
        // together with the isSearch marker.
        if (view.getId() == R.id.truck_waybill_tv_number) {
            Bundle bundle = new Bundle();
            bundle.putString("waybillNo", info.toString());
            bundle.putString("isSearch", "isSearch");
            openActivityWithBundle(OfficialTrackActivity.class, bundle);
        }
    }
}

/*
 * Shows the current user's unload tasks and routes each row action to a child screen or a
 * presenter call. The list is only ever filled from the local task database. fetchTasks asks the
 * presenter for server data, onTasksLoaded syncs it into the database, and refreshTaskList rereads
 * the database into the list shared with the adapter; on a fetch error the presenter falls back to
 * the local copy. Submission checks local scan records and asks for confirmation, and
 * TRANSFER-origin tasks pass a delivery check before the same update call. After a successful
 * submit the task is reported, deleted locally and the list is redrawn.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.greendao.dao.UnloadNewTaskManager;
import com.brilarix.pma.android.greendao.dao.UnloadWaybillManager;
import com.brilarix.pma.android.ui.Mime.unloadNew.createTask.UnloadNewCreateTaskActivity;
import com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadNewWaybillActivity;
import com.brilarix.pma.android.ui.Mime.unloadNew.waybill.scan.UnloadNewWaybillScanActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.UnloadNewTaskAdapter;
import com.brilarix.pma.android.utils.PermissionUtils;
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
import org.greenrobot.greendao.async.AsyncSession;

/**
 * 卸车任务列表页面.
 *
 */
public class UnloadNewActivity extends WrapperBaseActivity<UnloadNewContract.UnloadNewPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, UnloadNewContract.UnloadNewView, OnItemClickListener,
        SwipeMenuItemClickListener {


    /** 刷新标识. */
    private boolean refreshing = false;

    /** 控件:SwipeMenuRecyclerView列表. */
    @Bind(R.id.unloadN_recycler)
    SwipeMenuRecyclerView mRecycler;

    /** 控件:SwipeRefreshLayout刷新器. */
    @Bind(R.id.unloadN_swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    /** 控件:任务列表为空时显示提示控件. */
    @Bind(R.id.unloadN_warn)
    LinearLayout llWarn;
    /** 数据:任务列表. */
    private List<UnloadNewTaskEntity> taskList;
    /** 数据:员工Code. */
    private String empCode;
    /** 数据:部门编号. */
    private String deptCode;
    /** 数据:任务数据库维护类. */
    private UnloadNewTaskManager taskDao;
    /** 数据:列表适配器. */
    private UnloadNewTaskAdapter taskAdapter;
    /** 数据:卸车运单数据库管理维护类. */
    private UnloadWaybillManager scanDao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unload_new);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initViews() {
        // Employee and department codes are read once here and stay fixed for this instance;
        // empCode keys every local database query and deptCode the server fetch.
        empCode = UserManager.getUserEntity().getEmpCode();
        deptCode = UserManager.getDeptEntity().getDeptCode();
        initToolbar(false);
        setTitleText(getResources().getString(R.string.home_unload));
        this.unregisterScanReceiver();

        taskDao = new UnloadNewTaskManager(this.activity);
        scanDao = new UnloadWaybillManager(this.activity);

        // 初始化模型层(Model)
        this.initModels();
        // 初始化请求层(BasePresenter)
        this.setPresenter(new UnloadNewPresenterImpl(this));

        // 创建任务列表并绑定至视图
        taskList = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this.activity);
        mRecycler.setLayoutManager(manager);
        // The adapter receives the same list object that refreshTaskList clears and refills, so
        // that reference must not be replaced.
        taskAdapter = new UnloadNewTaskAdapter(this.activity, taskList, R.layout.list_item_unloadnew_task, this);
        mRecycler.setSwipeMenuCreator(swipeMenuCreator);
        mRecycler.setSwipeMenuItemClickListener(this);
        mRecycler.setAdapter(taskAdapter);

        // The presenter has to be set above before this first fetch, because fetchTasks calls
        // through basePresenter.
        fetchTasks();
    }

    @Override
    public void loadData() {
        // A pull of 300 pixels is needed before onRefresh fires.
        mSwipeRefresh.setDistanceToTriggerSync(300);
        mSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {

        // The flag drops pulls that arrive during the one-second wait, so at most one delayed
        // fetch is pending at a time.
        if (!refreshing) {
            refreshing = true;
            // The Handler binds to the calling thread's looper, the UI thread for refresh
            // callbacks, so the runnable may touch views; after 1000 ms it hides the spinner,
            // starts a fetch and clears the flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(false);

                    fetchTasks();

                    refreshing = false;
                }
            }, 1000);
        }
    }

    public void showError(String message) {
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    public void onRequestFinished() {
    }

    @Override
    public void onItemClick(View view, int pos, Object args) {

        @SuppressWarnings("UnnecessaryLocalVariable")
        final UnloadNewTaskEntity task = taskList.get(pos);
        switch (view.getId()) {
            case R.id.ll_unloadNew_newStart:
                openCreateTask(task, "create");
                break;
            case R.id.ll_unloadNew_details:
                // A task with no number does not yet exist on the server, so details fall back to
                // the create screen instead of the waybill list.
                if (PmaTextUtils.isEmpty(task.getTaskNo())) {

                    openCreateTask(task, "create");
                    return;
                }
                Intent intent = new Intent(this.activity, UnloadNewWaybillActivity.class);
                intent.putExtra("UnloadNewTaskNo", task.getTaskNo());
                // Every child screen uses request code 1; onActivityResult tells them apart only
                // by the returned extra.
                startActivityForResult(intent, 1);
                break;
            case R.id.update_unloadNew_tallyClerk:
                openCreateTask(task, "updateTallyClerk");
                break;

            case R.id.tv_unloadNew_scan:
                // When the camera permission check returns false the tap is dropped, and the user
                // must tap scan again.
                if (!PermissionUtils.requestCameraPermission(this)) {
                    return;
                }
                // An expected EXP plus LTL count of zero means the task detail has not been pulled
                // yet: 0 + 0 blocks scanning, while 3 + 0 opens the scanner.
                if ((task.getExpTotalCount() + task.getLtlTotalCount() == 0)) {
                    ToastUtils.showErrorMessage("请先点击任务进入详情页面拉取任务明细,在进行扫描.");
                    return;
                }
                Intent intentS = new Intent(this.activity, UnloadNewWaybillScanActivity.class);
                intentS.putExtra("taskNo", task.getTaskNo());
                startActivityForResult(intentS, 1);
                break;
            case R.id.tv_unloadNew_submit:
                // Scanned EXP plus LTL counts summing to 0 leave nothing to submit.
                if (task.getLtlScanedCount() + task.getExpScanedCount() == 0) {
                    ToastUtils.showErrorMessage("请先扫描.");
                    return;
                }

                // Tasks whose origin type is empty or anything but TRANSFER check all locally held
                // scanned waybills for this user and task; TRANSFER tasks check only the EXP and
                // LTL types. Any hit means scans still wait to be submitted from the detail page.
                if (PmaTextUtils.isEmpty(task.getOrigOrgType()) || !"TRANSFER".equals(
                        task.getOrigOrgType())) {
                    if (scanDao.listScannedWaybills(empCode, task.getTaskNo()).size() > 0) {
                        ToastUtils.showErrorMessage("还有未提交的已扫描的运单,请到页面内提交任务");
                        return;
                    }
                } else {
                    if (scanDao.listScannedWaybillsByType(empCode, task.getTaskNo(), "EXP").size() > 0
                            || scanDao.listScannedWaybillsByType(empCode, task.getTaskNo(), "LTL").size() > 0) {
                        ToastUtils.showErrorMessage("还有未提交的已扫描的运单,请到页面内提交任务");
                        return;
                    }

                }

                // The TRANSFER branch is repeated inside the callback: other tasks go straight to
                // updateTask, while TRANSFER tasks first pass the delivery check, whose success
                // returns through onWkCheckPassed into the same submitTask.
                progressDialog.showConfirm("温馨提醒 ", "是否确认提交.", null,
                        new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object obj) {
                                if (PmaTextUtils.isEmpty(task.getOrigOrgType()) || !"TRANSFER".equals(
                                        task.getOrigOrgType())) {

                                    submitTask(task);
                                } else {
                                    basePresenter.submitWkDelivery(UserManager.getLoginVo(), task);
                                }
                            }
                        });

                break;
            default:
                break;
        }
    }

    /**
     * 提交任务.
     *
     * @param task 任务
     */
    private void submitTask(UnloadNewTaskEntity task) {
        // The department code is reread at submit time rather than taken from the field captured
        // in initViews.
        String deptCode = UserManager.getDeptEntity().getDeptCode();
        basePresenter.updateTask(UserManager.getLoginVo(), task, deptCode);
    }

    /**
     * 打开创建页面.
     *
     * @param task          任务
     * @param taskOperation 任务状态
     */
    private void openCreateTask(UnloadNewTaskEntity task, String taskOperation) {
        Intent intent = new Intent(activity, UnloadNewCreateTaskActivity.class);
        // startType selects the create screen's mode (create or updateTallyClerk), and the whole
        // task entity travels as an extra.
        intent.putExtra("startType", taskOperation);
        intent.putExtra("UnloadNewCreateTask", task);
        startActivityForResult(intent, 1);
    }

    /**
     * 子页面返回结果处理.
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        data数据.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 with data is acted on: onRefresh rereads the local database, request
        // refetches from the server, and any other value is ignored.
        if (requestCode == 1
                && resultCode == 2 && data != null) {
            String onRefresh = data.getStringExtra("onRefresh");
            if ("onRefresh".equals(onRefresh)) {

                refreshTaskList();
            } else if ("request".equals(onRefresh)) {
                fetchTasks();
            }
        }
    }

    /**
     * 参数:SwipeMenuCreator对象. 重写SwipeMenuCreator中左右标签页方法
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Adds one right-side item, as wide as the dp_70 dimension and as tall as the row; no
            // left items are added.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            // 右
            SwipeMenuItem cancelItem = new SwipeMenuItem(activity).setBackground(R.color.colorHomeGridRed)
                    .setText("取消")
                    .setTextColor(Color.WHITE).setWidth(width)
                    .setHeight(ActionBar.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(cancelItem);
        }
    };

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // The menu is closed before the checks so it does not stay open when the cancel is
        // refused.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        int position = menuBridge.getAdapterPosition();
        int menuPosition = menuBridge.getPosition();

        // Direction -1 with item 0 is the check for the one cancel item added to the right menu.
        if (direction == -1 && menuPosition == 0) {
            // Cancel is allowed only for a DOING task that has a task number and no scans; for
            // example, status DOING with 2 EXP scans is refused.
            if (!"DOING".equals(taskList.get(position).getStatus()) || PmaTextUtils.isEmpty(
                    taskList.get(position).getTaskNo())) {
                ToastUtils.showErrorMessage("只能撤销进行中的卸车任务");
                return;
            }

            if ((taskList.get(position).getExpScanedCount()
                    + taskList.get(position).getLtlScanedCount()) > 0) {
                ToastUtils.showErrorMessage("已扫描任务不可撤销.");
                return;
            }

            // On success the presenter calls onRemoteReload, which refetches the list from the
            // server.
            basePresenter.cancelUnloadTask(UserManager.getLoginVo(),
                    taskList.get(position).getTaskNo());
        }
    }

    /**
     * 拉取任务.
     */
    private void fetchTasks() {

        // The result arrives through onTasksLoaded on success or onLocalDataChanged on error, and
        // both paths end in refreshTaskList.
        basePresenter.fetchTaskList(deptCode, empCode);
    }


    /**
     * 刷新任务列表从本地数据库.
     */
    private void refreshTaskList() {
        // Clearing and refilling in place keeps the adapter's reference valid; the empty-state
        // view is shown exactly when the user has no local tasks.
        taskList.clear();
        taskList.addAll(taskDao.findTasksByUserCode(empCode));
        taskAdapter.notifyDataSetChanged();
        if (taskList.size() == 0) {
            llWarn.setVisibility(View.VISIBLE);
        } else {
            llWarn.setVisibility(View.GONE);
        }
    }


    /**
     * 数据更新回调.
     * <p>从网络拉取数据后同步数据库,同步完成后通知更新.</p>
     *
     * @param tasks 卸车任务集合
     */
    @Override
    public void onTasksLoaded(List<UnloadNewTaskEntity> tasks) {
        // The sync runs asynchronously, and the main-thread listener redraws the list on the UI
        // thread only after the database write completes.
        AsyncSession session = taskDao.syncTasks(empCode, tasks);
        session.setListenerMainThread(
                new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        refreshTaskList();
                    }
                });
    }

    @Override
    public void onLocalDataChanged() {
        refreshTaskList();
    }

    @Override
    public void onRemoteReload() {
        fetchTasks();
    }

    @Override
    public void onWkCheckPassed(UnloadNewTaskEntity task) {
        submitTask(task);
    }

    @Override
    public void onTaskSubmitted(UnloadNewTaskEntity task) {

        // Reporting reads the task's scanned shipment numbers before the local task delete is
        // issued.
        reportUnloadTask(task.getTaskNo(), task.getVehicleNo());
        // 成功:更新本地任务并刷新页面
        ToastUtils.showErrorMessage("提交成功.");
        // The list is redrawn only when the asynchronous delete finishes, so the submitted task
        // disappears once it is gone from the database.
        taskDao.deleteTask(empCode, task)
                .setListenerMainThread(
                        new AsyncOperationListener() {
                            @Override
                            public void onAsyncOperationCompleted(AsyncOperation operation) {
                                refreshTaskList();
                            }
                        });
    }

    /**
     * 上报任务.
     *
     * @param task      任务号
     * @param vehicleNo 车牌号
     */
    private void reportUnloadTask(String task, String vehicleNo) {

        // Shipment numbers of this user's scanned waybills for the task, joined into one string by
        // the manager.
        String shipmentNos = scanDao.joinShipmentNos(empCode, task);
        String useType;
        // The vehicle number's first character picks the use type: a plate starting with 营 reports
        // UNLOAD_DEPARTMENT, and any other plate reports UNLOAD_OUTFIELD.
        if (vehicleNo.startsWith("营")) {
            useType = "UNLOAD_DEPARTMENT";
        } else {
            useType = "UNLOAD_OUTFIELD";
        }
        this.basePresenter.submitSynthesize(UserManager.getLoginVo(), useType, shipmentNos, vehicleNo);
    }

}

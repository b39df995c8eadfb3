/*
 * Shows the logged-in employee's delivery handover tasks in a swipe-menu list backed by a local
 * task repository. At startup and on pull-to-refresh it asks the presenter for server tasks. The
 * answer arrives in showTasks, which syncs them into the repository and then reloads the list from
 * it. The add button creates a phone-side task, and the swipe menu deletes phone-created tasks
 * with nothing scanned. Each row's scan and submit buttons open the scan screen or send the
 * scanned waybills through the presenter. showSubmitResult then drops the submitted task from both
 * the repository and the list.
 */
package com.brilarix.pma.android.ui.Mime.deliveryLogistics;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverTaskEntity;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverWaybillEntity;
import com.brilarix.pma.android.entitys.response.DeryDeliverLoadScanResponse;
import com.brilarix.pma.android.entitys.response.DeryDeliverTaskResponse;
import com.brilarix.pma.android.greendao.dao.DeliverTaskRepository;
import com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeliveryLogiWayBillActivity;
import com.brilarix.pma.android.ui.Mime.deliveryLogistics.details.DeryDeliverWaybillScanActivity;
import com.brilarix.pma.android.ui.adapter.DeliverTaskAdapter;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * Acts as the presenter's View2 and as the listener for refresh, row buttons and swipe-menu
 * clicks. All of these use fields that initViews sets up.
 */
public class DeliveryLogisticsActivity extends WrapperBaseActivity<DeliveryLogisticsContract.Presenter> implements
        SwipeRefreshLayout.OnRefreshListener,
        DeliveryLogisticsContract.View2, OnItemClickListener, SwipeMenuItemClickListener {
    /**
     * 刷新
     */
    @Bind(R.id.swipe_deliveryLogi_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * 任务列表
     */
    @Bind(R.id.recycler_deliveryLogi)
    SwipeMenuRecyclerView mRecyclerView;
    /**
     * 没有任务提示
     */
    @Bind(R.id.tv_deliveryLogi_warn)
    TextView tvDeliveryLogiWarn;
    /**
     * 添加
     */
    @Bind(R.id.flb_add)
    FloatingActionButton flbAdd;
    /**
     * 工号
     */
    private String empCode;
    /**
     * 任务列表
     */
    private List<DeryDeliverTaskEntity> deliveryTasks;
    /**
     * 适配器
     */
    private DeliverTaskAdapter adapter;
    /**
     * 本地任务数据库
     */
    private DeliverTaskRepository taskDao;
    /**
     * 刷新标志
     */
    private boolean refreshing = false;
    /**
     * 上次点击时间
     */
    private long lastClickTime = 0L;
    /**
     * 侧滑菜单创建类
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        // Adds a single delete item to the right menu of every row, whatever the view type.
        // Because it is the only item, its menu position is 0, the value the swipe click handler
        // checks.
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The dimension resource is converted to pixels, the unit the menu item width expects.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            // A height of -1 is the match-parent value, so the delete item spans the full row
            // height.
            final SwipeMenuItem swipeDeleteMenu = new SwipeMenuItem(activity)
                    .setBackground(R.color.colorHomeGridRed)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(-1);
            swipeRightMenu.addMenuItem(swipeDeleteMenu);
        }
    };

    /**
     * The order is needed. The presenter must be set before the final loadTasksFromServer, and
     * empCode and taskDao must exist before any refresh, add or server reply uses them. The
     * adapter receives the deliveryTasks list object itself, so the screen updates by changing
     * that list and calling notifyDataSetChanged.
     */
    @Override
    public void initViews() {
        initToolbar(false);
        setTitleText("零担派送交接");
        initModels();
        setPresenter(new DeliveryLoadPresenter(this));

        empCode = UserManager.getUserEntity().getEmpCode();
        taskDao = new DeliverTaskRepository(this);
        // The user must pull 300 pixels before a refresh fires.
        mSwipeRefresh.setDistanceToTriggerSync(300);
        mSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefresh.setOnRefreshListener(this);
        deliveryTasks = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        // The activity is handed to the adapter as its OnItemClickListener, the route by which row
        // buttons reach onItemClick(View, int, Object).
        adapter = new DeliverTaskAdapter(activity, deliveryTasks, R.layout.list_item_dery_delivertask, this);
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setSwipeMenuItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The list stays empty until showTasks has finished syncing the first response.
        loadTasksFromServer();
    }

    /**
     * 任务列表为空时显示提示
     */
    private void updateWarnVisibility() {
        // Called after every list change, so the warning text shows only while no task is listed.
        if (deliveryTasks.size() > 0) {
            tvDeliveryLogiWarn.setVisibility(View.GONE);
        } else {
            tvDeliveryLogiWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        /**
         * 点击添加按钮
         */
        flbAdd.setOnClickListener(this);
        // A whole-row tap opens the waybill detail screen with request code 0x1, the same code the
        // scan screen uses, so onActivityResult treats both alike.
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent billIntent = new Intent(activity, DeliveryLogiWayBillActivity.class);
                // position indexes deliveryTasks directly, which works because the adapter shows
                // that same list.
                billIntent.putExtra("deliverbillNo", deliveryTasks.get(position).getDeliverbillNo());
                startActivityForResult(billIntent, 0x1);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flb_add:
                //2秒内不进行任何操作
                if (!DateUtils.isTimeoutElapsed(lastClickTime, 2000L)) {
                    return;
                }
                // The time is recorded only after the check passes, so the 2-second window runs
                // from the last accepted click rather than from the last tap.
                lastClickTime = System.currentTimeMillis();
                DeryDeliverTaskEntity taskEntity = new DeryDeliverTaskEntity();
                // The vehicle number is a fixed prefix followed by the employee code.
                taskEntity.setVehicleNo("德" + empCode); //设置车牌号
                // The bill number is "PMAP" followed by a waybill number generated from the
                // employee code.
                taskEntity.setDeliverbillNo("PMAP" + WaybillUtils.generateWaybillNo(empCode));
                taskEntity.setCurrentTime(DateUtils.getCurrentTimeMillis());
                taskEntity.setPmaUserCode(empCode);
                // Totals and counts start at zero. A scanned count of zero is what lets the swipe
                // menu delete the task, and what makes the submit button refuse it.
                taskEntity.setPmaWeightTotal("0");
                taskEntity.setPmaVolumeTotal("0");
                taskEntity.setPmaGoodsQty(0L);
                taskEntity.setPmaGoodsScanedQty(0L);
                // Marks the task as created on the phone, which makes it deletable and sends its
                // submit through submitLocalTask.
                taskEntity.setIsThisLocality(true);
                taskDao.saveTask(empCode, taskEntity);
                // The whole list is re-read from the repository rather than having one item
                // inserted, so its order is whatever findTasksByUser returns.
                reloadLocalTasks();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(SwipeMenuBridge swipeMenuBridge) {
        // The menu is closed before the task is checked, so it also closes when deletion is
        // refused.
        swipeMenuBridge.closeMenu();
        int direction = swipeMenuBridge.getDirection();
        int position = swipeMenuBridge.getAdapterPosition();
        int menuPosition = swipeMenuBridge.getPosition();

        //-1 表示向左边滑动出现侧滑菜单，menuPosition==0表示第一个侧滑子菜单项
        if (-1 == direction && menuPosition == 0) {
            // Only phone-created tasks with nothing scanned are deleted. Server tasks and tasks
            // with scanned items get an error toast and stay in the list.
            if (deliveryTasks.get(position).getIsThisLocality()) {
                if (deliveryTasks.get(position).getPmaGoodsScanedQty() > 0L) {
                    ToastUtils.showErrorMessage("请先删除已扫描任务在进行删除");
                } else {
                    // The task is deleted from the repository first and then removed from the
                    // list. remove(Object) is given the element taken from the list, so it finds
                    // that same entry.
                    taskDao.deleteTask(deliveryTasks.get(position));
                    deliveryTasks.remove(deliveryTasks.get(position));
                    adapter.notifyDataSetChanged();
                    updateWarnVisibility();
                }
            } else {
                ToastUtils.showErrorMessage("非手机创建任务不能删除");
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (view.getId()) {
            case R.id.tv_dery_task_scan: //扫码
                // When the permission check returns false, the scan screen is not opened on this
                // tap.
                if (!PermissionUtils.requestCameraPermission(this)) {
                    return;
                }
                //没有数据不能点
                if (deliveryTasks.get(position) == null) {
                    return;
                }
                // Opens the scan screen for this bill number under request code 0x1, so a refresh
                // result from it is handled in onActivityResult.
                Intent scanIntent = new Intent(activity, DeryDeliverWaybillScanActivity.class);
                scanIntent.putExtra("deliverbillNo", deliveryTasks.get(position).getDeliverbillNo());
                startActivityForResult(scanIntent, 0x1);
                break;
            case R.id.tv_dery_task_submit:
                //扫描数量不能为0
                if (deliveryTasks.get(position).getPmaGoodsScanedQty() <= 0L) {
                    // With a scanned count of 0 or less, no confirmation dialog is shown at all.
                    ToastUtils.showErrorMessage("请先扫描");
                    return;
                }
                //校验还有多少未扫描
                long unScanedCount = taskDao.countWaybillsByScanState(empCode, deliveryTasks.get(position)
                        .getDeliverbillNo(), false);
                // For example, 3 unscanned waybills put the number 3 into the prompt, while 0
                // gives a plain confirmation question.
                String message = unScanedCount > 0 ? "该派送单还有" + unScanedCount + "单未扫描,是否确认提交." : "是否确认提交";
                //提示框
                progressDialog.showConfirm("温馨提示", message, null, new PopupBase
                        .ConfirmListener() {
                    @Override
                    public void onValue(Object obj) {
                        // Runs only after the user confirms. It reads the waybills whose scan
                        // state is true for this bill at that moment, and it indexes deliveryTasks
                        // by the captured position, so the list must not have changed since the
                        // tap.
                        List<DeryDeliverWaybillEntity> list = taskDao
                                .findWaybillsByScanState(empCode, deliveryTasks.get(position)
                                        .getDeliverbillNo(), true);

                        // Server-pulled tasks go to submitTaskWithWaybills and phone-created ones
                        // go to submitLocalTask; both receive the same scanned waybill list.
                        if (!deliveryTasks.get(position).getIsThisLocality()) {
                            basePresenter.submitTaskWithWaybills(
                                    UserManager.getLoginVo(),
                                    deliveryTasks.get(position),
                                    list);
                        } else {
                            basePresenter.submitLocalTask(
                                    UserManager.getLoginVo(),
                                    deliveryTasks.get(position),
                                    list);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onRefresh() {
        // The refreshing flag ignores further pulls during the 800 ms delay. When the delay ends,
        // the spinner is stopped at the same moment the server fetch is issued, so the spinner
        // does not follow the fetch itself.
        if (!refreshing) {
            refreshing = true;
            // onRefresh is called on the main thread, so this Handler posts the delayed work back
            // to the main thread where views may be touched.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(false);
                    loadTasksFromServer();
                    refreshing = false;
                }
            }, 800);
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    public void showMessage(String msg) {
    }

    @Override
    public void onRestart() {
        // Each lifecycle override wraps its super call between an entry trace and an exit trace
        // for the monitoring agent.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.DeliveryLogisticsActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.DeliveryLogisticsActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.DeliveryLogisticsActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.DeliveryLogisticsActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.DeliveryLogisticsActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.DeliveryLogisticsActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.DeliveryLogisticsActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(z);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.DeliveryLogisticsActivity", "onCreate", true);
        super.onCreate(bundle);
        // This layout supplies the ids that the view binder looks up.
        setContentView(R.layout.activity_delivery_logistics);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryLogistics.DeliveryLogisticsActivity", "onCreate", false);
    }

    /****************************任务本地化************************/


    /**
     * 从服务器加载任务
     */
    private void loadTasksFromServer() {
        // The list changes only when showTasks is later called with the fetched tasks.
        basePresenter.loadTasks(UserManager.getLoginVo());
    }

    /**
     * 重载本地任务
     */
    private void reloadLocalTasks() {
        // The list the adapter holds is cleared and refilled rather than replaced, so the adapter
        // sees the new contents.
        deliveryTasks.clear();
        deliveryTasks.addAll(taskDao.findTasksByUser(empCode));
        adapter.notifyDataSetChanged();
        updateWarnVisibility();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 0x2 with an "onRefresh" extra equal to "onRefresh" reloads from the
        // repository. Any other result leaves the list unchanged.
        if (requestCode == 0x1 && resultCode == 0x2) {
            if (data != null && "onRefresh".equals(data.getStringExtra("onRefresh"))) {
                reloadLocalTasks();
            }
        }
    }

    @Override
    public void showTasks(List<DeryDeliverTaskResponse> taskList) {
        // A null or empty response still reaches syncTasks after the toast, so the repository sync
        // runs for every response.
        if (taskList == null || taskList.size() == 0) {
            ToastUtils.showErrorMessage("暂未下拉到零担派送交接任务.");
        }
        // The listener runs on the main thread once the asynchronous sync completes. This is
        // needed because reloadLocalTasks touches the adapter and the views.
        taskDao.syncTasks(empCode, taskList).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                reloadLocalTasks();
            }
        });
    }


    @Override
    public void showSubmitError(DeryDeliverTaskEntity task, String key) {
        // Hands the task and key straight back to the presenter's submitTask.
        basePresenter.submitTask(UserManager.getLoginVo(), task, key);
    }

    @Override
    public void showSubmitResult(final DeryDeliverTaskEntity task, DeryDeliverLoadScanResponse response) {
        // A non-null exception map has its values joined one per line; for example, values "a" and
        // "b" give "a\nb\n". In that case the task is removed only after the user confirms the
        // dialog. A null response, a null map, or a map whose values join to empty text removes
        // the task at once with a success toast.
        if (response != null && response.getExceptionList() != null) {
            Set<Map.Entry<String, String>> entrySet = response.getExceptionList().entrySet();
            String errorMessage = "";
            Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                errorMessage = errorMessage + iterator.next().getValue() + "\n";
            }
            if (!PmaTextUtils.isEmpty(errorMessage)) {
                progressDialog.showConfirmOk("提交异常运单", errorMessage, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object obj) {
                        taskDao.deleteTask(task);
                        deliveryTasks.remove(task);
                        adapter.notifyDataSetChanged();
                        updateWarnVisibility();
                    }
                });
            } else {
                ToastUtils.showErrorMessage("提交成功");
                taskDao.deleteTask(task);
                deliveryTasks.remove(task);
                adapter.notifyDataSetChanged();
                updateWarnVisibility();
            }
        } else {
            ToastUtils.showErrorMessage("提交成功");
            taskDao.deleteTask(task);
            deliveryTasks.remove(task);
            adapter.notifyDataSetChanged();
            updateWarnVisibility();
        }
    }
}

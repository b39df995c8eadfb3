/*
 * Shows the current employee's stock-clearing and inventory tasks for their department in a list
 * whose rows can be swiped, and redisplays that list from a local database. initViews builds the
 * list and presenter, then calls refreshData. The presenter answers through showTaskList or
 * showDifferenceList. Those methods save the tasks asynchronously and, once the save completes,
 * call updateTaskList to reload, sort and redraw. On a failed load the screen redraws from
 * whatever is already stored. The toolbar icon creates a task through a popup, the right swipe
 * menu cancels one, and tapping a row opens the waybill screen, whose result can trigger a reload.
 */
package com.brilarix.pma.android.ui.Mime.takeStock;

import android.annotation.SuppressLint;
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
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockDifferenceList;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockTaskEntity;
import com.brilarix.pma.android.greendao.dao.TakeStockTaskRepository;
import com.brilarix.pma.android.ui.Mime.takeStock.details.TakeStockWaybillActivity;
import com.brilarix.pma.android.ui.adapter.TakeStockTaskAdapter;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * 功能概要：清仓/清查
 *
 */
public class TakeStockActivity extends WrapperBaseActivity<TakeStockContract.TakeStockPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, TakeStockContract.TakeStockView, SwipeMenuItemClickListener {
    //员工号
    private String empCode;
    //员工名称
    private String empName;
    //组织编码
    private String orgCode;
    @Bind(R.id.takestock_recycler)
    SwipeMenuRecyclerView mRecycler;//含有滑动效果的 RecyclerView
    @Bind(R.id.takestock_swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;//下拉刷新控件
    @Bind(R.id.takestock_warn)
    LinearLayout llWarn;//"没有清仓/清查任务"布局

    /**
     * updateTaskList reads the rows it shows from this store, so network results appear only after
     * showTaskList or showDifferenceList has written them here.
     */
    private TakeStockTaskRepository taskDbManager;//本地数据库操作实例
    private TakeStockTaskAdapter adapter;//适配器
    private List<TakeStockTaskEntity> taskList;//数据源
    /**
     * 用于判断是否处在刷新状态, 防止频繁下拉
     */
    private boolean refreshing = false;//防止刷新未结束前用户再一次执行操作刷新
    //滑动菜单操作创建类
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        /**
         * 滑动一个item的回调函数，创建其菜单
         * @param leftMenu：左侧的
         * @param rightMenu：右侧的
         * @param viewIndex：This Item包含View的类型
         */
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewIndex) {
            //获取到资源文件中70dp列的值，动态获取值
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            //将“取消”的列消息添加到该item里
            rightMenu.addMenuItem(new SwipeMenuItem(activity)
                    .setBackground(R.color.colorHomeGridRed)
                    .setText("取消")
                    .setTextColor(-1)
                    .setWidth(width)
                    .setHeight(-1));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takestock);
    }

    //初始化所有控件
    @Override
    public void initViews() {
        //获取到用户工号
        empCode = UserManager.getUserEntity().getEmpCode();
        //获取到用户名
        empName = UserManager.getUserEntity().getEmpName();
        //获取到当前处理部门的编号
        orgCode = LoginDeptUtils.getDeptCode3(UserManager.getLoginVo());
        initToolbar(false);
        setTitleText("清仓/清查");
        //显示右上角图标
        showRightRightIcon();
        //"新任务"按钮
        getRightIconView().setImageResource(R.mipmap.icon_xinzeng);
        //初始化数据库操作实例
        taskDbManager = new TakeStockTaskRepository(activity);
        //初始化数据库表格
        initModels();
        //绑定presenter
        setPresenter(new TakeStockPresenterImpl(this));
        //为 recyclerView 实例化一个特定的 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //为 recyclerView 设置绘制 View 的布局管理器
        mRecycler.setLayoutManager(layoutManager);
        // The adapter is built with this same list instance, and updateTaskList clears and refills
        // it in place before notifying the adapter. Assigning a new list here later would leave
        // the adapter holding the old one.
        taskList = new ArrayList<>();
        //实例化适配器，参数：上下文，数据源，要填入数据的item布局文件
        adapter = new TakeStockTaskAdapter(activity, taskList, R.layout.list_item_takestock);
        //为 recyclerView 设置滑动布局创造器
        mRecycler.setSwipeMenuCreator(swipeMenuCreator);
        //为 recyclerView 设置滑块按钮：比如菜单中的取消按钮
        mRecycler.setSwipeMenuItemClickListener(this);
        //为 recyclerView 设置适配器
        mRecycler.setAdapter(adapter);
        //刷新数据（给本地数据库添加数据和添加下拉刷新进度条）
        refreshData();
    }

    //加载数据
    @Override
    public void loadData() {
        //绑定“新任务”按钮
        bindRightIconClick();
        //触发刷新时移动的位置距离
        mSwipeRefresh.setDistanceToTriggerSync(300);
        //设置下拉进度背景色
        mSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        //设置下拉进度圆圈的大小：大圈
        mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        //为 mSwipeRefresh 绑定下拉刷新事件
        mSwipeRefresh.setOnRefreshListener(this);
        //为每一个item设置进入二级页面事件：每一条item里的编号栏信息
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            // Row positions index straight into taskList, so this relies on the adapter showing
            // the list in its current sorted order.
            @Override
            public void onItemClick(View view, int position) {
                // The task number is sent as "takeKey" with request code 1. onActivityResult
                // matches that code and, when the result code is 2 and "onRefreshTake" is
                // returned, reloads the list from the local store.
                Intent intent = new Intent(activity, TakeStockWaybillActivity.class);
                //将编号栏信息保存到intent
                intent.putExtra("takeKey", taskList.get(position).getTaskNo());
                //跳转到二级页面
                startActivityForResult(intent, 1);
            }
        });
    }

    //"新任务按钮"的点击响应事件
    @Override
    public void onClick(View view) {
        // Only the toolbar's right icon is handled. The value of the option picked from
        // deliveryModeOptions becomes the taskType passed to createTask, where it is sent as the
        // goods area type.
        if (view.getId() == R.id.iv_title_three_right) {//"新任务"按钮
            //显示"新任务"的弹出选项
            tipDialog.showSelectPopup(getRightIconView(),
                    SelectOptions.deliveryModeOptions,
                    new PopupWindowManager.ResultCallback() {
                        //点击弹出选项回调事件
                        @Override
                        public void onResult(Object result) {
                            // The popup returns an Object, and options built from
                            // deliveryModeOptions are expected to be SelectBean instances.
                            SelectBean item = (SelectBean) result;
                            //调用网络接口创建新任务
                            basePresenter.createTask(UserManager.getLoginVo(), item.getValue());
                        }
                    });
        }
    }

    //从二级页面返回
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //requestCode 请求码
        //resultCode 返回码
        if (requestCode == 1 && resultCode == 2 && data != null) {
            //返回时收到值
            String key = data.getStringExtra("onRefreshTake");
            //判断任务更新了还是没更新
            if ("onRefreshTake".equals(key)) {
                //更新任务列表
                updateTaskList();
            }
        }
    }

    /**
     * 滑动按钮触发事件
     *
     * @param adapterMenu：包含所有有关信息的封装类
     */
    @Override
    public void onItemClick(SwipeMenuBridge adapterMenu) {
        // The menu is closed first, so it closes whether or not the cancel request is allowed.
        adapterMenu.closeMenu();
        int direction = adapterMenu.getDirection(); // 左侧还是右侧菜单。
        int position = adapterMenu.getAdapterPosition(); //被点击的Item在View中的Position。
        int menuPosition = adapterMenu.getPosition(); // 菜单在RecyclerView的Item中的Position。
        // swipeMenuCreator adds items only to the right menu, and only one of them, so the right
        // menu at position 0 is the "取消" item.
        if (direction == -1) {// 右侧菜单。
            if (menuPosition == 0) {// "取消"按钮。
                // Example: a task of type NORMAL with status DOING and a scan total of 0 triggers
                // the cancel request. A DIFFERENCE task, or a NORMAL DOING task with 1 item
                // scanned, gets the error toast and no request.
                if ("NORMAL".equals(taskList.get(position).getTaskType()) &&
                        "DOING".equals(taskList.get(position).getStatus()) &&
                        taskList.get(position).getScanTotalNum() == 0) {// 只有普通任务在进行中的状态，并且未扫描，才可以操作取消。
                    // 网络接口取消任务。
                    basePresenter.cancelTask(taskList.get(position).getTaskNo(), empCode, empName, orgCode);
                } else {
                    ToastUtils.showErrorMessage("普通任务进行中的状态,并且未扫描,才可以操作取消.");
                }
            }
        }
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // The first pull sets the flag and posts a Runnable one second later on the Handler's
        // thread. That Runnable hides the spinner, starts refreshData and clears the flag.
        if (!refreshing) {
            refreshing = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(false);
                    refreshData();
                    // 设置未在刷新状态，以便立即重刷新
                    refreshing = false;
                }
            }, 1000);
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    //重新加载列表数据
    private void refreshData() {
        // The two requests run independently, and each response saves and redraws on its own, so
        // the list can be redrawn twice per refresh, in either order.
        fetchTaskList();//网络接口获取普通任务数据
        //网络接口获取到差异任务数据
        basePresenter.loadDifferenceList(orgCode, empCode);
    }

    //网络接口获取到普通任务数据
    private void fetchTaskList() {
        basePresenter.loadTaskList(orgCode);
    }


    //更新任务列表
    private void updateTaskList() {
        // The list is rebuilt from the local store for empCode rather than from a network
        // response, so the same code path serves fresh data, failed loads and returns from the
        // waybill screen.
        taskList.clear();
        taskList.addAll(taskDbManager.listTasks(empCode));
        //集合排序，进行中的任务排在前面
        Collections.sort(taskList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareTasks((TakeStockTaskEntity) o1, (TakeStockTaskEntity) o2);
            }

            public int compareTasks(TakeStockTaskEntity o1, TakeStockTaskEntity o2) {
                // Puts DOING first. Two DOING tasks compare equal, and a DOING task comes before
                // any other when both statuses pass the emptiness check. Otherwise, statuses are
                // compared in descending string order, with null treated as "". For example,
                // CANCEL vs DONE returns "DONE".compareTo("CANCEL") = 1, so DONE comes first. A
                // null status gets X.compareTo("") > 0 against any non-empty X, so it sorts last.
                if (!PmaTextUtils.isEmpty(o1.getStatus()) && !PmaTextUtils.isEmpty(o2.getStatus())) {
                    if ("DOING".equals(o1.getStatus()) && "DOING".equals(o2.getStatus())) {
                        return 0;
                    } else if ("DOING".equals(o1.getStatus())) {
                        return -1;
                    } else if ("DOING".equals(o2.getStatus())) {
                        return 1;
                    }
                }
                // 比较o1和o2，以此实现降序排序
                return (o2.getStatus() == null ? "" : o2.getStatus()).compareTo(o1.getStatus() == null ? "" : o1.getStatus());
            }
        });
        // The adapter is notified only after sorting, so rows appear in the sorted order. An empty
        // result shows llWarn in place of the list.
        adapter.notifyDataSetChanged();
        //当前没有任务，显示“没有清仓/清查任务”
        if (taskList.size() == 0) {
            llWarn.setVisibility(View.VISIBLE);
        } else {
            llWarn.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTaskList(List<TakeStockTaskEntity> shoudNodes) {
        // syncTasks stores the tasks under the NORMAL label and returns a greenDAO AsyncOperation.
        // setListenerMainThread runs the completion callback on the main thread, where
        // updateTaskList can touch the views.
        showLoading();
        //异步保存本地数据库
        taskDbManager.syncTasks(shoudNodes, empCode, "NORMAL")
                //收到结果时，就会调用这个AsyncOperationListener
                .setListenerMainThread(new AsyncOperationListener() {
                //AsyncOperation表示执行的异步操作，completed 监听回调是要执行的操作。
                //成功或失败后：
                @Override
                public void onAsyncOperationCompleted(AsyncOperation operation) {
                    // The reload waits for the completion callback because the save is
                    // asynchronous, and reading the store earlier could miss the new rows.
                    updateTaskList();
                    hideLoading();
                }
            });
    }

    //任务获取失败，显示本地数据库中的任务
    @Override
    public void onLoadFailed() {
        // Called by the presenter when either list request fails. The screen then shows whatever
        // the local store already holds for this employee.
        updateTaskList();
    }


    //显示差异任务列表
    @Override
    public void showDifferenceList(List<TakeStockDifferenceList> shoudNodes) {
        // Mirrors showTaskList for difference tasks, which are stored under the DIFFERENCE label
        // through a separate sync method.
        showLoading();
        //异步保存本地数据库
        taskDbManager.syncDifferenceTasks(shoudNodes, empCode, "DIFFERENCE")
                //收到结果时，就会调用这个AsyncOperationListener
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        updateTaskList();
                        hideLoading();
                    }
                });
    }

    //创建任务成功
    @Override
    public void onTaskCreated() {
        // Only the normal-task request is repeated after creation; the difference list is not
        // reloaded.
        ToastUtils.showErrorMessage("任务新建成功.");
        fetchTaskList();
    }

    //取消任务成功
    @Override
    public void onTaskCancelled(String taskNo) {
        //更新任务列表
        fetchTaskList();
    }

    //取消任务失败，这里没什么实际操作
    @Override
    public void onCancelFailed(String errorMessage) {

    }

    //蓝牙状态发生改变，这里没什么实际操作
    @Override
    public void onBluetoothStateChanged() {

    }

}

/*
 * Shows the logged-in employee's loading tasks as a pull-to-refresh list, showing either
 * package-building tasks or loading-handover tasks depending on the task type passed in the
 * launching intent. initViews creates the stores, the presenter and the adapter, then asks the
 * presenter for tasks. The presenter reports back through the view callbacks, which write the
 * results into the local store asynchronously and then rebuild the shown list from that store on
 * the main thread. The row buttons either open detail, scan, seal or create screens, or ask for
 * confirmation before a presenter submit or delete. Screens that return result code 2 with the
 * expected extra cause a reload.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.MenuConfig;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewPackageList;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.greendao.dao.TruckLoadingTaskDao;
import com.brilarix.pma.android.greendao.dao.TruckLoadingWaybillStore;
import com.brilarix.pma.android.ui.Mime.truckLoading.createTruck.TruckCreateNActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.TruckWaybillActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.scan.TruckWaybillScanActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.outFieldSeal.OutFieldSealActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.TruckPackageActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.packageNew.scan.TruckPackageScanActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.TruckLoadingNewTaskAdapter;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

/**
 * 简述: 新装车主界面.
 */
public class TruckLoadManageActivity extends WrapperBaseActivity<TruckLoadingContract.TruckLoadingPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, TruckLoadingContract.TruckLoadingView, OnItemClickListener {


    @Bind(R.id.rv_load)
    RecyclerView rvLoad;

    @Bind(R.id.srl_load)
    SwipeRefreshLayout srlLoad;

    @Bind(R.id.truckloadingN_warn)
    LinearLayout llWarn;

    @Bind(R.id.flb_add)
    FloatingActionButton flbAdd;

    /**
     * The intent extra under this key holds the task type, which picks the toolbar title, which
     * tasks are requested and listed, and what the add button creates.
     */
    public static final String EXTRA_TITLE_KEY = "EXTRA_TITLE";

    /**
     * The local task store; its sync and delete calls hand back an AsyncSession that is used to
     * refresh once the write finishes, while listTasksByType is read directly by refreshList.
     */
    private TruckLoadingTaskDao taskDao;

    /**
     * Used before a submit to find scanned waybills that are still pending, and to build the
     * scanned-number list sent by saveScanRecord.
     */
    private TruckLoadingWaybillStore waybillDao;

    /**
     * 任务列表数据适配器
     */
    private TruckLoadingNewTaskAdapter adapter;

    /**
     * 任务列表数据
     */
    private List<TruckLoadingNewTaskEntity> taskList;

    /**
     * 登录人工号
     */
    private String empCode;

    /**
     * 所属部门编码
     */
    private String orgCode;

    /**
     * 标题
     */
    private String taskType;

    /**
     * 是否正在刷新
     */
    private boolean refreshing = false;


    /**
     * Only sets the layout between the two trace calls; the list, presenter and listener setup are
     * done in initViews and loadData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.TruckLoadManageActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truckloadmanager);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.TruckLoadManageActivity", "onCreate", false);
    }

    @Override
    public void initViews() {
        // If the extra is null or matches neither known type, no title is set from it, loadTasks
        // requests nothing, refreshList shows the empty warning and the add button does nothing.
        taskType = this.getIntent().getStringExtra(EXTRA_TITLE_KEY);
        if (!TextUtils.isEmpty(taskType)) {
            setTitleRes(MenuConfig.getTitleRes(taskType));
        }
        initToolbar(false);
        // The employee code and department code are read once here and reused for every query,
        // sync and submit on this screen.
        empCode = UserManager.getUserEntity().getEmpCode();
        orgCode = LoginDeptUtils.getDeptCode3(UserManager.getLoginVo());
        taskDao = new TruckLoadingTaskDao(activity);
        waybillDao = new TruckLoadingWaybillStore(activity);
        // basePresenter must be set before the loadTasks call at the end of this method uses it.
        initModels();
        setPresenter(new TruckLoadingPresenterImpl(this));
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvLoad.setLayoutManager(llm);
        // The adapter is given this same list object, so refreshList clears and refills it in
        // place and then only has to call notifyDataSetChanged.
        taskList = new ArrayList<>();
        adapter = new TruckLoadingNewTaskAdapter(this, taskList, R.layout.list_item_truckloading_new, this);
        rvLoad.setAdapter(adapter);
        loadTasks();
    }

    private void loadTasks() {
        // The two presenter calls take their codes in opposite orders, (empCode, orgCode) versus
        // (deptCode, empCode), matching the contract signatures.
        if ("EXPRESSDELIVERYPACKAGE".equals(taskType)) {
            basePresenter.loadPackageTasks(empCode, orgCode);
        } else if ("LOADINGHANDOVER".equals(taskType)) {
            basePresenter.loadTruckTasks(orgCode, empCode);

        }
    }


    @Override
    public void loadData() {
        srlLoad.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        srlLoad.setProgressBackgroundColorSchemeColor(Color.WHITE); // 设定下拉圆圈的背景
        srlLoad.setSize(SwipeRefreshLayout.LARGE); // 设置圆圈的大小
        srlLoad.setOnRefreshListener(this);
        // onClick below handles the add button; both create screens are started with request code
        // 1, so they reload the list when they return result code 2 with the onRefresh extra.
        flbAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flb_add:
                // The SelectBean passed under truckCreate differs between the two types in its
                // code, label and icon, and that is how TruckCreateNActivity receives the kind of
                // task to create.
                if ("EXPRESSDELIVERYPACKAGE".equals(taskType)) {
                    Intent intent = new Intent(activity, TruckCreateNActivity.class);
                    intent.putExtra("truckCreate", new SelectBean("EXPRESSAGE", "快递建包", false, R.mipmap.new_express));
                    startActivityForResult(intent, 1);
                } else if ("LOADINGHANDOVER".equals(taskType)) {
                    Intent intent = new Intent(activity, TruckCreateNActivity.class);
                    intent.putExtra("truckCreate", new SelectBean("SALESDEPARTMENT", "新建装车任务", false, R.mipmap.new_yingyebu));
                    startActivityForResult(intent, 1);
                }

                break;
        }
    }


    @Override
    public void onTasksLoaded(List<TruckLoadingNewTaskEntity> tasks) {
        // The server list is synced into the local store for this employee, and the shown list is
        // redrawn only after that async write completes.
        refreshOnComplete(taskDao.syncTaskList(empCode, tasks));
    }

    private void refreshOnComplete(AsyncSession session) {
        // A null session gets no listener, so the list is not refreshed along this path.
        if (session != null) {
            session.setListenerMainThread(new AsyncOperationListener() {
                @Override
                public void onAsyncOperationCompleted(AsyncOperation operation) {
                    refreshList();
                }
            });
        }
    }

    @Override
    public void onDataChanged() {
        refreshList();
    }

    /**
     * Rebuilds from the local store rather than from the server results. Package mode reads type
     * 1, and handover mode reads type 2 followed by type 3. If nothing is found, the warning
     * layout is shown instead of an empty list.
     */
    private void refreshList() {
        taskList.clear();
        if ("EXPRESSDELIVERYPACKAGE".equals(taskType)) {
            taskList.addAll(taskDao.listTasksByType(empCode, 1));
        } else if ("LOADINGHANDOVER".equals(taskType)) {
            taskList.addAll(taskDao.listTasksByType(empCode, 2));
            taskList.addAll(taskDao.listTasksByType(empCode, 3));
        }
        adapter.notifyDataSetChanged();
        if (taskList.size() == 0) {
            llWarn.setVisibility(View.VISIBLE);
        } else {
            llWarn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPackagesLoaded(List<TruckLoadingNewPackageList> packages) {
        // The package sync also stores the current employee's name, read from the user entity.
        refreshOnComplete(taskDao.syncPackageTasks(empCode, UserManager.getUserEntity().getEmpName(), packages));
    }

    @Override
    public void onTaskStarted(TruckLoadingNewTaskEntity task) {
        // onTaskStarted and onTaskFinished both delete the task locally and refresh the list once
        // the deletion completes.
        refreshOnComplete(taskDao.deleteTaskWithWaybills(empCode, task));
    }

    @Override
    public void onTaskFinished(TruckLoadingNewTaskEntity task) {
        refreshOnComplete(taskDao.deleteTaskWithWaybills(empCode, task));
    }

    @Override
    public void onTruckSubmitted(TruckLoadingNewTaskEntity task) {
        // The task is marked submitted and saved before saveScanRecord reads its scanned numbers,
        // and before deleteTaskSession is started.
        task.setTruckIsSubmit(1);
        taskDao.updateTask(task);
        // The load type comes from the vehicle number prefix: a number starting with "营", such as
        // "营A12", gives LOAD_DEPARTMENT, and any other number gives LOAD_OUTFIELD.
        saveScanRecord(task.getTaskNo(),
                task.getVehicleNo().startsWith("营") ? "LOAD_DEPARTMENT" : "LOAD_OUTFIELD",
                task.getVehicleNo());
        ToastUtils.showErrorMessage("提交成功");
        if (task.getTruckIsSubmit() == 1) {
            deleteTaskSession(task);
        }
    }

    @Override
    public void onPackageSubmitted(TruckLoadingNewTaskEntity task) {
        task.setTruckIsSubmit(1);
        taskDao.updateTask(task);
        // Package submits send the fixed type LOAD_PACKAGE with an empty truck code.
        saveScanRecord(task.getTaskNo(), "LOAD_PACKAGE", "");
        ToastUtils.showErrorMessage("提交成功");
        deleteTaskSession(task);
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onRefresh() {
        // While refreshing is set, further pull gestures are ignored. After 1000 ms the spinner is
        // hidden, a reload is requested and the flag is cleared, so at most one delayed reload is
        // pending at a time.
        if (!refreshing) {
            refreshing = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    srlLoad.setRefreshing(false);
                    loadTasks();
                    refreshing = false;
                }
            }, 1000);
        }
    }

    @Override
    public void onItemClick(View view, int position, Object entity) {
        // The task is taken from taskList by position, not from the entity argument.
        final TruckLoadingNewTaskEntity task = taskList.get(position);
        Intent intent = null;

        switch (view.getId()) {// 根据视图ID分别处理

            case R.id.truckNew_ll_details:
                // Only types 1 and 2 open a screen: type 1 opens the package detail and type 2
                // opens the waybill detail. Other types, such as the type 3 rows listed in
                // handover mode, do nothing on tap.
                switch (task.getTruckLoadingNewType()) {
                    case 1:
                    case 2:

                        intent = new Intent();
                        if (task.getTruckLoadingNewType() == 1) {
                            // 建包任务
                            intent.setClass(this, TruckPackageActivity.class);
                        } else {
                            // 明细详情
                            intent.setClass(this, TruckWaybillActivity.class);
                        }
                        intent.putExtra("key", task.getTaskNo());
                        startActivityForResult(intent, 1);
                        break;
                    default:
                        break;
                }

                break;

            case R.id.tv_truckNew_packaging:// 外场封签
                // The seal screen uses request code 3, and only a result code of 2 with refreshtru
                // equal to submitSuccess reloads the list.
                intent = new Intent(activity, OutFieldSealActivity.class);
                intent.putExtra("taskNo", task.getTaskNo());
                startActivityForResult(intent, 3);
                break;

            case R.id.tv_truckNew_scan:// 扫描单号
                // The scan guards are checked in order: the task must be unsubmitted, camera
                // permission must be granted, and the task must have detail counts. For example,
                // exp 0 plus ltl 0 stops here and asks the user to open the details first.
                if (task.getTruckIsSubmit() != 0) {
                    ToastUtils.showErrorMessage("该任务已提交,不可进行扫描.");
                    return;
                }
                // When requestCameraPermission returns false the tap is dropped, and the user has
                // to tap scan again afterwards.
                if (!PermissionUtils.requestCameraPermission(this)) {
                    return;
                }

                if ((task.getExpTotalCount() + task.getLtlTotalCount()) == 0) {
                    ToastUtils.showErrorMessage("请先点击任务进入详情页面拉取任务明细,在进行扫描.");
                    return;
                }
                switch (task.getTruckLoadingNewType()) {
                    case 1:
                    case 2:

                        intent = new Intent();
                        if (task.getTruckLoadingNewType() == 1) {
                            // 建包任务
                            intent.setClass(this, TruckPackageScanActivity.class);
                        } else {
                            // 待装车任务
                            intent.setClass(this, TruckWaybillScanActivity.class);
                        }
                        intent.putExtra("taskNo", task.getTaskNo());
                        startActivityForResult(intent, 1);
                        break;

                }

                break;
            case R.id.tv_truckNew_submit:// 完成提交

                // A submit is blocked while any scanned waybill for this task is still pending in
                // the local store.
                if (waybillDao.queryPendingWaybills(empCode, task.getTaskNo()).size() > 0) {
                    ToastUtils.showErrorMessage("还有未提交的已扫描运单,请到详情界面进行提交");
                    return;
                }

                // Type 1 confirms and calls finishUnloading, which the contract describes as
                // submitting a package task. Type 2 calls startUnloading, described as submitting
                // a loading task. Other types do nothing.
                switch (task.getTruckLoadingNewType()) {
                    case 1:
                        progressDialog.showConfirm("确定要提交吗", "", null, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object object) {
                                basePresenter.finishUnloading(UserManager.getLoginVo(), task);
                            }
                        });

                        break;
                    case 2:
                        progressDialog.showConfirm("温馨提醒", "确定要提交吗.", null, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object object) {
                                basePresenter.startUnloading(UserManager.getLoginVo(), task);
                            }
                        });
                        break;

                }

                break;
            case R.id.tv_truckNew_delete:// 删除

                // Deleting is only allowed when nothing has been scanned. For example, ltl 0 plus
                // exp 2 is refused.
                if ((task.getLtlScanedCount() + task.getExpScanedCount()) > 0) {
                    ToastUtils.showErrorMessage("已扫描的任务不能删除");
                    return;
                }
                // task is final, so the confirm callback acts on the row chosen at tap time. Type
                // 1 calls startLoading (contract: delete package task) and type 2 calls
                // finishLoading (contract: delete loading task).
                progressDialog.showConfirm("确定要删除吗", "", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object object) {
                        switch (task.getTruckLoadingNewType()) {
                            case 1:
                                basePresenter.startLoading(UserManager.getLoginVo(), task);
                                break;
                            case 2:
                                basePresenter.finishLoading(UserManager.getLoginVo(), task);
                                break;
                        }
                    }
                });

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 leads to any action. Request 1 needs the onRefresh extra to equal
        // "onRefresh", and request 3 needs refreshtru to equal "submitSuccess"; any other
        // combination leaves the list unchanged.
        if (requestCode == 1 && resultCode == 2) {
            // 扫描界面返回刷新数据
            if (data != null && "onRefresh".equals(data.getStringExtra("onRefresh"))) {
                loadTasks();
            }

        } else if (requestCode == 3 && 2 == resultCode) {
            // 提交成功返回数据结果
            if (data == null) {
                return;
            }
            if ("submitSuccess".equals(data.getStringExtra("refreshtru"))) {

                loadTasks();

            }
        }
    }

    /**
     * 提交已扫描的运单信息.
     *
     * @param taskNo    任务号
     * @param loadType  装车类型
     * @param truckCode 车辆编码
     */
    private void saveScanRecord(String taskNo, String loadType, String truckCode) {

        // The scanned numbers are built from the local waybills for this employee and task, and
        // sent with the load type and truck code through the presenter.
        String scanNo = waybillDao.buildShipmentNoList(empCode, taskNo);
        basePresenter.submitSynthesize(UserManager.getLoginVo(), loadType, scanNo, truckCode);
    }

    /**
     * 保存任务数据,完成后刷新列表.
     *
     * @param task
     */
    private void deleteTaskSession(TruckLoadingNewTaskEntity task) {


        // This deletes the submitted task with its waybills, and then refreshes. Unlike
        // refreshOnComplete, it expects deleteTaskWithWaybills to return a non-null session.
        taskDao.deleteTaskWithWaybills(empCode, task).setListenerMainThread(new AsyncOperationListener() {

            // The listener runs on the main thread, so refreshList can update the adapter and the
            // warning view.
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                refreshList();

            }
        });

    }


    public void showMessage(String message) {
    }

    @Override
    public void onBluetoothStateChanged() {
    }

    /**
     * These lifecycle overrides only wrap the superclass call in start and end trace calls;
     * onWindowFocusChanged records only the start.
     */
    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.TruckLoadManageActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.TruckLoadManageActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.TruckLoadManageActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.TruckLoadManageActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.TruckLoadManageActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.TruckLoadManageActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.truckLoading.TruckLoadManageActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }


}

/*
 * Lets the user tick unloading clerks from the department's users, either to create an unloading
 * task or to change the clerks of an existing one, chosen by the "startType" intent extra.
 * initViews reads the extras, fills clerkList with the starting checks and creates the adapter.
 * loadData then wires the right title button and row clicks, so it needs initViews to have run
 * first. onClick checks that at least one clerk is ticked and passes the whole list to the
 * presenter. Its success callbacks set result code 2 and close the screen; a create from a
 * "TRANSFER" origin first chains addClerkExp.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew.createTask;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.RequestParamete.unloadNew.BodyUnloadNew;
import com.brilarix.pma.android.entitys.UnloadClerkBean;
import com.brilarix.pma.android.entitys.response.UsersVo;
import com.brilarix.pma.android.entitys.response.unload.UnloadAddClerkExpResponseBean;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.greendao.dao.UnloadNewTaskManager;
import com.brilarix.pma.android.ui.adapter.UnloadClerkAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 卸车模块：创建卸车任务界面与变更理货员界面
 */
public class UnloadNewCreateTaskActivity extends WrapperBaseActivity<UnloadNewCreateTaskContract.Presenter> implements UnloadNewCreateTaskContract.View2 {

    /**
     * 页面传递标记
     */
    private String startType;
    /**
     * 页面传递实体
     */
    private UnloadNewTaskEntity taskEntity;
    /**
     * 车牌号
     */
    @Bind(R.id.tv_unloadNew_create_truck_code)
    TextView truckCode;

    /**
     * 列表信息
     */
    @Bind(R.id.unloadNew_create_recycler)
    RecyclerView mRecyclerView;

    /**
     * 页面信息
     */
    private List<UnloadClerkBean> clerkList;

    /**
     * 页面适配器
     */
    private UnloadClerkAdapter clerkAdapter;

    /**
     * 已经指定的理货员工号信息
     */
    private HashSet<String> selectedEmpCodes = new HashSet<>();

    /**
     * 员工工号
     */
    private String empCode;

    /**
     * 加载布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unload_new_create);
    }

    /**
     * 初始化界面
     */
    @Override
    public void initViews() {
        // 初始化员工工号
        empCode = UserManager.getUserEntity().getEmpCode();
        initModels();
        // 初始化presenter
        setPresenter(new UnloadNewCreateTaskPresenter(this));
        // 初始化数据
        Intent intent = getIntent();
        // Any startType other than "create" or "updateTallyClerk" sets no title. It also never
        // calls setSelected on any row, and onClick then sends no request.
        startType = intent.getStringExtra("startType");
        taskEntity = (UnloadNewTaskEntity) intent.getSerializableExtra("UnloadNewCreateTask");
        initToolbar(false);

        // Without the task entity there is nothing to create or change. The return is needed
        // because every later step dereferences taskEntity.
        if (taskEntity == null) {
            finish();
            return;
        }
        if ("create".equals(startType)) {
            setTitleText("创建卸车任务");
            setRightText("创建");
        } else if ("updateTallyClerk".equals(startType)) {
            setTitleText("变更理货员");
            setRightText("变更");
            // 解析已经指定的理货员
            for (int i = 0; i < taskEntity.getUsers().size(); i++) {
                // These codes do two jobs: they set which rows start ticked, and the presenter
                // uses them as the baseline to work out which clerks were added or removed.
                selectedEmpCodes.add(taskEntity.getUsers().get(i).getUserCode());
            }
        }

        // An empty plate number hides the field instead of showing a blank line.
        if (!PmaTextUtils.isEmpty(taskEntity.getVehicleNo())) {
            truckCode.setText(taskEntity.getVehicleNo());
        } else {
            truckCode.setVisibility(View.GONE);
        }
        List<UsersVo> list = UserManager.getDeptUsers();

        // 不论是创建任务还是变更理货员都从现有的理货员集合为基础，以以下逻辑处理理货员复选状态
        clerkList = new ArrayList<>();
        // Example: the logged-in user is E1, the department has E1, E2 and E3, and the task
        // already has E2. In create mode only E1 is ticked. In update mode E1 and E2 are ticked.
        for (UsersVo users : list) {
            UnloadClerkBean bean = new UnloadClerkBean();
            bean.setUsersBean(users);
            // 创建，默认选中当前登录人，其他都不选中
            if ("create".equals(startType)) {
                bean.setSelected(empCode.equals(users.getEmpCode()));
            }
            // 变更理货员，已指定的理货员和当前登录人默认选中，否则不选中
            else if ("updateTallyClerk".equals(startType)) {
                if(selectedEmpCodes.contains(users.getEmpCode()) || empCode.equals(users.getEmpCode())){
                    bean.setSelected(true);
                } else {
                    bean.setSelected(false);
                }
            }
            clerkList.add(bean);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // 为RecyclerView设置一个自定义的适配器
        clerkAdapter = new UnloadClerkAdapter(activity, clerkList, R.layout.list_item_unload_new_clerk);
        mRecyclerView.setAdapter(clerkAdapter);
    }

    /**
     * 绑定页面事件
     */
    @Override
    public void loadData() {
        // Uses clerkAdapter, which initViews creates, so this must run after initViews.
        bindRightClick();

        clerkAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only a ticked row belonging to the logged-in user is locked. Example: if E1 is
                // logged in and ticked, tapping E1 shows the error and keeps it ticked. Tapping E2
                // flips its check either way.
                if(empCode.equals(clerkList.get(position).getUsersBean().getEmpCode()) && clerkList.get(position).isSelected()){
                    // 不允许变更主理货员
                    ToastUtils.showErrorMessage("不允许变更主理货员.");
                    return;
                }
                // 更新选中状态
                clerkList.get(position).setSelected(!clerkList.get(position).isSelected());
                // Redraws just this row so its check mark matches the new state.
                clerkAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * 创建或变更按钮
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_single_right_text:
                // 没有选中任何一个得判断
                boolean selected = false;
                // Stops at the first ticked row. An empty clerkList leaves selected false and
                // shows the error.
                for (UnloadClerkBean bean : clerkList) {
                    if(bean.isSelected()){
                        selected = true;
                        break;
                    }
                }
                if(!selected){
                    // 提示信息，必须选中一个理货人员
                    ToastUtils.showErrorMessage("请先选择理货员.");
                    return;
                }
                // 创建任务请求
                if ("create".equals(startType)) {
                    // The full list is sent with its check states, and the presenter keeps only
                    // the ticked entries.
                    basePresenter.createTask(UserManager.getLoginVo(), taskEntity, clerkList);
                }
                // 变更理货员请求
                else if ("updateTallyClerk".equals(startType)) {
                    // 只提交新增和移除的理货员
                    basePresenter.updateTallyClerk(UserManager.getLoginVo(), clerkList, selectedEmpCodes,taskEntity.getTaskNo());
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void hideLoading() {
        hideLoading2();
    }

    public void onError(String errMessage) {
    }

    @Override
    public void onBluetoothStateChanged() {

    }

    /**
     * 创建成功
     */
    @Override
    public void onCreateTaskSuccess(BodyUnloadNew body) {
        ToastUtils.showErrorMessage("卸车任务创建成功.");
        // For a "TRANSFER" origin the screen stays open until addClerkExp succeeds, because that
        // request needs the task number the server just returned.
        if (!PmaTextUtils.isEmpty(body.getOrigOrgType()) && "TRANSFER".equals(body.getOrigOrgType())) {
            // 转发类型进行添加甩货尾差操作,添加甩货尾差接口入参需要使用创建成功后返回的任务ID
            taskEntity.setTaskNo(body.getTaskNo());
            basePresenter.addClerkExp(taskEntity, UserManager.getLoginVo());
        } else {
            setResultAndRefresh();
            finish();
        }
    }

    /**
     * 更新成功
     */
    @Override
    public void onUpdateClerkSuccess() {
        ToastUtils.showErrorMessage("卸车变更理货员成功.");
        setResultAndRefresh();
        finish();
    }

    /**
     * 添加甩货尾差成功
     */
    @Override
    public void onAddClerkExpSuccess(UnloadAddClerkExpResponseBean clerkExpResponseBean) {
        // The tag is set before updateTask so that the local database row records that this step
        // was done.
        taskEntity.setAddClerkExpTAG(true);
        // 更新本地数据库
        UnloadNewTaskManager taskManager = new UnloadNewTaskManager(this);
        taskManager.updateTask(taskEntity);
        setResultAndRefresh();
        finish();
    }

    /**
     * 添加刷新返回
     */
    private void setResultAndRefresh() {
        // The launching screen gets result code 2 with "onRefresh" set to "request". Every success
        // path calls this before finish.
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "request");
        setResult(2, intent);
    }

}

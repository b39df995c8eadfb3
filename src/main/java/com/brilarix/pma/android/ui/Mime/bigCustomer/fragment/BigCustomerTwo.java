/*
 * Lists the current employee's big-customer packaging tasks from the local DAO in a swipe list,
 * and lets the user open, create or delete them. initView builds the DAO, builds the adapter over
 * the shared bigCustomerList and sets the swipe menu, then loads rows through refreshList. Opening
 * and creating start other activities from the host activity with request code 1. A delete goes to
 * the presenter, and only the onPackageDeleted callback removes the row from the database and the
 * list.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillErrorEntity;
import com.brilarix.pma.android.entitys.response.CrmReponseBaseBean;
import com.brilarix.pma.android.greendao.dao.BigCustomerDao;
import com.brilarix.pma.android.ui.Mime.bigCustomer.BigCustomerContract;
import com.brilarix.pma.android.ui.Mime.bigCustomer.details.BigCustomerWaybillActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.createTruck.TruckCreateNActivity;
import com.brilarix.pma.android.ui.adapter.BigCustomerAdapter2;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 大客户电子运单建包任务列表Fragment
 */
public class BigCustomerTwo extends BaseFragment<BigCustomerContract.Presenter>  implements BigCustomerContract.View2, SwipeMenuItemClickListener {

    @Bind(R.id.BigCustomer_recycler)
    SwipeMenuRecyclerView mRecyclerView;

    @Bind(R.id.tv_BigCustomer_new)
    TextView tvNew;

    @Bind(R.id.ll_BigCustomer_warn)
    LinearLayout llWarn;
    @Bind(R.id.tv_BigCustomer_warn)
    TextView tvWarn;
    private String empCode;
    private BigCustomerAdapter2 adapter;
    /**
     * The adapter reads this same list, so it is cleared and refilled in place and never replaced.
     */
    private List<BigCustomerEntity> bigCustomerList;
    /**
     * Gives each row a single right-swipe item: a red delete button 50dp wide and as tall as the
     * row. Because it is the only right item, it sits at menu position 0.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // dp_50 is converted to pixels because setWidth takes pixels; -1 as text colour is
            // opaque white and -1 as height is MATCH_PARENT.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_50);
            // 删除菜单项
            swipeRightMenu.addMenuItem(new SwipeMenuItem(activity).setBackground(R.color.colorHomeGridRed).setText("删除").setTextColor(-1).setWidth(width).setHeight(-1));
        }
    };
    /**
     * Time in milliseconds of the last new-package tap that passed the five-second check; 0 until
     * then.
     */
    private long lastCreateTime = 0;
    private BigCustomerDao bigCustomerDao;

    public static BigCustomerTwo newInstance() {
        return new BigCustomerTwo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Fragment页面布局资源
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_bigcustomer_one;
    }


    /**
     * 初始化控件与列表
     */
    @Override
    public void initView() {
        tvWarn.setText("当前暂无电子运单建包明细");
        tvNew.setText("新建包");
        empCode= UserManager.getUserEntity().getEmpCode();
        bigCustomerDao=new BigCustomerDao(activity);
        bigCustomerList=new ArrayList<>();
        // Later clear, addAll and remove calls on bigCustomerList, followed by
        // notifyDataSetChanged, are what update the screen.
        adapter = new BigCustomerAdapter2(activity, bigCustomerList, R.layout.list_item_bigcustomer_one);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setSwipeMenuItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        refreshList();
    }

    @Override
    public void initData() {

        tvNew.setOnClickListener(this);

        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(activity, BigCustomerWaybillActivity.class);
                // The position indexes bigCustomerList directly, which works because the adapter
                // shows that same list.
                intent.putExtra("bigTaskCode",bigCustomerList.get(position).getTaskCode());
                // Started from the host activity, so the result goes to the activity's
                // onActivityResult, not to this fragment.
                activity.startActivityForResult(intent,1);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_BigCustomer_new:

                if (!DateUtils.isTimeoutElapsed(lastCreateTime, 5000)) {
                    // 五秒内不允许重复创建
                    ToastUtils.showErrorMessage("请等待五秒在进行第创建.");
                    return;
                }

                // The time is stored before the running-task check, so a tap refused by that check
                // still starts a new five-second wait.
                lastCreateTime = System.currentTimeMillis();

                // A record for this employee with keys "2" and "1" blocks creation; "1" is the
                // same status the delete check requires.
                if (bigCustomerDao.findCustomerByKeys(empCode, "2","1")!=null){
                    ToastUtils.showErrorMessage("有执行中的任务,不能新建任务");
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(activity, TruckCreateNActivity.class);
                SelectBean selectBean=new SelectBean("EXPRESSAGEBIG","电子运单建包",false,R.mipmap.new_express);
                intent.putExtra("truckCreate",selectBean);
                activity.startActivityForResult(intent,1);
                break;
        }
    }

    /**
     * Reloads this employee's rows with key "2" from the DAO into the same list. For example, 3
     * stored tasks give 3 rows and hide the empty panel, and 0 tasks show the panel.
     */
    public void refreshList(){
        if (bigCustomerList.size()>0){
            bigCustomerList.clear();
        }
        bigCustomerList.addAll(bigCustomerDao.listCustomers(empCode, "2"));
        adapter.notifyDataSetChanged();
        updateWarnVisibility();
    }

    private void updateWarnVisibility() {
        if (bigCustomerList.size()>0){
            llWarn.setVisibility(View.GONE);
        }else {
            llWarn.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Handles a tap on a swipe menu item. The value from getDirection() must be -1 and the value
     * from getPosition() must be 0, which is the single delete item on the right menu.
     * getAdapterPosition() picks the row. The delete request is sent only when that row's status
     * is "1" and its total count is 0.
     */
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // Closed first so the menu does not stay open when a check below returns early.
        menuBridge.closeMenu();
        int adapterPosition = menuBridge.getDirection();
        int menuPosition = menuBridge.getAdapterPosition();
        int direction = menuBridge.getPosition();

        // 删除菜单项
        if (adapterPosition == -1 && direction == 0) {

            if (!"1".equals(bigCustomerList.get(menuPosition).getBigCustomerStatus())) {
                ToastUtils.showErrorMessage("非执行中任务不能删除.");
                return;
            }

            if (bigCustomerList.get(menuPosition).getTotalNum() > 0) {
                ToastUtils.showErrorMessage("任务不为空,无法删除.");
                return;
            }
            // Nothing is removed here; the database row and the list entry go only in
            // onPackageDeleted.
            presenter.deletePackage(UserManager.getLoginVo(),bigCustomerList.get(menuPosition).getPackageCode(),bigCustomerList.get(menuPosition));
        }
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    @Override
    public void onPackageDeleted(BigCustomerEntity customerEntity) {
        //从数据库删除
        ToastUtils.showErrorMessage("删除成功.");
        // The DAO row goes first, then the list entry matched by equals on the passed entity, then
        // the list is redrawn.
        bigCustomerDao.deleteCustomer(customerEntity);
        bigCustomerList.remove(customerEntity);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorWaybills(String packBigCoude, List<BigCustomerWayBillErrorEntity> errWayBills) {
    }

    @Override
    public void showErrorLoadFailed(String errorMessage) {

    }

    @Override
    public void showDeptCode(String dept) {
    }

    @Override
    public void showCustomer(CrmReponseBaseBean crmBaseBean) {

    }

    @Override
    public void showSubmitResult(String customerRouteCode) {
    }


}

/*
 * Shows the logged-in employee's tasks, read from BigCustomerDao, in a swipe-menu list. From it
 * the user can open a task's waybill screen, create a new task, or delete an empty running task by
 * swiping. initView builds the adapter, list and swipe menu, then loads rows; initData attaches
 * listeners to the adapter that initView creates. bigCustomers is the one list shared with the
 * adapter: reloadData and the delete path change it in place, notify the adapter, and set the
 * empty hint from its size. Both the create and open paths start activities for result with
 * request code 1.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.greendao.dao.BigCustomerDao;
import com.brilarix.pma.android.ui.Mime.bigCustomer.create.BigCustomerCreateActivity;
import com.brilarix.pma.android.ui.Mime.bigCustomer.details.BigCustomerWaybillActivity;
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
 * 大客户电子运单 - 任务列表.
 */
public class BigCustomerOne extends BaseFragment implements SwipeMenuItemClickListener {

    private static String TAG = BigCustomerOne.class.getSimpleName();

    @Bind(R.id.tv_BigCustomer_new) TextView tvNew;
    @Bind(R.id.ll_BigCustomer_warn) LinearLayout llWarn;
    @Bind(R.id.tv_BigCustomer_warn) TextView tvWarn;
    @Bind(R.id.BigCustomer_recycler) SwipeMenuRecyclerView mRecyclerView;

    private BigCustomerAdapter2 adapter;
    /**
     * Backing list handed to the adapter. It is only cleared, refilled or trimmed, never
     * reassigned, so the adapter keeps reading the same instance.
     */
    private List<BigCustomerEntity> bigCustomers;
    private BigCustomerDao taskDao;
    private String empCode;

    /**
     * Time of the last accepted tap on the new-task button, used to debounce that button.
     */
    private long lastClickTime = 0;

    public static BigCustomerOne newInstance() {
        return new BigCustomerOne();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bigcustomer_one;
    }

    @Override
    public void initView() {

        tvWarn.setText("当前暂无电子运单扫描明细");
        tvNew.setText("新建任务");

        // empCode scopes both the listing and the running-task check to the logged-in employee.
        empCode = UserManager.getUserEntity().getEmpCode();
        taskDao = new BigCustomerDao(activity);

        bigCustomers = new ArrayList<>();
        adapter = new BigCustomerAdapter2(activity, bigCustomers, R.layout.list_item_bigcustomer_one);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);

        // 设置侧滑创建器
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        //侧滑菜单点击监听
        mRecyclerView.setSwipeMenuItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        reloadData();
    }

    @Override
    public void initData() {
        tvNew.setOnClickListener(this);
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent toNext = new Intent(activity, BigCustomerWaybillActivity.class);
                // position is used directly as an index into bigCustomers, the adapter's backing
                // list, to pass the tapped row's task code on.
                toNext.putExtra("bigTaskCode", bigCustomers.get(position).getTaskCode());
                activity.startActivityForResult(toNext, 1);
            }
        });
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_BigCustomer_new:
                // A second tap within 3000 ms of the last accepted one only shows a toast.
                // lastClickTime is set only after this check passes, so rejected taps do not
                // extend the wait.
                if (!DateUtils.isTimeoutElapsed(lastClickTime, 3000L)) {
                    ToastUtils.showErrorMessage("请等待三秒在进行第创建.");
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // Any record the dao returns for this employee with both keys "1" blocks creation.
                // No new screen is opened in that case.
                if(taskDao.findCustomerByKeys(empCode, "1", "1") != null){
                    ToastUtils.showErrorMessage("有执行中的任务,不能新建任务");
                    return;
                }

                Intent toCreate = new Intent(activity, BigCustomerCreateActivity.class);
                activity.startActivityForResult(toCreate,1);
                break;
        }
    }

    /**
     * 刷新数据
     */
    public void reloadData() {
        if (bigCustomers.size() > 0) {
            bigCustomers.clear();
        }
        // Refills the list with this employee's rows for key "1". The adapter and the empty hint
        // are then refreshed from that same list.
        bigCustomers.addAll(taskDao.listCustomers(empCode, "1"));
        adapter.notifyDataSetChanged();
        setViewVisibility();
    }

    /**
     * 设置空白页是否隐藏
     */
    private void setViewVisibility() {
        if (bigCustomers.size() > 0) {
            llWarn.setVisibility(View.GONE);
        } else {
            llWarn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 侧滑创建器
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            // 设置右侧菜单
            int width = getResources().getDimensionPixelSize(R.dimen.dp_50);

            SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                    .setBackground(R.color.colorHomeGridRed)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            // Each row gets exactly one menu item, on the right side, so right-menu index 0 is
            // always this delete item.
            rightMenu.addMenuItem(deleteItem);
        }
    };

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {

        //任务列表移除item的操作
        menuBridge.closeMenu();
        // pos receives the swipe direction and direction receives the item index. The check below
        // needs direction -1, the library's right-menu side, and index 0, the delete item.
        int pos = menuBridge.getDirection();
        int adapterPosition = menuBridge.getAdapterPosition();
        int direction = menuBridge.getPosition();

        //滑动删除
        if (pos == -1 && direction == 0) {
            // Deletion is allowed only for status "1". Any other status, or a total count above 0,
            // shows a toast and leaves the list and storage untouched.
            if(!"1".equals(bigCustomers.get(adapterPosition).getBigCustomerStatus())) {
                ToastUtils.showErrorMessage("非执行中任务不能删除.");
                return;
            }

            if (bigCustomers.get(adapterPosition).getTotalNum() > 0) {
                ToastUtils.showErrorMessage("任务不为空,无法删除.");
                return;
            } else {
                // The record is removed from storage first. It is then removed from bigCustomers
                // by index, so the list matches storage without a full reload.
                taskDao.deleteCustomer(bigCustomers.get(adapterPosition));
                bigCustomers.remove(adapterPosition);
                adapter.notifyDataSetChanged();
                setViewVisibility();
            }
        }
    }
}

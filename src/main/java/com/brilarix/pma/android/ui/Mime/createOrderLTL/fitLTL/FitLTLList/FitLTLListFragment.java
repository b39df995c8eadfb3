/*
 * Shows one list of orders with pull-to-refresh and an empty-list warning, and opens the details
 * screen when a row is tapped. The fragment does not fetch data itself. A refresh, including the
 * one on each resume, waits one second and then asks the host FitLTLListActivity to reload, and
 * the host pushes results back through setOrders. The orders list is created once in initView and
 * shared with the adapter, so setOrders refills it in place.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.FitLTLList;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.FitLTLOrderEntity;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLDetailsActivity;
import com.brilarix.pma.android.ui.adapter.FitLtlOrderAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 描述  零散下单-订单列表
 */

public class FitLTLListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    //数据容器
    @Bind(R.id.recycle_fit_ltl_list)
    SwipeMenuRecyclerView mRecycler;
    //刷新控件
    @Bind(R.id.swipe_refresh_fit_ltl)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.llt_fit_ltl_none)
    LinearLayout llWarn;

    private FitLtlOrderAdapter adapter;
    /**
     * This per-instance guard makes repeated pulls within the pending delay schedule only one
     * reload. Each of the two pager fragments keeps its own flag.
     */
    private boolean isRefreshing = false;
    /**
     * This is the same list object the adapter reads and the click handler indexes into. Replacing
     * the reference instead of mutating the list would make them disagree.
     */
    private List<FitLTLOrderEntity> orders;

    public static FitLTLListFragment newInstance() {
        FitLTLListFragment fragment = new FitLTLListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ltl_list;
    }

    @Override
    public void initView() {
        // 0xffffffff on the next line is opaque white, used as the spinner's circle background.
        mSwipeRefresh.setDistanceToTriggerSync(400);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        mSwipeRefresh.setProgressBackgroundColorSchemeColor(0xffffffff);
        mSwipeRefresh.setColorSchemeResources(R.color.webViewTitle);
        mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefresh.setOnRefreshListener(this);
        orders = new ArrayList<>();


        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mRecycler.setLayoutManager(manager);
        adapter = new FitLtlOrderAdapter(activity, orders, R.layout.list_item_fit_order_ltl);
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void initData() {

        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the adapter, which renders this same orders list, so the
                // index matches the tapped row.
                FitLTLOrderEntity orderEntity = orders.get(position);
                //加载到订单详情页面
                Intent intent = new Intent(activity, FitLTLDetailsActivity.class);
                intent.putExtra("FitLTLOrderEntity", orderEntity);
                // The details screen is started through the host activity with request code 1, so
                // its result lands in FitLTLListActivity.onActivityResult.
                activity.startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * 每次从详情页面回列表页面会重新加载
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (!isRefreshing) {
            isRefreshing = true;
            // The Handler is bound to the calling thread's looper. The runnable's cast requires
            // the host activity to be FitLTLListActivity.
            Handler handler = new Handler();
            Runnable r = new Runnable() {
                public void run() {
                    mSwipeRefresh.setRefreshing(false);
                    ((FitLTLListActivity) activity).loadOrders();
                    isRefreshing = false;
                }
            };
            // Example: two pulls 300 ms apart give a single reload about 1000 ms after the first
            // pull, and the flag resets when that reload runs.
            handler.postDelayed(r, 1000);
        }
    }

    /**
     * initView must have run first, because adapter and llWarn are set up there. A null argument
     * is handled like an empty list and shows the warning.
     */
    public void setOrders(List<FitLTLOrderEntity> orders) {
        this.orders.clear();
        if (orders != null) {
            this.orders.addAll(orders);
        }
        adapter.notifyDataSetChanged();

        if (this.orders.size() > 0) {
            llWarn.setVisibility(View.GONE);
        } else {
            llWarn.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Shows stored instant notifications in a vertical list, lets the user delete one or open its
 * waybill track, and switches an empty-state layout on or off. initView builds the DAO, adapter
 * and list around the shared notifications list. setNotifications refills that same list object in
 * place, so the adapter keeps seeing it, and the method may run before the view exists. Deleting
 * an entry removes it from the database and the list, then asks the host activity to reload its
 * unprocessed list, so the host must be InstantNotificationActivity.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.InstantNotificationEntity;
import com.brilarix.pma.android.greendao.dao.InstantNotificationDao;
import com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.WaybillAdapter;

import java.util.ArrayList;
import java.util.List;

public class InstantNotificationFragment extends BaseFragment implements OnItemClickListener {
    /** 通知条目集合 */
    private List<InstantNotificationEntity> notifications;
    /** 通知适配器 */
    private WaybillAdapter adapter;

    /** 空出现的布局 */
    @Bind(R.id.ll_in_warn)
    LinearLayout llWarn;

    /** 即时通知数据库接口 */
    private InstantNotificationDao dao;

    /** 通知列表 */
    @Bind(R.id.recycler_in)
    RecyclerView mRecyclerView;

    /**
     * 创建实例
     *
     */
    public static InstantNotificationFragment newInstance() {
        return new InstantNotificationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_instantnotification;
    }

    @Override
    public void initView() {
        dao = new InstantNotificationDao(activity);

        // 获取条目
        if (notifications == null) {
            // Keeps any list already filled by an earlier setNotifications call, so data supplied
            // before the view was created is still shown.
            notifications = new ArrayList<InstantNotificationEntity>();
        }
        // adapter
        adapter = new WaybillAdapter(activity, notifications,
                R.layout.list_item_waybill_transfer, this);
        // 设置列表管理方式
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);

        // 更新空布局显示
        updateEmptyView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(View view, int childId,
            final Object obj) {
        switch (view.getId()) {
        // 删除
        case R.id.waybill_delete_iv:
            /** 点击删除 */
            dao.delete(this.notifications.get(childId));
            this.notifications.remove(childId);
            adapter.notifyDataSetChanged();
            updateEmptyView();
            ((InstantNotificationActivity) activity).loadUnprocessedList();
            break;
        // 跳转至运单轨迹
        case R.id.waybill_tv_waybillNo:
            /** 点击跳转运单轨迹 */
            Bundle bundle = new Bundle();
            // The clicked object's toString value is used as the waybill number, and isSearch
            // carries its own name as its value.
            bundle.putString("waybillNo", obj.toString());
            bundle.putString("isSearch", "isSearch");
            startActivity2(OfficialTrackActivity.class, bundle);
            break;
        default:
            break;
        }
    }

    /**
     * 设置通知
     *
     */
    public void setNotifications(List<InstantNotificationEntity> noti) {
        // 替换当前的通知列表
        if (notifications == null) {
            notifications = new ArrayList<InstantNotificationEntity>();
        }
        else {
            // Clearing and refilling, rather than assigning a new list, keeps the list object the
            // adapter was built with.
            notifications.clear();
        }
        // A null argument throws NullPointerException here, after the old entries have already
        // been cleared.
        notifications.addAll(noti);
        // 刷新通知列表
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // 更新空布局显示
        updateEmptyView();
    }

    /**
     * 根据通知数量更新空布局状态
     *
     */
    private void updateEmptyView() {
        // llWarn is null before binding and after unbind, so the empty view changes only while the
        // view exists; for example, zero notifications show it and one hides it.
        if (llWarn != null) {
            if (notifications.size() == 0) {
                llWarn.setVisibility(View.VISIBLE);
            }
            else {
                llWarn.setVisibility(View.GONE);
            }
        }
    }

}

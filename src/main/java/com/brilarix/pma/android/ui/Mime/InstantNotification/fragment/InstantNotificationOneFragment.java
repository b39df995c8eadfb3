/*
 * Shows instant-notification messages that can be refreshed, bulk-selected and then accepted or
 * refused. The hosting InstantNotificationActivity does the network work: loadData asks it for the
 * last seven days through requestSend, and results come back through setData, which refills the
 * list the adapter reads. Selection is kept on each message's pmaSelected flag. The select-all
 * checkbox writes that flag, and submitSelected reads it before handing the chosen items and the
 * popup input to requestQuery. The host must be an InstantNotificationActivity, because each
 * request casts activity to it.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.InstantNotificationBncMsg;
import com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity;
import com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationDetailsActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.adapter.InstantNotificationAdapter;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InstantNotificationOneFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    @Bind(R.id.recycler_in)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_in_warn)
    LinearLayout llWarn;
    @Bind(R.id.swipe_refresh_in)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.btn_refuse)
    Button btnRefuse;
    @Bind(R.id.btn_accept)
    Button btnAccept;
    @Bind(R.id.ck_in_all)
    CheckBox ckAll;

    /**
     * The adapter and notifications share one list instance. setData changes it in place instead
     * of replacing it, so the adapter always renders the current contents.
     */
    private InstantNotificationAdapter adapter;
    private List<InstantNotificationBncMsg> notifications;

    /**
     * Guards onRefresh so repeated pull gestures within the 800 ms delay schedule only one reload.
     */
    private boolean refreshing = false;

    public static InstantNotificationOneFragment newInstance() {
        return new InstantNotificationOneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_instantnotification_one;
    }


    @Override
    public void initView() {

        // setData may run before initView and create the list first. Reusing it keeps the adapter
        // wrapping the same instance that setData fills.
        if (notifications == null) {
            notifications = new ArrayList<>();
        }
        // Passing true is the only difference from the Three fragment's adapter, which passes
        // false. This fragment is also the item listener, so waybill taps reach onItemClick.
        adapter = new InstantNotificationAdapter(activity, notifications, R.layout.list_item_in_bncmsg, true, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // The first load starts as soon as the views exist, and its results arrive later through
        // setData.
        loadData();
    }

    @Override
    public void initData() {

        mSwipeRefresh.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        mSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE); // 设定下拉圆圈的背景
        mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        // Relies on initView having created the adapter. This fragment handles refresh and both
        // buttons, and onClick tells the buttons apart by id.
        mSwipeRefresh.setOnRefreshListener(this);
        btnAccept.setOnClickListener(this);
        btnRefuse.setOnClickListener(this);

        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, InstantNotificationDetailsActivity.class);
                intent.putExtra("InstantNotificationDetails",
                        (Serializable) notifications.get(position));
                // Request code 2 is started on the activity, so the result is delivered to the
                // activity and not to this fragment.
                activity.startActivityForResult(intent, 2);
            }
        });

        ckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                com.bytedance.applog.f.a_2.a(compoundButton, b);
                // With an empty list, toggling does nothing and no redraw is requested.
                if (notifications.size() == 0) {
                    return;
                }
                // Every item's flag is set and the list is redrawn once. Because of this,
                // unchecking also clears items that were picked one by one.
                for (int i = 0; i < notifications.size(); i++) {
                    notifications.get(i).setPmaSelected(b);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh() {
        // The spinner stays up for 800 ms, then it is hidden, a reload is requested and the guard
        // is released. Pulls made during that window are ignored.
        if (!refreshing) {
            refreshing = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(false);
                    loadData();
                    refreshing = false;
                }
            }, 800);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two action buttons are routed here, and any other id falls through without
        // effect.
        switch (v.getId()) {
            case R.id.btn_accept: // 在线受理
                submitSelected("Y");
                break;
            case R.id.btn_refuse: // 在线拒收
                submitSelected("N");
                break;
        }
    }

    /**
     * 设置数据
     *
     * @param data 新数据
     */
    public void setData(List<InstantNotificationBncMsg> data) {
        // The list is cleared in place (see the list field). With null data the list simply ends
        // up empty.
        if (notifications == null) {
            notifications = new ArrayList<>();
        } else {
            notifications.clear();
        }
        if (data != null) {
            notifications.addAll(data);
        } else {
            notifications.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateWarnVisibility();
        // setChecked(false) fires the checkbox listener, which clears the flag on every newly
        // loaded item. The checkbox therefore never claims a selection the fresh data does not
        // have.
        if (ckAll != null && ckAll.isChecked()) {
            ckAll.setChecked(false);
        }
    }

    private void updateWarnVisibility() {
        // llWarn is null before binding and after unbind, so setData can be called at any point in
        // the lifecycle.
        if (llWarn == null) {
            return;
        }

        // llWarn acts as the empty-state view: visible for zero items and gone otherwise.
        if (notifications.size() == 0) {
            llWarn.setVisibility(View.VISIBLE);
        } else {
            llWarn.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新页面
     */
    public void loadData() {
        // The range start is the current time minus seven days, formatted and then parsed back to
        // epoch milliseconds. The end is the current time in milliseconds. Both are sent as
        // decimal strings with type "G" and no date list.
        try {
            if (UserManager.getLoginVo() != null) {
                ((InstantNotificationActivity) activity).requestSend("InstantNotificationOneFragment",
                        DateUtils.parseDateTimeToMillis(DateUtils.formatDateTime(DateUtils.subtractDays(Calendar.getInstance().getTime(), 7))) + "",
                        DateUtils.getCurrentTimeMillis() + "", "G", null);
            } else {
                ((InstantNotificationActivity) activity).requestSend("InstantNotificationOneFragment",
                        DateUtils.parseDateTimeToMillis(DateUtils.formatDateTime(DateUtils.subtractDays(Calendar.getInstance().getTime(), 7))) + "",
                        DateUtils.getCurrentTimeMillis() + "", "G", null);
            }
        } catch (ParseException e) {
            // A parse failure is only logged. No request is sent and the list keeps its previous
            // contents.
            e.printStackTrace();
        }
    }

    /**
     * 拒收或受理在线运单，确保运单都存在，并且被选中
     *
     * @param action Y：受理
     *               N：拒收
     */
    private void submitSelected(final String action) {

        // An empty list and a list with nothing selected show the same error toast.
        if (notifications.size() == 0) {
            ToastUtils.showErrorMessage("请先选择需要提交的在线");
            return;
        }

        // Final so the popup callback can use it. It is a snapshot taken at click time, so later
        // list changes do not affect what gets submitted.
        final List<InstantNotificationBncMsg> selected = new ArrayList<>();

        for (int i = 0; i < notifications.size(); i++) {
            if (notifications.get(i).isPmaSelected()) {
                selected.add(notifications.get(i));
            }
        }

        if (selected.size() == 0) {
            ToastUtils.showErrorMessage("请先选择需要提交的在线");
            return;
        }

        // The popup is anchored at llWarn and collects text. requestQuery runs only when the popup
        // returns a result, with the action, the snapshot and the result's toString.
        loadingDialog.showRejectInputPopup(llWarn, action, "", new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object data) {
                ((InstantNotificationActivity) activity).requestQuery(action, selected, data.toString());
            }
        });

    }

    /**
     * 跳转到某个运单
     * @param waybill 运单号
     */
    public void scrollToWaybill(String waybill) {
        // The linear scan keeps overwriting position, so with duplicate waybill numbers the last
        // match wins. With no match, nothing scrolls.
        if (notifications == null || notifications.size() == 0) {
            return;
        }
        int position = -1;
        for (int i = 0; i < notifications.size(); i++) {
            if (notifications.get(i).getWaybillNo().equals(waybill)) {
                position = i;
            }
        }
        if (position != -1) {
            LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            // An offset of 0 places the matched row at the top of the visible area.
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public void onItemClick(View view, int position, Object object) {
        // Only taps on the waybill-number view navigate. The tracking screen receives the tapped
        // object's toString as the waybill number, along with the isSearch marker.
        if (view.getId() == R.id.tv_in_waybillno) {
            // 运单号
            Bundle bundle = new Bundle();
            bundle.putString("waybillNo", object.toString());
            bundle.putString("isSearch", "isSearch");
            startActivity2(OfficialTrackActivity.class, bundle);
        }
    }
}

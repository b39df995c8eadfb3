/*
 * Shows instant-notification messages for a day the user picks, using an adapter built with false
 * instead of the One fragment's true. Tapping the day bar opens DayPickUpDialog, and onPick turns
 * the chosen date into a start and end in milliseconds. queryRange stores that range and asks the
 * host InstantNotificationActivity to fetch it. Results come back through setData, which refills
 * the list the adapter shares, and loadData repeats the last stored range.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification.fragment;

import android.content.Intent;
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
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.InstantNotificationBncMsg;
import com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity;
import com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationDetailsActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.adapter.InstantNotificationAdapter;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.widget.dialog.DayPickUpDialog;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class InstantNotificationThreeFragment extends BaseFragment implements OnItemClickListener, DayPickUpDialog.PickListener {
    @Bind(R.id.recycler_in)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_in_warn)
    LinearLayout llWarn;
    @Bind(R.id.ll_in_day_sel)
    LinearLayout llDay;

    private InstantNotificationAdapter adapter;
    private List<InstantNotificationBncMsg> notifications;
    private DayPickUpDialog dayPicker;

    // 当前查询日期范围
    private String startDate;
    private String endDate;
    /**
     * Together with the two strings, this lets loadData repeat the last query, and all three start
     * null. onPick always stores null here, so only outside callers of queryRange can supply a
     * date list.
     */
    private List<String> dateList;

    public static InstantNotificationThreeFragment newInstance() {
        return new InstantNotificationThreeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_instantnotification_three;
    }


    @Override
    public void initView() {
        // The dialog is created on each view creation and reports the chosen date back through
        // onPick.
        dayPicker = new DayPickUpDialog(activity);
        dayPicker.setListener(this);

        // setData may already have created the list, so it is reused to keep the adapter and
        // setData on one instance.
        if (notifications == null) {
            notifications = new ArrayList<>();
        }
        adapter = new InstantNotificationAdapter(activity, notifications, R.layout.list_item_in_bncmsg, false, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Only the day bar is wired to onClick. Unlike the One fragment, there is no
        // pull-to-refresh and no load when the view is created.
        llDay.setOnClickListener(this);

        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, InstantNotificationDetailsActivity.class);
                intent.putExtra("InstantNotificationDetails",
                        (Serializable) notifications.get(position));
                activity.startActivityForResult(intent, 2);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_in_day_sel: // 日期选择
                dayPicker.populate("", true, 7);
                break;
        }
    }

    /**
     * 设置数据
     * @param data 新数据
     */
    public void setData(List<InstantNotificationBncMsg> data) {
        // The list is cleared in place so the adapter, which holds the same instance, sees the new
        // contents. With null data it ends up empty.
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
    }

    private void updateWarnVisibility() {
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
        // Before any range has been picked or set, this sends null start, end and dates.
        queryRange(startDate, endDate, dateList);
    }

    /**
     * The range is recorded before the request, so a later loadData repeats exactly this range.
     */
    public void queryRange(String start, String end, List<String> dates) {
        // 记录日期范围
        startDate = start;
        endDate = end;
        dateList = dates;
        ((InstantNotificationActivity) activity).requestSend("InstantNotificationThreeFragment", start, end, "", dates);
    }

    @Override
    public void onPick(String date, boolean isSingle) {
        try {
            // The day is bounded by appending 00:00:00 and 24:00:00 to the picked date string and
            // converting each to milliseconds. isSingle is not used.
            queryRange(DateUtils.parseDateTimeToMillis(date + " 00:00:00") + "",
                    DateUtils.parseDateTimeToMillis(date + " 24:00:00") + "", null);
        } catch (ParseException e) {
            // If a date fails to parse, the error is logged and no query is sent, so the
            // previously stored range stays in place.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(View view, int position, Object object) {
        // Only taps on the waybill-number view open the tracking screen. It receives the tapped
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

/*
 * Lists track records in a vertical RecyclerView, sorted by their natural order, and shows a tip
 * text instead when there are none. initView builds the list and the adapter. setRecords then
 * refills that list, refreshes the adapter and picks which of the two views is visible.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.response.officialTrack.TrackRecordEntity;
import com.brilarix.pma.android.ui.adapter.TrackRecordAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OnlineNewFragment extends BaseFragment {
    @Bind(R.id.rv_online)
    RecyclerView rvOnline;
    @Bind(R.id.tv_online_tips)
    TextView tvOnlineTips;

    /**
     * Passed to the adapter in initView; setRecords clears and refills this instance.
     */
    private List<TrackRecordEntity> trackRecords;
    private TrackRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online;
    }

    @Override
    public void initView() {
        rvOnline.setHasFixedSize(true);
        rvOnline.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOnline.setLayoutManager(linearLayoutManager);
        trackRecords = new ArrayList<>();
        adapter = new TrackRecordAdapter(
                activity,
                trackRecords,
                R.layout.item_online);
        rvOnline.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 对无数据状态进行设置
     *
     * @param size 返回数据的长度
     */
    private void setEmptyState(int size) {
        // Exactly one of the tip and the list is visible: a size of 0 shows the tip and hides the
        // list, and a size of 3 does the reverse.
        if (size > 0) {
            tvOnlineTips.setVisibility(View.GONE);
            rvOnline.setVisibility(View.VISIBLE);
        } else {
            tvOnlineTips.setVisibility(View.VISIBLE);
            rvOnline.setVisibility(View.GONE);
        }
    }

    public void setRecords(List<TrackRecordEntity> _trackRecords) {
        trackRecords.clear();
        if (_trackRecords != null && _trackRecords.size() > 0) {
            trackRecords.addAll(_trackRecords);
            // Sorting relies on TrackRecordEntity being comparable; null or empty input skips the
            // sort and leaves the list empty, so the tip is shown.
            Collections.sort(trackRecords);
        }
        adapter.notifyDataSetChanged();
        setEmptyState(trackRecords.size());
    }
}

/*
 * Shows a waybill's tracking steps in a vertical list, fed either with WayBIllNoLocus entries for
 * a given waybill number or with ExpWayBIllLocusEntity entries. Both setters follow the same flow:
 * clear the item list, copy the non-null entries, sort them by natural order, append them, refresh
 * the adapter and toggle the empty tip. Each call replaces what the previous call showed,
 * whichever type it carried.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.response.integratedQuery.WayBIllNoLocus;
import com.brilarix.pma.android.entitys.response.officialTrack.ExpWayBIllLocusEntity;
import com.brilarix.pma.android.ui.adapter.WaybillLocusAdapter;
import com.brilarix.pma.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WaybillTrajectoryNewFragment extends BaseFragment {
    @Bind(R.id.rv_waybilltrajectory)
    RecyclerView rvWaybillTrajectory;
    @Bind(R.id.tv_waybill_tips)
    TextView tvWaybillTips;

    private WaybillLocusAdapter adapter;
    /**
     * Typed as Object so that one list and one adapter can hold either locus type.
     */
    private List<Object> trajectoryItems;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybilltrajectory;
    }

    @Override
    public void initView() {
        rvWaybillTrajectory.setHasFixedSize(true);
        rvWaybillTrajectory.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWaybillTrajectory.setLayoutManager(linearLayoutManager);
        trajectoryItems = new ArrayList<>();
        adapter = new WaybillLocusAdapter(
                activity,
                trajectoryItems,
                R.layout.item_waybilltrajectory);
        rvWaybillTrajectory.setAdapter(adapter);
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
     * @param locusLists 返回的数据列表
     */
    private void setEmptyState(List<Object> locusLists) {
        if (locusLists.size() > 0) {
            tvWaybillTips.setVisibility(View.GONE);
            rvWaybillTrajectory.setVisibility(View.VISIBLE);
        } else {
            tvWaybillTips.setVisibility(View.VISIBLE);
            rvWaybillTrajectory.setVisibility(View.GONE);
        }
    }

    public void setLocusList(List<WayBIllNoLocus> _locusList, String waybillNum) {
        // Cleared before the try, so if copying or sorting throws, nothing is appended and the
        // view shows the empty tip after the error toast.
        trajectoryItems.clear();
        try {
            List<WayBIllNoLocus> locusList = new ArrayList<>();
            if (null != _locusList && _locusList.size() > 0) {
                for (WayBIllNoLocus locus : _locusList) {
                    if (null != locus) {
                        // Each kept entry is stamped with waybillNum, which changes the caller's
                        // objects; null entries are dropped, so three entries with one null give
                        // two rows.
                        locus.setWaybillNo(waybillNum);
                        locusList.add(locus);
                    }
                }
            }
            // Sorting an empty list is harmless, so null or empty input simply ends with the tip
            // shown.
            Collections.sort(locusList);
            trajectoryItems.addAll(locusList);
        } catch (Exception e) {
            ToastUtils.showShortResource(R.string.error_data);
        }
        // The refresh and the visibility toggle run only once initView has created the adapter.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
            setEmptyState(trajectoryItems);
        }
    }

    public void setExpLocusList(List<ExpWayBIllLocusEntity> _locusList) {
        trajectoryItems.clear();
        try {
            List<ExpWayBIllLocusEntity> locusList = new ArrayList<>();
            if (null != _locusList && _locusList.size() > 0) {
                for (ExpWayBIllLocusEntity locus : _locusList) {
                    if (null != locus) {
                        locusList.add(locus);
                    }
                }
            }
            // Unlike setLocusList, entries are not stamped with a waybill number, and the order
            // comes from ExpWayBIllLocusEntity's own comparison.
            Collections.sort(locusList);
            trajectoryItems.addAll(locusList);
        } catch (Exception e) {
            ToastUtils.showShortResource(R.string.error_data);
        }
        if (null != adapter) {
            adapter.notifyDataSetChanged();
            setEmptyState(trajectoryItems);
        }
    }
}

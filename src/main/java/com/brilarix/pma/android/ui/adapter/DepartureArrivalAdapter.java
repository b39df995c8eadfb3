/*
 * Binds transport task entities to rows and keeps a single-choice selection. The chosen index
 * lives in selectedPosition, starting at -1 for none. Tapping an unselected row stores its index
 * and calls notifyDataSetChanged, so every visible row rebinds and sets the selected state on its
 * ll_da layout; tapping the selected row is ignored. Callers can read or force the choice through
 * the getter and setter.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.ResponseDepartureArrivaleEntity;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.List;

/**
 * 进出港业务
 */

public class DepartureArrivalAdapter extends ItemListAdapter<ResponseDepartureArrivaleEntity> {

    /**
     * -1 matches no row index, so nothing is highlighted until a tap or a setSelectedPosition
     * call.
     */
    private int selectedPosition = -1;

    public DepartureArrivalAdapter(Context context,
                                   List<ResponseDepartureArrivaleEntity> list, int layout) {
        super(context, list, layout);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int itemPosition) {
        ResponseDepartureArrivaleEntity departureArrivalEntity = items.get(itemPosition);
        if (selectedPosition == itemPosition) {
            holder.findLinearLayout(R.id.ll_da).setSelected(true);
        } else {
            holder.findLinearLayout(R.id.ll_da).setSelected(false);
        }

        // The task-code view shows the truck number field.
        holder.setText2(R.id.tv_da_taskcode, departureArrivalEntity.getTruckNo());

        //车牌号
        holder.setText2(R.id.tv_da_vehicleNo, departureArrivalEntity.getVehicleNo());

        //始发站点和到达站点
        holder.setText2(R.id.tv_da_site, departureArrivalEntity.getOrigOrgName() + "--" + departureArrivalEntity.getDestOrgName());

        //出发时间
        if (departureArrivalEntity.getActualDepartTime() != 0) {
            // A zero departure time means none was recorded: the view is hidden with GONE, taking
            // no space, and the arrival time below follows the same rule.
            holder.findTextView(R.id.tv_da_time_depart).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_da_time_depart, "出发时间 :" + DateUtils.formatMillisAsDateTime(departureArrivalEntity.getActualDepartTime()));

        } else {
            holder.findTextView(R.id.tv_da_time_depart).setVisibility(View.GONE);
        }
        //到达时间
        if (departureArrivalEntity.getActualArrivedTime() != 0) {
            holder.findTextView(R.id.tv_da_time_arrived).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_da_time_arrived, "到达时间 :" + DateUtils.formatMillisAsDateTime(departureArrivalEntity.getActualArrivedTime()));

        } else {
            holder.findTextView(R.id.tv_da_time_arrived).setVisibility(View.GONE);
        }
        holder.findLinearLayout(R.id.ll_da).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (selectedPosition == itemPosition) {
                    // Re-tapping the current choice returns early and skips a full refresh, so a
                    // tap can never clear the selection.
                    return;
                }
                selectedPosition = itemPosition;
                notifyDataSetChanged();
            }
        });
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;

        // Any int is stored as is; a value that matches no row, such as -1, removes the highlight
        // after the refresh.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}

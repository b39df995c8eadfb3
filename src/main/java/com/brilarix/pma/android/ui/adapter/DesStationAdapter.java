/*
 * Lists destination stations with a single selection held in selectedPosition: -1 means none, a
 * tap on another row stores its index and refreshes the whole list, and the setter does the same
 * from code. Each row shows the station name and a direct-departure marker.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.DesStationListBean;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class DesStationAdapter extends
        ItemListAdapter<DesStationListBean> {

    private int selectedPosition = -1;

    public DesStationAdapter(Context context,
                             List<DesStationListBean> list, int layout) {
        super(context, list, layout);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int itemPosition) {
        DesStationListBean desStationListBean = items.get(itemPosition);
        if (selectedPosition == itemPosition) {
            holder.findLinearLayout(R.id.cpupon_ll).setSelected(true);
        } else {
            holder.findLinearLayout(R.id.cpupon_ll).setSelected(false);
        }

        holder.setText2(R.id.tvCoupon, desStationListBean.getDesStationName());

        // Only the exact value "Y" shows the marker; an empty or any other value hides it with
        // GONE.
        if (!PmaTextUtils.isEmpty(desStationListBean.getIsDirectDepartureLine())) {
            if ("Y".equals(desStationListBean.getIsDirectDepartureLine())) {
                holder.findTextView(R.id.tv_item_isDirectDepartureLine).setVisibility(View.VISIBLE);
            } else {
                holder.findTextView(R.id.tv_item_isDirectDepartureLine).setVisibility(View.GONE);
            }
        } else {
            holder.findTextView(R.id.tv_item_isDirectDepartureLine).setVisibility(View.GONE);

        }
        holder.findLinearLayout(R.id.cpupon_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                // Tapping the station that is already selected returns without refreshing; from
                // the UI the selection only moves and never clears.
                if (selectedPosition == itemPosition) {
                    return;
                }
                selectedPosition = itemPosition;
                notifyDataSetChanged();
            }
        });

    }


    /**
     * Callers use this to preselect a station or to clear the choice with -1; it triggers
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;

        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


}

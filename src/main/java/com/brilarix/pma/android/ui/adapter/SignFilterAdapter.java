/*
 * Shows filtered waybills with their number, filter time, a selection icon that toggles on tap,
 * and a delivery-status label. Selection lives on each item, and a tap flips it and redraws the
 * whole list so the icon reflects the new state.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.SignFilterEntityListBean;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class SignFilterAdapter extends ItemListAdapter<SignFilterEntityListBean> {

    public SignFilterAdapter(Context context, List<SignFilterEntityListBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        final SignFilterEntityListBean item = items.get(position);
        holder.setText2(R.id.text_sign_filtration_waybilno, item.getWaybillNo());
        // A filter time of 0 is treated as unset and shows empty text; any other value is
        // formatted as a date-time from milliseconds behind a prefix.
        holder.setText2(R.id.text_sign_filtration_time, item.getFilterTime() == 0L ?
                "" : "过滤时间 :" + DateUtils.formatMillisAsDateTime(item.getFilterTime()));
        holder.findImageView(R.id.img_filtration_waybilno_select).setImageResource(item.isSelected() ? R.mipmap.selected : R.mipmap.unchecked);
        // The lambda holds the item captured at this bind, not the position, so the toggle reaches
        // the same object even if the list changes before the tap.
        holder.findLinearLayout(R.id.llt_filtration_waybilno_select).setOnClickListener((v) -> {
            com.bytedance.applog.f.a_2.a(v);
            boolean isSelected = item.isSelected();
            item.setSelected(!isSelected);
            notifyDataSetChanged();
        });
        // Four known status codes each get a fixed label; an empty, null or unknown code hides the
        // label with GONE.
        if (!PmaTextUtils.isEmpty((CharSequence) item.getDeliverStatus())) {
            holder.findTextView(R.id.tv_sign_exp_deliverStatus).setVisibility(View.VISIBLE);
            if ("PRE_DELIVER".equals(item.getDeliverStatus())) {
                holder.setText2(R.id.tv_sign_exp_deliverStatus, "预派送");
            } else if ("DELIVERING".equals(item.getDeliverStatus())) {
                holder.setText2(R.id.tv_sign_exp_deliverStatus, "派送中");
            } else if ("RETENTION".equals(item.getDeliverStatus())) {
                holder.setText2(R.id.tv_sign_exp_deliverStatus, "滞留");
            } else if ("COL_TEMPORARY".equals(item.getDeliverStatus())) {
                holder.setText2(R.id.tv_sign_exp_deliverStatus, "代理暂存");
            } else {
                holder.findTextView(R.id.tv_sign_exp_deliverStatus).setVisibility(View.GONE);
            }
        } else {
            holder.findTextView(R.id.tv_sign_exp_deliverStatus).setVisibility(View.GONE);
        }
    }
}

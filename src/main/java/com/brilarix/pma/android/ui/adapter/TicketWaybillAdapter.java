/*
 * Lists single-ticket waybills with their shipment number and status message, and reports taps on
 * each row's delete area to a listener. The adapter removes nothing itself; any removal is left to
 * the listener.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SignleTicketWaybillEntity;

import java.util.List;

public class TicketWaybillAdapter extends ItemListAdapter<SignleTicketWaybillEntity> {

    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;


    public TicketWaybillAdapter(Context context, List<SignleTicketWaybillEntity> items, int layoutId, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, items, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        final SignleTicketWaybillEntity entity = items.get(position);
        holder.setText2(R.id.tv_ordernum, entity.getShipmentNo());
        // An empty or null message clears the text so a recycled row does not show another item's
        // message.
        if (!TextUtils.isEmpty(entity.getMessage())) {
            holder.setText2(R.id.tv_orderstatus, entity.getMessage());
        } else {
            holder.setText2(R.id.tv_orderstatus, "");
        }
        holder.findLinearLayout(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, items.get(position));
                }
            }
        });
    }
}

/*
 * Shows message rows for two kinds of waybill entity held in one untyped list, reading the number,
 * sent flag and selection from whichever type the item is. Defaults are set first, so an item of
 * neither type still renders with an empty number, an unselected icon and an unsent status.
 * Tapping the number reports it to the listener; tapping delete removes the row from the list
 * directly.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.entitys.response.signPickUp.SignExpWaybillPickUpEntity;

import java.util.List;

public class SignMessageAdapter extends ItemListAdapter<Object> {

    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;
    /**
     * Kept for resources when colouring the status text.
     */
    private Context context;

    public SignMessageAdapter(Context context, List<Object> items, int layoutId, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, items, layoutId);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        // Defaults used when the item is neither entity type; in that case no click handler is set
        // on the number, so a recycled row keeps the one from its earlier bind.
        String waybilNo = "";
        boolean isSelected = false;
        boolean isSend = false;
        if (items.get(position) instanceof SignExpWaybillEntity) {
            final SignExpWaybillEntity signExpWaybillEntity = (SignExpWaybillEntity) items.get(position);
            waybilNo = signExpWaybillEntity.getWaybillNo();
            isSend = signExpWaybillEntity.isMessageSendIsOk();
            isSelected = signExpWaybillEntity.isSelected();
            String phone = signExpWaybillEntity.getReceiverPhone();
            holder.findTextView(R.id.tv_cain_message_waybilno).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.bytedance.applog.f.a_2.a(v);
                    if (listener != null) {
                        // Passes the waybill number string, not the entity, as the listener's item
                        // argument.
                        listener.onItemClick(v, position, signExpWaybillEntity.getWaybillNo());
                    }
                }
            });

        } else if(items.get(position) instanceof SignExpWaybillPickUpEntity){
            final SignExpWaybillPickUpEntity  signExpWaybillPickUpEntity = (SignExpWaybillPickUpEntity)items.get(position);
            waybilNo = signExpWaybillPickUpEntity.getWaybillNO();
            isSend = signExpWaybillPickUpEntity.isMessageSendIsOk();
            isSelected = signExpWaybillPickUpEntity.isSelected();
            String phone = signExpWaybillPickUpEntity.getReceiverPhone();
            holder.findTextView(R.id.tv_cain_message_waybilno).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.bytedance.applog.f.a_2.a(v);
                    if (listener != null) {
                        listener.onItemClick(v, position, signExpWaybillPickUpEntity.getWaybillNO());
                    }
                }
            });
        }
        holder.setText2(R.id.tv_cain_message_waybilno, "单号 :" + waybilNo);
        holder.findImageView(R.id.iv_cain_message_select).setImageResource(isSelected ? R.mipmap.selected : R.mipmap.unchecked);
        // Sent rows use the colorHomeGridRed colour resource and unsent rows the colorLoginBTs
        // one; both branches set colour and text so a recycled row never mixes states.
        if (isSend) {
            holder.setTextColor2(R.id.tv_cain_message_status, context.getResources().getColor(R.color.colorHomeGridRed));
            holder.setText2(R.id.tv_cain_message_status, "已发送");
        } else {
            holder.setText2(R.id.tv_cain_message_status, "未发送");
            holder.setTextColor2(R.id.tv_cain_message_status, context.getResources().getColor(R.color.colorLoginBTs));
        }
        holder.findLinearLayout(R.id.ll_cain_waybill_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                // Removes by the position captured at this bind and redraws every row, which also
                // rebinds the handlers with the new positions; the listener is not told about the
                // removal.
                items.remove(position);
                notifyDataSetChanged();
            }
        });
    }
}

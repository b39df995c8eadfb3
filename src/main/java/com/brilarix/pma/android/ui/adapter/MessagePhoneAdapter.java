/*
 * Shows, for each waybill, its number, the receiver phone, an edited phone if one is pending, a
 * selection icon and a sent status, and reports two kinds of click to one listener. The number
 * click passes the waybill number string as the item argument, while the edit-icon click passes
 * the whole entity, so the listener must check the clicked view or the argument type before
 * casting.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class MessagePhoneAdapter extends ItemListAdapter<com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity> {

    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    public MessagePhoneAdapter(Context context, List<com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity> items, int layoutId, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, items, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        final com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity signExpWaybillEntity = items.get(position);
        holder.setText2(R.id.tv_message_waybilno, "单号 :" + signExpWaybillEntity.getWaybillNo());
        holder.findTextView(R.id.tv_message_waybilno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, signExpWaybillEntity.getWaybillNo());
                }
            }
        });
        String waybilNoPhone = signExpWaybillEntity.getReceiverPhone();
        holder.setText2(R.id.tv_message_phone, "联系电话 :" + waybilNoPhone);
        // The edited phone is shown only when the temporary value is non-empty; otherwise the text
        // is cleared so a recycled row does not keep another waybill's edit.
        if (!PmaTextUtils.isEmpty((CharSequence) signExpWaybillEntity.getReceiverPhoneTemporary())) {
            holder.setText2(R.id.tv_message_phone_compile, "--修改后 :" + signExpWaybillEntity.getReceiverPhoneTemporary());
        } else {
            holder.setText2(R.id.tv_message_phone_compile, "");
        }
        holder.findImageView(R.id.iv_message_select).setImageResource(signExpWaybillEntity.isSelected() ? R.mipmap.selected : R.mipmap.unchecked);
        // INVISIBLE rather than GONE keeps the status label's space, so rows stay aligned whether
        // or not a message was sent.
        if (signExpWaybillEntity.isMessageSendIsOk()) {
            holder.findTextView(R.id.tv_message_status).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_message_status).setVisibility(View.INVISIBLE);
        }
        holder.findImageView(R.id.iv_message_phone_compile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    // Looked up by the position captured at bind time, unlike the number click
                    // above, which uses the entity captured then.
                    listener.onItemClick(v, position, items.get(position));
                }
            }
        });
    }
}

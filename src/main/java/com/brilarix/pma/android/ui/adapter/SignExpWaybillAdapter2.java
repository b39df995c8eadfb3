/*
 * Binds each sign waybill entity into a row showing the waybill number, receiver, total amount and
 * phone, and shows or hides several tag views from fields on the entity. The two flag tags need
 * the exact value "Y". The channel and tag checks are delegated to ProductRules. Each check sets
 * visibility both ways, so the views depend only on the current item. Tapping the delete area
 * reports the position to the listener with a null payload. The adapter itself does not remove the
 * item.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;

import java.util.List;

public class SignExpWaybillAdapter2 extends ItemListAdapter<SignExpWaybillEntity> {
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    public SignExpWaybillAdapter2(Context context, List<SignExpWaybillEntity> items, int layout, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, items, layout);
        this.listener = listener;
    }

    @Override
    public void onBindItem(CommonViewHolder viewHolder, final int position) {
        viewHolder.setText2(R.id.batch_waybill_num, items.get(position).getWaybillNo());
        viewHolder.setText2(R.id.batch_waybill_name, items.get(position).getReceiver());
        // The amount string is placed between the fixed prefix and suffix as returned, with no
        // formatting.
        viewHolder.setText2(R.id.batch_waybill_money, "总金额:" + items.get(position).getStrTotalAmount() + "元");
        // Only the exact value "Y" shows the tag; null, empty or any other value hides it.
        if (!PmaTextUtils.isEmpty(items.get(position).getIsCzm()) && "Y".equals(items.get(position).getIsCzm())) {
            viewHolder.findTextView(R.id.batch_waybill_isczm).setVisibility(View.VISIBLE);
        } else {
            viewHolder.findTextView(R.id.batch_waybill_isczm).setVisibility(View.GONE);
        }
        // Any non-empty warning text shows the tag, but the text itself is not displayed.
        if (!PmaTextUtils.isEmpty(items.get(position).getBigCustomerDeliveryWarn())) {
            viewHolder.findTextView(R.id.batch_waybill_czm_isGotTogether).setVisibility(View.VISIBLE);
        } else {
            viewHolder.findTextView(R.id.batch_waybill_czm_isGotTogether).setVisibility(View.GONE);
        }
        // A null or empty phone clears the field instead of leaving the previous text.
        if(!PmaTextUtils.isEmpty(items.get(position).getReceiverPhone())){
            viewHolder.findTextView(R.id.waybill_phone).setText(items.get(position).getReceiverPhone());
        }else{
            viewHolder.findTextView(R.id.waybill_phone).setText("");
        }
        if (ProductRules.isChannelCodeThree(items.get(position).getOrderChannel())) {
            viewHolder.findTextView(R.id.batch_waybill_jjgw).setVisibility(View.VISIBLE);
        } else {
            viewHolder.findTextView(R.id.batch_waybill_jjgw).setVisibility(View.GONE);
        }
        if (!PmaTextUtils.isEmpty(items.get(position).getPassSingMark()) && "Y".equals(items.get(position).getPassSingMark())) {
            viewHolder.findTextView(R.id.batch_waybill_passSingMark).setVisibility(View.VISIBLE);

        } else {
            viewHolder.findTextView(R.id.batch_waybill_passSingMark).setVisibility(View.GONE);
        }
        if (ProductRules.isVegetableOrTaobao(items.get(position).getRookieTag(),items.get(position).getOrderChannel())) {
            viewHolder.findTextView(R.id.tv_batch_waybill_arriveType).setVisibility(View.VISIBLE);
        } else {
            viewHolder.findTextView(R.id.tv_batch_waybill_arriveType).setVisibility(View.GONE);
        }
        viewHolder.findLinearLayout(R.id.batch_waybill_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                // Here the listener is optional; without one the delete tap does nothing.
                if (listener != null) {
                    listener.onItemClick(v, position, null);
                }
            }
        });
    }
}

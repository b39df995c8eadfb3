/*
 * Binds each address entry into a row with a title and an optional remark line. The title is the
 * entry's name, two spaces, then a label that AppConstants gives for the entry's range-flag code.
 * When that label is empty, the raw range flag is used in its place. The remark line appears for
 * only one range code.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.AppConstants;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class AddressAdapter extends ItemListAdapter<AddressEntity> {

    public AddressAdapter(Context mContext, List<AddressEntity> data, int mLayoutId) {
        super(mContext, data, mLayoutId);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        // If both the looked-up label and the raw flag are empty, text keeps the lookup's result
        // and is still appended after the two spaces.
        String text = AppConstants.getDeliveryNatureText(items.get(position).getRangeFlagCode());
        if(PmaTextUtils.isEmpty((CharSequence) text) && !PmaTextUtils.isEmpty((CharSequence) items.get(position).getRangeFlag())){
            text=items.get(position).getRangeFlag();
        }
        holder.setText2(R.id.address_itemTvTitle, items.get(position).getName() + "  " + text);
        // The remark shows only when the remark and the code are both non-empty and the code
        // equals DELIVERY_NATURE_ZZXPS. Every branch sets visibility explicitly, so the result
        // never depends on what the view showed before.
        if (PmaTextUtils.isNotEmpty(items.get(position).getRemark()) && PmaTextUtils.isNotEmpty(items.get(position).getRangeFlagCode())) {
            if (items.get(position).getRangeFlagCode().equals("DELIVERY_NATURE_ZZXPS")) {
                holder.setText2(R.id.address_Remark, "只送:" + items.get(position).getRemark());
                holder.findTextView(R.id.address_Remark).setVisibility(View.VISIBLE);
            } else {
                holder.findTextView(R.id.address_Remark).setVisibility(View.GONE);
            }
        } else {
            holder.findTextView(R.id.address_Remark).setVisibility(View.GONE);
        }
    }

}

/*
 * Shows the waybills of a print job as numbered rows with waybill number, sender and destination,
 * plus an icon showing whether each item's printing flag is set.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.PrintSignleBeanSelect;

import java.util.List;

public class PrintingAdapter extends ItemListAdapter<PrintSignleBeanSelect> {
    public PrintingAdapter(Context context, List<PrintSignleBeanSelect> items, int resLayout) {
        super(context, items, resLayout);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        // Numbers are one-based, e.g. position 0 shows "1"; position+1 is evaluated before the
        // string join because + is left-associative.
        holder.setText2(R.id.tv_printing_number, position+1  + "");
        holder.setText2(R.id.tv_printing_ordernumber, "运单号 : " + items.get(position).getWaybillNo());
        holder.setText2(R.id.tv_printing_addresser, "发件人 : " + items.get(position).getShipperContactPerson());
        holder.setText2(R.id.tv_printing_destination, "目的站 : " + items.get(position).getDestTransferstationName());
        // The flag is only read here, so whoever changes it must refresh the list for the icon to
        // follow.
        if (items.get(position).isPrinting()) {
            holder.setImageResource2(R.id.img_printing,R.mipmap.multiselect_yes);
        } else {
            holder.setImageResource2(R.id.img_printing,R.mipmap.multiselect_off);
        }
    }
}

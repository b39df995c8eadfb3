/*
 * Lists multi-piece waybill groups, one row per group, showing the group's waybill numbers as the
 * single text form returned by the list's toString.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.SearchSOGALSuitReturnParam;

import java.util.List;

/**
 * 类描述：一单多件列表适配器
 */
public class SogalSuitAdapter extends ItemListAdapter<SearchSOGALSuitReturnParam> {

    public SogalSuitAdapter(Context context, List<SearchSOGALSuitReturnParam> items, int resLayout) {
        super(context, items, resLayout);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        // The numbers are not split into separate views; the whole text goes into one TextView.
        holder.setText2(R.id.tv_item_sogalsuit,items.get(position).getWaybillNoList().toString());
    }
}

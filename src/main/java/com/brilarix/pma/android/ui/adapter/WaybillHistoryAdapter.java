/*
 * Shows saved search history entries as rows holding only the waybill number; unlike the
 * delete-capable history list, it sets no click handling of its own.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SearchHistory;

import java.util.List;

public class WaybillHistoryAdapter extends ItemListAdapter<SearchHistory> {
    public WaybillHistoryAdapter(Context context, List<SearchHistory> items, int resLayout) {
        super(context, items, resLayout);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        holder.setText2(R.id.tv_his,items.get(position).getWaybillNo());
    }
}

/*
 * Shows search history entries by waybill number, each with a delete icon that hands the view, the
 * position and the entry to the listener given at construction; the listener carries out any
 * removal.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SearchHistory;

import java.util.List;

public class HistoryDeleteAdapter extends ItemListAdapter<SearchHistory> {

    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    public HistoryDeleteAdapter(Context context, List<SearchHistory> items, int resLayout, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, items, resLayout);
        // May be null, in which case delete taps are ignored.
        this.listener = listener;
    }


    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        holder.setText2(R.id.tv_history,items.get(position).getWaybillNo());
        holder.findImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener!=null){
                    // The entry is read from the list at tap time, using the position captured
                    // during binding.
                    listener.onItemClick(v,position,items.get(position));
                }
            }
        });
    }
}

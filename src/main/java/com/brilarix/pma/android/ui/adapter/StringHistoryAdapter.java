/*
 * Shows plain history strings, one per row, placing each string into the history text view of the
 * given row layout.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;

import java.util.List;

public class StringHistoryAdapter extends ItemListAdapter<String> {
    public StringHistoryAdapter(Context context, List<String> items, int resLayout) {
        super(context, items, resLayout);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        // No trimming or formatting is applied.
        holder.setText2(R.id.tv_history,items.get(position));
    }
}

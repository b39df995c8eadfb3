/*
 * Binds a plain list of strings, one per row, each shown as-is in tv_inventorytype with no
 * formatting or empty check.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;

import java.util.List;

public class InventoryTypeAdapter extends ItemListAdapter<String> {

    public InventoryTypeAdapter(Context context, List<String> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        holder.setText2(R.id.tv_inventorytype, items.get(position));
    }
}

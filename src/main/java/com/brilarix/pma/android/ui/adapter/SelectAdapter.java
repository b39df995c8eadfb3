/*
 * Binds SelectBean rows, each with an icon resource and a name, and hides the divider under the
 * final row.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SelectBean;

import java.util.List;

public class SelectAdapter extends ItemListAdapter<SelectBean> {

    public SelectAdapter(Context context, List<SelectBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        // For a one-item list, position 0 is also the last row, so its divider is hidden.
        if (position == items.size()-1){
            holder.findView(R.id.view_line).setVisibility(View.GONE);
        }
        holder.setImageResource2(R.id.iv_select, items.get(position).getTitleIcon());
        holder.setText2(R.id.tv_select, items.get(position).getName());
    }
}

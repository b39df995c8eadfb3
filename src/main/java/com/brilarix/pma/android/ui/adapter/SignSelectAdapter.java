/*
 * Binds SignSelectBean rows with an icon resource, a name and a count shown as text. The divider
 * under the final row is hidden.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SignSelectBean;

import java.util.List;

public class SignSelectAdapter extends ItemListAdapter<SignSelectBean> {

    public SignSelectAdapter(Context context, List<SignSelectBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        // size()-1 is the last index; with 5 items, position 4 hides view_line.
        if (position == items.size()-1){
            holder.findView(R.id.view_line).setVisibility(View.GONE);
        }
        holder.setImageResource2(R.id.iv_select, items.get(position).getTitleIcon());
        holder.setText2(R.id.tv_select, items.get(position).getName());
        // + "" turns the count into its decimal string, so 7 becomes "7".
        holder.setText2(R.id.tv_select_num, items.get(position).getCount() + "");
    }
}

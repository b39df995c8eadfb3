/*
 * Shows a list of plain strings, one per row, by writing each string into the tv_update text view.
 * The row layout passed in must contain that view.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;

import java.util.List;

public class UpdateAdapter extends ItemListAdapter<String> {

    public UpdateAdapter(Context context, List<String> list, int layoutId) {
        super(context,list,layoutId);
    }


    @Override
    public void onBindItem(CommonViewHolder commonViewHolder, int position) {
        commonViewHolder.setText2(R.id.tv_update,items.get(position));
    }

}

/*
 * Binds a list of SelectBean items to rows that show only each item's name, with no selection
 * state or click handling of its own.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SelectBean;

import java.util.List;

public class SelectAdapter2 extends ItemListAdapter<SelectBean> {

	public SelectAdapter2(Context context, List<SelectBean> items, int layoutId) {
		super(context, items, layoutId);
	}
	@Override
	public void onBindItem(CommonViewHolder holder, final int s) {
		holder.setText2(R.id.single_content,  items.get(s).getName());
	}

}

/*
 * Binds each address entry's name into the row title of a selection list; the list, layout and row
 * recycling all come from the shared list adapter base.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;

import java.util.List;

/**
 * 地址选择Adapter
 */
public class AddressAdapter3 extends ItemListAdapter<AddressEntity> {
	public AddressAdapter3(Context context, List<AddressEntity> items, int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	public void onBindItem(CommonViewHolder vh, int position) {
		// The item is read by position from the inherited items list, so position must fall inside
		// that list.
		vh.setText2(R.id.address_itemTvTitle, items.get(position).getName());
	}

}

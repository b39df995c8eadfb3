/*
 * Binds a list of address entities into rows that show only each address's name; the item list and
 * the row layout come from the shared base list adapter.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;

import java.util.List;

public class AddressAdapter2 extends ItemListAdapter<AddressEntity> {
    public AddressAdapter2(Context context, List<AddressEntity> items, int resLayout) {
        super(context, items, resLayout);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        // 地址标题
        holder.setText2(R.id.address_itemTvTitle, items.get(position).getName());
    }
}

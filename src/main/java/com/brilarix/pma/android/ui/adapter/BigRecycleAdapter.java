/*
 * Binds delivery detail rows: delivery code, waybill code, formatted time and a piece count taken
 * from the item's label codes.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.sign.DeryCrgDetailDTO;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.List;

/**
 * 派送明细Adapter
 */
public class BigRecycleAdapter extends ItemListAdapter<DeryCrgDetailDTO> {

	public BigRecycleAdapter(Context context, List<DeryCrgDetailDTO> items, int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	public void onBindItem(CommonViewHolder vh, int position) {
		vh.setText2(R.id.pop_big_recycle_derycode, items.get(position).getDeryCode());
		vh.setText2(R.id.pop_big_recycle_ordernum, items.get(position).getWblCode());
		// Millisecond time formatted with the fixed pattern yyyy-MM-dd HH:mm:ss.
		vh.setText2(R.id.pop_big_recycle_time, DateUtils.formatMillisWithPattern(
				items.get(position).getTime(),"yyyy-MM-dd HH:mm:ss"));
		// The piece count is the number of label codes, so three codes show "3件". labelCodes must
		// be non-null.
		vh.setText2(R.id.pop_big_recycle_pieces, items.get(position).getLabelCodes().size() + "件");
	}
}

/*
 * Lists piece-and-size entries as "pieces X length X width X height" rows, numbered from 1. Each
 * row has a delete icon that reports its position to a listener registered after construction.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.RatioCalculateBean;

import java.util.List;

/**
 * 件数尺寸列表Adapter
 */
public class RatioAdapter extends ItemListAdapter<RatioCalculateBean> {

	/**
	 * Null until setOnItemClickListener is called; delete taps are ignored before then.
	 */
	private RatioDeleteListener deleteListener;
	
	public RatioAdapter(Context context, List<RatioCalculateBean> items, int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	public void onBindItem(CommonViewHolder vh, final int position) {
		// The nested concat calls build the string from the inside out. Piece 2, length 30, width
		// 20 and height 10 give "20X10", then "30X20X10", and finally "2X30X20X10".
		String ratioNum = String.valueOf(items.get(position).getPiece()).concat(
				"X" + String.valueOf(
				items.get(position).getLength()).concat(
				"X" + String.valueOf(
				items.get(position).getWidth()).concat(
				"X" + String.valueOf(
				items.get(position).getHeight())))) ;
		vh.setText2(R.id.tv_ratio_content, ratioNum);
		// Position 0 is labelled "1 * ".
		vh.setText2(R.id.tv_ratio_position, String.valueOf(position + 1) + " * ");
		vh.findImageView(R.id.tv_ratio_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				if(deleteListener != null){
					// Reports the position captured when the row was bound.
					deleteListener.onItemDelete(position);
				}
			}
		});
	}
	
	/**
	 * 设置点击事件
	 */
	public void setOnItemClickListener(RatioDeleteListener deleteListener){
		this.deleteListener = deleteListener ;
	}
	
	/**
	 * 点击接口
	 */
	public interface RatioDeleteListener{
		public void onItemDelete(int position);
	}
}

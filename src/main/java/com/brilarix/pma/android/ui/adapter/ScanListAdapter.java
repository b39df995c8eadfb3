/*
 * Shows scanned boxes in a plain list, one row per entry. Each row has a 1-based index, the box
 * number and a scanned or not-scanned label. Rows are built by getView, which inflates a row
 * layout the first time a view is needed. It keeps the looked-up text views in the view's tag so a
 * reused view skips the lookups.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;

import java.util.List;

public class ScanListAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private String searchKey = "";
	private List<queryRelationBoxReturnVo> boxes;

	private Resources resources;

	public ScanListAdapter(Context context, List<queryRelationBoxReturnVo> boxes) {
		this.boxes = boxes;
		resources = context.getResources();
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return boxes.size();
	}

	@Override
	public Object getItem(int position) {
		return boxes.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is simply the position.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		queryRelationBoxReturnVo box = boxes.get(position);
		// A null view means a new row: it is inflated, its three text views are looked up once and
		// the holder is stored as the tag. A reused view gets its holder back from the tag.
		if (view == null) {
			view = inflater.inflate(R.layout.list_item_scan, null);
			holder.indexView = (TextView) view.findViewById(R.id.text_scan_id);
			holder.boxView = (TextView) view.findViewById(R.id.tv_waybill);
			holder.statusView = (TextView) view.findViewById(R.id.tv_scan_status);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// The index is 1-based, so position 0 shows "1".
		holder.indexView.setText(String.valueOf(position + 1));
		holder.boxView.setText(box.getBoxBo());
		// haveBill equal to 1 shows 未扫 (not scanned); every other value shows 已扫 (scanned).
		if(box.getHaveBill()==1){//1是未扫，其他为已扫
			holder.statusView.setText("未扫");
		}else{
			holder.statusView.setText("已扫");
		}
		return view;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	/**
	 * Caches the row's three text views between binds.
	 */
	public class ViewHolder {
		public TextView indexView;
		public TextView boxView;
		public TextView statusView;
	}
}

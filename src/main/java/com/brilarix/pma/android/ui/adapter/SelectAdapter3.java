/*
 * A plain BaseAdapter that lists SelectBean names and marks the one whose value equals
 * selectedValue with a check image. getView reuses convertView, keeping a ViewHolder in its tag.
 * setSelectedValue only stores the value, so the caller must call notifyDataSetChanged for the
 * check mark to move.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.SelectBean;

import java.util.List;

public class SelectAdapter3 extends BaseAdapter {

	private List<SelectBean> beans;
	private LayoutInflater inflater;
	private Resources resources;

	/**
	 * Starts as an empty string, so no row with a non-empty value is checked until a value is set.
	 */
	private String selectedValue = "";

	public SelectAdapter3(Context context, List<SelectBean> list) {
		beans = list;
		resources = context.getResources();

		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new holder is built on every call but replaced by the tagged one when convertView is
		// reused.
		ViewHolder holder = new ViewHolder();
		SelectBean bean = beans.get(position);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_select, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.text_common_select_name);
			holder.checkedView = (ImageView) convertView
					.findViewById(R.id.img_common_select_checked);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The value "ZBRH" gets a star appended to its name.
		if ("ZBRH".equals(bean.getValue())) {
			holder.nameView.setText(bean.getName() + " ★");
		} else {
			holder.nameView.setText(bean.getName());
		}
		if (selectedValue.equals(bean.getValue())) {
			holder.checkedView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the check image's space, so the names stay aligned.
			holder.checkedView.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	public void setSelectedValue(String value) {
		selectedValue = value;
	}

	public class ViewHolder {
		public TextView nameView;
		public ImageView checkedView;
	}
}

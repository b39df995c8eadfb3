/*
 * Lists printers by name and marks the one whose value equals the stored selected value. It uses
 * the BaseAdapter pattern that caches child views in the row's tag, so recycled rows skip
 * findViewById. The selection is kept as a value string rather than a position, so it still
 * matches after the list is reordered.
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

/**
 * @Description: 打印机适配器
 */
public class PrinterAdapter extends BaseAdapter {

	private List<SelectBean> items;
	private Resources resources;
	private LayoutInflater inflater;
	/**
	 * The empty string matches no printer unless an item's value is also empty; the field must
	 * stay non-null, because equals is called on it.
	 */
	private String selectedValue = "";

	/**
	 * 构造器
	 * 
	 * @param context
	 * @param items
	 */
	public PrinterAdapter(Context context, List<SelectBean> items) {
		this.items = items;
		this.resources = context.getResources();
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id, so ids change when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PrinterViewHolder itemHolder = new PrinterViewHolder();
		SelectBean item = items.get(position);

		if (convertView == null) {
			// Inflating with a null parent means the layout parameters of the row's XML root are
			// not applied against the list.
			convertView = inflater.inflate(R.layout.list_item_printer, null);
			itemHolder.nameView = (TextView) convertView.findViewById(R.id.text_me_printer_name);
			itemHolder.selectedView = (ImageView) convertView.findViewById(R.id.img_me_printer_selected);
			convertView.setTag(itemHolder);
		} else {
			// A recycled row already carries the holder stored at its first inflation.
			itemHolder = (PrinterViewHolder) convertView.getTag();
		}

		itemHolder.nameView.setText(item.getName());
		if (selectedValue.equals(item.getValue())) {
			itemHolder.selectedView.setVisibility(View.VISIBLE);
		} else {
			// GONE removes the mark's space for unselected printers.
			itemHolder.selectedView.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * @Description: 缓存View组件
	 */
	public class PrinterViewHolder {
		public ImageView selectedView;
		public TextView nameView;
	}

	/**
	 * 保存选择的值
	 * 
	 * @param selectedValue
	 */
	public void setSelectedValue(String selectedValue) {
		// Only stores the value; rows show it the next time getView runs for them, such as after
		// notifyDataSetChanged.
		this.selectedValue = selectedValue;
	}

}

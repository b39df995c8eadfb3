/*
 * Feeds home menu entries to an AdapterView as classic BaseAdapter rows, each with a title, an
 * icon and a count badge. getView reuses a recycled row when one is given, reading its holder from
 * the row's tag. Otherwise it inflates a fresh home_grid_item.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.MainMenuBean;

import java.util.List;

public class HomeMenuAdapter extends BaseAdapter {

	private static final String TAG = "HomeMenuAdapter";
	
	private Context context;
	private List<MainMenuBean> menus;

	public HomeMenuAdapter(Context context, List<MainMenuBean> menus) {
		this.context = context;
		this.menus = menus;
	}

	@Override
	public int getCount() {
		return menus.size();
	}

	@Override
	public Object getItem(int position) {
		return menus.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell entries apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MenuViewHolder menuViewHolder = null;
		if(convertView == null) {
			// Inflating with a null parent drops the root element's layout attributes.
			convertView = LayoutInflater.from(context).inflate(R.layout.home_grid_item, null);
			menuViewHolder = new MenuViewHolder(convertView);
			// The tag keeps the holder, so later reuse of this row skips the findViewById calls.
			convertView.setTag(menuViewHolder);
		}else {
			menuViewHolder = (MenuViewHolder) convertView.getTag();
		}
		// getName and getTitleIcon are resource ids, resolved by setText and getDrawable.
		menuViewHolder.titleView.setText(menus.get(position).getName());
		menuViewHolder.iconView.setImageDrawable(context.getResources().getDrawable(menus.get(position).getTitleIcon()));
		// Only positive counts show the badge.
		if(menus.get(position).getCount() > 0){
			menuViewHolder.countView.setVisibility(View.VISIBLE);
			menuViewHolder.countView.setText(menus.get(position).getCount() + "");
		}else {
			menuViewHolder.countView.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	private class MenuViewHolder {
		TextView titleView;
		ImageView iconView;
		TextView countView;
		
		public MenuViewHolder(View view) {
			titleView = (TextView) view.findViewById(R.id.home_grid_title);
			iconView = (ImageView) view.findViewById(R.id.home_grid_image);
			countView = (TextView) view.findViewById(R.id.home_grid_text);
		}
	}
	
}

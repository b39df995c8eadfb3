/*
 * Binds rows of the home-menu editing list. Each row has a title from a string resource and an
 * action icon inside a tappable title area. The icon depends on the editMode flag, and taps go to
 * the OnItemClickListener passed to the constructor.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.MainMenuBean;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

/**
 * 首页菜单编辑列表适配器
 */
public class HomeMenuEditAdapter extends ItemListAdapter<MainMenuBean> {
	/**
	 * Read during each bind; calling setEditMode alone does not rebind rows that are already
	 * shown.
	 */
	private boolean editMode = false;
	private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

	public HomeMenuEditAdapter(Context context, List<MainMenuBean> items, int layoutId,
							   com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
		super(context, items, layoutId);
		this.listener = listener;
	}

	@Override
	public void onBindItem(CommonViewHolder holder, final int position) {
		final MainMenuBean bean = items.get(position);
		if (bean != null) {
			try {
				
				// Edit mode shows the add icon; otherwise the row shows the delete icon.
				if(editMode){
					holder.setImageResource2(R.id.iv_title, R.drawable.add_svg);
				}else {
					holder.setImageResource2(R.id.iv_title, R.drawable.delete_svg);
				}
				holder.findLinearLayout(R.id.ll_title).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						com.bytedance.applog.f.a_2.a(v);
						if(listener != null) {
							// The item is read from items at click time, using the position
							// captured at bind time.
							listener.onItemClick(v, position , items.get(position));
						}

					}
				});

				String titleStr = PMAApplication.getInstance().getResources()
						.getString(bean.getName());
				if(PmaTextUtils.isNotEmpty(titleStr)){
					holder.setText2(R.id.tv_title, titleStr);
				}else {
					holder.setText2(R.id.tv_title, "");
				}

				
			} catch (Exception e) {
				LogUtils.error("HomeRecyGirdAdapter", e.getMessage());
			}
		}

	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

}

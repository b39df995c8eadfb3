/*
 * Binds unloading-clerk choices, each showing a selected or unchecked image and the clerk's
 * employee code followed by the name in parentheses.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.UnloadClerkBean;

import java.util.List;

/**
 * 卸货员选择Adapter
 */
public class UnloadClerkAdapter extends ItemListAdapter<UnloadClerkBean> {

	public UnloadClerkAdapter(Context context, List<UnloadClerkBean> items, int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	public void onBindItem(CommonViewHolder vh, int position) {
		 UnloadClerkBean unloadClerkBean = items.get(position);
		 // The image follows the bean's selected flag; both branches set it, so only this item
		 // decides the image.
		 if(unloadClerkBean.isSelected()){
			 vh.findImageView(R.id.iv_unloadNew_clerk_selected).setImageResource(R.mipmap.selected);
		 }
		 else {
			 vh.findImageView(R.id.iv_unloadNew_clerk_selected).setImageResource(R.mipmap.unchecked);
		 }
		 // Code 1001 with name N shows as "1001( N )". getUsersBean must be non-null.
		 vh.setText2(R.id.tv_unloadNew_clerk_usercode, unloadClerkBean.getUsersBean().getEmpCode()+"( "+unloadClerkBean.getUsersBean().getEmpName()+" )");

	}

}

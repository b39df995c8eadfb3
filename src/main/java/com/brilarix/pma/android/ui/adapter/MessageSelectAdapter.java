/*
 * Binds MessageBean items as a single-choice list. selectedPosition marks the one row whose
 * container is drawn selected, and tapping a row moves the selection there and redraws all rows.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class MessageSelectAdapter extends ItemListAdapter<MessageBean>  {

	private Context context;
	/**
	 * -1 means nothing is selected yet.
	 */
	private int selectedPosition = -1;
	
	public MessageSelectAdapter(Context context, List<MessageBean> items, int itemLayoutId) {
		super(context, items, itemLayoutId);
		this.context = context;
	}

	@Override
	public void onBindItem(CommonViewHolder holder, final int position) {
		// A row without a title hides the title view, but the view keeps its space.
		if(!PmaTextUtils.isEmpty(items.get(position).getMessageTitle())){
			holder.findTextView(R.id.pop_tv_message_title).setVisibility(View.VISIBLE);
			holder.setText2(R.id.pop_tv_message_title, items.get(position).getMessageTitle());
		}else{
			holder.findTextView(R.id.pop_tv_message_title).setVisibility(View.INVISIBLE);
		}
		if(items.get(position).getIsDefault()){
			holder.setText2(R.id.pop_tv_message_default, "默认");
			// The first default item bound while nothing is selected claims the selection, so a
			// default row becomes selected only once it is bound. For items A, B (default) and C,
			// binding B sets selectedPosition to 1. After a tap on C sets it to 2, rebinding B
			// leaves it at 2.
			if(selectedPosition == -1){
				selectedPosition = position;
			}
		}else{
			holder.setText2(R.id.pop_tv_message_default, "");
		}
		SpannableStringBuilder contentBuilder =PmaTextUtils.replaceWithImages(context,SelectOptions.tagResIds,items.get(position).getContentText());
		holder.findTextView(R.id.pop_tv_message).setText(contentBuilder);
		if(selectedPosition == position){
			holder.findLinearLayout(R.id.pop_ll_message).setSelected(true);
		}else{
			holder.findLinearLayout(R.id.pop_ll_message).setSelected(false);
		}
		
		//选择某条message
		holder.findLinearLayout(R.id.pop_ll_message).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				a_2.a(v);
				// A tap on the row that is already selected returns early and skips the redraw.
				if(selectedPosition == position){
					return;
				}
				selectedPosition = position;
				notifyDataSetChanged();
			}
		});
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * Sets the selection without calling notifyDataSetChanged, so rows change only on the next
	 * rebind.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}
	
}

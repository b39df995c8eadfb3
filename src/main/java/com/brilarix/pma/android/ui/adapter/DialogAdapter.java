/*
 * Renders a mixed list of option objects as single text lines with a selection icon for a choice
 * dialog, where the selected row is tracked by index in this adapter. Three entity types get their
 * own text; an item of any other type keeps whatever text the row already had.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.CustomerAccountEntity;
import com.brilarix.pma.android.entitys.response.DepotInfoEntity;

import java.util.List;

public class DialogAdapter extends ItemListAdapter<Object> {

	/**
	 * 当前选中项
	 */
	private int selectedPosition=-1;

	public DialogAdapter(Context context, List<Object> items, int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	public void onBindItem(CommonViewHolder holder, int s) {
		if (items.get(s) instanceof SelectBean) {
			holder.setText2(R.id.tv_dialog_context, ((SelectBean) items.get(s)).getName());
		}else if(items.get(s) instanceof DepotInfoEntity){
			DepotInfoEntity entity =(DepotInfoEntity)items.get(s);
			// Seven depot fields are joined with dashes, so province P, city C, county T, address
			// A, name N, type Y and remark R give "P-C-T-A-N-Y-R".
			holder.setText2(R.id.tv_dialog_context,entity.getProvCodeStr()+"-"
					+entity.getCityCodeStr()+"-"
					+entity.getCountyCodeStr()+"-"
					+entity.getAddress()+"-"
					+entity.getDepotName()+"-"
					+entity.getDepotTypeStr()+"-"
					+entity.getDepotRemark());
		}else if(items.get(s) instanceof CustomerAccountEntity){
			CustomerAccountEntity entity =(CustomerAccountEntity)items.get(s);
			holder.setText2(R.id.tv_dialog_context,entity.getAccountName()+"-"
					+entity.getAccountNo()+"-"+entity.getOpeningBankName());
		}
		if(selectedPosition == s){
			holder.findImageView(R.id.img_dialog_select).setImageResource(R.mipmap.selected);
		}else{
			holder.findImageView(R.id.img_dialog_select).setImageResource(R.mipmap.unchecked);
		}
	}

	/**
	 * Stores the index only and does not rebind rows, so the icons change only after the caller
	 * refreshes the list; -1, the starting value, matches no row and leaves every icon unchecked.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public int getSelectedPosition() {
		return this.selectedPosition;
	}


}

/*
 * Renders rows of a batch-sign waybill list. Each row shows the waybill number, the receiver and
 * the total amount, plus five indicators driven by entity flags, the order channel and the rookie
 * tag. A tap on the row's delete area reports the bound position to the listener supplied at
 * construction. That listener owns any change to the list.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;

import java.util.List;

/**
 * 批量签收运单Adapter
 */
public class BatchSignWaybillAdapter extends ItemListAdapter<SignExpWaybillEntity> {
	
	/**
	 * May be null, in which case delete taps do nothing.
	 */
	private com.brilarix.pma.android.ui.adapter.OnItemClickListener deleteListener;
	
	public BatchSignWaybillAdapter(Context context, List<SignExpWaybillEntity> items, int layoutId,
			com.brilarix.pma.android.ui.adapter.OnItemClickListener deleteListener) {
		super(context, items, layoutId);
		this.deleteListener = deleteListener;
	}

	@Override
	public void onBindItem(CommonViewHolder vh, final int position) {
		vh.setText2(R.id.batch_waybill_num, items.get(position).getWaybillNo());
		vh.setText2(R.id.batch_waybill_name, items.get(position).getReceiver());
		// Shown as "总金额:" plus the amount plus "元"; for example, 30 becomes 总金额:30元.
		vh.setText2(R.id.batch_waybill_money, "总金额:" + items.get(position).getStrTotalAmount() + "元");
		// Visible only when the flag equals "Y". Null, empty or other values hide it, and each
		// branch sets visibility explicitly.
		if(!PmaTextUtils.isEmpty(items.get(position).getIsCzm()) && "Y".equals(items.get(position).getIsCzm())){
			vh.findTextView(R.id.batch_waybill_isczm).setVisibility(View.VISIBLE);
		}else{
			vh.findTextView(R.id.batch_waybill_isczm).setVisibility(View.GONE);
		}
		// Any non-empty delivery warning shows this badge, whatever its text says.
		if(!PmaTextUtils.isEmpty(items.get(position).getBigCustomerDeliveryWarn())){
			vh.findTextView(R.id.batch_waybill_czm_isGotTogether).setVisibility(View.VISIBLE);
		}else{
			vh.findTextView(R.id.batch_waybill_czm_isGotTogether).setVisibility(View.GONE);
		}
		// Whether this badge appears depends only on ProductRules' check of the order channel
		// code.
		if (ProductRules.isChannelCodeThree(items.get(position).getOrderChannel())) {
			vh.findTextView(R.id.batch_waybill_jjgw).setVisibility(View.VISIBLE);
		} else {
			vh.findTextView(R.id.batch_waybill_jjgw).setVisibility(View.GONE);
		}
		if (!PmaTextUtils.isEmpty(items.get(position).getPassSingMark()) && "Y".equals(items.get(position).getPassSingMark())) {
			vh.findTextView(R.id.batch_waybill_passSingMark).setVisibility(View.VISIBLE);
		}else{
			vh.findTextView(R.id.batch_waybill_passSingMark).setVisibility(View.GONE);
		}
		// Both the rookie tag and the order channel go to ProductRules, which decides whether the
		// arrival-type label is shown.
		if (ProductRules.isVegetableOrTaobao(items.get(position).getRookieTag(), items.get(position).getOrderChannel())) {
			vh.findTextView(R.id.tv_batch_waybill_arriveType).setVisibility(View.VISIBLE);
		} else {
			vh.findTextView(R.id.tv_batch_waybill_arriveType).setVisibility(View.GONE);
		}
		vh.findLinearLayout(R.id.batch_waybill_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				if (deleteListener != null) {
					// This sends the position captured at bind time, with null as the third
					// argument.
					deleteListener.onItemClick(v, position, null);
				}
			}
		});
		
	}
}

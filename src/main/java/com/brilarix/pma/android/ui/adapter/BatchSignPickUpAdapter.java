/*
 * Renders rows of a batch-sign list of pick-up waybills. Each row shows the waybill number, the
 * receiver and the total amount, plus three badges whose visibility follows flags on the entity.
 * Tapping a row's delete area hands the row's position to the listener given at construction. That
 * listener does whatever removal is needed, because this adapter never changes its items.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.signPickUp.SignExpWaybillPickUpEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;

import java.util.List;

/**
 * 批量签收运单Adapter
 */
public class BatchSignPickUpAdapter extends ItemListAdapter<SignExpWaybillPickUpEntity> {

	/**
	 * May be null, in which case delete taps are ignored.
	 */
	private com.brilarix.pma.android.ui.adapter.OnItemClickListener deleteListener;

	public BatchSignPickUpAdapter(Context context, List<SignExpWaybillPickUpEntity> items, int layoutId,
			com.brilarix.pma.android.ui.adapter.OnItemClickListener deleteListener) {
		super(context, items, layoutId);
		this.deleteListener = deleteListener;
	}

	@Override
	public void onBindItem(CommonViewHolder vh, final int position) {
		vh.setText2(R.id.batch_waybill_num, items.get(position).getWaybillNO());
		vh.setText2(R.id.batch_waybill_name, items.get(position).getReceiver());
		// The amount is wrapped with a "总金额:" prefix and a "元" suffix, so a value of 12.5 shows as
		// 总金额:12.5元.
		vh.setText2(R.id.batch_waybill_money, "总金额:" + items.get(position).getStrTotalAmount() + "元");
		// The badge shows only when the flag is exactly "Y"; null, empty or any other value hides
		// it. Both branches set visibility, so the result depends only on this item.
		if(!PmaTextUtils.isEmpty(items.get(position).getIsCzm()) && "Y".equals(items.get(position).getIsCzm())){
			vh.findTextView(R.id.batch_waybill_isczm).setVisibility(View.VISIBLE);
		}else{
			vh.findTextView(R.id.batch_waybill_isczm).setVisibility(View.GONE);
		}
		// ProductRules decides from the order channel code alone whether this badge appears.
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
		vh.findLinearLayout(R.id.batch_waybill_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				if (deleteListener != null) {
					// The position is the one captured when this row was bound. The third argument
					// is always null.
					deleteListener.onItemClick(v, position, null);
				}
			}
		});

	}
}

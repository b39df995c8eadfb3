/*
 * Binds fee detail rows, each pairing a price entry name with its discounted fee.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.fitOrder.ResultBillCalculateDtosBean;

import java.util.List;

/**
 * 费用明细Adapter
 */
public class BillMoneyAdapter extends ItemListAdapter<ResultBillCalculateDtosBean> {

	public BillMoneyAdapter(Context context, List<ResultBillCalculateDtosBean> items, int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	public void onBindItem(CommonViewHolder vh, int position) {
		vh.setText2(R.id.tv_bill_money_name, items.get(position).getPriceEntryName());
		// The discount fee is shown via its own toString with a ￥ prefix, so 10.00 becomes ￥10.00.
		// The fee must be non-null.
		vh.setText2(R.id.tv_bill_money, "￥" + items.get(position).getDiscountFee().toString());
	}
}

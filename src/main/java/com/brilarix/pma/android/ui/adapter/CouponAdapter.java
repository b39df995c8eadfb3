/*
 * Fills each coupon-choice row with the coupon fee, a labelled coupon code and the remark, each
 * read from the item at the bound position; rows get no click handling here.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.fitOrder.CouponResponseDtoListBean;

import java.util.List;

/**
 * 优惠券选择
 */
public class CouponAdapter extends
		ItemListAdapter<CouponResponseDtoListBean> {
	public CouponAdapter(Context context,
			List<CouponResponseDtoListBean> list, int layout) {
		super(context, list, layout);
	}

	@Override
	public void onBindItem(CommonViewHolder holder, int itemPosition) {
		// Concatenating with an empty string turns the fee into text whatever its type.
		holder.setText2(R.id.tv_coupon_money, items.get(itemPosition)
				.getCouponFee() + "");
		holder.setText2(R.id.tv_coupon_num, "优惠券编码: "
				+ items.get(itemPosition).getCouponCode());
		holder.setText2(R.id.tv_coupon_context, items.get(itemPosition).getRemark());

	}
}

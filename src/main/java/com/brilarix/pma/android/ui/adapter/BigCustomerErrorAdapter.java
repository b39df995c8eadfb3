/*
 * Lists big-customer waybills that came back with errors. Each row shows the waybill number, the
 * return reason and a day label, and has a toggle for selecting the row. The selection flag lives
 * on the entity itself, so whatever reads the items later sees which ones were picked.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillErrorEntity;

import java.util.List;

/**
 * 大客户错误运单Adapter
 */

public class BigCustomerErrorAdapter extends ItemListAdapter<BigCustomerWayBillErrorEntity> {

	public BigCustomerErrorAdapter(Context context, List<BigCustomerWayBillErrorEntity> items, int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	public void onBindItem(CommonViewHolder vh, int position) {
		// Final so the click listener below can toggle this exact entity.
		final BigCustomerWayBillErrorEntity bean = items.get(position);
		//运单号
		vh.setText2(R.id.tv_BigCustomerError_waybilno, bean.getWaybillNo());
		vh.setText2(R.id.tv_BigCustomerError_reasonsReturn, bean.getReasonsReturn());
		// Date type "0" shows 昨天 (yesterday) and "1" shows 今天 (today); any other value leaves the
		// time view untouched.
		if("0".equals(bean.getDateType())) {
			vh.setText2(R.id.tv_BigCustomerError_time, "昨天");
		}else if("1".equals(bean.getDateType())) {
			vh.setText2(R.id.tv_BigCustomerError_time, "今天");
		}
		// The check image is derived from the entity's selected flag on every bind.
		vh.findImageView(R.id.img_BigCustomerError_select).setImageResource(bean.isSelected() ?
				R.mipmap.selected : R.mipmap.unchecked);
		vh.findLinearLayout(R.id.ll_BigCustomerError_select).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				// Flips the flag on the data, then notifyDataSetChanged rebinds the rows so the
				// check image above reflects the new state.
				bean.setSelected(!bean.isSelected());
				BigCustomerErrorAdapter.this.notifyDataSetChanged();
			}
		});
	}
}

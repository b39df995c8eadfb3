/*
 * Renders the waybill list of a big-customer task. Each row shows a 1-based index, the waybill
 * number, an optional to-lead badge, scan status in color, and weight, volume and discount. An
 * optional product line appears when a product code is present.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 大客户运单清单Adapter
 */

public class BigCustomerWayBillAdapter extends ItemListAdapter<BigCustomerWayBillEntity> {

	/**
	 * Used to resolve status colors during binding.
	 */
	private Context context;
	public BigCustomerWayBillAdapter(Context context, List<BigCustomerWayBillEntity> items, int layoutId) {
		super(context, items, layoutId);
		this.context = context;
	}

	@Override
	public void onBindItem(CommonViewHolder vh, int position) {
		BigCustomerWayBillEntity bean = items.get(position);
		//运单号
		vh.setText2(R.id.tv_BigCustomer_waybill_taskcode, bean.getWaybillNum());
		// Position 0 is displayed as "1".
		vh.setText2(R.id.tv_BigCustomer_waybill_position, ""+(position+1));
		if(bean.getIstoLead()){
			vh.findTextView(R.id.tv_BigCustomer_waybill_istoLead).setVisibility(View.VISIBLE);
		}else{
			vh.findTextView(R.id.tv_BigCustomer_waybill_istoLead).setVisibility(View.GONE);
		}
		// An empty scan flag means not scanned (未扫描, golden), and "Y" means scanned (已扫描, green).
		// Other values leave the status view as it was.
		if(PmaTextUtils.isEmpty(bean.getIsScaned())){
			vh.setText2(R.id.tv_BigCustomer_waybill_status, "未扫描");
			vh.findTextView(R.id.tv_BigCustomer_waybill_status).setTextColor(context.getResources().getColor(R.color.colorGolden));
		}else if("Y".equals(bean.getIsScaned())) {
			vh.setText2(R.id.tv_BigCustomer_waybill_status, "已扫描");
			vh.findTextView(R.id.tv_BigCustomer_waybill_status).setTextColor(context.getResources().getColor(R.color.colorGreen));
		}
		vh.setText2(R.id.tv_waybill_weight, "重量 :"+bean.getWeight()+"KG");
		// Volume is rounded half-up to six decimal places, so 1.5 prints as "体积 :1.500000m³".
		vh.setText2(R.id.tv_waybill_volume, "体积 :"+ new BigDecimal(bean.getVolume()).setScale(6, BigDecimal.ROUND_HALF_UP).toString()+"m³");
		// A discount of 8.5 shows as "8.5折".
		vh.setText2(R.id.tv_waybill_discount, bean.getDiscount()+"折");
		// The product line is shown when productCode is non-empty, but the text displayed is
		// productName.
		if(!PmaTextUtils.isEmpty(bean.getProductCode())) {
				vh.findLinearLayout(R.id.ll_big_waybill_product).setVisibility(View.VISIBLE);
				vh.findTextView(R.id.tv_big_waybill_product).setVisibility(View.VISIBLE);
				vh.setText2(R.id.tv_big_waybill_product,bean.getProductName());
		}else {
			vh.findLinearLayout(R.id.ll_big_waybill_product).setVisibility(View.GONE);
			vh.findTextView(R.id.tv_big_waybill_product).setVisibility(View.GONE);
		}
	}
}

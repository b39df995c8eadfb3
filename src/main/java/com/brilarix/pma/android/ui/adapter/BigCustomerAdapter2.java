/*
 * Renders the big-customer list. Each record is either a waybill task or a package. Every row gets
 * a 1-based index, a creation time and a status label whose text and color come from a status
 * code. A type code then picks which of two detail sections is visible and fills it.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.List;

/**
 * 大客户清单Adapter
 */

public class BigCustomerAdapter2 extends ItemListAdapter<BigCustomerEntity> {

	/**
	 * Kept so color resources can be resolved while binding.
	 */
	private Context context;
	public BigCustomerAdapter2(Context context, List<BigCustomerEntity> items, int layoutId) {
		super(context, items, layoutId);
		this.context = context;
	}

	@Override
	public void onBindItem(CommonViewHolder vh, int position) {
		BigCustomerEntity bean = items.get(position);
		// The index is 1-based, so position 0 shows "1".
		vh.setText2(R.id.tv_BigCustomer_waybill_position, "" + (position + 1));
		// A create time of 0 counts as unset and shows an empty string instead of a formatted
		// epoch date.
		vh.setText2(R.id.tv_BigCustomer_create_time, bean.getCreateTime() == 0 ? ""
				: DateUtils.formatMillisAsDateTime(bean.getCreateTime()));
		// Status "1" shows 执行中 (in progress) in golden, "2" shows 已完成 (completed) in green, and
		// "3" shows 已导入 (imported) in green.
		if ("1".equals(bean.getBigCustomerStatus())) {
			vh.setText2(R.id.tv_BigCustomer_status, "执行中");
			vh.findTextView(R.id.tv_BigCustomer_status).setTextColor(context.getResources().getColor(R.color.colorGolden));
		} else if("2".equals(bean.getBigCustomerStatus())) {
			vh.findTextView(R.id.tv_BigCustomer_status).setTextColor(context.getResources().getColor(R.color.colorGreen));
			vh.setText2(R.id.tv_BigCustomer_status, "已完成");
		}else if("3".equals(bean.getBigCustomerStatus())) {
			vh.findTextView(R.id.tv_BigCustomer_status).setTextColor(context.getResources().getColor(R.color.colorGreen));
			vh.setText2(R.id.tv_BigCustomer_status, "已导入");
		}
		// Type "1" shows the waybill section and hides the package section, with the task code,
		// department and scan count.
		if("1".equals(bean.getBigCustomerTypes())) {
			vh.findLinearLayout(R.id.ll_BigCustomer_waybill).setVisibility(View.VISIBLE);
			vh.findLinearLayout(R.id.ll_BigCustomer_package).setVisibility(View.GONE);
			//任务号
			vh.setText2(R.id.tv_BigCustomer_taskcode, bean.getTaskCode());
			//创建部门
			vh.setText2(R.id.tv_BigCustomer_deptname, bean.getCreateOrgName());
			//扫描件数
			vh.setText2(R.id.tv_BigCustomer_scannum, ""+bean.getTotalScanNum());
		}else if("2".equals(bean.getBigCustomerTypes())) {
			// Type "2" reverses the section visibility. It writes the package code into the same
			// tv_BigCustomer_taskcode view that type "1" uses for the task code. Weight and count
			// get labels, so a weight of 3.5 shows as "重量 3.5KG".
			vh.findLinearLayout(R.id.ll_BigCustomer_waybill).setVisibility(View.GONE);
			vh.findLinearLayout(R.id.ll_BigCustomer_package).setVisibility(View.VISIBLE);
			//包号
			vh.setText2(R.id.tv_BigCustomer_taskcode, bean.getPackageCode());
			//创建部门
			vh.setText2(R.id.tv_BigCustomer_package_deptname, bean.getCreateOrgName());
			//重量
			vh.setText2(R.id.tv_BigCustomer_package_weight, "重量 "+bean.getTotalWeight()+"KG");
			//扫描件数
			vh.setText2(R.id.tv_BigCustomer_package_scannum, "票数 "+bean.getTotalScanNum());
		}
	}
}

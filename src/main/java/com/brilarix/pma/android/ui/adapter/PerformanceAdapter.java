/*
 * Binds per-employee performance figures to rows: user code and name, then six totals covering
 * normal and abnormal sign-offs, arrival-payment and collection amounts, cumulative pieces and
 * cumulative amount. Each number goes through DecimalUtils.formatDecimal and is placed into a
 * ticket_num or yuan_num string resource read from the application context, so counts and money
 * amounts get their own unit wording.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;
import com.brilarix.pma.android.utils.DecimalUtils;

import java.util.List;

/**
 * 绩效考核
 *
 * @className：PerformanceAdapter
 */
public class PerformanceAdapter extends ItemListAdapter<PerformanceResponse> {
    public PerformanceAdapter(Context context,
            List<PerformanceResponse> list, int layout) {
        super(context, list, layout);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int itemPosition) {
        PerformanceResponse performanceResponse = items.get(itemPosition);

        // A null item writes nothing, so the row's views keep whatever text they had; an empty
        // code or name is skipped the same way.
        if(performanceResponse !=null){
            if (!TextUtils.isEmpty(performanceResponse.getUserCode())) {
                holder.setText2(R.id.tv_userCode, performanceResponse.getUserCode());
            }

            if (!TextUtils.isEmpty(performanceResponse.getUserName())) {
                holder.setText2(R.id.tv_userName, performanceResponse.getUserName());
            }

            // String.format fills the resource's placeholder; ticket_num carries the counts and
            // yuan_num the money amounts in the lines below, and all resources come from
            // PMAApplication.appContext rather than the constructor's context.
            holder.setText2(R.id.tv_signfor_normal, String.format(PMAApplication.appContext.getResources().getString(R.string.ticket_num), DecimalUtils.formatDecimal(performanceResponse.getNormalSignTotal())));
            holder.setText2(R.id.tv_shipping_fee, String.format(PMAApplication.appContext.getResources().getString(R.string.yuan_num),DecimalUtils.formatDecimal( performanceResponse.getArrivePayAmount())));
            holder.setText2(R.id.tv_inventorytype_abnormal_receipt, String.format(PMAApplication.appContext.getResources().getString(R.string.ticket_num), DecimalUtils.formatDecimal(performanceResponse.getDeviantSignTotal())));
            holder.setText2(R.id.tv_collection_amount, String.format(PMAApplication.appContext.getResources().getString(R.string.yuan_num), DecimalUtils.formatDecimal(performanceResponse.getProxyReceiveAmount())));
            holder.setText2(R.id.tv_cumulative_receipt, String.format(PMAApplication.appContext.getResources().getString(R.string.ticket_num),DecimalUtils.formatDecimal( performanceResponse.getTotalPieces())));
            holder.setText2(R.id.tv_cumulative_amount, String.format(PMAApplication.appContext.getResources().getString(R.string.yuan_num), DecimalUtils.formatDecimal(performanceResponse.getTotalAmount())));
        }

    }
}

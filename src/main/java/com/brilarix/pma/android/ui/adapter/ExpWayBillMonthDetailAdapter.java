/*
 * Fills one row of a monthly per-courier summary: the courier code and name, then three counts and
 * four amounts. Each value is inserted into a string resource template. Counts go through
 * ticket_num after being turned into strings. Money goes through yuan_num after
 * DecimalUtils.formatDecimal. Templates are read from PMAApplication.appContext, not from the
 * adapter's own context.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.response.performance.ExpWayBillMonthDetail;
import com.brilarix.pma.android.utils.DecimalUtils;

import java.util.List;

public class ExpWayBillMonthDetailAdapter extends ItemListAdapter<ExpWayBillMonthDetail> {

    public ExpWayBillMonthDetailAdapter(Context context, List<ExpWayBillMonthDetail> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        ExpWayBillMonthDetail item = items.get(position);
        // A null entry returns at once, leaving whatever the row's views already held on screen.
        if (item == null) {
            return;
        }
        // An empty code or name skips the setText2 call rather than clearing the field, so that
        // TextView keeps its prior text.
        if (!TextUtils.isEmpty(item.getCourierCode())) {
            holder.setText2(R.id.tv_userCode, item.getCourierCode());
        }
        if (!TextUtils.isEmpty(item.getCourierName())) {
            holder.setText2(R.id.tv_userName, item.getCourierName());
        }
        // The count becomes a String through + "" before formatting, so the template receives
        // text; for example, a total of 12 is passed as "12".
        String signNormalFormat = String.format(
                PMAApplication.appContext.getResources().getString(R.string.ticket_num),
                item.getNormalSignTotal() + "");
        holder.setText2(R.id.tv_signfor_normal, signNormalFormat);

        // The formatDecimal output goes into the yuan_num template. The other three amount fields
        // below follow this same pattern, each with a different getter and target view.
        String onlinePayFormat = String.format(
                PMAApplication.appContext.getResources().getString(R.string.yuan_num),
                DecimalUtils.formatDecimal(item.getOnlinePayAmount()));
        holder.setText2(R.id.tv_other_amount, onlinePayFormat);

        String arrivePayFormat = String.format(
                PMAApplication.appContext.getResources().getString(R.string.yuan_num),
                DecimalUtils.formatDecimal(item.getArrivePayAmount()));
        holder.setText2(R.id.tv_shipping_fee, arrivePayFormat);

        String signAbnormalFormat = String.format(
                PMAApplication.appContext.getResources().getString(R.string.ticket_num),
                item.getDeviantSignTotal() + "");
        holder.setText2(R.id.tv_inventorytype_abnormal_receipt, signAbnormalFormat);

        String acceptAmountFormat = String.format(
                PMAApplication.appContext.getResources().getString(R.string.yuan_num),
                DecimalUtils.formatDecimal(item.getProxyReceiveAmount()));
        holder.setText2(R.id.tv_collection_amount, acceptAmountFormat);

        // The cumulative receipt count comes from getTotalPieces, not from adding the normal and
        // deviant sign totals shown above.
        String totalSignFormat = String.format(
                PMAApplication.appContext.getResources().getString(R.string.ticket_num),
                item.getTotalPieces() + "");
        holder.setText2(R.id.tv_cumulative_receipt, totalSignFormat);

        String waybillTotalFormat = String.format(
                PMAApplication.appContext.getResources().getString(R.string.yuan_num),
                DecimalUtils.formatDecimal(item.getTotalAmount()));
        holder.setText2(R.id.tv_cumulative_amount, waybillTotalFormat);
    }
}

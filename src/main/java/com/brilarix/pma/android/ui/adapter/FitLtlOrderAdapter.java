/*
 * Fills each row with an LTL order's order number, waybill number, department, shipper name and
 * phone, formatted order time and shipper address, on top of ItemListAdapter, which supplies the
 * items and holders. The status code maps to a colored label. A separate marker shows whether the
 * order is an off-site transfer.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.FitLTLOrderEntity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class FitLtlOrderAdapter extends ItemListAdapter<FitLTLOrderEntity> {

    private Context context;

    public FitLtlOrderAdapter(Context context, List<FitLTLOrderEntity> items, int layoutId) {
        super(context, items, layoutId);
        // The context is kept so onBindItem can resolve the status label colors.
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        FitLTLOrderEntity bean = items.get(position);
        holder.setText2(R.id.tv_fit_order_ltl_channelNumber, bean.getOrderNumber());
        holder.setText2(R.id.tv_fit_order_ltl_waybillNumber, bean.getWaybillNo());
        holder.setText2(R.id.tv_fit_order_ltl_receiveOrgName, bean.getDeptName());
        holder.setText2(R.id.tv_fit_order_ltl_customerName, bean.getShipper());
        holder.setText2(R.id.tv_fit_order_ltl_customerPhone, bean.getShipperTelephone());
        holder.setText2(R.id.tv_fit_order_ltl_time, DateUtils.formatTimeAgo(bean.getOrderTime()));
        holder.setText2(R.id.tv_fit_order_ltl_site, bean.getShipperAddress());

        // Four status codes get labels: WAIT_MAKEUP shows "accepted" in green, GOBACK "returned"
        // in red, WAIT_ACCEPT "awaiting acceptance" in green, and FAILGOT "pickup failed" in red.
        if ("WAIT_MAKEUP".equals(bean.getStatus())) {
            holder.setText2(R.id.tv_fit_order_ltl_status, "已受理");
            holder.setTextColor2(R.id.tv_fit_order_ltl_status, context.getResources().getColor(R.color.colorGreen));
        } else if ("GOBACK".equals(bean.getStatus())) {
            holder.setText2(R.id.tv_fit_order_ltl_status, "已退回");
            holder.setTextColor2(R.id.tv_fit_order_ltl_status, context.getResources().getColor(R.color.colorHomeGridRed));
        } else if ("WAIT_ACCEPT".equals(bean.getStatus())) {
            holder.setText2(R.id.tv_fit_order_ltl_status, "待受理");
            holder.setTextColor2(R.id.tv_fit_order_ltl_status, context.getResources().getColor(R.color.colorGreen));
        } else if ("FAILGOT".equals(bean.getStatus())) {
            holder.setText2(R.id.tv_fit_order_ltl_status, "揽货失败");
            holder.setTextColor2(R.id.tv_fit_order_ltl_status, context.getResources().getColor(R.color.colorHomeGridRed));
        } else {
            // Calling equals on the literal lets a null status reach this branch without an
            // exception; any other status blanks the label text.
            holder.setText2(R.id.tv_fit_order_ltl_status, "");
        }

        //是否异地转单
        if (!(PmaTextUtils.isEmpty((CharSequence) bean.getIsOffSiteTransfer())) && "1".equals(bean.getIsOffSiteTransfer())) {
            holder.findTextView(R.id.tv_fit_order_ltl_offSiteTransfer).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_fit_order_ltl_offSiteTransfer).setVisibility(View.GONE);
        }
    }
}

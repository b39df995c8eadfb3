/*
 * Fills one waybill row in a performance detail list. The waybill number is a tap target forwarded
 * to the listener, and the sign type is a colored label. Three amounts go through the yuan_num
 * template, followed by the sign time. The amounts and sign label are set on every bind; the sign
 * time is written only when present.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.response.performance.WayBillDetail;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DecimalUtils;

import java.util.List;

public class WayBillDetailAdapter extends ItemListAdapter<WayBillDetail> {

    private static final String TAG = "PerformanceDetailAdapter";

    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    public WayBillDetailAdapter(Context context, List<WayBillDetail> items, int layoutId, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, items, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        final WayBillDetail wayBillDetail = items.get(position);
        // A null entry returns before any view is touched.
        if (wayBillDetail == null) {
            return;
        }
        if (!TextUtils.isEmpty(wayBillDetail.getWaybillNo())) {
            holder.setText2(R.id.tv_odd_number, wayBillDetail.getWaybillNo());
            // The click reports the position plus the waybill number captured at bind time.
            holder.findTextView(R.id.tv_odd_number).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.bytedance.applog.f.a_2.a(v);
                    listener.onItemClick(v, position, wayBillDetail.getWaybillNo());
                }
            });
        } else {
            holder.setText2(R.id.tv_odd_number, "");
            // Removing the listener for an empty number stops a reused row from reporting an
            // earlier waybill.
            holder.findTextView(R.id.tv_odd_number).setOnClickListener(null);
        }

        // Only the exact code NORMAL_SIGN gets the first label in colorGreen. Any other value,
        // null included, gets the second label in colorHomeGridRed.
        if ("NORMAL_SIGN".equals(wayBillDetail.getSignType())) {
            holder.setText2(R.id.tv_sign_method, "正常签收");
            holder.findTextView(R.id.tv_sign_method).setTextColor(PMAApplication.appContext.getResources().getColor(R.color.colorGreen));
        } else {
            holder.setText2(R.id.tv_sign_method, "异常签收");
            holder.findTextView(R.id.tv_sign_method).setTextColor(PMAApplication.appContext.getResources().getColor(R.color.colorHomeGridRed));
        }

        // Each amount passes through DecimalUtils.formatDecimal and is inserted into the yuan_num
        // template read from PMAApplication.appContext.
        String arrivePayFormat = String.format(
                PMAApplication.appContext.getResources().getString(R.string.yuan_num),
                DecimalUtils.formatDecimal(wayBillDetail.getArrivePayAmount()));
        holder.setText2(R.id.tv_shipping_fee_num, arrivePayFormat);

        String acceptAmountFormat = String.format(
                PMAApplication.appContext.getResources().getString(R.string.yuan_num),
                DecimalUtils.formatDecimal(wayBillDetail.getProxyReceiveAmount()));
        holder.setText2(R.id.tv_collection, acceptAmountFormat);

        String totalFormat = String.format(
                PMAApplication.appContext.getResources().getString(R.string.yuan_num),
                DecimalUtils.formatDecimal(wayBillDetail.getTotalAmount()));
        holder.setText2(R.id.tv_grand_total, totalFormat);

        // An empty sign time skips the update and leaves tv_signTime as it was. Otherwise the
        // string is formatted by DateUtils.formatMillisStringAsTime.
        if (!TextUtils.isEmpty(wayBillDetail.getSignTime())){
            holder.setText2(R.id.tv_signTime, DateUtils.formatMillisStringAsTime(wayBillDetail.getSignTime()));
        }

    }
}

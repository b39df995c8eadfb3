/*
 * Binds less-than-truckload delivery orders to list rows: waybill code, combined amount,
 * recipient, address, time, piece count, delivery code and vehicle number, plus several badges
 * shown or hidden per order. The amount is the sum of two decimal strings and is coloured by its
 * sign. The badges cover cargo names that mention Mid-Autumn or mooncakes, the identify flag,
 * return-sheet receipt types and night delivery.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.sign.DeryCrgDetailDTO;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;

import java.math.BigDecimal;
import java.util.List;

/**
 * 零担订单列表
 */

public class LtlOrderAdapter extends ItemListAdapter<DeryCrgDetailDTO> {
    /**
     * Used only to resolve colour resources for the amount text.
     */
    private Context context;

    public LtlOrderAdapter(Context context, List<DeryCrgDetailDTO> list, int layout) {
        super(context, list, layout);
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, int itemPosition) {
        DeryCrgDetailDTO deryCrgDetailDTO = items.get(itemPosition);
        //快递单号
        holder.setText2(R.id.tv_ltl_ordernum, deryCrgDetailDTO.getWblCode());
        //总金额
        BigDecimal decimal = new BigDecimal(deryCrgDetailDTO.getAmountStr())
                .add(new BigDecimal(deryCrgDetailDTO.getPaymentAmtStr()));
        // The total is amountStr plus paymentAmtStr as exact decimals, for example "12.50" plus
        // "3.5" gives 16.00; both strings must parse, since the BigDecimal constructor throws
        // NumberFormatException otherwise.
        holder.setText2(R.id.tv_ltl_money, "总金额 :" + decimal.toString());
        // Zero or negative totals use colorGreen and positive ones colorHomeGridRed; compareTo
        // ignores scale, so "0.00" counts as zero.
        if (decimal == null || decimal.compareTo(new BigDecimal(0)) <= 0) {
            holder.findTextView(R.id.tv_ltl_money).setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.findTextView(R.id.tv_ltl_money).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
        }
        //收件人姓名
        holder.setText2(R.id.tv_ltl_name, deryCrgDetailDTO.getRName() + " " + deryCrgDetailDTO.getRPhone());
        //配送地址
        holder.setText2(R.id.tv_ltl_site, deryCrgDetailDTO.getRAddress());
        // The time is formatted with an explicit pattern of date, hours, minutes and seconds.
        holder.setText2(R.id.tv_ltl_time, DateUtils.formatMillisWithPattern((deryCrgDetailDTO.getTime()), "yyyy-MM-dd HH:mm:ss"));
        //件数
        holder.setText2(R.id.tv_ltl_pieces, deryCrgDetailDTO.getLabelCodes().size() + "件");

        //判断是否为月饼
        if (!PmaTextUtils.isEmpty(deryCrgDetailDTO.getCargoName()) && (deryCrgDetailDTO.getCargoName().contains("中秋") || deryCrgDetailDTO.getCargoName().contains("月饼"))) {
            holder.findTextView(R.id.tv_ltl_yuebing).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_ltl_yuebing).setVisibility(View.GONE);
        }
        // The identify flag alone decides whether the tv_ltl_chun badge shows.
        if (deryCrgDetailDTO.getIsIdentify()) {
            holder.findTextView(R.id.tv_ltl_chun).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_ltl_chun).setVisibility(View.GONE);
        }
        //派送单号
        holder.setText2(R.id.tv_ltl_deryCode, "派送单号-" + deryCrgDetailDTO.getDeryCode());

        //车牌号
        holder.setText2(R.id.tv_ltl_carNumber, "车牌号-" + deryCrgDetailDTO.getCarNumber());
        //判断是否是退单
        if (ProductRules.isReturnSheetType(deryCrgDetailDTO.getReceiptType())) {
            // ProductRules decides which receipt types count as return sheets.
            holder.findTextView(R.id.tv_ltl_returnBillType).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_ltl_returnBillType).setVisibility(View.GONE);
        }


        //是否夜派
        if (!PmaTextUtils.isEmpty(deryCrgDetailDTO.getNightDeliver()) && "Y".equals(deryCrgDetailDTO.getNightDeliver())) {
            // Only the exact value "Y" shows the night-delivery badge; an empty or any other value
            // hides it.
            holder.findTextView(R.id.tv_ltl_nightDeliver).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_ltl_nightDeliver).setVisibility(View.GONE);

        }
    }
}

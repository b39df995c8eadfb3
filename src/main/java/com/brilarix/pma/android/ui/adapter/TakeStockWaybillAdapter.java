/*
 * Binds the waybill rows of a stock-take task, showing the shipment number, storage and stock-type
 * tags, scan status, responsible person, cargo type and scan-submit result. Numeric codes pick the
 * labels and colours: scanStatus uses 0, 1 and 2, and scanSubmit uses 0, 1 and 2, with any other
 * scanSubmit value hiding the submit area. Tapping the shipment number passes the row position and
 * the shipment number to an optional listener. Text colours are looked up through the stored
 * context.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class TakeStockWaybillAdapter extends ItemListAdapter<TakeStockWaybillEntity> {
    private Context context;
    
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    public TakeStockWaybillAdapter(Context context, List<TakeStockWaybillEntity> items, int layout,com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, items, layout);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindItem(CommonViewHolder viewHolder, int position) {
        final TakeStockWaybillEntity waybillEntity = items.get(position);
        viewHolder.setText2(R.id.take_waybill_taskcode, waybillEntity.getShipmentNo());
        // The listener gets the shipment number directly, so it does not need to read the list
        // again.
        viewHolder.findTextView(R.id.take_waybill_taskcode).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, waybillEntity.getShipmentNo());
                }
            }
        });
        if (waybillEntity.getAgencyStorage()) {
            viewHolder.findTextView(R.id.take_waybill_zc).setVisibility(View.VISIBLE);
        } else {
            viewHolder.findTextView(R.id.take_waybill_zc).setVisibility(View.INVISIBLE);
        }
        // A non-empty stock type is shown verbatim; an empty one hides the tag but keeps its
        // space.
        if (!PmaTextUtils.isEmpty(waybillEntity.getStockType())) {
            viewHolder.findTextView(R.id.take_waybill_type).setVisibility(View.VISIBLE);
            viewHolder.setText2(R.id.take_waybill_type, waybillEntity.getStockType());
        } else {
            viewHolder.findTextView(R.id.take_waybill_type).setVisibility(View.INVISIBLE);
        }
        // A scanStatus outside 0 to 2 changes neither the visibility nor the text, so the view
        // keeps its previous state.
        if (waybillEntity.getScanStatus() == 1) {
            viewHolder.findTextView(R.id.take_waybill_status).setVisibility(View.VISIBLE);
            // The colour is set in each visible branch because the same view is red for a forced
            // scan and green for a normal scan.
            viewHolder.findTextView(R.id.take_waybill_status).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
            viewHolder.setText2(R.id.take_waybill_status, "强扫");
        } else if (waybillEntity.getScanStatus() == 0) {
            viewHolder.findTextView(R.id.take_waybill_status).setVisibility(View.VISIBLE);
            viewHolder.findTextView(R.id.take_waybill_status).setTextColor(context.getResources().getColor(R.color.colorGreen));
            viewHolder.setText2(R.id.take_waybill_status, "已扫描");
        } else if (waybillEntity.getScanStatus() == 2) {
            viewHolder.findTextView(R.id.take_waybill_status).setVisibility(View.INVISIBLE);
        }
        // A missing name or number shows the label with an empty value rather than the text null.
        viewHolder.setText2(R.id.take_waybill_username, "责任人 : " + (PmaTextUtils.isEmpty(waybillEntity.getResponsibleName()) ? "" : waybillEntity
                .getResponsibleName()));
        viewHolder.setText2(R.id.take_waybill_usercode, "工号 : " + (PmaTextUtils.isEmpty(waybillEntity.getResponsibleNo()) ? "" : waybillEntity
                .getResponsibleNo()));
        // Only LTL and EXP get a cargo label; every other value, including null, hides it with
        // INVISIBLE.
        if ("LTL".equals(waybillEntity.getCargoType())) {
            viewHolder.findTextView(R.id.takestock_waybill_type).setVisibility(View.VISIBLE);
            viewHolder.setText2(R.id.takestock_waybill_type, "零担");
        } else if ("EXP".equals(waybillEntity.getCargoType())) {
            viewHolder.findTextView(R.id.takestock_waybill_type).setVisibility(View.VISIBLE);
            viewHolder.setText2(R.id.takestock_waybill_type, "快递");
        } else {
            viewHolder.findTextView(R.id.takestock_waybill_type).setVisibility(View.INVISIBLE);
        }
        switch (waybillEntity.getScanSubmit()) {
        case 0:
            viewHolder.findLinearLayout(R.id.ll_take_waybill_scan_submit).setVisibility(View.GONE);
            break;
        case 1:
            viewHolder.findLinearLayout(R.id.ll_take_waybill_scan_submit).setVisibility(View.VISIBLE);
            viewHolder.findTextView(R.id.tv_take_waybill_scan_submit).setTextColor(context.getResources().getColor(R.color.colorGreen));
            viewHolder.setText2(R.id.tv_take_waybill_scan_submit, "扫描已提交");
            break;
        case 2:
            viewHolder.findLinearLayout(R.id.ll_take_waybill_scan_submit).setVisibility(View.VISIBLE);
            viewHolder.findTextView(R.id.tv_take_waybill_scan_submit).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
            // The error message is appended as returned, so a null message would appear as the
            // text null through string concatenation.
            viewHolder.setText2(R.id.tv_take_waybill_scan_submit, "提交失败:" + waybillEntity.getScanSubmitErrorMsg());
            break;
        // Unknown codes hide the submit area, the same as 0.
        default:
            viewHolder.findLinearLayout(R.id.ll_take_waybill_scan_submit).setVisibility(View.GONE);
            break;
        }
    }

}

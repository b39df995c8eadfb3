/*
 * Binds each waybill row of the loading scan screen. A row shows the cargo number with a type
 * icon, the scanned status text and colour, weight, volume and a submit-result line. Tapping the
 * number passes only the cargo number string to the shared listener, not the entity.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;

import java.util.List;

/**
 * 装车新任务下的 扫描界面 运单编号列表
 */
public class TruckLoadingNewWaybillAdapter extends ItemListAdapter<TruckLoadingNewWaybillEntity> {
    private Context context;
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    public TruckLoadingNewWaybillAdapter(Context context, List<TruckLoadingNewWaybillEntity> dataSet, int resLayout, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, dataSet, resLayout);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        final TruckLoadingNewWaybillEntity entity = items.get(position);
        // Only the cargo type "EXP" shows the bare cargo number with the express icon. Every other
        // type, null included, appends the serial number with no separator: cargo "A100" with
        // serial "2" shows "A1002".
        if ("EXP".equals(entity.getCargoType())) {
            holder.setText2(R.id.truck_waybill_tv_number, entity.getCargoNo());
            holder.setImageResource2(R.id.truck_waybill_iv_label, R.mipmap.scanning_express);
        } else {
            holder.setText2(R.id.truck_waybill_tv_number, entity.getCargoNo() + entity.getSerialNo());
            holder.setImageResource2(R.id.truck_waybill_iv_label, R.mipmap.scanning_lingdan);
        }
        // The click reports the cargo number of the entity bound here, without the serial suffix
        // shown in the text.
        holder.findTextView(R.id.truck_waybill_tv_number).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if (listener != null) {
                    listener.onItemClick(view, position, entity.getCargoNo());
                }
            }
        });
        // Text and colour are set together in both branches, so a recycled row never keeps the
        // other state's colour.
        if (entity.getIsScaned()) {
            holder.setText2(R.id.truck_waybill_tv_status, context.getResources().getString(R.string.scan_yes));
            holder.setTextColor2(R.id.truck_waybill_tv_status, context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.setText2(R.id.truck_waybill_tv_status, context.getResources().getString(R.string.scan_no_));
            holder.setTextColor2(R.id.truck_waybill_tv_status, context.getResources().getColor(R.color.colorEdtHit));
        }
        // INVISIBLE rather than GONE keeps the tag's space, so the row layout does not shift
        // between scan types.
        if (entity.getScanedType()) {
            holder.findTextView(R.id.truck_waybill_tv_scanedType).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.truck_waybill_tv_scanedType).setVisibility(View.INVISIBLE);
        }
        holder.setText2(R.id.truck_waybill_tv_weight, "重量" + entity.getCargoWeight() + "KG");
        holder.setText2(R.id.truck_waybill_tv_volume, "体积" + entity.getCargoVolume() + "m³");
        // Submit result: 0 and any unlisted code hide the line. 1 shows a green success message. 2
        // shows a red failure with the entity's error message appended after the colon.
        switch (entity.getScanSubmit()) {
            case 0:
                holder.findLinearLayout(R.id.truck_waybill_ll_error).setVisibility(View.GONE);
                break;
            case 1:
                holder.findLinearLayout(R.id.truck_waybill_ll_error).setVisibility(View.VISIBLE);
                holder.findTextView(R.id.truck_waybill_tv_error).setTextColor(context.getResources().getColor(R.color.colorGreen));
                holder.setText2(R.id.truck_waybill_tv_error, "扫描已提交");
                break;
            case 2:
                holder.findLinearLayout(R.id.truck_waybill_ll_error).setVisibility(View.VISIBLE);
                holder.findTextView(R.id.truck_waybill_tv_error).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
                holder.setText2(R.id.truck_waybill_tv_error, "提交失败:" + entity.getScanSubmitErrorMsg());
                break;
            default:
                holder.findLinearLayout(R.id.truck_waybill_ll_error).setVisibility(View.GONE);
                break;
        }
        // The identify flag alone controls this tag, and GONE removes its space from the row.
        if (entity.getIsIdentify()) {
            holder.findTextView(R.id.truck_waybill_tv_chun).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.truck_waybill_tv_chun).setVisibility(View.GONE);
        }
    }
}

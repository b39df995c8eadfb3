/*
 * Binds each waybill row of the unloading scan screen. A row shows the shipment number, a type
 * icon, a three-way scan status, weight, volume, a submit-result line, an arrival-type tag and a
 * fresh tag. Tapping the number hands the listener the shipment number string, not the entity. The
 * status, submit, arrival-type and fresh views are set in every branch, so a recycled row reflects
 * only the current entity.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

/**
 * 拆卸车新任务下的 扫描界面 运单编号列表
 */
public class UnloadNewWaybillAdapter extends ItemListAdapter<UnloadNewWaybillEntity> {
    private Context context;
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    public UnloadNewWaybillAdapter(Context context, List<UnloadNewWaybillEntity> dataSet, int resLayout, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, dataSet, resLayout);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        final UnloadNewWaybillEntity entity = items.get(position);
        // The click reports the shipment number of the entity captured at bind time.
        holder.setText2(R.id.unload_waybill_tv_number, entity.getShipmentNo());
        holder.findTextView(R.id.unload_waybill_tv_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if (listener != null) {
                    listener.onItemClick(view, position, entity.getShipmentNo());
                }
            }
        });
        // Only "EXP" gets the express icon; any other value, including null, gets the other icon.
        if ("EXP".equals(entity.getCargoType())) {
            holder.setImageResource2(R.id.unload_waybill_iv_label, R.mipmap.scanning_express);
        } else {
            holder.setImageResource2(R.id.unload_waybill_iv_label, R.mipmap.scanning_lingdan);
        }
        // The scanned-type flag takes precedence over the scanned flag. A row with both true shows
        // the particulars_scan_strong text in red rather than the scanned text in green.
        if (entity.getScanedType()) {
            holder.setText2(R.id.unload_waybill_tv_status, context.getResources().getString(R.string.particulars_scan_strong));
            holder.setTextColor2(R.id.unload_waybill_tv_status, context.getResources().getColor(R.color.colorHomeGridRed));
        } else if (entity.getBeScaned()) {
            holder.setText2(R.id.unload_waybill_tv_status, context.getResources().getString(R.string.scan_yes));
            holder.setTextColor2(R.id.unload_waybill_tv_status, context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.setText2(R.id.unload_waybill_tv_status, context.getResources().getString(R.string.scan_no_));
            holder.setTextColor2(R.id.unload_waybill_tv_status, context.getResources().getColor(R.color.colorEdtHit));
        }
        holder.setText2(R.id.unload_waybill_tv_weight, "重量" + entity.getWeight() + "KG");
        holder.setText2(R.id.unload_waybill_tv_volumn, "体积" + entity.getVolumn() + "m³");

        // 0 and unlisted codes hide the line. 1 shows green success text. 2 shows red failure text
        // with the entity's error message appended.
        switch (entity.getScanSubmit()) {
            case 0:
                holder.findLinearLayout(R.id.unload_waybill_ll_scansubmit_error).setVisibility(View.GONE);
                break;
            case 1:
                holder.findLinearLayout(R.id.unload_waybill_ll_scansubmit_error).setVisibility(View.VISIBLE);
                holder.findTextView(R.id.unload_waybill_tv_scansubmit_error).setTextColor(context.getResources().getColor(R.color.colorGreen));
                holder.setText2(R.id.unload_waybill_tv_scansubmit_error, "扫描已提交");
                break;
            case 2:
                holder.findLinearLayout(R.id.unload_waybill_ll_scansubmit_error).setVisibility(View.VISIBLE);
                holder.findTextView(R.id.unload_waybill_tv_scansubmit_error).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
                holder.setText2(R.id.unload_waybill_tv_scansubmit_error, "提交失败:" + entity.getScanSubmitErrorMsg());
                break;
            default:
                holder.findLinearLayout(R.id.unload_waybill_ll_scansubmit_error).setVisibility(View.GONE);
                break;
        }

        // Either a code or its one-character label is accepted: "QUE" or "确" shows 确, "CI" or "次"
        // shows 次, and "CAI" or "菜" shows 菜. An empty value or any other value hides the tag, so
        // "CI" displays 次 while "XYZ" is hidden.
        if (PmaTextUtils.isEmpty((CharSequence) entity.getNextDayProperty())) {
            holder.findTextView(R.id.unload_waybill_tv_arriveType).setVisibility(View.GONE);
        } else {
            holder.findTextView(R.id.unload_waybill_tv_arriveType).setVisibility(View.VISIBLE);
            if ("QUE".equals(entity.getNextDayProperty()) || "确".equals(entity.getNextDayProperty())) {
                holder.setText2(R.id.unload_waybill_tv_arriveType, "确");
            } else if ("CI".equals(entity.getNextDayProperty()) || "次".equals(entity.getNextDayProperty())) {
                holder.setText2(R.id.unload_waybill_tv_arriveType, "次");
            } else if ("CAI".equals(entity.getNextDayProperty()) || "菜".equals(entity.getNextDayProperty())) {
                holder.setText2(R.id.unload_waybill_tv_arriveType, "菜");
            } else {
                holder.findTextView(R.id.unload_waybill_tv_arriveType).setVisibility(View.GONE);
            }

        }

        // Only the exact value "Y" shows the fresh tag; lowercase, null or anything else hides it.
        if (!PmaTextUtils.isEmpty((CharSequence) entity.getIsFresh()) && "Y".equals(entity.getIsFresh())) {
            holder.findTextView(R.id.unload_waybill_tv_isFresh).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.unload_waybill_tv_isFresh).setVisibility(View.GONE);
        }
    }
}

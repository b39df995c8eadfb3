/*
 * Binds each row of the unloading scan-details list. It uses the same waybill entity as the scan
 * screen but shows fewer fields: shipment number, scan status, submit result and arrival-type tag.
 * Tapping the number hands the listener the shipment number string, not the entity. Unlike the
 * scan-screen rows, a submit code of 0 makes the result line INVISIBLE, so it keeps its space.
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
 * 拆卸车新任务下的 扫描界面 运单编号 扫描详情列表
 */
public class UnloadNewWaybillDetailsAdapter extends ItemListAdapter<UnloadNewWaybillEntity> {

    private Context context;
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    public UnloadNewWaybillDetailsAdapter(Context context, List<UnloadNewWaybillEntity> dataSet, int resLayout, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, dataSet, resLayout);
        this.context = context;
        this.listener = listener;
    }


    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {

        final UnloadNewWaybillEntity entity = items.get(position);
        // The number is both displayed and sent on click from the entity captured here, so the
        // click matches the text shown.
        holder.setText2(R.id.unload_waybill_details_tv_number, entity.getShipmentNo());
        holder.findTextView(R.id.unload_waybill_details_tv_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if (listener != null) {
                    listener.onItemClick(view, position, entity.getShipmentNo());
                }
            }
        });

        // The scanned-type flag wins over the scanned flag. A row with both true shows the
        // particulars_scan_strong text in red.
        if (entity.getScanedType()) {
            holder.setText2(R.id.unload_waybill_details_tv_status, context.getResources().getString(R.string.particulars_scan_strong));
            holder.setTextColor2(R.id.unload_waybill_details_tv_status, context.getResources().getColor(R.color.colorHomeGridRed));
        } else if (entity.getBeScaned()) {
            holder.setText2(R.id.unload_waybill_details_tv_status, context.getResources().getString(R.string.scan_yes));
            holder.setTextColor2(R.id.unload_waybill_details_tv_status, context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.setText2(R.id.unload_waybill_details_tv_status, context.getResources().getString(R.string.scan_no_));
            holder.setTextColor2(R.id.unload_waybill_details_tv_status, context.getResources().getColor(R.color.colorEdtHit));
        }

        // Code 0 hides the line but keeps its height. 1 shows green success text. 2 shows red
        // failure text followed by the entity's error message.
        switch (entity.getScanSubmit()) {
            case 0:
                holder.findLinearLayout(R.id.unload_waybill_details_ll_scansubmit_error).setVisibility(View.INVISIBLE);
                break;
            case 1:
                holder.findLinearLayout(R.id.unload_waybill_details_ll_scansubmit_error).setVisibility(View.VISIBLE);
                holder.findTextView(R.id.unload_waybill_details_tv_scansubmit_error).setTextColor(context.getResources().getColor(R.color.colorGreen));
                holder.setText2(R.id.unload_waybill_details_tv_scansubmit_error, "扫描已提交");
                break;
            case 2:
                holder.findLinearLayout(R.id.unload_waybill_details_ll_scansubmit_error).setVisibility(View.VISIBLE);
                holder.findTextView(R.id.unload_waybill_details_tv_scansubmit_error).setTextColor(context.getResources().getColor(R.color.colorHomeGridRed));
                holder.setText2(R.id.unload_waybill_details_tv_scansubmit_error, "提交失败:" + entity.getScanSubmitErrorMsg());
                break;
            default:
                holder.findLinearLayout(R.id.unload_waybill_details_ll_scansubmit_error).setVisibility(View.VISIBLE);
                break;
        }

        // Mapping matches the scan screen: "QUE"/"确" shows 确, "CI"/"次" shows 次, and "CAI"/"菜"
        // shows 菜. Empty or unrecognised values, such as "XYZ", hide the tag and remove its space.
        if (PmaTextUtils.isEmpty((CharSequence) entity.getNextDayProperty())) {
            holder.findTextView(R.id.unload_waybill_details_tv_arriveType).setVisibility(View.GONE);
        } else {
            holder.findTextView(R.id.unload_waybill_details_tv_arriveType).setVisibility(View.VISIBLE);
            if ("QUE".equals(entity.getNextDayProperty()) || "确".equals(entity.getNextDayProperty())) {
                holder.setText2(R.id.unload_waybill_details_tv_arriveType, "确");
            } else if ("CI".equals(entity.getNextDayProperty()) || "次".equals(entity.getNextDayProperty())) {
                holder.setText2(R.id.unload_waybill_details_tv_arriveType, "次");
            } else if ("CAI".equals(entity.getNextDayProperty()) || "菜".equals(entity.getNextDayProperty())) {
                holder.setText2(R.id.unload_waybill_details_tv_arriveType, "菜");
            } else {
                holder.findTextView(R.id.unload_waybill_details_tv_arriveType).setVisibility(View.GONE);
            }

        }
    }
}

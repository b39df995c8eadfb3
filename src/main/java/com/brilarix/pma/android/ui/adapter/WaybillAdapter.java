/*
 * Binds InstantNotificationEntity items as waybill rows. Each row shows the number, the scan time
 * formatted by DateUtils.formatTimeAgo, and an error message in red when the item is flagged.
 * Tapping either the number or the delete icon calls the same listener with the view, the position
 * and the waybill number, so the receiver tells the two actions apart by the view it gets.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.InstantNotificationEntity;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * 运单
 */
public class WaybillAdapter extends ItemListAdapter<InstantNotificationEntity> {
    /**
     * Given at construction and may be null, in which case taps are ignored.
     */
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;
    /**
     * Used only to look up the error colour.
     */
    private Context context;
    public WaybillAdapter(Context context , List<InstantNotificationEntity> list , int itemLayoutId,  com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, list, itemLayoutId);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder ,final int position) {
        final InstantNotificationEntity obj = items.get(position);



        holder.setText2(R.id.waybill_tv_waybillNo,obj.getWaybillNo());

        // Listeners are attached on every bind, so each one captures the item and position of the
        // row as it is now bound.
        holder.findTextView(R.id.waybill_tv_waybillNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if(listener != null){
                    listener.onItemClick(v, position, obj.getWaybillNo());
                }
            }
        });
        holder.findImageView(R.id.waybill_delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if(listener != null){
                    listener.onItemClick(v, position, obj.getWaybillNo());
                }
            }
        });

        // getWaybillScanTime is read as milliseconds since the epoch, which is what new Date(long)
        // expects.
        holder.setText2(R.id.tv_waybill_scanstatus, "扫描时间 :" + DateUtils.formatTimeAgo(new Date(obj.getWaybillScanTime())));

        // Only an errTag of exactly Y shows the message. Any other value, null included, clears
        // the status text.
        if("Y".equals(obj.getErrTag())){
            holder.setText2(R.id.way_item_status,obj.getErrMsg());
            holder.setTextColor2(R.id.way_item_status,context.getResources().getColor(R.color.colorHomeGridRed));

        }else{
            holder.setText2(R.id.way_item_status,"");
        }
    }

}

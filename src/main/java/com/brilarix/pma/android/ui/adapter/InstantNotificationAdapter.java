/*
 * Binds InstantNotificationBncMsg items into list rows showing the waybill number, the content,
 * the sending organisation, the creation time formatted by DateUtils.formatTimeAgo, an importance
 * marker and an accept-status label. When showSelect is true, each row shows a selection icon, and
 * tapping the selection area flips the item's isPmaSelected flag and then redraws all rows.
 * Tapping the waybill number passes the view, the position and the number to the optional
 * listener.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.InstantNotificationBncMsg;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class InstantNotificationAdapter extends ItemListAdapter<InstantNotificationBncMsg>{
    /**
     * Fixed at construction. When it is false, the selection icon is gone and taps on the
     * selection area change nothing.
     */
    private boolean showSelect;
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;
    public InstantNotificationAdapter(Context context, List<InstantNotificationBncMsg> list, int itemLayoutId, boolean showSelect,
                                      com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, list, itemLayoutId);
        this.showSelect = showSelect;
        this.listener = listener;
    }

    @Override
    public void onBindItem(CommonViewHolder holder , final int position) {
        final InstantNotificationBncMsg obj = items.get(position);
        holder.setText2(R.id.tv_in_waybillno,obj.getWaybillNo());
        holder.setText2(R.id.tv_in_con, obj.getContext());
        holder.setText2(R.id.tv_in_sendOrgName,"起草部门 :"+obj.getSendOrgName());
        holder.setText2(R.id.tv_in_time, DateUtils.formatTimeAgo(obj.getCreateTime()));

        // The marker is shown only for an isImportant value of exactly "Y". INVISIBLE keeps its
        // space in the row.
        if(!PmaTextUtils.isEmpty(obj.getIsImportant())&&"Y".equals(obj.getIsImportant())){
            holder.findTextView(R.id.tv_in_isImportant).setVisibility(View.VISIBLE);
        }else{
            holder.findTextView(R.id.tv_in_isImportant).setVisibility(View.INVISIBLE);;
        }

        // An empty status hides the label. Otherwise Y, N and G map to the labels for agreed,
        // refused and not yet handled, and any other value leaves the label visible but blank.
        if(PmaTextUtils.isEmpty(obj.getAcceptStatus())){
            holder.findTextView(R.id.tv_in_acceptStatus).setVisibility(View.INVISIBLE);
        }else{
            holder.findTextView(R.id.tv_in_acceptStatus).setVisibility(View.VISIBLE);
            if("Y".equals(obj.getAcceptStatus())){

                holder.setText2(R.id.tv_in_acceptStatus,"同意");
            }else if("N".equals(obj.getAcceptStatus())) {
                holder.setText2(R.id.tv_in_acceptStatus, "拒绝");
            }else if("G".equals(obj.getAcceptStatus())) {
                holder.setText2(R.id.tv_in_acceptStatus, "未处理");
            }else {
                holder.setText2(R.id.tv_in_acceptStatus, "");
            }
        }

        if(!showSelect){
            holder.findImageView(R.id.iv_in_select).setVisibility(View.GONE);
        }else{
            holder.findImageView(R.id.iv_in_select).setVisibility(View.VISIBLE);
            holder.findImageView(R.id.iv_in_select).setImageResource(obj.isPmaSelected()? R.mipmap.selected :R.mipmap.unchecked);
        }

        // Listeners are set again on each bind, so they capture this row's current item and
        // position.
        holder.findLinearLayout(R.id.ll_in_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if(showSelect){
                    // Toggles the model flag rather than the icon. notifyDataSetChanged rebinds
                    // the row, and the bind picks the selected or unchecked image from the flag.
                    obj.setPmaSelected(!obj.isPmaSelected());
                    notifyDataSetChanged();
                }
            }
        });
        holder.findTextView(R.id.tv_in_waybillno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if(listener != null){
                    listener.onItemClick(v,position,obj.getWaybillNo());
                }
            }
        });

    }


}

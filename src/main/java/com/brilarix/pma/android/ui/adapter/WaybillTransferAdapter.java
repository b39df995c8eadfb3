/*
 * Binds waybill transfer beans into rows with a scan-status line and a submit-status line. A row
 * can be deleted from both the local WaybillTransferStore and the in-memory list. The submit line
 * depends on submitType. "Y" shows the submittable label with an optional hint. "N" shows the
 * exception message unless a hint exists. "S" clears the line. After each delete tap the adapter
 * checks for an empty list and calls the OnEmptyListener, which is registered through
 * setOnItemClickListener.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.WaybillTransferBean;
import com.brilarix.pma.android.greendao.dao.WaybillTransferStore;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.WaybillExceptionMessages;

import java.util.List;

public class WaybillTransferAdapter extends ItemListAdapter<WaybillTransferBean> {

    private Context context;
    /**
     * Built from the adapter's context in the constructor and used only to delete the stored
     * record for a tapped row.
     */
    private WaybillTransferStore dao;
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;
    private OnEmptyListener emptyListener;

    public WaybillTransferAdapter(Context context, List<WaybillTransferBean> items, int layout, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, items, layout);
        this.context = context;
        this.dao = new WaybillTransferStore(context);
        this.listener = listener;
    }

    @Override
    public void onBindItem(CommonViewHolder viewHolder, final int position) {
        final WaybillTransferBean bean = items.get(position);
        viewHolder.setText2(R.id.waybill_tv_waybillNo, bean.getWaybillNo());
        viewHolder.findTextView(R.id.waybill_tv_waybillNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if(listener!=null){
                    listener.onItemClick(v, position, bean.getWaybillNo());
                }
            }
        });
        // Scan status values other than "N" and "Y" leave the line's text and colour unchanged.
        if("N".equals(bean.getScanStatus())){
            viewHolder.setText2(R.id.tv_waybill_scanstatus,"扫描状态 :未扫描");
            viewHolder.setTextColor2(R.id.tv_waybill_scanstatus,context.getResources().getColor(R.color.colorGolden));
        }else if("Y".equals(bean.getScanStatus())){
            viewHolder.setText2(R.id.tv_waybill_scanstatus,"扫描状态 :已扫描");
            viewHolder.setTextColor2(R.id.tv_waybill_scanstatus,context.getResources().getColor(R.color.colorGreen));
        }
        if ("Y".equals(bean.getSubmitType())) {
            // An empty hint gives the plain submittable label; otherwise the hint follows it after
            // a dash.
            String hint = WaybillExceptionMessages.getExceptionHint(bean.getExceptionType());
            if(PmaTextUtils.isEmpty(hint)){
                viewHolder.setText2(R.id.way_item_status, "可提交");
            }else{
                viewHolder.setText2(R.id.way_item_status, "可提交-" + hint);
            }
            viewHolder.setTextColor2(R.id.way_item_status, context.getResources().getColor(R.color.colorGreen));
        } else if ("N".equals(bean.getSubmitType())) {
            String msg = WaybillExceptionMessages.getExceptionMessage(bean.getExceptionType());
            // With no mapped message, the raw exception type code itself is shown in red.
            if (PmaTextUtils.isEmpty(msg)) {
                viewHolder.setText2(R.id.way_item_status, bean.getExceptionType());
                viewHolder.setTextColor2(R.id.way_item_status, context.getResources().getColor(R.color.colorHomeGridRed));
            } else {
                // Even for a non-submittable bean, a non-empty hint wins and marks the row
                // submittable in green.
                String hint = WaybillExceptionMessages.getExceptionHint(bean.getExceptionType());
                if(!PmaTextUtils.isEmpty(hint)){
                    viewHolder.setText2(R.id.way_item_status, "可提交-" + hint);
                    viewHolder.setTextColor2(R.id.way_item_status, context.getResources().getColor(R.color.colorGreen));
                }else{
                    viewHolder.setText2(R.id.way_item_status, msg);
                    viewHolder.setTextColor2(R.id.way_item_status, context.getResources().getColor(R.color.colorHomeGridRed));
                }
            }
        } else if ("S".equals(bean.getSubmitType())) {
            viewHolder.setText2(R.id.way_item_status, "");
        }
        viewHolder.findImageView(R.id.waybill_delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                // The row is removed from the list only when the store reports a successful
                // delete, so a failed delete keeps it on screen.
                if (dao.deleteWaybillTransfer(bean.getDeliverNO(), bean.getUserCodeSign(), bean.getWaybillNo())) {
                    items.remove(position);
                    notifyDataSetChanged();
                }
                // This can only be true after the last row is removed; onEmpty is skipped when no
                // empty listener has been registered.
                if(items.size()==0&&emptyListener!=null){
                    emptyListener.onEmpty();
                }
            }
        });
    }
    public void setOnItemClickListener(OnEmptyListener emptyListener) {
        this.emptyListener = emptyListener;
    }
    /**
     * Lets the screen react when deleting rows leaves the list with nothing in it.
     */
    public interface OnEmptyListener{
        void onEmpty();
    }

}

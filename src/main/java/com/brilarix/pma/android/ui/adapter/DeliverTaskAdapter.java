/*
 * Binds each delivery task entity to one list row, showing its bill number, user code, vehicle
 * number, weight, volume, a scanned/planned count and a relative creation time. Each row has a
 * scan button and a submit button, and both send the clicked view, the row position and the entity
 * to the same listener. The listener must therefore tell the two buttons apart by the clicked
 * view's id.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.DataBaseEntity.DeryDeliverTaskEntity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.Date;
import java.util.List;

public class DeliverTaskAdapter extends ItemListAdapter<DeryDeliverTaskEntity> {
    /**
     * Callback shared by the scan and submit buttons. It may be null, and then a click only runs
     * the tracking call.
     */
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    public DeliverTaskAdapter(Context context, List<DeryDeliverTaskEntity> list, int layoutId,
                              com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, list, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindItem(final CommonViewHolder commonViewHolder, final int position) {
        // items is the list held by ItemListAdapter, so position must be a valid index into it.
        final DeryDeliverTaskEntity entriesBean = items.get(position);
        commonViewHolder.setText2(R.id.tv_dery_task_taskCode, entriesBean.getDeliverbillNo());
        commonViewHolder.setText2(R.id.tv_dery_task_job_number, entriesBean.getPmaUserCode());
        commonViewHolder.setText2(R.id.tv_dery_task_platenumber, entriesBean.getVehicleNo());
        // An empty weight shows a bare "0" with no unit. Otherwise the unit is appended, so "12.5"
        // becomes "12.5KG". Volume below follows the same rule with "m3".
        commonViewHolder.setText2(R.id.tv_dery_task_weight, PmaTextUtils.isEmpty((CharSequence) entriesBean.getPmaWeightTotal()) ? "0" : (entriesBean.getPmaWeightTotal() + "KG"));
        commonViewHolder.setText2(R.id.tv_dery_task_volume, PmaTextUtils.isEmpty((CharSequence) entriesBean.getPmaVolumeTotal()) ? "0" : (entriesBean.getPmaVolumeTotal() + "m3"));
        // Shows the scanned count over the planned count, so 3 of 5 pieces scanned reads "3/5".
        commonViewHolder.setText2(R.id.tv_dery_task_goodsQty, entriesBean.getPmaGoodsScanedQty() + "/" + entriesBean.getPmaGoodsQty());//扫描件数/计划件数
        // The Date constructor treats getCurrentTime as epoch milliseconds, and formatTimeAgo
        // turns it into relative text after the creation-time label.
        commonViewHolder.setText2(R.id.tv_dery_task_time,"创建时间 : " + DateUtils.formatTimeAgo(new Date(entriesBean.getCurrentTime())));
        // position and entriesBean are captured per bind. A recycled row gets new listeners on
        // each bind, so a click reports the item currently shown.
        commonViewHolder.findTextView(R.id.tv_dery_task_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking call runs first, even when no listener is set.
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, entriesBean);
                }
            }
        });

        commonViewHolder.findTextView(R.id.tv_dery_task_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position, entriesBean);
                }
            }
        });
    }
}

/*
 * Binds stock-take task entities into rows, mapping coded fields to fixed labels and colours: the
 * goods area type, the task type and the status. A "DOING" status is split further by whether
 * anything has been scanned yet. The unscanned count is totalNum minus scanTotalNum, falling back
 * to totalStock when totalNum is zero. The creation time is shown through DateUtils.formatTimeAgo.
 * The context is kept only to look up colour resources.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockTaskEntity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.Date;
import java.util.List;

public class TakeStockTaskAdapter extends ItemListAdapter<TakeStockTaskEntity> {
    private Context context;

    public TakeStockTaskAdapter(Context context, List<TakeStockTaskEntity> items, int layout) {
        super(context, items, layout);
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder viewHolder, int position) {
        TakeStockTaskEntity taskEntity = items.get(position);
        // An empty or unrecognised area type hides the label with INVISIBLE, which keeps its space
        // so the row layout does not shift.
        if (!PmaTextUtils.isEmpty(taskEntity.getGoodAreaType())) {
            viewHolder.findTextView(R.id.takestock_type).setVisibility(View.VISIBLE);
            if ("LTL".equals(taskEntity.getGoodAreaType())) {
                viewHolder.setText2(R.id.takestock_type, "零担");
            } else if ("LE".equals(taskEntity.getGoodAreaType())) {
                viewHolder.setText2(R.id.takestock_type, "混合");
            } else if ("EXP".equals(taskEntity.getGoodAreaType())) {
                viewHolder.setText2(R.id.takestock_type, "快递");
            } else {
                viewHolder.findTextView(R.id.takestock_type).setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.findTextView(R.id.takestock_type).setVisibility(View.INVISIBLE);
        }
        // A task type other than NORMAL or DIFFERENCE sets neither the count nor the type view, so
        // they keep whatever text they already held.
        if ("NORMAL".equals(taskEntity.getTaskType())) {
            viewHolder.setText2(R.id.takestock_total_count, "库存件数 : " + taskEntity.getTotalStock());
            viewHolder.setText2(R.id.takestock_taskType, "正常");
            viewHolder.setTextColor2(R.id.takestock_taskType, context.getResources().getColor(R.color.colorGreen));
        } else if ("DIFFERENCE".equals(taskEntity.getTaskType())) {
            viewHolder.setText2(R.id.takestock_total_count, "差异件数 : " + taskEntity.getDifferQty());
            viewHolder.setText2(R.id.takestock_taskType, "差异");
            viewHolder.setTextColor2(R.id.takestock_taskType, context.getResources().getColor(R.color.colorHomeGridRed));
        }
        viewHolder.setText2(R.id.takestock_taskcode, taskEntity.getTaskNo());
        if ("DONE".equals(taskEntity.getStatus())) {
            viewHolder.setText2(R.id.takestock_status, "已完成");
            viewHolder.setTextColor2(R.id.takestock_status, context.getResources().getColor(R.color.colorGreen));
        } else if ("DOING".equals(taskEntity.getStatus())) {
            // A DOING task with zero scans gets the created label in red; once at least one scan
            // exists it gets the in-progress label in gold.
            if (taskEntity.getScanTotalNum() == 0) {
                viewHolder.setText2(R.id.takestock_status, "已创建");
                viewHolder.setTextColor2(R.id.takestock_status, context.getResources().getColor(R.color.colorHomeGridRed));
            } else {
                viewHolder.setText2(R.id.takestock_status, "清查中");
                viewHolder.setTextColor2(R.id.takestock_status, context.getResources().getColor(R.color.colorGolden));
            }
        } else if ("CANCEL".equals(taskEntity.getStatus())) {
            viewHolder.setText2(R.id.takestock_status, "已取消");
            viewHolder.setTextColor2(R.id.takestock_status, context.getResources().getColor(R.color.colorEdtHit));
        }
        // Example: totalNum 50 and scanTotalNum 12 shows 38. With totalNum 0 it shows totalStock,
        // whatever scanTotalNum is.
        viewHolder.setText2(R.id.takestock_noscan_total_count, "未扫件数 : "
                + (taskEntity.getTotalNum() == 0 ? taskEntity.getTotalStock() : (taskEntity.getTotalNum() - taskEntity.getScanTotalNum())));
        viewHolder.setText2(R.id.takestock_user, taskEntity.getCreateUserName());
        // The create time is passed to new Date, which reads it as milliseconds since the epoch.
        viewHolder.setText2(R.id.takestock_time, "创建时间 : " + DateUtils.formatTimeAgo(new Date(taskEntity.getCreateTime())));
    }

}

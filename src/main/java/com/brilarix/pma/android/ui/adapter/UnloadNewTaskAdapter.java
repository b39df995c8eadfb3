/*
 * Binds each unloading task to a list row. A row shows the task number, status, vehicle number,
 * operator and a scanned/total piece count, along with the start, scan, submit, details and
 * clerk-update controls. The status string picks which control group is visible. The scanned count
 * only recolours the submit text and does not disable it. All five click targets forward the
 * position and the entity at that position to one shared listener, so the caller distinguishes
 * actions by view id.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

/**
 * 拆卸车新任务下的 新任务列表
 */
public class UnloadNewTaskAdapter extends ItemListAdapter<UnloadNewTaskEntity> {

    private Context context;
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    public UnloadNewTaskAdapter(Context context, List<UnloadNewTaskEntity> dataSet, int resLayout, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, dataSet, resLayout);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {

        final UnloadNewTaskEntity entity = items.get(position);
        // 任务编号
        holder.setText2(R.id.tv_unloadNew_taskCode, PmaTextUtils.isEmpty((CharSequence) entity.getTaskNo()) ? "" : entity.getTaskNo());

        // UNASSIGNED shows the start group and hides both the in-progress group and the
        // clerk-update control. DOING reverses that and labels the row as in progress.
        if ("UNASSIGNED".equals(entity.getStatus())) {
            holder.setText2(R.id.tv_unloadNew_status,"未开始");
            holder.findLinearLayout(R.id.ll_unloadNew_newStart).setVisibility(View.VISIBLE);
            holder.findLinearLayout(R.id.ll_unloadNew_underway).setVisibility(View.GONE);
            holder.findLinearLayout(R.id.update_unloadNew_tallyClerk).setVisibility(View.GONE);
        }else if ("DOING".equals(entity.getStatus())) {
            holder.findLinearLayout(R.id.update_unloadNew_tallyClerk).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_unloadNew_status,"进行中");
            holder.findLinearLayout(R.id.ll_unloadNew_newStart).setVisibility(View.GONE);
            holder.findLinearLayout(R.id.ll_unloadNew_underway).setVisibility(View.VISIBLE);
        }

        //车牌号或者RR号
        if(!PmaTextUtils.isEmpty((CharSequence) entity.getVehicleNo())) {
            holder.findTextView(R.id.tv_unloadNew_truckCodeOrRR).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_unloadNew_truckCodeOrRR, entity.getVehicleNo());
        }else{
            holder.findTextView(R.id.tv_unloadNew_truckCodeOrRR).setVisibility(View.INVISIBLE);
        }
        //操作人
        holder.setText2(R.id.tv_unloadNew_operator, entity.getUserCodeSign());
        //已扫件/总共件数
        holder.setText2(R.id.tv_unloadNew_scan_piece, (entity.getLtlScanedCount() + entity.getExpScanedCount())+ "/" + (entity.getLtlTotalCount() + entity.getExpTotalCount())+ "件");

        // Only the colour signals an empty task, grey at a scanned total of 0 and green otherwise.
        // The submit click listener below is attached in both cases.
        if ((entity.getLtlScanedCount() + entity.getExpScanedCount()) == 0L) {
            holder.findTextView(R.id.tv_unloadNew_submit).setTextColor(context.getResources().getColor(R.color.colorGrey));
        }else{
            holder.findTextView(R.id.tv_unloadNew_submit).setTextColor(context.getResources().getColor(R.color.colorGreen));
        }

        // Listeners are set on every bind, replacing those attached for the row's previous entity.
        holder.findLinearLayout(R.id.ll_unloadNew_newStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if (listener != null) {
                    listener.onItemClick(view, position, items.get(position));
                }
            }
        });
        holder.findTextView(R.id.tv_unloadNew_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if (listener != null) {
                    listener.onItemClick(view, position, items.get(position));
                }
            }
        });

        holder.findTextView(R.id.tv_unloadNew_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if (listener != null) {
                    listener.onItemClick(view, position, items.get(position));
                }
            }
        });
        holder.findLinearLayout(R.id.ll_unloadNew_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if (listener != null) {
                    listener.onItemClick(view, position, items.get(position));
                }
            }
        });

        holder.findLinearLayout(R.id.update_unloadNew_tallyClerk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if (listener != null) {
                    listener.onItemClick(view, position, items.get(position));
                }
            }
        });
    }
}

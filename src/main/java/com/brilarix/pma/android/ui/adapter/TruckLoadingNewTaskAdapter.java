/*
 * Binds each truck-loading task to a list row. A row shows the task number, the destination, a
 * scanned/total piece count and a set of action buttons whose visibility depends on the task's
 * type, submit flag and counts. Every clickable view in a row reports to the same listener with
 * the row's position and the entity at that position, so the caller tells actions apart by the
 * clicked view's id. The type value decides whether the vehicle/operator block or the package tag
 * is shown. The submit flag and the scanned count choose among the scan, done, seal, submit and
 * delete controls.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;

import java.util.List;

/**
 * 装车新任务下的 新任务列表
 */
public class TruckLoadingNewTaskAdapter extends ItemListAdapter<TruckLoadingNewTaskEntity> {
    private Context context;
    /**
     * Shared by every row; when it is null, all row clicks do nothing.
     */
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    public TruckLoadingNewTaskAdapter(Context context, List<TruckLoadingNewTaskEntity> dataSet, int resLayout, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, dataSet, resLayout);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        // Both this lookup and the click handlers read items by the same position, so rows and
        // clicks follow the order of the adapter's list.
        TruckLoadingNewTaskEntity entity = items.get(position);
        // The handler fetches the entity again at click time rather than capturing this one, so it
        // reports whatever item sits at this position when tapped.
        holder.findTextView(R.id.tv_truckNew_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if (listener != null) {
                    listener.onItemClick(view, position, items.get(position));
                }
            }
        });
        //提交
        holder.findTextView(R.id.tv_truckNew_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if (listener != null) {
                    listener.onItemClick(view, position, items.get(position));
                }
            }
        });
        //删除
        holder.findTextView(R.id.tv_truckNew_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if (listener != null) {
                    listener.onItemClick(view, position, items.get(position));
                }
            }
        });
        //封签
        holder.findTextView(R.id.tv_truckNew_packaging).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if (listener != null) {
                    listener.onItemClick(view, position, items.get(position));
                }
            }
        });
        holder.findLinearLayout(R.id.truckNew_ll_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                if (listener != null) {
                    listener.onItemClick(view, position, items.get(position));
                }
            }
        });

        holder.setText2(R.id.tv_truckNew_taskCode_number, entity.getTaskNo());
        // Types 0 and 1 hide the vehicle block and show at most one package tag, and the air flag
        // wins over the straight flag when both are true. Any other type shows the vehicle and
        // operator numbers and uses the separate straight tag instead.
        if (entity.getTruckLoadingNewType() == 0 || 1 == entity.getTruckLoadingNewType()) {
            holder.findRelativeLayout(R.id.rl_truckNew_logistics_platenumber).setVisibility(View.GONE);
            if (entity.getAir()) {
                holder.findTextView(R.id.tv_truckNew_package_air).setText("航空包");
                holder.findTextView(R.id.tv_truckNew_package_air).setVisibility(View.VISIBLE);
            } else if (entity.getStraight()) {
                holder.findTextView(R.id.tv_truckNew_package_air).setText("直达包");
                holder.findTextView(R.id.tv_truckNew_package_air).setVisibility(View.VISIBLE);
            } else {
                holder.findTextView(R.id.tv_truckNew_package_air).setVisibility(View.GONE);
            }
            holder.findTextView(R.id.tv_truckNew_straight).setVisibility(View.GONE);
        } else {
            holder.findRelativeLayout(R.id.rl_truckNew_logistics_platenumber).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_truckNew_logistics_platenumber, entity.getVehicleNo());
            holder.setText2(R.id.tv_truckNew_job_number, entity.getOperatorCode());
            if (entity.getStraight()) {
                holder.findTextView(R.id.tv_truckNew_straight).setVisibility(View.VISIBLE);
            } else {
                holder.findTextView(R.id.tv_truckNew_straight).setVisibility(View.GONE);
            }
            holder.findTextView(R.id.tv_truckNew_package_air).setVisibility(View.GONE);
        }

        holder.setText2(R.id.tv_truckNew_site, entity.getDestOrgName());
        // Express and LTL counts are summed on each side: 3 of 5 express plus 2 of 4 LTL shows
        // "5/9".
        holder.setText2(R.id.tv_truckNew_quantity, (entity.getExpScanedCount() + entity.getLtlScanedCount()) + "/" + (entity.getExpTotalCount() + entity.getLtlTotalCount()));
        // 类型2、车牌不是"营HBZY"且已提交时，只显示封签按钮
        if (2 == entity.getTruckLoadingNewType() && !"营HBZY".equals(entity.getVehicleNo()) && 1 == entity.getTruckIsSubmit()) {
            holder.findTextView(R.id.tv_truckNew_scan).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_truckNew_scan_ok).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_truckNew_packaging).setVisibility(View.VISIBLE);
        } else {
            holder.findTextView(R.id.tv_truckNew_packaging).setVisibility(View.GONE);
            // All pieces scanned shows the done marker instead of the scan button, but only when
            // the total is above zero. A 0/0 task passes the >= test yet keeps the scan button,
            // while 9/9 shows done.
            if (entity.getExpScanedCount() + entity.getLtlScanedCount() >= entity.getExpTotalCount() + entity.getLtlTotalCount()) {
                if (entity.getExpTotalCount() + entity.getLtlTotalCount() > 0) {
                    holder.findTextView(R.id.tv_truckNew_scan).setVisibility(View.GONE);
                    holder.findTextView(R.id.tv_truckNew_scan_ok).setVisibility(View.VISIBLE);
                } else {
                    holder.findTextView(R.id.tv_truckNew_scan).setVisibility(View.VISIBLE);
                    holder.findTextView(R.id.tv_truckNew_scan_ok).setVisibility(View.GONE);
                }
            } else {
                holder.findTextView(R.id.tv_truckNew_scan).setVisibility(View.VISIBLE);
                holder.findTextView(R.id.tv_truckNew_scan_ok).setVisibility(View.GONE);
            }
        }

        // 未提交时：未扫描件显示删除，否则显示提交
        if (entity.getTruckIsSubmit() == 0) {
            if ((entity.getExpScanedCount() + entity.getLtlScanedCount()) == 0) {
                holder.findTextView(R.id.tv_truckNew_submit).setVisibility(View.GONE);
                holder.findTextView(R.id.tv_truckNew_delete).setVisibility(View.VISIBLE);
            } else {
                holder.findTextView(R.id.tv_truckNew_submit).setVisibility(View.VISIBLE);
                holder.findTextView(R.id.tv_truckNew_delete).setVisibility(View.GONE);
            }
        } else {
            holder.findTextView(R.id.tv_truckNew_submit).setVisibility(View.GONE);
            holder.findTextView(R.id.tv_truckNew_delete).setVisibility(View.GONE);
        }
    }
}

/*
 * Lists logistics lines with code, scanned-over-total count, weight, volume, package type and a
 * yes/no distribution flag, and forwards taps on the details and modification areas to an optional
 * action listener. The listener is set after construction and receives the clicked view and the
 * item, so it tells the two actions apart by the view. Counts and long numbers are coloured and
 * cut here rather than in the item.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;

import java.util.List;

public class SinglePlaneLogisticsAdapter extends ItemListAdapter<com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean> {

    /**
     * Null until setOnItemClickListener is called; taps before that are ignored.
     */
    private DetailActionListener actionListener;
    private Context context;

    public SinglePlaneLogisticsAdapter(Context context, List<com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean> items, int layoutId) {
        super(context, items, layoutId);
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        holder.findLinearLayout(R.id.ll_ada_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (actionListener != null) {
                    actionListener.onAction(v, items.get(position));
                }
            }
        });
        holder.findLinearLayout(R.id.ll_ada_modification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (actionListener != null) {
                    actionListener.onAction(v, items.get(position));
                }
            }
        });
        com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean bean = items.get(position);
        holder.setText2(R.id.tv_ada_wblcode, bean.getWblCode());
        // Equal counts turn the text green and fewer scanned than total turn it red; if scanned
        // exceeds total neither branch runs and the colour is left as it was.
        holder.setText2(R.id.tv_ada_count, bean.getScanedNumber() + "/" + bean.getTotalPieces());
        if (bean.getTotalPieces() == bean.getScanedNumber()) {
            holder.setTextColor2(R.id.tv_ada_count, context.getResources().getColor(R.color.colorGreen));
        } else if (bean.getTotalPieces() > bean.getScanedNumber()) {
            holder.setTextColor2(R.id.tv_ada_count, context.getResources().getColor(R.color.colorHomeGridRed));
        }
        // The string form is cut to seven characters before the expand_kg unit is appended, so a
        // weight printing as "12.345678" shows as "12.3456"; volume below is cut to six, so
        // "0.1234567" becomes "0.1234".
        if (String.valueOf(bean.getWeight()).length() > 7) {
            holder.setText2(R.id.tv_ada_weight, String.valueOf(bean.getWeight()).substring(0, 7) + context.getResources().getString(R.string.expand_kg));
        } else {
            holder.setText2(R.id.tv_ada_weight, String.valueOf(bean.getWeight()) + context.getResources().getString(R.string.expand_kg));
        }
        if (String.valueOf(bean.getVolume()).length() > 6) {
            holder.setText2(R.id.tv_ada_volume, String.valueOf(bean.getVolume()).substring(0, 6) + context.getResources().getString(R.string.expand_m));
        } else {
            holder.setText2(R.id.tv_ada_volume, bean.getVolume() + context.getResources().getString(R.string.expand_m));
        }
        holder.setText2(R.id.tv_ada_packaging, bean.getPackageType());
        // Only a take type of exactly LARGE_DELIVER_UP shows yes; null or any other value shows
        // no.
        if ("LARGE_DELIVER_UP".equals(bean.getTakeType())) {
            holder.setText2(R.id.tv_ada_distribution, context.getResources().getString(R.string.yes));
        } else {
            holder.setText2(R.id.tv_ada_distribution, context.getResources().getString(R.string.no));
        }
    }

    public void setOnItemClickListener(DetailActionListener listener) {
        this.actionListener = listener;
    }

    public interface DetailActionListener {
        void onAction(View view, Object o);
    }
}

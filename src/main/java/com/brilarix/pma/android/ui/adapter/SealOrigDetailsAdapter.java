/*
 * Lists seal entries by their seal number. Each row has a delete icon whose tap is forwarded, with
 * the row position, to the PackagingDeleteListener set through setOnItemClickListener. Removing
 * the entry and refreshing the list are left to that listener.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.RequestParamete.SealOrigDetailsBean;

import java.util.List;

public class SealOrigDetailsAdapter extends ItemListAdapter<SealOrigDetailsBean> {

    private PackagingDeleteListener listener;

    public SealOrigDetailsAdapter(Context context, List<SealOrigDetailsBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        // The listener field is read at tap time, not at bind time, so a listener set after
        // binding still receives taps. With none set, taps do nothing.
        holder.findImageView(R.id.iv_packaging_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    listener.onDeleteClick(v, position);
                }
            }
        });
        holder.setText2(R.id.item_packaging_number, items.get(position).getSealNo());
    }

    public void setOnItemClickListener(PackagingDeleteListener listener) {
        this.listener = listener;
    }

    public interface PackagingDeleteListener {
        void onDeleteClick(View view, int position);
    }
}

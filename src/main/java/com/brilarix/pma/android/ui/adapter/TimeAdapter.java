/*
 * Shows a list of time strings with a selected or unchecked icon, found by comparing each to
 * currentValue, and reports a tap on a row to the OnItemClickListener with its position and
 * string. Empty strings are skipped entirely.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;

import java.util.List;

/**
 * 时间选择列表
 */

public class TimeAdapter extends ItemListAdapter<String> {
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;
    private String currentValue;

    public TimeAdapter(Context context, List<String> data, int itemLayoutId,
                       com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, data, itemLayoutId);
        this.listener = listener;

    }

    /**
     * Only stores the value; icons change when rows are bound again, for example after
     * notifyDataSetChanged.
     */
    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        final  String item = items.get(position);
        // An empty entry gets no text, icon or click handler, so its views keep what they had
        // before.
        if (!(TextUtils.isEmpty(item))){
            // A null currentValue never equals a non-empty item, so every row shows the unchecked
            // icon.
            if (item.equals(currentValue)) {
                holder.findImageView(R.id.iv_select_status).setBackgroundResource(R.mipmap.selected);
            }else {
                holder.findImageView(R.id.iv_select_status).setBackgroundResource(R.mipmap.unchecked);
            }
            holder.setText2(R.id.tv_time,item);
            holder.findLinearLayout(R.id.ll_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.bytedance.applog.f.a_2.a(v);
                    if (listener != null) {
                        listener.onItemClick(v,position,item);
                    }
                }
            });
        }

    }
}

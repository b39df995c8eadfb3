/*
 * Lists strings as tappable rows. The row equal to selectedString is highlighted, and taps go to
 * an external listener with the row's position and text. setSelectedString only stores the value,
 * so the highlight changes on the next bind.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;

import java.util.List;

public class OtherGoodAdapter extends ItemListAdapter<String> {

    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;


    private Context context;

    private String selectedString;


    public OtherGoodAdapter(Context context, List<String> items, int layoutId,com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, items, layoutId);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        String data = items.get(position);
        // Empty entries are skipped entirely: no text, color or click listener is set, so such a
        // row keeps whatever its view last held.
        if (!TextUtils.isEmpty(data)) {
            // The comparison is exact string equality. For example, with selectedString "box",
            // only a row reading exactly "box" turns thin_blue; all others get font_black_3.
            if(!TextUtils.isEmpty(selectedString) && data.equals(selectedString)){
                holder.findTextView(R.id.tv_other_good).setTextColor(context.getResources().getColor(R.color.thin_blue));
            }else{
                holder.findTextView(R.id.tv_other_good).setTextColor(context.getResources().getColor(R.color.font_black_3));
            }
            holder.setText2(R.id.tv_other_good, data);
            holder.findTextView(R.id.tv_other_good).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.bytedance.applog.f.a_2.a(v);
                    if (listener != null) {
                        // The item is read again at click time using the position from bind time.
                        listener.onItemClick(v, position, items.get(position));
                    }
                }
            });
        }
    }

    public void setSelectedString(String selectedString) {
        this.selectedString = selectedString;
    }
}

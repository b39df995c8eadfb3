/*
 * Binds MessageBean items to editable rows with a checkbox, an edit icon and the content text.
 * Each bind loads the checkbox from the bean's isCheck flag, and each tap writes the checkbox's
 * new state back to the bean, so the beans, not the views, hold the checked state across
 * recycling. Tapping the edit icon reports the view and the position to the listener set through
 * setOnItemClickListener.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.MessageBean;

import java.util.List;

public class MessageEditAdapter extends ItemListAdapter<MessageBean> {
    /**
     * Null until setOnItemClickListener is called. Taps on the edit icon are ignored while it is
     * null.
     */
    private OnItemClickListener listener;

    public MessageEditAdapter(Context context, List<MessageBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void onBindItem(final CommonViewHolder holder, final int position) {
        final MessageBean obj = items.get(position);


        ((CheckBox) holder.findView(R.id.recyc_edit_checked)).setChecked(obj.getIsCheck());
        holder.findView(R.id.recyc_edit_checked).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                // The checkbox has already toggled by the time this click listener runs, so
                // isChecked gives the new state.
                obj.setIsCheck(((CheckBox) v).isChecked());

            }
        });
        holder.findImageView(R.id.recyc_iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2.a(v);
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        holder.setText2(R.id.recyc_tv_content, obj.getContentText());

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the edit icon. It receives the tapped view and the row position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}

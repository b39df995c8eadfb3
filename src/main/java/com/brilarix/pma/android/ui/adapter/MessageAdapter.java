/*
 * Binds MessageBean items to rows showing the title, a default label on the default message, and
 * content text built by PmaTextUtils.replaceWithImages from SelectOptions.tagResIds.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.MessageBean;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class MessageAdapter extends ItemListAdapter<MessageBean> {


    /**
     * Kept because replaceWithImages needs a Context on every bind.
     */
    private Context context;
    public MessageAdapter(Context context , List<MessageBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
        this.context = context;
    }

    @Override
    public void onBindItem(CommonViewHolder holder ,final int position) {
        holder.setText2(R.id.message_title,items.get(position).getMessageTitle());
        // The default label is cleared on other rows so that a recycled row does not keep it.
        if(items.get(position).getIsDefault()){
            holder.setText2(R.id.message_default,"默认");
        }else{
            holder.setText2(R.id.message_default,"");
        }
        SpannableStringBuilder contentBuilder =PmaTextUtils.replaceWithImages(context, SelectOptions.tagResIds,items.get(position).getContentText());
        // The builder is set directly on the TextView rather than through setText2.
        holder.findTextView(R.id.message_context).setText(contentBuilder);

    }
}

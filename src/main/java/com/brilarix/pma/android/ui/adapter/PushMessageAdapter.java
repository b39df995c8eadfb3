/*
 * Renders push notifications with an icon and title chosen by push type, followed by the message
 * text and its formatted time.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.PushMessage;
import com.brilarix.pma.android.utils.DateUtils;

import java.util.List;

public class PushMessageAdapter extends ItemListAdapter<PushMessage> {
    public PushMessageAdapter(Context context, List<PushMessage> items, int resLayout) {
        super(context, items, resLayout);
    }

    /**
     * 绑定数据
     *
     * @param holder   视图holder
     * @param position 数据位置
     */
    @Override
    public void onBindItem(com.brilarix.pma.android.base.CommonViewHolder holder, int position) {
        PushMessage message = items.get(position);
        // Null entries leave the row unbound.
        if (message!=null){
            // Type "1" is orders, "2" is work orders and "3" is general messages; any other type
            // sets neither icon nor title, so those views keep what the layout or an earlier bind
            // left.
            if ("1".equals(message.getPushType())){//订单推送
                holder.setImageResource2(R.id.iv_icon, R.drawable.order_dispose);
                holder.setText2(R.id.tv_title,"订单通知");
            }else if ("2".equals(message.getPushType())){//工单推送
                holder.setImageResource2(R.id.iv_icon, R.drawable.order_deptcomplaint);
                holder.setText2(R.id.tv_title,"工单通知");
            }else if ("3".equals(message.getPushType())){//消息推送
                holder.setText2(R.id.tv_title,"消息通知");
                // Only general messages change their icon with read state; orders and work orders
                // always use a fixed icon.
                if (message.getIsRead()){//已读
                    holder.setImageResource2(R.id.iv_icon, R.drawable.pushmessage_read);
                }else {
                    holder.setImageResource2(R.id.iv_icon, R.drawable.pushmessage_unread);
                }
            }
            holder.setText2(R.id.tv_content,message.getMessage());
            // The time is passed to the formatter as its decimal text form, and " >" is appended
            // after it.
            holder.setText2(R.id.tv_time, DateUtils.formatMillisStringAsTime(String.valueOf(message.getTime()))+" >");
        }
    }
}

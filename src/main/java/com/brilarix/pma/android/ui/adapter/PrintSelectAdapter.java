/*
 * Displays print data options as rows, each with a checked or unchecked icon taken from the
 * option's selected flag and the option's name.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SelectBean;

import java.util.List;

/**
 * @Description: 打印数据选择适配器
 */
public class PrintSelectAdapter extends ItemListAdapter<SelectBean> {

    public PrintSelectAdapter(Context context, List<SelectBean> items, int resLayout){
        super(context, items, resLayout);
    }
    

    /**
     * Only reads the selection; a caller that changes the flag must refresh the list for the icon
     * to follow.
     */
    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        // 打印数据选项
    	SelectBean item = items.get(position);
        // 选中状态
        holder.findImageView(R.id.img_print_select).setImageResource(item.isSelected() ? R.mipmap.selected : R.mipmap.unchecked);
        // 选项名称
        holder.setText2(R.id.text_print_id,item.getName());
    }

}

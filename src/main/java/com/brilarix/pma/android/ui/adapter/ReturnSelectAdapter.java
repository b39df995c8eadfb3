/*
 * Binds OrderReturnSelectBean items as a single-choice list showing the name, the caution message
 * in parentheses when one is present, and a check icon only on the row at selectedPosition.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.OrderReturnSelectBean;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class ReturnSelectAdapter extends ItemListAdapter<OrderReturnSelectBean>{

    /**
     * -1 marks no selection, which hides the check icon on every row.
     */
    private int selectedPosition = -1;
    public ReturnSelectAdapter(Context context, List<OrderReturnSelectBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void onBindItem(CommonViewHolder holder , final int position) {
        OrderReturnSelectBean obj = items.get(position);
        holder.setText2(R.id.tv_back_name,obj.getName());
        if(PmaTextUtils.isEmpty(obj.getCautionMes())){
            holder.setText2(R.id.tv_back_msg,"");
        }else{
            // A caution message abc is shown as (abc).
            holder.setText2(R.id.tv_back_msg,"("+obj.getCautionMes()+")");
        }

        if(selectedPosition==position){
            holder.findImageView(R.id.iv_back_selected).setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps each row's layout the same whether or not the row
            // is selected.
            holder.findImageView(R.id.iv_back_selected).setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Redraws all rows at once, so the old row loses its icon and the new row gains it.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}

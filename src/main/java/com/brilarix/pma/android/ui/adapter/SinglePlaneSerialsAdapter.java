/*
 * Lists the serial records of a single voyage, each with a checkbox labelled by a branch code
 * derived from the serial code, a scan-status label and a print button. Check state is written
 * back into each record on click and reapplied from the record on every bind, so it survives
 * scrolling. Print taps hand the record to an optional listener.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.SinglePlaneSerialsBean;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.util.List;

/**
 * @Description: 单航次流水适配器
 */
public class SinglePlaneSerialsAdapter extends ItemListAdapter<SinglePlaneSerialsBean> {
    
    // 监听器
    private OnPrintClickListener listener;
    /**
     * 上下文
     */
    private Context context;
    
    public SinglePlaneSerialsAdapter(Context context, List<SinglePlaneSerialsBean> items, int resLayout){
        super(context, items, resLayout);
        this.context=context;
    }
    
    /**
     * 绑定数据
     */
    @Override
    public void onBindItem(CommonViewHolder holder, int position) {
        // 流水数据
    	final SinglePlaneSerialsBean item = items.get(position);
        // 点击打印事件
    	holder.findTextView(R.id.recyc_sp_print).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                if (listener != null) {
                    // Passes the bound record itself rather than its position.
                    listener.onItemClick(v, item);
                }
            }
        });
    	// 点击勾选事件
    	holder.findView(R.id.recyc_sp_checked).setOnClickListener(new View.OnClickListener() {
    		@Override
			public void onClick(View v) {
    			com.bytedance.applog.f.a_2.a(v);
    			// A click listener runs after the CheckBox has toggled, so isChecked already holds
    			// the new state that is stored here; the setChecked applied during binding does
    			// not fire this listener, so binding never writes back into the record.
    			item.setIsCheck(((CheckBox)v).isChecked());
			}
    	});
    	// 流水号
    	if(!PmaTextUtils.isEmpty(item.getSerialCode())){
    		((CheckBox)holder.findView(R.id.recyc_sp_checked)).setText(WaybillUtils.getBranchCode(item.getSerialCode()));
    	}else{
    		((CheckBox)holder.findView(R.id.recyc_sp_checked)).setText("");
    	}
    	((CheckBox)holder.findView(R.id.recyc_sp_checked)).setChecked(item.getIsCheck());
    	// 扫描状态
    	if("Y".equals(item.getIsScaned())){
    		// Only "Y" and "N" set the scan label; any other value leaves its text and color
    		// unchanged.
    		holder.setText2(R.id.recyc_sp_scanstatus, context.getResources().getString(R.string.scan_yes));
    		holder.setTextColor2(R.id.recyc_sp_scanstatus, context.getResources().getColor(R.color.colorGreen));
    	}else if("N".equals(item.getIsScaned())){
    		holder.setText2(R.id.recyc_sp_scanstatus, context.getResources().getString(R.string.scan_no_));
    		holder.setTextColor2(R.id.recyc_sp_scanstatus, context.getResources().getColor(R.color.colorLoginBTs));
    	}
    	// 打印状态
    	if("Y".equals(item.getIsPrint())){
    		
    		// A printed record loses the green button background and shows the printed text in the
    		// neutral color, while "N" restores the green background with white text; any other
    		// value leaves the button as it was.
    		holder.findTextView(R.id.recyc_sp_print).setBackgroundDrawable(null);
    		holder.setTextColor2(R.id.recyc_sp_print, context.getResources().getColor(R.color.colorLoginBT));
    		holder.setText2(R.id.recyc_sp_print, context.getResources().getString(R.string.print_yes));
    	}else if ("N".equals(item.getIsPrint())) {
    		holder.findTextView(R.id.recyc_sp_print).setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_fragment_home_grid_green));
    		holder.setTextColor2(R.id.recyc_sp_print, context.getResources().getColor(R.color.colorWhite));
    		holder.setText2(R.id.recyc_sp_print, context.getResources().getString(R.string.splogistics_print));
    	}
    }
    
    public void setOnItemClickListener(OnPrintClickListener listener){
        // Replaces any earlier listener; null turns print taps into no-ops.
        this.listener = listener;
    }

    /**
     * 单航次流水打印监听器
     */
    public interface OnPrintClickListener{
        /**
         * 打印回调
         *
         * @param v
         * @param item
         */
        void onItemClick(View v, Object item);
    }

}

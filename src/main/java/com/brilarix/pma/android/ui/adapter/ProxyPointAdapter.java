/*
 * Binds each proxy point entity into a list row that shows its name, address and phone, a default
 * badge and a select icon, and turns taps into a single-selection toggle over the whole list.
 * Tapping the name, the address or the select icon does one of two things. If the item is already
 * selected, it clears that selection. Otherwise it selects the item, clears every other one, and
 * reports the position to the listener with true. Tapping the modify icon reports the position
 * with false. Each selection tap ends with notifyDataSetChanged, so every row redraws its icon
 * from the shared items list.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.ProxyPointEntity;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.List;

public class ProxyPointAdapter extends ItemListAdapter<ProxyPointEntity> {
    /**
     * Called from the tap handlers below without a null check, so the constructor expects a
     * non-null listener. The third argument tells a selection tap (true) from a modify tap
     * (false).
     */
    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    public ProxyPointAdapter(Context context, List<ProxyPointEntity> items, int layout, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, items, layout);
        this.listener = listener;
    }

    @Override
    public void onBindItem(CommonViewHolder viewHolder, final int position) {
        final ProxyPointEntity proxyPointEntity = items.get(position);
        // An empty field clears the text the view already held.
        if (!PmaTextUtils.isEmpty(items.get(position).getProxyPoint())) {
            viewHolder.setText2(R.id.tv_dept_name, items.get(position).getProxyPoint());
        } else {
            viewHolder.findTextView(R.id.tv_dept_name).setText("");
        }
        if (!PmaTextUtils.isEmpty(items.get(position).getDetailAddress())) {
            viewHolder.setText2(R.id.tv_address, items.get(position).getDetailAddress());
        } else {
            viewHolder.findTextView(R.id.tv_address).setText("");
        }
        if (!PmaTextUtils.isEmpty(items.get(position).getPhoneNumber())) {
            viewHolder.setText2(R.id.tv_mobile, items.get(position).getPhoneNumber());
        } else {
            viewHolder.findTextView(R.id.tv_mobile).setText("");
        }
        // GONE rather than INVISIBLE, so rows without the default badge leave no gap.
        if (items.get(position).isDefaultSelect()) {
            viewHolder.findTextView(R.id.tv_default).setVisibility(View.VISIBLE);
        } else {
            viewHolder.findTextView(R.id.tv_default).setVisibility(View.GONE);
        }
        // The icon is recomputed from isSelect on every bind, which is how a selection change made
        // in one row shows in all rows after notifyDataSetChanged.
        viewHolder.findImageView(R.id.iv_addressBook_select).setImageResource(items.get(position).isSelect() ? R.drawable.icon_list_select : R.drawable.icon_list_unselect);
		viewHolder.findTextView(R.id.tv_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a_2.a(view);
                // Example: items A, B and C with B selected. Tapping B deselects it and does not
                // notify the listener. Tapping C runs the loop instead, leaving only C selected,
                // and calls the listener with C's position.
                if(items.get(position).isSelect()){
                    items.get(position).setSelect(false);
                }else{
                    for(int i=0;i<items.size();i++){
                        if(position==i){
                            items.get(i).setSelect(true);
                        }else{
                            items.get(i).setSelect(false);
                        }
                    }
                    listener.onItemClick(view,position,true);
                }
                // Runs in both branches, because a selection may change any row's icon, not just
                // the tapped one.
                notifyDataSetChanged();
            }
        });
        // Same toggle as the address tap, so the name, the address and the select icon behave
        // identically.
        viewHolder.findTextView(R.id.tv_dept_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a_2.a(view);
                if(items.get(position).isSelect()){
                    items.get(position).setSelect(false);
                }else{
                    for(int i=0;i<items.size();i++){
                        if(position==i){
                            items.get(i).setSelect(true);
                        }else{
                            items.get(i).setSelect(false);
                        }
                    }
                    listener.onItemClick(view,position,true);
                }
                notifyDataSetChanged();
            }
        });
        viewHolder.findImageView(R.id.iv_addressBook_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    a_2.a(view);
                    if(items.get(position).isSelect()){
                        items.get(position).setSelect(false);
                    }else{
                        for(int i=0;i<items.size();i++){
                            if(position==i){
                                items.get(i).setSelect(true);
                            }else{
                                items.get(i).setSelect(false);
                            }
                        }
                        listener.onItemClick(view,position,true);
                    }
                notifyDataSetChanged();
            }
        });
        viewHolder.findImageView(R.id.iv_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a_2.a(view);
                // A modify tap leaves every selection flag as it is and does not refresh the list.
                listener.onItemClick(view,position,false);
            }
        });


    }
}

/*
 * Offers agent sites for multi-selection keyed by cooperate code. Tapping a row's selector adds or
 * removes the code in a set, flips the icon on that holder at once without a list refresh, and
 * then tells the listener. Selection survives rebinding because binding takes the icon state from
 * the set, and callers read the chosen codes through getSelectedCodes.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProxyAgentAdapter extends ItemListAdapter<SignExpAgentSiteBean> {
    private static final String TAG = "ProxyManagerPresenter";

    /**
     * Holds codes, not positions, so two items sharing a code share one selection state, and a
     * rebind shows both alike.
     */
    private Set<String> selectedCodes;

    private com.brilarix.pma.android.ui.adapter.OnItemClickListener listener;

    public ProxyAgentAdapter(Context context, List<SignExpAgentSiteBean> items, int resLayout, com.brilarix.pma.android.ui.adapter.OnItemClickListener listener) {
        super(context, items, resLayout);
        this.selectedCodes = new HashSet<>();
        this.listener = listener;
    }

    @Override
	public void onBindItem(CommonViewHolder holder, final int position) {
        final SignExpAgentSiteBean bean = items.get(position);
        
        holder.setText2(R.id.tv_address,bean.getCooperateName());

        // Each bind resets the icon from the set, so a reused row never shows another item's
        // state.
        if(selectedCodes.contains(bean.getCooperateCode())){
            holder.findImageView(R.id.iv_select_status).setImageResource(R.mipmap.selected);
        }
        else{
            holder.findImageView(R.id.iv_select_status).setImageResource(R.mipmap.unchecked);
        }

        holder.findLinearLayout(R.id.ll_select_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                // The icon is changed on this holder directly, which avoids a full refresh; any
                // other row with the same code only updates on its next bind.
                if(selectedCodes.contains(bean.getCooperateCode())){
                    holder.findImageView(R.id.iv_select_status).setImageResource(R.mipmap.unchecked);
                    selectedCodes.remove(bean.getCooperateCode());
                }
                else{
                    holder.findImageView(R.id.iv_select_status).setImageResource(R.mipmap.selected);
                    selectedCodes.add(bean.getCooperateCode());
                }
                if (listener != null) {
                    listener.onItemClick(v,position,items.get(position));
                }
            }
        });
        // A count of 0 or less shows a fixed string resource instead of the number.
        if(bean != null && bean.getPmaCooperateWaybillCount() > 0){
        	holder.setText2(R.id.tv_count,String.valueOf(bean.getPmaCooperateWaybillCount()));
        }else{
        	holder.setText2(R.id.tv_count, PMAApplication.getInstance().getResources().getString(R.string.just_show_number));
        }
    }
    
    public Set<String> getSelectedCodes(){
    	// Returns the live set, so changes made by the caller also change the adapter's selection.
    	return selectedCodes;
    }
}

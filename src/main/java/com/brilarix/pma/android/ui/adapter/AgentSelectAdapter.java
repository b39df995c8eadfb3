/*
 * Shows agent sites as rows with a single-choice check mark. Tapping a row stores its position and
 * refreshes the whole list, so the mark moves to that row. The chosen position is read back
 * through getSelectedPosition, and -1 means nothing is chosen yet.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;

import java.util.List;

public class AgentSelectAdapter extends ItemListAdapter<SignExpAgentSiteBean> {

    /**
     * Index of the checked row; -1 starts the list with no row checked.
     */
    private int selectedPosition = -1;

    public AgentSelectAdapter(Context context, List<SignExpAgentSiteBean> items, int resLayout) {
        super(context, items, resLayout);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when the
        // mark moves between rows.
        if (selectedPosition == position) {
            holder.findImageView(R.id.iv_base_selected).setVisibility(View.VISIBLE);
        } else {
            holder.findImageView(R.id.iv_base_selected).setVisibility(View.INVISIBLE);
        }

        SignExpAgentSiteBean item = items.get(position);

        holder.findTextView(R.id.tv_base_agent_name).setVisibility(View.VISIBLE);
        holder.setText2(R.id.tv_base_agent_name,item.getCooperateName());

        holder.findTextView(R.id.tv_base_address).setVisibility(View.VISIBLE);
        holder.setText2(R.id.tv_base_address,item.getAddress());

        // Each literal plus sign in the contact text becomes two spaces, e.g. "A+B" shows as "A
        // B"; the value must not be null, since replaceAll is called on it.
        holder.setText2(R.id.tv_base_name,item.getCooperateRespo().replaceAll("\\+","  "));

        holder.findLinearLayout(R.id.ll_input_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                // Uses the position captured when this row was bound.
                setSelectedPosition(position);
            }
        });

    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh is needed so the previously checked row also rebinds and hides its mark.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}

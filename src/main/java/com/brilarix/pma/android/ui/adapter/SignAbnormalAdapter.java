/*
 * Lists sign serial numbers and, when enabled, a set of radio buttons per row for choosing an
 * abnormal-sign type that is written straight back into the row's item. A click stores the chosen
 * button's tag as the item's type, and each bind reads that type back to check the matching
 * button, so the item rather than the view holds the choice across recycling. The abnormalVisible
 * flag decides whether the choice section is shown at all.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.CommonViewHolder;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SignSerialNosNew;

import java.util.List;

public class SignAbnormalAdapter extends ItemListAdapter<SignSerialNosNew> {

    /**
     * True by default, and true hides the abnormal section; only false shows it and restores the
     * checked button.
     */
    private boolean abnormalVisible = true;

    public SignAbnormalAdapter(Context context, List<SignSerialNosNew> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void onBindItem(CommonViewHolder holder, final int position) {
        /***
         异常按钮的选择按钮
         */
        ((RadioButton) holder.findView(R.id.rb_ratio_normal)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                // The tag is stored as a string and later compared with the six fixed strings in
                // the restore branch below, so each button's tag in the layout must equal one of
                // them for the choice to show as checked on the next bind; the tag must also be
                // set, since a null tag makes toString throw.
                items.get(position).setSignAbnormalType(v.getTag().toString());
            }
        });
        ((RadioButton) holder.findView(R.id.rb_ratio_1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                items.get(position).setSignAbnormalType(v.getTag().toString());
            }
        });
        ((RadioButton) holder.findView(R.id.rb_ratio_2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                items.get(position).setSignAbnormalType(v.getTag().toString());
            }
        });
        ((RadioButton) holder.findView(R.id.rb_ratio_4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                items.get(position).setSignAbnormalType(v.getTag().toString());
            }
        });
        ((RadioButton) holder.findView(R.id.rb_ratio_5)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                items.get(position).setSignAbnormalType(v.getTag().toString());
            }
        });
        ((RadioButton) holder.findView(R.id.rb_ratio_6)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                items.get(position).setSignAbnormalType(v.getTag().toString());
            }
        });
        // Hidden with GONE, so the row collapses to the serial number and any stored type is
        // neither shown nor changed.
        if (abnormalVisible) {
            holder.findLinearLayout(R.id.ll_sign_take_unnormal).setVisibility(View.GONE);
        } else {
            holder.findLinearLayout(R.id.ll_sign_take_unnormal).setVisibility(View.VISIBLE);
            // Restores the checked button from the stored type. A null or unmatched type unchecks
            // every button.
            if ("UNNORMAL_BREAK".equals(items.get(position).getSignAbnormalType())) {
                ((RadioButton) holder.findView(R.id.rb_ratio_1)).setChecked(true);
            } else if ("UNNORMAL_DAMP".equals(items.get(position).getSignAbnormalType())) {
                ((RadioButton) holder.findView(R.id.rb_ratio_2)).setChecked(true);
            } else if ("UNNORMAL_GOODSHORT".equals(items.get(position).getSignAbnormalType())) {
                ((RadioButton) holder.findView(R.id.rb_ratio_4)).setChecked(true);
            } else if ("UNNORMAL_ELSE".equals(items.get(position).getSignAbnormalType())) {
                ((RadioButton) holder.findView(R.id.rb_ratio_5)).setChecked(true);
            } else if ("NORMAL_SIGN".equals(items.get(position).getSignAbnormalType())) {
                ((RadioButton) holder.findView(R.id.rb_ratio_normal)).setChecked(true);
            } else if ("UNNORMAL_DELAY".equals(items.get(position).getSignAbnormalType())) {
                ((RadioButton) holder.findView(R.id.rb_ratio_6)).setChecked(true);
            } else {
                ((RadioButton) holder.findView(R.id.rb_ratio_normal)).setChecked(false);
                ((RadioButton) holder.findView(R.id.rb_ratio_1)).setChecked(false);
                ((RadioButton) holder.findView(R.id.rb_ratio_2)).setChecked(false);
                ((RadioButton) holder.findView(R.id.rb_ratio_4)).setChecked(false);
                ((RadioButton) holder.findView(R.id.rb_ratio_5)).setChecked(false);
                ((RadioButton) holder.findView(R.id.rb_ratio_6)).setChecked(false);
            }
        }
        // Set after the branch, so the serial number is shown whether or not the section is
        // visible.
        holder.setText2(R.id.text_sign_serial, items.get(position).getSerialNo());
    }

    /**
     * Affects later binds only; rows already drawn keep their state until the list is refreshed.
     */
    public void setAbnormalVisible(boolean abnormalVisible) {
        this.abnormalVisible = abnormalVisible;
    }
}

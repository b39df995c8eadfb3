/*
 * Backs a two-level expandable list. Group rows show a name string. Child rows show a SelectBean
 * name followed by a label from ProductRules, with a check mark on the bean whose value equals the
 * preselected one. groups and children are parallel lists: children.get(i) holds the entries under
 * groups.get(i), so their sizes and order must match. IDs are plain indices and are declared
 * unstable.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;

import java.util.List;

/**
 * 说明：二级下拉列表适配器
 */
public class OrderProductExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groups;
    private List<List<SelectBean>> children;
    private final LayoutInflater inflater;
    private SelectBean selected;
    /**
     * Passed to ProductRules.getWeightRangeLabel as its second argument for every child row; it is
     * set from the constructor's fromAuction flag.
     */
    private Boolean withUnit = false;

    public OrderProductExpandableAdapter(Context context, List<String> groups,
                                         List<List<SelectBean>> children, SelectBean selected, boolean fromAuction) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        inflater = LayoutInflater.from(context);
        this.selected = selected;
        this.withUnit = fromAuction;
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return children.get(i).size();
    }

    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return children.get(i).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        // A reused view is kept as-is, and only the group title text is rewritten.
        if (view == null) {
            view = inflater.inflate(R.layout.popupwindow_orderprouct_adapter_one, viewGroup, false);
        }
        String parentName = groups.get(i);
        ((TextView) view.findViewById(R.id.tv_ada_group_one)).setText(parentName);
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {

        String itemName = children.get(i).get(i1).getName();
        if (view == null) {
            view = inflater.inflate(R.layout.popupwindow_orderprouct_adapter_two, viewGroup, false);
        }
        TextView tvBean = (TextView) view.findViewById(R.id.tv_ada_item_one);
        ImageView Checked = (ImageView) view.findViewById(R.id.iv_ada_item_checked);
        // Matching is by value string, not by object identity. A null or empty selected value
        // marks no row. INVISIBLE, rather than GONE, keeps the mark's space reserved, so every row
        // keeps the same layout.
        if (selected != null && !PmaTextUtils.isEmpty((CharSequence) selected.getValue())) {
            if (selected.getValue().equals(children.get(i).get(i1).getValue())) {
                Checked.setVisibility(View.VISIBLE);
            } else {
                Checked.setVisibility(View.INVISIBLE);
            }
        } else {
            Checked.setVisibility(View.INVISIBLE);
        }
        // The label is appended directly after the name with no separator, so any spacing must
        // come from the returned string.
        String volumeCheckRequired = ProductRules.getWeightRangeLabel(children.get(i).get(i1).getValue(), withUnit);
        tvBean.setText(itemName + volumeCheckRequired);

        return view;
    }

    /**
     * Every child row can be selected.
     */
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }


}

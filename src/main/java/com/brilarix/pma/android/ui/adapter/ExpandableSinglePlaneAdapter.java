/*
 * Adapts a list of SinglePlaneBean records for an ExpandableListView: each plane is a group row
 * showing its task code, its split creation time and its totals, and each entry of its
 * getSpLogistics list is a child row. Binding a group records that group's indicator ImageView in
 * indicatorViews, so updateIndicator can later switch the arrow image by position. When the list
 * view expands a group, onGroupExpanded passes the group position to the optional
 * OnValueChangeListener. An expanded group hides its totals block and a collapsed one shows it.
 */
package com.brilarix.pma.android.ui.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.response.SinglePlaneBean;
import com.brilarix.pma.android.widget.view.OnValueChangeListener;

import java.util.List;

public class ExpandableSinglePlaneAdapter extends BaseExpandableListAdapter {

    private static final String TAG = "IndicatorExpandableList";

    private OnValueChangeListener listener;

    /**
     * Backing list, held by reference. The group count and every child lookup read it directly, so
     * it must not be null.
     */
    List<SinglePlaneBean> planes;

    /**
     * Maps a group position to the indicator ImageView last bound for that position. It is filled
     * in getGroupView.
     */
    private SparseArray<ImageView> indicatorViews;


    public ExpandableSinglePlaneAdapter(List<SinglePlaneBean> planes) {
        this.planes = planes;
        this.indicatorViews = new SparseArray<>();

    }

    public void setListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the arrow image for the group at groupPosition. getGroupView must already have bound
     * that position; otherwise indicatorViews has no entry for it and the lookup yields null.
     */
    public void updateIndicator(int groupPosition, boolean isExpanded) {
        if (isExpanded) {
            indicatorViews.get(groupPosition).setImageResource(R.mipmap.drop_down_on);
        } else {
            indicatorViews.get(groupPosition).setImageResource(R.mipmap.drop_down_off);
        }
    }

    @Override
    public int getGroupCount() {
        return planes.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // The children of a group are the plane's getSpLogistics entries, so that list must not be
        // null.
        return planes.get(i).getSpLogistics().size();
    }

    @Override
    public Object getGroup(int i) {
        return planes.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return planes.get(i).getSpLogistics().get(i1);
    }

    /**
     * Ids are the positions themselves: a group id is the group index, and a child id is the index
     * within its group.
     */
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
        return true;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHolder groupHolder;
        // A new row is inflated and its view lookups are cached once. A recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_expand_group_indicator, viewGroup, false);

            groupHolder = new GroupViewHolder();
            groupHolder.groupLabel = view.findViewById(R.id.label_group_indicator);
            groupHolder.indicatorIcon = view.findViewById(R.id.iv_indicator);
            groupHolder.totalLayout = view.findViewById(R.id.ll_ex_total);

            groupHolder.timeStart = view.findViewById(R.id.tv_ex_time1);
            groupHolder.timeEnd = view.findViewById(R.id.tv_ex_time2);
            groupHolder.groupCount = view.findViewById(R.id.tv_ex_count);
            groupHolder.totalNum = view.findViewById(R.id.tv_ex_totalnum);
            groupHolder.totalWeight = view.findViewById(R.id.tv_ex_totalweight);
            groupHolder.totalVolume = view.findViewById(R.id.tv_ex_totalvolume);

            groupHolder.oneIcon = view.findViewById(R.id.iv_ex_one);

            view.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) view.getTag();
        }

        // Only the first group shows oneIcon. The else branch clears the icon on rows recycled
        // from position 0.
        if (i == 0) {
            groupHolder.oneIcon.setVisibility(View.VISIBLE);
        } else {
            groupHolder.oneIcon.setVisibility(View.GONE);
        }
        groupHolder.groupLabel.setText(planes.get(i).getTaskCode());
        // createTime is split around index 10: characters 0 to 9 go to timeStart and characters 11
        // onward go to timeEnd, so a 19-character value yields 10 and 8 characters. The value must
        // be at least 11 characters long, or substring throws.
        String createTime = planes.get(i).getCreateTime();
        groupHolder.timeStart.setText(createTime.substring(0, 10));
        groupHolder.timeEnd.setText(createTime.substring(11, createTime.length()));
        groupHolder.groupCount.setText(planes.get(i).getCount() + "票");
        groupHolder.totalNum.setText("" + planes.get(i).getLogisticsTotalNum() + "件");
        groupHolder.totalWeight.setText(planes.get(i).getWeight() + "kg");
        groupHolder.totalVolume.setText(planes.get(i).getVolume() + "m³");

        // The entry is recorded before updateIndicator runs, because updateIndicator reads it to
        // set the arrow for the current expanded state.
        indicatorViews.put(i, groupHolder.indicatorIcon);
        updateIndicator(i, isExpanded);
        // The totals block is shown only while the group is collapsed.
        if (isExpanded) {
            groupHolder.totalLayout.setVisibility(View.GONE);
        } else {
            groupHolder.totalLayout.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder childHolder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_expand_child, viewGroup, false);

            childHolder = new ChildViewHolder();
            childHolder.childLabel = view.findViewById(R.id.label_expand_child);
            childHolder.childNum = view.findViewById(R.id.tv_ex_num);
            childHolder.childWeight = view.findViewById(R.id.tv_ex_weight);
            childHolder.childVolume = view.findViewById(R.id.tv_ex_volume);

            view.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) view.getTag();
        }

        childHolder.childLabel.setText(planes.get(i).getSpLogistics().get(i1).getWblCode());
        childHolder.childNum.setText(planes.get(i).getSpLogistics().get(i1).getTotalPieces() + "件");
        childHolder.childWeight.setText(planes.get(i).getSpLogistics().get(i1).getWeight() + "kg");
        childHolder.childVolume.setText(planes.get(i).getSpLogistics().get(i1).getVolume() + "m³");

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    /**
     * Called when a group expands. The position reaches the listener only if one was set through
     * setListener.
     */
    @Override
    public void onGroupExpanded(int i) {
        if (listener != null) {
            listener.onValueChanged(i);
        }

    }

    /**
     * Caches the group row's subviews so findViewById runs once per inflated row.
     */
    private static class GroupViewHolder {
        TextView groupLabel;
        ImageView indicatorIcon;

        TextView timeStart;
        TextView timeEnd;
        TextView groupCount;
        TextView totalNum;
        TextView totalWeight;
        TextView totalVolume;

        ImageView oneIcon;

        LinearLayout totalLayout;
    }

    private static class ChildViewHolder {
        TextView childLabel;
        TextView childNum;
        TextView childWeight;
        TextView childVolume;
    }
}

/*
 * Backs a drop-down menu of MultiEntity items drawn as CheckBox rows whose background, text color
 * and checked state mirror each entity's selected flag. Selection lives in the entities
 * themselves; selectedPosition and selectedEntity only remember the last position touched. A row
 * click calls toggleSelect, which flips that entity. In single-select mode it also clears every
 * other entity and its nested children, then refreshes the list before the external listener is
 * told. setData swaps the list without refreshing, so the caller has to trigger
 * notifyDataSetChanged.
 */
package com.brilarix.pma.android.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.MultiEntity;

import java.util.List;

/**
 * 下拉菜单适配器--支持多选或单选
 */
public class MultiMenuAdapter extends BaseAdapter {

    private Context context;

    /**
     * -1 means nothing chosen. getSelectedPosition also returns -1 when the stored index lies at
     * or beyond the current list size.
     */
    private int selectedPosition = -1;

    private int selectedBgRes;

    private int unselectedBgRes;

    private int selectedTextColor;

    private int unselectedTextColor;

    private List<MultiEntity> entities;

    private MultiEntity selectedEntity;

    private boolean showDrawable;

    private boolean singleSelect;

    /**
     * Stays 0 until setTextSize is called, and getView applies it in pixels, so it should be set
     * before the list is shown.
     */
    private float textSize;

    private MultiItemClickListener itemClickListener;

    /**
     * This short form defaults to no icon and multi-select.
     */
    public MultiMenuAdapter(Context context, List<MultiEntity> entities, int selectedBgRes, int unselectedBgRes, int selectedTextColor, int unselectedTextColor) {
        this(context, entities, selectedBgRes, unselectedBgRes, selectedTextColor, unselectedTextColor, false, false);
    }

    /**
     * 构造方法
     *
     * @param context           context
     * @param entities          数据集
     * @param selectedBgRes     选中状态背景
     * @param unselectedBgRes   未选中状态背景
     * @param selectedTextColor 选中状态文本颜色
     * @param unselectedTextColor 未选中状态文本颜色
     * @param showDrawable        是否展示图标
     * @param singleSelect        （单选返回true、多选返回false）
     */
    public MultiMenuAdapter(Context context, List<MultiEntity> entities, int selectedBgRes, int unselectedBgRes, int selectedTextColor, int unselectedTextColor, boolean showDrawable, boolean singleSelect) {
        this.context = context;
        this.entities = entities;
        this.selectedBgRes = selectedBgRes;
        this.unselectedBgRes = unselectedBgRes;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.showDrawable = showDrawable;
        this.singleSelect = singleSelect;
    }

    /**
     * 点击切换选中状态
     *
     * @param position item position
     */
    public void toggleSelect(int position) {
        // A null list, or an index at or past its size, leaves all state untouched and skips the
        // refresh.
        if (entities == null || position >= entities.size()) {
            return;
        }
        this.selectedPosition = position;
        selectedEntity = entities.get(position);
        // The flag is flipped, so clicking a selected row deselects it; in single-select mode that
        // can leave nothing selected.
        selectedEntity.setSelected(!selectedEntity.isSelected());

        if (selectedEntity.isSelected()) {
            // singleSelect is part of the loop condition, so in multi-select mode the body never
            // runs. In single-select mode, choosing row 2 of 4 clears rows 0, 1 and 3 and all
            // their descendants. The clicked row's own children keep their state. Deselecting
            // skips this block entirely.
            for (int i = 0; singleSelect && i < entities.size(); i++) {
                MultiEntity multiEntity = entities.get(i);
                if (i != position) {
                    multiEntity.setSelected(false);
                    if (multiEntity.getChild() != null) {
                        setChildrenSelected(multiEntity.getChild(), false);
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 把子节点置成指定状态，并递归
     *
     * @param multiEntityList 节点列表
     * @param selected        状态
     */
    private void setChildrenSelected(List<MultiEntity> multiEntityList, boolean selected) {
        if (multiEntityList == null || multiEntityList.size() <= 0) {
            return;
        }
        // Works depth-first: each node is set before its subtree, and a null or empty child list
        // ends the recursion.
        for (MultiEntity entity : multiEntityList) {
            entity.setSelected(selected);
            setChildrenSelected(entity.getChild(), selected);
        }
    }

    /**
     * 设置选中id
     *
     * @param position item position
     */
    public void setSelectedPosition(int position) {
        // Stores the position even when it is out of range, but updates selectedEntity only for a
        // valid index. It changes no entity's flag and does not refresh the view.
        this.selectedPosition = position;
        if (entities != null && position < entities.size()) {
            selectedEntity = entities.get(position);
        }
    }

    public int getSelectedPosition() {
        if (entities != null && selectedPosition < entities.size()) {
            return this.selectedPosition;
        }
        return -1;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckBox item;
        if (convertView == null) {
            item = (CheckBox) LayoutInflater.from(context).inflate(R.layout.item_multi_menu, parent, false);
        } else {
            item = (CheckBox) convertView;
        }

        // The tag carries the bound position, so the click handler reads the row's latest position
        // even after the view is reused.
        item.setTag(position);

        MultiEntity entity = entities.get(position);
        item.setText(entity.getName());
        // COMPLEX_UNIT_PX means textSize is taken as raw pixels.
        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        //如果是选中状态
        if (entity.isSelected()) {
            item.setBackgroundResource(selectedBgRes);
            item.setTextColor(selectedTextColor);
        } else {
            item.setBackgroundResource(unselectedBgRes);
            item.setTextColor(unselectedTextColor);
        }

        // Keeps the CheckBox's checked state in step with the entity, matching the background and
        // color chosen above.
        item.setChecked(entity.isSelected());

        // Icons are stripped only when showDrawable is false; when it is true, the layout's own
        // drawables stay.
        if (!showDrawable) {
            item.setCompoundDrawables(null, null, null, null);
        }

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.bytedance.applog.f.a_2.a(v);
                selectedPosition = (int) v.getTag();
                toggleSelect(selectedPosition);
                // The listener runs after toggleSelect has updated the flags and requested a
                // refresh, so it can read the new selection through getData.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, selectedPosition);
                }
            }
        });

        return item;
    }

    public void setData(List<MultiEntity> data) {
        this.entities = data;
    }

    public List<MultiEntity> getData() {
        return entities;
    }

    public void setOnItemClickListener(MultiItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface MultiItemClickListener {
        void onItemClick(View view, int position);
    }

}

/*
 * A two-level menu: the first list shows the top entries and the second shows the children of the
 * chosen top entry. Clicking a top entry swaps the second adapter's data to that entry's children,
 * but only when it has some, and reports level 0. Clicking a child reports level 1. Both clicks
 * report to an optional OnSelectListener. The constructor reads the first entry to fill the second
 * list, so the entity list must not be empty.
 */
package com.brilarix.pma.android.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.MultiEntity;
import com.brilarix.pma.android.ui.adapter.MultiMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The only constructor takes the data list, so this view is built in code rather than inflated
 * from XML.
 */
public class MultiMenusView extends LinearLayout {
    private MultiMenuAdapter levelOneAdapter;
    private MultiMenuAdapter levelTwoAdapter;

    public interface OnSelectListener {
        // level = 0,表示选中的是一级菜单，level =1，表示选中的二级菜单
        void onSelect(int level, MultiEntity selectDate);
    }

    private OnSelectListener selectListener;

    private ListView levelOneList;//一级列表
    private ListView levelTwoList; //二级列表

    /**
     * The constructor replaces this empty list with the caller's own list, which is then handed to
     * the first-level adapter.
     */
    private List<MultiEntity> menuEntities = new ArrayList<>();//总的数据
    private List<MultiEntity> childEntities = new ArrayList<>();//子列表

    /**
     * No click handler here updates these indices, so restoreSelection returns both lists to
     * position 0.
     */
    private int levelOneIndex = 0;//一级菜单的选中状态
    private int levelTwoIndex = 0;//二级菜单的选中状态

    public MultiMenusView(Context context, List<MultiEntity> entities) {
        super(context);
        this.menuEntities = entities;
        initView(context);
    }

    private void initView(final Context context) {
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.layout_multi_menu, this, true);
        levelOneList = (ListView) findViewById(R.id.level_one_menu_ls);
        levelTwoList = (ListView) findViewById(R.id.level_two_menu_ls);
        setBackgroundColor(Color.parseColor("#FFFFFF"));
        //一级菜单适配器
        levelOneAdapter = new MultiMenuAdapter(context, menuEntities, R.mipmap.bg_multi_selected_super,
                R.color.white, ContextCompat.getColor(getContext(), R.color.text_blue_0059BF),
                ContextCompat.getColor(getContext(), R.color.color_666666), false, true);
        levelOneAdapter.setTextSize(getResources().getDimension(R.dimen.x39));
        levelOneAdapter.setSelectedPosition(levelOneIndex);
        levelOneList.setAdapter(levelOneAdapter);
        levelOneAdapter.setOnItemClickListener(new MultiMenuAdapter.MultiItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //获取一级菜单选中的子数据
                MultiEntity entity = menuEntities.get(position);
                // A top entry without children leaves the second list showing the previous entry's
                // children.
                if (entity.getChild() != null && entity.getChild().size() > 0) {
                    //刷新二级菜单,第一级菜单有子数据显示二级菜单
                    childEntities = entity.getChild();
                    // levelTwoAdapter is assigned later in initView, but this handler only runs on
                    // a click after construction, when it is already set.
                    levelTwoAdapter.setData(childEntities);
                    levelTwoAdapter.notifyDataSetChanged();
                }
                if (null != selectListener) {
                    // 通知选中了一级菜单
                    selectListener.onSelect(0, (MultiEntity) levelOneAdapter.getData().get(position));
                }
            }
        });

        //二级菜单适配器
        childEntities = menuEntities.get(0).getChild();
        levelTwoAdapter = new MultiMenuAdapter(context, childEntities, R.mipmap.bg_multi_selected_child,
                R.color.color_E6EEF8, ContextCompat.getColor(getContext(), R.color.text_blue_0059BF),
                ContextCompat.getColor(getContext(), R.color.color_666666), true, true);
        levelTwoAdapter.setTextSize(getResources().getDimension(R.dimen.x42));
        levelTwoList.setAdapter(levelTwoAdapter);
        levelTwoAdapter.setOnItemClickListener(new MultiMenuAdapter.MultiItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (null != selectListener) {
                    // 通知选中了二级菜单
                    selectListener.onSelect(1, (MultiEntity) levelTwoAdapter.getData().get(position));
                }
            }
        });
        //菜单恢复选中效果
        restoreSelection();
    }


    /**
     * 菜单恢复选中状态
     */
    public void restoreSelection() {
        // ListView.setSelection only moves the list to these rows; which row is highlighted comes
        // from the adapter's selected position.
        levelOneList.setSelection(levelOneIndex);
        levelTwoList.setSelection(levelTwoIndex);
    }

    /**
     * 设置菜单选择监听
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.selectListener = onSelectListener;
    }
}

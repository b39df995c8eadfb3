/*
 * Adapts a list to a RecyclerView where every row comes from one layout resource and subclasses
 * only fill rows in onBindItem. createItemViewHolder inflates the row and attaches this adapter as
 * its click and long-click handler. bindViewHolder stores the row's position in the view tag, and
 * onClick and onLongClick read that tag to tell the listeners which row was touched. The add
 * methods can trigger a full redraw, while the clear methods never notify.
 */
package com.brilarix.pma.android.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.f.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 *自定义列表适配器
 *=================================*/

/**
 * 列表项目适配器（适用于非分组列表）<BR>
 * 继承此类简化列表项目的操作！
 * 范型参数T:每个列表项目的数据对象类型
 */

public abstract class ItemListAdapter<T> extends RecyclerView.Adapter implements View.OnClickListener, View.OnLongClickListener {

    /**
     * 绘图的资源ID
     */
    private int layoutResId;
    /**
     * Inflater对象
     */
    private LayoutInflater inflater;
    /**
     * :数据集合
     */
    protected List<T> items = new ArrayList<T>();
    /**
     * 事件监听器
     */
    private OnItemClickListener clickListener;
    /**
     * Read only when a row is created and when a row is long-pressed.
     */
    private OnItemLongClickListener longClickListener;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for holders built by createItemViewHolder, so any override of it must
        // keep returning a CommonViewHolder.
        bindViewHolder((CommonViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * 构造函数
     *
     * @param context     上下文
     * @param items       数据集合，不能为null。
     * @param layoutResId 每项绘图资源ID
     */
    public ItemListAdapter(Context context, List<T> items, int layoutResId) {
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
        // Replaces the default empty list with the caller's list, so later adds and clears change
        // that list itself.
        this.items = items;
    }

    /**
     * 创建ViewHolder对象，具体可参考 Android 官方提供的创建方法，需要时可覆写：
     */
    public CommonViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(layoutResId, parent, false);
        // Handlers are attached only if a listener is already set when the row is inflated, so a
        // listener set afterwards does not reach rows that already exist.
        if (clickListener != null) {
            v.setOnClickListener(this);
        }
        if (longClickListener != null) {
            v.setOnLongClickListener(this);
        }
        return new CommonViewHolder(v);
    }

    public final void bindViewHolder(CommonViewHolder holder, int position) {
        //将position保存到itemView的tag中，供点击回调获取位置
        holder.getItemView().setTag(position);
        // The tag is written before onBindItem runs, so subclass code can already read it while
        // binding.
        onBindItem(holder, position);
    }


    public abstract void onBindItem(CommonViewHolder holder, int position);

    /**
     * 返回指定位置的对象
     *
     * @param position 对象的位置
     * @return 位置上的对象
     */
    public T getItem(int position) {
        // Positions at or past the end return null instead of throwing, and a null list returns
        // null for such positions.
        if (items == null || items.size() <= position) return null;
        return items.get(position);
    }

    /**
     * 返回项目总数
     *
     * @return the count of items
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 增加一个项目
     *
     * @param item 要增加的项目
     */
    public void addItem(T item, boolean notify) {
        items.add(item);
        // With notify false the RecyclerView is not told, and the caller must notify later, for
        // example once after a batch of additions.
        if (notify) notifyDataSetChanged();
    }

    /**
     * 增加一个项目。相当于 addItem(item,true)
     *
     * @param item 要增加的项目
     */
    public void addItem(T item) {
        addItem(item, true);
    }

    /**
     * 增加一组项目
     *
     * @param items 项目集合
     */
    public void addItems(List<T> items, boolean notify) {
        this.items.addAll(items);
        if (notify) notifyDataSetChanged();
    }

    /**
     * 增加一组项目。相当于 addItems(items,true)
     *
     * @param items 项目集合
     */
    public void addItems(List<T> items) {
        addItems(items, true);
    }

    /**
     * 清空所有项目
     */
    public void clearItems() {
        // Makes no notify call, which lets setItems redraw the list only once, through addItems.
        items.clear();
    }

    /**
     * 清空原有的数据，设置为新的数据，并更新列表显示
     * 相当于先clearItems后addItems
     */
    public void setItems(List<T> items) {
        // clearItems runs first and addItems then notifies once. The new items are copied before
        // clearing, so passing the list this adapter already holds keeps its contents.
        List<T> copy = new ArrayList<T>(items);
        clearItems();
        addItems(copy);
    }

    /**
     * 清除所有项目。相当于clearItems()
     */
    public void clear() {
        // Has the same effect as clearItems; neither method notifies the RecyclerView.
        items.clear();
    }

    /**
     * 点击项目的事件，此方法已经实现，一般不需要覆写。
     */
    @Override
    public void onClick(View v) {
        a_2.a(v);
        // The tag holds the position from the row's last bind, so it reflects the data as it was
        // at that bind.
        int position = (Integer) v.getTag();
        if (clickListener != null) {
            clickListener.onItemClick(v, position);
        }
    }


    /**
     * 长时间点击项目的事件,该方法如果子类不覆写，
     * 则默认调用OnItemLongClickListener实现
     */
    @Override
    public boolean onLongClick(View v) {
        int position = (Integer) v.getTag();
        // Returns true to consume the long press only when a listener handled it; otherwise false
        // lets the press fall through to other handling.
        if (longClickListener != null) {
            longClickListener.onItemLongClick(v, position);
            return true;
        } else {
            return false;
        }
    }


    /**
     * 设置点击事件监听器
     *
     * @param listener 监听器对象
     * @return 自身
     */
    public ItemListAdapter<T> setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    /**
     * 设置长按事件监听器
     *
     * @param listener 监听器对象
     * @return 自身
     */
    public ItemListAdapter<T> setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
        return this;
    }


    /**
     * 列表项目点击监听器
     * =================================*/
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * 列表项目长时间点击监听器
     * =================================*/
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

}

/*
 * Gives RecyclerView adapters a list-backed base with an optional footer row, a one-way entry
 * animation and list edits that send matching change notifications. The footer is a flag, not a
 * list element. getItemCount adds one row for it, so positions 0 to data.size()-1 map to data and
 * position data.size() is the footer. lastPosition is kept between binds, so a row animates only
 * the first time a position higher than any earlier one is shown.
 */
package com.brilarix.pma.android.base;

import android.support.annotation.AnimRes;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.List;

/**
 * 简化Adapter的编写
 */
public class BaseAdapter2<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> data;
    /**
     * Starts at -1 so that position 0 counts as new and animates on its first bind.
     */
    protected int lastPosition = -1;
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;
    protected OnItemClickListener onItemClickListener;

    /**
     * When true, getItemCount reports one extra row after the data.
     */
    protected boolean hasFooter;

    public BaseAdapter2(List<T> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    @Override
    @SuppressWarnings("uncheck")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Footer rows in a staggered grid get full span so they stretch across every column
        // instead of taking one cell; other layout managers leave the params untouched.
        if (getItemViewType(position) == TYPE_FOOTER && layoutParams != null &&
                layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }


    protected View inflateItemView(ViewGroup parent, int resId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(resId, parent, false);
        return view;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, and no footer is counted then either.
        if (data == null) return 0;
        if (hasFooter)
            return data.size() + 1;
        else return data.size();
    }

    /**
     * 加载动画
     *
     * @param holder
     * @param position
     * @param anim     动画的id
     */
    protected void startItemAnimation(RecyclerView.ViewHolder holder, int position, @AnimRes int anim) {
        // Only positions beyond the highest one already animated start an animation, so scrolling
        // back shows rows without replaying it. For example, after rows 0–7 have animated, binding
        // 3 again does nothing, while binding 8 animates it and sets lastPosition to 8.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), anim);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * 是否是最后一个
     *
     * @param position
     * @return
     */
    protected boolean isLastPosition(int position) {
        // Uses getItemCount, so with a footer present the footer row, not the last data item, is
        // the last position.
        return getItemCount() - 1 == position;
    }


    public void addItem(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * 在最后面增加一组数据
     *
     * @param t
     */
    public void addItems(List<T> t) {
        // The old size is read before addAll so the notified range starts at the first appended
        // item: with 3 items, adding 2 notifies an insertion of 2 at position 3.
        int index = data.size();
        data.addAll(t);
        notifyItemRangeInserted(index, t.size());
    }

    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        // Unlike the other edits, this one tolerates a null list, and it redraws everything
        // because no range is known.
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Swaps the list reference without notifying, so the caller must issue a notify call before
     * the RecyclerView shows the new data.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 增加脚
     */
    public void addFooter(){
        // The flag is set before counting, so getItemCount()-1 is the new footer index: with 5
        // items the count becomes 6 and position 5 is reported inserted.
        hasFooter = true;
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooter(){
        // Clearing the flag first makes getItemCount() equal the old footer index: with 5 items
        // the count drops to 5 and position 5 is reported removed.
        hasFooter = false;
        notifyItemRemoved(getItemCount());
    }
}

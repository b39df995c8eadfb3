/*
 * Lists department search results in a RecyclerView on top of BaseAdapter2, which supplies the
 * data list, the footer flag, the item-click listener and the inflation helper. getItemViewType
 * picks one of three types for each row, and onCreateViewHolder builds a matching holder.
 * onBindViewHolder then fills and wires only the rows that carry a name.
 */
package com.brilarix.pma.android.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseAdapter2;
import com.brilarix.pma.android.entitys.response.DepartmentnInfoBean;

public class DeptSearchAdapter extends BaseAdapter2<DepartmentnInfoBean> {

    public DeptSearchAdapter() {
        super(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View rootView = inflateItemView(parent, R.layout.list_item_search);
                return new ItemViewHolder(rootView);
            case 1:
                rootView = inflateItemView(parent, R.layout.item_news_footer);
                return new BaseViewHolder(rootView);
            default:
                // Type 2, a department with a null or empty name, falls through to the base
                // class's holder.
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check runs before data is read, so the footer position never reaches
        // data.get.
        if (hasFooter && isLastPosition(position)) {
            return 1;
        }

        // Null or empty names give type 2, so such rows get neither the search layout nor a bound
        // name.
        if (TextUtils.isEmpty(data.get(position).getName())) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Footer holders and type-2 holders are left unbound.
        if (holder instanceof ItemViewHolder) {
            bindItem((ItemViewHolder) holder, position);
            attachClickListener(holder);
        }
    }

    private void bindItem(ItemViewHolder holder, int position) {
        DepartmentnInfoBean dept = data.get(position);
        if (!TextUtils.isEmpty(dept.getName())) {
            holder.tvSearch.setText(dept.getName());
        }
    }

    private void attachClickListener(final RecyclerView.ViewHolder holder) {
        if (null != onItemClickListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.bytedance.applog.f.a_2.a(v);
                    // getLayoutPosition is read at click time, so the reported index is the row's
                    // current place rather than the one it had when it was bound.
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_search)
        TextView tvSearch;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Builds a grid of picture slots inside a caller's LinearLayout and tracks which slot was tapped
 * last. showGrid must run first: it stores the list and adapter that the other methods use. A slot
 * tap records selectedPosition, which setSelectedImageUrl later fills, while the delete control
 * blanks its own slot. All changes are made on the caller's ImageUploadingImageBean objects, so
 * the caller sees the new URLs directly.
 */
package com.brilarix.pma.android.widget.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.PictureAdapter;
import com.brilarix.pma.android.ui.adapter.PictureGridAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开单拍照的图片格子：在给定的布局里显示图片位，点击某个图片位后记住它，
 * 拍照或选图得到的地址通过 setSelectedImageUrl 填入该图片位
 */
public class PictureGridHelper {

    private Activity activity;
    private List<ImageUploadingImageBean> images;
    private PictureAdapter adapter;
    /**
     * -1 means no slot tapped yet. It is not reset when showGrid runs again, so a stale index is
     * only guarded by the bounds check.
     */
    private int selectedPosition = -1;

    public PictureGridHelper(Activity activity) {
        this.activity = activity;
    }

    public void showFourColumnGrid(LinearLayout container, List<ImageUploadingImageBean> images, OnItemClickListener listener) {
        showGrid(container, images, 4, listener);
    }

    public void showFiveColumnGrid(LinearLayout container, List<ImageUploadingImageBean> images, OnItemClickListener listener) {
        showGrid(container, images, 5, listener);
    }

    private void showGrid(LinearLayout container, final List<ImageUploadingImageBean> images, int columns,
                          final OnItemClickListener listener) {
        // Holds the caller's list itself, not a copy, so later reads and edits go through the same
        // objects.
        this.images = images;
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, columns));
        adapter = new PictureAdapter(activity, images, R.layout.list_item_picture_menu_two);
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Recorded before the external listener runs, so that listener can start picking
                // an image and the result will land in this slot.
                selectedPosition = position;
                if (listener != null) {
                    listener.onItemClick(view, position, images.get(position));
                }
            }
        });
        adapter.setOnItemClickListener(new PictureGridAdapter.PictureDeleteListener() {
            @Override
            public void onDeleteClick(View view, Object data) {
                // The delete callback's data is taken as the slot position. Blanking the URL to ""
                // empties the slot and refreshes only that item.
                int position = (Integer) data;
                images.get(position).setImageUrl("");
                adapter.notifyItemChanged(position);
            }
        });
        recyclerView.setAdapter(adapter);
        // Any earlier grid in the container is removed, so calling showGrid again replaces the
        // view instead of stacking a second one.
        container.removeAllViews();
        container.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 给最后点击的图片位设置图片地址("" 为删除)
     */
    public void setSelectedImageUrl(String url) {
        // Does nothing before showGrid or before any slot is tapped, and ignores a position past
        // the current list size.
        if (images != null && selectedPosition >= 0 && selectedPosition < images.size()) {
            images.get(selectedPosition).setImageUrl(url);
            refreshAdapter();
        }
    }

    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 已有图片的图片位
     */
    public List<ImageUploadingImageBean> getNonEmptyImages() {
        List<ImageUploadingImageBean> result = new ArrayList<>();
        if (images != null) {
            for (ImageUploadingImageBean image : images) {
                // A slot counts as filled when PmaTextUtils.isEmpty reports its URL as not empty.
                // Cleared slots hold "", so they are skipped.
                if (!PmaTextUtils.isEmpty((CharSequence) image.getImageUrl())) {
                    result.add(image);
                }
            }
        }
        return result;
    }

    /**
     * 清空所有图片位的图片
     */
    public void clearImageUrls() {
        if (images != null) {
            for (ImageUploadingImageBean image : images) {
                // Blanks every slot in place rather than removing entries, so the grid keeps its
                // slot count.
                image.setImageUrl("");
            }
            refreshAdapter();
        }
    }
}

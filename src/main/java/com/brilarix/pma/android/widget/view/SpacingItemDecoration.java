/*
 * Gives every RecyclerView item the same offset on all four sides. Because neighbouring items each
 * add their own offset, the gap between two items is twice the edge gap.
 */
package com.brilarix.pma.android.widget.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 条目间距，每个条目四周留出相同的间距(px)
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With space 8, items sit 8 px from the list edges and 16 px from each other.
        outRect.set(space, space, space, space);
    }
}

// Stand-in for yanzhenjie SwipeRecyclerView item touch callback (JCenter only, not on Maven Central): drag/swipe switches, the kept creator/listener, state changes passed on.
package com.yanzhenjie.recyclerview.swipe.touch;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class SwipeItemCallback extends ItemTouchHelper.Callback {

    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;
    private SwipeStateListener stateListener;
    private boolean longPressDragOn;
    private boolean swipeOn;

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public SwipeMenuCreator getMenuCreator() {
        return menuCreator;
    }

    public void setMenuItemClickListener(SwipeMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    public SwipeMenuItemClickListener getMenuItemClickListener() {
        return menuItemClickListener;
    }

    public void setLongPressDragOn(boolean longPressDragOn) {
        this.longPressDragOn = longPressDragOn;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragOn;
    }

    public void setSwipeOn(boolean swipeOn) {
        this.swipeOn = swipeOn;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeOn;
    }

    public void setStateListener(SwipeStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public SwipeStateListener getStateListener() {
        return stateListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /** No move listener is kept, so rows are not moved. */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (stateListener != null) {
            stateListener.onSelectedChanged(viewHolder, actionState);
        }
    }
}

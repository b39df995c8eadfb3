/*
 * Wraps an item-touch helper around one SwipeItemCallback and forwards every menu creator,
 * item-click listener, drag, swipe and state-listener setting to it, so the helper itself stores
 * no settings.
 */
package com.yanzhenjie.recyclerview.swipe.touch;

import android.support.v7.widget.helper.CompatItemTouchHelper;

public class SwipeItemTouchHelper extends CompatItemTouchHelper {

    private SwipeItemCallback callback;

    public SwipeItemTouchHelper() {
        // Each helper builds its own callback, so two helpers never share settings.
        this(new SwipeItemCallback());
    }

    private SwipeItemTouchHelper(SwipeItemCallback swipeItemCallback) {
        super(swipeItemCallback);
        // Kept typed as SwipeItemCallback so the forwarding methods below can reach setters the
        // base callback type lacks.
        this.callback = (SwipeItemCallback) getCallback();
    }

    public void setMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.callback.setMenuCreator(swipeMenuCreator);
    }

    public SwipeMenuCreator getMenuCreator() {
        return callback.getMenuCreator();
    }

    public void setMenuItemClickListener(SwipeMenuItemClickListener menuItemClickListener) {
        this.callback.setMenuItemClickListener(menuItemClickListener);
    }

    public SwipeMenuItemClickListener getMenuItemClickListener() {
        return callback.getMenuItemClickListener();
    }

    public void setLongPressDragOn(boolean dragEnable) {
        callback.setLongPressDragOn(dragEnable);
    }

    public boolean isLongPressDragOn() {
        // Reports the callback's own drag flag rather than a separate value held here, so it
        // always reflects the last setLongPressDragOn.
        return callback.isLongPressDragEnabled();
    }

    public void setSwipeOn(boolean swipeEnable) {
        callback.setSwipeOn(swipeEnable);
    }

    public boolean isSwipeOn() {
        return callback.isItemViewSwipeEnabled();
    }

    public void setStateListener(SwipeStateListener stateListener) {
        callback.setStateListener(stateListener);
    }

    public SwipeStateListener getStateListener() {
        return callback.getStateListener();
    }

}

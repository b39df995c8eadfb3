// Stand-in for yanzhenjie SwipeRecyclerView SwipeMenuBridge (JCenter only, not on Maven Central): what a menu-item tap tells the listener.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {

    private final SwipeMenuRecyclerView mRecyclerView;
    private final int mDirection;
    private final int mPosition;
    private final int mAdapterPosition;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int direction, int position, int adapterPosition) {
        this.mRecyclerView = recyclerView;
        this.mDirection = direction;
        this.mPosition = position;
        this.mAdapterPosition = adapterPosition;
    }

    /** @return {@link SwipeMenuRecyclerView#LEFT_DIRECTION} (1) or {@link SwipeMenuRecyclerView#RIGHT_DIRECTION} (-1). */
    public int getDirection() {
        return mDirection;
    }

    /** @return the index of the tapped item in its menu. */
    public int getPosition() {
        return mPosition;
    }

    /** @return the adapter position of the row. */
    public int getAdapterPosition() {
        return mAdapterPosition;
    }

    public void closeMenu() {
        mRecyclerView.smoothCloseMenu();
    }
}

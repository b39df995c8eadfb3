// Stand-in for yanzhenjie SwipeRecyclerView SwipeMenuCreator (JCenter only, not on Maven Central): fills a row's left and right menus.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {

    /**
     * Called before a row's menu is shown.
     *
     * @param swipeLeftMenu  menu shown on the left of the row (row swiped to the right).
     * @param swipeRightMenu menu shown on the right of the row (row swiped to the left).
     * @param viewType       the adapter's view type of the row.
     */
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}

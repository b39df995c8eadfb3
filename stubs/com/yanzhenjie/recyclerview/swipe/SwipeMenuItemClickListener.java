// Stand-in for yanzhenjie SwipeRecyclerView SwipeMenuItemClickListener (JCenter only, not on Maven Central): a tap on a menu item.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {

    void onItemClick(SwipeMenuBridge menuBridge);
}

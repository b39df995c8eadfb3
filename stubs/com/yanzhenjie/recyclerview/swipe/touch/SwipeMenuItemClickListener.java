// Stand-in for yanzhenjie SwipeRecyclerView touch-helper menu click listener (JCenter only, not on Maven Central): the menu click listener the touch helper keeps.
package com.yanzhenjie.recyclerview.swipe.touch;

public interface SwipeMenuItemClickListener extends com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener {
}

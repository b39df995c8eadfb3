// Stand-in for yanzhenjie SwipeRecyclerView touch-helper menu creator (JCenter only, not on Maven Central): the swipe menu creator the touch helper keeps.
package com.yanzhenjie.recyclerview.swipe.touch;

public interface SwipeMenuCreator extends com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator {
}

// Stand-in for yanzhenjie SwipeRecyclerView touch state listener (JCenter only, not on Maven Central): told when a row is picked up or let go.
package com.yanzhenjie.recyclerview.swipe.touch;

import android.support.v7.widget.RecyclerView;

public interface SwipeStateListener {

    /** @param actionState ItemTouchHelper.ACTION_STATE_IDLE, _SWIPE or _DRAG. */
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}

/*
 * Copies three views from the unload waybill layout into the fragment's fields and clears them
 * again. bind looks each id up in the source with findRequiredView and then casts it to the
 * field's type; unbind sets the same three fields back to null.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew.waybill.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class UnloadNewWaybillFragment$$ViewBinder<T extends UnloadNewWaybillFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is only used in the message the finder reports when the view is
        // missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.recycler_unloadfra, "field 'mRecyclerView'");
        target.mRecyclerView = (SwipeMenuRecyclerView) finder.castView(view, R.id.recycler_unloadfra, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_unloadfra, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_unloadfra, "field 'mSwipeRefresh'");
        view = finder.findRequiredView(source, R.id.ll_unloadfra_warn, "field 'llWarn'");
        target.llWarn = (LinearLayout) finder.castView(view, R.id.ll_unloadfra_warn, "field 'llWarn'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSwipeRefresh = null;
        target.llWarn = null;
    }
}

/*
 * Binds the unload list screen's three views onto the activity's fields after the parent binder
 * binds its own. It clears them again on unbind, so the activity can use these fields only between
 * bind and unbind.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

/**
 * 视图绑定:卸车Activity.
 *
 */
public class UnloadNewActivity$$ViewBinder<T extends UnloadNewActivity> extends WrapperBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // Each lookup is required: if the layout lacks the id, binding fails with the quoted field
        // description instead of leaving the field null.
        target.mRecycler = finder.castView((View) finder.findRequiredView(source, R.id.unloadN_recycler, "field 'mRecycler'"), R.id.unloadN_recycler, "field 'mRecycler'");
        target.mSwipeRefresh = finder.castView((View) finder.findRequiredView(source, R.id.unloadN_swipe_refresh, "field 'mSwipeRefresh'"), R.id.unloadN_swipe_refresh, "field 'mSwipeRefresh'");
        target.llWarn = finder.castView((View) finder.findRequiredView(source, R.id.unloadN_warn, "field 'llWarn'"), R.id.unloadN_warn, "field 'llWarn'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mRecycler = null;
        target.mSwipeRefresh = null;
        target.llWarn = null;
    }
}

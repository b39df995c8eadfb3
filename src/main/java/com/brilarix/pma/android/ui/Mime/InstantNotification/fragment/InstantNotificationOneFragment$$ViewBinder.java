/*
 * Looks up each required child view of InstantNotificationOneFragment's layout by resource id and
 * casts it into the matching field, then clears those same fields on unbind. bind must run before
 * the fragment touches any of the six fields. The description strings are used only in the
 * finder's error when a view is missing or has the wrong type.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class InstantNotificationOneFragment$$ViewBinder<T extends InstantNotificationOneFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One holder is reused for all six lookups, and each lookup is followed by a cast against
        // the same id, so a view whose type changed in the layout fails here instead of at first
        // use.
        View view;
        view = finder.findRequiredView(source, R.id.recycler_in, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_in, "field 'mRecyclerView'");

        view = finder.findRequiredView(source, R.id.ll_in_warn, "field 'llWarn'");
        target.llWarn = (LinearLayout) finder.castView(view, R.id.ll_in_warn, "field 'llWarn'");

        view = finder.findRequiredView(source, R.id.swipe_refresh_in, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_in, "field 'mSwipeRefresh'");

        view = finder.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse'");
        target.btnRefuse = (Button) finder.castView(view, R.id.btn_refuse, "field 'btnRefuse'");

        view = finder.findRequiredView(source, R.id.btn_accept, "field 'btnAccept'");
        target.btnAccept = (Button) finder.castView(view, R.id.btn_accept, "field 'btnAccept'");

        view = finder.findRequiredView(source, R.id.ck_in_all, "field 'ckAll'");
        target.ckAll = (CheckBox) finder.castView(view, R.id.ck_in_all, "field 'ckAll'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops references to the destroyed view hierarchy. After this, the
        // fragment's null checks on llWarn and ckAll in setData are what keep late data deliveries
        // from crashing.
        target.mRecyclerView = null;
        target.llWarn = null;
        target.mSwipeRefresh = null;
        target.btnRefuse = null;
        target.btnAccept = null;
        target.ckAll = null;
    }
}

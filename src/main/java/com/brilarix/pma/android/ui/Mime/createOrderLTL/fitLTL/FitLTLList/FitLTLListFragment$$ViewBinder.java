/*
 * Binds the fragment's recycler, pull-to-refresh layout and empty-list warning to their layout
 * views by id, and nulls all three on unbind.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.FitLTLList;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FitLTLListFragment$$ViewBinder<T extends FitLTLListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking any of these ids fails at bind time rather than
    // leaving a null field for initView to hit.
    view = finder.findRequiredView(source, R.id.recycle_fit_ltl_list, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recycle_fit_ltl_list, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_fit_ltl, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh_fit_ltl, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.llt_fit_ltl_none, "field 'llWarn'");
    target.llWarn = finder.castView(view, R.id.llt_fit_ltl_none, "field 'llWarn'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields on unbind keeps the fragment from holding on to views that are no longer
    // shown.
    target.mRecycler = null;
    target.mSwipeRefresh = null;
    target.llWarn = null;
  }
}

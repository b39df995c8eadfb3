/*
 * Copies three views from the fragment's inflated layout into its fields, and clears them again.
 * bind looks up each id with findRequiredView, which fails when the view is missing. It then casts
 * the view to the field's type; the quoted field name only labels error messages. unbind nulls the
 * same three fields so the fragment keeps no views once its layout is gone.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TruckWaybillFragment$$ViewBinder<T extends TruckWaybillFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_truckfra, "field 'mRecyclerView'");
    target.mRecyclerView =
        (SwipeMenuRecyclerView) finder.castView(view, R.id.recycler_truckfra, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_truckfra, "field 'mSwipeRefresh'");
    target.mSwipeRefresh =
        (SwipeRefreshLayout) finder.castView(
            view, R.id.swipe_refresh_truckfra, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.ll_truckfra_warn, "field 'llWarn'");
    target.llWarn = (LinearLayout) finder.castView(view, R.id.ll_truckfra_warn, "field 'llWarn'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.llWarn = null;
  }
}

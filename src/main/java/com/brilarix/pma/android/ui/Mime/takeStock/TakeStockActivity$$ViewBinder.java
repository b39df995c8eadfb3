/*
 * Binds the take-stock screen's list, pull-to-refresh container and empty-list warning to the
 * activity's fields, and clears them again. It extends the base activity binder, and both methods
 * call the base version first so inherited views are handled before these three.
 */
package com.brilarix.pma.android.ui.Mime.takeStock;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TakeStockActivity$$ViewBinder<T extends TakeStockActivity> extends WrapperBaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws with the quoted field description if the id is missing from the
    // inflated layout, so activity_takestock must contain all three ids by the time bind runs.
    view = finder.findRequiredView(source, R.id.takestock_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.takestock_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.takestock_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.takestock_swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.takestock_warn, "field 'llWarn'");
    target.llWarn = finder.castView(view, R.id.takestock_warn, "field 'llWarn'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Unbind nulls exactly the three fields bind set, so the activity no longer holds these views.
    target.mRecycler = null;
    target.mSwipeRefresh = null;
    target.llWarn = null;
  }
}

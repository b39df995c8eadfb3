/*
 * Looks up the delivery task screen's list, empty-list warning text, pull-to-refresh layout and
 * add button by view id and assigns them to the matching activity fields. It does this after the
 * parent binder has bound its own views. unbind clears the same four fields after the parent has
 * unbound, so both methods must stay in step with the activity's @Bind fields.
 */
package com.brilarix.pma.android.ui.Mime.deliveryLogistics;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DeliveryLogisticsActivity$$ViewBinder<T extends DeliveryLogisticsActivity> extends WrapperBaseActivity$$ViewBinder<T> {
   @Override
   public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      super.bind(finder, target, source);
      // The quoted field name is passed along so that a view missing from the layout, or of the
      // wrong type, is reported against the field it was meant for.
      View view = finder.findRequiredView(source, R.id.recycler_deliveryLogi, "field \'mRecyclerView\'");
      target.mRecyclerView = (SwipeMenuRecyclerView) finder.castView(view, R.id.recycler_deliveryLogi, "field \'mRecyclerView\'");
      view = finder.findRequiredView(source, R.id.tv_deliveryLogi_warn, "field \'tvDeliveryLogiWarn\'");
      target.tvDeliveryLogiWarn = (TextView) finder.castView(view, R.id.tv_deliveryLogi_warn, "field \'tvDeliveryLogiWarn\'");
      view = finder.findRequiredView(source, R.id.swipe_deliveryLogi_refresh, "field \'mSwipeRefresh\'");
      target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_deliveryLogi_refresh, "field \'mSwipeRefresh\'");
      view = finder.findRequiredView(source, R.id.flb_add, "field \'flbAdd\'");
      target.flbAdd = (FloatingActionButton) finder.castView(view, R.id.flb_add, "field \'flbAdd\'");
   }

   @Override
   public void unbind(T target) {
      // Each field nulled here is one assigned in bind; adding a bound field needs a line in both
      // methods.
      super.unbind(target);
      target.mRecyclerView = null;
      target.tvDeliveryLogiWarn = null;
      target.mSwipeRefresh = null;
      target.flbAdd = null;
   }
}

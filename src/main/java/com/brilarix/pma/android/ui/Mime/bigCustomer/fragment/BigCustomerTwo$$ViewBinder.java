/*
 * Binds the four views that a BigCustomerTwo fragment needs to its fields, and clears them again.
 * bind looks up each view by id in the source, casts it to the field's type and assigns it. A
 * missing view or a wrong type fails with the field description passed in the call. unbind sets
 * every bound field back to null.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BigCustomerTwo$$ViewBinder<T extends BigCustomerTwo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // f com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView mRecyclerView
    view = finder.findRequiredView(source, R.id.BigCustomer_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = (SwipeMenuRecyclerView) finder.castView(view, R.id.BigCustomer_recycler, "field 'mRecyclerView'");
    // f android.widget.TextView tvNew
    view = finder.findRequiredView(source, R.id.tv_BigCustomer_new, "field 'tvNew'");
    target.tvNew = (TextView) finder.castView(view, R.id.tv_BigCustomer_new, "field 'tvNew'");
    // f android.widget.LinearLayout llWarn
    view = finder.findRequiredView(source, R.id.ll_BigCustomer_warn, "field 'llWarn'");
    target.llWarn = (LinearLayout) finder.castView(view, R.id.ll_BigCustomer_warn, "field 'llWarn'");
    // f android.widget.TextView tvWarn
    view = finder.findRequiredView(source, R.id.tv_BigCustomer_warn, "field 'tvWarn'");
    target.tvWarn = (TextView) finder.castView(view, R.id.tv_BigCustomer_warn, "field 'tvWarn'");
  }

  /**
   * Must mirror bind: any field added there needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.tvNew = null;
    target.llWarn = null;
    target.tvWarn = null;
  }
}

/*
 * Binds the error-list fragment's seven view fields. Each one is found by resource id in source,
 * cast to the field's type and assigned to target. unbind sets all seven back to null, so the
 * fragment keeps no view references after it.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class BigCustomerThree$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.bigCustomer.fragment.BigCustomerThree> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: an id missing from the layout makes bind fail, quoting the field
    // description.
    view = finder.findRequiredView(source, R.id.ll_BigCustomer_warn, "field 'llWarn'");
    target.llWarn = finder.castView(view, R.id.ll_BigCustomer_warn, "field 'llWarn'");
    view = finder.findRequiredView(source, R.id.tv_BigCustomer_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_BigCustomer_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.BigCustomer_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.BigCustomer_swipe_refresh, "field 'mSwipeRefresh'");
    // The id recyclerview_BigCustomer_error feeds the field mRecyclerView, so renaming either one
    // means updating this pair.
    view = finder.findRequiredView(source, R.id.recyclerview_BigCustomer_error, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview_BigCustomer_error, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_BigCustomer_screen, "field 'llScreen'");
    target.llScreen = finder.castView(view, R.id.ll_BigCustomer_screen, "field 'llScreen'");
    view = finder.findRequiredView(source, R.id.BigCustomer_checked_all, "field 'checkAll'");
    target.checkAll = finder.castView(view, R.id.BigCustomer_checked_all, "field 'checkAll'");
    view = finder.findRequiredView(source, R.id.tv_BigCustomer_screen, "field 'tvScreen'");
    target.tvScreen = finder.castView(view, R.id.tv_BigCustomer_screen, "field 'tvScreen'");
  }

  @Override public void unbind(T target) {
    target.llWarn = null;
    target.tvSubmit = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.llScreen = null;
    target.checkAll = null;
    target.tvScreen = null;
  }
}

/*
 * Binds the task-list fragment's four view fields. For each resource id it finds the view in
 * source, casts it to the field's type and assigns it to target. unbind sets the same four fields
 * back to null, so the fragment holds no views afterwards.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class BigCustomerOne$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.bigCustomer.fragment.BigCustomerOne> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, when the id is absent from the
    // layout. A layout that drops any of these ids therefore breaks bind here.
    view = finder.findRequiredView(source, R.id.BigCustomer_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.BigCustomer_recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_BigCustomer_new, "field 'tvNew'");
    target.tvNew = finder.castView(view, R.id.tv_BigCustomer_new, "field 'tvNew'");
    view = finder.findRequiredView(source, R.id.ll_BigCustomer_warn, "field 'llWarn'");
    target.llWarn = finder.castView(view, R.id.ll_BigCustomer_warn, "field 'llWarn'");
    view = finder.findRequiredView(source, R.id.tv_BigCustomer_warn, "field 'tvWarn'");
    target.tvWarn = finder.castView(view, R.id.tv_BigCustomer_warn, "field 'tvWarn'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.tvNew = null;
    target.llWarn = null;
    target.tvWarn = null;
  }
}

/*
 * Binds FitLTLReturnTwoActivity's title, reason list, memo field and submit button to their layout
 * views, and clears all four on unbind.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class FitLTLReturnTwoActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnTwoActivity> extends com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base-class views are bound before these four fields.
    super.bind(finder, target, source);

    View view;
    // Each view is required, so a missing id fails binding with the quoted field name in the
    // message.
    view = finder.findRequiredView(source, R.id.tv_fit_ltl_return_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_fit_ltl_return_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView_fit_ltl_return, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView_fit_ltl_return, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.et_fit_ltl_return_memo, "field 'etMomo'");
    target.etMomo = finder.castView(view, R.id.et_fit_ltl_return_memo, "field 'etMomo'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_return_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_fit_order_ltl_return_submit, "field 'tvSubmit'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields releases the views once the activity unbinds, and this list must name
    // every field bound above.
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.etMomo = null;
    target.tvSubmit = null;
  }
}

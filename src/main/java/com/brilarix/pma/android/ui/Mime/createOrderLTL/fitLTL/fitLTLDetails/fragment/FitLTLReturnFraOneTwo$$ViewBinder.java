/*
 * Connects the four view fields of FitLTLReturnFraOneTwo to views in its inflated layout and later
 * releases them. bind looks up each view by id, casts it to the field's type and assigns it to the
 * target. unbind sets the same four fields back to null, so the fragment keeps no view references
 * once its views are gone.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class FitLTLReturnFraOneTwo$$ViewBinder<T extends FitLTLReturnFraOneTwo> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the id is absent, so a layout
    // without this view fails at bind time instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_fit_ltl_return_fra_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_fit_ltl_return_fra_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView_fit_ltl_return_fra, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView_fit_ltl_return_fra, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.et_fit_ltl_return_memo, "field 'etMomo'");
    target.etMomo = (EditText) finder.castView(view, R.id.et_fit_ltl_return_memo, "field 'etMomo'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_return_submit, "field 'tvSubmit'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_fit_order_ltl_return_submit, "field 'tvSubmit'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.etMomo = null;
    target.tvSubmit = null;
  }
}

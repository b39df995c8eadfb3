/*
 * Binds the three views of DelintoWareQueryFragmentExp by resource id and clears them again. bind
 * looks up each id in source through the finder, casts the view to the field's type and assigns it
 * to the target. unbind sets the same three fields to null, so the fragment must not use them
 * after unbinding until bind runs again.
 */
package com.brilarix.pma.android.ui.Mime.delintowarequery.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class DelintoWareQueryFragmentExp$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.delintowarequery.fragment.DelintoWareQueryFragmentExp>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and the quoted field
    // name is what that error reports.
    view = finder.findRequiredView(source, R.id.recycler_deli_exp, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_deli_exp, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.btn_delintoware_cancel, "field 'btn_delintoware_cancel'");
    target.btn_delintoware_cancel = finder.castView(view, R.id.btn_delintoware_cancel, "field 'btn_delintoware_cancel'");
    view = finder.findRequiredView(source, R.id.et_delintoware_query, "field 'et_delintoware_query'");
    target.et_delintoware_query = finder.castView(view, R.id.et_delintoware_query, "field 'et_delintoware_query'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.btn_delintoware_cancel = null;
    target.et_delintoware_query = null;
  }
}

/*
 * Connects SignFiltrationActivity's six view fields to the views in its layout and clears them
 * again. bind lets the base binder attach the inherited fields first, then looks up each ID with
 * findRequiredView and casts it to the field's type; unbind reverses this after the base unbind
 * runs.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.signFiltration;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class SignFiltrationActivity$$ViewBinder<T extends SignFiltrationActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the fields it declares before this class binds its own.
    super.bind(finder, target, source);

    View view;
    // ButterKnife's findRequiredView throws if the ID is absent from the layout, naming the quoted
    // field in the message, so a missing view fails at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.filtration_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.filtration_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.filtration_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.filtration_swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.filtration_warn, "field 'llWarn'");
    target.llWarn = finder.castView(view, R.id.filtration_warn, "field 'llWarn'");
    view = finder.findRequiredView(source, R.id.llt_filtration_submit, "field 'llSubmit'");
    target.llSubmit = finder.castView(view, R.id.llt_filtration_submit, "field 'llSubmit'");
    view = finder.findRequiredView(source, R.id.filtration_checked_all, "field 'ckAll'");
    target.ckAll = finder.castView(view, R.id.filtration_checked_all, "field 'ckAll'");
    view = finder.findRequiredView(source, R.id.filtration_total_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.filtration_total_count, "field 'tvCount'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clearing the references lets the activity's views be released after unbinding; any use of
    // these fields after this point sees null.
    target.mRecycler = null;
    target.mSwipeRefresh = null;
    target.llWarn = null;
    target.llSubmit = null;
    target.ckAll = null;
    target.tvCount = null;
  }
}

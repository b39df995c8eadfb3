/*
 * Binds the ten view fields of SignExpErrorFragment by finding each layout id in the source view
 * and casting it to the field's declared type, and clears the same ten fields on unbind so the
 * fragment no longer holds its views.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class SignExpErrorFragment$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.SignExpErrorFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is assigned to its field straight
    // away, so the reuse loses nothing.
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted field name
    // goes into that error, so every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.recycler_sign_exp, "field 'recyclerView'");
    // castView returns the type the receiving field expects, so a layout view of a different class
    // fails here rather than later.
    target.recyclerView = finder.castView(view, R.id.recycler_sign_exp, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.sign_exp_warn, "field 'llWarn'");
    target.llWarn = finder.castView(view, R.id.sign_exp_warn, "field 'llWarn'");
    view = finder.findRequiredView(source, R.id.tv_sign_exp_warn, "field 'tvWarn'");
    target.tvWarn = finder.castView(view, R.id.tv_sign_exp_warn, "field 'tvWarn'");
    view = finder.findRequiredView(source, R.id.sign_checked_all, "field 'checkAll'");
    target.checkAll = finder.castView(view, R.id.sign_checked_all, "field 'checkAll'");
    view = finder.findRequiredView(source, R.id.sign_waybill_tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.sign_waybill_tv_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.deliveing_scan, "field 'ivScan'");
    target.ivScan = finder.castView(view, R.id.deliveing_scan, "field 'ivScan'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.total_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.ll_sign_sort, "field 'llSignSort'");
    target.llSignSort = finder.castView(view, R.id.ll_sign_sort, "field 'llSignSort'");
    view = finder.findRequiredView(source, R.id.tv_sign_sort, "field 'tvSignSort'");
    target.tvSignSort = finder.castView(view, R.id.tv_sign_sort, "field 'tvSignSort'");
    view = finder.findRequiredView(source, R.id.ll_sign_sort_screen, "field 'llScreen'");
    target.llScreen = finder.castView(view, R.id.ll_sign_sort_screen, "field 'llScreen'");
  }

  /**
   * Nulls exactly the fields assigned in bind, so the fragment keeps no references to the views of
   * a layout that has been torn down.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.llWarn = null;
    target.tvWarn = null;
    target.checkAll = null;
    target.tvSubmit = null;
    target.ivScan = null;
    target.tvMoney = null;
    target.llSignSort = null;
    target.tvSignSort = null;
    target.llScreen = null;
  }
}

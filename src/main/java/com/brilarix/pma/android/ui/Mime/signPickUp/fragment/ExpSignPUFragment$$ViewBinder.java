/*
 * Connects the pickup fragment's widget fields to the views in its layout, looking each one up by
 * resource id. bind looks up and casts twelve views, one per field, and unbind sets those same
 * fields back to null so the fragment stops holding views after teardown.
 */
package com.brilarix.pma.android.ui.Mime.signPickUp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class ExpSignPUFragment$$ViewBinder<T extends ExpSignPUFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is missing from the source view. The quoted field name goes
   * into that error message, so a layout without one of these ids fails at bind time and not later
   * when the field is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_pu_exp, "field 'recyclerView'");
    // castView converts the found view to the field's declared type. That type must match the
    // widget in the layout, or the cast fails with the same field name in its message.
    target.recyclerView = finder.castView(view, R.id.recycler_pu_exp, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_pu_exp, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh_pu_exp, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.ll_pu_exp_warn, "field 'llWarn'");
    target.llWarn = finder.castView(view, R.id.ll_pu_exp_warn, "field 'llWarn'");
    view = finder.findRequiredView(source, R.id.tv_pu_exp_sign, "field 'tvSign'");
    target.tvSign = finder.castView(view, R.id.tv_pu_exp_sign, "field 'tvSign'");
    view = finder.findRequiredView(source, R.id.total_pu_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.total_pu_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.sign_pu_checked_all, "field 'ckBox'");
    target.ckBox = finder.castView(view, R.id.sign_pu_checked_all, "field 'ckBox'");
    view = finder.findRequiredView(source, R.id.et_pu_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_pu_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ll_sign_pu_sort, "field 'llSignSort'");
    target.llSignSort = finder.castView(view, R.id.ll_sign_pu_sort, "field 'llSignSort'");
    view = finder.findRequiredView(source, R.id.tv_sign_pu_sort, "field 'tvSignSort'");
    target.tvSignSort = finder.castView(view, R.id.tv_sign_pu_sort, "field 'tvSignSort'");
    view = finder.findRequiredView(source, R.id.ll_sign_pu_sort_screen, "field 'llSortScreen'");
    target.llSortScreen = finder.castView(view, R.id.ll_sign_pu_sort_screen, "field 'llSortScreen'");
    view = finder.findRequiredView(source, R.id.tv_sign_pu_sort_screen, "field 'tvSortScreen'");
    target.tvSortScreen = finder.castView(view, R.id.tv_sign_pu_sort_screen, "field 'tvSortScreen'");
    view = finder.findRequiredView(source, R.id.iv_pu_scan, "field 'ivScan'");
    target.ivScan = finder.castView(view, R.id.iv_pu_scan, "field 'ivScan'");
  }

  /**
   * The fields cleared here must match those set in bind. A field added to bind but left out here
   * would keep its view after unbind.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.mSwipeRefresh = null;
    target.llWarn = null;
    target.tvSign = null;
    target.tvMoney = null;
    target.ckBox = null;
    target.etSearch = null;
    target.llSignSort = null;
    target.tvSignSort = null;
    target.llSortScreen = null;
    target.tvSortScreen = null;
    target.ivScan = null;
  }
}

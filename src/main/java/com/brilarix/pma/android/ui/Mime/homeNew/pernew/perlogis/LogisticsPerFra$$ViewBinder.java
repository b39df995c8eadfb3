/*
 * Finds each of the seven views that LogisticsPerFra marks with @Bind in the given source, casts
 * each one to its field's type and assigns it. unbind later sets the same fields back to null.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.pernew.perlogis;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class LogisticsPerFra$$ViewBinder<T extends LogisticsPerFra> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not present in the source, and the quoted field name
    // is used in that failure's message. castView then converts the view to the declared field
    // type.
    view = finder.findRequiredView(source, R.id.ll_day_sel, "field 'llDaySel'");
    target.llDaySel = finder.castView(view, R.id.ll_day_sel, "field 'llDaySel'");
    view = finder.findRequiredView(source, R.id.tv_day_sel, "field 'tvDaySel'");
    target.tvDaySel = finder.castView(view, R.id.tv_day_sel, "field 'tvDaySel'");
    view = finder.findRequiredView(source, R.id.rv_logistics, "field 'rvLogistics'");
    target.rvLogistics = finder.castView(view, R.id.rv_logistics, "field 'rvLogistics'");
    view = finder.findRequiredView(source, R.id.tv_sumtips, "field 'tvSumtips'");
    target.tvSumtips = finder.castView(view, R.id.tv_sumtips, "field 'tvSumtips'");
    view = finder.findRequiredView(source, R.id.tv_empty_tips, "field 'tvEmptyTips'");
    target.tvEmptyTips = finder.castView(view, R.id.tv_empty_tips, "field 'tvEmptyTips'");
    view = finder.findRequiredView(source, R.id.ll_month_sel, "field 'llMonthSel'");
    target.llMonthSel = finder.castView(view, R.id.ll_month_sel, "field 'llMonthSel'");
    view = finder.findRequiredView(source, R.id.tv_month_sel, "field 'tvMonthSel'");
    target.tvMonthSel = finder.castView(view, R.id.tv_month_sel, "field 'tvMonthSel'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fragment holds no view references, so any later use of these fields meets
    // null.
    target.llDaySel = null;
    target.tvDaySel = null;
    target.rvLogistics = null;
    target.tvSumtips = null;
    target.tvEmptyTips = null;
    target.llMonthSel = null;
    target.tvMonthSel = null;
  }
}

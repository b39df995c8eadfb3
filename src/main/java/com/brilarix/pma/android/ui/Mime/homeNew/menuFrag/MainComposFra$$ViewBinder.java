/*
 * Binds the three RecyclerView fields of MainComposFra to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.menuFrag;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class MainComposFra$$ViewBinder<T extends MainComposFra> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_balance_inquiry, "field 'rvBalanceInquiry'");
    target.rvBalanceInquiry = finder.castView(view, R.id.rv_balance_inquiry, "field 'rvBalanceInquiry'");
    view = finder.findRequiredView(source, R.id.rv_my_performance, "field 'rvMyPerformance'");
    target.rvMyPerformance = finder.castView(view, R.id.rv_my_performance, "field 'rvMyPerformance'");
    view = finder.findRequiredView(source, R.id.rv_miscellaneous, "field 'rvMiscellaneous'");
    target.rvMiscellaneous = finder.castView(view, R.id.rv_miscellaneous, "field 'rvMiscellaneous'");
  }

  @Override
  public void unbind(T target) {
    target.rvBalanceInquiry = null;
    target.rvMyPerformance = null;
    target.rvMiscellaneous = null;
  }
}

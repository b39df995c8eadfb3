/*
 * Fills SalaryFragmentThree's three amount TextViews from the bound layout. Each is looked up as a
 * required view and cast to its field's type. unbind nulls all of them, so the fragment holds no
 * view references after its views are gone.
 */
package com.brilarix.pma.android.ui.Mime.salary.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class SalaryFragmentThree$$ViewBinder<T extends SalaryFragmentThree> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any of the three ids is missing, findRequiredView throws before the field is assigned,
    // and the message names that field.
    view = finder.findRequiredView(source, R.id.tv_salary_money_openFine, "field 'tvOpenFine'");
    target.tvOpenFine = finder.castView(view, R.id.tv_salary_money_openFine, "field 'tvOpenFine'");
    view = finder.findRequiredView(source, R.id.tv_salary_money_deliverRate, "field 'tvDeliverRate'");
    target.tvDeliverRate = finder.castView(view, R.id.tv_salary_money_deliverRate, "field 'tvDeliverRate'");
    view = finder.findRequiredView(source, R.id.tv_salary_money_complain, "field 'tvComplain'");
    target.tvComplain = finder.castView(view, R.id.tv_salary_money_complain, "field 'tvComplain'");
  }

  @Override
  public void unbind(T target) {
    target.tvOpenFine = null;
    target.tvDeliverRate = null;
    target.tvComplain = null;
  }
}

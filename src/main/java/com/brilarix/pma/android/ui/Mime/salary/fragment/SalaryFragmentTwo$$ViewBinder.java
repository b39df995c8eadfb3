/*
 * Binds SalaryFragmentTwo's tvOpen and tvDeliver, in that order, to the required views
 * tv_salary_money_open and tv_salary_money_deliver in the given source. unbind sets both fields
 * back to null.
 */
package com.brilarix.pma.android.ui.Mime.salary.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class SalaryFragmentTwo$$ViewBinder<T extends SalaryFragmentTwo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If either id is missing from the layout, findRequiredView throws, naming the field in its
    // message.
    view = finder.findRequiredView(source, R.id.tv_salary_money_open, "field 'tvOpen'");
    target.tvOpen = finder.castView(view, R.id.tv_salary_money_open, "field 'tvOpen'");
    view = finder.findRequiredView(source, R.id.tv_salary_money_deliver, "field 'tvDeliver'");
    target.tvDeliver = finder.castView(view, R.id.tv_salary_money_deliver, "field 'tvDeliver'");
  }

  @Override
  public void unbind(T target) {
    target.tvOpen = null;
    target.tvDeliver = null;
  }
}

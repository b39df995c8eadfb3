/*
 * Looks up the view with id tv_salary_money_base in the source, casts it and stores it in the
 * fragment's tvBase. unbind sets the field back to null. findRequiredView throws if that view is
 * absent.
 */
package com.brilarix.pma.android.ui.Mime.salary.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class SalaryFragmentOne$$ViewBinder<T extends SalaryFragmentOne> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_salary_money_base, "field 'tvBase'");
    target.tvBase = finder.castView(view, R.id.tv_salary_money_base, "field 'tvBase'");
  }

  @Override
  public void unbind(T target) {
    target.tvBase = null;
  }
}

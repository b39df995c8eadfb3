/*
 * Binds the salary screen's tab strip, pager and six text views from the layout into the
 * activity's fields, and clears them again on unbind. Each view is looked up as required and then
 * cast to the field's declared type. The quoted field name is used in the error raised when a view
 * is missing.
 */
package com.brilarix.pma.android.ui.Mime.salary;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class SalaryDetailActivity$$ViewBinder<T extends SalaryDetailActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first, so views declared by the base activity are bound before this screen's own
    // fields.
    super.bind(finder, target, source);

    View view;
    // Each lookup is followed by a cast of the same id, so a view of the wrong type fails here at
    // bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.salary_table, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.salary_table, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.salary_viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.salary_viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_salary_money_total, "field 'tvMoneyTotal'");
    target.tvMoneyTotal = finder.castView(view, R.id.tv_salary_money_total, "field 'tvMoneyTotal'");
    view = finder.findRequiredView(source, R.id.tv_salary_money_base, "field 'tvMoneyBase'");
    target.tvMoneyBase = finder.castView(view, R.id.tv_salary_money_base, "field 'tvMoneyBase'");
    view = finder.findRequiredView(source, R.id.tv_salary_money_complete, "field 'tvMoneyComplete'");
    target.tvMoneyComplete = finder.castView(view, R.id.tv_salary_money_complete, "field 'tvMoneyComplete'");
    view = finder.findRequiredView(source, R.id.tv_salary_money_fine, "field 'tvMoneyFine'");
    target.tvMoneyFine = finder.castView(view, R.id.tv_salary_money_fine, "field 'tvMoneyFine'");
    view = finder.findRequiredView(source, R.id.tv_salary_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_salary_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_salary_modifyTime, "field 'tvModifyTime'");
    target.tvModifyTime = finder.castView(view, R.id.tv_salary_modifyTime, "field 'tvModifyTime'");
  }

  @Override
  public void unbind(T target) {
    // The base activity's fields are released before this screen's own.
    super.unbind(target);

    // Nulling every field bound above drops the activity's references to the old layout; after
    // unbind each of these fields reads as null until bind runs again.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvMoneyTotal = null;
    target.tvMoneyBase = null;
    target.tvMoneyComplete = null;
    target.tvMoneyFine = null;
    target.tvTime = null;
    target.tvModifyTime = null;
  }
}

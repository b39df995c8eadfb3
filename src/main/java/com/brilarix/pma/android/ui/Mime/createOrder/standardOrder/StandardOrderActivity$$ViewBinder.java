/*
 * Connects this order screen's layout views to fields on the activity. bind first lets the parent
 * binder fill its own fields, then looks up five required views by id and casts each into a target
 * field. unbind calls the parent, then nulls the same five fields.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.standardOrder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class StandardOrderActivity$$ViewBinder<T extends StandardOrderActivity>
    extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // source view, so renaming a layout id breaks binding at runtime.
    view = finder.findRequiredView(source, R.id.standard_table, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.standard_table, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.standard_viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.standard_viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_standard_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_standard_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_standard_calculate, "field 'tvCalculate'");
    target.tvCalculate = finder.castView(view, R.id.tv_standard_calculate, "field 'tvCalculate'");
    view = finder.findRequiredView(source, R.id.tv_standard_calculate_details, "field 'tvCalculateDetails'");
    target.tvCalculateDetails = finder.castView(view, R.id.tv_standard_calculate_details, "field 'tvCalculateDetails'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Every field set in bind is cleared here, so the activity holds no view references after
    // unbind.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvSubmit = null;
    target.tvCalculate = null;
    target.tvCalculateDetails = null;
  }
}

/*
 * Binds the view fields of a FullOrderActivity target by resource id, after the parent binder has
 * bound the base-activity fields. bind looks up five required views in source and casts each one
 * to the type of the field it is assigned to. unbind first lets the parent clear its own fields,
 * then sets the same five fields to null so the activity no longer holds those views. The quoted
 * field names are used only as descriptions in lookup and cast failures.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fullOrder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class FullOrderActivity$$ViewBinder<T extends FullOrderActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The parent binder runs first, so the inherited fields are bound before this class's fields.
    super.bind(finder, target, source);

    View view;
    // With ButterKnife's Finder, findRequiredView fails with the given description when source has
    // no view with this id, instead of returning null.
    view = finder.findRequiredView(source, R.id.full_table, "field 'mTabLayout'");
    // castView casts to the type of the assigned field, so a layout whose view has a different
    // type fails here, not later on use.
    target.mTabLayout = finder.castView(view, R.id.full_table, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.full_viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.full_viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_full_calculate, "field 'tvCalculate'");
    target.tvCalculate = finder.castView(view, R.id.tv_full_calculate, "field 'tvCalculate'");
    view = finder.findRequiredView(source, R.id.tv_full_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_full_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_full_calculate_details, "field 'tvCalculateDetails'");
    target.tvCalculateDetails = finder.castView(view, R.id.tv_full_calculate_details, "field 'tvCalculateDetails'");
  }

  @Override
  public void unbind(T target) {
    // The parent is released first, mirroring the order in bind.
    super.unbind(target);

    // Each field bound in bind is cleared here, so a field added to bind must also be nulled to
    // avoid keeping views alive after unbind.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvCalculate = null;
    target.tvSubmit = null;
    target.tvCalculateDetails = null;
  }
}

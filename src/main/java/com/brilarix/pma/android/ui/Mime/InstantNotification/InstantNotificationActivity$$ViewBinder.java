/*
 * Binds the activity's search box, tab strip, pager and scan button to its fields by view id,
 * after the base binder has bound its own views. unbind clears the same four fields after the base
 * unbind, so none of them may be used once it has run.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity$$ViewBinder;
import com.brilarix.pma.android.widget.view.EditTextNew;

public class InstantNotificationActivity$$ViewBinder<T extends InstantNotificationActivity>
    extends WrapperTwoBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing from the source, and the quoted field name
    // appears in that error. castView then checks the view against the field's type.
    view = (View) finder.findRequiredView(source, R.id.common_et_search, "field 'mEtSearch'");
    target.mEtSearch =
        (EditTextNew) finder.castView(view, R.id.common_et_search, "field 'mEtSearch'");
    view = (View) finder.findRequiredView(source, R.id.in_table, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.in_table, "field 'mTabLayout'");
    view = (View) finder.findRequiredView(source, R.id.in_viewPager, "field 'mViewPager'");
    target.mViewPager =
        (ViewPager) finder.castView(view, R.id.in_viewPager, "field 'mViewPager'");
    view = (View) finder.findRequiredView(source, R.id.common_ll_sign_scan, "field 'llScan'");
    target.llScan =
        (LinearLayout) finder.castView(view, R.id.common_ll_sign_scan, "field 'llScan'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // These fields are nulled only after the base unbind has run, which keeps the release in the
    // reverse order of binding.
    target.mEtSearch = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.llScan = null;
  }
}

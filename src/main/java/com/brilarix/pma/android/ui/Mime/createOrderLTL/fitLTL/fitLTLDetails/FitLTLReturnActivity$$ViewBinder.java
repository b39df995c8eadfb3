/*
 * Binds FitLTLReturnActivity's tab strip and pager to their layout views by id, and clears them
 * again on unbind.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class FitLTLReturnActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnActivity> extends com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base-class views are bound before this class's own two fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name in its message if the id is not in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.table_fit_ltl_return, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.table_fit_ltl_return, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager_fit_ltl_return, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager_fit_ltl_return, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to its views once it unbinds.
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

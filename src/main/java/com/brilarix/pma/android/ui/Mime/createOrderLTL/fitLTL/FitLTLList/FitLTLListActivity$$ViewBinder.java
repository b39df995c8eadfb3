/*
 * Binds the activity's tab strip and pager fields to their layout views after the parent binder
 * has done its part, and clears both fields on unbind.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.FitLTLList;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class FitLTLListActivity$$ViewBinder<T extends FitLTLListActivity> extends WrapperBaseActivity$$ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		// Both lookups are required, so a layout missing either id fails at bind time instead of
		// leaving a null field for initViews to use.
		view = finder.findRequiredView(source, R.id.fit_ltl_table, "field 'mTabLayout'");
		target.mTabLayout = finder.castView(view, R.id.fit_ltl_table, "field 'mTabLayout'");
		view = finder.findRequiredView(source, R.id.fit_ltl_viewPager, "field 'mViewPager'");
		target.mViewPager = finder.castView(view, R.id.fit_ltl_viewPager, "field 'mViewPager'");
	}

	@Override public void unbind(T target) {
		super.unbind(target);

		target.mTabLayout = null;
		target.mViewPager = null;
	}
}

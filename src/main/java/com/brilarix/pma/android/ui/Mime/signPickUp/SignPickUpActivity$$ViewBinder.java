/*
 * Generated ButterKnife binder for SignPickUpActivity. After the base bindings, it assigns the tab
 * strip and the view pager by resource id and fails if either id is missing. unbind clears both
 * fields after the base unbind.
 */
package com.brilarix.pma.android.ui.Mime.signPickUp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class SignPickUpActivity$$ViewBinder<T extends SignPickUpActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.mTabLayout = finder.castView(finder.<TabLayout>findRequiredView(source, R.id.signpickup_table, "field 'mTabLayout'"), R.id.signpickup_table, "field 'mTabLayout'");
        target.mViewPager = finder.castView(finder.<ViewPager>findRequiredView(source, R.id.signpickup_viewPager, "field 'mViewPager'"), R.id.signpickup_viewPager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}

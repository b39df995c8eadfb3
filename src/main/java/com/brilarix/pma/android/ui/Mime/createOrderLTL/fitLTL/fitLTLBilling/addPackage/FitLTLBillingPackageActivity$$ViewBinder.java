/*
 * Attaches the package screen's tab strip, pager and note field to the activity's fields and
 * clears them again on unbind. The base binder runs first in both directions, so the inherited
 * views are bound before these three. findRequiredView fails at bind time if any of the three ids
 * is missing from the layout.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.addPackage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity$$ViewBinder;

/**
 * 零担加包装界面
 */
public class FitLTLBillingPackageActivity$$ViewBinder<T extends FitLTLBillingPackageActivity> extends WrapperTwoBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        // 承载添加包装标签类别
        target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.fit_ltl_billing_package_table, "field 'mTabLayout'"), R.id.fit_ltl_billing_package_table, "field 'mTabLayout'");
        // 承载添加包装标签区域
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.fit_ltl_billing_package_viewPager, "field 'mViewPager'"), R.id.fit_ltl_billing_package_viewPager, "field 'mViewPager'");
        // 备注文本框
        target.editPackageNote = finder.castView((View) finder.findRequiredView(source, R.id.et_ltl_billing_package_note, "field 'editPackageNote'"), R.id.et_ltl_billing_package_note, "field 'editPackageNote'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields releases the view references, so the activity no longer holds the
        // views once unbinding is done.
        target.mTabLayout = null;
        target.mViewPager = null;
        target.editPackageNote = null;

    }
}

/*
 * Binds the transfer screen's search box, scan icon, submit label, tab strip and pager to the
 * activity's fields, after the base binder has bound its own views, and clears those same fields
 * again on unbind.
 */
package com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity$$ViewBinder;
import com.brilarix.pma.android.widget.view.EditTextNew;

public class TransferActivity$$ViewBinder<T extends TransferActivity> extends WrapperTwoBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, and castView checks the
    // view's type; the quoted field description goes into the error raised in either case.
    view = finder.findRequiredView(source, R.id.common_et_search_one, "field 'mEtSearch'");
    target.mEtSearch = (EditTextNew) finder.castView(view, R.id.common_et_search_one, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.common_iv_scan_one, "field 'ivScan'");
    target.ivScan = (ImageView) finder.castView(view, R.id.common_iv_scan_one, "field 'ivScan'");
    view = finder.findRequiredView(source, R.id.waybill_tv_submit, "field 'mSubmit'");
    target.mSubmit = (TextView) finder.castView(view, R.id.waybill_tv_submit, "field 'mSubmit'");
    view = finder.findRequiredView(source, R.id.transfer_table, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.transfer_table, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.transfer_viewPager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.transfer_viewPager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // These fields are cleared after the base unbind, so the activity holds no references to views
    // that are being released.
    target.mEtSearch = null;
    target.ivScan = null;
    target.mSubmit = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

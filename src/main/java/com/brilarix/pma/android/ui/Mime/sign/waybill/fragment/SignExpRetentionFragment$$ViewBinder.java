/*
 * Fills the fragment's view fields from an inflated layout and clears them again. `bind` looks up
 * each required view id in `source`, casts it to the type of the matching field on `target`, and
 * assigns it; `unbind` sets the same fields back to null. Binding has to happen after the layout
 * exists and before the fragment touches any of these fields. Unbinding afterwards means the
 * fragment no longer holds references to views it has released.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * Generic over `T` so one binder also serves subclasses of `SignExpRetentionFragment`.
 */
public class SignExpRetentionFragment$$ViewBinder<T extends SignExpRetentionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // `findRequiredView` fails with an error when the id is missing from `source`, and the
        // quoted field description is what that error names. Every field below is therefore
        // mandatory, and each needs a matching id in the layout.
        target.tvMoney = finder.castView((View) finder.findRequiredView(source, R.id.total_money, "field 'tvMoney'"), R.id.total_money, "field 'tvMoney'");
        target.llWarn = finder.castView((View) finder.findRequiredView(source, R.id.sign_exp_warn, "field 'llWarn'"), R.id.sign_exp_warn, "field 'llWarn'");
        target.tvWarn = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_exp_warn, "field 'tvWarn'"), R.id.tv_sign_exp_warn, "field 'tvWarn'");
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_sign_exp, "field 'recyclerView'"), R.id.recycler_sign_exp, "field 'recyclerView'");
        target.checkAll = finder.castView((View) finder.findRequiredView(source, R.id.sign_checked_all, "field 'checkAll'"), R.id.sign_checked_all, "field 'checkAll'");
        target.tvRepeal = finder.castView((View) finder.findRequiredView(source, R.id.sign_waybill_tv_repeal, "field 'tvRepeal'"), R.id.sign_waybill_tv_repeal, "field 'tvRepeal'");
        target.tvSubmit = finder.castView((View) finder.findRequiredView(source, R.id.sign_waybill_tv_submit, "field 'tvSubmit'"), R.id.sign_waybill_tv_submit, "field 'tvSubmit'");
        target.tvSubmitTwo = finder.castView((View) finder.findRequiredView(source, R.id.sign_waybill_tv_submit_two, "field 'tvSubmitTwo'"), R.id.sign_waybill_tv_submit_two, "field 'tvSubmitTwo'");
        target.ivScan = finder.castView((View) finder.findRequiredView(source, R.id.deliveing_scan, "field 'ivScan'"), R.id.deliveing_scan, "field 'ivScan'");
        target.llSignSort = finder.castView((View) finder.findRequiredView(source, R.id.ll_sign_sort, "field 'llSignSort'"), R.id.ll_sign_sort, "field 'llSignSort'");
        target.tvSignSort = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_sort, "field 'tvSignSort'"), R.id.tv_sign_sort, "field 'tvSignSort'");
        target.llSortScreen = finder.castView((View) finder.findRequiredView(source, R.id.ll_sign_sort_screen, "field 'llSortScreen'"), R.id.ll_sign_sort_screen, "field 'llSortScreen'");
        target.tvSortScreen = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_sort_screen, "field 'tvSortScreen'"), R.id.tv_sign_sort_screen, "field 'tvSortScreen'");
        target.etSearch = finder.castView((View) finder.findRequiredView(source, R.id.et_deliveing_search, "field 'etSearch'"), R.id.et_deliveing_search, "field 'etSearch'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields assigned in `bind`, so a view added to one method must be added
        // to the other as well.
        target.tvMoney = null;
        target.llWarn = null;
        target.tvWarn = null;
        target.recyclerView = null;
        target.checkAll = null;
        target.tvRepeal = null;
        target.tvSubmit = null;
        target.tvSubmitTwo = null;
        target.ivScan = null;
        target.llSignSort = null;
        target.tvSignSort = null;
        target.llSortScreen = null;
        target.tvSortScreen = null;
        target.etSearch = null;
    }
}

/*
 * Connects the fragment's view fields to the views in its inflated layout and later releases them.
 * `bind` looks up each of fourteen resource ids in `source`, casts the view to the field's
 * declared type and stores it on the target. `unbind` sets the same fourteen fields back to null.
 * Views must exist before `bind` runs, and any field read after `unbind` is null.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The type parameter lets one binder serve the fragment or a subclass of it; the fields are
 * assigned directly, so they cannot be private in the fragment.
 */
public class SignExpDeliveringFragment$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.SignExpDeliveringFragment> implements ButterKnife.ViewBinder<T> {

    public SignExpDeliveringFragment$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // `findRequiredView` fails when the id is missing from `source`, and `castView` fails when
        // the view is not the expected type; both use the quoted description to name the field.
        // Every id below must therefore be present in the fragment's layout with a matching view
        // class.
        target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_sign_exp, "field 'recyclerView'"), R.id.recycler_sign_exp, "field 'recyclerView'");
        target.llWarn = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.sign_exp_warn, "field 'llWarn'"), R.id.sign_exp_warn, "field 'llWarn'");
        target.tvWarn = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_sign_exp_warn, "field 'tvWarn'"), R.id.tv_sign_exp_warn, "field 'tvWarn'");
        target.checkAll = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.sign_checked_all, "field 'checkAll'"), R.id.sign_checked_all, "field 'checkAll'");
        target.tvRepeal = (TextView) finder.castView(finder.findRequiredView(source, R.id.sign_waybill_tv_repeal, "field 'tvRepeal'"), R.id.sign_waybill_tv_repeal, "field 'tvRepeal'");
        target.tvSubmit = (TextView) finder.castView(finder.findRequiredView(source, R.id.sign_waybill_tv_submit, "field 'tvSubmit'"), R.id.sign_waybill_tv_submit, "field 'tvSubmit'");
        target.tvSubmitTwo = (TextView) finder.castView(finder.findRequiredView(source, R.id.sign_waybill_tv_submit_two, "field 'tvSubmitTwo'"), R.id.sign_waybill_tv_submit_two, "field 'tvSubmitTwo'");
        target.ivScan = (ImageView) finder.castView(finder.findRequiredView(source, R.id.deliveing_scan, "field 'ivScan'"), R.id.deliveing_scan, "field 'ivScan'");
        target.tvMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.total_money, "field 'tvMoney'"), R.id.total_money, "field 'tvMoney'");
        target.llSignSort = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_sign_sort, "field 'llSignSort'"), R.id.ll_sign_sort, "field 'llSignSort'");
        target.tvSignSort = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_sign_sort, "field 'tvSignSort'"), R.id.tv_sign_sort, "field 'tvSignSort'");
        target.llSortScreen = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_sign_sort_screen, "field 'llSortScreen'"), R.id.ll_sign_sort_screen, "field 'llSortScreen'");
        target.tvSortScreen = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_sign_sort_screen, "field 'tvSortScreen'"), R.id.tv_sign_sort_screen, "field 'tvSortScreen'");
        target.etSearch = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_deliveing_search, "field 'etSearch'"), R.id.et_deliveing_search, "field 'etSearch'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the fragment's references to the views after they are torn
        // down; it must cover every field that `bind` set.
        target.recyclerView = null;
        target.llWarn = null;
        target.tvWarn = null;
        target.checkAll = null;
        target.tvRepeal = null;
        target.tvSubmit = null;
        target.tvSubmitTwo = null;
        target.ivScan = null;
        target.tvMoney = null;
        target.llSignSort = null;
        target.tvSignSort = null;
        target.llSortScreen = null;
        target.tvSortScreen = null;
        target.etSearch = null;
    }
}

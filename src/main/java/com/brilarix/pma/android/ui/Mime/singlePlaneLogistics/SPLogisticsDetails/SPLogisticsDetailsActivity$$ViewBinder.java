/*
 * Binds the detail activity's seven view fields to their layout views through ButterKnife's
 * Finder, and clears them again on unbind. In both steps the parent binder runs first, so the base
 * activity's own views are handled before this class's fields.
 */
package com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SPLogisticsDetails;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity$$ViewBinder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * <p>Description  : 零担运单详情ViewBinder。</p>
 */

public class SPLogisticsDetailsActivity$$ViewBinder<T extends SPLogisticsDetailsActivity>
        extends WrapperTwoBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent bind must run first so the inherited views are set before the subclass fields
        // are filled; the order of the lookups below does not matter among themselves.
        super.bind(finder, target, source);
        // findRequiredView does not return null for a missing id, and the quoted field name
        // appears only in the error message if the view is absent or of the wrong type.
        target.mTvScanNum = (TextView) finder.castView((View) finder.
                findRequiredView(source, R.id.tv_sp_scan, "field 'mTvScanNum'"), R.id.tv_sp_scan,
                "field 'mTvScanNum'");
        target.mTvWeight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sp_weight,
                "field 'mTvWeight'"), R.id.tv_sp_weight, "field 'mTvWeight'");
        target.mTvPackagint = (TextView) finder.castView((View) finder.
                findRequiredView(source, R.id.tv_sp_packaging, "field 'mTvPackagint'"),
                R.id.tv_sp_packaging, "field 'mTvPackagint'");
        target.mTvDelicery = (TextView) finder.castView((View) finder.
                findRequiredView(source, R.id.tv_sp_delivery, "field 'mTvDelicery'"),
                R.id.tv_sp_delivery, "field 'mTvDelicery'");
        // The view under tv_sp_details_checked is cast to CheckBox, so the layout must place a
        // CheckBox there even though the id reads like a text view.
        target.mChecked = (CheckBox) finder.castView((View) finder.
                findRequiredView(source, R.id.tv_sp_details_checked, "field 'mChecked'"),
                R.id.tv_sp_details_checked, "field 'mChecked'");
        target.mTvPrint = (TextView) finder.castView((View) finder.
                        findRequiredView(source, R.id.tv_sp_details_print, "field 'mTvPrint'"),
                R.id.tv_sp_details_print, "field 'mTvPrint'");
        // The list must be a SwipeMenuRecyclerView, because the activity installs swipe menus and
        // a swipe item click listener on it.
        target.mRecyclerView = (SwipeMenuRecyclerView) finder.castView((View) finder.
                        findRequiredView(source, R.id.sp_recycler, "field 'mRecyclerView'"),
                R.id.sp_recycler, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Setting each field to null after the parent unbinds drops the references to views that
        // belong to the released layout.
        super.unbind(target);
        target.mTvScanNum = null;
        target.mTvWeight = null;
        target.mTvPackagint = null;
        target.mTvDelicery = null;
        target.mChecked = null;
        target.mTvPrint = null;
        target.mRecyclerView = null;
    }
}

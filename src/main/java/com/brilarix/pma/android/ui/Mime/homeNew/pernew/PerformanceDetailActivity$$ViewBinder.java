/*
 * Fills the nine @Bind view fields of a PerformanceDetailActivity from its inflated layout and
 * clears them again. bind looks up each id in source through the Finder and casts the found view
 * to the field's type. unbind sets the same fields back to null.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.pernew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class PerformanceDetailActivity$$ViewBinder<T extends PerformanceDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is missing from the
        // layout, so a layout without one of these ids breaks binding at once; the quoted field
        // text only labels that error.
        view = finder.findRequiredView(source, R.id.llt_title_left, "field 'lltTitleLeft'");
        // castView checks the found view against the field's declared type, so a layout that uses
        // a different widget class for this id fails here with the same field label.
        target.lltTitleLeft = (LinearLayout) finder.castView(view, R.id.llt_title_left, "field 'lltTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_ordernum, "field 'tvOrdernum'");
        target.tvOrdernum = (TextView) finder.castView(view, R.id.tv_ordernum, "field 'tvOrdernum'");
        view = finder.findRequiredView(source, R.id.iv_tips, "field 'ivTips'");
        target.ivTips = (ImageView) finder.castView(view, R.id.iv_tips, "field 'ivTips'");
        view = finder.findRequiredView(source, R.id.iv_export, "field 'ivExport'");
        target.ivExport = (ImageView) finder.castView(view, R.id.iv_export, "field 'ivExport'");
        view = finder.findRequiredView(source, R.id.rv_performance, "field 'rvPerformance'");
        target.rvPerformance = (RecyclerView) finder.castView(view, R.id.rv_performance, "field 'rvPerformance'");
        view = finder.findRequiredView(source, R.id.tv_shipping_fee_num, "field 'tvShippingFeeNum'");
        target.tvShippingFeeNum = (TextView) finder.castView(view, R.id.tv_shipping_fee_num, "field 'tvShippingFeeNum'");
        view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
        target.tvCollection = (TextView) finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
        view = finder.findRequiredView(source, R.id.tv_grand_total, "field 'tvGrandTotal'");
        target.tvGrandTotal = (TextView) finder.castView(view, R.id.tv_grand_total, "field 'tvGrandTotal'");
        view = finder.findRequiredView(source, R.id.tv_signTime, "field 'tvSignTime'");
        target.tvSignTime = (TextView) finder.castView(view, R.id.tv_signTime, "field 'tvSignTime'");
    }

    @Override
    public void unbind(T target) {
        // After unbind every bound field is null, so touching any of these views after this point
        // throws NullPointerException.
        target.lltTitleLeft = null;
        target.tvOrdernum = null;
        target.ivTips = null;
        target.ivExport = null;
        target.rvPerformance = null;
        target.tvShippingFeeNum = null;
        target.tvCollection = null;
        target.tvGrandTotal = null;
        target.tvSignTime = null;
    }
}

/*
 * Binds seven widgets from the express performance layout onto ExpressagePerFra's fields in bind,
 * and sets the same seven fields back to null in unbind. Each id is looked up with
 * findRequiredView and then checked with castView against the field's declared type, so a missing
 * id or a widget of the wrong class makes binding fail with an error that names the field.
 * Unbinding drops the fragment's references to the views, and the fields must not be used again
 * until the next bind.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.pernew.perexp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class ExpressagePerFra$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.homeNew.pernew.perexp.ExpressagePerFra>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup; each value is cast and stored before the
        // next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.rv_express, "field 'rvExpress'");
        target.rvExpress = (RecyclerView) finder.castView(view, R.id.rv_express, "field 'rvExpress'");
        view = finder.findRequiredView(source, R.id.ll_day_sel, "field 'llDaySel'");
        target.llDaySel = (LinearLayout) finder.castView(view, R.id.ll_day_sel, "field 'llDaySel'");
        view = finder.findRequiredView(source, R.id.tv_day_sel, "field 'tvDaySel'");
        target.tvDaySel = (TextView) finder.castView(view, R.id.tv_day_sel, "field 'tvDaySel'");
        view = finder.findRequiredView(source, R.id.ll_month_sel, "field 'llMonthSel'");
        target.llMonthSel = (LinearLayout) finder.castView(view, R.id.ll_month_sel, "field 'llMonthSel'");
        view = finder.findRequiredView(source, R.id.tv_month_sel, "field 'tvMonthSel'");
        target.tvMonthSel = (TextView) finder.castView(view, R.id.tv_month_sel, "field 'tvMonthSel'");
        view = finder.findRequiredView(source, R.id.tv_sumtips, "field 'tvSumtips'");
        target.tvSumtips = (TextView) finder.castView(view, R.id.tv_sumtips, "field 'tvSumtips'");
        view = finder.findRequiredView(source, R.id.tv_empty_tips, "field 'tvEmptyTips'");
        target.tvEmptyTips = (TextView) finder.castView(view, R.id.tv_empty_tips, "field 'tvEmptyTips'");
    }

    /**
     * Clears exactly the fields that bind sets, so any field added to bind needs a matching null
     * here.
     */
    @Override
    public void unbind(T target) {
        target.rvExpress = null;
        target.llDaySel = null;
        target.tvDaySel = null;
        target.llMonthSel = null;
        target.tvMonthSel = null;
        target.tvSumtips = null;
        target.tvEmptyTips = null;
    }
}

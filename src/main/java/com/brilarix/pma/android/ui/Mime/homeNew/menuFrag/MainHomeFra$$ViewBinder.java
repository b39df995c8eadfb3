/*
 * Copies view references from an inflated layout into the MainHomeFra fields that carry @Bind, and
 * clears them again. ButterKnife's Finder looks up each id in the source and casts the view to the
 * type of its field. bind must run before any code reads those fields. After unbind every one of
 * them is null, so code that touches them afterwards would throw NullPointerException. The binder
 * sits in the fragment's package because it writes the package-private fields directly.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.menuFrag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * Generic over subclasses of MainHomeFra, so one binder serves the fragment and any subclass,
 * since the fields it assigns are inherited.
 */
public class MainHomeFra$$ViewBinder<T extends MainHomeFra> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each pair of calls first finds the view
        // by id and then casts it into the typed field.
        View view;
        // findRequiredView throws rather than returning null when the id is absent from the
        // source, and the quoted field description is what that error names; castView likewise
        // fails if the view is not a RecyclerView.
        view = (View) finder.findRequiredView(source, R.id.rv_quick_entry, "field 'rvQuickEntry'");
        target.rvQuickEntry = (RecyclerView) finder.castView(view, R.id.rv_quick_entry, "field 'rvQuickEntry'");
        view = (View) finder.findRequiredView(source, R.id.ll_delivering, "field 'llDelivering'");
        target.llDelivering = (LinearLayout) finder.castView(view, R.id.ll_delivering, "field 'llDelivering'");
        view = (View) finder.findRequiredView(source, R.id.tv_delivering, "field 'tvDelivering'");
        target.tvDelivering = (TextView) finder.castView(view, R.id.tv_delivering, "field 'tvDelivering'");
        view = (View) finder.findRequiredView(source, R.id.ll_preDeliver, "field 'llPreDeliver'");
        target.llPreDeliver = (LinearLayout) finder.castView(view, R.id.ll_preDeliver, "field 'llPreDeliver'");
        view = (View) finder.findRequiredView(source, R.id.tv_preDeliver, "field 'tvPreDeliver'");
        target.tvPreDeliver = (TextView) finder.castView(view, R.id.tv_preDeliver, "field 'tvPreDeliver'");
        view = (View) finder.findRequiredView(source, R.id.ll_retention, "field 'llRetention'");
        target.llRetention = (LinearLayout) finder.castView(view, R.id.ll_retention, "field 'llRetention'");
        view = (View) finder.findRequiredView(source, R.id.tv_retention, "field 'tvRetention'");
        target.tvRetention = (TextView) finder.castView(view, R.id.tv_retention, "field 'tvRetention'");
        view = (View) finder.findRequiredView(source, R.id.ll_pending_receipt, "field 'llPendingReceipt'");
        target.llPendingReceipt = (LinearLayout) finder.castView(view, R.id.ll_pending_receipt, "field 'llPendingReceipt'");
        view = (View) finder.findRequiredView(source, R.id.tv_pending_receipt, "field 'tvPendingReceipt'");
        target.tvPendingReceipt = (TextView) finder.castView(view, R.id.tv_pending_receipt, "field 'tvPendingReceipt'");
        view = (View) finder.findRequiredView(source, R.id.ll_msg, "field 'llMsg'");
        target.llMsg = (LinearLayout) finder.castView(view, R.id.ll_msg, "field 'llMsg'");
        // Field names need not echo ids: llNameList comes from ll_home_namelist and tvHomeCount
        // from tv_home_grid_text, matching the @Bind ids declared on those fields.
        view = (View) finder.findRequiredView(source, R.id.ll_home_namelist, "field 'llNameList'");
        target.llNameList = (LinearLayout) finder.castView(view, R.id.ll_home_namelist, "field 'llNameList'");
        view = (View) finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        target.tvMessage = (TextView) finder.castView(view, R.id.tv_message, "field 'tvMessage'");
        view = (View) finder.findRequiredView(source, R.id.tv_home_grid_text, "field 'tvHomeCount'");
        target.tvHomeCount = (TextView) finder.castView(view, R.id.tv_home_grid_text, "field 'tvHomeCount'");
    }

    @Override
    public void unbind(T target) {
        // Releases all thirteen references bound above, so the views can be collected while the
        // fragment object lives on.
        target.rvQuickEntry = null;
        target.llDelivering = null;
        target.tvDelivering = null;
        target.llPreDeliver = null;
        target.tvPreDeliver = null;
        target.llRetention = null;
        target.tvRetention = null;
        target.llPendingReceipt = null;
        target.tvPendingReceipt = null;
        target.llMsg = null;
        target.llNameList = null;
        target.tvMessage = null;
        target.tvHomeCount = null;
    }
}

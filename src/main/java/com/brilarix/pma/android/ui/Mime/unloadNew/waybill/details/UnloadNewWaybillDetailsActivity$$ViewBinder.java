/*
 * Binds the waybill details screen's list and four count and label views from its layout, after
 * the base activity's binder has bound its own fields, and clears the same five fields on unbind
 * so the activity keeps no references to the views.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew.waybill.details;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

/**
 * UnloadNewWaybillDetailsActivity ButterKnife View Injector
 *
 */
public class UnloadNewWaybillDetailsActivity$$ViewBinder<T extends UnloadNewWaybillDetailsActivity>
        extends WrapperBaseActivity$$ViewBinder<T> {

    /**
     * Each field is found with findRequiredView and cast with castView to the field's declared
     * type; the quoted field description is only used in the error that is raised if the view is
     * missing or has the wrong type.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the inherited fields are bound before this screen's
        // fields.
        super.bind(finder, target, source);
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source,
                R.id.recycler_unload_details, "field 'mRecyclerView'"), R.id.recycler_unload_details,
                "field 'mRecyclerView'");
        target.tvScanCount = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_unload_details_scancount,
                        "field 'tvScanCount'"), R.id.tv_unload_details_scancount, "field "
                        + "'tvScanCount'");
        target.tvTotalCount = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_unload_details_count,
                        "field 'tvTotalCount'"), R.id.tv_unload_details_count, "field "
                        + "'tvTotalCount'");
        target.tvVehicleNo =finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_unload_details_vehicleNo,
                        "field 'tvVehicleNo'"), R.id.tv_unload_details_vehicleNo, "field "
                        + "'tvVehicleNo'");
        target.tvTotal =  finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_unload_details_total,
                        "field 'tvTotal'"), R.id.tv_unload_details_total, "field "
                        + "'tvTotal'");

    }

    @Override public void unbind(T target) {
        // Nulling every field bound in bind keeps the binder symmetric; any field added to bind
        // also needs clearing here.
        super.unbind(target);
        target.mRecyclerView = null;
        target.tvScanCount = null;
        target.tvTotalCount = null;
        target.tvVehicleNo = null;
        target.tvTotal = null;
    }

}

/*
 * Binds the views that TruckCreateNActivity declares with @Bind to their layout ids, and releases
 * them again. bind first runs the parent binder, then looks up each required view by its id in the
 * source, casts it to the field's type and stores it on the target. unbind lets the parent clear
 * its own fields, then sets the same fields to null. Both methods cover the same fields in the
 * same order, so a new bound field needs a matching pair of lines in each.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.createTruck;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

/**
 * T may be TruckCreateNActivity or any subclass of it, because every assignment below touches only
 * fields declared on that activity.
 */
public class TruckCreateNActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.truckLoading.createTruck.TruckCreateNActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  /**
   * Every lookup here is required, so a layout without any one of these ids makes bind fail, with
   * the quoted text naming the field that could not be found.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The parent binder fills the fields inherited from WrapperBaseActivity before this class
    // assigns its own.
    super.bind(finder, target, source);

    // One scratch view is reused for each lookup. castView then narrows it to the type of the
    // field being assigned, for example RecyclerView for mRecyclerView or KeyboardEditText for
    // et_truckCreate_waybillno.
    View view;
    view = finder.findRequiredView(source, R.id.ll_truckCreate_key, "field 'mLLkey'");
    target.mLLkey = finder.castView(view, R.id.ll_truckCreate_key, "field 'mLLkey'");
    view = finder.findRequiredView(source, R.id.ll_truckCreate_key_hide, "field 'mLLkeyHide'");
    target.mLLkeyHide = finder.castView(view, R.id.ll_truckCreate_key_hide, "field 'mLLkeyHide'");
    view = finder.findRequiredView(source, R.id.truckCreate_newadd_recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.truckCreate_newadd_recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_truckCreate_platenumber, "field 'mLLPlatenum'");
    target.mLLPlatenum = finder.castView(view, R.id.ll_truckCreate_platenumber, "field 'mLLPlatenum'");
    view = finder.findRequiredView(source, R.id.et_truckCreate_platenumber, "field 'mETPlatenum'");
    target.mETPlatenum = finder.castView(view, R.id.et_truckCreate_platenumber, "field 'mETPlatenum'");
    view = finder.findRequiredView(source, R.id.ll_truckCreate_salesdepartment, "field 'mLLSales'");
    target.mLLSales = finder.castView(view, R.id.ll_truckCreate_salesdepartment, "field 'mLLSales'");
    view = finder.findRequiredView(source, R.id.ll_truckCreate_package, "field 'mLLPackage'");
    target.mLLPackage = finder.castView(view, R.id.ll_truckCreate_package, "field 'mLLPackage'");
    view = finder.findRequiredView(source, R.id.et_truckCreate_package, "field 'mETPackage'");
    target.mETPackage = finder.castView(view, R.id.et_truckCreate_package, "field 'mETPackage'");
    view = finder.findRequiredView(source, R.id.iv_truckCreate_package_scan, "field 'mPackageScan'");
    target.mPackageScan = finder.castView(view, R.id.iv_truckCreate_package_scan, "field 'mPackageScan'");
    view = finder.findRequiredView(source, R.id.iv_truckCreate_waybillno_scan, "field 'mWaybillno_scan'");
    target.mWaybillno_scan = finder.castView(view, R.id.iv_truckCreate_waybillno_scan, "field 'mWaybillno_scan'");
    view = finder.findRequiredView(source, R.id.radio_truckCreate_one, "field 'rbOne'");
    target.rbOne = finder.castView(view, R.id.radio_truckCreate_one, "field 'rbOne'");
    view = finder.findRequiredView(source, R.id.radio_truckCreate_two, "field 'rbTwo'");
    target.rbTwo = finder.castView(view, R.id.radio_truckCreate_two, "field 'rbTwo'");
    // The radio group is bound on its own id, separately from its two buttons rbOne and rbTwo
    // above.
    view = finder.findRequiredView(source, R.id.truckCreate_radiogroup, "field 'rg'");
    target.rg = finder.castView(view, R.id.truckCreate_radiogroup, "field 'rg'");
    view = finder.findRequiredView(source, R.id.ll_truck, "field 'll_truck'");
    target.ll_truck = finder.castView(view, R.id.ll_truck, "field 'll_truck'");
    view = finder.findRequiredView(source, R.id.truck_01, "field 'truck_01'");
    target.truck_01 = finder.castView(view, R.id.truck_01, "field 'truck_01'");
    view = finder.findRequiredView(source, R.id.truck_02, "field 'truck_02'");
    target.truck_02 = finder.castView(view, R.id.truck_02, "field 'truck_02'");
    view = finder.findRequiredView(source, R.id.ll_waybillno, "field 'll_waybillno'");
    target.ll_waybillno = finder.castView(view, R.id.ll_waybillno, "field 'll_waybillno'");
    view = finder.findRequiredView(source, R.id.et_truckCreate_waybillno, "field 'et_truckCreate_waybillno'");
    target.et_truckCreate_waybillno = finder.castView(view, R.id.et_truckCreate_waybillno, "field 'et_truckCreate_waybillno'");
    view = finder.findRequiredView(source, R.id.rb_truckCreate_package_general, "field 'rbPackageGeneral'");
    target.rbPackageGeneral = finder.castView(view, R.id.rb_truckCreate_package_general, "field 'rbPackageGeneral'");
    view = finder.findRequiredView(source, R.id.rb_truckCreate_package_aviation, "field 'rbPackageAviation'");
    target.rbPackageAviation = finder.castView(view, R.id.rb_truckCreate_package_aviation, "field 'rbPackageAviation'");
    // rgPackage holds the general, aviation and straight package buttons. The straight button is
    // stored in the RadioButton field named rgPackageStraight.
    view = finder.findRequiredView(source, R.id.rg_truckCreate_package, "field 'rgPackage'");
    target.rgPackage = finder.castView(view, R.id.rg_truckCreate_package, "field 'rgPackage'");
    view = finder.findRequiredView(source, R.id.rb_truckCreate_package_straight, "field 'rgPackageStraight'");
    target.rgPackageStraight = finder.castView(view, R.id.rb_truckCreate_package_straight, "field 'rgPackageStraight'");
  }

  /**
   * Drops the activity's view references after unbinding. The parent runs first and clears its own
   * fields.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Fields are nulled in the same order they were bound, one line for each bound field.
    target.mLLkey = null;
    target.mLLkeyHide = null;
    target.mRecyclerView = null;
    target.mLLPlatenum = null;
    target.mETPlatenum = null;
    target.mLLSales = null;
    target.mLLPackage = null;
    target.mETPackage = null;
    target.mPackageScan = null;
    target.mWaybillno_scan = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rg = null;
    target.ll_truck = null;
    target.truck_01 = null;
    target.truck_02 = null;
    target.ll_waybillno = null;
    target.et_truckCreate_waybillno = null;
    target.rbPackageGeneral = null;
    target.rbPackageAviation = null;
    target.rgPackage = null;
    target.rgPackageStraight = null;
  }
}

/*
 * Connects the package screen's fields to their layout views through ButterKnife. bind looks up
 * each required view by resource id on the given source, casts it to the field's type and stores
 * it in the activity. unbind sets the same fields back to null. Both methods call the parent
 * binder first, so the base activity's views are handled before these. bind has to run before
 * anything reads these fields, and after unbind every field listed here is null again.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.addPackage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity$$ViewBinder;

/**
 * T is bounded by FitLTLBillingPackageTwoActivity, so the binder can assign that activity's
 * package-private view fields directly on the target.
 */
public class FitLTLBillingPackageTwoActivity$$ViewBinder<T extends FitLTLBillingPackageTwoActivity> extends WrapperTwoBaseActivity$$ViewBinder<T> {
  /**
   * source is where the views are searched. finder decides how, for example through an activity or
   * a view. The lookups follow the order of the field declarations.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the base activity's own views are bound before this screen's
    // fields. It also means a failure there stops binding before any field here is set.
    super.bind(finder, target, source);

    // One local View is reused for every lookup. It holds the found view only until castView has
    // turned it into the field's type.
    View view;
    // The quoted text names the field. ButterKnife uses it in its error message when the required
    // id is missing from the layout or the view has the wrong type, so a layout change that drops
    // an id fails here during binding.
    view = finder.findRequiredView(source, R.id.et_ltl_package_frame_num, "field 'etFrameNum'");
    target.etFrameNum = finder.castView(view, R.id.et_ltl_package_frame_num, "field 'etFrameNum'");
    view = finder.findRequiredView(source, R.id.et_ltl_package_frame_long, "field 'etFrameLong'");
    target.etFrameLong = finder.castView(view, R.id.et_ltl_package_frame_long, "field 'etFrameLong'");
    view = finder.findRequiredView(source, R.id.et_ltl_package_frame_width, "field 'etFrameWidth'");
    target.etFrameWidth = finder.castView(view, R.id.et_ltl_package_frame_width, "field 'etFrameWidth'");
    view = finder.findRequiredView(source, R.id.et_ltl_package_frame_height, "field 'etFrameHeight'");
    target.etFrameHeight = finder.castView(view, R.id.et_ltl_package_frame_height, "field 'etFrameHeight'");
    view = finder.findRequiredView(source, R.id.et_ltl_package_frame_remake, "field 'etFrameRemake'");
    target.etFrameRemake = finder.castView(view, R.id.et_ltl_package_frame_remake, "field 'etFrameRemake'");
    view = finder.findRequiredView(source, R.id.tv_ltl_package_frame_volume, "field 'tvFrameVolume'");
    target.tvFrameVolume = finder.castView(view, R.id.tv_ltl_package_frame_volume, "field 'tvFrameVolume'");
    view = finder.findRequiredView(source, R.id.et_ltl_package_box_num, "field 'etBoxNum'");
    target.etBoxNum = finder.castView(view, R.id.et_ltl_package_box_num, "field 'etBoxNum'");
    view = finder.findRequiredView(source, R.id.et_ltl_package_box_long, "field 'etBoxLong'");
    target.etBoxLong = finder.castView(view, R.id.et_ltl_package_box_long, "field 'etBoxLong'");
    view = finder.findRequiredView(source, R.id.et_ltl_package_box_width, "field 'etBoxWidth'");
    target.etBoxWidth = finder.castView(view, R.id.et_ltl_package_box_width, "field 'etBoxWidth'");
    view = finder.findRequiredView(source, R.id.et_ltl_package_box_height, "field 'etBoxHeight'");
    target.etBoxHeight = finder.castView(view, R.id.et_ltl_package_box_height, "field 'etBoxHeight'");
    view = finder.findRequiredView(source, R.id.et_ltl_package_box_remake, "field 'etBoxRemake'");
    target.etBoxRemake = finder.castView(view, R.id.et_ltl_package_box_remake, "field 'etBoxRemake'");
    view = finder.findRequiredView(source, R.id.tv_ltl_package_box_volume, "field 'tvBoxVolume'");
    target.tvBoxVolume = finder.castView(view, R.id.tv_ltl_package_box_volume, "field 'tvBoxVolume'");
    view = finder.findRequiredView(source, R.id.et_ltl_package_pallet_num, "field 'etPalletNum'");
    target.etPalletNum = finder.castView(view, R.id.et_ltl_package_pallet_num, "field 'etPalletNum'");
    view = finder.findRequiredView(source, R.id.et_ltl_package_pallet_remake, "field 'etPalletRemake'");
    target.etPalletRemake = finder.castView(view, R.id.et_ltl_package_pallet_remake, "field 'etPalletRemake'");
    // The carton group uses et_carton_package_* ids rather than the et_ltl_package_* pattern used
    // by the frame, box and pallet groups.
    view = finder.findRequiredView(source, R.id.et_carton_package_box_num, "field 'etCartomNumber'");
    target.etCartomNumber = finder.castView(view, R.id.et_carton_package_box_num, "field 'etCartomNumber'");
    view = finder.findRequiredView(source, R.id.et_carton_package_box_long, "field 'etCartomLong'");
    target.etCartomLong = finder.castView(view, R.id.et_carton_package_box_long, "field 'etCartomLong'");
    view = finder.findRequiredView(source, R.id.et_carton_package_box_width, "field 'etCartomWidth'");
    target.etCartomWidth = finder.castView(view, R.id.et_carton_package_box_width, "field 'etCartomWidth'");
    view = finder.findRequiredView(source, R.id.et_carton_package_box_height, "field 'etCartomHeight'");
    target.etCartomHeight = finder.castView(view, R.id.et_carton_package_box_height, "field 'etCartomHeight'");
    view = finder.findRequiredView(source, R.id.et_carton_package_box_remake, "field 'etCartomRemake'");
    target.etCartomRemake = finder.castView(view, R.id.et_carton_package_box_remake, "field 'etCartomRemake'");
    // etCartomVolume is declared as a TextView in the activity and bound to a tv_ id, so the cast
    // here yields a TextView despite the et prefix.
    view = finder.findRequiredView(source, R.id.tv_carton_package_box_volume, "field 'etCartomVolume'");
    target.etCartomVolume = finder.castView(view, R.id.tv_carton_package_box_volume, "field 'etCartomVolume'");
    view = finder.findRequiredView(source, R.id.tv_ltl_package_pallet_fee, "field 'tvPalletFee'");
    target.tvPalletFee = finder.castView(view, R.id.tv_ltl_package_pallet_fee, "field 'tvPalletFee'");
    view = finder.findRequiredView(source, R.id.tv_ltl_package_pallet_ser, "field 'tvPalletSer'");
    target.tvPalletSer = finder.castView(view, R.id.tv_ltl_package_pallet_ser, "field 'tvPalletSer'");
    view = finder.findRequiredView(source, R.id.tv_ltl_package_cancle, "field 'tvCancle'");
    target.tvCancle = finder.castView(view, R.id.tv_ltl_package_cancle, "field 'tvCancle'");
    view = finder.findRequiredView(source, R.id.tv_ltl_package_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_ltl_package_submit, "field 'tvSubmit'");
    // The non-wood fee field is bound last. Its id belongs to the billing layout group rather than
    // the package group.
    view = finder.findRequiredView(source, R.id.et_ltl_billing_notwood_money, "field 'etNotwoodMoney'");
    target.etNotwoodMoney = finder.castView(view, R.id.et_ltl_billing_notwood_money, "field 'etNotwoodMoney'");
  }

  /**
   * Releases the view references. The parent's fields are cleared first and this class's fields
   * after.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields stops the activity from holding on to its views after unbinding. Any code
    // that reads these fields after this point gets null.
    target.etFrameNum = null;
    target.etFrameLong = null;
    target.etFrameWidth = null;
    target.etFrameHeight = null;
    target.etFrameRemake = null;
    target.tvFrameVolume = null;
    target.etBoxNum = null;
    target.etBoxLong = null;
    target.etBoxWidth = null;
    target.etBoxHeight = null;
    target.etBoxRemake = null;
    target.tvBoxVolume = null;
    target.etPalletNum = null;
    target.etPalletRemake = null;
    target.etCartomNumber = null;
    target.etCartomLong = null;
    target.etCartomWidth = null;
    target.etCartomHeight = null;
    target.etCartomRemake = null;
    target.etCartomVolume = null;
    target.tvPalletFee = null;
    target.tvPalletSer = null;
    target.tvCancle = null;
    target.tvSubmit = null;
    target.etNotwoodMoney = null;
  }
}

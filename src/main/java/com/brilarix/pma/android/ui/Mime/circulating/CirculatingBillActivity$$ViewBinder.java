/*
 * Connects views in the activity's layout to the matching view fields of CirculatingBillActivity,
 * and later clears those fields again. bind first runs the parent binder so the base activity's
 * views are connected. It then takes each layout ID in turn, looks the view up with
 * findRequiredView, casts it with castView to the field's declared type and stores it in the
 * field. unbind runs the parent's unbind, then sets every field that bind filled back to null. The
 * activity's fields have no access modifier, so this binder in the same package can assign them
 * directly.
 */
package com.brilarix.pma.android.ui.Mime.circulating;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

/**
 * Generic in T so a binder for a subclass of the activity can reuse it. Extending the base
 * activity's binder means the inherited view fields are bound and cleared by the same calls.
 */
public class CirculatingBillActivity$$ViewBinder<T extends CirculatingBillActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  /**
   * target is the activity and source is the object the views are searched in. findRequiredView
   * throws when an ID is absent, so every view listed here must exist in the layout. Each castView
   * must match the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent fields are bound first, so the base class's views are already in place before these
    // assignments run.
    super.bind(finder, target, source);

    View view;
    // The quoted string only names the field in the error raised when the view is absent or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.ll_fit_billing_iv, "field 'llIv'");
    target.llIv = finder.castView(view, R.id.ll_fit_billing_iv, "field 'llIv'");
    view = finder.findRequiredView(source, R.id.rl_circilating, "field 'rl_circilating'");
    target.rl_circilating = finder.castView(view, R.id.rl_circilating, "field 'rl_circilating'");
    view = finder.findRequiredView(source, R.id.tv_old_waybill, "field 'tv_old_waybill'");
    target.tv_old_waybill = finder.castView(view, R.id.tv_old_waybill, "field 'tv_old_waybill'");
    view = finder.findRequiredView(source, R.id.tv_scan_number, "field 'tv_scan_number'");
    target.tv_scan_number = finder.castView(view, R.id.tv_scan_number, "field 'tv_scan_number'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_idcatype, "field 'tv_idcatype'");
    target.tv_idcatype = finder.castView(view, R.id.tv_idcatype, "field 'tv_idcatype'");
    view = finder.findRequiredView(source, R.id.iv_cardtype, "field 'iv_cardType'");
    target.iv_cardType = finder.castView(view, R.id.iv_cardtype, "field 'iv_cardType'");
    view = finder.findRequiredView(source, R.id.et_idcard, "field 'et_idcard'");
    target.et_idcard = finder.castView(view, R.id.et_idcard, "field 'et_idcard'");
    view = finder.findRequiredView(source, R.id.tv_bill_dept, "field 'tv_bill_dept'");
    target.tv_bill_dept = finder.castView(view, R.id.tv_bill_dept, "field 'tv_bill_dept'");
    view = finder.findRequiredView(source, R.id.tv_dept_mobile, "field 'tv_dept_mobile'");
    target.tv_dept_mobile = finder.castView(view, R.id.tv_dept_mobile, "field 'tv_dept_mobile'");
    view = finder.findRequiredView(source, R.id.tv_dept_phone, "field 'tv_dept_phone'");
    target.tv_dept_phone = finder.castView(view, R.id.tv_dept_phone, "field 'tv_dept_phone'");
    view = finder.findRequiredView(source, R.id.tv_cityinfo, "field 'tv_cityinfo'");
    target.tv_cityinfo = finder.castView(view, R.id.tv_cityinfo, "field 'tv_cityinfo'");
    view = finder.findRequiredView(source, R.id.iv_cityinfo, "field 'iv_cityinfo'");
    target.iv_cityinfo = finder.castView(view, R.id.iv_cityinfo, "field 'iv_cityinfo'");
    view = finder.findRequiredView(source, R.id.et_receive_address, "field 'etReceiveAddress'");
    target.etReceiveAddress = finder.castView(view, R.id.et_receive_address, "field 'etReceiveAddress'");
    // Layout ID and field name differ here: view tv_waybillNo fills tv_newWaybillNo, and the next
    // pair fills tv_eleWaybillNoGet from tv_ele_waybillno. Renaming either side means changing the
    // pairing in both bind and unbind.
    view = finder.findRequiredView(source, R.id.tv_waybillNo, "field 'tv_newWaybillNo'");
    target.tv_newWaybillNo = finder.castView(view, R.id.tv_waybillNo, "field 'tv_newWaybillNo'");
    view = finder.findRequiredView(source, R.id.tv_ele_waybillno, "field 'tv_eleWaybillNoGet'");
    target.tv_eleWaybillNoGet = finder.castView(view, R.id.tv_ele_waybillno, "field 'tv_eleWaybillNoGet'");
    view = finder.findRequiredView(source, R.id.tv_dest, "field 'tv_dest'");
    target.tv_dest = finder.castView(view, R.id.tv_dest, "field 'tv_dest'");
    view = finder.findRequiredView(source, R.id.iv_dest, "field 'iv_dest'");
    target.iv_dest = finder.castView(view, R.id.iv_dest, "field 'iv_dest'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'tv_package'");
    target.tv_package = finder.castView(view, R.id.tv_package, "field 'tv_package'");
    view = finder.findRequiredView(source, R.id.tv_360, "field 'tv_360'");
    target.tv_360 = finder.castView(view, R.id.tv_360, "field 'tv_360'");
    view = finder.findRequiredView(source, R.id.tv_zbrh, "field 'tv_zbrh'");
    target.tv_zbrh = finder.castView(view, R.id.tv_zbrh, "field 'tv_zbrh'");
    view = finder.findRequiredView(source, R.id.tv_deliver_up, "field 'deliverUp'");
    target.deliverUp = finder.castView(view, R.id.tv_deliver_up, "field 'deliverUp'");
    view = finder.findRequiredView(source, R.id.tv_self_pickup, "field 'selfPickUp'");
    target.selfPickUp = finder.castView(view, R.id.tv_self_pickup, "field 'selfPickUp'");
    view = finder.findRequiredView(source, R.id.et_weight, "field 'etWeight'");
    target.etWeight = finder.castView(view, R.id.et_weight, "field 'etWeight'");
    view = finder.findRequiredView(source, R.id.et_volume, "field 'etVolume'");
    target.etVolume = finder.castView(view, R.id.et_volume, "field 'etVolume'");
    view = finder.findRequiredView(source, R.id.et_weight_most, "field 'etWeightMost'");
    target.etWeightMost = finder.castView(view, R.id.et_weight_most, "field 'etWeightMost'");
    view = finder.findRequiredView(source, R.id.et_volume_most, "field 'etVolumeMost'");
    target.etVolumeMost = finder.castView(view, R.id.et_volume_most, "field 'etVolumeMost'");
    view = finder.findRequiredView(source, R.id.tv_cir_submit, "field 'cirSubmit'");
    target.cirSubmit = finder.castView(view, R.id.tv_cir_submit, "field 'cirSubmit'");
    view = finder.findRequiredView(source, R.id.tv_cir_submit_print, "field 'cirSubmitPrint'");
    target.cirSubmitPrint = finder.castView(view, R.id.tv_cir_submit_print, "field 'cirSubmitPrint'");
    view = finder.findRequiredView(source, R.id.rl_most, "field 'rl_most'");
    target.rl_most = finder.castView(view, R.id.rl_most, "field 'rl_most'");
    view = finder.findRequiredView(source, R.id.rl_weight_most, "field 'rl_weight_most'");
    target.rl_weight_most = finder.castView(view, R.id.rl_weight_most, "field 'rl_weight_most'");
    // vw_most is declared as a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.vw_most, "field 'vw_most'");
    target.vw_most = view;
  }

  /**
   * Clears each field that bind sets, in the same order, after super clears the parent's fields. A
   * field added to bind must also be nulled here. Activity code that reads these fields after
   * unbind sees null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.llIv = null;
    target.rl_circilating = null;
    target.tv_old_waybill = null;
    target.tv_scan_number = null;
    target.tv_name = null;
    target.tvMobile = null;
    target.tv_idcatype = null;
    target.iv_cardType = null;
    target.et_idcard = null;
    target.tv_bill_dept = null;
    target.tv_dept_mobile = null;
    target.tv_dept_phone = null;
    target.tv_cityinfo = null;
    target.iv_cityinfo = null;
    target.etReceiveAddress = null;
    target.tv_newWaybillNo = null;
    target.tv_eleWaybillNoGet = null;
    target.tv_dest = null;
    target.iv_dest = null;
    target.tv_package = null;
    target.tv_360 = null;
    target.tv_zbrh = null;
    target.deliverUp = null;
    target.selfPickUp = null;
    target.etWeight = null;
    target.etVolume = null;
    target.etWeightMost = null;
    target.etVolumeMost = null;
    target.cirSubmit = null;
    target.cirSubmitPrint = null;
    target.rl_most = null;
    target.rl_weight_most = null;
    target.vw_most = null;
  }
}

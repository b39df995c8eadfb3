/*
 * Connects a FitOrderBillingFragment to the views of its inflated layout through ButterKnife's
 * ViewBinder contract. bind looks up one view per resource id through the supplied Finder, casts
 * it and writes it into a matching field of the fragment. unbind writes null back into every one
 * of those fields. The two methods must stay in step: each field assigned in bind has a matching
 * null assignment in unbind, and bind must run before the fragment reads any of these fields.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The type parameter lets one binder serve FitOrderBillingFragment and any subclass of it. The
 * binder writes the fields directly, so every bound field must be visible from this package and
 * not private.
 */
public class FitOrderBillingFragment$$ViewBinder<T extends FitOrderBillingFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Only copies the target reference, so each assignment below lands on the fragment that was
    // passed in.
    T result = target;
    // One scratch variable is reused for every lookup. Each view lives in it only between its find
    // and its cast.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source. The
    // quoted text names the field in that failure message, so it should match the field name on
    // the next line.
    view = finder.findRequiredView(source, R.id.text_fit_order_billing_waybilno, "field 'textWaybillNo'");
    // castView takes its target type from the declared type of the field being assigned. A layout
    // whose view under this id has another type fails here rather than later in fragment code.
    result.textWaybillNo = finder.castView(view, R.id.text_fit_order_billing_waybilno, "field 'textWaybillNo'");
    view = finder.findRequiredView(source, R.id.text_fit_order_billing_product, "field 'textProduct'");
    result.textProduct = finder.castView(view, R.id.text_fit_order_billing_product, "field 'textProduct'");
    view = finder.findRequiredView(source, R.id.edit_fit_order_billing_pieces, "field 'editPieces'");
    result.editPieces = finder.castView(view, R.id.edit_fit_order_billing_pieces, "field 'editPieces'");
    view = finder.findRequiredView(source, R.id.text_fit_order_billing_pay, "field 'textPay'");
    result.textPay = finder.castView(view, R.id.text_fit_order_billing_pay, "field 'textPay'");
    view = finder.findRequiredView(source, R.id.text_fit_billing_total_cost, "field 'textTotalCost'");
    result.textTotalCost = finder.castView(view, R.id.text_fit_billing_total_cost, "field 'textTotalCost'");
    view = finder.findRequiredView(source, R.id.edit_fit_order_billing_weight, "field 'editWeight'");
    result.editWeight = finder.castView(view, R.id.edit_fit_order_billing_weight, "field 'editWeight'");
    view = finder.findRequiredView(source, R.id.edit_fit_order_billing_volume, "field 'editVolume'");
    result.editVolume = finder.castView(view, R.id.edit_fit_order_billing_volume, "field 'editVolume'");
    view = finder.findRequiredView(source, R.id.edit_fit_order_billing_coupon, "field 'editCoupon'");
    result.editCoupon = finder.castView(view, R.id.edit_fit_order_billing_coupon, "field 'editCoupon'");
    // From here through the pieces row, the ids use an llt_ or ll_ prefix while the field names
    // use btn. The field's declared type, not the id prefix, decides what castView produces.
    view = finder.findRequiredView(source, R.id.llt_fit_order_billing_weight, "field 'btnWeight'");
    result.btnWeight = finder.castView(view, R.id.llt_fit_order_billing_weight, "field 'btnWeight'");
    view = finder.findRequiredView(source, R.id.llt_fit_order_billing_volume, "field 'btnVolume'");
    result.btnVolume = finder.castView(view, R.id.llt_fit_order_billing_volume, "field 'btnVolume'");
    view = finder.findRequiredView(source, R.id.llt_fit_order_billing_product, "field 'btnProduct'");
    result.btnProduct = finder.castView(view, R.id.llt_fit_order_billing_product, "field 'btnProduct'");
    view = finder.findRequiredView(source, R.id.llt_fit_order_billing_pay, "field 'btnPay'");
    result.btnPay = finder.castView(view, R.id.llt_fit_order_billing_pay, "field 'btnPay'");
    view = finder.findRequiredView(source, R.id.llt_fit_order_billing_coupon, "field 'btnCoupon'");
    result.btnCoupon = finder.castView(view, R.id.llt_fit_order_billing_coupon, "field 'btnCoupon'");
    view = finder.findRequiredView(source, R.id.ll_fit_order_billing_pieces, "field 'btnPieces'");
    result.btnPieces = finder.castView(view, R.id.ll_fit_order_billing_pieces, "field 'btnPieces'");
    // Each remaining pair follows the same find-then-cast pattern. Adding a view means adding a
    // pair here and a matching null assignment in unbind, with the id, field name and quoted
    // description all agreeing.
    view = finder.findRequiredView(source, R.id.ck_fit_order_billing_print, "field 'ckPrint'");
    result.ckPrint = finder.castView(view, R.id.ck_fit_order_billing_print, "field 'ckPrint'");
    view = finder.findRequiredView(source, R.id.ck_fit_order_billing_exhibitionFlag, "field 'ckExhibitionFlag'");
    result.ckExhibitionFlag = finder.castView(view, R.id.ck_fit_order_billing_exhibitionFlag, "field 'ckExhibitionFlag'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_billing_deptname, "field 'mDeptName'");
    result.mDeptName = finder.castView(view, R.id.tv_fit_order_billing_deptname, "field 'mDeptName'");
    view = finder.findRequiredView(source, R.id.llt_fit_order_billing_deptname, "field 'mLLDeptName'");
    result.mLLDeptName = finder.castView(view, R.id.llt_fit_order_billing_deptname, "field 'mLLDeptName'");
    view = finder.findRequiredView(source, R.id.ll_fit_order_billing_calculate_volume, "field 'mLLCalculateVolume'");
    result.mLLCalculateVolume = finder.castView(view, R.id.ll_fit_order_billing_calculate_volume, "field 'mLLCalculateVolume'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_billing_calculate_weight, "field 'tvCalculateWeight'");
    result.tvCalculateWeight = finder.castView(view, R.id.tv_fit_order_billing_calculate_weight, "field 'tvCalculateWeight'");
    view = finder.findRequiredView(source, R.id.ck_fit_order_billing_pic_way, "field 'ckPicEay'");
    result.ckPicEay = finder.castView(view, R.id.ck_fit_order_billing_pic_way, "field 'ckPicEay'");
      // This group and the freight, password-sign and coupon-number bindings after it are indented
      // differently, but they run unconditionally in the same sequence as the lines above.
      // Indentation does not make them optional.
      view = finder.findRequiredView(source, R.id.llt_fit_order_billing_weight_volume_most, "field 'llWeightVolumeMost'");
      result.llWeightVolumeMost = finder.castView(view, R.id.llt_fit_order_billing_weight_volume_most, "field 'llWeightVolumeMost'");
      view = finder.findRequiredView(source, R.id.ll_fit_order_billing_weight_most, "field 'llWeightMost'");
      result.llWeightMost = finder.castView(view, R.id.ll_fit_order_billing_weight_most, "field 'llWeightMost'");
      view = finder.findRequiredView(source, R.id.edit_fit_order_billing_weight_most, "field 'editWeightMost'");
      result.editWeightMost = finder.castView(view, R.id.edit_fit_order_billing_weight_most, "field 'editWeightMost'");
      view = finder.findRequiredView(source, R.id.ll_fit_order_billing_volume_most, "field 'llVolumeMost'");
      result.llVolumeMost = finder.castView(view, R.id.ll_fit_order_billing_volume_most, "field 'llVolumeMost'");
      view = finder.findRequiredView(source, R.id.edit_fit_order_billing_volume_most, "field 'editVolumeMost'");
      result.editVolumeMost = finder.castView(view, R.id.edit_fit_order_billing_volume_most, "field 'editVolumeMost'");
      // The freight container and its edit field are bound as two separate lookups. A layout must
      // contain both ids or binding stops at whichever is missing.
      view = finder.findRequiredView(source, R.id.llt_fit_order_billing_modification_freight, "field 'llModificationFreight'");
      result.llModificationFreight = finder.castView(view, R.id.llt_fit_order_billing_modification_freight, "field 'llModificationFreight'");
      view = finder.findRequiredView(source, R.id.edit_fit_order_billing_modification_freight, "field 'etFreight'");
      result.etFreight = finder.castView(view, R.id.edit_fit_order_billing_modification_freight, "field 'etFreight'");
      view = finder.findRequiredView(source, R.id.ck_fit_order_billing_passwordsign, "field 'ckPasswordsign'");
      result.ckPasswordsign = finder.castView(view, R.id.ck_fit_order_billing_passwordsign, "field 'ckPasswordsign'");
      view = finder.findRequiredView(source, R.id.ck_fit_order_billing_coupon_number, "field 'ckCouponNumber'");
      result.ckCouponNumber = finder.castView(view, R.id.ck_fit_order_billing_coupon_number, "field 'ckCouponNumber'");
    // The two receive-method containers and their text view are distinct ids. Each needs its own
    // find and cast, and none is derived from another.
    view = finder.findRequiredView(source, R.id.ll_fit_order_billing_receiveMethod, "field 'llRM'");
    result.llRM = finder.castView(view, R.id.ll_fit_order_billing_receiveMethod, "field 'llRM'");
      view = finder.findRequiredView(source, R.id.ll_fit_order_billing_receiveMethod_zb, "field 'llRMZB'");
      result.llRMZB = finder.castView(view, R.id.ll_fit_order_billing_receiveMethod_zb, "field 'llRMZB'");
      view = finder.findRequiredView(source, R.id.tv_fit_order_receiveMethod_zb, "field 'tvRMZB'");
      result.tvRMZB = finder.castView(view, R.id.tv_fit_order_receiveMethod_zb, "field 'tvRMZB'");
      view = finder.findRequiredView(source, R.id.iv_fit_billing_isLength_war, "field 'ivIsLength'");
      result.ivIsLength = finder.castView(view, R.id.iv_fit_billing_isLength_war, "field 'ivIsLength'");
      view = finder.findRequiredView(source, R.id.ck_fit_order_billing_hide_freight, "field 'ckHideFreight'");
      result.ckHideFreight = finder.castView(view, R.id.ck_fit_order_billing_hide_freight, "field 'ckHideFreight'");
      view = finder.findRequiredView(source, R.id.ck_fit_order_billing_hide_insurance, "field 'ckHideInsurance'");
      result.ckHideInsurance = finder.castView(view, R.id.ck_fit_order_billing_hide_insurance, "field 'ckHideInsurance'");
      view = finder.findRequiredView(source, R.id.ck_fit_order_billing_breakableArticles, "field 'ckBreakableArticles'");
      result.ckBreakableArticles = finder.castView(view, R.id.ck_fit_order_billing_breakableArticles, "field 'ckBreakableArticles'");
      // The field name and the id prefix differ here. As with every pair, the field's declared
      // type must accept whatever view the layout holds under this id, or castView fails.
      view = finder.findRequiredView(source, R.id.ck_fit_order_billing_resourceRegulationFee, "field 'tvResourceRegulationFee'");
      result.tvResourceRegulationFee = finder.castView(view, R.id.ck_fit_order_billing_resourceRegulationFee, "field 'tvResourceRegulationFee'");
      view = finder.findRequiredView(source, R.id.iv_fit_billing_picture_big, "field 'ivPictureBig'");
      result.ivPictureBig = finder.castView(view, R.id.iv_fit_billing_picture_big, "field 'ivPictureBig'");
      view = finder.findRequiredView(source, R.id.ck_fit_billing_overSize, "field 'ckOverSize'");
      result.ckOverSize = finder.castView(view, R.id.ck_fit_billing_overSize, "field 'ckOverSize'");
      view = finder.findRequiredView(source, R.id.ll_fit_billing_iv, "field 'llIv'");
      result.llIv = finder.castView(view, R.id.ll_fit_billing_iv, "field 'llIv'");
      // The field name repeats the full resource id name and is used here as it stands. Renaming
      // either side requires updating the find, the cast, the description and the unbind line
      // together.
      view = finder.findRequiredView(source, R.id.ck_fit_order_billing_height_17, "field 'ck_fit_order_billing_height_17'");
      result.ck_fit_order_billing_height_17 = finder.castView(view, R.id.ck_fit_order_billing_height_17, "field 'ck_fit_order_billing_height_17'");
      view = finder.findRequiredView(source, R.id.ck_isjd, "field 'ckJD'");
      result.ckJD = finder.castView(view, R.id.ck_isjd, "field 'ckJD'");
      // Six entry fields bound in a row, all from ids with the et_ltl prefix. Each one still uses
      // findRequiredView, so a layout variant lacking any of them cannot be bound by this class.
      view = finder.findRequiredView(source, R.id.et_ltl_billing_papier, "field 'billing_papier'");
      result.billing_papier = finder.castView(view, R.id.et_ltl_billing_papier, "field 'billing_papier'");
      view = finder.findRequiredView(source, R.id.et_ltl_billing_fiber, "field 'billing_fiber'");
      result.billing_fiber = finder.castView(view, R.id.et_ltl_billing_fiber, "field 'billing_fiber'");
      view = finder.findRequiredView(source, R.id.et_ltl_billing_wood, "field 'billing_wood'");
      result.billing_wood = finder.castView(view, R.id.et_ltl_billing_wood, "field 'billing_wood'");
      view = finder.findRequiredView(source, R.id.et_ltl_membrane, "field 'et_membrane'");
      result.et_membrane = finder.castView(view, R.id.et_ltl_membrane, "field 'et_membrane'");
      view = finder.findRequiredView(source, R.id.et_ltl_billing_tito, "field 'et_tito'");
      result.et_tito = finder.castView(view, R.id.et_ltl_billing_tito, "field 'et_tito'");
      view = finder.findRequiredView(source, R.id.et_ltl_billing_other, "field 'et_Other'");
      result.et_Other = finder.castView(view, R.id.et_ltl_billing_other, "field 'et_Other'");
  }

  /**
   * Called when the fragment should release its views. Clearing the fields drops the fragment's
   * references to them, so the view hierarchy can be collected while the fragment object itself
   * survives.
   */
  @Override
  public void unbind(T target) {
    // Same alias as in bind. The nulls are written straight into the passed fragment.
    T result = target;
    // Fragment code that runs after this point and reads any of these fields gets null. Such code
    // must check for null or run only between bind and unbind.
    result.textWaybillNo = null;
    result.textProduct = null;
    result.editPieces = null;
    result.textPay = null;
    result.textTotalCost = null;
    result.editWeight = null;
    result.editVolume = null;
    result.editCoupon = null;
    result.btnWeight = null;
    result.btnVolume = null;
    result.btnProduct = null;
    result.btnPay = null;
    result.btnCoupon = null;
    result.btnPieces = null;
    result.ckPrint = null;
    result.ckExhibitionFlag = null;
    result.mDeptName = null;
    result.mLLDeptName = null;
    result.mLLCalculateVolume = null;
    result.tvCalculateWeight = null;
    result.ckPicEay = null;
    result.llWeightVolumeMost = null;
    result.llWeightMost = null;
    result.editWeightMost = null;
    result.llVolumeMost = null;
    result.editVolumeMost = null;
    result.llModificationFreight = null;
    result.etFreight = null;
    result.ckPasswordsign = null;
    result.ckCouponNumber = null;
      // The list clears the fields in the same order bind assigned them, which makes it easy to
      // check that no field is missed. A field bound but not cleared here would keep its view
      // reachable after unbind.
      result.llRM = null;
      result.llRMZB = null;
      result.tvRMZB = null;
      result.ivIsLength = null;
      result.ckHideFreight = null;
      result.ckHideInsurance = null;
      result.ckBreakableArticles = null;
      result.tvResourceRegulationFee = null;
      result.ivPictureBig = null;
      result.ckOverSize = null;
      result.llIv = null;
      result.ck_fit_order_billing_height_17 = null;
      result.ckJD = null;
      result.billing_papier = null;
      result.billing_fiber = null;
      result.billing_wood = null;
      result.et_membrane = null;
      result.et_tito = null;
      // Last field bound in bind and last cleared here. Any binding added after it in bind needs
      // its null assignment added after this line.
      result.et_Other = null;
  }
}

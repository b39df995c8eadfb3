/*
 * Connects the billing fragment's layout views to its annotated fields and releases them again.
 * bind walks a fixed list of 44 view ids. For each id the Finder looks the view up in source and
 * fails with an exception carrying the field description if it is absent. castView then converts
 * the view to the type of the field being assigned. unbind sets the same 44 fields back to null.
 * The fragment may only touch these fields between the two calls, and a field added to one method
 * needs a matching line in the other.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The type parameter accepts FullBillingFragment or any subclass. The fields are written directly,
 * so they must be visible from this package rather than private.
 */
public class FullBillingFragment$$ViewBinder<T extends FullBillingFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so one missing id throws and leaves every later field in this method
   * unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch reference reused for every lookup; only the cast result is stored on the target.
    View view;
    // Each pair of calls uses the same id and the same description string. The description only
    // shows up in error messages, so keeping it equal to the field name makes a failure point at
    // the right field.
    view = finder.findRequiredView(source, R.id.ll_full_billing_receptionDept, "field 'llReceptionDept'");
    target.llReceptionDept = finder.castView(view, R.id.ll_full_billing_receptionDept, "field 'llReceptionDept'");
    view = finder.findRequiredView(source, R.id.tv_full_billing_receptionDept, "field 'tvReceptionDept'");
    target.tvReceptionDept = finder.castView(view, R.id.tv_full_billing_receptionDept, "field 'tvReceptionDept'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_waybillnum, "field 'llWaybillnum'");
    target.llWaybillnum = finder.castView(view, R.id.ll_full_billing_waybillnum, "field 'llWaybillnum'");
    // The target field is a KeyboardEditText, so the view must be that class rather than a plain
    // EditText; a layout that used another view type would fail during bind.
    view = finder.findRequiredView(source, R.id.et_full_billing_waybillnum, "field 'etWaybillnum'");
    target.etWaybillnum = finder.castView(view, R.id.et_full_billing_waybillnum, "field 'etWaybillnum'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_product, "field 'llProduct'");
    target.llProduct = finder.castView(view, R.id.ll_full_billing_product, "field 'llProduct'");
    view = finder.findRequiredView(source, R.id.tv_full_billing_product, "field 'tvProduct'");
    target.tvProduct = finder.castView(view, R.id.tv_full_billing_product, "field 'tvProduct'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_pieces, "field 'llPieces'");
    target.llPieces = finder.castView(view, R.id.ll_full_billing_pieces, "field 'llPieces'");
    view = finder.findRequiredView(source, R.id.et_full_billing_pieces, "field 'etPieces'");
    target.etPieces = finder.castView(view, R.id.et_full_billing_pieces, "field 'etPieces'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_weight, "field 'llWeight'");
    target.llWeight = finder.castView(view, R.id.ll_full_billing_weight, "field 'llWeight'");
    view = finder.findRequiredView(source, R.id.et_full_billing_weight, "field 'etWeight'");
    target.etWeight = finder.castView(view, R.id.et_full_billing_weight, "field 'etWeight'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_volume, "field 'llVolume'");
    target.llVolume = finder.castView(view, R.id.ll_full_billing_volume, "field 'llVolume'");
    view = finder.findRequiredView(source, R.id.et_full_billing_volume, "field 'etVolume'");
    target.etVolume = finder.castView(view, R.id.et_full_billing_volume, "field 'etVolume'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_calculate_volume, "field 'llCalculateVolume'");
    target.llCalculateVolume = finder.castView(view, R.id.ll_full_billing_calculate_volume, "field 'llCalculateVolume'");
    view = finder.findRequiredView(source, R.id.tv_full_billing_calculate_weight, "field 'tvCalculateWeight'");
    target.tvCalculateWeight = finder.castView(view, R.id.tv_full_billing_calculate_weight, "field 'tvCalculateWeight'");
    // Container for the heaviest-piece and largest-piece rows. The fragment shows it only for more
    // than one piece, but it is bound unconditionally like every other view here.
    view = finder.findRequiredView(source, R.id.ll_full_billing_weight_volume_most, "field 'llWeightVolumeMost'");
    target.llWeightVolumeMost = finder.castView(view, R.id.ll_full_billing_weight_volume_most, "field 'llWeightVolumeMost'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_weight_most, "field 'llWeightMost'");
    target.llWeightMost = finder.castView(view, R.id.ll_full_billing_weight_most, "field 'llWeightMost'");
    view = finder.findRequiredView(source, R.id.et_full_billing_weight_most, "field 'etWeightMost'");
    target.etWeightMost = finder.castView(view, R.id.et_full_billing_weight_most, "field 'etWeightMost'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_volume_most, "field 'llVolumeMost'");
    target.llVolumeMost = finder.castView(view, R.id.ll_full_billing_volume_most, "field 'llVolumeMost'");
    view = finder.findRequiredView(source, R.id.et_full_billing_volume_most, "field 'etVolumeMost'");
    target.etVolumeMost = finder.castView(view, R.id.et_full_billing_volume_most, "field 'etVolumeMost'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_pay, "field 'llPay'");
    target.llPay = finder.castView(view, R.id.ll_full_billing_pay, "field 'llPay'");
    view = finder.findRequiredView(source, R.id.tv_full_billing_pay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tv_full_billing_pay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_coupon_number, "field 'llCouponNumber'");
    target.llCouponNumber = finder.castView(view, R.id.ll_full_billing_coupon_number, "field 'llCouponNumber'");
    view = finder.findRequiredView(source, R.id.ck_full_billing_coupon_number, "field 'ckCouponNumber'");
    target.ckCouponNumber = finder.castView(view, R.id.ck_full_billing_coupon_number, "field 'ckCouponNumber'");
    view = finder.findRequiredView(source, R.id.et_full_billing_coupon_number, "field 'etCouponNumber'");
    target.etCouponNumber = finder.castView(view, R.id.et_full_billing_coupon_number, "field 'etCouponNumber'");
    view = finder.findRequiredView(source, R.id.ck_full_billing_exhibitionFlag, "field 'ckExhibitionFlag'");
    target.ckExhibitionFlag = finder.castView(view, R.id.ck_full_billing_exhibitionFlag, "field 'ckExhibitionFlag'");
    // The description repeats the field name exactly as spelled, ckPicEay, although the id is the
    // pic_way one.
    view = finder.findRequiredView(source, R.id.ck_full_billing_pic_way, "field 'ckPicEay'");
    target.ckPicEay = finder.castView(view, R.id.ck_full_billing_pic_way, "field 'ckPicEay'");
    view = finder.findRequiredView(source, R.id.iv_full_billing_isLength_war, "field 'ivIsLength'");
    target.ivIsLength = finder.castView(view, R.id.iv_full_billing_isLength_war, "field 'ivIsLength'");
    view = finder.findRequiredView(source, R.id.ck_full_billing_passwordsign, "field 'ckPasswordsign'");
    target.ckPasswordsign = finder.castView(view, R.id.ck_full_billing_passwordsign, "field 'ckPasswordsign'");
    view = finder.findRequiredView(source, R.id.tv_full_billing_total_cost, "field 'tvTotalCost'");
    target.tvTotalCost = finder.castView(view, R.id.tv_full_billing_total_cost, "field 'tvTotalCost'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_modification_freight, "field 'llModificationFreight'");
    target.llModificationFreight = finder.castView(view, R.id.ll_full_billing_modification_freight, "field 'llModificationFreight'");
    view = finder.findRequiredView(source, R.id.et_full_billing_modification_freight, "field 'etModificationFreight'");
    target.etModificationFreight = finder.castView(view, R.id.et_full_billing_modification_freight, "field 'etModificationFreight'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_receiveMethod, "field 'llRM'");
    target.llRM = finder.castView(view, R.id.ll_full_billing_receiveMethod, "field 'llRM'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_receiveMethod_zb, "field 'llRMZB'");
    target.llRMZB = finder.castView(view, R.id.ll_full_billing_receiveMethod_zb, "field 'llRMZB'");
    // This id lacks the billing segment its neighbours share. It must still exist in the layout
    // because the lookup is required.
    view = finder.findRequiredView(source, R.id.tv_full_receiveMethod_zb, "field 'tvRMZB'");
    target.tvRMZB = finder.castView(view, R.id.tv_full_receiveMethod_zb, "field 'tvRMZB'");
    view = finder.findRequiredView(source, R.id.ck_full_billing_hide_freight, "field 'ckHideFreight'");
    target.ckHideFreight = finder.castView(view, R.id.ck_full_billing_hide_freight, "field 'ckHideFreight'");
    view = finder.findRequiredView(source, R.id.ck_full_billing_hide_insurance, "field 'ckHideInsurance'");
    target.ckHideInsurance = finder.castView(view, R.id.ck_full_billing_hide_insurance, "field 'ckHideInsurance'");
    view = finder.findRequiredView(source, R.id.ck_full_billing_print, "field 'ckPrint'");
    target.ckPrint = finder.castView(view, R.id.ck_full_billing_print, "field 'ckPrint'");
    view = finder.findRequiredView(source, R.id.ck_full_billing_breakableArticles, "field 'ckBreakableArticles'");
    target.ckBreakableArticles = finder.castView(view, R.id.ck_full_billing_breakableArticles, "field 'ckBreakableArticles'");
    // The id carries a ck_ prefix while the field is a TextView. The cast goes to the field's
    // type, so it succeeds for any view that is a TextView, which includes CheckBox.
    view = finder.findRequiredView(source, R.id.ck_full_billing_resourceRegulationFee, "field 'tvResourceRegulationFee'");
    target.tvResourceRegulationFee = finder.castView(view, R.id.ck_full_billing_resourceRegulationFee, "field 'tvResourceRegulationFee'");
    view = finder.findRequiredView(source, R.id.iv_full_billing_picture_big, "field 'ivPictureBig'");
    target.ivPictureBig = finder.castView(view, R.id.iv_full_billing_picture_big, "field 'ivPictureBig'");
    view = finder.findRequiredView(source, R.id.ck_full_billing_overSize, "field 'ckOverSize'");
    target.ckOverSize = finder.castView(view, R.id.ck_full_billing_overSize, "field 'ckOverSize'");
    view = finder.findRequiredView(source, R.id.ll_full_billing_iv, "field 'llIv'");
    target.llIv = finder.castView(view, R.id.ll_full_billing_iv, "field 'llIv'");
    // Here the field is named after its id, so the description text and the id name coincide.
    view = finder.findRequiredView(source, R.id.ck_full_billing_height_17, "field 'ck_full_billing_height_17'");
    target.ck_full_billing_height_17 = finder.castView(view, R.id.ck_full_billing_height_17, "field 'ck_full_billing_height_17'");
    // Last binding; the fragment shows or hides this checkbox by product type and reads it through
    // isJd.
    view = finder.findRequiredView(source, R.id.ck_isjd, "field 'ckJD'");
    target.ckJD = finder.castView(view, R.id.ck_isjd, "field 'ckJD'");
  }

  /**
   * Clears the fields in the same order bind assigned them, so each of the 44 assignments above
   * has exactly one line here. Leaving one out would keep that view referenced by the fragment
   * after the view tree is released.
   */
  @Override
  public void unbind(T target) {
    // After this runs, fragment code that touches these fields sees null; isJd guards against that
    // for ckJD only.
    target.llReceptionDept = null;
    target.tvReceptionDept = null;
    target.llWaybillnum = null;
    target.etWaybillnum = null;
    target.llProduct = null;
    target.tvProduct = null;
    target.llPieces = null;
    target.etPieces = null;
    target.llWeight = null;
    target.etWeight = null;
    target.llVolume = null;
    target.etVolume = null;
    target.llCalculateVolume = null;
    target.tvCalculateWeight = null;
    target.llWeightVolumeMost = null;
    target.llWeightMost = null;
    target.etWeightMost = null;
    target.llVolumeMost = null;
    target.etVolumeMost = null;
    target.llPay = null;
    target.tvPay = null;
    target.llCouponNumber = null;
    target.ckCouponNumber = null;
    target.etCouponNumber = null;
    target.ckExhibitionFlag = null;
    target.ckPicEay = null;
    target.ivIsLength = null;
    target.ckPasswordsign = null;
    target.tvTotalCost = null;
    target.llModificationFreight = null;
    target.etModificationFreight = null;
    target.llRM = null;
    target.llRMZB = null;
    target.tvRMZB = null;
    target.ckHideFreight = null;
    target.ckHideInsurance = null;
    target.ckPrint = null;
    target.ckBreakableArticles = null;
    target.tvResourceRegulationFee = null;
    target.ivPictureBig = null;
    target.ckOverSize = null;
    target.llIv = null;
    target.ck_full_billing_height_17 = null;
    target.ckJD = null;
  }
}

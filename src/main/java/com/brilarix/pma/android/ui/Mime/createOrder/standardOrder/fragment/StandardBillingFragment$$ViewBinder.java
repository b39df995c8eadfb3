/*
 * Connects each view field of a StandardBillingFragment to its widget in the inflated layout, and
 * later drops those references. bind resolves every resource id against source through the
 * ButterKnife Finder, then casts the View it finds to the type of the field that receives it.
 * unbind writes null back into the same fields in the same order. bind must run after the layout
 * exists and before the fragment touches any of these fields. After unbind the fields stay null
 * until bind runs again.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The type parameter lets this one binder fill a StandardBillingFragment or any subclass of it.
 * ButterKnife finds the binder by the $$ViewBinder suffix on the target's class name, so renaming
 * either class breaks that lookup.
 */
public class StandardBillingFragment$$ViewBinder<T extends StandardBillingFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run strictly one after another. If an id is missing, the call stops at that point
     * and the fields after it keep whatever values they held before.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One View slot is reused for every lookup. It only carries the untyped result from
        // findRequiredView into castView, where the type of the receiving field decides the cast.
        View view;
        // The quoted text names the field being bound, and Finder puts it in the message it raises
        // when source has no view with this id. A layout without the id therefore fails during
        // bind instead of leaving the field null.
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_receptionDept, "field 'llReceptionDept'");
        // castView takes its target type from the field on the left. If the layout places a
        // different widget class under this id, the cast fails and reports the same field
        // description.
        target.llReceptionDept = finder.castView(view, R.id.ll_standard_billing_receptionDept, "field 'llReceptionDept'");
        // tvReceptionDept receives the department name when the fragment's asynchronous department
        // query answers, so it has to be bound before that callback can run.
        view = (View) finder.findRequiredView(source, R.id.tv_standard_billing_receptionDept, "field 'tvReceptionDept'");
        target.tvReceptionDept = finder.castView(view, R.id.tv_standard_billing_receptionDept, "field 'tvReceptionDept'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_authentication, "field 'llAuthentication'");
        target.llAuthentication = finder.castView(view, R.id.ll_standard_billing_authentication, "field 'llAuthentication'");
        view = (View) finder.findRequiredView(source, R.id.tv_standard_billing_authentication, "field 'tvAuthentication'");
        target.tvAuthentication = finder.castView(view, R.id.tv_standard_billing_authentication, "field 'tvAuthentication'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_waybillnum, "field 'llWaybillnum'");
        target.llWaybillnum = finder.castView(view, R.id.ll_standard_billing_waybillnum, "field 'llWaybillnum'");
        // The fragment declares etWaybillnum as a KeyboardEditText, so the layout must put that
        // widget class under this id, not a plain EditText.
        view = (View) finder.findRequiredView(source, R.id.et_standard_billing_waybillnum, "field 'etWaybillnum'");
        target.etWaybillnum = finder.castView(view, R.id.et_standard_billing_waybillnum, "field 'etWaybillnum'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_destination, "field 'llDestination'");
        target.llDestination = finder.castView(view, R.id.ll_standard_billing_destination, "field 'llDestination'");
        view = (View) finder.findRequiredView(source, R.id.tv_standard_billing_destination, "field 'tvDestination'");
        target.tvDestination = finder.castView(view, R.id.tv_standard_billing_destination, "field 'tvDestination'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_product, "field 'llProduct'");
        target.llProduct = finder.castView(view, R.id.ll_standard_billing_product, "field 'llProduct'");
        view = (View) finder.findRequiredView(source, R.id.tv_standard_billing_product, "field 'tvProduct'");
        target.tvProduct = finder.castView(view, R.id.tv_standard_billing_product, "field 'tvProduct'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_pieces, "field 'llPieces'");
        target.llPieces = finder.castView(view, R.id.ll_standard_billing_pieces, "field 'llPieces'");
        view = (View) finder.findRequiredView(source, R.id.et_standard_billing_pieces, "field 'etPieces'");
        target.etPieces = finder.castView(view, R.id.et_standard_billing_pieces, "field 'etPieces'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_weight, "field 'llWeight'");
        target.llWeight = finder.castView(view, R.id.ll_standard_billing_weight, "field 'llWeight'");
        view = (View) finder.findRequiredView(source, R.id.et_standard_billing_weight, "field 'etWeight'");
        target.etWeight = finder.castView(view, R.id.et_standard_billing_weight, "field 'etWeight'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_volume, "field 'llVolume'");
        target.llVolume = finder.castView(view, R.id.ll_standard_billing_volume, "field 'llVolume'");
        view = (View) finder.findRequiredView(source, R.id.et_standard_billing_volume, "field 'etVolume'");
        target.etVolume = finder.castView(view, R.id.et_standard_billing_volume, "field 'etVolume'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_calculate_volume, "field 'llCalculateVolume'");
        target.llCalculateVolume = finder.castView(view, R.id.ll_standard_billing_calculate_volume, "field 'llCalculateVolume'");
        view = (View) finder.findRequiredView(source, R.id.tv_standard_billing_calculate_weight, "field 'tvCalculateWeight'");
        target.tvCalculateWeight = finder.castView(view, R.id.tv_standard_billing_calculate_weight, "field 'tvCalculateWeight'");
        // The fragment shows or hides this container as a whole depending on the piece count. The
        // two inner rows below are bound separately because each one gets its own click handling.
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_weight_volume_most, "field 'llWeightVolumeMost'");
        target.llWeightVolumeMost = finder.castView(view, R.id.ll_standard_billing_weight_volume_most, "field 'llWeightVolumeMost'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_weight_most, "field 'llWeightMost'");
        target.llWeightMost = finder.castView(view, R.id.ll_standard_billing_weight_most, "field 'llWeightMost'");
        view = (View) finder.findRequiredView(source, R.id.et_standard_billing_weight_most, "field 'etWeightMost'");
        target.etWeightMost = finder.castView(view, R.id.et_standard_billing_weight_most, "field 'etWeightMost'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_volume_most, "field 'llVolumeMost'");
        target.llVolumeMost = finder.castView(view, R.id.ll_standard_billing_volume_most, "field 'llVolumeMost'");
        view = (View) finder.findRequiredView(source, R.id.et_standard_billing_volume_most, "field 'etVolumeMost'");
        target.etVolumeMost = finder.castView(view, R.id.et_standard_billing_volume_most, "field 'etVolumeMost'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_pay, "field 'llPay'");
        target.llPay = finder.castView(view, R.id.ll_standard_billing_pay, "field 'llPay'");
        view = (View) finder.findRequiredView(source, R.id.tv_standard_billing_pay, "field 'tvPay'");
        target.tvPay = finder.castView(view, R.id.tv_standard_billing_pay, "field 'tvPay'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_coupon_number, "field 'llCouponNumber'");
        target.llCouponNumber = finder.castView(view, R.id.ll_standard_billing_coupon_number, "field 'llCouponNumber'");
        // The fragment calls isChecked and setChecked on ckCouponNumber, so the widget under this
        // id must be a CheckBox or a subclass of one.
        view = (View) finder.findRequiredView(source, R.id.ck_standard_billing_coupon_number, "field 'ckCouponNumber'");
        target.ckCouponNumber = finder.castView(view, R.id.ck_standard_billing_coupon_number, "field 'ckCouponNumber'");
        view = (View) finder.findRequiredView(source, R.id.et_standard_billing_coupon_number, "field 'etCouponNumber'");
        target.etCouponNumber = finder.castView(view, R.id.et_standard_billing_coupon_number, "field 'etCouponNumber'");
        view = (View) finder.findRequiredView(source, R.id.ck_standard_billing_exhibitionFlag, "field 'ckExhibitionFlag'");
        target.ckExhibitionFlag = finder.castView(view, R.id.ck_standard_billing_exhibitionFlag, "field 'ckExhibitionFlag'");
        view = (View) finder.findRequiredView(source, R.id.ck_standard_billing_pic_way, "field 'ckPicEay'");
        target.ckPicEay = finder.castView(view, R.id.ck_standard_billing_pic_way, "field 'ckPicEay'");
        view = (View) finder.findRequiredView(source, R.id.iv_standard_billing_isLength_war, "field 'ivIsLength'");
        target.ivIsLength = finder.castView(view, R.id.iv_standard_billing_isLength_war, "field 'ivIsLength'");
        view = (View) finder.findRequiredView(source, R.id.ck_standard_billing_passwordsign, "field 'ckPasswordsign'");
        target.ckPasswordsign = finder.castView(view, R.id.ck_standard_billing_passwordsign, "field 'ckPasswordsign'");
        view = (View) finder.findRequiredView(source, R.id.et_standard_billing_consigner_mobile, "field 'etConsignerMobile'");
        target.etConsignerMobile = finder.castView(view, R.id.et_standard_billing_consigner_mobile, "field 'etConsignerMobile'");
        view = (View) finder.findRequiredView(source, R.id.et_standard_billing_consigner_phone, "field 'etConsignerPhone'");
        target.etConsignerPhone = finder.castView(view, R.id.et_standard_billing_consigner_phone, "field 'etConsignerPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_standard_billing_total_cost, "field 'tvTotalCost'");
        target.tvTotalCost = finder.castView(view, R.id.tv_standard_billing_total_cost, "field 'tvTotalCost'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_modification_freight, "field 'llModificationFreight'");
        target.llModificationFreight = finder.castView(view, R.id.ll_standard_billing_modification_freight, "field 'llModificationFreight'");
        view = (View) finder.findRequiredView(source, R.id.et_standard_billing_modification_freight, "field 'etModificationFreight'");
        target.etModificationFreight = finder.castView(view, R.id.et_standard_billing_modification_freight, "field 'etModificationFreight'");
        // The fragment calls setImageBitmap on this view to show an enlarged photo, so the widget
        // must be an ImageView.
        view = (View) finder.findRequiredView(source, R.id.iv_standard_billing_picture_big, "field 'ivPictureBig'");
        target.ivPictureBig = finder.castView(view, R.id.iv_standard_billing_picture_big, "field 'ivPictureBig'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_receiveMethod, "field 'llRM'");
        target.llRM = finder.castView(view, R.id.ll_standard_billing_receiveMethod, "field 'llRM'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_receiveMethod_zb, "field 'llRMZB'");
        target.llRMZB = finder.castView(view, R.id.ll_standard_billing_receiveMethod_zb, "field 'llRMZB'");
        view = (View) finder.findRequiredView(source, R.id.tv_standard_receiveMethod_zb, "field 'tvRMZB'");
        target.tvRMZB = finder.castView(view, R.id.tv_standard_receiveMethod_zb, "field 'tvRMZB'");
        view = (View) finder.findRequiredView(source, R.id.ck_standard_billing_breakableArticles, "field 'ckBreakableArticles'");
        target.ckBreakableArticles = finder.castView(view, R.id.ck_standard_billing_breakableArticles, "field 'ckBreakableArticles'");
        // The id carries a ck_ prefix but the field is a TextView. The cast succeeds for any
        // widget that is a TextView or a subclass of one, and the fragment only calls setText and
        // setVisibility on it.
        view = (View) finder.findRequiredView(source, R.id.ck_standard_billing_resourceRegulationFee, "field 'tvResourceRegulationFee'");
        target.tvResourceRegulationFee = finder.castView(view, R.id.ck_standard_billing_resourceRegulationFee, "field 'tvResourceRegulationFee'");
        view = (View) finder.findRequiredView(source, R.id.ck_standard_billing_overSize, "field 'ckOverSize'");
        target.ckOverSize = finder.castView(view, R.id.ck_standard_billing_overSize, "field 'ckOverSize'");
        view = (View) finder.findRequiredView(source, R.id.ll_standard_billing_iv, "field 'llIv'");
        target.llIv = finder.castView(view, R.id.ll_standard_billing_iv, "field 'llIv'");
        // The fragment reads this box only through isHeight17Checked, so its state reaches the
        // activity through that getter.
        view = (View) finder.findRequiredView(source, R.id.ck_standard_billing_height_17, "field 'ck_standard_billing_height_17'");
        target.ck_standard_billing_height_17 = finder.castView(view, R.id.ck_standard_billing_height_17, "field 'ck_standard_billing_height_17'");
    }

    /**
     * Clears every reference that bind set, so the fragment no longer holds widgets from a view
     * hierarchy that has been torn down. Code that reads these fields after this point, and before
     * the next bind, gets null.
     */
    @Override
    public void unbind(T target) {
        // The null writes follow the bind order. A field added to bind needs a matching line here,
        // or it keeps pointing at the old view.
        target.llReceptionDept = null;
        target.tvReceptionDept = null;
        target.llAuthentication = null;
        target.tvAuthentication = null;
        target.llWaybillnum = null;
        target.etWaybillnum = null;
        target.llDestination = null;
        target.tvDestination = null;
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
        target.etConsignerMobile = null;
        target.etConsignerPhone = null;
        target.tvTotalCost = null;
        target.llModificationFreight = null;
        target.etModificationFreight = null;
        target.ivPictureBig = null;
        target.llRM = null;
        target.llRMZB = null;
        target.tvRMZB = null;
        target.ckBreakableArticles = null;
        target.tvResourceRegulationFee = null;
        target.ckOverSize = null;
        target.llIv = null;
        target.ck_standard_billing_height_17 = null;
    }
}

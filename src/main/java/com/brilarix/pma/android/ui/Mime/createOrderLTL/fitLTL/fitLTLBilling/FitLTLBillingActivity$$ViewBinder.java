/*
 * Binds the billing screen's layout widgets to fields of a FitLTLBillingActivity, then clears
 * those fields again. bind first lets the base binder fill the inherited fields. It then looks up
 * one view per field by resource ID, casts it to the field's declared widget type and stores it on
 * the target. unbind runs the base unbind, then sets the same fields back to null in the same
 * order, so the activity stops holding view references. Callers must call bind before reading any
 * of these fields, and must not read them after unbind.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;
import com.lantavel.pmakeyboard.KeyboardEditText;

/**
 * The bound T lets one binder serve FitLTLBillingActivity and any subclass of it. Every field
 * written here must stay visible to this package, because the binder assigns it directly on the
 * target rather than through setters.
 */
public class FitLTLBillingActivity$$ViewBinder<T extends FitLTLBillingActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    /**
     * Fills the target's widget fields from the view hierarchy reached through object, which is
     * usually the activity itself. The finder resolves each ID against that source. Any missing or
     * mistyped view stops the whole bind with an exception, so the screen never runs with only
     * some fields set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object object) {
        // The base binder runs before any of these lookups, so the inherited fields are ready
        // first. If a view the base class needs is absent, the failure is raised there, before
        // this screen's fields are touched.
        super.bind(finder, target, object);
        // Each assignment follows one pattern. findRequiredView looks up the ID and throws, with
        // the quoted "field '...'" text in its message, if nothing is found. castView then casts
        // the view to the field's type and throws with the same text if the types disagree. So if
        // a layout drops ll_ltl_billing_receptionDept, binding fails here naming llReceiveOrg,
        // instead of leaving a null field that fails later.
        target.llReceiveOrg = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_receptionDept, "field 'llReceiveOrg'"), R.id.ll_ltl_billing_receptionDept, "field 'llReceiveOrg'");
        target.tvReceiveOrgName = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_receiveOrgName, "field 'tvReceiveOrgName'"), R.id.tv_ltl_billing_receiveOrgName, "field 'tvReceiveOrgName'");
        target.llWaybillNum = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_waybillnum, "field 'llWaybillNum'"), R.id.ll_ltl_billing_waybillnum, "field 'llWaybillNum'");
        target.ivWaybillnum = (ImageView) finder.castView((View) finder.findRequiredView(object, R.id.iv_ltl_billing_waybillnum, "field 'ivWaybillnum'"), R.id.iv_ltl_billing_waybillnum, "field 'ivWaybillnum'");
        // This field is a KeyboardEditText, not a plain EditText. The widget declared in the
        // layout under et_ltl_billing_waybillnum must be that class or a subclass, or castView
        // fails for etWaybillNum.
        target.etWaybillNum = (KeyboardEditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_waybillnum, "field 'etWaybillNum'"), R.id.et_ltl_billing_waybillnum, "field 'etWaybillNum'");
        target.llDestination = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_destination, "field 'llDestination'"), R.id.ll_ltl_billing_destination, "field 'llDestination'");
        target.tvDestination = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_destination, "field 'tvDestination'"), R.id.tv_ltl_billing_destination, "field 'tvDestination'");
        target.llDeliveryInbound = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_deliveryInbound, "field 'llDeliveryInbound'"), R.id.ll_ltl_billing_deliveryInbound, "field 'llDeliveryInbound'");
        target.tvDeliveryInbound = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_deliveryInbound, "field 'tvDeliveryInbound'"), R.id.tv_ltl_billing_deliveryInbound, "field 'tvDeliveryInbound'");
        // The address label and the address input below use separate IDs. Changing one in the
        // layout needs no change to the other here.
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_recieve_address, "field 'tvAddress'"), R.id.tv_ltl_billing_recieve_address, "field 'tvAddress'");
        target.etRecieveAddress = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_recieve_address, "field 'etRecieveAddress'"), R.id.et_ltl_billing_recieve_address, "field 'etRecieveAddress'");
        // The name and phone inputs are plain EditText. A layout may use any EditText subclass for
        // them, because a subclass instance still passes the cast.
        target.etRecieveName = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_recieve_name, "field 'etRecieveName'"), R.id.et_ltl_billing_recieve_name, "field 'etRecieveName'");
        target.etRecievePhone = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_recieve_phone, "field 'etRecievePhone'"), R.id.et_ltl_billing_recieve_phone, "field 'etRecievePhone'");
        // The weight, volume and weight_most inputs bind in layout-ID order. Moving the views
        // inside the layout needs no change here, since the lookup is by ID and not by position.
        target.etWeight = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_weight, "field 'etWeight'"), R.id.et_ltl_billing_weight, "field 'etWeight'");
        target.etVolume = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_volume, "field 'etVolume'"), R.id.et_ltl_billing_volume, "field 'etVolume'");
        target.llWeightMost = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_weight_most, "field 'llWeightMost'"), R.id.ll_ltl_billing_weight_most, "field 'llWeightMost'");
        target.etWeightMost = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_weight_most, "field 'etWeightMost'"), R.id.et_ltl_billing_weight_most, "field 'etWeightMost'");
        // These two TextViews sit between the weight inputs and the group of per-material EditText
        // fields that follows. All of them resolve independently, so removing one ID breaks bind
        // only at its own line.
        target.tvNonWoodPackage = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_nonWoodPackage, "field 'tvNonWoodPackage'"), R.id.tv_ltl_billing_nonWoodPackage, "field 'tvNonWoodPackage'");
        target.tvAddPackage = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_addPackage, "field 'tvAddPackage'"), R.id.tv_ltl_billing_addPackage, "field 'tvAddPackage'");
        // From etPieces to etOther, seven EditText fields share the et_ltl_billing_ prefix. Each
        // needs its own ID in the layout. If two fields were given the same ID, both would hold
        // the same widget.
        target.etPieces = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_pieces, "field 'etPieces'"), R.id.et_ltl_billing_pieces, "field 'etPieces'");
        target.etPapier = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_papier, "field 'etPapier'"), R.id.et_ltl_billing_papier, "field 'etPapier'");
        target.etWood = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_wood, "field 'etWood'"), R.id.et_ltl_billing_wood, "field 'etWood'");
        target.etFiber = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_fiber, "field 'etFiber'"), R.id.et_ltl_billing_fiber, "field 'etFiber'");
        target.etTito = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_tito, "field 'etTito'"), R.id.et_ltl_billing_tito, "field 'etTito'");
        target.etFilm = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_film, "field 'etFilm'"), R.id.et_ltl_billing_film, "field 'etFilm'");
        target.etOther = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_other, "field 'etOther'"), R.id.et_ltl_billing_other, "field 'etOther'");
        // Layouts in ll_ and labels in tv_ come in pairs for transport mode, receive method,
        // payment type, return bill type, refund type and account code. Both halves of a pair must
        // exist, because each is looked up as required.
        target.llTransportMode = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_transportMode, "field 'llTransportMode'"), R.id.ll_ltl_billing_transportMode, "field 'llTransportMode'");
        target.tvTransportMode = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_transportMode, "field 'tvTransportMode'"), R.id.tv_ltl_billing_transportMode, "field 'tvTransportMode'");
        target.llReceiveMethod = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_receiveMethod, "field 'llReceiveMethod'"), R.id.ll_ltl_billing_receiveMethod, "field 'llReceiveMethod'");
        target.tvReceiveMethod = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_receiveMethod, "field 'tvReceiveMethod'"), R.id.tv_ltl_billing_receiveMethod, "field 'tvReceiveMethod'");
        target.etGoodsName = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_goodsName, "field 'etGoodsName'"), R.id.et_ltl_billing_goodsName, "field 'etGoodsName'");
        target.llPaymentType = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_paymentType, "field 'llPaymentType'"), R.id.ll_ltl_billing_paymentType, "field 'llPaymentType'");
        target.tvPaymentType = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_paymentType, "field 'tvPaymentType'"), R.id.tv_ltl_billing_paymentType, "field 'tvPaymentType'");
        target.etRemark = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_remark, "field 'etRemark'"), R.id.et_ltl_billing_remark, "field 'etRemark'");
        // The bid amount and cod amount inputs are bound as text fields only. Any numeric checks
        // on them happen outside this binder.
        target.etBidAmount = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_bidAmount, "field 'etBidAmount'"), R.id.et_ltl_billing_bidAmount, "field 'etBidAmount'");
        target.llReturnBillType = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_returnBillType, "field 'llReturnBillType'"), R.id.ll_ltl_billing_returnBillType, "field 'llReturnBillType'");
        target.tvReturnBillType = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_returnBillType, "field 'tvReturnBillType'"), R.id.tv_ltl_billing_returnBillType, "field 'tvReturnBillType'");
        target.etCodAmount = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_codAmount, "field 'etCodAmount'"), R.id.et_ltl_billing_codAmount, "field 'etCodAmount'");
        target.llRefundType = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_refundType, "field 'llRefundType'"), R.id.ll_ltl_billing_refundType, "field 'llRefundType'");
        target.tvRefundType = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_refundType, "field 'tvRefundType'"), R.id.tv_ltl_billing_refundType, "field 'tvRefundType'");
        target.llAccountCode = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_accountCode, "field 'llAccountCode'"), R.id.ll_ltl_billing_accountCode, "field 'llAccountCode'");
        target.tvAccountCode = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_accountCode, "field 'tvAccountCode'"), R.id.tv_ltl_billing_accountCode, "field 'tvAccountCode'");
        target.etMattress = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_mattress, "field 'etMattress'"), R.id.et_ltl_billing_mattress, "field 'etMattress'");
        // The field name ckCxhibitionFlag does not match the ID ck_ltl_billing_exhibitionFlag. The
        // field name is what appears in any bind error message, so search the message for the
        // field name and the layout for the ID.
        target.ckTodayCompensation = (CheckBox) finder.castView((View) finder.findRequiredView(object, R.id.ck_ltl_billing_todayCompensation, "field 'ckTodayCompensation'"), R.id.ck_ltl_billing_todayCompensation, "field 'ckTodayCompensation'");
        target.ckCxhibitionFlag = (CheckBox) finder.castView((View) finder.findRequiredView(object, R.id.ck_ltl_billing_exhibitionFlag, "field 'ckCxhibitionFlag'"), R.id.ck_ltl_billing_exhibitionFlag, "field 'ckCxhibitionFlag'");
        target.etCoupon = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_coupon, "field 'etCoupon'"), R.id.et_ltl_billing_coupon, "field 'etCoupon'");
        target.ivCoupon = (ImageView) finder.castView((View) finder.findRequiredView(object, R.id.iv_ltl_billing_coupon, "field 'ivCoupon'"), R.id.iv_ltl_billing_coupon, "field 'ivCoupon'");
        // The rate and charges checkboxes each come with a matching EditText bound right after
        // them. Both of these IDs must exist, even if a layout keeps one of them hidden.
        target.ckHandlingRate = (CheckBox) finder.castView((View) finder.findRequiredView(object, R.id.ck_ltl_billing_handlingRate, "field 'ckHandlingRate'"), R.id.ck_ltl_billing_handlingRate, "field 'ckHandlingRate'");
        target.etHandlingRate = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_handlingRate, "field 'etHandlingRate'"), R.id.et_ltl_billing_handlingRate, "field 'etHandlingRate'");
        target.ckHandlingCharges = (CheckBox) finder.castView((View) finder.findRequiredView(object, R.id.ck_ltl_billing_handlingCharges, "field 'ckHandlingCharges'"), R.id.ck_ltl_billing_handlingCharges, "field 'ckHandlingCharges'");
        target.etHandlingCharges = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_handlingCharges, "field 'etHandlingCharges'"), R.id.et_ltl_billing_handlingCharges, "field 'etHandlingCharges'");
        // The checkboxes from ckFreeDelivery through ckDlLquid are bound only as CheckBox. Any
        // listeners on them are attached outside this class, after bind returns.
        target.ckFreeDelivery = (CheckBox) finder.castView((View) finder.findRequiredView(object, R.id.ck_ltl_billing_freeDelivery, "field 'ckFreeDelivery'"), R.id.ck_ltl_billing_freeDelivery, "field 'ckFreeDelivery'");
        target.ckNightSend = (CheckBox) finder.castView((View) finder.findRequiredView(object, R.id.ck_ltl_billing_night_send, "field 'ckNightSend'"), R.id.ck_ltl_billing_night_send, "field 'ckNightSend'");
        target.ckDlLquid = (CheckBox) finder.castView((View) finder.findRequiredView(object, R.id.ck_ltl_billing_dl_lquid, "field 'ckDlLquid'"), R.id.ck_ltl_billing_dl_lquid, "field 'ckDlLquid'");
        // The total fee label, its details label and the three action TextViews are bound like
        // every other field. Click handling for them is wired elsewhere, not by this binder.
        target.tvTotalFee = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_total_fee, "field 'tvTotalFee'"), R.id.tv_ltl_billing_total_fee, "field 'tvTotalFee'");
        target.tvTotalFeeDetails = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_total_fee_details, "field 'tvTotalFeeDetails'"), R.id.tv_ltl_billing_total_fee_details, "field 'tvTotalFeeDetails'");
        target.tvCalculate = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_calculate_fee, "field 'tvCalculate'"), R.id.tv_ltl_billing_calculate_fee, "field 'tvCalculate'");
        target.tvPrintSubmit = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_print_submit, "field 'tvPrintSubmit'"), R.id.tv_ltl_billing_print_submit, "field 'tvPrintSubmit'");
        target.tvSubmit = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_ltl_billing_submit, "field 'tvSubmit'"), R.id.tv_ltl_billing_submit, "field 'tvSubmit'");
        target.llButton = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_button, "field 'llButton'"), R.id.ll_ltl_billing_button, "field 'llButton'");
        // The ID here starts with ratio_ while the field is named radioOne. Renaming the ID in the
        // layout means changing both ID arguments on this line, or the compile against R.id fails.
        target.radioOne = (RadioButton) finder.castView((View) finder.findRequiredView(object, R.id.ratio_ltl_billing_one, "field 'radioOne'"), R.id.ratio_ltl_billing_one, "field 'radioOne'");
        target.llFreight = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_modification_freight, "field 'llFreight'"), R.id.ll_ltl_billing_modification_freight, "field 'llFreight'");
        target.etFreight = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_modification_freight, "field 'etFreight'"), R.id.et_ltl_billing_modification_freight, "field 'etFreight'");
        // This ID has no ltl_ segment, unlike its neighbours: ll_billing_calculate_volume. A
        // search for ltl_billing IDs alone will miss it when you rename layout IDs.
        target.llCalculateVolume = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_billing_calculate_volume, "field 'llCalculateVolume'"), R.id.ll_billing_calculate_volume, "field 'llCalculateVolume'");
        target.ckNotdispatch = (CheckBox) finder.castView((View) finder.findRequiredView(object, R.id.ck_ltl_billing_notdispatch, "field 'ckNotdispatch'"), R.id.ck_ltl_billing_notdispatch, "field 'ckNotdispatch'");
        // Wood and non-wood packaging each bind a container, a checkbox and an input, in that
        // order. All three are required per group. A layout that leaves out one group's container
        // still fails the bind, even if the screen never shows it.
        target.llWoodPackaging = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_woodPackaging, "field 'llWoodPackaging'"), R.id.ll_ltl_billing_woodPackaging, "field 'llWoodPackaging'");
        target.ckWoodPackaging = (CheckBox) finder.castView((View) finder.findRequiredView(object, R.id.ck_ltl_billing_woodPackaging, "field 'ckWoodPackaging'"), R.id.ck_ltl_billing_woodPackaging, "field 'ckWoodPackaging'");
        target.etWoodPackaging = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_woodPackaging, "field 'etWoodPackaging'"), R.id.et_ltl_billing_woodPackaging, "field 'etWoodPackaging'");
        target.llNonWoodPackaging = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_ltl_billing_nonWoodPackaging, "field 'llNonWoodPackaging'"), R.id.ll_ltl_billing_nonWoodPackaging, "field 'llNonWoodPackaging'");
        target.ckNonWoodPackaging = (CheckBox) finder.castView((View) finder.findRequiredView(object, R.id.ck_ltl_billing_nonWoodPackaging, "field 'ckNonWoodPackaging'"), R.id.ck_ltl_billing_nonWoodPackaging, "field 'ckNonWoodPackaging'");
        target.etNonWoodPackaging = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_ltl_billing_nonWoodPackaging, "field 'etNonWoodPackaging'"), R.id.et_ltl_billing_nonWoodPackaging, "field 'etNonWoodPackaging'");
        // The last five fields use snake_case names that equal their IDs exactly. Their
        // description strings repeat those names, so bind errors quote the same text as the
        // layout.
        target.tv_rna_type = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.tv_rna_type, "field 'tv_rna_type'"), R.id.tv_rna_type, "field 'tv_rna_type'");
        target.ll_rna_select_type = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.ll_rna_select_type, "field 'll_rna_select_type'"), R.id.ll_rna_select_type, "field 'll_rna_select_type'");
        target.et_rna = (EditText) finder.castView((View) finder.findRequiredView(object, R.id.et_rna, "field 'et_rna'"), R.id.et_rna, "field 'et_rna'");
        target.iv_rna = (ImageView) finder.castView((View) finder.findRequiredView(object, R.id.iv_rna, "field 'iv_rna'"), R.id.iv_rna, "field 'iv_rna'");
        // This is the last required lookup. Once this line returns, every field listed in unbind
        // refers to a live view of the correct type.
        target.ck_ltl_height_17 = (CheckBox) finder.castView((View) finder.findRequiredView(object, R.id.ck_ltl_height_17, "field 'ck_ltl_height_17'"), R.id.ck_ltl_height_17, "field 'ck_ltl_height_17'");
    }

    /**
     * Clears the references bind stored, so the target no longer keeps the views alive after its
     * view hierarchy is torn down.
     */
    @Override
    public void unbind(T target) {
        // The base unbind runs first, matching the order in bind. Subclass fields are cleared
        // after it, which keeps both sides of the pair symmetric.
        super.unbind(target);
        // Each assignment below nulls one field that bind set, in the same order. A field added to
        // bind must also be nulled here, or the target keeps that view after unbind. Reading any
        // of these fields after this point gives null.
        target.llReceiveOrg = null;
        target.tvReceiveOrgName = null;
        target.llWaybillNum = null;
        target.ivWaybillnum = null;
        target.etWaybillNum = null;
        target.llDestination = null;
        target.tvDestination = null;
        target.llDeliveryInbound = null;
        target.tvDeliveryInbound = null;
        target.tvAddress = null;
        target.etRecieveAddress = null;
        target.etRecieveName = null;
        target.etRecievePhone = null;
        target.etWeight = null;
        target.etVolume = null;
        target.llWeightMost = null;
        target.etWeightMost = null;
        target.tvNonWoodPackage = null;
        target.tvAddPackage = null;
        target.etPieces = null;
        target.etPapier = null;
        target.etWood = null;
        target.etFiber = null;
        target.etTito = null;
        target.etFilm = null;
        target.etOther = null;
        target.llTransportMode = null;
        target.tvTransportMode = null;
        target.llReceiveMethod = null;
        target.tvReceiveMethod = null;
        target.etGoodsName = null;
        target.llPaymentType = null;
        target.tvPaymentType = null;
        target.etRemark = null;
        target.etBidAmount = null;
        target.llReturnBillType = null;
        target.tvReturnBillType = null;
        target.etCodAmount = null;
        target.llRefundType = null;
        target.tvRefundType = null;
        target.llAccountCode = null;
        target.tvAccountCode = null;
        target.etMattress = null;
        // ckCxhibitionFlag is cleared under its field name, so it must match the spelling used in
        // bind and on the activity.
        target.ckTodayCompensation = null;
        target.ckCxhibitionFlag = null;
        target.etCoupon = null;
        target.ivCoupon = null;
        target.ckHandlingRate = null;
        target.etHandlingRate = null;
        target.ckHandlingCharges = null;
        target.etHandlingCharges = null;
        target.ckFreeDelivery = null;
        target.ckNightSend = null;
        target.ckDlLquid = null;
        // The fee and action TextViews are released here. Code that updates them later, such as
        // the result of a calculation, must check for null or run only while the views are bound.
        target.tvTotalFee = null;
        target.tvTotalFeeDetails = null;
        target.tvCalculate = null;
        target.tvPrintSubmit = null;
        target.tvSubmit = null;
        target.llButton = null;
        target.radioOne = null;
        target.llFreight = null;
        target.etFreight = null;
        target.llCalculateVolume = null;
        target.ckNotdispatch = null;
        target.llWoodPackaging = null;
        target.ckWoodPackaging = null;
        target.etWoodPackaging = null;
        target.llNonWoodPackaging = null;
        target.ckNonWoodPackaging = null;
        target.etNonWoodPackaging = null;
        // The snake_case fields are cleared like the others. Their names must match the activity's
        // declarations exactly, because the binder writes them directly.
        target.tv_rna_type = null;
        target.ll_rna_select_type = null;
        target.et_rna = null;
        target.iv_rna = null;
        // This is the last field cleared. After this line none of this class's fields on target
        // refer to a view, and calling bind again reassigns all of them.
        target.ck_ltl_height_17 = null;
    }
}

/*
 * Connects each widget field of a FitOrderIncrementFragment to its view in the inflated layout,
 * and clears those fields again. bind looks each view up by resource id through the ButterKnife
 * Finder and casts it to the field's type; unbind sets the same fields back to null. The two
 * methods must stay in step, so adding a widget means adding it here in both methods and as an
 * @Bind field in the fragment. The quoted string passed with each lookup names the field, so a
 * failed lookup or cast can report which field it was.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The bound T extends FitOrderIncrementFragment lets this binder serve subclasses too, since it
 * only touches fields declared on the fragment, which must be visible from this package.
 */
public class FitOrderIncrementFragment$$ViewBinder<T extends FitOrderIncrementFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the Finder searches for ids, for a fragment its inflated root view.
     * findRequiredView fails instead of returning null when an id is absent, so a layout missing
     * one of these ids stops binding at that lookup and every later field stays unassigned.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup; it only carries the found view to the castView
        // call that follows it.
        View view;
        // Each field takes two calls, a lookup and then a cast. castView takes its target type
        // from the assignment, so a layout view of the wrong widget class fails here rather than
        // later in the fragment.
        view = finder.findRequiredView(source, R.id.llt_fit_order_increment_goods, "field 'lltGoods'");
        target.lltGoods = finder.castView(view, R.id.llt_fit_order_increment_goods, "field 'lltGoods'");
        view = finder.findRequiredView(source, R.id.llt_fit_order_increment_insured, "field 'lltInsured'");
        target.lltInsured = finder.castView(view, R.id.llt_fit_order_increment_insured, "field 'lltInsured'");
        view = finder.findRequiredView(source, R.id.llt_fit_order_increment_sign_type, "field 'lltSignType'");
        target.lltSignType = finder.castView(view, R.id.llt_fit_order_increment_sign_type, "field 'lltSignType'");
        view = finder.findRequiredView(source, R.id.llt_fit_order_increment_delivery, "field 'lltDelivery'");
        target.lltDelivery = finder.castView(view, R.id.llt_fit_order_increment_delivery, "field 'lltDelivery'");
        view = finder.findRequiredView(source, R.id.llt_fit_order_increment_iscollection, "field 'lltIsCollection'");
        target.lltIsCollection = finder.castView(view, R.id.llt_fit_order_increment_iscollection, "field 'lltIsCollection'");
        view = finder.findRequiredView(source, R.id.llt_fit_order_increment_overlength, "field 'lltOverlength'");
        target.lltOverlength = finder.castView(view, R.id.llt_fit_order_increment_overlength, "field 'lltOverlength'");
        // The edit fields below are the inputs the fragment reads through its getters, while the
        // matching llt rows above are the tap areas that move focus to them.
        view = finder.findRequiredView(source, R.id.edit_fit_order_increment_goods, "field 'editGoods'");
        target.editGoods = finder.castView(view, R.id.edit_fit_order_increment_goods, "field 'editGoods'");
        view = finder.findRequiredView(source, R.id.edit_fit_order_increment_insured, "field 'editInsured'");
        target.editInsured = finder.castView(view, R.id.edit_fit_order_increment_insured, "field 'editInsured'");
        view = finder.findRequiredView(source, R.id.llt_fit_order_increment_package, "field 'lltPackage'");
        target.lltPackage = finder.castView(view, R.id.llt_fit_order_increment_package, "field 'lltPackage'");
        view = finder.findRequiredView(source, R.id.edit_fit_order_increment_package, "field 'editPackage'");
        target.editPackage = finder.castView(view, R.id.edit_fit_order_increment_package, "field 'editPackage'");
        view = finder.findRequiredView(source, R.id.llt_fit_order_increment_package_wood, "field 'lltPackageWood'");
        target.lltPackageWood = finder.castView(view, R.id.llt_fit_order_increment_package_wood, "field 'lltPackageWood'");
        view = finder.findRequiredView(source, R.id.edit_fit_order_increment_package_wood, "field 'editPackageWood'");
        target.editPackageWood = finder.castView(view, R.id.edit_fit_order_increment_package_wood, "field 'editPackageWood'");
        view = finder.findRequiredView(source, R.id.edit_fit_order_increment_delivery, "field 'editDelivery'");
        target.editDelivery = finder.castView(view, R.id.edit_fit_order_increment_delivery, "field 'editDelivery'");
        view = finder.findRequiredView(source, R.id.et_fit_order_increment_overlength_pices, "field 'etOverlengthPices'");
        target.etOverlengthPices = finder.castView(view, R.id.et_fit_order_increment_overlength_pices, "field 'etOverlengthPices'");
        view = finder.findRequiredView(source, R.id.text_fit_order_increment_sign_type, "field 'textSignType'");
        target.textSignType = finder.castView(view, R.id.text_fit_order_increment_sign_type, "field 'textSignType'");
        view = finder.findRequiredView(source, R.id.text_fit_order_increment_collection, "field 'textCollection'");
        target.textCollection = finder.castView(view, R.id.text_fit_order_increment_collection, "field 'textCollection'");
        view = finder.findRequiredView(source, R.id.text_fit_order_increment_payee, "field 'textPayee'");
        target.textPayee = finder.castView(view, R.id.text_fit_order_increment_payee, "field 'textPayee'");
        view = finder.findRequiredView(source, R.id.text_fit_order_increment_account, "field 'textAccount'");
        target.textAccount = finder.castView(view, R.id.text_fit_order_increment_account, "field 'textAccount'");
        view = finder.findRequiredView(source, R.id.text_fit_order_increment_refund, "field 'textRefund'");
        target.textRefund = finder.castView(view, R.id.text_fit_order_increment_refund, "field 'textRefund'");
        // These exhibition ids mix camelCase into the resource name; they must match the layout
        // file exactly.
        view = finder.findRequiredView(source, R.id.llt_fit_order_exhibitionFlag_money, "field 'llExhibitionFlagMoney'");
        target.llExhibitionFlagMoney = finder.castView(view, R.id.llt_fit_order_exhibitionFlag_money, "field 'llExhibitionFlagMoney'");
        view = finder.findRequiredView(source, R.id.edit_fit_order_exhibitionFlag_money, "field 'etExhibitionFlagMoney'");
        target.etExhibitionFlagMoney = finder.castView(view, R.id.edit_fit_order_exhibitionFlag_money, "field 'etExhibitionFlagMoney'");
        // The oversize fee type row and its label are used by the fragment's selection popup,
        // which writes the chosen name into tvSuperLongFeeType.
        view = finder.findRequiredView(source, R.id.ll_super_longfee_type, "field 'llSuperLongFeeType'");
        target.llSuperLongFeeType = finder.castView(view, R.id.ll_super_longfee_type, "field 'llSuperLongFeeType'");
        view = finder.findRequiredView(source, R.id.tv_super_longfee_type, "field 'tvSuperLongFeeType'");
        target.tvSuperLongFeeType = finder.castView(view, R.id.tv_super_longfee_type, "field 'tvSuperLongFeeType'");
        // The service charge, Hainan, overweight and remote delivery groups below each pair a
        // clickable row with a checkbox and, except for service charge, an input.
        view = finder.findRequiredView(source, R.id.ll_fit_order_increment_service_charge, "field 'llServiceCharge'");
        target.llServiceCharge = finder.castView(view, R.id.ll_fit_order_increment_service_charge, "field 'llServiceCharge'");
        view = finder.findRequiredView(source, R.id.ck_fit_order_increment_service_charge, "field 'ckServiceCharge'");
        target.ckServiceCharge = finder.castView(view, R.id.ck_fit_order_increment_service_charge, "field 'ckServiceCharge'");
        view = finder.findRequiredView(source, R.id.ll_fit_order_increment_hainan, "field 'llHainan'");
        target.llHainan = finder.castView(view, R.id.ll_fit_order_increment_hainan, "field 'llHainan'");
        view = finder.findRequiredView(source, R.id.ck_fit_order_increment_hainan, "field 'ckHainan'");
        target.ckHainan = finder.castView(view, R.id.ck_fit_order_increment_hainan, "field 'ckHainan'");
        // ckDaLian is bound between the Hainan checkbox and input, and it has no row container of
        // its own in this binder.
        view = finder.findRequiredView(source, R.id.ck_fit_order_increment_dalian, "field 'ckDaLian'");
        target.ckDaLian = finder.castView(view, R.id.ck_fit_order_increment_dalian, "field 'ckDaLian'");
        view = finder.findRequiredView(source, R.id.et_fit_order_increment_hainan, "field 'etHainan'");
        target.etHainan = finder.castView(view, R.id.et_fit_order_increment_hainan, "field 'etHainan'");
        view = finder.findRequiredView(source, R.id.ll_fit_order_increment_zb_server, "field 'llZBServer'");
        target.llZBServer = finder.castView(view, R.id.ll_fit_order_increment_zb_server, "field 'llZBServer'");
        view = finder.findRequiredView(source, R.id.ck_fit_order_increment_zb_server, "field 'ckZBServer'");
        target.ckZBServer = finder.castView(view, R.id.ck_fit_order_increment_zb_server, "field 'ckZBServer'");
        view = finder.findRequiredView(source, R.id.et_fit_order_increment_zb_server, "field 'etZBServer'");
        target.etZBServer = finder.castView(view, R.id.et_fit_order_increment_zb_server, "field 'etZBServer'");
        view = finder.findRequiredView(source, R.id.ll_fit_order_increment_superweit, "field 'llSuperWeit'");
        target.llSuperWeit = finder.castView(view, R.id.ll_fit_order_increment_superweit, "field 'llSuperWeit'");
        view = finder.findRequiredView(source, R.id.et_fit_order_increment_superweit, "field 'etSuperWeit'");
        target.etSuperWeit = finder.castView(view, R.id.et_fit_order_increment_superweit, "field 'etSuperWeit'");
        view = finder.findRequiredView(source, R.id.ck_fit_order_increment_superweit, "field 'ckSuperWeit'");
        target.ckSuperWeit = finder.castView(view, R.id.ck_fit_order_increment_superweit, "field 'ckSuperWeit'");
        // The wood and non-wood unpacking groups each bind a row, a checkbox and a count input
        // that the fragment keeps in sync with the checkbox.
        view = finder.findRequiredView(source, R.id.ll_fit_increment_woodPackaging, "field 'llWoodPackaging'");
        target.llWoodPackaging = finder.castView(view, R.id.ll_fit_increment_woodPackaging, "field 'llWoodPackaging'");
        view = finder.findRequiredView(source, R.id.ck_fit_increment_woodPackaging, "field 'ckWoodPackaging'");
        target.ckWoodPackaging = finder.castView(view, R.id.ck_fit_increment_woodPackaging, "field 'ckWoodPackaging'");
        view = finder.findRequiredView(source, R.id.et_fit_increment_woodPackaging, "field 'etWoodPackaging'");
        target.etWoodPackaging = finder.castView(view, R.id.et_fit_increment_woodPackaging, "field 'etWoodPackaging'");
        view = finder.findRequiredView(source, R.id.ll_fit_increment_nonWoodPackaging, "field 'llNonWoodPackaging'");
        target.llNonWoodPackaging = finder.castView(view, R.id.ll_fit_increment_nonWoodPackaging, "field 'llNonWoodPackaging'");
        view = finder.findRequiredView(source, R.id.ck_fit_increment_nonWoodPackaging, "field 'ckNonWoodPackaging'");
        target.ckNonWoodPackaging = finder.castView(view, R.id.ck_fit_increment_nonWoodPackaging, "field 'ckNonWoodPackaging'");
        view = finder.findRequiredView(source, R.id.et_fit_increment_nonWoodPackaging, "field 'etNonWoodPackaging'");
        target.etNonWoodPackaging = finder.castView(view, R.id.et_fit_increment_nonWoodPackaging, "field 'etNonWoodPackaging'");
        // The declaration type row is shown or hidden by the fragment depending on the receiving
        // address, so it must exist in the layout even when hidden.
        view = finder.findRequiredView(source, R.id.ll_declare_type, "field 'llDeclaretype'");
        target.llDeclaretype = finder.castView(view, R.id.ll_declare_type, "field 'llDeclaretype'");
        view = finder.findRequiredView(source, R.id.text_declare_type, "field 'textDeclareType'");
        target.textDeclareType = finder.castView(view, R.id.text_declare_type, "field 'textDeclareType'");
        // ckNight is the only checkbox bound here without a row or input of its own.
        view = finder.findRequiredView(source, R.id.ck_fit_increment_night, "field 'ckNight'");
        target.ckNight = finder.castView(view, R.id.ck_fit_increment_night, "field 'ckNight'");
    }

    /**
     * Clears all 44 fields set in bind, in the same order, so the fragment holds no views after
     * its view is torn down. Fragment code that runs after this sees null in every one of these
     * fields.
     */
    @Override public void unbind(T target) {
        target.lltGoods = null;
        target.lltInsured = null;
        target.lltSignType = null;
        target.lltDelivery = null;
        target.lltIsCollection = null;
        target.lltOverlength = null;
        target.editGoods = null;
        target.editInsured = null;
        target.lltPackage = null;
        target.editPackage = null;
        target.lltPackageWood = null;
        target.editPackageWood = null;
        target.editDelivery = null;
        target.etOverlengthPices = null;
        target.textSignType = null;
        target.textCollection = null;
        target.textPayee = null;
        target.textAccount = null;
        target.textRefund = null;
        target.llExhibitionFlagMoney = null;
        target.etExhibitionFlagMoney = null;
        target.llSuperLongFeeType = null;
        target.tvSuperLongFeeType = null;
        target.llServiceCharge = null;
        target.ckServiceCharge = null;
        target.llHainan = null;
        target.ckHainan = null;
        target.ckDaLian = null;
        target.etHainan = null;
        target.llZBServer = null;
        target.ckZBServer = null;
        target.etZBServer = null;
        target.llSuperWeit = null;
        target.etSuperWeit = null;
        target.ckSuperWeit = null;
        target.llWoodPackaging = null;
        target.ckWoodPackaging = null;
        target.etWoodPackaging = null;
        target.llNonWoodPackaging = null;
        target.ckNonWoodPackaging = null;
        target.etNonWoodPackaging = null;
        target.llDeclaretype = null;
        target.textDeclareType = null;
        target.ckNight = null;
    }
}

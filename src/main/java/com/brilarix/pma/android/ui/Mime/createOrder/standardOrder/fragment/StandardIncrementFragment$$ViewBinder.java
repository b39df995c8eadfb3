/*
 * Binds the StandardIncrementFragment's view fields to the widgets of its inflated layout and
 * releases them again, following the ButterKnife ViewBinder contract. bind looks up each resource
 * id in the given source through the Finder and casts the result to the declared type of the
 * matching target field; unbind sets those same fields back to null. bind must run after the
 * layout exists and before any fragment code reads these fields. After unbind, every field it
 * touches is null, so fragment code that runs later cannot use those widgets.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The bound T is StandardIncrementFragment or a subclass. That lets this binder assign the
 * fragment's package-private fields directly, which compiles only while both classes share this
 * package.
 */
public class StandardIncrementFragment$$ViewBinder<T extends StandardIncrementFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each widget is first fetched with findRequiredView, which fails with an exception carrying the
   * quoted field description if the id is absent from source. It is then passed to castView, which
   * converts it to the declared field type and also names the field if that cast fails. The one
   * local view is reused for every lookup because each value is consumed by the cast right after
   * it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Rows and their inputs are bound in pairs: first the LinearLayout row, then the EditText,
    // TextView or CheckBox it holds. The fragment puts click listeners on the rows and reads
    // values from the inputs, so both halves of a pair are needed.
    view = finder.findRequiredView(source, R.id.ll_standard_increment_goodsname, "field 'llGoodsName'");
    target.llGoodsName = finder.castView(view, R.id.ll_standard_increment_goodsname, "field 'llGoodsName'");
    view = finder.findRequiredView(source, R.id.et_standard_increment_goodsname, "field 'etGoodsName'");
    target.etGoodsName = finder.castView(view, R.id.et_standard_increment_goodsname, "field 'etGoodsName'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_insured, "field 'llInsured'");
    target.llInsured = finder.castView(view, R.id.ll_standard_increment_insured, "field 'llInsured'");
    view = finder.findRequiredView(source, R.id.et_standard_increment_insured, "field 'etInsured'");
    target.etInsured = finder.castView(view, R.id.et_standard_increment_insured, "field 'etInsured'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_package, "field 'llPackage'");
    target.llPackage = finder.castView(view, R.id.ll_standard_increment_package, "field 'llPackage'");
    view = finder.findRequiredView(source, R.id.et_standard_increment_package, "field 'etPackage'");
    target.etPackage = finder.castView(view, R.id.et_standard_increment_package, "field 'etPackage'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_package_wood, "field 'llPackageWood'");
    target.llPackageWood = finder.castView(view, R.id.ll_standard_increment_package_wood, "field 'llPackageWood'");
    view = finder.findRequiredView(source, R.id.et_standard_increment_package_wood, "field 'etPackageWood'");
    target.etPackageWood = finder.castView(view, R.id.et_standard_increment_package_wood, "field 'etPackageWood'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_delivery, "field 'llDelivery'");
    target.llDelivery = finder.castView(view, R.id.ll_standard_increment_delivery, "field 'llDelivery'");
    view = finder.findRequiredView(source, R.id.et_standard_increment_delivery, "field 'etDelivery'");
    target.etDelivery = finder.castView(view, R.id.et_standard_increment_delivery, "field 'etDelivery'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_overlength, "field 'llOverlength'");
    target.llOverlength = finder.castView(view, R.id.ll_standard_increment_overlength, "field 'llOverlength'");
    // The row id ends in overlength while its input id ends in overlength_pices. Both strings must
    // match the layout resource ids exactly as they stand, because lookup is by generated R
    // constant.
    view = finder.findRequiredView(source, R.id.et_standard_increment_overlength_pices, "field 'etOverlengthPices'");
    target.etOverlengthPices = finder.castView(view, R.id.et_standard_increment_overlength_pices, "field 'etOverlengthPices'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_exhibition_money, "field 'llExhibitionMoney'");
    target.llExhibitionMoney = finder.castView(view, R.id.ll_standard_increment_exhibition_money, "field 'llExhibitionMoney'");
    view = finder.findRequiredView(source, R.id.et_standard_increment_exhibition_money, "field 'etExhibitionMoney'");
    target.etExhibitionMoney = finder.castView(view, R.id.et_standard_increment_exhibition_money, "field 'etExhibitionMoney'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_account, "field 'llAccount'");
    target.llAccount = finder.castView(view, R.id.ll_standard_increment_account, "field 'llAccount'");
    view = finder.findRequiredView(source, R.id.et_standard_increment_account, "field 'etAccount'");
    target.etAccount = finder.castView(view, R.id.et_standard_increment_account, "field 'etAccount'");
    // The salesreturn ids fill the llSendBack and tvSendBack fields. Binding is keyed by resource
    // id, so field names and id names need not agree.
    view = finder.findRequiredView(source, R.id.ll_standard_increment_salesreturn, "field 'llSendBack'");
    target.llSendBack = finder.castView(view, R.id.ll_standard_increment_salesreturn, "field 'llSendBack'");
    view = finder.findRequiredView(source, R.id.tv_standard_increment_salesreturn, "field 'tvSendBack'");
    target.tvSendBack = finder.castView(view, R.id.tv_standard_increment_salesreturn, "field 'tvSendBack'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_refund, "field 'llRefund'");
    target.llRefund = finder.castView(view, R.id.ll_standard_increment_refund, "field 'llRefund'");
    view = finder.findRequiredView(source, R.id.tv_standard_increment_refund, "field 'tvRefund'");
    target.tvRefund = finder.castView(view, R.id.tv_standard_increment_refund, "field 'tvRefund'");
    // Unlike the others, these two ids lack the standard_increment prefix. They are still looked
    // up in the same source view as every other id here.
    view = finder.findRequiredView(source, R.id.ll_super_longfee_type, "field 'llSuperLongFeeType'");
    target.llSuperLongFeeType = finder.castView(view, R.id.ll_super_longfee_type, "field 'llSuperLongFeeType'");
    view = finder.findRequiredView(source, R.id.tv_super_longfee_type, "field 'tvSuperLongFeeType'");
    target.tvSuperLongFeeType = finder.castView(view, R.id.tv_super_longfee_type, "field 'tvSuperLongFeeType'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_service_charge, "field 'llServiceCharge'");
    target.llServiceCharge = finder.castView(view, R.id.ll_standard_increment_service_charge, "field 'llServiceCharge'");
    view = finder.findRequiredView(source, R.id.ck_standard_increment_service_charge, "field 'ckServiceCharge'");
    target.ckServiceCharge = finder.castView(view, R.id.ck_standard_increment_service_charge, "field 'ckServiceCharge'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_hainan, "field 'llHainan'");
    target.llHainan = finder.castView(view, R.id.ll_standard_increment_hainan, "field 'llHainan'");
    // ckDaLian has no row or input of its own in this binder. Its place between the Hainan row and
    // the Hainan checkbox is binding order only, which does not affect the result.
    view = finder.findRequiredView(source, R.id.ck_standard_increment_dalian, "field 'ckDaLian'");
    target.ckDaLian = finder.castView(view, R.id.ck_standard_increment_dalian, "field 'ckDaLian'");
    view = finder.findRequiredView(source, R.id.ck_standard_increment_hainan, "field 'ckHainan'");
    target.ckHainan = finder.castView(view, R.id.ck_standard_increment_hainan, "field 'ckHainan'");
    view = finder.findRequiredView(source, R.id.et_standard_increment_hainan, "field 'etHainan'");
    target.etHainan = finder.castView(view, R.id.et_standard_increment_hainan, "field 'etHainan'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_zb_server, "field 'llZBServer'");
    target.llZBServer = finder.castView(view, R.id.ll_standard_increment_zb_server, "field 'llZBServer'");
    view = finder.findRequiredView(source, R.id.ck_standard_increment_zb_server, "field 'ckZBServer'");
    target.ckZBServer = finder.castView(view, R.id.ck_standard_increment_zb_server, "field 'ckZBServer'");
    view = finder.findRequiredView(source, R.id.et_standard_increment_zb_server, "field 'etZBServer'");
    target.etZBServer = finder.castView(view, R.id.et_standard_increment_zb_server, "field 'etZBServer'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_superweit, "field 'llSuperWeit'");
    target.llSuperWeit = finder.castView(view, R.id.ll_standard_increment_superweit, "field 'llSuperWeit'");
    view = finder.findRequiredView(source, R.id.et_standard_increment_superweit, "field 'etSuperWeit'");
    target.etSuperWeit = finder.castView(view, R.id.et_standard_increment_superweit, "field 'etSuperWeit'");
    view = finder.findRequiredView(source, R.id.ck_standard_increment_superweit, "field 'ckSuperWeit'");
    target.ckSuperWeit = finder.castView(view, R.id.ck_standard_increment_superweit, "field 'ckSuperWeit'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_woodPackaging, "field 'llWoodPackaging'");
    target.llWoodPackaging = finder.castView(view, R.id.ll_standard_increment_woodPackaging, "field 'llWoodPackaging'");
    view = finder.findRequiredView(source, R.id.ck_standard_increment_woodPackaging, "field 'ckWoodPackaging'");
    target.ckWoodPackaging = finder.castView(view, R.id.ck_standard_increment_woodPackaging, "field 'ckWoodPackaging'");
    view = finder.findRequiredView(source, R.id.et_standard_increment_woodPackaging, "field 'etWoodPackaging'");
    target.etWoodPackaging = finder.castView(view, R.id.et_standard_increment_woodPackaging, "field 'etWoodPackaging'");
    view = finder.findRequiredView(source, R.id.ll_standard_increment_nonWoodPackaging, "field 'llNonWoodPackaging'");
    target.llNonWoodPackaging = finder.castView(view, R.id.ll_standard_increment_nonWoodPackaging, "field 'llNonWoodPackaging'");
    view = finder.findRequiredView(source, R.id.ck_standard_increment_nonWoodPackaging, "field 'ckNonWoodPackaging'");
    target.ckNonWoodPackaging = finder.castView(view, R.id.ck_standard_increment_nonWoodPackaging, "field 'ckNonWoodPackaging'");
    view = finder.findRequiredView(source, R.id.et_standard_increment_nonWoodPackaging, "field 'etNonWoodPackaging'");
    target.etNonWoodPackaging = finder.castView(view, R.id.et_standard_increment_nonWoodPackaging, "field 'etNonWoodPackaging'");
    // ckNight is bound without a row layout, so the fragment attaches its click listener straight
    // to the checkbox.
    view = finder.findRequiredView(source, R.id.ck_standard_increment_night, "field 'ckNight'");
    target.ckNight = finder.castView(view, R.id.ck_standard_increment_night, "field 'ckNight'");
  }

  /**
   * Nulls every field assigned in bind, in the same order, so the fragment keeps no reference to
   * the widgets once its view is gone. Fragment code reached after this call, such as the getters
   * or onClick, would meet null views; setZbServerInfo is the only fragment method that
   * null-checks them.
   */
  @Override public void unbind(T target) {
    target.llGoodsName = null;
    target.etGoodsName = null;
    target.llInsured = null;
    target.etInsured = null;
    target.llPackage = null;
    target.etPackage = null;
    target.llPackageWood = null;
    target.etPackageWood = null;
    target.llDelivery = null;
    target.etDelivery = null;
    target.llOverlength = null;
    target.etOverlengthPices = null;
    target.llExhibitionMoney = null;
    target.etExhibitionMoney = null;
    target.llAccount = null;
    target.etAccount = null;
    target.llSendBack = null;
    target.tvSendBack = null;
    target.llRefund = null;
    target.tvRefund = null;
    target.llSuperLongFeeType = null;
    target.tvSuperLongFeeType = null;
    target.llServiceCharge = null;
    target.ckServiceCharge = null;
    target.llHainan = null;
    target.ckDaLian = null;
    target.ckHainan = null;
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
    target.ckNight = null;
  }
}

/*
 * Binds the views of SignPickUpDetailsActivity's layout to its fields and later clears them. bind
 * first lets the WrapperBaseActivity binder fill the inherited fields. It then looks up each
 * layout id in source through the ButterKnife Finder and casts the view to the field's declared
 * type. unbind reverses this by calling the parent and then setting each field to null. bind must
 * run before the activity touches any of these fields, and the fields are null again after unbind.
 */
package com.brilarix.pma.android.ui.Mime.signPickUp.details;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * T is bounded by the activity so the binder can write its package-private fields directly. The
 * base binder's type parameter lets the parent's bindings run in the same pass.
 */
public class SignPickUpDetailsActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.signPickUp.details.SignPickUpDetailsActivity> extends com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings run first, so inherited views are set before this class's fields. Either
    // step throws if a required view is absent, and then the rest are not bound.
    super.bind(finder, target, source);

    View view;
    // Each pair of lines binds one field. findRequiredView throws an exception naming the quoted
    // field when the id is not found in source. castView converts the found View to the field's
    // type and fails with the same description on a type mismatch. The local view is reused for
    // every lookup.
    view = finder.findRequiredView(source, R.id.tv_sign_exp_pu_warn, "field 'suggest'");
    target.suggest = finder.castView(view, R.id.tv_sign_exp_pu_warn, "field 'suggest'");
    view = finder.findRequiredView(source, R.id.ll_sign_exp_pu, "field 'llWaybill'");
    target.llWaybill = finder.castView(view, R.id.ll_sign_exp_pu, "field 'llWaybill'");
    view = finder.findRequiredView(source, R.id.tv_sign_exp_pu_waybilno, "field 'tvWaybillNo'");
    target.tvWaybillNo = finder.castView(view, R.id.tv_sign_exp_pu_waybilno, "field 'tvWaybillNo'");
    view = finder.findRequiredView(source, R.id.llt_sign_exp_pu_close, "field 'waybillClose'");
    target.waybillClose = finder.castView(view, R.id.llt_sign_exp_pu_close, "field 'waybillClose'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_pu_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.text_sign_exp_pu_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_pu_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.text_sign_exp_pu_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_pu_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.text_sign_exp_pu_address, "field 'tvAddress'");
    // dfAmount, crAmount and totalAmount show the waybill's collection-paid, cod and total amount
    // strings. The activity compares the first two with zero to decide whether the unpaid payment
    // choice is allowed.
    view = finder.findRequiredView(source, R.id.text_sign_exp_pu_df_amount, "field 'dfAmount'");
    target.dfAmount = finder.castView(view, R.id.text_sign_exp_pu_df_amount, "field 'dfAmount'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_pu_cr_amount, "field 'crAmount'");
    target.crAmount = finder.castView(view, R.id.text_sign_exp_pu_cr_amount, "field 'crAmount'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_pu_total_amount, "field 'totalAmount'");
    target.totalAmount = finder.castView(view, R.id.text_sign_exp_pu_total_amount, "field 'totalAmount'");
    view = finder.findRequiredView(source, R.id.ll_sign_exp_pu_type, "field 'llSelect'");
    target.llSelect = finder.castView(view, R.id.ll_sign_exp_pu_type, "field 'llSelect'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_pu_type, "field 'signType'");
    target.signType = finder.castView(view, R.id.text_sign_exp_pu_type, "field 'signType'");
    view = finder.findRequiredView(source, R.id.llt_sign_exp_pu_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.llt_sign_exp_pu_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_pu_other, "field 'otherSuggest'");
    target.otherSuggest = finder.castView(view, R.id.text_sign_exp_pu_other, "field 'otherSuggest'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_pu_select_option, "field 'otherOption'");
    target.otherOption = finder.castView(view, R.id.text_sign_exp_pu_select_option, "field 'otherOption'");
    view = finder.findRequiredView(source, R.id.ll_sign_exp_pu_other, "field 'childItemSelect'");
    target.childItemSelect = finder.castView(view, R.id.ll_sign_exp_pu_other, "field 'childItemSelect'");
    view = finder.findRequiredView(source, R.id.llt_sign_exp_pu_phone, "field 'callPhone'");
    target.callPhone = finder.castView(view, R.id.llt_sign_exp_pu_phone, "field 'callPhone'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_pu_type_title, "field 'textSignTypeTitle'");
    target.textSignTypeTitle = finder.castView(view, R.id.text_sign_exp_pu_type_title, "field 'textSignTypeTitle'");
    // The waybill input and scan icon use the common_ ids rather than this screen's sign_exp_pu
    // prefix, so the layout must contain those shared ids. editWaybill must cast to a
    // KeyboardEditText.
    view = finder.findRequiredView(source, R.id.common_et_search, "field 'editWaybill'");
    target.editWaybill = finder.castView(view, R.id.common_et_search, "field 'editWaybill'");
    view = finder.findRequiredView(source, R.id.common_iv_scan, "field 'scan'");
    target.scan = finder.castView(view, R.id.common_iv_scan, "field 'scan'");
    view = finder.findRequiredView(source, R.id.ll_sign_exp_pu_pay, "field 'llPay'");
    target.llPay = finder.castView(view, R.id.ll_sign_exp_pu_pay, "field 'llPay'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_pu_pay_type, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.text_sign_exp_pu_pay_type, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.et_pu_memo_input, "field 'etMemo'");
    target.etMemo = finder.castView(view, R.id.et_pu_memo_input, "field 'etMemo'");
    // llCZM holds the tvCZM header. Tapping tvCZM toggles llCZMCon, the container for the list,
    // money text and select-all box bound next.
    view = finder.findRequiredView(source, R.id.ll_sign_pu_czm, "field 'llCZM'");
    target.llCZM = finder.castView(view, R.id.ll_sign_pu_czm, "field 'llCZM'");
    view = finder.findRequiredView(source, R.id.tv_sign_pu_czm, "field 'tvCZM'");
    target.tvCZM = finder.castView(view, R.id.tv_sign_pu_czm, "field 'tvCZM'");
    view = finder.findRequiredView(source, R.id.ll_sign_pu_czm_con, "field 'llCZMCon'");
    target.llCZMCon = finder.castView(view, R.id.ll_sign_pu_czm_con, "field 'llCZMCon'");
    view = finder.findRequiredView(source, R.id.recyclerView_sign_pu_czm, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView_sign_pu_czm, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_sign_pu_czm_money, "field 'tvCZMMoney'");
    target.tvCZMMoney = finder.castView(view, R.id.tv_sign_pu_czm_money, "field 'tvCZMMoney'");
    view = finder.findRequiredView(source, R.id.sign_czm_pu_checked_all, "field 'ckAllCZM'");
    target.ckAllCZM = finder.castView(view, R.id.sign_czm_pu_checked_all, "field 'ckAllCZM'");
    view = finder.findRequiredView(source, R.id.tv_sign_exp_pu_war_money, "field 'tvWarMoney'");
    target.tvWarMoney = finder.castView(view, R.id.tv_sign_exp_pu_war_money, "field 'tvWarMoney'");
    view = finder.findRequiredView(source, R.id.ll_sign_exp_pu_passSingMark, "field 'llPassSingMark'");
    target.llPassSingMark = finder.castView(view, R.id.ll_sign_exp_pu_passSingMark, "field 'llPassSingMark'");
    // The pass-mark row pairs an input (etPassSingMark) with a send trigger (tvPassSingMark). The
    // whole row llPassSingMark stays hidden unless the waybill's pass-mark flag is "Y".
    view = finder.findRequiredView(source, R.id.et_sign_exp_pu_passSingMark, "field 'etPassSingMark'");
    target.etPassSingMark = finder.castView(view, R.id.et_sign_exp_pu_passSingMark, "field 'etPassSingMark'");
    view = finder.findRequiredView(source, R.id.tv_sign_exp_pu_passSingMark, "field 'tvPassSingMark'");
    target.tvPassSingMark = finder.castView(view, R.id.tv_sign_exp_pu_passSingMark, "field 'tvPassSingMark'");
    view = finder.findRequiredView(source, R.id.tv_sign_exp_pu_unnormal_publicsign_warn, "field 'tvPublicsignWarn'");
    target.tvPublicsignWarn = finder.castView(view, R.id.tv_sign_exp_pu_unnormal_publicsign_warn, "field 'tvPublicsignWarn'");
    view = finder.findRequiredView(source, R.id.ll_sign_exp_pu_returnbill_picture, "field 'llReturnbillPicture'");
    target.llReturnbillPicture = finder.castView(view, R.id.ll_sign_exp_pu_returnbill_picture, "field 'llReturnbillPicture'");
    // ivReturnbillPicture is the tap target for picking or clearing the return-bill photo. Its
    // parent row llReturnbillPicture is shown only for return-bill waybills.
    view = finder.findRequiredView(source, R.id.iv_sign_exp_pu_returnbill_picture, "field 'ivReturnbillPicture'");
    target.ivReturnbillPicture = finder.castView(view, R.id.iv_sign_exp_pu_returnbill_picture, "field 'ivReturnbillPicture'");
  }

  @Override
  public void unbind(T target) {
    // The parent clears its own fields first. Then every field bound in bind is set to null in the
    // same order, so no view reference outlives the binding, and any later field access in the
    // activity would throw NullPointerException.
    super.unbind(target);

    target.suggest = null;
    target.llWaybill = null;
    target.tvWaybillNo = null;
    target.waybillClose = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.dfAmount = null;
    target.crAmount = null;
    target.totalAmount = null;
    target.llSelect = null;
    target.signType = null;
    target.btnSubmit = null;
    target.otherSuggest = null;
    target.otherOption = null;
    target.childItemSelect = null;
    target.callPhone = null;
    target.textSignTypeTitle = null;
    target.editWaybill = null;
    target.scan = null;
    target.llPay = null;
    target.tvPay = null;
    target.etMemo = null;
    target.llCZM = null;
    target.tvCZM = null;
    target.llCZMCon = null;
    target.mRecyclerView = null;
    target.tvCZMMoney = null;
    target.ckAllCZM = null;
    target.tvWarMoney = null;
    target.llPassSingMark = null;
    target.etPassSingMark = null;
    target.tvPassSingMark = null;
    target.tvPublicsignWarn = null;
    target.llReturnbillPicture = null;
    target.ivReturnbillPicture = null;
  }
}

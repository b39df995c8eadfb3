/*
 * Connects a SignSmallFragment instance to the views of its inflated layout, then releases them
 * later. bind walks a fixed list of resource ids. For each one it asks the ButterKnife finder to
 * locate that id inside the source object, casts the result to the type of the matching target
 * field, and stores it there. unbind clears the same fields back to null. The two methods must
 * stay in step: every field written in bind is cleared in unbind, and bind has to run before the
 * target reads any of these fields.
 */
package com.brilarix.pma.android.ui.Mime.sign.fragment.smallPiece;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The type parameter lets one binder serve SignSmallFragment or any subclass. The fields are
 * assigned directly from this class, so they must be visible from this package; making one of them
 * private stops this code from compiling.
 */
public class SignSmallFragment$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.sign.fragment.smallPiece.SignSmallFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; it holds the raw View only between a find
    // and the cast that follows it.
    View view;
    // The third argument is only a description for the exception message; it names the field so a
    // missing id can be traced to the field that needed it.
    view = finder.findRequiredView(source, R.id.text_sign_fra_exp_suggest, "field 'suggest'");
    // castView is generic, so the target type comes from the field on the left. If the layout
    // element's class does not fit that field, the cast fails here with the same description
    // instead of later at first use.
    target.suggest = finder.castView(view, R.id.text_sign_fra_exp_suggest, "field 'suggest'");
    // Containers, text views and inputs are all bound the same way, and castView alone checks
    // their class. Changing a field's declared type therefore requires the element under that id
    // to match.
    view = finder.findRequiredView(source, R.id.llt_sign_fra_exp, "field 'fragWaybill'");
    target.fragWaybill = finder.castView(view, R.id.llt_sign_fra_exp, "field 'fragWaybill'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_waybilno, "field 'waybillNo'");
    target.waybillNo = finder.castView(view, R.id.text_sign_exp_waybilno, "field 'waybillNo'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_yuebing, "field 'tvYuebing'");
    target.tvYuebing = finder.castView(view, R.id.text_sign_exp_yuebing, "field 'tvYuebing'");
    view = finder.findRequiredView(source, R.id.llt_sign_exp_close, "field 'waybillClose'");
    target.waybillClose = finder.castView(view, R.id.llt_sign_exp_close, "field 'waybillClose'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_name, "field 'name'");
    target.name = finder.castView(view, R.id.text_sign_exp_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.text_sign_exp_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_address, "field 'address'");
    target.address = finder.castView(view, R.id.text_sign_exp_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_df_amount, "field 'dfAmount'");
    target.dfAmount = finder.castView(view, R.id.text_sign_exp_df_amount, "field 'dfAmount'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_cr_amount, "field 'crAmount'");
    target.crAmount = finder.castView(view, R.id.text_sign_exp_cr_amount, "field 'crAmount'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_total_amount, "field 'totalAmount'");
    target.totalAmount = finder.castView(view, R.id.text_sign_exp_total_amount, "field 'totalAmount'");
    view = finder.findRequiredView(source, R.id.ll_sign_exp_type, "field 'llSelect'");
    target.llSelect = finder.castView(view, R.id.ll_sign_exp_type, "field 'llSelect'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_type, "field 'signType'");
    target.signType = finder.castView(view, R.id.text_sign_exp_type, "field 'signType'");
    view = finder.findRequiredView(source, R.id.llt_sign_exp_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.llt_sign_exp_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_other, "field 'otherSuggest'");
    target.otherSuggest = finder.castView(view, R.id.text_sign_exp_other, "field 'otherSuggest'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_select_option, "field 'otherOption'");
    target.otherOption = finder.castView(view, R.id.text_sign_exp_select_option, "field 'otherOption'");
    view = finder.findRequiredView(source, R.id.ll_sign_exp_other, "field 'childItemSelect'");
    target.childItemSelect = finder.castView(view, R.id.ll_sign_exp_other, "field 'childItemSelect'");
    view = finder.findRequiredView(source, R.id.llt_sign_exp_phone, "field 'callPhone'");
    target.callPhone = finder.castView(view, R.id.llt_sign_exp_phone, "field 'callPhone'");
    view = finder.findRequiredView(source, R.id.llt_sign_exp_zc, "field 'lltzc'");
    target.lltzc = finder.castView(view, R.id.llt_sign_exp_zc, "field 'lltzc'");
    view = finder.findRequiredView(source, R.id.et_else_input, "field 'etElse'");
    target.etElse = finder.castView(view, R.id.et_else_input, "field 'etElse'");
    view = finder.findRequiredView(source, R.id.llt_sign_exp_child, "field 'lltChild'");
    target.lltChild = finder.castView(view, R.id.llt_sign_exp_child, "field 'lltChild'");
    view = finder.findRequiredView(source, R.id.edit_sign_exp_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_sign_exp_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_sign_exp_contact, "field 'editContact'");
    target.editContact = finder.castView(view, R.id.edit_sign_exp_contact, "field 'editContact'");
    view = finder.findRequiredView(source, R.id.edit_sign_exp_address, "field 'editAddress'");
    target.editAddress = finder.castView(view, R.id.edit_sign_exp_address, "field 'editAddress'");
    view = finder.findRequiredView(source, R.id.llt_sign_exp_edit_name, "field 'lltEditName'");
    target.lltEditName = finder.castView(view, R.id.llt_sign_exp_edit_name, "field 'lltEditName'");
    view = finder.findRequiredView(source, R.id.llt_sign_exp_edit_contact, "field 'lltEditContact'");
    target.lltEditContact = finder.castView(view, R.id.llt_sign_exp_edit_contact, "field 'lltEditContact'");
    view = finder.findRequiredView(source, R.id.llt_sign_exp_edit_address, "field 'lltEditAddress'");
    target.lltEditAddress = finder.castView(view, R.id.llt_sign_exp_edit_address, "field 'lltEditAddress'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_type_title, "field 'textSignTypeTitle'");
    target.textSignTypeTitle = finder.castView(view, R.id.text_sign_exp_type_title, "field 'textSignTypeTitle'");
    // These two ids do not follow the sign_exp naming used elsewhere, yet they are looked up in
    // the same source. The root handed to bind must contain them too, or binding stops here.
    view = finder.findRequiredView(source, R.id.common_et_search, "field 'editWaybill'");
    target.editWaybill = finder.castView(view, R.id.common_et_search, "field 'editWaybill'");
    view = finder.findRequiredView(source, R.id.common_iv_scan, "field 'scan'");
    target.scan = finder.castView(view, R.id.common_iv_scan, "field 'scan'");
    view = finder.findRequiredView(source, R.id.ll_sign_exp_pay, "field 'llPay'");
    target.llPay = finder.castView(view, R.id.ll_sign_exp_pay, "field 'llPay'");
    view = finder.findRequiredView(source, R.id.text_sign_exp_pay_type, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.text_sign_exp_pay_type, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.et_memo_input, "field 'etMemo'");
    target.etMemo = finder.castView(view, R.id.et_memo_input, "field 'etMemo'");
    view = finder.findRequiredView(source, R.id.ll_sign_czm, "field 'llCZM'");
    target.llCZM = finder.castView(view, R.id.ll_sign_czm, "field 'llCZM'");
    view = finder.findRequiredView(source, R.id.tv_sign_czm, "field 'tvCZM'");
    target.tvCZM = finder.castView(view, R.id.tv_sign_czm, "field 'tvCZM'");
    view = finder.findRequiredView(source, R.id.ll_sign_czm_con, "field 'llCZMCon'");
    target.llCZMCon = finder.castView(view, R.id.ll_sign_czm_con, "field 'llCZMCon'");
    // Whatever class the layout declares for this id must be assignable to the declared type of
    // mRecyclerView; castView checks that at bind time.
    view = finder.findRequiredView(source, R.id.recyclerView_sign_czm, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView_sign_czm, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_sign_czm_money, "field 'tvCZMMoney'");
    target.tvCZMMoney = finder.castView(view, R.id.tv_sign_czm_money, "field 'tvCZMMoney'");
    view = finder.findRequiredView(source, R.id.sign_czm_checked_all, "field 'ckAllCZM'");
    target.ckAllCZM = finder.castView(view, R.id.sign_czm_checked_all, "field 'ckAllCZM'");
    view = finder.findRequiredView(source, R.id.tv_sign_exp_war_money, "field 'tvWarMoney'");
    target.tvWarMoney = finder.castView(view, R.id.tv_sign_exp_war_money, "field 'tvWarMoney'");
    view = finder.findRequiredView(source, R.id.ll_sign_exp_passSingMark, "field 'llPassSingMark'");
    target.llPassSingMark = finder.castView(view, R.id.ll_sign_exp_passSingMark, "field 'llPassSingMark'");
    view = finder.findRequiredView(source, R.id.et_sign_exp_passSingMark, "field 'etPassSingMark'");
    target.etPassSingMark = finder.castView(view, R.id.et_sign_exp_passSingMark, "field 'etPassSingMark'");
    view = finder.findRequiredView(source, R.id.tv_sign_exp_passSingMark, "field 'tvPassSingMark'");
    target.tvPassSingMark = finder.castView(view, R.id.tv_sign_exp_passSingMark, "field 'tvPassSingMark'");
    view = finder.findRequiredView(source, R.id.tv_sign_exp_bigCustomer_warn, "field 'tvBigCustomerWarn'");
    target.tvBigCustomerWarn = finder.castView(view, R.id.tv_sign_exp_bigCustomer_warn, "field 'tvBigCustomerWarn'");
    view = finder.findRequiredView(source, R.id.tv_sign_exp_unnormal_publicsign_warn, "field 'tvPublicsignWarn'");
    target.tvPublicsignWarn = finder.castView(view, R.id.tv_sign_exp_unnormal_publicsign_warn, "field 'tvPublicsignWarn'");
    view = finder.findRequiredView(source, R.id.ll_sign_exp_returnbill_picture, "field 'llReturnbillPicture'");
    target.llReturnbillPicture = finder.castView(view, R.id.ll_sign_exp_returnbill_picture, "field 'llReturnbillPicture'");
    view = finder.findRequiredView(source, R.id.iv_sign_exp_returnbill_picture, "field 'ivReturnbillPicture'");
    target.ivReturnbillPicture = finder.castView(view, R.id.iv_sign_exp_returnbill_picture, "field 'ivReturnbillPicture'");
    view = finder.findRequiredView(source, R.id.tv_sign_exp_returnbill_warn, "field 'tvReturnbillWarn'");
    target.tvReturnbillWarn = finder.castView(view, R.id.tv_sign_exp_returnbill_warn, "field 'tvReturnbillWarn'");
    view = finder.findRequiredView(source, R.id.tv_sign_exp_packaging_warn, "field 'tvPackagingWarn'");
    target.tvPackagingWarn = finder.castView(view, R.id.tv_sign_exp_packaging_warn, "field 'tvPackagingWarn'");
    // Four picture slots are bound one by one under separate ids. Adding a fifth means a new id in
    // the layout, a new field, a pair of lines here and a matching null in unbind.
    view = finder.findRequiredView(source, R.id.iv_sign_exp_picture_one, "field 'ivPictureOne'");
    target.ivPictureOne = finder.castView(view, R.id.iv_sign_exp_picture_one, "field 'ivPictureOne'");
    view = finder.findRequiredView(source, R.id.iv_sign_exp_picture_two, "field 'ivPictureTwo'");
    target.ivPictureTwo = finder.castView(view, R.id.iv_sign_exp_picture_two, "field 'ivPictureTwo'");
    view = finder.findRequiredView(source, R.id.iv_sign_exp_picture_three, "field 'ivPictureThree'");
    target.ivPictureThree = finder.castView(view, R.id.iv_sign_exp_picture_three, "field 'ivPictureThree'");
    view = finder.findRequiredView(source, R.id.iv_sign_exp_picture_four, "field 'ivPictureFour'");
    // Binding ends with this field; once bind returns without throwing, every field above holds
    // the view found under its id.
    target.ivPictureFour = finder.castView(view, R.id.iv_sign_exp_picture_four, "field 'ivPictureFour'");
  }

  /**
   * Unbinding only drops the target's references. It does not detach, hide or otherwise touch the
   * views, so it can run after the view hierarchy is gone, and calling it twice just writes null
   * again.
   */
  @Override
  public void unbind(T target) {
    // Fields are nulled in the same order bind assigns them, which makes it easy to check that
    // none is skipped. A field left out would keep its view reachable from the target after
    // unbinding. Any read of these fields before a fresh bind gets null.
    target.suggest = null;
    target.fragWaybill = null;
    target.waybillNo = null;
    target.tvYuebing = null;
    target.waybillClose = null;
    target.name = null;
    target.phone = null;
    target.address = null;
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
    target.lltzc = null;
    target.etElse = null;
    target.lltChild = null;
    target.editName = null;
    target.editContact = null;
    target.editAddress = null;
    target.lltEditName = null;
    target.lltEditContact = null;
    target.lltEditAddress = null;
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
    target.tvBigCustomerWarn = null;
    target.tvPublicsignWarn = null;
    target.llReturnbillPicture = null;
    target.ivReturnbillPicture = null;
    target.tvReturnbillWarn = null;
    target.tvPackagingWarn = null;
    target.ivPictureOne = null;
    target.ivPictureTwo = null;
    target.ivPictureThree = null;
    // The last field bound is cleared last as well, so after this line the target holds no view
    // reference that bind gave it.
    target.ivPictureFour = null;
  }
}

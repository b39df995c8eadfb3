/*
 * Connects the view fields of LogiSignPUFragment to views in its inflated layout through
 * ButterKnife. bind looks up each of twenty-two ids in the source, casts each found view to the
 * field's declared type and assigns it to the target. unbind sets the same fields back to null.
 * The fragment's fields are package-private, which lets this binder in the same package write them
 * directly.
 */
package com.brilarix.pma.android.ui.Mime.signPickUp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The type bound accepts LogiSignPUFragment or any subclass of it, so subclasses get the same
 * field wiring.
 */
public class LogiSignPUFragment$$ViewBinder<T extends LogiSignPUFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when an id is absent, so every id
   * below must exist in the fragment's layout. The description string is used only for that
   * message. castView then converts the view to the field's type, for example the KeyboardEditText
   * for editWaybill.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused to hold each looked-up view between its find step and its cast
    // step.
    View view;
    view = finder.findRequiredView(source, R.id.text_sign_fra_lgc_suggest, "field 'suggest'");
    target.suggest = finder.castView(view, R.id.text_sign_fra_lgc_suggest, "field 'suggest'");
    view = finder.findRequiredView(source, R.id.ll_take_ratio, "field 'mLLRatio'");
    target.mLLRatio = finder.castView(view, R.id.ll_take_ratio, "field 'mLLRatio'");
    view = finder.findRequiredView(source, R.id.llt_sign_fra_lgc, "field 'fragWaybill'");
    target.fragWaybill = finder.castView(view, R.id.llt_sign_fra_lgc, "field 'fragWaybill'");
    view = finder.findRequiredView(source, R.id.text_sign_lgc_waybilno, "field 'waybillNo'");
    target.waybillNo = finder.castView(view, R.id.text_sign_lgc_waybilno, "field 'waybillNo'");
    view = finder.findRequiredView(source, R.id.rg_take_ratio, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.rg_take_ratio, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.llt_sign_lgc_close, "field 'waybillClose'");
    target.waybillClose = finder.castView(view, R.id.llt_sign_lgc_close, "field 'waybillClose'");
    view = finder.findRequiredView(source, R.id.text_sign_lgc_name, "field 'name'");
    target.name = finder.castView(view, R.id.text_sign_lgc_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.scrollView1, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView1, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.text_sign_lgc_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.text_sign_lgc_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.text_sign_lgc_address, "field 'address'");
    target.address = finder.castView(view, R.id.text_sign_lgc_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.text_sign_lgc_df_amount, "field 'dfAmount'");
    target.dfAmount = finder.castView(view, R.id.text_sign_lgc_df_amount, "field 'dfAmount'");
    view = finder.findRequiredView(source, R.id.text_sign_lgc_cr_amount, "field 'crAmount'");
    target.crAmount = finder.castView(view, R.id.text_sign_lgc_cr_amount, "field 'crAmount'");
    view = finder.findRequiredView(source, R.id.text_sign_lgc_total_amount, "field 'totalAmount'");
    target.totalAmount = finder.castView(view, R.id.text_sign_lgc_total_amount, "field 'totalAmount'");
    view = finder.findRequiredView(source, R.id.sign_take_recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.sign_take_recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_sign_lgc_type, "field 'llSelect'");
    target.llSelect = finder.castView(view, R.id.ll_sign_lgc_type, "field 'llSelect'");
    view = finder.findRequiredView(source, R.id.text_sign_lgc_type, "field 'signType'");
    target.signType = finder.castView(view, R.id.text_sign_lgc_type, "field 'signType'");
    view = finder.findRequiredView(source, R.id.llt_sign_lgc_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.llt_sign_lgc_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.llt_sign_lgc_phone, "field 'callPhone'");
    target.callPhone = finder.castView(view, R.id.llt_sign_lgc_phone, "field 'callPhone'");
    // editWaybill and scan are looked up under shared common_ ids rather than sign-specific ones,
    // so the layout must include views with those ids.
    view = finder.findRequiredView(source, R.id.common_et_search, "field 'editWaybill'");
    target.editWaybill = finder.castView(view, R.id.common_et_search, "field 'editWaybill'");
    view = finder.findRequiredView(source, R.id.common_iv_scan, "field 'scan'");
    target.scan = finder.castView(view, R.id.common_iv_scan, "field 'scan'");
    view = finder.findRequiredView(source, R.id.ll_sign_lgc_returnbill_picture, "field 'llReturnbillPicture'");
    target.llReturnbillPicture = finder.castView(view, R.id.ll_sign_lgc_returnbill_picture, "field 'llReturnbillPicture'");
    view = finder.findRequiredView(source, R.id.iv_sign_lgc_returnbill_picture, "field 'ivReturnbillPicture'");
    target.ivReturnbillPicture = finder.castView(view, R.id.iv_sign_lgc_returnbill_picture, "field 'ivReturnbillPicture'");
  }

  @Override
  public void unbind(T target) {
    target.suggest = null;
    target.mLLRatio = null;
    target.fragWaybill = null;
    target.waybillNo = null;
    target.mRadioGroup = null;
    target.waybillClose = null;
    target.name = null;
    target.mScrollView = null;
    target.phone = null;
    target.address = null;
    target.dfAmount = null;
    target.crAmount = null;
    target.totalAmount = null;
    target.mRecyclerView = null;
    target.llSelect = null;
    target.signType = null;
    target.btnSubmit = null;
    target.callPhone = null;
    target.editWaybill = null;
    target.scan = null;
    target.llReturnbillPicture = null;
    target.ivReturnbillPicture = null;
  }
}

/*
 * Binds the order-detail screen's views to the activity's fields and releases them again. bind
 * first lets the base binder attach its own views, then, for each field, looks up the view by
 * layout id with ButterKnife's Finder and casts it to the field's declared type. unbind reverses
 * this after the base unbind, setting each field back to null. The layout ids and field names here
 * must stay in step with the @Bind annotations on FitOrderDetailsActvity.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

/**
 * T is bounded by FitOrderDetailsActvity, so a subclass of the activity reuses this binder. The
 * fields it assigns are package-private, and this binder sits in the same package so it can write
 * them.
 */
public class FitOrderDetailsActvity$$ViewBinder<T extends FitOrderDetailsActvity> extends WrapperBaseActivity$$ViewBinder<T> {
  /**
   * Called with the activity as target and the source that holds the inflated layout. Every lookup
   * uses findRequiredView, so a layout lacking any listed id makes the Finder throw, naming the
   * field from the description string. Views bound before the failing id are already assigned by
   * then.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so that the base activity's fields are filled before this screen's fields.
    super.bind(finder, target, source);
    View view;
    // Each pair finds the view and then casts it to the field's type, TextView or LinearLayout,
    // inferred from the assignment. A view whose class does not match the field makes castView
    // throw, and the message includes the description string.
    view = finder.findRequiredView(source, R.id.text_fit_order_create_time, "field 'textOrderTime'");
    target.textOrderTime = finder.castView(view, R.id.text_fit_order_create_time, "field 'textOrderTime'");
    view = finder.findRequiredView(source, R.id.text_fit_order_accpt_date, "field 'textAccptDate'");
    target.textAccptDate = finder.castView(view, R.id.text_fit_order_accpt_date, "field 'textAccptDate'");
    view = finder.findRequiredView(source, R.id.text_fit_order_accpt_time, "field 'textAccptTime'");
    target.textAccptTime = finder.castView(view, R.id.text_fit_order_accpt_time, "field 'textAccptTime'");
    view = finder.findRequiredView(source, R.id.text_fit_order_ordernum, "field 'textOrdernum'");
    target.textOrdernum = finder.castView(view, R.id.text_fit_order_ordernum, "field 'textOrdernum'");
    view = finder.findRequiredView(source, R.id.text_fit_order_contact_name, "field 'textContactName'");
    target.textContactName = finder.castView(view, R.id.text_fit_order_contact_name, "field 'textContactName'");
    view = finder.findRequiredView(source, R.id.text_fit_order_contact_mobile, "field 'textContactMobile'");
    target.textContactMobile = finder.castView(view, R.id.text_fit_order_contact_mobile, "field 'textContactMobile'");
    view = finder.findRequiredView(source, R.id.text_fit_order_contact_address, "field 'textContactAddress'");
    target.textContactAddress = finder.castView(view, R.id.text_fit_order_contact_address, "field 'textContactAddress'");
    view = finder.findRequiredView(source, R.id.text_fit_order_receive_name, "field 'textReceiveName'");
    target.textReceiveName = finder.castView(view, R.id.text_fit_order_receive_name, "field 'textReceiveName'");
    view = finder.findRequiredView(source, R.id.text_fit_order_receive_mobile, "field 'textReceiveMobile'");
    target.textReceiveMobile = finder.castView(view, R.id.text_fit_order_receive_mobile, "field 'textReceiveMobile'");
    view = finder.findRequiredView(source, R.id.text_fit_order_receive_address, "field 'textReceiveAddress'");
    target.textReceiveAddress = finder.castView(view, R.id.text_fit_order_receive_address, "field 'textReceiveAddress'");
    view = finder.findRequiredView(source, R.id.text_fit_order_goodsname, "field 'textGoodsName'");
    target.textGoodsName = finder.castView(view, R.id.text_fit_order_goodsname, "field 'textGoodsName'");
    view = finder.findRequiredView(source, R.id.text_fit_order_pieces, "field 'textPieces'");
    target.textPieces = finder.castView(view, R.id.text_fit_order_pieces, "field 'textPieces'");
    view = finder.findRequiredView(source, R.id.text_fit_order_cr, "field 'textCR'");
    target.textCR = finder.castView(view, R.id.text_fit_order_cr, "field 'textCR'");
    view = finder.findRequiredView(source, R.id.text_fit_order_insured, "field 'textInsured'");
    target.textInsured = finder.castView(view, R.id.text_fit_order_insured, "field 'textInsured'");
    view = finder.findRequiredView(source, R.id.text_fit_order_pay_type, "field 'textPayType'");
    target.textPayType = finder.castView(view, R.id.text_fit_order_pay_type, "field 'textPayType'");
    view = finder.findRequiredView(source, R.id.text_fit_order_type, "field 'textOrderType'");
    target.textOrderType = finder.castView(view, R.id.text_fit_order_type, "field 'textOrderType'");
    view = finder.findRequiredView(source, R.id.text_fit_order_remark, "field 'textRemark'");
    target.textRemark = finder.castView(view, R.id.text_fit_order_remark, "field 'textRemark'");
    view = finder.findRequiredView(source, R.id.llt_fit_order_goodsname, "field 'lltGoodsName'");
    target.lltGoodsName = finder.castView(view, R.id.llt_fit_order_goodsname, "field 'lltGoodsName'");
    view = finder.findRequiredView(source, R.id.llt_fit_order_pieces, "field 'lltPieces'");
    target.lltPieces = finder.castView(view, R.id.llt_fit_order_pieces, "field 'lltPieces'");
    view = finder.findRequiredView(source, R.id.llt_fit_order_cr, "field 'lltCR'");
    target.lltCR = finder.castView(view, R.id.llt_fit_order_cr, "field 'lltCR'");
    view = finder.findRequiredView(source, R.id.llt_fit_order_insured, "field 'lltInsured'");
    target.lltInsured = finder.castView(view, R.id.llt_fit_order_insured, "field 'lltInsured'");
    // btnOrder is a LinearLayout, not a Button, bound to the submit row's id. The activity
    // registers its click listener on this container.
    view = finder.findRequiredView(source, R.id.llt_fit_order_list_submit, "field 'btnOrder'");
    target.btnOrder = finder.castView(view, R.id.llt_fit_order_list_submit, "field 'btnOrder'");
    view = finder.findRequiredView(source, R.id.llt_fit_order_accpt_time, "field 'lltAccptTime'");
    target.lltAccptTime = finder.castView(view, R.id.llt_fit_order_accpt_time, "field 'lltAccptTime'");
    // This id lacks the fit_order prefix, but it is still a required view in this layout.
    view = finder.findRequiredView(source, R.id.text_unload_lgc_sumit, "field 'tvSubmitName'");
    target.tvSubmitName = finder.castView(view, R.id.text_unload_lgc_sumit, "field 'tvSubmitName'");
    view = finder.findRequiredView(source, R.id.text_fit_order_declareType, "field 'tvDeclareType'");
    target.tvDeclareType = finder.castView(view, R.id.text_fit_order_declareType, "field 'tvDeclareType'");
    view = finder.findRequiredView(source, R.id.ll_fit_order_declareType, "field 'llDeclareType'");
    target.llDeclareType = finder.castView(view, R.id.ll_fit_order_declareType, "field 'llDeclareType'");
    view = finder.findRequiredView(source, R.id.text_examine_name, "field 'text_examine_name'");
    target.text_examine_name = finder.castView(view, R.id.text_examine_name, "field 'text_examine_name'");
    view = finder.findRequiredView(source, R.id.ll_examine_name, "field 'll_examine_name'");
    target.ll_examine_name = finder.castView(view, R.id.ll_examine_name, "field 'll_examine_name'");
  }

  /**
   * Clears the fields bound above, in the same order, so that the activity no longer holds views
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    // The base fields are cleared first, the reverse of bind's order, where the base ran first.
    super.unbind(target);
    target.textOrderTime = null;
    target.textAccptDate = null;
    target.textAccptTime = null;
    target.textOrdernum = null;
    target.textContactName = null;
    target.textContactMobile = null;
    target.textContactAddress = null;
    target.textReceiveName = null;
    target.textReceiveMobile = null;
    target.textReceiveAddress = null;
    target.textGoodsName = null;
    target.textPieces = null;
    target.textCR = null;
    target.textInsured = null;
    target.textPayType = null;
    target.textOrderType = null;
    target.textRemark = null;
    target.lltGoodsName = null;
    target.lltPieces = null;
    target.lltCR = null;
    target.lltInsured = null;
    target.btnOrder = null;
    target.lltAccptTime = null;
    target.tvSubmitName = null;
    target.tvDeclareType = null;
    target.llDeclareType = null;
    target.text_examine_name = null;
    target.ll_examine_name = null;
  }
}

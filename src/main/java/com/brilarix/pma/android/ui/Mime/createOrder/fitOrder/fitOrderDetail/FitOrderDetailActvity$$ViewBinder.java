/*
 * Binds the fit order detail screen's layout views to that screen's fields, and releases them
 * again. bind runs the parent binder first, then looks up each of the 24 ids in source and stores
 * the cast view in the field of the same name. unbind calls the parent first, then sets those same
 * 24 fields to null.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class FitOrderDetailActvity$$ViewBinder<T extends com
		.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetail
		.FitOrderDetailActvity>
		extends WrapperBaseActivity$$ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// The parent binder runs before this screen's fields, so inherited bindings are already in
		// place when bind returns.
		super.bind(finder, target, source);
		// findRequiredView fails with an error naming the field when source has no view with the
		// id. castView fails with the same text when the view can't be cast to the field's type.
		// So a missing or mistyped view in the layout stops binding at that field instead of
		// leaving a null behind.
		target.textOrderTime = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_create_time, "field 'textOrderTime'"), R.id.text_fit_order_create_time, "field 'textOrderTime'");
		target.textAccptDate = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_accpt_date, "field 'textAccptDate'"), R.id.text_fit_order_accpt_date, "field 'textAccptDate'");
		target.textAccptTime = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_accpt_time, "field 'textAccptTime'"), R.id.text_fit_order_accpt_time, "field 'textAccptTime'");
		target.textOrdernum = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_ordernum, "field 'textOrdernum'"), R.id.text_fit_order_ordernum, "field 'textOrdernum'");
		target.textContactName = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_contact_name, "field 'textContactName'"), R.id.text_fit_order_contact_name, "field 'textContactName'");
		target.textContactMobile = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_contact_mobile, "field 'textContactMobile'"), R.id.text_fit_order_contact_mobile, "field 'textContactMobile'");
		target.textContactAddress = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_contact_address, "field 'textContactAddress'"), R.id.text_fit_order_contact_address, "field 'textContactAddress'");
		target.textReceiveName = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_receive_name, "field 'textReceiveName'"), R.id.text_fit_order_receive_name, "field 'textReceiveName'");
		target.textReceiveMobile = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_receive_mobile, "field 'textReceiveMobile'"), R.id.text_fit_order_receive_mobile, "field 'textReceiveMobile'");
		target.textReceiveAddress = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_receive_address, "field 'textReceiveAddress'"), R.id.text_fit_order_receive_address, "field 'textReceiveAddress'");
		target.textGoodsName = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_goodsname, "field 'textGoodsName'"), R.id.text_fit_order_goodsname, "field 'textGoodsName'");
		target.textPieces = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_pieces, "field 'textPieces'"), R.id.text_fit_order_pieces, "field 'textPieces'");
		target.textCR = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_cr, "field 'textCR'"), R.id.text_fit_order_cr, "field 'textCR'");
		target.textInsured = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_insured, "field 'textInsured'"), R.id.text_fit_order_insured, "field 'textInsured'");
		target.textPayType = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_pay_type, "field 'textPayType'"), R.id.text_fit_order_pay_type, "field 'textPayType'");
		target.textOrderType = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_type, "field 'textOrderType'"), R.id.text_fit_order_type, "field 'textOrderType'");
		target.textRemark = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_remark, "field 'textRemark'"), R.id.text_fit_order_remark, "field 'textRemark'");
		target.lltGoodsName = finder.castView((View) finder.findRequiredView(source, R.id.llt_fit_order_goodsname, "field 'lltGoodsName'"), R.id.llt_fit_order_goodsname, "field 'lltGoodsName'");
		target.lltPieces = finder.castView((View) finder.findRequiredView(source, R.id.llt_fit_order_pieces, "field 'lltPieces'"), R.id.llt_fit_order_pieces, "field 'lltPieces'");
		target.lltCR = finder.castView((View) finder.findRequiredView(source, R.id.llt_fit_order_cr, "field 'lltCR'"), R.id.llt_fit_order_cr, "field 'lltCR'");
		target.lltInsured = finder.castView((View) finder.findRequiredView(source, R.id.llt_fit_order_insured, "field 'lltInsured'"), R.id.llt_fit_order_insured, "field 'lltInsured'");
		// btnOrder holds the LinearLayout with the submit id, not a Button. The activity sets a
		// click listener on it and matches this same id in onClick.
		target.btnOrder = finder.castView((View) finder.findRequiredView(source, R.id.llt_fit_order_list_submit, "field 'btnOrder'"), R.id.llt_fit_order_list_submit, "field 'btnOrder'");
		target.lltAccptTime = finder.castView((View) finder.findRequiredView(source, R.id.llt_fit_order_accpt_time, "field 'lltAccptTime'"), R.id.llt_fit_order_accpt_time, "field 'lltAccptTime'");
		// tvSubmitName is bound to text_unload_lgc_sumit exactly as spelled here. Renaming that id
		// in the layout means changing both this line and the activity's @Bind.
		target.tvSubmitName = finder.castView((View) finder.findRequiredView(source, R.id.text_unload_lgc_sumit, "field 'tvSubmitName'"), R.id.text_unload_lgc_sumit, "field 'tvSubmitName'");
	}

	@Override
	public void unbind(T target) {
		// Clearing every field drops the activity's references to the view tree. Any code that
		// touches these fields after unbind sees null.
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
	}
}

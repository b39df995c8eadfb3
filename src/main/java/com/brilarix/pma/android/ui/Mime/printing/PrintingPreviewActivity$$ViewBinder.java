/*
 * Binds the preview activity's annotated view fields to the views in its layout and releases them
 * again. bind first lets the superclass binder handle inherited fields, then looks up each id with
 * findRequiredView and casts it to the field's type with castView. unbind nulls the same fields
 * after the superclass clears its own. bind and unbind each cover eighteen fields, and both lists
 * must stay in step with the @Bind fields in the activity.
 */
package com.brilarix.pma.android.ui.Mime.printing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

/**
 * T is any PrintingPreviewActivity, and because the fields written here are package-private, this
 * binder has to stay in the activity's package.
 */
public class PrintingPreviewActivity$$ViewBinder<T extends PrintingPreviewActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One local is reused for every lookup; each findRequiredView result is held only until
    // castView assigns it to the target.
    View view;
    // The quoted description is what ButterKnife puts into the IllegalStateException it throws
    // when the id is absent from the inflated layout, so binding fails at once instead of leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.ll_preview_exp, "field 'llPreview'");
    target.llPreview = finder.castView(view, R.id.ll_preview_exp, "field 'llPreview'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_waybillnum, "field 'tvExpNum'");
    target.tvExpNum = finder.castView(view, R.id.tv_preview_exp_waybillnum, "field 'tvExpNum'");
    view = finder.findRequiredView(source, R.id.iv_preview_exp_code, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.iv_preview_exp_code, "field 'ivCode'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_receiving_name, "field 'tvExpReceivingName'");
    target.tvExpReceivingName = finder.castView(view, R.id.tv_preview_exp_receiving_name, "field 'tvExpReceivingName'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_receiving_address, "field 'tvExpReceivingAddress'");
    target.tvExpReceivingAddress = finder.castView(view, R.id.tv_preview_exp_receiving_address, "field 'tvExpReceivingAddress'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_consigner_name, "field 'tvExpConsignerName'");
    target.tvExpConsignerName = finder.castView(view, R.id.tv_preview_exp_consigner_name, "field 'tvExpConsignerName'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_consigner_address, "field 'tvExpConsignerAddress'");
    target.tvExpConsignerAddress = finder.castView(view, R.id.tv_preview_exp_consigner_address, "field 'tvExpConsignerAddress'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_product, "field 'tvExpProduct'");
    target.tvExpProduct = finder.castView(view, R.id.tv_preview_exp_product, "field 'tvExpProduct'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_chargedWeight, "field 'tvExpChargedWeight'");
    target.tvExpChargedWeight = finder.castView(view, R.id.tv_preview_exp_chargedWeight, "field 'tvExpChargedWeight'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_goodsQty, "field 'tvExpGoodsQty'");
    target.tvExpGoodsQty = finder.castView(view, R.id.tv_preview_exp_goodsQty, "field 'tvExpGoodsQty'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_paytype, "field 'tvExpPaytype'");
    target.tvExpPaytype = finder.castView(view, R.id.tv_preview_exp_paytype, "field 'tvExpPaytype'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_goodsName, "field 'tvExpGoodsName'");
    target.tvExpGoodsName = finder.castView(view, R.id.tv_preview_exp_goodsName, "field 'tvExpGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_totalFee, "field 'tvExpTotalFee'");
    target.tvExpTotalFee = finder.castView(view, R.id.tv_preview_exp_totalFee, "field 'tvExpTotalFee'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_time, "field 'tvExpTime'");
    target.tvExpTime = finder.castView(view, R.id.tv_preview_exp_time, "field 'tvExpTime'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_userCode, "field 'tvExpUserCode'");
    target.tvExpUserCode = finder.castView(view, R.id.tv_preview_exp_userCode, "field 'tvExpUserCode'");
    // Despite the tv_ prefix, this id is cast to the LinearLayout field llExpFeeOne, so the layout
    // element must be a LinearLayout or castView throws; fillPreview adds fee rows to it.
    view = finder.findRequiredView(source, R.id.tv_preview_exp_feeOne, "field 'llExpFeeOne'");
    target.llExpFeeOne = finder.castView(view, R.id.tv_preview_exp_feeOne, "field 'llExpFeeOne'");
    view = finder.findRequiredView(source, R.id.tv_preview_exp_feeTwo, "field 'llExpFeeTwo'");
    target.llExpFeeTwo = finder.castView(view, R.id.tv_preview_exp_feeTwo, "field 'llExpFeeTwo'");
    view = finder.findRequiredView(source, R.id.tv_preview_preservation, "field 'tvPreservation'");
    target.tvPreservation = finder.castView(view, R.id.tv_preview_preservation, "field 'tvPreservation'");
  }

  /**
   * Clearing every field after super.unbind drops the activity's references to its views; a field
   * added to bind but not here keeps its view referenced.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.llPreview = null;
    target.tvExpNum = null;
    target.ivCode = null;
    target.tvExpReceivingName = null;
    target.tvExpReceivingAddress = null;
    target.tvExpConsignerName = null;
    target.tvExpConsignerAddress = null;
    target.tvExpProduct = null;
    target.tvExpChargedWeight = null;
    target.tvExpGoodsQty = null;
    target.tvExpPaytype = null;
    target.tvExpGoodsName = null;
    target.tvExpTotalFee = null;
    target.tvExpTime = null;
    target.tvExpUserCode = null;
    target.llExpFeeOne = null;
    target.llExpFeeTwo = null;
    target.tvPreservation = null;
  }
}

/*
 * Wires the PaExpressFragment view fields to the views of its inflated layout through ButterKnife.
 * bind looks up each required view in source by resource id, casts it to the field's declared type
 * and assigns it to target. unbind sets the same fields back to null so the fragment stops holding
 * views after its layout is gone. The two methods must cover the same set of fields: a field
 * assigned in bind but left out of unbind keeps its view reachable after unbinding.
 */
package com.brilarix.pma.android.ui.Mime.priceOfAging.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The type parameter lets one binder serve PaExpressFragment or any subclass of it, because every
 * field is reached through the target reference typed as T.
 */
@SuppressWarnings("all")
public class PaExpressFragment$$ViewBinder<T extends PaExpressFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in the order of the lines below, and findRequiredView fails at once when the
   * layout has no view with that id. A layout that drops any of these ids therefore breaks binding
   * at the first missing one instead of leaving a null field behind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each found view from findRequiredView
    // to castView.
    View view;
    // The quoted description is used in the error message when the lookup or the cast fails,
    // naming the fragment field that could not be bound.
    view = finder.findRequiredView(source, R.id.common_tv_button_one, "field 'tvReset'");
    target.tvReset = (TextView) finder.castView(view, R.id.common_tv_button_one, "field 'tvReset'");
    // common_tv_button_one is bound as tvReset and common_tv_button_two as tvCalculate. The
    // fragment sets both labels itself in initView and tells the two apart in onClick by these
    // ids.
    view = finder.findRequiredView(source, R.id.common_tv_button_two, "field 'tvCalculate'");
    target.tvCalculate = (TextView) finder.castView(view, R.id.common_tv_button_two, "field 'tvCalculate'");
    // The five main input fields follow, each cast to EditText. The cast fails if the layout
    // declares a different widget type at that id.
    view = finder.findRequiredView(source, R.id.et_exp_PriceOfAging_piece, "field 'etPiece'");
    target.etPiece = (EditText) finder.castView(view, R.id.et_exp_PriceOfAging_piece, "field 'etPiece'");
    view = finder.findRequiredView(source, R.id.et_exp_PriceOfAging_weight, "field 'etWeight'");
    target.etWeight = (EditText) finder.castView(view, R.id.et_exp_PriceOfAging_weight, "field 'etWeight'");
    view = finder.findRequiredView(source, R.id.et_exp_PriceOfAging_volume, "field 'etVolume'");
    target.etVolume = (EditText) finder.castView(view, R.id.et_exp_PriceOfAging_volume, "field 'etVolume'");
    view = finder.findRequiredView(source, R.id.et_exp_PriceOfAging_supportValue, "field 'etSupportValue'");
    target.etSupportValue = (EditText) finder.castView(view, R.id.et_exp_PriceOfAging_supportValue, "field 'etSupportValue'");
    view = finder.findRequiredView(source, R.id.et_exp_PriceOfAging_payment, "field 'etPayment'");
    target.etPayment = (EditText) finder.castView(view, R.id.et_exp_PriceOfAging_payment, "field 'etPayment'");
    // From here each product code in the result grid gets three TextViews in a fixed time, price,
    // cost order. The nzbrh and zbth triples come later in the list but follow the same pattern.
    view = finder.findRequiredView(source, R.id.tv_time_rcp, "field 'tvTimeRcp'");
    target.tvTimeRcp = (TextView) finder.castView(view, R.id.tv_time_rcp, "field 'tvTimeRcp'");
    view = finder.findRequiredView(source, R.id.tv_price_rcp, "field 'tvPriceRcp'");
    target.tvPriceRcp = (TextView) finder.castView(view, R.id.tv_price_rcp, "field 'tvPriceRcp'");
    view = finder.findRequiredView(source, R.id.tv_cost_rcp, "field 'tvCostRcp'");
    target.tvCostRcp = (TextView) finder.castView(view, R.id.tv_cost_rcp, "field 'tvCostRcp'");
    view = finder.findRequiredView(source, R.id.tv_time_zbrh, "field 'tvTimeZbrh'");
    target.tvTimeZbrh = (TextView) finder.castView(view, R.id.tv_time_zbrh, "field 'tvTimeZbrh'");
    view = finder.findRequiredView(source, R.id.tv_price_zbrh, "field 'tvPriceZbrh'");
    target.tvPriceZbrh = (TextView) finder.castView(view, R.id.tv_price_zbrh, "field 'tvPriceZbrh'");
    view = finder.findRequiredView(source, R.id.tv_cost_zbrh, "field 'tvCostZbrh'");
    target.tvCostZbrh = (TextView) finder.castView(view, R.id.tv_cost_zbrh, "field 'tvCostZbrh'");
    view = finder.findRequiredView(source, R.id.tv_time_package, "field 'tvTimePackage'");
    target.tvTimePackage = (TextView) finder.castView(view, R.id.tv_time_package, "field 'tvTimePackage'");
    view = finder.findRequiredView(source, R.id.tv_price_package, "field 'tvPricePackage'");
    target.tvPricePackage = (TextView) finder.castView(view, R.id.tv_price_package, "field 'tvPricePackage'");
    view = finder.findRequiredView(source, R.id.tv_cost_package, "field 'tvCostPackage'");
    target.tvCostPackage = (TextView) finder.castView(view, R.id.tv_cost_package, "field 'tvCostPackage'");
    view = finder.findRequiredView(source, R.id.tv_time_hkdjc, "field 'tvTimeHkdjc'");
    target.tvTimeHkdjc = (TextView) finder.castView(view, R.id.tv_time_hkdjc, "field 'tvTimeHkdjc'");
    view = finder.findRequiredView(source, R.id.tv_price_hkdjc, "field 'tvPriceHkdjc'");
    target.tvPriceHkdjc = (TextView) finder.castView(view, R.id.tv_price_hkdjc, "field 'tvPriceHkdjc'");
    view = finder.findRequiredView(source, R.id.tv_cost_hkdjc, "field 'tvCostHkdjc'");
    target.tvCostHkdjc = (TextView) finder.castView(view, R.id.tv_cost_hkdjc, "field 'tvCostHkdjc'");
    view = finder.findRequiredView(source, R.id.tv_time_hkdjg, "field 'tvTimeHkdjg'");
    target.tvTimeHkdjg = (TextView) finder.castView(view, R.id.tv_time_hkdjg, "field 'tvTimeHkdjg'");
    view = finder.findRequiredView(source, R.id.tv_price_hkdjg, "field 'tvPriceHkdjg'");
    target.tvPriceHkdjg = (TextView) finder.castView(view, R.id.tv_price_hkdjg, "field 'tvPriceHkdjg'");
    view = finder.findRequiredView(source, R.id.tv_cost_hkdjg, "field 'tvCostHkdjg'");
    target.tvCostHkdjg = (TextView) finder.castView(view, R.id.tv_cost_hkdjg, "field 'tvCostHkdjg'");
    view = finder.findRequiredView(source, R.id.tv_time_tzkjc, "field 'tvTimeTzkjc'");
    target.tvTimeTzkjc = (TextView) finder.castView(view, R.id.tv_time_tzkjc, "field 'tvTimeTzkjc'");
    view = finder.findRequiredView(source, R.id.tv_price_tzkjc, "field 'tvPriceTzkjc'");
    target.tvPriceTzkjc = (TextView) finder.castView(view, R.id.tv_price_tzkjc, "field 'tvPriceTzkjc'");
    view = finder.findRequiredView(source, R.id.tv_cost_tzkjc, "field 'tvCostTzkjc'");
    target.tvCostTzkjc = (TextView) finder.castView(view, R.id.tv_cost_tzkjc, "field 'tvCostTzkjc'");
    // The helper toggle, its LinearLayout panel and the count, long, wide and high fields make up
    // the volume helper, which adds its result to etVolume.
    view = finder.findRequiredView(source, R.id.tv_assist_calculate, "field 'tvAssist'");
    target.tvAssist = (TextView) finder.castView(view, R.id.tv_assist_calculate, "field 'tvAssist'");
    view = finder.findRequiredView(source, R.id.ll_assist_calculate, "field 'llAssist'");
    target.llAssist = (LinearLayout) finder.castView(view, R.id.ll_assist_calculate, "field 'llAssist'");
    view = finder.findRequiredView(source, R.id.et_exp_PriceOfAging_count, "field 'etCount'");
    target.etCount = (EditText) finder.castView(view, R.id.et_exp_PriceOfAging_count, "field 'etCount'");
    view = finder.findRequiredView(source, R.id.et_exp_PriceOfAging_long, "field 'etLong'");
    target.etLong = (EditText) finder.castView(view, R.id.et_exp_PriceOfAging_long, "field 'etLong'");
    view = finder.findRequiredView(source, R.id.et_exp_PriceOfAging_wide, "field 'etWide'");
    target.etWide = (EditText) finder.castView(view, R.id.et_exp_PriceOfAging_wide, "field 'etWide'");
    view = finder.findRequiredView(source, R.id.et_exp_PriceOfAging_high, "field 'etHigh'");
    target.etHigh = (EditText) finder.castView(view, R.id.et_exp_PriceOfAging_high, "field 'etHigh'");
    view = finder.findRequiredView(source, R.id.tv_exp_PriceOfAging_add, "field 'tvAdd'");
    target.tvAdd = (TextView) finder.castView(view, R.id.tv_exp_PriceOfAging_add, "field 'tvAdd'");
    // tvError is the shared detail line under the grid. expScrollView is the container the
    // fragment scrolls to the bottom so that this line comes into view.
    view = finder.findRequiredView(source, R.id.tv_error_show, "field 'tvError'");
    target.tvError = (TextView) finder.castView(view, R.id.tv_error_show, "field 'tvError'");
    view = finder.findRequiredView(source, R.id.exp_scrollView, "field 'expScrollView'");
    target.expScrollView = (ScrollView) finder.castView(view, R.id.exp_scrollView, "field 'expScrollView'");
    // These last two triples complete the grid. Their fields must also be nulled at the end of
    // unbind.
    view = finder.findRequiredView(source, R.id.tv_time_nzbrh, "field 'tvTimeNzbrh'");
    target.tvTimeNzbrh = (TextView) finder.castView(view, R.id.tv_time_nzbrh, "field 'tvTimeNzbrh'");
    view = finder.findRequiredView(source, R.id.tv_price_nzbrh, "field 'tvPriceNzbrh'");
    target.tvPriceNzbrh = (TextView) finder.castView(view, R.id.tv_price_nzbrh, "field 'tvPriceNzbrh'");
    view = finder.findRequiredView(source, R.id.tv_cost_nzbrh, "field 'tvCostNzbrh'");
    target.tvCostNzbrh = (TextView) finder.castView(view, R.id.tv_cost_nzbrh, "field 'tvCostNzbrh'");
    view = finder.findRequiredView(source, R.id.tv_time_zbth, "field 'tvTimeZbth'");
    target.tvTimeZbth = (TextView) finder.castView(view, R.id.tv_time_zbth, "field 'tvTimeZbth'");
    view = finder.findRequiredView(source, R.id.tv_price_zbth, "field 'tvPriceZbth'");
    target.tvPriceZbth = (TextView) finder.castView(view, R.id.tv_price_zbth, "field 'tvPriceZbth'");
    view = finder.findRequiredView(source, R.id.tv_cost_zbth, "field 'tvCostZbth'");
    target.tvCostZbth = (TextView) finder.castView(view, R.id.tv_cost_zbth, "field 'tvCostZbth'");
  }

  /**
   * Clears every field bind assigned, in the same order. Any fragment code that touches these
   * views after this call dereferences null.
   */
  @Override
  public void unbind(T target) {
    target.tvReset = null;
    target.tvCalculate = null;
    target.etPiece = null;
    target.etWeight = null;
    target.etVolume = null;
    target.etSupportValue = null;
    target.etPayment = null;
    target.tvTimeRcp = null;
    target.tvPriceRcp = null;
    target.tvCostRcp = null;
    target.tvTimeZbrh = null;
    target.tvPriceZbrh = null;
    target.tvCostZbrh = null;
    target.tvTimePackage = null;
    target.tvPricePackage = null;
    target.tvCostPackage = null;
    target.tvTimeHkdjc = null;
    target.tvPriceHkdjc = null;
    target.tvCostHkdjc = null;
    target.tvTimeHkdjg = null;
    target.tvPriceHkdjg = null;
    target.tvCostHkdjg = null;
    target.tvTimeTzkjc = null;
    target.tvPriceTzkjc = null;
    target.tvCostTzkjc = null;
    target.tvAssist = null;
    target.llAssist = null;
    target.etCount = null;
    target.etLong = null;
    target.etWide = null;
    target.etHigh = null;
    target.tvAdd = null;
    target.tvError = null;
    target.expScrollView = null;
    // These six lines mirror the last two triples bound in bind; a binding added above needs its
    // own line here too.
    target.tvTimeNzbrh = null;
    target.tvPriceNzbrh = null;
    target.tvCostNzbrh = null;
    target.tvTimeZbth = null;
    target.tvPriceZbth = null;
    target.tvCostZbth = null;
  }
}

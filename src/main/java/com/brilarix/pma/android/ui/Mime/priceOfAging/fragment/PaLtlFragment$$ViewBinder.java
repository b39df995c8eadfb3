/*
 * Binds each view field of a PaLtlFragment to its view from the layout and later releases those
 * fields. bind looks up every view by its resource ID in the source, casts it to the field's
 * declared type and stores it on the target. unbind sets the same fields back to null. bind must
 * run before any fragment code reads these fields, and the fields are null again after unbind.
 */
package com.brilarix.pma.android.ui.Mime.priceOfAging.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The type parameter lets the binder also serve subclasses of PaLtlFragment, since it only writes
 * fields that PaLtlFragment declares.
 */
public class PaLtlFragment$$ViewBinder<T extends PaLtlFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first requires the view to exist under the given ID, then casts it to the
   * field type. The quoted text names the field, so a missing view or a wrong view type is
   * reported against that field and not only by a bare ID.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The reset and calculate fields take the generic two-button IDs common_tv_button_one and
    // common_tv_button_two, so their meaning comes from the fragment's labels and click handling,
    // not from these IDs.
    view = finder.findRequiredView(source, R.id.common_tv_button_one, "field 'tvReset'");
    target.tvReset = finder.castView(view, R.id.common_tv_button_one, "field 'tvReset'");
    view = finder.findRequiredView(source, R.id.common_tv_button_two, "field 'tvCalculate'");
    target.tvCalculate = finder.castView(view, R.id.common_tv_button_two, "field 'tvCalculate'");
    view = finder.findRequiredView(source, R.id.et_ltl_PriceOfAging_piece, "field 'etPiece'");
    target.etPiece = finder.castView(view, R.id.et_ltl_PriceOfAging_piece, "field 'etPiece'");
    view = finder.findRequiredView(source, R.id.et_ltl_PriceOfAging_weight, "field 'etWeight'");
    target.etWeight = finder.castView(view, R.id.et_ltl_PriceOfAging_weight, "field 'etWeight'");
    view = finder.findRequiredView(source, R.id.et_ltl_PriceOfAging_volume, "field 'etVolume'");
    target.etVolume = finder.castView(view, R.id.et_ltl_PriceOfAging_volume, "field 'etVolume'");
    view = finder.findRequiredView(source, R.id.et_ltl_PriceOfAging_supportValue, "field 'etSupportValue'");
    target.etSupportValue = finder.castView(view, R.id.et_ltl_PriceOfAging_supportValue, "field 'etSupportValue'");
    view = finder.findRequiredView(source, R.id.et_ltl_PriceOfAging_payment, "field 'etPayment'");
    target.etPayment = finder.castView(view, R.id.et_ltl_PriceOfAging_payment, "field 'etPayment'");
    // The two cargo radio buttons use rb_ IDs, while the two delivery radio buttons below use
    // ratio_delivery IDs even though their fields start with rb; the field names and IDs do not
    // follow one pattern.
    view = finder.findRequiredView(source, R.id.rb_makecargo_one, "field 'rbMakecargoOne'");
    target.rbMakecargoOne = finder.castView(view, R.id.rb_makecargo_one, "field 'rbMakecargoOne'");
    view = finder.findRequiredView(source, R.id.rb_makecargo_two, "field 'rbMakecargoTwo'");
    target.rbMakecargoTwo = finder.castView(view, R.id.rb_makecargo_two, "field 'rbMakecargoTwo'");
    view = finder.findRequiredView(source, R.id.ratio_delivery_one, "field 'rbDeliveryOne'");
    target.rbDeliveryOne = finder.castView(view, R.id.ratio_delivery_one, "field 'rbDeliveryOne'");
    view = finder.findRequiredView(source, R.id.ratio_delivery_two, "field 'rbDeliveryTwo'");
    target.rbDeliveryTwo = finder.castView(view, R.id.ratio_delivery_two, "field 'rbDeliveryTwo'");
    // The nine result views are bound as three groups of time, price and cost, one group per
    // suffix flf, lrf and af. The fragment resets and fills them by these suffixes.
    view = finder.findRequiredView(source, R.id.tv_time_flf, "field 'tvTimeFlf'");
    target.tvTimeFlf = finder.castView(view, R.id.tv_time_flf, "field 'tvTimeFlf'");
    view = finder.findRequiredView(source, R.id.tv_price_flf, "field 'tvPriceFlf'");
    target.tvPriceFlf = finder.castView(view, R.id.tv_price_flf, "field 'tvPriceFlf'");
    view = finder.findRequiredView(source, R.id.tv_cost_flf, "field 'tvCostFlf'");
    target.tvCostFlf = finder.castView(view, R.id.tv_cost_flf, "field 'tvCostFlf'");
    view = finder.findRequiredView(source, R.id.tv_time_lrf, "field 'tvTimeLrf'");
    target.tvTimeLrf = finder.castView(view, R.id.tv_time_lrf, "field 'tvTimeLrf'");
    view = finder.findRequiredView(source, R.id.tv_price_lrf, "field 'tvPriceLrf'");
    target.tvPriceLrf = finder.castView(view, R.id.tv_price_lrf, "field 'tvPriceLrf'");
    view = finder.findRequiredView(source, R.id.tv_cost_lrf, "field 'tvCostLrf'");
    target.tvCostLrf = finder.castView(view, R.id.tv_cost_lrf, "field 'tvCostLrf'");
    view = finder.findRequiredView(source, R.id.tv_time_af, "field 'tvTimeAf'");
    target.tvTimeAf = finder.castView(view, R.id.tv_time_af, "field 'tvTimeAf'");
    view = finder.findRequiredView(source, R.id.tv_price_af, "field 'tvPriceAf'");
    target.tvPriceAf = finder.castView(view, R.id.tv_price_af, "field 'tvPriceAf'");
    view = finder.findRequiredView(source, R.id.tv_cost_af, "field 'tvCostAf'");
    target.tvCostAf = finder.castView(view, R.id.tv_cost_af, "field 'tvCostAf'");
    // tvAssist is the tappable toggle and llAssist is the container it shows or hides. They are
    // separate views, so both must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_assist_calculate, "field 'tvAssist'");
    target.tvAssist = finder.castView(view, R.id.tv_assist_calculate, "field 'tvAssist'");
    // Only the container is bound; its child fields etCount, etLong, etWide, etHigh and tvAdd are
    // looked up separately from the same source below.
    view = finder.findRequiredView(source, R.id.ll_assist_calculate, "field 'llAssist'");
    target.llAssist = finder.castView(view, R.id.ll_assist_calculate, "field 'llAssist'");
    view = finder.findRequiredView(source, R.id.et_ltl_PriceOfAging_count, "field 'etCount'");
    target.etCount = finder.castView(view, R.id.et_ltl_PriceOfAging_count, "field 'etCount'");
    view = finder.findRequiredView(source, R.id.et_ltl_PriceOfAging_long, "field 'etLong'");
    target.etLong = finder.castView(view, R.id.et_ltl_PriceOfAging_long, "field 'etLong'");
    view = finder.findRequiredView(source, R.id.et_ltl_PriceOfAging_wide, "field 'etWide'");
    target.etWide = finder.castView(view, R.id.et_ltl_PriceOfAging_wide, "field 'etWide'");
    view = finder.findRequiredView(source, R.id.et_ltl_PriceOfAging_high, "field 'etHigh'");
    target.etHigh = finder.castView(view, R.id.et_ltl_PriceOfAging_high, "field 'etHigh'");
    view = finder.findRequiredView(source, R.id.tv_ltl_PriceOfAging_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_ltl_PriceOfAging_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.tv_error_show, "field 'tvError'");
    target.tvError = finder.castView(view, R.id.tv_error_show, "field 'tvError'");
    // The scroll view is bound so the fragment can scroll to the bottom when it shows a message
    // there.
    view = finder.findRequiredView(source, R.id.ltl_scrollView, "field 'ltlScrollView'");
    target.ltlScrollView = finder.castView(view, R.id.ltl_scrollView, "field 'ltlScrollView'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the fragment holds no view
   * references once its view is gone. Any listener that touches these fields after this call would
   * meet null.
   */
  @Override public void unbind(T target) {
    target.tvReset = null;
    target.tvCalculate = null;
    target.etPiece = null;
    target.etWeight = null;
    target.etVolume = null;
    target.etSupportValue = null;
    target.etPayment = null;
    target.rbMakecargoOne = null;
    target.rbMakecargoTwo = null;
    target.rbDeliveryOne = null;
    target.rbDeliveryTwo = null;
    target.tvTimeFlf = null;
    target.tvPriceFlf = null;
    target.tvCostFlf = null;
    target.tvTimeLrf = null;
    target.tvPriceLrf = null;
    target.tvCostLrf = null;
    target.tvTimeAf = null;
    target.tvPriceAf = null;
    target.tvCostAf = null;
    target.tvAssist = null;
    target.llAssist = null;
    target.etCount = null;
    target.etLong = null;
    target.etWide = null;
    target.etHigh = null;
    target.tvAdd = null;
    target.tvError = null;
    target.ltlScrollView = null;
  }
}

/*
 * Wires the order-details layout into FitLTLDetailsActivity's view fields and clears them again.
 * bind first lets the parent binder handle the base activity's views. It then looks up each of the
 * nineteen fields by its resource id in source and casts the view to the field's declared type.
 * unbind mirrors this: the parent clears its fields, then every field set here is set to null, so
 * bind and unbind must stay in step whenever a @Bind field is added or removed.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * T is bound to FitLTLDetailsActivity so the fields below can be assigned directly, which requires
 * them to be non-private.
 */
public class FitLTLDetailsActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLDetailsActivity> extends com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Called first so the base activity's bound views are in place before this class's own fields
    // are set.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // source, so every one of these views must exist in the layout; the description string only
    // feeds that message.
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_channelNumber, "field 'tvChannelNumber'");
    // castView returns the view typed as the field's type; a layout element of another widget
    // class makes it fail rather than store a wrong view.
    target.tvChannelNumber = finder.castView(view, R.id.tv_fit_order_ltl_details_channelNumber, "field 'tvChannelNumber'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_fit_order_ltl_details_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_dept_name, "field 'tvDeptName'");
    target.tvDeptName = finder.castView(view, R.id.tv_fit_order_ltl_details_dept_name, "field 'tvDeptName'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_dept_phone, "field 'tvDeptPhone'");
    target.tvDeptPhone = finder.castView(view, R.id.tv_fit_order_ltl_details_dept_phone, "field 'tvDeptPhone'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_receive_name, "field 'tvReceiveName'");
    target.tvReceiveName = finder.castView(view, R.id.tv_fit_order_ltl_details_receive_name, "field 'tvReceiveName'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_receive_phone, "field 'tvReceivePhone'");
    target.tvReceivePhone = finder.castView(view, R.id.tv_fit_order_ltl_details_receive_phone, "field 'tvReceivePhone'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_receive_site, "field 'tvReceiveSite'");
    target.tvReceiveSite = finder.castView(view, R.id.tv_fit_order_ltl_details_receive_site, "field 'tvReceiveSite'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_departure_name, "field 'tvDepartureName'");
    target.tvDepartureName = finder.castView(view, R.id.tv_fit_order_ltl_details_departure_name, "field 'tvDepartureName'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_departure_phone, "field 'tvDeparturePhone'");
    target.tvDeparturePhone = finder.castView(view, R.id.tv_fit_order_ltl_details_departure_phone, "field 'tvDeparturePhone'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_departure_site, "field 'tvDepartureSite'");
    target.tvDepartureSite = finder.castView(view, R.id.tv_fit_order_ltl_details_departure_site, "field 'tvDepartureSite'");
    // The two LinearLayout fields are bound the same way as the TextViews, with castView taking
    // its type from the assignment target.
    view = finder.findRequiredView(source, R.id.ll_fit_order_ltl_details_message, "field 'llMessage'");
    target.llMessage = finder.castView(view, R.id.ll_fit_order_ltl_details_message, "field 'llMessage'");
    view = finder.findRequiredView(source, R.id.ll_fit_order_ltl_details_call, "field 'llCall'");
    target.llCall = finder.castView(view, R.id.ll_fit_order_ltl_details_call, "field 'llCall'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_goodsName, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_fit_order_ltl_details_goodsName, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_pieces, "field 'tvPieces'");
    target.tvPieces = finder.castView(view, R.id.tv_fit_order_ltl_details_pieces, "field 'tvPieces'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_volume, "field 'tvVolume'");
    target.tvVolume = finder.castView(view, R.id.tv_fit_order_ltl_details_volume, "field 'tvVolume'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_weight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tv_fit_order_ltl_details_weight, "field 'tvWeight'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_fit_order_ltl_details_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_return, "field 'tvReturn'");
    target.tvReturn = finder.castView(view, R.id.tv_fit_order_ltl_details_return, "field 'tvReturn'");
    // These last two labels are the ones whose text the activity switches by order status.
    view = finder.findRequiredView(source, R.id.tv_fit_order_ltl_details_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_fit_order_ltl_details_submit, "field 'tvSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Parent cleanup runs first, then each field bound above is nulled so the activity no longer
    // holds the views after unbinding.
    super.unbind(target);
    target.tvChannelNumber = null;
    target.tvTime = null;
    target.tvDeptName = null;
    target.tvDeptPhone = null;
    target.tvReceiveName = null;
    target.tvReceivePhone = null;
    target.tvReceiveSite = null;
    target.tvDepartureName = null;
    target.tvDeparturePhone = null;
    target.tvDepartureSite = null;
    target.llMessage = null;
    target.llCall = null;
    target.tvGoodsName = null;
    target.tvPieces = null;
    target.tvVolume = null;
    target.tvWeight = null;
    target.tvRemark = null;
    target.tvReturn = null;
    target.tvSubmit = null;
  }
}

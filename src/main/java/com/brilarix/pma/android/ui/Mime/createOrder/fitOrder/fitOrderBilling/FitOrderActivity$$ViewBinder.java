/*
 * Binds FitOrderActivity's view fields to layout views through ButterKnife's Finder and clears
 * them again on unbind. bind lets the parent binder handle inherited fields, then looks up each
 * required id and casts it to its field's type. unbind nulls the same nine fields, so after it the
 * activity keeps no reference to those views.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class FitOrderActivity$$ViewBinder<T extends FitOrderActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent runs first so inherited fields are bound before this class's own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the source, and the field description
    // string is used in that failure message.
    view = (View) finder.findRequiredView(source, R.id.llt_fit_order_tab1, "field 'tabl'");
    // castView fails if the found view is not a LinearLayout, again naming the id and field.
    target.tabl = (LinearLayout) finder.castView(view, R.id.llt_fit_order_tab1, "field 'tabl'");
    view = (View) finder.findRequiredView(source, R.id.llt_fit_order_tab2, "field 'tab2'");
    target.tab2 = (LinearLayout) finder.castView(view, R.id.llt_fit_order_tab2, "field 'tab2'");
    view = (View) finder.findRequiredView(source, R.id.llt_fit_order_tab3, "field 'tab3'");
    target.tab3 = (LinearLayout) finder.castView(view, R.id.llt_fit_order_tab3, "field 'tab3'");
    view = (View) finder.findRequiredView(source, R.id.text_fit_order_tab1, "field 'textTabl'");
    target.textTabl = (TextView) finder.castView(view, R.id.text_fit_order_tab1, "field 'textTabl'");
    view = (View) finder.findRequiredView(source, R.id.text_fit_order_tab2, "field 'textTab2'");
    target.textTab2 = (TextView) finder.castView(view, R.id.text_fit_order_tab2, "field 'textTab2'");
    view = (View) finder.findRequiredView(source, R.id.text_fit_order_tab3, "field 'textTab3'");
    target.textTab3 = (TextView) finder.castView(view, R.id.text_fit_order_tab3, "field 'textTab3'");
    // The submit and calculate views are bound exactly like the tab views; only the target type
    // differs.
    view = (View) finder.findRequiredView(source, R.id.tv_fit_order_submit, "field 'tvSubmit'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_fit_order_submit, "field 'tvSubmit'");
    view = (View) finder.findRequiredView(source, R.id.tv_fit_order_calculate, "field 'tvCalculate'");
    target.tvCalculate = (TextView) finder.castView(view, R.id.tv_fit_order_calculate, "field 'tvCalculate'");
    view = (View) finder.findRequiredView(source, R.id.tv_fit_order_calculate_details, "field 'tvCalculateDetails'");
    target.tvCalculateDetails = (TextView) finder.castView(view, R.id.tv_fit_order_calculate_details, "field 'tvCalculateDetails'");
  }

  @Override public void unbind(T target) {
    // The parent's fields are cleared before this class's own, mirroring bind.
    super.unbind(target);

    // Each field bound above is set back to null here; a field added to bind needs a matching
    // line.
    target.tabl = null;
    target.tab2 = null;
    target.tab3 = null;
    target.textTabl = null;
    target.textTab2 = null;
    target.textTab3 = null;
    target.tvSubmit = null;
    target.tvCalculate = null;
    target.tvCalculateDetails = null;
  }
}

/*
 * Generated ButterKnife binder that fills the activity's view fields from its layout and clears
 * them again. bind defers to the base activity's binder first, then looks up each id and casts it
 * into the matching field. unbind reverses this by nulling the same fields after the base unbind.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew.waybill;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class UnloadNewWaybillActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadNewWaybillActivity> extends com.brilarix.pma.android.base.WrapperTwoBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binder runs first, so the base activity's own views are bound before these
    // fields are filled.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the inflated layout and uses the quoted
    // field description in its message; castView then assigns the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.waybill_unloadN_radiogroup, "field 'mRadiogroup'");
    target.mRadiogroup = finder.castView(view, R.id.waybill_unloadN_radiogroup, "field 'mRadiogroup'");
    view = finder.findRequiredView(source, R.id.unloadN_waybill_tab_one, "field 'radioButton01'");
    target.radioButton01 = finder.castView(view, R.id.unloadN_waybill_tab_one, "field 'radioButton01'");
    view = finder.findRequiredView(source, R.id.unloadN_waybill_tab_two, "field 'radioButton02'");
    target.radioButton02 = finder.castView(view, R.id.unloadN_waybill_tab_two, "field 'radioButton02'");
    // The first common button becomes tvSubmitScan and the second becomes tvSubmit; the activity's
    // onClick switches on these same ids.
    view = finder.findRequiredView(source, R.id.common_tv_button_one, "field 'tvSubmitScan'");
    target.tvSubmitScan = finder.castView(view, R.id.common_tv_button_one, "field 'tvSubmitScan'");
    view = finder.findRequiredView(source, R.id.common_tv_button_two, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.common_tv_button_two, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.common_et_search_one, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.common_et_search_one, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.common_iv_scan_one, "field 'ivScan'");
    target.ivScan = finder.castView(view, R.id.common_iv_scan_one, "field 'ivScan'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling each bound field after the base unbind drops the activity's references to its views.
    target.mRadiogroup = null;
    target.radioButton01 = null;
    target.radioButton02 = null;
    target.tvSubmitScan = null;
    target.tvSubmit = null;
    target.etSearch = null;
    target.ivScan = null;
  }
}

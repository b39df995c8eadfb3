/*
 * Binds the seven view fields of TruckWaybillActivity after the parent binder has bound the base
 * activity's views. In bind, each field's view is looked up by resource id as a required view and
 * then cast to the field's type. In unbind, the parent clears its fields first, then the same
 * seven fields are set to null.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity$$ViewBinder;

public class TruckWaybillActivity$$ViewBinder<T extends TruckWaybillActivity> extends WrapperTwoBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent's bind runs first, so the inherited base-activity views are already set when
        // these fields are bound.
        super.bind(finder, target, source);

        View view;
        // The quoted field description is only for the error that findRequiredView or castView
        // raises when the view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.waybill_truckN_radiogroup, "field 'mRadiogroup'");
        target.mRadiogroup = finder.castView(view, R.id.waybill_truckN_radiogroup, "field 'mRadiogroup'");
        view = finder.findRequiredView(source, R.id.truckN_waybill_tab_one, "field 'radioButton01'");
        target.radioButton01 = finder.castView(view, R.id.truckN_waybill_tab_one, "field 'radioButton01'");
        view = finder.findRequiredView(source, R.id.truckN_waybill_tab_two, "field 'radioButton02'");
        target.radioButton02 = finder.castView(view, R.id.truckN_waybill_tab_two, "field 'radioButton02'");
        view = finder.findRequiredView(source, R.id.common_tv_button_one, "field 'tvSubmitScan'");
        target.tvSubmitScan = finder.castView(view, R.id.common_tv_button_one, "field 'tvSubmitScan'");
        view = finder.findRequiredView(source, R.id.common_tv_button_two, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.common_tv_button_two, "field 'tvSubmit'");
        view = finder.findRequiredView(source, R.id.common_et_search_one, "field 'mEtSearch'");
        target.mEtSearch = finder.castView(view, R.id.common_et_search_one, "field 'mEtSearch'");
        view = finder.findRequiredView(source, R.id.common_iv_scan_one, "field 'ivScan'");
        target.ivScan = finder.castView(view, R.id.common_iv_scan_one, "field 'ivScan'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bound above, so the activity no longer holds references to its
        // views after unbinding.
        super.unbind(target);

        target.mRadiogroup = null;
        target.radioButton01 = null;
        target.radioButton02 = null;
        target.tvSubmitScan = null;
        target.tvSubmit = null;
        target.mEtSearch = null;
        target.ivScan = null;
    }
}

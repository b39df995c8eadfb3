/*
 * Looks up the activity's required views by resource id and assigns them to its fields, after the
 * parent binder has bound the inherited ones. Unbind clears the same seven fields so the activity
 * no longer holds references to its views.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.packageNew;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity$$ViewBinder;

public class TruckPackageActivity$$ViewBinder<T extends TruckPackageActivity> extends WrapperTwoBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout, and the quoted field name is
   * used in that error. castView then converts the view to the field's type. The shared common_*
   * buttons map to tvSubmitScan and tvSubmit.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.common_tv_button_one, "field 'tvSubmitScan'");
    target.tvSubmitScan = finder.castView(view, R.id.common_tv_button_one, "field 'tvSubmitScan'");
    view = finder.findRequiredView(source, R.id.common_tv_button_two, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.common_tv_button_two, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.ll_truckNew_warn, "field 'llWarn'");
    target.llWarn = finder.castView(view, R.id.ll_truckNew_warn, "field 'llWarn'");
    view = finder.findRequiredView(source, R.id.recycler_truckNew_waybill_package, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_truckNew_waybill_package, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.truckNew_package_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.truckNew_package_swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.common_et_search_one, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.common_et_search_one, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.common_iv_scan_one, "field 'ivScan'");
    target.ivScan = finder.castView(view, R.id.common_iv_scan_one, "field 'ivScan'");
  }

  /**
   * The parent unbind runs first, then each field bound above is nulled. A field added to bind
   * must also be cleared here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvSubmitScan = null;
    target.tvSubmit = null;
    target.llWarn = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mEtSearch = null;
    target.ivScan = null;
  }
}

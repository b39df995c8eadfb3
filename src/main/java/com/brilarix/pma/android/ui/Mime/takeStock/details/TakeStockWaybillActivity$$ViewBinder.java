/*
 * Binds twelve views from the activity's layout into the activity's package-private fields after
 * the superclass has bound its own, and clears them again on unbind. Each lookup uses
 * ButterKnife's findRequiredView, so a missing id fails binding with an exception instead of
 * leaving a null field. castView then converts each view to the field's declared type. unbind must
 * mirror bind field for field so the activity keeps no view references after teardown.
 */
package com.brilarix.pma.android.ui.Mime.takeStock.details;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity$$ViewBinder;
import com.brilarix.pma.android.widget.view.EditTextNew;

public class TakeStockWaybillActivity$$ViewBinder<T extends TakeStockWaybillActivity> extends WrapperTwoBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Superclass bindings run first, so the base activity's fields are set before this class's own
    // fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerview_take_waybill, "field 'mRecycler'");
    target.mRecycler = (RecyclerView) finder.castView(view, R.id.recyclerview_take_waybill, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.take_waybill_swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.take_waybill_swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.take_waybill_warn, "field 'llWarn'");
    target.llWarn = (LinearLayout) finder.castView(view, R.id.take_waybill_warn, "field 'llWarn'");
    // The search box and scan icon use the shared common_ ids; the activity's click and key
    // handling test against these same ids.
    view = finder.findRequiredView(source, R.id.common_et_search_one, "field 'etSearch'");
    target.etSearch = (EditTextNew) finder.castView(view, R.id.common_et_search_one, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.take_waybill_total_count, "field 'tvCount'");
    target.tvCount = (TextView) finder.castView(view, R.id.take_waybill_total_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.take_waybill_noscan_total_count, "field 'tvNoScan'");
    target.tvNoScan = (TextView) finder.castView(view, R.id.take_waybill_noscan_total_count, "field 'tvNoScan'");
    // The three shared button ids map in order to the cancel, submit-scanned and submit-task
    // fields, which onClick in the activity switches on.
    view = finder.findRequiredView(source, R.id.common_tv_button_one, "field 'mTvRepeal'");
    target.mTvRepeal = (TextView) finder.castView(view, R.id.common_tv_button_one, "field 'mTvRepeal'");
    view = finder.findRequiredView(source, R.id.common_tv_button_two, "field 'mTvSubmitScan'");
    target.mTvSubmitScan = (TextView) finder.castView(view, R.id.common_tv_button_two, "field 'mTvSubmitScan'");
    view = finder.findRequiredView(source, R.id.common_tv_button_three, "field 'mTvSubmit'");
    target.mTvSubmit = (TextView) finder.castView(view, R.id.common_tv_button_three, "field 'mTvSubmit'");
    view = finder.findRequiredView(source, R.id.take_waybill_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.take_waybill_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_button, "field 'llButton'");
    target.llButton = (LinearLayout) finder.castView(view, R.id.ll_button, "field 'llButton'");
    view = finder.findRequiredView(source, R.id.common_iv_scan_one, "field 'ivScan'");
    target.ivScan = (ImageView) finder.castView(view, R.id.common_iv_scan_one, "field 'ivScan'");
  }

  @Override
  public void unbind(T target) {
    // Superclass fields are released first, then this class's own.
    super.unbind(target);

    // Every field set in bind is nulled here; a field added to bind must also be cleared in this
    // method.
    target.mRecycler = null;
    target.mSwipeRefresh = null;
    target.llWarn = null;
    target.etSearch = null;
    target.tvCount = null;
    target.tvNoScan = null;
    target.mTvRepeal = null;
    target.mTvSubmitScan = null;
    target.mTvSubmit = null;
    target.tvType = null;
    target.llButton = null;
    target.ivScan = null;
  }
}

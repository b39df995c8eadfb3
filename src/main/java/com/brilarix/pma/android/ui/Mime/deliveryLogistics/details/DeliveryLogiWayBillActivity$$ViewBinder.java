/*
 * Wires the six views of DeliveryLogiWayBillActivity after the base binder has bound the inherited
 * ones, and clears them again on unbind. bind looks up each view by its id in the source, fails
 * through the finder if a view is missing, and casts it to the field's type. unbind calls the base
 * first and then nulls the same six fields.
 */
package com.brilarix.pma.android.ui.Mime.deliveryLogistics.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity$$ViewBinder;
import com.brilarix.pma.android.widget.view.EditTextNew;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DeliveryLogiWayBillActivity$$ViewBinder<T extends DeliveryLogiWayBillActivity>
    extends WrapperTwoBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so inherited fields are set before these subclass fields.
    super.bind(finder, target, source);

    View view;
    // The quoted field description is what the finder reports when the id is absent or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.common_tv_button_one, "field 'tvSubmit'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.common_tv_button_one, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.ll_deliveryLogi_warn, "field 'llWarn'");
    target.llWarn = (LinearLayout) finder.castView(view, R.id.ll_deliveryLogi_warn, "field 'llWarn'");
    view = finder.findRequiredView(source, R.id.recycler_deliveryLogi, "field 'mRecyclerView'");
    target.mRecyclerView = (SwipeMenuRecyclerView) finder.castView(view, R.id.recycler_deliveryLogi, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.common_et_search_one, "field 'mEtSearch'");
    target.mEtSearch = (EditTextNew) finder.castView(view, R.id.common_et_search_one, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.tv_deliveryLogi_scan_count, "field 'tvScanCount'");
    target.tvScanCount = (TextView) finder.castView(view, R.id.tv_deliveryLogi_scan_count, "field 'tvScanCount'");
    view = finder.findRequiredView(source, R.id.common_iv_scan_one, "field 'ivScan'");
    target.ivScan = (ImageView) finder.castView(view, R.id.common_iv_scan_one, "field 'ivScan'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the references to the view hierarchy once the target is unbound, so
    // any use of them afterwards sees null.
    target.tvSubmit = null;
    target.llWarn = null;
    target.mRecyclerView = null;
    target.mEtSearch = null;
    target.tvScanCount = null;
    target.ivScan = null;
  }
}

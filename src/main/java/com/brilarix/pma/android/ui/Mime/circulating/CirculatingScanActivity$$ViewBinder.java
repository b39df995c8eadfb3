/*
 * Binds the circulating-box scan screen's two views on top of the views its parent binder handles,
 * and nulls them on unbind.
 */
package com.brilarix.pma.android.ui.Mime.circulating;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class CirculatingScanActivity$$ViewBinder<T extends CirculatingScanActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds its views first; unbind likewise lets the parent clear its fields before
    // these two are nulled.
    super.bind(finder, target, source);
    View view;
    // f android.widget.RelativeLayout rl_scan
    view = finder.findRequiredView(source, R.id.rl_scan, "field 'rl_scan'");
    target.rl_scan = (RelativeLayout) finder.castView(view, R.id.rl_scan, "field 'rl_scan'");
    // f android.widget.TextView tv_old_waybill
    view = finder.findRequiredView(source, R.id.tv_old_waybill, "field 'tv_old_waybill'");
    target.tv_old_waybill = (TextView) finder.castView(view, R.id.tv_old_waybill, "field 'tv_old_waybill'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.rl_scan = null;
    target.tv_old_waybill = null;
  }
}

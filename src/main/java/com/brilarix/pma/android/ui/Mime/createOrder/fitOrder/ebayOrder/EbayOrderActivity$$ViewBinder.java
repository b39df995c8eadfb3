/*
 * Binds the activity's submit layout and scan-count text view into its fields after the parent
 * binder's bindings, and clears those fields again on unbind.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class EbayOrderActivity$$ViewBinder<T extends EbayOrderActivity> extends WrapperBaseActivity$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each field is looked up as a required view and cast to the field's declared type.
    view = finder.findRequiredView(source, R.id.rl_submit_layout, "field 'reSubmit'");
    target.reSubmit = finder.castView(view, R.id.rl_submit_layout, "field 'reSubmit'");
    view = finder.findRequiredView(source, R.id.tv_scan_num, "field 'tvScanNum'");
    target.tvScanNum = finder.castView(view, R.id.tv_scan_num, "field 'tvScanNum'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.reSubmit = null;
    target.tvScanNum = null;
  }
}

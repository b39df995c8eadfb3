/*
 * Binds the single-ticket screen's views to the activity's fields and sends their clicks to its
 * OnClick method, after the parent binder has bound the base-class views. Every view is looked up
 * as required, so a layout without one of these ids fails at bind time. unbind releases the field
 * references so the activity stops holding views.
 */
package com.brilarix.pma.android.ui.Mime.singleticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;
import com.lantavel.pmakeyboard.KeyboardEditText;

public class SingleTicketActivity$$ViewBinder<T extends SingleTicketActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent binding runs first, so the base-class fields are set before this class adds its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_expressage, "field 'tvExpressage' and method 'OnClick'");
    target.tvExpressage = finder.castView(view, R.id.tv_expressage, "field 'tvExpressage'");
    // ButterKnife's debouncing listener ignores rapid repeat clicks; all clicks go to the single
    // OnClick method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'OnClick'");
    target.tvLogistics = finder.castView(view, R.id.tv_logistics, "field 'tvLogistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The search field gets no click handler; its keyboard and editor listeners are set in the
    // activity's loadData.
    target.metSearch = finder.castView(finder.findRequiredView(source, R.id.met_search, "field 'metSearch'"), R.id.met_search, "field 'metSearch'");
    view = finder.findRequiredView(source, R.id.ll_inventorytype, "field 'llInventorytype' and method 'OnClick'");
    target.llInventorytype = finder.castView(view, R.id.ll_inventorytype, "field 'llInventorytype'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvInventoryType = finder.castView(finder.findRequiredView(source, R.id.tv_inventorytype, "field 'tvInventoryType'"), R.id.tv_inventorytype, "field 'tvInventoryType'");
    // The scan icon and confirm button only need a click handler, so no field is assigned for
    // them.
    view = finder.findRequiredView(source, R.id.iv_scan, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_storage, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only the five fields bound above are cleared; the views and their listeners are left as they
    // are.
    target.tvExpressage = null;
    target.tvLogistics = null;
    target.metSearch = null;
    target.llInventorytype = null;
    target.tvInventoryType = null;
  }
}

/*
 * Finds the activity's task list, empty-list warning and add button by id and stores them in its
 * fields, after the base binder has bound its own fields. Unbind clears the same three fields
 * after the base unbind.
 */
package com.brilarix.pma.android.ui.Mime.deliveryTransfer;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DeliveryTransferManageActivity$$ViewBinder<T extends DeliveryTransferManageActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The parent binds first, so the base activity's views are set before these three.
    super.bind(finder, target, source);
    // findRequiredView throws an exception naming the field when the id is absent from the layout,
    // so a renamed id fails at bind time rather than later.
    target.mRecyclerView = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source,
        R.id.recycler_deliveryTransfer, "field 'mRecyclerView'"), R.id.recycler_deliveryTransfer,
        "field 'mRecyclerView'");
    target.tvDeliveryTransferWarn = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.tv_deliveryTransfer_warn, "field 'tvDeliveryTransferWarn'"), R.id.tv_deliveryTransfer_warn,
        "field 'tvDeliveryTransferWarn'");
    target.flbAdd = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.flb_add,
        "field 'flbAdd'"), R.id.flb_add, "field 'flbAdd'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Once unbound, the views can be released, and any later access to these fields sees null.
    target.mRecyclerView = null;
    target.tvDeliveryTransferWarn = null;
    target.flbAdd = null;
  }
}

/*
 * Binds two views of UnloadNewCreateTaskActivity, the truck code TextView and the clerk
 * RecyclerView, by view ID. It runs after the parent binder has bound the inherited views, and
 * unbind nulls both fields after the parent's unbind. findRequiredView makes binding fail if
 * either view is missing from the layout.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew.createTask;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class UnloadNewCreateTaskActivity$$ViewBinder<T extends UnloadNewCreateTaskActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the inherited base-activity views are bound before these
    // two.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tv_unloadNew_create_truck_code, "field 'truckCode'");
    target.truckCode = finder.castView(view, R.id.tv_unloadNew_create_truck_code, "field 'truckCode'");
    view = finder.findRequiredView(source, R.id.unloadNew_create_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.unloadNew_create_recycler, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.truckCode = null;
    target.mRecyclerView = null;
  }
}

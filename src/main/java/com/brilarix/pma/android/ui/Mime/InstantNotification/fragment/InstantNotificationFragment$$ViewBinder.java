/*
 * Binds the fragment's notification list and its empty-state layout to their fields by resource
 * id, and sets both fields back to null on unbind. findRequiredView throws if the layout lacks
 * either id, so fragment_instantnotification must contain both views.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class InstantNotificationFragment$$ViewBinder<T extends InstantNotificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_in, "field 'mRecyclerView'"), R.id.recycler_in, "field 'mRecyclerView'");
    target.llWarn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_in_warn, "field 'llWarn'"), R.id.ll_in_warn, "field 'llWarn'");
  }

  @Override
  public void unbind(T target) {
    // Once unbound, llWarn is null, so the fragment's updateEmptyView stops touching the released
    // view.
    target.mRecyclerView = null;
    target.llWarn = null;
  }
}

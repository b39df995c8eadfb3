/*
 * Looks up the tv_search view in the given source and stores it, cast, in the holder's tvSearch
 * field. Unbind clears that field so the holder no longer refers to the view.
 */
package com.brilarix.pma.android.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class DeptSearchAdapter$ItemViewHolder$$ViewBinder<T extends DeptSearchAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
  }

  @Override public void unbind(T target) {
    target.tvSearch = null;
  }
}

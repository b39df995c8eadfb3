/*
 * Binds the list view and the empty-state text of SingleTicketEXPFragment: bind looks each one up
 * by id in source, casts it and stores it in the target's field, and unbind sets both fields back
 * to null.
 */
package com.brilarix.pma.android.ui.Mime.singleticket.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class SingleTicketEXPFragment$$ViewBinder<T extends SingleTicketEXPFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_ordernum, "field 'rvOrderNum'");
    target.rvOrderNum = finder.castView(view, R.id.rv_ordernum, "field 'rvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_single_tips, "field 'tvSingleTips'");
    target.tvSingleTips = finder.castView(view, R.id.tv_single_tips, "field 'tvSingleTips'");
  }

  @Override public void unbind(T target) {
    target.rvOrderNum = null;
    target.tvSingleTips = null;
  }
}

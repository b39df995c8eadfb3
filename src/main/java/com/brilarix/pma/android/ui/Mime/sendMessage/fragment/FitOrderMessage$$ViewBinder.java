/*
 * Wires the add button and the swipe-menu list of a FitOrderMessage to its layout: bind looks up
 * each id as a required view, casts it and stores it on the target. unbind nulls both fields so
 * the target no longer holds the views.
 */
package com.brilarix.pma.android.ui.Mime.sendMessage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FitOrderMessage$$ViewBinder<T extends FitOrderMessage> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llt_message_add, "field 'mAdd'");
    target.mAdd = (LinearLayout) finder.castView(view, R.id.llt_message_add, "field 'mAdd'");
    view = finder.findRequiredView(source, R.id.recycler_message, "field 'mRecyclerView'");
    target.mRecyclerView = (SwipeMenuRecyclerView) finder.castView(view, R.id.recycler_message, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mAdd = null;
    target.mRecyclerView = null;
  }
}

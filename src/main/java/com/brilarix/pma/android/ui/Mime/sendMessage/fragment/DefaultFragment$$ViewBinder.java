/*
 * Wires the two views a DefaultFragment uses to its layout: bind looks up each id as a required
 * view, casts it to the field's type and stores it on the target. unbind clears both fields so the
 * target stops holding the views.
 */
package com.brilarix.pma.android.ui.Mime.sendMessage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class DefaultFragment$$ViewBinder<T extends DefaultFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llt_message_add, "field 'llAdd'");
    target.llAdd = (LinearLayout) finder.castView(view, R.id.llt_message_add, "field 'llAdd'");
    view = finder.findRequiredView(source, R.id.recycler_message, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_message, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.llAdd = null;
    target.mRecyclerView = null;
  }
}

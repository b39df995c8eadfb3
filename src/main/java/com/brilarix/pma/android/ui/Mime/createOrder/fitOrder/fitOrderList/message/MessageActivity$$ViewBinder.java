/*
 * Binds the eight view fields of a MessageActivity to views found by id in the given source, and
 * unbind clears them again. Each field is fetched with findRequiredView and then cast to its
 * declared type by castView. The quoted field name is passed so a failed lookup or cast can name
 * the field.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every lookup, and each pair of lines finds a view before
    // casting and assigning it. Every lookup is required, so a layout without one of these ids
    // makes binding fail rather than leave that field null.
    View view;
    view = finder.findRequiredView(source, R.id.message_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.message_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.message_recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.message_recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.message_checked, "field 'mChecked'");
    target.mChecked = finder.castView(view, R.id.message_checked, "field 'mChecked'");
    view = finder.findRequiredView(source, R.id.message_delete, "field 'mDelete'");
    target.mDelete = finder.castView(view, R.id.message_delete, "field 'mDelete'");
    view = finder.findRequiredView(source, R.id.message_add, "field 'mAdd'");
    target.mAdd = finder.castView(view, R.id.message_add, "field 'mAdd'");
    view = finder.findRequiredView(source, R.id.tv_message_num, "field 'mTVNum'");
    target.mTVNum = finder.castView(view, R.id.tv_message_num, "field 'mTVNum'");
    view = finder.findRequiredView(source, R.id.tv_message_id, "field 'mTVID'");
    target.mTVID = finder.castView(view, R.id.tv_message_id, "field 'mTVID'");
    view = finder.findRequiredView(source, R.id.frame_message, "field 'mFrameLayout'");
    target.mFrameLayout = finder.castView(view, R.id.frame_message, "field 'mFrameLayout'");
  }

  /**
   * Nulls exactly the eight fields that bind set, so the target stops holding references to its
   * views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mRecyclerView = null;
    target.mChecked = null;
    target.mDelete = null;
    target.mAdd = null;
    target.mTVNum = null;
    target.mTVID = null;
    target.mFrameLayout = null;
  }
}

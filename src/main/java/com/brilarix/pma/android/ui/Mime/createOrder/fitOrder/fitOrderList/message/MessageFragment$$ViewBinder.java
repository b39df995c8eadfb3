/*
 * Binds the six view fields of a MessageFragment to views found by id in the given source, casting
 * each one to its field's type. The field name is passed for the error message. unbind sets the
 * same six fields back to null.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required, so a fragment layout lacking any of these ids makes binding fail
    // instead of leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.message_fra_cancle, "field 'mCancle'");
    target.mCancle = finder.castView(view, R.id.message_fra_cancle, "field 'mCancle'");
    view = finder.findRequiredView(source, R.id.message_fra_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.message_fra_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.message_fra_confirm, "field 'mConfirm'");
    target.mConfirm = finder.castView(view, R.id.message_fra_confirm, "field 'mConfirm'");
    view = finder.findRequiredView(source, R.id.tv_message_fra_id, "field 'mUser'");
    target.mUser = finder.castView(view, R.id.tv_message_fra_id, "field 'mUser'");
    view = finder.findRequiredView(source, R.id.message_fra_et, "field 'mET'");
    target.mET = finder.castView(view, R.id.message_fra_et, "field 'mET'");
    view = finder.findRequiredView(source, R.id.tv_etlength, "field 'mTVLength'");
    target.mTVLength = finder.castView(view, R.id.tv_etlength, "field 'mTVLength'");
  }

  @Override public void unbind(T target) {
    target.mCancle = null;
    target.mBack = null;
    target.mConfirm = null;
    target.mUser = null;
    target.mET = null;
    target.mTVLength = null;
  }
}

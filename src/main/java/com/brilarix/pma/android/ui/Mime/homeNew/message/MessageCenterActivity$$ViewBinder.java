/*
 * Extends the base activity binder for MessageCenterActivity: bind first lets the superclass
 * attach its own views, then finds the message list and the empty-state tip text by id; unbind
 * releases the superclass views before nulling these two fields.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.message;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv_msg, "field 'rvMsg'");
    target.rvMsg = finder.castView(view, R.id.rv_msg, "field 'rvMsg'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.rvMsg = null;
    target.tvTips = null;
  }
}

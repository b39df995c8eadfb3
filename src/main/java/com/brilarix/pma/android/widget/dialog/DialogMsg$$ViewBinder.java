/*
 * Binds the required btn_confirm and msg views into DialogMsg's exit and tip fields. Binding fails
 * if either id is missing from the layout, and unbind clears both references.
 */
package com.brilarix.pma.android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class DialogMsg$$ViewBinder<T extends DialogMsg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'exit'");
    target.exit = finder.castView(view, R.id.btn_confirm, "field 'exit'");
    view = finder.findRequiredView(source, R.id.msg, "field 'tip'");
    target.tip = finder.castView(view, R.id.msg, "field 'tip'");
  }

  @Override
  public void unbind(T target) {
    target.exit = null;
    target.tip = null;
  }
}

/*
 * Binds the required btn_confirm view into DialogPerformanceMsg.exit, failing if the id is
 * missing; unbind clears that field.
 */
package com.brilarix.pma.android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class DialogPerformanceMsg$$ViewBinder<T extends DialogPerformanceMsg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'exit'");
    target.exit = finder.castView(view, R.id.btn_confirm, "field 'exit'");
  }

  @Override
  public void unbind(T target) {
    target.exit = null;
  }
}

/*
 * Binds the required btn_confirm and btn_cancle views into PerTipsDialog's btnConfirm and
 * btnCancle fields. Binding fails if either id is missing, and unbind clears both fields while
 * leaving the click listeners the dialog set itself.
 */
package com.brilarix.pma.android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class PerTipsDialog$$ViewBinder<T extends PerTipsDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle'");
    target.btnCancle = finder.castView(view, R.id.btn_cancle, "field 'btnCancle'");
  }

  @Override
  public void unbind(T target) {
    target.btnConfirm = null;
    target.btnCancle = null;
  }
}

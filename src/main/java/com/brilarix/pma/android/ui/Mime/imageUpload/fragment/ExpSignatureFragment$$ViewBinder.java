/*
 * Connects the two bottom buttons and the drawing pad of ExpSignatureFragment to tvOne, tvTwo and
 * lpv by view id, and clears those fields on unbind.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class ExpSignatureFragment$$ViewBinder<T extends ExpSignatureFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is absent, so a layout
    // lacking any of these three ids cannot be bound.
    view = finder.findRequiredView(source, R.id.common_tv_button_one, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.common_tv_button_one, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.common_tv_button_two, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.common_tv_button_two, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.lpv_exp, "field 'lpv'");
    target.lpv = finder.castView(view, R.id.lpv_exp, "field 'lpv'");
  }

  @Override public void unbind(T target) {
    target.tvOne = null;
    target.tvTwo = null;
    target.lpv = null;
  }
}

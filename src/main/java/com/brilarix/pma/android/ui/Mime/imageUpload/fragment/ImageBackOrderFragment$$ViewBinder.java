/*
 * Binds ImageBackOrderFragment's submit text view and image-grid container by view id, requiring
 * both ids, and sets both fields back to null on unbind.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class ImageBackOrderFragment$$ViewBinder<T extends ImageBackOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_image_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_image_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.ll_fit_billing_iv, "field 'llIv'");
    target.llIv = finder.castView(view, R.id.ll_fit_billing_iv, "field 'llIv'");
  }

  /**
   * After unbind, tvSubmit and llIv stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvSubmit = null;
    target.llIv = null;
  }
}

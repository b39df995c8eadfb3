/*
 * Binds ImageUploadingActivity's picture grid and its bottom submit and cancel views to layout
 * views through ButterKnife, and nulls the three fields on unbind. It has no parent binder to call
 * first.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class ImageUploadingActivity$$ViewBinder<T extends ImageUploadingActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing one of these ids throws instead of leaving a
   * field null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.image_recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_bottom_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_bottom_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_bottom_cancle, "field 'tvCancle'");
    target.tvCancle = finder.castView(view, R.id.tv_bottom_cancle, "field 'tvCancle'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.tvSubmit = null;
    target.tvCancle = null;
  }
}

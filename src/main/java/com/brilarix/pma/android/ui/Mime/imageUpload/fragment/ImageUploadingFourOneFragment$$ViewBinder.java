/*
 * Wires the fragment's four view fields: bind finds each view by id in the source and casts it to
 * the field type, and unbind nulls the same fields so the fragment keeps no views.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class ImageUploadingFourOneFragment$$ViewBinder<T extends ImageUploadingFourOneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Note that rlCamera comes from rl_au_camera_t, while rlAu comes from rl_au_camera, the view
    // whose click opens the picker.
    view = finder.findRequiredView(source, R.id.rl_au_camera_t, "field 'rlCamera'");
    target.rlCamera = (RelativeLayout) finder.castView(view, R.id.rl_au_camera_t, "field 'rlCamera'");
    view = finder.findRequiredView(source, R.id.iv_au, "field 'ivAu'");
    target.ivAu = (ImageView) finder.castView(view, R.id.iv_au, "field 'ivAu'");
    view = finder.findRequiredView(source, R.id.rl_au_camera, "field 'rlAu'");
    target.rlAu = (RelativeLayout) finder.castView(view, R.id.rl_au_camera, "field 'rlAu'");
    view = finder.findRequiredView(source, R.id.tv_image_submit, "field 'tvSubmit'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_image_submit, "field 'tvSubmit'");
  }

  @Override public void unbind(T target) {
    target.rlCamera = null;
    target.ivAu = null;
    target.rlAu = null;
    target.tvSubmit = null;
  }
}

/*
 * Binds the eight views of ImageUploadingThreeActivity after the base activity's views, and nulls
 * them again on unbind. Each lookup uses findRequiredView, so a layout without one of the ids
 * fails at bind time with the quoted field name in the message rather than leaving a null field.
 * The binding covers the scan icon, the search box, the submit row, the camera area, the preview
 * image, two radio buttons and a warning text.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class ImageUploadingThreeActivity$$ViewBinder<T extends ImageUploadingThreeActivity> extends com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so inherited fields are ready before these eight are assigned.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.common_iv_scan, "field 'ivScan'");
    target.ivScan = finder.castView(view, R.id.common_iv_scan, "field 'ivScan'");
    view = finder.findRequiredView(source, R.id.common_et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.common_et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.llt_sign_lgc_submit, "field 'llSubmit'");
    target.llSubmit = finder.castView(view, R.id.llt_sign_lgc_submit, "field 'llSubmit'");
    view = finder.findRequiredView(source, R.id.rl_au_camera, "field 'rlCamera'");
    target.rlCamera = finder.castView(view, R.id.rl_au_camera, "field 'rlCamera'");
    view = finder.findRequiredView(source, R.id.iv_au, "field 'ivAu'");
    target.ivAu = finder.castView(view, R.id.iv_au, "field 'ivAu'");
    // rbOne and rbTwo are the two choices that submitUpload turns into the weight value.
    view = finder.findRequiredView(source, R.id.rb_ratio_one, "field 'rbOne'");
    target.rbOne = finder.castView(view, R.id.rb_ratio_one, "field 'rbOne'");
    view = finder.findRequiredView(source, R.id.rb_ratio_two, "field 'rbTwo'");
    target.rbTwo = finder.castView(view, R.id.rb_ratio_two, "field 'rbTwo'");
    view = finder.findRequiredView(source, R.id.tv_au_warn, "field 'tvWarn'");
    target.tvWarn = finder.castView(view, R.id.tv_au_warn, "field 'tvWarn'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound above is nulled here, so the activity no longer holds the detached views.
    super.unbind(target);
    target.ivScan = null;
    target.etSearch = null;
    target.llSubmit = null;
    target.rlCamera = null;
    target.ivAu = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.tvWarn = null;
  }
}

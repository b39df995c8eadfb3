/*
 * Binds the four views that ImageUploadingFourActivity uses, after the base activity's views, and
 * clears them again on unbind. findRequiredView rejects a missing id and names the quoted field in
 * its message.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class ImageUploadingFourActivity$$ViewBinder<T extends ImageUploadingFourActivity> extends com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Runs the base binder first so the inherited view fields are set before this screen's own
    // fields.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.image_table, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.image_table, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.image_viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.image_viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.common_et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.common_et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.common_iv_scan, "field 'ivScan'");
    target.ivScan = finder.castView(view, R.id.common_iv_scan, "field 'ivScan'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field after the base unbind so the activity no longer holds views from the
    // detached layout.
    super.unbind(target);
    target.mTabLayout = null;
    target.mViewPager = null;
    target.etSearch = null;
    target.ivScan = null;
  }
}

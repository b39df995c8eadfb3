/*
 * Binds the scan screen's camera preview, back button, result list, flashlight icon and mode
 * switch to their required views by id, casting each to its field's type. A layout lacking any of
 * these ids makes bind throw. unbind nulls every field it set.
 */
package com.brilarix.pma.android.ui.Mime.scan;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class BaseScanActivity$$ViewBinder<T extends BaseScanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zbarview, "field 'mQRCodeView'");
    target.mQRCodeView = finder.castView(view, R.id.zbarview, "field 'mQRCodeView'");
    view = finder.findRequiredView(source, R.id.scan_back, "field 'scanBack'");
    target.scanBack = finder.castView(view, R.id.scan_back, "field 'scanBack'");
    view = finder.findRequiredView(source, R.id.scan_lv, "field 'scanLv'");
    target.scanLv = finder.castView(view, R.id.scan_lv, "field 'scanLv'");
    view = finder.findRequiredView(source, R.id.scan_light, "field 'scanLight'");
    target.scanLight = finder.castView(view, R.id.scan_light, "field 'scanLight'");
    // The id is spelled switch_sacn_selector and must match the layout as written.
    view = finder.findRequiredView(source, R.id.switch_sacn_selector, "field 'mSwitch'");
    target.mSwitch = finder.castView(view, R.id.switch_sacn_selector, "field 'mSwitch'");
  }

  @Override
  public void unbind(T target) {
    target.mQRCodeView = null;
    target.scanBack = null;
    target.scanLv = null;
    target.scanLight = null;
    target.mSwitch = null;
  }
}

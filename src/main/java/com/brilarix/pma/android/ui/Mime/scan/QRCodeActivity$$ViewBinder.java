/*
 * Binds QRCodeActivity's camera preview, back button, flashlight icon and result list to their
 * required views by id. findRequiredView throws if the layout lacks any of them, and unbind nulls
 * all four fields.
 */
package com.brilarix.pma.android.ui.Mime.scan;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class QRCodeActivity$$ViewBinder<T extends QRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView turns each found view into the type of the field it is stored in.
    view = finder.findRequiredView(source, R.id.zbarview, "field 'mQRCodeView'");
    target.mQRCodeView = finder.castView(view, R.id.zbarview, "field 'mQRCodeView'");
    view = finder.findRequiredView(source, R.id.scan_back, "field 'scanBack'");
    target.scanBack = finder.castView(view, R.id.scan_back, "field 'scanBack'");
    view = finder.findRequiredView(source, R.id.scan_light, "field 'scanLight'");
    target.scanLight = finder.castView(view, R.id.scan_light, "field 'scanLight'");
    view = finder.findRequiredView(source, R.id.scan_lv, "field 'scanLv'");
    target.scanLv = finder.castView(view, R.id.scan_lv, "field 'scanLv'");
  }

  @Override
  public void unbind(T target) {
    target.mQRCodeView = null;
    target.scanBack = null;
    target.scanLight = null;
    target.scanLv = null;
  }
}

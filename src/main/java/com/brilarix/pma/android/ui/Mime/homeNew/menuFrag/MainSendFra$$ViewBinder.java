/*
 * Attaches the three menu grid RecyclerViews of a MainSendFra to their layout views by resource id
 * in bind, and drops those references in unbind. The quoted field names appear in the error raised
 * when a required view is missing or cannot be cast.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.menuFrag;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class MainSendFra$$ViewBinder<T extends MainSendFra> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_unloading, "field 'rvUnloading'");
    target.rvUnloading = finder.castView(view, R.id.rv_unloading, "field 'rvUnloading'");
    view = finder.findRequiredView(source, R.id.rv_sign, "field 'rvSign'");
    target.rvSign = finder.castView(view, R.id.rv_sign, "field 'rvSign'");
    view = finder.findRequiredView(source, R.id.rv_clear, "field 'rvClear'");
    target.rvClear = finder.castView(view, R.id.rv_clear, "field 'rvClear'");
  }

  @Override
  public void unbind(T target) {
    target.rvUnloading = null;
    target.rvSign = null;
    target.rvClear = null;
  }
}

/*
 * Looks up the required view with id wv_commonweb and casts it into the activity's wvCommonweb
 * field after the base binder has bound its own fields; unbind runs the base unbind, then clears
 * the field so the view is no longer referenced.
 */
package com.brilarix.pma.android.ui.Mime.web;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class CommonWebActivity$$ViewBinder<T extends CommonWebActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.wv_commonweb, "field 'wvCommonweb'");
    target.wvCommonweb = finder.castView(view, R.id.wv_commonweb, "field 'wvCommonweb'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.wvCommonweb = null;
  }
}

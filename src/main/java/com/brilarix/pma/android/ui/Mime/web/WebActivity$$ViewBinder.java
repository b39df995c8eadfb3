/*
 * Fills WebActivity's web view, title bar and back-button fields from the ids webview, rl_title
 * and title_back after the base binder has bound its own fields. findRequiredView fails the bind
 * if any of these ids is missing from the layout. unbind clears the same three fields once the
 * base unbind returns.
 */
package com.brilarix.pma.android.ui.Mime.web;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class WebActivity$$ViewBinder<T extends WebActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.rl_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.title_back, "field 'mBack'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mWebView = null;
    target.mTitle = null;
    target.mBack = null;
  }
}

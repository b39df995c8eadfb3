/*
 * Connects LoginActivity to its layout. bind looks up sixteen views by resource id in the given
 * source, casts each to its field's type and stores it in the matching field. unbind clears the
 * same fields. Both methods must list the same fields, and each id must match the @Bind annotation
 * on that field in the activity.
 */
package com.brilarix.pma.android.ui.Mime.LoginPage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.lantavel.pmakeyboard.KeyboardEditText;

/**
 * T extends LoginActivity so that, from the same package, the binder can write the activity's
 * package-private fields directly, also for a subclass.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: findRequiredView fails if the id is absent, and castView fails if the
   * view is not of the field's type. The quoted text names the field in that error. Since the
   * steps run in order, a failure partway leaves the earlier fields assigned and the later ones
   * untouched.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each find is paired with the cast on the next line
    // using the same id and field text.
    View view;
    view = finder.findRequiredView(source, R.id.ll_look, "field 'mLLPwdClear'");
    target.mLLPwdClear = finder.castView(view, R.id.ll_look, "field 'mLLPwdClear'");
    view = finder.findRequiredView(source, R.id.iv_look, "field 'mIvPwdClear'");
    target.mIvPwdClear = finder.castView(view, R.id.iv_look, "field 'mIvPwdClear'");
    // The password field is cast to a plain EditText, while the user-name field below is cast to
    // KeyboardEditText, matching the types the activity declares.
    view = finder.findRequiredView(source, R.id.et_pasw, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_pasw, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.et_userName, "field 'mEtUserName'");
    target.mEtUserName = finder.castView(view, R.id.et_userName, "field 'mEtUserName'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mbtnLogin'");
    target.mbtnLogin = finder.castView(view, R.id.btn_login, "field 'mbtnLogin'");
    view = finder.findRequiredView(source, R.id.text_login_version, "field 'textVersion'");
    target.textVersion = finder.castView(view, R.id.text_login_version, "field 'textVersion'");
    view = finder.findRequiredView(source, R.id.iv_code, "field 'mIvCode'");
    target.mIvCode = finder.castView(view, R.id.iv_code, "field 'mIvCode'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    view = finder.findRequiredView(source, R.id.ll_error_dismiss, "field 'mLlDismiss'");
    target.mLlDismiss = finder.castView(view, R.id.ll_error_dismiss, "field 'mLlDismiss'");
    view = finder.findRequiredView(source, R.id.login_ll_error, "field 'mLlError'");
    target.mLlError = finder.castView(view, R.id.login_ll_error, "field 'mLlError'");
    view = finder.findRequiredView(source, R.id.text_login_privacy, "field 'mTvPrivacy'");
    target.mTvPrivacy = finder.castView(view, R.id.text_login_privacy, "field 'mTvPrivacy'");
    view = finder.findRequiredView(source, R.id.replace, "field 'replace'");
    target.replace = finder.castView(view, R.id.replace, "field 'replace'");
    view = finder.findRequiredView(source, R.id.tv_login_status, "field 'tvLoginStatus'");
    target.tvLoginStatus = finder.castView(view, R.id.tv_login_status, "field 'tvLoginStatus'");
    view = finder.findRequiredView(source, R.id.tv_login_tips, "field 'tvLoginTips'");
    target.tvLoginTips = finder.castView(view, R.id.tv_login_tips, "field 'tvLoginTips'");
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply'");
    target.tvApply = finder.castView(view, R.id.tv_apply, "field 'tvApply'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding its views. Code that reads
   * these fields after unbinding gets null.
   */
  @Override
  public void unbind(T target) {
    target.mLLPwdClear = null;
    target.mIvPwdClear = null;
    target.mEtPassword = null;
    target.mEtUserName = null;
    target.mbtnLogin = null;
    target.textVersion = null;
    target.mIvCode = null;
    target.mEtCode = null;
    target.mTvRefresh = null;
    target.mLlDismiss = null;
    target.mLlError = null;
    target.mTvPrivacy = null;
    target.replace = null;
    target.tvLoginStatus = null;
    target.tvLoginTips = null;
    target.tvApply = null;
  }
}

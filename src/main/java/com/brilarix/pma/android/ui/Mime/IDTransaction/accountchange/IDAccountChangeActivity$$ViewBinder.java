/*
 * Binds the account change activity's five views to its fields by resource id after the parent
 * binder runs, and clears them again on unbind.
 */
package com.brilarix.pma.android.ui.Mime.IDTransaction.accountchange;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class IDAccountChangeActivity$$ViewBinder<T extends IDAccountChangeActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails the bind if the id is not found, so each of these ids must exist in
    // the activity's layout.
    view = finder.findRequiredView(source, R.id.tv_userCode, "field 'tvUserCode'");
    target.tvUserCode = finder.castView(view, R.id.tv_userCode, "field 'tvUserCode'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode'");
    target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields after super.unbind drops the activity's references to the views once they
    // are unbound.
    super.unbind(target);
    target.tvUserCode = null;
    target.etTel = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvConfirm = null;
  }
}

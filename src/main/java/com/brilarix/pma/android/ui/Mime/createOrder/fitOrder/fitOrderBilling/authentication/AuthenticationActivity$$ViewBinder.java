/*
 * Looks up the authentication screen's seven views in the inflated layout and assigns them to the
 * activity's package-visible fields, then sets those fields back to null on unbind. bind lets the
 * parent binder set the base-class views before it binds its own. unbind likewise lets the parent
 * clear its fields first, so the two methods run in the same order.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class AuthenticationActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication.AuthenticationActivity> extends com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder fills the fields declared by WrapperBaseActivity before this screen's own
    // fields are bound.
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws an exception that names the field when the id is not in the layout,
    // so every id used here must exist in the screen's layout.
    view = finder.findRequiredView(source, R.id.tv_au, "field 'mTvAu'");
    target.mTvAu = finder.castView(view, R.id.tv_au, "field 'mTvAu'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mETCode'");
    target.mETCode = finder.castView(view, R.id.et_code, "field 'mETCode'");
    view = finder.findRequiredView(source, R.id.ll_au_camera, "field 'mCameraLayout'");
    target.mCameraLayout = finder.castView(view, R.id.ll_au_camera, "field 'mCameraLayout'");
    view = finder.findRequiredView(source, R.id.rl_au_camera, "field 'mCamera'");
    target.mCamera = finder.castView(view, R.id.rl_au_camera, "field 'mCamera'");
    view = finder.findRequiredView(source, R.id.iv_au, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.iv_au, "field 'mIv'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'");
    view = finder.findRequiredView(source, R.id.ll_au_select_type, "field 'mSelect'");
    target.mSelect = finder.castView(view, R.id.ll_au_select_type, "field 'mSelect'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Setting the fields to null drops the view references, so the activity no longer points at
    // the old views after unbinding.
    target.mTvAu = null;
    target.mETCode = null;
    target.mCameraLayout = null;
    target.mCamera = null;
    target.mIv = null;
    target.mIvDelete = null;
    target.mSelect = null;
  }
}

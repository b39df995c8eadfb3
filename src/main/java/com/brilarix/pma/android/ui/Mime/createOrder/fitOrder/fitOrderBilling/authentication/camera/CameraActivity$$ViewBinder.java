/*
 * Connects the camera screen's layout views to the fields of CameraActivity. bind looks up each of
 * five view ids in the given source, casts the view to its field's type and stores it on the
 * target. unbind sets the same five fields back to null. bind has to run before the activity
 * touches those fields, or they are still null.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication.camera;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class CameraActivity$$ViewBinder<T extends CameraActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the source, and
    // the quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.ll_camera_photograph, "field 'mLLPhotograph'");
    target.mLLPhotograph = finder.castView(view, R.id.ll_camera_photograph, "field 'mLLPhotograph'");
    view = finder.findRequiredView(source, R.id.rl_camera_photograph, "field 'mRLPhotograph'");
    target.mRLPhotograph = finder.castView(view, R.id.rl_camera_photograph, "field 'mRLPhotograph'");
    view = finder.findRequiredView(source, R.id.ll_camera_again, "field 'mLLAgain'");
    target.mLLAgain = finder.castView(view, R.id.ll_camera_again, "field 'mLLAgain'");
    view = finder.findRequiredView(source, R.id.ll_camera_go, "field 'mLLGo'");
    target.mLLGo = finder.castView(view, R.id.ll_camera_go, "field 'mLLGo'");
    view = finder.findRequiredView(source, R.id.fra_camera, "field 'mFraCamera'");
    target.mFraCamera = finder.castView(view, R.id.fra_camera, "field 'mFraCamera'");
  }

  @Override public void unbind(T target) {
    target.mLLPhotograph = null;
    target.mRLPhotograph = null;
    target.mLLAgain = null;
    target.mLLGo = null;
    target.mFraCamera = null;
  }
}

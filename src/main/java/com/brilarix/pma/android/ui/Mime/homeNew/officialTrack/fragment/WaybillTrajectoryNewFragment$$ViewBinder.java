/*
 * Binds the trajectory list and its empty-state tip view of WaybillTrajectoryNewFragment from the
 * layout, and clears both fields on unbind.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class WaybillTrajectoryNewFragment$$ViewBinder<T extends WaybillTrajectoryNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView makes both ids mandatory in the bound layout, so a missing one fails
    // binding instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.rv_waybilltrajectory, "field 'rvWaybillTrajectory'");
    target.rvWaybillTrajectory = finder.castView(view, R.id.rv_waybilltrajectory, "field 'rvWaybillTrajectory'");
    view = finder.findRequiredView(source, R.id.tv_waybill_tips, "field 'tvWaybillTips'");
    target.tvWaybillTips = finder.castView(view, R.id.tv_waybill_tips, "field 'tvWaybillTips'");
  }

  @Override 
  public void unbind(T target) {
    target.rvWaybillTrajectory = null;
    target.tvWaybillTips = null;
  }
}

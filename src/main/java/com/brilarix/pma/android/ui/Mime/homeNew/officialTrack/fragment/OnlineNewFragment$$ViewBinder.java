/*
 * Binds the records list and the empty-state tip view of OnlineNewFragment from its layout, and
 * nulls both on unbind; no click listeners are attached.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class OnlineNewFragment$$ViewBinder<T extends OnlineNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_online, "field 'rvOnline'");
    target.rvOnline = finder.castView(view, R.id.rv_online, "field 'rvOnline'");
    view = finder.findRequiredView(source, R.id.tv_online_tips, "field 'tvOnlineTips'");
    target.tvOnlineTips = finder.castView(view, R.id.tv_online_tips, "field 'tvOnlineTips'");
  }

  @Override 
  public void unbind(T target) {
    target.rvOnline = null;
    target.tvOnlineTips = null;
  }
}

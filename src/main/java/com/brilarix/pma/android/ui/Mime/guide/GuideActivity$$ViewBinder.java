/*
 * Binds GuideActivity's four view fields to views in the activity layout and clears them again.
 * bind looks up each view by id as a required view and casts it to the field's type. unbind sets
 * every field back to null so the activity stops holding the views.
 */
package com.brilarix.pma.android.ui.Mime.guide;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view variable is reused for all four lookups. The field description passed with
    // each id lets a missing or wrongly typed view be reported by field name.
    View view;
    view = (View) finder.findRequiredView(source, R.id.in_viewpager, "field 'mIn_vp'");
    target.mIn_vp = (ViewPager) finder.castView(view, R.id.in_viewpager, "field 'mIn_vp'");
    view = (View) finder.findRequiredView(source, R.id.bt_next, "field 'mBtn_next'");
    target.mBtn_next = (Button) finder.castView(view, R.id.bt_next, "field 'mBtn_next'");
    view = (View) finder.findRequiredView(source, R.id.in_ll, "field 'mIn_ll'");
    target.mIn_ll = (LinearLayout) finder.castView(view, R.id.in_ll, "field 'mIn_ll'");
    view = (View) finder.findRequiredView(source, R.id.iv_light_dots, "field 'mLight_dots'");
    target.mLight_dots = (ImageView) finder.castView(view, R.id.iv_light_dots, "field 'mLight_dots'");
  }

  @Override
  public void unbind(T target) {
    target.mIn_vp = null;
    target.mBtn_next = null;
    target.mIn_ll = null;
    target.mLight_dots = null;
  }
}

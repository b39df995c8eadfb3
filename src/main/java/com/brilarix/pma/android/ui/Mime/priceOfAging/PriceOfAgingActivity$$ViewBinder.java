/*
 * Copies five views from the inflated layout into the activity's package-visible fields after the
 * base binder has bound its own, and clears them again on unbind. Each lookup uses
 * findRequiredView, which fails with the quoted field description when the id is absent, then
 * castView to the field's widget type.
 */
package com.brilarix.pma.android.ui.Mime.priceOfAging;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class PriceOfAgingActivity$$ViewBinder<T extends PriceOfAgingActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so inherited fields are set before these; unbind mirrors this by
    // calling the base before nulling.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.PriceOfAging_radiogroup, "field 'mRadiogroup'");
    target.mRadiogroup = (RadioGroup) finder.castView(view, R.id.PriceOfAging_radiogroup, "field 'mRadiogroup'");
    view = finder.findRequiredView(source, R.id.ll_city_depart, "field 'llDepart'");
    target.llDepart = (LinearLayout) finder.castView(view, R.id.ll_city_depart, "field 'llDepart'");
    view = finder.findRequiredView(source, R.id.ll_city_arrive, "field 'llArrive'");
    target.llArrive = (LinearLayout) finder.castView(view, R.id.ll_city_arrive, "field 'llArrive'");
    view = finder.findRequiredView(source, R.id.tv_city_depart, "field 'tvDepart'");
    target.tvDepart = (TextView) finder.castView(view, R.id.tv_city_depart, "field 'tvDepart'");
    view = finder.findRequiredView(source, R.id.tv_city_arrive, "field 'tvArrive'");
    target.tvArrive = (TextView) finder.castView(view, R.id.tv_city_arrive, "field 'tvArrive'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Nulling drops the references so the activity no longer holds the old view tree.
    target.mRadiogroup = null;
    target.llDepart = null;
    target.llArrive = null;
    target.tvDepart = null;
    target.tvArrive = null;
  }
}

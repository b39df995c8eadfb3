/*
 * Binds and releases the activity's radio group for ButterKnife. bind runs the parent binder
 * first, then looks up the view with id title_radiogroup through the finder and stores it in
 * mRadiogroup. The finder fails with the field name if the view is missing. unbind clears that
 * field after the parent unbind.
 */
package com.brilarix.pma.android.ui.Mime.singlePlaneLogistics;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class SinglePlaneLogisticsActivity$$ViewBinder<T extends SinglePlaneLogisticsActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.title_radiogroup, "field 'mRadiogroup'");
    target.mRadiogroup = finder.castView(view, R.id.title_radiogroup, "field 'mRadiogroup'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mRadiogroup = null;
  }
}

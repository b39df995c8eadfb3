/*
 * Binds the required rv_daypickup view into NumberPickUpDialog.rvDayPickUp, the same layout id the
 * day picker uses; unbind clears the field.
 */
package com.brilarix.pma.android.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.widget.view.MaxHeightRecyclerView;

public class NumberPickUpDialog$$ViewBinder<T extends NumberPickUpDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_daypickup, "field 'rvDayPickUp'");
    target.rvDayPickUp = finder.castView(view, R.id.rv_daypickup, "field 'rvDayPickUp'");
  }

  @Override
  public void unbind(T target) {
    target.rvDayPickUp = null;
  }
}

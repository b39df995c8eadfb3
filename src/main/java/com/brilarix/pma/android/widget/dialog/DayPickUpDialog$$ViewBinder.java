/*
 * Binds the required rv_daypickup view into DayPickUpDialog.rvDayPickUp and fails binding if the
 * layout lacks that id; unbind drops the reference again.
 */
package com.brilarix.pma.android.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.widget.view.MaxHeightRecyclerView;

public class DayPickUpDialog$$ViewBinder<T extends DayPickUpDialog> implements ButterKnife.ViewBinder<T> {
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

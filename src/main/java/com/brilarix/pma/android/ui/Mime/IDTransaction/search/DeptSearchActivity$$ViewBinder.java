/*
 * Binds the three views of the department search screen into the activity's fields by id, and
 * clears them again on unbind. bind looks up each required view in the source and casts it to the
 * field's type; unbind sets all three fields to null so the activity no longer holds them.
 */
package com.brilarix.pma.android.ui.Mime.IDTransaction.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class DeptSearchActivity$$ViewBinder<T extends DeptSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is passed along for the error message used when the view cannot
    // be found or cast.
    view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = (View) finder.findRequiredView(source, R.id.rv_search, "field 'rvSearch'");
    target.rvSearch = (RecyclerView) finder.castView(view, R.id.rv_search, "field 'rvSearch'");
  }

  @Override public void unbind(T target) {
    target.etSearch = null;
    target.tvSearch = null;
    target.rvSearch = null;
  }
}

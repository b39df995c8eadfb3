/*
 * Connects the expandable list and the no-data panel to the fragment's two fields, failing with
 * the quoted field name when either view is missing, and sets both back to null on unbind.
 */
package com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class SPFragmentTwo$$ViewBinder<T extends SPFragmentTwo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.expandable_sp_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.expandable_sp_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'mLLNoData'");
    target.mLLNoData = finder.castView(view, R.id.ll_no_data, "field 'mLLNoData'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mLLNoData = null;
  }
}

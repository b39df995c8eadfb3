/*
 * Connects the eight layout views of the first screen to the fragment's fields, and releases them
 * again. bind looks up each id in the source, fails with the quoted field name when a view is
 * absent, casts the view to the field's declared type and stores it. unbind sets the same eight
 * fields to null, so the fragment holds no view references once its layout is gone.
 */
package com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class SPFragmentOne$$ViewBinder<T extends SPFragmentOne> implements ButterKnife.ViewBinder<T> {
  /**
   * The id used for lookup and the id used for the cast must match in each pair of lines. The cast
   * target comes from the field's type, so changing a field's type without changing the layout
   * view breaks binding at runtime.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyc_sp_one, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recyc_sp_one, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.tv_one_taskcode, "field 'mTvTackCode'");
    target.mTvTackCode = finder.castView(view, R.id.tv_one_taskcode, "field 'mTvTackCode'");
    view = finder.findRequiredView(source, R.id.tv_sp_poll, "field 'mTvPoll'");
    target.mTvPoll = finder.castView(view, R.id.tv_sp_poll, "field 'mTvPoll'");
    view = finder.findRequiredView(source, R.id.tv_sp_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_sp_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.tv_sp_weight, "field 'mTvWeight'");
    target.mTvWeight = finder.castView(view, R.id.tv_sp_weight, "field 'mTvWeight'");
    view = finder.findRequiredView(source, R.id.tv_sp_volume, "field 'mTvVolume'");
    target.mTvVolume = finder.castView(view, R.id.tv_sp_volume, "field 'mTvVolume'");
    view = finder.findRequiredView(source, R.id.tv_sp_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_sp_submit, "field 'mTvSubmit'");
    view = finder.findRequiredView(source, R.id.sp_warn, "field 'llWarn'");
    target.llWarn = finder.castView(view, R.id.sp_warn, "field 'llWarn'");
  }

  @Override public void unbind(T target) {
    target.mRecycler = null;
    target.mTvTackCode = null;
    target.mTvPoll = null;
    target.mTvCount = null;
    target.mTvWeight = null;
    target.mTvVolume = null;
    target.mTvSubmit = null;
    target.llWarn = null;
  }
}

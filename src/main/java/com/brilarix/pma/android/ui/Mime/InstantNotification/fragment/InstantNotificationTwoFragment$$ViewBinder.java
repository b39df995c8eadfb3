/*
 * Connects the fragment's twelve view fields to its layout and releases them again. bind looks up
 * each resource id in source and casts the view to the field's declared type. It then assigns the
 * view straight to the target's field. unbind sets the same twelve fields back to null.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * T is bound to InstantNotificationTwoFragment so the binder can write the fragment's
 * package-private fields directly; a field made private there would stop this class compiling.
 */
public class InstantNotificationTwoFragment$$ViewBinder<T extends InstantNotificationTwoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of calls first finds the view by id, then
    // casts it to the field's type.
    View view;
    // This is ButterKnife's required lookup, so a layout without this id fails the whole bind
    // instead of leaving the field null; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.recycler_in, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_in, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_in_warn, "field 'llWarn'");
    target.llWarn = finder.castView(view, R.id.ll_in_warn, "field 'llWarn'");
    view = finder.findRequiredView(source, R.id.ll_in_submit, "field 'llSubmit'");
    target.llSubmit = finder.castView(view, R.id.ll_in_submit, "field 'llSubmit'");
    view = finder.findRequiredView(source, R.id.tv_in_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_in_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_in_drawup, "field 'tvDrawUp'");
    target.tvDrawUp = finder.castView(view, R.id.tv_in_drawup, "field 'tvDrawUp'");
    view = finder.findRequiredView(source, R.id.ll_in_inform_dept, "field 'llInform'");
    target.llInform = finder.castView(view, R.id.ll_in_inform_dept, "field 'llInform'");
    view = finder.findRequiredView(source, R.id.tv_in_inform_dept, "field 'tvInform'");
    target.tvInform = finder.castView(view, R.id.tv_in_inform_dept, "field 'tvInform'");
    view = finder.findRequiredView(source, R.id.tv_in_drawup_id, "field 'tvDrawupId'");
    target.tvDrawupId = finder.castView(view, R.id.tv_in_drawup_id, "field 'tvDrawupId'");
    view = finder.findRequiredView(source, R.id.tv_in_drawup_time, "field 'tvDrawupTime'");
    target.tvDrawupTime = finder.castView(view, R.id.tv_in_drawup_time, "field 'tvDrawupTime'");
    view = finder.findRequiredView(source, R.id.et_context, "field 'etContext'");
    target.etContext = finder.castView(view, R.id.et_context, "field 'etContext'");
    view = finder.findRequiredView(source, R.id.tv_in_drawup_clear, "field 'tvClear'");
    target.tvClear = finder.castView(view, R.id.tv_in_drawup_clear, "field 'tvClear'");
    view = finder.findRequiredView(source, R.id.tv_in_drawup_template, "field 'tvTemplate'");
    target.tvTemplate = finder.castView(view, R.id.tv_in_drawup_template, "field 'tvTemplate'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, which is why the fragment's updateWarnVisibility and
    // updateSubmitCount check llWarn and tvSubmit for null before using them.
    target.mRecyclerView = null;
    target.llWarn = null;
    target.llSubmit = null;
    target.tvSubmit = null;
    target.tvDrawUp = null;
    target.llInform = null;
    target.tvInform = null;
    target.tvDrawupId = null;
    target.tvDrawupTime = null;
    target.etContext = null;
    target.tvClear = null;
    target.tvTemplate = null;
  }
}

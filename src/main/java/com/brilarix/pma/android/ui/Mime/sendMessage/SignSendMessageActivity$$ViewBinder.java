/*
 * Wires the sign-send-message screen's view fields to their layout views and later clears them,
 * layered on top of the base activity binder. bind lets the superclass bind its inherited fields
 * first, then finds each view by id and casts it to the type of the field it fills. unbind calls
 * the superclass and nulls the same fields, so bind must run before the activity touches these
 * views, and unbind drops the references afterwards.
 */
package com.brilarix.pma.android.ui.Mime.sendMessage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;
import com.lantavel.pmakeyboard.KeyboardEditText;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SignSendMessageActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.sendMessage.SignSendMessageActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  /**
   * source is the object the views are searched in, and finder is how the search is done.
   * findRequiredView fails instead of returning null when an id is missing, so a layout lacking
   * any of these ids breaks binding at startup; the quoted string names the field in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Superclass binding runs first so that inherited fields are set before this class's own
    // fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_message_context, "field 'tvContext'");
    // castView returns the type of the assigned field, so a layout view whose class does not match
    // the field's declared type fails here and not later in the activity.
    target.tvContext = finder.castView(view, R.id.tv_message_context, "field 'tvContext'");
    view = finder.findRequiredView(source, R.id.tv_message_send, "field 'tvSend'");
    target.tvSend = finder.castView(view, R.id.tv_message_send, "field 'tvSend'");
    view = finder.findRequiredView(source, R.id.tv_message_select, "field 'tvSelect'");
    target.tvSelect = finder.castView(view, R.id.tv_message_select, "field 'tvSelect'");
    view = finder.findRequiredView(source, R.id.ll_message_time_select, "field 'llTimeSelect'");
    target.llTimeSelect = finder.castView(view, R.id.ll_message_time_select, "field 'llTimeSelect'");
    view = finder.findRequiredView(source, R.id.message_warn, "field 'llWarn'");
    target.llWarn = finder.castView(view, R.id.message_warn, "field 'llWarn'");
    view = finder.findRequiredView(source, R.id.message_recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.message_recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_message_time_select, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_message_time_select, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_message_title, "field 'llMessageTitle'");
    target.llMessageTitle = finder.castView(view, R.id.ll_message_title, "field 'llMessageTitle'");
    view = finder.findRequiredView(source, R.id.ll_message_site, "field 'llSite'");
    target.llSite = finder.castView(view, R.id.ll_message_site, "field 'llSite'");
    view = finder.findRequiredView(source, R.id.rb_site_one, "field 'rbOne'");
    target.rbOne = finder.castView(view, R.id.rb_site_one, "field 'rbOne'");
    view = finder.findRequiredView(source, R.id.rb_site_two, "field 'rbTwo'");
    target.rbTwo = finder.castView(view, R.id.rb_site_two, "field 'rbTwo'");
    view = finder.findRequiredView(source, R.id.et_message_site, "field 'etSite'");
    target.etSite = finder.castView(view, R.id.et_message_site, "field 'etSite'");
    view = finder.findRequiredView(source, R.id.common_et_search, "field 'etSearch'");
    // etSearch is declared as KeyboardEditText, so the view behind common_et_search must be that
    // keyboard widget type.
    target.etSearch = finder.castView(view, R.id.common_et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.common_iv_scan, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.common_iv_scan, "field 'ivSearch'");
  }

  @Override public void unbind(T target) {
    // The superclass clears its fields first; after that every field assigned in bind is set to
    // null here, so the activity keeps no view references once unbound.
    super.unbind(target);

    target.tvContext = null;
    target.tvSend = null;
    target.tvSelect = null;
    target.llTimeSelect = null;
    target.llWarn = null;
    target.mRecyclerView = null;
    target.tvTime = null;
    target.llMessageTitle = null;
    target.llSite = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.etSite = null;
    target.etSearch = null;
    target.ivSearch = null;
  }
}

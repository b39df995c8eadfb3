/*
 * Binds eight view fields of the temporary storage activity to their layout ids and clears them on
 * unbind. bind first lets the base binder fill the inherited fields. It then looks up each id with
 * findRequiredView, and castView casts the view to the field's declared type. unbind likewise
 * calls super first and then nulls each field, so the activity stops holding view references once
 * it is unbound.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class TemporaryStorageActivity$$ViewBinder<T extends TemporaryStorageActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // findRequiredView fails with an error naming the quoted field when the id is not in the view
    // tree, so a layout edit that drops one of these ids breaks bind for the whole screen.
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.batch_recyclerView, "field 'recyclerView'"), R.id.batch_recyclerView, "field 'recyclerView'");
    target.tvCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_submit_count, "field 'tvCount'"), R.id.tv_submit_count, "field 'tvCount'");
    target.mLLCause = finder.castView((View) finder.findRequiredView(source, R.id.ll_cause_select, "field 'mLLCause'"), R.id.ll_cause_select, "field 'mLLCause'");
    target.tv_cause_select = finder.castView((View) finder.findRequiredView(source, R.id.tv_cause_select, "field 'tv_cause_select'"), R.id.tv_cause_select, "field 'tv_cause_select'");
    target.mTvSubmitTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_submit_title, "field 'mTvSubmitTitle'"), R.id.tv_submit_title, "field 'mTvSubmitTitle'");

    target.rl_message_select = finder.castView((View) finder.findRequiredView(source, R.id.rl_message_select, "field 'rl_message_select'"), R.id.rl_message_select, "field 'rl_message_select'");
    target.tv_temprary = finder.castView((View) finder.findRequiredView(source, R.id.tv_temprary, "field 'tv_temprary'"), R.id.tv_temprary, "field 'tv_temprary'");
    target.tv_temprary_message = finder.castView((View) finder.findRequiredView(source, R.id.tv_temprary_message, "field 'tv_temprary_message'"), R.id.tv_temprary_message, "field 'tv_temprary_message'");

  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // This list must match the eight fields assigned in bind; a field added there needs a matching
    // null here.
    target.recyclerView = null;
    target.tvCount = null;
    target.mLLCause = null;
    target.tv_cause_select = null;
    target.mTvSubmitTitle = null;
    target.rl_message_select = null;
    target.tv_temprary = null;
    target.tv_temprary_message = null;
  }
}

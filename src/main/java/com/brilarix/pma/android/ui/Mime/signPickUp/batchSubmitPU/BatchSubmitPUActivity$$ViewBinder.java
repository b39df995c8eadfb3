/*
 * Binds the batch pick-up sign-off screen's nine annotated views from its layout into the
 * activity's fields, after the base activity binder has bound its own. unbind releases the same
 * fields in the same way. bind must run before the activity reads any of these fields, and after
 * unbind they are all null again.
 */
package com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class BatchSubmitPUActivity$$ViewBinder<T extends BatchSubmitPUActivity>
    extends WrapperBaseActivity$$ViewBinder<T> {

  @Override
  public void unbind(T target) {
    // The superclass releases the base activity's bindings first. Each field bound below is then
    // set back to null, so the activity no longer holds the released views.
    super.unbind(target);
    target.recyclerView = null;
    target.tvCount = null;
    target.mTvSubmit = null;
    target.mLLCause = null;
    target.mTvCause = null;
    target.tvSuggest = null;
    target.mEtSearch = null;
    target.mEtMemo = null;
    target.ivScan = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fields are bound before this screen's. Each lookup is required, so a layout missing any
    // of these ids fails here with the quoted field name in the message, instead of leaving a null
    // field to fail later.
    super.bind(finder, target, source);

    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.batch_recyclerView,
        "field 'recyclerView'"), R.id.batch_recyclerView, "field 'recyclerView'");

    target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_submit_count,
        "field 'tvCount'"), R.id.tv_submit_count, "field 'tvCount'");

    target.mTvSubmit = finder.castView(finder.findRequiredView(source, R.id.tv_batch_submit,
        "field 'mTvSubmit'"), R.id.tv_batch_submit, "field 'mTvSubmit'");

    target.mLLCause = finder.castView(finder.findRequiredView(source, R.id.ll_cause_select,
        "field 'mLLCause'"), R.id.ll_cause_select, "field 'mLLCause'");

    target.mTvCause = finder.castView(finder.findRequiredView(source, R.id.tv_cause_select,
        "field 'mTvCause'"), R.id.tv_cause_select, "field 'mTvCause'");

    target.tvSuggest = finder.castView(finder.findRequiredView(source, R.id.tv_batch_suggest,
        "field 'tvSuggest'"), R.id.tv_batch_suggest, "field 'tvSuggest'");

    target.mEtSearch = finder.castView(finder.findRequiredView(source, R.id.common_et_search_one,
        "field 'mEtSearch'"), R.id.common_et_search_one, "field 'mEtSearch'");

    target.mEtMemo = finder.castView(finder.findRequiredView(source, R.id.et_memo_input,
        "field 'mEtMemo'"), R.id.et_memo_input, "field 'mEtMemo'");

    target.ivScan = finder.castView(finder.findRequiredView(source, R.id.common_iv_scan_one,
        "field 'ivScan'"), R.id.common_iv_scan_one, "field 'ivScan'");

  }
}

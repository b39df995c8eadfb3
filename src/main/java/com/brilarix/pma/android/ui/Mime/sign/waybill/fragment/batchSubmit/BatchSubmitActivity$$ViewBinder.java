/*
 * Finds each view the batch submit screen needs by its layout id, casts it to the type of the
 * matching field and stores it on the target activity, then clears those same fields on unbind.
 * bind and unbind each run the parent binder first, so the views of the base activity are handled
 * before these. The quoted field names are the descriptions the finder reports when a required
 * view cannot be found or cast.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class BatchSubmitActivity$$ViewBinder<T extends BatchSubmitActivity> extends WrapperBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView fails instead of returning null when source lacks the id, so each field
        // assigned below is non-null once bind returns normally.
        target.recyclerView = finder.castView((View) finder.findRequiredView(
                source, R.id.batch_recyclerView, "field 'recyclerView'"), R.id.batch_recyclerView, "field 'recyclerView'");
        target.tvCount = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_submit_count, "field 'tvCount'"), R.id.tv_submit_count, "field 'tvCount'");
        target.mTvSubmit = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_batch_submit, "field 'mTvSubmit'"), R.id.tv_batch_submit, "field 'mTvSubmit'");
        target.mLLCause = finder.castView((View) finder.findRequiredView(
                source, R.id.ll_cause_select, "field 'mLLCause'"), R.id.ll_cause_select, "field 'mLLCause'");
        target.mTvCause = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_cause_select, "field 'mTvCause'"), R.id.tv_cause_select, "field 'mTvCause'");
        target.mTvSubmitTitle = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_submit_title, "field 'mTvSubmitTitle'"), R.id.tv_submit_title, "field 'mTvSubmitTitle'");
        target.mEtInput = finder.castView((View) finder.findRequiredView(
                source, R.id.et_else_input, "field 'mEtInput'"), R.id.et_else_input, "field 'mEtInput'");
        target.tvSuggest = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_batch_suggest, "field 'tvSuggest'"), R.id.tv_batch_suggest, "field 'tvSuggest'");

        target.mEtSearch = finder.castView((View) finder.findRequiredView(
                source, R.id.common_et_search_one, "field 'mEtSearch'"), R.id.common_et_search_one, "field 'mEtSearch'");
        target.mEtMemo = finder.castView((View) finder.findRequiredView(
                source, R.id.et_memo_input, "field 'mEtMemo'"), R.id.et_memo_input, "field 'mEtMemo'");
        target.ivScan = finder.castView((View) finder.findRequiredView(
                source, R.id.common_iv_scan_one, "field 'ivScan'"), R.id.common_iv_scan_one, "field 'ivScan'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field after the parent unbind releases the activity's references to
        // its views; a field left out here would keep its view reachable after unbind.
        super.unbind(target);
        target.recyclerView = null;
        target.tvCount = null;
        target.mTvSubmit = null;
        target.mLLCause = null;
        target.mTvCause = null;
        target.mTvSubmitTitle = null;
        target.mEtInput = null;
        target.tvSuggest = null;
        target.mEtSearch = null;
        target.mEtMemo = null;
        target.ivScan = null;
    }
}

/*
 * Binds the departure and arrival details screen's layout views into the activity's fields, and
 * clears them again on unbind. bind first lets the parent binder fill the base activity's fields.
 * It then looks up each required view by its resource id through the finder and casts it to the
 * field's declared type. unbind calls the parent and then sets every field that bind filled back
 * to null. bind must run before the activity reads any of these fields.
 */
package com.brilarix.pma.android.ui.Mime.departOrArrive;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class DADetailsActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.departOrArrive.DADetailsActivity> extends com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent runs first, so fields declared on the base activity are bound before this
    // subclass's fields.
    super.bind(finder, target, source);

    View view;
        view = finder.findRequiredView(source, R.id.ll_da_submit, "field 'llSubmit'");
        target.llSubmit = finder.castView(view, R.id.ll_da_submit, "field 'llSubmit'");
        view = finder.findRequiredView(source, R.id.tv_da_submit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tv_da_submit, "field 'tvSubmit'");
        view = finder.findRequiredView(source, R.id.ll_key, "field 'mLLkey'");
        target.mLLkey = finder.castView(view, R.id.ll_key, "field 'mLLkey'");
        view = finder.findRequiredView(source, R.id.ll_key_hide, "field 'mLLkeyHide'");
        target.mLLkeyHide = finder.castView(view, R.id.ll_key_hide, "field 'mLLkeyHide'");
        view = finder.findRequiredView(source, R.id.et_da_platenumber, "field 'mETPlatenum'");
        target.mETPlatenum = finder.castView(view, R.id.et_da_platenumber, "field 'mETPlatenum'");
        view = finder.findRequiredView(source, R.id.ll_da_seal, "field 'llSeal'");
        target.llSeal = finder.castView(view, R.id.ll_da_seal, "field 'llSeal'");
        view = finder.findRequiredView(source, R.id.ll_da_sealscan, "field 'llScan'");
        target.llScan = finder.castView(view, R.id.ll_da_sealscan, "field 'llScan'");
        view = finder.findRequiredView(source, R.id.et_da_sealNumber, "field 'etSealNumber'");
        target.etSealNumber = finder.castView(view, R.id.et_da_sealNumber, "field 'etSealNumber'");
        view = finder.findRequiredView(source, R.id.ll_da_carNumber, "field 'llCarNumber'");
        target.llCarNumber = finder.castView(view, R.id.ll_da_carNumber, "field 'llCarNumber'");
        view = finder.findRequiredView(source, R.id.rl_da_recycler, "field 'rlDa'");
        target.rlDa = finder.castView(view, R.id.rl_da_recycler, "field 'rlDa'");
        view = finder.findRequiredView(source, R.id.recycler_da, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_da, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipe_da_refresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = finder.castView(view, R.id.swipe_da_refresh, "field 'mSwipeRefresh'");
        view = finder.findRequiredView(source, R.id.ll_da_warn, "field 'llWarn'");
        target.llWarn = finder.castView(view, R.id.ll_da_warn, "field 'llWarn'");
        view = finder.findRequiredView(source, R.id.tv_da_warn, "field 'tvWarn'");
        target.tvWarn = finder.castView(view, R.id.tv_da_warn, "field 'tvWarn'");
        view = finder.findRequiredView(source, R.id.rg_da, "field 'rgDa'");
        target.rgDa = finder.castView(view, R.id.rg_da, "field 'rgDa'");
        view = finder.findRequiredView(source, R.id.radio_da_one, "field 'rbOne'");
        target.rbOne = finder.castView(view, R.id.radio_da_one, "field 'rbOne'");
        view = finder.findRequiredView(source, R.id.radio_da_two, "field 'rbTwo'");
        target.rbTwo = finder.castView(view, R.id.radio_da_two, "field 'rbTwo'");
    // The forced-submit view is bound as required in every mode, although the activity only shows
    // it in modes 4 and 6 and only when the switch config allows it.
    view = finder.findRequiredView(source, R.id.tv_forced_submit, "field 'tv_forced_submit'");
    target.tv_forced_submit = finder.castView(view, R.id.tv_forced_submit, "field 'tv_forced_submit'");
  }

  @Override
  public void unbind(T target) {
    // Parent fields are released first. Then each view field bound above is nulled, so the
    // activity no longer holds the views after unbinding.
    super.unbind(target);

        target.llSubmit = null;
        target.tvSubmit = null;
        target.mLLkey = null;
        target.mLLkeyHide = null;
        target.mETPlatenum = null;
        target.llSeal = null;
        target.llScan = null;
        target.etSealNumber = null;
        target.llCarNumber = null;
        target.rlDa = null;
        target.mRecyclerView = null;
        target.mSwipeRefresh = null;
        target.llWarn = null;
        target.tvWarn = null;
        target.rgDa = null;
        target.rbOne = null;
        target.rbTwo = null;
    target.tv_forced_submit = null;
  }
}

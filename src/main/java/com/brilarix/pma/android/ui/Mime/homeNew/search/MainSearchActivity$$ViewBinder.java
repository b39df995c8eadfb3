/*
 * Binds the five view fields of MainSearchActivity from its layout and clears them again. bind
 * looks up each id with findRequiredView, so a layout without one of these ids makes binding fail,
 * with the quoted field name in the message. castView then casts each view to the field's type.
 * unbind sets the same five fields to null so the activity no longer holds the views.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.lantavel.pmakeyboard.KeyboardEditText;

public class MainSearchActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup-and-cast pair fills one field, so the id, the field name and the cast type
        // must match that field's @Bind declaration in the activity.
        view = finder.findRequiredView(source, R.id.search_tv, "field 'mTvCancle'");
        target.mTvCancle = (TextView) finder.castView(view, R.id.search_tv, "field 'mTvCancle'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
        target.mEtSearch = (KeyboardEditText) finder.castView(view, R.id.et_search, "field 'mEtSearch'");
        view = finder.findRequiredView(source, R.id.waybill_tv_scan, "field 'mScan'");
        target.mScan = (TextView) finder.castView(view, R.id.waybill_tv_scan, "field 'mScan'");
        view = finder.findRequiredView(source, R.id.search_recycler, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.search_recycler, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.waybill_tv_clear, "field 'mClear'");
        target.mClear = (TextView) finder.castView(view, R.id.waybill_tv_clear, "field 'mClear'");
    }

    @Override
    public void unbind(T target) {
        target.mTvCancle = null;
        target.mEtSearch = null;
        target.mScan = null;
        target.mRecyclerView = null;
        target.mClear = null;
    }
}

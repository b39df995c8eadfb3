/*
 * Binds the activity's five view fields to views looked up by id in the given source, using
 * ButterKnife's Finder, and clears them again. bind has to run before the activity reads these
 * fields.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class ImageUploadingTwoActivity$$ViewBinder<T extends ImageUploadingTwoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent, and the quoted
        // field name is used in that failure message. castView then converts the view to the
        // field's declared type.
        view = finder.findRequiredView(source, R.id.image_recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.image_recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_bottom_submit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tv_bottom_submit, "field 'tvSubmit'");
        view = finder.findRequiredView(source, R.id.tv_bottom_cancle, "field 'tvCancle'");
        target.tvCancle = finder.castView(view, R.id.tv_bottom_cancle, "field 'tvCancle'");
        view = finder.findRequiredView(source, R.id.switch_selector, "field 'mSwitch'");
        target.mSwitch = finder.castView(view, R.id.switch_selector, "field 'mSwitch'");
        view = finder.findRequiredView(source, R.id.image_back_title, "field 'image_back_title'");
        target.image_back_title = finder.castView(view, R.id.image_back_title, "field 'image_back_title'");
    }

    /**
     * Nulls the same five fields that bind set. They stay null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.mRecyclerView = null;
        target.tvSubmit = null;
        target.tvCancle = null;
        target.mSwitch = null;
        target.image_back_title = null;
    }
}

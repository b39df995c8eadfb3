/*
 * Connects the five view fields of ImageUploadingFragment to views in its layout and lets go of
 * them again. bind looks up each id with findRequiredView, which fails if the id is absent, then
 * casts the view to the field's type. unbind nulls the same five fields, so the fragment keeps no
 * views once its view is destroyed.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class ImageUploadingFragment$$ViewBinder<T extends ImageUploadingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_au_camera_t, "field 'rlCamera'");
        target.rlCamera = finder.castView(view, R.id.rl_au_camera_t, "field 'rlCamera'");
        view = finder.findRequiredView(source, R.id.iv_au, "field 'ivAu'");
        target.ivAu = finder.castView(view, R.id.iv_au, "field 'ivAu'");
        // The id rl_au_camera goes into rlAu, which is the view the fragment listens to. The
        // similar id rl_au_camera_t goes into rlCamera.
        view = finder.findRequiredView(source, R.id.rl_au_camera, "field 'rlAu'");
        target.rlAu = finder.castView(view, R.id.rl_au_camera, "field 'rlAu'");
        view = finder.findRequiredView(source, R.id.tv_image_submit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tv_image_submit, "field 'tvSubmit'");
        view = finder.findRequiredView(source, R.id.tv_au_camera_warn, "field 'tvWarn'");
        target.tvWarn = finder.castView(view, R.id.tv_au_camera_warn, "field 'tvWarn'");
    }

    @Override
    public void unbind(T target) {
        target.rlCamera = null;
        target.ivAu = null;
        target.rlAu = null;
        target.tvSubmit = null;
        target.tvWarn = null;
    }
}

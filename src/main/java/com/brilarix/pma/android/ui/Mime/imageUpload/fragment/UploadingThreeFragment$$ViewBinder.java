/*
 * Connects the six view fields of UploadingThreeFragment to its layout: the submit container,
 * camera area, preview image, two radio buttons and warning text. Each id is looked up with
 * findRequiredView, which fails if the layout lacks it, and then cast to the field's type. unbind
 * nulls the same six fields.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class UploadingThreeFragment$$ViewBinder<T extends UploadingThreeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.llt_sign_lgc_submit, "field 'llSubmit'");
        target.llSubmit = finder.castView(view, R.id.llt_sign_lgc_submit, "field 'llSubmit'");
        // In this fragment, rlCamera is bound to rl_au_camera, the tappable camera area, and not
        // to rl_au_camera_t.
        view = finder.findRequiredView(source, R.id.rl_au_camera, "field 'rlCamera'");
        target.rlCamera = finder.castView(view, R.id.rl_au_camera, "field 'rlCamera'");
        view = finder.findRequiredView(source, R.id.iv_au, "field 'ivAu'");
        target.ivAu = finder.castView(view, R.id.iv_au, "field 'ivAu'");
        view = finder.findRequiredView(source, R.id.rb_ratio_one, "field 'rbOne'");
        target.rbOne = finder.castView(view, R.id.rb_ratio_one, "field 'rbOne'");
        view = finder.findRequiredView(source, R.id.rb_ratio_two, "field 'rbTwo'");
        target.rbTwo = finder.castView(view, R.id.rb_ratio_two, "field 'rbTwo'");
        view = finder.findRequiredView(source, R.id.tv_au_warn, "field 'tvWarn'");
        target.tvWarn = finder.castView(view, R.id.tv_au_warn, "field 'tvWarn'");
    }

    /**
     * Nulling the fields lets the fragment's views be freed. Touching any of these fields after
     * this point would throw.
     */
    @Override
    public void unbind(T target) {
        target.llSubmit = null;
        target.rlCamera = null;
        target.ivAu = null;
        target.rbOne = null;
        target.rbTwo = null;
        target.tvWarn = null;
    }
}

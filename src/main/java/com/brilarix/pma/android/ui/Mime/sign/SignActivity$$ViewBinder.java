/*
 * Binds the sign page's radio group onto SignActivity after the parent binder has bound its own
 * views, and clears that field after the parent's unbind.
 */
package com.brilarix.pma.android.ui.Mime.sign;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class SignActivity$$ViewBinder<T extends SignActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted field name when the layout lacks sign_radiogroup,
        // so activity_sign must contain it.
        view = (View) finder.findRequiredView(source, R.id.sign_radiogroup, "field 'mRadioGroup'");
        target.mRadioGroup = (RadioGroup) finder.castView(view, R.id.sign_radiogroup, "field 'mRadioGroup'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mRadioGroup = null;
    }
}

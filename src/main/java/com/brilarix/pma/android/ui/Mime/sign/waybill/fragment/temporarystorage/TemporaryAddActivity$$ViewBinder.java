/*
 * Binds the six views of the proxy point form into the activity's fields after the base class has
 * done its bindings, and unbind sets the same fields back to null after the base class unbinds.
 * Each view is looked up with ButterKnife's findRequiredView, which throws if the layout lacks the
 * id, and is then cast to the field's type.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class TemporaryAddActivity$$ViewBinder<T extends TemporaryAddActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Base bindings come first, so any views the base class needs are set before these fields.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.tv_button_save_add, "field 'tv_button_save_add'");
        target.tv_button_save_add = (TextView) finder.castView(view, R.id.tv_button_save_add, "field 'tv_button_save_add'");
        view = finder.findRequiredView(source, R.id.iv_off, "field 'iv_off'");
        target.iv_off = (ImageView) finder.castView(view, R.id.iv_off, "field 'iv_off'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
        target.et_address = (EditText) finder.castView(view, R.id.et_address, "field 'et_address'");
        view = finder.findRequiredView(source, R.id.et_mobile, "field 'et_mobile'");
        target.et_mobile = (EditText) finder.castView(view, R.id.et_mobile, "field 'et_mobile'");
        view = finder.findRequiredView(source, R.id.et_proxy_name, "field 'et_proxy_name'");
        target.et_proxy_name = (EditText) finder.castView(view, R.id.et_proxy_name, "field 'et_proxy_name'");
        view = finder.findRequiredView(source, R.id.tv_sms_example, "field 'tv_sms_example'");
        target.tv_sms_example = (TextView) finder.castView(view, R.id.tv_sms_example, "field 'tv_sms_example'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields after the base unbind drops the references to the views.
        super.unbind(target);

        target.tv_button_save_add = null;
        target.iv_off = null;
        target.et_address = null;
        target.et_mobile = null;
        target.et_proxy_name = null;
        target.tv_sms_example = null;
    }
}

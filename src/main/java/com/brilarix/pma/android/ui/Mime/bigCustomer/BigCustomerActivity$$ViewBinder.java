/*
 * Binds the four view fields of BigCustomerActivity after the base binder has bound its own
 * fields, and clears them again on unbind. Each field is looked up as a required view and then
 * cast to its declared type.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class BigCustomerActivity$$ViewBinder<T extends BigCustomerActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so inherited fields are bound before this class's fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field in that failure message.
        view = finder.findRequiredView(source, R.id.BigCustomer_radiogroup, "field 'mRadiogroup'");
        target.mRadiogroup = finder.castView(view, R.id.BigCustomer_radiogroup, "field 'mRadiogroup'");
        view = finder.findRequiredView(source, R.id.BigCustomer_tab_one, "field 'radioButtonOne'");
        target.radioButtonOne = finder.castView(view, R.id.BigCustomer_tab_one, "field 'radioButtonOne'");
        view = finder.findRequiredView(source, R.id.BigCustomer_tab_two, "field 'radioButtonTwo'");
        target.radioButtonTwo = finder.castView(view, R.id.BigCustomer_tab_two, "field 'radioButtonTwo'");
        view = finder.findRequiredView(source, R.id.BigCustomer_tab_three, "field 'radioButtonThree'");
        target.radioButtonThree = finder.castView(view, R.id.BigCustomer_tab_three, "field 'radioButtonThree'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields drops the activity's references to the views once they are unbound.
        target.mRadiogroup = null;
        target.radioButtonOne = null;
        target.radioButtonTwo = null;
        target.radioButtonThree = null;
    }
}

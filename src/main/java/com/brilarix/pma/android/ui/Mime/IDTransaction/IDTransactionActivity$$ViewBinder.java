/*
 * Binds the two required row views of IDTransactionActivity to its fields, after the base binder
 * has bound its own fields. On unbind it sets them back to null so the activity no longer holds
 * the views.
 */
package com.brilarix.pma.android.ui.Mime.IDTransaction;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class IDTransactionActivity$$ViewBinder<T extends IDTransactionActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The superclass runs first, so inherited fields are bound before these. If an id is
        // missing from the layout, findRequiredView throws instead of leaving the field null.
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_id_InApplication, "field 'llIdInApplication'");
        target.llIdInApplication = finder.castView(view, R.id.ll_id_InApplication, "field 'llIdInApplication'");
        view = (View) finder.findRequiredView(source, R.id.ll_id_AccountChange, "field 'llIdAccountChange'");
        target.llIdAccountChange = finder.castView(view, R.id.ll_id_AccountChange, "field 'llIdAccountChange'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.llIdInApplication = null;
        target.llIdAccountChange = null;
    }
}

/*
 * Connects a FitInputFragment to its layout: bind finds the submit text view and the search edit
 * text by id, casting each to its field type and failing through ButterKnife's required lookup if
 * one is missing, and unbind clears both fields.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class FitInputFragment$$ViewBinder<T extends FitInputFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mSubmit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_submit, "field 'mSubmit'"), R.id.tv_submit, "field 'mSubmit'");
        target.mET = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.common_et_search_two, "field 'mET'"), R.id.common_et_search_two, "field 'mET'");
    }

    @Override
    public void unbind(T target) {
        target.mSubmit = null;
        target.mET = null;
    }
}

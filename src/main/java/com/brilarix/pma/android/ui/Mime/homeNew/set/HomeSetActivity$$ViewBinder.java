/*
 * Binds HomeSetActivity's two RecyclerView fields on top of the bindings made by
 * WrapperBaseActivity$$ViewBinder. bind runs the parent's binding first and then looks up rv_has
 * and rv_add as required views, each cast to RecyclerView. unbind also calls the parent first and
 * then sets both fields to null.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.set;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class HomeSetActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.homeNew.set.HomeSetActivity>
        extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.rv_has, "field 'rvHas'");
        target.rvHas = (RecyclerView) finder.castView(view, R.id.rv_has, "field 'rvHas'");
        view = finder.findRequiredView(source, R.id.rv_add, "field 'rvAdd'");
        target.rvAdd = (RecyclerView) finder.castView(view, R.id.rv_add, "field 'rvAdd'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.rvHas = null;
        target.rvAdd = null;
    }
}

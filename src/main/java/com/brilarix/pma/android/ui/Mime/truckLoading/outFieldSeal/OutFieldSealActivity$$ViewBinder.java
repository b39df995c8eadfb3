/*
 * Connects the outfield seal screen's widgets to its activity. bind first lets the base binder
 * fill its own fields. It then looks up five views by id in the source and assigns each, cast to
 * its field's type, to the matching field. unbind reverses this by nulling the same five fields
 * after the base clears its own.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.outFieldSeal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity$$ViewBinder;

public class OutFieldSealActivity$$ViewBinder<T extends OutFieldSealActivity> extends WrapperTwoBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the id is absent from the layout, and the quoted field name
        // is what that failure reports; castView then converts the found view to the declared
        // field type.
        view = finder.findRequiredView(source, R.id.tv_plate_number, "field 'mPlateNumber'");
        target.mPlateNumber = finder.castView(view, R.id.tv_plate_number, "field 'mPlateNumber'");
        view = finder.findRequiredView(source, R.id.seal_et_search, "field 'mEtSearch'");
        target.mEtSearch = finder.castView(view, R.id.seal_et_search, "field 'mEtSearch'");
        view = finder.findRequiredView(source, R.id.seal_recycler, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.seal_recycler, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.seal_tv_submit, "field 'mSubmit'");
        target.mSubmit = finder.castView(view, R.id.seal_tv_submit, "field 'mSubmit'");
        view = finder.findRequiredView(source, R.id.tv_seal_add, "field 'mAdd'");
        target.mAdd = finder.castView(view, R.id.tv_seal_add, "field 'mAdd'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mPlateNumber = null;
        target.mEtSearch = null;
        target.mRecyclerView = null;
        target.mSubmit = null;
        target.mAdd = null;
    }
}

/*
 * Copies the four views that TruckLoadManageActivity needs from the inflated layout into its
 * fields, after the base binder has bound its own, and sets those fields back to null on unbind.
 * This means the activity keeps no reference to these views once unbinding has run.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class TruckLoadManageActivity$$ViewBinder<T extends TruckLoadManageActivity>
        extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted field description if the id is missing from the
        // layout, and castView then converts the view to the field's declared type; each of the
        // four fields follows this pattern.
        view = finder.findRequiredView(source, R.id.rv_load, "field 'rvLoad'");
        target.rvLoad = finder.castView(view, R.id.rv_load, "field 'rvLoad'");
        view = finder.findRequiredView(source, R.id.srl_load, "field 'srlLoad'");
        target.srlLoad = finder.castView(view, R.id.srl_load, "field 'srlLoad'");
        view = finder.findRequiredView(source, R.id.truckloadingN_warn, "field 'llWarn'");
        target.llWarn = finder.castView(view, R.id.truckloadingN_warn, "field 'llWarn'");
        view = finder.findRequiredView(source, R.id.flb_add, "field 'flbAdd'");
        target.flbAdd = finder.castView(view, R.id.flb_add, "field 'flbAdd'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.rvLoad = null;
        target.srlLoad = null;
        target.llWarn = null;
        target.flbAdd = null;
    }
}

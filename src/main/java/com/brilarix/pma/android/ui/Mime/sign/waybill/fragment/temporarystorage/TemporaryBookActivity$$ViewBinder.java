/*
 * Generated ButterKnife binder for TemporaryBookActivity. After the base activity's bindings, it
 * looks up the proxy-point list and two text views by resource id and assigns them to the
 * activity's package-private fields. unbind runs the base unbind first and then sets the same
 * three fields back to null.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class TemporaryBookActivity$$ViewBinder<T extends TemporaryBookActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView fails with the given field description if the id is missing from the
        // current layout, so binding must happen after the content view is set.
        target.mRecyclerView = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.recycler_addressBook, "field 'mRecyclerView'"), R.id.recycler_addressBook, "field 'mRecyclerView'");
        target.common_tv_button_add = finder.castView(finder.<TextView>findRequiredView(source, R.id.common_tv_button_add, "field 'common_tv_button_add'"), R.id.common_tv_button_add, "field 'common_tv_button_add'");
        target.tv_proxy_point_not = finder.castView(finder.<TextView>findRequiredView(source, R.id.tv_proxy_point_not, "field 'tv_proxy_point_not'"), R.id.tv_proxy_point_not, "field 'tv_proxy_point_not'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mRecyclerView = null;
        target.common_tv_button_add = null;
        target.tv_proxy_point_not = null;
    }
}

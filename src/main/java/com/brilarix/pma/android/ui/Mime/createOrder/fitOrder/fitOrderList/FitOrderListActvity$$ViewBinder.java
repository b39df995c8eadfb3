/*
 * Binds the five views of the order-list screen into the activity's fields after the base binder
 * has bound its own. bind looks each view up by resource id and casts it to the field's type.
 * unbind calls the base unbind and then nulls the same five fields, so the activity no longer
 * holds those views.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FitOrderListActvity$$ViewBinder<T extends FitOrderListActvity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView throws when the id is not in the layout, and puts the field description
        // in the message, so a layout missing any of these ids fails at bind time rather than
        // later.
        view = finder.findRequiredView(source, R.id.frame_fitorder, "field 'mFrameLayout'");
        target.mFrameLayout = (FrameLayout) finder.castView(view, R.id.frame_fitorder, "field 'mFrameLayout'");
        view = finder.findRequiredView(source, R.id.llt_fit_order_none, "field 'pageNull'");
        target.pageNull = (LinearLayout) finder.castView(view, R.id.llt_fit_order_none, "field 'pageNull'");
        view = finder.findRequiredView(source, R.id.recycle_fit_order_list, "field 'mRecycler'");
        target.mRecycler = (SwipeMenuRecyclerView) finder.castView(view, R.id.recycle_fit_order_list, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_fit_order, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_fit_order, "field 'mSwipeRefresh'");
        view = finder.findRequiredView(source, R.id.et_order_search, "field 'order_search'");
        target.order_search = (EditText) finder.castView(view, R.id.et_order_search, "field 'order_search'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mFrameLayout = null;
        target.pageNull = null;
        target.mRecycler = null;
        target.mSwipeRefresh = null;
        target.order_search = null;
    }
}

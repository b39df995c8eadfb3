/*
 * Binds the delivery fragment's eight views by id and sets them back to null on unbind. Each field
 * is looked up with findRequiredView, which fails with the quoted field name if the layout lacks
 * the id, and is then cast to the field's type. Unlike the activity binder, it implements
 * ButterKnife.ViewBinder directly and has no parent binder to call.
 */
package com.brilarix.pma.android.ui.Mime.sign.fragment.ltlDelivery;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class LtlDeliveryFragment$$ViewBinder<T extends LtlDeliveryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;

        // The lookup and the cast share one id and one description string, so a failure names the
        // exact field that could not be bound.
        view = (View) finder.findRequiredView(source, R.id.recycler_de_ltl, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_de_ltl, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.swipe_refresh_de_ltl, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_de_ltl, "field 'mSwipeRefresh'");
        view = (View) finder.findRequiredView(source, R.id.ll_de_ltl_warn, "field 'llWarn'");
        target.llWarn = (LinearLayout) finder.castView(view, R.id.ll_de_ltl_warn, "field 'llWarn'");
        view = (View) finder.findRequiredView(source, R.id.ll_de_ltl_key, "field 'mLLkey'");
        target.mLLkey = (LinearLayout) finder.castView(view, R.id.ll_de_ltl_key, "field 'mLLkey'");
        view = (View) finder.findRequiredView(source, R.id.ll_de_ltl_key_hide, "field 'mLLkeyHide'");
        target.mLLkeyHide = (LinearLayout) finder.castView(view, R.id.ll_de_ltl_key_hide, "field 'mLLkeyHide'");
        view = (View) finder.findRequiredView(source, R.id.et_de_ltl_search, "field 'mSearch'");
        target.mSearch = (EditText) finder.castView(view, R.id.et_de_ltl_search, "field 'mSearch'");
        view = (View) finder.findRequiredView(source, R.id.tv_de_ltl_search, "field 'tvSearch'");
        target.tvSearch = (TextView) finder.castView(view, R.id.tv_de_ltl_search, "field 'tvSearch'");
        // The plate history row is bound like the main list; both RecyclerViews must exist in
        // fragment_ltl_delivery.
        view = (View) finder.findRequiredView(source, R.id.recycler_de_ltl_plate, "field 'recyclerViewPlate'");
        target.recyclerViewPlate = (RecyclerView) finder.castView(view, R.id.recycler_de_ltl_plate, "field 'recyclerViewPlate'");
    }

    /**
     * Every field bound above is set to null here, so a new binding needs a matching line or the
     * fragment keeps holding that view after unbind.
     */
    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.mSwipeRefresh = null;
        target.llWarn = null;
        target.mLLkey = null;
        target.mLLkeyHide = null;
        target.mSearch = null;
        target.tvSearch = null;
        target.recyclerViewPlate = null;
    }
}

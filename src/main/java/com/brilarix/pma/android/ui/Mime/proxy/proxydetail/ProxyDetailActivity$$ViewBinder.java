/*
 * Binds the activity's views and click handling after the base binder has run, and clears the same
 * fields on unbind. bind looks up each required view in source and casts it into the matching
 * field on the target. Clicks on the secondary-delivery view and the deliver-list view go to
 * target.OnClick through debouncing listeners.
 */
package com.brilarix.pma.android.ui.Mime.proxy.proxydetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class ProxyDetailActivity$$ViewBinder<T extends ProxyDetailActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView reports the given description if the id is missing, and castView
        // reports the same text if the view's type does not match the field.
        target.rvDetailList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_detaillist, "field 'rvDetailList'"), R.id.rv_detaillist, "field 'rvDetailList'");
        target.tvProxyDetailTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_proxydetail_tips, "field 'tvProxyDetailTips'"), R.id.tv_proxydetail_tips, "field 'tvProxyDetailTips'");
        View view;
        // One lookup serves both the field assignment and the click listener.
        view = (View) finder.findRequiredView(source, R.id.tv_secondary_delivery, "field 'tvSecondaryDelivery' and method 'OnClick'");
        target.tvSecondaryDelivery = (TextView) finder.castView(view, R.id.tv_secondary_delivery, "field 'tvSecondaryDelivery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Only a listener is attached to this view; no field keeps it.
        view = (View) finder.findRequiredView(source, R.id.tv_deliver_list, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the three bound fields are set to null; unbind leaves the click listeners in place.
        super.unbind(target);
        target.rvDetailList = null;
        target.tvProxyDetailTips = null;
        target.tvSecondaryDelivery = null;
    }
}

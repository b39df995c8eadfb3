/*
 * Connects ProxyManagerActivity to its layout. bind looks up each required view by id, casts it
 * into the activity's field, and hooks three clickable views to the activity's single OnClick
 * handler. unbind clears those fields again. The base binder runs first in both directions, so the
 * parent's views are handled before this screen's own.
 */
package com.brilarix.pma.android.ui.Mime.proxy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;
import com.brilarix.pma.android.widget.view.ClearEditText;

public class ProxyManagerActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.proxy.ProxyManagerActivity>  extends  WrapperBaseActivity$$ViewBinder<T>{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView throws when the id is missing from the layout, and the quoted
        // description names the field in that error. castView reports a view of the wrong type the
        // same way.
        target.rvDetail=(RecyclerView)finder.castView((View)finder.findRequiredView(source,R.id.rv_detail,"field 'rvDetail'"),R.id.rv_detail,"field 'rvDetail'");
        target.editProxySearch=(ClearEditText)finder.castView((View)finder.findRequiredView(source,R.id.edit_proxy_search,"field 'editProxySearch'"),R.id.edit_proxy_search,"field 'editProxySearch'");
        target.tvSiteCount=(TextView)finder.castView((View)finder.findRequiredView(source,R.id.tv_site_count,"field 'tvSiteCount'"),R.id.tv_site_count,"field 'tvSiteCount'");
        target.tvChangeCount=(TextView)finder.castView((View)finder.findRequiredView(source,R.id.tv_change_count,"field 'tvChangeCount'"),R.id.tv_change_count,"field 'tvChangeCount'");
        target.tvProxyTips=(TextView)finder.castView((View)finder.findRequiredView(source,R.id.tv_proxy_tips,"field 'tvProxyTips'"),R.id.tv_proxy_tips,"field 'tvProxyTips'");
        target.ivAllSelect=(ImageView)finder.castView((View)finder.findRequiredView(source,R.id.iv_all_select,"field 'ivAllSelect'"),R.id.iv_all_select,"field 'ivAllSelect'");
        View view;
        // The all-select row is both a field and a click target, so one lookup serves both, and
        // its description mentions both uses.
        view=(View)finder.findRequiredView(source,R.id.ll_all_select,"field 'llAllSelect' and method 'OnClick'");
        target.llAllSelect=(LinearLayout)finder.castView(view,R.id.ll_all_select,"field 'llAllSelect'");
        // The debouncing listener drops clicks that arrive in quick succession and forwards the
        // rest to OnClick, which tells the three targets apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        // The refresh text and the export icon are click targets only and have no field on the
        // activity.
        view=(View) finder.findRequiredView(source,R.id.title_single_right_text,"method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        view=(View) finder.findRequiredView(source,R.id.iv_export,"method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Each field set in bind is nulled here, so the activity no longer holds views after
        // unbinding.
        target.rvDetail=null;
        target.editProxySearch=null;
        target.tvSiteCount=null;
        target.tvChangeCount=null;
        target.tvProxyTips=null;
        target.ivAllSelect=null;
        target.llAllSelect=null;
    }
}

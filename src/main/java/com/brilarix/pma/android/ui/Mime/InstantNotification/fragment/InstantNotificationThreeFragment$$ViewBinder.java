/*
 * Binds three required views of InstantNotificationThreeFragment's layout by id into its fields
 * and nulls them on unbind. Binding must come before any use of mRecyclerView, llWarn or llDay. A
 * missing or wrongly typed view fails inside the finder with the given field description.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class InstantNotificationThreeFragment$$ViewBinder<T extends InstantNotificationThreeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_in, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_in, "field 'mRecyclerView'");

        view = finder.findRequiredView(source, R.id.ll_in_warn, "field 'llWarn'");
        target.llWarn = (LinearLayout) finder.castView(view, R.id.ll_in_warn, "field 'llWarn'");

        view = finder.findRequiredView(source, R.id.ll_in_day_sel, "field 'llDay'");
        target.llDay = (LinearLayout) finder.castView(view, R.id.ll_in_day_sel, "field 'llDay'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, the llWarn null check in updateWarnVisibility is what keeps setData from
        // crashing.
        target.mRecyclerView = null;
        target.llWarn = null;
        target.llDay = null;
    }
}

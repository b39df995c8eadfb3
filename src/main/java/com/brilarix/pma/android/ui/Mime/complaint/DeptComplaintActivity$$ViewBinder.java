/*
 * Generated ButterKnife binder that looks up each view id in the inflated layout, casts it and
 * stores it in the matching field of DeptComplaintActivity. It then attaches the same OnClick
 * handler to three filter rows. bind must run after the layout is set, because every lookup is
 * required and fails if its id is absent. unbind clears the same fields after the parent binder
 * has cleared its own. Both methods hand off to the WrapperBaseActivity binder first, which
 * handles the base activity's views.
 */
package com.brilarix.pma.android.ui.Mime.complaint;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class DeptComplaintActivity$$ViewBinder<T extends DeptComplaintActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so the base activity's views are in place before this
        // subclass's fields are filled.
        super.bind(finder, target, source);
        //noinspection ConstantConditions
        target.srlComplaintRefresh = finder.castView((View) finder.findRequiredView(source, R.id.srl_complaint_refresh, "field 'srlComplaintRefresh'"), R.id.srl_complaint_refresh, "field 'srlComplaintRefresh'");
        target.rvComplaint = finder.castView((View) finder.findRequiredView(source, R.id.rv_complaint, "field 'rvComplaint'"), R.id.rv_complaint, "field 'rvComplaint'");
        target.tvComplaintTips = finder.castView((View) finder.findRequiredView(source, R.id.tv_complaint_tips, "field 'tvComplaintTips'"), R.id.tv_complaint_tips, "field 'tvComplaintTips'");
        target.tvDeptComplaintUnprocessed = finder.castView((View) finder.findRequiredView(source, R.id.tv_deptcomplaint_unprocessed, "field 'tvDeptComplaintUnprocessed'"), R.id.tv_deptcomplaint_unprocessed, "field 'tvDeptComplaintUnprocessed'");
        target.tvDeptComplaintComplaint = finder.castView((View) finder.findRequiredView(source, R.id.tv_deptcomplaint_complaint, "field 'tvDeptComplaintComplaint'"), R.id.tv_deptcomplaint_complaint, "field 'tvDeptComplaintComplaint'");
        target.tvDeptComplaintUnUsual = finder.castView((View) finder.findRequiredView(source, R.id.tv_deptcomplaint_unusual, "field 'tvDeptComplaintUnUsual'"), R.id.tv_deptcomplaint_unusual, "field 'tvDeptComplaintUnUsual'");
        //noinspection ConstantConditions
        ((View) finder.findRequiredView(source, R.id.ll_deptcomplaint_unprocessed, "method 'OnClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.OnClick(view);
                    }
                });
        //noinspection ConstantConditions
        ((View) finder.findRequiredView(source, R.id.ll_deptcomplaint_complaint, "method 'OnClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.OnClick(view);
                    }
                });
        //noinspection ConstantConditions
        ((View) finder.findRequiredView(source, R.id.ll_deptcomplaint_unusual, "method 'OnClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.OnClick(view);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Only the fields set in bind are nulled here; the click listeners stay attached to the
        // views themselves.
        target.srlComplaintRefresh = null;
        target.rvComplaint = null;
        target.tvComplaintTips = null;
        target.tvDeptComplaintUnprocessed = null;
        target.tvDeptComplaintComplaint = null;
        target.tvDeptComplaintUnUsual = null;
    }
}

/*
 * Binds the department complaint detail layout to the activity's TextView fields and sends taps on
 * three views to the activity's single OnClick handler. bind lets the parent binder run first,
 * then looks up each view by id in source, casts it to TextView and stores it straight into the
 * activity's package-private field. unbind clears the same thirteen fields after the parent's
 * unbind. The layout must already be in place when bind runs, because findRequiredView fails,
 * using the description string in its error, when an id is absent.
 */
package com.brilarix.pma.android.ui.Mime.complaint.complaintdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

/**
 * The bound type parameter lets this binder write the activity's fields directly while the parent
 * binder handles the base-class part of the same object.
 */
public class DeptComplaintDetailActivity$$ViewBinder<T extends DeptComplaintDetailActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    public DeptComplaintDetailActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent bindings go first so base-class views exist before this screen's views are
        // attached.
        super.bind(finder, target, source);
        // One lookup serves both the field and the click listener, which is why the description
        // names both the field and the method.
        View view = (View)finder.findRequiredView(source, R.id.tv_vouchernumber, "field 'tvVoucherNumber' and method 'OnClick'");
        target.tvVoucherNumber = (TextView)finder.castView(view, R.id.tv_vouchernumber, "field 'tvVoucherNumber'");
        // The debouncing listener ignores rapid repeat taps, so one quick double tap opens the
        // track screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvCompLevel = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_complevel, "field 'tvCompLevel'"), R.id.tv_complevel, "field 'tvCompLevel'");
        target.tvCallMan = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_callman, "field 'tvCallMan'"), R.id.tv_callman, "field 'tvCallMan'");
        target.tvCallManTel = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_callmantel, "field 'tvCallManTel'"), R.id.tv_callmantel, "field 'tvCallManTel'");
        target.tvTypeReport = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_typereport, "field 'tvTypeReport'"), R.id.tv_typereport, "field 'tvTypeReport'");
        target.tvSource = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'"), R.id.tv_source, "field 'tvSource'");
        target.tvManReport = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_manReport, "field 'tvManReport'"), R.id.tv_manReport, "field 'tvManReport'");
        target.tvTimeReport = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_timereport, "field 'tvTimeReport'"), R.id.tv_timereport, "field 'tvTimeReport'");
        target.tvTimeFeedback = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_timefeedback, "field 'tvTimeFeedback'"), R.id.tv_timefeedback, "field 'tvTimeFeedback'");
        target.tvReportContent = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_reportcontent, "field 'tvReportContent'"), R.id.tv_reportcontent, "field 'tvReportContent'");
        target.tvCustDemand = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_custdemand, "field 'tvCustDemand'"), R.id.tv_custdemand, "field 'tvCustDemand'");
        target.tvDeptcomplaintOperator = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_deptcomplaint_operator, "field 'tvDeptcomplaintOperator'"), R.id.tv_deptcomplaint_operator, "field 'tvDeptcomplaintOperator'");
        target.tvTaskDept = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_taskdept, "field 'tvTaskDept'"), R.id.tv_taskdept, "field 'tvTaskDept'");
        // The phone icon and the feedback view only get click listeners and have no fields, so the
        // local view variable is reused and nothing is cleared for them in unbind.
        view = (View)finder.findRequiredView(source, R.id.iv_tel_callman, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_feedback, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the activity's references to the views; after this, any code
        // that touches them gets a NullPointerException.
        super.unbind(target);
        target.tvVoucherNumber = null;
        target.tvCompLevel = null;
        target.tvCallMan = null;
        target.tvCallManTel = null;
        target.tvTypeReport = null;
        target.tvSource = null;
        target.tvManReport = null;
        target.tvTimeReport = null;
        target.tvTimeFeedback = null;
        target.tvReportContent = null;
        target.tvCustDemand = null;
        target.tvDeptcomplaintOperator = null;
        target.tvTaskDept = null;
    }
}

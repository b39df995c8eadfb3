/*
 * Binds the complaint-record activity's views by resource id and forwards their clicks to the
 * activity. Each required view is looked up in the source, cast to the widget type of its field,
 * and stored straight into the target's fields. Every clickable id gets a debounced listener that
 * calls target.OnClick, so a single switch on the view id in the activity decides what each tap
 * does. unbind clears the same fields after the base binder has cleared its own.
 */
package com.brilarix.pma.android.ui.Mime.complaint.record;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

/**
 * The type bound on T lets the binder write the activity's package-private fields directly and
 * call its OnClick method.
 */
public class DeptComplaintRecordActivity$$ViewBinder<T extends DeptComplaintRecordActivity>
    extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so views declared in the base activity are bound from the same
    // source before this subclass's fields.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails when the id is not in the inflated layout; the quoted description
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_vouchernumber, "field 'tvVoucherNumber'");
    target.tvVoucherNumber = (TextView) finder.castView(view, R.id.tv_vouchernumber, "field 'tvVoucherNumber'");
    view = finder.findRequiredView(source, R.id.et_record, "field 'etRecord'");
    target.etRecord = (EditText) finder.castView(view, R.id.et_record, "field 'etRecord'");
    view = finder.findRequiredView(source, R.id.fl_pic1, "field 'flPic1'");
    target.flPic1 = (FrameLayout) finder.castView(view, R.id.fl_pic1, "field 'flPic1'");
    view = finder.findRequiredView(source, R.id.fl_pic2, "field 'flPic2'");
    target.flPic2 = (FrameLayout) finder.castView(view, R.id.fl_pic2, "field 'flPic2'");
    view = finder.findRequiredView(source, R.id.fl_pic3, "field 'flPic3'");
    target.flPic3 = (FrameLayout) finder.castView(view, R.id.fl_pic3, "field 'flPic3'");
    // For ids that are both a field and a click target, the looked-up View is stored in the field
    // and the same instance also gets the listener.
    view = finder.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'OnClick'");
    target.ivPic1 = (ImageView) finder.castView(view, R.id.iv_pic1, "field 'ivPic1'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a double tap reaches OnClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_dele_pic1, "field 'ivDelePic1' and method 'OnClick'");
    target.ivDelePic1 = (ImageView) finder.castView(view, R.id.iv_dele_pic1, "field 'ivDelePic1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'OnClick'");
    target.ivPic2 = (ImageView) finder.castView(view, R.id.iv_pic2, "field 'ivPic2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_dele_pic2, "field 'ivDelePic2' and method 'OnClick'");
    target.ivDelePic2 = (ImageView) finder.castView(view, R.id.iv_dele_pic2, "field 'ivDelePic2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_pic3, "field 'ivPic3' and method 'OnClick'");
    target.ivPic3 = (ImageView) finder.castView(view, R.id.iv_pic3, "field 'ivPic3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_dele_pic3, "field 'ivDelePic3' and method 'OnClick'");
    target.ivDelePic3 = (ImageView) finder.castView(view, R.id.iv_dele_pic3, "field 'ivDelePic3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_deptcomplaint_solution, "field 'tvDeptComplaintSolution'");
    target.tvDeptComplaintSolution = (TextView) finder.castView(view, R.id.tv_deptcomplaint_solution, "field 'tvDeptComplaintSolution'");
    view = finder.findRequiredView(source, R.id.tv_deptcomplaint_satisfaction, "field 'tvDeptComplaintSatisfaction'");
    target.tvDeptComplaintSatisfaction = (TextView) finder.castView(view, R.id.tv_deptcomplaint_satisfaction, "field 'tvDeptComplaintSatisfaction'");
    view = finder.findRequiredView(source, R.id.iv_deptcomplaint_solution, "field 'ivDeptComplaintSolution'");
    target.ivDeptComplaintSolution = (ImageView) finder.castView(view, R.id.iv_deptcomplaint_solution, "field 'ivDeptComplaintSolution'");
    view = finder.findRequiredView(source, R.id.iv_deptcomplaint_satisfaction, "field 'ivDeptComplaintSatisfaction'");
    target.ivDeptComplaintSatisfaction = (ImageView) finder.castView(view, R.id.iv_deptcomplaint_satisfaction, "field 'ivDeptComplaintSatisfaction'");
    // These three ids have no field in the activity; only a click listener is attached, which is
    // why the description mentions just the method.
    view = finder.findRequiredView(source, R.id.ll_solution_select, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_satisfaction_select, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_feedback, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.tvVoucherNumber = null;
    target.etRecord = null;
    target.flPic1 = null;
    target.flPic2 = null;
    target.flPic3 = null;
    target.ivPic1 = null;
    target.ivDelePic1 = null;
    target.ivPic2 = null;
    target.ivDelePic2 = null;
    target.ivPic3 = null;
    target.ivDelePic3 = null;
    target.tvDeptComplaintSolution = null;
    target.tvDeptComplaintSatisfaction = null;
    target.ivDeptComplaintSolution = null;
    target.ivDeptComplaintSatisfaction = null;
  }
}

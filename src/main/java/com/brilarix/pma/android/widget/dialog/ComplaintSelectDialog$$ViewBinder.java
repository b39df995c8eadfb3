/*
 * Wires ComplaintSelectDialog to its layout. bind looks up four required TextViews and stores them
 * in the dialog's package-private fields. It then attaches click listeners to three option
 * containers and to the cancel and confirm views, and each of these forwards to the dialog's
 * single OnClick method, which branches on the view id. unbind clears only the four field
 * references, so the click listeners stay attached to their views.
 */
package com.brilarix.pma.android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brilarix.pma.android.R;

public class ComplaintSelectDialog$$ViewBinder<T extends ComplaintSelectDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // content view, so a layout missing any of these ids breaks binding instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_select_title, "field 'tv_select_title'");
    target.tv_select_title = finder.castView(view, R.id.tv_select_title, "field 'tv_select_title'");
    view = finder.findRequiredView(source, R.id.tv_select1, "field 'tvSelect1'");
    target.tvSelect1 = finder.castView(view, R.id.tv_select1, "field 'tvSelect1'");
    view = finder.findRequiredView(source, R.id.tv_select2, "field 'tvSelect2'");
    target.tvSelect2 = finder.castView(view, R.id.tv_select2, "field 'tvSelect2'");
    view = finder.findRequiredView(source, R.id.tv_select3, "field 'tvSelect3'");
    target.tvSelect3 = finder.castView(view, R.id.tv_select3, "field 'tvSelect3'");
    view = finder.findRequiredView(source, R.id.fl_select1, "method 'OnClick'");
    // DebouncingOnClickListener drops further clicks until a posted task re-enables it, so a quick
    // double tap on confirm yields one OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_select2, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_select3, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_select_title = null;
    target.tvSelect1 = null;
    target.tvSelect2 = null;
    target.tvSelect3 = null;
  }
}

/*
 * Binds the fragment's views after inflation: it looks up four required views by id, casts each
 * into the target's field, and sends clicks on the two tab labels through debouncing listeners to
 * target.OnClick.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.pernew;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brilarix.pma.android.R;

public class MainPerNewFra$$ViewBinder<T extends MainPerNewFra> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the click method, so a missing view produces
    // one error message that covers both bindings.
    view = finder.findRequiredView(source, R.id.tv_expressage, "field 'tvExpressage' and method 'OnClick'");
    target.tvExpressage = finder.castView(view, R.id.tv_expressage, "field 'tvExpressage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'OnClick'");
    target.tvLogistics = finder.castView(view, R.id.tv_logistics, "field 'tvLogistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.flContent = finder.castView(finder.findRequiredView(source, R.id.fl_content, "field 'flContent'"), R.id.fl_content, "field 'flContent'");
    target.ivExport = finder.castView(finder.findRequiredView(source, R.id.iv_export, "field 'ivExport'"), R.id.iv_export, "field 'ivExport'");
  }

  /**
   * Clears the same four fields that bind set, so the target keeps no references to them after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvExpressage = null;
    target.tvLogistics = null;
    target.flContent = null;
    target.ivExport = null;
  }
}

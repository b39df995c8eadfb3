/*
 * Binds the two views of OneInTwoNewFragment from its layout and sends clicks on the main-good
 * text view to the fragment's OnClick handler; unbind clears both references.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brilarix.pma.android.R;

public class OneInTwoNewFragment$$ViewBinder<T extends OneInTwoNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field assignment and the click listener, so a layout without
    // tv_main_good fails here.
    view = finder.findRequiredView(source, R.id.tv_main_good, "field 'tvMainGood' and method 'OnClick'");
    target.tvMainGood = finder.castView(view, R.id.tv_main_good, "field 'tvMainGood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_other_goods, "field 'rvOtherGoods'");
    target.rvOtherGoods = finder.castView(view, R.id.rv_other_goods, "field 'rvOtherGoods'");
  }

  @Override 
  public void unbind(T target) {
    target.tvMainGood = null;
    target.rvOtherGoods = null;
  }
}

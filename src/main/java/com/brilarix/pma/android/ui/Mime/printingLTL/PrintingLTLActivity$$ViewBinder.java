/*
 * Connects the views of the PrintingLTLActivity layout to its @Bind fields and detaches them
 * again. bind first lets the base binder fill the inherited fields, then looks up each id in
 * source and casts the view to its field's type. unbind clears the same nine fields after the base
 * unbind has run.
 */
package com.brilarix.pma.android.ui.Mime.printingLTL;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;
import com.lantavel.pmakeyboard.KeyboardEditText;

public class PrintingLTLActivity$$ViewBinder<T extends PrintingLTLActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source, so
   * binding stops at that field instead of leaving a null. castView fails the same way on a type
   * mismatch, for example if print_checked_all_ltl were not a CheckBox.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.common_et_search, "field 'mEtSearch'");
    target.mEtSearch = (KeyboardEditText) finder.castView(view, R.id.common_et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.common_iv_scan, "field 'ivScan'");
    target.ivScan = (ImageView) finder.castView(view, R.id.common_iv_scan, "field 'ivScan'");
    view = finder.findRequiredView(source, R.id.print_checked_all_ltl, "field 'ckAll'");
    target.ckAll = (CheckBox) finder.castView(view, R.id.print_checked_all_ltl, "field 'ckAll'");
    view = finder.findRequiredView(source, R.id.recyc_print_ltl, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyc_print_ltl, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_print_title_ltl, "field 'tvCount'");
    target.tvCount = (TextView) finder.castView(view, R.id.tv_print_title_ltl, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_print_ltl_one, "field 'tvPrintOne'");
    target.tvPrintOne = (TextView) finder.castView(view, R.id.tv_print_ltl_one, "field 'tvPrintOne'");
    view = finder.findRequiredView(source, R.id.tv_print_ltl_two, "field 'tvPrintTwo'");
    target.tvPrintTwo = (TextView) finder.castView(view, R.id.tv_print_ltl_two, "field 'tvPrintTwo'");
    view = finder.findRequiredView(source, R.id.tv_print_ltl_three, "field 'tvPrintThree'");
    target.tvPrintThree = (TextView) finder.castView(view, R.id.tv_print_ltl_three, "field 'tvPrintThree'");
    view = finder.findRequiredView(source, R.id.tv_print_ltl_four, "field 'tvPrintFour'");
    target.tvPrintFour = (TextView) finder.castView(view, R.id.tv_print_ltl_four, "field 'tvPrintFour'");
  }

  /**
   * Nulling each field after the base unbind leaves the activity holding no view references once
   * it is unbound. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mEtSearch = null;
    target.ivScan = null;
    target.ckAll = null;
    target.recyclerView = null;
    target.tvCount = null;
    target.tvPrintOne = null;
    target.tvPrintTwo = null;
    target.tvPrintThree = null;
    target.tvPrintFour = null;
  }
}

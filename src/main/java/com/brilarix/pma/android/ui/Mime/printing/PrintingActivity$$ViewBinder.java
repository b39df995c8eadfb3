/*
 * Attaches the activity's layout views to its fields and later detaches them. bind first lets the
 * parent binder attach the shared base-activity views, then looks up each id in source and casts
 * the view to its field's type. unbind reverses this by clearing the same fields. bind must run
 * before the activity touches any of these fields, and unbind must run only after the views are no
 * longer needed.
 */
package com.brilarix.pma.android.ui.Mime.printing;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class PrintingActivity$$ViewBinder<T extends PrintingActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.common_et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.common_et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.radio_print_one, "field 'mRbOne'");
    target.mRbOne = finder.castView(view, R.id.radio_print_one, "field 'mRbOne'");
    view = finder.findRequiredView(source, R.id.radio_print_three, "field 'mRbThree'");
    target.mRbThree = finder.castView(view, R.id.radio_print_three, "field 'mRbThree'");
    // The field named mLlPrint receives the tv_print_exp_one view, which the activity casts to
    // TextView.
    view = finder.findRequiredView(source, R.id.tv_print_exp_one, "field 'mLlPrint'");
    target.mLlPrint = finder.castView(view, R.id.tv_print_exp_one, "field 'mLlPrint'");
    view = finder.findRequiredView(source, R.id.common_iv_scan, "field 'ivScan'");
    target.ivScan = finder.castView(view, R.id.common_iv_scan, "field 'ivScan'");
    view = finder.findRequiredView(source, R.id.tv_print_exp_two, "field 'tvPrintTwo'");
    target.tvPrintTwo = finder.castView(view, R.id.tv_print_exp_two, "field 'tvPrintTwo'");
    view = finder.findRequiredView(source, R.id.tv_print_exp_three, "field 'tvPrintThree'");
    target.tvPrintThree = finder.castView(view, R.id.tv_print_exp_three, "field 'tvPrintThree'");
    view = finder.findRequiredView(source, R.id.print_checked_all_exp, "field 'ckAll'");
    target.ckAll = finder.castView(view, R.id.print_checked_all_exp, "field 'ckAll'");
    view = finder.findRequiredView(source, R.id.recyc_print_exp, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyc_print_exp, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_print_title_exp, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_print_title_exp, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.rb_one_duplicate, "field 'rb_one_duplicate'");
    target.rb_one_duplicate = finder.castView(view, R.id.rb_one_duplicate, "field 'rb_one_duplicate'");
    view = finder.findRequiredView(source, R.id.rb_qr_template, "field 'rb_qr_template'");
    target.rb_qr_template = finder.castView(view, R.id.rb_qr_template, "field 'rb_qr_template'");
    view = finder.findRequiredView(source, R.id.ll_template, "field 'll_template'");
    target.ll_template = finder.castView(view, R.id.ll_template, "field 'll_template'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mEtSearch = null;
    target.mRbOne = null;
    target.mRbThree = null;
    target.mLlPrint = null;
    target.ivScan = null;
    target.tvPrintTwo = null;
    target.tvPrintThree = null;
    target.ckAll = null;
    target.recyclerView = null;
    target.tvCount = null;
    target.rb_one_duplicate = null;
    target.rb_qr_template = null;
    target.ll_template = null;
  }
}

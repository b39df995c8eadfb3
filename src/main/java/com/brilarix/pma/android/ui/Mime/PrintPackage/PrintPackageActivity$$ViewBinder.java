/*
 * ButterKnife binder that fills the print-package activity's view fields after the parent binder
 * has bound the base activity's views. It clears those fields again on unbind.
 */
package com.brilarix.pma.android.ui.Mime.PrintPackage;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class PrintPackageActivity$$ViewBinder<T extends PrintPackageActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds the inherited fields first, so all of the activity's views are available
    // once bind returns.
    super.bind(finder, target, source);

    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout, and castView converts the view to the field's declared type.
    target.ivAdd = finder.castView(finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'"), R.id.iv_add, "field 'ivAdd'");
    target.ivSub = finder.castView(finder.findRequiredView(source, R.id.iv_subtraction, "field 'ivSub'"), R.id.iv_subtraction, "field 'ivSub'");
    target.etNumber = finder.castView(finder.findRequiredView(source, R.id.et_number_input, "field 'etNumber'"), R.id.et_number_input, "field 'etNumber'");
    target.bt_print = finder.castView(finder.findRequiredView(source, R.id.common_tv_button_one, "field 'bt_print'"), R.id.common_tv_button_one, "field 'bt_print'");
    target.ll_number_sel = finder.castView(finder.findRequiredView(source, R.id.ll_number_sel, "field 'll_number_sel'"), R.id.ll_number_sel, "field 'll_number_sel'");
  }

  @Override
  public void unbind(T target) {
    // The parent clears its own fields first, and then these five view references are released.
    super.unbind(target);

    target.ivAdd = null;
    target.ivSub = null;
    target.etNumber = null;
    target.bt_print = null;
    target.ll_number_sel = null;
  }
}

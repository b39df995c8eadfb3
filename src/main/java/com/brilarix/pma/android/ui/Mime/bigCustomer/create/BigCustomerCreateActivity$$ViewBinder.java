/*
 * Wires the activity's five widget fields to views looked up by id, on top of the parent binder's
 * fields, and clears them again on unbind. bind must run before the activity touches these fields.
 * Both methods call super first, so the base activity's views are bound and cleared together with
 * these.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer.create;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class BigCustomerCreateActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.bigCustomer.create.BigCustomerCreateActivity> extends com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Each findRequiredView fails with the quoted field description if the layout lacks the id, so
    // a renamed id shows up at bind time instead of as a null field later.
    view = finder.findRequiredView(source, R.id.et_BigCustomerCreate_customerCode, "field 'etCustomerCode'");
    target.etCustomerCode = finder.castView(view, R.id.et_BigCustomerCreate_customerCode, "field 'etCustomerCode'");
    view = finder.findRequiredView(source, R.id.tv_BigCustomerCreate_deptname, "field 'tvDeptName'");
    target.tvDeptName = finder.castView(view, R.id.tv_BigCustomerCreate_deptname, "field 'tvDeptName'");
    view = finder.findRequiredView(source, R.id.tv_BigCustomerCreate_username, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_BigCustomerCreate_username, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.common_tv_button_one, "field 'tvCancle'");
    target.tvCancle = finder.castView(view, R.id.common_tv_button_one, "field 'tvCancle'");
    view = finder.findRequiredView(source, R.id.common_tv_button_two, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.common_tv_button_two, "field 'tvSubmit'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // Nulling the fields drops the references to the views, so an unbound activity no longer holds
    // its view tree through them.
    target.etCustomerCode = null;
    target.tvDeptName = null;
    target.tvUserName = null;
    target.tvCancle = null;
    target.tvSubmit = null;
  }
}

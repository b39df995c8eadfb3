/*
 * Binds each view field of the notification details screen to its widget in the inflated layout,
 * and clears the fields again on unbind. bind lets the parent binder fill the inherited fields
 * first. It then looks up every id through the finder, casts the widget to the field's declared
 * type and stores it on the target activity. unbind clears the same seventeen fields after the
 * parent has cleared its own.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity$$ViewBinder;

/**
 * The generic bound lets this binder serve the activity or a subclass of it. Being in the same
 * package lets it write the activity's package-private fields directly.
 */
public class InstantNotificationDetailsActivity$$ViewBinder<T extends InstantNotificationDetailsActivity>  extends WrapperTwoBaseActivity$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first, so the inherited fields are set before any of this screen's own
    // fields.
    super.bind(finder, target, source);
    // One scratch reference is reused for every lookup. Each value is consumed by the cast on the
    // following line before it is overwritten.
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted description
    // names the field in that error. Every id below must therefore exist in the details layout, or
    // binding stops at the first one missing.
    view = finder.findRequiredView(source, R.id.tv_send_customer_name, "field 'tvSendCustomerName'");
    // castView converts the found widget to the field's type, here a TextView. A widget of another
    // class in the layout fails at this point, with the same field description.
    target.tvSendCustomerName = finder.castView(view, R.id.tv_send_customer_name, "field 'tvSendCustomerName'");
    view = finder.findRequiredView(source, R.id.tv_receive_customer_name, "field 'tvReceiveCustomerName'");
    target.tvReceiveCustomerName = finder.castView(view, R.id.tv_receive_customer_name, "field 'tvReceiveCustomerName'");
    view = finder.findRequiredView(source, R.id.tv_receive_customer_address, "field 'tvReceiveCustomerAddress'");
    target.tvReceiveCustomerAddress = finder.castView(view, R.id.tv_receive_customer_address, "field 'tvReceiveCustomerAddress'");
    view = finder.findRequiredView(source, R.id.tv_important, "field 'tvImportant'");
    target.tvImportant = finder.castView(view, R.id.tv_important, "field 'tvImportant'");
    view = finder.findRequiredView(source, R.id.tv_accept_status, "field 'tvAcceptStatus'");
    target.tvAcceptStatus = finder.castView(view, R.id.tv_accept_status, "field 'tvAcceptStatus'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_waybill, "field 'tvWaybill'");
    target.tvWaybill = finder.castView(view, R.id.tv_waybill, "field 'tvWaybill'");
    // The three tl_ ids are bound to plain TextView fields like the tv_ ones, so the layout must
    // declare them as TextView or a subclass.
    view = finder.findRequiredView(source, R.id.tl_send_user, "field 'tlSendUser'");
    target.tlSendUser = finder.castView(view, R.id.tl_send_user, "field 'tlSendUser'");
    view = finder.findRequiredView(source, R.id.tl_send_org_name, "field 'tlSendOrgName'");
    target.tlSendOrgName = finder.castView(view, R.id.tl_send_org_name, "field 'tlSendOrgName'");
    view = finder.findRequiredView(source, R.id.tl_send_time, "field 'tlSendTime'");
    target.tlSendTime = finder.castView(view, R.id.tl_send_time, "field 'tlSendTime'");
    view = finder.findRequiredView(source, R.id.tv_modify_user, "field 'tvModifyUser'");
    target.tvModifyUser = finder.castView(view, R.id.tv_modify_user, "field 'tvModifyUser'");
    view = finder.findRequiredView(source, R.id.ll_modify_user, "field 'llModifyUser'");
    target.llModifyUser = finder.castView(view, R.id.ll_modify_user, "field 'llModifyUser'");
    view = finder.findRequiredView(source, R.id.ll_accept, "field 'llAccept'");
    target.llAccept = finder.castView(view, R.id.ll_accept, "field 'llAccept'");
    view = finder.findRequiredView(source, R.id.et_input_content, "field 'etInputContent'");
    target.etInputContent = finder.castView(view, R.id.et_input_content, "field 'etInputContent'");
    view = finder.findRequiredView(source, R.id.tv_input_num, "field 'tvInputNum'");
    target.tvInputNum = finder.castView(view, R.id.tv_input_num, "field 'tvInputNum'");
    view = finder.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse'");
    target.btnRefuse = finder.castView(view, R.id.btn_refuse, "field 'btnRefuse'");
    view = finder.findRequiredView(source, R.id.btn_accept, "field 'btnAccept'");
    target.btnAccept = finder.castView(view, R.id.btn_accept, "field 'btnAccept'");
  }

  @Override
  public void unbind(T target) {
    // Inherited fields are released first, mirroring the order used in bind.
    super.unbind(target);
    // Nulling each field drops the activity's hold on its views. Code that touches these fields
    // after unbind sees null.
    target.tvSendCustomerName = null;
    target.tvReceiveCustomerName = null;
    target.tvReceiveCustomerAddress = null;
    target.tvImportant = null;
    target.tvAcceptStatus = null;
    target.tvContent = null;
    target.tvWaybill = null;
    target.tlSendUser = null;
    target.tlSendOrgName = null;
    target.tlSendTime = null;
    target.tvModifyUser = null;
    target.llModifyUser = null;
    target.llAccept = null;
    target.etInputContent = null;
    target.tvInputNum = null;
    target.btnRefuse = null;
    target.btnAccept = null;
  }
}

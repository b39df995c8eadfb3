/*
 * Binds the activity's view fields from the layout through the Butter Knife Finder, and releases
 * them again. bind lets the base binder fill the inherited fields first. It then looks up each id
 * in turn and casts the view to the field's declared type. unbind calls the base unbind and then
 * clears the same fields. Every lookup here is required, so each id must exist in the layout the
 * activity sets, and each field bound in bind has a matching null assignment in unbind.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.officialTrack;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;
import com.lantavel.pmakeyboard.KeyboardEditText;

// Generated code from Butter Knife. Do not modify!
public class OfficialTrackActivity$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity> extends WrapperBaseActivity$$ViewBinder<T> {
  /**
   * target is the activity whose package-visible fields receive the views; source and finder are
   * passed unchanged to every lookup, so the same code works for whatever container the Finder
   * searches.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the fields declared in WrapperBaseActivity are set before this
    // class binds its own fields.
    super.bind(finder, target, source);

    // One scratch variable is reused for every lookup; it holds the found view only until it is
    // cast and stored in its field.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout, so renaming an id in the XML without changing it here breaks the screen as soon as
    // it binds.
    view = finder.findRequiredView(source, R.id.met_search, "field 'metSearch'");
    // castView checks the found view against the field's type and reports the same field
    // description on a mismatch, so changing a widget type in the layout must be matched by the
    // field type in the activity.
    target.metSearch = (KeyboardEditText) finder.castView(view, R.id.met_search, "field 'metSearch'");
    view = finder.findRequiredView(source, R.id.tv_waybill_trajectory, "field 'tvWaybillTrajectory'");
    target.tvWaybillTrajectory = (TextView) finder.castView(view, R.id.tv_waybill_trajectory, "field 'tvWaybillTrajectory'");
    view = finder.findRequiredView(source, R.id.tv_goods_and_financial_information, "field 'tvGoodsAndFinancialInformation'");
    target.tvGoodsAndFinancialInformation = (TextView) finder.castView(view, R.id.tv_goods_and_financial_information, "field 'tvGoodsAndFinancialInformation'");
    view = finder.findRequiredView(source, R.id.tv_online, "field 'tvOnline'");
    target.tvOnline = (TextView) finder.castView(view, R.id.tv_online, "field 'tvOnline'");
    // viewTwoInone and viewLine are declared as plain View, so any view fits and no cast is
    // needed.
    view = finder.findRequiredView(source, R.id.view_twoInone, "field 'viewTwoInone'");
    target.viewTwoInone = view;
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.tv_waybill_twoInone, "field 'tvWaybillTwoInone'");
    target.tvWaybillTwoInone = (TextView) finder.castView(view, R.id.tv_waybill_twoInone, "field 'tvWaybillTwoInone'");
    view = finder.findRequiredView(source, R.id.tv_receiveCustomerContact, "field 'tvReceiveCustomerContact'");
    target.tvReceiveCustomerContact = (TextView) finder.castView(view, R.id.tv_receiveCustomerContact, "field 'tvReceiveCustomerContact'");
    view = finder.findRequiredView(source, R.id.tv_receiveCustomerMobilephone, "field 'tvReceiveCustomerMobilephone'");
    target.tvReceiveCustomerMobilephone = (TextView) finder.castView(view, R.id.tv_receiveCustomerMobilephone, "field 'tvReceiveCustomerMobilephone'");
    view = finder.findRequiredView(source, R.id.tv_number_tips, "field 'tvNumberTips'");
    target.tvNumberTips = (TextView) finder.castView(view, R.id.tv_number_tips, "field 'tvNumberTips'");
    view = finder.findRequiredView(source, R.id.tv_productName_returnBillType, "field 'tvProductNameReturnBillType'");
    target.tvProductNameReturnBillType = (TextView) finder.castView(view, R.id.tv_productName_returnBillType, "field 'tvProductNameReturnBillType'");
    view = finder.findRequiredView(source, R.id.tv_receiveCustomerAddress, "field 'tvReceiveCustomerAddress'");
    target.tvReceiveCustomerAddress = (TextView) finder.castView(view, R.id.tv_receiveCustomerAddress, "field 'tvReceiveCustomerAddress'");
    view = finder.findRequiredView(source, R.id.tv_deliveryCustomerContact, "field 'tvDeliveryCustomerContact'");
    target.tvDeliveryCustomerContact = (TextView) finder.castView(view, R.id.tv_deliveryCustomerContact, "field 'tvDeliveryCustomerContact'");
    view = finder.findRequiredView(source, R.id.tv_deliveryCustomerMobilephone, "field 'tvDeliveryCustomerMobilephone'");
    target.tvDeliveryCustomerMobilephone = (TextView) finder.castView(view, R.id.tv_deliveryCustomerMobilephone, "field 'tvDeliveryCustomerMobilephone'");
    view = finder.findRequiredView(source, R.id.tv_deliveryCustomerAddress, "field 'tvDeliveryCustomerAddress'");
    target.tvDeliveryCustomerAddress = (TextView) finder.castView(view, R.id.tv_deliveryCustomerAddress, "field 'tvDeliveryCustomerAddress'");
    view = finder.findRequiredView(source, R.id.tv_toPayAmount, "field 'tvToPayAmount'");
    target.tvToPayAmount = (TextView) finder.castView(view, R.id.tv_toPayAmount, "field 'tvToPayAmount'");
    view = finder.findRequiredView(source, R.id.tv_codamount, "field 'tvCodAmount'");
    target.tvCodAmount = (TextView) finder.castView(view, R.id.tv_codamount, "field 'tvCodAmount'");
    // The netpay icon is bound like the rest; the activity later switches it among VISIBLE,
    // INVISIBLE and GONE.
    view = finder.findRequiredView(source, R.id.iv_netpay, "field 'ivNetpay'");
    target.ivNetpay = (ImageView) finder.castView(view, R.id.iv_netpay, "field 'ivNetpay'");
    view = finder.findRequiredView(source, R.id.ll_toPayAmount, "field 'llToPayAmount'");
    target.llToPayAmount = (LinearLayout) finder.castView(view, R.id.ll_toPayAmount, "field 'llToPayAmount'");
    view = finder.findRequiredView(source, R.id.tv_pickup_method, "field 'tvPickupMethod'");
    target.tvPickupMethod = (TextView) finder.castView(view, R.id.tv_pickup_method, "field 'tvPickupMethod'");
    // Only the field is bound here; the activity sets the adapter, layout manager and divider on
    // it in initViews.
    view = finder.findRequiredView(source, R.id.rv_searchhis, "field 'rvSearchhis'");
    target.rvSearchhis = (RecyclerView) finder.castView(view, R.id.rv_searchhis, "field 'rvSearchhis'");
    view = finder.findRequiredView(source, R.id.fl_layout, "field 'flLayout'");
    target.flLayout = (FrameLayout) finder.castView(view, R.id.fl_layout, "field 'flLayout'");
    view = finder.findRequiredView(source, R.id.tv_waybill_status, "field 'tvWaybillStatus'");
    target.tvWaybillStatus = (TextView) finder.castView(view, R.id.tv_waybill_status, "field 'tvWaybillStatus'");
    view = finder.findRequiredView(source, R.id.tv_customerPickupOrgName, "field 'tvCustomerPickupOrgName'");
    target.tvCustomerPickupOrgName = (TextView) finder.castView(view, R.id.tv_customerPickupOrgName, "field 'tvCustomerPickupOrgName'");
    view = finder.findRequiredView(source, R.id.tv_customerPickupOrgPhone, "field 'tvCustomerPickupOrgPhone'");
    target.tvCustomerPickupOrgPhone = (TextView) finder.castView(view, R.id.tv_customerPickupOrgPhone, "field 'tvCustomerPickupOrgPhone'");
    view = finder.findRequiredView(source, R.id.tv_receiveOrgName, "field 'tvReceiveOrgName'");
    target.tvReceiveOrgName = (TextView) finder.castView(view, R.id.tv_receiveOrgName, "field 'tvReceiveOrgName'");
    view = finder.findRequiredView(source, R.id.tv_receiveOrgPhone, "field 'tvReceiveOrgPhone'");
    target.tvReceiveOrgPhone = (TextView) finder.castView(view, R.id.tv_receiveOrgPhone, "field 'tvReceiveOrgPhone'");
    // The field name keeps its trailing extra letter; the quoted description must match the field
    // name exactly as declared in the activity.
    view = finder.findRequiredView(source, R.id.iv_send_instantnotification, "field 'ivSendInstantnotificationl'");
    target.ivSendInstantnotificationl = (ImageView) finder.castView(view, R.id.iv_send_instantnotification, "field 'ivSendInstantnotificationl'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan'");
    target.ivScan = (ImageView) finder.castView(view, R.id.iv_scan, "field 'ivScan'");
  }

  /**
   * Releases the views bound in bind so the activity stops holding them.
   */
  @Override public void unbind(T target) {
    // The base class clears its own fields first, then this class drops the ones it bound.
    super.unbind(target);

    // Each field bound above is set back to null here; after unbind, any code in the activity that
    // still touches these fields gets null.
    target.metSearch = null;
    target.tvWaybillTrajectory = null;
    target.tvGoodsAndFinancialInformation = null;
    target.tvOnline = null;
    target.viewTwoInone = null;
    target.viewLine = null;
    target.tvWaybillTwoInone = null;
    target.tvReceiveCustomerContact = null;
    target.tvReceiveCustomerMobilephone = null;
    target.tvNumberTips = null;
    target.tvProductNameReturnBillType = null;
    target.tvReceiveCustomerAddress = null;
    target.tvDeliveryCustomerContact = null;
    target.tvDeliveryCustomerMobilephone = null;
    target.tvDeliveryCustomerAddress = null;
    target.tvToPayAmount = null;
    target.tvCodAmount = null;
    target.ivNetpay = null;
    target.llToPayAmount = null;
    target.tvPickupMethod = null;
    target.rvSearchhis = null;
    target.flLayout = null;
    target.tvWaybillStatus = null;
    target.tvCustomerPickupOrgName = null;
    target.tvCustomerPickupOrgPhone = null;
    target.tvReceiveOrgName = null;
    target.tvReceiveOrgPhone = null;
    target.ivSendInstantnotificationl = null;
    target.ivScan = null;
  }
}

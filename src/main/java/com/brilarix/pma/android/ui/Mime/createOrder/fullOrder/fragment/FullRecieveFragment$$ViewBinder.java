/*
 * Connects the fragment's view fields to the views of its inflated layout, and disconnects them
 * again. bind looks up each view by resource id in the given source through the library's Finder,
 * casts it to the field's type and assigns it on the target. unbind sets the same 33 fields back
 * to null. The fields are package-private, so they can be assigned directly only from code in this
 * same package.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.fragment;

import android.view.View;

import com.brilarix.pma.android.R;

/**
 * Generic over T, so the same binder also serves a subclass of the fragment. It implements
 * ButterKnife's ViewBinder contract, which the library drives through bind and unbind.
 */
public class FullRecieveFragment$$ViewBinder<T extends com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.fragment.FullRecieveFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, such as a root view. Every lookup here is required,
   * so a layout that lacks one of these ids stops binding with an error quoting the description
   * string, e.g. "field 'etConsignerName'". Lookups run top to bottom, and fields assigned before
   * a failing lookup stay set.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. It only carries the found view to the cast on the
    // following line.
    View view;

    // 寄件人：
    view = finder.findRequiredView(source, R.id.ll_full_recieve_consigner_name, "field 'llConsignerName'");
    // castView receives the same id and description again so that its error can name both if the
    // found view is not the field's declared type, for example a plain TextView found where an
    // EditText field expects one.
    target.llConsignerName = finder.castView(view, R.id.ll_full_recieve_consigner_name, "field 'llConsignerName'");
    view = finder.findRequiredView(source, R.id.et_full_recieve_consigner_name, "field 'etConsignerName'");
    target.etConsignerName = finder.castView(view, R.id.et_full_recieve_consigner_name, "field 'etConsignerName'");
    view = finder.findRequiredView(source, R.id.et_full_recieve_consigner_mobile, "field 'etConsignerMobile'");
    target.etConsignerMobile = finder.castView(view, R.id.et_full_recieve_consigner_mobile, "field 'etConsignerMobile'");
    view = finder.findRequiredView(source, R.id.et_full_recieve_consigner_phone, "field 'etConsignerPhone'");
    target.etConsignerPhone = finder.castView(view, R.id.et_full_recieve_consigner_phone, "field 'etConsignerPhone'");
    // The search icon is bound as required even though the fragment hides it. A view set to
    // INVISIBLE is still present in the hierarchy, so the lookup succeeds.
    view = finder.findRequiredView(source, R.id.iv_full_recieve_consigner_phone_search, "field 'ivConsignerPhoneSearch'");
    target.ivConsignerPhoneSearch = finder.castView(view, R.id.iv_full_recieve_consigner_phone_search, "field 'ivConsignerPhoneSearch'");
    view = finder.findRequiredView(source, R.id.ll_full_recieve_consigner_region, "field 'llConsignerRegion'");
    target.llConsignerRegion = finder.castView(view, R.id.ll_full_recieve_consigner_region, "field 'llConsignerRegion'");
    view = finder.findRequiredView(source, R.id.tv_full_recieve_consigner_region, "field 'tvConsignerRegion'");
    target.tvConsignerRegion = finder.castView(view, R.id.tv_full_recieve_consigner_region, "field 'tvConsignerRegion'");
    view = finder.findRequiredView(source, R.id.ll_full_recieve_consigner_address, "field 'llConsignerAddress'");
    target.llConsignerAddress = finder.castView(view, R.id.ll_full_recieve_consigner_address, "field 'llConsignerAddress'");
    view = finder.findRequiredView(source, R.id.et_full_recieve_consigner_address, "field 'etConsignerAddress'");
    target.etConsignerAddress = finder.castView(view, R.id.et_full_recieve_consigner_address, "field 'etConsignerAddress'");

    // 收件人：
    view = finder.findRequiredView(source, R.id.ll_full_recieve_consignee_name, "field 'llConsigneeName'");
    target.llConsigneeName = finder.castView(view, R.id.ll_full_recieve_consignee_name, "field 'llConsigneeName'");
    view = finder.findRequiredView(source, R.id.et_full_recieve_consignee_name, "field 'etConsigneeName'");
    target.etConsigneeName = finder.castView(view, R.id.et_full_recieve_consignee_name, "field 'etConsigneeName'");
    view = finder.findRequiredView(source, R.id.et_full_recieve_consignee_mobile, "field 'etConsigneeMobile'");
    target.etConsigneeMobile = finder.castView(view, R.id.et_full_recieve_consignee_mobile, "field 'etConsigneeMobile'");
    view = finder.findRequiredView(source, R.id.et_full_recieve_consignee_phone, "field 'etConsigneePhone'");
    target.etConsigneePhone = finder.castView(view, R.id.et_full_recieve_consignee_phone, "field 'etConsigneePhone'");

    // The receiver's region and address rows follow the same row-plus-content pattern as the
    // sender's. Each LinearLayout row gets a click listener in the fragment, and the TextView or
    // EditText beside it holds the value.
    view = finder.findRequiredView(source, R.id.ll_full_recieve_consignee_region, "field 'llConsigneeRegion'");
    target.llConsigneeRegion = finder.castView(view, R.id.ll_full_recieve_consignee_region, "field 'llConsigneeRegion'");
    view = finder.findRequiredView(source, R.id.tv_full_recieve_consignee_region, "field 'tvConsigneeRegion'");
    target.tvConsigneeRegion = finder.castView(view, R.id.tv_full_recieve_consignee_region, "field 'tvConsigneeRegion'");
    view = finder.findRequiredView(source, R.id.ll_full_recieve_consignee_address, "field 'llConsigneeAddress'");
    target.llConsigneeAddress = finder.castView(view, R.id.ll_full_recieve_consignee_address, "field 'llConsigneeAddress'");
    view = finder.findRequiredView(source, R.id.et_full_recieve_consignee_address, "field 'etConsigneeAddress'");
    target.etConsigneeAddress = finder.castView(view, R.id.et_full_recieve_consignee_address, "field 'etConsigneeAddress'");
    // The destination station row and its text belong to the receiver group. The fragment routes a
    // click on this row to the same receiver region picker.
    view = finder.findRequiredView(source, R.id.ll_full_recieve_destination_station, "field 'llDestinationStation'");
    target.llDestinationStation = finder.castView(view, R.id.ll_full_recieve_destination_station, "field 'llDestinationStation'");
    view = finder.findRequiredView(source, R.id.tv_full_recieve_destination_station, "field 'tvDestinationStation'");
    target.tvDestinationStation = finder.castView(view, R.id.tv_full_recieve_destination_station, "field 'tvDestinationStation'");

    // 认证：
    view = finder.findRequiredView(source, R.id.ll_full_order_recieve_authentication, "field 'llAuthentication'");
    // The authentication ids use a "full_order_recieve" prefix rather than "full_recieve". Each id
    // string must match the layout resource exactly, including this spelling.
    target.llAuthentication = finder.castView(view, R.id.ll_full_order_recieve_authentication, "field 'llAuthentication'");
    view = finder.findRequiredView(source, R.id.tv_full_order_recieve_authentication, "field 'tvReceiveAu'");
    target.tvReceiveAu = finder.castView(view, R.id.tv_full_order_recieve_authentication, "field 'tvReceiveAu'");

    // 寄件人信息智能识别
    view = finder.findRequiredView(source, R.id.ll_recieve_site_intelligence_exhibition, "field 'llRecieveSiteExhibition'");
    // The two identify boxes use parallel ids: the "recieve_site" ids belong to the sender box,
    // and the plain "site" ids further down belong to the receiver box. Swapping them would wire
    // one box's paste, identify and address-book buttons to the other.
    target.llRecieveSiteExhibition = finder.castView(view, R.id.ll_recieve_site_intelligence_exhibition, "field 'llRecieveSiteExhibition'");
    view = finder.findRequiredView(source, R.id.ll_recieve_site_intelligence_input, "field 'llRecieveSiteInput'");
    target.llRecieveSiteInput = finder.castView(view, R.id.ll_recieve_site_intelligence_input, "field 'llRecieveSiteInput'");
    view = finder.findRequiredView(source, R.id.et_recieve_site_intelligence_input, "field 'etRecieveSiteInput'");
    target.etRecieveSiteInput = finder.castView(view, R.id.et_recieve_site_intelligence_input, "field 'etRecieveSiteInput'");
    view = finder.findRequiredView(source, R.id.tv_recieve_site_intelligence_paste, "field 'tvRecieveSitePaste'");
    target.tvRecieveSitePaste = finder.castView(view, R.id.tv_recieve_site_intelligence_paste, "field 'tvRecieveSitePaste'");
    view = finder.findRequiredView(source, R.id.tv_recieve_site_intelligence_distinguish, "field 'tvRecieveSiteDistinguish'");
    target.tvRecieveSiteDistinguish = finder.castView(view, R.id.tv_recieve_site_intelligence_distinguish, "field 'tvRecieveSiteDistinguish'");
    view = finder.findRequiredView(source, R.id.tv_recieve_site_intelligence_book, "field 'tvRecieveSiteBook'");
    target.tvRecieveSiteBook = finder.castView(view, R.id.tv_recieve_site_intelligence_book, "field 'tvRecieveSiteBook'");

    // 目的地信息识别框
    view = finder.findRequiredView(source, R.id.ll_site_intelligence_exhibition, "field 'llSiteExhibition'");
    target.llSiteExhibition = finder.castView(view, R.id.ll_site_intelligence_exhibition, "field 'llSiteExhibition'");
    view = finder.findRequiredView(source, R.id.ll_site_intelligence_input, "field 'llSiteInput'");
    target.llSiteInput = finder.castView(view, R.id.ll_site_intelligence_input, "field 'llSiteInput'");
    view = finder.findRequiredView(source, R.id.et_site_intelligence_input, "field 'etSiteInput'");
    target.etSiteInput = finder.castView(view, R.id.et_site_intelligence_input, "field 'etSiteInput'");
    view = finder.findRequiredView(source, R.id.tv_site_intelligence_paste, "field 'tvSitePaste'");
    target.tvSitePaste = finder.castView(view, R.id.tv_site_intelligence_paste, "field 'tvSitePaste'");
    view = finder.findRequiredView(source, R.id.tv_site_intelligence_distinguish, "field 'tvSiteDistinguish'");
    target.tvSiteDistinguish = finder.castView(view, R.id.tv_site_intelligence_distinguish, "field 'tvSiteDistinguish'");
    view = finder.findRequiredView(source, R.id.tv_site_intelligence_book, "field 'tvSiteBook'");
    target.tvSiteBook = finder.castView(view, R.id.tv_site_intelligence_book, "field 'tvSiteBook'");
  }

  /**
   * Clears every field that bind assigned, so the fragment holds no view references once its view
   * is torn down. After this call, fragment code that touches these fields without a rebind fails
   * with a NullPointerException. Any binding added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.llConsignerName = null;
    target.etConsignerName = null;
    target.etConsignerMobile = null;
    target.etConsignerPhone = null;
    target.ivConsignerPhoneSearch = null;
    target.llConsignerRegion = null;
    target.tvConsignerRegion = null;
    target.llConsignerAddress = null;
    target.etConsignerAddress = null;
    target.llConsigneeName = null;
    target.etConsigneeName = null;
    target.etConsigneeMobile = null;
    target.etConsigneePhone = null;
    target.llConsigneeRegion = null;
    target.tvConsigneeRegion = null;
    target.llConsigneeAddress = null;
    target.etConsigneeAddress = null;
    target.llDestinationStation = null;
    target.tvDestinationStation = null;
    target.llAuthentication = null;
    target.tvReceiveAu = null;
    target.llRecieveSiteExhibition = null;
    target.llRecieveSiteInput = null;
    target.etRecieveSiteInput = null;
    target.tvRecieveSitePaste = null;
    target.tvRecieveSiteDistinguish = null;
    target.tvRecieveSiteBook = null;
    target.llSiteExhibition = null;
    target.llSiteInput = null;
    target.etSiteInput = null;
    target.tvSitePaste = null;
    target.tvSiteDistinguish = null;
    target.tvSiteBook = null;
  }
}

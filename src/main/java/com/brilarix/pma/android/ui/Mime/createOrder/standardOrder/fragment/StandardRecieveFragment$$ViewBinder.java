/*
 * Connects the sender and receiver form views to the fields of a StandardRecieveFragment, and
 * disconnects them again. bind looks up each of nineteen views by resource id in the given source,
 * casts it to the field's type and stores it on the target. unbind sets the same nineteen fields
 * to null. bind must run before the fragment touches any of these fields, and after unbind every
 * such access meets null.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * The bound T can be any subclass of the fragment, so inherited fields are filled too. The fields
 * are assigned directly, so they cannot be private in the fragment.
 */
public class StandardRecieveFragment$$ViewBinder<T extends StandardRecieveFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each value is consumed by the castView call
    // right after it.
    View view;
    view = finder.findRequiredView(source, R.id.ll_standard_recieve_consigner_name, "field 'llConsignerName'");
    // castView casts the found view to the field's declared type, here LinearLayout. An id that
    // points at a different widget class fails with the same description.
    target.llConsignerName = finder.castView(view, R.id.ll_standard_recieve_consigner_name, "field 'llConsignerName'");
    view = finder.findRequiredView(source, R.id.et_standard_recieve_consigner_name, "field 'etConsignerName'");
    target.etConsignerName = finder.castView(view, R.id.et_standard_recieve_consigner_name, "field 'etConsignerName'");
    view = finder.findRequiredView(source, R.id.et_standard_recieve_consigner_mobile, "field 'etConsignerMobile'");
    target.etConsignerMobile = finder.castView(view, R.id.et_standard_recieve_consigner_mobile, "field 'etConsignerMobile'");
    view = finder.findRequiredView(source, R.id.et_standard_recieve_consigner_phone, "field 'etConsignerPhone'");
    target.etConsignerPhone = finder.castView(view, R.id.et_standard_recieve_consigner_phone, "field 'etConsignerPhone'");
    view = finder.findRequiredView(source, R.id.ll_standard_recieve_consigner_region, "field 'llConsignerRegion'");
    target.llConsignerRegion = finder.castView(view, R.id.ll_standard_recieve_consigner_region, "field 'llConsignerRegion'");
    view = finder.findRequiredView(source, R.id.tv_standard_recieve_consigner_region, "field 'tvConsignerRegion'");
    target.tvConsignerRegion = finder.castView(view, R.id.tv_standard_recieve_consigner_region, "field 'tvConsignerRegion'");
    view = finder.findRequiredView(source, R.id.ll_standard_recieve_consigner_address, "field 'llConsignerAddress'");
    target.llConsignerAddress = finder.castView(view, R.id.ll_standard_recieve_consigner_address, "field 'llConsignerAddress'");
    view = finder.findRequiredView(source, R.id.et_standard_recieve_consigner_address, "field 'etConsignerAddress'");
    target.etConsignerAddress = finder.castView(view, R.id.et_standard_recieve_consigner_address, "field 'etConsignerAddress'");
    view = finder.findRequiredView(source, R.id.ll_standard_recieve_consignee_name, "field 'llConsigneeName'");
    target.llConsigneeName = finder.castView(view, R.id.ll_standard_recieve_consignee_name, "field 'llConsigneeName'");
    view = finder.findRequiredView(source, R.id.et_standard_recieve_consignee_name, "field 'etConsigneeName'");
    target.etConsigneeName = finder.castView(view, R.id.et_standard_recieve_consignee_name, "field 'etConsigneeName'");
    view = finder.findRequiredView(source, R.id.et_standard_recieve_consignee_mobile, "field 'etConsigneeMobile'");
    target.etConsigneeMobile = finder.castView(view, R.id.et_standard_recieve_consignee_mobile, "field 'etConsigneeMobile'");
    view = finder.findRequiredView(source, R.id.et_standard_recieve_consignee_phone, "field 'etConsigneePhone'");
    target.etConsigneePhone = finder.castView(view, R.id.et_standard_recieve_consignee_phone, "field 'etConsigneePhone'");
    view = finder.findRequiredView(source, R.id.ll_standard_recieve_consignee_region, "field 'llConsigneeRegion'");
    target.llConsigneeRegion = finder.castView(view, R.id.ll_standard_recieve_consignee_region, "field 'llConsigneeRegion'");
    view = finder.findRequiredView(source, R.id.tv_standard_recieve_consignee_region, "field 'tvConsigneeRegion'");
    target.tvConsigneeRegion = finder.castView(view, R.id.tv_standard_recieve_consignee_region, "field 'tvConsigneeRegion'");
    view = finder.findRequiredView(source, R.id.ll_standard_recieve_consignee_address, "field 'llConsigneeAddress'");
    target.llConsigneeAddress = finder.castView(view, R.id.ll_standard_recieve_consignee_address, "field 'llConsigneeAddress'");
    view = finder.findRequiredView(source, R.id.et_standard_recieve_consignee_address, "field 'etConsigneeAddress'");
    target.etConsigneeAddress = finder.castView(view, R.id.et_standard_recieve_consignee_address, "field 'etConsigneeAddress'");
    view = finder.findRequiredView(source, R.id.ll_standard_recieve_destination_station, "field 'llDestinationStation'");
    target.llDestinationStation = finder.castView(view, R.id.ll_standard_recieve_destination_station, "field 'llDestinationStation'");
    view = finder.findRequiredView(source, R.id.tv_standard_recieve_destination_station, "field 'tvDestinationStation'");
    target.tvDestinationStation = finder.castView(view, R.id.tv_standard_recieve_destination_station, "field 'tvDestinationStation'");
    // Binding runs top to bottom, so the first missing or mistyped id stops it and leaves every
    // later field unset.
    view = finder.findRequiredView(source, R.id.iv_standard_recieve_consigner_phone_search, "field 'ivConsignerPhoneSearch'");
    target.ivConsignerPhoneSearch = finder.castView(view, R.id.iv_standard_recieve_consigner_phone_search, "field 'ivConsignerPhoneSearch'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind filled, in the same order, so the target keeps no reference
    // to these views afterwards.
    target.llConsignerName = null;
    target.etConsignerName = null;
    target.etConsignerMobile = null;
    target.etConsignerPhone = null;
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
    target.ivConsignerPhoneSearch = null;
  }
}

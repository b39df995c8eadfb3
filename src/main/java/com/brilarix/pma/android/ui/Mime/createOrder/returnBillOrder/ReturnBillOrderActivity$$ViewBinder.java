/*
 * Connects each of the 22 view fields of ReturnBillOrderActivity to its view in the inflated
 * layout, and disconnects them again. bind first lets the parent binder set the base activity's
 * fields. It then looks up each required view by its resource id and casts it to the field's
 * declared type. unbind calls the parent and then sets the same fields to null. The activity's
 * click handling and form code read these fields, so bind must run before any of them is used.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;
import com.lantavel.pmakeyboard.KeyboardEditText;

/**
 * Generic over the activity type, so a subclass of ReturnBillOrderActivity reuses the same field
 * assignments.
 */
public class ReturnBillOrderActivity$$ViewBinder<T extends ReturnBillOrderActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    /**
     * The description string passed with each id names the target field. A missing or wrongly
     * typed view is therefore reported by field name rather than by numeric id.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent binder runs first, so inherited fields are set before the fields declared in
        // ReturnBillOrderActivity.
        super.bind(finder, target, source);
        // findRequiredView fails on a missing id instead of returning null, and castView checks
        // the view against the field type. For example, a layout without tv_returnbill_submit
        // stops binding at this line, and no later field is assigned.
        target.tvSubmit = ((TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tv_returnbill_submit, "field 'tvSubmit'"), R.id.tv_returnbill_submit, "field 'tvSubmit'")));
        target.llDestinationStation = ((LinearLayout) (finder.castView((View) finder.findRequiredView(source, R.id.ll_returnbill_destination_station, "field 'llDestinationStation'"), R.id.ll_returnbill_destination_station, "field 'llDestinationStation'")));
        target.tvDestinationStation = ((TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tv_returnbill_destination_station, "field 'tvDestinationStation'"), R.id.tv_returnbill_destination_station, "field 'tvDestinationStation'")));
        // The waybill field is bound as the keyboard EditText subtype. The activity calls its
        // hideKeyboard method when the field loses focus.
        target.etWaybillNum = ((KeyboardEditText) (finder.castView((View) finder.findRequiredView(source, R.id.et_returnbill_waybillnum, "field 'etWaybillNum'"), R.id.et_returnbill_waybillnum, "field 'etWaybillNum'")));
        target.tvOldNum = ((TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tv_returnbill_oldwaybillnum, "field 'tvOldNum'"), R.id.tv_returnbill_oldwaybillnum, "field 'tvOldNum'")));
        target.mSelect = ((LinearLayout) (finder.castView((View) finder.findRequiredView(source, R.id.ll_au_select_type, "field 'mSelect'"), R.id.ll_au_select_type, "field 'mSelect'")));
        target.mTvAu = ((TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tv_au, "field 'mTvAu'"), R.id.tv_au, "field 'mTvAu'")));
        target.ivReturnbill = ((ImageView) (finder.castView((View) finder.findRequiredView(source, R.id.iv_returnbill_picture, "field 'ivReturnbill'"), R.id.iv_returnbill_picture, "field 'ivReturnbill'")));
        target.etCardCode = ((EditText) (finder.castView((View) finder.findRequiredView(source, R.id.et_returnbill_cardcode, "field 'etCardCode'"), R.id.et_returnbill_cardcode, "field 'etCardCode'")));
        target.tvSubmitPrint = ((TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tv_returnbill_submit_print, "field 'tvSubmitPrint'"), R.id.tv_returnbill_submit_print, "field 'tvSubmitPrint'")));
        target.llConsigneeName = ((LinearLayout) (finder.castView((View) finder.findRequiredView(source, R.id.ll_returnbill_recieve_consignee_name, "field 'llConsigneeName'"), R.id.ll_returnbill_recieve_consignee_name, "field 'llConsigneeName'")));
        target.etConsigneeName = ((EditText) (finder.castView((View) finder.findRequiredView(source, R.id.et_returnbill_recieve_consignee_name, "field 'etConsigneeName'"), R.id.et_returnbill_recieve_consignee_name, "field 'etConsigneeName'")));
        target.etConsigneeMobile = ((EditText) (finder.castView((View) finder.findRequiredView(source, R.id.et_returnbill_recieve_consignee_mobile, "field 'etConsigneeMobile'"), R.id.et_returnbill_recieve_consignee_mobile, "field 'etConsigneeMobile'")));
        target.etConsigneePhone = ((EditText) (finder.castView((View) finder.findRequiredView(source, R.id.et_returnbill_recieve_consignee_phone, "field 'etConsigneePhone'"), R.id.et_returnbill_recieve_consignee_phone, "field 'etConsigneePhone'")));
        target.llConsigneeRegion = ((LinearLayout) (finder.castView((View) finder.findRequiredView(source, R.id.ll_returnbill_recieve_consignee_region, "field 'llConsigneeRegion'"), R.id.ll_returnbill_recieve_consignee_region, "field 'llConsigneeRegion'")));
        target.tvConsigneeRegion = ((TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tv_returnbill_recieve_consignee_region, "field 'tvConsigneeRegion'"), R.id.tv_returnbill_recieve_consignee_region, "field 'tvConsigneeRegion'")));
        target.llConsigneeAddress = ((LinearLayout) (finder.castView((View) finder.findRequiredView(source, R.id.ll_returnbill_recieve_consignee_address, "field 'llConsigneeAddress'"), R.id.ll_returnbill_recieve_consignee_address, "field 'llConsigneeAddress'")));
        target.etConsigneeAddress = ((EditText) (finder.castView((View) finder.findRequiredView(source, R.id.et_returnbill_recieve_consignee_address, "field 'etConsigneeAddress'"), R.id.et_returnbill_recieve_consignee_address, "field 'etConsigneeAddress'")));
        target.etConsignerMobile = ((EditText) (finder.castView((View) finder.findRequiredView(source, R.id.et_returnbill_send_consignee_mobile, "field 'etConsignerMobile'"), R.id.et_returnbill_send_consignee_mobile, "field 'etConsignerMobile'")));
        target.etConsignerName = ((EditText) (finder.castView((View) finder.findRequiredView(source, R.id.et_returnbill_recieve_consigner_name, "field 'etConsignerName'"), R.id.et_returnbill_recieve_consigner_name, "field 'etConsignerName'")));
        // Although the id begins with et_, the field is typed as TextView, so an EditText placed
        // under this id still binds.
        target.sendSonsigneeAddress = ((TextView) (finder.castView((View) finder.findRequiredView(source, R.id.et_returnbill_send_consignee_address, "field 'sendSonsigneeAddress'"), R.id.et_returnbill_send_consignee_address, "field 'sendSonsigneeAddress'")));
        target.sendConsigneePhone = ((EditText) (finder.castView((View) finder.findRequiredView(source, R.id.et_returnbill_send_consignee_phone, "field 'sendConsigneePhone'"), R.id.et_returnbill_send_consignee_phone, "field 'sendConsigneePhone'")));
    }

    /**
     * Clearing the references lets the views be released once the activity is done with them. Any
     * use of these fields afterwards sees null.
     */
    @Override
    public void unbind(T target) {
        // The parent clears its own fields first, the reverse of the order bind does not follow
        // but keeps both halves together.
        super.unbind(target);
        target.tvSubmit = null;
        target.llDestinationStation = null;
        target.tvDestinationStation = null;
        target.etWaybillNum = null;
        target.tvOldNum = null;
        target.mSelect = null;
        target.mTvAu = null;
        target.ivReturnbill = null;
        target.etCardCode = null;
        target.tvSubmitPrint = null;
        target.llConsigneeName = null;
        target.etConsigneeName = null;
        target.etConsigneeMobile = null;
        target.etConsigneePhone = null;
        target.llConsigneeRegion = null;
        target.tvConsigneeRegion = null;
        target.llConsigneeAddress = null;
        target.etConsigneeAddress = null;
        target.etConsignerMobile = null;
        target.etConsignerName = null;
        target.sendSonsigneeAddress = null;
        target.sendConsigneePhone = null;
    }
}

/*
 * Fills the view fields of an AddressBookDetailsActivity from the layout, and clears them again
 * when unbinding. The base binder runs first in both directions, so the fields it owns are handled
 * before these twelve. The activity then reads these fields in its click handling and form logic.
 */
package com.brilarix.pma.android.ui.Mime.addressBook;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class AddressBookDetailsActivity$$ViewBinder<T extends AddressBookDetailsActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder must bind first, so the inherited views such as the toolbar are ready
        // before any field here is set.
        super.bind(finder, target, source);

        View view;
        // Each field takes two steps. ButterKnife's findRequiredView looks up the id and fails at
        // once if the layout lacks it, and castView then checks the type. The quoted field name
        // only goes into the error message, so a missing or mistyped view names the field that
        // broke.
        view = (View) finder.findRequiredView(source, R.id.common_tv_button_one, "field 'tvSubmit'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.common_tv_button_one, "field 'tvSubmit'");
        view = (View) finder.findRequiredView(source, R.id.ll_site_intelligence_exhibition, "field 'llSiteExhibition'");
        target.llSiteExhibition = (LinearLayout) finder.castView(view, R.id.ll_site_intelligence_exhibition, "field 'llSiteExhibition'");
        view = (View) finder.findRequiredView(source, R.id.ll_site_intelligence_input, "field 'llSiteInput'");
        target.llSiteInput = (LinearLayout) finder.castView(view, R.id.ll_site_intelligence_input, "field 'llSiteInput'");
        view = (View) finder.findRequiredView(source, R.id.et_site_intelligence_input, "field 'etSiteInput'");
        target.etSiteInput = (EditText) finder.castView(view, R.id.et_site_intelligence_input, "field 'etSiteInput'");
        view = (View) finder.findRequiredView(source, R.id.tv_site_intelligence_paste, "field 'tvSitePaste'");
        target.tvSitePaste = (TextView) finder.castView(view, R.id.tv_site_intelligence_paste, "field 'tvSitePaste'");
        view = (View) finder.findRequiredView(source, R.id.tv_site_intelligence_distinguish, "field 'tvSiteDistinguish'");
        target.tvSiteDistinguish = (TextView) finder.castView(view, R.id.tv_site_intelligence_distinguish, "field 'tvSiteDistinguish'");
        view = (View) finder.findRequiredView(source, R.id.et_addressbook_name, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.et_addressbook_name, "field 'etName'");
        view = (View) finder.findRequiredView(source, R.id.et_addressbook_phone, "field 'etPhone'");
        target.etPhone = (EditText) finder.castView(view, R.id.et_addressbook_phone, "field 'etPhone'");
        view = (View) finder.findRequiredView(source, R.id.tv_addressbook_address, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_addressbook_address, "field 'tvAddress'");
        view = (View) finder.findRequiredView(source, R.id.et_addressbook_address, "field 'etAddress'");
        target.etAddress = (EditText) finder.castView(view, R.id.et_addressbook_address, "field 'etAddress'");
        // This CheckBox holds the default flag that initViews and saveAddress read and write, so
        // it must stay a CheckBox in the layout.
        view = (View) finder.findRequiredView(source, R.id.ck_addressBook_default, "field 'ckDefault'");
        target.ckDefault = (CheckBox) finder.castView(view, R.id.ck_addressBook_default, "field 'ckDefault'");
        view = (View) finder.findRequiredView(source, R.id.tv_addressBook_remove, "field 'tvRemove'");
        target.tvRemove = (TextView) finder.castView(view, R.id.tv_addressBook_remove, "field 'tvRemove'");
    }

    @Override
    public void unbind(T target) {
        // The base unbind runs before the fields here are nulled, mirroring the order in bind.
        super.unbind(target);

        // Every bound field is set to null so the activity no longer holds its views after
        // unbinding. Any access to them after this point throws a NullPointerException.
        target.tvSubmit = null;
        target.llSiteExhibition = null;
        target.llSiteInput = null;
        target.etSiteInput = null;
        target.tvSitePaste = null;
        target.tvSiteDistinguish = null;
        target.etName = null;
        target.etPhone = null;
        target.tvAddress = null;
        target.etAddress = null;
        target.ckDefault = null;
        target.tvRemove = null;

    }
}

/*
 * Binds the receive-address form of FitOrderRecieveFragment to its layout through ButterKnife's
 * ViewBinder contract. bind finds each required view in the source by resource id, casts it to the
 * type of the matching target field and stores it there. unbind sets those same fields back to
 * null. bind has to run before the fragment touches any of these fields, and after unbind every
 * one of them is null until the next bind.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

/**
 * 绑定控件
 */
public class FitOrderRecieveFragment$$ViewBinder<T extends FitOrderRecieveFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each assignment follows one pattern. findRequiredView locates the view under source by id,
     * with the quoted text naming the field so a missing view can be reported. castView then
     * converts the view to the field's declared type. All twenty fields are looked up as required
     * views, so none is left null after bind completes.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // For example, the view with id llt_fit_order_recieve_contact_pca is found in source and
        // stored in lltContactPCA as a LinearLayout, the type that field declares.
        target.lltContactPCA = finder.castView((View) finder.findRequiredView(source, R.id.llt_fit_order_recieve_contact_pca, "field 'lltContactPCA'"), R.id.llt_fit_order_recieve_contact_pca, "field 'lltContactPCA'");
        target.lltContactAddress = finder.castView((View) finder.findRequiredView(source, R.id.llt_fit_order_recieve_contact_address, "field 'lltContactAddress'"), R.id.llt_fit_order_recieve_contact_address, "field 'lltContactAddress'");
        target.lltReceiveName = finder.castView((View) finder.findRequiredView(source, R.id.llt_fit_order_recieve_receive_name, "field 'lltReceiveName'"), R.id.llt_fit_order_recieve_receive_name, "field 'lltReceiveName'");
        target.lltReceivePCA = finder.castView((View) finder.findRequiredView(source, R.id.llt_fit_order_recieve_receive_pca, "field 'lltReceivePCA'"), R.id.llt_fit_order_recieve_receive_pca, "field 'lltReceivePCA'");
        target.lltReceiveAddress = finder.castView((View) finder.findRequiredView(source, R.id.llt_fit_order_recieve_receive_address, "field 'lltReceiveAddress'"), R.id.llt_fit_order_recieve_receive_address, "field 'lltReceiveAddress'");
        target.mLLAuthentication = finder.castView((View) finder.findRequiredView(source, R.id.ll_fit_order_recieve_authentication, "field 'mLLAuthentication'"), R.id.ll_fit_order_recieve_authentication, "field 'mLLAuthentication'");
        target.editContactName = finder.castView((View) finder.findRequiredView(source, R.id.edit_fit_order_recieve_contact_name, "field 'editContactName'"), R.id.edit_fit_order_recieve_contact_name, "field 'editContactName'");
        target.editContactMobile = finder.castView((View) finder.findRequiredView(source, R.id.edit_fit_order_recieve_contact_mobile, "field 'editContactMobile'"), R.id.edit_fit_order_recieve_contact_mobile, "field 'editContactMobile'");
        target.editContactPhone = finder.castView((View) finder.findRequiredView(source, R.id.edit_fit_order_recieve_contact_phone, "field 'editContactPhone'"), R.id.edit_fit_order_recieve_contact_phone, "field 'editContactPhone'");
        target.editContactAddress = finder.castView((View) finder.findRequiredView(source, R.id.edit_fit_order_recieve_contact_address, "field 'editContactAddress'"), R.id.edit_fit_order_recieve_contact_address, "field 'editContactAddress'");
        target.editReceiveName = finder.castView((View) finder.findRequiredView(source, R.id.edit_fit_order_recieve_receive_name, "field 'editReceiveName'"), R.id.edit_fit_order_recieve_receive_name, "field 'editReceiveName'");
        target.editReceiveMobile = finder.castView((View) finder.findRequiredView(source, R.id.edit_fit_order_recieve_receive_mobile, "field 'editReceiveMobile'"), R.id.edit_fit_order_recieve_receive_mobile, "field 'editReceiveMobile'");
        target.editReceivePhone = finder.castView((View) finder.findRequiredView(source, R.id.edit_fit_order_recieve_receive_phone, "field 'editReceivePhone'"), R.id.edit_fit_order_recieve_receive_phone, "field 'editReceivePhone'");
        target.editReceiveAddress = finder.castView((View) finder.findRequiredView(source, R.id.edit_fit_order_recieve_receive_address, "field 'editReceiveAddress'"), R.id.edit_fit_order_recieve_receive_address, "field 'editReceiveAddress'");
        target.textContactPCA = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_recieve_contact_pca, "field 'textContactPCA'"), R.id.text_fit_order_recieve_contact_pca, "field 'textContactPCA'");
        target.textReceivePCA = finder.castView((View) finder.findRequiredView(source, R.id.text_fit_order_recieve_receive_pca, "field 'textReceivePCA'"), R.id.text_fit_order_recieve_receive_pca, "field 'textReceivePCA'");
        target.mTextReceiveAu = finder.castView((View) finder.findRequiredView(source, R.id.tv_fit_order_recieve_authentication, "field 'mTextReceiveAu'"), R.id.tv_fit_order_recieve_authentication, "field 'mTextReceiveAu'");
        // mTvPoint is declared as a TextView although its id carries the llt prefix that the
        // LinearLayout fields use. The cast follows the field type, so the view under that id has
        // to be a TextView.
        target.mTvPoint = finder.castView((View) finder.findRequiredView(source, R.id.llt_fit_order_recieve_receive_point, "field 'mTvPoint'"), R.id.llt_fit_order_recieve_receive_point, "field 'mTvPoint'");
        target.llPoint = finder.castView((View) finder.findRequiredView(source, R.id.ll_fit_order_recieve_point, "field 'llPoint'"), R.id.ll_fit_order_recieve_point, "field 'llPoint'");
        target.ivContactPhoneSearch = finder.castView((View) finder.findRequiredView(source, R.id.iv_fit_order_recieve_contact_phone_search, "field 'ivContactPhoneSearch'"), R.id.iv_fit_order_recieve_contact_phone_search, "field 'ivContactPhoneSearch'");
    }

    /**
     * Clears the same twenty fields that bind set, in the same order, which drops the fragment's
     * references to its views. Any access to them before the next bind sees null.
     */
    @Override
    public void unbind(T target) {
        target.lltContactPCA = null;
        target.lltContactAddress = null;
        target.lltReceiveName = null;
        target.lltReceivePCA = null;
        target.lltReceiveAddress = null;
        target.mLLAuthentication = null;
        target.editContactName = null;
        target.editContactMobile = null;
        target.editContactPhone = null;
        target.editContactAddress = null;
        target.editReceiveName = null;
        target.editReceiveMobile = null;
        target.editReceivePhone = null;
        target.editReceiveAddress = null;
        target.textContactPCA = null;
        target.textReceivePCA = null;
        target.mTextReceiveAu = null;
        target.mTvPoint = null;
        target.llPoint = null;
        target.ivContactPhoneSearch = null;
    }
}

/*
 * Binds the seven view fields of TransferCreateActivity to views in its layout through
 * ButterKnife's Finder, and clears them again on unbind. bind looks up each required view by id
 * and casts it to the field's type. The quoted field name appears in the error raised when a view
 * is missing or has the wrong type.
 */
package com.brilarix.pma.android.ui.Mime.deliveryTransfer.transferCreate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class TransferCreateActivity$$ViewBinder<T extends TransferCreateActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so that inherited fields are bound before this class's
        // fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails rather than returning null, so every field below is non-null
        // after bind returns.
        view = finder.findRequiredView(source, R.id.common_tv_button_one, "field 'tvCancle'");
        target.tvCancle = (TextView) finder.castView(view, R.id.common_tv_button_one, "field 'tvCancle'");
        view = finder.findRequiredView(source, R.id.common_tv_button_two, "field 'tvSubmit'");
        target.tvSubmit = (TextView) finder.castView(view, R.id.common_tv_button_two, "field 'tvSubmit'");
        view = finder.findRequiredView(source, R.id.ll_transferCreate_carnumber, "field 'llCar'");
        target.llCar = (LinearLayout) finder.castView(view, R.id.ll_transferCreate_carnumber, "field 'llCar'");
        view = finder.findRequiredView(source, R.id.tv_transferCreate_carnumber, "field 'tvCar'");
        target.tvCar = (TextView) finder.castView(view, R.id.tv_transferCreate_carnumber, "field 'tvCar'");
        view = finder.findRequiredView(source, R.id.tv_transferCreate_username, "field 'tvUserName'");
        target.tvUserName = (TextView) finder.castView(view, R.id.tv_transferCreate_username, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tv_transferCreate_deptname, "field 'tvDeptName'");
        target.tvDeptName = (TextView) finder.castView(view, R.id.tv_transferCreate_deptname, "field 'tvDeptName'");
        view = finder.findRequiredView(source, R.id.ll_transferCreate_selected, "field 'llUserSelected'");
        target.llUserSelected = (LinearLayout) finder.castView(view, R.id.ll_transferCreate_selected, "field 'llUserSelected'");
    }

    @Override
    public void unbind(T target) {
        // The parent clears its fields first, then this class clears the seven it bound.
        super.unbind(target);

        // Nulling the fields drops the activity's references to the views once binding ends.
        target.tvCancle = null;
        target.tvSubmit = null;
        target.llCar = null;
        target.tvCar = null;
        target.tvUserName = null;
        target.tvDeptName = null;
        target.llUserSelected = null;
    }
}

/*
 * Binds every required view of the onboarding application form to a field of
 * IDInApplicationActivity, after the base binder runs. Each field uses one findRequiredView and
 * castView pair. castView casts to the field's declared type, so the view in the layout must match
 * that type. Unbind sets the same fields back to null so the activity lets go of its views.
 */
package com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class IDInApplicationActivity$$ViewBinder<T extends IDInApplicationActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each lookup passes a description that names the field. ButterKnife puts it in its error
        // message when the id is missing from the layout or the view has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.ll_dept_select, "field 'llDeptSelect'");
        target.llDeptSelect = finder.castView(view, R.id.ll_dept_select, "field 'llDeptSelect'");
        view = (View) finder.findRequiredView(source, R.id.ll_sex, "field 'llSex'");
        target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
        view = (View) finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode'");
        target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
        view = (View) finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'");
        target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
        view = (View) finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
        view = (View) finder.findRequiredView(source, R.id.tv_deptName, "field 'tvDeptName'");
        target.tvDeptName = finder.castView(view, R.id.tv_deptName, "field 'tvDeptName'");
        view = (View) finder.findRequiredView(source, R.id.et_userName, "field 'etUserName'");
        target.etUserName = finder.castView(view, R.id.et_userName, "field 'etUserName'");
        view = (View) finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
        target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
        view = (View) finder.findRequiredView(source, R.id.et_id, "field 'etId'");
        target.etId = finder.castView(view, R.id.et_id, "field 'etId'");
        view = (View) finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
        target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
        view = (View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");

        // tv_userName and ll_user_type are bound like the others. Every field bound here must also
        // be cleared in unbind, or the view stays referenced.
        view = (View) finder.findRequiredView(source, R.id.tv_userName, "field 'tvuserName'");
        target.tvuserName = finder.castView(view, R.id.tv_userName, "field 'tvuserName'");

        view = (View) finder.findRequiredView(source, R.id.ll_user_type, "field 'll_user_type'");
        target.ll_user_type = finder.castView(view, R.id.ll_user_type, "field 'll_user_type'");
    }

    @Override
    public void unbind(T target) {
        // Clears the base class fields first, then this class's thirteen fields, one for each of
        // the thirteen lookups in bind.
        super.unbind(target);

        target.llDeptSelect = null;
        target.llSex = null;
        target.tvSendCode = null;
        target.tvCancle = null;
        target.tvConfirm = null;
        target.tvDeptName = null;
        target.etUserName = null;
        target.tvSex = null;
        target.etId = null;
        target.etTel = null;
        target.etCode = null;
       target.tvuserName=null;
        target.ll_user_type=null;
    }
}

/*
 * Connects WorkCardActivity's four TextView fields to their views in the layout, and later clears
 * them. bind runs the parent binder first so inherited fields are set before these. unbind nulls
 * the fields so the activity no longer holds its views.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.workCard;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class WorkCardActivity$$ViewBinder<T extends WorkCardActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView fails when the id is missing from the layout, naming the field in its
        // message. castView then casts the view to the field's type.
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_workcard_name, "field 'tvName'"), R.id.tv_workcard_name, "field 'tvName'");
        target.tvCode = finder.castView(finder.findRequiredView(source, R.id.tv_workcard_code, "field 'tvCode'"), R.id.tv_workcard_code, "field 'tvCode'");
        target.tvPosition = finder.castView(finder.findRequiredView(source, R.id.tv_workcard_position, "field 'tvPosition'"), R.id.tv_workcard_position, "field 'tvPosition'");
        target.tvDept = finder.castView(finder.findRequiredView(source, R.id.tv_workcard_dept, "field 'tvDept'"), R.id.tv_workcard_dept, "field 'tvDept'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Runs after the parent's unbind. It clears only the four fields this binder set.
        target.tvName = null;
        target.tvCode = null;
        target.tvPosition = null;
        target.tvDept = null;
    }
}

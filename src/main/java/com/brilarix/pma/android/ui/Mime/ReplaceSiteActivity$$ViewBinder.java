/*
 * Fills the view fields of ReplaceSiteActivity from its inflated layout and clears them again,
 * building on the base activity's binder. bind first lets the parent binder set the inherited
 * fields. It then looks up each of the three checkboxes, the nine URL edit boxes and the reset
 * text by resource id, and casts each one to its field's widget type. unbind nulls the same fields
 * so the activity keeps no view references after teardown. Any field added to the activity with a
 * Bind annotation needs a matching line in both methods.
 */
package com.brilarix.pma.android.ui.Mime;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class ReplaceSiteActivity$$ViewBinder<T extends ReplaceSiteActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs before the local lookups, so the fields declared in the base activity are bound
        // first.
        super.bind(finder, target, source);
        // The string argument names the field in the error ButterKnife raises when the id is
        // missing from the layout or the view has another type, so binding fails at once instead
        // of leaving a null field.
        target.ckOne = (CheckBox) finder.castView((View) finder.findRequiredView(
                source, R.id.check_one, "field 'ckOne'"), R.id.check_one, "field 'ckOne'");

        target.ckTwo = (CheckBox) finder.castView((View) finder.findRequiredView(
                source, R.id.check_two, "field 'ckTwo'"), R.id.check_two, "field 'ckTwo'");

        target.ckThree = (CheckBox) finder.castView((View) finder.findRequiredView(
                source, R.id.check_three, "field 'ckThree'"), R.id.check_three, "field 'ckThree'");

        // These are row one of the URL grid, which ReplaceSiteActivity reads as the pda, pimp and
        // oms hosts of environment 1. The two and three rows hold environments 2 and 3 in the same
        // order.
        target.oneOne = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.one_one, "field 'oneOne'"), R.id.one_one, "field 'oneOne'");

        target.oneTwo = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.one_two, "field 'oneTwo'"), R.id.one_two, "field 'oneTwo'");

        target.oneThree = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.one_three, "field 'oneThree'"), R.id.one_three, "field 'oneThree'");

        target.twoOne = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.two_one, "field 'twoOne'"), R.id.two_one, "field 'twoOne'");

        target.twoTwo = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.two_two, "field 'twoTwo'"), R.id.two_two, "field 'twoTwo'");

        target.twoThree = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.two_three, "field 'twoThree'"), R.id.two_three, "field 'twoThree'");

        target.threeOne = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.three_one, "field 'threeOne'"), R.id.three_one, "field 'threeOne'");

        target.threeTwo = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.three_two, "field 'threeTwo'"), R.id.three_two, "field 'threeTwo'");

        target.threeThree = (EditText) finder.castView((View) finder.findRequiredView(
                source, R.id.three_three, "field 'threeThree'"), R.id.three_three, "field 'threeThree'");

        target.tvReset = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_reset, "field 'tvReset'"), R.id.tv_reset, "field 'tvReset'");
    }

    @Override
    public void unbind(T target) {
        // Clears the inherited fields through the parent binder before this class's own fields are
        // nulled.
        super.unbind(target);

        target.ckOne = null;
        target.ckTwo = null;
        target.ckThree = null;

        target.oneOne = null;
        target.oneTwo = null;
        target.oneThree = null;

        target.twoOne = null;
        target.twoTwo = null;
        target.twoThree = null;

        target.threeOne = null;
        target.threeTwo = null;
        target.threeThree = null;

        target.tvReset = null;
    }
}

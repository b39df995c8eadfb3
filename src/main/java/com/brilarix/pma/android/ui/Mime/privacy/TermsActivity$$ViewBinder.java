/*
 * Binds TermsActivity's two RelativeLayout fields to their views with ButterKnife and clears them
 * on unbind, calling the parent binder first in both directions so inherited fields are handled
 * too.
 */
package com.brilarix.pma.android.ui.Mime.privacy;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class TermsActivity$$ViewBinder<T extends TermsActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        // findRequiredView fails when the id is absent from the layout, and the string names the
        // field in that error.
        target.rl_dp_service = finder.castView(finder.findRequiredView(source, R.id.rl_dp_service, "field 'rl_dp_service'"), R.id.rl_dp_service, "field 'rl_dp_service'");
        target.rl_terls = finder.castView(finder.findRequiredView(source, R.id.rl_terls, "field 'rl_terls'"), R.id.rl_terls, "field 'rl_terls'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.rl_dp_service = null;
        target.rl_terls = null;
    }
}

/*
 * Binds MessageDetailsActivity's three text views by id and later clears them, after the base
 * binder has handled WrapperBaseActivity's own views.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.message.details;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class MessageDetailsActivity$$ViewBinder<T extends MessageDetailsActivity> extends WrapperBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView fails, using the given field description, when the id is absent, so
        // each of these ids must exist in the inflated layout.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_message_title, "field 'tvTitle'"), R.id.tv_message_title, "field 'tvTitle'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_message_time, "field 'tvTime'"), R.id.tv_message_time, "field 'tvTime'");
        target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_message_content, "field 'tvContent'"), R.id.tv_message_content, "field 'tvContent'");
    }

    @Override
    public void unbind(T target) {
        // The base unbind runs first, then the same three fields set in bind are cleared.
        super.unbind(target);
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
    }
}

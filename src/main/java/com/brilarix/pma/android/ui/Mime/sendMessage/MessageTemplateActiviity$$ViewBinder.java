/*
 * ButterKnife binder for MessageTemplateActiviity. The base class binds its own views first, then
 * this adds the overlay frame, tab bar and pager. unbind clears the same three fields after the
 * base class.
 */
package com.brilarix.pma.android.ui.Mime.sendMessage;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;
import com.brilarix.pma.android.widget.view.NoScrollViewPager;

public class MessageTemplateActiviity$$ViewBinder<T extends MessageTemplateActiviity> extends WrapperBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder , final T target , Object source) {
    // Base views are bound before this class's fields, and unbind follows the same order.
    super.bind(finder, target, source);
    target.mFrame = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_message, "field 'mFrame'"), R.id.frame_message, "field 'mFrame'");
    target.mTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.message_table, "field 'mTabLayout'"), R.id.message_table, "field 'mTabLayout'");
    target.mViewPager = (NoScrollViewPager) finder.castView((View) finder.findRequiredView(source, R.id.message_viewPager, "field 'mViewPager'"), R.id.message_viewPager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound above is cleared here, so a new binding must be added in both places.
    super.unbind(target);
    target.mFrame = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

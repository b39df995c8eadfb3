/*
 * Extends the title-bar binder with the subtitle view. bind runs the parent binding first and then
 * looks up tv_base_subtitle; unbind clears the parent fields before subTitleText.
 */
package com.brilarix.pma.android.base;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class WrapperTwoBaseActivity$$ViewBinder<T extends WrapperTwoBaseActivity> extends WrapperBaseActivity$$ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);
		View view;
		view = (View) finder.findRequiredView(source, R.id.tv_base_subtitle, "field 'subTitleText'");
		target.subTitleText = finder.castView(view, R.id.tv_base_subtitle, "field 'subTitleText'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);
		target.subTitleText = null;
	}
}

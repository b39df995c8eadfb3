/*
 * Binds the five title-bar views of a WrapperBaseActivity through ButterKnife's Finder. bind looks
 * up each view by id in source and casts it into the matching public field, and unbind clears
 * those fields again. WrapperTwoBaseActivity$$ViewBinder extends this class and calls super first,
 * so the shared title-bar fields are always set before the subtitle.
 */
package com.brilarix.pma.android.base;

import android.view.View;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;

public class WrapperBaseActivity$$ViewBinder<T extends WrapperBaseActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description when the id is absent, so any
		// layout returned by getWrapperLayoutId must contain all five ids.
		view = (View) finder.findRequiredView(source, R.id.iv_titleimage, "field 'titleImage'");
		target.titleImage = finder.castView(view, R.id.iv_titleimage, "field 'titleImage'");
		view = (View) finder.findRequiredView(source, R.id.tv_base_back_text, "field 'titleBackText'");
		target.titleBackText = finder.castView(view, R.id.tv_base_back_text, "field 'titleBackText'");
		view = (View) finder.findRequiredView(source, R.id.tv_base_title, "field 'titleText'");
		target.titleText = finder.castView(view, R.id.tv_base_title, "field 'titleText'");
		view = (View) finder.findRequiredView(source, R.id.title_single_right_text, "field 'titleRightText'");
		target.titleRightText = finder.castView(view, R.id.title_single_right_text, "field 'titleRightText'");
		view = (View) finder.findRequiredView(source, R.id.iv_title_three_right, "field 'titleRightIcon'");
		target.titleRightIcon = finder.castView(view, R.id.iv_title_three_right, "field 'titleRightIcon'");
	}

	@Override
	public void unbind(T target) {
		// Nulling the fields drops the activity's references to the views, so the title-bar
		// helpers must not run after unbind.
		target.titleImage = null;
		target.titleBackText = null;
		target.titleText = null;
		target.titleRightText = null;
		target.titleRightIcon = null;
	}
}

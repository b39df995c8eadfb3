/*
 * Binds the three query-screen views onto DelintoWareQueryActivity after the base activity's
 * views, and clears them on unbind. Each lookup uses findRequiredView, so a layout without
 * radio_exp, radio_lcl or deli_radiogroup throws at bind time, with the quoted field description
 * in the message.
 */
package com.brilarix.pma.android.ui.Mime.delintowarequery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity$$ViewBinder;

public class DelintoWareQueryActivity$$ViewBinder<T extends DelintoWareQueryActivity>
		extends WrapperBaseActivity$$ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// Base bindings run first, so the superclass fields are set before these three.
		super.bind(finder, target, source);

		View view;
		view = (View) finder.findRequiredView(source, R.id.radio_exp , "field 'expRadio'");
		target.expRadio = finder.castView(view , R.id.radio_exp, "field 'expRadio'");

		view = (View) finder.findRequiredView(source, R.id.radio_lcl , "field 'lclRadio'");
		target.lclRadio = finder.castView(view , R.id.radio_lcl, "field 'lclRadio'");

		view = (View) finder.findRequiredView(source, R.id.deli_radiogroup , "field 'deliRadioGrop'");
		target.deliRadioGrop = finder.castView(view , R.id.deli_radiogroup, "field 'deliRadioGrop'");
	}

	@Override
	public void unbind(T target) {
		// Superclass fields are released first, then these three; the activity must not touch them
		// after unbind.
		super.unbind(target);
		target.expRadio = null;
		target.lclRadio = null;
		target.deliRadioGrop = null;
	}
}

/*
 * Fragment that shows two salary amounts, open and deliver, in TextViews from fragment_salary_two.
 * View creation is left to BaseFragment, with getLayoutId naming the layout. Outside code fills
 * the labels through setMoneyTexts once the views are bound.
 */
package com.brilarix.pma.android.ui.Mime.salary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;

public class SalaryFragmentTwo extends BaseFragment {
	@Bind(R.id.tv_salary_money_open)
	TextView tvOpen;
	@Bind(R.id.tv_salary_money_deliver)
	TextView tvDeliver;

	public SalaryFragmentTwo() {
		// required empty constructor
	}

	/**
	 * Use this factory method to create a new instance of this fragment.
	 *
	 * @return A new instance of fragment SalaryFragmentTwo.
	 */
	public static SalaryFragmentTwo newInstance() {
		return new SalaryFragmentTwo();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_salary_two;
	}

	/**
	 * The two labels are updated independently. A call made before binding, or after unbind has
	 * nulled the fields, changes nothing for a label whose field is null.
	 */
	public void setMoneyTexts(String openText, String deliverText) {
		if(tvOpen != null) {
			tvOpen.setText(openText);
		}
		if(tvDeliver != null) {
			tvDeliver.setText(deliverText);
		}
	}

	@Override
	public void onClick(View v) {

	}
}

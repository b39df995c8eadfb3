/*
 * Fragment that shows three salary amounts in TextViews from fragment_salary_three. getLayoutId
 * names that layout to BaseFragment, whose onCreateView this class uses unchanged, and the binder
 * fills the three fields. Outside code then pushes display strings in through setMoneyTexts. The
 * lifecycle and click hooks here add no behaviour of their own.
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

public class SalaryFragmentThree extends BaseFragment {
	@Bind(R.id.tv_salary_money_openFine)
	TextView tvOpenFine;
	@Bind(R.id.tv_salary_money_deliverRate)
	TextView tvDeliverRate;
	@Bind(R.id.tv_salary_money_complain)
	TextView tvComplain;

	public SalaryFragmentThree() {
		// required empty constructor
	}

	/**
	 * Use this factory method to create a new instance of this fragment.
	 *
	 * @return A new instance of fragment SalaryFragmentThree.
	 */
	public static SalaryFragmentThree newInstance() {
		return new SalaryFragmentThree();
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
		return R.layout.fragment_salary_three;
	}

	/**
	 * Each label is null-checked on its own. Text passed before the views are bound, or after
	 * unbind clears them, is dropped for that label rather than kept for later.
	 */
	public void setMoneyTexts(String openFineText, String deliverRateText, String complainText) {
		if(tvOpenFine != null) {
			tvOpenFine.setText(openFineText);
		}
		if(tvDeliverRate != null) {
			tvDeliverRate.setText(deliverRateText);
		}
		if(tvComplain != null) {
			tvComplain.setText(complainText);
		}
	}

	@Override
	public void onClick(View v) {

	}
}

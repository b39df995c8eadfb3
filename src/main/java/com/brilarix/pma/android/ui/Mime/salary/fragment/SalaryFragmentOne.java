package com.brilarix.pma.android.ui.Mime.salary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;

/**
 * Shows one amount in tv_salary_money_base. Text comes in only through setBaseText.
 */
public class SalaryFragmentOne extends BaseFragment {
	@Bind(R.id.tv_salary_money_base)
	TextView tvBase;

	/**
	 * Android recreates fragments through this no-argument constructor, so it must stay public and
	 * empty.
	 */
	public SalaryFragmentOne() {
		// required empty constructor
	}

	/**
	 * Use this factory method to create a new instance of this fragment.
	 *
	 * @return A new instance of fragment SalaryFragmentOne.
	 */
	public static SalaryFragmentOne newInstance() {
		return new SalaryFragmentOne();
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
		return R.layout.fragment_salary_one;
	}

	/**
	 * Before binding, or after unbind clears tvBase, the text is dropped and not kept for later.
	 */
	public void setBaseText(String text) {
		if(tvBase != null) {
			tvBase.setText(text);
		}
	}

	@Override
	public void onClick(View v) {
	}
}

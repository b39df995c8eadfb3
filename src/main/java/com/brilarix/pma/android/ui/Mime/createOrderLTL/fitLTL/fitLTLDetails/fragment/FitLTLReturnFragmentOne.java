/*
 * Shows the fragment_fit_ltl_return_one layout through BaseFragment, with no views bound, no data
 * loaded and no click handling. newInstance builds an instance with no arguments.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;

public class FitLTLReturnFragmentOne extends BaseFragment {
    public static FitLTLReturnFragmentOne newInstance() {
        FitLTLReturnFragmentOne frag = new FitLTLReturnFragmentOne();
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the view that BaseFragment creates, unchanged.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fit_ltl_return_one;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }
}

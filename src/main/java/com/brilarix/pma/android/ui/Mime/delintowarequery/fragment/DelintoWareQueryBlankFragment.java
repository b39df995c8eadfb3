/*
 * Fragment that inflates the shared query content layout through BaseFragment and adds no
 * behaviour of its own. initView, initData and onClick have empty bodies. refresh forwards to
 * loadContent, whose body is also empty, and newInstance returns a new instance with no arguments
 * bundle.
 */
package com.brilarix.pma.android.ui.Mime.delintowarequery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;

public class DelintoWareQueryBlankFragment extends BaseFragment {

    public static DelintoWareQueryBlankFragment newInstance() {
        return new DelintoWareQueryBlankFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        // This layout resource is also used by DelintoWareQueryFragment and
        // DelintoWareQueryPlaceholderFragment.
        return R.layout.activity_delintoware_query_content;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * This is the public way in for callers and goes through the private loadContent, so any
     * loading step is added in one place.
     */
    public void refresh() {
        loadContent();
    }

    private void loadContent() {

    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Delivery performance screen that sets its title, calls initToolbar(false) and looks up the
 * MainPerNewFra declared in its layout; the other overrides and setTitle2 do nothing.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.performance;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.pernew.MainPerNewFra;

public class DeliveryPerformanceActivity extends WrapperBaseActivity {
    private FragmentManager fragmentManager;
    private MainPerNewFra performanceFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_performance);
    }

    @Override
    public void initViews() {
        setTitleText("派送业绩");
        initToolbar(false);
        fragmentManager = getSupportFragmentManager();
        // findFragmentById can return the fragment only after the content view set in onCreate has
        // been inflated, and the cast requires that fragment to be a MainPerNewFra.
        performanceFragment = (MainPerNewFra) fragmentManager.findFragmentById(R.id.fg_delivery_performance);
    }

    @Override
    public void loadData() {

    }

    public void setTitle2(String title2) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onClick(View v) {

    }
}

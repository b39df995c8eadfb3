/*
 * Screen that only inflates activity_privacy and sets a fixed toolbar title; it loads no data and
 * reacts to no clicks or Bluetooth changes.
 */
package com.brilarix.pma.android.ui.Mime.privacy;

import android.os.Bundle;
import android.view.View;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;

/**
 * 隐私政策
 */
public class PrivacyActivity extends WrapperBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }

    @Override
    public void initViews() {
        // The title is a fixed escaped literal rather than a string resource.
        setTitleText("\u9690\u79c1\u653f\u7b56");
        initToolbar(false);
    }

    @Override
    public void loadData() {

    }

    public void showMessage(String message) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}

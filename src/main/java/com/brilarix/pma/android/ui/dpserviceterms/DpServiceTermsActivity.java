/*
 * Shows the service agreement screen from a static layout, titled "服务协议" (service agreement). It
 * loads no data and does nothing for clicks, messages or Bluetooth changes. Each overridden
 * lifecycle method wraps the call to super in a start and an end tracing call that name this class
 * and the method, so the trace measures the superclass work.
 */
package com.brilarix.pma.android.ui.dpserviceterms;

import android.os.Bundle;
import android.view.View;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;

public class DpServiceTermsActivity extends WrapperBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the measured span covers the base activity
        // setup and the layout inflation.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.dpserviceterms.DpServiceTermsActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp_service_terms);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.dpserviceterms.DpServiceTermsActivity", "onCreate", false);
    }

    /**
     * The required base-class callbacks here and below are left empty because the screen needs no
     * response to clicks, messages, loading or Bluetooth state.
     */
    @Override
    public void onClick(View view) {

    }

    public void onMessage(String message) {

    }

    @Override
    public void initViews() {
        // The title is set before initToolbar.
        setTitleText("服务协议");
        initToolbar(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.dpserviceterms.DpServiceTermsActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.dpserviceterms.DpServiceTermsActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.dpserviceterms.DpServiceTermsActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.dpserviceterms.DpServiceTermsActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.dpserviceterms.DpServiceTermsActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.dpserviceterms.DpServiceTermsActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.dpserviceterms.DpServiceTermsActivity", "onWindowFocusChanged",
                true);
        super.onWindowFocusChanged(hasFocus);
    }

}

/*
 * Screen listing two rows, each a RelativeLayout bound by ButterKnife, that open
 * DpServiceTermsActivity or PrivacyActivity. loadData registers the activity itself as the click
 * listener for both rows, and onClick picks the target screen by the clicked view's id.
 */
package com.brilarix.pma.android.ui.Mime.privacy;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.ui.dpserviceterms.DpServiceTermsActivity;

public class TermsActivity extends WrapperBaseActivity {

    @Bind(R.id.rl_dp_service) RelativeLayout rl_dp_service;
    @Bind(R.id.rl_terls) RelativeLayout rl_terls;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
    }

    @Override public void initViews() {
        setTitleText("\u6cd5\u5f8b\u6761\u6b3e\u4e0e\u9690\u79c1\u534f\u8bae");
        initToolbar(false);
    }

    @Override public void loadData() {
        rl_terls.setOnClickListener(this);
        rl_dp_service.setOnClickListener(this);
    }

    public void showMessage(String message) {
    }

    @Override public void onBluetoothStateChanged() {

    }

    @Override public void onClick(View v) {
        // Ids other than the two rows are ignored. The rl_terls row opens the privacy screen, not
        // a separate terms screen.
        switch (v.getId()) {
            case R.id.rl_dp_service:
                openActivity(DpServiceTermsActivity.class);
                break;
            case R.id.rl_terls:
                openActivity(PrivacyActivity.class);
                break;
        }
    }
}

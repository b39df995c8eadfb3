/*
 * Shows the account management menu. It has two rows: one opens the onboarding application screen
 * and the other opens the account change screen. Butter Knife binds the rows, loadData makes this
 * activity their click listener, and onClick maps the clicked view id to the screen it opens. The
 * lifecycle overrides only wrap the superclass calls in trace calls.
 */
package com.brilarix.pma.android.ui.Mime.IDTransaction;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.ui.Mime.IDTransaction.Inapplication.IDInApplicationActivity;
import com.brilarix.pma.android.ui.Mime.IDTransaction.accountchange.IDAccountChangeActivity;
import com.brilarix.pma.android.utils.UserManager;

/**
 * @Description    账户管理主界面
 */
public class IDTransactionActivity extends WrapperBaseActivity {



 @Bind(R.id.ll_id_InApplication)
    LinearLayout llIdInApplication;//入职申请
    @Bind(R.id.ll_id_AccountChange)
    LinearLayout llIdAccountChange;//账号变动申请
    private String empCode;//员工工号
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end traces bracket the superclass call and the layout inflation, so the
        // recorded span covers both.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.IDTransactionActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idtransaction);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.IDTransactionActivity", "onCreate", false);
    }

    @Override
    public void initViews() {
        // Needs a logged-in user: if UserManager returns a null user entity, this line throws
        // before the toolbar is set up.
        empCode = UserManager.getUserEntity().getEmpCode();
        initToolbar(false);
        setTitleText("账号管理");

    }

    @Override
    public void loadData() {  llIdInApplication.setOnClickListener(this);
        llIdAccountChange.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Routes by view id. Any id other than the two rows goes to default and does nothing.
        switch (view.getId()) {
            case R.id.ll_id_InApplication://入职申请

                openActivity(IDInApplicationActivity.class);

                break;
            case R.id.ll_id_AccountChange://账号变动申请
                openActivity(IDAccountChangeActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Empty handler, so any message passed here is dropped.
     */
    public void onMessage(String message) {

    }



    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.IDTransactionActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.IDTransactionActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.IDTransactionActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.IDTransactionActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.IDTransactionActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.IDTransactionActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.IDTransaction.IDTransactionActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}

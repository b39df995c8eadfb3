/*
 * Hosts three tab fragments in one container and switches between them with a radio group.
 * initViews reuses or creates the fragments and shows the first tab. It then gives tabs two and
 * three each their own BigCustomerPresenter. loadData wires the radio group so that each checked
 * button maps to showTab index 0, 1 or 2. Results that return under request code 1 refresh
 * whichever of the first two tabs is visible. The fragment fields are shared by showTab and
 * onActivityResult, so initViews must set them before either one runs.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.ui.Mime.bigCustomer.fragment.BigCustomerOne;
import com.brilarix.pma.android.ui.Mime.bigCustomer.fragment.BigCustomerThree;
import com.brilarix.pma.android.ui.Mime.bigCustomer.fragment.BigCustomerTwo;
import com.brilarix.pma.android.utils.UserManager;

/**
 * 大客户
 */
public class BigCustomerActivity extends WrapperBaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * These are filled by unsubscribe(). showTab and onActivityResult dereference them without
     * null checks.
     */
    private BigCustomerOne fragmentOne;
    private BigCustomerTwo fragmentTwo;
    private BigCustomerThree fragmentThree;
    @Bind(R.id.BigCustomer_radiogroup)
    RadioGroup mRadiogroup;
    @Bind(R.id.BigCustomer_tab_one)
    RadioButton radioButtonOne;
    @Bind(R.id.BigCustomer_tab_two)
    RadioButton radioButtonTwo;
    @Bind(R.id.BigCustomer_tab_three)
    RadioButton radioButtonThree;
    /**
     * The logged-in user's employee code, read in initViews and passed to setTitleTextWithBack.
     */
    private String empCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigcustomer);
    }

    @Override
    public void initViews() {
        empCode = UserManager.getUserEntity().getEmpCode();
        setTitleText("\u5927\u5ba2\u6237\u9762\u5355");
        setTitleTextWithBack(empCode);
        // This must run before the two setPresenter calls below, because it is what makes
        // fragmentTwo and fragmentThree non-null.
        unsubscribe();
        // Only tabs two and three get a presenter here, and each gets its own instance with that
        // fragment as its view.
        fragmentTwo.setPresenter(new BigCustomerPresenter(fragmentTwo));
        fragmentThree.setPresenter(new BigCustomerPresenter(fragmentThree));
    }

    @Override
    public void loadData() {
        // Tab switching starts only once this listener is set. Until then the first tab, already
        // shown by unsubscribe, stays visible.
        mRadiogroup.setOnCheckedChangeListener(this);
    }

    public void showMessage(String msg) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Maps the checked button id to a tab index. Any other id, such as -1 when the group is
        // cleared, is ignored.
        switch (id) {
            case R.id.BigCustomer_tab_one:
                showTab(0);
                break;
            case R.id.BigCustomer_tab_two:
                showTab(1);
                break;
            case R.id.BigCustomer_tab_three:
                showTab(2);
                break;
        }
    }

    /**
     * Reuses the fragments the manager already holds, creates whichever of the three are still
     * null, then shows tab 0. Every fragment the manager holds is checked, so all three can be
     * reused.
     */
    private void unsubscribe() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment f : fragments) {
                if (f instanceof BigCustomerOne) {
                    fragmentOne = (BigCustomerOne) f;
                }
                if (f instanceof BigCustomerTwo) {
                    fragmentTwo = (BigCustomerTwo) f;
                }
                if (f instanceof BigCustomerThree) {
                    fragmentThree = (BigCustomerThree) f;
                }
            }
        } else {
            // When the manager holds no fragments, all three references are reset, so each one is
            // created below.
            fragmentOne = null;
            fragmentTwo = null;
            fragmentThree = null;
        }

        // Each missing fragment is added to the same container. All three are stacked there, and
        // only show or hide decides which one is seen.
        if (fragmentOne == null) {
            fragmentOne = BigCustomerOne.newInstance();
            addFragment(fragmentOne, R.id.BigCustomer_fragment);
        }
        if (fragmentTwo == null) {
            fragmentTwo = BigCustomerTwo.newInstance();
            addFragment(fragmentTwo, R.id.BigCustomer_fragment);
        }
        if (fragmentThree == null) {
            fragmentThree = BigCustomerThree.newInstance();
            addFragment(fragmentThree, R.id.BigCustomer_fragment);
        }
        showTab(0);
    }


    /**
     * Shows the fragment at the given index and hides the other two in one transaction. For
     * example, level 1 shows fragmentTwo and hides fragmentOne and fragmentThree. Any other level
     * commits an empty transaction.
     */
    public void showTab(int level) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (level) {
            case 0: {
                transaction.show(fragmentOne);
                transaction.hide(fragmentTwo);
                transaction.hide(fragmentThree);
                break;
            }
            case 1: {
                transaction.show(fragmentTwo);
                transaction.hide(fragmentOne);
                transaction.hide(fragmentThree);
                break;
            }
            case 2: {
                transaction.show(fragmentThree);
                transaction.hide(fragmentOne);
                transaction.hide(fragmentTwo);
                break;
            }
        }
        // commitAllowingStateLoss lets the switch run even after the activity's state has been
        // saved, but the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled. Result code 1 needs the extra refresh to equal
        // onRefreshBigCustomer, and result code 2 needs the extra onRefresh to equal onRefresh.
        // Both then refresh the visible tab in the same way.
        if (requestCode == 1) {
            if (1 == resultCode) {
                // A null intent carries no extras, so nothing is refreshed.
                if (data == null) {
                    return;
                }
                String result = data.getStringExtra("refresh");
                if ("onRefreshBigCustomer".equals(result)) {
                    // Refreshes tab one if it is visible, otherwise tab two. When tab three is
                    // showing, neither branch runs.
                    if (!fragmentOne.isHidden()) {
                        fragmentOne.reloadData();
                    } else if (!fragmentTwo.isHidden()) {
                        fragmentTwo.refreshList();
                    }
                }
            } else if (2 == resultCode) {
                if (data == null) {
                    return;
                }
                String onRefresh = data.getStringExtra("onRefresh");
                if ("onRefresh".equals(onRefresh)) {
                    if (!fragmentOne.isHidden()) {
                        fragmentOne.reloadData();
                    } else if (!fragmentTwo.isHidden()) {
                        fragmentTwo.refreshList();
                    }
                }
            }
        }
    }

}

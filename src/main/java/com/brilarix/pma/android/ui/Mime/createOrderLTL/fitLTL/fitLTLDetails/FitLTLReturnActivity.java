/*
 * Hosts three tabs for sending an order back: forwarding, pickup failure and return. Each tab is a
 * FitLTLReturnFraOneTwo created with its own mode string. A chosen option reaches the presenter
 * through onTransferSelected, onFailGotSelected or onGoBackSelected, and all three call
 * updateOrderStatus. Its success arrives in onTransferDone, which closes the screen with a refresh
 * result. The order being acted on comes from the launching intent.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.FitLTLOrderDetailsEntity;
import com.brilarix.pma.android.entitys.response.FitLTLOrderEntity;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.fragment.FitLTLReturnFraOneTwo;
import com.brilarix.pma.android.ui.adapter.TabPagerAdapter;
import com.brilarix.pma.android.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单退回：转发、揽货失败、退回三个选项卡
 */

public class FitLTLReturnActivity extends WrapperBaseActivity<FitLTLDetailsContract.Presenter> implements FitLTLDetailsContract.View {
    @Bind(R.id.table_fit_ltl_return)
    TabLayout mTabLayout;
    @Bind(R.id.viewPager_fit_ltl_return)
    ViewPager mViewPager;

    private TabPagerAdapter pagerAdapter;
    /**
     * The fragment modes map to tabs by list position: transfer first, then reassignment, then
     * end.
     */
    private FitLTLReturnFraOneTwo transferFragment, reassignmentFragment, endFragment;
    private List<Fragment> fragments;
    /**
     * Titles pair with fragments by index, so the two must stay in the same order. The second
     * title, the pickup-failure tab, sits over the reassignment fragment.
     */
    private String[] tabTitles = new String[]{"订单转发", "揽货失败", "订单退回"};
    private String empCode;
    /**
     * Set from the intent extra in initViews. Every status update reads its omsId, so it must be
     * present before any option is chosen.
     */
    private FitLTLOrderEntity order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls bracket the lifecycle step: true before the super call and false after
        // it.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnActivity",
                "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_ltl_return);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnActivity",
                "onCreate", false);
    }

    /**
     * Builds the tabs first, then sets the presenter and reads the order. The selection methods
     * use both basePresenter and order, so both must be set here.
     */
    @Override
    public void initViews() {
        empCode = UserManager.getUserEntity().getEmpCode();
        setTitleText("订单退回");
        setTitleTextWithBack(empCode);
        transferFragment = FitLTLReturnFraOneTwo.newInstance("transfer");
        reassignmentFragment = FitLTLReturnFraOneTwo.newInstance("reassignment");
        endFragment = FitLTLReturnFraOneTwo.newInstance("end");
        fragments = new ArrayList<>();
        fragments.add(transferFragment);
        fragments.add(reassignmentFragment);
        fragments.add(endFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        // Links the tab strip to the pager, so selecting a tab switches the page and swiping the
        // pager moves the tab.
        mTabLayout.setupWithViewPager(mViewPager);
        initModels();
        setPresenter(new FitLTLDetailsPresenter(this));
        order = (FitLTLOrderEntity) getIntent().getSerializableExtra("FitLTLOrderEntity");
    }

    /**
     * This screen shows no details, so the callback does nothing.
     */
    @Override
    public void showOrderDetails(FitLTLOrderDetailsEntity entity) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    public void showMessage(String message) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Sends TRANSFER with the selected bean's value as reason2, which the presenter puts into
     * transferCode. reason is empty and both times are zero.
     */
    public void onTransferSelected(SelectBean instance) {
        //转发给其他网点
        basePresenter.updateOrderStatus(UserManager.getLoginVo(), "TRANSFER", order, "",instance.getValue() , 0, 0);

    }

    /**
     * FAILGOT sends the bean's display name, which the presenter puts into feedbackInfo.
     */
    public void onFailGotSelected(SelectBean bean) {
        //揽货失败
        basePresenter.updateOrderStatus(UserManager.getLoginVo(), "FAILGOT", order,bean.getName(), "" , 0, 0);

    }

    /**
     * GOBACK here also sends the display name. It goes through updateOrderStatus and the accept
     * endpoint, not through the untreated endpoint that FitLTLReturnTwoActivity uses.
     */
    public void onGoBackSelected(SelectBean bean) {
        //拒单 退回
        basePresenter.updateOrderStatus(UserManager.getLoginVo(), "GOBACK", order,bean.getName(), "", 0, 0);

    }

    /**
     * Sets result code 2 with an onRefresh extra, then finishes, so whatever reads this activity's
     * result receives both.
     */
    private void finishWithRefresh() {
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        setResult(2, intent);
        finish();
    }

    @Override
    public void onTransferDone() {
        finishWithRefresh();
    }

    /**
     * Left empty because this screen only calls updateOrderStatus, whose success arrives in
     * onTransferDone.
     */
    @Override
    public void onReturnDone() {

    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLDetails.FitLTLReturnActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}

/*
 * Hosts two order-list fragments in a tabbed pager, one for accepted orders and one for untreated
 * orders, and runs the fetch through its presenter. initViews sets up the title, presenter,
 * fragments and adapter, then requests orders. The presenter answers through showOrders, which
 * splits the result between the two fragments. A details screen opened from either list returns
 * here with request code 1, and a matching result triggers another fetch.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.FitLTLList;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.GetFitLtlListEntity;
import com.brilarix.pma.android.ui.adapter.TabPagerAdapter;
import com.brilarix.pma.android.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 拟合零担订单 列表页
 */
public class FitLTLListActivity extends WrapperBaseActivity<DepartureContract.FitLTLListPresenter>  implements DepartureContract.FitLTLListView{
    /** 成员变量 已受理和未受理页面fragment */
    private FitLTLListFragment acceptFragment,untreatFragment;
    /** ViewPager模块第一层集合 */
    private List<Fragment> fragments;
    /** 页面切换器 */
    private TabPagerAdapter adapter;
    /** 标签 */
    @Bind(R.id.fit_ltl_table)
    TabLayout mTabLayout;
    /** 数据容器   */
    @Bind(R.id.fit_ltl_viewPager)
    ViewPager mViewPager;
    /**
     * These are tab titles in pager order: index 0 pairs with acceptFragment and index 1 with
     * untreatFragment, matching the fragments list built below.
     */
    private String[] titles = new String[]{"已受理", "未受理"};
    /** 工号 */
    private String empCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_ltl_list);
    }

    @Override
    public void initViews() {
        empCode = UserManager.getUserEntity().getEmpCode();
        setTitleText("零担订单处理");
        setTitleTextWithBack(empCode);
        bindRightClick();

        initModels();

        // The presenter must be set before loadOrders at the end of this method, because
        // loadOrders calls it through basePresenter.
        setPresenter(new FitLTLListPresenterImpl(this));
        // mViewPager must already be bound here, because its id is part of the tag that
        // findOrCreateFragment looks up.
        acceptFragment = findOrCreateFragment(0);
        untreatFragment = findOrCreateFragment(1);
        fragments = new ArrayList<>();
        fragments.add(acceptFragment);
        fragments.add(untreatFragment);

        adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        loadOrders();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void loadData() {

    }

    public void showProgressMessage(String message) {

    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * Fetches orders with the stored login. It is called once at startup, from each fragment's
     * refresh, and after a qualifying details result.
     */
    public void loadOrders() {
        basePresenter.fetchOrders(UserManager.getLoginVo());
    }

    /** Reuses the pager fragment restored by the FragmentManager at this position, or creates one. */
    private FitLTLListFragment findOrCreateFragment(int position) {
        // The tag joins the pager id and the position. A fragment found under that tag that is not
        // a FitLTLListFragment is ignored, and a new fragment is created instead.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + mViewPager.getId() + ":" + position);
        if (restored instanceof FitLTLListFragment) {
            return (FitLTLListFragment) restored;
        }
        return FitLTLListFragment.newInstance();
    }

    @Override
    public void showOrders(GetFitLtlListEntity entity) {
        // A null result clears both lists, so each fragment shows its empty-list warning.
        if (entity == null) {
            acceptFragment.setOrders(null);
            untreatFragment.setOrders(null);
        } else {
            acceptFragment.setOrders(entity.getAcceptlist());
            untreatFragment.setOrders(entity.getUntreatlist());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one the fragment uses to open the details screen. A reload happens
        // only for result code 2 with the "onRefresh" extra holding that same text.
        if (requestCode == 1 && resultCode == 2 && data != null){
            if("onRefresh".equals(data.getStringExtra("onRefresh"))){
                loadOrders();
            }
        }
    }
}

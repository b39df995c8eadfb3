/*
 * Lists error waybills that the presenter returns for two date types, "0" and "1", and lets the
 * user filter, select and submit them. reloadData clears every list and sends two
 * loadErrorWaybills requests. Each result arrives through showErrorWaybills, which stores it per
 * type and rebuilds displayedErrors, the list shared with the adapter. The filter popup also
 * copies from the two per-type lists into displayedErrors. Select-all and submit work only on
 * displayedErrors, and a submit result triggers a full reload. Pull-to-refresh waits 800 ms before
 * reloading and is guarded by refreshing.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.SignSelectBean;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillErrorEntity;
import com.brilarix.pma.android.entitys.response.CrmReponseBaseBean;
import com.brilarix.pma.android.ui.Mime.bigCustomer.BigCustomerContract;
import com.brilarix.pma.android.ui.adapter.BigCustomerErrorAdapter;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 大客户电子运单 - 异常运单列表.
 */
public class BigCustomerThree extends BaseFragment<BigCustomerContract.Presenter> implements SwipeRefreshLayout.OnRefreshListener, BigCustomerContract.View2 {

    @Bind(R.id.ll_BigCustomer_warn) LinearLayout llWarn;
    @Bind(R.id.BigCustomer_swipe_refresh) SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.recyclerview_BigCustomer_error) RecyclerView mRecyclerView;
    @Bind(R.id.ll_BigCustomer_screen) LinearLayout llScreen;
    @Bind(R.id.BigCustomer_checked_all) CheckBox checkAll;
    @Bind(R.id.tv_BigCustomer_screen) TextView tvScreen;
    @Bind(R.id.tv_BigCustomer_submit) TextView tvSubmit;

    private BigCustomerErrorAdapter errorAdapter;
    /**
     * Backing list handed to the adapter. Only its contents change, so the adapter always reads
     * this instance.
     */
    private List<BigCustomerWayBillErrorEntity> displayedErrors;

    /**
     * Latest rows per date type, kept apart so the filter can rebuild displayedErrors without
     * sending another request.
     */
    private List<BigCustomerWayBillErrorEntity> errorsTypeZero;
    private List<BigCustomerWayBillErrorEntity> errorsTypeOne;

    /** 是否正在下拉刷新 */
    private boolean refreshing = false;


    public static BigCustomerThree newInstance() {
        return new BigCustomerThree();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bigcustomer_three;
    }

    @Override
    public void initView() {

        displayedErrors = new ArrayList<>();
        errorsTypeZero = new ArrayList<>();
        errorsTypeOne = new ArrayList<>();

        errorAdapter = new BigCustomerErrorAdapter(activity, displayedErrors, R.layout.list_item_bigcustomer_error);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(errorAdapter);

        reloadData();
    }

    @Override
    public void initData() {

        // 下拉刷新
        mSwipeRefresh.setDistanceToTriggerSync(300);
        mSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefresh.setOnRefreshListener(this);


        // All three views route to onClick below, which switches on the view id.
        checkAll.setOnClickListener(this);
        llScreen.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

    }

    /** 加载赋值数据. */
    private void reloadData() {

        // Cleared before both requests so nothing stale is shown while the results are pending.
        displayedErrors.clear();
        errorsTypeZero.clear();
        errorsTypeOne.clear();
        errorAdapter.notifyDataSetChanged();

        // With no login object, no request is sent, the list stays empty and the empty hint shows.
        if(UserManager.getLoginVo() != null){
            // Results for the two types may come back in either order. showErrorWaybills handles
            // this by rebuilding from both stored lists instead of appending.
            presenter.loadErrorWaybills(UserManager.getLoginVo(), "0");

            presenter.loadErrorWaybills(UserManager.getLoginVo(), "1");
        }

        // If no result has arrived yet, the hint shows here; showErrorWaybills hides it once rows
        // come in.
        updateWarnVisibility();
    }

    /** 下拉刷新监听 */
    @Override
    public void onRefresh() {
        if (!refreshing) {
            refreshing = true;
            // The spinner stops before reloadData, and refreshing is reset only after it, so
            // further pulls during the 800 ms wait are ignored.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(false);
                    reloadData();
                    refreshing = false;
                }
            }, 800L);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.BigCustomer_checked_all:

                // Only displayed rows are selected or cleared. Rows of a filtered-out type keep
                // their state, but submit never reads them.
                for (BigCustomerWayBillErrorEntity wayBill : displayedErrors) {
                    wayBill.setSelected(checkAll.isChecked());
                }

                errorAdapter.notifyDataSetChanged();
                updateWarnVisibility();

                break;
            case R.id.ll_BigCustomer_screen:
                // 显示筛选菜单
                for (int i = 0; i < SelectOptions.dayFilterOptions.size(); i++) {
                    if("ALL".equals(SelectOptions.dayFilterOptions.get(i).getValue())){
                        SelectOptions.dayFilterOptions.get(i).setCount(errorsTypeZero.size() + errorsTypeOne.size());
                    } else if("0".equals(SelectOptions.dayFilterOptions.get(i).getValue())){
                        SelectOptions.dayFilterOptions.get(i).setCount(errorsTypeZero.size());
                    } else if("1".equals(SelectOptions.dayFilterOptions.get(i).getValue())){
                        SelectOptions.dayFilterOptions.get(i).setCount(errorsTypeOne.size());
                    }
                }
                loadingDialog.showSignSelectPopup(llScreen, false, SelectOptions.dayFilterOptions,
                        new PopupWindowManager.ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                SignSelectBean bean = (SignSelectBean) result;
                                // The name and count are joined with no separator, so a name X
                                // with count 3 shows as X3.
                                tvScreen.setText(bean.getName() + bean.getCount());
                                displayedErrors.clear();
                                // A value other than "ALL", "0" or "1" leaves the list empty,
                                // which shows the empty hint.
                                if ("ALL".equals(bean.getValue())) {
                                    displayedErrors.addAll(errorsTypeZero);
                                    displayedErrors.addAll(errorsTypeOne);
                                } else if ("0".equals(bean.getValue())) {
                                    displayedErrors.addAll(errorsTypeZero);
                                } else if ("1".equals(bean.getValue())) {
                                    displayedErrors.addAll(errorsTypeOne);
                                }

                                errorAdapter.notifyDataSetChanged();
                                updateWarnVisibility();
                            }
                        });
                break;

            case R.id.tv_BigCustomer_submit:

                // Collects from displayedErrors only, in display order.
                List<String> selectedWaybills = collectSelectedWaybillNos();

                if(selectedWaybills.size() == 0){
                    ToastUtils.showErrorMessage("请先选择需要提交运单.");
                    return;
                }
                // Only waybill numbers are sent. The outcome comes back through showSubmitResult,
                // which reloads the list.
                presenter.submitErrorWaybills(UserManager.getLoginVo(), selectedWaybills);
                break;
        }
    }

    /**
     * 列表为0时显示无异常提示语
     */
    private void updateWarnVisibility() {
        if (displayedErrors.size() > 0) {
            llWarn.setVisibility(View.GONE);
        } else {
            llWarn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 收集已选中的运单号.
     */
    private List<String> collectSelectedWaybillNos() {

        List<String> waybills = new ArrayList<>();
        for (int i = 0; i < displayedErrors.size(); i++) {
            if (displayedErrors.get(i).isSelected()) {
                waybills.add(displayedErrors.get(i).getWaybillNo());
            }
        }
        return waybills;
    }

    @Override
    public void hideLoading() {
        // The contract's hideLoading is routed to the base class's hideLoading3.
        hideLoading3();
    }

    @Override
    public void showCustomer(CrmReponseBaseBean t) {
    }

    @Override
    public void onPackageDeleted(BigCustomerEntity customerEntity) {
    }

    @Override
    public void showErrorLoadFailed(String message) {
    }

    @Override
    public void showDeptCode(String deptCode) {
    }

    @Override
    public void showErrorWaybills(String dateType, List<BigCustomerWayBillErrorEntity> waybills) {

        // Each row is tagged with its dateType, so it keeps its type after being merged into
        // displayedErrors.
        for (int i = 0; i < waybills.size(); i++) {
            waybills.get(i).setDateType(dateType);
        }

        // Results for any other type leave both stored lists unchanged.
        if("0".equals(dateType)){
            errorsTypeZero.clear();
            errorsTypeZero.addAll(waybills);
        } else if ("1".equals(dateType)){
            errorsTypeOne.clear();
            errorsTypeOne.addAll(waybills);
        }

        // Rebuilt from the latest result of each type regardless of the current filter. Any other
        // type is appended.
        if ("0".equals(dateType) || "1".equals(dateType)) {
            displayedErrors.clear();
            displayedErrors.addAll(errorsTypeZero);
            displayedErrors.addAll(errorsTypeOne);
        } else {
            displayedErrors.addAll(waybills);
        }

        errorAdapter.notifyDataSetChanged();
        updateWarnVisibility();

        // The label always uses the first filter option's name and the merged count. After each
        // result it therefore reverts to that option, even if the user had picked another.
        tvScreen.setText(SelectOptions.dayFilterOptions.get(0).getName() + displayedErrors.size());
    }

    @Override
    public void showSubmitResult(String message) {
        // 提交结果.
        ToastUtils.showLongMessage("提交成功后如果还有激活异常的运单,请到悟空-大客户电子运单管理进行处理.");
        // 重新加载数据.
        reloadData();
    }

}

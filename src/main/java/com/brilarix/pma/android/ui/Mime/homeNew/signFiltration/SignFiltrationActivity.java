/*
 * Shows a refreshable, checkable list of filter entries fetched for the logged-in user and lets
 * the user submit a chosen subset. initViews creates the presenter, list and adapter, then
 * requests the first load; the presenter answers through showFilterList, which refills filterList
 * in place. Selection lives in each item's selected flag, which the select-all checkbox sets and
 * getSelectedItems reads, and a successful submit triggers a reload through onSubmitSuccess.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.signFiltration;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.SignFilterEntityListBean;
import com.brilarix.pma.android.ui.adapter.SignFilterAdapter;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 派送列表过滤单号
 * </pre>
 */
public class SignFiltrationActivity extends WrapperBaseActivity<SignFiltrationContract.SignFiltrationPresenter> implements SwipeRefreshLayout.OnRefreshListener, SignFiltrationContract.SignFiltrationView{

    @Bind(R.id.filtration_recycler)
    RecyclerView mRecycler;
    @Bind(R.id.filtration_swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.filtration_warn)
    LinearLayout llWarn;
    @Bind(R.id.llt_filtration_submit)
    LinearLayout llSubmit;
    @Bind(R.id.filtration_checked_all)
    CheckBox ckAll;
    @Bind(R.id.filtration_total_count)
    TextView tvCount;
    /**
     * Guards onRefresh so that pulls arriving during the 800 ms delay do not schedule extra
     * reloads.
     */
    private boolean refreshing = false;
    private SignFilterAdapter adapter;
    /**
     * One list instance, created in initViews and handed to the adapter; later updates clear and
     * refill it rather than replacing it.
     */
    private List<SignFilterEntityListBean> filterList;

    @Override
    protected void onCreate(Bundle bundle) {
        // Trace markers bracket the super call, true before it and false after it.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.signFiltration.SignFiltrationActivity",
                "onCreate", true);
        super.onCreate(bundle);
        setContentView(R.layout.activity_sign_filtration);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.signFiltration.SignFiltrationActivity",
                "onCreate", false);
    }

    @Override
    public void initViews(){
        initToolbar(false);
        setTitleText("\u6d3e\u9001\u5217\u8868\u8fc7\u6ee4\u5355\u53f7");
        initModels();
        // The presenter is created before loadData3 below, which sends the first request through
        // basePresenter.
        setPresenter(new SignFiltrationPresenterImpl(this));
        // The list must exist before the adapter is built around it and before any response
        // reaches showFilterList.
        filterList = new ArrayList<>();
        adapter = new SignFilterAdapter(activity, filterList , R.layout.list_item_sign_recycle_filtration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(adapter);
        loadData3();
    }

    @Override
    public void loadData(){
        // This activity is the click listener for both the select-all box and the submit row;
        // onClick tells them apart by view ID.
        ckAll.setOnClickListener(this);
        llSubmit.setOnClickListener(this);
        mSwipeRefresh.setDistanceToTriggerSync(300);// 滑动距离触发刷新的距离
        mSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // A pull while refreshing is true is ignored; otherwise, after 800 ms the spinner is
        // hidden, the list is requested again and the flag is cleared, so at most one delayed
        // reload is pending at a time.
        if (!refreshing) {
            refreshing = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(false);
                    loadData3();
                    refreshing = false;
                }
            }, 800);
        }
    }

    private void loadData3() {
        // The LoginVo is fetched at call time, so each reload uses the one current at that moment.
        basePresenter.loadFilterList(UserManager.getLoginVo());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.filtration_checked_all:
                // Copies the checkbox's new state onto every item, e.g. checking it with 5 items
                // marks all 5 selected and unchecking clears all 5, then redraws the whole list.
                for (SignFilterEntityListBean item : filterList) {
                    item.setSelected(ckAll.isChecked());
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.llt_filtration_submit:
                List<SignFilterEntityListBean> selectedItems = getSelectedItems();
                // With nothing selected a toast is shown and no request is sent.
                if (selectedItems.size() == 0){
                    ToastUtils.showErrorMessage("\u8bf7\u5148\u9009\u62e9\u9700\u8981\u8fd8\u539f\u7684\u4efb\u52a1.");
                    return;
                }
                basePresenter.submitFilter(UserManager.getLoginVo(),selectedItems);
                break;
        }
    }

    /**
     * Returns the selected items in list order; for items A, B and C with only A and C selected
     * the result is [A, C], and it is empty when none is selected.
     */
    private List<SignFilterEntityListBean> getSelectedItems() {
        List<SignFilterEntityListBean> listBeans = new ArrayList<>();
        for (int i = 0 ; i < filterList.size(); i++){
            if (filterList.get(i).isSelected()){
               listBeans.add(filterList.get(i));
            }
        }
        return listBeans;
    }

    @Override
    public void hideLoading(){
        hideLoading2();
    }

    @Override
    public void showFilterList(List<SignFilterEntityListBean> showFilterList) {
        // The existing list object is refilled in place, so filterList stays the same instance
        // that was passed to the adapter in initViews.
        filterList.clear();
        filterList.addAll(showFilterList);
        adapter.notifyDataSetChanged();
        // The warning row shows only for an empty result, and the count text follows the list
        // size, e.g. 0 entries show the warning and a total of 0, while 4 entries hide it and show
        // 4.
        if (filterList.size() > 0){
            llWarn.setVisibility(View.GONE);
        }else {
            llWarn.setVisibility(View.VISIBLE);
        }
        tvCount.setText("\u603b\u8ba1 : "+filterList.size() + "\u4ef6");
    }

    @Override
    public void onSubmitSuccess() {
        // Reloads after a submit so the displayed entries reflect what the server returns
        // afterwards.
        loadData3();
    }

    public void showError(String msg) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.signFiltration.SignFiltrationActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.signFiltration.SignFiltrationActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.signFiltration.SignFiltrationActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.signFiltration.SignFiltrationActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.signFiltration.SignFiltrationActivity", "onStart",
                true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.signFiltration.SignFiltrationActivity", "onStart",
                false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.signFiltration.SignFiltrationActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}

/*
 * Shows one RecyclerView that switches between daily performance rows and monthly detail rows,
 * chosen through DayPickUpDialog. initView creates the dialog, presenter and both adapters, then
 * loads the current day. onPick asks the presenter for data, and the presenter answers through
 * showPerformance or showMonthDetails. Each show method clears its backing list, refills it,
 * totals four amounts into the summary text and swaps its adapter into the shared RecyclerView.
 * The daySelected flag, the performance list and the day label are exposed through getters, and
 * the parent MainPerNewFra's export icon is shown only for day data.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.pernew.perlogis;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.response.performance.ExpWayBillMonthDetail;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;
import com.brilarix.pma.android.ui.Mime.homeNew.pernew.MainPerNewFra;
import com.brilarix.pma.android.ui.Mime.homeNew.pernew.PerformanceDetailActivity;
import com.brilarix.pma.android.ui.adapter.ExpWayBillMonthDetailAdapter;
import com.brilarix.pma.android.ui.adapter.PerformanceAdapter;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DecimalUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.dialog.DayPickUpDialog;
import com.brilarix.pma.android.widget.view.decoration.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LogisticsPerFra extends BaseFragment<LogisticsPerContract.PerContractPresenter> implements ItemListAdapter.OnItemClickListener,
        LogisticsPerContract.PerContractView, DayPickUpDialog.PickListener {

    @Bind(R.id.ll_day_sel)
    LinearLayout llDaySel;

    @Bind(R.id.tv_day_sel)
    TextView tvDaySel;

    @Bind(R.id.rv_logistics)
    RecyclerView rvLogistics;

    @Bind(R.id.tv_sumtips)
    TextView tvSumtips;

    @Bind(R.id.tv_empty_tips)
    TextView tvEmptyTips;

    @Bind(R.id.ll_month_sel)
    LinearLayout llMonthSel;

    @Bind(R.id.tv_month_sel)
    TextView tvMonthSel;


    private List<PerformanceResponse> performanceList;

    private PerformanceAdapter performanceAdapter;

    private List<ExpWayBillMonthDetail> monthDetailList;

    private ExpWayBillMonthDetailAdapter monthDetailAdapter;


    private DayPickUpDialog dayPickerDialog;

    /**
     * True while day data is the active mode. It starts true because initView loads the current
     * day, and onPick updates it on every pick.
     */
    private boolean daySelected = true;

    public static LogisticsPerFra newInstance() {
        return new LogisticsPerFra();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_per_logis;
    }

    @Override
    public void initView() {
        dayPickerDialog = new DayPickUpDialog(activity);
        dayPickerDialog.setListener(this);

        initCallbacks();
        // The presenter must be set before the loadPerformance call at the end of this method,
        // which dereferences it.
        setPresenter(new LogisticsPerPresenter(this));

        // One RecyclerView serves both adapters; the show methods decide which adapter is
        // attached.
        rvLogistics.setHasFixedSize(true);
        rvLogistics.addItemDecoration(new DividerItemDecoration(activity));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLogistics.setLayoutManager(linearLayoutManager);

        performanceList = new ArrayList<>();
        performanceAdapter = new PerformanceAdapter(activity, performanceList, R.layout.list_item_performance);
        performanceAdapter.setOnItemClickListener(this);

        monthDetailList = new ArrayList<>();
        // Month rows reuse the performance item layout but get no click listener, so only day rows
        // open the detail screen.
        monthDetailAdapter = new ExpWayBillMonthDetailAdapter(activity, monthDetailList, R.layout.list_item_performance);

        String currentDate = DateUtils.getCurrentDateString();
        tvDaySel.setText(currentDate);
        // Unlike onPick, this first load does not call showLoading.
        presenter.loadPerformance(UserManager.getLoginVo(), currentDate);
    }

    @Override
    public void initData() {
        // The fragment itself is the listener, and onClick routes by view id.
        llDaySel.setOnClickListener(this);
        llMonthSel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_day_sel:
                // The dialog opens on the label's current text. The boolean selects day mode, and
                // the last argument is passed as given: 30 for days, 4 for months.
                dayPickerDialog.populate(tvDaySel.getText().toString(), true, 30);
                break;
            case R.id.ll_month_sel:
                dayPickerDialog.populate(tvMonthSel.getText().toString(), false, 4);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    @Override
    public void onPick(String chooseDate, boolean isDayType) {
        // Picking one mode resets the other label to its placeholder string, so at most one label
        // holds a real date at a time.
        if (isDayType) {
            tvDaySel.setText(chooseDate);
            tvMonthSel.setText(activity.getResources().getString(R.string.select_month));
            daySelected = true;
            // When the pick equals the placeholder, no request is sent and the empty state is
            // drawn directly through showPerformance(null).
            if (!chooseDate.equals(activity.getResources().getString(R.string.select_day))) {
                showLoading();
                presenter.loadPerformance(UserManager.getLoginVo(), chooseDate);
            } else {
                showPerformance(null);
            }
        } else {
            tvMonthSel.setText(chooseDate);
            tvDaySel.setText(activity.getResources().getString(R.string.select_day));
            daySelected = false;
            if (!chooseDate.equals(activity.getResources().getString(R.string.select_month))) {
                showLoading();
                presenter.loadMonthDetails(UserManager.getLoginVo(), chooseDate);
            } else {
                showMonthDetails(null);
            }
        }
    }

    @Override
    public void showPerformance(List<PerformanceResponse> datas) {
        // Clearing first stops rows from piling up across loads. A null list leaves all four
        // totals at zero. Example: rows with normal totals 3 and 5 put 8 in the first slot of the
        // summary.
        performanceList.clear();
        BigDecimal normalSignTotal = BigDecimal.ZERO;
        BigDecimal deviantSignTotal = BigDecimal.ZERO;
        BigDecimal arrivePayAmount = BigDecimal.ZERO;
        BigDecimal proxyReceiveAmount = BigDecimal.ZERO;
        if (datas != null) {
            performanceList.addAll(datas);
            for (PerformanceResponse performance : datas) {
                normalSignTotal = normalSignTotal.add(performance.getNormalSignTotal());
                deviantSignTotal = deviantSignTotal.add(performance.getDeviantSignTotal());
                arrivePayAmount = arrivePayAmount.add(performance.getArrivePayAmount());
                proxyReceiveAmount = proxyReceiveAmount.add(performance.getProxyReceiveAmount());
            }
        }

        tvSumtips.setText(String.format(getString(R.string.performance_sumtips_num),
                DecimalUtils.formatDecimal(normalSignTotal), DecimalUtils.formatDecimal(deviantSignTotal),
                DecimalUtils.formatDecimal(arrivePayAmount), DecimalUtils.formatDecimal(proxyReceiveAmount)));

        // This cast requires the fragment to be hosted by MainPerNewFra; any other parent makes it
        // throw ClassCastException.
        MainPerNewFra parentFra = (MainPerNewFra) getParentFragment();
        parentFra.setExportIconVisible(true);

        // Reattaching on every call switches the shared list back to day rows after month data was
        // shown.
        rvLogistics.setAdapter(performanceAdapter);

        performanceAdapter.notifyDataSetChanged();

        // The empty tip and the list are toggled so that exactly one of them is visible.
        if (performanceList.size() > 0) {
            rvLogistics.setVisibility(View.VISIBLE);
            tvEmptyTips.setVisibility(View.GONE);
        } else {
            rvLogistics.setVisibility(View.GONE);
            tvEmptyTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMonthDetails(List<ExpWayBillMonthDetail> datas) {
        monthDetailList.clear();
        BigDecimal normalSignTotal = BigDecimal.ZERO;
        BigDecimal deviantSignTotal = BigDecimal.ZERO;
        BigDecimal arrivePayAmount = BigDecimal.ZERO;
        BigDecimal proxyReceiveAmount = BigDecimal.ZERO;
        // Only null shows the empty state here. A non-null empty list keeps the RecyclerView
        // visible with no rows, and the presenter passes Gson's parse result through unchanged.
        if (datas == null) {
            rvLogistics.setVisibility(View.GONE);
            tvEmptyTips.setVisibility(View.VISIBLE);
        } else {
            rvLogistics.setVisibility(View.VISIBLE);
            tvEmptyTips.setVisibility(View.GONE);
            monthDetailList.addAll(datas);
            for (ExpWayBillMonthDetail performance : datas) {
                // The two sign counts are wrapped in new BigDecimal, while the two amounts pass
                // through PmaTextUtils.nullToZero before being added.
                normalSignTotal = normalSignTotal.add(new BigDecimal(performance.getNormalSignTotal()));
                deviantSignTotal = deviantSignTotal.add(new BigDecimal(performance.getDeviantSignTotal()));
                arrivePayAmount = arrivePayAmount.add(PmaTextUtils.nullToZero(performance.getArrivePayAmount()));
                proxyReceiveAmount = proxyReceiveAmount.add(PmaTextUtils.nullToZero(performance.getProxyReceiveAmount()));
            }
        }

        tvSumtips.setText(String.format(getString(R.string.performance_sumtips_num),
                DecimalUtils.formatDecimal(normalSignTotal), DecimalUtils.formatDecimal(deviantSignTotal),
                DecimalUtils.formatDecimal(arrivePayAmount), DecimalUtils.formatDecimal(proxyReceiveAmount)));

        MainPerNewFra parentFra = (MainPerNewFra) getParentFragment();
        // The export icon is hidden while month data is shown.
        parentFra.setExportIconVisible(false);

        rvLogistics.setAdapter(monthDetailAdapter);

        monthDetailAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes performanceList, which backs performanceAdapter, the only adapter given
        // this listener. The detail screen receives the row under "Performance" and the day label
        // under "time".
        bundle.putSerializable("Performance", performanceList.get(position));
        bundle.putString("time",tvDaySel.getText().toString());
        startActivity2(PerformanceDetailActivity.class, bundle);
    }

    /**
     * Returns the field itself, so callers see later reloads and clears.
     */
    public List<PerformanceResponse> getPerformanceList() {
        return performanceList;
    }

    /**
     * Reads the label text, which is the placeholder string while month mode is active.
     */
    public String getSelectedDay() {
        return tvDaySel.getText().toString();
    }


    public boolean isDaySelected() {
        return daySelected;
    }

}

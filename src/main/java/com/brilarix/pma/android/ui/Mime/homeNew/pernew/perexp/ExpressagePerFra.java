/*
 * Shows express delivery performance either for one chosen day, grouped per signer, or for one
 * chosen month, in one RecyclerView that switches between two adapters. initView builds the picker
 * dialog, the presenter and both adapters, then asks for today's sign counts. Clicking either
 * selector row opens the shared DayPickUpDialog, and its onPick callback resets the other
 * selector, records daySelected and asks the presenter for data. The presenter answers through
 * showSignCounts or showMonthDetails, which rebuild the backing list, write the summary line and
 * switch the parent fragment's export icon on or off.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.pernew.perexp;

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
import com.brilarix.pma.android.entitys.response.performance.ExpPerformanceResponse;
import com.brilarix.pma.android.entitys.response.performance.ExpWayBillMonthDetail;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;
import com.brilarix.pma.android.entitys.response.performance.WayBillDetail;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快递业绩
 */

public class ExpressagePerFra extends BaseFragment<ExpressagePerContract.ExpressagePerPresenterApi>
        implements ItemListAdapter.OnItemClickListener,
        ExpressagePerContract.ExpressagePerView,
        DayPickUpDialog.PickListener {


    @Bind(R.id.rv_express)
    RecyclerView rvExpress;
    @Bind(R.id.ll_day_sel)
    LinearLayout llDaySel;
    @Bind(R.id.tv_day_sel)
    TextView tvDaySel;
    @Bind(R.id.ll_month_sel)
    LinearLayout llMonthSel;
    @Bind(R.id.tv_month_sel)
    TextView tvMonthSel;
    @Bind(R.id.tv_sumtips)
    TextView tvSumtips;
    @Bind(R.id.tv_empty_tips)
    TextView tvEmptyTips;

    /**
     * Day rows built by showSignCounts. It is the same instance handed to dayAdapter and is
     * cleared and refilled in place, never reassigned.
     */
    private List<PerformanceResponse> performanceList;
    private PerformanceAdapter dayAdapter;// 日简报 Adapter
    /**
     * Month rows, handled the same way: this instance was handed to monthAdapter and is refilled
     * in place.
     */
    private List<ExpWayBillMonthDetail> monthDetails;
    private ExpWayBillMonthDetailAdapter monthAdapter; // 月简报 Adapter
    private DayPickUpDialog dayPickDialog;
    /**
     * True while the day view is active. It starts true because initView loads today's day data
     * first.
     */
    private boolean daySelected = true;

    /**
     * 统一用此方法实例化对象
     *
     * @return 初始化后的 Fragment 对象
     */
    public static ExpressagePerFra newInstance() {
        return new ExpressagePerFra();
    }

    /**
     * 初始化View的控件
     */
    @Override
    public void initView() {
        dayPickDialog = new DayPickUpDialog(activity);
        dayPickDialog.setListener(this);
        initCallbacks();
        // The presenter must be set before the loadSignCounts call at the end of this method,
        // which uses it.
        setPresenter(new ExpressagePerPresenter(this));

        rvExpress.setHasFixedSize(true);
        rvExpress.addItemDecoration(new DividerItemDecoration(activity));
        // 纵向布局
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvExpress.setLayoutManager(manager);

        // Both adapters are created here, but neither is attached until the first response arrives
        // (see setAdapter in the two show methods). Until then the list has no adapter.
        performanceList = new ArrayList<PerformanceResponse>();
        dayAdapter = new PerformanceAdapter(activity, performanceList, R.layout.list_item_performance_day);
        // Only the day adapter gets the item listener, so onItemClick positions always index
        // performanceList.
        dayAdapter.setOnItemClickListener(this);
        monthDetails = new ArrayList<ExpWayBillMonthDetail>();
        monthAdapter = new ExpWayBillMonthDetailAdapter(activity, monthDetails, R.layout.list_item_performance);

        // The same string is both the label and the request parameter, so the label holds a value
        // the server can accept.
        String today = DateUtils.getCurrentDateString();
        tvDaySel.setText(today);  // 默认选择当日的业绩
        presenter.loadSignCounts(UserManager.getLoginVo(), today);
    }

    /**
     * 设置点击事件
     */
    @Override
    public void initData() {
        llDaySel.setOnClickListener(this);
        llMonthSel.setOnClickListener(this);
    }

    /**
     * 通过xml关联
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_per_expres;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_day_sel:

                // The current label text is passed to the dialog as its starting value. The true
                // flag selects day mode, and the call below passes false for month mode. The
                // result comes back through onPick.
                dayPickDialog.populate(tvDaySel.getText().toString(), true, 30);
                break;
            case R.id.ll_month_sel:

                dayPickDialog.populate(tvMonthSel.getText().toString(), false, 4);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPick(String timeString, boolean isDay) {

        // Choosing one mode resets the other selector to its placeholder text and flips
        // daySelected. This keeps only one of the two selectors showing a value at a time.
        if (isDay) {
            tvDaySel.setText(timeString);
            tvMonthSel.setText(activity.getResources().getString(R.string.select_month));
            daySelected = true;
            // If the picked text equals the placeholder, no day was chosen. The view is then
            // cleared through showSignCounts(null) with no request and no loading indicator, which
            // gives zero totals and shows the empty tip.
            if (!timeString.equals(activity.getResources().getString(R.string.select_day))) {
                showLoading();
                presenter.loadSignCounts(UserManager.getLoginVo(), timeString);
            } else {
                showSignCounts(null);
            }
        } else {
            tvMonthSel.setText(timeString);
            tvDaySel.setText(activity.getResources().getString(R.string.select_day));
            daySelected = false;
            // Same placeholder check for months. showMonthDetails(null) hides the list and shows
            // the empty tip.
            if (!timeString.equals(activity.getResources().getString(R.string.select_month))) {
                showLoading();
                presenter.loadMonthDetails(UserManager.getLoginVo(), timeString);
            } else {
                showMonthDetails(null);
            }
        }
    }

    /**
     * 隐藏转圈
     */
    @Override
    public void hideLoading() {
        hideLoading3();
    }


    @Override
    public void showSignCounts(List<ExpPerformanceResponse> list) {

        // Earlier rows are dropped first, so every response or clear fully replaces what was
        // shown. All four totals start at zero, and they stay zero when the list is null or empty.
        performanceList.clear();
        PerformanceResponse entity;
        BigDecimal normalNum = BigDecimal.ZERO;
        BigDecimal abnormalNum = BigDecimal.ZERO;
        BigDecimal receiveCollectedTotal = BigDecimal.ZERO;
        BigDecimal proxyReceiveTotal = BigDecimal.ZERO;
        if (null != list && list.size() > 0) {

            // 按签收人分组
            Map<String, List<ExpPerformanceResponse>> finalmap = new HashMap<String, List<ExpPerformanceResponse>>();
            ExpPerformanceResponse entityOri;
            for (int n = 0; n < list.size(); n++) {
                entityOri = list.get(n);
                List<ExpPerformanceResponse> temp;
                // Get-or-create: the first row for a signer starts a new list, and later rows
                // append to it.
                if (null == finalmap.get(entityOri.getSignerCode())) {
                    temp = new ArrayList<ExpPerformanceResponse>();
                } else {
                    temp = finalmap.get(entityOri.getSignerCode());
                }
                temp.add(entityOri);
                finalmap.put(entityOri.getSignerCode(), temp);
            }

            // The list of waybill numbers is shared across signers but cleared for each one, so a
            // waybill is counted only once per signer. The same waybill under two signers counts
            // for both.
            List<String> waybillNoList = new ArrayList<String>();
            BigDecimal totalSignReceiveCollected = BigDecimal.ZERO;
            BigDecimal totalSignProxyReceive = BigDecimal.ZERO;
            WayBillDetail item;
            for (Map.Entry<String, List<ExpPerformanceResponse>> entry : finalmap.entrySet()) {

                List<ExpPerformanceResponse> tempList = entry.getValue();
                entity = new PerformanceResponse();

                List<WayBillDetail> details = new ArrayList<WayBillDetail>();
                entity.setUserCode(entry.getKey());
                entity.setUserName(tempList.get(0).getSignerName());

                BigDecimal signReceiveCollected = BigDecimal.ZERO;
                BigDecimal signProxyReceive = BigDecimal.ZERO;
                int normalCount = 0;
                int abnormalCount = 0;

                waybillNoList.clear();
                for (int i = 0; i < tempList.size(); i++) {
                    entityOri = tempList.get(i);

                    // 同一运单只统计一次
                    if (waybillNoList.contains(entityOri.getWaybillNo())) {
                        continue;
                    }

                    item = new WayBillDetail();
                    item.setWaybillNo(entityOri.getWaybillNo());
                    item.setSignType(entityOri.getSignerType());
                    item.setSignTime(String.valueOf(entityOri.getSignoffTime()));
                    details.add(item);
                    // Any signer type other than exactly NORMAL_SIGN, including null, is counted
                    // as abnormal.
                    if ("NORMAL_SIGN".equals(entityOri.getSignerType())) {
                        normalCount++;
                    } else {
                        abnormalCount++;
                    }
                    // 到付款金额：receivedCollcetionFee
                    item.setArrivePayAmount(PmaTextUtils.nullToZero(entityOri.getReceivedCollcetionFee()));
                    // 代收款：receivedCodFee
                    item.setProxyReceiveAmount(PmaTextUtils.nullToZero(entityOri.getReceivedCodFee()));
                    item.setTotalAmount(item.getArrivePayAmount().add(item.getProxyReceiveAmount()));
                    signReceiveCollected = signReceiveCollected.add(item.getArrivePayAmount());
                    signProxyReceive = signProxyReceive.add(item.getProxyReceiveAmount());
                    waybillNoList.add(entityOri.getWaybillNo());
                }
                // Signer totals are added to the summary. With A from the example above plus
                // signer B having one non-normal waybill with null fees, the summary becomes
                // normal 1, abnormal 1, collected 10 and proxy 5.
                normalNum = normalNum.add(new BigDecimal(normalCount));
                abnormalNum = abnormalNum.add(new BigDecimal(abnormalCount));
                receiveCollectedTotal = receiveCollectedTotal.add(signReceiveCollected);
                proxyReceiveTotal = proxyReceiveTotal.add(signProxyReceive);

                entity.setNormalSignTotal(new BigDecimal(normalCount));
                entity.setDeviantSignTotal(new BigDecimal(abnormalCount));
                // The piece count equals the number of distinct waybills kept for this signer.
                entity.setTotalPieces(new BigDecimal(normalCount + abnormalCount));
                entity.setArrivePayAmount(signReceiveCollected);
                entity.setProxyReceiveAmount(signProxyReceive);
                entity.setTotalAmount(signReceiveCollected.add(signProxyReceive));
                entity.setWayBillDetails(details);
                performanceList.add(entity);
            }
        }
        // The format string takes four values in this order: normal count, abnormal count,
        // collected amount and proxy amount. showMonthDetails uses the same string in the same
        // order.
        tvSumtips.setText(String.format(getString(R.string.performance_sumtips_num),
                DecimalUtils.formatDecimal(normalNum),
                DecimalUtils.formatDecimal(abnormalNum),
                DecimalUtils.formatDecimal(receiveCollectedTotal),
                DecimalUtils.formatDecimal(proxyReceiveTotal)));

        ((MainPerNewFra) getParentFragment()).setExportIconVisible(true);
        // The adapter is set again on every response because the same RecyclerView is shared with
        // the month adapter.
        rvExpress.setAdapter(dayAdapter);
        dayAdapter.notifyDataSetChanged();
        // Empty state depends on whether any signer rows were built. A null list, an empty list
        // and the placeholder case all end here with the empty tip.
        if (performanceList.size() > 0) {
            rvExpress.setVisibility(View.VISIBLE);
            tvEmptyTips.setVisibility(View.GONE);
        } else {
            rvExpress.setVisibility(View.GONE);
            tvEmptyTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMonthDetails(List<ExpWayBillMonthDetail> list) {

        monthDetails.clear();
        BigDecimal normalTotal = BigDecimal.ZERO;
        BigDecimal abnormalTotal = BigDecimal.ZERO;
        BigDecimal receiveCollectedTotal = BigDecimal.ZERO;
        BigDecimal proxyReceiveTotal = BigDecimal.ZERO;

        // Here only null counts as empty. A non-null empty list keeps the RecyclerView visible
        // with no rows and a zero summary.
        if (null == list) {
            rvExpress.setVisibility(View.GONE);
            tvEmptyTips.setVisibility(View.VISIBLE);
        } else {
            rvExpress.setVisibility(View.VISIBLE);
            tvEmptyTips.setVisibility(View.GONE);
            monthDetails.addAll(list);
            for (ExpWayBillMonthDetail expWayBillMonthDetail : list) {
                // Monthly counts are summed as sent, while the two amounts go through nullToZero
                // before being added.
                normalTotal = normalTotal.add(new BigDecimal(expWayBillMonthDetail.getNormalSignTotal()));
                abnormalTotal = abnormalTotal.add(new BigDecimal(expWayBillMonthDetail.getDeviantSignTotal()));
                receiveCollectedTotal = receiveCollectedTotal.add(PmaTextUtils.nullToZero(expWayBillMonthDetail.getArrivePayAmount()));
                proxyReceiveTotal = proxyReceiveTotal.add(PmaTextUtils.nullToZero(expWayBillMonthDetail.getProxyReceiveAmount()));
            }
        }
        tvSumtips.setText(String.format(getString(R.string.performance_sumtips_num),
                DecimalUtils.formatDecimal(normalTotal),
                DecimalUtils.formatDecimal(abnormalTotal),
                DecimalUtils.formatDecimal(receiveCollectedTotal),
                DecimalUtils.formatDecimal(proxyReceiveTotal)));

        ((MainPerNewFra) getParentFragment()).setExportIconVisible(false);
        rvExpress.setAdapter(monthAdapter);
        monthAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {

        Bundle bundle = new Bundle();
        // The detail screen receives the clicked signer's PerformanceResponse under "Performance"
        // and the day label under "time".
        bundle.putSerializable("Performance", performanceList.get(position));
        bundle.putString("time", tvDaySel.getText().toString());
        startActivity2(PerformanceDetailActivity.class, bundle);
    }

    /**
     * These accessors expose the current mode, the day rows and the day label to other code.
     * getPerformanceList returns the live list itself, not a copy.
     */
    public boolean isDaySelected() {
        return daySelected;
    }

    public List<PerformanceResponse> getPerformanceList() {
        return performanceList;
    }

    public String getSelectedDay() {
        return tvDaySel.getText().toString();
    }
}

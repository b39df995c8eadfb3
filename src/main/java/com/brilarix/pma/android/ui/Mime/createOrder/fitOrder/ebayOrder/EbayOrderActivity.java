/*
 * Screen where a courier scans Ebay small-package codes for one channel order, reviews them in a
 * list and submits them. Codes arrive from a scan activity as a JSON set and pass the repository
 * checks in handleScannedCode. They are then prepended, without duplicates, to scanEntities, which
 * backs the adapter and the count. Submitting goes through EbayCallBackPresenter, which returns
 * the entries it sent to onSubmitSuccess; there they are marked, stored, and the screen closes.
 * Stored records for the channel load on a worker thread at start.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.print.label2.PrintCallback;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.DividerItemDecoration;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.EbayScanEntity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.greendao.dao.EbayScanRepository;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder.scan.EbayOrderScanActivity;
import com.brilarix.pma.android.ui.adapter.EbayScanAdapter;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class EbayOrderActivity extends WrapperBaseActivity<EbayOrderContract.Presenter> implements EbayOrderContract.View2,PrintCallback {

    private static final String TAG = "EbayListActivity";
    @Bind(R.id.rl_submit_layout)
    RelativeLayout reSubmit;
    @Bind(R.id.tv_scan_num)
    TextView tvScanNum;
    private RecyclerView recyclerView;
    private EbayScanAdapter adapter;
    //是否首次扫描
    private boolean firstScan;
    private FitOrderListBean orderData;
    /**
     * Backs the adapter, the count text and the resubmit layout. Entries whose status is not
     * SUBMIT are the ones the presenter will send.
     */
    private List<EbayScanEntity> scanEntities;
    private EbayScanRepository dao;
    private String channelNumber = "";
    /**
     * Cleared on the first window focus, so the reminder dialog appears once per activity
     * instance.
     */
    private boolean needWarning = true; //是否需要提示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls mark the start (true) and end (false) of this lifecycle method around
        // the real work.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder.EbayOrderActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebay_order);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder.EbayOrderActivity", "onCreate", false);
    }

    @Override
    public void initViews() {
        setTitleTextWithBack(UserManager.getUserEntity().getEmpCode());
        setTitleText("扫描Ebay包号");
        setRightText("扫描小包号");
        registerScanReceiver();
        setPresenter(new EbayCallBackPresenter(this));
        Intent intent = getIntent();
        if (intent != null) {
            // Expects a FitOrderListBean under orderData. Its channel number selects the stored
            // records and is sent on submit.
            orderData = (FitOrderListBean) intent.getSerializableExtra("orderData");
            channelNumber = orderData.getChannelNumber();
            firstScan = intent.getBooleanExtra("isFirstScan", false);
        }
        scanEntities = new ArrayList<>();
        dao = new EbayScanRepository(this);
        // The adapter is created below on the still-empty list; the load's UI-thread step swaps in
        // the loaded list.
        loadScanEntities();

        tvScanNum = (TextView) findViewById(R.id.tv_scan_num);
        refreshScanCount();

        //扫描后落地数据展示
        recyclerView = (RecyclerView) findViewById(R.id.rcv_scan_waybill);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(DividerItemDecoration.createHorizontal(0,
                (int) getResources().getDimension(R.dimen.y24)));
        recyclerView.setAdapter(adapter = new EbayScanAdapter(scanEntities));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder.EbayOrderActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && needWarning) {
            needWarning = false;
            progressDialog.showConfirmCancelOk("温馨提醒 ", "此客户所有小件上面的条码需要全部进行扫描，否则会影响您的扫描提成", "",
                    "确定", null, new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object obj) {
                            progressDialog.dismissPopup();
                        }
                    });
        }
    }

    /**
     * This runs on a worker thread. It prunes stored records with deleteWithinDays(5), then loads
     * this channel's records. It replaces the scanEntities reference, so the adapter must be
     * handed the new list.
     */
    private void loadScanEntities() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                dao.deleteWithinDays(5);
                scanEntities = dao.findByOrderNumber(channelNumber);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setEntities(scanEntities);
                        adapter.notifyDataSetChanged();
                        refreshScanCount();
                    }
                });
            }
        }).start();
    }

    /**
     * Shows the list size, then makes the resubmit layout visible when any entry is not SUBMIT.
     * For example, statuses SUBMIT and null show it, while all-SUBMIT or an empty list hide it.
     * The null check covers calls made before the layout is bound, and an unchanged visibility is
     * left alone.
     */
    private void refreshScanCount() {
        tvScanNum.setText(getString(R.string.format_yet_scan, scanEntities.size()));
        boolean isShowReSubmit = false;

        for (EbayScanEntity scanEntity : scanEntities) {
            if ("SUBMIT".equals(scanEntity.getStatus())) {
                continue;
            } else {
                isShowReSubmit = true;
                break;
            }
        }

        if (reSubmit == null) {
            return;
        } else {
            if (reSubmit.getVisibility() == (isShowReSubmit ? View.VISIBLE : View.GONE))
                return;
            reSubmit.setVisibility(isShowReSubmit ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void loadData() {
        reSubmit.setOnClickListener(this);
        //点击右侧按钮
        bindRightClick();
        // Tapping an item asks for confirmation, then removes it from the in-memory list only,
        // without touching the repository. The following items are re-bound so their positions
        // stay current.
        adapter.setListener(new EbayScanAdapter.OnEbayItemClickListener() {
            @Override
            public void onItemClick(final int position, EbayScanEntity ebayScanEntity) {
                progressDialog.showConfirmCancelOk("提示","是否删除","取消","删除",null,new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object obj) {
                        scanEntities.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, scanEntities.size());
                        refreshScanCount();
                        progressDialog.dismissPopup();
                    }
                });
            }

            @Override
            public void onItemViewClick(int i, EbayScanEntity ebayScanEntity, View view) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_single_right_text:
                tipDialog.showSelectPopup(getRightTextView(), SelectOptions.scanOnlyOptions,
                        new PopupWindowManager.ResultCallback() {
                            @Override
                            public void onResult(Object value) {
                                // Only the FITSCAN option acts, and only when dao.isBatteryFlagged
                                // is true for this channel; otherwise an error toast is shown. The
                                // scan screen starts with request code 0, which onActivityResult
                                // checks.
                                if ("FITSCAN".equals(((SelectBean) value).getValue())) {
                                    if (!dao.isBatteryFlagged(channelNumber)) {
                                        ToastUtils.showErrorMessage("非带电/不带电订单，不允许扫描");
                                        return;
                                    }
                                    Intent intent = new Intent(EbayOrderActivity.this, EbayOrderScanActivity.class);
                                    startActivityForResult(intent, 0);
                                }
                            }
                        });
                break;
            case R.id.rl_submit_layout:
                // The dialog shows the total count, but the full list is passed on; the presenter
                // leaves out entries already marked SUBMIT.
                progressDialog.showConfirmCancelOk("温馨提示", "您已扫描" + scanEntities.size() + "小件，请和客户确认件数是否已全部扫描完毕！",
                        "", "确定", null, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object obj) {
                                // 提交数据
                                ((EbayOrderContract.Presenter) basePresenter).submitEbayOrder(
                                        UserManager.getLoginVo(), orderData.getChannelNumber(), scanEntities);
                                progressDialog.dismissPopup();
                            }
                        });
                break;
            default:break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描页面返回结果判断
        if (resultCode == 2) {
            if (requestCode == 0) {
                if (data == null) return;
                String scanWaybill = data.getStringExtra("scanDatas");
                Gson gson = new Gson();
                Set<String> scans = gson.fromJson(scanWaybill, new TypeToken<Set<String>>() {
                }.getType());
                for (String scan : scans) {
                    handleScannedCode(scan);
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure. A check-digit mismatch or a battery-type
     * mismatch rejects the code with a toast. A valid tracking number is added directly, and any
     * other code is added only after the user confirms the reminder dialog.
     */
    public void handleScannedCode(final String code) {
        if (!dao.isCheckDigitMatch(channelNumber, code)) {
            ToastUtils.showErrorMessage("订单类型与扫描包号不匹配");
        }  else if (!dao.isBatteryMatch(channelNumber, code)) {
            ToastUtils.showErrorMessage("该订单为" + dao.getBatteryLabel(channelNumber) + "订单，此件为" + dao.getBatteryTypeLabel(code)  + "货物，不可在此订单中揽件");

        } else if (dao.isValidTrackingNumber(channelNumber, code)) {
            addScannedWaybill(code);
        } else {
            progressDialog.showConfirm("温馨提醒 ", "请核实该单是否为Ebay小包号", null,
                    new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object obj) {
                            progressDialog.dismissPopup();
                            addScannedWaybill(code);
                        }
                    });
        }
    }

    /**
     * 加入扫描运单
     */
    private void addScannedWaybill(String scan) {
        // A linear search by waybill keeps codes unique; a new code goes to the top, positions are
        // refreshed, the list scrolls to it and the count updates. For example, with [A], scanning
        // B gives [B, A], and scanning A again changes nothing.
        boolean exist = false;
        for (EbayScanEntity scannedWaybillEntity : scanEntities) {
            if (TextUtils.equals(scannedWaybillEntity.getEbayWaybill(), scan)) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            scanEntities.add(0, new EbayScanEntity(channelNumber, scan));
            adapter.notifyItemInserted(0);
            adapter.notifyItemRangeChanged(0, scanEntities.size());
            recyclerView.scrollToPosition(0);
            refreshScanCount();
        }
    }


    @Override
    public void onSubmitSuccess(List<EbayScanEntity> submittedEntities) {
        // Each submitted entity is marked SUBMIT with the current time in epoch milliseconds
        // before being stored. After storing, the fit order screen opens only on a first scan with
        // order data, and the screen closes in every case.
        for (EbayScanEntity entity : submittedEntities) {
            entity.setStatus("SUBMIT");
            entity.setUpdateTime(new Date().getTime());
        }
        //插入扫描结果
        dao.insertAll(submittedEntities);

        if (firstScan && orderData != null) {
            dao.startFitOrderActivity(this, orderData);
        }
        finish();
    }

    @Override
    public void hideLoading() {
        // Uses the base class's hideLoading2 instead of the default hideLoading.
        super.hideLoading2();
    }

    @Override
    public void onPrintResult(int result, String message) {

    }

    public void onPrintFinish() {

    }

    public void onPrintMessage(String s) {

    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder.EbayOrderActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder.EbayOrderActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder.EbayOrderActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder.EbayOrderActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder.EbayOrderActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder.EbayOrderActivity", "onStart", false);
    }
}

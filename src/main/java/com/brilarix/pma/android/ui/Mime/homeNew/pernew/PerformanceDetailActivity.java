/*
 * Shows one user's waybill details from a PerformanceResponse passed in the launching intent, lets
 * the user reorder them with four column headers, and exports the data to an .xls file that can
 * then be shared. initViews fills waybillDetails, the same list instance the adapter renders, so
 * each sort works in place and only needs notifyDataSetChanged afterwards. The four sort-mode
 * counters are shared state: a header press bumps its own counter, zeroes the others and resets
 * all titles before setting its own label. Export goes through the presenter, and onExported hands
 * off to the Handler, which toasts and offers to share the file recorded in exportFilePath.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.pernew;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseActivity;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;
import com.brilarix.pma.android.entitys.response.performance.WayBillDetail;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.WayBillDetailAdapter;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.ArrivePayAmountComparator;
import com.brilarix.pma.android.utils.ArrivePayAmountDescComparator;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.ProxyReceiveAmountComparator;
import com.brilarix.pma.android.utils.ProxyReceiveAmountDescComparator;
import com.brilarix.pma.android.utils.SignTimeComparator;
import com.brilarix.pma.android.utils.SignTimeDescComparator;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.TotalAmountComparator;
import com.brilarix.pma.android.utils.TotalAmountDescComparator;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.dialog.DialogPerformanceMsg;
import com.brilarix.pma.android.widget.view.decoration.DividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PerformanceDetailActivity extends BaseActivity<PerformanceDetailContract.ExportPresenter> implements PerformanceDetailContract.ExportView,OnItemClickListener {
    @Bind(R.id.llt_title_left)
    LinearLayout lltTitleLeft;
    @Bind(R.id.tv_ordernum)
    TextView tvOrdernum;
    @Bind(R.id.iv_tips)
    ImageView ivTips;
    @Bind(R.id.iv_export)
    ImageView ivExport;
    @Bind(R.id.rv_performance)
    RecyclerView rvPerformance;
    private DialogPerformanceMsg detailDialog;
    private WayBillDetailAdapter adapter;
    private List<WayBillDetail> waybillDetails;
    private PerformanceResponse performance;
    @Bind(R.id.tv_shipping_fee_num)
    TextView tvShippingFeeNum;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.tv_grand_total)
    TextView tvGrandTotal;

    @Bind(R.id.tv_signTime)
    TextView tvSignTime;
    /**
     * Time of the last accepted export press, in milliseconds; it stays 0 until the first export
     * and is stamped only after the wait check passes.
     */
    private long lastExportTime = 0;
    /**
     * Read from the "time" extra; when non-empty it is put in front of the user name in the export
     * file name.
     */
    private String queryTime = "";
    /**
     * Path of the last successful export; it is set in onExported before the handler message is
     * sent and read again when the share is confirmed.
     */
    private String exportFilePath = "";
    /**
     * Sort counters: an odd value picks one comparator and an even value the other, while 0 means
     * the column is not the active sort. A press on any other header sets the counter back to 0,
     * so the next press on this column always gives an odd count.
     */
    private int shippingFeeSortMode = 0;
    private int collectionSortMode = 0;
    private int grandTotalSortMode = 0;
    private int signTimeSortMode = 0;
    /**
     * 声明Handler
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 is handled. The Handler is created with the activity, on the main
            // thread, so the toast and the share dialog run there.
            switch (msg.what) {
                // The share dialog shown here reads exportFilePath, which onExported sets just
                // before sending this message.
                case 0: {
                    ToastUtils.showErrorMessage("导出成功");
                    showShareDialog();
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.pernew.PerformanceDetailActivity", "onCreate",
                true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.pernew.PerformanceDetailActivity", "onCreate",
                false);
    }

    @Override
    public void initViews() {
        setPresenter(new PerformanceDetailPresenter(this));
        detailDialog=new DialogPerformanceMsg(activity);
        waybillDetails=new ArrayList<>();
        adapter=new WayBillDetailAdapter(activity,waybillDetails, R.layout.list_item_performancedetail,this);
        performance = (PerformanceResponse)getIntent().getSerializableExtra("Performance");
        queryTime=getIntent().getStringExtra("time");
        if(performance!=null){
            tvOrdernum.setText(performance.getUserName()+" "+performance.getUserCode());
            // The adapter was built around this same list, so adding here, and the later in-place
            // sorts, show up after notifyDataSetChanged without passing the adapter a new list. If
            // the "Performance" extra is missing, the list stays empty and the user name text is
            // not set.
            waybillDetails.addAll(performance.getWayBillDetails());
        }
        rvPerformance.setHasFixedSize(true);
        rvPerformance.addItemDecoration(new DividerItemDecoration(activity));
        LinearLayoutManager managert = new LinearLayoutManager(activity);
        managert.setOrientation(LinearLayoutManager.VERTICAL);
        rvPerformance.setLayoutManager(managert);
        rvPerformance.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Opens with a grand-total sort: the counter goes from 0 to 1, so TotalAmountComparator is
        // applied and the title becomes grand_total_sheng. The next press on that header makes the
        // counter 2 and switches to the Desc comparator.
        sortByGrandTotal();
    }

    /**
     * Repeats the steps of the tv_grand_total branch in onClick, so the header's first press
     * carries on from the sort applied here; changing one without the other would make the opening
     * sort and the header disagree.
     */
    private void sortByGrandTotal() {
        grandTotalSortMode++;
        collectionSortMode = 0;
        shippingFeeSortMode = 0;
        signTimeSortMode = 0;
        resetSortTitles();
        switch (grandTotalSortMode % 2) {
            case 0:
                TotalAmountDescComparator totalAmountDescComparator = new TotalAmountDescComparator();
                Collections.sort(waybillDetails, totalAmountDescComparator);
                adapter.notifyDataSetChanged();
                tvGrandTotal.setText(getResources().getString(R.string.grand_total_jiang));
                break;
            case 1:
                TotalAmountComparator totalAmountComparator = new TotalAmountComparator();
                Collections.sort(waybillDetails, totalAmountComparator);
                adapter.notifyDataSetChanged();
                tvGrandTotal.setText(getResources().getString(R.string.grand_total_sheng));
                break;
        }
    }

    @Override
    public void loadData() {
        ivTips.setOnClickListener(this);
        ivExport.setOnClickListener(this);
        lltTitleLeft.setOnClickListener(this);
        tvShippingFeeNum.setOnClickListener(this);
        tvCollection.setOnClickListener(this);
        tvGrandTotal.setOnClickListener(this);
        tvSignTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.llt_title_left:
                finish();
                break;
            case R.id.iv_tips:
                detailDialog.show();
                break;
            case R.id.iv_export:
                // Without a loaded response there is nothing to export, so the press is ignored
                // without any message.
                if (performance == null) {
                    break;
                }
                // A press inside the 3000 ms window gets a toast and returns. lastExportTime is
                // not updated in that case, so repeated rejected presses don't push the window
                // further out.
                if (!DateUtils.isTimeoutElapsed(lastExportTime, 3000)) {
                    ToastUtils.showErrorMessage("请等待三秒在进行第二次发送");
                    return;
                }

                lastExportTime = System.currentTimeMillis();
                String filePath;
                // The name is the Excel dir, then queryTime when it is set, then the user name,
                // with no separator. For example, queryTime "Q1" and user name "u1" give
                // "<dir>Q1u1.xls", and without queryTime the path is "<dir>u1.xls". Two exports
                // for the same user and time therefore get the same path.
                if(!TextUtils.isEmpty(queryTime)) {
                    filePath = FileUtils.getExcelDir()+queryTime+performance.getUserName()+ ".xls";
                } else {
                    filePath = FileUtils.getExcelDir()+performance.getUserName() + ".xls";
                }
                // The result comes back through onExported, on the main thread.
                basePresenter.export(performance, filePath);
                break;

            case R.id.tv_shipping_fee_num:
                // The first press after another column took the sort raises the counter from 0 to
                // 1, which applies ArrivePayAmountComparator and shows shipping_fee_num_sheng. The
                // second press raises it to 2, an even count, which uses the Desc comparator with
                // shipping_fee_num_jiang; further presses keep alternating.
                shippingFeeSortMode++;
                collectionSortMode = 0;
                grandTotalSortMode = 0;
                signTimeSortMode = 0;
                resetSortTitles();
                switch (shippingFeeSortMode % 2) {
                    case 0:
                        ArrivePayAmountDescComparator arrivePayDesc = new ArrivePayAmountDescComparator();
                        Collections.sort(waybillDetails, arrivePayDesc);
                        adapter.notifyDataSetChanged();
                        tvShippingFeeNum.setText(getResources().getString(R.string.shipping_fee_num_jiang));
                        break;
                    case 1:
                        ArrivePayAmountComparator arrivePay = new ArrivePayAmountComparator();
                        Collections.sort(waybillDetails, arrivePay);
                        adapter.notifyDataSetChanged();
                        tvShippingFeeNum.setText(getResources().getString(R.string.shipping_fee_num_sheng));
                        break;
                }
                break;
            case R.id.tv_collection:
                // Same alternation as the shipping-fee header: an odd count applies
                // ProxyReceiveAmountComparator, and an even count applies the Desc one.
                collectionSortMode++;
                shippingFeeSortMode = 0;
                grandTotalSortMode = 0;
                signTimeSortMode = 0;
                resetSortTitles();
                switch (collectionSortMode % 2) {
                    case 0:
                        ProxyReceiveAmountDescComparator proxyDesc = new ProxyReceiveAmountDescComparator();
                        Collections.sort(waybillDetails, proxyDesc);
                        adapter.notifyDataSetChanged();
                        tvCollection.setText(getResources().getString(R.string.collection_jiang));
                        break;
                    case 1:
                        ProxyReceiveAmountComparator proxy = new ProxyReceiveAmountComparator();
                        Collections.sort(waybillDetails, proxy);
                        adapter.notifyDataSetChanged();
                        tvCollection.setText(getResources().getString(R.string.collection_sheng));
                        break;
                }
                break;
            case R.id.tv_grand_total:
                // After the opening sort this counter is already 1, so the first press here makes
                // it 2 and applies TotalAmountDescComparator. Pressing another header first resets
                // it to 0, and the next press here starts over at 1.
                grandTotalSortMode++;
                collectionSortMode = 0;
                shippingFeeSortMode = 0;
                signTimeSortMode = 0;
                resetSortTitles();
                switch (grandTotalSortMode % 2) {
                    case 0:
                        TotalAmountDescComparator totalAmountDescComparator = new TotalAmountDescComparator();
                        Collections.sort(waybillDetails, totalAmountDescComparator);
                        adapter.notifyDataSetChanged();
                        tvGrandTotal.setText(getResources().getString(R.string.grand_total_jiang));
                        break;
                    case 1:
                        TotalAmountComparator totalAmountComparator = new TotalAmountComparator();
                        Collections.sort(waybillDetails, totalAmountComparator);
                        adapter.notifyDataSetChanged();
                        tvGrandTotal.setText(getResources().getString(R.string.grand_total_sheng));
                        break;
                }
                break;
            case R.id.tv_signTime:
                grandTotalSortMode = 0;
                collectionSortMode = 0;
                shippingFeeSortMode = 0;
                // Here the parity runs the other way from the other headers: an odd count applies
                // SignTimeDescComparator with sign_time_sheng, and an even count applies
                // SignTimeComparator with sign_time_jiang.
                signTimeSortMode++;
                resetSortTitles();
                switch (signTimeSortMode % 2) {
                    case 0:
                        SignTimeComparator signTime = new SignTimeComparator();
                        Collections.sort(waybillDetails,signTime);
                        adapter.notifyDataSetChanged();
                        tvSignTime.setText(getResources().getString(R.string.sign_time_jiang));
                        break;
                    case 1:
                        // An exception thrown while sorting is logged and swallowed. In that case
                        // the adapter is not notified, and all titles stay as resetSortTitles left
                        // them.
                        try {
                            if (waybillDetails != null) {
                                SignTimeDescComparator signTimeDesc = new SignTimeDescComparator();
                                Collections.sort(waybillDetails,signTimeDesc);
                                adapter.notifyDataSetChanged();
                                tvSignTime.setText(getResources().getString(R.string.sign_time_sheng));
                            }
                        } catch (Exception e) {
                            Log.d("TAG", e.getMessage());
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Puts all four headers back to their plain titles; each sort path calls this after changing
     * the counters and before writing its own sort label, so at most one column shows a sort
     * label.
     */
    private void resetSortTitles() {
        tvShippingFeeNum.setText(getResources().getString(R.string.shipping_fee_num));
        tvCollection.setText(getResources().getString(R.string.collection));
        tvGrandTotal.setText(getResources().getString(R.string.grand_total));
        tvSignTime.setText(getResources().getString(R.string.sign_time));
    }
    /**
     * onScanNumber, hideLoading and onBluetoothStateChanged are view callbacks that this screen
     * leaves empty.
     */
    @Override
    public void onScanNumber(String number) {

    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.pernew.PerformanceDetailActivity", "onRestart",
                true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.pernew.PerformanceDetailActivity", "onRestart",
                false);
    }

    /**
     * 当前页面从onPause周期切换回来时调用
     */
    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.pernew.PerformanceDetailActivity", "onResume",
                true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.pernew.PerformanceDetailActivity", "onResume",
                false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.pernew.PerformanceDetailActivity", "onStart",
                true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.pernew.PerformanceDetailActivity", "onStart",
                false);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onExported(String filePath, Boolean success) {
        // Only a true result is acted on; a failed export produces no message here. The path is
        // stored before the message is sent, so the share step picks up this export's file.
        if (success){
            exportFilePath = filePath;
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.pernew.PerformanceDetailActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

    private void showShareDialog() {
        // Only a confirm listener is given; confirming starts the share, while dismissing the
        // popup does nothing further.
        progressDialog.showConfirm(getResources().getString(R.string.share_title), getResources().getString(R.string.share_hint), null,
                new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        shareFileToWework();
                    }
                });
    }

    private void shareFileToWework() {
        File shareFile = new File(exportFilePath);
        // FileProvider.getUriForFile needs this authority to match a provider declared in the
        // manifest and the file to lie under one of its configured paths, and it throws
        // IllegalArgumentException otherwise. The resulting content URI lets the receiving app
        // read the file without direct file access.
        Uri uriForFile = FileProvider.getUriForFile(activity, "com.brilarix.pma.android", shareFile);
        // The share targets this one package only; when it is not installed, a toast is shown and
        // no chooser is offered.
        if (AppUtils.isAppInstalled(activity, "com.tencent.wework")) {
            String pkgName = "com.tencent.wework";
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage(pkgName);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The grant flags give the receiving app access to the content URI passed in
            // EXTRA_STREAM; without them it could not open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_TEXT,"分享到微信的内容");
            startActivity(intent);
        } else {
            ToastUtils.showErrorMessage("您当前未安装企业微信，请安装后使用！");
        }
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // The clicked item's toString() is sent as the waybill number, together with the
        // "isSearch" marker, to OfficialTrackActivity.
        Bundle bundle=new Bundle();
        bundle.putString("waybillNo",item.toString());
        bundle.putString("isSearch", "isSearch");
        openActivityWithBundle(OfficialTrackActivity.class,bundle);
    }
}

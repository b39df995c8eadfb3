/*
 * Shows one single-plane waybill passed in the "task" intent extra, with its serial entries listed
 * in sorted order, and prints labels for the chosen entries on a Bluetooth printer. A print starts
 * from the check-all print button or from a row's print button. It then flows through
 * printSelected, which copies only the checked serials into a fresh bean, and printLogistics,
 * which sends the labels from an io-thread Observable. The printer answers through onPrintResult,
 * which marks printed serials "Y" in the database, and onError, which hands a toast to the
 * main-thread Handler. When the task code is empty and the status is "N", a swipe menu can delete
 * a serial and adjust the stored counts. Leaving by the title arrow or by back always sets a
 * refresh result. onClick and the item callbacks depend on serials, adapter and logisticsBean
 * having been created in initViews.
 */
package com.brilarix.pma.android.ui.Mime.singlePlaneLogistics.SPLogisticsDetails;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity;
import com.brilarix.pma.android.entitys.PrintSuccessBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneLogisticsBean;
import com.brilarix.pma.android.entitys.response.SinglePlaneSerialsBean;
import com.brilarix.pma.android.greendao.dao.SinglePlaneLogisticsBeanRepository;
import com.brilarix.pma.android.greendao.dao.SinglePlaneSerialsBeanRepository;
import com.brilarix.pma.android.ui.adapter.SinglePlaneSerialsAdapter;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.DeviceSettings;
import com.brilarix.pma.android.utils.print.SinglePlaneLabelBuilder;
import com.brilarix.print.model.PrintRecord;
import com.brilarix.print.label2.PrintCallback;
import com.brilarix.print.label2.BluetoothPrinter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description: 零担运单详情
 */
public class SPLogisticsDetailsActivity extends
        WrapperTwoBaseActivity implements
        SinglePlaneSerialsAdapter.OnPrintClickListener, PrintCallback, SwipeMenuItemClickListener {

    private static final String TAG = SPLogisticsDetailsActivity.class.getSimpleName();
    @Bind(R.id.tv_sp_scan)
    TextView mTvScanNum;
    @Bind(R.id.tv_sp_weight)
    TextView mTvWeight;
    @Bind(R.id.tv_sp_packaging)
    TextView mTvPackagint;
    @Bind(R.id.tv_sp_delivery)
    TextView mTvDelicery;
    @Bind(R.id.tv_sp_details_checked)
    CheckBox mChecked;
    @Bind(R.id.tv_sp_details_print)
    TextView mTvPrint;
    @Bind(R.id.sp_recycler)
    SwipeMenuRecyclerView mRecyclerView;

    /**
     * Comes from the intent at first, but a swipe delete replaces it with the copy reloaded from
     * the database.
     */
    private SinglePlaneLogisticsBean logisticsBean;
    private SinglePlaneLogisticsBeanRepository logisticsDao;
    private SinglePlaneSerialsBeanRepository serialDao;
    /**
     * Backs the list on screen; each change to it is followed by a notifyDataSetChanged call so
     * the adapter redraws.
     */
    private List<SinglePlaneSerialsBean> serials;
    private SinglePlaneSerialsAdapter adapter;
    private BluetoothPrinter printManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splogistics_details);
    }

    @Override
    public void initViews() {
        setTitleText("");
        printManager = new BluetoothPrinter(this);
        logisticsDao = new SinglePlaneLogisticsBeanRepository(this);
        serialDao = new SinglePlaneSerialsBeanRepository(this);

        // The extra must hold a serializable SinglePlaneLogisticsBean; if it is missing, the value
        // is null and the next line throws.
        logisticsBean = (SinglePlaneLogisticsBean) getIntent().getSerializableExtra("task");
        // Shows scanned over total, for example 4 scanned of 10 pieces gives "4 / 10".
        mTvScanNum.setText(logisticsBean.getScanedNumber() + " / " + logisticsBean.getTotalPieces());
        // For example, a weight of 12.5 and a volume of 0.3 show "12.5KG / 0.3m³".
        mTvWeight.setText(logisticsBean.getWeight() + "KG / " + logisticsBean.getVolume() + "m³");
        mTvPackagint.setText(logisticsBean.getPackageType());
        // Only the take type LARGE_DELIVER_UP shows 是. Any other value, including null, shows 否,
        // because equals is called on the constant.
        if ("LARGE_DELIVER_UP".equals(logisticsBean.getTakeType())) {
            mTvDelicery.setText("是");
        } else {
            mTvDelicery.setText("否");
        }

        if (serials == null) {
            serials = new ArrayList<>();
        }

        serials.addAll(logisticsBean.getSpSerials());
        //对serials做排序处理
        Collections.sort(serials);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new SinglePlaneSerialsAdapter(this, serials, R.layout.list_item_sp_checked);
        closeTakeStockTask("零担面单",logisticsBean.getWblCode());
        //任务号为空，则开启侧滑删除
        if (("").equals(logisticsBean.getTaskCode()) && "N".equals(logisticsBean.getLogisticsStatus())) {
            adapter.setOnItemClickListener(this);
            mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
            mRecyclerView.setSwipeMenuItemClickListener(this);
        } else if (!("").equals(logisticsBean.getTaskCode()) && "Y".equals(logisticsBean.getLogisticsStatus())) {
            adapter.setOnItemClickListener(this);
        }

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // These three views route to onClick, which reads the serials and adapter built in
        // initViews.
        mChecked.setOnClickListener(this);
        mTvPrint.setOnClickListener(this);
        getTitleImageView().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sp_details_checked:
                // Check-all copies the checkbox state onto every serial, so a later print takes
                // all of them or none.
                for (SinglePlaneSerialsBean serial : serials) {
                    serial.setIsCheck(mChecked.isChecked());
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_sp_details_print:
                //打印选中项
                printSelected(serials);
                break;
            case R.id.iv_titleimage:
                // 返回之前刷新列表
                returnRefreshResult();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 设置返回结果，通知上一页面刷新列表
     */
    private void returnRefreshResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("type", "refresh");
        // Result code 1 with type "refresh" tells the calling screen to reload its list.
        setResult(1, resultIntent);
    }

    /**
     * Item的左右侧的菜单点击事件。
     *
     * @param swipeMenuBridge swipeMenuBridge
     */
    @Override
    public void onItemClick(SwipeMenuBridge swipeMenuBridge) {
        swipeMenuBridge.closeMenu();

        int direction = swipeMenuBridge.getDirection(); // 左侧还是右侧菜单。
        int adapterPosition = swipeMenuBridge.getAdapterPosition(); // RecyclerView的Item的position。
        int menuIndex = swipeMenuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

        // Menu index 0 is the delete item, the only entry swipeMenuCreator adds to the right menu.
        if (direction == -1 && menuIndex == 0) {// 右侧删除按钮被点击
            // The condition is checked again here, so a delete tap has no effect unless the
            // swipe-enabling state from initViews still holds.
            if (("").equals(logisticsBean.getTaskCode()) && "N".equals(logisticsBean.getLogisticsStatus())) {
                // adapterPosition is used as an index into serials, which holds because the
                // adapter was built on this same sorted list.
                serialDao.deleteSerial(serials.get(adapterPosition));
                //更新本地任务
                logisticsBean = logisticsDao.findLogistics(logisticsBean.getWblCode(), logisticsBean.getUserCodeSign(), "N");
                // For example, 10 pieces with 4 scanned becomes "9 / 3" when a scanned serial is
                // deleted, and "9 / 4" when an unscanned one is deleted.
                logisticsBean.setTotalPieces(logisticsBean.getTotalPieces() - 1);
                //删除的流水已扫描时，扫描数减一
                if ("Y".equals(serials.get(adapterPosition).getIsScaned())) {
                    logisticsBean.setScanedNumber(logisticsBean.getScanedNumber() - 1);
                }
                logisticsDao.updateLogistics(logisticsBean);
                mTvScanNum.setText(logisticsBean.getScanedNumber() + " / " + logisticsBean.getTotalPieces());
                serials.remove(adapterPosition);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showErrorMessage("该任务不可以删除");
            }
        }
    }

    /**
     * 创建菜单：删除。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Each delete button takes the dp_70 dimension as its width and fills the row height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                    .setBackground(R.color.colorHomeGridRed)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * RecyclerView控件中内部子控件的点击事件
     *
     * @param view v
     * @param t    obj
     */
    @Override
    public void onItemClick(View view, Object t) {
        // Only the row's print button is handled; taps on any other child view are ignored.
        if (view.getId() == R.id.recyc_sp_print) {
            SinglePlaneSerialsBean singleS = (SinglePlaneSerialsBean) t;
            // The flag is set on the shared list entry so that printSelected, which keeps only
            // checked entries, includes it; the flag stays set afterwards.
            singleS.setIsCheck(true);
           // A one-item list prints just this serial, whatever the check state of the other rows.
           List<SinglePlaneSerialsBean> sp = new ArrayList<>();
            sp.add(singleS);
            printSelected(sp);
        }
    }

    /**
     * 打印选中的运单
     *
     */
    private void printSelected(List<SinglePlaneSerialsBean> data) {
        // A fresh bean copies the waybill header fields so that the printed bean carries only the
        // chosen serials, not the full list.
        SinglePlaneLogisticsBean printLogistics = new SinglePlaneLogisticsBean();
        printLogistics.setAddrs(logisticsBean.getAddrs());
        printLogistics.setArriveOutfieldName(logisticsBean.getArriveOutfieldName());
        printLogistics.setCustomerPickupOrgCode(logisticsBean.getCustomerPickupOrgCode());
        printLogistics.setDestinationStationName(logisticsBean.getDestinationStationName());
        printLogistics.setIsFocusReceiving(logisticsBean.getIsFocusReceiving());
        printLogistics.setLocations(logisticsBean.getLocations());
        printLogistics.setLogisticsStatus(logisticsBean.getLogisticsStatus());
        printLogistics.setOriginateCityName(logisticsBean.getOriginateCityName());
        printLogistics.setPackageType(logisticsBean.getPackageType());
        printLogistics.setScanedNumber(logisticsBean.getScanedNumber());
        printLogistics.setTakeType(logisticsBean.getTakeType());
        printLogistics.setSinglePlaneLogisticsID(logisticsBean.getSinglePlaneLogisticsID());
        printLogistics.setTotalPieces(logisticsBean.getTotalPieces());
        printLogistics.setTransType(logisticsBean.getTransType());
        printLogistics.setUserCodeSign(logisticsBean.getUserCodeSign());
        printLogistics.setVolume(logisticsBean.getVolume());
        printLogistics.setWblCode(logisticsBean.getWblCode());
        printLogistics.setWeight(logisticsBean.getWeight());
        List<SinglePlaneSerialsBean> spSerials = new ArrayList<>();
        // For each checked entry, the serial with the same code is looked up in logisticsBean and
        // copied with isCheck set to true. Checked codes not found there are skipped. If nothing
        // is checked, setSpSerials is never called on printLogistics.
        for (int j = 0; j < data.size(); j++) {
            if (data.get(j).getIsCheck()) {
                String printSerialCode = data.get(j).getSerialCode();

                for (int i = 0; i < logisticsBean.getSpSerials().size(); i++) {
                    if (printSerialCode.equals(logisticsBean.getSpSerials().get(i).getSerialCode())) {
                        SinglePlaneSerialsBean singleS = new SinglePlaneSerialsBean();
                        singleS.setIsPrint(logisticsBean.getSpSerials().get(i).getIsPrint());
                        singleS.setIsCheck(true);
                        singleS.setIsScaned(logisticsBean.getSpSerials().get(i).getIsScaned());
                        singleS.setSerialCode(logisticsBean.getSpSerials().get(i).getSerialCode());
                        singleS.setSerialStatus(logisticsBean.getSpSerials().get(i).getSerialStatus());
                        singleS.setUserCodeSign(logisticsBean.getSpSerials().get(i).getUserCodeSign());
                        singleS.setWblCode(logisticsBean.getSpSerials().get(i).getWblCode());
                        spSerials.add(singleS);
                        printLogistics.setSpSerials(spSerials);
                        break;
                    } else {
                        continue;
                    }
                }
            } else {
                continue;
            }
        }
        printLogistics(printLogistics);
    }


    /**
     * 打印选中的运单
     *
     * @param logistics logistics
     */
    private void printLogistics(final SinglePlaneLogisticsBean logistics) {
        // The printer name is read from device setting slot 1; an empty name shows the
        // choose-device toast and prints nothing.
        final String deviceName = DeviceSettings.getDeviceName(this, 1);
        if (!PmaTextUtils.isEmpty(deviceName)) {
            // onNext refreshes the list on the main thread, while errors are only logged.
            Observer<String> mExcutiveAbsenceSubscriber = new Observer<String>() {
                @Override
                public void onCompleted() {
                    LogUtils.log(TAG, "CompletedshowList");
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.log(TAG, "ErrorshowList");
                }

                @Override
                public void onNext(String days) {
                    adapter.notifyDataSetChanged();
                }
            };

            // The label building and the printLabels call run on the io scheduler, and the result
            // is delivered on the main thread.
            Observable.create(new Observable.OnSubscribe<String>() {

                @Override
                public void call(Subscriber<? super String> subscriber) {
                    //有打印机时打印标签
                    if (!PmaTextUtils.isEmpty(printManager.getPairedDevices())) {
                        List<PrintRecord> records = SinglePlaneLabelBuilder.buildSinglePlaneEntries(logistics);
                        printManager.printLabels(deviceName, records);
                    }
                    subscriber.onNext(" ");
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mExcutiveAbsenceSubscriber);
        } else {
            ToastUtils.showErrorMessage("请先选择打印设备");
        }
    }

    @Override
    public void onBackPressed() {
        // 返回之前刷新列表
        returnRefreshResult();
        super.onBackPressed();
    }


    public void showError(String message) {
    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onPrintResult(int isSuccess, String message) {
        // 1 成功
        Gson gson = new Gson();
        List<PrintSuccessBean> printSuccessBeanList = gson.fromJson(message, new TypeToken<List<PrintSuccessBean>>() {
        }.getType());
        for (int p = 0; p < printSuccessBeanList.size(); p++) {
            String printResultSeriCode = printSuccessBeanList.get(p).getSeriCode();
            // For each result code, this scan clears isCheck on every serial it visits. On success
            // it also marks the matching serial "Y", saves it, and stops at that match.
            for (int i = 0; i < logisticsBean.getSpSerials().size(); i++) {
                logisticsBean.getSpSerials().get(i).setIsCheck(false);
                if (isSuccess == 1) {
                    if (printResultSeriCode.equals(logisticsBean.getSpSerials().get(i).getSerialCode())) {
                        //标记已打印并保存到本地数据库
                        logisticsBean.getSpSerials().get(i).setIsPrint("Y");
                        serialDao.updateSerial(logisticsBean.getSpSerials().get(i));
                        break;
                    }
                }
            }
        }
        if (isSuccess == 1) {
            // After a successful print, serials is refilled from logisticsBean so the list shows
            // the new printed flags.
            serials.clear();
            serials.addAll(logisticsBean.getSpSerials());
        }

    }

    /**
     * The Handler is created with the activity, so it handles messages on the thread that built
     * the activity. onError can therefore be called from any thread and its toast still shows
     * there.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The failure toast appends the printer's message after "打印失败,".
                    ToastUtils.showErrorMessage("打印失败," + msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onError(String message) {
        // Message.obtain takes a message from the shared pool instead of allocating a new one.
        Message msg = Message.obtain();
        msg.obj = message;
        msg.what = 1;
        messageHandler.sendMessage(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

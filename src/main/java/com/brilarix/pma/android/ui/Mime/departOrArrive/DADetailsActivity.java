/*
 * Runs one screen that serves six seal, departure and arrival operations, chosen by the integer
 * extra "DepartOrArriveKey". Modes 1 and 2 take a plate number from a custom plate keyboard and a
 * seal number, typed or returned by the scan screen, and send them to the presenter. Modes 3 to 6
 * load a task list, preselect its first row and submit the selected task. Mode 6 first obtains a
 * location fix, and the listener either sends a forced arrival or requests a path check answered
 * in showPath. departType, departureList and the adapter's selection are shared by clicks, the
 * listener and presenter callbacks.
 */
package com.brilarix.pma.android.ui.Mime.departOrArrive;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.PathAnalysisEntity;
import com.brilarix.pma.android.entitys.response.ResponseDepartureArrivaleEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.ForcedArrivalEntity;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.adapter.DepartureArrivalAdapter;
import com.brilarix.pma.android.utils.LocationHelper;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PlateKeyboard;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 发车确认---发车
 */
public class DADetailsActivity extends WrapperBaseActivity<DepartOrArriveContract.DepartOrArrivePresenter> implements SwipeRefreshLayout.OnRefreshListener, DepartOrArriveContract.DepartOrArriveView {

    @Bind(R.id.ll_da_submit)
    LinearLayout llSubmit;
    @Bind(R.id.tv_da_submit)
    TextView tvSubmit;
    @Bind(R.id.ll_key)
    LinearLayout mLLkey;
    @Bind(R.id.ll_key_hide)
    LinearLayout mLLkeyHide;
    @Bind(R.id.et_da_platenumber)
    EditText mETPlatenum;
    @Bind(R.id.ll_da_seal)
    LinearLayout llSeal;
    @Bind(R.id.ll_da_sealscan)
    LinearLayout llScan;
    @Bind(R.id.et_da_sealNumber)
    EditText etSealNumber;
    @Bind(R.id.ll_da_carNumber)
    LinearLayout llCarNumber;
    @Bind(R.id.rl_da_recycler)
    RelativeLayout rlDa;
    @Bind(R.id.recycler_da)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipe_da_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.ll_da_warn)
    LinearLayout llWarn;
    @Bind(R.id.tv_da_warn)
    TextView tvWarn;
    @Bind(R.id.rg_da)
    RadioGroup rgDa;
    @Bind(R.id.radio_da_one)
    RadioButton rbOne;
    @Bind(R.id.radio_da_two)
    RadioButton rbTwo;

    /**
     * params: 1绑定封签、2解除封签、3本部门发车确认、4本部门点到确认、5取消发车 、6外场点到确认
     */
    private int departType;


    /**
     * 车牌号键盘
     */
    private PlateKeyboard plateKeyboard;

    @Bind(R.id.tv_forced_submit)
    TextView tv_forced_submit;//强制点到submit
    /**
     * This is the list the recycler displays. The adapter is built over this same instance, so
     * showDepartures refills it in place rather than replacing it.
     */
    private List<ResponseDepartureArrivaleEntity> departureList;
    /**
     * Holds the latest results delivered with type "1", whether or not they are displayed.
     */
    private List<ResponseDepartureArrivaleEntity> forcedTasks;//强制点到任务
    /**
     * Holds the latest results delivered with type "8", whether or not they are displayed.
     */
    private List<ResponseDepartureArrivaleEntity> arriveTasks;//正常点到任务
    private DepartureArrivalAdapter adapter;
    /**
     * Employee code of the logged-in user, captured when the views are initialised.
     */
    private String empCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjust-pan shifts the window rather than resizing it when the system keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_da_details);
    }

    @Override
    public void initViews() {
        empCode = UserManager.getUserEntity().getEmpCode();
        initModels();
        // The presenter is set before the mode switch because modes 3 to 6 call requestDepartures,
        // which goes through basePresenter.
        setPresenter(new DepartOrArrivePresenterImpl(this));
        registerScanReceiver();
        // The activity must be started with an extras bundle, because getExtras() is dereferenced
        // directly. A missing key falls back to 0, which matches no case, so the layout keeps its
        // default state.
        departType = getIntent().getExtras().getInt("DepartOrArriveKey", 0);
        initToolbar(false);
        // Each mode sets the title and submit label and chooses the visible panel. Modes 1 and 2
        // show the seal panel. Modes 3 to 6 hide the seal and plate rows, show the task list and
        // request it immediately with their own flag.
        switch (departType) {
            case 1:
                setTitleText("绑定封签");
                tvSubmit.setText("绑定封签");
                llSeal.setVisibility(View.VISIBLE);
                break;
            case 2:
                setTitleText("解除封签");
                tvSubmit.setText("解除封签");
                llSeal.setVisibility(View.VISIBLE);
                break;
            case 3:
                setTitleText("本部门出发");
                tvSubmit.setText("发车确认");
                llSeal.setVisibility(View.GONE);
                llCarNumber.setVisibility(View.GONE);
                rlDa.setVisibility(View.VISIBLE);
                requestDepartures("0");
                tvWarn.setText("当前无可出发任务.");
                break;
            case 4:
                setTitleText("本部门点到达");
                tvSubmit.setText("确认到达");
                //强制点到
                if (UserManager.getSwitchConfig().getAcrossArriveCheck()) {
                    tv_forced_submit.setVisibility(View.VISIBLE);
                    tv_forced_submit.setOnClickListener(this);
                }
                llSeal.setVisibility(View.GONE);
                llCarNumber.setVisibility(View.GONE);
                rlDa.setVisibility(View.VISIBLE);
                requestDepartures("1");
                tvWarn.setText("当前无已到达任务.");
                break;
            case 5:
                setTitleText("取消发车");
                tvSubmit.setText("取消发车");
                llSeal.setVisibility(View.GONE);
                llCarNumber.setVisibility(View.GONE);
                rlDa.setVisibility(View.VISIBLE);
                requestDepartures("2");
                tvWarn.setText("当前无已出发任务.");
                break;
            case 6:
                setTitleText("外场点到达");
                tvSubmit.setText("确认到达");
                //强制点到
                if (UserManager.getSwitchConfig().getAcrossArriveCheck()) {
                    tv_forced_submit.setVisibility(View.VISIBLE);
                    tv_forced_submit.setOnClickListener(this);
                }
                llSeal.setVisibility(View.GONE);
                llCarNumber.setVisibility(View.GONE);
                rlDa.setVisibility(View.VISIBLE);
                requestDepartures("8");
                tvWarn.setText("当前无已到达任务.");
                break;
            default:
                break;
        }
        // showArrivals and showDepartures write into these lists and the adapter, so all of them
        // must be non-null before a result is handled.
        forcedTasks = new ArrayList<>();
        arriveTasks = new ArrayList<>();
        departureList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter reads the same departureList instance, so notifyDataSetChanged after
        // refilling the list is enough to redraw it.
        adapter = new DepartureArrivalAdapter(activity, departureList, R.layout.list_item_departure_arrivale);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 是否正在刷新
     */
    private boolean refreshing = false;

    @Override
    public void loadData() {
        mLLkeyHide.setOnClickListener(this);
        llSubmit.setOnClickListener(this);
        llScan.setOnClickListener(this);
        // A longer pull of 300 px is needed before the refresh fires.
        mSwipeRefresh.setDistanceToTriggerSync(300);
        mSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefresh.setOnRefreshListener(this);
        // Touching the plate field hides the system keyboard and shows the custom plate keyboard
        // instead. The keyboard is created on the first touch, and after that it is re-initialised
        // and shown only when currently hidden. Returning false lets the EditText still handle the
        // touch itself.
        mETPlatenum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(mETPlatenum);
                if (plateKeyboard == null) {
                    plateKeyboard = new PlateKeyboard(DADetailsActivity.this, mETPlatenum);
                    mLLkey.setVisibility(View.VISIBLE);
                    plateKeyboard.initKeyboard();
                    plateKeyboard.showKeyboard();
                } else if (!plateKeyboard.isKeyboardShowing()) {
                    mLLkey.setVisibility(View.VISIBLE);
                    plateKeyboard.initKeyboard();
                    plateKeyboard.showKeyboard();
                }
                return false;
            }
        });
    }

    @Override
    public void onRefresh() {
        // The flag drops repeated pulls during the 800 ms delay. When the delay ends, the spinner
        // stops, the current mode's list is requested again and the flag is cleared.
        if (!refreshing) {
            refreshing = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(false);
                    refreshData();
                    refreshing = false;
                }
            }, 800);
        }

    }

    /**
     * Uses the same flags as initViews: mode 3 sends "0", 4 sends "1", 5 sends "2" and 6 sends
     * "8". Modes 1 and 2 have no list, so nothing is requested.
     */
    private void refreshData() {
        switch (departType) {
            case 3:
                requestDepartures("0");
                break;
            case 4:
                requestDepartures("1");
                break;
            case 5:
                requestDepartures("2");
                break;
            case 6:
                requestDepartures("8");
                break;
            default:
                break;
        }
    }

    /**
     * Asks the presenter for tasks by flag. showArrivals tells results apart by these same flag
     * values.
     */
    private void requestDepartures(String flag) {
        //0:本部门出发;1:本部门到达;2:已出发;8:外场到达
        basePresenter.searchDepartures(UserManager.getLoginVo(), flag);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_da_sealscan://扫描
                // If the permission helper returns false, the scan screen is not opened. Request
                // code 1 is the one matched in onActivityResult.
                if (!PermissionUtils.requestCameraPermission(activity))
                    return;
                Intent it = new Intent(activity, ScanNewActivity.class);
                startActivityForResult(it, 1);
                break;
            case R.id.ll_da_submit:
                switch (departType) {
                    case 1:
                    case 2:
                        // Plate and seal are read and checked before the dialog opens. Because
                        // they are final, the confirm callback submits exactly the values that
                        // passed the checks.
                        final String plateNumber = getPlateNumber();
                        if (PmaTextUtils.isEmpty(plateNumber)) {
                            ToastUtils.showErrorMessage("车牌号不能为空");
                            return;
                        }
                        final String sealNumber = getSealNumber();
                        if (PmaTextUtils.isEmpty(sealNumber)) {
                            return;
                        }
                        // Only lengths 7, 8 and 9 pass. For example, a 6-character seal is refused
                        // with an error, while a 9-character one reaches the confirm dialog.
                        if (sealNumber.length() != 7 && sealNumber.length() != 8 && sealNumber.length() != 9) {
                            ToastUtils.showErrorMessage("封签号只能是7-9位");
                            return;
                        }
                        progressDialog.showConfirm("温馨提醒 ", "是否确认提交", null, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object object) {
                                // departType is read again when the user confirms. Mode 1 calls
                                // bindSeal and mode 2 calls checkSeal.
                                switch (departType) {
                                    case 1:
                                        basePresenter.bindSeal(UserManager.getLoginVo(), plateNumber, sealNumber);
                                        break;
                                    case 2:
                                        basePresenter.checkSeal(UserManager.getLoginVo(), plateNumber, sealNumber);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6://外场到达
                        // Submitting needs a non-empty list and a selected row. showDepartures
                        // sets the selection to 0 when rows arrive and to -1 when none do.
                        if (departureList.size() == 0 || adapter.getSelectedPosition() == -1) {
                            ToastUtils.showErrorMessage("请先选择需要提交的任务.");
                            return;
                        }
                        progressDialog.showConfirm("温馨提醒 ", "是否确认提交", null, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object object) {
                                // Modes 3, 4 and 5 differ only in which presenter call receives
                                // the selected row's truck task id.
                                switch (departType) {
                                    case 3:
                                        basePresenter.confirmDepart(UserManager.getLoginVo(), departureList.get(adapter.getSelectedPosition()).getTruckTaskId());
                                        break;
                                    case 4:
                                        basePresenter.confirmDepartById(UserManager.getLoginVo(), departureList.get(adapter.getSelectedPosition()).getTruckTaskId());
                                        break;
                                    case 5:
                                        basePresenter.confirmDepartByTask(UserManager.getLoginVo(), departureList.get(adapter.getSelectedPosition()).getTruckTaskId());
                                        break;
                                    case 6:
                                        // Mode 6 does not submit here. After the location
                                        // permission check it marks the request as not forced,
                                        // shows the loading indicator and starts locating, and the
                                        // listener below completes the submission.
                                        if (!PermissionUtils.requestPhoneLocationPermissions(activity)) {
                                            return;
                                        }
                                        //开启圆形进度条
                                        forcedArrival = false;
                                        locating = true;
                                        showLoading();
                                        startLocating();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
                break;
            case R.id.ll_key_hide:
                // Hides the custom keyboard and its container only when the keyboard exists and is
                // showing.
                if (plateKeyboard != null && plateKeyboard.isKeyboardShowing()) {
                    mLLkey.setVisibility(View.GONE);
                    plateKeyboard.hideKeyboard();
                }
                break;
            case R.id.tv_forced_submit://强制点到
                // Uses the same selection check as the normal submit.
                if (departureList.size() == 0 || adapter.getSelectedPosition() == -1) {
                    ToastUtils.showErrorMessage("请先选择需要提交的任务.");
                    return;
                }
                progressDialog.showConfirm("温馨提醒 ", "是否确认提交", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object object) {
                        // For the home department, forced arrival makes the same confirmDepartById
                        // call as the normal submit.
                        if (4 == departType) {// 本部门点到，强制点到
                            basePresenter.confirmDepartById(UserManager.getLoginVo(), departureList.get(adapter.getSelectedPosition()).getTruckTaskId());
                        } else if (6 == departType) {// 外场点到，强制点到
                            // forcedArrival is set before the permission check, so a denied
                            // permission leaves it true until the next normal mode-6 submit sets
                            // it to false.
                            forcedArrival = true;
                            if (!PermissionUtils.requestPhoneLocationPermissions(activity)) {
                                return;
                            }
                            //开启圆形进度条
                            locating = true;
                            showLoading();
                            startLocating();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 1 is handled. A null intent or an empty "number"
        // extra leaves the seal field unchanged.
        if (requestCode == 1 && 1 == resultCode) {
            if (data == null) {
                return;
            }
            String number = data.getStringExtra("number");
            if (PmaTextUtils.isEmpty(number)) {
                return;
            }
            etSealNumber.setText(number);
        }
    }

    /**
     * Writes the seal field only in modes 1 and 2; other modes ignore the value.
     */
    public void setSealNumber(String sealNumber) {
        switch (departType) {
            case 1:
            case 2:
                etSealNumber.setText(sealNumber);
                break;
            default:
                break;
        }
    }

    /**
     * 返回键时先收起车牌号键盘
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断是否点击返回并且当前键盘打开着
        if (keyCode == KeyEvent.KEYCODE_BACK && plateKeyboard != null && plateKeyboard.isKeyboardShowing()) {
            mLLkey.setVisibility(View.GONE);
            plateKeyboard.hideKeyboard();
            //return,不继续向下执行
            return true;
        }
        //不是返回按键，继续向下执行
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void hideLoading() {
        // Routes the view contract's hideLoading to the base class's hideLoading2.
        hideLoading2();
    }

    /**
     * Returns the plate text with surrounding whitespace trimmed, so input of only spaces counts
     * as empty.
     */
    private String getPlateNumber() {
        return mETPlatenum.getText().toString().trim();
    }

    private String getSealNumber() {
        return etSealNumber.getText().toString().trim();
    }

    @Override
    public void showArrivals(List<ResponseDepartureArrivaleEntity> entities, String type) {
        // Results are cached by type first, then displayed only if they fit the screen. Mode 4
        // shows only "1" results, mode 6 only "8", and any other mode shows whatever type arrives.
        if ("1".equals(type)) {//本部门点到任务
            forcedTasks.clear();
            forcedTasks.addAll(entities);
        } else if ("8".equals(type)) {//外场点到任务
            arriveTasks.clear();
            arriveTasks.addAll(entities);
        }
        if (4 == departType) {//本部门点到
            if (!"1".equals(type)) {
                return;
            }
        } else if (6 == departType) {//外场点到
            if (!"8".equals(type)) {
                return;
            }
        }
        showDepartures(entities);
    }

    /*
    * 解析每次获取数据
    * */
    private void showDepartures(List<ResponseDepartureArrivaleEntity> entities) {
        // The list is cleared first so that an empty result removes old rows. With no rows, the
        // mode's warning text from initViews is both toasted and shown, and the selection becomes
        // -1, which blocks submission in onClick.
        departureList.clear();
        if (entities == null || entities.size() == 0) {
            ToastUtils.showErrorMessage(tvWarn.getText().toString());
            llWarn.setVisibility(View.VISIBLE);
            adapter.setSelectedPosition(-1);
        } else {
            // Preselecting row 0 lets a non-empty list be submitted without the user tapping a
            // row.
            adapter.setSelectedPosition(0);
            departureList.addAll(entities);
            llWarn.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDepartConfirmed() {
        ToastUtils.showErrorMessage("提交成功.");
        // After a confirmed submit, the current mode's list is requested again.
        refreshData();
    }

    @Override
    public void onBindSealSuccess() {
        ToastUtils.showErrorMessage("封签成功");
        // Successful seal operations empty both inputs, ready for the next vehicle.
        clearInputs();
    }

    @Override
    public void onCheckSealSuccess() {
        ToastUtils.showErrorMessage("解封签成功");
        clearInputs();
    }

    @Override
    public void showPath(PathAnalysisEntity entity, ResponseDepartureArrivaleEntity bean) {
        // A null or unsuccessful path result stops the arrival and asks the user to locate again.
        if (entity == null || !entity.isSuccess()) {
            ToastUtils.showErrorMessage("电子围栏查询距离失败,请重新定位查询");
            return;
        }
        // An empty distance counts as 0. The value is multiplied by 1000 and compared with 2000,
        // so "1.5" becomes 1500 and passes, while "2.5" becomes 2500 and is refused. A non-numeric
        // string makes the BigDecimal constructor throw NumberFormatException.
        String distance = PmaTextUtils.isEmpty(entity.getDistance()) ? "0" : entity.getDistance();
        BigDecimal distanceMeters = new BigDecimal(distance).multiply(new BigDecimal(1000));
        if (distanceMeters.compareTo(new BigDecimal(2000)) > 0) {
            ToastUtils.showErrorMessage("非到达外场电子围栏范围，不允许点到达，有疑问联系合伙人时效支持组");
            return;
        }
        // The arrival is confirmed only within the threshold, and for the row the path was
        // analysed for.
        basePresenter.confirmArrival(UserManager.getLoginVo(), bean);
    }

    private void clearInputs() {
        etSealNumber.setText("");
        mETPlatenum.setText("");
    }

    @Override
    public void onGrayDataLoaded() {
        //Unused now
    }

    @Override
    public void onBluetoothStateChanged() {
        //Unused now
    }

    //-------------------------------------
    //定位
    //-------------------------------------
    private boolean locating = false; //标识是否正在定位
    private boolean forcedArrival = false; //标识当前定位是否用于强制点到
    /**
     * The last fix accepted by the listener.
     */
    private BDLocation location;
    /**
     * Created by startLocating on the first mode-6 submit and null until then, which is why
     * onPause and onResume check it.
     */
    private LocationHelper locationHelper;
    /**
     * Acts only while a request is pending. The locating flag is cleared at once so later
     * callbacks are ignored, and the loading indicator is hidden before the fix is checked.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (locating) {
                locating = false;
                hideLoading();
                // A null fix or a server-error type ends the attempt with a toast. Because
                // locating is already false, the user must submit again.
                if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError) {
                    ToastUtils.showErrorMessage("定位获取失败");
                    return;
                }
                LogUtils.debug("--------------", "定位返回参数--" + "经度=" + bdLocation.getLongitude() + "--纬度=" + bdLocation.getLatitude() + bdLocation.getAddrStr());
                location = bdLocation;
                // Stopping after the first usable fix ends location updates for this request.
                locationHelper.stop();
                //在此处进行GPS点到
                if (forcedArrival && UserManager.getSwitchConfig().getAcrossArriveCheck()) {
                    ForcedArrivalEntity entity = new ForcedArrivalEntity();
                    entity.setLongitude(String.valueOf(bdLocation.getLongitude()));
                    entity.setDimension(String.valueOf(bdLocation.getLatitude()));
                    entity.setAddress(bdLocation.getAddrStr());
                    entity.setDeptCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));//PDA当前部门
                    entity.setEmpCode(UserManager.getLoginVo().getUserEntity().getEmpCode());

                    //强制点到路径分析由目标部门
                    entity.setTargetDeptCode(departureList.get(adapter.getSelectedPosition()).getDestOrgCode());
                    basePresenter.forceArrival(UserManager.getLoginVo(), entity);

                    basePresenter.confirmArrival(UserManager.getLoginVo(), departureList.get(adapter.getSelectedPosition()));
                } else {
                    // For a normal arrival, the presenter analyses the path from this fix for the
                    // selected task, and its answer arrives in showPath.
                    basePresenter.analyzePath(bdLocation.getLongitude(), bdLocation.getLatitude(), departureList.get(adapter.getSelectedPosition()));
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // The listener is removed and locating stops while paused. The locating flag is left as it
        // is, so onResume restarts a pending request.
        if (locationHelper != null) {
            locationHelper.unregisterLocationListener(locationListener);
            locationHelper.stop();
        }
    }

    /**
     * Registers the listener again when the screen returns, and resumes a pending location request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (locationHelper != null) {
            // The listener is registered again on return, and the helper restarts only if a
            // request is still waiting for a fix.
            locationHelper.registerLocationListener(locationListener);
            if (locating) {
                locationHelper.start();
            }
        }
    }

    /**
     * The first call builds the helper with its default options and registers the listener. Later
     * calls reuse the helper and only start it again.
     */
    private void startLocating() {
        if (locationHelper == null) {
            locationHelper = new LocationHelper(activity);
            locationHelper.registerLocationListener(locationListener);
            locationHelper.setLocationOption(locationHelper.getDefaultLocationClientOption());
        }
        locationHelper.start();
    }
}

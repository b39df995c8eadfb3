/*
 * Runs a delivery handover screen for one locally stored transfer list, looked up by the deliverNO
 * extra and the logged-in employee code, where scanned waybills are filed under a pre-delivery tab
 * or a delivering tab. Scans typed into the text box, read by the hardware scanner, or returned
 * from the camera scan activity all go through scanWaybill, which writes WaybillTransferBean rows
 * to the local store; refreshLists then re-reads both tab lists into the two fragments. Submitting
 * happens in two steps: on confirm the presenter checks the scanned rows, and showScanSuccess
 * marks each row from the returned exceptions. Only if nothing blocks does it call submitTransfer,
 * and on success showSubmitSuccess deletes the local list. transferBean, empCode and submitList
 * are shared state, set in initViews and in the submit click, that the later callbacks depend on.
 */
package com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.ExpCarDeptUser;
import com.brilarix.pma.android.entitys.response.KDRKTransferDetailsResponse;
import com.brilarix.pma.android.entitys.response.TransferBean;
import com.brilarix.pma.android.entitys.response.TransferCarEntity;
import com.brilarix.pma.android.entitys.response.TransferExceptionEntity;
import com.brilarix.pma.android.entitys.response.TransferSubmitSuccess;
import com.brilarix.pma.android.entitys.response.TransferWaybillSuccessBean;
import com.brilarix.pma.android.entitys.response.WaybillTransferBean;
import com.brilarix.pma.android.greendao.dao.TransferDao;
import com.brilarix.pma.android.greendao.dao.WaybillTransferStore;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.fragment.TransferFragmentOne;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.fragment.TransferFragmentTwo;
import com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.scan.TransferScanActivity;
import com.brilarix.pma.android.ui.adapter.TabPagerAdapter;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.view.EditTextNew;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * Presenter calls go through basePresenter; the transfer-only calls scanWaybills and
 * submitTransfer need the cast to TransferPresenter.
 */
public class TransferActivity extends WrapperTwoBaseActivity<TransferContract.TransferPresenter> implements TransferContract.TransferView {
    @Bind(R.id.common_et_search_one)
    EditTextNew mEtSearch;
    @Bind(R.id.common_iv_scan_one)
    ImageView ivScan;
    /**
     * 提交任务
     */
    @Bind(R.id.waybill_tv_submit)
    TextView mSubmit;
    /**
     * 转预派送/转派送中
     */
    @Bind(R.id.transfer_table)
    TabLayout mTabLayout;
    @Bind(R.id.transfer_viewPager)
    ViewPager mViewPager;
    /**
     * 页签标题
     */
    private String[] tabTitles = {"转预派送", "转派送中"};
    /**
     * Pages follow the order of the fragments list, so tab 0 shows fragmentOne with PRE_DELIVER
     * rows and tab 1 shows fragmentTwo with DELIVERING rows; getDeliverStatusByTab depends on this
     * order.
     */
    private TabPagerAdapter pagerAdapter;
    private TransferFragmentOne fragmentOne;
    private TransferFragmentTwo fragmentTwo;
    private List<Fragment> fragments;
    private TransferDao transferBeanDao;
    /**
     * The transfer list being worked on; initViews closes the screen when it cannot be loaded, and
     * it is reloaded from the store after a successful check update.
     */
    private TransferBean transferBean;
    private WaybillTransferStore waybillTransferDao;
    /**
     * Holds the scanned rows captured when submit is confirmed; showScanSuccess reads and edits
     * these same rows in place, so it must be set before the check result arrives.
     */
    private List<WaybillTransferBean> submitList;
    /**
     * The logged-in employee code; every list and row query is scoped by it together with the
     * deliverNO.
     */
    private String empCode;
    private List<WaybillTransferBean> preDeliverList;
    private List<WaybillTransferBean> deliveringList;
    private ScanFeedback scanFeedback;
    private static final String TAG = "TransferActivity";

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace markers bracket super.onCreate and the layout setup; the other lifecycle
        // overrides below wrap their super calls in the same way.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferActivity", "onCreate",
                true);
        super.onCreate(savedInstanceState);
        // Pans the window rather than resizing it, so the soft keyboard does not shrink the tab
        // pager.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_transfer);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferActivity", "onCreate",
                false);
    }

    @Override
    public void initViews() {
        registerScanReceiver();
        empCode=UserManager.getUserEntity().getEmpCode();
        transferBeanDao = new TransferDao(this);
        waybillTransferDao = new WaybillTransferStore(this);
        scanFeedback = ScanFeedback.getInstance(activity);
        setTitleText("");
        initModels();
        // The presenter is set before the early-exit checks, so the KDRK detail load below can use
        // basePresenter.
        setPresenter(new TransferPresenterImpl(this));
        fragmentOne = TransferFragmentOne.newInstance();
        fragmentTwo = TransferFragmentTwo.newInstance();
        fragments = new ArrayList<>();
        fragments.add(fragmentOne);
        fragments.add(fragmentTwo);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),
            fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Without a deliverNO extra, or with no stored list for it under this employee, the screen
        // closes at once; the return stops the code below from reading a null transferBean.
        String deliverNO = getIntent().getStringExtra("deliverNO");
        if (PmaTextUtils.isEmpty(deliverNO)) {
            finish();
            return;
        }
        transferBean = transferBeanDao.findTransfer(deliverNO, empCode);
        if (transferBean == null) {
            finish();
            return;
        }
        // RR and KDRK lists get different titles: with a deliverNO the title goes through
        // closeTakeStockTask with that number, otherwise through setTitleOnly. Only KDRK also
        // fetches the arrival vehicle's details.
        if ("RR".equals(transferBean.getTransferType())) {
            if (transferBean.getDeliverNO() == null) {
                setTitleOnly("人人交接");
            } else {
                closeTakeStockTask("人人交接", transferBean.getDeliverNO());
            }
        } else if ("KDRK".equals(transferBean.getTransferType())) {
            if (transferBean.getDeliverNO() == null) {
                setTitleOnly("快递入库交接");
            } else {
                closeTakeStockTask("快递入库交接", transferBean.getDeliverNO());
            }
            // 加载到达车辆的运单明细（showKdrkDetails存入本地后刷新列表）
            basePresenter.loadKdrkDetails(UserManager.getLoginVo(), transferBean.getArrivalVehicleNO());
        }
        // Other transfer types get no title call, but both tab lists are still loaded here through
        // refreshLists.
        updateSubmitButton(transferBean);
    }

    @Override
    public void loadData() {
        // The title image, the submit label and the scan icon share onClick, which switches on the
        // view id.
        getTitleImageView().setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        mEtSearch.setOnMyClickListener(new EditTextNew.OnMyClickListener() {
            @Override
            public void onMyClick(String msg) {
                // The edit box reports its search action with the literal tag serach; any other
                // tag is ignored.
                if (msg.equals("serach")) {
                    scanWaybill(getSearchText());
                }
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An editor action accepted by isHomeOrUnknownKey submits the typed code and
                // consumes the event; any other action falls through to default handling.
                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    scanWaybill(getSearchText());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onBluetoothStateChanged() {
        mEtSearch.resetInput();
    }

    /**
     * 扫描单号
     *
     * @param code 运单号
     */
    public void scanWaybill(String code) {
        // An empty argument falls back to the text box. If both are empty the method returns at
        // once, and the box is left as it is.
        if (PmaTextUtils.isEmpty(code)) {
            code = getSearchText();
        }
        if (PmaTextUtils.isEmpty(code)) {
            return;
        }
        // Only codes accepted by isValidFastWaybill are stored, under the number toMainWaybillNo
        // returns, so two codes that map to the same number count as one waybill.
        if (WaybillUtils.isValidFastWaybill(code)) {
            String waybillNo = WaybillUtils.toMainWaybillNo(code);
            if (transferBean != null) {

                //指派给他人的清单不能转派送中
                if (isDispatchedByOthers()) {
                    ToastUtils.showErrorMessage("指派任务不可转派送中");
                    return;
                }
                // A list without a deliverNO accepts no scans: nothing is stored, and the box is
                // simply cleared at the end.
                if (transferBean.getDeliverNO() != null) {
                    WaybillTransferBean oldWaybill = waybillTransferDao.queryWaybillTransfer(transferBean.getDeliverNO(), empCode, waybillNo);

                    //当前单号已是Y状态时提示已扫描
                    if (oldWaybill != null && "Y".equals(oldWaybill.getScanStatus())) {
                        ToastUtils.showErrorMessage("该运单号已扫描");
                        // Feedback 1 is played for rejected scans and 0 for accepted ones,
                        // consistently across the branches of this method.
                        scanFeedback.playFeedback(1);
                        // Clearing the box here is needed because the return skips the clear at
                        // the end of the method.
                        mEtSearch.setText("");
                        return;
                    }
                    scanFeedback.playFeedback(0);
                    // An existing row that is not yet Y is flipped to Y and takes the current
                    // tab's status. A waybill not yet in the list gets a new row with submit type
                    // S, linked to the list by its _id.
                    if (oldWaybill != null) {
                        oldWaybill.setScanStatus("Y");
                        oldWaybill.setDeliverStatus(getDeliverStatusByTab());
                        waybillTransferDao.updateWaybillTransfer(oldWaybill);
                    } else {
                        WaybillTransferBean newWaybillTransfer = new WaybillTransferBean();
                        newWaybillTransfer.setScanStatus("Y");
                        newWaybillTransfer.setDeliverStatus(getDeliverStatusByTab());
                        newWaybillTransfer.setSubmitType("S");
                        newWaybillTransfer.setDeliverNO(transferBean.getDeliverNO());
                        newWaybillTransfer.setWaybillNo(waybillNo);
                        newWaybillTransfer.setWaybillTransferId(transferBean.get_id());
                        newWaybillTransfer.setExceptionType("");

                        newWaybillTransfer.setTransferType(transferBean.getTransferType());
                        newWaybillTransfer.setScanTime(DateUtils.getCurrentTimeMillis());
                        waybillTransferDao.insertWaybillTransfer(newWaybillTransfer, empCode);
                    }
                    // The first accepted scan moves a list from start to underway and saves it;
                    // later scans leave the status alone.
                    if ("start".equals(transferBean.getSubmitStatus())) {
                        transferBean.setSubmitStatus("underway");
                        transferBeanDao.updateTransfer(transferBean);
                    }
                    // Re-reads both tabs so that the new or moved row shows in the matching
                    // fragment.
                    refreshLists();

                }
            } else {
                // Reached only when no list is loaded; plays the reject feedback without showing a
                // message.
                scanFeedback.playFeedback(1);
            }
        } else {
            ToastUtils.showErrorMessage("运单号不符合规则");
            scanFeedback.playFeedback(1);
        }
        mEtSearch.setText("");
    }

    /**
     * Maps tab 0 to PRE_DELIVER and tab 1 to DELIVERING; with no tab selected the position is -1
     * and the method returns an empty status.
     */
    private String getDeliverStatusByTab() {
        if (mTabLayout.getSelectedTabPosition() == 0) {
            return "PRE_DELIVER";
        } else if (mTabLayout.getSelectedTabPosition() == 1) {
            return "DELIVERING";
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_iv_scan_one:
                // A false result from the permission request ends the click without opening the
                // camera scanner.
                if (!PermissionUtils.requestCameraPermission(TransferActivity.this)) {
                    return;
                }
                if (transferBean != null) {
                    //指派给他人的清单不能转派送中
                    if (isDispatchedByOthers()) {
                        ToastUtils.showErrorMessage("指派任务不可转派送中");
                        return;
                    }
                    // The scanner opens only for a list that has a submit status, and it receives
                    // the current tab's status and the deliverNO; request code 1 is matched again
                    // in onActivityResult.
                    if (transferBean.getSubmitStatus() != null) {
                        Intent intent = new Intent(activity, TransferScanActivity.class);
                        intent.putExtra("waybillStatus", getDeliverStatusByTab());
                        intent.putExtra("deliverNO", transferBean.getDeliverNO());
                        startActivityForResult(intent, 1);
                    }
                }
                break;
            case R.id.iv_titleimage:
                // Sets result code 2 with the onRefresh extra before closing, just as the back key
                // does.
                setRefreshResult();
                finish();
                break;
            case R.id.waybill_tv_submit:
                if (transferBean == null || transferBean.getDeliverNO() == null) {
                    return;
                }
                //指派给他人的清单存在派送中运单时不允许提交
                if (isDispatchedByOthers() && waybillTransferDao.listWaybillsDescending(transferBean.getDeliverNO(), empCode, "DELIVERING").size() > 0) {
                    ToastUtils.showErrorMessage("指派任务不可转派送中,请删除派送中任务在进行提交.");
                    return;
                }
                // Only scanned rows are sent. They are kept in the field because showScanSuccess
                // edits these same objects when the check result returns.
                submitList = waybillTransferDao.queryScannedWaybills(transferBean.getDeliverNO(), empCode);
                if (submitList.size() > 0) {
                    // Nothing is sent until the user confirms the popup; the confirm starts the
                    // presenter's scanWaybills check, whose result is handled in showScanSuccess.
                    progressDialog.showConfirm(getResources().getString(R.string.submitHint),
                        "", null, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object s) {
                                ((TransferContract.TransferPresenter) basePresenter).scanWaybills(UserManager.getLoginVo(), transferBean, submitList);
                            }
                        });
                } else {
                    ToastUtils.showErrorMessage("请先添加运单");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes only for the scanner started with request code 1 that returns result code 1,
        // and only when its data carries refresh set to onRefreshTransfer.
        if (requestCode == 1 && 1 == resultCode) {
            if (data == null) {
                return;
            }
            if ("onRefreshTransfer".equals(data.getStringExtra("refresh"))) {
                refreshLists();
            }
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showError() {
        ToastUtils.showErrorMessage("创建交接单失败");
    }

    /**
     * The contract's create-transfer, car-list and department-user callbacks do nothing on this
     * screen.
     */
    @Override
    public void showTransferCreated(TransferBean data, String type, String plateNumber, SelectBean selectedCar) {
    }

    @Override
    public void showTransferCars(List<TransferCarEntity> data) {
    }

    @Override
    public void showDeptUsers(List<ExpCarDeptUser> data) {
    }

    @Override
    public void showKdrkDetails(List<KDRKTransferDetailsResponse> data) {
        // The KDRK detail rows are written asynchronously; the tabs are refreshed on the main
        // thread only after the write completes, so the fragments see the inserted rows.
        waybillTransferDao.insertTransferDetails(transferBean, data).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                updateSubmitButton(transferBean);
            }
        });
    }

    /**
     * 提交任务扫描返回
     */
    @Override
    public void showScanSuccess(final TransferWaybillSuccessBean data) {

        // 异常信息
        if (data.getExceptionEntityList().size() > 0) {
            // Each submitted row is compared with each returned exception by waybill number; the
            // first match decides that row, and the break stops the search for it.
            for (int i = 0; i < submitList.size(); i++) {
                for (int j = 0; j < data.getExceptionEntityList().size(); j++) {
                    if (data.getExceptionEntityList().get(j).getWaybillNo().equals(submitList.get(i).getWaybillNo())) {
//                        转派送中 转预派送
                        boolean isDelivering=false;
                        // The row's own deliverStatus decides the delivering rules below, not the
                        // tab that is currently selected.
                        if("DELIVERING".equals(submitList.get(i).getDeliverStatus())){
                            isDelivering=true;
                        }
//                        运单异常判断
                        boolean isException = false;
//                        人人交接
                        if ("RR".equals(transferBean.getTransferType())) {
                            // Both checkers return true for forced types, and for hint types only
                            // on pre-delivery rows; unlisted types and other transfer types leave
                            // isException false.
                            isException = checkRRException(isDelivering,data.getExceptionEntityList().get(j).getExceptionType());
                            //快递入库交接
                        } else if ("KDRK".equals(transferBean.getTransferType())) {
                            isException = checkKdrkException(isDelivering,data.getExceptionEntityList().get(j).getExceptionType());
                        }

                        //已标记为N的提示性异常运单视为可强制提交
                        if (submitList.get(i) != null
                            && submitList.get(i).getSubmitType() != null
                            && data.getExceptionEntityList().get(j).getExceptionType() != null
                            && submitList.get(i).getSubmitType().equals("N")
                            && isHintException(data.getExceptionEntityList().get(j).getExceptionType())) {
                            // A row already marked N whose exception is one of the two JUST_HINT
                            // types is treated as forced, so on the next submit it passes as Y.
                            isException = true;
                        }
//                        运单异常
                        if (isException) {
//                        强制异常
                            if (isDelivering ) {
                                // Forced case: a delivering row always becomes Y and records the
                                // exception type. A pre-delivery row does the same unless the type
                                // is LOSTGOODCLAIM_EXCEPTION, in which case the row is left as it
                                // was.
                                submitList.get(i).setSubmitType("Y");
                                submitList.get(i).setExceptionType(data.getExceptionEntityList().get(j).getExceptionType());
                            }
                            //转预派送中非丢货理赔异常,强制提交
                            else if(!data.getExceptionEntityList().get(j).getExceptionType().equals("LOSTGOODCLAIM_EXCEPTION")){
                                submitList.get(i).setSubmitType("Y");
                                submitList.get(i).setExceptionType(data.getExceptionEntityList().get(j).getExceptionType());
                            }
                        }
//                       提示异常
                        else {
//                    转派送中的运单出现异常,则不允许提交
                            if (isDelivering) {
                                // Non-forced case: the row becomes N and records the exception
                                // type, except a pre-delivery row with LOSTGOODCLAIM_EXCEPTION,
                                // which is left unchanged. Example: an RR delivering row with
                                // FRESH_EXCEPTION gets false from checkRRException, so it becomes
                                // N.
                                submitList.get(i).setSubmitType("N");
                                submitList.get(i).setExceptionType(data.getExceptionEntityList().get(j).getExceptionType());
                            } else if(!"LOSTGOODCLAIM_EXCEPTION".equals(data.getExceptionEntityList().get(j).getExceptionType())) {
                                submitList.get(i).setSubmitType("N");
                                submitList.get(i).setExceptionType(data.getExceptionEntityList().get(j).getExceptionType());
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Every row still at S becomes Y, including a pre-delivery LOSTGOODCLAIM row left
        // untouched above; rows marked N stay N.
        for (int i = 0; i < submitList.size(); i++) {
            if ("S".equals(submitList.get(i).getSubmitType())) {
                submitList.get(i).setSubmitType("Y");
            }
        }
        // The rows are saved first. Only if that succeeds is the list saved and reloaded, which
        // also refreshes the submit text and the tabs.
        boolean isUpdate = waybillTransferDao.updateWaybillTransfers(submitList);
        if (isUpdate) {
            transferBeanDao.updateTransfer(transferBean);
            transferBean = transferBeanDao.findTransfer(transferBean.getDeliverNO(), empCode);
            updateSubmitButton(transferBean);
        }
//      提交的运单数与已确认(Y)的运单数不一致时提示异常
        List<WaybillTransferBean> nsubmitList = waybillTransferDao.queryScannedWaybillsByType(transferBean.getDeliverNO(), empCode, "Y");
//        未通过的存在，不允许提交
        if (submitList.size() != nsubmitList.size() && data.getExceptionEntityList().size() > 0) {
            // Submission is held back when fewer rows are Y than were submitted and at least one
            // exception was returned. If any of those exceptions has a non-empty type other than
            // the two hint types, a message is shown; if not, nothing is sent and no message
            // appears. Example: three rows with one turned N leaves two Y rows, so the submit
            // stops. Otherwise the whole submitList goes to submitTransfer.
            boolean isCanSubmit = true;
            for (TransferExceptionEntity transferExceptionEntity : data.getExceptionEntityList()) {
                if (transferExceptionEntity != null) {
                    if (!PmaTextUtils.isEmpty(transferExceptionEntity.getExceptionType())) {
                        //提示型异常,不阻断提交
                        if (!isHintException(transferExceptionEntity.getExceptionType())) {
                            isCanSubmit=false;
                        }
                    }
                }
            }
            if (!isCanSubmit) {
                ToastUtils.showLongMessage("请先删除异常运单在进行提交");
            }
        } else {
            ((TransferContract.TransferPresenter) basePresenter).submitTransfer(UserManager.getLoginVo(), transferBean, submitList);
        }
    }

    //提示性异常
    public boolean isHintException(String exceptionType) {
        // Only the two JUST_HINT types count. The argument must be non-null, so both callers check
        // the type for null or empty first.
        return (exceptionType.equals("OUT_PACKAGING_DAMAGED_NOT_DELIVER_DIRECTLY_JUST_HINT") || exceptionType.equals("MUST_BE_DELIVERED_JUST_HINT"));
    }

    //检查人人交接运单上传类型是否属于强制异常
    private boolean checkRRException(boolean deliverStatus,String exceptionType){

        //       强制提交
        if ("CZM_LACK_EXCEPTION".equals(exceptionType)
            || "CHANGE_DEND_BACK".equals(exceptionType)
            || "CHANGEHANDLEDHANDLEORG_EXCEPTION".equals(exceptionType)) {
            // The three forced types return true whatever the row's status.
            return true;
        }
        //       提示异常
        else if ("DELIVERLOAD_SEPARATION".equals(exceptionType)
            || "NOTDISPATCH_NOTALLOWDELIVER".equals(exceptionType)
            || "NOTDELIVER_ECOMMERCEPRESALE".equals(exceptionType)
            || "ABNORMAL_INTERCEPTIONFEE".equals(exceptionType)
            || "NOTDELIVER_PRESALERETURN".equals(exceptionType)
            || "WOODENFRAMECASE_EXCEPTION".equals(exceptionType)
            || "FRESH_EXCEPTION".equals(exceptionType)
            || "CHANGENONDEAL_EXCEPTION".equals(exceptionType)
            || "CHANGEHANDLEDNONHANDLE_EXCEPTION".equals(exceptionType)
            || "CHANGEHANDLEDHANDLENONORG_EXCEPTION".equals(exceptionType)
            || "EASYINSTALLATION_EXCEPTION".equals(exceptionType)
            || "POWERMACHINE_EXCEPTION".equals(exceptionType)
            || "RREPAID_CARD_NOT_PAID_EXCEPTION".equals(exceptionType)
            || "ROOKIE_INTERCEPTIO".equals(exceptionType)
            || "NO_NET_PAY".equals(exceptionType)
            || "NO_MOVE_PAY".equals(exceptionType)
            || "NO_PAYMENTPOINTS_PAY".equals(exceptionType) ) {
            // Hint types count as forced only for pre-delivery rows, where deliverStatus is false;
            // on delivering rows they return false, as do all unlisted types.
            if (!deliverStatus) {
                return true;
            }
        }
        return false;
    }

    //检查快递入库交接运单上传时类型是否是强制异常
    private boolean checkKdrkException(boolean deliverStatus,String exceptionType){

        //强制提交
        if ("NOT_SELFDEPT".equals(exceptionType)
            || "CHANGEBILL_NO_ACCEPT".equals(exceptionType)
            || "DELIVERING_EXCEPTION".equals(exceptionType)
            || "NO_IN_STORED".equals(exceptionType)
            || "CZM_LACK_EXCEPTION".equals(exceptionType)
            || "CHANGE_DEND_BACK".equals(exceptionType)
            || "PDA_PENDING".equals(exceptionType)
            || "CHANGEHANDLEDHANDLEORG_EXCEPTION".equals(exceptionType)) {
            // KDRK has five forced types on top of the three RR ones, for example NO_IN_STORED and
            // PDA_PENDING, and they also apply whatever the row's status.
            return true;
        }
        //       提示异常
        else if ("DELIVERLOAD_SEPARATION".equals(exceptionType)
            || "NOTDISPATCH_NOTALLOWDELIVER".equals(exceptionType)
            || "NOTDELIVER_ECOMMERCEPRESALE".equals(exceptionType)
            || "NOT_IN_HANDOVERBILL".equals(exceptionType)
            || "ABNORMAL_INTERCEPTIONFEE".equals(exceptionType)
            || "NOTDELIVER_PRESALERETURN".equals(exceptionType)
            || "WOODENFRAMECASE_EXCEPTION".equals(exceptionType)
            || "FRESH_EXCEPTION".equals(exceptionType)
            || "CHANGENONDEAL_EXCEPTION".equals(exceptionType)
            || "CHANGEHANDLEDNONHANDLE_EXCEPTION".equals(exceptionType)
            || "CHANGEHANDLEDHANDLENONORG_EXCEPTION".equals(exceptionType)
            || "EASYINSTALLATION_EXCEPTION".equals(exceptionType)
            || "POWERMACHINE_EXCEPTION".equals(exceptionType)
            || "RREPAID_CARD_NOT_PAID_EXCEPTION".equals(exceptionType)
            || "ROOKIE_INTERCEPTIO".equals(exceptionType)
            || "NO_NET_PAY".equals(exceptionType)
            || "NO_MOVE_PAY".equals(exceptionType)
            || "NO_PAYMENTPOINTS_PAY".equals(exceptionType)) {

            // The hint list is the RR list plus NOT_IN_HANDOVERBILL, and again these types count
            // as forced only for pre-delivery rows.
            if (!deliverStatus) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void hideLoading4() {
        ToastUtils.showErrorMessage("运单核对失败");
    }

    @Override
    public void showSubmitSuccess(TransferSubmitSuccess data, String reportNumber) {
        // A non-empty reportNumber is uploaded with a type that matches the transfer type, and
        // KDRK also sends the arrival vehicle number; reportNumber must be non-null for the length
        // check.
        if (reportNumber.length()>0) {
            if ("RR".equals(transferBean.getTransferType())) {
                basePresenter.uploadSynthesize(UserManager.getLoginVo(),
                    "TRANSFER_RR", reportNumber, "");
            } else if ("KDRK".equals(transferBean.getTransferType())) {
                basePresenter.uploadSynthesize(UserManager.getLoginVo(),
                    "TRANSFER_KDRK",reportNumber, transferBean.getArrivalVehicleNO());
            }
        }
        // Only an isSuccess of Y removes the stored list and closes the screen with the refresh
        // result; any other value keeps the local data, so the user can submit again.
        if ("Y".equals(data.getIsSuccess())) {
            ToastUtils.showErrorMessage(data.getMsg());
            transferBeanDao.deleteTransfer(transferBean.getDeliverNO(), empCode);
            setRefreshResult();
            finish();
        } else {
            ToastUtils.showErrorMessage("提交失败");
        }
    }

    private void updateSubmitButton(TransferBean transfer) {
        // A null submit status leaves the button text as it was; the tab lists are refreshed
        // either way.
        if (transfer.getSubmitStatus() != null) {
            mSubmit.setText("提交任务");
        }
        refreshLists();
    }

    private void refreshLists() {
        // Both queries use the loaded list's deliverNO and the employee code, so transferBean and
        // both fragments must exist before the first call.
        preDeliverList = waybillTransferDao.listWaybillsDescending(transferBean.getDeliverNO(),
            empCode, "PRE_DELIVER");
        deliveringList = waybillTransferDao.listWaybillsDescending(transferBean.getDeliverNO(),
            empCode, "DELIVERING");
        fragmentOne.setWaybills(preDeliverList);
        fragmentTwo.setWaybills(deliveringList);
    }

    /**
     * Resetting the submit type to S clears an earlier Y or N mark from a check, so the row is
     * judged afresh on the next submit.
     */
    public void updateDeliverStatus(WaybillTransferBean waybillTransfer, String deliverStatus) {
        waybillTransfer.setDeliverStatus(deliverStatus);
        waybillTransfer.setTransferType("");
        waybillTransfer.setSubmitType("S");
        waybillTransferDao.updateWaybillTransfer(waybillTransfer);
        scanFeedback.playFeedback(0);
        refreshLists();
    }

    private String getSearchText() {
        return mEtSearch.getText().toString().trim();
    }

    @Override
    public void onScanResult(String text) {
        // Empty scanner text is ignored here, so this path never uses scanWaybill's fallback to
        // the text box.
        if (!PmaTextUtils.isEmpty(text)) {
            scanWaybill(text);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys that KeyboardUtils allows for the search box go to lifecycleHelper and are
        // consumed; all other keys get normal dispatch.
        if (KeyboardUtils.isInputKeyAllowedForEditTextNew(lifecycleHelper, event, mEtSearch, event.getKeyCode())) {
            lifecycleHelper.handleKeyEvent(event);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Sets the same result code 2 with the onRefresh extra as the title image click does,
        // before the default back handling closes the screen.
        setRefreshResult();
        super.onBackPressed();
    }

    private void setRefreshResult() {
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        setResult(2, intent);
    }

    //是否被指派
    //指派的清单不能进行交派送中操作
    private boolean isDispatchedByOthers(){
        // True only when the list has a deliverEmpNO that differs from the current employee and
        // the DELIVERING tab is selected. An unassigned list, a list assigned to this employee, or
        // the pre-delivery tab gives false; transferBean must already be loaded.
        if (!PmaTextUtils.isEmpty(transferBean.getDeliverEmpNO())) {
            if (!transferBean.getDeliverEmpNO().equals(empCode)) {
                //指派给他人的清单不允许转派送中操作
                if("DELIVERING".equals(getDeliverStatusByTab())){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferActivity", "onRestart",
                true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferActivity", "onRestart",
                false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferActivity", "onResume",
                true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferActivity", "onResume",
                false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferActivity", "onStart",
                true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferActivity", "onStart",
                false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.TransferActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}

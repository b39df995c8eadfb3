/*
 * Attaches seal numbers to a truck-loading task's vehicle before the task is closed. On setup it
 * looks up the stored task by the logged-in employee code and the taskNo extra, shows the vehicle
 * number and wires a list of pending seals to a RecyclerView adapter. Seals enter through the
 * search box's Go or Done key, the add button or a scan result, and all three pass through
 * addSealNumber. The submit button sends the list to the presenter's bindSeal, and onSealBound
 * saves the task, returns result code 2 and closes the screen.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.outFieldSeal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity;
import com.brilarix.pma.android.entitys.RequestParamete.SealOrigDetailsBean;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;
import com.brilarix.pma.android.greendao.dao.TruckLoadingTaskDao;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.TruckLoadingContract;
import com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.TruckLoadingPresenter;
import com.brilarix.pma.android.ui.adapter.SealOrigDetailsAdapter;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class OutFieldSealActivity extends WrapperTwoBaseActivity<TruckLoadingContract.Presenter>
        implements TruckLoadingContract.View2, SealOrigDetailsAdapter.PackagingDeleteListener {


    /**
     * Loaded in initViews from the local task store; its vehicle number is both displayed and sent
     * with the seals.
     */
    public TruckLoadingNewTaskEntity task;
    /**
     * 车牌号
     */
    @Bind(R.id.tv_plate_number)
    TextView mPlateNumber;

    /**
     * 搜索框
     */
    @Bind(R.id.seal_et_search)
    EditText mEtSearch;

    @Bind(R.id.seal_recycler)
    RecyclerView mRecyclerView;

    /**
     * 提交按钮
     */
    @Bind(R.id.seal_tv_submit)
    TextView mSubmit;

    @Bind(R.id.tv_seal_add)
    TextView mAdd;

    /**
     * Seals waiting to be submitted, in entry order; the list is handed to the adapter, and every
     * add or delete here is followed by notifyDataSetChanged so the rows on screen match it.
     */
    private List<SealOrigDetailsBean> sealList;
    private SealOrigDetailsAdapter adapter;
    private String empCode;
    private TruckLoadingTaskDao taskDao;
    private String taskNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_outfield_seal);

    }

    @Override
    public void initViews() {
        initToolbar(false);
        showRightIconOnly();
        empCode = UserManager.getUserEntity().getEmpCode();
        registerScanReceiver();
        initModels();

        setPresenter(new TruckLoadingPresenter(this));
        // The caller must pass taskNo; together with empCode it selects the stored task whose
        // vehicle and destination this screen shows.
        taskNo = getIntent().getStringExtra("taskNo");
        taskDao = new TruckLoadingTaskDao(activity);
        task = taskDao.findTask(empCode, taskNo);

        closeTakeStockTask("装车封签", task.getDestOrgName());
        mPlateNumber.setText(task.getVehicleNo());
        sealList = new ArrayList<>();
        adapter = new SealOrigDetailsAdapter(this, sealList, R.layout.list_item_packaging);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        bindRightIconClick();
        mSubmit.setOnClickListener(this);
        mAdd.setOnClickListener(this);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Go and Done submit the typed number; returning true consumes the action,
                // while false leaves other keys to their default handling.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(mEtSearch);
                    addSealNumber(getSearchText());
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_three_right:
                // Without camera permission the scan screen is not opened; request code 1
                // identifies results that come back from it.
                if(!PermissionUtils.requestCameraPermission(this)){
                    return;
                }
                Intent intent = new Intent(this, ScanNewActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.seal_tv_submit:
                // Submitting requires at least one seal and a confirmation; an empty list only
                // shows an error toast and nothing is sent.
                if (sealList.size() > 0) {
                    progressDialog.showConfirm(getResources().getString(R.string.submitHint), "", null, new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object obj) {
                            // The whole pending list goes out in one call, keyed by the task's
                            // vehicle number and the current login.
                            basePresenter.bindSeal(UserManager.getLoginVo(), task.getVehicleNo(), sealList);
                        }
                    });
                } else {
                    ToastUtils.showErrorMessage("请先添加封签号");
                }

                break;
            case R.id.tv_seal_add:
                addSealNumber(getSearchText());
                break;
            default:
                break;
        }
    }

    /**
     * These lifecycle overrides only forward to the superclass.
     */
    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onDeleteClick(View view, int position) {
        switch (view.getId()) {
            case R.id.iv_packaging_delete:
                // Only the delete icon removes a row; position comes from the adapter, and the
                // full refresh redraws the rows that shift up.
                sealList.remove(position);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Blank input is ignored with no message. A number of 7, 8 or 9 characters is appended tagged
     * BY_HAND and the box is cleared, so ABC1234 is added while 123456 shows a length error and
     * stays in the box. No check is made against numbers already listed, so a repeat is added
     * again.
     */
    private void addSealNumber(String sealNumber){
        if (!PmaTextUtils.isEmpty(sealNumber)) {
            if(sealNumber.length() == 7 || sealNumber.length() == 8 || sealNumber.length() == 9) {
                sealList.add(new SealOrigDetailsBean("BY_HAND", sealNumber));
                adapter.notifyDataSetChanged();
                mEtSearch.setText("");
            } else {
                ToastUtils.showErrorMessage("封签号只能是7-9位");
            }
        }
    }


    @Override
    public void onScanResult(String result) {
        // Scanned text goes through the same length rule as typed text, so scanned seals are also
        // tagged BY_HAND.
        if (!PmaTextUtils.isEmpty(result)) {
            addSealNumber(result);
        }
    }


    private void finishWithResult() {
        Intent intent = new Intent();
        // The caller receives result code 2 with refreshtru set to submitSuccess; setResult must
        // run before finish for the result to be delivered.
        intent.putExtra("refreshtru", "submitSuccess");
        setResult(2, intent);
    }

    private String getSearchText() {
        // Trimming means surrounding spaces do not count toward the 7 to 9 character rule.
        String key = mEtSearch.getText().toString().trim();
        return key;
    }


    @Override
    public void hideLoading() {
        hideLoading2();
    }


    /**
     * This callback and the waybill, partner, submit, scan-error and Bluetooth ones below belong
     * to the shared loading contract and do nothing on this screen.
     */
    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onWaybillScanned(TruckLoadingNewWaybillEntity waybill, boolean waybillIsLoad, String reason) {

    }

    @Override
    public void onWaybillsLoaded(List<TruckLoadingNewWaybillEntity> datas, String oldTaskCode) {

    }

    @Override
    public void onPartnerCreated(TruckLoadingNewTaskEntity task) {

    }

    @Override
    public void onSubmitSucceeded(List<TruckLoadingNewWaybillEntity> successActualWaybills,
                                  List<TruckLoadingNewWaybillEntity> failedActualWaybills,
                                  List<TakeStockScanSubmitList> failedList, boolean isSupplement) {

    }

    @Override
    public void onSubmitFailed(List<TruckLoadingNewWaybillEntity> failedActualWaybills,
                               List<TruckLoadingNewWaybillEntity> failedOuterWaybills) {

    }

    @Override
    public void onScanError(String num, String error) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onSealBound() {
        // Shows a success toast, saves the task, then hands the refresh result back and closes the
        // screen.
        ToastUtils.showErrorMessage("封签成功.");
        // The activity closes only after the task update finishes, so the caller reloads data
        // that is already saved.
        taskDao.updateTask(task);
        finishWithResult();
        finish();
    }


}

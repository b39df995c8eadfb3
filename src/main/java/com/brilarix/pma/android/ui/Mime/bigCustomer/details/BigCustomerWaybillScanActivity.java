/*
 * Scan screen that adds waybills to one big-customer task and mirrors each accepted waybill in a
 * local store. Setup reads the task and a template waybill from the intent, opens the store and
 * counts the rows already scanned, and leaves at once unless the task status is "1". Each scan
 * flows from handleResult through handleWaybillNumber, which checks format and duplicates, to the
 * presenter's abnormal-order check. onCheckResult then either shows a blocking tip dialog or
 * builds the waybill from the template and uploads it. Upload success stores the row and bumps the
 * counter, and each failure path adds an error row.
 */
package com.brilarix.pma.android.ui.Mime.bigCustomer.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.BigCustomerWayBillEntity;
import com.brilarix.pma.android.greendao.dao.BigCustomerWayBillStore;
import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.dialog.CustomViewDialog;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class BigCustomerWaybillScanActivity extends BaseScanActivity<BigCustomerContract.Presenter> implements BigCustomerContract.View2 {
    /**
     * Together with tipShowing, a visible dialog makes handleResult reject new scans until the
     * user confirms the tip.
     */
    private CustomViewDialog tipDialog3 = null;
    private Boolean tipShowing = false;
    private ScanFeedback progressUtils;
    private String empCode;
    /**
     * 单号扫描数量.
     */
    private int scannedCount;
    private BigCustomerEntity bigCustomerEntity;
    /**
     * Template read from the intent. Its cargo, fee and flag fields are copied onto every waybill
     * built in submitScannedWaybill.
     */
    private BigCustomerWayBillEntity tempWaybillEntity;
    private BigCustomerWayBillStore bigCustomerDao;

    @Override
    public void registerBluetoothReceivers() {
        progressUtils = ScanFeedback.getInstance(activity);
        // The presenter must be set before any scan arrives, because handleWaybillNumber and
        // submitScannedWaybill both call it.
        setPresenter2(new BigCustomerPresenter(this));
        empCode = UserManager.getUserEntity().getEmpCode();
        bigCustomerDao = new BigCustomerWayBillStore(activity);
        bigCustomerEntity = (BigCustomerEntity) getIntent().getSerializableExtra("BigCustomerWaybill");
        tempWaybillEntity = (BigCustomerWayBillEntity) getIntent().getSerializableExtra("BigCustomerWaybillTemp");
        // The task code and employee code from here on scope every store lookup, so duplicate
        // checks apply per operator.
        scannedCount = bigCustomerDao.countWayBills(empCode, bigCustomerEntity.getTaskCode());

        // Only status "1" may continue. Any other status, null included, finishes the screen, and
        // the return skips any later setup.
        if (!"1".equals(bigCustomerEntity.getBigCustomerStatus())) {
            ToastUtils.showErrorMessage("非执行中任务不能继续操作.");
            finish();
            return;
        }
    }


    @Override
    public void unregisterScanReceiver() {
        // Result code 2 with the refresh extra tells the calling screen to reload its big-customer
        // list.
        Intent intent = new Intent();
        intent.putExtra("refresh", "onRefreshBigCustomer");
        setResult(2, intent);
    }

    public void handleWaybillNumber(String waybillNumber) {
        //校验单号是否合法
        if (!WaybillUtils.isValidFastNo(waybillNumber)) {
            if (!WaybillUtils.isLeadingZero(waybillNumber)) {
                ScanResultbeanNew result = new ScanResultbeanNew(2, false, waybillNumber, 0, 0, "单号不符合规则.");
                addScanResult(result);
            }
            restartPreview();
            return;
        }
        LogUtils.debug("===========摄像头扫描单号 :", "单号 ==" + waybillNumber);
        // Rejects a number already stored under this task for this employee before any network
        // call is made.
        if (bigCustomerDao.queryWayBillByCode(empCode, bigCustomerEntity.getTaskCode(), waybillNumber) != null) {
            restartPreview();
            addScanResult(new ScanResultbeanNew(2, false, waybillNumber, 0, 0, "该任务已扫描"));
            return;
        }

        // Same-task matches have already returned above, so a stored match found by this
        // employee-wide lookup is reported as belonging to another task.
        BigCustomerWayBillEntity existOne = bigCustomerDao.queryWayBill(empCode, waybillNumber);
        if (existOne != null) {
            restartPreview();
            addScanResult(new ScanResultbeanNew(2, false, waybillNumber, 0, 0, "该运单已存在于其他的任务"));
            return;
        }
        if (existOne != null && !"N".equals(existOne.getIsScaned())) {
            restartPreview();
            addScanResult(new ScanResultbeanNew(2, false, waybillNumber, 0, 0, "该任务已扫描"));
            return;
        }

        // The template's isJd must be exactly "Y" to pass true. That value goes out as the
        // isCutoff argument, and the template's product code as the transport mode.
        Boolean isJd = false;
        if (PmaTextUtils.isNotEmpty(tempWaybillEntity.getIsJd()) && tempWaybillEntity.getIsJd().equals("Y")) {
            isJd = true;
        }
        presenter.checkAbnormalOrder(UserManager.getLoginVo(), waybillNumber, tempWaybillEntity.getProductCode(), isJd);
    }


    private void showTipDialog(String content) {
        // Each call builds a new dialog and overwrites the field, so handleResult and the click
        // handlers always see the latest one.
        tipDialog3 = new CustomViewDialog(this, R.layout.dialog_tips);
        if (tipDialog3 != null && !tipDialog3.isShowing()) {
            tipDialog3.show();
        }

        TextView button_cancel = tipDialog3.getContentView().findViewById(R.id.button_cancel);
        TextView button_confirm = tipDialog3.getContentView().findViewById(R.id.button_confirm);
        TextView tv_title = tipDialog3.getContentView().findViewById(R.id.tv_title);
        TextView tvMessage = tipDialog3.getContentView().findViewById(R.id.tv_message);


        // Only the confirm button is visible. Both handlers still dismiss the dialog and clear
        // tipShowing, which lets scanning resume.
        button_cancel.setVisibility(View.GONE);
        tv_title.setText("提示");
        tvMessage.setText(content);

        button_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                tipDialog3.dismiss();
                BigCustomerWaybillScanActivity.this.tipShowing = false;//可以继续扫描

            }
        });

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.bytedance.applog.f.a_2.a(view);
                tipDialog3.dismiss();
                BigCustomerWaybillScanActivity.this.tipShowing = false;//可以继续扫描
            }
        });
    }

    @Override
    public void handleResult(final String result) {
            // While the tip is up and flagged, a scan only plays the error sound and is neither
            // checked nor uploaded.
            if (tipDialog3 != null && tipDialog3.isShowing() && tipShowing) {
                ScanFeedback.playErrorSound(activity);
            } else {
                handleWaybillNumber(result);
            }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onWaybillSaved(final String action, final BigCustomerWayBillEntity entity) {
        // The store write runs asynchronously, and its listener runs on the main thread once the
        // write completes. The counter and the success row wait for the stored row, so with 4
        // stored the new row shows 5.
        bigCustomerDao.scanWayBill(action, entity).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation op) {
                scannedCount = scannedCount + 1;
                restartPreview();
                ScanResultbeanNew result = new ScanResultbeanNew(1, false, entity.getWaybillNum(), scannedCount, scannedCount, "");
                addScanResult(result);
            }
        });
    }

    @Override
    public void onSubmitSuccess() {
    }


    @Override
    public void onScanError(String errorMsg, String waybillNumber) {
        restartPreview();
        ScanResultbeanNew result = new ScanResultbeanNew(2, false, waybillNumber, 0, 0, errorMsg);
        addScanResult(result);
    }

    @Override
    public void onCheckResult(String suggest, String scannedWaybillNum) {
        // An empty tip from the abnormal check means the waybill may be uploaded. Otherwise the
        // interrupt sound plays and the tip dialog blocks further scans.
        if (PmaTextUtils.isEmpty(suggest)) {
            submitScannedWaybill(scannedWaybillNum);
        } else {
            progressUtils.playInterruptSound(activity);
            tipShowing = true;
            showTipDialog(suggest);
        }
    }

    /**
     * Identity, destination and origin come from the task. Cargo size, fees and flags come from
     * the template. The row is marked activated and scanned "Y", and action "Y" makes the
     * presenter also send the discount.
     */
    public void submitScannedWaybill(final String scannedWaybillNum) {
        BigCustomerWayBillEntity entity = new BigCustomerWayBillEntity();
        entity.setUserCodeSign(empCode);
        entity.setBigCustomerWayBillEntityById(bigCustomerEntity.get_id());
        entity.setTaskCode(bigCustomerEntity.getTaskCode());
        entity.setPackageCode(bigCustomerEntity.getPackageCode());
        entity.setWaybillNum(scannedWaybillNum);
        entity.setVolume(tempWaybillEntity.getVolume());//体积利用率
        entity.setWeight(tempWaybillEntity.getWeight());//重量利用率
        entity.setBigCustomerTypes(bigCustomerEntity.getBigCustomerTypes());//任务类型
        entity.setCreateOrgCode(bigCustomerEntity.getCreateOrgCode());//始发部门code
        entity.setCreateOrgName(bigCustomerEntity.getCreateOrgName());//始发部门名称
        entity.setIsActivate("Y");
        entity.setIsScaned("Y");
        entity.setDestCode(bigCustomerEntity.getDestCode());
        entity.setDestName(bigCustomerEntity.getDestName());
        entity.setCargoHeight(tempWaybillEntity.getCargoHeight());
        entity.setCargoWidth(tempWaybillEntity.getCargoWidth());
        entity.setCargoLength(tempWaybillEntity.getCargoLength());
        entity.setDeclaredValue(tempWaybillEntity.getDeclaredValue());
        entity.setDiscount(tempWaybillEntity.getDiscount());
        entity.setOverlengthFee(tempWaybillEntity.getOverlengthFee());
        entity.setOverlengthFeeType(tempWaybillEntity.getOverlengthFeeType());
        entity.setPackageFee(tempWaybillEntity.getPackageFee());
        entity.setDlLiquid(tempWaybillEntity.getDlLiquid());
        entity.setHmLiquid(tempWaybillEntity.getHmLiquid());
        entity.setHmLiquidFee(tempWaybillEntity.getHmLiquidFee());
        entity.setProductCode(tempWaybillEntity.getProductCode());
        entity.setProductName(tempWaybillEntity.getProductName());
        entity.setIsEasyInstallAtion(tempWaybillEntity.getIsEasyInstallAtion());
        entity.setIsTestMacHine(tempWaybillEntity.getIsTestMacHine());
        entity.setOverweightHandlingServiceFee(tempWaybillEntity.getOverweightHandlingServiceFee());
        entity.setExtraFareDeliveryServiceFee(tempWaybillEntity.getExtraFareDeliveryServiceFee());
        entity.setBreakableArticles(tempWaybillEntity.getBreakableArticles());
        entity.setIsLength(tempWaybillEntity.getIsLength());
        entity.setPasswordSign(tempWaybillEntity.getPasswordSign());
        entity.setIsValuablePackag(tempWaybillEntity.getIsValuablePackag());
        entity.setValuablePackagWeight(tempWaybillEntity.getValuablePackagWeight());
        entity.setValuablePackagVolume(tempWaybillEntity.getValuablePackagVolume());
        entity.setUnpackingMark(tempWaybillEntity.getUnpackingMark());
        entity.setIsJd(tempWaybillEntity.getIsJd());

        presenter.scanWaybill(UserManager.getLoginVo(), "Y", entity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets the superclass call with a trace call, true before it
        // and false after it.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.details.BigCustomerWaybillScanActivity",
                "onCreate", true);
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.details.BigCustomerWaybillScanActivity",
                "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.details.BigCustomerWaybillScanActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.details.BigCustomerWaybillScanActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.details.BigCustomerWaybillScanActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.details.BigCustomerWaybillScanActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.details.BigCustomerWaybillScanActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.details.BigCustomerWaybillScanActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.bigCustomer.details.BigCustomerWaybillScanActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}

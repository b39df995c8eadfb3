/*
 * Scan screen for online notices. It checks each scanned code, reduces it to a base waybill
 * number, and rejects duplicates for the current user. New waybills are saved to the notification
 * repository under the employee code. It fills BaseScanActivity hooks: registerBluetoothReceivers
 * sets up empCode and dao, which handleResult needs, and unregisterScanReceiver sets a refresh
 * result for the caller. Each handleResult outcome records a scan result and restarts the preview
 * so scanning can continue.
 */
package com.brilarix.pma.android.ui.Mime.InstantNotification.scan;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.entitys.InstantNotificationEntity;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.greendao.dao.InstantNotificationRepository;
import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;

/**
 * 在线通知-扫描界面.
 *
 */
public class InstantNotificationScanActivity extends BaseScanActivity {

    /**
     * 用户登录的工号
     **/
    private String empCode;
    /**
     * 数据库访问对象
     **/
    private InstantNotificationRepository dao;


    @Override
    public void registerBluetoothReceivers() {
        empCode = UserManager.getUserEntity().getEmpCode();
        dao = new InstantNotificationRepository(this);
    }

    @Override
    public void unregisterScanReceiver() {
        //刷新列表
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        setResult(2, intent);
    }


    @Override
    public void handleResult(String scanResultCode) {
        //校驗是否是符合規則的運單號
        if (!WaybillUtils.isValidWaybillNo(scanResultCode) ||scanResultCode.length()==12) {
            addScanResult(new ScanResultbeanNew(2, false, scanResultCode, 0L, 0L, "单号不符合规则."));
            restartPreview();
            return;
        }
        String mainWayNo = WaybillUtils.toMainWaybillNo(scanResultCode);
        String baseWaybillNo = "";
        String cargoType = "";
        // Type 1 becomes a ten-digit number tagged EXP, and type 2 becomes a base number tagged
        // LTL. Any other type leaves both values empty and is rejected by the next check.
        switch (WaybillUtils.getWaybillType(mainWayNo)) {
            case 1://快递
                baseWaybillNo = WaybillUtils.getTenDigitWaybill(mainWayNo);
                cargoType = "EXP";
                break;
            case 2://零担
                baseWaybillNo = WaybillUtils.getBaseWaybillNo(mainWayNo);
                cargoType = "LTL";
                break;
            default:
                break;
        }
        //判断是不是空
        if (PmaTextUtils.isEmpty(baseWaybillNo)) {
            addScanResult(new ScanResultbeanNew(2, false, mainWayNo, 0L, 0L, "单号不符合规则."));
            restartPreview();
            return;
        }
        //数据库查询是否扫描过了
        InstantNotificationEntity normal = dao.findNotification(empCode, baseWaybillNo);
        if (normal != null) {
            addScanResult(new ScanResultbeanNew(2, false, mainWayNo, 0L, 0L, "该运单已扫描."));
            restartPreview();
            return;
        }
        // A new row stores the base number, cargo type, scan time and error tag "N", and is then
        // saved under the current employee code.
        InstantNotificationEntity list = new InstantNotificationEntity();
        list.setWaybillNo(baseWaybillNo);
        list.setCargoType(cargoType);
        list.setWaybillScanTime(DateUtils.getCurrentTimeMillis());
        list.setErrTag("N");
        dao.saveWithUserCode(list, empCode);
        // Success entries show the base number, while failure entries show the raw or main number
        // that was checked.
        addScanResult(new ScanResultbeanNew(1, false, baseWaybillNo, 1L, 1L, ""));
        restartPreview();

    }

    @Override
    public void onCreate(Bundle bundle) {
        // Trace markers surround each lifecycle call to super: true before the call and false
        // after it.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.scan.InstantNotificationScanActivity",
                "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.scan.InstantNotificationScanActivity",
                "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.scan.InstantNotificationScanActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.scan.InstantNotificationScanActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.scan.InstantNotificationScanActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.scan.InstantNotificationScanActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.scan.InstantNotificationScanActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.scan.InstantNotificationScanActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.InstantNotification.scan.InstantNotificationScanActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }


}

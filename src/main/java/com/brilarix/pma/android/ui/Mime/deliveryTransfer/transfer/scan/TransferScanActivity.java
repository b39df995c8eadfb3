/*
 * Handles barcode scans for one transfer task, identified by the deliverNO intent extra and the
 * logged-in employee's code. Setup in registerBluetoothReceivers loads the transfer record and
 * stores, then each handleResult call validates the code, marks the waybill scanned with the
 * requested waybillStatus (updating or inserting its record), moves a started transfer to underway
 * and reports the outcome to the scan list. unregisterScanReceiver sets result code 1 with a
 * refresh extra so the caller can reload.
 */
package com.brilarix.pma.android.ui.Mime.deliveryTransfer.transfer.scan;

import android.content.Intent;

import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.entitys.response.TransferBean;
import com.brilarix.pma.android.entitys.response.WaybillTransferBean;
import com.brilarix.pma.android.greendao.dao.TransferDao;
import com.brilarix.pma.android.greendao.dao.WaybillTransferStore;
import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;

public class TransferScanActivity extends BaseScanActivity {

    private TransferDao transferDao;
    private WaybillTransferStore waybillTransferDao;
    private TransferBean transfer;
    /**
     * Counts successful scans in this activity instance only; duplicates and rejected codes do not
     * add to it.
     */
    private int scannedCount = 0;
    private String waybillStatus;
    private String empCode;

    @Override
    public void registerBluetoothReceivers() {
        Intent intent = getIntent();
        waybillStatus = intent.getStringExtra("waybillStatus");
        String deliverNO = intent.getStringExtra("deliverNO");
        empCode = UserManager.getUserEntity().getEmpCode();
        transferDao = new TransferDao(this);
        waybillTransferDao = new WaybillTransferStore(this);
        // handleResult dereferences transfer, so the extras must name a transfer that exists for
        // this employee.
        transfer = transferDao.findTransfer(deliverNO, empCode);
    }

    @Override
    public void unregisterScanReceiver() {
        Intent intent = new Intent();
        intent.putExtra("refresh", "onRefreshTransfer");
        setResult(1, intent);
    }

    /**
     * 处理返回结果
     *
     * @param code 条形码
     */
    @Override
    public void handleResult(String code) {
        // Codes flagged by isLeadingZero are dropped silently, with no entry in the result list.
        if (WaybillUtils.isLeadingZero(code)) {
            restartPreview();
            return;
        }
        if (WaybillUtils.isValidFastWaybill(code)) {
            // 获取运单号
            String waybillNo = WaybillUtils.toMainWaybillNo(code);
            // The lookup is scoped to this transfer and employee, so the same number under another
            // transfer does not count as scanned.
            WaybillTransferBean waybill = waybillTransferDao.queryWaybillTransfer(transfer.getDeliverNO(), empCode, waybillNo);
            if (waybill != null && "Y".equals(waybill.getScanStatus())) {
                restartPreview();
                // 单号已扫描不再重复处理
                ScanResultbeanNew sr = new ScanResultbeanNew(
                        2, false, waybillNo, 0L, 0L, "该任务已扫描");
                addScanResult(sr);
                return;
            }

            // An existing unscanned row is updated in place; otherwise a new row is inserted, tied
            // to this transfer by deliverNO and its _id, with submit type S and the current time.
            if (waybill != null) {
                waybill.setScanStatus("Y");
                // 扫描成功，修改运单在数据库的状态
                waybill.setDeliverStatus(waybillStatus);
                waybillTransferDao.updateWaybillTransfer(waybill);
            } else {
                waybill = new WaybillTransferBean();
                waybill.setScanStatus("Y");
                waybill.setDeliverStatus(waybillStatus);
                waybill.setSubmitType("S");
                waybill.setDeliverNO(transfer.getDeliverNO());
                waybill.setWaybillNo(waybillNo);
                waybill.setWaybillTransferId(transfer.get_id());
                waybill.setExceptionType("");
                waybill.setTransferType(transfer.getTransferType());
                waybill.setScanTime(DateUtils.getCurrentTimeMillis());
                waybillTransferDao.insertWaybillTransfer(waybill, empCode);
            }
            // Only the first successful scan changes the status; once it is underway this check no
            // longer matches.
            if ("start".equals(transfer.getSubmitStatus())) {
                transfer.setSubmitStatus("underway");
                transferDao.updateTransfer(transfer);
            }
            scannedCount++;
            // Type 1 entry with scannedCount in both count fields, so the third accepted scan
            // reports 3 and 3.
            ScanResultbeanNew sr = new ScanResultbeanNew(
                    1, false, waybillNo, scannedCount, scannedCount, "");
            addScanResult(sr);
            restartPreview();
        } else {
            restartPreview();
            ScanResultbeanNew sr = new ScanResultbeanNew(
                    2, false, code, 0L, 0L, "单号不符合规则.");
            addScanResult(sr);
        }
    }

}

/*
 * Accepts scanned order numbers on a scan screen built on BaseScanActivity, turning away short and
 * repeated codes, and hands the accepted set back to the caller as JSON. The base class's hooks
 * drive the flow: registerBluetoothReceivers creates the set, handleResult checks each decoded
 * code, and unregisterScanReceiver packs the set into the result. The set starts null, so
 * handleResult depends on registerBluetoothReceivers having run first.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.ebayOrder.scan;

import android.content.Intent;

import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

public class EbayOrderScanActivity extends BaseScanActivity {
    /**
     * 扫单号集合(用于校验重复)
     */
    private Set<String> scannedOrders;
    /**
     * 扫描计数
     */
    private int scanCount = 0;

    @Override
    public void registerBluetoothReceivers() {
        scannedOrders = new HashSet<String>();
    }

    @Override
    public void unregisterScanReceiver() {
        Intent intent = new Intent();
        if (scannedOrders != null) {
            intent.putExtra("scanDatas", new Gson().toJson(scannedOrders));
        }
        // Result code 2 is set even when the set is null; the intent then carries no scanDatas
        // extra.
        setResult(2, intent);
    }

    @Override
    public void handleResult(String result) {
        // Codes shorter than 8 characters are never stored; those that WaybillUtils.isLeadingZero
        // accepts are dropped with no result row, and the rest get an error row.
        if (result.length() < 8) {
            if (!WaybillUtils.isLeadingZero(result)) {
                addScanResult(new ScanResultbeanNew(
                        2, false, result, 0, 0,
                        "单号不符合规则."));
            }
            restartPreview();
        } else {
            if (scannedOrders.contains(result)) {
                restartPreview();
                addScanResult(new ScanResultbeanNew(2, false,
                        result, 0, 0, "该运单已扫描"));

            } else {
                // The count only grows for new codes, so the third distinct number is reported
                // with 3 in both count slots.
                scanCount++;
                scannedOrders.add(result);
                addScanResult(new ScanResultbeanNew(1, false,
                        result, scanCount, scanCount, ""));
                restartPreview();
            }
        }
    }
}

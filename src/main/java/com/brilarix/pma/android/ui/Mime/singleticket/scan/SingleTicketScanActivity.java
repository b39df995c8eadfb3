/*
 * Collects the distinct valid waybill numbers scanned and hands them back to the caller.
 * registerBluetoothReceivers creates the set that handleResult fills, so it must run first.
 * unregisterScanReceiver returns the set as JSON.
 */
package com.brilarix.pma.android.ui.Mime.singleticket.scan;

import android.content.Intent;

import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

/**
 * 单票换单扫描类的实现
 */
public class SingleTicketScanActivity extends BaseScanActivity {

    //单据单号列表缓存数据
    private Set<String> scannedNos;

    /**
     * 功能描述：初始化数据集合
     */
    @Override
    public void registerBluetoothReceivers() {
        // 初始化数据集合
        scannedNos = new HashSet<String>();
    }

    /**
     * 功能描述:将扫描运单封装后返回
     */
    @Override
    public void unregisterScanReceiver() {
        //定义意图对象
        Intent result = new Intent();
        //以JSON形式传递扫描的单号
        if (scannedNos != null) {
            // Gson writes the set as a JSON array of strings; with no set, the intent carries no
            // extra.
            result.putExtra("scanDatas", new Gson().toJson(scannedNos));
        }
        // Result code 2 is set whether or not the extra was added.
        setResult(2, result);
    }

    @Override
    public void handleResult(String waybillNo) {
        // 不是合法运单号
        if (!WaybillUtils.isValidWaybillNo(waybillNo)) {
            // 不满足忽略条件时，显示为不合法运单号
            if (!WaybillUtils.isLeadingZero(waybillNo)) {
                // An invalid number for which isLeadingZero is true is dropped with no result
                // entry; any other invalid number is listed with a rule message.
                addScanResult(new ScanResultbeanNew(2, false, waybillNo,
                        0L, 0L, "单号不符合规则."));
            }
            //重启扫描功能
            restartPreview();
        } else {
            // 列表不包含此单号就将对象添加到集合中
            if (!scannedNos.contains(waybillNo)) {
                // The set keeps each number once, so a number scanned twice appears once in
                // scanDatas, though addScanResult still runs for every scan.
                scannedNos.add(waybillNo);
            }
            // 封装数据到对象中
            ScanResultbeanNew bean = new ScanResultbeanNew(1, false, waybillNo, 0L, 0L, "");
            // 将bean添加到集合中
            addScanResult(bean);
            //重启扫描功能
            restartPreview();
        }
    }
}

/*
 * Returns the decoded scan text to the caller as extra "number" with result code 1 and finishes,
 * which is the pair CirculatingScanActivity checks for. The receiver hooks do nothing here.
 */
package com.brilarix.pma.android.ui.Mime.circulating;

import android.content.Intent;

import com.brilarix.pma.android.ui.Mime.scan.BaseScanActivity;

/**
 * @Description: 循环箱第扫描界面
 */
public class CircuScanActivity extends BaseScanActivity {

    public void returnScanNumber(String number) {
        Intent intent = new Intent();
        intent.putExtra("number",number);
        setResult(1,intent);
        finish();
    }

    @Override
    public void handleResult(String result) {
        returnScanNumber(result);
    }


    @Override
    public void unregisterScanReceiver() {

    }

    @Override
    public void registerBluetoothReceivers() {

    }
}

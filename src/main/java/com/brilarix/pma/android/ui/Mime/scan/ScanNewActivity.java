/*
 * Turns a scanned code into a waybill number and hands it back to the caller that opened this
 * screen. The base class passes the decoded text to handleResult. When the screen was opened with
 * scanType "OfficialTrack", only the text after "waybillNumber=" is kept. The text is then checked
 * with WaybillUtils: a bad number gives feedback 2 and restarts the preview, and a good one gives
 * feedback 1, is returned with result code 1 and closes the screen. registerBluetoothReceivers
 * reads scanType, so handleResult relies on it having run first.
 */
package com.brilarix.pma.android.ui.Mime.scan;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.greendao.dao.SearchHistoryRepository;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

/**
 * 二维码扫描
 */
public class ScanNewActivity extends BaseScanActivity {
    //最近搜索记录数据库操作对象
    private  SearchHistoryRepository recordDao;

    /**
     * Starts empty, but getStringExtra returns null when the launching intent has no "scanType",
     * so later checks go through PmaTextUtils before comparing.
     */
    private String scanType = "";

    @Override
    public void registerBluetoothReceivers() {
        recordDao = new SearchHistoryRepository(ScanNewActivity.this);
        // The only place scanType is set; handleResult reads it for each scan.
        scanType = getIntent().getStringExtra("scanType");
    }

    @Override
    public void unregisterScanReceiver() {

    }

    public void setResultNumber(String number) {
        Intent in = new Intent();
        in.putExtra("number", number);
        // The caller gets result code 1 with the number under "number". The screen is not closed
        // here, so callers must still call finish().
        setResult(1, in);
    }

    @Override
    public void handleResult(String result) {
        //官方通处理
        if (PmaTextUtils.isNotEmpty(scanType) && "OfficialTrack".equals(scanType)) {
            // Everything after the marker is kept, including any later parameters:
            // "x?waybillNumber=AB12&y=1" becomes "AB12&y=1". The 14 is the length of
            // "waybillNumber=".
            if (result.contains("waybillNumber=")) {
                int len = result.length();
                result = result.substring(result.indexOf("waybillNumber=") + 14, len);
            }
        }

        //校验单号是否符合规范
        if(!WaybillUtils.isValidWaybillNo(result)){
            // Feedback 2 and a restarted preview let the user scan again without leaving the
            // screen.
            playFeedback(2);
            restartPreview();
        }
        else {
            // Both branches play feedback 1, return the number and finish, so the scan type does
            // not change the outcome of a valid scan.
            if(!PmaTextUtils.isEmpty(scanType)){
                playFeedback(1);
                setResultNumber(result);
                finish();
            }else {
                playFeedback(1);
                setResultNumber(result);
                finish();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lifecycle overrides wrap each super call in an ActivityAgent start marker (true) and
        // end marker (false).
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}

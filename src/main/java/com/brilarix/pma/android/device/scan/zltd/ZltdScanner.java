/*
 * Drives the scanner through the ScannerManager singleton rather than broadcasts. start enables
 * it, sets its mode and transfer type, then registers this object as listener. Results arrive in
 * onScannerResultChanage, which decodes them and passes them to sendResult. stop removes the
 * listener before disabling, the reverse of start.
 */
package com.brilarix.pma.android.device.scan.zltd;

import android.content.Context;
import android.util.Log;

import com.brilarix.pma.android.scan.BaseScanner;
import com.brilarix.pma.android.scan.Scanner;
import com.brilarix.pma.android.utils.LogUtils;
import com.ixnevik.industry.ScannerManager;

import java.io.UnsupportedEncodingException;

public class ZltdScanner extends BaseScanner implements Scanner, ScannerManager.IScannerStatusListener {

    private static final String logTag = "a";
    private ScannerManager scannerManager;

    public ZltdScanner(Context context) {
        super(context);
        scannerManager = ScannerManager.getInstance();
    }

    @Override
    public void start() throws ScanException {
        setScannerEnabled(true);
        // start always resets the mode to 1, so a continuous mode chosen earlier through
        // setContinuousMode is dropped on restart.
        scannerManager.setScanMode(1);
        scannerManager.setDataTransferType(3);
        scannerManager.addScannerStatusListener(this);
    }

    @Override
    public void stop() {
        scannerManager.removeScannerStatusListener(this);
        setScannerEnabled(false);
    }

    public void setScannerEnabled(boolean enabled) {
        scannerManager.scannerEnable(enabled);
    }

    // switches the scan mode between 1 and 2
    public void setContinuousMode(boolean enabled) {
        // If the manager reports any mode other than 1 or 2, neither branch matches and the mode
        // is left as it is.
        if (enabled && scannerManager.getScanMode() == 1) {
            scannerManager.setScanMode(2);
        } else if (!enabled && scannerManager.getScanMode() == 2) {
            scannerManager.setScanMode(1);
        }

    }

    @Override
    public void trigger() {

    }

    @Override
    public void onScannerStatusChanage(int status) {

    }

    @Override
    public void onScannerResultChanage(byte[] data) {
        String barcode = null;
        try {
            // If the UTF-8 decode is rejected, sendResult is skipped and barcode stays null, which
            // also suppresses the log line below.
            barcode = new String(data, "UTF-8");
            sendResult(context, barcode);
        } catch (UnsupportedEncodingException e) {
            LogUtils.error(logTag, e.getMessage());
        }
        if (null != barcode) {
            Log.i(logTag, "barcode=" + barcode);
        }
    }
}

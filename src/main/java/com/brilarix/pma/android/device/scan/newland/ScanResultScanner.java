/*
 * Sends a one-extra settings broadcast, then registers for result broadcasts whose payload arrives
 * as up to two byte arrays. The parser decodes both arrays as GBK and reports the first that
 * passes the blank check, so the second array only matters when the first is missing or rejected.
 */
package com.brilarix.pma.android.device.scan.newland;

import android.content.Context;
import android.content.Intent;

import com.brilarix.pma.android.scan.BaseScanner;
import com.brilarix.pma.android.scan.Scanner;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;

public final class ScanResultScanner extends BaseScanner implements Scanner {

    private static final String resultOneKey = "scan_result_one_bytes";
    private static final String resultTwoKey = "scan_result_two_bytes";
    private String resultAction = "com.android.action.SEND_SCAN_RESULT";

    public ScanResultScanner(Context context) {
        super(context);
    }

    @Override
    public void start() throws ScanException {
        Intent setting = new Intent("ACTION_BAR_SCANCFG");
        setting.putExtra("EXTRA_SCAN_NOTY_SND", 0);
        context.sendBroadcast(setting);

        super.registerReceiver(resultAction, new DataParser() {

            @Override
            public String parse(Context context, Intent intent) {
                byte[] scanResultOne = intent.getByteArrayExtra(resultOneKey);
                byte[] scanResultTwo = intent.getByteArrayExtra(resultTwoKey);
                // Both start as null and become the empty string only if decoding finishes. If
                // decoding throws, whatever was assigned before the failure stays, and the other
                // string remains null.
                String resultOne = null;
                String resultTwo = null;
                // results arrive as GBK encoded bytes
                try {
                    if (scanResultOne != null) {
                        resultOne = new String(scanResultOne, "GBK");
                    }
                    if (scanResultTwo != null) {
                        resultTwo = new String(scanResultTwo, "GBK");
                    }
                    if (resultOne == null) {
                        resultOne = "";
                    }
                    if (resultTwo == null) {
                        resultTwo = "";
                    }
                } catch (Exception e) {
                    LogUtils.error("NewLandT90Util", e.getMessage());
                }

                // The first array's text wins whenever PmaTextUtils.isNotBlank accepts it, and the
                // second is tried only after that. When neither passes, the parser returns an
                // empty string, never null.
                if (PmaTextUtils.isNotBlank(resultOne)) {
                    return resultOne;
                } else if (PmaTextUtils.isNotBlank(resultTwo)) {
                    return resultTwo;
                } else {
                    return "";
                }
            }
        });
    }

    @Override
    public void stop() throws ScanException {
        super.unregisterReceiver();
    }

    @Override
    public void trigger() {

    }
}

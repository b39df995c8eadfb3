/*
 * Sends one settings broadcast, then listens for result broadcasts and hands each decoded string
 * back through BaseScanner's receiver. stop only unregisters and does not undo the settings that
 * were sent.
 */
package com.brilarix.pma.android.device.scan.newland;

import android.content.Context;
import android.content.Intent;

import com.brilarix.pma.android.scan.BaseScanner;
import com.brilarix.pma.android.scan.Scanner;

public class ActionBarScanner extends BaseScanner implements Scanner {

    private static final String scanAction = "ACTION_BAR_SCAN";

    public ActionBarScanner(Context context) {
        super(context);
    }

    @Override
    public void start() throws ScanException {
        // configure the scanner before listening for its results
        Intent setting = new Intent("ACTION_BAR_SCANCFG");
        setting.putExtra("EXTRA_TRIG_MODE", 0);
        setting.putExtra("EXTRA_SCAN_NOTY_SND", 1);
        setting.putExtra("EXTRA_SCAN_NOTY_VIB", 1);
        setting.putExtra("EXTRA_SCAN_MODE", 3);
        setting.putExtra("EXTRA_SCAN_AUTOENT", 0);
        // The settings broadcast goes out before the receiver is registered and is sent again on
        // every start call.
        context.sendBroadcast(setting);
        super.registerReceiver(scanAction, new DataParser() {

            @Override
            public String parse(Context context, Intent intent) {
                String scanResult = intent.getStringExtra("EXTRA_SCAN_DATA");
                // Every CRLF pair is removed, not only the trailing one, so "AB\r\nCD\r\n" becomes
                // "ABCD". Text that does not end in CRLF is returned unchanged, even if it has one
                // inside.
                if (scanResult.endsWith("\r\n")) {
                    return scanResult.replace("\r\n", "");
                } else {
                    return scanResult;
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

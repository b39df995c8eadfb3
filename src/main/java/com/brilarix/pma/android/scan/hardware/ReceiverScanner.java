/*
 * Receives scan results as broadcasts: start fetches and configures a ScannerDevice, then
 * registers a parser that reads the "data" extra of RECEIVE_ACTION broadcasts, and stop
 * unregisters it.
 */
package com.brilarix.pma.android.scan.hardware;

import android.content.Context;
import android.content.Intent;

import com.brilarix.pma.android.scan.BaseScanner;
import com.brilarix.pma.android.scan.Scanner;

public class ReceiverScanner extends BaseScanner implements Scanner {

    private String RECEIVE_ACTION = "com.android.receive_scan_action";
    private ScannerDevice device;

    public ReceiverScanner(Context context) {
        super(context);
    }

    @Override
    public void start() throws ScanException {
        // The device is fetched and configured again on every start, always before the receiver is
        // registered.
        device = ScannerDevice.getInstance(context);
        device.setKeyboardOutput(false);
        device.setSoundMode("off");

        super.registerReceiver(RECEIVE_ACTION, new DataParser() {
            @Override
            public String parse(Context context, Intent intent) {
                // getStringExtra yields null when the broadcast carries no "data" extra.
                return intent.getStringExtra("data");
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

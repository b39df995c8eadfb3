/*
 * Drives a scanner service by broadcast: start sends a settings intent telling the service to
 * report barcodes as BROADCAST_ACTION2 broadcasts, with the code under the "scannerdata" key. It
 * then registers a receiver for that action that returns the same extra, and stop unregisters it.
 */
package com.brilarix.pma.android.scan.service;

import android.content.Context;
import android.content.Intent;

import com.brilarix.pma.android.scan.BaseScanner;
import com.brilarix.pma.android.scan.Scanner;

public class ScanBroadcastSender extends BaseScanner implements Scanner {

    private static final String BROADCAST_ACTION2 = "com.android.server.scannerservice.broadcast";

    public ScanBroadcastSender(Context context) {
        super(context);
    }

    @Override
    public void start() throws ScanException {

        // Configure the scanner service to deliver results as a broadcast
        Intent intentDevice = new Intent();
        intentDevice.setAction("com.android.service_settings");
        // An Intent holds one action, so this later call decides the action actually sent.
        intentDevice.setAction("com.android.scanner.service_settings");

        intentDevice.putExtra("barcode_send_mode", "BROADCAST");
        intentDevice.putExtra("endchar", "NONE");
        intentDevice.putExtra("sound_play", true);
        intentDevice.putExtra("scan_continue", false);
        // These two extras must stay equal to the action registered below and the extra read in
        // parse, since the receiver matches on them.
        intentDevice.putExtra("action_barcode_broadcast", BROADCAST_ACTION2);
        intentDevice.putExtra("key_barcode_broadcast", "scannerdata");

        context.sendBroadcast(intentDevice);

        super.registerReceiver(BROADCAST_ACTION2, new DataParser() {
            @Override
            public String parse(Context context, Intent intentx) {
                return intentx.getStringExtra("scannerdata");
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

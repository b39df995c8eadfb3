/*
 * Listens for one fixed broadcast action through the receiver support inherited from BaseScanner
 * and turns each matching intent into a barcode string. start registers the receiver, stop
 * unregisters it, and trigger is empty, so this class never starts a scan itself.
 */
package com.brilarix.pma.android.device.scan.broadcast;

import android.content.Context;
import android.content.Intent;

import com.brilarix.pma.android.scan.BaseScanner;
import com.brilarix.pma.android.scan.Scanner;

public class ServiceBroadcastScanner extends BaseScanner implements Scanner {

    private static final String scanAction = "com.android.server.scannerservice.broadcast";

    public ServiceBroadcastScanner(Context context) {
        super(context);
    }

    @Override
    public void start() throws ScanException {
        super.registerReceiver(scanAction, new DataParser() {

            @Override
            public String parse(Context context, Intent intent) {
                // Returns null when the intent carries no such extra.
                return intent.getStringExtra("scannerdata");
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

/*
 * Gets barcodes from a broadcast-based scanner: start opens a ScannerConfig, applies a fixed set
 * of settings and registers for SCAN_RESULT_ACTION, reading the code from the "value" extra. stop
 * unregisters the receiver and then calls setScannerEnabled(false) on the config kept from start.
 */
package com.brilarix.pma.android.scan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.brilarix.pma.android.scan.BaseScanner;
import com.brilarix.pma.android.scan.Scanner;

public class BroadcastScanner extends BaseScanner implements Scanner {

    private static final String SCAN_RESULT_ACTION = "android.intent.action.SCANRESULT";

    ScannerConfig config;
    IntentFilter filter;

    BroadcastReceiver receiver2;

    public BroadcastScanner(Context context) {
        super(context);
    }

    @Override
    public void start() throws ScanException {
         // A new config is created and opened on every start and kept in the field so stop can
         // reuse it.
         config = new ScannerConfig(context);
         config.open();
         config.setSoundEnabled(true);
         config.setVibrateEnabled(false);
         config.setBroadcastEnabled(true);
         config.setScannerEnabled(false);
         config.setOutputMode(0);
         config.setTriggerMode(2);
         config.setScanTimeout(1000);
         config.setContinuousScan(false);
         config.setLightEnabled(true);
         config.setAppendEnter(false);
         config.applySettings();
         config.setBarcodeMode(1);

        // The scanned code arrives in the "value" extra of the result broadcast
        super.registerReceiver(SCAN_RESULT_ACTION, new DataParser() {
            @Override
            public String parse(Context context, Intent intentx) {
                return intentx.getStringExtra("value");
            }
        });
    }

    @Override
    public void stop() throws ScanException {
        super.unregisterReceiver();

        // config is assigned only in start, so calling stop before start throws a
        // NullPointerException.
        config.setScannerEnabled(false);
    }

    @Override
    public void trigger() {
    }
}

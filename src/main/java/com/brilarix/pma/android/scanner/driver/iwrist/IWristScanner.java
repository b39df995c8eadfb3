/*
 * Adapts the iWrist wearable scanner to the Scanner interface by listening for its scan broadcast.
 * start registers a receiver through BaseScanner whose parser pulls the barcode string from the
 * intent, and stop unregisters that receiver, so start has to run before stop.
 */
package com.brilarix.pma.android.scanner.driver.iwrist;

import android.content.Context;
import android.content.Intent;

import com.brilarix.pma.android.scan.BaseScanner;
import com.brilarix.pma.android.scan.Scanner;

/**
 * 
 * 描述 iWrist 穿戴扫描器：扫描服务以广播方式发出条码
 * (action android.intent.action.RECEIVE_SCANDATA，条码在 android.intent.extra.SCAN_DATA)
 *
 */
public class IWristScanner extends BaseScanner implements Scanner {

	// 扫描结果广播action
	private static final String broadcastAction = "android.intent.action.RECEIVE_SCANDATA";
	// 条码数据key
	private static final String dataKey = "android.intent.extra.SCAN_DATA";

	public IWristScanner(Context context) {
		super(context);
	}

	@Override
	public void start() throws ScanException {
		super.registerReceiver(broadcastAction, new DataParser() {
			@Override
			public String parse(Context context, Intent intent) {
				// getStringExtra yields null when the broadcast carries no such extra.
				return intent.getStringExtra(dataKey);
			}
		});
	}

	@Override
	public void stop() throws ScanException {
		super.unregisterReceiver();
	}

	/**
	 * Does nothing; barcodes reach the app only through the broadcast receiver registered in
	 * start.
	 */
	@Override
	public void trigger() {}
}

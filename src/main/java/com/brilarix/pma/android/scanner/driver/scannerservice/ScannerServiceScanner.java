/*
 * Sets up a generic scanner service by broadcasting a settings intent: broadcast send mode, this
 * class's result action, sound off, and no end character. It then registers a receiver that reads
 * the barcode from the "scannerdata" extra. The key constants are declared after the methods, but
 * they are instance fields initialised before start can run.
 */
package com.brilarix.pma.android.scanner.driver.scannerservice;

import android.content.Context;
import android.content.Intent;

import com.brilarix.pma.android.scan.BaseScanner;
import com.brilarix.pma.android.scan.Scanner;

public final class ScannerServiceScanner extends BaseScanner implements Scanner {
	// 接收条码数据action名字
	private String broadcastAction = "com.scannerservice.broadcast";
	// 设置scannerservice参数action名字
	private String settingsAction = "com.android.scanner.service_settings";

	public ScannerServiceScanner(Context context) {
		super(context);
	}

	@Override
	public void start() throws ScanException {
		Intent value = new Intent(settingsAction);
		// SendMode.BROADCAST.toString() yields the enum's name, "BROADCAST", and that text is what
		// the service receives.
		value.putExtra(barcodeSendModeKey, SendMode.BROADCAST.toString());
		value.putExtra(barcodeActionKey, broadcastAction);
		value.putExtra(soundKey, false);

		//不使用结尾字符
        value.putExtra(endCharKey, "NONE");

		context.sendBroadcast(value);

		/**
		 * 注册接收广播类，接收扫描结果
		 */
		super.registerReceiver(broadcastAction, new DataParser() {
			@Override
			public String parse(Context context, Intent intent) {
				return intent.getStringExtra("scannerdata");
			}
		});
	}

	@Override
	public void stop() throws ScanException {
		// Unregisters the receiver that start registered, so start must have run first.
		super.unregisterReceiver();
	}

	@Override
	public void trigger() {}

	private final String soundKey = "sound_play";
	private final String vibrateKey = "viberate";
	private final String barcodeActionKey = "action_barcode_broadcast";
	private final String barcodeBroadcastKey = "key_barcode_broadcast";
	private final String endCharKey = "endchar";
	private final String barcodeSendModeKey = "barcode_send_mode";

	/**
	 * The modes are sent by name as text, and start only uses BROADCAST.
	 */
	public enum SendMode {
		FOCUS, BROADCAST, EMUKEY, CLIPBOARD
	}

}

/*
 * Camera screen that reads a QR code and, when launched with type "getOrder", hands the extracted
 * waybill number back to the caller. initViews secures camera permission, then
 * registerBluetoothReceivers reads the type, switches the ZBarView to QR style with the result
 * list hidden and starts spotting. Each decode passes through onScanQRCodeSuccess, which filters
 * it and then either returns a result or leaves the screen scanning. ActivityAgent.onTrace calls
 * mark entry (true) and exit (false) of several lifecycle methods.
 */
package com.brilarix.pma.android.ui.Mime.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseActivity;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

public class QRCodeActivity extends BaseActivity implements QRCodeView.Delegate {
	private ScanFeedback scanFeedback;
	private final int mode = 0;
	@Bind(R.id.scan_light)
	ImageView scanLight;
	@Bind(R.id.scan_back)
	LinearLayout scanBack;
	@Bind(R.id.zbarview)
	ZBarView mQRCodeView;
	@Bind(R.id.scan_lv)
	ListView scanLv;

	private boolean lightOn = false;
	private String scanType;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.QRCodeActivity", "onCreate", true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scan_qr);
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.QRCodeActivity", "onCreate", false);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// On a grant, setup continues. A denial or an empty result shows a toast and closes the
		// screen.
		if (requestCode == 0) {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				registerBluetoothReceivers();
			} else {
				ToastUtils.showErrorMessage("请手动打开相机权限");
				finish();
			}
		}
	}

	@Override
	public void initViews() {
		// On API 23 and above, a missing camera grant triggers a request with code 0. Otherwise
		// setup runs at once.
		if (Build.VERSION.SDK_INT > 22) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
					!= PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
			} else {
				registerBluetoothReceivers();
			}
		} else {
			registerBluetoothReceivers();
		}
	}

	private void registerBluetoothReceivers() {
		// scanType comes from the launching intent's "type" extra and may be null. Only "getOrder"
		// makes an accepted scan return a result.
		scanType = getIntent().getStringExtra("type");
		scanFeedback = ScanFeedback.getInstance(this);
		mQRCodeView.setDelegate(this);
		scanLv.setVisibility(View.GONE);
		mQRCodeView.changeToScanQRCodeStyle();
		mQRCodeView.startSpotDelay(700);
	}


	@Override
	public void loadData() {
		scanLight.setOnClickListener(this);
		scanBack.setOnClickListener(this);
	}

	@Override
	protected void onStart() {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.QRCodeActivity", "onStart", true);
		super.onStart();

		// The camera starts on every onStart, with the rectangle shown and spotting scheduled at
		// 700 ms. onStop stops it again.
		mQRCodeView.startCamera();
		mQRCodeView.showScanRect();
		mQRCodeView.startSpotDelay(700);
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.QRCodeActivity", "onStart", false);
	}

	@Override
	protected void onStop() {
		mQRCodeView.stopCamera();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// unbind nulls mQRCodeView, so it is checked before onDestroy() is called.
		if (mQRCodeView != null) {
		//注销扫描头
			mQRCodeView.onDestroy();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.scan_back:
			//关闭扫描头连接
			mQRCodeView.onDestroy();
			finish();
			break;
		case R.id.scan_light:
			// lightOn mirrors the flash as toggled here and starts false.
			if (lightOn) {
				//扫描头灯光关闭
				mQRCodeView.closeFlashlight();
				lightOn = false;
			} else {
				//扫描头灯光打开
				mQRCodeView.openFlashlight();
				lightOn = true;
			}
		default:
			break;
		}
	}


	@Override
	public void onScanQRCodeSuccess(String result) {
		// startSpot() runs for every result, including the ones rejected below.
		mQRCodeView.startSpot();
//		判断条件： 1.二维码的长度大于7位 2.二维码的第一位不等于0
		if (!(result.length() > 7 && !result.startsWith("0"))) {
			// Rejected examples: "1234567" is only 7 characters and "01234567" starts with zero.
			// "12345678" passes.
			return;
		}
		// Every accepted code plays sound 0, even when scanType is not "getOrder" and the screen
		// stays open.
		scanFeedback.playFeedback(0);

		// Only the "getOrder" type returns. WaybillUtils pulls the waybill number out of the raw
		// text before it is sent back.
		if (!PmaTextUtils.isEmpty(scanType) && "getOrder".equals(scanType)) {
			returnResult(WaybillUtils.extractWaybillNo(result));
		}
	}

	@Override
	public void onScanQRCodeOpenCameraError() {
		ToastUtils.showErrorMessage("打开相机出错");
	}

	/**
	 * The caller gets result code 2 with the text under the "QRResult" extra, and the screen then
	 * closes.
	 */
	private void returnResult(String result) {
		Intent intent = new Intent();
		intent.putExtra("QRResult", result);
		setResult(2, intent);
		finish();
	}

	@Override
	public void onCameraAmbientBrightnessChanged(boolean isDark) {
		// This handles the tip the same way as the base scan screen. The darkness hint is added
		// once while dark, and when light returns it is cut off together with anything after it.
		String tipText = mQRCodeView.getScanBoxView().getTipText();
		String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
		if (isDark) {
			if (!tipText.contains(ambientBrightnessTip)) {
				mQRCodeView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
			}
		} else {
			if (tipText.contains(ambientBrightnessTip)) {
				tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
				mQRCodeView.getScanBoxView().setTipText(tipText);
			}
		}
	}

	public void showProgress(String message) {

	}

	public void hideProgress() {

	}


	@Override
	public void onRestart() {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.QRCodeActivity", "onRestart", true);
		super.onRestart();
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.QRCodeActivity", "onRestart", false);
	}

	@Override
	public void onResume() {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.QRCodeActivity", "onResume", true);
		super.onResume();
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.QRCodeActivity", "onResume", false);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.scan.QRCodeActivity", "onWindowFocusChanged", true);
		super.onWindowFocusChanged(hasFocus);
	}

}

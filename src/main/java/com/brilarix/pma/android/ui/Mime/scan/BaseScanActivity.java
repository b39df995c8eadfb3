/*
 * Abstract camera barcode screen. Subclasses supply receiver registration and removal, the
 * handling of each decoded string, and optionally a presenter of type T. Once camera permission is
 * held, startScan configures the ZBarView, restores full-screen or scan-box mode from preferences
 * and creates the result list shown in scanLv. Decodes arrive through onScanQRCodeSuccess and go
 * to handleResult. addScanResult appends a result and plays a sound picked by playFeedbackType.
 */
package com.brilarix.pma.android.ui.Mime.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;

import butterknife.Bind;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseActivity;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.ScanResultbeanNew;
import com.brilarix.pma.android.ui.adapter.ScanResultAdapter;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览界面
 */
public abstract class BaseScanActivity<T extends Releasable> extends BaseActivity implements View.OnClickListener, QRCodeView.Delegate {
	private final int defaultMode = 0;
	
	@Bind(R.id.zbarview)
	ZBarView mQRCodeView;
	@Bind(R.id.scan_back)
	LinearLayout scanBack;
	@Bind(R.id.scan_light)
	ImageView scanLight;
	@Bind(R.id.switch_sacn_selector)
	Switch mSwitch;
	@Bind(R.id.scan_lv)
	ListView scanLv;

	private boolean lightOn = false;
	private List<ScanResultbeanNew> scanResults;
	private ScanResultAdapter scanResultAdapter;
	public T presenter;
	private ScanFeedback scanFeedback;
	private boolean fullScreen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scan_base);
	}

	@Override
	public void initViews() {
		// On API 23 and above the camera grant is checked at run time. The request uses code 0,
		// which onRequestPermissionsResult matches before calling startScan on a grant.
		if (Build.VERSION.SDK_INT > 22) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
					!= PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
			} else {
				startScan();
			}
		} else {
			startScan();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A denial, or an empty grantResults from a cancelled request, shows a toast and closes
		// the screen instead of scanning.
		if (requestCode == 0) {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startScan();
			} else {
				ToastUtils.showErrorMessage("请手动打开相机权限");
				finish();
			}
		}
	}

	private void startScan() {
		registerBluetoothReceivers();
		mSwitch.setVisibility(View.VISIBLE);
		// The stored flag sets both the switch position and the starting mode. For example, a
		// stored true checks the switch and decodes the whole frame with no box drawn.
		fullScreen = PrefsHelper.getBoolean3(this, PrefsHelper.scanFrameKey, false);
		mSwitch.setChecked(fullScreen);
		scanFeedback = ScanFeedback.getInstance(this);
		mQRCodeView.setDelegate(this);
		scanLv.setVisibility(View.VISIBLE);
		mQRCodeView.changeToScanBarcodeStyle();
		if (fullScreen) {
			startFullScan();
		} else {
			startBoxScan();
		}
		// addScanResult uses this list and adapter, so it can only work after startScan has run.
		scanResults = new ArrayList<>();
		scanResultAdapter = new ScanResultAdapter(this, scanResults);
		scanLv.setAdapter(scanResultAdapter);

	}

	@Override
	public void loadData() {
		scanBack.setOnClickListener(this);
		scanLight.setOnClickListener(this);
		// A toggle changes the running scan only. fullScreen and the stored preference keep their
		// old value, and onStart reapplies fullScreen.
		mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				a_2.a(compoundButton, b);
				if (b) {
					ToastUtils.showErrorMessage("开启全屏");
					startFullScan();
				} else {
					ToastUtils.showErrorMessage("扫描框扫描");
					startBoxScan();
				}
			}
		});
	}

	/**
	 * Box mode decodes only inside the drawn rectangle and resumes spotting after 200 ms.
	 * startFullScan mirrors it: it hides the rectangle and decodes the whole preview.
	 */
	private void startBoxScan() {
		mQRCodeView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
		mQRCodeView.showScanRect();
		mQRCodeView.startSpotDelay(200);
	}

	private void startFullScan() {
		mQRCodeView.getScanBoxView().setOnlyDecodeScanBoxArea(false);
		mQRCodeView.hiddenScanRect();
		mQRCodeView.startSpotDelay(200);
	}

	@Override
	public void onClick(View v) {
		a_2.a(v);
		switch (v.getId()) {
			//返回
		case R.id.scan_back:
			//关闭扫描头连接
			this.unregisterScanReceiver();
			finish();
			break;
		case R.id.scan_light:
			// lightOn mirrors the flash as toggled by this button. It starts false and is not
			// reset when onStop stops the camera.
			if (lightOn) {
				//扫描头灯光关闭
				mQRCodeView.closeFlashlight();
				lightOn = false;
			} else {
				//扫描头灯光打开
				mQRCodeView.openFlashlight();
				lightOn = true;
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The camera restarts each time the activity becomes visible. The mode is reapplied, and
		// spotting is scheduled again at 700 ms after the 200 ms call made by the mode method.
		mQRCodeView.startCamera();
		if (fullScreen) {
			startFullScan();
		} else {
			startBoxScan();
		}
		mQRCodeView.startSpotDelay(700);
	}

	@Override
	protected void onStop() {
		mQRCodeView.stopCamera();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		//关闭扫描头连接
		mQRCodeView.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		//关闭扫描头连接
		this.unregisterScanReceiver();
		super.onBackPressed();
	}


	/**抽象方法用来处理二维码扫描结果的返回信息*/
	public abstract void handleResult(String result);

	/**抽象方法用来注册扫描头的广播接收器*/
	public abstract void registerBluetoothReceivers();

	/**抽象方法用来关闭扫描头连接*/
	public abstract void unregisterScanReceiver();

	/**
	 * 扫描结果
	 */
	@Override
	public void onScanQRCodeSuccess(String result) {
		// Results flagged by isLeadingZero are dropped and spotting resumes after 700 ms. Nothing
		// in this method restarts spotting after handleResult.
		if (WaybillUtils.isLeadingZero(result)) {
			restartPreview();
			return;
		}
		handleResult(result);
	}

	public void showProgress(String message) {
	}

	public void hideProgress() {

	}

	@Override
	public void onScanQRCodeOpenCameraError() {
		ToastUtils.showErrorMessage("打开相机出错");
	}

	/** Binds the given presenter, if any, to this page. */
	public void setPresenter2(T presenter) {
		// A null presenter skips initModels and setPresenter and leaves the presenter field as it
		// was.
		if (presenter!=null) {
			initModels();
			setPresenter(presenter);
			this.presenter = presenter;
		}
	}

	public void addScanResult(ScanResultbeanNew newbean) {

		scanResults.add(newbean);
		//更新一次大小
		scanResultAdapter.notifyDataSetChanged();
		playFeedbackType(newbean.getResultType(),newbean.isForced());
	}

	public void playFeedback(int type) {
		playFeedbackType(type, false);
	}

	/**
	 * Type 1 plays sound 2 when forced and sound 0 otherwise. Type 2 plays 1, type 7 plays 7, and
	 * any other type is silent. For example, playFeedback(1) plays sound 0 because it passes
	 * isForced false.
	 */
	public void playFeedbackType(int type, boolean isForced) {
		switch (type) {
			case 1:
				//forced
				if (isForced) {
					scanFeedback.playFeedback(2);
				} else {
					scanFeedback.playFeedback(0);
				}
				break;
			case 2:
				scanFeedback.playFeedback(1);
				break;
			case 7:
				//二维码返回
				scanFeedback.playFeedback(7);
				break;
			default:
				break;
		}
	}

	public void restartPreview() {

		mQRCodeView.startSpotDelay(700);
	}

	@Override
	public void onCameraAmbientBrightnessChanged(boolean isDark) {
		// The darkness hint is appended at most once while dark. When light returns, the tip is
		// cut at the hint's first occurrence, dropping the hint and anything after it. For
		// example, a tip of "Align" becomes "Align" plus the hint, then "Align" again.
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

}

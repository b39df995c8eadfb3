/*
 * Hosts the small-piece signing fragment for an express waybill and feeds it waybills, pictures
 * and sub-screen results. On the first resume it takes a waybill from the launching intent; later
 * waybills come from scan results or from a sub-screen's returned number. The activity passes on
 * the picker and camera results, and a result code 1 is always set before the page closes.
 * startLocation lazily builds a location helper whose listener caches the latest usable fix for
 * getLocation, and onDestroy tears that helper down. Keys other than back, delete and volume are
 * handed to lifecycleHelper instead of normal dispatch.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.ui.Mime.sign.fragment.smallPiece.SignSmallFragment;
import com.brilarix.pma.android.utils.LocationHelper;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

import java.util.List;

public class SignExpDetailsTwoActivity extends WrapperBaseActivity {
	private SignSmallFragment signFragment;
	private LocationHelper locationHelper;
	/**
	 * The last fix the listener accepted; it stays null until startLocation has run and a good fix
	 * has arrived.
	 */
	private BDLocation location;
	/**
	 * 是否已处理跳转过来的流程
	 */
	private boolean intentHandled = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ADJUST_PAN pans the window so that the focused input stays visible, instead of resizing
		// the layout under the keyboard.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_signexp_details_two);
	}

	/**
	 * Null results and server-error fixes are dropped, so the field keeps the previous good
	 * location rather than being cleared.
	 */
	private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null) {
				return;
			}

			if (location.getLocType() == BDLocation.TypeServerError) {
				return;
			}

			SignExpDetailsTwoActivity.this.location = location;
		}
	};

	public BDLocation getLocation() {
		return location;
	}

	/**
	 * The helper is created, registered and configured only on the first call, so the listener is
	 * never registered twice; later calls just start it again.
	 */
	public void startLocation() {if (locationHelper == null) {
		locationHelper = new LocationHelper(activity);
		locationHelper.registerLocationListener(locationListener);
		locationHelper.setLocationOption(locationHelper.getDefaultLocationClientOption());
	}
		locationHelper.start();
	}

	@Override
	public void initViews() {
		setTitleTextWithBack("");
		setTitleText("快递签收");
		// A fragment the manager already holds, for example after recreation, is reused so that a
		// second copy is not added to the container.
		signFragment = (SignSmallFragment) getSupportFragmentManager().findFragmentById(R.id.sign_fragment);
		if (signFragment == null) {
			signFragment = SignSmallFragment.newInstance();
			addFragment(signFragment, R.id.sign_fragment);
		}
		registerScanReceiver();
		CameraUtils.initImageLoader(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag makes the intent be handled only once per instance; without it, each return to
		// the foreground, such as coming back from the camera, would reload the original waybill.
		if (!intentHandled) {
			Intent intent = getIntent();
			if (intent != null) {
				String startType = intent.getStringExtra("startType");
				String number = intent.getStringExtra("number");
// The start type "PullWaybillActivity" loads by number plus delivery code; any other or missing
// type goes through number validation instead.
if (!PmaTextUtils.isEmpty(startType) && "PullWaybillActivity".equals(startType)) {
					String deryCode = intent.getStringExtra("deryCode");
					signFragment.loadDeryWaybill(number, deryCode);
				} else {
					loadWaybill(number);
				}
				intentHandled = true;
			}
		}
	}

	@Override
	public void loadData() {
		getTitleImageView().setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_titleimage:
				exitPage();
				break;
			default:
				break;

		}
	}

	private void loadWaybill(String num) {
		// Numbers that fail validation are ignored with no message.
		if (!WaybillUtils.isValidWaybillNo(num)) {
			return;
		}

		signFragment.loadWaybill(num);
	}
	//签收照片回传
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 2 delivers a selection list and only its first path is used; request 19001
		// media-scans the captured file and passes the first scanned path.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 2) {
				List<String> list = data.getStringArrayListExtra("select_result");
				if (list.size() > 0) {
					signFragment.setPicture(list.get(0));
				}
			} else if (requestCode == 19001 && null != activity) {
				CameraUtils.scanImageFile(activity, new MediaScanner.ScanCallback() {
					@Override
					public void onScanned(String[] path) {
						signFragment.setPicture(path[0]);
					}
				});
			}
		} else {
			// Code 101 resets the boarding box whatever the request code was, and this happens
			// before the null-data check.
			if (resultCode == 101) {
				signFragment.resetBoardingBox();
				return;
			}
			if (data == null) return;
			switch (requestCode) {
				case 2:
					if (resultCode == 1) {
						String no = data.getStringExtra("number");
						if (PmaTextUtils.isEmpty(no)) return;
						loadWaybill(no);
					}
					break;
				case 4:
					if (data == null) return;
					if (resultCode == 4) {
						// Request 4 is handled this way: result 4 with type "confirmOrderSuccess"
						// uploads the return bill, and result 3 with submitType "success" submits
						// without an upload.
						if (data.getStringExtra("type").equals("confirmOrderSuccess")) {
							signFragment.uploadReturnBill();
						}
					} else if (resultCode == 3) {
						String type = data.getStringExtra("submitType");
						if (type.equals("success")) {
							signFragment.submitWithoutUpload();
						}
					}
					break;
			}
		}
	}

	/**
	 * This uses result code 1, the same code as a cancel, so a caller can tell the two apart only
	 * by the "deryCode" extra.
	 */
	public void returnDeryCode(String deryCode) {
		Intent intent = new Intent();
		intent.putExtra("deryCode", deryCode);
		setResult(1, intent);
		finish();
	}

	public void exitPage() {
		setCancelResult();
		finish();
	}

	private void setCancelResult() {
		// Both the title icon and the back key report code 1 with no data.
		setResult(1);
	}

	@Override
	public void onBackPressed() {
		setCancelResult();
		super.onBackPressed();
	}

	@Override
	public void onScanResult(String val) {
		if (!PmaTextUtils.isEmpty(val)) {
			loadWaybill(val);
		}
	}

	@Override
	protected void onDestroy() {
		// The helper exists only if startLocation was called at some point.
		if (locationHelper != null) {
			locationHelper.unregisterLocationListener(locationListener);
			locationHelper.stop();
		}
		super.onDestroy();
	}

	@Override
	public void onBluetoothStateChanged() {
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Every other key goes to lifecycleHelper and is reported as consumed, so it never reaches
		// normal view dispatch.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_DEL
				|| event.getKeyCode() == KeyEvent.KEYCODE_FORWARD_DEL || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP
				|| event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
			return super.dispatchKeyEvent(event);
		} else {
			lifecycleHelper.handleKeyEvent(event);
			return true;
		}
	}
	/**
	 * Only "camera" and "photoALbum" do anything; any other type value is ignored.
	 */
	public void openImagePicker(String type) {
		if ("camera".equals(type)) {
			CameraUtils.openCamera(this, 1);
		} else if ("photoALbum".equals(type)) {
			CameraUtils.openGallery(this, 1, 2, 1, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorBlack));
		}
	}
}

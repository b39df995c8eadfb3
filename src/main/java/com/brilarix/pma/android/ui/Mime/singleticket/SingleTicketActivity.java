/*
 * Screen for maintaining single-ticket storage positions, split into an express (EXP) tab and a
 * less-than-truckload (LTL) tab. Waybill numbers come from four places: the custom keyboard's OK
 * action, the editor action, the scan callback, and a batch returned by SingleTicketScanActivity.
 * Each number is validated and turned into an entity by SingleTicketParser.buildEntityLenient. It
 * is inserted into the local repository only when no record with the same cargo number and serial
 * numbers exists, and then both fragments are refreshed. The confirm button passes the chosen
 * inventory type to both fragments.
 */
package com.brilarix.pma.android.ui.Mime.singleticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SignleTicketWaybillEntity;
import com.brilarix.pma.android.entitys.response.SingleTicketBean;
import com.brilarix.pma.android.greendao.dao.SingleTicketWaybillRepository;
import com.brilarix.pma.android.ui.Mime.singleticket.fragment.SingleTicketEXPFragment;
import com.brilarix.pma.android.ui.Mime.singleticket.fragment.SingleTicketLTLFragment;
import com.brilarix.pma.android.ui.Mime.singleticket.scan.SingleTicketScanActivity;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantavel.pmakeyboard.KeyboardActionListener;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.util.List;
import java.util.Set;

/**
 * 单票仓位维护
 *
 */
public class SingleTicketActivity extends WrapperBaseActivity<SingleTicketContract.SingleTicketPresenter> implements SingleTicketContract.SingleTicketView {

	private static final String TAG = "SingleTicketActivity";
	@Bind(R.id.tv_expressage)
	TextView tvExpressage;
	@Bind(R.id.tv_logistics)
	TextView tvLogistics;
	@Bind(R.id.met_search)
	KeyboardEditText metSearch;
	@Bind(R.id.ll_inventorytype)
	LinearLayout llInventorytype;
	@Bind(R.id.tv_inventorytype)
	TextView tvInventoryType;

	/**
	 * Both fragments are added to the same fl_content container, and switchTab decides which one
	 * is visible.
	 */
	private SingleTicketEXPFragment expressFragment; // 快递EXP模块
	private SingleTicketLTLFragment ltlFragment; // 零担LTL模块

	/**
	 * Local store for scanned waybills; findByCargoNoAndSerialNos is the duplicate check before
	 * every insert.
	 */
	private SingleTicketWaybillRepository waybillDao;
	private ScanFeedback scanFeedback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_singleticket);
	}

	@Override
	public void initViews() {
		initToolbar(false);
		setTitleRes(R.string.singleticket_title);
		setRightText(UserManager.getUserEntity().getEmpCode());

		initToolbar(true);
		// The presenter, repository and feedback player are all set before initFragments, and the
		// input listeners installed in loadData depend on waybillDao and scanFeedback.
		setPresenter(new SingleTicketPresenterImpl(this));
		initModels();

		waybillDao = new SingleTicketWaybillRepository(activity);
		scanFeedback = ScanFeedback.getInstance(activity);
		initFragments();
	}

	@Override
	public void loadData() {
		// Keyboard OK path. If the parser returns null, the text stays in the field and no sound
		// plays, unlike the editor-action path below.
		metSearch.setOnOKListener(new KeyboardActionListener() {
			@Override
			public void onAction() {
				// The parser validates the number again, but checking here first gives the
				// specific "无效订单号码" toast and clears the field.
				if (!WaybillUtils.isValidWaybillNo(getSearchText())) {
					ToastUtils.showErrorMessage("无效订单号码");
					scanFeedback.playFeedback(1);
					metSearch.setText("");
					return;
				}
				LogUtils.debug(TAG, getSearchText());
				SignleTicketWaybillEntity entity = SingleTicketParser.buildEntityLenient(getSearchText());
				if (entity != null) {
					// 当前运单数据库没有数据，直接进行添加
					SignleTicketWaybillEntity result = waybillDao.findByCargoNoAndSerialNos(entity);
					if (result == null) {
						waybillDao.insert(entity);
						refreshFragments();
						// Feedback 0 is success and 1 is error throughout this screen.
						scanFeedback.playFeedback(0);
					} else {
						ToastUtils.showErrorMessage("该单号已存在");
						scanFeedback.playFeedback(1);
					}
					metSearch.setText("");
				}
			}
		});

		metSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only action ids that KeyboardUtils treats as home or unknown are handled;
				// returning true consumes the action, while false leaves it to the default editor
				// handling.
				if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
					// 条码校验
					if (!WaybillUtils.isValidWaybillNo(getSearchText())) {
						ToastUtils.showErrorMessage("无效订单号码");
						scanFeedback.playFeedback(1);
						metSearch.setText("");
						return true;
					}
					// 处理结果
					SignleTicketWaybillEntity entity = SingleTicketParser.buildEntityLenient(getSearchText());
					if (entity != null) {
						// 当前运单数据库没有数据，直接进行添加
						SignleTicketWaybillEntity result = waybillDao.findByCargoNoAndSerialNos(entity);
						if (result == null) {
							waybillDao.insert(entity);
							refreshFragments();
							scanFeedback.playFeedback(0);
						} else {
							ToastUtils.showErrorMessage("该单号已存在");
							scanFeedback.playFeedback(1);
						}
					} else {
						scanFeedback.playFeedback(1);
					}
					metSearch.setText("");
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Keys that KeyboardUtils accepts for the search field go to lifecycleHelper and are
		// consumed; all others follow normal dispatch.
		if (KeyboardUtils.isInputKeyAllowed(lifecycleHelper, event, metSearch, event.getKeyCode())) {
			lifecycleHelper.handleKeyEvent(event);
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void showTickets(List<SingleTicketBean> beans) {

	}

	@Override
	public void showInventoryType(String inventoryType) {

	}

	@Override
	public void hideLoading() {
		// The view contract's hideLoading is routed to the base activity's hideLoading2.
		hideLoading2();
	}

	@Override
	public void onScanResult(String waybill) {
		// Same steps as the editor-action path, but there is no field text to clear because the
		// number comes from a scan callback.
		LogUtils.debug(TAG, waybill);

		// 条码校验
		if (!WaybillUtils.isValidWaybillNo(waybill)) {
			ToastUtils.showErrorMessage("无效订单号码");
			scanFeedback.playFeedback(1);
			return;
		}
		// 处理结果
		SignleTicketWaybillEntity entity = SingleTicketParser.buildEntityLenient(waybill);
		if (entity != null) {
			// 当前运单数据库没有数据，直接进行添加
			SignleTicketWaybillEntity result = waybillDao.findByCargoNoAndSerialNos(entity);
			if (result == null) {
				waybillDao.insert(entity);
				refreshFragments();
				scanFeedback.playFeedback(0);
			} else {
				ToastUtils.showErrorMessage("该单号已存在");
				scanFeedback.playFeedback(1);
			}
		} else {
			scanFeedback.playFeedback(1);
		}
	}

	@Override
	public void onBluetoothStateChanged() {

	}

	@Override
	public void onClick(View v) {

	}

	@OnClick({ R.id.tv_expressage, R.id.tv_logistics, R.id.ll_inventorytype, R.id.tv_confirm_storage, R.id.iv_scan })
	public void OnClick(View v) {
		switch (v.getId()) {
		case R.id.iv_scan:
			// When the camera permission check returns false, the scanner is not opened.
			if (!PermissionUtils.requestCameraPermission(this)) {
				return;
			}
			Intent intent = new Intent(activity, SingleTicketScanActivity.class);
			// Request code 1 is paired with result code 2 in onActivityResult to read the scanned
			// batch.
			startActivityForResult(intent, 1);
			break;
		case R.id.ll_inventorytype:
			// The picked option is cast to String and shown; confirm reads it back from
			// tvInventoryType's text.
			tipDialog.showInventoryTypePopup(llInventorytype, false, SelectOptions.inventoryTypeNames, new PopupWindowManager.ResultCallback() {
				@Override
				public void onResult(Object value) {
					String type = (String) value;
					tvInventoryType.setText(type);
				}
			});
			break;
		case R.id.tv_confirm_storage:
			// The empty-data tip appears only when both fragments exist and both lists are empty.
			// For example, with 0 express and 3 LTL waybills, both fragments still receive the
			// inventory type.
			if (!(expressFragment != null && expressFragment.getWaybills().size() == 0
					&& ltlFragment != null && ltlFragment.getWaybills().size() == 0)) {
				if (expressFragment != null) {
					expressFragment.showInventoryType(tvInventoryType.getText().toString());
				}
				if (ltlFragment != null) {
					ltlFragment.showInventoryType(tvInventoryType.getText().toString());
				}
			} else {
				ToastUtils.showShortResource(R.string.inventorytype_data_tips);
			}
			break;
		case R.id.tv_expressage:
			// The selected tab turns blue with white text and the other turns white with black
			// text; then the matching fragment is shown.
			tvExpressage.setBackgroundResource(R.drawable.shape_corner_blue_left13);
			tvExpressage.setTextColor(getResources().getColor(R.color.colorWhite));
			tvLogistics.setBackgroundResource(R.drawable.shape_corner_white_right13);
			tvLogistics.setTextColor(getResources().getColor(R.color.colorBlack));
			switchTab(0);
			break;
		case R.id.tv_logistics:
			tvLogistics.setBackgroundResource(R.drawable.shape_corner_blue_right13);
			tvLogistics.setTextColor(getResources().getColor(R.color.colorWhite));
			tvExpressage.setBackgroundResource(R.drawable.shape_corner_white_left13);
			tvExpressage.setTextColor(getResources().getColor(R.color.colorBlack));
			switchTab(1);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only a result from the scanner (request 1) that returns code 2 carries a batch.
		if (1 == requestCode && 2 == resultCode) {
			if (null == data) {
				return;
			}
			// "scanDatas" holds a JSON array parsed into a Set, so repeats within the batch
			// collapse. Repeats already in the database are skipped with no toast or sound, and
			// the fragments are refreshed once after the loop.
			String scanData = data.getStringExtra("scanDatas");
			Gson gson = new Gson();
			Set<String> scanCodes = gson.fromJson(scanData, new TypeToken<Set<String>>() {
			}.getType());
			for (String item : scanCodes) {
				if (WaybillUtils.isValidWaybillNo(item)) {
					// 处理结果
					SignleTicketWaybillEntity entity = SingleTicketParser.buildEntityLenient(item);
					if (entity != null) {
						// 当前运单数据库没有数据，直接进行添加
						SignleTicketWaybillEntity result = waybillDao.findByCargoNoAndSerialNos(entity);
						if (result == null) {
							waybillDao.insert(entity);
						}
					}
				}
			}
			refreshFragments();
		}
	}

	private String getSearchText() {
		// Leading and trailing whitespace is trimmed, so scanner padding does not fail validation.
		return metSearch.getText().toString().trim();
	}

	@Override
	public void refreshFragments() {
		// The null checks cover calls made before initFragments has created the fragments.
		if (expressFragment != null) {
			expressFragment.refreshFragments();
		}
		if (ltlFragment != null) {
			ltlFragment.refreshFragments();
		}

	}

	private void initFragments() {
		// Each fragment is created and added only once, even if this method runs again.
		if (expressFragment == null) {
			expressFragment = new SingleTicketEXPFragment();
			addFragment(expressFragment, R.id.fl_content);
		}
		if (ltlFragment == null) {
			ltlFragment = new SingleTicketLTLFragment();
			addFragment(ltlFragment, R.id.fl_content);
		}
		// The screen opens on the express tab, which also hides the inventory type selector.
		switchTab(0);
	}

	private void switchTab(int key) {
		// The inventory type selector is usable only on the LTL tab. INVISIBLE keeps its layout
		// space and setClickable blocks taps; the presenter also sends an inventory type only for
		// LTL.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		switch (key) {
		case 0:
			transaction.hide(ltlFragment);
			transaction.show(expressFragment);
			llInventorytype.setVisibility(View.INVISIBLE);
			llInventorytype.setClickable(false);
			break;
		case 1:
			transaction.hide(expressFragment);
			transaction.show(ltlFragment);
			llInventorytype.setVisibility(View.VISIBLE);
			llInventorytype.setClickable(true);
			break;
		default:
			break;
		}
		// commitAllowingStateLoss lets the tab change commit even after state has been saved; the
		// change can then be lost if the activity is restored.
		transaction.commitAllowingStateLoss();
	}
}

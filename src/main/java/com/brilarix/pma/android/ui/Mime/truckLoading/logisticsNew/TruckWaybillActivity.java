/*
 * Runs the truck-loading waybill scan screen for one task, which is read from the local task store
 * using the "key" intent extra and the user's employee code. Scans come from the scan receiver,
 * the search box or a camera scan screen, and all pass through handleScan, which builds a waybill
 * and hands it to the presenter. Presenter callbacks write to the local stores asynchronously and
 * then call refreshWaybillLists, which fills the two tab fragments and reloads taskEntity. Its
 * submit flag is 0 while scanning and importing are allowed and 1 once the partner has been
 * created, and it decides how the bottom button behaves. Pending waybills are submitted in chunks
 * that are chained through onSubmitSucceeded before the task itself can be submitted.
 */
package com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity;
import com.brilarix.pma.android.entitys.response.BigCustomerEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewTaskEntity;
import com.brilarix.pma.android.entitys.response.truckNew.TruckLoadingNewWaybillEntity;
import com.brilarix.pma.android.greendao.dao.BigCustomerDao;
import com.brilarix.pma.android.greendao.dao.TruckLoadingTaskDao;
import com.brilarix.pma.android.greendao.dao.TruckLoadingWaybillStore;
import com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.fragment.TruckWaybillFragment;
import com.brilarix.pma.android.ui.Mime.truckLoading.logisticsNew.scan.TruckWaybillScanActivity;
import com.brilarix.pma.android.ui.Mime.truckLoading.outFieldSeal.OutFieldSealActivity;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.view.EditTextNew;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * 装车运单扫描页面：扫描、提交已扫描运单并完成装车。
 */
public class TruckWaybillActivity extends WrapperTwoBaseActivity<TruckLoadingContract.Presenter> implements
		RadioGroup.OnCheckedChangeListener, TruckLoadingContract.View2 {

	@Bind(R.id.common_tv_button_two)
	TextView tvSubmit;

	@Bind(R.id.common_tv_button_one)
	TextView tvSubmitScan;

	@Bind(R.id.common_et_search_one)
	EditTextNew mEtSearch;

	@Bind(R.id.common_iv_scan_one)
	ImageView ivScan;

	@Bind(R.id.waybill_truckN_radiogroup)
	RadioGroup mRadiogroup;

	@Bind(R.id.truckN_waybill_tab_one)
	RadioButton radioButton01;

	@Bind(R.id.truckN_waybill_tab_two)
	RadioButton radioButton02;

	/**
	 * Both tabs are instances of the same fragment class added to one container; switchTab only
	 * hides and shows them, with ltlFragment for tab 0 and expFragment for tab 1.
	 */
	private TruckWaybillFragment ltlFragment;
	private TruckWaybillFragment expFragment;

	private String empCode;
	private String taskNo;
	/**
	 * Replaced by a fresh copy from taskDao on every refreshWaybillLists, so any field changed on
	 * the old object without updateTask is lost.
	 */
	public TruckLoadingNewTaskEntity taskEntity;
	private ScanFeedback scanFeedback;

	/**
	 * Set while the force-load confirm dialog is open; handleScan rejects new scans until either
	 * dialog button clears it.
	 */
	private boolean isProcessing = false;

	private TruckLoadingWaybillStore waybillDao;
	private TruckLoadingTaskDao taskDao;

	private TruckLoadingWaybillBuilder waybillScanner;

	private BigCustomerDao bigCustomerDao;

	/**
	 * Makes the initial data load in onWindowFocusChanged run only on the first focus change.
	 */
	private boolean firstFocus = true;
	/**
	 * Read from preferences with a default of true; when set, a scan whose waybill has
	 * getScanedType true asks for confirmation before loading.
	 */
	private boolean scanConfirmEnabled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 当输入框获取焦点时，让键盘不盖住输入框
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_truck_waybill);
	}

	@Override
	public void initViews() {
		// tvSubmitScan is hidden here, so "完成装车" on tvSubmit is the only visible submit action.
		scanConfirmEnabled = PrefsHelper.getBoolean3(this, PrefsHelper.scanPopMenuKey, true);
		tvSubmitScan.setVisibility(View.GONE);
		tvSubmit.setText("完成装车");
		setTitleText("");
		this.waybillScanner = new TruckLoadingWaybillBuilder();
		this.bigCustomerDao = new BigCustomerDao(activity);
		this.taskNo = getIntent().getStringExtra("key");
		this.empCode = UserManager.getUserEntity().getEmpCode();
		this.waybillDao = new TruckLoadingWaybillStore(activity);
		this.taskDao = new TruckLoadingTaskDao(activity);
		// Every later step depends on the task being found; if it is not, the activity finishes
		// before the presenter, scan receiver and fragments are set up.
		this.taskEntity = taskDao.findTask(empCode, taskNo);
		if (null == this.taskEntity) {
			ToastUtils.showErrorMessage("数据异常");
			finish();
			return;
		}
		closeTakeStockTask(getResources().getString(R.string.truckloading_scan), taskEntity.getDestOrgName());
		showRightIcons();
		setRightText("导入");
		initModels();
		// The presenter must exist before any scan, refresh or submit path calls basePresenter.
		setPresenter(new TruckLoadingPresenter(this));
		this.scanFeedback = ScanFeedback.getInstance(this.activity);
		registerScanReceiver();
		initFragments();
	}

	@Override
	public void loadData() {
		getTitleImageView().setOnClickListener(this);
		tvSubmitScan.setOnClickListener(this);
		tvSubmit.setOnClickListener(this);
		bindRightClick();
		ivScan.setOnClickListener(this);
		mRadiogroup.setOnCheckedChangeListener(this);
		// Runs after the click listeners are attached, because it may remove them or grey out the
		// buttons; calling it earlier would be undone by the setOnClickListener calls above.
		updateSubmitButtons();

		mEtSearch.setOnMyClickListener(new EditTextNew.OnMyClickListener() {

			@Override
			public void onMyClick(String text) {
				// The search box reports its search action through this callback using the literal
				// string "serach", which is compared exactly.
				if (text.equals("serach")) {
					handleScan(getSearchText());
				}

			}
		});
		mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// When the keyboard action matches, the current box text is scanned and the event
				// is consumed.
				if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
					handleScan(getSearchText());

					return true;
				}
				return false;
			}
		});
	}


	@Override
	public void onBluetoothStateChanged() {
		mEtSearch.resetInput();
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			// 扫描
			case R.id.common_iv_scan_one:
				// Stops here whenever requestCameraPermission returns false.
				if (!PermissionUtils.requestCameraPermission(this)) {
					return;
				}
				if (taskEntity == null) {
					return;
				}
				if (taskEntity.getTruckIsSubmit() != 0) {
					ToastUtils.showErrorMessage("该任务已提交,不可进行扫描.");
					return;
				}
				intent = new Intent(activity, TruckWaybillScanActivity.class);
				intent.putExtra("taskNo", taskNo);
				// Request code 1; a result code of 2 with the "onRefresh" extra makes
				// onActivityResult reload the lists.
				startActivityForResult(intent, 1);
				break;
			case R.id.common_tv_button_one:
				if (taskEntity.getTruckIsSubmit() != 0) {
					return;
				}
				final List<TruckLoadingNewWaybillEntity> pendingWaybills = waybillDao.queryPendingWaybills(
						empCode, taskNo);
				if (pendingWaybills.size() == 0) {
					ToastUtils.showErrorMessage("暂无可提交的已扫描运单.");
					return;
				}
				submitWaybills(pendingWaybills, false);
				break;
			case R.id.common_tv_button_two:
				// Completing the load needs at least one scanned waybill across both tabs and a
				// task of type 2.
				if (taskEntity.getLtlScanedCount() + taskEntity.getExpScanedCount() == 0) {
					ToastUtils.showErrorMessage("请先进行扫描.");
					return;
				}
				if (taskEntity.getTruckLoadingNewType() != 2) {
					ToastUtils.showErrorMessage("本页面只支持合伙人装车.");
					return;
				}
				// For an open task, pending scanned waybills are submitted first with
				// submitTaskAfter true, so the partner is created only after the last chunk; with
				// nothing pending, only a confirm dialog stands before submitTask.
				if (taskEntity.getTruckIsSubmit() == 0) {
					final List<TruckLoadingNewWaybillEntity> pendingWaybills2 = waybillDao
							.queryPendingWaybills(empCode, taskNo);
					if (pendingWaybills2.size() == 0) {
						progressDialog.showConfirm("温馨提醒 ", "是否确认提交.", null,
								new PopupBase.ConfirmListener() {

							@Override
							public void onValue(Object value) {
								// 确认提交
								submitTask();
							}
						});
						break;
					}
					progressDialog.showConfirm(
							"温馨提醒", "您还有" + pendingWaybills2.size() + "票已扫描运单未提交,是否先提交扫描运单.",
							null, new PopupBase.ConfirmListener() {

								@Override
								public void onValue(Object value) {
									submitWaybills(pendingWaybills2, true);
								}
							});
				} else if (taskEntity.getTruckIsSubmit() == 1) {
					// For a submitted task the button opens the seal screen with request code 3,
					// and a "submitSuccess" result closes this activity.
					intent = new Intent(activity, OutFieldSealActivity.class);
					intent.putExtra("taskNo", taskNo);
					startActivityForResult(intent, 3);
				}
				break;
			case R.id.iv_titleimage:
				setRefreshResult();
				finish();
				break;
			case R.id.title_single_right_text:
				if (taskEntity.getTruckIsSubmit() == 0) {
					// Big-customer tasks are listed from the local store; the selection returned
					// by the dialog is imported and then submitted.
					List<BigCustomerEntity> customerEntities = bigCustomerDao.listOtherCustomers(empCode, "1");
					if (customerEntities.size() == 0) {
						ToastUtils.showErrorMessage("暂无可以导入的大客户任务");
						return;
					}
					progressDialog.showBigCustomerSelect("大客户电子运单导入",
							customerEntities, new PopupBase.ConfirmListener() {

								@Override
								public void onValue(Object value) {
									final List<BigCustomerEntity> customerEntities = (List<BigCustomerEntity>) value;
									importBigCustomers(customerEntities);
								}
							});
				} else {
					ToastUtils.showErrorMessage("该任务已提交,不可进行导入.");
				}
				break;
			default:
				break;
		}
	}

	private void submitTask() {
		//创建合伙人
		basePresenter.createPartner(UserManager.getLoginVo(), taskEntity);
	}

	/**
	 * Each call moves waybills from the end of all into a new chunk, removing them from all in
	 * place, and sends that chunk to the presenter; onSubmitSucceeded calls back here with the
	 * shortened list. The loop stops once the chunk is larger than 295, so a chunk holds at most
	 * 296. With 300 pending, the first chunk takes indices 299 down to 4, the second call takes
	 * the remaining 4, and the third call sees an empty list.
	 */
	private void submitWaybills(final List<TruckLoadingNewWaybillEntity> all, final boolean submitTaskAfter) {
		// The empty list ends the chain by reporting the count from countDoneWaybills, refreshing
		// the lists and, if requested, submitting the task.
		if (all.size() == 0) {
			ToastUtils.showErrorMessage("已扫描运单全部提交完毕.提交失败" + waybillDao.countDoneWaybills(empCode, taskNo) + "件.");
			refreshWaybillLists();
			if (submitTaskAfter) {
				submitTask();
			}
			return;
		}
		final List<TruckLoadingNewWaybillEntity> chunk = new ArrayList<>();
		for (int i = all.size() - 1; i >= 0; i--) {
			if (chunk.size() > 295) {
				break;
			}
			chunk.add(all.get(i));
			all.remove(i);
		}
		basePresenter.submitScannedWaybills(UserManager.getLoginVo(), all, chunk, submitTaskAfter);
	}

	private void importBigCustomers(final List<BigCustomerEntity> customerEntities) {
		showLoading();
		// The import runs as a greenDAO async operation, and messageHandler receives its messages;
		// on completion, any waybills now pending are submitted right away without submitting the
		// task.
		waybillDao.importBigCustomerWaybills(empCode, customerEntities, taskEntity, messageHandler).setListenerMainThread(new AsyncOperationListener() {

			@Override
			public void onAsyncOperationCompleted(AsyncOperation operation) {
				hideLoading();
				final List<TruckLoadingNewWaybillEntity> pendingWaybills = waybillDao
						.queryPendingWaybills(empCode, taskNo);
				if (pendingWaybills.size() == 0) {
					refreshWaybillLists();
					return;
				}
				submitWaybills(pendingWaybills, false);
			}
		});
	}

	/**
	 * For type 2 tasks, nothing changes until the task is submitted; then the buttons lose their
	 * listeners and turn grey for that one vehicle number, and tvSubmit reads "封签" for any other.
	 * For any other type, both buttons lose their click listeners.
	 */
	private void updateSubmitButtons() {
		if (taskEntity == null) {
			return;
		}
		if (taskEntity.getTruckLoadingNewType() == 2) {
			if (taskEntity.getTruckIsSubmit() == 1) {
				if ("营HBZY".equals(taskEntity.getVehicleNo())) {
					tvSubmit.setOnClickListener(null);
					tvSubmit.setBackgroundColor(activity.getResources().getColor(R.color.colorGrey));
					tvSubmitScan.setOnClickListener(null);
					tvSubmitScan.setBackgroundColor(activity.getResources().getColor(R.color.colorGrey));
				} else {
					tvSubmit.setText("封签");
				}
			}

		} else {
			tvSubmit.setOnClickListener(null);
			tvSubmitScan.setOnClickListener(null);
		}
	}

	@Override
	public void hideLoading() {
		hideLoading2();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Key events that KeyboardUtils accepts for the search box go to lifecycleHelper and are
		// consumed; all others take the normal dispatch.
		if (KeyboardUtils.isInputKeyAllowedForEditTextNew(lifecycleHelper, event, mEtSearch, event.getKeyCode())) {
			// 交由按键处理器处理
			lifecycleHelper.handleKeyEvent(event);
			return true; // 阻止事件继续传递
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * 接收扫描输入
	 *
	 * @param barcode 扫描到的条码
	 */
	@Override
	public void onScanResult(String barcode) {
		if (!PmaTextUtils.isEmpty(barcode)) {
			// If the box holds only "B", a barcode without that prefix gets it, so "123" becomes
			// "B123".
			if ("B".equals(getSearchText()) && !barcode.startsWith("B")) {
				barcode = "B" + barcode;
			}
			mEtSearch.setText(barcode);
			handleScan(barcode);
		}
	}

	/**
	 * Result code 2 with the "onRefresh" extra tells the opening screen to refresh; the same pair
	 * is expected back from the camera scan screen.
	 */
	private void setRefreshResult() {
		Intent intent = new Intent();
		intent.putExtra("onRefresh", "onRefresh");
		setResult(2, intent);
	}

	@Override
	public void onBackPressed() {
		setRefreshResult();
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both results are acted on only when the result code is 2 and data is present.
		switch (requestCode) {
			case 1:
				if (2 == resultCode) {
					if (data == null) {
						return;
					}
					if ("onRefresh".equals(data.getStringExtra("onRefresh"))) {
						refreshWaybillLists();
					}
				}
				break;
			case 3:
				if (2 == resultCode) {
					if (data == null) {
						return;
					}
					if ("submitSuccess".equals(data.getStringExtra("refreshtru"))) {
						setRefreshResult();
						finish();
					}
				}
				break;
			default:
				break;
		}
	}

	private String getSearchText() {
		return mEtSearch.getText().toString().trim();
	}

	/**
	 * 上次扫描时间
	 */
	private long lastScanTime = 0;

	private void handleScan(String scanned) {
		// A scan is dropped and the box cleared unless DateUtils.isTimeoutElapsed passes for
		// lastScanTime and 500; the time is stored only after this check passes.
		if (!DateUtils.isTimeoutElapsed(lastScanTime, 500)) {
			mEtSearch.setText("");
			return;
		}
		lastScanTime = System.currentTimeMillis();
		if (isProcessing) {
			ToastUtils.showErrorMessage("有任务正在处理中,请先处理完成");
			scanFeedback.playFeedback(1);
			mEtSearch.setText("");
			return;
		}
		if (taskEntity.getTruckIsSubmit() != 0) {
			ToastUtils.showErrorMessage("该任务已提交,不可进行扫描.");
			return;
		}
		// An empty argument falls back to the box text; otherwise the same "B" prefix rule as in
		// onScanResult applies.
		if (PmaTextUtils.isEmpty(scanned)) {
			scanned = getSearchText();
		} else if ("B".equals(getSearchText()) && !scanned.startsWith("B")) {
			scanned = "B" + scanned;
		}

		if (PmaTextUtils.isEmpty(scanned)) {
			return;
		}
		mEtSearch.setText("");
		// A null result from the builder only plays error feedback 1; a waybill already marked
		// scanned also gets feedback 1 with a message.
		final TruckLoadingNewWaybillEntity waybill = this.waybillScanner.buildWaybill(scanned, waybillDao, taskEntity);
		if (waybill != null) {
			if (!waybill.getIsScaned()) {
				// Only here can isProcessing become true; cancel clears it, and confirm clears it
				// and loads the waybill with checkFlag true.
				if (scanConfirmEnabled && waybill.getScanedType()) {
					this.isProcessing = true;
					final String scannedNo = scanned;
					progressDialog.showConfirm(getResources().getString(R.string.share_title),
							"该运单不在装车任务列表中，确认要强装？", new PopupBase.ConfirmListener() {

								@Override
								public void onValue(Object value) {
									isProcessing = false;
								}
							}, new PopupBase.ConfirmListener() {

								@Override
								public void onValue(Object value) {
									isProcessing = false;
									scanWaybill(waybill, true, scannedNo);
								}
							});
				} else {
					scanWaybill(waybill, true, scanned);
				}
			} else {
				ToastUtils.showErrorMessage("该任务已扫描.");
				scanFeedback.playFeedback(1);
			}
		} else {
			scanFeedback.playFeedback(1);
		}
	}

	private void scanWaybill(TruckLoadingNewWaybillEntity waybill, boolean checkFlag, String scanNumber) {
		basePresenter.scanWaybill(UserManager.getLoginVo(), waybill, checkFlag, scanNumber);
	}

	/**
	 * Waybills with getScanSubmit equal to 1 go back through the presenter with checkFlag false;
	 * others are toggled locally through onWaybillScanned with remote false.
	 */
	private void dispatchWaybillScan(final TruckLoadingNewWaybillEntity waybill, final String scanned) {
		if (waybill.getScanSubmit() == 1) {
			scanWaybill(waybill, false, scanned);
		} else {
			onWaybillScanned(waybill, false, scanned);
		}
	}

	/**
	 * Big-customer waybills need a confirmation before the same dispatch that other waybills get
	 * directly.
	 */
	public void cancelWaybill(final TruckLoadingNewWaybillEntity waybill, final String scanned) {
		if (waybill.getIsBigCustomerWayBill()) {
			progressDialog.showConfirm(getResources().getString(R.string.share_title),
					"该任务属于大客户导入,确定要撤销吗", null, new PopupBase.ConfirmListener() {

						@Override
						public void onValue(Object value) {
							dispatchWaybillScan(waybill, scanned);
						}
					});
		} else {
			dispatchWaybillScan(waybill, scanned);
		}
	}

	/**
	 * The null checks keep each fragment from being added twice to the container; tab 0 is shown
	 * first.
	 */
	private void initFragments() {
		mRadiogroup.setVisibility(View.VISIBLE);
		if (this.ltlFragment == null) {
			this.ltlFragment = TruckWaybillFragment.newInstance();
			addFragment(ltlFragment, R.id.truckN_fragment);
		}
		if (this.expFragment == null) {
			this.expFragment = TruckWaybillFragment.newInstance();
			addFragment(expFragment, R.id.truckN_fragment);
		}
		switchTab(0);
	}

	/**
	 * 页面切换.
	 *
	 * @param id 页签序号，0为零担，1为快递
	 */
	public void switchTab(int id) {
		FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
		switch (id) {
			case 0:
				transaction.hide(expFragment);
				transaction.show(ltlFragment);
				break;
			case 1:
				transaction.hide(ltlFragment);
				transaction.show(expFragment);
				break;
			default:
				break;
		}
		// Commits even after the state has been saved, so a tab switch at that point is not
		// restored.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.truckN_waybill_tab_one:
				// 0:零担页面
				switchTab(0);
				break;
			case R.id.truckN_waybill_tab_two:
				// 1:快递页面
				switchTab(1);
				break;
			default:
				break;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// For an open task, local data is used when both totals are above zero; otherwise only the
		// types whose total is 0 are fetched from the server. A submitted task always loads from
		// local data.
		if (firstFocus) {
			if (taskEntity.getTruckIsSubmit() == 0) {
				if (taskEntity.getExpTotalCount() > 0 && taskEntity.getLtlTotalCount() > 0) {
					refreshWaybillLists();
				} else {
					if (taskEntity.getLtlTotalCount() == 0) {
						refreshByType("LTL");
					}
					if (taskEntity.getExpTotalCount() == 0) {
						refreshByType("EXP");
					}
				}
			} else {
				refreshWaybillLists();
			}
			firstFocus = false;
		}
	}

	/**
	 * Fills both fragments from the local store, then reloads taskEntity and labels each tab as
	 * scanned/total, for example "零担(3/10)".
	 */
	public void refreshWaybillLists() {
		List<TruckLoadingNewWaybillEntity> ltlWaybills = waybillDao.queryWaybillsByTask(empCode, taskNo, "LTL");
		List<TruckLoadingNewWaybillEntity> expWaybills = waybillDao.queryWaybillsByTask(empCode, taskNo, "EXP");
		ltlFragment.setWaybillList(ltlWaybills);
		expFragment.setWaybillList(expWaybills);
		taskEntity = taskDao.findTask(empCode, taskNo);
		radioButton01.setText("零担(" + taskEntity.getLtlScanedCount() + "/" + taskEntity.getLtlTotalCount() + ")");
		radioButton02.setText("快递(" + taskEntity.getExpScanedCount() + "/" + taskEntity.getExpTotalCount() + ")");
	}

	public void refreshAll() {
		// Server reloads are refused once the task has been submitted.
		if (taskEntity.getTruckIsSubmit() != 0) {
			ToastUtils.showErrorMessage("已提交的任务不能刷新.");
			return;
		}
		refreshByType("LTL");
		refreshByType("EXP");
	}

	private void refreshByType(String transportType) {
		basePresenter.loadWaybills(UserManager.getLoginVo(), taskEntity, transportType);
	}

	/**
	 * Loading is shown before the async write and hidden only after the lists are refreshed.
	 */
	@Override
	public void onWaybillsLoaded(List<TruckLoadingNewWaybillEntity> entities, String cargoType) {
		showLoading();
		// Stores the loaded waybills under their cargo type, then reloads the lists once that
		// write completes.
		waybillDao.importWaybills(empCode, taskNo, entities, cargoType).setListenerMainThread(new AsyncOperationListener() {
			@Override
			public void onAsyncOperationCompleted(AsyncOperation operation) {
				refreshWaybillLists();
				hideLoading();
			}
		});

	}

	@Override
	public void onLoadFailed() {
		// After a failed load, whatever is stored locally is shown instead.
		refreshWaybillLists();
	}

	@Override
	public void onWaybillScanned(final TruckLoadingNewWaybillEntity waybill, final boolean remote, String scanNumber) {
		// The local toggle finishes before feedback is played: tone 2 for a remote scan whose
		// waybill has getScanedType true, and tone 0 otherwise.
		waybillDao.toggleWaybillScan(waybill, taskEntity).setListenerMainThread(new AsyncOperationListener() {

			@Override
			public void onAsyncOperationCompleted(AsyncOperation operation) {
				if (remote && waybill.getScanedType()) {
					scanFeedback.playFeedback(2);
				} else {
					scanFeedback.playFeedback(0);
				}
				mEtSearch.setText("");
				refreshWaybillLists();
			}
		});
	}

	/**
	 * Only messages with what equal to 10086 are handled, by showing the text of obj; all other
	 * messages are ignored.
	 */
	private Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 10086:
					ToastUtils.showErrorMessage(msg.obj.toString());
					break;
			}
		}
	};

	@Override
	public void onScanError(String scannedNumber, String errorMessage) {
		scanFeedback.playFeedback(1);
	}

	@Override
	public void onSubmitSucceeded(final List<TruckLoadingNewWaybillEntity> all,
								  final List<TruckLoadingNewWaybillEntity> chunk,
								  List<TakeStockScanSubmitList> successList, final boolean submitTaskAfter) {
		// The chunk's results are stored before the next call, so each chunk is written locally
		// before the next one is sent.
		this.waybillDao.applyScanSubmitResult(taskEntity, chunk, successList).setListenerMainThread(new AsyncOperationListener() {
			@Override
			public void onAsyncOperationCompleted(AsyncOperation operation) {
				submitWaybills(all, submitTaskAfter);
			}
		});
	}

	@Override
	public void onSubmitFailed(List<TruckLoadingNewWaybillEntity> successWaybills, List<TruckLoadingNewWaybillEntity> wrongWaybills) {
		refreshWaybillLists();
	}

	@Override
	public void onPartnerCreated(TruckLoadingNewTaskEntity taskEntity) {
		// The flag is saved at once so the task stays submitted even if the upload below fails.
		this.taskEntity.setTruckIsSubmit(1);
		this.taskDao.updateTask(this.taskEntity);
		updateSubmitButtons();
		ToastUtils.showErrorMessage("提交成功");
		String shipmentNoList = this.waybillDao.buildShipmentNoList(empCode, taskNo);
		// The vehicle number is read from the callback's taskEntity parameter, not the field, and
		// its "营" prefix picks the mode string sent with the shipment list.
		basePresenter.uploadSynthesizeInfo(UserManager.getLoginVo(), taskEntity.getVehicleNo().startsWith("营") ? "LOAD_DEPARTMENT" : "LOAD_OUTFIELD", shipmentNoList, taskEntity.getVehicleNo());
		// Because the flag was set to 1 above, this branch runs on every call, saving the task
		// again and closing with the refresh result.
		if (this.taskEntity.getTruckIsSubmit() == 1) {
			this.taskDao.updateTask(this.taskEntity);
			setRefreshResult();
			finish();
		}
	}

	@Override
	public void onSealBound() {

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}
}

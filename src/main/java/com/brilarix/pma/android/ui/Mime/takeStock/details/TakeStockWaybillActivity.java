/*
 * Shows the waybills of one take-stock task for the logged-in employee, lets the user scan or type
 * waybill numbers against it, uploads scanned records in batches, and finally finishes, closes or
 * cancels the task. initViews loads the task from the local repository by employee code and
 * takeKey. It then either pulls remote details, when the task has no items, or shows the local
 * rows. Presenter callbacks write results through the waybill DAO asynchronously, and
 * attachAsyncListener reloads the task, header and list on the main thread once each write
 * completes. NORMAL and DIFFERENCE task types choose different presenter calls at each step.
 */
package com.brilarix.pma.android.ui.Mime.takeStock.details;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockTaskEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillEntity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockWaybillOnDifferenceEntity;
import com.brilarix.pma.android.greendao.dao.TakeStockTaskRepository;
import com.brilarix.pma.android.greendao.dao.TakeStockWaybillDao;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.takeStock.details.scan.TakeStockWaybillScanActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.TakeStockWaybillAdapter;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.view.EditTextNew;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

/**
 * 清仓任务运单列表
 */
public class TakeStockWaybillActivity extends WrapperTwoBaseActivity<TakeStockDetailsContract.TakeStockPresenter>
		implements SwipeRefreshLayout.OnRefreshListener, TakeStockDetailsContract.TakeStockView, OnItemClickListener {

	/** 是否刷新标识 **/
	private boolean refreshing = false;
	/** 是否需要确认强扫 **/
	private boolean forceScanEnabled;
	/**
	 * Plays the feedback codes used below: 1 for errors and rejects, 2 for a force-scanned
	 * waybill, 0 for a normal scan.
	 */
	private ScanFeedback scanSound;
	/**
	 * True only while the force-scan confirmation is open; handleScan rejects new input until
	 * either dialog button clears it.
	 */
	private boolean searching = false;

	/** 上次扫描时间 **/
	private long lastSearchTime = 0L;
	/** 清仓任务主键 **/
	private String takeKey;
	/** 当前用户工号、姓名**/
	private String empCode;
	/**
	 * Employee name is sent with scans, batch submissions and task finish or cancel calls.
	 */
	private String empName;
	/** 当前部门信息 **/
	private String orgCode;
	/**
	 * Organisation name is sent only on NORMAL scan and batch calls; DIFFERENCE calls take the
	 * code alone.
	 */
	private String orgName;
	/** 清仓运单-扫描帮助 **/
	private TakeStockWaybillBuilder scanHelper;
	/** DAO **/
	private TakeStockTaskRepository taskDao;
	/**
	 * Waybill DAO owns the local scan records; its async writes are followed by
	 * attachAsyncListener or a batch continuation.
	 */
	private TakeStockWaybillDao waybillDao;
	/** 扫描列表 **/
	private List<TakeStockWaybillEntity> waybills;
	/** 当前清仓任务 **/
	private TakeStockTaskEntity task;
	/** 列表 **/
	private TakeStockWaybillAdapter adapter;

	/**
	 * View fields are filled by the generated ViewBinder and must stay non-private for it to
	 * assign them.
	 */
	@Bind(R.id.recyclerview_take_waybill)
	RecyclerView mRecycler;
	@Bind(R.id.take_waybill_swipe_refresh)
	SwipeRefreshLayout mSwipeRefresh;

	@Bind(R.id.take_waybill_warn)
	LinearLayout llWarn;
	@Bind(R.id.ll_button)
	LinearLayout llButton;

	@Bind(R.id.common_et_search_one)
	EditTextNew etSearch;
	@Bind(R.id.common_iv_scan_one)
	ImageView ivScan;

	/** 列表--统计头 **/
	@Bind(R.id.take_waybill_total_count)
	TextView tvCount;
	@Bind(R.id.take_waybill_noscan_total_count)
	TextView tvNoScan;

	/**
	 * Cancel, submit-scanned and submit-task buttons; their actions are dispatched in onClick by
	 * view id.
	 */
	@Bind(R.id.common_tv_button_one)
	TextView mTvRepeal;
	@Bind(R.id.common_tv_button_two)
	TextView mTvSubmitScan;
	@Bind(R.id.common_tv_button_three)
	TextView mTvSubmit;
	@Bind(R.id.take_waybill_type)
	TextView tvType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pans the window rather than resizing it when the soft keyboard opens over the search
		// box.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_takestorck_waybill);
	}

	@Override
	public void initViews() {
		setTitleText("");
		setTitleOnly("清仓");
		// Force-scan confirmation preference, read with true passed as the default value.
		forceScanEnabled = PrefsHelper.getBoolean3(this, PrefsHelper.scanPopMenuKey, true);

		takeKey = getIntent().getStringExtra("takeKey");
		empCode = UserManager.getUserEntity().getEmpCode();
		empName = UserManager.getUserEntity().getEmpName();
		orgCode = LoginDeptUtils.getDeptCode3(UserManager.getLoginVo());
		orgName = LoginDeptUtils.getDeptName2(UserManager.getLoginVo());

		taskDao = new TakeStockTaskRepository(activity);
		waybillDao = new TakeStockWaybillDao(activity);
		scanHelper = new TakeStockWaybillBuilder();

		// With no local task for this employee and key, only the toast runs and the rest of the
		// setup is skipped.
		task = taskDao.findTask(empCode, takeKey);
		if (task == null) {
			ToastUtils.showErrorMessage("查找任务出错.");
			return;
		}

		// LTL, LE and EXP get a label; an empty or any other value hides the label with INVISIBLE,
		// which keeps its space in the layout.
		if (PmaTextUtils.isEmpty(task.getGoodAreaType())) {
			tvType.setVisibility(View.INVISIBLE);
		} else {
			if ("LTL".equals(task.getGoodAreaType())) {
				tvType.setText("零担");
			} else if ("LE".equals(task.getGoodAreaType())) {
				tvType.setText("混合");
			} else if ("EXP".equals(task.getGoodAreaType())) {
				tvType.setText("快递");
			} else {
				tvType.setVisibility(View.INVISIBLE);
			}
		}

		initModels();

		setPresenter(new TakeStockDetailsPresenter(this));
		scanSound = ScanFeedback.getInstance(activity);
		registerScanReceiver();

		waybills = new ArrayList<>();
		LinearLayoutManager manager = new LinearLayoutManager(this);
		mRecycler.setLayoutManager(manager);
		// The adapter holds the same list instance; refreshList clears and refills it in place, so
		// this field must not be reassigned.
		adapter = new TakeStockWaybillAdapter(activity, waybills, R.layout.list_item_take_waybill, this);
		mRecycler.setAdapter(adapter);
		// 没有明细时拉取远程数据,否则展示本地记录
		if (task.getTotalNum() == 0) {
			syncRemoteWaybills();
		} else {
			showTaskInfo();
			refreshList();
		}
		// 任务不在进行中,隐藏底部按钮
		if (!"DOING".equals(task.getStatus())) {
			llButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Unscanned count is total minus scanned, e.g. 120 items with 45 scanned shows 75; DIFFERENCE
	 * tasks show the difference quantity and hide the cancel button.
	 */
	private void showTaskInfo() {
		// 标题-单据号
		if (!TextUtils.isEmpty(task.getTaskNo())) {
			closeTakeStockTask("清仓", task.getTaskNo());
		} else {
			setTitleOnly("清仓");
		}
		// 头部-数据统计
		tvNoScan.setText("未扫件数 : " + (task.getTotalNum() - task.getScanTotalNum()));
		if ("NORMAL".equals(task.getTaskType())) {
			tvCount.setText("库存件数 : " + task.getTotalStock());
		} else if ("DIFFERENCE".equals(task.getTaskType())) {
			tvCount.setText("差异件数 : " + task.getDifferQty());
			mTvRepeal.setVisibility(View.GONE);
		}
	}

	@Override
	public void loadData() {
		// The submit-scanned button is hidden, though its listener is still attached below.
		mTvSubmitScan.setVisibility(View.GONE);
		mTvRepeal.setOnClickListener(this);
		getTitleImageView().setOnClickListener(this);
		mTvSubmit.setOnClickListener(this);
		ivScan.setOnClickListener(this);
		mTvSubmitScan.setOnClickListener(this);

		// The pull must travel 300 pixels before a refresh triggers.
		mSwipeRefresh.setDistanceToTriggerSync(300);
		mSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
		mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
		mSwipeRefresh.setOnRefreshListener(this);

		// 输入扫描、搜索
		etSearch.setOnMyClickListener(new EditTextNew.OnMyClickListener() {
			@Override
			public void onMyClick(String text) {
				// EditTextNew reports its search action as the literal string "serach"; only that
				// value starts a scan.
				if (text.equals("serach")) {
					handleScan(getSearchText());
				}
			}
		});
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Editor actions that KeyboardUtils classifies as home or unknown keys are treated
				// as a submitted scan and consumed.
				if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
					handleScan(getSearchText());
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Key events the helper accepts for the search box are routed to lifecycleHelper and
		// consumed; all others take normal dispatch.
		if (KeyboardUtils.isInputKeyAllowedForEditTextNew(lifecycleHelper, event, etSearch, event.getKeyCode())) {
			lifecycleHelper.handleKeyEvent(event);
			return true;
		}

		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onBluetoothStateChanged() {
		etSearch.resetInput();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_titleimage:
				// 返回上个页面并通知刷新
				setResultRefresh();
				finish();
				break;
			case R.id.common_iv_scan_one:
				// 扫描运单
				if (!PermissionUtils.requestCameraPermission(this)) {
					return;
				}
				// 任务为空时不打开扫描
				if (task == null) {
					return;
				}
				if (!"DOING".equals(task.getStatus())) {
					ToastUtils.showErrorMessage("该任务已提交,不可进行扫描.");
					return;
				}
				Intent intent = new Intent(activity, TakeStockWaybillScanActivity.class);
				intent.putExtra("takeKey", takeKey);
				// Request code 1 is the one onActivityResult checks to reload the list.
				startActivityForResult(intent, 1);
				break;
			case R.id.common_tv_button_one:
				// 取消普通清仓任务(未进行扫描)
				if (task == null) {
					return;
				}
				// Cancel is allowed only for a DOING task with zero scanned items; success arrives
				// in onTaskStarted, which marks the task CANCEL.
				if (!"DOING".equals(task.getStatus()) || task.getScanTotalNum() != 0) {
					ToastUtils.showErrorMessage("普通任务进行中的状态,并且未扫描,才可以操作取消.");
					return;
				}
				basePresenter.startTakeStockTask(task.getTaskNo(), empCode, empName, orgCode);
				break;
			case R.id.common_tv_button_two:
				// 提交已扫描运单
				List<TakeStockWaybillEntity> submitList = waybillDao.listPendingWaybills(empCode, takeKey);
				if (submitList.size() == 0) {
					ToastUtils.showErrorMessage("请先进行扫描");
					return;
				}
				submitBatch(submitList, false);
				break;
			case R.id.common_tv_button_three:
				// 清仓任务提交(有未上传的已扫运单时先提交运单)
				if (task == null) {
					return;
				}
				if (!"DOING".equals(task.getStatus())) {
					ToastUtils.showErrorMessage("非进行中的任务,不可进行提交.");
					return;
				}

				// With no pending records the user confirms and the task is submitted directly;
				// otherwise the batches are uploaded first with waybillFinish true, so submitTask
				// runs after the last batch.
				final List<TakeStockWaybillEntity> uploadList = waybillDao.listPendingWaybills(empCode, takeKey);
				if (uploadList.size() == 0) {
					progressDialog.showConfirm("温馨提醒 ", "是否确认提交.", null, new PopupBase.ConfirmListener() {
						@Override
						public void onValue(Object value) {
							submitTask();
						}
					});
				} else {
					progressDialog.showConfirm("温馨提醒", "您还有" + uploadList.size() + "票已扫描运单未提交,是否先提交扫描运单.",
							null, new PopupBase.ConfirmListener() {
								@Override
								public void onValue(Object value) {
									submitBatch(uploadList, true);
								}
							});
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Takes items from the end of the list while the batch holds at most 295, so each batch
	 * carries up to 296, and removes them from the caller's list. For example, 700 pending go out
	 * as 296, 296 and 108, and a final call with an empty list ends the chain. The shortened list
	 * returns through onBatchSubmitted, which calls this method again.
	 */
	private void submitBatch(List<TakeStockWaybillEntity> submitList, boolean waybillFinish) {
		if (submitList.size() == 0) {
			// The toast reports the DAO's countSubmitted value as the failed count before the list
			// is reloaded.
			ToastUtils.showErrorMessage("已扫描运单全部提交完毕.提交失败" + waybillDao.countSubmitted(empCode, takeKey) + "件.");
			refreshList();
			if (waybillFinish) {
				submitTask();
			}
			return;
		}
		// 分批提交,从列表末尾取出一批
		int maxCount = 295;
		List<TakeStockWaybillEntity> smallList = new ArrayList<>();
		for (int i = submitList.size() - 1; i >= 0; i--) {
			if (smallList.size() > maxCount) {
				break;
			} else {
				smallList.add(submitList.get(i));
				submitList.remove(i);
			}
		}
		if ("NORMAL".equals(task.getTaskType())) {
			// NORMAL batches also carry the organisation name; DIFFERENCE batches go through the
			// shipment call without it.
			basePresenter.submitScanBatch(submitList, smallList, empName, orgCode, orgName, waybillFinish);
		} else if ("DIFFERENCE".equals(task.getTaskType())) {
			basePresenter.submitShipmentBatch(submitList, smallList, empName, orgCode, waybillFinish);
		}
	}

	/**
	 * 提交任务
	 */
	private void submitTask() {
		// 完成任务
		if ("NORMAL".equals(task.getTaskType())) {
			// NORMAL tasks are finished, with success reported to onTaskFinished; DIFFERENCE tasks
			// are closed by task number and organisation code.
			basePresenter.finishTakeStockTask(task.getTaskNo(), empCode, empName, orgCode);
		} else if ("DIFFERENCE".equals(task.getTaskType())) {
			basePresenter.closeTakeStockTask(task.getTaskNo(), orgCode);
		}
	}

	/*****************************************************************************************************************
	 * 刷新列表
	 ****************************************************************************************************************/

	@Override
	public void onRefresh() {
		// The flag drops further pulls during the one-second delay; after it the spinner stops and
		// the remote sync starts.
		if (!refreshing) {
			refreshing = true;
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mSwipeRefresh.setRefreshing(false);
					// 同步远程
					syncRemoteWaybills();
					refreshing = false;
				}
			}, 1000);
		}
	}

	/**
	 * 同步远程明细
	 */
	private void syncRemoteWaybills() {
		// Only DOING tasks are synced; for other statuses a pull just stops the spinner.
		if (!"DOING".equals(task.getStatus())) {
			return;
		}
		if ("NORMAL".equals(task.getTaskType())) {
			basePresenter.loadTakeStockWaybills(UserManager.getLoginVo(), takeKey, "NORMAL");
		} else if ("DIFFERENCE".equals(task.getTaskType())) {
			basePresenter.loadTakeStockWaybills(UserManager.getLoginVo(), takeKey, "DIFFERENCE");
		}
	}

	private void refreshList() {
		waybills.clear();
		waybills.addAll(waybillDao.listWaybills(empCode, takeKey));
		adapter.notifyDataSetChanged();
		// The warning layout is shown only when the reloaded list is empty.
		if (waybills.size() == 0) {
			llWarn.setVisibility(View.VISIBLE);
		} else {
			llWarn.setVisibility(View.GONE);
		}
	}

	/**
	 * 物理返回键-返回上个页面并通知刷新
	 */
	@Override
	public void onBackPressed() {
		setResultRefresh();
		super.onBackPressed();
	}

	private void setResultRefresh() {
		Intent result = new Intent();
		result.putExtra("onRefreshTake", "onRefreshTake");
		// Result code 2 with the onRefreshTake extra is set before finishing, both from the title
		// icon and the back key.
		this.setResult(2, result);
	}

	/*****************************************************************************************************************
	 * 加载提示
	 ****************************************************************************************************************/

	@Override
	public void hideLoading() {
		hideLoading2();
	}

	/*****************************************************************************************************************
	 * 处理回调
	 ****************************************************************************************************************/

	@Override
	public void onScanResult(String searchText) {
		if (!PmaTextUtils.isEmpty(searchText)) {
			// When the search box holds exactly "B", a scanned code without that prefix gets it,
			// e.g. box "B" and scan "12345" gives "B12345".
			if ("B".equals(getSearchText()) && !searchText.startsWith("B")) {
				searchText = "B" + searchText;
			}
			etSearch.setText(searchText);
			handleScan(searchText);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1) {
			// Only result code 2 carrying the onRefresh extra from the scan screen reloads the
			// list.
			if (resultCode == 2 && data != null && "onRefresh".equals(data.getStringExtra("onRefresh"))) {
				refreshList();
			}
		}
	}

	/*****************************************************************************************************************
	 * 处理扫描
	 ****************************************************************************************************************/
	private void handleScan(String waybillNo) {
		// Input within 500 ms of the previous accepted scan is dropped and the box cleared; the
		// timestamp is taken before the later checks, so rejected scans also restart the window.
		if (!DateUtils.isTimeoutElapsed(lastSearchTime, 500)) {
			etSearch.setText("");
			return;
		}
		lastSearchTime = System.currentTimeMillis();
		if (searching) {
			ToastUtils.showErrorMessage("有任务正在处理中,请先处理完成");
			scanSound.playFeedback(1);
			etSearch.setText("");
			return;
		}
		if (!"DOING".equals(task.getStatus())) {
			ToastUtils.showErrorMessage("非进行中的任务,不可进行扫描.");
			return;
		}
		// An empty argument falls back to the box text; otherwise the same "B" prefix rule as
		// onScanResult applies.
		if (PmaTextUtils.isEmpty(waybillNo)) {
			waybillNo = getSearchText();
		} else if ("B".equals(getSearchText()) && !waybillNo.startsWith("B")) {
			waybillNo = "B" + waybillNo;
		}

		if (PmaTextUtils.isEmpty(waybillNo)) {
			return;
		}

		etSearch.setText("");
		// A null result only plays the error sound; status 0 means already scanned, status 1 means
		// the waybill is not in the task list, and any other status goes straight to scanWaybill.
		final TakeStockWaybillEntity waybill = scanHelper.buildWaybillFromScan(waybillNo, waybillDao, task, empName);
		if (waybill != null) {
			if (waybill.getScanStatus() == 0) {
				ToastUtils.showErrorMessage("该任务已扫描.");
				scanSound.playFeedback(1);
			} else {
				// 不在任务列表中的运单,需确认强扫
				if (forceScanEnabled && 1 == waybill.getScanStatus()) {
					searching = true;
					// A final copy of the number is needed for the confirm listener below.
					final String tempWaybillNo = waybillNo;
					progressDialog.showConfirm(getResources().getString(R.string.share_title), "该运单不在清仓任务列表中，确认要强扫？", new PopupBase.ConfirmListener() {
						// The first listener is the cancel action and only releases the searching
						// lock; the second releases it and proceeds with the scan.
						@Override
						public void onValue(Object value) {
							searching = false;
						}
					}, new PopupBase.ConfirmListener() {
						@Override
						public void onValue(Object value) {
							searching = false;
							scanWaybill(waybill, tempWaybillNo);
						}
					});
				} else {
					scanWaybill(waybill, waybillNo);
				}
			}
		} else {
			scanSound.playFeedback(1);
		}
	}

	private void scanWaybill(TakeStockWaybillEntity waybill, String waybillNo) {
		if ("NORMAL".equals(task.getTaskType())) {
			basePresenter.scanWaybillStatus(waybill, empName, waybillNo, orgCode, orgName, true);
		} else if ("DIFFERENCE".equals(task.getTaskType())) {
			basePresenter.scanWaybillShipment(waybill, empName, waybillNo, orgCode, true);
		}
	}

	/**
	 * 获取输入框文字
	 */
	private String getSearchText() {
		return etSearch.getText().toString().trim();
	}

	/*****************************************************************************************************************
	 * 操作数据库之后接口回调
	 ****************************************************************************************************************/

	/**
	 * 数据库异步操作完成后刷新任务信息和列表
	 */
	private void attachAsyncListener(AsyncSession sessionTask) {
		// The task is reloaded because the DAO write changes its counts; the header, list and
		// loading dialog are then updated on the main thread.
		sessionTask.setListenerMainThread(new AsyncOperationListener() {
			@Override
			public void onAsyncOperationCompleted(AsyncOperation operation) {
				task = taskDao.findTask(empCode, takeKey);
				// 刷新头部 UI
				showTaskInfo();
				refreshList();
				hideLoading();
			}
		});
	}

	/**
	 * NORMAL-拉取运单明细
	 */
	@Override
	public void onWaybillsLoaded(List<TakeStockWaybillEntity> waybills) {
		// An empty or null result only adds a toast; the sync still runs with it, and its listener
		// still hides the loading dialog.
		if (waybills == null || waybills.size() == 0) {
			ToastUtils.showErrorMessage("暂无下拉明细.");
		}
		showLoading();
		attachAsyncListener(waybillDao.syncScanWaybills(waybills, empCode, takeKey));
	}

	/**
	 * DIFFERENCE-拉取运单明细
	 */
	@Override
	public void onDifferenceLoaded(List<TakeStockWaybillOnDifferenceEntity> waybills) {
		if (waybills == null || waybills.size() == 0) {
			ToastUtils.showErrorMessage("暂无下拉明细.");
		}
		showLoading();
		attachAsyncListener(waybillDao.syncDifferenceWaybills(waybills, empCode, takeKey));
	}

	/**
	 * 普通-取消任务
	 */
	@Override
	public void onTaskStarted(String taskNo) {
		ToastUtils.showErrorMessage("任务取消成功");
		// Cancel success is persisted locally as CANCEL and the buttons are hidden, so no further
		// actions are offered.
		task.setStatus("CANCEL");
		taskDao.updateTask(task);
		llButton.setVisibility(View.GONE);
	}

	/**
	 * 单票运单扫描处理
	 */
	@Override
	public void onWaybillScanned(TakeStockWaybillEntity scanWaybill, String tempWaybillNo, boolean isCheck) {
		// Scan status 1, the force-scanned case, gets feedback 2; all others get 0.
		if (scanWaybill.getScanStatus() == 1) {
			scanSound.playFeedback(2);
		} else {
			scanSound.playFeedback(0);
		}
		showLoading();
		attachAsyncListener(waybillDao.saveScanWaybill(scanWaybill, task, isCheck));
	}

	@Override
	public void onScanFailed(String errorCode, String errorMsg) {
		scanSound.playFeedback(1);
	}

	/**
	 * 完成任务
	 */
	@Override
	public void onTaskFinished() {
		// The report is sent with takeKey as the task number and "CLEARANCE" as the warehouse
		// type, then status DONE is saved locally.
		completeTask(takeKey, "CLEARANCE");
		ToastUtils.showErrorMessage("提交成功.");
		llButton.setVisibility(View.GONE);
		// 任务状态更新到数据库
		task.setStatus("DONE");
		taskDao.updateTask(task);
	}

	@Override
	public void onBatchSubmitted(final List<TakeStockWaybillEntity> oldSubmitLIst,
								 final List<TakeStockWaybillEntity> newSubmitLIst, List<TakeStockScanSubmitList> submitList, final boolean waybillFinish) {
		// The batch results are saved first; only after that write completes does the next batch
		// start, from the remaining list.
		AsyncSession sessionOne = waybillDao.submitScanResults(task, newSubmitLIst, submitList);
		// 保存完成后在主线程继续提交剩余运单
		sessionOne.setListenerMainThread(new AsyncOperationListener() {
			@Override
			public void onAsyncOperationCompleted(AsyncOperation operation) {
				submitBatch(oldSubmitLIst, waybillFinish);
			}
		});
	}

	@Override
	public void onBatchSubmitFailed(List<TakeStockWaybillEntity> oldSubmitLIst,
			List<TakeStockWaybillEntity> newSubmitLIst) {
		// A failed batch ends the chain: the list is reloaded and, even when waybillFinish was
		// set, the task is not submitted.
		refreshList();
	}

	/**
	 * 上报清仓报告数据
	 */
	private void completeTask(String taskNo, String warehouseType) {
		// The report number is built by the DAO from the records of this employee and task.
		String reportNo = waybillDao.joinShipmentNos(empCode, taskNo);
		basePresenter.reportSynthesizeData(UserManager.getLoginVo(), warehouseType, reportNo, "");
	}

	/**
	 * 点击运单-跳转到运单轨迹页面
	 */
	@Override
	public void onItemClick(View itemView, int position, Object data) {
		// Only taps on the task-code view open the tracking page, with the item data's toString as
		// the waybill number.
		if (itemView.getId() == R.id.take_waybill_taskcode) {
			Bundle bundle = new Bundle();
			bundle.putString("waybillNo", data.toString());
			bundle.putString("isSearch", "isSearch");
			openActivityWithBundle(OfficialTrackActivity.class, bundle);
		}
	}

}

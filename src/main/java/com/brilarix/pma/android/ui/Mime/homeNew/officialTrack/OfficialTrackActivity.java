/*
 * A waybill lookup screen takes a number from the keyboard, a scan, the search history or the
 * launching intent, and shows the receiver, sender, amounts and departments in a header with four
 * tabbed fragments below. Every source goes through queryWaybill, which checks and splits the
 * number, clears the header, saves the history entry, and asks the presenter for either an express
 * or an LTL query. The presenter answers through the view callbacks (showExpInfo, showExpInfoNew,
 * showLtlInfo, showLtlTrackSummary, showLtlTrack), which fill the header and pass data to the
 * fragments. The dictionary used to turn codes into names is refreshed at most once per day before
 * the first query. The fields waybillNo and receiveCustomerAddress are written by queries and
 * fills and read by the phone lookups and the notification button.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.officialTrack;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SearchHistory;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.integratedQuery.WaybillInfoByWaybillNoReultDto;
import com.brilarix.pma.android.entitys.response.officialTrack.DictionaryEntity;
import com.brilarix.pma.android.entitys.response.officialTrack.EXPWaybillInfoResult;
import com.brilarix.pma.android.entitys.response.officialTrack.ExpWaybillChargeEntity;
import com.brilarix.pma.android.entitys.response.officialTrack.ExpWaybillDeliveryCustomerEntity;
import com.brilarix.pma.android.entitys.response.officialTrack.ExpWaybillDepartmentEntity;
import com.brilarix.pma.android.entitys.response.officialTrack.ExpWaybillInfoResultNew;
import com.brilarix.pma.android.entitys.response.officialTrack.ExpWaybillReceiveCustomerEntity;
import com.brilarix.pma.android.entitys.response.officialTrack.LtlFinanceBean;
import com.brilarix.pma.android.entitys.response.officialTrack.LtlWaybillInfoEntity;
import com.brilarix.pma.android.entitys.response.officialTrack.LtlWaybillInfoResult;
import com.brilarix.pma.android.entitys.response.officialTrack.LtlWaybillNoReultDtoBean;
import com.brilarix.pma.android.entitys.response.officialTrack.LtlWaybillTrack;
import com.brilarix.pma.android.greendao.dao.DictionaryRepository;
import com.brilarix.pma.android.greendao.dao.SearchHistoryRepository;
import com.brilarix.pma.android.ui.Mime.InstantNotification.InstantNotificationActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.fragment.GoodsAndFinancialInformationNewFragment;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.fragment.OneInTwoNewFragment;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.fragment.OnlineNewFragment;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.fragment.WaybillTrajectoryNewFragment;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.adapter.WaybillHistoryAdapter;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.dialog.DialogMsg;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.brilarix.pma.android.widget.view.decoration.DividerItemDecoration;
import com.lantavel.pmakeyboard.KeyboardActionListener;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * @explain (官网件追踪)
 */

public class OfficialTrackActivity extends WrapperBaseActivity<OfficialTrackContract.OfficialTrackPresenter> implements
		TextWatcher, View.OnFocusChangeListener, ItemListAdapter.OnItemClickListener, OfficialTrackContract.OfficialTrackView {

	/**
	 * The search box uses the custom keyboard; its text changes drive the history list through the
	 * TextWatcher callbacks, and its OK action starts a query.
	 */
	@Bind(R.id.met_search)
	KeyboardEditText metSearch;
	/**
	 * Created once in initViews; showError reuses this dialog instead of opening a new one for
	 * each error.
	 */
	private DialogMsg messageDialog;
	/**
	 * One of four tab labels; tapping a tab recolors the tabs and shows fragment index 0 to 3
	 * through switchFragment.
	 */
	@Bind(R.id.tv_waybill_trajectory)
	TextView tvWaybillTrajectory;
	@Bind(R.id.tv_goods_and_financial_information)
	TextView tvGoodsAndFinancialInformation;
	@Bind(R.id.tv_online)
	TextView tvOnline;
	// 一车两件滚动条
	@Bind(R.id.view_twoInone)
	View viewTwoInone;
	/**
	 * A divider that is shown and hidden together with viewTwoInone and the fourth tab, based on
	 * the waybill's two-in-one flag.
	 */
	@Bind(R.id.view_line)
	View viewLine;

	/**
	 * The fourth tab; LTL fills always hide it, and express fills show it only when the two-in-one
	 * flag equals "Y".
	 */
	@Bind(R.id.tv_waybill_twoInone)
	TextView tvWaybillTwoInone;

	@Bind(R.id.tv_receiveCustomerContact)
	TextView tvReceiveCustomerContact; // 收货客户-联系人
	/**
	 * Holds either a phone number or the tel_tips prompt text; onClick compares against that text
	 * to choose between dialing and asking the user for a number.
	 */
	@Bind(R.id.tv_receiveCustomerMobilephone)
	TextView tvReceiveCustomerMobilephone; // 收货客户-手机
	/**
	 * clearWaybillFields hides it, and only showSecretPhone makes it visible again, when a masked
	 * number arrives.
	 */
	@Bind(R.id.tv_number_tips)
	TextView tvNumberTips; // 点击显示的手机控件
	@Bind(R.id.tv_productName_returnBillType)
	TextView tvProductNameReturnBillType; // 快递产品-回单类型
	@Bind(R.id.tv_receiveCustomerAddress)
	TextView tvReceiveCustomerAddress; // 收货客户-地址
	@Bind(R.id.tv_deliveryCustomerContact)
	TextView tvDeliveryCustomerContact; // 收款客户-联系人
	@Bind(R.id.tv_deliveryCustomerMobilephone)
	TextView tvDeliveryCustomerMobilephone; // 收款客户-手机
	@Bind(R.id.tv_deliveryCustomerAddress)
	TextView tvDeliveryCustomerAddress; // 收款客户-地址
	@Bind(R.id.tv_toPayAmount)
	TextView tvToPayAmount; // 到付金额
	@Bind(R.id.tv_codamount)
	TextView tvCodAmount; // 代收货款
	@Bind(R.id.iv_netpay)
	ImageView ivNetpay; // 网付
	/**
	 * Each fill method sets it to VISIBLE or INVISIBLE from the two amounts;
	 * updateNetpayVisibility may then change it to GONE.
	 */
	@Bind(R.id.ll_toPayAmount)
	LinearLayout llToPayAmount; // 到付金额和代收货款最外层布局
	@Bind(R.id.tv_pickup_method)
	TextView tvPickupMethod; // 取件方式

	/**
	 * Shown only while metSearch has focus (see onFocusChange).
	 */
	@Bind(R.id.rv_searchhis)
	RecyclerView rvSearchhis;
	/**
	 * Tapping this area clears the search box focus, which hides the history list and the keyboard
	 * through onFocusChange.
	 */
	@Bind(R.id.fl_layout)
	FrameLayout flLayout;
	/**
	 * Cleared on each query; only the LTL fill methods write a status label into it.
	 */
	@Bind(R.id.tv_waybill_status)
	TextView tvWaybillStatus; // 运单状态
	@Bind(R.id.tv_customerPickupOrgName)
	TextView tvCustomerPickupOrgName; //到达部门
	@Bind(R.id.tv_customerPickupOrgPhone)
	TextView tvCustomerPickupOrgPhone; //到达部门电话
	@Bind(R.id.tv_receiveOrgName)
	TextView tvReceiveOrgName; //出发部门
	@Bind(R.id.tv_receiveOrgPhone)
	TextView tvReceiveOrgPhone; //出发部门电话

	@Bind(R.id.iv_send_instantnotification)
	ImageView ivSendInstantnotificationl; //运单头上的【发即时通知】按钮
	@Bind(R.id.iv_scan)
	ImageView ivScan; // 运单头上的【扫码】按钮


	/**
	 * The current waybill number without any branch part. It first comes from the intent extra, is
	 * replaced by queryWaybill, and is read by the phone lookups, the notification button and the
	 * fragment bindings.
	 */
	private String waybillNo; // 获取到的运单号

	/**
	 * Used only to play a feedback sound when a scanned number arrives in onScanNumber.
	 */
	private ScanFeedback pageSwitcher;
	/**
	 * A handler created on the main thread that runs the history searches 200 ms after a text
	 * change.
	 */
	private Handler handler = new Handler();

	/**
	 * Used for the daily dictionary freshness check in initViews and for turning codes into
	 * display names in the fill methods.
	 */
	private DictionaryRepository dictionaryDao; // 数据字典数据访问接口
	private SearchHistoryRepository searchHistoryDao; // 查询历史数据访问接口

	// 查询历史信息列表
	private List<SearchHistory> searchHistoryList;
	// 查询历史在RecyclerView中的adapter
	private WaybillHistoryAdapter searchHistoryAdapter;

	/**
	 * The four tab fragments are created once in initFragments and kept while the activity lives;
	 * the fill methods check each one for null before passing it data.
	 */
	private WaybillTrajectoryNewFragment waybillTrajectoryFragment;
	private GoodsAndFinancialInformationNewFragment goodsAndFinancialFragment;
	private OnlineNewFragment onlineFragment;
	private OneInTwoNewFragment oneInTwoFragment;

	/**
	 * The receiver address from the last filled result; it is sent to querySecretPhone together
	 * with waybillNo, including later from the phone-input popup.
	 */
	private String receiveCustomerAddress;

	/**
	 * The onTrace calls with true and false mark the start and end of this lifecycle method around
	 * super.onCreate and setContentView.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity", "onCreate", true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_officialtracknew);
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity", "onCreate", false);
	}

	/**
	 * Set-up order: fragments and tab colors, then the dialog and presenter, then the history
	 * list, the listeners, data access and the scan receiver. At the end it decides whether the
	 * first query runs now or after a dictionary refresh.
	 */
	@Override
	public void initViews() {
		initToolbar(false);
		setTitleRes(R.string.waybill_inquiry_title);
		// initFragments runs before setPresenter, so nothing it calls may use basePresenter.
		initFragments();
		initModels();
		messageDialog = new DialogMsg(activity);
		setPresenter(new OfficialTrackPresenterImpl(this));

		rvSearchhis.setHasFixedSize(true);
		rvSearchhis.addItemDecoration(new DividerItemDecoration(this));
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		rvSearchhis.setLayoutManager(manager);
		// The adapter keeps this same list object, so updates are made with clear or addAll
		// followed by notifyDataSetChanged; assigning a new list to the field would leave the
		// adapter showing the old one.
		searchHistoryList = new ArrayList<>();
		searchHistoryAdapter = new WaybillHistoryAdapter(this, searchHistoryList, R.layout.item_searchhis);
		searchHistoryAdapter.setOnItemClickListener(this);
		rvSearchhis.setAdapter(searchHistoryAdapter);
		// Hidden until the search box gains focus.
		rvSearchhis.setVisibility(View.GONE);
		metSearch.addTextChangedListener(this);
		metSearch.setOnFocusChangeListener(this);
		searchHistoryDao = new SearchHistoryRepository(this);
		flLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				com.bytedance.applog.f.a_2.a(v);
				metSearch.clearFocus();
			}
		});
		dictionaryDao = new DictionaryRepository(this);
		pageSwitcher = ScanFeedback.getInstance(activity);
		// After this call, scanned numbers arrive through onScanNumber.
		registerScanReceiver();
		// Null or empty when the screen opens without a number; only a non-empty value leads to a
		// first query.
		waybillNo = getIntent().getStringExtra("waybillNo");

		String lastUpdateDate = PrefsHelper.getString2(this, PrefsHelper.dictionaryNewKey, "");
		// The dictionary is fetched again when no sync date is stored, the stored date is not
		// today, or the local table is empty; for example, a date stored yesterday triggers a
		// fetch. In that case the intent's number is not queried here but from showDictionaries,
		// after the new entries are saved, so the name lookups in the fill methods see current
		// data.
		if(TextUtils.isEmpty(lastUpdateDate) || !lastUpdateDate.equals(DateUtils.getCurrentDateString()) || dictionaryDao.listDictionaries() == null || dictionaryDao.listDictionaries().size() == 0) {
			basePresenter.queryDictionaries(UserManager.getLoginVo(), "");
		}else {
			if (!PmaTextUtils.isEmpty(waybillNo)) {
				queryWaybill(waybillNo);
			}
		}

	}

	/**
	 * Wires the header buttons, the tabs and the phone fields to onClick, and sets both ways the
	 * keyboard can submit a search.
	 */
	@Override
	public void loadData() {
		ivSendInstantnotificationl.setOnClickListener(this);
		tvWaybillTrajectory.setOnClickListener(this);
		tvGoodsAndFinancialInformation.setOnClickListener(this);
		tvOnline.setOnClickListener(this);
		tvWaybillTwoInone.setOnClickListener(this);
		tvReceiveCustomerMobilephone.setOnClickListener(this);
		tvDeliveryCustomerMobilephone.setOnClickListener(this);
		ivScan.setOnClickListener(this);
		tvReceiveOrgPhone.setOnClickListener(this);
		tvCustomerPickupOrgPhone.setOnClickListener(this);
		// Custom keyboard OK key: an invalid number shows an error toast and keeps focus. A valid
		// number clears focus first, which hides the history list and the keyboard, then runs the
		// query.
		metSearch.setOnOKListener(new KeyboardActionListener() {
			@Override
			public void onAction() {

				if (!WaybillUtils.isValidWaybillNo(getSearchText())) {
					ToastUtils.showErrorMessage("无效订单号码");
					return;
				}
				metSearch.clearFocus();
				queryWaybill(getSearchText());
			}
		});
		// Same rule for the soft keyboard's editor action. Actions accepted by KeyboardUtils
		// return true, valid or not, so no default handling follows; other action ids return false
		// and fall through.
		metSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
					if (!WaybillUtils.isValidWaybillNo(getSearchText())) {
						ToastUtils.showErrorMessage("无效订单号码");
						return true;
					}
					metSearch.clearFocus();
					queryWaybill(getSearchText());
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * One handler for every view wired in loadData, chosen by id; the Bundle is used only by the
	 * notification case.
	 */
	@Override
	public void onClick(View view) {
		Bundle bundle = new Bundle();
		switch (view.getId()) {
			// Opens the notification screen for the current waybillNo. An empty number shows a
			// toast; a number that fails validation returns without any message.
			case R.id.iv_send_instantnotification:
				if(PmaTextUtils.isEmpty(waybillNo)) {
					ToastUtils.showErrorMessage("单号不能为空.");
					return;
				}
				if (!WaybillUtils.isValidWaybillNo(waybillNo)) {
					return;
				}
				bundle.putString("sendWaybillNo", waybillNo);
				openActivityWithBundle(InstantNotificationActivity.class, bundle);

				break;
			// Every tab case does the same steps in order: reset all tab colors, highlight the
			// tapped tab, then switch to its fragment index.
			case R.id.tv_waybill_trajectory:
				resetTabColors();
				tvWaybillTrajectory.setTextColor(getResources().getColor(R.color.thin_blue));
				switchFragment(0);
				break;
			case R.id.tv_goods_and_financial_information:
				resetTabColors();
				tvGoodsAndFinancialInformation.setTextColor(getResources().getColor(R.color.thin_blue));
				switchFragment(1);
				break;
			case R.id.tv_online:

				resetTabColors();
				tvOnline.setTextColor(getResources().getColor(R.color.thin_blue));
				switchFragment(2);
				break;
			case R.id.tv_waybill_twoInone:
				resetTabColors();
				tvWaybillTwoInone.setTextColor(getResources().getColor(R.color.thin_blue));
				switchFragment(3);
				break;
			case R.id.tv_receiveCustomerMobilephone:
				// When the field shows the tel_tips prompt, no number is known, so a tap asks the
				// user for their own number instead of dialing.
				if (getResources().getString(R.string.tel_tips).equals(tvReceiveCustomerMobilephone.getText().toString())) {
					showCallDialog(view);
				} else {
					//检测通话状态权限是否开启
					if (!PermissionUtils.requestPhoneStatePermission(activity)) {
						return;
					}
					if (!DeviceInfoUtils.hasSimCard(activity)) {
						ToastUtils.showErrorMessage("请先检查sim卡是否安装.");
						return;
					}
					// Dialing happens only after the phone-state permission and SIM checks pass;
					// an empty field shows the not_tel toast instead.
					if (!TextUtils.isEmpty(tvReceiveCustomerMobilephone.getText().toString())) {
						// 拨打电话
						PhoneUtils.dialPhone(activity, tvReceiveCustomerMobilephone.getText().toString());
					} else {
						ToastUtils.showShortResource(R.string.not_tel);
					}
				}
				break;
			// Uses the same permission and SIM checks as the receiver phone, but has no prompt
			// case because only the receiver field is ever set to tel_tips.
			case R.id.tv_deliveryCustomerMobilephone:
				//检测通话状态权限是否开启
				if (!PermissionUtils.requestPhoneStatePermission(activity)) {
					return;
				}
				if (!DeviceInfoUtils.hasSimCard(activity)) {
					ToastUtils.showErrorMessage("请先检查sim卡是否安装.");
					return;
				}
				if (!TextUtils.isEmpty(tvDeliveryCustomerMobilephone.getText().toString())) {
					// 拨打电话
					PhoneUtils.dialPhone(activity, tvDeliveryCustomerMobilephone.getText().toString());
				} else {
					ToastUtils.showShortResource(R.string.not_tel);
				}
				break;
			// Launches the scanner with request code 1 and a scanType extra; onActivityResult
			// reads the number back under the same request code.
			case R.id.iv_scan:
				//检测拍照权限是否开启
				if (!PermissionUtils.requestCameraPermission(this)) {
					return;
				}
				Intent intent1 = new Intent(this, ScanNewActivity.class);
				intent1.putExtra("scanType", "OfficialTrack");
				startActivityForResult(intent1, 1);
				break;
			// Department phones return silently when blank after trimming, and they skip the
			// permission and SIM checks that the customer phones use.
			case R.id.tv_customerPickupOrgPhone: //到达部门电话
				if (PmaTextUtils.isEmpty(tvCustomerPickupOrgPhone.getText().toString().trim())) {
					return;
				}
				if (!TextUtils.isEmpty(tvCustomerPickupOrgPhone.getText().toString())) {
					// 拨打电话
					PhoneUtils.dialPhone(activity, tvCustomerPickupOrgPhone.getText().toString());
				} else {
					ToastUtils.showShortResource(R.string.not_tel);
				}
				break;
			case R.id.tv_receiveOrgPhone: //出发部门电话
				if (PmaTextUtils.isEmpty(tvReceiveOrgPhone.getText().toString().trim())) {
					return;
				}
				if (!TextUtils.isEmpty(tvReceiveOrgPhone.getText().toString())) {
					// 拨打电话
					PhoneUtils.dialPhone(activity, tvReceiveOrgPhone.getText().toString());
				} else {
					ToastUtils.showShortResource(R.string.not_tel);
				}
				break;
			default:
				break;
		}
	}


	/**
	 * A tapped history row fills the search box and queries it; focus is cleared first so the list
	 * and keyboard close before the query starts.
	 */
	@Override
	public void onItemClick(View view, int position) {
		SearchHistory history = searchHistoryList.get(position);
		metSearch.clearFocus();
		metSearch.setText(history.getWaybillNo());
		queryWaybill(history.getWaybillNo());
	}

	/**
	 * (显示手机号码请求框)
	 */
	private void showCallDialog(View v) {
		// The entered number is saved into the stored login profile, so later fills find it
		// through getUserPhoneNum and request the masked number without asking again. The request
		// then uses the current waybillNo and the address from the last fill.
		tipDialog.showPhoneInputPopup(v,"请输入快递员电话号码","",new PopupWindowManager.ResultCallback() {
			@Override
			public void onResult(Object result) {
				LoginVo loginVo = UserManager.getLoginVo();
				loginVo.getUserEntity().setUserPhoneNum(result.toString());
				UserManager.saveLoginVo(loginVo);
				basePresenter.querySecretPhone(
						UserManager.getUserEntity().getEmpCode(),
						UserManager.getUserEntity().getEmpName() ,
						waybillNo, receiveCustomerAddress, result.toString(), "call");
			}
		});
	}

	/**
	 * Each fragment is created and added into fl_content only while its field is null, so a second
	 * call adds nothing twice; afterwards the first tab is highlighted and shown.
	 */
	public void initFragments() {
		if (waybillTrajectoryFragment == null) {
			waybillTrajectoryFragment = new WaybillTrajectoryNewFragment();
			addFragment(waybillTrajectoryFragment, R.id.fl_content);
		}
		if (goodsAndFinancialFragment == null) {
			goodsAndFinancialFragment = new GoodsAndFinancialInformationNewFragment();
			addFragment(goodsAndFinancialFragment, R.id.fl_content);
		}
		if (onlineFragment == null) {
			onlineFragment = new OnlineNewFragment();
			addFragment(onlineFragment, R.id.fl_content);
		}
		if (oneInTwoFragment == null) {
			oneInTwoFragment = new OneInTwoNewFragment();
			addFragment(oneInTwoFragment, R.id.fl_content);
		}
		resetTabColors();
		tvWaybillTrajectory.setTextColor(getResources().getColor(R.color.thin_blue));
		switchFragment(0);
	}

	/**
	 * Sets all four tabs to black; each caller then colors the selected tab.
	 */
	private void resetTabColors() {
		tvWaybillTrajectory.setTextColor(getResources().getColor(R.color.colorBlack));
		tvGoodsAndFinancialInformation.setTextColor(getResources().getColor(R.color.colorBlack));
		tvOnline.setTextColor(getResources().getColor(R.color.colorBlack));
		tvWaybillTwoInone.setTextColor(getResources().getColor(R.color.colorBlack));
	}

	/**
	 * 切换到指定的Fragment
	 */
	private void switchFragment(int pos) {
		// hide and show keep all four fragments attached, so each keeps the data it was last given
		// and only the chosen one is visible.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		switch (pos) {
			case 0:
				transaction.hide(goodsAndFinancialFragment);
				transaction.hide(onlineFragment);
				transaction.hide(oneInTwoFragment);
				transaction.show(waybillTrajectoryFragment);
				break;
			case 1:
				transaction.hide(waybillTrajectoryFragment);
				transaction.hide(oneInTwoFragment);
				transaction.hide(onlineFragment);
				transaction.show(goodsAndFinancialFragment);
				break;
			case 2:
				transaction.hide(waybillTrajectoryFragment);
				transaction.hide(oneInTwoFragment);
				transaction.hide(goodsAndFinancialFragment);
				transaction.show(onlineFragment);
				break;
			case 3:
				transaction.hide(waybillTrajectoryFragment);
				transaction.hide(goodsAndFinancialFragment);
				transaction.hide(oneInTwoFragment);
				transaction.hide(onlineFragment);
				transaction.show(oneInTwoFragment);
				break;
			default:
				break;
		}

		// commitAllowingStateLoss lets the switch run even after the activity state has been
		// saved, where a plain commit would throw.
		transaction.commitAllowingStateLoss();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 from the scan button with result code 1 is handled; an empty number
		// is ignored.
		if (requestCode == 1 && resultCode == 1) {
			String number = data.getExtras().getString("number");
			if (!TextUtils.isEmpty(number)) {
				metSearch.setText(number);
				metSearch.clearFocus();
				queryWaybill(number);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	/**
	 * Each non-empty change posts a new search 200 ms later, and that search reads the box when it
	 * runs, not the text at the time of the change. An empty box clears the list at once.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		final Runnable searchRunnable = new Runnable() {
			@Override
			public void run() {
				searchHistory();
			}
		};
		if (!TextUtils.isEmpty(s)) {
			handler.postDelayed(searchRunnable, 200);
		} else {
			searchHistoryList.clear();
			searchHistoryAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * @explain (查询历史)
	 */
	private void searchHistory() {
		// Reads the trimmed text at run time, so a search posted earlier uses the latest input.
		String searchTxt = getSearchText();

		if (!TextUtils.isEmpty(searchTxt)) {
			searchHistoryList.clear();
			// Matches on the employee code, the typed text and the same type key that queryWaybill
			// saves under; the two keys must stay identical or saved entries will not be found.
			List<SearchHistory> searchHistories = searchHistoryDao.searchHistory(UserManager.getUserEntity().getEmpCode(), searchTxt, "MAINSRARCHORDERTYPE");
			if (searchHistories != null && searchHistories.size() > 0) {
				searchHistoryList.addAll(searchHistories);
			}
			searchHistoryAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * The single entry point for every search source: keyboard, history, scan, intent and
	 * dictionary refresh. Setting the text also fires onTextChanged, which schedules a history
	 * search.
	 */
	public void queryWaybill(String waybillNumber) {
		metSearch.setText(waybillNumber);

		// An invalid number stops here without a message, and waybillNo keeps its previous value.
		if (!WaybillUtils.isValidWaybillNo(waybillNumber)) {
			return;
		}

		String deptCode = "";
		// Input that counts as a plain waybill is split into a base number, stored in waybillNo,
		// and a branch code that only the LTL query receives. Any other valid input is used whole
		// with an empty branch code.
		if (WaybillUtils.isValidPlainWaybill(waybillNumber)) {
			waybillNo = WaybillUtils.getBaseWaybillNo(waybillNumber);
			deptCode = WaybillUtils.getBranchCode(waybillNumber);
		} else {
			waybillNo = waybillNumber;
		}

		// waybillNo has already been replaced by this point, so an empty base number leaves it
		// empty after the error toast.
		if (PmaTextUtils.isEmpty(waybillNo)) {
			ToastUtils.showErrorMessage("请输入正确的运单号.");
			return;
		}

		// 查询前清空UI
		clearWaybillFields();

		// History stores the number as typed, including any branch part, while waybillNo holds
		// only the base number.
		searchHistoryDao.saveHistoryNow(UserManager.getUserEntity().getEmpCode(), waybillNumber, "MAINSRARCHORDERTYPE");
		// Fast waybill numbers go to the express query; all others go to the LTL query with the
		// branch code. Results come back through the view callbacks further below.
		if (WaybillUtils.isValidFastWaybill(waybillNo)) {
			basePresenter.queryExpInfoNew(this, UserManager.getLoginVo(), waybillNo);
		} else {
			basePresenter.queryLtlInfoBySerial(this, UserManager.getLoginVo(), waybillNo, deptCode);
		}
	}

	/**
	 * Resets the header text before a new result arrives, so a failed or partial reply does not
	 * show the previous waybill's values. Amounts return to "0" and the department lines return to
	 * their bare labels.
	 */
	private void clearWaybillFields() {
		tvNumberTips.setVisibility(View.GONE);
		tvReceiveCustomerContact.setText("");
		tvReceiveCustomerMobilephone.setText("");
		tvProductNameReturnBillType.setText("");
		tvReceiveCustomerAddress.setText("");
		tvDeliveryCustomerContact.setText("");
		tvDeliveryCustomerMobilephone.setText("");
		tvDeliveryCustomerAddress.setText("");
		tvToPayAmount.setText("0");
		tvPickupMethod.setText("");
		tvCustomerPickupOrgName.setText("到达部门 :");
		tvReceiveOrgName.setText("出发部门 :");
		tvReceiveOrgPhone.setText("");
		tvCodAmount.setText("0");
		tvWaybillStatus.setText("");
	}

	/**
	 * Gaining focus shows the history list; losing focus hides it and closes the soft keyboard
	 * using the window's token.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		com.bytedance.applog.f.a_2.a(v, hasFocus);
		if (hasFocus) {
			rvSearchhis.setVisibility(View.VISIBLE);
		} else {
			rvSearchhis.setVisibility(View.GONE);
			// 隐藏键盘
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

		}
	}

	/**
	 * @return (获取输入框中输入的文本)
	 */
	private String getSearchText() {
		// Trimming means " 123 " is validated and queried as "123".
		return metSearch.getText().toString().trim();
	}

	// ************************* 监听用户的按键事件 *************************
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Keys that KeyboardUtils allows for the search box go to lifecycleHelper and are consumed
		// here; all other keys take the normal dispatch path.
		int keyCode = event.getKeyCode();
		if (KeyboardUtils.isInputKeyAllowed(lifecycleHelper, event, metSearch, keyCode)) {
			lifecycleHelper.handleKeyEvent(event);
			return true;
		}

		return super.dispatchKeyEvent(event);
	}

	// ************************* 接口 *************************

	@Override
	public void hideLoading() {
		hideLoading2();
	}

	@Override
	public void onScanNumber(String number) {
		// Empty scans are ignored; otherwise a feedback sound plays and the number is queried as
		// if it had been typed.
		if (!PmaTextUtils.isEmpty(number)) {
			// 播放提示音
			pageSwitcher.playFeedback(0);
			metSearch.setText(number);
			queryWaybill(number);
		}
	}

	@Override
	public void showSecretPhone(String phoneNum, String waybill) {
		// Result of querySecretPhone: replaces the prompt or empty field with the returned number
		// and shows tvNumberTips. An empty reply leaves the field as it was.
		if (!TextUtils.isEmpty(phoneNum)) {
			tvReceiveCustomerMobilephone.setText(phoneNum);
			tvNumberTips.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showExpInfo(EXPWaybillInfoResult data) {
		fillExpWaybillInfo(data);
	}

	/**
	 * @explain (填充快递单信息)
	 */
	private void fillExpWaybillInfo(EXPWaybillInfoResult results) {
		// Fills the header from the combined info entity, then passes the data on to the fragments
		// and the netpay check. A null result is ignored.
		if (results == null) {
			return;
		}
		//如果数据为"Y"，显示小标识图片
		if(results.getZmjWaybillInfoEntity() != null && "Y".equals(results.getZmjWaybillInfoEntity().getIsTwoInOne())) {
			viewTwoInone.setVisibility(View.VISIBLE);
			tvWaybillTwoInone.setVisibility(View.VISIBLE);
			viewLine.setVisibility(View.VISIBLE);
		}else {
			viewTwoInone.setVisibility(View.GONE);
			tvWaybillTwoInone.setVisibility(View.GONE);
			viewLine.setVisibility(View.GONE);
		}
		WaybillInfoByWaybillNoReultDto waybillInfoEntity = results.getWaybillInfoByWaybillNoReultEntity();
		if (!TextUtils.isEmpty(waybillInfoEntity.getReceiveCustomerName())) {
			tvReceiveCustomerContact.setText(waybillInfoEntity.getReceiveCustomerContact());
		}
		receiveCustomerAddress = waybillInfoEntity.getReceiveCustomerAddress();
		String orderChannel = waybillInfoEntity.getOrderChannel();
		// Receiver phone order: the two listed order-channel codes ask the presenter for the
		// number; otherwise the mobile is used, then the landline. If both are empty and
		// ProductRules accepts the channel, a saved user phone requests a masked number; without
		// one the tel_tips prompt is shown so a tap asks for it.
		if ("JINGDONGZIYING".equals(orderChannel) || "JINGDONGDAJIAN".equals(orderChannel)) { // 判断是否是京东订单
			basePresenter.queryJdzyPhone(activity,waybillNo, UserManager.getUserEntity().getEmpCode(), "call"); // 请求京东电话号码
		} else {
			if (!TextUtils.isEmpty(waybillInfoEntity.getReceiveCustomerMobilephone())) {
				tvReceiveCustomerMobilephone.setText(waybillInfoEntity.getReceiveCustomerMobilephone());
			} else if (!TextUtils.isEmpty(waybillInfoEntity.getReceiveCustomerPhone())) {
				tvReceiveCustomerMobilephone.setText(waybillInfoEntity.getReceiveCustomerPhone());
			} else {
				if(waybillInfoEntity != null && ProductRules.isTaobaoChannel((waybillInfoEntity.getOrderChannel()))) { //判断是否是淘宝渠道
					String userPhoneNum = UserManager.getUserEntity().getUserPhoneNum();
					if(!TextUtils.isEmpty(userPhoneNum)) {
						basePresenter.querySecretPhone(
								UserManager.getUserEntity().getEmpCode(),
								UserManager.getUserEntity().getEmpName() ,
								waybillNo, receiveCustomerAddress, userPhoneNum, "call");
					}else {
						tvReceiveCustomerMobilephone.setText(R.string.tel_tips);
					}
				}
			}
		}
		if (!TextUtils.isEmpty(waybillInfoEntity.getReceiveCustomerAddress())) {
			tvReceiveCustomerAddress.setText(waybillInfoEntity.getReceiveCustomerAddress());
		}

		// 收款客户信息(月结)
		if (results.isCheckRole()) {
			if (!TextUtils.isEmpty(waybillInfoEntity.getDeliveryCustomerContact())) {
				tvDeliveryCustomerContact.setText(waybillInfoEntity.getDeliveryCustomerContact());
			}
			if (!TextUtils.isEmpty(waybillInfoEntity.getDeliveryCustomerMobilephone())) {
				tvDeliveryCustomerMobilephone.setText(waybillInfoEntity.getDeliveryCustomerMobilephone());
			} else if (!TextUtils.isEmpty(waybillInfoEntity.getDeliveryCustomerPhone())) {
				tvDeliveryCustomerMobilephone.setText(waybillInfoEntity.getDeliveryCustomerPhone());
			}
			if (!TextUtils.isEmpty(waybillInfoEntity.getDeliveryCustomerAddress())) {
				tvDeliveryCustomerAddress.setText(waybillInfoEntity.getDeliveryCustomerAddress());
				tvDeliveryCustomerAddress.setVisibility(View.VISIBLE);
			} else {
				tvDeliveryCustomerAddress.setVisibility(View.GONE);
				tvDeliveryCustomerAddress.setText("");
			}
		} else {
			tvDeliveryCustomerContact.setText("");
			tvDeliveryCustomerMobilephone.setText("");
			tvDeliveryCustomerAddress.setText("");
		}

		tvCustomerPickupOrgName.setText("到达部门 :" + waybillInfoEntity.getCustomerPickupOrgName());

		tvCustomerPickupOrgPhone.setText(PmaTextUtils.isEmpty(waybillInfoEntity.getCustomerPickupOrgPhone()) ? "" : waybillInfoEntity.getCustomerPickupOrgPhone());

		tvReceiveOrgName.setText("出发部门 :" + waybillInfoEntity.getReceiveOrgName());

		tvReceiveOrgPhone.setText(PmaTextUtils.isEmpty(waybillInfoEntity.getReceiveOrgPhone()) ? "" : waybillInfoEntity.getReceiveOrgPhone());

		// Builds "product·return type", mapping each code through the dictionary and falling back
		// to the raw value. For example, product "A" and return type "B" give "A·B", and with no
		// product the result is just "B". The middle dot is added only when text already precedes
		// it.
		StringBuffer buffer = new StringBuffer();
		if (!TextUtils.isEmpty(waybillInfoEntity.getProductCode())) {
			DictionaryEntity dict = dictionaryDao.findDictionary("productName", waybillInfoEntity.getProductCode());
			if (dict != null) {
				buffer.append(dict.getValueName());
			}else {
				buffer.append(waybillInfoEntity.getProductName());
			}
		}
		if (!TextUtils.isEmpty(waybillInfoEntity.getReturnBillType())) {
			if (buffer.toString().length() != 0) { // 回单类型前面加个点（累加之前先判断下数据之前是否为空）
				buffer.append("\u00B7");
			}
			DictionaryEntity dict = dictionaryDao.findDictionary("returnbillType", waybillInfoEntity.getReturnBillType());
			if (dict != null) {
				buffer.append(dict.getValueName());
			}else {
				buffer.append(waybillInfoEntity.getReturnBillType());
			}
		}
		tvProductNameReturnBillType.setText(buffer.toString());

		if (waybillInfoEntity.getToPayAmount() != null) {
			// setScale(1, ROUND_DOWN) truncates to one decimal: 12.39 shows as "12.3", -1.25 as
			// "-1.2", and 0 as "0.0". A missing amount shows "0".
			tvToPayAmount.setText(String.valueOf(waybillInfoEntity.getToPayAmount().setScale(1, BigDecimal.ROUND_DOWN)));
		} else {
			tvToPayAmount.setText("0");
		}
		if (waybillInfoEntity.getCodAmount() != null) {
			tvCodAmount.setText(String.valueOf(waybillInfoEntity.getCodAmount().setScale(1, BigDecimal.ROUND_DOWN)));
		} else {
			tvCodAmount.setText("0");
		}
		// Compares the displayed strings; "0.0" and "0" both equal zero, so the row becomes
		// INVISIBLE, still taking space, only when both amounts are zero. updateNetpayVisibility
		// may then change it to GONE.
		if (new BigDecimal("0").compareTo(new BigDecimal(tvToPayAmount.getText().toString())) == 0 && 
				new BigDecimal("0").compareTo(new BigDecimal(tvCodAmount.getText().toString())) == 0) { // 到付金额和代收货款都为0时，隐藏
			llToPayAmount.setVisibility(View.INVISIBLE);
		}else {
			llToPayAmount.setVisibility(View.VISIBLE);
		}
		if (!TextUtils.isEmpty(waybillInfoEntity.getReceiveMethod())) {
			// The dictionary key for the pickup method depends on whether waybillNo is a fast
			// waybill number.
			String receiveMethod = WaybillUtils.isValidFastWaybill(waybillNo) ? "receiveMethod" : "receiveMethodLtl";
			DictionaryEntity dict = dictionaryDao.findDictionary(receiveMethod, waybillInfoEntity.getReceiveMethod());
			if (dict != null) {
				tvPickupMethod.setText(dict.getValueName());
			}else {
				tvPickupMethod.setText(waybillInfoEntity.getReceiveMethod());
			}
		}
		// Each fragment gets its part of the result: the track list with the number, the info and
		// finance data, the online records, and the two-in-one list when that entity exists.
		if (waybillTrajectoryFragment != null) {
			waybillTrajectoryFragment.setLocusList(results.getWaybillLocusResult().getWayBIllNoLocusList(), waybillNo);
		}
		if (goodsAndFinancialFragment != null) {
			goodsAndFinancialFragment.showIntegratedWaybill(waybillInfoEntity, results.getZmjWaybillInfoEntity(),
					results.getWaybillFinanceCondition());
		}
		if (onlineFragment != null) {
			onlineFragment.setRecords(results.getWaybillTrackRecordsResultList());
		}
		if (oneInTwoFragment != null && results.getZmjWaybillInfoEntity() != null) {
			oneInTwoFragment.bindData(results.getWayBillNo(), results.getZmjWaybillInfoEntity().getMainWaybillNo(), results.getZmjWaybillInfoEntity().getWaybillNoList());
		}
		// Runs last so it sees the llToPayAmount visibility just set above.
		updateNetpayVisibility(results.getWaybillFinanceCondition());
	}

	@Override
	public void showError(String msg) {
		// Empty messages are dropped, and while the dialog is open new errors are not shown, so in
		// a burst only the first message appears.
		if (!TextUtils.isEmpty(msg)) {
			if (!messageDialog.isShowing()) {
				messageDialog.showMessage(msg, false, false);
			}
		}
	}

	@Override
	public void showPhone(String phoneNum, String waybill) {
		// Unlike showSecretPhone, this sets the number without showing tvNumberTips.
		if (!PmaTextUtils.isEmpty(phoneNum)) {
			tvReceiveCustomerMobilephone.setText(phoneNum);
		}
	}

	@Override
	public void showExpInfoNew(ExpWaybillInfoResultNew results) {
		fillExpWaybillNewInfo(results);
	}

	/**
	 * @explain (填充快递单信息)
	 */
	private void fillExpWaybillNewInfo(ExpWaybillInfoResultNew results) {
		// Same screen rules as fillExpWaybillInfo, but the data is split across separate entities,
		// each checked for null; a missing entity leaves its fields as clearWaybillFields set
		// them.
		if (results == null) {
			return;
		}
		//如果数据为"Y"，显示小标识图片
		if(results.getZmjWaybillInfoEntity() != null && "Y".equals(results.getZmjWaybillInfoEntity().getIsTwoInOne())) {
			viewTwoInone.setVisibility(View.VISIBLE);
			tvWaybillTwoInone.setVisibility(View.VISIBLE);
			viewLine.setVisibility(View.VISIBLE);
		}else {
			viewTwoInone.setVisibility(View.GONE);
			tvWaybillTwoInone.setVisibility(View.GONE);
			viewLine.setVisibility(View.GONE);
		}

		// Started early because the product type name from the department entity goes first and
		// the return bill type from the charge entity is added later.
		StringBuffer buffer = new StringBuffer();
		
		ExpWaybillDepartmentEntity expWaybillDepartmentEntity = results.getExpWaybillDepartmentEntity();
		if(expWaybillDepartmentEntity != null) {
			tvCustomerPickupOrgName.setText("到达部门 :" + expWaybillDepartmentEntity.getCustomerPickupOrgName());
			tvCustomerPickupOrgPhone.setText(PmaTextUtils.isEmpty(expWaybillDepartmentEntity.getCustomerPickupOrgPhone()) ? "" : expWaybillDepartmentEntity.getCustomerPickupOrgPhone());
			tvReceiveOrgName.setText("出发部门 :" + expWaybillDepartmentEntity.getReceiveOrgName());
			tvReceiveOrgPhone.setText(PmaTextUtils.isEmpty(expWaybillDepartmentEntity.getReceiveOrgPhone()) ? "" : expWaybillDepartmentEntity.getReceiveOrgPhone());

			// In this path names come straight from the response; no dictionary lookup is made.
			if (!TextUtils.isEmpty(expWaybillDepartmentEntity.getProductTypeName())) {
				buffer.append(expWaybillDepartmentEntity.getProductTypeName());
			}
			if (!TextUtils.isEmpty(expWaybillDepartmentEntity.getReceiveMethod())) {
				tvPickupMethod.setText(expWaybillDepartmentEntity.getReceiveMethod());
			}
		}

		ExpWaybillReceiveCustomerEntity expWaybillReceiveCustomerEntity = results.getExpWaybillReceiveCustomerEntity();
		if(expWaybillReceiveCustomerEntity != null) {
			if (!TextUtils.isEmpty(expWaybillReceiveCustomerEntity.getReceiveCustomerName())) {
				tvReceiveCustomerContact.setText(expWaybillReceiveCustomerEntity.getReceiveCustomerContact());
			}

			receiveCustomerAddress = expWaybillReceiveCustomerEntity.getReceiveCustomerAddress();
			String orderChannel = "";
			// The order channel comes from the addition entity; without that entity it stays ""
			// and matches neither listed channel code.
			if(results!=null && results.getExpWaybillAdditionEntity()!=null){
				orderChannel = results.getExpWaybillAdditionEntity().getOrderChannel();
			}
			if ("JINGDONGZIYING".equals(orderChannel) || "JINGDONGDAJIAN".equals(orderChannel)) { // 判断是否是京东订单
				basePresenter.queryJdzyPhone(activity,waybillNo, UserManager.getUserEntity().getEmpCode(), "call"); // 请求京东电话号码
			} else {
				if (!TextUtils.isEmpty(expWaybillReceiveCustomerEntity.getReceiveCustomerMobilephone())) {
					tvReceiveCustomerMobilephone.setText(expWaybillReceiveCustomerEntity.getReceiveCustomerMobilephone());
				} else if (!TextUtils.isEmpty(expWaybillReceiveCustomerEntity.getReceiveCustomerPhone())) {
					tvReceiveCustomerMobilephone.setText(expWaybillReceiveCustomerEntity.getReceiveCustomerPhone());
				} else {
					if(results.getExpWaybillAdditionEntity() != null && ProductRules.isTaobaoChannel((results.getExpWaybillAdditionEntity().getOrderChannel()))) { //判断是否是淘宝渠道
						String userPhoneNum = UserManager.getUserEntity().getUserPhoneNum();
						if(!TextUtils.isEmpty(userPhoneNum)) {
							basePresenter.querySecretPhone(
									UserManager.getUserEntity().getEmpCode(),
									UserManager.getUserEntity().getEmpName() ,
									waybillNo, receiveCustomerAddress, userPhoneNum, "call");
						}else {
							tvReceiveCustomerMobilephone.setText(R.string.tel_tips);
						}
					}
				}
			}

			if (!TextUtils.isEmpty(expWaybillReceiveCustomerEntity.getReceiveCustomerAddress())) {
				tvReceiveCustomerAddress.setText(expWaybillReceiveCustomerEntity.getReceiveCustomerAddress());
			}
		}
		
		ExpWaybillDeliveryCustomerEntity expWaybillDeliveryCustomerEntity = results.getExpWaybillDeliveryCustomerEntity();
		// 收款客户信息(月结)
		if (results.isCheckRole() && expWaybillDeliveryCustomerEntity != null) { 
			if (!TextUtils.isEmpty(expWaybillDeliveryCustomerEntity.getDeliveryCustomerContact())) {
				tvDeliveryCustomerContact.setText(expWaybillDeliveryCustomerEntity.getDeliveryCustomerContact());
			}
			if (!TextUtils.isEmpty(expWaybillDeliveryCustomerEntity.getDeliveryCustomerMobilephone())) {
				tvDeliveryCustomerMobilephone.setText(expWaybillDeliveryCustomerEntity.getDeliveryCustomerMobilephone());
			} else if (!TextUtils.isEmpty(expWaybillDeliveryCustomerEntity.getDeliveryCustomerPhone())) {
				tvDeliveryCustomerMobilephone.setText(expWaybillDeliveryCustomerEntity.getDeliveryCustomerPhone());
			}
			if (!TextUtils.isEmpty(expWaybillDeliveryCustomerEntity.getDeliveryCustomerAddress())) {
				tvDeliveryCustomerAddress.setText(expWaybillDeliveryCustomerEntity.getDeliveryCustomerAddress());
				tvDeliveryCustomerAddress.setVisibility(View.VISIBLE);
			} else {
				tvDeliveryCustomerAddress.setVisibility(View.GONE);
				tvDeliveryCustomerAddress.setText("");
			}
		} else {
			tvDeliveryCustomerContact.setText("");
			tvDeliveryCustomerMobilephone.setText("");
			tvDeliveryCustomerAddress.setText("");
		}

		
		ExpWaybillChargeEntity expWaybillChargeEntity = results.getExpWaybillChargeEntity();
		// Without a charge entity the amounts keep the "0" from clearWaybillFields, and
		// llToPayAmount's visibility is not changed in this method.
		if(expWaybillChargeEntity != null) {
			if (!TextUtils.isEmpty(expWaybillChargeEntity.getReturnBillType())) {
				if (buffer.toString().length() != 0) { // 回单类型前面加个点（累加之前先判断下数据之前是否为空）
					buffer.append("\u00B7");
				}
				buffer.append(expWaybillChargeEntity.getReturnBillType());
			}
			if (expWaybillChargeEntity.getToPayAmount() != null) {
				tvToPayAmount.setText(String.valueOf(expWaybillChargeEntity.getToPayAmount().setScale(1, BigDecimal.ROUND_DOWN)));
			} else {
				tvToPayAmount.setText("0");
			}
			if (expWaybillChargeEntity.getCodAmount() != null) {
				tvCodAmount.setText(String.valueOf(expWaybillChargeEntity.getCodAmount().setScale(1, BigDecimal.ROUND_DOWN)));
			} else {
				tvCodAmount.setText("0");
			}
			if (new BigDecimal("0").compareTo(new BigDecimal(tvToPayAmount.getText().toString())) == 0 && 
					new BigDecimal("0").compareTo(new BigDecimal(tvCodAmount.getText().toString())) == 0) { // 到付金额和代收货款都为0时，隐藏
				llToPayAmount.setVisibility(View.INVISIBLE);
			}else {
				llToPayAmount.setVisibility(View.VISIBLE);
			}
		}
		tvProductNameReturnBillType.setText(buffer.toString());

		// Runs after the charge block so llToPayAmount's visibility is current, and before the
		// fragments receive their data.
		updateNetpayVisibility(results.getFinancialEntity());
		if (waybillTrajectoryFragment != null) {
			waybillTrajectoryFragment.setExpLocusList(results.getWayBIllNoLocusList());
		}
		// Both the goods fragment and the two-in-one fragment receive data only when the
		// two-in-one entity is present.
		if (goodsAndFinancialFragment != null && results.getZmjWaybillInfoEntity() != null) {
			goodsAndFinancialFragment.showExpWaybill(results.getOriginalWaybillNum(), results.getExpWaybillGoodsEntity(), results.getZmjWaybillInfoEntity(),
					results.getFinancialEntity());
		}
		if (onlineFragment != null) {
			onlineFragment.setRecords(results.getTrackRecordList());
		}
		//加载一车两件的数据
		if (oneInTwoFragment != null && results.getZmjWaybillInfoEntity() != null) {
			oneInTwoFragment.bindData(results.getWaybillNum(), results.getZmjWaybillInfoEntity().getMainWaybillNo(), results.getZmjWaybillInfoEntity().getWaybillNoList());
		}
	}

	@Override
	public void showLtlInfo(LtlWaybillInfoResult results) {
		fillLtlWaybillInfo(results);
	}

	/**
	 * @explain (填充零担单信息)
	 */
	private void fillLtlWaybillInfo(LtlWaybillInfoResult results) {

		// LTL waybills always hide the two-in-one tab. When the info entity is null the header
		// stays as cleared, and only the netpay check and the fragments are updated.
		if (results == null) {
			return;
		}
		viewTwoInone.setVisibility(View.GONE);
		tvWaybillTwoInone.setVisibility(View.GONE);
		viewLine.setVisibility(View.GONE);
		LtlWaybillInfoEntity ltlWaybillInfoEntity = results.getLtlWaybillInfoEntity();
		if (ltlWaybillInfoEntity != null) {
			if (!TextUtils.isEmpty(ltlWaybillInfoEntity.getReceiveCustomerName())) {
				tvReceiveCustomerContact.setText(ltlWaybillInfoEntity.getReceiveCustomerContact());
			}

			tvCustomerPickupOrgName.setText("到达部门 :" + ltlWaybillInfoEntity.getCustomerPickupOrgName());
			tvCustomerPickupOrgPhone.setText(PmaTextUtils.isEmpty(ltlWaybillInfoEntity.getCustomerPickupOrgPhone()) ? "" : ltlWaybillInfoEntity.getCustomerPickupOrgPhone());
			tvReceiveOrgName.setText("出发部门 :" + ltlWaybillInfoEntity.getReceiveOrgName());
			tvReceiveOrgPhone.setText(PmaTextUtils.isEmpty(ltlWaybillInfoEntity.getReceiveOrgPhone()) ? "" : ltlWaybillInfoEntity.getReceiveOrgPhone());

			receiveCustomerAddress = ltlWaybillInfoEntity.getReceiveCustomerAddress();
			String orderChannel = ltlWaybillInfoEntity.getOrderChannel();
			if ("JINGDONGZIYING".equals(orderChannel) || "JINGDONGDAJIAN".equals(orderChannel)) { // 判断是否是京东订单
				basePresenter.queryJdzyPhone(activity,waybillNo, UserManager.getUserEntity().getEmpCode(), "call"); // 请求京东电话号码
			} else {
				if (!TextUtils.isEmpty(ltlWaybillInfoEntity.getReceiveCustomerMobilephone())) {
					tvReceiveCustomerMobilephone.setText(ltlWaybillInfoEntity.getReceiveCustomerMobilephone());
				} else if (!TextUtils.isEmpty(ltlWaybillInfoEntity.getReceiveCustomerPhone())) {
					tvReceiveCustomerMobilephone.setText(ltlWaybillInfoEntity.getReceiveCustomerPhone());
				} else {
					if(ProductRules.isTaobaoChannel((ltlWaybillInfoEntity.getOrderChannel()))) { //判断是否是淘宝渠道
						String userPhoneNum = UserManager.getUserEntity().getUserPhoneNum();
						if(!TextUtils.isEmpty(userPhoneNum)) {
							basePresenter.querySecretPhone(
									UserManager.getUserEntity().getEmpCode(),
									UserManager.getUserEntity().getEmpName() ,
									waybillNo, receiveCustomerAddress, userPhoneNum, "call");
						}else {
							tvReceiveCustomerMobilephone.setText(R.string.tel_tips);
						}
					}
				}
			}

			if (!TextUtils.isEmpty(ltlWaybillInfoEntity.getReceiveCompleteAddress())) {
				tvReceiveCustomerAddress.setText(ltlWaybillInfoEntity.getReceiveCompleteAddress());
			}

			if (results.isCheckRole()) {
				if (!TextUtils.isEmpty(ltlWaybillInfoEntity.getDeliveryCustomerContact())) {
					tvDeliveryCustomerContact.setText(ltlWaybillInfoEntity.getDeliveryCustomerContact());
				}
				if (!TextUtils.isEmpty(ltlWaybillInfoEntity.getDeliveryCustomerMobilephone())) {
					tvDeliveryCustomerMobilephone.setText(ltlWaybillInfoEntity.getDeliveryCustomerMobilephone());
				} else if (!TextUtils.isEmpty(ltlWaybillInfoEntity.getDeliveryCustomerPhone())) {
					tvDeliveryCustomerMobilephone.setText(ltlWaybillInfoEntity.getDeliveryCustomerPhone());
				}
				if (!TextUtils.isEmpty(ltlWaybillInfoEntity.getDeliveryCompleteAddress())) {
					tvDeliveryCustomerAddress.setText(ltlWaybillInfoEntity.getDeliveryCompleteAddress());
					tvDeliveryCustomerAddress.setVisibility(View.VISIBLE);
				} else {
					tvDeliveryCustomerAddress.setVisibility(View.GONE);
					tvDeliveryCustomerAddress.setText("");
				}
			} else {
				tvDeliveryCustomerContact.setText("");
				tvDeliveryCustomerMobilephone.setText("");
				tvDeliveryCustomerAddress.setText("");
			}

			// Unlike the express paths, the two names are joined without a separator: "A" and "B"
			// give "AB".
			StringBuffer buffer = new StringBuffer();
			if (!TextUtils.isEmpty(ltlWaybillInfoEntity.getProductCodeName())) {
				buffer.append(ltlWaybillInfoEntity.getProductCodeName());
			}
			if (!TextUtils.isEmpty(ltlWaybillInfoEntity.getReturnBillTypeName())) {
				buffer.append(ltlWaybillInfoEntity.getReturnBillTypeName());
			}
			tvProductNameReturnBillType.setText(buffer.toString());

			if (ltlWaybillInfoEntity.getToPayAmount() != null) {
				tvToPayAmount.setText(String.valueOf(ltlWaybillInfoEntity.getToPayAmount().setScale(1, BigDecimal.ROUND_DOWN)));
			} else {
				tvToPayAmount.setText("0");
			}
			if (ltlWaybillInfoEntity.getCodAmount() != null) {
				tvCodAmount.setText(String.valueOf(ltlWaybillInfoEntity.getCodAmount().setScale(1, BigDecimal.ROUND_DOWN)));
			} else {
				tvCodAmount.setText("0");
			}
			if (new BigDecimal("0").compareTo(new BigDecimal(tvToPayAmount.getText().toString())) == 0 && 
					new BigDecimal("0").compareTo(new BigDecimal(tvCodAmount.getText().toString())) == 0) { // 到付金额和代收货款都为0时，隐藏
				llToPayAmount.setVisibility(View.INVISIBLE);
			}else {
				llToPayAmount.setVisibility(View.VISIBLE);
			}

			if (!TextUtils.isEmpty(ltlWaybillInfoEntity.getReceiveMethodName())) {
				tvPickupMethod.setText(ltlWaybillInfoEntity.getReceiveMethodName());
			}
			// Only ABORTED and OBSOLETE produce a bracketed status label; other values leave the
			// field as clearWaybillFields emptied it.
			if(!PmaTextUtils.isEmpty(ltlWaybillInfoEntity.getStatus())) {
				if("ABORTED".equals(ltlWaybillInfoEntity.getStatus())) {
					tvWaybillStatus.setText("(" + "已中止" + ")");
				}else if("OBSOLETE".equals(ltlWaybillInfoEntity.getStatus())) {
					tvWaybillStatus.setText("(" + "已作废" + ")");
				}
			}
		}

		updateNetpayVisibility(results.getFinancialEntity());
		if (onlineFragment != null) {
			onlineFragment.setRecords(results.getTrackRecordList());
		}
		if (waybillTrajectoryFragment != null) {
			waybillTrajectoryFragment.setExpLocusList(results.getWayBIllNoLocusList());
		}
		if (goodsAndFinancialFragment != null) {
			// The info entity is passed as it is, so it can be null here when the response had
			// none.
			goodsAndFinancialFragment.showLtlWaybillInfo(ltlWaybillInfoEntity, results.getFinancialEntity());
		}
	}

	/**
	 * @param results (财务信息)
	 * @explain (根据结果判断netpay图标是否显示)
	 */
	private void updateNetpayVisibility(LtlFinanceBean results) {
		// Without finance data the icon and the amount row keep their current visibility. With a
		// destination fee entity, payment type "OL" shows the icon and any other or empty type
		// makes it INVISIBLE. If both the icon and the row end up INVISIBLE, both become GONE so
		// the line takes no space; for example, zero amounts with a non-"OL" type hide both fully.
		if (results == null) {
			return;
		}
		if (results.getDestFeeEntity() != null) {
			String paymentType = results.getDestFeeEntity().getPaymentType();
			if (!TextUtils.isEmpty(paymentType) && paymentType.equals("OL")) {
				ivNetpay.setVisibility(View.VISIBLE);
			} else {
				ivNetpay.setVisibility(View.INVISIBLE);
			}
		}
		if (ivNetpay.getVisibility() == View.INVISIBLE && llToPayAmount.getVisibility() == View.INVISIBLE) { // netpay和到付金额都隐藏时，netpay不再占位
			ivNetpay.setVisibility(View.GONE);
			llToPayAmount.setVisibility(View.GONE);
		}
	}

	/**
	 * 整合查询
	 */
	@Override
	public void showLtlTrackSummary(LtlWaybillTrack results) {
		// Fills the header from the summary DTO and its finance data, then passes the same two
		// objects to the goods fragment.
		fillLtlNoResultInfo(results.isCheckRole(), results.getLtlWaybillNoReultDto(), results.getLtlFinance());
		goodsAndFinancialFragment.showLtlWaybillNoResult(results.getLtlWaybillNoReultDto(), results.getLtlFinance(), false);

	}

	/**
	 * @explain (填充零担单信息)
	 */
	private void fillLtlNoResultInfo(boolean checkRole, LtlWaybillNoReultDtoBean results, LtlFinanceBean ltlFinance) {

		// Follows fillLtlWaybillInfo but reads from the summary DTO, and maps codes through the
		// dictionary with the middle-dot separator as the express path does.
		if (results == null) {
			return;
		}
		viewTwoInone.setVisibility(View.GONE);
		tvWaybillTwoInone.setVisibility(View.GONE);
		viewLine.setVisibility(View.GONE);
		
		if (!TextUtils.isEmpty(results.getReceiveCustomerName())) {
			tvReceiveCustomerContact.setText(results.getReceiveCustomerContact());
		}

		tvCustomerPickupOrgName.setText("到达部门 :" + results.getCustomerPickupOrgName());
		tvCustomerPickupOrgPhone.setText(PmaTextUtils.isEmpty(results.getCustomerPickupOrgPhone()) ? "" : results.getCustomerPickupOrgPhone());
		tvReceiveOrgName.setText("出发部门 :" + results.getReceiveOrgName());
		tvReceiveOrgPhone.setText(PmaTextUtils.isEmpty(results.getReceiveOrgPhone()) ? "" : results.getReceiveOrgPhone());

		receiveCustomerAddress = results.getReceiveCustomerAddress();
		String orderChannel = results.getOrderChannel();
		if ("JINGDONGZIYING".equals(orderChannel) || "JINGDONGDAJIAN".equals(orderChannel)) { // 判断是否是京东订单
			basePresenter.queryJdzyPhone(activity,waybillNo, UserManager.getUserEntity().getEmpCode(), "call"); // 请求京东电话号码
		} else {
			if (!TextUtils.isEmpty(results.getReceiveCustomerMobilephone())) {
				tvReceiveCustomerMobilephone.setText(results.getReceiveCustomerMobilephone());
			} else if (!TextUtils.isEmpty(results.getReceiveCustomerPhone())) {
				tvReceiveCustomerMobilephone.setText(results.getReceiveCustomerPhone());
			} else {
				if(ProductRules.isTaobaoChannel(orderChannel)) { //判断是否是淘宝渠道
					String userPhoneNum = UserManager.getUserEntity().getUserPhoneNum();
					if(!TextUtils.isEmpty(userPhoneNum)) {
						basePresenter.querySecretPhone(
								UserManager.getUserEntity().getEmpCode(),
								UserManager.getUserEntity().getEmpName() ,
								waybillNo, receiveCustomerAddress, userPhoneNum, "call");
					}else {
						tvReceiveCustomerMobilephone.setText(R.string.tel_tips);
					}
				}
			}
		}

		if (!TextUtils.isEmpty(results.getReceiveCustomerAddress())) {
			tvReceiveCustomerAddress.setText(results.getReceiveCustomerAddress());
		}

		if (checkRole) {
			if (!TextUtils.isEmpty(results.getDeliveryCustomerContact())) {
				tvDeliveryCustomerContact.setText(results.getDeliveryCustomerContact());
			}
			if (!TextUtils.isEmpty(results.getDeliveryCustomerMobilephone())) {
				tvDeliveryCustomerMobilephone.setText(results.getDeliveryCustomerMobilephone());
			} else if (!TextUtils.isEmpty(results.getDeliveryCustomerPhone())) {
				tvDeliveryCustomerMobilephone.setText(results.getDeliveryCustomerPhone());
			}
			if (!TextUtils.isEmpty(results.getDeliveryCustomerAddress())) {
				tvDeliveryCustomerAddress.setText(results.getDeliveryCustomerAddress());
				tvDeliveryCustomerAddress.setVisibility(View.VISIBLE);
			} else {
				tvDeliveryCustomerAddress.setVisibility(View.GONE);
				tvDeliveryCustomerAddress.setText("");
			}
		} else {
			tvDeliveryCustomerContact.setText("");
			tvDeliveryCustomerMobilephone.setText("");
			tvDeliveryCustomerAddress.setText("");
		}

		StringBuffer buffer = new StringBuffer();
		if (!TextUtils.isEmpty(results.getProductCode())) {
			// The dictionary key is "productName" for fast waybill numbers and "productCode"
			// otherwise.
			String productCode = WaybillUtils.isValidFastWaybill(waybillNo) ? "productName" : "productCode";
			DictionaryEntity dict = dictionaryDao.findDictionary(productCode, results.getProductCode());
			if (dict != null) {
				buffer.append(dict.getValueName());
			}else {
				buffer.append(results.getProductCode());
			}
		}
		if (!TextUtils.isEmpty(results.getReturnBillType())) {
			if (buffer.toString().length() != 0) { // 回单类型前面加个点（累加之前先判断下数据之前是否为空）
				buffer.append("\u00B7");
			}
			DictionaryEntity dict = dictionaryDao.findDictionary("returnbillType", results.getReturnBillType());
			if (dict != null) {
				buffer.append(dict.getValueName());
			}else {
				buffer.append(results.getReturnBillType());
			}
		}
		tvProductNameReturnBillType.setText(buffer.toString());

		if (results.getToPayAmount() != null) {
			tvToPayAmount.setText(String.valueOf(results.getToPayAmount().setScale(1, BigDecimal.ROUND_DOWN)));
		} else {
			tvToPayAmount.setText("0");
		}
		if (results.getCodAmount() != null) {
			tvCodAmount.setText(String.valueOf(results.getCodAmount().setScale(1, BigDecimal.ROUND_DOWN)));
		} else {
			tvCodAmount.setText("0");
		}
		if (new BigDecimal("0").compareTo(new BigDecimal(tvToPayAmount.getText().toString())) == 0 && 
				new BigDecimal("0").compareTo(new BigDecimal(tvCodAmount.getText().toString())) == 0) { // 到付金额和代收货款都为0时，隐藏
			llToPayAmount.setVisibility(View.INVISIBLE);
		}else {
			llToPayAmount.setVisibility(View.VISIBLE);
		}

		if (!TextUtils.isEmpty(results.getReceiveMethod())) {
			String receiveMethod = WaybillUtils.isValidFastWaybill(waybillNo) ? "receiveMethod" : "receiveMethodLtl";
			DictionaryEntity dict = dictionaryDao.findDictionary(receiveMethod, results.getReceiveMethod());
			if (dict != null) {
				tvPickupMethod.setText(dict.getValueName());
			}else {
				tvPickupMethod.setText(results.getReceiveMethod());
			}
		}

		if(!PmaTextUtils.isEmpty(results.getStatus())) {
			if("ABORTED".equals(results.getStatus())) {
				tvWaybillStatus.setText("(" + "已中止" + ")");
			}else if("OBSOLETE".equals(results.getStatus())) {
				tvWaybillStatus.setText("(" + "已作废" + ")");
			}
		}

		updateNetpayVisibility(ltlFinance);
	}

	/**
	 * @param list (数据字典列表)
	 * @explain (保存数据字典后重新查询运单并记录更新日期)
	 */
	@Override
	public void showDictionaries(List<DictionaryEntity> list) {
		// syncDictionaries returns an async operation, and this listener runs on the main thread
		// after the entries are written. The waybill query and its name lookups therefore start
		// only after saving, and only then is today's date stored as the sync date.
		dictionaryDao.syncDictionaries(list).setListenerMainThread(new AsyncOperationListener() {
			@Override
			public void onAsyncOperationCompleted(AsyncOperation operation) {
				queryWaybill(waybillNo);
				PrefsHelper.putString(OfficialTrackActivity.this, PrefsHelper.dictionaryNewKey, DateUtils.getCurrentDateString());
			}
		});
	}

	@Override
	public void showLtlTrack(LtlWaybillTrack results) {
		// 一车两件
		if (oneInTwoFragment != null) {
			// For LTL the current number is passed as both the current and the main number, with
			// the serial number list as the entries.
			oneInTwoFragment.bindData(waybillNo, waybillNo, results.getLtlSeriNoList());
		}

		// 在线状态
		if (onlineFragment != null) {
			onlineFragment.setRecords(results.getLtlTtrackRecordsList());
		}

		// 运单轨迹
		if (waybillTrajectoryFragment != null) {
			waybillTrajectoryFragment.setLocusList(results.getLtlWayBillNoLocusList(), waybillNo);
		}
	}

    @Override
    public void onBluetoothStateChanged() {

    }

	/**
	 * The same onTrace start and end markers as in onCreate bracket this and the next two
	 * lifecycle calls.
	 */
	@Override
	public void onRestart() {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity", "onRestart", true);
		super.onRestart();
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity", "onRestart", false);
	}

	@Override
	public void onResume() {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity", "onResume", true);
		super.onResume();
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity", "onResume", false);
	}

	@Override
	public void onStart() {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity", "onStart", true);
		super.onStart();
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity", "onStart", false);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity", "onWindowFocusChanged", true);
		super.onWindowFocusChanged(hasFocus);
	}

}

/*
 * Shows one pickup order passed in through the Intent and drives the actions a courier can take on
 * it. initViews fills the screen from the order, then after a two-second delay sends a
 * pickup-accept request through the presenter. Click handling opens the billing screen, changes
 * the accept-time window, or starts a return, cancel or forward flow. The presenter reports back
 * through the View2 callbacks, which keep the in-memory order and its local repository row in
 * step. The list screen learns that it should refresh through a result Intent carrying "type".
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.OrderReturnSelectBean;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.UsersVo;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckWayBillBean;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;
import com.brilarix.pma.android.greendao.dao.EbayScanRepository;
import com.brilarix.pma.android.greendao.dao.FitOrderRepository;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.FitOrderActivity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.OrderRollbackPopup;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.SingleSelectPopup;
import com.brilarix.pma.android.widget.popup.TimeSelectPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FitOrderDetailsActvity extends WrapperBaseActivity<FitOrderDetailsContract.Presenter> implements FitOrderDetailsContract.View2 {
	/**
	 * Views filled by the ViewBinder; the llt/ll containers are rows that are clicked or shown and
	 * hidden as a whole.
	 */
	@Bind(R.id.text_fit_order_create_time)
	TextView textOrderTime;
	@Bind(R.id.text_fit_order_accpt_date)
	TextView textAccptDate;
	@Bind(R.id.text_fit_order_accpt_time)
	TextView textAccptTime;
	@Bind(R.id.text_fit_order_ordernum)
	TextView textOrdernum;
	@Bind(R.id.text_fit_order_contact_name)
	TextView textContactName;
	@Bind(R.id.text_fit_order_contact_mobile)
	TextView textContactMobile;
	@Bind(R.id.text_fit_order_contact_address)
	TextView textContactAddress;
	@Bind(R.id.text_fit_order_receive_name)
	TextView textReceiveName;
	@Bind(R.id.text_fit_order_receive_mobile)
	TextView textReceiveMobile;
	@Bind(R.id.text_fit_order_receive_address)
	TextView textReceiveAddress;
	@Bind(R.id.text_fit_order_goodsname)
	TextView textGoodsName;
	@Bind(R.id.text_fit_order_pieces)
	TextView textPieces;
	@Bind(R.id.text_fit_order_cr)
	TextView textCR;
	@Bind(R.id.text_fit_order_insured)
	TextView textInsured;
	@Bind(R.id.text_fit_order_pay_type)
	TextView textPayType;
	@Bind(R.id.text_fit_order_type)
	TextView textOrderType;
	@Bind(R.id.text_fit_order_remark)
	TextView textRemark;
	@Bind(R.id.llt_fit_order_goodsname)
	LinearLayout lltGoodsName;
	@Bind(R.id.llt_fit_order_pieces)
	LinearLayout lltPieces;
	@Bind(R.id.llt_fit_order_cr)
	LinearLayout lltCR;
	@Bind(R.id.llt_fit_order_insured)
	LinearLayout lltInsured;
	@Bind(R.id.llt_fit_order_list_submit)
	LinearLayout btnOrder;
	@Bind(R.id.llt_fit_order_accpt_time)
	LinearLayout lltAccptTime;
	@Bind(R.id.text_unload_lgc_sumit)
	TextView tvSubmitName;
	@Bind(R.id.text_fit_order_declareType)
	TextView tvDeclareType;
	@Bind(R.id.ll_fit_order_declareType)
	LinearLayout llDeclareType;
	@Bind(R.id.text_examine_name)
	TextView text_examine_name;
	@Bind(R.id.ll_examine_name)
	LinearLayout ll_examine_name;

	/**
	 * Holds the order under display. The accept-time and waybill callbacks change it in place, and
	 * it is handed on as the "order" extra to FitOrderActivity.
	 */
	private FitOrderListBean fitOrder;
	private TimeSelectPopup timePicker;
	private OrderRollbackPopup returnSelectDialog;
	private SingleSelectPopup selectDialog;
	/**
	 * Local store of orders. It is looked up and deleted by the order number together with the
	 * user code sign, so both must match the stored row.
	 */
	private FitOrderRepository fitOrderDao;
	/**
	 * Decides whether the order's resource and channel number still need a first scan before
	 * billing can go ahead.
	 */
	private EbayScanRepository submitChecker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Trace hooks bracket the superclass call: true on entry, false on exit. The other
		// lifecycle overrides below follow the same pattern.
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails.FitOrderDetailsActvity", "onCreate", true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fit_order_detail);
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails.FitOrderDetailsActvity", "onCreate", false);
	}

	@Override
	public void initViews() {
		setTitleTextWithBack(UserManager.getUserEntity().getEmpCode());
		// Precondition: the "order" extra must hold a FitOrderListBean. fillOrderInfo dereferences
		// it right away, so a missing extra fails here.
		fitOrder = (FitOrderListBean) getIntent().getSerializableExtra("order");

		// Runs before the presenter and popups exist. It only reads fitOrder and writes the bound
		// views.
		fillOrderInfo();
		initModels();
		setPresenter(new FitOrderDetailsPresenter(this));
		timePicker = new TimeSelectPopup(this);
		returnSelectDialog = new OrderRollbackPopup(this);

		selectDialog = new SingleSelectPopup(this);
		fitOrderDao = new FitOrderRepository(this);
		submitChecker = new EbayScanRepository(this);
		showLoading();
		// 延迟2秒后关闭加载框并发起请求
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				hideLoading2();
				// The order number sent here comes from the order read from the Intent.
				basePresenter.sendPickupAccept(UserManager.getLoginVo(),fitOrder.getOrderNumber());
			}
		}, 2000);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			//点击确认订单,录单
			case R.id.llt_fit_order_list_submit:
				// An order that still needs its first scan goes through the scan flow instead of
				// opening the billing screen directly.
				if (submitChecker.isEbayUnscanned(fitOrder.getResource(), fitOrder.getChannelNumber())) {
					submitChecker.startEbayOrderWithFirstScan(this, fitOrder, true);
				} else{
					//点击跳转到录单界面
					openFitOrderActivity();
				}
				break;
			case R.id.title_single_right_text:
				showReturnSelector();
				break;
			case R.id.llt_fit_order_accpt_time:
				// Time changes are refused when there is no waybill number or when the order type
				// is "1". Either condition alone shows the error toast.
				if (PmaTextUtils.isEmpty(fitOrder.getWaybillNumber()) || "1".equals(fitOrder.getOrderType())) {
					ToastUtils.showErrorMessage("该订单为传统订单,不能修改时间.");
				} else {
					// A null begin or end is passed to the picker as 0.
					timePicker.show(
							fitOrder.getBeginAccepTime() == null ? 0 : fitOrder.getBeginAccepTime(),
							fitOrder.getEndAccpTime() != null ? fitOrder.getEndAccpTime() : 0,
							new PopupBase.ConfirmListener() {
								@Override
								public void onValue(Object value) {
									onTimeRangeSelected(value);
								}
							});
				}
				break;
			case R.id.iv_titleimage:
				// Sets the refresh result before finishing, so the caller sees the
				// "FitListRefresh" type.
				setRefreshResult("FitListRefresh");
				finish();
				break;
		}
	}

	private void showReturnSelector() {
		selectDialog.show(getRightIconView(), "退回选择", SelectOptions.reassignOptions, new PopupBase.ConfirmListener() {
			@Override
			public void onValue(Object value) {
				selectDialog.dismissPopup();
				String title = "";
				// The return and cancel branches replace this list with the shared static lists
				// from SelectOptions, not copies. Only the forward branch adds items to this new
				// list.
				List<OrderReturnSelectBean> options = new ArrayList<>();
				SelectBean bean = (SelectBean) value;
				// The chosen SelectBean value picks the flow: the two listed codes give reason
				// lists. Any other value builds a list of colleagues to forward to, from
				// point-department users when the department name contains the marker text, or
				// from department users otherwise.
				if ("TUENDOWN_ORDERRETURN".equals(bean.getValue())) {
					options = SelectOptions.receiveReasonOptions;
					title = "申请改派";
				} else if ("TUENDOWN_ORDERCANCLE".equals(bean.getValue())) {
					options = SelectOptions.cancelReasonOptions;
					title = "取消订单";
				} else {
					List<UsersVo> userList;
					if (UserManager.getDeptEntity().getDeptName().contains("点部"))
						userList = UserManager.getPointDeptUsers();
					else {
						userList = UserManager.getDeptUsers();
					}
					// The current user is skipped by employee code, so an order cannot be
					// forwarded to oneself. Each entry has type "orderDispatch" and carries the
					// employee name.
					for (UsersVo userVo : userList) {
						if (!userVo.getEmpCode().equals(UserManager.getUserEntity().getEmpCode())) {
							options.add(new OrderReturnSelectBean("orderDispatch", userVo.getEmpName(), "", false));
						}
					}
					title = "转发订单";
				}

				returnSelectDialog.show(title, null, options, new PopupBase.DualSelectListener() {
					@Override
					public void onResult(Object primary, String additionalMsg) {
						// The chosen OrderReturnSelectBean and the free-text message go to the
						// presenter along with the whole order.
						basePresenter.rollbackOrder(UserManager.getLoginVo(), fitOrder, (OrderReturnSelectBean) primary, additionalMsg);
					}
				});
			}
		});

	}

	@Override
	public void loadData() {
		// Registers this activity as the click listener for the rows and title image that onClick
		// switches on.
		btnOrder.setOnClickListener(this);
		lltAccptTime.setOnClickListener(this);
		bindRightClick();
		getTitleImageView().setOnClickListener(this);
	}

	@Override
	public void hideLoading() {
		super.hideLoading2();
	}

	private void fillOrderInfo() {
		setTitleText(fitOrder.getWaybillNumber());
		textOrdernum.setText(fitOrder.getOrderNumber());
		setRightText("转派拒绝");
		if (WaybillUtils.isWechatWaybill(fitOrder)) {
			tvSubmitName.setText("数码面单开单");
		}
		textOrderTime.setText(DateUtils.formatMillisWithPattern(fitOrder.getOrderTime(), "yyyy/MM/dd HH:mm:ss"));
		// Null begin or end times give empty strings, so an order with neither time shows "-" as
		// its time range. The date part comes only from the begin time.
		String dateString = fitOrder.getBeginAccepTime() == null ? "" : DateUtils.formatMillisWithPattern(fitOrder.getBeginAccepTime(), "MM/dd");
		String startTimeString = fitOrder.getBeginAccepTime() == null ? "" : DateUtils.formatMillisWithPattern(fitOrder.getBeginAccepTime(), "HH:mm");
		String endTimeString = fitOrder.getEndAccpTime() == null ? "" : DateUtils.formatMillisWithPattern(fitOrder.getEndAccpTime(), "HH:mm");
		textAccptDate.setText(dateString);
		textAccptTime.setText(startTimeString + "-" + endTimeString);
		textContactName.setText(fitOrder.getContactName());
		// Falls back to the landline when the mobile is empty.
		textContactMobile.setText(PmaTextUtils.isEmpty(fitOrder.getContactMobile()) ? fitOrder.getContactPhone() : fitOrder.getContactMobile());
		// Address parts are joined with no separator, skipping empty ones. For example, province
		// "P", no city, area "A" and address "X" give "PAX".
		String contactAddress = PmaTextUtils.isEmpty(fitOrder.getContactProvince()) ? "" : fitOrder.getContactProvince();
		contactAddress = contactAddress.concat(PmaTextUtils.isEmpty(fitOrder.getContactCity()) ? "" : fitOrder.getContactCity());
		contactAddress = contactAddress.concat(PmaTextUtils.isEmpty(fitOrder.getContactArea()) ? "" : fitOrder.getContactArea());
		contactAddress = contactAddress.concat(PmaTextUtils.isEmpty(fitOrder.getContactTown()) ? "" : fitOrder.getContactTown());
		contactAddress = contactAddress.concat(PmaTextUtils.isEmpty(fitOrder.getContactAddress()) ? "" : fitOrder.getContactAddress());
		textContactAddress.setText(contactAddress);
		textReceiveName.setText(fitOrder.getReceiveName());
		textReceiveMobile.setText(PmaTextUtils.isEmpty(fitOrder.getReceiveMobile()) ? fitOrder.getReceivePhone() : fitOrder.getReceiveMobile());
		String receiveAddress = PmaTextUtils.isEmpty(fitOrder.getReceiveProvince()) ? "" : fitOrder.getReceiveProvince();
		receiveAddress = receiveAddress.concat(PmaTextUtils.isEmpty(fitOrder.getReceiveCity()) ? "" : fitOrder.getReceiveCity())
				.concat(PmaTextUtils.isEmpty(fitOrder.getReceiveArea()) ? "" : fitOrder.getReceiveArea())
				.concat(PmaTextUtils.isEmpty(fitOrder.getReceiveTown()) ? "" : fitOrder.getReceiveTown())
				.concat(PmaTextUtils.isEmpty(fitOrder.getReceiveAddress()) ? "" : fitOrder.getReceiveAddress());
		textReceiveAddress.setText(receiveAddress);
		textGoodsName.setText(fitOrder.getGoodsName());
		textPieces.setText(fitOrder.getTotalPiece() + "");
		textCR.setText(Double.toString(fitOrder.getDshk()));
		SelectBean paymentBean = ProductRules.getPayModeBean(fitOrder.getPaymentType());
		// An unknown payment type leaves the field with its layout text.
		if (paymentBean != null) {
			textPayType.setText(paymentBean.getName());
		}
		textInsured.setText(Double.toString(fitOrder.getBimsiz()));
		// Only "2" selects the first label; any other value, null included, shows the second.
		textOrderType.setText("2".equals(fitOrder.getOrderType()) ? "散客订单" : "普通订单");
		String remark = "";
		// Each part is added only when non-empty. With both present the result is the transport
		// note followed by the remark, which has a leading space.
		remark += PmaTextUtils.isEmpty(fitOrder.getTransNote()) ? "" : "储运事项 :" + fitOrder.getTransNote();
		remark += PmaTextUtils.isEmpty(fitOrder.getRemark()) ? "" : " 备注 :" + fitOrder.getRemark();
		textRemark.setText(remark);
		//审核品名的填充
		if (PmaTextUtils.isNotEmpty(fitOrder.getAuditProductName())) {
			text_examine_name.setText(fitOrder.getAuditProductName());
			ll_examine_name.setVisibility(View.VISIBLE);
		} else {
			ll_examine_name.setVisibility(View.GONE);
		}
		//收货省份编码为810000或820000时，显示是否申报
		if ("810000".equals(fitOrder.getReceiveProvinceCode()) ||
				"820000".equals(fitOrder.getReceiveProvinceCode())) {
			llDeclareType.setVisibility(View.VISIBLE);
			// Y and N map to the two labels, and an empty value shows the "none" label. Any other
			// non-empty value leaves the text as the layout set it.
			if (!PmaTextUtils.isEmpty(fitOrder.getDeclareType())) {
				if ("Y".equals(fitOrder.getDeclareType())) {
					tvDeclareType.setText("有");
				} else if ("N".equals(fitOrder.getDeclareType())) {
					tvDeclareType.setText("无");
				}
			} else {
				tvDeclareType.setText("无");
			}

		} else {
			// Outside the two province codes, only the text is cleared; llDeclareType keeps the
			// visibility its layout gives it.
			tvDeclareType.setText("");
		}

	}

	@Override
	public void onAcceptTimeChanged(String begin, String end) {

		// The success toast and the channel callback happen before parsing, so they still run if
		// the time strings fail to parse.
		ToastUtils.showErrorMessage("接货时间修改成功.");
		//如果是ebay，则上传时间给ebay系统
		if (EbayScanRepository.isEbayChannel(fitOrder.getResource())) {
			basePresenter.ebayCallBack(UserManager.getLoginVo(), fitOrder.getChannelNumber(), begin, end);
		}
		// Any exception aborts the remaining steps silently. If findOrder returns null, for
		// example, the screen and fitOrder already hold the new times but the stored row does not.
		try {
			String dateString = DateUtils.formatDateWithPattern(DateUtils.parseDateTime(begin), "MM/dd");
			String startTimeString = DateUtils.formatDateWithPattern(DateUtils.parseDateTime(begin), "HH:mm");
			String endTimeString = DateUtils.formatDateWithPattern(DateUtils.parseDateTime(end), "HH:mm");
			textAccptDate.setText(dateString);
			textAccptTime.setText(startTimeString + "-" + endTimeString);

			fitOrder.setBeginAccepTime(DateUtils.parseDateTimeToMillis(begin));
			fitOrder.setEndAccpTime(DateUtils.parseDateTimeToMillis(end));

			// The stored row is re-read and updated separately because fitOrder is the Intent's
			// copy, not the repository's instance.
			FitOrderListBean dbOrder = fitOrderDao.findOrder(fitOrder.getOrderNumber(),fitOrder.getUserCodeSign());
			dbOrder.setBeginAccepTime(DateUtils.parseDateTimeToMillis(begin));
			dbOrder.setEndAccpTime(DateUtils.parseDateTimeToMillis(end));
			fitOrderDao.updateOrder(dbOrder);

		} catch (Exception e) {
		}
	}

	@Override
	public void onOrderRolledBack() {
		// Removes the local row first so that the refreshed list no longer shows the rolled-back
		// order.
		fitOrderDao.deleteOrderByNumber(fitOrder.getOrderNumber(),fitOrder.getUserCodeSign());
		setRefreshResult("FitListRefresh");

		finish();
	}

	@Override
	public void showCheckWayBill(CheckWayBillBean models) {
		// An existing waybill asks the user to confirm fetching a new electronic waybill. Its
		// result arrives in showElectronicWaybillInfo, which then opens billing.
		if (models.isExist()) {
			progressDialog.showConfirm("重新生成单号", "该单已经开单，请更换单号.", null, new PopupBase.ConfirmListener() {
				@Override
				public void onValue(Object value) {
					basePresenter.queryElectronicWaybillInfo(UserManager.getLoginVo());
				}
			});
		} else {
			openFitOrderActivity();
		}
	}

	private void openFitOrderActivity() {
		Intent fitOrderActivity = new Intent(activity, FitOrderActivity.class);
		fitOrderActivity.putExtra("order", fitOrder);
		startActivityForResult(fitOrderActivity, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 matches openFitOrderActivity. Only result code 2 with type "finish"
		// closes this screen as well, passing the refresh result on.
		if (requestCode == 1 && resultCode == 2) {
			if (data != null) {
				String type = data.getStringExtra("type");
				if (!TextUtils.isEmpty(type)) {
					if ("finish".equals(type)) {
						setRefreshResult("FitListRefresh");
						finish();
					}
				}
			}
		}
	}

	@Override
	public void showElectronicWaybillInfo(GetElectronicWaybillInfoBean electronicWaybillInfoBean) {
		// An empty waybill number from the response leaves everything unchanged and does not open
		// billing.
		if (!PmaTextUtils.isEmpty(electronicWaybillInfoBean.getWaybillNumber())) {
			fitOrder.setWaybillNumber(electronicWaybillInfoBean.getWaybillNumber());
			//修改数据表中的运单号
			FitOrderListBean listBean = fitOrderDao.findOrder(fitOrder.getOrderNumber(),fitOrder.getUserCodeSign());
			// The stored row's current waybill is saved as the original order number before it is
			// overwritten. For example, stored "A" and new "B" give orgOrderNumber "A" and
			// waybillNumber "B", on both the row and fitOrder.
			listBean.setOrgOrderNumber(listBean.getWaybillNumber());

			fitOrder.setOrgOrderNumber(listBean.getWaybillNumber());

			listBean.setWaybillNumber(electronicWaybillInfoBean.getWaybillNumber());
			fitOrderDao.updateOrder(listBean);
			setTitleText(fitOrder.getWaybillNumber());
			openFitOrderActivity();
		}
	}

	private void onTimeRangeSelected(Object value) {
		// The picker value must be a Map keyed "beginDate" and "endDate". The strings go to the
		// presenter unchanged, and the display is not updated here.
		Map<String, String> timeRange = (Map<String, String>) value;
		String origStart = timeRange.get("beginDate");
		String origEnd = timeRange.get("endDate");
		basePresenter.changeAcceptTime(UserManager.getLoginVo(), fitOrder.getOrderNumber(), origStart, origEnd);
	}

	@Override
	public void onBackPressed() {
		setRefreshResult("FitListRefresh");
		super.onBackPressed();
	}

	private void setRefreshResult(String refresh) {
		// Result code 1 with extra "type" is what the calling list checks. Later calls replace the
		// earlier result.
		Intent data = new Intent();
		data.putExtra("type", refresh);
		setResult(1, data);
	}


	@Override
	public void onRestart() {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails.FitOrderDetailsActvity", "onRestart", true);
		super.onRestart();
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails.FitOrderDetailsActvity", "onRestart", false);
	}

	@Override
	public void onResume() {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails.FitOrderDetailsActvity", "onResume", true);
		super.onResume();
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails.FitOrderDetailsActvity", "onResume", false);
	}

	@Override
	public void onStart() {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails.FitOrderDetailsActvity", "onStart", true);
		super.onStart();
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails.FitOrderDetailsActvity", "onStart", false);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails.FitOrderDetailsActvity", "onWindowFocusChanged", true);
		super.onWindowFocusChanged(hasFocus);
	}

	public void showToast2(String message) {

	}

	@Override
	public void onBluetoothStateChanged() {

	}
}

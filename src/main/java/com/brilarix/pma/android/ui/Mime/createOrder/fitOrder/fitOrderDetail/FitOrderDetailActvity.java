/*
 * Shows one pickup order received in the "order" intent extra and lets the user bill it, change
 * its pickup time, or return or forward it. initViews reads the order, fills the text views, and
 * creates the presenter, the popups and an OrderDao. Two seconds later it requests electronic
 * waybill info. The presenter answers through the View2 callbacks, which update both the in-memory
 * order and the stored row found by order number and user code sign. Each exit this code performs
 * first reports to the caller through setRefreshResult, whose type extra names what the caller
 * should do.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.OrderReturnSelectBean;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.UsersVo;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckWayBillBean;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;
import com.brilarix.pma.android.greendao.dao.OrderDao;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.FitOrderActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails.FitOrderDetailsContract;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails.FitOrderDetailsPresenter;
import com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.StandardOrderActivity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.OrderRollbackPopup;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.SingleSelectPopup;
import com.brilarix.pma.android.widget.popup.TimeSelectPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 描述 : 散客订单详情实现类
 */
public class FitOrderDetailActvity extends WrapperBaseActivity<FitOrderDetailsContract.Presenter>
		implements FitOrderDetailsContract.View2 {
	//订单时间及上门取件时间
	@Bind(R.id.text_fit_order_create_time)
	TextView textOrderTime;
	@Bind(R.id.text_fit_order_accpt_date)
	TextView textAccptDate;
	@Bind(R.id.text_fit_order_accpt_time)
	TextView textAccptTime;
	//订单编号
	@Bind(R.id.text_fit_order_ordernum)
	TextView textOrdernum;
	//寄件人信息
	@Bind(R.id.text_fit_order_contact_name)
	TextView textContactName;
	@Bind(R.id.text_fit_order_contact_mobile)
	TextView textContactMobile;
	@Bind(R.id.text_fit_order_contact_address)
	TextView textContactAddress;
	//收件人信息
	@Bind(R.id.text_fit_order_receive_name)
	TextView textReceiveName;
	@Bind(R.id.text_fit_order_receive_mobile)
	TextView textReceiveMobile;
	@Bind(R.id.text_fit_order_receive_address)
	TextView textReceiveAddress;
	//货物信息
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
	//信息集合布局
	@Bind(R.id.llt_fit_order_goodsname)
	LinearLayout lltGoodsName;
	@Bind(R.id.llt_fit_order_pieces)
	LinearLayout lltPieces;
	@Bind(R.id.llt_fit_order_cr)
	LinearLayout lltCR;
	@Bind(R.id.llt_fit_order_insured)
	LinearLayout lltInsured;
	//按键布局
	@Bind(R.id.llt_fit_order_list_submit)
	LinearLayout btnOrder;
	//上门取件时间布局
	@Bind(R.id.llt_fit_order_accpt_time)
	LinearLayout lltAccptTime;
	//上门开单名称
	@Bind(R.id.text_unload_lgc_sumit)
	TextView tvSubmitName;
	
	/**
	 * order is the working copy read from the intent. Callbacks change its waybill number and
	 * pickup times in place, so later clicks and the billing screen see the new values.
	 */
	private FitOrderListBean order;
	private TimeSelectPopup timePickerDialog;
	private OrderRollbackPopup orderSelectDialog;
	private SingleSelectPopup returnTypeDialog;
	private OrderDao orderDao;
    /**
     * 描述: 绑定布局
     */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fit_order_detail);
	}

	/**
	 * 描述: 初始化数据
	 */
	@Override
	public void initViews() {
		setTitleTextWithBack(UserManager.getUserEntity().getEmpCode());
		// order must be read before fillOrderInfo, which dereferences it throughout. A missing
		// extra leaves order null.
		order = (FitOrderListBean) getIntent().getSerializableExtra("order");
		fillOrderInfo();
		super.initViews();
		setPresenter(new FitOrderDetailsPresenter(this));
		timePickerDialog = new TimeSelectPopup(this);
		orderSelectDialog = new OrderRollbackPopup(this);
		returnTypeDialog = new SingleSelectPopup(this);
		// The stored copy of the order is looked up by order number plus user code sign. Both keys
		// must match what was stored for the update and delete callbacks to reach the row.
		orderDao = new OrderDao(this);
		initToolbar(true);
		// After a fixed 2000 ms delay the electronic waybill info is fetched for the logged-in
		// user. A reply with a non-empty waybill number opens the billing screen.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				showLoading();
				basePresenter.queryElectronicWaybillInfo(UserManager.getLoginVo());
			}
		}, 2000);
		
	}

	/**
	 * 描述: 布局加监听事件
	 */
	@Override
	public void loadData() {
		// Each listener is this activity, and onClick tells the four views apart by id only. The
		// title image and the right text must therefore carry iv_titleimage and
		// title_single_right_text.
		btnOrder.setOnClickListener(this);
		lltAccptTime.setOnClickListener(this);
		getTitleImageView().setOnClickListener(this);
		getRightTextView().setOnClickListener(this);
		
	}

	/**
	 * 描述: 点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.llt_fit_order_list_submit:
				// The three outcomes are checked in order. With no waybill number, or with order
				// type "1", the order goes to the standard order screen. A type "2" order that has
				// a waybill number, is a digital waybill and has scan flag "N" goes back to
				// scanning. With any other scan flag the presenter first checks the number, and
				// showCheckWayBill picks the next step.
				if (PmaTextUtils.isEmpty(order.getWaybillNumber()) || "1".equals(order.getOrderType())) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("StandardOrderFitOrder", order);
					openActivityWithBundle(StandardOrderActivity.class, bundle);
					setRefreshResult("StandardOrderFitOrderFinish");
					finish();
				//未扫描的数码面单退回到扫描界面
				} else if (WaybillUtils.isWechatWaybill(order) && "N".equals(order.getDigitalIsScan())) {
					setRefreshResult("WaybillScan");
					finish();
				} else {
					// 先判断单号是否已被开单,如果已经开单就要重新生成单号
					basePresenter.checkWayBill(UserManager.getLoginVo(), order.getWaybillNumber());
				}
				
				break;
			case R.id.llt_fit_order_accpt_time:
				// Digital waybills are refused first. After that, rescheduling needs a waybill
				// number and a type other than "1", which is the reverse of the submit test that
				// sends an order to the standard screen.
				if(WaybillUtils.isWechatWaybill(order)){
					ToastUtils.showErrorMessage("该运单为数码面单,不能修改时间.");
				}else if (!PmaTextUtils.isEmpty(order.getWaybillNumber()) && !"1".equals(order.getOrderType())) {
					// A null start or end is passed as 0. The chosen range goes to the presenter
					// and, once it is accepted, comes back through onAcceptTimeChanged.
					timePickerDialog.show(order.getBeginAccepTime() == null ? 0L : order.getBeginAccepTime(),
							order.getEndAccpTime() == null ? 0L : order.getEndAccpTime(),
							new PopupBase.ConfirmListener() {
								@Override
								public void onValue(Object obj) {
									// TimeSelectPopup already turns the chosen day and slot into
									// "yyyy-MM-dd HH:mm:ss" strings under beginDate and endDate.
									Map<String, String> range = (Map<String, String>) obj;
									basePresenter.changeAcceptTime(UserManager.getLoginVo(), order.getOrderNumber(), range.get("beginDate"), range.get("endDate"));
								}
							});
				} else {
					ToastUtils.showErrorMessage("该订单为传统订单,不能修改时间.");
				}
				
				break;
			// The title image works as a back button and reports FitListRefresh, the same as
			// onBackPressed.
			case R.id.iv_titleimage:
				setRefreshResult("FitListRefresh");
				finish();
				break;
			case R.id.title_single_right_text:
				showReturnDialog();
				break;
			default:
				break;
		}
	}
	
	/**
	 * 面单退回
	 */
	private void showReturnDialog() {
		// Digital waybills go straight to the short cancel reason list. Any other order first
		// picks a return type, then a matching reason list or colleague list, and every path ends
		// in the same rollbackOrder call.
		if(WaybillUtils.isWechatWaybill(order)){
			orderSelectDialog.show("数码面单退回", null, SelectOptions.cancelReasonShortOptions, new PopupBase.DualSelectListener() {
				@Override
				public void onResult(Object obj, String mark) {
					basePresenter.rollbackOrder(UserManager.getLoginVo(), order, (OrderReturnSelectBean) obj, mark);
				}
			});
		}else{
			returnTypeDialog.show(getRightTextView(), "退回选择", SelectOptions.reassignOptions,
					new PopupBase.ConfirmListener() {
						@Override
						public void onValue(Object obj) {
							returnTypeDialog.dismissPopup();
							String title;
							List<OrderReturnSelectBean> options;
							
							SelectBean type = (SelectBean) obj;
							// Only these two values map to reason lists. Any other selected value
							// falls through to the forward branch.
							if ("TUENDOWN_ORDERRETURN".equals(type.getValue())) {
								options = SelectOptions.receiveReasonOptions;
								title = "申请改派";
							} else if ("TUENDOWN_ORDERCANCLE".equals(type.getValue())) {
								options = SelectOptions.cancelReasonOptions;
								title = "取消订单";
							} else {
								List<UsersVo> usersVos;
								// The department name decides which colleague list is used. The
								// current user is left out by employee code, so three users
								// including the current one give two options.
								if (UserManager.getDeptEntity().getDeptName().contains("点部")) {
									//如果是点部 对应部门下的员工列表
									usersVos = UserManager.getPointDeptUsers();
								} else {
									// 对应部门下的员工列表
									usersVos = UserManager.getDeptUsers();
								}
								options = new ArrayList<>();
								for (UsersVo usersVo : usersVos) {
									if (!usersVo.getEmpCode().equals(UserManager.getUserEntity().getEmpCode())) {
										// Each colleague becomes an option tagged orderDispatch,
										// labelled with the colleague's name. rollbackOrder
										// receives the chosen option and the mark entered in the
										// popup.
										options.add(new OrderReturnSelectBean("orderDispatch", usersVo.getEmpName(), "", false));
									}
								}
								title = "转发订单";
							}
							
							orderSelectDialog.show(title, null, options, new PopupBase.DualSelectListener() {
								@Override
								public void onResult(Object obj, String mark) {
									basePresenter.rollbackOrder(UserManager.getLoginVo(), order, (OrderReturnSelectBean) obj, mark);
								}
							});
						}
					});
		}
	}

	public void onStatusChanged(String code) {
	}

	public void onEmptyAction() {
	}

	/**
	 * 描述: 数据刷新
	 */
	public void onDataRefresh() {
		super.showLoading();
	}

	/**
	 * 描述: 填充面单详细信息
	 */
	private void fillOrderInfo() {
		// 设置面单的单号
		setTitleText(order.getWaybillNumber());
		//订单号
		textOrdernum.setText(order.getOrderNumber());
		// 标题右侧按钮文字
		setRightText("拒绝");
		//上门开单名称
		if(WaybillUtils.isWechatWaybill(order)){
			tvSubmitName.setText("数码面单开单");
		}
		//订单时间
		textOrderTime.setText(DateUtils.formatMillisWithPattern(order.getOrderTime(), "yyyy/MM/dd HH:mm:ss"));
		// 上门取件
		String acceptDate = order.getBeginAccepTime() == null ? "" : DateUtils.formatMillisWithPattern(order.getBeginAccepTime(), "MM/dd");
		// Pickup times are stored as epoch millis. A null start blanks both the date and the start
		// time, and a null end blanks the end time, so the row can read "09:00-" when only the
		// start is known.
		String beginTime = order.getBeginAccepTime() == null ? "" : DateUtils.formatMillisWithPattern(order.getBeginAccepTime(), "HH:mm");
		String endTime = order.getEndAccpTime() == null ? "" : DateUtils.formatMillisWithPattern(order.getEndAccpTime(), "HH:mm");
		textAccptDate.setText(acceptDate);
		textAccptTime.setText((beginTime + "-" + endTime));
		//寄件人信息
		textContactName.setText(order.getContactName());
		textContactMobile.setText(PmaTextUtils.isEmpty(order.getContactMobile()) ? order.getContactPhone() : order.getContactMobile());
		// Address parts are joined with no separators in province, city, area, town, street order,
		// skipping each empty part. For example, province "A", an empty city and area "B" give
		// "AB".
		String contactAddress = ((PmaTextUtils.isEmpty(order.getContactProvince()) ? "" : order.getContactProvince())
				.concat(PmaTextUtils.isEmpty(order.getContactCity()) ? "" : order.getContactCity()))
				.concat(PmaTextUtils.isEmpty(order.getContactArea()) ? "" : order.getContactArea())
				.concat(PmaTextUtils.isEmpty(order.getContactTown()) ? "" : order.getContactTown())
				.concat(PmaTextUtils.isEmpty(order.getContactAddress()) ? "" : order.getContactAddress());
		textContactAddress.setText(contactAddress);
		//收件人信息
		textReceiveName.setText(order.getReceiveName());
		textReceiveMobile.setText(PmaTextUtils.isEmpty(order.getReceiveMobile()) ? order.getReceivePhone() : order.getReceiveMobile());
		String receiveAddress = ((PmaTextUtils.isEmpty(order.getReceiveProvince()) ? "" : order.getReceiveProvince())
				.concat(PmaTextUtils.isEmpty(order.getReceiveCity()) ? "" : order.getReceiveCity()))
				.concat(PmaTextUtils.isEmpty(order.getReceiveArea()) ? "" : order.getReceiveArea())
				.concat(PmaTextUtils.isEmpty(order.getReceiveTown()) ? "" : order.getReceiveTown())
				.concat(PmaTextUtils.isEmpty(order.getReceiveAddress()) ? "" : order.getReceiveAddress());
		textReceiveAddress.setText(receiveAddress);
		//货物信息
		textGoodsName.setText(order.getGoodsName());
		textPieces.setText(order.getTotalPiece() + "");
		textCR.setText(Double.toString(order.getDshk()));
		SelectBean selectBean = SelectOptions.findByValue(order.getPaymentType(), SelectOptions.paymentWithDebtOptions);
		if (selectBean != null)
			textPayType.setText(selectBean.getName());
		textInsured.setText(Double.toString(order.getBimsiz()));
		// Only type "2" is shown as a fit order. Every other value, null included, is shown as an
		// ordinary order.
		textOrderType.setText("2".equals(order.getOrderType()) ? "散客订单" : "普通订单");
		//备注信息
		StringBuilder remarkbuilder = new StringBuilder();
		// Each part appears with its label only when it is non-empty. No trans note and a remark
		// of "X" give " 备注 :X", with a leading space.
		remarkbuilder.append(PmaTextUtils.isEmpty(order.getTransNote()) ? "" : "储运事项 :" + order.getTransNote())
				.append(PmaTextUtils.isEmpty(order.getRemark()) ? "" : " 备注 :" + order.getRemark());
		textRemark.setText(remarkbuilder.toString());
	}
	

	/**
	 * <更新运单时间>
	 *
	 * @param begin 开始时间
	 * @param end   结束时间
	 */
	@Override
	public void onAcceptTimeChanged(String begin, String end) {
		try {
			// The date label comes from begin alone. The presenter supplies both strings in
			// date-time form.
			String acceptDate = DateUtils.formatDateWithPattern(DateUtils.parseDateTime(begin), "MM/dd");
			String beginTime = DateUtils.formatDateWithPattern(DateUtils.parseDateTime(begin), "HH:mm");
			String endTime = DateUtils.formatDateWithPattern(DateUtils.parseDateTime(end), "HH:mm");
			textAccptDate.setText(acceptDate);
			textAccptTime.setText((beginTime + "-" + endTime));
			// Both the in-memory order and the stored row get the new range. Any exception, such
			// as a parse failure or no stored row, ends the remaining steps with no message.
			order.setBeginAccepTime(DateUtils.parseDateTimeToMillis(begin));
			order.setEndAccpTime(DateUtils.parseDateTimeToMillis(end));
			FitOrderListBean bean = orderDao.queryOrder(order.getOrderNumber(), order.getUserCodeSign());
			bean.setBeginAccepTime(DateUtils.parseDateTimeToMillis(begin));
			bean.setEndAccpTime(DateUtils.parseDateTimeToMillis(end));
			orderDao.updateOrder(bean);
		} catch (Exception e) {
			//ignore
		}
	}

	@Override
	public void onOrderRolledBack() {
		// The stored copy is removed before the caller is told to refresh its list.
		orderDao.deleteOrder(order.getOrderNumber(), order.getUserCodeSign());
		setRefreshResult("FitListRefresh");
		finish();
	}

	/**
	 * <检查运单>
	 *
	 * @param checkWayBillBean 运单号Bean
	 */
	@Override
	public void showCheckWayBill(CheckWayBillBean checkWayBillBean) {
		// When the number is already billed, confirming the dialog requests a new electronic
		// waybill. Its reply comes back through showElectronicWaybillInfo, which opens billing.
		// Otherwise billing opens with the current number.
		if (checkWayBillBean.isExist()) {
			//单号已开单
			progressDialog.showConfirm("重新生成单号", "该单已经开单，请更换单号.", null, new PopupBase.ConfirmListener() {
				@Override
				public void onValue(Object obj) {
					basePresenter.queryElectronicWaybillInfo(UserManager.getLoginVo());
				}
			});
		} else {
			openFitOrderActivity();
		}
		
	}

	/**
	 * <打开散客开单页面>
	 */
	private void openFitOrderActivity() {
		Intent intent = new Intent(context, FitOrderActivity.class);
		intent.putExtra("order", order);
		startActivityForResult(intent, 1);
	}


	/**
	 * 描述: 页面回调
	 * @param requestCode 请求码
	 * @param resultCode  返回码
	 * @param data        Intent
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1:
				// Only result code 2 with type "finish" closes this screen. Any other result
				// leaves it open, still showing the order.
				if (resultCode == 2 && data != null) {
					String type = data.getStringExtra("type");
					if (!TextUtils.isEmpty(type) && "finish".equals(type)) {//返回订单列表刷新界面
						setRefreshResult("FitListRefresh");
						finish();
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * <创建电子面单回调>
	 *
	 * @param electronicWaybillInfoBean 返回电子面单Bean
	 */
	@Override
	public void showElectronicWaybillInfo(GetElectronicWaybillInfoBean electronicWaybillInfoBean) {
		// An empty waybill number in the reply leaves everything unchanged, and billing is not
		// opened.
		if (!PmaTextUtils.isEmpty(electronicWaybillInfoBean.getWaybillNumber())) {
			order.setWaybillNumber(electronicWaybillInfoBean.getWaybillNumber());
			FitOrderListBean bean = orderDao.queryOrder(order.getOrderNumber(), order.getUserCodeSign());
			bean.setOrgOrderNumber(bean.getWaybillNumber());
			order.setOrgOrderNumber(bean.getWaybillNumber());
			bean.setWaybillNumber(electronicWaybillInfoBean.getWaybillNumber());
			orderDao.updateOrder(bean);
			setTitleText(order.getWaybillNumber());
			openFitOrderActivity();
		}
		
	}

	/**
     * 描述: 应用接收时间段参数
	 * 参数: obj
	 */
	@SuppressWarnings("unchecked")
	private void applyAcceptTimeSlot(Object obj) {
		Map<String, Integer> map = (Map<String, Integer>) obj;
		int dateNum = map.get("dateNum");
		int timeNum = map.get("timeNum");
		String datePrefix = "";
		Date today = DateUtils.getCurrentDate();
		switch (dateNum) {
			case 1:
				datePrefix = DateUtils.formatDateWithPattern(today, "yyyy-MM-dd");
				break;
			case 2:
				datePrefix = DateUtils.formatDateWithPattern(DateUtils.addHours(today, 24.0), "yyyy-MM-dd");
				break;
			case 3:
				datePrefix = DateUtils.formatDateWithPattern(DateUtils.addHours(today, 48.0), "yyyy-MM-dd");
				break;
			default:
				break;
		}
		String begin = datePrefix.concat(" ");
		String end = datePrefix.concat(" ");
		switch (timeNum) {
			case 1:
				begin = begin.concat("09:00:00");
				end = end.concat("11:00:00");
				break;
			case 2:
				begin = begin.concat("11:00:00");
				end = end.concat("13:00:00");
				break;
			case 3:
				begin = begin.concat("13:00:00");
				end = end.concat("15:00:00");
				break;
			case 4:
				begin = begin.concat("15:00:00");
				end = end.concat("17:00:00");
				break;
			case 5:
				begin = begin.concat("17:00:00");
				end = end.concat("19:00:00");
				break;
			default:
				break;
		}
		basePresenter.changeAcceptTime(UserManager.getLoginVo(), order.getOrderNumber(), begin, end);
	}

	@Override
	public void onBackPressed() {
		setRefreshResult("FitListRefresh");
		super.onBackPressed();
	}

	/**
	 * Result code 1 is used for every outcome, so the caller tells them apart only by the type
	 * extra.
	 */
	private void setRefreshResult(String string) {
		Intent intent = new Intent();
		intent.putExtra("type", string);
		setResult(1, intent);
	}
}

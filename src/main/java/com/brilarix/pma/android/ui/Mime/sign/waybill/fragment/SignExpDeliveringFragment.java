/*
 * Shows the logged-in employee's waybills in the delivering state, and lets the user sort, filter,
 * search and select them and send the selection to batch screens. `loadWaybills` reads from the
 * local waybill store using the sort index, filter value, a fixed delivering status and the search
 * key. It then refills the one list that backs the adapter, updates the buttons and the total
 * amount. Selection state is also held by the host `SignExpWaybillActivity`, which this fragment
 * casts to and calls for selection, details, calls and errors. `initView` creates the store,
 * adapter and list that the listeners set in `initData` depend on, so it must run first. Of the
 * presenter callbacks, only `showAgentSites`, `hideLoading` and `showError` have bodies.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.SignSelectBean;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.SearchSOGALSuitReturnParam;
import com.brilarix.pma.android.entitys.response.SignCZMMotherPieceListBean;
import com.brilarix.pma.android.entitys.response.SignCZMSearch;
import com.brilarix.pma.android.entitys.response.SignDeliverDipErrorVosList;
import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.sign.entity.PmaDeliveryTaskRespone;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.greendao.dao.SignExpAgentSiteDao;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.SignExpWaybillActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.SignWaybillHelper;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.BatchSubmitActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.BatchSubmitCallback;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.SignWaybillContract;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.temporarystorage.TemporaryStorageActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.SignWaybillAdapter;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Implements the presenter's view callbacks and the adapter's row sub-view click listener. Toolbar
 * views are also routed to `onClick` below.
 */
public class SignExpDeliveringFragment extends BaseFragment<SignWaybillContract.SignWaybillPresenter>
		implements SignWaybillContract.SignWaybillView,OnItemClickListener {

	@Bind(R.id.recycler_sign_exp)
	RecyclerView recyclerView;
	@Bind(R.id.sign_exp_warn)
	LinearLayout llWarn;
	@Bind(R.id.tv_sign_exp_warn)
	TextView tvWarn;
	@Bind(R.id.sign_checked_all)
	CheckBox checkAll;
	@Bind(R.id.sign_waybill_tv_repeal)
	TextView tvRepeal;
	@Bind(R.id.sign_waybill_tv_submit)
	TextView tvSubmit;
	@Bind(R.id.sign_waybill_tv_submit_two)
	TextView tvSubmitTwo;
	@Bind(R.id.deliveing_scan)
	ImageView ivScan;
	@Bind(R.id.total_money)
	TextView tvMoney;
	@Bind(R.id.ll_sign_sort)
	LinearLayout llSignSort;
	@Bind(R.id.tv_sign_sort)
	TextView tvSignSort;
	@Bind(R.id.ll_sign_sort_screen)
	LinearLayout llSortScreen;
	@Bind(R.id.tv_sign_sort_screen)
	TextView tvSortScreen;
	@Bind(R.id.et_deliveing_search)
	EditText etSearch;
	
	/**
	 * One list instance is shared with the adapter. It is cleared and refilled in place, never
	 * replaced, so the adapter always reads the current contents.
	 */
	private List<SignExpWaybillEntity> waybillList;
	private SignWaybillAdapter adapter;
	private SignWaybillHelper waybillHelper;
	private SignExpWaybillStore deliveringDao;         //派件运单
	private SignExpAgentSiteDao agentSiteDao;           //代理点
	/**
	 * Cycles through 1, 2 and 3, shown as sort by consignee, by time and by amount. It is passed
	 * straight to the store query.
	 */
	private int sortIndex = 1;				//排序下标
	/**
	 * Stays null until `refreshData`, `refreshList` or a filter choice sets it. While it is null,
	 * the listeners pass "ALL" as the filter value.
	 */
	private SignSelectBean sortOption;
	private String empCode;            //当前登陆员工编号
	private MessageRepository smsHelper;                          //短信服务类

	public static SignExpDeliveringFragment newInstance() {
		return new SignExpDeliveringFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_sign_exp_waybill;
	}


	@Override
	public void initView() {
		smsHelper = new MessageRepository(activity);								//短信服务类
		empCode =  UserManager.getUserEntity().getEmpCode();				//当前登录员工编号
		waybillHelper = new SignWaybillHelper();
		tvWarn.setText("当前暂无派送明细");
		deliveringDao = new SignExpWaybillStore(activity);          //派件运单

		initCallbacks();
		// The presenter receives this fragment as its view, and its results come back through the
		// show methods below.
		setPresenter(new BatchSubmitCallback(this));

		agentSiteDao = new SignExpAgentSiteDao(activity);              //代理点
		waybillList = new ArrayList<>();

		// The fragment itself is passed as the listener for clicks on views inside a row
		// (`onItemClick` with three arguments). The whole-row listener is registered separately
		// below.
		adapter = new SignWaybillAdapter(activity, waybillList, R.layout.list_item_sign_exp_waybill_recycle, this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		// A row click hands the waybill number and position to the host activity to open details.
		// The cast assumes the host is `SignExpWaybillActivity`.
		adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
			// 查看某项签收单详情
			@Override
			public void onItemClick(View view, int position) {
				((SignExpWaybillActivity)activity).openDetails(waybillList.get(position).getWaybillNo(),position);
			}
		});
		/**
		 * 设置代理存放按钮文字
		 */
		tvSubmitTwo.setText("代理存放");
	}

	@Override
	public void initData() {
		// All seven views are handled by `onClick`, which dispatches on the view id.
		checkAll.setOnClickListener(this);
		ivScan.setOnClickListener(this);
		tvSubmitTwo.setOnClickListener(this);
		tvSubmit.setOnClickListener(this);
		tvRepeal.setOnClickListener(this);
		llSignSort.setOnClickListener(this);
		llSortScreen.setOnClickListener(this);


		/**
		 * 输入框点击键盘搜索
		 */
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// When the check passes, the list is searched and `true` consumes the action.
				// Otherwise `false` leaves the editor's default handling in place.
				if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
					// 隐藏软键盘
					KeyboardUtils.hideSoftInput(etSearch);
					loadWaybills(sortIndex, sortOption==null?"ALL":sortOption.getValue(), getSearchText());
					return true;
				}
				return false;
			}
		});

		/**
		 * 输入框清空后重新加载运单
		 */
		etSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only clearing the box triggers a reload here. Typing text does not search;
				// searching happens only through the keyboard action above.
				if (PmaTextUtils.isEmpty(s.toString())) {
					loadWaybills(sortIndex, sortOption==null?"ALL":sortOption.getValue(), getSearchText());
					//清空输入框后同步全选框状态
					syncCheckAll();
				}
			}
		});
		
	}

	/**
	 * 用传入的运单刷新列表
	 */
	public void refreshList(List<SignExpWaybillEntity> waybillEntityList,HashSet<String> selectSet) {
		// 清空筛选
		sortOption = SelectOptions.signFilterOptions.get(0);
		// Resets to the first filter option and sort index 1. The filter label shows only the
		// option name here, without the count appended by the filter popup.
		sortIndex = 1;
		tvSignSort.setText("按收货人");
		tvSortScreen.setText(sortOption.getName());
		
		// The list is replaced with the caller's entities rather than reloaded from the store, and
		// the search text is not cleared.
		waybillList.clear();
		waybillList.addAll(waybillEntityList);

		// 计算选中运单合计金额
		waybillHelper.showTotalAmount(selectSet, waybillList, tvMoney);
		// 清空转仓原因
		for (SignExpWaybillEntity waybillEntity : waybillList) {
			// This changes the caller's entity objects, because `addAll` copies references rather
			// than the entities themselves.
			waybillEntity.setDetentionReason("");
		}
		
		adapter.notifyDataSetChanged();
		updateButtonVisibility();
		// `setChecked` does not fire the click listener, so unchecking here leaves each waybill's
		// own selected flag as it is.
		if (checkAll.isChecked()) {
			checkAll.setChecked(false);
		}
	}
	
	/**
	 * 刷新页面
	 */
	public void refreshData() {
		// 未选择筛选时使用默认筛选
		if (sortOption == null) {
			// An existing sort and filter is kept. Only a missing filter is replaced with the
			// defaults.
			sortOption = SelectOptions.signFilterOptions.get(0);
			sortIndex = 1;
			tvSignSort.setText("按收货人");
			tvSortScreen.setText(sortOption.getName());
		}
		// The search key is always empty here, even if the search box still holds text.
		loadWaybills(sortIndex, sortOption.getValue(), "");
		
	}
	
	/**
	 * Trimming turns a box containing only spaces into an empty key.
	 */
	private String getSearchText() {
		return etSearch.getText().toString().trim();
	}
	
	/**
	 * The parameter shadows the `sortIndex` field. The total is computed against the activity's
	 * full set of selected numbers, not only the rows now listed.
	 */
	private void loadWaybills(int sortIndex, String filter, String key) {
		waybillList.clear();
		waybillList.addAll(deliveringDao.queryWaybills(sortIndex,empCode,filter,"DELIVERING",key));
		adapter.notifyDataSetChanged();
		updateButtonVisibility();
		waybillHelper.showTotalAmount(((SignExpWaybillActivity)activity).selectedNos, waybillList, tvMoney);
	}

	/**
	 * 设置按钮显示状态
	 */
	private void updateButtonVisibility() {
		// The action buttons appear only when at least one waybill is listed; otherwise only the
		// warning row shows.
		if (waybillList.size() != 0) {
			tvRepeal.setVisibility(View.VISIBLE);
			tvSubmit.setVisibility(View.VISIBLE);
			llWarn.setVisibility(View.GONE);
			tvSubmitTwo.setVisibility(View.VISIBLE);
		} else {
			llWarn.setVisibility(View.VISIBLE);
			tvRepeal.setVisibility(View.GONE);
			tvSubmit.setVisibility(View.GONE);
			tvSubmitTwo.setVisibility(View.GONE);
		}
	}

	/**
	 * 从外部同步勾选的运单
	 */
	public void setSelectedWaybills(HashSet<String>set) {
		// Selection is synchronized from a set of waybill numbers held outside this fragment.
		waybillHelper.refreshSelection(set, waybillList, adapter);
	}
	
	/**
	 * 外部滚动查找运单
	 */
	public void searchWaybill(String waybillNo) {

		waybillHelper.scrollToWaybill(waybillNo, waybillList, recyclerView);
	}
	
	/**
	 * 从外部选择移动到第X条运单
	 */
	public void showCount(int count) {
		// The current list size is passed along with the requested count.
		waybillHelper.scrollToClampedPosition(count, waybillList.size(),recyclerView);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 跳到扫码
		case R.id.deliveing_scan:
			// 检测摄像头权限
			if (!PermissionUtils.requestCameraPermission(activity)) {
				return;
			}
			Intent intent2 = new Intent(activity, ScanNewActivity.class);
			activity.startActivityForResult(intent2, 1);
			break;

		// 排序
		case R.id.ll_sign_sort:
			// Wraps 3 back to 1: at 3 the increment gives 4, which resets to 1 and the label
			// becomes consignee.
			sortIndex++;
			if (sortIndex == 4) {
				sortIndex = 1;
			}
			switch (sortIndex) {
			case 1:
				tvSignSort.setText("按收货人");
				break;
			case 2:
				tvSignSort.setText("按时间");
				break;
			case 3:
				tvSignSort.setText("按金额");
				break;
			default:
				break;
			}
			loadWaybills(sortIndex, sortOption==null?"ALL":sortOption.getValue(), getSearchText());
			break;

			// 筛选
		case R.id.ll_sign_sort_screen:
			// Before the popup opens, each option's count is recounted from the store for this
			// employee's delivering waybills. These option objects live in a shared static list,
			// so the counts written here are visible wherever that list is read.
			for (int i = 0; i < SelectOptions.signFilterOptions.size(); i++) {
				SelectOptions.signFilterOptions.get(i).setCount(deliveringDao.countByType(empCode, "DELIVERING",
				                                            SelectOptions.signFilterOptions.get(i).getValue()));
			}

			loadingDialog.showSignSelectPopup(llSortScreen, true, SelectOptions.signFilterOptions, new PopupWindowManager.ResultCallback() {

				@Override
				public void onResult(Object result) {
					// The label joins the name and count with no separator, so a count of 5
					// appears right after the name.
					sortOption = (SignSelectBean) result;
					tvSortScreen.setText(sortOption.getName()+sortOption.getCount());

					loadWaybills(sortIndex, sortOption.getValue(), getSearchText());
					//筛选之后同步全选框状态
					syncCheckAll();
				}
			});
			break;

		// 全选或全不选
		case R.id.sign_checked_all:
			// The click has already toggled the box, so its new state is copied to every listed
			// waybill. The activity is told about each one so its selected set follows. Waybills
			// hidden by the current filter or search are not touched.
			for (SignExpWaybillEntity waybill : waybillList) {
				waybill.setSelected(checkAll.isChecked());
				//清空已选择转仓原因
				waybill.setDetentionReason("");

				((SignExpWaybillActivity)activity).onItemSelected(waybill.isSelected(),waybill.getWaybillNo());
			}
			adapter.notifyDataSetChanged();
			break;

		// 撤销：运单批量撤销
		case R.id.sign_waybill_tv_repeal:
			/**
			 * 获取选中运单编号
			 */
			HashSet<String> selected = waybillHelper.getSelectedWaybillNos(waybillList);
			// The repeal, submit and deposit actions all use request code 3 and differ only in the
			// target screen and the "type" extra. "select" carries this list's selected numbers;
			// "selectStr" carries the activity's full set.
			Intent repeal = new Intent(activity, BatchSubmitActivity.class);
			repeal.putExtra("source", "SignExpDeliveringFragment");
			repeal.putExtra("type", "repeal");
			repeal.putExtra("select",selected);
			repeal.putExtra("selectStr",((SignExpWaybillActivity)activity).selectedNos);
			activity.startActivityForResult(repeal,3);
			break;

		// 提交：运单批量提交
		case R.id.sign_waybill_tv_submit:
			/**
			 * 获取选中运单编号
			 */
			HashSet<String> selectedWaybill = waybillHelper.getSelectedWaybillNos(waybillList);
			Intent intent = new Intent(activity, BatchSubmitActivity.class);
			intent.putExtra("source", "SignExpDeliveringFragment");
			intent.putExtra("type", "signFor");
			intent.putExtra("select",selectedWaybill);
			intent.putExtra("selectStr",((SignExpWaybillActivity)activity).selectedNos);
			activity.startActivityForResult(intent,3);
			break;

			// 代理点
		case R.id.sign_waybill_tv_submit_two:
			// Uses agent sites cached for this employee. When none are cached, the presenter
			// fetches them, and the answer arrives in `showAgentSites`, which saves them and opens
			// the storage screen.
			List<SignExpAgentSiteBean> list = agentSiteDao.listByDery(empCode);
			// 如果本地没有代理点 重新请求代理点
			if(list.size()==0){
				presenter.setAutoSign(UserManager.getLoginVo(), false);
			}else{
				startTemporaryStorage(list);
			}
			break;

		default:
			break;
		}
	}


	/**
	 * 进入暂存页面
	 */
	private void startTemporaryStorage(List<SignExpAgentSiteBean> result) {
		/**
		 * 获取选中运单编号
		 */
		HashSet<String> selected = waybillHelper.getSelectedWaybillNos(waybillList);
		// Starts the deposit screen with the same extras as the batch actions, with type
		// "deposit".
		Intent intent = new Intent(activity, TemporaryStorageActivity.class);
		intent.putExtra("source", "SignExpDeliveringFragment");
		intent.putExtra("type", "deposit");
		intent.putExtra("select",selected);
		intent.putExtra("selectStr",((SignExpWaybillActivity)activity).selectedNos);
		activity.startActivityForResult(intent,3);
	}

	@Override
	public void showProgress() {

	}

	@Override
	public void hideProgress() {

	}

	
	@Override
	public void showAgentSites(List<SignExpAgentSiteBean> result, boolean isActive) {
		// A null or empty answer stops here: the cached sites are left untouched and the storage
		// screen does not open.
		if (result == null || result.size() == 0) {
			return;
		}
		// 删除本地代理点
		agentSiteDao.deleteAll();
		// Each site is stamped with the current employee code before saving, the same code
		// `onClick` passes to `listByDery`.
		if (result != null && result.size() > 0) {
			for (int i = 0; i < result.size(); i++) {
				//请求代理点时保存对应的员工编号
				result.get(i).setUserCodeSign(empCode);
			}
			//插入所有代理点
			agentSiteDao.saveAll(result);
		}
		startTemporaryStorage(result);
	}

	@Override
	public void showEmptyState() {

	}

	@Override
	public void showToast4(String s) {
	}

	@Override
	public void hideLoading() {
		// Delegates to the base class's `hideLoading3`.
		hideLoading3();
	}

	@Override
	public void showResult(Object result) {

	}

	@Override
	public void showAgentSelect(SelectBean result) {

	}

	@Override
	public void showSignSummary(boolean isWaiting, BigDecimal signNumber, BigDecimal pieceNumber, List<SignCZMMotherPieceListBean> singleBoxs, List<SignExpWaybillEntity> dbWaybill) {

	}

	@Override
	public void showCzmSearch(SignCZMSearch result) {

	}

	@Override
	public void showExceptionList(PdaResponse<List<ExceptionEntityListBean>> result) {
	}

	@Override
	public void showDipErrors(List<SignDeliverDipErrorVosList> errorVosLists) {

	}

	@Override
	public void showExceptions(List<ExceptionEntityListBean> result) {

	}


	@Override
	public void showExceptionDialog(List<ExceptionEntityListBean> exceptionList, SignExpWaybillEntity waybillEntity, List<SignCZMMotherPieceListBean> result,String deliverOvertimeDes) {

	}

	@Override
	public void showDeliveryTask(PmaDeliveryTaskRespone data) {

	}

	@Override
	public void showSignImage(Bitmap signBitmap) {

	}

	@Override
	public void showWeightSummary(BigDecimal totalWeight, BigDecimal totalVol, List<SignCZMMotherPieceListBean> singleBoxs, List<SignExpWaybillEntity> dbWaybill) {

	}

	@Override
	public void showMessage(String title, String message) {

	}

	@Override
	public void showTotalWeight(BigDecimal totalWeightNumber, BigDecimal totalVol, List<SignCZMMotherPieceListBean> singleBoxs, List<SignExpWaybillEntity> dbWaybill) {

	}

	/**
	 * Errors are shown by the host activity rather than by this fragment.
	 */
	@Override
	public void showError(String error, String code) {
		((SignExpWaybillActivity)activity).showError(error, code);
	}

	@Override
	public void showExceptionByCode(List<ExceptionEntityListBean> exceptionList, String code, List<SignExpWaybillEntity> waybillList) {

	}

	@Override
	public void setSubmitEnabled(boolean enable) {}

	@Override
	public void showSearchResult(List<SearchSOGALSuitReturnParam> suitList, BigDecimal totalWeightNumber, BigDecimal pieceNumber, List<SignCZMMotherPieceListBean> singleBoxs, List<SignExpWaybillEntity> dbWaybill, String type) {

	}

	@Override
	public void showBoxRelation(List<queryRelationBoxReturnVo> relations, List<SignExpWaybillEntity> dbWaybill) {

	}

	@Override
	public void showWaybillDetail(SignExpWaybillEntity waybill) {

	}

	/**
	 * 列表点击事件监听
	 * @param view
	 * @param position
	 * @param result
	 */
	@Override
	public void onItemClick(View view, int position, Object result) {

		// Dispatches on the clicked sub-view. `position` indexes `waybillList`, and `result` is
		// whatever value the adapter supplies for that view: an entity, a phone value or a waybill
		// number.
		switch (view.getId()) {

			case R.id.tv_sign_exp_passSingMark:
				((SignExpWaybillActivity)activity).trySendPassCode((SignExpWaybillEntity)result);
				break;
			case R.id.iv_sign_exp_elevator:
				//电梯信息
				((SignExpWaybillActivity)activity).queryElevatorInfo((SignExpWaybillEntity)result);
				break;
			// 勾选或取消勾选运单
			case R.id.llt_sign_exp_waybilno_select:
				((SignExpWaybillActivity)activity).onSelectAll(waybillList.get(position).isSelected(),waybillList.get(position).getWaybillNo(),checkAll,waybillList);
				break;

			case R.id.iv_sign_exp_call:
				/**
				 拨打电话时要判断是否有权限
				 */
				if (!PermissionUtils.checkCallPermission(activity)) {
					return;
				}

				/**
				 * 拨打电话时要检查sim卡是否安装
				 */
				if (!DeviceInfoUtils.hasSimCard(activity)) {
					ToastUtils.showErrorMessage("请先检查sim卡是否安装.");
					return;
				}

				// Two channel values go to the activity's `dispatchSign`. Special channels dial
				// the virtual number if one exists, or otherwise go to `checkPhoneAndSend`. All
				// other channels dial `result`, and a null `result` stops with a message.
				if(("JINGDONGZIYING").equals(this.waybillList.get(position).getOrderChannel())
						||("JINGDONGDAJIAN").equals(this.waybillList.get(position).getOrderChannel())){
					((SignExpWaybillActivity)activity).dispatchSign(waybillList.get(position),"call");
				}else if(waybillHelper.isSpecialChannel(waybillList.get(position))){
					//有虚拟号时拨打虚拟号
					if(!PmaTextUtils.isEmpty(waybillList.get(position).getRecipientVirtualNumber())){
						PhoneUtils.dialPhone(activity, waybillList.get(position).getRecipientVirtualNumber());

					}else{
						((SignExpWaybillActivity)activity).checkPhoneAndSend(this.checkAll,waybillList.get(position),"call");
					}
				}else{
					//收货电话为空不能拨打
					if(result == null){
						ToastUtils.showErrorMessage("电话号码不能为空.");
						return;
					}
					PhoneUtils.dialPhone(activity, result.toString());

				}
				// Each branch that reaches here raises the count by one and saves it, including
				// the branches handed to the activity. For example, 2 becomes 3, and then the row
				// is redrawn.
				this.waybillList.get(position).setPhoneCallCount(waybillList.get(position).getPhoneCallCount()+1);
				this.deliveringDao.update2(this.waybillList.get(position));
				this.adapter.notifyItemChanged(position);
				break;

			case R.id.ll_sign_exp_wechat:
				((SignExpWaybillActivity)activity).showSignList();
				break;

			case R.id.iv_sign_exp_sms:

				// Special-channel waybills go to the activity's own send screen and return before
				// the phone check below.
				if(waybillHelper.isSpecialChannel(waybillList.get(position))){
					((SignExpWaybillActivity)activity).openCaiNiaoSend(waybillList.get(position).getWaybillNo());
					return;
				}

				// 判断电话号码是否合规
				if (result != null && PmaTextUtils.isMobilePhone(result.toString())) {
					// The SMS is sent only when `result` is a valid mobile number; otherwise an
					// error message shows and nothing is sent.
					waybillHelper.sendSignMessage(activity, smsHelper, empCode, waybillList, position);
					break;
				}
				ToastUtils.showErrorMessage("电话号码不符合规则,不能发送短信.");
				return;
			case R.id.text_sign_exp_waybilno:
				// A non-empty waybill number opens the tracking screen in search mode; an empty
				// number does nothing.
				String waybillNo = result.toString();

				if (!TextUtils.isEmpty(waybillNo)) {

					Bundle bundle = new Bundle();
					bundle.putString("waybillNo", waybillNo);
					bundle.putString("isSearch", "isSearch");

					startActivity2(OfficialTrackActivity.class, bundle);
				}
				break;
			default:

				break;
		}
	}


	/**
	 * Can only uncheck the select-all box, never check it. For example, with three rows where the
	 * second is unselected, the box is cleared. An empty list leaves it checked. Because
	 * `setChecked` does not fire the click listener, no waybill's selection changes.
	 */
	private void syncCheckAll() {
		if (checkAll.isChecked()) {
			boolean flag = true;
			// 循环判断是否运单全部勾选
			for (int i = 0; i < waybillList.size(); i++) {
				if (!waybillList.get(i).isSelected()) {
					flag = false;
					break;
				}
			}
			if (!flag) {
				checkAll.setChecked(false);
			}
		}
	}
	
}

/*
 * Lists the logged-in employee's pickup waybills from the local repository. It supports a sort
 * mode that cycles through three values, a filter popup, a search box, per-row selection with a
 * select-all box, and a total amount due. The host activity calls showWaybills with a fresh list,
 * which resets sort and filter. After that, user actions call loadWaybills to re-query signDao
 * using sortMode, screenFilter's value and the search text. entityList is the adapter's own
 * backing list, so it is always cleared and refilled in place and then followed by a notify call.
 * screenFilter is set by showWaybills or by the filter popup, and the sort and search handlers
 * read it. The sign button gathers the selected numbers and opens the batch sign-off screen.
 */
package com.brilarix.pma.android.ui.Mime.signPickUp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.brilarix.pma.android.entitys.SignSelectBean;
import com.brilarix.pma.android.entitys.response.signPickUp.SignExpWaybillPickUpEntity;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillPickUpRepository;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpActivity;
import com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU.BatchSubmitPUActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.SignExpPickUpAdapter;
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
 * 揽货签收界面
 */

public class ExpSignPUFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
	/**
	 * Opens the host activity's scanner. Scanned numbers come back through scrollToWaybill.
	 */
	@Bind(R.id.iv_pu_scan)
	ImageView ivScan;
	/**
	 * 展示运单的列表
	 */
	@Bind(R.id.recycler_pu_exp)
	RecyclerView recyclerView;
	@Bind(R.id.swipe_refresh_pu_exp)
	SwipeRefreshLayout mSwipeRefresh;
	/**
	 * 集合的适配器
	 */
	private SignExpPickUpAdapter adapter;
	@Bind(R.id.ll_pu_exp_warn)
	LinearLayout llWarn;
	@Bind(R.id.tv_pu_exp_sign)
	TextView tvSign;
	@Bind(R.id.total_pu_money)
	TextView tvMoney;
	@Bind(R.id.sign_pu_checked_all)
	CheckBox ckBox;
	@Bind(R.id.et_pu_search)
	EditText etSearch;
	@Bind(R.id.ll_sign_pu_sort)
	LinearLayout llSignSort;
	@Bind(R.id.ll_sign_pu_sort_screen)
	LinearLayout llSortScreen;
	@Bind(R.id.tv_sign_pu_sort)
	TextView tvSignSort;
	@Bind(R.id.tv_sign_pu_sort_screen)
	TextView tvSortScreen;
	/**
	 * 数据源集合
	 */
	private List<SignExpWaybillPickUpEntity> entityList;
	/**
	 * 当前刷新状态
	 */
	private boolean refreshing = false;
	/**
	 * 记录当前选择的排序方式，从1开始，分别为收货人，时间，金额
	 */
	private int sortMode = 1;
	/**
	 * Created in initView and used for every query, count and update in this fragment.
	 */
	private SignExpWaybillPickUpRepository signDao;
	private String empCode;
	/**
	 * The chosen filter option. Its value is passed as the business type to findEntities and
	 * countByType.
	 */
	private SignSelectBean screenFilter;

	public static ExpSignPUFragment newInstance() {
		return new ExpSignPUFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * The adapter keeps this exact list instance, so no later code replaces entityList; it only
	 * changes what the list contains.
	 */
	@Override
	public void initView() {
		empCode = UserManager.getUserEntity().getEmpCode();
		entityList = new ArrayList<>();
		adapter = new SignExpPickUpAdapter(activity, entityList, R.layout.list_item_sign_exp_waybill_pu_recycle, this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		// 数据库操作对象
		signDao = new SignExpWaybillPickUpRepository(activity);
	}

	@Override
	public void initData() {
		mSwipeRefresh.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
		mSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
		mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE);
		mSwipeRefresh.setOnRefreshListener(this);

		tvSign.setOnClickListener(this);
		ckBox.setOnClickListener(this);
		llSignSort.setOnClickListener(this);
		llSortScreen.setOnClickListener(this);
		ivScan.setOnClickListener(this);
		// 设置搜索框监听事件
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// When KeyboardUtils.isHomeOrUnknownKey accepts the action id, the keyboard is
				// hidden and the list is re-queried with the current text. Returning true consumes
				// the action.
				if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
					KeyboardUtils.hideSoftInput(etSearch);
					loadWaybills(sortMode, screenFilter.getValue(), getSearchText());
					return true;
				}
				return false;
			}
		});
		// 监听搜索框的文字变化
		etSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Typing does not re-query. Only clearing the box does, and only when a filter
				// with a non-empty value is set, which brings back the list filtered by type
				// alone.
				if (screenFilter != null && PmaTextUtils.isEmpty(s.toString()) && !PmaTextUtils.isEmpty(screenFilter.getValue())) {
					loadWaybills(sortMode, screenFilter.getValue(), getSearchText());
					syncCheckAllState();
				}
			}
		});
		// 为recyclerView设置点击事件
		adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
			// The fragment must be hosted by SignPickUpActivity, because this cast and the others
			// in this class assume it.
			@Override
			public void onItemClick(View view, int position) {
				((SignPickUpActivity) activity).openDetails(entityList.get(position).getWaybillNO());
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_pu_scan:
				((SignPickUpActivity) activity).openScanner();
				break;
			case R.id.ll_sign_pu_sort:
				// sortMode 1为收货人 2为时间 3为金额
				sortMode++;
				// The sort mode wraps around: 3 goes to 4, which is reset to 1, so the cycle is
				// receiver, time, amount, receiver.
				if (sortMode == 4) {
					sortMode = 1;
				}
				// 标题根据切换做出改变
				switch (sortMode) {
					case 1:
						tvSignSort.setText("按收货人");
						break;
					case 2:
						tvSignSort.setText("按时间");
						break;
					case 3:
						tvSignSort.setText("按金额");
						break;
				}
				// The new sort is applied to the current filter and search text, so the list keeps
				// what it was showing, only reordered.
				loadWaybills(sortMode, screenFilter.getValue(), getSearchText());
				break;
			case R.id.ll_sign_pu_sort_screen:
				// Each option's count is recalculated from the repository before the popup opens,
				// so the numbers reflect the current database rows.
				for (int i = 0; i < SelectOptions.signFilterShortOptions.size(); i++) {
					SelectOptions.signFilterShortOptions.get(i).setCount(signDao.countByType(empCode, SelectOptions.signFilterShortOptions.get(i).getValue()));
				}
				loadingDialog.showSignSelectPopup(llSortScreen, true, SelectOptions.signFilterShortOptions, new PopupWindowManager.ResultCallback() {
					@Override
					public void onResult(Object obj) {
						screenFilter = (SignSelectBean) obj;
						// The label joins the name and count directly. showWaybills later sets the
						// label back to the name only.
						tvSortScreen.setText(screenFilter.getName() + screenFilter.getCount());
						loadWaybills(sortMode, screenFilter.getValue(), getSearchText());
						syncCheckAllState();
					}
				});
				break;
			case R.id.sign_pu_checked_all:
				// 当点击全选时，设置列表item的选择情况
				int len = entityList.size();
				// Every row takes the box's new checked state. An empty list is skipped, so
				// nothing is redrawn.
				if (len > 0) {
					for (int i = 0; i < len; i++) {
						entityList.get(i).setSelected(ckBox.isChecked());
					}
					adapter.notifyDataSetChanged();
				}
				break;
			case R.id.tv_pu_exp_sign:
				HashSet<String> waybillNos = collectSelectedWaybillNos(entityList);
				// An empty set means no row is selected, so the screen is not opened.
				if (waybillNos.size() == 0) {
					ToastUtils.showErrorMessage("请先选择需要签收的运单");
					return;
				}
				// 跳转到批量签收界面
				Intent intent = new Intent(activity, BatchSubmitPUActivity.class);
				// Uses the same extra key that BatchSubmitPUScanActivity reads its preselected set
				// from.
				intent.putExtra("selectPU",waybillNos);
				// The request is started from the activity, so Android delivers the result with
				// request code 4 to the activity's onActivityResult and not to this fragment.
				activity.startActivityForResult(intent,4);
				break;
		}
	}

	/**
	 * 获取已选中运单
	 * @param expressWaybillEntityList 运单列表
	 * @return 选中运单的单号集合
	 */
	public HashSet<String> collectSelectedWaybillNos(List<SignExpWaybillPickUpEntity> expressWaybillEntityList){
		HashSet<String> selectedWaybillNos = new HashSet<>();
		for(int i=0;i<expressWaybillEntityList.size();i++){
			if(expressWaybillEntityList.get(i).isSelected()) {
				selectedWaybillNos.add(expressWaybillEntityList.get(i).getWaybillNO());
			}
		}
		return selectedWaybillNos;
	}
	@Override
	public void onRefresh() {
		// The flag blocks repeated pulls while a refresh is pending. After 800 ms the spinner is
		// hidden, the host reloads the list, and the flag is cleared.
		if (!refreshing) {
			refreshing = true;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mSwipeRefresh.setRefreshing(false);
					((SignPickUpActivity) activity).refreshWaybillList();
					refreshing = false;
				}
			}, 800);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_signpickup_exp;
	}

	/**
	 * Called by the adapter for taps on controls inside a row. The view id tells which control was
	 * tapped. obj is that control's value, the phone number, waybill number or whole entity,
	 * depending on the case.
	 */
	@Override
	public void onItemClick(View view, int position, Object obj) {
		Intent intent;
		switch (view.getId()) {
			case R.id.iv_sign_exp_pu_call:// 打电话
				// 1. 判断电话的权限是否打开
				if (!PermissionUtils.requestPhoneStatePermission(activity)) {
					return;
				}
				// 2. 判断sim卡是否插入
				if (!DeviceInfoUtils.hasSimCard(activity)) {
					ToastUtils.showErrorMessage("请先检查sim卡是否安装.");
					return;
				}
				// 3. 判断手机号码是否为空
				if (obj == null) {
					ToastUtils.showErrorMessage("电话号码不能为空.");
					return;
				}
				PhoneUtils.dialPhone(activity, obj.toString());
				// The call count goes up only after a dial is started. It is saved to the
				// repository and that one row is redrawn.
				entityList.get(position).setPhoneCallCount(entityList.get(position).getPhoneCallCount() + 1);
				signDao.updateEntity(entityList.get(position));
				adapter.notifyItemChanged(position);
				break;
			case R.id.iv_sign_exp_pu_sms:
				// Opens the SMS app addressed to the number with an empty body. The permission and
				// SIM checks used for calls are not made here.
				intent = new Intent();
				intent.setAction("android.intent.action.SENDTO");
				intent.setData(Uri.parse("smsto:" + obj.toString()));
				intent.putExtra("sms_body", "");
				startActivity(intent);
				break;
			case R.id.llt_sign_exp_pu_waybilno_select:// 选择框的点击事件
				// If this row is now selected, the header box is checked only when every row is
				// selected, and the loop stops at the first one that isn't. If this row is not
				// selected, the header box is cleared.
				if (entityList.get(position).isSelected()) {// 选中
					boolean isAllSelected = true;
					int len = entityList.size();
					for (int i = 0; i < len; i++) {
						isAllSelected = isAllSelected && entityList.get(i).isSelected();
						if (!isAllSelected) {
							break;
						}
					}
					if (isAllSelected) {
						ckBox.setChecked(true);
					}
				} else {// 未选中
					if (ckBox.isChecked()) {
						ckBox.setChecked(false);
					}
				}
				break;

			case R.id.text_sign_exp_pu_waybilno:// 运单单号的点击事件
				if (!TextUtils.isEmpty(obj.toString())) {
					Bundle bundle = new Bundle();
					bundle.putString("waybillNo", obj.toString());
					bundle.putString("isSearch", "isSearch");
					startActivity2(OfficialTrackActivity.class, bundle);
				}
				break;
			case R.id.tv_sign_exp_pu_passSingMark:
				((SignPickUpActivity) activity).submitExpress((SignExpWaybillPickUpEntity) obj);
				break;

		}
	}

	/**
	 * 重置筛选和其他信息
	 */
	public void showWaybills(List<SignExpWaybillPickUpEntity> expWaybillPickUpEntities) {
		// A fresh list always returns to the first filter option, the receiver sort and an
		// unchecked select-all box, whatever the user had chosen before.
		screenFilter = SelectOptions.signFilterShortOptions.get(0);
		sortMode = 1;
		tvSignSort.setText("按收货人");
		tvSortScreen.setText(screenFilter.getName());
		// Cleared in place so the adapter, which holds this same list, sees the new rows. A null
		// argument leaves the list empty and shows the warning.
		entityList.clear();
		if (expWaybillPickUpEntities != null) {
			entityList.addAll(expWaybillPickUpEntities);
		}
		adapter.notifyDataSetChanged();
		// 更新界面显示
		updateEmptyWarning();
		updateTotalAmount(entityList, tvMoney);
		// 重置全选按钮
		if (ckBox.isChecked()) {
			ckBox.setChecked(false);
		}
	}

	/**
	 * 设置底部应收金额
	 *
	 * @param entities
	 * @param textView
	 */
	public void updateTotalAmount(List<SignExpWaybillPickUpEntity> entities, TextView textView) {
		// Adds up each row's amount, except for rows whose isCzm is "Y". Those are grouped by
		// parent waybill, or by their own number if they have no parent, and only the first row of
		// each group is counted.
		BigDecimal bigDecimal = new BigDecimal(0);
		BigDecimal bigDecimal2;
		StringBuffer stringBuffer = new StringBuffer();
		for (SignExpWaybillPickUpEntity entity : entities) {
			if (!PmaTextUtils.isEmpty(entity.getIsCzm()) && "Y".equals(entity.getIsCzm())) {
				// Group keys are stored in a buffer as "key," and checked with contains. For
				// example, two "Y" rows under parent P1, each worth 10, add only 10.
				if (!stringBuffer.toString().contains((PmaTextUtils.isEmpty(entity.getParentWaybill()) ? entity.getWaybillNO() : entity.getParentWaybill()) + ",")) {
					// getStrTotalAmount must hold a decimal string, since the BigDecimal
					// constructor throws on null or text that is not a number.
					bigDecimal2 = new BigDecimal(entity.getStrTotalAmount());
					bigDecimal = bigDecimal.add(bigDecimal2);
					stringBuffer.append((PmaTextUtils.isEmpty(entity.getParentWaybill()) ? entity.getWaybillNO() : entity.getParentWaybill()) + ",");
				}
			} else {
				bigDecimal2 = new BigDecimal(entity.getStrTotalAmount());
				bigDecimal = bigDecimal.add(bigDecimal2);
			}
		}
		// The sum is rounded half up to two places, so 12.345 shows as 12.35 and an empty list
		// shows 0.00.
		textView.setText("应收 : " + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "元");
	}

	/**
	 * @return 获取搜索文字信息
	 */
	private String getSearchText() {
		return etSearch.getText().toString().trim();
	}

	/**
	 * 载入运单数据
	 *
	 * @param sortMode     排序方式
	 * @param businessType 运单类型
	 * @param searchText   搜索内容
	 */
	private void loadWaybills(int sortMode, String businessType, String searchText) {
		// 清空运单信息
		entityList.clear();
		// 按类型从数据库中添加运单信息
		entityList.addAll(signDao.findEntities(sortMode, empCode, businessType, searchText));
		// loadWaybills leaves the select-all box as it is, so callers that change the filter call
		// syncCheckAllState afterwards.
		adapter.notifyDataSetChanged();
		// 更新空运单提示信息显示状态
		updateEmptyWarning();
		// 更新底部的应收金额的显示
		updateTotalAmount(entityList, tvMoney);
	}

	/**
	 * 更新空运单提示信息显示状态
	 */
	private void updateEmptyWarning() {
		// The warning is shown exactly when the list is empty.
		if (entityList.size() > 0) {
			llWarn.setVisibility(View.GONE);
		} else {
			llWarn.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 定位到指定运单
	 *
	 * @param waybillNo 需要定位的运单
	 */
	public void scrollToWaybill(String waybillNo) {
		// The search covers only the rows currently shown, so a waybill hidden by the filter or
		// search counts as not found.
		int position = -1;
		for (int i = 0; i < entityList.size(); i++) {
			if (waybillNo.equals(entityList.get(i).getWaybillNO())) {
				position = i;
				break;
			}
		}
		// Without a match, nothing scrolls and an error is shown. With a match, the row is
		// scrolled to the top of the list with no offset.
		if (position < 0) {
			ToastUtils.showErrorMessage("非任务单号,请核对后再扫描");
			return;
		}
		((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
	}

	/**
	 * 列表变化后同步全选框的状态
	 */
	private void syncCheckAllState() {
		// Only ever clears the box: a checked box stays checked if every row is selected and is
		// unchecked otherwise. An unchecked box is never changed here.
		if (ckBox.isChecked()) {
			boolean isAllChecked = true;
			for (int i = 0; i < entityList.size(); i++) {
				if (!entityList.get(i).isSelected()) {
					isAllChecked = false;
					break;
				}
			}
			if (!isAllChecked) {
				ckBox.setChecked(false);
			}
		}
	}
}

/*
 * Drives the quick price and transit-time query screen: a radio group switches between an express
 * fragment and an LTL fragment stacked in one container, and two rows let the user pick a
 * departure and an arrival area. At startup the logged-in user's department is looked up and
 * becomes the default departure; each later pick queries departments for the chosen province, city
 * and county and keeps the first after sorting. The fragments read the selection through the
 * getters and start queries through queryFreight and queryFreightDetail, which forward to the
 * presenter by a type string. Presenter results come back through the View2 methods, which pass
 * them to a fragment or a shared dialog.
 */
package com.brilarix.pma.android.ui.Mime.priceOfAging;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.PdaDeptNew;
import com.brilarix.pma.android.entitys.response.BillCalculateResponse;
import com.brilarix.pma.android.entitys.response.FreightRouteAgingEXPResponse;
import com.brilarix.pma.android.entitys.response.FreightRouteAgingLTLResponse;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.ui.Mime.priceOfAging.fragment.PaExpressFragment;
import com.brilarix.pma.android.ui.Mime.priceOfAging.fragment.PaLtlFragment;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.dialog.DialogMsg;
import com.brilarix.pma.android.widget.view.address.AddressService;
import com.brilarix.pma.android.widget.view.address.PriceAddressSelectionView;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 描述  价格和时效查询主界面
 */

public class PriceOfAgingActivity extends WrapperBaseActivity<PriceOfAgingContract.Presenter>
		implements RadioGroup.OnCheckedChangeListener,
		PriceOfAgingContract.View2 {
	@Bind(R.id.PriceOfAging_radiogroup)
	RadioGroup mRadiogroup;
	
	
	/**部门、地址控件*/
	@Bind(R.id.ll_city_depart)
	LinearLayout llDepart;
	@Bind(R.id.ll_city_arrive)
	LinearLayout llArrive;
	@Bind(R.id.tv_city_depart)
	TextView tvDepart;
	@Bind(R.id.tv_city_arrive)
	TextView tvArrive;
	
	/**
	 * Name parts of the login department's area, defaulting to empty so the label joins blanks
	 * rather than the text null when a part is missing; only the startup lookup sets them, and
	 * resetSelection reuses them.
	 */
	private String departProvName = "", departCityName = "", departCountyName = "";
	
	/**地址数据管理*/
	private AddressService addressDeptQuery;
	
	/**默认出发区县，取自登录工号所在部门*/
	private AddressEntity defaultDepartCounty;
	/**基础部门*/
	private PdaDeptNew baseDepartDept;
	/**出发地部门*/
	private PdaDeptNew departDept;
	/**到达部门*/
	private PdaDeptNew arriveDept;
	/**出发区县*/
	private AddressEntity departCounty;
	/**到达区县*/
	private AddressEntity arriveCounty;

	/**
	 * Assigned in initFragments, either found in the fragment manager or newly created; the show
	 * methods forward to them without a null check.
	 */
	private PaExpressFragment expressFragment;
	private PaLtlFragment ltlFragment;
	/**报价、时效查询出错的提示框*/
	private DialogMsg messageDialog;

	/**
	 * Each traced lifecycle method calls the trace hook with true before and false after the
	 * superclass call, bracketing it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity", "onCreate", true);
		super.onCreate(savedInstanceState);
		//解决软键盘弹出输入框被挡住的问题
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_priceofaging);
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity", "onCreate", false);
	}
	/**
	 * Order matters: the fragments and the message dialog exist before the presenter is set, so
	 * the result and error methods have targets; the department lookup then fills the departure
	 * label from its callback.
	 */
	@Override
	public void initViews() {
		initToolbar(false);
		setTitleText("快捷报价");
		initFragments();
		initModels();
		messageDialog = new DialogMsg(activity);
		
		// 构造presenter
		setPresenter(new FreightPricePresenter(this));
		addressDeptQuery = AddressService.getInstance();
		//查询当前登录工号所在部门，将其作为默认出发部门
		addressDeptQuery.queryDeptByCode(UserManager.getUserEntity().getDeptCode(),
				new AddressService.DeptCallback() {
					@Override
					public void onDeptLoaded(PdaDeptNew pdn) {
						// departDept shares this object only until a pick replaces it with a list
						// element, so picks never modify the base department and resetSelection
						// can restore it.
						baseDepartDept = pdn;
						departDept = baseDepartDept;
						//如果找不到部门信息，提示用户
						if(baseDepartDept == null) {
							showToast("找不到当前工号所在营业部基础资料.");
						} else {
							AddressEntity prov = pdn.getProv();
							if(prov != null) {
								departProvName = prov.getName();
							}
							AddressEntity city = pdn.getCity();
							if(city != null) {
								departCityName = city.getName();
							}
							AddressEntity county = pdn.getCounty();
							if(county != null) {
								// The county is the only part kept as an entity; it is also what
								// resetSelection restores.
								defaultDepartCounty = county;
								departCounty = county;
								departCountyName = county.getName();
							}
							tvDepart.setTextColor(getResources().getColor(R.color.colorBlack));
							tvDepart.setText(departProvName + "　" + departCityName + "　" + departCountyName);
						}
					}
				}
		);
	}
	@Override
	public void loadData() {
		// Tab changes and taps on both area rows all come back to this activity; onClick tells the
		// rows apart by view id.
		mRadiogroup.setOnCheckedChangeListener(this);
		llArrive.setOnClickListener(this);
		llDepart.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Empty strings are the picker prefill when nothing is selected yet or the department
		// lacks that level.
		String deptProvCode = "", deptProvName = "", deptCityCode = "",
				deptCityName = "", deptCountyCode = "", deptCountyName = "";

		switch (v.getId()) {
			case R.id.ll_city_depart:
				//已经选择过地址的
				if (departDept != null) {
					deptProvCode = departDept.getProv() == null ? "" : departDept.getProv().getCode();
					deptProvName = departDept.getProv() == null ? "" : departDept.getProv().getName();
					deptCityCode = departDept.getCity() == null ? "" : departDept.getCity().getCode();
					deptCityName = departDept.getCity() == null ? "" : departDept.getCity().getName();
					deptCountyCode = departDept.getCounty() == null ? "" : departDept.getCounty().getCode();
					deptCountyName = departDept.getCounty() == null ? "" : departDept.getCounty().getName();
				}
				// The picker opens on the current departure, which is the login department's area
				// until the user picks another.
				progressDialog.showPriceAddressPicker("出发部门选择", deptProvCode, deptProvName, deptCityCode,
						deptCityName, deptCountyCode, deptCountyName, new PriceAddressSelectionView.AddressPickerListener() {
							@Override
							public void onAddressPicked(AddressEntity addressEntity, AddressEntity prov, AddressEntity city, AddressEntity county) {
								// The query object carries only the three picked area codes.
								PdaDeptNew pdn = new PdaDeptNew();
								pdn.setCountyCode(county.getCode());
								pdn.setCityCode(city.getCode());
								pdn.setProvCode(prov.getCode());
								addressDeptQuery.queryDeptList(PriceOfAgingActivity.this, pdn, new AddressService.DeptListCallback() {
									@Override
									public void onDeptListLoaded(List<PdaDeptNew> deptList) {
										if (deptList != null && deptList.size() > 0) {
											//名称含“【”的部门排在后面
											Collections.sort(deptList, new Comparator<PdaDeptNew>() {
												@Override
												public int compare(PdaDeptNew p1, PdaDeptNew p2) {
													return compareDept(p1, p2);
												}

												public int compareDept(PdaDeptNew p1, PdaDeptNew p2) {
													if (p1.getName() == null && p2.getName() == null) {
														return 0;
													} else if (p1.getName() == null) {
														return 1;
													} else if (p2.getName() == null) {
														return -1;
													} else {
														if (p1.getName().contains("【") && p2.getName().contains("【")) {
															return 0;
														} else if (p1.getName().contains("【") || p2.getName().contains("【")) {
															if (p1.getName().contains("【")) {
																return 1;
															} else {
																return -1;
															}
														} else {
															return 0;
														}
													}
												}
											});
				        				}

				        				// An empty or null result returns before anything changes:
				        				// the previous selection, its label and the open popup all
				        				// stay as they were.
				        				if (deptList == null || deptList.size() == 0) {
				        					return;
				        				}
				        				// The first department after sorting becomes the selection
				        				// and gets the picked area entities, which the getters and
				        				// the next picker prefill read.
				        				departDept = deptList.get(0);
										departDept.setProv(prov);
										departDept.setCity(city);
										departDept.setCounty(county);
										departCounty = county;

										tvDepart.setTextColor(getResources().getColor(R.color.colorBlack));
										tvDepart.setText(prov.getName() + "　" + city.getName() + "　" + county.getName());
										progressDialog.dismissPopup();
				        			}
								});
							}
						});
				break;
			// Same flow as the departure row, but it writes arriveDept and arriveCounty and starts
			// with empty prefill until an arrival is picked.
			case R.id.ll_city_arrive:
				if (arriveDept != null) {
					deptProvCode = arriveDept.getProv() == null ? "" : arriveDept.getProv().getCode();
					deptProvName = arriveDept.getProv() == null ? "" : arriveDept.getProv().getName();
					deptCityCode = arriveDept.getCity() == null ? "" : arriveDept.getCity().getCode();
					deptCityName = arriveDept.getCity() == null ? "" : arriveDept.getCity().getName();
					deptCountyCode = arriveDept.getCounty() == null ? "" : arriveDept.getCounty().getCode();
					deptCountyName = arriveDept.getCounty() == null ? "" : arriveDept.getCounty().getName();
				}
				progressDialog.showPriceAddressPicker("到达部门选择", deptProvCode, deptProvName, deptCityCode, deptCityName,
						deptCountyCode, deptCountyName, new PriceAddressSelectionView.AddressPickerListener() {
							@Override
							public void onAddressPicked(AddressEntity addressEntity, AddressEntity prov, AddressEntity city, AddressEntity county) {
								PdaDeptNew pdn = new PdaDeptNew();
								pdn.setCountyCode(county.getCode());
								pdn.setCityCode(city.getCode());
								pdn.setProvCode(prov.getCode());
								addressDeptQuery.queryDeptList(PriceOfAgingActivity.this, pdn, new AddressService.DeptListCallback() {
									@Override
									public void onDeptListLoaded(List<PdaDeptNew> deptList) {
										if (deptList != null && deptList.size() > 0) {
											Collections.sort(deptList, new Comparator<PdaDeptNew>() {
												@Override
												public int compare(PdaDeptNew p1, PdaDeptNew p2) {
													return compareDept(p1, p2);
												}

												public int compareDept(PdaDeptNew p1, PdaDeptNew p2) {
													if (p1.getName() == null && p2.getName() == null) {
														return 0;
													} else if (p1.getName() == null) {
														return 1;
													} else if (p2.getName() == null) {
														return -1;
													} else {
														if (p1.getName().contains("【") && p2.getName().contains("【")) {
															return 0;
														} else if (p1.getName().contains("【") || p2.getName().contains("【")) {
															if (p1.getName().contains("【")) {
																return 1;
															} else {
																return -1;
															}
														} else {
															return 0;
														}
													}
												}
											});
				        				}
										// As for departure, an empty result leaves the selection,
										// label and popup unchanged.
										if (deptList == null || deptList.size() == 0) {
											return;
										}
										arriveDept = deptList.get(0);
										arriveDept.setProv(prov);
										arriveDept.setCity(city);
										arriveDept.setCounty(county);
										arriveCounty = county;

										tvArrive.setTextColor(getResources().getColor(R.color.colorBlack));
										tvArrive.setText(prov.getName() + "　" + city.getName() + "　" + county.getName());
										progressDialog.dismissPopup();
									}
								});
							}
						});
				break;
		}
	}

	/**
	 * 初始化fragment
	 */
	private void initFragments() {
		// After recreation the fragment manager may already hold both fragments, so they are found
		// by type and only missing ones are created, which keeps the container from gaining a
		// second copy.
		mRadiogroup.setVisibility(View.VISIBLE);
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		if (null != fragments) {
			for (Fragment fragment : fragments) {
				if (fragment instanceof  PaExpressFragment) {
					expressFragment = (PaExpressFragment) fragment;
				}
				if (fragment instanceof PaLtlFragment) {
					ltlFragment = (PaLtlFragment) fragment;
				}
			}
		} else {
			expressFragment = null;
			ltlFragment = null;
		}

		if (null == expressFragment) {
			expressFragment = PaExpressFragment.newInstance();
			// Both fragments share the one container; hiding and showing, not replacement, decides
			// which one is seen.
			addFragment(expressFragment, R.id.PriceOfAging_fragment);
		}
		if (null == ltlFragment) {
			ltlFragment = PaLtlFragment.newInstance();
			addFragment(ltlFragment, R.id.PriceOfAging_fragment);
		}

		// Index 0 shows the express fragment and hides the LTL one.
		showFragment(0);
	}

	/**
	 *
	 * 描述 显示子fragment
	 *
	 * @param index 顶层菜单的索引
	 */
	public void showFragment(int index) {
		// Any index other than 0 or 1 commits an empty transaction and leaves visibility
		// unchanged.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		switch (index) {
			case 0:
				transaction.hide(ltlFragment);
				transaction.show(expressFragment);
				break;
			case 1:
				transaction.hide(expressFragment);
				transaction.show(ltlFragment);
				break;
			default:
				break;
		}
		// commitAllowingStateLoss does not throw when state is already saved, but such a change
		// can be lost if the activity is then restored.
		transaction.commitAllowingStateLoss();
	}

	/**
	 * 标签切换监听
	 * 描述
	 *
	 * @param group RadioGroup
	 * @param checkedId 选中标签的Id
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		com.bytedance.applog.f.a_2.a(group, checkedId);
		// The first tab maps to index 0 (express), the second to 1 (LTL); other ids do nothing.
		switch (checkedId) {
			case R.id.PriceOfAging_tab_one:
				showFragment(0);
				break;
			case R.id.PriceOfAging_tab_two:
				showFragment(1);
				break;
			default:
				break;
		}
	}
	
	@Override
	public void hideLoading() {
		hideLoading2();
	}
	
	/**
	 * @Description 重置选择
	 */
	public void resetSelection() {
		// The departure county returns to the login default, which is null if the startup lookup
		// found no county.
		departCounty = defaultDepartCounty;
		// Without a base department the label falls back to grey 未选择; otherwise it is rebuilt from
		// the stored name parts.
		if(baseDepartDept == null) {
			departDept = null;
			tvDepart.setTextColor(getResources().getColor(R.color.colorGrey));
			tvDepart.setText("未选择");
		} else {
			departDept = baseDepartDept;
			tvDepart.setTextColor(getResources().getColor(R.color.colorBlack));
			tvDepart.setText(departProvName + "　" + departCityName + "　" + departCountyName);
		}
		
		// Only arriveDept and its label are cleared, and only when an arrival was picked;
		// arriveCounty keeps its last value.
		if(arriveDept != null) {
			arriveDept = null;
			tvArrive.setTextColor(getResources().getColor(R.color.colorGrey));
			tvArrive.setText("未选择");
		}
	}
	
	
	@Override
	public void onToast(String msg) {
		
	}

	@Override
	public void showLtlBills(List<BillCalculateResponse> billCalculateResponses) {
		// Forwarded without a null check, so these show methods rely on initFragments having run.
		ltlFragment.handleCalculateResults(billCalculateResponses);
	}

	@Override
	public void showExpBills(List<BillCalculateResponse> billCalculateResponses) {
		expressFragment.showBillCalculateResult(billCalculateResponses);
	}

	@Override
	public void showLtlRoutes(List<FreightRouteAgingLTLResponse> freightRouteAgingLTLResponses) {
		ltlFragment.showArriveTimes(freightRouteAgingLTLResponses);
	}

	@Override
	public void showLtlError(String message) {
		// The fragment always gets the message, but the dialog opens only when none is already
		// showing, so a second error during an open dialog reaches only the fragment.
		ltlFragment.setTimeHint(message);
		if (!messageDialog.isShowing()) {
			messageDialog.showMessage(message, false, false);
		}
	}

	@Override
	public void showExpRoutes(List<FreightRouteAgingEXPResponse> freightRouteAgingEXPResponses) {
		expressFragment.showArriveTimes(freightRouteAgingEXPResponses);
	}

	@Override
	public void showExpError(String message) {
		expressFragment.setNoAgingMessage(message);
		if (!messageDialog.isShowing()) {
			messageDialog.showMessage(message, false, false);
		}

	}

	/**
	 * For errors tied to neither fragment; uses the same dialog and the same check against
	 * stacking.
	 */
	@Override
	public void showError(String message) {
		if (!messageDialog.isShowing()) {
			messageDialog.showMessage(message, false, false);
		}
	}

	@Override
	public void onBluetoothStateChanged() {

	}
	/**获取出发地基础部门*/
	public PdaDeptNew getDepartDept() {
		// Null when the startup lookup found no department and nothing has been picked.
		return departDept;
	}
	
	/**获取目的地基础部门*/
	public PdaDeptNew getArriveDept() {
		// Null until an arrival is picked, and again after resetSelection.
		return arriveDept;
	}
	
	/**获取出发区县*/
	public AddressEntity getDepartCounty() {
		// The login department's county until a departure is picked.
		return departCounty;
	}

	/**获取目的区县*/
	public AddressEntity getArriveCounty() {
		// Null until an arrival is picked.
		return arriveCounty;
	}

	@Override
	public void onStart() {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity", "onStart", true);
		super.onStart();
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity", "onStart", false);
	}

	@Override
	public void onRestart() {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity", "onRestart", true);
		super.onRestart();
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity", "onRestart", false);
	}

	@Override
	public void onResume() {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity", "onResume", true);
		super.onResume();
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity", "onResume", false);
	}

	public void queryFreight(String deptProvCode, String deptCityCode, String deptCountyCode,
							 String deptProvName, String deptCityName, String type) {
		// The type string selects the presenter call: LTL and EXP each have a branch, and any
		// other value, null included, does nothing because equals is called on the literal.
		if ("LTL".equals(type)) {
			basePresenter.queryLtlFreight(deptProvCode, deptCityCode, deptCountyCode, deptProvName, deptCityName);
		} else if ("EXP".equals(type)) {
			basePresenter.queryExpFreightDetail(deptProvCode, deptCityCode, deptCountyCode, deptProvName, deptCityName);
		}
	}

	public void queryFreightDetail(String deptCityCode, String deptCountyCode,
								   String arriveCityCode,
								   boolean isPickup, boolean isDelivery,
								   BigDecimal goodsWeight, BigDecimal goodsVolume,
								   BigDecimal packageValue, BigDecimal goodsPaymentValue, String adprodcodes, String type) {
		// Same routing by type; only the LTL branch passes the pickup and delivery flags, as the
		// EXP presenter call takes none.
		if ("LTL".equals(type)) {
			basePresenter.queryLtlFreightDetail(deptCityCode, deptCountyCode,
					arriveCityCode, isPickup,
					isDelivery, goodsWeight, goodsVolume,
					packageValue, goodsPaymentValue, adprodcodes);
		} else if ("EXP".equals(type)) {
			basePresenter.queryExpFreight(deptCityCode, deptCountyCode, arriveCityCode,
					goodsWeight, goodsVolume, packageValue, goodsPaymentValue, adprodcodes);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.priceOfAging.PriceOfAgingActivity", "onWindowFocusChanged", true);
		super.onWindowFocusChanged(hasFocus);
	}
}

/*
 * Package-private fragment that turns a search box's text into a query request and opens the
 * detail screen for a tapped list row. searchWaybills fills a DelIntoWareQueryReqEntity with an
 * address and with an order type chosen by the public pageType field. onItemClick reads the
 * results list to build the Intent for DelIntoWareDetailActivity. pageType is read only in
 * searchWaybills, so it must be set before that call.
 */
package com.brilarix.pma.android.ui.Mime.delintowarequery.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.DelIntoWareQueryReqEntity;
import com.brilarix.pma.android.entitys.DelIntoWareQueryRetEntity;
import com.brilarix.pma.android.ui.Mime.delintowarequery.DelIntoWareDetailActivity;
import com.brilarix.pma.android.ui.adapter.DelIntoWareAdapter;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment") class DelintoWareQueryFragment extends BaseFragment
		implements AdapterView.OnItemClickListener {
	/**
	 * Starts as an empty list, and onItemClick reads from it; while it stays empty, taps open
	 * nothing.
	 */
	private List<DelIntoWareQueryRetEntity> results = new ArrayList<>();
	private DelIntoWareAdapter adapter;
	/**
	 * In searchWaybills, 0 selects order type EXP and any other value selects LTL.
	 */
	public int pageType;
	private LayoutInflater inflater;
	private TextView titleView;

	@Override public int getLayoutId() {
		return R.layout.activity_delintoware_query_content;
	}

	@Override public void initView() {

	}

	void reset() {

	}

	@Override
	public void initData() {

	}

	@Override
	public void onResume() {
		super.onResume();

	}
	/**
	 * 根据查询输入内容组装查询请求
	 *
	 * @param keyword 查询内容
	 */
	public void searchWaybills(EditText keyword) {
		// A null box returns at once, before any request object is built.
		if (keyword == null) {
			return;
		}
		final DelIntoWareQueryReqEntity queryReq = new DelIntoWareQueryReqEntity();
		//登录用户的部门名称
		String accountName =LoginDeptUtils.getDeptName2(UserManager.getLoginVo());
		String address = keyword.getText().toString();
		// When the box is empty, the address falls back to the first two characters of the login
		// department name plus 市; for example, department name ABCD gives AB市. The name needs at
		// least two characters, or substring throws.
		if (PmaTextUtils.isEmpty(address)) {
			address = accountName.substring(0, 2) + "市";
		}
		queryReq.setAddress(address);
		if (pageType == 0) {
			queryReq.setOrderType("EXP");
		} else {
			queryReq.setOrderType("LTL");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		com.bytedance.applog.f.a_2.a(parent, view, position, id);
		// Taps are ignored when the list is empty or the position is negative; otherwise the
		// chosen entity is serialized into the Intent extras under the key task_entity.
		if (results != null && results.size() > 0 && position >= 0) {
			DelIntoWareQueryRetEntity entity = results.get(position);
			Intent intent = new Intent(getActivity(), DelIntoWareDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("task_entity", entity);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	public void clearData() {
	}

	@Override public void onClick(View v) {

	}
}

/*
 * Search screen for order type EXP: it reads a keyword from its EditText, asks
 * DelIntoWareQueryPresenter to query with the logged-in account, and lists the returned entities
 * in a RecyclerView. initView creates the presenter, the result list and the adapter, and
 * showQueryResult and onItemClick all depend on them, so initView must run first. initData wires
 * the search button to onClick. Tapping either address view in a row opens
 * DelIntoWareDetailActivity with that row's entity.
 */
package com.brilarix.pma.android.ui.Mime.delintowarequery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.DelIntoWareQueryRetEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.SignSelectBean;
import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.greendao.dao.SignExpAgentSiteDao;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.delintowarequery.DelIntoWareDetailActivity;
import com.brilarix.pma.android.ui.Mime.delintowarequery.DelintoWareQueryContract.DelIntoWareQueryPresenterContract;
import com.brilarix.pma.android.ui.Mime.delintowarequery.DelintoWareQueryContract.DelIntoWareQueryViewContract;
import com.brilarix.pma.android.ui.Mime.delintowarequery.DelIntoWareQueryPresenter;
import com.brilarix.pma.android.ui.Mime.sign.waybill.SignWaybillHelper;
import com.brilarix.pma.android.ui.adapter.DelIntoWareAdapter;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DelintoWareQueryFragmentExp extends BaseFragment<DelIntoWareQueryPresenterContract> implements DelIntoWareQueryViewContract, OnItemClickListener {
    @Bind(R.id.recycler_deli_exp)
    RecyclerView recyclerView;
	/**
	 * These fields are package-visible so that DelintoWareQueryFragmentExp$$ViewBinder can assign
	 * them and null them.
	 */
	@Bind(R.id.et_delintoware_query)EditText et_delintoware_query;
	@Bind(R.id.btn_delintoware_cancel)Button btn_delintoware_cancel;
	private DelIntoWareAdapter adapter;
    private int pageNo = 1;
    private SignSelectBean selectedBean;
    private HashSet<String> selectedNos;
    private SignExpWaybillStore queryDao;
    private MessageRepository agentSiteDao;
    private SignExpAgentSiteDao waybillDao;
    private SignWaybillHelper waybillPresenter;
    private List<DelIntoWareQueryRetEntity> queryResults;

    private String searchText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deli_exp;
    }

    public static DelintoWareQueryFragmentExp newInstance() {
        return new DelintoWareQueryFragmentExp();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void initView() {
        initCallbacks();
        // This fragment implements the view contract, so it is handed to the presenter as its
        // view; showQueryResult and hideLoading are the contract methods it overrides.
        setPresenter(new DelIntoWareQueryPresenter(this));
        // The list is created before the adapter that receives it. showQueryResult clears and refills
        // this same instance instead of assigning a new one, so the list handed to the adapter is
        // the one that changes.
        queryResults = new ArrayList<>();
		// The last argument passes this fragment as the adapter's OnItemClickListener, the
		// interface that onItemClick(View, int, Object) implements.
		adapter = new DelIntoWareAdapter(activity,queryResults,R.layout.item_delintoware_query,this);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
		// The button's listener is this fragment, so presses arrive in onClick.
		btn_delintoware_cancel.setOnClickListener(this);
    }
	@Override
	public void onClick(View v){
		switch (v.getId()) {
			case R.id.btn_delintoware_cancel: //搜索
				String content = et_delintoware_query.getText().toString();
				// An empty box stops here with an error toast, and no request is made.
				if(PmaTextUtils.isEmpty(content)){
					ToastUtils.showErrorMessage("请输入搜索内容");
					return;
				}
				// The order type is fixed at EXP here, while DelintoWareQueryFragmentLcl uses LTL.
				String orderType = "EXP";
				LoginVo userAccount = UserManager.getLoginVo();
				// The presenter receives the current login account, the fixed order type and the
				// raw search text, which is not trimmed.
				presenter.queryDelIntoWare(userAccount,orderType,content);

				break;

			default: break;
		}
	}
    public void clearData() {
    }

	@Override public void hideLoading() {
		// Delegates to the base class's hideLoading3.
		hideLoading3();
	}

	@Override public void showQueryResult(List<DelIntoWareQueryRetEntity> list) {
		// Clearing and refilling in place keeps the adapter's list reference valid. An empty list
		// clears the display, and list must not be null, because addAll would throw.
		queryResults.clear();
		queryResults.addAll(list);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(View view, int position, Object obj) {
		// Only the two address views open the detail screen; a tap on any other view id falls
		// through the switch and does nothing.
		switch (view.getId()){
			case R.id.tv_linto_ware_address:
			case R.id.tv_linto_ware_deli_address:
				// The check stops on an empty result list or a negative position before the entity
				// is read; the entity then goes into the Intent under task_entity.
				if (queryResults != null && queryResults.size() > 0 && position >= 0) {
					DelIntoWareQueryRetEntity entity = queryResults.get(position);
					Intent intent = new Intent(getActivity(), DelIntoWareDetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("task_entity", entity);
					intent.putExtras(bundle);
					startActivity(intent);
				}
				break;
		}
	}

	private void handleQuery(int type, String strQuery, String addressSelected) {

    }

	public void showWaybills(List<SignExpWaybillEntity> list, HashSet<String> hashSet) {

	}

	private String getOrderType() {
        return "";
    }
    private void loadData() {

    }

    private void refreshList() {

    }

    public void setPageType(int pageType) {

    }

    public void setSelectedNos(HashSet<String> selectedNos) {

    }
    public void setSearchText(String text) {

    }

	private void showAgentSites(List<SignExpAgentSiteBean> sites){

	}
}

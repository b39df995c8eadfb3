/*
 * Shows the current employee's delivery list and a plate-number search with its own on-screen
 * keyboard and search history. Fetched results arrive in showDeryList and are imported into the
 * local DeryCrgDetailStore under the employee code. reloadDeryList then rebuilds the visible list
 * from the sorted store, so the adapter shows what the store holds. Searching a plate saves it to
 * history under SIGNLCGCARNUMBER, redraws the history row and asks the presenter to query by that
 * number. Tapping an entry opens a detail screen through the host activity with request code 4,
 * and SignActivity handles the result.
 */
package com.brilarix.pma.android.ui.Mime.sign.fragment.ltlDelivery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SearchHistory;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.entitys.response.sign.DeryCrgDetailDTO;
import com.brilarix.pma.android.entitys.response.sign.SignBigWayBillBean;
import com.brilarix.pma.android.greendao.dao.DeryCrgDetailStore;
import com.brilarix.pma.android.greendao.dao.SearchHistoryRepository;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.details.SignExpDetailsTwoActivity;
import com.brilarix.pma.android.ui.adapter.LtlOrderAdapter;
import com.brilarix.pma.android.ui.adapter.WaybillHistoryAdapter;
import com.brilarix.pma.android.utils.PlateKeyboard;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class LtlDeliveryFragment extends BaseFragment<LtlDeliveryContract.Presenter> implements LtlDeliveryContract.View2, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.recycler_de_ltl)
    RecyclerView recyclerView;
    /**
     * Local store that fetched deliveries are imported into and reloaded from, keyed by employee
     * code.
     */
    private DeryCrgDetailStore crgDao;
    /**
     * Cached in initView; scopes both the store and history saves.
     */
    private String empCode;
    @Bind(R.id.ll_de_ltl_warn)
    LinearLayout llWarn;
    @Bind(R.id.swipe_refresh_de_ltl)
    SwipeRefreshLayout mSwipeRefresh;
    /**数字或字母键盘*/
    @Bind(R.id.ll_de_ltl_key)
    LinearLayout mLLkey;
    /**隐藏键盘*/
    @Bind(R.id.ll_de_ltl_key_hide)
    LinearLayout mLLkeyHide;
    /**车牌输入框*/
    @Bind(R.id.et_de_ltl_search)
    EditText mSearch;
    /**搜索*/
    @Bind(R.id.tv_de_ltl_search)
    TextView tvSearch;
    @Bind(R.id.recycler_de_ltl_plate)
    RecyclerView recyclerViewPlate;
    /**
     * Horizontal row of saved plates, backed by searchHistory; that list is cleared and refilled,
     * never replaced, so the adapter keeps the same instance.
     */
    private WaybillHistoryAdapter plateAdapter;
    private List<SearchHistory> searchHistory;
    private SearchHistoryRepository searchHistoryDao;
    /**
     * Created on the first touch of the search box and reused after that.
     */
    private PlateKeyboard keyPopup;
    private LtlOrderAdapter deryAdapter;
    /**
     * Backing list of deryAdapter; reloadDeryList refills this same instance because the adapter
     * was built on it.
     */
    private List<DeryCrgDetailDTO> deryList;
    /**
     * Guards onRefresh so repeated pulls during the 800 ms delay schedule only one query.
     */
    private boolean refreshing = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ltl_delivery;
    }
    public static LtlDeliveryFragment newInstance() {
        return new LtlDeliveryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void initView() {
        // The store and employee code must exist before showDeryList or reloadDeryList run, since
        // both read them.
        crgDao = new DeryCrgDetailStore(activity);
        searchHistoryDao = new SearchHistoryRepository(activity);
        empCode = UserManager.getUserEntity().getEmpCode();
        initCallbacks();
        setPresenter(new LtlDeliverySignPresenter(this));
        deryList = new ArrayList<>();
        deryAdapter = new LtlOrderAdapter(activity,deryList,R.layout.list_item_sign_ltl_derycrg);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(deryAdapter);

        searchHistory = new ArrayList<>();
        // Loaded under the same SIGNLCGCARNUMBER key that savePlateNumber writes.
        searchHistory.addAll(searchHistoryDao.listHistory(UserManager.getUserEntity().getEmpCode(), "SIGNLCGCARNUMBER"));
        plateAdapter = new WaybillHistoryAdapter(activity, searchHistory, R.layout.item_searchhis_plate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewPlate.setLayoutManager(linearLayoutManager);
        recyclerViewPlate.setAdapter(plateAdapter);
        // The first load of the delivery list is requested as soon as the lists are set up.
        presenter.queryDeryList(UserManager.getLoginVo());

    }

    @Override
    public void initData() {
        tvSearch.setOnClickListener(this);
        mLLkeyHide.setOnClickListener(this);

        mSwipeRefresh.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        mSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE); // 设定下拉圆圈的背景
        mSwipeRefresh.setSize(SwipeRefreshLayout.LARGE); // 设置圆圈的大小
        // 设置下拉刷新监听
        mSwipeRefresh.setOnRefreshListener(this);

        mSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The first touch builds and shows the keyboard panel; later touches show it again
                // only if it is hidden. Returning false leaves the touch unconsumed, so the
                // EditText still handles it.
                if (keyPopup==null) {
                    keyPopup = new PlateKeyboard(activity, mSearch);
                    mLLkey.setVisibility(View.VISIBLE);
                    keyPopup.initKeyboard();
                    keyPopup.showKeyboard();
                } else if (!keyPopup.isKeyboardShowing()) {
                    mLLkey.setVisibility(View.VISIBLE);
                    keyPopup.initKeyboard();
                    keyPopup.showKeyboard();
                }
                return false;
            }
        });
        deryAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Entries whose sourceSystem is ECS open the express detail screen with start type
                // PullWaybillActivity; all others, including a missing sourceSystem, open the LTL
                // detail screen. Both are started from the host activity with code 4, so
                // SignActivity.onActivityResult gets the result.
                String sourceSystem = deryList.get(position).getSourceSystem();
                if (!PmaTextUtils.isEmpty(sourceSystem)&&sourceSystem.equals("ECS")){
                    Intent intent = new Intent(activity, SignExpDetailsTwoActivity.class);
                    intent.putExtra("startType","PullWaybillActivity");
                    intent.putExtra("number",deryList.get(position).getWblCode());
                    intent.putExtra("deryCode",deryList.get(position).getDeryCode());
                    getActivity().startActivityForResult(intent, 4);
                } else {
                    Intent intent = new Intent(activity, LtlDeliveryDetailsActivity.class);
                    intent.putExtra("ltlWblNumber",deryList.get(position).getWblCode());
                    intent.putExtra("ltlDeryCode",deryList.get(position).getDeryCode());
                    getActivity().startActivityForResult(intent, 4);
                }

            }
        });
        plateAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picking a history entry fills the box and runs the same save-and-query path as
                // the search button.
                mSearch.setText(searchHistory.get(position).getWaybillNo());
                savePlateNumber(getSearchText());
            }
        });


    }

    /**
     * 监听
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_de_ltl_search:
                savePlateNumber(getSearchText());
                break;
            case R.id.ll_de_ltl_key_hide:
                // The panel is hidden only while the keyboard is showing.
                if (keyPopup.isKeyboardShowing()) {
                    mLLkey.setVisibility(View.GONE);
                    keyPopup.hideKeyboard();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        if(!refreshing) {
            refreshing = true;
            // The query runs 800 ms after the pull. The spinner stops just before it and the guard
            // is cleared just after it, so pulls during the wait are ignored.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    mSwipeRefresh.setRefreshing(false);
                    presenter.queryDeryList(UserManager.getLoginVo());
                    refreshing = false;
                }
            }, 800);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void setRefreshing(boolean refreshed) {

    }


    @Override
    public void showDeryList(List<SignBigWayBillBean> list) {
        // An empty or null result shows a toast but still goes to the import and reload below.
        if (list==null||list.size()==0){
            ToastUtils.showErrorMessage("暂未下拉或查询到派送中的货物.");
        }
        // The reload waits for the asynchronous import to finish and runs on the main thread, so
        // the adapter is touched only from the UI thread and sees the imported rows.
        crgDao.importDeryCrgDetails(list,empCode)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        reloadDeryList();
                    }
                });
    }

    public void onScanResult(String number){
    }
    /**
     * SignActivity also calls this when a detail screen returns result 1. The warning view is
     * shown exactly when the sorted store has no rows for this employee.
     */
    public void reloadDeryList() {
        List<DeryCrgDetailDTO> list = crgDao.listDeryCrgDetailsSorted(empCode);
        deryList.clear();
        deryList.addAll(list);
        deryAdapter.notifyDataSetChanged();
        if (deryList!=null&&deryList.size()>0){
            llWarn.setVisibility(View.GONE);
        }else {
            llWarn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Blank input is ignored; otherwise the plate is saved, the history row is redrawn from the
     * repository and the presenter is queried by that plate.
     */
    public void savePlateNumber(String string) {
        if(PmaTextUtils.isEmpty(string)){
            return;
        }
        searchHistoryDao.saveHistoryNow(empCode, string, "SIGNLCGCARNUMBER");
        searchHistory.clear();
        searchHistory.addAll(searchHistoryDao.listHistory(UserManager.getUserEntity().getEmpCode(), "SIGNLCGCARNUMBER"));
        plateAdapter.notifyDataSetChanged();
        presenter.queryByNumber(UserManager.getLoginVo(),string);
    }

    private String getSearchText() {
        // Trimmed so that surrounding spaces do not count as input and never reach history or the
        // query.
        return mSearch.getText().toString().trim();
    }


    @Override
    public void showSelectResult(SelectBean selectBean) {

    }

    @Override
    public void showRelationBoxes(List<queryRelationBoxReturnVo> boxList) {

    }

}

/*
 * Lets the user search departments by text, keeps a per-user history of earlier searches, and
 * returns the chosen department to the caller. Pressing the editor action or tapping a history
 * entry calls the presenter's searchDepartments. The presenter answers through showDepartments,
 * which swaps the list from the history adapter to the department adapter. Scrolling to the end of
 * the results adds a footer and asks the presenter for the next page, which arrives through
 * appendDepartments. The noMoreData flag, shared by these callbacks, stops further page requests
 * once a short or empty page comes back.
 */
package com.brilarix.pma.android.ui.Mime.IDTransaction.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseActivity;
import com.brilarix.pma.android.base.BaseAdapter2;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SearchHistory;
import com.brilarix.pma.android.entitys.response.DepartmentnInfoBean;
import com.brilarix.pma.android.greendao.dao.SearchHistoryRepository;
import com.brilarix.pma.android.ui.adapter.DeptSearchAdapter;
import com.brilarix.pma.android.ui.adapter.HistoryDeleteAdapter;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.view.decoration.DividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeptSearchActivity extends BaseActivity<DeptSearchContract.DeptSearchPresenter>
    implements BaseAdapter2.OnItemClickListener,DeptSearchContract.DeptSearchView, OnItemClickListener {

  private static final String TAG = "DeptSearchActivity";
  private DeptSearchAdapter deptAdapter;
  private HistoryDeleteAdapter historyAdapter;

  private SearchHistoryRepository searchHistoryDao;
  /**
   * Set when a first page is shorter than PAGE_SIZE or an appended page is empty; cleared by each
   * new result set in showDepartments.
   */
  private boolean noMoreData;
  /**
   * Delays the load-more request until after the footer has been shown.
   */
  private Handler handler = new Handler();
  /**
   * In-memory copy of the stored history rows for the logged-in user; the history adapter shows
   * this same list, so it is refilled in place rather than replaced.
   */
  private List<SearchHistory> searchHistories;
  @Bind(R.id.et_search) EditText etSearch;
  @Bind(R.id.tv_search) TextView tvSearch;
  @Bind(R.id.rv_search) RecyclerView rvSearch;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_deptsearch);
    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the key actions KeyboardUtils accepts start a search and consume the event; any
        // other action returns false so default handling goes on.
        if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
          // 判断当前Edittext是否为空
          if (!PmaTextUtils.isEmpty((CharSequence) registerBluetoothReceivers())) {
            showLoading();
            // A new search always starts at offset 0 and replaces the list rather than appending
            // to it.
            basePresenter.searchDepartments(etSearch.getText().toString(), 0, false);
            if(UserManager.getLoginVo() != null) {
              // History is saved only when a user is logged in and no entry with the same employee
              // code, trimmed text and DEPTSEARCH type exists yet, so repeating a query adds no
              // duplicate row.
              if (searchHistoryDao.findHistory(UserManager.getUserEntity().getEmpCode(),
                  etSearch.getText().toString().trim(), "DEPTSEARCH") == null) {
                SearchHistory searchHistory = new SearchHistory();
                searchHistory.setEmpCode(UserManager.getUserEntity().getEmpCode());
                // The query text is kept in the waybill-number field of the history row.
                searchHistory.setWaybillNo(etSearch.getText().toString().trim());
                searchHistory.setTime(DateUtils.getNowMillis());
                searchHistory.setType("DEPTSEARCH");
                searchHistoryDao.addHistory(searchHistory);
              }
            }
          }
          return true;
        }
        return false;
      }
    });
  }

  @Override public void initViews() {
    initModels();

    setPresenter(new DeptSearchPresenterImpl(this));

    rvSearch.setHasFixedSize(true);
    rvSearch.addItemDecoration(new DividerItemDecoration(this));
    LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this);
    linearLayoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
    rvSearch.setLayoutManager(linearLayoutManagers);
    deptAdapter = new DeptSearchAdapter();
    deptAdapter.setOnItemClickListener(this);
    // Created once; later refreshes change its contents so the history adapter keeps a valid
    // reference.
    if (searchHistories == null) { searchHistories = new ArrayList<>(); }
    searchHistoryDao = new SearchHistoryRepository(this);
    // Without a logged-in user no history is loaded, and the list gets no adapter until the first
    // results arrive.
    if(UserManager.getLoginVo() != null){
      List<SearchHistory> historyList = searchHistoryDao.listHistory(UserManager.getUserEntity().getEmpCode(), "DEPTSEARCH");
      searchHistories.addAll(historyList);
      historyAdapter =
          new HistoryDeleteAdapter(this, searchHistories, R.layout.list_item_searchhistorynew,this);
      historyAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
        @Override public void onItemClick(View itemView, int position) {
          // Tapping a history row copies its saved text into the box and runs a fresh search from
          // offset 0; this path saves no new history row.
          etSearch.setText(searchHistories.get(position).getWaybillNo());
          showLoading();
          basePresenter.searchDepartments(etSearch.getText().toString(), 0, false);
        }
      });
      rvSearch.setAdapter(historyAdapter);
    }
    rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Paging applies only while department results are shown; scrolling the history list
        // requests nothing.
        if (!(rvSearch.getAdapter() instanceof DeptSearchAdapter)) {
          return;
        }

        // Example: with 20 results, last visible position 19 is >= 20 - 1, so once scrolling stops
        // the next page is requested, unless noMoreData is set.
        if (!noMoreData && visibleItemCount > 0
            && newState == RecyclerView.SCROLL_STATE_IDLE
            && lastVisibleItemPosition >= totalItemCount - 1) {
          // The footer is added before the request and removed in appendDepartments when the page
          // comes back.
          deptAdapter.addFooter();
          rvSearch.scrollToPosition(deptAdapter.getItemCount() - 1);
          Runnable loadMore = new Runnable() {
            @Override public void run() {
              basePresenter.loadMore(etSearch.getText().toString());
            }
          };
          // The request runs 500 ms later, using whatever text is in the search box at that
          // moment.
          handler.postDelayed(loadMore, 500);
        }
      }
    });
  }

  @Override public void loadData() {
    tvSearch.setOnClickListener(this);
  }

  /**
   * Only the tv_search view closes the screen; loadData registers it as a click target.
   */
  @Override public void onClick(View v) {
    // 判断视图id  点击取消编辑的按钮
    if (v.getId() == R.id.tv_search){
      finish();
    }
  }

  @Override
  public void hideLoading() {
    hideLoading2();
  }

  @Override public void showDepartments(List<DepartmentnInfoBean> departments) {
    // A new result set clears the end-of-data flag before markNoMoreIfShort decides again.
    noMoreData = false;
    deptAdapter.clear();
    deptAdapter.setData(departments);
    deptAdapter.notifyDataSetChanged();
    // Setting the adapter here replaces the history list with the search results.
    rvSearch.setAdapter(deptAdapter);
    markNoMoreIfShort(departments);
  }

  @Override public void appendDepartments(List<DepartmentnInfoBean> departments) {
    // Removes the loading footer added by the scroll listener before adding the new page.
    deptAdapter.removeFooter();
    deptAdapter.addItems(departments);
    // An empty page marks the end and shows a short Snackbar; a non-empty page shorter than
    // PAGE_SIZE does not set the flag here.
    if (departments.size() == 0){
      noMoreData = true;
      Snackbar.make(rvSearch,"没有更多了!", Snackbar.LENGTH_SHORT).show();
    }
  }

  private void markNoMoreIfShort(List<DepartmentnInfoBean> departmentnInfoBeans) {
    // A null or empty first page returns early and leaves noMoreData false.
    if (departmentnInfoBeans == null || departmentnInfoBeans.size() == 0){ return; }
    // Example: 12 results with PAGE_SIZE 20 means there is no next page, so scrolling to the end
    // requests nothing more.
    if (departmentnInfoBeans.size() < DeptSearchPresenterImpl.PAGE_SIZE ){
      noMoreData = true;
    }
  }

  @Override public void onItemClick(View view, int position) {
    Intent intent = new Intent();
    // The tapped department is sent back under the key DepartmentnInfoBean with result code 2; the
    // bean is cast to Serializable for the extra.
    intent.putExtra("DepartmentnInfoBean", (Serializable) deptAdapter.getData().get(position));
    setResult(2,intent);

    finish();
  }

  @Override public void onItemClick(View itemView, int position, Object data) {
      // Called by the history adapter's delete action: removes the stored row, then reloads the
      // list from storage for the current user and redraws it.
      searchHistoryDao.deleteHistory(searchHistories.get(position));
      searchHistories.clear();
      searchHistories.addAll(searchHistoryDao.listHistory(UserManager.getUserEntity().getEmpCode(), "DEPTSEARCH"));
      historyAdapter.notifyDataSetChanged();
  }

  public void showMessage(String msg) {
  }
  /**
   * Returns the trimmed contents of the search box.
   */
  private String registerBluetoothReceivers() {
    return etSearch.getText().toString().trim();
  }
  @Override public void onBluetoothStateChanged() {
  }
}

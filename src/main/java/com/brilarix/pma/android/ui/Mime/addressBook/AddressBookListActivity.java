/*
 * Shows the user's saved addresses in a searchable list. From it the user can select several for
 * deletion, create or edit an entry in AddressBookDetailsActivity, or pick one to hand back to the
 * caller. Data flows from AddressBookPresenter into showAddressBooks, which fills both the full
 * list and the displayed list; the search box then filters the displayed list from the full one.
 * Saves and deletes end in onDataChanged, which reloads from the presenter, and the details screen
 * triggers the same reload through onActivityResult.
 */
package com.brilarix.pma.android.ui.Mime.addressBook;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.response.AddressBookEntity;
import com.brilarix.pma.android.entitys.response.AddressPersonTelIdentifyEntity;
import com.brilarix.pma.android.ui.adapter.AddressBookAdapter;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;

import java.util.ArrayList;
import java.util.List;

public class AddressBookListActivity extends WrapperBaseActivity<AddressBookContract.Presenter>
        implements SwipeRefreshLayout.OnRefreshListener, AddressBookContract.View2, OnItemClickListener {
    @Bind(R.id.recycler_addressBook)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_addressBook_warn)
    LinearLayout llWarn;
    @Bind(R.id.swipe_refresh_addressBook)
    SwipeRefreshLayout srlLoad;//刷新控件

    @Bind(R.id.common_tv_button_one)
    TextView tvDelete;//删除按钮
    @Bind(R.id.common_tv_button_two)
    TextView tvSubmit;//新建按钮

    @Bind(R.id.et_addressBook_search)
    EditText etSearch;
    @Bind(R.id.et_addressBook_clear)
    ImageView ivClear;

    /**
     * The adapter is built over filteredList, so each change to that list here is made in place
     * and followed by notifyDataSetChanged.
     */
    private AddressBookAdapter adapter;
    /**
     * Entries currently shown; the delete, new and item click handlers all index into this list,
     * not addressList.
     */
    private List<AddressBookEntity> filteredList;
    /**
     * Full result of the last load, kept so the search filter can rebuild filteredList without a
     * network call.
     */
    private List<AddressBookEntity> addressList;
    /**
     * Passed in by the launching screen and echoed back with a picked entry.
     */
    private String addressBookType;

    private String empCode;
    /**
     * Guards onRefresh so repeated pull gestures within the delay schedule only one reload.
     */
    private boolean refreshing = false;
    /**
     * Time of the last accepted delete tap, used for the 500 ms debounce.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call in ActivityAgent.onTrace calls, passing
        // true before and false after.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookListActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressbooklist);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookListActivity", "onCreate", false);
    }

    @Override
    public void initViews() {
        setTitleText("地址簿");
        initToolbar(false);
        initModels();
        // The presenter and empCode must be set before loadData2, which calls
        // basePresenter.loadAddressBooks(empCode).
        setPresenter(new AddressBookPresenter(this));
        empCode = UserManager.getUserEntity().getEmpCode();
        filteredList = new ArrayList<>();
        addressList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AddressBookAdapter(activity, filteredList, R.layout.list_item_addressbook, this);
        mRecyclerView.setAdapter(adapter);
        loadData2();

        tvDelete.setText("删除");
        tvSubmit.setText("新建");

        // Read after the load request is sent; it is only needed when an item is picked.
        addressBookType = getIntent().getStringExtra("addressBookType");
    }

    @Override
    public void loadData() {
        // Configures the pull gesture and registers this activity for refresh and for the three
        // button clicks, which onClick dispatches by view id.
        srlLoad.setDistanceToTriggerSync(300);
        srlLoad.setProgressBackgroundColorSchemeColor(Color.WHITE);
        srlLoad.setSize(SwipeRefreshLayout.LARGE);
        srlLoad.setOnRefreshListener(this);

        tvSubmit.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        ivClear.setOnClickListener(this);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rebuilds the shown list on every edit. A non-empty query keeps entries whose
                // address, phone or name contains it as a case-sensitive substring, and an empty
                // query restores all. For example, typing 138 keeps an entry whose phone contains
                // 138 and drops one whose three fields all lack it.
                filteredList.clear();
                if (!PmaTextUtils.isEmpty(editable.toString())) {
                    for (int i = 0; i < addressList.size(); i++) {
                        if (addressList.get(i).getAddress().contains(editable.toString()) || addressList.get(i).getPhone().contains(editable.toString()) || addressList.get(i).getName().contains(editable.toString())) {
                            filteredList.add(addressList.get(i));
                        }
                    }
                } else {
                    filteredList.addAll(addressList);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh() {
        // A second pull while the first is pending is ignored; after one second the spinner is
        // hidden, a reload is requested and the guard is cleared.
        if (!refreshing) {
            refreshing = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    srlLoad.setRefreshing(false);
                    loadData2();
                    refreshing = false;
                }
            }, 1000);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //删除地址
            case R.id.common_tv_button_one:
                //防抖动
                if (!DateUtils.isTimeoutElapsed(lastClickTime, 500)) return;
                lastClickTime = System.currentTimeMillis();
                //地址列表为空时无法进行删除地址，返回
                if (filteredList.size() == 0) return;
                // Only selected entries in filteredList are collected, so entries hidden by the
                // current search are not deleted even if they were selected earlier.
                final List<String> selectedIds = new ArrayList<>();
                for (int i = 0; i < filteredList.size(); i++) {
                    if (filteredList.get(i).isSelected()) {
                        selectedIds.add(filteredList.get(i).getId());
                    }
                }
                if (selectedIds.size() == 0) {
                    ToastUtils.showErrorMessage("请先选择需要删除的地址");
                    return;
                }
                // selectedIds is captured by the confirm listener, so the deletion uses the ids
                // gathered at tap time.
                progressDialog.showConfirm("温馨提醒", "是否确认删除", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        basePresenter.deleteAddressBooks(selectedIds);
                    }
                });
                break;
            //新建地址
            case R.id.common_tv_button_two:
                // The 100 entry cap is checked against filteredList, which matches the full list
                // only when the search text filters nothing out.
                if (filteredList.size() >= 100) {
                    ToastUtils.showErrorMessage("地址簿数量最多为100条");
                    return;
                }
                // A null entry opens the details screen for a new address.
                openDetails(null);
                break;
            case R.id.et_addressBook_clear:
                // Clearing the text fires the text watcher, which restores the full list; a box
                // that is blank after trimming is left alone.
                if (PmaTextUtils.isEmpty(etSearch.getText().toString().trim())) return;
                etSearch.setText("");
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    public void onError(String message) {

    }

    @Override
    public void onDataChanged() {
        loadData2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the details screen, started with request code 0, returns result code 1
        // with the onRefresh extra set to onRefresh.
        if (requestCode == 0 && resultCode == 1) {
            if (data != null) {
                if ("onRefresh".equals(data.getStringExtra("onRefresh"))) {
                    loadData2();
                }
            }
        }
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookListActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookListActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookListActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookListActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookListActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookListActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.addressBook.AddressBookListActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

    private void openDetails(AddressBookEntity addressBook) {
        Intent intent = new Intent(activity, AddressBookDetailsActivity.class);
        // The entry, or null for a new one, goes under the AddressBook extra, and the result comes
        // back to onActivityResult with request code 0.
        intent.putExtra("AddressBook", addressBook);
        startActivityForResult(intent, 0);
    }

    private void loadData2() {
        basePresenter.loadAddressBooks(empCode);
    }

    private void updateEmptyView() {
        // Shows the warning panel when the loaded list is empty.
        if (filteredList.size() > 0) {
            llWarn.setVisibility(View.GONE);
        } else {
            llWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAddressBooks(List<AddressBookEntity> markers) {
        // A null result leaves both lists and the screen as they were. Otherwise both lists are
        // reset to the new data, so any text still in the search box is not reapplied until it
        // changes.
        if (markers != null) {
            filteredList.clear();
            filteredList.addAll(markers);
            addressList.clear();
            addressList.addAll(markers);
            adapter.notifyDataSetChanged();
            updateEmptyView();
        }
    }

    @Override
    public void showAddressSearchResult(AddressPersonTelIdentifyEntity result) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onItemClick(View view, final int position, Object obj) {
        switch (view.getId()) {
            // Tapping a row returns the entry and addressBookType to the caller with result code 3
            // and closes this screen.
            case R.id.ll_addressBook:
                Intent intent = new Intent();
                intent.putExtra("addressBookType", addressBookType);
                intent.putExtra("addressBookSelect", filteredList.get(position));
                setResult(3, intent);
                finish();
                break;
            case R.id.ll_addressBook_select:
                // Toggles the entry's selection, which the delete button later reads.
                filteredList.get(position).setSelected(!filteredList.get(position).isSelected());
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_addressBook_modify:
                // Opens the details screen to edit this entry.
                openDetails(filteredList.get(position));
                break;
            case R.id.tv_addressBook_remove:
                final String removeId = filteredList.get(position).getId();
                progressDialog.showConfirm("温馨提醒", "是否确认删除", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        // The id is read when the dialog opens, so list changes while it is open do
                        // not change what is deleted.
                        List<String> ids = new ArrayList<>();
                        ids.add(removeId);
                        basePresenter.deleteAddressBooks(ids);
                    }
                });
                break;

        }
    }

}

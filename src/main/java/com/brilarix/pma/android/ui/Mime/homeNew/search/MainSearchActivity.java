/*
 * Screen for looking up a waybill number, taken from the keyboard field, a tapped history entry, a
 * hardware scan or the camera scanner, and for managing the user's past searches. Every path ends
 * in search, which drops numbers that fail WaybillUtils validation, records the number in the
 * history repository under the current employee code and opens OfficialTrackActivity.
 * searchHistories is one list object refilled in place from the repository: after each change to
 * stored history it is cleared, reloaded and the adapter notified. The click handlers and search
 * callbacks rely on historyDao and historyAdapter, which only initViews creates.
 */
package com.brilarix.pma.android.ui.Mime.homeNew.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseActivity;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.SearchHistory;
import com.brilarix.pma.android.greendao.dao.SearchHistoryRepository;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.adapter.HistoryDeleteAdapter;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.lantavel.pmakeyboard.KeyboardEditText;
import com.lantavel.pmakeyboard.KeyboardActionListener;

import java.util.ArrayList;
import java.util.List;

public class MainSearchActivity extends BaseActivity implements OnItemClickListener {

    public static final String TAG = "MainSearchActivity";

    @Bind(R.id.search_tv)
    TextView                    mTvCancle;

    @Bind(R.id.et_search)
    KeyboardEditText            mEtSearch;

    @Bind(R.id.waybill_tv_scan)
    TextView                    mScan;

    @Bind(R.id.search_recycler)
    RecyclerView                mRecyclerView;

    @Bind(R.id.waybill_tv_clear)
    TextView                    mClear;

    /**
     * Backing list for the history adapter, created once in initViews and afterwards only cleared
     * and refilled, never reassigned.
     */
    private List<SearchHistory> searchHistories;

    private HistoryDeleteAdapter historyAdapter;
    private SearchHistoryRepository historyDao;
    /**
     * Used only to play feedback when a hardware scan arrives in onScanNumber.
     */
    private ScanFeedback            loadingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_searchnew);
        // The custom keyboard's OK action and the editor action below both search the trimmed
        // field text; mEtSearch must already be bound at this point.
        mEtSearch.setOnOKListener(new KeyboardActionListener() {
            @Override
            public void onAction() {
                search(getSearchText());
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only actions that KeyboardUtils classifies this way start a search and are
                // consumed; any other action returns false so default handling runs.
                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    search(getSearchText());
                    return true;

                }
                return false;

            }
        });
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity", "onCreate", false);
    }

    /**
     * Invalid numbers return silently, so nothing is saved and no screen opens. A valid number is
     * stored in history before navigation, so onResume lists it when the user comes back.
     * isValidFastWaybill decides the ifECS flag passed on.
     */
    private void search(String number){
        if (!WaybillUtils.isValidWaybillNo(number)) {
            return;
        }
        historyDao.saveHistoryNow(UserManager.getUserEntity().getEmpCode(), number, "MAINSRARCHORDERTYPE");
        openOfficialTrack(WaybillUtils.isValidFastWaybill( number), number);
    }
    @Override
    public void initViews() {
        registerScanReceiver();
        loadingHelper = ScanFeedback.getInstance(activity);

        // An existing list object is kept, and the loaded entries are appended to whatever it
        // already holds.
        if (searchHistories == null) {
            searchHistories = new ArrayList<>();
        }
        historyDao = new SearchHistoryRepository(this);
        List<SearchHistory> newList = historyDao.listHistory(UserManager.getUserEntity().getEmpCode(), "MAINSRARCHORDERTYPE");
        searchHistories.addAll(newList);
        // The activity is passed as the adapter's last argument, making onItemClick(View, int,
        // Object) below its callback. The ItemListAdapter listener set next instead puts the
        // tapped entry's number in the field and searches it.
        historyAdapter = new HistoryDeleteAdapter(this, searchHistories, R.layout.list_item_searchhistorynew, this);
        historyAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                mEtSearch.setText(searchHistories.get(position).getWaybillNo());
                search(searchHistories.get(position).getWaybillNo());
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void loadData() {
        mTvCancle.setOnClickListener(this);
        mScan.setOnClickListener(this);
        mClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.search_tv:
                finish();
                break;
            case R.id.waybill_tv_scan:
                // Without camera permission the request is left to PermissionUtils and no scanner
                // opens on this tap.
                if (!PermissionUtils.requestCameraPermission(this)) {
                    return;
                }
                Intent intent = new Intent(this, ScanNewActivity.class);
                intent.putExtra("scanType", "OfficialTrack");
                // Request code 1 is matched in onActivityResult, together with result code 1, to
                // read the scanned number.
                startActivityForResult(intent, 1);
                break;
            case R.id.waybill_tv_clear:
                // With entries present, all of this user's MAINSRARCHORDERTYPE history is deleted
                // and the list is reloaded from the repository rather than only cleared, so it
                // shows what storage still holds. An empty list only shows a message.
                if (searchHistories.size() > 0) {
                    historyDao.deleteHistories(UserManager.getUserEntity().getEmpCode(), "MAINSRARCHORDERTYPE");
                    searchHistories.clear();
                    searchHistories.addAll(historyDao.listHistory(UserManager.getUserEntity().getEmpCode(), "MAINSRARCHORDERTYPE"));
                    historyAdapter.notifyDataSetChanged();
                    ToastUtils.showErrorMessage("\u5386\u53f2\u8bb0\u5f55\u6e05\u9664\u6210\u529f.");
                } else {
                    ToastUtils.showErrorMessage("\u60a8\u8fd8\u6ca1\u6709\u53ef\u6e05\u9664\u7684\u5386\u53f2\u8bb0\u5f55.");
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onScanNumber(String code) {
        // Empty scans are ignored. A non-empty code plays feedback and then goes through the same
        // validation in search as typed input.
        if (!PmaTextUtils.isEmpty(code)) {
            loadingHelper.playFeedback(0);
            search(code);
        }
    }

    @Override
    protected void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity", "onResume", true);
        super.onResume();
        // Reloads history each time the screen returns, for example after OfficialTrackActivity
        // closes, so a number just saved by search appears. The null check skips the refresh until
        // initViews has created the list, and that method also creates historyDao and
        // historyAdapter.
        if (searchHistories != null) {
            searchHistories.clear();
            searchHistories.addAll(historyDao.listHistory(UserManager.getUserEntity().getEmpCode(), "MAINSRARCHORDERTYPE"));
            historyAdapter.notifyDataSetChanged();
        }
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity", "onResume", false);
    }

    private String getSearchText(){
        // Trims surrounding whitespace, so " 1234 " is searched as "1234".
        return mEtSearch.getText().toString().trim();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        final int keycode = event.getKeyCode();
        // Keys that KeyboardUtils accepts for mEtSearch go to lifecycleHelper and are consumed by
        // returning true; all others take the normal dispatch path.
        if (KeyboardUtils.isInputKeyAllowed(lifecycleHelper, event, mEtSearch, keycode)) {
            lifecycleHelper.handleKeyEvent(event);
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }

    }


    /**
     * Passes the number under waybillNo and the flag under ifECS to OfficialTrackActivity.
     */
    public void openOfficialTrack(boolean ifECS, String wayBill) {
        Bundle bundle = new Bundle();
        bundle.putString("waybillNo", wayBill);
        bundle.putBoolean("ifECS", ifECS);
        openActivityWithBundle(OfficialTrackActivity.class, bundle);
    }

    @Override
    public void onItemClick(View view, int position, Object obj) {
        // Deletes the entry at position from storage, then rebuilds the list from the repository
        // so positions follow stored order again; position must index the current list.
        historyDao.deleteHistory(searchHistories.get(position));
        searchHistories.clear();
        searchHistories.addAll(historyDao.listHistory(UserManager.getUserEntity().getEmpCode(), "MAINSRARCHORDERTYPE"));
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the scanner's result (request 1, result 1) is handled; an empty or null number
        // string ends here without a search.
        if (requestCode == 1 && resultCode == 1) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("number");
            if (TextUtils.isEmpty(scanResult)) {
                return;
            }
            search(scanResult);
        }

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity", "onRestart", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.homeNew.search.MainSearchActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}

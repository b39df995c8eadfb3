/*
 * Lists the current employee's "RETENTION" waybills from `SignExpWaybillStore` in a RecyclerView,
 * with a filter popup, a three-way sort cycle, a search box, select-all and batch actions. A
 * single `entities` list is shared with the adapter and is refilled in place by `loadWaybills` or
 * `refreshData`, then `adapter` is notified. Selection lives in the host `SignExpWaybillActivity`,
 * which every action casts `activity` to, and the fragment reads its `selectedNos` for totals and
 * batch intents. `initView` must run before `initData`, because `initData` attaches listeners to
 * the adapter that `initView` creates.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment;

import android.content.Intent;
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
import com.brilarix.pma.android.entitys.SignSelectBean;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.SignExpWaybillActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.SignWaybillHelper;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.BatchSubmitActivity;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SignExpRetentionFragment extends
        BaseFragment implements
        OnItemClickListener {

    private SignWaybillAdapter adapter;
    /**
     * The same instance is handed to the adapter and never reassigned, only cleared and refilled,
     * so the adapter sees every change once it is notified.
     */
    private List<SignExpWaybillEntity> entities;
    private String empCode;
    private SignExpWaybillStore waybillService;
    private MessageRepository smsDao;
    /**
     * Null until `refreshData`, `reload` or the filter popup sets it; the sort and search paths
     * then fall back to the value "ALL".
     */
    private SignSelectBean sortOption;
    // 1: 按收货人, 2: 按时间, 3: 按金额
    private int sortIndex = 1;
    /**
     * Recomputed from `entities` each time a batch-action button is clicked.
     */
    private HashSet<String> selectedNos;
    private SignWaybillHelper signHelper;

    public static SignExpRetentionFragment newInstance() {
        return new SignExpRetentionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Bind(R.id.et_deliveing_search)
    EditText etSearch;
    @Bind(R.id.ll_sign_sort_screen)
    LinearLayout llSortScreen;
    @Bind(R.id.tv_sign_sort_screen)
    TextView tvSortScreen;
    @Bind(R.id.ll_sign_sort)
    LinearLayout llSignSort;
    @Bind(R.id.tv_sign_sort)
    TextView tvSignSort;
    @Bind(R.id.deliveing_scan)
    ImageView ivScan;
    @Bind(R.id.sign_waybill_tv_submit_two)
    TextView tvSubmitTwo;
    @Bind(R.id.sign_waybill_tv_submit)
    TextView tvSubmit;
    @Bind(R.id.sign_waybill_tv_repeal)
    TextView tvRepeal;
    @Bind(R.id.sign_checked_all)
    CheckBox checkAll;
    @Bind(R.id.recycler_sign_exp)
    RecyclerView recyclerView;
    @Bind(R.id.tv_sign_exp_warn)
    TextView tvWarn;
    @Bind(R.id.sign_exp_warn)
    LinearLayout llWarn;
    @Bind(R.id.total_money)
    TextView tvMoney;

    @Override
    public void initView() {
        tvSubmit.setText("转派送");
        tvWarn.setText("当前暂无滞留明细");
        tvSubmitTwo.setText("　过滤　");
        smsDao = new MessageRepository(activity);
        empCode = UserManager.getUserEntity().getEmpCode();
        waybillService = new SignExpWaybillStore(activity);
        signHelper = new SignWaybillHelper();
        entities = new ArrayList<>();
        adapter = new SignWaybillAdapter(activity, entities, R.layout.list_item_sign_exp_waybill_recycle, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the list with one supplied by the caller and resets the sort index to 1 and the
     * filter to the first option. The total is computed against the caller's `selectedNos`.
     * Select-all is cleared because the new rows carry their own selection state.
     */
    public void refreshData(List<SignExpWaybillEntity> entities, HashSet<String> selectedNos) {
        this.entities.clear();
        this.entities.addAll(entities);
        sortIndex = 1;
        sortOption = SelectOptions.signFilterOptions.get(0);
        tvSortScreen.setText(sortOption.getName());
        signHelper.showTotalAmount(selectedNos, this.entities, tvMoney);
        adapter.notifyDataSetChanged();
        updateEmptyView();
        if (checkAll.isChecked()) {
            checkAll.setChecked(false);
        }
    }

    /**
     * Picks the first filter option if none has been chosen yet. It always passes an empty search
     * string, so whatever is in the search box does not narrow this reload.
     */
    public void reload() {
        if (sortOption == null) {
            sortIndex = 1;
            sortOption = SelectOptions.signFilterOptions.get(0);
            tvSortScreen.setText(sortOption.getName());
        }
        loadWaybills(sortIndex, sortOption.getValue(), "");
    }

    /**
     * With no rows, the warning is shown and all three action buttons are hidden, so a batch
     * action cannot be launched on an empty list.
     */
    private void updateEmptyView() {
        if (entities.size() == 0) {
            llWarn.setVisibility(View.VISIBLE);
            tvRepeal.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
            tvSubmitTwo.setVisibility(View.GONE);
        } else {
            llWarn.setVisibility(View.GONE);
            tvRepeal.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmitTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.deliveing_scan: // 启动扫一扫
                // Returns without scanning when `requestCameraPermission` reports false. The scan
                // result comes back to the activity under request code 1.
                if (!PermissionUtils.requestCameraPermission(activity)) return;
                intent = new Intent(activity, ScanNewActivity.class);
                activity.startActivityForResult(intent, 1);
                break;
            case R.id.sign_waybill_tv_repeal:// 撤销
                // The repeal, delivery and filter buttons build the same intent and differ only in
                // "type". "select" is computed from the loaded rows, while "selectStr" carries the
                // activity's whole selection set. The result comes back under request code 3.
                selectedNos = signHelper.getSelectedWaybillNos(entities);
                intent = new Intent(activity, BatchSubmitActivity.class);
                intent.putExtra("source", "SignExpRetentionFragment");
                intent.putExtra("type", "repeal");
                intent.putExtra("select", selectedNos);
                intent.putExtra("selectStr", ((SignExpWaybillActivity) activity).selectedNos);
                activity.startActivityForResult(intent, 3);
                break;
            case R.id.sign_waybill_tv_submit:// 转派送
                selectedNos = signHelper.getSelectedWaybillNos(entities);
                intent = new Intent(activity, BatchSubmitActivity.class);
                intent.putExtra("source", "SignExpRetentionFragment");
                intent.putExtra("type", "delivery");
                intent.putExtra("select", selectedNos);
                intent.putExtra("selectStr", ((SignExpWaybillActivity) activity).selectedNos);
                activity.startActivityForResult(intent, 3);
                break;
            case R.id.sign_waybill_tv_submit_two:// 过滤
                selectedNos = signHelper.getSelectedWaybillNos(entities);
                intent = new Intent(activity, BatchSubmitActivity.class);
                intent.putExtra("source", "SignExpRetentionFragment");
                intent.putExtra("type", "filtration");
                intent.putExtra("select", selectedNos);
                intent.putExtra("selectStr", ((SignExpWaybillActivity) activity).selectedNos);
                activity.startActivityForResult(intent, 3);
                break;
            case R.id.ll_sign_sort_screen: // 滞留分类
                // Before the popup opens, each option's count is refreshed from the store for this
                // employee and the "RETENTION" status, so the popup shows up-to-date numbers.
                for (int i = 0; i < SelectOptions.signFilterOptions.size(); i++) {
                    int count = (int) waybillService.countByType(empCode, "RETENTION", SelectOptions.signFilterOptions.get(i).getValue());
                    SelectOptions.signFilterOptions.get(i).setCount(count);
                }
                loadingDialog.showSignSelectPopup(llSortScreen, true, SelectOptions.signFilterOptions, new PopupWindowManager.ResultCallback() {
                    @Override
                    public void onResult(Object o) {
                        sortOption = (SignSelectBean) o;
                        // The label is the option name followed directly by its count, with no
                        // separator; a count of 5 appends "5".
                        tvSortScreen.setText(sortOption.getName() + sortOption.getCount());
                        loadWaybills(sortIndex, sortOption.getValue(), getSearchText());

                        // Reloading can bring in unselected rows, so select-all is unchecked if
                        // any visible row is no longer selected.
                        syncCheckAll();
                    }
                });
                break;
            case R.id.ll_sign_sort:// 排序
                // Cycles 1 → 2 → 3 → 1. From 3 the increment gives 4, which wraps back to 1 before
                // the label and query use it.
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
                // Filter and search text are kept, and only the ordering changes. Falls back to
                // "ALL" when no filter has been chosen yet.
                loadWaybills(sortIndex, sortOption == null ? "ALL" : sortOption.getValue(), getSearchText());
                break;
            case R.id.sign_checked_all:// 全选
                // Applies the checkbox's new state to every loaded row and reports each one to the
                // activity, so the activity's selection set stays in step. Rows hidden by the
                // current filter or search are not touched.
                for (SignExpWaybillEntity entity : entities) {
                    entity.setSelected(checkAll.isChecked());
                    ((SignExpWaybillActivity) activity).onItemSelected(entity.isSelected(), entity.getWaybillNo());
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // The fragment is the single click handler for these views; `onClick` dispatches on the
        // view id.
        checkAll.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        tvRepeal.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llSignSort.setOnClickListener(this);
        llSortScreen.setOnClickListener(this);
        tvSubmitTwo.setOnClickListener(this);
        // A tap on a row (as opposed to one of its child views) opens the details for that row's
        // waybill number and passes the position.
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ((SignExpWaybillActivity) activity).openDetails(entities.get(position).getWaybillNo(), position);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // When `isHomeOrUnknownKey` accepts the action id, the keyboard is hidden and the
                // search runs with the current filter and sort. Returning true consumes the editor
                // action.
                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    KeyboardUtils.hideSoftInput(etSearch);
                    loadWaybills(sortIndex, sortOption == null ? "ALL" : sortOption.getValue(), getSearchText());

                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                final String keyword = editable.toString();
                // Typing alone does not search. Only clearing the box reloads, which brings back
                // the unsearched list, because `getSearchText` then returns an empty string.
                if (PmaTextUtils.isEmpty((CharSequence) keyword)) {
                    loadWaybills(sortIndex, sortOption == null ? "ALL" : sortOption.getValue(), getSearchText());

                    syncCheckAll();
                }
            }
        });
    }

    /**
     * Queries by sort index, employee, filter value, status "RETENTION" and search text, then
     * replaces `entities` in place. The total uses the activity's `selectedNos` rather than a
     * local set, so amounts stay consistent across reloads.
     */
    private void loadWaybills(int index, String value, String searchStr) {
        entities.clear();
        List<SignExpWaybillEntity> list = waybillService.queryWaybills(index, empCode
                , value, "RETENTION", searchStr);
        entities.addAll(list);

        adapter.notifyDataSetChanged();
        updateEmptyView();
        signHelper.showTotalAmount(((SignExpWaybillActivity) activity).selectedNos, entities, tvMoney);
    }

    public void applySelection(HashSet<String> selectedNos) {
        // Marks rows whose numbers are in `selectedNos` and refreshes the adapter, through the
        // helper.
        signHelper.refreshSelection(selectedNos, entities, adapter);
    }

    public void locateWaybill(String waybillNo) {
        // Scrolls to the row holding `waybillNo`, searching only the currently loaded rows.
        signHelper.scrollToWaybill(waybillNo, entities, recyclerView);
    }

    public void scrollToItem(int position) {
        // Passes the row count along so the helper can clamp an out-of-range `position`.
        signHelper.scrollToClampedPosition(position, entities.size(), recyclerView);
    }

    /**
     * This only ever unchecks select-all, never checks it. With an empty list `allSelected` stays
     * true, so a checked box remains checked.
     */
    private void syncCheckAll() {
        if (checkAll.isChecked()) {
            boolean allSelected = true;
            for (int i = 0; i < entities.size(); i++) {
                if (!entities.get(i).isSelected()) {
                    allSelected = false;
                    break;
                }
            }
            if (!allSelected) {
                checkAll.setChecked(false);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, Object o) {
        switch (view.getId()) {
            case R.id.text_sign_exp_waybilno:// 运单号文本
                if (!TextUtils.isEmpty(o.toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("waybillNo", o.toString());
                    bundle.putString("isSearch", "isSearch");
                    startActivity2(OfficialTrackActivity.class, bundle);
                }
                break;
            case R.id.llt_sign_exp_waybilno_select:// 运单选中状态
                ((SignExpWaybillActivity) activity).onSelectAll(entities.get(position).isSelected(),
                        entities.get(position).getWaybillNo(), checkAll, entities);
                break;
            case R.id.iv_sign_exp_sms:// 发送短信
                // Rows that `isSpecialChannel` accepts go to the activity's own send flow and skip
                // the phone check. Other rows need `o` to pass `isMobilePhone` before the helper
                // sends the message.
                if (signHelper.isSpecialChannel(entities.get(position))) {
                    ((SignExpWaybillActivity) activity).openCaiNiaoSend(entities.get(position).getWaybillNo());
                    return;
                } else if (o == null || !PmaTextUtils.isMobilePhone(o.toString())) {
                    ToastUtils.showErrorMessage("电话号码不符合规则,不能发送短信.");
                    return;
                }
                signHelper.sendSignMessage(activity, smsDao, empCode, entities, position);
                break;
            case R.id.iv_sign_exp_call:// 拨打电话
                // The phone-state permission and SIM card checks come first, so none of the dial
                // branches below run without them.
                if (!PermissionUtils.requestPhoneStatePermission(activity)) return;
                if (!DeviceInfoUtils.hasSimCard(activity)) {
                    ToastUtils.showErrorMessage("请先检查sim卡是否安装.");
                    return;
                }
                // These two channel codes go to the activity's `dispatchSign` with "call" instead
                // of dialing here.
                if ("JINGDONGZIYING".equals(entities.get(position).getOrderChannel()) ||
                        "JINGDONGDAJIAN".equals(entities.get(position).getOrderChannel())) {
                    ((SignExpWaybillActivity) activity).dispatchSign(entities.get(position), "call");
                } else {
                    // For special-channel rows, a non-empty virtual number is dialed directly.
                    // Without one, the activity checks the phone and sends.
                    if (signHelper.isSpecialChannel(entities.get(position))) {
                        if (!PmaTextUtils.isEmpty((CharSequence) entities.get(position).getRecipientVirtualNumber())) {
                            PhoneUtils.dialPhone(activity, entities.get(position).getRecipientVirtualNumber());
                        } else {
                            ((SignExpWaybillActivity) activity).checkPhoneAndSend(checkAll
                                    , entities.get(position), "call");
                        }
                    } else {
                        if (o == null) {
                            ToastUtils.showErrorMessage("电话号码不能为空.");
                            return;
                        }
                        PhoneUtils.dialPhone(activity, o.toString());
                    }
                }
                // Any path that passes the checks above increments and saves the call count,
                // including the `dispatchSign` and `checkPhoneAndSend` branches that do not dial
                // here. Afterwards only this row is redrawn.
                entities.get(position).setPhoneCallCount(entities.get(position).getPhoneCallCount() + 1);
                waybillService.update2(entities.get(position));
                adapter.notifyItemChanged(position);
                break;
            case R.id.tv_sign_exp_passSingMark: // 通行码
                ((SignExpWaybillActivity) activity).trySendPassCode((SignExpWaybillEntity) o);
                break;
            case R.id.iv_sign_exp_elevator:// 电梯
                ((SignExpWaybillActivity) activity).queryElevatorInfo((SignExpWaybillEntity) o);
                break;
            default:
                break;
        }
    }

    private String getSearchText() {
        // Trimmed, so a query made only of spaces searches with an empty string.
        return etSearch.getText().toString().trim();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_exp_waybill;
    }
}

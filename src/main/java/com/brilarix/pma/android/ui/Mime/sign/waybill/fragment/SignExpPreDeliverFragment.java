/*
 * Shows the current employee's pre-deliver waybills from the local store, with a sort mode, a
 * filter option and a search keyword. Selection is shared with the hosting SignExpWaybillActivity:
 * rows report changes to it, and its selectedNos drives the total amount. The bottom buttons start
 * BatchSubmitActivity with request code 3, and scanning starts the scan screen with request code
 * 1. initView creates the list, adapter, stores and helper that every other method uses, so it
 * must run before initData, setData, refresh or any click.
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

/**
 * 预派送明细fragment
 */
public class SignExpPreDeliverFragment extends BaseFragment implements OnItemClickListener {

    /**
     * This is the current filter option, and its value is passed to the store as the type filter.
     * It is null until setData or refresh assigns the first option.
     */
    private SignSelectBean selectedSort;
    /**
     * The adapter holds this same list instance. Every reload therefore clears and refills it in
     * place rather than replacing it, or the adapter would keep showing the old rows.
     */
    private List<SignExpWaybillEntity> waybills;
    /**
     * Rebuilt from the rows' selected flags each time a bottom action button is pressed, then sent
     * as the "select" extra.
     */
    private HashSet<String> selectedWaybillNos;

    @Bind({R.id.recycler_sign_exp})
    RecyclerView recyclerView;
    @Bind({R.id.sign_exp_warn})
    LinearLayout llWarn;
    @Bind({R.id.tv_sign_exp_warn})
    TextView tvWarn;
    @Bind({R.id.total_money})
    TextView tvMoney;
    @Bind({R.id.sign_checked_all})
    CheckBox checkAll;
    @Bind({R.id.sign_waybill_tv_repeal})
    TextView tvRepeal;
    @Bind({R.id.sign_waybill_tv_submit})
    TextView tvSubmit;
    @Bind({R.id.sign_waybill_tv_submit_two})
    TextView tvSubmitTwo;
    @Bind({R.id.deliveing_scan})
    ImageView ivScan;
    @Bind({R.id.ll_sign_sort})
    LinearLayout llSignSort;
    @Bind({R.id.tv_sign_sort})
    TextView tvSignSort;
    @Bind({R.id.ll_sign_sort_screen})
    LinearLayout llSortScreen;
    @Bind({R.id.tv_sign_sort_screen})
    TextView tvSortScreen;
    @Bind({R.id.et_deliveing_search})
    EditText etSearch;

    private String empCode;
    private SignWaybillAdapter adapter;
    private SignExpWaybillStore signExpDao;
    private MessageRepository smsDao;
    private SignWaybillHelper waybillHelper;
    /**
     * Cycles 1, 2, 3 on each sort click, and is passed to the store query as the sort argument.
     */
    private int sortMode = 1; // 1：按收货人;2：按时间;3：按金额

    public static SignExpPreDeliverFragment newInstance() {
        return new SignExpPreDeliverFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_exp_waybill;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        // The first two labels are padded with full-width spaces.
        tvSubmitTwo.setText("　过滤　");
        tvSubmit.setText("转派送");
        tvWarn.setText("当前暂无预派送明细");
        // Every store query and count in this fragment is scoped to this employee code.
        empCode = UserManager.getUserEntity().getEmpCode();

        smsDao = new MessageRepository(activity);
        signExpDao = new SignExpWaybillStore(activity);
        waybillHelper = new SignWaybillHelper();

        // 配置RecyclerView
        waybills = new ArrayList<>();
        // Passing this fragment makes onItemClick receive clicks on the child views inside each
        // row, with a per-view tag.
        adapter = new SignWaybillAdapter(activity, waybills, R.layout.list_item_sign_exp_waybill_recycle, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Replaces the rows with the caller's list without querying the store. It only resets the sort
     * and filter labels to their defaults and does not re-sort the given list. The total amount is
     * computed from the caller's selected set.
     */
    public void setData(List<SignExpWaybillEntity> _waybills, HashSet<String> selectedWaybills) {
        waybills.clear();
        waybills.addAll(_waybills);
        //排序默认：按收货人
        sortMode = 1;
        tvSignSort.setText("按收货人");
        //筛选条件默认：第一项
        selectedSort = SelectOptions.signFilterOptions.get(0);
        tvSortScreen.setText(selectedSort.getName());

        waybillHelper.showTotalAmount(selectedWaybills, waybills, tvMoney);
        adapter.notifyDataSetChanged();
        updateButtonVisibility();
        // New rows arrive, so a leftover checked "select all" would no longer match them.
        if (checkAll.isChecked())
            checkAll.setChecked(false);
    }

    /**
     * With no rows, the empty warning is shown and the three action buttons are hidden. Otherwise
     * the reverse applies.
     */
    private void updateButtonVisibility() {
        if (waybills.size() == 0) {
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
        switch (v.getId()) {
            // If the camera permission request returns false, nothing is started. Otherwise the
            // scan result comes back to the activity under request code 1.
            case R.id.deliveing_scan: {
                // 扫码
                if (!PermissionUtils.requestCameraPermission(activity))
                    return;

                Intent intent = new Intent(activity, ScanNewActivity.class);
                activity.startActivityForResult(intent, 1);
                break;
            }

            case R.id.ll_sign_sort: // 底部：按收货人 ，按时间  ;按金额
                // Wraps past the third mode. For example, mode 3 plus one gives 4, which resets to
                // 1 (by consignee).
                sortMode = sortMode + 1;
                if (sortMode == 4) {
                    sortMode = 1;
                }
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
                    default:
                        break;
                }
                // Reloads with the new sort while keeping the current filter and search text.
                loadData(sortMode, selectedSort.getValue(), getSearchText());
                break;

            case R.id.ll_sign_sort_screen: //底部：筛选
                // Before the popup opens, each filter option's count is recomputed as the number
                // of this employee's PRE_DELIVER waybills of that option's type. The counts are
                // written into the shared static option list, so other readers of that list see
                // them too.
                for (int i = 0; i < SelectOptions.signFilterOptions.size(); i++) {
                    int count = (int) signExpDao.countByType(empCode, "PRE_DELIVER", SelectOptions.signFilterOptions.get(i).getValue());
                    SelectOptions.signFilterOptions.get(i).setCount(count);
                }
                loadingDialog.showSignSelectPopup(llSortScreen, true, SelectOptions.signFilterOptions,
                        new PopupWindowManager.ResultCallback() {
                            @Override
                            public void onResult(Object obj) {
                                selectedSort = (SignSelectBean) obj;
                                // After a popup pick the label shows the name plus its count.
                                // setData and refresh show the name only.
                                tvSortScreen.setText(selectedSort.getName() + selectedSort.getCount());
                                loadData(sortMode, selectedSort.getValue(), getSearchText());
                                // Runs after the reload, so the check-all state is compared
                                // against the newly filtered rows.
                                syncCheckAll();
                            }
                        });
                break;

            case R.id.sign_checked_all: // 底部：“全选”checkBox
                // Applies the checkbox state to every row currently in the list, which is only the
                // filtered and searched rows. Each row is also reported to the activity, so its
                // selection set stays in step.
                for (SignExpWaybillEntity item : waybills) {
                    item.setSelected(checkAll.isChecked());
                    ((SignExpWaybillActivity) activity).onItemSelected(item.isSelected(), item.getWaybillNo());
                }
                adapter.notifyDataSetChanged();
                break;

            // The three action buttons differ only in the "type" extra: repeal, delivery and
            // filtration. Each sends the selected numbers from this list plus the activity's
            // selectedNos, and uses request code 3.
            case R.id.sign_waybill_tv_repeal:
                selectedWaybillNos = waybillHelper.getSelectedWaybillNos(waybills);
                Intent intentRepeal = new Intent(activity, BatchSubmitActivity.class);
                intentRepeal.putExtra("source", "SignExpPreDeliverFragment");
                intentRepeal.putExtra("type", "repeal");
                intentRepeal.putExtra("select", selectedWaybillNos);
                intentRepeal.putExtra("selectStr", ((SignExpWaybillActivity) activity).selectedNos);
                activity.startActivityForResult(intentRepeal, 3);
                break;

            case R.id.sign_waybill_tv_submit: // 底部：转派送
                selectedWaybillNos = waybillHelper.getSelectedWaybillNos(waybills);
                Intent intentSubmit = new Intent(activity, BatchSubmitActivity.class);
                intentSubmit.putExtra("source", "SignExpPreDeliverFragment");
                intentSubmit.putExtra("type", "delivery");
                intentSubmit.putExtra("select", selectedWaybillNos);
                intentSubmit.putExtra("selectStr", ((SignExpWaybillActivity) activity).selectedNos);
                activity.startActivityForResult(intentSubmit, 3);
                break;

            case R.id.sign_waybill_tv_submit_two: // 底部：过滤　
                selectedWaybillNos = waybillHelper.getSelectedWaybillNos(waybills);
                Intent intentSubmitTwo = new Intent(activity, BatchSubmitActivity.class);
                intentSubmitTwo.putExtra("source", "SignExpPreDeliverFragment");
                intentSubmitTwo.putExtra("type", "filtration");
                intentSubmitTwo.putExtra("select", selectedWaybillNos);
                intentSubmitTwo.putExtra("selectStr", ((SignExpWaybillActivity) activity).selectedNos);
                activity.startActivityForResult(intentSubmitTwo, 3);
                break;

            default:
                break;
        }
    }

    /**
     * On the first call no filter is set yet, so sort and filter are reset to their defaults. The
     * reload always uses an empty keyword, so any text left in the search box is not applied.
     */
    public void refresh() {
        if (selectedSort == null) {
            sortMode = 1;
            tvSignSort.setText("按收货人");
            //筛选条件默认：第一项
            selectedSort = SelectOptions.signFilterOptions.get(0);
            tvSortScreen.setText(selectedSort.getName());
        }
        loadData(sortMode, selectedSort.getValue(), "");
    }

    /**
     * The store returns PRE_DELIVER waybills for this employee, matched by type, keyword and sort.
     * The total comes from the activity's selectedNos, not from the rows' own flags.
     */
    private void loadData(int sort, String selType, String keyword) {
        waybills.clear();
        waybills.addAll(signExpDao.queryWaybills(sort, empCode, selType, "PRE_DELIVER", keyword));
        adapter.notifyDataSetChanged();
        updateButtonVisibility();
        waybillHelper.showTotalAmount(((SignExpWaybillActivity) activity).selectedNos, waybills, tvMoney);
    }

    public void scrollToWaybill(String waybillNo) {
        waybillHelper.scrollToWaybill(waybillNo, waybills, recyclerView);
    }

    /**
     * The helper is given the list size so it can keep the position within the list's bounds.
     */
    public void scrollToPosition(int position) {
        waybillHelper.scrollToClampedPosition(position, waybills.size(), recyclerView);
    }

    public void updateSelection(HashSet<String> selectedNos) {
        // Re-derives the rows' selected flags from the given set and redraws through the adapter.
        waybillHelper.refreshSelection(selectedNos, waybills, adapter);
    }

    /**
     * This method only ever unchecks "select all", never checks it. If the box is checked and any
     * row is unselected, it is cleared. With zero rows, the loop never runs, status stays true and
     * the box stays checked.
     */
    private void syncCheckAll() {
        if (checkAll.isChecked()) {
            boolean status = true;
            for (int i = 0; i < waybills.size(); i++) {
                if (!waybills.get(i).isSelected()) {
                    status = false;
                    break;
                }
            }
            if (!status) {
                checkAll.setChecked(false);
            }
        }
    }

    @Override
    public void initData() {
        // These click listeners all route to onClick. The adapter must already exist from
        // initView.
        checkAll.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        tvRepeal.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvSubmitTwo.setOnClickListener(this);
        llSignSort.setOnClickListener(this);
        llSortScreen.setOnClickListener(this);

        // A tap on the whole row, as opposed to its child views, opens details by waybill number
        // and position.
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ((SignExpWaybillActivity) activity).openDetails(waybills.get(position).getWaybillNo(), position);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent keyEvent) {
                // The second argument is the editor action id, despite the parameter name.
                // Returning true consumes the action after searching. Other actions fall through.
                if (KeyboardUtils.isHomeOrUnknownKey(keyCode)) {
                    KeyboardUtils.hideSoftInput(etSearch);
                    loadData(sortMode, selectedSort.getValue(), getSearchText());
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
            public void afterTextChanged(Editable s) {
                // The list reloads only when the box becomes empty, which restores the unsearched
                // list. Typing alone does not search until an editor action arrives.
                if (PmaTextUtils.isEmpty(s.toString())) {
                    // Falls back to the "ALL" type when no filter has been chosen yet.
                    loadData(sortMode, selectedSort == null ? "ALL" : selectedSort.getValue(), getSearchText());
                    syncCheckAll();
                }
            }
        });
    }

    /**
     * Dispatches on the id of the clicked child view. The tag's meaning depends on that view: a
     * waybill number, a phone number, or the row's SignExpWaybillEntity.
     */
    @Override
    public void onItemClick(View itemView, int pos, Object tag) {
        SignExpWaybillEntity waybill;
        switch (itemView.getId()) {
            // The activity toggles this row's selection and updates the check-all box against the
            // whole list.
            case R.id.llt_sign_exp_waybilno_select: // 选中状态
                ((SignExpWaybillActivity) activity).onSelectAll(waybills.get(pos).isSelected(),
                        waybills.get(pos).getWaybillNo(), checkAll, waybills);
                break;

            case R.id.text_sign_exp_waybilno: // 运单号
                // A non-empty waybill number opens the tracking screen in search mode.
                if (!TextUtils.isEmpty(tag.toString())) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("waybillNo", tag.toString());
                    bundle3.putString("isSearch", "isSearch");
                    startActivity2(OfficialTrackActivity.class, bundle3);
                }
                break;

            case R.id.iv_sign_exp_sms: // 发短信
                // Rows on a special channel go through the activity's own sending path. Other rows
                // may only send a text when the tag is a valid mobile number.
                if (waybillHelper.isSpecialChannel(waybills.get(pos))) {
                    ((SignExpWaybillActivity) activity).openCaiNiaoSend(waybills.get(pos).getWaybillNo());
                    return;
                } else {
                    if (tag != null && PmaTextUtils.isMobilePhone(tag.toString())) {
                        waybillHelper.sendSignMessage(activity, smsDao, empCode, waybills, pos);
                    } else {
                        ToastUtils.showErrorMessage("电话号码不符合规则,不能发送短信.");
                    }
                    return;
                }

            case R.id.iv_sign_exp_call: // 打电话
                // The call requires the phone-state permission and a SIM card. Without either, it
                // stops before any dialling or counting.
                if (!PermissionUtils.requestPhoneStatePermission(activity))
                    return;
                if (!DeviceInfoUtils.hasSimCard(activity)) {
                    ToastUtils.showErrorMessage("请先检查sim卡是否安装.");
                    return;
                }
                // These two channels hand the call to the activity's dispatchSign.
                if ("JINGDONGZIYING".equals(waybills.get(pos).getOrderChannel()) ||
                        "JINGDONGDAJIAN".equals(waybills.get(pos).getOrderChannel())) {
                    ((SignExpWaybillActivity) activity).dispatchSign(waybills.get(pos), "call");
                } else {
                    // 虚拟号优先呼叫
                    if (waybillHelper.isSpecialChannel(waybills.get(pos))) {
                        // Special-channel rows dial the recipient's virtual number when present.
                        // Otherwise the activity checks the phone and handles the call.
                        if (!PmaTextUtils.isEmpty(waybills.get(pos).getRecipientVirtualNumber())) {
                            PhoneUtils.dialPhone(activity, waybills.get(pos).getRecipientVirtualNumber());
                        } else {
                            ((SignExpWaybillActivity) activity).checkPhoneAndSend(checkAll, waybills.get(pos), "call");
                        }
                    } else {
                        // Other rows dial the tag directly.
                        if (tag == null) {
                            ToastUtils.showErrorMessage("电话号码不能为空.");
                            return;
                        }
                        PhoneUtils.dialPhone(activity, tag.toString());
                    }
                }

                // Reached after all three routes above, including the ones the activity handles,
                // so the call count rises by one whenever those checks pass. The count is saved to
                // the store and only that row is redrawn.
                waybill = waybills.get(pos);
                waybill.setPhoneCallCount(waybills.get(pos).getPhoneCallCount() + 1);
                signExpDao.update2(waybill);
                adapter.notifyItemChanged(pos);
                break;

            case R.id.iv_sign_exp_elevator: // 电梯
                ((SignExpWaybillActivity) activity).queryElevatorInfo(((SignExpWaybillEntity) tag));
                break;

            case R.id.tv_sign_exp_passSingMark:
                ((SignExpWaybillActivity) activity).trySendPassCode((SignExpWaybillEntity) tag);
                break;

            default:
                break;
        }
    }

    private String getSearchText() {
        // Trimmed, so a keyword of only spaces searches as empty.
        return etSearch.getText().toString().trim();
    }
}

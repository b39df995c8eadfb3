/*
 * Shows the current employee's delivering waybills that carry an exception type, as a selectable
 * list with select-all, batch sign submission, a scan button and a three-way sort toggle. The same
 * waybillEntities instance is handed to the adapter in initView, so every reload edits it in place
 * and then notifies the adapter. Reloads keep the user's choices by collecting the selected
 * waybill numbers before the list is replaced and restoring them through SignWaybillHelper. Row
 * clicks, selections, calls, messages and sign actions are passed on by casting the host activity
 * to SignExpWaybillActivity, so the fragment only works inside that activity.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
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
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Serves as the click listener for the bottom-bar views and, through onItemClick, for the widgets
 * inside each list row.
 */
public class SignExpErrorFragment extends BaseFragment implements OnItemClickListener {
    @Bind(R.id.recycler_sign_exp)
    RecyclerView recyclerView;
    @Bind(R.id.sign_exp_warn)
    LinearLayout llWarn;
    @Bind(R.id.tv_sign_exp_warn)
    TextView tvWarn;
    @Bind(R.id.sign_checked_all)
    CheckBox checkAll;
    @Bind(R.id.sign_waybill_tv_submit)
    TextView tvSubmit;
    @Bind(R.id.deliveing_scan)
    ImageView ivScan;
    @Bind(R.id.total_money)
    TextView tvMoney;
    @Bind(R.id.ll_sign_sort)
    LinearLayout llSignSort;
    @Bind(R.id.tv_sign_sort)
    TextView tvSignSort;
    @Bind(R.id.ll_sign_sort_screen)
    LinearLayout llScreen; //排序布局
    private SignWaybillAdapter adapter;
    /**
     * Created once in initView and never reassigned, because the adapter reads this same instance.
     */
    private List<SignExpWaybillEntity> waybillEntities;
    private String empCode;//员工编号
    /**
     * It is the first argument to queryWaybills, moves one step on each sort tap and goes back to
     * 1 in refreshList.
     */
    private int sortMode = 1; // 排序方式，默认为按收货人排序，分别为1、2、3

    public static SignExpErrorFragment newInstance() {
        return new SignExpErrorFragment();
    }

    private SignExpWaybillStore signExpDao;

    private MessageRepository signDao;
    private SignWaybillHelper signWaybillHelper;
    /**
     * Filled only when the submit button is tapped, then sent to the batch screen.
     */
    private HashSet<String> selectedWaybillNos; // 保存选中的运单

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_exp_waybill_two;
    }

    @Override
    public void initView() {
        // The employee code limits the store query in loadExceptionWaybills to this user's
        // waybills.
        empCode = UserManager.getUserEntity().getEmpCode();
        signDao = new MessageRepository(activity);
        signWaybillHelper = new SignWaybillHelper();
        tvWarn.setText("当前暂无派送明细");
        // Neither the money total nor the sort-screen row is used on this list, so both are hidden
        // from the start.
        tvMoney.setVisibility(View.INVISIBLE);
        llScreen.setVisibility(View.INVISIBLE);
        signExpDao = new SignExpWaybillStore(activity);
        waybillEntities = new ArrayList<>();
        // Passing this fragment makes taps on row widgets arrive at onItemClick(View, int,
        // Object).
        adapter = new SignWaybillAdapter(activity, waybillEntities, R.layout.list_item_sign_exp_waybill_recycle, this);
        adapter.setShowError(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A tap on a whole row opens the details for that row's waybill number and position.
        adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ((SignExpWaybillActivity) activity).openDetails(waybillEntities.get(position).getWaybillNo(), position);
            }
        });
    }

    /**
     * 重新加载数据
     *
     * @param entityList
     * @param selectWayBillNoSet
     */
    public void refreshList(List<SignExpWaybillEntity> entityList, HashSet<String> selectWayBillNoSet) {
        // Clearing and refilling instead of assigning a new list keeps the adapter and this
        // fragment on the same list.
        waybillEntities.clear();
        waybillEntities.addAll(entityList);
        // Resets the sort to mode 1 and its label, so the next sort tap moves on to mode 2.
        sortMode = 1;
        tvSignSort.setText("按收货人");
        signWaybillHelper.refreshSelection(selectWayBillNoSet, waybillEntities, adapter);
        // An empty list shows the warning and hides submit; any other size does the reverse.
        if (waybillEntities.size() == 0) {
            llWarn.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.GONE);
        } else {
            llWarn.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.VISIBLE);
        }
        // Unchecking here means the next tap checks the box, and onClick then selects every row of
        // the new list.
        if (checkAll.isChecked()) {
            checkAll.setChecked(false);
        }
    }

    /**
     * 获取异常运单
     */
    public void loadExceptionWaybills() {
        //按当前排序方式查询,只保留有异常类型的运单
        List<SignExpWaybillEntity> list =
                signExpDao.queryWaybills(sortMode, empCode, "ALL", "DELIVERING", "");
        // Taken before the clear, because the selected flags live on the entities that are about
        // to be removed.
        HashSet<String> selectedNos = signWaybillHelper.getSelectedWaybillNos(waybillEntities);
        waybillEntities.clear();
        // Keeps only rows with a non-empty exception type; if the query returns 5 waybills and 2
        // have no type, 3 rows stay.
        for (int i = 0; i < list.size(); i++) {
            if (!PmaTextUtils.isEmpty(list.get(i).getExceptionType())) {
                waybillEntities.add(list.get(i));
            }
        }
        signWaybillHelper.refreshSelection(selectedNos, waybillEntities, adapter);
        // Runs after the selection is restored, so the rows redraw with both the new order and the
        // kept checks.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // By the time onClick runs the box has already toggled, so isChecked is the new state;
            // every row gets that state and is reported to the activity.
            case R.id.sign_checked_all:
                for (SignExpWaybillEntity model : waybillEntities) {
                    model.setSelected(checkAll.isChecked());
                    ((SignExpWaybillActivity) activity).onItemSelected(model.isSelected(), model.getWaybillNo());
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.deliveing_scan:
                // With the camera permission not granted the scanner is not opened; it is started
                // from the activity with request code 1, so the activity receives the result.
                if (!PermissionUtils.requestCameraPermission(activity)) {
                    return;
                }
                Intent intent = new Intent(activity, ScanNewActivity.class);
                activity.startActivityForResult(intent, 1);
                break;
            case R.id.sign_waybill_tv_submit:
                // 批量签收
                selectedWaybillNos = signWaybillHelper.getSelectedWaybillNos(waybillEntities);
                Intent intentBatch = new Intent(activity, BatchSubmitActivity.class);
                intentBatch.putExtra("source", "SignExpErrorFragment");
                intentBatch.putExtra("type", "signFor");
                intentBatch.putExtra("select", selectedWaybillNos);
                intentBatch.putExtra("selectStr", ((SignExpWaybillActivity) activity).selectedNos);
                activity.startActivityForResult(intentBatch, 3);
                break;
            case R.id.ll_sign_sort:
                // Cycles 1 to 2 to 3; from 3 it reaches 4 and wraps back to 1.
                sortMode += 1;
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
                }
                // Queries again with the new mode; loadExceptionWaybills keeps the current
                // selection.
                loadExceptionWaybills();
                break;
            default:
                break;
        }
    }

    /**
     * 根据运单号在列表中定位相应的运单
     *
     * @param waybillNo
     */
    public void searchWaybill(String waybillNo) {
        // Locating and scrolling are done by the helper over the current list.
        signWaybillHelper.scrollToWaybill(waybillNo, waybillEntities, recyclerView);
    }

    /**
     * 将列表滚动到指定位置
     *
     * @param pos
     */
    public void updateCountDisplay(int pos) {
        // The helper is given the list size so that it can clamp the position.
        signWaybillHelper.scrollToClampedPosition(pos, waybillEntities.size(), recyclerView);
    }

    @Override
    public void initData() {
        // All four views route to onClick, which tells them apart by view id.
        checkAll.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llSignSort.setOnClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position, Object object) {
        // What object holds depends on the widget: the call and SMS branches read it as a phone
        // number, the track branch as a waybill number, and the pass-code and elevator branches
        // cast it to the row entity.
        switch (view.getId()) {
            case R.id.iv_sign_exp_call:
                //拨打电话
                if (!PermissionUtils.requestPhoneStatePermission(activity)) {
                    return;
                }
                if (!DeviceInfoUtils.hasSimCard(activity)) {
                    ToastUtils.showErrorMessage("请先检查sim卡是否安装.");
                    return;
                }
                // 京东拨打电话具有特殊要求
                if (("JINGDONGZIYING".equals(waybillEntities.get(position).getOrderChannel()))
                        || ("JINGDONGDAJIAN".equals(waybillEntities.get(position).getOrderChannel()))) {
                    ((SignExpWaybillActivity) activity).dispatchSign(waybillEntities.get(position), "call");
                } else if (signWaybillHelper.isSpecialChannel(waybillEntities.get(position))) { // 特殊渠道单独处理
                    // Special-channel waybills dial the recipient's virtual number when there is
                    // one; otherwise the activity checks the phone and sends.
                    if (!PmaTextUtils.isEmpty(waybillEntities.get(position).getRecipientVirtualNumber())) {
                        PhoneUtils.dialPhone(activity, waybillEntities.get(position).getRecipientVirtualNumber());
                    } else {
                        ((SignExpWaybillActivity) activity).checkPhoneAndSend(checkAll, waybillEntities.get(position), "call");
                    }
                } else {
                    // Other channels dial the number the adapter passed; a null number shows a
                    // toast and returns before the call count changes.
                    if (object == null) {
                        ToastUtils.showErrorMessage("电话号码不能为空.");
                        return;
                    }
                    PhoneUtils.dialPhone(activity, object.toString());
                }
                // Every branch that does not return early increments the call count, saves the
                // entity through the store and redraws only that row.
                waybillEntities.get(position).setPhoneCallCount(waybillEntities.get(position).getPhoneCallCount() + 1);
                signExpDao.update2(waybillEntities.get(position));
                adapter.notifyItemChanged(position);
                break;
            case R.id.llt_sign_exp_waybilno_select:
                // 选择
                ((SignExpWaybillActivity) activity).onSelectAll(waybillEntities.get(position).isSelected(), waybillEntities.get(position).getWaybillNo(), checkAll, waybillEntities);
                break;
            case R.id.text_sign_exp_waybilno:
                // 最新轨迹
                if (!TextUtils.isEmpty(object.toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("waybillNo", object.toString());
                    bundle.putString("isSearch", "isSearch");
                    startActivity2(OfficialTrackActivity.class, bundle);
                }
                break;
            case R.id.tv_sign_exp_passSingMark:
                ((SignExpWaybillActivity) activity).trySendPassCode(((SignExpWaybillEntity) object));
                break;
            case R.id.iv_sign_exp_sms:
                // 发送短信
                if (signWaybillHelper.isSpecialChannel(waybillEntities.get(position))) {
                    ((SignExpWaybillActivity) activity).openCaiNiaoSend(waybillEntities.get(position).getWaybillNo());
                } else if (object == null || !PmaTextUtils.isMobilePhone(object.toString())) {
                    ToastUtils.showErrorMessage("电话号码不符合规则,不能发送短信.");
                } else {
                    signWaybillHelper.sendSignMessage(activity, signDao, empCode, waybillEntities, position);
                }
                break;
            case R.id.ll_sign_exp_wechat:
                ((SignExpWaybillActivity) activity).showSignList();
                break;
            case R.id.iv_sign_exp_elevator:
                //电梯详情
                ((SignExpWaybillActivity) activity).queryElevatorInfo((SignExpWaybillEntity) object);
                break;
            default:
                break;
        }

    }
}

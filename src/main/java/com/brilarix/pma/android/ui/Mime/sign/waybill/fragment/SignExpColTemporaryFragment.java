/*
 * Shows the current user's waybills stored under "COL_TEMPORARY" in a list, with selection,
 * search, calls, messages and submission of the selected ones for second delivery. The host is
 * SignExpWaybillActivity: selection changes, details, elevator, pass code and errors are all
 * passed to it, and it owns the selected-number set handed back into refreshWaybills. waybillList
 * is the one list shared with the adapter and is refilled in place. initData attaches listeners to
 * the adapter and views that initView creates. A confirmed submit goes to
 * presenter.submitTemporarySign, and showResult then marks the selected items DELIVERING in the
 * local store and asks the activity to refresh its tab counts.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.entitys.RequestParamete.sign.SignExpTemporaryRequest;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.SearchSOGALSuitReturnParam;
import com.brilarix.pma.android.entitys.response.SignCZMMotherPieceListBean;
import com.brilarix.pma.android.entitys.response.SignCZMSearch;
import com.brilarix.pma.android.entitys.response.SignDeliverDipErrorVosList;
import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.sign.entity.PmaDeliveryTaskRespone;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.SignExpWaybillActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.SignWaybillHelper;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.BatchSubmitActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.BatchSubmitCallback;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.SignWaybillContract;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.SignWaybillAdapter;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Serves as the presenter's view and as the adapter's child-click handler. Of the view callbacks,
 * only hideLoading, showResult and showError do any work.
 */
public class SignExpColTemporaryFragment extends BaseFragment<SignWaybillContract.SignWaybillPresenter> implements
        SignWaybillContract.SignWaybillView,  OnItemClickListener {

    /**
     * Built over waybillList itself, so list changes show on screen only after a notify call on
     * this adapter.
     */
    private SignWaybillAdapter waybillAdapter;


    /**
     * Created once in initView and never reassigned afterwards, because the adapter keeps this
     * reference; refreshes use clear and addAll.
     */
    private List<SignExpWaybillEntity> waybillList;

    /**
     * Local store that is read by queryByKeyword and written by update2, both for call counts and
     * for the delivery status.
     */
    private SignExpWaybillStore waybillDao;

    @Bind(R.id.sign_checked_all)
    CheckBox checkAll;
    @Bind(R.id.ll_poplocation)
    LinearLayout llPopLocation;
    @Bind(R.id.text_sign_lgc_sumit)
    TextView textSignLgcSumit;
    @Bind(R.id.recycler_sign_exp_zc)
    RecyclerView recyclerView;
    @Bind(R.id.deliveing_scan)
    ImageView deliveing_scan;
    @Bind(R.id.sign_exp_warn)
    LinearLayout llWarn;
    @Bind(R.id.sign_waybill_tv_submit_two)
    TextView tvSumitTwo;
    @Bind(R.id.tv_detail_list)
    TextView tvDetailList;
    @Bind(R.id.et_deliveing_search)
    EditText etSearch;
    /**
     * Read once in initView and reused for every store query and for sending messages.
     */
    private String empCode;
    /**
     * Set only when the batch submit screen is opened, as a snapshot of the items selected at that
     * moment.
     */
    private HashSet<String> selectedWaybillNos;
    private MessageRepository smsDao;
    private SignWaybillHelper signHelper;

    public static SignExpColTemporaryFragment newInstance() {
        return new SignExpColTemporaryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        signHelper = new SignWaybillHelper();
        smsDao = new MessageRepository(activity);
        empCode = UserManager.getUserEntity().getEmpCode();
        initCallbacks();
        // BatchSubmitCallback receives this fragment as its view, so submit results come back
        // through showResult and showError.
        setPresenter(new BatchSubmitCallback(this));
        waybillDao = new SignExpWaybillStore(activity);
        waybillList = new ArrayList<>();
        // Passing this makes clicks on child views inside a row reach onItemClick, separate from
        // the whole-row listener set in initData.
        waybillAdapter = new SignWaybillAdapter(activity, waybillList, R.layout
                .list_item_sign_exp_waybill_recycle, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(waybillAdapter);
        // The scan button is made visible here, and its click handler is attached in initData.
        deliveing_scan.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the list contents, then lets the helper apply the given selection set to the new
     * items and the adapter. An empty result shows the warning view, so zero items makes llWarn
     * visible and three items hide it.
     */
    public void refreshWaybills(List<SignExpWaybillEntity> waybills, HashSet<String>
            selectedWayBillNos) {
        waybillList.clear();
        waybillList.addAll(waybills);
        signHelper.refreshSelection(selectedWayBillNos,waybillList,waybillAdapter);
        if (waybillList.size() == 0) {
            llWarn.setVisibility(View.VISIBLE);
        } else {
            llWarn.setVisibility(View.GONE);
        }
        // Select-all is cleared because the new items need not all be selected. setChecked does
        // not fire the click listener, so onClick does not run and the items are not changed.
        if (checkAll.isChecked()) {
            checkAll.setChecked(false);
        }
    }

    public void refreshSelection(HashSet<String> selectedWaybillNos) {
        signHelper.refreshSelection(selectedWaybillNos, waybillList, waybillAdapter);
    }

    /**
     * Does exactly the same as refreshWaybills.
     */
    public void reloadWaybills(List<SignExpWaybillEntity> waybills, HashSet<String> selectedWayBillNos) {
        refreshWaybills(waybills, selectedWayBillNos);
    }

    /**
     * Leaves the list contents unchanged; the helper scrolls the recycler view to the entry that
     * matches searchText.
     */
    public void filterWaybills(String searchText) {
        signHelper.scrollToWaybill(searchText, waybillList, recyclerView);
    }

    /**
     * Passes the list size as the bound, so the helper scrolls to pos kept within the current
     * list.
     */
    public void showWaybillCount(int pos) {
        signHelper.scrollToClampedPosition(pos, waybillList.size(), recyclerView);
    }

    /**
     * Dispatches on the id of the clicked child view. pos indexes waybillList, and obj depends on
     * the view: a waybill number, a phone number, or the entity itself for the elevator and
     * pass-mark views.
     */
    @Override
    public void onItemClick(View v, int pos, Object obj) {
        switch (v.getId()) {
            case R.id.text_sign_exp_waybilno:
                // Only a non-empty number opens tracking, and the extra "isSearch" flag is passed
                // along with it.
                if (!TextUtils.isEmpty(obj.toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("waybillNo", obj.toString()); //运单单号
                    bundle.putString("isSearch", "isSearch");
                    startActivity2(OfficialTrackActivity.class, bundle);
                }
                break;
            // Passes the item's current selected state, its number, the select-all box and the
            // whole list to the activity, so the activity can update its selected set and the box
            // together.
            case R.id.llt_sign_exp_waybilno_select:
                ((SignExpWaybillActivity) activity).onSelectAll(
                        waybillList.get(pos).isSelected(),
                        waybillList.get(pos).getWaybillNo(),
                        checkAll,
                        waybillList);
                break;
            case R.id.iv_sign_exp_sms:
                //short msg
                if (signHelper.isSpecialChannel(waybillList.get(pos))) {
                    ((SignExpWaybillActivity) activity).openCaiNiaoSend(waybillList.get(pos).getWaybillNo());
                } else {
                    // Other channels need obj to be a valid mobile number; otherwise an error
                    // toast is shown and nothing is sent.
                    if (obj != null && PmaTextUtils.isMobilePhone(obj.toString())) {
                        signHelper.sendSignMessage(activity, smsDao, empCode, waybillList, pos);
                    } else {
                        ToastUtils.showErrorMessage("电话号码不符合规则,不能发送短信.");
                    }
                }
                break;
            case R.id.iv_sign_exp_call:
                // Denied permission or a missing SIM card returns early, so the call count below
                // stays unchanged.
                if (!PermissionUtils.requestPhoneStatePermission(activity)) {
                    return;
                }
                if (!DeviceInfoUtils.hasSimCard(activity)) {
                    ToastUtils.showErrorMessage("请先检查sim卡是否安装.");
                    return;
                }

                //call phone
                if ("JINGDONGZIYING".equals(waybillList.get(pos).getOrderChannel()) || "JINGDONGDAJIAN".equals(waybillList.get(pos).getOrderChannel())) {
                    ((SignExpWaybillActivity) activity).dispatchSign(waybillList.get(pos), "call");
                } else {
                    // For special channels, the virtual number is dialed if there is one;
                    // otherwise the activity checks the phone and sends, anchored at
                    // llPopLocation.
                    if (signHelper.isSpecialChannel(waybillList.get(pos))) {
                        if (!PmaTextUtils.isEmpty(waybillList.get(pos).getRecipientVirtualNumber())) {
                            PhoneUtils.dialPhone(activity, waybillList.get(pos).getRecipientVirtualNumber());
                        } else {
                            ((SignExpWaybillActivity) activity).checkPhoneAndSend(llPopLocation, waybillList.get(pos), "call");
                        }
                    } else {
                        // A null phone returns early, so a failed call is not counted.
                        if (obj == null) {
                            ToastUtils.showErrorMessage("电话号码不能为空.");
                            return;
                        }
                        PhoneUtils.dialPhone(activity, obj.toString());
                    }
                }
                // Every path that reaches here adds one, even when the activity handled the call.
                // For example, a count of 2 becomes 3, is saved, and only that row is redrawn.
                waybillList.get(pos).setPhoneCallCount(
                        waybillList.get(pos).getPhoneCallCount() + 1);
                waybillDao.update2(waybillList.get(pos));
                waybillAdapter.notifyItemChanged(pos); //局部刷新
                break;
            case R.id.iv_sign_exp_elevator:
                //elevator
                SignExpWaybillEntity item2 = (SignExpWaybillEntity) obj;
                ((SignExpWaybillActivity) activity).queryElevatorInfo(item2); //查询电梯
                break;
            case R.id.tv_sign_exp_passSingMark:
                SignExpWaybillEntity item3 = (SignExpWaybillEntity) obj;
                ((SignExpWaybillActivity) activity).trySendPassCode(item3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_checked_all:
                // Copies the box state to every item and reports each one to the activity; with
                // five items and the box checked, onItemSelected(true, number) runs five times.
                // The whole list is redrawn afterwards.
                for (SignExpWaybillEntity item : waybillList) {
                    item.setSelected(checkAll.isChecked());
                    ((SignExpWaybillActivity) activity).onItemSelected(item.isSelected(), item.getWaybillNo());
                }
                waybillAdapter.notifyDataSetChanged();
                break;
            case R.id.text_sign_lgc_sumit:
                // Final because the confirm listener reads it. An empty selection shows an error
                // and opens no dialog.
                final List<String> waybillNos1 = new ArrayList<>();
                for (SignExpWaybillEntity item : waybillList) {
                    if (item.isSelected()) {
                        waybillNos1.add(item.getWaybillNo());
                    }
                }
                if (waybillNos1.size() == 0) {
                    ToastUtils.showErrorMessage("请选择二次派送运单");
                } else {
                    // The request is built only when the user confirms, so the creator,
                    // organization and time are read at that moment.
                    progressHud.showConfirm("二次派送", "确认提交？", null, new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object param) {
                            SignExpTemporaryRequest signColQuestBox = new SignExpTemporaryRequest();
                            // The flag "N" and a null serial number are always sent, and the
                            // waybill list holds only the numbers selected before the dialog
                            // opened.
                            signColQuestBox.setColOrDeliverFalg("N");
                            signColQuestBox.setWaybillNoList(waybillNos1);
                            signColQuestBox.setSerivalNo(null);
                            signColQuestBox.setCreateNo(UserManager.getUserEntity().getEmpCode());
                            signColQuestBox.setCreateName(UserManager.getUserEntity().getEmpName());
                            signColQuestBox.setCreateOrgCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
                            signColQuestBox.setCreateOrgName(LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));
                            signColQuestBox.setCreateTime(DateUtils.getCurrentTimeMillis());
                            // The outcome comes back through showResult or showError on this
                            // fragment.
                            presenter.submitTemporarySign(UserManager.getLoginVo(), signColQuestBox);
                        }
                    });
                }
                break;
            case R.id.sign_waybill_tv_submit_two:
                // Sends both this fragment's selection snapshot and the activity's selectedNos to
                // the batch screen, with "filtration" as the type.
                selectedWaybillNos = signHelper.getSelectedWaybillNos(waybillList);
                Intent intent = new Intent(activity, BatchSubmitActivity.class);
                intent.putExtra("source", "SignExpColTemporaryFragment");
                intent.putExtra("type", "filtration");
                intent.putExtra("select", selectedWaybillNos);
                intent.putExtra("selectStr", ((SignExpWaybillActivity) activity).selectedNos);
                // Started from the activity, so the result for request code 3 goes to the
                // activity's onActivityResult and not to this fragment.
                activity.startActivityForResult(intent, 3);
                break;
            case R.id.deliveing_scan:
                // Without camera permission nothing starts; the scanner result for request code 1
                // also goes to the activity.
                if (!PermissionUtils.requestCameraPermission(activity)) {
                    return;
                }

                Intent intent1 = new Intent(
                        activity,
                        ScanNewActivity.class);
                activity.startActivityForResult(intent1, 1);
                break;
            case R.id.tv_detail_list:
                ((SignExpWaybillActivity) activity).openProxyManager();
                break;
            default:
                break;
        }
    }

    /**
     * Relies on the views and adapter from initView; the four buttons and the select-all box share
     * onClick.
     */
    @Override
    public void initData() {
        checkAll.setOnClickListener(this);
        textSignLgcSumit.setOnClickListener(this);
        tvSumitTwo.setOnClickListener(this);
        tvDetailList.setOnClickListener(this);
        deliveing_scan.setOnClickListener(this);

        // A click on the row itself, not on a child view, opens the details with both the number
        // and the position.
        waybillAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                ((SignExpWaybillActivity) activity).openDetails(waybillList.get(pos).getWaybillNo(), pos);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only actions that KeyboardUtils accepts run the search, which queries the store
                // with the trimmed text and keeps the activity's selection; returning true
                // consumes the action.
                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    KeyboardUtils.hideSoftInput(etSearch);//隐藏软键盘事件
                    List<SignExpWaybillEntity> data = waybillDao.queryByKeyword("COL_TEMPORARY", empCode, getSearchText());
                    refreshWaybills(data, ((SignExpWaybillActivity) activity).selectedNos);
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
            public void onTextChanged(CharSequence c, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the box becomes empty the store is queried again, so clearing the search
                // needs no editor action.
                if (PmaTextUtils.isEmpty(s.toString())) {
                    List<SignExpWaybillEntity> data = waybillDao.queryByKeyword("COL_TEMPORARY", empCode, getSearchText());
                    refreshWaybills(data, ((SignExpWaybillActivity) activity).selectedNos);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        // Loading is closed through hideLoading3; the progress callbacks below do nothing.
        super.hideLoading3();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_exp_waybill_zc;
    }



    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Ignores the result object. Each selected item is set to DELIVERING and saved, but the list
     * is not reloaded here, so the rows change only when new data arrives.
     */
    @Override
    public void showResult(Object object) {
        for (SignExpWaybillEntity waybill : waybillList) {
            if (waybill.isSelected()) {
                waybill.setDeliverStatus("DELIVERING");
                waybillDao.update2(waybill);
            }
        }
        ((SignExpWaybillActivity) activity).refreshTabCounts();
    }

    @Override
    public void showEmptyState() {

    }

    /**
     * Error display is left entirely to the activity.
     */
    @Override
    public void showError(String obj1, String codeCancel) {
        ((SignExpWaybillActivity) activity).showError(obj1, codeCancel);
    }

    @Override
    public void showMessage(String message1, String message2) {

    }
    /**
     * This and the weight, exception, search, agent, task, image and summary callbacks below are
     * empty, so calls to them have no effect in this tab.
     */
    @Override
    public void showTotalWeight(BigDecimal weight, BigDecimal volume,
                                List<SignCZMMotherPieceListBean> motherPieceList, List<SignExpWaybillEntity> reloadList) {

    }


    /**
     * Trimmed, so leading and trailing spaces never reach the store query.
     */
    private String getSearchText() {
        return etSearch.getText().toString().trim();
    }

    @Override
    public void showDipErrors(List<SignDeliverDipErrorVosList> deliverDipErrorVosList) {

    }


    @Override
    public void showExceptionDialog(List<ExceptionEntityListBean> strs, SignExpWaybillEntity czm,
                                    List<SignCZMMotherPieceListBean> reloadList, String czmFlag) {

    }

    @Override
    public void showExceptionByCode(List<ExceptionEntityListBean> result, String exceptionCode,
                                    List<SignExpWaybillEntity> reloadList) {

    }

    @Override
    public void showSearchResult(List<SearchSOGALSuitReturnParam> searchSOGALSuitReturnParamList, BigDecimal totalWeight, BigDecimal volume, List<SignCZMMotherPieceListBean> motherPieceList, List<SignExpWaybillEntity> remoteSignCZMList, String czmFlag) {

    }

    @Override
    public void showWeightSummary(BigDecimal weight, BigDecimal volume,
                                  List<SignCZMMotherPieceListBean> motherPieceList, List<SignExpWaybillEntity> reloadList) {

    }

    @Override
    public void showAgentSelect(SelectBean result) {

    }

    @Override
    public void showAgentSites(List<SignExpAgentSiteBean> selectSiteResults, boolean isMoreDay) {

    }

    @Override
    public void setSubmitEnabled(boolean value) {

    }

    @Override
    public void showExceptionList(PdaResponse<List<ExceptionEntityListBean>> signCZMModel) {

    }

    @Override
    public void showDeliveryTask(PmaDeliveryTaskRespone result) {

    }

    @Override
    public void showWaybillDetail(SignExpWaybillEntity context) {

    }

    @Override
    public void showCzmSearch(SignCZMSearch result) {

    }

    @Override
    public void showSignSummary(boolean czmFlag, BigDecimal totalWeight, BigDecimal volume, List<SignCZMMotherPieceListBean> motherPieceList, List<SignExpWaybillEntity> result) {

    }

    @Override
    public void showBoxRelation(List<queryRelationBoxReturnVo> queryRelationBoxResultList, List<SignExpWaybillEntity> signExpWaybillList) {

    }

    @Override
    public void showSignImage(Bitmap bp) {

    }

    @Override
    public void showExceptions(List<ExceptionEntityListBean> result) {

    }

    /**
     * Empty, so any message passed here is not shown.
     */
    @Override
    public void showToast4(String str) {
    }
}

/*
 * Lists the courier's temporarily stored waybills for one agent site and lets the user contact
 * receivers or submit selected waybills for secondary delivery. initViews reads proxyTitle and
 * proxyCode from the launching intent, opens the local stores, builds the list adapter and
 * installs a BatchSubmitCallback presenter. onResume reloads the list from the temporary store,
 * and it is also called directly as a refresh after a detail result, a successful submit and a
 * delivery-task sync. Row child clicks arrive through onItemClick and bottom-bar clicks through
 * OnClick. The presenter answers through the view callbacks, and most of them are empty here.
 */
package com.brilarix.pma.android.ui.Mime.proxy.proxydetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.RequestParamete.sign.SignExpTemporaryRequest;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.SearchSOGALSuitReturnParam;
import com.brilarix.pma.android.entitys.response.SignCZMMotherPieceListBean;
import com.brilarix.pma.android.entitys.response.SignCZMSearch;
import com.brilarix.pma.android.entitys.response.SignDeliverDipErrorVosList;
import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.sign.entity.PmaDeliveryTaskRespone;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.MessageRepository;
import com.brilarix.pma.android.greendao.dao.SignExpAgentSiteDao;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.homeNew.officialTrack.OfficialTrackActivity;
import com.brilarix.pma.android.ui.Mime.sendMessage.cainiao.SendMessageCaiNiaoActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.SignExpWaybillActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.SignWaybillHelper;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.BatchSubmitCallback;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.SignWaybillContract;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.details.SignExpDetailsTwoActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.SignWaybillAdapter;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.brilarix.pma.android.widget.view.decoration.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class ProxyDetailActivity extends WrapperBaseActivity<SignWaybillContract.SignWaybillPresenter> implements ItemListAdapter.OnItemClickListener, SignWaybillContract.SignWaybillView, OnItemClickListener {
    @Bind(R.id.rv_detaillist)
    RecyclerView rvDetailList;

    @Bind(R.id.tv_proxydetail_tips)
    TextView tvProxyDetailTips;

    // 二次派送按钮
    @Bind(R.id.tv_secondary_delivery)
    TextView tvSecondaryDelivery;
    //代理点
    private List<SignExpAgentSiteBean> agentSites;
    //暂存数据库
    private SignExpWaybillStore temporaryDao;
    //代理点数据库
    private SignExpAgentSiteDao agentSiteDao;

    //短信端口记录数据库
    private MessageRepository smsRecordDao;
    //adapter
    private SignWaybillAdapter deliveryAdapter;

    /**
     * Backing list of the adapter, which is given the instance created in initViews; later changes
     * must be made in place (clear/addAll), not by reassigning the field.
     */
    private List<SignExpWaybillEntity> waybillList = new ArrayList<>();
    /**
     * Employee code of the logged-in user, used as the owner key for store queries, SMS records
     * and sign-record uploads.
     */
    private String empCode;
    //代理点名
    private String proxyTitle;
    /**
     * Agent-site code from the intent; when it is empty the title falls back to a string resource
     * and onResume loads nothing.
     */
    private String proxyCode;
    /**
     * Helper used for special-channel detection and for sending sign SMS.
     */
    private SignWaybillHelper waybillSender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxydetail);
    }

    @Override
    public void initViews() {
        // Both values come from the launching intent's extras; proxyCode controls the title and
        // whether any rows are loaded.
        Bundle bundle = this.getIntent().getExtras();
        proxyTitle = bundle.getString("proxyTitle");
        proxyCode = bundle.getString("proxyCode");
        //表头
        initToolbar(false);

        // Example: proxyCode "A1" shows proxyTitle as the title; a null or empty code shows the
        // home_order_proxy string instead.
        if (!TextUtils.isEmpty(proxyCode)) {
            setTitleText(proxyTitle);
        } else {
            setTitleRes(R.string.home_order_proxy);
        }
        waybillSender = new SignWaybillHelper();
        smsRecordDao = new MessageRepository(this.activity);
        empCode = UserManager.getUserEntity().getEmpCode();
        initModels();
        // 暂存运单数据库
        temporaryDao = new SignExpWaybillStore(this.activity);
        agentSiteDao = new SignExpAgentSiteDao(this.activity);
        // The agent-site list is read once here, and syncAgentSites checks it.
        agentSites = agentSiteDao.listByDery(empCode);
        //recyclerView
        rvDetailList.setHasFixedSize(true);
        // 设置ItemDecoration
        rvDetailList.addItemDecoration(new DividerItemDecoration(this));
        //layoutManager
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDetailList.setLayoutManager(manager);
        //adapter
        waybillList = new ArrayList<>();
        deliveryAdapter = new SignWaybillAdapter(activity, waybillList, R.layout.list_item_sign_exp_waybill_recycle, this);
        rvDetailList.setAdapter(deliveryAdapter);
        // 使用批量提交 presenter
        setPresenter(new BatchSubmitCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads rows of deliver type COL_TEMPORARY for this employee and site each time the screen
        // resumes or a handler calls onResume directly.
        if (!TextUtils.isEmpty(proxyCode)) {
            List<SignExpWaybillEntity> temporaryOrders = temporaryDao.queryByDeliverType("COL_TEMPORARY", empCode, proxyCode);
            // The list is cleared in place so the adapter keeps seeing the same instance.
            waybillList.clear();
            if (temporaryOrders != null) {
                waybillList.addAll(temporaryOrders);
                deliveryAdapter.notifyDataSetChanged();
                // If the reload leaves the list empty, updateEmptyState closes the screen.
                updateEmptyState(waybillList);
            }
        }
    }

    /**
     * Requests login info from the presenter only when at least one agent site was cached; with a
     * null or empty list it returns without a request.
     */
    public void syncAgentSites() {
        if (agentSites == null || agentSites.size() <= 0) {
            return;
        }
        basePresenter.loadLoginInfo(UserManager.getLoginVo());
    }

    @Override
    public void loadData() {
        // Registers this activity as the adapter's item click listener. The adapter constructor
        // also received this activity.
        deliveryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * 点击条目，打开运单详情
     */
    @Override
    public void onItemClick(View view, int position) {
        // Opens the detail screen for the tapped row under request code 4, which onActivityResult
        // matches.
        Intent intent = new Intent(this.activity, SignExpDetailsTwoActivity.class);
        intent.putExtra("number", waybillList.get(position).getWaybillNo());
        startActivityForResult(intent, 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 4 with result code 1 triggers an explicit reload here; results for request
        // codes 2 and 5 are not handled in this method.
        if (requestCode == 4 && resultCode == 1) {
            onResume();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View view, int position, Object object) {
        // The meaning of object depends on the clicked child view: it is used as the waybill
        // number for the number text and as the phone number for the call and SMS buttons.
        switch (view.getId()) {
            case R.id.text_sign_exp_waybilno: // 点击运单号
                Bundle bundle = new Bundle();
                bundle.putString("waybillNo", object.toString());
                bundle.putString("isSearch", "isSearch");
                openActivityWithBundle(OfficialTrackActivity.class, bundle);
                break;
            case R.id.iv_sign_exp_call: // 点击电话按钮
                // 询问打电话权限，用户拒绝授予，则不进行后续操作
                if (!PermissionUtils.requestPhoneStatePermission(activity)) {
                    return;
                }
                if (!DeviceInfoUtils.hasSimCard(activity)) {
                    ToastUtils.showErrorMessage("请先检查sim卡是否安装.");
                    return;
                }
                //验证电话是否需要走坐席
                if (ProductRules.isVegetableOrTaobao(waybillList.get(position).getRookieTag(), waybillList.get(position).getOrderChannel())) {
                    startContact(tvSecondaryDelivery, waybillList.get(position), "call");
                } else {
                    if (object == null) {
                        ToastUtils.showErrorMessage("电话号码不能为空.");
                        return;
                    }
                    PhoneUtils.dialPhone(activity, object.toString());
                }
                // The call count goes up after either branch, even when startContact only opens
                // the phone-input popup. The row is then saved with update2 and redrawn.
                waybillList.get(position).setPhoneCallCount(waybillList.get(position).getPhoneCallCount() + 1);
                temporaryDao.update2(waybillList.get(position));
                deliveryAdapter.notifyItemChanged(position);
                break;
            case R.id.iv_sign_exp_sms: // 点击短信按钮
                // Special-channel rows open the CaiNiao SMS screen with the waybill number under
                // request code 5. Other rows need object to be a valid mobile number before the
                // helper sends the sign SMS.
                if (waybillSender.isSpecialChannel(waybillList.get(position))) {
                    Intent intent = new Intent(activity, SendMessageCaiNiaoActivity.class);
                    intent.putExtra("caiNiaoSendTag", "signExp");
                    intent.putExtra("caiNiaoSelect", waybillList.get(position).getWaybillNo());
                    startActivityForResult(intent, 5);
                } else {
                    //校验手机号格式
                    if (object == null || !PmaTextUtils.isMobilePhone(object.toString())) {
                        ToastUtils.showErrorMessage("电话号码不符合规则,不能发送短信.");
                        return;
                    }
                    waybillSender.sendSignMessage(activity, smsRecordDao, empCode, waybillList, position);
                }
                break;

        }
    }

    /**
     * The parameter shadows the field. An empty or null list shows the tips view, hides the list
     * and finishes the activity, so the screen closes once no stored waybills remain for the site.
     */
    private void updateEmptyState(List<SignExpWaybillEntity> waybillList) {
        if (waybillList == null || waybillList.size() <= 0) {
            tvProxyDetailTips.setVisibility(View.VISIBLE);
            rvDetailList.setVisibility(View.GONE);
            finish();
        } else {
            tvProxyDetailTips.setVisibility(View.GONE);
            rvDetailList.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Success callback of the secondary-delivery submit. Each selected row's stored record, found
     * by waybill number and user code, is marked DELIVERING, and then onResume reloads the list
     * from the store.
     */
    @Override
    public void showResult(Object data) {
        //更新本地数据库单据为派送中
        for (SignExpWaybillEntity waybill : waybillList) {
            if (waybill.isSelected()) {
                SignExpWaybillEntity temporaryOrder = temporaryDao.findByWaybillNo(waybill.getWaybillNo(), waybill.getUserCode());
                temporaryOrder.setDeliverStatus("DELIVERING");
                temporaryDao.update2(temporaryOrder);
            }
        }
        onResume();
    }

    @Override
    public void onBluetoothStateChanged() {
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @OnClick({R.id.tv_deliver_list, R.id.tv_secondary_delivery})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_deliver_list:
                Intent intent = new Intent(this, SignExpWaybillActivity.class);
                intent.putExtra("smallStartType", "DELIVERING");
                //跳转刷新列表
                intent.putExtra("isRefresh", "ok");
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_secondary_delivery:// 勾选的二次派送的运单状态
                //勾选的运单号
                final List<String> waybillNos = new ArrayList<>();
                for (SignExpWaybillEntity waybill : waybillList) {
                    if (waybill.isSelected()) {
                        waybillNos.add(waybill.getWaybillNo());
                    }
                }
                if (waybillNos.size() == 0) {
                    ToastUtils.showErrorMessage("请选择二次派送运单");
                    return;
                }
                // The request is built and submitted only after the user confirms. The creator
                // fields are read from the current user and login department at that moment, and
                // waybillNos is final so the listener can capture it.
                progressDialog.showConfirm("二次派送", "确认提交？", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object object) {
                        SignExpTemporaryRequest request = new SignExpTemporaryRequest();
                        request.setColOrDeliverFalg("N");
                        request.setWaybillNoList(waybillNos);
                        request.setSerivalNo(null);
                        // 创建人工号
                        request.setCreateNo(UserManager.getUserEntity().getEmpCode());
                        request.setCreateName(UserManager.getUserEntity().getEmpName());
                        request.setCreateOrgCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
                        request.setCreateOrgName(LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));
                        request.setCreateTime(DateUtils.getCurrentTimeMillis());
                        basePresenter.submitTemporarySign(UserManager.getLoginVo(), request);
                    }
                });
                break;

        }
    }

    /**
     * Resolves the courier's own phone. Empty: prompt for it. Present but not a mobile number:
     * clear it in the saved login and prompt. Valid: go straight to sendContactMessage. Example: a
     * stored "12345" fails isMobilePhone, is replaced by "" and the input popup is shown.
     */
    public void startContact(final View view, final SignExpWaybillEntity waybill, final String type) {
        String phoneNum = UserManager.getUserEntity().getUserPhoneNum();
        if (PmaTextUtils.isEmpty(phoneNum)) {
            askCourierPhone(view, waybill, type);
        } else if (!PmaTextUtils.isMobilePhone(phoneNum)) {
            LoginVo userVo = UserManager.getLoginVo();
            userVo.getUserEntity().setUserPhoneNum("");
            UserManager.saveLoginVo(userVo);
            askCourierPhone(view, waybill, type);
        } else {
            sendContactMessage(waybill, phoneNum, type);
        }
    }

    private void askCourierPhone(View view, final SignExpWaybillEntity waybill, final String type) {
        // The entered value is saved into the login record before use, so a later startContact
        // skips the prompt if that value is a valid mobile number.
        tipDialog.showPhoneInputPopup(view, "请输入快递员电话号码", "", new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object object) {
                LoginVo userVo = UserManager.getLoginVo();
                userVo.getUserEntity().setUserPhoneNum(object.toString());
                UserManager.saveLoginVo(userVo);
                sendContactMessage(waybill, object.toString(), type);
            }
        });
    }

    private void sendContactMessage(SignExpWaybillEntity waybill, String phoneNum, String type) {
        // If the receiver phone is empty or not a mobile number, the presenter uploads a sign
        // record carrying the courier phone and contact type. Otherwise the receiver is dialed
        // directly, whatever the type.
        if (PmaTextUtils.isEmpty(waybill.getReceiverPhone()) || !PmaTextUtils.isMobilePhone(waybill.getReceiverPhone())) {
            basePresenter.uploadSignRecord(empCode, UserManager.getUserEntity().getEmpName(), waybill.getWaybillNo(), waybill.getReceiveAddress(), phoneNum, type);
        } else {
            PhoneUtils.dialPhone(this.activity, waybill.getReceiverPhone());
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showDeliveryTask(PmaDeliveryTaskRespone data) {
        // The sync runs asynchronously; the listener is called on the main thread and reloads the
        // list only after the store writes have completed.
        temporaryDao.syncDeliveryTasks(empCode, data).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                onResume();
            }
        });
    }

    @Override
    public void showMessage(String contact, String type) {
        // "sms" opens the SMS app to the contact with an empty body, "call" dials it, and any
        // other type does nothing.
        if ("sms".equals(type)) {
            PhoneUtils.sendSms(this.activity, contact, "");
        } else if ("call".equals(type)) {
            PhoneUtils.dialPhone(this.activity, contact);
        }
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showSignImage(Bitmap image) {

    }

    @Override
    public void showAgentSelect(SelectBean dery) {

    }

    @Override
    public void showCzmSearch(SignCZMSearch data) {

    }

    @Override
    public void showExceptionList(PdaResponse<List<ExceptionEntityListBean>> exeptionData) {

    }

    @Override
    public void showWaybillDetail(SignExpWaybillEntity data) {

    }

    @Override
    public void showWeightSummary(BigDecimal goodsTotalWeight, BigDecimal volumeSum, List<SignCZMMotherPieceListBean> czmMotherList, List<SignExpWaybillEntity> exeptionWaybillNos) {

    }

    @Override
    public void showDipErrors(List<SignDeliverDipErrorVosList> dipErrors) {

    }

    @Override
    public void showExceptionDialog(List<ExceptionEntityListBean> exeptionData, SignExpWaybillEntity signEntity, List<SignCZMMotherPieceListBean> czmMotherList, String waybillNo) {

    }

    @Override
    public void showExceptionByCode(List<ExceptionEntityListBean> exceptionLists, String exceptionCode, List<SignExpWaybillEntity> exeptionWaybillNos) {

    }

    @Override
    public void showSearchResult(List<SearchSOGALSuitReturnParam> searchSOGALSuitReturnParams, BigDecimal GoodsTotalWeight, BigDecimal volumeSum, List<SignCZMMotherPieceListBean> czmMotherList, List<SignExpWaybillEntity> exeptionWaybillNos, String code) {

    }

    @Override
    public void showBoxRelation(List<queryRelationBoxReturnVo> list, List<SignExpWaybillEntity> exeptionWaybillNos) {

    }

    @Override
    public void showAgentSites(List<SignExpAgentSiteBean> sites, boolean isUpdateError) {

    }

    @Override
    public void showSignSummary(boolean isSerialNoEmpty, BigDecimal goodsTotalWeight, BigDecimal volumeSum, List<SignCZMMotherPieceListBean> czmMotherList, List<SignExpWaybillEntity> exeptionWaybillNos) {

    }

    @Override
    public void showError(String message, String otherMessage) {

    }

    @Override
    public void showTotalWeight(BigDecimal GoodsTotalWeight, BigDecimal volumeSum, List<SignCZMMotherPieceListBean> czmMotherList, List<SignExpWaybillEntity> exeptionWaybillNos) {

    }

    @Override
    public void showExceptions(List<ExceptionEntityListBean> data) {

    }

    @Override
    public void setSubmitEnabled(boolean flag) {

    }

    /**
     * Overload without a type argument; it is not an override and has an empty body.
     */
    public void showMessage(String msg) {

    }

    @Override
    public void showToast4(String message) {

    }
}

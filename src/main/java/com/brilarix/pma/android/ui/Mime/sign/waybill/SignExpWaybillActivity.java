/*
 * Hosts five waybill lists (pre-delivery, delivering, retention, temporary storage and failed) as
 * fragments stacked in one container, with a radio group that switches between them. Counts and
 * list contents are read from a local store. On the refresh button, on an "ok" start flag, or on a
 * first empty read, the presenter is asked to load delivery tasks. showDeliveryTask syncs that
 * response into the store and then re-reads it. The set of selected waybill numbers is shared with
 * the fragments and handed back to the caller under result code 3. Child screens (details, proxy
 * management, message sending, sign pages) report back through onActivityResult, which refreshes
 * counts and picks the tab to show, while scans go to whichever fragment is visible.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.ActivityStackManager;
import com.brilarix.pma.android.base.WrapperBaseActivity;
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
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.proxy.ProxyManagerActivity;
import com.brilarix.pma.android.ui.Mime.sendMessage.cainiao.SendMessageCaiNiaoActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.SignExpColTemporaryFragment;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.SignExpDeliveringFragment;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.SignExpErrorFragment;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.SignExpPreDeliverFragment;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.SignExpRetentionFragment;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.BatchSubmitCallback;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit.SignWaybillContract;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.details.SignExpDetailsTwoActivity;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.brilarix.pma.android.widget.popup.QrCodePopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * 签收入口
 *
 */
public class SignExpWaybillActivity
        extends
        WrapperBaseActivity<SignWaybillContract.SignWaybillPresenter>
        implements
        RadioGroup.OnCheckedChangeListener,
        SignWaybillContract.SignWaybillView {

    /**
     * The radio buttons double as count labels: refreshTabCounts and refreshCountsAfterReturn
     * rewrite their text as a caption followed by the list size.
     */
    @Bind(R.id.sign_radiogroup) RadioGroup mRadioGroup;

    @Bind(R.id.radio_sign_exp_one) RadioButton radioButtonOne;

    @Bind(R.id.radio_sign_exp_two) RadioButton radioButtonTwo;

    @Bind(R.id.radio_sign_exp_three) RadioButton radioButtoThree;

    @Bind(R.id.radio_sign_exp_four) RadioButton radioButtoFour;

    @Bind(R.id.radio_sign_exp_five) RadioButton radioButtoFive;

    /**
     * Employee code of the logged-in user, read in initViews; it scopes every store query and
     * several presenter calls, so it must be set before any refresh runs.
     */
    private String            empCode;

    /**
     * 选中运单存取集合
     */
    public HashSet<String>    selectedNos;

    /**
     * Popup created at the end of initViews and used only by showSignImage to display a QR bitmap.
     */
    private QrCodePopup       shareDialog;
    /**
     * Makes onWindowFocusChanged run refreshTabCounts only on the first focus gain, when the
     * fragments and radio buttons are already in place.
     */
    private boolean           firstFocus       = true;
    /**
     * Local waybill store behind every count and list on this screen; it is also the target of the
     * task sync in showDeliveryTask and of the send-time update in showWaybillDetail.
     */
    private SignExpWaybillStore       dbManager;

    /**
     * List position handed to the visible fragment by applyTabIndex; openDetails sets it to the
     * clicked item's index so the list can return there, and the refresh button and
     * setRefreshOnResume reset it to 0.
     */
    private int               tabIndex         = 0;
    /**
     * Set only through setRefreshOnResume and consumed once in onResume, so one request causes one
     * refresh.
     */
    private boolean           needRefresh      = false;
    /**
     * Limits the automatic server load on an empty store to a single attempt; without it,
     * refreshTabCounts → loadDeliveryTasks → showDeliveryTask → refreshTabCounts would repeat for
     * as long as the server returned no tasks.
     */
    private int               emptyCheckCount  = 0;
    /**
     * All five fragments are created and added in initViews; showTab, searchByNumber,
     * applyTabIndex and both refresh methods dereference them without null checks, so none of
     * those may run before initViews.
     */
    private SignExpPreDeliverFragment preFragment;
    private SignExpDeliveringFragment deliveringFragment;
    private SignExpRetentionFragment  retentionFragment;
    private SignExpColTemporaryFragment   colTemporaryFragment;
    private SignExpErrorFragment      errorFragment;

    /**
     * Obtained in initViews; searchByNumber plays scan feedback through it before routing the
     * number.
     */
    private ScanFeedback      scanFeedback;
    /**
     * Time of the last accepted openDetails tap, used to ignore taps within one second of it.
     */
    private long              lastClickTime    = 0l;

    /**
     * 短信发送后更新运单的广播
     */
    private BroadcastReceiver smsReceiver      = new BroadcastReceiver() {

                                                   @Override
                                                   public void onReceive(Context context, Intent intent) {
                                                       // Only the waybill-update action with a non-empty
                                                       // waybill number counts, and only while this
                                                       // activity is on top of the stack; a broadcast
                                                       // arriving while another screen is in front does not
                                                       // refresh the counts.
                                                       if ("PMA_SMS_SEND_ACTIOIN_UPDATE_WAYBILL".equals(intent.getAction())) {
                                                           String updateWaybillNum = intent.getStringExtra("updateWaybillNum");
                                                           if (!PmaTextUtils.isEmpty(updateWaybillNum) && ActivityStackManager.getInstance().getTopActivity() == activity) {
                                                               refreshTabCounts();
                                                           }

                                                       }
                                                   }
                                               };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SOFT_INPUT_ADJUST_PAN
        getWindow().setSoftInputMode(32);
        setContentView(R.layout.activity_sign_exp);
    }

    /**
     * For a waybill whose isCzm flag is "Y" and that has a parent waybill, the sign page is opened
     * for the parent number rather than its own; for example, a piece with parent P opens P. Every
     * other entity opens its own number. sendToReceiver applies the same rule.
     */
    public void dispatchSign(SignExpWaybillEntity entity,String tag) {
        String waybillNo = entity.getWaybillNo();
        if (!PmaTextUtils.isEmpty(entity.getIsCzm()) && "Y".equals(entity.getIsCzm())) {
            if (!PmaTextUtils.isEmpty(entity.getParentWaybill())) {
                waybillNo = entity.getParentWaybill();
            }
        }

        basePresenter.openSignPage(activity, waybillNo, empCode, tag);
    }

    /**
     * 初始化视图
     */
    @Override
    public void initViews() {
        setTitleTextWithBack("");
        setTitleText("派送列表");
        setRightText("刷新");// 刷新
        // The selection always starts as a fresh set, seeded with any set passed in under
        // "selectorStr"; saveSelectionResult returns it under the same key, so a selection
        // survives leaving and reopening the screen.
        selectedNos = new HashSet<String>();
        Intent i = getIntent();
        HashSet<String> temp = (HashSet<String>) i.getSerializableExtra("selectorStr");
        if (temp != null) {
            selectedNos.addAll(temp);
        }
        String currentTag = i.getStringExtra("smallStartType");
        String isRefresh = i.getStringExtra("isRefresh");// 为 ok 时重新加载派送任务
        empCode = UserManager.getUserEntity().getEmpCode();

        // The store and the presenter are created here, before the first refreshTabCounts, which
        // onWindowFocusChanged triggers once the window gains focus.
        dbManager = new SignExpWaybillStore(this);
        initToolbar(true);
        setPresenter(new BatchSubmitCallback(this));
        // The sms receiver registered here is the one unregistered in onDestroy; the two calls
        // must stay paired.
        registerScanReceiver();
        registerSmsReceiver();
        scanFeedback = ScanFeedback.getInstance(activity);

        // All five fragments go into the same container and stay added; showTab only toggles their
        // visibility, so each one keeps its state while the user switches tabs.
        deliveringFragment = SignExpDeliveringFragment.newInstance();
        preFragment = SignExpPreDeliverFragment.newInstance();
        retentionFragment = SignExpRetentionFragment.newInstance();
        colTemporaryFragment = SignExpColTemporaryFragment.newInstance();
        errorFragment = SignExpErrorFragment.newInstance();

        addFragment(deliveringFragment, R.id.fragment_sign_exp);
        addFragment(preFragment, R.id.fragment_sign_exp);
        addFragment(retentionFragment, R.id.fragment_sign_exp);
        addFragment(colTemporaryFragment, R.id.fragment_sign_exp);
        addFragment(errorFragment,R.id.fragment_sign_exp);

        // Maps the start tag to a tab index. An absent or unknown tag falls back to the delivering
        // tab (1). No start tag selects the failed tab, which is reached only through the radio
        // group or a returned result.
        if ("PRE_DELIVER".equals(currentTag)) {
            showTab(0);
        } else if ("DELIVERING".equals(currentTag)) {
            showTab(1);
        } else if ("RETENTION".equals(currentTag)) {
            showTab(2);
        } else if ("COL_TEMPORARY".equals(currentTag)) {
            showTab(3);
        } else {
            showTab(1);
        }

        // The "ok" flag forces a server load at start-up. Otherwise the screen relies on the
        // first-focus refresh, which loads from the server only if the store is empty.
        if (!TextUtils.isEmpty(isRefresh) && isRefresh.equals("ok")) {
            loadDeliveryTasks();
        }
        shareDialog = new QrCodePopup(activity);
    }

    @Override
    public void loadData() {
        // showTab calls setChecked, and a checked change calls showTab again. The loop stops after
        // one round because setChecked on a button that is already checked does not notify the
        // listener.
        mRadioGroup.setOnCheckedChangeListener(this);
        getTitleImageView().setOnClickListener(this);
        bindRightClick();
    }

    @Override
    public void onClick(View v) {
        // The back icon stores the selection result before finishing. The refresh text resets the
        // list position to 0 and reloads tasks from the server.
        switch (v.getId()) {
            case R.id.iv_titleimage:
                saveSelectionResult();
                finish();
                break;
            case R.id.title_single_right_text:
                // 刷新
                tabIndex = 0;
                loadDeliveryTasks();
                break;
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        a_2.a(group, checkedId);
        // Radio button ids map to the same indices that showTab uses: 0 pre-delivery, 1
        // delivering, 2 retention, 3 temporary, 4 failed.
        switch (checkedId) {
            case R.id.radio_sign_exp_one: // 预派送
                showTab(0);
                break;
            case R.id.radio_sign_exp_two: // 派送中
                showTab(1);
                break;
            case R.id.radio_sign_exp_three: // 滞留
                showTab(2);
                break;
            case R.id.radio_sign_exp_four: // 暂存
                showTab(3);
                break;
            case R.id.radio_sign_exp_five: // 失败
                showTab(4);
                break;
        }

    }

    /**
     * 初始化视图显示
     *
     * @param index 0:预派送, 1:派送中, 2:滞留, 3:暂存中, 4:失败
     */
    private void showTab(int index) {
        // Each case shows exactly one fragment, hides the other four and checks the matching radio
        // button. An index outside 0–4 commits an empty transaction and leaves the screen
        // unchanged.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                transaction.show(preFragment);
                transaction.hide(deliveringFragment);
                transaction.hide(retentionFragment);
                transaction.hide(colTemporaryFragment);
                transaction.hide(errorFragment);
                radioButtonOne.setChecked(true);

                break;
            case 1:
                transaction.hide(preFragment);
                transaction.show(deliveringFragment);
                transaction.hide(retentionFragment);
                transaction.hide(colTemporaryFragment);
                transaction.hide(errorFragment);
                radioButtonTwo.setChecked(true);

                break;
            case 2:
                transaction.hide(preFragment);
                transaction.hide(deliveringFragment);
                transaction.show(retentionFragment);
                transaction.hide(colTemporaryFragment);
                transaction.hide(errorFragment);
                radioButtoThree.setChecked(true);
                break;
            case 3:
                transaction.hide(preFragment);
                transaction.hide(deliveringFragment);
                transaction.hide(retentionFragment);
                transaction.show(colTemporaryFragment);
                transaction.hide(errorFragment);
                radioButtoFour.setChecked(true);
                break;
            case 4:
                transaction.hide(preFragment);
                transaction.hide(deliveringFragment);
                transaction.hide(retentionFragment);
                transaction.hide(colTemporaryFragment);
                transaction.show(errorFragment);
                radioButtoFive.setChecked(true);
                break;
        }
        // commitAllowingStateLoss lets this run from onActivityResult or after the state has been
        // saved without throwing IllegalStateException; the cost is that the visibility change may
        // be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onScanResult(String barCode) {
        if (!PmaTextUtils.isEmpty(barCode)) { // 获取条形码
            searchByNumber(barCode);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flag is cleared after the refresh, so later focus changes, such as closing a dialog,
        // do not re-read the store.
        if (firstFocus) {
            refreshTabCounts();
            firstFocus = false;
        }
    }

    @Override
    protected void onResume() {
        // The pending refresh runs before super.onResume, so the fragments already hold fresh
        // lists when they resume.
        if (needRefresh) {
            refreshTabCounts();
            needRefresh = false;
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerSmsReceiver in initViews; leaving it out would leak the receiver past
        // the activity.
        unregisterSmsReceiver();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive the selection.
        saveSelectionResult();
        super.onBackPressed();
    }

    private void saveSelectionResult() {
        // Result code 3 with the "selectorStr" extra is the same key initViews reads, so a caller
        // can pass the set straight back in.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("selectorStr", selectedNos);
        setResult(3, resultIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 is a barcode screen, 3 a child that changed the selection or ran an
        // action, 4 the waybill details screen, and 5 proxy management or message sending.
        switch (requestCode) {
            case 1: {
                if (1 == resultCode) {// 返回条码信息
                    if (data == null) {
                        return;
                    }
                    // A returned number is searched the same way as a hardware scan, through
                    // searchByNumber.
                    String number = data.getStringExtra("number");
                    if (PmaTextUtils.isEmpty(number)) {
                        return;
                    }
                    searchByNumber(number);
                }
            }
                break;
            case 3: // 保存选中的运单
            {
                if (data == null) {
                    return;
                }
                // The returned "finishSelect" set replaces the selection wholesale; if the extra
                // is missing, the selection ends up empty rather than unchanged.
                HashSet<String> temp = (HashSet<String>) data.getSerializableExtra("finishSelect");
                selectedNos.clear();
                if (temp != null) {
                    selectedNos.addAll(temp);
                }
                // 判断用户是执行了何种操作
                switch (resultCode) {
                    // Result 1 returns to the tab named in "source" and pushes the new selection
                    // into that fragment. A failed-tab source goes to the delivering tab and
                    // updates the delivering fragment.
                    case 1:
                        String tab = data.getStringExtra("source");
                        if ("SignExpPreDeliverFragment".equals(tab)) {
                            showTab(0);
                            preFragment.updateSelection(selectedNos);
                        } else if ("SignExpDeliveringFragment".equals(tab)) {
                            showTab(1);
                            deliveringFragment.setSelectedWaybills(selectedNos);
                        } else if ("SignExpRetentionFragment".equals(tab)) {
                            showTab(2);
                            retentionFragment.applySelection(selectedNos);
                        } else if ("SignExpColTemporaryFragment".equals(tab)) {
                            showTab(3);
                            colTemporaryFragment.refreshSelection(selectedNos);
                        }else if ("SignExpErrorFragment".equals(tab)) {
                            showTab(1);
                            deliveringFragment.setSelectedWaybills(selectedNos);
                        }
                        break;
                    // Result 2 refreshes all counts and then picks a tab by action. For example,
                    // "signFor" with isSuccess "error" opens the failed tab (4), and with
                    // "success" it opens delivering (1); any other isSuccess value leaves the
                    // current tab in place.
                    case 2:
                        String refreshType = data.getStringExtra("refreshType");
                        if ("repeal".equals(refreshType)) { // 撤销
                            refreshTabCounts();
                            showTab(2);
                        } else if ("deposit".equals(refreshType)) { // 暂存
                            refreshTabCounts();
                            showTab(3);
                        } else if ("signFor".equals(refreshType)) { // 签收
                            String string = data.getStringExtra("isSuccess");
                            refreshTabCounts();
                            if ("success".equals(string)) {
                                showTab(1);
                            } else if ("error".equals(string)) {
                                showTab(4);
                            }
                        } else if ("delivery".equals(refreshType)) { // 派送
                            refreshTabCounts();
                            showTab(1);
                        } else if ("filtration".equals(refreshType)) { // 筛选
                            // A filter result switches only for the pre-delivery, retention or
                            // temporary sources; any other source keeps the tab that is already
                            // shown.
                            String tabName = data.getStringExtra("source");
                            refreshTabCounts();
                            if ("SignExpPreDeliverFragment".equals(tabName)) {
                                showTab(0);
                            }

                            if ("SignExpRetentionFragment".equals(tabName)) {
                                showTab(2);
                            } else if ("SignExpColTemporaryFragment".equals(tabName)) {
                                showTab(3);
                            }
                        }
                        break;
                }

            }
                break;
            case 4: // 单号详情返回
                // A details result of 1 calls refreshCountsAfterReturn, which keeps the tabIndex
                // that openDetails recorded so the visible list can return to the item that was
                // opened.
                if (resultCode == 1) {// 刷新数据
                    refreshCountsAfterReturn();
                }
                break;
            case 5:// 代理人管理或菜鸟短信返回
                // Returns from proxy management or message sending refresh the counts whatever the
                // result code.
                refreshTabCounts();
                break;
        }
    }

    // 完成任务表同步

    public void loadDeliveryTasks() {
        // The presenter is handed the stored login info; the task response comes back through
        // showDeliveryTask.
        basePresenter.loadLoginInfo(UserManager.getLoginVo());
    }

    /**
     * 刷新页面视图
     */
    public void refreshTabCounts() {
        // Three lists are read by status with queryWaybills, and the temporary list with
        // queryByKeyword. The failed list is derived below from the delivering list rather than
        // queried.
        List<SignExpWaybillEntity> preList = dbManager.queryWaybills(1, empCode, "ALL", "PRE_DELIVER", "");
        List<SignExpWaybillEntity> delList = dbManager.queryWaybills(1, empCode, "ALL", "DELIVERING", "");
        List<SignExpWaybillEntity> reList = dbManager.queryWaybills(1, empCode, "ALL", "RETENTION", "");
        List<SignExpWaybillEntity> colList = dbManager.queryByKeyword("COL_TEMPORARY",empCode ,"");
        List<SignExpWaybillEntity> exceptionList = new ArrayList<>();

        // 首次发现本地无数据时从服务端加载一次
        if (emptyCheckCount == 0 && preList.size() == 0 && delList.size() == 0 && reList.size() == 0) {
            loadDeliveryTasks();
            emptyCheckCount++;
            return;
        }
        radioButtonOne.setText("预派送" + preList.size());
        radioButtonTwo.setText("派送中" + delList.size());
        radioButtoThree.setText("滞留" + reList.size());
        radioButtoFour.setText("暂存中" + colList.size());
        // Failed entries are delivering entries with a non-empty exception type, so they are
        // counted in both tabs; for example, 5 delivering waybills of which 2 carry an exception
        // type give "派送中5" and "失败2".
        if (delList.size()>0){
            for (int i =0; i<delList.size(); i++){
                if(!PmaTextUtils.isEmpty(delList.get(i).getExceptionType())){
                    exceptionList.add(delList.get(i));
                }
            }
        }
        radioButtoFive.setText("失败" + exceptionList.size());
        // Every fragment receives its list together with the same selectedNos set, so items
        // selected on any tab show as checked when their list is rebuilt.
        preFragment.setData(preList, selectedNos);
        deliveringFragment.refreshList(delList, selectedNos);
        retentionFragment.refreshData(reList, selectedNos);
        colTemporaryFragment.refreshWaybills(colList, selectedNos);
        errorFragment.refreshList(exceptionList, selectedNos);
        // Runs after all lists have been replaced, so the visible fragment positions itself within
        // its new data.
        applyTabIndex(tabIndex);
    }

    /**
     * 刷新角标并重新加载各列表
     */
    public void refreshCountsAfterReturn() {
        // Counts are computed exactly as in refreshTabCounts, but with no empty-store check. Four
        // fragments reload through their own methods instead of receiving lists; only the
        // temporary fragment is handed its list.
        List<SignExpWaybillEntity> preList = dbManager.queryWaybills(1, empCode, "ALL", "PRE_DELIVER", "");
        List<SignExpWaybillEntity> delList = dbManager.queryWaybills(1, empCode, "ALL", "DELIVERING", "");
        List<SignExpWaybillEntity> reList = dbManager.queryWaybills(1, empCode, "ALL", "RETENTION", "");
        List<SignExpWaybillEntity> colList = dbManager.queryByKeyword("COL_TEMPORARY",empCode ,"");
        List<SignExpWaybillEntity> exceptionList = new ArrayList<>();

        radioButtonOne.setText("预派送" + preList.size());
        radioButtonTwo.setText("派送中" + delList.size());
        radioButtoThree.setText("滞留" + reList.size());
        radioButtoFour.setText("暂存中" + colList.size());

        if (delList.size()>0){
            for (int i =0; i<delList.size(); i++){
                if(!PmaTextUtils.isEmpty(delList.get(i).getExceptionType())){
                    exceptionList.add(delList.get(i));
                }
            }
        }
        radioButtoFive.setText("失败" + exceptionList.size());

        preFragment.refresh();
        deliveringFragment.refreshData();
        retentionFragment.reload();
        colTemporaryFragment.refreshWaybills(colList, selectedNos);
        errorFragment.loadExceptionWaybills();
        applyTabIndex(tabIndex);
    }

    /**
     * 查询运单并显示信息
     *
     * @param number
     */
    private void searchByNumber(String number) {
        // The input is converted with WaybillUtils.toMainWaybillNo before any fragment sees it,
        // and feedback is played whether or not a fragment finds the number.
        String waybillNo = WaybillUtils.toMainWaybillNo(number);
        if (scanFeedback != null) {
            scanFeedback.playFeedback(0);
        }
        // The first fragment that is not hidden receives the number, checked in the order
        // pre-delivery, delivering, retention, failed, temporary. Because showTab leaves exactly
        // one fragment visible, this order matters only if nothing has been shown yet.
        if (!preFragment.isHidden()) {
            preFragment.scrollToWaybill(waybillNo);
        } else if (!deliveringFragment.isHidden()) {
            deliveringFragment.searchWaybill(waybillNo);
        } else if (!retentionFragment.isHidden()) {
            retentionFragment.locateWaybill(waybillNo);
        } else if (!errorFragment.isHidden()) {
            errorFragment.searchWaybill(waybillNo);
        } else if (!colTemporaryFragment.isHidden()){
            colTemporaryFragment.filterWaybills(waybillNo);
        }
    }

    /**
     * 将位置交给当前显示的列表
     *
     * @param tabIndex
     */
    private void applyTabIndex(int tabIndex) {
        // Uses the same visibility order as searchByNumber; each fragment interprets the index
        // through its own method.
        if (!preFragment.isHidden()) {
            preFragment.scrollToPosition(tabIndex);
        } else if (!deliveringFragment.isHidden()) {
            deliveringFragment.showCount(tabIndex);
        } else if (!retentionFragment.isHidden()) {
            retentionFragment.scrollToItem(tabIndex);
        } else if (!errorFragment.isHidden()) {
            errorFragment.updateCountDisplay(tabIndex);
        } else if (!colTemporaryFragment.isHidden()){
            colTemporaryFragment.showWaybillCount(tabIndex);
        }
    }


    /**
     * Adding a number that is already present, or removing one that is absent, leaves the set
     * unchanged, because it is a HashSet.
     */
    public void onItemSelected(boolean isChecked, String wayBillNo) {
        if (isChecked) {
            selectedNos.add(wayBillNo);
        } else {
            selectedNos.remove(wayBillNo);
        }
    }

    /**
     * Callback for a single item that also keeps the list's select-all box in step: the box is
     * checked only when every entity in the list reports isSelected, so the caller must update the
     * item's flag before calling. Unchecking an item always clears the box, and an empty list with
     * isChecked true checks it.
     */
    public void onSelectAll(boolean isChecked, String wayBillNo, CheckBox checkBox,
                            List<SignExpWaybillEntity> waybillBeanList) {
        // 全选
        if (isChecked) {
            selectedNos.add(wayBillNo);
            // 判断是否需要全选
            boolean flag = true;
            for (int i = 0; i < waybillBeanList.size(); i++) {
                if (!waybillBeanList.get(i).isSelected()) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                checkBox.setChecked(true);
            }
        } else {
            // 反选
            selectedNos.remove(wayBillNo);
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            }
        }
    }

    /**
     * Besides scheduling a refresh for the next onResume, this resets the list position, so the
     * refreshed list starts from index 0.
     */
    public void setRefreshOnResume(boolean refresh) {
        needRefresh = refresh;
        tabIndex = 0;
    }

    /**
     * The receiver field is initialised at declaration and only registered here, so the null check
     * in unregisterSmsReceiver always passes.
     */
    private void registerSmsReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PMA_SMS_SEND_ACTIOIN_UPDATE_WAYBILL"); // 短信发送后更新列表
        registerReceiver(smsReceiver, intentFilter);
    }

    private void unregisterSmsReceiver() {
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public void showDeliveryTask(PmaDeliveryTaskRespone taskRespone) {
        // An empty or missing response only shows a toast; the sync below still runs with that
        // response.
        if (taskRespone == null || taskRespone.getTaskDetailList() == null || taskRespone.getTaskDetailList().size() == 0) {
            ToastUtils.showErrorMessage("暂未获取到数据.");
        }
        // The selection is cleared because the sync replaces the local waybills. The loading
        // indicator stays up until the async store operation completes, and the listener is
        // delivered on the main thread so refreshTabCounts can touch views.
        selectedNos.clear();
        showLoading();
        dbManager
                .syncDeliveryTasks(empCode, taskRespone)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        refreshTabCounts();
                        hideLoading();
                    }
                });
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showExceptionList(PdaResponse<List<ExceptionEntityListBean>> response) {

    }

    @Override
    public void showMessage(String phoneNumber, String tag) {
        // The tag picks the action: "sms" opens a message to the number, "call" dials it, and any
        // other tag does nothing. showError routes through here with its message used as the tag.
        if ("sms".equals(tag)) {// 发送短信
            PhoneUtils.sendSms(activity, phoneNumber, "");
        } else if ("call".equals(tag)) {
            PhoneUtils.dialPhone(activity, phoneNumber);
        }
    }

    @Override
    public void showWaybillDetail(SignExpWaybillEntity entity) {
        // The current time stored here is the send time that trySendPassCode checks, which starts
        // the 120-second wait before the next pass-code request.
        ToastUtils.showErrorMessage("签收口令发送成功");
        entity.setPassSingMarkSendTime(DateUtils.getCurrentTimeMillis());
        dbManager.update2(entity);
    }

    @Override
    public void showToast4(String hasElevator) {
        // Only an explicit "Y" switches to the has-elevator message; empty or any other value
        // keeps the not-found message.
        String msg = "当前地址暂未查询到电梯信息.";
        if (!PmaTextUtils.isEmpty(hasElevator) && "Y".equals(hasElevator)) {
            msg = "当前地址有电梯.";
        }
        ToastUtils.showLongMessage(msg);

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showAgentSelect(SelectBean selectBean) {

    }

    @Override
    public void showCzmSearch(SignCZMSearch search) {

    }

    @Override
    public void showSignImage(Bitmap bitmap) {
        // The image key joins a fixed prefix, "wechat" and the employee code; for example, code E1
        // gives "Key_Order_BitMap_wechatE1".
        String bitMapParams = "wechat" + empCode;
        String imagePath = "Key_Order_BitMap_".concat(bitMapParams);
        shareDialog.showQrCode("新用户关注立享寄件优惠", imagePath, "", bitmap);
    }

    @Override
    public void showError(String number, String message) {
        showMessage(number, message);
    }

    @Override
    public void showResult(Object object) {

    }

    /**
     * An empty courier phone triggers a prompt. A stored value that fails the mobile check is
     * first cleared from the saved login and then prompted for, and a valid number goes straight
     * to sendToReceiver.
     */
    public void checkPhoneAndSend(View waybillView, final SignExpWaybillEntity entity,final String type) {
        String phoneNumber = UserManager.getUserEntity().getUserPhoneNum();
        if (PmaTextUtils.isEmpty(phoneNumber)) {
            askCourierPhone(waybillView, entity,type);
        } else if (!PmaTextUtils.isMobilePhone(phoneNumber)) {
            LoginVo loginInfo = UserManager.getLoginVo();
            loginInfo.getUserEntity().setUserPhoneNum("");
            UserManager.saveLoginVo(loginInfo);
            askCourierPhone(waybillView, entity,type);
        } else {
            sendToReceiver(entity, phoneNumber,type);
        }
    }

    /**
     * 询问快递员手机号码
     *
     * @param waybillView
     * @param entity
     * @param type
     */
    private void askCourierPhone(View waybillView, final SignExpWaybillEntity entity,final String type) {
        // The entered value is written into the saved login as the courier phone and used right
        // away; it is not checked against the mobile format here.
        tipDialog.showPhoneInputPopup(waybillView, "请输入快递员电话号码", "", new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object object) {
                LoginVo loginInfo = UserManager.getLoginVo();
                loginInfo.getUserEntity().setUserPhoneNum(object.toString());
                UserManager.saveLoginVo(loginInfo);
                sendToReceiver(entity, object.toString(),type);
            }
        });
    }

    private void sendToReceiver(SignExpWaybillEntity entity, String phoneNumber,final String type) {
        // A receiver phone that passes the mobile check is dialled directly and nothing is
        // uploaded. Otherwise the presenter records the contact attempt with the courier's phone,
        // using the parent waybill for "Y" pieces as dispatchSign does.
        if (!PmaTextUtils.isEmpty(entity.getReceiverPhone())
                && PmaTextUtils.isMobilePhone(entity.getReceiverPhone())) {
            PhoneUtils.dialPhone(activity, entity.getReceiverPhone());
        } else {
            String param_waybillNo = entity.getWaybillNo();
            if (!PmaTextUtils.isEmpty(entity.getIsCzm()) && "Y".equals(entity.getIsCzm())) {
                if (!PmaTextUtils.isEmpty(entity.getParentWaybill())) {
                    param_waybillNo = entity.getParentWaybill();
                }
            }

            basePresenter.uploadSignRecord(empCode, UserManager.getUserEntity().getEmpName(), param_waybillNo, entity.getReceiveAddress(),
                    phoneNumber,type);
        }
    }

    /**
     * 跳转到运单详情
     */
    public void openDetails(String waybillNum, int index) {
        // DateUtils.isTimeoutElapsed with 1000 ms gates the tap against the last accepted one.
        // Only accepted taps update lastClickTime and record the index later used by
        // applyTabIndex.
        if (!DateUtils.isTimeoutElapsed(lastClickTime, 1000)) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        tabIndex = index;
        Intent detailsIntent = new Intent(activity, SignExpDetailsTwoActivity.class);
        detailsIntent.putExtra("number", waybillNum);
        startActivityForResult(detailsIntent, 4);
    }

    public void openProxyManager() {
        // Request code 5 makes onActivityResult refresh the counts on return, whatever the result.
        Intent intent = new Intent(activity, ProxyManagerActivity.class);
        startActivityForResult(intent, 5);
    }

    public void openCaiNiaoSend(String signExpCainiaoTag) {
        Intent intent = new Intent(activity, SendMessageCaiNiaoActivity.class);
        // "signExp" identifies this screen as the caller; the selection tag is passed through
        // unchanged.
        intent.putExtra("caiNiaoSendTag", "signExp");
        intent.putExtra("caiNiaoSelect", signExpCainiaoTag);
        startActivityForResult(intent, 5);
    }

    // 发送口令
    public void trySendPassCode(SignExpWaybillEntity entity) {
        // A missing send time counts as 0, so the first request always passes. 2 * 60 * 1000 =
        // 120000 ms, which matches the 120 seconds in the wait message.
        if (DateUtils.isTimeoutElapsed(entity.getPassSingMarkSendTime() == null ? 0
                : entity.getPassSingMarkSendTime(), 2 * 60 * 1000)) {
            basePresenter.queryWaybillDetail(UserManager.getLoginVo(), entity);
        } else {
            ToastUtils.showErrorMessage("发送间隔时间为120秒,请等待.");
        }
    }

    // 查询电梯信息
    public void queryElevatorInfo(SignExpWaybillEntity entity) {

        // The district field must hold at least three comma-separated parts; an empty field or
        // fewer parts stops with the same message and no request.
        if (PmaTextUtils.isEmpty(entity.getPriCityDistrict())) {
            ToastUtils.showErrorMessage("当前订单收货地址异常,无法查询到电梯信息.");
            return;
        }
        String[] split = entity.getPriCityDistrict().split(",");
        if (split.length < 3) {
            ToastUtils.showErrorMessage("当前订单收货地址异常,无法查询到电梯信息.");
            return;
        }

        String address = entity.getReceiveAddress();
        // The address is cut after the last occurrence of the third part, and the remainder is
        // sent; for example, parts "A,B,C" and address "ABC Road 5" give " Road 5". If the third
        // part is absent, the whole address is sent.
        int startIndex = address.lastIndexOf(split[2]);
        String receiveAddress = null;
        if (startIndex != -1) {
            receiveAddress = address.substring(startIndex + split[2].length(), address.length());
        } else {
            receiveAddress = address;
        }
        basePresenter.saveSignRecord(split[0], split[1], split[2], receiveAddress, entity.getProductType());
    }

    public void showSignList() {
        // The presenter receives only the employee code.
        basePresenter.showToast(empCode);
    }

    @Override
    public void showTotalWeight(BigDecimal totalWeight, BigDecimal totalSignWeight,
                                List<SignCZMMotherPieceListBean> czmPieceList, List<SignExpWaybillEntity> signExpWaybillEntityList) {

    }

    @Override
    public void setSubmitEnabled(boolean isSelect){}

    @Override
    public void showDipErrors(List<SignDeliverDipErrorVosList> deliverDipErrorVos) {

    }

    @Override
    public void showExceptionDialog(List<ExceptionEntityListBean> exceptionLists,
                                    SignExpWaybillEntity waybillBill, List<SignCZMMotherPieceListBean> czmMotherPieceListBeanList,String type) {

    }

    @Override
    public void showExceptionByCode(List<ExceptionEntityListBean> listBeans,String clickCode,List<SignExpWaybillEntity> waybillBillList) {

    }

    @Override
    public void showSearchResult(List<SearchSOGALSuitReturnParam> searchSOGALSuitReturnParams, BigDecimal totalWeight,
                                 BigDecimal totalSignWeight, List<SignCZMMotherPieceListBean> succList, List<SignExpWaybillEntity> errorList,
                                 String boxCode) {

    }

    @Override
    public void showBoxRelation(List<queryRelationBoxReturnVo> boxReturnVos,List<SignExpWaybillEntity> waybillRequests) {

    }

    @Override
    public void showAgentSites(List<SignExpAgentSiteBean> agentSites, boolean isFailed){

    }

    @Override
    public void showSignSummary(boolean isSuccess, BigDecimal totalWeight,
                                BigDecimal totalSignWeight, List<SignCZMMotherPieceListBean> czmPieceList, List<SignExpWaybillEntity> signWayBills){

    }

    @Override
    public void showWeightSummary(BigDecimal totalWeight, BigDecimal signWeight,
                                  List<SignCZMMotherPieceListBean> motherPieceListBeans, List<SignExpWaybillEntity> failedWaybills) {

    }

    @Override
    public void showExceptions(List<ExceptionEntityListBean> listBeans) {

    }

    @Override
    public void onBluetoothStateChanged() {
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

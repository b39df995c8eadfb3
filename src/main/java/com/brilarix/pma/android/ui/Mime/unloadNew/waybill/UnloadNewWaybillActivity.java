/*
 * Shows the waybills of one unload task in two tabs, each backed by its own fragment, and drives
 * scanning, batch submission and task completion. Input arrives from the camera scan activity,
 * from hardware scans through onScanResult, or from the search box. Each input is resolved against
 * the local greenDAO tables and then sent to the presenter. Presenter results come back through
 * the WaybillView callbacks, which write to the local database asynchronously and then call
 * refreshView to reread the lists and counts. initViews must load unloadTask and create the DAOs
 * before any other method runs. The first network load waits for the first window focus, or for
 * the clerk response on transfer tasks.
 */
package com.brilarix.pma.android.ui.Mime.unloadNew.waybill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperTwoBaseActivity;
import com.brilarix.pma.android.entitys.response.takeStock.TakeStockScanSubmitList;
import com.brilarix.pma.android.entitys.response.unload.UnloadAddClerkExpResponseBean;
import com.brilarix.pma.android.entitys.response.unload.entity.UnloadLogisticsExpResponseBean;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewTaskEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillEntity;
import com.brilarix.pma.android.entitys.response.unloadNew.UnloadNewWaybillResponse;
import com.brilarix.pma.android.entitys.response.unloadNew.WKScanResponse;
import com.brilarix.pma.android.entitys.response.unloadNew.WaybillExtendEntity;
import com.brilarix.pma.android.greendao.dao.UnloadNewTaskManager;
import com.brilarix.pma.android.greendao.dao.UnloadWaybillManager;
import com.brilarix.pma.android.ui.Mime.unloadNew.waybill.fragment.UnloadNewWaybillFragment;
import com.brilarix.pma.android.ui.Mime.unloadNew.waybill.scan.UnloadNewWaybillScanActivity;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.view.EditTextNew;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

/**
 * 卸车任务----运单列表
 */

public class UnloadNewWaybillActivity extends WrapperTwoBaseActivity<UnloadWaybillContract.WaybillPresenter>
        implements RadioGroup.OnCheckedChangeListener, UnloadWaybillContract.WaybillView {


    /**
     * Bound fields are package-visible because the generated ViewBinder assigns them directly, as
     * in target.mRadiogroup.
     */
    @Bind(R.id.waybill_unloadN_radiogroup)
    RadioGroup mRadiogroup;

    @Bind(R.id.unloadN_waybill_tab_one)
    RadioButton radioButton01;

    @Bind(R.id.unloadN_waybill_tab_two)
    RadioButton radioButton02;

    @Bind(R.id.common_tv_button_one)
    TextView tvSubmitScan;

    @Bind(R.id.common_tv_button_two)
    TextView tvSubmit;

    @Bind(R.id.common_et_search_one)
    EditTextNew etSearch;

    @Bind(R.id.common_iv_scan_one)
    ImageView ivScan;

    /**
     * Both tabs use the same fragment class; refreshView gives this one the LTL rows and
     * expFragment the EXP rows.
     */
    private UnloadNewWaybillFragment ltlFragment;        //零担

    private UnloadNewWaybillFragment expFragment;        //快递

    private UnloadWaybillManager waybillDao;

    //扫描解析器
    private WaybillResolver scanChecker;

    /**
     * Task-table access; refreshView rereads unloadTask through it so the tab counters reflect the
     * latest scan counts.
     */
    private UnloadNewTaskManager unloadTaskDao;

    /**
     * Loaded in initViews, where a null result finishes the activity. Many methods, such as
     * isTransferTask, dereference it without a null check.
     */
    private UnloadNewTaskEntity unloadTask;

    //扫描反馈音效
    private ScanFeedback scanSoundPlayer;

    private String empCode;

    /**
     * Taken from the "UnloadNewTaskNo" intent extra; it keys every DAO query together with
     * empCode.
     */
    private String taskNo;

    /**
     * Becomes true once the user has accepted the "submit pending scans first" prompt, so the next
     * finish press goes straight to the final confirmation. resetSubmitFlag clears it on every new
     * scan.
     */
    private boolean unsubmittedWarned = false;

    //标识当前任务的状态  false:无任务处理中 ;true:任务处理中
    private boolean taskProcessing = false;

    // 上一次查询的时间
    private long lastSearchTime = 0;

    //是否允许强卸
    private boolean allowForceUnload;

    /**
     * 用于标识首次获得焦点
     */
    private boolean firstFocus = true;

    /**
     * Only the window mode and layout are set here; view setup happens in initViews. The
     * ActivityAgent trace calls bracket the lifecycle work.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadNewWaybillActivity", "onCreate",
                true);
        super.onCreate(savedInstanceState);
        //键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //加载布局
        setContentView(R.layout.activity_unload_new_waybill);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadNewWaybillActivity", "onCreate",
                false);
    }

    /**
     * Order matters here: the DAOs and unloadTask must exist before the presenter, the listeners
     * and the fragments are set up. A missing task finishes the activity and returns before any of
     * them is created.
     */
    @Override
    public void initViews() {
        setTitleText("");
        tvSubmitScan.setText("提交扫描");
        tvSubmitScan.setTextColor(getResources().getColor(R.color.colorWhite));
        tvSubmitScan.setBackgroundColor(getResources().getColor(R.color.colorGreen));
        tvSubmit.setText("完成卸车");
        //扫描弹框 强卸设置
        allowForceUnload = PrefsHelper.getBoolean3(this, PrefsHelper.scanPopMenuKey, true);
        empCode = UserManager.getUserEntity().getEmpCode();
        taskNo = getIntent().getStringExtra("UnloadNewTaskNo");
        closeTakeStockTask("卸车", taskNo);
        //一键卸车
        if (UserManager.getSwitchConfig().getOneKeyUnload()) {
            setRightText(getResources().getString(R.string.one_unload));
            showRightIcons();
            bindRightClick();
        }
        unloadTaskDao = new UnloadNewTaskManager(context);
        waybillDao = new UnloadWaybillManager(context);
        unloadTask = unloadTaskDao.findTaskByUserCodeAndTaskNo(empCode, taskNo);
        // Returning here leaves the presenter, fragments and listeners uninitialised, so nothing
        // else in the activity may run for this instance.
        if (unloadTask == null) {
            finish();
            return;
        }
        // 初始化扫描解析器
        scanChecker = new WaybillResolver();
        initModels();
        setPresenter(new WaybillPresenterImpl(this));
        //转运任务且未添加快递员
        if (isTransferTask() && !unloadTask.getAddClerkExpTAG()) {
            // For a transfer task without a clerk, the first-focus load is suppressed. Loading
            // then waits for showClerkExpResult, which calls loadMissingTypes itself.
            firstFocus = false;
            //添加快递员
            basePresenter.addClerkExp(unloadTask, UserManager.getLoginVo());
        }
        scanSoundPlayer = ScanFeedback.getInstance(context);
        // loadData is called before initFragments. Tab changes call showFragment, which needs both
        // fragments, but they are created immediately afterwards within this same call.
        loadData();
        //初始化fragment
        initFragments();
    }


    @Override
    public void loadData() {
        // The submit-scan button is hidden, but its click listener is still attached below.
        tvSubmitScan.setVisibility(View.GONE);
        getTitleImageView().setOnClickListener(this);
        //tab的点击事件
        mRadiogroup.setOnCheckedChangeListener(this);
        tvSubmit.setOnClickListener(this);
        tvSubmitScan.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        //搜索按钮点击事件
        etSearch.setOnMyClickListener(new EditTextNew.OnMyClickListener() {
            @Override
            public void onMyClick(String tag) {
                //搜索
                if (tag.equals("serach")) {
                    searchWaybill(getSearchText());//通过输入框搜索
                }
            }
        });
        //键盘事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor actions that KeyboardUtils classifies as home or unknown start a
                // search, and those are consumed by returning true.
                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    searchWaybill(getSearchText());//通过输入框搜索
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onBluetoothStateChanged() {
        // Bluetooth scanner state changes reset the input box rather than leaving partial text in
        // it.
        etSearch.resetInput();
    }

    /**
     * 加载数据到fragment中
     */
    private void initFragments() {
        //显示tab
        mRadiogroup.setVisibility(View.VISIBLE);
        // The null guards keep repeated calls from adding a second copy of a fragment to the same
        // container.
        if (ltlFragment == null) {
            ltlFragment = UnloadNewWaybillFragment.newInstance();// 零担fragment
            addFragment(ltlFragment, R.id.unloadN_fragment);
        }

        if (expFragment == null) {
            expFragment = UnloadNewWaybillFragment.newInstance();// 快递fragment
            addFragment(expFragment, R.id.unloadN_fragment);
        }
        //显示零担
        showFragment(0);
    }


    /**
     * Both fragments stay added to unloadN_fragment, and switching only hides one and shows the
     * other, so neither list is rebuilt. Type 0 shows LTL and 1 shows EXP; any other value commits
     * an empty transaction. commitAllowingStateLoss lets the switch commit even after the state
     * has been saved, where commit would throw.
     */
    public void showFragment(int type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (type) {
            case 0:
                transaction.hide(expFragment);
                transaction.show(ltlFragment);
                break;
            case 1:
                transaction.hide(ltlFragment);
                transaction.show(expFragment);
                break;
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    //tab的切换事件
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        com.bytedance.applog.f.a_2.a(group, checkedId);
        switch (checkedId) {
            case R.id.unloadN_waybill_tab_one: //零担
                showFragment(0);
                break;
            case R.id.unloadN_waybill_tab_two://快递
                showFragment(1);
                break;
            default:
                break;
        }
    }

    /**
     * The first focus triggers loadMissingTypes exactly once. For a transfer task without a clerk,
     * initViews has already cleared firstFocus, so nothing loads here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadNewWaybillActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        if (firstFocus) {
            loadMissingTypes();
            firstFocus = false;
        }
    }

    /**
     * The camera scan activity uses request code 1, which onActivityResult matches. If the
     * permission request returns false, nothing is launched.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_iv_scan_one:// 扫描
                if (!PermissionUtils.requestCameraPermission(this)) {
                    return;
                }
                Intent intent = new Intent(context, UnloadNewWaybillScanActivity.class);
                intent.putExtra("taskNo", taskNo);
                startActivityForResult(intent, 1);
                break;
            // The back arrow sets the refresh result the same way onBackPressed does, so the
            // caller refreshes either way.
            case R.id.iv_titleimage: // 返回按钮
                setRefreshResult();// 设置返回值
                finish();
                break;
            case R.id.title_single_right_text: // 一键卸车
                scanAllUnscanned();
                break;
            case R.id.common_tv_button_two: //完成  确认提交
                submitScan(true);
                break;
            case R.id.common_tv_button_one: //提交
                submitScan(false);
                break;
        }

    }

    /**
     * 提交扫描运单或完成卸车
     */
    private void submitScan(boolean force) {
        //是否已经完成扫描
        if (force) {
            // Finishing requires at least one scan recorded on the task, across LTL and EXP
            // combined.
            if ((unloadTask.getLtlScanedCount() + unloadTask.getExpScanedCount() == 0)) {
                ToastUtils.showErrorMessage("请先扫描");
                return;
            }
        }
        final List<UnloadNewWaybillEntity> waybills = new ArrayList<UnloadNewWaybillEntity>();
        final List<UnloadNewWaybillEntity> expWaybills = new ArrayList<UnloadNewWaybillEntity>();
        //转运任务分开处理，非转运合并处理
        if (isTransferTask()) {
            expWaybills.addAll(waybillDao.listScannedWaybillsByType(empCode, taskNo, "EXP"));
            waybills.addAll(waybillDao.listScannedWaybillsByType(empCode, taskNo, "LTL"));
        } else {
            waybills.addAll(waybillDao.listScannedWaybills(empCode, taskNo));
        }
        if (force) {
            // The warning appears only when the user has not yet been warned since the last scan
            // and there is something pending; otherwise the user gets the final confirmation.
            if (!unsubmittedWarned && (!(waybills.size() == 0 && expWaybills.size() == 0))) {
                progressDialog.showConfirm("温馨提醒", "您还有" + (waybills.size() + expWaybills.size()) + "票已扫描运单未提交,是否先提交扫描运单.", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        //提交扫描
                        if (waybills.size() > 0) {
                            submitWaybills(waybills, true);
                        }
                        if (expWaybills.size() > 0) {
                            scanExpList(expWaybills, true);
                        }
                        //标记已提示过
                        unsubmittedWarned = true;
                    }
                });
            } else {
                // Transfer tasks call submitUnload first, and onSubmitSuccess then chains into
                // finishUnload. Other tasks call finishUnload directly. Both paths end in
                // onFinishSuccess.
                progressDialog.showConfirm("温馨提醒 ", "是否确认提交.", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        if (isTransferTask()) {
                            submitUnloadTask();
                        } else {
                            submitUnloadTaskByDept();
                        }
                    }
                });
            }
        } else {
            // 没有待提交运单
            if (waybills.size() == 0 && expWaybills.size() == 0) {
                ToastUtils.showErrorMessage("暂无可提交扫描的运单");
                return;
            }
            //提交扫描
            if (waybills.size() > 0) {
                submitWaybills(waybills, false);
            }
            if (expWaybills.size() > 0) {
                scanExpList(expWaybills, true);
            }
        }
    }

    /**
     * 完成卸车
     */
    private void submitUnloadTask() {
        // Transfer-task completion step; its success callback onSubmitSuccess continues with
        // submitUnloadTaskByDept.
        basePresenter.submitUnload(UserManager.getLoginVo(), taskNo);
    }

    /**
     * 完成卸车
     */
    private void submitUnloadTaskByDept() {
        // Completes the task for the current department code; success arrives in onFinishSuccess.
        basePresenter.finishUnload(UserManager.getLoginVo(), taskNo, UserManager.getDeptEntity().getDeptCode());
    }

    /**
     * 提交扫描运单
     */
    private void submitWaybills(List<UnloadNewWaybillEntity> waybills, boolean force) {
        if (waybills.size() == 0) {
            ToastUtils.showErrorMessage("已扫描运单全部提交完毕.提交失败" + waybillDao.countSubmittedWaybills(empCode, taskNo) + "件.");
            refreshView();
            return;
        }
        // 分批发送提交运单请求
        List<UnloadNewWaybillEntity> submittingWaybills = new ArrayList<>();
        for (int i = waybills.size() - 1; i >= 0; i--) {
            if (submittingWaybills.size() > 295) {
                break;
            }
            submittingWaybills.add(waybills.get(i));
            waybills.remove(i);
        }
        // 提交扫描
        basePresenter.submitScannedWaybills(UserManager.getLoginVo(), waybills, submittingWaybills, force);
    }

    /**
     * 刷新数据
     */
    private void setRefreshResult() {
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        this.setResult(2, intent);
    }

    @Override
    public void onBackPressed() {
        setRefreshResult();
        super.onBackPressed();
    }

    //返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: //扫码
                if (resultCode == 2) {
                    if (data != null && "onRefresh".equals(data.getStringExtra("onRefresh"))) {
                        refreshView();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * WaybillView's hideLoading delegates to the base hideLoading2.
     */
    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * Keys that KeyboardUtils accepts for the search box are handed to lifecycleHelper and
     * consumed, so the default dispatch never sees them.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 判断点击键盘按键的时候是否能够识别，不能识别的话就不响应
        if (KeyboardUtils.isInputKeyAllowedForEditTextNew(lifecycleHelper,event, etSearch, event.getKeyCode())) {
            // 把按键事件交给按键监听处理
            lifecycleHelper.handleKeyEvent(event);
            // 消耗掉本次事件
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * If the box holds exactly "B" and the scan lacks it, the prefix is added. For example, box
     * "B" and scan "12345" give "B12345". After setText the box no longer equals "B", so
     * searchWaybill does not add the prefix a second time.
     */
    @Override
    public void onScanResult(String result) {
        if (!PmaTextUtils.isEmpty(result)) {
            if ("B".equals(getSearchText()) && !result.startsWith("B")) {
                result = "B" + result;
            }
            etSearch.setText(result);
            searchWaybill(result);
        }
    }

    /**
     * 加载零担，快递数据 没有就重新加载
     */
    private void loadMissingTypes() {
        if (unloadTask.getExpTotalCount() > 0 && unloadTask.getLtlTotalCount() > 0) {
            refreshView();
            return;
        }
        if (unloadTask.getLtlTotalCount() == 0) {
            loadWaybills("LTL");
        }
        if (unloadTask.getExpTotalCount() == 0) {
            loadWaybills("EXP");
        }
    }

    /**
     * 调用参数查询零担、快递列表
     */
    public void loadAllWaybills() {
        loadWaybills("LTL");
        loadWaybills("EXP");
    }

    /**
     * 请求接口加载数据
     */
    private void loadWaybills(String type) {
        if (isTransferTask()) {
            if ("EXP".equals(type)) { // 是否为快递
                basePresenter.loadLogisticsExp(UserManager.getLoginVo(), unloadTask);
            } else {
                basePresenter.loadTaskWaybills(UserManager.getLoginVo(), taskNo, type);
            }
        } else {
            basePresenter.loadTaskWaybills(UserManager.getLoginVo(), taskNo, type);
        }
    }

    /**
     * 刷新列表和RadioButton数量
     */
    public void refreshView() {
        List<UnloadNewWaybillEntity> ltlList = waybillDao.listWaybillsDescending(empCode, taskNo, "LTL");
        List<UnloadNewWaybillEntity> expList = waybillDao.listWaybillsDescending(empCode, taskNo, "EXP");
        ltlFragment.setWaybills(ltlList);
        expFragment.setWaybills(expList);
        unloadTask = unloadTaskDao.findTaskByUserCodeAndTaskNo(empCode, taskNo);
        radioButton01.setText("零担(" + unloadTask.getLtlScanedCount() + "/" + unloadTask.getLtlTotalCount() + ")");
        radioButton02.setText("快递(" + unloadTask.getExpScanedCount() + "/" + unloadTask.getExpTotalCount() + ")");
    }

    /**
     * 获取输入框内容
     */
    private String getSearchText() {
        return etSearch.getText().toString().trim();
    }

    /**
     * 一键卸车
     */
    public void scanAllUnscanned() {
        showLoading();
        if (ltlFragment != null) {
            for (UnloadNewWaybillEntity entity : ltlFragment.getWaybills()) {
                //如果有已经扫描 则播报 已扫描
                if (entity.getBeScaned()) {
                    ToastUtils.showErrorMessage("该任务已扫描.");
                    scanSoundPlayer.playFeedback(1);
                } else {
                    //扫描
                    scanEntity(entity, true, entity.getCargoNo());
                }
            }
        }
        //快递扫描
        if (expFragment != null) {
            for (UnloadNewWaybillEntity entity : expFragment.getWaybills()) {
                //如果有已经扫描 则播报 已扫描
                if (entity.getBeScaned()) {
                    ToastUtils.showErrorMessage("该任务已扫描.");
                    scanSoundPlayer.playFeedback(1);
                } else {
                    //扫描
                    scanEntity(entity, true, entity.getCargoNo());
                }
            }
        }
        hideLoading2();
    }

    /**
     * 搜索运单
     */
    private void searchWaybill(String waybillNo) {
        if (!DateUtils.isTimeoutElapsed(lastSearchTime, 500L)) {
            etSearch.setText("");
            return;
        }
        // The timestamp is updated before the busy check, so a rejected attempt also restarts the
        // 500 ms window.
        lastSearchTime = System.currentTimeMillis();
        // 正在扫描处理中
        if (taskProcessing) {
            ToastUtils.showErrorMessage("有任务正在处理中,请先处理完成");
            scanSoundPlayer.playFeedback(1);
            etSearch.setText("");
            return;
        }
        // An empty argument falls back to the box text. A non-empty argument gets the "B" prefix
        // when the box holds only "B".
        if (PmaTextUtils.isEmpty(waybillNo)) {
            waybillNo = getSearchText();
        } else if ("B".equals(getSearchText()) && !waybillNo.startsWith("B")) {
            waybillNo = "B" + waybillNo;
        }
        if (PmaTextUtils.isEmpty(waybillNo)) {
            return;
        }
        // The box is cleared before resolving, so the next scan starts from an empty box whatever
        // the outcome.
        etSearch.setText("");
        final String code = waybillNo;
        // A null result from the resolver means the code matched nothing usable, which produces
        // only error feedback 1.
        final UnloadNewWaybillEntity entity = scanChecker.resolveWaybill(waybillNo, waybillDao, unloadTaskDao, unloadTask);
        if (entity != null) {
            //已经扫描  则播报已扫描
            if (entity.getBeScaned()) {
                ToastUtils.showErrorMessage("该任务已扫描.");
                scanSoundPlayer.playFeedback(1);
            }
            //是否允许强制卸车
            else if (allowForceUnload && entity.getScanedType()) {// 弹窗提示是否强制卸车
                taskProcessing = true;
                String showInfo = "该运单不在卸车任务列表中，确认要强卸？";
                progressDialog.showConfirm(getResources().getString(R.string.share_title),
                        showInfo, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object value) {
                                taskProcessing = false;
                            }
                        }, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object value) {
                                taskProcessing = false;
                                resetSubmitFlag();
                                //扫描
                                scanEntity(entity, true, code);
                            }
                        });
            } else {
                resetSubmitFlag();
                //扫描
                scanEntity(entity, true, code);
            }
        } else {
            scanSoundPlayer.playFeedback(1);
        }
    }

    /**
     * 逐票扫描运单
     */
    private void scanEntity(UnloadNewWaybillEntity entity, boolean force, String scanNo) {
        //判断：不是零担运单并且是转运任务
        if (isTransferTask() && "EXP".equals(entity.getCargoType())) {
            List<UnloadNewWaybillEntity> expList = new ArrayList<>();
            expList.add(entity);
            scanExpList(expList, force);
        } else {
            basePresenter.scanWaybill(UserManager.getLoginVo(), entity, force, scanNo);   // 接口加载扫描
        }
    }

    /**
     * 提交快递扫描
     */
    private void scanExpList(List<UnloadNewWaybillEntity> expWaybills, boolean force) {
        // A null or empty list sends nothing. Otherwise the task number comes from the first
        // element, so all items are expected to share one task.
        if (expWaybills != null && expWaybills.size() != 0) {
            basePresenter.scanWaybills(UserManager.getLoginVo(), expWaybills.get(0).getTaskNo(), expWaybills, force);
        }
    }

    /**
     * 扫描运单
     */
    public void scanWaybill(UnloadNewWaybillEntity entity, boolean force, String scanNo) {
        if (entity.getScanSubmit() == 1) {
            //扫描
            scanEntity(entity, force, scanNo);
        } else {
            onScanSuccess(entity, force, scanNo);
        }
        //重置标记
        resetSubmitFlag();
    }

    /**
     * 是否为转运任务
     */
    private boolean isTransferTask() {
        return (!PmaTextUtils.isEmpty(unloadTask.getOrigOrgType())) &&
                "TRANSFER".equals(unloadTask.getOrigOrgType());
    }

    /**
     * 重置是否已提交状态
     */
    private void resetSubmitFlag() {
        if (unsubmittedWarned) unsubmittedWarned = false;
    }

    /**
     * 查询任务运单接口
     */
    @Override
    public void showWaybillDetail(UnloadNewWaybillResponse response, String type, List<WaybillExtendEntity> extendEntities) {
        showLoading();
        //加载运单
        waybillDao.saveUnloadDetails(empCode, taskNo, response, type, extendEntities)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        hideLoading();
                        //刷新
                        refreshView();
                    }
                });
    }

    /**
     * 网络请求异常
     */
    @Override
    public void onRequestFailed() {
        refreshView();
    }

    /**
     * 单票返回扫描
     */
    @Override
    public void onScanSuccess(final UnloadNewWaybillEntity entity, final boolean forceUnload, final String cargoNo) {
        waybillDao.updateScanStatus(entity, entity.getTaskNo(), forceUnload)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        if (forceUnload && entity.getScanedType()) {// 强制卸车
                            scanSoundPlayer.playFeedback(2);
                        } else if (entity.getBeScaned() && !PmaTextUtils.isEmpty(entity.getIsFresh())
                                && "Y".equals(entity.getIsFresh())) {
                            //生鲜运单
                            scanSoundPlayer.playFeedback(7);
                        } else {
                            scanSoundPlayer.playFeedback(0);
                        }
                        etSearch.setText("");
                        //刷新列表
                        refreshView();
                    }
                });
    }

    /**
     * 单票返回扫描失败
     */
    @Override
    public void onScanError(String waybillNo, String messageText) {
        scanSoundPlayer.playFeedback(1);
    }

    /**
     * 批量提交扫描
     */
    @Override
    public void showSubmitResult(final List<UnloadNewWaybillEntity> waybills,
                              final List<UnloadNewWaybillEntity> expWaybills, List<TakeStockScanSubmitList> submitWaybillList, final boolean force) {
        waybillDao.submitTakeStockScan(expWaybills.get(0).getTaskNo(), expWaybills, submitWaybillList)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        //提交
                        submitWaybills(waybills, force);
                    }
                });
    }

    /**
     * 保存提交返回的运单
     */
    @Override
    public void showWaybillLists(List<UnloadNewWaybillEntity> waybills, List<UnloadNewWaybillEntity> expWaybills) {
        refreshView();
    }

    /**
     * 批量扫描结果
     */
    @Override
    public void showScanResult(final WKScanResponse response, final List<UnloadNewWaybillEntity> waybills, final boolean force) {
        waybillDao.applyScanResponse(response, waybills.get(0).getTaskNo(), waybills, force)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        if (force && (response.getFailList() == null || response.getFailList().size() == 0) && waybills.size() > 0
                                && waybills.get(0).getScanedType()) {
                            // 强制卸车
                            scanSoundPlayer.playFeedback(2);
                        } else if (!PmaTextUtils.isEmpty(waybills.get(0).getIsFresh())
                                && "Y".equals(waybills.get(0).getIsFresh())) {
                            scanSoundPlayer.playFeedback(7);
                        } else {
                            scanSoundPlayer.playFeedback(0);
                        }
                        etSearch.setText("");
                        refreshView();
                    }
                });
    }

    /**
     * 完成卸车
     */
    @Override
    public void onSubmitSuccess() {
        submitUnloadTaskByDept();
    }

    /**
     * 完成卸车提交成功
     */
    @Override
    public void onFinishSuccess() {
        submitDepartmentTask(taskNo, unloadTask.getVehicleNo());
        ToastUtils.showErrorMessage("提交成功.");
        unloadTaskDao.deleteTask(empCode, unloadTask).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                setRefreshResult();// 设置返回值
                finish();
            }
        });
    }

    /**
     * 转运添加快递员接口响应
     */
    @Override
    public void showClerkExpResult(UnloadAddClerkExpResponseBean response) {
        unloadTask.setAddClerkExpTAG(true);
        unloadTaskDao.updateTask(unloadTask);
        loadMissingTypes();
    }

    /**
     * 查询物流系统快递运单
     */
    @Override
    public void showLogisticsExp(UnloadLogisticsExpResponseBean response, List<WaybillExtendEntity> extendEntities) {
        if (response.getNotInstockedList() == null || response.getNotInstockedList().size() == 0) {
            ToastUtils.showErrorMessage("暂无快递卸车任务.");
            refreshView();
            return;
        }
        showLoading();
        //加载物流数据库
        waybillDao.importExpWaybills(empCode, taskNo, response.getNotInstockedList(), "EXP", extendEntities)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        //隐藏
                        hideLoading();
                        refreshView();
                    }
                });
    }

    /**
     * 整理卸车报表
     */
    private void submitDepartmentTask(String taskNo, String taskType) {
        String departmentNos = waybillDao.joinShipmentNos(empCode, taskNo);
        basePresenter.reportSynthesize(UserManager.getLoginVo(), taskType.startsWith("营") ?
                "UNLOAD_DEPARTMENT" : "UNLOAD_OUTFIELD",
                departmentNos, taskType);
    }

    /**
     * Like onResume and onStart below, this only brackets the superclass call with the
     * ActivityAgent trace start and end.
     */
    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadNewWaybillActivity", "onRestart",
                true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadNewWaybillActivity", "onRestart",
                false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadNewWaybillActivity", "onResume",
                true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadNewWaybillActivity", "onResume",
                false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadNewWaybillActivity", "onStart",
                true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.unloadNew.waybill.UnloadNewWaybillActivity", "onStart",
                false);
    }

}

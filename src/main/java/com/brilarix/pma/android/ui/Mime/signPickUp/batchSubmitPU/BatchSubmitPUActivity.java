/*
 * Lets a courier collect self pick-up waybills into one list and sign them all off in a single
 * request. Waybill numbers arrive from the launching intent, from the camera scan screen's result,
 * from the search box or from hardware key input. Each number is looked up in the local pick-up
 * repository under the logged-in employee code. The matching entities go into waybillList, and
 * their numbers go into the selectedWaybills set, which is kept in step with it. Submit validates
 * the list, asks for confirmation when receivables are present, and passes it to the presenter,
 * whose onZitiSubmitted callback reports the outcome and closes the screen.
 */
package com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.SignExpWaybillPUResponseDTO;
import com.brilarix.pma.android.entitys.response.sign.SignLgcWaybillResponseBean;
import com.brilarix.pma.android.entitys.response.signPickUp.SignExpWaybillPickUpEntity;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillPickUpRepository;
import com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity;
import com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpContract;
import com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpPresenter;
import com.brilarix.pma.android.ui.adapter.BatchSignPickUpAdapter;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.dialog.ErrorListDialog;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.view.EditTextNew;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 自提批量签收页面
 */
public class BatchSubmitPUActivity extends WrapperBaseActivity<SignPickUpContract.Presenter>
        implements SignPickUpContract.View, OnItemClickListener {
    /**
     * Logged-in employee code. Every repository lookup pairs it with the waybill number, so only
     * waybills recorded under this employee are found.
     */
    private String empCode;
    private SignExpWaybillPickUpRepository signDao;
    private ScanFeedback scanFeedback;

    @Bind(R.id.batch_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_submit_count)
    TextView tvCount;
    @Bind(R.id.tv_batch_suggest)
    TextView tvSuggest;

    //选择签收人
    @Bind(R.id.ll_cause_select)
    LinearLayout mLLCause;
    @Bind(R.id.tv_cause_select)
    TextView mTvCause;

    @Bind(R.id.et_memo_input)
    EditText mEtMemo;

    //提交按钮
    @Bind(R.id.tv_batch_submit)
    TextView mTvSubmit;

    //条码输入
    @Bind(R.id.common_et_search_one)
    EditTextNew mEtSearch;
    @Bind(R.id.common_iv_scan_one)
    ImageView ivScan;

    //数据
    private List<SignExpWaybillPickUpEntity> waybillList;
    /**
     * Numbers of the waybills now in waybillList, used to reject duplicate scans and handed to the
     * scan screen. refreshCount rebuilds it from the list; searchWaybill and the delete handler
     * update both together.
     */
    private HashSet<String> selectedWaybills;

    //adapter
    private BatchSignPickUpAdapter adapter;

    //签收人
    private SelectBean selectedSignPerson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU.BatchSubmitPUActivity",
                "onCreate", true);
        super.onCreate(savedInstanceState);
        //设置activity弹出，输入法占据位置
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_batch_submit_pu);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU.BatchSubmitPUActivity",
                "onCreate", false);
    }

    @Override
    public void initViews() {
        setTitleTextWithBack("");
        setTitleText("自提批量签收");

        //签收人，初始化
        selectedSignPerson = SelectOptions.signPersonOptions.get(0);
        // The first sign-person option is preselected just above and shown here, so a signer is
        // already set before the picker is ever opened.
        mTvCause.setText(selectedSignPerson.getName());
        mEtMemo.setVisibility(View.VISIBLE);

        //员工信息
        empCode = UserManager.getLoginVo().getUserEntity().getEmpCode();
        //注册接收广播
        registerScanReceiver();

        initModels();

        setPresenter(new SignPickUpPresenter(this));

        // The repository must exist before addSelectedWaybills below queries it, and waybillList
        // must be created before that call appends to it.
        signDao = new SignExpWaybillPickUpRepository(this);
        scanFeedback = ScanFeedback.getInstance(activity);

        //初始化数据
        waybillList = new ArrayList<>();
        // Reads the numbers passed by the launching screen under "selectPU". Numbers with no task
        // record for this employee are dropped. refreshCount then derives selectedWaybills, the
        // count label and the empty hint from what was found.
        addSelectedWaybills((HashSet<String>) getIntent().getSerializableExtra("selectPU"));

        //adapter
        adapter =
                new BatchSignPickUpAdapter(this,
                        waybillList, R.layout.list_item_batch_submit, this);
        // The adapter works on waybillList itself, so later edits to the list appear once
        // notifyDataSetChanged is called. Row clicks such as delete come back to this activity's
        // onItemClick.
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // The title image, submit button, signer row and scan icon all go to onClick below, which
        // switches on the view id.
        getTitleImageView().setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mLLCause.setOnClickListener(this);
        ivScan.setOnClickListener(this);

        mEtSearch.setOnMyClickListener(new EditTextNew.OnMyClickListener() {
            @Override
            public void onMyClick(String type) {
                // Only the "serach" click type triggers a lookup of the current text. The box is
                // not cleared here; searchWaybill clears it only when the waybill is added.
                if (type.equals("serach")) {
                    searchWaybill(mEtSearch.getText().toString());
                }
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only home or unknown action ids are handled. The event is consumed even when the
                // box is empty, and the box is cleared after a lookup whether or not the waybill
                // was accepted.
                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    if (!PmaTextUtils.isEmpty(v.getText().toString())) {
                        searchWaybill(v.getText().toString());
                        mEtSearch.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Title back icon: the caller's result is set before finishing, the same as in
            // onBackPressed.
            case R.id.iv_titleimage:
                returnResult();
                finish();
                break;
            case R.id.common_iv_scan_one:
                if (!PermissionUtils.requestCameraPermission(activity)) {
                    return;
                }
                // The scan screen receives the current selection under the same "selectPU" key
                // this screen reads at start. Its answer comes back to onActivityResult with
                // request code 1.
                Intent intent = new Intent(activity, BatchSubmitPUScanActivity.class);
                intent.putExtra("selectPU", selectedWaybills);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_cause_select:
                // The picker opens with the current signer preselected. The chosen SelectBean
                // replaces it, and its name is shown in the row.
                progressDialog.showSelect("选择签收人", SelectOptions.signPersonOptions, selectedSignPerson, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        selectedSignPerson = (SelectBean) value;
                        mTvCause.setText(selectedSignPerson.getName());
                    }
                });
                break;
            case R.id.tv_batch_submit:
                if (waybillList.size() == 0) {
                    ToastUtils.showErrorMessage("暂无可提交运单");
                    return;
                }

                //签收人
                if (selectedSignPerson == null) {
                    ToastUtils.showErrorMessage("请先选择签收人");
                    return;
                }

                //是否有家家购物，口令签收，签收单返单的判断
                boolean containsExpress = false;
                boolean containsPassSignForPU = false;
                String returnBillTitle = "";

                //代收款项,应收款分类汇总数据
                StringBuffer idBuffer = new StringBuffer();
                // A single pass totals receivables and also looks for the first waybill that
                // blocks batch signing. billCount counts every waybill with a positive amount,
                // while totalAmount counts an isCzm group only once.
                int billCount = 0;
                BigDecimal totalAmount = new BigDecimal(0);
                for (int i = 0; i < waybillList.size(); i++) {
                    SignExpWaybillPickUpEntity waybill = waybillList.get(i);

                    // Amounts are stored as strings and compared and summed as BigDecimal. A zero
                    // or negative amount changes neither billCount nor totalAmount.
                    if (new BigDecimal(waybill.getStrTotalAmount()).compareTo(BigDecimal.ZERO) > 0) {
                        billCount++;

                        if (!PmaTextUtils.isEmpty(waybill.getIsCzm())
                                && "Y".equals(waybill.getIsCzm())) {

                            //是超长免的情况，取母单dh，判断集合中是否有包含，没有则加入集合并累加应收款金额
                            String id = PmaTextUtils.isEmpty(waybill.getParentWaybill()) ? waybill.getWaybillNO() : waybill.getParentWaybill();
                            // For isCzm "Y" waybills the key is the parent number, or the
                            // waybill's own number when there is no parent. Its amount is added
                            // only the first time the key appears as "id," in idBuffer. Example:
                            // two children of parent P at 10 each plus a plain waybill at 5 give
                            // billCount 3 and totalAmount 15.
                            if (!idBuffer.toString().contains(id + ",")) {
                                totalAmount =
                                        totalAmount.add(new BigDecimal(waybill.getStrTotalAmount()));
                                idBuffer.append(id + ",");
                            }
                        } else {
                            //不是超长免，直接累加
                            totalAmount =
                                    totalAmount.add(new BigDecimal(waybill.getStrTotalAmount()));
                        }
                    }

                    //家家购物
                    if (ProductRules.isChannelCodeThree(waybill.getOrderChannel())) {
                        // Blocking checks run in this order: channel code three, password sign
                        // mark "Y", then return bill type or requirement. The first blocking
                        // waybill ends the loop, so the totals may be partial, but every blocking
                        // case returns below before they are used.
                        containsExpress = true;
                        break;
                    }
                    //口令签收
                    else if (!PmaTextUtils.isEmpty(waybill.getPassSingMark())
                            && "Y".equals(waybill.getPassSingMark())) {
                        containsPassSignForPU = true;
                        break;
                    }
                    //签收单返单
                    else if (ProductRules.isReturnBillType(waybill.getReturnBillType())
                            || !PmaTextUtils.isEmpty(waybill.getReturnRequirement())) {
                        // The waybill number doubles as the flag. A non-empty returnBillTitle
                        // below means a return-bill waybill was found, and the number is named in
                        // the message.
                        returnBillTitle = waybill.getWaybillNO();
                        break;
                    }
                }

                if (containsExpress) {
                    ToastUtils.showErrorMessage("请先删除家家购货物在进行批量签收.");
                    return;
                }

                if (containsPassSignForPU) {
                    ToastUtils.showErrorMessage("口令签收货物不允许批量签收.");
                    return;
                }

                if (!PmaTextUtils.isEmpty(returnBillTitle)) {
                    ToastUtils.showErrorMessage(returnBillTitle + "有签收单返单要求,不允许批量签收.");
                    return;
                }

                if (billCount > 0) {
                    // With any positive receivable, the user must confirm the count and total
                    // first. The callback submits the same list and signer, and the memo is read
                    // when the user confirms, not when the dialog opens.
                    progressDialog.showConfirm(
                            "温馨提醒",
                            "您所签收的任务里面包含" + billCount + "票有应收代付金额货物,合计共"
                                    + totalAmount.toString() + "元,请确认是否签收.",
                            null,
                            new PopupBase.ConfirmListener() {
                                @Override
                                public void onValue(Object value) {

                                    basePresenter.submitZitiSign(
                                            UserManager.getLoginVo(),
                                            "NORMAL_SIGN",
                                            selectedSignPerson,
                                            waybillList,
                                            "CH",
                                            getMemo()
                                    );
                                }
                            });
                    return;
                }
                // With no receivables, the list goes straight to the presenter with the same
                // arguments. The result arrives in onZitiSubmitted.
                basePresenter.submitZitiSign(
                        UserManager.getLoginVo(),
                        "NORMAL_SIGN",
                        selectedSignPerson,
                        waybillList,
                        "CH",
                        getMemo()
                );
                break;

        }
    }

    //================以下为View的实现================
    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onScanResult(String result) {
        // Scan results go through the same checks as typed numbers; an empty result is ignored.
        if (!PmaTextUtils.isEmpty(result)) {
            searchWaybill(result);
        }
    }

    // 硬件扫描和物理键盘的接收
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        //对输入框进行输入的实现
        if (KeyboardUtils.isInputKeyAllowedForEditTextNew(
                lifecycleHelper,
                event,
                mEtSearch,
                event.getKeyCode())) {
            // When KeyboardUtils accepts the key for the search box, it is fed through
            // lifecycleHelper and consumed. Any other key follows the normal dispatch.
            lifecycleHelper.handleKeyEvent(event);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    //返回：扫描页选择的运单
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1 (the scan screen) with result code 1 is handled. Any other combination,
        // or missing data, leaves the list unchanged.
        if (1 == requestCode && 1 == resultCode) {
            if (data == null) {
                return;
            }
            HashSet<String> waybillNOs =
                    (HashSet<String>) data.getSerializableExtra("finishSelect");
            // The returned numbers are looked up and appended, and refreshCount rebuilds
            // selectedWaybills from the whole list. The adapter is notified here because
            // addSelectedWaybills does not notify it.
            addSelectedWaybills(waybillNOs);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position, Object obj) {
        // Only the row's delete control is handled. The entity leaves the list and its number
        // leaves the set, keeping the two in step. The count label and empty hint are then updated
        // the same way refreshCount does.
        if (view.getId() == R.id.batch_waybill_delete) {
            String waybillNO = waybillList.get(position).getWaybillNO();
            waybillList.remove(position);
            adapter.notifyDataSetChanged();

            if (selectedWaybills.contains(waybillNO)) {
                selectedWaybills.remove(waybillNO);
            }
            if (waybillList == null || waybillList.size() == 0) {
                tvCount.setText("已选件数 : 0 件");
                tvSuggest.setVisibility(View.VISIBLE);
            } else {
                tvCount.setText("已选件数 : " + waybillList.size() + " 件");
                tvSuggest.setVisibility(View.GONE);
            }
        }
    }

    //==================以下为私有方法==================
    private void addSelectedWaybills(HashSet<String> waybillNOs) {
        // Numbers without a local task record for this employee are skipped. The count is
        // recomputed afterwards, but callers must notify the adapter themselves.
        for (String waybillNo : waybillNOs) {
            SignExpWaybillPickUpEntity entity =
                    signDao.findByWaybillNOAndUserCode(waybillNo, empCode);
            if (entity != null) {
                waybillList.add(entity);
            }
        }
        refreshCount();
    }

    //更新运单
    private void refreshCount() {
        // Rebuilds the set from scratch, creating it on first use, so it holds exactly the numbers
        // in waybillList. Example: a list of 3 entities gives a set of their 3 numbers, the label
        // "已选件数 : 3 件" and a hidden hint.
        if (selectedWaybills == null) {
            selectedWaybills = new HashSet<>();
        } else {
            selectedWaybills.clear();
        }
        if (waybillList == null || waybillList.size() == 0) {
            tvCount.setText("已选件数 : 0 件");
            tvSuggest.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < waybillList.size(); i++) {
                selectedWaybills.add(waybillList.get(i).getWaybillNO());
            }
            tvCount.setText("已选件数 : " + waybillList.size() + " 件");
            tvSuggest.setVisibility(View.GONE);
        }
    }

    //搜索运单 判断运单 isChannelCodeThree特殊 Y签收单返单 口令添加
    private void searchWaybill(String content) {
        // Invalid input only plays feedback 1, with no message. Feedback 0 is played only when a
        // waybill is actually added, below.
        if (!WaybillUtils.isValidWaybillNo(content)) {
            scanFeedback.playFeedback(1);
            return;
        }

        // 转换为母单号
        String mainNo = WaybillUtils.toMainWaybillNo(content);
        // Input is converted to its main waybill number first, so the duplicate check and the
        // repository lookup both use that number.
        if (selectedWaybills.contains(mainNo)) {
            //重复添加
            ToastUtils.showErrorMessage("该运单已添加,请勿重复扫描.");
            scanFeedback.playFeedback(1);
            return;
        }

        SignExpWaybillPickUpEntity entity =
                signDao.findByWaybillNOAndUserCode(mainNo, empCode);

        if (entity == null) {
            ToastUtils.showErrorMessage("非任务单号,请核对后再扫描.");
            scanFeedback.playFeedback(1);
            return;
        }

        //家家购
        if (ProductRules.isChannelCodeThree(entity.getOrderChannel())) {
            // These three rejections match the submit checks, so a blocked waybill never enters
            // the list. Here the return-bill case tests only the return requirement.
            ToastUtils.showErrorMessage("家家购货物不允许批量签收.");
            return;
        }

        //口令
        if (!PmaTextUtils.isEmpty(entity.getPassSingMark())
                && "Y".equals(entity.getPassSingMark())) {
            ToastUtils.showErrorMessage("口令签收货物不允许批量签收.");
            return;
        }

        //签收单返单
        if (!PmaTextUtils.isEmpty(entity.getReturnRequirement())) {
            ToastUtils.showErrorMessage("此单有签收单返单要求,不允许批量签收.");
            return;
        }

        scanFeedback.playFeedback(0);
        // The set, list, adapter and labels change together on success. The search box is cleared
        // only at this point, so rejected text stays visible for correction.
        selectedWaybills.add(mainNo);
        waybillList.add(entity);
        adapter.notifyDataSetChanged();

        tvCount.setText("已选件数 : " + waybillList.size() + " 件");
        mEtSearch.setText("");
        tvSuggest.setVisibility(View.GONE);
    }


    //获取自提单签收备注
    private String getMemo() {
        // The memo is trimmed, so a blank box yields an empty string.
        return mEtMemo.getText().toString().trim();
    }

    //==================以下为实现View2==================
    @Override
    public void onNeedOpenBill(List<SignExpWaybillPickUpEntity> needOpenBillWaybills) {
    }

    /**
     * This screen has nothing to do in these contract callbacks, so they are left empty.
     */
    @Override
    public void showReturnBillOpen(boolean showAgain) {
    }

    @Override
    public void showSignType(SelectBean single) {
    }

    /* 提交接口 */
    @Override
    public void onSubmitSuccess(Object data) {
    }

    @Override
    public void onConfirmSuccess() {
    }

    @Override
    public void onRequestFailed() {
    }

    /* ---自提单接口 */
    @Override
    public void onZitiSubmitted(List<ExceptionEntityListBean> errorList) {
        // A non-empty error list means partial failure, and the success count is the list size
        // minus the error count. For example, 5 submitted with 2 errors shows 3 succeeded and 2
        // failed. The dialog's button sets the result and closes the screen.
        if (errorList != null && errorList.size() > 0) {
            ToastUtils.showErrorMessage(
                    "提交成功" + (waybillList.size() - errorList.size()) + "件,失败"
                            + errorList.size() + "件.");

            //错误页面
            ErrorListDialog dialog = new ErrorListDialog(
                    BatchSubmitPUActivity.this,
                    errorList,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.bytedance.applog.f.a_2.a(v);
                            returnResult();
                            finish();
                        }
                    });
            dialog.show();
        } else {
            ToastUtils.showErrorMessage("提交成功" + waybillList.size() + "件,失败0件.");
            // On full success the signed numbers are collected before finishing. They are then
            // passed to the signature screen with signType "exp".
            ArrayList<String> signWaybillNoList = new ArrayList<>();
            for (int i = 0; i < waybillList.size(); i++) {
                signWaybillNoList.add(waybillList.get(i).getWaybillNO());
            }

            // 跳转到拍照页 => 签收单返回列表页 并 刷新页面
            returnResult();
            finish();

            Bundle bundle = new Bundle();
            bundle.putString("signType", "exp");
            bundle.putStringArrayList("signWaybillNoList", signWaybillNoList);
            openActivityWithBundle(ExpSignatureActivity.class, bundle);
        }
    }

    //返回上一级页面
    private void returnResult() {
        // Every exit path sets result code 2 with an empty intent, so the launching screen learns
        // it has closed, but no data comes back with it.
        Intent data = new Intent();
        setResult(2, data);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        returnResult();
        super.onBackPressed();
    }

    /* ---口令派件 */
    @Override
    public void onPasswordSent(SignExpWaybillPickUpEntity waybill) {
    }

    @Override
    public void onPasswordChecked(List<SignExpWaybillPickUpEntity> result) {
    }

    @Override
    public void onBluetoothStateChanged() {
    }

    @Override
    public void onRestart() {
        // Each lifecycle override wraps its superclass call between a start trace and an end trace
        // for ActivityAgent.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU.BatchSubmitPUActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU.BatchSubmitPUActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU.BatchSubmitPUActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU.BatchSubmitPUActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU.BatchSubmitPUActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU.BatchSubmitPUActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.signPickUp.batchSubmitPU.BatchSubmitPUActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void showWaybillDetail(SignLgcWaybillResponseBean bean) {
    }

    @Override
    public void onUploadSuccess(String imagePath) {
    }

    @Override
    public void showWaybillList(List<SignExpWaybillPUResponseDTO> result) {
    }

}

/*
 * Lets a courier gather waybills into one list and submit them together as one of five operations
 * chosen by the "type" extra: "repeal", "signFor", "deposit", "delivery" or "filtration". Waybills
 * come from number sets in the launching intent and from the scan screen, or are typed or scanned
 * one at a time; each is looked up in the local store for the logged-in employee and checked
 * against the status rules of the current type. Pressing submit validates the list, asks for
 * confirmation and passes it to the presenter set in initViews, whose replies arrive through the
 * view callbacks below. Those callbacks take failed waybills out of the list, update or delete the
 * stored records, prune finishSelectSet and close the screen with result code 2, while leaving by
 * back or the title icon returns code 1. waybillEntities, selectedWaybillNos and finishSelectSet
 * are changed together on every add, delete and submit.
 */
package com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.batchSubmit;

import android.content.Intent;
import android.graphics.Bitmap;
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

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyAddressEntity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.entitys.response.BatchDeliveringExceptListBean;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.RetentionMessageBean;
import com.brilarix.pma.android.entitys.response.SearchSOGALSuitReturnParam;
import com.brilarix.pma.android.entitys.response.SignCZMMotherPieceListBean;
import com.brilarix.pma.android.entitys.response.SignCZMSearch;
import com.brilarix.pma.android.entitys.response.SignDeliverDipErrorVosList;
import com.brilarix.pma.android.entitys.response.SignExpAgentSiteBean;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.entitys.response.sign.entity.PmaDeliveryTaskRespone;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;
import com.brilarix.pma.android.greendao.dao.SignExpAgentSiteDao;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillStore;
import com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity;
import com.brilarix.pma.android.ui.adapter.BatchSignWaybillAdapter;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.brilarix.pma.android.widget.dialog.DateTimeSelectDialog;
import com.brilarix.pma.android.widget.dialog.ErrorListDialog;
import com.brilarix.pma.android.widget.dialog.SelectRetentionTwoDialog;
import com.brilarix.pma.android.widget.view.EditTextNew;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Acts as both the view of the sign contract and the list adapter's item-click listener; many
 * contract callbacks have empty bodies, and only those that report submit results do work here.
 */
public class BatchSubmitActivity extends WrapperBaseActivity<SignWaybillContract.SignWaybillPresenter>
        implements SignWaybillContract.SignWaybillView, OnItemClickListener {

    /**
     * Search box for manual or scanner entry; both its search click and the keyboard done action
     * lead into addWaybillByNo.
     */
    @Bind(R.id.common_et_search_one)
    EditTextNew mEtSearch;

    @Bind(R.id.et_else_input)
    EditText mEtInput;

    @Bind(R.id.et_memo_input)
    EditText mEtMemo;

    @Bind(R.id.common_iv_scan_one)
    ImageView ivScan;

    @Bind(R.id.ll_cause_select)
    LinearLayout mLLCause;

    @Bind(R.id.tv_batch_submit)
    TextView mTvSubmit;

    @Bind(R.id.tv_cause_select)
    TextView mTvCause;

    @Bind(R.id.tv_submit_title)
    TextView mTvSubmitTitle;

    @Bind(R.id.batch_recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.tv_submit_count)
    TextView tvCount;

    @Bind(R.id.tv_batch_suggest)
    TextView tvSuggest;

    /**
     * Waybills in the batch, in display order. The adapter is built around this same list object,
     * so it is changed in place and never reassigned after initViews, and every submit sends this
     * list.
     */
    private List<SignExpWaybillEntity> waybillEntities;
    private BatchSignWaybillAdapter waybillAdapter;
    /**
     * Numbers currently in the list, used to reject duplicates and passed to the scan screen;
     * created by the first refreshSelectedCount call and rebuilt from waybillEntities on each
     * later one.
     */
    private HashSet<String> selectedWaybillNos;
    /**
     * Selection handed back to the caller in both result intents; seeded from the "selectStr"
     * extra, it gains every number added here and loses numbers that are deleted or submitted
     * successfully.
     */
    private HashSet<String> finishSelectSet;
    /**
     * Chosen retention reason or signer option, depending on submitType; for two retention values
     * its type field is overwritten with dialog text that showExceptions later saves as the
     * detention reason.
     */
    private SelectBean selectedReason;
    /**
     * Agent sites for this employee, loaded only for "deposit"; selectedAgentSite defaults to the
     * first of them.
     */
    private List<SignExpAgentSiteBean> agentSites;
    private SignExpAgentSiteBean selectedAgentSite;

    /**
     * Any value other than the five handled ones leaves the default layout, skips the status
     * checks when adding, and makes submit do nothing past the empty-list check.
     */
    private String submitType = ""; // 标记批量界面功能的类型

    private DateTimeSelectDialog reasonInputDialog = null;
    private SignExpWaybillStore waybillDao;
    private SignExpAgentSiteDao agentSiteDao;
    private String empCode;
    private String sourcePage;
    private ScanFeedback scanFeedback;
    /**
     * Replaced with a new empty list on each re-delivery confirmation and filled by showDipErrors
     * as batch replies come in.
     */
    private List<SignDeliverDipErrorVosList> deliverErrorList;// 转派送分批提交返回的异常
    /**
     * Set to the full batch count before any request is sent, so replies that arrive while later
     * batches are still being sent cannot bring it to zero early.
     */
    private volatile int pendingBatchCount = 0; // 尚未返回的分批提交次数（每批30单）

    /**
     * Makes the window pan rather than resize when the soft keyboard opens, then inflates the
     * batch layout; view setup lives in initViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1、设置软键盘模式

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_batch_submit);
    }

    @Override
    public void initViews() {
        // Must exist before loadWaybills runs, because refreshSelectedCount adds every loaded
        // number to this set.
        finishSelectSet = new HashSet<>();
        // 2、设置标题
        setTitleTextWithBack("");
        // Every store lookup in this screen is scoped to this employee code.
        empCode = UserManager.getUserEntity().getEmpCode();

        registerScanReceiver();
        // 3、获取传递参数
        Intent intent = getIntent();
        sourcePage = intent.getStringExtra("source");
        submitType = intent.getStringExtra("type");

        initModels();
        setPresenter(new BatchSubmitCallback(this));
        waybillDao = new SignExpWaybillStore(activity);
        // The "selectStr" extra is cast and added without a null check, so the caller has to
        // supply it; addAll on null would throw here.
        finishSelectSet.addAll((HashSet<String>)intent.getSerializableExtra("selectStr"));
        // Created before loadWaybills fills it and before the adapter is built around the same
        // list object.
        waybillEntities = new ArrayList<>();
        // Numbers in "select" with no stored record for this employee are skipped without any
        // message.
        loadWaybills((HashSet<String>) intent.getSerializableExtra("select"));

        // 4、根据界面显示不同
        /* 根据传入请求的类型加载不同页面 */
        if ("repeal".equals(submitType)) {
            // Retention starts with the first delay option and keeps the free-text box hidden
            // until "OTHER_RESON" is picked.
            setTitleText("批量滞留");
            mTvSubmit.setText("滞留");
            mTvSubmitTitle.setText("请选择滞留原因");
            selectedReason = SelectOptions.customerDelayOptions.get(0);
            mTvCause.setText(selectedReason.getName());
            mEtInput.setVisibility(View.INVISIBLE);
        } else if ("signFor".equals(submitType)) {
            // Signing starts with the first signer option and shows the memo box, whose trimmed
            // text goes with the sign request.
            setTitleText("签收处理");
            mTvSubmit.setText("签收");
            mTvSubmitTitle.setText("请选择签收类型");
            selectedReason = SelectOptions.signPersonOptions.get(0);
            mTvCause.setText(selectedReason.getName());
            // 加载可输入编辑框
            mEtMemo.setVisibility(View.VISIBLE);
        } else if ("deposit".equals(submitType)) {
            // Agent sites come from the local store; with none, selectedAgentSite stays null, the
            // label keeps its layout text, and submit refuses until a site is chosen.
            agentSiteDao = new SignExpAgentSiteDao(activity);
            setTitleText("代理存放");
            mTvSubmit.setText("代理存放");
            mTvSubmitTitle.setText("请选择代理存放地址");
            agentSites = agentSiteDao.listByDery(empCode);
            if (null != agentSites && agentSites.size() > 0) {
                selectedAgentSite = agentSites.get(0);
                mTvCause.setText(selectedAgentSite.getCooperateName());
            }
            mEtInput.setVisibility(View.INVISIBLE);
        } else if ("delivery".equals(submitType)) {
            // Re-delivery and filtration need no reason, so the title and the selector row are
            // hidden.
            setTitleText("转派送");
            mTvSubmit.setText("转派送");
            mTvSubmitTitle.setVisibility(View.GONE);
            mLLCause.setVisibility(View.GONE);
            mEtInput.setVisibility(View.INVISIBLE);
        } else if ("filtration".equals(submitType)) {
            setTitleText("过滤");
            mTvSubmit.setText("过滤");
            mLLCause.setVisibility(View.GONE);
            mTvSubmitTitle.setVisibility(View.GONE);
            mEtInput.setVisibility(View.INVISIBLE);
        }
        scanFeedback = ScanFeedback.getInstance(activity);
        // 5.初始化adapter，并设置
        waybillAdapter = new BatchSignWaybillAdapter(this, waybillEntities, R.layout.list_item_batch_submit, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(waybillAdapter);

    }

    /**
     * Wires the title icon, submit button, reason row and scan icon to onClick, and both
     * search-box events to addWaybillByNo.
     */
    @Override
    public void loadData() {
        // 设置点击事件
        getTitleImageView().setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mLLCause.setOnClickListener(this);
        ivScan.setOnClickListener(this);

        // 监听输入框点击
        mEtSearch.setOnMyClickListener(new EditTextNew.OnMyClickListener() {
            @Override
            public void onMyClick(String str) {
                // Only the "serach" event from EditTextNew adds the text; this path does not clear
                // the box itself, though addWaybillByNo clears it when a waybill is accepted.
                if(str.equals("serach")){
                addWaybillByNo(mEtSearch.getText().toString());}
            }
        });

        // 监听输入框
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否为输入完成的动作
                boolean handled = KeyboardUtils.isHomeOrUnknownKey(actionId);
                // When the action counts as done, non-empty text is added and the box is cleared
                // even if the waybill was rejected; returning handled consumes the action.
                if (handled) {
                    if (!PmaTextUtils.isEmpty(v.getText().toString())) {

                        addWaybillByNo(v.getText().toString());
                        mEtSearch.setText("");
                    }

                }
                return handled;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The branches below are separate ifs, not else-ifs; since the ids differ, at most one of
        // them runs for a given click.
        int id = v.getId();
        if (id == R.id.common_iv_scan_one) {
            // 扫描验证
            // 1 相机管理
            if (!PermissionUtils.requestCameraPermission(activity)) {
                return;
            }

            // The scan screen gets the numbers already listed and the submit type; its reply under
            // request code 1 is handled in onActivityResult.
            Intent intent = new Intent(activity, BatchSubmitScanActivity.class);
            intent.putExtra("select", selectedWaybillNos);
            intent.putExtra("submitType", submitType);
            startActivityForResult(intent, 1);
        }
        // The title icon leaves with result code 1 and the current selection, the same result the
        // system back key sets.
        if (id == R.id.iv_titleimage) {
            // 返回
            setCancelResult();
            finish();
        }
        if (id == R.id.ll_cause_select) {
            if ("repeal".equals(submitType)) {
                // 弹出原因选择
                progressDialog.showSelect("选择滞留原因", SelectOptions.customerDelayOptions,
                        selectedReason, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object value) {
                                // Choosing "PDC_CUSTOMER_CHANGE_DATE" opens a date-time picker;
                                // the picked text is appended to the label and stored in the
                                // reason's type field, which showExceptions saves in place of the
                                // reason code.
                                selectedReason = (SelectBean) value;
                                if ("PDC_CUSTOMER_CHANGE_DATE".equals(selectedReason.getValue())) {
                                    reasonInputDialog = new DateTimeSelectDialog(BatchSubmitActivity.this);
                                    reasonInputDialog.setListener(
                                            new DateTimeSelectDialog.DateTimeSelectListener() {

                                                @Override
                                                public void onSelected(String msg) {
                                                    // 根据时间显示文字
                                                    mTvCause.setText(
                                                            selectedReason.getName() + msg);
                                                    selectedReason.setType("已与客户预约，更改收派时间:" + msg);
                                                }
                                            });
                                    reasonInputDialog.show();
                                } else if ("PDC_COMPANY_TRANSIT_GOODS".equals(selectedReason.getValue())) {
                                    // 弹出拒收原因选择
                                    final SelectRetentionTwoDialog retentionDialog = new SelectRetentionTwoDialog(
                                            BatchSubmitActivity.this);
                                    // The rejection dialog is stretched to full width before it is
                                    // shown; its listener is set right after show on the same
                                    // thread, so no pick can arrive before it.
                                    WindowManager.LayoutParams params =
                                            retentionDialog.getWindow().getAttributes();
                                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    retentionDialog.getWindow().setAttributes(params);
                                    retentionDialog.show();
                                    // 点击确认时，保存滞留原因
                                    retentionDialog.setListener(
                                            new SelectRetentionTwoDialog.RetentionReasonListener() {
                                                @Override
                                                public void onReasonSelected(String inputText) {
                                                    mTvCause.setText(selectedReason.getName()
                                                            + inputText);
                                                    // As with the date case, the composed text goes into
                                                    // the type field and is later saved as the detention
                                                    // reason.
                                                    selectedReason.setType("收方客户拒收：" + inputText);
                                                    retentionDialog.dismiss();
                                                }
                                            });
                                } else {
                                    mTvCause.setText(selectedReason.getName());
                                }
                                // Runs after the branches above for every pick, so "OTHER_RESON"
                                // reveals the free-text box and any other option hides it again.
                                if ("OTHER_RESON"
                                        .equals(selectedReason.getValue())) {
                                    // 加载可输入编辑框
                                    mEtInput.setVisibility(View.VISIBLE);
                                } else {
                                    mEtInput.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
            } else if ("signFor".equals(submitType)) {
                // 弹出签收人选择
                progressDialog.showSelect("选择签收人", SelectOptions.signPersonOptions,
                        selectedReason, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object value) {
                                // The picked signer option replaces selectedReason;
                                // "SIGN_PERSON_ME" among them relaxes the check on waybills
                                // matched by isVegetableOrTaobao at submit.
                                selectedReason = (SelectBean) value;
                                mTvCause.setText(selectedReason.getName());
                            }
                        });
            } else if ("deposit".equals(submitType)) {
                // 根据用户编号查询代存地址
                tipDialog.showAgentSitePopup(mLLCause, agentSiteDao, empCode,
                        "选择代理点", agentSites, new PopupWindowManager.ResultCallback() {
                            @Override
                            public void onResult(Object value) {
                                // The popup returns the chosen site, which becomes the one sent
                                // with the deposit request and copied onto waybills in
                                // showExceptionList.
                                selectedAgentSite = (SignExpAgentSiteBean) value;
                                mTvCause.setText(selectedAgentSite.getCooperateName());
                            }
                        });
            }
        }

        // 批量提交逻辑处理
        if (id == R.id.tv_batch_submit) {
            // 验证需要批量提交的数量
            if (waybillEntities.size() == 0) {
                // Every submit type first requires a non-empty list.
                ToastUtils.showErrorMessage("暂无可提交运单");
                return;
            }
            if ("repeal".equals(submitType)) {
                if (null == selectedReason) {
                    ToastUtils.showErrorMessage("请先选择滞留原因");
                    return;
                }
                // An "OTHER_RESON" reason needs typed text; the trimmed text is checked here and
                // sent with the reason.
                if ("OTHER_RESON".equals(selectedReason.getValue())
                        && PmaTextUtils.isEmpty(getInputText())) {
                    ToastUtils.showErrorMessage("请先输入原因");
                    return;
                }
                // After confirmation the whole list goes to the presenter in one call with the
                // chosen reason and the typed text.
                progressDialog.showConfirm("温馨提醒", "是否确认提交", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        /* 提交滞留申请 */
                        basePresenter.submitDeliveryWithAgent(UserManager.getLoginVo(), selectedReason,
                                getInputText(), waybillEntities);
                    }
                });
            } else if ("signFor".equals(submitType)) {
                if (null == selectedReason) {
                    ToastUtils.showErrorMessage("请先选择签收人");
                    return;
                }
                // message first holds the number of the first waybill with a return-bill
                // requirement, and is reused as the confirmation text once no check fails.
                String message = "";
                boolean hasCzmChildFlag = false, notAllowAgentFlag = false, exportFlag = false,
                        notSelfFlag = false;

                List<String> replaceWaybillNoList = new ArrayList<>();
                // jf counts waybills with a positive total amount and jfcp sums those amounts; for
                // amounts "0", "12.50" and "7", jf is 2 and jfcp is 19.50.
                int jf = 0;
                BigDecimal jfcp = new BigDecimal(0);

                // The loop stops at the first blocking waybill, so the counts and
                // replaceWaybillNoList cover only waybills before it; every break leads to an
                // error below, and an isBoardingBox waybill returns at once with its own message.
                for (int i = 0; i < waybillEntities.size(); i++) {
                    SignExpWaybillEntity waybill = waybillEntities.get(i);

                    // 如果存在 应收代付则显示提示金额
                    BigDecimal totalAmount = new BigDecimal(waybill.getStrTotalAmount());
                    if (totalAmount.compareTo(BigDecimal.ZERO) > 0) {
                        jf++;
                        jfcp = jfcp.add(new BigDecimal(waybill.getStrTotalAmount()));
                    }

                    // 子母件
                    if (!PmaTextUtils.isEmpty(waybill.getIsCzm()) && "Y".equals(waybill.getIsCzm())) {
                        hasCzmChildFlag = true;
                        break;
                    }

                    // 家家购货物
                    if (ProductRules.isChannelCodeThree(waybill.getOrderChannel())) {
                        exportFlag = true;
                        break;
                    }

                    // 口令签收
                    if (!PmaTextUtils.isEmpty(waybill.getPassSingMark())
                            && "Y".equals(waybill.getPassSingMark())) {
                        notAllowAgentFlag = true;
                        break;
                    }

                    // 有签收单返单要求
                    if (ProductRules.isReturnBillType(waybill.getReturnBillType())
                            || !PmaTextUtils.isEmpty(waybill.getReturnRequirement())) {
                        message = waybill.getWaybillNo();
                        break;
                    }

                    // 非本人签收
                    if (ProductRules.isVegetableOrTaobao(waybill.getRookieTag(),
                            waybill.getOrderChannel())
                            && !"SIGN_PERSON_ME".equals(selectedReason.getValue())) {
                        notSelfFlag = true;
                        break;
                    }
                    // 需单独查询的客户运单
                    if (ProductRules.isChannelCodeSet(waybill.getShipperCustomerCode())) {
                        replaceWaybillNoList.add(waybill.getWaybillNo());
                    }
                    // 循环箱运单不允许批量签收
                    if (!PmaTextUtils.isEmpty(waybill.getIsBoardingBox()) && waybill.getIsBoardingBox().equals("Y")) {
                        ToastUtils.showErrorMessage("请先删除循环箱运单号再进行批量签收，运单号:" + waybill.getWaybillNo());
                        return;
                    }
                }

                // Each check in the loop sets its flag and breaks, so at most one of these
                // conditions holds and only that one is reported.
                if (hasCzmChildFlag) {
                    ToastUtils.showErrorMessage("请先删除子母件再进行批量签收.");
                    return;
                } else if (exportFlag) {
                    ToastUtils.showErrorMessage("请先删除家家购货物在进行批量签收.");
                    return;
                } else if (notAllowAgentFlag) {
                    ToastUtils.showErrorMessage("口令签收货物不允许批量签收.");
                    return;
                } else if (!PmaTextUtils.isEmpty(message)) {
                    ToastUtils.showErrorMessage(message + "有签收单返单要求,不允许批量签收.");
                    return;
                } else if (notSelfFlag) {
                    ToastUtils.showErrorMessage("非本人签收,菜鸟件不允许批量签收.");
                    return;
                } else {
                    // With jf 2 and jfcp 19.50 the text names 2 waybills and 19.50 in total; with
                    // jf 0 it is the plain confirmation.
                    message = jf > 0 ? "您所签收的任务里面包含" + jf + "票有应收代付金额货物,合计共" + jfcp.toString() + "元,请确认是否签收." : "请确认是否签收";
                    // Only the gathered numbers and the prepared message are sent; the sign
                    // confirmation is then left to the presenter's reply.
                    if (replaceWaybillNoList.size() > 0) {
                        /* 批量提交（其他） */
                        basePresenter.batchSubmitSign(UserManager.getLoginVo(),
                                replaceWaybillNoList, null, null, null, null, message);
                    } else {
                        confirmNormalSign(message);
                    }
                }
            } else if ("deposit".equals(submitType)) {
                // Deposit needs a chosen site; it is null when the store held no sites and none
                // was picked.
                if (null == selectedAgentSite) {
                    ToastUtils.showErrorMessage("请先选择代存地址");
                    return;
                }
                progressDialog.showConfirm("温馨提醒", "是否确认提交", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        /* 批量提交代理存放 */
                        basePresenter.submitToAgentSite(UserManager.getLoginVo(),
                                selectedAgentSite, waybillEntities);
                    }
                });
            } else if ("delivery".equals(submitType)) {
                // jf counts waybills with passSingMark "Y" for the warning text; the loop breaks
                // on the first waybill carrying a big-customer delivery warning, which blocks the
                // submit.
                int jf = 0;
                boolean czm = false;
                for (int i = 0; i < waybillEntities.size(); i++) {
                    SignExpWaybillEntity waybill = waybillEntities.get(i);
                    if (!PmaTextUtils.isEmpty(waybill.getPassSingMark())
                            && "Y".equals(waybill.getPassSingMark())) {
                        jf++;
                    }

                    if (!PmaTextUtils.isEmpty(waybill.getBigCustomerDeliveryWarn())) {
                        czm = true;
                        break;
                    }
                }
                if (czm) {
                    ToastUtils.showLongMessage("大客户子母件未到齐不允许转派送中.");
                    return;
                }
                // With jf 3 the text warns that 3 waybills need the receiver's code for signing;
                // otherwise the plain confirmation is shown.
                String message = jf > 0 ? "当前货物中共有" + jf + "单需根据收货人提供验证码才可以正常签收,请派送时保证本人验货签收." : "是否确认提交.";
                progressDialog.showConfirm("温馨提醒", message, null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {

                        /* 提交（转派送） */
                        List<SignExpWaybillEntity> subWaybill = new ArrayList<>();
                        // 计算需要分批提交的次数
                        deliverErrorList = new ArrayList<>();
                        // Requests go out in batches of 30: for 65 waybills, 65 / 30 gives 2 plus
                        // 1 for the remainder of 5, so 3 requests are sent and showDipErrors waits
                        // for 3 replies.
                        pendingBatchCount = waybillEntities.size() / 30;
                        if ((waybillEntities.size() % 30) > 0) {
                            pendingBatchCount += 1;
                        }

                        // One list object is reused for every batch and cleared right after each
                        // call, so each call relies on the presenter having finished with its
                        // contents before clear runs.
                        for (SignExpWaybillEntity waybill : waybillEntities) {
                            subWaybill.add(waybill);
                            if (subWaybill.size() == 30) {
                                basePresenter.cancelSign(UserManager.getLoginVo(), subWaybill);
                                subWaybill.clear();
                            }
                        }
                        // Sends the final partial batch; when the count is an exact multiple of 30
                        // nothing is left and no extra request is sent.
                        if (subWaybill.size() > 0) {
                            basePresenter.cancelSign(UserManager.getLoginVo(), subWaybill);
                            subWaybill.clear();
                        }
                    }
                });
            } else if ("filtration".equals(submitType)) {

                // Filtration sends the whole list in one request after confirmation.
                progressDialog.showConfirm("温馨提醒", "是否确认提交", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        /* 批量提交过滤 */
                        basePresenter.batchQuerySign(UserManager.getLoginVo(), waybillEntities);
                    }
                });
            }
        }
    }

    @Override
    public void onItemClick(View v, int position, Object obj) {
        int id = v.getId();
        if (id == R.id.batch_waybill_delete) {
            // The number is read before removal because position no longer refers to this waybill
            // afterwards.
            String waybillNo = waybillEntities.get(position)
                    .getWaybillNo();

            waybillEntities.remove(position);
            waybillAdapter.notifyDataSetChanged();
            // The row leaves both sets too, so it can be added again and is no longer returned to
            // the caller as selected.
            if (selectedWaybillNos.contains(waybillNo)) {
                selectedWaybillNos.remove(waybillNo);
            }
            if (finishSelectSet.contains(waybillNo)) {
                finishSelectSet.remove(waybillNo);
            }

            // Unlike loadWaybills, this updates the counter and the empty-list hint directly
            // without rebuilding selectedWaybillNos.
            if (null == waybillEntities || waybillEntities.size() == 0) {
                tvCount.setText("已选件数 : 0 件");
                tvSuggest.setVisibility(View.VISIBLE);
            } else {
                tvCount.setText("已选件数 : " + waybillEntities.size() + " 件");
                tvSuggest.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 回调处理
     *
     * @param requestCode 请求码
     * @param resultCode 响应码
     * @param data 回调数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 如果数据修改完成
        if (1 == requestCode && 1 == resultCode) {
            // Only request code 1 with result code 1 from the scan screen is handled; its
            // "finishSelect" numbers are appended through loadWaybills, which adds every found
            // record without comparing against the current list.
            if (null == data) {
                return;
            }
            // 加载扫描返回的运单
            loadWaybills((HashSet<String>) data.getSerializableExtra("finishSelect"));
            // 重新加载
            waybillAdapter.notifyDataSetChanged();
        }
    }

    private void loadWaybills(HashSet<String> waybillNoList) {
        // Iterating a null set would throw, so both callers must pass a set.
        for (String str : waybillNoList) {
            // 加载运单
            SignExpWaybillEntity waybill = waybillDao.findByWaybillNo(str, empCode);
            if (null != waybill) {
                waybillEntities.add(waybill);
            }
        }
        // Rebuilds selectedWaybillNos and the counter from the whole list, including waybills
        // added before this call.
        refreshSelectedCount();
    }

    /**
     * 搜索 按单号单个添加
     */
    private void addWaybillByNo(String scanStrCode) {
        // Invalid input plays feedback 1 and stops; feedback 0 is played only when a waybill is
        // finally accepted.
        if (!WaybillUtils.isValidWaybillNo(scanStrCode)) {
            scanFeedback.playFeedback(1);
            return;
        }

        // 转换为主单号
        String mainNo = WaybillUtils.toMainWaybillNo(scanStrCode);
        // 是否已添加
        if (selectedWaybillNos.contains(mainNo)) {
            // Duplicates are compared on the main number, so any input that maps to a listed main
            // number is rejected.
            ToastUtils.showErrorMessage("该运单已添加,请勿重复扫描.");
            scanFeedback.playFeedback(1);
            return;
        }

        // 查询数据库获取运单信息
        SignExpWaybillEntity waybill = waybillDao.findByWaybillNo(mainNo, empCode);
        // A waybill is accepted only if the store holds it for this employee.
        if (null == waybill) {
            String errorMsg = "非任务单号,请核对后再扫描.";
            ToastUtils.showErrorMessage(errorMsg);
            scanFeedback.playFeedback(1);
            return;
        }

        // Allowed statuses per type: "repeal" PRE_DELIVER, DELIVERING or RETENTION; "signFor" and
        // "deposit" DELIVERING; "delivery" PRE_DELIVER or RETENTION; "filtration" those two plus
        // COL_TEMPORARY. Status rejections show a message but, unlike the earlier rejections, play
        // no feedback.
        String stateCode = waybill.getDeliverStatus(); // 运单状态编号
        if ("repeal".equals(submitType)) {
            // 过滤非预派送，派送中，滞留状态的运单
            if (!stateCode.equals("PRE_DELIVER")
                    && !stateCode.equals("DELIVERING")
                    && !stateCode.equals("RETENTION")) {
                String errorMsg = "非预派送.派送中.滞留状态运单不能滞留.";
                ToastUtils.showErrorMessage(errorMsg);
                return;
            }
        } else if ("signFor".equals(submitType)) {
            // 1、判断派送状态
            if (!stateCode.equals("DELIVERING")) {
                ToastUtils.showErrorMessage("非派送中状态运单不能签收.");
                return;
            }
            // 2、判断是否是子母件
            if (!PmaTextUtils.isEmpty(waybill.getIsCzm()) && "Y".equals(waybill.getIsCzm())) {
                // These sign checks repeat the ones run at submit, so most ineligible waybills are
                // refused at entry rather than blocking the whole batch later.
                ToastUtils.showErrorMessage("子母件不允许批量签收.");
                return;
            }
            // 3、判断是否是家家购货物||判断订单渠道
            if (ProductRules.isChannelCodeThree(waybill.getOrderChannel())) {
                ToastUtils.showErrorMessage("家家购货物不允许批量签收.");
                return;
            }
            // 4、判断是否是口令签收
            if (!PmaTextUtils.isEmpty(waybill.getPassSingMark())
                    && "Y".equals(waybill.getPassSingMark())) {
                ToastUtils.showErrorMessage("口令签收货物不允许批量签收.");
                return;
            }
            // 5、判断是否有签收单返单
            if (!PmaTextUtils.isEmpty(waybill.getReturnRequirement())) {
                ToastUtils.showErrorMessage("此单有签收单返单要求,不允许批量签收.");
                return;
            }
        } else if ("deposit".equals(submitType)) {
            // 1、判断派送状态
            if (!stateCode.equals("DELIVERING")) {
                ToastUtils.showErrorMessage("非派送中状态运单不能转代理.");
                return;
            }
        } else if ("delivery".equals(submitType)) {
            // 1、判断派送状态
            if (!stateCode.equals("PRE_DELIVER")
                    && !stateCode.equals("RETENTION")) {
                ToastUtils.showErrorMessage("非预派送.滞留状态运单不能转派送.");
                return;
            }
        } else if ("filtration".equals(submitType)) {
            // 1、判断派送状态
            if (!stateCode.equals("PRE_DELIVER")
                    && !stateCode.equals("RETENTION")
                    && !stateCode.equals("COL_TEMPORARY")) {
                ToastUtils.showErrorMessage("非预派送,滞留,代理暂存状态运单不能添加过滤.");
                return;
            }
        }
        // The three collections are updated together so the duplicate check, the returned
        // selection and the list agree; selectedWaybillNos is non-null here because initViews
        // already ran loadWaybills.
        scanFeedback.playFeedback(0);
        selectedWaybillNos.add(mainNo);
        finishSelectSet.add(mainNo);
        waybillEntities.add(waybill);
        waybillAdapter.notifyDataSetChanged();
        // Only the counter and hint are updated here; selectedWaybillNos already gained the number
        // above.
        tvCount.setText("已选件数 : " + waybillEntities.size() + " 件");
        mEtSearch.setText("");
        tvSuggest.setVisibility(View.GONE);

    }

    /**
     * 刷新统计条数（加载、添加运单后）
     */
    private void refreshSelectedCount() {
        // Creates the set on the first call and empties it on later ones, so afterwards it holds
        // exactly the numbers in waybillEntities.
        if (null == selectedWaybillNos) {
            selectedWaybillNos = new HashSet<String>();
        } else {
            selectedWaybillNos.clear();
        }
        if (null == waybillEntities || waybillEntities.size() == 0) {
            tvCount.setText("已选件数 : 0 件");
            tvSuggest.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < waybillEntities.size(); i++) {
                selectedWaybillNos.add(waybillEntities.get(i).getWaybillNo());

                // 避免重复添加
                if (!finishSelectSet.contains(waybillEntities.get(i).getWaybillNo())) {
                    finishSelectSet.add(waybillEntities.get(i).getWaybillNo());
                }
            }
            // The counter shows the list size, which is also the number of waybills every submit
            // will send.
            tvCount.setText("已选件数 : " + waybillEntities.size() + " 件");
            tvSuggest.setVisibility(View.GONE);
        }
    }

    /**
     * 获取输入滞留原因
     *
     * @return 返回输入原因
     */
    private String getInputText() {
        // Trimmed, so whitespace-only input fails the "OTHER_RESON" check at submit.
        return mEtInput.getText().toString().trim();
    }

    /**
     * 获取输入备注
     *
     * @return 返回输入备注
     */
    private String getMemoText() {
        // Trimmed memo text sent with every sign request from this screen.
        return mEtMemo.getText().toString().trim();
    }

    // 弹框确认后提交签收
    private void confirmNormalSign(String confirmContent) {
        // After confirmation the whole list is sent as "NORMAL_SIGN" with the chosen signer
        // option, "CH" and the memo text.
        progressDialog.showConfirm("温馨提醒", confirmContent, null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object value) {
                // 签收提交
                basePresenter.submitSignToAgent(UserManager.getLoginVo(), "NORMAL_SIGN",
                        selectedReason, waybillEntities, "CH",
                        getMemoText());
            }
        });
    }

    @Override
    public void onScanResult(String msg) {
        // Scanner results take the same path as typed input; empty results are dropped.
        if (!PmaTextUtils.isEmpty(msg)) {
            addWaybillByNo(msg);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //  扫描枪输入内容
        if (KeyboardUtils.isInputKeyAllowedForEditTextNew(lifecycleHelper, event, mEtSearch, event.getKeyCode())) {
            // Keys that KeyboardUtils accepts for the search box are handed to lifecycleHelper and
            // consumed; all other keys follow normal dispatch.
            lifecycleHelper.handleKeyEvent(event);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void showResult(Object result) {
    }

    @Override
    public void showError(String errorCode, String errorMsg) {
    }

    @Override
    public void hideLoading() {
        // Delegates to the base class's second loading helper.
        hideLoading2();
    }

    @Override
    public void showExceptionList(PdaResponse<List<ExceptionEntityListBean>> response) {
        // 设置选择的代理
        for (int i = 0; i < waybillEntities.size(); i++) {
            // Deposit reply: the chosen site's details are copied onto every listed waybill before
            // failures are removed, so the successful waybills are stored with the site and marked
            // COL_TEMPORARY.
            waybillEntities.get(i).setCooperateRespo(selectedAgentSite.getCooperateRespo());
            waybillEntities.get(i).setCooperateName(selectedAgentSite.getCooperateName());
            waybillEntities.get(i).setCooperateCode(selectedAgentSite.getCooperateCode());
            waybillEntities.get(i).setAddress(selectedAgentSite.getAddress());
        }

        List<ExceptionEntityListBean> body = response.getPmaResult();
        // 统一处理提交结果
        handleSubmitResult(body, "COL_TEMPORARY");

    }

    /**
     * 滞留提交返回
     *
     * @param exceptions 异常列表
     */
    @Override
    public void showExceptions(List<ExceptionEntityListBean> exceptions) {

        // 更新运单滞留原因
        for (int j = 0; j < waybillEntities.size(); j++) {
            // 判断选择的是否滞留，转换的值
            if (!selectedReason.getValue().equals("PDC_CUSTOMER_CHANGE_DATE")
                    && !selectedReason.getValue().equals("PDC_COMPANY_TRANSIT_GOODS")) {
                // For the date-change and rejection reasons the dialog text stored in type is
                // saved; any other reason saves its code.
                waybillEntities.get(j).setDetentionReason(selectedReason.getValue());
            } else {
                waybillEntities.get(j).setDetentionReason(selectedReason.getType());
            }
            // Each waybill is saved before the failure list is applied, so failed waybills keep
            // the new reason while only successful ones become RETENTION.
            waybillDao.update2((waybillEntities.get(j)));
        }

        // 2、解析异常运单列表
        handleSubmitResult(exceptions, "RETENTION");
    }

    @Override
    public void showExceptionByCode(List<ExceptionEntityListBean> reponseFail, String statusCode,
            List<SignExpWaybillEntity> waybillList) {
        // 判断异常列表是否有值
        if (reponseFail != null && reponseFail.size() > 0) {
            List<SignExpWaybillEntity> repose = new ArrayList<>();

            for (int i = 0; i < reponseFail.size(); i++) {
                // With the break, at most one listed waybill moves per failure entry; failure
                // entries matching no listed number are not counted in repose.
                for (int j = waybillEntities.size() - 1; j >= 0; j--) {
                    if (waybillEntities.get(j).getWaybillNo()
                            .equals(reponseFail.get(i).getWaybillNo())) {
                        // 记录异常类型
                        SignExpWaybillEntity waybill = waybillEntities.get(j);
                        waybill.setExceptionType(reponseFail.get(i).getExceptionType());
                        repose.add(waybill);
                        waybillEntities.remove(j);
                        break;
                    }
                }
            }
            // 更新提交失败的运单
            if (repose.size() > 0) {
                waybillDao.updateAll(repose);
            }
            // 处理提交成功的运单
            if (waybillEntities.size() > 0) {
                waybillDao.deleteAll2(waybillEntities);
            }
            // Runs after failures have been removed from the list, so only signed numbers leave
            // finishSelectSet.
            removeSubmittedFromSelection();
            // For 10 listed waybills and 3 matched failures this reports 7 successes and 3
            // failures.
            String msg = "提交成功" + waybillEntities.size() + "件,失败" + repose.size() + "件.";
            ToastUtils.showErrorMessage(msg);
            // The screen stays open until the error dialog's button is pressed, which returns with
            // "error".
            new ErrorListDialog(this, reponseFail, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 执行返回
                    finishWithResult("error");
                }
            }).show();
        }
        else {
            ToastUtils.showErrorMessage("提交成功" + waybillEntities.size() + "件,失败" + 0 + "件.");
            removeSubmittedFromSelection();
            // Numbers are collected before the store delete and the finish below, for the
            // signature screen.
            List<String> waybillNos = new ArrayList<>();
            for (int k = 0; k < waybillEntities.size(); k++) {
                waybillNos.add(waybillEntities.get(k).getWaybillNo());
            }
            // 处理提交成功的运单
            if (waybillEntities.size() > 0) {
                waybillDao.deleteAll2(waybillEntities);
            }
            // 执行返回
            finishWithResult("success");
            // 跳转签收电子回单页面
            Bundle bundle = new Bundle();
            bundle.putString("signType", "exp");
            // The cast holds because waybillNos was created as an ArrayList.
            bundle.putStringArrayList("signWaybillNoList",
                    (ArrayList<String>) waybillNos);
            openActivityWithBundle(ExpSignatureActivity.class, bundle);
        }
    }

    @Override
    public void showExceptionDialog(List<ExceptionEntityListBean> exceptionList,
            SignExpWaybillEntity signExpWaybillEntity, List<SignCZMMotherPieceListBean> motherList,
            String type) {

        BodyAddressEntity addressEntity = new BodyAddressEntity();
        List<String> waybillNos = new ArrayList<String>();

        for (int i = 0; i < motherList.size(); i++) {
            waybillNos.add(motherList.get(i).getWaybillNo());
        }

    }

    @Override
    public void hideProgress() {
        // 提示提交成功
        String msg = "提交成功" + waybillEntities.size() + "件,失败" + 0 + "件.";
        ToastUtils.showErrorMessage(msg);
        removeSubmittedFromSelection();

        // 处理提交成功的运单
        if (waybillEntities.size() > 0) {
            waybillDao.deleteAll2(waybillEntities);
        }
        finishWithResult("");
    }

    /**
     * 转派送分批提交返回
     *
     * @param errorVosList  异常运单列表
     */
    @Override
    public void showDipErrors(List<SignDeliverDipErrorVosList> errorVosList) {
        // Each batch reply appends its errors to deliverErrorList; a null error list counts as a
        // batch with no errors.
        if (null != errorVosList) {
            for (SignDeliverDipErrorVosList error : errorVosList) {
                deliverErrorList.add(error);
            }
        }
        // 记录已返回的批次
        pendingBatchCount -= 1;
        // 所有批次返回后统一处理结果
        if (pendingBatchCount <= 0) {
            // Results are handled only when the last reply brings the count to zero; in the
            // example 3 failures leave the list and the rest are stored as DELIVERING.
            handleSubmitResult(deliverErrorList, "DELIVERING");
        }
    }

    @Override
    public void showToast4(String msg) {
    }

    @Override
    public void showSearchResult(List<SearchSOGALSuitReturnParam> sogalSuitlist, BigDecimal weight,
            BigDecimal freight, List<SignCZMMotherPieceListBean> midPieceList,
            List<SignExpWaybillEntity> waybillEntities, String suggestMsg) {
        // If any sogalSuitlist entries come back, a dedicated confirmation lists them and
        // confirming signs the batch; otherwise the standard sign confirmation shows suggestMsg.
        if (null != sogalSuitlist && sogalSuitlist.size() > 0) {
            // 弹出提示框
            progressDialog.showSogalSuitConfirm("温馨提示", suggestMsg, sogalSuitlist, null, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object value) {
                    // The waybillEntities parameter shadows the field, so the field is named
                    // through the outer instance to send the full batch.
                    basePresenter.submitSignToAgent(UserManager.getLoginVo(), "NORMAL_SIGN",
                            selectedReason, BatchSubmitActivity.this.waybillEntities, "CH",
                            getMemoText());
                }
            });
        } else {
            // 确认弹框
            confirmNormalSign(suggestMsg);
        }
    }

    /**
     * 统一处理提交结果：移除异常运单，更新其余运单状态后返回
     *
     * @param resultList    异常运单列表
     * @param deliverStatus 提交成功后的运单状态
     */
    private void handleSubmitResult(List resultList, String deliverStatus) {
        // Shared by the deposit, retention and re-delivery replies: failed waybills leave the
        // list, survivors get deliverStatus and are saved, and the screen then closes.
        if (resultList != null && resultList.size() > 0) {
            String waybillNo = "";
            // Failure entries may be any of four bean types; each entry's number is read with the
            // getter of its type.
            for (int i = 0; i < resultList.size(); i++) {
                if (resultList.get(i) instanceof ExceptionEntityListBean) {
                    waybillNo = ((ExceptionEntityListBean) resultList.get(i)).getWaybillNo();
                } else if (resultList.get(i) instanceof RetentionMessageBean) {
                    waybillNo = ((RetentionMessageBean) resultList.get(i)).getWaybillNO();
                } else if (resultList.get(i) instanceof BatchDeliveringExceptListBean) {
                    waybillNo = ((BatchDeliveringExceptListBean) resultList.get(i)).getWaybillNo();
                } else if (resultList.get(i) instanceof SignDeliverDipErrorVosList) {
                    waybillNo = ((SignDeliverDipErrorVosList) resultList.get(i)).getWayBillNo();
                }
                // 移除异常运单
                for (int j = waybillEntities.size() - 1; j >= 0; j--) {
                    if (waybillEntities.get(j).getWaybillNo().equals(waybillNo)) {
                        waybillEntities.remove(j);
                        break;
                    }
                }
            }
            // Survivors take the status passed in: COL_TEMPORARY for deposit, RETENTION for
            // retention, DELIVERING for re-delivery.
            for (int k = 0; k < waybillEntities.size(); k++) {
                waybillEntities.get(k).setDeliverStatus(deliverStatus);
            }
            // Failures are already out of the list, so only successful numbers leave
            // finishSelectSet and failed ones stay selected for the caller.
            removeSubmittedFromSelection();
            if (waybillEntities.size() > 0) {
                // For 5 listed waybills and 2 failures this reports 3; the store is updated only
                // when something is left.
                ToastUtils.showErrorMessage("提交成功" + waybillEntities.size() + "件.");
                waybillDao.updateAll(waybillEntities);
            } else {
                ToastUtils.showErrorMessage("提交成功0件.");
            }
            // With failures the screen waits for the error dialog's button before closing; without
            // any it closes at once below.
            new ErrorListDialog(this, resultList, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 执行返回
                    finishWithResult("");
                }
            }).show();
        } else {
            for (int k = 0; k < waybillEntities.size(); k++) {
                waybillEntities.get(k).setDeliverStatus(deliverStatus);
            }
            removeSubmittedFromSelection();
            if (waybillEntities.size() > 0) {
                ToastUtils.showErrorMessage("提交成功" + waybillEntities.size() + "件.");
                waybillDao.updateAll(waybillEntities);
            } else {
                ToastUtils.showErrorMessage("提交成功0件.");
            }
            finishWithResult("");
        }
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showMessage(String tipsMsg, String suggestMsg) {

    }

    @Override
    public void showSignImage(Bitmap signBitmap) {

    }

    @Override
    public void showAgentSelect(SelectBean selectBean) {

    }

    @Override
    public void showAgentSites(List<SignExpAgentSiteBean> agentSiteList, boolean needSelect) {

    }

    @Override
    public void showSignSummary(boolean needSelect, BigDecimal totalWeight,
            BigDecimal totalFreight, List<SignCZMMotherPieceListBean> motherPieceList,
            List<SignExpWaybillEntity> childList) {

    }

    @Override
    public void showCzmSearch(SignCZMSearch czmSearch) {

    }

    @Override
    public void showBoxRelation(List<queryRelationBoxReturnVo> relationBoxReturnVos,
            List<SignExpWaybillEntity> waybillEntityList) {

    }

    @Override
    public void showTotalWeight(BigDecimal totalWeight, BigDecimal freight,
            List<SignCZMMotherPieceListBean> midPieceList, List<SignExpWaybillEntity> waybillEntities) {

    }
    @Override
    public void showWaybillDetail(SignExpWaybillEntity signExpWaybillEntity) {

    }

    @Override
    public void showWeightSummary(BigDecimal sumPrevWeight, BigDecimal weight,
            List<SignCZMMotherPieceListBean> payMothersPie, List<SignExpWaybillEntity> waybillEntities) {

    }

    @Override
    public void showDeliveryTask(PmaDeliveryTaskRespone pmaDeliveryTaskRespone) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void setSubmitEnabled(boolean enabled) {

    }

    // ****************************************生命周期管理******************************************//
    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    // 移除提交成功的运单
    private void removeSubmittedFromSelection() {
        // Drops every number still in waybillEntities from finishSelectSet; callers run it after
        // taking failures out of the list.
        for (int i = 0; i < waybillEntities.size(); i++) {
            if (finishSelectSet.contains(waybillEntities.get(i).getWaybillNo())) {
                finishSelectSet.remove(waybillEntities.get(i).getWaybillNo());
            }
        }
    }

    /**
     * 带结果的返回
     */
    private void finishWithResult(String successStr) {
        // 回流到指定界面，根据提交状态决定回流后的动作
        Intent intent = new Intent();
        // Result code 2 marks a finished submit and carries source, type, the outcome text and the
        // pruned selection; the cancel path uses code 1 with only source and selection.
        intent.putExtra("source", sourcePage);
        intent.putExtra("refreshType", submitType);
        intent.putExtra("isSuccess", successStr);
        intent.putExtra("finishSelect", finishSelectSet);
        setResult(2, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // 设置选中值返回
        setCancelResult();
        // setCancelResult must run before super.onBackPressed, which finishes the activity and
        // delivers whatever result is set at that point.
        super.onBackPressed();
    }

    /**
     * 设置返回界面时的结果
     */
    private void setCancelResult() {
        Intent intent = new Intent();
        intent.putExtra("source", sourcePage);
        intent.putExtra("finishSelect", finishSelectSet);
        // Returns the selection as it stands, including numbers added or deleted here, so the
        // caller can resync without a submit.
        setResult(1, intent);
    }

}

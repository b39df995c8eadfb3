/*
 * Screen for signing off a single delivery waybill held in the local delivery store. A waybill
 * number arrives from the launching intent, the search box or the scanner; it is normalized and
 * looked up through DeryCrgDetailStore, and the match is shown with its receiver, amounts and one
 * row per label code in a list shared with the adapter. The user picks a sign type, an optional
 * retention reason, per-piece abnormal types and a return-bill photo. submitSign validates these
 * and passes through optional presenter checks into dispatchSubmit, the image-upload pages and
 * confirmSign before the presenter submits. Presenter replies return through the View2 callbacks
 * and page results through onActivityResult by request code; resetView clears the shared state
 * (currentWaybill, selectedSignType, serialNos, returnBillFile), and every load starts with it.
 */
package com.brilarix.pma.android.ui.Mime.sign.fragment.ltlDelivery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.SignSerialNosNew;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnDto;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.entitys.response.sign.DeryCrgDetailDTO;
import com.brilarix.pma.android.entitys.response.sign.SignBigWayBillBean;
import com.brilarix.pma.android.greendao.dao.DeryCrgDetailStore;
import com.brilarix.pma.android.greendao.dao.SignOrderReturnImageRepository;
import com.brilarix.pma.android.ui.Mime.circulating.CirculatingBillActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingThreeActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingTwoActivity;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.Mime.sign.waybill.fragment.details.SignExpDetailsTwoActivity;
import com.brilarix.pma.android.ui.adapter.SignAbnormalAdapter;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.dialog.AffirmDialog;
import com.brilarix.pma.android.widget.popup.BigSignSelectorPopup;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.lantavel.pmakeyboard.KeyboardActionListener;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 零担派送签收详情页面
 */
public class LtlDeliveryDetailsActivity extends WrapperBaseActivity<LtlDeliveryContract.Presenter> implements LtlDeliveryContract.View2 {

    /**
     * Suggestion area shown while no waybill is loaded; it also anchors the chooser popup when a
     * number matches several records.
     */
    @Bind(R.id.text_sign_ltl_de_suggest)
    LinearLayout suggest;
    /**
     * Waybill detail block, made visible only by showWaybillInfo and hidden again by resetView.
     */
    @Bind(R.id.llt_sign_fra_ltl_de)
    LinearLayout fragWaybill;
    @Bind(R.id.ltl_de_scrollView)//滚动视图
    NestedScrollView mScrollView;
    @Bind(R.id.text_sign_ltl_de_name)//收货人名称
    TextView name;
    @Bind(R.id.text_sign_ltl_de_phone)//收货人电话
    TextView phone;
    @Bind(R.id.llt_sign_ltl_de_phone)
    LinearLayout callPhone;
    @Bind(R.id.text_sign_ltl_de_address)//地址
    TextView address;

    /**
     * Shows the first amount string of the waybill; showWaybillInfo adds it to crAmount's value
     * for the total.
     */
    @Bind(R.id.text_sign_ltl_de_df_amount)
    TextView dfAmount;
    @Bind(R.id.text_sign_ltl_de_cr_amount)
    TextView crAmount;
    @Bind(R.id.text_sign_ltl_de_total_amount)//总计金额
    TextView totalAmount;
    @Bind(R.id.ll_sign_ltl_de_type)//选择签收类型按钮
    LinearLayout llSelect;
    @Bind(R.id.text_sign_ltl_de_type)//选择签收类型
    TextView signType;
    @Bind(R.id.llt_sign_ltl_de_select_all)
    LinearLayout selectAll;
    /**
     * Row holding mRadioGroup; updateSignTypeView shows it only for the UNNORMAL_SAMEVOTEODD sign
     * type.
     */
    @Bind(R.id.ll_ltl_de_ratio)
    LinearLayout mLLRatio;
    /**
     * Each radio button's tag holds an abnormal type string, and checking a button applies it to
     * every piece row.
     */
    @Bind(R.id.rg_ltl_de_ratio)
    RadioGroup mRadioGroup;
    @Bind(R.id.sign_ltl_de_recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Submit button, visible only while a waybill is displayed.
     */
    @Bind(R.id.llt_sign_ltl_de_submit)
    LinearLayout btnSubmit;

    /**
     * Label on the submit button: "提交" for RETENTION_SIGN and "签收" for every other type.
     */
    @Bind(R.id.text_sign_ltl_de_sumit)
    TextView textSumit;

    @Bind(R.id.tv_sign_ltl_de_waybilno)
    TextView tvWaybillNum;
    @Bind(R.id.llt_sign_ltl_de_exp_child)//滞留子布局
    LinearLayout llChild;

    /**
     * Tapping this row opens the retention-reason selector in onClick.
     */
    @Bind(R.id.ll_sign_ltl_de_child_selete)
    LinearLayout llChildSelete;
    @Bind(R.id.text_sign_ltl_de_exp_select_option)
    TextView tvChild;
    /**
     * Free-text reason, shown only for the OTHER_RESON retention reason; submitSign then requires
     * its trimmed text to be non-empty.
     */
    @Bind(R.id.et_ltl_de_else_input)
    EditText etChildInput;
    @Bind(R.id.text_sign_ltl_de_yuebing)//月饼警告
    TextView tvYueBing;

    @Bind(R.id.common_et_search)//搜索输入框
    KeyboardEditText etWaybill;
    @Bind(R.id.common_iv_scan)//扫描按钮
    ImageView scan;
    @Bind(R.id.llt_sign_ltl_de_close)//清空按钮
    LinearLayout llClose;

    @Bind(R.id.rl_ltl_de_waybill_context)
    RelativeLayout rlWaybillContext;

    /**
     * Visible only while the selected sign type is UNNORMAL_PUBLICSIGN, as set by
     * updatePublicSignWarn.
     */
    @Bind(R.id.tv_ltl_de_unnormal_publicsign_warn)
    TextView tvPublicsignWarn;

    /**
     * Return-bill photo row; its visibility is decided in one place, updateReturnBillVisibility.
     */
    @Bind(R.id.ll_sign_ltl_de_returnbill_picture)
    LinearLayout llReturnbillPicture;

    @Bind(R.id.iv_sign_ltl_de_returnbill_picture)
    ImageView ivReturnbillPicture;

    private SignOrderReturnImageRepository signDao;

    private ScanFeedback loadingHelper;
    /**
     * Null until the first resetView. After that it holds the first entry of signTypes or whatever
     * the user or showSelectResult applied.
     */
    private SelectBean selectedSignType;
    /**
     * Null until chosen or defaulted by updateSignTypeView for RETENTION_SIGN; resetView clears
     * it.
     */
    private SelectBean retentionReason;
    /**
     * Null whenever no waybill is on screen. Most submit, result and callback paths read it
     * directly, so they rely on a waybill having been loaded.
     */
    private DeryCrgDetailDTO currentWaybill;
    /**
     * Compressed return-bill photo; set only when the compressed file decodes to a bitmap, and
     * cleared on delete or reset.
     */
    private File returnBillFile; // 回单

    private String empCode;

    private BigSignSelectorPopup suggestPopup;

    /**
     * Sign-type options; the first entry becomes the default after every reset, so the list must
     * not be empty.
     */
    private List<SelectBean> signTypes;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<SignSerialNosNew> serialNos;

    private SignAbnormalAdapter adapter;
    /**
     * Local store that waybills are read from; the success callbacks delete the submitted record
     * from it.
     */
    private DeryCrgDetailStore deryDao;

    /**
     * One dialog instance reused for the abnormal-photo prompt; its buttons are rebound on every
     * show.
     */
    private AffirmDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Panning keeps the focused input visible when the soft keyboard opens, instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_lti_delivery_details);

    }

    @Override
    public void initViews() {
        setTitleTextWithBack("");
        setTitleText("零担派送签收");
        dialog = new AffirmDialog(activity);
        signDao = new SignOrderReturnImageRepository(activity);
        suggestPopup = new BigSignSelectorPopup(activity);
        loadingHelper = ScanFeedback.getInstance(activity);

        selectAll.setVisibility(View.GONE);
        // The options come from SelectOptions.retentionAbnormalOptions; index 0 is the reset
        // default.
        signTypes = SelectOptions.retentionAbnormalOptions;
        empCode = UserManager.getUserEntity().getEmpCode();
        deryDao = new DeryCrgDetailStore(activity);

        initModels();

        // The presenter is set before any waybill is loaded, so basePresenter is ready by the time
        // a loaded waybill can be submitted.
        setPresenter(new LtlDeliverySignPresenter(this));
        registerScanReceiver();

        // The list must exist before the adapter is built and before loadWaybill runs, because
        // resetView clears it.
        serialNos = new ArrayList<SignSerialNosNew>();

        adapter = new SignAbnormalAdapter(activity, serialNos, R.layout.list_item_sign_taketheir);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // Nested scrolling is turned off so the rows scroll together with mScrollView instead of
        // inside their own scroll area.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        String xiaoWayBill = intent.getStringExtra("ltlWblNumber");
        String xiaoDeryCode = intent.getStringExtra("ltlDeryCode");
        // When launched for a specific waybill, the intent carries its number and delivery code,
        // and the exact record is loaded; without a number the screen waits for a search or a
        // scan.
        if (!PmaTextUtils.isEmpty(xiaoWayBill)) {
            loadWaybill(xiaoWayBill, xiaoDeryCode);
        }

        CameraUtils.initImageLoader(this);
    }

    @Override
    public void loadData() {
        // Registers this activity as the click handler for the title image and the clickable
        // views; onClick routes each click by view id.
        getTitleImageView().setOnClickListener(this);
        llClose.setOnClickListener(this);
        llSelect.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        selectAll.setOnClickListener(this);
        callPhone.setOnClickListener(this);
        scan.setOnClickListener(this);

        ivReturnbillPicture.setOnClickListener(this);

        llChildSelete.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's tag is read as the abnormal type, so every button in the
                // group needs a tag.
                RadioButton button = (RadioButton) mRadioGroup.findViewById(checkedId);
                String type = button.getTag().toString();
                // Overwrites the type of every piece; for example, checking a button tagged X
                // turns all three rows of a three-piece waybill to X.
                for (SignSerialNosNew serialNosNew : serialNos) {
                    // 所有件设置选中的异常类型
                    serialNosNew.setSignAbnormalType(type);
                }
                adapter.notifyDataSetChanged();
            }
        });

        // The custom keyboard's OK key searches by the trimmed number; empty input is ignored.
        etWaybill.setOnOKListener(new KeyboardActionListener() {
            @Override
            public void onAction() {
                if (!PmaTextUtils.isEmpty(getWaybillNumber())) {
                    loadWaybillByNumber(getWaybillNumber());
                }
            }
        });

        etWaybill.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes home or unknown editor actions even when the box is empty, and searches
                // only when there is text; other actions fall through to default handling.
                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    if (!PmaTextUtils.isEmpty(getWaybillNumber())) {
                        loadWaybillByNumber(getWaybillNumber());
                    }
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void hideLoading() {
        // Delegates to hideLoading2.
        hideLoading2();
    }

    @Override
    public void onScanResult(String code) {
        // A non-empty scan is searched by number only, so it can lead to the chooser popup when
        // several records match.
        if (!PmaTextUtils.isEmpty(code)) {
            loadWaybillByNumber(code);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_iv_scan:
                // Stops when camera permission is not granted; the scanner page's result returns
                // under request code 1.
                if (!PermissionUtils.requestCameraPermission(activity)) return;
                startActivityForResult(new Intent(activity, ScanNewActivity.class), 1);
                break;
            case R.id.iv_titleimage:
                // The title back button sets the same refresh result as onBackPressed before
                // finishing.
                setRefreshResult();
                finish();
                break;
            case R.id.ll_sign_ltl_de_child_selete: // 滞留原因
                // Opens the retention-reason selector with the current reason preselected.
                progressDialog.showSelect("滞留标记", SelectOptions.customerDelayOptions, retentionReason, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object o) {
                        retentionReason = (SelectBean) o;
                        tvChild.setText(retentionReason.getName());
                        // Only OTHER_RESON shows the free-text input; any other reason hides it.
                        if ("OTHER_RESON".equals(retentionReason.getValue())) {//OTHER_RESON 其他原因
                            etChildInput.setVisibility(View.VISIBLE);
                        } else {
                            etChildInput.setVisibility(View.GONE);
                        }
                        // For PDC_COMPANY_TRANSIT_GOODS, an extra inflated layout is shown as a
                        // full-screen, focusable popup centred over the decor view.
                        if ("PDC_COMPANY_TRANSIT_GOODS".equals(retentionReason.getValue())) {
                            View layout = LayoutInflater.from(activity).inflate(R.layout.list_retention_select_two, null, false);
                            PopupWindow window = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                            View view = getWindow().getDecorView();
                            window.showAtLocation(view, Gravity.CENTER, 0, 0);
                        }
                    }
                });
                break;
            case R.id.llt_sign_ltl_de_submit:// 签收/提交按钮
                // Submitting without a sign type shows an error; once a load has run, resetView
                // has already filled it.
                if (selectedSignType == null) {
                    ToastUtils.showErrorMessage("请选择签收类型");
                    return;
                }
                submitSign();
                break;
            case R.id.ll_sign_ltl_de_type:// 选择签收类型按钮
                // Choosing a sign type: reselecting the current value does nothing, which also
                // avoids repeating the abnormal warning toast.
                progressDialog.showSelect("签收类型", signTypes, selectedSignType, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object o) {
                        SelectBean selected = (SelectBean) o;
                        if (selectedSignType.getValue().equals(selected.getValue())) return;
                        //选中公关签收
                        if ("UNNORMAL_PUBLICSIGN".equals(selected.getValue())) {
                            // UNNORMAL_PUBLICSIGN needs the waybill's delivery customer code. The
                            // type is not applied here; the selection goes to the presenter query,
                            // and showSelectResult applies a selection with the same steps as the
                            // other branch.
                            if(PmaTextUtils.isEmpty(currentWaybill.getDeliveryCustomerCode())){
                                ToastUtils.showErrorMessage("客户编码为空,无法选择异常-公关签收.");
                                return;
                            }

                            basePresenter.queryByWaybill(UserManager.getLoginVo(), currentWaybill.getDeliveryCustomerCode(), selected);
                        } else {
                            // Other types are applied at once: stored, warning row, label text,
                            // type-specific layout and return-bill row.
                            selectedSignType = selected;
                            updatePublicSignWarn(selectedSignType);
                            signType.setText(selectedSignType.getName());
                            updateSignTypeView(selectedSignType.getValue());
                            //展示 or 隐藏 回单照片
                            updateReturnBillVisibility();
                            //判断签收类型为异常时的提示
                            if (ProductRules.isAbnormalType(selectedSignType.getValue())) {
                                // Shown for every type that ProductRules.isAbnormalType accepts.
                                ToastUtils.showErrorMessage("若内物短少与其他异常同时发生于一件货物上,请优先选择'异常-内物短少',否则一经查实,将按业绩粉饰处理.如有疑问请联系合伙人品质支持组.");
                            }
                        }
                    }
                });
                break;
            case R.id.llt_sign_ltl_de_close://重置按钮
                resetView();
                break;
            case R.id.llt_sign_ltl_de_phone:
                // Dials whatever number is currently displayed in the phone field.
                PhoneUtils.dialPhone(activity, phone.getText().toString());
                break;
            case R.id.iv_sign_ltl_de_returnbill_picture:
                // Photo actions: "delete" clears the photo and restores the picker icon,
                // "amplification" does nothing, and any other value goes to pickImage.
                progressDialog.showSelect("图片选择", SelectOptions.photoActionNoAmplifyOptions, null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object o) {
                        SelectBean bean = (SelectBean) o;
                        if ("delete".equals(bean.getValue())) {
                            returnBillFile = null;
                            ivReturnbillPicture.setImageResource(R.mipmap.icon_imagepicker);
                        } else if (!"amplification".equals(bean.getValue())) {
                            pickImage(bean.getValue());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 恢复默认视图
     */
    public void resetView() {

        // Closes any open chooser first, so its listener cannot set currentWaybill after the
        // reset.
        suggestPopup.dismissIfShowing();
        // Restores the default sign type; because this runs at the start of each load, later
        // submit paths can read selectedSignType without a null check.
        selectedSignType = signTypes.get(0);
        signType.setText(selectedSignType.getName());

        btnSubmit.setVisibility(View.GONE);
        suggest.setVisibility(View.VISIBLE);
        // A null currentWaybill marks the screen as empty; serialNos is cleared in place because
        // the adapter shares it.
        currentWaybill = null;
        serialNos.clear();
        // 重置滚动内容
        mScrollView.fling(0);
        // The fling(0) call just above stops any running fling, so this scroll to the top is not
        // overridden by leftover momentum.
        mScrollView.smoothScrollTo(0, 0);
        // 重置多票签收布局
        mLLRatio.setVisibility(View.GONE);
        // Restores the abnormal column, which updateSignTypeView hides for the multi-type sign.
        adapter.setAbnormalVisible(true);
        adapter.notifyDataSetChanged();
        // 清空滞留标记
        llChild.setVisibility(View.GONE);
        // Clears the retention text and input so a reason does not carry over to the next waybill.
        tvChild.setText("");
        etChildInput.setText("");
        etChildInput.setVisibility(View.GONE);
        retentionReason = null;
        // 清空运单信息区域
        fragWaybill.setVisibility(View.GONE);
        tvYueBing.setVisibility(View.GONE);
        // 隐藏运单整个布局
        rlWaybillContext.setVisibility(View.GONE);

        // Drops the photo so it cannot be submitted with the next waybill.
        returnBillFile = null;
        ivReturnbillPicture.setImageResource(R.mipmap.icon_imagepicker);
        llReturnbillPicture.setVisibility(View.GONE);
    }

    private void updateSignTypeView(String signType) {
        // Resets the label first; only the RETENTION_SIGN branch below changes it.
        textSumit.setText("签收");
        // 多票签收
        if ("UNNORMAL_SAMEVOTEODD".equals(signType)) {
            // Multi-type sign: the per-row abnormal column is hidden and the radio row, which sets
            // all rows at once, is shown.
            llChild.setVisibility(View.GONE);
            adapter.setAbnormalVisible(false);
            mLLRatio.setVisibility(View.VISIBLE);
        }
        // 滞留标记
        else if ("RETENTION_SIGN".equals(signType)) {
            // Defaults the reason to the first customerDelayOptions entry when none is chosen yet,
            // so submitSign has a reason to check.
            if (retentionReason == null) {
                retentionReason = SelectOptions.customerDelayOptions.get(0);
                tvChild.setText(retentionReason.getName());
            }
            textSumit.setText("提交");
            llChild.setVisibility(View.VISIBLE);
            adapter.setAbnormalVisible(true);
            mLLRatio.setVisibility(View.GONE);
        } else {
            // Every other type hides both the retention and radio rows and keeps the per-row
            // abnormal column.
            llChild.setVisibility(View.GONE);
            adapter.setAbnormalVisible(true);
            mLLRatio.setVisibility(View.GONE);
        }

        // One refresh covers all three branches, since each may toggle the adapter's abnormal
        // column.
        adapter.notifyDataSetChanged();
    }

    /**
     * 按运单号和派送单号读取运单详情
     *
     * @param deryCode 派送单号
     */
    public void loadWaybill(String number, String deryCode) {
        // Resets before looking up, so a failed lookup leaves an empty screen rather than the
        // previous waybill.
        resetView();
        loadingHelper.playFeedback(0);
        // The store is queried with the normalized form of the number.
        number = WaybillUtils.getNormalizedWaybill(number);
        // Exact lookup by number, delivery code and the logged-in employee; a null result becomes
        // the not-found toast in showWaybillInfo.
        currentWaybill = deryDao.queryDeryCrgDetail(number, deryCode, empCode);
        showWaybillInfo();
    }

    /**
     * 按运单号读取运单详情
     *
     * @param number
     */
    public void loadWaybillByNumber(String number) {
        // Same reset and normalization as loadWaybill, but it lists every record for the number
        // and employee.
        resetView();
        loadingHelper.playFeedback(0);
        number = WaybillUtils.getNormalizedWaybill(number);
        final List<DeryCrgDetailDTO> list = deryDao.listDeryCrgDetails(number, empCode);

        // No match shows the not-found toast through showWaybillInfo.
        if (list == null || list.size() == 0) {
            currentWaybill = null;
            showWaybillInfo();
        } else if (list.size() == 1) {
            // Exactly one match goes straight to navigateByWaybill.
            currentWaybill = list.get(0);
            navigateByWaybill(currentWaybill.getWblCode(), currentWaybill.getDeryCode(), currentWaybill.getSourceSystem());

        } else {
            // Several matches, for example two delivery records for one number, open a chooser on
            // the suggestion area; the chosen index selects the record.
            suggestPopup.show(suggest, list, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object position) {
                    currentWaybill = list.get((Integer) position);
                    navigateByWaybill(currentWaybill.getWblCode(), currentWaybill.getDeryCode(), currentWaybill.getSourceSystem());
                }
            });
        }
    }

    /**
     * Waybills whose source system is "ECS" open the other details page under request code 4,
     * whose "confirmOrderSuccess" result continues with dispatchSubmit here; other waybills are
     * displayed on this screen.
     */
    public void navigateByWaybill(String wblCode, String deryCode, String sourceSystem) {
        if (!PmaTextUtils.isEmpty(sourceSystem) && sourceSystem.equals("ECS")) {
            Intent intent = new Intent(activity, SignExpDetailsTwoActivity.class);
            intent.putExtra("startType", "PullWaybillActivity");
            intent.putExtra("number", wblCode);
            intent.putExtra("deryCode", deryCode);
            startActivityForResult(intent, 4);
        } else {
            showWaybillInfo();
        }
    }

    /**
     * 将订单数据显示在界面上
     */
    private void showWaybillInfo() {
        // Shows the not-found toast and stops, leaving the screen in its reset state.
        if (currentWaybill == null) {
            ToastUtils.showErrorMessage("找不到该运单,请刷新后重试");
            return;
        }
        // Rows are rebuilt from the waybill's label codes, so old rows are removed first.
        serialNos.clear();
        // 先显示运单信息区域
        rlWaybillContext.setVisibility(View.VISIBLE);

        tvWaybillNum.setText(currentWaybill.getWblCode());
        name.setText(currentWaybill.getRName());
        phone.setText(currentWaybill.getRPhone());
        address.setText(currentWaybill.getRAddress());
        dfAmount.setText(currentWaybill.getAmountStr());
        crAmount.setText("" + currentWaybill.getPaymentAmtStr());
        // The total is the BigDecimal sum of the two amount strings; for example "12.50" plus "3"
        // gives "15.50". Both strings must parse as numbers.
        totalAmount.setText(new BigDecimal(currentWaybill.getAmountStr())
                .add(new BigDecimal(currentWaybill.getPaymentAmtStr())).toString());

        // Each label code becomes one unselected row with default abnormal type UNNORMAL_BREAK; a
        // waybill without labels gets an empty list.
        if (currentWaybill.getLabelCodes() != null && currentWaybill.getLabelCodes().size() > 0) {
            for (String label : currentWaybill.getLabelCodes()) {
                SignSerialNosNew serialNos1 = new SignSerialNosNew();
                serialNos1.setSelected(false);
                serialNos1.setSerialNo(label);
                serialNos1.setSignAbnormalType("UNNORMAL_BREAK");
                serialNos.add(serialNos1);
            }

        }

        textSumit.setText("签收");
        adapter.notifyDataSetChanged();

        suggest.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        fragWaybill.setVisibility(View.VISIBLE);
        //月饼
        if (!PmaTextUtils.isEmpty(currentWaybill.getCargoName())
                && (currentWaybill.getCargoName().contains("中秋") || currentWaybill.getCargoName().contains("月饼"))) {
            // The warning row appears when the cargo name contains either of the two keywords.
            tvYueBing.setVisibility(View.VISIBLE);
        } else {
            tvYueBing.setVisibility(View.GONE);
        }

        // Return-bill visibility depends on the waybill's receipt type, so it is recomputed after
        // each load.
        updateReturnBillVisibility();
    }

    /**
     * 更新回单布局是否可见
     */
    private void updateReturnBillVisibility() {
        // The photo row shows only for return-sheet receipt types and only when the sign type is
        // not RETENTION_SIGN. It needs both currentWaybill and selectedSignType to be set.
        if (ProductRules.isReturnSheetType(currentWaybill.getReceiptType())) {
            if (!"RETENTION_SIGN".equals(selectedSignType.getValue())) {
                llReturnbillPicture.setVisibility(View.VISIBLE);
            } else {
                llReturnbillPicture.setVisibility(View.GONE);
            }
        } else {
            llReturnbillPicture.setVisibility(View.GONE);
        }
    }

    /**
     * 打开图片上传页
     *
     * @param abnormalSet
     */
    private void openImageUpload(HashSet<String> abnormalSet) {
        // Opens the upload page under request code 3; a "success" result there continues with
        // confirmSign.
        Intent intent = new Intent(activity, ImageUploadingTwoActivity.class);
        intent.putExtra("waybillNum", currentWaybill.getWblCode());
        intent.putExtra("unnormaltype", selectedSignType.getValue());
        //多票签收情况下将各件的异常类型集合传到图片上传页面
        intent.putExtra("serialAbnormal", abnormalSet);
        // abnormalSet is the set of distinct row types for the multi-type sign and null for
        // single-type signs.
        startActivityForResult(intent, 3);
    }

    private String getChildInputText() {
        return etChildInput.getText().toString().trim();
    }

    private String getWaybillNumber() {
        return etWaybill.getText().toString().trim();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys that KeyboardUtils.isInputKeyAllowed accepts for etWaybill go to lifecycleHelper
        // and are consumed; all other keys go through normal dispatch.
        if (KeyboardUtils.isInputKeyAllowed(lifecycleHelper, event, etWaybill, event.getKeyCode())) {
            lifecycleHelper.handleKeyEvent(event);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only picker results arrive with RESULT_OK (-1); the custom result codes 1, 3, 4 and 101
        // that this screen expects are handled in the else branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {// 图片选择结果

                // Only the first selected path is used; an empty list does nothing.
                List<String> list = data.getStringArrayListExtra("select_result");

                if (list.size() > 0) {
                    //检测照片是否已经破损
                    if (!new File(list.get(0)).exists()) {
                        // A selected path whose file no longer exists is rejected before
                        // compression.
                        ToastUtils.showErrorMessage("破损图片，请重新选择！");
                        return;
                    }

                    compressAndShowImage(list.get(0));
                }

            } else if (requestCode == 19001) {

                // Request 19001 runs a media scan and then compresses the first saved path.
                CameraUtils.scanImageFile(activity, new MediaScanner.ScanCallback() {
                    @Override
                    public void onScanned(String[] pathSaved) {
                        compressAndShowImage(pathSaved[0]);
                    }
                });
            }

        } else {
            // Result code 101 from any request marks the boarding box as "N" and saves it, so the
            // next submitSign skips the circulating-box query.
            if (resultCode == 101) {
                currentWaybill.setBoardingBox("N");
                deryDao.updateDeryCrgDetail(currentWaybill);
                return;
            }
            // Every remaining branch reads extras, so a result without data is ignored.
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 3://图片上传返回上一页（多票签收）
                    String backType = data.getStringExtra("submitType");
                    // Upload page result: only "success" with result code 3 continues to
                    // confirmSign.
                    if (PmaTextUtils.isEmpty(backType)) return;
                    //处理多票签收进下一页后的提交状态
                    if ("success".equals(backType) && resultCode == 3) {
                        confirmSign();
                    }

                    break;
                case 1://扫描一维码或者二维码
                    //加载输入的运单号
                    if (1 == resultCode) {
                        // The scanner returns code 1; a delivery code selects the exact record,
                        // otherwise the number is searched.
                        String result = data.getStringExtra("number");
                        String deryCode = data.getStringExtra("deryCode");
                        if (PmaTextUtils.isEmpty(result)) return;
                        if (PmaTextUtils.isEmpty(deryCode)) {
                            loadWaybillByNumber(result);
                        } else {
                            loadWaybill(result, deryCode);
                        }
                    }
                    break;
                case 4://开返单或运单详情页返回
                    // The details and return-bill pages both use request 4; a
                    // "confirmOrderSuccess" type resumes dispatchSubmit.
                    if (resultCode == 4) {
                        String type = data.getStringExtra("type");
                        if (type.equals("confirmOrderSuccess")) {
                            dispatchSubmit();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {

        // The refresh result must be set before super finishes the activity, or the caller would
        // not receive it.
        setRefreshResult();
        super.onBackPressed();
    }

    private void setRefreshResult() {
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        // Returns result code 1 with an "onRefresh" extra to the caller.
        setResult(1, intent);
    }


    @Override
    public void showProgress() {
        // The label list and waybill number are captured before resetView nulls currentWaybill.
        // The cast requires getLabelCodes to return an ArrayList.
        ArrayList<String> signWaybillNoSerList = (ArrayList<String>) currentWaybill.getLabelCodes();
        ArrayList<String> signWaybillNoList = new ArrayList<String>();
        signWaybillNoList.add(currentWaybill.getWblCode());
        ToastUtils.showErrorMessage("签收成功");
        // The record is deleted from the local store before the reset, while currentWaybill is
        // still set.
        deryDao.deleteDeryCrgDetail(currentWaybill);
        resetView();
        // 签收完成后进入图片上传页面
        Bundle bundle = new Bundle();
        // After signing, the upload page opens with signType "log", a one-entry waybill list and
        // the label list.
        bundle.putString("signType", "log");
        bundle.putStringArrayList("signWaybillNoList", signWaybillNoList);
        bundle.putStringArrayList("signWaybillNoSerList", signWaybillNoSerList);
        openActivityWithBundle(ImageUploadingThreeActivity.class, bundle);
    }

    @Override
    public void hideProgress() {
        // Same cleanup as showProgress without opening the upload page: toast, delete the local
        // record, reset.
        ToastUtils.showErrorMessage("提交成功");
        deryDao.deleteDeryCrgDetail(currentWaybill);
        resetView();
    }

    @Override
    public void showSelectResult(SelectBean selectBean) {
        // Applies a sign-type selection with the same steps as the direct selection in onClick;
        // this is the only place a public-sign selection gets applied.
        selectedSignType = selectBean;
        signType.setText(selectedSignType.getName());
        //异常-公关签收时显示提示
        updatePublicSignWarn(selectedSignType);

        updateSignTypeView(selectedSignType.getValue());

        //展示 or 隐藏 回单照片
        updateReturnBillVisibility();

        //判断签收类型为异常时的提示
        if (ProductRules.isAbnormalType(selectedSignType.getValue())) {
            ToastUtils.showErrorMessage("若内物短少与其他异常同时发生于一件货物上,请优先选择'异常-内物短少',否则一经查实,将按业绩粉饰处理.如有疑问请联系合伙人品质支持组.");
        }
    }

    @Override
    public void showMessage(String message) {
        // The received message is used as the remark for the sign submission.
        submitWithRemark(message);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // true continues with dispatchSubmit. false asks the user to open a return bill first;
        // confirming opens ReturnBillOrderActivity under request 4, whose "confirmOrderSuccess"
        // result resumes dispatchSubmit.
        if (refreshing) {
            dispatchSubmit();
        } else {
            //提示开返单
            String hintMsgTitle = "温馨提醒 ";
            // The message takes the receipt-type label from returnBillStatusMap and appends "+"
            // plus the formatted requirements only when requirements are present.
            String hintMsg = "该运单为"
                    + SelectOptions.returnBillStatusMap.get(currentWaybill.getReceiptType())
                    + (PmaTextUtils.isEmpty(currentWaybill.getReturnOrderRequirements()) ? "" : ("+" + ProductRules.formatReceiptRequirement(currentWaybill.getReturnOrderRequirements())))
                    + ",请先开返单在签收(上传清晰图片),点击确定跳转开单页面.\n" +
                    "注:请按返单要求指引客户填写,按要求及时开单返回,正楷填写规范,避免产生100元差错划款.";
            progressDialog.showConfirm(hintMsgTitle, hintMsg, null, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object o) {
                    Intent intent = new Intent(activity, ReturnBillOrderActivity.class);
                    intent.putExtra("returnBillOrderNumber", currentWaybill.getWblCode());
                    startActivityForResult(intent, 4);
                }
            });
        }
    }

    @Override
    public void showRelationBoxes(final List<queryRelationBoxReturnVo> relationBoxes) {
        // A null or empty box list goes straight to dispatchSubmit. Otherwise a two-button prompt
        // appears: the first listener opens the circulating-bill page under request 5, and the
        // second continues with dispatchSubmit.
        if (relationBoxes != null && relationBoxes.size() > 0) {
            String titleMsg = "循环箱";
            String contentMsg = "该单包装为循环箱，需返回出发部门，请联系出发部门开单寄回；若不及时返货造成丢失，则按箱体净值对责任人进行罚款，如有疑问请咨询：医药行业研究组-张三（000001）或 经营流程效益组-李四（000002）";

            progressDialog.showConfirmUpdate(titleMsg, contentMsg, 1L, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object position) {
                    Intent intent = new Intent(activity, CirculatingBillActivity.class);
                    intent.putExtra("waybillNo", currentWaybill.getWblCode());
                    // The box list is passed as a Serializable extra, so the concrete list handed
                    // in must be serializable.
                    intent.putExtra("relationBox", (Serializable) relationBoxes);
                    startActivityForResult(intent, 5);
                }
            }, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object position) {
                    dispatchSubmit();
                }
            });
        } else {
            dispatchSubmit();
        }
    }

    @Override
    public void showDeryList(List<SignBigWayBillBean> deryList) {
    }

    /**
     * 更新公关签收提示布局
     */
    private void updatePublicSignWarn(SelectBean signType) {
        // The warning row is visible only for UNNORMAL_PUBLICSIGN.
        tvPublicsignWarn.setVisibility("UNNORMAL_PUBLICSIGN".equals(signType.getValue()) ? View.VISIBLE : View.GONE);
    }

    // 开始拍照或者打开图片选择器
    public void pickImage(String value) {
        // Accepts "camera" or "photoALbum"; any other value does nothing.
        if ("camera".equals(value)) {
            CameraUtils.openCamera(this, 1);
        } else if ("photoALbum".equals(value)) {
            CameraUtils.openGallery(this, 1, 2, 1,
                    getResources().getColor(R.color.colorWhite),
                    getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * 压缩图片并显示
     */
    public void compressAndShowImage(String path) {
        // Luban compresses the file into FileUtils.getImgDir() asynchronously after launch();
        // onStart and onError are empty, so a failure leaves the previous photo in place.
        Luban.with(activity)//使用鲁班算法
                .load(path)
                .setTargetDir(FileUtils.getImgDir())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is kept only if it decodes, so returnBillFile and
                        // the preview always change together.
                        Bitmap bitmap = BitmapUtils.decodeFile(file.getPath());
                        if (null != bitmap) {
                            returnBillFile = file;
                            ivReturnbillPicture.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Validation and pre-checks for the submit button. Retention goes to a confirm dialog and then
     * confirmDelivery. Other types check the return-bill photo and the original-sheet and
     * circulating-box conditions before dispatchSubmit.
     */
    private void submitSign() {
        if ("RETENTION_SIGN".equals(selectedSignType.getValue())) {
            // A retention submit needs a reason, plus non-empty text when the reason is
            // OTHER_RESON.
            if (retentionReason == null) {
                ToastUtils.showErrorMessage("请先选择滞留原因");
                return;
            } else if ("OTHER_RESON".equals(retentionReason.getValue()) && PmaTextUtils.isEmpty(getChildInputText())) {
                ToastUtils.showErrorMessage("请先输入其他原因");
                return;
            }
            String hintMsgTitle = "温馨提醒 ";
            String hintMsg = "是否确认提交";
            progressDialog.showConfirm(hintMsgTitle, hintMsg, null, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object o) {
                    // Sends the waybill, the reason, an empty string and the trimmed free text to
                    // the presenter.
                    basePresenter.confirmDelivery(UserManager.getLoginVo(), currentWaybill, retentionReason, "", getChildInputText());
                }
            });
        } else {
            // Return-sheet waybills need a photo first. For original-sheet types, flow stops here
            // after presenter.deleteSearchHistory, and the next step arrives through a view
            // callback.
            if (ProductRules.isReturnSheetType(currentWaybill.getReceiptType())) {
                if (returnBillFile == null) {
                    ToastUtils.showErrorMessage("请先选择签回单照片.");
                    return;
                } else {
                    if (ProductRules.isOriginalSheet(currentWaybill.getReceiptType())) {
                        basePresenter.deleteSearchHistory(UserManager.getLoginVo(), currentWaybill.getWblCode());
                        return;
                    }
                }
            }

            // 循环箱运单先查询关联箱
            if (!PmaTextUtils.isEmpty(currentWaybill.getBoardingBox()) && currentWaybill.getBoardingBox().equals("Y")) {
                // One query entry per label, with bill number "<waybill>-<label>" and bill type 1;
                // for example "W100" and label "2" give "W100-2". The reply comes back to
                // showRelationBoxes.
                List<queryRelationBoxReturnDto> relationBoxReturnDtos = new ArrayList<>();
                for (String label : currentWaybill.getLabelCodes()) {
                    queryRelationBoxReturnDto relationBoxReturnDto = new queryRelationBoxReturnDto();
                    relationBoxReturnDto.setBillNo(currentWaybill.getWblCode() + "-" + label);
                    relationBoxReturnDto.setBillType(1);
                    relationBoxReturnDtos.add(relationBoxReturnDto);

                }
                basePresenter.queryRelationBoxes(UserManager.getLoginVo(), relationBoxReturnDtos);
            } else {
                // Waybills without a "Y" boarding box go straight to dispatchSubmit.
                dispatchSubmit();
            }
        }
    }

    private void dispatchSubmit() {
        // Routes by sign type: UNNORMAL_ELSE and UNNORMAL_SAMEVOTEODD go to the photo prompt or
        // the upload page, break types open the upload page, and NORMAL_SIGN confirms. Any other
        // type falls through with no action.
        if ("UNNORMAL_ELSE".equals(selectedSignType.getValue()) || "UNNORMAL_SAMEVOTEODD".equals(selectedSignType.getValue())) {
            // 多票签收
            if ("UNNORMAL_SAMEVOTEODD".equals(selectedSignType.getValue())) {
                // Collects the distinct row types and notes whether any row has a break type.
                boolean containsBreak = false;
                HashSet<String> set = new HashSet<String>();
                for (int i = 0; i < serialNos.size(); i++) {
                    set.add(serialNos.get(i).getSignAbnormalType());
                    if (ProductRules.isAbnormalBreakType(serialNos.get(i).getSignAbnormalType())) {
                        containsBreak = true;
                    }
                }
                //判断是否有两种（含）以上的异常类型
                if (set.size() < 2) {
                    // Needs at least two distinct types: rows A, A, A give a set of size 1 and are
                    // rejected, while A, B, A pass with a set of size 2.
                    ToastUtils.showErrorMessage("同票多类异常需最少选择两种异常.");
                    return;
                }
                if (containsBreak) {
                    // If any row has a break type, the upload page opens directly; otherwise the
                    // user is asked whether to add photos.
                    openImageUpload(set);
                } else {
                    showAbnormalPhotoDialog(set);
                }
            }
            else {
                // UNNORMAL_ELSE asks about photos without a per-row type set.
                showAbnormalPhotoDialog(null);
            }
        } else if (ProductRules.isAbnormalBreakType(selectedSignType.getValue())) {
            // A single break type always goes to the upload page.
            openImageUpload(null);
        } else if ("NORMAL_SIGN".equals(selectedSignType.getValue())) {
            confirmSign();
        }
    }

    private void showAbnormalPhotoDialog(final HashSet<String> abnormalSet) {
        // The dialog is shown before its hint and buttons are set, and both buttons are rebound on
        // each call.
        dialog.show();
        dialog.setHint("是否需要上传异常照片?点击确认跳转上传页面,点击否直接提交.");
        dialog.setLeftButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // "否" submits without photos; the confirm button opens the upload page, whose
                // "success" result later runs confirmSign.
                confirmSign();
            }
        });
        dialog.setRightButton(activity.getResources().getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openImageUpload(abnormalSet);
            }
        });

    }

    /**
     * 确认签收
     */
    public void confirmSign() {
        String title = "";
        // A charge prompt appears only for NORMAL_SIGN or UNNORMAL_SIGN.
        if ("NORMAL_SIGN".equals(selectedSignType.getValue())
                || "UNNORMAL_SIGN".equals(selectedSignType.getValue())) {
            BigDecimal amount = new BigDecimal(currentWaybill.getAmountStr());
            amount = amount.add(new BigDecimal(currentWaybill.getPaymentAmtStr()));
            // The total must be above zero: "0" plus "0" leaves the title empty, while "20" plus
            // "5.5" gives a prompt for 25.5.
            if (amount.compareTo(new BigDecimal(0)) == 1) {
                title = "该运单需收费" + amount.toString() + "元，是否确认签收？";
            }
        }


        // Arrive-fax receipt types append a reminder built the same way as the one in
        // setRefreshing.
        if (ProductRules.isArriveFaxSheet(currentWaybill.getReceiptType())) {//返单提醒
            title += "\n该运单为"
                    + SelectOptions.returnBillStatusMap.get(currentWaybill.getReceiptType())
                    + (PmaTextUtils.isEmpty(currentWaybill.getReturnOrderRequirements()) ? "" : ("+" + ProductRules.formatReceiptRequirement(currentWaybill.getReturnOrderRequirements())))
                    + ",请先上传清晰图片在签收.\n" +
                    "注:请按照要求指引客户填写，上传清晰照片，正楷填写规范，避免产生100元差错罚款.";
        }

        // The name-input popup, anchored at llSelect, returns text that becomes the remark.
        tipDialog.showInputNamePopup(llSelect, title, new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object result) {
                if (ProductRules.isReturnSheetType(currentWaybill.getReceiptType())) {//回单---上传照片后提交
                    // Return-sheet waybills upload the photo before submitting; others submit the
                    // remark directly.
                    uploadPicAndSubmit(result.toString());
                } else {//其它---直接提交
                    submitWithRemark(result.toString());
                }
            }
        });
    }

    /**
     * 提交签收
     */
    private void submitWithRemark(String remark) {
        // Submits every piece row together with the waybill, the selected type and the remark.
        basePresenter.signSerialNos(UserManager.getLoginVo(), serialNos, currentWaybill,
                selectedSignType, remark);
    }

    /**
     * 上传照片并提交签收
     */
    private void uploadPicAndSubmit(final String remark) {
        // Shows loading before the async upload; a failed upload hides it again.
        showLoading();
        AsyncTaskHelper.processImageAsync(currentWaybill.getWblCode(),
                returnBillFile, "3",
                new AsyncTaskHelper.StringCallback() {
                    @Override
                    public void onResult(boolean success, String result) {
                        if (success) {
                            // On success, the upload's result string and the remark go to the
                            // presenter.
                            basePresenter.saveSearchHistory(result, remark);
                        } else {
                            hideLoading();
                        }
                    }
                });
    }

    /**
     * Bluetooth state changes do nothing on this screen.
     */
    @Override
    public void onBluetoothStateChanged() {
    }


}

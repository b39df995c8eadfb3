/*
 * Turns a freight order passed in the intent into a submitted waybill. The order fills the form;
 * the user corrects receiver, product, delivery, payment and package data; the server prices the
 * bill; and the bill is submitted, optionally with label printing. Picking an address, transport
 * type or receive method decides the goods type and starts destination matching, whose presenter
 * callbacks lead into the depot lookup. Every edit that affects the price calls clearFee, which
 * drops the stored fee result, so each submit needs a fresh calculation. Submitting runs
 * checkBill, builds the request with buildBillInfo and ends through onBillCreated and
 * finishWithRefresh.
 */
package com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.PdaDeptNew;
import com.brilarix.pma.android.entitys.RequestParamete.BillOnSiteReqInfo;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.CreateOrderSiteBean;
import com.brilarix.pma.android.entitys.SalesDepartmentDto;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.TotalRatioCalculateBean;
import com.brilarix.pma.android.entitys.response.CustomerAccountEntity;
import com.brilarix.pma.android.entitys.response.DepotInfoEntity;
import com.brilarix.pma.android.entitys.response.FitLTLOrderDetailsEntity;
import com.brilarix.pma.android.entitys.response.LtlBillCalculateResponse;
import com.brilarix.pma.android.entitys.response.PdaWoodLabelDto;
import com.brilarix.pma.android.entitys.response.PrintMultipleLabelsDto;
import com.brilarix.pma.android.entitys.response.PrintNewWaybillLabelDto;
import com.brilarix.pma.android.entitys.response.PrintReceiptDto;
import com.brilarix.pma.android.entitys.response.PrintStubDto;
import com.brilarix.pma.android.entitys.response.ScanResponseEntity;
import com.brilarix.pma.android.entitys.response.WoodenRequirementsEntity;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication.AuthenticationActivity;
import com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.addPackage.FitLTLBillingPackageTwoActivity;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DecimalInputFilter;
import com.brilarix.pma.android.utils.DeviceSettings;
import com.brilarix.pma.android.utils.IdCardUtils2;
import com.brilarix.pma.android.utils.IdCardValidator;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.utils.ChineseNumberUtils;
import com.brilarix.pma.android.widget.dialog.SingleSelectDialog;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.VolumeCalculatePopup;
import com.brilarix.pma.android.widget.view.address.AddressPickerLTLView;
import com.brilarix.pma.android.widget.view.address.AddressService;
import com.brilarix.print.job.PrintJobRunner;
import com.brilarix.print.label2.PrintCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The activity is itself the shared TextWatcher for several amount fields and the shared
 * checked-change listener for several boxes, and both paths end in clearFee. As BillingView it
 * receives the presenter's query, calculation and create results. As PrintCallback it is handed to
 * the PrintJobRunner built in initViews.
 */
public class FitLTLBillingActivity extends WrapperBaseActivity<BillingContract.BillingPresenter> implements
        TextWatcher, CompoundButton.OnCheckedChangeListener, BillingContract.BillingView, PrintCallback {

    /**
     * These three flags go to checkBill and buildBillInfo. CHECK_ARRIVE_DEP runs only the address,
     * receiver, product and delivery checks. CHECK_TOTAL_FEE adds the weight, volume, waybill and
     * package rules. CHECK_BILLING adds the fee-consistency checks on top of those and makes the
     * request carry the published-price freight.
     */
    private static final String CHECK_BILLING = "Check_Billing";
    private static final String CHECK_ARRIVE_DEP = "Check_ArriveDep";
    private static final String CHECK_TOTAL_FEE = "Check_TotalFee";
    /**
     * Stays "" unless fillOrderDetails maps the order's paid type to a known option.
     * selectPaymentType and checkBill compare it with "CT" to decide whether monthly settlement
     * may be chosen or must be kept.
     */
    private String paymentTypeCode = "";// 订单原付款方式
    /**
     * Holds the receiver's province, city, area and town, filled by setReceiveSite. checkBill
     * requires its town and area codes, buildBillInfo copies it into the request, and
     * onDepotInfoLoaded and the printed label read its names.
     */
    private CreateOrderSiteBean orderSite;
    private AddressService addressPickerView;
    private PrintJobRunner printHelper;
    private SalesDepartmentDto salesDept;
    private DepotInfoEntity depotInfo;
    /**
     * Stays null until requestDepotInfo first runs. After that it is cleared and refilled on each
     * lookup, and the depot picker in onClick offers its entries.
     */
    private List<DepotInfoEntity> depotInfoList;
    private CustomerAccountEntity customerAccount;
    /**
     * Created empty in fillOrderDetails. onCustomerAccountsLoaded refills it with active accounts
     * only, and the account picker offers these entries.
     */
    private List<CustomerAccountEntity> customerAccountList; // 退款账号
    /**
     * Comes from the order or from the package-size screen (request code 1). It steers the
     * goods-type rules, the minimum total volume, the package fee in buildBillInfo and the wood
     * label printed after submit.
     */
    private WoodenRequirementsEntity woodenRequirements;

    /**
     * ButterKnife injects these views by layout id. The listeners wired in loadData and the
     * getters further down read them.
     */
    @Bind(R.id.ck_ltl_billing_exhibitionFlag)
    CheckBox ckCxhibitionFlag;
    @Bind(R.id.ck_ltl_billing_dl_lquid)
    CheckBox ckDlLquid;
    @Bind(R.id.ck_ltl_billing_freeDelivery)
    CheckBox ckFreeDelivery;
    @Bind(R.id.ck_ltl_billing_handlingCharges)
    CheckBox ckHandlingCharges;
    @Bind(R.id.ck_ltl_billing_handlingRate)
    CheckBox ckHandlingRate;
    @Bind(R.id.ck_ltl_billing_night_send)
    CheckBox ckNightSend;// 夜间派送
    @Bind(R.id.ck_ltl_billing_nonWoodPackaging)
    CheckBox ckNonWoodPackaging;
    /**
     * buildBillInfo sends its state as overHeightAndForbidUpended, "Y" or "N".
     */
    @Bind(R.id.ck_ltl_height_17)
    CheckBox ck_ltl_height_17;

    /**
     * Read through isCarDirectDelivery. When ticked, checkBill limits the allowed products and
     * receive methods.
     */
    @Bind(R.id.ck_ltl_billing_notdispatch)
    CheckBox ckNotdispatch;
    @Bind(R.id.ck_ltl_billing_todayCompensation)
    CheckBox ckTodayCompensation;
    @Bind(R.id.ck_ltl_billing_woodPackaging)
    CheckBox ckWoodPackaging;
    @Bind(R.id.et_ltl_billing_bidAmount)
    EditText etBidAmount;
    @Bind(R.id.et_ltl_billing_codAmount)
    EditText etCodAmount;
    @Bind(R.id.et_ltl_billing_coupon)
    EditText etCoupon;
    @Bind(R.id.et_ltl_billing_fiber)
    EditText etFiber;
    @Bind(R.id.et_ltl_billing_film)
    EditText etFilm;
    /**
     * The editable published-price freight. It appears only after a successful calculation, and
     * its watcher in loadData keeps the total in step, within 0 to 1.5 times the calculated
     * transport fee.
     */
    @Bind(R.id.et_ltl_billing_modification_freight)
    EditText etFreight;
    @Bind(R.id.et_ltl_billing_goodsName)
    EditText etGoodsName;
    @Bind(R.id.et_ltl_billing_handlingCharges)
    EditText etHandlingCharges;
    @Bind(R.id.et_ltl_billing_handlingRate)
    EditText etHandlingRate;
    @Bind(R.id.et_ltl_billing_mattress)
    EditText etMattress;
    @Bind(R.id.et_ltl_billing_other)
    EditText etOther;
    @Bind(R.id.et_ltl_billing_papier)
    EditText etPapier;
    @Bind(R.id.et_ltl_billing_pieces)
    EditText etPieces;
    // 收货人信息
    @Bind(R.id.et_ltl_billing_recieve_name)
    EditText etRecieveName;
    @Bind(R.id.et_ltl_billing_recieve_phone)
    EditText etRecievePhone;
    @Bind(R.id.et_ltl_billing_remark)
    EditText etRemark;
    @Bind(R.id.et_ltl_billing_tito)
    EditText etTito;

    @Bind(R.id.et_ltl_billing_volume)
    EditText etVolume;
    /**
     * A KeyboardEditText with its own keyboard, hidden on focus loss and at the start of every
     * onClick.
     */
    @Bind(R.id.et_ltl_billing_waybillnum)
    KeyboardEditText etWaybillNum;
    @Bind(R.id.et_ltl_billing_weight)
    EditText etWeight;
    /**
     * Shown only when there is more than one piece (updateWeightMostVisibility). checkBill then
     * requires a value between the average piece weight and the total weight.
     */
    @Bind(R.id.et_ltl_billing_weight_most)
    EditText etWeightMost;
    @Bind(R.id.et_ltl_billing_wood)
    EditText etWood;

    @Bind(R.id.et_ltl_billing_recieve_address)
    EditText etRecieveAddress;
    @Bind(R.id.iv_ltl_billing_coupon)
    ImageView ivCoupon;
    @Bind(R.id.iv_ltl_billing_waybillnum)
    ImageView ivWaybillnum;
    @Bind(R.id.ll_ltl_billing_accountCode)
    LinearLayout llAccountCode;
    @Bind(R.id.ll_ltl_billing_button)
    LinearLayout llButton;
    @Bind(R.id.ll_billing_calculate_volume)
    LinearLayout llCalculateVolume;
    /**
     * Count of wood packages to unpack. Its watcher ticks ckWoodPackaging only for a count above
     * zero, and unticking the box empties this field.
     */
    @Bind(R.id.et_ltl_billing_woodPackaging)
    EditText etWoodPackaging;
    @Bind(R.id.ll_ltl_billing_woodPackaging)
    LinearLayout llWoodPackaging;

    @Bind(R.id.et_ltl_billing_nonWoodPackaging)
    EditText etNonWoodPackaging;
    @Bind(R.id.ll_ltl_billing_nonWoodPackaging)
    LinearLayout llNonWoodPackaging;
    @Bind(R.id.ll_ltl_billing_deliveryInbound)
    LinearLayout llDeliveryInbound;
    @Bind(R.id.ll_ltl_billing_destination)
    LinearLayout llDestination;
    @Bind(R.id.ll_ltl_billing_modification_freight)
    LinearLayout llFreight;
    @Bind(R.id.ll_ltl_billing_paymentType)
    LinearLayout llPaymentType;
    @Bind(R.id.ll_ltl_billing_receiveMethod)
    LinearLayout llReceiveMethod;
    @Bind(R.id.ll_ltl_billing_receptionDept)
    LinearLayout llReceiveOrg;
    @Bind(R.id.ll_ltl_billing_refundType)
    LinearLayout llRefundType;
    @Bind(R.id.ll_ltl_billing_returnBillType)
    LinearLayout llReturnBillType;
    @Bind(R.id.ll_ltl_billing_transportMode)
    LinearLayout llTransportMode;
    @Bind(R.id.ll_ltl_billing_waybillnum)
    LinearLayout llWaybillNum;
    @Bind(R.id.ll_ltl_billing_weight_most)
    LinearLayout llWeightMost;// 最重件重量

    @Bind(R.id.et_rna)
    EditText et_rna;
    @Bind(R.id.iv_rna)
    ImageView iv_rna;
    @Bind(R.id.ll_rna_select_type)
    LinearLayout ll_rna_select_type;
    @Bind(R.id.tv_rna_type)
    TextView tv_rna_type;
    // 实名认证证件类型
    private List<SelectBean> idTypeList;
    /**
     * The chosen identity-document type. initViews sets the first option, and the order data, the
     * real-name lookup, the authentication screen or the type dialog can replace it.
     */
    private SelectBean idType;

    @Bind(R.id.ratio_ltl_billing_one)
    RadioButton radioOne;
    @Bind(R.id.tv_ltl_billing_accountCode)
    TextView tvAccountCode;
    @Bind(R.id.tv_ltl_billing_addPackage)
    TextView tvAddPackage;
    @Bind(R.id.tv_ltl_billing_recieve_address)
    TextView tvAddress;
    @Bind(R.id.tv_ltl_billing_calculate_fee)
    TextView tvCalculate;
    @Bind(R.id.tv_ltl_billing_deliveryInbound)
    TextView tvDeliveryInbound;
    // 收货信息
    @Bind(R.id.tv_ltl_billing_destination)
    TextView tvDestination;
    @Bind(R.id.tv_ltl_billing_nonWoodPackage)
    TextView tvNonWoodPackage;
    @Bind(R.id.tv_ltl_billing_paymentType)
    TextView tvPaymentType;
    @Bind(R.id.tv_ltl_billing_print_submit)
    TextView tvPrintSubmit;
    @Bind(R.id.tv_ltl_billing_receiveMethod)
    TextView tvReceiveMethod;
    @Bind(R.id.tv_ltl_billing_receiveOrgName)
    TextView tvReceiveOrgName;
    @Bind(R.id.tv_ltl_billing_refundType)
    TextView tvRefundType;
    @Bind(R.id.tv_ltl_billing_returnBillType)
    TextView tvReturnBillType;
    @Bind(R.id.tv_ltl_billing_submit)
    TextView tvSubmit;
    // 金额
    @Bind(R.id.tv_ltl_billing_total_fee)
    TextView tvTotalFee;
    @Bind(R.id.tv_ltl_billing_total_fee_details)
    TextView tvTotalFeeDetails;
    // 运输性质
    @Bind(R.id.tv_ltl_billing_transportMode)
    TextView tvTransportMode;
    /**
     * The logged-in employee code. It appears in the title and is sent as driver code, pickup
     * driver code, licence-plate suffix and print operator.
     */
    private String empCode;
    private SelectBean paymentType;
    private SelectBean transportType;
    private SelectBean returnBillType;
    private SelectBean refundType;// 退款类型
    /**
     * Free-text return requirement from the return-bill dialog. It is sent with the bill and
     * formatted onto the receipt label.
     */
    private String returnRequirement;// 返单要求
    /**
     * Set only by fillOrderDetails. The handlers read it and write back to it (account fields,
     * pickup org code, supply code), and buildBillInfo reads those values back.
     */
    private FitLTLOrderDetailsEntity orderDetails;
    /*单选对话框*/
    private SingleSelectDialog.SingleSelectDialogBuilder dialogBuilder;
    /**
     * Built once in initViews. Each caller sets title, items and listener on dialogBuilder and
     * then calls pickerDialog.show(), so the one dialog serves the depot, account and goods-type
     * picks.
     */
    private SingleSelectDialog pickerDialog;
    private SelectBean receiveMethod;// 提货方式
    /**
     * Null means no valid price. onBillCalculated sets it, and clearFee and a failed calculation
     * null it. checkBill with CHECK_BILLING refuses to submit without it.
     */
    private LtlBillCalculateResponse billCalculate;// 费用明细
    /**
     * Both scan buttons start the scanner with request code 2. This flag tells onActivityResult
     * whether the scanned text is a waybill number or a coupon code.
     */
    private boolean scanWaybillFlag;// 扫描运单号还是券码
    /**
     * Set by the two submit buttons just before confirmSubmit. onBillCreated reads it to choose
     * between printing labels and finishing at once.
     */
    private boolean printAfterSubmit;
    private List<SelectBean> refundTypeList;
    /**
     * Full document number kept when onRealNameInfoLoaded shows a masked one. checkRealName and
     * buildBillInfo use it whenever the field text contains "*".
     */
    private String fullCardId;
    private VolumeCalculatePopup volumeCalculator;
    /**
     * The last volume-calculator result. It is passed back into the popup so earlier entries
     * reappear, and its total volume is written into etVolume.
     */
    private TotalRatioCalculateBean ratioResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The paired onTrace calls mark the start and end of this lifecycle method for the APM
        // agent, with the real work between them. The other lifecycle overrides below follow the
        // same pattern.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.FitLTLBillingActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_ltl_billing);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.FitLTLBillingActivity", "onCreate", false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        com.bytedance.applog.f.a_2.a(buttonView, isChecked);
        clearFee();
    }

    @Override
    public void initViews() {
        // The presenter must be set before fillOrderDetails runs, because that method calls
        // basePresenter.queryPackageFlag and searchRealNameInfo.
        empCode = UserManager.getUserEntity().getEmpCode();
        // 顶部标题
        setTitleText("零担电子开单");
        setTitleTextWithBack(empCode);
        addressPickerView = AddressService.getInstance();
        // 初始化控件
        initToolbar();
        // presenter初始化
        setPresenter(new BillingPresenterImpl(this));
        dialogBuilder = new SingleSelectDialog.SingleSelectDialogBuilder(this);
        pickerDialog = dialogBuilder.build();
        printHelper = new PrintJobRunner(this, this);
        // The order arrives as the serializable extra "FitLTLOrderDetailsEntity". If it is
        // missing, fillOrderDetails does nothing, and orderDetails, orderSite, salesDept and the
        // selections stay null for every later handler.
        FitLTLOrderDetailsEntity fitOrderDetails = (FitLTLOrderDetailsEntity) getIntent()
                .getSerializableExtra("FitLTLOrderDetailsEntity");
        volumeCalculator = new VolumeCalculatePopup(this);
        // The first option of SelectOptions.idCardTypeOptions becomes the default type.
        // fillOrderDetails then replaces it when the order carries an identity type.
        idTypeList = SelectOptions.idCardTypeOptions;
        if (idType == null) {
            idType = new SelectBean();
        }
        idType = idTypeList.get(0);
        tv_rna_type.setText(idType.getName());
        fillOrderDetails(fitOrderDetails);
    }

    /**
     * Returns true only for a non-empty number that passes the rule for the chosen type. Types
     * "01", "02", "03" and "10" need IdCardUtils2's format check and exactly 18 characters. Every
     * other type is checked by IdCardValidator with the type's display name, and a failure there
     * shows no message from this method.
     */
    public boolean checkRealName() {
        // 实名认证校验
        String code = et_rna.getText().toString();
        if (PmaTextUtils.isEmpty((CharSequence) code)) {
            ToastUtils.showErrorMessage("证件号码不能为空");
            return false;
        } else {
            // A number containing "*" is the masked display from onRealNameInfoLoaded. The full
            // number saved in fullCardId is validated in its place.
            if (code.contains("*")) {
                code = fullCardId;
            }
            if ("01".equals(idType.getValue()) || "02".equals(idType.getValue()) || "03".equals(idType.getValue()) || "10".equals(idType.getValue())) {
                if (IdCardUtils2.isValidIdCardFormat(code) && code.length() == 18) {
                    return true;
                } else {
                    ToastUtils.showErrorMessage("身份证格式不正确");
                    return false;
                }
            } else if (IdCardValidator.validateIdCard(idType.getName(), code)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void loadData() {

        // Wires every clickable row to onClick, sets the input filters, and attaches the watchers
        // and listeners. Each path that can change the price ends in clearFee.
        llWaybillNum.setOnClickListener(this);
        // 收货信息
        llReceiveOrg.setOnClickListener(this);
        llDestination.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        llDeliveryInbound.setOnClickListener(this);
        // 运输性质
        llTransportMode.setOnClickListener(this);
        // 提货方式
        llReceiveMethod.setOnClickListener(this);
        // 付款方式
        llPaymentType.setOnClickListener(this);
        llReturnBillType.setOnClickListener(this);
        llRefundType.setOnClickListener(this);
        // 扫描
        ivCoupon.setOnClickListener(this);
        tvAddPackage.setOnClickListener(this);

        // 费用计算
        tvCalculate.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvPrintSubmit.setOnClickListener(this);
        llAccountCode.setOnClickListener(this);
        ivWaybillnum.setOnClickListener(this);
        tvTotalFeeDetails.setOnClickListener(this);
        llCalculateVolume.setOnClickListener(this);
        llWoodPackaging.setOnClickListener(this);
        llNonWoodPackaging.setOnClickListener(this);
        etCodAmount.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etCodAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});    // 代收货款限制输入八位数
        etWeight.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etVolume.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etWeightMost.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        // These fields share the activity's afterTextChanged. Typing in any of them, the receiver
        // phone included, clears the calculated fee and the editable freight.
        etCodAmount.addTextChangedListener(this);
        etWeight.addTextChangedListener(this);
        etWeightMost.addTextChangedListener(this);
        etVolume.addTextChangedListener(this);
        etMattress.addTextChangedListener(this);
        etBidAmount.addTextChangedListener(this);
        etCoupon.addTextChangedListener(this);
        etRecievePhone.addTextChangedListener(this);
        ckFreeDelivery.setOnCheckedChangeListener(this);
        ckNightSend.setOnCheckedChangeListener(this);
        ckDlLquid.setOnCheckedChangeListener(this);
        radioOne.setOnCheckedChangeListener(this);
        ckNotdispatch.setOnCheckedChangeListener(this);
        ll_rna_select_type.setOnClickListener(this);
        iv_rna.setOnClickListener(this);
        etWaybillNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                if (!hasFocus) {
                    etWaybillNum.hideKeyboard();
                }
            }
        });
        // Holds the pieces text from before each edit so an entry above 999 can be undone.
        // Example: the field holds "999" and a "1" is typed, so "9991" shows a toast and the text
        // is put back to "999". That setText fires this watcher again with a legal value, and the
        // cursor is moved to the end.
        final StringBuffer sb = new StringBuffer(); // 修改前的件数
        etPieces.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                sb.setLength(0);
                sb.append(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!PmaTextUtils.isEmpty((CharSequence) s.toString())) {
                    if (Integer.valueOf(s.toString()) > 999) {
                        ToastUtils.showErrorMessage("件数最多为999件");
                        Integer tempInt = Integer.valueOf(sb.toString());
                        if (tempInt <= 999) {
                            etPieces.setText(sb.toString());
                            etPieces.setSelection(etPieces.getText().length());
                        }
                    }
                }
                // Runs on every pieces edit, the restore included. The fee becomes stale, and the
                // most-weight row follows the new count.
                clearFee();
                updateWeightMostVisibility();
            }
        });
        // When the field loses focus and getPieces() reports it empty, it is set to "1". That
        // setText goes through the watcher above.
        etPieces.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                if (!hasFocus) {
                    if (PmaTextUtils.isEmpty((CharSequence) getPieces())) {
                        etPieces.setText("1");
                    }
                }
            }
        });
        // 收货地址改变时清空进仓信息
        etRecieveAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change of the street address also drops the chosen depot, since depots are
                // matched to the receiver's area.
                clearDepotInfo();
            }
        });

        etFreight.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text reads billCalculate, so this field may only hold text while a
                // fee result exists. onBillCalculated stores the result before filling the field,
                // and clearFee empties the field before dropping the result.
                if (!PmaTextUtils.isEmpty((CharSequence) s.toString())) {
                    // A lone "." is replaced with "0". The re-entrant watcher call and the call
                    // below both pass transportFee − 0, so the total drops by the whole transport
                    // fee. Example: total 300, transport 200 gives a displayed total of 100.
                    if (".".equals(s.toString())) {
                        etFreight.setText("0");
                        updateTotalFee(billCalculate.getTransportFee().subtract(new BigDecimal(0)));
                        return;
                    }
                    // The upper limit is 1.5 times the calculated transport fee. Example:
                    // transport 200 gives a cap of 300.0. Typing 350 writes "300.0" back and shows
                    // the range. Both the re-entrant call and the call below then add 100.0 to the
                    // total: 300 becomes 400.0.
                    BigDecimal decimal = billCalculate.getTransportFee().multiply(new BigDecimal(1.5));
                    if (new BigDecimal(s.toString()).compareTo(decimal) > 0) {
                        etFreight.setText(decimal.toString());
                        ToastUtils.showErrorMessage("公布价运费调整区间为0 - " + decimal.toString() + " 之间.");
                        updateTotalFee(billCalculate.getTransportFee().multiply(new BigDecimal(0.5)).negate());
                    } else {
                        // Inside the range, the total moves by the difference between the
                        // calculated transport fee and the entered one. Example: transport 200 and
                        // input 180 give 20, so a total of 300 shows 280.
                        updateTotalFee(billCalculate.getTransportFee().subtract(new BigDecimal(s.toString())));
                    }
                } else {
                    // An empty field restores the calculated total, since the adjustment is zero.
                    updateTotalFee(new BigDecimal(0));
                }
            }
        });

        etFreight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                // Leaving the field empty writes "0". The watcher and the call below then subtract
                // the whole transport fee from the total, as in the "." case.
                if (!hasFocus && PmaTextUtils.isEmpty((CharSequence) getFreight())) {
                    etFreight.setText("0");
                    updateTotalFee(billCalculate.getTransportFee());
                }
            }
        });

        etWoodPackaging.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the checkbox in step with the typed count: ticked only for a count above
                // zero. Typing "0" unticks the box, and its listener then empties this field, so a
                // zero never stays.
                if (!PmaTextUtils.isEmpty((CharSequence) s.toString())) {
                    if (Integer.valueOf(s.toString()) > 0) {
                        ckWoodPackaging.setChecked(true);
                    } else {
                        ckWoodPackaging.setChecked(false);
                    }
                } else {
                    ckWoodPackaging.setChecked(false);
                }
                clearFee();
            }
        });

        etNonWoodPackaging.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!PmaTextUtils.isEmpty((CharSequence) s.toString())) {
                    if (Integer.valueOf(s.toString()) > 0) {
                        ckNonWoodPackaging.setChecked(true);
                    } else {
                        ckNonWoodPackaging.setChecked(false);
                    }
                } else {
                    ckNonWoodPackaging.setChecked(false);
                }
                clearFee();
            }
        });

        // Unticking empties the count, which re-enters the watcher above with empty text. Ticking
        // fills nothing, so checkBill later asks for a count above zero.
        ckWoodPackaging.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                com.bytedance.applog.f.a_2.a(buttonView, isChecked);
                if (!isChecked) {
                    etWoodPackaging.setText("");
                    clearFee();
                }
            }
        });

        ckNonWoodPackaging.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                com.bytedance.applog.f.a_2.a(buttonView, isChecked);
                if (!isChecked) {
                    etNonWoodPackaging.setText("");
                    clearFee();
                }
            }
        });
    }

    private void showIdTypeDialog() {
        progressDialog.showSelect("证件类型", idTypeList, idType,
                new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object bean) {
                        // Changing the type empties the number. A number valid for one type may
                        // fail another type's check, and with no "*" left in the field fullCardId
                        // is no longer used.
                        idType = (SelectBean) bean;
                        tv_rna_type.setText(idType.getName());
                        et_rna.setText("");
                    }
                }
        );
    }

    @Override
    public void onClick(View v) {
        // Every click first closes the waybill field's own keyboard, so it cannot cover the dialog
        // or screen that opens.
        etWaybillNum.hideKeyboard();
        switch (v.getId()) {
            case R.id.ll_ltl_billing_destination:
                selectGoodsType();
                break;
            case R.id.ll_ltl_billing_deliveryInbound:
                // The depot list exists only after onDepotInfoLoaded has kept depots in the
                // receiver's city and area. Picking one forces the receive method to DELIVER_INGA,
                // because checkBill refuses a shown depot name with any other method. This switch
                // leaves the fee in place.
                if (depotInfoList != null && depotInfoList.size() != 0) {
                    // 弹窗选择进仓地址
                    dialogBuilder.setTitle("进仓地址选择")
                            .setSelectedPosition(-1)
                            .setItems(depotInfoList)
                            .setListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position, Object object) {
                                    depotInfo = (DepotInfoEntity) object;
                                    tvDeliveryInbound.setText(depotInfo.getDepotName());
                                    setReceiveMethod("DELIVER_INGA", "送货进仓");
                                }
                            });
                    pickerDialog.show();
                } else {
                    ToastUtils.showErrorMessage("暂未查询到可选择的进仓地址,请点击提货网点重新查询");
                }
                break;
            case R.id.tv_ltl_billing_recieve_address:
                selectAddress();
                break;
            case R.id.ll_rna_select_type:
                // 证件类型
                showIdTypeDialog();
                break;
            case R.id.ll_ltl_billing_transportMode:
                selectTransportType();
                break;
            case R.id.ll_ltl_billing_receiveMethod:
                selectReceiveMethod();
                break;
            case R.id.ll_ltl_billing_paymentType:
                selectPaymentType();
                break;
            case R.id.ll_ltl_billing_returnBillType:
                selectReturnBillType();
                break;
            case R.id.ll_ltl_billing_refundType:
                selectRefundType();
                break;
            // 扫描
            case R.id.iv_ltl_billing_coupon:
                // Both scan buttons need camera permission and share request code 2.
                // scanWaybillFlag tells their results apart in onActivityResult.
                if (!PermissionUtils.requestCameraPermission(activity)) {
                    return;
                }
                scanWaybillFlag = false;
                startActivityForResult(new Intent(activity, ScanNewActivity.class), 2);
                break;
            case R.id.iv_ltl_billing_waybillnum:
                if (!PermissionUtils.requestCameraPermission(activity)) {
                    return;
                }
                scanWaybillFlag = true;
                startActivityForResult(new Intent(activity, ScanNewActivity.class), 2);
                break;
            case R.id.iv_rna:
                // Opens the authentication screen with request code 0. onActivityResult accepts
                // its result only with result code 1.
                startActivityForResult(new Intent(this, AuthenticationActivity.class), 0);
                break;
            case R.id.tv_ltl_billing_calculate_fee:
                requestFeeCalculation();
                break;
            case R.id.tv_ltl_billing_print_submit:
                if (!checkRealName()) {
                    return;
                }
                // Only the print path checks the device with DeviceSettings.checkDeviceReady
                // first. The plain submit below skips that check.
                if (!DeviceSettings.checkDeviceReady(this, 1)) {
                    return;
                }
                printAfterSubmit = true;
                confirmSubmit();
                break;
            case R.id.tv_ltl_billing_submit:
                if (!checkRealName()) {
                    return;
                }
                printAfterSubmit = false;
                confirmSubmit();
                break;
            case R.id.tv_ltl_billing_total_fee_details:
                // 费用明细
                if (billCalculate == null) {
                    return;
                }
                progressDialog.showCostDetailsLtl(billCalculate);
                break;
            case R.id.ll_ltl_billing_accountCode:
                // Choosing an account writes its bank, number and name into orderDetails, where
                // buildBillInfo reads the account fields from.
                if (customerAccountList.size() > 0) {
                    dialogBuilder.setTitle("退款账号选择")
                            .setSelectedPosition(-1)
                            .setItems(customerAccountList)
                            .setListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View itemView, int position, Object object) {
                                    CustomerAccountEntity cEntity = (CustomerAccountEntity) object;
                                    customerAccount = cEntity;
                                    tvAccountCode.setText(customerAccount.getAccountName()
                                            + "\n" + customerAccount.getAccountNo()
                                            + "\n" + customerAccount.getOpeningBankName());
                                    orderDetails.setAccountBank(customerAccount.getOpeningBankName());
                                    orderDetails.setAccountCode(customerAccount.getAccountNo());
                                    orderDetails.setAccountName(customerAccount.getAccountName());
                                    clearFee();
                                }
                            });
                    pickerDialog.show();
                } else {
                    ToastUtils.showErrorMessage("暂未查询到可以选择的退款账号,可重新选择退款类型查询");
                }
                break;
            case R.id.ll_billing_calculate_volume:
                KeyboardUtils.hideSoftInput(etPieces);
                // Needs at least one piece. The popup receives the transport type, the piece count
                // and the previous result. The volume it returns is written to etVolume, whose
                // watcher clears the fee.
                int pieces = Integer.valueOf(getPieces());
                if (pieces <= 0) {
                    ToastUtils.showErrorMessage("请先输入件数");
                    return;
                }
                volumeCalculator.show(v, transportType.getValue(), pieces, ratioResult, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object t) {
                        ratioResult = (TotalRatioCalculateBean) t;
                        if (ratioResult != null) {
                            // 回填体积
                            etVolume.setText(ratioResult.getTotalVolume());
                        }
                    }
                });
                break;
            case R.id.ll_ltl_billing_woodPackaging:
                KeyboardUtils.showSoftInput2(etWoodPackaging, activity);
                break;
            case R.id.ll_ltl_billing_nonWoodPackaging:
                KeyboardUtils.showSoftInput2(etNonWoodPackaging, activity);
                break;
            // 包装信息
            case R.id.tv_ltl_billing_addPackage:
                // Opens the package-size screen with the current requirements and request code 1.
                // onActivityResult takes its reply when the result code is 2 and the "onRefresh"
                // extra is present.
                Intent intent = new Intent(activity, FitLTLBillingPackageTwoActivity.class);
                intent.putExtra("woodenRequirementsEntity", woodenRequirements);
                startActivityForResult(intent, 1);
                break;

            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * Copies the order into the form and selections in one pass. Setting text on watched fields
     * fires their watchers, which only clear a fee that does not exist yet. It also starts three
     * presenter lookups: the receiver's address by codes, the pickup station by its code, and the
     * real-name record by phone.
     */
    private void fillOrderDetails(FitLTLOrderDetailsEntity fitOrderDetails) {
        if (fitOrderDetails != null) {
            orderDetails = fitOrderDetails;
            // 运单信息
            etWaybillNum.setText(fitOrderDetails.getWaybillNo());
            tvReceiveOrgName.setText(LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));
            etWeight.setText(String.valueOf(fitOrderDetails.getWeight()));
            etVolume.setText(String.valueOf(fitOrderDetails.getVolume()));
            etRecieveAddress.setText(fitOrderDetails.getAcctAddress());
            etRecieveName.setText(fitOrderDetails.getReceiverCustName());
            etRecievePhone.setText(fitOrderDetails.getReceiverPhone());
            etPieces.setText(String.valueOf(fitOrderDetails.getPieces()));
            // The piece count was set just above, so the most-weight row matches it before any
            // user input.
            updateWeightMostVisibility();
            // 运输性质
            transportType = SelectOptions.findByValue(fitOrderDetails.getTransType(), SelectOptions.transportOptions);
            String productNamejson = PrefsHelper.getString3(activity, "PRODUCT_NAME");

            if (PmaTextUtils.isNotEmpty(productNamejson) && transportType != null) {
                Map<String, String> mapBean = new HashMap<String, String>();
                Gson gson = new GsonBuilder().create();
                mapBean = gson.fromJson(productNamejson, new TypeToken<Map<String, String>>() {
                }.getType());
                if (mapBean != null) {
                    transportType.setName(mapBean.get(transportType.getValue()));
                }
            }
            tvTransportMode.setText(transportType.getName());
            etGoodsName.setText(fitOrderDetails.getGoodsName());
            // 提货方式
            receiveMethod = ProductRules.getDeliveryModeBean(orderDetails.getTakeType());
            tvReceiveMethod.setText(receiveMethod.getName());
            // 付款方式
            paymentType = ProductRules.getPayModeBean(fitOrderDetails.getPaidType());
            if (paymentType == null) {
                paymentType = SelectOptions.paymentOptions.get(0);
            } else {
                paymentTypeCode = paymentType.getValue();
            }
            tvPaymentType.setText(paymentType.getName());
            // 返单类型
            String returnBillTypeName = SelectOptions.returnBillTypeMap.get(fitOrderDetails.getReturnBillType());
            if (!PmaTextUtils.isEmpty((CharSequence) returnBillTypeName)) {
                returnBillType = new SelectBean();
                returnBillType.setValue(fitOrderDetails.getReturnBillType());
                returnBillType.setName(returnBillTypeName);
            } else {
                returnBillType = new SelectBean();
                returnBillType.setValue(fitOrderDetails.getReturnBillType());
                returnBillType.setName("");
            }
            if (returnBillType != null) {
                tvReturnBillType.setText(returnBillType.getName());
            }
            returnRequirement = fitOrderDetails.getReturnRequirement();
            // 货物保价
            etBidAmount.setText(fitOrderDetails.getInsuredAmount());
            // 退款类型
            refundTypeList = new ArrayList<>();
            refundTypeList.add(new SelectBean("NOTHING", "无", false));
            refundTypeList.addAll(SelectOptions.returnTypeOptions);
            refundType = SelectOptions.findByValue(fitOrderDetails.getRefundMethod(), refundTypeList);
            if (refundType == null || PmaTextUtils.isEmpty((CharSequence) refundType.getValue())) {
                refundType = refundTypeList.get(0);
            }
            tvRefundType.setText(refundType.getName());
            // 代收货款
            etCodAmount.setText(fitOrderDetails.getReviceMoneyAmount());
            customerAccountList = new ArrayList<>();
            // An account already on the order is shown and copied into customerAccount. Otherwise
            // the row stays invisible until onCustomerAccountsLoaded finds active accounts.
            if (PmaTextUtils.isNotBlank(fitOrderDetails.getAccountCode())) {
                llAccountCode.setVisibility(View.VISIBLE);
                tvAccountCode.setText(fitOrderDetails.getAccountName()
                        + "\n" + fitOrderDetails.getAccountCode()
                        + "\n" + fitOrderDetails.getAccountBank());
                customerAccount = new CustomerAccountEntity();
                customerAccount.setAccountName(fitOrderDetails.getAccountName());
                customerAccount.setAccountNo(fitOrderDetails.getAccountCode());
                customerAccount.setOpeningBankName(fitOrderDetails.getAccountBank());
            } else {
                llAccountCode.setVisibility(View.INVISIBLE);
                tvAccountCode.setText("");
            }

            // orderSite starts empty. The AddressService callback fills in the names for the
            // stored codes, with an empty nation and an empty town when no town is returned. Until
            // that callback arrives, checkBill rejects the empty town and area codes.
            orderSite = new CreateOrderSiteBean();
            PdaDeptNew pdn = new PdaDeptNew();
            pdn.setProvCode(fitOrderDetails.getProvince());
            pdn.setCityCode(fitOrderDetails.getCity());
            pdn.setCountyCode(fitOrderDetails.getRegion());
            pdn.setAddressCode(fitOrderDetails.getTownCode());
            addressPickerView.submitDept(pdn, new AddressService.DeptCallback() {
                @Override
                public void onDeptLoaded(PdaDeptNew dept) {
                    if (dept != null) {
                        setReceiveSite(orderSite, "", "", dept.getProv().getCode(), dept.getProv().getName(), dept.getCity().getCode(), dept.getCity().getName(),
                                dept.getCounty().getCode(), dept.getCounty().getName(), dept.getAddress() == null ? "" : dept.getAddress().getCode(), dept.getAddress() == null ? "" : dept.getAddress().getName());
                    } else {
                        tvAddress.setText("");
                    }
                }
            });
            // 提货网点名称
            if (!PmaTextUtils.isEmpty((CharSequence) fitOrderDetails.getCustomerPickupOrgCode())) {
                basePresenter.queryPackageFlag(UserManager.getLoginVo(), fitOrderDetails.getCustomerPickupOrgCode());
            }
            // 进仓
            if (fitOrderDetails.getDepotInfoEntity() != null) {
                tvDeliveryInbound.setText(fitOrderDetails.getDepotInfoEntity().getDepotName());
            }
            // 提货网点信息
            salesDept = new SalesDepartmentDto();
            salesDept.setGoodsType(fitOrderDetails.getGoodsType());
            salesDept.setCode(fitOrderDetails.getCustomerPickupOrgCode());
            salesDept.setMuchHigherDelivery(PmaTextUtils.isEmpty((CharSequence) fitOrderDetails.getMuchHigherDelivery()) ? 0 : Double.valueOf(fitOrderDetails.getMuchHigherDelivery()));
            // 当日赔
            ckTodayCompensation.setChecked("Y".equals(fitOrderDetails.getClaimType()));
            // 展会货
            ckCxhibitionFlag.setChecked("Y".equals(fitOrderDetails.getIsExhibition()));
            // 免费提货
            ckFreeDelivery.setChecked("Y".equals(fitOrderDetails.getFreePickupGoods()));
            // 夜间派送
            ckNightSend.setChecked("Y".equals(fitOrderDetails.getNightSend()));
            ckDlLquid.setChecked("Y".equals(fitOrderDetails.getDlLiquid()));

            // 包装信息
            String packages = fitOrderDetails.getGoodsPackage();
            // Order type "2" carries a "-"-separated breakdown that parsePackages splits. Any
            // other type carries one package word that fillPackage pairs with the total piece
            // count.
            if ("2".equalsIgnoreCase(fitOrderDetails.getOrderType())) {
                parsePackages(packages);
            } else {
                fillPackage(packages, fitOrderDetails.getPieces());
            }

            // 包装要求
            woodenRequirements = fitOrderDetails.getWoodenRequirementsEntity();
            if (woodenRequirements != null) {
                woodenRequirements.setPmaGoodsSize(fitOrderDetails.getGoodsSize());
            }

            // Orders with status "PDA_ACTIVE" hide the submit and print buttons.
            if ("PDA_ACTIVE".equals(fitOrderDetails.getOrderStatus())) {
                llButton.setVisibility(View.GONE);
            } else {
                llButton.setVisibility(View.VISIBLE);
            }

            //收货人实名认证
            if (PmaTextUtils.isNotEmpty(orderDetails.getIdentityType())) {
                // The stored identity type is matched by value against the options. Without a
                // match the default type set in initViews stays.
                for (SelectBean bean : idTypeList) {
                    if (bean.getValue().equals(orderDetails.getIdentityType())) {
                        idType = bean;
                        tv_rna_type.setText(bean.getName());
                    }
                }
            }
            // A stored id is shown as it is. Otherwise the real-name record is looked up by the
            // customer phone and filled in by onRealNameInfoLoaded.
            if (PmaTextUtils.isNotEmpty(orderDetails.getIdentityCode())) {
                et_rna.setText(orderDetails.getIdentityCode());
            } else if (PmaTextUtils.isNotEmpty(orderDetails.getCustomerPhone())) {// 按手机号查询实名信息
                basePresenter.searchRealNameInfo(UserManager.getLoginVo(), this, orderDetails.getCustomerPhone());
            }
        }
    }

    // 按“-”分隔的包装描述填充各包装件数
    public void parsePackages(String packages) {
        if (PmaTextUtils.isBlank(packages)) {
            return;
        }
        String[] pack = packages.split("-");
        for (int i = 0; i < pack.length; i++) {
            String value = pack[i];
            if (value.indexOf("纸") != -1) {// 包含纸字
                value = value.replaceAll("纸", "");
                value.trim();
                if (!PmaTextUtils.isBlank(value)) {
                    if (WaybillUtils.isDigitsOnly(value)) {
                        etPapier.setText(value);
                    } else {
                        etOther.setText(pack[i]);
                    }
                } else {
                    value = orderDetails.getPieces() + "";
                    etPapier.setText(value);
                }
            } else if (value.indexOf("木") != -1) {// 包含木字
                value = value.replaceAll("木", "");
                value.trim();
                if (WaybillUtils.isDigitsOnly(value)) {
                    etWood.setText(value);
                } else {
                    etOther.setText(pack[i]);
                }
            } else if (value.indexOf("纤") != -1) {// 包含纤字
                value = value.replaceAll("纤", "");
                value.trim();
                if (WaybillUtils.isDigitsOnly(value)) {
                    etFiber.setText(value);
                } else {
                    etOther.setText(pack[i]);
                }
            } else if (value.indexOf("托") != -1) {// 包含托字
                value = value.replaceAll("托", "");
                value.trim();
                if (WaybillUtils.isDigitsOnly(value)) {
                    etTito.setText(value);
                } else {
                    etOther.setText(pack[i]);
                }
            } else if (value.indexOf("膜") != -1) {// 包含膜字
                value = value.replaceAll("膜", "");
                value.trim();
                if (WaybillUtils.isDigitsOnly(value)) {
                    etFilm.setText(value);
                } else {
                    etOther.setText(pack[i]);
                }
            } else {
                etOther.setText(pack[i]);
            }
        }
        if ("0".equals(getOtherPackage())) {
            etOther.setText("");
        }
    }

    // 按包装类型填充件数
    public void fillPackage(String value, int pieces) {
        // Needs an exact one-character match. Example: "木" with 5 pieces gives wood "5". Any other
        // text, such as "纸箱", puts the piece count alone into etOther.
        if (value.equals("纸")) {
            etPapier.setText(String.valueOf(pieces));
        } else if (value.equals("木")) {
            etWood.setText(String.valueOf(pieces));
        } else if (value.equals("纤")) {
            etFiber.setText(String.valueOf(pieces));
        } else if (value.equals("托")) {
            etTito.setText(String.valueOf(pieces));
        } else if (value.equals("膜")) {
            etFilm.setText(String.valueOf(pieces));
        } else {
            etOther.setText(String.valueOf(pieces));
        }
    }

    // 货物标识选择
    private void selectGoodsType() {
        KeyboardUtils.hideSoftInput(etPieces);
        if (!needSelectGoodsType()) {
            salesDept.setGoodsType("");
            checkDestination(receiveMethod, "");
            return;
        }
        dialogBuilder.setTitle("当前货物标识")
                .setSelectedPosition(-1)
                .setItems(SelectOptions.cargoWeightOptions)
                .setListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position, Object object) {
                        SelectBean bean = (SelectBean) object;
                        salesDept.setGoodsType(bean.getValue());
                        checkDestination(receiveMethod, bean.getValue());
                    }
                });
        pickerDialog.show();
    }

    private void selectAddress() {
        KeyboardUtils.hideSoftInput(etPieces);
        // The picker opens on the current area. A confirmed pick clears fee and depot, stores the
        // new area, closes the popup and reruns goods type and destination matching. Province,
        // city and county are used as returned, while nation and town may be null and become "".
        progressDialog.showAddressPickerLtl("收货地址选择",
                orderSite.getProvinceCode(), orderSite.getProvinceName(),
                orderSite.getCityCode(), orderSite.getCityName(),
                orderSite.getAreaCode(), orderSite.getAreaName(),
                orderSite.getTownCode(), new AddressPickerLTLView.OnAddressPickerSureListener() {
                    @Override
                    public void onAddressPicked(AddressEntity nation, AddressEntity province,
                                                AddressEntity city, AddressEntity county, AddressEntity town) {
                        clearFee();
                        clearDepotInfo();// 清空进仓信息
                        setReceiveSite(orderSite, nation == null ? "" : nation.getCode(), nation == null ? "" : nation.getName(),
                                province.getCode(), province.getName(), city.getCode(), city.getName(),
                                county.getCode(), county.getName(), town == null ? "" : town.getCode(),
                                town == null ? "" : town.getName());
                        progressDialog.dismissPopup();
                        selectGoodsType();
                    }
                });
    }

    /**
     * Writes all ten code and name fields, then shows "province city area town" joined by single
     * spaces, for example "A B C D". An empty town leaves a trailing space.
     */
    private void setReceiveSite(CreateOrderSiteBean orderSite, String nationCode, String nationName,
                                String provinceCode, String provinceName, String cityCode, String cityName,
                                String areaCode, String areaName, String townCode, String townName) {
        if (orderSite == null) {
            orderSite = new CreateOrderSiteBean();
        }
        orderSite.setNationCode(nationCode);
        orderSite.setNationName(nationName);
        orderSite.setProvinceCode(provinceCode);
        orderSite.setProvinceName(provinceName);
        orderSite.setCityCode(cityCode);
        orderSite.setCityName(cityName);
        orderSite.setAreaCode(areaCode);
        orderSite.setAreaName(areaName);
        orderSite.setTownCode(townCode);
        orderSite.setTownName(townName);
        tvAddress.setText(orderSite.getProvinceName()
                .concat(" " + orderSite.getCityName())
                .concat(" " + orderSite.getAreaName())
                .concat(" " + orderSite.getTownName()));
    }

    private void selectTransportType() {
        // Renames the shared SelectOptions.transportOptions beans in place from the "PRODUCT_NAME"
        // map. Only non-empty names replace the old ones, and the change stays on those shared
        // beans.
        List<SelectBean> select = SelectOptions.transportOptions;

        // 重新覆盖名字
        String productNamejson = PrefsHelper.getString3(activity, "PRODUCT_NAME");
        if (PmaTextUtils.isNotEmpty(productNamejson) && select != null) {
            Map<String, String> mapBean = new HashMap<String, String>();
            Gson gson = new GsonBuilder().create();
            mapBean = gson.fromJson(productNamejson, new TypeToken<Map<String, String>>() {
            }.getType());
            if (mapBean != null) {
                for (int i = 0; i < select.size(); i++) {
                    String value = mapBean.get(select.get(i).getValue());
                    if (PmaTextUtils.isNotEmpty(value)) {
                        select.get(i).setName(value);
                    }
                }
            }
        }


        progressDialog.showSelect("运输性质", select, transportType,
                new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object bean) {
                        SelectBean aBean = (SelectBean) bean;
                        onTransportTypeSelected(aBean);
                    }
                });
    }

    private void onTransportTypeSelected(SelectBean bean) {

        // An empty value is refused and the same value does nothing. Otherwise the new product
        // must pass checkTransport with the current receive method and payment before fee and
        // depot are cleared and goods type and destination are redone.
        if (PmaTextUtils.isEmpty((CharSequence) bean.getValue())) {
            ToastUtils.showErrorMessage("请重新选择运输性质");
            return;
        }

        if (bean.getValue().equals(transportType.getValue())) {
            return;
        }
        if (checkTransport(bean.getValue(), receiveMethod.getValue(), paymentType.getValue())) {
            clearFee();
            clearDepotInfo();
            setTransportType(bean.getValue(), bean.getName());
            selectGoodsType();
        }
    }

    private void selectReceiveMethod() {
        KeyboardUtils.hideSoftInput(etGoodsName);
        progressDialog.showSelect("零担提货方式", SelectOptions.deliverFloorOptions, receiveMethod, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object bean) {
                SelectBean aBean = (SelectBean) bean;
                // 基于重量体积验证提货方式的适用性
                if (!ProductRules.isDeliveryTypeWeightValid(transportType.getValue(), getPieces(), getWeight(), getMostWeight(), aBean.getValue())) {
                    ToastUtils.showErrorMessage("重量体积不支持此提货方式");
                    return;
                }
                onReceiveMethodSelected(aBean);
            }
        });
    }

    private void onReceiveMethodSelected(SelectBean bean) {
        // Same flow as a transport change: no-op when unchanged, checkTransport, then clear fee
        // and depot and rerun goods type and destination matching.
        if (bean.getValue().equals(receiveMethod.getValue())) {
            return;
        }

        if (checkTransport(transportType.getValue(), bean.getValue(), paymentType.getValue())) {
            clearFee();
            clearDepotInfo();
            setReceiveMethod(bean.getValue(), bean.getName());
            selectGoodsType();
        }
    }

    private void checkDestination(SelectBean bean, String receiveDept) {
        // Drops the fee, any chosen depot and the order's pickup org code before matching, so a
        // failed match leaves no stale station. Only the CHECK_ARRIVE_DEP subset of checkBill runs
        // here. The result comes back in onSalesDepartmentLoaded.
        clearFee();
        if (depotInfo != null) {
            depotInfo = null;
            depotInfoList.clear();
        }
        orderDetails.setCustomerPickupOrgCode("");
        if (PmaTextUtils.isEmpty((CharSequence) CHECK_ARRIVE_DEP)) {
            tvDestination.setText("匹配目的站校验不通过!");
            return;
        }
        if (!checkBill(CHECK_ARRIVE_DEP)) {
            tvDestination.setText("匹配目的站校验不通过!");
            return;
        }
        BillOnSiteReqInfo billInfo = buildBillInfo(CHECK_ARRIVE_DEP);
        basePresenter.querySalesDepartment(UserManager.getLoginVo(), billInfo);
    }

    private void selectPaymentType() {
        KeyboardUtils.hideSoftInput(etGoodsName);
        progressDialog.showSelect("付款方式", SelectOptions.paymentOptions, paymentType,
                new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object bean) {
                        SelectBean pBean = (SelectBean) bean;
                        if (paymentType != null) {
                            if (pBean.getValue().equals(paymentType.getValue())) {
                                return;
                            }
                        }
                        // Monthly settlement ("CT") is allowed only when the order is an off-site
                        // transfer (flag "Y" or "1") or was monthly already. Example: original
                        // "CH" with an empty flag is refused. checkTransport is not run here;
                        // checkBill runs it at submit.
                        if ("CT".equals(pBean.getValue())
                                && (PmaTextUtils.isEmpty((CharSequence) orderDetails.getIsOffSiteTransfer()) || (!"Y".equals(orderDetails.getIsOffSiteTransfer()) && !"1".equals(orderDetails.getIsOffSiteTransfer())))
                                && !"CT".equals(paymentTypeCode)) {
                            ToastUtils.showLongMessage("非异地调货订单,订单原付款方式不为月结的时候,不可选择月结支付方式.如有疑问联系李华13800000000.");
                            return;
                        }
                        clearFee();
                        setPaymentType(pBean.getValue(), pBean.getName());
                    }
                });
    }

    private void setTransportType(String type, String name) {
        // Each setter builds a fresh SelectBean, so the shared option lists are not changed when a
        // selection is stored.
        transportType = new SelectBean();
        transportType.setValue(type);
        transportType.setName(name);
        tvTransportMode.setText(transportType.getName());
    }

    private void setReceiveMethod(String payType, String name) {
        receiveMethod = new SelectBean();
        receiveMethod.setValue(payType);
        receiveMethod.setName(name);
        tvReceiveMethod.setText(receiveMethod.getName());
    }

    private void setPaymentType(String payType, String name) {
        paymentType = new SelectBean();
        paymentType.setValue(payType);
        paymentType.setName(name);
        tvPaymentType.setText(paymentType.getName());
    }

    private void selectReturnBillType() {
        KeyboardUtils.hideSoftInput(etBidAmount);
        progressDialog.showReturnRequirement(false, returnBillType, returnRequirement,
                new PopupBase.DualSelectListener() {
                    @Override
                    public void onResult(Object bean, String specialRequirement) {
                        // The requirement text is saved even when the type is unchanged. Only a
                        // changed type replaces the selection and clears the fee.
                        returnRequirement = specialRequirement;
                        SelectBean returnBean = (SelectBean) bean;
                        if (returnBean.getValue().equals(returnBillType.getValue())) {
                            return;
                        }
                        returnBillType = returnBean;
                        tvReturnBillType.setText(returnBean.getName());
                        clearFee();
                    }
                });
    }

    private void selectRefundType() {
        KeyboardUtils.hideSoftInput(etCodAmount);
        progressDialog.showSelect("退款类型", refundTypeList, refundType, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object bean) {
                SelectBean fBean = (SelectBean) bean;
                if (fBean.getValue().equals(refundType.getValue())) {
                    return;
                }
                refundType = fBean;
                tvRefundType.setText(refundType.getName());
                clearFee();
                // Refund types other than "NOTHING" and "RA" need a bank account. Accounts are
                // looked up by delivery customer code (blank sent as "") and phones, and the
                // result arrives in onCustomerAccountsLoaded. A previously chosen account is kept.
                if (!("NOTHING".equals(refundType.getValue())) && !("RA".equals(refundType.getValue()))) {
                    String deliveryCustomerCode = PmaTextUtils.isBlank(orderDetails.getDeliveryCustomerCode()) ? "" : orderDetails.getDeliveryCustomerCode();
                    basePresenter.queryCustomerAccounts(UserManager.getLoginVo(), deliveryCustomerCode, orderDetails.getDeliveryCustomerMobilephone(),
                            orderDetails.getDeliveryCustomerPhone(), refundType.getValue());
                }
            }
        });
    }

    private void requestDepotInfo() {
        // 非送货类提货方式不查询进仓信息
        String receiveMethodValue = receiveMethod.getValue();

        // The lookup runs when no receive method is set or when it is one of the nine listed
        // delivery methods. Self-pickup methods return without touching depot data.
        boolean iGetShow = !PmaTextUtils.isNotBlank(receiveMethodValue)
                || ("DELIVER_INGA".equals(receiveMethodValue) || "DELIVER_NOUP".equals(receiveMethodValue)
                || "DELIVER_UP".equals(receiveMethodValue) || "LARGE_DELIVER_UP".equals(receiveMethodValue)
                || "DELIVER_ZHSL".equals(receiveMethodValue) || "DELIVER_UP_AIR".equals(receiveMethodValue)
                || "DELIVER_NOUP_AIR".equals(receiveMethodValue) || "LARGE_DELIVER_UP_AIR".equals(receiveMethodValue)
                || "DELIVER_INGA_AIR".equals(receiveMethodValue)
        );
        if (!iGetShow) {
            return;
        }
        if (PmaTextUtils.isBlank(salesDept.getCode())) {
            ToastUtils.showErrorMessage("进仓查询:提货网点编码不能为空!");
            return;
        }

        if (depotInfoList == null) {
            depotInfoList = new ArrayList<>();
        } else {
            depotInfoList.clear();
        }
        // The placeholder entity has no depot type, so buildBillInfo sends no depot for it. The
        // "---" text is what checkBill reads as "no depot chosen".
        depotInfo = new DepotInfoEntity();
        tvDeliveryInbound.setText("---");
        basePresenter.queryDepotInfo(UserManager.getLoginVo(), salesDept.getCode());
    }

    @Override
    public void onPackageFlagLoaded(String result) {
        // An empty result counts as a failed lookup and stops before the depot query.
        if (PmaTextUtils.isEmpty((CharSequence) result)) {
            ToastUtils.showErrorMessage("提货网点查询失败,请点击重新查询");
            tvDestination.setText("提货网点查询失败");
            return;
        } else {
            tvDestination.setText(result);
        }
        requestDepotInfo();
    }

    @Override
    public void onSalesDepartmentLoaded(SalesDepartmentDto dto) {
        // A failed match installs an empty department. Its blank code later makes checkBill stop
        // with "提货网点为空".
        if (dto == null) {
            salesDept = new SalesDepartmentDto();
            tvDestination.setText("目的站匹配失败");
            ToastUtils.showErrorMessage("目的站匹配失败");
        } else {
            // 提货网点
            salesDept = dto;
            // The matched code goes into orderDetails, because buildBillInfo sends the pickup code
            // from there. The supply code is copied only when present.
            orderDetails.setCustomerPickupOrgCode(salesDept.getCode());
            tvDestination.setText(dto.getName());
            if (PmaTextUtils.isNotEmpty(dto.getSupplyCodeWaybill())) {
                orderDetails.setSupplyCodeWaybill(dto.getSupplyCodeWaybill());
            }
            // 货物标识
            if (PmaTextUtils.isBlank(salesDept.getGoodsType())) {
                // A blank goods type becomes "2", the same value buildBillInfo uses for a blank
                // type.
                salesDept.setGoodsType("2");
            }
            double price = salesDept.getMuchHigherDelivery();
            StringBuffer sb = new StringBuffer();
            // A fee above 0.01 shows a toast naming the station and the surcharge added on submit.
            if (price > 0.01f) {
                ToastUtils.showErrorMessage("超派提醒," + salesDept.getName() + " 开单提交系统将自动加收超派费"
                        + ":" + price + "\n");
            }
            if (sb.length() > 0) {
                ToastUtils.showLongMessage(sb.toString());
            }

            requestDepotInfo();
        }
    }

    // 返回进仓地址
    @Override
    public void onDepotInfoLoaded(List<DepotInfoEntity> agentList) {
        if (agentList != null && agentList.size() >= 0) {
            List<DepotInfoEntity> depotInfoEntities = new ArrayList<>();
            String cityName = orderSite.getCityName();
            String areaName = orderSite.getAreaName();
            // 根据收货地址过滤同城同区的进仓地址
            for (int i = agentList.size() - 1; i >= 0; i--) {
                DepotInfoEntity entity = agentList.get(i);
                String depotPro = entity.getProvCodeStr();
                String depotCity = entity.getCityCodeStr();
                String depotArea = entity.getCountyCodeStr();
                if (depotCity.equals(cityName) && depotArea.equals(areaName)) {
                    depotInfoEntities.add(entity);
                }
            }
            depotInfoList.addAll(depotInfoEntities);
            if (depotInfoEntities.size() > 0) {
                llDeliveryInbound.setVisibility(View.VISIBLE);
                ToastUtils.showErrorMessage("此区域有进仓地址,请核实收货地址是否进仓;如果进仓,请选择仓库!");
            } else {
                llDeliveryInbound.setVisibility(View.INVISIBLE);
                ToastUtils.showErrorMessage("没有查询到进仓信息");
            }
        } else {
            ToastUtils.showErrorMessage("进仓信息获取失败，请点击提货网点重新查询!");
        }
    }

    @Override
    public void onCustomerAccountsLoaded(List<CustomerAccountEntity> mentAccountList) {
        // The old list is emptied first and only accounts marked "Y" are kept. The row is shown
        // when one remains and is not hidden when none do.
        customerAccountList.clear();
        if (mentAccountList != null && mentAccountList.size() != 0) {
            for (int i = 0; i < mentAccountList.size(); i++) {
                CustomerAccountEntity entity = mentAccountList.get(i);
                if ("Y".equals(entity.getActive())) {
                    customerAccountList.add(entity);
                }
            }
            if (customerAccountList.size() > 0) {
                llAccountCode.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showErrorMessage("暂未查询到退款账号信息");
        }
    }

    @Override
    public void onBillCalculated(LtlBillCalculateResponse billCalculate) {
        // A result counts only with success "Y" and a total. It is stored before the freight text
        // is set, which fires the freight watcher with a zero adjustment. Example: total 500 and
        // COD 100 show 400, the base the submit check expects.
        if (billCalculate != null && "Y".equals(billCalculate.getSuccess())
                && billCalculate.getTotalFee() != null) {
            this.billCalculate = billCalculate;
            tvTotalFee.setText(billCalculate.getTotalFee().toString());
            etFreight.setText(this.billCalculate.getTransportFee().toString());
            llFreight.setVisibility(View.VISIBLE);
        } else {
            this.billCalculate = null;
            tvTotalFee.setText("");
            etFreight.setText("");
            llFreight.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBillCreated(ScanResponseEntity scanBean) {
        // 提交成功后按需打印标签
        ToastUtils.showErrorMessage("提交成功");
        // No printing when the result is missing, has no waybill code, or printing was not asked
        // for. The screen then closes with the refresh result.
        if (scanBean == null || PmaTextUtils.isEmpty((CharSequence) scanBean.getWblCode()) || !printAfterSubmit) {
            finishWithRefresh();
            return;
        } else if (printAfterSubmit) {
            PrintMultipleLabelsDto multipleLabelsDto = new PrintMultipleLabelsDto();
            // Label type 8. printLabels sets the same type again before printing.
            multipleLabelsDto.setPmaPrintEtikette(8);// 设置打印类型
            // 木包装标签
            if (woodenRequirements != null) {
                PdaWoodLabelDto pdaWoodLabelDto = new PdaWoodLabelDto();
                pdaWoodLabelDto.setWaybillNo(scanBean.getWblCode());
                pdaWoodLabelDto.setStandRequirement(woodenRequirements.getStandRequirement());
                pdaWoodLabelDto.setBoxRequirement(woodenRequirements.getBoxRequirement());
                pdaWoodLabelDto.setSalverRequirement(woodenRequirements.getSalverRequirement());
                pdaWoodLabelDto.setNonWoodPackingRequirement(woodenRequirements.getNonWoodPackingRequirement());
                pdaWoodLabelDto.setCarBoxRequirement(woodenRequirements.getCardboardBoxRequirement());
                pdaWoodLabelDto.setCanPrint("Y");
                multipleLabelsDto.setPdaWoodLabelDto(pdaWoodLabelDto);
            }

            // 运单标签
            PrintNewWaybillLabelDto newWaybillLabelDto = new PrintNewWaybillLabelDto();
            // 是否可以打印
            newWaybillLabelDto.setCanPrint("Y");
            // 区县名称
            newWaybillLabelDto.setCountyRegion(orderSite.getAreaName());
            // 货物标识
            newWaybillLabelDto.setGoodsType(salesDept.getGoodsType());
            // 是否展会货
            newWaybillLabelDto.setIsExhibitCargo(isExhibition() ? "Y" : "N");
            // 收货人
            newWaybillLabelDto.setReceiveCustomerContact(getReceiverName());
            // 多件单编号
            int pieceTotal = scanBean.getTotalPieces();
            // Builds the comma-joined list of formatSerialNo(1) to formatSerialNo(N), where N is
            // the piece count returned by the submit; 3 pieces give three numbers and two commas.
            // The same string is split on commas again for savePrintLabelLog below, so both must
            // keep that separator.
            StringBuffer buffer = new StringBuffer("");
            // For 0 pieces the list stays empty, pmaPrintNum becomes "," and the log below gets a
            // single empty serial, since "".split(",") yields one empty string.
            if (pieceTotal > 0) {
                for (int i = 0; i < pieceTotal; i++) {
                    if (i == pieceTotal - 1) {// 尾件不加逗号
                        buffer.append(WaybillUtils.formatSequence(i + 1));
                    } else {
                        buffer.append(WaybillUtils.formatSequence(i + 1) + ",");
                    }
                }
            }
            newWaybillLabelDto.setSerialNos(buffer.toString());
            // the pieces to print, each with the trailing comma the print job matches them by
            multipleLabelsDto.setPmaPrintNum(buffer + ",");
            // 总重量
            newWaybillLabelDto.setGoodsWeightTotal(new BigDecimal(getWeight()));
            // 包装情况
            newWaybillLabelDto.setPacking(getPackingText());

            // 地址最多取四个
            List<String> addList = scanBean.getAddrs();
            // Only the first four addresses are used; extra entries are skipped. Locations below
            // follow the same rule.
            if (addList != null) {
                for (int i = 0; i < addList.size(); i++) {
                    if (i == 0) {
                        newWaybillLabelDto.setAddr1(addList.get(i));
                    } else if (i == 1) {
                        newWaybillLabelDto.setAddr2(addList.get(i));
                    } else if (i == 2) {
                        newWaybillLabelDto.setAddr3(addList.get(i));
                    } else if (i == 3) {
                        newWaybillLabelDto.setAddr4(addList.get(i));
                    }
                }
            }
            List<String> locations = scanBean.getLocations();
            if (locations != null) {
                for (int i = 0; i < locations.size(); i++) {
                    if (i == 0) {
                        newWaybillLabelDto.setLocation1(locations.get(i));
                    } else if (i == 1) {
                        newWaybillLabelDto.setLocation2(locations.get(i));
                    } else if (i == 2) {
                        newWaybillLabelDto.setLocation3(locations.get(i));
                    } else if (i == 3) {
                        newWaybillLabelDto.setLocation4(locations.get(i));
                    }
                }
            }
            newWaybillLabelDto.setLastTransCenterSimpleName(scanBean.getArriveOutfieldName());
            // 总件数
            newWaybillLabelDto.setGoodsQtyTotal(scanBean.getTotalPieces());
            // 运单号码
            newWaybillLabelDto.setWaybillNo(scanBean.getWblCode());
            newWaybillLabelDto.setFstrategicCustomerId(scanBean.getFstrategicCustomerId());
            // 送提
            String deliverType = scanBean.getTakeType();
            // Maps takeType to one mark, ignoring case: the four pickup codes give "自", the two
            // install codes give "装", and anything else gives "送".
            if (deliverType.equalsIgnoreCase("SELF_PICKUP") || deliverType.equalsIgnoreCase("AIRPORT_PICKUP")
                    || deliverType.equalsIgnoreCase("INNER_PICKUP") || deliverType.equalsIgnoreCase("SELF_PICKUP_AIR")) {
                newWaybillLabelDto.setDeliverType("自");
            } else if (deliverType.equalsIgnoreCase("SEND_NO_UPSTAIRS") || deliverType.equalsIgnoreCase("SEND_AND_EQUIP")) {
                newWaybillLabelDto.setDeliverType("装");
            } else {
                newWaybillLabelDto.setDeliverType("送");
            }
            // 运输性质
            newWaybillLabelDto.setProductName(scanBean.getTransType());
            // 出发城市
            newWaybillLabelDto.setSimpleLeaveCity(scanBean.getOriginateCityName());
            newWaybillLabelDto.setCustomerPickupOrgName(scanBean.getDestinationStationName());
            String programCode = scanBean.getCustomerPickupOrgCode();
            // A blank pickup code prints as an empty station number.
            if (PmaTextUtils.isBlank(programCode)) {
                newWaybillLabelDto.setStationNumber("");
            } else {
                newWaybillLabelDto.setStationNumber(programCode);
            }
            multipleLabelsDto.setPrintNewWaybillLabelDto(newWaybillLabelDto);

            // 打印副单
            PrintStubDto printStubDto = new PrintStubDto();
            // 是否可以打印
            printStubDto.setCanPrint("Y");
            // 运单号
            printStubDto.setWaybillNo(scanBean.getWblCode());
            // 发货人
            printStubDto.setDeliveryCustomerContact(orderDetails.getCustomerName());
            // 发货人
            printStubDto.setDeliveryCustomerContact(orderDetails.getCustomerName());
            // 发货人电话
            printStubDto.setDeliveryCustomerPhone(orderDetails.getDeliveryCustomerPhone());
            // 发货人手机号
            printStubDto.setDeliveryCustomerMobilephone(orderDetails.getDeliveryCustomerMobilephone());
            // 收货部门
            printStubDto.setReceiveOrgName(LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));
            // 收货部门电话
            printStubDto.setReceiveOrgPhone("");
            // 收货人名字
            printStubDto.setReceiveCustomerName(getReceiverName());
            // 收货人
            printStubDto.setReceiveCustomerContact(getReceiverName());
            // 收货人手机
            printStubDto.setReceiveCustomerMobilephone(getReceiverPhone());
            // 收货人电话
            printStubDto.setReceiveCustomerPhone("");
            // 收货人地址
            printStubDto.setReceiveCustomerAddress(getReceiverAddress());
            // 货物名称
            printStubDto.setGoodsName(getGoodsName());
            // 包装明细信息
            printStubDto.setGoodsPackage(newWaybillLabelDto.getPacking());
            // 总件数
            printStubDto.setGoodsQtyTotal(newWaybillLabelDto.getGoodsQtyTotal());
            // 总重量
            printStubDto.setGoodsWeightTotal(new BigDecimal(getWeight()));
            // 总体积
            printStubDto.setGoodsVolumeTotal(new BigDecimal(getVolume()));
            // 运输方式
            printStubDto.setProductName(newWaybillLabelDto.getProductName());
            // 提货方式
            printStubDto.setReceiveMethodName(receiveMethod.getName());
            // 付款方式
            printStubDto.setPaidMethod(paymentType.getName());
            // 保价金额
            printStubDto.setInsuranceAmount(new BigDecimal(getInsuranceAmount()));
            // 代收货款
            printStubDto.setCodAmount(new BigDecimal(getCodAmount()));
            // The stub fees come from the stored calculation. checkBill refused to submit without
            // it, so it is still the result the submit was checked against.
            printStubDto.setDeliveryGoodsFee(billCalculate.getCalculatedeliveryGoodsFee());
            // 保价费
            printStubDto.setInsuranceFee(billCalculate.getInsuranceFee());
            // 代收货款费用
            printStubDto.setCodFee(billCalculate.getCodFee());
            // 其他费用
            printStubDto.setOtherFee(billCalculate.getOtherFee());
            // 总费用
            printStubDto.setTotalFee(new BigDecimal(tvTotalFee.getText().toString()));
            // 打印日期
            printStubDto.setDatetime(DateUtils.getCurrentDateTimeString());
            // 是否打印
            printStubDto.setCanPrint("Y");
            multipleLabelsDto.setPrintNewStubDto(printStubDto);

            // 返单
            if (ProductRules.isReturnBillType(returnBillType.getValue())) {
                PrintReceiptDto printReceiptDto = new PrintReceiptDto();
                printReceiptDto.setArrival(salesDept.getName());// 到达信息
                printReceiptDto.setCanPrint("Y");// 是否可以打印
                printReceiptDto.setDatetime(DateUtils.getCurrentTimeMillis());// 打印时间
                printReceiptDto.setDeparture(LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));// 部门名称
                printReceiptDto.setDestination(scanBean.getDestinationStationName());// 目的站
                printReceiptDto.setNumber(newWaybillLabelDto.getWaybillNo());// 运单号
                printReceiptDto.setPrtpiece("1");// 当前打印件数
                printReceiptDto.setReturnRequirement(ProductRules.formatReceiptRequirement(returnRequirement));  // 返单要求
                printReceiptDto.setUsername(UserManager.getUserEntity().getEmpName());
                multipleLabelsDto.setPrintReceiptDto(printReceiptDto);
            }
            // savePrintLabelLog is sent right after printLabels is called, with the same serial list
            // the label carries.
            printLabels(multipleLabelsDto);
            // 更新打印任务
            basePresenter.savePrintLabelLog(UserManager.getLoginVo(), scanBean.getWblCode(), 1, Arrays.asList(buffer.toString().split(",")));
        }
    }

    @Override
    public void onRealNameInfoLoaded(AuSearchPhoneBean data) {
        // The card type is matched by value against the options. An unmatched type leaves the
        // current selection.
        if (PmaTextUtils.isNotEmpty(data.getUserCardType())) {// 重新设置证件类型
            for (SelectBean bean : idTypeList) {
                if (bean.getValue().equals(data.getUserCardType())) {
                    tv_rna_type.setText(bean.getName());
                    idType = bean;
                }
            }
        }

        if (PmaTextUtils.isNotEmpty(data.getUserCardId())) {// 重新设置证件号，长号码脱敏显示
            String userCardId = data.getUserCardId();
            // Numbers longer than 6 characters are masked: the first 6, then eight "*", plus
            // everything from index 14 when longer than 17. An 18-character number thus shows 6 +
            // 8 + 4 characters. A 10-character one shows 6 + 8 with no tail. The full number goes
            // to fullCardId only when masked; shorter numbers show as they are.
            if (data.getUserCardId().length() > 6) {
                userCardId = data.getUserCardId().substring(0, 6) + "********";
                if (data.getUserCardId().length() > 17) {
                    userCardId = userCardId + data.getUserCardId().substring(14, data.getUserCardId().length());
                }
                fullCardId = data.getUserCardId();
            }
            et_rna.setText(userCardId);
        }
    }

    @Override
    public void onSearchEmpty() {
        ToastUtils.showErrorMessage("暂无本手机号码相关实名认证信息");
    }

    private void clearFee() {
        // The freight text is emptied before billCalculate is nulled. Otherwise the freight
        // watcher, which reads billCalculate for any non-empty text, could run without a result.
        // The emptiness guards avoid firing watchers and text writes when nothing is shown.
        if (!PmaTextUtils.isEmpty((CharSequence) etFreight.getText().toString())) {
            etFreight.setText("");
        }
        llFreight.setVisibility(View.GONE);
        billCalculate = null;
        if (!PmaTextUtils.isEmpty((CharSequence) tvTotalFee.getText().toString())) {
            tvTotalFee.setText("");
        }
    }

    public String getPieces() {
        // The numeric getters below return PmaTextUtils.getTextOrZero of their field. Callers
        // parse the result with Integer.valueOf, Long.valueOf or Double.valueOf, so piece and
        // package fields must hold whole numbers and weight, volume and amounts decimals.
        return PmaTextUtils.getTextOrZero(etPieces);
    }

    public String getWeight() {
        return PmaTextUtils.getTextOrZero(etWeight);
    }

    public String getVolume() {
        return PmaTextUtils.getTextOrZero(etVolume);
    }

    /**
     * 最重件重量
     */
    public String getMostWeight() {
        return PmaTextUtils.getTextOrZero(etWeightMost);
    }

    /**
     * 保价
     */
    private String getInsuranceAmount() {
        return PmaTextUtils.getTextOrZero(etBidAmount);
    }

    /**
     * 代收货款
     */
    private String getCodAmount() {
        return PmaTextUtils.getTextOrZero(etCodAmount);
    }

    /**
     * 公布价运费
     */
    private String getFreight() {
        return PmaTextUtils.getTextOrZero(etFreight);
    }

    private boolean isHandlingRateChecked() {
        return ckHandlingRate.isChecked();
    }

    /**
     * 装卸费率
     */
    private String getHandlingRate() {
        return PmaTextUtils.getTextOrZero(etHandlingRate);
    }

    private boolean isHandlingChargesChecked() {
        return ckHandlingCharges.isChecked();
    }

    /**
     * 装卸费
     */
    private String getHandlingCharges() {
        return PmaTextUtils.getTextOrZero(etHandlingCharges);
    }

    /**
     * 运单号
     */
    private String getWaybillNo() {
        // Trimmed at the ends only. buildBillInfo also removes inner spaces before sending.
        return etWaybillNum.getText().toString().trim();
    }

    /**
     * 货物名称
     */
    private String getGoodsName() {
        return etGoodsName.getText().toString().trim();
    }

    /**
     * 收货人地址
     */
    private String getReceiverAddress() {
        return etRecieveAddress.getText().toString().trim();
    }

    /**
     * 收货人姓名
     */
    private String getReceiverName() {
        return etRecieveName.getText().toString().trim();
    }

    /**
     * 收货人电话
     */
    private String getReceiverPhone() {
        return etRecievePhone.getText().toString().trim();
    }

    /**
     * 夜间派送
     */
    private boolean isNightSend() {
        return ckNightSend.isChecked();
    }

    /**
     * 免费提货
     */
    private boolean isFreeDelivery() {
        return ckFreeDelivery.isChecked();
    }

    /**
     * 当日赔
     */
    private boolean isTodayCompensation() {
        return ckTodayCompensation.isChecked();
    }

    /**
     * 展会货
     */
    private boolean isExhibition() {
        return ckCxhibitionFlag.isChecked();
    }

    /**
     * 车直送
     */
    private boolean isCarDirectDelivery() {
        return ckNotdispatch.isChecked();
    }

    /**
     * 拆木包装
     */
    public boolean isWoodPackaging() {
        return ckWoodPackaging.isChecked();
    }

    /**
     * 拆非木包装
     */
    public boolean isNonWoodPackaging() {
        return ckNonWoodPackaging.isChecked();
    }

    private boolean isDlLiquid() {
        return ckDlLquid.isChecked();
    }

    /**
     * 纸件数
     */
    private String getPaperCount() {
        return PmaTextUtils.getTextOrZero(etPapier);
    }

    /**
     * 木件数
     */
    private String getWoodCount() {
        return PmaTextUtils.getTextOrZero(etWood);
    }

    /**
     * 纤件数
     */
    private String getFiberCount() {
        return PmaTextUtils.getTextOrZero(etFiber);
    }

    /**
     * 托件数
     */
    private String getTitoCount() {
        return PmaTextUtils.getTextOrZero(etTito);
    }

    /**
     * 膜件数
     */
    private String getFilmCount() {
        return PmaTextUtils.getTextOrZero(etFilm);
    }

    /**
     * 其他包装
     */
    private String getOtherPackage() {
        // Free text, not defaulted to "0". checkBill searches it for "签收单" and "回单", and
        // countTitoPackages counts pallets and boxes in it.
        return etOther.getText().toString().trim();
    }

    /**
     * 优惠券
     */
    private String getCoupon() {
        return etCoupon.getText().toString().trim();
    }

    /**
     * 床垫数量
     */
    private String getMattressCount() {
        return PmaTextUtils.getTextOrZero(etMattress);
    }

    /**
     * 拆木包装件数
     */
    public String getUnpackingWoodNum() {
        // Empty means "0", so checkBill's Integer.valueOf always gets text. The non-wood variant
        // below works the same way.
        String unpackingNum = etWoodPackaging.getText().toString().trim();
        if (PmaTextUtils.isEmpty((CharSequence) unpackingNum)) {
            return "0";
        } else {
            return unpackingNum;
        }
    }

    /**
     * 拆非木包装件数
     */
    public String getUnpackingNonWoodNum() {
        String unpackingNonWoodNum = etNonWoodPackaging.getText().toString().trim();
        if (PmaTextUtils.isEmpty((CharSequence) unpackingNonWoodNum)) {
            return "0";
        } else {
            return unpackingNonWoodNum;
        }
    }

    /**
     * 按重量、体积、密度和最大尺寸设置货物标识，返回是否需要手动选择货物标识
     */
    public boolean needSelectGoodsType() {
        // Levels: weight 1 up to 60, 2 up to 160, 3 above. Volume 1 up to 0.36, 2 above. Density
        // (weight per piece) 1 up to 60, 2 above. Max length comes from the wooden requirements,
        // −1 without them. Later blocks overwrite earlier ones. Example: 100 kg, 0.5, 2 pieces
        // gives 2/2/1 and type "3". Returns true only when a weight or volume is missing.
        boolean isTrue = isPublishPriceSupported();
        if (!isTrue) {
            salesDept.setGoodsType("2");
            return false;
        }

        int weightFlag = getWeightLevel();
        int volumeFlag = getVolumeLevel();
        int denstityFlag = getDensityLevel();

        // 最大尺寸标识,无包装要求时为-1
        int maxLenthFlag = -1;
        if (woodenRequirements != null) {
            maxLenthFlag = woodenRequirements.getPmaMaxlenthType();
        }
        if (volumeFlag == -1 || weightFlag == -1) {//体积重量有一个未输入时需手动选择
            return true;
        } else {
            salesDept.setGoodsType("2");
        }

        // Example: 50 kg, 0.3 volume and no requirements give weight 1, volume 1, length −1, so
        // type "1". No later block matches that case.
        if ((volumeFlag == 1 && weightFlag == 1 && maxLenthFlag <= 1)) {
            salesDept.setGoodsType("1");
        }

        if ((volumeFlag == 1 && weightFlag == 1 && maxLenthFlag == 2)
                || (volumeFlag == 1 && weightFlag == 2 && denstityFlag == 1 && maxLenthFlag <= 2)
                || (volumeFlag == 2 && (weightFlag == 1 || weightFlag == 2) && denstityFlag == 1 && maxLenthFlag <= 2)
                ) {
            salesDept.setGoodsType("3");
        }

        if ((volumeFlag == 1 && weightFlag == 1 && maxLenthFlag == 3)
                || (volumeFlag == 1 && weightFlag == 2 && denstityFlag == 1 && maxLenthFlag == 3)
                || (volumeFlag == 1 && weightFlag == 2 && denstityFlag == 2 && maxLenthFlag == -1)
                || (volumeFlag == 1 && weightFlag == 3)
                || (volumeFlag == 2 && weightFlag >= 1 && denstityFlag == 1 && maxLenthFlag == 3)
                || (volumeFlag == 2 && weightFlag >= 1 && denstityFlag == 2)
                || (volumeFlag == 2 && weightFlag == 3)
                ) {
            salesDept.setGoodsType("2");
        }


        return false;
    }

    /**
     * 运输性质与提货方式是否支持货物标识判断
     */
    public boolean isPublishPriceSupported() {
        // True only for transport FLF, LRF or PCP combined with receive method DELIVER_INGA,
        // DELIVER_NOUP or DELIVER_UP. Any other pair fixes the goods type at "2" without a manual
        // pick.
        String transType = transportType.getValue();
        boolean isFlightOpen = false;
        if (PmaTextUtils.isNotBlank(transType)) {
            if ("FLF".equals(transType) || "LRF".equals(transType) || "PCP".equals(transType)) {
                isFlightOpen = true;
            }
        }
        // 提货方式支持验证
        String devilerType = receiveMethod.getValue();
        boolean isDeliver = false;
        if (PmaTextUtils.isNotBlank(transType)) {
            if ("DELIVER_INGA".equals(devilerType) || "DELIVER_NOUP".equals(devilerType) || "DELIVER_UP".equals(devilerType)) {
                isDeliver = true;
            }
        }

        if (!isFlightOpen || !isDeliver) {
            return false;
        }
        return true;
    }

    /**
     * 获取密度等级信息
     */
    public int getDensityLevel() {
        // Returns −1 when pieces are 0 or the weight is not above EPSILON. Example: 130 kg over 2
        // pieces gives 65, level 2.
        int pieces = 0;
        String strPieces = getPieces();
        if (PmaTextUtils.isNotBlank(strPieces)) {
            pieces = Integer.valueOf(strPieces);
        }

        float density = 0;
        String strWeight = getWeight();
        if (PmaTextUtils.isNotBlank(strWeight)) {
            float weight = Float.valueOf(strWeight);
            if (weight > EPSILON && pieces > 0) {
                density = weight / pieces;
            }
        }
        int densityLevel = -1;
        if (density > EPSILON) {
            if (density <= 60) {
                densityLevel = 1;
            } else {
                densityLevel = 2;
            }
        }
        return densityLevel;
    }

    /**
     * 获取重量等级
     */
    public int getWeightLevel() {
        // 重量等级
        String strWeight = getWeight();
        // Boundaries: 60 gives 1, 60.5 gives 2, 160 gives 2, 160.5 gives 3. Empty or zero weight
        // gives −1.
        if (PmaTextUtils.isNotBlank(strWeight)) {
            float weight = Float.valueOf(strWeight);
            if (weight > EPSILON) {
                if (weight <= 60) {
                    return 1;
                } else if (weight > 160) {
                    return 3;
                } else {
                    return 2;
                }
            }
        }
        return -1;
    }

    /**
     * 获取体积等级
     */
    public int getVolumeLevel() {
        // 体积等级
        String strVolume = getVolume();
        if (PmaTextUtils.isNotBlank(strVolume)) {
            float volume = Float.valueOf(strVolume);
            if (volume > EPSILON) {
                // Compared as float: 0.36 gives level 1, 0.37 gives 2. Empty or zero gives −1.
                if (volume <= 0.36f) {
                    return 1;
                } else {
                    return 2;
                }
            }
        }
        return -1;
    }

    /**
     * 开单、计费和目的站匹配前的校验
     */
    public boolean checkBill(String billFlag) {
        String receiveOrg = tvAddress.getText().toString();
        String receiveAddr = getReceiverAddress();
        String receiveName = getReceiverName();
        String receivePhone = getReceiverPhone();
        String salesOrg = salesDept.getCode();
        double weight = Double.valueOf(getWeight());
        double volume = Double.valueOf(getVolume());
        double mostWeight = Double.valueOf(getMostWeight());
        int pieceTotal = Integer.valueOf(getPieces());
        String transport = transportType.getValue();
        String paySite = receiveMethod.getValue();
        String insurance = getInsuranceAmount();
        String weightTotal = getCodAmount();
        String payType = paymentType.getValue();
        boolean nightSend = isNightSend();
        // Town and area codes come from the address picker or from the address callback in
        // fillOrderDetails. An area without a town is refused.
        if (orderSite == null
                || PmaTextUtils.isEmpty((CharSequence) orderSite.getTownCode())
                || PmaTextUtils.isEmpty((CharSequence) orderSite.getAreaCode())) {
            ToastUtils.showErrorMessage("请先选择完整的四级地址.");
            return false;
        }
        // 收货地址验证
        if (PmaTextUtils.isBlank(receiveOrg)) {
            ToastUtils.showErrorMessage("收货人省市区不能为空");
            return false;
        } else if (receiveOrg.contains("请选择省") || receiveOrg.contains("请选择市") || receiveOrg.contains("请选择区")) {
            ToastUtils.showErrorMessage("收货人省市区没有补充完整");
            return false;
        }
        // 地址验证
        if (PmaTextUtils.isBlank(receiveAddr)) {
            ToastUtils.showErrorMessage("收货人详细地址不能为空");
            return false;
        }
        // 收货人姓名验证
        if (PmaTextUtils.isBlank(receiveName)) {
            ToastUtils.showErrorMessage("收货人姓名不能为空");
            return false;
        }
        // 收货人电话
        if (PmaTextUtils.isBlank(receivePhone)) {
            ToastUtils.showErrorMessage("收货人电话不能为空");
            return false;
        } else if (!PmaTextUtils.isMobilePhone(receivePhone)) {
            ToastUtils.showErrorMessage("收货人电话格式错误");
            return false;
        }

        // 运输性质
        if (PmaTextUtils.isBlank(transport)) {
            ToastUtils.showErrorMessage("收货人电话格式错误");
            return false;
        }

        if (transport.indexOf("请选择具体空运产品") > -1) {
            ToastUtils.showErrorMessage("请选择具体空运产品");
            return false;
        }

        // 提货方式
        if (PmaTextUtils.isBlank(paySite)) {
            ToastUtils.showErrorMessage("提货方式不能为空");
            return false;
        }

        // The delivery-method and product rules are checked again here, because pieces, weight or
        // payment may have changed since the method was picked.
        if (!ProductRules.isDeliveryTypeWeightValid(transportType.getValue(), getPieces(), getWeight(), getMostWeight(), paySite)) {
            ToastUtils.showErrorMessage("重量体积不支持此提货方式");
            return false;
        }

        if (!checkTransport(transportType.getValue(), receiveMethod.getValue(), paymentType.getValue())) {
            return false;
        }

        if (CHECK_BILLING.equals(billFlag)) {
            String receptionDept = tvReceiveOrgName.getText().toString();
            // 收入部门验证
            if (PmaTextUtils.isBlank(receptionDept)) {
                ToastUtils.showErrorMessage("请选择收入部门!");
                return false;
            }
            //上海地区不能开临欠
            if (receptionDept.indexOf("上海") != -1 && paymentType.getName().equals("临时欠款")) {
                ToastUtils.showErrorMessage("上海地区不能开临欠!");
                return false;
            }

            // 货物名称
            if (PmaTextUtils.isBlank(getGoodsName())) {
                ToastUtils.showErrorMessage("货物品名不能为空!");
                return false;
            }
            // 费用计算
            if (billCalculate == null
                    || PmaTextUtils.isEmpty((CharSequence) tvTotalFee.getText().toString())) {
                ToastUtils.showErrorMessage("基础运费为空,请先计算运费");
                return false;
            }

            // 公布价运费
            String deliveryGoodsFeeText = getFreight();
            if (PmaTextUtils.isEmpty((CharSequence) deliveryGoodsFeeText)) {
                ToastUtils.showErrorMessage("公布价运费不能为空");
                return false;
            }

            // 公布价运费上限为基础运费的1.5倍
            BigDecimal decimal = new BigDecimal(deliveryGoodsFeeText);
            if (decimal.compareTo(billCalculate.getTransportFee().multiply(new BigDecimal(1.5))) > 0) {
                ToastUtils.showErrorMessage("输入的公布价运费已超出范围.");
                return false;
            }

            // The shown total must equal calculated total minus COD minus the freight change.
            // Example: total 500, transport 200, freight 180, COD 0 shows 480, and 500 − 480 = 20
            // = 200 − 180, so it passes. With COD 100 it shows 380 and 500 − 100 − 380 = 20 also
            // passes. A shown total of zero or less counts as 0.
            BigDecimal totalFeeBigDecimal = billCalculate.getTotalFee();
            BigDecimal freightBigDecimal = billCalculate.getTransportFee();
            BigDecimal tempBigDecimal = new BigDecimal(tvTotalFee.getText().toString());
            if (tempBigDecimal.compareTo(new BigDecimal("0")) <= 0) {
                tempBigDecimal = new BigDecimal(0);
            }

            // 异地调货订单不允许修改公布价运费
            if (!PmaTextUtils.isEmpty((CharSequence) orderDetails.getIsOffSiteTransfer())
                    && ("Y".equals(orderDetails.getIsOffSiteTransfer()) || "1".equals(orderDetails.getIsOffSiteTransfer()))
                    && decimal.compareTo(billCalculate.getTransportFee()) != 0) {
                ToastUtils.showLongMessage("该单为异地调货订单,不允许修改公布价运费.");
                return false;
            }
            BigDecimal weightTotalBigDecimal = new BigDecimal(getCodAmount());
            // 费用校验
            int result;
            if (weightTotalBigDecimal.compareTo(new BigDecimal(0)) > 0) {
                result = totalFeeBigDecimal.subtract(weightTotalBigDecimal).subtract(tempBigDecimal).
                        compareTo(freightBigDecimal.subtract(decimal));
            } else {
                result = totalFeeBigDecimal.subtract(tempBigDecimal).
                        compareTo(freightBigDecimal.subtract(decimal));
            }
            if (result != 0) {
                ToastUtils.showErrorMessage("公布价计算失误.");
                return false;
            }
        }
        // 重量体积
        if (CHECK_TOTAL_FEE.equals(billFlag) || CHECK_BILLING.equals(billFlag)) {
            String checkWeight = getWeight();
            // Calculation and billing both need weight and volume above zero.
            String checkVolume = this.getVolume();
            if (PmaTextUtils.isBlank(checkWeight) || PmaTextUtils.isBlank(checkVolume)) {
                ToastUtils.showErrorMessage("重量和体积必填，如有疑问请咨询李华(100001)");
                return false;
            }
            if (Double.valueOf(checkWeight) == 0 || Double.valueOf(checkVolume) == 0) {
                ToastUtils.showErrorMessage("重量和体积必填，如有疑问请咨询李华(100001)");
                return false;
            }
        }

        // 多件验证
        if (pieceTotal > 1) {
            // With more than one piece the heaviest piece must be above 0, below the total and at
            // least the average. Example: 3 pieces at 90 kg give an average of 30. 25 is refused,
            // 30 passes and 90 is refused.
            if (mostWeight <= 0) {
                ToastUtils.showErrorMessage("多件请输入最重件重量");
                return false;
            }
            Double pWeight = weight / pieceTotal;
            if (mostWeight >= weight) {
                ToastUtils.showLongMessage("多件最重件重量不能大于等于总重量.");
                return false;
            }
            if (mostWeight < pWeight) {
                ToastUtils.showLongMessage("多件最重件重量不能小于平均重量，如有疑问业务请联系快递收派标准支持组.");
                return false;
            }
        }
        if (CHECK_BILLING.equals(billFlag) || CHECK_TOTAL_FEE.equals(billFlag)) {
            String waybillNum = getWaybillNo();
            // 运单号验证
            if (PmaTextUtils.isBlank(waybillNum)) {
                ToastUtils.showErrorMessage("开单运单号不能为空");
                return false;
            }
            // The number must pass WaybillUtils.isValidWaybillNo, have 8, 9 or 15 characters and
            // not start with "0".
            if (!WaybillUtils.isValidWaybillNo(waybillNum)
                    || (waybillNum.length() != 8
                    && waybillNum.length() != 9
                    && waybillNum.length() != 15)
                    || waybillNum.startsWith("0")) {
                ToastUtils.showErrorMessage("运单号只能为8位、9位、15位单号且不能0开头!");
                return false;
            }

            // An order that was monthly-settled ("CT") must stay "CT".
            if ("CT".equals(paymentTypeCode) && !"CT".equals(paymentType.getValue())) {
                ToastUtils.showErrorMessage("订单原付款方式为月结,不允许开非月结付款方式");
                return false;
            }
            // 包装信息验证
            if (pieceTotal == 0) {
                ToastUtils.showErrorMessage("包装件数不能为0!");
                return false;
            }

            // On failure checkPieces has already raised the piece count to the package sum, so a
            // second submit passes this rule.
            if (!checkPieces()) {
                ToastUtils.showErrorMessage("总件数不能小于 纸木纤托膜件数之和!");
                return false;
            }

            String paper = getPaperCount();
            String wood = getWoodCount();
            String fiber = getFiberCount();
            String tite = getTitoCount();
            String membrane = getFilmCount();
            String other = getOtherPackage();
            // 包装材料件数验证
            if (!((PmaTextUtils.isBlank(paper) || "0".equals(paper))
                    && (PmaTextUtils.isBlank(wood) || "0".equals(wood))
                    && (PmaTextUtils.isBlank(fiber) || "0".equals(fiber))
                    && (PmaTextUtils.isBlank(tite) || "0".equals(tite))
                    && (PmaTextUtils.isBlank(membrane) || "0".equals(membrane))
                    && PmaTextUtils.isBlank(other))
                    ) {
            } else {
                ToastUtils.showErrorMessage("纸木纤托膜和其它包装不能都为空!");
                return false;
            }
            // A return-bill type other than "NONE" needs "签收单" or "回单" in the other-package text,
            // except for "ARRIVESHEET_FAX". That text in turn needs a return-bill type.
            boolean isSign = other.contains("签收单") || other.contains("回单");
            String billType = this.returnBillType.getValue();
            boolean isBillType = (PmaTextUtils.isNotBlank(billType) && !billType.equalsIgnoreCase("NONE"));
            boolean isBillTypeFax = (PmaTextUtils.isNotBlank(billType) && billType.equalsIgnoreCase("ARRIVESHEET_FAX"));
            if (isBillType && !isSign && !isBillTypeFax) {
                ToastUtils.showErrorMessage("选择了【客户签收单原件返回】或【客户签收单电子返回】，还需要在纸木纤托膜后边填上1签收单，并确认标签个数加了签收单个数 !");
                return false;
            } else if (isSign && !isBillType) {
                ToastUtils.showErrorMessage("包装材料填了签收单，还需要选择返单类型，并确认标签个数加了签收单个数 !");
                return false;
            }

            String salesOrgCode = salesOrg;
            if (PmaTextUtils.isBlank(salesOrgCode)) {
                ToastUtils.showErrorMessage("提货网点为空,请重新匹配目的站!");
                return false;
            }

            // 装卸费率和装卸费
            ArrayList bjResult = checkHandlingRate();
            // Each helper returns [message, passed]. Both messages are joined into one toast when
            // either check fails.
            ArrayList hdResult = checkHandlingCharges();
            boolean bjFlag = (boolean) bjResult.get(1);
            boolean hdFlag = (boolean) hdResult.get(1);
            if (!bjFlag || !hdFlag) {
                ToastUtils.showErrorMessage(bjResult.get(0).toString() + hdResult.get(0).toString());
                return false;
            }

            // 保价验证
            if (PmaTextUtils.isBlank(insurance)) {
                ToastUtils.showErrorMessage("保价申明不能为空.");
                return false;
            }

            // An empty COD field is written back as "0" so the request and label parsing get a
            // number.
            if (PmaTextUtils.isBlank(weightTotal)) {
                etCodAmount.setText("0");
                weightTotal = "0";
            }
            double codFee = Double.valueOf(weightTotal);
            String codType = tvRefundType.getText().toString();
            // The refund type is judged by its display text. COD above 0.01 needs a type other
            // than "无", and no COD needs "无" or nothing.
            if (codFee > 0.01f) {
                if (PmaTextUtils.isBlank(codType) || codType.equals("无")) {
                    ToastUtils.showErrorMessage("填了代收金额，没有选退款类型！");
                    return false;
                }
            } else if (PmaTextUtils.isNotBlank(codType) && !codType.equals("无")) {
                ToastUtils.showErrorMessage("退款类型选择了" + codType + ",没有填代收货款金额!");
                return false;
            }

            // 付款方式
            if (PmaTextUtils.isBlank(payType)) {
                ToastUtils.showErrorMessage("付款方式不能为空!");
                return false;
            }

            if (payType.equals("CH") && (weight < EPSILON || volume < EPSILON)) {
                ToastUtils.showErrorMessage("付款方式如果选择现金，需要录入重体!");
                return false;
            }

            String m_volume = getVolume();
            if (PmaTextUtils.isNotBlank(m_volume)) {
                double volumes = Double.valueOf(m_volume);
                // The entered volume may not be below the requirements' total volume rounded to
                // three decimals.
                if (woodenRequirements != null && volumes < PmaTextUtils.toDouble(String.format("%.3f", woodenRequirements.getTotalVolume()))) {
                    ToastUtils.showErrorMessage("总体积需大于等于根据尺寸计算的体积.");
                    return false;
                }
            }

            // 进仓,提货方式验证
            boolean isInShow = !tvDeliveryInbound.getText().toString().equals("---");
            boolean isDelived = "DELIVER_INGA".equals(paySite);
            if (isInShow && !isDelived) {
                ToastUtils.showErrorMessage("选择了仓库名称，提货方式没有改成送货进仓!");
                return false;
            } else if (!isInShow && isDelived) {
                ToastUtils.showErrorMessage("送货进仓请选择仓库名称方可提交，有疑问请咨询：进仓产品支持组-赵敏（100002）");
                return false;
            }

            // 夜间派送限制
            if (nightSend) {
                // Night delivery is limited to products FLF, LRF, DTD, PCP and YTY and to receive
                // methods DELIVER_UP, LARGE_DELIVER_UP, DELIVER_NOUP and DELIVER_ZHSL.
                String productCode = transportType.getValue();
                if (!("FLF".equals(productCode) || "LRF".equals(productCode)
                        || "DTD".equals(productCode) || "PCP".equals(productCode)
                        || "YTY".equals(productCode))) {
                    ToastUtils.showErrorMessage("该产品类型暂不支持夜间派送，有疑问请咨询：零担增值与渠道拓展组-孙伟（100003）");
                    return false;
                }
                String pays = receiveMethod.getValue();
                if (!("DELIVER_UP".equals(pays) || "LARGE_DELIVER_UP".equals(pays) || "DELIVER_NOUP".equals(pays)
                        || "DELIVER_ZHSL".equals(pays))) {
                    ToastUtils.showErrorMessage("该提货方式暂不支持夜间派送，有疑问请咨询：零担增值与渠道拓展组-孙伟（100003）");
                    return false;
                }
            }

            // 精准重货 / 零担托盘货
            String currneProductName = this.transportType.getValue();
            // For JZZH a coupon code is refused, and weight and volume must be above EPSILON.
            if ("JZZH".equals(currneProductName)) {
                String couponsName = this.getCoupon();
                if (PmaTextUtils.isNotBlank("")) {
                    ToastUtils.showErrorMessage("【精准重货】产品不可与专业市场活动同时使用，如有疑问，请联系：零担专业市场研究组；");
                    return false;
                } else if (PmaTextUtils.isNotBlank(couponsName)) {
                    ToastUtils.showErrorMessage("【精准重货】产品不可与优惠活动同时使用，如有疑问，请联系：零担专业市场研究组；");
                    return false;
                }

                if (weight < EPSILON || volume < EPSILON) {
                    ToastUtils.showErrorMessage("【精准重货】产品需填写重量/体积信息，如有疑问，请联系:零担专业市场研究组！");
                    return false;
                }
            } else if ("LDTPH".equals(currneProductName)) {
                // For LDTPH the pallet field plus the units counted in the other-package text must
                // equal the piece count. Example: 5 pieces, pallet 3, other "2托" give 3 + 2 = 5
                // and pass. A single piece with a return bill is refused.
                int packageCount = 0;
                int currentCount = Integer.valueOf(this.getTitoCount());
                String truckPackages = this.getOtherPackage();
                packageCount += countTitoPackages(truckPackages);
                if (packageCount + currentCount != pieceTotal) {
                    ToastUtils.showErrorMessage("总件数不等于托盘包装件数,无法开【零担托盘货】产品,有疑问请咨询:合伙人产品价格组-李华(100001);");
                    return false;
                }
                if (pieceTotal == 1 && ProductRules.isReturnBillType(returnBillType.getValue())) {
                    ToastUtils.showErrorMessage("总件数为1且有返单服务,无法开【零担托盘货】产品,有疑问请咨询:合伙人产品价格组-李华(100001);");
                    return false;
                }
            }

            // 齐套配送校验
            if (isCarDirectDelivery()) {
                // Car direct delivery is limited to FLF, LRF, PCP and LDTPH and to the four
                // delivery methods listed below.
                if (!"FLF".equals(transportType.getValue())
                        && !"LRF".equals(transportType.getValue())
                        && !"PCP".equals(transportType.getValue())
                        && !"LDTPH".equals(transportType.getValue())
                        ) {
                    ToastUtils.showErrorMessage("空运,偏线,家装产品不允许勾选齐套配送.");
                    return false;
                }
                if (!paySite.equals("DELIVER_UP") && !paySite.equals("LARGE_DELIVER_UP")
                        && !paySite.equals("DELIVER_NOUP") && !paySite.equals("DELIVER_INGA")) {
                    ToastUtils.showErrorMessage("送货方式为自提,不允许开齐套配送.");
                    return false;
                }
            }

            // 拆木包装验证
            if (isWoodPackaging()) {// 勾选时拆木件数需大于0
                // The unpack boxes and counts must agree both ways, and their combined count may
                // not exceed the piece count.
                if (Integer.valueOf(getUnpackingWoodNum()) <= 0) {
                    ToastUtils.showErrorMessage("请输入拆木包装件数或者取消拆木包装勾选框");
                    return false;
                }
            } else {
                if (Integer.valueOf(getUnpackingWoodNum()) > 0) {
                    ToastUtils.showErrorMessage("请先勾选拆木包装勾选框");
                    return false;
                }
            }

            if (isNonWoodPackaging()) {// 勾选时拆非木件数需大于0
                if (Integer.valueOf(getUnpackingNonWoodNum()) <= 0) {
                    ToastUtils.showErrorMessage("请输入拆非木包装件数或者取消拆非木包装勾选框");
                    return false;
                }
            } else {
                if (Integer.valueOf(getUnpackingNonWoodNum()) > 0) {
                    ToastUtils.showErrorMessage("请先勾选拆非木包装勾选框");
                    return false;
                }
            }

            // 件数验证
            if ((isWoodPackaging() || isNonWoodPackaging()) && Integer.valueOf(getPieces())
                    < (Integer.valueOf(getUnpackingWoodNum()) + Integer.valueOf(getUnpackingNonWoodNum()))) {
                ToastUtils.showErrorMessage("拆木包装件数和拆非木包装件数不能大于总件数");
                return false;
            }
        }
        return true;
    }

    // 统计其他包装中的托、围板箱、循环箱和回单件数
    public int countTitoPackages(String truckPackages) {
        int count = 0;
        int truckPackagesCount = 0;
        int xjhpCount = 0;
        int slhpCount = 0;
        int hdCount = 0;
        if (PmaTextUtils.isNotBlank(truckPackages)) {
            int tuo = truckPackages.indexOf("托");
            if (tuo != 0) {
                if (tuo > 0 && tuo < truckPackages.length()) {
                    String temp = truckPackages.substring(tuo - 1, tuo);
                    if (ChineseNumberUtils.isArabicDigits(temp)
                            || ChineseNumberUtils.isChineseNumeral(temp)) {
                        // 【托】紧跟数字时，向前追溯取完整数字
                        for (int i = tuo - 1; i >= 0; i--) {
                            temp = truckPackages.substring(i, tuo);
                            if (ChineseNumberUtils.isArabicDigits(temp)
                                    || ChineseNumberUtils.isChineseNumeral(temp)) {
                                truckPackagesCount = ChineseNumberUtils.chineseOrArabicToInt(temp);
                            } else {
                                break;
                            }
                        }
                    } else {
                        boolean result = false;
                        int k = tuo - 1;
                        for (; k >= 0; k--) {
                            temp = truckPackages.substring(k, k + 1);
                            if (ChineseNumberUtils.isArabicDigits(temp)
                                    || ChineseNumberUtils.isChineseNumeral(temp)) {
                                result = true;
                                break;
                            }
                        }
                        // 【托】前面较远处有数字时取该数字，否则按1托计算
                        if (result) {
                            for (int i = k; i >= 0; i--) {
                                temp = truckPackages.substring(i, k + 1);
                                if (ChineseNumberUtils.isArabicDigits(temp)
                                        || ChineseNumberUtils.isChineseNumeral(temp)) {
                                    truckPackagesCount = ChineseNumberUtils.chineseOrArabicToInt(temp);
                                } else {
                                    break;
                                }
                            }
                        } else {
                            truckPackagesCount = 1;
                        }
                    }
                }
            } else {
                // 以【托】开头
                truckPackagesCount = 1;
            }
            // For the two box words only the single character right before the word is read, and
            // it is counted only when ChineseNumberUtils accepts it. A word at the start counts 1.
            int xjhpIndex = truckPackages.indexOf("围板箱");
            if (xjhpIndex == 0) {
                xjhpCount = 1;
            } else if (xjhpIndex > 0) {
                String temp = truckPackages.substring(xjhpIndex - 1, xjhpIndex);
                if (ChineseNumberUtils.isArabicDigits(temp)
                        || ChineseNumberUtils.isChineseNumeral(temp)) {
                    xjhpCount = ChineseNumberUtils.chineseOrArabicToInt(temp);
                }
            }
            int slhpIndex = truckPackages.indexOf("循环箱");
            if (slhpIndex == 0) {
                slhpCount = 1;
            } else if (slhpIndex > 0) {
                String temp = truckPackages.substring(slhpIndex - 1, slhpIndex);
                if (ChineseNumberUtils.isArabicDigits(temp)
                        || ChineseNumberUtils.isChineseNumeral(temp)) {
                    slhpCount = ChineseNumberUtils.chineseOrArabicToInt(temp);
                }
            }
            int hdIndex = truckPackages.indexOf("回单");
            int qsdIndex = truckPackages.indexOf("签收单");
            if (hdIndex >= 0 || qsdIndex >= 0) {
                hdCount = 1;
            }
        }

        count = truckPackagesCount + xjhpCount + slhpCount + hdCount;
        return count;
    }

    /**
     * Compares pieces with paper, wood, fiber, pallet and film; the other-package text is not
     * counted. Example: 3 pieces with 2 paper and 2 wood set pieces to "4" and return false.
     */
    public boolean checkPieces() {
        boolean flag = false;
        int pieces = Integer.valueOf(getPieces());
        int papers = Integer.valueOf(getPaperCount());
        int woods = Integer.valueOf(getWoodCount());
        int fiber = Integer.valueOf(getFiberCount());
        int tuos = Integer.valueOf(getTitoCount());
        int titos = Integer.valueOf(getFilmCount());

        int pack = papers + woods + fiber + tuos + titos;
        if (pieces < pack) {
            etPieces.setText("" + pack);
            return flag;
        }
        return true;
    }

    // 装卸费率校验
    private ArrayList checkHandlingRate() {
        ArrayList list = new ArrayList();
        String handlingRate = getHandlingRate();
        boolean ishandlingRate = isHandlingRateChecked();
        String msg = "";
        boolean flag = true;
        if (ishandlingRate) {
            double rate = 0;
            if (WaybillUtils.isDigitsOnly(handlingRate)) {
                rate = Double.valueOf(handlingRate);
            }
            if (PmaTextUtils.isBlank(handlingRate)) {
                flag = false;
                msg += "装卸费率不能为空\n";
            } else if (rate <= 0 || rate > 100) {
                flag = false;
                if (rate > 100) {
                    msg += "装卸费率不能大于100\n";
                } else {
                    msg += "装卸费率输入有误\n";
                }
            }
        }
        list.add(msg);
        list.add(flag);
        return list;
    }

    // 装卸费校验
    private ArrayList checkHandlingCharges() {
        // Runs only when the charges box is ticked; unticked returns "" and true. Digit-only text
        // passes when above 0. A zero fails with the preset message, or the empty-text message
        // when the field is blank. Any other text fails as invalid input.
        ArrayList list = new ArrayList<>();
        String handlingCharges = getHandlingCharges();
        boolean ishandlingCharges = isHandlingChargesChecked();
        String msg = "-";
        boolean flag = true;
        if (ishandlingCharges) {
            if (PmaTextUtils.isBlank(handlingCharges)) {
                msg = "装卸费不能为空\n";
            }
            if (WaybillUtils.isDigitsOnly(handlingCharges)) {
                double charges = Double.valueOf(handlingCharges);
                if (charges <= 0) {
                    flag = false;
                } else {
                    msg = "";
                }
            } else {
                msg = "装卸费输入有误\n";
                flag = false;
            }
        } else {
            msg = "";
        }
        list.add(msg);
        list.add(flag);
        return list;
    }

    /**
     * Builds one request for destination matching, calculation and billing, differing only by the
     * flag. Identity data is sent only when the field has text, using fullCardId for a masked
     * number. The type is sent when idType's value is among the options, and "01" when its name is
     * empty.
     */
    public BillOnSiteReqInfo buildBillInfo(String billFlag) {
        BillOnSiteReqInfo params = new BillOnSiteReqInfo();
        String waybillNum = getWaybillNo().replace(" ", "");
        String orderNo = orderDetails.getOrderCode();
        // 认证信息
        String rna = et_rna.getText().toString();
        if (PmaTextUtils.isNotEmpty(rna)) {
            if (rna.contains("*")) {
                params.setIdentityCode(fullCardId);
            } else {
                params.setIdentityCode(rna);
            }
            if (PmaTextUtils.isNotEmpty(idType.getName())) {
                for (SelectBean bean : idTypeList) {
                    if (bean.getValue().equals(idType.getValue())) {
                        params.setIdentityType(idType.getValue());
                    }
                }
                if (PmaTextUtils.isEmpty((CharSequence) idType.getName())) {
                    params.setIdentityType("01");
                }
            } else {
                params.setIdentityType("01");
            }
        }

        if (ck_ltl_height_17.isChecked()) {
            params.setOverHeightAndForbidUpended("Y");
        } else {
            params.setOverHeightAndForbidUpended("N");
        }
        // 设置开单部门
        params.setReceiveOrgCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
        // 设置开单部门名称
        params.setReceiveOrgName(LoginDeptUtils.getDeptName2(UserManager.getLoginVo()));

        String orderType = orderDetails.getOrderType();
        // Order type "PICKUP_ORDER" is sent as "2". Other types go as stored.
        if ("PICKUP_ORDER".equals(orderType)) {
            orderType = "2";
        }
        if (PmaTextUtils.isNotEmpty(orderDetails.getSupplyCodeWaybill())) {
            params.setSupplyCodeWaybill(orderDetails.getSupplyCodeWaybill());
        }
        params.setWayBillNo(waybillNum);
        params.setOrderNo(orderNo);
        String pi = getPieces();
        // A blank pieces text is sent as 0.
        params.setGoodsQtyTotal(Integer.valueOf(!PmaTextUtils.isNotBlank(pi) ? "0" : pi));
        params.setOrderType(orderType);
        params.setActive("Y");
        params.setGoodsName(getGoodsName());
        String deliverName = orderDetails.getCustomerName();
        String deliverPhone = orderDetails.getCustomerPhone();
        String deliverAddress = orderDetails.getDeliverAddress();
        params.setDeliverName(PmaTextUtils.isBlank(deliverName) ? "" : deliverName);
        params.setDeliverPhone(PmaTextUtils.isBlank(deliverPhone) ? "" : deliverPhone);
        params.setDeliverAddress(PmaTextUtils.isBlank(deliverAddress) ? "" : deliverAddress);
        params.setReceiverName(getReceiverName());// 收货人姓名
        params.setReceiverPhone(getReceiverPhone());// 收货人电话

        String reProvCode = orderSite.getProvinceCode();
        String reCityCode = orderSite.getCityCode();
        String reDictCode = orderSite.getAreaCode();
        String reTownCode = orderSite.getTownCode();

        String reProvName = orderSite.getProvinceName();
        String reCityName = orderSite.getCityName();
        String reDictName = orderSite.getAreaName();
        String reTownName = orderSite.getTownName();

        params.setReceiveCustomerProvCode(reProvCode);
        params.setReceiveCustomerProvName(reProvName);
        params.setReceiveCustomerCityCode(reCityCode);
        params.setReceiveCustomerCityName(reCityName);
        params.setReceiveCustomerDictCode(reDictCode);
        params.setReceiveCustomerDictName(reDictName);
        // A blank town or the all-nine code is sent as an empty town code and name.
        if (PmaTextUtils.isBlank(reTownCode) || "000000000".equals(reTownCode) == true) {
            params.setReceiveCustomerTownCode("");
            params.setReceiveCustomerTownName("");
        } else {
            params.setReceiveCustomerTownCode(reTownCode);
            params.setReceiveCustomerTownName(reTownName);
        }
        params.setReceiveCustomerAddress(getReceiverAddress());
        //提货网点
        params.setCusPickupCode(orderDetails.getCustomerPickupOrgCode());
        params.setCusPicupName(salesDept.getName());

        // 包装信息
        params.setPaperNum(Integer.valueOf(getPaperCount()));
        params.setWoodNum(Integer.valueOf(getWoodCount()));
        params.setFibreNum(Integer.valueOf(getFiberCount()));
        params.setSalverNum(Integer.valueOf(getTitoCount()));
        params.setMembaraneNum(Integer.valueOf(getFilmCount()));
        params.setOtherPck(getOtherPackage());

        // Package notes and fee are attached only with a non-wood fee above 0 or at least one
        // package size. The fee is the non-wood fee plus the salver amount. This call also writes
        // the waybill number and amounts into woodenRequirements, the same object onBillCreated
        // uses for the wood label.
        if (woodenRequirements != null) {
            String packageNotes = "";

            String notWoodCountFeeStr = PmaTextUtils.isEmpty((CharSequence) woodenRequirements.getNotWoodCountFee()) ? "0" : woodenRequirements.getNotWoodCountFee();
            int notWoodCountFee = PmaTextUtils.toInt(notWoodCountFeeStr);

            boolean hasWoodenSize = !(PmaTextUtils.isEmpty((CharSequence) woodenRequirements.getBoxGoodsSize())
                    && PmaTextUtils.isEmpty((CharSequence) woodenRequirements.getStandGoodsSize())
                    && PmaTextUtils.isEmpty((CharSequence) woodenRequirements.getPalletPackingSize())
                    && PmaTextUtils.isEmpty((CharSequence) woodenRequirements.getCardboardBoxGoodsSize()));

            boolean isModifyPackAge = notWoodCountFee > 0;

            // 有非木包装费或有包装尺寸时才组装包装要求
            if (isModifyPackAge || hasWoodenSize) {
                woodenRequirements.setWaybillNo(waybillNum);
                packageNotes = woodenRequirements.getPmaWoodPackingRemake() + woodenRequirements.getPmaNonWoodPackingRemake();
                if (isModifyPackAge) {
                    woodenRequirements.setNonWoodPackingAmount(notWoodCountFee);
                    woodenRequirements.setNonWoodPackingRequirement(packageNotes);
                } else {
                    woodenRequirements.setNonWoodPackingAmount(0);
                }
                params.setPackageNotes(packageNotes);
                params.setPackageFee(notWoodCountFee + woodenRequirements.getSalverGoodsAmount());
                params.setWoodenRequirementsEntity(woodenRequirements);
                params.setGoodsSize(woodenRequirements.getPmaGoodsSize());
            }
        }

        // getPackagesString reads the package counts set above, so it must come after them.
        params.setGoodsPackage(params.getPackagesString());
        // 优惠码
        params.setPromotionsCode(getCoupon());
        // 装卸费和装卸费率
        String serviceFeeRate = getHandlingRate();
        // Both values must be whole numbers for Integer.valueOf. The rate is a percentage, so "5"
        // is sent as 0.05.
        int serviceFee = Integer.valueOf(getHandlingCharges());
        int serviceFeeRate1 = Integer.valueOf(serviceFeeRate);
        params.setServiceFee(serviceFee);
        params.setServiceFeeRate((float) (serviceFeeRate1 / 100.0));

        // 补充基本信息
        params.setId(UUID.randomUUID().toString());
        params.setDriverCode(empCode);
        params.setGoodsWeight(Double.valueOf(getWeight()));
        params.setGoodsVolume(Double.valueOf(getVolume()));
        params.setInsurancemount(Double.valueOf(getInsuranceAmount()));
        params.setCodAmount(Double.valueOf(getCodAmount()));
        String refundType1 = refundType.getValue();
        if ("NOTHING".equals(refundType1)) {
            params.setRefundType("");
        } else {
            params.setRefundType(refundType1);
        }

        params.setAccountName(orderDetails.getAccountName());
        params.setAccountBank(orderDetails.getAccountBank());
        params.setAccountCode(orderDetails.getAccountCode());
        params.setReturnBillType(returnBillType.getValue());
        params.setReturnRequirement(returnRequirement);

        params.setPaidMethod(paymentType.getValue());
        // The plate field is a fixed character followed by the employee code.
        params.setLicensePlateNum("德" + empCode);
        params.setOrderVehicleNum("");
        // 货物标识：目的站匹配时原样传，其余情况3按1传
        String goodsType1;
        // Example: a stored "3" goes out as "3" for destination matching and as "1" for
        // calculation and billing. A blank type goes out as "2".
        if (PmaTextUtils.isBlank(salesDept.getGoodsType())) {
            goodsType1 = "2";
        } else {
            goodsType1 = salesDept.getGoodsType();
        }


        if (CHECK_ARRIVE_DEP.equals(billFlag)) {
            params.setGoodsType(goodsType1);
        } else {
            params.setGoodsType("3".equals(goodsType1) ? "1" : goodsType1);
        }
        params.setTootOver("N");

        // Only billing sends the published-price freight; calculation sends none.
        if (CHECK_BILLING.equals(billFlag)) {
            params.setTransportFee(new BigDecimal(getFreight()));// 公布价运费
        }

        // 创建时间和修改时间
        String time = "" + DateUtils.getCurrentTimeMillis();
        params.setCreateTime(time);
        params.setModifyTime(time);
        // 已经扫描到
        params.setScan("Y");
        // 运输性质和提货方式
        params.setProductCode(transportType.getValue());
        params.setReceiveMethod(receiveMethod.getValue());
        // 进仓地址
        if (depotInfo != null && !PmaTextUtils.isEmpty((CharSequence) depotInfo.getDepotType())) {
            params.setDepotType(depotInfo.getDepotType());
            params.setDepotInfoEntity(depotInfo);
        } else {
            params.setDepotInfoEntity(null);
        }
        params.setMattressNum(Integer.valueOf(getMattressCount()));
        // 免费提货、夜间派送、当日赔、展会货、液体
        params.setFreePickupGoods(isFreeDelivery() ? "Y" : "N");
        params.setNightSend(isNightSend() ? "Y" : "N");
        params.setClaimType(isTodayCompensation() ? "Y" : "N");
        params.setIsExhibition(isExhibition() ? "Y" : "N");
        params.setDlLiquid(isDlLiquid() ? "Y" : "N");
        params.setRemark(etRemark.getText().toString());
        params.setTakePeopleCode("");
        params.setPickupDriverCode(empCode);
        params.setMuchHigherDelivery(salesDept.getMuchHigherDelivery());

        // 车直送
        params.setCarDirectDelivery(isCarDirectDelivery() ? "Y" : "N");
        // 拆木包装
        params.setUnpackingWoodNum(getUnpackingWoodNum());
        // 拆非木包装
        params.setUnpackingNonWoodNum(getUnpackingNonWoodNum());
        return params;
    }

    /**
     * 验证运输性质，提货方式，付款方式
     */
    private boolean checkTransport(String type, String pay, String payType) {
        if (PmaTextUtils.isEmpty((CharSequence) payType)) {
            ToastUtils.showErrorMessage("请重新选择付款方式");
            return false;
        }
        // 网上支付只支持部分运输性质
        if (payType.equals("OL") && !isOnlinePaySupported(type)) {
            ToastUtils.showErrorMessage("网上支付不支持当前运输性质,请修改付款方式");
            return false;
        }

        // 空运产品与提货方式校验
        if ("MORNING_FLIGHT".equals(type) || "MIDDLE_FLIGHT".equals(type)
                || "TRANSFER_FLIGHT".equals(type) || "MIDDLE_FLIGHT".equals(type)
                || "DELIVER_NOUP_AIR".equals(type) || "SELF_PICKUP_AIR".equals(type)) {
            if ("INNER_PICKUP".equals(pay) || "DELIVER_INNER_PICKUP".equals(pay)
                    || "SEND_UPSTAIRS_EQUIP".equals(pay) || "LARGE_UPSTAIRS_EQUIP".equals(pay)
                    || "SEND_AND_EQUIP".equals(pay)) {
                ToastUtils.showErrorMessage("空运产品不能为送至展位货或内部带货，或者家装货!");
                return false;
            }
        } else {
            if ("AIRPORT_PICKUP".equals(pay)) {
                ToastUtils.showErrorMessage("非空运产品不能选择机场自提!");
                return false;
            }
            // 重货上楼仅限精准卡航、精准汽运、零担托盘货
            if ("DELIVER_ZHSL".equals(pay)) {

                if (!("FLF".equals(type)
                        || "LRF".equals(type)
                        || "LDTPH".equals(type))) {
                    ToastUtils.showErrorMessage("非【精准卡航】【精准汽运】【零担托盘货】,无法开【重货上楼】,有疑问请咨询合伙人产品价格组.");
                    return false;
                }
            }
        }

        return true;
    }

    public boolean isOnlinePaySupported(String type) {
        // Returns true for FLF, LRF, PCP, JZKY, YTY, DTD and BGLRF only.
        return "FLF".equals(type) || "LRF".equals(type) || "PCP".equals(type) || "JZKY".equals(type)
                || "YTY".equals(type) || "DTD".equals(type)
                || "BGLRF".equals(type);
    }

    private void clearDepotInfo() {
        // Acts only when a depot or list entries exist, so the depot text is not rewritten when
        // nothing is stored. It leaves "---", which checkBill reads as no depot.
        if (depotInfo != null || (depotInfoList != null && depotInfoList.size() > 0)) {
            depotInfo = null;
            if (depotInfoList != null) {
                depotInfoList.clear();
            }
            tvDeliveryInbound.setText("---");
        }
    }

    /**
     * 开单提交
     */
    private void confirmSubmit() {
        // The request is built before the confirmation opens, so edits made while it is shown are
        // not sent. Pickup codes in isCrossBorderOrg's list replace the prompt with the
        // cross-border warning. The create result arrives in onBillCreated.
        if (!checkBill(CHECK_BILLING)) {
            return;
        }
        BillOnSiteReqInfo info = buildBillInfo(CHECK_BILLING);

        String hintToast = printAfterSubmit ? "是否确认提交并打印?" : "是否确认提交";
        hintToast = isCrossBorderOrg(info.getCusPickupCode()) ? "请核实是否为跨境单!是否继续提交？" + "注：跨境件开单请移步PDA-综合-跨境件，详情咨询对应事业部跨境销售组！" : hintToast;
        progressDialog.showConfirm("温馨提醒", hintToast, null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object o) {
                basePresenter.createBill(UserManager.getLoginVo(), info);
            }
        });
    }

    /**
     * 计算运费
     */
    public void requestFeeCalculation() {
        // 验证是否可以计费
        if (!checkBill(CHECK_TOTAL_FEE)) {
            // Calculation uses the CHECK_TOTAL_FEE subset. The result arrives in onBillCalculated.
            return;
        }
        BillOnSiteReqInfo info = buildBillInfo(CHECK_TOTAL_FEE);
        basePresenter.calculateBill(UserManager.getLoginVo(), info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 0 authentication, 1 package sizes, 2 scanner. Each case also requires its
        // own result code.
        switch (requestCode) {
            case 0:// 实名认证回调
                if (resultCode == 1) {
                    // Both extras are trimmed and must be non-empty. The number is shown in full,
                    // without a mask, so checkRealName and buildBillInfo use the field text.
                    String code = data.getStringExtra("auselectuserCardId").trim();
                    String type = data.getStringExtra("auselectuserCardType").trim();
                    if (PmaTextUtils.isNotEmpty(code) && PmaTextUtils.isNotEmpty(type)) {
                        for (SelectBean bean : idTypeList) {
                            if (bean.getValue().equals(type)) {
                                tv_rna_type.setText(bean.getName());
                                idType = bean;
                            }
                        }
                        et_rna.setText(code);
                    }
                }
                break;
            case 1:// 配置尺寸
                if (resultCode == 2) {
                    if (data != null && "onRefresh".equals(data.getStringExtra("onRefresh"))) {
                        // The package screen's requirements replace the current ones. Volume is
                        // raised to their total (three decimals) when smaller. Wood becomes box +
                        // stand + cardboard, pallet becomes the salver count, and pieces rise to
                        // the package sum when smaller. Example: box 2, stand 1, cardboard 0,
                        // salver 3 give wood 3, pallet 3, and pieces 4 become 6. Paper is emptied
                        // and the fee cleared.
                        woodenRequirements = (WoodenRequirementsEntity) data.getSerializableExtra("woodenEntity");
                        // 重新给非木包装和计费字段赋值
                        tvNonWoodPackage.setText(woodenRequirements.getNotWoodCountFee());
                        if (Double.valueOf(getVolume()) < woodenRequirements.getTotalVolume()) {// 体积小于按尺寸计算的体积时替换
                            etVolume.setText(String.format("%.3f", woodenRequirements.getTotalVolume()));
                        }
                        etWood.setText(String.valueOf(woodenRequirements.getBoxGoodsNum().intValue()
                                + woodenRequirements.getStandGoodsNum().intValue()
                                + woodenRequirements.getCardboardBoxGoodsNum().intValue()));
                        etTito.setText(String.valueOf(woodenRequirements.getSalverGoodsNum()));
                        int temp = woodenRequirements.getBoxGoodsNum().intValue() + woodenRequirements.getStandGoodsNum().intValue()
                                + woodenRequirements.getSalverGoodsNum().intValue()
                                + woodenRequirements.getCardboardBoxGoodsNum().intValue();
                        if (temp > Integer.valueOf(getPieces())) {
                            etPieces.setText(String.valueOf(temp));
                            updateWeightMostVisibility();
                        }
                        etPapier.setText("");
                        clearFee(); // 清空费用
                    }
                }

                break;
            case 2:// 扫描运单号/券码的回调
                if (resultCode == 1) {
                    String code = data.getStringExtra("number");
                    if (PmaTextUtils.isEmpty((CharSequence) code)) {
                        return;
                    }
                    // Waybill scans must pass WaybillUtils.isValidWaybillNo and are stored
                    // normalized. Coupon scans are stored as read, and the fee is cleared.
                    if (scanWaybillFlag) {
                        if (WaybillUtils.isValidWaybillNo(code)) {
                            etWaybillNum.setText(WaybillUtils.getNormalizedWaybill(code));
                        } else {
                            ToastUtils.showErrorMessage("单号不符合规则.");
                        }
                    } else {
                        etCoupon.setText(code);
                        clearFee();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * True only when the code is a key of the fixed six-entry map. A blank code is false.
     */
    public boolean isCrossBorderOrg(String pickupCode) {
        boolean bal = false;
        if (PmaTextUtils.isNotBlank(pickupCode)) {
            Map<String, String> dic = new HashMap<>();
            // 跨境件提货网点
            dic.put("W0000014825", "【H】普洱孟连县营业部");
            dic.put("W0000012139", "【H】勐海打洛镇营业部");
            dic.put("W0000006409", "【H】云南勐腊县营业部");
            dic.put("W0000008705", "【H】红河河口县营业部");
            dic.put("W0000012094", "【H】临沧耿马县营业部");
            dic.put("W0000007031", "【H】临沧镇康县营业部");

            if (dic.containsKey(pickupCode)) {
                bal = true;
            }
        }
        return bal;
    }

    /**
     * Joins the non-zero counts in the order wood, paper, fiber, pallet, film, then the other
     * text. Example: wood 2, paper 3, other "1签收单" give "2木3纸1签收单".
     */
    public String getPackingText() {
        StringBuilder sb = new StringBuilder("");
        long woods = Long.valueOf(getWoodCount());// 木件数
        long papers = Long.valueOf(getPaperCount());// 纸件数
        long fibers = Long.valueOf(getFiberCount());// 纤件数
        long tuos = Long.valueOf(getTitoCount());// 托件数
        long membranes = Long.valueOf(getFilmCount());// 膜件数
        String other = getOtherPackage();//其他
        if (woods > 0) {
            sb.append(woods);
            sb.append("木");
        }
        if (papers > 0) {
            sb.append(papers);
            sb.append("纸");
        }
        if (fibers > 0) {
            sb.append(fibers);
            sb.append("纤");
        }
        if (tuos > 0) {
            sb.append(tuos);
            sb.append("托");
        }
        if (membranes > 0) {
            sb.append(membranes);
            sb.append("膜");
        }

        if (PmaTextUtils.isNotBlank(other)) {
            sb.append(other);
        }

        return sb.toString();
    }

    private void printLabels(PrintMultipleLabelsDto multipleLabelsDto) {
        // The loading text is shown during printing. The callback hides it and closes the screen
        // with the refresh result whatever the print outcome.
        multipleLabelsDto.setPmaPrintEtikette(8);// 设置打印类型
        showLoading();
        updateLoading("连接错误的打印设备,将会导致连接时间过长");
        AsyncTaskHelper.printMultipleLabelsAsync(this, printHelper,
                multipleLabelsDto, empCode, UserManager.getUserEntity().getEmpName(), true,
                new AsyncTaskHelper.StringCallback() {
                    @Override
                    public void onResult(boolean result, String taskId) {
                        hideLoading();
                        finishWithRefresh();
                    }
                });
    }

    @Override
    public void onError(String message) {
        // A printing error also ends the screen with the refresh result.
        ToastUtils.showToastOnUiThread(this, message);
        finishWithRefresh();
    }

    private void finishWithRefresh() {
        // Result code 2 with "onRefresh" is the same pair this activity accepts from the package
        // screen.
        Intent intent = new Intent();
        intent.putExtra("onRefresh", "onRefresh");
        setResult(2, intent);
        finish();
    }

    // 按公布价运费调整额重新计算总费用
    private void updateTotalFee(BigDecimal subtract) {
        // Displayed total = calculated total − COD (when above 0) − adjustment. Example: total
        // 500, COD 100, adjustment 20 give 380. Nothing happens without a stored fee.
        if (billCalculate == null) {
            return;
        }
        // 实际代收金额
        BigDecimal codFee = new BigDecimal(getCodAmount());
        // 代收大于0时需减去代收
        if (codFee.compareTo(new BigDecimal(0)) > 0) {
            tvTotalFee.setText(billCalculate.getTotalFee().subtract(new BigDecimal(getCodAmount())).subtract(subtract) + "");
        } else {
            tvTotalFee.setText(billCalculate.getTotalFee().subtract(subtract).toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The shared watcher's only action: any edit in a registered field drops the fee.
        clearFee();
    }

    // 多件时显示最重件重量
    private void updateWeightMostVisibility() {
        // Parses the piece count as an integer. The most-weight row shows only for more than one
        // piece, the same case in which checkBill asks for it.
        int weightCount = Integer.valueOf(getPieces());
        if (weightCount > 1) {
            llWeightMost.setVisibility(View.VISIBLE);
        } else {
            llWeightMost.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPrintResult(int errorCode, String errorMessage) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onPrintStarted(String id) {
    }

    public void onPrintFinished() {
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.FitLTLBillingActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.FitLTLBillingActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.FitLTLBillingActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.FitLTLBillingActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.FitLTLBillingActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.FitLTLBillingActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrderLTL.fitLTL.fitLTLBilling.FitLTLBillingActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * A float literal widened to double. It serves as the "above zero" threshold for weight,
     * volume and density tests.
     */
    private double EPSILON = 1.0E-6f;
}

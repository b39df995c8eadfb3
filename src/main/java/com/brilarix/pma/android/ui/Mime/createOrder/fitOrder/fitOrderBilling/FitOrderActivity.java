/*
 * Runs a three-tab billing screen for a walk-in order, where the receiving, billing and increment
 * fragments each get the order bean from the launching intent. Clicks start chains of asynchronous
 * presenter requests. The contract callbacks here pick up each answer and choose the next step:
 * validation, destination or self-pickup lookups, a mooncake check, route and restriction checks,
 * fee calculation, then waybill submission, image upload, local record removal and optional
 * printing. A hasDiscount flag is passed along the restriction chain and chooses at its end
 * between a fee request (false) and a waybill submission (true). Fields such as feeResponse and
 * stationEntity carry results between steps.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.AnotherPlaceCargoProductLockVO;
import com.brilarix.pma.android.entitys.ComplementRequest;
import com.brilarix.pma.android.entitys.DepartInfo;
import com.brilarix.pma.android.entitys.GisAutoRequest;
import com.brilarix.pma.android.entitys.GoodsBmEntity;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.entitys.OrderInfoExtendDTONew;
import com.brilarix.pma.android.entitys.OrderInterceptVO;
import com.brilarix.pma.android.entitys.PdaDeptNew;
import com.brilarix.pma.android.entitys.PdaWaybillGoodsPackageEntity;
import com.brilarix.pma.android.entitys.PeoplecongressTipResponseEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGisStationSearchNew;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGisStationSearchNewAddress;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGisStationSearchNewGoods;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueySimpleDeptMatch;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueySimpleDeptMatchAddress;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueySimpleDeptMatchDeparture;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueySimpleDeptMatchGoods;
import com.brilarix.pma.android.entitys.RequestParamete.PmaLoginMsgEntityBean;
import com.brilarix.pma.android.entitys.RequestParamete.ProductMergeVO;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecSubmitFeeDto;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecWaybill;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.AddressPersonTelIdentifyEntity;
import com.brilarix.pma.android.entitys.response.BodyProductMerge;
import com.brilarix.pma.android.entitys.response.GisIncomingAddrTokenizeByLevel;
import com.brilarix.pma.android.entitys.response.LoanCollectionAccountReturnEntity;
import com.brilarix.pma.android.entitys.response.NewGisStationSearchEntity;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.QueySimpleDeptMatchResponse;
import com.brilarix.pma.android.entitys.response.VerifyCustomerCodeRespone;
import com.brilarix.pma.android.entitys.response.fitOrder.AlienCargoFeeBean;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckProdTypeBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckWayBillBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CouponResponseDtoListBean;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;
import com.brilarix.pma.android.entitys.response.fitOrder.LimitedHairBean;
import com.brilarix.pma.android.entitys.response.fitOrder.ResultBillCalculateDtosBean;
import com.brilarix.pma.android.entitys.response.fitOrder.ScatterResponseFeeDtoBean;
import com.brilarix.pma.android.greendao.dao.EbayScanRepository;
import com.brilarix.pma.android.greendao.dao.FitOrderRepository;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.fragment.FitOrderBillingFragment;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.fragment.FitOrderIncrementFragment;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.fragment.FitOrderRecieveFragment;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.CertificateUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DeviceSettings;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.dialog.WarnDialog;
import com.brilarix.pma.android.widget.popup.CostPopup;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.print.label.PrintDispatcher;
import com.brilarix.print.label2.PrintCallback;
import com.brilarix.print.model.PrintLayout;
import com.google.gson.Gson;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FitOrderActivity extends WrapperBaseActivity<FitOrderBillingContract.View2>
        implements FitOrderBillingContract.Presenter, PrintCallback {

    /**
     * Tab containers and their labels in display order. onClick maps each container to tab index
     * 1, 2 or 3. switchTab gives the selected pair the underline drawable and fake-bold text and
     * clears both from the other two pairs.
     */
    @Bind(R.id.llt_fit_order_tab2)
    LinearLayout tab2;
    @Bind(R.id.llt_fit_order_tab3)
    LinearLayout tab3;
    @Bind(R.id.llt_fit_order_tab1)
    LinearLayout tabl;


    @Bind(R.id.text_fit_order_tab2)
    TextView textTab2;
    @Bind(R.id.text_fit_order_tab3)
    TextView textTab3;

    @Bind(R.id.text_fit_order_tab1)
    TextView textTabl;


    /**
     * Action buttons for fee calculation, fee details and submission. loadData routes their clicks
     * to onClick, which runs calculateFee2, shows the stored fee breakdown, or runs
     * submitWithValidation.
     */
    @Bind(R.id.tv_fit_order_calculate)
    TextView tvCalculate;
    @Bind(R.id.tv_fit_order_calculate_details)
    TextView tvCalculateDetails;
    @Bind(R.id.tv_fit_order_submit)
    TextView tvSubmit;

    /**
     * Billing department code and name of the logged-in user. initViews reads them once and
     * submitWaybill copies them unchanged into the waybill body; both stay empty until initViews
     * runs.
     */
    private String billDeptCode = "";
    private String billDeptName = "";
    /**
     * Elevator answer stored by onErrorShown or setElevatorFlag. The fee and waybill bodies carry
     * it only when the heavy-pack big-upstairs rule holds for the current product, receive method,
     * piece count, largest volume and weight.
     */
    private String elevatorFlag = "";

    /**
     * The three tab fragments are added to one container and switchTab shows exactly one of them,
     * so all three must exist before the first switchTab call.
     */
    private FitOrderBillingFragment billingFragment;
    private FitOrderIncrementFragment incrementFragment;
    private FitOrderRecieveFragment receiveFragment;
    /**
     * Order taken from the intent extra "order". initViews dereferences it at once, so the extra
     * must be present. This class also writes to it (off-site transfer default, user card,
     * receiving point), and later requests read those updated values.
     */
    private FitOrderListBean order;
    /**
     * Last fee calculation result, set in onScatterFeeResult. submitWithValidation, submitWaybill
     * and the freight watcher read its transport and total fees. In this class the total-cost text
     * is filled only after this field is set, so a non-empty total text means a result exists.
     */
    private ScatterResponseFeeDtoBean feeResponse;
    /**
     * Self-pickup station found by the GIS lookup. While it is null, a self-pickup order triggers
     * another lookup before quoting. resetFeeDisplay and clearStation set it back to null. The
     * self-pickup branches of submitScatterFee and submitWaybill read its department code.
     */
    private NewGisStationSearchEntity stationEntity;
    /**
     * Alien cargo billing permission. A null value means it has not been fetched yet, so
     * validateInput requests it and stops. A stored flag of "N" makes validateInput show the
     * refusal dialog without asking again.
     */
    public AlienCargoFeeBean alienCargoFee;
    /**
     * Discount ratio parsed once in initViews from the user's fee discount. Only the freight range
     * message uses it, as the lower bound ratio × transport fee rounded up to a whole number. For
     * example, 0.85 × 101 = 85.85 is shown as 86.
     */
    private BigDecimal feeDiscountRate;//限制打折系数
    /**
     * Option dialog and its builder are built once in initViews and reused by showOptionDialog,
     * which sets the item listener again before each show.
     */
    private WarnDialog dialog;
    private WarnDialog.WarnDialogBuilder dialogBuilder;
    /**
     * Print dispatcher, created anew in each printSingle call with this activity as both context
     * and print callback.
     */
    private PrintDispatcher printHelper;
    /**
     * Helper for the scan-parcel flow. onClick uses it for the title's right-hand action, which
     * initViews labels only for orders whose resource passes isEbayChannel.
     */
    private EbayScanRepository operationHelper;
    /**
     * Snapshot of the receive address as it arrived, with every empty part stored as "".
     * submitWaybill compares it with the receiving tab's current bean to decide whether the
     * original receiving point may still be sent.
     */
    private FitOrderListBean normalizedOrder;
    /**
     * Coupon entries from the latest fee result. The list is replaced only when a result carries a
     * non-empty list, so a result without coupons leaves the previous list in place.
     */
    public List<CouponResponseDtoListBean> couponList;//优惠信息转存
    /**
     * Breakable-goods answer, written as "Y" or "N" just before each submitByFlag call in the
     * restriction chain.
     */
    private String breakableFlag = "N";//是否是易碎品
    /**
     * Set by onWarningShown: true only for a "Y" answer. When true, validateInput passes false as
     * the pilot argument to the child weight and volume rules.
     */
    private Boolean afterFestivalFlag = false;//是否有月饼判断节后
    /**
     * Whether the pilot rules apply to this order. initViews computes it from the order's resource
     * and channel type against the switch-config lists, and a match in either list turns it off.
     */
    private Boolean pilotDeptFlag = true;//是否是试点部门判断
    /**
     * True only when initViews sees an off-site transfer with a remote goods lock containing "4".
     * In that case submitByProduct sends light PACKAGE and RCP orders straight to
     * submitWaybillForm instead of running the product-merge query.
     */
    private Boolean remoteGoodsLockFlag = false;//是否是异地货

    /**
     * Mooncake confirmation popup, created on first need in onMessageShown and reused after that.
     */
    protected CostPopup tipDialog4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_order);
    }

    public FitOrderRecieveFragment getReceiveFragment() {
        return receiveFragment;
    }

    @Override
    public void initViews() {
        setTitleText("散客开单");
        // Both values come from the login record and are used again only when the final waybill
        // body is built.
        billDeptCode = LoginDeptUtils.getDeptCode3(UserManager.getLoginVo());
        billDeptName = LoginDeptUtils.getDeptName2(UserManager.getLoginVo());
        order = (FitOrderListBean) getIntent().getSerializableExtra("order");

        operationHelper = new EbayScanRepository(this);

        // Copies the five receive-address parts before any tab can edit them, turning null or
        // empty into "". isSameAddress also treats null and "" alike, so only real text changes
        // count as an address change.
        normalizedOrder = new FitOrderListBean();
        normalizedOrder.setReceiveProvince(PmaTextUtils.isEmpty(order.getReceiveProvince()) ? "" : order.getReceiveProvince());
        normalizedOrder.setReceiveCity(PmaTextUtils.isEmpty(order.getReceiveCity()) ? "" : order.getReceiveCity());
        normalizedOrder.setReceiveArea(PmaTextUtils.isEmpty(order.getReceiveArea()) ? "" : order.getReceiveArea());
        normalizedOrder.setReceiveTown(PmaTextUtils.isEmpty(order.getReceiveTown()) ? "" : order.getReceiveTown());
        normalizedOrder.setReceiveAddress(PmaTextUtils.isEmpty(order.getReceiveAddress()) ? "" : order.getReceiveAddress());

        // Only orders whose resource passes isEbayChannel get a label on the right-hand title
        // action. A click on it opens the scan-parcel order screen with this order.
        if (EbayScanRepository.isEbayChannel(order.getResource())) {
            setRightText("采集小包");
        }
        initModels();

        // The presenter must be set before the lookups further down, because queryCustomerInfo and
        // the pilot prompts call through basePresenter.
        setPresenter(new FitOrderBillingPresenter(this));
        //创建fragment
        receiveFragment = FitOrderRecieveFragment.newInstance();
        billingFragment = FitOrderBillingFragment.newInstance();
        incrementFragment = FitOrderIncrementFragment.newInstance();
        // All three fragments share the container R.id.fit_order_fragment. The switchTab(3) call
        // right after adding them hides billing and increment, so the receiving tab is the one
        // shown first.
        addFragment(receiveFragment, R.id.fit_order_fragment);
        addFragment(billingFragment, R.id.fit_order_fragment);
        addFragment(incrementFragment, R.id.fit_order_fragment);
        //设置开单信息
        switchTab(3);
        // Each tab is given the same order instance read from the intent.
        billingFragment.setOrderInfo(order);
        incrementFragment.setOrderInfo(order);
        receiveFragment.setOrderBean(order);
        // The real-name lookup runs only when the order has no user card id. The mobile number is
        // used first and the landline only when the mobile is empty; nothing is sent when both are
        // empty.
        if (PmaTextUtils.isEmpty(order.getUserCardId())) {
            if (!PmaTextUtils.isEmpty(order.getContactMobile())) {
                queryCustomerInfo(order.getContactMobile());
            } else if (!PmaTextUtils.isEmpty(order.getContactPhone())) {
                queryCustomerInfo(order.getContactPhone());
            }
        }
        dialogBuilder = new WarnDialog.WarnDialogBuilder(this);
        dialog = dialogBuilder.build();

        // ProductRules.formatRateRatio normalises the user's fee discount before parsing. Text
        // that is not a number makes new BigDecimal throw here, during screen setup.
        feeDiscountRate = new BigDecimal(ProductRules.formatRateRatio(UserManager.getUserEntity().getFeeDiscount()));
        CameraUtils.initImageLoader(this);
        // Traces for pilotDeptFlag. If resource and channel type are both empty, it is true. If
        // the resource list is configured and the resource is set, it is true unless the resource
        // is listed; if still true, a configured channel list with a set channel type turns it
        // false on a match. If only the channel list applies, a match gives false. Otherwise it is
        // true. Examples: resource "X" listed gives false; resource unlisted with channel "C"
        // listed gives false; neither listed gives true.
        if ((PmaTextUtils.isEmpty(order.getResource()) && PmaTextUtils.isEmpty(order.getChannelType()))) {
            pilotDeptFlag = true;
        } else if (UserManager.getSwitchConfig().getSkpResources() != null && PmaTextUtils.isNotEmpty(order.getResource())) {
            pilotDeptFlag = true;
            for (String resource : UserManager.getSwitchConfig().getSkpResources()) {
                if (resource.equals(order.getResource())) {
                    pilotDeptFlag = false;
                    break;
                }
            }
            if (pilotDeptFlag) {
                if (UserManager.getSwitchConfig().getChannelTypes() != null && PmaTextUtils.isNotEmpty(order.getChannelType())) {
                    for (String channelType : UserManager.getSwitchConfig().getChannelTypes()) {
                        if (channelType.equals(order.getChannelType())) {
                            pilotDeptFlag = false;
                            break;
                        }
                    }
                } else {
                    pilotDeptFlag = true;
                }
            }
        } else if (UserManager.getSwitchConfig().getChannelTypes() != null && PmaTextUtils.isNotEmpty(order.getChannelType())) {
            for (String channelType : UserManager.getSwitchConfig().getChannelTypes()) {
                if (channelType.equals(order.getChannelType())) {
                    pilotDeptFlag = false;
                    break;
                }
            }
        } else {
            pilotDeptFlag = true;
        }
        // Stores "0" on the order when the transfer flag is empty. Every later equals("0") or
        // equals("1") then works without a null test, and "0" is what the request bodies carry.
        if (PmaTextUtils.isEmpty(order.getIsOffSiteTransfer())) {
            order.setIsOffSiteTransfer("0");
        }
        // contains("4") is a substring test, so any lock text holding the character 4 sets the
        // flag. Without a transfer flag of exactly "1" the flag stays false.
        if (order.getIsOffSiteTransfer().equals("1") && !PmaTextUtils.isEmpty(order.getRemoteGoodsLock())
                && order.getRemoteGoodsLock().contains("4")) {
            remoteGoodsLockFlag = true;
        }
        // Pilot prompt on open, only with the express pilot switch on, a non-transfer order and a
        // pilot order. A shipper number takes precedence and is confirmed. Otherwise the mobile is
        // sent, or the landline when the mobile is empty, and nothing when both are empty.
        if (UserManager.getSwitchConfig().getExpressPilotDept() && order.getIsOffSiteTransfer().equals("0")) {
            if (isPilotDept()) {
                if (!PmaTextUtils.isEmpty(order.getShipperNumber())) {
                    basePresenter.showConfirmMessage(order.getShipperNumber());
                } else {
                    if (PmaTextUtils.isEmpty(order.getContactMobile())) {
                        if (!PmaTextUtils.isEmpty(order.getContactPhone())) {
                            basePresenter.showPromptPair(UserManager.getLoginVo(), "", order.getContactPhone());
                        }
                    } else {
                        basePresenter.showPromptPair(UserManager.getLoginVo(), order.getContactMobile(), "");
                    }
                }
            }
        }


    }

    public Boolean getAfterFestivalFlag() {
        return afterFestivalFlag;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llt_fit_order_tab1:
                switchTab(1);
                break;
            case R.id.llt_fit_order_tab2:
                switchTab(2);
                break;
            case R.id.llt_fit_order_tab3:
                switchTab(3);
                break;
            case R.id.title_single_right_text:
                operationHelper.startEbayOrderActivity(this, order);
                break;
            case R.id.tv_fit_order_calculate:
                calculateFee2();
                break;
            case R.id.tv_fit_order_calculate_details:
                // Details need both a stored fee result and non-empty total text. resetFeeDisplay
                // clears only the text, so this text test is what hides a stale breakdown after
                // inputs change.
                if (feeResponse != null && !PmaTextUtils.isEmpty(billingFragment.getTotalCostText())) {
                    progressDialog.showBillCalculate(feeResponse);
                } else {
                    ToastUtils.showErrorMessage("请先计费.");
                }
                break;
            case R.id.tv_fit_order_submit:
                submitWithValidation();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData() {
        // Every click (three tabs, three buttons and the title's right text) ends in onClick.
        tabl.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvCalculate.setOnClickListener(this);
        tvCalculateDetails.setOnClickListener(this);
        bindRightClick();
    }

    /**
     * Destination department chosen on the receiving tab. querySpecialLine refuses to run while it
     * is empty.
     */
    public String getDestOrgCode() {
        return receiveFragment.getTargetDeptCode();
    }

    public String getProductCode() {
        return billingFragment.productType.getValue();
    }

    public boolean isHighValueChecked() {
        return billingFragment.isHasItemOver160();
    }

    public boolean isPasswordSignChecked() {
        return billingFragment.isHasItemOver200();
    }

    /**
     * Integer.valueOf throws NumberFormatException on empty or non-integer piece text. This is
     * safe to call only once the billing tab holds a valid count.
     */
    public int getPieceCount() {
        return Integer.valueOf(billingFragment.getPieceText());
    }


    public FitOrderIncrementFragment getIncrementFragment() {
        return incrementFragment;
    }

    public FitOrderBillingFragment getBillingFragment() {
        return billingFragment;
    }

    public String getGoodsMaxWeight() {
        return billingFragment.getHeaviestWeightText();
    }

    /**
     * 查询特准快递线路
     */
    public void querySpecialLine(SelectBean selectBean, String justTime){
        // A destination department is needed first; without one, only a toast is shown and nothing
        // is sent. Otherwise the selected item, the given time text and the destination code go to
        // the presenter together.
        if (PmaTextUtils.isEmpty(getDestOrgCode())) {
            ToastUtils.showErrorMessage("目的站为空,暂不能查询特准快递线路");
            return;
        }
        basePresenter.showSelectBeanResult(UserManager.getLoginVo(), selectBean, justTime, getDestOrgCode());
    }

    /**
     * 验证输入
     *
     * @return 是否通过验证
     */
    private boolean validateInput() {

        // Each tab validates its own fields first, and the failing tab is brought to the front.
        // The cross-tab rules that follow stop at the first failure, and only some of them switch
        // tab.
        if (!billingFragment.validateBeforeSubmit()) {
            switchTab(1);
            return false;
        }
        if (!incrementFragment.validateInput()) {
            switchTab(2);
            return false;
        }
        if (!receiveFragment.validateInput()) {
            switchTab(3);
            return false;
        }

        // The product code must be among the user's permitted products. The refusal message quotes
        // the product's display name.
        if (!UserManager.hasProductPermission(billingFragment.productType.getValue())) {
            ToastUtils.showLongMessage("您当前部门无-" + billingFragment.productType.getName() + "-开单权限,请更换产品或至行政组织业务属性维护基础资料.");
            return false;
        }

        // Exhibition fee rules. With the exhibition box ticked, the fee must be present and at
        // most 9999. With it unticked, any positive fee is refused, so "0" or an empty field
        // passes but "5" fails. Double.valueOf throws on text that is not a number.
        String exhibition_money = incrementFragment.getExhibitionMoney();//得到展会运费
        if (billingFragment.ckExhibitionFlag.isChecked()) {
            if (PmaTextUtils.isEmpty(exhibition_money)) {
                ToastUtils.showErrorMessage("请先输入展会货费");
                switchTab(2);
                return false;
            }
            if (Double.valueOf(exhibition_money) > 9999) {
                ToastUtils.showErrorMessage("展会费为0-9999元");
                switchTab(2);
                return false;
            }
        } else {
            if (!PmaTextUtils.isEmpty(exhibition_money)) {
                if (Double.valueOf(exhibition_money) > 0) {
                    ToastUtils.showErrorMessage("展会货金额不为0,请勾选展会货勾选框");
                    return false;
                }
            }
        }
        // pilotCheck is true only when all of these hold: the express pilot switch is on, the
        // order is not a transfer, there is no after-festival flag, and it is a pilot order. It is
        // passed as the last argument to both the child weight and the child volume rules.
        Boolean pilotCheck = false;
        if (UserManager.getSwitchConfig().getExpressPilotDept() && order.getIsOffSiteTransfer().equals("0")
                && !((FitOrderActivity) activity).getAfterFestivalFlag() && ((FitOrderActivity) activity).isPilotDept()) {
            pilotCheck = true;
        }
        //校验子母件重量体积
        if (!ProductRules.validateChildWeight(billingFragment.productType.getValue(), billingFragment.getPieceText(),
                billingFragment.getHeaviestWeightText(), billingFragment.getWeightText(), pilotCheck.booleanValue())) {
            return false;
        }

        if (!ProductRules.validateChildVolume(billingFragment.productType.getValue(),
                billingFragment.getPieceText(), billingFragment.getVolumeMostTextOrZero(), billingFragment.getVolumeText(), pilotCheck)) {
            return false;
        }

        // Overlength pieces may not exceed total pieces. This is checked only when an alien cargo
        // type code is chosen: 3 overlength pieces on a 2-piece order are refused, while 2 on 2
        // pass.
        if (!PmaTextUtils.isEmpty(incrementFragment.getSuperLongFeeTypeCode())) {

            if (Integer.valueOf(incrementFragment.getOverlengthPieces()) > Integer.valueOf(billingFragment.getPieceText())) {

                ToastUtils.showErrorMessage("超长货件数不能大于总件数.");
                return false;
            }
        }

        // The long-cargo rule combines product, receive method and night delivery. When it fails,
        // this method returns false without a toast of its own.
        if (!ProductRules.checkLongCargoRule(billingFragment.productType.getValue(),
                billingFragment.receiveMethod.getValue(), incrementFragment.isNightChecked())
        ) {
            return false;
        }
        //重包产品保价校验
        if (ProductRules.isHeavyPackProduct(billingFragment.productType.getValue())) {
            // Heavy-pack products need a declared value above 0, and the new-product check below
            // applies the same rule. "0" or a negative value is refused.
            if (Double.valueOf(incrementFragment.getInsuredValue()) <= 0) {
                ToastUtils.showLongMessage("产品类型是：" + billingFragment.productType.getName() + "，保价声明价值不可为0，请重新输入，如有疑问，请联系合伙人产品价格组！");
                switchTab(1);
                return false;
            }
        }
        //精准卡航新产品保价大于0校验
        if (ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
            if (Double.valueOf(incrementFragment.getInsuredValue()) <= 0) {
                ToastUtils.showLongMessage("精准卡航（新）/精准汽运（新）/精准重货（新）产品，保价不可以等于0，如有疑问请联系： 重包产品研究组-张三（100001）");

                return false;
            }
        }

        //保价费用大于等于20000的提示
        if (Double.valueOf(incrementFragment.getInsuredValue()) >= 20000) {
            // A declared value of 20000 or more forces password sign. The next rule makes password
            // sign require a receiver mobile, so such values end up needing both.
            if (!billingFragment.ckPasswordsign.isChecked()) {
                ToastUtils.showErrorMessage("货物保价费用大于等于20000必须勾选口令签收.");
                return false;
            }
        }
        //口令签收勾选的提示
        if (billingFragment.ckPasswordsign.isChecked()) {
            if (PmaTextUtils.isEmpty(receiveFragment.getReceiveMobile())) {
                ToastUtils.showErrorMessage("口令签收必须填写收货人手机号码.");
                return false;
            }
        }


        //重包/精准卡航产品单件超过500KG必须勾选超重货操作服务费
        if (ProductRules.isHeavyPackCode(billingFragment.productType.getValue()) || ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
            // For heavy-pack codes and new products, the piece weight tested is the heaviest-piece
            // text when there are several pieces (empty counts as 0), and the per-piece weight
            // otherwise. Above 500, the overweight operation service must be ticked. For example,
            // 3 pieces with a heaviest of 520 fail unless it is ticked, while exactly 500 passes.
            double weight = 0d;
            if (Integer.valueOf(billingFragment.getPieceText()) > 1) {
                String muchWeightText = billingFragment.getHeaviestWeightText();
                weight = Double.valueOf(PmaTextUtils.isEmpty(muchWeightText) ? "0" : billingFragment.getHeaviestWeightText());
            } else {
                weight = billingFragment.getWeightPerPiece();
            }
            if (weight > 500) {
                if (!incrementFragment.isZBServerChecked()) {
                    switchTab(1);
                    ToastUtils.showErrorMessage("重包产品单件超过500KG必须输入超重货操作服务费,如有疑问请联系包装与保价研究组");
                    return false;
                }
            }
        }else {
            //非重包产品点击加收超重货操作费的提示
            if (!ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
                // In this branch, a ticked overweight operation service is refused.
                if (incrementFragment.isZBServerChecked()) {
                    switchTab(1);
                    ToastUtils.showErrorMessage("非重包产品不允许勾选超重货操作服务费,如有疑问请联系包装与保价研究组");
                    return false;
                }
            }
        }

        //拆木包
        if (incrementFragment.isWoodPackagingChecked() || incrementFragment.isNonWoodPackagingChecked()) {
            // Wood and non-wood unpacking counts together may not exceed total pieces: 5 pieces
            // with counts 3 and 3 (total 6) fail, while 3 and 2 pass. Both count texts are parsed
            // whenever either box is ticked, so both must hold integer text.
            if (Integer.valueOf(billingFragment.getPieceText()) < (Integer.valueOf(incrementFragment.getWoodPackagingCount()) + Integer.valueOf(incrementFragment.getNonWoodPackagingCount()))) {
                ToastUtils.showErrorMessage("拆木包装件数和拆非木包装件数不能大于总件数");
                return false;
            }
        }

        //异形货开单权限判断
        if (!PmaTextUtils.isEmpty(incrementFragment.getSuperLongFeeTypeCode())) {
            // The alien cargo permission is fetched lazily with the income department, and this
            // run stops. When onAlienCargoFee receives a "Y", it resumes at requestDeliveryQuote.
            // Once a result is stored, "N" shows the refusal dialog and "Y" lets validation pass.
            if (alienCargoFee == null) {
                //未加载出权限，则请求权限
                basePresenter.showLoginMessage(UserManager.getLoginVo(), billingFragment.incomeDept.getValue());
                return false;
            } else {
                if ("N".equals(alienCargoFee.getAlienCargoFlag())) {
                    showAlienCargoDialog();
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * 计算运费
     */
    public void calculateFee2() {

        /*----------------------- 前置校验 -----------------------*/
        if (!validateInput()) {
            return;
        }
        // The destination-match route is taken for new products. For other products it is taken
        // only when the alien cargo code is "9" with at least one overlength piece. For example,
        // code "9" with 2 pieces takes it, while code "3", or code "9" with 0 pieces, goes
        // straight to requestDeliveryQuote.
        if (((!PmaTextUtils.isEmpty(incrementFragment.getSuperLongFeeTypeCode())&&Integer.valueOf(incrementFragment.getOverlengthPieces()) > 0)||ProductRules.isNewProductCode(billingFragment.productType.getValue()))
                && (incrementFragment.getSuperLongFeeTypeCode().equals("9")|| ProductRules.isNewProductCode(billingFragment.productType.getValue()))) {
            // Self-pickup is refused on this route, except for new products.
            if (!ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
                if (isSelfPickup()) {
                    ToastUtils.showErrorMessage("双人派送不支持重包自提，请取消勾选双人派送，如有疑问请联系李四(100002)");
                    return;
                }
            }

            /*----------------------- 目的站匹配 -----------------------*/
            BodyQueySimpleDeptMatch bodyBeanQueryDeptMatch = new BodyQueySimpleDeptMatch();
            //group-address
            BodyQueySimpleDeptMatchAddress address = new BodyQueySimpleDeptMatchAddress();
            address.setAddress(receiveFragment.getReceiveAddress());
            address.setProvinceCode(receiveFragment.getOrderBean().getReceiveProvinceCode());
            address.setProvinceName(receiveFragment.getOrderBean().getReceiveProvince());
            address.setCityCode(receiveFragment.getOrderBean().getReceiveCityCode());
            address.setCityName(receiveFragment.getOrderBean().getReceiveCity());
            address.setCountyCode(receiveFragment.getOrderBean().getReceiveAreaCode());
            address.setCountyName(receiveFragment.getOrderBean().getReceiveArea());
            address.setTownName(receiveFragment.getOrderBean().getReceiveTown());
            address.setTownCode(receiveFragment.getOrderBean().getReceiveTownCode());
            address.setWaybillNum(order.getWaybillNumber());
            address.setResource(order.getResource());

            // The request sent below carries two groups. Departure holds the receiving tab's
            // sender region, sender address and login department. Arrival holds the receiver
            // region and address. Both are tagged with the waybill number.
            ComplementRequest request = new ComplementRequest();
            //group-departure
            GisAutoRequest departure = new GisAutoRequest();
            departure.setProvinceCode(receiveFragment.getOrderBean().getContactProvinceCode());
            departure.setProvinceName(receiveFragment.getOrderBean().getContactProvince());
            departure.setCityCode(receiveFragment.getOrderBean().getContactCityCode());
            departure.setCityName(receiveFragment.getOrderBean().getContactCity());
            departure.setCountyCode(receiveFragment.getOrderBean().getContactAreaCode());
            departure.setCountyName(receiveFragment.getOrderBean().getContactArea());
            departure.setTownCode(receiveFragment.getOrderBean().getContactTownCode());
            departure.setTownName(receiveFragment.getOrderBean().getContactTown());
            departure.setAddress(receiveFragment.getContactAddress());
            departure.setWaybillNum(order.getWaybillNumber());

            DepartInfo departInfo = new DepartInfo();
            departInfo.setAddress(departure);
            departure.setDepartDeptCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
            request.setDeparture(departInfo);
            //group-arrive
            GisAutoRequest arrive = new GisAutoRequest();
            arrive.setProvinceCode(receiveFragment.getOrderBean().getReceiveProvinceCode());
            arrive.setProvinceName(receiveFragment.getOrderBean().getReceiveProvince());
            arrive.setCityCode(receiveFragment.getOrderBean().getReceiveCityCode());
            arrive.setCityName(receiveFragment.getOrderBean().getReceiveCity());
            arrive.setCountyCode(receiveFragment.getOrderBean().getReceiveAreaCode());
            arrive.setCountyName(receiveFragment.getOrderBean().getReceiveArea());
            arrive.setTownCode(receiveFragment.getOrderBean().getReceiveTownCode());
            arrive.setTownName(receiveFragment.getOrderBean().getReceiveTown());
            arrive.setAddress(receiveFragment.getReceiveAddress());
            arrive.setWaybillNum(order.getWaybillNumber());
            request.setAddress(arrive);
            //group-goods
            GoodsBmEntity goods = new GoodsBmEntity();
            goods.setProductType(billingFragment.productType.getValue());
            goods.setAlienCargoFlag(incrementFragment.getSuperLongFeeTypeCode());

            // Non-restricted new products send an upstairs mode derived from per-piece weight and
            // the ckPicEay box. All other products send the receive method chosen on the billing
            // tab.
            if (!ProductRules.isRestrictedProductCode(billingFragment.productType.getValue()) && ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
                String upstairsMode = ProductRules.getUpstairsModeByWeight(billingFragment.productType.getValue(),
                        billingFragment.getWeightPerPiece(), billingFragment.ckPicEay.isChecked());
                goods.setReceiveMethod(upstairsMode);
            } else {
                goods.setReceiveMethod(billingFragment.receiveMethod.getValue());
            }
            // Multi-piece orders first get the heaviest-piece weight rounded to two places. The
            // block after the weight and volume lists sets goodsMaxWeight and fatherChild again,
            // so those later values are the ones sent.
            if (Integer.valueOf(billingFragment.getPieceText()) > 1) {
                goods.setFatherChild("Y");
                goods.setGoodsMaxWeight(new BigDecimal(billingFragment.getHeaviestWeightText()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());

            } else {
                goods.setFatherChild("N");
            }

            // Totals are rounded half up, weight to 2 places and volume to 6, and empty text
            // counts as 0. For example, "12.345" becomes 12.35 and "0.1234565" becomes 0.123457.
            String weightStr = billingFragment.getWeightText();
            weightStr = PmaTextUtils.isEmpty(weightStr) ? "0" : weightStr;
            //单票重量
            BigDecimal weightValue = new BigDecimal(weightStr).setScale(2, BigDecimal.ROUND_HALF_UP);
            List<BigDecimal> weights = new ArrayList<>();
            weights.add(weightValue);
            goods.setGoodsWeights(weights);

            String volumeStr = billingFragment.getVolumeText();
            volumeStr = PmaTextUtils.isEmpty(volumeStr) ? "0" : volumeStr;
            //单票体积
            BigDecimal volumeValue = new BigDecimal(volumeStr).setScale(6, BigDecimal.ROUND_HALF_UP);
            List<BigDecimal> volumes = new ArrayList<>();
            volumes.add(volumeValue);
            goods.setGoodsVolumes(volumes);

            //多件时取最大单件重量、体积，单件时取总重量、体积
            int piece = billingFragment.getPieceText() == null ? 1 : Integer.valueOf(billingFragment.getPieceText());
            // Several pieces send the heaviest-piece text and the largest single volume as typed.
            // A single piece reuses the rounded totals, so 1 piece weighing 8.456 gives a max
            // weight of "8.46".
            String goodsMaxWeight = (piece > 1) ? billingFragment.getHeaviestWeightText()
                    : weightValue.toString();
            String goodsMaxVolume = (piece > 1) ? billingFragment.getVolumeMostTextOrZero()
                    : volumeValue.toString();
            goods.setGoodsMaxWeight(goodsMaxWeight);
            goods.setGoodsMaxVolume(goodsMaxVolume);
            if (piece > 1) {
                goods.setFatherChild("Y");
            } else {
                goods.setFatherChild("N");
            }

            request.setGoods(goods);
            request.setCaller("WKPDAM");
            basePresenter.showComplementRequest(UserManager.getLoginVo(), request, this);

        } else {
            requestDeliveryQuote();
        }
    }

    /**
     * 计费前的月饼货物校验
     */
    public void requestDeliveryQuote() {
        // 月饼货品根据收货人、发货人市级行政区域编码查询是否节前可送达
        String receiveCityCode="";
        String sendCityCode="";
        String goodsName=getIncrementFragment().getGoodsName();
        // The mooncake check runs only with its switch on and a goods name containing either
        // keyword. Both city codes must then be filled, or a toast stops the quote. Only this path
        // waits for a remote answer before quoting.
        if (UserManager.getSwitchConfig().getMoonCakeSwitch() && !PmaTextUtils.isEmpty(goodsName) && (goodsName.contains("中秋") || goodsName.contains("月饼"))) {
            if (PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getReceiveCityCode())) {
                receiveCityCode = "";
            } else {
                receiveCityCode = receiveFragment.getOrderBean().getReceiveCityCode();
            }
            if (PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getContactCityCode())) {
                sendCityCode = "";
            } else {
                sendCityCode = receiveFragment.getOrderBean().getContactCityCode();
            }
            if (PmaTextUtils.isEmpty(receiveCityCode)) {
                ToastUtils.showErrorMessage("请选择收货人地址");
                return;
            }
            if (PmaTextUtils.isEmpty(sendCityCode)) {
                ToastUtils.showErrorMessage("请选择发货人地址");
                return;
            }

            basePresenter.showLoginStringsTriple(UserManager.getLoginVo(),order.getWaybillNumber(),sendCityCode,receiveCityCode);
        } else {
            // Self-pickup orders with no station yet look one up first, passing true.
            // onGisStationSearched continues to showTipThenSubmit when its isAutoInvoke is true.
            // All other orders ask for the route by receive address.
            if (isSelfPickup() && stationEntity == null)
                queryGisStation(true);
            else
                queryRouteByReceive();
        }
    }

    /**
     * Joins province, city, area and detail address with no separator into one string, for example
     * "A省"+"B市"+"C区"+"1号". String.concat throws on a null part, so all four must be non-null here.
     */
    private void queryRouteByReceive() {
        String provinceName = receiveFragment.getOrderBean().getReceiveProvince();
        String cityName = receiveFragment.getOrderBean().getReceiveCity();
        String areaName = receiveFragment.getOrderBean().getReceiveArea();
        String detailAddr = receiveFragment.getReceiveAddress();
        basePresenter.showError(provinceName.concat(cityName).concat(areaName).concat(detailAddr));
    }

    /**
     * Uses the same address parts as queryRouteByReceive, but sends them separately together with
     * the product code.
     */
    private void queryRouteByProduct() {
        String provinceName = receiveFragment.getOrderBean().getReceiveProvince();
        String cityName = receiveFragment.getOrderBean().getReceiveCity();
        String areaName = receiveFragment.getOrderBean().getReceiveArea();
        String detailAddr = receiveFragment.getReceiveAddress();
        basePresenter.showOrderSummary(provinceName, cityName, areaName, detailAddr, billingFragment.productType.getValue());

    }


    //根据产品类型提交
    private void submitByProduct() {
        // Branches are tried in order, so the first match wins; an air or express product that
        // also meets the heavy-pack upstairs rule takes the air branch. JJDJ gets a shipper check
        // only while the pilot department switch is off, and it passes true where
        // submitWaybillForm passes false.
        if ("JJDJ".equals(billingFragment.productType.getValue()) && !UserManager.getSwitchConfig().getPilotDept()) {
            basePresenter.showLoginStringsFlag(UserManager.getLoginVo(), PmaTextUtils.isEmpty(order.getShipperNumber()) ? "" : order.getShipperNumber(), receiveFragment.getContactMobile(), receiveFragment.getContactPhone(), true);
        } else if ("DSZH".equals(billingFragment.productType.getValue()) || "DSPH".equals(billingFragment.productType.getValue())) {
            // Both e-commerce products go through a customer permission check.
            // onCustomerCodeVerified continues to submitWaybillForm only on a "Y" in the matching
            // flag.
            basePresenter.showLoginStringsQuad(UserManager.getLoginVo(), billingFragment.productType.getValue(),
                    PmaTextUtils.isEmpty(order.getShipperNumber()) ? "" : order.getShipperNumber(),
                    receiveFragment.getContactMobile(),
                    receiveFragment.getContactPhone()
            );
        } else if (ProductRules.isAirOrExpressProduct(billingFragment.productType.getValue())) {
            // Air and express products send the heaviest piece for multi-piece orders and the
            // total weight for one piece. For example, 3 pieces with a heaviest of 12 send "12",
            // and 1 piece of 7 sends "7". The login department's city and the receiver city go
            // with it.
            String weight = (Integer.valueOf(billingFragment.getPieceText()) > 1)
                    ? billingFragment.getHeaviestWeightText()
                    : billingFragment.getWeightText();

            basePresenter.showCalculateResult(billingFragment.productType.getValue(),
                    UserManager.getDeptEntity().getCityCode(),
                    receiveFragment.getOrderBean().getReceiveCityCode(),
                    weight, billingFragment.getRatioResult());
        } else if (ProductRules.isHeavyPackBigUpstairs(billingFragment.productType.getValue(), billingFragment.receiveMethod.getValue(),
                Integer.valueOf(billingFragment.getPieceText()), billingFragment.getVolumeMostTextOrZero(), billingFragment.getWeightText())
                || ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
            queryRouteByProduct();
        } else if ("PACKAGE".equals(billingFragment.productType.getValue()) || "RCP".equals(billingFragment.productType.getValue())) {
            // Covers PACKAGE and RCP with the pull-identify switch on. Below 2.5 per piece, the
            // product-merge query runs unless the order is remote-goods locked. At 2.5 and above,
            // a locked order, or the switch off, goes straight to submitWaybillForm. For example,
            // 2 per piece when not locked gives queryProductMerge, and 3 gives submitWaybillForm.
            if (UserManager.getSwitchConfig().getPullIdentifySwitch()) {
                if (billingFragment.getWeightPerPiece() < 2.5) {
                    if (isRemoteGoodsLocked()) {
                        submitWaybillForm();
                    }else {
                        queryProductMerge();
                    }
                } else {
                    submitWaybillForm();
                }
            } else {
                submitWaybillForm();
            }
        } else {
            submitWaybillForm();
        }

    }

    public void setDeclareTypeVisible(boolean isSiDao) {

        incrementFragment.setDeclareTypeVisible(isSiDao);

    }
    public void setIncrementRemark(String incrementRemark) {

        incrementFragment.setDeclareTypeText(incrementRemark);

    }

    /**
     * 提交保价等请求
     */
    private void submitWaybillForm() {

        // Pay type CT on an off-site transfer order goes through the shipper check with false.
        // Every other order starts the fee query with hasDiscount false, so its chain ends in a
        // fee request, not a waybill submission.
        if ("CT".equals(billingFragment.payType.getValue())
                && !PmaTextUtils.isEmpty(order.getIsOffSiteTransfer())
                && "1".equals(order.getIsOffSiteTransfer())) {
            basePresenter.showLoginStringsFlag(UserManager.getLoginVo(), PmaTextUtils.isEmpty(order.getShipperNumber()) ? "" : order.getShipperNumber(), receiveFragment.getContactMobile(), receiveFragment.getContactPhone(), false);
        } else {
            submitFeeQuery(false);
        }
    }


    /**
     * 发货或收货城市为大连时，未勾选大连业务需先校验
     */
    private void submitFeeWithCityCheck(final String highInsuredFragile) {


        // The presenter is asked with both city codes, and no fee is sent from here, in one case
        // only. That case is when the login department's city or the receiver city equals the
        // checked code while isDaLianChecked is false. Otherwise the fee request goes out with the
        // given flag.
        if (("210200".equals(UserManager.getDeptEntity().getCityCode())
                || "210200".equals(receiveFragment.getOrderBean().getReceiveCityCode())
        )
                &&!incrementFragment.isDaLianChecked()) {
            basePresenter.showWarningPair(UserManager.getLoginVo(), UserManager.getDeptEntity().getCityCode(), receiveFragment.getOrderBean().getReceiveCityCode());
        } else {
            submitScatterFee(highInsuredFragile);
        }

    }

    /**
     * 返回是否香港澳门
     */
    public boolean isHongKongMacau() {
        // True only for a non-empty receiver province code equal to one of the two codes.
        // submitScatterFee and submitWaybill test the same two codes to choose the declare type.
        if (!PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getReceiveProvinceCode()) && ("810000".equals(receiveFragment.getOrderBean().getReceiveProvinceCode()) || "820000".equals(receiveFragment.getOrderBean().getReceiveProvinceCode()))) {
            return true;
        }
        return false;
    }


    /**
     * Clears the declare-type choice only while text is shown for it; an empty selection is left
     * untouched.
     */
    public void clearCutoffSelection() {
        if (PmaTextUtils.isNotEmpty(getIncrementFragment().getDeclareTypeText())) {
            getIncrementFragment().setDeclareType((SelectBean) null);
        }
    }

    /**
     * fee query
     *
     * @param hasDiscount if have discount bean
     */
    private void submitFeeQuery(Boolean hasDiscount) {


        /*------------------------发货地信息，缺省时取当前部门----------------------- */
        String contactProvinceCode;
        // Empty sender region parts fall back to the login department's province, city and county,
        // and empty towns fall back to "". Receiver parts are taken as they are.
        contactProvinceCode = PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getContactProvinceCode()) ? UserManager.getDeptEntity().getProvCode() : receiveFragment.getOrderBean().getContactProvinceCode();
        String contactProvince;
        contactProvince = PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getContactProvince()) ? UserManager.getDeptEntity().getProvName() : receiveFragment.getOrderBean().getContactProvince();
        String contactCityCode;
        contactCityCode = PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getContactCityCode()) ? UserManager.getDeptEntity().getCityCode() : receiveFragment.getOrderBean().getContactCityCode();
        String contactCity;
        contactCity = PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getContactCity()) ? UserManager.getDeptEntity().getCityName() : receiveFragment.getOrderBean().getContactCity();
        String contactAreaCode;
        contactAreaCode = PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getContactAreaCode()) ? UserManager.getDeptEntity().getCountyCode() : receiveFragment.getOrderBean().getContactAreaCode();
        String contactArea;
        contactArea = PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getContactArea()) ? UserManager.getDeptEntity().getCountyName() : receiveFragment.getOrderBean().getContactArea();
        String contactTownCode;
        contactTownCode = PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getContactTownCode()) ? "" : receiveFragment.getOrderBean().getContactTownCode();
        String contactTown;
        contactTown = PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getContactTown()) ? "" : receiveFragment.getOrderBean().getContactTown();
        String receiveProvinceCode;
        receiveProvinceCode = receiveFragment.getOrderBean().getReceiveProvinceCode();
        String receiveProvince;
        receiveProvince = receiveFragment.getOrderBean().getReceiveProvince();
        String receiveCityCode;
        receiveCityCode = receiveFragment.getOrderBean().getReceiveCityCode();
        String receiveCity;
        receiveCity = receiveFragment.getOrderBean().getReceiveCity();
        String receiveAreaCode;
        receiveAreaCode = receiveFragment.getOrderBean().getReceiveAreaCode();
        String receiveArea;
        receiveArea = receiveFragment.getOrderBean().getReceiveArea();
        String receiveTownCode;
        receiveTownCode = receiveFragment.getOrderBean().getReceiveTownCode();
        String receiveTown;
        receiveTown = receiveFragment.getOrderBean().getReceiveTown();
        ProductMergeVO ppcProductMergeBean = new ProductMergeVO();
        ppcProductMergeBean.setSenderDetailedAddress(receiveFragment.getContactAddress());
        ppcProductMergeBean.setReceiverDetailedAddress(receiveFragment.getReceiveAddress());
        // isTransfer records which side moved: "1" means the sender changed (flag set or address
        // text differs), "2" the receiver only, "3" both, and "" neither. For example, a changed
        // sender gives "1", and a changed receiver then turns it into "3". An empty current
        // address never counts as a change.
        String isTransfer="";
        //判断发货地是否是转移
        if(receiveFragment.getOrderBean().getIsSendUpdate()){
            isTransfer="1";
        }else{
            if(PmaTextUtils.isNotEmpty(receiveFragment.getContactAddress()))
            {
                if(!receiveFragment.getContactAddress().equals(receiveFragment.getOrderBean().getContactAddress())){
                    isTransfer="1";
                }
            }
        }
        //判断收货地是否是转移
        if(Boolean.TRUE.equals(receiveFragment.getOrderBean().getIsReceiverUpdate())){
            isTransfer=PmaTextUtils.isEmpty(isTransfer)?"2":(isTransfer.equals("1")?"3":"");
        }else{
            if(PmaTextUtils.isNotEmpty(receiveFragment.getReceiveAddress())) {
                if (!receiveFragment.getReceiveAddress().equals(receiveFragment.getOrderBean().getReceiveAddress())) {
                    isTransfer=PmaTextUtils.isEmpty(isTransfer)?"2":(isTransfer.equals("1")?"3":"");
                }
            }
        }
        ppcProductMergeBean.setIsTransfer(isTransfer);
        ppcProductMergeBean.setSenderProvinceCode(contactProvinceCode);
        ppcProductMergeBean.setSenderProvinceName(contactProvince);
        ppcProductMergeBean.setSenderCityCode(contactCityCode);
        ppcProductMergeBean.setSenderCityName(contactCity);
        ppcProductMergeBean.setSenderCountyName(contactArea);
        ppcProductMergeBean.setSenderCountyCode(contactAreaCode);
        ppcProductMergeBean.setSenderTownCode(contactTownCode);
        ppcProductMergeBean.setSenderTownName(contactTown);
        ppcProductMergeBean.setReceiverProvinceName(receiveProvince);
        ppcProductMergeBean.setReceiverProvinceCode(receiveProvinceCode);
        ppcProductMergeBean.setReceiverCityName(receiveCity);
        ppcProductMergeBean.setReceiverCityCode(receiveCityCode);
        ppcProductMergeBean.setReceiverCountyCode(receiveAreaCode);
        ppcProductMergeBean.setReceiverCountyName(receiveArea);
        ppcProductMergeBean.setReceiverTownName(receiveTown);
        ppcProductMergeBean.setReceiverTownCode(receiveTownCode);
        //产品类型
        ppcProductMergeBean.setProductCode(billingFragment.productType.getValue());
        // Weight is rounded half up to 2 places, and volume to 5 places here (6 in the fee and
        // waybill bodies), so "0.123456" becomes 0.12346. Empty text counts as 0.
        String goodsWeight = billingFragment.getWeightText();
        goodsWeight = PmaTextUtils.isEmpty(goodsWeight) ? "0" : billingFragment.getWeightText();
        //总重量
        ppcProductMergeBean.setGoodsWeight(new BigDecimal(goodsWeight).setScale(2, BigDecimal.ROUND_HALF_UP));
        //总体积
        String goodsVolume = billingFragment.getVolumeText();
        goodsVolume = PmaTextUtils.isEmpty(goodsVolume) ? "0" : billingFragment.getVolumeText();
        ppcProductMergeBean.setGoodsVolume(new BigDecimal(goodsVolume).setScale(5, BigDecimal.ROUND_HALF_UP));
        if (order != null) {
            //运单来源
            ppcProductMergeBean.setOrderSource(PmaTextUtils.isEmpty(order.getResource()) ? "" : order.getResource());
            //客户编码
            ppcProductMergeBean.setCustomerCode(PmaTextUtils.isEmpty(order.getShipperNumber()) ? "" : order.getShipperNumber());
            if (PmaTextUtils.isNotEmpty(order.getWaybillNumber())) {
                ppcProductMergeBean.setBusinessNumber(order.getWaybillNumber());
            }
        }
        // The cutoff flag mirrors isJdChecked as "Y" or "N".
        if (this.billingFragment.isJdChecked()) {
            ppcProductMergeBean.setIsCutoff("Y");
        } else {
            ppcProductMergeBean.setIsCutoff("N");
        }
        String deliveryGoods = incrementFragment.getGoodsName();
        if (PmaTextUtils.isNotEmpty(deliveryGoods)) {
            ppcProductMergeBean.setDeliveryGoods(deliveryGoods);
        }
        ppcProductMergeBean.setSenderMobile(PmaTextUtils.isEmpty(receiveFragment.getContactMobile()) ? "" : receiveFragment.getContactMobile());
        ppcProductMergeBean.setSenderTel(PmaTextUtils.isEmpty(receiveFragment.getContactPhone()) ? "" : receiveFragment.getContactPhone());
        //查询业务类型
        List<String> queryBusinessTypes = new ArrayList<>();
        // Every query asks for these five business types. Heavy-air products add AIR, and all
        // other products add FEST.
        queryBusinessTypes.add("ABN");
        queryBusinessTypes.add("BAG");
        queryBusinessTypes.add("NK");
        queryBusinessTypes.add("FEST-OFF");
        queryBusinessTypes.add("PRO");
        // Wood packing is flagged only for a positive wood package amount; an empty field leaves
        // it unset.
        String incrementPack=incrementFragment.getPackageWoodValue();
        if(PmaTextUtils.isNotEmpty(incrementPack)&&Double.valueOf(incrementPack)>0) {
            ppcProductMergeBean.setWoodPacking("Y");
        }
        if (ProductRules.isHeavyAirProduct(billingFragment.productType.getValue())) {
            queryBusinessTypes.add("AIR");
            if(contactTownCode==null&&PmaTextUtils.isEmpty(contactTownCode)){
                if(contactTownCode.startsWith("W")){
                    ppcProductMergeBean.setReceiverTownName("");
                    ppcProductMergeBean.setReceiverTownCode("");
                }
            }
        } else {
            if(contactTownCode==null&&PmaTextUtils.isEmpty(contactTownCode)){
                if(contactTownCode.startsWith("W")){
                    ppcProductMergeBean.setReceiverTownName("");
                    ppcProductMergeBean.setReceiverTownCode("");
                }
            }
            queryBusinessTypes.add("FEST");
        }
        ppcProductMergeBean.setQueryBusinessTypes(queryBusinessTypes);
        // With the NPS switch on, no intercept request is made. The flow goes straight to
        // submitByFlag with "N": for hasDiscount false that runs the city check and fee request,
        // and for true it submits the waybill.
        if (UserManager.getSwitchConfig().getNpsSwitch()) {
            submitByFlag(hasDiscount.booleanValue(), "N");
        } else {
            // The intercept request carries the merge data. Its second part stays null unless the
            // order is an off-site transfer marked "1".
            OrderInterceptVO orderInterceptVO = new OrderInterceptVO();
            orderInterceptVO.setOmsVO(ppcProductMergeBean);
            orderInterceptVO.setPpcVO(null);
            //异地调货时校验转目的站的参数
            AnotherPlaceCargoProductLockVO vo = new AnotherPlaceCargoProductLockVO();
            if (order != null && PmaTextUtils.isNotEmpty(order.getIsOffSiteTransfer())) {
                //是否是异地调货
                if (order.getIsOffSiteTransfer().equals("1")) {
                    vo.setGoodsTotalWeight(ppcProductMergeBean.getGoodsWeight());
                    vo.setGoodsTotalVolume(ppcProductMergeBean.getGoodsVolume());
                    //业务单号
                    vo.setBusinessNo(ppcProductMergeBean.getBusinessNumber());
                    //客户编码优先取扩展信息中的客户主编码，否则取发货客户编码
                    if (PmaTextUtils.isEmpty(order.getExtendsBoListStr())) {
                        if (PmaTextUtils.isNotEmpty(order.getShipperNumber())) {
                            vo.setCustomerCode(order.getShipperNumber());
                        }
                    } else {
                        // Gson throws JsonSyntaxException on a malformed extend string. A JSON
                        // null yields null, and the shipper number is then used.
                        OrderInfoExtendDTONew orderInfoExtendDTONew = new Gson().fromJson(order.getExtendsBoListStr(), OrderInfoExtendDTONew.class);
                        if (orderInfoExtendDTONew != null) {
                            if (PmaTextUtils.isNotEmpty(orderInfoExtendDTONew.getCustomerMainCode())) {
                                vo.setCustomerCode(orderInfoExtendDTONew.getCustomerMainCode());
                            } else {
                                if (PmaTextUtils.isNotEmpty(order.getShipperNumber())) {
                                    vo.setCustomerCode(order.getShipperNumber());
                                }
                            }
                        } else {
                            if (PmaTextUtils.isNotEmpty(order.getShipperNumber())) {
                                vo.setCustomerCode(order.getShipperNumber());
                            }
                        }
                    }
                    vo.setProductCode(ppcProductMergeBean.getProductCode());
                    vo.setAppCode("PMA");
                    // The piece text decides the max values. Several pieces send the largest
                    // single volume and heaviest piece when present, while one piece reuses the
                    // total weight and volume. Empty piece text leaves piece and max values unset.
                    if (PmaTextUtils.isNotEmpty(billingFragment.getPieceText())) {
                        Integer quantity = Integer.valueOf(billingFragment.getPieceText());
                        vo.setPiece(quantity);
                        if (quantity > 1) {
                            if (PmaTextUtils.isNotEmpty(billingFragment.getVolumeMostTextOrZero())) {
                                //最大单件体积
                                BigDecimal goodsMaxVolume = new BigDecimal(billingFragment.getVolumeMostTextOrZero());
                                vo.setGoodsMaxVolume(goodsMaxVolume);
                            }
                            if (PmaTextUtils.isNotEmpty(billingFragment.getHeaviestWeightText())) {
                                //最大单件重量
                                BigDecimal goodsMaxWeight = new BigDecimal(billingFragment.getHeaviestWeightText());
                                vo.setGoodsMaxWeight(goodsMaxWeight);
                            }
                        } else {
                            vo.setGoodsMaxWeight(ppcProductMergeBean.getGoodsWeight());
                            vo.setGoodsMaxVolume(ppcProductMergeBean.getGoodsVolume());

                        }

                    }
                    //始发部门编码
                    vo.setDepartReceiveOrgCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
                    //发货省
                    vo.setDepartProvince(ppcProductMergeBean.getSenderProvinceCode());
                    //发货市
                    vo.setDepartCity(ppcProductMergeBean.getSenderCityCode());
                    //发货县
                    vo.setDepartCounty(ppcProductMergeBean.getSenderCountyCode());
                    //收货省
                    vo.setArriveProvince(ppcProductMergeBean.getReceiverProvinceCode());
                    //收货市
                    vo.setArriveCity(ppcProductMergeBean.getReceiverCityCode());
                    //收货县
                    vo.setArriveCounty(ppcProductMergeBean.getReceiverCountyCode());
                    orderInterceptVO.setPpcVO(vo);

                }
            }
            // hasDiscount goes out with the request. onLimitedHairResult receives a hasDiscount
            // and passes it on to submitByFlag.
            basePresenter.showOrderIntercept(UserManager.getLoginVo(), orderInterceptVO, hasDiscount);
        }

    }

    private void queryAirLine() {
        String receiveTownCode = receiveFragment.getOrderBean().getReceiveTownCode();
        String receiveTown = receiveFragment.getOrderBean().getReceiveTown();
        String contactCityCode;
        if (PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getContactCityCode())) {
            contactCityCode = UserManager.getDeptEntity().getCityCode();
        } else {
            contactCityCode = receiveFragment.getOrderBean().getContactCityCode();
        }
        String contactCity;
        if (PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getContactCity())) {
            contactCity = UserManager.getDeptEntity().getCityName();
        } else {
            contactCity = receiveFragment.getOrderBean().getContactCity();
        }
        List<String> queryBusinessTypes = new ArrayList<>();
        if (ProductRules.isHeavyAirProduct(billingFragment.productType.getValue())) {
            queryBusinessTypes.add("AIR");
        }
    }

    /**
     * invoke pull service to identify product type
     */
    private void queryProductMerge() {
        // The request carries the current time, shipper number, both sender phone fields, waybill
        // number, login department, sender and receiver region codes, and the order's own
        // transport mode and resource.
        BodyProductMerge bodyProductMerge = new BodyProductMerge();
        bodyProductMerge.setRequestTime(DateUtils.getCurrentTimeMillis());
        bodyProductMerge.setCustomerCode(order.getShipperNumber());
        bodyProductMerge.setTelePhone(receiveFragment.getContactMobile());
        bodyProductMerge.setMobilePhone(receiveFragment.getContactPhone());
        bodyProductMerge.setBusinessNo(order.getWaybillNumber());
        bodyProductMerge.setDepartOrgCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
        bodyProductMerge.setDepartProvince(receiveFragment.getOrderBean().getContactProvinceCode());
        bodyProductMerge.setDepartCity(receiveFragment.getOrderBean().getContactCityCode());
        bodyProductMerge.setDepartCounty(receiveFragment.getOrderBean().getContactAreaCode());

        String receiveProvinceCode = receiveFragment.getOrderBean().getReceiveProvinceCode();
        String receiveCityCode = receiveFragment.getOrderBean().getReceiveCityCode();
        String receiveAreaCode = receiveFragment.getOrderBean().getReceiveAreaCode();
        bodyProductMerge.setArriveProvince(receiveProvinceCode);
        bodyProductMerge.setArriveCity(receiveCityCode);
        bodyProductMerge.setArriveCounty(receiveAreaCode);
        bodyProductMerge.setOrderProductCode(order.getTransportMode());
        bodyProductMerge.setResource(order.getResource());

        basePresenter.showProductMerge(bodyProductMerge);
    }

    /**
     * 提交表单
     */
    public void submitWithValidation() {
        // Checks run in a fixed order and the first failure stops the submit. They are: input
        // validation, an 18-character card id passing validateIdNumber, a matched destination
        // department, outgoing-address limits, cash-on-delivery support, printer readiness, a
        // calculated fee, and a consistent freight adjustment.
        if (!validateInput()) {
            return;
        }
        //判断客户做的实名认证
        if (PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getUserCardId())) {
            ToastUtils.showErrorMessage("请先进行实名认证");
            return;
        }
        //判断身份证格式
        if (!(CertificateUtils.validateIdNumber(receiveFragment.getOrderBean().getUserCardId()) && receiveFragment.getOrderBean().getUserCardId().length() == 18)) {
            ToastUtils.showErrorMessage("身份证格式不正确");
            return;
        }
        // A matched destination department is required, and its range flags decide the
        // outgoing-address limits below.
        if (receiveFragment.receiveDept == null) {
            ToastUtils.showErrorMessage("目的站匹配错误,请重新选择.");
            return;
        }

        BigDecimal dshk = new BigDecimal(order.getDshk());
        // For a self-pickup delivery nature, the order stops with a tip when any one of these
        // holds. The conditions are: pay type FC, a positive collection amount, a sign type other
        // than NOT_RETURN_BILL, a positive delivery value or ticked service charge, password sign,
        // an alien cargo code, or a reserved delivery date. Each test runs only while isDisabled
        // is still false, so the first hit decides.
        if (ProductRules.isSelfPickupDeliveryNature(receiveFragment.receiveDept.getRangeFlagCode(), receiveFragment.receiveDept.getRangeFlag())) {
            boolean isDisabled = false;
            if ("FC".equals(billingFragment.payType.getValue())) {
                isDisabled = true;
            }
            if (!isDisabled && dshk.compareTo(new BigDecimal(0)) > 0) {
                isDisabled = true;
            }
            if (!isDisabled && !"NOT_RETURN_BILL".equals(incrementFragment.signType.getValue())) {
                isDisabled = true;
            }
            // This test runs only for non-empty delivery value text, so an empty field with the
            // service charge ticked does not trigger it.
            if (!isDisabled && !PmaTextUtils.isEmpty(incrementFragment.getDeliveryValue())) {
                Double value = Double.valueOf(incrementFragment.getDeliveryValue());
                if (incrementFragment.isServiceChargeChecked() || value > 0) {
                    isDisabled = true;
                }
            }
            if (!isDisabled && billingFragment.ckPasswordsign.isChecked()) {
                isDisabled = true;
            }
            if (!isDisabled && !PmaTextUtils.isEmpty(incrementFragment.getSuperLongFeeTypeCode())) {
                isDisabled = true;
            }
            if (!isDisabled && !PmaTextUtils.isEmpty(order.getReserveDeliverDate())) {
                isDisabled = true;
            }

            if (isDisabled) {
                progressDialog.showTipOutGo("温馨提醒", "该目的站地址为外发地址，不支持签回单、拆包装、进仓、口令签收、预约派送、到付、代收货款（代收货款会被清空）、空运等业务，请及时告知客户，且注意货物是否为拒收品（注：单件重量＞60kg，单件体积＞0.36m³，单边＞1.6m，具体见详情）", "请点击此处查看拒收品明细", R.layout.dialog_tip_out_go_detail, this);
                return;
            }
        }

        // Pay type FC needs the receiving department's canExpressCashOnDelivery to be exactly "1".
        // A null department is refused too.
        if ("FC".equals(billingFragment.payType.getValue())) {
            PdaDeptNew deptNew = receiveFragment.getPdaDept();
            if(deptNew==null||!"1".equals(deptNew.getCanExpressCashOnDelivery())){
                ToastUtils.showErrorMessage("目的站不支持到付业务");
                return;
            }
        }

        // The printer is checked up front, so a device that is not ready stops the submit before
        // anything is sent.
        if (billingFragment.ckPrint.isChecked()) {
            if (!DeviceSettings.checkDeviceReady(this, 1)) {
                return;
            }
        }
        if (PmaTextUtils.isEmpty(billingFragment.getTotalCostText())) {
            ToastUtils.showErrorMessage("基础运费为空,请先计算运费");
            return;
        }
        if (PmaTextUtils.isEmpty(billingFragment.getFreight())) {
            ToastUtils.showErrorMessage("公布价运费不能为空");
            return;
        }
        // Entered freight may not exceed the calculated transport fee. feeResponse is read here
        // because the non-empty total text checked above is only filled after it is set.
        BigDecimal returnFeeMoney = new BigDecimal(billingFragment.getFreight());

        //输入值大于server返回值禁止提交
        if (returnFeeMoney.compareTo(feeResponse.getTransportFee()) > 0) {
            ToastUtils.showErrorMessage("输入的公布价运费已超出范围.");
            return;
        }
        //获取构造参数
        BigDecimal afterDiscount = feeResponse.getTotalFee();
        BigDecimal beforeDiscount = feeResponse.getTransportFee();
        BigDecimal otherFee = new BigDecimal(billingFragment.getTotalCostText());
        if (otherFee.compareTo(new BigDecimal("0")) <= 0) {
            otherFee = new BigDecimal(0);
        }

        //异地调货订单不允许调公布价运费
        if (!PmaTextUtils.isEmpty(order.getIsOffSiteTransfer()) && "1".equals(order.getIsOffSiteTransfer())) {
            // Off-site transfer orders must keep the calculated freight exactly, so any change is
            // refused, even one inside the allowed range.
            if (returnFeeMoney.compareTo(feeResponse.getTransportFee()) != 0) {
                ToastUtils.showLongMessage("该单为异地调货订单,不允许修改公布价运费.");
                return;
            }
        }
        //总费用的减少额需与公布价运费的减少额一致
        BigDecimal afterCal = (order.getDshk() > 0 ? afterDiscount.subtract(new BigDecimal(order.getDshk())).subtract(otherFee)
                : afterDiscount.subtract(otherFee));
        // The drop in the shown total must equal the drop in freight. Example: total fee 120, no
        // collection amount, transport fee 100, entered freight 90. The watcher showed 120 − 10 =
        // 110, so afterCal = 120 − 110 = 10 and beforeCal = 100 − 90 = 10, which passes. With a
        // collection amount of 20, the shown total is 90 and afterCal = 120 − 20 − 90 = 10.
        BigDecimal beforeCal = (beforeDiscount.subtract(returnFeeMoney));
        if (afterCal.compareTo(beforeCal) != 0) {
            ToastUtils.showErrorMessage("公布价计算失误.");
            return;
        }

        // One shipper number has a cap of 220 on the shown total; all other shippers skip this
        // check.
        if (!PmaTextUtils.isEmpty(order.getShipperNumber()) && "764411974".equals(order.getShipperNumber())) {//指定客户开单总费用有上限
            if (otherFee.compareTo(new BigDecimal(220)) > 0) {
                ToastUtils.showErrorMessage("当前客户开单总费用不允许超过220元.如有疑问请联系：王五 电话13800000000");
                return;
            }
        }
        //调整范围的校验
        if (!ProductRules.checkPriceAdjustRange(UserManager.getUserEntity().getFeeDiscount(), beforeDiscount, returnFeeMoney)) {
            // checkPriceAdjustRange compares the entered freight with the transport fee under the
            // user's discount. On failure this method only returns.
            return;
        }

        // The image list must be non-null; an empty list passes this test.
        if (billingFragment.getImageList() == null) {
            ToastUtils.showLongMessage("请先选取开箱照片");
            return;
        }

        // When the freight was lowered, the confirm text names both amounts, for example 100 and
        // 90. Confirming runs submitFeeQuery(true), so the restriction chain ends in submitWaybill
        // instead of a fee request.
        String greenResist = "";
        if (returnFeeMoney.compareTo(feeResponse.getTransportFee()) < 0) {
            greenResist = "您已将公布价运费从"
                    + feeResponse.getTransportFee().toString()
                    + "元,修改为"
                    + returnFeeMoney.toString()
                    + "元,是否确认提交.";
        } else {
            greenResist = "是否确认提交.";
        }
        progressDialog.showConfirm("温馨提醒 ", greenResist, null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object object) {
                submitFeeQuery(true);
            }
        });

    }


    /**
     * 显示异形货开单权限提示
     */
    private void showAlienCargoDialog() {
        // Confirming only resets the overlength fee to "0" through resetOverlengthFee.
        progressDialog.showConfirm("异形货开单权限校验"
                , "开单部门无揽收异形货权限,如需开单,烦请联系快递市场与产品支持部."
                , null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object object) {
                        incrementFragment.resetOverlengthFee("0");
                    }
                });
    }

    /**
     * 提交计费请求
     *
     * @param highInsuredFragile 高保价易碎标识
     */
    private void submitScatterFee(String highInsuredFragile) {

        BodyBeanScatterElecSubmitFeeDto bodyBean = new BodyBeanScatterElecSubmitFeeDto();
        // An empty high-insured-fragile flag is sent as "N".
        if (PmaTextUtils.isNotEmpty(highInsuredFragile)) {
            bodyBean.setHighInsuredFragile(highInsuredFragile);
        } else {
            bodyBean.setHighInsuredFragile("N");
        }
        // For the two province codes also used by isHongKongMacau, a DECLARE choice sends "Y", any
        // other choice sends "N", and no choice leaves the field unset. Every other province sends
        // "".
        if ("810000".equals(receiveFragment.getOrderBean().getReceiveProvinceCode()) || "820000".equals(receiveFragment.getOrderBean().getReceiveProvinceCode())) {//港澳地区需传报关类型
            if (incrementFragment.getDeclareType() != null) {
                if (incrementFragment.getDeclareType().getValue().equals("DECLARE")) {
                    bodyBean.setDeclareType("Y");}else {
                    bodyBean.setDeclareType("N");
                }
            }

        } else {
            //默认
            bodyBean.setDeclareType("");
        }
        bodyBean.setNightDelivery(incrementFragment.isNightChecked() ? "Y" : "N");
        // Unpacking counts are parsed only for ticked boxes, so an unticked box leaves its count
        // unset.
        if (incrementFragment.isWoodPackagingChecked()) {
            int woodCount = Integer.valueOf(incrementFragment.getWoodPackagingCount());
            bodyBean.setUnpackingWoodPackagingQty(woodCount);
        }
        if (incrementFragment.isNonWoodPackagingChecked()) {
            int woodCount = Integer.valueOf(incrementFragment.getNonWoodPackagingCount());
            bodyBean.setUnpackingNonWoodPackagingQty(woodCount);
        }
        // Applies to the overweight operation fee on heavy-pack codes. A multi-piece order whose
        // heaviest piece is above 1000 needs a fee of at least 200. The fee must also be a whole
        // hundred: 250 leaves 50 and is refused, while 300 passes. A refusal returns before
        // anything is sent.
        if ((ProductRules.isHeavyPackCode(billingFragment.productType.getValue()))&&incrementFragment.isZBServerChecked()) {
            double weitSrverFee = Double.valueOf(incrementFragment.getZBServerFee());
            //判断货物最大单件重量
            String goodsMaxWeightStr = "";
            goodsMaxWeightStr = getGoodsMaxWeight();
            if (PmaTextUtils.isNotEmpty(goodsMaxWeightStr)) {
                if (Integer.valueOf(billingFragment.getPieceText()) > 1 && Integer.valueOf(goodsMaxWeightStr) > 1000 && weitSrverFee < 200) {
                    ToastUtils.showErrorMessage("重货操作服务费大于1000kg最低收费200元有疑问可联系：重包产品研究组-孙七（100003）");
                    return;
                }
            }
            if (weitSrverFee % 100 > 0) {
                ToastUtils.showErrorMessage("超重货操作服务费，只允许整百收取，有疑问可联系：重包产品研究组-孙七（100003））");
                return;
            }
            bodyBean.setOverweightHandlingServiceFee(new BigDecimal(incrementFragment.getZBServerFee()));
        }
        if (incrementFragment.isSuperWeitChecked()) {

            bodyBean.setExtraFareDeliveryServiceFee(new BigDecimal(incrementFragment.getSuperWeitFee()));
        }

        // Max weight comes from ProductRules.getEffectiveWeight over product, piece count, total
        // weight and heaviest-piece texts.
        bodyBean.setGoodsMaxWeight(ProductRules.getEffectiveWeight(billingFragment.productType.getValue(),
                billingFragment.getPieceText(), billingFragment.getWeightText(), billingFragment.getHeaviestWeightText()));
        bodyBean.setGoodsBubbleType(order.getGoodsBubbleType());

        if (billingFragment.ckExhibitionFlag.isChecked()) {
            bodyBean.setExhibitionFlag("Y");
            bodyBean.setExhibitionFlagFee(new BigDecimal(incrementFragment.getExhibitionMoney()));
        } else {
            bodyBean.setExhibitionFlag("N");
        }

        if (billingFragment.isJdChecked()) {
            bodyBean.setIsJd("Y");
        } else {
            bodyBean.setIsJd("N");
        }
        bodyBean.setAppointmentDliverTime(order.getReserveDeliverDate());
        if (billingFragment.ckPasswordsign.isChecked()) {
            bodyBean.setPasswordSign("Y");
        } else {
            bodyBean.setPasswordSign("N");
        }
        // A delivery inbound fee at or below 0 is sent as 0. The text must parse as a number.
        BigDecimal deliveryInboundFree = new BigDecimal(incrementFragment.getDeliveryValue());
        if (deliveryInboundFree.compareTo(new BigDecimal(0)) > 0) {
            bodyBean.setDeliveryInboundFee(deliveryInboundFree);
        } else {
            bodyBean.setDeliveryInboundFee(new BigDecimal(0));
        }
        if (incrementFragment.isServiceChargeChecked()) {
            bodyBean.setIsWarehousingService("Y");
        } else {
            bodyBean.setIsWarehousingService("N");
        }
        if (incrementFragment.isHainanChecked()) {
            bodyBean.setHmLiquid("Y");
        } else {
            bodyBean.setHmLiquid("N");
        }

        bodyBean.setWaybillNo(order.getWaybillNumber());
        bodyBean.setProductType(billingFragment.productType.getValue());
        // Restricted and new products send the chosen receive method. SELF_PICKUP on a non-new
        // product uses the station's department as destination, so stationEntity must be set.
        // Otherwise the target department is used, with the elevator answer added for heavy-pack
        // big-upstairs orders. Other products send the weight-derived upstairs mode.
        if (ProductRules.isRestrictedProductCode(billingFragment.productType.getValue()) || ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
            bodyBean.setReceiveMethod(billingFragment.receiveMethod.getValue());
            if ("SELF_PICKUP".equals(billingFragment.receiveMethod.getValue()) && !ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
                //自提时，目的站为自提点
                bodyBean.setDestinationOrgCode(stationEntity.getDeptCode());
            } else {
                bodyBean.setDestinationOrgCode(receiveFragment.getTargetDeptCode());
                //大件上楼判断
                if (ProductRules.isHeavyPackBigUpstairs(billingFragment.productType.getValue(), billingFragment.receiveMethod.getValue(),
                        Integer.valueOf(billingFragment.getPieceText()), billingFragment.getVolumeMostTextOrZero(), billingFragment.getWeightText())) {
                    bodyBean.setIsHasElevator(elevatorFlag);
                }
            }
        } else {
            String upstairsMode = ProductRules.getUpstairsModeByWeight(billingFragment.productType.getValue(),
                    billingFragment.getWeightPerPiece(), billingFragment.ckPicEay.isChecked());
            bodyBean.setReceiveMethod(upstairsMode);
            bodyBean.setDestinationOrgCode(receiveFragment.getTargetDeptCode());
        }

        // Uses the same rounding as the quote step: weight to 2 places, volume to 6, and empty
        // text as 0.
        String weightStr = billingFragment.getWeightText();
        weightStr = PmaTextUtils.isEmpty(weightStr) ? "0" : weightStr;
        //单票重量
        BigDecimal weightValue = new BigDecimal(weightStr).setScale(2, BigDecimal.ROUND_HALF_UP);
        bodyBean.setGoodsWeight(weightValue);

        String volumeStr = billingFragment.getVolumeText();
        volumeStr = PmaTextUtils.isEmpty(volumeStr) ? "0" : volumeStr;
        //单票体积
        BigDecimal volumeValue = new BigDecimal(volumeStr).setScale(6, BigDecimal.ROUND_HALF_UP);
        bodyBean.setGoodsVolume(volumeValue);
        bodyBean.setGoodsName(incrementFragment.getGoodsName());
        //原单位
        bodyBean.setOriginalOrgCode(billingFragment.incomeDept.getValue());
        //揽货部门
        bodyBean.setLoadOrgCode(billingFragment.incomeDept.getValue());
        //付款方式
        bodyBean.setPaidMethod(billingFragment.payType.getValue());
        bodyBean.setBillDate(DateUtils.getCurrentDateTimeString());
        bodyBean.setDeclaredValue(new BigDecimal(incrementFragment.getInsuredValue()));
        bodyBean.setPackageFee(new BigDecimal(incrementFragment.getPackageValue()));
        bodyBean.setWoodPackageFee(new BigDecimal(incrementFragment.getPackageWoodValue()));
        bodyBean.setOrderNo(order.getOrderNumber());
        bodyBean.setOrderChannel(order.getResource());
        if (PmaTextUtils.isEmpty(order.getOfflineWaybillnum())) {
            bodyBean.setCreateOrderType("");
        } else {
            bodyBean.setCreateOrderType("RETURN_NORMAL");
        }
        bodyBean.setCustomerCode(order.getShipperNumber());
        bodyBean.setIsOffSiteTransfer(order.getIsOffSiteTransfer());
        bodyBean.setEmployeeNo(UserManager.getUserEntity().getEmpCode());
        bodyBean.setOriginalEmployeeNo("");

        // Coupon, service and original fees start at 0. The call just below fires a separate tip
        // request, built from the receiver region and goods name, before this body is sent.
        bodyBean.setCouponFree(new BigDecimal(0));
        bodyBean.setServicefee(new BigDecimal(0));
        bodyBean.setOriginalFee(new BigDecimal(0));

        //请求两会费用
        submitFeeRequest();
        bodyBean.setPartnerBilling(true);
        bodyBean.setCouponRankType("");
        bodyBean.setCodAmount(new BigDecimal(order.getDshk()));

        bodyBean.setReturnBillType(incrementFragment.signType.getValue());
        // convertDshkType converts the collection refund type, for example INTRADAY to R1.
        bodyBean.setRefundType(convertDshkType(order.getDshkType()));

        bodyBean.setGoodsQty(new BigDecimal(billingFragment.getPieceText()));
        bodyBean.setAlienCargoFlag(incrementFragment.getSuperLongFeeTypeCode());
        bodyBean.setAlienCargoQty(Integer.valueOf(incrementFragment.getOverlengthPieces()));
        // The promotion code is sent only with the coupon box ticked.
        if (billingFragment.ckCouponNumber.isChecked()) {
            bodyBean.setIsUseCoupon("Y");
            bodyBean.setPromotionsCode(billingFragment.getCouponCode2());//获取录入优惠信息
        } else {
            bodyBean.setIsUseCoupon("N");
        }

        bodyBean.setShipperCustomerMobilephone(receiveFragment.getContactMobile());
        bodyBean.setShipperCustomerPhone(receiveFragment.getContactPhone());
        bodyBean.setConsigneeProvinceCode(receiveFragment.getOrderBean().getReceiveProvinceCode());
        bodyBean.setConsigneeCityCode(receiveFragment.getOrderBean().getReceiveCityCode());
        bodyBean.setConsigneeDistrictCode(receiveFragment.getOrderBean().getReceiveAreaCode());
        bodyBean.setConsigneeTownshipCode(receiveFragment.getOrderBean().getReceiveTownCode());

        basePresenter.showScatterSubmitFee(UserManager.getLoginVo(), bodyBean);
    }

    /**
     * 提交电子运单开单信息
     *
     * @param highInsuredFragile 高保价易碎标识
     */
    private void submitWaybill(String highInsuredFragile) {

        BodyBeanScatterElecWaybill bodyBean = new BodyBeanScatterElecWaybill();
        // Builds the final waybill body from the three tabs and the stored feeResponse, which must
        // be set. The fee-side checks already ran in submitWithValidation and submitScatterFee.
        bodyBean.setSize(billingFragment.getRatioDetail());
        if (PmaTextUtils.isNotEmpty(highInsuredFragile)) {
            bodyBean.setHighInsuredFragile(highInsuredFragile);
        } else {
            bodyBean.setHighInsuredFragile("N");
        }

        if (billingFragment.isJdChecked()) {
            bodyBean.setIsJd("Y");
        } else {
            bodyBean.setIsJd("N");
        }
        if ("810000".equals(receiveFragment.getOrderBean().getReceiveProvinceCode()) || "820000".equals(receiveFragment.getOrderBean().getReceiveProvinceCode())) {//港澳地区需传报关类型
            if (incrementFragment.getDeclareType() != null) {
                if (incrementFragment.getDeclareType().getValue().equals("DECLARE")) {
                    bodyBean.setDeclareType("Y");}else {
                    bodyBean.setDeclareType("N");
                }

            }
        } else {
            //默认
            bodyBean.setDeclareType("");
        }
        // Checkbox states are sent as "Y"/"N" flags.
        bodyBean.setOverSize(billingFragment.isOverSizeChecked() ? "Y" : "N");
        bodyBean.setNightDelivery(incrementFragment.isNightChecked() ? "Y" : "N");
        if (billingFragment.isHeight17Checked()) {
            bodyBean.setNoInversion("Y");
        } else {
            bodyBean.setNoInversion("N");
        }
        if (incrementFragment.isWoodPackagingChecked()) {
            int woodCount = Integer.valueOf(incrementFragment.getWoodPackagingCount());
            bodyBean.setUnpackingWoodPackagingQty(woodCount);
        }
        if (incrementFragment.isNonWoodPackagingChecked()) {
            int woodCount = Integer.valueOf(incrementFragment.getNonWoodPackagingCount());
            bodyBean.setUnpackingNonWoodPackagingQty(woodCount);
        }
        if (ProductRules.isHeavyPackCode(billingFragment.productType.getValue()) && incrementFragment.isZBServerChecked()) {
            bodyBean.setOverweightHandlingServiceFee(new BigDecimal(incrementFragment.getZBServerFee()));
        }
        if (incrementFragment.isSuperWeitChecked()) {
            bodyBean.setExtraFareDeliveryServiceFee(new BigDecimal(incrementFragment.getSuperWeitFee()));
        }
        bodyBean.setBreakableArticles(billingFragment.isBreakableChecked() ? "Y" : "N");

        bodyBean.setGoodsBubbleType(order.getGoodsBubbleType());

        if (billingFragment.ckExhibitionFlag.isChecked()) {
            bodyBean.setExhibitionFlag("Y");
            bodyBean.setExhibitionFlagFee(new BigDecimal(incrementFragment.getExhibitionMoney()));
        } else {
            bodyBean.setExhibitionFlag("N");
        }
        bodyBean.setAppointmentDliverTime(order.getReserveDeliverDate());
        // Print hiding is sent as a code string: "0" for hidden freight and "1" for hidden
        // insurance. Both give "01" and neither gives "".
        String hideStr = "";
        if (billingFragment.isHideFreightChecked()) {
            hideStr += "0";
        }
        if (billingFragment.isHideInsuranceChecked()) {
            hideStr += "1";
        }
        bodyBean.setPrintShadowStorage(hideStr);
        if (billingFragment.ckPasswordsign.isChecked()) {
            bodyBean.setPasswordSign("Y");
        } else {
            bodyBean.setPasswordSign("N");
        }
        // New products also send package piece counts. Each text goes through Integer.valueOf and
        // must hold an integer.
        if (ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
            int paperNumTotal = Integer.valueOf(billingFragment.getPaperPieces());//纸箱
            int woodNumTotal = Integer.valueOf(billingFragment.getWoodPieces());//木架
            int fibreNumTotal = Integer.valueOf(billingFragment.getFiberPieces());//纤维箱
            int salverNumTotal = Integer.valueOf(billingFragment.getTitoPieces());//托盘
            int membraneNumTotal = Integer.valueOf(billingFragment.getMembranePieces());//木膜
            PdaWaybillGoodsPackageEntity entity = new PdaWaybillGoodsPackageEntity();
            entity.setPaperNumTotal(paperNumTotal);
            entity.setWoodNumTotal(woodNumTotal);
            entity.setFibreNumTotal(fibreNumTotal);
            entity.setSalverNumTotal(salverNumTotal);
            entity.setMembraneNumTotal(membraneNumTotal);
            entity.setPackingRemark(billingFragment.getOtherPackaging());
            bodyBean.setWaybillGoodsPackageEntity(entity);
        }
        BigDecimal deliveryInboundFree = new BigDecimal(incrementFragment.getDeliveryValue());
        if (deliveryInboundFree.compareTo(new BigDecimal(0)) > 0) {
            bodyBean.setDeliveryInboundFee(deliveryInboundFree);
        } else {
            bodyBean.setDeliveryInboundFee(new BigDecimal(0));
        }
        if (incrementFragment.isServiceChargeChecked()) {
            bodyBean.setIsWarehousingService("Y");
        } else {
            bodyBean.setIsWarehousingService("N");
        }

        bodyBean.setDlLiquid(incrementFragment.isDaLianChecked() ? "Y" : "N");
        // When isHainanChecked is true, a fee below 5 is sent as 0, so 3 becomes 0 while 5 stays
        // 5. When unticked, "N" and 0 are sent.
        if (incrementFragment.isHainanChecked()) {
            bodyBean.setHmLiquid("Y");
            BigDecimal hainanFee = new BigDecimal(incrementFragment.getHainanFee());
            if (hainanFee.compareTo(new BigDecimal(5)) >= 0) {
                bodyBean.setHmLiquidFee(hainanFee);
            } else {
                bodyBean.setHmLiquidFee(new BigDecimal(0));
            }
        } else {
            bodyBean.setHmLiquid("N");
            bodyBean.setHmLiquidFee(new BigDecimal(0));
        }
        bodyBean.setAlienCargoFlag(incrementFragment.getSuperLongFeeTypeCode());
        bodyBean.setAlienCargoQty(Integer.valueOf(incrementFragment.getOverlengthPieces()));
        bodyBean.setBillDeptCode(billDeptCode);
        bodyBean.setBillDeptName(billDeptName);
        bodyBean.setBillTime(DateUtils.getCurrentDateTimeString());
        bodyBean.setIncomeDeptCode(billingFragment.incomeDept.getValue());
        bodyBean.setIncomeDeptName(billingFragment.incomeDept.getName());
        bodyBean.setChannelNumber(order.getChannelNumber());
        bodyBean.setCodAmount(new BigDecimal(order.getDshk()));
        bodyBean.setConsigneeAddress(receiveFragment.getReceiveAddress());
        bodyBean.setConsigneeProvince(receiveFragment.getOrderBean().getReceiveProvince());
        bodyBean.setConsigneeProvinceCode(receiveFragment.getOrderBean().getReceiveProvinceCode());
        bodyBean.setConsigneeCity(receiveFragment.getOrderBean().getReceiveCity());
        bodyBean.setConsigneeCityCode(receiveFragment.getOrderBean().getReceiveCityCode());
        bodyBean.setConsigneeDistrict(receiveFragment.getOrderBean().getReceiveArea());
        bodyBean.setConsigneeDistrictCode(receiveFragment.getOrderBean().getReceiveAreaCode());
        bodyBean.setConsigneeTownship(receiveFragment.getOrderBean().getReceiveTown());
        bodyBean.setConsigneeTownshipCode(receiveFragment.getOrderBean().getReceiveTownCode());
        bodyBean.setConsigneeContactPerson(receiveFragment.getReceiveName());
        bodyBean.setConsigneeTel(receiveFragment.getReceivePhone());
        bodyBean.setPhoneNum(receiveFragment.getReceiveMobile());
        bodyBean.setShipperContactPerson(receiveFragment.getContactName());
        bodyBean.setShipperCustomerCode(order.getShipperNumber());
        bodyBean.setShipperCustomerMobilephone(receiveFragment.getContactMobile());
        bodyBean.setShipperCustomerPhone(receiveFragment.getContactPhone());
        bodyBean.setShipperProvince(receiveFragment.getOrderBean().getContactProvince());
        bodyBean.setShipperProvinceCode(receiveFragment.getOrderBean().getContactProvinceCode());
        bodyBean.setShipperCity(receiveFragment.getOrderBean().getContactCity());
        bodyBean.setShipperCityCode(receiveFragment.getOrderBean().getContactCityCode());
        bodyBean.setShipperDistrict(receiveFragment.getOrderBean().getContactArea());
        bodyBean.setShipperDistrictCode(receiveFragment.getOrderBean().getContactAreaCode());
        bodyBean.setShipperTownship(receiveFragment.getOrderBean().getContactTown());
        bodyBean.setShipperTownshipCode(receiveFragment.getOrderBean().getContactTownCode());
        bodyBean.setShipperContactAddress(receiveFragment.getContactAddress());

        bodyBean.setDeclaredValue(new BigDecimal(incrementFragment.getInsuredValue()));
        bodyBean.setDropoffEmpNo(UserManager.getUserEntity().getEmpCode());
        bodyBean.setDshkAccountName(order.getDshkAccountName());
        bodyBean.setDshkNo(order.getDshkAccount());
        bodyBean.setRefundType(convertDshkType(order.getDshkType()));
        bodyBean.setRefundMode(convertDshkType(order.getDshkType()));
        bodyBean.setGoodsName(incrementFragment.getGoodsName());
        bodyBean.setGoodsQty(Integer.valueOf(billingFragment.getPieceText()));
        bodyBean.setGoodsVolume(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getVolumeText()) ? "0" : billingFragment.getVolumeText()).setScale(6, BigDecimal.ROUND_HALF_UP));
        bodyBean.setGoodsWeight(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getWeightText()) ? "0" : billingFragment.getWeightText()).setScale(2, BigDecimal.ROUND_HALF_UP));
        // A missing charged weight is replaced by 0 on feeResponse itself, so later reads see 0
        // too.
        if (feeResponse.getBillWeight() == null) {
            feeResponse.setBillWeight(new BigDecimal(0));
        }
        bodyBean.setChargedWeight(feeResponse.getBillWeight());

        // The favor code and fee come from the fee result's coupon data, and only when the coupon
        // box is ticked.
        if (billingFragment.ckCouponNumber.isChecked()) {
            if (feeResponse != null && feeResponse.getCouponInfoDto() != null) {
                bodyBean.setFavorCode(feeResponse.getCouponInfoDto().getCouponNumber());
                bodyBean.setFavorFee(feeResponse.getCouponInfoDto().getCouponFree());
            }
        }
        // These fee fields start as null and are filled only when the freight was lowered. In that
        // case the old and new transport fees go out, plus the ZYTJF and QS entries from the
        // calculate list and any positive over-distance fee. Unchanged freight sends all of them
        // as null.
        bodyBean.setResourceRegulationFee(null);
        bodyBean.setExtraDeliveryFee(null);
        bodyBean.setReceiptReturnFee(null);
        bodyBean.setOtherFee(new BigDecimal(billingFragment.getTotalCostText()));
        BigDecimal returnFeeMoney = new BigDecimal(billingFragment.getFreight());
        if (returnFeeMoney.compareTo(feeResponse.getTransportFee()) < 0) {
            bodyBean.setOldTransportFee(feeResponse.getTransportFee());
            bodyBean.setNewTransportFee(returnFeeMoney);
            if (feeResponse != null && feeResponse.getResultBillCalculateDtos() != null) {
                for (int i = 0; i < feeResponse.getResultBillCalculateDtos().size(); i++) {
                    if ("ZYTJF".equals(((ResultBillCalculateDtosBean) feeResponse.getResultBillCalculateDtos().get(i)).getPriceEntryCode())) {
                        bodyBean.setResourceRegulationFee(((ResultBillCalculateDtosBean) feeResponse.getResultBillCalculateDtos().get(i)).getCaculateFee());
                    } else if ("QS".equals(((ResultBillCalculateDtosBean) feeResponse.getResultBillCalculateDtos().get(i)).getPriceEntryCode())) {
                        bodyBean.setReceiptReturnFee(((ResultBillCalculateDtosBean) feeResponse.getResultBillCalculateDtos().get(i)).getCaculateFee());
                    }
                }
            }
            if (PmaTextUtils.nullToZero(feeResponse.getOverDistanceFee()).compareTo(new BigDecimal(0)) > 0) {
                bodyBean.setExtraDeliveryFee(feeResponse.getOverDistanceFee());
            }
        } else {
            bodyBean.setOldTransportFee(null);
            bodyBean.setNewTransportFee(null);
        }
        bodyBean.setOrderNo(order.getOrderNumber());
        //默认
        bodyBean.setOrderType("2");
        // The original order number falls back to the waybill number when absent.
        bodyBean.setOrgOrderNumber(order.getOrgOrderNumber() == null ? order.getWaybillNumber() : order.getOrgOrderNumber());
        bodyBean.setWaybillNo(order.getWaybillNumber());
        bodyBean.setPackageFee(new BigDecimal(incrementFragment.getPackageValue()));
        bodyBean.setWoodPackageFee(new BigDecimal(incrementFragment.getPackageWoodValue()));
        bodyBean.setPaymentType(billingFragment.payType.getValue());
        bodyBean.setProductType(billingFragment.productType.getValue());
        // Follows the same destination rule as submitScatterFee and also sends a name. That is the
        // station's name for self-pickup, and otherwise the point text shown on the receiving tab.
        if (ProductRules.isRestrictedProductCode(billingFragment.productType.getValue()) || ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
            bodyBean.setReceiveMethod(billingFragment.receiveMethod.getValue());
            if ("SELF_PICKUP".equals(billingFragment.receiveMethod.getValue()) && !ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
                //自提时，目的站为自提点
                bodyBean.setDestTerminalstationCode(stationEntity.getDeptCode());
                bodyBean.setDestTerminalstationName(stationEntity.getDeptName());
            } else {
                //目的站编码名称
                bodyBean.setDestTerminalstationCode(receiveFragment.getTargetDeptCode());
                bodyBean.setDestTerminalstationName(receiveFragment.mTvPoint.getText().toString());
                //大件上楼判断
                if (ProductRules.isHeavyPackBigUpstairs(billingFragment.productType.getValue(), billingFragment.receiveMethod.getValue(),
                        Integer.valueOf(billingFragment.getPieceText()), billingFragment.getVolumeMostTextOrZero(), billingFragment.getWeightText())) {
                    bodyBean.setIsHasElevator(elevatorFlag);
                }
            }

        } else {
            String upstairsMode = ProductRules.getUpstairsModeByWeight(billingFragment.productType.getValue(),
                    billingFragment.getWeightPerPiece(), billingFragment.ckPicEay.isChecked());
            bodyBean.setReceiveMethod(upstairsMode);
            //目的站编码名称
            bodyBean.setDestTerminalstationCode(receiveFragment.getTargetDeptCode());
            bodyBean.setDestTerminalstationName(receiveFragment.mTvPoint.getText().toString());
        }
        BigDecimal goodsMaxWeight = ProductRules.getEffectiveWeight(billingFragment.productType.getValue(), billingFragment.getPieceText(),
                billingFragment.getWeightText(), billingFragment.getHeaviestWeightText());
        bodyBean.setGoodsMaxWeight(goodsMaxWeight);
        // Max volume is set only when getEffectiveVolume returns non-empty text.
        String goodsMaxVolume = ProductRules.getEffectiveVolume(billingFragment.productType.getValue(), billingFragment.getPieceText(),
                billingFragment.getVolumeMostTextOrZero());
        if (!PmaTextUtils.isEmpty(goodsMaxVolume)) {
            bodyBean.setGoodsMaxVolume(new BigDecimal(goodsMaxVolume));
        }
        bodyBean.setReturnBillType(incrementFragment.signType.getValue());
        bodyBean.setReturnRequirement(incrementFragment.getSignTypeNote());
        bodyBean.setUserCardId(receiveFragment.getOrderBean().getUserCardId());
        bodyBean.setUserCardType(receiveFragment.getOrderBean().getUserCardType());
        bodyBean.setWaybillType("EWAYBILL");//电子运单为常量
        bodyBean.setIsPicPackage(order.getIsPicPackage());
        bodyBean.setIsOffSiteTransfer(order.getIsOffSiteTransfer() == null ? "" : order.getIsOffSiteTransfer());
        // Orders with an offline waybill number are sent as RETURN_NORMAL together with the old
        // order number, or "" when that is null.
        if (PmaTextUtils.isEmpty(order.getOfflineWaybillnum())) {
            bodyBean.setCreateOrderType("");
            bodyBean.setOldWaybillNo("");
        } else {
            bodyBean.setCreateOrderType("RETURN_NORMAL");
            bodyBean.setOldWaybillNo(order.getOldOrderNumber() == null ? "" : order.getOldOrderNumber());
        }
        //仅当原收货地址和现收货地址一致时，才传网点信息，否则都不传
        if (isSameAddress(receiveFragment.getOrderBean(), normalizedOrder)) {
            // Receiving point data goes out only when the receive address still matches the
            // snapshot taken in initViews; after any edit, empty values are sent.
            bodyBean.setSimpleName(order.getMarkerpen() == null ? "" : order.getMarkerpen());
            bodyBean.setReceivinPointId(order.getReceivinPointId() == null ? "" : order.getReceivinPointId());
            bodyBean.setReceivinPointName(order.getReceivinPointName() == null ? "" : order.getReceivinPointName());
        } else {
            bodyBean.setSimpleName("");
            bodyBean.setReceivinPointId("");
            bodyBean.setReceivinPointName("");
        }
        bodyBean.setServerType(order.getServiceType() == null ? "" : order.getServiceType());
        bodyBean.setIsWithGoods("");
        bodyBean.setChannelType(order.getChannelType() == null ? "" : order.getChannelType());
        basePresenter.showScatterWaybill(UserManager.getLoginVo(), bodyBean);
    }

    /**
     * 代收货款退款类型转换
     *
     * @param dshkType 待处理类型
     */
    private String convertDshkType(String dshkType) {
        // Maps NOTHING to "", INTRADAY to R1 and NORMAL to R3. Any other value, and a blank or
        // null value, is returned unchanged.
        if (PmaTextUtils.isNotBlank(dshkType)) {
            switch (dshkType) {
                case "NOTHING":
                    dshkType = "";
                    break;
                case "INTRADAY":
                    dshkType = "R1";
                    break;
                case "NORMAL":
                    dshkType = "R3";
                    break;
                default:
                    break;
            }
        }
        return dshkType;
    }

    /**
     * 比较两个地址是否相同
     *
     * @param oldAddress old address
     * @param newAddress new address
     * @return true if they are equal
     */
    public boolean isSameAddress(FitOrderListBean oldAddress, FitOrderListBean newAddress) {

        // Compares the region (province, city, area and town joined) and the detail address
        // separately, treating null and empty as "". The test is symmetric, so it does not matter
        // which argument holds the current bean; submitWaybill passes the receiving tab's bean
        // first and the snapshot second.
        String addressToCompare2 = ((PmaTextUtils.isEmpty(newAddress.getReceiveProvince()) ? "" : newAddress.getReceiveProvince())
                + ((PmaTextUtils.isEmpty(newAddress.getReceiveCity()) ? "" : newAddress.getReceiveCity())
                + ((PmaTextUtils.isEmpty(newAddress.getReceiveArea()) ? "" : newAddress.getReceiveArea())
                + (PmaTextUtils.isEmpty(newAddress.getReceiveTown()) ? "" : newAddress.getReceiveTown()))));

        String addressToCompare3 = PmaTextUtils.isEmpty(newAddress.getReceiveAddress()) ? "" : newAddress.getReceiveAddress();

        String originalAddress2 = ((PmaTextUtils.isEmpty(oldAddress.getReceiveProvince()) ? "" : oldAddress.getReceiveProvince())
                + (PmaTextUtils.isEmpty(oldAddress.getReceiveCity()) ? "" : oldAddress.getReceiveCity())
                + (PmaTextUtils.isEmpty(oldAddress.getReceiveArea()) ? "" : oldAddress.getReceiveArea())
                + (PmaTextUtils.isEmpty(oldAddress.getReceiveTown()) ? "" : oldAddress.getReceiveTown()));

        String originalAddress3 = PmaTextUtils.isEmpty(oldAddress.getReceiveAddress()) ? "" : oldAddress.getReceiveAddress();

        boolean addressChanged = !addressToCompare2.equals(originalAddress2) || !addressToCompare3.equals(originalAddress3);
        return !addressChanged;

    }

    /**
     * 清空运费显示
     */
    public void resetFeeDisplay() {
        // Clears the shown freight and total, hides the adjustment row, forgets the self-pickup
        // station and clears the fee breakdown. feeResponse is kept, and the empty total text is
        // what makes details and submit ask for a new calculation.
        if (!PmaTextUtils.isEmpty(billingFragment.getFreight())) {
            billingFragment.etFreight.setText("");
        }
        if (billingFragment.llModificationFreight != null && billingFragment.llModificationFreight.getVisibility() == View.VISIBLE) {
            billingFragment.llModificationFreight.setVisibility(View.GONE);
        }
        if (!PmaTextUtils.isEmpty(billingFragment.getTotalCostText())) {
            billingFragment.textTotalCost.setText("");
        }
        if (stationEntity != null) {
            stationEntity = null;
        }
        billingFragment.showResourceFee(null);
    }

    /**
     * Sends one phone number to the presenter for a real-name lookup.
     */
    public void queryCustomerInfo(String phone) {
        basePresenter.showLoginContext(UserManager.getLoginVo(), this, phone);
    }

    /**
     * Shows one fragment and hides the other two in one transaction, then moves the underline and
     * bold label. An index outside 1 to 3 commits an empty transaction and changes nothing.
     * setFakeBoldText changes only the Paint, so postInvalidate is needed to redraw the labels.
     */
    public void switchTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Drawable drawable = getResources().getDrawable(R.drawable.shape_underline);
        switch (index) {
            case 1:
                transaction.show(billingFragment);
                transaction.hide(incrementFragment);
                transaction.hide(receiveFragment);
                tabl.setBackground(drawable);
                tab2.setBackground(null);
                tab3.setBackground(null);
                textTabl.getPaint().setFakeBoldText(true);
                textTab2.getPaint().setFakeBoldText(false);
                textTab3.getPaint().setFakeBoldText(false);
                break;
            case 2:
                transaction.hide(billingFragment);
                transaction.show(incrementFragment);
                transaction.hide(receiveFragment);
                tabl.setBackground(null);
                tab2.setBackground(drawable);
                tab3.setBackground(null);
                textTabl.getPaint().setFakeBoldText(false);
                textTab2.getPaint().setFakeBoldText(true);
                textTab3.getPaint().setFakeBoldText(false);
                break;
            case 3:
                transaction.hide(billingFragment);
                transaction.hide(incrementFragment);
                transaction.show(receiveFragment);
                tabl.setBackground(null);
                tab2.setBackground(null);
                tab3.setBackground(drawable);
                textTabl.getPaint().setFakeBoldText(false);
                textTab2.getPaint().setFakeBoldText(false);
                textTab3.getPaint().setFakeBoldText(true);
                break;
            default:
                break;
        }
        transaction.commit();
        textTabl.postInvalidate();
        textTab2.postInvalidate();
        textTab3.postInvalidate();
    }

    @Override
    public void hideLoading() {
        super.hideLoading2();
    }

    /**
     * Both product results go to applyAirLineResult: this one passes true with the check result,
     * and onSelectBean passes false with none.
     */
    @Override
    public void onProdTypeChecked(SelectBean selectBean, CheckProdTypeBean checkProdTypeBean) {
        billingFragment.applyAirLineResult(true, checkProdTypeBean, selectBean);
    }

    @Override
    public void onSelectBean(SelectBean selectBean) {
        billingFragment.applyAirLineResult(false, null, selectBean);
    }

    /**
     * 计费结果返回
     */
    @Override
    public void onScatterFeeResult(ScatterResponseFeeDtoBean response) {
        // The stored result is read later by the freight watcher, updateTotalCost,
        // submitWithValidation and submitWaybill.
        this.feeResponse = response;
        // The shown total is the total fee minus a positive collection amount, for example 150 −
        // 30 = 120. The freight field starts at the transport fee, and the adjustment row is
        // hidden for pay type CT.
        if (order.getDshk() > 0.0) {
            billingFragment.textTotalCost.setText("" + response.getTotalFee().subtract(new BigDecimal(order.getDshk())));
        } else {
            billingFragment.textTotalCost.setText(response.getTotalFee().toString());
        }
        billingFragment.showResourceFee(response.getResultBillCalculateDtos());
        billingFragment.etFreight.setText(this.feeResponse.getTransportFee().toString());
        if ("CT".equals(billingFragment.payType.getValue())) {
            billingFragment.llModificationFreight.setVisibility(View.GONE);
        } else {
            billingFragment.llModificationFreight.setVisibility(View.VISIBLE);
        }
        // The watcher passes freight edits to updateTotalCost. A lone "." becomes "0", a full
        // reduction. A value above the transport fee is reset to it with the allowed range shown,
        // and an empty field means no reduction. Example: transport 100, total 130, entered 85
        // gives a reduction of 15 and a shown total of 115. Rewriting the text runs the watcher
        // again with the new value.
        billingFragment.etFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!PmaTextUtils.isEmpty(editable.toString())) {
                    if (".".equals(editable.toString())) {
                        billingFragment.etFreight.setText("0");
                        updateTotalCost(feeResponse.getTransportFee().subtract(new BigDecimal(0)));
                        return;
                    }
                    if (new BigDecimal(editable.toString()).compareTo(feeResponse.getTransportFee()) > 0) {
                        //超出公布价运费时恢复为公布价运费
                        billingFragment.etFreight.setText(feeResponse.getTransportFee().toString());
                        billingFragment.etFreight.setSelection(feeResponse.getTransportFee().toString().length());
                        // The lower bound is the discount ratio times the transport fee, rounded
                        // up to a whole number. For example, 0.85 × 101 = 85.85 gives 86, shown as
                        // "86-101".
                        ToastUtils.showErrorMessage("公布价运费调整区间为"
                                + feeDiscountRate.multiply(feeResponse.getTransportFee()).setScale(0, BigDecimal.ROUND_UP).toPlainString()
                                + "-" + feeResponse.getTransportFee().toString() + " 之间.");
                        updateTotalCost(new BigDecimal(0));
                    } else {
                        updateTotalCost(feeResponse.getTransportFee().subtract(new BigDecimal(editable.toString())));
                    }
                } else {
                    updateTotalCost(new BigDecimal(0));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        // Leaving an empty freight field writes "0" and applies the full transport fee as the
        // reduction.
        billingFragment.etFreight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus && PmaTextUtils.isEmpty(billingFragment.getFreight())) {
                    billingFragment.etFreight.setText("0");
                    updateTotalCost(feeResponse.getTransportFee());
                }
            }
        });
        // Applies with the coupon box ticked and coupon data returned. The message says a best
        // coupon was matched when no code was entered, and otherwise gives only the amount. Either
        // way the coupon number is written back into the coupon field.
        if (billingFragment.ckCouponNumber.isChecked() && response.getCouponInfoDto() != null) {
            if (PmaTextUtils.isEmpty(billingFragment.getCouponCode2())) {
                ToastUtils.showErrorMessage("已为您匹配最优优惠券,优惠金额" + response.getCouponInfoDto().getCouponFree() + "元");
            } else {
                ToastUtils.showErrorMessage("优惠金额" + response.getCouponInfoDto().getCouponFree() + "元");
            }
            billingFragment.editCoupon.setText(response.getCouponInfoDto().getCouponNumber());
        }
        // The coupon list is replaced only by a non-empty list; an empty or missing list keeps the
        // last one.
        if (response.getCouponResponseDtoList() != null && response.getCouponResponseDtoList().size() > 0) {
            if (couponList == null) {
                couponList = new ArrayList<>();
            }
            couponList.clear();
            couponList.addAll(response.getCouponResponseDtoList());
        }
    }

    /**
     * 按公布价运费的减少额刷新总费用
     */
    private void updateTotalCost(BigDecimal reduction) {
        // Recomputes from the stored total, not the shown text, so repeated edits do not pile up.
        // A total of 130 with no collection amount and a reduction of 15 gives 115; with a
        // collection amount of 30 it gives 85.
        if (order.getDshk() > 0.0) {
            billingFragment.textTotalCost.setText("" + feeResponse.getTotalFee().subtract(new BigDecimal(order.getDshk())).subtract(reduction));
        } else {
            billingFragment.textTotalCost.setText(feeResponse.getTotalFee().subtract(reduction).toString());
        }
    }

    @Override
    public void onAlienCargoFee(AlienCargoFeeBean alienCargoFeeBean) {
        // Stores the answer so that validateInput does not have to ask again. A null answer is
        // fetched again at the next validation, while a stored "N" shows the dialog there
        // directly. Here, "Y" resumes at requestDeliveryQuote and anything else shows the refusal
        // dialog.
        alienCargoFee = alienCargoFeeBean;
        if (alienCargoFee == null || alienCargoFee.getAlienCargoFlag() == null || PmaTextUtils.isEmpty(alienCargoFee.getAlienCargoFlag())) {
            showAlienCargoDialog();
            return;
        }
        if ("Y".equals(alienCargoFee.getAlienCargoFlag())) {
            requestDeliveryQuote();
        } else {
            showAlienCargoDialog();
        }


    }

    @Override
    public void onPhoneSearched(AuSearchPhoneBean auSearchPhoneBean) {
        // Copies the found card type and id into the order and onto the receiving tab.
        order.setUserCardType(auSearchPhoneBean.getUserCardType());
        order.setUserCardId(auSearchPhoneBean.getUserCardId());
        receiveFragment.setUserCard(auSearchPhoneBean.getUserCardId(), auSearchPhoneBean.getUserCardType());
    }

    @Override
    public void calculateFee() {
        // Only reports that no real-name record exists for the phone number.
        ToastUtils.showErrorMessage("暂无本手机号码相关实名认证信息");
    }

    @Override
    public void submitOrder() {
        ToastUtils.showLongMessage("提交成功");

        // After a successful submit, orders whose resource passes isEbayChannel send a
        // confirmation with the channel and waybill numbers. addLoadingRequest then runs before
        // the opened-box images upload under the waybill number, which is skipped for a null list.
        // Last, a notice keyed "DRAWBILL_INDIVIDUAL" is requested for the waybill.
        if (EbayScanRepository.isEbayChannel(order.getResource())) {
            basePresenter.showConfirmPair(UserManager.getLoginVo(), order.getChannelNumber(), order.getWaybillNumber());
        }
        addLoadingRequest();


        uploadImages(billingFragment.getImageList(), order.getWaybillNumber());

        basePresenter.showWarningTriple(UserManager.getLoginVo(),  "DRAWBILL_INDIVIDUAL", order.getWaybillNumber(),"");

    }


    /**
     * 查询匹配目的站
     */
    private void requestDeptMatch() {
        // Builds the destination-match request used on the print path, with the login department's
        // code and name as departure and "PMA" as caller.
        String productType = billingFragment.productType.getValue();
        BodyQueySimpleDeptMatch bodyBean = new BodyQueySimpleDeptMatch();
        //group-address
        BodyQueySimpleDeptMatchAddress address = new BodyQueySimpleDeptMatchAddress();
        address.setAddress(receiveFragment.getReceiveAddress());
        address.setProvinceCode(receiveFragment.getOrderBean().getReceiveProvinceCode());
        address.setProvinceName(receiveFragment.getOrderBean().getReceiveProvince());
        address.setCityCode(receiveFragment.getOrderBean().getReceiveCityCode());
        address.setCityName(receiveFragment.getOrderBean().getReceiveCity());
        address.setCountyCode(receiveFragment.getOrderBean().getReceiveAreaCode());
        address.setCountyName(receiveFragment.getOrderBean().getReceiveArea());
        address.setTownName(receiveFragment.getOrderBean().getReceiveTown());
        address.setTownCode(receiveFragment.getOrderBean().getReceiveTownCode());
        address.setWaybillNum(order.getWaybillNumber());
        address.setResource(order.getResource());
        //group-goods
        BodyQueySimpleDeptMatchGoods goods = new BodyQueySimpleDeptMatchGoods();
        goods.setProductType(productType);
        goods.setAlienCargoFlag(incrementFragment.getSuperLongFeeTypeCode());

        // The receive-method rule here differs from calculateFee2 and buildGisStationSearch.
        // Restricted or new products send the chosen method, and all others send the
        // weight-derived upstairs mode.
        if (ProductRules.isRestrictedProductCode(billingFragment.productType.getValue()) || ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
            goods.setReceiveMethod(billingFragment.receiveMethod.getValue());
        } else {
            String upstairsMode = ProductRules.getUpstairsModeByWeight(billingFragment.productType.getValue(),
                    billingFragment.getWeightPerPiece(), billingFragment.ckPicEay.isChecked());
            goods.setReceiveMethod(upstairsMode);
        }
        // Weights and volumes go as strings, rounded the same way as in the fee request.
        if (Integer.valueOf(billingFragment.getPieceText()) > 1) {
            goods.setFatherChild("Y");
            goods.setGoodsMaxWeight(new BigDecimal(billingFragment.getHeaviestWeightText()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            goods.setFatherChild("N");
        }

        String weightStr = billingFragment.getWeightText();
        weightStr = PmaTextUtils.isEmpty(weightStr) ? "0" : weightStr;
        //单票重量
        BigDecimal weightValue = new BigDecimal(weightStr).setScale(2, BigDecimal.ROUND_HALF_UP);
        List<String> weights = new ArrayList<>();
        weights.add(weightValue.toString());
        goods.setGoodsWeights(weights);

        String volumeStr = billingFragment.getVolumeText();
        volumeStr = PmaTextUtils.isEmpty(volumeStr) ? "0" : volumeStr;
        //单票体积
        BigDecimal volumeValue = new BigDecimal(volumeStr).setScale(6, BigDecimal.ROUND_HALF_UP);
        List<String> volumes = new ArrayList<>();
        volumes.add(volumeValue.toString());
        goods.setGoodsVolumes(volumes);

        //departure
        BodyQueySimpleDeptMatchDeparture departure = new BodyQueySimpleDeptMatchDeparture();
        PmaLoginMsgEntityBean dept = new PmaLoginMsgEntityBean();
        //始发地（开单部门）
        dept.setDeptCode(UserManager.getDeptEntity().getDeptCode());
        dept.setDeptName(UserManager.getDeptEntity().getDeptName());
        departure.setDept(dept);

        bodyBean.setDeparture(departure);

        bodyBean.setAddress(address);
        bodyBean.setGoods(goods);
        bodyBean.setCaller("PMA");

        basePresenter.showDeptMatchQuery(UserManager.getLoginVo(), bodyBean);

    }

    /**
     * Requests the print label for this waybill with the matched full code, or "" when the match
     * returned nothing.
     */
    private void queryPrintLabel(String fullCode) {
        basePresenter.showLoginStrings(UserManager.getLoginVo(), order.getWaybillNumber(), fullCode);
    }

    /**
     * 删除本地订单记录
     */
    private void saveOrderRecord(){
        // Deletes the local record matching this order number and user code sign.
        FitOrderRepository repository = new FitOrderRepository(this);
        repository.deleteOrderByNumber(order.getOrderNumber(), order.getUserCodeSign());
    }

    private void finishWithResult(){
        // Closes the screen with result code 2 and extra type "finish". The print, error and
        // no-print endings all go through here.
        Intent intent = new Intent();
        intent.putExtra("type", "finish");
        setResult(2, intent);
        finish();

    }

    /**
     * print label
     *
     * @param labelBean print bean
     */
    private void printSingle(PrintSignleBean labelBean, List<PrintLayout> layouts){

        // Multi-piece labels need child numbers, and ProductRules fills them first. If they are
        // still missing, the waybill number becomes the only child. The exception is a waybill
        // number equal to the mother number, which shows an error and closes the screen. Print
        // type 8 is then set.
        printHelper = new PrintDispatcher(this, this);
        if (labelBean.getGoodsQty() > 1) {
            ProductRules.fillChildWaybillNos(labelBean);
            if (labelBean.getWaybillChildNo() == null) {

                if(labelBean.getWaybillNo().equals(labelBean.getMotherNumber()))
                {
                    ToastUtils.showErrorMessage("打印接口参数异常,请联系100004.");
                    finishWithResult();
                    return;
                }
                List<String> waybillChildren = new ArrayList<>();
                waybillChildren.add(labelBean.getWaybillNo());
                labelBean.setWaybillChildNo(waybillChildren);
            }
        }
        labelBean.setPmaPrintType(8);

        showLoading();
        updateLoading("连接错误的打印设备,将会导致连接时间过长");

        boolean isOnkeyPrint = PrefsHelper.getBoolean3(activity, PrefsHelper.printerSizeOneKey, true);

         // The one-key setting read above defaults to true. Whatever the print outcome, the
         // callback hides loading and closes the screen.
         AsyncTaskHelper.printSingleLabelAsync(this, printHelper, labelBean, isOnkeyPrint, order.getUserCodeSign(),
                 layouts, true, new AsyncTaskHelper.StringCallback() {

                     @Override
                     public void onResult(boolean success, String result) {
                         hideLoading();
                         finishWithResult();

                     }
                 });
    }

    @Override
    public void onPrintSingleResult(PrintSignleBean labelBean, String simpleName) {
        // A non-empty simple name from the label query replaces the bean's own; layouts are passed
        // as null.
        if (!PmaTextUtils.isEmpty(simpleName)) {
            labelBean.setSimpleName(simpleName);
        }
        printSingle(labelBean, null);
    }

    @Override
    public void queryGisStation() {
        // This no-argument contract callback is separate from the private self-pickup lookup of
        // the same name. It reports that fetching print data failed and closes the screen.
        ToastUtils.showErrorMessage("查询打印失败,请到标签打印界面进行打印");
        finishWithResult();
    }

    @Override
    public void checkWaybill() {
        // Restarts at submitWaybillForm, so a CT off-site transfer order goes through the shipper
        // check again.
        submitWaybillForm();
    }

    @Override
    public void printWaybill() {
        // Goes straight to the fee query with hasDiscount false, skipping the CT off-site check in
        // submitWaybillForm.
        submitFeeQuery(false);
    }

    /**
     * Second confirmation for mooncake orders. Confirming appends "(节后)" to the goods name unless
     * it already contains "节后", so the suffix is added once. It then continues like a normal
     * quote, with a self-pickup lookup or the route by receive address.
     */
    public void confirmAfterFestival() {
        progressDialog.showConfirm("温馨提醒",
                "是否已告知客户节前无法送达？", null,
                new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object object) {
                        if (!incrementFragment.getGoodsName().contains("节后")) {
                            incrementFragment.setGoodsName(incrementFragment.getGoodsName() + "(节后)");
                        }
                        if (isSelfPickup() && stationEntity == null) {
                            queryGisStation(true);
                            return;
                        }
                        queryRouteByReceive();
                    }
                });
    }

    @Override
    public void onCustomerCodeVerified(String productCode, VerifyCustomerCodeRespone response) {

        // Only DSZH and DSPH are handled. Each continues to submitWaybillForm on a "Y" in its own
        // flag (isHeavy or isCargo) and otherwise refuses the product; any other code does
        // nothing.
        if ("DSZH".equals(productCode)) {
            if (PmaTextUtils.isNotEmpty(response.getIsHeavy()) && "Y".equals(response.getIsHeavy()) ) {
                    //过了校验直接提交
                    submitWaybillForm();
            } else {
                ToastUtils.showLongMessage("您没有电商重货开单权限,请更换产品类型.");
            }
        } else if ("DSPH".equals(productCode)) {
            if (PmaTextUtils.isNotEmpty(response.getIsCargo()) && "Y".equals(response.getIsCargo())) {
                submitWaybillForm();

            } else {
                ToastUtils.showLongMessage("您没有电商泡货开单权限,请更换产品类型.");
            }

        }


    }

    /**
     * 月饼货物节前送达校验结果
     *
     * @param result Y/N
     */
    @Override
    public void onMessageShown(String result) {
        // Only "N" shows the coloured warning, whose confirm leads to a second confirm in
        // confirmAfterFestival. "Y", empty or null continue the quote in the same way as a
        // non-mooncake order.
        if (!PmaTextUtils.isEmpty(result)&&result.equals("N")) {
            String text = "此单月饼货物节前无法送达，是否已告知客户？";
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            //字体颜色
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mooncake)), text.indexOf("月饼货物"), 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            if (tipDialog4 == null) {
                tipDialog4 = new CostPopup(activity);
            }
            tipDialog4.showConfirm(style, "温馨提醒", text, null, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object object) {
                    confirmAfterFestival();


                }
            });
        } else {

            if (isSelfPickup() && stationEntity == null) {
                queryGisStation(true);
                return;
            }
            queryRouteByReceive();
        }

    }

    @Override
    public void onDeptMatched(QueySimpleDeptMatchResponse response) {
        // A null match still requests the label, with an empty full code.
        if (response == null) {
            queryPrintLabel("");
        } else {
            queryPrintLabel(response.getFullCode());
        }

    }

    @Override
    public void onDeptMatchDetail(QueySimpleDeptMatchResponse detailResponse) {

        // When both code and name are present, they set the target department. For new products
        // they also become the order's receiving point, which is sent later only if the address is
        // unchanged. A missing code or name stops only alien cargo code "9" with overlength
        // pieces. A null response stops non-new products but lets new products go on. Every case
        // not stopped continues at requestDeliveryQuote.
        if (detailResponse != null) {
            if (PmaTextUtils.isNotEmpty(detailResponse.getDeptCode()) && PmaTextUtils.isNotEmpty(detailResponse.getDeptName())) {
                receiveFragment.setTargetDeptAndPoint(detailResponse.getDeptCode(), detailResponse.getDeptName());
                if (ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
                    order.setReceivinPointId(detailResponse.getDeptCode());
                    order.setReceivinPointName(detailResponse.getDeptName());
                }
            } else {
                if (!PmaTextUtils.isEmpty(incrementFragment.getSuperLongFeeTypeCode()) && Integer.valueOf(incrementFragment.getOverlengthPieces()) > 0 && incrementFragment.getSuperLongFeeTypeCode().equals("9")) {
                    ToastUtils.showErrorMessage("该地区双人派送不覆盖，请取消双人派送，如有疑问请联系李四（100002）");
                    return;
                }
            }
        } else {
            if (!ProductRules.isNewProductCode(billingFragment.productType.getValue())) {
                ToastUtils.showErrorMessage("该地区双人派送不覆盖，请取消双人派送，如有疑问请联系李四（100002）");
                return;
            }
        }
        requestDeliveryQuote();

    }

    @Override
    public void clearInput() {
        // Restarts at submitWaybillForm.
        submitWaybillForm();
    }

    /**
     * 自提点查询结果
     *
     * @param result gis
     */
    @Override
    public void onGisStationSearched(NewGisStationSearchEntity result, boolean isAutoInvoke) {
        // Stores the station and shows its name as the destination point with an empty code, so
        // the result must be non-null. An automatic lookup continues to submission without a tip,
        // while a manual one only ticks self-pickup on the billing tab.
        stationEntity = result;
        receiveFragment.setTargetDeptAndPoint("", stationEntity.getDeptName());
        if (isAutoInvoke) {
            showTipThenSubmit(false, "");
        } else {
            billingFragment.setSelfPickup(true);
        }
    }

    /**
     * 自提点查询失败
     */
    @Override
    public void onTabSelected(int result) {
        // Clears self-pickup on the billing tab and then explains why. Code 0 means the matching
        // interface failed, code 1 means the address does not support self-pickup, and other codes
        // stay silent.
        billingFragment.setSelfPickup(false);
        switch (result) {
            case 0:
                ToastUtils.showLongMessage("当前目的站匹配接口不通,请更改提货方式非自提或请联系地图地址服务研发部.");
                break;
            case 1:
                ToastUtils.showLongMessage("收货地址不支持自提,请更改提货方式.");
                break;
            default:
                break;
        }

    }

    /**
     * 进仓地址识别结果
     *
     * @param alienCargoFeeBean gis response
     */
    @Override
    public void onAddressTokenized(GisIncomingAddrTokenizeByLevel alienCargoFeeBean) {
        // Decision table for the incoming-address check. When isIncomingFee is 1 and
        // isIncomingThirdFee is 1, the tip is skipped only with the service charge ticked and a
        // positive delivery value. When isIncomingFee is 1 and isIncomingThirdFee is not, the
        // ticked box alone skips the tip. Any other answer, or a null result, never shows a tip.
        // Every path ends in submitByProduct, after a confirm when a tip is shown.
        if (alienCargoFeeBean != null) {
            if (1 == alienCargoFeeBean.getIsIncomingFee()) {//是进仓地址
                if (1 == alienCargoFeeBean.getIsIncomingThirdFee()) {
                    if (incrementFragment.isServiceChargeChecked()) {
                        BigDecimal incrementVal = new BigDecimal(incrementFragment.getDeliveryValue());
                        if (incrementVal.compareTo(new BigDecimal(0)) > 0) {
                            showTipThenSubmit(false, "");
                        } else {
                            showTipThenSubmit(true, "收货地址疑似快递进仓（且仓库可能有额外收费），请根据“快递进仓地址库”核实，如有疑问请联系快递增值产品研究组.点击确定继续计费");
                        }
                    } else {
                        showTipThenSubmit(true, "收货地址疑似快递进仓（且仓库可能有额外收费），请根据“快递进仓地址库”核实，如有疑问请联系快递增值产品研究组.点击确定继续计费");
                    }
                } else {
                    if (incrementFragment.isServiceChargeChecked()) {
                        showTipThenSubmit(false, "");
                    } else {
                        showTipThenSubmit(true, "收货地址疑似快递进仓，请根据“快递进仓地址库”核实”，如有疑问请联系快递增值产品研究组.点击确定继续计费");
                    }

                }
            } else {

                showTipThenSubmit(false, "");
            }
        } else {
            showTipThenSubmit(false, "");
        }
    }

    @Override
    public void onErrorShown(String errMsg) {
        // Stores the elevator answer for the upstairs requests and restarts at submitWaybillForm.
        elevatorFlag = errMsg;//记录是否有电梯信息
        submitWaybillForm();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Both branches end in submitScatterFee with "N". True first shows the option dialog and
        // waits for an item click, while false sends at once.
        if (enabled) {
            showOptionDialog();
        } else {
            submitScatterFee("N");
        }
    }

    /**
     * 为true时提交运单，否则提交计费
     *
     * @param flag 高保价易碎标识 Y/N
     * @param hasDiscount 是否提交运单
     * */
    public void submitByFlag(boolean hasDiscount, String flag) {
        if (hasDiscount) {
            submitWaybill(flag);
        } else {
            submitFeeWithCityCheck(flag);
        }
    }

    /**
     * The flag is "Y" only when the breakable response exists and says exactly "Y"; anything else
     * submits with "N".
     */
    public void checkBreakable(LimitedHairBean limitedHairBean, Boolean hasDiscount) {

        if (limitedHairBean.getBreakableGoodsResponse() != null) {
            if (PmaTextUtils.isNotEmpty(limitedHairBean.getBreakableGoodsResponse().getIsBreakable())) {
                if (limitedHairBean.getBreakableGoodsResponse().getIsBreakable().equals("Y")) {
                    //易碎品
                    breakableFlag = "Y";
                    submitByFlag(hasDiscount, "Y");
                } else {
                    breakableFlag = "N";
                    submitByFlag(hasDiscount, "N");
                }
            } else {
                breakableFlag = "N";
                submitByFlag(hasDiscount, "N");
            }
        } else {
            breakableFlag = "N";
            submitByFlag(hasDiscount, "N");
        }
    }


    /**
     * Applies only when the limit answer is "Y" and the order is large: per-piece weight over 200,
     * heaviest piece over 60, or total or largest volume above its limit (empty texts count as 0).
     * Such an order needs a pay type other than FC, and a missing pay type or FC stops here. For
     * example, heaviest 70 with pay CT continues, but with FC it stops. All other cases go on to
     * checkBreakable.
     */
    public void checkNanKangLimit(LimitedHairBean limitedHairBean, Boolean hasDiscount) {
        if (limitedHairBean.getNanKangLimitedResponse() != null) {
            if (PmaTextUtils.isNotEmpty(limitedHairBean.getNanKangLimitedResponse().getIsLimited())) {
                if (limitedHairBean.getNanKangLimitedResponse().getIsLimited().equals("Y")) {
                    Double heaviestWeight;
                    Double volume;
                    Double volumeMost;
                    if (PmaTextUtils.isEmpty(billingFragment.getHeaviestWeightText())) {
                        heaviestWeight = Double.valueOf("0");
                    } else {
                        heaviestWeight = Double.valueOf(billingFragment.getHeaviestWeightText());
                    }
                    if (PmaTextUtils.isEmpty(billingFragment.getVolumeText())) {
                        volume = Double.valueOf("0");
                    } else {
                        volume = Double.valueOf(billingFragment.getVolumeText());
                    }
                    if (PmaTextUtils.isEmpty(billingFragment.getVolumeMostTextOrZero())) {
                        volumeMost = Double.valueOf("0");
                    } else {
                        volumeMost = Double.valueOf(billingFragment.getVolumeMostTextOrZero());
                    }
                    if (billingFragment.getWeightPerPiece() > 200 || (heaviestWeight > 60) || (volume > 1.2000000476837158d) || (volumeMost > 0.41999998688697815d)) {
                        if (!PmaTextUtils.isEmpty(billingFragment.payType.getValue())) {
                            if ("FC".equals(billingFragment.payType.getValue())) {
                                ToastUtils.showErrorMessage("南康家具，付款方式无法开：到付/临时欠款/网上支付，请选择其他付款方式；有疑问请咨询：产品规划设计组-周八（100005）/合伙人时效支持组-吴九（100006）");
                                return;
                            } else {
                                checkBreakable(limitedHairBean, hasDiscount);
                            }

                        } else {
                            ToastUtils.showErrorMessage("请选择付款方式");
                            return;
                        }


                    } else {
                        checkBreakable(limitedHairBean, hasDiscount);
                    }

                } else {
                    checkBreakable(limitedHairBean, hasDiscount);
                }
            } else {
                checkBreakable(limitedHairBean, hasDiscount);
            }
        } else {
            checkBreakable(limitedHairBean, hasDiscount);
        }
    }

    /**
     * 线路限发结果返回
     *
     * @param limitedHairBean res
     * @param hasDiscount 是否提交运单
     * */
    @Override
    public void onLimitedHairResult(boolean success, Boolean hasDiscount, LimitedHairBean limitedHairBean) {
        // A line limit of "N" continues. Heavy-air products then need an air answer with isRun
        // "Y", and other products a festival answer with status "N", before checkNanKangLimit. A
        // missing or different sub-answer stops with a message, and any other line value stops for
        // traffic control. A null bean, a missing line answer or an empty line value skips every
        // check and submits with "N".
        if (limitedHairBean != null) {
            if (limitedHairBean.getLineLimitedResponse() != null) {
                if (PmaTextUtils.isNotEmpty(limitedHairBean.getLineLimitedResponse().getIsLimit())) {
                    if (limitedHairBean.getLineLimitedResponse().getIsLimit().equals("N")) {
                        if (ProductRules.isHeavyAirProduct(billingFragment.productType.getValue())) {

                            if (limitedHairBean.getAirLimitedResponse() != null) {
                                if (PmaTextUtils.isNotEmpty(limitedHairBean.getAirLimitedResponse().getIsRun())) {
                                    if (limitedHairBean.getAirLimitedResponse().getIsRun().equals("Y")) {
                                        checkNanKangLimit(limitedHairBean, hasDiscount);
                                    } else {
                                        ToastUtils.showLongMessage("您好，您选择区域春节期间暂无法提供服务，请及时联系客户做好解释工作（春节期间不覆盖区域请查询公告）如有疑问请联系春节不休项目组-郑十（100007）13800000001");
                                        return;
                                    }
                                } else {
                                    ToastUtils.showLongMessage("获取空运是否限发结果为空,请检查网络，重新尝试");
                                    return;
                                }
                            } else {
                                ToastUtils.showLongMessage("获取空运是否限发失败,请检查网络，重新尝试");
                                return;
                            }
                        } else {
                            if (limitedHairBean.getFestivalLimitedResponse() != null) {
                                if (PmaTextUtils.isNotEmpty(limitedHairBean.getFestivalLimitedResponse().getStatus())) {
                                    if (limitedHairBean.getFestivalLimitedResponse().getStatus().equals("N")) {
                                        checkNanKangLimit(limitedHairBean, hasDiscount);
                                    } else {
                                        ToastUtils.showLongMessage("您好，您选择区域春节期间暂无法提供服务，请及时联系客户做好解释工作（春节期间不覆盖区域请查询公告）如有疑问请联系春节不休项目组-郑十（100007）13800000001");
                                        return;
                                    }
                                } else {
                                    ToastUtils.showLongMessage("获取陆运是否限发失败,请检查网络，重新尝试");
                                    return;
                                }
                            } else {
                                ToastUtils.showLongMessage("获取陆运是否限发失败,请检查网络，重新尝试");
                                return;
                            }
                        }
                    } else {
                        ToastUtils.showErrorMessage("该线路因交通管制，限制到达，请及时联系客户做好解释，如有疑问请联系快递产品规划组");
                        return;
                    }
                } else {
                    breakableFlag = "N";
                    submitByFlag(hasDiscount, "N");
                }
            } else {
                breakableFlag = "N";
                submitByFlag(hasDiscount, "N");
            }
        } else {
            breakableFlag = "N";
            submitByFlag(hasDiscount, "N");
        }
    }

    @Override
    public void resetForm() {
        queryAirLine();

    }

    /**
     * The landline from the order bean is used only when the mobile is empty. The prompt request
     * goes out only for orders with no shipper number.
     */
    public void queryCustomerByPhone() {
        String contactMobile = PmaTextUtils.isEmpty(receiveFragment.getContactMobile()) ? "" : receiveFragment.getContactMobile();

        String phone = "";
        if (PmaTextUtils.isEmpty(contactMobile)) {
            phone = PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getContactPhone()) ? "" : receiveFragment.getOrderBean().getContactPhone();
        }


        if (PmaTextUtils.isEmpty(order.getShipperNumber())) {
            basePresenter.showPromptPair(UserManager.getLoginVo(), contactMobile, phone);
        }
    }

    @Override
    public void setCalculateEnabled(boolean result) {
        // After submission the local order record is deleted first. With printing ticked, the
        // print path starts at requestDeptMatch; otherwise the screen closes.
        saveOrderRecord();
        if (billingFragment.ckPrint.isChecked()) {
            requestDeptMatch();
        } else {
            finishWithResult();
        }
    }

    @Override
    public void refreshTabs() {
        submitWaybillForm();
    }

    @Override
    public void onWarningShown(String afterFestivalFlag) {
        // Any value other than "Y" clears the flag. A null value throws, so the answer must be
        // non-null. autoSelectProduct then runs on the billing tab.
        if (afterFestivalFlag.equals("Y")) {
            this.afterFestivalFlag = true;
        } else {
            this.afterFestivalFlag = false;
        }
        billingFragment.autoSelectProduct();
    }

    /**
     * 显示选项对话框
     */
    private void showOptionDialog() {
        // Any item click sends the fee with "N". The listener is set again on the shared builder
        // on every call.
        dialogBuilder.showWarnLayout();
        dialogBuilder.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, Object bean) {
                submitScatterFee("N");
            }
        });
        dialog.show();
    }


    /**
     * 需要时先显示提醒对话框，再按产品类型提交
     */
    private void showTipThenSubmit(boolean isShow, String content) {
        // With a tip, the product submission waits for the confirm; without one it runs at once.
        if (isShow) {
            progressDialog.showConfirm("温馨提醒 "
                    , content, null, new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object object) {
                            submitByProduct();
                        }
                    });
        } else {
            submitByProduct();
        }

    }

    @Override
    public void onError(String tips) {
        // Closes the screen first and then shows the message on the UI thread.
        finishWithResult();
        ToastUtils.showToastOnUiThread(this, tips);
    }

    public void checkPasswordSign() {
        billingFragment.ckPasswordsign.setChecked(true);

    }

    /**
     * 查询自提点
     */
    private void queryGisStation(boolean param) {
        // The flag marks an automatic lookup: requestDeliveryQuote, confirmAfterFestival and
        // onMessageShown pass true, and handleSelfPickup passes false.
        BodyGisStationSearchNew bodyBean = buildGisStationSearch();
        basePresenter.showGisStationSearch(bodyBean, param);

    }

    /**
     * 两会费用请求
     */
    private void submitFeeRequest() {
        // Sends the receiver region codes and goods name built by buildPeoplecongressTip.
        PeoplecongressTipResponseEntity peoplecongressTipResponseEntity = buildPeoplecongressTip();
        basePresenter.showPeoplecongressTip(peoplecongressTipResponseEntity);
    }

    private PeoplecongressTipResponseEntity buildPeoplecongressTip() {
        PeoplecongressTipResponseEntity peoplecongressTipResponseEntity = new PeoplecongressTipResponseEntity();
        String receiveProvinceCode = receiveFragment.getOrderBean().getReceiveProvinceCode();
        String receiveCityCode = receiveFragment.getOrderBean().getReceiveCityCode();
        String receiveAreaCode = receiveFragment.getOrderBean().getReceiveAreaCode();
        String receiveTownCode = receiveFragment.getOrderBean().getReceiveTownCode();
        peoplecongressTipResponseEntity.setArriveCityCode(receiveCityCode);
        peoplecongressTipResponseEntity.setArriveCountyCode(receiveAreaCode);
        peoplecongressTipResponseEntity.setArriveProvinceCode(receiveProvinceCode);
        peoplecongressTipResponseEntity.setArriveTownCode(receiveTownCode);
        String deliveryGoods = incrementFragment.getGoodsName();
        // The goods name is set only when non-empty.
        if (PmaTextUtils.isNotEmpty(deliveryGoods)) {
            peoplecongressTipResponseEntity.setDeliveryGoods(deliveryGoods);
        }
        return peoplecongressTipResponseEntity;
    }

    private BodyGisStationSearchNew buildGisStationSearch() {
        BodyGisStationSearchNew bodyBean = new BodyGisStationSearchNew();
        //group-address
        BodyGisStationSearchNewAddress address = new BodyGisStationSearchNewAddress();
        address.setOtherAddress(receiveFragment.getReceiveAddress());
        address.setProvince(receiveFragment.getOrderBean().getReceiveProvince());
        address.setCity(receiveFragment.getOrderBean().getReceiveCity());
        address.setCounty(receiveFragment.getOrderBean().getReceiveArea());
        //group-goods
        BodyGisStationSearchNewGoods goods = new BodyGisStationSearchNewGoods();
        goods.setProductType(billingFragment.productType.getValue());
        goods.setAlienCargoFlag(incrementFragment.getSuperLongFeeTypeCode());

        // Only restricted products send the chosen receive method here. New products get the
        // weight-derived upstairs mode, unlike in requestDeptMatch.
        if (ProductRules.isRestrictedProductCode(billingFragment.productType.getValue())) {
            goods.setReceiveMethod(billingFragment.receiveMethod.getValue());
        } else {
            String upstairsMode = ProductRules.getUpstairsModeByWeight(billingFragment.productType.getValue(),
                    billingFragment.getWeightPerPiece(), billingFragment.ckPicEay.isChecked());
            goods.setReceiveMethod(upstairsMode);
        }
        // The address part sends names, not codes. The goods part uses the same piece, weight and
        // volume rules as requestDeptMatch.
        if (Integer.valueOf(billingFragment.getPieceText()) > 1) {
            goods.setFatherChild("Y");
            goods.setGoodsMaxWeight(new BigDecimal(billingFragment.getHeaviestWeightText()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            goods.setFatherChild("N");
        }

        String weightStr = billingFragment.getWeightText();
        weightStr = PmaTextUtils.isEmpty(weightStr) ? "0" : weightStr;
        //单票重量
        BigDecimal weightValue = new BigDecimal(weightStr).setScale(2, BigDecimal.ROUND_HALF_UP);
        List<String> weights = new ArrayList<>();
        weights.add(weightValue.toString());
        goods.setGoodsWeights(weights);

        String volumeStr = billingFragment.getVolumeText();
        volumeStr = PmaTextUtils.isEmpty(volumeStr) ? "0" : volumeStr;
        //单票体积
        BigDecimal volumeValue = new BigDecimal(volumeStr).setScale(6, BigDecimal.ROUND_HALF_UP);
        List<String> volumes = new ArrayList<>();
        volumes.add(volumeValue.toString());
        goods.setGoodsVolumes(volumes);

        bodyBean.setAddress(address);
        bodyBean.setGoods(goods);
        bodyBean.setCaller("PMA");
        return bodyBean;
    }

    /**
     * Returns "" in place of a null or empty product value.
     */
    public String getProductCodeOrEmpty() {
        if (PmaTextUtils.isEmpty(billingFragment.productType.getValue())) {
            return "";
        }
        return billingFragment.productType.getValue();
    }

    /**
     * 处理重包自提
     */
    public void handleSelfPickup() {
        // Manual station lookup for self-pickup orders; a detail address must be entered first.
        if (isSelfPickup()) {
            //自提点
            if (!PmaTextUtils.isEmpty(receiveFragment.getReceiveAddress())) {
                queryGisStation(false);
            } else {
                ToastUtils.showLongMessage("重包自提货物请先输入收货人详细地址才能匹配自提目的站");
            }
        }

    }

    /**
     * Self-pickup as decided by ProductRules.isHeavyPackSelfPickup for the current product and
     * receive method.
     */
    public boolean isSelfPickup() {
        return ProductRules.isHeavyPackSelfPickup(billingFragment.productType.getValue(), billingFragment.receiveMethod.getValue());
    }

    /**
     * Clears the destination point only when a station had been chosen, so an ordinary destination
     * is left alone.
     */
    public void clearStation() {
        if (stationEntity != null) {
            stationEntity = null;
            receiveFragment.setTargetDeptAndPoint("", "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers are used. Request 19001 runs a media scan and compresses the
        // first scanned path. Request 2 reads the "select_result" list and uses its first path
        // only if that file exists.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 19001:
                    CameraUtils.scanImageFile(this, new MediaScanner.ScanCallback() {

                        @Override
                        public void onScanned(String[] paths) {
                            uploadImage(paths[0]);
                        }
                    });
                    break;
                case 2:

                    if (data != null) {
                        List<String> result = data.getStringArrayListExtra("select_result");
                        if (result.size() > 0) {
                            if (!new File(result.get(0)).exists()) {
                                ToastUtils.showErrorMessage("破损图片，请重新选择！");
                                break;
                            }
                            uploadImage(result.get(0));
                        }
                    }

                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Only the exact tags "camera" and "photoALbum" do anything; any other tag is ignored.
     */
    public void openImagePicker(String tag) {
        if ("camera".equals(tag)) {
            CameraUtils.openCamera(this, 1);
        } else if ("photoALbum".equals(tag)) {
            CameraUtils.openGallery(this, 1, 2,
                    1, getResources().getColor(R.color.colorWhite),
                    getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * 压缩图片后交给开单页
     */
    private void uploadImage(String path) {
        // Compresses the image into the app image directory with Luban and adds the compressed
        // file's path to the billing tab. Compression errors are dropped without a message.
        if (PmaTextUtils.isEmpty(path))
            return;
        Luban.with(this).load(path).setTargetDir(FileUtils.getImgDir()).setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File file) {
                billingFragment.addImage(file.getPath());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    /**
     * 上传图片
     *
     * @param images    files
     * @param uniqueKey id
     */
    private void uploadImages(List<ImageUploadingImageBean> images, String uniqueKey) {
        // A null list returns without showing loading. On success, the returned data's text goes
        // to showNotice with loading still shown; on failure, loading is hidden here.
        if (images == null) {
            return;
        }
        showLoading();
        AsyncTaskHelper.uploadImagesAsync(uniqueKey, images, new AsyncTaskHelper.ObjectCallback() {
            @Override
            public void onResult(boolean result, Object data) {
                if (result) {
                    basePresenter.showNotice(data.toString());
                }else
                    hideLoading();
            }

        });
    }

    public Boolean isPilotDept() {
        return pilotDeptFlag;
    }

    /**
     * Public setters for state that the request builders read later.
     */
    public void setElevatorFlag(String elevatorFlag) {
        this.elevatorFlag = elevatorFlag;
    }

    public void setPilotDept(Boolean pilotDept) {
        pilotDeptFlag = pilotDept;
    }

    public Boolean isRemoteGoodsLocked() {
        return remoteGoodsLockFlag;
    }

    public void setRemoteGoodsLocked(Boolean remoteGoodsLocked) {
        remoteGoodsLockFlag = remoteGoodsLocked;
    }

    /**
     * Callbacks left empty, so these results have no effect on this screen.
     */
    @Override
    public void onPrintResult(int result, String deviceName) {}

    /**
     * addressPerson tel identify result
     */
    @Override
    public void onAddressPersonTelIdentified(AddressPersonTelIdentifyEntity result, boolean tip) {

    }

    @Override
    public void onLoanAccountReturned(LoanCollectionAccountReturnEntity result) {


    }

    @Override
    public void onWaybillChecked(CheckWayBillBean result) {

    }

    @Override
    public void onElectronicWaybillInfo(GetElectronicWaybillInfoBean result) {
    }

    public void onEmptyResult(String result) {

    }

    @Override
    public void onBluetoothStateChanged() {
    }

}

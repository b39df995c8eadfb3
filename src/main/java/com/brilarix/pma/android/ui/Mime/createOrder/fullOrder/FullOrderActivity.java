/*
 * Runs the full order-entry screen. Three pager fragments hold the billing, value-added service
 * and shipper/consignee input; this activity validates them, builds request bodies from their
 * getters and passes those to a FitOrderBillingPresenter, whose answers come back through the
 * overridden contract methods. The calculate button runs a long chain of checks (pickup station,
 * address, product-specific checks, waybill check) that ends in matchSelfPickupStation(false). The
 * submit button runs its own checks and ends in matchSelfPickupStation(true). Both then go through
 * the intercept result, where the picked flag picks the outcome: false sends a fee calculation,
 * and true sends the electronic waybill, then uploads photos, may print a label and clears all
 * state through resetOrderState.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fullOrder;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.ComplementRequest;
import com.brilarix.pma.android.entitys.DepartInfo;
import com.brilarix.pma.android.entitys.GisAutoRequest;
import com.brilarix.pma.android.entitys.GoodsBmEntity;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.entitys.OrderInterceptVO;
import com.brilarix.pma.android.entitys.PdaDeptNew;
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
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.CreateOrderSiteBean;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.AddressBookEntity;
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
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;
import com.brilarix.pma.android.entitys.response.fitOrder.LimitedHairBean;
import com.brilarix.pma.android.entitys.response.fitOrder.ResultBillCalculateDtosBean;
import com.brilarix.pma.android.entitys.response.fitOrder.ScatterResponseFeeDtoBean;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.FitOrderBillingContract;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.FitOrderBillingPresenter;
import com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.fragment.FullBillingFragment;
import com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.fragment.FullIncrementFragment;
import com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.fragment.FullRecieveFragment;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.TabPagerAdapter;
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

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Is both the view handed to FitOrderBillingPresenter and the receiver of its results: presenter
 * responses arrive through the overridden methods further down, and PrintCallback lets the
 * PrintDispatcher created in initViews report back to this activity.
 */
public class FullOrderActivity extends WrapperBaseActivity<FitOrderBillingContract.View2> implements FitOrderBillingContract.Presenter, PrintCallback {

    @Bind(R.id.full_table)
    TabLayout mTabLayout;
    @Bind(R.id.full_viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tv_full_calculate)
    TextView tvCalculate;
    @Bind(R.id.tv_full_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_full_calculate_details)
    TextView tvCalculateDetails;
    /**
     * Created in initViews with this activity as both context and callback; only printWaybill uses
     * it.
     */
    private PrintDispatcher printManager;//标签打印
    /**
     * Built once from dialogBuilder in initViews; showPaymentDialog reconfigures the builder's
     * layout and listener each time before showing this same dialog.
     */
    private WarnDialog chooseDialog;
    private WarnDialog.WarnDialogBuilder dialogBuilder;

    private TabPagerAdapter pagerAdapter;
    /**
     * Index-aligned with the fragments list built in initViews, so tab 0 is billing, 1 is
     * value-added services and 2 is shipper/consignee; selectTab relies on this order to jump to
     * the page that failed validation.
     */
    private String[] tabTitles = new String[]{"开单", "增值服务", "收发货人"};
    private FullBillingFragment billingFragment;
    private FullIncrementFragment incrementFragment;
    private FullRecieveFragment receiveFragment;
    private List<Fragment> fragments;
    /**
     * Filled from the login data in initViews and written into the waybill body as the billing
     * department; this is separate from the reception department the user picks in the billing
     * fragment.
     */
    private String billDeptCode = "";
    private String billDeptName = "";

    /**
     * Cached answer to the odd-shaped-cargo permission query. Null means not yet asked, so
     * validateInput sends the query and stops; onAlienCargoFee fills it and resetOrderState clears
     * it.
     */
    public AlienCargoFeeBean alienCargoFee;
    /**
     * Set only by onGisStationSearched. When a restricted product uses SELF_PICKUP, both
     * submitFeeRequest and submitElecWaybill read its code, so the station must be matched before
     * either request is built.
     */
    private NewGisStationSearchEntity destStation; // 自提目的站点
    /**
     * Parsed once from the user's fee discount; only used to print the lower bound of the allowed
     * publish-price range in adjustTransportFee.
     */
    private BigDecimal discountRate;
    /**
     * Null until the first fee response reaches onScatterFeeResult; the details button,
     * adjustTransportFee and resetTransportFee check for null, while confirmSubmit and
     * submitElecWaybill read it directly.
     */
    private ScatterResponseFeeDtoBean feeResult; // 计费结果 提交订单用

    /**
     * Refilled by onScatterFeeResult only when a response carries a non-empty coupon list; cleared
     * by resetOrderState.
     */
    public List<CouponResponseDtoListBean> coupons;
    /**
     * Filled by onErrorShown and sent only for heavy-pack, large-item, upstairs deliveries that
     * are not self-pickup.
     */
    private String hasElevator = "";//是否有电梯
    /**
     * Starts as "N" and is rewritten on every path through the intercept result before
     * submitByFlag, so both request builders see the value that result decided; resetOrderState
     * leaves it untouched.
     */
    private String highInsuredFragile = "N";//是否易碎品
    /**
     * Set by onWarningShown ("Y" gives true); validateInput reads it to decide the isReAdd
     * argument of the per-piece weight and volume rules.
     */
    private Boolean confirmFlag = false;

    /**
     * 中秋月饼货物提示框
     */
    protected CostPopup tipDialog5;

    @Override
    protected void onCreate(Bundle bundle) {
        // The trace start and end markers bracket super.onCreate and setContentView together; the
        // layout must be set after super.onCreate for the bound views used in initViews to exist.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity", "onCreate",
                true);
        super.onCreate(bundle);
        setContentView(R.layout.activity_order_full);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity", "onCreate",
                false);
    }

    /**
     * Returns the boxed flag; validateInput unboxes it, which works because the field starts as
     * false rather than null.
     */
    public Boolean isConfirmFlag() {
        return confirmFlag;
    }

    @Override
    public void initViews() {
        setTitleText("完整开单");
        initToolbar(false);
        setRightText("获取单号");
        // Billing department code and name come from the logged-in account, not from the form, so
        // they stay fixed across orders on this screen.
        billDeptCode = LoginDeptUtils.getDeptCode3(UserManager.getLoginVo());
        billDeptName = LoginDeptUtils.getDeptName2(UserManager.getLoginVo());
        // The three fragments are created once here and every getter and request builder in this
        // class reads them, so initViews must run before any click handler can work.
        billingFragment = FullBillingFragment.newInstance();
        incrementFragment = FullIncrementFragment.newInstance();
        receiveFragment = FullRecieveFragment.newInstance();
        fragments = new ArrayList<>();
        fragments.add(billingFragment);
        fragments.add(incrementFragment);
        fragments.add(receiveFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        // With three pages, an offscreen limit of 2 keeps every page attached whichever tab is
        // shown; validateInput and the request builders read fields on pages that are not visible,
        // which a lower limit would let the ViewPager destroy.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);

        initModels();

        // 初始化业务类, 传当前view类
        setPresenter(new FitOrderBillingPresenter(this));
        // 初始化打印相关
        printManager = new PrintDispatcher(this, this);
        // Only one dialog instance exists; its content and click listener are set through the
        // builder in showPaymentDialog.
        dialogBuilder = new WarnDialog.WarnDialogBuilder(this);
        chooseDialog = dialogBuilder.build();

        // The formatted discount ratio is parsed with the BigDecimal string constructor, which
        // throws NumberFormatException if the formatted value is not numeric.
        discountRate = new BigDecimal(ProductRules.formatRateRatio(UserManager.getUserEntity().getFeeDiscount()));

        // 初始化图片选择库
        CameraUtils.initImageLoader(this);
    }

    @Override
    public void loadData() {
        // The title's right-hand text ("获取单号") and the three bottom buttons all route to onClick
        // below.
        bindRightClick();
        tvCalculate.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvCalculateDetails.setOnClickListener(this);
    }

    /**
     * 收货人省份是否为港澳地区
     *
     * @return
     */
    public boolean isSpecialProvince() {
        // True only when the consignee province code is non-empty and equals one of the two codes
        // shown; the same two codes decide the declare-type field in submitFeeRequest and
        // submitElecWaybill.
        return !PmaTextUtils.isEmpty(getReceiveFragment().getConsigneeSiteBean().getProvinceCode()) &&
                ("810000".equals(getReceiveFragment().getConsigneeSiteBean().getProvinceCode()) || "820000".equals(getReceiveFragment().getConsigneeSiteBean().getProvinceCode()));

    }

    public void clearDestSelection() {
        // The declare-type selection is cleared only when the inbound-delivery fee text is
        // non-empty; otherwise it is left as is.
        if (PmaTextUtils.isNotEmpty(getIncrementFragment().getDeliveryFee())) {
            getIncrementFragment().setDeclareType((SelectBean) null);
        }
    }

    public FullRecieveFragment getReceiveFragment() {
        return receiveFragment;
    }

    public FullIncrementFragment getIncrementFragment() {
        return incrementFragment;
    }

    @Override
    public void onClick(View v) {
        // The calculate button starts the fee chain through submitDoubleDelivery, the submit
        // button starts the final chain through confirmSubmit, and the details button only shows
        // an existing fee breakdown.
        switch (v.getId()) {
            case R.id.title_single_right_text:
                // 获取运单号
                basePresenter.showLoginInfo(UserManager.getLoginVo());
                break;
            case R.id.tv_full_calculate:
                submitDoubleDelivery();
                break;
            case R.id.tv_full_calculate_details:
                // Both checks are needed: resetBilling clears the total-cost text but keeps
                // feeResult, so an old breakdown is not shown after the form changed.
                if (feeResult == null || PmaTextUtils.isEmpty(billingFragment.getTotalCost())) {
                    ToastUtils.showErrorMessage("请先计费.");
                    return;
                }
                // 显示计费详细
                progressDialog.showBillCalculate(feeResult);
                break;
            case R.id.tv_full_submit:
                confirmSubmit();
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Routes the contract's hideLoading to the base class's hideLoading2.
        hideLoading2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart first by result code and then by request code: request code 2
        // serves two screens, the image picker when the result is RESULT_OK and the address book
        // when the result is 3.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                if (data != null) {
                    List<String> images = data.getStringArrayListExtra("select_result");
                    // Only the first selected image is used; a path whose file no longer exists is
                    // reported as a broken image and nothing is compressed.
                    if (images.size() > 0) {
                        File file = new File(images.get(0));
                        if (!file.exists()) {
                            ToastUtils.showErrorMessage("破损图片，请重新选择！");
                            return;
                        }
                        compressImage(images.get(0));
                    }
                }
            } else if (requestCode == 19001) {
                // For request code 19001 the image is first registered with the media scanner, and
                // the first scanned path is compressed in the callback.
                CameraUtils.scanImageFile(this, new MediaScanner.ScanCallback() {
                    @Override
                    public void onScanned(String[] paths) {
                        FullOrderActivity.this.compressImage(paths[0]);
                    }
                });
            }
        } else if (resultCode == 1) {
            if (requestCode == 0) {
                // Both extras are trimmed before being passed on as the real-name ID number and ID
                // type.
                String authUserCardId = data.getStringExtra("auselectuserCardId").trim();
                String authUserCardType = data.getStringExtra("auselectuserCardType").trim();
                receiveFragment.setAuthentication(authUserCardId, authUserCardType);
            }
        } else if (resultCode == 3) {
            if (requestCode == 2) {
                if (data != null) {
                    String addressBookType = data.getStringExtra("addressBookType");
                    // The address-book type extra tells the receive fragment which party, shipper
                    // or consignee, the selected entry fills.
                    AddressBookEntity bookEntity = (AddressBookEntity) data.getSerializableExtra("addressBookSelect");

                    //选中地址簿之后的操作，填入收发货人信息
                    this.receiveFragment.fillFromAddressBook(addressBookType, bookEntity);
                }
            }
        }
    }

    public void resetBilling() {
        // Undoes an earlier calculation: it hides the publish-price field, clears total cost,
        // forgets the matched pickup station and clears the resource regulation fee, so the user
        // has to recalculate.
        billingFragment.setModificationFreightVisibility(View.GONE);
        if (!PmaTextUtils.isEmpty(billingFragment.getTotalCost())) {
            billingFragment.setTotalCost("");
        }
        if (destStation != null) {
            destStation = null;
        }
        billingFragment.setResourceRegulationFee(null);

    }

    /**
     * 是否需要匹配自提目的站
     *
     * @return
     */
    public boolean needsStationMatch() {
        // True when the product and pickup method need a self-pickup destination station;
        // submitOrder2, submitAddressTipConfirm, onMessageShown and submitDoubleDelivery all
        // branch on it.
        return ProductRules.isHeavyPackSelfPickup(billingFragment.getProductType().getValue(), billingFragment.getPickupMethod().getValue());
    }

    public void clearDestStation() {
        // Only acts when a station was matched; it also blanks the destination department code and
        // region in the receive fragment, so the next submitOrder2 matches the station again.
        if (destStation != null) {
            destStation = null;
            receiveFragment.setDeptCodeAndRegion("", "");
        }
    }

    public void resetBillingFee() {
        // Delegates to the billing fragment's checkPasswordSign; nothing is recalculated here.
        billingFragment.checkPasswordSign();
    }

    public String getDestOrgCode() {
        // The destination organisation code lives in the receive fragment; queryExpressRoute
        // refuses to run while it is empty.
        return receiveFragment.getDeptCode2();
    }


    /**
     * 获取产品类型code
     *
     * @return
     */
    public String getProductType() {
        return billingFragment.getProductType().getValue();
    }

    public String getMaxWeightText() {
        return billingFragment.getWeightMost();
    }

    public boolean isFragileChecked() {
        return billingFragment.isOver160();
    }

    public boolean isSignedBackAllowed() {
        return billingFragment.isOver200();
    }

    public int getPieceCount() {
        // Integer.valueOf throws NumberFormatException if the pieces text is empty or not a whole
        // number.
        return Integer.valueOf(billingFragment.getPieces());
    }

    /**
     * 查询特准快递线路
     *
     * @param dataFromMapAddressBean
     * @param addressMap
     */
    public void queryExpressRoute(SelectBean dataFromMapAddressBean, String addressMap) {
        // Needs a destination organisation code first; without one it shows a toast and sends
        // nothing.
        if (PmaTextUtils.isEmpty(getDestOrgCode())) {
            ToastUtils.showErrorMessage("目的站为空,暂不能查询特准快递线路");
            return;
        }
        basePresenter.showSelectBeanResult(UserManager.getLoginVo(), dataFromMapAddressBean, addressMap, getDestOrgCode());
    }


    public void queryCustomerInfo(String customerCode) {
        basePresenter.showLoginContext(UserManager.getLoginVo(), this, customerCode);


    }

    public void queryCodAccount() {
        String phone = "";
        // At least one shipper number is required. The landline is taken first and a valid mobile
        // then replaces it, so when both are filled the mobile is sent; an invalid mobile stops
        // the query even when a landline exists.
        if (PmaTextUtils.isEmpty(receiveFragment.getConsignerMobile()) &&
                PmaTextUtils.isEmpty(receiveFragment.getConsignerPhone())) {
            ToastUtils.showErrorMessage("查询发货人代收货款账号,请先输入电话号码.");
            return;
        }
        if (!PmaTextUtils.isEmpty(receiveFragment.getConsignerPhone())) {
            phone = receiveFragment.getConsignerPhone();
        }

        if (!PmaTextUtils.isEmpty(receiveFragment.getConsignerMobile())) {
            if (!PmaTextUtils.isMobilePhone(receiveFragment.getConsignerMobile())) {
                ToastUtils.showErrorMessage("发货人手机号码不符合规则，请修改.");
                return;
            }
            phone = receiveFragment.getConsignerMobile();
        }
        basePresenter.showConfirm(UserManager.getLoginVo(), phone);
    }

    public void resetIncrementFees() {
        // 重置代收货款账号
        incrementFragment.resetRefundAccount();
    }

    public void searchPickupStation(boolean picked) {
        String address = null;
        // Only the consignee's detailed address is checked here; buildGisStationRequest adds
        // province, city and county names from the consignee site.
        if (!PmaTextUtils.isEmpty(receiveFragment.getConsigneeAddress())) {
            address = receiveFragment.getConsigneeAddress();
        }
        if (PmaTextUtils.isEmpty(address)) {
            ToastUtils.showLongMessage("重包自提货物请先输入收货人详细地址才能匹配自提目的站");
        } else {
            // 匹配自提目的站
            BodyGisStationSearchNew bodyGisStationSearch = buildGisStationRequest();
            // The picked flag is passed to onGisStationSearched as submit: true resumes
            // submitOrder2 after matching, false only marks self-pickup in the billing fragment.
            basePresenter.showGisStationSearch(bodyGisStationSearch, picked);
        }
    }

    public void queryProductLimit(String balancightType, boolean doAirProductLimitedFest
    ) {
        // Forwards the product-limit query unchanged to the presenter.
        basePresenter.showStatus(balancightType, doAirProductLimitedFest);
    }

    /**
     * 根据tabs index选择tab
     *
     * @param index
     */
    private void selectTab(int index) {
        // 切换到对应提示信息的选项卡
        if (index < fragments.size()) {
            // Only the upper bound is checked; callers pass 0, 1 or 2, which match the three tabs.
            mTabLayout.getTabAt(index).select();
        }
    }

    public String getGoodsWeightText() {
        return billingFragment.getWeight();
    }

    /**
     * Runs the three fragment validators in tab order, then the cross-field rules. The first
     * failure shows a toast (often after switching tab) and returns false. submitDoubleDelivery,
     * submitOrder2 and confirmSubmit all call it, so the calculate path runs it twice. It can also
     * send the odd-shaped-cargo permission query as a side effect.
     */
    private boolean validateInput() {
        //开单验证
        if (!billingFragment.validate()) {
            // Each fragment failure switches to that fragment's tab so the user lands on the
            // invalid field.
            selectTab(0);
            return false;
        }
        //增值服务验证
        if (!incrementFragment.validateInput()) {
            selectTab(1);
            return false;
        }
        //收发货人验证
        if (!receiveFragment.validateInput()) {
            selectTab(2);
            return false;
        }

        // 可开单产品校验
        if (!UserManager.hasProductPermission(billingFragment.getProductType().getValue())) {
            // The product chosen on the billing tab must be in the user's product permissions; the
            // toast names the product and no tab is switched.
            ToastUtils.showLongMessage("您当前部门无-" + billingFragment.getProductType().getName()
                    + "-开单权限,请更换产品或至行政组织业务属性维护基础资料.");
            return false;
        }
        // 展会费
        String exhibitionMoney = incrementFragment.getExhibitionMoney();
        // With the exhibition box ticked, an amount is required and must not exceed 9999, so
        // "10000" fails and "9999" passes. Without the box, any positive amount is rejected.
        // Double.valueOf throws if the text is not numeric.
        if (billingFragment.isExhibition()) {
            if (PmaTextUtils.isEmpty(exhibitionMoney)) {
                ToastUtils.showErrorMessage("请先输入展会货费");
                selectTab(1);
                return false;
            } else if (Double.valueOf(exhibitionMoney) > 9999) {
                ToastUtils.showErrorMessage("展会费为0-9999元");
                selectTab(1);
                return false;
            }
        } else if (!PmaTextUtils.isEmpty(exhibitionMoney) && Double.valueOf(exhibitionMoney) > 0) {
            ToastUtils.showErrorMessage("展会货金额不为0,请勾选展会货勾选框");
            return false;
        }

        //子单重量体积验证
        boolean isReAdd;
        // isReAdd is true only when the express pilot switch is on and onWarningShown has not set
        // confirmFlag; the same value goes to both the weight and the volume rules.
        if (UserManager.getSwitchConfig().getExpressPilotDept() && !((FullOrderActivity) activity).isConfirmFlag()) {
            isReAdd = true;
        } else {
            isReAdd = false;
        }
        // The per-piece weight rule gets pieces, heaviest piece and total weight; the rule shows
        // its own message, so this method only returns false.
        if (!ProductRules.validateChildWeight(billingFragment.getProductType().getValue(), billingFragment.getPieces(),
                billingFragment.getWeightMost(), billingFragment.getWeight(), isReAdd)) {
            return false;
        }
        if (!ProductRules.validateChildVolume(billingFragment.getProductType().getValue(), billingFragment.getPieces(),
                billingFragment.getVolumeMost(), billingFragment.getVolume(), Boolean.valueOf(isReAdd))) {
            return false;
        }
        // Overlength pieces are only parsed when an odd-shaped or overlength code is set; for
        // example 3 overlength pieces out of 2 total are rejected.
        if (!PmaTextUtils.isEmpty(incrementFragment.getSuperLongFeeCode())) {
            int overlengthPices = Integer.valueOf(incrementFragment.getOverlengthPices());
            if (overlengthPices > Integer.valueOf(billingFragment.getPieces())) {
                ToastUtils.showErrorMessage("超长货件数不能大于总件数.");
                return false;
            }
        }
        // Long-cargo rule for product, pickup method and night delivery; like the other
        // ProductRules checks, it reports its own error.
        if (!ProductRules.checkLongCargoRule(billingFragment.getProductType().getValue(), billingFragment.getPickupMethod().getValue(),
                incrementFragment.isNightChecked())) {
            return false;
        }
        //保价声明价值必须大于0
        if (ProductRules.isHeavyPackProduct(billingFragment.getProductType().getValue()) && Double.valueOf(incrementFragment.getInsuredValue()) <= 0) {
            // Reached when a heavy-pack product has an insured value of 0 or less; the toast
            // repeats the product name and the value-added tab is opened.
            ToastUtils.showLongMessage("产品类型是：" + billingFragment.getProductType().getName() + "，保价声明价值不可为0，请重新输入，如有疑问，请联系合伙人产品价格组！");
            selectTab(1);
            return false;
        }
        // 口令签收
        if (Double.valueOf(incrementFragment.getInsuredValue()) >= 20000 && !billingFragment.isPasswordSign()) {
            // An insured value of 20000 or more, 20000 included, needs password sign-off; password
            // sign-off in turn needs a consignee mobile, which the else-branch enforces even for
            // small values.
            ToastUtils.showErrorMessage("货物保价费用大于等于20000必须勾选口令签收.");
            return false;
        } else if (billingFragment.isPasswordSign() && PmaTextUtils.isEmpty(receiveFragment.getConsigneeMobile())) {
            ToastUtils.showErrorMessage("口令签收必须填写收货人手机号码.");
            return false;
        }
        // Returning the original signed receipt needs a shipper region and address, because the
        // receipt is sent back there.
        if ("RETURNBILLTYPE_ORIGINAL".equals(incrementFragment.getSendBackType().getValue()) &&
                (PmaTextUtils.isEmpty(receiveFragment.getConsignerRegion()) || PmaTextUtils.isEmpty(receiveFragment.getConsignerAddress()))) {
            ToastUtils.showErrorMessage("客户签收单原件返回请输入发货地址.");
            return false;
        }
        //重包产品单件大于500KG必须输入超重处理服务费
        if (ProductRules.isHeavyPackCode(billingFragment.getProductType().getValue())) {
            // The piece weight checked against 500 depends on the piece count: with several pieces
            // it is the heaviest-piece text (empty counts as 0), with one piece the average
            // weight. For example 1 piece of 600 kg needs the overweight service, while 3 pieces
            // whose heaviest is 400 kg pass at any total.
            String pieceText = billingFragment.getPieces();
            int pieces = Integer.valueOf(pieceText);
            double resultWeihgt;
            if (pieces > 1) {
                String mostWeightText = PmaTextUtils.isEmpty(billingFragment.getWeightMost()) ? "0" : billingFragment.getWeightMost();
                resultWeihgt = Double.valueOf(mostWeightText);
            } else {
                resultWeihgt = billingFragment.getAvgWeight();
            }
            if (resultWeihgt > 500 && !incrementFragment.isZBServerChecked()) {
                selectTab(1);
                ToastUtils.showErrorMessage("重包产品单件超过500KG必须输入超重货操作服务费.");
                return false;
            }
        } else {
            // The overweight handling service is only allowed for heavy-pack products, so ticking
            // it on another product fails here.
            if (incrementFragment.isZBServerChecked()) {
                selectTab(1);
                ToastUtils.showErrorMessage("非重包产品不允许勾选超重货操作服务费.");
                return false;
            }
        }

        if (incrementFragment.isWoodPackagingChecked() || incrementFragment.isNonWoodPackagingChecked()) {
            //拆木包装件数和拆非木包装件数不能大于总件数
            int pieces = Integer.valueOf(billingFragment.getPieces());
            // Both unpacking counts are parsed when either box is ticked; for example 5 pieces
            // with 3 wood and 3 non-wood (6) are rejected, while 3 and 2 pass.
            int woodCount = Integer.valueOf(incrementFragment.getWoodPackagingCount());
            int nonWoodCount = Integer.valueOf(incrementFragment.getNonWoodPackagingCount());
            if (pieces < woodCount + nonWoodCount) {
                ToastUtils.showErrorMessage("拆木包装件数和拆非木包装件数不能大于总件数");
                return false;
            }
        }
        //异形货、超长货：开单部门需有揽收异形货权限才可开单
        if (!PmaTextUtils.isEmpty(incrementFragment.getSuperLongFeeCode())) {
            // The first time an odd-shaped code is set, the permission answer is not cached, so
            // the query is sent and validation fails for now; onAlienCargoFee stores the answer
            // and, on "Y", resumes through submitOrder2. A cached "N" shows the dialog, and any
            // other cached value passes.
            if (alienCargoFee == null) {
                basePresenter.showLoginMessage(UserManager.getLoginVo(), billingFragment.getReceptionDept().getValue());
                return false;
            } else {
                String alienCargoFlag = alienCargoFee.getAlienCargoFlag();
                if ("N".equals(alienCargoFlag)) {
                    showAlienCargoDialog();
                    return false;
                }
            }
        }
        // Reached only when every rule passed and no permission query was sent.
        return true;
    }

    private void showAlienCargoDialog() {
        // Confirming the dialog only sets the odd-shaped fee to "0"; the order is not resubmitted.
        progressDialog.showConfirm("异形货开单权限校验", "开单部门无揽收异形货权限,如需开单,烦请联系快递市场与产品支持部.", null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object value) {
                incrementFragment.setSuperLongFee("0");
            }
        });
    }

    /**
     * 收货人完整地址查询
     */
    private void openAddressMap() {
        // Missing province, city or district become empty strings, so the full address is a plain
        // concatenation, for example province + city + "" + detailed address when the district is
        // missing; the single string is passed to the presenter's showError.
        CreateOrderSiteBean siteBean = receiveFragment.getConsigneeSiteBean();
        String address = null;
        if (!PmaTextUtils.isEmpty(receiveFragment.getConsigneeAddress())) {
            address = receiveFragment.getConsigneeAddress();
        }
        if (PmaTextUtils.isEmpty(address)) {
            ToastUtils.showLongMessage("请输入收货人详细地址");
        } else {
            String province = PmaTextUtils.isEmpty(siteBean.getProvinceName()) ? "" : siteBean.getProvinceName();
            String city = PmaTextUtils.isEmpty(siteBean.getCityName()) ? "" : siteBean.getCityName();
            String district = PmaTextUtils.isEmpty(siteBean.getAreaName()) ? "" : siteBean.getAreaName();
            basePresenter.showError(province.concat(city).concat(district).concat(address));
        }
    }

    /**
     * 查询收货地址是否有电梯
     */
    private void openRouteQuery() {
        // Unlike openAddressMap, missing parts are sent as null and the product code goes along;
        // onErrorShown stores the reply text as hasElevator and continues with the waybill check.
        CreateOrderSiteBean siteBean = receiveFragment.getConsigneeSiteBean();
        String address = null;
        if (!PmaTextUtils.isEmpty(receiveFragment.getConsigneeAddress())) {
            address = receiveFragment.getConsigneeAddress();
        }
        if (PmaTextUtils.isEmpty(address)) {
            ToastUtils.showLongMessage("请输入收货人详细地址");
        } else {
            String province = PmaTextUtils.isEmpty(siteBean.getProvinceName()) ? null : siteBean.getProvinceName();
            String city = PmaTextUtils.isEmpty(siteBean.getCityName()) ? null : siteBean.getCityName();
            String district = PmaTextUtils.isEmpty(siteBean.getAreaName()) ? null : siteBean.getAreaName();
            basePresenter.showOrderSummary(province, city, district, address, billingFragment.getProductType().getValue());
        }
    }

    private void dispatchSubmit() {
        // Branch order matters: a JJDJ product outside the pilot department is checked first,
        // e-commerce heavy or bulky goods next, then air or express products, and only then the
        // heavy-pack and PACKAGE/RCP cases.
        if ("JJDJ".equals(billingFragment.getProductType().getValue()) && !UserManager.getSwitchConfig().getPilotDept()) {
            // Customer-number check with the shipper's mobile and landline; the trailing true is
            // passed unchanged to the presenter.
            basePresenter.showLoginStringsFlag(UserManager.getLoginVo(), "",
                    receiveFragment.getConsignerMobile(), receiveFragment.getConsignerPhone(), true);
        } else if ("DSZH".equals(billingFragment.getProductType().getValue())
                || "DSPH".equals(billingFragment.getProductType().getValue())) {
            // 电商重货/电商泡货校验客户编码
            basePresenter.showLoginStringsQuad(UserManager.getLoginVo(), billingFragment.getProductType().getValue(),
                    "", receiveFragment.getConsignerMobile(), receiveFragment.getConsignerPhone());
        } else if (ProductRules.isAirOrExpressProduct(billingFragment.getProductType().getValue())) {
            //子单重量
            String pieceMostWeight = Integer.valueOf(billingFragment.getPieces()) > 1 ? billingFragment.getWeightMost() : billingFragment.getWeight();

            // The weight sent is per piece: the heaviest-piece field when there is more than one
            // piece, otherwise the total weight, e.g. 3 pieces with a heaviest of 40 send "40", 1
            // piece of 12 sends "12".
            basePresenter.showCalculateResult(billingFragment.getProductType().getValue(),
                    UserManager.getDeptEntity().getCityCode(),
                    receiveFragment.getConsigneeSiteBean().getCityCode(),
                    pieceMostWeight,
                    billingFragment.getTotalRatio());
        } else {
            // Heavy-pack, large-item upstairs deliveries first ask whether the address has an
            // elevator; onErrorShown records the reply and then runs the waybill check.
            if (ProductRules.isHeavyPackBigUpstairs(billingFragment.getProductType().getValue(),
                    billingFragment.getPickupMethod().getValue(),
                    Integer.valueOf(billingFragment.getPieces()),
                    billingFragment.getVolumeMost(),
                    billingFragment.getWeight())) {
                openRouteQuery();
            } else {
                if (("PACKAGE".equals(billingFragment.getProductType().getValue()))
                        || "RCP"
                        .equals(billingFragment.getProductType().getValue())) {
                    // PACKAGE and RCP orders go through the product-merge query only when the
                    // identify switch is on and the average weight is under 2.5, e.g. 2.4 queries
                    // and 2.5 goes straight to the waybill check.
                    if (UserManager.getSwitchConfig().getPullIdentifySwitch() && billingFragment.getAvgWeight() < 2.5) {
                        queryProductMerge();
                    } else {
                        submitSimpleOrder();
                    }
                } else {
                    submitSimpleOrder();
                }
            }
        }
    }

    public void setDeclareTypeVisible(boolean beforeSwitch) {
        // Passes visibility of the declare-type selector through to the value-added fragment.
        incrementFragment.setDeclareTypeVisible(beforeSwitch);

    }

    /**
     * 校验运单号
     */
    private void submitSimpleOrder() {
        // Checks whether the waybill number is already used; onWaybillChecked continues with
        // matchSelfPickupStation(false) when it is free. Several callbacks (checkWaybill,
        // resetForm, refreshTabs, onErrorShown, onCustomerCodeVerified) end here.
        basePresenter.showWarning(UserManager.getLoginVo(), billingFragment.getWaybillNum());
    }

    private void submitByCityRule() {
        // An order whose shipping or consignee city code is "210200" and whose matching
        // value-added box is unticked goes through showWarningPair first; every other order is
        // sent for fee calculation at once.
        if ("210200".equals(UserManager.getDeptEntity().getCityCode()) || "210200".equals(receiveFragment.getConsigneeSiteBean().getCityCode())) {
            if (!incrementFragment.isDaLianChecked()) {
                basePresenter.showWarningPair(UserManager.getLoginVo(),
                        UserManager.getDeptEntity().getCityCode(),
                        receiveFragment.getConsigneeSiteBean().getCityCode());
            } else {
                submitFeeRequest();
            }
        } else {
            submitFeeRequest();
        }
    }

    /**
     * 计费前校验
     */
    public void submitOrder2 () {
        //完整开单提交前校验
        if (!validateInput()) {
            return;
        }
        // After validation, a goods name containing either holiday keyword (with the switch on)
        // needs both city codes and triggers a separate check; onMessageShown then carries on with
        // the same station-or-address choice as the else branch, after a holiday tip when the
        // reply is "N".
        String goodsName = incrementFragment.getGoodsName();
        if (UserManager.getSwitchConfig().getMoonCakeSwitch() && !PmaTextUtils.isEmpty(goodsName) && (goodsName.contains("中秋") || goodsName.contains("月饼"))) {
            //收货人所在城市
            String destCityCode = "";
            if (!PmaTextUtils.isEmpty(receiveFragment.getConsigneeSiteBean().getCityCode())) {
                destCityCode = receiveFragment.getConsigneeSiteBean().getCityCode();
            }
            //发货人所在城市
            String origCityCode = "";
            if (!PmaTextUtils.isEmpty(receiveFragment.getConsignerSiteBean().getCityCode())) {
                origCityCode = receiveFragment.getConsignerSiteBean().getCityCode();
            }
            if (PmaTextUtils.isEmpty(destCityCode)) {
                ToastUtils.showErrorMessage("请选择收货人地址");
                return;
            } else if (PmaTextUtils.isEmpty(origCityCode)) {
                ToastUtils.showErrorMessage("请选择发货人地址");
                return;
            }
            basePresenter.showLoginStringsTriple(UserManager.getLoginVo(), billingFragment.getWaybillNum(), origCityCode, destCityCode);
        } else {
            // When a self-pickup station is needed but not yet matched, the search runs with
            // submit = true, so onGisStationSearched calls submitOrder2 again; on that pass
            // destStation is set and the flow reaches openAddressMap, after running validation
            // once more.
            if (needsStationMatch() && (destStation == null)) {
                searchPickupStation(true);
            } else {
                openAddressMap();
            }
        }
    }

    /**
     * 提交计价
     */
    private void submitFeeRequest() {
        // Builds the fee-calculation body from all three fragments and sends it through
        // showScatterSubmitFee; the fee response stored by onScatterFeeResult is what later steps
        // read. It is reached through submitByCityRule, setSubmitEnabled and the payment dialog.
        BodyBeanScatterElecSubmitFeeDto b = new BodyBeanScatterElecSubmitFeeDto();

        //是否易碎品
        if (PmaTextUtils.isNotEmpty(highInsuredFragile)) {
            // The fragile flag comes from the intercept chain (checkBreakableGoods or
            // onLimitedHairResult); an empty value is sent as "N".
            b.setHighInsuredFragile(highInsuredFragile);
        } else {
            b.setHighInsuredFragile("N");
        }
        // 夜间配送
        b.setNightDelivery(incrementFragment.isNightChecked() ? "Y" : "N");
        // 拆木包装
        if (incrementFragment.isWoodPackagingChecked()) {
            // The unpacking counts are only set when their boxes are ticked; validateInput has
            // already limited their sum to the piece count.
            b.setUnpackingWoodPackagingQty(Integer.valueOf(incrementFragment.getWoodPackagingCount()));
        }
        // 拆非木包装
        if (incrementFragment.isNonWoodPackagingChecked()) {
            b.setUnpackingNonWoodPackagingQty(Integer.valueOf(incrementFragment.getNonWoodPackagingCount()));
        }
        // 超重货操作费
        if (ProductRules.isHeavyPackCode(billingFragment.getProductType().getValue()) && incrementFragment.isZBServerChecked()) {
            // The overweight fee is parsed as a double, while the heaviest-piece text is parsed as
            // an integer, so it must be a whole number or Integer.valueOf throws.
            double cost = Double.valueOf(incrementFragment.getZBServerFee());
            String weight = getMaxWeightText();
            if (PmaTextUtils.isNotEmpty(weight)
                    && Integer.valueOf(billingFragment.getPieces()) > 1) {
                int maxWeight = Integer.valueOf(weight);
                // With several pieces and a heaviest piece over 1000 kg, the fee must be at least
                // 200; for example 1500 kg with 100 is refused and nothing is sent.
                if (maxWeight > 1000 && cost < 200) {
                    ToastUtils.showErrorMessage("重货操作服务费大于1000kg最低收费200元有疑问可联系：重包产品研究组-张三（000001）");
                    return;
                }
            }
            // 超重货操作费，只允许整百收取
            if (cost % 100 > 0) {
                // The fee must be a whole hundred: 250 % 100 = 50 is refused, 300 passes; refusal
                // returns without sending the calculation.
                ToastUtils.showErrorMessage("超重货操作服务费，只允许整百收取，有疑问可联系：重包产品研究组-张三（000001））");
                return;
            }
            b.setOverweightHandlingServiceFee(new BigDecimal(incrementFragment.getZBServerFee()));
        }
        // 特殊派送费
        if (incrementFragment.isSuperWeitChecked()) {
            // The special delivery fee is parsed with the BigDecimal string constructor, so its
            // text must be numeric when the box is ticked.
            b.setExtraFareDeliveryServiceFee(new BigDecimal(incrementFragment.getSuperWeitFee()));

        }
        // 货物最大重量
        b.setGoodsMaxWeight(ProductRules.getEffectiveWeight(billingFragment.getProductType().getValue(), billingFragment.getPieces(), billingFragment.getWeight(), billingFragment.getWeightMost()));
        // 展会货
        if (billingFragment.isExhibition()) {
            // The exhibition amount was already limited to 0–9999 by validateInput.
            b.setExhibitionFlag("Y");
            b.setExhibitionFlagFee(new BigDecimal(incrementFragment.getExhibitionMoney()));
        } else {
            b.setExhibitionFlag("N");
        }
        //口令签收
        if (billingFragment.isPasswordSign()) {
            b.setPasswordSign("Y");
        } else {
            b.setPasswordSign("N");
        }
        if (billingFragment.isJd()) {
            b.setIsJd("Y");
        } else {
            b.setIsJd("N");
        }
        //进仓费用
        BigDecimal deliveryInboundFee = new BigDecimal(incrementFragment.getDeliveryFee());
        // The inbound fee text must be numeric; zero or negative values are sent as 0, e.g. "-5"
        // becomes 0 and "12" stays 12.
        if (deliveryInboundFee.compareTo(new BigDecimal(0)) > 0) {
            b.setDeliveryInboundFee(deliveryInboundFee);
        } else {
            b.setDeliveryInboundFee(new BigDecimal(0));
        }
        //是否使用快递仓储服务
        if (incrementFragment.isServiceChargeChecked()) {
            b.setIsWarehousingService("Y");
        } else {
            b.setIsWarehousingService("N");
        }
        //是否海南液体
        if (incrementFragment.isHainanChecked()) {
            b.setHmLiquid("Y");
            BigDecimal hmLiquidFee = new BigDecimal(incrementFragment.getHainanFee());
            // When the liquid box is ticked, a fee below 5 is sent as 0, e.g. 3 becomes 0 and 5
            // stays 5; without the box the fee is always 0.
            if (hmLiquidFee.compareTo(new BigDecimal(5)) >= 0) {
                b.setHmLiquidFee(hmLiquidFee);
            } else {
                b.setHmLiquidFee(new BigDecimal(0));
            }
        } else {
            b.setHmLiquid("N");
            b.setHmLiquidFee(new BigDecimal(0));
        }
        // 运单号
        b.setWaybillNo(billingFragment.getWaybillNum());
        // 产品Code
        b.setProductType(billingFragment.getProductType().getValue());
        // 提货方式与目的站
        if (ProductRules.isRestrictedProductCode(billingFragment.getProductType().getValue())) {
            // Restricted products send the chosen pickup method. SELF_PICKUP reads the matched
            // destStation, which submitOrder2 ensures exists; other methods use the receive
            // fragment's department code, plus the elevator reply for heavy-pack, large-item
            // upstairs orders.
            b.setReceiveMethod(billingFragment.getPickupMethod().getValue());
            if ("SELF_PICKUP"
                    .equals(billingFragment.getPickupMethod().getValue())) {
                // 目的站编码
                b.setDestinationOrgCode(destStation.getDeptCode());
            } else {
                b.setDestinationOrgCode(receiveFragment.getDeptCode2());
                if (ProductRules.isHeavyPackBigUpstairs
                        (billingFragment.getProductType().getValue(), billingFragment.getPickupMethod().getValue(),
                                Integer.valueOf(billingFragment.getPieces()), billingFragment.getVolumeMost(), billingFragment.getWeight())) {
                    b.setIsHasElevator(hasElevator);
                }
            }
        } else {
            // Other products derive the pickup method from the average weight and the billing
            // fragment's isPicWay flag, and always use the receive fragment's department code.
            b.setReceiveMethod(ProductRules.getUpstairsModeByWeight(billingFragment.getProductType().getValue(), billingFragment.getAvgWeight(), billingFragment.isPicWay()));
            b.setDestinationOrgCode(receiveFragment.getDeptCode2());
        }

        // 总重量
        b.setGoodsWeight(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getWeight()) ? "0" : billingFragment.getWeight()).setScale(2, BigDecimal.ROUND_HALF_UP));
        // 总体积
        b.setGoodsVolume(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getVolume()) ? "0" : billingFragment.getVolume()).setScale(6, BigDecimal.ROUND_HALF_UP));
        // 货物名称
        b.setGoodsName(incrementFragment.getGoodsName());
        // Sends a separate destination-tip request through the presenter; it does not change body
        // b and is sent before the fee request below.
        submitAddressTip();
        // 揽件部门Code
        b.setOriginalOrgCode(billingFragment.getReceptionDept().getValue());
        // Both the original and the loading organisation are the reception department picked on
        // the billing tab.
        b.setLoadOrgCode(billingFragment.getReceptionDept().getValue());
        // 付款方式
        b.setPaidMethod(billingFragment.getPayMethod().getValue());
        // 下单时间
        b.setBillDate(DateUtils.getCurrentDateTimeString());
        // 声明价值
        b.setDeclaredValue(new BigDecimal(incrementFragment.getInsuredValue()));
        //运单包装费
        b.setPackageFee(new BigDecimal(incrementFragment.getPackageFee()));
        //运单木质包装费
        b.setWoodPackageFee(new BigDecimal(incrementFragment.getPackageWoodFee()));
        // 订单号
        b.setOrderNo("");
        // 渠道来源
        b.setOrderChannel("");
        // 开单方式
        b.setCreateOrderType("");
        // 客户编码
        b.setCustomerCode("");
        // These fields are always sent empty from this screen.
        b.setIsOffSiteTransfer("");
        // 工号
        b.setEmployeeNo(UserManager.getUserEntity().getEmpCode());
        b.setOriginalEmployeeNo("");

        // Coupon, service and original fees are sent as zero and partner billing as true; the real
        // coupon amount comes back in the fee response.
        b.setCouponFree(new BigDecimal(0));
        b.setServicefee(new BigDecimal(0));
        b.setOriginalFee(new BigDecimal(0));
        b.setPartnerBilling(true);
        b.setCouponRankType("");
        // 代收货款
        b.setCodAmount(new BigDecimal(incrementFragment.getRefundAmount()));
        //签收单返回方式
        b.setReturnBillType(incrementFragment.getSendBackType().getValue());
        //退款方式
        b.setRefundType(incrementFragment.getRefundType().getValue());
        //总件数
        b.setGoodsQty(new BigDecimal(billingFragment.getPieces()));
        //异形货超长货
        b.setAlienCargoFlag(incrementFragment.getSuperLongFeeCode());
        //异形货超长货件数
        b.setAlienCargoQty(Integer.valueOf(incrementFragment.getOverlengthPices()));
        //是否使用优惠券
        if (billingFragment.isCouponChecked()) {
            // The coupon code is sent only when the coupon box is ticked, and onScatterFeeResult
            // may then replace it with the code the server matched.
            b.setIsUseCoupon("Y");
            b.setPromotionsCode(billingFragment.getCouponNumber());
        } else {
            b.setIsUseCoupon("N");
        }
        //发货人信息
        b.setShipperCustomerMobilephone(receiveFragment.getConsignerMobile());
        b.setShipperCustomerPhone(receiveFragment.getConsignerPhone());
        //收货人地区
        CreateOrderSiteBean siteConsignee = receiveFragment.getConsigneeSiteBean();
        // Empty region codes are sent as null rather than as empty strings.
        b.setConsigneeProvinceCode(PmaTextUtils.isEmpty(siteConsignee.getProvinceCode()) ? null : siteConsignee.getProvinceCode());
        b.setConsigneeCityCode(PmaTextUtils.isEmpty(siteConsignee.getCityCode()) ? null : siteConsignee.getCityCode());
        b.setConsigneeDistrictCode(PmaTextUtils.isEmpty(siteConsignee.getAreaCode()) ? null : siteConsignee.getAreaCode());
        b.setConsigneeTownshipCode(!PmaTextUtils.isEmpty(siteConsignee.getTownCode()) ? siteConsignee.getTownCode() : null);

        //是否申报
        if ("810000".equals(b.getConsigneeProvinceCode())
                || "820000".equals(b.getConsigneeProvinceCode())) {
            // For the two special provinces the flag is Y for a "DECLARE" selection and N for any
            // other; with no selection the field is not set at all. Every other province sends an
            // empty string.
            if (incrementFragment.getDeclareType() != null) {
                if (incrementFragment.getDeclareType().getValue().equals("DECLARE")) {
                    b.setDeclareType("Y");
                } else {
                    b.setDeclareType("N");
                }
            }
        } else {
            b.setDeclareType("");
        }

        //提交计费
        basePresenter.showScatterSubmitFee(UserManager.getLoginVo(), b);
    }

    /**
     * 组装收发货地址并做订单拦截校验
     *
     * @param picked
     */
    public void matchSelfPickupStation(Boolean picked) {
        // Builds the intercept request for both paths: picked is false from onWaybillChecked (fee
        // calculation) and true from confirmSubmit's confirm dialog (final waybill). Each missing
        // shipper region part falls back to the login department on its own, so a form with a
        // province but no city sends the form province with the department city; the town falls
        // back to empty.
        CreateOrderSiteBean packageInfo = receiveFragment.getConsignerSiteBean();
        // 省编码
        String provinceCode = PmaTextUtils.isEmpty(packageInfo.getProvinceCode())
                ? UserManager.getDeptEntity().getProvCode() : packageInfo.getProvinceCode();
        // 省名称
        String provinceName = PmaTextUtils.isEmpty(packageInfo.getProvinceName())
                ? UserManager.getDeptEntity().getProvName() : packageInfo.getProvinceName();
        String cityCode = PmaTextUtils.isEmpty(packageInfo.getCityCode())
                ? UserManager.getDeptEntity().getCityCode() : packageInfo.getCityCode();
        String cityName = PmaTextUtils.isEmpty(packageInfo.getCityName())
                ? UserManager.getDeptEntity().getCityName() : packageInfo.getCityName();
        String countyCode = PmaTextUtils.isEmpty(packageInfo.getAreaCode())
                ? UserManager.getDeptEntity().getCountyCode() : packageInfo.getAreaCode();
        String countyName = PmaTextUtils.isEmpty(packageInfo.getAreaName())
                ? UserManager.getDeptEntity().getCountyName() : packageInfo.getAreaName();
        String townCode = PmaTextUtils.isEmpty(packageInfo.getTownCode())
                ? "" : packageInfo.getTownCode();
        String townName = PmaTextUtils.isEmpty(packageInfo.getTownName())
                ? "" : packageInfo.getTownName();
        // Consignee parts are sent exactly as the receive fragment holds them, with no fallback.
        CreateOrderSiteBean siteBean = receiveFragment.getConsigneeSiteBean();
        // 省编码
        String provinceCode2 = siteBean.getProvinceCode();
        // 省名称
        String provinceName2 = siteBean.getProvinceName();
        String cityCode2 = siteBean.getCityCode();
        String cityName2 = siteBean.getCityName();
        String countyCode2 = siteBean.getAreaCode();
        String countyName2 = siteBean.getAreaName();
        String townCode2 = siteBean.getTownCode();
        String townName2 = siteBean.getTownName();
        ProductMergeVO productMergeVO = new ProductMergeVO();
        productMergeVO.setSenderProvinceCode(provinceCode);
        productMergeVO.setSenderProvinceName(provinceName);
        productMergeVO.setSenderCityCode(cityCode);
        productMergeVO.setSenderCityName(cityName);
        productMergeVO.setSenderCountyName(countyName);
        productMergeVO.setSenderCountyCode(countyCode);
        productMergeVO.setSenderTownCode(townCode);
        productMergeVO.setSenderTownName(townName);
        productMergeVO.setReceiverProvinceName(provinceName2);
        productMergeVO.setReceiverProvinceCode(provinceCode2);
        productMergeVO.setReceiverCityName(cityName2);
        productMergeVO.setReceiverCityCode(cityCode2);
        productMergeVO.setReceiverCountyCode(countyCode2);
        productMergeVO.setReceiverCountyName(countyName2);
        productMergeVO.setReceiverTownName(townName2);
        productMergeVO.setReceiverTownCode(townCode2);

        // The weight uses scale 6 here, whereas the fee and waybill bodies round the weight to 2
        // decimals.
        productMergeVO.setGoodsWeight(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getWeight()) ? "0" : billingFragment.getWeight()).setScale(6, BigDecimal.ROUND_HALF_UP));
        // 总体积
        productMergeVO.setGoodsVolume(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getVolume()) ? "0" : billingFragment.getVolume()).setScale(6, BigDecimal.ROUND_HALF_UP));
        productMergeVO.setProductCode(billingFragment.getProductType().getValue());
        productMergeVO.setOrderSource("");
        // 货物名称
        productMergeVO.setDeliveryGoods(PmaTextUtils.isEmpty(incrementFragment.getGoodsName()) ? "" : incrementFragment.getGoodsName());
        productMergeVO.setCustomerCode("");

        productMergeVO.setSenderMobile(PmaTextUtils.isEmpty(receiveFragment.getConsignerMobile()) ?
                "" : receiveFragment.getConsignerMobile());
        productMergeVO.setSenderTel(PmaTextUtils.isEmpty(receiveFragment.getConsignerPhone()) ?
                "" : receiveFragment.getConsignerPhone());

        // The business number is only set when a waybill number exists.
        if (PmaTextUtils.isNotEmpty(billingFragment.getWaybillNum())) {
            productMergeVO.setBusinessNumber(billingFragment.getWaybillNum());
        }

        if (billingFragment.isJd()) {
            productMergeVO.setIsCutoff("Y");
        } else {
            productMergeVO.setIsCutoff("N");
        }
        productMergeVO.setIsTransfer("3");

        //收货人详细地址
        productMergeVO.setReceiverDetailedAddress(receiveFragment.getConsigneeAddress());
        //发货人详细地址
        productMergeVO.setSenderDetailedAddress(receiveFragment.getConsignerAddress());
        // Five fixed business types, plus either AIR (heavy air products) or FEST (all others), so
        // the list always holds six entries.
        List<String> businessTypes = new ArrayList();
        businessTypes.add("ABN");
        businessTypes.add("BAG");
        businessTypes.add("NK");
        businessTypes.add("FEST-OFF");
        businessTypes.add("PRO");
        //有木包装费时标记木包装
        String outside = incrementFragment.getPackageWoodFee();
        // Wood packing is only flagged when the wood packaging fee parses to more than 0;
        // otherwise the field is not set.
        if (PmaTextUtils.isNotEmpty(outside) && Double.valueOf(outside) > 0) {
            productMergeVO.setWoodPacking("Y");
        }
        // The consignee town is dropped by opposite rules: air products drop it when its code
        // starts with "W", all other products drop it when the code is present and does not start
        // with "W".
        if (ProductRules.isHeavyAirProduct(billingFragment.getProductType().getValue())) {
            businessTypes.add("AIR");
            //收货人乡镇编码为W开头就不传乡镇简称和编码
            if (siteBean != null &&
                    !(PmaTextUtils.isEmpty(siteBean.getTownCode())) &&
                    siteBean.getTownCode().startsWith("W")) {
                productMergeVO.setReceiverTownName("");
                productMergeVO.setReceiverTownCode("");
            }
        } else {
            //乡镇编码不是W开头的就不传
            if (siteBean != null &&
                    !(PmaTextUtils.isEmpty(siteBean.getTownCode())) &&
                    !(siteBean.getTownCode().startsWith("W"))
                    ) {
                productMergeVO.setReceiverTownName("");
                productMergeVO.setReceiverTownCode("");
            }
            businessTypes.add("FEST");

        }
        productMergeVO.setQueryBusinessTypes(businessTypes);
        // With the NPS switch on, the intercept check is skipped and the order proceeds straight
        // away with the fragile flag "N". Otherwise picked travels with the intercept request.
        // onLimitedHairResult receives a picked flag and hands it on to submitByFlag.
        if (UserManager.getSwitchConfig().getNpsSwitch()) {
            highInsuredFragile = "N";
            submitByFlag(picked);
        } else {
            // Only the OMS part of the intercept request is filled; picked goes along so
            // onLimitedHairResult can hand it to submitByFlag.
            OrderInterceptVO orderIntercept = new OrderInterceptVO();
            orderIntercept.setOmsVO(productMergeVO);
            orderIntercept.setPpcVO(null);
            basePresenter.showOrderIntercept(UserManager.getLoginVo(), orderIntercept, picked);
        }
    }

    private void queryDeptMatchUnused() {
        receiveFragment.getConsigneeSiteBean();
        CreateOrderSiteBean packageInfo = receiveFragment.getConsignerSiteBean();
        if (PmaTextUtils.isEmpty(packageInfo.getCityCode())) {
            UserManager.getDeptEntity().getCityCode();
        } else {
            packageInfo.getCityCode();
        }
        if (PmaTextUtils.isEmpty(packageInfo.getCityName())) {
            UserManager.getDeptEntity().getCityName();
        } else {
            packageInfo.getCityName();
        }
        List<String> businessTypes = new ArrayList();
        // 空运类型是AIR
        if (ProductRules.isHeavyAirProduct(billingFragment.getProductType().getValue())) {
            businessTypes.add("AIR");
        } else {
            // 非空运类型是FEST
            businessTypes.add("FEST");
        }
    }

    /**
     * 查询产品合并信息
     */
    private void queryProductMerge() {
        // Built only for PACKAGE/RCP orders under the identify switch; shipper and consignee codes
        // are sent raw with no department fallback, and the departure department comes from the
        // login.
        BodyProductMerge p = new BodyProductMerge();
        p.setRequestTime(DateUtils.getCurrentTimeMillis());
        p.setTelePhone(receiveFragment.getConsignerPhone());
        p.setMobilePhone(receiveFragment.getConsignerMobile());
        p.setBusinessNo(billingFragment.getWaybillNum());
        p.setDepartOrgCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));

        CreateOrderSiteBean siteConsigner = receiveFragment.getConsignerSiteBean();
        p.setDepartProvince(siteConsigner.getProvinceCode());
        p.setDepartCity(siteConsigner.getCityCode());
        p.setDepartCounty(siteConsigner.getAreaCode());

        CreateOrderSiteBean siteConsignee = receiveFragment.getConsigneeSiteBean();
        p.setArriveProvince(siteConsignee.getProvinceCode());
        p.setArriveCity(siteConsignee.getCityCode());
        p.setArriveCounty(siteConsignee.getAreaCode());

        p.setOrderProductCode("");
        basePresenter.showProductMerge(p);
    }

    /**
     * 完成提交
     */
    public void confirmSubmit() {
        //完整开单提交前校验
        if (!validateInput()) {
            // If validation passes, confirmSubmit adds the checks only the final submit needs:
            // real-name ID, matched destination, outbound limits, cash-on-delivery support,
            // printer, fee consistency and photos; a confirm dialog then starts
            // matchSelfPickupStation(true).
            return;
        }
        //实名认证证件号校验
        if (PmaTextUtils.isEmpty(receiveFragment.getCardId())) {
            ToastUtils.showErrorMessage("请先进行实名认证");
            return;
        }
        // The ID must pass validateIdNumber and be exactly 18 characters, so a 15-character number
        // that passes the first check still fails the second.
        if (!CertificateUtils.validateIdNumber(receiveFragment.getCardId())) {
            ToastUtils.showErrorMessage("身份证格式不正确");
            return;
        } else if (receiveFragment.getCardId().length() != 18) {
            ToastUtils.showErrorMessage("身份证格式不正确");
            return;
        }

        // destAddress is a public field of the receive fragment; its range flags decide the
        // outbound check below.
        if (receiveFragment.destAddress == null) {
            ToastUtils.showErrorMessage("目的站匹配错误,请重新选择.");
            return;
        }

        // The collection amount is parsed once here and used both for the outbound check and for
        // the publish-price arithmetic.
        BigDecimal codBackFee = new BigDecimal(incrementFragment.getRefundAmount());
        // For a self-pickup-type destination, any of these stops submission with a tip dialog:
        // collect payment ("FC"), a collection amount above 0, a receipt return other than
        // NOT_RETURN_BILL, inbound service or fee, password sign-off, or an odd-shaped code. The
        // first hit sets btnGone and the later checks are skipped.
        if (ProductRules.isSelfPickupDeliveryNature(receiveFragment.destAddress.getRangeFlagCode(), receiveFragment.destAddress.getRangeFlag())) {

            boolean btnGone = false;

            if ("FC".equals(billingFragment.getPayMethod().getValue())) {
                btnGone = true;
            }

            if (!btnGone && codBackFee.compareTo(new BigDecimal(0)) > 0) {
                btnGone = true;
            }
            if (!btnGone && !"NOT_RETURN_BILL".equals(incrementFragment.getSendBackType().getValue())) {
                btnGone = true;
            }
            // With inbound fee text present, a ticked warehousing service alone is enough, even
            // when the fee is 0.
            if (!btnGone && !PmaTextUtils.isEmpty(incrementFragment.getDeliveryFee())) {
                Double deliveryValue = Double.valueOf(incrementFragment.getDeliveryFee());
                //是否使用快递仓储服务
                if (incrementFragment.isServiceChargeChecked()) {
                    btnGone = true;
                } else if (deliveryValue > 0) {
                    btnGone = true;
                }
            }
            if (!btnGone && billingFragment.isPasswordSign()) {
                btnGone = true;
            }
            if (!btnGone && !PmaTextUtils.isEmpty(incrementFragment.getSuperLongFeeCode())) {
                btnGone = true;
            }
            if (btnGone) {
                progressDialog.showTipOutGo("温馨提醒", "该目的站地址为外发地址，不支持签回单、拆包装、进仓、口令签收、预约派送、到付、代收货款（代收货款会被清空）、空运等业务，请及时告知客户，且注意货物是否为拒收品（注：单件重量＞60kg，单件体积＞0.36m³，单边＞1.6m，具体见详情）", "请点击此处查看拒收品明细", R.layout.dialog_tip_out_go_detail, this);
                return;
            }
        }
        // Collect payment needs a destination department whose canExpressCashOnDelivery is "1"; a
        // missing department is refused too.
        if ("FC".equals(billingFragment.getPayMethod().getValue())) {
            PdaDeptNew pdaDept = receiveFragment.getDestDept();
            if (pdaDept == null || !"1".equals(pdaDept.getCanExpressCashOnDelivery())) {
                ToastUtils.showErrorMessage("目的站不支持到付业务");
                return;
            }
        }
        // The printer is only checked when label printing is ticked; checkDeviceReady handles its
        // own message.
        if (billingFragment.isPrint() && !DeviceSettings.checkDeviceReady(this, 1)) {
            return;
        }

        // An empty total cost means no calculation, or one cleared by resetBilling; feeResult is
        // read directly below, so this check guards against a missing calculation.
        if (PmaTextUtils.isEmpty(billingFragment.getTotalCost())) {
            ToastUtils.showErrorMessage("基础运费为空,请先计算运费");
            return;
        }
        // The publish-price field is filled by onScatterFeeResult; the user may lower it, and it
        // must not be empty.
        if (PmaTextUtils.isEmpty(billingFragment.getModificationFreight())) {
            ToastUtils.showErrorMessage("公布价运费不能为空");
            return;
        }
        /*
         * 公布价计算：
         * 代收货款有值： 计费总额-代收货款-基础运费=运费-公布价运费
         * 代收货款为空： 计费总额-基础运费=运费-公布价运费
         */
        BigDecimal addjustableFee = new BigDecimal(billingFragment.getModificationFreight());
        // 公布价运费不能超出范围
        if (addjustableFee.compareTo(feeResult.getTransportFee()) > 0) {
            // A publish price above the calculated transport fee is refused; adjustTransportFee
            // already caps input, so this catches later edits.
            ToastUtils.showErrorMessage("输入的公布价运费已超出范围.");
            return;
        }
        // 计费总额
        BigDecimal totalCost = feeResult.getTotalFee();
        // 当前运费
        BigDecimal transPortFee = feeResult.getTransportFee();
        // 基础运费
        BigDecimal inputBaseFee = new BigDecimal(billingFragment.getTotalCost());
        // A negative base fee is treated as 0.
        inputBaseFee = inputBaseFee.compareTo(new BigDecimal("0")) > 0 ? inputBaseFee : new BigDecimal(0);

        BigDecimal finalCost;
        // Worked case: total 150, collection 30, transport 100, entered 80. adjustTransportFee set
        // total cost to 150 − 30 − (100 − 80) = 100; here finalCost is 150 − 30 − 100 = 20 and
        // transport minus entered is 100 − 80 = 20, so the check passes.
        if (codBackFee.compareTo(new BigDecimal(0)) > 0) {
            finalCost = totalCost.subtract(codBackFee).subtract(inputBaseFee);
        } else {
            finalCost = totalCost.subtract(inputBaseFee);
        }

        // The two sides only match when total cost was recalculated after the last publish-price
        // edit; a mismatch stops submission.
        if (finalCost.compareTo(transPortFee.subtract(addjustableFee)) != 0) {
            ToastUtils.showErrorMessage("公布价计算失误.");
            return;
        }
        // Price-adjust range check against the user's discount; ProductRules shows its own
        // message.
        if (!ProductRules.checkPriceAdjustRange(UserManager.getUserEntity().getFeeDiscount(), transPortFee, addjustableFee)) {
            return;
        }
        // 检查开箱照片
        if (billingFragment.getImages() == null) {
            // Only a null image list is refused; the billing fragment decides what counts as
            // having photos.
            ToastUtils.showLongMessage("请先选取开箱照片");
            return;
        }
        String content = "是否确认提交.";
        // The confirm text names the old and new publish price only when it was lowered.
        if (addjustableFee.compareTo(feeResult.getTransportFee()) < 0) {
            content = "您已将公布价运费从" + feeResult.getTransportFee().toString() + "元,修改为"
                    + addjustableFee.toString() + "元,是否确认提交.";
        }
        progressDialog.showConfirm("温馨提醒 ", content, null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object value) {
                // Confirming starts the intercept with picked = true, which ends in
                // submitElecWaybill.
                matchSelfPickupStation(Boolean.valueOf(true));
            }
        });
    }


    /**
     * 提交运单
     */
    private void submitElecWaybill() {
        // Builds the final electronic waybill and sends it through showScatterWaybill. It reads
        // feeResult directly (charged weight, transport fee), so it relies on the calculation
        // confirmSubmit required; submitOrder is the success step that uploads photos and prints.
        BodyBeanScatterElecWaybill b = new BodyBeanScatterElecWaybill();
        //是否易碎品
        if (PmaTextUtils.isNotEmpty(highInsuredFragile)) {
            b.setHighInsuredFragile(highInsuredFragile);
        } else {
            b.setHighInsuredFragile("N");
        }

        if (billingFragment.isJd()) {
            b.setIsJd("Y");
        } else {
            b.setIsJd("N");
        }
        // Size details and the over-size flag come straight from the billing fragment.
        b.setSize(billingFragment.getSizeDetail());
        b.setOverSize(billingFragment.isOverSize() ? "Y" : "N");
        b.setNightDelivery(incrementFragment.isNightChecked() ? "Y" : "N");

        if (incrementFragment.isWoodPackagingChecked()) {
            b.setUnpackingWoodPackagingQty(Integer.valueOf(incrementFragment.getWoodPackagingCount()));
        }

        if (billingFragment.isHeight17()) {
            b.setNoInversion("Y");
        } else {
            b.setNoInversion("N");
        }

        if (incrementFragment.isNonWoodPackagingChecked()) {
            b.setUnpackingNonWoodPackagingQty(Integer.valueOf(incrementFragment.getNonWoodPackagingCount()));
        }


        // Only the fee is copied here; the 200 minimum and whole-hundred rules are checked in
        // submitFeeRequest at calculation time.
        if (ProductRules.isHeavyPackCode(billingFragment.getProductType().getValue()) && incrementFragment.isZBServerChecked()) {

            b.setOverweightHandlingServiceFee(new BigDecimal(incrementFragment.getZBServerFee()));
        }


        // 特殊派送费
        if (incrementFragment.isSuperWeitChecked()) {
            b.setExtraFareDeliveryServiceFee(new BigDecimal(incrementFragment.getSuperWeitFee()));
        }

        // 是否易碎品
        b.setBreakableArticles(billingFragment.isBreakable() ? "Y" : "N");

        // 展会货
        if (billingFragment.isExhibition()) {
            b.setExhibitionFlag("Y");
            b.setExhibitionFlagFee(new BigDecimal(incrementFragment.getExhibitionMoney()));
        } else {
            b.setExhibitionFlag("N");
        }

        //屏蔽运费 屏蔽保价
        String shieldCost = billingFragment.isHideFreight() ? "0" : "";
        // Print-hiding code: "0" for hidden freight, then "1" appended for hidden insurance, so
        // both give "01", insurance only gives "1" and neither gives "".
        if (billingFragment.isHideInsurance()) {
            shieldCost += "1";
        }
        b.setPrintShadowStorage(shieldCost);
        //口令签收
        if (billingFragment.isPasswordSign()) {
            b.setPasswordSign("Y");
        } else {
            b.setPasswordSign("N");
        }
        //进仓费用
        BigDecimal deliveryInboundFee = new BigDecimal(incrementFragment.getDeliveryFee());
        if (deliveryInboundFee.compareTo(new BigDecimal(0)) > 0) {
            b.setDeliveryInboundFee(deliveryInboundFee);
        } else {
            b.setDeliveryInboundFee(new BigDecimal(0));
        }
        //是否使用快递仓储服务
        if (incrementFragment.isServiceChargeChecked()) {
            b.setIsWarehousingService("Y");
        } else {
            b.setIsWarehousingService("N");
        }
        // 是否大连
        b.setDlLiquid(incrementFragment.isDaLianChecked() ? "Y" : "N");
        // 是否海南液体
        if (incrementFragment.isHainanChecked()) {
            b.setHmLiquid("Y");
        } else {
            b.setHmLiquid("N");
        }

        //异形货超长货
        b.setAlienCargoFlag(incrementFragment.getSuperLongFeeCode());
        //异形货超长货件数
        b.setAlienCargoQty(Integer.valueOf(incrementFragment.getOverlengthPices()));
        // 开单部门编码
        b.setBillDeptCode(billDeptCode);
        // 开单部门名称
        b.setBillDeptName(billDeptName);
        // 下单时间
        b.setBillTime(DateUtils.getCurrentDateTimeString());
        // 揽件部门编码
        b.setIncomeDeptCode(billingFragment.getReceptionDept().getValue());
        // 揽件部门名称
        b.setIncomeDeptName(billingFragment.getReceptionDept().getName());
        // 收货人详细地址
        b.setConsigneeAddress(receiveFragment.getConsigneeAddress());
        CreateOrderSiteBean siteConsignee = receiveFragment.getConsigneeSiteBean();
        // 收货人省
        b.setConsigneeProvince(PmaTextUtils.isEmpty(siteConsignee.getProvinceName()) ? null : siteConsignee.getProvinceName());
        // 收货人省编码
        b.setConsigneeProvinceCode(PmaTextUtils.isEmpty(siteConsignee.getProvinceCode()) ? null : siteConsignee.getProvinceCode());
        // 收货人城市
        b.setConsigneeCity(PmaTextUtils.isEmpty(siteConsignee.getCityName()) ? null : siteConsignee.getCityName());
        // 收货人城市编码
        b.setConsigneeCityCode(PmaTextUtils.isEmpty(siteConsignee.getCityCode()) ? null : siteConsignee.getCityCode());
        // 收货人区县
        b.setConsigneeDistrict(PmaTextUtils.isEmpty(siteConsignee.getAreaName()) ? null : siteConsignee.getAreaName());
        // 收货人区县编码
        b.setConsigneeDistrictCode(PmaTextUtils.isEmpty(siteConsignee.getAreaCode()) ? null : siteConsignee.getAreaCode());
        // 收货人乡镇
        b.setConsigneeTownship(PmaTextUtils.isEmpty(siteConsignee.getTownName()) ? null : siteConsignee.getTownName());
        // 收货人乡镇编码
        b.setConsigneeTownshipCode(PmaTextUtils.isEmpty(siteConsignee.getTownCode()) ? null : siteConsignee.getTownCode());
        // 收货人姓名
        b.setConsigneeContactPerson(receiveFragment.getConsigneeName());
        // 收货人电话
        b.setConsigneeTel(receiveFragment.getConsigneePhone());
        // 收货人手机号
        b.setPhoneNum(receiveFragment.getConsigneeMobile());
        // 发货人
        b.setShipperContactPerson(receiveFragment.getConsignerName());
        b.setShipperCustomerMobilephone(receiveFragment.getConsignerMobile());
        b.setShipperCustomerPhone(receiveFragment.getConsignerPhone());

        CreateOrderSiteBean siteShipper = receiveFragment.getConsignerSiteBean();
        // 发货人省
        b.setShipperProvince(PmaTextUtils.isEmpty(siteShipper.getProvinceName()) ? null : siteShipper.getProvinceName());
        // 发货人省编码
        b.setShipperProvinceCode(PmaTextUtils.isEmpty(siteShipper.getProvinceCode()) ? null : siteShipper.getProvinceCode());
        // 发货人城市
        b.setShipperCity(PmaTextUtils.isEmpty(siteShipper.getCityName()) ? null : siteShipper.getCityName());
        // 发货人城市编码
        b.setShipperCityCode(PmaTextUtils.isEmpty(siteShipper.getCityCode()) ? null : siteShipper.getCityCode());
        // 发货人区县
        b.setShipperDistrict(PmaTextUtils.isEmpty(siteShipper.getAreaName()) ? null : siteShipper.getAreaName());
        // 发货人区县编码
        b.setShipperDistrictCode(PmaTextUtils.isEmpty(siteShipper.getAreaCode()) ? null : siteShipper.getAreaCode());
        // 发货人乡镇
        b.setShipperTownship(PmaTextUtils.isEmpty(siteShipper.getTownName()) ? null : siteShipper.getTownName());
        // 发货人乡镇编码
        b.setShipperTownshipCode(PmaTextUtils.isEmpty(siteShipper.getTownCode()) ? null : siteShipper.getTownCode());
        // 发货人地址
        b.setShipperContactAddress(receiveFragment.getConsignerAddress());
        // 保价声明价值
        b.setDeclaredValue(new BigDecimal(incrementFragment.getInsuredValue()));
        // 登记人工号
        b.setDropoffEmpNo(UserManager.getUserEntity().getEmpCode());
        // 代收货款账号名称
        b.setDshkAccountName(incrementFragment.getRefundAccountName());
        // 代收货款账号
        b.setDshkNo(incrementFragment.getRefundAccountNo());
        // 代收货款金额
        b.setCodAmount(new BigDecimal(incrementFragment.getRefundAmount()));
        // Refund type and mode are set only when the collection amount is above 0; both get the
        // same value.
        if (Double.valueOf(incrementFragment.getRefundAmount()) > 0) {
            // 退款方式
            b.setRefundType(incrementFragment.getRefundType().getValue());
            b.setRefundMode(incrementFragment.getRefundType().getValue());
        }
        // 货物名称
        b.setGoodsName(incrementFragment.getGoodsName());
        // 件数
        b.setGoodsQty(Integer.valueOf(billingFragment.getPieces()));
        // 体积
        b.setGoodsVolume(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getVolume()) ? "0" : billingFragment.getVolume()).setScale(6, BigDecimal.ROUND_HALF_UP));
        // 重量
        b.setGoodsWeight(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getWeight()) ? "0" : billingFragment.getWeight()).setScale(2, BigDecimal.ROUND_HALF_UP));
        // 计费重量
        b.setChargedWeight(feeResult.getBillWeight());
        // 优惠券
        if (billingFragment.isCouponChecked()) {
            // Coupon code and amount come from the server's matched coupon in feeResult, not from
            // the text field.
            if (feeResult != null && feeResult.getCouponInfoDto() != null) {
                //优惠券码
                b.setFavorCode(feeResult.getCouponInfoDto().getCouponNumber());
                //优惠券金额
                b.setFavorFee(feeResult.getCouponInfoDto().getCouponFree());
            }
        }
        // 资源调节费
        b.setResourceRegulationFee(null);
        // 超长特派费
        b.setExtraDeliveryFee(null);
        // 签收单返回费
        b.setReceiptReturnFee(null);
        // 其他费用  基础费用
        b.setOtherFee(new BigDecimal(billingFragment.getTotalCost()));

        // 调节后运费
        BigDecimal addjustableFee = new BigDecimal(billingFragment.getModificationFreight());
        // Only a lowered publish price sends the old and new transport fee and the fee breakdown,
        // e.g. transport 100 and entered 80 send old 100 and new 80. An equal price sends both as
        // null; a higher one was already refused in confirmSubmit.
        if (addjustableFee.compareTo(feeResult.getTransportFee()) < 0) {
            // 原公布价运费
            b.setOldTransportFee(feeResult.getTransportFee());
            // 调节后运费
            b.setNewTransportFee(addjustableFee);

            if (feeResult != null && feeResult.getResultBillCalculateDtos() != null) {
                for (int i = 0; i < feeResult.getResultBillCalculateDtos().size(); i++) {
                    // Entries coded ZYTJF fill the resource regulation fee and entries coded QS
                    // the receipt return fee; if a code repeats, the last match wins.
                    if ("ZYTJF"
                            .equals(((ResultBillCalculateDtosBean) feeResult.getResultBillCalculateDtos().get(i)).getPriceEntryCode())) {
                        // 资源调节费
                        b.setResourceRegulationFee(((ResultBillCalculateDtosBean) feeResult.getResultBillCalculateDtos().get(i)).getCaculateFee());
                    } else if ("QS"
                            .equals(((ResultBillCalculateDtosBean) feeResult.getResultBillCalculateDtos().get(i)).getPriceEntryCode())) {
                        b.setReceiptReturnFee(((ResultBillCalculateDtosBean) feeResult.getResultBillCalculateDtos().get(i)).getCaculateFee());
                    }
                }
            }
            //超长特派费
            if (PmaTextUtils.nullToZero(feeResult.getOverDistanceFee()).compareTo(new BigDecimal(0)) > 0) {
                // The over-distance fee is sent only when it is above 0; nullToZero makes a
                // missing value count as 0.
                b.setExtraDeliveryFee(feeResult.getOverDistanceFee());
            }
        } else {
            b.setOldTransportFee(null);
            b.setNewTransportFee(null);
        }

        // 订单类型
        b.setOrderType("2");
        // 运单号
        b.setWaybillNo(billingFragment.getWaybillNum());
        //运单包装费
        b.setPackageFee(new BigDecimal(incrementFragment.getPackageFee()));
        //运单木质包装费
        b.setWoodPackageFee(new BigDecimal(incrementFragment.getPackageWoodFee()));
        // 支付方式
        b.setPaymentType(billingFragment.getPayMethod().getValue());
        // 产品类别
        b.setProductType(billingFragment.getProductType().getValue());
        //是否申报
        if ("810000".equals(b.getConsigneeProvinceCode())
                || "820000".equals(b.getConsigneeProvinceCode())) {
            // Same declare-type rule as in submitFeeRequest, but a selection with a null value is
            // also skipped here.
            if (incrementFragment.getDeclareType() != null && incrementFragment.getDeclareType().getValue() != null) {
                if (incrementFragment.getDeclareType().getValue().equals("DECLARE")) {
                    b.setDeclareType("Y");
                } else {
                    b.setDeclareType("N");
                }
            }
        } else {
            b.setDeclareType("");
        }
        // 目的站匹配
        if (ProductRules.isRestrictedProductCode(billingFragment.getProductType().getValue())) {
            // Restricted products send the chosen method and, for SELF_PICKUP, the matched
            // station's code and name; other cases use the receive fragment's department code and
            // station name.
            b.setReceiveMethod(billingFragment.getPickupMethod().getValue());
            if ("SELF_PICKUP"
                    .equals(billingFragment.getPickupMethod().getValue())) {
                b.setDestTerminalstationCode(destStation.getDeptCode());
                b.setDestTerminalstationName(destStation.getDeptName());
            } else {
                b.setDestTerminalstationCode(receiveFragment.getDeptCode2());
                b.setDestTerminalstationName(receiveFragment.getDestStation());
                if (ProductRules.isHeavyPackBigUpstairs
                        (billingFragment.getProductType().getValue(), billingFragment.getPickupMethod().getValue(),
                                Integer.valueOf(billingFragment.getPieces()), billingFragment.getVolumeMost(), billingFragment.getWeight())) {
                    b.setIsHasElevator(hasElevator);
                }
            }

        } else {
            b.setReceiveMethod(ProductRules.getUpstairsModeByWeight(billingFragment.getProductType().getValue(), billingFragment.getAvgWeight(), billingFragment.isPicWay()));
            b.setDestTerminalstationCode(receiveFragment.getDeptCode2());
            b.setDestTerminalstationName(receiveFragment.getDestStation());
        }

        // 最大单件重量
        BigDecimal mostWeight = ProductRules.getEffectiveWeight(billingFragment.getProductType().getValue(), billingFragment.getPieces(), billingFragment.getWeight(), billingFragment.getWeightMost());
        // Effective heaviest-piece weight and volume come from ProductRules; the volume is set
        // only when the rule returns text.
        b.setGoodsMaxWeight(mostWeight);
        // 最大单件体积
        String mostAmount = ProductRules.getEffectiveVolume(billingFragment.getProductType().getValue(), billingFragment.getPieces(), billingFragment.getVolumeMost());
        if (!PmaTextUtils.isEmpty(mostAmount)) {
            b.setGoodsMaxVolume(new BigDecimal(mostAmount));
        }


        b.setReturnBillType(incrementFragment.getSendBackType().getValue());

        b.setReturnRequirement(incrementFragment.getSendBackNo());
        // 实名认证
        b.setUserCardId(receiveFragment.getCardId());
        b.setUserCardType(receiveFragment.getCardType());
        // 运单类型
        b.setWaybillType("EWAYBILL");

        // 件数判断
        int pieces = Integer.valueOf(billingFragment.getPieces());

        // Several pieces mark a parent/child package; printWaybill later fills the child waybill
        // numbers for such orders.
        b.setIsPicPackage(pieces > 1 ? "Y" : "N");

        // 下单类型
        b.setCreateOrderType("");
        // 旧运单号
        b.setOldWaybillNo("");
        b.setIsWithGoods("");
        // The success step is submitOrder, which reads the waybill number and photos before any
        // reset.
        basePresenter.showScatterWaybill(UserManager.getLoginVo(), b);
    }

    /**
     * 重置开单页面
     */
    private void resetOrderState() {

        // Clears all three fragments and the per-order fields; confirmFlag, highInsuredFragile and
        // discountRate keep their values. It runs after a submit without printing, after printing
        // finishes, when the print query fails, and when child numbers are broken.
        billingFragment.resetWaybill();

        incrementFragment.clear();

        receiveFragment.clearForm();

        feeResult = null;

        coupons = null;

        destStation = null;

        alienCargoFee = null;
        hasElevator = "";
    }

    /**
     * 查询目的站部门匹配
     */
    private void queryDeptMatch() {
        // 产品编码
        String productType = billingFragment.getProductType().getValue();
        // Used after a successful submit when printing is ticked; onDeptMatched passes the
        // returned full code to queryDeptByCode. Unlike buildGisStationRequest, it sends codes,
        // town and waybill number as well as names.
        BodyQueySimpleDeptMatch b = new BodyQueySimpleDeptMatch();
        // 详细地址
        BodyQueySimpleDeptMatchAddress address = new BodyQueySimpleDeptMatchAddress();
        CreateOrderSiteBean siteBeanConsignee = receiveFragment.getConsigneeSiteBean();
        address.setAddress(receiveFragment.getConsigneeAddress());
        // 收件人所在省编码
        address.setProvinceCode(siteBeanConsignee.getProvinceCode());
        // 收件人所在省名称
        address.setProvinceName(siteBeanConsignee.getProvinceName());
        // 收件人所在城市对应的code
        address.setCityCode(siteBeanConsignee.getCityCode());
        // 收件人所在城市对应的name
        address.setCityName(siteBeanConsignee.getCityName());
        // 收件人所在区域对应的code
        address.setCountyCode(siteBeanConsignee.getAreaCode());
        // 收件人所在区域对应的name
        address.setCountyName(siteBeanConsignee.getAreaName());
        address.setTownName(siteBeanConsignee.getTownName());
        address.setTownCode(siteBeanConsignee.getTownCode());

        address.setWaybillNum(billingFragment.getWaybillNum());
        b.setAddress(address);
        // 货物信息
        BodyQueySimpleDeptMatchGoods goods = new BodyQueySimpleDeptMatchGoods();
        // 产品类别
        goods.setProductType(productType);
        // 异型、超长货标识
        goods.setAlienCargoFlag(incrementFragment.getSuperLongFeeCode());
        // 提货方式
        if (ProductRules.isRestrictedProductCode(billingFragment.getProductType().getValue())) {
            // Same pickup-method rule as the fee body: restricted products use the chosen method,
            // others derive it from average weight.
            goods.setReceiveMethod(billingFragment.getPickupMethod().getValue());
        } else {
            goods.setReceiveMethod(ProductRules.getUpstairsModeByWeight(productType, billingFragment.getAvgWeight(), billingFragment.isPicWay()));
        }
        // 父子件标识
        if (Integer.valueOf(billingFragment.getPieces()) > 1) {
            goods.setFatherChild("Y");
            // With more than one piece the heaviest-piece text is parsed with the BigDecimal
            // string constructor, which throws if it is empty; for example "12.345" becomes
            // "12.35" after HALF_UP rounding.
            goods.setGoodsMaxWeight(new BigDecimal(billingFragment.getWeightMost()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            goods.setFatherChild("N");
        }
        // 货物重量集合
        BigDecimal goodsWeight = new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getWeight()) ? "0" : billingFragment.getWeight()).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Each list holds a single entry, the total weight or total volume, not one entry per
        // piece; a volume "0.1234567" becomes "0.123457".
        List<String> goodsWeightList = new ArrayList();
        goodsWeightList.add(goodsWeight.toString());
        goods.setGoodsWeights(goodsWeightList);
        // 货物体积集合
        List<String> goodsVolumeList = new ArrayList();
        goodsVolumeList.add(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getVolume()) ? "0" : billingFragment.getVolume()).setScale(6, BigDecimal.ROUND_HALF_UP).toString());
        goods.setGoodsVolumes(goodsVolumeList);
        b.setGoods(goods);
        // 开单部门信息
        BodyQueySimpleDeptMatchDeparture departure = new BodyQueySimpleDeptMatchDeparture();
        // The departure department is the login department, not the reception department picked on
        // the billing tab.
        PmaLoginMsgEntityBean deptData = new PmaLoginMsgEntityBean();
        deptData.setDeptCode(UserManager.getDeptEntity().getDeptCode());
        deptData.setDeptName(UserManager.getDeptEntity().getDeptName());
        departure.setDept(deptData);
        b.setDeparture(departure);
        // 调用方标识
        b.setCaller("PMA");
        basePresenter.showDeptMatchQuery(UserManager.getLoginVo(), b);
    }

    /**
     * 组装自提目的站查询参数
     */
    private BodyGisStationSearchNew buildGisStationRequest() {
        // 产品编码
        String productType = billingFragment.getProductType().getValue();
        // Builds the self-pickup station request from consignee province, city and county names
        // plus the detailed address; no codes are sent. The goods part follows the same rules as
        // queryDeptMatch.
        BodyGisStationSearchNew b = new BodyGisStationSearchNew();
        // 详细地址
        BodyGisStationSearchNewAddress address = new BodyGisStationSearchNewAddress();
        CreateOrderSiteBean siteBeanConsignee = receiveFragment.getConsigneeSiteBean();
        address.setOtherAddress(receiveFragment.getConsigneeAddress());

        address.setProvince(siteBeanConsignee.getProvinceName());
        address.setCity(siteBeanConsignee.getCityName());
        address.setCounty(siteBeanConsignee.getAreaName());

        // 货物信息
        BodyGisStationSearchNewGoods goods = new BodyGisStationSearchNewGoods();
        // 产品类别
        goods.setProductType(productType);
        // 异型、超长货标识
        goods.setAlienCargoFlag(incrementFragment.getSuperLongFeeCode());
        // 提货方式
        if (ProductRules.isRestrictedProductCode(billingFragment.getProductType().getValue())) {
            goods.setReceiveMethod(billingFragment.getPickupMethod().getValue());
        } else {
            goods.setReceiveMethod(ProductRules.getUpstairsModeByWeight(productType, billingFragment.getAvgWeight(), billingFragment.isPicWay()));
        }
        // 父子件标识
        if (Integer.valueOf(billingFragment.getPieces()) > 1) {
            goods.setFatherChild("Y");
            goods.setGoodsMaxWeight(new BigDecimal(billingFragment.getWeightMost()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            goods.setFatherChild("N");
        }
        // 货物重量集合
        BigDecimal goodsWeight = new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getWeight()) ? "0" : billingFragment.getWeight()).setScale(2, BigDecimal.ROUND_HALF_UP);
        List<String> goodsWeightList = new ArrayList();
        goodsWeightList.add(goodsWeight.toString());
        goods.setGoodsWeights(goodsWeightList);
        // 货物体积集合
        List<String> goodsVolumeList = new ArrayList();
        goodsVolumeList.add(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getVolume()) ? "0" : billingFragment.getVolume()).setScale(6, BigDecimal.ROUND_HALF_UP).toString());
        goods.setGoodsVolumes(goodsVolumeList);

        b.setAddress(address);
        b.setGoods(goods);
        b.setCaller("PMA");
        return b;
    }

    /**
     * 按部门编码查询打印信息
     */
    private void queryDeptByCode(String deptCode) {
        // Queries the print data for the current waybill; onDeptMatched sends an empty code when
        // the department match came back null.
        basePresenter.showLoginStrings(UserManager.getLoginVo(), billingFragment.getWaybillNum(), deptCode);
    }

    /**
     * 打印函数
     *
     * @param printData
     * @param printLayouts
     */
    private void printWaybill(final PrintSignleBean printData, List<PrintLayout> printLayouts) {
        // Multi-piece labels need child numbers. After ProductRules fills them, a missing list is
        // rebuilt from the waybill number alone, unless that number equals the mother number; then
        // printing stops and the form is reset.
        if (printData.getGoodsQty() > 1) {
            ProductRules.fillChildWaybillNos(printData);
            if (printData.getWaybillChildNo() == null) {
                if (printData.getWaybillNo().equals(printData.getMotherNumber())) {
                    ToastUtils.showErrorMessage("打印接口参数异常,请联系000006.");
                    resetOrderState();
                    return;
                }
                // 后台没有子单号
                List<String> childNos = new ArrayList<>();
                childNos.add(printData.getWaybillNo());
                printData.setWaybillChildNo(childNos);
            }
        }
        // 设置打印类型
        printData.setPmaPrintType(8);
        showLoading();
        updateLoading("连接错误的打印设备,将会导致连接时间过长");
        // The one-key printer setting defaults to true when it has never been saved.
        final boolean isOneKey = PrefsHelper.getBoolean3(activity, PrefsHelper.printerSizeOneKey, true);
        AsyncTaskHelper.printSingleLabelAsync(this, printManager, printData, isOneKey,
                UserManager.getUserEntity().getEmpCode(), printLayouts, true, new AsyncTaskHelper.StringCallback() {
                    @Override
                    public void onResult(boolean succ, String result) {
                        // The form is reset whether or not printing succeeded; a failed label has
                        // to be printed from another screen.
                        hideLoading();
                        resetOrderState();
                    }
                });
    }

    @Override
    public void onProdTypeChecked(SelectBean line, CheckProdTypeBean goods) {
        // Passes the checked product line and its result to the billing fragment with the checked
        // flag true.
        billingFragment.onProductTypeChecked(true, goods, line);
    }

    @Override
    public void onSelectBean(SelectBean goods) {
        // The same fragment method with the flag false and no check result.
        billingFragment.onProductTypeChecked(false, null, goods);
    }

    @Override
    public void onScatterFeeResult(ScatterResponseFeeDtoBean feeResult) {
        // Stores the response, then shows the total cost minus the collection amount, e.g. total
        // 150 and collection 30 show 120, and presets the publish-price field to the full
        // transport fee, so adjustTransportFee starts from no discount.
        this.feeResult = feeResult;

        if (Double.valueOf(incrementFragment.getRefundAmount()) > 0) {
            // 基础运费减去代收货款
            String totalFee = "" + feeResult.getTotalFee().subtract(new BigDecimal(incrementFragment.getRefundAmount()));
            billingFragment.setTotalCost(totalFee);
        } else {
            billingFragment.setTotalCost(feeResult.getTotalFee().toString());
        }
        billingFragment.setResourceRegulationFee(feeResult.getResultBillCalculateDtos());
        billingFragment.setModificationFreightVisibility(View.VISIBLE);
        //公布运费
        billingFragment.setModificationFreight(this.feeResult.getTransportFee().toString());
        // With coupons ticked and a matched coupon, an empty code field gets the "best coupon
        // matched" message and a filled one just the amount; either way the field is overwritten
        // with the server's code.
        if (billingFragment.isCouponChecked()) {
            if (feeResult.getCouponInfoDto() != null) {
                if (PmaTextUtils.isEmpty(billingFragment.getCouponNumber())) {
                    ToastUtils.showErrorMessage("已为您匹配最优优惠券,优惠金额" + feeResult.getCouponInfoDto().getCouponFree() + "元");
                } else {
                    ToastUtils.showErrorMessage("优惠金额" + feeResult.getCouponInfoDto().getCouponFree() + "元");
                }
                // 优惠券码
                billingFragment.setCouponNumber(feeResult.getCouponInfoDto().getCouponNumber());
            }
        }

        // The list is replaced only when the response has coupons; a null or empty list keeps the
        // previous entries.
        if (feeResult.getCouponResponseDtoList() != null && feeResult.getCouponResponseDtoList().size() > 0) {
            if (coupons == null) {
                coupons = new ArrayList<>();
            }
            coupons.clear();
            coupons.addAll(feeResult.getCouponResponseDtoList());
        }
    }

    /**
     * 公布价运费调整
     */
    public void adjustTransportFee() {
        // Recomputes total cost from the publish-price field. Empty restores the full total; "."
        // is treated as 0 and discounts the whole transport fee; a value above the transport fee
        // is reset to it with a range message.
        if (feeResult == null) {
            return;
        }
        String adjustedText = billingFragment.getModificationFreight();
        if (PmaTextUtils.isEmpty(adjustedText)) {
            updateBillingFee(new BigDecimal(0));
        } else if (".".equals(adjustedText)) {
            // "." alone cannot be parsed as BigDecimal, so the field is set to "0" and the total
            // drops by the whole transport fee.
            billingFragment.setModificationFreight("0");
            updateBillingFee(feeResult.getTransportFee().subtract(new BigDecimal(0)));
        } else {
            BigDecimal bigDecimal = new BigDecimal(adjustedText);
            // Example: discount rate 0.8 and transport 101 give 80.8, rounded up to 81, so the
            // message reads "81-101"; the total is restored as if nothing were discounted.
            if (bigDecimal.compareTo(feeResult.getTransportFee()) > 0) {
                billingFragment.setModificationFreight(feeResult.getTransportFee().toString());
                ToastUtils.showErrorMessage("公布价运费调整区间为" +
                        discountRate.multiply(feeResult.getTransportFee()).setScale(0, BigDecimal.ROUND_UP)
                                .toPlainString() + "-" + feeResult.getTransportFee().toString() + " 之间.");
                updateBillingFee(new BigDecimal(0));
            } else {
                // Discount = transport − entered, e.g. 100 − 80 = 20, which updateBillingFee
                // subtracts from the total.
                updateBillingFee(feeResult.getTransportFee().subtract(new BigDecimal(adjustedText)));
            }
        }
    }

    public void resetTransportFee() {
        // Only acts when the field is empty and a fee result exists; it then restores the
        // undiscounted total.
        if (PmaTextUtils.isEmpty(billingFragment.getModificationFreight()) && feeResult != null) {
            updateBillingFee(new BigDecimal(0));
        }
    }

    /**
     * Total cost shown = totalFee − collection amount (only if above 0) − discount, e.g. 150 − 30
     * − 20 = 100; confirmSubmit later checks that same relation.
     */
    private void updateBillingFee(BigDecimal decimal) {
        // 基础运费减去代收货款
        if (Double.valueOf(incrementFragment.getRefundAmount()) > 0) {
            billingFragment.setTotalCost(feeResult.getTotalFee().subtract(new BigDecimal(incrementFragment.getRefundAmount())).subtract(decimal).toString());
        } else {
            billingFragment.setTotalCost(feeResult.getTotalFee().subtract(decimal).toString());
        }
    }

    /**
     * 打开相机或相册
     */
    public void onTabSelected2(String type) {
        // "camera" opens the camera and "photoALbum" opens the gallery; any other value does
        // nothing.
        if ("camera".equals(type)) {
            CameraUtils.openCamera(this, 1);
        } else if ("photoALbum".equals(type)) {
            CameraUtils.openGallery(this, 1, 2,
                    1, getResources().getColor(R.color.colorWhite),
                    getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * 调用鲁班压缩图片
     *
     * @param path
     */
    private void compressImage(String path) {
        // Empty paths are ignored. The compressed file goes to the app's image folder and is set
        // as the billing fragment's image only on success; the start and error callbacks do
        // nothing.
        if (!PmaTextUtils.isEmpty(path)) {
            Luban.with(this).load(path).setTargetDir(FileUtils.getImgDir()).setCompressListener
                    (new OnCompressListener() {
                        @Override
                        public void onSuccess(File imgFile) {
                            billingFragment.setImageUrl(imgFile.getPath());
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }

    /**
     * 上传图片
     *
     * @param codeImages
     */
    private void uploadImages(List<ImageUploadingImageBean> codeImages, final String tab) {
        // A null list returns before the loading indicator is shown. On success the result text
        // goes to the presenter's showNotice, on failure only the indicator is hidden.
        if (codeImages == null) {
            return;
        }
        showLoading();
        AsyncTaskHelper.uploadImagesAsync(tab, codeImages, new AsyncTaskHelper.ObjectCallback() {
            @Override
            public void onResult(boolean succ, final Object result) {
                if (succ) {
                    basePresenter.showNotice(result.toString());
                } else {
                    hideLoading();
                }
            }
        });
    }

    @Override
    public void onAlienCargoFee(AlienCargoFeeBean responseAlienCargoFee) {
        // The answer is cached either way. "Y" resumes the calculate chain through submitOrder2,
        // whichever entry point asked; a null, empty or other flag shows the no-permission dialog.
        alienCargoFee = responseAlienCargoFee;
        // 异形货,超长允许开单标识
        if (alienCargoFee != null && alienCargoFee.getAlienCargoFlag() != null &&
                !PmaTextUtils.isEmpty(alienCargoFee.getAlienCargoFlag())) {
            if ("Y".equals(alienCargoFee.getAlienCargoFlag())) {
                submitOrder2();
            } else {
                showAlienCargoDialog();
            }
        } else {
            showAlienCargoDialog();
        }
    }

    @Override
    public void onPhoneSearched(AuSearchPhoneBean bean) {
        // Fills the real-name ID number and type found for the phone number.
        receiveFragment.setAuthentication(bean.getUserCardId(), bean.getUserCardType());
    }

    public void onImagePathReady(String imagePath) {

    }

    @Override
    public void setCalculateEnabled(boolean enabled) {

    }

    @Override
    public void onWarningShown(String warningMessage) {
        // Any value other than "Y" clears confirmFlag; the billing fragment then re-selects the
        // product automatically.
        if (warningMessage.equals("Y")) {
            confirmFlag = true;
        } else {
            confirmFlag = false;
        }
        billingFragment.autoSelectProduct();
    }

    @Override
    public void onErrorShown(String errorMessage) {
        // The reply text is stored as hasElevator and the chain continues with the waybill check.
        hasElevator = errorMessage;
        submitSimpleOrder();
    }

    private void showPaymentDialog() {
        // The listener is replaced each time the dialog opens; any item click, whatever its
        // position, starts the fee request.
        dialogBuilder.showWarnLayout();
        dialogBuilder.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                submitFeeRequest();
            }
        });
        chooseDialog.show();
    }

    @Override
    public void calculateFee() {
        // Shows that no real-name data exists for the number and clears any earlier ID on the
        // receive fragment.
        ToastUtils.showErrorMessage("暂无本手机号码相关实名认证信息");
        // 清空以前实名认证
        receiveFragment.setAuthentication("", "");
    }

    /**
     * 提交成功
     */
    @Override
    public void submitOrder() {
        // Order matters: the follow-up request and the photo upload read the waybill number and
        // images before anything clears the form.
        ToastUtils.showLongMessage("提交成功");
        addLoadingRequest();
        basePresenter.showWarningTriple(
                UserManager.getLoginVo(),
                "DRAWBILL_FULL",
                billingFragment.getWaybillNum(),
                "");
        // Photos are tagged with the waybill number; uploadImages returns at once when there are
        // none.
        uploadImages(billingFragment.getImages(), billingFragment.getWaybillNum());
        if (billingFragment.isPrint()) {
            // With printing, the reset waits until printing finishes or the print query fails,
            // because queryDeptMatch still reads the form.
            queryDeptMatch();
        } else {
            resetOrderState();
        }
    }

    @Override
    public void onPrintSingleResult(PrintSignleBean bean, String deptName) {
        // A non-empty department name replaces the label's short name before printing; no extra
        // print layouts are passed.
        if (!PmaTextUtils.isEmpty(deptName)) {
            bean.setSimpleName(deptName);
        }
        printWaybill(bean, null);
    }

    /**
     * 查询打印信息失败
     */
    @Override
    public void queryGisStation() {
        // Despite its name this handles a failed print-data query: it tells the user to print from
        // the label screen and resets the form.
        ToastUtils.showErrorMessage("查询打印失败,请到标签打印界面进行打印");
        resetOrderState();
    }

    @Override
    public void checkWaybill() {
        // Runs the waybill-number check again.
        submitSimpleOrder();
    }

    /**
     * 验证客户码结果
     */
    @Override
    public void onCustomerCodeVerified(String type, VerifyCustomerCodeRespone results) {
        // Only the two e-commerce product types are handled; each needs its own permission flag to
        // equal "Y", and any other type does nothing.
        if ("DSZH".equals(type)) {
            // 该客户是否可以开重货
            if (!PmaTextUtils.isEmpty(results.getIsHeavy())
                    && "Y".equals(results.getIsHeavy())) {
                submitSimpleOrder();
            } else {
                ToastUtils.showLongMessage("您没有电商重货开单权限,请更换产品类型.");
            }
        } else if ("DSPH".equals(type)) {
            // 该客户是否可以开泡货
            if (!PmaTextUtils.isEmpty(results.getIsCargo())
                    && "Y".equals(results.getIsCargo())) {
                submitSimpleOrder();
            } else {
                ToastUtils.showLongMessage("您没有电商泡货开单权限,请更换产品类型.");
            }
        }
    }

    public void submitAddressTipConfirm () {
        // Shown after the holiday tip; confirming tags the goods name and continues with the
        // station-or-address step.
        progressDialog.showConfirm("温馨提醒", "是否已告知客户节前无法送达？", null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object value) {
                // 货物名称不包含(节后)时补上
                if (!incrementFragment.getGoodsName().contains("节后")) {
                    // The "(节后)" suffix is only added once, so repeating the flow does not stack
                    // it.
                    incrementFragment.setGoodsName(incrementFragment.getGoodsName() + "(节后)");
                }
                // 重货自提 且需要匹配自提目的站
                if (needsStationMatch() && (destStation == null)) {
                    // Station search with submit = true, so onGisStationSearched resumes through
                    // submitOrder2.
                    searchPickupStation(true);
                    return;
                }
                openAddressMap();
            }
        });
    }

    @Override
    public void onMessageShown(String warningMessage) {
        // Only an "N" reply shows the holiday tip; empty or other replies go straight to the
        // station-or-address step.
        if (!PmaTextUtils.isEmpty(warningMessage) && warningMessage.equals("N")) {
            //中秋月饼货物节前无法送达提示
            SpannableStringBuilder builder = new SpannableStringBuilder("此单月饼货物节前无法送达，是否已告知客户？");
            // In "此单月饼货物…" the keyword starts at index 2, so the span covers indexes 2 to 6, the
            // four keyword characters.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mooncake)), builder.toString().indexOf("月饼货物"), 6, 34); // 字体颜色
            // Created once and reused for later orders.
            if (tipDialog5 == null) {
                tipDialog5 = new CostPopup(activity);
            }
            tipDialog5.showConfirm(builder, "温馨提醒", "您的货物中秋节前送达存在风险,是否继续开单.", null, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object value) {
                    submitAddressTipConfirm();
                }
            });
            return;
        }
        // Same choice as the end of submitOrder2: match a pickup station first if one is needed,
        // otherwise query the address.
        if (needsStationMatch() && (destStation == null)) {
            searchPickupStation(true);
        } else {
            openAddressMap();
        }
    }

    private void submitAddressTip() {
        // Called while the fee body is being built; it sends a separate request through
        // showPeoplecongressTip.
        PeoplecongressTipResponseEntity peoplecongressTipResponseEntity = buildAddressTipEntity();
        basePresenter.showPeoplecongressTip(peoplecongressTipResponseEntity);
    }

    private PeoplecongressTipResponseEntity buildAddressTipEntity() {
        // Consignee codes are copied as they are, without turning empty values into null; only the
        // goods name defaults to empty.
        PeoplecongressTipResponseEntity peoplecongressTipResponseEntity = new PeoplecongressTipResponseEntity();
        CreateOrderSiteBean siteBeanConsignee = receiveFragment.getConsigneeSiteBean();
        String arriveProvinceCode = siteBeanConsignee.getProvinceCode();
        String arriveCityCode = siteBeanConsignee.getCityCode();
        String arriveCountyCode = siteBeanConsignee.getAreaCode();
        String arriveTownCode = siteBeanConsignee.getTownCode();
        peoplecongressTipResponseEntity.setArriveCityCode(arriveCityCode);
        peoplecongressTipResponseEntity.setArriveCountyCode(arriveCountyCode);
        peoplecongressTipResponseEntity.setArriveProvinceCode(arriveProvinceCode);
        peoplecongressTipResponseEntity.setArriveTownCode(arriveTownCode);
        peoplecongressTipResponseEntity.setDeliveryGoods(PmaTextUtils.isEmpty(incrementFragment.getGoodsName()) ? "" : incrementFragment.getGoodsName());
        return peoplecongressTipResponseEntity;
    }

    @Override
    public void onDeptMatched(QueySimpleDeptMatchResponse response) {
        // A null match still queries print data, with an empty department code.
        String deptCode = "";
        if (response != null) {
            deptCode = response.getFullCode();
            queryDeptByCode(deptCode);
        } else {
            queryDeptByCode(deptCode);
        }
    }

    /**
     * Entry point of the calculate button. Only odd-shaped code "9" with overlength pieces above 0
     * needs the two-person delivery coverage check first; every other order goes straight to
     * submitOrder2.
     */
    public void submitDoubleDelivery() {
        //完整开单提交前校验
        if (!validateInput()) {
            return;
        }
        if (!PmaTextUtils.isEmpty(incrementFragment.getSuperLongFeeCode()) &&
                Integer.valueOf(incrementFragment.getOverlengthPices()) > 0 &&
                incrementFragment.getSuperLongFeeCode().equals("9")) {
            // 产品编码
            String productType = billingFragment.getProductType().getValue();
            // Two-person delivery cannot be combined with heavy-pack self-pickup; this is checked
            // before any request is built.
            if (needsStationMatch()) {
                ToastUtils.showErrorMessage("双人派送不支持重包自提，请取消勾选双人派送，如有疑问请联系李四(000002)");
                return;
            }
            //查询双人派送地址覆盖
            ComplementRequest complementRequest = new ComplementRequest();
            // Shipper address from the form without department fallback; the department code comes
            // from the login.
            GisAutoRequest departAutoRequest = new GisAutoRequest();
            //发货人
            departAutoRequest.setProvinceCode(receiveFragment.getConsignerSiteBean().getProvinceCode());
            departAutoRequest.setProvinceName(receiveFragment.getConsignerSiteBean().getProvinceName());
            departAutoRequest.setCityCode(receiveFragment.getConsignerSiteBean().getCityCode());
            departAutoRequest.setCityName(receiveFragment.getConsignerSiteBean().getCityName());
            departAutoRequest.setCountyCode(receiveFragment.getConsignerSiteBean().getAreaCode());
            departAutoRequest.setCountyName(receiveFragment.getConsignerSiteBean().getAreaName());
            departAutoRequest.setTownCode(receiveFragment.getConsignerSiteBean().getTownCode());
            departAutoRequest.setTownName(receiveFragment.getConsignerSiteBean().getTownName());
            departAutoRequest.setAddress(receiveFragment.getConsignerAddress());
            departAutoRequest.setWaybillNum(billingFragment.getWaybillNum());
            DepartInfo departInfo = new DepartInfo();
            departInfo.setAddress(departAutoRequest);
            // Set after the request was placed in DepartInfo; since it is the same object, the
            // department code is still part of what is sent.
            departAutoRequest.setDepartDeptCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
            complementRequest.setDeparture(departInfo);
            //收货人
            GisAutoRequest gisAutoRequest = new GisAutoRequest();
            CreateOrderSiteBean consigneeSiteBean = receiveFragment.getConsigneeSiteBean();
            gisAutoRequest.setProvinceCode(consigneeSiteBean.getProvinceCode());
            gisAutoRequest.setProvinceName(consigneeSiteBean.getProvinceName());
            gisAutoRequest.setCityCode(consigneeSiteBean.getCityCode());
            gisAutoRequest.setCityName(consigneeSiteBean.getCityName());
            gisAutoRequest.setCountyCode(consigneeSiteBean.getAreaCode());
            gisAutoRequest.setCountyName(consigneeSiteBean.getAreaName());
            gisAutoRequest.setTownCode(consigneeSiteBean.getTownCode());
            gisAutoRequest.setTownName(consigneeSiteBean.getTownName());
            gisAutoRequest.setAddress(receiveFragment.getConsigneeAddress());
            gisAutoRequest.setWaybillNum(billingFragment.getWaybillNum());
            complementRequest.setAddress(gisAutoRequest);
            //货物
            GoodsBmEntity goodsBmEntity = new GoodsBmEntity();
            goodsBmEntity.setProductType(productType);
            goodsBmEntity.setAlienCargoFlag(incrementFragment.getSuperLongFeeCode());
            goodsBmEntity.setAlienCargoFlag(incrementFragment.getSuperLongFeeCode());
            // With more than one piece the heaviest-piece text must parse, or the BigDecimal
            // constructor throws.
            if (Integer.valueOf(billingFragment.getPieces()) > 1) {
                goodsBmEntity.setFatherChild("Y");
                goodsBmEntity.setGoodsMaxWeight(new BigDecimal(billingFragment.getWeightMost()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            } else {
                goodsBmEntity.setFatherChild("N");
            }
            BigDecimal goodsWeight = new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getWeight()) ? "0" : billingFragment.getWeight()).setScale(2, BigDecimal.ROUND_HALF_UP);
            List<BigDecimal> goodsWeightList = new ArrayList<>();
            goodsWeightList.add(goodsWeight);
            goodsBmEntity.setGoodsWeights(goodsWeightList);

            List<BigDecimal> goodsVolumeList = new ArrayList<>();
            BigDecimal goodsVolume = new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getVolume()) ? "0" : billingFragment.getVolume()).setScale(6, BigDecimal.ROUND_HALF_UP);
            goodsVolumeList.add(goodsVolume);
            goodsBmEntity.setGoodsVolumes(goodsVolumeList);
            if (ProductRules.isRestrictedProductCode(billingFragment.getProductType().getValue())) {
                goodsBmEntity.setReceiveMethod(billingFragment.getPickupMethod().getValue());
            } else {
                goodsBmEntity.setReceiveMethod(ProductRules.getUpstairsModeByWeight(productType, billingFragment.getAvgWeight(), billingFragment.isPicWay()));
            }
            String mostWeight;
            String mostVolume;
            // A null pieces value counts as 1. Then heaviest weight and volume come from the max
            // fields for several pieces, or from the rounded totals for one piece, e.g. 1 piece of
            // "12.345" kg gives "12.35".
            int pieces = billingFragment.getPieces() == null ? 1 : Integer.valueOf(billingFragment.getPieces());
            if (pieces > 1) {
                mostWeight = billingFragment.getWeightMost();
                mostVolume = billingFragment.getVolumeMost();
            } else {
                mostWeight = goodsWeight.toString();
                mostVolume = goodsVolume.toString();
            }
            goodsBmEntity.setGoodsMaxWeight(mostWeight);
            goodsBmEntity.setGoodsMaxVolume(mostVolume);
            complementRequest.setGoods(goodsBmEntity);
            // The coverage reply comes back to onDeptMatchDetail, which writes the department and
            // resumes through submitOrder2.
            complementRequest.setCaller("WKPDAM");
            basePresenter.showComplementRequest(UserManager.getLoginVo(), complementRequest, this);
        } else {
            submitOrder2();
        }
    }

    /**
     * 双人派送地址覆盖查询结果
     *
     * @param deptCode
     */
    @Override
    public void onDeptMatchDetail(QueySimpleDeptMatchResponse deptCode) {
        // A reply with both code and name sets the destination department and continues. A reply
        // missing either stops only when two-person delivery is still selected. A null reply
        // always stops.
        if (deptCode != null) {
            if (PmaTextUtils.isNotEmpty(deptCode.getDeptCode()) && PmaTextUtils.isNotEmpty(deptCode.getDeptName())) {
                receiveFragment.setDeptCodeAndRegion(deptCode.getDeptCode(), deptCode.getDeptName());
            } else {
                //勾选双人派送时提示不覆盖
                if (!PmaTextUtils.isEmpty(incrementFragment.getSuperLongFeeCode()) &&
                        Integer.valueOf(incrementFragment.getOverlengthPices()) > 0 &&
                        incrementFragment.getSuperLongFeeCode().equals("9")) {
                    ToastUtils.showErrorMessage("该地区双人派送不覆盖，请取消双人派送，如有疑问请联系李四（000002）");
                    return;
                }
            }
        } else {
            ToastUtils.showErrorMessage("该地区双人派送不覆盖，请取消双人派送，如有疑问请联系李四（000002）");
            return;
        }
        //开单提交
        submitOrder2();
    }

    @Override
    public void resetForm() {
        // Runs the waybill-number check again.
        submitSimpleOrder();
    }

    /**
     * 自提目的站点匹配结果
     */
    @Override
    public void onGisStationSearched(NewGisStationSearchEntity fullCode, boolean submit) {
        // Stores the matched station and shows its name. submit = true resumes the calculate chain
        // through submitOrder2, which now skips station matching; false only marks self-pickup as
        // available.
        destStation = fullCode;
        receiveFragment.setDestStation(destStation.getDeptName());
        if (submit) {
            submitOrder2();
        } else {
            billingFragment.setSelfPickup(true);
        }
    }

    /**
     * 自提目的站匹配失败提示
     *
     * @param tab
     */
    @Override
    public void onTabSelected(int tab) {

        // Any station-match failure turns self-pickup off. Code 0 reports the match service as
        // unreachable, 1 reports an address without self-pickup, and other codes show nothing.
        billingFragment.setSelfPickup(false);

        switch (tab) {
            case 0:
                ToastUtils.showLongMessage("当前目的站匹配接口不通,请更改提货方式非自提或请联系地图地址服务研发部.");
                break;
            case 1:
                ToastUtils.showLongMessage("收货地址不支持自提,请更改提货方式.");
                break;
        }
    }

    /**
     * 检查运单
     */
    @Override
    public void onWaybillChecked(CheckWayBillBean bean) {
        // 运单号未被使用
        if (!bean.isExist()) {
            // A free waybill number starts the intercept with picked = false, so this path ends in
            // a fee calculation, not a waybill.
            matchSelfPickupStation(Boolean.valueOf(false));
        } else {
            ToastUtils.showErrorMessage("该运单号已被使用,请更换.");
        }
    }

    @Override
    public void onElectronicWaybillInfo(GetElectronicWaybillInfoBean bean) {
        // The fetched waybill number replaces the field only when it is not empty.
        if (!PmaTextUtils.isEmpty(bean.getWaybillNumber())) {
            billingFragment.setWaybillNum(bean.getWaybillNumber());
        }
    }

    /**
     * 代收账号
     *
     * @param responseLoanResult
     */
    @Override
    public void onLoanAccountReturned(LoanCollectionAccountReturnEntity responseLoanResult) {
        // Non-empty account lists go to the value-added fragment with the collection limit; a null
        // reply or an empty list resets the collection account.
        if (responseLoanResult != null) {
            if (responseLoanResult.getListReceiveAccountCode() != null &&
                    responseLoanResult.getListReceiveAccountCode().size() > 0) {
                incrementFragment.setRefundAccounts(responseLoanResult.getCodAmountLimit(),
                        responseLoanResult.getListReceiveAccountCode());
            } else {
                resetIncrementFees();
            }
        } else {
            resetIncrementFees();
        }
    }

    /**
     * 进仓分词验证
     */
    @Override
    public void onAddressTokenized(GisIncomingAddrTokenizeByLevel responseBodyEntity) {

        //进仓费用校验
        if (responseBodyEntity != null) {
            // Tip decision. A third-party inbound address with the service ticked needs no tip
            // only when the inbound fee is above 0. A plain inbound address with the service
            // ticked needs none. Unticked inbound addresses get a tip. Non-inbound or null replies
            // go straight on to dispatchSubmit.
            if (1 == responseBodyEntity.getIsIncomingFee()) {
                if (1 == responseBodyEntity.getIsIncomingThirdFee()) {
                    if (incrementFragment.isServiceChargeChecked()) {
                        BigDecimal comparetoValue = new BigDecimal(incrementFragment.getDeliveryFee());
                        if (comparetoValue.compareTo(new BigDecimal(0)) > 0) {
                            showTipThenDispatch(false, "");
                        } else {
                            showTipThenDispatch(true, "收货地址疑似快递进仓（且仓库可能有额外收费），请根据“快递进仓地址库”核实，如有疑问请联系快递增值产品研究组.点击确定继续计费");
                        }
                    } else {
                        showTipThenDispatch(true, "收货地址疑似快递进仓（且仓库可能有额外收费），请根据“快递进仓地址库”核实，如有疑问请联系快递增值产品研究组.点击确定继续计费");
                    }
                } else {
                    if (incrementFragment.isServiceChargeChecked()) {
                        showTipThenDispatch(false, "");
                    } else {
                        showTipThenDispatch(true, "收货地址疑似快递进仓，请根据“快递进仓地址库”核实”，如有疑问请联系快递增值产品研究组.点击确定继续计费");
                    }
                }
            } else {
                showTipThenDispatch(false, "");
            }
        } else {
            showTipThenDispatch(false, "");
        }
    }

    public void notifyPilotDept() {
        // Only under the express pilot switch: the mobile is preferred and the landline is only
        // used when there is no mobile; nothing is sent when both are empty.
        if (UserManager.getSwitchConfig().getExpressPilotDept()) {
            String mobile = "";
            if (PmaTextUtils.isEmpty(receiveFragment.getConsignerMobile())) {
                mobile = "";
            } else {
                mobile = receiveFragment.getConsignerMobile();
            }
            String phone = "";
            if (PmaTextUtils.isEmpty(mobile)) {
                if (PmaTextUtils.isEmpty(receiveFragment.getConsignerPhone())) {
                    phone = "";
                } else {
                    phone = receiveFragment.getConsignerPhone();
                }
            }
            if (PmaTextUtils.isNotEmpty(mobile) || PmaTextUtils.isNotEmpty(phone)) {
                basePresenter.showPromptPair(UserManager.getLoginVo(),
                        mobile, phone);
            }
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // true opens the payment choice dialog, whose item click starts the fee request; false
        // starts the fee request at once.
        if (enabled) {
            showPaymentDialog();
        } else {
            submitFeeRequest();
        }
    }


    public void submitByFlag(boolean picked) {
        // Single fork of the two chains: picked = true sends the waybill, false goes through the
        // city rule to a fee calculation.
        if (picked) {
            submitElecWaybill();
        } else {
            submitByCityRule();
        }
    }

    public void checkBreakableGoods(LimitedHairBean limitedHair, Boolean picked) {

        // highInsuredFragile becomes "Y" only for an explicit "Y"; a missing response, empty flag
        // or any other value gives "N". Every branch then continues with submitByFlag.
        if (limitedHair.getBreakableGoodsResponse() != null) {
            if (PmaTextUtils.isNotEmpty(limitedHair.getBreakableGoodsResponse().getIsBreakable())) {
                if (limitedHair.getBreakableGoodsResponse().getIsBreakable().equals("Y")) {
                    highInsuredFragile = "Y";
                    submitByFlag(picked);
                } else {
                    highInsuredFragile = "N";
                    submitByFlag(picked);
                }
            } else {
                highInsuredFragile = "N";
                submitByFlag(picked);
            }

        } else {
            highInsuredFragile = "N";
            submitByFlag(picked);
        }
    }

    public void checkNanKangLimit(LimitedHairBean limitedHair, Boolean picked) {

        // Only when the restriction flag is "Y" and the goods exceed a limit (average weight over
        // 200, heaviest piece over 60, total volume over 1.2 or heaviest volume over 0.42) is the
        // payment method checked. Collect payment ("FC") or an empty method stops there; every
        // other case goes on to checkBreakableGoods.
        if (limitedHair.getNanKangLimitedResponse() != null) {
            if (PmaTextUtils.isNotEmpty(limitedHair.getNanKangLimitedResponse().getIsLimited())) {
                if (limitedHair.getNanKangLimitedResponse().getIsLimited().equals("Y")) {
                    Double maxPieceWeight = Double.valueOf(PmaTextUtils.isEmpty(billingFragment.getWeightMost()) ? "0" : billingFragment.getWeightMost());
                    Double totalVolume = Double.valueOf(PmaTextUtils.isEmpty(billingFragment.getVolume()) ? "0" : billingFragment.getVolume());
                    Double maxPieceVolume = Double.valueOf(PmaTextUtils.isEmpty(billingFragment.getVolumeMost()) ? "0" : billingFragment.getVolumeMost());
                    // The limits are float literals widened to double, so 1.2f is slightly above
                    // 1.2 and a total volume of exactly 1.2 does not count as over the limit.
                    if (billingFragment.getAvgWeight() > 200 ||
                            maxPieceWeight > 60 ||
                            totalVolume > 1.2f ||
                            maxPieceVolume > 0.42f) {
                        if (PmaTextUtils.isNotEmpty(billingFragment.getPayMethod().getValue())) {
                            if ("FC".equals(billingFragment.getPayMethod().getValue())) {
                                ToastUtils.showErrorMessage("南康家具，付款方式无法开：到付/临时欠款/网上支付，请选择其他付款方式；有疑问请咨询：产品规划设计组-王五（000003）/合伙人时效支持组-钱六（000004）");
                            } else {
                                checkBreakableGoods(limitedHair, picked);
                            }
                        } else {
                            ToastUtils.showErrorMessage("请选择付款方式");
                        }
                    } else {
                        checkBreakableGoods(limitedHair, picked);
                    }
                } else {
                    checkBreakableGoods(limitedHair, picked);
                }
            } else {
                checkBreakableGoods(limitedHair, picked);
            }
        } else {
            checkBreakableGoods(limitedHair, picked);
        }
    }

    /**
     * 限发区域校验结果处理
     */
    @Override
    public void onLimitedHairResult(boolean isResular, Boolean picked, LimitedHairBean limitedHair) {
        // A null result stops with a message. Inside, only a route limit of exactly "N" leads to
        // the air or land holiday checks; a null route response, an empty flag or any other value
        // sets fragile to "N" and continues with submitByFlag.
        if (limitedHair != null) {
            if (limitedHair.getLineLimitedResponse() != null) {
                if (PmaTextUtils.isNotEmpty(limitedHair.getLineLimitedResponse().getIsLimit())) {
                    if (limitedHair.getLineLimitedResponse().getIsLimit().equals("N")) {
                        // Heavy air products need the air response's run flag to be "Y"; any other
                        // product needs the land holiday status to be "N". Both then go on to
                        // checkNanKangLimit, and every other outcome stops with a message.
                        if (ProductRules.isHeavyAirProduct(billingFragment.getProductType().getValue())) {
                            if (limitedHair.getAirLimitedResponse() != null) {
                                if (PmaTextUtils.isNotEmpty(limitedHair.getAirLimitedResponse().getIsRun())) {
                                    if (limitedHair.getAirLimitedResponse().getIsRun().equals("Y")) {
                                        checkNanKangLimit(limitedHair, picked);
                                    } else {
                                        ToastUtils.showLongMessage("您好，您选择区域春节期间暂无法提供服务，请及时联系客户做好解释工作（春节期间不覆盖区域请查询公告）如有疑问请联系春节不休项目组-孙七（000005）13000000000");
                                    }
                                } else {
                                    ToastUtils.showLongMessage("获取空运是否限发结果为空,请检查网络，重新尝试");
                                }
                            } else {
                                ToastUtils.showLongMessage("获取空运是否限发失败,请检查网络，重新尝试");
                            }
                        } else {

                            if (limitedHair.getFestivalLimitedResponse() != null) {
                                if (PmaTextUtils.isNotEmpty(limitedHair.getFestivalLimitedResponse().getStatus())) {
                                    if (limitedHair.getFestivalLimitedResponse().getStatus().equals("N")) {
                                        checkNanKangLimit(limitedHair, picked);
                                    } else {
                                        ToastUtils.showLongMessage("您好，您选择区域春节期间暂无法提供服务，请及时联系客户做好解释工作（春节期间不覆盖区域请查询公告）如有疑问请联系春节不休项目组-孙七（000005）13000000000");
                                    }
                                } else {
                                    ToastUtils.showLongMessage("获取陆运是否限发失败,请检查网络，重新尝试");
                                }
                            } else {
                                ToastUtils.showErrorMessage("该线路因交通管制，限制到达，请及时联系客户做好解释，如有疑问请联系快递产品规划组");
                            }
                        }
                    } else {
                        // Skips the air, holiday, restriction and breakable checks, so the fragile
                        // flag is reset here before continuing.
                        highInsuredFragile = "N";
                        submitByFlag(picked);
                    }
                } else {
                    highInsuredFragile = "N";
                    submitByFlag(picked);
                }
            } else {
                highInsuredFragile = "N";
                submitByFlag(picked);
            }
        } else {
            // Nothing continues after this message; the user has to start the calculation or
            // submission again.
            ToastUtils.showLongMessage("获取获取疫情失败限发区域失败,请检查网络,重新尝试");
        }
    }

    @Override
    public void printWaybill() {
        queryDeptMatchUnused();
    }

    @Override
    public void onAddressPersonTelIdentified(AddressPersonTelIdentifyEntity responseBodyEntity,
                                             boolean picked) {
        // Passes the identified address, name and phone data to the receive fragment together with
        // the picked flag.
        receiveFragment.fillFromIdentify(responseBodyEntity, picked);
    }

    @Override
    public void refreshTabs() {
        // Runs the waybill-number check again.
        submitSimpleOrder();
    }

    private void showTipThenDispatch(boolean isNeedTips, String text) {
        // With a tip, dispatchSubmit runs only after the user confirms; dismissing the dialog ends
        // the chain.
        if (isNeedTips) {
            progressDialog.showConfirm("温馨提醒 ", text, null, new PopupBase.ConfirmListener() {
                @Override
                public void onValue(Object value) {
                    dispatchSubmit();
                }
            });
        } else {
            dispatchSubmit();
        }
    }

    @Override
    public void onError(String message) {
        // Shows the message through the helper that posts it to the UI thread.
        ToastUtils.showToastOnUiThread(this, message);
    }

    @Override
    public void clearInput() {
    }

    @Override
    public void onPrintResult(int models, String message) {
    }


    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onRestart() {
        // Trace markers bracket each lifecycle call to super so the monitoring agent records its
        // duration.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity", "onRestart",
                true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity", "onRestart",
                false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity", "onResume",
                true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity", "onResume",
                false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity", "onStart",
                false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only the start marker is recorded for this callback before super runs.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }
}

/*
 * Runs the standard waybill screen, which holds three tab fragments (billing, value-added
 * services, consigner/consignee) and implements the contract callbacks the presenter calls back
 * into. A fee calculation runs as a chain: calculateFee3 validates the input, then goes through
 * the mooncake or pickup-station checks, the address lookup, openReminderThenQuery,
 * openQueryPage's product-specific checks and openNextPage. From there, callbacks such as
 * onWaybillChecked lead through checkOffSiteTransfer and checkLimitedHair to submitScatterFee and
 * onScatterFeeResult. Submitting runs submitOrder3, then checkLimitedHair(true), then
 * submitWaybillOrder, and ends in submitOrder. Destination codes, the pickup station, the fee
 * result, highInsuredFlag and hasElevator are shared state across these steps, and resetAllFields
 * clears most of it after a successful submit.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.standardOrder;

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
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.entitys.PdaDeptNew;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGisStationSearchNew;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGisStationSearchNewAddress;
import com.brilarix.pma.android.entitys.RequestParamete.BodyGisStationSearchNewGoods;
import com.brilarix.pma.android.entitys.RequestParamete.BodyLimitedHairEntity;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueySimpleDeptMatch;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueySimpleDeptMatchAddress;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueySimpleDeptMatchDeparture;
import com.brilarix.pma.android.entitys.RequestParamete.BodyQueySimpleDeptMatchGoods;
import com.brilarix.pma.android.entitys.RequestParamete.PmaLoginMsgEntityBean;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecSubmitFeeDto;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecWaybillStanderOrder;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.CreateOrderSiteBean;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.AddressPersonTelIdentifyEntity;
import com.brilarix.pma.android.entitys.response.BodyProductMerge;
import com.brilarix.pma.android.entitys.response.GisIncomingAddrTokenizeByLevel;
import com.brilarix.pma.android.entitys.response.LoanCollectionAccountReturnEntity;
import com.brilarix.pma.android.entitys.response.NewGisStationSearchEntity;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.QueySimpleDeptMatchResponse;
import com.brilarix.pma.android.entitys.response.VerifyCustomerCodeRespone;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.entitys.response.fitOrder.AlienCargoFeeBean;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckProdTypeBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckWayBillBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CouponResponseDtoListBean;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;
import com.brilarix.pma.android.entitys.response.fitOrder.LimitedHairBean;
import com.brilarix.pma.android.entitys.response.fitOrder.ScatterResponseFeeDtoBean;
import com.brilarix.pma.android.greendao.dao.FitOrderRepository;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.FitOrderBillingContract;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.FitOrderBillingPresenter;
import com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.fragment.StandardBillingFragment;
import com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.fragment.StandardIncrementFragment;
import com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.fragment.StandardRecieveFragment;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.ui.adapter.TabPagerAdapter;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.CertificateUtils;
import com.brilarix.pma.android.widget.dialog.DialogMsg;
import com.brilarix.pma.android.widget.dialog.WarnDialog;
import com.brilarix.pma.android.widget.popup.CostPopup;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupDialogs;
import com.brilarix.pma.android.widget.view.address.AddressPickerView;
import com.brilarix.pma.android.widget.view.address.AddressService;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 标准开单
 */
public class StandardOrderActivity extends WrapperBaseActivity<FitOrderBillingContract.View2> implements FitOrderBillingContract.Presenter {

    /**TAG*/
    private static final String CLASS_NAME = "com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.StandardOrderActivity";
    /**高保价易碎品标识*/
    private String highInsuredFlag = "N";
    /**开单Fragment*/
    private StandardBillingFragment billingFragment;
    /**增值服务Fragment*/
    private StandardIncrementFragment incrementFragment;
    /**收发货人Fragment*/
    private StandardRecieveFragment receiveFragment;
    /**Tab标签名称*/
    private String[] tabTitles = {"开单", "增值服务", "收发货人"};
    /**目的站编码*/
    private String destOrgCode = "";
    /**目的站名称*/
    private String destStationName = "";
    /**
     * Billing department code and name, read once from the login record in initViews and sent only
     * as the waybill's billing department; the reception department chosen in the billing tab goes
     * into the income department fields instead.
     */
    private String billDeptCode = "";
    private String billDeptName = "";
    /**是否有电梯*/
    private String hasElevator = "";

    /** Fragment适配器 */
    private TabPagerAdapter pagerAdapter;
    /** Fragment集合 */
    private List<Fragment> fragments;
    /**
     * ButterKnife binds these views from activity_order_standard; loadData routes the calculate,
     * details and submit views to this activity's onClick.
     */
    @Bind(R.id.standard_table)
    TabLayout mTabLayout;
    @Bind(R.id.standard_viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tv_standard_calculate)//计算费用
    TextView tvCalculate;
    @Bind(R.id.tv_standard_calculate_details)//计算明细
    TextView tvCalculateDetails;
    @Bind(R.id.tv_standard_submit)//提交
    TextView tvSubmit;
    /**订单信息*/
    private FitOrderListBean fitOrder;
    /** 费用计算结果 */
    private ScatterResponseFeeDtoBean feeResponse;
    /** 地址查询服务 */
    private AddressService addressPicker;
    /** 自提站点实体 */
    private NewGisStationSearchEntity stationEntity;
    /**目的站对象*/
    private PdaDeptNew pdaDept;
    /**弱通知*/
    protected CostPopup msgDialog;
    /**Dialog*/
    private WarnDialog.WarnDialogBuilder dialogBuilder;
    /**
     * Built once from dialogBuilder in initViews; showLimitDialog reconfigures the same builder
     * and shows this same instance each time.
     */
    private WarnDialog dialog;
    /**目的站地址*/
    private AddressEntity targetSite;
    /**异型货信息*/
    public AlienCargoFeeBean alienCargoFee;
    /**
     * 计费返回的优惠券列表
     **/
    public List<CouponResponseDtoListBean> couponList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Start and end trace markers for the APM agent wrap the base-class creation and the
        // layout inflation.
        ActivityAgent.onTrace(CLASS_NAME, "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_standard);
        ActivityAgent.onTrace(CLASS_NAME, "onCreate", false);
    }

    public StandardRecieveFragment getReceiveFragment() {
        return receiveFragment;
    }

    @Override
    public void initViews() {
        // Shared address service used both for the delivery-department lookup in
        // applyAddressSelection and for resolving code-only addresses in
        // applyConsigneeAddressCodes.
        addressPicker = AddressService.getInstance();

        setTitleText("标准开单");
        initToolbar(false);
        
        // Captured once per screen, so a department change after the screen opens does not reach
        // the waybill's billing department fields.
        billDeptCode = LoginDeptUtils.getDeptCode3(UserManager.getLoginVo());
        billDeptName = LoginDeptUtils.getDeptName2(UserManager.getLoginVo());

        CameraUtils.initImageLoader(this);

        // 初始化Fragment
        billingFragment = StandardBillingFragment.newInstance();
        incrementFragment = StandardIncrementFragment.newInstance();
        receiveFragment = StandardRecieveFragment.newInstance();

        // 添加Fragment到集合
        fragments = new ArrayList<>();
        fragments.add(billingFragment);
        fragments.add(incrementFragment);
        fragments.add(receiveFragment);

        // 初始化Fragment适配器
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        // With three pages and a limit of two, both hidden fragments stay attached, so
        // validateInput and the request builders can read all three tabs whichever tab is showing.
        mViewPager.setOffscreenPageLimit(2);//预加载

        // TabLayout与ViewPager绑定
        mTabLayout.setupWithViewPager(mViewPager);

        initModels();

        setPresenter(new FitOrderBillingPresenter(this));

        // The extras bundle is read but not used further; the linked order is taken straight from
        // the intent below.
        Bundle bundle = getIntent().getExtras();

        // Opened from the home menu the intent carries no extras. A missing order entry leaves
        // fitOrder null, and the rest of the class treats that as no linked order.
        fitOrder = (FitOrderListBean) getIntent().getSerializableExtra("StandardOrderFitOrder");

        // Both the builder and the dialog are needed later: showLimitDialog sets the warning
        // layout and click listener on the builder before showing the dialog.
        dialogBuilder = new WarnDialog.WarnDialogBuilder(this);
        dialog = dialogBuilder.build();
    }

    @Override
    public void loadData() {
        // The three bottom actions all share this activity's onClick, which dispatches on view id.
        bindRightClick();
        // 提交按钮
        tvSubmit.setOnClickListener(this);
        // 计算费用按钮
        tvCalculate.setOnClickListener(this);
        // 计算明细按钮
        tvCalculateDetails.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Calculate and submit both start with validateInput; the details view only shows an
        // already computed result and sends no request.
        switch (v.getId()) {
            case R.id.title_single_right_text:
                basePresenter.showLoginInfo(UserManager.getLoginVo());
                break;
            // 计算费用
            case R.id.tv_standard_calculate:
                calculateFee3();
                break;
            // 计算明细
            case R.id.tv_standard_calculate_details:
                // feeResponse survives resetBilling, but resetBilling empties the total cost text,
                // so this pair of checks keeps an outdated fee breakdown from showing after the
                // destination changes.
                if (feeResponse != null && !PmaTextUtils.isEmpty(billingFragment.getTotalCost())) {
                    progressDialog.showBillCalculate(feeResponse);
                } else {
                    ToastUtils.showErrorMessage("请先计费.");
                }
                break;
            // 提交
            case R.id.tv_standard_submit:
                submitOrder3();
                break;
            default:
                break;
        }
    }

    /**
     * 选中Tab
     * @param position 位置
     */
    private void selectTab(int position) {
        // Tab indices follow the fragment list built in initViews: 0 billing, 1 value-added
        // services, 2 consigner/consignee; an index past the list is ignored.
        if (position < fragments.size()) {
            mTabLayout.getTabAt(position).select();
        }
    }

    /**
     * 重置开单页面的计费结果
     */
    public void resetBilling() {
        // Called whenever the consignee address changes, because the earlier total no longer
        // matches the destination; onClick's details check and submitOrder3's empty-total check
        // both rely on this text being cleared.
        if (!PmaTextUtils.isEmpty(billingFragment.getTotalCost())) {
            billingFragment.tvTotalCost.setText("");
        }
        // Dropping the station forces calculateFee3 to run a new pickup-station query before the
        // next fee calculation in self-pickup mode.
        if (stationEntity != null) {
            stationEntity = null;
        }
        billingFragment.showResourceFee(null);
    }
    /**
     * 手机号校验
     * @param phoneNum 手机号
     */
    public void openPhoneVerify(String phoneNum) {
        basePresenter.showLoginContext(UserManager.getLoginVo(), this, phoneNum);
    }

    public void refreshBilling() {
        billingFragment.resetAuthentication();
    }

    /**
     * Writes the same consigner mobile into both the billing and the consigner/consignee tabs so
     * the two stay consistent; applyCardType does the same for the landline number.
     */
    public void applyCardInfo(String consignerMobile, int type) {
        billingFragment.setConsignerMobile(consignerMobile, type);
        receiveFragment.setConsignerMobile(consignerMobile, type);
    }
    public void applyCardType(String consignerPhone, int type) {
        billingFragment.setConsignerPhone(consignerPhone, type);
        receiveFragment.setConsignerPhone(consignerPhone, type);
    }

    /**
     * 口令签收
     */
    public void checkPasswordSign() {
        billingFragment.ckPasswordsign.setChecked(true);
    }

    public String getProductCode() {
        return billingFragment.product.getValue();
    }

    public boolean isOverweightChecked() {
        return billingFragment.isOver160();
    }

    public boolean isHeavyFlagSet() {
        return billingFragment.isOver200();
    }

    /**
     * The billing tab's piece text must hold an integer; Integer.valueOf throws
     * NumberFormatException on empty or non-numeric text.
     */
    public int getPieceCount() {
        return Integer.valueOf(billingFragment.getPieceCount());
    }

    /**
     * The picker opens preset to the consignee site already chosen; whether self-pickup applies is
     * passed in, and a confirmed choice goes through applyAddressSelection before any
     * delivery-area warnings are shown.
     */
    public void showReceiverAddressPicker() {
        CreateOrderSiteBean site = receiveFragment.getConsigneeSite();

        progressDialog.showAddressPicker("收货地址省市区选择",
                site.getProvinceCode(), site.getProvinceName(),
                site.getCityCode(), site.getCityName(),
                site.getAreaCode(), site.getAreaName(),
                site.getTownCode(), isDeliveryToStation(), true,
                new AddressPickerView.OnAddressSureListener() {
                    @Override
                    public void onAddressSure(AddressEntity side, AddressEntity province,
                                              AddressEntity city, AddressEntity area, AddressEntity town) {
                        applyAddressSelection(progressDialog,
                                side, province, city, area, town);
                        // A non-delivery remark on the town takes precedence over the
                        // outbound-address notice, since the second check sits in an else branch;
                        // only one of the two can start the message.
                        String msg = "";

                        // 存在不派送的地址
                        if (ProductRules.isGbqyAddress(town) && !PmaTextUtils.isEmpty(town.getRemark())) {
                            msg = "该地区有以下地址不在派送区域 :" + town.getRemark();
                        } else if (town != null && ProductRules.isSelfPickupDeliveryNature(town.getRangeFlagCode(), town.getRangeFlag())) {
                            // 外发地址提醒
                            msg = "该目的站地址为外发地址，不支持代收、签回单、拆包装、进仓、口令签收、预约送货、超长货，到付，请及时告知客户，如有疑问请联系 快递产品规划组";
                        }
                        // For city code 341000 a packaging and quarantine notice is appended on a
                        // new line after any earlier message, or alone when there was none.
                        if (city != null && "341000".equals(city.getCode())) {
                            msg = msg + "\n所有发往安徽黄山市的货物不得提供代打木包装服务,货物本身为木制包装及木制品,应事先征得黄山市林业有害生物防疫检验局(站)同意,办理<<植物检疫要求书>>后,经出发地林业有害生物防治检验局(站)检疫合格,发给<<植物检疫证书>>,方可进入黄山市,差错只能由最终转运场上报处理.";
                        }
                        // A dialog appears only when one of the checks above produced text.
                        if (!PmaTextUtils.isEmpty(msg)) {
                            new DialogMsg(activity).showMessage(msg, false, false);
                        }
                    }
                });
    }

    /**
     * Applies a consignee region choice: it clears the old fee, records the most specific level
     * (town, else area) as targetSite, and fills destination data in one of two ways depending on
     * self-pickup. province, city and area are dereferenced without null checks in both branches,
     * so callers must supply them.
     */
    private void applyAddressSelection(PopupDialogs popup, AddressEntity side, AddressEntity province, AddressEntity city, AddressEntity area, AddressEntity town) {
        resetBilling();
        // With neither town nor area the department code stays empty and targetSite keeps whatever
        // value it had before.
        String deptCode = "";
        if (town != null){
            deptCode = town.getDeptCode();
            targetSite = town;
        } else if (area != null){
            deptCode = area.getDeptCode();
            targetSite = area;
        }
        // Self-pickup: the destination comes later from the GIS pickup-station query, so no
        // department code is kept and the work finishes synchronously.
        if (isDeliveryToStation()) {
            // Stays empty until the next non-pickup selection; this is why queryExpressLine
            // refuses in self-pickup mode.
            destOrgCode = "";
            if (city != null){
                destStationName = city.getDeptName();
            }
            if (area != null){
                destStationName = area.getDeptName();
            }
            if (town != null){
                destStationName = town.getDeptName();
            }
            receiveFragment.setConsigneeSiteInfo(
                    (side == null ? "" : side.getCode()),
                    (side == null ? "" : side.getName()),
                    province.getCode(), province.getName(), city.getCode(),
                    city.getName(), area.getCode(), area.getName(),
                    town == null ? "" : town.getCode(),
                    town == null ? "" : town.getName());
            if (popup != null) {
                popup.dismissPopup();
            }
            // Region text joins the levels with single spaces, for example "P C A T", or "P C A "
            // with a trailing space when there is no town.
            String address = province.getName().concat(" " + city.getName()).concat(" " + area.getName()).concat(" " + (town == null ? "" : town.getName()));
            updateDisplayAddress(address, "");

            //自提时输入地址后查询自提站点
            if (isDeliveryToStation()) {
                // Passing false makes onGisStationSearched only record the station and mark the
                // billing tab as self-pickup, without starting a fee calculation.
                queryStation(false);
            }
        } else {
            // Set before the asynchronous lookup returns, so validateInput already treats the
            // destination as matched even if the lookup later fails.
            destOrgCode = deptCode;
            addressPicker.queryDeliveryDept(this, deptCode, new AddressService.DeliveryDeptCallback() {
                @Override
                public void onDeliveryDeptLoaded(PdaDeptNew originDept, PdaDeptNew deliveryDept) {
                    // Assigned before the null check, so a failed lookup can leave pdaDept null;
                    // submitOrder3 then refuses cash-on-delivery payment.
                    pdaDept = originDept;
                    if (deliveryDept == null || originDept == null) {
                        ToastUtils.showErrorMessage("查询不到对应的收货地址目的站的外场信息,请重新选择收货地址.");
                        return;
                    }
                    if (city != null){
                        destStationName = city.getDeptName();
                    }
                    if (area != null){
                        destStationName = area.getDeptName();
                    }
                    if (town != null){
                        destStationName = town.getDeptName();
                    }
                    String address = province.getName().concat(" " + city.getName()).concat(" " + area.getName()).concat(" " + (town == null ? "" : town.getName()));
                    // The station label is the part of the department address after its last '?':
                    // "A?B?Hub" gives "Hub"; an address with no '?' is used whole (substring from
                    // index 0); a blank address, or one ending in '?', falls back to the
                    // department name.
                    String deliveryDeptName = deliveryDept.getDeptAddress();
                    if (PmaTextUtils.isBlank(deliveryDeptName)
                            || deliveryDeptName.length() - 1 == deliveryDeptName.lastIndexOf("?")){
                        deliveryDeptName = deliveryDept.getName();
                    } else {
                        deliveryDeptName = deliveryDeptName.substring(deliveryDeptName.lastIndexOf("?") + 1, deliveryDeptName.length());
                    }
                    receiveFragment.setConsigneeSiteInfo(
                            (side == null ? "" : side.getCode()),
                            (side == null ? "" : side.getName()),
                            province.getCode(), province.getName(), city.getCode(),
                            city.getName(), area.getCode(), area.getName(),
                            town == null ? "" : town.getCode(),
                            town == null ? "" : town.getName());
                    if (popup != null) {
                        popup.dismissPopup();
                    }
                    updateDisplayAddress(address, deliveryDeptName);
                }
            });
        }
    }

    /**
     * 按省、市、县、地址编码查询收货地址并应用
     */
    public void applyConsigneeAddressCodes(String provinceCode, String cityCode, String countyCode, String addressCode) {
        // Builds a query department from bare codes, so a code-only address can be resolved into
        // full level entities and then applied like a picker selection.
        PdaDeptNew dept = new PdaDeptNew();
        dept.setProvCode(provinceCode);
        dept.setCityCode(cityCode);
        dept.setCountyCode(countyCode);
        dept.setAddressCode(addressCode);
        // The resolved levels are applied with no popup to dismiss and no side entry, so the side
        // code and name are stored as empty strings.
        addressPicker.submitDept(dept, new AddressService.DeptCallback() {
            @Override
            public void onDeptLoaded(PdaDeptNew result) {
                applyAddressSelection(null, null, result.getProv(), result.getCity(), result.getCounty(),
                        result.getAddress());
            }
        });
    }

    /**
     * 更新界面显示目的地信息
     * @param region 区域信息
     * @param station 站点信息
     */
    private void updateDisplayAddress(String region, String station) {
        // Region and station text are kept the same in the consigner/consignee tab and the billing
        // tab.
        receiveFragment.setConsigneeRegionAndStation(region, station);
        billingFragment.setDestination(region, station);
    }

    /**
     * 更新站点名称
     * @param station 站点名称
     */
    private void updateStationName(String station) {
        // The billing tab receives an empty region here, so only its station part changes.
        receiveFragment.setDestinationStation(station);
        billingFragment.setDestination("", station);
    }

    /**
     * @return the dest org code
     */
    public String getDestOrgCode() {
        return destOrgCode;
    }

    /**
     * Flags other than "camera" and "photoALbum" do nothing; onActivityResult picks up the results
     * for request codes 2 and 19001.
     */
    public void openPhotoPicker(String flag) {
        if ("camera".equals(flag)) {
            CameraUtils.openCamera(this, 1);
        } else if ("photoALbum".equals(flag)) {
            CameraUtils.openGallery(this,
                    1,
                    2,
                    1,
                    getResources().getColor(R.color.colorWhite),
                    getResources().getColor(R.color.colorBlack));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled for the picker request codes; the real-name screen
        // reports through resultCode 1 instead of RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                if (data != null) {
                    //选择结果处理
                    List<String> result = data.getStringArrayListExtra("select_result");
                    // Only the first selected path is used; a path whose file no longer exists is
                    // refused before compression.
                    if (result.size() > 0) {
                        if (!new File(result.get(0)).exists()) {
                            ToastUtils.showErrorMessage("破损图片，请重新选择！");
                            return;
                        }
                        compressAndShowImage(result.get(0));
                    }
                }
            } else if (requestCode == 19001) {
                // The captured image is run through the media scanner first, and the first scanned
                // path is then compressed.
                CameraUtils.scanImageFile(this, new MediaScanner.ScanCallback() {
                    @Override
                    public void onScanned(String[] paths) {
                        compressAndShowImage(paths[0]);
                    }
                });
            }
        } else if (resultCode == 1 && requestCode == 0) {
            /**
             * 实名认证界面返回
             */
            String auselectuserCardId = data.getStringExtra("auselectuserCardId").trim();
            // Both card extras are trimmed before they are stored as the billing tab's
            // authentication.
            String auselectuserCardType = data.getStringExtra("auselectuserCardType").trim();
            billingFragment.setAuthentication(auselectuserCardId, auselectuserCardType);
        }
    }

    /**
     * Compresses the image asynchronously into the app image directory, and only the compressed
     * file's path is added to the billing tab. onStart and onError are empty, so a failed
     * compression adds nothing and shows no message.
     */
    private void compressAndShowImage(String oldPath) {
        if (!PmaTextUtils.isEmpty(oldPath)) {
            Luban.with(this).load(oldPath).setTargetDir(FileUtils.getImgDir()).setCompressListener(new OnCompressListener() {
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
    }

    public FitOrderListBean getFitOrder() {
        return fitOrder;
    }

    /**
     * 查询特准快递线路
     * @param payment 选择项
     * @param sendMethod 发货方式
     */
    public void queryExpressLine(SelectBean payment, String sendMethod) {
        // Express-line lookup needs a matched destination department, which only the non-pickup
        // branch of applyAddressSelection sets.
        if (PmaTextUtils.isEmpty(destOrgCode)) {
            ToastUtils.showErrorMessage("目的站为空,暂不能查询特准快递线路");
            return;
        }
        basePresenter.showSelectBeanResult(UserManager.getLoginVo(), payment, sendMethod, destOrgCode);
    }

    /**
     * 校验输入信息
     * @return 是否有效
     */
    private boolean validateInput() {
        // Checks run in a fixed order and stop at the first failure, usually switching to the tab
        // that holds the bad field. The order matters because later checks parse numbers that
        // earlier form validation is expected to have checked, and the last check may send a
        // presenter request instead of answering at once.
        if (!isDeliveryToStation() && PmaTextUtils.isEmpty(destOrgCode)) {
            ToastUtils.showErrorMessage("目的站匹配失败,请重新选择目的站");
            selectTab(0);
            return false;
        }
        if (!billingFragment.validateForm()) {
            selectTab(0);
            return false;
        }
        if (!incrementFragment.validateInput()) {
            selectTab(1);
            return false;
        }
        if (!receiveFragment.checkInput()) {
            selectTab(2);
            return false;
        }
        if (!UserManager.hasProductPermission(billingFragment.product.getValue())) {
            ToastUtils.showLongMessage("您当前部门无-" + billingFragment.product.getName() + "-开单权限,请更换产品或至行政组织业务属性维护基础资料.");
            return false;
        }
        // 校验展会货费字段
        String exhibitionFee = incrementFragment.getExhibitionMoney();
        // With the exhibition box checked a fee is required and may be at most 9999 (9999 passes,
        // 9999.5 fails); unchecked, any positive fee is refused.
        if (billingFragment.ckExhibitionFlag.isChecked()) {
            if (PmaTextUtils.isEmpty(exhibitionFee)) {
                ToastUtils.showErrorMessage("请先输入展会货费");
                selectTab(2);
                return false;
            }
            if (Double.valueOf(exhibitionFee) > 9999) {
                ToastUtils.showErrorMessage("展会费为0-9999元");
                selectTab(2);
                return false;
            }
        } else {
            if (!PmaTextUtils.isEmpty(exhibitionFee)) {
                if (Double.valueOf(exhibitionFee) > 0) {
                    ToastUtils.showErrorMessage("展会货金额不为0,请勾选展会货勾选框");
                    return false;
                }
            }
        }
        //验证子单重量
        if (!ProductRules.validateChildWeight(billingFragment.product.getValue(), billingFragment.getPieceCount(),
                billingFragment.getMaxWeightText(), billingFragment.getWeightText(),false)) {
            return false;
        }
        //验证子单体积
        if (!ProductRules.validateChildVolume(billingFragment.product.getValue(), billingFragment.getPieceCount(),
                billingFragment.getMaxVolumeText(), billingFragment.getVolumeText(),false)) {
            return false;
        }

        // An alien-cargo code makes the overlength count bounded by the total: 3 overlength pieces
        // on a 2-piece waybill is refused.
        if (!PmaTextUtils.isEmpty(incrementFragment.getSuperLongFeeCode())){
            if (Integer.valueOf(incrementFragment.getOverlengthPices()) >
                    Integer.valueOf(billingFragment.getPieceCount())){
                ToastUtils.showErrorMessage("超长货件数不能大于总件数.");
                return false;
            }
        }

        if (!ProductRules.checkLongCargoRule(billingFragment.product.getValue(),
                billingFragment.receiveMethod.getValue(),
                incrementFragment.isNightChecked())){
            return false;
        }

        //校验保价声明价值
        if (ProductRules.isHeavyPackProduct(billingFragment.product.getValue()) &&
                Double.valueOf(incrementFragment.getInsured()) <= 0) {
            // Heavy-pack products need a positive declared value; a value of 0 fails here before
            // the 20000 threshold below is checked.
            ToastUtils.showLongMessage("产品类型是：" + billingFragment.product.getName() + "，保价声明价值不可为0，请重新输入，如有疑问，请联系合伙人产品价格组！");
            selectTab(1);
            return false;
        }
        //保价大于等于20000须口令签收
        if (Double.valueOf(incrementFragment.getInsured()) >= 20000 &&
                !billingFragment.ckPasswordsign.isChecked()) {
            // Declared values from 20000 upward require password signing, which in turn requires a
            // consignee mobile in the next check.
            ToastUtils.showErrorMessage("货物保价费用大于等于20000必须勾选口令签收.");
            return false;
        }
        //口令签收必要字段校验
        if (billingFragment.ckPasswordsign.isChecked() &&
                PmaTextUtils.isEmpty(receiveFragment.getConsigneeMobile())) {
            ToastUtils.showErrorMessage("口令签收必须填写收货人手机号码.");
            return false;
        }
        //重包产品单件超过500KG须有超重货操作服务费
        if (ProductRules.isHeavyPackCode(billingFragment.product.getValue())) {
            // The per-piece weight is the maximum piece weight for multi-piece waybills and the
            // unit weight otherwise: 3 pieces with a maximum piece weight of "520" give 520, which
            // is over 500 and needs the overweight handling fee.
            double unitWeight = Integer.valueOf(billingFragment.getPieceCount()) > 1 ?
                    Double.valueOf(PmaTextUtils.isEmpty(billingFragment.getMaxWeightText()) ? "0" : billingFragment.getMaxWeightText())
                    : billingFragment.getUnitWeight();
            if (unitWeight > 500.0 && !incrementFragment.isZbServerChecked()) {
                selectTab(1);
                ToastUtils.showErrorMessage("重包产品单件超过500KG必须输入超重货操作服务费.");
                return false;
            }
        } else if (incrementFragment.isZbServerChecked()) {
            selectTab(1);
            ToastUtils.showErrorMessage("非重包产品不允许勾选超重货操作服务费.");
            return false;
        }
        //拆包装件数校验
        if ((incrementFragment.isWoodPackagingChecked() || incrementFragment.isNonWoodPackagingChecked()) &&
                Integer.valueOf(billingFragment.getPieceCount()) <
                        Integer.valueOf(incrementFragment.getWoodPackaging()) +
                                Integer.valueOf(incrementFragment.getNonWoodPackaging())) {
            // The two unpacking counts together may not exceed the pieces: 5 pieces with 3 wood
            // and 3 non-wood gives 6 and is refused.
            ToastUtils.showErrorMessage("拆木包装件数和拆非木包装件数不能大于总件数");
            return false;
        }
        // The alien-cargo permission is fetched on first need: validation fails now and
        // onAlienCargoFee resumes. It always resumes with calculateFee3, even when this validation
        // came from submitOrder3. A cached result is reused on later calls.
        if(!PmaTextUtils.isEmpty(incrementFragment.getSuperLongFeeCode())){
            if(alienCargoFee == null){
                basePresenter.showLoginMessage(UserManager.getLoginVo(), billingFragment.receptionDept.getValue());
                return false;
            } else {
                if("N".equals(alienCargoFee.getAlienCargoFlag())){
                    showForeignGoodsDialog();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 异形货开单权限提示
     */
    private void showForeignGoodsDialog(){
        // Confirming this dialog sets the alien-cargo fee value to "0" in the value-added services
        // tab; the caller has already stopped its flow.
        progressDialog.showConfirm("异形货开单权限校验",
                "开单部门无揽收异形货权限,如需开单,烦请联系快递市场与产品支持部.",
                null,
                new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object object) {
                        incrementFragment.setSuperLongFeeValue("0");
                    }
                });
    }

    /**
     * 计算费用
     */
    public void calculateFee3() {
        // Entry point of fee calculation; each branch below continues asynchronously through
        // presenter callbacks rather than returning a result.
        if (!validateInput()) {
            return;
        }
        String goodsName = incrementFragment.getGoodsName();
        // The mooncake check runs only with the switch on and a goods name containing one of the
        // two keywords; it needs both city codes and continues in onMessageShown.
        if (UserManager.getSwitchConfig().getMoonCakeSwitch()
                && !PmaTextUtils.isEmpty(goodsName)
                && (goodsName.contains("中秋") || goodsName.contains("月饼"))) {
            // Empty city codes are normalised to "" so that the checks below report which party's
            // address is missing.
            String receiverCityCode = PmaTextUtils.isEmpty(receiveFragment.getConsigneeSite().getCityCode()) ? "" : receiveFragment.getConsigneeSite().getCityCode();
            String consignerCityCode = PmaTextUtils.isEmpty(receiveFragment.getConsignerSite().getCityCode()) ? "" : receiveFragment.getConsignerSite().getCityCode();
            
            if(PmaTextUtils.isEmpty(receiverCityCode)){
                ToastUtils.showErrorMessage("请选择收货人地址");
                return;
            }
            if(PmaTextUtils.isEmpty(consignerCityCode)){
                ToastUtils.showErrorMessage("请选择发货人地址");
                return;
            }
            
            basePresenter.showLoginStringsTriple(UserManager.getLoginVo(),
                    billingFragment.getWaybillNum(), consignerCityCode,
                    receiverCityCode);
        }
        else {
            // In self-pickup mode with no station yet, queryStation(true) looks the station up and
            // onGisStationSearched then calls calculateFee3 again, which now reaches
            // openAddressMap.
            if (isDeliveryToStation() && stationEntity == null) {
                queryStation(true);
            } else {
                openAddressMap();
            }
        }
    }

    /**
     * 按收货人完整地址查询
     */
    private void openAddressMap() {
        // The consignee's full address is needed for the next step; this method only builds the
        // text and hands it to the presenter.
        CreateOrderSiteBean consigneeSite = receiveFragment.getConsigneeSite();
        String consigneeAddress = PmaTextUtils.isEmpty(receiveFragment.getConsigneeAddress())? null :receiveFragment.getConsigneeAddress();
        if (PmaTextUtils.isEmpty(consigneeAddress)) {
            ToastUtils.showLongMessage("请输入收货人详细地址");
            return;
        }
        String provinceName = PmaTextUtils.isEmpty(consigneeSite.getProvinceName())? null :consigneeSite.getProvinceName();
        String cityName = PmaTextUtils.isEmpty(consigneeSite.getCityName())? null :consigneeSite.getCityName();
        String areaName = PmaTextUtils.isEmpty(consigneeSite.getAreaName())? null :consigneeSite.getAreaName();
        // Names are joined with no separators, for example "P"+"C"+"A"+"street 1". Empty names are
        // mapped to null and String.concat throws on null, so province, city and area must all be
        // filled here.
        basePresenter.showError(provinceName.concat(cityName).concat(areaName).concat(consigneeAddress));
    }
    /**
     * 按收货人地址及产品类型查询
     */
    private void openStandardQuery() {
        // Used for heavy-pack upstairs deliveries, so the product code goes with the consignee
        // address; hasElevator, stored by onErrorShown, is sent only for this case.
        CreateOrderSiteBean consigneeSite = receiveFragment.getConsigneeSite();
        String consigneeAddress = PmaTextUtils.isEmpty(receiveFragment.getConsigneeAddress())? null :receiveFragment.getConsigneeAddress();
        if(PmaTextUtils.isEmpty(consigneeAddress)){
            ToastUtils.showLongMessage("请输入收货人详细地址");
            return;
        }
        String provinceName = PmaTextUtils.isEmpty(consigneeSite.getProvinceName())? null :consigneeSite.getProvinceName();
        String cityName = PmaTextUtils.isEmpty(consigneeSite.getCityName())? null :consigneeSite.getCityName();
        String areaName = PmaTextUtils.isEmpty(consigneeSite.getAreaName())? null :consigneeSite.getAreaName();
        basePresenter.showOrderSummary(provinceName,cityName,areaName,consigneeAddress, billingFragment.product.getValue());
    }
    /**
     * Routes by product: JJDJ outside pilot departments and DSZH/DSPH need a customer check, air
     * and express products a price query, heavy-pack upstairs an address query, and light
     * PACKAGE/RCP goods a product-merge query when the switch is on. Every other product goes
     * straight to openNextPage.
     */
    private void openQueryPage() {
        if(PmaTextUtils.isEmpty(incrementFragment.getGoodsName())){
            ToastUtils.showLongMessage("请输入货物名称");
            return;
        }
        if ("JJDJ".equals(billingFragment.product.getValue()) &&
                !UserManager.getSwitchConfig().getPilotDept()) {
            // The shipper number is sent only when a linked order carries one; otherwise an empty
            // string goes instead.
            boolean isFitgo = (fitOrder != null &&
                    !PmaTextUtils.isEmpty(fitOrder.getShipperNumber()))
                    ? true : false;
            basePresenter.showLoginStringsFlag(UserManager.getLoginVo(),
                    isFitgo ? fitOrder.getShipperNumber() : "",
                    receiveFragment.getConsignerMobile(),
                    receiveFragment.getConsignerPhone(),
                    true);
        } else if ("DSZH".equals(billingFragment.product.getValue()) ||
                "DSPH".equals(billingFragment.product.getValue())){
            boolean isFitgo = (fitOrder != null &&
                    !PmaTextUtils.isEmpty(fitOrder.getShipperNumber()))
                    ? true : false;
            // The result comes back in onCustomerCodeVerified, which checks the permission that
            // matches the product code sent here.
            basePresenter.showLoginStringsQuad(UserManager.getLoginVo(), billingFragment.product.getValue(),
                    isFitgo ? fitOrder.getShipperNumber() : "",
                    receiveFragment.getConsignerMobile(),
                    receiveFragment.getConsignerPhone());
        } else if (ProductRules.isAirOrExpressProduct(billingFragment.product.getValue())){
            // Multi-piece waybills are priced on the maximum piece weight text and single pieces
            // on the total weight text: 3 pieces use the maximum, 1 piece the total.
            String weight = Integer.valueOf(billingFragment.getPieceCount()) > 1 ?
                    billingFragment.getMaxWeightText() : billingFragment.getWeightText();
            basePresenter.showCalculateResult(billingFragment.product.getValue(),
                    UserManager.getDeptEntity().getCityCode(),
                    receiveFragment.getConsigneeSite().getCityCode(),
                    weight,
                    billingFragment.getRatioResult());
        } else if (ProductRules.isHeavyPackBigUpstairs(billingFragment.product.getValue(),
                billingFragment.receiveMethod.getValue(),
                Integer.valueOf(billingFragment.getPieceCount()),
                billingFragment.getMaxVolumeText(),
                billingFragment.getWeightText())) {
           openStandardQuery();
        } else if ("PACKAGE".equals(billingFragment.product.getValue()) ||
                "RCP".equals(billingFragment.product.getValue())){
            // Goods under 2.5 in unit weight go through the product-merge query only when the
            // switch is on; otherwise PACKAGE and RCP go directly on.
            if (UserManager.getSwitchConfig().getPullIdentifySwitch() &&
                    billingFragment.getUnitWeight() < 2.5) {
                submitProductMerge();
            } else {
                openNextPage();
            }
        } else {
            openNextPage();
        }
    }

    /**
     * Several callbacks (checkWaybill, resetForm, refreshTabs, onErrorShown,
     * onCustomerCodeVerified) converge here; the presenter is given the current waybill number,
     * and onWaybillChecked continues with checkOffSiteTransfer when the number is unused.
     */
    private void openNextPage() {
        basePresenter.showWarning(UserManager.getLoginVo(), billingFragment.getWaybillNum());
    }

    private void checkOffSiteTransfer() {
        // CT payment on a linked order flagged "1" for off-site transfer needs a further customer
        // check, sent with false; every other order goes straight to the limit check in fee mode.
        if ("CT".equals(billingFragment.payment.getValue()) &&
                fitOrder != null &&
                !PmaTextUtils.isEmpty(fitOrder.getIsOffSiteTransfer()) &&
                "1".equals(fitOrder.getIsOffSiteTransfer())){
            boolean isFitgo = (fitOrder != null && !PmaTextUtils.isEmpty(fitOrder.getShipperNumber())) ? true : false;
            basePresenter.showLoginStringsFlag(UserManager.getLoginVo(),
                    isFitgo ? fitOrder.getShipperNumber() : "",
                    receiveFragment.getConsignerMobile(),
                    receiveFragment.getConsignerPhone(),
                    false);
        } else {
            checkLimitedHair(false);
        }
    }

    /**
     * When either the login department's city or the consignee city is 210200 and the DaLian
     * option is unchecked, the presenter is asked first. setSubmitEnabled then either shows the
     * warning dialog or calls submitScatterFee.
     */
    private void submitFeeCalc() {
        String cityCode = UserManager.getDeptEntity().getCityCode();
        String nacityCode = receiveFragment.getConsigneeSite().getCityCode();
        if ("210200".equals(cityCode) || "210200".equals(nacityCode)) {
            if (!incrementFragment.isDaLianChecked()) {
                basePresenter.showWarningPair(UserManager.getLoginVo(),
                        UserManager.getDeptEntity().getCityCode(),
                        receiveFragment.getConsigneeSite().getCityCode());
                return;
            }
        }
        submitScatterFee();
    }

    public StandardIncrementFragment getIncrementFragment() {
        return incrementFragment;
    }

    public String getPieceWeightText() {
        return billingFragment.getMaxWeightText();
    }

    /**
     * 提交计费
     */
    private void submitScatterFee() {
        // Builds the fee request from all three tabs plus the shared state (highInsuredFlag,
        // destOrgCode, stationEntity, hasElevator, fitOrder); the answer arrives in
        // onScatterFeeResult.
        BodyBeanScatterElecSubmitFeeDto feeEntity = new BodyBeanScatterElecSubmitFeeDto();

        // highInsuredFlag is set by the limit handlers just before this runs; an empty flag is
        // sent as "N".
        if (PmaTextUtils.isNotEmpty(highInsuredFlag)) {
            feeEntity.setHighInsuredFragile(highInsuredFlag);
        } else {
            feeEntity.setHighInsuredFragile("N");
        }

        feeEntity.setNightDelivery(incrementFragment.isNightChecked() ? "Y" : "N");
        if(incrementFragment.isWoodPackagingChecked()){
            feeEntity.setUnpackingWoodPackagingQty(Integer.valueOf(incrementFragment.getWoodPackaging()));
        }
        if(incrementFragment.isNonWoodPackagingChecked()){
            feeEntity.setUnpackingNonWoodPackagingQty(Integer.valueOf(incrementFragment.getNonWoodPackaging()));
        }
        if (ProductRules.isHeavyPackCode(billingFragment.product.getValue())) {
            if (incrementFragment.isZbServerChecked()) {
                // A fee with a fraction, such as "150.5", is refused below as not a whole hundred.
                double overWeightFee = Double.valueOf(incrementFragment.getZbServer());
                String o = getPieceWeightText();
                // For multi-piece waybills whose maximum piece weight is over 1000 the fee must be
                // at least 200: 2 pieces, maximum "1200", fee 150 is refused. The weight text must
                // be a whole number for Integer.valueOf.
                if (PmaTextUtils.isNotEmpty(o) && (Integer.valueOf(billingFragment.getPieceCount()) > 1 && Integer.valueOf(o) > 1000 && overWeightFee < 200)) {
                    ToastUtils.showErrorMessage("重货操作服务费大于1000kg最低收费200元有疑问可联系：重包产品研究组-张三（100001）");
                    return;
                }
                //超重货操作服务费只允许整百收取
                if (overWeightFee % 100 > 0) {
                    ToastUtils.showErrorMessage("超重货操作服务费，只允许整百收取，有疑问可联系：重包产品研究组-张三（100001））");
                    return;
                }
                feeEntity.setOverweightHandlingServiceFee(new BigDecimal(incrementFragment.getZbServer()));
            }
        }
        if (incrementFragment.isSuperWeitChecked()) {
            feeEntity.setExtraFareDeliveryServiceFee(new BigDecimal(incrementFragment.getSuperWeit()));
        }
        //最大重量与真实重量判断
        feeEntity.setGoodsMaxWeight(ProductRules.getEffectiveWeight(
                billingFragment.product.getValue(),
                billingFragment.getPieceCount(),
                billingFragment.getWeightText(),
                billingFragment.getMaxWeightText()));
        // Without a linked order the order-related fields below are sent as empty strings.
        feeEntity.setGoodsBubbleType(fitOrder == null ? "" : fitOrder.getGoodsBubbleType());
        if (billingFragment.ckExhibitionFlag.isChecked()) {//展会货标识
            feeEntity.setExhibitionFlag("Y");
            feeEntity.setExhibitionFlagFee(new BigDecimal(incrementFragment.getExhibitionMoney()));//展会货费用
        } else {
            feeEntity.setExhibitionFlag("N");
        }
        if (billingFragment.ckPasswordsign.isChecked()) {//口令签收（Y是  N否）
            feeEntity.setPasswordSign("Y");
        } else {
            feeEntity.setPasswordSign("N");
        }
        // The delivery field must hold numeric text; zero or negative values are sent as 0.
        BigDecimal inboundFee = new BigDecimal(incrementFragment.getDelivery());
        if (inboundFee.compareTo(new BigDecimal(0)) > 0) {
            feeEntity.setDeliveryInboundFee(inboundFee);//送货进仓费
        } else {
            feeEntity.setDeliveryInboundFee(new BigDecimal(0));
        }
        if (incrementFragment.isServiceChargeChecked()) {
            feeEntity.setIsWarehousingService("Y");//进仓业务（Y是  N否）
        } else {
            feeEntity.setIsWarehousingService("N");
        }
        // A Hainan fee below 5 is sent as 0: 3 becomes 0, while 5 and above are sent as entered.
        if (incrementFragment.isHainanChecked()) {
            feeEntity.setHmLiquid("Y");
            BigDecimal hmLiquidFee = new BigDecimal(incrementFragment.getHainan());
            if (hmLiquidFee.compareTo(new BigDecimal(5)) >= 0) {
                feeEntity.setHmLiquidFee(hmLiquidFee);
            } else {
                feeEntity.setHmLiquidFee(new BigDecimal(0));
            }
        } else {
            feeEntity.setHmLiquid("N");
            feeEntity.setHmLiquidFee(new BigDecimal(0));
        }
        feeEntity.setWaybillNo(billingFragment.getWaybillNum());//运单号
        feeEntity.setProductType(billingFragment.product.getValue());//产品类型
        // For restricted products the receive method comes from the billing tab; for other
        // products it is derived from product, unit weight and the picture checkbox. Self-pickup
        // reads stationEntity, which calculateFee3 normally fills first.
        if (ProductRules.isRestrictedProductCode(billingFragment.product.getValue())) {
            feeEntity.setReceiveMethod(billingFragment.receiveMethod.getValue());
            if ("SELF_PICKUP".equals(billingFragment.receiveMethod.getValue())) {
                feeEntity.setDestinationOrgCode(stationEntity.getDeptCode());
            } else {
                feeEntity.setDestinationOrgCode(destOrgCode);//目的站编码
                if (ProductRules.isHeavyPackBigUpstairs(billingFragment.product.getValue(),
                        billingFragment.receiveMethod.getValue(),
                        Integer.valueOf(billingFragment.getPieceCount()),
                        billingFragment.getMaxVolumeText(),
                        billingFragment.getWeightText())){
                    feeEntity.setIsHasElevator(hasElevator);//是否有电梯
                }
            }
        } else {
            feeEntity.setDestinationOrgCode(destOrgCode);//目的站编码
            feeEntity.setReceiveMethod(ProductRules.getUpstairsModeByWeight(billingFragment.product.getValue(), billingFragment.getUnitWeight(), billingFragment.ckPicEay.isChecked()));
        }
        // Weight is rounded half-up to 2 places ("12.345" becomes 12.35) and volume to 6 places;
        // empty text counts as 0.
        feeEntity.setGoodsWeight(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getWeightText()) ? "0" : billingFragment.getWeightText()).setScale(2, BigDecimal.ROUND_HALF_UP));//货物总重量（kg）
        feeEntity.setGoodsVolume(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getVolumeText()) ? "0" : billingFragment.getVolumeText()).setScale(6, BigDecimal.ROUND_HALF_UP));//货物总体积（m³）
        feeEntity.setGoodsName(incrementFragment.getGoodsName());//物品名称
        feeEntity.setOriginalOrgCode(billingFragment.receptionDept.getValue());//受理部门
        feeEntity.setLoadOrgCode(billingFragment.receptionDept.getValue());
        feeEntity.setPaidMethod(billingFragment.payment.getValue());//付款方式
        feeEntity.setBillDate(DateUtils.getCurrentDateTimeString());//开单时间
        feeEntity.setDeclaredValue(new BigDecimal(incrementFragment.getInsured()));//保价声明价值
        feeEntity.setPackageFee(new BigDecimal(incrementFragment.getPackage()));//包装费
        feeEntity.setWoodPackageFee(new BigDecimal(incrementFragment.getPackageWood()));//木包装费
        feeEntity.setOrderNo(fitOrder == null ? "" : fitOrder.getOrderNumber()); //订单号
        feeEntity.setOrderChannel(fitOrder == null ? "" : fitOrder.getResource()); //订单渠道
        // A linked order with an offline waybill number makes this a return waybill.
        if (fitOrder != null && !PmaTextUtils.isEmpty(fitOrder.getOfflineWaybillnum())) {
            feeEntity.setCreateOrderType("RETURN_NORMAL");
        } else {
            feeEntity.setCreateOrderType("");
        }
        feeEntity.setCustomerCode(fitOrder == null ? "" : fitOrder.getShipperNumber()); // 客户编码
        feeEntity.setIsOffSiteTransfer(fitOrder == null ? "" : fitOrder.getIsOffSiteTransfer());
        feeEntity.setEmployeeNo(UserManager.getLoginVo().getUserEntity().getEmpCode()); //开单员工工号
        feeEntity.setOriginalEmployeeNo("");
        // Coupon, service and original fees start at zero and partner billing is always on; the
        // fee figures come back in the response.
        feeEntity.setCouponFree(new BigDecimal(0));
        feeEntity.setServicefee(new BigDecimal(0));
        feeEntity.setOriginalFee(new BigDecimal(0));
        feeEntity.setPartnerBilling(true);
        feeEntity.setCouponRankType("");
        feeEntity.setCodAmount(new BigDecimal(incrementFragment.getAccount()));//代收货款
        feeEntity.setReturnBillType(incrementFragment.returnBillType.getValue());//返单类型
        feeEntity.setRefundType(incrementFragment.refundType.getValue());//退款类型
        feeEntity.setGoodsQty(new BigDecimal(billingFragment.getPieceCount()));//件数
        feeEntity.setAlienCargoFlag(incrementFragment.getSuperLongFeeCode());//异形货标识
        feeEntity.setAlienCargoQty(Integer.valueOf(incrementFragment.getOverlengthPices()));//异形货件数
        if (billingFragment.ckCouponNumber.isChecked()) {//使用优惠券
            feeEntity.setIsUseCoupon("Y");
            feeEntity.setPromotionsCode(billingFragment.getCouponNumber());//优惠券编号
        } else {
            feeEntity.setIsUseCoupon("N");
        }
        feeEntity.setShipperCustomerMobilephone(receiveFragment.getConsignerMobile());
        feeEntity.setShipperCustomerPhone(receiveFragment.getConsignerPhone());

        //收货人地址
        CreateOrderSiteBean consigneeSite = receiveFragment.getConsigneeSite();
        // Empty consignee codes are sent as null rather than as empty strings.
        feeEntity.setConsigneeProvinceCode(PmaTextUtils.isEmpty(consigneeSite.getProvinceCode())? null :consigneeSite.getProvinceCode());//收货省份
        feeEntity.setConsigneeCityCode(PmaTextUtils.isEmpty(consigneeSite.getCityCode())? null :consigneeSite.getCityCode());//收货城市
        feeEntity.setConsigneeDistrictCode(PmaTextUtils.isEmpty(consigneeSite.getAreaCode())? null :consigneeSite.getAreaCode());//收货区县
        feeEntity.setConsigneeTownshipCode(PmaTextUtils.isEmpty(consigneeSite.getTownCode())? null :consigneeSite.getTownCode());//收货乡镇
        basePresenter.showScatterSubmitFee(UserManager.getLoginVo(), feeEntity);
    }

    /**
     * Submission checks, in order: form validation, real-name card, targetSite, outbound-address
     * restrictions, cash-on-delivery support, a computed total and photos. Only then does the
     * limit check run in submit mode.
     */
    private void submitOrder3() {
        if (!validateInput()) {
            return;
        }
        if (PmaTextUtils.isEmpty(billingFragment.getCardId())) {
            ToastUtils.showErrorMessage("请先进行实名认证");
            return;
        }
        // The card number must both pass CertificateUtils' ID check and be exactly 18 characters
        // long.
        if (!CertificateUtils.validateIdNumber(billingFragment.getCardId()) || billingFragment.getCardId().length() != 18) {
            ToastUtils.showErrorMessage("身份证格式不正确");
            return;
        }
        // targetSite is set only by applyAddressSelection when a town or area was chosen.
        if (targetSite == null) {
            ToastUtils.showErrorMessage("目的站匹配错误,请重新选择.");
            return;
        }

        // The collection amount must be numeric text; a positive amount counts as a collection
        // service in the outbound-address check below.
        BigDecimal feeCalc = new BigDecimal(incrementFragment.getAccount());
        //外发地址不支持代收、签回单、进仓、口令签收、超长货、预约送货、到付
        if (ProductRules.isSelfPickupDeliveryNature(targetSite.getRangeFlagCode(),
                targetSite.getRangeFlag())) {
            // For outbound addresses, any one restricted option stops the submit: FC payment, a
            // collection amount, a return bill, warehousing or a delivery fee, password signing,
            // alien cargo, or a reserved delivery date on the linked order. Each check is skipped
            // once one has matched.
            boolean isToastSet = false;
            if ("FC".equals(billingFragment.payment.getValue())) {
                isToastSet = true;
            }
            if (!isToastSet && feeCalc.compareTo(new BigDecimal(0)) > 0) {
                isToastSet = true;
            }
            if (!isToastSet && !"NOT_RETURN_BILL".equals(incrementFragment.returnBillType.getValue())) {
                isToastSet = true;
            }
            if (!isToastSet && !PmaTextUtils.isEmpty(incrementFragment.getDelivery())) {
                Double deliveryFee = Double.valueOf(incrementFragment.getDelivery());
                if (incrementFragment.isServiceChargeChecked() || deliveryFee > 0) {
                    isToastSet = true;
                }
            }
            if (!isToastSet && billingFragment.ckPasswordsign.isChecked()){
                isToastSet = true;
            }
            if (!isToastSet && !PmaTextUtils.isEmpty(incrementFragment.getSuperLongFeeCode())){
                isToastSet = true;
            }
            if (fitOrder != null && !isToastSet
                    && !PmaTextUtils.isEmpty(fitOrder.getReserveDeliverDate())) {
                isToastSet = true;
            }

            // The confirm handler is empty, so the dialog only informs; the user must change the
            // order and submit again.
            if (isToastSet){
                progressDialog.showConfirm("温馨提醒 ",
                        "该目的站地址为外发地址，不支持代收、签回单、拆包装、进仓、口令签收、预约送货、超长货，到付，请及时告知客户，如有疑问请联系 快递产品规划组", null,
                        new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object object) {
                            }
                        });
                return;
            }
        }

        // FC payment needs the origin department found by the delivery lookup, with its express
        // cash-on-delivery flag set to "1".
        if ("FC".equals(billingFragment.payment.getValue())) {
            if (pdaDept == null) {
                ToastUtils.showErrorMessage("目的站不支持到付业务");
                return;
            } else if (!"1".equals(pdaDept.getCanExpressCashOnDelivery())) {
                ToastUtils.showErrorMessage("目的站不支持到付业务");
                return;
            }
        }

        if (PmaTextUtils.isEmpty(billingFragment.getTotalCost())) {
            ToastUtils.showErrorMessage("基础运费为空,请先计算运费");
            return;
        }
        // Only a null list is refused; an empty list passes this check.
        if (billingFragment.getImageList() == null) {
            ToastUtils.showLongMessage("请先选取开箱照片");
            return;
        }
        // true selects submit mode, so the limit handlers end in submitWaybillOrder rather than in
        // fee calculation.
        checkLimitedHair(true);
    }

    /**
     * Builds the full electronic waybill from all three tabs and the shared state and sends it to
     * the presenter; submitOrder runs on success.
     */
    private void submitWaybillOrder() {
        BodyBeanScatterElecWaybillStanderOrder waybill = new BodyBeanScatterElecWaybillStanderOrder();
        if (PmaTextUtils.isNotEmpty(highInsuredFlag)) {
            waybill.setHighInsuredFragile(highInsuredFlag);//高保价易碎品标识
        } else {
            waybill.setHighInsuredFragile("N");//高保价易碎品标识
        }
        // Each flag is sent as "Y" or "N" so the request always carries a value, even when the
        // option was never touched.
        waybill.setOverSize(billingFragment.isOverSize() ? "Y" : "N");// 超大货
        waybill.setNightDelivery(incrementFragment.isNightChecked() ? "Y" : "N");
        if(incrementFragment.isWoodPackagingChecked()){
            waybill.setUnpackingWoodPackagingQty(Integer.valueOf(incrementFragment.getWoodPackaging()));//拆木包装件数
        }
        if(incrementFragment.isNonWoodPackagingChecked()){
            waybill.setUnpackingNonWoodPackagingQty(Integer.valueOf(incrementFragment.getNonWoodPackaging()));//拆非木包装件数
        }
        if(ProductRules.isHeavyPackCode(billingFragment.product.getValue())){
            //超重货操作服务费
            if (incrementFragment.isZbServerChecked()){
                waybill.setOverweightHandlingServiceFee(new BigDecimal(incrementFragment.getZbServer()));
            }
        }
        //加价送货费
        if (incrementFragment.isSuperWeitChecked()){
            waybill.setExtraFareDeliveryServiceFee(new BigDecimal(incrementFragment.getSuperWeit()));
        }
        //不可倒置标识
        if (billingFragment.isHeight17Checked()){
            waybill.setNoInversion("Y");
        } else {
            waybill.setNoInversion("N");
        }
        //易碎物品标识
        waybill.setBreakableArticles(billingFragment.isBreakable() ?
                "Y" : "N");
        // The transfer station name is copied from the billing tab's destination text, which
        // updateDisplayAddress and updateStationName keep current.
        waybill.setGoodsBubbleType(fitOrder == null ? "" : fitOrder.getGoodsBubbleType());
        //目的站中转编码
        waybill.setDestTransferstationCode("");
        //目的站中转名称
        waybill.setDestTransferstationName(billingFragment.tvDestination.getText().toString());
        if (billingFragment.ckPasswordsign.isChecked()) {
            waybill.setPasswordSign("Y");//口令签收
        } else {
            waybill.setPasswordSign("N");
        }
        if (billingFragment.ckExhibitionFlag.isChecked()) {
            waybill.setExhibitionFlag("Y");
            waybill.setExhibitionFlagFee(new BigDecimal(incrementFragment.getExhibitionMoney()));//展会货费用
        } else {
            waybill.setExhibitionFlag("N");
            waybill.setExhibitionFlagFee(new BigDecimal(0));//展会货费用
        }
        // Same rule as in submitScatterFee: only positive delivery fees are sent, and others
        // become 0.
        BigDecimal inboundFee = new BigDecimal(incrementFragment.getDelivery());
        if (inboundFee.compareTo(new BigDecimal(0)) > 0) {
            waybill.setDeliveryInboundFee(inboundFee);//送货进仓费
        } else {
            waybill.setDeliveryInboundFee(new BigDecimal(0));
        }
        if (incrementFragment.isServiceChargeChecked()) {
            waybill.setIsWarehousingService("Y");//进仓业务（Y是  N否）
        } else {
            waybill.setIsWarehousingService("N");
        }
        // The DaLian flag is sent even though only submitFeeCalc's city check depends on it.
        waybill.setDlLiquid(incrementFragment.isDaLianChecked() ? "Y" : "N");
        if (incrementFragment.isHainanChecked()) {
            waybill.setHmLiquid("Y");
            BigDecimal hmLiquidFee = new BigDecimal(incrementFragment.getHainan());
            if (hmLiquidFee.compareTo(new BigDecimal(5)) >= 0) {
                waybill.setHmLiquidFee(hmLiquidFee);
            } else {
                waybill.setHmLiquidFee(new BigDecimal(0));
            }
        } else {
            waybill.setHmLiquid("N");
            waybill.setHmLiquidFee(new BigDecimal(0));
        }
        waybill.setAlienCargoFlag(incrementFragment.getSuperLongFeeCode());//异形货标识
        waybill.setAlienCargoQty(Integer.valueOf(incrementFragment.getOverlengthPices()));//异形货件数
        // The billing department comes from login while the income department is the reception
        // department picked in the billing tab.
        waybill.setBillDeptCode(billDeptCode);//开单部门编码
        waybill.setBillDeptName(billDeptName);//开单部门名称
        waybill.setIncomeDeptCode(billingFragment.receptionDept.getValue());//受理部门编码
        waybill.setIncomeDeptName(billingFragment.receptionDept.getName());//受理部门名称
        //收货人信息
        waybill.setConsigneeAddress(PmaTextUtils.isEmpty(receiveFragment.getConsigneeAddress())? null :receiveFragment.getConsigneeAddress());//收件人详细地址
        CreateOrderSiteBean consigneeSite = receiveFragment.getConsigneeSite();
        // Empty consignee and shipper fields below are sent as null, except the shipper mobile and
        // landline, which are passed unchanged.
        waybill.setConsigneeProvince(PmaTextUtils.isEmpty(consigneeSite.getProvinceName())? null :consigneeSite.getProvinceName());//收件人省份名
        waybill.setConsigneeProvinceCode(PmaTextUtils.isEmpty(consigneeSite.getProvinceCode())? null :consigneeSite.getProvinceCode());//省份编码
        waybill.setConsigneeCity(PmaTextUtils.isEmpty(consigneeSite.getCityName())? null :consigneeSite.getCityName());//收件人城市名
        waybill.setConsigneeCityCode(PmaTextUtils.isEmpty(consigneeSite.getCityCode())? null :consigneeSite.getCityCode());//城市编码
        waybill.setConsigneeDistrict(PmaTextUtils.isEmpty(consigneeSite.getAreaName())? null :consigneeSite.getAreaName());//收件人区县名
        waybill.setConsigneeDistrictCode(PmaTextUtils.isEmpty(consigneeSite.getAreaCode())? null :consigneeSite.getAreaCode());//区县编码
        waybill.setConsigneeStreet(PmaTextUtils.isEmpty(consigneeSite.getTownName())? null :consigneeSite.getTownName());
        waybill.setConsigneeStreetCode(PmaTextUtils.isEmpty(consigneeSite.getTownCode())? null :consigneeSite.getTownCode());
        waybill.setConsigneeContactPerson(PmaTextUtils.isEmpty(receiveFragment.getConsigneeName())? null :receiveFragment.getConsigneeName());//收件人联系人
        waybill.setConsigneeTel(PmaTextUtils.isEmpty(receiveFragment.getConsigneePhone())? null :receiveFragment.getConsigneePhone());//收件人固定电话
        waybill.setPhoneNum(PmaTextUtils.isEmpty(receiveFragment.getConsigneeMobile())? null :receiveFragment.getConsigneeMobile());//收件人手机号
        //发货人信息
        waybill.setShipperContactPerson(PmaTextUtils.isEmpty(receiveFragment.getConsignerName())? null :receiveFragment.getConsignerName());//发件人联系人
        waybill.setShipperCustomerMobilephone(receiveFragment.getConsignerMobile());//发件人手机号码
        waybill.setShipperCustomerPhone(receiveFragment.getConsignerPhone());//发件人固定电话
        CreateOrderSiteBean shipperSite = receiveFragment.getConsignerSite();
        waybill.setShipperProvince(PmaTextUtils.isEmpty(shipperSite.getProvinceName())? null :shipperSite.getProvinceName());//发件人省份
        waybill.setShipperProvinceCode(PmaTextUtils.isEmpty(shipperSite.getProvinceCode())? null :shipperSite.getProvinceCode());//发件人省份编码
        waybill.setShipperCity(PmaTextUtils.isEmpty(shipperSite.getCityName())? null :shipperSite.getCityName());//发件人城市
        waybill.setShipperCityCode(PmaTextUtils.isEmpty(shipperSite.getCityCode())? null :shipperSite.getCityCode());//发件人城市编码
        waybill.setShipperDistrict(PmaTextUtils.isEmpty(shipperSite.getAreaName())? null :shipperSite.getAreaName());//发件人区县
        waybill.setShipperDistrictCode(PmaTextUtils.isEmpty(shipperSite.getAreaCode())? null :shipperSite.getAreaCode());//发件人区县编码
        waybill.setShipperTownship(PmaTextUtils.isEmpty(shipperSite.getTownName())? null :shipperSite.getTownName());//发件人乡镇
        waybill.setShipperTownshipCode(PmaTextUtils.isEmpty(shipperSite.getTownCode())? null :shipperSite.getTownCode());//发件人乡镇编码
        // The shipper street fields repeat the township name and code.
        waybill.setShipperStreet(PmaTextUtils.isEmpty(shipperSite.getTownName())? null :shipperSite.getTownName());
        waybill.setShipperStreetCode(PmaTextUtils.isEmpty(shipperSite.getTownCode())? null :shipperSite.getTownCode());
        waybill.setShipperContactAddress(PmaTextUtils.isEmpty(receiveFragment.getConsignerAddress())? null :receiveFragment.getConsignerAddress());//发件人详细地址
        //其他
        waybill.setDeclaredValue(new BigDecimal(incrementFragment.getInsured()));//保价声明价值
        waybill.setDropoffEmpNo(UserManager.getLoginVo().getUserEntity().getEmpCode());//员工工号
        waybill.setDshkAccountName(fitOrder == null ? null : fitOrder.getDshkAccountName());
        waybill.setDshkNo(fitOrder == null ? null : fitOrder.getDshkAccount());
        // Refund type is sent only with a positive collection amount; otherwise the amount is sent
        // as 0 and the refund type is left unset.
        if(Double.valueOf(incrementFragment.getAccount()) > 0){
            waybill.setCodAmount(new BigDecimal(incrementFragment.getAccount()));//代收货款
            waybill.setRefundType(incrementFragment.refundType.getValue());//退款类型
        } else {
            waybill.setCodAmount(new BigDecimal(0));//代收货款
        }
        waybill.setGoodsName(PmaTextUtils.isEmpty(incrementFragment.getGoodsName())? null :incrementFragment.getGoodsName());//货物名称
        waybill.setGoodsQty(new BigDecimal(billingFragment.getPieceCount()));//件数
        waybill.setGoodsVolume(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getVolumeText()) ? "0" : billingFragment.getVolumeText()).setScale(6, BigDecimal.ROUND_HALF_UP));//货物总体积（m³）
        waybill.setGoodsWeight(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getWeightText()) ? "0" : billingFragment.getWeightText()).setScale(2, BigDecimal.ROUND_HALF_UP));//货物总重量（kg）
        waybill.setFavorCode("");
        // Coupon code and discount come from the last fee response, and are used only while the
        // coupon box is still checked.
        if (billingFragment.ckCouponNumber.isChecked() && feeResponse != null && feeResponse.getCouponInfoDto() != null) {
            waybill.setFavorCode(feeResponse.getCouponInfoDto().getCouponNumber());
            waybill.setFavorFee(feeResponse.getCouponInfoDto().getCouponFree());
        }
        // The displayed total already has any collection amount subtracted by onScatterFeeResult:
        // a total of 120 with a collection amount of 100 sends 20.
        waybill.setOtherFee(new BigDecimal(billingFragment.getTotalCost()));

        waybill.setOrderNo(fitOrder == null ? null : fitOrder.getOrderNumber());
        // Without a linked order the value is ""; with one it is the order's original order
        // number, or its waybill number when that number is exactly "".
        waybill.setOrgOrderNumber(fitOrder == null ? "" : "".equals(fitOrder.getOrgOrderNumber()) ? fitOrder.getWaybillNumber() : fitOrder.getOrgOrderNumber());
        waybill.setWaybillNo(billingFragment.getWaybillNum());//运单号
        waybill.setPackageFee(new BigDecimal(incrementFragment.getPackage()));//包装费
        waybill.setWoodPackageFee(new BigDecimal(incrementFragment.getPackageWood()));//木包装费
        waybill.setPaymentType(billingFragment.payment.getValue());//付款方式
        waybill.setProductType(billingFragment.product.getValue());//产品类型
        // Receive method and terminal station follow the same product rules as the fee request,
        // with names added: for self-pickup both come from stationEntity, otherwise from
        // destOrgCode and destStationName.
        if (ProductRules.isRestrictedProductCode(billingFragment.product.getValue())) {
            waybill.setReceiveMethod(billingFragment.receiveMethod.getValue());
            if ("SELF_PICKUP".equals(billingFragment.receiveMethod.getValue())) {
                waybill.setDestTerminalstationCode(stationEntity.getDeptCode());
                waybill.setDestTerminalstationName(stationEntity.getDeptName());
            } else {
                waybill.setDestTerminalstationCode(destOrgCode);
                waybill.setDestTerminalstationName(destStationName);
                if (ProductRules.isHeavyPackBigUpstairs(billingFragment.product.getValue(),
                        billingFragment.receiveMethod.getValue(),
                        Integer.valueOf(billingFragment.getPieceCount()),
                        billingFragment.getMaxVolumeText(),
                        billingFragment.getWeightText())){
                    waybill.setIsHasElevator(hasElevator);//是否有电梯
                }
            }
        } else {
            waybill.setDestTerminalstationCode(destOrgCode);
            waybill.setDestTerminalstationName(destStationName);
            waybill.setReceiveMethod(ProductRules.getUpstairsModeByWeight(billingFragment.product.getValue(),
                    billingFragment.getUnitWeight(), billingFragment.ckPicEay.isChecked()));//收货方式
        }
        //最大重量与真实重量判断
        waybill.setGoodsMaxWeight(ProductRules.getEffectiveWeight(
                billingFragment.product.getValue(),
                billingFragment.getPieceCount(),
                billingFragment.getWeightText(),
                billingFragment.getMaxWeightText()).toString());

        //最大体积
        String maxVolume = ProductRules.getEffectiveVolume(
                billingFragment.product.getValue(),
                billingFragment.getPieceCount(),
                billingFragment.getMaxVolumeText());
        // An empty effective maximum volume is sent as 0.
        waybill.setGoodsMaxVolume(new BigDecimal(PmaTextUtils.isEmpty(maxVolume) ? "0" : maxVolume));

        waybill.setReturnBillType(incrementFragment.returnBillType.getValue());//返单类型
        waybill.setReturnRequirement(incrementFragment.getSignRequirement());//返单要求
        waybill.setUserCardId(billingFragment.getCardId());//证件号
        waybill.setUserCardType(billingFragment.getCardType());//证件类型
        // The waybill type and picture-package flag are fixed for every waybill built here.
        waybill.setWaybillType("TWAYBILL");//电子面单类型
        waybill.setIsPicPackage("Y");
        // No linked order gives null; a linked order whose flag is null gives "".
        waybill.setIsOffSiteTransfer(fitOrder == null ? null : fitOrder.getIsOffSiteTransfer() == null ? "" : fitOrder.getIsOffSiteTransfer());
        if (fitOrder != null && !PmaTextUtils.isEmpty(fitOrder.getOfflineWaybillnum())) {
            waybill.setCreateOrderType("RETURN_NORMAL");
            waybill.setOldWaybillNo(fitOrder.getOldOrderNumber() == null ? "" : fitOrder.getOldOrderNumber());
        } else {
            waybill.setCreateOrderType("");
            waybill.setOldWaybillNo("");
        }
        waybill.setChannelType(fitOrder == null ? null : fitOrder.getChannelType() == null ? "" : fitOrder.getChannelType());

        // Waybill numbers starting with "DP" never get child numbers; all others get one per extra
        // piece.
        if (!waybill.getWaybillNo().startsWith("DP")) {
            int count = Integer.valueOf(billingFragment.getPieceCount());
            String[] waybillChildNo = null;
            // Children are numbered 2..n with the number padded to four digits: waybill W with 3
            // pieces gives W0002 and W0003; piece 12 gives W0012 and piece 150 gives W0150.
            if (count > 1) {
                waybillChildNo = new String[count - 1];
                for (int i = 0; i < count - 1; i++) {//子单序号从2开始
                    int numNo = i + 2;
                    String orderNo = waybill.getWaybillNo();
                    if (numNo > 9 && numNo <= 99) {
                        orderNo = orderNo + "00" + numNo;
                    } else if (numNo > 99) {
                        orderNo = orderNo + "0" + numNo;
                    } else {
                        orderNo = orderNo + "000" + numNo;
                    }
                    waybillChildNo[i] = orderNo;
                }
            }
            // A single piece leaves the array null, so an empty array is sent instead.
            if (waybillChildNo != null) {
                waybill.setWaybillChildNo(waybillChildNo);
            } else {
                waybill.setWaybillChildNo(new String[0]);
            }
        } else {
            waybill.setWaybillChildNo(new String[0]);
        }
        basePresenter.showScatterStanderOrder(UserManager.getLoginVo(), waybill);
    }

    /**
     * 货物总重量
     */
    public String getWeightText(){
        return billingFragment.getWeightText();
    }

    /**
     * Builds the limit-query entity; flag true means submit mode and false means fee mode, and
     * that choice is carried into submitByFlag. With the switch on, the flag is reset to "N" and
     * the flow continues at once; with it off the flow does not continue from this method.
     */
    private void checkLimitedHair(Boolean flag) {
        CreateOrderSiteBean consignerSite = receiveFragment.getConsignerSite();

        // Empty consigner levels fall back to the login department's province, city and county; an
        // empty town falls back to "".
        String saSenderProvinceCode = PmaTextUtils.isEmpty(consignerSite.getProvinceCode()) ? UserManager.getDeptEntity().getProvCode() : consignerSite.getProvinceCode();
        String saSenderProvinceName = PmaTextUtils.isEmpty(consignerSite.getProvinceName()) ? UserManager.getDeptEntity().getProvName() : consignerSite.getProvinceName();
        String saSenderCityCode = PmaTextUtils.isEmpty(consignerSite.getCityCode()) ? UserManager.getDeptEntity().getCityCode() : consignerSite.getCityCode();
        String saSenderCityName = PmaTextUtils.isEmpty(consignerSite.getCityName()) ? UserManager.getDeptEntity().getCityName() : consignerSite.getCityName();
        String saSenderCountyCode = PmaTextUtils.isEmpty(consignerSite.getAreaCode()) ? UserManager.getDeptEntity().getCountyCode() : consignerSite.getAreaCode();
        String saSenderCountyName = PmaTextUtils.isEmpty(consignerSite.getAreaName()) ? UserManager.getDeptEntity().getCountyName() : consignerSite.getAreaName();
        String saSenderTownCode = PmaTextUtils.isEmpty(consignerSite.getTownCode()) ? "" : consignerSite.getTownCode();
        String saSenderTownName = PmaTextUtils.isEmpty(consignerSite.getTownName()) ? "" : consignerSite.getTownName();
        // Consignee values are taken as entered, with no fallback.
        CreateOrderSiteBean consigneeSite = receiveFragment.getConsigneeSite();
        String saReceiverProvinceCode = consigneeSite.getProvinceCode();
        String saReceiverProvinceName = consigneeSite.getProvinceName();
        String saReceiverCityCode = consigneeSite.getCityCode();
        String saReceiverCityName = consigneeSite.getCityName();
        String saReceiverCountyCode = consigneeSite.getAreaCode();
        String saReceiverCountyName = consigneeSite.getAreaName();
        String saReceiverTownCode = consigneeSite.getTownCode();
        String saReceiverTownName = consigneeSite.getTownName();
        BodyLimitedHairEntity limitedHairEntity = new BodyLimitedHairEntity();
        limitedHairEntity.setSenderProvinceCode(saSenderProvinceCode); //寄件人省份编码
        limitedHairEntity.setSenderProvinceName(saSenderProvinceName); //寄件人省份名称
        limitedHairEntity.setSenderCityCode(saSenderCityCode)  ;      //寄件人城市编码
        limitedHairEntity.setSenderCityName(saSenderCityName);       //寄件人城市名称
        limitedHairEntity.setSenderCountyName(saSenderCountyName);    //寄件人县区名称
        limitedHairEntity.setSenderCountyCode(saSenderCountyCode)  ;  //寄件人县区编码
        limitedHairEntity.setSenderTownCode(saSenderTownCode);       //寄件人乡镇编码
        limitedHairEntity.setSenderTownName(saSenderTownName);
        limitedHairEntity.setReceiverProvinceName(saReceiverProvinceName);//收件人省份名称
        limitedHairEntity.setReceiverProvinceCode(saReceiverProvinceCode);//收件人省份编码
        limitedHairEntity.setReceiverCityName(saReceiverCityName);    //收件人城市名称
        limitedHairEntity.setReceiverCityCode(saReceiverCityCode)  ;  //收件人城市编码
        limitedHairEntity.setReceiverCountyCode(saReceiverCountyCode);//收件人县区编码
        limitedHairEntity.setReceiverCountyName(saReceiverCountyName);//收件人县区名称
        limitedHairEntity.setReceiverTownName(saReceiverTownName);    //收件人乡镇名称
        limitedHairEntity.setReceiverTownCode(saReceiverTownCode)  ;  //收件人乡镇编码
        limitedHairEntity.setProductCode(billingFragment.product.getValue());//产品编码
        limitedHairEntity.setSenderMobile(PmaTextUtils.isEmpty(billingFragment.getWeightText()) ? "0.0" : billingFragment.getWeightText());
        limitedHairEntity.setSenderTel(PmaTextUtils.isEmpty(billingFragment.getWeightText()) ? "0.0" : billingFragment.getWeightText());

        // The business types always include ABN, BAG, NK and FEST-OFF, plus AIR for heavy air
        // products or FEST for all others.
        List<String> queryBusinessTypes = new ArrayList<>();
        queryBusinessTypes.add("ABN");
        queryBusinessTypes.add("BAG");

        limitedHairEntity.setDeliveryGoods(incrementFragment.getGoodsName());//货物名称
        if (fitOrder != null) {
            limitedHairEntity.setOrderSource(PmaTextUtils.isEmpty(fitOrder.getResource()) ? "" : fitOrder.getResource());//订单来源
            limitedHairEntity.setCustomerCode(PmaTextUtils.isEmpty(fitOrder.getShipperNumber()) ? "" : fitOrder.getShipperNumber());//客户编码
        }
        queryBusinessTypes.add("NK");
        //运单号:若空则不传
        if (PmaTextUtils.isNotEmpty(billingFragment.getWaybillNum())){
            // The waybill number is set only when present.
            limitedHairEntity.setBusinessNumber(billingFragment.getWaybillNum());
        }
        if(consigneeSite == null &&
                (PmaTextUtils.isEmpty(consigneeSite.getTownCode()) &&
                        (consigneeSite.getTownCode().startsWith("W"))) ){
            limitedHairEntity.setReceiverTownName("");
            limitedHairEntity.setReceiverTownCode("");
        }
        if (ProductRules.isHeavyAirProduct(billingFragment.product.getValue())){
            queryBusinessTypes.add("AIR");
        } else {
            queryBusinessTypes.add("FEST");
        }
        queryBusinessTypes.add("FEST-OFF");
        // The transfer flag is fixed at "3" for every request built here.
        limitedHairEntity.setIsTransfer("3");
        limitedHairEntity.setReceiverDetailedAddress(receiveFragment.getConsigneeAddress());//收货人详细地址
        limitedHairEntity.setSenderDetailedAddress(receiveFragment.getConsignerAddress());//发货人详细地址
        limitedHairEntity.setQueryBusinessTypes(queryBusinessTypes);//业务类型
        if (UserManager.getSwitchConfig().getNpsSwitch()){
            highInsuredFlag = "N";
            submitByFlag(flag);
        }
    }

    /**
     * 收货方乡镇编码为W开头时查询部门匹配
     */
    private void checkTownDelivery() {
        // Reached from clearInput; when its condition holds it starts queryDeptMatch, whose answer
        // in onDeptMatched shows the reminder and then submits the waybill.
        CreateOrderSiteBean consigneeSite = receiveFragment.getConsigneeSite();
        receiveFragment.getConsignerSite();
        if(consigneeSite == null &&
                PmaTextUtils.isEmpty(consigneeSite.getTownCode()) &&
                        consigneeSite.getTownCode().startsWith("W")){
            queryDeptMatch();
       }
    }

    /**
     * 产品合并查询
     */
    private void submitProductMerge(){
        // Product-merge request for light PACKAGE/RCP goods, sent with consigner and consignee
        // region codes and the linked order's transport mode and source.
        BodyProductMerge entity = new BodyProductMerge();
        entity.setRequestTime(DateUtils.getCurrentTimeMillis());
        entity.setTelePhone(receiveFragment.getConsignerPhone());
        entity.setMobilePhone(receiveFragment.getConsignerMobile());
        entity.setBusinessNo(billingFragment.getWaybillNum());
        entity.setDepartOrgCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
        //发件人地址
        CreateOrderSiteBean consignerSite = receiveFragment.getConsignerSite();
        entity.setDepartProvince(consignerSite.getProvinceCode());
        entity.setDepartCity(consignerSite.getCityCode());
        entity.setDepartCounty(consignerSite.getAreaCode());
        //收件人地址
        CreateOrderSiteBean consigneeSite = receiveFragment.getConsigneeSite();
        entity.setArriveProvince(consigneeSite.getProvinceCode());
        entity.setArriveCity(consigneeSite.getCityCode());
        entity.setArriveCounty(consigneeSite.getAreaCode());
        // Without a linked order the product code and source are sent empty.
        entity.setOrderProductCode(fitOrder == null ? "" : fitOrder.getTransportMode());
        entity.setResource(fitOrder == null ? "" : fitOrder.getResource());
        basePresenter.showProductMerge(entity);
    }
    /**
     * 查询收货地址的部门匹配
     */
    private void queryDeptMatch() {
        // Department-match request with the consignee address, the goods profile and the login
        // department as departure. It has the same shape as buildGisStationRequest but sends codes
        // as well as names.
        String productCode = billingFragment.product.getValue();
        BodyQueySimpleDeptMatch dpEntity = new BodyQueySimpleDeptMatch();
        BodyQueySimpleDeptMatchAddress destination = new BodyQueySimpleDeptMatchAddress();
        CreateOrderSiteBean consigneeSite = receiveFragment.getConsigneeSite();
        destination.setAddress(receiveFragment.getConsigneeAddress());
        destination.setProvinceCode(consigneeSite.getProvinceCode());
        destination.setProvinceName(consigneeSite.getProvinceName());
        destination.setCityCode(consigneeSite.getCityCode());
        destination.setCityName(consigneeSite.getCityName());
        destination.setCountyCode(consigneeSite.getAreaCode());
        destination.setCountyName(consigneeSite.getAreaName());
        destination.setTownName(consigneeSite.getTownName());
        destination.setTownCode(consigneeSite.getTownCode());
        destination.setWaybillNum(billingFragment.getWaybillNum());
        BodyQueySimpleDeptMatchGoods goods = new BodyQueySimpleDeptMatchGoods();
        goods.setProductType(productCode);
        goods.setAlienCargoFlag(incrementFragment.getSuperLongFeeCode());//异形货标识
        if (ProductRules.isRestrictedProductCode(billingFragment.product.getValue())) {
            goods.setReceiveMethod(billingFragment.receiveMethod.getValue());
        } else {
            goods.setReceiveMethod(ProductRules.getUpstairsModeByWeight(productCode, billingFragment.getUnitWeight(), billingFragment.ckPicEay.isChecked()));
        }
        //件数大于1时为父子单
        if (Integer.valueOf(billingFragment.getPieceCount()) > 1) {
            // The maximum piece weight text must parse as a number here; unlike total weight it
            // has no empty fallback.
            goods.setFatherChild("Y");//是否为父子单（是Y 否N）
            goods.setGoodsMaxWeight(new BigDecimal(billingFragment.getMaxWeightText()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());//单件重量
        } else {
            goods.setFatherChild("N");
        }
        // Weight and volume lists each hold one entry: the totals rounded half-up to 2 and 6
        // places.
        BigDecimal realWeight = new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getWeightText()) ? "0" : billingFragment.getWeightText()).setScale(2, BigDecimal.ROUND_HALF_UP);
        List<String> listWeight = new ArrayList<>();
        listWeight.add(realWeight.toString());
        goods.setGoodsWeights(listWeight);//总重量集合
        List<String> listVolume = new ArrayList<>();
        listVolume.add(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getVolumeText()) ? "0" : billingFragment.getVolumeText()).setScale(6, BigDecimal.ROUND_HALF_UP).toString());
        goods.setGoodsVolumes(listVolume);
        //出发地
        BodyQueySimpleDeptMatchDeparture departure = new BodyQueySimpleDeptMatchDeparture();
        PmaLoginMsgEntityBean dept = new PmaLoginMsgEntityBean();
        dept.setDeptCode(UserManager.getDeptEntity().getDeptCode());//出发部门编码
        dept.setDeptName(UserManager.getDeptEntity().getDeptName());//出发部门
        departure.setDept(dept);
        dpEntity.setDeparture(departure);
        //目的地
        dpEntity.setAddress(destination);
        //货物
        dpEntity.setGoods(goods);
        // The caller value "PMA" is fixed and matches the one in the GIS station request.
        dpEntity.setCaller("PMA");//调用方
        basePresenter.showDeptMatchQuery(UserManager.getLoginVo(), dpEntity);
    }
    /**隐藏loading*/
    @Override
    public void hideLoading() {
        // Delegates to the base class's second loading-hide method.
        hideLoading2();
    }

    /**
     * 实名认证返回数据
     * @param entity 实名认证实体
     */
    @Override
    public void onPhoneSearched(AuSearchPhoneBean entity) {
        // Stores the card found for the searched phone as the billing tab's authentication, which
        // submitOrder3 then requires.
        billingFragment.setAuthentication(entity.getUserCardId(), entity.getUserCardType());
    }

    /**手机号无实名认证信息*/
    @Override
    public void calculateFee() {
        // Only reports that no real-name record exists for the phone; the flow stops here.
        ToastUtils.showErrorMessage("暂无本手机号码相关实名认证信息");
    }
    @Override
    public void onProdTypeChecked(SelectBean productType, CheckProdTypeBean isProdType) {
        // Both product-line callbacks go to the same billing tab method; the boolean tells it
        // whether a product-type check result is attached.
        billingFragment.onProductLineChecked(true, isProdType, productType);
    }

    @Override
    public void onSelectBean(SelectBean aging) {
        billingFragment.onProductLineChecked(false, null, aging);
    }

    /**
     * 运单号校验结果
     * @param use 运单使用情况
     */
    @Override
    public void onWaybillChecked(CheckWayBillBean use) {
        // Only an unused waybill number continues the fee flow.
        if (!use.isExist()) {
            checkOffSiteTransfer();
        } else {
            ToastUtils.showErrorMessage("该运单号已被使用,请更换.");
        }
    }
    //异形货查询返回
    @Override
    public void onAlienCargoFee(AlienCargoFeeBean bean) {
        // Caches the answer for validateInput's later checks; a missing or empty flag counts as no
        // permission.
        alienCargoFee = bean ;
        if (alienCargoFee == null || alienCargoFee.getAlienCargoFlag()== null || PmaTextUtils.isEmpty(alienCargoFee.getAlienCargoFlag())){
            showForeignGoodsDialog();
            return;
        }
        // "Y" restarts calculateFee3, which now passes the alien-cargo check from the cache; any
        // other value shows the permission dialog.
        if("Y".equals(alienCargoFee.getAlienCargoFlag())){
            //收费标识为Y时重新计费
            calculateFee3();
        }else{
            showForeignGoodsDialog();
        }
    }

    /**计费返回*/
    @Override
    public void onScatterFeeResult(ScatterResponseFeeDtoBean fee) {
        feeResponse = fee;
        /*代收货款大于0时从总费用中减去*/
        if (Double.valueOf(incrementFragment.getAccount()) > 0) {
            // The displayed total excludes the collection amount: a total of 150.00 with a
            // collection amount of "100" shows 50.00.
            BigDecimal free = fee.getTotalFee().subtract(new BigDecimal(incrementFragment.getAccount()));
            billingFragment.tvTotalCost.setText("" + free);
        } else {
            billingFragment.tvTotalCost.setText(fee.getTotalFee().toString());
        }
        //子费用项
        billingFragment.showResourceFee(fee.getResultBillCalculateDtos());
        // With the coupon box checked, a returned coupon fills the coupon field; the message
        // depends on whether the user had typed a code or left the choice to the system.
        if (billingFragment.ckCouponNumber.isChecked()) {
            if (fee.getCouponInfoDto() != null) {
                if (PmaTextUtils.isEmpty(billingFragment.getCouponNumber())) {
                    String fuwu = "已为您匹配最优优惠券,优惠金额" + fee.getCouponInfoDto().getCouponFree() + "元";
                    ToastUtils.showErrorMessage(fuwu);
                } else {
                    String fuwu = "优惠金额" + fee.getCouponInfoDto().getCouponFree() + "元";
                    ToastUtils.showErrorMessage(fuwu);
                }
                billingFragment.etCouponNumber.setText(fee.getCouponInfoDto().getCouponNumber());
            }
        }
        // The coupon list is replaced only when the response carries coupons; an empty or missing
        // list leaves the earlier one in place.
        if (fee.getCouponResponseDtoList() != null && fee.getCouponResponseDtoList().size() > 0) {
            if(couponList == null){
                couponList = new ArrayList<>();
            }
            couponList.clear();
            couponList.addAll(fee.getCouponResponseDtoList());
        }
    }

    @Override
    public void submitOrder() {
        // Order matters: the photo upload reads the image list and waybill number before
        // resetAllFields clears the fragments for the next waybill.
        ToastUtils.showLongMessage("提交成功");
        basePresenter.showWarningTriple(UserManager.getLoginVo(), "DRAWBILL_STANDARD", billingFragment.getWaybillNum(), "");
        //清除订单
        if (fitOrder != null) {
            // A linked order is removed from local storage once its waybill is submitted.
            saveFitOrder();
        }
        //上传开箱照片
        uploadImages(billingFragment.getImageList(), billingFragment.getWaybillNum());
        resetAllFields();
    }

    @Override
    public void setCalculateEnabled(boolean flag) {
        // Reports a successful photo upload; a false flag shows nothing.
        if (flag) {
            ToastUtils.showErrorMessage("开箱照片上传成功.");
        }
    }

    @Override
    public void checkWaybill() {
        openNextPage();
    }

    @Override
    public void printWaybill() {
        checkLimitedHair(false);
    }

    /**
     * 电商开单权限校验结果（重货DSZH、泡货DSPH）
     */
    @Override
    public void onCustomerCodeVerified(String type, VerifyCustomerCodeRespone res) {
        // Each e-commerce product needs its own permission flag to be "Y"; other type values are
        // ignored.
        if ("DSZH".equals(type)) {
            if (PmaTextUtils.isEmpty(res.getIsHeavy()) || !"Y".equals(res.getIsHeavy())) {
                ToastUtils.showLongMessage("您没有电商重货开单权限,请更换产品类型.");
                return;
            }
            openNextPage();
        } else if ("DSPH".equals(type)) {
            if (PmaTextUtils.isEmpty(res.getIsCargo()) || !"Y".equals(res.getIsCargo())) {
                ToastUtils.showLongMessage("您没有电商泡货开单权限,请更换产品类型.");
                return;
            }
            openNextPage();
        }
    }

    @Override
    public void resetForm() {
        openNextPage();
    }
    /**自提站点查询返回*/
    @Override
    public void onGisStationSearched(NewGisStationSearchEntity station, boolean flag) {
        //更新站点名称
        stationEntity = station;
        // The station must not be null; its department name replaces the destination station text
        // in both tabs.
        updateStationName(stationEntity.getDeptName());
        // true comes from calculateFee3 and continues the fee flow; false comes from an address
        // selection and only marks the billing tab as self-pickup.
        if (flag) {
            calculateFee3();
        } else {
            billingFragment.setSelfPickup(true);
        }
    }
    /**自提站点匹配失败*/
    @Override
    public void onTabSelected(int position) {
        // Self-pickup is cleared first; position 0 means the matching service failed and 1 means
        // the address has no pickup support.
        billingFragment.setSelfPickup(false);
        switch (position) {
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

    /**月饼货物节前无法送达确认*/
    public void confirmMoonCakeDelay() {

        // Second confirmation for mooncake goods; confirming marks the goods name and then
        // continues exactly as calculateFee3's non-mooncake branch.
        progressDialog.showConfirm("温馨提醒",
                "是否已告知客户节前无法送达？", null,
                new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object object) {
                        // The marker is appended only once, so repeated confirmations do not stack
                        // it.
                        if (!incrementFragment.getGoodsName().contains("节后")) {
                            incrementFragment.setGoodsName(incrementFragment.getGoodsName() + "(节后)");
                        }
                        if (isDeliveryToStation() && stationEntity == null) {
                            queryStation(true);
                        } else {
                            openAddressMap();
                        }
                    }
                });
    }

    /**
     * 返回N时提示月饼货物送达风险
     */
    @Override
    public void onMessageShown(String message) {

        // Only "N" triggers the warning; any other answer, including an empty one, continues the
        // fee flow directly.
        if (!PmaTextUtils.isEmpty(message) && message.equals("N")){
            SpannableStringBuilder builder = new SpannableStringBuilder("此单月饼货物节前无法送达，是否已告知客户？");

            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mooncake)),
                    "此单月饼货物节前无法送达，是否已告知客户？".indexOf("月饼货物"),
                    6,
                    34
            );

            // The popup is created lazily and reused for later warnings.
            if (msgDialog == null) {
                msgDialog = new CostPopup(activity);
            }
            msgDialog.showConfirm(builder,"温馨提醒"
                    ,"您的货物中秋节前送达存在风险,是否继续开单.",
                    null,
                    new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object object) {
                            confirmMoonCakeDelay();
                        }
                    });
        }else {
            if (isDeliveryToStation() && stationEntity == null) {
                queryStation(true);
            } else {
                openAddressMap();
            }
        }

    }
    /**电子运单号返回*/
    @Override
    public void onElectronicWaybillInfo(GetElectronicWaybillInfoBean bean){
        // An empty waybill number leaves the billing tab unchanged.
        if(!PmaTextUtils.isEmpty(bean.getWaybillNumber())){
            billingFragment.setWaybillNum(bean.getWaybillNumber());
        }
    }

    @Override
    public void onAddressPersonTelIdentified(AddressPersonTelIdentifyEntity entity, boolean flag) {

    }

    @Override
    public void onLoanAccountReturned(LoanCollectionAccountReturnEntity loan) {

    }
    @Override
    public void onPrintSingleResult(PrintSignleBean signle, String request) {

    }
    @Override
    public void onDeptMatchDetail(QueySimpleDeptMatchResponse dpInfo) {

    }
    @Override
    public void onDeptMatched(QueySimpleDeptMatchResponse dpInfo) {
        // Without a code from the match, the reminder shows "#" in its place; confirming goes
        // straight to submitWaybillOrder.
        String o;
        if (dpInfo != null && !PmaTextUtils.isEmpty(dpInfo.getSimpleDeptCode())) {
            o = "纸质运单必须将二段码信息-( " + dpInfo.getSimpleDeptCode() + " )-写到面单右下角，不写将存在差错风险，有问题请咨询快递业务拓展组。";
        } else {
            o = "纸质运单必须将二段码信息-( # )-写到面单右下角，不写将存在差错风险，有问题请咨询快递业务拓展组。";
        }
        progressDialog.showConfirm("温馨提醒 ", o, null,
                new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object object) {
                        submitWaybillOrder();
                    }
                });
    }
    public void onInfoShown(String info) {

    }
    @Override
    public void onWarningShown(String message) {

    }
    /**收货地址是否疑似进仓*/
    @Override
    public void onAddressTokenized(GisIncomingAddrTokenizeByLevel gis) {
        // Decides whether a warehousing reminder is needed before openQueryPage. A missing result
        // or a non-incoming address continues silently. An incoming address with third-party fees
        // stays silent only when warehousing is checked and a delivery fee is entered. One without
        // such fees stays silent when warehousing is checked.
        if (gis != null) {
            if (1 == gis.getIsIncomingFee()) {
                if (1 == gis.getIsIncomingThirdFee()) {
                    if (incrementFragment.isServiceChargeChecked()) {
                        // compareTo gives -1, 0 or 1, so this value is positive only when the
                        // delivery fee is above zero.
                        double deliveryFee = Double.valueOf(new BigDecimal(incrementFragment.getDelivery()).compareTo(new BigDecimal(0)));
                        if (deliveryFee > 0) {
                            openReminderThenQuery(false, "");
                        } else {
                            String deliveryFee2 = "收货地址疑似快递进仓（且仓库可能有额外收费），请根据“快递进仓地址库”核实，如有疑问请联系快递增值产品研究组.点击确定继续计费";
                            openReminderThenQuery(true, deliveryFee2);
                        }
                    } else {
                        String o = "收货地址疑似快递进仓（且仓库可能有额外收费），请根据“快递进仓地址库”核实，如有疑问请联系快递增值产品研究组.点击确定继续计费";
                        openReminderThenQuery(true, o);
                    }
                } else {
                    if (incrementFragment.isServiceChargeChecked()) {
                        openReminderThenQuery(false, "");
                    } else {
                        String o = "收货地址疑似快递进仓，请根据“快递进仓地址库”核实”，如有疑问请联系快递增值产品研究组.点击确定继续计费";
                        openReminderThenQuery(true, o);
                    }
                }
            } else {
                openReminderThenQuery(false, "");
            }
        } else {
            openReminderThenQuery(false, "");
        }
    }
    /**是否有电梯返回*/
    @Override
    public void onErrorShown(String errorCode) {
        // The value is stored as hasElevator, which the fee and waybill requests send only for
        // heavy-pack upstairs deliveries; the flow then continues.
        hasElevator = errorCode;
        openNextPage();
    }

    @Override
    public void setSubmitEnabled(boolean enable) {
        // true shows the warning dialog, whose confirmation submits the fee request; false submits
        // it at once.
        if (enable) {
            showLimitDialog();
        } else {
            submitScatterFee();
        }
    }

    public void submitByFlag(boolean flag) {
        // true is submit mode (waybill) and false is fee mode, as chosen by the original caller of
        // checkLimitedHair.
        if (flag) {
            submitWaybillOrder();
        } else {
            submitFeeCalc();
        }
    }

    /**
     * 处理易碎品标识
     */
    public void handleLimitedHair(LimitedHairBean breakFlag, Boolean flag) {

        // highInsuredFlag becomes "Y" only when the breakable response says "Y"; every other case
        // sets "N", and the flow always continues.
        if (breakFlag.getBreakableGoodsResponse() != null) {
            if (PmaTextUtils.isNotEmpty(breakFlag.getBreakableGoodsResponse().getIsBreakable())) {
                if (breakFlag.getBreakableGoodsResponse().getIsBreakable().equals("Y")) {
                    highInsuredFlag = "Y";
                    submitByFlag(flag);
                } else {
                    highInsuredFlag = "N";
                    submitByFlag(flag);
                }
            } else {
                highInsuredFlag = "N";
                submitByFlag(flag);
            }
        } else {
            highInsuredFlag = "N";
            submitByFlag(flag);
        }
    }

    /**
     * 南康家具限发校验
     */
    public void checkFestivalLimit(LimitedHairBean breakFlag,Boolean flag) {
         // When there is no furniture-limit response and no linked order, the breakable check runs
         // directly.
         if(breakFlag.getNanKangLimitedResponse() == null
                 && fitOrder == null){
             handleLimitedHair(breakFlag, flag);
         } else {
             if(!(PmaTextUtils.isNotEmpty(breakFlag.getNanKangLimitedResponse().getIsLimited()))){
                 handleLimitedHair(breakFlag, flag);
             } else if(breakFlag.getNanKangLimitedResponse().getIsLimited().equals("Y")){
                 // Limited goods are checked against four thresholds: unit weight over 200,
                 // maximum piece weight over 60, volume over 1.2 or maximum volume over 0.42. For
                 // example, unit weight 180 with a maximum piece weight of 65 is over a threshold.
                 Double weight =Double.valueOf( PmaTextUtils.isEmpty(billingFragment.getMaxWeightText()) ? "0" : billingFragment.getMaxWeightText());
                 Double volume = Double.valueOf( PmaTextUtils.isEmpty(billingFragment.getVolumeText()) ? "0" : billingFragment.getVolumeText());
                 Double maxVolume = Double.valueOf(PmaTextUtils.isEmpty(billingFragment.getMaxVolumeText()) ? "0" : billingFragment.getMaxVolumeText());

                 // Over any threshold the flow stops with a message under either payment choice;
                 // within all thresholds the breakable check follows.
                 if(billingFragment.getUnitWeight() > 200
                          ||weight > 60
                         || volume > 1.2f
                         || maxVolume > 0.42f){
                     if ("FC".equals(billingFragment.payment.getValue())) {
                         if (billingFragment.payment.getValue().equals("FC")) {
                             ToastUtils.showErrorMessage("南康家具，付款方式无法开：到付/临时欠款/网上支付，请选择其他付款方式；有疑问请咨询：产品规划设计组-李四（100002）/合伙人时效支持组-王五（100003）");
                         } else {
                            handleLimitedHair(breakFlag, flag);
                         }
                     } else {
                         ToastUtils.showErrorMessage("请选择付款方式");
                     }
                 } else {
                     handleLimitedHair(breakFlag, flag);
                 }
             } else {
                 handleLimitedHair(breakFlag, flag);
             }
         }
    }

    /**
     * 限发查询返回
     */
    @Override
    public void onLimitedHairResult(boolean outSizeHandlerFlag, Boolean flag, LimitedHairBean extraBean) {
        //结果为空时直接开单
        if (extraBean == null) {
            // No limit data means no restriction: the flag is reset and the flow goes on.
            highInsuredFlag = "N";
            submitByFlag(flag);
            return;
        } else {
            // A missing line-limit response stops the flow; its empty flag counts as unrestricted.
            if (extraBean.getLineLimitedResponse() != null){
                if ((PmaTextUtils.isNotEmpty(extraBean.getLineLimitedResponse().getIsLimit()))){
                    // Only "N" (not limited) goes on to the air or land holiday checks; any other
                    // value is traffic control and stops the flow.
                    if (extraBean.getLineLimitedResponse().getIsLimit().equals("N")){
                        // Air products need isRun "Y" from the air check, while land products need
                        // status "N" from the festival check; both then continue to the furniture
                        // limit check.
                        if(ProductRules.isHeavyAirProduct(billingFragment.product.getValue())){
                            if (extraBean.getAirLimitedResponse() != null ){
                                if(!PmaTextUtils.isNotEmpty(extraBean.getAirLimitedResponse().getIsRun())){
                                    ToastUtils.showLongMessage("获取空运是否限发结果为空,请检查网络，重新尝试");
                                } else {
                                    if(extraBean.getAirLimitedResponse().getIsRun().equals("Y")){
                                        checkFestivalLimit(extraBean,flag);
                                    } else {
                                        ToastUtils.showLongMessage("您好，您选择区域春节期间暂无法提供服务，请及时联系客户做好解释工作（春节期间不覆盖区域请查询公告）如有疑问请联系春节不休项目组-钱七（100004）13800000000");
                                    }
                                }
                            } else {
                                ToastUtils.showLongMessage("获取空运是否限发失败,请检查网络，重新尝试");
                            }
                        } else {
                            if (extraBean.getFestivalLimitedResponse() != null){
                                if(PmaTextUtils.isNotEmpty(extraBean.getFestivalLimitedResponse().getStatus())) {
                                    if (extraBean.getFestivalLimitedResponse().getStatus().equals("N")) {
                                        checkFestivalLimit(extraBean,flag);
                                    } else {
                                        ToastUtils.showLongMessage("您好，您选择区域春节期间暂无法提供服务，请及时联系客户做好解释工作（春节期间不覆盖区域请查询公告）如有疑问请联系春节不休项目组-钱七（100004）13800000000");
                                    }
                                } else {
                                    ToastUtils.showLongMessage("获取陆运是否限发失败,请检查网络，重新尝试");
                                }
                            } else {
                                ToastUtils.showLongMessage("获取陆运是否限发失败,请检查网络，重新尝试");
                            }
                        }
                    } else {
                        ToastUtils.showErrorMessage("该线路因交通管制，限制到达，请及时联系客户做好解释，如有疑问请联系快递产品规划组");
                    }
                } else {
                    highInsuredFlag = "N";
                    submitByFlag(flag);
                }
            } else {
                ToastUtils.showLongMessage("获取获取疫情失败限发区域失败,请检查网络,重新尝试");
            }
        }
    }
    /**
     * 收货方乡镇校验
     */
    @Override
    public void clearInput() {
        // Runs the consignee town check, which may start the department-match query.
        checkTownDelivery();
    }
    @Override
    public void refreshTabs() {
        openNextPage();
    }

    /**
     * 警告弹窗，确认后继续计费
     */
    private void showLimitDialog() {
        // The listener is replaced on every show, so only the latest click handler submits the fee
        // request.
        dialogBuilder.showWarnLayout();
        dialogBuilder.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object obj) {
                submitScatterFee();
            }
        });
        dialog.show();
    }

    /**
     * 按需弹出提示后继续查询
     * @param isShow 是否显示提示框
     * @param str 提示文本
     */
    private void openReminderThenQuery(boolean isShow, String str) {

        // With isShow false the query page opens at once; otherwise it opens only after the
        // reminder is confirmed.
        if (isShow) {
            progressDialog.showConfirm("温馨提醒 ", str, null,
                    new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object object) {
                            openQueryPage();
                        }
                    });
        } else {
            openQueryPage();
        }
    }
    /**
     * 清除本地订单
     */
    private void saveFitOrder() {
        // Deletes the linked order from the local order repository.
        FitOrderRepository orderDao = new FitOrderRepository(this);
        orderDao.removeOrder(fitOrder);
    }
    /**
     * 上传开箱照片
     * @param imageList 图片
     * @param num 运单号
     */
    private void uploadImages(List<ImageUploadingImageBean> imageList, String num) {
        // 判断图片不为空才上传
        if (imageList == null) {
            // A null list skips both the loading indicator and the upload.
            return;
        }
        // 显示对话框
        showLoading();
        // The upload runs off the main thread; on success the returned object's text goes to the
        // presenter, and on failure the loading indicator is hidden here.
        AsyncTaskHelper.uploadImagesAsync(num, imageList, new AsyncTaskHelper.ObjectCallback() {
            @Override
            public void onResult(boolean success, Object obj) {
                if (success) {
                    basePresenter.showNotice(obj.toString());
                } else {
                    // 隐藏对话框
                    hideLoading();
                }
            }
        });
    }
    /**
     * 重置所有Fragment
     */
    private void resetAllFields() {
        // Per-waybill state is cleared so the next order starts fresh; fields not listed here,
        // such as targetSite, stationEntity and alienCargoFee, keep their values until replaced.
        if (fitOrder != null) {
            fitOrder = null;
        }
        billingFragment.refreshOrder();
        incrementFragment.refreshData();
        receiveFragment.refreshData();
        destOrgCode = "";
        destStationName = "";
        pdaDept = null;
        feeResponse = null;
        couponList = null;
        hasElevator = "";
    }

    @Override
    public void queryGisStation() {

    }

    public void onLoadFinished() {

    }

    /**
     * GIS查询自提站点
     */
    public void queryStation(boolean flag) {
        // The detailed consignee address is required; the flag is passed through to
        // onGisStationSearched to choose between continuing the fee flow and only marking
        // self-pickup.
        String consigneeAddress = PmaTextUtils.isEmpty(receiveFragment.getConsigneeAddress())? null :receiveFragment.getConsigneeAddress();
        if (PmaTextUtils.isEmpty(consigneeAddress)){
            ToastUtils.showLongMessage("重包自提货物请先输入收货人详细地址才能匹配自提目的站");
            return;
        }
        BodyGisStationSearchNew request = buildGisStationRequest();
        basePresenter.showGisStationSearch(request, flag);

    }

    /**
     * 构建GIS站点查询请求体
     */
    private BodyGisStationSearchNew buildGisStationRequest() {
        // GIS request: the destination is sent by province, city and county names plus the street
        // text, and goods carry the product, receive method and weight and volume profile.
        String productCode = billingFragment.product.getValue();
        BodyGisStationSearchNew newGis = new BodyGisStationSearchNew();
        BodyGisStationSearchNewAddress destination = new BodyGisStationSearchNewAddress();
        CreateOrderSiteBean consigneeSite = receiveFragment.getConsigneeSite();
        destination.setOtherAddress(receiveFragment.getConsigneeAddress());
        destination.setProvince(consigneeSite.getProvinceName());
        destination.setCity(consigneeSite.getCityName());
        destination.setCounty(consigneeSite.getAreaName());
        BodyGisStationSearchNewGoods goods = new BodyGisStationSearchNewGoods();
        goods.setProductType(productCode);
        goods.setAlienCargoFlag(incrementFragment.getSuperLongFeeCode());//异形货标识
        // Restricted products send the receive method chosen in the billing tab; others send one
        // derived from product, unit weight and the picture checkbox.
        if (ProductRules.isRestrictedProductCode(productCode)) {
            goods.setReceiveMethod(billingFragment.receiveMethod.getValue());
        } else {
            goods.setReceiveMethod(ProductRules.getUpstairsModeByWeight(productCode, billingFragment.getUnitWeight(), billingFragment.ckPicEay.isChecked()));
        }
        //件数大于1时为父子单
        if (Integer.valueOf(billingFragment.getPieceCount()) > 1) {
            // Multi-piece goods also send the maximum piece weight, which must be numeric text.
            goods.setFatherChild("Y");//是否为父子单（是Y 否N）
            goods.setGoodsMaxWeight(new BigDecimal(billingFragment.getMaxWeightText()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());//单件重量
        } else {
            goods.setFatherChild("N");
        }
        BigDecimal realWeight = new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getWeightText()) ? "0" : billingFragment.getWeightText()).setScale(2, BigDecimal.ROUND_HALF_UP);
        List<String> listWeight = new ArrayList<>();
        listWeight.add(realWeight.toString());
        goods.setGoodsWeights(listWeight);//总重量集合
        List<String> listVolume = new ArrayList<>();
        listVolume.add(new BigDecimal(PmaTextUtils.isEmpty(billingFragment.getVolumeText()) ? "0" : billingFragment.getVolumeText()).setScale(6, BigDecimal.ROUND_HALF_UP).toString());
        goods.setGoodsVolumes(listVolume);
        //目的地
        newGis.setAddress(destination);
        //货物
        newGis.setGoods(goods);
        newGis.setCaller("PMA");//调用方
        return newGis;
    }
    /**
     * 是否为自提
     */
    public boolean isDeliveryToStation() {
        // Self-pickup depends only on the product code and receive method currently chosen in the
        // billing tab.
        return ProductRules.isHeavyPackSelfPickup(billingFragment.product.getValue(), billingFragment.receiveMethod.getValue());
    }


    /**
     * 重置GIS自提站点
     */
    public void clearStation() {
        // Runs only when a station is set: it drops the station, clears the destination code and
        // blanks the station text in both tabs.
        if (stationEntity != null) {
            stationEntity = null;
            destOrgCode = "";
            updateStationName("");
        }
    }

    /**
     * onRestart, onResume and onStart each wrap the super call with start and end trace markers
     * for the APM agent.
     */
    @Override
    public void onRestart() {ActivityAgent.onTrace(CLASS_NAME, "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace(CLASS_NAME, "onRestart", false);}
    @Override
    public void onResume() {ActivityAgent.onTrace(CLASS_NAME, "onResume", true);
        super.onResume();
        ActivityAgent.onTrace(CLASS_NAME, "onResume", false);}
    @Override
    public void onStart() {ActivityAgent.onTrace(CLASS_NAME, "onStart", true);
        super.onStart();
        ActivityAgent.onTrace(CLASS_NAME, "onStart", false);}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) { ActivityAgent.onTrace(CLASS_NAME, "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);}

}

/*
 * Runs the billing form of a standard order. It fills the widgets from the activity's existing
 * order or with defaults, checks the input, and picks a product line from piece count, weight and
 * volume. initView builds the helpers, requests the department list and calls refreshFromOrder;
 * initData wires click handlers and text watchers, most of which end in
 * StandardOrderActivity.resetBilling. computeUnitValues caches piece count, totals and per-piece
 * values in fields that chooseProductType, updateReceiveMethod and updateOverweightFee then read.
 * Several watchers share one previousText buffer, and the activity reads results back through the
 * public getters and validateForm.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.entitys.PdaDeptNew;
import com.brilarix.pma.android.entitys.RatioCalculateBean;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.TotalRatioCalculateBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckProdTypeBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CouponResponseDtoListBean;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.entitys.response.fitOrder.ResultBillCalculateDtosBean;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication.AuthenticationActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.StandardOrderActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.DecimalInputFilter;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.brilarix.pma.android.widget.popup.SelectPopup;
import com.brilarix.pma.android.widget.popup.SingleSelectPopup;
import com.brilarix.pma.android.widget.popup.VolumeCalculatePopup;
import com.brilarix.pma.android.widget.view.PictureGridHelper;
import com.brilarix.pma.android.widget.view.address.AddressService;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Form state lives in fields shared by click callbacks, text watchers and calls from
 * StandardOrderActivity. Most methods assume the host activity is that class and cast it directly.
 */
public class StandardBillingFragment extends BaseFragment {
    /**
     * 单号
     */
    @Bind(R.id.ll_standard_billing_waybillnum)
    LinearLayout llWaybillnum;
    /**
     * A KeyboardEditText, which supplies hideKeyboard. onClick and the loss of focus both call it
     * to close that keyboard.
     */
    @Bind(R.id.et_standard_billing_waybillnum)
    KeyboardEditText etWaybillnum;
    /**
     * 发货方
     */
    @Bind(R.id.ll_standard_billing_authentication)
    LinearLayout llAuthentication;
    @Bind(R.id.tv_standard_billing_authentication)
    TextView tvAuthentication;
    /**
     * Identity card data from authentication. setAuthentication fills it, resetAuthentication
     * empties it, and onClick passes it on to AuthenticationActivity only when cardId is
     * non-empty.
     */
    private String cardId;
    private String cardType;

    /**
     * 收入部门及目的站
     */
    @Bind(R.id.ll_standard_billing_receptionDept)
    LinearLayout llReceptionDept;
    @Bind(R.id.tv_standard_billing_receptionDept)
    TextView tvReceptionDept;
    @Bind(R.id.ll_standard_billing_destination)
    LinearLayout llDestination;
    @Bind(R.id.tv_standard_billing_destination)
    public TextView tvDestination;
    /**
     * Starts as an empty bean in initView and is filled when the department query answers. Until
     * then its value is empty, so validateForm refuses the form.
     */
    public SelectBean receptionDept; // 收入部门
    /**
     * 快递产品类型
     */
    @Bind(R.id.ll_standard_billing_product)
    LinearLayout llProduct;
    @Bind(R.id.tv_standard_billing_product)
    TextView tvProduct;
    /**
     * Assigned directly while the form loads. Later changes come through setProduct, which also
     * refreshes the overweight fee and the receive method.
     */
    public SelectBean product; // 快递产品类型
    /**
     * 件数
     */
    @Bind(R.id.ll_standard_billing_pieces)
    LinearLayout llPieces;
    @Bind(R.id.et_standard_billing_pieces)
    EditText etPieces;
    /**
     * 重量
     */
    @Bind(R.id.ll_standard_billing_weight)
    LinearLayout llWeight;
    @Bind(R.id.et_standard_billing_weight)
    EditText etWeight;
    /**
     * 体积
     */
    @Bind(R.id.ll_standard_billing_volume)
    LinearLayout llVolume;
    @Bind(R.id.et_standard_billing_volume)
    EditText etVolume;
    /**
     * 估重
     */
    @Bind(R.id.ll_standard_billing_calculate_volume)
    LinearLayout llCalculateVolume;
    @Bind(R.id.tv_standard_billing_calculate_weight)
    TextView tvCalculateWeight;

    /**
     * 单件最重件
     */
    @Bind(R.id.ll_standard_billing_weight_volume_most)
    LinearLayout llWeightVolumeMost;
    /**
     * 单件最重件重量
     */
    @Bind(R.id.ll_standard_billing_weight_most)
    LinearLayout llWeightMost;
    @Bind(R.id.et_standard_billing_weight_most)
    EditText etWeightMost;
    /**
     * 单件最重件体积
     */
    @Bind(R.id.ll_standard_billing_volume_most)
    LinearLayout llVolumeMost;
    @Bind(R.id.et_standard_billing_volume_most)
    EditText etVolumeMost;
    /**
     * 付款方式
     */
    @Bind(R.id.ll_standard_billing_pay)
    LinearLayout llPay;
    @Bind(R.id.tv_standard_billing_pay)
    TextView tvPay;
    /**
     * The current payment choice. setPayment replaces the whole bean rather than editing it.
     */
    public SelectBean payment;
    /**
     * The payment the form was loaded with: the order's pay mode, or else the first default
     * option. onProductSelected restores it, and the CT rules in the payment selector and in
     * validateForm compare against it.
     */
    private SelectBean originalPayment;
    /**
     * 优惠券
     */
    @Bind(R.id.ll_standard_billing_coupon_number)
    LinearLayout llCouponNumber;
    @Bind(R.id.ck_standard_billing_coupon_number)
    public CheckBox ckCouponNumber;
    @Bind(R.id.et_standard_billing_coupon_number)
    public EditText etCouponNumber;
    /**
     * 参展货物
     */
    @Bind(R.id.ck_standard_billing_exhibitionFlag)
    public CheckBox ckExhibitionFlag;
    /**
     * 按比例打包
     */
    @Bind(R.id.ck_standard_billing_pic_way)
    public CheckBox ckPicEay;
    @Bind(R.id.iv_standard_billing_isLength_war)
    ImageView ivIsLength;
    /**
     * 密码签单
     */
    @Bind(R.id.ck_standard_billing_passwordsign)
    public CheckBox ckPasswordsign;

    /**
     * 手机
     */
    @Bind(R.id.et_standard_billing_consigner_mobile)
    EditText etConsignerMobile;
    /**
     * 电话
     */
    @Bind(R.id.et_standard_billing_consigner_phone)
    EditText etConsignerPhone;
    /**
     * 合计费用
     */
    @Bind(R.id.tv_standard_billing_total_cost)
    public TextView tvTotalCost;
    /**
     * 截单费用修改
     */
    @Bind(R.id.ll_standard_billing_modification_freight)
    LinearLayout llModificationFreight;
    @Bind(R.id.et_standard_billing_modification_freight)
    EditText etModificationFreight;
    /**
     * 运单图片
     */
    @Bind(R.id.ll_standard_billing_iv)
    LinearLayout llIv;
    /**
     * Popup of photo actions, opened from a cell of the photo grid.
     */
    private SingleSelectPopup imageMenu;
    /**
     * Backing list of the photo grid. refreshFromOrder refills it with site photo types and calls
     * refreshAdapter so the grid redraws.
     */
    private List<ImageUploadingImageBean> uploadImages;
    private PictureGridHelper imageGrid;
    /**
     * Position of the grid cell tapped most recently.
     */
    private int selectedImageIndex = 0;

    @Bind(R.id.iv_standard_billing_picture_big)
    ImageView ivPictureBig;
    /* 界面字段初始化*/
    private List<SelectBean> deptList;
    /**
     * Four option lists in a fixed order. Index 0 supplies the default product, and index 2
     * receives a WXJTH entry when a loaded order uses that product.
     */
    private List<List<SelectBean>> productCategories; // 产品分类

    /**
     * Rebuilt each time the payment selector opens, because an EPEP product narrows the choices.
     */
    private List<SelectBean> payOptions = new ArrayList<>();

    /**
     * Department code of the logged-in user, used as the key of the department query.
     */
    private String deptCode;
    private AddressService deptSelector;
    /**
     * Choices offered by the heavy-pack receive method selector.
     */
    private List<SelectBean> receiveMethods;
    /**
     * 收货上楼
     */
    @Bind(R.id.ll_standard_billing_receiveMethod)
    LinearLayout llRM;
    @Bind(R.id.ll_standard_billing_receiveMethod_zb)
    LinearLayout llRMZB;
    @Bind(R.id.tv_standard_receiveMethod_zb)
    TextView tvRMZB;
    /**
     * Replaced by an empty bean on each refresh. It is then set by updateReceiveMethod, by
     * setSelfPickup or by the selector.
     */
    public SelectBean receiveMethod;

    /**
     * Decides whether a ZBTH pick in the product selector is applied directly. It is also passed
     * to ProductRules.validateProductDimensions.
     */
    public boolean zbthEnabled = true;
    /**
     * True only when a loaded order already uses WXJTH. Only then can chooseProductType pick WXJTH
     * for small multi-piece loads.
     */
    public boolean wxjthEnabled = false; // 微小件特惠
    /**
     * Forced to true in initView. It makes RCP directly selectable and is passed to the express
     * piece-limit check.
     */
    public boolean rcpEnabled = false; // 大件快递

    @Bind(R.id.ck_standard_billing_breakableArticles)
    CheckBox ckBreakableArticles;
    @Bind(R.id.ck_standard_billing_resourceRegulationFee)
    TextView tvResourceRegulationFee;

    @Bind(R.id.ck_standard_billing_overSize)
    CheckBox ckOverSize;

    /**
     * These three size flags and the two Boolean flags below change only in the volume calculator
     * callback and in the reset of refreshFromOrder's no-order branch. Dimensions are compared as
     * centimetres, so 160 means 1.6 m.
     */
    private boolean over160; // 超过1.6米
    private boolean over200; // 超过2米
    private boolean over310; // 超过3.1米
    private Boolean overSizeFlag = false; // 超过160
    private Boolean midSizeFlag = false; // 零担标准

    /**
     * Unboxes midSizeFlag, which this class only ever assigns true or false.
     */
    public boolean getMidSizeFlag() {
        return midSizeFlag;
    }

    public boolean getOverSizeFlag() {
        return overSizeFlag;
    }

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static StandardBillingFragment newInstance() {
        return new StandardBillingFragment();
    }

    /**
     * Cached by computeUnitValues: the totals parsed from the fields, plus per-piece values
     * divided by pieceCount. They stay null until the first successful call, so readers such as
     * getUnitWeight need that call to have run.
     */
    private Double totalWeight;
    private Double totalVolume;
    private Double unitWeight;
    private Double unitVolume;
    private int pieceCount;
    /**
     * Popup that collects per-box dimensions and returns a TotalRatioCalculateBean.
     */
    private VolumeCalculatePopup volumeCalculator;
    /**
     * One buffer shared by the pieces, coupon, waybill, mobile and phone watchers. Each
     * beforeTextChanged overwrites it, so afterTextChanged compares against the old text of the
     * same edit only while no other field's watcher runs in between.
     */
    private StringBuffer previousText = new StringBuffer();
    /**
     * Kept in step by setUserVisibleHint. The mobile and phone watchers act only while it is true,
     * so text set while the page is hidden does not reset billing.
     */
    private boolean userVisible = false; //标识当前fragment是否可见
    /**
     * Weight estimated by the volume calculator, shown in brackets next to the volume. It is
     * cleared as soon as the volume is edited.
     */
    private Double calculatedWeight = new Double(0);
    @Bind(R.id.ck_standard_billing_height_17)
    CheckBox ck_standard_billing_height_17;
    /**
     * Two-level selector for product lines, fed with productCategories.
     */
    private SelectPopup productDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_standard_billing;
    }

    /**
     * Adds nothing to the base class's inflation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Builds the helpers, starts the department query and the photo grid, and ends with
     * refreshFromOrder. That call needs productCategories, uploadImages and imageGrid to exist
     * already.
     */
    @Override
    public void initView() {
        productDialog = new SelectPopup(activity);
        // Set before refreshFromOrder, so the piece-limit check and onProductSelected already
        // treat RCP as enabled.
        rcpEnabled = true;
        deptSelector = AddressService.getInstance();
        deptCode = LoginDeptUtils.getDeptCode3(UserManager.getLoginVo());
        volumeCalculator = new VolumeCalculatePopup(activity);
        imageMenu = new SingleSelectPopup(activity);
        //在界面初始化时无论如何都会获取一次当前所在部门
        receptionDept = new SelectBean();
        // deptList starts empty and non-null, so the department selector opens with an empty list
        // until the query answers.
        deptList = new ArrayList<>();
        // The callback makes the returned dept the current receptionDept and appends every listed
        // dept to deptList. The list is appended to rather than cleared first.
        deptSelector.queryDeptAndSalesDepts(deptCode, new AddressService.DeptsCallback() {
            @Override
            public void onDeptsLoaded(List<PdaDeptNew> list, PdaDeptNew dept) {
                receptionDept.setName(dept.getName());
                receptionDept.setValue(dept.getCode());
                for (PdaDeptNew pDept : list) {
                    SelectBean selectBean = new SelectBean();
                    selectBean.setName(pDept.getName());
                    selectBean.setValue(pDept.getCode());
                    deptList.add(selectBean);
                }
                // The label is written last, once the list is built, from the dept the callback
                // received.
                tvReceptionDept.setText(receptionDept.getName());
            }
        });
        productCategories = new ArrayList<>();
        receiveMethods = SelectOptions.upstairsOptions;
        imageGrid = new PictureGridHelper(activity);
        uploadImages = new ArrayList<>();
        // A tap on a cell remembers its position and opens the photo action menu for that cell.
        imageGrid.showFourColumnGrid(llIv, uploadImages, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position, Object data) {
                selectedImageIndex = position;
                imageMenu.show(llIv, "", SelectOptions.photoActionOptions, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        imageMenu.dismissPopup();
                        SelectBean photoAction = (SelectBean) value;
                        // delete passes an empty url to the grid, and amplification shows the file
                        // at the tapped position full size. Any other action value goes to the
                        // activity's photo picker.
                        if ("delete".equals(photoAction.getValue())) {
                            imageGrid.setSelectedImageUrl("");
                        } else if ("amplification".equals(photoAction.getValue())) {
                            if (!PmaTextUtils.isEmpty(uploadImages.get(position).getImageUrl())) {
                                Bitmap b = BitmapUtils.decodeFile(uploadImages.get(position).getImageUrl());
                                // decodeFile can return null for an unreadable path. In that case
                                // the large view stays as it was.
                                if (b != null) {
                                    ivPictureBig.setImageBitmap(b);
                                    ivPictureBig.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ((StandardOrderActivity) activity).openPhotoPicker(photoAction.getValue());
                        }
                    }
                });
            }
        });

        refreshFromOrder();
    }

    /**
     * Resets the form for the activity's current order, or to blank defaults when there is none;
     * refreshOrder calls it again later. Widgets are filled first, then payment and product are
     * derived from them. The receive method and photo list come last because they depend on the
     * values just set.
     */
    private void refreshFromOrder() {

        // A fresh empty bean, so no receive method carries over from the previous order.
        receiveMethod = new SelectBean();

        // 需要动态加载的数据进行初始化
        productCategories.clear();
        // Clearing before adding keeps exactly these four lists, in this order, on every refresh.
        productCategories.add(SelectOptions.deliveryProductOptions);
        productCategories.add(SelectOptions.flightDeliveryOptions);
        productCategories.add(SelectOptions.economyOptions);
        productCategories.add(SelectOptions.ecommerceOptions);


        // These stay empty strings when there is no order, which sends payment and product to
        // their defaults below.
        FitOrderListBean fitOrder = ((StandardOrderActivity) activity).getFitOrder();
        String mobile = "";
        String payMode = "";
        String productCode = "";

        // The order branch copies the stored values into the fields. Volume is rounded half-up to
        // six decimals, so a stored 1.2 shows as 1.200000. This branch leaves the size flags, the
        // calculator result and the authentication as they were.
        if (fitOrder != null) {
            mobile = fitOrder.getContactMobile();
            payMode = fitOrder.getPaymentType();
            productCode = fitOrder.getTransportMode();

            // 优惠券
            ckCouponNumber.setChecked(true);
            etCouponNumber.setText(fitOrder.getCoupon());
            // 初始化单号
            etWaybillnum.setText(fitOrder.getWaybillNumber());
            // 初始化件数
            etPieces.setText("" + fitOrder.getTotalPiece());
            // 初始化重量
            etWeight.setText(Double.toString(fitOrder.getTotalWeight()));
            // 初始化最终体积
            etVolume.setText(new BigDecimal(fitOrder.getTotalVolume()).setScale(6, BigDecimal.ROUND_HALF_UP).toString());
            // 电话
            etConsignerPhone.setText(fitOrder.getReceivePhone());
        } else {
            // 优惠券
            etCouponNumber.setText("");
            // 初始化单号
            etWaybillnum.setText("");
            // Only the no-order branch gives the waybill row a click listener. onClick has no case
            // for its id, so a tap there only hides the waybill keyboard.
            llWaybillnum.setOnClickListener(this);
            // 初始化件数
            etPieces.setText("1");
            // 初始化重量
            etWeight.setText("");
            // 初始化最终体积
            etVolume.setText("0.001");
            // 电话
            etConsignerPhone.setText("");
            tvCalculateWeight.setText("");
            //极端货初始化
            llWeightVolumeMost.setVisibility(View.GONE);
            etWeightMost.setText("");
            etVolumeMost.setText("");

            ckExhibitionFlag.setChecked(false);
            ckPicEay.setChecked(false);
            // Stays hidden until updateReceiveMethod finds a unit weight above 60.
            ckPicEay.setVisibility(View.INVISIBLE);

            // 界面初始化时默认为在超长，超宽边，并未超重
            over160 = false;
            over200 = false;
            over310 = false;
            midSizeFlag = false;
            overSizeFlag = false;
            // With the calculator result dropped, the next calculator popup receives null instead
            // of earlier boxes.
            calculatedWeight = 0.0;
            ratioResult = null;
            tvDestination.setText("");
            resetAuthentication();
            tvTotalCost.setText("");
        }

        // 初始化付款方式
        if (!PmaTextUtils.isEmpty(payMode)) {
            // With a known pay mode, payment and originalPayment both come from ProductRules.
            // Without one, both take the first default option.
            payment = ProductRules.getPayModeBean(payMode);
            originalPayment = ProductRules.getPayModeBean(payMode);
        } else {
            payment = SelectOptions.paymentOptions.get(0);
            originalPayment = SelectOptions.paymentOptions.get(0);
        }
        // 设置付款方式
        if (payment != null) {
            // The label is only written when a payment bean was found.
            tvPay.setText(payment.getName());
        }
        // 设置初始产品线
        if (PmaTextUtils.isEmpty(productCode)) {
            // With no product code, the first option of the first list becomes the product and
            // WXJTH stays off.
            product = productCategories.get(0).get(0);
            wxjthEnabled = false;
        } else {
            // Searches all four lists for the stored code. For WXJTH the flag is switched on and a
            // WXJTH option is appended to the third list, so the selector can offer it.
            product = SelectOptions.findByValueInLists(productCode, productCategories);
            if ("WXJTH".equals(product.getValue())) {
                wxjthEnabled = true;
                productCategories.get(2).add(new SelectBean("WXJTH", "微小件特惠", false));
            }

            // getPieceCount yields 0 for an empty field, so here the heaviest-piece block opens
            // only when a product code was loaded and there are at least two pieces.
            if (Integer.valueOf(getPieceCount()) > 1) {
                llWeightVolumeMost.setVisibility(View.VISIBLE);
            }
        }
        // 密码签单
        ckPasswordsign.setChecked(false);
        //易碎品
        ckBreakableArticles.setChecked(false);
        //优惠券
        ckCouponNumber.setChecked(true);

        tvProduct.setText(product.getName());
        etConsignerMobile.setText(mobile);
        // An 11-character number that PmaTextUtils accepts as a mobile starts the activity's phone
        // check at once. The mobile watcher takes the same step while the user types.
        if (!PmaTextUtils.isEmpty(mobile) && mobile.toString().length() == 11 && PmaTextUtils.isMobilePhone(mobile.toString())) {
            ((StandardOrderActivity) activity).openPhoneVerify(mobile);
        }

        // 更新提货方式
        if (computeUnitValues()) {
            // Runs only when computeUnitValues succeeds. With the defaults (one piece, empty
            // weight, volume 0.001) the totals are 0 and 0.001, so the check passes with
            // unitWeight 0.0.
            updateReceiveMethod();
        }
        // Passing null hides the resource fee line until billing results arrive.
        showResourceFee(null);

        uploadImages.clear();
        uploadImages.addAll(SelectOptions.createSitePhotoTypes());
        imageGrid.refreshAdapter();
    }

    /**
     * Registers click handlers and input watchers. Text watchers fire on programmatic setText as
     * well as on typing, so refreshFromOrder and the setters in this class also trigger the
     * product and billing resets below.
     */
    @Override
    public void initData() {
        llReceptionDept.setOnClickListener(this);
        llAuthentication.setOnClickListener(this);
        llDestination.setOnClickListener(this);
        llProduct.setOnClickListener(this);
        llPieces.setOnClickListener(this);
        llCalculateVolume.setOnClickListener(this);
        llWeight.setOnClickListener(this);
        llVolume.setOnClickListener(this);
        llPay.setOnClickListener(this);
        llCouponNumber.setOnClickListener(this);
        llModificationFreight.setOnClickListener(this);
        ivPictureBig.setOnClickListener(this);
        ckPasswordsign.setOnClickListener(this);
        ckCouponNumber.setOnClickListener(this);
        llWeightMost.setOnClickListener(this);
        llVolumeMost.setOnClickListener(this);
        llRMZB.setOnClickListener(this);
        ivIsLength.setOnClickListener(this);
        ckPicEay.setOnClickListener(this);

        // Weight fields get DecimalInputFilter(2) and volume fields DecimalInputFilter(6), which
        // matches the six decimals used when a loaded volume is shown.
        etWeight.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etVolume.setFilters(new InputFilter[]{new DecimalInputFilter(6)});
        etWeightMost.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etVolumeMost.setFilters(new InputFilter[]{new DecimalInputFilter(6)});


        // 件数改变时，只对数量和值进行校验，产品类型和目的站为对重量和体积修改后进行校验
        etPieces.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saves the text before the edit so that an over-limit value can be rolled back.
                previousText.setLength(0);
                previousText.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //判断件数是否符合规定，超出最大范围弹窗提示
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text skips the limit check but still reaches chooseProductType and
                // resetBilling. A rollback setText runs this watcher again, and the outer call
                // then also finishes with those two calls. Example: on an express product, old
                // text 12 and new text 1234 give a toast and restore 12.
                if (!PmaTextUtils.isEmpty(s.toString())) {
                    // The piece limit is 999 when ProductRules.isExpressProductCode is true, and
                    // 9 otherwise. The old text is restored only if it was itself within the
                    // limit. Restoring it fires this watcher again.
                    if (ProductRules.isExpressProductCode(product.getValue(), rcpEnabled)) {
                        if (Integer.valueOf(s.toString()) > 999) {
                            ToastUtils.showErrorMessage("件数最多为999件");
                            if (Integer.valueOf(previousText.toString()) <= 999) {
                                etPieces.setText(previousText.toString());
                                etPieces.setSelection(etPieces.getText().length());
                            }

                        }
                    } else {
                        if (Integer.valueOf(s.toString()) > 9) {
                            ToastUtils.showErrorMessage("件数最多为9件");
                            if (Integer.valueOf(previousText.toString()) <= 9) {
                                etPieces.setText(previousText.toString());
                                etPieces.setSelection(etPieces.getText().length());
                            }

                        }
                    }

                }
                // 件数改变时，并不是单件，对产品类型进行选择
                chooseProductType();
                // 重置计费
                ((StandardOrderActivity) activity).resetBilling();
            }
        });

        etPieces.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                // Leaving the field empty puts 1 back. That fires the pieces watcher, which
                // reselects the product.
                if (!hasFocus) {
                    if (PmaTextUtils.isEmpty(etPieces.getText().toString().trim())) {
                        etPieces.setText("1");
                    }
                }
            }
        });

        // 重量改变时，只对重量和值进行校验，产品类型和目的站为对重量和体积修改后进行校验
        etWeight.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every weight change reselects the product line from the new totals before
                // billing is reset.
                chooseProductType();
                // 重置计费
                ((StandardOrderActivity) activity).resetBilling();
            }
        });

        //最重单件重量输入监听限制不超过两千
        etWeightMost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Caps the heaviest piece at 2000 by checking only the integer part. 2500.3 parses as
            // 2500, shows a toast and becomes 2000, while 2000.5 passes because 2000 is not above
            // the cap. A lone dot is cleared. Each setText here runs this watcher again on the new
            // text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String str = s.toString();
                    if (PmaTextUtils.isNotEmpty(str)) {
                        int pointPosition = str.indexOf(".");
                        if (pointPosition > 0) {
                            if (Integer.parseInt(str.substring(0, pointPosition)) > 2000) {
                                ToastUtils.showErrorMessage("最重件不能超过2000KG");
                                etWeightMost.setText("2000");
                                etWeightMost.setSelection(etWeightMost.getText().length());
                                return;
                            }
                        } else {
                            if (pointPosition == 0 && str.equals(".")) {
                                etWeightMost.setText("");
                                return;
                            }
                            if (Integer.parseInt(str) > 2000) {
                                ToastUtils.showErrorMessage("最重件不能超过2000KG");
                                etWeightMost.setText("2000");
                                etWeightMost.setSelection(etWeightMost.getText().length());
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For multi-piece heavy products the overweight fee is based on this field, so it
                // is recomputed on each change.
                updateOverweightFee();
                // 更新提货方式
                if (ProductRules.isRestrictedProductCode(product.getValue())) {
                    // For restricted products with several pieces, the receive method also depends
                    // on the heaviest piece.
                    updateReceiveMethod();
                }

            }
        });

        // 如果用户没有验证单位体积，那么体积改变时，只对重量，体积值和产品类型进行校验和修改，目的站为对重量和体积修改后进行校验
        etVolume.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A hand-edited volume no longer matches the calculator's estimate, so the
                // estimate is dropped. The calculator callback writes the volume before it stores
                // the new estimate, so its own setText clears only the old estimate here.
                if (calculatedWeight != 0) {
                    calculatedWeight = 0.0;
                    tvCalculateWeight.setText("");
                }
                chooseProductType();
                // 重置计费
                ((StandardOrderActivity) activity).resetBilling();
            }
        });

        // 优惠券
        etCouponNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText.setLength(0);
                previousText.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing happens when the field was empty before the edit, so the first character
                // typed does not tick the box. Later edits tick it when text is present and reset
                // billing only when the length changes. AB12 to AB13 keeps billing, while AB12 to
                // AB1 resets it.
                if (!PmaTextUtils.isEmpty(previousText.toString())) {
                    if (s.toString().length() >= 1 && !ckCouponNumber.isChecked()) {
                        ckCouponNumber.setChecked(true);
                    }
                    if (previousText.toString().length() != s.toString().length()) {
                        // 重置计费
                        ((StandardOrderActivity) activity).resetBilling();
                    }
                }
            }
        });

        // 单号改变时，必须重置结果
        etWaybillnum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText.setLength(0);
                previousText.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Billing is reset only when the field held text before the edit.
                if (!PmaTextUtils.isEmpty(previousText.toString()) && !previousText.toString().equals(s.toString().length())) {
                    // 重置计费
                    ((StandardOrderActivity) activity).resetBilling();
                }
            }
        });

        etWaybillnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                if (!hasFocus) {
                    // Closes the custom keyboard when the waybill field loses focus.
                    etWaybillnum.hideKeyboard();
                }
            }
        });


        etConsignerMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText.setLength(0);
                previousText.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only while the page is visible. Leaving an 11-character number triggers
                // refreshBilling, and reaching a new 11-character number that passes isMobilePhone
                // opens phone verification. Any real change resets billing and hands the trimmed
                // number and the caret position to applyCardInfo.
                if (userVisible) {
                    if (!PmaTextUtils.isEmpty(s.toString())) {
                        if (previousText.length() == 11 && s.toString().length() != 11) {
                            ((StandardOrderActivity) activity).refreshBilling();
                        }
                        if (s.toString().length() == 11 && !previousText.toString().equals(s.toString()) && PmaTextUtils.isMobilePhone(s.toString())) {
                            ((StandardOrderActivity) activity).openPhoneVerify(s.toString());
                        }
                    }
                    if (!previousText.toString().equals(s.toString())) {
                        //当电话号码发生变化时，全部进行重置
                        ((StandardOrderActivity) activity).resetBilling();
                        ((StandardOrderActivity) activity).applyCardInfo(getConsignerMobile(), etConsignerMobile.getSelectionStart());
                    }
                }
            }
        });

        etConsignerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText.setLength(0);
                previousText.append(s.toString());
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Uses the same visibility gate as the mobile field. Any change resets billing and
                // passes the trimmed phone and the caret position to applyCardType.
                if (userVisible) {
                    if (!previousText.toString().equals(s.toString())) {
                        //当电话号码发生变化时，全部进行重置
                        ((StandardOrderActivity) activity).resetBilling();
                        ((StandardOrderActivity) activity).applyCardType(getConsignerPhone(), etConsignerPhone.getSelectionStart());
                    }
                }
            }
        });

        // A long press opens the activity's coupon list; a null or empty list only shows a toast.
        // Returning true consumes the press, so the row's click handler does not run as well.
        llCouponNumber.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (((StandardOrderActivity) activity).couponList != null) {
                    if (((StandardOrderActivity) activity).couponList.size() > 0) {
                        loadingDialog.showCouponSelectPopup(llCouponNumber, ((StandardOrderActivity) activity).couponList, new PopupWindowManager.ResultCallback() {
                            @Override
                            public void onResult(Object obj) {
                                if (obj != null) {
                                    CouponResponseDtoListBean bean = (CouponResponseDtoListBean) obj;
                                    // Setting the code fires the coupon watcher first, and
                                    // calculateFee3 then runs with the new code.
                                    etCouponNumber.setText(bean.getCouponCode());
                                    ckCouponNumber.setChecked(true);
                                    ((StandardOrderActivity) activity).calculateFee3();
                                }
                            }
                        });
                    } else {
                        ToastUtils.showErrorMessage("没有可用优惠券");
                    }
                } else {
                    ToastUtils.showErrorMessage("没有可用优惠券");
                }
                return true;
            }
        });

    }

    /**
     * 估重界面计算值
     */
    private TotalRatioCalculateBean ratioResult;

    /**
     * Tracks visibility for the phone watchers; the base class receives the hint first.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        userVisible = isVisibleToUser;
    }


    public Boolean isHeight17Checked() {
        return ck_standard_billing_height_17.isChecked();
    }

    /**
     * Hides the waybill keyboard before any action. Cases that return skip the final resetBilling.
     * Only the three checkbox cases break out of the switch, so ticking password sign, picture way
     * or coupon resets billing, while unknown ids such as the waybill row do nothing more.
     */
    @Override
    public void onClick(View v) {
        etWaybillnum.hideKeyboard(); // 键盘
        switch (v.getId()) {
            case R.id.ll_standard_billing_receptionDept:
                KeyboardUtils.hideSoftInput(etPieces);
                // 选择收入部门
                if (deptList == null) {
                    // Keeps the selector from opening on a missing list. Picking the department
                    // that is already chosen changes nothing.
                    return;
                }
                progressHud.showSelect("收入部门", deptList, receptionDept, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean selectBean = (SelectBean) value;
                        if (selectBean.getValue().equals(receptionDept.getValue())) {
                            return;
                        }
                        receptionDept = selectBean;
                        tvReceptionDept.setText(receptionDept.getName());
                    }
                });
                return;
            case R.id.ck_standard_billing_passwordsign:
                break;
            case R.id.ck_standard_billing_pic_way:
                break;
            case R.id.ck_standard_billing_coupon_number:
                break;
            case R.id.ll_standard_billing_authentication:
                FitOrderListBean order = new FitOrderListBean();
                // Authentication needs the consigner name from the receiving fragment. Any stored
                // card id and type are sent along; otherwise both are sent empty.
                if (PmaTextUtils.isEmpty(((StandardOrderActivity) getActivity()).getReceiveFragment().getConsignerName())) {
                    ToastUtils.showErrorMessage("请输入发货人姓名.");
                    return;
                }
                order.setContactName(((StandardOrderActivity) getActivity()).getReceiveFragment().getConsignerName());
                if (PmaTextUtils.isNotEmpty(cardId)) {
                    order.setUserCardId(cardId);
                    order.setUserCardType(cardType);
                } else {
                    order.setUserCardId("");
                    order.setUserCardType("");
                }
                Intent intent = new Intent(activity, AuthenticationActivity.class);
                intent.putExtra("aufitOrder", order);
                // The result returns to the activity with request code 0.
                activity.startActivityForResult(intent, 0);
                return;
            case R.id.ll_standard_billing_destination:
                KeyboardUtils.hideSoftInput(etPieces);
                // 选择站点
                ((StandardOrderActivity) activity).showReceiverAddressPicker();
                return;
            case R.id.iv_standard_billing_isLength_war:
                // Shows information only; the confirm listener does nothing.
                progressHud.showConfirm("温馨提醒 ", "重包产品单边长超3.1米,必须勾选,以便补码至正确部门派送.如有疑问,请联系营运变革项目筹备组.", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                    }
                });
                return;
            case R.id.ll_standard_billing_product:
                KeyboardUtils.hideSoftInput(etPieces);
                productDialog.showSelect("快递产品类型/必填", activity, SelectOptions.productTypeNames, productCategories, product, false, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean selectBean = (SelectBean) value;
                        onProductSelected(selectBean);
                    }
                });
                return;
            case R.id.ll_standard_billing_pieces:
                KeyboardUtils.showSoftInput2(etPieces, activity);
                return;
            case R.id.ll_standard_billing_coupon_number:
                KeyboardUtils.showSoftInput2(etCouponNumber, activity);
                return;
            case R.id.ll_standard_billing_calculate_volume:
                // The calculator needs a piece count above zero. getPieceCount turns an empty
                // field into 0, and that case stops here.
                int numbers = Integer.valueOf(getPieceCount());
                if (numbers <= 0) {
                    ToastUtils.showErrorMessage("请先输入件数");
                    return;
                }
                // The previous ratioResult is handed back to the popup along with the product and
                // piece count.
                volumeCalculator.show(v, product.getValue(), numbers, ratioResult, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object obj) {
                        // Each confirm recomputes all five size flags from scratch. They are reset
                        // to false, then any box that crosses a limit sets a flag, so each flag is
                        // an OR over all boxes. A null result leaves every flag false and keeps
                        // the field values.
                        ratioResult = (TotalRatioCalculateBean) obj;
                        over160 = false;
                        over200 = false;
                        over310 = false;
                        midSizeFlag = false;
                        overSizeFlag = false;
                        if (ratioResult != null) {
                            // Writing the volume fires the volume watcher, which reselects the
                            // product and resets billing.
                            etVolume.setText(ratioResult.getTotalVolume());
                            calculatedWeight = Double.valueOf(ratioResult.getTotalWeight());
                            tvCalculateWeight.setText("(" + String.valueOf(calculatedWeight) + "kg)");
                            if (ratioResult.getRatioList() != null) {
                                for (int i = 0; i < ratioResult.getRatioList().size(); i++) {
                                    Double length = Double.valueOf(((RatioCalculateBean) ratioResult.getRatioList().get(i)).getLength());
                                    Double width = Double.valueOf(((RatioCalculateBean) ratioResult.getRatioList().get(i)).getWidth());
                                    Double height = Double.valueOf(((RatioCalculateBean) ratioResult.getRatioList().get(i)).getHeight());

                                    // Example: a box of 170 x 50 x 40 sets over160 (170 > 160) but
                                    // not over200. midSizeFlag is set because the sum, 260, lies
                                    // between 150 and 310. overSizeFlag follows from over160.
                                    if (length > 310.0
                                            || width > 310.0
                                            || height > 310.0) {
                                        //超过3.1米
                                        over310 = true;
                                    }
                                    if (length > 200.0
                                            || width > 200.0
                                            || height > 200.0) {
                                        //超过2米
                                        over200 = true;
                                    }
                                    if (length > 160.0
                                            || width > 160.0
                                            || height > 160.0) {
                                        //超过1.6米
                                        over160 = true;
                                    }

                                    if ((length > 80.0 && length < 160.0)
                                            || (width > 80.0 && width < 160.0)
                                            || (height > 80.0 && height < 160.0)
                                            || (length + width + height > 150.0 && length + width + height < 310.0)) {
                                        //零担标准
                                        midSizeFlag = true;
                                    }
                                    // over160 is a running flag. Once any earlier box has exceeded
                                    // 160, every later box also sets overSizeFlag.
                                    if (over160 || length + width + height > 310.0) {
                                        //是否超过3米1
                                        overSizeFlag = true;
                                    }
                                }
                            }

                        }
                    }
                });
                return;

            case R.id.ll_standard_billing_weight:
                KeyboardUtils.showSoftInput2(etWeight, activity);
                return;
            case R.id.ll_standard_billing_volume_most:
                KeyboardUtils.showSoftInput2(etVolumeMost, activity);
                return;
            case R.id.ll_standard_billing_volume:
                KeyboardUtils.showSoftInput2(etVolume, activity);
                return;
            case R.id.ll_standard_billing_weight_most:
                KeyboardUtils.showSoftInput2(etWeightMost, activity);
                return;

            case R.id.ll_standard_billing_pay:
                KeyboardUtils.hideSoftInput(etPieces);
                payOptions.clear();
                // An EPEP product offers only the no-cash list; other products get the full
                // payment options.
                if ("EPEP".equals(product.getValue())) {
                    payOptions.addAll(SelectOptions.payMethodNoCashOptions);
                } else {
                    payOptions.addAll(SelectOptions.paymentOptions);
                }
                progressHud.showSelect("付款方式", payOptions, payment, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean selectBean = (SelectBean) value;
                        // Choosing the current payment again is ignored.
                        if (payment != null && selectBean.getValue().equals(payment.getValue())) {
                            return;
                        }

                        // CT is allowed only when the order is marked as an off-site transfer with
                        // 1, or when its original payment was already CT. Otherwise a long toast
                        // refuses the choice and the payment stays as it was.
                        if ("CT".equals(selectBean.getValue())
                                && (((StandardOrderActivity) activity).getFitOrder() == null
                                || PmaTextUtils.isEmpty(((StandardOrderActivity) activity).getFitOrder().getIsOffSiteTransfer())
                                || !"1".equals(((StandardOrderActivity) activity).getFitOrder().getIsOffSiteTransfer())) && (
                                originalPayment == null || !"CT".equals(originalPayment.getValue()))
                                ) {

                            ToastUtils.showLongMessage("非异地调货订单,订单原付款方式不为月结的时候,不可选择月结支付方式.如有疑问联系李华13000000000.");
                            return;
                        } else {
                            // setPayment only updates the bean and the label, so billing is reset
                            // here explicitly.
                            setPayment(selectBean.getValue(), selectBean.getName());
                            ((StandardOrderActivity) activity).resetBilling();
                        }
                    }
                });
                return;
            case R.id.ll_standard_billing_receiveMethod_zb:
                KeyboardUtils.hideSoftInput(etPieces);
                progressHud.showSelect("重包提货方式", receiveMethods, receiveMethod, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean selectBean = (SelectBean) value;
                        // Self pickup is reserved for heavy-pack products. Any other choice must
                        // also pass ProductRules.isUpstairsAllowedNullSafe for the current piece
                        // count, weight and heaviest piece.
                        if (!ProductRules.isHeavyPackCode(product.getValue()) && ("SELF_PICKUP".equals(selectBean.getValue()))) {
                            ToastUtils.showErrorMessage("非重包产品不能选择自提.如有疑问联系李华13000000000.");
                            return;
                        }
                        if (ProductRules.isUpstairsAllowedNullSafe(product.getValue(), getPieceCount(), getWeightText(), getMaxWeightText(), selectBean.getValue())) {
                            // Only a real change of receive method clears the activity's station.
                            if (!receiveMethod.getValue().equals(selectBean.getValue())) {
                                ((StandardOrderActivity) activity).clearStation();
                            }

                            receiveMethod = selectBean;
                            tvRMZB.setText(receiveMethod.getName());
                            ((StandardOrderActivity) activity).resetBilling();
                        } else {
                            ToastUtils.showErrorMessage("重量体积不支持此提货方式");
                        }
                    }
                });
                return;
            case R.id.ll_standard_billing_modification_freight:
                KeyboardUtils.showSoftInput2(etModificationFreight, activity);
                return;
            case R.id.iv_standard_billing_picture_big:
                ivPictureBig.setVisibility(View.GONE);
                return;

            default:
                return;
        }

        ((StandardOrderActivity) activity).resetBilling();
    }

    /* 界面数据 get / set */

    public String getWaybillNum() {
        return etWaybillnum.getText().toString().trim();
    }

    public String getPieceCount() {
        // Empty or blank input reads as 0, so callers can parse the result directly.
        String getPieceCount = etPieces.getText().toString().trim();
        if (PmaTextUtils.isEmpty(getPieceCount))
            getPieceCount = "0";
        return getPieceCount;
    }

    public String getWeightText() {
        // A lone dot is written back into the field as 0, which fires the weight watcher.
        // Otherwise the trimmed text is returned, and it may be empty.
        String getWeight = etWeight.getText().toString().trim();
        //如果重量为“.” 就默认为0
        if (getWeight.length() == 1 && ".".equals(getWeight)) {
            etWeight.setText("0");
            getWeight = "0";
        }
        return getWeight;
    }

    public String getVolumeText() {
        String getVolume = etVolume.getText().toString().trim();
        // Handles a lone dot the same way as the weight. An empty field stays empty, so callers
        // map empty to 0 themselves.
        if (getVolume.length() == 1 && ".".equals(getVolume)) {
            etVolume.setText("0");
            getVolume = "0";
        }
        return getVolume;
    }

    public String getMaxWeightText() {
        // Unlike the other size getters, this one also returns 0 for an empty field.
        String maxWeight = etWeightMost.getText().toString().trim();
        if (maxWeight.length() == 1 && ".".equals(maxWeight.trim())) {
            etWeightMost.setText("0");
            maxWeight = "0";
        }
        if (PmaTextUtils.isEmpty(maxWeight)) {
            maxWeight="0";
        }
        return maxWeight;
    }

    public String getMaxVolumeText() {
        String maxVolume = etVolumeMost.getText().toString().trim();
        if (maxVolume.length() == 1 && ".".equals(maxVolume)) {
            etVolumeMost.setText("0");
            maxVolume = "0";
        }
        return maxVolume;
    }

    public String getCouponNumber() {
        return etCouponNumber.getText().toString().trim();
    }

    private String getConsignerMobile() {
        return etConsignerMobile.getText().toString().trim();
    }

    private String getConsignerPhone() {
        return etConsignerPhone.getText().toString().trim();
    }

    public String getTotalCost() {
        return tvTotalCost.getText().toString().trim();
    }

    public boolean isOver160() {
        return over160;
    }
    public boolean isOver200() {
        return over200;
    }

    public boolean isBreakable() {
        return ckBreakableArticles.isChecked();
    }

    public boolean isOverSize() {
        return ckOverSize.isChecked();
    }

    public void setConsignerMobile(String mobile, int index) {
        // Setting the text runs the mobile watcher just as typing would.
        etConsignerMobile.setText(mobile);
        if (index > mobile.length()) {
            etConsignerMobile.setSelection(mobile.length());
        } else {
            etConsignerMobile.setSelection(etConsignerMobile.getText().length());
        }
    }

    public void setConsignerPhone(String phone, int index) {
        // Setting the text runs the phone watcher just as typing would.
        etConsignerPhone.setText(phone);
        if (index > phone.length()) {
            etConsignerPhone.setSelection(phone.length());
        } else {
            etConsignerPhone.setSelection(etConsignerPhone.getText().length());
        }
    }

    public void setDestination(String name, String name1) {
        tvDestination.setText(name1);
    }

    public void resetAuthentication() {
        // Clears the stored card data and restores the unauthenticated look: hint colour and a
        // neutral border.
        cardId = "";
        cardType = "";
        tvAuthentication.setText("未认证");
        tvAuthentication.setTextColor(getResources().getColor(R.color.colorEdtHit));
        llAuthentication.setBackground(getResources().getDrawable(R.drawable.shape_white_d2d5d6_4));
    }

    public void setAuthentication(String code, String type) {

        // Stores the card data that onClick later passes to AuthenticationActivity, and switches
        // the row to the green authenticated look.
        this.cardId = code;
        this.cardType = type;

        tvAuthentication.setText("已认证");
        tvAuthentication.setTextColor(getResources().getColor(R.color.colorGreen));
        llAuthentication.setBackground(getResources().getDrawable(R.drawable.shape_bg_green));
    }

    public String getCardId() {
        return this.cardId;
    }

    public String getCardType() {
        return this.cardType;
    }

    /* 校验 /计算 */

    /**
     * 校验必要的输入
     *
     * @return 有效/无效
     */
    public boolean validateForm() {
        // 收入部门
        if (receptionDept == null || PmaTextUtils.isEmpty(receptionDept.getValue())) {
            // Checks run in a fixed order, and the first failure shows its message and returns
            // false. Later checks rely on earlier ones; for example, payment is known to be
            // non-null by the time of the EPEP cash check.
            ToastUtils.showErrorMessage("收入部门不能为空,请从新选择收入部门.");
            return false;
        }
        // 快递产品类型
        if (PmaTextUtils.isEmpty(product.getValue())) {
            ToastUtils.showErrorMessage("请先选择产品类型");
            return false;
        }
        // 校验产品类型
        if (!checkProductRule(product)) return false;
        // 付款方式
        if (payment == null) {
            ToastUtils.showErrorMessage("付款方式不能为空");
            return false;
        }
        // 单号
        String waybill = getWaybillNum();
        if (PmaTextUtils.isEmpty(waybill)) {
            ToastUtils.showErrorMessage("运单号不能为空");
            return false;
        }
        // 检验单号
        if (!WaybillUtils.isValidWaybillNo(waybill)) return false;
        // 校验快递单号规则
        if (!WaybillUtils.isValidFastWaybill(waybill)) {
            ToastUtils.showErrorMessage("运单号不符合快递单号规则.");
            return false;
        }
        // 校验长度
        if (waybill.length() != 10 && waybill.length() != 15) {
            // The length must be 10 or 15. A new order (no fitOrder) with a DPK number needs the
            // DPK1 prefix, and any 10-character number must start with 5 or 7. So 5123456789
            // passes these checks, and a 15-character DPK1 number skips the 10-character prefix
            // rule.
            ToastUtils.showErrorMessage("运单号必须为10位或15位.");
            return false;
        }
        // 校验开头DPK/5/7
        if (waybill.startsWith("DPK") && ((StandardOrderActivity)activity).getFitOrder() == null && !waybill.startsWith("DPK1")) {
            ToastUtils.showErrorMessage("传统面单新运单号必须以DPK1开头.");
            return false;
        }
        if (waybill.length() == 10 && !waybill.startsWith("5") && !waybill.startsWith("7")) {
            ToastUtils.showErrorMessage("传统面单老运单号必须以5或7开头.");
            return false;
        }

        // 特殊代码电商不能现金
        if ("EPEP".equals(product.getValue()) && "CH".equals(payment.getValue())) {
            ToastUtils.showErrorMessage("电商尊享支付方式不能为现金.");
            return false;
        }

        // 多件时需填写最重件重量
        if (Integer.valueOf(getPieceCount()) > 1) {
            // Multi-piece orders need a heaviest-piece weight. The raw field is tested, so 0 is
            // accepted but empty is not.
            if(PmaTextUtils.isEmpty(etWeightMost.getText().toString().trim())){
                ToastUtils.showErrorMessage("子母件请输入最重件重量.");
                return false;
            }
        }

        if (ProductRules.isRestrictedProductCode(product.getValue())) {

            // Restricted products repeat the selector's receive-method checks, because weight or
            // pieces may have changed since the method was picked.
            if (!ProductRules.isHeavyPackCode(product.getValue()) && "SELF_PICKUP".equals(receiveMethod.getValue())) {
                ToastUtils.showErrorMessage("非重包产品不能选择自提.如有疑问联系李华13000000000.");
                return false;
            }

            // 校验提货方式
            if (!ProductRules.isUpstairsAllowedNullSafe(product.getValue(), getPieceCount(), getWeightText(), getMaxWeightText(), receiveMethod.getValue())) {
                ToastUtils.showErrorMessage("送货方式与重量体积不匹配,请重新选择");
                return false;
            }
        }

        // A payment loaded as CT cannot be changed away from CT.
        if (originalPayment != null && "CT".equals(originalPayment.getValue()) && !"CT".equals(payment.getValue())) {
            ToastUtils.showErrorMessage("订单原付款方式为月结,不允许开非月结付款方式.");
            return false;
        }


        //校验长边
        if (!ProductRules.checkLongSideRule(product.getValue(), isOverSize(), over310)) return false;


        // Reached only after ProductRules' long-side rule, which uses the oversize checkbox and
        // the over-3.1 m flag from the calculator.
        return true;
    }


    public double getUnitWeight() {
        // Unboxes the cached per-piece weight.
        return unitWeight;
    }

    // 需要最终的件数，以避免重复计算
    private boolean computeUnitValues() {

        // Parses the fields into the cached totals and per-piece values. Example: 4 pieces, 10 kg
        // and 0.02 give unitWeight 2.5 and unitVolume 0.005. Zero pieces stops before the totals
        // are updated, while weight and volume both zero stops after they are stored; either case
        // shows a toast.
        pieceCount = Integer.valueOf(PmaTextUtils.isEmpty(getPieceCount()) ? "0" : getPieceCount());
        if (pieceCount == 0) {
            ToastUtils.showErrorMessage("件数不能为0");
            return false;
        }
        totalWeight = Double.valueOf(PmaTextUtils.isEmpty(getWeightText()) ? "0" : getWeightText());
        unitWeight = totalWeight / (double) pieceCount;
        totalVolume = Double.valueOf(PmaTextUtils.isEmpty(getVolumeText()) ? "0" : getVolumeText());
        unitVolume = totalVolume / (double) pieceCount;
        if (totalWeight == 0 && totalVolume == 0) {
            ToastUtils.showErrorMessage("重量或体积不能同时为0");
            return false;
        }
        return true;
    }

    private void setProduct(String value, String name) {
        // A fresh bean replaces product. Each call then refreshes the overweight fee and the
        // receive method, and the latter clears the activity's station.
        product = new SelectBean();
        product.setValue(value);
        product.setName(name);
        tvProduct.setText(product.getName());
        updateOverweightFee();
        updateReceiveMethod();

    }

    // 设置货品类型
    public void onProductLineChecked(boolean valid, CheckProdTypeBean checkResult, SelectBean selectBean) {
        // Takes the result of an express line check. AIR and LAND accept the product with a name
        // suffix marking air or land, N shows the returned message, and any other type changes
        // nothing. A failed check only shows a toast.
        if (valid) {
            if("AIR".equals(checkResult.getTransTpye().trim())){
                setProduct(selectBean.getValue(), selectBean.getName() + "(空)");
                // pieceCount is the value cached by the last computeUnitValues call.
                if (pieceCount > 1) {
                    llWeightVolumeMost.setVisibility(View.VISIBLE);
                }
            }else if("LAND".equals(checkResult.getTransTpye().trim())){
                setProduct(selectBean.getValue(), selectBean.getName() + "(陆)");
                if (pieceCount > 1) {
                    llWeightVolumeMost.setVisibility(View.VISIBLE);
                }
            }else if("N".equals(checkResult.getTransTpye().trim())){
                ToastUtils.showErrorMessage(checkResult.getErrMsg());
            }

        } else {
            ToastUtils.showErrorMessage("查询空运产品线路失败,请联系空运网络与时效规划组同事进行配置空运线路.");
        }
    }

    //根据条件选择产品类型
    private boolean chooseProductType() {
        // Derives the product from the cached totals, and the first matching band wins; true means
        // a product was set. For several pieces the per-piece thresholds are scaled by pieceCount.
        // The method also shows or hides the heaviest-piece rows according to the piece count.
        if (!computeUnitValues()) return false;
        if (pieceCount > 1) {
            llWeightVolumeMost.setVisibility(View.VISIBLE);
        } else {
            llWeightVolumeMost.setVisibility(View.GONE);
        }
        if (("XJDLY".equals(product.getValue()) || "XJDKY".equals(product.getValue())) && (totalWeight < 60.0) && (totalVolume < 0.72)) {
            // XJDLY and XJDKY stay selected while the load is under 60 kg and 0.72 volume, so no
            // automatic change happens for them.
            return false;
        }
        if (pieceCount > 1) {
            if (totalWeight > pieceCount * 2000 || totalVolume > pieceCount * 10) {
                ToastUtils.showLongMessage("重量或体积超出所有产品最大规定");
                // Above 2000 kg or 10 volume per piece no product fits, so the current product
                // stays.
                return false;
            } else if ((totalWeight > pieceCount * 60 && totalWeight <= 2000 * pieceCount)
                    || (totalVolume > pieceCount * 0.36 && totalVolume <= 10 * pieceCount)) {
                if (((StandardOrderActivity)activity).getFitOrder()!=null &&
                        "ZBTH".equals(((StandardOrderActivity)activity).getFitOrder().getTransportMode())
                        && ProductRules.isWithinZbthLimit(pieceCount, totalWeight, totalVolume)
                        ) {
                    setProduct("ZBTH", "重包特惠");
                }else{
                    // Heavy band, meaning more than 60 kg or 0.36 volume per piece. ZBTH is kept
                    // only when the loaded order was ZBTH and is still within ProductRules' limit;
                    // otherwise NZBRH is set. Example: 2 pieces weighing 150 kg exceed 120, so
                    // NZBRH.
                    setProduct("NZBRH", "重包入户");
                }
                return true;
            } else if (((totalWeight >= pieceCount * 2.5 && totalWeight <= pieceCount * 60)
                    || (totalVolume >= pieceCount * 0.015 && totalVolume <= 0.36 * pieceCount))
                    && ((totalWeight / pieceCount) >= 2.5 || (totalVolume / pieceCount) >= 0.015)) {
                // Large express needs the totals inside its band and at least 2.5 kg or 0.015
                // volume per piece. Example: 3 pieces, 9 kg and 0.03 give 9 within 7.5 to 180 and
                // 3 kg per piece, so RCP.
                setProduct("RCP", "大件快递3.60");
                return true;
            } else if ((totalWeight >= 10.0 && totalWeight <= 60 * pieceCount)
                    || (totalVolume >= 0.06 && totalVolume <= 1 * pieceCount)) {
                // The economy large item starts at 10 kg or 0.06 total. Example: 5 pieces, 11 kg
                // and 0.01 fail the RCP band (11 < 12.5 and 0.01 < 0.075) and land here.
                setProduct("JJDJ", "经济大件");
                return true;
            } else if (wxjthEnabled && ((totalWeight >= 0 && totalWeight <= 3.5 * pieceCount)
                    || (totalVolume >= 0 && totalVolume <= 0.021 * pieceCount))) {
                // Reachable only when wxjthEnabled is true. The lower bounds of zero accept any
                // load light enough to fit under the upper bounds.
                setProduct("WXJTH", "微小件特惠");
                return true;

            } else {
                setProduct("PACKAGE", "标准快递");
                return true;
            }
        } else {
            // A single piece uses the same bands without scaling and never selects JJDJ or WXJTH.
            if (totalWeight > 2000 || totalVolume > 10) {
                ToastUtils.showLongMessage("重量或体积超出所有产品最大规定");
                return false;
            } else if ((totalWeight > 60 && totalWeight <= 2000) || (totalVolume > 0.36 && totalVolume <= 10)) {
                if (((StandardOrderActivity)activity).getFitOrder()!=null &&
                        "ZBTH".equals(((StandardOrderActivity)activity).getFitOrder().getTransportMode())
                        && ProductRules.isWithinZbthLimit(pieceCount, totalWeight, totalVolume)
                        ) {
                    setProduct("ZBTH", "重包特惠");
                }else{
                    setProduct("NZBRH", "重包入户");
                }
                return true;
            } else if ((totalWeight >= 2.5 && totalWeight <= 60) || (totalVolume >= 0.015 && totalVolume <= 0.36)) {
                // Example: one piece of 3 kg and 0.01 volume falls within 2.5 to 60 kg, so RCP. A
                // piece of 1 kg and 0.005 would go to PACKAGE.
                setProduct("RCP", "大件快递3.60");
                return true;
            } else {
                setProduct("PACKAGE", "标准快递");
                return true;
            }
        }
    }

    //判断提货方式 设置可见
    private void updateReceiveMethod() {
        ((StandardOrderActivity) activity).clearStation();
        // Runs after the activity's station is cleared. Restricted products show the heavy-pack
        // row and choose a method by weight. Other products show the plain row and decide whether
        // the picture-way box is offered.
        if (ProductRules.isRestrictedProductCode(product.getValue())) {
            llRM.setVisibility(View.GONE);
            llRMZB.setVisibility(View.VISIBLE);
            double weight;
            if (pieceCount > 1) {
                // With several pieces the heaviest piece decides; otherwise the per-piece weight
                // does.
                weight = Double.valueOf(PmaTextUtils.isEmpty(getMaxWeightText()) ? "0" : getMaxWeightText());
            } else {
                weight = unitWeight;
            }
            // Up to 60 gives SEND_UPSTAIRS_EQUIP and above 150 gives NOBIGUPSTAIRS. In between the
            // result is BIGUPSTAIRS unless the product is an air big-item code. Example: two
            // pieces with a 100 kg heaviest piece give BIGUPSTAIRS.
            if (weight <= 60) {
                receiveMethod = ProductRules.getUpstairsBean("SEND_UPSTAIRS_EQUIP");
            } else if (weight > 150) {
                receiveMethod = ProductRules.getUpstairsBean("NOBIGUPSTAIRS");
            } else {
                if (ProductRules.isAirBigItemCode(product.getValue())) {
                    receiveMethod = ProductRules.getUpstairsBean("NOBIGUPSTAIRS");
                } else {
                    receiveMethod = ProductRules.getUpstairsBean("BIGUPSTAIRS");
                }

            }
            tvRMZB.setText(receiveMethod.getName());
        } else {
            llRM.setVisibility(View.VISIBLE);
            llRMZB.setVisibility(View.GONE);
            // A unit weight up to 60 hides the box, and above 60 shows it. Above 130 it is also
            // unticked and locked; for example, 140 kg per piece shows the box unticked and not
            // clickable.
            if (unitWeight <= 60) {
                ckPicEay.setVisibility(View.INVISIBLE);
            } else {
                ckPicEay.setVisibility(View.VISIBLE);
                ckPicEay.setClickable(true);
                if (unitWeight > 130) {
                    ckPicEay.setChecked(false);
                    ckPicEay.setClickable(false);
                }
            }
        }
    }

    //选择产品类型
    private void onProductSelected(SelectBean selectBean) {
        // 产品类型未发生变更的情况下，不进行修改
        if (selectBean.getValue().equals(product.getValue())) return;

        // 选择的产品类型满足要求再清空计费
        if (checkProductRule(selectBean)) {
            ((StandardOrderActivity) activity).resetBilling();
            // Reached only when the pick differs from the current product and passes
            // checkProductRule. A rejected pick leaves product, payment and billing unchanged.
            ckPicEay.setVisibility(View.INVISIBLE);
            if (pieceCount > 1) {
                llWeightVolumeMost.setVisibility(View.VISIBLE);
            } else {
                llWeightVolumeMost.setVisibility(View.GONE);
            }
            // Every accepted product change puts the payment back to the one the form was loaded
            // with, if there is one.
            if (originalPayment != null) {
                setPayment(originalPayment.getValue(), originalPayment.getName());
            }
            // These codes are applied directly. Air or express codes go to the activity's line
            // query instead, and the product is not changed here.
            if ("NZBRH".equals(selectBean.getValue()) || ("ZBTH".equals(selectBean.getValue()) && zbthEnabled) || ("RCP".equals(selectBean.getValue()) && rcpEnabled)
                    ||"ZBRH".equals(selectBean.getValue())
                    ||"JJDJ".equals(selectBean.getValue())
                    || "WXJTH".equals(selectBean.getValue())){
                setProduct(selectBean.getValue(), selectBean.getName());
            } else if (ProductRules.isAirOrExpressCode(selectBean.getValue())) {
                ((StandardOrderActivity) activity).queryExpressLine(selectBean, receptionDept.getValue());

            } else if ("EPEP".equals(selectBean.getValue())) {
                if (payment != null) {
                    // EPEP switches the payment to FC unless it is already FC or CT, which matches
                    // the EPEP cash ban in validateForm.
                    if (!"FC".equals(payment.getValue()) && !"CT".equals(payment.getValue())) {
                        setPayment("FC", "到付");
                    }
                } else {
                    setPayment("FC", "到付");
                }
                setProduct(selectBean.getValue(), selectBean.getName());
            } else {
                setProduct(selectBean.getValue(), selectBean.getName());
            }

        }

    }

    private void setPayment(String value, String name) {
        // Does not reset billing; callers do that when they need it.
        payment = new SelectBean();
        payment.setValue(value);
        payment.setName(name);
        tvPay.setText(payment.getName());
    }

    // 校验产品类型
    private boolean checkProductRule(SelectBean selectBean) {

        // Refreshes the cached totals first, then asks ProductRules whether they fit the given
        // product under the current feature flags. If computeUnitValues fails, the product is
        // rejected.
        if (!computeUnitValues()) return false;

        return ProductRules.validateProductDimensions(pieceCount, selectBean, totalWeight, totalVolume, zbthEnabled,wxjthEnabled,rcpEnabled);
    }

    public void addImage(String url) {
        // Empty urls are ignored.
        if (!PmaTextUtils.isEmpty(url)) {
            imageGrid.setSelectedImageUrl(url);
        }
    }

    public List<ImageUploadingImageBean> getImageList() {
        // Returns only the grid entries that hold an image.
        return imageGrid.getNonEmptyImages();
    }

    public void refreshOrder() {
        // Lets the activity rerun the full form load.
        refreshFromOrder();
    }

    public TotalRatioCalculateBean getRatioResult() {
        return ratioResult;
    }

    public void updateOverweightFee() {
        // Sets the heavy-pack overweight service fee in the increment fragment. NZBRH and ZBTH are
        // priced by weight: the heaviest piece when there are several pieces, otherwise the total.
        // Over 500 up to 1000 gives 100, over 1000 up to 2000 gives 200, 500 or less gives 0, and
        // above 2000 no call is made; for example, 3 pieces with a 750 kg heaviest piece give 100.
        // Other products always get 0.
        StandardIncrementFragment incrementFragment = ((StandardOrderActivity) getActivity()).getIncrementFragment();
        if (product.getValue().equals("NZBRH") || product.getValue().equals("ZBTH")) {

            // A local string that shadows the cached pieceCount field.
            String pieceCount = getPieceCount();
            if (PmaTextUtils.isEmpty(pieceCount)) {
                if (totalWeight > 500 && totalWeight <= 1000) {
                    incrementFragment.setZbServerInfo(true, false, "100", "超重货服务费(100)", false);
                } else if (totalWeight > 1000 && totalWeight <= 2000) {
                    incrementFragment.setZbServerInfo(true, false, "200", "超重货服务费(200)", false);
                } else {
                    if (totalWeight <= 500) {
                        incrementFragment.setZbServerInfo(true, true, "0", "超重货服务费(0)", false);
                    }
                }
            } else {
                if (Integer.valueOf(pieceCount) > 1) {
                    Double maxWeightText = Double.valueOf(PmaTextUtils.isEmpty(getMaxWeightText()) ? "0" : getMaxWeightText());
                    if (maxWeightText > 500 && maxWeightText <= 1000) {
                        // For several pieces the label shows a range and the last argument is
                        // true. Single pieces use fixed labels with false.
                        incrementFragment.setZbServerInfo(true, false, "100", "超重货服务费[100-10000]", true);
                    } else if (maxWeightText > 1000 && maxWeightText <= 2000) {
                        incrementFragment.setZbServerInfo(true, false, "200", "超重货服务费[200-10000]", true);
                    } else {
                        if (maxWeightText <= 500) {
                            incrementFragment.setZbServerInfo(true, true, "0", "超重货服务费(0)", false);
                        }
                    }
                } else {
                    if (totalWeight > 500 && totalWeight <= 1000) {
                        incrementFragment.setZbServerInfo(true, false, "100", "超重货服务费(100)", false);
                    } else if (totalWeight > 1000 && totalWeight <= 2000) {
                        incrementFragment.setZbServerInfo(true, false, "200", "超重货服务费(200)", false);
                    } else {
                        if (totalWeight <= 500) {
                            incrementFragment.setZbServerInfo(true, true, "0", "超重货服务费(0)", false);
                        }
                    }
                }

            }
        } else {
            incrementFragment.setZbServerInfo(true, true, "0", "超重货服务费[0-10000]", true);
        }
    }

    public void setSelfPickup(boolean isSuccess) {
        // On success, self pickup is set directly. On failure, the method is derived again from
        // weight.
        if (isSuccess) {
            receiveMethod = new SelectBean("SELF_PICKUP", "自提", false);
            tvRMZB.setText(receiveMethod.getName());
        } else {
            updateReceiveMethod();
        }
    }

    /**
     * 扫描界面
     */
    public void setWaybillNum(String waybillNum) {
        // Runs the waybill watcher, which resets billing if the field already held text.
        etWaybillnum.setText(waybillNum);
    }

    /**
     * 展示资源调节费
     */
    public void showResourceFee(List<ResultBillCalculateDtosBean> items) {
        // The line is hidden first and shown only if some item has code XLYHF or ZYTJF. Each match
        // adds its name, a colon, its fee and the unit text, so one item with fee 12 gives name:12
        // followed by the unit. Null or empty input leaves the line hidden.
        tvResourceRegulationFee.setVisibility(View.GONE);
        StringBuffer resourceFee = new StringBuffer();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if ("XLYHF".equals(items.get(i).getPriceEntryCode()) || "ZYTJF".equals(items.get(i).getPriceEntryCode())) {
                    resourceFee.append(items.get(i).getPriceEntryName());
                    resourceFee.append(":");
                    resourceFee.append(PmaTextUtils.nullToZero(items.get(i).getCaculateFee()));
                    resourceFee.append("元.");
                }
            }
            if (!PmaTextUtils.isEmpty(resourceFee.toString())) {
                tvResourceRegulationFee.setVisibility(View.VISIBLE);
                tvResourceRegulationFee.setText(resourceFee.toString());
            }
        }
    }
}

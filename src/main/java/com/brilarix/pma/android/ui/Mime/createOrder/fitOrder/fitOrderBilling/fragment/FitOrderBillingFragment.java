/*
 * Collects and reconciles the billing inputs of an order being edited: piece count, total weight
 * and volume, heaviest piece, product type, payment type, income department, receive method,
 * coupon, packaging counts and site photos. setOrderInfo must hand in the FitOrderListBean before
 * initView runs, because initView reads it from its first steps to seed the product groups and the
 * fields; initData then wires click listeners and text watchers. Each edit to pieces, weight or
 * volume re-parses the quantities and runs autoSelectProduct, which may switch the product through
 * setProductType, and that refreshes the oversize fee on the increment fragment, the
 * receive-method row and the JD checkbox. The hosting FitOrderActivity is called back to reset
 * fees, query air lines and clear stations, and it reads results back through the public getters
 * and validateBeforeSubmit.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.fragment;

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
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.TotalRatioCalculateBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CheckProdTypeBean;
import com.brilarix.pma.android.entitys.response.fitOrder.CouponResponseDtoListBean;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.entitys.response.fitOrder.ResultBillCalculateDtosBean;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.FitOrderActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.DecimalInputFilter;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.brilarix.pma.android.widget.popup.SelectPopup;
import com.brilarix.pma.android.widget.popup.SingleSelectPopup;
import com.brilarix.pma.android.widget.popup.VolumeCalculatePopup;
import com.brilarix.pma.android.widget.view.PictureGridHelper;
import com.brilarix.pma.android.widget.view.address.AddressService;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货信息
 *
 */
public class FitOrderBillingFragment extends BaseFragment {

    // === BUTTONS ===
    @Bind(R.id.llt_fit_order_billing_pay)
    LinearLayout btnPay;
    @Bind(R.id.llt_fit_order_billing_product)
    LinearLayout btnProduct;
    @Bind(R.id.llt_fit_order_billing_volume)
    LinearLayout btnVolume;
    @Bind(R.id.llt_fit_order_billing_weight)
    LinearLayout btnWeight;
    @Bind(R.id.llt_fit_order_billing_deptname)
    LinearLayout mLLDeptName;
    /**
     * Public so the hosting activity can show or hide the freight-edit row; a click on it only
     * opens the keyboard on etFreight.
     */
    @Bind(R.id.llt_fit_order_billing_modification_freight)
    public LinearLayout llModificationFreight;
    @Bind(R.id.llt_fit_order_billing_coupon)
    LinearLayout btnCoupon;
    @Bind(R.id.ll_fit_order_billing_pieces)
    LinearLayout btnPieces;
    @Bind(R.id.ll_fit_order_billing_calculate_volume)
    LinearLayout mLLCalculateVolume;
    @Bind(R.id.ll_fit_order_billing_receiveMethod)
    LinearLayout llRM;
    @Bind(R.id.ll_fit_order_billing_receiveMethod_zb)
    LinearLayout llRMZB;

    // === WEIGHT VOLUME MOST ===
    @Bind(R.id.ll_fit_order_billing_weight_most)
    LinearLayout llWeightMost;
    @Bind(R.id.ll_fit_order_billing_volume_most)
    LinearLayout llVolumeMost;
    @Bind(R.id.llt_fit_order_billing_weight_volume_most)
    LinearLayout llWeightVolumeMost;

    // === CHECKBOXES ===
    @Bind(R.id.ck_fit_order_billing_hide_freight)
    CheckBox ckHideFreight;
    @Bind(R.id.ck_fit_order_billing_hide_insurance)
    CheckBox ckHideInsurance;
    @Bind(R.id.ck_fit_order_billing_breakableArticles)
    CheckBox ckBreakableArticles;
    @Bind(R.id.ck_fit_billing_overSize)
    CheckBox ckOverSize;
    /**
     * Read back through isHeight17Checked; no listener in this class reacts to it.
     */
    @Bind(R.id.ck_fit_order_billing_height_17)
    CheckBox ck_fit_order_billing_height_17;
    /**
     * Shown only for the TZKJC, DEAP, HKDJC and HKDJG product codes; refreshJdVisibility hides and
     * unchecks it for any other product.
     */
    @Bind(R.id.ck_isjd)
    CheckBox ckJD ;
    // === TEXT VIEWS ===
    @Bind(R.id.text_fit_order_billing_pay)
    TextView textPay;
    @Bind(R.id.text_fit_order_billing_product)
    TextView textProduct;
    @Bind(R.id.text_fit_order_billing_waybilno)
    TextView textWaybillNo;
    @Bind(R.id.tv_fit_order_billing_deptname)
    TextView mDeptName;
    @Bind(R.id.tv_fit_order_receiveMethod_zb)
    TextView tvRMZB;

    /**
     * Bound as a TextView although its id carries a ck_ prefix; showResourceFee fills it and hides
     * it when no matching fee entry exists.
     */
    @Bind(R.id.ck_fit_order_billing_resourceRegulationFee)
    TextView tvResourceRegulationFee;

    /**
     * Shows the weight returned by the volume calculator in parentheses, and is cleared whenever
     * the volume text is edited by hand.
     */
    @Bind(R.id.tv_fit_order_billing_calculate_weight)
    TextView tvCalculateWeight;

    // === EDIT TEXTS ===
    @Bind(R.id.edit_fit_order_billing_modification_freight)
    public EditText etFreight;

    @Bind(R.id.edit_fit_order_billing_weight)
    EditText editWeight;
    @Bind(R.id.edit_fit_order_billing_weight_most)
    EditText editWeightMost;
    @Bind(R.id.edit_fit_order_billing_volume)
    EditText editVolume;
    @Bind(R.id.edit_fit_order_billing_volume_most)
    EditText editVolumeMost;
    @Bind(R.id.edit_fit_order_billing_pieces)
    EditText editPieces;

    /**
     * Public so the activity can write the quoted total; getTotalCostText reads it back and
     * returns an empty string if the view is not bound.
     */
    @Bind(R.id.text_fit_billing_total_cost)
    public TextView textTotalCost;

    /**
     * Checked automatically when a coupon code is typed or picked from the long-press list, and
     * toggling it resets the fee display through onClick.
     */
    @Bind(R.id.ck_fit_order_billing_coupon_number)
    public CheckBox ckCouponNumber;
    @Bind(R.id.edit_fit_order_billing_coupon)
    public EditText editCoupon;


    @Bind(R.id.ck_fit_order_billing_pic_way)
    public CheckBox ckPicEay;

    @Bind(R.id.ck_fit_order_billing_print)
    public CheckBox ckPrint;

    @Bind(R.id.ck_fit_order_billing_exhibitionFlag)
    public CheckBox ckExhibitionFlag;

    @Bind(R.id.ck_fit_order_billing_passwordsign)
    public CheckBox ckPasswordsign;

    @Bind(R.id.iv_fit_billing_isLength_war)
    ImageView ivIsLength;
    @Bind(R.id.iv_fit_billing_picture_big)
    ImageView ivPictureBig;


    @Bind(R.id.ll_fit_billing_iv)
    LinearLayout llIv;

    /**
     * Packaging piece counts by material; for new product codes validateBeforeSubmit requires
     * these five to add up to the total pieces unless et_Other holds free text.
     */
    @Bind(R.id.et_ltl_billing_papier)
    EditText billing_papier;

    @Bind(R.id.et_ltl_billing_wood)
    EditText billing_wood;

    @Bind(R.id.et_ltl_billing_fiber)
    EditText billing_fiber;

    @Bind(R.id.et_ltl_billing_tito)
    EditText et_tito;

    @Bind(R.id.et_ltl_membrane)
    EditText et_membrane;

    @Bind(R.id.et_ltl_billing_other)
    EditText et_Other;


    /**
     * Income departments the user may pick from, filled asynchronously by the department query
     * callback in initView; it stays empty until that callback runs.
     */
    private List<SelectBean> deptList;
    private PictureGridHelper imageGallery;
    /**
     * Photo slots built from the site-photo types; the enlarge action reads the image URL of the
     * tapped position from this list.
     */
    private List<ImageUploadingImageBean> imageList;
    private SingleSelectPopup imageActionPopup;

    /**
     * Popup that works out total volume and weight from per-item dimensions; the last confirmed
     * result is kept in ratioResult and passed back on the next open.
     */
    private VolumeCalculatePopup volumeCalculator;
    private TotalRatioCalculateBean ratioResult;
    /**
     * Set from the calculator rows when any side of any row exceeds 160, 200 or 310; they start
     * false and are recomputed on each calculator confirm.
     */
    private boolean hasItemOver160;
    private boolean hasItemOver200;
    private boolean hasItemOver310;
    /**
     * Boxed flags that stay null until the calculator is confirmed at least once; they are unboxed
     * by their getters.
     */
    private Boolean hasBulkyItem;
    private Boolean hasTotalOver310;
    /**
     * Accumulates one length*width*height*piece+ segment per calculator row; getRatioDetail trims
     * the trailing plus sign.
     */
    private StringBuffer ratioDetail;

    public static FitOrderBillingFragment newInstance() {
        FitOrderBillingFragment fragment = new FitOrderBillingFragment();
        return fragment;
    }

    /**
     * Current selections shown on the form; setProductType and setPayType replace the bean with a
     * new instance instead of editing the old one.
     */
    public SelectBean productType, payType,incomeDept,receiveMethod;
    /**
     * Payment mode of the order as loaded; product changes restore payType to it, and a CT
     * original forces CT at submit.
     */
    private SelectBean originalPayType;
    private String deptCode;
    /**
     * Returns false when the view is not bound, so callers can ask before the layout exists.
     */
    public Boolean isJdChecked(){
        if (ckJD==null){
            return false;
        }

       return ckJD.isChecked();
    }

    /**
     * Filled by parseQuantities from the text fields; per-piece values are totals divided by
     * pieceCount, for example 45 kg over 3 pieces gives weightPerPiece 15.
     */
    private int pieceCount;
    private Double weightPerPiece, volumePerPiece;
    private Double totalWeight;
    private Double totalVolume;
    private FitOrderListBean orderInfo;
    /**
     * Four option lists in a fixed order: delivery, flight, economy, ecommerce; initView adds
     * entries to index 1 and 2, so the order matters.
     */
    private List<List<SelectBean>> productTypeGroups;
    private SelectPopup productTypeDialog ;
    private AddressService deptSelector;
    /**
     * Options for the receive-method popup; replaced by a weight-based list for new product codes
     * each time the popup opens.
     */
    private List<SelectBean> receiveMethodOptions;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_fit_order_billing;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    /**
     * 初始化页面
     */
    @Override
    public void initView() {
        productTypeDialog = new SelectPopup(activity);
        // Overrides the field default of false; the value changes which piece cap the pieces
        // watcher applies and whether RCP is treated as a ground product in onProductSelected.
        multiPieceAllowed = true;
        deptSelector = AddressService.getInstance();
        volumeCalculator = new VolumeCalculatePopup(activity);
        imageActionPopup = new SingleSelectPopup(activity);
        productTypeGroups = new ArrayList<>();
        // When the LtlFaseCity switch is on, the extended delivery and economy lists are used
        // instead of the plain ones.
        if (UserManager.getSwitchConfig().getLtlFaseCity()) {
            productTypeGroups.add(SelectOptions.deliveryProductExtOptions);
        } else {
            productTypeGroups.add(SelectOptions.deliveryProductOptions);
        }
        productTypeGroups.add(SelectOptions.flightDeliveryOptions);
        if (UserManager.getSwitchConfig().getLtlFaseCity()) {
            productTypeGroups.add(SelectOptions.economyExtOptions);
        } else {
            productTypeGroups.add(SelectOptions.economyOptions);
        }
        productTypeGroups.add(SelectOptions.ecommerceOptions);
        receiveMethodOptions = SelectOptions.upstairsOptions;
        receiveMethod = new SelectBean();

        // A WXJTH order enables WXJTH in autoSelectProduct and adds it to the economy group; a
        // DEAP order adds DEAP to the flight group instead.
        if ("WXJTH".equals(orderInfo.getTransportMode())) {
            wxjthAllowed = true;
            productTypeGroups.get(2).add(new SelectBean("WXJTH", "微小件特惠", false));
        } else if ("DEAP".equals(orderInfo.getTransportMode())){
            productTypeGroups.get(1).add(new SelectBean("DEAP", "特准快件", false));
        }

        // Optional JSON map from product code to display name kept in preferences; each matching
        // bean in the groups is renamed in place, and codes absent from the map keep their names.
        String json = PrefsHelper.getString3(activity,"PRODUCT_NAME");
        if (PmaTextUtils.isNotEmpty(json)&&productTypeGroups!=null){
            Map<String,String> map = new HashMap<>();
            map = new GsonBuilder().create().fromJson(json, new TypeToken<Map<String, String>>(){}.getType());
            if (map!=null){
                for (int i = 0; i <productTypeGroups.size() ; i++) {

                    for (int j = 0; j <productTypeGroups.get(i).size() ; j++) {
                        String name = map.get(productTypeGroups.get(i).get(j).getValue());
                        if (PmaTextUtils.isNotEmpty(name)){
                            productTypeGroups.get(i).get(j).setName(name);
                        }
                    }
                }
            }
        }
        // Looks up the order's transport mode across all four groups, so the renamed display name
        // shows on the product label.
        productType = SelectOptions.findByValueInLists(orderInfo.getTransportMode(), productTypeGroups);
        payType = ProductRules.getPayModeBean(orderInfo.getPaymentType());
        originalPayType = ProductRules.getPayModeBean(orderInfo.getPaymentType());
        if (orderInfo == null) {
            return;
        }
        // The pilot checks elsewhere call equals on this flag, so an empty value is turned into
        // "0" to keep those comparisons working.
        if (PmaTextUtils.isEmpty(orderInfo.getIsOffSiteTransfer())){
            orderInfo.setIsOffSiteTransfer("0");
        }
        editCoupon.setText(orderInfo.getCoupon());

        // An order that already carries a coupon code starts with the coupon box checked.
        if (!PmaTextUtils.isEmpty(getCouponCode2())) {
            ckCouponNumber.setChecked(true);
        }

        // New product codes start on the third upstairs option and default the paper packaging
        // count to the order's total pieces.
        if (payType!=null &&  ProductRules.isNewProductCode(productType.getValue())) {
            receiveMethod =  SelectOptions.upstairsOptions.get(2);
            tvRMZB.setText(receiveMethod.getName());
            billing_papier.setText(orderInfo.getTotalPiece()+"");
        }

        textWaybillNo.setText(orderInfo.getWaybillNumber());
        textProduct.setText(productType.getName());
        refreshJdVisibility();
        // With no mappable payment type, payType stays null, so submit is refused until one is
        // picked, while originalPayType falls back to the first payment option.
        if (payType != null) {
            textPay.setText(payType.getName());
        } else {
            originalPayType = SelectOptions.paymentOptions.get(0);
        }
        deptCode = LoginDeptUtils.getDeptCode3(UserManager.getLoginVo());

        deptList = new ArrayList<SelectBean>();
        incomeDept = new SelectBean();
        // Asynchronous: the callback sets the current department as the default income department
        // and fills deptList with its child departments.
        deptSelector.queryDeptAndSalesDepts(deptCode, new AddressService.DeptsCallback() {
            @Override
            public void onDeptsLoaded(List<PdaDeptNew> childList, PdaDeptNew currentDept) {
                incomeDept.setName(currentDept.getName());
                incomeDept.setValue(currentDept.getCode());
                for (PdaDeptNew pdaDept : childList) {
                    SelectBean bean = new SelectBean();
                    bean.setName(pdaDept.getName());
                    bean.setValue(pdaDept.getCode());
                    deptList.add(bean);
                }
                mDeptName.setText(incomeDept.getName());
            }
        });

        editPieces.setText(orderInfo.getTotalPiece() + "");
        // Volume is shown rounded half-up to 6 decimals and weight to 3, for example a weight of
        // 1.2345 shows as 1.235.
        editVolume.setText(new BigDecimal(orderInfo.getTotalVolume()).setScale(6, BigDecimal.ROUND_HALF_UP).toString());
        editWeight.setText(new BigDecimal(orderInfo.getTotalWeight()).setScale(3, BigDecimal.ROUND_HALF_UP).toString());

        // Air or express orders ask the activity to check an available line, and the answer comes
        // back through applyAirLineResult; other products show the heaviest-piece row only for
        // more than one piece.
        if (ProductRules.isAirOrExpressCode(orderInfo.getTransportMode())) {
            /**
             * 检测可发空运或快递的线路
             */
            ((FitOrderActivity) activity).querySpecialLine(productType, incomeDept.getValue());
        } else {
            if (orderInfo.getTotalPiece().intValue()>1){
                llWeightVolumeMost.setVisibility(View.VISIBLE);
            }else {
                llWeightVolumeMost.setVisibility(View.GONE);
            }
        }

        // The receive-method row is set up only when pieces are non-zero and weight or volume is
        // non-zero.
        if (parseQuantities()) {
            updateReceiveMethodView();
        }
        imageGallery = new PictureGridHelper(activity);
        imageList = new ArrayList<>();
        imageList.addAll(SelectOptions.createSitePhotoTypes());
        // Four-column photo grid; tapping a cell opens an action list where delete clears the
        // selected image, amplification shows the file full size in ivPictureBig, and any other
        // action is passed to the activity's image picker.
        imageGallery.showFourColumnGrid(llIv, imageList, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position, Object obj) {
                imageActionPopup.show(llIv, "", SelectOptions.photoActionOptions, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        imageActionPopup.dismissPopup();
                        SelectBean bean = (SelectBean) value;
                        if ("delete".equals(bean.getValue())) {
                            imageGallery.setSelectedImageUrl("");
                        }else if ("amplification".equals(bean.getValue())){
                            // Decodes the stored file path; a missing path or a failed decode
                            // leaves the enlarged view hidden.
                            if (!PmaTextUtils.isEmpty(imageList.get(position).getImageUrl())){
                                Bitmap bitmap = BitmapUtils.decodeFile(imageList.get(position).getImageUrl());
                                if (bitmap!=null){
                                    ivPictureBig.setImageBitmap(bitmap);
                                    ivPictureBig.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ((FitOrderActivity)activity).openImagePicker(bean.getValue());
                        }

                    }
                });
            }
        });


        ratioDetail = new StringBuffer();

    }

    /**
     * 设置监听
     */
    @Override
    public void initData() {


        // All these views share this fragment's onClick, which dispatches on the view id.
        llWeightMost.setOnClickListener(this);
        llVolumeMost.setOnClickListener(this);
        btnWeight.setOnClickListener(this);
        btnProduct.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        btnCoupon.setOnClickListener(this);
        ckExhibitionFlag.setOnClickListener(this);
        btnVolume.setOnClickListener(this);
        mLLDeptName.setOnClickListener(this);
        btnPieces.setOnClickListener(this);
        mLLCalculateVolume.setOnClickListener(this);
        llModificationFreight.setOnClickListener(this);
        ckPasswordsign.setOnClickListener(this);
        ckPicEay.setOnClickListener(this);
        ckCouponNumber.setOnClickListener(this);
        llRMZB.setOnClickListener(this);
        ivIsLength.setOnClickListener(this);
        ckHideFreight.setOnClickListener(this);
        ckHideInsurance.setOnClickListener(this);
        ivPictureBig.setOnClickListener(this);

        // The weight fields get DecimalInputFilter(2) and the volume field DecimalInputFilter(6).
        editWeight.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        editWeightMost.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        editVolume.setFilters(new InputFilter[]{new DecimalInputFilter(6)});
        // Remembers the text before each change so afterTextChanged can compare lengths; nothing
        // happens when the field was empty before the change.
        editCoupon.addTextChangedListener(new TextWatcher() {
            StringBuffer previousText =new StringBuffer();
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
                // Typing the first character into an empty field triggers nothing; after that, any
                // non-empty text checks the coupon box and a length change resets fees, for
                // example AB to ABC resets but AB to CD does not.
                if (!PmaTextUtils.isEmpty(previousText.toString())) {
                    if (s.toString().length() >= 1) {
                        if (!ckCouponNumber.isChecked()) {
                            ckCouponNumber.setChecked(true);
                        }
                    }
                    if (previousText.toString().length() != s.toString().length()) {
                        ((FitOrderActivity) activity).resetFeeDisplay();
                    }
                }
            }
        });

        // Caps the piece count at 999 for express products and at 9 for others; when the new value
        // is over the cap, the previous text is restored if it was within the cap.
        editPieces.addTextChangedListener(new TextWatcher() {
            StringBuffer previousText =new StringBuffer();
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
                if (!PmaTextUtils.isEmpty(s.toString())) {
                    if (ProductRules.isExpressProductCode(productType.getValue(), multiPieceAllowed)) {
                        // Example for a non-express product: typing 1 after 9 gives 91, a toast is
                        // shown and the text returns to 9, which passes the cap when the watcher
                        // runs again.
                        if (Integer.valueOf(s.toString()) > 999) {
                            ToastUtils.showErrorMessage("件数最多为999件");
                            if (Integer.valueOf(previousText.toString())<=999) {
                                editPieces.setText(previousText.toString());
                                editPieces.setSelection(editPieces.getText().length());
                            }
                        }
                    } else {
                        if (Integer.valueOf(s.toString()) > 9) {
                            ToastUtils.showErrorMessage("件数最多为9件");
                            if (Integer.valueOf(previousText.toString())<=9) {
                                editPieces.setText(previousText.toString());
                                editPieces.setSelection(editPieces.getText().length());
                            }
                        }
                    }

                }

                // Runs on every change, including when the field is cleared, so the product and
                // the fees follow the current piece count.
                autoSelectProduct();
                ((FitOrderActivity) activity).resetFeeDisplay();
            }
        });
        editPieces.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (PmaTextUtils.isEmpty(getPieceText())) {
                        editPieces.setText("1");
                    }
                }
            }
        });

        editVolumeMost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clamps the heaviest-piece weight to 2000 kg while typing and re-evaluates the oversize
        // fee and receive method after each change.
        editWeightMost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    return;
                }
                // New product codes skip the 2000 kg clamp.
                if (ProductRules.isNewProductCode(productType.getValue())) return;
                String weightInput = s.toString();
                if (!PmaTextUtils.isNotEmpty(weightInput)) {
                    return;
                }
                int dotIndex = weightInput.indexOf(".");
                // Only the integer part is tested, so 2000.5 is accepted while 2001.5 is replaced
                // by 2000; setText runs the watcher again with a value that passes.
                if (dotIndex > 0) {
                    int intPart = Integer.parseInt(weightInput.substring(0, dotIndex));
                    if (intPart > 2000) {
                        ToastUtils.showErrorMessage("最重件不能超过2000KG");
                        editWeightMost.setText("2000");
                        editWeightMost.setSelection(editWeightMost.getText().length());
                        return;
                    }
                } else if (dotIndex == 0 && weightInput.equals(".")) {
                    editWeightMost.setText("");
                    return;
                } else {
                    int intValue = Integer.parseInt(weightInput);
                    if (intValue > 2000) {
                        ToastUtils.showErrorMessage("最重件不能超过2000KG");
                        editWeightMost.setText("2000");
                        editWeightMost.setSelection(editWeightMost.getText().length());
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The oversize fee for NZBRH and ZBTH uses the heaviest-piece weight on
                // multi-piece orders, so it is refreshed on every change.
                refreshOverSizeFee();

                if (ProductRules.isRestrictedProductCode(productType.getValue())) {
                    updateReceiveMethodView();
                }
                // For pilot departments on non-off-site orders before the festival flag, the
                // heaviest piece selects the receive method: above 60 kg gives the second upstairs
                // option, and 60 kg or less gives the first.
                if (UserManager.getSwitchConfig().getExpressPilotDept() && orderInfo.getIsOffSiteTransfer().equals("0") && !((FitOrderActivity) activity).getAfterFestivalFlag()) {
                    if (((FitOrderActivity) activity).isPilotDept()) {
                        // 获取最重件重量
                        String weightText = getHeaviestWeightText();
                        // 如果重量为空，则使用"0"作为默认值
                        if (PmaTextUtils.isEmpty(weightText)) {
                            weightText = "0";
                        }
                        // 再进行解析
                        Double totalWeightValue = Double.valueOf(weightText);
                        
                        // Example: 60 keeps the first option and 60.01 switches to the second; an
                        // empty field counts as 0.
                        if (totalWeightValue > 60) {
                            receiveMethod = SelectOptions.upstairsOptions.get(1);
                            tvRMZB.setText(receiveMethod.getName());
                        } else {
                            // 当重量小于等于60时，选择默认的“上楼”方式
                            receiveMethod = SelectOptions.upstairsOptions.get(0);
                            tvRMZB.setText(receiveMethod.getName());
                        }
                    }
                }
            }
        });

        // A hand edit to volume no longer matches the calculator's output, so the calculated
        // weight and its label are cleared before the product is re-selected.
        editVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (calculatedWeight != 0) {
                    calculatedWeight = (double) 0;
                    tvCalculateWeight.setText("");
                }
                autoSelectProduct();
                ((FitOrderActivity) activity).resetFeeDisplay();
            }
        });

        editWeight.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                autoSelectProduct();
                ((FitOrderActivity) activity).resetFeeDisplay();
            }
        });

        // Long press lists the activity's coupons; picking one fills the code, checks the box and
        // asks the activity for a new quote, and a null or empty list shows a toast.
        btnCoupon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                //弹出优惠券列表
                if (((FitOrderActivity) activity).couponList != null) {
                    if (((FitOrderActivity) activity).couponList.size() > 0) {
                        loadingDialog.showCouponSelectPopup(btnCoupon, ((FitOrderActivity) activity).couponList, new PopupWindowManager.ResultCallback() {
                            @Override
                            public void onResult(Object value) {
                                if (value != null) {
                                    CouponResponseDtoListBean couponInfo = (CouponResponseDtoListBean) value;
                                    editCoupon.setText(couponInfo.getCouponCode());
                                    ckCouponNumber.setChecked(true);
                                    ((FitOrderActivity) activity).requestDeliveryQuote();
                                }
                            }
                        });
                    } else {
                        ToastUtils.showErrorMessage("没有可用优惠券");
                    }
                } else {
                    ToastUtils.showErrorMessage("没有可用优惠券");
                }
                // Returning true consumes the long press, so the plain click that opens the
                // keyboard is not also delivered.
                return true;
            }
        });
    }


    /**
     * Sets the overweight service fee on the increment fragment for NZBRH and ZBTH only; every
     * other product gets the zero fee with the [0-10000] range label.
     */
    public void refreshOverSizeFee() {
        FitOrderIncrementFragment fragment = ((FitOrderActivity) getActivity()).getIncrementFragment();
        // Tiers are 500 kg or less for 0, over 500 up to 1000 for 100, and over 1000 up to 2000
        // for 200; above 2000 no update is made.
        if (productType.getValue().equals("NZBRH")||productType.getValue().equals("ZBTH")) {

            String piece = getPieceText();
            if (PmaTextUtils.isEmpty(piece)) {
                if (totalWeight > 500 && totalWeight <= 1000) {
                    fragment.updateZBServer(true, false, "100", "超重货服务费(100)", false);
                } else if (totalWeight > 1000 && totalWeight <= 2000) {
                    fragment.updateZBServer(true, false, "200", "超重货服务费(200)", false);
                }else if (totalWeight <= 500) {
                    fragment.updateZBServer(true, true, "0", "超重货服务费(0)", false);
                }
            }else{
                // Multi-piece orders grade by the heaviest piece and use range labels with the
                // last argument true for the paid tiers, for example 3 pieces with a 750 kg
                // heaviest piece give 100 with the [100-10000] label.
                if (Integer.valueOf(piece)>1){
                    Double volmaxWeight =Double.valueOf(PmaTextUtils.isEmpty(getHeaviestWeightText())?"0":getHeaviestWeightText()) ;
                    if (volmaxWeight > 500 && volmaxWeight<= 1000) {
                        fragment.updateZBServer(true, false, "100", "超重货服务费[100-10000]", true);
                    } else if (volmaxWeight > 1000 && volmaxWeight <= 2000) {
                        fragment.updateZBServer(true, false, "200", "超重货服务费[200-10000]", true);
                    }else if (volmaxWeight <= 500) {
                        fragment.updateZBServer(true, true, "0", "超重货服务费(0)", false);
                    }

                } else if (totalWeight > 500 && totalWeight <= 1000) {
                    fragment.updateZBServer(true, false, "100", "超重货服务费(100)", false);
                } else if (totalWeight > 1000 && totalWeight <= 2000) {
                    fragment.updateZBServer(true, false, "200", "超重货服务费(200)", false);
                }else if (totalWeight <= 500) {
                    fragment.updateZBServer(true, true, "0", "超重货服务费(0)", false);
                }
            }

        }else{
            fragment.updateZBServer(true, true, "0", "超重货服务费[0-10000]", true);
        }

    }

    /**
     * The four checkbox ids break out of the switch and reach the resetFeeDisplay call at the end, so
     * toggling them resets the form. Every other case returns before that call.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ck_fit_order_billing_pic_way:
            case R.id.ck_fit_order_billing_exhibitionFlag://展会件
            case R.id.ck_fit_order_billing_passwordsign:
            case R.id.ck_fit_order_billing_coupon_number:
                break;
            // Cash-free options are listed for EPEP; picking the current mode does nothing, and CT
            // is refused unless the order is an off-site transfer ("1") or was CT already.
            case R.id.llt_fit_order_billing_pay:
                // 付款方式
                KeyboardUtils.hideSoftInput(editPieces);
                payTypeList.clear();
                if ("EPEP".equals(productType.getValue())) {
                    payTypeList.addAll(SelectOptions.payMethodNoCashOptions);
                } else {
                    payTypeList.addAll(SelectOptions.paymentOptions);
                }
                progressHud.showSelect("付款方式", payTypeList, payType, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean bean = (SelectBean) value;
                        if (payType != null && bean.getValue().equals(payType.getValue())) {
                            //相同付款方式 直接返回
                            return;
                        }
                        //非异地调货且订单原付款方式不是月结时,不能选择月结
                        if (("CT".equals(bean.getValue()) && (PmaTextUtils.isEmpty(orderInfo.getIsOffSiteTransfer())||!"1".equals(orderInfo.getIsOffSiteTransfer())) )
                                && (originalPayType == null || !"CT".equals(originalPayType.getValue())) ) {
                            ToastUtils.showLongMessage("非异地调货订单,订单原付款方式不为月结的时候,不可选择月结支付方式.如有疑问联系李明13000000000.");
                            return;
                        } else {
                            setPayType(bean.getValue(), bean.getName());
                            ((FitOrderActivity) activity).resetFeeDisplay();
                        }
                    }
                });
                return;
            case R.id.llt_fit_order_billing_product:
                // True for a pilot department on a non-off-site order before the festival flag
                // whose product is RCP or PACKAGE; the popup receives it along with the groups.
                Boolean siteOpt = false;
                siteOpt = UserManager.getSwitchConfig().getExpressPilotDept() && orderInfo.getIsOffSiteTransfer().equals("0")
                        && (productType.getValue().equals("RCP") || productType.getValue().equals("PACKAGE")) && !((FitOrderActivity) activity).getAfterFestivalFlag() && ((FitOrderActivity) activity).isPilotDept()
                        ;
                productTypeDialog.showSelect("快递产品类型/必填", activity, SelectOptions.productTypeNames, productTypeGroups,
                        productType, siteOpt, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object value) {
                                onProductSelected((SelectBean) value);
                            }
                        });
                return;
            case R.id.llt_fit_order_billing_weight: // 重量
                KeyboardUtils.showSoftInput2(editWeight, activity);
                return;

            case R.id.llt_fit_order_billing_volume: // 体积
                KeyboardUtils.showSoftInput2(editVolume, activity);
                return;

            // Nothing opens until deptList exists; choosing the same department is ignored, and a
            // new one clears the activity's alienCargoFee.
            case R.id.llt_fit_order_billing_deptname:
                KeyboardUtils.hideSoftInput(editPieces);
                if (deptList == null) {
                    return;
                }
                progressHud.showSelect("收入部门", deptList, incomeDept, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean bean = (SelectBean) value;
                        if (bean.getValue().equals(incomeDept.getValue())) {
                            return;
                        }
                        incomeDept = bean;
                        //异地清空
                        ((FitOrderActivity)activity).alienCargoFee = null;
                        mDeptName.setText(incomeDept.getName());
                    }
                });


                return;
            case R.id.llt_fit_order_billing_modification_freight:
                //修改运费
                KeyboardUtils.showSoftInput2(etFreight, activity);
                return;
            case R.id.ll_fit_order_billing_calculate_volume: //体积/重量计算器
                KeyboardUtils.hideSoftInput(editPieces);
                // Needs at least one piece; the previous ratioResult is passed in so the
                // calculator reopens with the last rows.
                int quantity = Integer.valueOf(getPieceText());
                if (quantity <= 0) {
                    ToastUtils.showErrorMessage("请先输入件数");
                    return;
                }
                volumeCalculator.show(view, productType.getValue(), quantity, ratioResult, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {

                        // All flags and the detail text are reset first so they reflect only the
                        // rows of this confirmation.
                        ratioResult = (TotalRatioCalculateBean) value;
                        hasItemOver160 = false;
                        hasItemOver200 = false;
                        hasItemOver310 = false;
                        hasBulkyItem = false;
                        hasTotalOver310 = false;
                        ratioDetail.setLength(0);
                        if (ratioResult != null) {
                            // The volume is set before calculatedWeight because setText runs the
                            // volume watcher synchronously, and that watcher zeroes
                            // calculatedWeight; the reverse order would wipe the new weight.
                            editVolume.setText(ratioResult.getTotalVolume());
                            calculatedWeight = Double.valueOf(ratioResult.getTotalWeight());
                            tvCalculateWeight.setText("(" + calculatedWeight + "kg)");

                            if (ratioResult.getRatioList() != null) {
                                for (int j = 0; j < ratioResult.getRatioList().size(); j++) {


                                    Double length = Double.valueOf(ratioResult.getRatioList().get(j).getLength());
                                    Double width = Double.valueOf(ratioResult.getRatioList().get(j).getWidth());
                                    Double height = Double.valueOf(ratioResult.getRatioList().get(j).getHeight());


                                    // Each threshold tests any single side; the flags accumulate
                                    // across rows, so one oversized row is enough to set them.
                                    if (length > 310.0 || width > 310.0 || height > 310.0) {
                                        hasItemOver310 = true;
                                    }

                                    if (length > 200.0 || width > 200.0 || height > 200.0) {
                                        hasItemOver200 = true;
                                    }
                                    if (length > 160.0 || width > 160.0 || height > 160.0) {
                                        hasItemOver160 = true;
                                    }
                                    // Bulky means any side strictly between 80 and 160, or a side
                                    // sum strictly between 150 and 310.
                                    if (length > 80.0 && length < 160.0 || width > 80.0 && width < 160.0 || height > 80.0 && height < 160.0 || length + width + height > 150.0 && length + width + height < 310.0) {
                                        hasBulkyItem = true;
                                    }

                                    // Example: a 170×50×40 row sets hasItemOver160, counts as
                                    // bulky through its sum of 260, and sets hasTotalOver310
                                    // because hasItemOver160 is already true.
                                    if (hasItemOver160 || length + width + height > 310.0) {
                                        hasTotalOver310 = true;
                                    }
                                    // Doubles print with a decimal point, so 2 pieces of 170×50×40
                                    // append 170.0*50.0*40.0*2+.
                                    ratioDetail.append(length + "*" + width + "*" + height + "*" + ratioResult.getRatioList().get(j).getPiece() + "+");
                                }
                            }
                        }
                    }
                });
                return;
            case R.id.ll_fit_order_billing_receiveMethod_zb:
                KeyboardUtils.hideSoftInput(editPieces);

                // New product codes build the options from weight: the total weight for one piece,
                // the heaviest piece for several.
                if (ProductRules.isNewProductCode(productType.getValue())){
                    double weight;
                    if (Integer.valueOf(getPieceText()) <= 1){
                        String weightText = getWeightText();
                        weightText = PmaTextUtils.isEmpty(weightText) ? "0" : weightText;
                        weight = Double.valueOf(weightText);
                    }else {
                        String weightText1 = getHeaviestWeightText();
                        weightText1 = PmaTextUtils.isEmpty(weightText1) ? "0" : weightText1;
                        weight = Double.valueOf(weightText1);
                    }
                    // 按重量确定可选的提货方式
                    if (weight <= 60){
                        List<SelectBean> upstairsOptions = new ArrayList<>();
                        upstairsOptions.add(new SelectBean("SEND_UPSTAIRS_EQUIP", "送货上楼", false));
                        upstairsOptions.add(new SelectBean("NOBIGUPSTAIRS", "送货不上楼", false));
                        upstairsOptions.add(new SelectBean("SELF_PICKUP", "自提", false));
                        receiveMethodOptions = upstairsOptions ;
                    }else if (weight > 60 && weight <= 150 ){
                        List<SelectBean> upstairsOptions = new ArrayList<>();
                        upstairsOptions.add(new SelectBean("BIGUPSTAIRS", "大件上楼", false));
                        upstairsOptions.add(new SelectBean("NOBIGUPSTAIRS", "送货不上楼", false));
                        upstairsOptions.add(new SelectBean("SELF_PICKUP", "自提", false));
                        receiveMethodOptions = upstairsOptions ;
                    }else {
                        List<SelectBean> upstairsOptions = new ArrayList<>();
                        upstairsOptions.add(new SelectBean("NOBIGUPSTAIRS", "送货不上楼", false));
                        upstairsOptions.add(new SelectBean("SELF_PICKUP", "自提", false));
                        receiveMethodOptions = upstairsOptions ;
                    }
                }else {
                    receiveMethodOptions = SelectOptions.upstairsOptions;
                }

                progressHud.showSelect("重包提货方式", receiveMethodOptions, receiveMethod, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean bean = (SelectBean) value;
                        // Pilot rules: PACKAGE accepts only SEND_UPSTAIRS_EQUIP, and RCP needs
                        // BIGUPSTAIRS above 60 kg and SEND_UPSTAIRS_EQUIP otherwise.
                        if (UserManager.getSwitchConfig().getExpressPilotDept() && orderInfo.getIsOffSiteTransfer().equals("0") && (productType.getValue().equals("RCP") || productType.getValue().equals("PACKAGE")) && !((FitOrderActivity) activity).getAfterFestivalFlag() && ((FitOrderActivity) activity).isPilotDept()) {

                            if (productType.getValue().equals("PACKAGE")) {
                                // 标准快递只能选择“送货上楼”
                                if (!bean.getValue().equals("SEND_UPSTAIRS_EQUIP")) {
                                    ToastUtils.showErrorMessage("标准快递只能选择送货上楼");
                                    return;
                                }
                            }else if (productType.getValue().equals("RCP")){
                                // The piece count comes from the last parseQuantities, not from
                                // the current text: more than one piece uses the heaviest piece,
                                // one piece uses totalWeight.
                                Double weight = Double.valueOf(PmaTextUtils.isEmpty(getHeaviestWeightText())?"0":getHeaviestWeightText());
                                if (pieceCount>1){
                                    if (weight > 60) {
                                        // 最重件大于60kg时，必须选择“大件上楼”
                                        if (!bean.getValue().equals("BIGUPSTAIRS")) {
                                            ToastUtils.showErrorMessage("最重件大于60公斤只能选择大件上楼");
                                            return;
                                        }
                                    }else {
                                        // 最重件小于等于60kg时，必须选择“送货上楼”
                                        if (!bean.getValue().equals("SEND_UPSTAIRS_EQUIP")) {
                                            ToastUtils.showErrorMessage("最重件小于等于60公斤只能选择送货上楼");
                                            return;
                                        }
                                    }


                                }else {
                                    if (totalWeight > 60) {
                                        // 重量大于60kg时，必须选择“大件上楼”
                                        if (!bean.getValue().equals("BIGUPSTAIRS")) {
                                            ToastUtils.showErrorMessage("重量大于60公斤只能选择大件上楼");
                                            return;
                                        }
                                    }else {
                                        // 重量小于等于60kg时，必须选择“送货上楼”
                                        if (!bean.getValue().equals("SEND_UPSTAIRS_EQUIP")) {
                                            ToastUtils.showErrorMessage("重量小于等于60公斤只能选择送货上楼");
                                            return;
                                        }
                                    }
                                }

                            }
                        }

                        // SELF_PICKUP is refused unless the product is a new code or a heavy-pack
                        // code.
                        if (!ProductRules.isNewProductCode(productType.getValue()) && !ProductRules.isHeavyPackCode(productType.getValue())) {
                            if ("SELF_PICKUP".equals(bean.getValue())) {
                                ToastUtils.showErrorMessage("非重包、精准系列产品不能选择自提，如有疑问联系李明100001");
                                return;
                            }

                        }
                        // The weight and volume fit check blocks only non-new product codes; new
                        // codes pass even when it fails.
                        if (!ProductRules.isUpstairsAllowedNullSafe(productType.getValue(), getPieceText(), getWeightText(), getHeaviestWeightText(), bean.getValue())) {
                            if (!ProductRules.isNewProductCode(productType.getValue())) {
                                ToastUtils.showErrorMessage("重量体积不支持此提货方式");
                                return;
                            }
                        }
                        // A different receive method clears the activity's selected station before
                        // the new one is stored.
                        if (!receiveMethod.getValue().equals(bean.getValue())) {
                            ((FitOrderActivity)activity).clearStation();
                        }
                        receiveMethod = bean;
                        tvRMZB.setText(receiveMethod.getName());
                        ((FitOrderActivity) activity).resetFeeDisplay();
                    }
                });
                return;
            case R.id.ll_fit_order_billing_weight_most: // 最重件重量
                KeyboardUtils.showSoftInput2(editWeightMost, activity);
                return;
            case R.id.ll_fit_order_billing_volume_most: // 最大件体积
                KeyboardUtils.showSoftInput2(editVolumeMost, activity);
                return;
            // FC cannot hide freight or insurance, so the box is unchecked again right after the
            // click; both boxes show the same message.
            case R.id.ck_fit_order_billing_hide_freight:
                if ("FC".equals(payType.getValue())) {
                    ToastUtils.showErrorMessage("到付不能隐藏运费");
                    ckHideFreight.setChecked(false);
                }
                return;
            case R.id.ck_fit_order_billing_hide_insurance:
                if ("FC".equals(payType.getValue())) {
                    ToastUtils.showErrorMessage("到付不能隐藏运费");
                    ckHideInsurance.setChecked(false);
                }
                return;

            case R.id.ll_fit_order_billing_pieces: // 件数
                KeyboardUtils.showSoftInput2(editPieces, activity);
                return;

            case R.id.iv_fit_billing_isLength_war:
                progressHud.showConfirm("温馨提醒 ", "重包产品单边长超3.1米,必须勾选,以便补码至正确部门派送.如有疑问,请联系营运变革项目筹备组.", null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {

                    }
                });
                return;
            case R.id.llt_fit_order_billing_coupon:
                KeyboardUtils.showSoftInput2(editCoupon, activity);
                return;
            case R.id.iv_fit_billing_picture_big:
                ivPictureBig.setVisibility(View.GONE);
                return;
            default:
                return;
        }
        ((FitOrderActivity) activity).resetFeeDisplay();
    }

    /**
     * Clears the activity's station, then picks the receive-method row and default for the current
     * product and weights.
     */
    private void updateReceiveMethodView() {
        ((FitOrderActivity)activity).clearStation();
        // Restricted non-new products choose by weight: 60 kg or less gives SEND_UPSTAIRS_EQUIP,
        // above 150 gives NOBIGUPSTAIRS, and in between air big-item codes get NOBIGUPSTAIRS while
        // others get BIGUPSTAIRS.
        if (ProductRules.isRestrictedProductCode(productType.getValue()) && !ProductRules.isNewProductCode(productType.getValue())) {
            llRM.setVisibility(View.GONE);
            llRMZB.setVisibility(View.VISIBLE);
            // 多件取最重件重量，单件取单件重量
            double weightText ;
            // Several pieces use the heaviest-piece field; one piece uses weightPerPiece, which
            // equals totalWeight, for example a single 100 kg piece on a non-air code gives
            // BIGUPSTAIRS.
            if (pieceCount>1){
                weightText = Double.valueOf(PmaTextUtils.isEmpty(getHeaviestWeightText())?"0":getHeaviestWeightText());
            }else{
                weightText = weightPerPiece ;
            }
            if (weightText <= 60) {
                receiveMethod = ProductRules.getUpstairsBean("SEND_UPSTAIRS_EQUIP");
            } else if (weightText > 150) {
                receiveMethod = ProductRules.getUpstairsBean("NOBIGUPSTAIRS");

            } else if (ProductRules.isAirBigItemCode(productType.getValue())) {
                receiveMethod = ProductRules.getUpstairsBean("NOBIGUPSTAIRS");

            } else {
                receiveMethod = ProductRules.getUpstairsBean("BIGUPSTAIRS");

            }
            tvRMZB.setText(receiveMethod.getName());
        } else if (!ProductRules.isNewProductCode(productType.getValue())) {
            // Pilot RCP or PACKAGE show the receive-method row and hide the picture-way checkbox.
            if (UserManager.getSwitchConfig().getExpressPilotDept() && orderInfo.getIsOffSiteTransfer().equals("0") && (productType.getValue().equals("RCP") || productType.getValue().equals("PACKAGE"))&& !((FitOrderActivity) activity).getAfterFestivalFlag() && ((FitOrderActivity) activity).isPilotDept()) {
                llRMZB.setVisibility(View.VISIBLE);
                ckPicEay.setVisibility(View.GONE);
                llRM.setVisibility(View.GONE);
            } else {
                // Otherwise the picture-way box depends on the average piece weight: hidden at 60
                // or less, shown and clickable above 60, and unchecked and locked above 130, so 3
                // pieces totalling 300 kg (100 each) are shown and clickable.
                if (weightPerPiece <= 60) {
                    ckPicEay.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    ckPicEay.setVisibility(View.VISIBLE);
                    ckPicEay.setClickable(true);

                }
                if (weightPerPiece > 130) {
                    ckPicEay.setChecked(false);
                    ckPicEay.setClickable(false);

                }
            }
        } else {
            llRM.setVisibility(View.GONE);
            llRMZB.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the air-line check started by querySpecialLine; AIR or LAND sets the product with a
     * suffix on its name, N shows the server's message, and any other value changes nothing.
     */
    public void applyAirLineResult(boolean available, CheckProdTypeBean lineBean,
                                   SelectBean currentType) {
        if (available) {
            if ("AIR".equals(lineBean.getTransTpye().trim())) {
                setProductType(currentType.getValue(), currentType.getName() + "(空)");

                if (pieceCount>1){
                    llWeightVolumeMost.setVisibility(View.VISIBLE);
                }else {
                    llWeightVolumeMost.setVisibility(View.GONE);
                }
            } else if ("LAND".equals(lineBean.getTransTpye().trim())) {
                setProductType(currentType.getValue(), currentType.getName() + "(陆)");

                if (pieceCount>1){
                    llWeightVolumeMost.setVisibility(View.VISIBLE);
                }else {
                    llWeightVolumeMost.setVisibility(View.GONE);
                }
            } else if ("N".equals(lineBean.getTransTpye().trim())) {
                ToastUtils.showErrorMessage(lineBean.getErrMsg());
            }
        } else {
            ToastUtils.showErrorMessage("查询空运产品线路失败,请联系空运网络与时效规划组同事进行配置空运线路.");
        }
    }

    /**
     * Weight from the last calculator confirm; any volume edit resets it to 0.
     */
    Double calculatedWeight = new Double(0);

    public double getWeightPerPiece() {
        return weightPerPiece;
    }

    /**
     * ZBTH is allowed by default, while WXJTH is enabled only for WXJTH orders in initView.
     */
    private boolean zbthAllowed = true;
    private boolean wxjthAllowed = false;
    private boolean multiPieceAllowed = false;

    /**
     * Parses the fields, treating empty ones as 0, for example 3 pieces, 45 kg and 0.09 give 15 kg
     * and 0.03 per piece.
     */
    private boolean parseQuantities() {
        pieceCount = Integer.valueOf(PmaTextUtils.isEmpty(getPieceText()) ? "0" : getPieceText());
        // Zero pieces returns before the weight and volume fields are read, so those fields keep
        // the values of the previous parse.
        if (pieceCount == 0) {
            ToastUtils.showErrorMessage("件数不能为0");
            return false;
        }
        totalWeight = Double.valueOf(PmaTextUtils.isEmpty(getWeightText()) ? "0" : getWeightText());
        weightPerPiece = totalWeight / pieceCount;
        totalVolume = Double.valueOf(PmaTextUtils.isEmpty(getVolumeText()) ? "0" : getVolumeText());
        volumePerPiece = totalVolume / pieceCount;
        // Only weight and volume both zero is refused; either one alone may be 0.
        if (totalWeight == 0 && totalVolume == 0) {
            ToastUtils.showErrorMessage("重量或体积不能同时为0");
            return false;
        }
        return true;
    }

    /**
     * 根据件数、重量、体积自动选择快递产品类型
     *
     * @return true：已处理；否则，false
     */
    public boolean autoSelectProduct() {
        // 先解析件数重量体积
        if (!parseQuantities()) return false;
        // The heaviest-piece row is shown only for more than one piece.
        if (pieceCount>1){
            llWeightVolumeMost.setVisibility(View.VISIBLE);
        }else {
            llWeightVolumeMost.setVisibility(View.GONE);
        }
        // XJDLY/XJDKY 在重量小于60且体积小于0.72时不自动切换
        if (("XJDLY".equals(productType.getValue()) || "XJDKY".equals(productType.getValue())) && (totalWeight < 60 && totalVolume < 0.72)) {

            return false;
        }

        // Non-new products stop above 2000 kg or 10 m³ per piece, for example 2 pieces at 4500 kg.
        if (!ProductRules.isNewProductCode(productType.getValue()) && (totalWeight > pieceCount * 2000 || totalVolume > pieceCount * 10)) {
            ToastUtils.showLongMessage("重量或体积超出所有产品最大规定");
            return false;
        }
        // 试点部门
        if (UserManager.getSwitchConfig().getExpressPilotDept() && orderInfo.getIsOffSiteTransfer().equals("0") && !((FitOrderActivity) activity).getAfterFestivalFlag() && ((FitOrderActivity) activity).isPilotDept()) {

            // Pilot rules choose only between PACKAGE and RCP; weights of 100 kg or more, or
            // volumes of 0.6 or more, with weight of at least 2.5, leave the product unchanged.
            if (totalWeight > 0 && totalWeight < 2.5 && totalVolume > 0 && totalVolume < 0.015) {
                setProductType("PACKAGE", "标准快递");
                // The receive method is set after setProductType, so it replaces whatever
                // updateReceiveMethodView chose.
                receiveMethod = SelectOptions.upstairsOptions.get(0);
                tvRMZB.setText(receiveMethod.getName());
            } else if (totalWeight >= 2.5 || totalVolume >= 0.015) {
                // Example: 1 kg with zero volume matches neither branch, because the first needs a
                // positive volume, and the product stays as it was.
                if (totalWeight < 100 && totalVolume < 0.6) {
                    setProductType("RCP", "大件快递3.60");
                    if (pieceCount > 1){
                        Double makeWeight = Double.valueOf(PmaTextUtils.isEmpty(getHeaviestWeightText())?"0":getHeaviestWeightText()) ;

                        if (makeWeight > 60) {
                            receiveMethod = SelectOptions.upstairsOptions.get(1);
                            tvRMZB.setText(receiveMethod.getName());
                        } else {
                            receiveMethod = SelectOptions.upstairsOptions.get(0);
                            tvRMZB.setText(receiveMethod.getName());
                        }
                    }else {
                        if (totalWeight > 60) {
                            receiveMethod = SelectOptions.upstairsOptions.get(1);
                            tvRMZB.setText(receiveMethod.getName());
                        } else {
                            receiveMethod = SelectOptions.upstairsOptions.get(0);
                            tvRMZB.setText(receiveMethod.getName());
                        }
                    }

                }
            }
        }else {
            Boolean bool = false;
            // Locked remote goods on RCP or PACKAGE orders may only move between those two
            // products.
            if (((FitOrderActivity) activity).isRemoteGoodsLocked()) {

                if (orderInfo.getTransportMode().equals("RCP") || orderInfo.getTransportMode().equals("PACKAGE")) {
                    bool = true;
                }
            }
            if (bool) {
                // 单件超过2.5改大件快递
                if (((totalWeight >= 2.5 && totalWeight <= 60 * pieceCount) || (totalVolume >= 0.015 && totalVolume <= 0.36 * pieceCount))
                        && (totalWeight / pieceCount >= 2.5 || totalVolume / pieceCount >= 0.015)) {
                    setProductType("RCP", "大件快递3.60");
                } else if (totalWeight < 2.5 || totalVolume < 0.015) {
                    setProductType("PACKAGE", "标准快递");
                }
            } else {
                // With LtlFaseCity on, anything above 60 kg goes to NFLF on the third receive
                // option, and paper packaging is synced to the piece count when no other material
                // is filled in.
                if (UserManager.getSwitchConfig().getLtlFaseCity() && totalWeight > 60) {
                    // 重量超过60时选精准卡航(新)
                    setProductType("NFLF", "精准卡航(新)");
                    receiveMethod = SelectOptions.upstairsOptions.get(2);
                    tvRMZB.setText(receiveMethod.getName());
                    if (PmaTextUtils.isEmpty(getOtherPackaging()) && Integer.valueOf(getWoodPieces()) <= 0 && Integer.valueOf(getMembranePieces()) <= 0 && Integer.valueOf(getTitoPieces()) <= 0 && Integer.valueOf(getFiberPieces()) <= 0) {
                        if (Integer.valueOf(getPaperPieces()) <= 0) {
                            if (PmaTextUtils.isEmpty(editPieces.getText().toString())) {
                                billing_papier.setText("");
                            } else {
                                billing_papier.setText(editPieces.getText().toString());
                            }
                        } else {
                            if (PmaTextUtils.isEmpty(editPieces.getText().toString())) {
                                billing_papier.setText("");
                            } else {
                                if (!editPieces.getText().toString().equals(getPaperPieces())) {
                                    billing_papier.setText(editPieces.getText().toString());
                                }
                            }
                        }
                    }
                } else if ((totalWeight > pieceCount * 60 && totalWeight <= 2000 * pieceCount) || (totalVolume > pieceCount * 0.36 && totalVolume <= 10 * pieceCount)) {

                    if ("ZBTH".equals(orderInfo.getTransportMode()) && ProductRules.isWithinZbthLimit(pieceCount, totalWeight, totalVolume)) {
                        setProductType("ZBTH", "重包特惠");
                    } else {
                        setProductType("NZBRH", "重包入户");
                    }
                } else if (((totalWeight >= pieceCount * 2.5 && totalWeight <= pieceCount * 60) || (totalVolume >= 0.015 && totalVolume <= 0.36 * pieceCount))
                        && (totalWeight / pieceCount >= 2.5 || totalVolume / pieceCount >= 0.015)) {
                    // 单件超过2.5改大件快递
                    setProductType("RCP", "大件快递3.60");
                } else if ((totalWeight >= 10 && totalWeight <= 60 * pieceCount) || (totalVolume >= 0.06 && totalVolume <= pieceCount * 1)) {
                    setProductType("JJDJ", "经济大件");
                } else if (wxjthAllowed && ((totalWeight >= 0 && totalWeight <= 3.5 * pieceCount) || (totalVolume >= 0 && totalVolume <= 0.021 * pieceCount))) {
                    setProductType("WXJTH", "微小件特惠");
                } else {
                    setProductType("PACKAGE", "标准快递");
                }
            }
        }
        // Returns true once the rules have run, whether or not a product was set.
        return true;
    }

    /**
     * The order of the follow-ups matters: the fee and the receive-method row read the new
     * productType, and the receive-method step also clears the activity's station.
     */
    private void setProductType(String code, String name) {
        productType = new SelectBean();
        productType.setValue(code);
        productType.setName(name);
        textProduct.setText(productType.getName());
        refreshOverSizeFee();
        updateReceiveMethodView();
        refreshJdVisibility();
    }


    /**
     * A null or empty product hides and disables the JD box; any other code outside the four
     * listed hides and unchecks it.
     */
    private void refreshJdVisibility() {
        if (productType != null) {
            if (PmaTextUtils.isEmpty(productType.getValue())) {
                ckJD.setVisibility(View.GONE);
                ckJD.setEnabled(false);
            }else {
                if (productType.getValue().equals("TZKJC")||productType.getValue().equals("DEAP")||productType.getValue().equals("HKDJC")||productType.getValue().equals("HKDJG")){
                    ckJD.setVisibility(View.VISIBLE);
                }else{
                    ckJD.setVisibility(View.GONE);
                    ckJD.setChecked(false);

                }
            }

        } else {
            ckJD.setVisibility(View.GONE);
            ckJD.setEnabled(false);
        }
    }
    /**
     * 统一处理产品类型选择后的逻辑
     */
    private void onProductSelected(SelectBean bean) {
        // Re-selecting the current product does nothing, so fees and receive method are kept.
        if (bean.getValue().equals(productType.getValue())) {
            return;
        }
        //异地调货且已锁定时限制可选的产品类型
        Boolean lockCarge = false;
        // Applies only when the order is an off-site transfer ("1") and the activity reports the
        // remote goods as locked.
        if (orderInfo.getIsOffSiteTransfer().equals("1") && ((FitOrderActivity) activity).isRemoteGoodsLocked()) {
            lockCarge = true;
        }
        if (lockCarge) {
            if (orderInfo.getTransportMode().equals("RCP") || orderInfo.getTransportMode().equals("PACKAGE")) {
                //校验类型
                if (bean.getValue().equals("RCP") || bean.getValue().equals("PACKAGE")) {

                } else {
                    ToastUtils.showErrorMessage("异地调货客户,不允许编辑产品类型,如有疑问请联系合伙人产品价格组—李明（100001）");
                    return;
                }

            } else {
                if (orderInfo.getTransportMode().equals(bean.getValue())) {

                } else {
                    ToastUtils.showErrorMessage("异地调货客户,不允许编辑产品类型,如有疑问请联系合伙人产品价格组—李明（100001）");
                    return;
                }

            }

        }

        // Runs parseQuantities and the dimension rules; when they fail, nothing on the form
        // changes.
        if (checkProductAllowed(bean)) {
            ((FitOrderActivity) activity).resetFeeDisplay();
            if (pieceCount>1){
                llWeightVolumeMost.setVisibility(View.VISIBLE);
            }else{
                llWeightVolumeMost.setVisibility(View.GONE);
            }
            // 要重置付款方式
            setPayType(originalPayType.getValue(), originalPayType.getName());
            // Products outside the ground list, such as air and express codes, are set later by
            // applyAirLineResult after the line check, which is why this branch returns early.
            if (!"NZBRH".equals(bean.getValue()) && !(zbthAllowed && "ZBTH".equals(bean.getValue())) && !(multiPieceAllowed && "RCP".equals(bean.getValue())) &&
                    !"ZBRH".equals(bean.getValue()) && !"JJDJ".equals(bean.getValue()) && !"WXJTH".equals(bean.getValue())) {
                if (ProductRules.isAirOrExpressCode(bean.getValue())) {
                    // 查询空运线路
                    ((FitOrderActivity) activity).querySpecialLine(bean, incomeDept.getValue());
                    return;
                }
                if ("EPEP".equals(bean.getValue())) {
                    if (payType != null) {
                        // EPEP keeps FC or CT and turns any other mode, or a missing one, into FC.
                        if (!"FC".equals(payType.getValue()) && !"CT".equals(payType.getValue())) {
                            setPayType("FC", "到付");
                        }
                    }else{
                        setPayType("FC", "到付");
                    }
                }
            }
            // New product codes use upstairsOptions index 2 and the zb row. They also clear the
            // activity's elevator flag and default the paper count to the piece count when it is
            // empty.
            if (ProductRules.isNewProductCode(bean.getValue())) {
                receiveMethod = SelectOptions.upstairsOptions.get(2);
                tvRMZB.setText(receiveMethod.getName());
                llRM.setVisibility(View.GONE);
                llRMZB.setVisibility(View.VISIBLE);
                ((FitOrderActivity)activity).setElevatorFlag("");
                if (PmaTextUtils.isEmpty(billing_papier.getText().toString())){
                    billing_papier.setText(editPieces.getText().toString());
                }
            } else {
                receiveMethod = new SelectBean();
                llRM.setVisibility(View.VISIBLE);
                llRMZB.setVisibility(View.GONE);
            }
            setProductType(bean.getValue(), bean.getName());
        }
    }


    /**
     * Choosing FC also unchecks both hide boxes, since FC cannot hide fees.
     */
    private void setPayType(String code, String name) {
        payType = new SelectBean();
        payType.setValue(code);
        payType.setName(name);
        textPay.setText(payType.getName());
        if ("FC".equals(payType.getValue())) {
            ckHideFreight.setChecked(false);
            ckHideInsurance.setChecked(false);
        }
    }
    /**
     * 纸的件数
     */
    public String getPaperPieces() {

        // Each packaging getter returns "0" for an empty field so callers can pass it to
        // Integer.valueOf.
        String pieces = billing_papier.getText().toString();
        if (PmaTextUtils.isEmpty(pieces)) {
            pieces = "0";
        }
        return pieces;
    }
    /**
     * 木头的件数
     */
    public String getWoodPieces() {

        String pieces = billing_wood.getText().toString();
        if (PmaTextUtils.isEmpty(pieces)) {
            pieces = "0";
        }
        return pieces;
    }
    /**
     * 纤维的件数
     */
    public String getFiberPieces() {

        String pieces = billing_fiber.getText().toString();
        if (PmaTextUtils.isEmpty(pieces)) {
            pieces = "0";
        }
        return pieces;
    }
    /**
     * 提托的件数
     */
    public String getTitoPieces() {

        String pieces = et_tito.getText().toString();
        if (PmaTextUtils.isEmpty(pieces)) {
            pieces = "0";
        }
        return pieces;
    }
    /**
     * 膜的件数
     */
    public String getMembranePieces() {

        String pieces = et_membrane.getText().toString();
        if (PmaTextUtils.isEmpty(pieces)) {
            pieces = "0";
        }
        return pieces;
    }
    /**
     * 其他包装
     */
    public String getOtherPackaging() {

        // Unlike the counts, empty text stays empty here, because callers test for empty to tell
        // whether free-text packaging was given.
        String pieces = et_Other.getText().toString();
        if (PmaTextUtils.isEmpty(pieces)) {
            pieces = "";
        }
        return pieces;
    }
    /**
     * Checks run in order and the first failure shows its message and returns false; the long-side
     * rule is the last one.
     */
    public boolean validateBeforeSubmit() {
        if (PmaTextUtils.isEmpty(productType.getValue())) {
            ToastUtils.showErrorMessage("请先选择产品类型");
            return false;
        }
        // Pilot departments may not submit heavy-pack products on non-off-site orders before the
        // festival flag.
        if (UserManager.getSwitchConfig().getExpressPilotDept() && orderInfo.getIsOffSiteTransfer().equals("0") && ((FitOrderActivity) activity).isPilotDept() && !((FitOrderActivity) activity).getAfterFestivalFlag()) {
            if (ProductRules.isHeavyPackCode(productType.getValue())) {
                ToastUtils.showErrorMessage("试点城市，非合同客户、非专业市场，无法开单重包入户/重包特惠，请重新选择产品，如有疑问请咨询零担重包市场分析组");
                return false;
            }
        }


        // Example: 5 pieces with paper 3 and wood 2 pass; paper 3 alone fails; any free-text
        // packaging skips the check.
        if (ProductRules.isNewProductCode(productType.getValue()) && PmaTextUtils.isEmpty(getOtherPackaging())){
            if (Integer.valueOf(getPieceText()) != Integer.valueOf(getPaperPieces())+Integer.valueOf(getWoodPieces())+Integer.valueOf(getFiberPieces())+Integer.valueOf(getTitoPieces())+Integer.valueOf(getMembranePieces())) {
                ToastUtils.showErrorMessage("包装信息件数需等于总件数!");
                return false;
            }
        }

        if (payType == null) {
            ToastUtils.showErrorMessage("付款方式不能为空");
            return false;
        }


        if (incomeDept == null || PmaTextUtils.isEmpty(incomeDept.getValue())) {
            ToastUtils.showErrorMessage("收入部门不能为空,请从新选择收入部门.");
            return false;
        }

        if (!checkProductAllowed(productType)) {
            return false;
        }

        if ("EPEP".equals(productType.getValue())) {
            if ("CH".equals(payType.getValue())) {
                //电商产品不能为现金
                ToastUtils.showErrorMessage("电商尊享支付方式不能为现金.");
                return false;
            }
        }

        // Multi-piece orders need the heaviest-piece weight filled in.
        if (Integer.valueOf(getPieceText()) > 1) {
            if (PmaTextUtils.isEmpty(editWeightMost.getText().toString().trim())) {
                ToastUtils.showErrorMessage("子母件请输入最重件重量.");
                return false;
            }
        }
        //到付不能选择运费保密
        if ("FC".equals(payType.getValue()) && (isHideFreightChecked() || isHideInsuranceChecked())) {
            ToastUtils.showErrorMessage("到付不能选择费用保密");
            return false;
        }

        if (!ProductRules.isNewProductCode(productType.getValue())) {
            if (ProductRules.isRestrictedProductCode(productType.getValue())) {
                if (!ProductRules.isHeavyPackCode(productType.getValue())) {
                    if ("SELF_PICKUP".equals(receiveMethod.getValue())) {
                        ToastUtils.showErrorMessage("非重包、精准系列产品不能选择自提，如有疑问联系李明100001");
                        return false;
                    }

                }

                // Only restricted non-new products have their receive method matched against
                // weight and volume.
                if (!ProductRules.isUpstairsAllowedNullSafe(productType.getValue(), getPieceText(), getWeightText(), getHeaviestWeightText(), receiveMethod.getValue())) {
                    ToastUtils.showErrorMessage("送货方式与重量体积不匹配,请重新选择");
                    return false;

                }
            }
        }
        // A CT original demands CT at submit, mirroring the rule in the payment popup.
        if ("CT".equals(originalPayType.getValue())) {
            //订单原付款方式是月结时,提交的付款方式也须为月结
            if (!"CT".equals(payType.getValue())) {
                ToastUtils.showErrorMessage("订单原付款方式为月结,不允许开非月结付款方式");
                return false;
            }
        }
        // 单边长校验
        return ProductRules.checkLongSideRule(productType.getValue(), isOverSizeChecked(), hasItemOver310);
    }

    /**
     * Parses quantities first, then delegates to the product rules, with the last argument true
     * for pilot departments.
     */
    private boolean checkProductAllowed(SelectBean bean) {
        // 解析件数重量体积
        if (!parseQuantities()) {
            return false;
        }
        if (UserManager.getSwitchConfig().getExpressPilotDept() && orderInfo.getIsOffSiteTransfer().equals("0") && !((FitOrderActivity) activity).getAfterFestivalFlag() && ((FitOrderActivity) activity).isPilotDept()) {

            return ProductRules.validateProductDimensions(pieceCount, bean, totalWeight, totalVolume,
                    zbthAllowed, wxjthAllowed, true);
        } else {
            return ProductRules.validateProductDimensions(pieceCount, bean, totalWeight, totalVolume,
                    zbthAllowed, wxjthAllowed, false);
        }
    }

    public String getFreight() {
        if (etFreight == null) {
            return "";
        } else {
            return etFreight.getText().toString().trim();
        }
    }

    /**
     * Empty text becomes "0", so callers parsing it get 0 pieces instead of an exception.
     */
    public String getPieceText() {
        String pieces = editPieces.getText().toString().trim();
        if (PmaTextUtils.isEmpty(pieces)) {
            pieces = "0";
        }
        return pieces;
    }

    public String getTotalCostText() {
        if (textTotalCost == null) {
            return "";
        } else {
            return textTotalCost.getText().toString().trim();
        }
    }

    public String getCouponCode2() {

        return editCoupon.getText().toString().trim();
    }

    /**
     * A lone dot is rewritten to "0" in the field, which runs the weight watcher; empty text is
     * returned as it is.
     */
    public String getWeightText() {
        String weight = editWeight.getText().toString().trim();
        if (weight.length() == 1 && ".".equals(weight)) {
            weight = "0";
            editWeight.setText("0");
        }
        return weight;
    }

    /**
     * Same dot handling as the weight field, and empty text also becomes "0".
     */
    public String getHeaviestWeightText() {
        String weightMost = editWeightMost.getText().toString().trim();
        if (weightMost.length() == 1 && ".".equals(weightMost)) {
            weightMost = "0";
            editWeightMost.setText("0");
        }
        return PmaTextUtils.isEmpty(weightMost) ? "0" : weightMost;
    }

    public String getVolumeMostTextOrZero() {
        String volumeMost = editVolumeMost.getText().toString().trim();
        if (volumeMost.length() == 1 && ".".equals(volumeMost)) {
            volumeMost = "0";
            editVolumeMost.setText("0");
        }
        if (PmaTextUtils.isEmpty(volumeMost)) {
            volumeMost = "0";
        }
        return volumeMost;
    }

    public Boolean isHeight17Checked() {
        return ck_fit_order_billing_height_17.isChecked();
    }

    public String getVolumeText() {
        String volume = editVolume.getText().toString().trim();
        if (volume.length() == 1 && ".".equals(volume.trim())) {
            volume = "0";
            editVolume.setText("0");
        }
        return volume;
    }

    public FitOrderListBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(FitOrderListBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public TotalRatioCalculateBean getRatioResult() {
        return ratioResult;
    }

    /**
     * True forces SELF_PICKUP on the receive-method label; false recomputes the default through
     * updateReceiveMethodView, which also clears the activity's station.
     */
    public void setSelfPickup(boolean isSelfPickup) {
        if (isSelfPickup) {
            receiveMethod = new SelectBean("SELF_PICKUP", "自提", false);
            tvRMZB.setText(receiveMethod.getName());
        } else {
            updateReceiveMethodView();
        }
    }


    public boolean isHideFreightChecked() {
        return ckHideFreight.isChecked();
    }

    public boolean isHideInsuranceChecked() {
        return ckHideInsurance.isChecked();
    }

    public boolean isHasItemOver160() {
        return hasItemOver160;
    }

    public boolean isHasItemOver200() {
        return hasItemOver200;
    }

    public boolean isHasBulkyItem() {
        return hasBulkyItem;
    }

    public boolean isHasTotalOver310() {
        return hasTotalOver310;
    }

    public boolean isBreakableChecked() {
        return ckBreakableArticles.isChecked();
    }

    public boolean isOverSizeChecked() {
        return ckOverSize.isChecked();
    }

    /**
     * Hidden first, then shown only when at least one XLYHF, ZYTJF or BGF entry is present, each
     * appended as name:fee元. with a null fee written as zero.
     */
    public void showResourceFee(List<ResultBillCalculateDtosBean> resultBillCalculateDtos) {
        tvResourceRegulationFee.setVisibility(View.GONE);
        StringBuffer sb = new StringBuffer();
        if (resultBillCalculateDtos != null && resultBillCalculateDtos.size() > 0) {
            for (int i = 0; i < resultBillCalculateDtos.size(); i++) {
                if ("XLYHF".equals(resultBillCalculateDtos.get(i).getPriceEntryCode()) ||
                        "ZYTJF".equals(resultBillCalculateDtos.get(i).getPriceEntryCode()) ||
                        "BGF".equals(resultBillCalculateDtos.get(i).getPriceEntryCode())
                ) {
                    sb.append(resultBillCalculateDtos.get(i).getPriceEntryName())
                            .append(":").append(PmaTextUtils.nullToZero(resultBillCalculateDtos.get(i).getCaculateFee())).append("元.");
                }
            }

            if (!PmaTextUtils.isEmpty(sb.toString())) {
                tvResourceRegulationFee.setVisibility(View.VISIBLE);
                tvResourceRegulationFee.setText(sb.toString());
            }
        }
    }

    /**
     * Empty paths are ignored, so a cancelled pick leaves the selected photo in place.
     */
    public void addImage(String path) {
        if (!PmaTextUtils.isEmpty(path))
            imageGallery.setSelectedImageUrl(path);
    }

    public List<ImageUploadingImageBean> getImageList() {
        return imageGallery.getNonEmptyImages();
    }

    /**
     * Strips the trailing plus sign, so 170.0*50.0*40.0*2+ becomes 170.0*50.0*40.0*2; without
     * calculator rows it returns an empty string.
     */
    public String getRatioDetail() {
        String detail = ratioDetail.toString();
        if (PmaTextUtils.isEmpty(detail)) {
            return "";
        } else {
            //去掉最后一个+
            if (detail.endsWith("+")) {
                detail = detail.substring(0, detail.length() - 1);
            }
            return detail;
        }
    }

    /**
     * Cleared and refilled each time the payment popup opens, depending on whether the product is
     * EPEP.
     */
    private List<SelectBean> payTypeList = new ArrayList<>();
}

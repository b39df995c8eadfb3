/*
 * Billing section of the full order form. It holds pieces, weights, volumes, product type,
 * payment, coupon, waybill number, pickup method and several flags, and hands them to the host
 * through getters and validate. initView builds the popups, starts the department lookup and calls
 * initBilling to reset defaults; initData attaches click handlers and text watchers. Edits to
 * pieces, weight or volume run autoSelectProduct, which computes totals and averages and may pick
 * a product through setProductType. That call refreshes the overweight fee, pickup method and JD
 * checkbox, and most edits then call resetBilling on FullOrderActivity, which every handler
 * assumes is the host.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.fragment;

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
import com.brilarix.pma.android.entitys.response.fitOrder.ResultBillCalculateDtosBean;
import com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity;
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
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.brilarix.pma.android.widget.popup.SelectPopup;
import com.brilarix.pma.android.widget.popup.SingleSelectPopup;
import com.brilarix.pma.android.widget.popup.VolumeCalculatePopup;
import com.brilarix.pma.android.widget.view.PictureGridHelper;
import com.brilarix.pma.android.widget.view.address.AddressService;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bind fields are assigned by the generated ViewBinder and cleared on unbind, so methods that read
 * them must run while the view exists. The remaining fields are plain state kept across edits,
 * many of them reset by initBilling.
 */
public class FullBillingFragment extends BaseFragment {
    @Bind(R.id.ll_full_billing_receptionDept)
    LinearLayout llReceptionDept; //收入部门
    @Bind(R.id.tv_full_billing_receptionDept)
    TextView tvReceptionDept;
    @Bind(R.id.ll_full_billing_waybillnum)
    LinearLayout llWaybillnum;  //运单号
    @Bind(R.id.et_full_billing_waybillnum)
    KeyboardEditText etWaybillnum;
    @Bind(R.id.ll_full_billing_product)
    LinearLayout llProduct; //产品类型
    @Bind(R.id.tv_full_billing_product)
    TextView tvProduct;
    @Bind(R.id.ll_full_billing_pieces)
    LinearLayout llPieces;  //总件数
    @Bind(R.id.et_full_billing_pieces)
    EditText etPieces;
    @Bind(R.id.ll_full_billing_weight)
    LinearLayout llWeight;  //总重量
    @Bind(R.id.et_full_billing_weight)
    EditText etWeight;
    @Bind(R.id.ll_full_billing_volume)
    LinearLayout llVolume;  //总体积
    @Bind(R.id.et_full_billing_volume)
    EditText etVolume;
    @Bind(R.id.ll_full_billing_calculate_volume)
    LinearLayout llCalculateVolume;
    @Bind(R.id.tv_full_billing_calculate_weight)
    TextView tvCalculateWeight; //体积重量
    @Bind(R.id.ll_full_billing_weight_volume_most)
    LinearLayout llWeightVolumeMost;  //最重最大件重量体积
    @Bind(R.id.ll_full_billing_weight_most)
    LinearLayout llWeightMost; //最重件重量
    @Bind(R.id.et_full_billing_weight_most)
    EditText etWeightMost;
    @Bind(R.id.ll_full_billing_volume_most)
    LinearLayout llVolumeMost; //最大件体积
    @Bind(R.id.et_full_billing_volume_most)
    EditText etVolumeMost;
    @Bind(R.id.ll_full_billing_pay)
    LinearLayout llPay; //付款方式
    @Bind(R.id.tv_full_billing_pay)
    TextView tvPay;
    @Bind(R.id.ll_full_billing_coupon_number)
    LinearLayout llCouponNumber;  //优惠券
    @Bind(R.id.ck_full_billing_coupon_number)
    CheckBox ckCouponNumber;
    @Bind(R.id.et_full_billing_coupon_number)
    EditText etCouponNumber;
    @Bind(R.id.ck_full_billing_exhibitionFlag)
    CheckBox ckExhibitionFlag;  //展会标志
    @Bind(R.id.ck_full_billing_pic_way)
    CheckBox ckPicEay;
    @Bind(R.id.iv_full_billing_isLength_war)
    ImageView ivIsLength; //重包告知
    @Bind(R.id.ck_full_billing_passwordsign)
    CheckBox ckPasswordsign;  //输密运单标志
    @Bind(R.id.tv_full_billing_total_cost)
    TextView tvTotalCost; //总费用
    @Bind(R.id.ll_full_billing_modification_freight)
    LinearLayout llModificationFreight; // 修改运费ll
    @Bind(R.id.et_full_billing_modification_freight)
    EditText etModificationFreight; // 修改运费
    @Bind(R.id.ll_full_billing_receiveMethod)
    LinearLayout llRM; //提货方式
    @Bind(R.id.ll_full_billing_receiveMethod_zb)
    LinearLayout llRMZB; //重包提货方式
    @Bind(R.id.tv_full_receiveMethod_zb)
    TextView tvRMZB;
    @Bind(R.id.ck_full_billing_hide_freight)
    CheckBox ckHideFreight; //运费隐藏
    @Bind(R.id.ck_full_billing_hide_insurance)
    CheckBox ckHideInsurance; //保价隐藏
    @Bind(R.id.ck_full_billing_print)
    CheckBox ckPrint; //打印
    @Bind(R.id.ck_full_billing_breakableArticles)
    CheckBox ckBreakableArticles; //易碎品
    @Bind(R.id.ck_full_billing_resourceRegulationFee)
    TextView tvResourceRegulationFee; //资源调节费
    @Bind(R.id.iv_full_billing_picture_big)
    ImageView ivPictureBig;
    @Bind(R.id.ck_full_billing_overSize)
    CheckBox ckOverSize; //超长标志
    @Bind(R.id.ll_full_billing_iv)
    LinearLayout llIv;
    @Bind(R.id.ck_full_billing_height_17)
    CheckBox ck_full_billing_height_17;
    @Bind(R.id.ck_isjd)
    CheckBox ckJD;//京东标志
    /**
     * Product chooser, created once in initView and reused for every tap on the product row.
     */
    private SelectPopup productPopup;
    /**
     * Starts true and is not reassigned here. It is passed to
     * ProductRules.validateProductDimensions and lets ZBTH skip the route query in
     * onProductSelected.
     */
    private boolean heavyPackEnabled = true;
    /**
     * Set false in initBilling; autoSelectProduct can choose WXJTH only while it is true.
     */
    private boolean microPieceEnabled = false;
    /**
     * Set true in initView. Through ProductRules.isExpressProductCode it decides between the 999
     * and 9 piece limits, and it lets RCP skip the route query.
     */
    private boolean expressEnabled = false;
    /**
     * Boxed flag written by initBilling and the volume popup; isLargeGoods unboxes it, so it must
     * have been assigned first.
     */
    private Boolean largeGoods;

    private AddressService addressService;
    /**
     * Code of the logged-in department, used as the key for the department query.
     */
    private String deptCode; //登录人部门code
    /**
     * Filled by the asynchronous department callback; until that callback runs it carries no name
     * or value.
     */
    private SelectBean receptionDept;
    private List<SelectBean> receptionDepts;
    /**
     * Four option lists in a fixed order; initBilling takes the first entry of the first list as
     * the default product.
     */
    private List<List<SelectBean>> productGroups; //快递产品类型
    /**
     * Shared option list. The pilot-department branches use index 0 up to 60 kg and index 1 above
     * it, so the list needs at least two entries.
     */
    private List<SelectBean> pickupMethods; //重包提货方式
    private SelectBean pickupMethod;
    /**
     * True when any side entered in the volume popup exceeds 310 cm; validate passes it to the
     * long-side rule.
     */
    private boolean over310;
    private SelectBean payMethod;
    /**
     * Payment restored whenever onProductSelected accepts a new product; it starts as the same
     * first option payMethod starts with.
     */
    private SelectBean defaultPayMethod;
    private SelectBean productType;  //产品类型
    private SingleSelectPopup photoActionPopup;
    private PictureGridHelper pictureGrid;
    private List<ImageUploadingImageBean> images;
    /**
     * Accumulates one L*W*H*pieces+ segment per popup row; getSizeDetail trims the trailing plus.
     */
    private StringBuffer sizeDetail;
    /**
     * pieceCount and the totals and averages below are written only by checkPiecesWeightVolume, so
     * readers see the values from its last run. The Double ones stay null until a run gets past
     * the zero-pieces check.
     */
    private int pieceCount;
    private Double avgWeight;
    private Double avgVolume;
    private Double sumWeight;
    private Double sumVolume;
    public static FullBillingFragment newInstance() {
        return new FullBillingFragment();
    }

    /**
     * Delegates to BaseFragment; the layout itself comes from getLayoutId.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_order_full_billing;
    }
    /**
     * Order matters. The popups, option lists and picture grid are created before initBilling,
     * which reads productGroups and refreshes the grid adapter. updateJdVisibility runs last so it
     * sees the default product.
     */
    @Override
    public void initView() {
        productPopup = new SelectPopup(activity);
        expressEnabled = true;
        addressService = AddressService.getInstance();
        deptCode = LoginDeptUtils.getDeptCode3(UserManager.getLoginVo());
        volumePopup = new VolumeCalculatePopup(activity);
        photoActionPopup = new SingleSelectPopup(activity);
        receptionDept = new SelectBean();
        receptionDepts = new ArrayList<>();
        // The callback can arrive later. The department list and label are filled only then, so
        // receptionDept has no value set before it runs.
        addressService.queryDeptAndSalesDepts(deptCode, new AddressService.DeptsCallback() {
            @Override
            public void onDeptsLoaded(List<PdaDeptNew> allDepts, PdaDeptNew loginDept) {
                receptionDept.setName(loginDept.getName());
                receptionDept.setValue(loginDept.getCode());
                // Each department becomes a SelectBean holding its name and code, in the order the
                // service returns them.
                for (PdaDeptNew dept : allDepts) {
                    SelectBean item = new SelectBean();
                    item.setName(dept.getName());
                    item.setValue(dept.getCode());
                    receptionDepts.add(item);
                }
                tvReceptionDept.setText(receptionDept.getName());
            }
        });
        productGroups = new ArrayList<>(); //快递产品类型
        pickupMethods = SelectOptions.upstairsOptions; //重包提货方式
        pictureGrid = new PictureGridHelper(activity);
        images = new ArrayList<>();
        // Tapping a grid cell opens the photo action popup for that cell's position.
        pictureGrid.showFourColumnGrid(llIv, images, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position, Object data) {
                photoActionPopup.show(llIv, "", SelectOptions.photoActionOptions, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        photoActionPopup.dismissPopup();
                        SelectBean selectBean = (SelectBean)value;
                        // delete passes an empty URL to the grid helper. amplification decodes the
                        // cell's file and shows it in the full-size overlay, which a tap on the
                        // overlay hides again. Any other action value is handed to the activity's
                        // onTabSelected2.
                        if ("delete".equals(selectBean.getValue())) {
                            pictureGrid.setSelectedImageUrl("");
                        } else if ("amplification".equals(selectBean.getValue())) {
                            String path = images.get(position).getImageUrl();
                            if (!PmaTextUtils.isEmpty(path)) {
                                Bitmap bitmap = BitmapUtils.decodeFile(images.get(position).getImageUrl());
                                // When decoding yields null the overlay is left as it was.
                                if (bitmap != null) {
                                    ivPictureBig.setImageBitmap(bitmap);
                                    ivPictureBig.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ((FullOrderActivity) activity).onTabSelected2(selectBean.getValue());
                        }
                    }
                });
            }
        });
        initBilling();
        updateJdVisibility();
    }
    /**
     * The JD checkbox is shown only for four product codes. For a missing product, an empty code
     * or any other code it is hidden and unchecked, so isJd then reports false. When it is shown,
     * its checked state is left as the user set it.
     */
    private void updateJdVisibility() {
        //判断京东开关是否显示
        if (productType == null) {
            ckJD.setVisibility(View.GONE);
            ckJD.setChecked(false);
        } else if (PmaTextUtils.isEmpty(productType.getValue())) {
            ckJD.setVisibility(View.GONE);
            ckJD.setChecked(false);
        } else if (productType.getValue().equals("TZKJC") ||
                productType.getValue().equals("DEAP") ||
                productType.getValue().equals("HKDJC") ||
                productType.getValue().equals("HKDJG")){
            ckJD.setVisibility(View.VISIBLE);
        } else {
            ckJD.setVisibility(View.GONE);
            ckJD.setChecked(false);
        }
    }

    /**
     * Returns false while the view is not bound, so callers need not know the fragment's state.
     */
    public Boolean isJd(){
        if(ckJD == null){
            return false;
        }else{
            return ckJD.isChecked();
        }
    }
    public void resetWaybill(){
        //重置运单
        initBilling();
    }
    /**
     * Restores the billing inputs to their defaults. productGroups must be rebuilt before
     * productType takes its first entry.
     */
    private void initBilling() {
        pickupMethod = new SelectBean();
        // The four lists are the ones held by SelectOptions, so renaming their beans below changes
        // those shared option objects as well.
        productGroups.clear(); //快递产品类型
        productGroups.add(SelectOptions.deliveryProductOptions);
        productGroups.add(SelectOptions.flightDeliveryOptions);
        productGroups.add(SelectOptions.economyOptions);
        productGroups.add(SelectOptions.ecommerceOptions);
        //重新获取名称
        String data = PrefsHelper.getString3(activity, "PRODUCT_NAME");
        if (PmaTextUtils.isNotEmpty(data)) {
            Map<String, String> map = new HashMap<>();
            // The initial HashMap is replaced by Gson's result; the null check covers a stored
            // JSON null.
            map = new GsonBuilder().create().fromJson(data, new TypeToken<Map<String, String>>() {
            }.getType());
            if (map != null) {
                for (int i = 0; i < productGroups.size(); i++) {
                    for (int j = 0; j < productGroups.get(i).size(); j++) {
                        String pname = map.get(productGroups.get(i).get(j).getValue());
                        if (PmaTextUtils.isNotEmpty(pname)) {
                            productGroups.get(i).get(j).setName(pname);
                        }
                    }
                }
            }
        }
        // Once the listeners are attached, these setText calls fire the watchers in initView.
        // So autoSelectProduct can run on a half-reset form. The productType assignment further
        // down runs last and wins.
        tvTotalCost.setText(""); //总费用
        etCouponNumber.setText(""); //优惠券
        etWaybillnum.setText(""); //运单号
        // A count of 1 and a volume of 0.001 let a fresh form pass both the zero-pieces and the
        // weight-and-volume-both-zero checks in checkPiecesWeightVolume, even with weight empty:
        // sumWeight becomes 0 but sumVolume is 0.001.
        etPieces.setText("1"); //件数默认1
        etWeight.setText(""); //清空重量
        etVolume.setText("0.001"); //体积默认0.001
        tvCalculateWeight.setText(""); //清空体积重量
        llWeightVolumeMost.setVisibility(View.GONE); //最重最大件
        etWeightMost.setText(""); //清空最重件重量
        etVolumeMost.setText(""); //清空最大件体积
        ckExhibitionFlag.setChecked(false); //展会标志不勾选
        ckPicEay.setChecked(false);
        ckPicEay.setVisibility(View.INVISIBLE);
        // Size flags, calcWeight and totalRatio are cleared so validate and the getters do not
        // report dimensions left from the previous waybill.
        over160 = false;
        over200 = false;
        over310 = false;
        mediumGoods = false;
        largeGoods = false;
        ckBreakableArticles.setChecked(false); //易碎品
        calcWeight = 0D; //体积重量
        totalRatio = null;
        // payMethod and defaultPayMethod start as the same first payment option. setPayMethod
        // later replaces payMethod with a new bean and leaves the default untouched.
        payMethod = SelectOptions.paymentOptions.get(0);
        defaultPayMethod = SelectOptions.paymentOptions.get(0);
        if (payMethod != null) {
            tvPay.setText(payMethod.getName());
        }
        productType = productGroups.get(0).get(0);
        microPieceEnabled = false;
        ckPasswordsign.setChecked(false);
        ckCouponNumber.setChecked(true);
        tvProduct.setText(productType.getName());
        // Passing null hides the resource-fee line, because that method hides it first and shows
        // it only for a non-empty list.
        setResourceRegulationFee((List<ResultBillCalculateDtosBean>) null);
        images.clear();
        // The grid list is refilled with the site photo type entries, then the adapter is told to
        // redraw.
        images.addAll(SelectOptions.createSitePhotoTypes());
        pictureGrid.refreshAdapter();
        // Created on the first reset and reused afterwards; setLength(0) empties it without
        // allocating a new buffer.
        if (sizeDetail == null) {
            sizeDetail = new StringBuffer();
        } else {
            sizeDetail.setLength(0);
        }
    }

    /**
     * Registers this fragment as the click listener for each row and checkbox, so every one of
     * those taps arrives in onClick. It then sets decimal filters and the watchers that keep
     * product, pickup and billing in step with the inputs.
     */
    @Override
    public void initData() {
        llReceptionDept.setOnClickListener(this); //部门
        llProduct.setOnClickListener(this); //产品类型
        llPieces.setOnClickListener(this); //总件数
        llCalculateVolume.setOnClickListener(this);
        llWeight.setOnClickListener(this); //总重量
        llVolume.setOnClickListener(this); //总体积
        llPay.setOnClickListener(this); //付款方式
        llCouponNumber.setOnClickListener(this); //优惠券
        llModificationFreight.setOnClickListener(this); //修改运费ll
        ckPasswordsign.setOnClickListener(this); //运单输密标记
        ckCouponNumber.setOnClickListener(this);
        llWeightMost.setOnClickListener(this); //最重件重量
        llVolumeMost.setOnClickListener(this); //最大件体积
        llRMZB.setOnClickListener(this); //重包提货方式
        ivIsLength.setOnClickListener(this); //提示
        ckHideFreight.setOnClickListener(this); //运费隐藏
        ckHideInsurance.setOnClickListener(this); //保价隐藏
        ivPictureBig.setOnClickListener(this); //点击关闭大图
        ckPicEay.setOnClickListener(this);

        // Weight fields get DecimalInputFilter(2) and volume fields DecimalInputFilter(6); the
        // pieces field gets no filter here.
        etWeight.setFilters(new InputFilter[] {
            new DecimalInputFilter(2)
        }); //数量小数点过滤器
        etVolume.setFilters(new InputFilter[] {new DecimalInputFilter(6)});
        etWeightMost.setFilters(new InputFilter[] {new DecimalInputFilter(2)});
        etVolumeMost.setFilters(new InputFilter[] {new DecimalInputFilter(6)});
        // 监听件数输入框变动
        etPieces.addTextChangedListener(new TextWatcher() {

            // textBefore is one buffer shared with the coupon and waybill watchers. Each
            // beforeTextChanged overwrites it just before its own afterTextChanged reads it.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textBefore.setLength(0);
                textBefore.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The piece limit is 999 when ProductRules.isExpressProductCode, otherwise 9. The
                // previous text is restored only if it was within the limit. For example, typing a
                // fourth digit into "100" gives 1000, which is rejected and restored to "100".
                // Restoring fires this watcher again with a value inside the limit.
                if (!PmaTextUtils.isEmpty(s.toString())){
                    if (ProductRules.isExpressProductCode(productType.getValue(), expressEnabled)) {
                        //件数限制为999件
                        if (Integer.valueOf(s.toString()) > 999) {
                            ToastUtils.showErrorMessage("件数最多为999件");
                            if (Integer.valueOf(textBefore.toString()) <= 999) {
                                etPieces.setText(textBefore.toString());
                                etPieces.setSelection(etPieces.getText().length());
                            }
                        }
                    } else { //件数限制为9件
                        if (Integer.valueOf(s.toString()) > 9) {
                            ToastUtils.showErrorMessage("件数最多为9件");
                            if (Integer.valueOf(textBefore.toString()) <= 9) {
                                etPieces.setText(textBefore.toString());
                                etPieces.setSelection(etPieces.getText().length());
                            }
                        }
                    }
                }
                // Runs after every change, including the restored text and an emptied field. With
                // the field empty, getPieces gives "0", so checkPiecesWeightVolume shows the
                // zero-pieces message and autoSelectProduct returns false without changing the
                // product; resetBilling still runs.
                autoSelectProduct();
                ((FullOrderActivity) activity).resetBilling();
            }
        });

        etPieces.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                if (!hasFocus) {
                    if (PmaTextUtils.isEmpty(getPieces())) {
                        // Leaving the field empty resets it to 1, which fires the watcher above
                        // once more with a valid count.
                        etPieces.setText("1");
                    }
                }
            }
        });

        // Any weight change re-derives the product and resets billing, the same path the pieces
        // and volume watchers take.
        etWeight.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //如果改变了重量,则需要重新校验
                autoSelectProduct();
                ((FullOrderActivity) activity).resetBilling();
            }
        });

        etWeightMost.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the whole-number part at 2000 kg while typing. Example: "2500.5" has its
                // dot at index 4 and 2500 before it, so the text is replaced by "2000". That
                // setText reruns this watcher, where 2000 passes. Returning ends only this
                // onTextChanged call, and afterTextChanged still follows.
                if (s != null) {
                    String value = s.toString();
                    if (PmaTextUtils.isNotEmpty(value)) {
                        int index = value.indexOf(".");
                        if (index > 0) {
                            int intValue = Integer.parseInt(value.substring(0, index));
                            if (intValue > 2000) {
                                ToastUtils.showErrorMessage("最重件不能超过2000KG");
                                etWeightMost.setText("2000");
                                etWeightMost.setSelection(etWeightMost.getText().length());
                                return;
                            }
                        } else if (index == 0 && value.equals(".")) {
                            // A lone dot is cleared to empty instead of being parsed.
                            etWeightMost.setText("");
                            return;
                        } else {
                            int intValue = Integer.parseInt(value);
                            if (intValue > 2000) {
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
                // For restricted products the pickup method is recomputed from the current
                // weights; the overweight fee tier is refreshed for every product.
                if (ProductRules.isRestrictedProductCode(productType.getValue())) {
                    //更新提货方式
                    updatePickupMethod();
                }
                updateOverweightFee();
                // 试点部门根据最重件设置提货方式
                if (UserManager.getSwitchConfig().getExpressPilotDept()) {
                    // In pilot departments without the activity's confirm flag, the pickup method
                    // follows the heaviest piece. Example: 61 kg selects pickupMethods[1], while
                    // 60 kg or an empty field, which getWeightMost reports as "0", selects
                    // pickupMethods[0].
                    if (!((FullOrderActivity) activity).isConfirmFlag()) {
                        String weightMost = getWeightMost();//最重件重量
                        Double weightMostInt = Double.valueOf(PmaTextUtils.isEmpty(weightMost) ? "0" : weightMost);
                        if (weightMostInt > 60) {
                            pickupMethod = pickupMethods.get(1);
                            tvRMZB.setText(pickupMethod.getName());
                        } else {
                            pickupMethod = pickupMethods.get(0);
                            tvRMZB.setText(pickupMethod.getName());
                        }
                    }
                }
            }
        });

        etVolume.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A hand-typed volume no longer matches the popup's calculated weight, so that
                // weight and its label are dropped. Only a non-zero value is cleared, so the label
                // is not reset on every keystroke.
                if (calcWeight != 0) {
                    calcWeight = 0D;
                    tvCalculateWeight.setText("");
                }
                // 修改体积进行再次校验
                autoSelectProduct();
                ((FullOrderActivity) activity).resetBilling();
            }
        });
        etCouponNumber.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                int i2) {
                textBefore.setLength(0);
                textBefore.append(charSequence.toString());
            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void afterTextChanged(Editable editable) {
                // Nothing happens while the previous text was empty, so typing the first character
                // into an empty field neither ticks the box nor resets billing. Example: "A" to
                // "AB" ticks the box and resets billing; replacing one character with another
                // keeps the length, so it ticks the box without a reset.
                if (!PmaTextUtils.isEmpty(textBefore.toString())) {
                    if (editable.toString().length() >= 1 && !ckCouponNumber.isChecked()) {
                        ckCouponNumber.setChecked(true);
                    }
                    if (textBefore.toString().length() != editable.toString().length()) {
                        ((FullOrderActivity)activity).resetBilling();
                    }
                }
            }
        });

        etWaybillnum.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                int i2) {
                textBefore.setLength(0);
                textBefore.append(charSequence.toString());
            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void afterTextChanged(Editable editable) {
                // Nothing happens while the previous number was empty, so the first character
                // typed into an empty field does not reset billing.
                if (!PmaTextUtils.isEmpty(textBefore.toString())) {
                    if (!textBefore.toString().equals(editable.toString().length())) {
                        ((FullOrderActivity)activity).resetBilling();
                    }
                }
            }
        });
        //运单号焦点改变监听
        etWaybillnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Losing focus hides the field's own keyboard view.
            @Override public void onFocusChange(View view, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(view, hasFocus);
                if (!hasFocus) {
                    etWaybillnum.hideKeyboard();
                }
            }
        });

        //优惠券长点击事件
        llCouponNumber.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View view) {

                // Coupons come from the activity's list, and a null or empty list shows the same
                // no-coupons message. Picking one fills in the code, ticks the box and submits
                // through submitOrder2.
                if (((FullOrderActivity) activity).coupons != null) {
                    if (((FullOrderActivity) activity).coupons.size() > 0) {

                        // 显示可用优惠券列表popUp
                        loadingDialog.showCouponSelectPopup(llCouponNumber,
                            ((FullOrderActivity) activity).coupons,
                            new PopupWindowManager.ResultCallback() {
                                @Override public void onResult(Object result) {
                                    if (result != null) {
                                        etCouponNumber.setText(
                                            ((CouponResponseDtoListBean) result).getCouponCode());
                                        ckCouponNumber.setChecked(true);
                                        ((FullOrderActivity) activity).submitOrder2();
                                    }
                                }
                            });
                    } else {
                        ToastUtils.showErrorMessage("没有可用优惠券");
                    }
                } else {
                    ToastUtils.showErrorMessage("没有可用优惠券");
                }

                // Returning true consumes the long press, so the row's click handler does not also
                // run for it.
                return true;
            }
        });

        //修改运费监听
        etModificationFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Also fires for programmatic changes: setModificationFreight, including the empty
            // text set when the row is hidden, triggers adjustTransportFee.
            @Override
            public void afterTextChanged(Editable s) {
                // 调用改变运费，再次计费
                ((FullOrderActivity)activity).adjustTransportFee();
            }
        });
        //修改运费失去焦点监听
        etModificationFreight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                // Losing focus hands the final value to resetTransportFee.
                if (!hasFocus) {
                    ((FullOrderActivity)activity).resetTransportFee();
                }
            }
        });

    }

    /**
     * 控件点击事件处理.
     */
    @Override
    public void onClick(View v) {
        // Every tap first hides the waybill keyboard, then dispatches on the view id. Selection
        // rows open popups whose callbacks apply the choice. Text rows focus their field with the
        // soft keyboard, and several checkboxes only trigger resetBilling.
        etWaybillnum.hideKeyboard();
        switch (v.getId()) {
            case R.id.ll_full_billing_receptionDept:
                //收入部门
                KeyboardUtils.hideSoftInput(etPieces);
                if (receptionDepts == null) {
                    return;
                }
                progressHud.showSelect("收入部门", receptionDepts, receptionDept, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean receptionDepartment = (SelectBean) value;
                        // Choosing the department already set changes nothing.
                        if (receptionDepartment.getValue().equals(receptionDept.getValue())) {
                            return;
                        }
                        receptionDept = receptionDepartment;
                        tvReceptionDept.setText(receptionDept.getName());
                    }
                });
                break;

            case R.id.ll_full_billing_product:
                //产品类型
                KeyboardUtils.hideSoftInput(etPieces);
                // The lock is set for pilot departments without the confirm flag while the current
                // product is RCP or PACKAGE. The popup receives it together with the current
                // product as the preselection.
                boolean lockDefaultHeavyPack = false;
                if (UserManager.getSwitchConfig().getExpressPilotDept()
                        && (productType.getValue().equals("RCP") || productType.getValue().equals("PACKAGE"))
                        && !((FullOrderActivity) activity).isConfirmFlag()) {
                    lockDefaultHeavyPack = true;
                }
                productPopup.showSelect("快递产品类型/必填",
                        activity,
                        SelectOptions.productTypeNames,
                        productGroups,
                        productType,
                        lockDefaultHeavyPack,
                        new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object value) {
                                SelectBean product = (SelectBean) value;
                                onProductSelected(product);
                            }
                        });
                break;

            case R.id.ll_full_billing_receiveMethod_zb:
                KeyboardUtils.hideSoftInput(etPieces);
                 // 重包提货方式
                progressHud.showSelect("重包提货方式", pickupMethods, pickupMethod, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean receiveMethod = (SelectBean) value;
                        // Pilot rules come first. For PACKAGE only SEND_UPSTAIRS_EQUIP is
                        // accepted. For RCP the 60 kg line decides between BIGUPSTAIRS and
                        // SEND_UPSTAIRS_EQUIP, using the heaviest piece when pieceCount is above 1
                        // and the total weight otherwise. Example: two pieces with a 75 kg
                        // heaviest piece accept only BIGUPSTAIRS.
                        if (UserManager.getSwitchConfig().getExpressPilotDept()
                                && (productType.getValue().equals("RCP") || productType.getValue().equals("PACKAGE"))
                                && !((FullOrderActivity) activity).isConfirmFlag()) {
                            if (productType.getValue().equals("PACKAGE")) {
                                if (!receiveMethod.getValue().equals("SEND_UPSTAIRS_EQUIP")) {
                                    ToastUtils.showErrorMessage("标准快递只能选择送货上楼");
                                    return;
                                }
                            } else if (productType.getValue().equals("RCP")) {
                                // pieceCount and sumWeight here come from the last
                                // checkPiecesWeightVolume run, not from the fields at this moment.
                                String bigPieceWeight = getWeightMost();//最重件重量
                                Double bigPieceVal = Double.valueOf(
                                        PmaTextUtils.isEmpty(bigPieceWeight) ? "0" : getWeightMost());
                                if (pieceCount > 1) {
                                    if (bigPieceVal > 60) {
                                        if (!receiveMethod.getValue().equals("BIGUPSTAIRS")) {
                                            ToastUtils.showErrorMessage(
                                                    "最重件大于60公斤只能选择大件上楼");
                                            return;
                                        }
                                    } else {
                                        if (!receiveMethod.getValue().equals("SEND_UPSTAIRS_EQUIP")) {
                                            ToastUtils.showErrorMessage(
                                                    "最重件小于等于60公斤只能选择送货上楼");
                                            return;
                                        }
                                    }
                                } else {
                                    //总重量
                                    if (sumWeight > 60) {
                                        if (!receiveMethod.getValue().equals("BIGUPSTAIRS")) {
                                            ToastUtils.showErrorMessage("重量大于60公斤只能选择大件上楼");
                                            return;
                                        }
                                    } else {
                                        if (!receiveMethod.getValue()
                                                .equals("SEND_UPSTAIRS_EQUIP")) {
                                            ToastUtils.showErrorMessage(
                                                    "重量小于等于60公斤只能选择送货上楼");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // Self pickup is refused for any product that is not a heavy-pack code,
                        // whatever the department.
                        if (!ProductRules.isHeavyPackCode(productType.getValue()) && "SELF_PICKUP".equals(
                                receiveMethod.getValue())) {
                            ToastUtils.showErrorMessage("非重包产品不能选择自提."
                                    + "如有疑问联系张三13800000000.");
                            return;
                        }
                        //根据产品校验重包提货方式，如果不符合规则则弹出提示
                        if (ProductRules.isUpstairsAllowedNullSafe(productType.getValue(), getPieces(), getWeight(),
                                getWeightMost(), receiveMethod.getValue())) {
                            // Only a real change of method clears the destination station;
                            // reselecting the same method keeps the station but still resets
                            // billing.
                            if (!pickupMethod.getValue().equals(receiveMethod.getValue())) {
                                //更换了提货方式，清除掉到站
                                ((FullOrderActivity)activity).clearDestStation();
                            }
                            pickupMethod = receiveMethod;
                            tvRMZB.setText(pickupMethod.getName());
                            ((FullOrderActivity)activity).resetBilling();
                        } else {
                            ToastUtils.showErrorMessage("重量体积不支持此提货方式");
                        }
                    }
                });
                break;

            case R.id.ll_full_billing_pieces:
                // 总件数
                KeyboardUtils.showSoftInput2(etPieces, activity);
                break;

            case R.id.ll_full_billing_weight:
                // 总重量
                KeyboardUtils.showSoftInput2(etWeight, activity);
                break;

            case R.id.ll_full_billing_volume_most:
                    // 最大件体积
                    KeyboardUtils.showSoftInput2(etVolumeMost, activity);
                break;

            case R.id.ll_full_billing_volume:
                // 总体积
                KeyboardUtils.showSoftInput2(etVolume, activity);
                break;

            case R.id.ll_full_billing_calculate_volume:
                // 计算体积
                KeyboardUtils.hideSoftInput(etPieces);
                //判断件数是否为0
                int pieces = Integer.valueOf(getPieces());
                // getPieces turns an empty field into "0", so an empty count stops here instead of
                // opening the popup.
                if (pieces <= 0) {
                    ToastUtils.showErrorMessage("请先输入件数");
                    return;
                }
                //列表按钮
                volumePopup.show(v, productType.getValue(), pieces, totalRatio, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        // Each popup result recomputes the size flags and sizeDetail from scratch;
                        // a null result leaves them cleared.
                        totalRatio = (TotalRatioCalculateBean) value;
                        over160 = false;
                        over200 = false;
                        over310 = false;
                        mediumGoods = false;
                        largeGoods = false;
                        sizeDetail.setLength(0);
                        if (totalRatio != null) {
                            // Setting the volume text fires the volume watcher, which zeroes
                            // calcWeight. Assigning calcWeight only afterwards keeps the popup's
                            // weight. Example: a total weight of 12.5 shows "(12.5kg)".
                            etVolume.setText(totalRatio.getTotalVolume());
                            calcWeight = Double.valueOf(totalRatio.getTotalWeight());
                            tvCalculateWeight.setText("(" + String.valueOf(calcWeight) + "kg)");
                            if (totalRatio.getRatioList() != null) {
                                for (int i = 0; i < totalRatio.getRatioList().size(); i++) {
                                    Double length = Double.valueOf(totalRatio.getRatioList().get(i).getLength());
                                    Double width = Double.valueOf(totalRatio.getRatioList().get(i).getWidth());
                                    Double height = Double.valueOf(totalRatio.getRatioList().get(i).getHeight());
                                    // Flags accumulate over rows, so one oversized row marks the
                                    // whole shipment. Each threshold is strict: a 310 cm side sets
                                    // over200 and over160 but not over310.
                                    if (length > 310 || width > 310 || height > 310) {
                                        over310 = true;
                                    }
                                    if (length > 200 || width > 200 || height > 200) {
                                        over200 = true;
                                    }
                                    if (length > 160 || width > 160 || height > 160) {
                                        over160 = true;
                                    }
                                    // Medium and large are not exclusive. Example: a 170*30*30 row
                                    // sets over160 and largeGoods, and its side sum of 230 lies
                                    // between 150 and 310, so mediumGoods is set too. A 100*50*40
                                    // row, with a sum of 190, is medium only.
                                    if ((length > 80 && length < 160) || (width > 80 && width < 160) || (height > 80 && height < 160)
                                            || (length + width + height > 150 && length+width+height<310)) {
                                        mediumGoods = true;
                                    }
                                    if (over160 || (length + width + height > 310)) {
                                        largeGoods = true;
                                    }
                                    // The sides are Doubles, so a row with 2 pieces appends text
                                    // like 100.0*50.0*40.0*2+.
                                    sizeDetail.append(length + "*" + width + "*" + height + "*" + totalRatio.getRatioList().get(i).getPiece() + "+");
                                }
                            }
                        }
                    }
                });
                break;

            case R.id.ll_full_billing_weight_most:
                // 最重件重量
                KeyboardUtils.showSoftInput2(etWeightMost, activity);
                break;

            case R.id.ll_full_billing_coupon_number:
                // 优惠券
                KeyboardUtils.showSoftInput2(etCouponNumber, activity);
                break;
            case R.id.ck_full_billing_coupon_number:
                ((FullOrderActivity)activity).resetBilling();
                break;

            case R.id.ll_full_billing_modification_freight:
                // 修改运费
                KeyboardUtils.showSoftInput2(etModificationFreight, activity);
                break;

            case R.id.ck_full_billing_passwordsign:
                // 运单输密标记
                ((FullOrderActivity)activity).resetBilling();
                break;

            case R.id.ll_full_billing_pay:
                KeyboardUtils.hideSoftInput(etPieces);
                // Options are rebuilt on every open: EPEP gets the no-cash list, and every other
                // product gets the full list.
                payOptions.clear();
                if ("EPEP".equals(productType.getValue())) {
                    payOptions.addAll(SelectOptions.payMethodNoCashOptions);
                } else {
                    payOptions.addAll(SelectOptions.paymentOptions);
                }
                //支付方式
                progressHud.showSelect("付款方式", payOptions, payMethod, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        // 如果选择了相同支付方式则无需关注
                        SelectBean paymentMethod = (SelectBean) value;
                        // Reselecting the current method is ignored, and CT is refused with a
                        // message instead of being applied.
                        if (payMethod != null) {
                            if (paymentMethod.getValue().equals(payMethod.getValue())) {
                                return;
                            }
                        }

                        if ("CT".equals(paymentMethod.getValue())) {
                            ToastUtils.showLongMessage("该客户不支持开月结支付方式.");
                            return;
                        }
                        // setPayMethod stores a new bean with the chosen code and name, so later
                        // comparisons have to use values, not identity.
                        setPayMethod(paymentMethod.getValue(), paymentMethod.getName());
                        ((FullOrderActivity)activity).resetBilling();
                    }
                });
                break;

            case R.id.iv_full_billing_isLength_war:
                progressHud.showConfirm("温馨提醒 ",
                    "重包产品单边长超3.1米,必须勾选,以便补码至正确部门派送.如有疑问,请联系营运变革项目筹备组.", null,
                    new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object value) {
                        }
                    });
                break;

            case R.id.ck_full_billing_hide_freight: //运费隐藏
                // For FC the tap that ticked the box is undone; both checkboxes show the same
                // message text.
                if ("FC".equals(payMethod.getValue())) {
                    ToastUtils.showErrorMessage("到付不能隐藏运费");
                    ckHideFreight.setChecked(false);
                }
                break;
            case R.id.ck_full_billing_hide_insurance: //保价隐藏
                if ("FC".equals(payMethod.getValue())) {
                    ToastUtils.showErrorMessage("到付不能隐藏运费");
                    ckHideInsurance.setChecked(false);
                }
                break;
            case R.id.iv_full_billing_picture_big:
                ivPictureBig.setVisibility(View.GONE);
                break;
            case R.id.ck_full_billing_pic_way:
                ((FullOrderActivity)activity).resetBilling();
                break;
            default:
                break;
        }
    }

    /**
     * 获取件数.
     *
     * @return String
     */
    public String getPieces() {
        // Never returns empty: blank text becomes "0", so Integer.valueOf on the result works for
        // any digit input.
        String pie = etPieces.getText().toString().trim();
        if (PmaTextUtils.isEmpty(pie)) {
            pie = "0";
        }

        return pie;
    }

    /**
     * A lone dot is normalised to "0" and written back, which fires the weight watcher. On that
     * rerun the text is already "0", so it does not loop. Empty text is returned as empty, unlike
     * in getWeightMost.
     */
    public String getWeight() {
        String weight = etWeight.getText().toString().trim();
        if (weight.length() == 1 && ".".equals(weight)) {
            etWeight.setText("0");
            weight = "0";
        }
        return weight;
    }

    public String getVolume() {
        String volume = etVolume.getText().toString().trim();
        if (volume.length() == 1 && ".".equals(volume)) {
            etVolume.setText("0");
            volume = "0";
        }
        return volume;
    }

    /**
     * Empty text comes back as "0", so callers can parse the result directly; a lone dot is also
     * written back as "0".
     */
    public String getWeightMost() {
        String weightMost = etWeightMost.getText().toString().trim();
        if (weightMost.length() == 1 && ".".equals(weightMost.trim())) {
            etWeightMost.setText("0");
            weightMost = "0";
            return weightMost;
        }
        return PmaTextUtils.isEmpty(weightMost) ? "0" : weightMost;
    }

    /**
     * Only the lone-dot case is normalised; empty text is returned as empty.
     */
    public String getVolumeMost() {
        String volumeMost = etVolumeMost.getText().toString().trim();
        if (volumeMost.length() == 1 && ".".equals(volumeMost.trim())) {
            etVolumeMost.setText("0");

            volumeMost = "0";
        }
        return volumeMost;

    }

    public void setCouponNumber(String coupon) {
        etCouponNumber.setText(coupon);
    }

    public String getCouponNumber() {
        return etCouponNumber.getText().toString().trim();
    }

    //是否勾选优惠券
    public boolean isCouponChecked() {
        return ckCouponNumber.isChecked();
    }

    public String getWaybillNum() {
        return etWaybillnum.getText().toString().trim();
    }

    public void setWaybillNum(String waybillnum) {
        etWaybillnum.setText(waybillnum);
    }

    public String getTotalCost() {
        return tvTotalCost.getText().toString().trim();
    }

    public void setTotalCost(String cost) {
        tvTotalCost.setText(cost);
    }

    public String getModificationFreight() {
        return etModificationFreight.getText().toString().trim();
    }

    /**
     * Hiding the row also clears the amount, which fires the freight watcher and so
     * adjustTransportFee.
     */
    public void setModificationFreightVisibility(int visibility) {
        llModificationFreight.setVisibility(visibility);
        if (visibility == View.GONE) {
            setModificationFreight("");
        }
    }

    /**
     * The cursor moves to the end of the new text; content must not be null because its length is
     * read.
     */
    public void setModificationFreight(String content) {
        etModificationFreight.setText(content);
        etModificationFreight.setSelection(content.length());
    }



    public boolean isExhibition() {
        return ckExhibitionFlag.isChecked();
    }

    public boolean isPasswordSign() {
        return ckPasswordsign.isChecked();
    }

    public TotalRatioCalculateBean getTotalRatio() {
        return totalRatio;
    }

    /**
     * 勾选输密运单标志.
     */
    public void checkPasswordSign() {
        // Ticking the box in code does not go through onClick, so unlike a user tap it does not
        // reset billing.
        ckPasswordsign.setChecked(true);
    }

    /**
     * Unboxes avgWeight, so call it only after checkPiecesWeightVolume has computed the averages.
     */
    public double getAvgWeight() {
        return avgWeight;
    }

    public SelectBean getPayMethod() {
        return payMethod;
    }

    private void setPayMethod(String code, String name) {
        payMethod = new SelectBean();
        payMethod.setValue(code);
        payMethod.setName(name);
        tvPay.setText(payMethod.getName());
    }

    public SelectBean getReceptionDept() {
        return receptionDept;
    }

    public SelectBean getProductType() {
        return productType;
    }

    public boolean isPicWay() {
        return ckPicEay.isChecked();
    }

    public boolean isPrint() {
        return ckPrint.isChecked();
    }

    public boolean isBreakable() {
        return ckBreakableArticles.isChecked();
    }

    public boolean isOver160() {
        return over160;
    }

    public boolean isOver200() {
        return over200;
    }

    public boolean isHideFreight() {
        return ckHideFreight.isChecked();
    }

    public boolean isHideInsurance() {
        return ckHideInsurance.isChecked();
    }

    public boolean isOverSize() {
        return ckOverSize.isChecked();
    }

    public SelectBean getPickupMethod() {
        return pickupMethod;
    }

    /**
     * 设置提货方式.
     *
     * @param b true: 自提, false: 按产品重新设置提货方式
     */
    public void setSelfPickup(boolean b) {
        // true installs a new SELF_PICKUP bean directly. false recomputes the method from product
        // and weight, which also clears the destination station.
        if (b) {
            pickupMethod = new SelectBean("SELF_PICKUP", "自提", false);
            tvRMZB.setText(pickupMethod.getName());
        } else {
            updatePickupMethod();
        }
    }

    /**
     * over160, over200 and mediumGoods are set by the volume popup callback and cleared by
     * initBilling. mediumGoods is boxed and isMediumGoods unboxes it.
     */
    private boolean over160 = false; // 是否有边长超过160cm
    private boolean over200 = false; // 是否有边长超过200cm
    private Boolean mediumGoods;

    /**
     * Weight returned by the volume popup; the volume watcher resets it to 0 when the volume is
     * edited by hand.
     */
    private Double calcWeight = new Double(0);
    private VolumeCalculatePopup volumePopup;
    private TotalRatioCalculateBean totalRatio;
    /**
     * Previous text captured by the pieces, coupon and waybill watchers.
     */
    private StringBuffer textBefore = new StringBuffer();
    /**
     * Reused list, refilled each time the payment popup opens.
     */
    private List<SelectBean> payOptions = new ArrayList<SelectBean>(); // 付款方式选项缓存
    /**
     * Stores a new product bean, whose name may carry a route suffix. It then refreshes, in this
     * order, the overweight fee on the increment fragment, the pickup method and the JD checkbox.
     * updatePickupMethod clears the destination station, so every product change drops it.
     */
    private void setProductType(String code, String name) {
        productType = new SelectBean();
        productType.setValue(code);
        productType.setName(name);
        tvProduct.setText(productType.getName());
        updateOverweightFee();
        //更新提货方式
        updatePickupMethod();
        //京东开关处理
        updateJdVisibility();
    }
    private void updatePickupMethod(){
        //清除掉到站
        ((FullOrderActivity)activity).clearDestStation();
        // Restricted products show the heavy-pack pickup row. The weight basis is the heaviest
        // piece when pieceCount is above 1 and avgWeight otherwise, which for one piece equals the
        // total. Example: one 80 kg piece gets BIGUPSTAIRS, or NOBIGUPSTAIRS for an air big-item
        // code; 160 kg gets NOBIGUPSTAIRS; 60 kg gets SEND_UPSTAIRS_EQUIP.
        if (ProductRules.isRestrictedProductCode(productType.getValue())) {
            llRM.setVisibility(View.GONE);
            llRMZB.setVisibility(View.VISIBLE);
            Double totalWeight = null;
            if (pieceCount > 1) {
                String bigMostWeight = getWeightMost();//最重件重量
                totalWeight = Double.valueOf(PmaTextUtils.isEmpty(bigMostWeight) ? "0" : getWeightMost());
            } else {
                //平均每件重量
                totalWeight = avgWeight;
            }
            //判断重量,设置提货方式
            if (totalWeight <= 60) {
                //送货上楼
                s_setPickup("SEND_UPSTAIRS_EQUIP");
            } else if (totalWeight > 150) {
                //不支持大件上楼
                s_setPickup("NOBIGUPSTAIRS");
            } else {
                if (ProductRules.isAirBigItemCode(productType.getValue())) {
                    s_setPickup("NOBIGUPSTAIRS"); //不支持大件上楼
                } else {
                    //否则,默认大件上楼
                    s_setPickup("BIGUPSTAIRS");
                }
            }
            tvRMZB.setText(pickupMethod.getName());
        } else {
            llRM.setVisibility(View.VISIBLE);
            llRMZB.setVisibility(View.GONE);
            // Pilot departments without the confirm flag use the heavy-pack row for RCP and
            // PACKAGE as well, and hide ckPicEay.
            if (UserManager.getSwitchConfig().getExpressPilotDept()
                    && (productType.getValue().equals("RCP") || productType.getValue().equals("PACKAGE"))
                    && !((FullOrderActivity) activity).isConfirmFlag()) {
                llRMZB.setVisibility(View.VISIBLE);
                ckPicEay.setVisibility(View.GONE);
                llRM.setVisibility(View.GONE);
            } else {
                // Otherwise ckPicEay depends on the average weight. Up to 60 kg it is invisible,
                // above 60 it is shown and clickable, and above 130 it is shown but unticked and
                // locked. Example: a 100 kg average shows it, and 140 kg shows it locked.
                if (avgWeight <= 60) {
                    ckPicEay.setVisibility(View.INVISIBLE);
                } else {
                    ckPicEay.setVisibility(View.VISIBLE);
                    ckPicEay.setClickable(true);

                    if (avgWeight > 130) {
                        //平均重量大于130  不勾选不可点击
                        ckPicEay.setChecked(false);
                        ckPicEay.setClickable(false);
                    }
                }
            }
        }
    }

    private void s_setPickup(String code) {
        // Looks the bean up by code in ProductRules; callers set the label text themselves.
        pickupMethod = ProductRules.getUpstairsBean(code);
    }

    /**
     * 快递产品线路查询后的处理方法
     * @param success 产品线路是否查询成功
     * @param checkProdTypeBean 产品实体
     * @param product 当前选择产品
     */
    public void onProductTypeChecked(boolean success, CheckProdTypeBean checkProdTypeBean, SelectBean product) {
        // Called back after queryExpressRoute. AIR and LAND set the product with a suffix on its
        // name and reveal the heaviest-piece row for more than one piece. N shows the error from
        // the bean, and any other transport type changes nothing. On failure the product stays as
        // it was.
        if (success) {
            if ("AIR".equals(checkProdTypeBean.getTransTpye().trim())) {
                setProductType(product.getValue(), product.getName() + "(空)");
                if (pieceCount > 1) {
                    llWeightVolumeMost.setVisibility(View.VISIBLE);
                }
            } else if ("LAND".equals(checkProdTypeBean.getTransTpye().trim())) {
                setProductType(product.getValue(), product.getName() + "(陆)");
                if (pieceCount > 1) {
                    llWeightVolumeMost.setVisibility(View.VISIBLE);
                }
            } else if ("N".equals(checkProdTypeBean.getTransTpye().trim())) {
                ToastUtils.showErrorMessage(checkProdTypeBean.getErrMsg());
            }
        } else {
            ToastUtils.showErrorMessage("查询空运产品线路失败,请联系空运网络与时效规划组同事进行配置空运线路.");
        }
    }

    /**
     * 读取件数、重量、体积并计算平均值.
     */
    private boolean checkPiecesWeightVolume() {
        // Example: 3 pieces, 90 kg and 0.3 m³ give averages of 30 kg and 0.1 m³. A zero count
        // returns before the sums, leaving totals and averages from the previous run. Both totals
        // being zero returns false, but only after they are stored.
        pieceCount = Integer.valueOf(PmaTextUtils.isEmpty(getPieces()) ? "0" : getPieces());
        if (pieceCount == 0) {
            ToastUtils.showErrorMessage("件数不能为0");
            return false;
        }
        sumWeight = Double.valueOf(PmaTextUtils.isEmpty(getWeight()) ? "0" : getWeight());
        avgWeight = sumWeight / pieceCount;
        sumVolume = Double.valueOf(PmaTextUtils.isEmpty(getVolume()) ? "0" : getVolume());
        avgVolume = sumVolume / pieceCount;
        if (sumWeight == 0 && sumVolume == 0) {
            ToastUtils.showErrorMessage("重量或体积不能同时为0");
            return false;
        }
        return true;
    }

    public boolean isMediumGoods() {
        return mediumGoods;
    }
    public boolean isLargeGoods() { return largeGoods; }

    /**
     * 接单的详细校验(页面之间的约束条件,不涉及接口的调用).
     *
     * @return flag
     */
    public boolean validate() {
        // 收入部门
        if (this.receptionDept == null || PmaTextUtils.isEmpty(receptionDept.getValue())) {
            ToastUtils.showErrorMessage("收入部门不能为空,请从新选择收入部门.");
            return false;
        }
        // Checks run in a fixed order, and the first failure shows its message and returns false.
        // checkProduct, reached a little later, refreshes pieceCount and the totals that the
        // checks after it use.
        if (PmaTextUtils.isEmpty(productType.getValue())) {
            ToastUtils.showErrorMessage("请先选择产品类型");
            return false;
        }
        //试点城市校验逻辑
        if (UserManager.getSwitchConfig().getExpressPilotDept() && !((FullOrderActivity) activity).isConfirmFlag() && ProductRules.isHeavyPackCode(productType.getValue())) {
            // Pilot departments without the confirm flag cannot bill heavy-pack codes at all.
            ToastUtils.showErrorMessage("试点城市，非合同客户、非专业市场，无法开单重包入户/重包特惠，请重新选择产品，如有疑问请咨询零担重包市场分析组");
            return false;
        }
        // 件重体校验
        if (!checkProduct(productType)) {
            return false;
        }
        //付款方式
        if (this.payMethod == null) {
            ToastUtils.showErrorMessage("付款方式不能为空");
            return false;
        }
        // 运单号
        String waybill = getWaybillNum();
        // 运单号空验证
        if (PmaTextUtils.isEmpty(waybill)) {
            ToastUtils.showErrorMessage("运单号不能为空");
            return false;
        }

        //运单号合法性校验
        if(!WaybillUtils.isValidWaybillNo(waybill)){
            return false;
        }

        // 运单号是否是快递业务
        if (!WaybillUtils.isValidFastWaybill(waybill)) {
            ToastUtils.showErrorMessage("运单号不符合快递单号规则.");
            return false;
        }

        // Ten-character numbers must start with 5 to 9. Example: 4123456789 is rejected and
        // 5123456789 passes this check. Numbers of other lengths skip it.
        if (waybill.length()==10&&!(waybill.startsWith("5")||waybill.startsWith("6")||waybill.startsWith("7")||waybill.startsWith("8")||waybill.startsWith("9"))){
            ToastUtils.showErrorMessage("完整开单运单号必须以5、6、7、8、9开头.");
            return false;
        }


        // 电商尊享支付方式不能为现金
        if ("EPEP".equals(productType.getValue()) && "CH".equals(payMethod.getValue())) {
            ToastUtils.showErrorMessage("电商尊享支付方式不能为现金.");
            return false;
        }

        //子母件需录入最重件
        if (Integer.valueOf(getPieces()) > 1 && PmaTextUtils.isEmpty(etWeightMost.getText().toString().trim())) {
            // Reached for more than one piece with an empty heaviest-piece field. The field is
            // read directly because getWeightMost would report empty as "0".
            ToastUtils.showErrorMessage("子母件请输入最重件重量.");
            return false;
        }


        // 校验提货方式
        if (ProductRules.isRestrictedProductCode(productType.getValue())) {
            //非重包产品不能自提
            if (!ProductRules.isHeavyPackCode(productType.getValue()) && "SELF_PICKUP".equals(pickupMethod.getValue())) {
                ToastUtils.showErrorMessage("非重包产品不能选择自提."
                        + "如有疑问联系张三13800000000.");
                return false;
            }
            // For restricted products the chosen pickup method is checked again against the
            // current figures, because weights may have changed since it was picked.
            if (!ProductRules.isUpstairsAllowedNullSafe(productType.getValue(), getPieces(), getWeight(), getWeightMost(), pickupMethod.getValue())) {
                ToastUtils.showErrorMessage("送货方式与重量体积不匹配,请重新选择");
                return false;
            }
        }

        // The long-side rule combines the product code, the overSize checkbox and over310 from the
        // volume popup.
        if(!ProductRules.checkLongSideRule(productType.getValue(), isOverSize(), over310)) {
            return false;
        }



        return true;
    }

    /**
     * 件重体validation.
     *
     * @return flag
     */
    private boolean checkProduct(SelectBean cur) {

        // Totals are refreshed first, and the product rules then judge the candidate product, so
        // onProductSelected can test a product before switching to it. The last argument is true
        // only for pilot departments without the confirm flag.
        if (!checkPiecesWeightVolume()) {
            return false;
        }
        if (UserManager.getSwitchConfig().getExpressPilotDept() && !((FullOrderActivity) activity).isConfirmFlag()) {
            return ProductRules.validateProductDimensions(pieceCount, cur, sumWeight, sumVolume, heavyPackEnabled, microPieceEnabled, true);
        }
        return ProductRules.validateProductDimensions(pieceCount, cur, sumWeight, sumVolume, heavyPackEnabled, microPieceEnabled, false);

    }

    /**
     * 设置快递产品类型.
     *
     * @return flag
     */
    public boolean autoSelectProduct() {
        // Returns false when the counts are invalid or an XJD product is kept. Otherwise it
        // returns true, including when the pilot branch keeps the current product.
        if (!checkPiecesWeightVolume()) {
            return false;
        }

        // The heaviest-piece row follows the piece count on every edit.
        if (pieceCount > 1) {
            llWeightVolumeMost.setVisibility(View.VISIBLE);
        } else {
            llWeightVolumeMost.setVisibility(View.GONE);
        }

        boolean isXJD = "XJDLY".equals(productType.getValue()) || "XJDKY".equals(productType.getValue());
        // XJDLY and XJDKY are kept while the total weight is under 60 kg and the volume under 0.72
        // m³.
        if (isXJD && sumWeight < 60 && sumVolume < 0.72) {
            // 不更换产品类型
            return false;
        }
        if (UserManager.getSwitchConfig().getExpressPilotDept() && !((FullOrderActivity) activity).isConfirmFlag()) {
            // Pilot branch. Example: 1 piece, 2 kg and 0.01 m³ gives PACKAGE. 1 piece, 70 kg and
            // 0.1 m³ gives RCP with pickupMethods[1], because 70 is over 60. 3 pieces, 200 kg and
            // 0.5 m³ gives NZBRH, since 200 is over 180. The pickup assignments after
            // setProductType override what updatePickupMethod chose inside it.
            if (sumWeight < 2.5 && sumVolume < 0.015) {
                setProductType("PACKAGE", "标准快递");//标准快递
                pickupMethod = pickupMethods.get(0);
                tvRMZB.setText(pickupMethod.getName());
                return true;
            } else if ((sumWeight >= 2.5 || sumVolume >= 0.015) && (sumWeight < 100 && sumVolume < 0.6)) {
                setProductType("RCP", "大件快递3.60"); //大件快递
                if (pieceCount > 1) {
                    String weightMost = getWeightMost();//最重件重量
                    Double weightMostInt = Double.valueOf(PmaTextUtils.isEmpty(weightMost) ? "0" : getWeightMost());
                    if (weightMostInt > 60) {
                        pickupMethod = pickupMethods.get(1);
                        tvRMZB.setText(pickupMethod.getName());
                    } else {
                        pickupMethod = pickupMethods.get(0);
                        tvRMZB.setText(pickupMethod.getName());
                    }
                } else {
                    if (sumWeight > 60) {
                        pickupMethod = pickupMethods.get(1);
                        tvRMZB.setText(pickupMethod.getName());
                    } else {
                        pickupMethod = pickupMethods.get(0);
                        tvRMZB.setText(pickupMethod.getName());
                    }
                }
                return true;
            } else if ((sumWeight > (pieceCount * 60) && sumWeight <= 2000 * pieceCount) || (sumVolume >= (pieceCount * 0.36) && sumVolume <= 10 * pieceCount)) {
                setProductType("NZBRH", "重包入户");//重包入户
                return true;
            } else {
                return true;
            }
        }

        // Non-pilot rules are tried in order and the first match wins. Example: 2 pieces, 150 kg
        // and 0.2 m³: 150 is over 120 and at most 4000, so NZBRH. 1 piece, 5 kg and 0.01 m³: not
        // heavy, 5 lies between 2.5 and 60, and the average reaches 2.5, so RCP.
        if ((sumWeight > (pieceCount * 60) && sumWeight <= 2000 * pieceCount) || (sumVolume >= (pieceCount * 0.36) && sumVolume <= 10 * pieceCount)) {
            setProductType("NZBRH", "重包入户");//重包入户
        } else if (((sumWeight >= (pieceCount * 2.5) && sumWeight <= (pieceCount * 60)) || (sumVolume >= (pieceCount * 0.015) && sumVolume <= (0.36 * pieceCount)))
            && (sumWeight / pieceCount >= 2.5 || sumVolume / pieceCount >= 0.015)) {
            setProductType("RCP", "大件快递3.60"); //大件快递

        } else if ((sumWeight >= 10 && sumWeight <= (60 * pieceCount)) || (sumVolume >= 0.06 && sumVolume <= (pieceCount * 1))) {
            //经济大件
            setProductType("JJDJ", "经济大件");//经济大件

        } else if (microPieceEnabled && ((sumWeight >= 0 && sumWeight <= (3.5 * pieceCount)) || (sumVolume >= 0 && sumVolume <= (0.021 * pieceCount)))) {
            //微小件特惠
            setProductType("WXJTH", "微小件特惠");//微小件特惠

        } else {
            // Fallback, reached for example by 1 piece of 1 kg and 0.001 m³ while WXJTH is
            // disabled.
            setProductType("PACKAGE", "标准快递");//标准快递
        }
        return true;
    }

    /**
     * 设置超重货服务费.
     */
    public void updateOverweightFee() {

        // Sets the overweight service fee on the increment fragment. NZBRH and ZBTH use tiers: up
        // to 500 kg the fee is 0, above 500 up to 1000 it is 100, and above 1000 up to 2000 it is
        // 200. Above 2000 no call is made and the previous state remains. The basis is the
        // heaviest piece for more than one piece and the total weight otherwise. Example: 3 pieces
        // with a 1200 kg heaviest piece give the 200 tier.
        FullIncrementFragment f = ((FullOrderActivity) getActivity()).getIncrementFragment();

        if (productType.getValue().equals("NZBRH") || productType.getValue().equals("ZBTH")) {
            String pip = getPieces();

            if (PmaTextUtils.isEmpty(pip)) {
                if (sumWeight > 500 && sumWeight <= 1000) {
                    f.setZBServerState(true, false, "100", "超重货服务费(100)", false);
                } else if (sumWeight > 1000 && sumWeight <= 2000) {
                    f.setZBServerState(true, false, "200", "超重货服务费(200)", false);
                } else if (sumWeight <= 500) {
                    f.setZBServerState(true, true, "0", "超重货服务费(0)", false);
                }
            } else {
                // 多件时根据最重件设置
                if (Integer.valueOf(pip) > 1) {
                    // Multi-piece tiers use bracketed labels and pass true as the last argument
                    // for fees 100 and 200.
                    String weightMost = getWeightMost();//最重件重量
                    Double weightMostInt = Double.valueOf(PmaTextUtils.isEmpty(weightMost) ? "0" : weightMost);
                    if (weightMostInt > 500 && weightMostInt <= 1000) {
                        f.setZBServerState(true, false, "100", "超重货服务费[100-10000]", true);
                    } else if (weightMostInt > 1000 && weightMostInt <= 2000) {
                        f.setZBServerState(true, false, "200", "超重货服务费[200-10000]", true);
                    } else if (weightMostInt <= 500) {
                        f.setZBServerState(true, true, "0", "超重货服务费(0)", false);
                    }
                } else {
                    // sumWeight is unboxed here, so checkPiecesWeightVolume must already have set
                    // it.
                    if (sumWeight > 500 && sumWeight <= 1000) {
                        f.setZBServerState(true, false, "100", "超重货服务费(100)", false);
                    } else if (sumWeight > 1000 && sumWeight <= 2000) {
                        f.setZBServerState(true, false, "200", "超重货服务费(200)", false);
                    } else if (sumWeight <= 500) {
                        f.setZBServerState(true, true, "0", "超重货服务费(0)", false);
                    }
                }
            }
        } else {
            // 非重包入户/重包特惠产品,服务费区间0-10000
            f.setZBServerState(true, true, "0", "超重货服务费[0-10000]", true);
        }
    }

    /**
     * 根据选择的产品，判断输入的件数和重量.
     *
     * @param product 快递基本信息
     */
    private void onProductSelected(SelectBean product) {
        // 如果选择的是同样的产品,则不需要做调整
        if (product.getValue().equals(productType.getValue())) {
            // Reselecting the current product is ignored. Otherwise checkProduct must accept the
            // new product's figures before anything changes; a rejected product leaves the form as
            // it was.
            return;
        }

        // 校验件重体是否符合所选产品
        if (checkProduct(product)) {
            ((FullOrderActivity) activity).resetBilling();
            // On acceptance, billing is reset, ckPicEay is hidden, the heaviest-piece row is
            // matched to the count and the payment goes back to the default.
            ckPicEay.setVisibility(View.INVISIBLE);
            if (pieceCount > 1) {
                llWeightVolumeMost.setVisibility(View.VISIBLE);
            } else {
                llWeightVolumeMost.setVisibility(View.GONE);
            }
            // 处理付款方式显示
            setPayMethod(defaultPayMethod.getValue(), defaultPayMethod.getName());
            // 重包入户和重包产品,直接处理业务
            if ("NZBRH".equals(product.getValue())
                    || ((heavyPackEnabled) && "ZBTH".equals(product.getValue()))
                    || ((expressEnabled) && "RCP".equals(product.getValue()))
                    || "ZBRH".equals(product.getValue())
                    || "JJDJ".equals(product.getValue())
                    || "WXJTH".equals(product.getValue())) {

            } else if (ProductRules.isAirOrExpressCode(product.getValue())) {
                // 查询产品线路,结果返回后再设置产品
                ((FullOrderActivity) activity).queryExpressRoute(product, receptionDept.getValue());
                // Air and express codes wait for the route query. onProductTypeChecked sets the
                // product when the result arrives, so the setProductType call below is skipped for
                // them.
                return;
            } else if ("EPEP".equals(product.getValue())) {
                // 如果选择了电商尊享则默认支付方式选择为到付
                if (payMethod != null) {
                    // Payment was just reset to the default, so EPEP switches it to FC unless the
                    // default is already FC or CT.
                    if (!"FC".equals(payMethod.getValue()) && !"CT".equals(payMethod.getValue())) {
                        setPayMethod("FC", "到付");
                    }
                } else {
                    setPayMethod("FC", "到付");
                }
            }

            // Every code not sent to the route query is applied here.
            setProductType(product.getValue(), product.getName());
        }
    }

    public Boolean isHeight17() {
        return ck_full_billing_height_17.isChecked();
    }

    /**
     * 设置资源调节费.
     *
     * @param list 费用详情list
     */
    public void setResourceRegulationFee(List<ResultBillCalculateDtosBean> list) {
        // Hidden first, so a null or empty list, or one without matching entries, leaves the line
        // hidden. Only XLYHF and ZYTJF entries are shown, each as name:fee元. with no separator
        // between entries. Example: one ZYTJF entry with a fee of 5 gives its name followed by
        // :5元.
        tvResourceRegulationFee.setVisibility(View.GONE);
        StringBuffer content = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // 只显示XLYHF和ZYTJF两项
                if ("XLYHF".equals(list.get(i).getPriceEntryCode()) ||
                    "ZYTJF".equals(list.get(i).getPriceEntryCode())) {
                    content.append(list.get(i).getPriceEntryName());
                    content.append(":");
                    content.append(PmaTextUtils.nullToZero(list.get(i).getCaculateFee()));
                    content.append("元.");
                }
            }

            if (!PmaTextUtils.isEmpty(content.toString())) {
                tvResourceRegulationFee.setVisibility(View.VISIBLE);
                tvResourceRegulationFee.setText(content.toString());
            }
        }
    }
    public void setImageUrl(String imagePath) {
        // An empty path is ignored, so this method never clears a cell; clearing goes through the
        // delete photo action.
        if (PmaTextUtils.isEmpty(imagePath)) {
            return;
        }
        pictureGrid.setSelectedImageUrl(imagePath);
    }
    public List<ImageUploadingImageBean> getImages() {
        // The filtering is done by the grid helper, not by this fragment.
        return pictureGrid.getNonEmptyImages();
    }

    public String getSizeDetail(){
        String data = sizeDetail.toString();
        if (PmaTextUtils.isEmpty(data)) {
            return "";
        }
        // Drops the separator left by the last row: "100.0*50.0*40.0*2+" becomes
        // "100.0*50.0*40.0*2".
        if (data.endsWith("+")) {
            data = data.substring(0, data.length() - 1);
        }
        return data;
    }
}

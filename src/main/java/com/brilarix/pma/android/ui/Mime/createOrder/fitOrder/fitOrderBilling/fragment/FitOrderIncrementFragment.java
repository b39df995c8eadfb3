/*
 * Collects and checks the extra-service part of an order form: goods name, declared insured value,
 * packaging fees, third-party warehouse charge, return-bill type, oversize fee type, Hainan
 * liquid, overweight and remote delivery fees, unpacking counts and customs declaration type. The
 * host must call setOrderInfo before initView, because initView fills the fields from that bean;
 * initData then wires the click, focus and text listeners. Nearly every edit or toggle calls
 * resetFeeDisplay on the host, reached by casting activity to FitOrderActivity, so the fragment
 * works only inside that activity. The activity reads the results through the getters and calls
 * validateInput, which stops at the first failing rule and shows a toast.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.FitOrderActivity;
import com.brilarix.pma.android.utils.DecimalInputFilter;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.dialog.UpdateTextDialog;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.view.EmptyTextZeroFocusListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 功能概要：开单附加信息填写
 *
 */
public class FitOrderIncrementFragment extends BaseFragment implements TextWatcher{

    @Bind(R.id.llt_fit_order_increment_goods)
    LinearLayout lltGoods;
    @Bind(R.id.llt_fit_order_increment_insured)
    LinearLayout lltInsured;
    @Bind(R.id.llt_fit_order_increment_sign_type)
    LinearLayout lltSignType;
    @Bind(R.id.llt_fit_order_increment_delivery)
    LinearLayout lltDelivery;
    @Bind(R.id.llt_fit_order_increment_iscollection)
    LinearLayout lltIsCollection;
    //超长件
    @Bind(R.id.llt_fit_order_increment_overlength)
    LinearLayout lltOverlength;
    @Bind(R.id.edit_fit_order_increment_goods)
    EditText editGoods;
    @Bind(R.id.edit_fit_order_increment_insured)
    EditText editInsured;
    //非木包装
    @Bind(R.id.llt_fit_order_increment_package)
    LinearLayout lltPackage;
    @Bind(R.id.edit_fit_order_increment_package)
    EditText editPackage;
    //木包装
    @Bind(R.id.llt_fit_order_increment_package_wood)
    LinearLayout lltPackageWood;
    @Bind(R.id.edit_fit_order_increment_package_wood)
    EditText editPackageWood;

    @Bind(R.id.edit_fit_order_increment_delivery)
    EditText editDelivery;
    @Bind(R.id.et_fit_order_increment_overlength_pices)
    EditText etOverlengthPices;
    @Bind(R.id.text_fit_order_increment_sign_type)
    TextView textSignType;
    @Bind(R.id.text_fit_order_increment_collection)
    TextView textCollection;
    @Bind(R.id.text_fit_order_increment_payee)
    TextView textPayee;
    @Bind(R.id.text_fit_order_increment_account)
    TextView textAccount;
    @Bind(R.id.text_fit_order_increment_refund)
    TextView textRefund;
    //展会费标记
    @Bind(R.id.llt_fit_order_exhibitionFlag_money)
    LinearLayout llExhibitionFlagMoney;
    @Bind(R.id.edit_fit_order_exhibitionFlag_money)
    EditText etExhibitionFlagMoney;
    @Bind(R.id.ll_super_longfee_type)
    LinearLayout llSuperLongFeeType;
    @Bind(R.id.tv_super_longfee_type)
    TextView tvSuperLongFeeType;
    @Bind(R.id.ll_fit_order_increment_service_charge)
    LinearLayout llServiceCharge;
    @Bind(R.id.ck_fit_order_increment_service_charge)
    CheckBox ckServiceCharge;
    @Bind(R.id.ll_fit_order_increment_hainan)
    LinearLayout llHainan;
    @Bind(R.id.ck_fit_order_increment_hainan)
    CheckBox ckHainan;
    @Bind(R.id.ck_fit_order_increment_dalian)
    CheckBox ckDaLian;
    @Bind(R.id.et_fit_order_increment_hainan)
    EditText etHainan;

    @Bind(R.id.ll_fit_order_increment_zb_server)
    LinearLayout llZBServer;
    @Bind(R.id.ck_fit_order_increment_zb_server)
    CheckBox ckZBServer;
    @Bind(R.id.et_fit_order_increment_zb_server)
    EditText etZBServer;
    @Bind(R.id.ll_fit_order_increment_superweit)
    LinearLayout llSuperWeit;
    @Bind(R.id.et_fit_order_increment_superweit)
    EditText etSuperWeit;
    @Bind(R.id.ck_fit_order_increment_superweit)
    CheckBox ckSuperWeit;

    /**
     * 拆木包装
     */
    @Bind(R.id.ll_fit_increment_woodPackaging)
    LinearLayout llWoodPackaging;
    @Bind(R.id.ck_fit_increment_woodPackaging)
    CheckBox ckWoodPackaging;
    @Bind(R.id.et_fit_increment_woodPackaging)
    EditText etWoodPackaging;

    /**
     * 拆非木包装
     */
    @Bind(R.id.ll_fit_increment_nonWoodPackaging)
    LinearLayout llNonWoodPackaging;
    @Bind(R.id.ck_fit_increment_nonWoodPackaging)
    CheckBox ckNonWoodPackaging;
    @Bind(R.id.et_fit_increment_nonWoodPackaging)
    EditText etNonWoodPackaging;

    /**
     * Replaced only by the return-requirement popup. validateInput rejects it when it is null or
     * its value is empty.
     */
    public SelectBean signType; //返单类型
    /**
     * Note text returned by the same popup. It starts as an empty string and must be non-empty
     * unless signType is NOT_RETURN_BILL.
     */
    private String signTypeNote;
    /**
     * Null means no declaration type is chosen. setDeclareType keeps it in step with
     * textDeclareType and with the row's visibility.
     */
    private SelectBean declareType; //报关类型
    /**
     * The oversize type currently selected. getSuperLongFeeTypeCode turns it into the code the
     * rest of the form uses.
     */
    private SelectBean superLongFeeType; //超长费类型
    /**
     * Created empty in initView. It is filled only by loadSuperLongFeeTypes or by the
     * oversize-type click, and both also reset superLongFeeType to its first entry.
     */
    private List<SelectBean> superLongFeeTypes;
    @Bind(R.id.ll_declare_type)
    LinearLayout llDeclaretype;
    @Bind(R.id.text_declare_type)
    TextView textDeclareType;

    @Bind(R.id.ck_fit_increment_night)
    CheckBox ckNight;

    /**
     * Supplied by setOrderInfo. initView, the service-charge handlers and validateInput
     * dereference it, so it must be set before the view is initialised.
     */
    private FitOrderListBean orderInfo;

    /**
     * Takes no arguments; the order data arrives later through setOrderInfo, not through a Bundle.
     */
    public static FitOrderIncrementFragment newInstance(){
        FitOrderIncrementFragment fragment = new FitOrderIncrementFragment();
        return fragment;
    }

    /**
     * Adds nothing to the base implementation.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fit_order_increment;
    }

    /**
     * Rebuilds the option list from SelectOptions.oversizeOptions, drops every entry whose value
     * is "8", and selects the first entry that remains. Because it always resets the selection,
     * each reload discards the user's previous choice; the list must end up non-empty for get(0)
     * to succeed.
     */
    public void loadSuperLongFeeTypes() {
        superLongFeeTypes.clear();
        superLongFeeTypes.addAll(SelectOptions.oversizeOptions);
        //去掉值为8的超长费类型
        Iterator<SelectBean> iterator = superLongFeeTypes.iterator();
        while (iterator.hasNext()) {
            SelectBean model = iterator.next();
            if (model.getValue().equals("8")) {
                iterator.remove();
            }
        }
        superLongFeeType = superLongFeeTypes.get(0);
    }


    @Override public void initView() {
        superLongFeeTypes = new ArrayList<>();
        signTypeNote = "";
        // Maps the order's return-bill type to a SelectBean. The next line dereferences the
        // result.
        signType = ProductRules.getReturnBillBean(orderInfo.getReturnbillType());
        textSignType.setText(signType.getName());
        editGoods.setText(orderInfo.getGoodsName());
        //保价声明价值为0时显示0，否则取整显示
        editInsured.setText(0d == orderInfo.getBimsiz() ? "0" :  new BigDecimal(orderInfo.getBimsiz()).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        // The packaging and warehouse inputs start at "0", so validateInput's non-empty checks
        // pass when the user never touches them.
        editPackage.setText("0");
        editPackageWood.setText("0");
        editDelivery.setText("0");
        //代收货款为0时显示0，否则保留两位小数
        textCollection.setText(0d == orderInfo.getDshk() ? "0" : new BigDecimal(orderInfo.getDshk()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        textPayee.setText(orderInfo.getDshkAccountName());
        textAccount.setText(orderInfo.getDshkAccount());
        // Sets the refund label only when the order has a type; otherwise the label keeps its
        // layout text.
        if (!PmaTextUtils.isEmpty(orderInfo.getDshkType())) {
            textRefund.setText(ProductRules.getAgingLabel(orderInfo.getDshkType()));
        }

        // Passing false only adjusts focusability and never overwrites text, so the initial "0"
        // and the empty Hainan field are kept.
        updateDeliveryFocus(false);
        updateHainanFocus(false);

        //设置报关类型，香港\澳门地址才显示
        if (PmaTextUtils.isNotEmpty(orderInfo.getReceiveProvinceCode())) {
            if("810000".equals(orderInfo.getReceiveProvinceCode()) || "820000".equals(orderInfo.getReceiveProvinceCode())){
                if(PmaTextUtils.isNotEmpty(orderInfo.getDeclareType())){
                    if(orderInfo.getDeclareType().equals("Y")){
                        setDeclareType(SelectOptions.declareOptions.get(0));
                    }else{
                        setDeclareType(SelectOptions.declareOptions.get(1));
                    }
                }else{
                    setDeclareType(SelectOptions.declareOptions.get(1));
                }
            }else{
                setDeclareType(null);
            }
        }
    }

    @Override public void initData() {
        // Each row and checkbox uses this fragment as its click listener, so every tap is routed
        // to onClick by view id.
        llDeclaretype.setOnClickListener(this);
        lltGoods.setOnClickListener(this);
        lltInsured.setOnClickListener(this);
        lltPackage.setOnClickListener(this);
        lltPackageWood.setOnClickListener(this);
        lltSignType.setOnClickListener(this);
        lltDelivery.setOnClickListener(this);
        lltOverlength.setOnClickListener(this);
        llExhibitionFlagMoney.setOnClickListener(this);
        llSuperLongFeeType.setOnClickListener(this);
        llServiceCharge.setOnClickListener(this);
        ckHainan.setOnClickListener(this);
        llHainan.setOnClickListener(this);
        ckServiceCharge.setOnClickListener(this);
        ckZBServer.setOnClickListener(this);
        ckSuperWeit.setOnClickListener(this);
        llZBServer.setOnClickListener(this);
        llSuperWeit.setOnClickListener(this);
        llWoodPackaging.setOnClickListener(this);
        llNonWoodPackaging.setOnClickListener(this);
        ckNight.setOnClickListener(this);

        // These fields share the fragment-wide watcher, so every edit makes the activity call
        // resetFeeDisplay through afterTextChanged at the end of this class.
        editPackage.addTextChangedListener(this);
        editPackageWood.addTextChangedListener(this);
        etExhibitionFlagMoney.addTextChangedListener(this);
        editDelivery.addTextChangedListener(this);
        etOverlengthPices.addTextChangedListener(this);
        etHainan.addTextChangedListener(this);
        etZBServer.addTextChangedListener(this);
        etSuperWeit.addTextChangedListener(this);

        editInsured.setFilters(new InputFilter[] { new DecimalInputFilter(1) });
        editInsured.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        // A LengthFilter of 4 limits these inputs to four characters, for example "9999";
        // validateInput still applies the numeric upper limits.
        editPackage.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
        editPackageWood.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
        etExhibitionFlagMoney.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
        editDelivery.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
        etHainan.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});

        etOverlengthPices.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etSuperWeit.setOnFocusChangeListener(new EmptyTextZeroFocusListener());

        // This is a second watcher on etZBServer, added after the shared one. Typing "10001" shows
        // a toast and rewrites the text to "10000"; setText runs the watchers again, but 10000 is
        // not above the limit, so the rewrite stops there. A lone "." is skipped because
        // Double.parseDouble(".") throws.
        etZBServer.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String serverFeeStr = s.toString();
                    if (PmaTextUtils.isNotEmpty(serverFeeStr) && !".".equals(serverFeeStr)
                            && Double.parseDouble(serverFeeStr) > 10000) {
                        ToastUtils.showErrorMessage("超重货操作服务费不能超过10000");
                        etZBServer.setText("10000");
                        // setText moves the cursor to the start, so the selection is put back at
                        // the end.
                        etZBServer.setSelection(etZBServer.getText().length());
                        return;
                    }
                }
            }

            // Together with the shared fragment watcher, each edit of this field calls
            // resetFeeDisplay twice.
            @Override public void afterTextChanged(Editable s) {
                ((FitOrderActivity) activity).resetFeeDisplay();
            }
        });


        // On losing focus an empty field becomes "0". getInsuredValue also rewrites a lone "." to
        // "0" before the check.
        editInsured.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                a_2.a(v, hasFocus);
                if (!hasFocus) {//失去焦点
                    if (PmaTextUtils.isEmpty(getInsuredValue())) editInsured.setText("0");
                }
            }
        });

        //保价声明价值不低于2万时校验
        editInsured.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((FitOrderActivity) activity).resetFeeDisplay();
                // length() > 4 means at least five characters, so values below 10000 skip the
                // parse. Example: "20000" calls checkPasswordSign and "19999.5" does not. It fires
                // again on every further edit while the value stays at or above 20000.
                if (getInsuredValue().length() > 4 &&  Double.valueOf(getInsuredValue()) >= 20000){
                    ((FitOrderActivity) activity).checkPasswordSign();
                }
            }
        });

        // Same blur rule as the insured field: an empty package fee is written back as "0".
        editPackage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                a_2.a(v, hasFocus);
                if (!hasFocus) {//失去焦点
                    if (PmaTextUtils.isEmpty(getPackageValue())) editPackage.setText("0");
                }
            }
        });

        // Same blur rule for the wood package fee.
        editPackageWood.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                a_2.a(v, hasFocus);
                if (!hasFocus) {//失去焦点
                    if (PmaTextUtils.isEmpty(getPackageWoodValue())) editPackageWood.setText("0");
                }
            }
        });

        // Same blur rule for the exhibition fee, which validateInput otherwise allows to stay
        // empty.
        etExhibitionFlagMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                a_2.a(v, hasFocus);
                if (!hasFocus) {//失去焦点
                    if (PmaTextUtils.isEmpty(getExhibitionMoney())) etExhibitionFlagMoney.setText("0");
                }
            }
        });

        // The warehouse input can take focus only while the service charge is checked, because
        // updateDeliveryFocus makes it non-focusable otherwise. Every time it gains focus, the
        // keyboard is hidden and the notice dialog is shown; on blur an empty value becomes "0".
        editDelivery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                a_2.a(v, hasFocus);
                if (hasFocus) {//获得焦点
                    KeyboardUtils.hideSoftInput(editDelivery);
                    List<String> list = new ArrayList<>();
                    list.add("勾选进仓服务费后，进仓服务费已自动添加，如仓库有额外收费，请在第三方仓库收费处输入仓库收取的费用，如有疑问联系合伙人产品价格组-李明000001.");
                    new UpdateTextDialog(activity, "温馨提示", list, false).show();
                } else {//失去焦点
                    if (PmaTextUtils.isEmpty(getDeliveryValue())) editDelivery.setText("0");
                }
            }
        });

        // Keeps the checkbox in step with the count: empty text or 0 unchecks it, and any count
        // above 0 checks it, so "3" checks the box and "0" clears it.
        etWoodPackaging.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PmaTextUtils.isEmpty(s.toString())) {
                    ckWoodPackaging.setChecked(false);
                } else {
                    int num = Integer.valueOf(s.toString());
                    if (num > 0) {
                        ckWoodPackaging.setChecked(true);
                    } else {
                        ckWoodPackaging.setChecked(false);
                    }
                }
                ((FitOrderActivity) activity).resetFeeDisplay();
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
                if (PmaTextUtils.isEmpty(s.toString())){
                    ckNonWoodPackaging.setChecked(false);
                }else {
                    int num = Integer.valueOf(s.toString());
                    if (num > 0) {
                        ckNonWoodPackaging.setChecked(true);
                    } else {
                        ckNonWoodPackaging.setChecked(false);
                    }
                }
                ((FitOrderActivity) activity).resetFeeDisplay();
                }
        });


        // Unchecking clears the count to "". That re-enters the count watcher, which sees empty
        // text and calls setChecked(false) on a box that is already unchecked, so the cycle ends.
        // Checking the box leaves the count as it is.
        ckWoodPackaging.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                if(!isChecked) {
                    etWoodPackaging.setText("");
                    ((FitOrderActivity) activity).resetFeeDisplay();
                }
                }
        });
        // Mirrors the wood checkbox: unchecking empties the non-wood count and refreshes the fees.
        ckNonWoodPackaging.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                if(!isChecked){
                    etNonWoodPackaging.setText("");
                    ((FitOrderActivity) activity).resetFeeDisplay();
                }
            }
        });

        // For the new product codes, any input other than empty or "0" is rejected with a toast
        // and cleared. The clearing setText re-enters this watcher with empty text, so it does
        // nothing more.
        etSuperWeit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!PmaTextUtils.isEmpty(s.toString()) && !s.toString().equals("0")) {

                    if (ProductRules.isNewProductCode(((FitOrderActivity) activity).getProductCode())) {
                        ToastUtils.showErrorMessage("产品为【精准卡航（新）/精准汽运（新）/精准重货（新）】，以系统计价的超远派送费为准，无需输入金额，只需要勾选超远服务费");
                        etSuperWeit.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Dispatches by view id. A row click usually moves focus and the keyboard to its input, while
     * a checkbox click arrives after the widget has already toggled itself.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ck_fit_increment_night:
            ((FitOrderActivity) activity).resetFeeDisplay();
            break;
        case R.id.llt_fit_order_increment_goods:
            KeyboardUtils.showSoftInput2(editGoods, activity);
            break;
        case R.id.llt_fit_order_increment_insured:
            KeyboardUtils.showSoftInput2(editInsured, activity);
            break;
        case R.id.llt_fit_order_increment_sign_type:
            KeyboardUtils.hideSoftInput(etHainan);
            // The popup returns the chosen bean and the note. The note is stored even when the
            // type is unchanged; picking the same value returns before the label and fees are
            // refreshed.
            progressHud.showReturnRequirement(true, signType, signTypeNote, new PopupBase.DualSelectListener() {
                @Override public void onResult(Object first, String two) {
                    signTypeNote = two;
                    SelectBean val = (SelectBean) first;
                    if (val.getValue().equals(signType.getValue())) return;
                    signType = val;
                    textSignType.setText(val.getName());
                    ((FitOrderActivity) activity).resetFeeDisplay();
                }
            });
            break;
        case R.id.llt_fit_order_increment_package:
            KeyboardUtils.showSoftInput2(editPackage, activity);
            break;
        case R.id.llt_fit_order_increment_package_wood:
            KeyboardUtils.showSoftInput2(editPackageWood, activity);
            break;
        case R.id.llt_fit_order_increment_delivery:
            // The warehouse row does nothing unless the service charge is checked, which matches
            // the focus rule in updateDeliveryFocus.
            if (!isServiceChargeChecked()) return;
            KeyboardUtils.showSoftInput2(editDelivery, activity);
            break;
        case R.id.llt_fit_order_increment_overlength:
            KeyboardUtils.showSoftInput2(etOverlengthPices, activity);
            break;
        case R.id.llt_fit_order_exhibitionFlag_money:
            KeyboardUtils.showSoftInput2(etExhibitionFlagMoney, activity);
            break;
        // The option list depends on the receiving fragment's province. Codes 810000 and 820000
        // get the full list, including value "8"; a missing order bean, an empty province or any
        // other code goes through loadSuperLongFeeTypes, which removes it. Every path resets the
        // selection to the first entry before the popup opens.
        case R.id.ll_super_longfee_type:
            KeyboardUtils.hideSoftInput(etHainan);

            FitOrderRecieveFragment receiveFragment = ((FitOrderActivity)activity).getReceiveFragment();
            if(receiveFragment.getOrderBean() == null){
                loadSuperLongFeeTypes();
            }else{
                if(PmaTextUtils.isEmpty(receiveFragment.getOrderBean().getReceiveProvinceCode())){
                    loadSuperLongFeeTypes();
                }else{
                    if("810000".equals(receiveFragment.getOrderBean().getReceiveProvinceCode())
                            || "820000".equals(receiveFragment.getOrderBean().getReceiveProvinceCode())){
                        superLongFeeTypes.clear();
                        superLongFeeTypes.addAll(SelectOptions.oversizeOptions);
                        superLongFeeType = superLongFeeTypes.get(0);
                    }else{
                        loadSuperLongFeeTypes();
                    }
                }
            }

            progressHud.showSelect("超长费类型", superLongFeeTypes, superLongFeeType,
                    new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object value) {
                            SelectBean val = (SelectBean) value;
                            superLongFeeType = val;
                            // Choosing "无" clears the label and sets the pieces to "0".
                            // updateOverlengthPieces runs afterwards and overwrites the pieces
                            // with "1" or "".
                            if (!val.getName().equals("无")) {
                                tvSuperLongFeeType.setText(val.getName());
                            } else {
                                tvSuperLongFeeType.setText("");
                                etOverlengthPices.setText("0");
                            }
                            ((FitOrderActivity) activity).resetFeeDisplay();
                            updateOverlengthPieces();
                        }
                    });
            break;
        case R.id.ll_fit_order_increment_service_charge:
            // The row click toggles the checkbox itself. For an inbound client it shows the toast
            // and returns before toggling, so the box and fees stay as they were.
            if (isInboundClient(orderInfo.getResource())) {
                ToastUtils.showErrorMessage("此客户无需进仓，请取消勾选，如有疑问可咨询刘洋（000002）");
                return;
            }

            ckServiceCharge.setChecked(!ckServiceCharge.isChecked());
            ((FitOrderActivity) activity).resetFeeDisplay();
            // Passing true also resets the warehouse fee to "0" when the box has just been
            // unchecked.
            updateDeliveryFocus(true);
            break;

        case R.id.ll_fit_order_increment_hainan:
            ckHainan.setChecked(!ckHainan.isChecked());
            ((FitOrderActivity) activity).resetFeeDisplay();
            updateHainanFocus(true);
            break;

        // The checkbox has already toggled itself, so this branch only refreshes the fees and the
        // input's focusability; unchecking also empties the Hainan fee.
        case R.id.ck_fit_order_increment_hainan:
            ((FitOrderActivity) activity).resetFeeDisplay();
            updateHainanFocus(true);
            break;

        case R.id.ck_fit_order_increment_service_charge:
            // By the time this runs the checkbox has already changed state; the return only skips
            // the fee refresh and the focus update.
            if (isInboundClient(orderInfo.getResource())) {
                ToastUtils.showErrorMessage("此客户无需进仓，请取消勾选，如有疑问可咨询刘洋（000002）");
                return;
            }

            ((FitOrderActivity) activity).resetFeeDisplay();
            updateDeliveryFocus(true);
            break;

        case R.id.ll_fit_order_increment_zb_server:
            KeyboardUtils.showSoftInput2(etZBServer, activity);
            break;
        // For products NZBRH and ZBTH the checkbox follows weight rather than the tap. With one
        // piece the billing weight is used: "500" forces it off with a toast, "600" forces it on
        // with a toast, and an empty weight forces it off. With more pieces the heaviest piece
        // decides the same way, without a toast when it is over 500. The single-piece path returns
        // before the fee refresh and the zeroing below; the multi-piece path falls through to
        // them.
        case R.id.ck_fit_order_increment_zb_server:
            if (!PmaTextUtils.isEmpty(((FitOrderActivity) activity).getProductCode())
                    && (((FitOrderActivity) activity).getProductCode().equals("NZBRH")
                    || ((FitOrderActivity) activity).getProductCode().equals("ZBTH"))) {
                if (((FitOrderActivity) activity).getPieceCount() == 1) {
                    if (PmaTextUtils.isNotEmpty(((FitOrderActivity) activity).getBillingFragment().getWeightText())) {
                        if (Integer.valueOf(((FitOrderActivity) activity).getBillingFragment().getWeightText()) <= 500) {
                            ToastUtils.showErrorMessage(
                                    "重量小于等于500KG，超重货费用不可编辑，有疑问可联系：重包产品研究组-孙强（000003）");
                            if (ckZBServer != null) {
                                ckZBServer.setChecked(false);//没选中状态
                            }
                        } else {
                            ToastUtils.showErrorMessage(getContext().getResources().getString(R.string.NZBRH_title));
                            if (ckZBServer != null) {
                                ckZBServer.setChecked(true);
                            }

                        }
                    } else {
                        if (ckZBServer != null) {
                            ckZBServer.setChecked(false);
                        }

                    }
                    return;
                } else {
                    if (PmaTextUtils.isNotEmpty(((FitOrderActivity) activity).getGoodsMaxWeight())) {
                        if (Integer.valueOf(((FitOrderActivity) activity).getGoodsMaxWeight()) <= 500) {
                            ToastUtils.showErrorMessage(
                                    "最重件小于等于500KG，超重货费用不可编辑，有疑问可联系：重包产品研究组-孙强（000003）");
                            if (ckZBServer != null) {
                                ckZBServer.setChecked(false);
                            }

                        } else {
                            if (ckZBServer != null) {
                                ckZBServer.setChecked(true);
                            }
                        }
                    }
                }
            }
            ((FitOrderActivity) activity).resetFeeDisplay();
            // An unchecked box writes "0" to the fee, and the fee watchers refresh the display
            // again.
            if (!isZBServerChecked()) etZBServer.setText("0");
            break;
        case R.id.ck_fit_order_increment_superweit:
            ((FitOrderActivity) activity).resetFeeDisplay();
            // Same rule for remote delivery: unchecking writes "0" to its fee.
            if (!isSuperWeitChecked()) etSuperWeit.setText("0");
            break;
        case R.id.ll_fit_order_increment_superweit:
            KeyboardUtils.showSoftInput2(etSuperWeit, activity);
            break;
        // The activity decides whether the address is Hong Kong or Macau. Picking the current
        // value again is ignored; otherwise the label and fees are updated.
        case R.id.ll_declare_type:
            if(((FitOrderActivity)activity).isHongKongMacau()){ //香港\澳门地址才有
                progressHud.showSelect("报关类型", SelectOptions.declareOptions,
                        declareType, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object value) {
                                SelectBean val = (SelectBean) value;
                                if (declareType != null && val.getValue()
                                        .equals(declareType.getValue()))
                                    return;
                                declareType = val;
                                textDeclareType.setText(val.getName());
                                ((FitOrderActivity) activity).resetFeeDisplay();
                            }
                        });
            }else{
                ToastUtils.showErrorMessage("报关类型只使用于收件地址是香港或澳门");
            }

            break;
        case R.id.ll_fit_increment_woodPackaging:
            KeyboardUtils.showSoftInput2(etWoodPackaging, activity);
            break;
        case R.id.ll_fit_increment_nonWoodPackaging:
            KeyboardUtils.showSoftInput2(etNonWoodPackaging, activity);
            break;

        default:
            break;
        }
    }

    /**
     * The null check lets the host call this before the views are bound or after they are cleared.
     */
    public void setSuperWeitText(String st) {
        if (etSuperWeit != null) {
            etSuperWeit.setText(st);
        }
    }

    /**
     * Each null or empty argument leaves its part unchanged. isCheck sets the checkbox to its
     * negation, so true unchecks it and false checks it. A non-empty textFee goes through the
     * field's watchers, so a value above 10000 is capped to "10000".
     */
    public void updateZBServer(Boolean chk, Boolean isCheck, String textFee, String title,
            Boolean isEdit) {
        if (isCheck != null) {
            if (ckZBServer != null) {
                ckZBServer.setChecked(!isCheck);
            }
        }

        if (isEdit != null) {
            if (etZBServer != null) {
                etZBServer.setEnabled(isEdit);
            }
        }
        if (PmaTextUtils.isNotEmpty(textFee)) {
            if (etZBServer != null) {
                etZBServer.setText(textFee);
            }
        }
        if (PmaTextUtils.isNotEmpty(title)) {
            if (ckZBServer != null) {
                ckZBServer.setText(title);
            }
        }
    }

    /**
     * While the service charge is unchecked, the warehouse input cannot take focus, and focus=true
     * also resets its text to "0". When checked, focusability is restored only if the input is not
     * focused at that moment.
     */
    private void updateDeliveryFocus(boolean focus) {
        if (!isServiceChargeChecked()) {
            editDelivery.setFocusable(false);
            editDelivery.setFocusableInTouchMode(false); // 防止虚拟键盘出现
            if (focus) editDelivery.setText("0");
        } else {
            if (!editDelivery.isFocused()) {
                editDelivery.setFocusable(true);
                editDelivery.setFocusableInTouchMode(true);
            }
        }
    }

    /**
     * Like updateDeliveryFocus, except that unchecking clears the Hainan fee to "" instead of "0"
     * and always hides the keyboard; getHainanFee reports the empty text as "0".
     */
    private void updateHainanFocus(boolean focus) {
        if (!isHainanChecked()) {
            etHainan.setFocusable(false);
            etHainan.setFocusableInTouchMode(false); // 防止虚拟键盘出现
            if (focus) etHainan.setText("");
            KeyboardUtils.hideSoftInput(etHainan);
        } else {
            if (!etHainan.isFocused()) {
                etHainan.setFocusable(true);
                etHainan.setFocusableInTouchMode(true);
            }
        }
    }

    /**
     * 校验数据
     */
    public boolean validateInput() {
        // Rules run in a fixed order and the first failure returns false after a toast. The
        // high-collection and high-insurance notices further down only warn and never fail.
        if (PmaTextUtils.isEmpty(getGoodsName())) {
            ToastUtils.showErrorMessage("请输入货物名称");
            return false;
        }

        if (PmaTextUtils.isEmpty(getInsuredValue())) {
            ToastUtils.showErrorMessage("保价声明价值不能为空");
            return false;
        }

        // getInsuredValue has already turned a lone "." into "0", and the check above has ruled
        // out empty text, so the parse here sees a number; the limit is 1,000,000.
        if (Double.valueOf(getInsuredValue())>1000000) {
            ToastUtils.showErrorMessage("保价声明价值超过上限");
            return false;
        }
        // For the new product codes a remote delivery fee other than empty or "0" fails, and the
        // field is cleared.
        if (ProductRules.isNewProductCode(((FitOrderActivity) activity).getProductCode())) {

            if (!PmaTextUtils.isEmpty(etSuperWeit.getText().toString())
                    && !etSuperWeit.getText().toString().equals("0")) {
                ToastUtils.showErrorMessage("产品为【精准卡航（新）/精准汽运（新）/精准重货（新）】，以系统计价的超远派送费为准，无需输入金额，只需要勾选超远服务费");
                etSuperWeit.setText("");
                return false;
            }
        }

        if (PmaTextUtils.isEmpty(getPackageValue())) {
            ToastUtils.showErrorMessage("非木包装费不能为空");
            return false;
        }
        if (Double.valueOf(getPackageValue()) > 9999) {
            ToastUtils.showErrorMessage("非木包装费为0-9999元");
            return false;
        }
        if (PmaTextUtils.isEmpty(getPackageWoodValue())) {
            ToastUtils.showErrorMessage("木包装费不能为空");
            return false;
        }
        if (Double.valueOf(getPackageWoodValue()) > 9999) {
            ToastUtils.showErrorMessage("木包装费为0-9999元");
            return false;
        }

        // The exhibition fee may be empty; only a value above 9999 fails.
        if(!PmaTextUtils.isEmpty(getExhibitionMoney())){
            if (Double.valueOf(getExhibitionMoney()) > 9999) {
                ToastUtils.showErrorMessage("展会费为0-9999元");
                return false;
            }
        }

        if(((FitOrderActivity)activity).isHongKongMacau()){ //香港\澳门地址必须选择报关类型
            if(declareType == null){
                ToastUtils.showErrorMessage("请选择报关类型，如有疑问请咨询吴静（000004）");
                return false;
            }

        }

        // The oversize type code, the pieces and two flags from the activity are checked by
        // ProductRules. A false result returns here without a toast from this method.
        if (!ProductRules.checkOversizeCount(((FitOrderActivity) activity).getProductCode(),
                getSuperLongFeeTypeCode(), getOverlengthPieces(),
                ((FitOrderActivity) activity).isHighValueChecked(),
                ((FitOrderActivity) activity).isPasswordSignChecked())) {
            return false;
        }



        //超高值提醒：代收货款超过3000且保价值为0
        if (orderInfo.getDshk() > 3000 && Double.valueOf(getInsuredValue()) == 0) {
            ToastUtils.showErrorMessage("高代收货物，请推荐客户进行保价");
        }
        //保价值超过2万时提醒
        if (Double.valueOf(getInsuredValue()) > 20000) {
            ToastUtils.showErrorMessage("请不要收取高保价拒收品，仔细检查包装是否严实");
        }

        // All remaining rules sit inside this branch, so an empty warehouse fee skips them and
        // fails at the final else. A fee above 0 requires the service charge box, and the fee must
        // not exceed 9999.
        if (!PmaTextUtils.isEmpty(getDeliveryValue())) {
            Double delivery = Double.valueOf(getDeliveryValue());
            if (delivery > 0) {
                if (!isServiceChargeChecked()) {
                    ToastUtils.showErrorMessage("第三方仓库收费大于0,请先勾选进仓服务费勾选框.");
                    return false;
                }
            }
            if (delivery > 9999) {
                ToastUtils.showErrorMessage("第三方仓库收费为0≤X≤9999元,如有疑问请联系快递区域市场支持组-郑涛");
                return false;
            }

                // A checked Hainan box needs 5 ≤ fee ≤ 9999, so "4.5" fails and "5" passes.
                if (isHainanChecked()) {

                    if (PmaTextUtils.isEmpty(getHainanFee())) {
                        ToastUtils.showErrorMessage("海南液体通关费不能为空.");
                        return false;
                    }
                    Double hainanFee = Double.valueOf(getHainanFee());
                    if (hainanFee < 5) {
                        ToastUtils.showErrorMessage(
                                "海南液体开单，液体通关费必填，范围（5-9999）"
                                        + "，具体请联系-合伙人产品价格组.");
                        return false;
                    }
                if (hainanFee > 9999) {
                    ToastUtils.showErrorMessage("海南液体开单通关费为5≤X≤9999元,如有疑问请联系-合伙人产品价格组");
                    return false;
                }
            }else {
                if (PmaTextUtils.isEmpty(getHainanFee())) {
                    ToastUtils.showErrorMessage("海南液体通关费不能为空.");
                    return false;
                }
                if (Double.valueOf(getHainanFee()) > 0) {
                    ToastUtils.showErrorMessage("请先勾选海南液体勾选框.");
                    return false;
                }
            }
            // A checked box needs 100 ≤ fee ≤ 10000, so the 10000 the text watcher caps to passes.
            if (isZBServerChecked()) {

                if (PmaTextUtils.isEmpty(getZBServerFee())) {
                    ToastUtils.showErrorMessage("超重货操作服务费不能为空.");
                    return false;
                }
                Double zbServerFee = Double.valueOf(getZBServerFee());
                if (zbServerFee < 100 || zbServerFee > 10000) {
                    ToastUtils.showErrorMessage("超重货操作服务费，范围[100-10000].");
                    return false;
                }
            } else {
                if (Double.valueOf(getZBServerFee()) > 0) {
                    ToastUtils.showErrorMessage("请勾选超重货操作服务费勾选框.");
                    return false;
                }
            }
            // The remote delivery rules apply only when the billing fragment's product type is not
            // a new product code. A checked box needs 0 < fee ≤ 9999, and an unchecked box needs
            // 0.
            if (!ProductRules.isNewProductCode(((FitOrderActivity)activity).getBillingFragment().productType.getValue())) {
                if (isSuperWeitChecked()) {
                    if (PmaTextUtils.isEmpty(getSuperWeitFee())) {
                        ToastUtils.showErrorMessage("超远派送费不能为空.");
                        return false;
                    }
                    Double zbServerFee = Double.valueOf(getSuperWeitFee());
                    if (zbServerFee.doubleValue() == 0 || zbServerFee > 9999) {
                        ToastUtils.showErrorMessage("超远派送费，范围(0-9999).");
                        return false;
                    }
                } else {
                    if (Double.valueOf(getSuperWeitFee()) > 0) {
                        ToastUtils.showErrorMessage("请勾选超远派送费勾选框.");
                        return false;
                    }
                }
            }

            if (signType == null || PmaTextUtils.isEmpty(signType.getValue())) {
                ToastUtils.showErrorMessage("返单类型异常,请重新选择");
                return false;
            }
            // Every return-bill type except NOT_RETURN_BILL needs the note filled in through the
            // popup.
            if (!"NOT_RETURN_BILL".equals(signType.getValue())) {
                if (PmaTextUtils.isEmpty(signTypeNote)) {
                    ToastUtils.showErrorMessage("返单类型为电子签回单或签收单原件返回时,请先勾选签收单要求.如有疑问请联系-快递增值产品研究组-何丽13000000000.");
                    return false;
                }
            }

            // Each unpacking checkbox must match its count: checked needs a count above 0, and
            // unchecked needs 0. An empty count arrives as "0".
            if (isWoodPackagingChecked()){
                if(Integer.valueOf(getWoodPackagingCount())<=0){
                    ToastUtils.showErrorMessage("请输入拆木包装件数或者取消拆木包装勾选框");
                    return false;
                }
            }else{
                if(Integer.valueOf(getWoodPackagingCount())>0){
                    ToastUtils.showErrorMessage("请先勾选拆木包装勾选框");
                    return false;
                }
            }
            if (isNonWoodPackagingChecked()){
                if(Integer.valueOf(getNonWoodPackagingCount())<=0){
                    ToastUtils.showErrorMessage("请输入拆非木包装件数或者取消拆非木包装勾选框");
                    return false;
                }
            }else{
                if(Integer.valueOf(getNonWoodPackagingCount())>0){
                    ToastUtils.showErrorMessage("请先勾选拆非木包装勾选框");
                    return false;
                }
            }

        } else {
            ToastUtils.showErrorMessage("第三方仓库收费不能为空");
            return false;
        }
        return true;
    }

    /**
     * 获取货物名称
     * @return
     */
    public String getGoodsName(){
        return editGoods.getText().toString().trim();
    }
    public void setGoodsName(String goodsName) {
        if (PmaTextUtils.isNotEmpty(goodsName)) {
            editGoods.setText(goodsName);
            editGoods.setSelection(goodsName.length());
        }
    }

    /**
     * 获取保价声明价格
     * @return
     */
    public String getInsuredValue() {
        // A lone "." is written back to the field as "0", which also fires the field's watchers,
        // and "0" is returned. Any other text is returned trimmed and may be empty.
        String value = editInsured.getText().toString().trim();
        if (value.length() == 1 && ".".equals(value)) {
            editInsured.setText("0");
            return "0";
        }
        return value;
    }

    /**
     * Same "." rule as getInsuredValue; empty text is returned empty.
     */
    public String getPackageValue() {
        String value = editPackage.getText().toString().trim();
        if (value.length() == 1 && ".".equals(value)) {
            editPackage.setText("0");
            return "0";
        }
        return value;
    }

    public String getPackageWoodValue() {
        String value = editPackageWood.getText().toString().trim();
        if (value.length() == 1 && ".".equals(value)) {
            editPackageWood.setText("0");
            return "0";
        }
        return value;
    }

    /**
     * Same "." rule; validateInput treats an empty return as a missing warehouse fee.
     */
    public String getDeliveryValue() {
        String value = editDelivery.getText().toString().trim();
        if (value.length() == 1 && ".".equals(value)) {
            editDelivery.setText("0");
            return "0";
        }
        return value;
    }

    /**
     * Empty text gives "0" without writing it back, while a lone "." is written back as "0".
     */
    public String getOverlengthPieces() {
        String value = etOverlengthPices.getText().toString().trim();
        if (PmaTextUtils.isEmpty(value)){
            return "0";
        }
        if (value.length() == 1 && ".".equals(value)) {
            etOverlengthPices.setText("0");
            return "0";
        }
        return value;
    }

    /**
     * Empty text gives "0" without touching the field.
     */
    public String getWoodPackagingCount(){
        String value = etWoodPackaging.getText().toString().trim();
        if (PmaTextUtils.isEmpty(value)){
            return "0";
        }
        return value;
    }

    public String getNonWoodPackagingCount(){
        String value = etNonWoodPackaging.getText().toString().trim();
        if (PmaTextUtils.isEmpty(value)){
            return "0";
        }
        return value;
    }

    /**
     * Returns "" for no selection, an empty value or the value "110"; otherwise it returns the
     * selected value. updateOverlengthPieces and checkOversizeCount treat "" as no oversize type.
     */
    public String getSuperLongFeeTypeCode() {
        if (superLongFeeType == null) return "";
        if (PmaTextUtils.isEmpty(superLongFeeType.getValue())) return "";

        if ("110".equals(superLongFeeType.getValue()))
            return "";
        else
            return superLongFeeType.getValue();
    }
    /**
     * Only this checkbox getter guards against an unbound view and returns false; the others
     * dereference their checkbox directly.
     */
    public boolean isZBServerChecked() {
        if (ckZBServer == null) {
            return false;
        }
        return ckZBServer.isChecked();
    }

    public boolean isSuperWeitChecked() {
        return ckSuperWeit.isChecked();
    }

    public boolean isWoodPackagingChecked() {
        return ckWoodPackaging.isChecked();
    }
    public boolean isNonWoodPackagingChecked() {
        return ckNonWoodPackaging.isChecked();
    }

    public boolean isNightChecked() {
        return ckNight.isChecked();
    }

    public String getExhibitionMoney() {
        String value = etExhibitionFlagMoney.getText().toString().trim();
        if (value.length() == 1 && ".".equals(value)) {
            etExhibitionFlagMoney.setText("0");
            return "0";
        }
        return value;
    }

    /**
     * Both a lone "." and empty text give "0"; only the "." case is written back to the field.
     */
    public String getHainanFee() {
        String value = etHainan.getText().toString().trim();
        if (value.length() == 1 && ".".equals(value)) {
            etHainan.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty(value)) {
            return "0";
        }
        return value;
    }

    /**
     * Same as getHainanFee: "." is written back as "0" and empty text gives "0", so callers can
     * always parse the result.
     */
    public String getZBServerFee() {
        String value = etZBServer.getText().toString().trim();
        if (value.length() == 1 && ".".equals(value)) {
            etZBServer.setText("0");
            return "0";
        } else if (PmaTextUtils.isEmpty(value)) {
            return "0";
        }
        return value;
    }

    /**
     * Returns the label's text, or "" when the label is empty.
     */
    public String getDeclareTypeText() {
        if(PmaTextUtils.isEmpty(textDeclareType.getText().toString())){
            return "";
        }

        return textDeclareType.getText().toString();
    }

    public void setDeclareTypeText(String text) {
        textDeclareType.setText(text);
    }


    /**
     * Same normalisation as getZBServerFee, applied to the remote delivery fee.
     */
    public String getSuperWeitFee() {
        String value = etSuperWeit.getText().toString().trim();
        if (value.length() == 1 && ".".equals(value)) {
            etSuperWeit.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty(value)) {
            return "0";
        }
        return value;
    }

    public String getSignTypeNote() {
        return signTypeNote;
    }

    public boolean isHainanChecked() {
        return ckHainan.isChecked();
    }

    public boolean isDaLianChecked() {
        return ckDaLian.isChecked();
    }

    public FitOrderListBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(FitOrderListBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public boolean isServiceChargeChecked() {
        return ckServiceCharge.isChecked();
    }
    public SelectBean getDeclareType() {
        return declareType;
    }

    /**
     * A non-null bean is stored, its name is shown and the row is made visible. Null clears the
     * bean and label and hides the row. Nothing changes unless the label is bound.
     */
    public void setDeclareType(SelectBean declareType) {
        if(declareType!=null && textDeclareType!=null &&textDeclareType != null){
            this.declareType = declareType;
            textDeclareType.setText(this.declareType.getName());
            llDeclaretype.setVisibility(View.VISIBLE);
        }else{
            if(textDeclareType!=null &&textDeclareType != null){
                this.declareType = null;
                this.textDeclareType.setText("");
                llDeclaretype.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Changes only the row's visibility and leaves declareType and its label as they are.
     */
    public void setDeclareTypeVisible(boolean isHongKongMacao) {
        if(isHongKongMacao){
            llDeclaretype.setVisibility(View.VISIBLE);
        }else{
            llDeclaretype.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the pieces and resets the selection to the first option. Requires superLongFeeTypes to
     * have been filled by loadSuperLongFeeTypes or the oversize-type click, since initView leaves
     * the list empty.
     */
    public void resetOverlengthFee(String pieces) {
        etOverlengthPices.setText(pieces);
        superLongFeeType = superLongFeeTypes.get(0);
        tvSuperLongFeeType.setText("");
    }

    /**
     * Reads a comma-separated list from preferences and checks for an exact, case-sensitive match.
     * Items are not trimmed, so a stored "A, B" does not match resource "B", because the item is "
     * B". An empty resource or empty setting gives false.
     */
    public boolean isInboundClient(String resource) {
        if (PmaTextUtils.isEmpty(resource)) {
            return false;
        }

        String string = PrefsHelper
                .getString3(getContext(), "DELIVERY_IN_BOUND_FEE_CONFIG");
        if (PmaTextUtils.isEmpty(string)) {
            return false;
        }

        List<String> list = splitByComma(string);
        if (list == null || list.size() == 0) {
            return false;
        }

        for (String item : list) {
            if (item.equals(resource)) {
                return true;
            }
        }

        return false;
    }

    /**
     * String.split drops trailing empty strings, so "A,B," gives [A, B]. Arrays.asList returns a
     * fixed-size list.
     */
    public static List<String> splitByComma(String source) {
        return Arrays.asList(source.split(","));
    }

    /**
     * 选择了超长费类型且只有1件时，超长件数自动带出1，否则清空
     */
    private void updateOverlengthPieces() {
        // Fills in "1" only when a type code is chosen and there is exactly one piece. Type "110"
        // yields an empty code and so clears the pieces, like no type at all.
        if (!PmaTextUtils.isEmpty(getSuperLongFeeTypeCode()) && ((FitOrderActivity)activity).getPieceCount() == 1) {
            etOverlengthPices.setText("1");
        } else {
            etOverlengthPices.setText("");
        }
    }


    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The shared watcher registered in initData; any edit to those fields refreshes the host's fee
     * display.
     */
    @Override public void afterTextChanged(Editable editable) {
        ((FitOrderActivity) activity).resetFeeDisplay();
    }


}

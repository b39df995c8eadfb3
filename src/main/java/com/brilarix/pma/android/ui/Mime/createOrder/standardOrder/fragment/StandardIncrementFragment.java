/*
 * Collects the extra-fee inputs of a standard order form and supplies them to the hosting
 * StandardOrderActivity. Those inputs are declared value, collection amount, packaging, warehouse,
 * Hainan liquid, overweight and remote delivery fees, return bill and refund type, super-long fee
 * type, and unpacking counts. initView and refreshData fill the form from the activity's current
 * order through bindOrderData. initData wires row clicks into onClick and adds text and check
 * listeners, most of which call the activity's resetBilling. The selections returnBillType,
 * refundType, signRequirement and superLongFeeType live in fields that the popups in onClick
 * rewrite. The activity reads values through the getters, which turn empty or "." text into "0",
 * and checks ranges and checkbox-field pairings through validateInput.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.fragment;

import android.os.Bundle;
import android.text.Editable;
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
import com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.StandardOrderActivity;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.dialog.UpdateTextDialog;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.view.EmptyTextZeroFocusListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 标准单-计费参数填写
 */
public class StandardIncrementFragment extends BaseFragment implements TextWatcher {

    @Bind(R.id.ll_standard_increment_goodsname)
    LinearLayout llGoodsName;
    @Bind(R.id.et_standard_increment_goodsname)
    EditText etGoodsName;

    @Bind(R.id.ll_standard_increment_insured)
    LinearLayout llInsured;
    @Bind(R.id.et_standard_increment_insured)
    EditText etInsured;

    @Bind(R.id.ll_standard_increment_package)
    LinearLayout llPackage;
    @Bind(R.id.et_standard_increment_package)
    EditText etPackage;

    @Bind(R.id.ll_standard_increment_package_wood)
    LinearLayout llPackageWood;
    @Bind(R.id.et_standard_increment_package_wood)
    EditText etPackageWood;

    @Bind(R.id.ll_standard_increment_delivery)
    LinearLayout llDelivery;
    @Bind(R.id.et_standard_increment_delivery)
    EditText etDelivery;

    @Bind(R.id.ll_standard_increment_overlength)
    LinearLayout llOverlength;
    @Bind(R.id.et_standard_increment_overlength_pices)
    EditText etOverlengthPices;

    @Bind(R.id.ll_standard_increment_exhibition_money)
    LinearLayout llExhibitionMoney;
    @Bind(R.id.et_standard_increment_exhibition_money)
    EditText etExhibitionMoney;


    @Bind(R.id.ll_standard_increment_account)
    LinearLayout llAccount;
    @Bind(R.id.et_standard_increment_account)
    EditText etAccount;

    @Bind(R.id.ll_standard_increment_salesreturn)
    LinearLayout llSendBack;
    @Bind(R.id.tv_standard_increment_salesreturn)
    TextView tvSendBack;

    @Bind(R.id.ll_standard_increment_refund)
    LinearLayout llRefund;
    @Bind(R.id.tv_standard_increment_refund)
    TextView tvRefund;

    @Bind(R.id.ll_super_longfee_type)
    LinearLayout llSuperLongFeeType;
    @Bind(R.id.tv_super_longfee_type)
    TextView tvSuperLongFeeType;

    @Bind(R.id.ll_standard_increment_service_charge)
    LinearLayout llServiceCharge;

    @Bind(R.id.ck_standard_increment_service_charge)
    CheckBox ckServiceCharge;

    @Bind(R.id.ll_standard_increment_hainan)
    LinearLayout llHainan;

    @Bind(R.id.ck_standard_increment_dalian)
    CheckBox ckDaLian;

    @Bind(R.id.ck_standard_increment_hainan)
    CheckBox ckHainan;
    @Bind(R.id.et_standard_increment_hainan)
    EditText etHainan;

    @Bind(R.id.ll_standard_increment_zb_server)
    LinearLayout llZBServer;
    @Bind(R.id.ck_standard_increment_zb_server)
    CheckBox ckZBServer;
    @Bind(R.id.et_standard_increment_zb_server)
    EditText etZBServer;

    @Bind(R.id.ll_standard_increment_superweit)
    LinearLayout llSuperWeit;
    @Bind(R.id.et_standard_increment_superweit)
    EditText etSuperWeit;
    @Bind(R.id.ck_standard_increment_superweit)
    CheckBox ckSuperWeit;

    @Bind(R.id.ll_standard_increment_woodPackaging)
    LinearLayout llWoodPackaging;
    @Bind(R.id.ck_standard_increment_woodPackaging)
    CheckBox ckWoodPackaging;
    @Bind(R.id.et_standard_increment_woodPackaging)
    EditText etWoodPackaging;

    @Bind(R.id.ll_standard_increment_nonWoodPackaging)
    LinearLayout llNonWoodPackaging;
    @Bind(R.id.ck_standard_increment_nonWoodPackaging)
    CheckBox ckNonWoodPackaging;
    @Bind(R.id.et_standard_increment_nonWoodPackaging)
    EditText etNonWoodPackaging;

    @Bind(R.id.ck_standard_increment_night)
    CheckBox ckNight;
    /**
     * Options for the super-long fee picker. bindOrderData creates the list empty, and only
     * loadSuperLongFeeOptions or the super-long row click in onClick fill it, so any get(0) on it
     * depends on one of those having run.
     */
    private List<SelectBean> superLongFeeOptions;

    /**
     * Current super-long fee choice. It stays null until the list is first loaded, and
     * getSuperLongFeeCode returns an empty code while it is null.
     */
    private SelectBean superLongFeeType;
    //退单类型
    public SelectBean returnBillType;
    //收款方式
    public SelectBean refundType;
    //签收要求
    private String signRequirement;
    /**
     * Takes no arguments; all form content comes from the activity's order when bindOrderData
     * runs.
     */
    public static StandardIncrementFragment newInstance() {
        StandardIncrementFragment fragment = new StandardIncrementFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 根据R.layout.xxx的xxx导入布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_standard_increment;
    }


    /**
     * 初始化视图组件
     */
    @Override
    public void initView() {
        // First display and later resets share one path, because refreshData also calls
        // bindOrderData.
        bindOrderData();
    }

    /**
     * Reads the order from the hosting activity, which must be a StandardOrderActivity, and either
     * copies its goods name, insured value and collection amount into the form or blanks the text
     * fields. A zero amount shows as "0"; any other is rounded half up to a whole number, so 12.5
     * shows as 13. In both cases it then defaults the return bill and refund types, clears
     * signRequirement, and unchecks the fee boxes. When an order is present, the package, package
     * wood, delivery, Hainan, overlength and exhibition fields keep whatever text they already
     * held.
     */
    private void bindOrderData(){
        FitOrderListBean orderBean = ((StandardOrderActivity) activity).getFitOrder();
        if(orderBean!=null ){
            //退单类型
            returnBillType = ProductRules.getReturnBillBean(orderBean.getReturnbillType());
            //收款方式
            if(!PmaTextUtils.isEmpty(orderBean.getDshkType())){
                // refundType is set only when the order has a collection type. Otherwise it keeps
                // any value from an earlier run or from the refund popup, and the default below
                // applies only while it is still null.
                refundType =ProductRules.getAgingBean(orderBean.getDshkType()) ;
            }

            //品名
            etGoodsName.setText(orderBean.getGoodsName());
            //投保
            etInsured.setText((0==orderBean.getBimsiz()) ? "0" : new BigDecimal(orderBean.getBimsiz()).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
            //代收
            etAccount.setText((0==orderBean.getDshk())? "0" : new BigDecimal(orderBean.getDshk()).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
            //签收要求
            signRequirement = "";
        }else{
            //退货类型
            returnBillType = null;
            //收款方式
            refundType= null;
            //品名
            etGoodsName.setText("");
            //投保
            etInsured.setText("");
            //代收
            etAccount.setText("");
            //包装费
            etPackage.setText("");
            //包装木材
            etPackageWood.setText("");
            //第三方仓库收费
            etDelivery.setText("");
            //海南液体
            etHainan.setText("");
            //超长件数
            etOverlengthPices.setText("");
            //展会费
            etExhibitionMoney.setText("");
            //签收要求
            signRequirement = "";
        }

        //如果下单参数为空，则默认赋签收单返回类型为不返单
        if (returnBillType == null) {
            // "NOT_RETURN_BILL" is the one return type for which validateInput demands no sign
            // requirement, so with this default an untouched form passes that check while
            // signRequirement is empty.
            returnBillType = ProductRules.getReturnBillTypeBean("NOT_RETURN_BILL");
        }
        //如果下单参数为空，则赋默认的收款方式
        if (refundType == null) {
            // Takes the first refund option, so SelectOptions.returnTypeOptions must not be empty
            // at this point.
            refundType = SelectOptions.returnTypeOptions.get(0);
        }
        // Both labels can be set without null checks because the two defaults above guarantee a
        // selection.
        tvSendBack.setText(returnBillType.getName());
        tvRefund.setText(refundType.getName());

        //超长费类型选项
        superLongFeeOptions = new ArrayList<>();

        // Passing false to the two input updates makes the delivery and Hainan fields unfocusable
        // without wiping their text, which only user toggles do.
        ckServiceCharge.setChecked(false);
        ckHainan.setChecked(false);
        updateDeliveryInput(false);
        updateHainanInput(false);

        // If initData has already attached its listeners, as when refreshData runs, these
        // setChecked and setText calls fire the fee watchers and checked listeners, each calling
        // resetBilling. A wood or non-wood box that goes from checked to unchecked also has its
        // checked listener blank its count again.
        ckZBServer.setChecked(false);
        ckSuperWeit.setChecked(false);
        etZBServer.setText("");
        etSuperWeit.setText("");
        etWoodPackaging.setText("");
        ckWoodPackaging.setChecked(false);
        etNonWoodPackaging.setText("");
        ckNonWoodPackaging.setChecked(false);
        ckNight.setChecked(false);
    }

    /**
     * 初始化事件处理
     */
    @Override
    public void initData() {

        // Each of these views uses the fragment as its click listener, and onClick switches on the
        // view id. A new clickable view therefore needs both a registration here and a case there.
        llGoodsName.setOnClickListener(this);
        llInsured.setOnClickListener(this);
        llPackage.setOnClickListener(this);
        llPackageWood.setOnClickListener(this);
        llDelivery.setOnClickListener(this);
        llOverlength.setOnClickListener(this);
        llExhibitionMoney.setOnClickListener(this);
        llAccount.setOnClickListener(this);
        llSendBack.setOnClickListener(this);
        llRefund.setOnClickListener(this);
        llServiceCharge.setOnClickListener(this);
        llHainan.setOnClickListener(this);
        ckServiceCharge.setOnClickListener(this);

        //海南液体
        ckHainan.setOnClickListener(this);

        llZBServer.setOnClickListener(this);
        ckZBServer.setOnClickListener(this);
        ckSuperWeit.setOnClickListener(this);
        llSuperWeit.setOnClickListener(this);
        llSuperLongFeeType.setOnClickListener(this);
        llWoodPackaging.setOnClickListener(this);
        llNonWoodPackaging.setOnClickListener(this);
        ckNight.setOnClickListener(this);

        // These fields share the fragment's own TextWatcher, whose afterTextChanged only calls
        // resetBilling, so any edit invalidates the current billing.
        etPackage.addTextChangedListener(this);
        etPackageWood.addTextChangedListener(this);
        etExhibitionMoney.addTextChangedListener(this);
        etDelivery.addTextChangedListener(this);
        etHainan.addTextChangedListener(this);
        etOverlengthPices.addTextChangedListener(this);
        etAccount.addTextChangedListener(this);
        etSuperWeit.addTextChangedListener(this);
        // Only these fields get EmptyTextZeroFocusListener. etDelivery gets its own focus listener
        // below, while etHainan, etGoodsName and both unpacking count fields get none.
        etInsured.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etPackage.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etPackageWood.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etExhibitionMoney.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etOverlengthPices.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etAccount.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etZBServer.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etSuperWeit.setOnFocusChangeListener(new EmptyTextZeroFocusListener());

        // This fee field has its own watcher so it can cap the value. afterTextChanged resets
        // billing on every change, including the capping setText.
        etZBServer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text above 10000 is replaced with "10000" and the cursor moved to the end. That
                // setText re-enters this watcher, and "10000" then passes because it is not
                // greater than 10000.
                if (s != null) {
                    String zbServerFeeText = s.toString();
                    // A lone "." is skipped because Double.parseDouble rejects it; any other
                    // non-empty text must parse as a number.
                    if (PmaTextUtils.isNotEmpty(zbServerFeeText) && !".".equals(zbServerFeeText)) {
                        double zbServerFeeValue = Double.parseDouble(zbServerFeeText);
                        if (zbServerFeeValue > 10000) {
                            ToastUtils.showErrorMessage("超重货操作服务费不能超过10000");
                            etZBServer.setText("10000");
                            etZBServer.setSelection(etZBServer.getText().length());
                            return;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((StandardOrderActivity) activity).resetBilling();
            }
        });

        // When the field loses focus, empty text becomes "0", which resets billing through the
        // shared watcher. Each time it gains focus, the keyboard is hidden and a tip dialog opens.
        // The field only becomes focusable while the service charge box is checked, through
        // updateDeliveryInput.
        etDelivery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                a_2.a(v, hasFocus);
                if (!hasFocus) {
                    EditText et = (EditText) v;
                    String receiveCharges = et.getText().toString().trim();
                    if (PmaTextUtils.isEmpty(receiveCharges)) {
                        et.setText("0");
                    }
                } else {
                    KeyboardUtils.hideSoftInput(etDelivery);
                    List<String> messages = new ArrayList<>();
                    messages.add("勾选进仓服务费后，进仓服务费已自动添加，如仓库有额外收费，请在第三方仓库收费处输入仓库收取的费用，如有疑问联系合伙人产品价格组-周明100001.");
                    new UpdateTextDialog(activity, "温馨提示", messages, false).show();
                }
            }
        });

        // Billing resets before the password check. The check runs on every edit while the value
        // stays at or above 20000. length() > 4 means at least five characters, so "20000"
        // triggers it and "9999" never reaches the parse. If the field holds only ".", getInsured
        // writes "0" back, and this watcher re-enters with "0" and stops at the length test.
        etInsured.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((StandardOrderActivity) activity).resetBilling();

                //保价达到20000时触发密码校验
                if (getInsured().length() > 4 && Double.valueOf(getInsured()) >= 20000) {
                    ((StandardOrderActivity) activity).checkPasswordSign();
                }
            }
        });
        etWoodPackaging.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The checkbox follows the count: above zero checks it, zero or empty unchecks it.
                // Typing "0" into a checked field unchecks the box, whose listener blanks the
                // field and re-enters this watcher with empty text, so a zero count ends up shown
                // as empty. The text must be a whole number for Integer.valueOf.
                if(!PmaTextUtils.isEmpty(s.toString()) ){
                    if(Integer.valueOf(s.toString()) >0){
                        ckWoodPackaging.setChecked(true);
                    }else{
                        ckWoodPackaging.setChecked(false);
                    }
                }else{
                    ckWoodPackaging.setChecked(false);
                }

                ((StandardOrderActivity) activity).resetBilling();
            }
        });
        // Mirrors the wood watcher above for the non-wood count field and its checkbox, including
        // the blanking of a "0" count.
        etNonWoodPackaging.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!PmaTextUtils.isEmpty(s.toString()) ){
                    if(Integer.valueOf(s.toString()) >0){
                        ckNonWoodPackaging.setChecked(true);
                    }else{
                        ckNonWoodPackaging.setChecked(false);
                    }
                }else{
                    ckNonWoodPackaging.setChecked(false);
                }
                ((StandardOrderActivity) activity).resetBilling();
            }
        });

        // Only unchecking does anything: it blanks the count, which runs the count watcher's
        // resetBilling as well as the one here. Checking the box leaves the count unchanged, so
        // validateInput then requires a count above zero.
        ckWoodPackaging.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                if(!isChecked){
                    //取消勾选时清空件数
                    etWoodPackaging.setText("");
                    ((StandardOrderActivity) activity).resetBilling();
                }
            }
        });
        ckNonWoodPackaging.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                if(!isChecked){
                    //取消勾选时清空件数
                    etNonWoodPackaging.setText("");

                    ((StandardOrderActivity) activity).resetBilling();
                }
            }
        });
    }

    /**
     * Rebuilds the options from SelectOptions.oversizeOptions without any entry whose value is
     * "8", and selects the first remaining one, so any earlier choice is dropped. Every option
     * value must be non-null for the equals test, and at least one entry must remain for get(0).
     */
    public void loadSuperLongFeeOptions() {
        superLongFeeOptions.clear();
        superLongFeeOptions.addAll(SelectOptions.oversizeOptions);

        //去掉值为8的选项
        Iterator<SelectBean> iterator = superLongFeeOptions.iterator();
        // Removal goes through the iterator so the list can shrink while it is walked without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            if (iterator.next().getValue().equals("8")) {
                iterator.remove();
            }
        }

        superLongFeeType = superLongFeeOptions.get(0);
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        // Most row clicks just open the soft keyboard on the row's field. The pickers and
        // checkboxes change the stored selections or box states and call resetBilling.
        switch (v.getId()) {
            case R.id.ll_standard_increment_goodsname:
                KeyboardUtils.showSoftInput2(etGoodsName, activity);
                break;
            case R.id.ll_standard_increment_insured:
                KeyboardUtils.showSoftInput2(etInsured, activity);
                break;
            case R.id.ll_standard_increment_package:
                KeyboardUtils.showSoftInput2(etPackage, activity);
                break;
            case R.id.ll_standard_increment_package_wood:
                KeyboardUtils.showSoftInput2(etPackageWood, activity);
                break;
            case R.id.ll_standard_increment_delivery:
                // The keyboard opens only with the service charge box checked, matching
                // updateDeliveryInput, which leaves the field unfocusable otherwise.
                if (isServiceChargeChecked()) {
                    KeyboardUtils.showSoftInput2(etDelivery, activity);
                }
                break;
            case R.id.ll_standard_increment_overlength:
                KeyboardUtils.showSoftInput2(etOverlengthPices, activity);
                break;
            case R.id.ll_standard_increment_exhibition_money:
                KeyboardUtils.showSoftInput2(etExhibitionMoney, activity);
                break;
            case R.id.ll_standard_increment_account:
                KeyboardUtils.showSoftInput2(etAccount, activity);
                break;
            case R.id.ll_standard_increment_salesreturn:
                KeyboardUtils.hideSoftInput(etHainan);
                // signRequirement takes the popup's value on every confirm, even when the return
                // type is unchanged. Only a different type updates the label and resets billing.
                progressHud.showReturnRequirement(true,returnBillType,signRequirement , new PopupBase.DualSelectListener() {
                    @Override
                    public void onResult(Object obj,String value) {
                        signRequirement=value;
                        SelectBean bean = (SelectBean) obj;
                        if (bean.getValue().equals(returnBillType.getValue())) return;
                        returnBillType = bean;
                        tvSendBack.setText(bean.getName());
                        ((StandardOrderActivity) activity).resetBilling();
                    }
                });
                break;

            case R.id.ll_standard_increment_refund:
                KeyboardUtils.hideSoftInput(etHainan);
                // Choosing the same refund value again returns early, so neither the label nor
                // billing changes.
                progressHud.showSelect("退款类型", SelectOptions.returnTypeOptions, refundType, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object obj) {
                        SelectBean bean = (SelectBean) obj;
                        if (bean.getValue().equals(refundType.getValue())) return;
                        refundType = bean;
                        tvRefund.setText(bean.getName());
                        ((StandardOrderActivity) activity).resetBilling();
                    }
                });
                break;

            case R.id.ll_standard_increment_service_charge:
                // The row click toggles the box itself. A direct tap on the box, the next case,
                // has already toggled it, so both cases then share the same follow-up.
                // updateDeliveryInput(true) blanks the delivery fee when the box ends up
                // unchecked.
                ckServiceCharge.setChecked(!ckServiceCharge.isChecked());
                ((StandardOrderActivity) activity).resetBilling();
                updateDeliveryInput(true);
                break;
             case R.id.ck_standard_increment_service_charge:
                ((StandardOrderActivity) activity).resetBilling();
                updateDeliveryInput(true);
                break;

            case R.id.ll_standard_increment_hainan:
                //勾选海南液体费勾选
                ckHainan.setChecked(!ckHainan.isChecked());
                ((StandardOrderActivity) activity).resetBilling();
                // As with the service charge, passing true blanks the Hainan fee when the box ends
                // up unchecked; updateHainanInput also hides the keyboard in that case.
                updateHainanInput(true);
                break;

            case R.id.ck_standard_increment_hainan:
                //勾选海南液体费勾选
                ((StandardOrderActivity) activity).resetBilling();
                updateHainanInput(true);
                break;
            case R.id.ll_standard_increment_zb_server:
                KeyboardUtils.showSoftInput2(etZBServer, activity);
                break;
            //超重货操作服务费
            case R.id.ck_standard_increment_zb_server:
                // The tap has already toggled the box. For product codes NZBRH and ZBTH, the
                // weight test below may override that state; for any other product, the tapped
                // state stands.
                if (!PmaTextUtils.isEmpty(((StandardOrderActivity) activity).getProductCode()) &&
                        (((StandardOrderActivity) activity).getProductCode().equals("NZBRH") ||
                                ((StandardOrderActivity) activity).getProductCode().equals("ZBTH"))) {
                    // With one piece, the gate uses getWeightText and returns early. That skips
                    // the billing reset and the "0" fill below. With more pieces it uses
                    // getPieceWeightText and falls through. At 500 or below the box is forced off;
                    // above 500 it is forced on. Weights must be integer strings for
                    // Integer.valueOf.
                    boolean isPiece = ((StandardOrderActivity) activity).getPieceCount() == 1;
                    if (isPiece) {
                        // 件数为1时按重量判断，件数大于1时按最重件判断
                        ToastUtils.showErrorMessage(getContext().getResources().getString(R.string.NZBRH_title));
                        if (PmaTextUtils.isNotEmpty(((StandardOrderActivity) activity).getWeightText())) {
                            int maxPieceWeight = Integer.valueOf(((StandardOrderActivity) activity).getWeightText());
                            boolean isOverweight = maxPieceWeight <= 500;
                            if (isOverweight) {
                                ToastUtils.showErrorMessage("重量小于等于500KG，超重货费用不可编辑，有疑问可联系：重包产品研究组-孙立（100002）");
                                ckZBServer.setChecked(false);
                            } else {
                                ToastUtils.showErrorMessage(getContext().getResources().getString(R.string.NZBRH_title));
                                ckZBServer.setChecked(true);
                            }
                        } else {
                            // With no weight text, the single-piece path unchecks the box. The
                            // multi-piece path below leaves an empty piece weight alone and keeps
                            // the tapped state.
                            ckZBServer.setChecked(false);
                        }
                        return;
                    } else {
                        if (PmaTextUtils.isNotEmpty(((StandardOrderActivity) activity).getPieceWeightText())) {
                            int maxPieceWeightText = Integer.valueOf(((StandardOrderActivity) activity).getPieceWeightText());
                            boolean isOverweightText = maxPieceWeightText <= 500;
                            if (isOverweightText) {
                                ToastUtils.showErrorMessage("最重件小于等于500KG，超重货费用不可编辑，有疑问可联系：重包产品研究组-孙立（100002）");
                                ckZBServer.setChecked(false);
                            }else {
                                ckZBServer.setChecked(true);
                            }
                        }
                    }
                }
                ((StandardOrderActivity) activity).resetBilling();
                // An unchecked box forces the fee to "0", which runs the fee watcher and resets
                // billing again. validateInput rejects a positive fee while the box is unchecked.
                if (!isZbServerChecked()) {
                    etZBServer.setText("0");
                }
                break;
            case R.id.ll_standard_increment_superweit:
                KeyboardUtils.showSoftInput2(etSuperWeit, activity);
                break;

            case R.id.ck_standard_increment_superweit:
                ((StandardOrderActivity) activity).resetBilling();
                // Like the overweight fee, an unchecked remote delivery box forces its fee to "0"
                // through the shared watcher.
                if (!isSuperWeitChecked()) {
                    etSuperWeit.setText("0");
                }
                break;
            case R.id.ll_super_longfee_type:
                KeyboardUtils.hideSoftInput(etHainan);

                // The consignee site from the receive fragment decides the option set. With no
                // site, no province code, or a code other than 810000 and 820000, the list without
                // value "8" is used. For those two codes the full list is used. Either way the
                // selection is reset to the first entry before the picker opens, so the picker
                // starts from that entry, not from the last pick.
                StandardRecieveFragment standardRecieveFragment = ((StandardOrderActivity) activity).getReceiveFragment();

                if (standardRecieveFragment.getConsigneeSite() == null) {
                    loadSuperLongFeeOptions();
                } else if (PmaTextUtils.isEmpty(standardRecieveFragment.getConsigneeSite().getProvinceCode())) {
                    loadSuperLongFeeOptions();
                } else if (!"810000".equals(standardRecieveFragment.getConsigneeSite().getProvinceCode())
                        && !"820000".equals(standardRecieveFragment.getConsigneeSite().getProvinceCode())) {
                    loadSuperLongFeeOptions();
                } else {
                    // The full list is kept here, and SelectOptions.oversizeOptions must not be
                    // empty for get(0).
                    superLongFeeOptions.clear();
                    superLongFeeOptions.addAll(SelectOptions.oversizeOptions);

                    superLongFeeType = superLongFeeOptions.get(0);
                }

                progressHud.showSelect("超长费类型", superLongFeeOptions, superLongFeeType, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object obj) {
                        SelectBean bean = (SelectBean) obj;
                        superLongFeeType = bean;
                        // The option named 无 blanks the label. The "0" it writes into the count is
                        // then replaced by updateOverlengthPices, which writes "1" or empty text.
                        if (!bean.getName().equals("无")) {
                            tvSuperLongFeeType.setText(bean.getName());
                        } else {
                            tvSuperLongFeeType.setText("");
                            etOverlengthPices.setText("0");
                        }
                        ((StandardOrderActivity) activity).resetBilling();
                        //按超长费类型更新超长件数
                        updateOverlengthPices();
                    }
                });
                break;
            // The night box feeds billing only through isNightChecked, so a tap just resets
            // billing.
            case R.id.ck_standard_increment_night:
                ((StandardOrderActivity) activity).resetBilling();
                break;
            default:
                break;
        }
    }

    /**
     * Locks the delivery field while the service charge box is unchecked and unlocks it when
     * checked. User toggles pass true, which also blanks the text; bindOrderData passes false so
     * the existing text survives.
     */
    private void updateDeliveryInput(boolean isClickChecked) {

        if (!isServiceChargeChecked()) {
            etDelivery.setFocusable(false);
            etDelivery.setFocusableInTouchMode(false);
            if (isClickChecked) {
                etDelivery.setText("");
            }
        } else {
            // A focused field is left as is, since it must already be focusable.
            if (!etDelivery.isFocused()) {
                etDelivery.setFocusable(true);
                etDelivery.setFocusableInTouchMode(true);
            }
        }
    }

    /**
     * Works like updateDeliveryInput for the Hainan fee, and also hides the keyboard whenever the
     * box is unchecked.
     */
    private void updateHainanInput(boolean isClickChecked) {
        //勾选海南液体费
        if (!isHainanChecked()) {
            etHainan.setFocusable(false);
            etHainan.setFocusableInTouchMode(false);
            if (isClickChecked) {
                etHainan.setText("");
            }
            KeyboardUtils.hideSoftInput(etHainan);
        } else {
            if (!etHainan.isFocused()) {
                etHainan.setFocusable(true);
                etHainan.setFocusableInTouchMode(true);
            }
        }
    }

    public String getGoodsName() {
        return etGoodsName.getText().toString().trim();
    }

    /**
     * Empty names are ignored, so the current text stays. A non-empty name replaces it and puts
     * the cursor at its end.
     */
    public void setGoodsName(String goodsName) {
        if (PmaTextUtils.isNotEmpty(goodsName)) {
            etGoodsName.setText(goodsName);
            etGoodsName.setSelection(goodsName.length());
        }
    }

    /**
     * Returns the trimmed text and never an empty string: empty becomes "0". A lone "." is
     * returned as "0" and also written back to the field, which fires its watchers, including the
     * 20000 check. Other text is returned as typed; for example "12." stays "12.", which
     * Double.valueOf still accepts.
     */
    public String getInsured() {
        String insured = etInsured.getText().toString().trim();
        if (insured.length() == 1 && ".".equals(insured)) {
            etInsured.setText("0");
            return "0";
        }

        if (PmaTextUtils.isEmpty(insured)) {
            return "0";
        }

        return insured;
    }

    /**
     * Uses the same normalisation as getInsured. The write-back of "0" goes through the shared
     * watcher and so resets billing.
     */
    public String getPackage() {
        String packagePics = etPackage.getText().toString().trim();
        if (packagePics.length() == 1 && ".".equals(packagePics)) {
            etPackage.setText("0");
            return "0";
        }

        if (PmaTextUtils.isEmpty(packagePics)) {
            return "0";
        }

        return packagePics;
    }

    /**
     * Same normalisation for the package wood fee.
     */
    public String getPackageWood() {
        String packagePics = etPackageWood.getText().toString().trim();
        if (packagePics.length() == 1 && ".".equals(packagePics)) {
            etPackageWood.setText("0");
            return "0";
        }

        if (PmaTextUtils.isEmpty(packagePics)) {
            return "0";
        }

        return packagePics;
    }

    /**
     * Same normalisation for the delivery fee, which validateInput requires to be 0 unless the
     * service charge box is checked.
     */
    public String getDelivery() {
        String delivery = etDelivery.getText().toString().trim();
        if (delivery.length() == 1 && ".".equals(delivery)) {
            etDelivery.setText("0");
            return "0";
        }

        if (PmaTextUtils.isEmpty(delivery)) {
            return "0";
        }

        return delivery;
    }

    /**
     * Same normalisation for the Hainan fee. validateInput reads it whether or not the Hainan box
     * is checked.
     */
    public String getHainan() {
        String hainan = etHainan.getText().toString().trim();
        if (hainan.length() == 1 && ".".equals(hainan)) {
            etHainan.setText("0");
            return "0";
        }

        if (PmaTextUtils.isEmpty(hainan)) {
            return "0";
        }

        return hainan;
    }

    /**
     * Tests empty text before "."; the order does not change the result, since both give "0".
     */
    public String getOverlengthPices() {
        //超长件数
        String overlengthPices = etOverlengthPices.getText().toString().trim();

        if (PmaTextUtils.isEmpty(overlengthPices)) {
            return "0";
        }

        if (overlengthPices.length() == 1 && ".".equals(overlengthPices)) {
            etOverlengthPices.setText("0");
            return "0";
        }

        return overlengthPices;
    }

    /**
     * Returns an empty code when nothing is selected or the selected value is empty; otherwise it
     * works from the option's value.
     */
    public String getSuperLongFeeCode() {
        if (superLongFeeType == null) {
            return "";
        }

        if (PmaTextUtils.isEmpty(superLongFeeType.getValue())) {
            return "";
        }

        // The value "110" also gives an empty code, so updateOverlengthPices handles that option
        // like having none.
        return "110".equals(superLongFeeType.getValue()) ? "" : superLongFeeType.getValue();
    }

    public String getExhibitionMoney() {
        String exhibitionMoney = etExhibitionMoney.getText().toString().trim();
        if (exhibitionMoney.length() == 1 && ".".equals(exhibitionMoney)) {
            etExhibitionMoney.setText("0");
            return "0";
        }

        if (PmaTextUtils.isEmpty(exhibitionMoney)) {
            return "0";
        }

        return exhibitionMoney;
    }

    public String getAccount() {
        String account = etAccount.getText().toString().trim();
        if (account.length() == 1 && ".".equals(account)) {
            etAccount.setText("0");
            return "0";
        }

        if (PmaTextUtils.isEmpty(account)) {
            return "0";
        }
        return account;
    }

    public String getZbServer() {
        String zbServer = etZBServer.getText().toString().trim();
        if (zbServer.length() == 1 && ".".equals(zbServer)) {
            etZBServer.setText("0");
            return "0";
        }

        if (PmaTextUtils.isEmpty(zbServer)) {
            return "0";
        }
        return zbServer;
    }

    public String getSuperWeit() {
        String superWeit = etSuperWeit.getText().toString().trim();
        if (superWeit.length() == 1 && ".".equals(superWeit)) {
            etSuperWeit.setText("0");
            return "0";
        }

        if (PmaTextUtils.isEmpty(superWeit)) {
            return "0";
        }
        return superWeit;
    }

    /**
     * Only empty text maps to "0"; any other text, "." included, is returned unchanged.
     * validateInput parses it with Integer.valueOf, so it has to be a whole number.
     */
    public String getWoodPackaging(){
        String woodPackaging = etWoodPackaging.getText().toString().trim();

        if (PmaTextUtils.isEmpty(woodPackaging)) {
            return "0";
        }

       return woodPackaging;
    }

    /**
     * Follows the same rule as getWoodPackaging for the non-wood count.
     */
    public String getNonWoodPackaging(){
        String nonWoodPackaging = etNonWoodPackaging.getText().toString().trim();

        if (PmaTextUtils.isEmpty(nonWoodPackaging)) {
            return "0";
        }

        return nonWoodPackaging;
    }

    public boolean isZbServerChecked() {
        return ckZBServer.isChecked();
    }

    public boolean isSuperWeitChecked() {
        return ckSuperWeit.isChecked();
    }

    public boolean isWoodPackagingChecked(){
        return  ckWoodPackaging.isChecked();
    }

    public boolean isNonWoodPackagingChecked(){
        return ckNonWoodPackaging.isChecked();
    }


    public boolean isNightChecked(){
        return ckNight.isChecked();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Empty after bindOrderData until the return bill popup confirms a value.
     */
    public String getSignRequirement() {return signRequirement; }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Shared by every field registered with addTextChangedListener(this), so any edit in them
     * resets billing.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        ((StandardOrderActivity) activity).resetBilling();
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing a toast and
     * returning false. Two warnings in the middle show a toast and let checking continue. The
     * getters turn blank or "." fields into "0", so a blank fee field is checked as zero.
     */
    public boolean validateInput() {
        //保价值
        if (PmaTextUtils.isEmpty(getInsured())) {
            ToastUtils.showErrorMessage("保价声明价值不能为空");
            return false;
        }

        // Upper limits follow, each inclusive: insured 1000000, package and exhibition 9999,
        // collection 999999.
        if (Double.valueOf(getInsured()) > 1000000) {
            ToastUtils.showErrorMessage("保价声明价值超过上限");
            return false;
        }
        //包装费

        if (PmaTextUtils.isEmpty(getPackage())) {
            ToastUtils.showErrorMessage("包装费不能为空");
            return false;
        }

        if (Double.valueOf(getPackage()) > 9999) {
            ToastUtils.showErrorMessage("包装费为0-9999元");
            return false;
        }
        //展会费
        if (!PmaTextUtils.isEmpty(getExhibitionMoney()) && Double.valueOf(getExhibitionMoney()) > 9999) {
            ToastUtils.showErrorMessage("展会费为0-9999元");
            return false;
        }

        //上楼关联检查
        if (!ProductRules.checkOversizeCount(
                ((StandardOrderActivity) activity).getProductCode(),
                getSuperLongFeeCode(),
                getOverlengthPices(),
                ((StandardOrderActivity) activity).isOverweightChecked(),
                ((StandardOrderActivity) activity).isHeavyFlagSet()
        )) {
            // This failure shows no toast from this method; the result comes entirely from
            // ProductRules.checkOversizeCount.
            return false;
        }

        //代收货款
        if (PmaTextUtils.isEmpty(getAccount())) {
            ToastUtils.showErrorMessage("代收货款金额不能为空");
            return false;
        }

        if (Double.valueOf(getAccount()) > 999999) {
            ToastUtils.showErrorMessage("代收货款金额为0-999999元");
            return false;
        }
        // Neither warning stops validation. Insured above 20000, or collection above 3000 with
        // zero insured (for example 5000 and 0), only shows a toast.
        if (Double.valueOf(getInsured()) > 20000) {
            ToastUtils.showErrorMessage("请不要收取高保价拒收品，仔细检查包装是否严实");
        }
        if (Double.valueOf(getAccount()) > 3000 && Double.valueOf(getInsured()) == 0) {
            ToastUtils.showErrorMessage("高代收货物，请推荐客户进行保价");
        }

        //第三方仓库收费
        if (PmaTextUtils.isEmpty(getDelivery())) {
            ToastUtils.showErrorMessage("第三方仓库收费不能为空");
            return false;
        }


        // A positive warehouse fee needs the service charge box; for example 50 with the box
        // unchecked fails. The upper limit is 9999.
        Double deliveryFee = Double.valueOf(getDelivery());
        if (deliveryFee > 0 && !isServiceChargeChecked()) {
            ToastUtils.showErrorMessage("第三方仓库收费大于0,请先勾选进仓服务费勾选框.");
            return false;
        }
        if (deliveryFee > 9999) {
            ToastUtils.showErrorMessage("第三方仓库收费为0≤X≤9999元,如有疑问请联系快递区域市场支持组-吴刚");
            return false;
        }

        //海南液体通关费
        if (isHainanChecked()) {
            // A checked box needs a fee from 5 to 9999 inclusive, so 3 fails and 5 passes. An
            // unchecked box needs the fee to be zero or less.
            if (PmaTextUtils.isEmpty(getHainan())) {
                ToastUtils.showErrorMessage("海南液体通关费不能为空.");
                return false;
            }

            Double hainanFee = Double.valueOf(getHainan());
            if (hainanFee < 5) {
                ToastUtils.showErrorMessage("海南液体开单，液体通关费必填，范围（5-9999），如有疑问请联系-合伙人产品价格组.");
                return false;
            } else {
                if (hainanFee > 9999) {
                    ToastUtils.showErrorMessage("海南液体开单通关费为5≤X≤9999元,如有疑问请联系-合伙人产品价格组");
                    return false;
                }
            }
        } else {
            if (PmaTextUtils.isEmpty(getHainan())) {
                ToastUtils.showErrorMessage("海南液体通关费不能为空.");
                return false;
            }
            if (Double.valueOf(getHainan()) > 0) {
                ToastUtils.showErrorMessage("请先勾选海南液体勾选框.");
                return false;
            }
        }

        //超重货操作服务费
        if (isZbServerChecked()) {
            if (PmaTextUtils.isEmpty(getZbServer())) {
                ToastUtils.showErrorMessage("超重货操作服务费不能为空.");
                return false;
            }
            // A checked box needs 100 to 10000 inclusive. The fee watcher already caps typed
            // values at 10000, so a value below 100 is the usual failure here.
            Double zbServerFee = Double.valueOf(getZbServer());
            if (zbServerFee < 100 || zbServerFee > 10000) {
                ToastUtils.showErrorMessage("超重货操作服务费，范围[100-10000].");
                return false;
            }
        } else {
            if (Double.valueOf(getZbServer()) > 0) {
                ToastUtils.showErrorMessage("请勾选超重货操作服务费勾选框.");
                return false;
            }
        }

        //超远派送费
        if (isSuperWeitChecked()) {
            if (PmaTextUtils.isEmpty(getSuperWeit())) {
                ToastUtils.showErrorMessage("超远派送费不能为空.");
                return false;
            } else {
                Double superWeitFee = Double.valueOf(getSuperWeit());
                // The empty branch means pass: any nonzero value up to 9999 is accepted, while 0
                // or anything above 9999 fails.
                if (superWeitFee != 0 && superWeitFee <= 9999) {

                } else {
                    ToastUtils.showErrorMessage("超远派送费，范围(0-9999).");
                    return false;
                }
            }

        } else {
            if (Double.valueOf(getSuperWeit()) > 0) {
                ToastUtils.showErrorMessage("请勾选超远派送费勾选框.");
                return false;
            }
        }

        //退货类型
        if ((returnBillType == null) || PmaTextUtils.isEmpty(returnBillType.getValue())) {
            // bindOrderData always sets a default type, so this fails only when the stored
            // selection has no value.
            ToastUtils.showErrorMessage("返单类型异常,请重新选择");
            return false;
        }

        //退货类型为电子签回单或签收单原件返回时，必须选择签收要求
        if(!"NOT_RETURN_BILL".equals(returnBillType.getValue()) && PmaTextUtils.isEmpty(signRequirement)) {
            // Any return type other than NOT_RETURN_BILL needs a non-empty sign requirement from
            // the return bill popup.
            ToastUtils.showErrorMessage("返单类型为电子签回单或签收单原件返回时,请先勾选签收单要求.如有疑问请联系-快递增值产品研究组-郑洁13800000000.");
            return false;
        }

        // The box and its count must agree: checked needs a count above zero, unchecked needs
        // none. The watchers keep them in step while typing, so this mostly catches a box checked
        // with an empty count.
        if(isWoodPackagingChecked()){
            if(!(Integer.valueOf(getWoodPackaging()) > 0)){
                ToastUtils.showErrorMessage("请输入拆木包装件数或者取消拆木包装勾选框");
                return false;
            }

        }else{
            if(Integer.valueOf(getWoodPackaging()) > 0){
                ToastUtils.showErrorMessage("请先勾选拆木包装勾选框");
                return false;
            }
        }

        // Applies the same agreement rule to the non-wood box and count.
        if(isNonWoodPackagingChecked()){
            if(!(Integer.valueOf(getNonWoodPackaging()) > 0)){
                ToastUtils.showErrorMessage("请输入拆非木包装件数或者取消拆非木包装勾选框");
                return false;
            }
        }else{
            if(Integer.valueOf(getNonWoodPackaging()) > 0){
                ToastUtils.showErrorMessage("请先勾选拆非木包装勾选框");
                return false;
            }
        }

        return true;
    }

    /**
     * A null argument or an unbound view leaves that part unchanged. The fee string goes into the
     * fee field, through the fee watcher, which caps values above 10000; the label string becomes
     * the checkbox text.
     */
    public void setZbServerInfo(Boolean ckZBServerValue, Boolean enableCkZBServer, String etZbServerFeeValue,
                                String etSharpZbServerFeeValue,Boolean enableEtZbServer) {
        if (enableCkZBServer != null && ckZBServer != null) {
            // The box ends up checked when enableCkZBServer is false and unchecked when it is
            // true. setChecked fires no click listener, so the weight test in onClick does not run
            // here.
            boolean checked = !enableCkZBServer;
            ckZBServer.setChecked(checked);
        }
        if (enableEtZbServer != null && etZBServer != null) {
            boolean enabled = enableEtZbServer;
            etZBServer.setEnabled(enabled);
        }
        if (PmaTextUtils.isNotEmpty(etZbServerFeeValue) && etZBServer != null) {
            // The fee text goes through the fee watcher, which also resets billing.
            etZBServer.setText(etZbServerFeeValue);
        }
        if (PmaTextUtils.isNotEmpty(etSharpZbServerFeeValue) && ckZBServer != null) {
            ckZBServer.setText(etSharpZbServerFeeValue);
        }

    }

    /**
     * 数据重置
     */
    public void refreshData() {
        // Runs bindOrderData again; see there which fields keep their text and when refundType
        // survives.
        bindOrderData();
    }


    public boolean isServiceChargeChecked() {
        return ckServiceCharge.isChecked();
    }

    public boolean isHainanChecked() {
        return ckHainan.isChecked();
    }

    public boolean isDaLianChecked() {
        return ckDaLian.isChecked();
    }

    /**
     * Sets the count text, which fires the shared watcher. It resets the choice to the first
     * option and blanks the label. superLongFeeOptions must already hold at least one entry.
     */
    public void setSuperLongFeeValue(String overLengthPiece) {
        etOverlengthPices.setText(overLengthPiece);
        superLongFeeType = superLongFeeOptions.get(0);
        tvSuperLongFeeType.setText("");
    }

    /**
     * 已选超长费类型且件数为1时，超长件数显示为1，否则为空
     */
    private void updateOverlengthPices() {
        // With a code chosen and exactly one piece, the count becomes "1". With three pieces it is
        // blanked, so multi-piece orders need the count typed in. Either write fires the shared
        // watcher.
        if (PmaTextUtils.isEmpty(getSuperLongFeeCode()) || ((StandardOrderActivity) activity).getPieceCount() != 1) {
            //超长件数默认显示为空
            etOverlengthPices.setText("");
        } else {
            etOverlengthPices.setText("1");
        }
    }
}

/*
 * Runs the value-added service part of a full order form: goods name, insured value, packaging and
 * warehouse fees, Hainan and heavy-goods fees, remote delivery, unpacking counts, night delivery,
 * collection refund, return bill and declare type. initView clears everything through resetForm,
 * and initData routes row and box clicks to onClick and attaches text watchers and focus
 * listeners. Almost every edit or choice calls resetBilling on the host FullOrderActivity, which
 * reads values back through the public getters and checked-state methods. validateInput checks
 * those same values in a fixed order and reports the first failure as a toast. activity is cast to
 * FullOrderActivity throughout, so the fragment must be hosted by one.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.fragment;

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
import com.brilarix.pma.android.entitys.response.AccountReturnEntity;
import com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.dialog.UpdateTextDialog;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.view.EmptyTextZeroFocusListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 增值服务界面
 */
public class FullIncrementFragment extends BaseFragment implements TextWatcher{

    @Bind(R.id.ll_full_increment_goodsname)
    LinearLayout llGoodsName;
    @Bind(R.id.et_full_increment_goodsname)
    EditText etGoodsName;
    @Bind(R.id.ll_full_increment_insured)
    LinearLayout llInsured;
    @Bind(R.id.et_full_increment_insured)
    EditText etInsured;
    @Bind(R.id.ll_full_increment_package)
    LinearLayout llPackage;
    @Bind(R.id.et_full_increment_package)
    EditText etPackage;
    @Bind(R.id.ll_full_increment_package_wood)
    LinearLayout llPackageWood;
    @Bind(R.id.et_full_increment_package_wood)
    EditText etPackageWood;
    @Bind(R.id.ll_full_increment_delivery)
    LinearLayout llDelivery;
    @Bind(R.id.et_full_increment_delivery)
    EditText etDelivery;
    @Bind(R.id.ll_full_increment_overlength)
    LinearLayout llOverlength;
    @Bind(R.id.et_full_increment_overlength_pices)
    EditText etOverlengthPices;
    @Bind(R.id.ll_full_increment_exhibition_money)
    LinearLayout llExhibitionMoney;
    @Bind(R.id.et_full_increment_exhibition_money)
    EditText etExhibitionMoney;
    @Bind(R.id.ll_full_increment_account)
    LinearLayout llAccount;
    @Bind(R.id.et_full_increment_account)
    EditText etAccount;
    @Bind(R.id.ll_full_increment_salesreturn)
    LinearLayout llSendBack;
    @Bind(R.id.tv_full_increment_salesreturn)
    TextView tvSendBack;
    @Bind(R.id.ll_full_increment_refund)
    LinearLayout llRefund;
    @Bind(R.id.tv_full_increment_refund)
    TextView tvRefund;
    @Bind(R.id.ll_full_super_longfee_type)
    LinearLayout llSuperLongFeeType;
    @Bind(R.id.tv_full_super_longfee_type)
    TextView tvSuperLongFeeType;
    //加收进仓费
    @Bind(R.id.ll_full_increment_service_charge)
    LinearLayout llServiceCharge;
    @Bind(R.id.ck_full_increment_service_charge)
    CheckBox ckServiceCharge;
    //加收海南费
    @Bind(R.id.ll_full_increment_hainan)
    LinearLayout llHainan;
    @Bind(R.id.ck_full_increment_hainan)
    CheckBox ckHainan;
    //加收大连费
    @Bind(R.id.ck_full_increment_dalian)
    CheckBox ckDaLian;
    @Bind(R.id.et_full_increment_hainan)
    EditText etHainan;
    //代收货款退款账户
    @Bind(R.id.ll_full_increment_refund_account)
    LinearLayout llRefundAccount;
    @Bind(R.id.tv_full_increment_refund_name)
    TextView tvRefundName;
    @Bind(R.id.tv_full_increment_refund_account)
    TextView tvRefundAccount;

    //加收重货操作费
    @Bind(R.id.ll_full_increment_zb_server)
    LinearLayout llZBServer;
    @Bind(R.id.ck_full_increment_zb_server)
    CheckBox ckZBServer;
    @Bind(R.id.et_full_increment_zb_server)
    EditText etZBServer;
    /**
     * 加收超远派送费
     **/
    @Bind(R.id.ll_full_increment_superweit)
    LinearLayout llSuperWeit;
    @Bind(R.id.et_full_increment_superweit)
    EditText etSuperWeit;
    @Bind(R.id.ck_full_increment_superweit)
    CheckBox ckSuperWeit;
    /**
     * 加收拆木包装
     **/
    @Bind(R.id.ll_full_increment_woodPackaging)
    LinearLayout llWoodPackaging;
    @Bind(R.id.ck_full_increment_woodPackaging)
    CheckBox ckWoodPackaging;
    @Bind(R.id.et_full_increment_woodPackaging)
    EditText etWoodPackaging;
    /**
     * 加收拆非木包装
     **/
    @Bind(R.id.ll_full_increment_nonWoodPackaging)
    LinearLayout llNonWoodPackaging;
    @Bind(R.id.ck_full_increment_nonWoodPackaging)
    CheckBox ckNonWoodPackaging;
    @Bind(R.id.et_full_increment_nonWoodPackaging)
    EditText etNonWoodPackaging;

    @Bind(R.id.ck_full_increment_night)
    CheckBox ckNight;

    @Bind(R.id.ll_declare_type)
    LinearLayout llDeclaretype;
    @Bind(R.id.text_declare_type)
    TextView textDeclareType;

    /**
     * resetForm fills both of these with defaults, so they are never null afterwards. onClick and
     * validateInput compare against their values without a null check.
     */
    private SelectBean sendBackType;
    private SelectBean refundType;
    /**
     * Stays null until the user picks a declare type or setDeclareType supplies one. validateInput
     * rejects null only when the activity reports a special province.
     */
    private SelectBean declareType;
    /**
     * The return-bill number typed in the return popup. resetForm sets it to an empty string, and
     * validateInput requires it whenever sendBackType is not NOT_RETURN_BILL.
     */
    private String sendBackNo;
    /**
     * The options for the super-long fee picker. resetForm creates this list empty, and it is
     * refilled each time the picker opens, so code that reads index 0 needs it to be filled first.
     */
    private List<SelectBean> superLongFeeTypes;
    /**
     * The current super-long choice. getSuperLongFeeCode turns it into a code, and null gives an
     * empty string.
     */
    private SelectBean superLongFeeType;
    //代收货款限额
    private Double refundLimit;

    public static FullIncrementFragment newInstance() {
        return new FullIncrementFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_full_increment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Starts the form in its default state: blank inputs, unchecked boxes and the default return
     * and refund types.
     */
    @Override
    public void initView() {

        resetForm();
    }

    /**
     * Rows, and the boxes that need extra work, send their clicks to onClick. ckDaLian gets no
     * listener at all, so toggling it does not refresh billing on its own. The wood and non-wood
     * packaging boxes are handled by the change listeners further down.
     */
    @Override
    public void initData() {
        llGoodsName.setOnClickListener(this);
        llInsured.setOnClickListener(this);
        llPackage.setOnClickListener(this);
        llPackageWood.setOnClickListener(this);
        llDelivery.setOnClickListener(this);
        llOverlength.setOnClickListener(this);
        llExhibitionMoney.setOnClickListener(this);
        llAccount.setOnClickListener(this);
        llZBServer.setOnClickListener(this);
        llSendBack.setOnClickListener(this);
        llRefund.setOnClickListener(this);
        llRefundAccount.setOnClickListener(this);
        llServiceCharge.setOnClickListener(this);
        llHainan.setOnClickListener(this);

        // Android has already toggled a check box when its click listener runs, so the matching
        // onClick cases read the new state and must not flip it again.
        ckServiceCharge.setOnClickListener(this);
        ckHainan.setOnClickListener(this);
        ckZBServer.setOnClickListener(this);
        ckSuperWeit.setOnClickListener(this);

        llSuperWeit.setOnClickListener(this);
        llWoodPackaging.setOnClickListener(this);
        llNonWoodPackaging.setOnClickListener(this);

        ckNight.setOnClickListener(this);

        // The fragment itself is the watcher here. Its afterTextChanged only calls resetBilling,
        // whichever field changed.
        etPackage.addTextChangedListener(this);
        etPackageWood.addTextChangedListener(this);
        etExhibitionMoney.addTextChangedListener(this);
        etDelivery.addTextChangedListener(this);
        etHainan.addTextChangedListener(this);
        etOverlengthPices.addTextChangedListener(this);
        etAccount.addTextChangedListener(this);
        etSuperWeit.addTextChangedListener(this);
        llSuperLongFeeType.setOnClickListener(this);
        llDeclaretype.setOnClickListener(this);

        // etDelivery does not get this listener; it gets its own focus handler below. The Hainan
        // and unpacking fields get no focus listener.
        etInsured.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etPackage.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etPackageWood.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etExhibitionMoney.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etOverlengthPices.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etAccount.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etZBServer.setOnFocusChangeListener(new EmptyTextZeroFocusListener());
        etSuperWeit.setOnFocusChangeListener(new EmptyTextZeroFocusListener());

        // A separate watcher for the heavy-goods fee. It caps typed values above 10000 and then
        // refreshes billing.
        etZBServer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String etZBServerString = s.toString();
                    // Writing "10000" back re-enters this method, and that second pass stops
                    // because 10000 is not greater than 10000.
                    if (PmaTextUtils.isNotEmpty(etZBServerString) && !".".equals(etZBServerString)
                            && Double.parseDouble(etZBServerString) > 10000) {
                        ToastUtils.showErrorMessage("超重货操作服务费不能超过10000");
                        etZBServer.setText("10000");
                        // Moves the cursor to the end of the replaced text so that typing
                        // continues after it.
                        etZBServer.setSelection(etZBServer.getText().length());
                    }
                }
            }

            // Runs on every change, including the capped rewrite, so billing sees the final value.
            @Override
            public void afterTextChanged(Editable s) {
                ((FullOrderActivity) activity).resetBilling();
            }
        });

        etDelivery.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                a_2.a(v, hasFocus);
                // When the field loses focus, blank text becomes "0", so getDeliveryFee and
                // validation see a number.
                if (!hasFocus) {
                    EditText deliveryEt = (EditText) v;
                    if (PmaTextUtils.isEmpty((CharSequence) deliveryEt.getText().toString().trim())){
                        deliveryEt.setText("0");
                    }
                } else {
                    //获得焦点时收起键盘并弹出提示
                    KeyboardUtils.hideSoftInput(etDelivery);
                    // The notice appears every time the field gains focus. The field can only gain
                    // focus while setDeliveryEnabled has made it focusable, which happens only
                    // while the service-charge box is checked.
                    List<String> msgs = new ArrayList<>();
                    msgs.add("勾选进仓服务费后，进仓服务费已自动添加，如仓库有额外收费，请在第三方仓库收费处输入仓库收取的费用，如有疑问联系合伙人产品价格组-李明100001.");
                    UpdateTextDialog dialog = new UpdateTextDialog(activity, "温馨提示", msgs,false);
                    dialog.show();

                }
            }
        });
        etInsured.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((FullOrderActivity) activity).resetBilling();

                // The length test skips the parse for short text. With "20000" (length 5, value
                // 20000) resetBillingFee runs; with "9999" it does not. getInsuredValue may
                // rewrite a lone "." to "0", which re-enters this watcher once, and that second
                // pass reads "0".
                if (getInsuredValue().length() > 4 && Double.valueOf(getInsuredValue()) >= 20000) {
                    //保价金额达到20000时通知订单页面
                    ((FullOrderActivity) activity).resetBillingFee();
                }
            }
        });

        //拆木包装件数输入框
        etWoodPackaging.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A positive count checks the box, and zero or blank unchecks it; the text must be
                // a whole number for Integer.valueOf. Example: the box is checked with "3" and the
                // text is edited to "0". setChecked(false) fires the check listener below, which
                // clears the text to "". That re-enters this watcher with blank text, and both
                // passes then refresh billing, leaving the field empty.
                if (!PmaTextUtils.isEmpty((CharSequence) s.toString())) {
                    int etWoodPackagingNum = Integer.valueOf(s.toString());
                    if (etWoodPackagingNum > 0) {
                        ckWoodPackaging.setChecked(true);
                    } else {
                        ckWoodPackaging.setChecked(false);
                    }
                } else {
                    ckWoodPackaging.setChecked(false);
                }
                ((FullOrderActivity) activity).resetBilling();
            }
        });

        //拆非木包装件数输入框
        etNonWoodPackaging.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same rules as the wood-packaging watcher to the non-wood count and
                // its box.
                if (!PmaTextUtils.isEmpty((CharSequence) s.toString())) {
                    int etWoodPackagingNum = Integer.valueOf(s.toString());
                    if (etWoodPackagingNum > 0) {
                        ckNonWoodPackaging.setChecked(true);
                    } else {
                        ckNonWoodPackaging.setChecked(false);
                    }
                } else {
                    ckNonWoodPackaging.setChecked(false);
                }
                ((FullOrderActivity) activity).resetBilling();
            }
        });


        //加收拆木包装checkbox选中事件
        ckWoodPackaging.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                // Only unchecking does anything. It clears the count, which re-enters the count
                // watcher. Checking the box by hand leaves billing untouched until a count is
                // typed.
                if (!isChecked) {
                    //如果取消选择件数
                    etWoodPackaging.setText("");
                    //选择件数之后模块状态都要刷新
                    ((FullOrderActivity) activity).resetBilling();
                }
            }
        });

        //加收拆非木包装checkbox选中事件
        ckNonWoodPackaging.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                a_2.a(buttonView, isChecked);
                // Mirrors the wood-packaging box listener for the non-wood count.
                if (!isChecked) {
                    //如果取消选择件数
                    etNonWoodPackaging.setText("");
                    //选择件数之后模块状态都要刷新
                    ((FullOrderActivity) activity).resetBilling();
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shared by every field registered with addTextChangedListener(this). Any edit, including a
     * setText from code, makes the activity recompute billing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ((FullOrderActivity) activity).resetBilling();
    }

    /**
     * Row taps mostly open the keyboard on that row's field. Box taps and picker rows update state
     * and then call resetBilling.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_full_increment_goodsname:
                KeyboardUtils.showSoftInput2(etGoodsName, activity);
                break;
            case R.id.ll_full_increment_delivery:
                // The warehouse fee can only be edited while the service-charge box is checked, so
                // a tap on this row does nothing otherwise.
                if (isServiceChargeChecked()) {
                    KeyboardUtils.showSoftInput2(etDelivery, activity);
                }
                break;
            case R.id.ll_full_increment_hainan:
                // The row does not pass its tap to the box, so the box is flipped here by hand.
                // setHainanEnabled(true) then clears the fee if the box ends up unchecked.
                ckHainan.setChecked(!ckHainan.isChecked());
                ((FullOrderActivity) activity).resetBilling();
                setHainanEnabled(true);
                break;
            // A tap on the box itself has already toggled it, so only billing and the field's
            // editability are updated.
            case R.id.ck_full_increment_hainan:
                ((FullOrderActivity) activity).resetBilling();
                setHainanEnabled(true);
                break;
            case R.id.ll_full_increment_service_charge:
                // Flips the box by hand as the Hainan row does. setDeliveryEnabled(true) then
                // empties the warehouse fee if the box ends up unchecked.
                ckServiceCharge.setChecked(!ckServiceCharge.isChecked());
                ((FullOrderActivity) activity).resetBilling();
                setDeliveryEnabled(true);
                break;

            case R.id.ck_full_increment_service_charge:
                ((FullOrderActivity) activity).resetBilling();
                setDeliveryEnabled(true);
                break;

            // The account lookup is left to the activity.
            case R.id.ll_full_increment_refund_account:
                ((FullOrderActivity) activity).queryCodAccount();
                break;

            case R.id.ll_full_increment_zb_server:
                KeyboardUtils.showSoftInput2(etZBServer, activity);
                break;

            //点击重货操作费多选框处理逻辑
            case R.id.ck_full_increment_zb_server:
                // For the two listed product types, weight decides the box state, not the tap.
                // With one piece, a weight of 480 unchecks it with a message, 600 checks it, and
                // blank unchecks it; the method then returns without refreshing billing or
                // clearing the fee. With several pieces, the heaviest piece decides in the same
                // way, blank leaves the tapped state, and the code falls through. Weight text must
                // be a whole number.
                if (!PmaTextUtils.isEmpty((CharSequence) ((FullOrderActivity)activity).getProductType())
                        && (((FullOrderActivity)activity).getProductType().equals("NZBRH")
                            || ((FullOrderActivity)activity).getProductType().equals("ZBTH")
                        )
                    ) {
                    //重量不超过500KG时不可勾选
                        if (((FullOrderActivity)activity).getPieceCount() == 1 ) {
                            if (PmaTextUtils.isNotEmpty(((FullOrderActivity)activity).getGoodsWeightText())){
                                if (Integer.valueOf(((FullOrderActivity)activity).getGoodsWeightText()) <= 500){
                                    ToastUtils.showErrorMessage("重量小于等于500KG，超重货费用不可编辑，有疑问可联系：重包产品研究组-孙伟（100002）");
                                    ckZBServer.setChecked(false);
                                } else {
                                    ToastUtils.showErrorMessage(getContext().getResources().getString(R.string.NZBRH_title));
                                    ckZBServer.setChecked(true);
                                }
                            } else {
                                ckZBServer.setChecked(false);
                            }
                            return;
                        } else {
                            if (PmaTextUtils.isNotEmpty(((FullOrderActivity)activity).getMaxWeightText())){
                                if (Integer.valueOf(((FullOrderActivity)activity).getMaxWeightText()) <= 500){
                                    ToastUtils.showErrorMessage("最重件小于等于500KG，超重货费用不可编辑，有疑问可联系：重包产品研究组-孙伟（100002）");
                                    ckZBServer.setChecked(false);
                                } else {
                                    ckZBServer.setChecked(true);
                                }
                            }
                        }
                    }
                ((FullOrderActivity) activity).resetBilling();
                //未选择勾选项时，输入框清零
                if (!isZBServerChecked()) {
                    // Zeroing the fee on uncheck keeps validateInput's unchecked rule (fee not
                    // above 0) satisfied.
                    etZBServer.setText("0");
                }
                break;

            //点击是否夜送
            case R.id.ck_full_increment_night:
                ((FullOrderActivity) activity).resetBilling();
                break;

            case R.id.ll_full_increment_account:
                KeyboardUtils.showSoftInput2(etAccount, activity);
                break;
            case R.id.ll_full_increment_insured:
                KeyboardUtils.showSoftInput2(etInsured, activity);
                break;
            case R.id.ll_full_increment_package_wood:
                KeyboardUtils.showSoftInput2(etPackageWood, activity);
                break;
            case R.id.ll_full_increment_package:
                KeyboardUtils.showSoftInput2(etPackage, activity);
                break;
            case R.id.ll_full_increment_exhibition_money:
                KeyboardUtils.showSoftInput2(etExhibitionMoney, activity);
                break;
            case R.id.ll_full_increment_overlength:
                KeyboardUtils.showSoftInput2(etOverlengthPices, activity);
                break;
            case R.id.ll_full_super_longfee_type:
                KeyboardUtils.hideSoftInput(etHainan);

                // The consignee's province picks the option list. For the two province codes
                // compared below, the full oversizeOptions list is offered; otherwise
                // loadSuperLongFeeTypes drops the option whose value is "8". In both cases the
                // preselected entry resets to the first one, not to the user's last choice.
                FullRecieveFragment fragment = ((FullOrderActivity) activity).getReceiveFragment();
                if (fragment.getConsigneeSiteBean() == null) {
                    loadSuperLongFeeTypes();
                } else {
                    if (PmaTextUtils.isEmpty((CharSequence) fragment.getConsigneeSiteBean().getProvinceCode())) {
                        loadSuperLongFeeTypes();
                    } else if ("810000".equals(fragment.getConsigneeSiteBean().getProvinceCode())
                            || "820000".equals(fragment.getConsigneeSiteBean().getProvinceCode())) {
                        superLongFeeTypes.clear();
                        superLongFeeTypes.addAll(SelectOptions.oversizeOptions);
                        superLongFeeType = superLongFeeTypes.get(0);
                    } else {
                        loadSuperLongFeeTypes();
                    }
                }
                progressHud.showSelect("超长费类型", superLongFeeTypes,
                        superLongFeeType, new PopupBase.ConfirmListener() {
                            @Override
                            public void onValue(Object value) {
                                SelectBean superLongFeeTypeTmp = (SelectBean) value;
                                superLongFeeType = superLongFeeTypeTmp;
                                // The option named 无 clears the label and sets the piece count to
                                // "0". updateOverlengthPices runs afterwards and overwrites the
                                // count again with "1" or "".
                                if (!superLongFeeTypeTmp.getName().equals("无")) {
                                    tvSuperLongFeeType.setText(superLongFeeTypeTmp.getName());
                                } else {
                                    tvSuperLongFeeType.setText("");
                                    etOverlengthPices.setText("0");
                                }
                                ((FullOrderActivity) activity).resetBilling();
                                // Runs after resetBilling, and the piece count it writes fires the
                                // shared watcher, so billing refreshes once more.
                                updateOverlengthPices();
                            }
                        });
                break;
            case R.id.ll_declare_type:
                // A declare type can only be picked when the activity reports a special province;
                // otherwise only a message is shown.
                if (((FullOrderActivity) activity).isSpecialProvince()) {
                    progressHud.showSelect("报关类型", SelectOptions.declareOptions, declareType, new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object value) {
                            SelectBean declare = (SelectBean) value;
                            // Picking the value already held changes nothing. The first pick is
                            // accepted because declareType starts out null.
                            if (declareType != null && declare.getValue().equals(declareType.getValue())) {
                                return;
                            }
                            declareType = declare;
                            textDeclareType.setText(declareType.getName());

                            ((FullOrderActivity) activity).resetBilling();
                        }
                    });
                } else {
                    ToastUtils.showErrorMessage("报关类型只使用于收件地址是香港或澳门");
                }
                break;
            case R.id.ll_full_increment_refund:
                KeyboardUtils.hideSoftInput(etHainan);
                progressHud.showSelect("退款类型", SelectOptions.returnTypeOptions, refundType, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean refund = (SelectBean) value;
                        // refundType is non-null here because resetForm gives it a default.
                        // Picking the same value again neither changes the label nor refreshes
                        // billing.
                        if (refund.getValue().equals(refundType.getValue())) {
                            return;
                        }
                        refundType = refund;
                        tvRefund.setText(refund.getName());
                        //选择退款方式之后模块状态都要刷新
                        ((FullOrderActivity) activity).resetBilling();
                    }
                });
                break;
            case R.id.ll_full_increment_salesreturn:
                KeyboardUtils.hideSoftInput(etHainan);
                progressHud.showReturnRequirement(true, sendBackType, sendBackNo, new PopupBase.DualSelectListener() {
                    @Override
                    public void onResult(Object codeEntity, String editResult) {
                        // The typed number is stored before the type comparison. Editing only the
                        // number therefore keeps it, but skips the label update and the billing
                        // refresh.
                        sendBackNo = editResult;
                        SelectBean sendBack = (SelectBean) codeEntity;
                        if (sendBack.getValue().equals(sendBackType.getValue())) {
                            return;
                        }
                        sendBackType = sendBack;
                        tvSendBack.setText(sendBack.getName());
                        ((FullOrderActivity) activity).resetBilling();
                    }
                });
                break;
            //点击勾选加收超远派送费
            case R.id.ck_full_increment_superweit:
                ((FullOrderActivity) activity).resetBilling();
                // Unchecking sets the remote-delivery fee to "0", which keeps validateInput's
                // unchecked rule satisfied.
                if (!isSuperWeitChecked()) {
                    //如果未勾选，则件数输入框置为0
                    etSuperWeit.setText("0");
                }
                break;
            case R.id.ll_full_increment_superweit:
                KeyboardUtils.showSoftInput2(etSuperWeit, activity);
                break;
            //点击拆木包装
            case R.id.ll_full_increment_woodPackaging:
                KeyboardUtils.showSoftInput2(etWoodPackaging, activity);
                break;
            //点击拆非木包装
            case R.id.ll_full_increment_nonWoodPackaging:
                KeyboardUtils.showSoftInput2(etNonWoodPackaging, activity);
                break;
            default:
                break;
        }
    }

    /**
     * Refills the list from oversizeOptions and removes every entry whose value is "8". Walking
     * from the end keeps the indices of entries not yet visited stable while removing. Every
     * option needs a non-null value, resetForm must already have created the list, and at least
     * one option must survive for get(0).
     */
    public void loadSuperLongFeeTypes() {
        superLongFeeTypes.clear();
        superLongFeeTypes.addAll(SelectOptions.oversizeOptions);
        for (int i = superLongFeeTypes.size() - 1; i >= 0; i--) {
            if (superLongFeeTypes.get(i).getValue().equals("8")) {
                superLongFeeTypes.remove(i);
            }
        }
        superLongFeeType = superLongFeeTypes.get(0);
    }

    /**
     * Changes only the label; declareType keeps its value.
     */
    public void setDeclareTypeText(String declareType){
        textDeclareType.setText(declareType);
    }

    /**
     * A non-null bean is stored and shown, and its row is made visible. null clears the choice,
     * blanks the label and hides the row. When both views are unbound, nothing changes.
     */
    public void setDeclareType(SelectBean declareType) {
        if(null != declareType && null != textDeclareType && null != textDeclareType){
            this.declareType = declareType;
            textDeclareType.setText(this.declareType.getName());
            llDeclaretype.setVisibility(View.VISIBLE);
        }else if(null != textDeclareType && null != llDeclaretype){
            this.declareType = null;
            textDeclareType.setText("");
            llDeclaretype.setVisibility(View.GONE);
        }

    }

    /**
     * Shows or hides the declare-type row without touching the stored choice. It does nothing
     * while the row is unbound.
     */
    public void setDeclareTypeVisible(boolean show){
        if(show && null != llDeclaretype)
            llDeclaretype.setVisibility(View.VISIBLE);
        else if(null != llDeclaretype)
            llDeclaretype.setVisibility(View.GONE);
    }

    /**
     * Returns every input to its default. Once initData has run, clearing a watched field fires
     * its watcher, so the setText calls here also call resetBilling. Unchecking a packaging box
     * that was checked clears its count again through the check listener.
     */
    private void resetForm() {
        refundType = null;
        etGoodsName.setText("");
        etInsured.setText("");
        etAccount.setText("");
        etPackage.setText("");
        etPackageWood.setText("");
        etZBServer.setText("");
        etDelivery.setText("");
        etHainan.setText("");
        etOverlengthPices.setText("");
        etExhibitionMoney.setText("");
        etSuperWeit.setText("");
        etWoodPackaging.setText("");
        ckWoodPackaging.setChecked(false);
        etNonWoodPackaging.setText("");
        ckNonWoodPackaging.setChecked(false);

        ckNight.setChecked(false);

        // Hides the declare-type row and clears the choice.
        setDeclareType((SelectBean) null);

        // Sets the defaults: the return-bill bean for NOT_RETURN_BILL, and below it the first
        // refund option. Both are non-null from here on.
        sendBackType = null;
        sendBackNo = "";
        if (sendBackType == null) {
            sendBackType = ProductRules.getReturnBillTypeBean("NOT_RETURN_BILL");
        }
        if (refundType == null) {
            refundType = SelectOptions.returnTypeOptions.get(0);
        }
        tvSendBack.setText(sendBackType.getName());
        tvRefund.setText(refundType.getName());
        // A fresh, empty list. The super-long picker fills it, and setSuperLongFee needs it filled
        // before use.
        superLongFeeTypes = new ArrayList<>();
        ckServiceCharge.setChecked(false);
        ckHainan.setChecked(false);
        ckZBServer.setChecked(false);
        ckSuperWeit.setChecked(false);
        // With both boxes unchecked, these calls make the warehouse and Hainan fields unfocusable.
        // Their text was already cleared above, so false is passed.
        setDeliveryEnabled(false);
        setHainanEnabled(false);
        // The limit is 0 until an account is picked. resetRefundAccount sets it again and also
        // blanks the account labels.
        refundLimit = new Double(0);
        resetRefundAccount();
    }

    /**
     * Makes the warehouse fee field editable only while the service-charge box is checked;
     * clearText empties the field when the box is unchecked. Focusability is left alone while the
     * field holds focus.
     */
    private void setDeliveryEnabled(boolean clearText) {
        if (!isServiceChargeChecked()) {
            etDelivery.setFocusable(false);
            etDelivery.setFocusableInTouchMode(false);
            if (clearText) {
                etDelivery.setText("");
            }
        } else {
            if (!etDelivery.isFocused()) {
                etDelivery.setFocusable(true);
                etDelivery.setFocusableInTouchMode(true);
            }
        }
    }

    /**
     * Makes the Hainan fee field editable only while its box is checked. When the box is
     * unchecked, this also hides the keyboard and, if clearText is set, empties the field.
     */
    private void setHainanEnabled(boolean clearText) {
        if (!isHainanChecked()) {
            etHainan.setFocusable(false);
            etHainan.setFocusableInTouchMode(false);
            if (clearText) {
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

    public boolean isServiceChargeChecked() {
        return ckServiceCharge.isChecked();
    }

    public boolean isHainanChecked() {
        return ckHainan.isChecked();
    }

    public boolean isDaLianChecked() {
        return ckDaLian.isChecked();
    }

    public boolean isZBServerChecked() {
        return ckZBServer.isChecked();
    }

    //设置重货操作费的状态
    public void setZBServerState(Boolean clearText, Boolean setChecked,
                                 String setZBServerFee, String checkBoxText,
                                 Boolean zbServerFeeEnable) {
        // A null argument, or an empty string, leaves that part unchanged. setChecked is applied
        // inverted: true unchecks the box and false checks it. Changing the box here does not go
        // through onClick. Only a fee text change reaches billing, through the field's capping
        // watcher, which also limits the fee to 10000.
        if (setChecked != null && ckZBServer != null)
            ckZBServer.setChecked(!setChecked);
        if (zbServerFeeEnable != null && etZBServer != null)
            etZBServer.setEnabled(zbServerFeeEnable);
        if (PmaTextUtils.isNotEmpty(setZBServerFee) && etZBServer != null)
            etZBServer.setText(setZBServerFee);
        if (PmaTextUtils.isNotEmpty(checkBoxText) && ckZBServer != null)
            ckZBServer.setText(checkBoxText);
    }


    //加收超远派送费
    public boolean isSuperWeitChecked() {
        return ckSuperWeit.isChecked();
    }

    //加收拆木包装费
    public boolean isWoodPackagingChecked() {
        return ckWoodPackaging.isChecked();
    }

    //加收拆非木包装费
    public boolean isNonWoodPackagingChecked() {
        return ckNonWoodPackaging.isChecked();
    }

    //加收夜送模块是否被选中
    public boolean isNightChecked() {
        return ckNight.isChecked();
    }

    public String getGoodsName() {
        return etGoodsName.getText().toString().trim();
    }

    /**
     * An empty name leaves the field unchanged. Otherwise the cursor moves to the end of the text.
     */
    public void setGoodsName(String goodsName) {
        if (PmaTextUtils.isNotEmpty(goodsName)) {
            etGoodsName.setText(goodsName);
            etGoodsName.setSelection(goodsName.length());
        }
    }

    /**
     * Returns the trimmed text, with blank read as "0". A lone "." is written back into the field
     * as "0", which fires its watcher, so calling this getter can itself trigger resetBilling.
     * Partial numbers such as "12." come back unchanged.
     */
    public String getInsuredValue() {
        String str = etInsured.getText().toString().trim();
        if (str.length() == 1 && ".".equals(str)) {
            etInsured.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty((CharSequence) str)) {
            return "0";
        }
        return str;
    }

    //获取包装费输入框的值
    public String getPackageFee() {
        // Uses the same blank and "." handling as getInsuredValue, here for the packaging fee.
        String str = etPackage.getText().toString().trim();
        if (str.length() == 1 && ".".equals(str)) {
            etPackage.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty((CharSequence) str)) {
            return "0";
        }
        return str;
    }

    //获取拆木包装费输入框的值
    public String getPackageWoodFee() {
        String str = etPackageWood.getText().toString().trim();
        if (str.length() == 1 && ".".equals(str)) {
            etPackageWood.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty((CharSequence) str)) {
            return "0";
        }
        return str;
    }

    //获取加收重货操作费费输入框的值
    public String getZBServerFee() {
        // Rewriting "." to "0" here also passes through the field's capping watcher and refreshes
        // billing.
        String str = etZBServer.getText().toString().trim();
        if (str.length() == 1 && ".".equals(str)) {
            etZBServer.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty((CharSequence) str)) {
            return "0";
        }
        return str;
    }
    //获取第三方仓库收费的值
    public String getDeliveryFee() {
        String str = etDelivery.getText().toString().trim();
        if (str.length() == 1 && ".".equals(str)) {
            etDelivery.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty((CharSequence) str)) {
            return "0";
        }
        return str;
    }

    //获取加收超远派送费的值
    public String getSuperWeitFee() {
        String str = etSuperWeit.getText().toString().trim();
        if (str.length() == 1 && ".".equals(str)) {
            etSuperWeit.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty((CharSequence) str)) {
            return "0";
        }
        return str;
    }

    //获取加收海南费的值
    public String getHainanFee() {
        String str = etHainan.getText().toString().trim();
        if (str.length() == 1 && ".".equals(str)) {
            etHainan.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty((CharSequence) str)) {
            return "0";
        }
        return str;
    }

    //获取超长件数
    public String getOverlengthPices() {
        // This getter checks blank first, unlike the other fee getters; the result is the same.
        String str = etOverlengthPices.getText().toString().trim();
        if (PmaTextUtils.isEmpty((CharSequence) str)) {
            return "0";
        }
        if (str.length() == 1 && ".".equals(str)) {
            etOverlengthPices.setText("0");
            return "0";
        }
        return str;
    }

    //获取拆木包装件数
    public String getWoodPackagingCount() {
        // There is no "." handling here. validateInput parses this count with Integer.valueOf, so
        // it must be whole-number text.
        String str = etWoodPackaging.getText().toString().trim();
        if (PmaTextUtils.isEmpty((CharSequence) str)) {
            return "0";
        }
        return str;
    }

    //获取拆非木包装件数
    public String getNonWoodPackagingCount() {
        String str = etNonWoodPackaging.getText().toString().trim();
        if (PmaTextUtils.isEmpty((CharSequence) str)) {
            return "0";
        }
        return str;
    }

    /**
     * Puts the given text into the piece-count field, resets the choice to the first option and
     * blanks the label. superLongFeeTypes must already be filled, or get(0) fails.
     */
    public void setSuperLongFee(String superLongFee) {
        etOverlengthPices.setText(superLongFee);
        superLongFeeType = superLongFeeTypes.get(0);
        tvSuperLongFeeType.setText("");
    }

    /**
     * Returns "" when there is no choice, when the value is empty, or when the value is "110";
     * otherwise it returns the chosen value. updateOverlengthPices treats "" as meaning no
     * super-long fee type.
     */
    public String getSuperLongFeeCode() {
        if (superLongFeeType == null) {
            return "";
        } else {
            if (PmaTextUtils.isEmpty((CharSequence) superLongFeeType.getValue())) {
                return "";
            }
            if ("110".equals(superLongFeeType.getValue())) {
                return "";
            }
            return superLongFeeType.getValue();
        }
    }

    public String getExhibitionMoney() {
        String str = etExhibitionMoney.getText().toString().trim();
        if (str.length() == 1 && ".".equals(str)) {
            etExhibitionMoney.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty((CharSequence) str)) {
            return "0";
        }
        return str;
    }

    /**
     * Reads the collection amount from etAccount, with the same blank and "." handling as the
     * other fee getters.
     */
    public String getRefundAmount() {
        String str = etAccount.getText().toString().trim();
        if (str.length() == 1 && ".".equals(str)) {
            etAccount.setText("0");
            return "0";
        }
        if (PmaTextUtils.isEmpty((CharSequence) str)) {
            return "0";
        }
        return str;
    }

    public SelectBean getSendBackType() {
        return sendBackType;
    }

    public String getSendBackNo() {
        return sendBackNo;
    }

    public SelectBean getRefundType() {
        return refundType;
    }

    public SelectBean getDeclareType() {
        return declareType;
    }

    /**
     * 清空增值服务信息
     */
    public void clear() {
        resetForm();
    }

    /**
     * Turns the accounts into picker entries, with the account name as label and the account
     * number as value, and preselects the entry matching the current labels. Only a confirmed pick
     * fills the labels and sets refundLimit from limit, which must parse as a number; for example,
     * "5000" gives 5000.0.
     */
    public void setRefundAccounts(final String limit, List<AccountReturnEntity> accounts) {
        List<SelectBean> selects = new ArrayList<>();
        for (int i = 0; i < accounts.size(); i++) {
            SelectBean select = new SelectBean();
            select.setName(accounts.get(i).getAccountName());
            select.setValue(accounts.get(i).getAccountNo());
            selects.add(select);
        }
        SelectBean selectTmp = new SelectBean();
        selectTmp.setValue(getRefundAccountNo());
        selectTmp.setName(getRefundAccountName());
        progressHud.showSelect("代收货款退款账户", selects, selectTmp, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object value) {
                SelectBean select = (SelectBean) value;
                tvRefundAccount.setText(select.getValue());
                tvRefundName.setText(select.getName());
                refundLimit = new Double(limit);
            }
        });
    }

    /**
     * With no account and a limit of 0, validateInput only allows a positive collection amount
     * when the refund type is RA.
     */
    public void resetRefundAccount() {
        tvRefundAccount.setText("");
        tvRefundName.setText("");
        refundLimit = new Double(0);
    }

    public String getRefundAccountNo() {
        return tvRefundAccount.getText().toString().trim();
    }

    public String getRefundAccountName() {
        return tvRefundName.getText().toString().trim();
    }

    /**
     * Stops at the first failed check, shows a toast and returns false; true means every check
     * passed. Two checks only warn and do not fail: an insured value above 20000, and a collection
     * amount above 3000 with zero insured value.
     */
    public boolean validateInput() {
        if (PmaTextUtils.isEmpty((CharSequence) getGoodsName())) {
            ToastUtils.showErrorMessage("请输入货物名称");
            return false;
        }
        if (PmaTextUtils.isEmpty((CharSequence) getInsuredValue())) {
            ToastUtils.showErrorMessage("保价声明价值不能为空");
            return false;
        }
        // An insured value of 1000000 passes, and anything above it fails.
        if (Double.valueOf(getInsuredValue()) > 1000000) {
            ToastUtils.showErrorMessage("保价声明价值超过上限");
            return false;
        }
        if (((FullOrderActivity) activity).isSpecialProvince()) {
            if (declareType == null) {
                ToastUtils.showErrorMessage("");
            }
        }
        if (PmaTextUtils.isEmpty((CharSequence) getPackageFee())) {
            ToastUtils.showErrorMessage("包装费不能为空");
            return false;
        }
        // The packaging fee is accepted up to and including 9999, as is the exhibition fee below.
        if (Double.valueOf(getPackageFee()) > 9999) {
            ToastUtils.showErrorMessage("包装费为0-9999元");
            return false;
        }
        if (!PmaTextUtils.isEmpty((CharSequence) getExhibitionMoney())) {
            if (Double.valueOf(getExhibitionMoney()) > 9999) {
                ToastUtils.showErrorMessage("展会费为0-9999元");
                return false;
            }
        }
        if (((FullOrderActivity) activity).isSpecialProvince()) {
            if (declareType == null) {
                ToastUtils.showErrorMessage("请选择报关类型，如有疑问请咨询周丽（100003）");
                return false;
            }
        }

        // The oversize rule is checked in ProductRules. This method shows no message of its own
        // when that check fails.
        if (!ProductRules.checkOversizeCount(((FullOrderActivity) activity).getProductType(), getSuperLongFeeCode(),
                getOverlengthPices(), ((FullOrderActivity) activity).isFragileChecked(), ((FullOrderActivity) activity).isSignedBackAllowed())) {
            return false;
        }

        if (!PmaTextUtils.isEmpty((CharSequence) getRefundAmount())) {
            if (Double.valueOf(getRefundAmount()) > 999999) {
                ToastUtils.showErrorMessage("代收货款金额为0-999999元");
                return false;
            }
            // A positive amount without an account only passes with refund type RA. With an
            // account, the amount must not exceed refundLimit: with a limit of 5000, an amount of
            // 5200 fails with the limit in the message, and 5000 passes.
            if (Double.valueOf(getRefundAmount()) > 0) {
                if (PmaTextUtils.isEmpty((CharSequence) getRefundAccountNo())) {
                    if (!"RA".equals(refundType.getValue())) {
                        ToastUtils.showErrorMessage("代收货款账号为空，只能选择审核退.");
                        return false;
                    }
                } else if (Double.valueOf(getRefundAmount()) > refundLimit) {
                    ToastUtils.showErrorMessage("代收货款金额已超过限制金额" + refundLimit + "元,请修改.");
                    return false;
                }
            }
            if (Double.valueOf(getInsuredValue()) > 20000) {
                ToastUtils.showErrorMessage("请不要收取高保价拒收品，仔细检查包装是否严实");
            }
            if (Double.valueOf(getRefundAmount()) > 3000 && Double.valueOf(getInsuredValue()) == 0) {
                ToastUtils.showErrorMessage("高代收货物，请推荐客户进行保价");
            }
            if (!PmaTextUtils.isEmpty((CharSequence) getDeliveryFee())) {
                // A warehouse fee above 0 needs the service-charge box, and the fee must be at
                // most 9999.
                Double deliveryCost = Double.valueOf(getDeliveryFee());
                if (deliveryCost > 0 && !isServiceChargeChecked()) {
                    ToastUtils.showErrorMessage("第三方仓库收费大于0,请先勾选进仓服务费勾选框.");
                    return false;
                }
                if (deliveryCost > 9999) {
                    ToastUtils.showErrorMessage("第三方仓库收费为0≤X≤9999元,如有疑问请联系快递区域市场支持组-吴刚");
                    return false;
                }
                // With the Hainan box checked, the fee must be between 5 and 9999, so 4.5 fails
                // and 5 passes. With it unchecked, the fee must be 0.
                if (isHainanChecked()) {
                    if (PmaTextUtils.isEmpty((CharSequence) getHainanFee())) {
                        ToastUtils.showErrorMessage("海南液体通关费不能为空.");
                        return false;
                    }
                    Double hainanCost = Double.valueOf(getHainanFee());
                    if (hainanCost < 5) {
                        ToastUtils.showErrorMessage("海南液体开单，液体通关费必填，范围（5-9999），如有疑问请联系-合伙人产品价格组.");
                        return false;
                    }
                    if (hainanCost > 9999) {
                        ToastUtils.showErrorMessage("海南液体开单通关费为5≤X≤9999元,如有疑问请联系-合伙人产品价格组");
                        return false;
                    }
                } else {
                    if (PmaTextUtils.isEmpty((CharSequence) getHainanFee())) {
                        ToastUtils.showErrorMessage("海南液体通关费不能为空.");
                        return false;
                    }
                    Double hainanCost = Double.valueOf(getHainanFee());
                    if (hainanCost > 0) {
                        ToastUtils.showErrorMessage("请先勾选海南液体勾选框.");
                        return false;
                    }
                }

                // Any return type other than NOT_RETURN_BILL needs a return number from the return
                // popup.
                if (!"NOT_RETURN_BILL".equals(sendBackType.getValue())) {
                    if (PmaTextUtils.isEmpty((CharSequence) sendBackNo)) {
                        ToastUtils.showErrorMessage("返单类型为电子签回单或签收单原件返回时,请先勾选签收单要求.如有疑问请联系-快递增值产品研究组-郑红13000000000.");
                        return false;
                    }
                }

                if (isZBServerChecked()) {
                    if (PmaTextUtils.isEmpty((CharSequence) getZBServerFee())) {
                        ToastUtils.showErrorMessage("超重货操作服务费不能为空.");
                        return false;
                    }
                    Double hainanCost = Double.valueOf(getZBServerFee());
                    // Accepted range is 100 to 10000 inclusive, so the 10000 the watcher caps to
                    // passes.
                    if (hainanCost < 100 || hainanCost > 10000) {
                        ToastUtils.showErrorMessage("超重货操作服务费，范围[100-10000].");
                        return false;
                    }
                } else {
                    // An unchecked box with a positive fee fails. onClick sets the fee to "0" when
                    // the box is unchecked, so this normally only catches typed values.
                    if (Double.valueOf(getZBServerFee()) > 0) {
                        ToastUtils.showErrorMessage("请勾选超重货操作服务费勾选框.");
                        return false;
                    }
                }

                if (isSuperWeitChecked()) {
                    if (PmaTextUtils.isEmpty((CharSequence) getSuperWeitFee())) {
                        ToastUtils.showErrorMessage("超远派送费不能为空.");
                        return false;
                    }
                    Double superWeitCost = Double.valueOf(getSuperWeitFee());
                    // With the box checked, the fee must be non-zero and at most 9999. With it
                    // unchecked, the fee must not be above 0.
                    if (superWeitCost == 0 || superWeitCost > 9999) {
                        ToastUtils.showErrorMessage("超远派送费，范围(0-9999).");
                        return false;
                    }
                } else {
                    if (Double.valueOf(getSuperWeitFee()) > 0) {
                        ToastUtils.showErrorMessage("请勾选超远派送费勾选框.");
                        return false;
                    }
                }

                // Unpacking counts must agree with their boxes: a checked box needs a count above
                // 0, and an unchecked box needs 0 or blank.
                if (isWoodPackagingChecked()) {
                    if (Integer.valueOf(getWoodPackagingCount()) <= 0) {
                        ToastUtils.showErrorMessage("请输入拆木包装件数或者取消拆木包装勾选框");
                        return false;
                    }
                } else {
                    if (Integer.valueOf(getWoodPackagingCount()) > 0) {
                        ToastUtils.showErrorMessage("请先勾选拆木包装勾选框");
                        return false;
                    }
                }

                if (isNonWoodPackagingChecked()) {
                    if (Integer.valueOf(getNonWoodPackagingCount()) <= 0) {
                        ToastUtils.showErrorMessage("请输入拆非木包装件数或者取消拆非木包装勾选框");
                        return false;
                    }
                } else {
                    if (Integer.valueOf(getNonWoodPackagingCount()) > 0) {
                        ToastUtils.showErrorMessage("请先勾选拆非木包装勾选框");
                        return false;
                    }
                }
            } else {
                ToastUtils.showErrorMessage("第三方仓库收费不能为空");
                return false;
            }
        } else {
            ToastUtils.showErrorMessage("代收货款金额不能为空");
            return false;
        }
        return true;
    }

    /***
     * 更新超长件数
     */
    private void updateOverlengthPices() {
        // With a super-long code on a single-piece order, the count becomes 1. In every other case
        // the field is blanked for the user to fill. Each setText fires the shared watcher and
        // refreshes billing.
        if (!PmaTextUtils.isEmpty((CharSequence) getSuperLongFeeCode())) {
            if (((FullOrderActivity) activity).getPieceCount() == 1) {
                etOverlengthPices.setText("1");
            } else {
                etOverlengthPices.setText("");
            }
        } else {
            etOverlengthPices.setText("");
        }
    }
}

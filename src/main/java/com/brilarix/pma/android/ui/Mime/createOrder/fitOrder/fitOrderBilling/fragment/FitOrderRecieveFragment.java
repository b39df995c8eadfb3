/*
 * Fragment for the sender and receiver section of an express order form, kept in step with a
 * FitOrderListBean supplied through setOrderBean. initView fills the inputs from that bean and
 * asks AddressService to resolve its stored receive codes. initData wires clicks, text watchers
 * and focus listeners. Picking a receive area goes through applyReceiveAddress, which updates the
 * bean, targetDeptCode, pdaDept and the point label, either at once for self pickup or after an
 * asynchronous delivery-department lookup. The host must be a FitOrderActivity, since the handlers
 * cast to it, and validateInput reports the first invalid field as a toast.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.PdaDeptNew;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.FitOrderActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication.AuthenticationActivity;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.dialog.DialogMsg;
import com.brilarix.pma.android.widget.view.address.AddressPickerView;
import com.brilarix.pma.android.widget.view.address.AddressService;

/**
 * Description 快递零担收货地址界面
 */
public class FitOrderRecieveFragment extends BaseFragment implements TextWatcher {

    // 收货地址省市区
    @Bind(R.id.llt_fit_order_recieve_receive_pca)
    LinearLayout lltReceivePCA;

    // 收货地址
    @Bind(R.id.llt_fit_order_recieve_receive_address)
    LinearLayout lltReceiveAddress;

    /**
     * Row holding the destination point. Clicking it opens the same receive-address picker as
     * lltReceivePCA.
     */
    @Bind(R.id.ll_fit_order_recieve_point)
    LinearLayout llPoint;

    @Bind(R.id.llt_fit_order_recieve_contact_pca)
    LinearLayout lltContactPCA;

    @Bind(R.id.llt_fit_order_recieve_contact_address)
    LinearLayout lltContactAddress;

    // 收件人姓名
    @Bind(R.id.llt_fit_order_recieve_receive_name)
    LinearLayout lltReceiveName;

    @Bind(R.id.edit_fit_order_recieve_contact_name)
    EditText editContactName;

    @Bind(R.id.edit_fit_order_recieve_contact_mobile)
    EditText editContactMobile;

    @Bind(R.id.edit_fit_order_recieve_contact_phone)
    EditText editContactPhone;

    @Bind(R.id.edit_fit_order_recieve_contact_address)
    EditText editContactAddress;

    @Bind(R.id.edit_fit_order_recieve_receive_name)
    EditText editReceiveName;

    @Bind(R.id.edit_fit_order_recieve_receive_mobile)
    EditText editReceiveMobile;

    @Bind(R.id.edit_fit_order_recieve_receive_phone)
    EditText editReceivePhone;

    @Bind(R.id.edit_fit_order_recieve_receive_address)
    EditText editReceiveAddress;
    @Bind(R.id.iv_fit_order_recieve_contact_phone_search)
    ImageView ivContactPhoneSearch;

    @Bind(R.id.text_fit_order_recieve_contact_pca)
    TextView textContactPCA;

    @Bind(R.id.text_fit_order_recieve_receive_pca)
    TextView textReceivePCA;

    @Bind(R.id.tv_fit_order_recieve_authentication)
    TextView mTextReceiveAu;

    /**
     * Shows the destination point that applyReceiveAddress resolves or that setTargetDeptAndPoint
     * sets. It is cleared whenever no delivery department matches.
     */
    @Bind(R.id.llt_fit_order_recieve_receive_point)
    public TextView mTvPoint;

    /**
     * Tapping it starts AuthenticationActivity. Its background and mTextReceiveAu switch between
     * the authenticated and unauthenticated styles through setUserCard and clearUserCard.
     */
    @Bind(R.id.ll_fit_order_recieve_authentication)
    LinearLayout mLLAuthentication;

    public static FitOrderRecieveFragment newInstance() {
        return new FitOrderRecieveFragment();
    }

    /**
     * Obtained from AddressService.getInstance in initView. It serves the initial lookup there and
     * every later delivery-department query in applyReceiveAddress.
     */
    private AddressService deptQuery;

    /**
     * The order being edited. onClick, the listeners and applyReceiveAddress read and write it
     * directly rather than a copy.
     */
    private FitOrderListBean orderBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fit_order_recieve;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 收货地址对应的部门编码
     */
    private String targetDeptCode = "";
    /**
     * The finest address level last chosen: the town if present, otherwise the area.
     * applyReceiveAddress sets it synchronously, initView checks it right after that call, and a
     * failed delivery lookup resets it to null.
     */
    public AddressEntity receiveDept;

    public String getTargetDeptCode() {
        return targetDeptCode;
    }

    public void setTargetDeptCode(String targetDeptCode) {
        this.targetDeptCode = targetDeptCode;
    }

    /**
     * Department result of the last delivery lookup. It stays null until a lookup finishes and is
     * reset to null after a failed one.
     */
    private PdaDeptNew pdaDept;

    public PdaDeptNew getPdaDept() {
        return pdaDept;
    }

    @Override
    public void initView() {
        deptQuery = AddressService.getInstance();
        // The form is filled from orderBean here, and the lookup that follows also reads it, so
        // setOrderBean has to run before initView.
        if (orderBean != null) {
            editContactName.setText(PmaTextUtils.isEmpty(orderBean.getContactName()) ? "" : orderBean.getContactName()); // 寄件人姓名
            editContactMobile.setText(orderBean.getContactMobile()); // 寄件人手机号
            editContactPhone.setText(orderBean.getContactPhone()); // 寄件人电话号码
            // Province, city and area are joined with single spaces; for example A, B and C
            // display as "A B C". The town is not shown here, unlike the label built after a
            // picker choice.
            textContactPCA.setText(orderBean.getContactProvince().concat(" " + orderBean.getContactCity()).concat(" " + orderBean.getContactArea())); // 寄件人省市区
            editContactAddress.setText(orderBean.getContactAddress()); // 寄件人详细地址

            if (orderBean != null) {
                editContactName.setText(PmaTextUtils.isEmpty(orderBean.getContactName()) ? "" : orderBean.getContactName()); // 寄件人姓名
                editContactMobile.setText(orderBean.getContactMobile()); // 寄件人手机号
                editContactPhone.setText(orderBean.getContactPhone()); // 寄件人电话号码
                textContactPCA.setText(orderBean.getContactProvince().concat(" " + orderBean.getContactCity()).concat(" " + orderBean.getContactArea())); // 寄件人省市区
                editContactAddress.setText(orderBean.getContactAddress()); // 寄件人详细地址
                editReceiveName.setText(orderBean.getReceiveName()); // 收件人姓名
                editReceiveMobile.setText(orderBean.getReceiveMobile()); // 收件人手机号
                editReceivePhone.setText(orderBean.getReceivePhone()); // 收件人电话号码
                textReceivePCA.setText(orderBean.getReceiveProvince().concat(" " + orderBean.getReceiveCity()).concat(" " + orderBean.getReceiveArea())); // 收件人省市区
                editReceiveAddress.setText(orderBean.getReceiveAddress()); // 收件人详细地址

                editReceiveName.setText(orderBean.getReceiveName()); // 收件人姓名
                editReceiveMobile.setText(orderBean.getReceiveMobile()); // 收件人手机号
                editReceivePhone.setText(orderBean.getReceivePhone()); // 收件人电话号码
                textReceivePCA.setText(orderBean.getReceiveProvince().concat(" " + orderBean.getReceiveCity()).concat(" " + orderBean.getReceiveArea())); // 收件人省市区
                editReceiveAddress.setText(orderBean.getReceiveAddress()); // 收件人详细地址

                // A non-empty user card id in the bean means the sender was authenticated earlier.
                // In that case the badge starts green with the text 已认证.
                if (!PmaTextUtils.isEmpty(orderBean.getUserCardId())) {
                    //true 已认证
                    mTextReceiveAu.setText("已认证");
                    mTextReceiveAu.setTextColor(getResources().getColor(R.color.colorGreen));
                    mLLAuthentication.setBackground(getResources().getDrawable(R.drawable.shape_bg_green));
                }
            }

            PdaDeptNew pdn = new PdaDeptNew();
            pdn.setProvCode(orderBean.getReceiveProvinceCode());
            pdn.setCityCode(orderBean.getReceiveCityCode());
            pdn.setCountyCode(orderBean.getReceiveAreaCode());
            pdn.setAddressCode(orderBean.getReceiveTownCode());

            if (!PmaTextUtils.isEmpty(orderBean.getUserCardId())) {

                //true 已认证
                mTextReceiveAu.setText("已认证");
                mTextReceiveAu.setTextColor(getResources().getColor(R.color.colorGreen));
                mLLAuthentication.setBackground(getResources().getDrawable(R.drawable.shape_bg_green));
            }
        }

        // Builds a lookup request from the stored receive codes, so the destination point and
        // department can be restored for an existing order.
        PdaDeptNew pdn = new PdaDeptNew();
        pdn.setProvCode(orderBean.getReceiveProvinceCode());

        // The city code is copied only when non-empty. Otherwise the request keeps whatever
        // PdaDeptNew holds by default.
        if(PmaTextUtils.isNotEmpty(orderBean.getReceiveCityCode())){
            pdn.setCityCode(orderBean.getReceiveCityCode());
        }
        pdn.setCountyCode(orderBean.getReceiveAreaCode());
        pdn.setAddressCode(orderBean.getReceiveTownCode());

        // The callback runs once AddressService has resolved the codes. A null result clears
        // targetDeptCode and the point label, so validateInput rejects the form unless it is self
        // pickup.
        deptQuery.submitDept(pdn, new AddressService.DeptCallback() {
            @Override
            public void onDeptLoaded(final PdaDeptNew pdn) {
                if (pdn != null) {
                    // When there is no address-level entry, the county alone must pass
                    // ProductRules.isQjpsDelivery. If it fails, a toast asks for another
                    // destination and nothing is applied, so targetDeptCode keeps its current
                    // value.
                    if(pdn.getAddress() == null){
                        if (!ProductRules.isQjpsDelivery(pdn.getCounty().getRangeFlagCode(),
                                pdn.getCounty().getRangeFlag())) {
                            ToastUtils.showLongMessage("客户下单目的站四级地址非全境派送,请重新选择目的站");
                            return;
                        }
                        }
                    // Applies the resolved levels, with the address entry passed in the town slot.
                    // applyReceiveAddress sets receiveDept and, outside self pickup,
                    // targetDeptCode before it returns. The check below therefore sees the new
                    // values, and its reset of targetDeptCode is not overwritten by the later
                    // lookup callback, which never assigns that field on success.
                    applyReceiveAddress(null, pdn.getProv(), pdn.getCity(), pdn.getCounty(), pdn.getAddress());
                    //校验收货地址是否为配送区域
                    if(receiveDept != null && ProductRules.isZtbpsDelivery(receiveDept.getRangeFlagCode(), receiveDept.getRangeFlag())){
                        // 该收货地址已超出配送范围，请点击确认继续开单。
                        FitOrderRecieveFragment.this.targetDeptCode ="";
                        new DialogMsg(activity).showMessage("该收货地址已超出配送范围,请点击确认继续开单.", false, false);
                    }
                } else {
                    FitOrderRecieveFragment.this.targetDeptCode = "";
                    mTvPoint.setText("");
                }
            }
        });
    }
    @Override
    public void initData() {
        // Every row and the search icon send their clicks to onClick. The contact phone field uses
        // this fragment as its TextWatcher, so any edit there resets the fee display.
        lltContactPCA.setOnClickListener(this);
        lltContactAddress.setOnClickListener(this);
        lltReceiveName.setOnClickListener(this);
        lltReceivePCA.setOnClickListener(this);
        lltReceiveAddress.setOnClickListener(this);
        mLLAuthentication.setOnClickListener(this);
        editContactPhone.addTextChangedListener(this);
        llPoint.setOnClickListener(this);
        ivContactPhoneSearch.setOnClickListener(this);
        editContactMobile.addTextChangedListener(new TextWatcher() {
            // Snapshot of the text taken in beforeTextChanged, so afterTextChanged can compare the
            // old and new lengths.
            StringBuffer previousText = new StringBuffer();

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
                // Empty text skips both checks below, but the fee reset at the end still runs
                // after every edit.
                if (!PmaTextUtils.isEmpty(s.toString())) {
                    // Moving away from an 11-character number clears the authentication; for
                    // example, deleting one digit from 12345678901 leaves 10 characters, so
                    // clearUserCard runs. Reaching exactly 11 characters queries the customer. It
                    // also queries by phone when there is no shipper number, the pilot switch and
                    // pilot department hold, and the off-site transfer flag is "0".
                    if (previousText.length() == 11 && s.toString().length() != 11) {
                        FitOrderRecieveFragment.this.clearUserCard();
                    }
                    if (s.toString().length() == 11) {

                        ((FitOrderActivity) activity).queryCustomerInfo(s.toString());
                        // 试点部门、非异地调货且运单号为空时按电话查询客户
                        if (PmaTextUtils.isEmpty(orderBean.getShipperNumber()) && UserManager.getSwitchConfig().
                                getExpressPilotDept() && orderBean.getIsOffSiteTransfer().equals("0")
                                && ((FitOrderActivity) activity).isPilotDept()) {
                            ((FitOrderActivity) activity).queryCustomerByPhone();
                        }
                    }
                }
                ((FitOrderActivity) activity).resetFeeDisplay();
            }
        });
        //寄件人手机焦点事件
        editContactMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                // When focus leaves with the mobile field empty, a sender phone longer than six
                // characters is looked up instead. This happens only under the same pilot,
                // off-site transfer "0" and empty shipper number conditions.
                if (!hasFocus) {
                    // 试点部门、非异地调货且运单号为空时按电话查询客户
                    if (UserManager.getSwitchConfig().getExpressPilotDept() && orderBean.getIsOffSiteTransfer().equals("0") &&
                            PmaTextUtils.isEmpty(orderBean.getShipperNumber()) && ((FitOrderActivity) activity).isPilotDept()) {
                        //寄件人手机号输入框的内容为空
                        if (PmaTextUtils.isEmpty(editContactMobile.getText().toString())) {
                            //寄件人电话号码长度大于6时才查询
                            if (!PmaTextUtils.isEmpty(editContactPhone.getText().toString()) && editContactPhone.getText().toString().length() > 6) {
                                //是否已经存在运单号有的话就不往下
                                if (PmaTextUtils.isEmpty(orderBean.getShipperNumber())) {
                                    ((FitOrderActivity) activity).queryCustomerByPhone();
                                }
                            }
                        }

                    }
                }
            }
        });
        //寄件人电话焦点事件
        editContactPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                // Same rule as the mobile field's focus handler, so the lookup also fires when
                // focus leaves the phone field. A seven-character phone qualifies and a
                // six-character one does not.
                if (!hasFocus) {
                    if (UserManager.getSwitchConfig().getExpressPilotDept() && orderBean.getIsOffSiteTransfer().equals("0") &&
                            PmaTextUtils.isEmpty(orderBean.getShipperNumber()) && ((FitOrderActivity) activity).isPilotDept()) {
                        //寄件人手机号输入框的内容为空
                        if (PmaTextUtils.isEmpty(editContactMobile.getText().toString())) {
                            if (!PmaTextUtils.isEmpty(editContactPhone.getText().toString()) && editContactPhone.getText().toString().length() > 6) {
                                if (PmaTextUtils.isEmpty(orderBean.getShipperNumber())) {
                                    ((FitOrderActivity) activity).queryCustomerByPhone();
                                }
                            }
                        }
                    }
                }
            }
        });

        // During self pickup, any edit to the receive detail address clears the station chosen in
        // the activity.
        editReceiveAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(((FitOrderActivity) activity).isSelfPickup()){
                    ((FitOrderActivity) activity).clearStation();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sender area picker, seeded with the bean's current contact codes and names. On
            // confirmation the bean's contact fields are overwritten, and a missing town becomes
            // empty strings. The label then includes the town, so it ends in a space when no town
            // was picked.
            case R.id.llt_fit_order_recieve_contact_pca:
                KeyboardUtils.hideSoftInput(editContactMobile);//隐藏系统键盘
                progressHud.showAddressPicker("发货地址省市区选择", orderBean.getContactProvinceCode(), orderBean.getContactProvince(), orderBean.getContactCityCode(), orderBean.getContactCity(), orderBean.getContactAreaCode(), orderBean.getContactArea(), orderBean.getContactTownCode(), false, false, new AddressPickerView.OnAddressSureListener() {
                    @Override
                    public void onAddressSure(AddressEntity nation, AddressEntity province, AddressEntity city, AddressEntity area, AddressEntity town) {
                        ((FitOrderActivity) activity).resetFeeDisplay();

                        orderBean.setContactProvince(province.getName());
                        orderBean.setContactProvinceCode(province.getCode());
                        orderBean.setContactCity(city.getName());
                        orderBean.setContactCityCode(city.getCode());
                        orderBean.setContactArea(area.getName());
                        orderBean.setContactAreaCode(area.getCode());
                        if (town != null) {
                            orderBean.setContactTown(town.getName());
                            orderBean.setContactTownCode(town.getCode());
                        } else {
                            orderBean.setContactTown("");
                            orderBean.setContactTownCode("");
                        }

                        orderBean.setIsSendUpdate(true);
                        textContactPCA.setText(orderBean.getContactProvince()
                                .concat(" " + orderBean.getContactCity())
                                .concat(" " + orderBean.getContactArea())
                                .concat(" " + orderBean.getContactTown()));

                        progressHud.dismissPopup();
                    }
                });
                break;

            case R.id.llt_fit_order_recieve_contact_address:
                KeyboardUtils.showSoftInput2(editContactAddress, activity);
                break;

            case R.id.llt_fit_order_recieve_receive_name:
                KeyboardUtils.showSoftInput2(editReceiveName, activity);
                break;

            // The receive area row and the point row open the same picker. The activity's
            // self-pickup flag and true are passed through to it.
            case R.id.llt_fit_order_recieve_receive_pca:
            case R.id.ll_fit_order_recieve_point:
                KeyboardUtils.hideSoftInput(editContactMobile);//隐藏系统键盘
                progressHud.showAddressPicker("收货地址省市区选择", orderBean.getReceiveProvinceCode(), orderBean.getReceiveProvince(), orderBean.getReceiveCityCode(), orderBean.getReceiveCity(), orderBean.getReceiveAreaCode(), orderBean.getReceiveArea(), orderBean.getReceiveTownCode(), ((FitOrderActivity) activity).isSelfPickup(), true, new AddressPickerView.OnAddressSureListener() {
                    @Override
                    public void onAddressSure(AddressEntity nation, AddressEntity province, AddressEntity city, AddressEntity area, AddressEntity town) {
                        // applyReceiveAddress runs before the notices below are built. For self
                        // pickup its bean updates are already done; otherwise its lookup has only
                        // been started.
                        applyReceiveAddress(nation, province, city, area, town);

                        progressHud.dismissPopup();
                        String qjpsMessage = "";
                        // 界面提示：该地区有以下地址不在派送区域
                        if(ProductRules.isGbqyAddress(town) && !PmaTextUtils.isEmpty(town.getRemark())) {
                           qjpsMessage = "该地区有以下地址不在派送区域 :" + town.getRemark();
                        }else if (town != null && ProductRules.isSelfPickupDeliveryNature(town.getRangeFlagCode(),
                                town.getRangeFlag())) {
                            qjpsMessage = "";
                            progressHud.showTipOutGo("温馨提醒",
                                    "\u8be5\u76ee\u7684\u7ad9\u5730\u5740\u4e3a\u5916\u53d1\u5730\u5740\uff0c\u4e0d\u652f\u6301\u7b7e\u56de\u5355\u3001\u62c6\u5305\u88c5\u3001\u8fdb\u4ed3\u3001\u53e3\u4ee4\u7b7e\u6536\u3001\u9884\u7ea6\u6d3e\u9001\u3001\u5230\u4ed8\u3001\u4ee3\u6536\u8d27\u6b3e\uff08\u4ee3\u6536\u8d27\u6b3e\u4f1a\u88ab\u6e05\u7a7a\uff09\u3001\u7a7a\u8fd0\u7b49\u4e1a\u52a1\uff0c\u8bf7\u53ca\u65f6\u544a\u77e5\u5ba2\u6237\uff0c\u4e14\u6ce8\u610f\u8d27\u7269\u662f\u5426\u4e3a\u62d2\u6536\u54c1\uff08\u6ce8\uff1a\u5355\u4ef6\u91cd\u91cf\uff1e60kg\uff0c\u5355\u4ef6\u4f53\u79ef\uff1e0.36m\u00b3\uff0c\u5355\u8fb9\uff1e1.6m\uff0c\u5177\u4f53\u89c1\u8be6\u60c5\uff09",
                                    "\u8bf7\u70b9\u51fb\u6b64\u5904\u67e5\u770b\u62d2\u6536\u54c1\u660e\u7ec6", R.layout.dialog_tip_out_go_detail, activity);
                        }
                        // A city with code 341000 appends a further notice after a newline, even
                        // when the message was empty until then.
                        if (city != null && "341000".equals(city.getCode())) {
                            qjpsMessage = qjpsMessage + "\n\u6240\u6709\u53d1\u5f80\u5b89\u5fbd\u9ec4\u5c71\u5e02\u7684\u8d27\u7269\u4e0d\u5f97\u63d0\u4f9b\u4ee3\u6253\u6728\u5305\u88c5\u670d\u52a1,\u8d27\u7269\u672c\u8eab\u4e3a\u6728\u5236\u5305\u88c5\u53ca\u6728\u5236\u54c1,\u5e94\u4e8b\u5148\u5f81\u5f97\u9ec4\u5c71\u5e02\u6797\u4e1a\u6709\u5bb3\u751f\u7269\u9632\u75ab\u68c0\u9a8c\u5c40(\u7ad9)\u540c\u610f,\u529e\u7406<<\u690d\u7269\u68c0\u75ab\u8981\u6c42\u4e66>>\u540e,\u7ecf\u51fa\u53d1\u5730\u6797\u4e1a\u6709\u5bb3\u751f\u7269\u9632\u6cbb\u68c0\u9a8c\u5c40(\u7ad9)\u68c0\u75ab\u5408\u683c,\u53d1\u7ed9<<\u690d\u7269\u68c0\u75ab\u8bc1\u4e66>>,\u65b9\u53ef\u8fdb\u5165\u9ec4\u5c71\u5e02,\u5dee\u9519\u53ea\u80fd\u7531\u6700\u7ec8\u8f6c\u8fd0\u573a\u4e0a\u62a5\u5904\u7406.";
                        }

                        // A DialogMsg appears only when some notice was collected.
                        if(!PmaTextUtils.isEmpty(qjpsMessage)){
                            // 弹框提示
                            new DialogMsg(activity).showMessage(qjpsMessage,false, false);

                        }
                        // The receiver is marked as updated on every confirmation, whether or not
                        // the delivery lookup later succeeds.
                        orderBean.setIsReceiverUpdate(true);
                    }
                });
                break;
            case R.id.llt_fit_order_recieve_receive_address:
                KeyboardUtils.showSoftInput2(editReceiveAddress, activity);
                break;
            //点击收件人手机
            case R.id.edit_fit_order_recieve_receive_mobile:
                KeyboardUtils.showSoftInput2(editReceiveMobile, activity);
                break;
            //点击收件人电话
            case R.id.edit_fit_order_recieve_receive_phone:
                KeyboardUtils.showSoftInput2(editReceivePhone, activity);
                break;
            //点击寄件人手机
            case R.id.edit_fit_order_recieve_contact_mobile:
                KeyboardUtils.showSoftInput2(editContactMobile, activity);
                break;
            //点击寄件人电话
            case R.id.edit_fit_order_recieve_contact_phone:
                KeyboardUtils.showSoftInput2(editContactPhone, activity);
                break;
            //认证按钮
            case R.id.ll_fit_order_recieve_authentication:
                // Authentication needs a sender name. The name is copied into the bean, and the
                // bean is passed to AuthenticationActivity under the extra aufitOrder. Request
                // code 0 is the one that onActivityResult accepts.
                if (PmaTextUtils.isEmpty(getContactName())) {
                    ToastUtils.showErrorMessage("请输入发货人姓名");
                    return;
                }
                orderBean.setContactName(getContactName());
                Intent intent = new Intent(activity, AuthenticationActivity.class);
                intent.putExtra("aufitOrder", orderBean);
                startActivityForResult(intent, 0);
                break;
            // 输入查询寄件人信息
            case R.id.iv_fit_order_recieve_contact_phone_search:
                ((FitOrderActivity) activity).queryCustomerInfo(getContactPhone());
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * This fragment is registered as a TextWatcher only on editContactPhone, so each sender phone
     * edit resets the fee display.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ((FitOrderActivity) activity).resetFeeDisplay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the reply to request 0 with result code 1 is handled. Both extras are trimmed
        // before being stored, so that reply has to carry them.
        if (resultCode == 1 && requestCode == 0) {
            String auselectuserCardId = intent.getStringExtra("auselectuserCardId");
            String auselectuserCardType = intent.getStringExtra("auselectuserCardType");

            setUserCard(auselectuserCardId.trim(), auselectuserCardType.trim());
        }
    }

    /**
     * 保存证件信息并显示为已认证
     *
     * @param auselectuserCardId
     * @param auselectuserCardType
     */
    public void setUserCard(String auselectuserCardId, String auselectuserCardType) {
        orderBean.setUserCardId(auselectuserCardId);
        orderBean.setUserCardType(auselectuserCardType);
        mTextReceiveAu.setText("已认证");
        mTextReceiveAu.setTextColor(getResources().getColor(R.color.colorGreen));
        mLLAuthentication.setBackground(getResources().getDrawable(R.drawable.shape_bg_green));
    }

    //清空证件信息
    public void clearUserCard() {
        // The reverse of setUserCard: it empties both card fields in the bean and restores the
        // unauthenticated text, colour and background. The mobile watcher calls it when an
        // 11-character sender mobile changes to another length.
        orderBean.setUserCardId("");
        orderBean.setUserCardType("");
        mTextReceiveAu.setText("未认证");
        mTextReceiveAu.setTextColor(getResources().getColor(R.color.colorEdtHit));
        mLLAuthentication.setBackground(getResources().getDrawable(R.drawable.shape_white_d2d5d6_4));
    }

    /**
     * 设置收件人地址
     *
     * @param nation
     * @param province
     * @param city
     * @param area
     * @param town
     */
    private void applyReceiveAddress(final AddressEntity nation, final AddressEntity province, final AddressEntity city,
                                     final AddressEntity area, AddressEntity town) {
        ((FitOrderActivity) activity).resetFeeDisplay();

        // The department code comes from the finest level given, the town first and then the area.
        // With neither, deptCode stays empty and receiveDept keeps its previous value.
        String deptCode = "";
         if (town != null){
            //该地区有5级地址直接取5级地址
            deptCode = town.getDeptCode();
            receiveDept = town;
        }else if(area != null){
            deptCode = area.getDeptCode();
            receiveDept = area;
        }

        // Self pickup needs no delivery department. targetDeptCode is cleared, the bean and label
        // are updated at once, and the activity then handles the pickup state.
        if (((FitOrderActivity) activity).isSelfPickup()) {
            targetDeptCode = "";
            if (province != null) {
                orderBean.setReceiveProvince(province.getName());
                orderBean.setReceiveProvinceCode(province.getCode());
            }

            if (city != null) {
                orderBean.setReceiveCity(city.getName());
                orderBean.setReceiveCityCode(city.getCode());
            }

            if (area != null) {
                orderBean.setReceiveArea(area.getName());
                orderBean.setReceiveAreaCode(area.getCode());
            }
            if (town != null) {
                orderBean.setReceiveTown(town.getName());
                orderBean.setReceiveTownCode(town.getCode());
                Log.i("addressData", town.getCode() + town.getName());
            } else {
                orderBean.setReceiveTown("");
                orderBean.setReceiveTownCode("");
                Log.i("addressData", "走空");
            }
            textReceivePCA.setText(orderBean.getReceiveProvince().concat(" " + orderBean.getReceiveCity())
                    .concat(" " + orderBean.getReceiveArea()).concat(" " + orderBean.getReceiveTown()));
            ((FitOrderActivity) activity).handleSelfPickup();
        } else {
            // targetDeptCode is assigned before the asynchronous query, so callers see it straight
            // away. The failure branch below clears it again.
            targetDeptCode = deptCode;
            deptQuery.queryDeliveryDept((FitOrderActivity) getActivity(), deptCode, new AddressService.DeliveryDeptCallback() {

                @Override
                public void onDeliveryDeptLoaded(PdaDeptNew pdn, PdaDeptNew deliveryDept) {
                    // pdaDept takes the lookup result even when that result is null.
                    pdaDept = pdn;

                    // Both results are required. Only then are the non-null levels copied into the
                    // bean, so after a failed lookup the bean keeps its old receive address.
                    if (deliveryDept != null && pdn != null) {
                        if (province != null) {
                            orderBean.setReceiveProvince(province.getName());
                            orderBean.setReceiveProvinceCode(province.getCode());
                        }

                        if (city != null) {
                            orderBean.setReceiveCity(city.getName());
                            orderBean.setReceiveCityCode(city.getCode());
                        }

                        if (area != null) {
                            orderBean.setReceiveArea(area.getName());
                            orderBean.setReceiveAreaCode(area.getCode());
                        }
                        if (town != null) {
                            orderBean.setReceiveTown(town.getName());
                            orderBean.setReceiveTownCode(town.getCode());
                            Log.i("addressData", town.getCode() + town.getName());
                        } else {
                            orderBean.setReceiveTown("");
                            orderBean.setReceiveTownCode("");
                            Log.i("addressData", "走空");
                        }
                        textReceivePCA.setText(orderBean.getReceiveProvince().concat(" " + orderBean.getReceiveCity())
                                .concat(" " + orderBean.getReceiveArea()).concat(" " + orderBean.getReceiveTown()));

                        String orderDeptAddress = deliveryDept.getDeptAddress();
                        String tvPoint;
                        // The point label is the text after the last '?' in the department
                        // address. 'X?Y' gives 'Y', and an address without '?' gives index -1 and
                        // so the whole address. A blank address, or one ending in '?' such as
                        // 'X?', falls back to the department name.
                        if (!PmaTextUtils.isBlank(orderDeptAddress) &&  orderDeptAddress.length() - 1 != orderDeptAddress.lastIndexOf("?")) {
                            tvPoint = orderDeptAddress.substring(orderDeptAddress.lastIndexOf("?")+1, orderDeptAddress.length());
                        } else {
                            tvPoint = deliveryDept.getName();
                        }

                        mTvPoint.setText(tvPoint);

                        // Outside Hong Kong and Macau the cutoff selection is cleared; for Hong
                        // Kong and Macau the declare-type option is shown instead.
                        if(!((FitOrderActivity) activity).isHongKongMacau()){
                            ((FitOrderActivity) activity).clearCutoffSelection();
                        }else {
                            ((FitOrderActivity) activity).setDeclareTypeVisible(true);
                        }


                    } else {
                        // No delivery department matched, so the point, target code, pdaDept and
                        // receiveDept are all reset. validateInput then fails for non-pickup
                        // orders until another address resolves.
                        mTvPoint.setText("");
                        FitOrderRecieveFragment.this.targetDeptCode = "";
                        FitOrderRecieveFragment.this.pdaDept = null;
                        ToastUtils.showErrorMessage("查询不到对应的收货地址目的站的外场信息,请重新选择收货地址.");
                        receiveDept = null;
                    }
                }
            });
        }
    }

    /**
     * 快递零担收货地址校验
     */
    public boolean validateInput() {
        // 判断是否自提
        if (!((FitOrderActivity) activity).isSelfPickup() && PmaTextUtils.isEmpty(targetDeptCode)) {
            // Outside self pickup, an empty targetDeptCode means no destination was resolved.
            ToastUtils.showErrorMessage("目的站匹配失败,请重新选择目的站");
            return false;
        }
        // Checks run in a fixed order and stop at the first failure, each showing its own toast
        // and returning false. Every input is read trimmed through the getters.
        if (PmaTextUtils.isEmpty(getContactName())) {
            ToastUtils.showErrorMessage("请输入发货人姓名");
            return false;
        }

        // For each party, either a mobile or a phone is enough; the check fails only when both are
        // empty.
        if (PmaTextUtils.isEmpty(getContactMobile()) && PmaTextUtils.isEmpty(getContactPhone())) {
            ToastUtils.showErrorMessage("请输入发货人联系方式");
            return false;
        }

        if (PmaTextUtils.isEmpty(getContactAddress())) {
            ToastUtils.showErrorMessage("请输入发货地详细地址");
            return false;
        }

        if (PmaTextUtils.isEmpty(getReceiveName())) {
            ToastUtils.showErrorMessage("请输入收货人姓名");
            return false;

        }

        if (PmaTextUtils.isEmpty(getReceiveMobile()) && PmaTextUtils.isEmpty(getReceivePhone())) {
            ToastUtils.showErrorMessage("请输入收货人联系方式");
            return false;
        }

        if (PmaTextUtils.isEmpty(getReceiveAddress())) {
            ToastUtils.showErrorMessage("请输入收货地详细地址");
            return false;
        }

        if (!PmaTextUtils.isEmpty(getContactMobile())) {
            // A mobile containing '-' must be longer than 11 characters, and its first 11
            // characters are then examined; for example, '12345678901-2' has 13 characters, so
            // '12345678901' is checked. Without '-', PmaTextUtils.isMobilePhone decides.
            if (getContactMobile().contains("-")) {
                if (getContactMobile().length() <= 11) {
                    ToastUtils.showErrorMessage("发货人手机号码不符合规则，请修改.");
                    return false;
                } else {
                    String mobile = getContactMobile().substring(0, 11);
                    if (!mobile.matches("[0-9]+") && !mobile.startsWith("1")) {
                        ToastUtils.showErrorMessage("发货人手机号码不符合规则，请修改.");
                        return false;
                    }
                }
            } else {
                if (!PmaTextUtils.isMobilePhone(getContactMobile())) {
                    ToastUtils.showErrorMessage("发货人手机号码不符合规则，请修改.");
                    return false;
                }
            }
        }

        // The receiver mobile follows the same rules as the sender mobile.
        if (!PmaTextUtils.isEmpty(getReceiveMobile())) {
            if (getReceiveMobile().contains("-")) {
                if (getReceiveMobile().length() <= 11) {
                    ToastUtils.showErrorMessage("收货人手机号码不符合规则，请修改。");
                    return false;
                } else {
                    String mobile = getReceiveMobile().substring(0, 11);
                    if (!mobile.matches("[0-9]+") && !mobile.startsWith("1")) {
                        ToastUtils.showErrorMessage("收货人手机号码不符合规则，请修改.");
                        return false;
                    }
                }
            } else {
                if (!PmaTextUtils.isMobilePhone(getReceiveMobile())) {
                    ToastUtils.showErrorMessage("收货人手机号码不符合规则，请修改。");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The getters read the live field text and trim it, so surrounding spaces never count as
     * input.
     */
    public String getContactName() {
        return editContactName.getText().toString().trim();
    }

    public String getContactMobile() {
        return editContactMobile.getText().toString().trim();
    }

    public String getContactPhone() {
        return editContactPhone.getText().toString().trim();
    }

    public String getContactAddress() {
        return editContactAddress.getText().toString().trim();
    }

    public String getReceiveName() {
        return editReceiveName.getText().toString().trim();
    }

    public String getReceiveMobile() {
        return editReceiveMobile.getText().toString().trim();
    }

    public String getReceivePhone() {
        return editReceivePhone.getText().toString().trim();
    }

    public String getReceiveAddress() {
        return editReceiveAddress.getText().toString().trim();
    }

    public FitOrderListBean getOrderBean() {
        return orderBean;
    }

    /**
     * Must be called before initView. The fragment keeps this reference and edits the bean in
     * place.
     */
    public void setOrderBean(FitOrderListBean orderBean) {
        this.orderBean = orderBean;
    }

    /**
     * Sets the destination code and point label together, without any lookup. A non-empty code
     * satisfies validateInput's destination check.
     */
    public void setTargetDeptAndPoint(String targetDept, String point) {
        this.targetDeptCode = targetDept;
        this.mTvPoint.setText(point);
    }
}

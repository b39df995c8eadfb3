/*
 * Fills, edits and checks the sender and receiver contact and region section of a standard order
 * screen hosted by StandardOrderActivity. loadOrderData, reached from initView and refreshData,
 * copies the activity's current order into the text fields and two CreateOrderSiteBean objects, or
 * blanks the fields when there is none. Row clicks open the keyboard or address pickers. Text
 * watchers on the sender mobile, sender phone and receiver address fields call back into the
 * activity to reset billing, start phone verification or clear the station. The activity reads
 * values back through the getters and checkInput, and pushes region, station and site data in
 * through the setters.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.CreateOrderSiteBean;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.ui.Mime.createOrder.standardOrder.StandardOrderActivity;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.view.address.AddressPickerView;

/**
 * 下单页-收发货信息
 */
public class StandardRecieveFragment extends BaseFragment {

    /**
     * Filled by StandardRecieveFragment$$ViewBinder and null before binding and after unbinding;
     * package-private because the binder assigns them directly.
     */
    @Bind(R.id.ll_standard_recieve_consigner_name)
    LinearLayout llConsignerName;
    @Bind(R.id.et_standard_recieve_consigner_name)
    EditText etConsignerName;
    @Bind(R.id.et_standard_recieve_consigner_mobile)
    EditText etConsignerMobile;
    @Bind(R.id.et_standard_recieve_consigner_phone)
    EditText etConsignerPhone;
    @Bind(R.id.ll_standard_recieve_consigner_region)
    LinearLayout llConsignerRegion;
    @Bind(R.id.tv_standard_recieve_consigner_region)
    TextView tvConsignerRegion;
    @Bind(R.id.ll_standard_recieve_consigner_address)
    LinearLayout llConsignerAddress;
    @Bind(R.id.et_standard_recieve_consigner_address)
    EditText etConsignerAddress;
    @Bind(R.id.ll_standard_recieve_consignee_name)
    LinearLayout llConsigneeName;
    @Bind(R.id.et_standard_recieve_consignee_name)
    EditText etConsigneeName;
    @Bind(R.id.et_standard_recieve_consignee_mobile)
    EditText etConsigneeMobile;
    @Bind(R.id.et_standard_recieve_consignee_phone)
    EditText etConsigneePhone;
    @Bind(R.id.ll_standard_recieve_consignee_region)
    LinearLayout llConsigneeRegion;
    @Bind(R.id.tv_standard_recieve_consignee_region)
    TextView tvConsigneeRegion;
    @Bind(R.id.ll_standard_recieve_consignee_address)
    LinearLayout llConsigneeAddress;
    @Bind(R.id.et_standard_recieve_consignee_address)
    EditText etConsigneeAddress;
    @Bind(R.id.ll_standard_recieve_destination_station)
    LinearLayout llDestinationStation;
    @Bind(R.id.tv_standard_recieve_destination_station)
    TextView tvDestinationStation;
    @Bind(R.id.iv_standard_recieve_consigner_phone_search)
    ImageView ivConsignerPhoneSearch;

    /**
     * Region codes and names for sender and receiver. loadOrderData replaces both with new objects
     * on every call, so callers must fetch them again after refreshData rather than keep an old
     * reference.
     */
    private CreateOrderSiteBean consignerSite;
    private CreateOrderSiteBean consigneeSite;

    /**
     * Set only by setUserVisibleHint. While it is false, the mobile and phone watchers ignore
     * every change, including text set by code.
     */
    private boolean isUserVisible = false;
    /**
     * Shared by the mobile and phone watchers. Each beforeTextChanged overwrites it with its
     * field's text just before the edit, and the matching afterTextChanged compares against it, so
     * it holds the pre-edit text of whichever of the two fields changed last.
     */
    private StringBuffer previousText = new StringBuffer();

    /**
     * Takes no arguments; all data comes from the host activity when the view loads.
     */
    public static StandardRecieveFragment newInstance() {
        StandardRecieveFragment fragment = new StandardRecieveFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        // Loading is the only work here; listeners are attached separately in initData.
        loadOrderData();
    }

    private void loadOrderData() {
        // The host must be a StandardOrderActivity, or this cast fails; the same cast is repeated
        // throughout the class.
        FitOrderListBean fitOrder = ((StandardOrderActivity) activity).getFitOrder();

        // New beans on every call, so a reload with no order leaves both sites empty instead of
        // keeping earlier codes.
        consignerSite = new CreateOrderSiteBean();
        consigneeSite = new CreateOrderSiteBean();

        if (fitOrder != null) {
            //发货信息
            etConsignerName.setText(PmaTextUtils.isEmpty(fitOrder.getContactName()) ? "" : fitOrder.getContactName());
            etConsignerMobile.setText(fitOrder.getContactMobile());
            etConsignerPhone.setText(fitOrder.getContactPhone());
            // The region line joins province, city and area with single spaces and then appends
            // the town when present. The codes behind it go into consignerSite in the next step.
            tvConsignerRegion.setText(fitOrder.getContactProvince().concat(" " + fitOrder.getContactCity())
                    .concat(" " + fitOrder.getContactArea())
                    .concat(PmaTextUtils.isEmpty(fitOrder.getContactTown()) ? "" : fitOrder.getContactTown()));
            etConsignerAddress.setText(fitOrder.getContactAddress());
            // Nation code and name are stored as empty strings because the order supplies neither.
            fillSiteBean(consignerSite, "", "", fitOrder.getContactProvinceCode(), fitOrder.getContactProvince(),
                    fitOrder.getContactCityCode(), fitOrder.getContactCity(),
                    fitOrder.getContactAreaCode(), fitOrder.getContactArea(),
                    fitOrder.getContactTownCode(), fitOrder.getContactTown());

            //收货信息
            etConsigneeName.setText(fitOrder.getReceiveName());
            etConsigneeMobile.setText(fitOrder.getReceiveMobile());
            etConsigneePhone.setText(fitOrder.getReceivePhone());
            tvConsigneeRegion.setText(fitOrder.getReceiveProvince().concat(" " + fitOrder.getReceiveCity())
                    .concat(" " + fitOrder.getReceiveArea())
                    .concat(PmaTextUtils.isEmpty(fitOrder.getReceiveTown()) ? "" : fitOrder.getReceiveTown()));
            etConsigneeAddress.setText(fitOrder.getReceiveAddress());
            // The receiver site goes through the public setter, the same path the activity uses to
            // push receiver data. The same four receiver codes are then handed to the activity.
            setConsigneeSiteInfo("", "", fitOrder.getReceiveProvinceCode(), fitOrder.getReceiveProvince(),
                    fitOrder.getReceiveCityCode(), fitOrder.getReceiveCity(),
                    fitOrder.getReceiveAreaCode(), fitOrder.getReceiveArea(),
                    fitOrder.getReceiveTownCode(), fitOrder.getReceiveTown());
            ((StandardOrderActivity) activity).applyConsigneeAddressCodes(
                    fitOrder.getReceiveProvinceCode(), fitOrder.getReceiveCityCode(),
                    fitOrder.getReceiveAreaCode(), fitOrder.getReceiveTownCode());

        } else {
            // With no order, every field is blanked, including the destination station, which the
            // order branch leaves as it was. Both site beans stay as the empty ones created above.
            etConsignerName.setText("");
            etConsignerMobile.setText("");
            etConsignerPhone.setText("");
            tvConsignerRegion.setText("");
            etConsignerAddress.setText("");
            etConsigneeName.setText("");
            etConsigneeMobile.setText("");
            etConsigneePhone.setText("");
            tvConsigneeRegion.setText("");
            etConsigneeAddress.setText("");
            tvDestinationStation.setText("");
        }
    }

    @Override
    public void initData() {
        // Each row forwards clicks to onClick, where the view id selects the action.
        llConsignerName.setOnClickListener(this);
        llConsignerRegion.setOnClickListener(this);
        llConsignerAddress.setOnClickListener(this);
        llConsigneeName.setOnClickListener(this);
        llConsigneeRegion.setOnClickListener(this);
        llConsigneeAddress.setOnClickListener(this);
        llDestinationStation.setOnClickListener(this);
        ivConsignerPhoneSearch.setOnClickListener(this);

        etConsignerMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the text before the edit, read back in afterTextChanged.
                previousText.setLength(0);
                previousText.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUserVisible) {
                    if (!PmaTextUtils.isEmpty(s.toString())) {
                        //如果之前输入的是手机号码
                        if (previousText.length() == 11 && s.toString().length() != 11) {
                            ((StandardOrderActivity) activity).refreshBilling();
                        }

                        if (s.toString().length() == 11 && !previousText.toString().equals(s.toString()) && PmaTextUtils.isMobilePhone(s.toString())) {
                            ((StandardOrderActivity) activity).openPhoneVerify(s.toString());
                        }
                    }
                    // Also runs when the field was cleared, since the emptiness check above does
                    // not cover that case. Identical text, such as a setText with the same value,
                    // skips both calls. The current cursor position goes to the activity along
                    // with the value.
                    if (!previousText.toString().equals(s.toString())) {
                        ((StandardOrderActivity) activity).resetBilling();
                        ((StandardOrderActivity) activity).applyCardInfo(getConsignerMobile(), etConsignerMobile.getSelectionStart());
                    }
                }
            }
        });
        etConsignerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Overwrites the same shared snapshot that the mobile watcher uses.
                previousText.setLength(0);
                previousText.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (isUserVisible) {
                    // Unlike the mobile watcher, no length or verification checks run here. Any
                    // real change resets billing and passes the value and cursor to applyCardType.
                    if (!previousText.toString().equals(s.toString())) {
                        ((StandardOrderActivity) activity).resetBilling();
                        ((StandardOrderActivity) activity).applyCardType(getConsignerPhone(), etConsignerPhone.getSelectionStart());
                    }
                }
            }
        });
        etConsigneeAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not gated by isUserVisible. Any change to the receiver address, including
                // setText from loadOrderData once this listener exists, clears the chosen station
                // when delivery goes to a station.
                if (((StandardOrderActivity) activity).isDeliveryToStation()) {
                    ((StandardOrderActivity) activity).clearStation();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored for the mobile and phone watchers, which check it before calling the activity.
        this.isUserVisible = isVisibleToUser;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //发货信息
            case R.id.ll_standard_recieve_consigner_name:
                // Tapping a row focuses its edit text and shows the keyboard.
                KeyboardUtils.showSoftInput2(etConsignerName, activity);
                break;
            case R.id.ll_standard_recieve_consigner_region:
                // The keyboard is hidden before the picker opens so it does not cover it.
                KeyboardUtils.hideSoftInput(etConsigneePhone);
                showConsignerRegionPicker();
                break;
            case R.id.ll_standard_recieve_consigner_address:
                KeyboardUtils.showSoftInput2(etConsignerAddress, activity);
                break;

            // 收货信息
            case R.id.ll_standard_recieve_consignee_name:
                KeyboardUtils.showSoftInput2(etConsigneeName, activity);
                break;
            case R.id.ll_standard_recieve_destination_station:
            // The station row and the receiver region row open the same picker in the activity.
            case R.id.ll_standard_recieve_consignee_region:
                KeyboardUtils.hideSoftInput(etConsigneePhone);
                ((StandardOrderActivity) activity).showReceiverAddressPicker();
                break;
            case R.id.ll_standard_recieve_consignee_address:
                KeyboardUtils.showSoftInput2(etConsigneeAddress, activity);
                break;
            case R.id.iv_standard_recieve_consigner_phone_search:
                ((StandardOrderActivity) activity).openPhoneVerify(getConsignerPhone());
                break;
            default:
                break;
        }
    }

    /**
     * Checks in this order: at least one sender contact, then a receiver detailed address, then
     * the sender mobile format. The first failure shows a toast and returns false. A value only in
     * the phone field passes with no format check.
     */
    public boolean checkInput() {

        String consignerMobile = getConsignerMobile();
        String consignerPhone = getConsignerPhone();
        if (PmaTextUtils.isEmpty(consignerMobile) && PmaTextUtils.isEmpty(consignerPhone)) {
            ToastUtils.showErrorMessage("请输入发货人联系方式.");
            return false;
        }

        //检查收货人地址
        if (PmaTextUtils.isEmpty(getConsigneeAddress())) {
            ToastUtils.showErrorMessage("请输入收货地详细地址.");
            return false;
        }

        if (!PmaTextUtils.isEmpty(consignerMobile)) {
            //检查发货人手机号码
            if (consignerMobile.contains("-")) {
                if (consignerMobile.length() > 11) {
                    String mobilePhoneStr = consignerMobile.substring(0, 11);
                    if (mobilePhoneStr.matches("[0-9]+") || mobilePhoneStr.startsWith("1")) {
                        return true;
                    } else {
                        ToastUtils.showErrorMessage("发货人手机号码不符合规则，请修改.");
                        return false;
                    }
                } else {
                    ToastUtils.showErrorMessage("发货人手机号码不符合规则，请修改.");
                    return false;
                }
            } else {
                // Without '-', the whole value must satisfy PmaTextUtils.isMobilePhone.
                if (PmaTextUtils.isMobilePhone(consignerMobile)) {
                    return true;
                } else {
                    ToastUtils.showErrorMessage("发货人手机号码不符合规则，请修改.");
                    return false;
                }
            }
        }
        // Reached only when the mobile is empty, which the first check allows only if the phone is
        // filled.
        return true;
    }

    public String getConsignerName() {
        // The getters return trimmed text, so leading and trailing spaces never reach checkInput
        // or the activity.
        return etConsignerName.getText().toString().trim();
    }

    public String getConsignerMobile() {
        return etConsignerMobile.getText().toString().trim();
    }

    public String getConsignerPhone() {
        return etConsignerPhone.getText().toString().trim();
    }

    public String getConsignerAddress() {
        return etConsignerAddress.getText().toString().trim();
    }


    public String getConsigneeName() {
        return etConsigneeName.getText().toString().trim();
    }

    public String getConsigneeMobile() {
        return etConsigneeMobile.getText().toString().trim();
    }

    public String getConsigneePhone() {
        return etConsigneePhone.getText().toString().trim();
    }

    public String getConsigneeAddress() {
        return etConsigneeAddress.getText().toString().trim();
    }

    /**
     * Replaces the mobile text and moves the cursor to selection, clamped to the new length:
     * selection 14 with a 12-character value lands at 12. Does nothing when the view is not bound.
     * setText still fires the mobile watcher.
     */
    public void setConsignerMobile(String phoneNumber, int selection) {
        if (etConsignerMobile != null) {
            etConsignerMobile.setText(phoneNumber);
            if (selection > phoneNumber.length()) {
                etConsignerMobile.setSelection(phoneNumber.length());
            } else {
                etConsignerMobile.setSelection(selection);
            }
        }

    }

    /**
     * Same clamping for the phone field, but with no null check on the view, so it may only be
     * called while views are bound.
     */
    public void setConsignerPhone(String applyCardTypeText, int selectionStart) {
        etConsignerPhone.setText(applyCardTypeText);
        if (selectionStart > applyCardTypeText.length()) {
            etConsignerPhone.setSelection(applyCardTypeText.length());
        } else {
            etConsignerPhone.setSelection(selectionStart);
        }
    }

    /**
     * 显示发货省市区选择框
     */
    private void showConsignerRegionPicker() {
        // The picker opens preselected with the sender's current codes and names. The
        // isDeliveryToStation result and the false flag are passed to it unchanged.
        progressHud.showAddressPicker("发货地址省市区选择",
                consignerSite.getProvinceCode(), consignerSite.getProvinceName(),
                consignerSite.getCityCode(), consignerSite.getCityName(),
                consignerSite.getAreaCode(), consignerSite.getAreaName(),
                consignerSite.getTownCode(),
                ((StandardOrderActivity) activity).isDeliveryToStation(),
                false, new AddressPickerView.OnAddressSureListener() {
            @Override
            public void onAddressSure(AddressEntity nation, AddressEntity province, AddressEntity city, AddressEntity county, AddressEntity street) {
                ((StandardOrderActivity) activity).resetBilling();

                // nation and street may be null and are stored as empty strings. province, city
                // and county are read without checks, so the picker must supply them.
                fillSiteBean(consignerSite,
                        nation == null ? "" : nation.getCode(),
                        nation == null ? "" : nation.getName(),
                        province.getCode(), province.getName(),
                        city.getCode(), city.getName(),
                        county.getCode(), county.getName(),
                        null == street ? "" : street.getCode(),
                        null == street ? "" : street.getName());

                // The display text is rebuilt from the chosen names, separated by single spaces,
                // with the street last.
                tvConsignerRegion.setText(province.getName().concat(" " + city.getName())
                        .concat(" " + county.getName())
                        .concat(" " + (null == street ? "" : street.getName())));

                // The popup closes only after the choice has been stored and shown.
                progressHud.dismissPopup();
            }
        });
    }

    /**
     * Updates display text only; consigneeSite changes only through setConsigneeSiteInfo.
     */
    public void setConsigneeRegionAndStation(String region, String station) {
        tvConsigneeRegion.setText(region);
        tvDestinationStation.setText(station);
    }

    public void setDestinationStation(String station) {
        tvDestinationStation.setText(station);
    }

    /**
     * Returns the live bean, which the region picker updates in place.
     */
    public CreateOrderSiteBean getConsignerSite() {
        return consignerSite;
    }

    public CreateOrderSiteBean getConsigneeSite() {
        return consigneeSite;
    }

    public void setConsigneeSiteInfo(String nationCode, String nationName,
                                     String provinceCode, String provinceName,
                                     String cityCode, String cityName,
                                     String areaCode, String areaName,
                                     String townCode, String townName) {
        // Writes into the current consigneeSite, so references taken earlier with getConsigneeSite
        // see the new values until the next loadOrderData replaces the bean.
        fillSiteBean(consigneeSite, nationCode, nationName,
                provinceCode, provinceName,
                cityCode, cityName,
                areaCode, areaName,
                townCode, townName);
    }

    private void fillSiteBean(CreateOrderSiteBean site,
                              String nationCode, String nationName,
                              String provinceCode, String provinceName,
                              String cityCode, String cityName,
                              String areaCode, String areaName,
                              String townCode, String townName) {
        if(null == site){
            site = new CreateOrderSiteBean();
        }

        // All ten values are copied, and earlier values are overwritten even with null or empty
        // ones.
        site.setNationCode(nationCode);
        site.setNationName(nationName);
        site.setProvinceCode(provinceCode);
        site.setProvinceName(provinceName);
        site.setCityCode(cityCode);
        site.setCityName(cityName);
        site.setAreaCode(areaCode);
        site.setAreaName(areaName);
        site.setTownCode(townCode);
        site.setTownName(townName);
    }

    public void refreshData() {
        // Reloads from the activity's current order and replaces both site beans. The initData
        // listeners stay attached, so while the fragment is marked visible, changed values trigger
        // the same activity calls as typing.
        loadOrderData();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id the view binder requires.
        return R.layout.fragment_order_standard_recieve;
    }
}

/*
 * Runs the sender-and-receiver section of the full order form. It reads the typed fields, fills
 * the province, city, area and town code beans, and resolves the destination station. It also
 * calls back into the hosting FullOrderActivity (every call casts activity to it) to reset billing
 * and fees, look up customers, notify the pilot department or match a self-pickup station. Region
 * data arrives from the pickers, from text identification (fillFromIdentify) or from the address
 * book (fillFromAddressBook). Receiver regions always pass through updateConsigneeRegion, which
 * either fills the bean locally when station matching is needed or queries the delivery
 * department. resetForm clears all of this state, and validateInput checks the result before an
 * order is submitted.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.fragment;

import android.content.Intent;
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
import com.brilarix.pma.android.entitys.PdaDeptNew;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.CreateOrderSiteBean;
import com.brilarix.pma.android.entitys.response.AddressBookEntity;
import com.brilarix.pma.android.entitys.response.AddressPersonTelIdentifyEntity;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.ui.Mime.addressBook.AddressBookListActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication.AuthenticationActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fullOrder.FullOrderActivity;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.dialog.DialogMsg;
import com.brilarix.pma.android.widget.popup.PopupDialogs;
import com.brilarix.pma.android.widget.view.address.AddressPickerView;
import com.brilarix.pma.android.widget.view.address.AddressService;

/**
 * 全体版下单-收寄件人信息模块
 */
public class FullRecieveFragment extends BaseFragment {

    // 寄件人：
    @Bind(R.id.ll_full_recieve_consigner_name)
    LinearLayout llConsignerName;
    @Bind(R.id.et_full_recieve_consigner_name)
    EditText etConsignerName;
    @Bind(R.id.et_full_recieve_consigner_mobile)
    EditText etConsignerMobile;
    @Bind(R.id.et_full_recieve_consigner_phone)
    EditText etConsignerPhone;
    @Bind(R.id.iv_full_recieve_consigner_phone_search)
    ImageView ivConsignerPhoneSearch;
    @Bind(R.id.ll_full_recieve_consigner_region)
    LinearLayout llConsignerRegion;
    @Bind(R.id.tv_full_recieve_consigner_region)
    TextView tvConsignerRegion;
    @Bind(R.id.ll_full_recieve_consigner_address)
    LinearLayout llConsignerAddress;
    @Bind(R.id.et_full_recieve_consigner_address)
    EditText etConsignerAddress;

    // 收件人：
    @Bind(R.id.ll_full_recieve_consignee_name)
    LinearLayout llConsigneeName;
    @Bind(R.id.et_full_recieve_consignee_name)
    EditText etConsigneeName;
    @Bind(R.id.et_full_recieve_consignee_mobile)
    EditText etConsigneeMobile;
    @Bind(R.id.et_full_recieve_consignee_phone)
    EditText etConsigneePhone;

    @Bind(R.id.ll_full_recieve_consignee_region)
    LinearLayout llConsigneeRegion;
    @Bind(R.id.tv_full_recieve_consignee_region)
    TextView tvConsigneeRegion;
    @Bind(R.id.ll_full_recieve_consignee_address)
    LinearLayout llConsigneeAddress;
    @Bind(R.id.et_full_recieve_consignee_address)
    EditText etConsigneeAddress;
    @Bind(R.id.ll_full_recieve_destination_station)
    LinearLayout llDestinationStation;
    @Bind(R.id.tv_full_recieve_destination_station)
    TextView tvDestinationStation;

    // 认证：
    @Bind(R.id.ll_full_order_recieve_authentication)
    LinearLayout llAuthentication;
    @Bind(R.id.tv_full_order_recieve_authentication)
    TextView tvReceiveAu;

    // 寄件人信息智能识别
    @Bind(R.id.ll_recieve_site_intelligence_exhibition)
    LinearLayout llRecieveSiteExhibition;
    @Bind(R.id.ll_recieve_site_intelligence_input)
    LinearLayout llRecieveSiteInput;
    @Bind(R.id.et_recieve_site_intelligence_input)
    EditText etRecieveSiteInput;
    @Bind(R.id.tv_recieve_site_intelligence_paste)
    TextView tvRecieveSitePaste;
    @Bind(R.id.tv_recieve_site_intelligence_distinguish)
    TextView tvRecieveSiteDistinguish;
    @Bind(R.id.tv_recieve_site_intelligence_book)
    TextView tvRecieveSiteBook;

    // 目的地信息识别
    @Bind(R.id.ll_site_intelligence_exhibition)
    LinearLayout llSiteExhibition;
    @Bind(R.id.ll_site_intelligence_input)
    LinearLayout llSiteInput;
    @Bind(R.id.et_site_intelligence_input)
    EditText etSiteInput;
    @Bind(R.id.tv_site_intelligence_paste)
    TextView tvSitePaste;
    @Bind(R.id.tv_site_intelligence_distinguish)
    TextView tvSiteDistinguish;
    @Bind(R.id.tv_site_intelligence_book)
    TextView tvSiteBook;

    /**
     * Replaced with a new instance on every reset. It is filled from the user's own department,
     * the picker, text identification or the address book, and its current codes seed the sender
     * picker.
     */
    private CreateOrderSiteBean consignerSiteBean;// 发货人省市地址实体
    /**
     * Filled only inside updateConsigneeRegion; in the query branch that happens after the
     * delivery department lookup succeeds. Its codes seed the receiver picker.
     */
    private CreateOrderSiteBean consigneeSiteBean;// 收货人省市地址实体
    /**
     * Assigned in initView before resetForm runs, because resetForm immediately calls
     * queryDeptByCode on it.
     */
    private AddressService deptPresenter; // 查判网点业务层

    /**
     * cardId and cardType change only through setAuthentication. An empty or null cardId means
     * "not authenticated", whatever cardType holds.
     */
    private String cardType; // 认证类型
    private String cardId; // 认证号码
    /**
     * Holds the text as it was just before the latest edit. Both sender-phone watchers write to
     * this one buffer in beforeTextChanged and read it in afterTextChanged, so each compares
     * against its own field's previous text.
     */
    private StringBuffer lastConsignerMobile = new StringBuffer();// 判断发货人电话号码是否更改

    /**
     * Set from the delivery department query and cleared when that query fails or the form resets.
     * It stays null when station matching is used instead.
     */
    private PdaDeptNew destDept;// 下单目的网点查询结果封装对象
    /**
     * An empty string means no destination station is matched. validateInput rejects an empty code
     * whenever the activity does not need station matching.
     */
    private String deptCode = "";// 目的站编码(收货网点编码)
    /**
     * Holds the town entity last chosen for the receiver, or the area entity when there was no
     * town. loadDestDept reads its range flags to decide whether to warn that the address is
     * outside delivery range.
     */
    public AddressEntity destAddress;// 目的站地址

    public static FullRecieveFragment newInstance() {
        return new FullRecieveFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_full_recieve;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(){
        // Must come before resetForm, which uses the service to load the user's department.
        deptPresenter = AddressService.getInstance();
        resetForm();
    }

    /**
     * 对监听对象进行初始化
     */
    @Override
    public void initData(){
        // 寄件信息
        llConsignerName.setOnClickListener(this);
        llConsignerRegion.setOnClickListener(this);
        llConsignerAddress.setOnClickListener(this);

        // 收件信息
        llConsigneeName.setOnClickListener(this);
        llConsigneeRegion.setOnClickListener(this);
        llConsigneeAddress.setOnClickListener(this);
        // The destination station row gets the same listener as the region row, and onClick routes
        // both to the receiver region picker.
        llDestinationStation.setOnClickListener(this);
        llAuthentication.setOnClickListener(this);

        // 按寄件人电话查询客户
        ivConsignerPhoneSearch.setOnClickListener(this);

        // 收寄件信息智能识别框展开和收起、粘贴、识别
        llSiteExhibition.setOnClickListener(this);
        tvSitePaste.setOnClickListener(this);
        tvSiteDistinguish.setOnClickListener(this);
        llRecieveSiteExhibition.setOnClickListener(this);
        tvRecieveSitePaste.setOnClickListener(this);
        tvRecieveSiteDistinguish.setOnClickListener(this);

        // 通讯录
        tvSiteBook.setOnClickListener(this);
        tvRecieveSiteBook.setOnClickListener(this);

        /** 寄件手机号码文本更改监听（判断手机号码文本，当前文本，改变文本） */
        etConsignerMobile.addTextChangedListener(new TextWatcher() {
            // Snapshots the old mobile text before Android applies the edit, so afterTextChanged
            // can tell a real change from a setText with the same value.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastConsignerMobile.setLength(0);
                lastConsignerMobile.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Authentication and customer lookup are checked only while the field is
                // non-empty. The billing reset below runs on any change, including clearing the
                // field.
                if (!PmaTextUtils.isEmpty(s.toString())) {
                    // Moving away from a full 11-digit number clears the authentication. For
                    // example, deleting one digit of an 11-digit number leaves 10 characters, so
                    // cardId and cardType become empty and the label reads "未认证".
                    if (lastConsignerMobile.length() == 11 && s.toString().length() != 11) {
                        setAuthentication("", "");
                    }
                    // A customer lookup runs only when the text reaches 11 characters, differs
                    // from the previous text and passes isMobilePhone. Pasting the same 11 digits
                    // over themselves does not query again.
                    if (s.toString().length() == 11 && !lastConsignerMobile.toString().equals(s.toString())) {
                        if (PmaTextUtils.isMobilePhone(s.toString())) {
                            ((FullOrderActivity)activity).queryCustomerInfo(s.toString());
                        }
                    }
                }

                // Any actual change of the sender mobile invalidates the billing choice and the
                // increment fees already computed on the activity.
                if (!lastConsignerMobile.toString().equals(s.toString())) {
                    ((FullOrderActivity)activity).resetBilling();
                    ((FullOrderActivity)activity).resetIncrementFees();
                    if (s.toString().length() == 11 && UserManager.getSwitchConfig().getExpressPilotDept()) {
                        ((FullOrderActivity)activity).notifyPilotDept();
                    }
                    // With the pilot-department switch on, the activity is notified either when a
                    // full 11-digit mobile is entered or when the mobile is emptied while a
                    // landline remains, so the landline then decides.
                    if (PmaTextUtils.isEmpty(s.toString()) && PmaTextUtils.isNotEmpty(etConsignerPhone.getText().toString()) && UserManager.getSwitchConfig().getExpressPilotDept()) {
                        ((FullOrderActivity)activity).notifyPilotDept();
                    }
                }
            }
        });

        /** 寄件电话文本更改监听 (判断电话文本，当前文本，改变文本）*/
        etConsignerPhone.addTextChangedListener(new TextWatcher() {
            // Reuses the shared buffer; this watcher and the mobile watcher never run interleaved
            // on one edit.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastConsignerMobile.setLength(0);
                lastConsignerMobile.append(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // As with the mobile, a real change of the landline resets billing and increment
                // fees.
                if (!lastConsignerMobile.toString().equals(s.toString())) {
                    ((FullOrderActivity)activity).resetBilling();
                    ((FullOrderActivity)activity).resetIncrementFees();
                }

                // The search icon appears only past 6 characters; e.g. 7 characters shows it and 6
                // hides it. INVISIBLE keeps its layout space, so the row does not shift.
                if (s.toString().length() > 6) {
                    ivConsignerPhoneSearch.setVisibility(View.VISIBLE);
                } else {
                    ivConsignerPhoneSearch.setVisibility(View.INVISIBLE);
                }
            }
        });

        /** 寄件电话输入框焦点监听 */
        etConsignerPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 焦点变化埋点
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                // Covers the landline-only case for the pilot department. When the field loses
                // focus with the switch on and no mobile entered, a landline longer than 6
                // characters notifies the activity.
                if (!hasFocus && UserManager.getSwitchConfig().getExpressPilotDept() && PmaTextUtils.isEmpty(etConsignerMobile.getText().toString())){
                    String phone = etConsignerPhone.getText().toString();
                    if (PmaTextUtils.isNotEmpty(phone) && phone.length() > 6){
                        ((FullOrderActivity)activity).notifyPilotDept();
                    }
                }
            }
        });

        /** 收件地址（详细地址）文本更改监听 */
        etConsigneeAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // In station-matching mode, any edit to the receiver's detail address invalidates
                // the matched station, so the activity clears it. This also fires on programmatic
                // setText calls such as those in resetForm and the fill methods.
                if (((FullOrderActivity)activity).needsStationMatch()) {
                    ((FullOrderActivity)activity).clearDestStation();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Rows that wrap an editor move focus to it and show the keyboard,
        // and the region rows open the pickers.
        switch (v.getId()) {
            // 寄件信息：
            case R.id.ll_full_recieve_consigner_name:
                KeyboardUtils.showSoftInput2(etConsignerName, activity);
                break;
            case R.id.ll_full_recieve_consigner_region://寄方省市区
                // 展示选择省市区地址
                KeyboardUtils.hideSoftInput(etConsigneePhone);
                showConsignerRegionPicker();
                break;
            case R.id.ll_full_recieve_consigner_address:
                KeyboardUtils.showSoftInput2(etConsignerAddress, activity);
                break;

            // 收件信息：
            case R.id.ll_full_recieve_consignee_name:
                KeyboardUtils.showSoftInput2(etConsigneeName, activity);
                break;
            case R.id.ll_full_recieve_consignee_region:
            // The region row and the destination station row share this branch, so tapping the
            // station opens the receiver region picker.
            case R.id.ll_full_recieve_destination_station://收方省市区
                // 展示选择省市区地址
                KeyboardUtils.hideSoftInput(etConsigneePhone);
                showConsigneeRegionPicker();
                break;
            case R.id.ll_full_recieve_consignee_address:
                KeyboardUtils.showSoftInput2(etConsigneeAddress, activity);
                break;

            case R.id.ll_full_order_recieve_authentication: // 认证
                // 封装参数
                FitOrderListBean bean = new FitOrderListBean();
                // The authentication screen needs the sender name, so a missing name stops here
                // with a toast and nothing is launched.
                if (PmaTextUtils.isEmpty(getConsignerName())) {
                    ToastUtils.showErrorMessage("请输入发货人姓名.");
                    return;
                }
                bean.setContactName(getConsignerName());
                // Passes the current card so the authentication screen can show it; empty strings
                // are sent when none is set.
                if (PmaTextUtils.isNotEmpty(cardId)) {
                    bean.setUserCardId(cardId);
                    bean.setUserCardType(cardType);
                } else {
                    bean.setUserCardId("");
                    bean.setUserCardType("");
                }
                Intent intent = new Intent(activity, AuthenticationActivity.class);
                intent.putExtra("aufitOrder", bean);
                // Started from the activity with request code 0, so the result comes back to the
                // activity's onActivityResult rather than to this fragment.
                activity.startActivityForResult(intent,0);
                break;
            case R.id.iv_full_recieve_consigner_phone_search:// 按寄件人电话查询客户
                ((FullOrderActivity)activity).queryCustomerInfo(getConsignerPhone());
                break;
            case R.id.ll_recieve_site_intelligence_exhibition:// 寄方地址智能识别展开和收起
                toggleVisibility(llRecieveSiteInput);
                break;
            case R.id.ll_site_intelligence_exhibition:// 收方地址智能识别展开和收起
                toggleVisibility(llSiteInput);
                break;
            case R.id.tv_recieve_site_intelligence_paste:// 寄方粘贴
                pasteFromClipboard(etRecieveSiteInput);
                break;
            case R.id.tv_site_intelligence_paste:// 收方粘贴
                pasteFromClipboard(etSiteInput);
                break;
            case R.id.tv_recieve_site_intelligence_distinguish:// 寄方识别
                // The sender box passes false and the receiver box passes true. The flag is
                // forwarded to the activity's queryProductLimit together with the text.
                parseSiteText(getRecieveSiteInput(), false);
                break;
            case R.id.tv_site_intelligence_distinguish:// 收方识别
                parseSiteText(getSiteInput(), true);
                break;
            case R.id.tv_site_intelligence_book:// 点击通讯录，收件人地址智能识别-通讯录
                // "destSite" and "recieveSite" are the type strings that fillFromAddressBook
                // compares against when the picked entry comes back with request code 2.
                openAddressBook("destSite");
                break;
            case R.id.tv_recieve_site_intelligence_book:// 点击通讯录，寄件人地址智能识别-通讯录
                openAddressBook("recieveSite");
                break;

            default:
                break;
        }
    }

    /**
     * Builds fresh site beans, so references previously handed out by the bean getters no longer
     * reflect the form. Once initData has attached the watchers, the setText("") calls below run
     * them, so clearing a filled sender mobile or landline also resets billing on the activity.
     */
    private void resetForm() {
        consignerSiteBean = new CreateOrderSiteBean();
        consigneeSiteBean = new CreateOrderSiteBean();

        // 清空数据
        etConsignerName.setText("");
        etConsignerMobile.setText("");
        etConsignerPhone.setText("");
        tvConsignerRegion.setText("");
        etConsignerAddress.setText("");

        etConsigneeName.setText("");
        etConsigneeMobile.setText("");
        etConsigneePhone.setText("");
        tvConsigneeRegion.setText("");
        // With station matching on, clearing the detail address also triggers clearDestStation
        // through its watcher.
        etConsigneeAddress.setText("");
        tvDestinationStation.setText("");

        setAuthentication("", "");// 认证
        destDept = null;
        destAddress = null;
        deptCode = "";

        // 收寄件信息智能识别
        etSiteInput.setText("");
        etRecieveSiteInput.setText("");
        // The sender region is pre-filled from the department of the logged-in user. The callback
        // arrives later and writes consignerSiteBean and the region text unconditionally, so
        // anything chosen in between is overwritten.
        deptPresenter.queryDeptByCode(UserManager.getUserEntity().getDeptCode(), new AddressService.DeptCallback() {

            @Override
            public void onDeptLoaded(PdaDeptNew pdn) {
                // 判断省市区对象是否为空
                if (pdn == null) {
                    // A null department leaves the sender region empty and shows a toast.
                    showToast("找不到当前工号所在营业部基础资料.");
                } else {
                    // 对寄件人省市区赋值
                    fillSiteBean(consignerSiteBean, "",
                            "",
                            pdn.getProv() == null ? "" : pdn.getProv().getCode(),
                            pdn.getProv() == null ? "" : pdn.getProv().getName(),
                            pdn.getCity() == null ? "" : pdn.getCity().getCode(),
                            pdn.getCity() == null ? "" : pdn.getCity().getName(),
                            pdn.getCounty() == null ? "" : pdn.getCounty().getCode(),
                            pdn.getCounty() == null ? "" : pdn.getCounty().getName(),
                            pdn.getAddress() == null ? "" : pdn.getAddress().getCode(),
                            pdn.getAddress() == null ? "" : pdn.getAddress().getName());
                    // The region text joins four names with spaces. A department without a
                    // fourth-level address gives e.g. "P C A " with a trailing space, which
                    // getConsignerRegion trims away.
                    tvConsignerRegion.setText(consignerSiteBean
                            .getProvinceName()
                            .concat(" " + consignerSiteBean.getCityName())
                            .concat(" " + consignerSiteBean.getAreaName())
                            .concat(" " + consignerSiteBean.getTownName()));
                }
            }

        });
    }

    /**
     * 设置认证信息并刷新认证状态显示
     */
    public void setAuthentication(String cardId, String cardType) {
        // Called from resetForm, from the mobile watcher, and from other classes after
        // authentication. Only cardId decides which label, colour and background are shown.
        this.cardId = cardId;
        this.cardType = cardType;
        if (PmaTextUtils.isEmpty(this.cardId)) {
            tvReceiveAu.setText("未认证");
            tvReceiveAu.setTextColor(getResources().getColor(R.color.colorEdtHit));
            llAuthentication.setBackground(getResources().getDrawable(R.drawable.shape_white_d2d5d6_4));
        } else {
            tvReceiveAu.setText("已认证");
            tvReceiveAu.setTextColor(getResources().getColor(R.color.colorGreen));
            llAuthentication.setBackground(getResources().getDrawable(R.drawable.shape_bg_green));
        }
    }

    /**
     * 获取认证信息
     */
    public String getCardId(){
        return cardId;
    }
    public String getCardType() { return cardType; }

    /**
     * 获取寄件人姓名
     */
    public String getConsignerName(){
        // The text getters all return trimmed text, so a field holding only spaces counts as empty
        // in validateInput and in the authentication check.
        return etConsignerName.getText().toString().trim();
    }

    /**
     * 获取寄件人手机
     */
    public String getConsignerMobile(){
        return etConsignerMobile.getText().toString().trim();
    }

    /**
     * 获取寄件人固定电话
     */
    public String getConsignerPhone(){
        return etConsignerPhone.getText().toString().trim();
    }

    /**
     * 获取寄件人地址（详细地址）
     */
    public String getConsignerAddress(){
        return etConsignerAddress.getText().toString().trim();
    }

    /**
     * 获取寄件省市区地址
     */
    public String getConsignerRegion(){
        // Returns the display text, not the codes; use getConsignerSiteBean for codes.
        return tvConsignerRegion.getText().toString().trim();
    }

    /**
     * 获取收件人姓名
     */
    public String getConsigneeName(){
        return etConsigneeName.getText().toString().trim();
    }

    /**
     * 获取收件人手机
     */
    public String getConsigneeMobile() {
        return etConsigneeMobile.getText().toString().trim();
    }

    /**
     * 获取收件人固定电话
     */
    public String getConsigneePhone() {
        return etConsigneePhone.getText().toString().trim();
    }

    /**
     * 获取收件人地址（详细地址）
     */
    public String getConsigneeAddress() {
        return etConsigneeAddress.getText().toString().trim();
    }

    /**
     * 获取寄件省市区bean
     */
    public CreateOrderSiteBean getConsignerSiteBean() {
        return consignerSiteBean;
    }

    /**
     * 获取收件省市区bean
     */
    public CreateOrderSiteBean getConsigneeSiteBean() {
        return consigneeSiteBean;
    }

    /**
     * 获取查询到的目的站code(全体版:收货网点code)
     */
    public String getDeptCode2(){
        // Empty when no station is matched, when station matching is used instead, or after an
        // out-of-range warning in loadDestDept.
        return deptCode;
    }

    /**
     * 赋值查询到的收货网点code
     */
    public void setDeptCodeAndRegion(String deptCode, String region){
        // Sets only the code and the display text; consigneeSiteBean is left unchanged.
        this.deptCode = deptCode;
        tvConsigneeRegion.setText(region);
    }

    /**
     * 获取网点对象
     */
    public PdaDeptNew getDestDept(){
        return destDept;
    }

    /**
     * 设置配送网点
     */
    public void setDestStation(String dcCode) {
        // Writes only the display text; deptCode and destDept are not changed.
        tvDestinationStation.setText(dcCode);
    }

    /**
     * 获取配送网点
     */
    public String getDestStation(){
        return tvDestinationStation.getText().toString().trim();
    }

    /**
     * 获取收方地址智能识别输入框内容
     */
    public String getSiteInput() {
        return etSiteInput.getText().toString().trim();
    }

    /**
     * 获取寄方地址智能识别输入框内容
     */
    public String getRecieveSiteInput() {
        return etRecieveSiteInput.getText().toString().trim();
    }

    // ==============================================相关方法=============================================
    /**
     * 显示省市区地址选择控件(寄件人)
     */
    private void showConsignerRegionPicker() {
        // The picker opens preselected with the current sender codes. On confirm, province, city
        // and area are read without null checks, so the picker must supply them, while nation and
        // town may be null and become empty strings.
        progressHud.showAddressPicker("发货地址省市区选择",
                consignerSiteBean.getProvinceCode(), consignerSiteBean.getProvinceName(),
                consignerSiteBean.getCityCode(), consignerSiteBean.getCityName(),
                consignerSiteBean.getAreaCode(), consignerSiteBean.getAreaName(),
                consignerSiteBean.getTownCode(),
                ((FullOrderActivity)activity).needsStationMatch(), false, new AddressPickerView.OnAddressSureListener() {
                    @Override
                    public void onAddressSure(AddressEntity national, AddressEntity province, AddressEntity city, AddressEntity area, AddressEntity town) {
                        // 重置计费方式
                        ((FullOrderActivity)activity).resetBilling();
                        fillSiteBean(consignerSiteBean,
                                national==null? "" : national.getCode(),
                                national==null? "" : national.getName(),
                                province.getCode(),
                                province.getName(),
                                city.getCode(),
                                city.getName(),
                                area.getCode(),
                                area.getName(),
                                town==null? "" : town.getCode(),
                                town==null? "" : town.getName());
                        // Same space-joined format as elsewhere, with a trailing space when no
                        // town is chosen.
                        tvConsignerRegion.setText(
                                province.getName()
                                        .concat(" "+city.getName())
                                        .concat(" "+area.getName())
                                        .concat(" "+(town==null? "" : town.getName()) )
                        );
                        progressHud.dismissPopup();
                    }
                });
    }

    /**
     * 创建省市区编码信息对象
     */
    private void fillSiteBean(CreateOrderSiteBean siteBean,
                              String nationCode, String nationName,
                              String provinceCode, String provinceName,
                              String cityCode, String cityName,
                              String areaCode, String areaName,
                              String townCode, String townName
    ) {
        if(siteBean == null){
            siteBean = new CreateOrderSiteBean();
        }
        // Overwrites all ten fields, so levels missing from the new source become empty strings
        // instead of keeping older values.
        siteBean.setNationCode(nationCode);
        siteBean.setNationName(nationName);
        siteBean.setProvinceCode(provinceCode);
        siteBean.setProvinceName(provinceName);
        siteBean.setCityCode(cityCode);
        siteBean.setCityName(cityName);
        siteBean.setAreaCode(areaCode);
        siteBean.setAreaName(areaName);
        siteBean.setTownCode(townCode);
        siteBean.setTownName(townName);
    }

    /**
     * 显示省市区地址选择控件(收件人)
     */
    private void showConsigneeRegionPicker() {
        // Passes progressHud so updateConsigneeRegion can close the picker once the region is
        // applied. The warning check then starts from an empty base message and inspects the
        // chosen city and town.
        progressHud.showAddressPicker("收货地址省市区选择",
                consigneeSiteBean.getProvinceCode(), consigneeSiteBean.getProvinceName(),
                consigneeSiteBean.getCityCode(), consigneeSiteBean.getCityName(),
                consigneeSiteBean.getAreaCode(), consigneeSiteBean.getAreaName(),
                consigneeSiteBean.getTownCode(),
                ((FullOrderActivity)activity).needsStationMatch(), true, new AddressPickerView.OnAddressSureListener() {
                    @Override
                    public void onAddressSure(AddressEntity nation, AddressEntity province, AddressEntity city, AddressEntity area, AddressEntity town) {
                        updateConsigneeRegion(progressHud, nation, province, city, area, town);
                        showRangeWarning("", city, town);
                    }
                });
    }

    /**
     * 更新收货人地址，加载目的站
     * @param provCode 省
     * @param cityCode 市
     * @param countyCode 区
     * @param addressCode 街道(四级地址)
     */
    private void loadDestDept(String provCode, String cityCode, String countyCode, String addressCode) {
        // Turns the codes from text identification or the address book into a department query. An
        // empty addressCode asks for a county-level result.
        PdaDeptNew deptNew = new PdaDeptNew();
        deptNew.setProvCode(provCode);
        deptNew.setCityCode(cityCode);
        deptNew.setCountyCode(countyCode);
        deptNew.setAddressCode(addressCode);
        deptPresenter.submitDept(deptNew, new AddressService.DeptCallback() {
            @Override
            public void onDeptLoaded(PdaDeptNew deptNew) {
                if (deptNew != null) {
                    // If the result has no fourth-level address and its county is not
                    // full-coverage delivery, the form is left unchanged and the user is asked to
                    // choose again.
                    if (deptNew.getAddress()==null
                            && !ProductRules.isQjpsDelivery(deptNew.getCounty().getRangeFlagCode(), deptNew.getCounty().getRangeFlag())) {
                        ToastUtils.showLongMessage("客户下单目的站四级地址非全境派送,请重新选择目的站");
                        return;
                    }
                    // No picker is open here, so null is passed for the popup; nation is null, so
                    // the nation fields become empty.
                    updateConsigneeRegion(null, null, deptNew.getProv(), deptNew.getCity(), deptNew.getCounty(), deptNew.getAddress());
                    String warning = "";
                    // destAddress was just set by updateConsigneeRegion from the returned town or
                    // county. An out-of-range result clears deptCode and starts the warning text.
                    if (destAddress != null && ProductRules.isZtbpsDelivery(destAddress.getRangeFlagCode(), destAddress.getRangeFlag())) {
                        deptCode = "";
                        warning = "该收货地址已超出配送范围,请点击确认继续开单.";
                    }
                    // 显示超出届范围提示和5级地址提示
                    showRangeWarning(warning, deptNew.getCity(), deptNew.getAddress());
                } else {
                    // A null result clears the station code and the station text.
                    deptCode = "";
                    tvDestinationStation.setText(""); // 清空目的站数据
                }
            }
        });
    }

    /**
     * 显示超出界范围提示和5级地址提示
     */
    private void showRangeWarning(String warning, AddressEntity city, AddressEntity address) {
        // Builds one message from up to three parts and shows it in a single dialog, or shows
        // nothing if it ends up empty.
        String populatedWarning = warning;
        // A newline is added only when there is a base warning. For example, the base "" plus a
        // remark "X" gives "该地区有以下地址不在派送区域 :X" without a leading blank line.
        if (!PmaTextUtils.isEmpty(populatedWarning)) {
            populatedWarning += "\n";
        }
        if (ProductRules.isGbqyAddress(address) && !PmaTextUtils.isEmpty(address.getRemark())) {
            populatedWarning += "该地区有以下地址不在派送区域 :" + address.getRemark();
        } else if (address != null
            && ProductRules.isSelfPickupDeliveryNature(address.getRangeFlagCode(), address.getRangeFlag())) { // 外发地址
            // For a self-pickup-nature address, any earlier text is dropped and a separate tip
            // dialog is shown instead. The city note below can still be appended, which then
            // starts the message with a newline.
            populatedWarning = "";
            progressHud.showTipOutGo("温馨提醒", "该目的站地址为外发地址，不支持签回单、拆包装、进仓、口令签收、预约派送、到付、代收货款（代收货款会被清空）、空运等业务，请及时告知客户，且注意货物是否为拒收品（注：单件重量＞60kg，单件体积＞0.36m³，单边＞1.6m，具体见详情）"
                    ,"请点击此处查看拒收品明细", R.layout.dialog_tip_out_go_detail,activity);
        }
        // Appends a fixed notice for this one city code, compared as the exact string "341000".
        if (city != null && "341000".equals(city.getCode())) { // 安徽黄山
            populatedWarning += "\n所有发往安徽黄山市的货物不得提供代打木包装服务,货物本身为木制包装及木制品,应事先征得黄山市林业有害生物防疫检验局(站)同意,办理<<植物检疫要求书>>后,经出发地林业有害生物防治检验局(站)检疫合格,发给<<植物检疫证书>>,方可进入黄山市,差错只能由最终转运场上报处理.";
        }
        // Uses DialogMsg, so the dialog appears only when some part produced text.
        if (!PmaTextUtils.isEmpty(populatedWarning)) {
            new DialogMsg(activity).showMessage(populatedWarning, false, false);
        }
    }

    /**
     * 更新收货人地址
     */
    private void updateConsigneeRegion(final PopupDialogs popupDialogs, final AddressEntity nation, final AddressEntity province, final AddressEntity city, final AddressEntity area, final AddressEntity town) {
        // 重置计费方式
        ((FullOrderActivity)activity).resetBilling();
        // Prefers the town's department code over the area's and records the same entity as
        // destAddress. If both are null, address stays "" and destAddress keeps its previous
        // value.
        String address = "";
        if (town != null) {
            address = town.getDeptCode();
            destAddress = town; // 目的站地址
        } else if (area != null) {
            address = area.getDeptCode();//目的站网点code
            destAddress = area;
        }

        // Two modes. With station matching, the bean and the text are filled at once and the
        // activity matches a self-pickup station. Otherwise the delivery department is queried
        // first and the bean is filled only if it succeeds.
        if (((FullOrderActivity)activity).needsStationMatch()) {
            // Cleared in this mode because the station comes from matchSelfPickupStation, not from
            // a department code.
            deptCode = "";
            // 填充
            fillSiteBean(consigneeSiteBean, nation==null? "" : nation.getCode(),
                    nation==null? "" : nation.getName(),
                    province.getCode(),
                    province.getName(),
                    city.getCode(),
                    city.getName(),
                    area.getCode(),
                    area.getName(),
                    town==null? "" : town.getCode(),
                    town==null? "" : town.getName());

            String fullAddress = province.getName()
                    .concat(" "+city.getName())
                    .concat(" "+area.getName())
                    .concat(" "+(town==null? "" : town.getName()) );
            tvConsigneeRegion.setText(fullAddress);

            if(popupDialogs != null) {
                popupDialogs.dismissPopup();
            }

            ((FullOrderActivity)activity).matchSelfPickupStation(false);
        } else {
            // 获取目的站信息
            deptCode = address;
            // deptCode is already set from the area or town department code before the query. A
            // failed query clears it again, and a successful one leaves it as is.
            deptPresenter.queryDeliveryDept((FullOrderActivity)getActivity(), address, new AddressService.DeliveryDeptCallback() {
                @Override
                public void onDeliveryDeptLoaded(PdaDeptNew deptNew, PdaDeptNew destNew) {
                    // Stored before the null check and cleared again in the failure branch, so
                    // destDept is non-null only after a full success.
                    destDept = deptNew;
                    // Either result missing resets the code, address, department and station text.
                    // consigneeSiteBean and the region text keep their previous values.
                    if (destNew == null || deptNew==null) {
                        tvDestinationStation.setText("");
                        deptCode = "";
                        destAddress = null;
                        destDept = null;
                        ToastUtils.showErrorMessage("查询不到对应的收货地址目的站的外场信息,请重新选择收货地址.");
                    } else {
                        String fullAddress = province.getName()
                                .concat(" "+city.getName())
                                .concat(" "+area.getName())
                                .concat(" "+(town==null? "" : town.getName()) );
                        tvConsigneeRegion.setText(fullAddress);
                        String deptAddress = destNew.getDeptAddress();
                        // The station name is the part after the last '?' of the department
                        // address. "A?B" gives "B"; "A?" ends with '?', so destNew's name is used;
                        // "AB" has no '?', giving substring(0), the whole "AB"; a blank address
                        // also uses the name.
                        String destStation = PmaTextUtils.isBlank(deptAddress) || deptAddress.length()-1 == deptAddress.lastIndexOf("?") ?
                                destNew.getName() : deptAddress.substring(deptAddress.lastIndexOf("?") + 1, deptAddress.length());
                        tvDestinationStation.setText(destStation); // 目的站网点名字

                        // 填充详细城市地址信息
                        fillSiteBean(consigneeSiteBean, nation==null? "" : nation.getCode(),
                                        nation==null? "" : nation.getName(),
                                        province.getCode(),
                                        province.getName(),
                                        city.getCode(),
                                        city.getName(),
                                        area.getCode(),
                                        area.getName(),
                                        town==null? "" : town.getCode(),
                                        town==null? "" : town.getName());
                        if(popupDialogs != null) {
                            popupDialogs.dismissPopup();
                        }

                        // Outside the special provinces the activity clears its destination
                        // selection; inside them it shows the declare type instead.
                        if (!((FullOrderActivity)activity).isSpecialProvince()) {
                            ((FullOrderActivity)activity).clearDestSelection();
                        } else {
                            ((FullOrderActivity)activity).setDeclareTypeVisible(true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false. For
     * example, an empty sender name with an empty receiver address reports only the sender name.
     */
    public boolean validateInput() {
        if (!((FullOrderActivity)activity).needsStationMatch()) {
            // deptCode is required only when station matching is off, because in matching mode it
            // is always cleared.
            if(PmaTextUtils.isEmpty(deptCode)){
                ToastUtils.showErrorMessage("目的站匹配失败,请重新选择目的站");
                return false;
            }
        }
        // 寄件人信息验证（姓名、电话）
        if (PmaTextUtils.isEmpty(getConsignerName())) {
            ToastUtils.showErrorMessage("请输入发货人姓名.");
            return false;
        }
        String consignerMobile = getConsignerMobile();
        // At least one contact is required; a landline alone is enough.
        if (PmaTextUtils.isEmpty(consignerMobile)
                && PmaTextUtils.isEmpty(getConsignerPhone())) {
            ToastUtils.showErrorMessage("请输入发货人联系方式.");
            return false;
        }

        // 收件人信息验证（姓名、电话、详细地址）
        if (PmaTextUtils.isEmpty(getConsigneeName())) {
            ToastUtils.showErrorMessage("请输入收货人姓名.");
            return false;
        }
        if (PmaTextUtils.isEmpty(getConsigneeMobile())
                && PmaTextUtils.isEmpty(getConsigneePhone())) {
            ToastUtils.showErrorMessage("请输入收货人联系方式.");
            return false;
        }
        if (PmaTextUtils.isEmpty(getConsigneeAddress())) {
            ToastUtils.showErrorMessage("请输入收货地详细地址.");
            return false;
        }

        // 限制手机号码格式
        if (!PmaTextUtils.isEmpty(consignerMobile)) {
            if (!PmaTextUtils.isMobilePhone(consignerMobile)) {
                ToastUtils.showErrorMessage("发货人手机号码不符合规则，请修改.");
                return false;
            }
        }
        String consigneeMobile = getConsigneeMobile();
        if (!PmaTextUtils.isEmpty(consigneeMobile)) {
            if (!PmaTextUtils.isMobilePhone(consigneeMobile)) {
                ToastUtils.showErrorMessage("收货人手机号码不符合规则，请修改.");
                return false;
            }
        }

        return true;
    }

    /**
     * 重置表单
     */
    public void clearForm(){
        // Public entry point for the activity; it runs the same reset as initView, including the
        // department reload.
        resetForm();
    }

    /**
     * 收寄件信息智能识别框展开和收起
     */
    private void toggleVisibility(LinearLayout llSite) {
        // VISIBLE becomes GONE, and anything else, including INVISIBLE, becomes VISIBLE.
        llSite.setVisibility(llSite.getVisibility() == View.VISIBLE ?  View.GONE : View.VISIBLE);
    }

    /**
     * 粘贴
     */
    private void pasteFromClipboard(EditText edtSite) {
        // An empty clipboard shows a toast and leaves the box untouched; otherwise the clipboard
        // text replaces the box's whole content.
        String copyTxt = PmaTextUtils.getClipboardText(activity);
        if(PmaTextUtils.isEmpty(copyTxt)) {
            ToastUtils.showErrorMessage("剪切板为空,请先复制信息");
            return;
        }
        edtSite.setText(copyTxt);
    }

    /**
     * 收寄件信息智能识别
     */
    private void parseSiteText(String text, boolean isConsignerSite) {
        // Empty input stops here with a toast; otherwise the parsing and any later fill are left
        // to the activity.
        if (PmaTextUtils.isEmpty(text)) {
            ToastUtils.showErrorMessage("请先填入需要解析的内容");
            return;
        }
        ((FullOrderActivity)activity).queryProductLimit(text, isConsignerSite);
    }

    /**
     * 封装收件人或者寄件人信息
     */
    public void fillFromIdentify(AddressPersonTelIdentifyEntity addressPersonTelIdentifyEntity, boolean isConsignee) {
        if(isConsignee){ // 收件人信息
            // The receiver region is applied only when province, city and county codes are all
            // present, and it goes through loadDestDept, so it appears asynchronously after the
            // fields below are set.
            if (!PmaTextUtils.isEmpty(addressPersonTelIdentifyEntity.getProvinceCode())
                    && !PmaTextUtils.isEmpty(addressPersonTelIdentifyEntity.getCityCode())
                    && !PmaTextUtils.isEmpty(addressPersonTelIdentifyEntity.getCountyCode())) {

                loadDestDept(
                        addressPersonTelIdentifyEntity.getProvinceCode(),
                        addressPersonTelIdentifyEntity.getCityCode(),
                        addressPersonTelIdentifyEntity.getCountyCode(),
                        PmaTextUtils.allEmpty(addressPersonTelIdentifyEntity.getTownCode()) ? "" : addressPersonTelIdentifyEntity.getTownCode());
            }
            // Each field is overwritten only when the identified value is non-empty, so the
            // existing name, phone or address stays otherwise.
            if (!PmaTextUtils.isEmpty(addressPersonTelIdentifyEntity.getPhoneNumber())) {
                etConsigneeMobile.setText(addressPersonTelIdentifyEntity.getPhoneNumber());
            }
            if (!PmaTextUtils.isEmpty(addressPersonTelIdentifyEntity.getPerson())) {
                etConsigneeName.setText(addressPersonTelIdentifyEntity.getPerson());
            }
            if (!PmaTextUtils.isEmpty(addressPersonTelIdentifyEntity.getAddressDetail())) {
                // Setting the receiver address fires its watcher at once. In station-matching mode
                // that clears the station before loadDestDept's callback applies the new region
                // and matches again.
                etConsigneeAddress.setText(addressPersonTelIdentifyEntity.getAddressDetail());
            }

        } else {// 寄件人信息
            if (!PmaTextUtils.isEmpty(addressPersonTelIdentifyEntity.getProvinceCode())
                    && !PmaTextUtils.isEmpty(addressPersonTelIdentifyEntity.getCityCode())
                    && !PmaTextUtils.isEmpty(addressPersonTelIdentifyEntity.getCountyCode())) {

                // The sender region is written straight into the bean without a department query,
                // and the nation fields become empty.
                fillSiteBean(consignerSiteBean,
                        "",
                        "",
                        addressPersonTelIdentifyEntity.getProvinceCode(),
                        addressPersonTelIdentifyEntity.getProvince(),
                        addressPersonTelIdentifyEntity.getCityCode(),
                        addressPersonTelIdentifyEntity.getCity(),
                        addressPersonTelIdentifyEntity.getCountyCode(),
                        addressPersonTelIdentifyEntity.getCounty(),
                        PmaTextUtils.allEmpty(addressPersonTelIdentifyEntity.getTownCode()) ? "" : addressPersonTelIdentifyEntity.getTownCode(),
                        PmaTextUtils.allEmpty(addressPersonTelIdentifyEntity.getTown()) ? "" : addressPersonTelIdentifyEntity.getTown());
                tvConsignerRegion.setText(consignerSiteBean.getProvinceName()
                        .concat(" "+consignerSiteBean.getCityName())
                        .concat(" "+consignerSiteBean.getAreaName())
                        .concat(" "+consignerSiteBean.getTownName()) );
            }
            if (!PmaTextUtils.isEmpty(addressPersonTelIdentifyEntity.getPhoneNumber())) {
                // Setting the sender mobile runs the mobile watcher, so a new valid 11-digit
                // number also resets billing and starts a customer lookup.
                etConsignerMobile.setText(addressPersonTelIdentifyEntity.getPhoneNumber());
            }
            if (!PmaTextUtils.isEmpty(addressPersonTelIdentifyEntity.getPerson())) {
                etConsignerName.setText(addressPersonTelIdentifyEntity.getPerson());
            }
            if (!PmaTextUtils.isEmpty(addressPersonTelIdentifyEntity.getAddressDetail())) {
                etConsignerAddress.setText(addressPersonTelIdentifyEntity.getAddressDetail());
            }
        }
    }

    // ==============================================页面跳转=============================================
    /**
     * 打开地址簿
     */
    private void openAddressBook(String addressBookType) {
        // Request code 2 returns the chosen entry to the activity's onActivityResult, together
        // with the type string passed here.
        Intent intent = new Intent(activity, AddressBookListActivity.class);
        intent.putExtra("addressBookType", addressBookType);
        activity.startActivityForResult(intent,2);
    }

    /**
     * 封装从通讯录传过来的地址信息
     * @param addressBookType recieveSite/destSite
     */
    public void fillFromAddressBook(String addressBookType, AddressBookEntity address) {
        // A null entry or an unknown type string changes nothing.
        if(address != null){
            if ("recieveSite".equals(addressBookType)) {
                if (!PmaTextUtils.isEmpty(address.getProvCode())
                        && !PmaTextUtils.isEmpty(address.getCityCode())
                        && !PmaTextUtils.isEmpty(address.getCountyCode())) {

                    // The entry's area code and name fill the town level of the sender bean, and
                    // its county fills the area level.
                    fillSiteBean(consignerSiteBean,
                            "",
                            "",
                            address.getProvCode(),
                            address.getProvName(),
                            address.getCityCode(),
                            address.getCityName(),
                            address.getCountyCode(),
                            address.getCountyName(),
                            PmaTextUtils.allEmpty(address.getAreaCode()) ? "" : address.getAreaCode(),
                            PmaTextUtils.allEmpty(address.getAreaName()) ? "" : address.getAreaName());

                    // Same four-part display as the other sender paths, with a trailing space when
                    // the entry has no area.
                    tvConsignerRegion.setText(consignerSiteBean.getProvinceName()
                            .concat(" "+consignerSiteBean.getCityName())
                            .concat(" "+consignerSiteBean.getAreaName())
                            .concat(" "+consignerSiteBean.getTownName()) );
                }
                if (!PmaTextUtils.isEmpty(address.getPhone())) {
                    // As with identification, a phone from the entry goes into the sender mobile
                    // field and runs its watcher.
                    etConsignerMobile.setText(address.getPhone());
                }
                if (!PmaTextUtils.isEmpty(address.getName())) {
                    etConsignerName.setText(address.getName());
                }
                if (!PmaTextUtils.isEmpty(address.getAddress())) {
                    etConsignerAddress.setText(address.getAddress());
                }

            } else if ("destSite".equals(addressBookType)) {
                if (!PmaTextUtils.isEmpty(address.getProvCode())
                        && !PmaTextUtils.isEmpty(address.getCityCode())
                        && !PmaTextUtils.isEmpty(address.getCountyCode())) {

                    // The receiver region again goes through loadDestDept, with the entry's area
                    // code as the fourth-level address.
                    loadDestDept(
                            address.getProvCode(),
                            address.getCityCode(),
                            address.getCountyCode(),
                            PmaTextUtils.allEmpty(address.getAreaCode()) ? "" : address.getAreaCode());
                }
                if (!PmaTextUtils.isEmpty(address.getPhone())) {
                    etConsigneeMobile.setText(address.getPhone());
                }
                if (!PmaTextUtils.isEmpty(address.getName())) {
                    etConsigneeName.setText(address.getName());
                }
                if (!PmaTextUtils.isEmpty(address.getAddress())) {
                    etConsigneeAddress.setText(address.getAddress());
                }
            }
        }
    }
}

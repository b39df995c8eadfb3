/*
 * Runs the screen that opens a return waybill against an original waybill number passed in the
 * intent. On start the presenter looks up the original waybill. Its response prefills the receiver
 * from the original shipper and the sender address from the original consignee, then resolves a
 * destination station through AddressService. The user enters a new waybill number and an identity
 * document, may change the region, and submits: submitOrder validates the form and asks for
 * confirmation, and buildAndSubmitWaybill sends the request. Presenter callbacks then report the
 * submission, optionally fetch and print a label, and close the screen. destDeptCode, siteBean and
 * userCardId carry state between these steps.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.PdaDeptNew;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecWaybill;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.CreateOrderSiteBean;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.SearchReturnWaybillResP;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.CertificateUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.dialog.DialogMsg;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupDialogs;
import com.brilarix.pma.android.widget.popup.SingleSelectPopup;
import com.brilarix.pma.android.widget.view.address.AddressPickerView;
import com.brilarix.pma.android.widget.view.address.AddressService;
import com.brilarix.print.label.PrintDispatcher;
import com.brilarix.print.label2.PrintCallback;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * package: com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder <br>
 * FileName:  ReturnBillOrderActivity<br>
 */

public class ReturnBillOrderActivity extends WrapperBaseActivity<ReturnBillContract.ReturnBillPresenter> implements ReturnBillContract.ReturnBillView, PrintCallback {
    @Bind(R.id.tv_returnbill_submit)
    TextView tvSubmit;
    @Bind(R.id.ll_returnbill_destination_station)
    LinearLayout llDestinationStation;
    @Bind(R.id.tv_returnbill_destination_station)
    TextView tvDestinationStation;
    @Bind(R.id.et_returnbill_waybillnum)
    KeyboardEditText etWaybillNum;
    @Bind(R.id.tv_returnbill_oldwaybillnum)
    TextView tvOldNum;
    @Bind(R.id.ll_au_select_type)
    LinearLayout mSelect;
    @Bind(R.id.tv_au)
    TextView mTvAu;
    @Bind(R.id.iv_returnbill_picture)
    ImageView ivReturnbill;
    @Bind(R.id.et_returnbill_cardcode)
    EditText etCardCode;
    @Bind(R.id.tv_returnbill_submit_print)
    TextView tvSubmitPrint;
    @Bind(R.id.ll_returnbill_recieve_consignee_name)
    LinearLayout llConsigneeName;
    @Bind(R.id.et_returnbill_recieve_consignee_name)
    EditText etConsigneeName;
    @Bind(R.id.et_returnbill_recieve_consignee_mobile)
    EditText etConsigneeMobile;
    @Bind(R.id.et_returnbill_recieve_consignee_phone)
    EditText etConsigneePhone;
    @Bind(R.id.ll_returnbill_recieve_consignee_region)
    LinearLayout llConsigneeRegion;
    @Bind(R.id.tv_returnbill_recieve_consignee_region)
    TextView tvConsigneeRegion;
    @Bind(R.id.ll_returnbill_recieve_consignee_address)
    LinearLayout llConsigneeAddress;
    @Bind(R.id.et_returnbill_recieve_consignee_address)
    EditText etConsigneeAddress;

    /**
     * Sender-side views. sendSonsigneeAddress only displays the original consignee's address;
     * buildAndSubmitWaybill does not read it.
     */
    @Bind(R.id.et_returnbill_send_consignee_mobile)
    EditText etConsignerMobile;
    @Bind(R.id.et_returnbill_recieve_consigner_name)
    EditText etConsignerName;
    @Bind(R.id.et_returnbill_send_consignee_address)
    TextView sendSonsigneeAddress;
    @Bind(R.id.et_returnbill_send_consignee_phone)
    EditText sendConsigneePhone;
    /**
     * Document type chosen in the picker or taken from the phone lookup. Its value selects the
     * validation in submitOrder and is sent as the card type.
     */
    private SelectBean selectedCardType;
    private List<SelectBean> selectCardTypes;
    /**
     * Shared AddressService instance. It serves both the delivery-department lookup in
     * queryDestStation and the department resolution of the prefilled address.
     */
    private AddressService addressPickerHelper;
    private PrintDispatcher printHelper;
    private SingleSelectPopup imagePopupMenu;
    private Bitmap pictureBitmap;
    /***
     * 当前收货地对应的目的站网点编码
     */
    private String destDeptCode = "";
    /***
     * 当前收货地对应的目的站网点名称
     */
    private String destDeptName = "";
    /***
     * 当前选择的收货地址省市区
     */
    private CreateOrderSiteBean siteBean;
    /**
     * The picture fields are set together by showPicture and cleared together by the delete action
     * of the picture popup.
     */
    private String pictureUrl = "";
    private String pictureLocalPath = "";
    /**
     * Login department code and name, read once in initViews. They are sent as both the billing
     * and the income department.
     */
    private String billDeptCode = "";
    private String billDeptName = "";
    private String returnBillType = "";
    /**
     * Full document number from the phone lookup. It replaces the card field's text whenever that
     * text is masked with '*'.
     */
    private String userCardId = "";

    /**
     * Original waybill response. It stays null until showSearchReturnWaybill receives a non-null
     * bean; while it is null the request carries no shipper region or address.
     */
    private SearchReturnWaybillResP returnWaybillInfo;

    /**
     * Trace markers surround super.onCreate and setContentView, recording the start and the end of
     * creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity",
                "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_returnbill);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity",
                "onCreate", false);
    }

    /**
     * Order matters here: the presenter must be set before searchReturnWaybill uses basePresenter.
     * addressPickerHelper and siteBean must also exist before that response is handled, because
     * the response handler uses both.
     */
    @Override
    public void initViews() {
        setTitleText("返单开单");
        initToolbar(false);
        setRightText("获取单号");
        billDeptCode = LoginDeptUtils.getDeptCode3(UserManager.getLoginVo());
        billDeptName = LoginDeptUtils.getDeptName2(UserManager.getLoginVo());
        initModels();
        setPresenter(new ReturnBillPresenterImpl(this));
        CameraUtils.initImageLoader(this);
        addressPickerHelper = AddressService.getInstance();
        siteBean = new CreateOrderSiteBean();
        // The original number comes from the intent extra. It is also shown in tvOldNum, which
        // submitOrder requires to be non-empty and which is sent as the old waybill number.
        String waybillNum = getIntent().getStringExtra("returnBillOrderNumber");
        /***根据返单号进行数据查询**/
        basePresenter.searchReturnWaybill(UserManager.getLoginVo(), waybillNum, "");
        tvOldNum.setText(waybillNum);
        selectCardTypes = SelectOptions.idCardTypeOptions;
        // The default document type is the first option; showAuSearchPhone may replace it later.
        selectedCardType = selectCardTypes.get(0);
        imagePopupMenu = new SingleSelectPopup(activity);

        printHelper = new PrintDispatcher(this, this);

    }

    /**
     * Attaches click handling to the action rows and buttons, and starts watching the sender
     * mobile field for numbers to look up.
     */
    @Override
    public void loadData() {
        bindRightClick();
        tvSubmit.setOnClickListener(this);
        tvSubmitPrint.setOnClickListener(this);
        llDestinationStation.setOnClickListener(this);
        mSelect.setOnClickListener(this);
        ivReturnbill.setOnClickListener(this);
        llConsigneeRegion.setOnClickListener(this);
        llConsigneeName.setOnClickListener(this);
        llConsigneeAddress.setOnClickListener(this);
        etWaybillNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                com.bytedance.applog.f.a_2.a(v, hasFocus);
                if (!hasFocus) {
                    etWaybillNum.hideKeyboard();
                }
            }
        });
        // Holds the field text from before each edit, so afterTextChanged can tell a real change
        // from a rewrite with the same value.
        final StringBuffer s = new StringBuffer();
        /***根据电话号码查询客户**/
        etConsignerMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s1, int i, int i1, int i2) {
                s.setLength(0);
                s.append(s1.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A lookup starts only for text that is exactly 11 characters long, differs from
                // the text before the edit, and passes isMobilePhone. For example, typing the
                // eleventh digit of a valid number starts one lookup, while setting the same
                // number again does not.
                if (!PmaTextUtils.isEmpty(editable.toString()) && (editable.toString().length() == 11) && !s.toString().equals(editable.toString())) {
                    if (PmaTextUtils.isMobilePhone(editable.toString())) {
                        basePresenter.searchAuPhone(UserManager.getLoginVo(), activity, editable.toString());
                    }
                }
            }
        });
    }

    /**
     * Both submit buttons share submitOrder. Their flag only decides whether a label is printed
     * after a successful submission.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_returnbill_submit:
                submitOrder(false);
                break;
            case R.id.iv_returnbill_picture:
                // Popup choices: delete clears the picture state and restores the placeholder,
                // amplification does nothing, and any other value goes to openImageSource.
                imagePopupMenu.show(ivReturnbill, "", SelectOptions.photoActionOptions, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object object) {
                        SelectBean value = (SelectBean) object;
                        imagePopupMenu.dismissPopup();
                        if ("delete".equals(value.getValue())) {
                            pictureUrl = "";
                            pictureLocalPath = "";
                            pictureBitmap = null;
                            ivReturnbill.setImageResource(R.mipmap.icon_imagepicker);
                        } else if ("amplification".equals(value.getValue())) {
                            // 放大查看不做处理
                        } else {
                            openImageSource(value.getValue());
                        }
                    }
                });
                break;
            case R.id.ll_au_select_type:
                showCardTypePicker();
                break;
            case R.id.ll_full_recieve_consignee_name:
                KeyboardUtils.showSoftInput2(etConsigneeName, activity);
                break;
            // The destination row and the region row open the same picker, because the destination
            // station is derived from the chosen region.
            case R.id.ll_returnbill_destination_station:
            case R.id.ll_returnbill_recieve_consignee_region:
                KeyboardUtils.hideSoftInput(etConsigneePhone);
                showRegionPicker();
                break;
            case R.id.ll_returnbill_recieve_consignee_address:
                KeyboardUtils.showSoftInput2(etConsigneeAddress, activity);
                break;
            // The title's right text asks the presenter for an electronic waybill number, which
            // showElectronicWaybillInfo writes into the waybill field.
            case R.id.title_single_right_text:
                basePresenter.queryElectronicWaybillInfo(UserManager.getLoginVo());
                break;
            case R.id.tv_returnbill_submit_print:
                submitOrder(true);
                break;
            default:
                break;
        }

    }

    /**
     * Only the values 'camera' and 'photoALbum' start an image source; any other value does
     * nothing. The chosen image comes back through onActivityResult.
     */
    public void openImageSource(String type) {
        if ("camera".equals(type)) {
            CameraUtils.openCamera(this, 1);
        } else if ("photoALbum".equals(type)) {
            CameraUtils.openGallery(this, 1, 2,
                    1, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorBlack));
        }

    }

    /**
     * Shows a single-choice list over selectCardTypes with the current choice preselected. The
     * pick is stored for validation and submission, and its name is shown in mTvAu.
     */
    private void showCardTypePicker() {
        progressDialog.showSelect("证件类型",
                selectCardTypes, selectedCardType, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        selectedCardType = (SelectBean) value;
                        mTvAu.setText(selectedCardType
                                .getName());
                    }
                });
    }

    /**
     * Opens the address picker prefilled from siteBean. On confirm, queryDestStation starts its
     * lookup and the address notices below are shown at once, without waiting for that lookup.
     */
    private void showRegionPicker() {
        progressDialog.showAddressPicker("收货地址省市区选择",
                siteBean.getProvinceCode(),
                siteBean.getProvinceName(),
                siteBean.getCityCode(),
                siteBean.getCityName(),
                siteBean.getAreaCode(),
                siteBean.getAreaName(),
                siteBean.getTownCode(), false, true,
                new AddressPickerView.OnAddressSureListener() {
                    @Override
                    public void onAddressSure(AddressEntity nationEntity,
                                              AddressEntity provinceEntity, AddressEntity cityEntity,
                                              AddressEntity areaEntity,
                                              AddressEntity townEntity) {
                        queryDestStation(progressDialog, nationEntity, provinceEntity, cityEntity, areaEntity,
                                townEntity);
                        // A town that passes ProductRules.isGbqyAddress and has a remark shows
                        // that remark. Otherwise, a town with self-pickup delivery nature shows
                        // the outgoing-address notice. At most one of the two appears.
                        if (ProductRules.isGbqyAddress(townEntity) && !PmaTextUtils.isEmpty(townEntity.getRemark())) {
                            new DialogMsg(activity).showMessage(
                                    "该地区有以下地址不在派送区域 :" + townEntity.getRemark(), false, false);
                        } else if (townEntity != null && ProductRules.isSelfPickupDeliveryNature(townEntity.getRangeFlagCode(), townEntity.getRangeFlag())) {
                            progressDialog.showTipOutGo("温馨提醒",
                                    "该目的站地址为外发地址，不支持签回单、拆包装、进仓、口令签收、预约派送、到付、代收货款（代收货款会被清空）、空运等业务，请及时告知客户，且注意货物是否为拒收品（注：单件重量＞60kg，单件体积＞0.36m³，单边＞1.6m，具体见详情）",
                                    "请点击此处查看拒收品明细", R.layout.dialog_tip_out_go_detail, activity);
                        }
                    }
                });
    }

    /**
     * Uses the town's department code and name when a town is given, and otherwise the area's.
     * With neither, the code is empty and the name keeps its old value. destDeptCode is set before
     * the lookup answers and is cleared again if no department is found.
     */
    private void queryDestStation(PopupDialogs dialog, AddressEntity nationEntity, AddressEntity provinceEntity, AddressEntity cityEntity, AddressEntity areaEntity, AddressEntity townEntity) {
        String dcode = "";
        if (townEntity != null) {
            dcode = townEntity.getDeptCode();
            destDeptName = townEntity.getDeptName();
        } else if (areaEntity != null) {
            dcode = areaEntity.getDeptCode();
            destDeptName = areaEntity.getDeptName();
        }
        destDeptCode = dcode;
        addressPickerHelper.queryDeliveryDept(this, dcode, new AddressService.DeliveryDeptCallback() {
            @Override
            public void onDeliveryDeptLoaded(PdaDeptNew currentDeptNew, PdaDeptNew deliveryDepartment) {
                // Success needs both departments. Only then do the station text, siteBean and the
                // region text change, and a passed dialog is dismissed. On failure the dialog is
                // left alone and the station is cleared.
                if (null != deliveryDepartment && currentDeptNew != null) {
                    String address = deliveryDepartment.getDeptAddress();
                    String destStationText;
                    // Example: the address "X?Y" has its last '?' at index 1 and length-1 equal to
                    // 2, so "Y" is shown. An address ending in '?', or a blank one, shows the
                    // department name instead. An address without '?' is shown whole, because
                    // lastIndexOf returns -1.
                    if (!PmaTextUtils.isBlank(address) && address.length() - 1 != address.lastIndexOf("?")) {
                        destStationText = address.substring(address.lastIndexOf("?") + 1, address.length());
                    } else {
                        destStationText = deliveryDepartment.getName();
                    }
                    tvDestinationStation.setText(destStationText);
                    // Province, city and area are dereferenced directly here; only the nation and
                    // the town are checked for null.
                    fillSiteBean(siteBean, nationEntity == null ? "" : nationEntity.getCode(),
                            nationEntity == null ? "" : nationEntity.getName(), provinceEntity.getCode(),
                            provinceEntity.getName(), cityEntity.getCode(),
                            cityEntity.getName(), areaEntity.getCode(),
                            areaEntity.getName(), townEntity == null ? "" : townEntity.getCode(),
                            townEntity == null ? "" : townEntity.getName());
                    // Example: province P, city C and area A with no town give "P C A " with a
                    // trailing space.
                    String s2 = provinceEntity.getName()
                            .concat(" " + cityEntity.getName())
                            .concat(" " + areaEntity.getName())
                            .concat(" " + (townEntity == null ? "" : townEntity.getName()));
                    tvConsigneeRegion.setText(s2);
                    if (dialog != null) {
                        dialog.dismissPopup();
                    }
                } else {
                    tvDestinationStation.setText("");
                    destDeptCode = "";
                    destDeptName = "";
                    ToastUtils.showErrorMessage("查询不到对应的收货地址目的站的外场信息,请重新选择收货地址.");
                }
            }

        });

    }

    /**
     * Copies the five code and name pairs into the given bean. Callers pass siteBean, so its
     * fields change in place and buildAndSubmitWaybill later reads them.
     */
    private void fillSiteBean(CreateOrderSiteBean m, String nationCode,
                              String nationName, String provinceCode,
                              String provinceName, String cityCode,
                              String cityName, String areaCode,
                              String areaName, String townCode, String townName) {
        m = m == null ? new CreateOrderSiteBean() : m;
        m.setNationCode(nationCode);
        m.setNationName(nationName);
        m.setProvinceCode(provinceCode);
        m.setProvinceName(provinceName);
        m.setCityCode(cityCode);
        m.setCityName(cityName);
        m.setAreaCode(areaCode);
        m.setAreaName(areaName);
        m.setTownCode(townCode);
        m.setTownName(townName);

    }

    /**
     * Only results returned with RESULT_OK are handled; a cancelled pick leaves the picture
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图库
                case 2:
                    if (data != null) {
                        // Gallery result: the first path of the returned list goes to compression,
                        // and an empty list does nothing.
                        ArrayList<String> result = data.getStringArrayListExtra("select_result");
                        if (result.size() > 0) {
                            compressAndUpload(result.get(0));
                        }
                    }
                    break;
                //相机拍摄
                case 19001:
                    // Camera result: the path comes from the media scan callback, and its first
                    // entry is compressed.
                    CameraUtils.scanImageFile(this, new MediaScanner.ScanCallback() {
                        @Override
                        public void onScanned(String[] paths) {
                            compressAndUpload(paths[0]);
                        }
                    });
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Compresses the image with Luban into FileUtils.getImgDir(). On success, showPicture receives
     * the source path and the compressed file's path. An empty path or a compression error leaves
     * the picture as it was.
     */
    private void compressAndUpload(String path) {

        final String imagePath = path;
        if (!PmaTextUtils.isEmpty(path)) {
            Luban.with(this).load(path).setTargetDir(FileUtils.getImgDir()).setCompressListener(new OnCompressListener() {
                @Override
                public void onSuccess(File file) {
                    showPicture(imagePath, file.getPath());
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

    /**
     * Decodes the bitmap from the first argument. The stored paths and the preview change only
     * when decoding succeeds, so a failed decode keeps the previous picture.
     */
    public void showPicture(String netPath, String path) {
        pictureBitmap = BitmapUtils.decodeFile(netPath);
        if (pictureBitmap != null) {
            pictureUrl = netPath;
            pictureLocalPath = path;
            ivReturnbill.setImageBitmap(pictureBitmap);
        }
    }

    /**
     * Each of these getters returns the trimmed text of its field. Validation and request building
     * both read the form through them, so surrounding spaces never reach a check or the request.
     */
    private String getCardCode() {
        return etCardCode.getText().toString().trim();
    }

    private String getWaybillNum() {
        return etWaybillNum.getText().toString().trim();
    }

    public String getConsignerName() {
        return etConsignerName.getText().toString().trim();
    }

    public String getConsignerMobile() {
        return etConsignerMobile.getText().toString().trim();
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
     * Checks run in a fixed order and stop at the first failure. Only when all of them pass is the
     * confirmation dialog shown, and buildAndSubmitWaybill runs only after the user confirms.
     */
    private void submitOrder(final boolean printAfter) {
        String waybillNo = getWaybillNum();
        if (PmaTextUtils.isEmpty(waybillNo)) {
            ToastUtils.showErrorMessage("运单号不能为空");
            return;
        }
        // This check returns without a toast of its own from this method.
        if (!WaybillUtils.isValidWaybillNo(waybillNo)) return;
        if (!WaybillUtils.isValidFastWaybill(waybillNo)) {
            ToastUtils.showErrorMessage("运单号不符合快递单号规则.");
            return;
        }
        // A number beginning with "DPK1" or "5" is refused here even when both format checks above
        // accept it.
        if (waybillNo.startsWith("DPK1") || waybillNo.startsWith("5")) {
            ToastUtils.showErrorMessage("返单开单不允许使用DPK1或者5开头的单号,请更换单号.");
            return;
        }
        String cardCode = getCardCode();
        if (PmaTextUtils.isEmpty(cardCode)) {
            ToastUtils.showErrorMessage("证件号码不能为空");
            return;
        }
        // The masked text set by showAuSearchPhone contains '*', so the stored full number is
        // validated instead. For example, a field showing 6 digits, eight stars and 4 digits
        // validates userCardId.
        if (cardCode.contains("*")) {
            cardCode = userCardId;
        }

        // ID cards must pass validateIdNumber and be exactly 18 long; other document types are
        // checked by validateCertificate against their own rules.
        if ("01".equals(selectedCardType.getValue()) || "02".equals(selectedCardType.getValue())) {
            if (!CertificateUtils.validateIdNumber(cardCode) || cardCode.length() != 18) {
                ToastUtils.showErrorMessage("身份证格式不正确");
                return;
            }
        } else {
            if (!CertificateUtils.validateCertificate(selectedCardType.getName(), cardCode)) {
                ToastUtils.showErrorMessage("证件格式不正确");
                return;
            }
        }
        // tvOldNum is filled in initViews from the intent, so it is empty only when no original
        // number was passed.
        if (PmaTextUtils.isEmpty(tvOldNum.getText().toString())) {
            ToastUtils.showErrorMessage("原单号获取失败,请重新打开页面.");
            return;
        }
        if (PmaTextUtils.isEmpty(getConsigneeName())) {
            ToastUtils.showErrorMessage("请输入收货人姓名.");
            return;
        }
        // The receiver needs at least one of mobile or landline; either one alone is enough.
        if (PmaTextUtils.isEmpty(getConsigneeMobile()) && PmaTextUtils.isEmpty(getConsigneePhone())) {
            ToastUtils.showErrorMessage("请输入收货人联系方式.");
            return;
        }
        if (PmaTextUtils.isEmpty(getConsigneeAddress())) {
            ToastUtils.showErrorMessage("请输入收货地详细地址.");
            return;
        }
        if (PmaTextUtils.isEmpty(getConsignerName())) {
            ToastUtils.showErrorMessage("请输入发货人姓名.");
            return;
        }
        String senderPhone = getConsignerMobile();
        if (PmaTextUtils.isEmpty(senderPhone) && PmaTextUtils.isEmpty(getConsigneeMobile())) {
            ToastUtils.showErrorMessage("请输入发货人联系方式.");
            return;
        }
        // A sender or receiver mobile that is filled in must pass isMobilePhone. An empty mobile
        // is not checked here.
        if (!PmaTextUtils.isEmpty(senderPhone)) {
            if (!PmaTextUtils.isMobilePhone(senderPhone)) {
                ToastUtils.showErrorMessage("发货人手机号码不符合规则，请修改.");
                return;
            }
        }
        String receiverPhone = getConsigneeMobile();
        if (!PmaTextUtils.isEmpty(receiverPhone)) {
            if (!PmaTextUtils.isMobilePhone(receiverPhone)) {
                ToastUtils.showErrorMessage("收货人手机号码不符合规则，请修改.");
                return;
            }
        }

        // destDeptCode comes from queryDestStation and is empty when no delivery department was
        // found. The order cannot be submitted until a region resolves to a station.
        if (PmaTextUtils.isEmpty(destDeptCode)) {
            ToastUtils.showErrorMessage("目的站匹配失败,请重新选择目的站");
            return;
        }

        // printAfter is captured by the listener and passed on only after the user confirms.
        progressDialog.showConfirm("温馨提示", "是否确认提交", null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object value) {
                buildAndSubmitWaybill(printAfter);
            }
        });

    }

    /**
     * Builds the request from the form, siteBean, the original waybill and fixed values, then
     * hands it to the presenter with the print flag. onTransferSubmitted also calls this method
     * with the flag it receives.
     */
    private void buildAndSubmitWaybill(final boolean printAfter) {
        BodyBeanScatterElecWaybill requestP = new BodyBeanScatterElecWaybill();
        // The driver signing type is set to "Y" only when the original number passes the
        // plain-waybill check; otherwise it is not set.
        if (WaybillUtils.isValidPlainWaybill(tvOldNum.getText().toString().trim())) {
            requestP.setSigningOrdersDriverType("Y");
        }
        requestP.setVerType("newZg");
        // Empty siteBean fields are sent as null rather than as empty strings; the township fields
        // follow the same rule.
        requestP.setConsigneeProvince(PmaTextUtils.isEmpty(siteBean.getProvinceName()) ? null : siteBean.getProvinceName());
        requestP.setConsigneeProvinceCode(PmaTextUtils.isEmpty(siteBean.getProvinceCode()) ? null : siteBean.getProvinceCode());
        requestP.setConsigneeDistrict(PmaTextUtils.isEmpty(siteBean.getAreaName()) ? null : siteBean.getAreaName());
        requestP.setConsigneeDistrictCode(PmaTextUtils.isEmpty(siteBean.getAreaCode()) ? null : siteBean.getAreaCode());
        requestP.setConsigneeCity(PmaTextUtils.isEmpty(siteBean.getCityName()) ? null : siteBean.getCityName());
        requestP.setConsigneeCityCode(PmaTextUtils.isEmpty(siteBean.getCityCode()) ? null : siteBean.getCityCode());
        requestP.setShipperContactPerson(getConsignerName());

        // The sender mobile and landline are set here only when their text is not empty.
        if (PmaTextUtils.isNotEmpty(etConsignerMobile.getText().toString())) {
            requestP.setShipperCustomerMobilephone(etConsignerMobile.getText().toString());
        }

        if (PmaTextUtils.isNotEmpty(sendConsigneePhone.getText().toString())) {
            requestP.setShipperCustomerPhone(sendConsigneePhone.getText().toString());
        }

        // The sender address comes from the original waybill. Province, city, district, township
        // and the detail address are its consignee's.
        if (returnWaybillInfo != null) {
            requestP.setShipperProvinceCode(returnWaybillInfo.getConsigneeProvinceCode());
            requestP.setShipperProvince(returnWaybillInfo.getConsigneeProvince());
            requestP.setShipperCity(returnWaybillInfo.getConsigneeCity());
            requestP.setShipperCityCode(returnWaybillInfo.getConsigneeCityCode());
            requestP.setShipperDistrict(returnWaybillInfo.getConsigneeDistrict());
            requestP.setShipperDistrictCode(returnWaybillInfo.getConsigneeDistrictCode());
            requestP.setShipperTownship(returnWaybillInfo.getConsigneeTownship());
            requestP.setShipperTownshipCode(returnWaybillInfo.getConsigneeTownshipCode());
            requestP.setShipperContactAddress(returnWaybillInfo.getConsigneeAddress());
        }
        /**
         * 设置客户的收件信息
         */
        requestP.setConsigneeTownship(PmaTextUtils.isEmpty(siteBean.getTownName()) ? null : siteBean.getTownName());
        requestP.setConsigneeTownshipCode(PmaTextUtils.isEmpty(siteBean.getTownCode()) ? null : siteBean.getTownCode());
        requestP.setConsigneeContactPerson(getConsigneeName());
        requestP.setConsigneeTel(getConsigneePhone());
        requestP.setPhoneNum(getConsigneeMobile());
        requestP.setConsigneeAddress(getConsigneeAddress());
        // This call sets the sender mobile again from the trimmed field, even when it is empty, so
        // it replaces the value set above.
        requestP.setShipperCustomerMobilephone(getConsignerMobile());


        requestP.setWaybillNo(getWaybillNum());
        // 设置经济员工号
        requestP.setDropoffEmpNo(UserManager.getUserEntity().getEmpCode());
        // The same masked-number rule as in submitOrder applies: starred text sends userCardId
        // instead of the field's text.
        if (getCardCode().contains("*")) {
            requestP.setUserCardId(userCardId);
        } else {
            requestP.setUserCardId(getCardCode());
        }
        requestP.setUserCardType(selectedCardType.getValue());
        // Fixed request values: product PACKAGE, zero other fee, a goods weight of 0.1, one piece,
        // order type RETURN_WAYBILL and an empty favor code.
        requestP.setProductType("PACKAGE");
        requestP.setOtherFee(new BigDecimal(0));
        requestP.setOldWaybillNo(tvOldNum.getText().toString());
        // 对应部门
        requestP.setBillDeptCode(billDeptCode);
        requestP.setBillDeptName(billDeptName);
        // The income department repeats the login department used for billing.
        requestP.setIncomeDeptCode(billDeptCode);
        requestP.setIncomeDeptName(billDeptName);
        requestP.setGoodsWeight(new BigDecimal("0.1"));
        requestP.setGoodsQty(1);
        requestP.setDestTerminalstationCode(destDeptCode);
        requestP.setDestTerminalstationName(destDeptName);
        requestP.setCreateOrderType("RETURN_WAYBILL");
        requestP.setFavorCode("");
        basePresenter.submitScatterWaybill(UserManager.getLoginVo(), requestP, printAfter);

    }

    /**
     * Delegates to hideLoading2, so the view contract's hideLoading and the print callback in
     * showPrintSingle share that behaviour.
     */
    @Override
    public void hideLoading() {
        this.hideLoading2();
    }

    /**
     * Fills the form from the original waybill with the roles swapped. Its shipper supplies the
     * receiver fields, its shipper name also fills the sender name, and its consignee address
     * becomes the sender address. A null response changes nothing.
     */
    @Override
    public void showSearchReturnWaybill(final SearchReturnWaybillResP responseBean) {
        if (responseBean != null) {
            returnWaybillInfo = responseBean;
            returnBillType = responseBean.getReturnBillType();
            etConsigneeAddress.setText(responseBean.getShipperContactAddress());
            // The receiver mobile stays empty when the stored number is not a valid mobile. The
            // sender mobile field below takes the same number without that check.
            etConsigneeMobile.setText(PmaTextUtils.isEmpty(responseBean.getShipperCustomerMobilephone()) || !PmaTextUtils.isMobilePhone(responseBean.getShipperCustomerMobilephone()) ? "" : responseBean.getShipperCustomerMobilephone());
            etConsigneePhone.setText(PmaTextUtils.isEmpty(responseBean.getShipperCustomerPhone()) ? "" : responseBean.getShipperCustomerPhone());
            etConsigneeName.setText(PmaTextUtils.isEmpty(responseBean.getShipperContactPerson()) ? "" : responseBean.getShipperContactPerson());
            // Example: province P, city C, district D and township T give "P C DT". The township
            // is appended without a separating space.
            String regionText = responseBean.getShipperProvince().concat(" " + responseBean.getShipperCity())
                    .concat(" " + responseBean.getShipperDistrict())
                    .concat((PmaTextUtils.isEmpty(responseBean.getShipperTownship()) ? "" : responseBean.getShipperTownship()));
            tvConsigneeRegion.setText(regionText);
            etConsignerName.setText(PmaTextUtils.isEmpty(responseBean.getShipperContactPerson()) ? "" : responseBean.getShipperContactPerson());
            sendSonsigneeAddress.setText(responseBean.getConsigneeProvince() + responseBean.getConsigneeCity() + responseBean.getConsigneeDistrict() + responseBean.getConsigneeAddress());
            sendConsigneePhone.setText((PmaTextUtils.isEmpty(responseBean.getShipperCustomerPhone()) ? "" : responseBean.getShipperCustomerPhone()));
            // Setting the sender mobile fires the text watcher from loadData, which can start a
            // phone lookup by itself when the number qualifies.
            etConsignerMobile.setText((PmaTextUtils.isEmpty(responseBean.getShipperCustomerMobilephone()) ? "" : responseBean.getShipperCustomerMobilephone()));

            // Only the original shipper's four region codes are passed to submitDept. The resolved
            // department comes back through the callback.
            PdaDeptNew pdn = new PdaDeptNew();
            pdn.setProvCode(responseBean.getShipperProvinceCode());
            pdn.setCityCode(responseBean.getShipperCityCode());
            pdn.setCountyCode(responseBean.getShipperDistrictCode());
            pdn.setAddressCode(responseBean.getShipperTownshipCode());
            addressPickerHelper.submitDept(pdn, new AddressService.DeptCallback() {
                @Override
                public void onDeptLoaded(PdaDeptNew dept) {
                    if (dept != null) {
                        // Without a township-level address, the county must allow whole-area
                        // delivery. Otherwise a toast asks for another station and the callback
                        // returns early, so the phone lookup below is skipped.
                        if (dept.getAddress() == null) {
                            if (!ProductRules.isQjpsDelivery(dept.getCounty().getRangeFlagCode(), dept.getCounty().getRangeFlag())) {
                                ToastUtils.showLongMessage("客户下单目的站四级地址非全境派送,请重新选择目的站");
                                return;
                            }
                        }
                        // Reuses queryDestStation with no dialog and no nation, so siteBean, the
                        // station and the region text are filled as if the user had picked them.
                        queryDestStation(null, null, dept.getProv(), dept.getCity(), dept.getCounty(),
                                dept.getAddress());

                    } else {
                        // An unresolved department clears destDeptCode, which blocks submission
                        // until the user picks a region.
                        destDeptCode = "";
                    }

                    if (PmaTextUtils.isNotEmpty(responseBean.getShipperCustomerMobilephone())) {
                        basePresenter.searchAuPhone(UserManager.getLoginVo(), activity, responseBean.getShipperCustomerMobilephone());
                    }
                }
            });

        }
    }

    /**
     * An empty number leaves the waybill field untouched.
     */
    @Override
    public void showElectronicWaybillInfo(GetElectronicWaybillInfoBean responseBean) {
        if (!PmaTextUtils.isEmpty(responseBean.getWaybillNumber())) {
            etWaybillNum.setText(responseBean.getWaybillNumber());
        }
    }

    /**
     * Presenter callback that builds and submits the request again with the same print flag.
     */
    @Override
    public void onTransferSubmitted(boolean printAfter) {
        buildAndSubmitWaybill(printAfter);
    }

    /**
     * After a successful submission the waybill number is also sent through submitSynthesize with
     * "DRAWBILL_RETURN". Then a label print is requested, or the screen closes.
     */
    @Override
    public void onScatterSubmitted(boolean printAfter) {
        ToastUtils.showLongMessage("提交成功");
        addLoadingRequest();
        /**
         * 将运单号上传
         */
        basePresenter.submitSynthesize(UserManager.getLoginVo(), "DRAWBILL_RETURN", getWaybillNum(), "");
        if (printAfter) {
            basePresenter.printSingle(UserManager.getLoginVo(), getWaybillNum(), "");
        } else {
            finishWithResult();
        }
    }

    /**
     * Null print data closes the screen after an error toast. Otherwise the print type is set to 8
     * and the label-size setting is read, defaulting to true. The label is then printed in the
     * background.
     */
    @Override
    public void showPrintSingle(PrintSignleBean printSingleBeanNew) {
        if (printSingleBeanNew == null) {
            ToastUtils.showErrorMessage("查询打印数据失败.");
            finishWithResult();
            return;
        }
        showLoading();
        updateLoading("连接错误的打印设备,将会导致连接时间过长");
        printSingleBeanNew.setPmaPrintType(8);
        // The print callback hides the loading view and closes the screen whatever the outcome.
        boolean printSizeOne = PrefsHelper.getBoolean3(activity, PrefsHelper.printerSizeOneKey, true);
        AsyncTaskHelper.printSingleLabelAsync(this, printHelper, printSingleBeanNew, printSizeOne, UserManager.getUserEntity().getEmpCode(),
                null, true, new AsyncTaskHelper.StringCallback() {
                    @Override
                    public void onResult(boolean success, String result) {
                        hideLoading();
                        finishWithResult();
                    }
                });
    }

    /**
     * Masks the document number for display and keeps the full number in userCardId. An
     * 18-character number shows its first 6 characters, eight stars and characters 14 to 17, so
     * the result is still 18 long. From 7 to 17 characters, the first 6 and eight stars are shown,
     * and 6 or fewer are shown as they are. An empty number clears the field and keeps the old
     * userCardId.
     */
    @Override
    public void showAuSearchPhone(AuSearchPhoneBean responseBean) {
        String authCode = "";
        if (PmaTextUtils.isNotEmpty(responseBean.getUserCardId())) {
            userCardId = responseBean.getUserCardId();
            if (responseBean.getUserCardId().length() > 6) {
                authCode = responseBean.getUserCardId().substring(0, 6) + "********";
                if (responseBean.getUserCardId().length() > 17) {
                    authCode = authCode + responseBean.getUserCardId().substring(14, responseBean.getUserCardId().length());
                }
            } else {
                authCode = responseBean.getUserCardId();
            }
        }
        etCardCode.setText(authCode);
        // The document type follows the type returned by the lookup, found through
        // SelectOptions.findByValue in selectCardTypes.
        selectedCardType = SelectOptions.findByValue(responseBean.getUserCardType(), selectCardTypes);
        mTvAu.setText(selectedCardType.getName());
    }

    /**
     * Closes the screen with result code 4 and the type "confirmOrderSuccess". It runs after a
     * submission without printing, after printing, on missing print data and on errors.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("type", "confirmOrderSuccess");
        setResult(4, intent);
        finish();
    }

    /**
     * Any presenter error closes the screen first and then shows the message through the UI
     * thread.
     */
    @Override
    public void onError(String msg) {
        this.finishWithResult();
        ToastUtils.showToastOnUiThread(this,msg);
    }

    /**
     * The PrintCallback methods have empty bodies. Print completion is handled by the callback
     * passed in showPrintSingle.
     */
    @Override
    public void onPrintResult(int code, String msg) {

    }

    public void onMessage(String message) {

    }

    @Override
    public void onTakeBitmapResult(boolean result) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    /**
     * Each of these lifecycle overrides places trace markers around its super call, the same way
     * onCreate does.
     */
    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity",
                "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity",
                "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity",
                "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity",
                "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity",
                "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity",
                "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

}

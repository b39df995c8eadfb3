/*
 * Builds a return bill for circulating boxes. It takes the box list from the launching intent,
 * looks up the original waybill to prefill consignee and destination, and lets the user rescan
 * boxes, attach a photo, enter weight and volume and choose product and pickup method. After
 * fetching a new electronic waybill number it submits, uploads the photos and can print a label.
 * relationBoxes, destSite with destStationCode, productType and the bound views are the shared
 * state that submitBill reads and that initViews, onActivityResult, onClick and the presenter
 * callbacks write. initViews sets the presenter before any basePresenter call, and results come
 * back through the view methods near the end.
 */
package com.brilarix.pma.android.ui.Mime.circulating;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.entitys.PdaDeptNew;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanScatterElecWaybill;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.CreateOrderSiteBean;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.queryRelationBoxReturnVo;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.entitys.response.SearchReturnWaybillResP;
import com.brilarix.pma.android.entitys.response.address.AddressEntity;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.entitys.response.fitOrder.GetElectronicWaybillInfoBean;
import com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillContract;
import com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillPresenterImpl;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.CertificateUtils;
import com.brilarix.pma.android.utils.FileUtils;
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
import com.brilarix.pma.android.widget.view.PictureGridHelper;
import com.brilarix.pma.android.widget.view.address.AddressPickerView;
import com.brilarix.pma.android.widget.view.address.AddressService;
import com.brilarix.print.label.PrintDispatcher;
import com.brilarix.print.label2.PrintCallback;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 用途: 循环箱开单页面
 */
public class CirculatingBillActivity extends WrapperBaseActivity<ReturnBillContract.ReturnBillPresenter> implements ReturnBillContract.ReturnBillView, PrintCallback {

    /**
     * Created in initViews with this activity as both context and PrintCallback; showPrintSingle
     * hands it to the asynchronous label print.
     */
    private PrintDispatcher printHelper;

    /* 循环箱列表 */
    private List<queryRelationBoxReturnVo> relationBoxes;

    /* 照片列表 */
    private List<ImageUploadingImageBean> photoList;
    /**
     * Photo grid helper. photoList seeds its slots in initViews, and submitBill and
     * onScatterSubmitted read the picked images back through getNonEmptyImages.
     */
    private PictureGridHelper photoGrid;

    /**
     * Pickup-method pair: clicking one sets receiveMethod, highlights it with the blue background
     * at full alpha and dims the other to 0.3 alpha.
     */
    @Bind(R.id.tv_deliver_up)
    TextView deliverUp;
    @Bind(R.id.tv_self_pickup)
    TextView selfPickUp;

    /**
     * Tapping this row opens the box scan screen under request code 16.
     */
    @Bind(R.id.rl_circilating)
    RelativeLayout rl_circilating;

    /**
     * Shows the original waybill number and the box count. submitBill also runs this text, label
     * prefix included, through WaybillUtils.isValidPlainWaybill.
     */
    @Bind(R.id.tv_old_waybill)
    TextView tv_old_waybill;
    /**
     * Scan progress shown as scanned/total, where scanned counts the boxes whose haveBill is 0.
     */
    @Bind(R.id.tv_scan_number)
    TextView tv_scan_number;

    /**
     * Shipper name, prefilled from the logged-in employee when that employee has a non-empty name.
     */
    @Bind(R.id.tv_name)
    EditText tv_name;
    @Bind(R.id.tv_mobile)
    EditText tvMobile;
    @Bind(R.id.tv_idcatype)
    TextView tv_idcatype;
    @Bind(R.id.iv_cardtype)
    ImageView iv_cardType;
    @Bind(R.id.et_idcard)
    EditText et_idcard;
    /**
     * Consignee contact person, filled from the original waybill and sent as
     * consigneeContactPerson.
     */
    @Bind(R.id.tv_bill_dept)
    TextView tv_bill_dept;
    /**
     * Consignee mobile and landline; submitBill needs at least one of the two. The number taken
     * from the original waybill is written into tv_dept_phone.
     */
    @Bind(R.id.tv_dept_mobile)
    TextView tv_dept_mobile;
    @Bind(R.id.tv_dept_phone)
    TextView tv_dept_phone;
    /**
     * The region text and the two destination views beside it all open the destination picker.
     */
    @Bind(R.id.tv_cityinfo)
    TextView tv_cityinfo;
    @Bind(R.id.iv_cityinfo)
    ImageView iv_cityinfo;
    @Bind(R.id.et_receive_address)
    EditText etReceiveAddress;
    /**
     * New waybill number, filled by showElectronicWaybillInfo after a tap on tv_eleWaybillNoGet
     * and read back by getNewWaybillNo.
     */
    @Bind(R.id.tv_waybillNo)
    TextView tv_newWaybillNo;
    @Bind(R.id.tv_ele_waybillno)
    TextView tv_eleWaybillNoGet;
    @Bind(R.id.tv_dest)
    TextView tv_dest;
    @Bind(R.id.iv_dest)
    ImageView iv_dest;

    /**
     * Product-type buttons. The selected one gets the blue background at alpha 1.0, the others
     * white at alpha 0.3, and productType is kept in step with the highlight.
     */
    @Bind(R.id.tv_package)
    TextView tv_package;
    @Bind(R.id.tv_360)
    TextView tv_360;
    @Bind(R.id.tv_zbrh)
    TextView tv_zbrh;
    /**
     * Total weight and volume. Every text change reruns updateProductTypeByWeight.
     */
    @Bind(R.id.et_weight)
    EditText etWeight;
    @Bind(R.id.et_volume)
    EditText etVolume;
    /**
     * Heaviest-piece fields, shown and required only when more than one box is billed.
     */
    @Bind(R.id.et_weight_most)
    EditText etWeightMost;
    @Bind(R.id.et_volume_most)
    EditText etVolumeMost;

    /**
     * Container the photo grid is drawn into, and the anchor for the photo action popup.
     */
    @Bind(R.id.ll_fit_billing_iv)
    LinearLayout llIv;

    /**
     * Both submit buttons go through confirmSubmit; the print button passes true, so a label is
     * requested after submission.
     */
    @Bind(R.id.tv_cir_submit)
    TextView cirSubmit;
    @Bind(R.id.tv_cir_submit_print)
    TextView cirSubmitPrint;
    /**
     * rl_most, rl_weight_most and vw_most are shown or hidden together in loadData.
     */
    @Bind(R.id.rl_most)
    RelativeLayout rl_most;
    @Bind(R.id.rl_weight_most)
    RelativeLayout rl_weight_most;
    @Bind(R.id.vw_most)
    View vw_most;

    /* 照片操作菜单 */
    private SingleSelectPopup popupMenu;

    /* 目的地 */
    private String destStationCode = "";
    /**
     * destStationCode and destStationName are set by resolveDestination. An empty code blocks
     * submission with the choose-destination message.
     */
    private String destStationName = "";
    /**
     * Region codes and names of the chosen destination, filled by setSiteInfo. They preload the
     * picker and supply the consignee region fields on submit.
     */
    private CreateOrderSiteBean destSite;
    // 地址选择service
    private AddressService addressPicker;

    /* 提货方式 */
    public SelectBean receiveMethod;
    /* 产品类型 */
    private SelectBean productType = new SelectBean();
    /* 证件类型列表 */
    private List<SelectBean> idTypes;
    /* 当前选择的证件类型 */
    private SelectBean selectedIdType;

    /* 最后一次获取电子运单号的时间戳 */
    private long lastScanClickTime = System.currentTimeMillis();
    /* 原单号 */
    private String oldWaybillNo;
    /* 原单信息 */
    private SearchReturnWaybillResP originalWaybill = new SearchReturnWaybillResP();

    /**
     * Only installs the layout; view defaults, the presenter and listeners are set up in initViews
     * and loadData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circulating_bill);
    }

    /**
     * 将指定路径图片进行压缩后添加.
     */
    private void compressAndAddImage(final String filePath) {
        // An empty path ends here without starting compression.
        if (PmaTextUtils.isEmpty(filePath)) {
            return;
        }
        // Luban writes a compressed copy into FileUtils.getImgDir(), and the success callback adds
        // the copy's path, not the source path, to the grid.
        Luban.with(this).load(filePath).setTargetDir(FileUtils.getImgDir())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        addImagePath(file.getPath());
                    }

                    // Compression errors are dropped, so the grid stays unchanged and no message
                    // is shown.
                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Passes the path to photoGrid.setSelectedImageUrl, the same call the delete action makes with
     * an empty string. Because empty paths return early, this method never clears an image.
     */
    public void addImagePath(String imagePath) {
        if (PmaTextUtils.isEmpty(imagePath)) {
            return;
        }

        photoGrid.setSelectedImageUrl(imagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and camera results arrive with RESULT_OK. The box scan screen answers with result
        // code 11, which is not RESULT_OK, so its result is handled in the else branch below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 选择照片返回时
                case 2:
                    if (data == null) {
                        return;
                    }
                    // Only the first selected path is used. A path whose file is gone is refused
                    // with a message before compression.
                    List<String> imagePaths = data.getStringArrayListExtra("select_result");
                    if (imagePaths.size() <= 0) {
                        return;
                    }
                    String filePath = imagePaths.get(0);
                    File f = new File(filePath);
                    if (!f.exists()) {
                        ToastUtils.showErrorMessage("破损图片，请重新选择！");
                        return;
                    }

                    compressAndAddImage(filePath);
                    break;
                case 19001:
                    // 拍照返回后扫描图片文件
                    CameraUtils.scanImageFile(this, new MediaScanner.ScanCallback() {
                        @Override
                        public void onScanned(String[] files) {
                            // Only the first scanned file is compressed and added.
                            compressAndAddImage(files[0]);
                        }
                    });
                    break;
                default:
                    break;
            }
        } else {
            switch (requestCode) {
                // Request 16 comes from the scan row in onClick.
                case 16:
                    // Replaces relationBoxes with the list returned by the scan screen and
                    // recounts progress. For example, boxes with haveBill 0, 0 and 1 show 已扫 2/3.
                    if (resultCode == 11 && data != null) {
                        relationBoxes = (List<queryRelationBoxReturnVo>) data.getSerializableExtra("SCAN");
                        int scanNumber = 0;
                        for (queryRelationBoxReturnVo box : relationBoxes) {
                            if (box.getHaveBill() == 0) {
                                scanNumber++;
                            }
                        }
                        tv_scan_number.setText("已扫   " + scanNumber + "/" + relationBoxes.size());
                    }
            }
        }
    }

    /**
     * Sets up state in a fixed order. The presenter is installed before searchReturnWaybill uses
     * basePresenter, and the defaults for receiveMethod, productType and the ID type are set
     * before any click can read them.
     */
    @Override
    public void initViews() {
        setTitleText("循环箱开单");
        initToolbar(false);

        initModels();
        setPresenter(new ReturnBillPresenterImpl(this));

        // The cursor is moved to the end of the prefilled name.
        if (UserManager.getUserEntity() != null && !PmaTextUtils.isEmpty(UserManager.getUserEntity().getEmpName())) {
            tv_name.setText(UserManager.getUserEntity().getEmpName());
            tv_name.setSelection(UserManager.getUserEntity().getEmpName().length());
        }

        // One dispatcher serves the whole screen, with this activity receiving the print
        // callbacks.
        printHelper = new PrintDispatcher(this, this);

        // The fresh SelectBean is replaced on the next line. The effective default is the first
        // upstairs option, which matches the deliver-up button.
        receiveMethod = new SelectBean();
        // 提货方式默认为上楼
        receiveMethod = SelectOptions.upstairsOptions.get(0);

        //默认标准快递
        productType.setValue("PACKAGE");
        productType.setName("标准快递");

        // The grid's slots are the site photo types added to photoList a few lines below.
        photoGrid = new PictureGridHelper(activity);
        popupMenu = new SingleSelectPopup(activity);
        photoList = new ArrayList<>();
        photoList.addAll(SelectOptions.createSitePhotoTypes());

        // 初始化照片选择组件.
        CameraUtils.initImageLoader(this);
        addressPicker = AddressService.getInstance();
        destSite = new CreateOrderSiteBean();
        idTypes = SelectOptions.idCardTypeOptions;
        // The first ID type is the default until showIdTypeDialog changes it.
        selectedIdType = idTypes.get(0);
        Intent intent = getIntent();
        if (intent != null) {
            // Only the first box's bill number is read. It becomes oldWaybillNo and drives the
            // original-waybill lookup, whose answer arrives in showSearchReturnWaybill.
            relationBoxes = (List<queryRelationBoxReturnVo>) intent.getSerializableExtra("relationBox");
            if (relationBoxes != null && relationBoxes.size() > 0) {
                oldWaybillNo = relationBoxes.get(0).getBillNo();
                // 根据原单号查询原单信息
                basePresenter.searchReturnWaybill(UserManager.getLoginVo(),
                    relationBoxes.get(0).getBillNo(), "W");
                tv_old_waybill.setText("原单号:" + relationBoxes.get(0).getBillNo() + "        " +
                        "循环箱件数" + relationBoxes.size());
                int scanNumber = 0;
                for (queryRelationBoxReturnVo r : relationBoxes) {
                    if (r.getHaveBill() == 0) {
                        scanNumber++;
                    }
                }
                tv_scan_number.setText("已扫   " + scanNumber + "/" + relationBoxes.size());
            }
        }

        // Tapping any grid item opens the photo action menu anchored on llIv. The chosen action
        // either deletes, does nothing (amplification) or is passed to onImageSourceChosen as an
        // image source.
        photoGrid.showFourColumnGrid(llIv, photoList, new OnItemClickListener() {

            @Override
            public void onItemClick(View childView, int position, Object item) {
                popupMenu.show(llIv, "", SelectOptions.photoActionOptions,
                        new PopupBase.ConfirmListener() {

                            @Override
                            public void onValue(Object value) {
                                popupMenu.dismissPopup();
                                SelectBean bean = (SelectBean) value;
                                // Delete clears the selected image by passing an empty string to
                                // setSelectedImageUrl.
                                if ("delete".equals(bean.getValue())) {
                                    photoGrid.setSelectedImageUrl("");
                                } else if ("amplification".equals(bean.getValue())) {

                                } else {
                                    ((CirculatingBillActivity) activity).onImageSourceChosen(bean.getValue());
                                }
                            }
                        });
            }
        });
    }

    /**
     * 启动相机或其他Activity选择照片.
     *
     * @param imageSource ("camera","photoALbum")
     */
    public void onImageSourceChosen(String imageSource) {
        // Only the exact values camera and photoALbum start anything; any other value does
        // nothing.
        if ("camera".equals(imageSource)) {
            CameraUtils.openCamera(this, 1);
        } else if ("photoALbum".equals(imageSource)) {
            CameraUtils.openGallery(this, 1, 2, 1, getResources().getColor(R.color.colorWhite),
                    getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * Registers this activity as the click listener for every view handled in onClick. It shows
     * the heaviest-piece rows only when more than one box is present, based on relationBoxes as
     * initViews left it; a later scan result does not toggle them again.
     */
    @Override
    public void loadData() {
        rl_circilating.setOnClickListener(this);
        tv_eleWaybillNoGet.setOnClickListener(this);
        tv_dest.setOnClickListener(this);
        iv_dest.setOnClickListener(this);
        tv_package.setOnClickListener(this);
        tv_360.setOnClickListener(this);
        tv_zbrh.setOnClickListener(this);
        selfPickUp.setOnClickListener(this);
        deliverUp.setOnClickListener(this);
        tv_cityinfo.setOnClickListener(this);
        iv_cardType.setOnClickListener(this);
        tv_idcatype.setOnClickListener(this);
        cirSubmit.setOnClickListener(this);
        cirSubmitPrint.setOnClickListener(this);

        if (relationBoxes != null && relationBoxes.size() > 1) {
            rl_most.setVisibility(View.VISIBLE);
            rl_weight_most.setVisibility(View.VISIBLE);
            vw_most.setVisibility(View.VISIBLE);
        } else {
            rl_most.setVisibility(View.GONE);
            rl_weight_most.setVisibility(View.GONE);
            vw_most.setVisibility(View.GONE);
        }

        // Both watchers fire on every change, so a product type picked by hand is replaced as soon
        // as weight or volume is edited again.
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //根据重量体积设置默认开单产品
                updateProductTypeByWeight();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //根据重量体积设置默认开单产品
                updateProductTypeByWeight();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * 显示证件类型列表.
     */
    private void showIdTypeDialog() {
        // Opens the list with the current type preselected; confirming stores the chosen
        // SelectBean and shows its name.
        progressDialog.showSelect("证件类型", idTypes, selectedIdType,
                new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        selectedIdType = (SelectBean) value;
                        tv_idcatype.setText(selectedIdType.getName());
                    }
                });
    }

    /**
     * Submission proceeds only after the user confirms, and isPrint is passed through unchanged.
     */
    private void confirmSubmit(final boolean isPrint) {
        progressDialog.showConfirm("温馨提示", "是否确认提交", null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object value) {
                submitBill(isPrint);
            }
        });
    }

    /**
     * 提交开单.
     *
     * @param isPrint 提交后是否打印.
     */
    private void submitBill(final boolean isPrint) {
        // Checks fields in a fixed order and stops at the first failure with a toast, so the user
        // sees one message at a time. Only when every check passes is the request built and sent.
        // The ID number is checked for presence first, but its format is checked only after the
        // box and name checks.
        String cardNumber = et_idcard.getText().toString();
        if (PmaTextUtils.isEmpty(cardNumber)) {
            ToastUtils.showErrorMessage("请输入身份证号");
            return;
        }

        String consigneeAddress = etReceiveAddress.getText().toString();
        if (PmaTextUtils.isEmpty(consigneeAddress)) {
            ToastUtils.showErrorMessage("请输入部门地址");
            return;
        }

        // relationBoxes is null when the intent carried no box list and no scan result has come
        // back.
        if (relationBoxes == null) {
            ToastUtils.showErrorMessage("循环箱信息获取失败");
            return;
        }

        // Consignee name comes from tv_bill_dept, which showSearchReturnWaybill fills with the
        // original contact person.
        String consigneeName = tv_bill_dept.getText().toString();
        if (PmaTextUtils.isEmpty(consigneeName)) {
            ToastUtils.showErrorMessage("请输入发货人姓名");
            return;
        }
        // Any box still marked haveBill 1 blocks submission until it has been scanned.
        boolean hasInBoxs = false;
        for (queryRelationBoxReturnVo box : relationBoxes) {
            if (box.getHaveBill() == 1) {
                hasInBoxs = true;
                break;
            }
        }
        if (hasInBoxs) {
            ToastUtils.showErrorMessage("请先扫描全部循环箱再开单");
            return;
        }

        for (queryRelationBoxReturnVo box : relationBoxes) {
            if (box.getHaveBill() == 1) {
                ToastUtils.showErrorMessage("请扫描所有的循环箱号,再进行开单");
                return;
            }
        }

        // 验证证件号.
        if ("01".equals(selectedIdType.getValue()) || "02".equals(selectedIdType.getValue())) {
            // ID types 01 and 02 need an 18-character number that passes validateIdNumber; other
            // types are checked by validateCertificate using the type's display name.
            if (!CertificateUtils.validateIdNumber(cardNumber) || cardNumber.length() != 18) {
                ToastUtils.showErrorMessage("身份证格式不正确");
                return;
            }
        } else {
            if (!CertificateUtils.validateCertificate(selectedIdType.getName(), cardNumber)) {
                ToastUtils.showErrorMessage("身份证格式不正确");
                return;
            }
        }

        String getVolume = etVolume.getText().toString();
        // Empty text or a lone "." is refused here because new BigDecimal on either would throw
        // NumberFormatException further down. The same rule applies to weight and the
        // heaviest-piece fields.
        if (PmaTextUtils.isEmpty(getVolume) || ".".equals(getVolume)) {
            ToastUtils.showErrorMessage("请输入体积");
            return;
        }

        String getchargeWeight = etWeight.getText().toString();
        if (PmaTextUtils.isEmpty(getchargeWeight) || ".".equals(getchargeWeight)) {
            ToastUtils.showErrorMessage("请输入重量");
            return;
        }

        String biggestWeight = "";
        String biggestVol = "";
        // Only for more than one box. biggestWeight is read from etVolumeMost and sent as
        // goodsMaxVolume, and biggestVol is read from etWeightMost and sent as goodsMaxWeight, so
        // each value lands in the field matching its source view.
        if (relationBoxes != null && relationBoxes.size() > 1) {
            biggestWeight = etVolumeMost.getText().toString();            //获取最重件体积
            if (PmaTextUtils.isEmpty(biggestWeight) || ".".equals(biggestWeight)) {
                ToastUtils.showErrorMessage("请输入最重件体积");
                return;
            }
            biggestVol = etWeightMost.getText().toString();              //获取最重件重量
            if (PmaTextUtils.isEmpty(biggestVol) || ".".equals(biggestVol)) {
                ToastUtils.showErrorMessage("请输入最重件重量");
                return;
            }
        }

        //发货人名字/手机号码
        String shippman = tv_name.getText().toString();
        if (PmaTextUtils.isEmpty(shippman)) {
            ToastUtils.showErrorMessage("请输入发货人姓名");
            return;
        }
        String shippmanmobile = tvMobile.getText().toString();
        if (PmaTextUtils.isEmpty(shippmanmobile)) {
            ToastUtils.showErrorMessage("请输入发货人联系方式");
            return;
        }
        // A new number must first be fetched with tv_eleWaybillNoGet.
        String newBillNo = tv_newWaybillNo.getText().toString();
        if (PmaTextUtils.isEmpty(newBillNo)) {
            ToastUtils.showErrorMessage("请申请新运单号");
            return;
        }

        String consigneeMobile = tv_dept_mobile.getText().toString();               //收货人手机号
        String consigneeTel = tv_dept_phone.getText().toString();                   //收货人固定电话
        // Either consignee number is enough; only when both are empty is submission blocked.
        if (PmaTextUtils.isEmpty(consigneeMobile) && PmaTextUtils.isEmpty(consigneeTel)) {
            ToastUtils.showErrorMessage("请输入收货人手机号或电话");
            return;
        }

        BodyBeanScatterElecWaybill bean = new BodyBeanScatterElecWaybill();        //新开单(主单)
        String oldWaybill = tv_old_waybill.getText().toString().trim();
        // signingOrdersDriverType is set to Y only when the displayed original-waybill text passes
        // isValidPlainWaybill; otherwise it stays unset.
        if (WaybillUtils.isValidPlainWaybill(oldWaybill)) {
            bean.setSigningOrdersDriverType("Y");
        }
        // destStationCode stays empty until a destination resolves, and it is reset to empty when
        // the station lookup fails.
        if (PmaTextUtils.isEmpty(destStationCode)) {
            ToastUtils.showErrorMessage("请选择目的站");
            return;
        }

        // photoList is created in initViews. The checks after it require at least one picked
        // image, and the same getNonEmptyImages call supplies the upload after submission.
        if (photoList == null) {
            ToastUtils.showErrorMessage("请选择循环箱照片");
            return;
        }
        List<ImageUploadingImageBean> imageList = photoGrid.getNonEmptyImages();
        if (imageList == null) {
            ToastUtils.showErrorMessage("请选择循环箱照片");
            return;
        }
        if (imageList.size() <= 0) {
            ToastUtils.showErrorMessage("请选择循环箱照片");
            return;
        }


        //添加开单参数--开始
        bean.setVerType("newZg");
        // Blank region parts of destSite are sent as null rather than as empty strings.
        bean.setConsigneeProvince(PmaTextUtils.isEmpty(destSite.getProvinceName()) ? null : destSite.getProvinceName());
        bean.setConsigneeProvinceCode(PmaTextUtils.isEmpty(destSite.getProvinceCode()) ? null : destSite.getProvinceCode());
        bean.setConsigneeDistrict(PmaTextUtils.isEmpty(destSite.getAreaName()) ? null : destSite.getAreaName());
        bean.setConsigneeDistrictCode(PmaTextUtils.isEmpty(destSite.getAreaCode()) ? null : destSite.getAreaCode());
        bean.setConsigneeCity(PmaTextUtils.isEmpty(destSite.getCityName()) ? null : destSite.getCityName());
        bean.setConsigneeCityCode(PmaTextUtils.isEmpty(destSite.getCityCode()) ? null : destSite.getCityCode());

        bean.setConsigneeAddress(consigneeAddress);

        List<String> boxCodeList = new ArrayList<>();

        // Each box adds its getBoxBo code in list order, and goodsQty is the box count; three
        // boxes give goodsQty 3 and three codes.
        for (queryRelationBoxReturnVo boxCode : relationBoxes) {
            boxCodeList.add(boxCode.getBoxBo());
        }
        bean.setConsigneeContactPerson(consigneeName);
        bean.setPhoneNum(consigneeMobile);
        bean.setConsigneeTel(consigneeTel);
        bean.setGoodsQty(relationBoxes.size());
        bean.setLoopBoxEntityList(boxCodeList);
        bean.setConsigneeTownship(PmaTextUtils.isEmpty(destSite.getTownName()) ? null : destSite.getTownName());        //添加乡镇信息
        bean.setConsigneeTownshipCode(PmaTextUtils.isEmpty(destSite.getTownCode()) ? null : destSite.getTownCode());
        bean.setShipperContactPerson(shippman);
        bean.setShipperCustomerMobilephone(shippmanmobile);

        // oldWaybillNo is set only when the intent's box list was non-empty.
        if (PmaTextUtils.isEmpty(oldWaybillNo)) {
            ToastUtils.showErrorMessage("原单号信息缺失,请退出重新进行开单");
            return;
        } else {
            bean.setOldWaybillNo(oldWaybillNo);
        }
        // The main waybill number is the trimmed new number checked above.
        bean.setWaybillNo(getNewWaybillNo());   //主单号
        bean.setDropoffEmpNo(UserManager.getUserEntity().getEmpCode());
        bean.setUserCardType(selectedIdType.getValue());
        bean.setProductType(productType.getValue());
        bean.setReceiveMethod(receiveMethod.getValue());
        bean.setOtherFee(new BigDecimal(0));
        // Billing and income department are both the login department.
        String billDeptCode = LoginDeptUtils.getDeptCode3(UserManager.getLoginVo());    //开单部门code
        String billDeptName = LoginDeptUtils.getDeptName2(UserManager.getLoginVo());    //开单部门name
        bean.setBillDeptCode(billDeptCode);
        bean.setBillDeptName(billDeptName);
        bean.setIncomeDeptCode(billDeptCode);
        bean.setIncomeDeptName(billDeptName);


        // These strings already passed the empty and lone-dot checks above.
        bean.setGoodsWeight(new BigDecimal(getchargeWeight));
        bean.setGoodsVolume(new BigDecimal(getVolume));
        if (relationBoxes != null && relationBoxes.size() > 1) {
            bean.setGoodsMaxVolume(new BigDecimal(biggestWeight));
            bean.setGoodsMaxWeight(new BigDecimal(biggestVol));
        }
        bean.setDestTerminalstationCode(destStationCode);
        bean.setDestTerminalstationName(destStationName);
        // Every bill from this screen is sent with order type RETURN_WBX, zero other fee and an
        // empty favor code; the presenter then receives the request together with isPrint.
        bean.setCreateOrderType("RETURN_WBX");
        bean.setFavorCode("");
        //添加开单参数--结束

        basePresenter.submitScatterWaybill(UserManager.getLoginVo(), bean, isPrint);
    }

    /**
     * Copies nation, province, city, district and town codes and names into the given bean.
     * resolveDestination passes destSite, which the picker and submitBill read.
     */
    private void setSiteInfo(CreateOrderSiteBean siteBean, String nationCode,
                             String nationName, String provCode, String provName,
                             String cityCode, String cityName, String districtCode, String districtName,
                             String townCode, String townName) {
        if (siteBean == null) {
            siteBean = new CreateOrderSiteBean();
        }
        siteBean.setNationCode(nationCode);
        siteBean.setNationName(nationName);
        siteBean.setProvinceCode(provCode);
        siteBean.setProvinceName(provName);
        siteBean.setCityCode(cityCode);
        siteBean.setCityName(cityName);
        siteBean.setAreaCode(districtCode);
        siteBean.setAreaName(districtName);
        siteBean.setTownCode(townCode);
        siteBean.setTownName(townName);
    }

    /**
     * 处理收货地址和目的站信息.
     *
     * @param nation   国家
     * @param province 省份
     * @param city     城市
     * @param district 县城区域
     * @param town     乡镇
     */
    private void resolveDestination(final PopupDialogs ppdialog, final AddressEntity nation, final AddressEntity province, final AddressEntity city,
                                    final AddressEntity district, final AddressEntity town) {
        // 优先取乡镇的目的站, 其次取区县的目的站.
        String deptCode = "";
        // The town's delivery department takes priority over the district's. With neither, the
        // code becomes empty and the previous name stays as it was.
        if (town != null) {
            deptCode = town.getDeptCode();
            destStationName = town.getDeptName();
        } else if (district != null) {
            deptCode = district.getDeptCode();
            destStationName = district.getDeptName();
        }
        destStationCode = deptCode;
        // The lookup is asynchronous. destStationCode is already set before the answer arrives,
        // and it is cleared only if either department comes back null.
        addressPicker.queryDeliveryDept(this, deptCode, new AddressService.DeliveryDeptCallback() {
            @Override
            public void onDeliveryDeptLoaded(PdaDeptNew bigAddress, PdaDeptNew smallAddress) {
                if (smallAddress == null || bigAddress == null) {
                    tv_dest.setText("");
                    destStationCode = "";
                    destStationName = "";
                    ToastUtils.showErrorMessage("查询不到对应的收货地址目的站的外场信息,请重新选择收货地址.");
                } else {
                    // 转换地址.
                    // 分割中文地址
                    String realAddr = smallAddress.getDeptAddress();
                    // Keeps the text after the last question mark of the department address; for
                    // example A?B gives B. An address without the mark is kept whole, because
                    // lastIndexOf returns -1 and substring starts at 0. A blank address, or one
                    // ending in the mark, falls back to the department name.
                    if (!PmaTextUtils.isBlank(realAddr) && realAddr.length() - 1 != realAddr.lastIndexOf("?")) {
                        realAddr = realAddr.substring(realAddr.lastIndexOf("?") + 1, realAddr.length());
                    } else {
                        realAddr = smallAddress.getName();
                    }
                    tv_dest.setText(realAddr);
                    // The region and its display text are written only on success. A missing town
                    // gives an empty town code and name.
                    setSiteInfo(destSite, nation == null ? "" : nation.getCode(),
                            nation == null ? "" : nation.getName(), province.getCode(), province.getName(),
                            city.getCode(), city.getName(),
                            district.getCode(), district.getName(),
                            town == null ? "" : town.getCode(), town == null ? "" : town.getName());

                    String cityInfo = province.getName().concat(" " + city.getName()).concat(" " + district.getName())
                            .concat(" " + (town == null ? "" : town.getName()));
                    tv_cityinfo.setText(cityInfo);
                    // The picker closes only after a successful lookup. showSearchReturnWaybill
                    // passes null here because no picker is open.
                    if (ppdialog != null) {
                        ppdialog.dismissPopup();
                    }
                }
            }
        });
    }

    /**
     * 显示城市选择地址.
     */
    private void showDestPicker() {

        // The picker opens at the current destSite values, so a second pick starts from the
        // previous one.
        progressDialog.showAddressPicker("收货地址省市区选择", destSite.getProvinceCode(), destSite.getProvinceName(),
                destSite.getCityCode(), destSite.getCityName(), destSite.getAreaCode(), destSite.getAreaName(),
                destSite.getTownCode(), false, true, new AddressPickerView.OnAddressSureListener() {
                    @Override
                    public void onAddressSure(AddressEntity nation, AddressEntity province, AddressEntity city,
                                              AddressEntity district,
                                              AddressEntity town) {
                        // The station lookup is started before the warnings below, and those
                        // warnings show at once without waiting for its answer.
                        resolveDestination(progressDialog, nation, province, city, district, town);

                        // 提示该地区不在派送区域的地址
                        if (ProductRules.isGbqyAddress(town) && !PmaTextUtils.isEmpty(town.getRemark())) {
                            // The excluded-address dialog appears only when the town carries a
                            // remark. Otherwise a town with a self-pickup delivery nature gets the
                            // outbound-destination tip.
                            new DialogMsg(activity)
                                    .showMessage("该地区有以下地址不在派送区域 :" + town.getRemark(), false, false);
                        } else if (town != null
                                && ProductRules.isSelfPickupDeliveryNature(town.getRangeFlagCode(), town.getRangeFlag())) {
                            // 提示外场发货目的站信息
                            progressDialog.showTipOutGo("温馨提醒", "该目的站地址为外发地址，不支持签回单、拆包装、进仓、口令签收、预约派送、到付、代收货款（代收货款会被清空）、空运等业务，请及时告知客户，且注意货物是否为拒收品（注：单件重量＞60kg，单件体积＞0.36m³，单边＞1.6m，具体见详情）", "请点击此处查看拒收品明细", R.layout.dialog_tip_out_go_detail, activity);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 扫描循环箱
            case R.id.rl_circilating: {
                // Sends the current box list; the scan screen's answer comes back to
                // onActivityResult under request code 16.
                Intent scanIntent = new Intent(activity, CirculatingScanActivity.class);
                scanIntent.putExtra("scan", (Serializable) relationBoxes);
                startActivityForResult(scanIntent, 16);
            }
            break;
            case R.id.iv_cardtype:
            case R.id.tv_idcatype:
                showIdTypeDialog();
                break;
            case R.id.tv_cityinfo:
            case R.id.tv_dest:
            case R.id.iv_dest:
                showDestPicker();
                break;
            case R.id.tv_zbrh: {
                // Accepts a weight over 60 up to 2000 or a volume over 0.036 up to 10. For
                // example, weight 50 with volume 0.05 passes on its volume.
                String goodsMaxVolume = etVolume.getText().toString();

                if (PmaTextUtils.isEmpty(goodsMaxVolume)) {
                    ToastUtils.showErrorMessage("请输入体积");
                    return;
                }
                String weight = etWeight.getText().toString();
                if (PmaTextUtils.isEmpty(weight)) {
                    ToastUtils.showErrorMessage("请输入重量");
                    return;
                }
                double maxVol = PmaTextUtils.toDouble(goodsMaxVolume);
                double maxwight = PmaTextUtils.toDouble(weight);
                if ((maxwight > 60 && maxwight <= 2000) || (maxVol > 0.036 && maxVol <= 10)) {

                } else {
                    ToastUtils.showErrorMessage("大件360单票重量需60kg至2000kg，体积需0.036方至10方");
                    return;
                }

                //1.保存当前产品类型
                productType.setValue("NZBRH");
                productType.setName("重包入户");
                //2.设置当前产品类型为可点击状态
                tv_zbrh.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner50));
                tv_zbrh.setTextColor(getResources().getColor(R.color.color_054580));
                tv_zbrh.setAlpha(1.0f);
                //3.将其他产品类型背景恢复
                tv_360.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
                tv_360.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_360.setAlpha(0.3f);
                tv_package.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
                tv_package.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_package.setAlpha(0.3f);
            }
            break;
            // 选择大件360
            case R.id.tv_360: {
                // Accepts a weight from 2.5 to 60 or a volume from 0.015 to 0.036, bounds
                // included. For example, weight 1 with volume 0.02 passes.
                String goodsMaxVolume = etVolume.getText().toString();

                if (PmaTextUtils.isEmpty(goodsMaxVolume)) {
                    ToastUtils.showErrorMessage("请输入体积");
                    return;
                }
                String weight = etWeight.getText().toString();
                if (PmaTextUtils.isEmpty(weight)) {
                    ToastUtils.showErrorMessage("请输入重量");
                    return;
                }
                double maxVol = PmaTextUtils.toDouble(goodsMaxVolume);
                double maxwight = PmaTextUtils.toDouble(weight);
                if ((maxwight >= 2.5 && maxwight <= 60) || (maxVol >= 0.015 && maxVol <= 0.036)) {

                } else {
                    ToastUtils.showErrorMessage("大件360单票重量需2.5kg至60kg，体积需0.015方至0.036方，如有疑问请联系小件产品研究组");
                    return;
                }
                //1.保存当前产品类型
                productType.setValue("RCP");
                productType.setName("大件快递3.60");
                //2.设置当前产品类型为可点击状态
                tv_360.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner50));
                tv_360.setTextColor(getResources().getColor(R.color.color_054580));
                tv_360.setAlpha(1.0f);
                //3.将其他产品类型背景恢复
                tv_package.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
                tv_package.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_package.setAlpha(0.3f);
                tv_zbrh.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
                tv_zbrh.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_zbrh.setAlpha(0.3f);
            }
            break;
            // 选择标准快递
            case R.id.tv_package: {
                // Standard express needs both weight under 2.5 and volume under 0.015, so weight 1
                // with volume 0.02 is refused.
                String goodsMaxVolume = etVolume.getText().toString();

                if (PmaTextUtils.isEmpty(goodsMaxVolume)) {
                    ToastUtils.showErrorMessage("请输入体积");
                    return;
                }
                String weight = etWeight.getText().toString();
                if (PmaTextUtils.isEmpty(weight)) {
                    ToastUtils.showErrorMessage("请输入重量");
                    return;
                }
                double maxVol = PmaTextUtils.toDouble(goodsMaxVolume);
                double maxwight = PmaTextUtils.toDouble(weight);
                if (maxwight >= 2.5 || maxVol >= 0.015) {
                    ToastUtils.showErrorMessage("标准快递单票重量需＜2.5kg，体积需＜0.015方，如有疑问请联系小件产品研究组");
                    return;
                }
                //1.保存当前产品类型
                productType.setValue("PACKAGE");
                productType.setName("标准快递");
                //2.设置当前产品类型为可点击状态
                tv_package.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner50));
                tv_package.setTextColor(getResources().getColor(R.color.color_054580));
                tv_package.setAlpha(1.0f);
                //3.将其他产品类型背景恢复
                tv_360.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
                tv_360.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_360.setAlpha(0.3f);
                tv_zbrh.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
                tv_zbrh.setTextColor(getResources().getColor(R.color.colorBlack));
                tv_zbrh.setAlpha(0.3f);
            }
            break;
            // 提货--上楼
            case R.id.tv_deliver_up:
                // Index 0 of upstairsOptions is the deliver-up choice, also the default set in
                // initViews; self pickup below uses index 3.
                receiveMethod = SelectOptions.upstairsOptions.get(0);
                deliverUp.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner50));
                deliverUp.setTextColor(getResources().getColor(R.color.color_054580));
                deliverUp.setAlpha(1.0f);
                selfPickUp.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
                selfPickUp.setTextColor(getResources().getColor(R.color.colorBlack));
                selfPickUp.setAlpha(0.3f);
                break;
            // 提货--自提
            case R.id.tv_self_pickup:
                receiveMethod = SelectOptions.upstairsOptions.get(3);
                selfPickUp.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner50));
                selfPickUp.setTextColor(getResources().getColor(R.color.color_054580));
                selfPickUp.setAlpha(1.0f);
                deliverUp.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
                deliverUp.setTextColor(getResources().getColor(R.color.colorBlack));
                deliverUp.setAlpha(0.3f);
                break;
            // 提交开单
            case R.id.tv_cir_submit:
                confirmSubmit(false);
                break;
            case R.id.tv_cir_submit_print:
                confirmSubmit(true);
                break;
            // Allows one request per 3000 ms. lastScanClickTime starts at construction, so a tap
            // within three seconds of opening is refused too. The wait text uses integer division:
            // 1200 ms since the last tap gives (1800 + 1) / 1000 = 1 second.
            case R.id.tv_ele_waybillno:
                // 避免快速点击.
                long now = System.currentTimeMillis();
                if (now - lastScanClickTime < 3000) {
                    ToastUtils.showErrorMessage("请" + ((3000 - (now - lastScanClickTime)) + 1) / 1000 + "秒后再点击确认");
                    return;
                }
                lastScanClickTime = now;
                // The number comes back in showElectronicWaybillInfo.
                basePresenter.queryElectronicWaybillInfo(UserManager.getLoginVo());
                break;
            default:
                break;
        }

    }

    //自动根据重量体积修改默认开单产品类型
    public void updateProductTypeByWeight() {
        // Chooses a product from the current weight and volume, testing the bands in order:
        // 大件快递3.60, then 重包入户, then 标准快递. Weight 3 with volume 0.5 selects RCP because the first
        // band wins. Weight 70 with volume 0.01 selects NZBRH, and weight 1 with volume 0.01
        // selects PACKAGE. If either field is empty, the current choice stays.
        String goodsMaxVolume = etVolume.getText().toString();

        if (PmaTextUtils.isEmpty(goodsMaxVolume)) {
            return;
        }
        String weight = etWeight.getText().toString();
        if (PmaTextUtils.isEmpty(weight)) {
            return;
        }
        // Text that is not yet a number, such as the "." that starts ".5", counts as 0.
        double maxVol = PmaTextUtils.toDouble(goodsMaxVolume);
        double maxwight = PmaTextUtils.toDouble(weight);
        if ((maxwight >= 2.5 && maxwight <= 60) || (maxVol >= 0.015 && maxVol <= 0.036)) {
            //1.保存当前产品类型
            productType.setValue("RCP");
            productType.setName("大件快递3.60");
            //2.设置当前产品类型为可点击状态
            tv_360.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner50));
            tv_360.setTextColor(getResources().getColor(R.color.color_054580));
            tv_360.setAlpha(1.0f);
            //3.将其他产品类型背景恢复
            tv_package.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
            tv_package.setTextColor(getResources().getColor(R.color.colorBlack));
            tv_package.setAlpha(0.3f);
            tv_zbrh.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
            tv_zbrh.setTextColor(getResources().getColor(R.color.colorBlack));
            tv_zbrh.setAlpha(0.3f);
        } else if ((maxwight > 60 && maxwight <= 2000) || (maxVol > 0.036 && maxVol <= 10)) {
            //1.保存当前产品类型
            productType.setValue("NZBRH");
            productType.setName("重包入户");
            //2.设置当前产品类型为可点击状态
            tv_zbrh.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner50));
            tv_zbrh.setTextColor(getResources().getColor(R.color.color_054580));
            tv_zbrh.setAlpha(1.0f);
            //3.将其他产品类型背景恢复
            tv_360.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
            tv_360.setTextColor(getResources().getColor(R.color.colorBlack));
            tv_360.setAlpha(0.3f);
            tv_package.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
            tv_package.setTextColor(getResources().getColor(R.color.colorBlack));
            tv_package.setAlpha(0.3f);
        } else {
            //1.保存当前产品类型
            productType.setValue("PACKAGE");
            productType.setName("标准快递");
            //2.设置当前产品类型为可点击状态
            tv_package.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner50));
            tv_package.setTextColor(getResources().getColor(R.color.color_054580));
            tv_package.setAlpha(1.0f);
            //3.将其他产品类型背景恢复
            tv_360.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
            tv_360.setTextColor(getResources().getColor(R.color.colorBlack));
            tv_360.setAlpha(0.3f);
            tv_zbrh.setBackground(getResources().getDrawable(R.drawable.bg_white_corner50));
            tv_zbrh.setTextColor(getResources().getColor(R.color.colorBlack));
            tv_zbrh.setAlpha(0.3f);
        }
    }

    /**
     * Prefills the consignee data from the original waybill, then resolves its destination. A null
     * answer closes the screen with a message.
     */
    @Override
    public void showSearchReturnWaybill(SearchReturnWaybillResP data) {
        if (data != null) {
            originalWaybill = data;
            String address = PmaTextUtils.isEmpty(originalWaybill.getConsigneeAddress())
                    ? "" : originalWaybill.getConsigneeAddress();
            etReceiveAddress.setText(address);
            // The customer mobile is preferred and the fixed phone is the fallback; the result is
            // shown in tv_dept_phone.
            String consigneeMobilephone = PmaTextUtils.isEmpty(originalWaybill.getConsigneeCustomerMobilephone())
                    ? "" : originalWaybill.getConsigneeCustomerMobilephone();
            if (PmaTextUtils.isEmpty(consigneeMobilephone)) {
                consigneeMobilephone = PmaTextUtils.isEmpty(originalWaybill.getConsigneeCustomerPhone())
                        ? "" : originalWaybill.getConsigneeCustomerPhone();
            }
            tv_dept_phone.setText(consigneeMobilephone);
            String consigneeContact = PmaTextUtils.isEmpty(originalWaybill.getConsigneeContactPerson())
                    ? "" : originalWaybill.getConsigneeContactPerson();
            tv_bill_dept.setText(consigneeContact);

            String regionProvince = originalWaybill.getConsigneeProvince();
            String regionCity = originalWaybill.getConsigneeCity();
            String regionCounty = originalWaybill.getConsigneeDistrict();
            String township = PmaTextUtils.isEmpty(originalWaybill.getConsigneeTownship())
                    ? "" : originalWaybill.getConsigneeTownship();

            // Province, city and district are joined with spaces; the township is appended
            // directly after the district.
            tv_cityinfo.setText(regionProvince
                .concat(" " + regionCity)
                .concat(" " + regionCounty)
                .concat(township));

            // 根据地址查询部门信息
            PdaDeptNew pdaDeptNew = new PdaDeptNew();
            // Builds the query from the original region codes. The callback receives a record with
            // prov, city, county and address parts.
            pdaDeptNew.setProvCode(originalWaybill.getConsigneeProvinceCode());
            pdaDeptNew.setCityCode(originalWaybill.getConsigneeCityCode());
            pdaDeptNew.setCountyCode(originalWaybill.getConsigneeDistrictCode());
            pdaDeptNew.setAddressCode(originalWaybill.getConsigneeTownshipCode());

            addressPicker.submitDept(pdaDeptNew, new AddressService.DeptCallback() {
                @Override
                public void onDeptLoaded(PdaDeptNew data) {
                    // A missing town-level address is accepted only when the county is delivered
                    // everywhere; otherwise the user is asked to choose the destination. A null
                    // record clears destStationCode, so submission then asks for a destination.
                    if (data != null) {
                        // 对目的站进行校验
                        if (data.getAddress() == null &&
                                !ProductRules.isQjpsDelivery(
                                        data.getCounty().getRangeFlagCode(), data.getCounty().getRangeFlag())) {
                            ToastUtils.showLongMessage("客户下单目的站四级地址非全境派送,请重新选择目的站");
                        } else {
                            resolveDestination(null, null,
                                    data.getProv(), data.getCity(),
                                    data.getCounty(),
                                    data.getAddress());
                        }
                    } else {
                        destStationCode = "";
                    }
                }
            });
        } else {
            ToastUtils.showLongMessage("未查到原单信息，请核实原单是否已开单");
            // Without original data nothing can be prefilled, so the screen closes.
            finish();
        }
    }

    /**
     * 显示获取到的电子运单号信息.
     */
    @Override
    public void showElectronicWaybillInfo(GetElectronicWaybillInfoBean data) {
        // Hides the loading state for the request. An empty number leaves any earlier number in
        // place.
        hideLoading();

        if (!PmaTextUtils.isEmpty(data.getWaybillNumber())) {
            tv_newWaybillNo.setText(data.getWaybillNumber());
        }
    }

    /**
     * 新开单的运单号.
     */
    private String getNewWaybillNo() {
        // Trimmed so spaces around the displayed number never reach the request or the photo
        // upload.
        return tv_newWaybillNo.getText().toString().trim();
    }

    /**
     * 提交后上传开单照片.
     *
     * @param imgList   照片列表
     * @param waybillno 运单号
     */
    private void uploadImages(List<ImageUploadingImageBean> imgList, final String waybillno) {
        // A null list skips the upload. An empty list still shows loading and starts the task.
        if (imgList == null) {
            return;
        }

        this.showLoading();

        // On success the task's result string is passed to uploadTakeBitmap as a file path.
        // Loading is hidden here only on failure.
        AsyncTaskHelper.uploadImagesAsync(waybillno, imgList, new AsyncTaskHelper.ObjectCallback() {
            @Override
            public void onResult(boolean success, Object result) {
                if (success) {
                    final String filePath = result.toString();
                    basePresenter.uploadTakeBitmap(filePath);
                } else {
                    CirculatingBillActivity.this.hideLoading();
                }
            }
        });
    }

    // ==============================================
    // 以下是接口回调定义.
    // ==============================================

    /**
     * 提交散单后的回调.
     *
     * @param isPrint 是否打印
     */
    @Override
    public void onScatterSubmitted(boolean isPrint) {
        // 上传照片
        uploadImages(photoGrid.getNonEmptyImages(), getNewWaybillNo());

        // The upload has already started in the background. With printing, the presenter is asked
        // for label data, which returns in showPrintSingle; without printing, result 101 with task
        // set is returned and the screen closes.
        if (isPrint) {
            basePresenter.printSingle(UserManager.getLoginVo(), getNewWaybillNo(), "");
        } else {
            Intent intent = new Intent();
            intent.putExtra("task", "sucess");
            setResult(101, intent);
            finish();
        }
    }

    /**
     * Transfer submission has no handling on this screen.
     */
    @Override
    public void onTransferSubmitted(boolean isPrint) {

    }

    /**
     * 上传照片结果.
     *
     * @param success 是否上传成功
     */
    @Override
    public void onTakeBitmapResult(boolean success) {
        // Only success is reported, and it uses the error-toast style.
        if (success) {
            ToastUtils.showErrorMessage("开箱照片上传成功.");
        }
    }

    /**
     * This and the other empty callbacks below ignore print and bluetooth events; the print
     * outcome is handled by the callback in showPrintSingle.
     */
    @Override
    public void onPrintResult(int printType, String resultCode) {

    }

    @Override
    public void showPrintSingle(PrintSignleBean bean) {
        // Missing print data still counts as a finished bill: result 101 is set and the screen
        // closes.
        if (bean == null) {
            ToastUtils.showErrorMessage("查询打印数据失败.");
            Intent intent = new Intent();
            intent.putExtra("task", "sucess");
            setResult(101, intent);
            finish();
            return;
        } else {
            // 必须做是否有子单号处理.
            if (bean.getGoodsQty() > 1) {

                // For more than one piece, child numbers are filled in first. If none result and
                // the waybill number differs from the mother number, the waybill number becomes
                // the only child. If the two numbers are equal, printing stops and the screen
                // stays open.
                ProductRules.fillChildWaybillNos(bean);

                if (bean.getWaybillChildNo() == null) {
                    if (bean.getWaybillNo().equals(bean.getMotherNumber())) {
                        ToastUtils.showErrorMessage("打印接口参数异常,请联系123456.");
                        return;
                    } else {
                        List<String> list = new ArrayList<>();
                        list.add(bean.getWaybillNo());
                        bean.setWaybillChildNo(list);
                    }
                }

            }

            // Print type 8 and the printer-size preference, true when unset, go to the
            // asynchronous label print. Its callback closes the screen with result 101 whatever
            // the success flag says.
            bean.setPmaPrintType(8);
            showLoading();
            updateLoading("连接错误的打印设备,将会导致连接时间过长");

            boolean printerSize1 = PrefsHelper.getBoolean3(
                    activity, PrefsHelper.printerSizeOneKey, true);
            AsyncTaskHelper.printSingleLabelAsync(this, printHelper, bean, printerSize1, UserManager.getUserEntity().getEmpCode(), null, true, new AsyncTaskHelper.StringCallback() {
                @Override
                public void onResult(boolean success, String result) {
                    CirculatingBillActivity.this.hideLoading();

                    Intent intent = new Intent();
                    intent.putExtra("task", "sucess");
                    setResult(101, intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        // Delegates to hideLoading2, so every hideLoading call on this screen ends there.
        hideLoading2();
    }

    public void onPrintFailed(String message) {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void showAuSearchPhone(AuSearchPhoneBean auSearchPhoneBean) {
    }
}

/*
 * Screen for signing a single self-pickup waybill. A number arrives by intent extra, typed entry
 * or the scanner, is converted to its main waybill number and looked up in the local
 * SignExpWaybillPickUpRepository under the current employee code. The found entity fills the form
 * and stays in waybillEntity as the state every later step reads. Submission runs through a chain
 * of checks that may detour to another screen or a presenter request and resume through
 * onActivityResult or a View callback: return-bill photo and upload, abnormal-reason photos, pass
 * mark and channel billing, ending in submitZitiSign. On success it finishes with result 1 and
 * opens the signature screen.
 */
package com.brilarix.pma.android.ui.Mime.signPickUp.details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.ExceptionEntityListBean;
import com.brilarix.pma.android.entitys.response.SignExpWaybillPUResponseDTO;
import com.brilarix.pma.android.entitys.response.sign.SignLgcWaybillResponseBean;
import com.brilarix.pma.android.entitys.response.signPickUp.SignExpWaybillPickUpEntity;
import com.brilarix.pma.android.greendao.dao.SearchHistoryRepository;
import com.brilarix.pma.android.greendao.dao.SignExpWaybillPickUpRepository;
import com.brilarix.pma.android.ui.Mime.createOrder.returnBillOrder.ReturnBillOrderActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingTwoActivity;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpContract;
import com.brilarix.pma.android.ui.Mime.signPickUp.SignPickUpPresenter;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.KeyboardUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PhoneUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ProductRules;
import com.brilarix.pma.android.utils.ScanFeedback;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.lantavel.pmakeyboard.KeyboardActionListener;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 自提签收
 */

public class SignPickUpDetailsActivity extends WrapperBaseActivity<SignPickUpContract.Presenter>
        implements SignPickUpContract.View {


    @Bind(R.id.tv_sign_exp_pu_warn)
    TextView suggest;
    @Bind(R.id.ll_sign_exp_pu)
    LinearLayout llWaybill;
    @Bind(R.id.tv_sign_exp_pu_waybilno)
    TextView tvWaybillNo;
    @Bind(R.id.llt_sign_exp_pu_close)
    LinearLayout waybillClose;
    @Bind(R.id.text_sign_exp_pu_name)
    TextView tvName;
    @Bind(R.id.text_sign_exp_pu_phone)
    TextView tvPhone;
    @Bind(R.id.text_sign_exp_pu_address)
    TextView tvAddress;
    @Bind(R.id.text_sign_exp_pu_df_amount)
    TextView dfAmount;
    @Bind(R.id.text_sign_exp_pu_cr_amount)
    TextView crAmount;
    @Bind(R.id.text_sign_exp_pu_total_amount)
    TextView totalAmount;
    @Bind(R.id.ll_sign_exp_pu_type)
    LinearLayout llSelect;
    @Bind(R.id.text_sign_exp_pu_type)
    TextView signType;
    @Bind(R.id.llt_sign_exp_pu_submit)
    LinearLayout btnSubmit;
    @Bind(R.id.text_sign_exp_pu_other)
    TextView otherSuggest;
    @Bind(R.id.text_sign_exp_pu_select_option)
    TextView otherOption;
    @Bind(R.id.ll_sign_exp_pu_other)
    LinearLayout childItemSelect;
    @Bind(R.id.llt_sign_exp_pu_phone)
    LinearLayout callPhone;

    @Bind(R.id.text_sign_exp_pu_type_title)
    TextView textSignTypeTitle;

    // 快递自提输入框
    @Bind(R.id.common_et_search)
    KeyboardEditText editWaybill;
    // 扫描
    @Bind(R.id.common_iv_scan)
    ImageView scan;
    @Bind(R.id.ll_sign_exp_pu_pay)
    LinearLayout llPay;
    @Bind(R.id.text_sign_exp_pu_pay_type)
    TextView tvPay;
    @Bind(R.id.et_pu_memo_input)
    EditText etMemo;

    @Bind(R.id.ll_sign_pu_czm)
    LinearLayout llCZM;


    @Bind(R.id.tv_sign_pu_czm)
    TextView tvCZM;

    @Bind(R.id.ll_sign_pu_czm_con)
    LinearLayout llCZMCon;

    @Bind(R.id.recyclerView_sign_pu_czm)
    RecyclerView mRecyclerView;

    @Bind(R.id.tv_sign_pu_czm_money)
    TextView tvCZMMoney;

    @Bind(R.id.sign_czm_pu_checked_all)
    CheckBox ckAllCZM;

    @Bind(R.id.tv_sign_exp_pu_war_money)
    TextView tvWarMoney;

    @Bind(R.id.ll_sign_exp_pu_passSingMark)
    LinearLayout llPassSingMark;
    @Bind(R.id.et_sign_exp_pu_passSingMark)
    EditText etPassSingMark;
    @Bind(R.id.tv_sign_exp_pu_passSingMark)
    TextView tvPassSingMark;

    @Bind(R.id.tv_sign_exp_pu_unnormal_publicsign_warn)
    TextView tvPublicsignWarn;

    @Bind(R.id.ll_sign_exp_pu_returnbill_picture)
    LinearLayout llReturnbillPicture;
    @Bind(R.id.iv_sign_exp_pu_returnbill_picture)
    ImageView ivReturnbillPicture;

    /**
     * Employee code of the current user, read once in initViews. It keys both the waybill lookup
     * and the abnormal-photo upload history.
     */
    private String empCode;
    /**
     * Plays scan feedback: loadWaybill and showWaybillInfo pass 1 when a number is rejected or not
     * found, and 0 when a waybill is shown.
     */
    private ScanFeedback loadingHelper;

    private SignExpWaybillPickUpRepository waybillDao;// 自提签收运单数据库操作
    /**
     * Replaced on each lookup of a valid number, and null when the repository has no match. The
     * click and submit steps dereference it, so they assume a waybill is loaded.
     */
    private SignExpWaybillPickUpEntity waybillEntity;// 选中运单数据

    private SelectBean selectedSignType; // 签收类型
    private SelectBean selectedOption; // 签收下拉框属性
    /**
     * Null whenever the payment row is hidden. It is set to the first unpaid option when abnormal
     * signing is chosen, and signWaybills reads it for abnormal submissions.
     */
    private SelectBean selectedPayType; // 有到付,支付方式

    private List<SelectBean> signTypeOptions; //签收选项列表
    private List<SelectBean> otherOptionList; //签收属性列表

    /**
     * Title for the second-level option dialog, set together with otherOptionList when the sign
     * type changes.
     */
    private String optionLabel;

    /**
     * An empty string means no photo. It is set only after the image decodes, and cleared by
     * resetForm and by the delete option.
     */
    private String returnBillPicPath;// 回单图片路径
    /**
     * Serves as the record of abnormal-reason photos already uploaded, looked up by employee,
     * waybill number and the key "EXPSIGNIMGUP" plus the reason value.
     */
    private SearchHistoryRepository signImageDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_signexp_pu_details);
    }

    @Override
    public void initViews() {
        this.setTitleTextWithBack("");
        setTitleText("快递自提签收");

        empCode = UserManager.getUserEntity().getEmpCode();
        signImageDao = new SearchHistoryRepository(activity);

        this.initModels();
        this.setPresenter(new SignPickUpPresenter(this));
        // 注册广播
        registerScanReceiver();

        // 获取运单号
        String puNumber = getIntent().getStringExtra("puNumber");
        // The repository and feedback helper must exist before the loadWaybill call below, which
        // uses both when a number was passed in the puNumber extra.
        waybillDao = new SignExpWaybillPickUpRepository(this);
        loadingHelper = ScanFeedback.getInstance(activity);

        if (!PmaTextUtils.isEmpty(puNumber)) {
            this.loadWaybill(puNumber);
        }

        CameraUtils.initImageLoader(this);
    }

    @Override
    public void loadData() {
        // Every click target shares onClick, which dispatches on the view id.
        getTitleImageView().setOnClickListener(this);
        waybillClose.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        childItemSelect.setOnClickListener(this);
        callPhone.setOnClickListener(this);
        llSelect.setOnClickListener(this);
        llPay.setOnClickListener(this);
        scan.setOnClickListener(this);
        tvCZM.setOnClickListener(this);
        llPassSingMark.setOnClickListener(this);
        tvPassSingMark.setOnClickListener(this);
        ivReturnbillPicture.setOnClickListener(this);

        // 设置输入框点击软键盘回调
        editWaybill.setOnOKListener(new KeyboardActionListener() {
            @Override
            public void onAction() {
                // Blank input is ignored; both this custom OK key and the editor action below load
                // the trimmed text.
                if (!PmaTextUtils.isEmpty(editWaybill.getText().toString().trim())) {
                    loadWaybill(editWaybill.getText().toString().trim());
                }
            }
        });
        // (软键盘回车按钮)设置监听
        editWaybill.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only actions that KeyboardUtils classes as home or unknown are consumed by
                // returning true. Other actions return false, so the default editor handling
                // proceeds.
                if (KeyboardUtils.isHomeOrUnknownKey(actionId)) {
                    if (!PmaTextUtils.isEmpty(editWaybill.getText().toString().trim())) {
                        loadWaybill(editWaybill.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_titleimage:
                this.finishWithResult();
                return;
            case R.id.llt_sign_exp_pu_close://关闭运单详情
                this.resetForm();
                return;
            case R.id.llt_sign_exp_pu_phone://呼叫客户
                // When the permission request returns false, nothing is dialed on this tap. The
                // number dialed is the text tvPhone currently shows.
                if (!PermissionUtils.requestPhoneStatePermission(activity)) {
                    return;
                }
                PhoneUtils.dialPhone(activity, this.tvPhone.getText().toString());
                return;

            case R.id.llt_sign_exp_pu_submit://提交
                this.submitSign();
                return;

            case R.id.ll_sign_exp_pu_type:
                this.showSignTypeDialog();
                return;

            case R.id.ll_sign_exp_pu_other:
                this.showOtherOptionDialog();
                return;

            case R.id.common_iv_scan:// 扫码
                if (!PermissionUtils.requestCameraPermission(activity)) {
                    return;
                }
                Intent intent = new Intent(activity, ScanNewActivity.class);
                // onActivityResult reads request code 2 with RESULT_OK as a gallery pick and with
                // result code 1 as a scanner result.
                startActivityForResult(intent, 2);
                break;

            case R.id.ll_sign_exp_pu_pay://支付方式

                // Unpaid payment choices open only when the cod amount is <= 0 and at least one of
                // the cod or collection-paid amounts is non-zero. With cod "0" and collection-paid
                // "12.50": 0 <= 0 holds, cod != 0 fails, 12.50 != 0 holds, so the dialog opens.
                // With both "0", or cod "5", the error toast shows. Both strings go through new
                // BigDecimal, which throws on null or non-numeric text.
                if (new BigDecimal(waybillEntity.getWaybillCodAmount()).compareTo(BigDecimal.ZERO) <= 0
                        && (new BigDecimal(waybillEntity.getWaybillCodAmount()).compareTo(BigDecimal.ZERO) != 0
                        || new BigDecimal(waybillEntity.getCollectionPaidAmount()).compareTo(BigDecimal.ZERO) != 0)) {
                    progressDialog.showSelect("异常签收支付方式选择", SelectOptions.unpaidPaymentOptions, selectedPayType, new PopupBase.ConfirmListener() {
                        @Override
                        public void onValue(Object value) {
                            // A null value leaves the previous payment choice and its label
                            // unchanged.
                            if (value == null)
                                return;
                            selectedPayType = (SelectBean) value;
                            tvPay.setText(selectedPayType.getName());
                        }
                    });
                } else {
                    ToastUtils.showErrorMessage("有到付无代收的运单才允许理赔未支付.如有疑问请联系合伙人品质支持组.");
                }

                break;

            case R.id.tv_sign_pu_czm:
                // Flips the container between VISIBLE and GONE; any other state, such as
                // INVISIBLE, becomes VISIBLE.
                llCZMCon.setVisibility(llCZMCon.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_sign_exp_pu_passSingMark:
                KeyboardUtils.showSoftInput2(etPassSingMark, activity);
                break;

            // A missing send time counts as 0, and the resend window is 120,000 ms. When DateUtils
            // reports the window has not elapsed, the request is refused. onPasswordSent stores
            // the send time on the entity and writes it back through waybillDao.
            case R.id.tv_sign_exp_pu_passSingMark:
                // 不能低于120秒之内
                if (!DateUtils.isTimeoutElapsed(waybillEntity.getPassSingMarkSendTime() == null ? 0L : waybillEntity.getPassSingMarkSendTime(), 120 * 1000L)) {
                    ToastUtils.showErrorMessage("发送间隔时间为120秒,请等待.");
                    return;
                }
                basePresenter.sendSignPassword(UserManager.getLoginVo(), waybillEntity);
                break;
            // The photo menu opens with a null current selection, so no option is preselected.
            case R.id.iv_sign_exp_pu_returnbill_picture:// 回单照片
                // 图片选项
                progressDialog.showSelect("图片选择", SelectOptions.photoActionNoAmplifyOptions, null, new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean option = (SelectBean) value;
                        // Clearing the path makes submitSign refuse return-bill waybills until a
                        // new photo is chosen.
                        if ("delete".equals(option.getValue())) {// 删除
                            returnBillPicPath = "";
                            ivReturnbillPicture.setImageResource(R.mipmap.icon_imagepicker);
                        } else if ("amplification".equals(option.getValue())) {// 放大

                        } else { // 打开图片
                            // Remaining option values go to openImageSource, which acts only on
                            // "camera" and "photoALbum".
                            openImageSource(option.getValue());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    public void openImageSource(String type) {
        if ("camera".equals(type)) {
            CameraUtils.openCamera(this, 1);
        } else if ("photoALbum".equals(type)) {
            CameraUtils.openGallery(this, 1, 2,
                    1, getResources().getColor(R.color.colorWhite),
                    getResources().getColor(R.color.colorBlack));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Photo results use RESULT_OK (-1). Result codes 1, 3 and 4, from the scanner and the
        // request-4 screens, arrive in the else branch, where request codes 2 and 4 are split by
        // result code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) { // 相册
                ArrayList<String> list = data.getStringArrayListExtra("select_result");

                // Only the first selected path is used, and a path whose file no longer exists is
                // rejected with a toast.
                if (list.size() > 0) {
                    File sourseFile = new File(list.get(0));
                    if (!sourseFile.exists()) {// 文件不存在则提示
                        ToastUtils.showErrorMessage("破损图片，请重新选择！");
                        return;
                    }
                    // 读取图片
                    this.showReturnBillPicture(list.get(0));

                }
            } else if (requestCode == 19001) {// 照相
                // The media scan callback delivers the captured file's paths, and the first one is
                // displayed.
                CameraUtils.scanImageFile(activity, new MediaScanner.ScanCallback() {
                    @Override
                    public void onScanned(String[] paths) {
                        // 显示图片
                        showReturnBillPicture(paths[0]);
                    }
                });
            }
        } else {
            if (requestCode == 2) { //扫码
                // A scanner result carries the number in the "number" extra; a null intent or an
                // empty number is ignored.
                if (resultCode == 1) {
                    if (data == null) {
                        return;
                    }
                    String data_ = data.getStringExtra("number");
                    if (PmaTextUtils.isEmpty(data_)) {
                        return;
                    }
                    this.loadWaybill(data_);
                }
            } else if (requestCode == 4) {

                // Request code 4 is shared by ReturnBillOrderActivity and
                // ImageUploadingTwoActivity. Result 4 with type "confirmOrderSuccess" resumes the
                // return-bill path by uploading the photo. Result 3 with submitType "success"
                // reruns confirmSign, which repeats the abnormal-photo check before continuing.
                if (resultCode == 4) {//返单开单成功
                    String type = data.getStringExtra("type");
                    if (type.equals("confirmOrderSuccess")) {
                        this.uploadReturnBillImage();// 先上传回单图片
                    }
                } else if (resultCode == 3) {
                    String submitType = data.getStringExtra("submitType");
                    if (submitType.equals("success")) {
                        this.confirmSign();
                    }
                }

            }
        }
    }

    @Override
    public void hideLoading() {
        this.hideLoading2();
    }

    // 带返回结果的 返回键
    public void finishWithResult() {
        // Result code 1 is set on both the title back icon and the system back key, so the caller
        // sees the same result either way.
        setResultSuccess();
        this.finish();
    }

    private void setResultSuccess() {
        this.setResult(1);
    }


    @Override
    public void onBackPressed() {
        setResultSuccess();
        super.onBackPressed();
    }

    /**
     * 显示签收类型
     * 正常签收 异常签收
     */
    private void showSignTypeDialog() {
        // The dialog title is read from textSignTypeTitle, which resetForm sets to its default
        // label.
        progressDialog.showSelect(textSignTypeTitle.getText().toString(),
                signTypeOptions,
                selectedSignType,
                new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        if (value == null) {
                            return;
                        }
                        SelectBean option = (SelectBean) value;

                        // Re-choosing the current type returns early, so the selected signer or
                        // reason is kept. A real change resets the option to the first entry of
                        // the new list.
                        if (selectedSignType != null && option.getValue().equals(selectedSignType.getValue())) { // 如果传入值非空且签收类型没有改变
                            return;
                        }

                        selectedSignType = option;
                        signType.setText(option.getName());

                        // NORMAL uses signer options and hides payment. UNNORMAL uses abnormal
                        // reasons and shows payment with the first unpaid option preselected. Any
                        // other value leaves optionLabel and otherOptionList as they were.
                        if ("NORMAL".equals(selectedSignType.getValue())) {
                            optionLabel = "签收人";
                            otherSuggest.setText("签收人");
                            otherOptionList = SelectOptions.signPersonOptions;
                            setPayVisible(false);
                        } else if ("UNNORMAL".equals(selectedSignType.getValue())) {
                            optionLabel = "异常原因";
                            otherSuggest.setText("异常原因");
                            otherOptionList = SelectOptions.abnormalTypeOptions;
                            setPayVisible(true);
                        }

                        updatePassSingMarkVisibility(waybillEntity);

                        if (otherOptionList != null) {
                            selectedOption = otherOptionList.get(0);
                            otherOption.setText(selectedOption.getName());
                        }
                    }
                }
        );
    }


    /**
     * 显示异常类型 或者 签收人
     */
    private void showOtherOptionDialog() {
        // Second-level options depend on the sign type, whose choice sets otherOptionList and
        // optionLabel.
        if (selectedSignType == null) {
            ToastUtils.showErrorMessage("请选择签收类型");
            return;
        }


        progressDialog.showSelect(optionLabel,
                otherOptionList,
                selectedOption,
                new PopupBase.ConfirmListener() {
                    @Override
                    public void onValue(Object value) {
                        SelectBean option = (SelectBean) value;
                        // 异常签收 公关签收 判断是否是大客户
                        if ("UNNORMAL_PUBLICSIGN".equals(option.getValue())) {
                            // The public-sign reason is not applied here. It needs the shipper
                            // customer code, and the option is applied only when the View's
                            // showSignType is called with it.
                            if (PmaTextUtils.isEmpty(waybillEntity.getShipperCustomerCode())) {
                                ToastUtils.showErrorMessage("客户编码为空,无法选择异常-公关签收.");
                                return;
                            }
                            basePresenter.checkStrategicCustomer(UserManager.getLoginVo(), waybillEntity.getShipperCustomerCode(), option);
                            return;
                        }


                        /**
                         * "若内物短少与其他异常同时发生于一件货物上，请优先选择异常-内物短少，
                         * 否则一经查实，将按业绩粉饰处理，如有疑问请联系合伙人品质支持组"
                         * */
                        if ("UNNORMAL_GOODSHORT".equals(option.getValue())) {
                            // This reason only shows a warning; it is still selected below.
                            ToastUtils.showErrorMessage("若内物短少与其他异常同时发生于一件货物上，请优先选择异常-内物短少，否则一经查实，将按业绩粉饰处理，如有疑问请联系合伙人品质支持组");
                        }

                        selectedOption = option;
                        otherOption.setText(selectedOption.getName());
                        updatePublicSignWarn(selectedOption);
                    }
                });
    }

    /**
     * 点击提交按钮
     */
    private void submitSign() {
        // Return-bill waybills need a chosen photo first, and the return type then picks the
        // route. One route queries whether the return bill has been opened; the fax route uploads
        // the photo directly. Both reach confirmSign only through later callbacks, and a
        // return-bill type matching neither route does nothing on this click. Other waybills
        // confirm at once.
        if (ProductRules.isReturnBillType(waybillEntity.getReturnBillType())) {
            //必須上傳
            if (PmaTextUtils.isEmpty(returnBillPicPath)) {
                ToastUtils.showErrorMessage("电子签回单与原件返回必须上传客户签字/盖章的文件图片.请先选择签回单照片");
                return;
            }

            // 原件返回
            if (ProductRules.isOriginalReturn(waybillEntity.getReturnBillType())) {

                // 请先开回单在签收
                basePresenter.queryReturnWaybillOpen(UserManager.getLoginVo(), this.getSignWaybillNo());
            } else if (ProductRules.isFaxReturn(waybillEntity.getReturnBillType())) {// 传真返回
                this.uploadReturnBillImage();// 上传图片
            }
        } else {
            confirmSign();
        }
    }

    private void confirmSign() {
        if (selectedSignType == null || selectedSignType.getValue() == null) {
            return;
        }


        // For abnormal signing, every reason except UNNORMAL_ELSE needs a photo record in
        // signImageDao first. Without one, the upload screen opens with request code 4, and its
        // success result calls confirmSign again, which repeats this check.
        if ("UNNORMAL".equals(selectedSignType.getValue())) {
            // 该异常需要上传异常原件照片签收
            if (!"UNNORMAL_ELSE".equals(selectedOption.getValue())) {

                // 查询异常类型的照片是否已经上传,若没有上传,则需要跳转到照相页面,签收后续操作
                if (signImageDao.findHistory(empCode, waybillEntity.getWaybillNO(), "EXPSIGNIMGUP" + selectedOption.getValue()) == null) {
                    Intent intent = new Intent(activity, ImageUploadingTwoActivity.class);
                    intent.putExtra("waybillNum", waybillEntity.getWaybillNO());
                    intent.putExtra("unnormaltype", selectedOption.getValue());
                    startActivityForResult(intent, 4);
                    return;
                }
            }
        }

        String confirmMsg = "是否确认提交";
        // A pass-marked waybill cannot proceed with an empty mark field; checkSignPassword
        // verifies the mark itself later.
        if (isPassSingMarkRequired(waybillEntity) && PmaTextUtils.isEmpty(etPassSingMark.getText().toString())) {
            ToastUtils.showErrorMessage("请输入签收口令");
            return;
        }

        // 判断是否有到付
        BigDecimal totalBigDecimal = new BigDecimal(waybillEntity.getStrTotalAmount());
        // The message names the amount when the total parses above zero: "35.00" gives
        // "该运单需收费35.00元，是否确认签收？". A zero or negative total keeps the default prompt.
        if (totalBigDecimal.compareTo(BigDecimal.ZERO) > 0) {
            confirmMsg = "该运单需收费" + totalBigDecimal + "元，是否确认签收？";
        }

        // Fax-return waybills get an extra line naming the return type from returnBillTypeMap and,
        // when present, the formatted return requirement.
        if (ProductRules.isFaxReturn(waybillEntity.getReturnBillType())) {
            confirmMsg += "\n该运单为"
                    + SelectOptions.returnBillTypeMap.get(waybillEntity.getReturnBillType())
                    + "" + (PmaTextUtils.isEmpty(waybillEntity.getReturnRequirement()) ? "" : "+" + ProductRules.formatReceiptRequirement(waybillEntity.getReturnRequirement()))
                    + "请先上传清晰图片在签收,并将原件带回部门.\n" + "注:请按返单要求指引客户填写,按要求及时开单返回,"
                    + "正楷填写规范,避免产生100元差错划款." ;
        }

        progressDialog.showConfirm("温馨提醒 ", confirmMsg, null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object value) {
                // The current waybill is wrapped in a list because the presenter calls take lists.
                // The same list passes through the password-check and billing-query callbacks to
                // submitZitiSign.
                List<SignExpWaybillPickUpEntity> signExpEntityList = new ArrayList<>();
                signExpEntityList.add(waybillEntity);

                // 口令签收
                if (isPassSingMarkRequired(waybillEntity)) {
                    // The sign number, which is the parent number for CZM child waybills, is
                    // checked; onPasswordChecked resumes with dispatchSign.
                    basePresenter.checkSignPassword(UserManager.getLoginVo(), SignPickUpDetailsActivity.this.getSignWaybillNo(), etPassSingMark.getText().toString(), signExpEntityList);
                } else {
                    dispatchSign(signExpEntityList);
                }
            }
        });

    }


    /**
     * 签收运单
     */
    private void signWaybills(List<SignExpWaybillPickUpEntity> signExpEntityList) {
        // 正常签收
        if ("NORMAL".equals(selectedSignType.getValue())) {
            // Normal signing always sends the payment value "CH". Abnormal signing sends the
            // chosen payment type, which setPayVisible(true) set when UNNORMAL was picked. Any
            // other type value submits nothing.
            basePresenter.submitZitiSign(UserManager.getLoginVo(), "NORMAL_SIGN", selectedOption, signExpEntityList, "CH", getMemo());
        } else if ("UNNORMAL".equals(selectedSignType.getValue())) {// 异常签收
            basePresenter.submitZitiSign(UserManager.getLoginVo(), "UNNORMAL_SIGN", selectedOption, signExpEntityList, selectedPayType.getValue(), getMemo());
        }
    }

    /**
     * 签收运单
     */
    private void dispatchSign(List<SignExpWaybillPickUpEntity> signExpEntityList) {

        // Orders whose channel passes ProductRules.isChannelCodeThree go through queryNeedOpenBill
        // first and resume in onNeedOpenBill; all others sign directly.
        if (ProductRules.isChannelCodeThree(waybillEntity.getOrderChannel())) {
            basePresenter.queryNeedOpenBill(UserManager.getLoginVo(), waybillEntity, signExpEntityList);
        } else {
            this.signWaybills(signExpEntityList);
        }
    }

    private boolean isCzmWaybill(SignExpWaybillPickUpEntity entity) {
        return entity != null && !PmaTextUtils.isEmpty(entity.getIsCzm()) && "Y".equals(entity.getIsCzm());
    }

    private String getSignWaybillNo() {
        String waybillNO = waybillEntity.getWaybillNO();
        // Example: a waybill with isCzm "Y" and parentWaybill "P" signs as "P". With isCzm "N", or
        // with an empty parent, its own number is used.
        if (isCzmWaybill(waybillEntity)
                && !PmaTextUtils.isEmpty(waybillEntity.getParentWaybill())) {
            waybillNO = waybillEntity.getParentWaybill();
        }
        return waybillNO;
    }

    private void setPayVisible(boolean visible) {

        if (visible) {
            llPay.setVisibility(View.VISIBLE);
            selectedPayType = SelectOptions.unpaidPaymentOptions.get(0);
            tvPay.setText(selectedPayType.getName());
        } else {
            // INVISIBLE keeps the row's space in the layout, unlike GONE. Clearing selectedPayType
            // records that no payment choice applies.
            llPay.setVisibility(View.INVISIBLE);
            selectedPayType = null;
        }
    }

    /**
     * 重置布局
     */
    private void resetForm() {
        // Returns the form to its empty state, then fills defaults: the normal sign options with
        // their first entry and the first signer option. A later submit therefore always has a
        // sign type and an option.
        btnSubmit.setVisibility(View.GONE);
        suggest.setVisibility(View.VISIBLE);
        llWaybill.setVisibility(View.GONE);

        selectedSignType = null;
        selectedOption = null;
        otherOption.setText("请选择");
        signType.setText("请选择");
        textSignTypeTitle.setText("操作类型");
        etMemo.setVisibility(View.VISIBLE);
        etMemo.setText("");
        setPayVisible(false);
        signTypeOptions = SelectOptions.normalSignOptions;
        selectedSignType = signTypeOptions.get(0);
        otherOptionList = SelectOptions.signPersonOptions;
        selectedOption = otherOptionList.get(0);
        otherOption.setText(selectedOption.getName());
        signType.setText(selectedSignType.getName());
        llCZM.setVisibility(View.GONE);
        ckAllCZM.setChecked(false);
        tvWarMoney.setVisibility(View.GONE);
        etPassSingMark.setText("");
        llPassSingMark.setVisibility(View.GONE);

        this.returnBillPicPath = "";
        ivReturnbillPicture.setImageResource(R.mipmap.icon_imagepicker);
        llReturnbillPicture.setVisibility(View.GONE);
    }

    /**
     * 读取运单
     *
     * @param waybill
     */
    public void loadWaybill(String waybill) {
        // An invalid number only plays failure feedback and returns before resetForm, so the
        // waybill already shown stays on screen.
        if (!WaybillUtils.isValidWaybillNo(waybill)) {
            loadingHelper.playFeedback(1);
            return;
        }
        // The lookup uses the converted main number rather than the text that was entered or
        // scanned.
        String wb = WaybillUtils.toMainWaybillNo(waybill);
        // 每次都重置
        this.resetForm();

        //获取运单
        waybillEntity = waybillDao.findByWaybillNOAndUserCode(wb, empCode);

        this.showWaybillInfo(waybillEntity);
    }


    /**
     * 显示运单信息布局
     */
    private void showWaybillInfo(SignExpWaybillPickUpEntity waybillEntity) {
        // A null entity leaves the form reset and hidden, with a toast and failure feedback.
        if (waybillEntity == null) {
            ToastUtils.showErrorMessage("找不到该运单,请返回列表下滑刷新重新获取运单数据");
            loadingHelper.playFeedback(1);
            return;
        } else {

            loadingHelper.playFeedback(0);

            tvWaybillNo.setText(waybillEntity.getWaybillNO());
            tvName.setText(waybillEntity.getReceiver());
            tvPhone.setText(waybillEntity.getReceiverPhone());
            tvAddress.setText(waybillEntity.getReceiveAddress());
            totalAmount.setText(waybillEntity.getStrTotalAmount());
            dfAmount.setText(waybillEntity.getCollectionPaidAmount());
            crAmount.setText(waybillEntity.getWaybillCodAmount());


            btnSubmit.setVisibility(View.VISIBLE);
            llWaybill.setVisibility(View.VISIBLE);
            suggest.setVisibility(View.GONE);


            // 设置理赔提示
            if (!PmaTextUtils.isEmpty(waybillEntity.getAmountSource()) && "WAYBILL".equals(waybillEntity.getAmountSource())) {
                // The claim hint shows only when the amount source is exactly "WAYBILL".
                tvWarMoney.setVisibility(View.VISIBLE);
            } else {
                tvWarMoney.setVisibility(View.GONE);
            }

            // 如果是公关寄件信息隐藏
            if (!PmaTextUtils.isEmpty(waybillEntity.getIsPreBusiness()) && "Y".equals(waybillEntity.getIsPreBusiness()) &&
                    !PmaTextUtils.isEmpty(waybillEntity.getIsDeliver()) && !"Y".equals(waybillEntity.getIsDeliver())) {
                // Receiver name and phone are masked only when isPreBusiness is "Y" and isDeliver
                // is "N". "RETURN" and other values leave them shown.
                if ("N".equals(waybillEntity.getIsDeliver())) {
                    tvName.setText("***");
                    tvPhone.setText("***********");
                } else if ("RETURN".equals(waybillEntity.getIsDeliver())) {

                }

            }

            // 口令签收
            updatePassSingMarkVisibility(waybillEntity);


            // 回单照片
            this.updateReturnBillPicVisibility();
        }
    }

    private void updatePassSingMarkVisibility(SignExpWaybillPickUpEntity entity) {
        if (isPassSingMarkRequired(entity)) {
            llPassSingMark.setVisibility(View.VISIBLE);
        } else {
            llPassSingMark.setVisibility(View.GONE);
        }
    }

    private boolean isPassSingMarkRequired(SignExpWaybillPickUpEntity entity) {
        // Only the exact value "Y" requires a pass mark; null, empty or any other value does not.
        return !PmaTextUtils.isEmpty(entity.getPassSingMark()) &&
                "Y".equals(entity.getPassSingMark());
    }


    @Override
    public void onRequestFailed() {

    }

    @Override
    public void showWaybillList(List<SignExpWaybillPUResponseDTO> list) {

    }

    @Override
    public void onPasswordSent(SignExpWaybillPickUpEntity entity) {
        ToastUtils.showErrorMessage("签收口令发送成功");

        // 设置口令发送时间
        entity.setPassSingMarkSendTime(DateUtils.getCurrentTimeMillis());
        // 保存到数据库
        waybillDao.updateEntity(entity);
    }

    @Override
    public void onPasswordChecked(List<SignExpWaybillPickUpEntity> dataList) {
        dispatchSign(dataList);
    }

    @Override
    public void onUploadSuccess(String url) {
    }

    @Override
    public void onNeedOpenBill(List<SignExpWaybillPickUpEntity> dataList) {
        signWaybills(dataList);
    }

    @Override
    public void onZitiSubmitted(List<ExceptionEntityListBean> errorList) {
        // Any returned error shows only the first entry's exception type and keeps the screen
        // open. An empty or null list counts as success.
        if (errorList != null && errorList.size() > 0) {
            ToastUtils.showLongMessage(errorList.get(0).getExceptionType());
        } else {
            ArrayList<String> list = new ArrayList<String>();
            list.add(waybillEntity.getWaybillNO());
            // The activity finishes with result 1 before the signature screen starts. It passes
            // the signed waybill number in "signWaybillNoList" with signType "exp".
            this.finishWithResult();

            // 跳转到签单详情页面
            Bundle data = new Bundle();
            data.putString("signType", "exp");
            data.putStringArrayList("signWaybillNoList", list);
            openActivityWithBundle(ExpSignatureActivity.class,
                    data);

        }
    }

    @Override
    public void showSignType(SelectBean option) {
        // Applies an option passed back by the presenter, such as the public-sign reason held back
        // in showOtherOptionDialog.
        this.selectedOption = option;
        otherOption.setText(this.selectedOption.getName());
        updatePublicSignWarn(this.selectedOption);
    }


    @Override
    public void showReturnBillOpen(boolean isReturnBillOpen) {

        // 原件返回
        // 如果没有开单需要先开单 传运单号过去
        if (isReturnBillOpen) {
            // An opened return bill goes straight to the photo upload. Otherwise the prompt leads
            // to ReturnBillOrderActivity with the sign waybill number, returning through request
            // code 4.
            this.uploadReturnBillImage();

            return;
        }

        // 没有开单
        String tips = "该运单为"
                + SelectOptions.returnBillTypeMap.get(waybillEntity.getReturnBillType())
                + "" + (PmaTextUtils.isEmpty(waybillEntity.getReturnRequirement()) ? "" : "+" + ProductRules.formatReceiptRequirement(waybillEntity.getReturnRequirement()))
                + ",请先开返单在签收(上传清晰图片),点击确定跳转开单页面.\n"
                + "注:请按返单要求指引客户填写,按要求及时开单返回,"
                + "正楷填写规范,避免产生100元差错划款.";

        progressDialog.showConfirm("温馨提醒 ", tips, null, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object value) {

                Intent intent = new Intent(activity, ReturnBillOrderActivity.class);
                intent.putExtra("returnBillOrderNumber", SignPickUpDetailsActivity.this.getSignWaybillNo());// 开单
                startActivityForResult(intent, 4);
            }
        });
    }

    @Override
    public void onConfirmSuccess() {
        confirmSign();
    }

    @Override
    public void onScanResult(String waybill) {
        if (!PmaTextUtils.isEmpty(waybill)) {
            loadWaybill(waybill);
        }
    }

    private String getMemo() {
        return this.etMemo.getText().toString().trim();
    }

    /**
     * 此处提示公共签收提示
     *
     * @param option
     */
    private void updatePublicSignWarn(SelectBean option) {
        if ("UNNORMAL_PUBLICSIGN".equals(option.getValue())) {
            tvPublicsignWarn.setVisibility(View.GONE);
        } else {
            tvPublicsignWarn.setVisibility(View.GONE);
        }
    }


    public void showReturnBillPicture(String path) {

        // The path is kept only when BitmapUtils decodes it, so an unreadable image never
        // satisfies submitSign's photo check.
        if (!PmaTextUtils.isEmpty(path)) {
            Bitmap bitmap = BitmapUtils.decodeFile(path);
            if (bitmap == null) {
                return;
            }
            returnBillPicPath = path;
            ivReturnbillPicture.setImageBitmap(bitmap);
        }
    }

    public void uploadReturnBillImage() {
        // Uploads under the sign number, which is the parent number for CZM waybills, tagged with
        // the return-bill type.
        this.uploadSignFile(getSignWaybillNo(), waybillEntity.getReturnBillType(), returnBillPicPath);
    }

    private void uploadSignFile(String signExpWaybillNO, String type, String filePath) {
        // 显示loading
        showLoading();

        AsyncTaskHelper.processWaybillImageAsync(activity, signExpWaybillNO, type, filePath, "",
                new AsyncTaskHelper.StringCallback() {
                    @Override
                    public void onResult(boolean isSuccess, String path) {
                        // On success, the uploaded path goes to confirmTransfer while loading is
                        // still shown. On failure, loading is hidden and the submit stops there.
                        // onConfirmSuccess is the View callback that re-enters confirmSign.
                        if (isSuccess) {
                            basePresenter.confirmTransfer(path);
                        } else {
                            hideLoading();
                        }
                    }
                });

    }

    @Override
    public void onSubmitSuccess(Object title) {

    }


    @Override
    public void onBluetoothStateChanged() {

    }

    private void updateReturnBillPicVisibility() {

        // resetForm, which runs before every waybill is shown, hides this row; this method only
        // ever reveals it.
        if (ProductRules.isReturnBillType(waybillEntity.getReturnBillType())) {
            llReturnbillPicture.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 返回运单数据
     *
     * @param signLgcWaybillResponse
     */
    @Override
    public void showWaybillDetail(SignLgcWaybillResponseBean signLgcWaybillResponse) {
        // 无ui
    }


    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}

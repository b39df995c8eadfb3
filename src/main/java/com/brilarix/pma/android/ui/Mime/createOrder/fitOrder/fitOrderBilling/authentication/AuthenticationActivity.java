/*
 * Lets the user pick an ID document type and type in or scan a card number, then hands the number
 * and type code back to the calling screen with result code 1. initViews pre-fills the form from
 * an order passed in the intent and masks a stored number; loadData wires up the clicks.
 * Submitting validates the input locally, then either finishes at once or asks
 * AuthenticationPresenter to check the card; the answer comes back in onIdCardCheckResult. A
 * camera capture goes through CameraActivity and onActivityResult, which fills in the recognized
 * number and compresses the photo for the preview. Wherever a number is read back, masked field
 * text is swapped for the full number kept in cardId.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.CheckIdCardEntity;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanUloadCertificatesEntity;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.entitys.response.fitOrder.AuSearchPhoneBean;
import com.brilarix.pma.android.entitys.response.fitOrder.FitOrderListBean;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication.camera.CameraActivity;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.CertificateUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.BaseMy.Base64My;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.google.gson.Gson;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;
import rx.Subscriber;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 实名认证
 */
public class AuthenticationActivity extends WrapperBaseActivity<AuthenticationContract.Presenter> implements AuthenticationContract.View2 {

    private static final String TAG2 = "AuthenticationActivity";

    @Bind(R.id.tv_au)
    TextView mTvAu;
    @Bind(R.id.et_code)
    EditText mETCode;
    @Bind(R.id.ll_au_camera)
    LinearLayout mCameraLayout;   //拍照布局
    @Bind(R.id.rl_au_camera)
    RelativeLayout mCamera;        //点击打开相机
    @Bind(R.id.iv_au)
    ImageView mIv;
    @Bind(R.id.iv_delete)
    ImageView mIvDelete;
    @Bind(R.id.ll_au_select_type)
    LinearLayout mSelect;

    /**
     * Order read from the "aufitOrder" extra; it can be null, and then no type is preselected and
     * submit returns the result without a server check once a type is picked.
     */
    FitOrderListBean fitOrderBean;

    /**
     * Picker options; index 0 is the default type, so the list must not be empty.
     */
    private List<SelectBean> cardTypes;
    /**
     * Current type; its value is a two-digit code (setCardTypeName names "01" to "09"), and "01"
     * is the only code that shows the camera section.
     */
    private SelectBean selectedCardType;
    private Bitmap cardPhoto;//身份证照片
    /**
     * Full, unmasked number from the order; it is used instead of the field text whenever that
     * text contains "*".
     */
    private String cardId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
    }

    @Override
    public void initViews() {
        setTitleText("实名认证");
        initToolbar(false);
        setRightText("提交");
        cardTypes = SelectOptions.idCardTypeOptions;
        initModels();
        // basePresenter, which submit and the upload path call, is assigned here.
        setPresenter(new AuthenticationPresenter(this));
        fitOrderBean = (FitOrderListBean) getIntent().getSerializableExtra("aufitOrder");
        if(fitOrderBean != null) {
            if (!PmaTextUtils.isEmpty(fitOrderBean.getUserCardId())) {
                cardId = fitOrderBean.getUserCardId();
                // Builds a fresh option from the order's stored code; setCardTypeName derives its
                // display name, which stays empty for codes outside "01" to "09".
                selectedCardType = new SelectBean();
                //需要映射关系
                setCardTypeName(fitOrderBean.getUserCardType());
                selectedCardType.setValue(fitOrderBean.getUserCardType());
                String cardIdStr = "";
                // Masking example: "123456789012345678" (18 chars) becomes "123456", then eight
                // stars, then chars 14 onward ("5678"), giving "123456********5678". A 10-char
                // number keeps only its first 6 chars plus the stars. A number of 6 chars or fewer
                // is shown as it is.
                if (fitOrderBean.getUserCardId().length() > 6) {
                    cardIdStr = fitOrderBean.getUserCardId().substring(0, 6);
                    cardIdStr += "********";

                    if (fitOrderBean.getUserCardId().length() > 17) {
                        cardIdStr += fitOrderBean.getUserCardId().substring(14, fitOrderBean.getUserCardId().length());
                    }
                } else {
                    cardIdStr = fitOrderBean.getUserCardId();
                }
                mETCode.setText(cardIdStr);
                mTvAu.setText(selectedCardType.getName());
                // The camera section is hidden for any non-empty code other than "01"; an empty
                // code leaves it visible.
                if (!PmaTextUtils.isEmpty(selectedCardType.getValue()) && !"01".equals(selectedCardType.getValue())) {
                    mCameraLayout.setVisibility(View.GONE);
                }
            } else {
                // With no stored number, the form falls back to the first option and an empty
                // field.
                selectedCardType = cardTypes.get(0);
                mTvAu.setText(selectedCardType.getName());
                mETCode.setText("");
            }
        }
    }

    @Override
    public void loadData() {
        // The toolbar's right text acts as submit and is handled in onClick under
        // title_single_right_text.
        bindRightClick();
        mSelect.setOnClickListener(this);
        mCamera.setOnClickListener(this);
        mIvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_single_right_text:
                // The field may hold the masked text set in initViews, so any "*" means the stored
                // full number is sent instead of what is shown.
                String cardCodeBefore = getInputCardId();
                if (PmaTextUtils.isEmpty(cardCodeBefore)) {
                    ToastUtils.showErrorMessage("证件号码不能为空");
                    return;
                }
                String cardCode = "";
                if (cardCodeBefore.contains("*")) {
                    cardCode = cardId;
                } else {
                    cardCode = cardCodeBefore;
                }

                // Checked after the number, so an empty field is reported before a missing type.
                if (selectedCardType == null || PmaTextUtils.isEmpty(selectedCardType.getValue())) {
                    ToastUtils.showErrorMessage("请选择实名制类型");
                    return;
                }

                // Types "01" and "02" must pass validateIdNumber and also be exactly 18
                // characters. The server check runs only when the order has a contact name;
                // otherwise the result is returned straight away.
                if ("01".equals(selectedCardType.getValue()) || "02".equals(selectedCardType.getValue())) {
                    if (CertificateUtils.validateIdNumber(cardCode)) {
                        if (cardCode.length() != 18) {
                            ToastUtils.showErrorMessage("身份证格式不正确");
                        } else {
                            if (fitOrderBean != null && PmaTextUtils.isNotEmpty(fitOrderBean.getContactName())) {
                                CheckIdCardEntity checkIdCardEntity = new CheckIdCardEntity();
                                checkIdCardEntity.setUserCardId(cardCode);
                                checkIdCardEntity.setUserName(fitOrderBean.getContactName());
                                basePresenter.checkIdCard(UserManager.getLoginVo(), checkIdCardEntity);
                            } else {
                                finishWithResult(cardCode, selectedCardType.getValue());
                            }
                        }
                    } else {
                        ToastUtils.showErrorMessage("身份证格式不正确");
                    }
                } else {
                    // Other types are validated by the type's display name. With any non-null
                    // order the server check runs, even when the contact name is empty; if
                    // validation fails, this method shows no message of its own.
                    if (CertificateUtils.validateCertificate(selectedCardType.getName(), cardCode)) {
                        if (fitOrderBean != null) {
                            CheckIdCardEntity checkIdCardEntity = new CheckIdCardEntity();
                            checkIdCardEntity.setUserCardId(cardCode);
                            checkIdCardEntity.setUserName(fitOrderBean.getContactName());
                            basePresenter.checkIdCard(UserManager.getLoginVo(), checkIdCardEntity);
                        } else {
                            finishWithResult(cardCode, selectedCardType.getValue());
                        }
                    }
                }
                break;
            case R.id.ll_au_select_type://选择证件类型
                showCardTypePicker();
                break;
            case R.id.rl_au_camera://调用照相功能
                // Both permission helpers must report granted before CameraActivity starts.
                if (!PermissionUtils.requestCameraPermission(this)) {
                    ToastUtils.showErrorMessage("请先添加相机权限");
                    return;
                }

                if (!PermissionUtils.requestStoragePermissions(this)) {
                    ToastUtils.showErrorMessage("请先添加文件存储权限");
                    return;
                }

                // Request code 0 is the only code onActivityResult handles.
                startActivityForResult(new Intent(this, CameraActivity.class), 0);
                break;
            case R.id.iv_delete://删除照片
                // Drops the photo reference, puts the camera placeholder back and hides the delete
                // icon, returning the preview to how it was before capture.
                if (cardPhoto != null) {
                    if (!cardPhoto.isRecycled()) {
                        cardPhoto.isRecycled();
                    }
                    cardPhoto = null;
                }
                mIv.setImageDrawable(getResources().getDrawable(R.mipmap.camera));
                mIvDelete.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a selection popup with the current choice marked. On confirm, the chosen option
     * replaces selectedCardType and the camera section is shown only for "01"; the typed number is
     * left as it is.
     */
    private void showCardTypePicker() {
        progressDialog.showSelect("证件类型", cardTypes, selectedCardType, new PopupBase.ConfirmListener() {
            @Override
            public void onValue(Object value) {
                selectedCardType = (SelectBean) value;
                mTvAu.setText(selectedCardType.getName());

                if ("01".equals(selectedCardType.getValue())) {
                    mCameraLayout.setVisibility(View.VISIBLE);
                } else {
                    mCameraLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 身份证扫描后回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 0 returns without changing anything; result code 1 carries the image path in
        // "bitmap" and the recognized number in "localre".
        if (requestCode == 0) {
            if (resultCode == 0) {
                return;
            }
            if (resultCode == 1) {
                String path = data.getStringExtra("bitmap");
                String cardlocal = data.getStringExtra("localre");
                if (PmaTextUtils.isEmpty(cardlocal)) {
                    ToastUtils.showErrorMessage("身份证识别失败,请手动输入");
                }
                // Only an 18-character recognized number replaces the field text; anything else
                // leaves the field alone and shows the failure toast.
                if(cardlocal != null && cardlocal.length() == 18) {
                    mETCode.setText(cardlocal);
                } else {
                    ToastUtils.showErrorMessage("身份证识别失败,请手动输入");
                }
                // Compresses the captured file into the app image directory, leaving files under
                // 100 KB uncompressed, and previews the result.
                Luban.with(this)
                        .load(new File(path))
                        .ignoreBy(100)
                        .setTargetDir(FileUtils.getImgDir())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onSuccess(File file) {
                                // The delete icon is made visible even when decoding returns null,
                                // so the preview can still be reset.
                                cardPhoto = BitmapUtils.decodeFile(file.getPath());
                                if (cardPhoto != null) {
                                    mIv.setImageBitmap(cardPhoto);
                                }
                                mIvDelete.setVisibility(View.VISIBLE);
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
    }

    /**
     * Returns the trimmed field text, which may be the masked form.
     */
    private String getInputCardId() {
        String cardCode = mETCode.getText().toString().trim();
        return cardCode;
    }

    @Override
    protected void onDestroy() {
        if (cardPhoto != null) {
            if (!cardPhoto.isRecycled()) {
                cardPhoto.isRecycled();
            }
        }

        super.onDestroy();
    }

    /**
     * Routes the view contract's hideLoading to the base class's hideLoading2.
     */
    @Override
    public void hideLoading() {
        super.hideLoading2();
    }

    /**
     * Replaces the type with a fresh option built from the lookup reply, named through
     * setCardTypeName, and puts the returned number in the field unmasked; cardId is not changed
     * here.
     */
    @Override
    public void showPhoneAuthInfo(AuSearchPhoneBean LocalAuthBean) {
        selectedCardType = new SelectBean();
        selectedCardType.setValue(LocalAuthBean.getUserCardType());
        setCardTypeName(LocalAuthBean.getUserCardType());
        mETCode.setText(LocalAuthBean.getUserCardId());

        mTvAu.setText(selectedCardType.getName());
    }

    /**
     * Called by the presenter when a phone lookup fails or finds no number; restores the first
     * type and clears the field.
     */
    @Override
    public void resetCardInfo() {
        selectedCardType = cardTypes.get(0);
        mTvAu.setText(selectedCardType.getName());
        mETCode.setText("");
    }

    /**
     * Reached when checkLimitIdCard reports success; it resolves a masked number the same way
     * submit does and returns the result.
     */
    @Override
    public void onUploadSuccess() {
        ToastUtils.showErrorMessage("上传成功");
        String cardCodeBefore = getInputCardId();
        if (PmaTextUtils.isEmpty(cardCodeBefore)) {
            ToastUtils.showErrorMessage("证件号码不能为空");
            return;
        }
        String cardCode = "";
        if (cardCodeBefore.contains("*")) {
            cardCode = cardId;
        } else {
            cardCode = cardCodeBefore;
        }
        finishWithResult(cardCode, selectedCardType.getValue());

    }

    /**
     * "Y" keeps the user on the screen with an error toast. Any other value, including the
     * presenter's "N" fallback, resolves the number and returns it.
     */
    @Override
    public void onIdCardCheckResult(String result) {
        if (result.equals("Y")) {
            ToastUtils.showErrorMessage("身份信息有误，请通过PIMP-办公-账号管理-合伙人查询账户核实");
        } else {
            String cardCodeBefore = getInputCardId();
            if (PmaTextUtils.isEmpty(cardCodeBefore)) {
                ToastUtils.showErrorMessage("证件号码不能为空");
                return;
            }
            String cardCode = "";
            if (cardCodeBefore.contains("*")) {
                cardCode = cardId;
            } else {
                cardCode = cardCodeBefore;
            }
            finishWithResult(cardCode, selectedCardType.getValue());
        }
    }

    /**
     * Sets result code 1 with the number under "auselectuserCardId" and the type code under
     * "auselectuserCardType", then closes the screen.
     */
    private void finishWithResult(String cardCodeBefore, String value) {
        if (cardPhoto != null) {
            if (!cardPhoto.isRecycled()) {
                cardPhoto.isRecycled();
            }
        }

        Intent intent = new Intent();
        intent.putExtra("auselectuserCardId", cardCodeBefore);
        intent.putExtra("auselectuserCardType", value);
        setResult(1, intent);
        finish();
    }

    /**
     * Maps codes "01" to "09" to display names; any other code, null included, gives an empty
     * name. selectedCardType must be non-null before this is called.
     */
    private void setCardTypeName(String userCardType) {
        String typeName = "";
        if ("01".equals(userCardType)) {
            typeName = "居民身份证";
        } else if ("02".equals(userCardType)) {
            typeName = "临时居民身份证";
        } else if ("03".equals(userCardType)) {
            typeName = "户口簿";
        } else if ("04".equals(userCardType)) {
            typeName = "中国人民解放军军人身份证";
        } else if ("05".equals(userCardType)) {
            typeName = "中国人民武装警察身份证";
        } else if ("06".equals(userCardType)) {
            typeName = "港澳居民来往内地通行证";
        } else if ("07".equals(userCardType)) {
            typeName = "台湾居民来往大陆通行证";
        } else if ("08".equals(userCardType)) {
            typeName = "外国公民护照";
        } else if ("09".equals(userCardType)) {
            typeName = "中国公民护照";
        }

        selectedCardType.setName(typeName);
    }

    /**
     * 上传身份证照片到服务器
     */
    private void uploadIdCardPicture() {
        // The photo is Base64-encoded and wrapped, with the current field text, into a request
        // string on an IO thread. onNext then passes that string to checkLimitIdCard on the main
        // thread, and a success there calls onUploadSuccess.
        showLoading();
        final Observer<String> observer = new Observer<String>() {
            @Override
            public void onCompleted() {
                LogUtils.log(TAG2, "CompletedshowList");
            }

            @Override
            public void onError(Throwable e) {
                // On failure the loading indicator is hidden here.
                hideLoading();
                LogUtils.log(TAG2, "ErrorshowList");
            }

            @Override
            public void onNext(String s) {
                basePresenter.checkLimitIdCard(s);
            }
        };
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> sendUpload) {
                //将Bitmap转成byte数组后进行Base64编码
                byte[] picBytes = BitmapUtils.toByteArray(cardPhoto);
                picBytes = Base64My.encodeBase64(picBytes);
                BodyBeanUloadCertificatesEntity idCardPicture = new BodyBeanUloadCertificatesEntity();
                idCardPicture.setUserCardId(getInputCardId());
                if (picBytes != null) {
                    try {
                        idCardPicture.setPicBytes(picBytes);
                    } catch (Exception e) {
                    }

                } else {
                    idCardPicture.setPicBytes(null);
                }
                // The request is built from the logged-in user and that user's department code.
                sendUpload.onNext(RequestUtils.buildMobileJsonRaw(UserManager.getLoginVo(), "RNA_BSE_PDAIMGEALNAME", new Gson()
                        .toJson(idCardPicture), UserManager.getLoginVo().getDeptEntity().getDeptCode()));
                sendUpload.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Does nothing on this screen.
     */
    public void onStatusChanged(String status) {

    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void onBluetoothStateChanged() {

    }
}

/*
 * Uploads one return-slip image for a single plain waybill. The user picks or captures an image,
 * which Luban compresses into imageFile; it is decoded into bitmap for the preview. The waybill
 * comes from typing, a scan, or a "waybillNum" extra that locks the field and the ratio choice.
 * Submit checks the image and the number, runs AsyncTaskHelper.processImageAsync, then passes the
 * result to basePresenter.checkUploadQuota. The success and quota-reached callbacks both save a
 * local record, then either finish with result 4 or clear the image for the next upload.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.SignOrderReturnImageSubmit;
import com.brilarix.pma.android.greendao.dao.SignOrderReturnImageRepository;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.lantavel.pmakeyboard.KeyboardEditText;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 零担签收单返单上传页面
 *
 */
public class ImageUploadingThreeActivity extends WrapperBaseActivity<ImageUploadContract.ImageUploadView> implements ImageUploadContract.ImageUploadPresenter {

    @Bind(R.id.common_iv_scan)
    ImageView ivScan;
    @Bind(R.id.common_et_search)
    KeyboardEditText etSearch;
    @Bind(R.id.llt_sign_lgc_submit)
    LinearLayout llSubmit;
    @Bind(R.id.rl_au_camera)
    RelativeLayout rlCamera;
    @Bind(R.id.iv_au)
    ImageView ivAu;
    @Bind(R.id.rb_ratio_one)
    RadioButton rbOne;
    @Bind(R.id.rb_ratio_two)
    RadioButton rbTwo;
    @Bind(R.id.tv_au_warn)
    TextView tvWarn;

    /**
     * Local store where each successful upload is saved with its waybill number and time.
     */
    private SignOrderReturnImageRepository signReturnDao;
    /**
     * Non-null only after a compressed image decoded. Submit is refused while it is null, and a
     * success clears it again.
     */
    private Bitmap bitmap;
    /**
     * The compressed file that is sent. It is set even when decoding fails, but then bitmap stays
     * null and submit still refuses.
     */
    private File imageFile;
    /**
     * Waybill passed in by the caller. Whether it is empty decides, after success, between
     * finishing the activity and resetting for another upload.
     */
    private String waybillNum;
    /**
     * True only when waybillNum was supplied; it makes the scan icon and scanner results leave the
     * search text alone.
     */
    private boolean waybillLocked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_upload_three);
    }

    @Override
    public void initViews() {
        initToolbar(false);
        setTitleText("零担签收单返单上传");
        signReturnDao = new SignOrderReturnImageRepository(this);
        waybillNum = getIntent().getStringExtra("waybillNum");
        // Locked mode: the number can't be edited and rbTwo is forced on with both buttons
        // disabled. That means submitUpload always sends weight "3", and the warning text is
        // shown.
        if (!PmaTextUtils.isEmpty(waybillNum)) {
            etSearch.setText(waybillNum);
            etSearch.setEnabled(false);
            rbOne.setChecked(false);
            rbTwo.setChecked(true);
            rbOne.setEnabled(false);
            rbTwo.setEnabled(false);
            tvWarn.setVisibility(View.VISIBLE);
            waybillLocked = true;
        }
        CameraUtils.initImageLoader(this);
        initModels();
        setPresenter(new ImageUploadPresenterImpl(this));
        registerScanReceiver();
    }

    @Override
    public void loadData() {
        ivScan.setOnClickListener(this);
        rlCamera.setOnClickListener(this);
        llSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_iv_scan:
                if (waybillLocked) return;
                if (!PermissionUtils.requestCameraPermission(this)) return;
                startActivityForResult(new Intent(this, ScanNewActivity.class), 3);
                break;
            case R.id.rl_au_camera:
                // The popup is anchored at the camera area. The first callback opens the camera
                // and the second opens the gallery with white and black resource colours.
                tipDialog.showCameraSelectPopup(rlCamera, "请选择", new PopupWindowManager.ResultCallback() {
                            @Override
                            public void onResult(Object object) {
                                CameraUtils.openCamera(ImageUploadingThreeActivity.this, 1);
                            }
                        }, new PopupWindowManager.ResultCallback() {
                            @Override
                            public void onResult(Object object) {
                                CameraUtils.openGallery(ImageUploadingThreeActivity.this, 1, 2,
                                        1, getResources().getColor(R.color.colorWhite),
                                        getResources().getColor(R.color.colorBlack));
                            }
                        }
                );
                break;
            case R.id.llt_sign_lgc_submit:
                // The checks run in order: an image exists, then the number is non-empty, then
                // isValidWaybillNo, then isValidPlainWaybill. A failed isValidWaybillNo stops
                // without a toast from this method.
                if (bitmap == null) {
                    ToastUtils.showErrorMessage("请先选择图片.");
                    return;
                }
                if (PmaTextUtils.isEmpty(getSearchText())) {
                    ToastUtils.showErrorMessage("请先输入需要提交的运单号.");
                    return;
                }
                if (!WaybillUtils.isValidWaybillNo(getSearchText())) return;
                if (!WaybillUtils.isValidPlainWaybill(getSearchText())) {
                    ToastUtils.showErrorMessage("请先输入正确的零担单号.");
                    return;
                }
                submitUpload();
                break;
        }
    }

    private String getSearchText() {
        return etSearch.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 with RESULT_OK uses only the first path in "select_result". A missing file is
        // reported and dropped.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                if (stringArrayListExtra.size() > 0) {
                    File file = new File(stringArrayListExtra.get(0));
                    if (!file.exists()) {
                        ToastUtils.showErrorMessage("破损图片，请重新选择！");
                        return;
                    }
                    compressImage(stringArrayListExtra.get(0));
                }
            }
        }
        // For request 19001 the image path comes from CameraUtils.scanImageFile, and the first
        // reported path is compressed.
        if (requestCode == 19001 && resultCode == Activity.RESULT_OK) {
            CameraUtils.scanImageFile(this, new MediaScanner.ScanCallback() {
                @Override
                public void onScanned(String[] paths) {
                    compressImage(paths[0]);
                }
            });
        }
        // Result code 1 on request 3 carries the scanned "number". An empty number leaves the
        // field unchanged.
        if (requestCode == 3 && resultCode == 1) {
            String number = data.getStringExtra("number");
            if (PmaTextUtils.isEmpty(number)) return;
            etSearch.setText(number);
        }
    }

    private void compressImage(String path) {
        // An empty path, or a Luban error, leaves the previous imageFile and bitmap in place
        // without a message.
        if (!PmaTextUtils.isEmpty(path)) {
            Luban.with(this).load(path)
                    .setTargetDir(FileUtils.getImgDir())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            imageFile = file;
                            bitmap = BitmapUtils.decodeFile(file.getPath());
                            if (bitmap != null) {
                                ivAu.setImageBitmap(bitmap);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
    }

    private void submitUpload() {
        showLoading();
        // A checked rbOne gives weight "2"; otherwise the weight is "3".
        final String weight = rbOne.isChecked() ? "2" : "3";
        AsyncTaskHelper.processImageAsync(getSearchText(), imageFile, weight, new AsyncTaskHelper.StringCallback() {
            @Override
            public void onResult(boolean success, String result) {
                // On success the loading layer stays and the result string goes to
                // checkUploadQuota. A failure hides the loading layer here.
                if (success) {
                    basePresenter.checkUploadQuota(result);
                } else {
                    hideLoading();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.isRecycled();
        super.onDestroy();
    }

    /**
     * 隐藏等待层
     */
    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showServerTime(String time) {
    }

    @Override
    public void onScanResult(String waybillNo) {
        // Scanner results are ignored while the waybill is locked.
        if (!waybillLocked) {
            etSearch.setText(waybillNo);
        }
    }

    @Override
    public void showWaybillImage(String imagePath, ImageView ivAllOrder) {
    }

    @Override
    public void onUploadSuccess() {
        // The message goes through showErrorMessage even though it reports success.
        ToastUtils.showErrorMessage("上传成功");
        SignOrderReturnImageSubmit submit = new SignOrderReturnImageSubmit();
        submit.setWaybillNo(getSearchText());
        submit.setOperationTime(DateUtils.getCurrentTimeMillis());
        // The record uses the trimmed search text and the current time, so the saved number
        // matches what was submitted.
        signReturnDao.saveSubmit(submit);
        // A caller-supplied waybill gets result 4 and the screen closes. Otherwise only the image
        // state is cleared, so the number stays and a new image is needed before the next submit.
        if (!PmaTextUtils.isEmpty(waybillNum)) {
            setSubmitSuccessResult();
            finish();
        } else {
            bitmap = null;
            imageFile = null;
            ivAu.setImageBitmap(null);
        }
    }

    private void setSubmitSuccessResult() {
        Intent intent = new Intent();
        intent.putExtra("submitType", "success");
        setResult(4, intent);
    }

    @Override
    public void onBluetoothStateChanged() {
    }

    @Override
    public void onQuotaReached() {
        // Reaching the quota takes the same path as a success: the record is saved, then the
        // screen either finishes or resets.
        onUploadSuccess();
    }

    @Override
    public void onWaybillChecked() {
    }

    @Override
    public void onSignatureSubmitted() {
    }
}

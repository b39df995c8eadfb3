/*
 * Lets the user fill a five-column photo grid, then submits those photos for a waybill number read
 * from the host activity. Tapping a grid cell opens an action popup. Camera and album picks come
 * back through onActivityResult, are compressed by Luban into the app image folder, shown in the
 * grid, and recorded in pathMap as compressed path to original path. In upload mode, a submit
 * under ImageUploadingFourActivity sends each compressed image with its original path to the host
 * and counts finished uploads through onImageUploaded. Under ExpSignatureActivity it calls
 * querySign with the key and description set by setSignature.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.app.SelectOptions;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.entitys.SelectBean;
import com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingFourActivity;
import com.brilarix.pma.android.ui.adapter.OnItemClickListener;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.SingleSelectPopup;
import com.brilarix.pma.android.widget.view.PictureGridHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

/**
 * The mode is passed through the constructor, which also keeps it in the arguments, so an instance
 * the system recreates through the empty constructor gets it back in initView.
 */
@SuppressLint("ValidFragment")
public class ImageBackOrderFragment extends BaseFragment {

    @Bind(R.id.ll_fit_billing_iv)
    LinearLayout llIv;
    @Bind(R.id.tv_image_submit)
    TextView tvSubmit;

    /**
     * Draws the grid into llIv and holds the selected image urls; getNonEmptyImages is what
     * submit, getImageCount and onImageUploaded count.
     */
    private PictureGridHelper imageAdapter;
    private List<ImageUploadingImageBean> selectedImages;
    private SingleSelectPopup imagePopup;
    private String mode = "";
    /**
     * Reset to 0 before a batch is submitted and raised once per onImageUploaded call; when it
     * equals the number of non-empty images, the batch counts as done.
     */
    private volatile int uploadedCount = 0;
    private String pendingWaybillNo = "";
    /**
     * Set by setSignature and passed to querySign; onImageUploaded clears it back to empty.
     */
    private String imageKey = "";
    private String imageDesc = "";
    private SelectBean selectBean = new SelectBean();
    /**
     * Maps compressed path to original path, filled when compression succeeds; submit only sends
     * grid images whose url is found here.
     */
    private Map<String, String> pathMap = new ArrayMap<>();

    public ImageBackOrderFragment() {

    }

    @SuppressLint("ValidFragment")
    public ImageBackOrderFragment(String mode) {
        super();
        this.mode = mode;
        Bundle args = new Bundle();
        args.putString("mode", mode);
        setArguments(args);
    }

    public static ImageBackOrderFragment newInstance(String mode) {
        ImageBackOrderFragment newFragment = new ImageBackOrderFragment(mode);
        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }


    @Override
    public void initView() {
        if (getArguments() != null) {
            mode = getArguments().getString("mode");
        }
        imageAdapter = new PictureGridHelper(activity);
        selectedImages = new ArrayList<>();
        // The grid starts from the preset photo types rather than empty.
        selectedImages.addAll(SelectOptions.createSignPhotoTypes());

        CameraUtils.initImageLoader(activity);

        // 底单 运单 照片 弹层
        imagePopup = new SingleSelectPopup(activity);
        imageAdapter.showFiveColumnGrid(llIv, selectedImages,
                new OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position, Object object) {
                        imagePopup.show(llIv, "", SelectOptions.photoActionNoAmplifyOptions,
                                new PopupBase.ConfirmListener() {

                                    @Override
                                    public void onValue(Object object) {
                                        imagePopup.dismissPopup();
                                        SelectBean bean = (SelectBean) object;
                                        // The tapped position is not passed on. Delete goes to
                                        // setSelectedImageUrl(""), and camera or album goes to
                                        // onImageSourceSelected.
                                        if ("delete".equals(bean.getValue())) {
                                            imageAdapter.setSelectedImageUrl("");
                                        } else if (!"amplification".equals(bean.getValue())) {
                                            onImageSourceSelected(bean.getValue());
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * 图片动作的回调方法 调用本地的方法
     */
    public void onImageSourceSelected(String actionMenuValue) {
        // 打开相机
        if ("camera".equals(actionMenuValue)) {
            CameraUtils.openCamera(activity, 1);
        }
        // 打开相册
        else if ("photoALbum".equals(actionMenuValue)) {
            CameraUtils.openGallery(activity, 1, 2, 1, getResources().getColor(R.color.colorWhite),
                    getResources().getColor(R.color.colorBlack));
        }


    }

    /**
     * 添加图片路径至图片选择框
     */
    public void addImagePath(String imagePath) {
        // Empty paths are ignored, so the grid never receives a blank url from here.
        if (!PmaTextUtils.isEmpty(imagePath)) {
            imageAdapter.setSelectedImageUrl(imagePath);
        }
    }

    /**
     * 压缩
     */
    public void compressImage(final String imagePath) {
        if (!PmaTextUtils.isEmpty(imagePath)) {
            // Luban writes the compressed copy into FileUtils.getImgDir(). onError does nothing,
            // so a failed compression leaves the grid and pathMap unchanged.
            Luban.with(activity).load(imagePath)
                    .setTargetDir(FileUtils.getImgDir()).setCompressListener(new top.zibin.luban.OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onSuccess(File file) {
                    // The grid gets the compressed path, so submit later looks it up in pathMap to
                    // find the original.
                    addImagePath(file.getPath());
                    if (pathMap == null) {
                        pathMap = new ArrayMap<>();
                    }
                    // 压缩后路径 -> 原图路径
                    pathMap.put(file.getPath(), imagePath);

                }


            }).launch();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 相册
                case 2:
                    if (resultIntent != null) {
                        // Only the first selected path is used, even if several come back.
                        ArrayList<String> selectImages = resultIntent.getStringArrayListExtra("select_result");
                        // 判断是否选择了图片
                        if (selectImages.size() > 0) {
                            // 判断选择的文件是否存在
                            File file = new File(selectImages.get(0));
                            // Existence is checked before compressing, so a missing file is
                            // reported here with a toast.
                            if (!file.exists()) {
                                ToastUtils.showErrorMessage("破损图片，请重新选择！");
                                return;
                            }
                            // 压缩图片
                            compressImage(selectImages.get(0));
                        }
                    }
                    break;
                case 19001:
                    // 拍照
                    CameraUtils.scanImageFile(activity, new MediaScanner.ScanCallback() {

                        @Override
                        public void onScanned(String[] filePath) {
                            // The first scanned path is taken as the new photo and goes through
                            // the same compression as album picks.
                            compressImage(filePath[0]);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void initData() {
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_back_order;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 相机点击
            case R.id.rl_au_camera:
                // Only in upload mode does the camera button ask the host to show its pick menu.
                if ("upload".equals(mode)) {
                    if (isFromUploadActivity()) {
                        ((ImageUploadingFourActivity) activity).showPickDialog();
                    } else {
                        ((ExpSignatureActivity) activity).showPickMenu();
                    }
                }
                break;
            case R.id.tv_image_submit:
                String waybillNo = "";
                // The fragment must live in ImageUploadingFourActivity or ExpSignatureActivity;
                // any other host fails the cast in the else branch.
                if (isFromUploadActivity()) {
                    waybillNo = ((ImageUploadingFourActivity) activity).getSearchText();
                } else {
                    waybillNo = ((ExpSignatureActivity) activity).getSearchText();
                }
                if (PmaTextUtils.isEmpty(waybillNo)) {
                    ToastUtils.showErrorMessage("请先输入需要提交的运单号.");
                    return;
                }
                // An invalid number returns without a message from this method.
                if (!WaybillUtils.isValidWaybillNo(waybillNo)) {
                    return;
                }
                // 上传处理
                if ("upload".equals(mode)) {
                    // A null list and an empty list stop with the same toast.
                    if (imageAdapter.getNonEmptyImages() == null) {
                        ToastUtils.showErrorMessage("请选择照片");
                        return;
                    }
                    if (imageAdapter.getNonEmptyImages().size() <= 0) {
                        ToastUtils.showErrorMessage("请选择照片");
                        return;
                    }
                    // 快递单号判断规则
                    if (!WaybillUtils.isValidFastWaybill(waybillNo)) {
                        ToastUtils.showErrorMessage("请输入快递单号.");
                        return;
                    }
                    if (isFromUploadActivity()) {
                        // The counter is reset before the loop, so onImageUploaded counts only
                        // this batch.
                        uploadedCount = 0;
                        for (ImageUploadingImageBean image : imageAdapter.getNonEmptyImages()) {
                            // Only grid images whose url is a key of pathMap are sent, with the
                            // original path first and the compressed path second. For example,
                            // c.jpg compressed from o.jpg goes as (waybillNo, o.jpg, c.jpg).
                            if (image.getImageUrl() != null && pathMap.get(image.getImageUrl()) != null) {
                                ((ImageUploadingFourActivity) activity).submitOrderImage(waybillNo,
                                        pathMap.get(image.getImageUrl()), image.getImageUrl());
                            }
                        }
                    } else {
                        ((ExpSignatureActivity) activity).querySign(waybillNo, imageKey, imageDesc);
                    }
                } else if ("search".equals(mode)) {

                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns 0 when the adapter reports no list, otherwise the count of grid entries that hold an
     * image.
     */
    public int getImageCount() {
        if (imageAdapter.getNonEmptyImages() == null) {
            return 0;
        }
        return imageAdapter.getNonEmptyImages().size();
    }

    public void setPendingWaybillNo(String pendingWaybillNo) {
        this.pendingWaybillNo = pendingWaybillNo;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PmaTextUtils.isEmpty(pendingWaybillNo)) {
            pendingWaybillNo = "";
        }
    }

    public void setSignature(String imageKey, String imageDesc) {
        this.imageKey = imageKey;
        this.imageDesc = imageDesc;
        // Besides being kept for querySign, the key is also cached through BitmapUtils.
        BitmapUtils.cacheImageKey(imageKey);
    }


    public void onImageUploaded() {
        // Each completed upload raises the count and clears imageKey; with three images, the third
        // call shows the success toast and empties the grid. The target is the current non-empty
        // count, read at each call.
        uploadedCount++;
        imageKey = "";

        if (uploadedCount == imageAdapter.getNonEmptyImages().size()) {
            ToastUtils.showErrorMessage("图片上传成功.");
            imageAdapter.clearImageUrls();
        }
    }

    /**
     * Whether the host activity is ImageUploadingFourActivity
     *
     * @return true if hosted by ImageUploadingFourActivity
     */
    public boolean isFromUploadActivity() {
        // Returns true only for ImageUploadingFourActivity; every caller treats any other host as
        // ExpSignatureActivity.
        if (activity instanceof ImageUploadingFourActivity) {
            return true;
        } else {
            return false;
        }
    }
}

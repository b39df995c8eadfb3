/*
 * Declares the image-upload screen's contract in two parts. ImageUploadView lists the requests
 * that ImageUploadPresenterImpl carries out: server time, signature, quota and waybill checks,
 * waybill image loading and two kinds of image upload. ImageUploadPresenter lists the callbacks
 * that the implementation fires back on its screen object, each after the matching request
 * succeeds.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload;

import android.content.Context;
import android.widget.ImageView;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.entitys.RequestParamete.ExpSignatureBitmapEntity;
import com.brilarix.pma.android.entitys.response.LoginVo;

import java.util.List;

/**
 * 类描述：专递员app图片上传 <br/>
 */
public interface ImageUploadContract {

    interface ImageUploadView extends Releasable {
        void fetchServerTime(Context context);

        void submitSignature(LoginVo loginVo, boolean isISign, ExpSignatureBitmapEntity entity);

        void checkUploadQuota(String waybillNo);

        void loadWaybillImage(String waybillNo, ImageView imageView);

        /**
         * In ImageUploadPresenterImpl the third argument becomes the last plus-separated segment
         * of each uploaded file name.
         */
        void uploadImages(List<ImageUploadingImageBean> imageMap, String waybillNo, String quality);

        void checkWaybillImage(String waybillNo);

        void uploadImagesWithBody(List<ImageUploadingImageBean> imageMap, String waybillNo, String quality);
    }

    interface ImageUploadPresenter extends BaseView {

        void onUploadSuccess();

        void onQuotaReached();

        void onWaybillChecked();

        void onSignatureSubmitted();

        void showWaybillImage(String url, ImageView imageView);

        void showServerTime(String currentServerTime);
    }
}

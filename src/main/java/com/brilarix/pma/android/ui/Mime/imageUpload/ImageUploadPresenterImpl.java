/*
 * Carries out the image-upload screen's server requests. Each public method builds a request body,
 * sends it through the inherited callback, subscribes with createObserver around a
 * DefaultResultCallback, and adds the Subscription to subscriptions. Results reach the screen
 * through the inherited view object as onUploadSuccess, onQuotaReached, onWaybillChecked,
 * onSignatureSubmitted, showWaybillImage or showServerTime, while refusals reported by the server
 * are shown as toasts. Most replies are unwrapped the same way: the first retValue entry is
 * serialized back to JSON with gson and parsed into a typed class.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload;

import android.content.Context;
import android.widget.ImageView;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanIntegratedQuery;
import com.brilarix.pma.android.entitys.RequestParamete.BodyImageUpNew;
import com.brilarix.pma.android.entitys.RequestParamete.DppdaRequestBase;
import com.brilarix.pma.android.entitys.RequestParamete.ExpSignCurrentServerTimeBody;
import com.brilarix.pma.android.entitys.RequestParamete.ExpSignCurrentServerTimeInfo;
import com.brilarix.pma.android.entitys.RequestParamete.ExpSignatureBitmapEntity;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanDownBaseDataVer;
import com.brilarix.pma.android.entitys.response.ExpSignCurrentServerTimeEntity;
import com.brilarix.pma.android.entitys.response.ExpSignatureSubmitRe;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.ReponseBaseBean;
import com.brilarix.pma.android.entitys.response.RetValueBean;
import com.brilarix.pma.android.entitys.response.TransferSubmitSuccess;
import com.brilarix.pma.android.entitys.response.base.ECSPdaResponseTwo;
import com.brilarix.pma.android.entitys.response.base.PdaResult;
import com.brilarix.pma.android.utils.AppUtils;
import com.brilarix.pma.android.utils.DateUtils;
import com.brilarix.pma.android.utils.DeviceInfoUtils;
import com.brilarix.pma.android.utils.NetworkUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.RequestUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;

import rx.Subscription;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类描述：专递员app图片上传 <br/>
 */
public class ImageUploadPresenterImpl extends BasePresenter<ImageUploadContract.ImageUploadPresenter> implements ImageUploadContract.ImageUploadView {

    /**
     * 默认构造函数
     *
     * @param basicView view
     */
    public ImageUploadPresenterImpl(ImageUploadContract.ImageUploadPresenter basicView) {
        super(basicView);
    }

    @Override
    public void uploadImages(List<ImageUploadingImageBean> imageUrlList, String waybillNo, String alarmTypeKey) {
        view.showLoading();
        // The map is keyed by part name, so two images with the same abnormal type key produce the
        // same key and only the later one is sent.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (int i = 0; i < imageUrlList.size(); i++) {
            // Entries without a path are skipped; if every entry is empty, the request is still
            // sent with no parts.
            if (PmaTextUtils.isEmpty(imageUrlList.get(i).getImageUrl())) {
                continue;
            }
            File file = new File(imageUrlList.get(i).getImageUrl());
            if (file != null) {
                // The name pattern is waybill+abnormalTypeKey+alarmTypeKey; for waybill 123, type
                // A and alarm key K this gives 123+A+K.
                String fileName = waybillNo + "+" + imageUrlList.get(i).getAbnormalTypeKey() + "+" + alarmTypeKey;
                // The body refers to the file on disk, and okhttp reads its bytes only when the
                // request is written, so the path must still exist at that point.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // The key carries a filename clause: placed between quotes as a form-data name, it
                // reads file"; filename="123+A+K.png. Each image then goes under the field file
                // with its own file name.
                requestBodyMap.put("file" + "\"" + "; filename=\"" + fileName + ".png", requestBody);
            }

        }
        // exceptionPhotoUploadUrl receives only the part map. The response body is not inspected;
        // reaching onSuccess is enough to report the upload as done.
        Subscription subscription = callback.callWithParts(EndpointUrls.exceptionPhotoUploadUrl(), requestBodyMap)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> response) {
                        view.onUploadSuccess();

                    }
                }));
        // The subscription is kept with the presenter's other subscriptions, as every request here
        // is.
        subscriptions.add(subscription);
    }

    @Override
    public void uploadImagesWithBody(List<ImageUploadingImageBean> imageUrlList, String waybillNo, String alarmTypeKey) {
        view.showLoading();
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        // This metadata list is sent as a JSON body beside the files, with one entry per image
        // that has a path, so unlike the map it keeps duplicates.
        List<BodyImageUpNew> body = new ArrayList<>();
        RequestBody bodyRequestBody = null;
        for (int i = 0; i < imageUrlList.size(); i++) {
            if (PmaTextUtils.isEmpty(imageUrlList.get(i).getImageUrl())) {
                continue;
            }
            File file = new File(imageUrlList.get(i).getImageUrl());
            if (file != null) {
                String fileName = waybillNo + "+" + imageUrlList.get(i).getAbnormalTypeKey() + "+" + alarmTypeKey;
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // This uses the same filename-clause key as uploadImages.
                requestBodyMap.put("file" + "\"" + "; filename=\"" + fileName + ".png", requestBody);
                // The same body is registered a second time under the bare file name, so each
                // image appears under two keys in the map.
                requestBodyMap.put(fileName + ".png", requestBody);
                // fileName matches the bare key above, which ties each JSON entry to its file
                // part; fileType repeats the abnormal type key.
                BodyImageUpNew imageUp = new BodyImageUpNew();
                imageUp.setFileName(fileName + ".png");
                imageUp.setFileType(imageUrlList.get(i).getAbnormalTypeKey());
                imageUp.setWaybillNo(waybillNo);
                body.add(imageUp);

            }

        }
        // With no usable paths this serializes an empty list, [], and the request still goes out.
        bodyRequestBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(body));

        // fileUploadUrl takes the JSON body plus the part map and answers in the PdaResult shape
        // rather than ReponseBaseBean; only success is acted on.
        Subscription subscription = callback.callWithPartMap(EndpointUrls.fileUploadUrl(), bodyRequestBody, requestBodyMap)
                .subscribe(createObserver(new DefaultResultCallback<PdaResult<Object>>() {
                    @Override
                    public void onSuccess(PdaResult<Object> response) {
                        view.onUploadSuccess();

                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void checkUploadQuota(String waybillNo) {
        // The bare waybill number is the request parameter here, with no mobile JSON wrapper and
        // no loading indicator.
        Subscription subscription = callback.callReponseBase(EndpointUrls.pdcSignUrl(), waybillNo)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> response) {
                        // The first retValue entry is cast to RetValueBean and its inner value is
                        // round-tripped through gson into a TransferSubmitSuccess; an empty
                        // retValue list fails at get(0).
                        String json = gson.toJson(((RetValueBean) response.getRetValue().get(0)).getRetValue());
                        TransferSubmitSuccess success = gson.fromJson(json, TransferSubmitSuccess.class);
                        // onQuotaReached fires in two cases: isSuccess equals "1", or a failure
                        // whose message contains the upload-limit text. Any other failure only
                        // shows the message.
                        if ("1".equals(success.getIsSuccess())) {
                            view.onQuotaReached();
                        } else {
                            ToastUtils.showErrorMessage(success.getMsg());
                            if (success.getMsg() != null && success.getMsg().contains("已超过上传数量限制.")) {
                                view.onQuotaReached();
                            }
                        }
                    }
                }));

        subscriptions.add(subscription);
    }

    @Override
    public void loadWaybillImage(String waybillNo, final ImageView imageView) {
        view.showLoading();
        BodyBeanIntegratedQuery body = new BodyBeanIntegratedQuery();
        body.setWaybillNo(waybillNo);
        // The waybill JSON is wrapped with the function code PDA_WK_ALIYUNIMG and the login from
        // UserManager, unlike submitSignature, which takes the login as an argument.
        String requestParamter = RequestUtils.buildMobileJson(UserManager.getLoginVo(),
                "PDA_WK_ALIYUNIMG", gson.toJson(body));

        // This is the same dlvSignUrl that checkWaybillImage uses, but it sends the wrapped JSON
        // instead of the bare number.
        Subscription subscription = callback.callReponseBase(EndpointUrls.dlvSignUrl(), requestParamter)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> response) {
                        String json = gson.toJson(((RetValueBean) response.getRetValue().get(0)).getRetValue());
                        BodyBeanDownBaseDataVer data = gson.fromJson(json, BodyBeanDownBaseDataVer.class);
                        // A missing object or an empty url stops here with a toast, so
                        // showWaybillImage is only ever called with a non-empty url.
                        if (data == null || PmaTextUtils.isEmpty(data.getUrl())) {
                            ToastUtils.showErrorMessage("未查询到该运单底单照片,请在官网确定该运单底单是否上传." );
                            return;
                        }
                        // The caller's ImageView is passed back untouched, and the screen decides
                        // how to load the url into it.
                        view.showWaybillImage(data.getUrl(),imageView);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void checkWaybillImage(String waybillNo) {
        // Posts the bare waybill number and unwraps the reply as in checkUploadQuota. Only
        // isSuccess "1" calls onWaybillChecked; any other value toasts the server message.
        Subscription subscription = callback.callReponseBase(EndpointUrls.dlvSignUrl(), waybillNo)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> response) {
                        String json = gson.toJson(((RetValueBean) response.getRetValue().get(0)).getRetValue());
                        TransferSubmitSuccess success = gson.fromJson(json, TransferSubmitSuccess.class);
                        if ("1".equals(success.getIsSuccess())) {
                            view.onWaybillChecked();
                        } else {
                            ToastUtils.showErrorMessage(success.getMsg());
                        }
                    }
                }));

        subscriptions.add(subscription);

    }

    @Override
    public void fetchServerTime(Context context) {
        view.showLoading();
        // In the request envelope, info describes the app and device, and body carries the fixed
        // param "1".
        DppdaRequestBase requestBase = new DppdaRequestBase();
        ExpSignCurrentServerTimeInfo info = new ExpSignCurrentServerTimeInfo();
        // The context is used only to read the app version name and the network type.
        String version = AppUtils.getVersionName(context);
        info.setApkVersion(version);
        String type = NetworkUtils.getNetworkTypeName(context);
        info.setNetType(type);
        // The request time is the current time in milliseconds, sent as text.
        info.setReqTime(DateUtils.getCurrentTimeMillis().toString());
        info.setIp(DeviceInfoUtils.getLocalIpAddress());
        info.setDeviceType("手机");
        ExpSignCurrentServerTimeBody body = new ExpSignCurrentServerTimeBody();
        body.setParam("1");

        requestBase.setInfo(info);
        requestBase.setBody(body);
        // callObject yields an untyped object, so the reply is converted twice through gson: first
        // into ECSPdaResponseTwo, then its data into ExpSignCurrentServerTimeEntity.
        Subscription subscription = callback.callObject(EndpointUrls.serverTimeUrl(), requestBase)
                .subscribe(createObserver(new DefaultResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        String json = gson.toJson(response);
                        ECSPdaResponseTwo pdaResponse = gson.fromJson(json, ECSPdaResponseTwo.class);
                        // Status is compared as the string "200"; any other value toasts the
                        // server message.
                        if ("200".equals(pdaResponse.getStatus())) {
                             json = gson.toJson(pdaResponse.getData());
                            ExpSignCurrentServerTimeEntity entity =
                                    gson.fromJson(json, ExpSignCurrentServerTimeEntity.class);
                            // A null entity or an empty time gives a toast and no showServerTime
                            // call.
                            if (entity == null || PmaTextUtils.isEmpty(entity.getCurrentServerTime())) {
                                ToastUtils.showErrorMessage("获取签名时间失败,请稍后重试." );
                                return;
                            }
                            view.showServerTime(entity.getCurrentServerTime());
                        } else {
                            ToastUtils.showErrorMessage( pdaResponse.getMsg());
                        }
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void submitSignature(LoginVo loginVo, boolean isISign, ExpSignatureBitmapEntity entity) {
        // isISign chooses the function code and the endpoint together: true sends PDA_05 to
        // pda05Url, false sends PDA_06 to pda06Url, so code and URL always match.
        String functionCode = "PDA_05";
        String url = EndpointUrls.pda05Url();
        if (!isISign) {
            functionCode = "PDA_06";
            url = EndpointUrls.pda06Url();
        }
        // The signature entity is serialized to JSON and wrapped with the caller's login through
        // buildMobileJsonByAuthDept.
        String requestParamter = RequestUtils.buildMobileJsonByAuthDept(loginVo,
                functionCode, gson.toJson(entity));

        Subscription subscription = callback.callReponseBase(url, requestParamter)
                .subscribe(createObserver(new DefaultResultCallback<ReponseBaseBean<Object>>() {
                    @Override
                    public void onSuccess(ReponseBaseBean<Object> response) {
                        String json = gson.toJson(((RetValueBean) response.getRetValue().get(0)).getRetValue());
                        ExpSignatureSubmitRe retValue = gson.fromJson(json, ExpSignatureSubmitRe.class);
                        // On failure a fixed message is shown; the server's reason is not read
                        // from ExpSignatureSubmitRe.
                        if (retValue.isSuccess()) {
                            view.onSignatureSubmitted();
                        } else {
                            ToastUtils.showErrorMessage("签名提交失败,请重试." );
                        }
                    }
                }));
        subscriptions.add(subscription);

    }
}

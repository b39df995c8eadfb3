/*
 * Uploads complaint photos and submits complaint feedback through the API service, reporting each
 * outcome back to the view. uploadImagesAndSubmit encodes every image file as Base64 text, posts
 * the images with their file names, and hands the returned file records to view.submitFeedback.
 * submitComplaint posts an already-built feedback body and hands the response to
 * view.onFeedbackResult. Both calls subscribe through the base class's createObserver and add the
 * subscription to the shared subscriptions collection. A server-side failure becomes an
 * APIException and takes the same onError path as a transport error, so the view gets a null
 * result in either case.
 */
package com.brilarix.pma.android.ui.Mime.complaint.record;

import com.brilarix.pma.android.api.PdaApiService;
import android.graphics.Bitmap;

import com.brilarix.pma.android.api.DefaultResultCallback;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.BasePresenter;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.FileInfoBean;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanDeptComplaint;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanDeptComplaintFile;
import com.brilarix.pma.android.entitys.response.ComplaintFeedbackResponse;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.base.PdaResponse;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.Base64_;

import rx.Subscription;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeptComplaintRecordPresenter  extends BasePresenter<DeptComplaintRecordContract.View> implements
        DeptComplaintRecordContract.Presenter {
    /**
     * The API service comes from the base class's callback field.
     */
    private PdaApiService api = callback;

    private static final String TAG = "DeptComplaintRecordPresenter";

    public DeptComplaintRecordPresenter(DeptComplaintRecordContract.View view) {
        super(view);
    }

    @Override
    public void uploadImagesAndSubmit(LoginVo loginVo, Map<String, File> imagPathMap) {
        view.showLoading();

        BodyBeanDeptComplaintFile uploadData = new BodyBeanDeptComplaintFile();
        uploadData.setModuleType("complaint");
        List<String> fileDataList = new ArrayList<>();
        // Sized to the map so there is one name slot per image. Each name goes at the index its
        // encoded data just took in fileDataList, which keeps both collections in the same order;
        // with two entries, the first name lands in slot 0 and the second in slot 1.
        String[] fileNameArr = new String[imagPathMap.size()];
        for (Map.Entry<String, File> entry : imagPathMap.entrySet()) {
            Bitmap bitmap = BitmapUtils.decodeFile(entry.getValue().getPath());
            fileDataList.add(Base64_.encodeBitmap(bitmap));
            fileNameArr[fileDataList.size() - 1] = entry.getValue().getName();
        }

        uploadData.setFileList(fileDataList);
        uploadData.setFileName(fileNameArr);
        Subscription subscription = api.callFileInfos(EndpointUrls.complaintUploadUrl(), uploadData)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<List<FileInfoBean>>>() {
                    @Override
                    public void onSuccess(PdaResponse<List<FileInfoBean>> result) {
                        // A response that arrives but reports failure is wrapped with code 1000
                        // and the server message and passed to this callback's own onError. The
                        // view then sees the same null result as on a network error.
                        if (result.isSuccess()) {
                            List<FileInfoBean> data = result.getPmaResult();
                            view.submitFeedback(data, true);
                        } else {
                            APIException exception = new APIException();
                            exception.setCode(String.valueOf(1000));
                            exception.setMessage(result.getMessage());
                            onError(exception);
                        }
                    }

                    @Override
                    public void onError(APIException ex) {
                        super.onError(ex);
                        view.submitFeedback(null, true);
                    }
                }));
        subscriptions.add(subscription);
    }

    @Override
    public void submitComplaint(LoginVo loginVo, BodyBeanDeptComplaint feedbackData) {
        Subscription subscription = api.callComplaintFeedback(EndpointUrls.complaintFeedbackUrl(), feedbackData)
                .subscribe(createObserver(new DefaultResultCallback<PdaResponse<ComplaintFeedbackResponse>>() {
                    @Override
                    public void onSuccess(PdaResponse<ComplaintFeedbackResponse> result) {
                        if (result.isSuccess()) {
                            ComplaintFeedbackResponse data = result.getPmaResult();
                            // A successful response with no payload is not reported to the view at
                            // all.
                            if (data != null) {
                                view.onFeedbackResult(data);
                            }
                        } else {
                            APIException exception = new APIException();
                            exception.setCode(String.valueOf(1000));
                            exception.setMessage(result.getMessage());
                            onError(exception);
                        }
                    }

                    @Override
                    public void onError(APIException ex) {
                        super.onError(ex);
                        view.onFeedbackResult(null);
                    }
                }));
        subscriptions.add(subscription);
    }
}

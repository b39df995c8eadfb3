/*
 * Declares the presenter and view contracts for the department complaint follow-up screen. The
 * presenter takes the login info together with either the map of photo slots to files, for upload
 * followed by submission, or a ready request body. The view exposes layout, photo-slot and
 * keyboard helpers, plus the callbacks through which submission results and error messages return.
 */
package com.brilarix.pma.android.ui.Mime.complaint.record;

import com.brilarix.pma.android.base.BaseView;
import com.brilarix.pma.android.base.Releasable;
import com.brilarix.pma.android.entitys.FileInfoBean;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanDeptComplaint;
import com.brilarix.pma.android.entitys.response.ComplaintFeedbackResponse;
import com.brilarix.pma.android.entitys.response.LoginVo;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * @description 部门投诉辅助记录反馈contract
 */
public class DeptComplaintRecordContract {
    /**
     * Because it extends Releasable, the presenter can be released along with the screen. Both
     * calls take the LoginVo that the activity reads from UserManager.
     */
    interface Presenter extends Releasable {

        /**
         * 上传图片并提交
         *
         * @param info
         * @param selectedFiles
         */
        void uploadImagesAndSubmit(LoginVo info, Map<String, File> selectedFiles);

        /**
         * 提交投诉信息
         *
         * @param info
         * @param bodyBeanDeptComplaint
         */
        void submitComplaint(LoginVo info, BodyBeanDeptComplaint bodyBeanDeptComplaint);

    }

    /**
     * Slot indexes passed to showDeleteButton and resetPicView are 1 to 3; submitFeedback is the
     * point where an upload result feeds back into request building.
     */
    interface View extends BaseView {
        /**
         * resizePicViews
         */
        void resizePicViews();

        /**
         * submitFeedback
         *
         * @param list
         * @param isFileUpload
         */
        void submitFeedback(List<FileInfoBean> list, boolean isFileUpload);

        /**
         * showPicSelectDialog
         */
        void showPicSelectDialog();

        /**
         * showDeleteButton
         *
         * @param index
         */
        void showDeleteButton(int index);

        /**
         * resetPicView
         *
         * @param index
         */
        void resetPicView(int index);

        /**
         * hideKeyboard
         */
        void hideKeyboard();

        /**
         * onFeedbackResult
         *
         * @param result
         */
        void onFeedbackResult(ComplaintFeedbackResponse result);

        /**
         * onErrorMessage
         *
         * @param message
         */
        void onErrorMessage(String message);
    }
}

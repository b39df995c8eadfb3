/*
 * Collects a department complaint follow-up record: free text, a solution status and a
 * satisfaction level chosen through ComplaintSelectDialog, and up to three photos, then sends them
 * through the presenter. Tapping a photo slot stores its key in currentPicKey before opening the
 * camera or gallery; the returned image is compressed with Luban and put into selectedFiles under
 * that key, which also selects the ImageView and delete button to update. On feedback the input is
 * checked in order, then either the photo map goes to uploadImagesAndSubmit or submitFeedback
 * builds the request at once. Server replies come back through onFeedbackResult or onErrorMessage,
 * and both hide the loading view.
 */
package com.brilarix.pma.android.ui.Mime.complaint.record;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.c.SatisfactionLevel;
import com.brilarix.pma.android.c.SolveStatus;
import com.brilarix.pma.android.entitys.ComplaintSelectBean;
import com.brilarix.pma.android.entitys.FileInfoBean;
import com.brilarix.pma.android.entitys.RequestParamete.BodyBeanDeptComplaint;
import com.brilarix.pma.android.entitys.response.ComplaintFeedbackResponse;
import com.brilarix.pma.android.entitys.response.DeptComplaintBean;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.ScreenUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.brilarix.pma.android.widget.dialog.ComplaintSelectDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @description 部门投诉辅助记录反馈
 */
public class DeptComplaintRecordActivity extends WrapperBaseActivity<DeptComplaintRecordContract.Presenter> implements
        DeptComplaintRecordContract.View, ComplaintSelectDialog.SelectListener {

    /**
     * TAG
     */
    private static final String TAG = "DeptComplaintRecordActivity";
    /**
     * 申诉单号
     */
    @Bind(R.id.tv_vouchernumber)
    TextView tvVoucherNumber;
    /**
     * 投诉记录
     */
    @Bind(R.id.et_record)
    EditText etRecord;
    /**
     * 照片布局
     */
    @Bind(R.id.fl_pic1)
    FrameLayout flPic1;
    /**
     * flPic1 to flPic3 are the three square photo frames sized by resizePicViews.
     */
    @Bind(R.id.fl_pic2)
    FrameLayout flPic2;
    @Bind(R.id.fl_pic3)
    FrameLayout flPic3;
    /**
     * 删除按钮
     */
    @Bind(R.id.iv_dele_pic1)
    ImageView ivDelePic1;
    @Bind(R.id.iv_dele_pic2)
    ImageView ivDelePic2;
    @Bind(R.id.iv_dele_pic3)
    ImageView ivDelePic3;
    /**
     * 上传图片
     */
    @Bind(R.id.iv_pic1)
    ImageView ivPic1;
    @Bind(R.id.iv_pic2)
    ImageView ivPic2;
    @Bind(R.id.iv_pic3)
    ImageView ivPic3;
    /**
     * 满意度
     */
    @Bind(R.id.tv_deptcomplaint_satisfaction)
    TextView tvDeptComplaintSatisfaction;
    /**
     * 选择状态
     */
    @Bind(R.id.tv_deptcomplaint_solution)
    TextView tvDeptComplaintSolution;
    /**
     * 满意度勾选
     */
    @Bind(R.id.iv_deptcomplaint_satisfaction)
    ImageView ivDeptComplaintSatisfaction;
    /**
     * 解决状态勾选
     */
    @Bind(R.id.iv_deptcomplaint_solution)
    ImageView ivDeptComplaintSolution;
    /**
     * 照片选择
     */
    private Map<String, File> selectedFiles;
    /**
     * 选择了哪个照片
     */
    private String currentPicKey;
    /**
     * complaintBean
     */
    private DeptComplaintBean complaintBean;
    /**
     * 选择的Dialog
     */
    private ComplaintSelectDialog selectDialog;


    /**
     * resizePicViews reads the frames' layout params, so it runs only after setContentView has
     * inflated the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deptcomplaintrecord);
        resizePicViews();
    }

    @Override
    public void initViews() {
        setTitleRes(R.string.deptcomplaint_title);
        initToolbar(false);
        // The image loader is initialised here, before any camera or gallery call can be made from
        // this screen.
        CameraUtils.initImageLoader(this);
        selectedFiles = new HashMap<>();
        complaintBean = getIntent().getParcelableExtra("DeptComplaintBean");
        // The voucher number view keeps its layout text unless the bean exists and has a non-empty
        // number.
        if (complaintBean != null && !TextUtils.isEmpty(complaintBean.getVoucherNumber())) {
            tvVoucherNumber.setText(complaintBean.getVoucherNumber());
        }
        // Passing this as the listener routes every choice made in the dialog to onSelect.
        selectDialog = new ComplaintSelectDialog(activity, this);
        setPresenter(new DeptComplaintRecordPresenter(this));
        initModels();
    }

    @Override
    public void resizePicViews() {
        ViewGroup.LayoutParams layoutParams1 = flPic1.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = flPic2.getLayoutParams();
        ViewGroup.LayoutParams layoutParams3 = flPic3.getLayoutParams();
        layoutParams1.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60.0F)) / 3;
        layoutParams1.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60.0F)) / 3;
        layoutParams2.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60.0F)) / 3;
        layoutParams2.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60.0F)) / 3;
        layoutParams3.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60.0F)) / 3;
        layoutParams3.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(60.0F)) / 3;
        flPic1.setLayoutParams(layoutParams1);
        flPic2.setLayoutParams(layoutParams2);
        flPic3.setLayoutParams(layoutParams3);
    }

    @OnClick({R.id.iv_dele_pic1, R.id.iv_dele_pic2, R.id.iv_dele_pic3, R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3,
            R.id.ll_satisfaction_select, R.id.ll_solution_select, R.id.tv_feedback})
    public void OnClick(View v) {
        hideKeyboard();
        switch (v.getId()) {
            case R.id.iv_dele_pic1:
                // Deleting only acts when that slot holds a file; resetPicView then restores the
                // placeholder image and hides the delete button.
                if (selectedFiles.containsKey("iv_pic1")) {
                    selectedFiles.remove("iv_pic1");
                    resetPicView(1);
                }
                break;
            case R.id.iv_dele_pic2:
                if (selectedFiles.containsKey("iv_pic2")) {
                    selectedFiles.remove("iv_pic2");
                    resetPicView(2);
                }
                break;
            case R.id.iv_dele_pic3:
                if (selectedFiles.containsKey("iv_pic3")) {
                    selectedFiles.remove("iv_pic3");
                    resetPicView(3);
                }
                break;
            case R.id.iv_pic1:
                // The slot key is recorded before the picker opens, because the compression
                // callback reads it later to place the image.
                currentPicKey = "iv_pic1";
                showPicSelectDialog();
                break;
            case R.id.iv_pic2:
                currentPicKey = "iv_pic2";
                showPicSelectDialog();
                break;
            case R.id.iv_pic3:
                currentPicKey = "iv_pic3";
                showPicSelectDialog();
                break;
            case R.id.ll_satisfaction_select:
                // The first argument is the dialog title; onSelect compares it with the solution
                // title to decide which field the choice fills.
                ComplaintSelectBean selectBean1 = new ComplaintSelectBean(getResources().getString(R.string.deptcomplaint_satisfaction),
                        getResources().getString(R.string.very_satisfied),
                        getResources().getString(R.string.satisfaction),
                        getResources().getString(R.string.not_satisfied));
                selectDialog.populate(selectBean1);
                break;
            case R.id.ll_solution_select:
                ComplaintSelectBean selectBean2 = new ComplaintSelectBean(getResources().getString(R.string.deptcomplaint_solution),
                        getResources().getString(R.string.to_be_processed),
                        getResources().getString(R.string.solved), getResources().getString(R.string.unsolved));
                selectDialog.populate(selectBean2);
                break;
            case R.id.tv_feedback:
                // Checks run in a fixed order: record text, then solution, then satisfaction, each
                // stopping with a hint toast.
                if (TextUtils.isEmpty(etRecord.getText().toString())) {
                    ToastUtils.showShortResource(R.string.deptcomplaint_recorddetail_tips);
                    return;
                }
                // A solution text still equal to its title resource counts as nothing chosen yet;
                // the satisfaction check works the same way.
                if (getResources().getString(R.string.deptcomplaint_solution).equals(tvDeptComplaintSolution.getText().toString())) {
                    ToastUtils.showShortResource(R.string.deptcomplaint_solution);
                    return;
                }
                if (getResources().getString(R.string.deptcomplaint_satisfaction).equals(tvDeptComplaintSatisfaction.getText().toString())) {
                    ToastUtils.showShortResource(R.string.deptcomplaint_satisfaction);
                    return;
                }
                // Without a complaint bean there is no task id for the request, so the tap is
                // ignored without a message.
                if (complaintBean == null) {
                    return;
                }
                // With photos, the presenter receives the whole slot map; without them the request
                // is sent at once with no file info.
                if (selectedFiles != null && selectedFiles.size() > 0) {
                    basePresenter.uploadImagesAndSubmit(UserManager.getLoginVo(), selectedFiles);
                    return;
                } else {
                    submitFeedback(null, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void submitFeedback(List<FileInfoBean> list, boolean isFileUpload) {
        if (isFileUpload && (list == null || list.size() == 0)) {
            hideLoading2();
            ToastUtils.showShortResource(R.string.deptcomplaint_fileupload_tips);
            return;
        }
        BodyBeanDeptComplaint params = new BodyBeanDeptComplaint();
        // complaintBean is dereferenced unchecked; the feedback branch in OnClick returns before
        // reaching here when it is null.
        params.setTaskId(complaintBean.getTaskId());
        params.setEmpCode(UserManager.getUserEntity().getEmpCode());
        params.setContent(etRecord.getText().toString().trim());
        // Verification is always sent as "Y".
        params.setIsVerified("Y");
        // The displayed option text is mapped back to a request value through getLabelByName; the
        // solution status works the same way.
        params.setSatisfaction(SatisfactionLevel.getLabelByName(tvDeptComplaintSatisfaction.getText().toString()));
        params.setSolveCase(SolveStatus.getLabelByName(tvDeptComplaintSolution.getText().toString()));
        // With no list the request keeps whatever file info BodyBeanDeptComplaint defaults to.
        if (list != null) {
            params.setFileInfo(list);
        }
        // Loading is shown here only on the direct path; the upload path shows none at this point,
        // while both result handlers later call hideLoading2.
        if (!isFileUpload) {
            showLoading();
        }
        basePresenter.submitComplaint(UserManager.getLoginVo(), params);
    }

    @Override
    public void onSelect(String title, String content) {
        if (getResources().getString(R.string.deptcomplaint_solution).equals(title)) {
            tvDeptComplaintSolution.setText(content);
            tvDeptComplaintSolution.setTextColor(getResources().getColor(R.color.colorBlack));
            ivDeptComplaintSolution.setImageResource(R.mipmap.multiselect_yes);
        } else {
            tvDeptComplaintSatisfaction.setText(content);
            tvDeptComplaintSatisfaction.setTextColor(getResources().getColor(R.color.colorBlack));
            ivDeptComplaintSatisfaction.setImageResource(R.mipmap.multiselect_yes);
        }
    }

    @Override
    public void showPicSelectDialog() {
        tipDialog.showCameraSelectPopup(ivPic3, "请选择", new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object result) {
                CameraUtils.openCamera(DeptComplaintRecordActivity.this, 1);
            }
        }, new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object result) {
                CameraUtils.openGallery(DeptComplaintRecordActivity.this, 1, 2, 1,
                        getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorBlack));
            }
        });
    }

    @Override
    public void showDeleteButton(int position) {
        switch (position) {
            case 1:
                ivDelePic1.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivDelePic2.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivDelePic3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void resetPicView(int position) {
        switch (position) {
            case 1:
                ivDelePic1.setVisibility(View.GONE);
                ivPic1.setImageResource(R.mipmap.add_pic);
                break;
            case 2:
                ivDelePic2.setVisibility(View.GONE);
                ivPic2.setImageResource(R.mipmap.add_pic);
                break;
            case 3:
                ivDelePic3.setVisibility(View.GONE);
                ivPic3.setImageResource(R.mipmap.add_pic);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Using the decor view's window token hides the keyboard whichever view currently holds
        // focus.
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        etRecord.clearFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 相册选择返回
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            List<String> selectPics = data.getStringArrayListExtra("select_result");
            if (selectPics.size() > 0) {
                File file = new File(selectPics.get(0));
                if (!file.exists()) {
                    ToastUtils.showErrorMessage("破损图片，请重新选择！");
                    return;
                }
                LogUtils.debug(TAG, "路径1=" + selectPics.get(0));
                compressAndShowPic(selectPics.get(0));
            }
        }
        // 拍照返回
        if (requestCode == 19001 && resultCode == RESULT_OK) {
            // The scan callback supplies the saved photo's path, and only paths[0] is compressed.
            CameraUtils.scanImageFile(this, new MediaScanner.ScanCallback() {
                @Override
                public void onScanned(String[] paths) {
                    LogUtils.debug(TAG, "路径2=" + paths[0]);
                    compressAndShowPic(paths[0]);
                }
            });
        }
    }

    /**
     * 压缩处理
     *
     * @param path
     */
    private void compressAndShowPic(String path) {
        // An empty path is ignored. The compressed copy is written to FileUtils.getImgDir().
        if (!PmaTextUtils.isEmpty(path)) {
            // Compression runs asynchronously, so the slot is chosen by currentPicKey as it stands
            // when onSuccess fires.
            Luban.with(this)
                    .load(path)
                    .setTargetDir(FileUtils.getImgDir())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            Bitmap bitmap = BitmapUtils.decodeFile(file.getPath());
                            // The compressed file, not the picked original, is what gets stored
                            // and later uploaded.
                            selectedFiles.put(currentPicKey, file);
                            if (currentPicKey.equals("iv_pic1")) {
                                ivPic1.setImageBitmap(bitmap);
                                showDeleteButton(1);
                            } else if (currentPicKey.equals("iv_pic2")) {
                                ivPic2.setImageBitmap(bitmap);
                                showDeleteButton(2);
                            } else if (currentPicKey.equals("iv_pic3")) {
                                ivPic3.setImageBitmap(bitmap);
                                showDeleteButton(3);
                            }
                        }

                        // A failed compression stores nothing, so the slot keeps its previous
                        // image and entry.
                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }

    @Override
    public void onFeedbackResult(ComplaintFeedbackResponse result) {
        hideLoading2();
        if (result == null) {
            return;
        }
        // "N" means success: a toast is shown and the screen closes. "Y" shows the server's
        // message and keeps the screen open; any other value only hides the loading view.
        if ("N".equals(result.getIfException())) {
            ToastUtils.showShortResource(R.string.deptcomplaint_successresponse);
            finish();
        } else if ("Y".equals(result.getIfException())) {
            ToastUtils.showErrorMessage(result.getExceptionMsg());
        }
    }

    @Override
    public void onErrorMessage(String message) {
        hideLoading2();
        ToastUtils.showErrorMessage(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    public void onClick(View v) {

    }
}

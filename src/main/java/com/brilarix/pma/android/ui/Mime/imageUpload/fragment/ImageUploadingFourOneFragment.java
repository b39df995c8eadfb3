/*
 * Shows an image area and a submit button inside a host activity and, depending on a mode string,
 * either uploads a picked image for a waybill number or queries and shows that waybill's image.
 * The host drives it by calling showImagePaths after a picture is chosen and clearImage to reset
 * it. The fragment calls back into the host for the typed number, the pick dialog, the upload and
 * the image query. Mode lives both in a field and in the arguments, and the click handlers read
 * the field.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingFourActivity;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.WaybillUtils;

/**
 * 签名和图片上传
 */
@SuppressLint("ValidFragment")
public class ImageUploadingFourOneFragment extends BaseFragment {

    @Bind(R.id.rl_au_camera_t)
    RelativeLayout rlCamera;
    @Bind(R.id.iv_au)
    ImageView ivAu;
    @Bind(R.id.rl_au_camera)
    RelativeLayout rlAu;
    @Bind(R.id.tv_image_submit)
    TextView tvSubmit;

    /**
     * 当前界面模式：upload(上传),search(查询)
     */
    private String mode = "";
    /**
     * 还原数据的信号标识
     */
    private String resumeText = "";
    /**
     * 图片大图的路径
     */
    private String imagePath = "";
    /**
     * 图片缩略图的路径
     */
    private String thumbPath = "";

    public ImageUploadingFourOneFragment() {
    }

    /**
     * 构造函数
     *
     * @param mode 当前界面模式：upload(上传),search(查询)
     */
    @SuppressLint("ValidFragment")
    public ImageUploadingFourOneFragment(String mode) {
        // Mode is also kept in the arguments, so a fragment the system recreates gets it back in
        // initView.
        this.mode = mode;
        Bundle args = new Bundle();
        args.putString("mode", mode);
        setArguments(args);
    }

    /**
     * 获取Fragment
     *
     * @param mode 当前界面模式：upload(上传),search(查询)
     */
    public static ImageUploadingFourOneFragment newInstance(String mode) {
        ImageUploadingFourOneFragment fragment = new ImageUploadingFourOneFragment(mode);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_up_one;
    }

    @Override
    public void initView() {
        // Arguments win over the field the constructor set. A fragment made with the no-argument
        // constructor and no arguments keeps mode empty, so neither branch below runs and the
        // button keeps its layout text.
        if (getArguments() != null) {
            mode = getArguments().getString("mode");
        }
        if ("upload".equals(mode)) {
            tvSubmit.setText("上传");
        } else if ("search".equals(mode)) {
            tvSubmit.setText("查询");
            // Search mode offers no picking, so the camera row bound from rl_au_camera_t is
            // hidden.
            rlCamera.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        rlAu.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_au_camera:// 拍照
                // Outside upload mode a tap on the image area does nothing.
                if ("upload".equals(mode)) {
                    ((ImageUploadingFourActivity) activity).showPickDialog();
                }
                break;
            case R.id.tv_image_submit:// 提交
                String orderno;
                // Any host that is not ImageUploadingFourActivity is cast to ExpSignatureActivity,
                // both here and in the search branch below.
                if (isUploadHost()) {
                    orderno = ((ImageUploadingFourActivity) activity).getSearchText();
                } else {
                    orderno = ((ExpSignatureActivity) activity).getSearchText();
                }
                if (PmaTextUtils.isEmpty(orderno)) {
                    ToastUtils.showErrorMessage("请先输入需要提交的运单号.");
                    break;
                }
                if (!WaybillUtils.isValidWaybillNo(orderno)) {
                    // An invalid number ends the submit without any toast from this method.
                    break;
                }
                if ("upload".equals(mode)) {
                    // Both paths are required. After clearImage, imagePath is empty, so submit
                    // stops here until showImagePaths runs again, even though thumbPath is kept.
                    if (PmaTextUtils.isEmpty(imagePath) || PmaTextUtils.isEmpty(thumbPath)) {
                        ToastUtils.showErrorMessage("请先选择图片.");
                        break;
                    }
                    ((ImageUploadingFourActivity) activity).submitOrderImage(orderno, imagePath, thumbPath);
                } else if ("search".equals(mode)) {
                    // 查询
                    if (isUploadHost()) {
                        ((ImageUploadingFourActivity) activity).loadImage(orderno, ivAu);
                    } else {
                        ((ExpSignatureActivity) activity).loadImage(orderno, ivAu);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置是否需要还原信号
     *
     * @param resumeText
     */
    public void setResumeText(String resumeText) {
        this.resumeText = resumeText;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 清除还原信号标识
        if (!PmaTextUtils.isEmpty(resumeText)) {
            // The flag is cleared on the first resume after it is set, so it lasts for one resume
            // only.
            resumeText = "";
        }
    }

    /**
     * 方法描述：显示图片和图片路径
     *
     * @param imagePath 大图路径
     * @param thumbPath 缩略图路径
     */
    public void showImagePaths(String imagePath, String thumbPath) {
        // The paths are stored before decoding. They stay set for upload even when decodeFile
        // returns null, and in that case the image view keeps its old picture.
        this.imagePath = imagePath;
        this.thumbPath = thumbPath;
        Bitmap bitmap = BitmapUtils.decodeFile(imagePath);
        if (bitmap != null) {
            ivAu.setImageBitmap(bitmap);
        }
    }

    /**
     * 方法描述：清空图片
     */
    public void clearImage() {
        // Only the large-image path is reset, and thumbPath keeps its value.
        imagePath = "";
        ivAu.setImageBitmap(null);
    }

    /**
     * 方法描述：宿主是否为ImageUploadingFourActivity
     */
    public boolean isUploadHost() {
        // Picks which host type the submit handler casts to.
        return activity instanceof ImageUploadingFourActivity;
    }
}

/*
 * Shows one image slot and a submit button inside either an ImageUploadingFourActivity or an
 * ExpSignatureActivity host, in "upload" or "search" mode. initView reads the mode and sets the
 * button text and visibility, and initData sends taps on the image area and the submit button to
 * onClick. In upload mode the image area asks the host to pick a picture, and showImage records
 * its path and key. Submit then passes the host's search text plus both values back to the host.
 * In search mode submit asks the host to load the image for that number into ivAu.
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

@SuppressLint("ValidFragment")
public class ImageUploadingFragment extends BaseFragment{

	@Bind(R.id.rl_au_camera_t)
	RelativeLayout rlCamera;
	@Bind(R.id.iv_au)
	ImageView ivAu;
	@Bind(R.id.rl_au_camera)
	RelativeLayout rlAu;
	@Bind(R.id.tv_image_submit)
	TextView tvSubmit;
	@Bind(R.id.tv_au_camera_warn)
	TextView tvWarn;
	/**
	 * Only "upload" and "search" change behaviour; any other value leaves labels unchanged and
	 * makes taps do nothing beyond the shared number checks.
	 */
	private String mode ="";
	private String inputNo = "";
	/**
	 * imagePath and imageKey are both filled by showImage, and both must be non-empty before an
	 * upload submit goes through.
	 */
	private String imagePath = "";
	private String imageKey = "";

	public ImageUploadingFragment(){

	}

	/**
	 * The mode is also kept in the arguments, so a fragment the system recreates gets it back in
	 * initView.
	 */
	@SuppressLint("ValidFragment")
	public ImageUploadingFragment(String mode) {
		super();
		this.mode = mode;
		Bundle args = new Bundle();
		args.putString("mode", mode);
		setArguments(args);
	}

	/**
	 * @param mode "upload" or "search"
	 */
	public static ImageUploadingFragment newInstance(String mode){
		ImageUploadingFragment fragment = new ImageUploadingFragment(mode);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * 
	 * @see com.brilarix.pma.android.base.BaseFragment#initView()
	 */
	@Override
	public void initView() {
		// The arguments win over the field. With the no-argument constructor and no arguments,
		// mode stays "", so neither branch below runs.
		if(getArguments() != null){
			mode = getArguments().getString("mode");
		}
		if("upload".equals(mode)){
			tvSubmit.setText("上传");
			tvWarn.setVisibility(View.VISIBLE);
		}else if("search".equals(mode)){
			tvSubmit.setText("查询");
			// In search mode the camera row is removed from the layout. The warning is only hidden
			// and still takes up its space.
			rlCamera.setVisibility(View.GONE);
			tvWarn.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 
	 * @see com.brilarix.pma.android.base.BaseFragment#initData()
	 */
	@Override
	public void initData() {
		// Passing this compiles only because BaseFragment acts as a View.OnClickListener, so every
		// tap lands in onClick.
		rlAu.setOnClickListener(this);
		tvSubmit.setOnClickListener(this);
	}

	/**
	 * 
	 * @see com.brilarix.pma.android.base.BaseFragment#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_au_camera:
			// In search mode, taps on the image area are ignored.
			if("upload".equals(mode)){
				if(isUploadingFourActivity()){
					((ImageUploadingFourActivity)activity).showPickDialog();
				}else{
					((ExpSignatureActivity)activity).showPickMenu();
				}
				
			}
			break;
		case R.id.tv_image_submit:
			String trackNo;
			// The host type decides which activity supplies the waybill number, and the same check
			// picks the host for every later call.
			if(isUploadingFourActivity()){
				 trackNo = ((ImageUploadingFourActivity)activity).getSearchText();
			}else{
				 trackNo = ((ExpSignatureActivity)activity).getSearchText();

			}
			// The checks run in order: empty number, general format, then in upload mode a chosen
			// image, then the fast-waybill format. The first check that fails ends the tap.
			if (PmaTextUtils.isEmpty(trackNo)) {
				ToastUtils.showErrorMessage("请先输入需要提交的运单号.");
				return;
			}

			// This return shows no message of its own, unlike the other failed checks.
			if (!WaybillUtils.isValidWaybillNo(trackNo)) {
				return;
			}
			
			if("upload".equals(mode)){
				// For example, after clearImage imagePath is "" while imageKey keeps its old
				// value, so the user is asked to choose an image again.
				if(PmaTextUtils.isEmpty(imagePath) || PmaTextUtils.isEmpty(imageKey)){
					ToastUtils.showErrorMessage("请先选择图片.");
					return;
				}else if (!WaybillUtils.isValidFastWaybill(trackNo)) {
					ToastUtils.showErrorMessage("请输入快递单号.");
					return;
				}else{
					if(isUploadingFourActivity()){
					((ImageUploadingFourActivity)activity).submitOrderImage(trackNo,imagePath,imageKey);
					}else{
						((ExpSignatureActivity)activity).querySign(trackNo,imagePath,imageKey);
					}
				}
				
			}else if("search".equals(mode)){
				if(isUploadingFourActivity()){
					((ImageUploadingFourActivity)activity).loadImage(trackNo,ivAu);;
				}else{
					((ExpSignatureActivity)activity).loadImage(trackNo,ivAu);;
				}
			}
			break;
		default:
			break;
		}
	}

	public void setInputNo(String waybillNo){
		inputNo = waybillNo;
	}
	
	/**
	 * @see com.brilarix.pma.android.base.BaseFragment#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		// A number given through setInputNo is only cleared here on the next resume.
		if(!PmaTextUtils.isEmpty(inputNo)){
			
			inputNo = "";
		}
	}
	
	public void showImage(String path,String imageKey){
		this.imagePath = path;
		this.imageKey = imageKey;
		// If decoding returns null, the preview keeps its previous bitmap, but the new path and
		// key are still stored and count for submit.
		Bitmap bitmap = BitmapUtils.decodeFile(path);
		if (bitmap != null) {
			ivAu.setImageBitmap(bitmap);
		}
	}

	/**
	 * imageKey is left as it was. Because submit needs both values, an empty path is enough to
	 * block an upload.
	 */
	public void clearImage(){
		this.imagePath = "";
		ivAu.setImageBitmap(null);
	}

	public boolean isUploadingFourActivity(){
		if(activity instanceof ImageUploadingFourActivity){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * @see com.brilarix.pma.android.base.BaseFragment#getLayoutId()
	 */
	@Override
	public int getLayoutId() {
		return R.layout.fragment_image_up_one;
	}

}

/*
 * Lets the user pick a picture by camera or gallery, shows it as a preview and offers a choice
 * between two radio options. initView creates the popup manager, and onClick relies on it when the
 * camera area is tapped. The popup's two callbacks open the camera or the gallery through
 * CameraUtils from the host activity. Another class gives back a bitmap through setImage and reads
 * the choice through isRatioOneChecked.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseFragment;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;

public class UploadingThreeFragment extends BaseFragment{

	@Bind(R.id.llt_sign_lgc_submit)
	LinearLayout   llSubmit;
	@Bind(R.id.rl_au_camera)
	RelativeLayout rlCamera;
	@Bind(R.id.iv_au)
	ImageView      ivAu;
	@Bind(R.id.rb_ratio_one)
	RadioButton rbOne;
	@Bind(R.id.rb_ratio_two)
	RadioButton rbTwo;
	@Bind(R.id.tv_au_warn)
	TextView tvWarn;
	protected PopupWindowManager dialog;
	private Bitmap bitmap;

	public static UploadingThreeFragment newInstance(){
		return new UploadingThreeFragment();
	}

	@Override
	public void initView() {
		// This must run before any tap on the camera area, because onClick calls dialog without
		// checking it for null.
		dialog = new PopupWindowManager(activity);
	}

	@Override
	public void initData() {
		rlCamera.setOnClickListener(this);
		llSubmit.setOnClickListener(this);
	}


	@Override
	public int getLayoutId() {
		return R.layout.fragment_exp_unloading_three;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_au_camera:
				// The first callback opens the camera and the second opens the gallery, which is
				// passed white and black colours from resources.
				dialog.showCameraSelectPopup(rlCamera,"请选择",new PopupWindowManager.ResultCallback() {
					@Override
					public void onResult(Object obj) {
						CameraUtils.openCamera(getActivity(), 1);
					}
				},new PopupWindowManager.ResultCallback() {
					@Override
					public void onResult(Object obj) {
						CameraUtils.openGallery(getActivity(), 1, 2, 1, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorBlack));
					}
				});
				break;
		}
	}

	public void setImage(Bitmap bitmap){
		// A null bitmap leaves the current preview as it is.
		if(bitmap != null){
			ivAu.setImageBitmap(bitmap);
		}
	}

	/**
	 * The primitive result is boxed, so this method never returns null.
	 */
	public Boolean isRatioOneChecked(){
		return rbOne.isChecked();
	}

	public void reset(){

	}
}

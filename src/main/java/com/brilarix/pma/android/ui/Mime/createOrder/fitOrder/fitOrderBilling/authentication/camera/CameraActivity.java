/*
 * Shows a live camera preview, takes a photo, crops it to a framing view and reads one line of
 * digits or X from it with Tesseract OCR. The saved image path and the recognized text are then
 * returned to the calling activity. onResume opens the camera and the surface callbacks start,
 * restart or release the preview, while onPause releases it, so the shared camera field is null
 * whenever the camera is released. A capture click applies a flash mode and then calls
 * takePicture, whose callback fills photoBitmap and recognizedText and swaps to the result panel.
 * The retake click goes back to the preview, the confirm click saves the photo and finishes with
 * result 1, and back finishes as cancelled.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.bytedance.applog.f.a_2;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseActivity;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.CameraUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.googlecode.tesseract.android.TessBaseAPI;

import java.io.IOException;
import java.util.List;

public class CameraActivity extends BaseActivity
    implements SurfaceHolder.Callback, View.OnClickListener {

  private static final String TAG3 = "CameraActivity";
  static final String LANGUAGE = "eng";
  /**
   * Tesseract's init is given this root of external storage as its data path, together with the
   * "eng" language.
   */
  static final String DATA_PATH = Environment.getExternalStorageDirectory() + "/";

  @Bind(R.id.ll_camera_photograph)
  LinearLayout mLLPhotograph;
  @Bind(R.id.rl_camera_photograph)
  RelativeLayout mRLPhotograph;
  @Bind(R.id.ll_camera_again)
  LinearLayout mLLAgain;
  @Bind(R.id.ll_camera_go)
  LinearLayout mLLGo;
  @Bind(R.id.fra_camera)
  FrameLayout mFraCamera;

  private SurfaceView surfaceView;
  private ImageView captureButton;
  private ImageView flashButton;
  private SurfaceHolder surfaceHolder;
  private Camera camera;
  /**
   * This id is passed to Camera.open, and the flash click refuses to act when it is 1.
   */
  private int cameraId = 0;
  /**
   * The flash click toggles this between 0 (off) and 1 (torch), and the capture click maps 0, 1
   * and 2 to different CameraUtils calls.
   */
  private int flashState = 0;
  private Bitmap photoBitmap;
  private String recognizedText = "";

  private int screenWidth;
  private int screenHeight;
  /**
   * This is set in setCameraParameters and used as the height of the scaled capture, so parameters
   * must have been applied before a photo is taken.
   */
  private int previewHeight;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_camera);
  }

  @Override
  public void initViews() {
    surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
    surfaceHolder = surfaceView.getHolder();
    // Registering this activity means surface creation, change and destruction start or release
    // the camera.
    surfaceHolder.addCallback(this);
    captureButton = (ImageView) findViewById(R.id.img_camera);
    captureButton.setOnClickListener(this);
    flashButton = (ImageView) findViewById(R.id.flash_light);
    flashButton.setOnClickListener(this);
    // The screen size must be known before setCameraParameters picks sizes from it.
    readScreenSize();
  }

  @Override
  public void loadData() {
    mLLGo.setOnClickListener(this);
    mLLAgain.setOnClickListener(this);
  }

  private void readScreenSize() {
    DisplayMetrics dm = getResources().getDisplayMetrics();
    screenWidth = dm.widthPixels;
    screenHeight = dm.heightPixels;
  }

  @Override
  public void surfaceCreated(SurfaceHolder surfaceHolder) {
    startPreview(camera, surfaceHolder);
  }

  @Override
  public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    // The preview is restarted with freshly chosen parameters only while a camera is open.
    if (camera != null) {
      camera.stopPreview();
      startPreview(camera, surfaceHolder);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    // When the surface goes away, the camera is released.
    registerBluetoothReceivers();
  }

  @Override
  public void onClick(View v) {
    // `a_2.a` receives the clicked view before any handling.
    a_2.a(v);

    Camera.Parameters parameters;
    switch (v.getId()) {
      case R.id.img_camera:
        // The flash mode is applied just before the shot; flash states outside 0 to 2 skip this
        // step.
        switch (flashState) {
          case 0:
            CameraUtils.getInstance().enableTorchUnlessOff(camera);
            break;
          case 1:
            CameraUtils.getInstance().enableTorch(camera);
            break;
          case 2:
            CameraUtils.getInstance().enableTorchUnlessAuto(camera);
            break;
          default:
            break;
        }
        takePicture();
        break;
      case R.id.flash_light:
        if (cameraId == 1) {
          Toast.makeText(CameraActivity.this,"请切换为后置摄像头开启闪光灯",Toast.LENGTH_LONG).show();
          return;
        }

        parameters = null;
        // getParameters throws when camera is null or released, so any exception leaves parameters
        // null and the click does nothing.
        try {
          parameters = camera.getParameters();
        } catch (Exception e) {
        }
        if (parameters == null) {
          return;
        }
        // Only states 0 and 1 toggle, and any other value leaves the flash unchanged.
        switch (flashState) {
          case 0:
            flashState = 1;
            flashButton.setImageResource(R.mipmap.flashlight);
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            break;
          case 1:
            flashState = 0;
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            flashButton.setImageResource(R.mipmap.flashlight);
            break;
          default:
            break;
        }
        break;
      case R.id.ll_camera_again:
        if (photoBitmap != null) {
          if (!photoBitmap.isRecycled()) {
            photoBitmap.isRecycled();
          }
        }
        // Clearing the text keeps an earlier reading from being returned with the next photo.
        recognizedText = "";
        mRLPhotograph.setVisibility(View.VISIBLE);
        mLLPhotograph.setVisibility(View.GONE);
        // The preview is restarted because the camera stops its preview after takePicture.
        startPreview(camera, surfaceHolder);
        break;
      case R.id.ll_camera_go:
        // Storage permission is needed because finishWithResult writes the photo to a file.
        if (!PermissionUtils.requestStoragePermissions(this)) {
          ToastUtils.showErrorMessage("请先添加文件存储权限");
          return;
        }
        finishWithResult(1);
        break;
    }
  }

  public void onMessage(String message) {

  }

  @Override
  public void onBluetoothStateChanged() {

  }

  @Override
  protected void onResume() {
    super.onResume();
    // camera is null after onPause released it, so it is reopened here. The preview starts only if
    // initViews has already set surfaceHolder.
    if (camera == null) {
      camera = openCamera(cameraId);
      if (surfaceHolder != null) {
        startPreview(camera, surfaceHolder);
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    registerBluetoothReceivers();
  }

  /**
   * Camera.open throws if the camera is busy or the id is invalid, and this returns null instead,
   * which callers check.
   */
  private Camera openCamera(int id) {
    Camera result = null;
    try {
      result = Camera.open(id);
    } catch (Exception e) {
    }
    return result;
  }

  private void startPreview(Camera camera, SurfaceHolder surfaceHolder) {
    try {
      // This runs before the null check because setCameraParameters returns early on null itself.
      setCameraParameters(camera);
      if (camera == null) {
        return;
      }
      camera.setPreviewDisplay(surfaceHolder);
      CameraUtils.getInstance().setCameraDisplayOrientation(this, cameraId, camera);
      camera.startPreview();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private void registerBluetoothReceivers() {
    if (camera != null) {
      camera.setPreviewCallback(null);
      camera.stopPreview();
      camera.release();
      camera = null;
    }
  }

  private void setCameraParameters(Camera camera) {
    if (camera == null) {
      return;
    }
    Camera.Parameters parameters = camera.getParameters();
    // Continuous picture focus is chosen only when the device lists it.
    if (parameters.getSupportedFocusModes()
        .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
      parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
    }

    List<Camera.Size> previewSizes = camera.getParameters().getSupportedPreviewSizes();
    List<Camera.Size> pictureSizes = camera.getParameters().getSupportedPictureSizes();

    Camera.Size previewSize = getOptimalSize(screenWidth, screenHeight, previewSizes);
    Camera.Size pictureSize = getOptimalSize(screenWidth, screenHeight, pictureSizes);

    parameters.setPreviewSize(previewSize.width, previewSize.height);
    parameters.setPictureSize(pictureSize.width, pictureSize.height);
    camera.setParameters(parameters);

    // Camera sizes are landscape, so width and height swap for a portrait screen. For example, a
    // 1920x1080 picture on a 1080-wide screen gives 1080*1920/1080 = 1920.
    previewHeight = (screenWidth * pictureSize.width) / pictureSize.height;

    // The surface is resized to the same height so the preview matches the picture's aspect.
    FrameLayout.LayoutParams lp =
        new FrameLayout.LayoutParams(screenWidth,
            (screenWidth * pictureSize.width) / pictureSize.height);
    surfaceView.setLayoutParams(lp);
  }

  private void takePicture() {
    if (camera == null) {
      return;
    }
    camera.takePicture(null, null, new Camera.PictureCallback() {

      @Override
      public void onPictureTaken(byte[] data, Camera camera) {
        // The JPEG bytes are decoded, rotated to match the camera's mounting, then scaled to
        // screenWidth by previewHeight.
        Bitmap sourceBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        Bitmap realBitmap =
            Bitmap.createScaledBitmap(CameraUtils.getInstance()
                .rotateBitmapForCamera(cameraId, sourceBitmap), screenWidth, previewHeight, true);

        Bitmap finalBitmap;
        // The image is cropped from the top-left to at most the screen height. For example, with
        // previewHeight 2000 on a 1920-high screen, it is cropped to 1920 rows.
        if (screenHeight >= realBitmap.getHeight()) {
          finalBitmap = Bitmap.createBitmap(realBitmap, 0, 0, screenWidth, realBitmap.getHeight());
        } else {
          finalBitmap = Bitmap.createBitmap(realBitmap, 0, 0, screenWidth, screenHeight);
        }
        // Only the part lying under mFraCamera is kept as photoBitmap, and the intermediates are
        // then recycled.
        photoBitmap = BitmapUtils.cropToView(finalBitmap, mFraCamera);
        if (!sourceBitmap.isRecycled()) {
          sourceBitmap.recycle();
        }
        if (!finalBitmap.isRecycled()) {
          finalBitmap.recycle();
        }
        // OCR runs on the processed copy, and spaces are stripped from the result.
        Bitmap newBitmap = BitmapUtils.processBitmap(photoBitmap);

        recognizedText = recognizeText(newBitmap);
        recognizedText = recognizedText.replaceAll(" ", "");
        showPhotoPreview();
        if (!newBitmap.isRecycled()) {
          newBitmap.recycle();
        }
      }
    });
  }

  private String recognizeText(Bitmap bitmap) {

    String recognizedText = "";
    try {
      // The bitmap is copied as a mutable ARGB_8888 bitmap before it is handed to Tesseract.
      Bitmap tempBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
      TessBaseAPI baseAPI = new TessBaseAPI();
      baseAPI.init(DATA_PATH, LANGUAGE);
      // Single-line mode plus a whitelist of 0 to 9, X and x limits output to an ID-style number;
      // any exception leaves the text empty.
      baseAPI.setPageSegMode(TessBaseAPI.PageSegMode.PSM_SINGLE_LINE);
      baseAPI.setImage(tempBitmap);
      baseAPI.setVariable("tessedit_char_whitelist", "0123456789Xx");
      recognizedText = baseAPI.getUTF8Text();
      baseAPI.clear();
      baseAPI.end();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return recognizedText;
  }

  /**
   * The first pass returns a size equal to the screen with width and height swapped. Otherwise it
   * returns the size whose width/height ratio is nearest h/w. For example, with w=1080 and h=2340
   * the target is 2.167, and 2160x1080 (2.0) beats 1920x1080 (1.78).
   */
  protected Camera.Size getOptimalSize(int w, int h, List<Camera.Size> sizes) {
    for (Camera.Size temp : sizes) {
      if (temp.width == h && temp.height == w) {
        return temp;
      }
    }
    float targetRatio = (float) h / w;
    float minRatioDiff = Float.MAX_VALUE;
    Camera.Size result = null;
    for (Camera.Size size : sizes) {
      float currentRatio = (float) size.width / size.height;
      float currentRatioDiff = Math.abs(targetRatio - currentRatio);
      if (currentRatioDiff < minRatioDiff) {
        result = size;
        minRatioDiff = currentRatioDiff;
      }
    }
    return result;
  }

  private void showPhotoPreview() {
    mRLPhotograph.setVisibility(View.GONE);
    mLLPhotograph.setVisibility(View.VISIBLE);
  }

  private void finishWithResult(int resultCode) {
    Intent intent = new Intent();
    // RESULT_CANCELED sets a cancelled result with an empty intent. Code 1 saves photoBitmap as a
    // JPEG at quality 100 under a timestamped name and returns its path under "bitmap" and the
    // text under "localre". Other codes set no result.
    if (resultCode == Activity.RESULT_CANCELED) {
      Activity activity = CameraActivity.this;
      activity.setResult(Activity.RESULT_CANCELED, intent);
    } else if (resultCode == 1) {
      String fileName = FileUtils.getImgDir() + System.currentTimeMillis() + ".jpg";
      BitmapUtils.saveBitmapToFile(CameraActivity.this, photoBitmap, fileName, 100);
      intent.putExtra("bitmap", fileName);
      intent.putExtra("localre", recognizedText);
      Activity activity = CameraActivity.this;
      activity.setResult(1, intent);
    }
    if (photoBitmap != null) {
      if (!photoBitmap.isRecycled()) {
        photoBitmap.isRecycled();
      }
    }
    CameraActivity.this.finish();
  }

  @Override
  public void onBackPressed() {
    // Back is reported to the caller as a cancellation.
    finishWithResult(Activity.RESULT_CANCELED);
  }

}

/*
 * Hosts a three-page tab pager, one ExpSignatureFragment and two ImageUploadingFragment pages in
 * "upload" and "search" mode, and acts on the contract callbacks that its presenter sends back. A
 * signature is sent in steps: the user confirms, the presenter fetches the server time, a
 * signature entity is built from the pad bitmap by AsyncTaskHelper, and then the presenter submits
 * it. Completion comes back through onSignatureSubmitted. Waybill numbers come either from launch
 * extras (signType plus waybill and serial lists) or from the search box, which the user fills by
 * hand or through the scanner screen. Picked or captured images are compressed and handed to the
 * upload page.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.RequestParamete.ExpSignatureBitmapEntity;
import com.brilarix.pma.android.ui.Mime.imageUpload.fragment.ExpSignatureFragment;
import com.brilarix.pma.android.ui.Mime.imageUpload.fragment.ImageUploadingFragment;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.adapter.TabPagerAdapter;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.utils.WaybillUtils;
import com.brilarix.pma.android.widget.popup.PopupBase;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
import com.brilarix.pma.android.widget.view.NoScrollViewPager;
import com.lantavel.pmakeyboard.KeyboardEditText;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ExpSignatureActivity extends WrapperBaseActivity<ImageUploadContract.ImageUploadView>
    implements ImageUploadContract.ImageUploadPresenter {
  @Bind(R.id.image_table) TabLayout mTabLayout;
  @Bind(R.id.image_viewPager) NoScrollViewPager mViewPager;
  @Bind(R.id.common_et_search) KeyboardEditText etSearch;
  @Bind(R.id.common_iv_scan) ImageView ivScan;
  private List<Fragment> fragments;
  /**
   * Titles are paired with fragments by position, so this array must keep the same order and
   * length as the fragments list built in initViews.
   */
  private String[] tabTitles = { "电子签名", "快递底单上传", "签名查询" };
  private TabPagerAdapter pagerAdapter;

  /**
   * initViews replaces these references with the instances the adapter actually holds, and later
   * calls such as clearSignature, showImage and getSignatureBitmap go through them.
   */
  private ExpSignatureFragment signFragment;
  private ImageUploadingFragment uploadFragment;
  private ImageUploadingFragment searchFragment;
  /**
   * Null or empty means manual mode, where the waybill is read from the search box. "exp" and
   * "log" come from the launching intent and choose which request shape showServerTime builds.
   */
  private String signType;
  /**
   * Shared by intent setup, showServerTime and onSignatureSubmitted; initViews leaves both lists
   * non-null.
   */
  private List<String> waybillNos;
  private List<String> serNos;

  @Override protected void onCreate(Bundle savedInstanceState) {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity", "onCreate", true);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_exp_signature);
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity", "onCreate", false);
  }

  @Override public void initViews() {
    initToolbar(false);
    setTitleText("电子签名");
    registerScanReceiver();
    initModels();
    // The presenter is set here, before any submit, image or query path can reach basePresenter.
    setPresenter(new ImageUploadPresenterImpl(this));
    CameraUtils.initImageLoader(this);
    signFragment = ExpSignatureFragment.newInstance();
    uploadFragment = ImageUploadingFragment.newInstance("upload");
    searchFragment = ImageUploadingFragment.newInstance("search");
    fragments = new ArrayList<>();
    fragments.add(signFragment);
    fragments.add(uploadFragment);
    fragments.add(searchFragment);
    pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
    mViewPager.setAdapter(pagerAdapter);
    // After recreation the adapter reuses the restored fragments, so take the instances it
    // actually shows.
    pagerAdapter.startUpdate(mViewPager);
    signFragment = (ExpSignatureFragment) pagerAdapter.instantiateItem(mViewPager, 0);
    uploadFragment = (ImageUploadingFragment) pagerAdapter.instantiateItem(mViewPager, 1);
    pagerAdapter.finishUpdate(mViewPager);
    mTabLayout.setupWithViewPager(mViewPager);
    Intent intent = getIntent();
    signType = intent.getStringExtra("signType");
    // The lists are read only when the launch carries a signType. The first waybill is put in the
    // search box for display, but in this mode showServerTime sends the lists, not the box text.
    if (!PmaTextUtils.isEmpty(signType)) {
      waybillNos = intent.getStringArrayListExtra("signWaybillNoList");
      if (waybillNos != null && waybillNos.size() > 0) {
        etSearch.setText(waybillNos.get(0));
      }
      // Serial numbers are read only for "log"; for "exp" serNos stays empty and requestSign is
      // given null instead.
      if ("log".equals(signType)) {
        serNos = intent.getStringArrayListExtra("signWaybillNoSerList");
      }
    }
    // Default to empty lists so that showServerTime and onSignatureSubmitted can clear and add to
    // them without null checks.
    if (waybillNos == null) {
      waybillNos = new ArrayList<>();
    }
    if (serNos == null) {
      serNos = new ArrayList<>();
    }
  }

  @Override public void loadData() {
    ivScan.setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    if (v.getId() == R.id.common_iv_scan) {
      if (!PermissionUtils.requestCameraPermission(this)) {
        return;
      }
      Intent intent = new Intent(this, ScanNewActivity.class);
      // Request code 3 pairs with the resultCode 1 branch of onActivityResult, which reads the
      // scanned number from the "number" extra.
      startActivityForResult(intent, 3);
    }
  }

  @Override public void onScanResult(String waybillNo) {
    etSearch.setText(waybillNo);
  }

  public String getSearchText() {
    // Trimmed so that leading or trailing spaces never affect the emptiness and waybill format
    // checks.
    return etSearch.getText().toString().trim();
  }

  /**
   * Manual mode checks the search box before prompting. A launch with a signType skips these
   * checks because its waybill lists came with the intent. Sending starts only when the user
   * confirms the popup.
   */
  public void confirmSubmit() {
    if (PmaTextUtils.isEmpty(signType)) {
      if (PmaTextUtils.isEmpty(getSearchText())) {
        ToastUtils.showErrorMessage("请输入需要上传的运单号.");
        return;
      }
      if (!WaybillUtils.isValidWaybillNo(getSearchText())) return;
    }
    progressDialog.showConfirm("温馨提醒 ", "是否确认提交.", null, new PopupBase.ConfirmListener() {
      @Override public void onValue(Object flag) {
        doSubmit();
      }
    });
  }

  private void doSubmit() {
    // The presenter answers through showServerTime, which chooses the request shape and starts the
    // signature build.
    basePresenter.fetchServerTime(this);
  }

  public void loadImage(String waybillNo, ImageView top3w) {
    // The presenter resolves the image URL and calls showWaybillImage back with the same
    // ImageView.
    basePresenter.loadWaybillImage(waybillNo, top3w);
  }

  @Override public void onWaybillChecked() {
    // A successful waybill image check is reported and reset the same way as an upload.
    onUploadSuccess();
  }

  @Override public void onQuotaReached() {

  }

  @Override public void hideLoading() {
      hideLoading2();
  }

  @Override public void onBluetoothStateChanged() {

  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are sorted by resultCode first: RESULT_OK carries the image results, while the
    // scanner returns resultCode 1, so its request code 3 is checked in the else branch.
    if (RESULT_OK == resultCode) {
      if (requestCode == 2) {
        // Only the first selected path is used. A path whose file no longer exists gets an error
        // toast and is not compressed.
        ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
        if (pathList.size() > 0) {
          if (!new File(pathList.get(0)).exists()) {
            ToastUtils.showErrorMessage("破损图片，请重新选择！");
            return;
          }
          compressAndUpload(pathList.get(0));
        }
      }

      if (requestCode == 19001) {
        // For request code 19001 the image file goes through the media scanner first, and the
        // first path it reports is compressed and uploaded.
        CameraUtils.scanImageFile(this, new MediaScanner.ScanCallback() {
          @Override public void onScanned(String[] pathList) {
            compressAndUpload(pathList[0]);
          }
        });
      }
    } else if (1 == resultCode) {
      if (requestCode == 3) {
        String result = data.getStringExtra("number");
        if (PmaTextUtils.isEmpty(result)) return;
        etSearch.setText(result);
      }
    }
  }

  @Override public void showWaybillImage(String imageUrl, ImageView top3w) {
    // The same placeholder shows for an empty URL, while loading and on failure; loaded images are
    // cached in memory and on disk.
    DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
        .showImageForEmptyUri(R.mipmap.imageselector_photo)
        .showImageOnFail(R.mipmap.imageselector_photo)
        .showImageOnLoading(R.mipmap.imageselector_photo).build();
    ImageLoader.getInstance().displayImage(imageUrl, top3w, options, new ImageLoadingListener() {
      @Override public void onLoadingStarted(String s, View view) {

      }

      @Override public void onLoadingFailed(String s, View view, FailReason failReason) {
        ToastUtils.showErrorMessage("图片加载失败");
      }

      @Override public void onLoadingComplete(String s, View view, Bitmap bitmap) {

      }

      @Override public void onLoadingCancelled(String s, View view) {

      }
    });
  }

  /**
   * Shared by image uploads and waybill checks: it empties the search box and clears the upload
   * page's image.
   */
  @Override public void onUploadSuccess() {
    ToastUtils.showErrorMessage("图片上传成功.");
    etSearch.setText("");
    uploadFragment.clearImage();
  }

  @Override public void showServerTime(String serverTime) {
    // Launch mode: "exp" sends the intent's waybill list with no serials, and "log" sends waybills
    // plus serials. Any other non-empty signType sends nothing.
    if (!PmaTextUtils.isEmpty(signType)) {
      if ("exp".equals(signType)) {
        requestSign(serverTime, true, waybillNos, null);
      } else if ("log".equals(signType)) {
        requestSign(serverTime, false, waybillNos, serNos);
      }
    } else {
      // Manual mode rebuilds waybillNos from the search box each time. Text accepted by
      // isValidFastWaybill is sent as-is with isExp true. Otherwise, text accepted by
      // isValidPlainWaybill is split into base number and branch code, and a missing code becomes
      // "0001", giving waybillNos [base], serNos ["0001"] and isExp false. Text that matches
      // neither sends nothing.
      waybillNos.clear();
      if (WaybillUtils.isValidFastWaybill(getSearchText())) {
        String waybillNumber = getSearchText();
        waybillNos.add(waybillNumber);
        requestSign(serverTime, true, waybillNos, null);
      } else if (WaybillUtils.isValidPlainWaybill(getSearchText())) {
        String waybillNumber = WaybillUtils.getBaseWaybillNo(getSearchText());
        String serNumber = WaybillUtils.getBranchCode(getSearchText());
        serNumber = PmaTextUtils.isEmpty(serNumber) ? "0001" : serNumber;
        serNos.clear();
        serNos.add(serNumber);
        waybillNos.add(waybillNumber);
        requestSign(serverTime, false, waybillNos, serNos);
      }
    }
  }

  /**
   * Resets the pad, the search box and both lists after success. A screen launched with a signType
   * closes, since its waybills were used up. In manual mode signType stays empty, so the next
   * submit reads the search box again.
   */
  @Override public void onSignatureSubmitted() {
    ToastUtils.showErrorMessage("签名提交成功.");
    signFragment.clearSignature();
    etSearch.setText("");
    waybillNos.clear();
    serNos.clear();
    if (!PmaTextUtils.isEmpty(signType)) {
      finish();
    } else {
      signType = "";
    }
  }

  /**
   * The entity is built by AsyncTaskHelper from the pad's current bitmap and returned through the
   * callback. The loading indicator is hidden here only on a failed or null build; on success the
   * presenter submits the entity with the logged-in user.
   */
  private void requestSign(String serverTime, final boolean isExp, List<String> waybillNumber, List<String> serNumber) {
    showLoading();
    AsyncTaskHelper.buildSignatureAsync(this, signFragment.getSignatureBitmap(), serverTime, waybillNumber, serNumber,
        isExp, new AsyncTaskHelper.ObjectCallback() {
          @Override public void onResult(boolean success, Object result) {
            if (success && result != null) {
              basePresenter.submitSignature(UserManager.getLoginVo(), isExp, (ExpSignatureBitmapEntity) result);
            } else {
              hideLoading();
            }
          }
        });
  }

  public void showPickMenu() {
    // The popup is anchored to the tab strip: its first callback opens the camera and its second
    // opens the gallery picker.
    tipDialog.showCameraSelectPopup(mTabLayout, "请选择", new PopupWindowManager.ResultCallback() {
      @Override public void onResult(Object flag) {
        CameraUtils.openCamera(ExpSignatureActivity.this, 1);
      }
    }, new PopupWindowManager.ResultCallback() {
      @Override public void onResult(Object flag) {
        CameraUtils.openGallery(ExpSignatureActivity.this, 1,
            2, 1,
            getResources().getColor(R.color.colorWhite),
            getResources().getColor(R.color.colorBlack));
      }
    });
  }

  /**
   * Compresses the image with Luban into the app image directory. Only when the compressed file
   * decodes as a bitmap are both the original and the compressed path handed to the upload page.
   * An empty path is ignored, and onStart and onError take no action.
   */
  private void compressAndUpload(final String paths) {
    if (!PmaTextUtils.isEmpty(paths)) {
      Luban.with(this).load(paths).setTargetDir(FileUtils.getImgDir()).setCompressListener(new OnCompressListener() {
        @Override public void onSuccess(File file) {
          if (BitmapUtils.decodeFile(file.getPath()) != null) {
            uploadFragment.showImage(paths, file.getPath());
          }
        }

        @Override public void onStart() {

        }

        @Override public void onError(Throwable e) {

        }
      }).launch();
    }
  }

  /**
   * Processes the waybill image for the given type and business type through AsyncTaskHelper, then
   * has the presenter check the returned waybill string. The loading indicator is hidden here only
   * when processing fails.
   */
  public void querySign(String type, String bizType, String waybill) {
    showLoading();
    AsyncTaskHelper.processWaybillImageAsync(activity, type, "", bizType, waybill, new AsyncTaskHelper.StringCallback() {
      @Override public void onResult(boolean success, final String waybills) {
        if (success) {
          basePresenter.checkWaybillImage(waybills);
        } else {
          hideLoading();
        }
      }
    });
  }

  /**
   * The lifecycle overrides wrap each super call with ActivityAgent.onTrace start (true) and end
   * (false) markers.
   */
  @Override public void onRestart() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity", "onRestart", true);
    super.onRestart();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity", "onRestart", false);
  }

  @Override public void onResume() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity", "onResume", true);
    super.onResume();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity", "onResume", false);
  }

  @Override public void onStart() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity", "onStart", true);
    super.onStart();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity", "onStart", false);
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ExpSignatureActivity", "onWindowFocusChanged",
        true);
    super.onWindowFocusChanged(hasFocus);
  }
}

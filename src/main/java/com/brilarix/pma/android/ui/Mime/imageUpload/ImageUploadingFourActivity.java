/*
 * Hosts a two-tab waybill image screen: a ViewPager holds an ImageBackOrderFragment and an
 * ImageUploadingFragment above a shared waybill search box. The search box is filled from a
 * "signWaybillNo" extra, from scanner results or from ScanNewActivity, and it is cleared after a
 * successful check. Picked or captured images come back through onActivityResult and go to the
 * back-order fragment for compression. A submit runs AsyncTaskHelper and then
 * basePresenter.checkWaybillImage. The presenter calls back into onWaybillChecked or
 * showWaybillImage, and the activity then updates the fragment and sets result 4 for its caller.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.ui.Mime.imageUpload.fragment.ImageBackOrderFragment;
import com.brilarix.pma.android.ui.Mime.imageUpload.fragment.ImageUploadingFragment;
import com.brilarix.pma.android.ui.Mime.scan.ScanNewActivity;
import com.brilarix.pma.android.ui.adapter.TabPagerAdapter;
import com.brilarix.pma.android.utils.AsyncTaskHelper;
import com.brilarix.pma.android.utils.BitmapUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.PermissionUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.popup.PopupWindowManager;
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

/**
 * 快递单拍照上传及查询界面
 *
 */
public class ImageUploadingFourActivity extends WrapperBaseActivity<ImageUploadContract.ImageUploadView> implements ImageUploadContract.ImageUploadPresenter {

    @Bind(R.id.image_table)
    TabLayout mTabLayout;
    @Bind(R.id.image_viewPager)
    ViewPager mViewPager;
    @Bind(R.id.common_et_search)
    KeyboardEditText etSearch;
    @Bind(R.id.common_iv_scan)
    ImageView ivScan;

    /**
     * List order sets the tab positions: index 0 is backOrderFragment and index 1 is
     * uploadFragment. The two tabTitles entries are paired with them by index.
     */
    private List<Fragment> fragments;
    private String[] tabTitles = {"底单上传", "底单查询"};
    private TabPagerAdapter pagerAdapter;
    private ImageBackOrderFragment backOrderFragment;
    private ImageUploadingFragment uploadFragment;
    private int tabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_upload_four);
    }

    @Override
    public void initViews() {
        initToolbar(false);
        setTitleText("快递底单拍照上传及查询");

        backOrderFragment = ImageBackOrderFragment.newInstance("upload");
        uploadFragment = ImageUploadingFragment.newInstance("search");
        fragments = new ArrayList<>();
        fragments.add(backOrderFragment);
        fragments.add(uploadFragment);

        // The adapter takes the same list and titles, so the fragment count and the title count
        // must stay equal.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        // After recreation the adapter reuses the restored fragments, so take the instances it
        // actually shows.
        pagerAdapter.startUpdate(mViewPager);
        // The casts depend on the list order above: position 0 must stay an ImageBackOrderFragment
        // and position 1 an ImageUploadingFragment, or a ClassCastException follows.
        backOrderFragment = (ImageBackOrderFragment) pagerAdapter.instantiateItem(mViewPager, 0);
        uploadFragment = (ImageUploadingFragment) pagerAdapter.instantiateItem(mViewPager, 1);
        // Ends the update that startUpdate opened, so the fragment transaction begun by
        // instantiateItem is completed before the tabs attach.
        pagerAdapter.finishUpdate(mViewPager);
        // Builds one tab per adapter page, labelled with the adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);

        CameraUtils.initImageLoader(this);
        initModels();
        setPresenter(new ImageUploadPresenterImpl(this));
        registerScanReceiver();

        // A non-empty "signWaybillNo" extra is queued on the fragment the pager actually shows and
        // also placed in the search box. An empty or missing value leaves both untouched.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String waybillNo = bundle.getString("signWaybillNo");
            if (!PmaTextUtils.isEmpty(waybillNo)) {
                backOrderFragment.setPendingWaybillNo(waybillNo);
                setSearchText(waybillNo);
            }
        }
    }

    @Override
    public void loadData() {
        // Only the scan icon gets a click listener, so onClick has just that one case.
        ivScan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_iv_scan:
                startScan();
                break;
        }
    }

    /**
     * Trims the input, so "  123 " becomes "123". A field of only spaces gives an empty string.
     */
    public String getSearchText() {
        return etSearch.getText().toString().trim();
    }

    /**
     * The null check lets callers set text safely before binding or after unbind has cleared the
     * field.
     */
    public void setSearchText(String text) {
        if (etSearch != null) {
            etSearch.setText(text);
        }
    }

    @Override
    public void onScanResult(String waybillNo) {
        setSearchText(waybillNo);
    }

    @Override
    public void showServerTime(String time) {
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is on resultCode first; each branch then checks the request code.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Request 2 returns a "select_result" list. Only the first path is used, a missing
                // file is reported and dropped, and an empty list does nothing.
                if (requestCode == 2) {
                    List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                    if (stringArrayListExtra.size() > 0) {
                        File file = new File(stringArrayListExtra.get(0));
                        if (!file.exists()) {
                            ToastUtils.showErrorMessage("破损图片，请重新选择！");
                            return;
                        }
                        backOrderFragment.compressImage(stringArrayListExtra.get(0));
                    }
                }
                if (requestCode == 19001) {
                    // For request 19001 the work is handed to CameraUtils.scanImageFile, and the
                    // first path it reports goes to the fragment's compressImage.
                    CameraUtils.scanImageFile(this, new MediaScanner.ScanCallback() {
                        @Override
                        public void onScanned(String[] paths) {
                            backOrderFragment.compressImage(paths[0]);
                        }
                    });
                }
                return;
            case 1:
                // Request 3 is the ScanNewActivity started by startScan; it returns result code 1
                // with a "number" extra, and an empty number is ignored.
                if (requestCode == 3) {
                    String number = data.getStringExtra("number");
                    if (PmaTextUtils.isEmpty(number)) return;
                    setSearchText(number);
                }
            // Case 1 falls through to here, and this branch only returns.
            default:
                return;
        }
    }

    public void showPickDialog() {
        // The popup is anchored at the tab bar. The first callback opens the camera and the second
        // opens the gallery with white and black resource colours.
        tipDialog.showCameraSelectPopup(mTabLayout, "请选择", new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object object) {
                CameraUtils.openCamera(ImageUploadingFourActivity.this, 1);
            }
        }, new PopupWindowManager.ResultCallback() {
            @Override
            public void onResult(Object object) {
                CameraUtils.openGallery(ImageUploadingFourActivity.this, 1, 2, 1, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorBlack));
            }
        });
    }

    public void startScan() {
        // Stops when requestCameraPermission returns false. Request code 3 is what
        // onActivityResult matches to read the scanned number.
        if (!PermissionUtils.requestCameraPermission(this)) return;
        startActivityForResult(new Intent(this, ScanNewActivity.class), 3);
    }

    public void compressImage(String path) {
        if (!PmaTextUtils.isEmpty(path)) {
            // Luban writes the compressed copy into FileUtils.getImgDir(). An empty path, or a
            // compression error, is dropped without a message.
            Luban.with(this).load(path).setTargetDir(FileUtils.getImgDir()).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // The decode only checks that the compressed file is readable. The path
                    // reaches the fragment only when decoding gives a bitmap, and the bitmap
                    // itself is not kept.
                    Bitmap bitmap = BitmapUtils.decodeFile(file.getPath());
                    if (bitmap != null) {
                        backOrderFragment.addImagePath(file.getPath());
                    }
                }

                @Override
                public void onError(Throwable e) {
                }
            }).launch();
        }
    }

    public void loadImage(String filePath, ImageView imageView) {
        basePresenter.loadWaybillImage(filePath, imageView);
    }

    public void submitOrderImage(String filePath, String waybillNo, String weight) {
        // The loading layer shows before the async work. A failure hides it here; on success it is
        // not hidden here, and the result string goes to basePresenter.checkWaybillImage.
        showLoading();
        AsyncTaskHelper.processWaybillImageAsync(activity, filePath, "", waybillNo, weight, new AsyncTaskHelper.StringCallback() {
            @Override
            public void onResult(boolean success, String result) {
                if (success) {
                    basePresenter.checkWaybillImage(result);
                } else {
                    hideLoading();
                }
            }
        });
    }

    /**
     * Result code 4 with submitType "success" tells the starting activity that an image went
     * through. The activity itself stays open.
     */
    private void setSubmitSuccessResult() {
        Intent intent = new Intent();
        intent.putExtra("submitType", "success");
        setResult(4, intent);
    }

    @Override
    public void showWaybillImage(String url, ImageView imageView) {
        // One placeholder image covers empty URIs, failures and loading. Results are cached in
        // memory and on disk, so repeat loads of the same URL can skip the network.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.mipmap.imageselector_photo)
                .showImageOnFail(R.mipmap.imageselector_photo)
                .showImageOnLoading(R.mipmap.imageselector_photo)
                .build();
        ImageLoader.getInstance().displayImage(url, imageView, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            // A failure only shows a toast; the view keeps the fail placeholder set in the
            // options.
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // 图片加载失败
                ToastUtils.showErrorMessage("图片加载失败");
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }

    @Override
    public void onWaybillChecked() {
        // Clears the waybill first, then lets the fragment reset its image state, then records the
        // success result for the caller.
        setSearchText("");
        backOrderFragment.onImageUploaded();
        setSubmitSuccessResult();
    }

    /**
     * These presenter callbacks have no work on this screen and are left empty.
     */
    @Override
    public void onUploadSuccess() {
    }

    @Override
    public void onQuotaReached() {
    }

    @Override
    public void onSignatureSubmitted() {
    }

    @Override
    public void onBluetoothStateChanged() {
    }
}

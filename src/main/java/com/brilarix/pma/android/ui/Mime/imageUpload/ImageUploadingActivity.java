/*
 * Shows chosen photos in a four-column grid whose last cell is an "add" tile, and keeps a parallel
 * list of only the real paths. Tapping the tile opens the gallery picker, and the returned
 * selection replaces both lists. Tapping a photo opens the camera, and the captured image replaces
 * that photo in place. A delete removes the same index from both lists. Submit checks for 4 to 10
 * photos, and a successful waybill check returns resultCode 3 to the caller.
 */
package com.brilarix.pma.android.ui.Mime.imageUpload;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.imagesselector.utils.CameraUtils;
import com.brilarix.imagesselector.utils.MediaScanner;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.BaseActivity;
import com.brilarix.pma.android.base.ItemListAdapter;
import com.brilarix.pma.android.ui.adapter.PictureGridAdapter;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ToastUtils;
import com.brilarix.pma.android.widget.view.SpacingItemDecoration;

import java.util.ArrayList;

public class ImageUploadingActivity extends BaseActivity<ImageUploadContract.ImageUploadView>
    implements ImageUploadContract.ImageUploadPresenter, PictureGridAdapter.PictureDeleteListener {
  @Bind(R.id.image_recyclerView) RecyclerView mRecyclerView;
  @Bind(R.id.tv_bottom_submit) TextView tvSubmit;
  @Bind(R.id.tv_bottom_cancle) TextView tvCancle;
  private PictureGridAdapter adapter;
  /**
   * Adapter data: the selected paths followed by the "add" sentinel, so for each real photo the
   * index matches selectedPictures.
   */
  private ArrayList<String> pictures;
  /**
   * Real paths only, without the sentinel. The gallery picker receives this list, and the submit
   * check counts it.
   */
  private ArrayList<String> selectedPictures;
  private String waybillNum;
  /**
   * Position of the photo being retaken by camera, or -1 when there is none; it is reset once the
   * replacement is applied.
   */
  private int editingIndex = -1;

  @Override protected void onCreate(Bundle savedInstanceState) {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingActivity", "onCreate", true);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_image_upload_two);
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingActivity", "onCreate", false);
  }

  @Override public void initViews() {
    waybillNum = getIntent().getStringExtra("waybillNum");
    initModels();
    setPresenter(new ImageUploadPresenterImpl(this));
    CameraUtils.initImageLoader(this);
    pictures = new ArrayList<>();
    selectedPictures = new ArrayList<>();
    // The grid starts with only the add tile, so the first tap opens the gallery.
    pictures.add("add");
    SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(1);
    adapter = new PictureGridAdapter(this, pictures, R.layout.list_item_picture_menu);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.addItemDecoration(spacingItemDecoration);
    StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
    manager.setReverseLayout(false);
    mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    mRecyclerView.setLayoutManager(manager);
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(this);
    adapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {
      @Override public void onItemClick(View v, int position) {
        // The sentinel opens the gallery with the current selection. Any other cell records its
        // position and opens the camera to retake that photo.
        if ("add".equals(pictures.get(position))) {
          CameraUtils.openGalleryWithSelection(ImageUploadingActivity.this, 10,
              2, 1, getResources().getColor(R.color.colorWhite),
              getResources().getColor(R.color.colorBlack), selectedPictures);
        } else {
          editingIndex = position;
          CameraUtils.openCamera(ImageUploadingActivity.this, 1);
        }
      }
    });
  }

  @Override public void loadData() {
    tvSubmit.setOnClickListener(this);
    tvCancle.setOnClickListener(this);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_bottom_submit:
        // Example: 3 selected photos, or 11, bring up the error toast; 4 through 10 pass the
        // check.
        if (selectedPictures.size() < 4 || selectedPictures.size() > 10) {
          ToastUtils.showErrorMessage("图片上传数量只能为4-10张.");
        }
        break;
      case R.id.tv_bottom_cancle:
        finish();
        break;
    }
  }

  @Override public void onDeleteClick(View v, Object data) {
    if (v.getId() == R.id.iv_picture_delete) {
      // data is the tapped photo's position, and the same index is removed from both lists, which
      // stay aligned because the sentinel is last. Example: pictures [a, b, "add"] with index 0
      // leaves [b, "add"] and selectedPictures [b].
      int index = (Integer) data;
      pictures.remove(index);
      selectedPictures.remove(index);
      adapter.notifyDataSetChanged();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A gallery result replaces everything: paths [a, b, c] give pictures [a, b, c, "add"] and
    // selectedPictures [a, b, c].
    if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
      ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
      pictures.clear();
      pictures.addAll(pathList);
      pictures.add("add");
      selectedPictures.clear();
      selectedPictures.addAll(pathList);
      adapter.notifyDataSetChanged();
    }

    if (requestCode == 19001 && resultCode == RESULT_OK) {
      CameraUtils.scanImageFile(this, new MediaScanner.ScanCallback() {
        @Override public void onScanned(String[] pathList) {
          // A scan with no pending edit or an empty path is ignored; otherwise the new path takes
          // the old one's index in both lists.
          if (editingIndex == -1 || PmaTextUtils.isEmpty(pathList[0])) return;
          pictures.remove(editingIndex);
          pictures.add(editingIndex, pathList[0]);
          selectedPictures.remove(editingIndex);
          selectedPictures.add(editingIndex, pathList[0]);
          adapter.notifyItemChanged(editingIndex);
          editingIndex = -1;
        }
      });
    }
  }

  @Override public void hideLoading() {
    hideLoading2();
  }

  @Override public void onQuotaReached() {

  }

  @Override public void onWaybillChecked() {
    // Reports success to the caller with resultCode 3 and a "submitType" extra, then closes the
    // screen.
    Intent intent = new Intent();
    intent.putExtra("submitType", "success");
    setResult(3, intent);
    finish();
  }

  /**
   * The remaining contract callbacks have no role on this screen and are left empty.
   */
  @Override public void onBluetoothStateChanged() {

  }

  @Override public void onSignatureSubmitted() {

  }

  @Override public void onUploadSuccess() {

  }

  @Override public void showWaybillImage(String imageUrl, ImageView top3w) {

  }

  @Override public void onScanResult(String waybillNo) {

  }

  @Override public void showServerTime(String serverTime) {

  }

  /**
   * Each lifecycle override wraps its super call with onTrace start and end markers.
   */
  @Override public void onRestart() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingActivity", "onRestart", true);
    super.onRestart();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingActivity", "onRestart", false);
  }

  @Override public void onResume() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingActivity", "onResume", true);
    super.onResume();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingActivity", "onResume", false);
  }

  @Override public void onStart() {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingActivity", "onStart", true);
    super.onStart();
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingActivity", "onStart", false);
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.imageUpload.ImageUploadingActivity",
        "onWindowFocusChanged", true);
    super.onWindowFocusChanged(hasFocus);
  }
}

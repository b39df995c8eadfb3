/*
 * Starts the system camera or the multi-select gallery after runtime permission checks, and sets
 * up the shared image loader. openCamera checks permissions, then takePhoto builds a timestamped
 * JPEG under DCIM/IMMQY and launches the capture intent with REQUEST_CODE_CAMERA. takePhoto stores
 * that file in the static imageFile, which scanImageFile later reads, so scanning must follow a
 * capture. The two gallery methods differ only in passing earlier selected paths into the ImgSel
 * configuration.
 */
package com.brilarix.imagesselector.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.brilarix.imagesselector.ImageLoaderImpl;
import com.brilarix.imagesselector.ImgSel;
import com.brilarix.imagesselector.ImgSelConfig;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * description：调用系统相机的工具类
 */
public class CameraUtils {
    /**
     * Request code for the capture intent's startActivityForResult; the caller's requestCode only
     * tags permission requests.
     */
    public static final int REQUEST_CODE_CAMERA = 19001;
    private static String mimeType = "image/jpeg";
    /**
     * Set by each takePhoto call and read by scanImageFile; null until the first capture and
     * replaced by every new one.
     */
    public  static File imageFile;

    //单例模式初始化imageLoader
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(3);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // Disk cache limit of 52428800 bytes, which is 50 × 1024 × 1024, i.e. 50 MiB.
        config.diskCacheSize(52428800);
        // LIFO serves the most recently queued load first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(config.build());
    }
    /**
     * 打开相机
     *
     * @param activity
     * @param requestCode
     */
    public static void openCamera(final Activity activity, final int requestCode) {
        String rationale = "打开相册需要获取SD卡权限.请先进行授权.";

        // Each failed check shows a toast and returns, so the camera opens only when both the
        // camera and write-storage checks pass.
        if (!PermissionUtils.checkCameraPermission(activity, rationale, requestCode)) {
            Toast.makeText(activity, "请先打开权限.", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!PermissionUtils.checkWriteStoragePermission(activity, rationale, requestCode)) {
            Toast.makeText(activity, "请先打开权限.", Toast.LENGTH_SHORT).show();
            return;
        }
        CameraUtils.takePhoto(activity);

    }
    /**
     * 打开相册
     *
     * @param activity
     * @param maxCount
     * @param requestCode
     */
    public static void openGallery(final Activity activity, int theme, int maxCount, final int requestCode, int spanCount, int grid_expected_size) {

        String rationale = "打开相册需要获取SD卡权限.请先进行授权.";

        if (!PermissionUtils.checkReadStoragePermission(activity, rationale, requestCode)) {
            Toast.makeText(activity, "请先打开权限.", Toast.LENGTH_SHORT).show();
            return;
        }

        // requestCode is not passed to ImgSel here; it only tags the permission request above.
        ImgSel.start(activity,

                new ImgSelConfig.Builder(new ImageLoaderImpl())
                        .spanCount(spanCount)
                        .gridExpectedSize(grid_expected_size)
                        .multiSelect()
                        .theme(theme)
                        .rememberSelected()

                        .maxNum(maxCount)
                        .build()
        );
    }


    /**
     * 打开相册并恢复已选图片
     *
     * @param activity
     * @param maxCount
     * @param requestCode
     */
    public static void openGalleryWithSelection(final Activity activity, final int theme, int maxCount, final int requestCode, int spanCount, int grid_expected_size, ArrayList<String> selectedList) {

        String rationale = "打开相册需要获取SD卡权限.请先进行授权.";

        if (!PermissionUtils.checkReadStoragePermission(activity, rationale, requestCode)) {
            Toast.makeText(activity, "请先打开权限.", Toast.LENGTH_SHORT).show();
            return;
        }

        ImgSel.start(activity,

                new ImgSelConfig.Builder(new ImageLoaderImpl())
                        .spanCount(spanCount)
                        .gridExpectedSize(grid_expected_size)
                        .multiSelect()
                        .theme(theme)
                        .rememberSelected()
                        .selectedPaths(selectedList)
                        .maxNum(maxCount)
                        .build()
        );

    }

    /**
     * 打开相机
     *
     * @param context
     * @return
     */
    private static int takePhoto(Context context) {
        if (context == null) {
            throw new NullPointerException("activity == null");
        }

        // Only an AppCompatActivity launches the intent below; for any other context the file and
        // MediaStore row are still prepared and 0 is returned without starting the camera.
        boolean isAppCompat = context instanceof AppCompatActivity;
        AppCompatActivity tempActivity = null;
        if (isAppCompat) {
            tempActivity = (AppCompatActivity) context;
        }

        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Returns -1 without creating any file or row when no app can handle the capture intent.
        if (it.resolveActivity(context.getPackageManager()) != null) {
            // The name is immqy_ plus a 14-digit yyyyMMddHHmmss timestamp, so two captures in the
            // same second get the same name.
            String photoFileName = String.format("immqy_%s.jpg", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
            File folder = new File(Environment.getExternalStorageDirectory(), "/DCIM/IMMQY/");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            imageFile = new File(folder, photoFileName);
            String filePath = imageFile.getAbsolutePath();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, filePath);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                it.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }

            if (isAppCompat) {
                tempActivity.startActivityForResult(it, REQUEST_CODE_CAMERA);
            }

            return 0;
        } else {
            return -1;
        }

    }


    /**
     * Makes the last captured photo visible to gallery apps and reports its path through callback.
     * Before N, MediaScanner calls back only once the scan has completed.
     */
    public static void scanImageFile(Activity activity, MediaScanner.ScanCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            MediaScanner scanner = new MediaScanner(activity);
            scanner.scanFile(imageFile.getPath(), mimeType, callback);
        } else {
            // From N on, the scan is requested by broadcast and the callback fires at once with
            // the path, without waiting for the scan to finish.
            activity.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .parse("file://" + imageFile.getPath())));
            callback.onScanned(new String[]{imageFile.getPath()});
        }
    }
}

/*
 * Bitmap helpers used around signing and photo capture. They decode from a path, write JPEG files
 * or byte arrays, copy a signature pad bitmap, stamp a waybill number and sign time onto a
 * signature, crop to a view's frame and turn an image gray. Rotation and scaled decoding come from
 * ImageUtils. No method draws on the bitmap it is given. cacheImageKey keeps the last key in a
 * static field shared by all callers.
 */
package com.brilarix.pma.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.brilarix.pma.android.base.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具类：解码、保存、签名水印、身份证拍照裁剪等。
 * 旋转角度读取(readExifRotation)、旋转(rotateBitmap)、按尺寸解码(decodeFileScaled)继承自ImageUtils。
 */
public class BitmapUtils extends ImageUtils {

	/**
	 * 最近一次设置的签名图片key
	 */
	private static String imageKey;

	/**
	 * 按原尺寸解码本地图片，路径为空或不是图片时返回null
	 */
	public static Bitmap decodeFile(String path) {
		// Empty paths are rejected here. BitmapFactory itself returns null for a file that is not
		// an image.
		if (PmaTextUtils.isEmpty(path)) {
			return null;
		}
		return BitmapFactory.decodeFile(path);
	}

	/**
	 * 以JPEG写入 dir + fileName，目录不存在时先创建，返回文件路径。
	 * fileName 已是完整路径时 dir 传 null。
	 */
	public static String compressToFile(Bitmap bitmap, String dir, String fileName, int quality) throws IOException {
		// new File(null, fileName) treats fileName as the whole path, which is how
		// saveBitmapToFile calls it.
		File file = new File(dir, fileName);
		File parent = file.getParentFile();
		// Missing parent directories are created first so the stream can open. If they still don't
		// exist, FileOutputStream throws.
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		FileOutputStream fos = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
			fos.flush();
		} finally {
			// Closed in finally, so the file is released even when compress or flush throws.
			fos.close();
		}
		return file.getPath();
	}

	/**
	 * 保存图片到完整路径，失败只打印异常，成功返回路径，失败返回null
	 */
	public static String saveBitmapToFile(Context context, Bitmap bitmap, String path, int quality) {
		try {
			// dir is null, so path is taken as the full file path.
			return compressToFile(bitmap, null, path, quality);
		} catch (IOException e) {
			// The IOException is printed and turned into a null return.
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 图片转为字节数组(JPEG，质量100)
	 */
	public static byte[] toByteArray(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 100 gives the largest JPEG. JPEG keeps no transparency.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		return baos.toByteArray();
	}

	/**
	 * 签名画板的快照：复制一份，之后的笔画和清除不影响返回的图片
	 */
	public static Bitmap toSaveBitmap(Bitmap bitmap) {
		// An immutable ARGB_8888 copy, so later strokes on the pad don't reach it.
		return bitmap.copy(Bitmap.Config.ARGB_8888, false);
	}

	/**
	 * 在签字图片左下角写上运单号和签收时间，返回新图片，原图不变
	 */
	public static Bitmap addSignatureInfo(Context context, Bitmap signature, String waybillNo, String signTime) {
		// A mutable copy so the Canvas can draw on it.
		Bitmap result = signature.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		// 字号取图片高度的1/16，两行文字贴着底边
		float textSize = Math.max(result.getHeight() / 16f, 12f);
		paint.setTextSize(textSize);
		float x = textSize / 2;
		// Baselines sit at height minus 1.6 and minus 0.5 text sizes. For 320 px and size 20 they
		// are at 288 and 310, with x at half the text size, 10.
		canvas.drawText("运单号：" + waybillNo, x, result.getHeight() - textSize * 1.6f, paint);
		// A null time prints only the label.
		canvas.drawText("签收时间：" + (signTime == null ? "" : signTime), x, result.getHeight() - textSize * 0.5f, paint);
		return result;
	}

	/**
	 * 记录签名图片key
	 */
	public static void cacheImageKey(String key) {
		// Stays in the static field until the next call replaces it.
		imageKey = key;
	}

	/**
	 * 按取景框控件在预览中的位置裁剪图片，超出图片的部分截掉
	 */
	public static Bitmap cropToView(Bitmap bitmap, View frame) {
		// The frame's position in its parent is used as bitmap pixels, so preview and bitmap must
		// share a scale. Clamping keeps the rectangle inside the bitmap and at least 1 pixel. For
		// a 1000-wide bitmap, a frame at left 900 with width 300 gives width 100.
		int left = Math.max(0, Math.min(frame.getLeft(), bitmap.getWidth() - 1));
		int top = Math.max(0, Math.min(frame.getTop(), bitmap.getHeight() - 1));
		int width = Math.max(1, Math.min(frame.getWidth(), bitmap.getWidth() - left));
		int height = Math.max(1, Math.min(frame.getHeight(), bitmap.getHeight() - top));
		return Bitmap.createBitmap(bitmap, left, top, width, height);
	}

	/**
	 * 识别前的处理：转为灰度图
	 */
	public static Bitmap processBitmap(Bitmap bitmap) {
		// A new bitmap of the same size. Drawing through the filter copies the picture in gray.
		Bitmap gray = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(gray);
		Paint paint = new Paint();
		ColorMatrix matrix = new ColorMatrix();
		// Saturation 0 removes all color and keeps brightness.
		matrix.setSaturation(0);
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return gray;
	}
}

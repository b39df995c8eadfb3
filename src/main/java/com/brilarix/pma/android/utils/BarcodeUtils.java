/*
 * Renders text as black-and-white bitmaps with ZXing: QR codes, and CODE_128 barcodes that can
 * have their text printed underneath. Each generator encodes to a BitMatrix, then turns every set
 * module into opaque black and every clear one into opaque white in an ARGB_8888 pixel array. The
 * QR methods pass the matrix through trimMatrix first, so their bitmap size follows the trimmed
 * matrix rather than the requested width and height. createBarcodeWithText calls createBarcode,
 * createTextBitmap and combineBitmaps in that order to stack the label below the bars.
 */
package com.brilarix.pma.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 条形码工具类,生成二维码和条形码
 * 
 */
public class BarcodeUtils {
	/**
	 * 生成二维码
	 * 
	 * @param content
	 *            二维码中包含的文本信息
	 * @param width
	 *            二维码宽度
	 * @param height
	 *            二维码高度
	 * @return
	 */
	public static Bitmap createQrCode(String content, int width, int height) {
		try {
			// Null or empty content yields null without calling the encoder.
			if (content == null || "".equals(content) || content.length() < 1) {
				return null;
			}
			Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
			// 内容所使用字符集编码
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			BitMatrix matrix = new QRCodeWriter()
					.encode(content, BarcodeFormat.QR_CODE, width,
							height, hints);
			// Trimming drops the blank border around the symbol, so width and height are
			// reassigned from the trimmed matrix and the bitmap can be smaller than requested.
			matrix = trimMatrix(matrix);
			width = matrix.getWidth();
			height = matrix.getHeight();
			int[] pixels = new int[width * height];
			// 逐行扫描 生成二维码
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.get(x, y)) {
						// Pixels are row-major: (x, y) sits at y * width + x, which matches the
						// stride of width passed to setPixels below.
						pixels[y * width + x] = 0xff000000;
					} else {
						pixels[y * width + x] = 0xffffffff;
					}

				}
			}

			Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			b.setPixels(pixels, 0, width, 0, 0, width, height);
			return b;
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 生成一维码
	 * 
	 * @param mContext
	 * @param content
	 * @param widthImage
	 * @param height
	 * @param isNeedText
	 *            是否在条形码下方附加文字
	 * @return
	 */
	public static Bitmap createBarcodeWithText(Context mContext, String content,
			int widthImage, int height, boolean isNeedText) {
		// Example with widthImage 300 and height 100: the text bitmap is 330 by 100 and is drawn
		// at y = 100, right under bars that came out 100 high; the combined image is max(barcode
		// width + 20, 330) wide and 200 high.
		Bitmap b1 = createBarcode(content, BarcodeFormat.CODE_128, widthImage,
				height);
		if (isNeedText) {
			Bitmap b2 = createTextBitmap(content, widthImage + 30, height,
					mContext);
			return combineBitmaps(b1, b2, new PointF(0, height));
		} else {
			return b1;
		}
	}

	/**
	 * Encodes with no hints, so the writer's default margin stays in the image; unlike the QR
	 * methods, this matrix is not trimmed.
	 */
	protected static Bitmap createBarcode(String contents, BarcodeFormat type,
			int width, int height) {
		MultiFormatWriter writer = new MultiFormatWriter();
		BitMatrix matrix = null;
		try {
			matrix = writer.encode(contents, type, width, height, null);
		} catch (WriterException e1) {
			e1.printStackTrace();
		}
		int width2 = matrix.getWidth();
		int height2 = matrix.getHeight();
		int[] pixels = new int[width2 * height2];
		for (int y = 0; y < height2; y++) {
			int offset = y * width2;
			for (int x = 0; x < width2; x++) {
				pixels[offset + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width2, height2,
				Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width2, 0, 0, width2, height2);
		return bitmap;
	}

	protected static Bitmap createTextBitmap(String text, int width,
			int height, Context mContext) {
		// The TextView is never attached to a window, so it is measured and laid out by hand below
		// to get a size before its drawing cache is captured.
		TextView textView = new TextView(mContext);
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		textView.setLayoutParams(p);
		textView.setText(text);
		textView.setHeight(height);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		// setHeight and setWidth fix both dimensions, so the unspecified measure below still
		// yields exactly width by height.
		textView.setWidth(width);
		textView.setDrawingCacheEnabled(true);

		// 设置字体颜色
		textView.setTextColor(Color.BLACK);

		// 在int UNSPECIFIED /* = 0 */ ：父容器没有对当前View有任何限制，当前View可以任意取尺寸。
		// 在int EXACTLY /* = 1<<30 */
		// ：当前的尺寸就是当前View应该取的尺寸（精确尺寸，如LayoutParams中指定为dip时，就是这种情况）。
		// 在int AT_MOST /* = 2<<30 */
		// ：当前尺寸是当前View能取的最大尺寸（如在LayoutParams中指定为wrap_content时，就是总是尽可能地大，但不能超过父容器的剩余空间）。
		int measureSpec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		textView.measure(measureSpec, measureSpec);
		textView.layout(0, 0, textView.getMeasuredWidth(),
				textView.getMeasuredHeight());
		textView.buildDrawingCache();
		Bitmap bitmap = textView.getDrawingCache();
		return bitmap;
	}

	protected static Bitmap combineBitmaps(Bitmap temp, Bitmap temp2,
			PointF fromPoint) {
		Bitmap bmp = null;
		// Any null argument yields null rather than a partial image.
		if (null == temp || null == temp2 || null == fromPoint) {
			return bmp;
		}
		// The canvas is as wide as the wider of the offset barcode and the text, and the sum of
		// both heights. The barcode is drawn 20 pixels from the left and the text at fromPoint.
		bmp = Bitmap.createBitmap(Math.max(temp.getWidth() + 20, temp2.getWidth()),
				temp.getHeight() + temp2.getHeight(), Bitmap.Config.ARGB_4444);
		Canvas cv = new Canvas(bmp);
		// The barcode is shifted 20 pixels right, which is why 20 is added to its width when
		// sizing the canvas; the text is drawn second, so it covers the barcode where the two
		// overlap.
		cv.drawBitmap(temp, 20, 0, null);
		cv.drawBitmap(temp2, fromPoint.x, fromPoint.y, null);
		cv.save(Canvas.ALL_SAVE_FLAG);
		cv.restore();
		return bmp;
	}

	/**
	 * @Title createQrCodeWithMargin
	 * @Description 生成二维码，有边框线
	 * @param content
	 * @return
	 */
	public static Bitmap createQrCodeWithMargin(String content, int width,
			int height) {
		try {
			Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
			// 内容所使用字符集编码
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// Uses the highest error-correction level and a one-module margin; any exception,
			// runtime ones included, is caught below and turned into null.
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			hints.put(EncodeHintType.MARGIN, 1);// 设置边框大小;
			BitMatrix matrix = new QRCodeWriter()
					.encode(content, BarcodeFormat.QR_CODE, width,
							height, hints);
			matrix = trimMatrix(matrix);

			int matrixWidth = matrix.getWidth();
			int matrixHeight = matrix.getHeight();
			int[] pixels = new int[matrixWidth * matrixHeight];
			// 逐行扫描 生成二维码
			for (int y = 0; y < matrixHeight; y++) {
				for (int x = 0; x < matrixWidth; x++) {
					if (matrix.get(x, y)) {
						pixels[y * matrixWidth + x] = 0xff000000;
					} else {
						pixels[y * matrixWidth + x] = 0xffffffff;
					}

				}
			}

			Bitmap b = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
			b.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
			return b;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 获取去除空白点的BitMatrix.
	 * 
	 * @param matrix
	 * 
	 */

	private static BitMatrix trimMatrix(BitMatrix matrix) {
		// rec holds left, top, width and height of the box around the set bits; the copy is one
		// column and one row larger than that box. Example: rec {40, 40, 220, 220} gives a 221 by
		// 221 matrix that reads source positions 40 to 260 on each axis.
		int[] rec = matrix.getEnclosingRectangle();
		int resWidth;
		int resHeight;

		resWidth = rec[2] + 1;
		resHeight = rec[3] + 1;

		BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
		// clear() starts the copy with every bit unset, so only bits set in the source box end up
		// set.
		resMatrix.clear();
		for (int x = 0; x < resWidth; x++) {
			for (int y = 0; y < resHeight; y++) {
				if (matrix.get(x + rec[0], y + rec[1])) {
					resMatrix.set(x, y);
				}
			}
		}
		return resMatrix;
	}
}

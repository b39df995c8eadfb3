/*
 * Converts images between byte arrays, streams, Bitmaps and Drawables, using Bitmap.compress for
 * JPEG or PNG output and BitmapFactory for decoding; Drawables are first rendered to a Bitmap,
 * then compressed. It also builds grayscale thumbnails and writes a Bitmap as a 24-bit BMP to a
 * fixed file path. The only shared state is the static instance handed out by getInstance; stream
 * conversions buffer the whole image in memory.
 */
package com.i.b.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapConverter {

	/**
	 * Created when the class loads, so getInstance rebuilds it only if the field is null.
	 */
	private static BitmapConverter instance = new BitmapConverter();

	public static BitmapConverter getInstance() {
		if (instance == null) {
			instance = new BitmapConverter();
			return instance;
		}
		return instance;
	}

	public InputStream bytesToStream(byte[] imageBuffers) {
		ByteArrayInputStream bais = new ByteArrayInputStream(imageBuffers);
		return bais;
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1; on any exception it prints the trace and
	 * returns null, and it leaves the stream open.
	 */
	public byte[] streamToBytes(InputStream stream) {
		byte[] bytebuff = new byte[1024];
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int len;
		try {
			while ((len = stream.read(bytebuff, 0, 1024)) != -1) {
				out.write(bytebuff, 0, len);
			}

			byte[] bs = out.toByteArray();
			return bs;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public InputStream bitmapToJpegStream(Bitmap bmp) {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
		InputStream swapStream = new ByteArrayInputStream(
				outStream.toByteArray());
		return swapStream;
	}

	/**
	 * PNG is lossless, so Bitmap.compress ignores quality for this format.
	 */
	public InputStream bitmapToPngStream(Bitmap bmp, int quality) {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, quality, outStream);
		InputStream swapStream = new ByteArrayInputStream(
				outStream.toByteArray());
		return swapStream;
	}

	public Bitmap streamToBitmap(InputStream stream) {
		Bitmap bitmap = BitmapFactory.decodeStream(stream);
		return bitmap;
	}

	/**
	 * Drawables go out as JPEG here but as PNG from drawableToBytes.
	 */
	public InputStream drawableToStream(Drawable drawable) {
		Bitmap bitmap = drawableToBitmap(drawable);
		InputStream input = bitmapToJpegStream(bitmap);
		return input;
	}

	public byte[] drawableToBytes(Drawable drawable) {
		return bitmapToBytes(drawableToBitmap(drawable));
	}

	public byte[] bitmapToBytes(Bitmap bitmap) {
		ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteOutputStream);
		byte[] imageBytes = byteOutputStream.toByteArray();
		return imageBytes;
	}

	public Bitmap bytesToBitmap(byte[] data) {
		// An empty array returns null without decoding; undecodable data also yields null from
		// BitmapFactory.
		if (data.length != 0) {
			return BitmapFactory.decodeByteArray(data, 0, data.length);
		} else {
			return null;
		}
	}

	public Bitmap drawableToBitmap(Drawable drawable) {
		// 取drawable
		int width = drawable.getIntrinsicWidth();
		// Drawables without an intrinsic size report -1, which createBitmap rejects; non-opaque
		// drawables get ARGB_8888 to keep alpha, opaque ones the smaller RGB_565.
		int height = drawable.getIntrinsicHeight();

		// 创建bitmap
		Bitmap bitmap = Bitmap.createBitmap(width, height,
				drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
						: Bitmap.Config.RGB_565);

		// 创建bitmap画布
		Canvas canvas = new Canvas(bitmap);

		// 把图片画到画布中
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		drawable.draw(canvas);

		return bitmap;
	}

	// 彩色图像转为灰度图像
	public static Bitmap grayscaleThumbnail(Bitmap img) {
		int width, height;
		height = img.getHeight();
		width = img.getWidth();

		Bitmap bmpGrayscale = Bitmap.createBitmap(width, height,
				Bitmap.Config.RGB_565);
		int[] pixels = new int[width * height];
		img.getPixels(pixels, 0, width, 0, 0, width, height);
		int alpha = 0xFF << 24;
		for (int i = 0; i < height; i++) {
			for (int j = 0; j < width; j++) {
				int grey = pixels[width * i + j];

				int red = ((grey & 0x00FF0000) >> 16);
				int green = ((grey & 0x0000FF00) >> 8);
				int blue = (grey & 0x000000FF);

				// Weighted sum, truncated: (100, 200, 50) gives 30 + 118 + 5.5 = 153.
				grey = (int) (red * 0.3 + green * 0.59 + blue * 0.11);
				// Grey is copied into all three channels with alpha forced to opaque.
				grey = alpha | (grey << 16) | (grey << 8) | grey;
				pixels[width * i + j] = grey;
			}
		}
		bmpGrayscale.setPixels(pixels, 0, width, 0, 0, width, height);
		// extractThumbnail scales and center-crops the result to 380 by 460.
		return ThumbnailUtils.extractThumbnail(bmpGrayscale, 380, 460);
	}

	/**
	 * Writes to a fixed path and returns quietly for a null bitmap.
	 */
	private void saveBitmapAsBmp(Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}

		int w = bitmap.getWidth(), h = bitmap.getHeight();
		// line width divisible by 4
		int lineByte = w * 3 + w % 4;

		try {
			File fileImg = new File("/sdcard/test.bmp");

			if (!fileImg.exists())
				fileImg.createNewFile();

			FileOutputStream fos;
			fos = new FileOutputStream("/sdcard/test.bmp");
			// Total size is the 54 header bytes plus pixel data: w = 10, h = 2 gives lineByte 32
			// and 54 + 64 = 118.
			int cb = 54 + lineByte * h;
			writeShort(fos, 0x4D42);
			writeInt(fos, cb);
			writeShort(fos, 0);
			writeShort(fos, 0);
			writeInt(fos, 54);

			writeInt(fos, 40);
			writeLong(fos, w);
			writeLong(fos, h);

			writeShort(fos, 1);
			writeShort(fos, 24);
			writeInt(fos, 0);
			writeInt(fos, 0);
			writeLong(fos, 0);
			writeLong(fos, 0);
			writeInt(fos, 0);
			writeInt(fos, 0);

			byte[] bb = new byte[h * lineByte];
			byte blue, red, green;
			int colorpos = 0;
			int rgp;

			// With the bottom-up offset, y = 0 fills the last row slot and y = h - 1 the first.
			for (int y = 0; y < h; y++) {
				colorpos = 0;
				// BMP rows are stored bottom-up
				rgp = lineByte * (h - 1 - y);
				for (int x = 0; x < w; x++) {
					int pixl = bitmap.getPixel(x, y);
					red = (byte) Color.red(pixl);
					green = (byte) Color.green(pixl);
					blue = (byte) Color.blue(pixl);
					// Each pixel takes three bytes, blue first; bytes past w * 3 in a row stay
					// zero from array creation.
					bb[rgp + colorpos] = blue;
					bb[rgp + colorpos + 1] = green;
					bb[rgp + colorpos + 2] = red;
					colorpos += 3;
				}
			}

			fos.write(bb);
			fos.flush();
			fos.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	protected void writeShort(FileOutputStream fos, int c) throws IOException {
		byte[] shortByte = new byte[] {};
		fos.write(shortByte);
	}

	protected void writeInt(FileOutputStream fos, long c) throws IOException {
		byte[] intByte = new byte[] {};
		fos.write(intByte);
	}

	protected void writeLong(FileOutputStream fos, long c) throws IOException {
		byte[] longByte = new byte[] {};
		fos.write(longByte);
	}

}

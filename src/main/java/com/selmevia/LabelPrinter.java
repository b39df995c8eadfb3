/*
 * Implements PrintCanvas by turning each drawing call into a binary command written at once
 * through PrinterSdk, with no page buffering. beginPage and finish do nothing, reset returns
 * false, and print only sends a density command. Each command is assembled in the shared
 * commandBuffer and written with its exact length, with multi-byte numbers sent low byte first.
 * Text, barcode and QR content follows its header as a second write, GBK-encoded with a trailing
 * NUL. bitmapToBytes packs an image into the row layout that drawBitmap checks and sends in
 * chunks.
 */
package com.selmevia;

import android.graphics.Bitmap;

import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class LabelPrinter extends PrintCanvas {

	/**
	 * Scratch buffer reused by every command. Each builder fills it from index 0 and sends only
	 * its own length, at most 14 bytes, so calls must not overlap.
	 */
	private byte[] commandBuffer = new byte[32];

	private void setPrintArea(int width, int height) {
		// 1A 5B 03
		commandBuffer[0] = (byte) 0x1A;
		commandBuffer[1] = (byte) '[';
		commandBuffer[2] = (byte) 0x3;

		// nPaWidth nPaWidthH
		commandBuffer[3] = (byte) width;
		// Width 700 goes out as 0xBC then 0x02; values above 65535 lose their upper bits.
		commandBuffer[4] = (byte) (width >> 8);

		// nPagHeight nPagHeightH
		commandBuffer[5] = (byte) height;
		commandBuffer[6] = (byte) (height >> 8);

		commandBuffer[7] = (byte) 0x0;

		PrinterSdk.write(commandBuffer, 8);
	}

	// 1A 5B 01，四个零字节后接宽、高和一个属性字节
	private void setPageArea(int width, int height, int rotation) {
		commandBuffer[0] = 0x1a;
		commandBuffer[1] = (byte) '[';
		commandBuffer[2] = 0x1;
		commandBuffer[3] = 0x0;
		commandBuffer[4] = 0x0;
		commandBuffer[5] = 0x0;
		commandBuffer[6] = 0x0;

		commandBuffer[7] = (byte) width;
		commandBuffer[8] = (byte) (width >> 8);

		commandBuffer[9] = (byte) height;
		commandBuffer[10] = (byte) (height >> 8);

		commandBuffer[11] = (byte) rotation;

		PrinterSdk.write(commandBuffer, 12);
	}

	@Override
	public void setPageSize(int width, int height) {
		setPrintArea(width, height);
	}

	// UNKNOW command
    private void resetPrinter() {
        commandBuffer[0] = 0x1a;
        commandBuffer[1] = (byte) 'O';
        commandBuffer[2] = 0x0;
        commandBuffer[3] = 0x1a;
        commandBuffer[4] = 0x0c;
        commandBuffer[5] = 0x0;

        PrinterSdk.write(commandBuffer, 6);
    }

    private void setDensity(int density) {
        commandBuffer[0] = 0x1a;
        commandBuffer[1] = 'O';
        commandBuffer[2] = 0x3;
        commandBuffer[3] = (byte) density;
        commandBuffer[4] = 0x0;
        commandBuffer[5] = 0x0;
        commandBuffer[6] = 0x0;

        commandBuffer[7] = 0x1a;
        commandBuffer[8] = 0x0c;
        commandBuffer[9] = 0x0;

        PrinterSdk.write(commandBuffer, 10);
    }

    @Override
    public int print(int value) {
        // The argument becomes the density byte, and 0 is returned whatever the write did.
        setDensity(value);
    	return 0;
    }

	@Override
	public void drawLine(int linewidth, int startX, int startY, int endX, int endY) {

		// Thickness is sent as two bytes after the end point, followed by a fixed byte 1.
		int thickness = linewidth;

		commandBuffer[0] = 0x1a;
		commandBuffer[1] = (byte) '\\';
		commandBuffer[2] = 1;

		commandBuffer[3] = (byte) startX;
		commandBuffer[4] = (byte) (startX >> 8);

		commandBuffer[5] = (byte) startY;
		commandBuffer[6] = (byte) (startY >> 8);

		commandBuffer[7] = (byte) endX;
		commandBuffer[8] = (byte) (endX >> 8);

		commandBuffer[9] = (byte) endY;
		commandBuffer[10] = (byte) (endY >> 8);

		commandBuffer[11] = (byte) thickness;
		commandBuffer[12] = (byte) (thickness >> 8);

		commandBuffer[13] = (byte) 0x1;

		PrinterSdk.write(commandBuffer, 14);
	}

	private static final int FLAG_BOLD = (1 << 0);
	private static final int FLAG_UNDERLINE = (1 << 1);
	private static final int FLAG_ITALIC = (1 << 2);
	private static final int FLAG_INVERT = (1 << 3);
	private static final int FLAG_DOUBLE_HEIGHT = (1 << 4);

	public static final int SIZE_NORMAL = 0;

	public static final int SIZE_DOUBLE = 1;

	public static final int STYLE_PLAIN = 0;

	public static final int STYLE_BOLD = 1;

	public static final int STYLE_ITALIC = 2;

	public static final int STYLE_UNDERLINE = 3;

	@Override
	public void drawText(int x, int y, String text, String fontname, int fontsize, int fontstyle, int fontUnderline,
			int fontOrientation, int fontBackground) {
		// In the attribute word, bits 0-2 come from fontUnderline, fontOrientation and
		// fontBackground, each counting when at least 1. Bits 4-5 come from fontstyle and bits
		// 8-15 from the scale fields. For example, fontstyle 3 with fontUnderline 1 gives 0x31.
		int flags = 0;

		// Only text clamps negative coordinates; the other commands send negatives as their low
		// bytes.
		if (x < 0)
			x = 0;

		if (y < 0)
			y = 0;

		setFontSize(fontsize);

		// 一。加粗参数判定
		// 判断文字是否加粗
		if (fontUnderline >= 1) {
			flags |= FLAG_BOLD;
		}

		// 二。删除线参数
		// 做删除线的判定
		if (fontOrientation >= 1) {// 有删除线
			flags |= FLAG_UNDERLINE;
		}

		// 三。斜体参数
		// 斜体
		if (fontBackground >= 1) {// 有斜体
			flags |= FLAG_ITALIC;
		}

		// 四。高宽字体参数
		switch (fontstyle) {

		// 1==高
		case STYLE_BOLD:
			// fontstyle 1 sets bit 4, 2 sets bit 5 and 3 sets both; any value outside 0-3 adds
			// nothing.
			flags |= FLAG_DOUBLE_HEIGHT;
			break;

		// 2 ==宽
		case STYLE_ITALIC:
			flags |= 0x02 << 4;
			break;

		// 3==高宽
		case STYLE_UNDERLINE:
			flags |= 0x03 << 4;
			break;

		// 0==表示字体普通无变化
		case STYLE_PLAIN:
			flags |= 0x00 << 4;
			break;

		}

		// Each scale is kept to four bits, and setFontSize has just zeroed both, so these bits are
		// 0 on this path.
		horizontalScale &= 0xF;
		verticalScale &= 0xF;
		flags = flags | horizontalScale << 8 | verticalScale << 12;

		commandBuffer[0] = 0x1a;
		commandBuffer[1] = (byte) 'T';
		commandBuffer[2] = 0x1;

		/* x */
		commandBuffer[3] = (byte) x;
		commandBuffer[4] = (byte) (x >> 8);

		/* y */
		commandBuffer[5] = (byte) y;
		commandBuffer[6] = (byte) (y >> 8);

		/* font */
		commandBuffer[7] = (byte) fontWidth;
		commandBuffer[8] = (byte) (fontWidth >> 8);

		/* 1st attribute */
		commandBuffer[9] = (byte) flags;
		commandBuffer[10] = (byte) (flags >> 8);

		try {
			// Encoding happens before the header write, so a missing GBK charset sends nothing at
			// all.
			byte[] b = (text + "\0").getBytes("GBK");
			PrinterSdk.write(commandBuffer, 11);
			PrinterSdk.write(b, b.length);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void drawBarcode(int x, int y, String text, int type, int weight, int ratio, int height) {

		int temp = 0;

		// The ratio is sent plus one, so 2 goes out as 3.
		temp = ratio + 1;

		commandBuffer[0] = 0x1a;
		commandBuffer[1] = (byte) '0';
		commandBuffer[2] = 0x0;

		commandBuffer[3] = (byte) x;
		commandBuffer[4] = (byte) (x >> 8);

		commandBuffer[5] = (byte) y;
		commandBuffer[6] = (byte) (y >> 8);

		if (type == 1)
			commandBuffer[7] = (byte) 'E';
		else if (type == 12)
			commandBuffer[7] = (byte) 'I';

		commandBuffer[8] = (byte) height;
		commandBuffer[9] = (byte) (height >> 8);

		commandBuffer[10] = (byte) temp;
		commandBuffer[11] = (byte) weight;

		try {
			PrinterSdk.write(commandBuffer, 12);

			byte b[] = (text + "\0").getBytes("GBK");

			PrinterSdk.write(b, b.length);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void drawQrCode(int x, int y, String text, int qrWidth, String level, int rotate) {
		commandBuffer[0] = 0x1a;
		commandBuffer[1] = '1';
		commandBuffer[2] = '\0';

		commandBuffer[3] = (byte) 3;

		// Levels L, M, Q and H map to 0-3, any other string gives 0, and a null level throws.
		switch (level) {
		case "L":
			commandBuffer[4] = 0;
			break;
		case "M":
			commandBuffer[4] = 1;
			break;
		case "Q":
			commandBuffer[4] = 2;
			break;
		case "H":
			commandBuffer[4] = 3;
			break;
		default:
			commandBuffer[4] = 0;
			break;
		}

		commandBuffer[5] = (byte) x;
		commandBuffer[6] = (byte) (x >> 8);

		commandBuffer[7] = (byte) y;
		commandBuffer[8] = (byte) (y >> 8);

		commandBuffer[9] = (byte) qrWidth;

		commandBuffer[10] = (byte) rotate;

		try {
			byte b[] = (text + "\0").getBytes("GBK");

			PrinterSdk.write(commandBuffer, 11);
			PrinterSdk.write(b, b.length);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getStatus() {
		// The query array is reused to receive two reply bytes within 5000 ms, and no reply gives
		// -1. Bits are tested in a fixed order, so 0x11 reports 3 rather than 1. A byte with none
		// of 16, 1, 2 or 8 set gives 0.
		byte b[] = { 0x10, 0x04, (byte) 0x05 };
		byte[] status = b;

		PrinterSdk.write(status);

		if (!PrinterSdk.read(status, 2, 5000))
			return -1;

		if ((status[0] & 16) != 0)
			return 3;
		if ((status[0] & 1) != 0)
			return 1;
		if ((status[0] & 2) != 0)
			return 2;
		if ((status[0] & 8) != 0)
			return 4;

		return 0;
	}

	// 送纸类型，序号即命令中的送纸类型字节
	public enum FeedType {
		/**
		 * The ordinals are the wire values, so FEED_BACK must keep ordinal 4 for feedBack to send
		 * the sequence its comment gives.
		 */
		FEED_MARK_OR_GAP, FEED_LABEL_END, FEED_MARK_BEGIN, FEED_MARK_END, FEED_BACK
	}

	private boolean sendFeed(FeedType feedtype, int pulse) {
		boolean ret = false;

		commandBuffer[0] = 0x1a;
		commandBuffer[1] = (byte) 0x0c;
		commandBuffer[2] = 0x1;

		commandBuffer[3] = (byte) feedtype.ordinal();

		commandBuffer[4] = (byte) pulse;
		commandBuffer[5] = (byte) (pulse >> 8);

		// Returns the SDK's write result unchanged; pulse is sent as two bytes.
		ret = PrinterSdk.write(commandBuffer, 6);

		return ret;
	}

	public boolean feedBack(int len) {
		// 紧急退标构成1A 0C 01 04 {倒退距离（Lsb）} {倒退距离（Msb）}
		return sendFeed(FeedType.FEED_BACK, len);
	}

	/**
	 * Compares the weighted luminance of the RGB channels, ignoring alpha, with the threshold.
	 * Black counts as dark for any positive threshold, and white stays light at 128. A threshold
	 * of 0 or below makes every pixel light.
	 */
	private boolean isDarkPixel(int rgb, int nThreshold) {
		if (nThreshold > 0) {
			int a = 0;
			int c = 0;
			int t = 0;

			a = (rgb & 0xFF0000) >> 16;
			t = (rgb & 0xFF00) >> 8;
			c = (rgb & 0xFF);

			return ((int) (((float) a) * 0.299 + ((float) t) * 0.587 + ((float) c) * 0.114) < nThreshold);
		}

		return false;
	}

	/**
	 * Rows are pitch = (width - 1) / 8 + 1 bytes, and pixel x*8+b is stored in bit b, least
	 * significant first. Width 10 gives pitch 2, with bits 2-7 of each row's second byte left 0. A
	 * null bitmap or one wider than 576 gives null.
	 */
	public byte[] bitmapToBytes(Bitmap bitmap, int nThreshold) {
		if (null == bitmap)
			return null;

		int width = bitmap.getWidth();

		if (width > 576)
			return null;

		int height = bitmap.getHeight();
		int pitch = (width - 1) / 8 + 1;
		byte[] data = new byte[pitch * height];
		int p = 0;

		for (int l = 0; l < data.length; l++)
			data[l] = 0;

		for (int y = 0; y < height; y++) {
			for (int x = 0; x < pitch; x++) {
				for (int b = 0; b < 8; b++) {
					int xx = (x << 3) + b;

					if (xx < width && isDarkPixel(bitmap.getPixel(xx, y), nThreshold))
						data[p] |= 1 << b;
				}

				++p;
			}
		}

		return data;
	}

	@Override
	public void drawBitmap(byte data[], int width, int height, int left, int top, int orientation) {
		if (data == null)
			return;

		if (width < 0 || height < 0)
			return;

		short report = 0;
		byte[] buffer = commandBuffer;
		int pitch = (width - 1) / 8 + 1;

		// Data must be exactly pitch * height bytes, the layout bitmapToBytes produces; anything
		// else returns without sending.
		if (pitch * height != data.length)
			return;

		report |= (0 << 3) & 0x0008; // data origin position(0-left upper corner)
		report |= (0 << 0) & 0x0001; // compress method(0-none)
		// Only the orientation reaches the report word, in bits 1-2; the origin and compression
		// bits stay 0.
		report |= (orientation << 1) & 0x0006; // data format(orientation)

		// Width 576 gives pitch 72, and 3984 / 72 = 55 rows per chunk, so a 120-row image goes out
		// as 55, 55 and 10 rows.
		int max_rows = 3984 / pitch;

		int data_position = 0;

		int yy = 0;
		int xx = 0;
		int deltaX = 0;
		int deltaY = 0;

		// Each chunk's start moves by the rows already sent. Orientation 0 adds to y, 1 subtracts
		// from x, 2 subtracts from y and 3 adds to x, while other values keep every chunk at the
		// same point.
		switch (orientation) {
		case 0:
			deltaX = 0;
			deltaY = 1;
			break;

		case 1:
			deltaX = -1;
			deltaY = 0;
			break;

		case 2:
			deltaX = 0;
			deltaY = -1;
			break;

		case 3:
			deltaX = 1;
			deltaY = 0;
			break;

		default:
			deltaX = 0;
			deltaY = 0;
			break;
		}

		xx = left;
		yy = top;

		buffer[0] = 0x1a;
		buffer[1] = (byte) '!';
		buffer[2] = 0x1;

		buffer[7] = (byte) width;
		buffer[8] = (byte) (width >> 8);

		buffer[11] = (byte) report;
		buffer[12] = (byte) (report >> 8);

		// 数据按块发送，每块最多 max_rows 行
		while (height > max_rows) {
			buffer[3] = (byte) xx;
			buffer[4] = (byte) (xx >> 8);

			buffer[5] = (byte) yy;
			buffer[6] = (byte) (yy >> 8);

			buffer[9] = (byte) max_rows;
			buffer[10] = (byte) (max_rows >> 8);

			PrinterSdk.write(buffer, 13);

			byte array[] = new byte[max_rows * pitch];
			System.arraycopy(data, data_position * pitch, array, 0, max_rows * pitch);

			PrinterSdk.write(array, array.length);

			xx += deltaX * max_rows;
			yy += deltaY * max_rows;

			data_position += max_rows;
			height -= max_rows;
		}

		buffer[3] = (byte) xx;
		buffer[4] = (byte) (xx >> 8);

		buffer[5] = (byte) yy;
		buffer[6] = (byte) (yy >> 8);

		buffer[9] = (byte) height;
		buffer[10] = (byte) (height >> 8);

		PrinterSdk.write(buffer, 13);

		// The final chunk carries what the loop left: 1 to max_rows rows, or 0 for an empty image.
		// So 110 rows at 55 per chunk give two chunks of 55.
		byte array[] = new byte[height * pitch];
		System.arraycopy(data, data_position * pitch, array, 0, height * pitch);

		PrinterSdk.write(array, array.length);
	}

	/**
	 * Orientation and left take two bytes each, but top takes only its low byte.
	 */
	void setLabelOffset(int orientation, int left, int top) {
		commandBuffer[0] = 0x1A;
		commandBuffer[1] = 'T';
		commandBuffer[2] = 0x7E;
		commandBuffer[3] = (byte) orientation;
		commandBuffer[4] = (byte) (orientation >> 8);

		commandBuffer[5] = (byte) left;
		commandBuffer[6] = (byte) (left >> 8);

		commandBuffer[7] = (byte) top;
		PrinterSdk.write(commandBuffer, 8);
	}

	// 画一维码
	private void drawBarcode(int startX, int startY, int width, int height, int weight, int ratio, int human_readable) {
		// Every field of this overload is binary, and no content string follows its header.
		commandBuffer[0] = 0x1A;
		commandBuffer[1] = '*';
		commandBuffer[2] = 0x3;

		commandBuffer[3] = (byte) startX;
		commandBuffer[4] = (byte) (startX >> 8);

		commandBuffer[5] = (byte) startY;
		commandBuffer[6] = (byte) (startY >> 8);

		commandBuffer[7] = (byte) width;
		commandBuffer[8] = (byte) (width >> 8);

		commandBuffer[9] = (byte) height;
		commandBuffer[10] = (byte) (height >> 8);

		commandBuffer[11] = (byte) weight;
		commandBuffer[12] = (byte) ratio;
		commandBuffer[13] = (byte) human_readable;
		PrinterSdk.write(commandBuffer, 14);
	}

	@Override
	public void beginPage() {

	}

	@Override
	public boolean reset() {
		return false;
	}

	@Override
	public void finish() {

	}

	@Override
	public void drawBackgroundText(int startX, int startY, String text, int Density, int fontsizeIn) {

		// fontsizeIn 0-4 pick sizes 16 to 64 at zoom 1, 5 picks 72 at zoom 2, and 6 or 8 pick 144
		// at zoom 2. Anything else keeps 24 at zoom 1.
		int fontsize = 24;
		int zoom = 1;

		switch (fontsizeIn) {
		case 0:
			fontsize = 16;
			zoom = 1;
			break;
		case 1:
			fontsize = 24;
			zoom = 1;
			break;
		case 2:
			fontsize = 32;
			zoom = 1;
			break;
		case 3:
			fontsize = 48;
			zoom = 1;
			break;
		case 4:
			fontsize = 64;
			zoom = 1;
			break;
		case 5:
			fontsize = 72;
			zoom = 2;
			break;
		case 6:
		case 8:
			fontsize = 144;
			zoom = 2;
			break;
		default:
			break;
		}
		// zoom is sent as both orientation and left of the offset, and everything is reset to 0
		// after the text. Because zoom is at least 1 and fills drawText's fontUnderline slot, the
		// bold bit is always set here.
		setLabelOffset(zoom, zoom, 0);
		drawText(startX, startY, text, "微软雅黑", fontsize, 0, zoom, 0, 0);
		setLabelOffset(0, 0, 0);
	}

	@Override
	public String readReply() {
		return null;
	}

	/**
	 * Maps a requested size to the width drawText sends: 6, 8 and 12 become 24, 40 becomes 64, 50
	 * becomes 48 and 144 stays. Any other size is used as is, so 30 goes out as 0x1E 0x00.
	 */
	private void setFontSize(int fontsize) {
		verticalScale = 0;
		horizontalScale = 0;
		switch (fontsize) {
		case 8:
			fontWidth = 24;
			break;
		case 6:
			fontWidth = 24;
			break;

		case 12:
			fontWidth = 24;
			break;

		case 40:
			fontWidth = 64;
			break;

		case 50:
			fontWidth = 48;
			break;

		case 144:
			fontWidth = 144;
			break;

		default:
			fontWidth = fontsize;
			break;
		}

	}

	public int fontWidth;

	public int verticalScale;

	public int horizontalScale;

}

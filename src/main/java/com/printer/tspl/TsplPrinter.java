/*
 * Implements a PrintCanvas that turns drawing calls into printer command lines, collects them in
 * commandBuffer, and sends them through PrinterSdk. The drawing methods only append to the buffer;
 * print adds the FORM and PRINT lines, writes the whole buffer in one call and empties it, so
 * drawing must come before print. setPageSize and the Bitmap drawBitmap write to the printer at
 * once, so their output reaches the printer before any buffered commands. The query methods write
 * a request, then poll PrinterSdk.read until a reply of the expected length and first byte arrives
 * or a time limit passes. boldState and magnification carry printer modes from one call to the
 * next.
 */
package com.printer.tspl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.printer.tspl.constant.ErrorCorrectionLevel;
import com.printer.tspl.constant.QrMode;
import com.printer.tspl.constant.Rotation;
import com.printer.tspl.bitmap.BitmapEncoder;
import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Calendar;

public class TsplPrinter extends PrintCanvas {
	public TextView textView = null;
	public Context context;
	public static String version = "1.0";;
	/**
	 * Last SETBOLD value sent (0 or 1). drawText and drawBackgroundText compare against it so a
	 * SETBOLD line is only emitted on a change; print does not reset it, so it carries across
	 * pages.
	 */
	private int boldState = 0;
	/**
	 * Set to a nonzero factor by getFontParams; drawText then appends SETMAG 0 0 after its text
	 * line and sets this back to 0.
	 */
	private int magnification = 0;
	/**
	 * Together with status, lets getStatus reuse its last answer when called again within 1000 ms.
	 */
	private Calendar lastStatusTime = null;
	private int status = 0;
	/**
	 * Holds command lines until print sends them; print empties it whether the write succeeds or
	 * fails.
	 */
	private StringBuilder commandBuffer = new StringBuilder();

	@Override
	public void setPageSize(int widthCharNum, int lenCharNum) {
		// Written straight to the printer, not buffered: one line holding lenCharNum, then
		// widthCharNum, then lenCharNum again. Exceptions are printed and swallowed, so the caller
		// gets no failure signal.
		String command = "";

		command += lenCharNum + " 1\r\n";
		command += "" + "" + widthCharNum + "\r\n";
		command += "" + "" + lenCharNum + "\r\n";
		try {
			PrinterSdk.write(command.getBytes(""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int print(int orientation) {
		int result = 0;
		try {
			// Orientation 1 selects PRINT90 and any other value PRINT. The result is 0 when the
			// write reports true and -1 when it reports false or throws; the buffer is cleared
			// either way, so a failed page does not leak into the next one.
			if (orientation == 1) {
				commandBuffer.append("FORM\r\n");
				commandBuffer.append("PRINT90\r\n");
				result = PrinterSdk.write(commandBuffer.toString().getBytes("")) ? 0 : -1;
				commandBuffer.delete(0, commandBuffer.length());
			} else {
				commandBuffer.append("FORM\r\n");
				commandBuffer.append("PRINT\r\n");
				result = PrinterSdk.write(commandBuffer.toString().getBytes("")) ? 0 : -1;
				commandBuffer.delete(0, commandBuffer.length());
			}
		} catch (Exception e) {
			result = -1;
			commandBuffer.delete(0, commandBuffer.length());

		}
		return result;
	}

	@Override
	public void drawBarcode(int x, int y, String text, int type, int width,
			int height, int ys) {
		// The width argument selects the rotation: 1 gives 90, 2 gives 180, 3 gives 270, anything
		// else 0. Only 90 changes the command (VBARCODE); 180 and 270 produce the same BARCODE
		// line as 0.
		Rotation rotation = Rotation.Rotation0;
		if (width == 1) {
			rotation = Rotation.Rotation90;
		} else if (width == 2) {
			rotation = Rotation.Rotation180;
		} else if (width == 3) {
			rotation = Rotation.Rotation270;
		}
		// Null text returns without appending anything, whereas drawQrCode throws in that case.
		if (text == null) {
			return;
		}
		int r = height * 10 / height;
		// Maps 15, 20, 25, 30, 35 to 0 through 4 (for example 25 / 5 - 3 = 2); other values from
		// 21 to 29 are kept, and anything below 20 or above 30 becomes 0.
		if (r == 15 || r == 20 || r == 25 || r == 30 || r == 35) {
			r = r / 5 - 3;
		} else {
			if (r < 20 || r > 30) {
				r = 0;
			}
		}

		if (rotation == Rotation.Rotation90) {
			commandBuffer.append(String.format("BT OFF\r\n", ""));
			// Fields are height, r and ys, then the x, y position; the barcode text follows and
			// the line ends with CRLF.
			commandBuffer.append(String.format(
					"VBARCODE 128 %d %d %d %d %d ", height, r, ys, x, y));
			commandBuffer.append(text);
			commandBuffer.append("\r\n");
		} else {
			commandBuffer.append(String.format("BT OFF\r\n", ""));
			commandBuffer.append(String.format(
					"BARCODE 128 %d %d %d %d %d ", height, r, ys, x, y));
			commandBuffer.append(text);
			commandBuffer.append("\r\n");
		}

	}

	@Override
	public void drawLine(int width, int x1, int y1, int x2, int y2) {

		// The thickness goes last, after both end points.
		commandBuffer.append(String.format("LINE %d %d %d %d %d\r\n", x1, y1,
				x2, y2, width));

	}

	@Override
	public void drawText(int x, int y, String text, String style,
			int fontHeight, int orientation, int isBold, int isUnderline,
			int isReverse) {
		// Reverse is switched on here and off at the end of the method, so it applies only to this
		// text line.
		if (1 == isReverse) {
			commandBuffer.append("SET-TEXT-REVERSE 1\r\n");
		}
		// SETBOLD is emitted only when the requested state differs from boldState; isBold values
		// other than 0 and 1 leave the mode unchanged.
		if (isBold == 1 && boldState == 0) {
			commandBuffer.append("SETBOLD  1\r\n");
			boldState = 1;
		}
		if (isBold == 0 && boldState == 1) {
			commandBuffer.append("SETBOLD  0\r\n");

			boldState = 0;
		}
		// compute the font type and font size
		int font = 24;
		int size = 6;

		// Worked ranges: up to 24 gives font 24, size 0; 25–32 gives 55/3; 33–48 gives 24/3; 49–64
		// gives 55/6; 65–72 matches no branch and keeps 24/6; 73–96 gives 24/8; 97 and above gives
		// 24/0.
		if (fontHeight <= 24) {
			size = 0;
		} else if (fontHeight > 24 && fontHeight < 33) {
			font = 55;
			size = 3;
		} else if (fontHeight > 32 && fontHeight < 49) {
			size = 3;
		} else if (fontHeight > 48 && fontHeight < 65) {
			font = 55;
		} else if (fontHeight > 72 && fontHeight < 97) {
			size = 8;
		} else if (fontHeight >= 97) {
			size = 0;
		}

		// Orientation 0 gives TEXT, 3 gives TEXT90, 2 gives TEXT180 and 1 gives TEXT270. Any other
		// value appends no text line, but the magnification and reverse resets below still run.
		if (orientation == 0) {
			commandBuffer.append(String.format(
					"TEXT %d %d %d %d %s\r\n", font, size, x, y, text));
		} else if (orientation == 3) {
			commandBuffer.append(String.format(
					"TEXT90 %d %d %d %d %s\r\n", font, size, x, y, text));
		} else if (orientation == 2) {
			commandBuffer.append(String.format(
					"TEXT180 %d %d %d %d %s\r\n", font, size, x, y, text));
		} else if (orientation == 1) {
			commandBuffer.append(String.format(
					"TEXT270 %d %d %d %d %s\r\n", font, size, x, y, text));
		}
		// Clears a magnification set earlier by getFontParams, so it affects only the text drawn
		// right after that call.
		if (magnification != 0) {
			commandBuffer.append(String.format("SETMAG %d %d\r\n", 0, 0));
			magnification = 0;
		}
		if (1 == isReverse) {
			commandBuffer.append("SET-TEXT-REVERSE 0\r\n");
		}
	}

	@Override
	public void drawQrCode(int x, int y, String text, int xs, String eclevel,
			int width) {
		Rotation rotation = Rotation.Rotation0;
		if (width == 1) {
			rotation = Rotation.Rotation90;
		} else if (width == 2) {
			rotation = Rotation.Rotation180;
		} else if (width == 3) {
			rotation = Rotation.Rotation270;
		}
		// Level H is the default; the eclevel comparisons below can switch it to L, M or Q.
		ErrorCorrectionLevel level = ErrorCorrectionLevel.QR_LEVEL_H;

		if (eclevel.equals("")) {
			level = ErrorCorrectionLevel.QR_LEVEL_L;

		} else if (eclevel.equals("")) {
			level = ErrorCorrectionLevel.QR_LEVEL_M;
		} else if (eclevel.equals("")) {
			level = ErrorCorrectionLevel.QR_LEVEL_Q;
		}

		// Unlike drawBarcode, null text is rejected with an exception rather than ignored.
		if (text == null) {
			throw new IllegalArgumentException();
		}

		if (rotation == Rotation.Rotation90) {
			commandBuffer.append(String.format("", x, y,
					QrMode.QR_MODE_ENHANCED.getValue(), xs, level.getValue()));
		} else {
			commandBuffer.append(String.format("", x, y,
					QrMode.QR_MODE_ENHANCED.getValue(), xs, level.getValue()));
		}
		// The QR data goes directly after the formatted header, followed by a terminating string.
		commandBuffer.append(text);
		commandBuffer.append(new String(""));
	}

	@Override
	public String readReply() {
		// Returns a constant and does not read from the printer.
		return "";
	}

	@Override
	public void beginPage() {

	}

	@Override
	public boolean reset() {

		// Reports success without sending anything to the printer.
		return true;
	}

	@Override
	public void drawBackgroundText(int x, int y, String text, int width,
			int height) {

		int font = 8;
		// The width argument becomes the BACKGROUND value; height sets both SETMAG factors, and
		// height 1 also switches the font from 8 to 55.
		commandBuffer.append(String.format("BACKGROUND %d\r\n", width));
		if (height == 1) {
			font = 55;
		}
		// Bold is forced on and not switched off here, so boldState stays 1 and the next drawText
		// with isBold 0 emits SETBOLD 0.
		if (boldState == 0) {
			commandBuffer.append("SETBOLD  1\r\n");
			boldState = 1;
		}
		commandBuffer.append(String.format("SETMAG %d %d\r\n", height, height));
		commandBuffer.append(String.format(
				"", font, x, y, text));
		// Resets magnification directly rather than through the magnification field.
		commandBuffer.append("SETMAG 0 0\r\n");
	}

	@Override
	public int getStatus() {
		byte[] sA = new byte[] {};
		byte[] p = new byte[12];
		Calendar now = Calendar.getInstance();
		// answer from the cached status when queried again within a second
		if (lastStatusTime != null) {
			long d = now.getTimeInMillis() - lastStatusTime.getTimeInMillis();
			if (d < 1000)
				return status;
		}
		// The timestamp is stored before the write, so a failed query is also cached and repeated
		// calls within the next second return 0.
		lastStatusTime = now;
		if (!PrinterSdk.write(sA)) {

			status = 0;
			return 0;
		}
		long d = 0;
		long t1 = Calendar.getInstance().getTimeInMillis();
		// Reads one byte at a time until a nonzero byte arrives or more than 2000 ms have passed;
		// on timeout p[0] stays 0 and the status becomes 0.
		do {
			Calendar n2 = Calendar.getInstance();
			PrinterSdk.read(p, 1);
			d = n2.getTimeInMillis() - t1;
		} while (p[0] == 0x00 && d <= 2000);
		// Bit 0x20 is checked first, so it wins over 0x04: a reply of 0x24 gives 2, 0x04 gives 1,
		// and 0x00 gives 0.
		if ((p[0] & 0x20) == 0x20) {
			status = 2;
		} else if ((p[0] & 0x04) == 0x04) {
			status = 1;
		} else
			status = 0;
		return status;
	}

	@Override
	public void finish() {

	}

	@Override
	public void drawBitmap(byte[] imageBytes, int x, int y, int width,
			int height, int isInvert) {
		try {
			// The width, height and isInvert arguments are not used. BitmapFactory returns null
			// for data it cannot decode, which makes the other overload throw
			// IllegalArgumentException; that exception is not caught here.
			drawBitmap(x, y, BitmapFactory.decodeByteArray(imageBytes, 0,
					imageBytes.length));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps a size to a {font, size} pair. Sizes 36, 42, 48, 54 and 72 also set magnification (2,
	 * 3, 3, 3, 4), which drawText later clears; for example 36 gives {55, 6} with magnification 2,
	 * and an unlisted size such as 30 gives {55, 0}.
	 */
	public int[] getFontParams(int x) {
		int f[] = new int[2];
		switch (x) {
		case 26:
		case 28:
			f[0] = 8;
			f[1] = 8;
			break;
		case 54:
		case 48:
		case 42:
			f[0] = 8;
			f[1] = 3;
			magnification = 3;
			break;

		case 18:

			f[0] = 55;
			f[1] = 6;
			break;
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
			f[0] = 8;
			f[1] = 3;
			break;

		case 72:
			f[0] = 55;
			f[1] = 6;
			magnification = 4;
			break;

		case 20:
		case 21:
		case 22:
		case 24:
			f[0] = 8;
			f[1] = 6;
			break;
		case 36:
			f[0] = 55;
			f[1] = 6;
			magnification = 2;
			break;
		case 9:
		case 10:
		case 11:
			f[0] = 55;
			f[1] = 3;
			break;
		case 5:
		case 6:
			f[0] = 55;
			f[1] = 0;
			break;

		case 7:
		case 8:
			f[0] = 8;
			f[1] = 0;
			break;

		default:
			f[0] = 55;
			f[1] = 0;
			break;
		}
		return f;
	}

	public void drawBitmap(int x, int y, Bitmap bmp)
			throws IllegalArgumentException, IOException {
		if (bmp == null) {
			throw new IllegalArgumentException();
		}
		int width = bmp.getWidth();
		int high = bmp.getHeight();

		// Bytes per row, rounded up to a multiple of 32 pixels: a width of 100 gives (131 / 32) *
		// 32 / 8 = 16 bytes.
		int width8 = ((width + 31) / 32) * 32 / 8;
		byte[] buffer = new byte[width8 * high];
		Arrays.fill(buffer, (byte) 0);
		// Two output bytes per bitmap byte, because each byte is sent as two hex digits.
		byte[] sBuffer = new byte[buffer.length * 2];
		final byte[] hexStr = new byte[] { 0x30, 0x31, 0x32, 0x33, 0x34, 0x35,
				0x36, 0x37, 0x38, 0x39, 0x41, 0x42, 0x43, 0x44, 0x45, 0x46 };
		BitmapEncoder encoder = new BitmapEncoder();
		// A negative packBits result aborts before anything is written to the printer.
		if (encoder.packBits(bmp, buffer) < 0) {
			throw new IllegalArgumentException();
		}
		// Inverts every bit of the packed image.
		for (int i = 0; i < buffer.length; i++) {
			buffer[i] = (byte) (0xff ^ buffer[i]);
		}
		byte[] line = new byte[] {};
		byte[] mask = new byte[] {};
		// clear the padding bits beyond the bitmap width in every row
		for (int i = 0; i < high; i++) {
			for (int j = width; j < width8 * 8; j++) {
				buffer[i * width8 + j / 8] &= mask[j & 0x0007];
			}
		}
		// Swaps row i with row high - 1 - i for the first high / 2 rows, turning the image upside
		// down; with an odd height the middle row stays in place.
		for (int i = 0; i < high / 2; i++) {
			line = new byte[width8];
			int offset1 = (high - i - 1) * width8;
			int offset2 = i * width8;
			System.arraycopy(buffer, offset1, line, 0, width8);
			System.arraycopy(buffer, offset2, buffer, offset1, width8);
			System.arraycopy(line, 0, buffer, offset2, width8);
		}
		for (int i = 0; i < buffer.length; i++) {

			// The high nibble goes first. The mask is applied after promotion to int, so negative
			// bytes still give indices 0 to 15; 0xA7 gives indices 10 and 7.
			sBuffer[2 * i] = hexStr[(byte) ((buffer[i] & 0xf0) >> 4)];
			sBuffer[2 * i + 1] = hexStr[(byte) (buffer[i] & 0x0f)];
		}
		// send bitmap to printer
		String command = "";
		// The header with width8, high, x and y, then the hex data, then a trailer are written
		// straight away, so the bitmap reaches the printer before any commands still waiting in
		// commandBuffer.
		command += String.format("", width8, high, x, y);
		PrinterSdk.write(command.getBytes(""));
		PrinterSdk.write(sBuffer);
		PrinterSdk.write("".getBytes(""));
	}

	public String readSerialNumber() {
		byte p[] = new byte[18];
		int r = 0;
		long d = 0;
		Arrays.fill(p, (byte) 0);
		// Returns null if the request cannot be written.
		if (!PrinterSdk.write(new byte[] {})) {
			return null;
		}
		long t1 = Calendar.getInstance().getTimeInMillis();
		// Polls until a read returns exactly 18 bytes or more than 3000 ms have passed. The first
		// 17 bytes are returned either way, so a timeout yields whatever is in the buffer,
		// possibly all zero bytes, decoded with the platform default charset.
		do {
			Calendar n = Calendar.getInstance();
			r = PrinterSdk.read(p, p.length);
			d = n.getTimeInMillis() - t1;
		} while (r != p.length && d <= 3000);
		byte[] buf = new byte[17];
		Arrays.fill(buf, (byte) 0);
		System.arraycopy(p, 0, buf, 0, 17);
		return new String(buf);
	}

	public String readModel() {
		byte p[] = new byte[26];
		int r = 0;
		long d = 0;
		Arrays.fill(p, (byte) 0);
		if (!PrinterSdk.write(new byte[] {})) {
			return null;
		}
		long t1 = Calendar.getInstance().getTimeInMillis();
		do {
			Calendar n = Calendar.getInstance();
			r = PrinterSdk.read(p, p.length);
			d = n.getTimeInMillis() - t1;
		} while (!(r == p.length && p[0] == 0x4d) && d <= 3000);
		byte[] buf = new byte[10];
		Arrays.fill(buf, (byte) 0);
		System.arraycopy(p, 15, buf, 0, 10);
		return new String(buf);
	}

	public String readFirmwareVersion() {
		byte p[] = new byte[10];
		int r = 0;
		long d = 0;
		Arrays.fill(p, (byte) 0);
		if (!PrinterSdk.write(new byte[] {})) {
			return null;
		}
		long t1 = Calendar.getInstance().getTimeInMillis();
		do {
			Calendar n = Calendar.getInstance();
			r = PrinterSdk.read(p, p.length - 1);
			d = n.getTimeInMillis() - t1;
		} while (!(r == p.length - 1 && p[0] == 0x5f) && d <= 3000);
		byte[] buf = new byte[7];
		Arrays.fill(buf, (byte) 0);
		System.arraycopy(p, 1, buf, 0, 7);
		return new String(buf);
	}

	public String readTemperature() {
		byte p[] = new byte[6];
		int r = 0;
		long d = 0;
		Arrays.fill(p, (byte) 0);
		if (!PrinterSdk.write(new byte[] {})) {
			return null;
		}
		long t1 = Calendar.getInstance().getTimeInMillis();
		do {
			Calendar n = Calendar.getInstance();
			r = PrinterSdk.read(p, p.length);
			d = n.getTimeInMillis() - t1;
		} while (!(r == p.length && p[0] == 0x00) && d <= 3000);
		// Byte 4 is read as unsigned (0–255). Values above 215 report "100"; for 1 to 215 the
		// result is tem * 10 / 3 - 617, so 200 gives 666 - 617 = 49; 0 reports "0".
		int tem = Integer.valueOf((p[4] & 0xff) + "", 10);
		if (tem > 0) {
			if (tem > 215) {
				return "100";
			} else
				return String.valueOf((tem * 10 / 3 - 617));
		}
		if (tem <= 0) {
			return "0";
		} else {
			if (tem > 215) {
				return "100";
			} else
				return String.valueOf((tem * 10 / 3 - 617));
		}
	}

	public String getDeviceInfoJson() {
		// Synchronizing on this only keeps two calls of this method from interleaving their
		// request and reply sequences; the other query methods do not take this lock.
		synchronized (this) {
			String result = "";

			// get deviceCode
			byte[] bb = new byte[] { 0x10, 0x1B/* 27 */, 0x73/* s */, 0x42/* B */,
					0x45/* E */, (byte) 0x92,/* 146 */(byte) 0x99,/* -103 */0x1d /* 29 */
					, 0x49 /* "I" */, 0x44 /* "D" */, 0x31, // '1'
					0x32, // '2'
					0x33, // '3'
					0x34, // '4'
					0x35, // '5'
					0x36, // '6'
					0x00,
			};
			byte firmwareCommand[] = {};
			byte modelCommand[] = {};
			byte batteryCommand[] = {};
			byte p[] = new byte[18];
			Arrays.fill(p, (byte) 0);
			int r = 0;
			long d = 0;
			// Unlike the other steps, the result of this write is not checked.
			PrinterSdk.write(new byte[] {});
			long t1 = Calendar.getInstance().getTimeInMillis();
			do {
				Calendar n = Calendar.getInstance();
				r = PrinterSdk.read(p, p.length);
				d = n.getTimeInMillis() - t1;
			} while (!(r == p.length) && d <= 3000);
			byte[] buf = new byte[17];
			Arrays.fill(buf, (byte) 0);
			System.arraycopy(p, 0, buf, 0, 17);
			result = "\"deviceCode\":" + "\"" + (new String(buf))
					+ "\",";
			result += "\"firmwareVersion\":\"";

			// get version
			byte p1[] = new byte[26];
			Arrays.fill(p1, (byte) 0);
			r = 0;
			d = 0;
			if (!PrinterSdk.write(firmwareCommand)) {
				result += " \",";
			}

			t1 = Calendar.getInstance().getTimeInMillis();
			do {
				Calendar n = Calendar.getInstance();
				r = PrinterSdk.read(p1, p1.length);
				d = n.getTimeInMillis() - t1;
			} while (!(r == p1.length && p1[0] == 0x4d) && d <= 3000);
			byte[] versionBuf = new byte[10];
			Arrays.fill(versionBuf, (byte) 0);
			System.arraycopy(p1, 15, versionBuf, 0, 10);
			result += new String(versionBuf)
					+ "\",\"deviceModel\":\"";

			// get model
			byte p2[] = new byte[13];
			Arrays.fill(p2, (byte) 0);
			r = 0;
			d = 0;
			if (!PrinterSdk.write(modelCommand)) {
				result += " \",";
			}
			t1 = Calendar.getInstance().getTimeInMillis();
			do {
				Calendar n = Calendar.getInstance();
				r = PrinterSdk.read(p2, p2.length);
				d = n.getTimeInMillis() - t1;
			} while (!(r == p2.length && p2[0] == 0x42) && d <= 3000);
			byte[] modelBuf = new byte[12];
			Arrays.fill(modelBuf, (byte) 0);
			System.arraycopy(p2, 0, modelBuf, 0, 12);
			result += new String(modelBuf) + " \","
					+ "\"batteryCurrent\":\"";

			// get batteryCurrent
			byte p3[] = new byte[6];
			Arrays.fill(p3, (byte) 0);
			r = 0;
			d = 0;
			if (!PrinterSdk.write(batteryCommand)) {
				result += " \",";
			}
			t1 = Calendar.getInstance().getTimeInMillis();
			do {
				Calendar n = Calendar.getInstance();
				r = PrinterSdk.read(p3, p3.length);
				d = n.getTimeInMillis() - t1;
			} while (!(r == p3.length && p3[0] == 0x00) && d <= 3000);
			// Same conversion as readTemperature, but a percent sign is appended: 210 gives 2100 /
			// 3 - 617 = 83, so "83%". A value of 0 gives "0" without the sign.
			int tem = Integer.valueOf((p3[4] & 0xff) + "", 10);
			if (tem > 0) {
				if (tem > 215) {
					result += "100%\"";
				} else
					result += (tem * 10 / 3 - 617) + "%\"";
			} else if (tem <= 0) {
				result += "0\"";
			} else {
				if (tem > 215) {
					result += "100%\"";
				} else
					result += (tem * 10 / 3 - 617) + "%\"";
			}

			return result;
		}
	}

	public byte[] readStatusBytes() {
		byte p1[] = new byte[] {};
		// Preset to 0x11 so that a read which fills nothing leaves a value other than 0x53.
		byte p2[] = new byte[] { (byte) 0x11, (byte) 0x11, (byte) 0x11, (byte) 0x11, };
		int count = 0;
		// Since count stops the loop at 1, there is at most one attempt: a reply not starting with
		// 0x53 causes one 25 ms sleep and then the loop ends. The 4-byte buffer is returned as it
		// stands in every case.
		while (count < 1) {
			try {
				PrinterSdk.write(p1);
				PrinterSdk.read(p2, 4);
				if (p2[0] != 0x53) {
					Thread.sleep(25);
					count++;
				} else {
					break;
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}
		}
		return p2;
	}
};

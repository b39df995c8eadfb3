/*
 * Turns PrintCanvas drawing calls into a line-based command stream for a label printer, and
 * queries the printer's state through PrinterSdk. Text, barcode, line, QR and background-text
 * calls append command lines to a shared buffer. print() sends that buffer in one write and then
 * clears it, so the draw calls for a label must come before print(). Bitmaps and page-size lines
 * skip the buffer and are written at once. The device queries each write a request, then poll
 * reads until a reply of the expected length arrives or a time limit passes.
 */
package com.printer.tspl2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;
import com.i.b.image.BitmapBarcodeEncoder;
import com.i.b.barcode.format.QrErrorLevel;
import com.i.b.barcode.format.QrMode;
import com.i.b.barcode.format.Rotation;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Calendar;

public class TsplLabelPrinter extends PrintCanvas {
	public Context context;
	public TextView textView = null;

	private String version = "1.0.0.14";

	/**
	 * Last SETBOLD state sent; 0 until a SETBOLD 1 is queued. drawText and drawBackgroundText
	 * queue a SETBOLD command only when the wanted state differs from this one.
	 */
	private int boldOn = 0;

	/**
	 * Set by getFontSettings for large sizes; the next drawText queues SETMAG 0 0 after its TEXT
	 * line and puts it back to 0.
	 */
	private int magnification = 0;

	/**
	 * Holds queued command lines from the draw methods until print() writes them and empties it.
	 */
	private StringBuilder commandBuffer = new StringBuilder();

	@Override
	public void setPageSize(int currentNo, int totalNo) {
		// Builds three CRLF-ended lines, for example currentNo 2 and totalNo 5 give "5 1", "2",
		// "5". They are written straight to the printer, ahead of anything still queued in
		// commandBuffer.
		String printDataString = "";
		printDataString += totalNo + " 1" + "\r\n";

		printDataString += currentNo + "" + "\r\n";

		String pageformat = "";
		printDataString += totalNo + "" + "\r\n";
		byte[] sendDataBytes;
		try {
			sendDataBytes = printDataString.getBytes(pageformat);
			PrinterSdk.write(sendDataBytes);
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int print(int degree) {
		boolean sent = false;
		try {
			// degree 1 ends the form with PRINT90; any other value uses PRINT.
			if (degree == 1) {
				commandBuffer.append("FORM" + "\r\n" + "PRINT90" + "\r\n");
				sent = PrinterSdk.write(commandBuffer.toString().getBytes(""));
				commandBuffer.delete(0, commandBuffer.length());
			} else {
				commandBuffer.append("FORM" + "\r\n" + "PRINT" + "\r\n");
				sent = PrinterSdk.write(commandBuffer.toString().getBytes(""));
				commandBuffer.delete(0, commandBuffer.length());
			}
		} catch (Exception e) {
			// The buffer is emptied on failure as well, so queued drawing is dropped rather than
			// carried into the next label.
			commandBuffer.delete(0, commandBuffer.length());
		}

		// 0 means the write reported success, -1 means failure or an exception.
		return sent ? 0 : -1;
	}

	@Override
	public void drawBarcode(int left, int top, String barContent, int type,
			int direction, int width, int height) {
		// direction 0..3 maps to a Rotation; any other value keeps Rotation0. Only Rotation90
		// changes the output, choosing VBARCODE over BARCODE.
		Rotation mode = Rotation.Rotation0;
		if (direction == 1) {
			mode = Rotation.Rotation90;
		} else if (direction == 2) {
			mode = Rotation.Rotation180;
		} else if (direction == 3) {
			mode = Rotation.Rotation270;
		}

		// A null content returns before anything is queued, so the barcode is silently skipped.
		if (barContent == null) {
			return;
		}

		int narrow = width * 10 / width;
		if (narrow == 15 || narrow == 20 || narrow == 25 || narrow == 30
				|| narrow == 35) {
			narrow = narrow / 5 - 3;
		} else if (narrow < 20 || narrow > 30) {
			narrow = 0;
		}

		if (mode == Rotation.Rotation90) {
			commandBuffer.append(String.format(
					"BT OFF\r\nVBARCODE 128 %d %d %d %d %d ", width, narrow,
					height, left, top));
		} else {
			commandBuffer.append(String.format(
					"BT OFF\r\nBARCODE 128 %d %d %d %d %d ", width, narrow,
					height, left, top));
		}

		// The content follows the five numeric fields on the same command line, which is ended
		// here by CRLF.
		commandBuffer.append(barContent);
		commandBuffer.append("\r\n");
	}

	@Override
	public void drawLine(int thickness, int left, int top, int right,
			int bottom) {
		// Arguments are reordered: the printer line takes the coordinates first and the thickness
		// last.
		commandBuffer.append(String.format("LINE %d %d %d %d %d\r\n", left, top,
				right, bottom, thickness));
	}

	@Override
	public void drawText(int left, int top, String content,
			String fontStyle, int type, int rotation,
			int isBackgroundDraw, int alignment, int attackColor) {
		// With attackColor 1 the text is wrapped in SET-TEXT-REVERSE 1 ... 0, so reverse mode
		// covers only this text.
		if (1 == attackColor)// 标记黑白底颜色
		{
			commandBuffer.append("SET-TEXT-REVERSE 1\r\n");
		}

		// Bold follows isBackgroundDraw: 1 turns it on, 0 turns it off, and any other value leaves
		// the previous state in force.
		if (isBackgroundDraw == 1) {
			if (boldOn == 0) {
				commandBuffer.append("SETBOLD  1\r\n");
				boldOn = 1;
			}
		} else if (isBackgroundDraw == 0) {
			if (boldOn == 1) {
				commandBuffer.append("SETBOLD  0\r\n");
				boldOn = 0;
			}
		}

		int tempType = 24; // 默认是24*24
		int spce = 3; // 默认是3
		// The type picks the font and spacing: 21 or less gives 24 with spacing 0, and 22..39
		// gives 55 with spacing 3. For example, type 30 gives "TEXT 55 3 left top content".
		// Anything from 40 up gives 24 with spacing 3.
		if (type <= 21) {
			tempType = 24;
			spce = 0;
		} else if ((type > 21) && (type < 40)) {
			tempType = 55;
			spce = 3;
		} else {
			tempType = 24;
			spce = 3;
		}

		// rotation codes map as 0→TEXT, 1→TEXT270, 2→TEXT180, 3→TEXT90. Any other value queues no
		// text line, but the surrounding bold and reverse commands are still queued.
		if (rotation == 0) {
			commandBuffer
					.append(String.format("TEXT %d %d %d %d %s\r\n", tempType,
							spce, left, top, content));
		} else if (rotation == 3) {
			commandBuffer.append(String.format("TEXT90 %d %d %d %d %s\r\n",
					tempType, spce, left, top, content));
		} else if (rotation == 2) {
			commandBuffer.append(String.format("TEXT180 %d %d %d %d %s\r\n",
					tempType, spce, left, top, content));
		} else if (rotation == 1) {
			commandBuffer.append(String.format("TEXT270 %d %d %d %d %s\r\n",
					tempType, spce, left, top, content));
		}

		// Clears the magnification left by getFontSettings, so a SETMAG set for one size does not
		// carry on to later text.
		if (magnification != 0) {
			commandBuffer.append(String.format("SETMAG %d %d\r\n", 0, 0));
			magnification = 0;
		}

		if (1 == attackColor)// 标记黑白底颜色
		{
			commandBuffer.append("SET-TEXT-REVERSE 0\r\n");
		}
	}

	@Override
	public void drawQrCode(int left, int top, String qrContent,
			int qrAlignment, String errorstr, int rotation) {
		// rotation 0..3 maps to a Rotation the same way as drawBarcode. Only Rotation90 picks the
		// first format branch.
		Rotation mode = Rotation.Rotation0;
		if (rotation == 1) {
			mode = Rotation.Rotation90;
		} else if (rotation == 2) {
			mode = Rotation.Rotation180;
		} else if (rotation == 3) {
			mode = Rotation.Rotation270;
		}

		// The error level starts as H and is replaced by L, M or Q when errorstr matches one of
		// the compared strings, checked in that order.
		QrErrorLevel encoding = QrErrorLevel.QR_LEVEL_H;
		if (errorstr.equals("")) {
			encoding = QrErrorLevel.QR_LEVEL_L;
		} else if (errorstr.equals("")) {
			encoding = QrErrorLevel.QR_LEVEL_M;
		} else if (errorstr.equals("")) {
			encoding = QrErrorLevel.QR_LEVEL_Q;
		}

		// A null content throws IllegalArgumentException before the buffer is touched.
		if (qrContent == null) {
			throw new IllegalArgumentException();
		}

		if (mode == Rotation.Rotation90) {
			commandBuffer.append(String.format("",
					left, top, QrMode.QR_MODE_ENHANCED.getValue(), qrAlignment, encoding.getValue()));
		} else {
			commandBuffer
					.append(String
							.format("",
									left, top, QrMode.QR_MODE_ENHANCED.getValue(),
											qrAlignment, encoding.getValue()));

		}

		commandBuffer.append(qrContent);
		commandBuffer.append(new String(""));
	}

	@Override
	public void drawBackgroundText(int left, int top, String content,
			int alignment, int width) {
		// Queues BACKGROUND with the alignment, then a bold, magnified text line. It ends with
		// SETMAG 0 0, so the magnification does not leak into later commands.
		commandBuffer.append(String.format("BACKGROUND %d\r\n", alignment));
		// width 1 uses font 55; any other width uses font 8. The width is also used as both SETMAG
		// factors.
		int sz = width == 1 ? 55 : 8;

		// Bold is left on afterwards, so a later drawText with isBackgroundDraw 0 queues SETBOLD
		// 0.
		if (boldOn == 0) {
			commandBuffer.append("SETBOLD  1\r\n");
			boldOn = 1;
		}

		commandBuffer.append(String.format("SETMAG %d %d\r\n", width, width));
		commandBuffer.append(String.format("", sz,
				left, top, content));
		commandBuffer.append("SETMAG 0 0\r\n");
	}

	/**
	 * Time of the last real status query; null until the first call.
	 */
	private Calendar lastQueryTime = null;

	/**
	 * Cached result returned for calls that come within the throttle window.
	 */
	private int lastStatus = 0;

	/*
	 * Returns 2 or 1 when the matching bit of the status byte is set, else 0.
	 * Calls within a second of the last query return its result.
	 */
	@Override
	public int getStatus() {
		byte[] sendDataBytes = {};

		byte[] readBuffer = new byte[12];

		Calendar nowTime = Calendar.getInstance();
		long tsnow = nowTime.getTimeInMillis();

		long timeSlipThreshold = 1000;
		if (lastQueryTime != null) {
			long tsLast = lastQueryTime.getTimeInMillis();
			long dwTimeCurrent = tsnow - tsLast;
			if (dwTimeCurrent < timeSlipThreshold) {
				return lastStatus;
			}
		}
		// The timestamp is stored before the write, so a failed write also starts a new one-second
		// window.
		lastQueryTime = nowTime;

		if (!PrinterSdk.write(sendDataBytes)) {
			return (lastStatus = 0);
		}

		Calendar recvBegin = Calendar.getInstance();
		long recvLimit = 2000;
		long elapsed;
		// Polls one byte until it is nonzero or more than 2000 ms have passed; on timeout the last
		// byte read is decoded as is.
		do {
			Calendar curRecvTime = Calendar.getInstance();
			PrinterSdk.read(readBuffer, 1);
			elapsed = curRecvTime.getTimeInMillis()
					- recvBegin.getTimeInMillis();
		} while (readBuffer[0] == 0x00 && elapsed <= recvLimit);

		int volt = readBuffer[0];
		// Bit 0x20 is tested first, so a byte with both bits set gives 2.
		if ((volt & 0x20) == 0x20) {
			return (lastStatus = 2);
		} else if ((volt & 0x04) == 0x04) {
			return (lastStatus = 1);
		} else {
			return (lastStatus = 0);
		}
	}

	@Override
	public void drawBitmap(byte[] data, int left, int top, int offx, int offy,
			int orientation) {
		try {
			// Decodes the bytes with BitmapFactory and passes the result to the Bitmap overload;
			// an IOException from it is only printed.
			drawBitmap(left, top, BitmapFactory.decodeByteArray(data, 0, data.length));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 把Bitmap打印成Raster
	 * 
	 * @param left
	 *            打印的x坐标
	 * @param top
	 *            打印的y坐标
	 * @param bitmap
	 *            要打印的位图
	 */
	public void drawBitmap(int left, int top, Bitmap bitmap)
			throws IllegalArgumentException, IOException {

		if (bitmap == null) {
			throw new IllegalArgumentException();
		}

		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		// Rows are padded to a multiple of 32 pixels. For example, w = 100 gives (131 / 32) * 32 /
		// 8 = 16 bytes per row.
		int bytesPerLine = (w + 31) / 32 * 32 / 8;
		byte[] psBitmap = new byte[bytesPerLine * h]; // buffer for the bitmap bits
		Arrays.fill(psBitmap, (byte) 0);

		// two hex characters for each byte of the bitmap
		byte[] rgbFilepath = new byte[psBitmap.length * 2];
		byte[] ascllUpperTable = { 0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36,
				0x37, 0x38, 0x39, 0x41, 0x42, 0x43, 0x44, 0x45, 0x46 };

		BitmapBarcodeEncoder encoder = new BitmapBarcodeEncoder();
		// Fills psBitmap with one bit per pixel; a negative status rejects the bitmap with
		// IllegalArgumentException.
		int status = encoder.bitmapToMonoBits(bitmap, psBitmap);
		if (status < 0) {
			throw new IllegalArgumentException();
		}

		for (int i = 0; i < psBitmap.length; ++i) {
			// invert every bit
			psBitmap[i] = (byte) ~psBitmap[i];
		}

		byte[] bytes = new byte[] {};
		byte[] bitsToClean = bytes;

		for (int i = 0; i < h; i++) {
			for (int j = w; j < bytesPerLine * 8; j++) {
				psBitmap[i * bytesPerLine + j / 8] = (byte) (psBitmap[i
						* bytesPerLine + j / 8] & bitsToClean[j & 7]);
			}
		}

		// 以下代码用于逆序一副位图的每一行
		for (int i = 0; i < h / 2; i++) {
			byte[] temp = new byte[bytesPerLine];

			System.arraycopy(psBitmap, (h - i - 1) * bytesPerLine, temp, 0,
					bytesPerLine);
			System.arraycopy(psBitmap, i * bytesPerLine, psBitmap, (h - i - 1)
					* bytesPerLine, bytesPerLine);
			System.arraycopy(temp, 0, psBitmap, i * bytesPerLine, bytesPerLine);
		}

		// Each byte becomes two table entries, high nibble first. For example, byte 0xA7 uses
		// table[10] then table[7], so the output array is exactly twice psBitmap's length.
		for (int i = 0; i < psBitmap.length; i++) {
			rgbFilepath[i * 2] = ascllUpperTable[(byte) ((psBitmap[i] & 0xf0) >> 4)];
			rgbFilepath[i * 2 + 1] = ascllUpperTable[(byte) (psBitmap[i] & 0x0f)];
		}

		byte[] sendDataBytes = String.format("", bytesPerLine, h, left, top)
				.getBytes("");
		// The header, hex data and trailer are written at once, not queued. The bitmap therefore
		// reaches the printer before any commandBuffer lines that print() has not yet sent.
		PrinterSdk.write(sendDataBytes);
		PrinterSdk.write(rgbFilepath);
		sendDataBytes = ("").getBytes("");
		PrinterSdk.write(sendDataBytes);
	}

	@Override
	public String readReply() {
		// Returns a constant without reading from the printer.
		return "";
	}

	// ///////////////////////////////////////////////////////////////////////////////
	public String getDeviceId() {
		byte[] readBuffer = new byte[18];
		Arrays.fill(readBuffer, (byte) 0x00);

		byte[] b = {};
		// A failed request write returns null; after that, the method always returns a string,
		// even after a timeout.
		if (!PrinterSdk.write(b)) {
			return null;
		}

		Calendar recvBegin = Calendar.getInstance();
		long recvLimit = 3000;
		int iRecv = 0;
		long elapsed;
		// Reads up to 18 bytes until a full 18-byte reply arrives or 3000 ms pass; only the first
		// 17 bytes become the id, using the platform default charset.
		do {
			Calendar curRecvTime = Calendar.getInstance();
			iRecv = PrinterSdk.read(readBuffer, 18);
			elapsed = curRecvTime.getTimeInMillis()
					- recvBegin.getTimeInMillis();
		} while (iRecv != 18 && elapsed <= recvLimit);

		byte deviceCodeBuffer[] = new byte[18 - 1];
		Arrays.fill(deviceCodeBuffer, (byte) 0x00);
		System.arraycopy(readBuffer, 0, deviceCodeBuffer, 0,
				deviceCodeBuffer.length);

		return new String(deviceCodeBuffer);
	}


	public String getFirmwareVersion() {
		byte[] readBuffer = new byte[26];
		Arrays.fill(readBuffer, (byte) 0x00);

		byte[] b = {};
		if (!PrinterSdk.write(b)) {
			return null;
		}

		Calendar recvBegin = Calendar.getInstance();
		long recvLimit = 3000;
		int iRecv = 0;
		long elapsed;
		do {
			Calendar curRecvTime = Calendar.getInstance();
			iRecv = PrinterSdk.read(readBuffer, 26);
			elapsed = curRecvTime.getTimeInMillis()
					- recvBegin.getTimeInMillis();
		} while ((iRecv != 26 || readBuffer[0] != 77) && elapsed <= recvLimit);

		byte deviceCodeBuffer[] = new byte[10];
		Arrays.fill(deviceCodeBuffer, (byte) 0x00);
		System.arraycopy(readBuffer, 15, deviceCodeBuffer, 0,
				deviceCodeBuffer.length);

		return new String(deviceCodeBuffer);
	}

	public String getDeviceModel() {
		byte[] readBuffer = new byte[10];
		Arrays.fill(readBuffer, (byte) 0x00);

		byte[] b = {};
		if (!PrinterSdk.write(b)) {
			return null;
		}

		Calendar recvBegin = Calendar.getInstance();
		long recvLimit = 3000;
		int iRecv = 0;
		long elapsed;
		do {
			Calendar curRecvTime = Calendar.getInstance();
			iRecv = PrinterSdk.read(readBuffer, 9);
			elapsed = curRecvTime.getTimeInMillis()
					- recvBegin.getTimeInMillis();
		} while ((iRecv != 9 || readBuffer[0] != 0x5f) && elapsed <= recvLimit);

		byte deviceCodeBuffer[] = new byte[7];
		Arrays.fill(deviceCodeBuffer, (byte) 0x00);
		System.arraycopy(readBuffer, 1, deviceCodeBuffer, 0,
				deviceCodeBuffer.length);

		return new String(deviceCodeBuffer);
	}


	/**
	 * 获取标签的电池电量情况，读数大于215时为100
	 */
	public String getBatteryLevel() {
		byte[] readBuffer = new byte[6];
		Arrays.fill(readBuffer, (byte) 0x00);

		byte[] b = {};

		if (!PrinterSdk.write(b)) {
			return null;
		}

		Calendar recvBegin = Calendar.getInstance();
		long recvLimit = 3000;
		int iRecv = 0;
		long elapsed;
		do {
			Calendar curRecvTime = Calendar.getInstance();
			iRecv = PrinterSdk.read(readBuffer, 6);
			elapsed = curRecvTime.getTimeInMillis()
					- recvBegin.getTimeInMillis();
		} while ((iRecv != 6 || readBuffer[0] != 0x00) && elapsed <= recvLimit);

		byte deviceCodeBuffer = readBuffer[4];

		String volt = "" + (deviceCodeBuffer & 0xff);
		Integer electric = Integer.valueOf(volt, 10);
		String txtStr = "";
		// Readings above 215 report "100"; otherwise the value is reading * 10 / 3 - 617 in
		// integer math, for example 200 gives 2000 / 3 = 666, minus 617 = 49. A reading of 0 gives
		// "0".
		if (electric > 0) {
			if (electric > 215) {
				txtStr = "100";
			} else {
				txtStr = "" + (electric * 10 / 3 - 617);
			}
		} else {
			if (electric <= 0) {
				txtStr = "0";
			} else {
				if (electric > 215) {
					txtStr = "100";
				} else {
					txtStr = "" + (electric * 10 / 3 - 617);
				}

			}
		}
		return txtStr;
	}

	public String getDeviceInfoJson() {
		// Synchronized on this instance, so two callers of this method cannot interleave their
		// request and reply exchanges.
		synchronized (this) {
			// 查询 打印机的 设备号
			String msgString = "";

			byte[] sendDataBytes = { 0x10, 0x1B, 0x73, 0x42, 0x45, (byte) 0x92,
					(byte) 0x99, 0x1D, 0x49, 0x44, 0x31, 0x32, 0x33, 0x34, 0x35,
					0x36, 0x00 };
			byte[] readBuffer = new byte[18];
			Arrays.fill(readBuffer, (byte) 0x00);
			byte[] empty = {};
			PrinterSdk.write(empty);

			Calendar recvBegin = Calendar.getInstance();
			long recvLimit = 3000;
			int iRecv = 0;
			long elapsed;
			do {
				Calendar curRecvTime = Calendar.getInstance();
				iRecv = PrinterSdk.read(readBuffer,
						18);
				elapsed = curRecvTime.getTimeInMillis()
						- recvBegin.getTimeInMillis();
			} while (iRecv != 18 && elapsed <= recvLimit);

			byte deviceCodeBuffer[] = new byte[18 - 1];
			Arrays.fill(deviceCodeBuffer, (byte) 0x00);
			System.arraycopy(readBuffer, 0, deviceCodeBuffer, 0,
					deviceCodeBuffer.length);

			// The result is comma-separated "key":"value" pairs without enclosing braces:
			// deviceCode, firmwareVersion, deviceModel and batteryCurrent.
			msgString += "\"deviceCode\":" + "\"" + new String(deviceCodeBuffer)
					+ "\",";

			msgString += "\"firmwareVersion\":" + "\"";
			// 查询 打印机的固件号
			readBuffer = new byte[26];
			Arrays.fill(readBuffer, (byte) 0x00);

			if (!PrinterSdk.write(empty)) {
				msgString += " \",";
			}

			recvBegin = Calendar.getInstance();
			recvLimit = 3000;
			iRecv = 0;
			do {
				Calendar curRecvTime = Calendar.getInstance();
				iRecv = PrinterSdk.read(readBuffer,
						26);
				elapsed = curRecvTime.getTimeInMillis()
						- recvBegin.getTimeInMillis();
			} while ((iRecv != 26 || readBuffer[0] != 77) && elapsed <= recvLimit);

			deviceCodeBuffer = new byte[10];
			Arrays.fill(deviceCodeBuffer, (byte) 0x00);
			System.arraycopy(readBuffer, 15, deviceCodeBuffer, 0,
					deviceCodeBuffer.length);

			msgString += new String(deviceCodeBuffer);

			msgString += "\",";

			msgString += "\"deviceModel\":" + "\"";

			// 查询 打印机型号
			readBuffer = new byte[13];
			Arrays.fill(readBuffer, (byte) 0x00);

			if (!PrinterSdk.write(empty)) {
				msgString += " \",";
			}

			recvBegin = Calendar.getInstance();
			recvLimit = 3000;
			iRecv = 0;
			do {
				Calendar curRecvTime = Calendar.getInstance();
				iRecv = PrinterSdk.read(readBuffer,
						13);
				elapsed = curRecvTime.getTimeInMillis()
						- recvBegin.getTimeInMillis();
			} while ((iRecv != 13 || readBuffer[0] != 66) && elapsed <= recvLimit);

			deviceCodeBuffer = new byte[12];
			Arrays.fill(deviceCodeBuffer, (byte) 0x00);
			System.arraycopy(readBuffer, 0, deviceCodeBuffer, 0,
					deviceCodeBuffer.length);
			msgString += new String(deviceCodeBuffer);

			msgString += " \",";

			msgString += "\"batteryCurrent\":" + "\"";
			// 查询电量信息
			readBuffer = new byte[6];
			Arrays.fill(readBuffer, (byte) 0x00);

			if (!PrinterSdk.write(empty)) {
				msgString += " \",";
			}

			recvBegin = Calendar.getInstance();
			recvLimit = 3000;
			iRecv = 0;
			do {
				Calendar curRecvTime = Calendar.getInstance();
				iRecv = PrinterSdk.read(readBuffer,
						6);
				elapsed = curRecvTime.getTimeInMillis()
						- recvBegin.getTimeInMillis();
			} while ((iRecv != 6 || readBuffer[0] != 0x00) && elapsed <= recvLimit);

			byte deviceCodeBuffer1 = readBuffer[4];

			String volt = "" + (deviceCodeBuffer1 & 0xff);
			Integer electric = Integer.valueOf(volt, 10);
			String txtStr = null;
			// Same scale as getBatteryLevel, but with a percent sign added, for example reading
			// 200 gives "49%".
			if (electric > 0) {
				if (electric > 215) {
					txtStr = "100%";
				} else {
					txtStr = "" + (electric * 10 / 3 - 617);
					txtStr += "%";
				}
			} else {
				if (electric <= 0) {
					txtStr = "0";
				} else {
					if (electric > 215) {
						txtStr = "100%";
					} else {
						txtStr = "" + (electric * 10 / 3 - 617);
						txtStr += "%";
					}

				}
			}
			msgString += txtStr + "\"";

			return msgString;
		}
	}
	
	// ///////////////////////////////////////////////////////////////////////////

	@Override
	public void beginPage() {
	}

	@Override
	public void finish() {
	}
	
	@Override
	public boolean reset() {
		// Reports success without sending anything to the printer.
		return true;
	}

	// ////////////////////////////////////////////////////////////////////////

	public int[] getFontSettings(int fontSize) {
		int rfont, rspace;
		int[] font_item = new int[2];

		// Returns {font, spacing} for a point size, for example 14 gives {8, 3}. Sizes not listed,
		// such as 17 or 25, fall to {55, 0}.
		switch (fontSize) {
		case 5:
		case 6:
			rfont = 55;
			rspace = 0;
			break;
		case 7:
		case 8:
			rfont = 8;
			rspace = 0;
			break;
		case 9:
		case 10:
		case 11:
			rfont = 55;
			rspace = 3;
			break;
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
			rfont = 8;
			rspace = 3;
			break;
		case 20:
		case 21:
		case 22:
		case 24:
			rfont = 8;
			rspace = 6;
			break;
		case 18:
			rfont = 55;
			rspace = 6;
			break;
		case 26:
		case 28:
			rfont = 8;
			rspace = 8;
			break;
		case 36:
			rfont = 55;
			rspace = 6;
			// Sizes 36, 42..54 and 72 also set magnification (2, 3 and 4), which the next drawText
			// clears. Other sizes leave any earlier value in place.
			magnification = 2;
			break;
		case 42:
		case 48:
		case 54:
			rfont = 8;
			rspace = 3;
			magnification = 3;
			break;
		case 72:
			rfont = 55;
			rspace = 6;
			magnification = 4;
			break;
		default:
			rfont = 55;
			rspace = 0;
			break;
		}

		font_item[0] = rfont;
		font_item[1] = rspace;

		return font_item;
	}

	public byte[] waitForReady() {
		byte[] sendDataBytes = {};

		byte[] readBuffer = { 0x11, 0x11, 0x11, 0x11 };

		boolean isReady = false;
		int sleepCount = 0;
		// The sleepCount check breaks on the second pass, so the request is written and read at
		// most once. A first byte of 0x53 means ready; otherwise it sleeps 25 ms and exits.
		while (isReady == false) {
			if (sleepCount++ > 0) {
				break;
			}

			try {
				PrinterSdk.write(sendDataBytes);

				PrinterSdk.read(readBuffer,
						4);
				String s = readBuffer[0] + " " + readBuffer[1] + " "
						+ readBuffer[2] + " " + readBuffer[3] + " ";

				if (readBuffer[0] == 0x53) {
					isReady = true;
					break;
				}

				Thread.sleep(25);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		// Returns the raw reply bytes. Any position the read did not fill keeps its 0x11 fill
		// value.
		return readBuffer;
	}

}

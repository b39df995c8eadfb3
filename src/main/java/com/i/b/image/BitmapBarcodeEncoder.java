/*
 * Turns images into compact ASCII hex text: bitmapToMonoBits packs a Bitmap into 1-bit rows,
 * judging pixels with luminance, and encodeRows writes any fixed-pitch row buffer as hex nibbles,
 * shortening repeats through encodeRunLength. The class keeps no state; callers own and size both
 * byte arrays.
 */
package com.i.b.image;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.IOException;

public class BitmapBarcodeEncoder {

	// writes the run-length prefix for a repeated nibble, then the nibble
	public int encodeRunLength(byte p, int runLength, byte[] d, int dp) {
		// Counts split into 400s, 20s and a remainder: 445 gives one 'z', then 'f' + 2 = 'h', then
		// 'F' + 5 = 'K', then p; a count of 0 writes p alone.
		int c_numFullGs = runLength / 400;
		int c_numFullZs = (runLength % 400) / 20;
		int c_remainder = (runLength % 400) % 20;

		for (int i = 0; i < c_numFullGs; i++, dp++)
			d[dp] = (byte) 'z';

		if (c_numFullZs > 0)
			d[dp++] = (byte) ('f' + c_numFullZs);

		if (c_remainder > 0)
			d[dp++] = (byte) ('F' + c_remainder);

		d[dp++] = p;

		return dp;
	}

	/**
	 * Returns the bytes written; only whole rows (bitsLen / pitch) are encoded, and asciiHexBitmap
	 * must already be large enough.
	 */
	public int encodeRows(byte[] bits, int bitsLen, int pitch,
			byte[] asciiHexBitmap) throws IOException, InterruptedException {
		int numRows = bitsLen / pitch;
		int dp = 0;
		byte p;

		for (int row = 0; row < numRows; row++) {
			if (row >= 1) {
				int rleLength;
				int i;

				rleLength = 0;

				for (i = 0; i < pitch; i++) {
					if (bits[row * pitch + i] != bits[(row - 1) * pitch + i])
						break;

					rleLength++;
				}

				// An unchanged row becomes one ':' with no CRLF.
				if (rleLength == pitch) {
					asciiHexBitmap[dp++] = (byte) ':';
					continue;
				}
			}

			// row differs from the previous one: encode it
			byte lastNibble, nibble;
			p = bits[row * pitch];
			lastNibble = (byte) ((p & 0xFF) >> 4);

			if (lastNibble >= 0 && lastNibble <= 9)
				lastNibble += '0';
			else {
				lastNibble -= 10;
				lastNibble += 'A';
			}

			int rleLength;
			rleLength = 0;

			// Odd index is a low nibble, even starts a new byte. rleLength counts repeats after a
			// run's first nibble and gains one at flush, so 'AAA' passes 3 and a lone nibble
			// passes 0.
			for (int index = 1; index < pitch * 2; index++) {
				if (index % 2 == 0) {
					int off = index / 2;
					int zerosFromIndex = 0;

					for (int i = off; i < pitch; i++) {
						if ((bits[row * pitch + i] & 0x00FF) != 0)
							break;

						zerosFromIndex++;
					}

					// If all bytes from here to the row end, at least two of them, are zero, any
					// pending non-'0' run is flushed and ',' ends the row.
					if (((zerosFromIndex == pitch - off)) && (zerosFromIndex > 1)) {
						if (lastNibble != 0x30) {
							if (rleLength > 0)
								rleLength++;

							dp = encodeRunLength(lastNibble, rleLength, asciiHexBitmap, dp);
						}

						asciiHexBitmap[dp++] = (byte) ',';

						break;
					}
				}

				if (index % 2 == 0) {
					nibble = (byte) ((bits[row * pitch + (index / 2)] & 0x00FF) >> 4);
				} else {
					nibble = (byte) (bits[row * pitch + (index / 2)] & 0x00FF & 0x0F);
				}

				if (nibble >= 0 && nibble <= 9)
					nibble += 48;
				else {
					nibble -= 10;
					nibble = (byte) (nibble + 65);
				}

				if (nibble == lastNibble) {
					rleLength++;
				} else if (nibble != lastNibble) {
					if (rleLength > 0)
						rleLength++;

					dp = encodeRunLength(lastNibble, rleLength, asciiHexBitmap, dp);
					rleLength = 0;
				}

				if ((index == (pitch * 2) - 1)) {
					// A one-byte row whose two nibbles match writes ',' for '0' and '!' for '1'.
					if ((pitch == 1) && (rleLength == 1)) {
						if (nibble == 0x30) {
							asciiHexBitmap[dp++] = (byte) ',';
						} else if (nibble == 0x31) {
							asciiHexBitmap[dp++] = (byte) '!';
						}
					} else {
						if (rleLength > 0)
							rleLength++;

						dp = encodeRunLength(nibble, rleLength, asciiHexBitmap, dp);
						rleLength = 0;
					}
				}

				lastNibble = nibble;
			}

			asciiHexBitmap[dp++] = (byte) '\r';
			asciiHexBitmap[dp++] = (byte) '\n';
		}

		return dp;
	}

	// average of the RGB channels scaled by threshold, capped at 255
	public int luminance(int rgb, float threshold) {
		// For (200, 100, 0) with threshold 1.0 the average is 100.
		int r = (int) ((Color.red(rgb) + Color.green(rgb) + Color.blue(rgb))
				/ 3.0f * threshold);

		return r > 255 ? 255 : r;
	}

	// packs the bitmap into 1 bit per pixel, bottom row first, each row padded to 32 bits
	public int bitmapToMonoBits(Bitmap bitmap, byte[] bits) {
		byte[] bitMasks = {};
		if (bitmap == null)
			return -1;

		int height = bitmap.getHeight();
		int width = bitmap.getWidth();
		int rowStart = 0;

		for (int y = height - 1; y >= 0; y--) {
			int bit = 0;
			int pos = rowStart;
			for (int x = 0; x < width; x++) {
				// Bits are only ever set here, so the buffer must start zeroed.
				if (luminance(bitmap.getPixel(x, y), 1.0f) > 127)
					bits[pos] |= bitMasks[bit];

				if (++bit >= 8) {
					pos++;
					bit = 0;
				}
			}
			// Row stride rounds the width up to 32 bits: width 100 gives 128 bits, 16 bytes.
			rowStart += (width + 31) / 32 * 32 / 8;
		}

		return 0;
	}

}

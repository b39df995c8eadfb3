/*
 * Converts Android bitmaps into one-bit-per-pixel rows and encodes such rows as
 * run-length-compressed hex text. packBits thresholds each pixel through toGray and ORs bits into
 * a caller buffer, while encodeHexRows turns packed bytes into hex characters and calls appendRun
 * to write each run's count and character. The class keeps no state, so callers need only size the
 * output arrays.
 */
package com.printer.tspl.bitmap;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.IOException;

public class BitmapEncoder {

    /**
     * Writes a count prefix and then c, and returns the next free offset: one 'z' per 400, then
     * 'f' plus the number of twenties, then 'F' plus the remainder. A runlen of 0 or 1 writes only
     * c, and 425 writes 'z', 'g', 'K', then c.
     */
    public int appendRun(byte c, int runlen, byte[] result, int resultOffset) {
        int i = 0;
        int nNum = runlen / 400;
        int nTymNum = (runlen % 400) / 20;
        int nRed = (runlen % 400 % 20);
        for (i = 0; i < nNum; i++) {
            result[resultOffset] = 122;
            resultOffset++;
        }
        if (nTymNum > 0) {
            result[resultOffset] = (byte) ('f' + nTymNum);
            resultOffset++;
        }
        if (nRed > 0) {
            result[resultOffset] = (byte) ('F' + nRed);
            resultOffset++;
        }
        result[resultOffset++] = c;
        return resultOffset;
    }

    /**
     * Encodes each full row of bytesPerRow bytes as uppercase hex and skips a trailing partial
     * row. Bounds are never checked, so result must hold the worst case; returns the number of
     * bytes written.
     */
    public int encodeHexRows(byte[] data, int size, int bytesPerRow, byte[] result)
            throws IOException, InterruptedException {
        int resultOffset = 0;
        int numRows = size / bytesPerRow;
        for (int row = 0; row < numRows; row++) {
            int compBytes = 0;
            byte nibble = 0;
            byte prev = 0;
            byte next = 0;
            // runlen counts repeats after a run's first character, so it is raised by one before a
            // flush whenever it is nonzero, giving the full count.
            int runlen = 0;
            // A row identical to the one before is written as a single ':' with no CR LF.
            if (row >= 1) {
                int col;
                for (col = 0; col < bytesPerRow; col++) {
                    if (data[row * bytesPerRow + col] != data[(row - 1) * bytesPerRow + col]) {
                        break;
                    } else {
                        compBytes++;
                    }
                }
                if (compBytes == bytesPerRow) {
                    result[resultOffset++] = ':';
                    continue;
                }
            }
            nibble = (byte) (((int) data[row * bytesPerRow] & 0xff) >> 4);
            if (nibble >= 0 && nibble <= 9) {
                nibble += '0';
            } else {
                nibble -= 10;
                nibble += 'A';
            }
            prev = nibble;
            for (int col = 1; col < bytesPerRow * 2; col++) {
                if (col % 2 == 0) {
                    // At each byte boundary, if every remaining byte of the row is zero and there
                    // are at least two, the pending run is flushed and ',' ends the row; a pending
                    // run of '0' is not written. For 0x12 0x00 0x00 the row becomes "12," then CR
                    // LF.
                    int starIndex = col / 2;
                    int zeroNum = 0;
                    for (int j = starIndex; j < bytesPerRow; j++) {
                        if (((int) data[row * bytesPerRow + j] & 0xff) == 0) {
                            zeroNum++;
                        } else {
                            break;
                        }
                    }
                    if (zeroNum == bytesPerRow - starIndex && zeroNum > 1) {
                        if (prev != '0') {
                            if (runlen > 0) {
                                runlen++;
                            }
                            resultOffset = appendRun(prev, runlen, result, resultOffset);
                        }
                        result[resultOffset++] = ',';
                        break;
                    }
                }
                if (col % 2 == 0) {
                    nibble = (byte) (((int) data[col / 2 + row * bytesPerRow] & 0xff) >> 4);
                } else {
                    nibble = (byte) ((((int) data[col / 2 + row * bytesPerRow] & 0xff))
                            & 0xf);
                }
                if (nibble >= 0 && nibble <= 9) {
                    nibble += '0';
                } else {
                    nibble -= 10;
                    nibble += 'A';
                }
                next = nibble;
                if (next == prev) {
                    runlen++;
                } else if (next != prev) {
                    if (runlen > 0) {
                        runlen++;
                    }
                    resultOffset = appendRun(prev, runlen, result, resultOffset);
                    runlen = 0;
                }
                // On the last nibble the final run is flushed, except that a one-byte row whose
                // two nibbles match becomes ',' for 0x00 or '!' for 0x11.
                if (col == bytesPerRow * 2 - 1) {
                    if (bytesPerRow == 1 && runlen == 1) {
                        if (next == '0') {
                            result[resultOffset++] = ',';
                        } else if (next == '1') {
                            result[resultOffset++] = '!';
                        }
                    } else {
                        if (runlen > 0) {
                            runlen++;
                        }
                        resultOffset = appendRun(next, runlen, result, resultOffset);
                        runlen = 0;
                    }
                }
                prev = next;
            }
            result[resultOffset++] = '\r';
            result[resultOffset++] = '\n';
        }
        return resultOffset;
    }

    /**
     * Averages the red, green and blue channels, scales the average by bta and caps it at 255;
     * pixel (200,100,0) with bta 1 gives 100.
     */
    public int toGray(int pixel, float bta) {
        int gray = (int) (((float) ((float) (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3.0)) * bta);
        return gray > 255 ? 255 : gray;
    }

    /**
     * Returns -1 for a null bitmap, else 0. Rows go bottom to top and bit 7 first, each padded to
     * a multiple of 32 pixels, so width 50 takes 8 bytes. Bits are only ORed in, so cmdData must
     * start zeroed and hold height times that stride.
     */
    public int packBits(Bitmap bitmap, byte[] cmdData) {
        int i, j;
        int offset = 0;
        byte[] bitENpacked = {
                (byte) 0x80,
                (byte) 0x40,
                (byte) 0x20,
                (byte) 0x10,
                (byte) 0x08,
                (byte) 0x04,
                (byte) 0x02,
                (byte) 0x01
        };
        if (bitmap == null)
            return (-1);
        int height = bitmap.getHeight();
        int width_barcode = bitmap.getWidth();
        for (i = height - 1; i >= 0; i--) {
            int pixelpoint = 0;
            int framepixel = 0;
            for (j = 0; j < width_barcode; j++) {
                int pixel = bitmap.getPixel(j, i);
                int gray = toGray(pixel, 1.0f);
                // light pixels set the bit
                if (gray > 0x7f)
                    framepixel = 1;
                else
                    framepixel = 0;
                if (framepixel == 1)
                    cmdData[pixelpoint + offset] |= bitENpacked[j % 8];
                if (j % 8 == 7)
                    pixelpoint++;
            }
            offset += ((width_barcode + 31) / 32 * 32 / 8);
        }
        return 0;
    }

}

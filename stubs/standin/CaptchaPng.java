// Stand-in for the app's backend: draws the captcha text (digits) into a small grayscale PNG, as the
// securityCode endpoint sends it.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class CaptchaPng {

    /** 3x5 digit glyphs, one row per 3 bits. */
    private static final int[][] DIGITS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};
    private static final int SCALE = 4;

    private CaptchaPng() {
    }

    static byte[] draw(String digits) {
        int w = digits.length() * 4 * SCALE + 2 * SCALE, h = 7 * SCALE;
        byte[][] px = new byte[h][w];
        for (byte[] row : px) {
            java.util.Arrays.fill(row, (byte) 0xF0);
        }
        for (int i = 0; i < digits.length(); i++) {
            int[] g = DIGITS[Character.digit(digits.charAt(i), 10)];
            for (int y = 0; y < 5; y++) {
                for (int x = 0; x < 3; x++) {
                    if ((g[y] >> (2 - x) & 1) != 0) {
                        for (int dy = 0; dy < SCALE; dy++) {
                            for (int dx = 0; dx < SCALE; dx++) {
                                px[SCALE + y * SCALE + dy][SCALE + (i * 4 + x) * SCALE + dx] = 0x20;
                            }
                        }
                    }
                }
            }
        }
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (byte[] row : px) {
                    z.write(0);
                    z.write(row);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 0, 0, 0, 0});
            chunk(png, "IHDR", ihdr.toByteArray());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes("US-ASCII");
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}

// Stand-in for tess-two TessBaseAPI (native Tesseract OCR, not on the build class path and cannot run here): init
// succeeds when the tessdata folder exists; getUTF8Text reads one line of 5x7 dot-matrix characters (digits and X, as
// printed on the ID number line) from the image: dark pixels, glyphs split at blank columns, each glyph sampled on a
// 5x7 grid and matched to the nearest pattern allowed by tessedit_char_whitelist.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TessBaseAPI {

    public static final class PageSegMode {
        /** Treat the image as a single text line. */
        public static final int PSM_SINGLE_LINE = 7;

        private PageSegMode() {
        }
    }

    /** The character patterns this stand-in knows, 7 rows of 5 columns each. */
    private static final String CHARS = "0123456789X";
    private static final String[][] GLYPHS = {
            {".###.", "#...#", "#..##", "#.#.#", "##..#", "#...#", ".###."},
            {"..#..", ".##..", "..#..", "..#..", "..#..", "..#..", ".###."},
            {".###.", "#...#", "....#", "...#.", "..#..", ".#...", "#####"},
            {"#####", "...#.", "..#..", "...#.", "....#", "#...#", ".###."},
            {"...#.", "..##.", ".#.#.", "#..#.", "#####", "...#.", "...#."},
            {"#####", "#....", "####.", "....#", "....#", "#...#", ".###."},
            {"..##.", ".#...", "#....", "####.", "#...#", "#...#", ".###."},
            {"#####", "....#", "...#.", "..#..", ".#...", ".#...", ".#..."},
            {".###.", "#...#", "#...#", ".###.", "#...#", "#...#", ".###."},
            {".###.", "#...#", "#...#", ".####", "....#", "...#.", ".##.."},
            {"#...#", "#...#", ".#.#.", "..#..", ".#.#.", "#...#", "#...#"}};

    private int pageSegMode;
    private Bitmap image;
    private boolean ready;
    private String whitelist;

    /** @return true when {@code datapath}/tessdata exists (the native engine is not loaded here). */
    public boolean init(String datapath, String language) {
        if (datapath == null || language == null) {
            throw new IllegalArgumentException("Data path and language must not be null!");
        }
        ready = new File(datapath, "tessdata").isDirectory();
        return ready;
    }

    public void setPageSegMode(int mode) {
        this.pageSegMode = mode;
    }

    public void setImage(Bitmap bitmap) {
        this.image = bitmap;
    }

    public boolean setVariable(String var, String value) {
        if ("tessedit_char_whitelist".equals(var)) {
            whitelist = value;
        }
        return true;
    }

    /** The text on the image's line; "" without trained data or image. */
    public String getUTF8Text() {
        if (!ready || image == null) {
            return "";
        }
        int w = image.getWidth(), h = image.getHeight();
        int[] px = new int[w * h];
        image.getPixels(px, 0, w, 0, 0, w, h);
        boolean[] ink = new boolean[w * h];
        int top = h, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                int lum = (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
                if (lum < 128) {
                    ink[y * w + x] = true;
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (bottom < 0) {
            return "";
        }
        // glyphs: runs of columns with ink on the line
        List<int[]> glyphs = new ArrayList<>();
        int start = -1, widest = 0;
        for (int x = 0; x <= w; x++) {
            boolean any = false;
            for (int y = top; x < w && y <= bottom && !any; y++) {
                any = ink[y * w + x];
            }
            if (any && start < 0) {
                start = x;
            } else if (!any && start >= 0) {
                glyphs.add(new int[]{start, x});
                widest = Math.max(widest, x - start);
                start = -1;
            }
        }
        // a full glyph is 5 cells wide; narrower ones (1) are centred in their 5-cell box
        float cellW = widest / 5f, cellH = (bottom - top + 1) / 7f;
        StringBuilder text = new StringBuilder();
        int lastEnd = -1;
        for (int[] g : glyphs) {
            if (lastEnd >= 0 && g[0] - lastEnd > 3 * cellW) {
                text.append(' ');
            }
            lastEnd = g[1];
            float left = (g[0] + g[1]) / 2f - 2.5f * cellW;
            boolean[] cells = new boolean[35];
            for (int r = 0; r < 7; r++) {
                for (int col = 0; col < 5; col++) {
                    int on = 0, all = 0;
                    for (int y = (int) (top + r * cellH); y < (int) (top + (r + 1) * cellH); y++) {
                        for (int x = (int) (left + col * cellW); x < (int) (left + (col + 1) * cellW); x++) {
                            if (x >= 0 && x < w) {
                                all++;
                                on += ink[y * w + x] ? 1 : 0;
                            }
                        }
                    }
                    cells[r * 5 + col] = all > 0 && on * 2 > all;
                }
            }
            int best = -1, bestDiff = Integer.MAX_VALUE;
            for (int i = 0; i < CHARS.length(); i++) {
                if (whitelist != null && whitelist.indexOf(CHARS.charAt(i)) < 0) {
                    continue;
                }
                int diff = 0;
                for (int k = 0; k < 35; k++) {
                    diff += (GLYPHS[i][k / 5].charAt(k % 5) == '#') != cells[k] ? 1 : 0;
                }
                if (diff < bestDiff) {
                    best = i;
                    bestDiff = diff;
                }
            }
            // a blot matching no pattern closely is not a character
            if (best >= 0 && bestDiff <= 6) {
                text.append(CHARS.charAt(best));
            }
        }
        return text.toString();
    }

    public void clear() {
        image = null;
    }

    public void end() {
        image = null;
    }
}

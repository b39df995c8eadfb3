// Stand-in for tess-two TessBaseAPI (native Tesseract OCR, not on the build class path and cannot run here): init returns true when the tessdata folder exists, no text is recognised.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import java.io.File;

public class TessBaseAPI {

    public static final class PageSegMode {
        /** Treat the image as a single text line. */
        public static final int PSM_SINGLE_LINE = 7;

        private PageSegMode() {
        }
    }

    private int pageSegMode;
    private Bitmap image;

    /** @return true when {@code datapath}/tessdata exists (the native engine is not loaded here). */
    public boolean init(String datapath, String language) {
        if (datapath == null || language == null) {
            throw new IllegalArgumentException("Data path and language must not be null!");
        }
        return new File(datapath, "tessdata").isDirectory();
    }

    public void setPageSegMode(int mode) {
        this.pageSegMode = mode;
    }

    public void setImage(Bitmap bitmap) {
        this.image = bitmap;
    }

    public boolean setVariable(String var, String value) {
        return true;
    }

    /** No OCR engine here: nothing is recognised. */
    public String getUTF8Text() {
        return "";
    }

    public void clear() {
        image = null;
    }

    public void end() {
        image = null;
    }
}

// Stand-in for the vendor printer driver com.spprinter.sdk.driver.SpPrinter (vendor SDK, not on Maven Central): its command set is unknown here, so a plain
// driver that accepts the page, sends nothing and reports the printer ready.
package com.spprinter.sdk.driver;

import com.brilarix.sdk.printer.PrintCanvas;

public class SpPrinter extends PrintCanvas {

    @Override
    public boolean reset() {
        return true;
    }

    @Override
    public void setPageSize(int width, int height) {
    }

    @Override
    public void beginPage() {
    }

    @Override
    public void drawText(int x, int y, String text, String fontName, int fontSize, int rotation,
                         int bold, int underline, int reverse) {
    }

    @Override
    public void drawLine(int thickness, int x1, int y1, int x2, int y2) {
    }

    @Override
    public void drawBarcode(int x, int y, String content, int type, int rotation, int width, int height) {
    }

    @Override
    public void drawQrCode(int x, int y, String content, int size, String errorLevel, int rotation) {
    }

    @Override
    public void drawBackgroundText(int x, int y, String text, int shade, int magnification) {
    }

    @Override
    public void drawBitmap(byte[] data, int x, int y, int width, int height, int mode) {
    }

    @Override
    public int print(int mode) {
        return 0;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public String readReply() {
        return "SP";
    }

    @Override
    public void finish() {
    }
}

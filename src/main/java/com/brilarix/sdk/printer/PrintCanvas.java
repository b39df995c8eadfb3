/*
 * Declares the drawing contract every printer driver implements. A caller resets the driver,
 * checks its status, sizes and opens a page, issues draw calls, then prints and finishes, and each
 * driver turns those calls into its own printer's bytes. The class holds no state, and
 * coordinates, units and the meaning of the int style flags are left to each subclass.
 */
package com.brilarix.sdk.printer;

/**
 * Base of every printer driver. A driver turns the drawing calls into its printer's command bytes
 * and sends them through {@link PrinterSdk}. One print runs as: reset(), getStatus(),
 * setPageSize(), beginPage(), draw…, print(), finish().
 */
public abstract class PrintCanvas {

    /**
     * Starts a print session on the driver (before the status is read).
     */
    public abstract boolean reset();

    /**
     * Must run before beginPage, since a page is started only after its size is set.
     */
    public abstract void setPageSize(int width, int height);

    /**
     * Starts a page after its size is set.
     */
    public abstract void beginPage();

    /**
     * bold, underline and reverse are passed as ints rather than booleans, and their accepted
     * values belong to the driver.
     */
    public abstract void drawText(int x, int y, String text, String fontName, int fontSize, int rotation,
                                  int bold, int underline, int reverse);

    public abstract void drawLine(int thickness, int x1, int y1, int x2, int y2);

    public abstract void drawBarcode(int x, int y, String content, int type, int rotation, int width, int height);

    public abstract void drawQrCode(int x, int y, String content, int size, String errorLevel, int rotation);

    public abstract void drawBackgroundText(int x, int y, String text, int shade, int magnification);

    /**
     * data holds the image for a width-by-height area placed at x, y; how mode is read is up to
     * each driver.
     */
    public abstract void drawBitmap(byte[] data, int x, int y, int width, int height, int mode);

    /**
     * Sends the page to the printer.
     */
    public abstract int print(int mode);

    /**
     * 0 ready, 1 cover open, 2 out of paper, 3 head overheated, -1 no answer.
     */
    public abstract int getStatus();

    /**
     * Reads the printer's short reply (model or name).
     */
    public abstract String readReply();

    /**
     * Ends the print session.
     */
    public abstract void finish();
}

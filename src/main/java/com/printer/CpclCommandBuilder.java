/*
 * Collects a page of printer commands as a list of encoded byte chunks and sends them to the
 * device in one write when `print` runs. `setPageSize` clears the list and writes the page header,
 * so it has to come before any draw call. The draw methods (`drawLine`, `drawText`, `drawBarcode`,
 * `drawBitmap`, `drawQrCode`, `drawBackgroundText`) only append chunks. `print` adds the
 * `FORM`/`PRINT` trailer, joins every chunk with `concatBytes` and passes the result to
 * `PrinterSdk.write`. The query methods each write a request and then read a fixed-size reply
 * through `PrinterSdk.read`, and they never touch the chunk list.
 */
package com.printer;

import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;

import java.util.ArrayList;
import java.util.List;

public class CpclCommandBuilder extends PrintCanvas {

    /**
     * Holds the pending commands in the order they were drawn. `setPageSize` and `print` clear it;
     * every draw method appends to it. The list is only flattened into one array inside `print`.
     */
    ArrayList<byte[]> buffer = new ArrayList<>();

    /**
     * Nothing happens here. A page really starts in `setPageSize`, which discards anything already
     * buffered.
     */
    @Override
    public void beginPage() {
    }

    /**
     * Builds a two-line header: the height followed by " 1" on the first line, then the width on
     * the second, each ended with CRLF. For example, `setPageSize(576, 400)` puts "400 1" on the
     * first line and "576" on the second.
     */
    @Override
    public void setPageSize(int width, int height) {
        try {
            // Clearing here throws away any commands drawn before the page size was set, so
            // callers must call this first on each page.
            buffer.clear();
            buffer.add(("" + height + " 1" + "\r\n").getBytes(""));
            buffer.add(("" + width + "" + "\r\n").getBytes(""));
        } catch (Exception e) {
            // If encoding fails, the stack trace is printed and the method returns with the buffer
            // possibly holding only part of the header.
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when the single combined write reports success and -1 when it reports failure or
     * anything throws. Both `mode` branches in this code send the same preliminary write and pick
     * the same trailer.
     */
    @Override
    public int print(int mode) {

        try {
            byte[] bytes = null;
            if (mode == 0) {
                // Goes out as its own write, before the page data, and its result is not checked.
                PrinterSdk.write(new byte[]{});
                bytes = "FORM\r\nPRINT\r\n".getBytes("");
            } else {
                PrinterSdk.write(new byte[]{});
                bytes = "FORM\r\nPRINT\r\n".getBytes("");
            }
            // The trailer is appended last, so `FORM` and `PRINT` follow every draw command
            // already in the buffer.
            buffer.add(bytes);
            // `concatBytes` returns null only for an empty list, and here the list holds at least
            // the trailer, so the write always receives an array.
            boolean sent = PrinterSdk.write(concatBytes(buffer));
            // The buffer is cleared whatever the write returns, so a failed page cannot be resent
            // without drawing it again.
            buffer.clear();
            return sent ? 0 : -1;
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing on exceptions too means the next page never inherits half of this one.
            buffer.clear();
        }
        // Reached only after an exception was caught above.
        return -1;
    }

    @Override
    public void drawLine(int thickness, int startX, int startY, int endX, int endY) {
        try {
            byte[] bytes = ("LINE " + startX + " " + startY + " " + endX + " " + endY + " " + thickness + "\r\n").getBytes("");
            buffer.add(bytes);
        } catch (Exception e) {
        }
    }


    /**
     * For each call this picks a preset from `fontSize` and optionally brackets the output in
     * `SETBOLD`. It emits one text command with a font number, size 0, x, y and the content,
     * wrapping it in `SETMAG` for presets 2–7. It then adds a 2-dot underline and/or an
     * `INVERSE-LINE` band whose offset and thickness equal the preset's cell height. The text
     * extent is estimated as the encoded byte count times half that cell height.
     */
    @Override
    public void drawText(int x, int y, String content, String font, int fontSize, int orientation, int isBold, int isUnderline, int isAntiColor) {
        // Map the requested font size to one of seven font/magnification presets.
        int currentFontSize = 1;
        // Resulting ranges: below 29 (including zero and negative values) gives 1, 29–34 gives 2,
        // 35–39 gives 3, 40–49 gives 4, 50–59 gives 5, 60–70 inclusive gives 6, and above 70 gives
        // 7. For example, a `fontSize` of 45 matches only the fourth test, giving preset 4.
        if (29 <= fontSize && fontSize < 35) {
            currentFontSize = 2;
        }
        if (35 <= fontSize && fontSize < 40) {
            currentFontSize = 3;
        }
        if (40 <= fontSize && fontSize < 50) {
            currentFontSize = 4;
        }
        if (50 <= fontSize && fontSize < 60) {
            currentFontSize = 5;
        }
        if (60 <= fontSize && fontSize <= 70) {
            currentFontSize = 6;
        }
        if (fontSize > 70) {
            currentFontSize = 7;
        }
        // Only exactly 1 turns a flag on; 0, 2 or any other value counts as off. The same rule
        // applies to bold and underline below.
        boolean isAntiColorF = isAntiColor == 1 ? true : false;
        try {
            boolean isBoldF = isBold == 1 ? true : false;
            boolean isUnderlineF = isUnderline == 1 ? true : false;
            // An `orientation` outside 0–3 matches no case and keeps this initial value. The same
            // `orientation` also selects the underline geometry further down, where values outside
            // 0–3 produce no underline or inverse band.
            String rotationValue = "";
            switch (orientation) {
                case 0:
                    rotationValue = "";
                    break;
                case 1:
                    rotationValue = "";
                    break;
                case 2:
                    rotationValue = "";
                    break;
                case 3:
                    rotationValue = "";
                    break;
            }
            // Bold is switched on just before the text and switched off at the end of this method,
            // so it covers only this call. If an exception is thrown in between, the later
            // `SETBOLD 0` is skipped.
            if (isBoldF) {
                buffer.add("SETBOLD 1\r\n".getBytes());
            }
            switch (currentFontSize) {
                case 1:
                    // Preset 1 uses font 8 at the printer's current magnification, with no
                    // `SETMAG` change.
                    buffer.add((rotationValue + " " + 8 + " " + 0 + " " + x + " " + y + " " + content + "\r\n").getBytes(""));
                    switch (orientation) {
                        case 0:
                            // In orientation 0 the text runs toward larger x, ending at x plus
                            // bytes × 12. For example, "AB12" at x=10 gives 10 + 4×24/2 = 58, and
                            // the underline runs from (10, y+24) to (58, y+24). Multi-byte
                            // characters count once per encoded byte.
                            float width = x + (content.getBytes("").length * 24f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x, y + 24, (int) width, y + 24);
                            }
                            if (isAntiColorF) {
                                // The band runs along the text from (x, y) to the estimated end,
                                // 24 dots thick. Because the end is a float, it is written with a
                                // decimal point, such as "58.0".
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + width + " " + y + " " + 24 + "\r\n").getBytes());
                            }
                            break;
                        case 1:
                            // In orientation 1 the extent runs toward smaller y, and the underline
                            // sits 24 dots to the right of x, running from y down to that end.
                            float height1 = y - (content.getBytes("").length * 24f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x + 24, y, x + 24, (int) height1);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + x + " " + height1 + " " + 24 + "\r\n").getBytes());
                            }
                            break;
                        case 2:
                            // In orientation 2 the extent runs toward smaller x, and both the
                            // underline and the band are placed 24 dots above y.
                            float length = x - (content.getBytes("").length * 24f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x, y - 24, (int) length, y - 24);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + (y - 24) + " " + length + " " + (y - 24) + " " + 24 + "\r\n").getBytes());
                            }
                            break;
                        case 3:
                            // In orientation 3 the extent runs toward larger y, and the underline
                            // sits 24 dots left of x.
                            float i = y + (content.getBytes("").length * 24f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x - 24, y, x - 24, (int) i);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + (x - 24) + " " + y + " " + (x - 24) + " " + i + " " + 24 + "\r\n").getBytes());
                            }
                            break;
                    }
                    break;
                case 2:
                    // Preset 2 doubles the magnification around font 55 and restores 1×1 right
                    // after, so later text is unaffected. Extents use a 32-dot cell, or 16 per
                    // byte.
                    buffer.add("SETMAG 2 2\r\n".getBytes());
                    buffer.add((rotationValue + " " + 55 + " " + 0 + " " + x + " " + y + " " + content + "\r\n").getBytes(""));
                    buffer.add("SETMAG 1 1\r\n".getBytes());
                    switch (orientation) {
                        case 0:
                            float width = x + (content.getBytes("").length * 32f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x, y + 32, (int) width, y + 32);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + width + " " + y + " " + 32 + "\r\n").getBytes());
                            }
                            break;
                        case 1:
                            float height = y - (content.getBytes("").length * 32f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x + 32, y, x + 32, (int) height);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + x + " " + height + " " + 32 + "\r\n").getBytes());
                            }
                            break;
                        case 2:
                            float length = x - (content.getBytes("").length * 32f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x, y - 32, (int) length, y - 32);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + (y - 32) + " " + length + " " + (y - 32) + " " + 32 + "\r\n").getBytes());
                            }
                            break;
                        case 3:
                            float i = y + (content.getBytes("").length * 32f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x - 32, y, x - 32, (int) i);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + (x - 32) + " " + y + " " + (x - 32) + " " + i + " " + 32 + "\r\n").getBytes());
                            }
                            break;
                    }
                    break;
                case 3:
                    // Preset 3 emits exactly the same commands and geometry as preset 2, so font
                    // sizes from 29 through 39 print identically.
                    buffer.add("SETMAG 2 2\r\n".getBytes());
                    buffer.add((rotationValue + " " + 55 + " " + 0 + " " + x + " " + y + " " + content + "\r\n").getBytes(""));
                    buffer.add("SETMAG 1 1\r\n".getBytes());
                    switch (orientation) {
                        case 0:
                            float width = x + (content.getBytes("").length * 32f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x, y + 32, (int) width, y + 32);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + width + " " + y + " " + 32 + "\r\n").getBytes());
                            }
                            break;
                        case 1:
                            float height = y - (content.getBytes("").length * 32f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x + 32, y, x + 32, (int) height);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + x + " " + height + " " + 32 + "\r\n").getBytes());
                            }
                            break;
                        case 2:
                            float length = x - (content.getBytes("").length * 32f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x, y - 32, (int) length, y - 32);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + (y - 32) + " " + length + " " + (y - 32) + " " + 32 + "\r\n").getBytes());
                            }
                            break;
                        case 3:
                            float i = y + (content.getBytes("").length * 32f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x - 32, y, x - 32, (int) i);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + (x - 32) + " " + y + " " + (x - 32) + " " + i + " " + 32 + "\r\n").getBytes());
                            }
                            break;
                    }
                    break;
                case 4:
                    buffer.add("SETMAG 2 2\r\n".getBytes());
                    // Preset 4 uses font 8 at 2× magnification, with a 48-dot cell: 24 per byte
                    // for the extent and a 48-dot offset for the underline and band.
                    buffer.add((rotationValue + " " + 8 + " " + 0 + " " + x + " " + y + " " + content + "\r\n").getBytes(""));
                    buffer.add("SETMAG 1 1\r\n".getBytes());
                    switch (orientation) {
                        case 0:
                            float width = x + (content.getBytes("").length * 48f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x, y + 48, (int) width, y + 48);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + width + " " + y + " " + 48 + "\r\n").getBytes());
                            }
                            break;
                        case 1:
                            float height = y - (content.getBytes("").length * 48f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x + 48, y, x + 48, (int) height);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + x + " " + height + " " + 48 + "\r\n").getBytes());
                            }
                            break;
                        case 2:
                            float length = x - (content.getBytes("").length * 48f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x, y - 48, (int) length, y - 48);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + (y - 48) + " " + length + " " + (y - 48) + " " + 48 + "\r\n").getBytes());
                            }
                            break;
                        case 3:
                            float i = y + (content.getBytes("").length * 48f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x - 48, y, x - 48, (int) i);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + (x - 48) + " " + y + " " + (x - 48) + " " + i + " " + 48 + "\r\n").getBytes());
                            }
                            break;
                    }
                    break;
                case 5:
                    // Preset 5 uses font 55 at 4× magnification, with a 64-dot cell, or 32 per
                    // byte.
                    buffer.add("SETMAG 4 4\r\n".getBytes());
                    buffer.add((rotationValue + " " + 55 + " " + 0 + " " + x + " " + y + " " + content + "\r\n").getBytes(""));
                    buffer.add("SETMAG 1 1\r\n".getBytes());
                    switch (orientation) {
                        case 0:
                            float width = x + (content.getBytes("").length * 64f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x, y + 64, (int) width, y + 64);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + width + " " + y + " " + 64 + "\r\n").getBytes());
                            }
                            break;
                        case 1:
                            float height = y - (content.getBytes("").length * 64f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x + 64, y, x + 64, (int) height);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + x + " " + height + " " + 64 + "\r\n").getBytes());
                            }
                            break;
                        case 2:
                            float length = x - (content.getBytes("").length * 64f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x, y - 64, (int) length, y - 64);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + (y - 64) + " " + length + " " + (y - 64) + " " + 64 + "\r\n").getBytes());
                            }
                            break;
                        case 3:
                            float i = y + (content.getBytes("").length * 64f / 2);
                            if (isUnderlineF) {
                                drawLine(2, x - 64, y, x - 64, (int) i);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + (x - 64) + " " + y + " " + (x - 64) + " " + i + " " + 64 + "\r\n").getBytes());
                            }
                            break;
                    }
                    break;
                case 6:
                    // Preset 6 uses font 8 at 3× magnification. The per-byte width is 24/2×3 = 36
                    // and the offset is 72, so "AB12" at x=10 ends at 10 + 4×36 = 154.
                    buffer.add("SETMAG 3 3\r\n".getBytes());
                    buffer.add((rotationValue + " " + 8 + " " + 0 + " " + x + " " + y + " " + content + "\r\n").getBytes(""));
                    buffer.add("SETMAG 1 1\r\n".getBytes());
                    switch (orientation) {
                        case 0:
                            float width = x + (content.getBytes("").length * 24f / 2 * 3);
                            if (isUnderlineF) {
                                drawLine(2, x, y + 72, (int) width, y + 72);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + width + " " + y + " " + 72 + "\r\n").getBytes());
                            }
                            break;
                        case 1:
                            float height = y - (content.getBytes("").length * 24f / 2 * 3);
                            if (isUnderlineF) {
                                drawLine(2, x + 72, y, x + 72, (int) height);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + x + " " + height + " " + 72 + "\r\n").getBytes());
                            }
                            break;
                        case 2:
                            float length = x - (content.getBytes("").length * 24f / 2 * 3);
                            if (isUnderlineF) {
                                drawLine(2, x, y - 72, (int) length, y - 72);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + (y - 72) + " " + length + " " + (y - 72) + " " + 72 + "\r\n").getBytes());
                            }
                            break;
                        case 3:
                            float i = y + (content.getBytes("").length * 24f / 2 * 3);
                            if (isUnderlineF) {
                                drawLine(2, x - 72, y, x - 72, (int) i);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + (x - 72) + " " + y + " " + (x - 72) + " " + i + " " + 72 + "\r\n").getBytes());
                            }
                            break;
                    }
                    break;
                case 7:
                    // Preset 7 uses font 4 at 3× magnification. The per-byte width is 32/2×3 = 48
                    // and the offset is 96.
                    buffer.add("SETMAG 3 3\r\n".getBytes());
                    buffer.add((rotationValue + " " + 4 + " " + 0 + " " + x + " " + y + " " + content + "\r\n").getBytes(""));
                    buffer.add("SETMAG 1 1\r\n".getBytes());
                    switch (orientation) {
                        case 0:
                            float width = x + (content.getBytes("").length * 32f / 2 * 3);
                            if (isUnderlineF) {
                                drawLine(2, x, y + 96, (int) width, y + 96);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + width + " " + y + " " + 96 + "\r\n").getBytes());
                            }
                            break;
                        case 1:
                            float height = y - (content.getBytes("").length * 32f / 2 * 3);
                            if (isUnderlineF) {
                                drawLine(2, x + 96, y, x + 96, (int) height);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + y + " " + x + " " + height + " " + 96 + "\r\n").getBytes());
                            }
                            break;
                        case 2:
                            float length = x - (content.getBytes("").length * 32f / 2 * 3);
                            if (isUnderlineF) {
                                drawLine(2, x, y - 96, (int) length, y - 96);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + x + " " + (y - 96) + " " + length + " " + (y - 96) + " " + 96 + "\r\n").getBytes());
                            }
                            break;
                        case 3:
                            float i = y + (content.getBytes("").length * 32f / 2 * 3);
                            if (isUnderlineF) {
                                drawLine(2, x - 96, y, x - 96, (int) i);
                            }
                            if (isAntiColorF) {
                                buffer.add(("INVERSE-LINE " + (x - 96) + " " + y + " " + (x - 96) + " " + i + " " + 96 + "\r\n").getBytes());
                            }
                            break;
                    }
                    break;
            }

            // Pairs with the `SETBOLD 1` above, so bold does not leak into later commands.
            if (isBoldF) {
                buffer.add("SETBOLD 0\r\n".getBytes());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only orientations 0, 90, 180 and 270 produce output: 0 and 180 emit a horizontal `BARCODE`,
     * while 90 and 270 emit `VBARCODE`. Any other value appends nothing. For example, `(20, 40,
     * "12345", t, 0, 2, 50)` appends "BARCODE 128 2 1 50 20 40 12345" plus CRLF.
     */
    @Override
    public void drawBarcode(int x, int y, String content, int type, int orientation, int flag, int height) {
        try {
            if (orientation == 0) {
                byte[] bytes = ("BARCODE 128 " + flag + " 1" + " " + height + " " + x + " " + y + " " + content + "\r\n").getBytes("");
                buffer.add(bytes);
            } else if (orientation == 90) {
                byte[] bytes = ("VBARCODE 128 " + flag + " 1" + " " + height + " " + x + " " + y + " " + content + "\r\n").getBytes("");
                buffer.add(bytes);
            } else if (orientation == 180) {
                byte[] bytes = ("BARCODE 128 " + flag + " 1" + " " + height + " " + x + " " + y + " " + content + "\r\n").getBytes("");
                buffer.add(bytes);
            } else if (orientation == 270) {
                byte[] bytes = ("VBARCODE 128 " + flag + " 1" + " " + height + " " + x + " " + y + " " + content + "\r\n").getBytes("");
                buffer.add(bytes);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends a status request, then waits for one reply byte with a limit of 5000 passed to
     * `PrinterSdk.read`. It returns -1 when the read fails, 1 for 0x06, 2 for 0x02, and 0 for any
     * other byte. The result of the request write is not checked.
     */
    @Override
    public int getStatus() {
        PrinterSdk.write(new byte[]{});
        byte[] statusLabelPrinterQuery = new byte[1];
        if (!PrinterSdk.read(statusLabelPrinterQuery, 1, 5000)) {
            return -1;
        }
        if (statusLabelPrinterQuery[0] == 0x06) {
            return 1;
        } else if (statusLabelPrinterQuery[0] == 0x02) {
            return 2;
        } else {
            return 0;
        }
    }


    /**
     * Writes a request and reads two bytes. The boolean from `read` is not checked, so the string
     * is built from whatever the array holds, decoded with the platform default charset.
     */
    @Override
    public String readReply() {
        PrinterSdk.write(new byte[]{});
        byte[] statusLabelPrinterQuery = new byte[2];
        PrinterSdk.read(statusLabelPrinterQuery, 2);
        return new String(statusLabelPrinterQuery);
    }


    /**
     * Rounds the pixel width up to whole bytes, one bit per dot. For example, a width of 100 gives
     * 12 full bytes plus 1, so 13, while 96 gives exactly 12. The header chunk (byte width,
     * height, x, y) is followed by the raw image bytes and CRLF. The length of `bytes` is not
     * checked against `widthBytes × height`.
     */
    @Override
    public void drawBitmap(byte[] bytes, int x, int y, int width, int height, int diffusion) {
        try {
            int widthBytes = width % 8 == 0 ? width / 8 : (width / 8) + 1;
            buffer.add(("" + widthBytes + " " + height + " " + x + " " + y + " ").getBytes(""));
            buffer.add(bytes);
            buffer.add(("\r\n").getBytes());
        } catch (Exception e) {
        }

    }

    @Override
    public void drawQrCode(int x, int y, String content, int width, String errorLevel, int rotation) {
        try {
            // Builds one chunk from x, y, width and content joined by the literals shown here,
            // with no CRLF added, and appends it as is.
            byte[] bytes = ("" + "BARCODE QR " + x + " " + y + "" + width + "" + content + "").getBytes("");
            buffer.add(bytes);
        } catch (Exception e) {
        }
    }

    /**
     * Sets a background level of `rate` and a `ratio`×`ratio` magnification, prints the content
     * with font 55 when `ratio` is 1 and font 4 otherwise, then resets both in the same chunk. For
     * example, `ratio` 2 with x=10, y=20, "Hi" ends with "4 0 10 20 Hi", then `SETMAG 1 1`, then
     * `BACKGROUND 0`.
     */
    @Override
    public void drawBackgroundText(int x, int y, String content, int rate, int ratio) {
        try {

            byte[] bytes = ("BACKGROUND " + rate + "\r\n").getBytes("");
            buffer.add(bytes);
            byte[] bytes1 = ("" + "SETMAG " + ratio + " " + ratio + "\r\n").getBytes("");
            buffer.add(bytes1);
            byte[] bytes2 = ("" + (ratio == 1 ? 55 : 4) + " 0 " + x + " " + y + " " + content + "\r\nSETMAG 1 1\r\nBACKGROUND 0\r\n").getBytes("");
            buffer.add(bytes2);
        } catch (Exception e) {
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise it copies every chunk's bytes, in list
     * order, into one boxed list and unboxes it. A null chunk inside the list throws a
     * `NullPointerException` from `.length`.
     */
    public static byte[] concatBytes(List<byte[]> bytes) {
        if (bytes == null || bytes.size() == 0) {
            return null;
        } else {
            List<Byte> needMerge = new ArrayList<>();
            for (int i = 0; i < bytes.size(); i++) {
                for (int j = 0; j < bytes.get(i).length; j++) {
                    needMerge.add(bytes.get(i)[j]);
                }
            }
            return toByteArray(needMerge);
        }
    }

    /**
     * Unboxes each element in order into a new array of the same size. A null element throws
     * during unboxing.
     */
    public static byte[] toByteArray(List<Byte> list) {
        byte[] ret = new byte[list.size()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = list.get(i);
        return ret;
    }

    /**
     * Writes a request, reads a 32-byte reply and keeps the bytes before the first zero byte. The
     * boolean from `read` is not checked. `readModelName` below has an identical body.
     */
    public String readSerialNumber() {
        PrinterSdk.write(new byte[]{});
        byte[] readModelNameAndSerialNumber = new byte[32];
        PrinterSdk.read(readModelNameAndSerialNumber, 32);
        return bytesToString(readModelNameAndSerialNumber, 1, 32, 0);
    }

    public String readModelName() {
        PrinterSdk.write(new byte[]{});
        byte[] readModelNameAndSerialNumber = new byte[32];
        PrinterSdk.read(readModelNameAndSerialNumber, 32);
        return bytesToString(readModelNameAndSerialNumber, 1, 32, 0);
    }

    /**
     * Same pattern as the serial-number read: a 32-byte reply, trimmed at the first zero byte.
     */
    public String readFirmwareVersion() {
        PrinterSdk.write(new byte[]{});
        byte[] readFirmwareVersion = new byte[32];
        PrinterSdk.read(readFirmwareVersion, 32);
        return bytesToString(readFirmwareVersion, 1, 32, 0);
    }

    /**
     * Same pattern with a 4-byte reply, trimmed at the first zero byte.
     */
    public String readShortString() {
        PrinterSdk.write(new byte[]{});
        byte[] ss = new byte[4];
        PrinterSdk.read(ss, 4);
        return bytesToString(ss, 1, 4, 0);
    }

    /**
     * `start` and `stop` are 1-based and inclusive, so (1, 32) covers the whole 32-byte array.
     * Bounds outside the array, or `start` greater than `stop`, return an empty string. A `start`
     * of 0 passes the check but indexes -1, so callers pass 1.
     */
    public static String bytesToString(byte[] sourceBytes, int start, int stop, int separator) {
        if ((start <= sourceBytes.length) && (stop <= sourceBytes.length) && (start <= stop)) {
            int n = 0;
            byte[] newBytes = new byte[stop - start + 1];
            for (int i = 0; i < newBytes.length; i++) {
                // Copying stops at the first byte equal to `separator`, and `n` records how many
                // bytes came before it. For example, two bytes followed by a zero give n=2 and a
                // 2-character string.
                if (separator == sourceBytes[(start - 1 + i)]) {
                    n = i;
                    break;
                }
                newBytes[i] = sourceBytes[(start - 1 + i)];
            }
            // A separator in the very first byte also leaves `n` at 0, which is then treated as
            // not found. `fin` takes the full length of `newBytes`, which was never filled and
            // holds only zeros.
            if (n == 0) {
                n = newBytes.length;
            }
            byte[] fin = new byte[n];
            for (int i = 0; i < fin.length; i++) {
                fin[i] = newBytes[i];
            }
            return new String(fin);
        }
        return "";
    }

    /**
     * Sends nothing and does not clear the buffer; it simply reports success.
     */
    @Override
    public boolean reset() {
        return true;
    }

    /**
     * Does nothing; the buffer is left as it is.
     */
    @Override
    public void finish() {
    }

    /**
     * Formats each byte with the format literal in the call and joins the results in array order.
     * The builder is presized to the array length.
     */
    public static String toHexString(byte[] ba) {
        StringBuilder str = new StringBuilder(ba.length);
        for (byte bb : ba) {
            str.append(String.format("", bb));
        }
        return str.toString();
    }
}

/*
 * Draws four fixed-layout forms onto a PrintCanvas from one PrintReceipt: a shipping label, a
 * detail stub sheet, a receipt sheet and a package sheet. Each static method stands alone: it
 * first draws the grid rules, then places text and barcodes at hard-coded coordinates shifted by
 * offsetLeft and offsetTop. That shift lets a caller put several forms on one canvas at different
 * positions. The class keeps no state between calls, so the methods may be called in any order.
 * Several methods check the canvas's concrete driver class to pick barcode settings.
 */
package com.brilarix.print.dispatch;

import android.text.TextUtils;

import com.brilarix.print.PrintUtils;
import com.brilarix.print.model.PrintFooter;
import com.brilarix.print.model.PrintReceipt;
import com.brilarix.print.model.PrintSummary;
import com.brilarix.sdk.printer.PrintCanvas;
import com.velraria.ReaderDevice;
import com.handheld.HandheldPrinter;
import com.printer.CpclCommandBuilder;
import com.printer.model.PrinterModelJ;
import com.printer.tspl.TsplPrinter;
import com.printer.tspl2.TsplLabelPrinter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LabelPrinter {

    /**
     * Draws the shipping label: a 631-wide frame with a left block of badge, order, sort code,
     * sequence and marks, and a right column of piece count, destination, waybill and route. Below
     * the frame go a fixed title, the site code, today's date and the barcode. getSortCode,
     * getSequenceNo's string and getWaybillNo are read without null checks. The waybill must be at
     * least 7 characters, or substring(0, 7) throws StringIndexOutOfBoundsException.
     */
    public static void drawShippingLabel(PrintCanvas canvas, int lineWidth, PrintReceipt model,
                                         int offsetLeft, int offsetTop, int ignoredFirst, int ignoredSecond,
                                         int ignoredThird) {
        int left = offsetLeft + 5;
        int right = offsetLeft + 636;
        int top = offsetTop + 1;
        // Row rules are pulled up from their nominal values. With offsetTop 0 they sit at y 96,
        // 189 and 242, and the bottom rule sits at 295.
        int top101 = offsetTop + 101 - 5;
        int top199 = offsetTop + 199 - 5 - 5;
        int top252 = offsetTop + 252 - 5 - 5;
        int top305 = offsetTop + 305;
        int bottom = top305 - 5 - 5;
        canvas.drawLine(lineWidth, left, top, right, top);
        canvas.drawLine(lineWidth, left, top101, right, top101);
        // Only the left 452-wide block gets this rule, which splits the mark area into two rows of
        // four cells. The right column stays undivided.
        canvas.drawLine(lineWidth, left, top199, left + 452, top199);
        canvas.drawLine(lineWidth, left, top252, right, top252);
        canvas.drawLine(lineWidth, left, bottom, right, bottom);
        canvas.drawLine(lineWidth, left, top, left, bottom);
        canvas.drawLine(lineWidth, right, top, right, bottom);
        // The three dividers cut the 452-wide left block into four 113-wide cells, one per mark
        // column (marks at left + 13, +123, +233, +343). Each divider starts lineWidth below the
        // row rule instead of on it.
        canvas.drawLine(lineWidth, left + 113, top199 + lineWidth, left + 113, bottom);
        canvas.drawLine(lineWidth, left + 226, top199 + lineWidth, left + 226, bottom);
        canvas.drawLine(lineWidth, left + 339, top199 + lineWidth, left + 339, bottom);
        // Full-height divider separating the left block from the right column. It runs from top to
        // bottom, unlike the three cell dividers.
        canvas.drawLine(lineWidth, left + 452, top, left + 452, bottom);

        // Stays empty when the badge is blank, so a blank string is still passed to drawText at
        // the badge position.
        String badgeText = "";
        if (PrintUtils.isNotBlank(model.getBadge())) {
            badgeText = "\u3010" + model.getBadge() + "\u3011";
        }
        canvas.drawText(offsetLeft + 10, offsetTop + 25, badgeText, "微软雅黑", 30, 0, 1, 0, 0);

        String orderPrefix = model.getOrderPrefix();
        String orderText = orderPrefix;
        // With a blank suffix the prefix alone is printed, with no trailing dash.
        if (PrintUtils.isNotBlank(model.getOrderSuffix())) {
            orderText = orderPrefix + "-" + model.getOrderSuffix();
        }
        if (orderText.length() > 11) {
            String orderLine1 = orderText.substring(0, 11);
            String orderLine2 = orderText.substring(11);
            canvas.drawText(offsetLeft + 98, offsetTop + 25, orderLine1, "微软雅黑", 35, 0, 0, 0, 0);
            canvas.drawText(offsetLeft + 98, offsetTop + 50, orderLine2, "微软雅黑", 35, 0, 0, 0, 0);
        } else {
            canvas.drawText(offsetLeft + 98, offsetTop + 25, orderText, "微软雅黑", 35, 0, 0, 0, 0);
        }

        String sortCode = model.getSortCode();
        int sortLen = sortCode.length();
        // One or two characters print on a single line at y 130. Exactly three print as two
        // characters at y 118, then the third indented to x 20 at y 147. Four or more print the
        // first two and the next two, and anything past character four is dropped.
        if (sortLen < 3) {
            canvas.drawText(offsetLeft + 8, offsetTop + 130, sortCode, "微软雅黑", 30, 0, 0, 0, 0);
        } else if (sortLen == 3) {
            String line1 = sortCode.substring(0, 2);
            String line2 = sortCode.substring(2);
            canvas.drawText(offsetLeft + 8, offsetTop + 118, line1, "微软雅黑", 30, 0, 0, 0, 0);
            canvas.drawText(offsetLeft + 20, offsetTop + 147, line2, "微软雅黑", 30, 0, 0, 0, 0);
        } else {
            String line1 = sortCode.substring(0, 2);
            String line2 = sortCode.substring(2, 4);
            canvas.drawText(offsetLeft + 8, offsetTop + 118, line1, "微软雅黑", 30, 0, 0, 0, 0);
            canvas.drawText(offsetLeft + 8, offsetTop + 147, line2, "微软雅黑", 30, 0, 0, 0, 0);
        }

        String sequenceNo = "-" + model.getSequenceNo();
        // The dash counts toward the length, so a sequence of up to 6 characters prints at size 45
        // and longer ones at 35.
        if (sequenceNo.length() <= 7) {
            canvas.drawText(offsetLeft + 77, offsetTop + 125, sequenceNo, "微软雅黑", 45, 0, 0, 0, 0);
        } else {
            canvas.drawText(offsetLeft + 77, offsetTop + 125, sequenceNo, "微软雅黑", 35, 0, 0, 0, 0);
        }

        String pieceText = model.getPieceNo() + "/" + model.getTotalPieces();
        canvas.drawText(offsetLeft + 472, offsetTop + 10, pieceText, "微软雅黑", 9, 0, 0, 0, 0);

        String destination = model.getDestinationCode();
        // The destination is cut to its first 7 characters, so "ABCDEFGHI" prints as "ABCDEFG".
        if (destination.length() > 7) {
            destination = destination.substring(0, 7);
        }
        canvas.drawText(offsetLeft + 472, offsetTop + 55, destination, "微软雅黑", 30, 0, 0, 0, 0);

        String waybillNo = model.getWaybillNo();
        // The waybill prints on two lines: the first 7 characters, then the rest 70 units lower.
        String waybillPrefix = waybillNo.substring(0, 7);
        String waybillSuffix = waybillNo.substring(7);
        canvas.drawText(offsetLeft + 480, offsetTop + 120, waybillPrefix, "微软雅黑", 35, 0, 1, 0, 0);
        canvas.drawText(offsetLeft + 480, offsetTop + 190, waybillSuffix, "微软雅黑", 35, 0, 1, 0, 0);

        // The eight marks fill a 4 by 2 grid, each 110 units to the right of the last, with marks
        // 1 to 4 at y 192 and 5 to 8 at y 245. Blank marks leave their cell empty.
        if (PrintUtils.isNotBlank(model.getMark1())) {
            canvas.drawText(offsetLeft + 18, offsetTop + 192, model.getMark1(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        if (PrintUtils.isNotBlank(model.getMark2())) {
            canvas.drawText(offsetLeft + 128, offsetTop + 192, model.getMark2(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        if (PrintUtils.isNotBlank(model.getMark3())) {
            canvas.drawText(offsetLeft + 238, offsetTop + 192, model.getMark3(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        if (PrintUtils.isNotBlank(model.getMark4())) {
            canvas.drawText(offsetLeft + 348, offsetTop + 192, model.getMark4(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        if (PrintUtils.isNotBlank(model.getMark5())) {
            canvas.drawText(offsetLeft + 18, offsetTop + 245, model.getMark5(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        if (PrintUtils.isNotBlank(model.getMark6())) {
            canvas.drawText(offsetLeft + 128, offsetTop + 245, model.getMark6(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        if (PrintUtils.isNotBlank(model.getMark7())) {
            canvas.drawText(offsetLeft + 238, offsetTop + 245, model.getMark7(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        if (PrintUtils.isNotBlank(model.getMark8())) {
            canvas.drawText(offsetLeft + 348, offsetTop + 245, model.getMark8(), "微软雅黑", 45, 0, 0, 0, 0);
        }

        canvas.drawText(offsetLeft + 462, offsetTop + 248, model.getRouteCode(), "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 15, offsetTop + 305, "示例物流", "宋体", 32, 0, 0, 1, 0);
        canvas.drawText(offsetLeft + 35, offsetTop + 340, model.getSiteCode(), "微软雅黑", 8, 0, 0, 0, 0);
        // The date comes from the device clock at draw time, not from the model.
        canvas.drawText(offsetLeft + 20, offsetTop + 365, new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "微软雅黑", 8, 0, 0, 0, 0);

        // The barcode content is the waybill, piece number and suffix code joined with no
        // separator. The same string is printed as text under it.
        String barcodeData = model.getWaybillNo() + model.getPieceNo() + model.getSuffixCode();
        if (canvas instanceof TsplLabelPrinter || canvas instanceof TsplPrinter) {
            canvas.drawBarcode(offsetLeft + 150, offsetTop + 300, barcodeData, 12, 0, 1, 70);
        } else {
            canvas.drawBarcode(offsetLeft + 150, offsetTop + 300, barcodeData, 12, 0, 1, 70);
        }

        canvas.drawText(offsetLeft + 207, offsetTop + 370, barcodeData, "微软雅黑", 8, 0, 0, 0, 0);

        // The tag is drawn only when the flag equals "Y" exactly; null or any other value draws
        // nothing.
        if ("Y".equals(model.getElectronicFlag())) {
            canvas.drawText(offsetLeft + 525, offsetTop + 300, "电子面单", "微软雅黑", 25, 0, 0, 0, 1);
        }
    }

    /**
     * Draws the stub sheet from model.getSummary(): a header with a title and a statement barcode,
     * then four labelled rows split by one column rule at left + 98. The summary and its string
     * fields are read without null checks, except weight and total amount.
     */
    public static void drawDetailSheet(PrintCanvas canvas, int lineWidth, PrintReceipt model,
                                       int offsetLeft, int offsetTop, int ignoredFirst, int ignoredSecond,
                                       int ignoredThird) {
        int left = offsetLeft + 5;
        int right = offsetLeft + 636;
        int top = offsetTop + 1;
        int top111 = offsetTop + 111;
        int top199 = offsetTop + 199;
        int top242 = offsetTop + 242;
        int top305 = offsetTop + 305;
        // The rows sit at y 111, 199, 242 and 305 below the top, and the frame closes at 385.
        int bottom = offsetTop + 385;

        canvas.drawLine(lineWidth, left, top, right, top);
        canvas.drawLine(lineWidth, left, top111, right, top111);
        canvas.drawLine(lineWidth, left, top199, right, top199);
        canvas.drawLine(lineWidth, left, top242, right, top242);
        canvas.drawLine(lineWidth, left, top305, right, top305);
        canvas.drawLine(lineWidth, left, bottom, right, bottom);
        canvas.drawLine(lineWidth, left, top, left, bottom);
        canvas.drawLine(lineWidth, right, top, right, bottom);
        // The column rule starts below the header row, so the barcode area above stays undivided.
        canvas.drawLine(lineWidth, left + 98, top111 + lineWidth, left + 98, bottom);

        canvas.drawText(offsetLeft + 10, offsetTop + 25, "示例物流", "微软雅黑", 8, 0, 1, 0, 0);
        canvas.drawText(offsetLeft + 10, offsetTop + 55, "-零担存根联", "微软雅黑", 8, 0, 1, 0, 0);

        PrintSummary summary = model.getSummary();
        String statement = summary.getStatement();

        // The statement is both encoded as a barcode and printed as text 75 units below it.
        canvas.drawBarcode(offsetLeft + 250, offsetTop + 10, statement, 12, 0, 1, 70);
        canvas.drawText(offsetLeft + 280, offsetTop + 85, statement, "微软雅黑", 8, 0, 0, 0, 0);

        canvas.drawText(offsetLeft + 10, top111 + 30, "收件人", "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 10, top199 + 10, "寄件人", "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 10, top242 + 15, "物品", "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 10, top305 + 30, "费用", "微软雅黑", 8, 0, 0, 0, 0);

        canvas.drawText(offsetLeft + 113, top111 + 10, summary.getSignPhone(), "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 280, top111 + 10, summary.getBillSignature() + "/" + summary.getCheckDate(), "微软雅黑", 8, 0, 0, 0, 0);

        // A signer name over 20 characters splits at character 20 over two lines at +35 and +60. A
        // shorter name prints once at +40, between them.
        if (summary.getSignerName().length() > 20) {
            canvas.drawText(offsetLeft + 113, top111 + 35, summary.getSignerName().substring(0, 20), "微软雅黑", 8, 0, 0, 0, 0);
            canvas.drawText(offsetLeft + 113, top111 + 60, summary.getSignerName().substring(20), "微软雅黑", 8, 0, 0, 0, 0);
        } else {
            canvas.drawText(offsetLeft + 113, top111 + 40, summary.getSignerName(), "微软雅黑", 8, 0, 0, 0, 0);
        }

        canvas.drawText(offsetLeft + 113, top199 + 10, summary.getEmail(), "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 280, top199 + 10, summary.getAddress(), "微软雅黑", 8, 0, 0, 0, 0);

        canvas.drawText(offsetLeft + 113, top242 + 5, summary.getDispatchNo(), "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 113, top242 + 35, "件数:" + summary.getCount(), "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 250, top242 + 35, "保价:" + summary.getHandling(), "微软雅黑", 8, 0, 0, 0, 0);

        // Null weight prints the fixed placeholder text instead; otherwise its toString() value is
        // printed.
        String weightText = "以营业部为准";
        if (summary.getWeight() != null) {
            weightText = summary.getWeight().toString();
        }
        canvas.drawText(offsetLeft + 400, top242 + 35, "代收:" + weightText, "微软雅黑", 8, 0, 0, 0, 0);

        canvas.drawText(offsetLeft + 113, top305 + 10, "重量/体积:" + summary.getInsurance() + "/" + summary.getFreight(), "微软雅黑", 8, 0, 0, 0, 0);

        // Same fallback for the total amount: null prints the placeholder, otherwise toString().
        String feeText = "以营业部为准";
        if (summary.getTotalAmount() != null) {
            feeText = summary.getTotalAmount().toString();
        }
        canvas.drawText(offsetLeft + 400, top305 + 10, "费用合计:" + feeText, "微软雅黑", 8, 0, 0, 0, 0);

        canvas.drawText(offsetLeft + 113, top305 + 50, "付款方式:" + summary.getTruck(), "微软雅黑", 8, 0, 0, 0, 0);
        // The summary phone and the receipt's site code share one line, separated by two spaces.
        canvas.drawText(offsetLeft + 400, top305 + 50, summary.getPhone() + "  " + model.getSiteCode(), "微软雅黑", 8, 0, 0, 0, 0);
    }

    public static void drawReceiptSheet(PrintCanvas canvas, int lineWidth, PrintReceipt model,
                                        int offsetLeft, int offsetTop, int ignoredFirst, int ignoredSecond,
                                        int ignoredThird) {
        int left = offsetLeft + 5;
        int right = offsetLeft + 636;
        int top = offsetTop + 1;
        int top110 = offsetTop + 110;
        int top171 = offsetTop + 171;
        int top232 = offsetTop + 232;
        int top293 = offsetTop + 293;
        int bottom = offsetTop + 355;

        canvas.drawLine(lineWidth, left, top, right, top);
        canvas.drawLine(lineWidth, left, top110, right, top110);
        canvas.drawLine(lineWidth, left, top171, right, top171);
        canvas.drawLine(lineWidth, left, top232, right, top232);
        canvas.drawLine(lineWidth, left, top293, right, top293);
        canvas.drawLine(lineWidth, left, bottom, right, bottom);
        canvas.drawLine(lineWidth, left, top, left, bottom);
        canvas.drawLine(lineWidth, right, top, right, bottom);
        // Unlike the other sheets, this divider also crosses the header row, separating the title
        // from the page text.
        canvas.drawLine(lineWidth, left + 180, top + lineWidth, left + 180, bottom);

        PrintFooter footer = model.getFooter();

        canvas.drawText(offsetLeft + 10, top + 40, "签收单", "微软雅黑", 30, 0, 1, 0, 0);
        canvas.drawText(offsetLeft + 10, top110 + 15, "目的站", "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 10, top171 + 15, "单号", "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 10, top232 + 15, "始发部门", "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 10, top293 + 15, "到达部门", "微软雅黑", 30, 0, 0, 0, 0);

        String totalPages = footer.getTotalPages();
        // Blank page text draws nothing. Text over 15 characters splits at character 15 over y +15
        // and +50, and shorter text prints once at +35.
        if (PrintUtils.isNotBlank(totalPages)) {
            if (totalPages.length() > 15) {
                canvas.drawText(offsetLeft + 200, top + 15, totalPages.substring(0, 15), "微软雅黑", 30, 0, 1, 0, 1);
                canvas.drawText(offsetLeft + 200, top + 50, totalPages.substring(15), "微软雅黑", 30, 0, 1, 0, 1);
            } else {
                canvas.drawText(offsetLeft + 200, top + 35, totalPages, "微软雅黑", 30, 0, 1, 0, 1);
            }
        }

        canvas.drawText(offsetLeft + 200, top110 + 15, footer.getSignature(), "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 200, top171 + 15, footer.getStampText(), "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 200, top232 + 15, footer.getLine4(), "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 200, top293 + 15, footer.getLine1(), "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 10, bottom + 5, footer.getWatermark(), "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(offsetLeft + 420, bottom + 5, footer.getLine3(), "微软雅黑", 8, 0, 0, 0, 0);
    }

    /**
     * Draws the package sheet: a 631 by 380 frame with a title row, a waybill row with a barcode,
     * and a row of wrapped detail text. The lineWidth parameter is not used here; every rule is
     * drawn 2 wide. getDetailText is used without a null check.
     */
    public static void drawPackageSheet(PrintCanvas canvas, int lineWidth, PrintReceipt model,
                                        int offsetLeft, int offsetTop, int ignoredFirst, int ignoredSecond,
                                        int ignoredThird) {
        String waybillNo = model.getWaybillNo();
        // An empty waybill is replaced with "", so the barcode and the text below it get an empty
        // string.
        if (TextUtils.isEmpty(waybillNo)) {
            waybillNo = "";
        }
        String detailText = model.getDetailText();
        // These printer drivers take barcode type 1, all others type 2
        int barcodeType = 2;
        if (!((canvas instanceof PrinterModelJ) || (canvas instanceof TsplLabelPrinter) ||
                (canvas instanceof TsplPrinter) || (canvas instanceof HandheldPrinter) ||
                (canvas instanceof ReaderDevice) || (canvas instanceof CpclCommandBuilder))) {
            barcodeType = 2;
        } else {
            barcodeType = 1;
        }
        int left = offsetLeft + 10;
        int top = offsetTop + 10;
        int right = left + 631;
        int bottom = top + 380;

        canvas.drawLine(2, left, top, right, top);
        canvas.drawLine(2, left, bottom, right, bottom);
        canvas.drawLine(2, left, top, left, bottom);
        canvas.drawLine(2, right, top, right, bottom);
        canvas.drawLine(2, left, top + 90, right, top + 90);
        canvas.drawLine(2, left, top + 235, right, top + 235);
        // The label column divider starts at the first row rule, leaving the title row full width.
        canvas.drawLine(2, left + 120, top + 90, left + 120, bottom);

        canvas.drawText(left + 20 + 200, top + 20, "加包装", "黑体", 60, 0, 1, 0, 0);
        canvas.drawText(left + 20, top + 90 + 50, "单号", "黑体", 30, 0, 1, 0, 0);
        canvas.drawText(left + 20, top + 235 + 50, "加包装", "黑体", 30, 0, 1, 0, 0);
        canvas.drawBarcode(offsetLeft + 160, top + 90 + 10, waybillNo, 12, 0, barcodeType, 90);
        canvas.drawText(offsetLeft + 270, top + 90 + 100, waybillNo, "黑体", 30, 0, 1, 0, 0);

        // Text over 57 characters switches to the smaller font with 23 characters per line.
        // Otherwise the text uses 18 per line, which at 57 or fewer characters needs at most four
        // lines.
        int fontSize = detailText.length() > 57 ? 25 : 30;
        int charsPerLine = 18;
        if (fontSize == 25) {
            charsPerLine = 23;
        }

        // Wrap the detail text over at most ten lines
        for (int line = 0; line < 10; line++) {
            int endIndex = charsPerLine * (line + 1);
            if (endIndex >= detailText.length()) {
                endIndex = detailText.length();
            }
            int startIndex = charsPerLine * line;
            if (endIndex <= startIndex) {
                break;
            }
            String part = detailText.substring(startIndex, endIndex);
            // An all-blank segment is not drawn, but it still uses its line slot. Each line is
            // placed 40 units below the previous one: 35 per line plus 5 spacing.
            if (PrintUtils.isNotBlank(part)) {
                canvas.drawText(left + 120 + 20, top + 235 + 35 * line + 5 * (line + 1), part, "黑体", fontSize, 0, 1, 0, 0);
            }
        }
    }
}

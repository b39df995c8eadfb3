/*
 * Lays out four fixed label sheets on a PrintCanvas: a shipment header block, a freight-bill stub,
 * a sign-off sheet and a packaging sheet. Each static method takes the same arguments, shifts
 * every coordinate by the offset x, y, draws its grid of lines first and then places text and
 * barcodes into the cells. The methods share no state, so they can be called in any order or
 * alone. Some font sizes and the packaging barcode type depend on which concrete printer class the
 * canvas is.
 */
package com.brilarix.print.job;

import android.text.TextUtils;

import com.printer.CpclCommandBuilder;
import com.brilarix.print.PrintUtils;
import com.brilarix.print.model.FreightBill;
import com.brilarix.print.model.PrintHeader;
import com.brilarix.print.model.PrintParty;
import com.brilarix.print.model.PrintSheet;
import com.brilarix.print.model.ShipmentDetail;
import com.brilarix.sdk.printer.PrintCanvas;
import com.velraria.ReaderDevice;
import com.printer.tspl2.TsplLabelPrinter;
import com.mobile.print.sdk.MobilePrinter;
import com.printer.tspl.TsplPrinter;
import com.selmevia.LabelPrinter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LabelRenderer {

    /**
     * Needs a sheet with a non-null detail whose carrier, packing and tax are non-null and whose
     * tax has at least 7 characters, or the substring calls throw. The grid is 631 wide (x0 to
     * x1); its horizontal lines sit at y0+95, y0+188, y0+241 and a bottom edge at y0+294.
     */
    public static void drawHeaderBlock(
            PrintCanvas canvas, int tt, PrintSheet print, int x, int y, int count, int index, int total
    ) {
        // first line
        int x0 = 5 + x;
        int x1 = 636 + x;
        int y0 = 1 + y;
        int y1 = y0 + 100 - 5;
        int y2 = y0 + 198 - 5 - 5;
        int y3 = y0 + 251 - 5 - 5;
        int y4 = y0 + 304;
        int y5 = y4 - 5 - 5;
        canvas.drawLine(tt, x0, y0, x1, y0);
        canvas.drawLine(tt, x0, y1, x1, y1);
        // Splits the left grid from a right column 179 wide; the line at y2 stops here so the
        // right column keeps one tall cell for the two tax lines.
        int mid = x0 + 452;
        canvas.drawLine(tt, x0, y2, mid, y2);
        canvas.drawLine(tt, x0, y3, x1, y3);
        canvas.drawLine(tt, x0, y5, x1, y5);
        // left-right border
        canvas.drawLine(tt, x0, y0, x0, y5);
        canvas.drawLine(tt, x1, y0, x1, y5);
        // inner vertical dividers
        int x2 = x0 + 113, x3 = x0 + 226, x4 = x0 + 339;
        // The three dividers cut the left area into four 113-wide columns starting at x+118, x+231
        // and x+344, which the third and fourth row texts sit 10 to the right of; starting them at
        // y2 + tt keeps them below the y2 line.
        int yy2 = y2 + tt;
        canvas.drawLine(tt, x2, yy2, x2, y5);
        canvas.drawLine(tt, x3, yy2, x3, y5);
        canvas.drawLine(tt, x4, yy2, x4, y5);
        canvas.drawLine(tt, mid, y0, mid, y5);

        ShipmentDetail shipment = print.getDetail();
        // first two lines
        String note = shipment.getNote();
        canvas.drawText(10 + x, 25 + y, PrintUtils.isNotBlank(note) ? "【" + note + "】" : "", "微软雅黑", 30, 0, 1, 0, 0);
        // Builds "currency-origin"; a blank currency leaves a leading "-", a blank origin leaves
        // the currency alone.
        String origin = "";
        if (PrintUtils.isNotBlank(shipment.getCurrency())) {
            origin = shipment.getCurrency();
        }
        if (PrintUtils.isNotBlank(shipment.getOrigin())) {
            origin += "-" + shipment.getOrigin();
        }
        // Longer values break after 11 characters, e.g. "CNY-Shanghai" (12) prints "CNY-Shangha"
        // and then "i" 25 lower.
        if (origin.length() > 11) {
            String origin1 = origin.substring(0, 11);
            String origin2 = origin.substring(11);
            canvas.drawText(98 + x, 25 + y, origin1, "微软雅黑", 35, 0, 0, 0, 0);
            canvas.drawText(98 + x, 50 + y, origin2, "微软雅黑", 35, 0, 0, 0, 0);
        } else {
            canvas.drawText(98 + x, 25 + y, origin, "微软雅黑", 35, 0, 0, 0, 0);
        }

        // second line
        String carrier = shipment.getCarrier();
        int ct = carrier.length();
        // Two or fewer characters print on one line; three print as two plus one, the last
        // indented to x+20; four or more print the first four as two pairs and drop the rest.
        if (ct < 3) {
            canvas.drawText(8 + x, 130 + y, carrier, "微软雅黑", 30, 0, 0, 0, 0);
        } else if (ct == 3) {
            String carrier1 = carrier.substring(0, 2);
            String carrier2 = carrier.substring(2);
            canvas.drawText(8 + x, 118 + y, carrier1, "微软雅黑", 30, 0, 0, 0, 0);
            canvas.drawText(20 + x, 147 + y, carrier2, "微软雅黑", 30, 0, 0, 0, 0);
        } else {
            String carrier1 = carrier.substring(0, 2);
            String carrier2 = carrier.substring(2, 4);
            canvas.drawText(8 + x, 118 + y, carrier1, "微软雅黑", 30, 0, 0, 0, 0);
            canvas.drawText(8 + x, 147 + y, carrier2, "微软雅黑", 30, 0, 0, 0, 0);
        }
        String totalText = "-" + shipment.getTotal();
        // A total of up to six characters (e.g. "-12345", 7 long) gets size 45; anything longer
        // shrinks to 35 to fit the cell.
        if (totalText.length() <= 7) {
            canvas.drawText(77 + x, 125 + y, totalText, "微软雅黑", 45, 0, 0, 0, 0);
        } else {
            canvas.drawText(77 + x, 125 + y, totalText, "微软雅黑", 35, 0, 0, 0, 0);
        }
        // LabelPrinter canvases take size 35 while the others take 9 for the same seat/piece text.
        if (canvas instanceof LabelPrinter) {
            canvas.drawText(472 + x, 10 + y, shipment.getSeatNo() + "/" + shipment.getPieceCount(), "微软雅黑", 35, 0, 0, 0, 0);
        } else {
            canvas.drawText(472 + x, 10 + y, shipment.getSeatNo() + "/" + shipment.getPieceCount(), "微软雅黑", 9, 0, 0, 0, 0);
        }
        String packing = shipment.getPacking();
        // Packing is cut to its first 7 characters.
        if (packing.length() > 7) {
            canvas.drawText(472 + x, 55 + y, packing.substring(0, 7), "微软雅黑", 30, 0, 0, 0, 0);
        } else {
            canvas.drawText(472 + x, 55 + y, packing, "微软雅黑", 30, 0, 0, 0, 0);
        }

        // tax-no
        String tax = shipment.getTax();
        // Splits the tax value after 7 characters, e.g. "ABCDEFGHIJ" prints "ABCDEFG" and "HIJ" 70
        // lower.
        String tax1 = tax.substring(0, 7);
        String tax2 = tax.substring(7);
        canvas.drawText(480 + x, 120 + y, tax1, "微软雅黑", 35, 0, 1, 0, 0);
        canvas.drawText(480 + x, 190 + y, tax2, "微软雅黑", 35, 0, 1, 0, 0);

        // third row
        if (PrintUtils.isNotBlank(shipment.getItemName())) {
            canvas.drawText(18 + x, 192 + y, shipment.getItemName(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        if (PrintUtils.isNotBlank(shipment.getItemCode())) {
            canvas.drawText(128 + x, 192 + y, shipment.getItemCode(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        if (PrintUtils.isNotBlank(shipment.getSpecification())) {
            canvas.drawText(238 + x, 192 + y, shipment.getSpecification(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        if (PrintUtils.isNotBlank(shipment.getUnit())) {
            canvas.drawText(348 + x, 192 + y, shipment.getUnit(), "微软雅黑", 45, 0, 0, 0, 0);
        }

        // fourth row
        if (PrintUtils.isNotBlank(shipment.getQuantity())) {
            canvas.drawText(18 + x, 245 + y, shipment.getQuantity(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        if (PrintUtils.isNotBlank(shipment.getWeight())) {
            canvas.drawText(128 + x, 245 + y, shipment.getWeight(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        if (PrintUtils.isNotBlank(shipment.getVolume())) {
            canvas.drawText(238 + x, 245 + y, shipment.getVolume(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        if (PrintUtils.isNotBlank(shipment.getPrice())) {
            canvas.drawText(348 + x, 245 + y, shipment.getPrice(), "微软雅黑", 45, 0, 0, 0, 0);
        }
        canvas.drawText(462 + x, 248 + y, shipment.getPickupDate(), "微软雅黑", 30, 0, 0, 0, 0);

        // last two line
        canvas.drawText(15 + x, 305 + y, "示例物流", "宋体", 32, 0, 0, 1, 0);
        canvas.drawText(35 + x, 340 + y, print.getTitle(), "微软雅黑", 8, 0, 0, 0, 0);

        // Uses the device's clock at print time, not any date from the sheet.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        canvas.drawText(20 + x, 365 + y, date, "微软雅黑", 8, 0, 0, 0, 0);

        String code = shipment.getTax() + shipment.getSeatNo() + shipment.getSerial();
        if (canvas instanceof TsplLabelPrinter || canvas instanceof TsplPrinter) {
            canvas.drawBarcode(150 + x, 300 + y, code, 12, 0, 1, 70);
        } else {
            canvas.drawBarcode(150 + x, 300 + y, code, 12, 0, 1, 70);
        }

        canvas.drawText(207 + x, 370 + y, code, "微软雅黑", 8, 0, 0, 0, 0);
    }

    /**
     * Needs a sheet with a non-null freight bill and receiver address. Rows split at y0+110, +198,
     * +241, +304 and +384, giving a title band over four captioned rows.
     */
    public static void drawAddresseeBlock(
            PrintCanvas canvas, int tt, PrintSheet print, int x, int y, int count, int index, int total
    ) {
        // first line
        int x0 = 5 + x;
        int x1 = 636 + x;
        int y0 = 1 + y;
        int y1 = y0 + 110;
        int y2 = y0 + 198;
        int y3 = y0 + 241;
        int y4 = y0 + 304;
        int y5 = y0 + 384;
        canvas.drawLine(tt, x0, y0, x1, y0);
        canvas.drawLine(tt, x0, y1, x1, y1);
        canvas.drawLine(tt, x0, y2, x1, y2);
        canvas.drawLine(tt, x0, y3, x1, y3);
        canvas.drawLine(tt, x0, y4, x1, y4);
        canvas.drawLine(tt, x0, y5, x1, y5);

        // left-right border
        canvas.drawLine(tt, x0, y0, x0, y5);
        canvas.drawLine(tt, x1, y0, x1, y5);
        // vertical divider between captions and values
        int mid = x0 + 98;
        // The caption divider starts just below y1, so the title band with the waybill barcode
        // spans the full width.
        canvas.drawLine(tt, mid, y1 + tt, mid, y5);

        canvas.drawText(10 + x, 25 + y, "示例物流", "微软雅黑", 8, 0, 1, 0, 0);
        canvas.drawText(10 + x, 55 + y, "-零担存根联", "微软雅黑", 8, 0, 1, 0, 0);

        FreightBill freight = print.getFreightBill();
        String waybillNo = freight.getWaybillNo();
        int barcodeX = 250 + x;
        canvas.drawBarcode(barcodeX, 10 + y, waybillNo, 12, 0, 1, 70);
        int rightX = 280 + x;
        canvas.drawText(rightX, 85 + y, waybillNo, "微软雅黑", 8, 0, 0, 0, 0);

        // row captions
        canvas.drawText(10 + x, y1 + 30, "收件人", "微软雅黑", 8, 0, 0, 0, 0);
        int senderY = y2 + 10;
        canvas.drawText(10 + x, senderY, "寄件人", "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(10 + x, y3 + 15, "物品", "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(10 + x, y4 + 30, "费用", "微软雅黑", 8, 0, 0, 0, 0);

        // receiver
        int valueX = mid + 10;
        int receiverY = y1 + 10;
        canvas.drawText(valueX, receiverY, freight.getReceiverName(), "微软雅黑", 8, 0, 0, 0, 0);
        // Phone and mobile are joined by "/" even when one of them is blank.
        canvas.drawText(rightX, receiverY, freight.getReceiverPhone() + "/" + freight.getReceiverMobile(), "微软雅黑", 8, 0, 0, 0, 0);
        String address = freight.getReceiverAddress();
        // Addresses over 20 characters print the first 20, then everything else on one second
        // line; shorter ones sit a little lower, at y1+40, on a single line.
        if (address.length() > 20) {
            canvas.drawText(valueX, y1 + 35, address.substring(0, 20), "微软雅黑", 8, 0, 0, 0, 0);
            canvas.drawText(valueX, y1 + 60, address.substring(20), "微软雅黑", 8, 0, 0, 0, 0);
        } else {
            canvas.drawText(valueX, y1 + 40, address, "微软雅黑", 8, 0, 0, 0, 0);
        }

        // sender
        canvas.drawText(valueX, senderY, freight.getSenderName(), "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(rightX, senderY, freight.getSenderPhone(), "微软雅黑", 8, 0, 0, 0, 0);

        // goods
        canvas.drawText(valueX, y3 + 5, freight.getGoodsName(), "微软雅黑", 8, 0, 0, 0, 0);
        int goodsY = y3 + 35;
        canvas.drawText(valueX, goodsY, "件数:" + freight.getPieceCount(), "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(barcodeX, goodsY, "保价:" + freight.getInsuredValue(), "微软雅黑", 8, 0, 0, 0, 0);
        // A null collection amount, like a null total fee below, prints a fixed fallback text
        // instead of a number.
        String collection = freight.getCollectionAmount() != null
                ? freight.getCollectionAmount().toString() : "以营业部为准";
        int farRightX = 400 + x;
        canvas.drawText(farRightX, goodsY, "代收:" + collection, "微软雅黑", 8, 0, 0, 0, 0);

        // fees
        int feeY = y4 + 10;
        canvas.drawText(valueX, feeY, "重量/体积:" + freight.getWeight() + "/" + freight.getVolume(), "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(farRightX, feeY,
                "费用合计:"
                        + (freight.getTotalFee() != null ? freight.getTotalFee().toString() : "以营业部为准"),
                "微软雅黑", 8, 0, 0, 0, 0);
        int paymentY = y4 + 50;
        canvas.drawText(valueX, paymentY, "付款方式:" + freight.getPaymentMethod(), "微软雅黑", 8, 0, 0, 0, 0);
        // The footer note and the sheet title share one line, separated by two spaces.
        canvas.drawText(farRightX, paymentY, freight.getFooterNote() + "  " + print.getTitle(), "微软雅黑", 8, 0, 0, 0, 0);
    }

    /**
     * Needs a sheet with a non-null header. Rows split at y0+109 and then about every 61 units
     * down to y0+354; the date and time print just below that bottom line.
     */
    public static void drawSignBlock(
            PrintCanvas canvas, int tt, PrintSheet bill, int x, int y, int count, int index, int total
    ) {
        // first line
        int x0 = 5 + x;
        int x1 = 636 + x;
        int y0 = 1 + y;
        int y1 = y0 + 109;
        int y2 = y0 + 170;
        int y3 = y0 + 231;
        int y4 = y0 + 292;
        int y5 = y0 + 354;
        canvas.drawLine(tt, x0, y0, x1, y0);
        canvas.drawLine(tt, x0, y1, x1, y1);
        canvas.drawLine(tt, x0, y2, x1, y2);
        canvas.drawLine(tt, x0, y3, x1, y3);
        canvas.drawLine(tt, x0, y4, x1, y4);
        canvas.drawLine(tt, x0, y5, x1, y5);

        // left-right border
        canvas.drawLine(tt, x0, y0, x0, y5);
        canvas.drawLine(tt, x1, y0, x1, y5);
        // vertical divider between captions and values
        int mid = x0 + 180;
        // Unlike the stub, this divider also runs through the top band, so the customer name sits
        // to the right of the title.
        canvas.drawLine(tt, mid, y0 + tt, mid, y5);

        PrintHeader header = bill.getHeader();
        canvas.drawText(10 + x, y0 + 40, "签收单", "微软雅黑", 30, 0, 1, 0, 0);
        canvas.drawText(10 + x, y1 + 15, "目的站", "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(10 + x, y2 + 15, "单号", "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(10 + x, y3 + 15, "始发部门", "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(10 + x, y4 + 15, "到达部门", "微软雅黑", 30, 0, 0, 0, 0);

        String customer = header.getCustomer();
        // A blank customer draws nothing; over 15 characters splits into the first 15 and the
        // remainder, otherwise one line centred at y0+35.
        if (PrintUtils.isNotBlank(customer)) {
            if (customer.length() > 15) {
                String customer1 = customer.substring(0, 15);
                String customer2 = customer.substring(15);
                canvas.drawText(mid + 15, y0 + 15, customer1, "微软雅黑", 30, 0, 1, 0, 1);
                canvas.drawText(mid + 15, y0 + 50, customer2, "微软雅黑", 30, 0, 1, 0, 1);
            } else {
                canvas.drawText(mid + 15, y0 + 35, customer, "微软雅黑", 30, 0, 1, 0, 1);
            }
        }
        canvas.drawText(mid + 15, y1 + 15, header.getSubtitle(), "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(mid + 15, y2 + 15, header.getLogo(), "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(mid + 15, y3 + 15, header.getCompany(), "微软雅黑", 30, 0, 0, 0, 0);
        canvas.drawText(mid + 15, y4 + 15, header.getDepartment(), "微软雅黑", 30, 0, 0, 0, 0);

        // Date and time come from the header, not the clock.
        String date = header.getDate();

        canvas.drawText(10 + x, y5 + 5, date, "微软雅黑", 8, 0, 0, 0, 0);
        canvas.drawText(420 + x, y5 + 5, header.getTime(), "微软雅黑", 8, 0, 0, 0, 0);
    }

    /**
     * Draws its own box with a fixed first drawLine argument of 2 instead of tt, 631 by 380 and
     * inset by 10 from the offset.
     */
    public static void drawPackagingBlock(
            PrintCanvas canvas, int tt, PrintSheet bill, int x, int y, int count, int index, int total
    ) {
        PrintParty party = bill.getParty();
        String name = party.getName();
        // An empty name still produces a barcode and text call, both with an empty string.
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        // Parts are concatenated with no separator, so the wrapped lines below may break mid-word.
        String address = party.getCity() + party.getPostcode() + party.getProvince() + party.getStreet() + party.getMobile();
        // barcode type handed to the printer: 1 for these printer models, 2 for the others
        int CODE128 = canvas instanceof MobilePrinter ||
                canvas instanceof TsplLabelPrinter ||
                canvas instanceof TsplPrinter ||
                canvas instanceof LabelPrinter ||
                canvas instanceof ReaderDevice ||
                canvas instanceof CpclCommandBuilder ?
                1 : 2;
        int x0 = 10 + x;
        int y0 = 10 + y;
        int x1 = x0 + 631;
        int y1 = y0 + 380;
        canvas.drawLine(2, x0, y0, x1, y0);
        canvas.drawLine(2, x0, y1, x1, y1);
        canvas.drawLine(2, x0, y0, x0, y1);
        canvas.drawLine(2, x1, y0, x1, y1);
        // The line at y0+90 closes the title band, the one at y2+145 separates the number row from
        // the address row, and x2 starts the value column below the title.
        int y2 = y0 + 90;
        canvas.drawLine(2, x0, y2, x1, y2);
        int y3 = y2 + 145;
        canvas.drawLine(2, x0, y3, x1, y3);
        int x2 = x0 + 120;
        canvas.drawLine(2, x2, y2, x2, y1);

        canvas.drawText(x0 + 20 + 200, y0 + 20, "加包装", "黑体", 60, 0, 1, 0, 0);

        canvas.drawText(x0 + 20, y2 + 50, "单号", "黑体", 30, 0, 1, 0, 0);
        canvas.drawText(x0 + 20, y3 + 50, "加包装", "黑体", 30, 0, 1, 0, 0);

        // The barcode is 90 high, so its text goes at y2+100, right under it.
        canvas.drawBarcode(160 + x, y2 + 10, name, 12, 0, CODE128, 90);
        canvas.drawText(160 + x, y2 + 10 + 90, name, "黑体", 30, 0, 1, 0, 0);

        // the address is printed in up to 10 lines
        int fontSize = 30;//默认字体
        int eachLineLen = 18;//每行的字符长度
        // Above 57 characters the font drops to 25 and lines widen to 23, e.g. 60 characters give
        // lines of 23, 23 and 14; at most 230 characters fit, the rest is not printed.
        if (address.length() > 57) {
            fontSize = 25;
            eachLineLen = 23;
        }
        for (int i = 0; i < 10; i++) {
            int end = eachLineLen * (i + 1);
            // Clamping end lets the last line be short; once start reaches the length, the loop
            // stops, e.g. 36 characters at 18 per line stop at i = 2.
            if (end >= address.length()) {
                end = address.length();
            }
            int start = eachLineLen * i;
            if (end <= start) {
                break;
            }
            String address2 = address.substring(start, end);
            // A blank slice is skipped but still uses up its line slot.
            if (PrintUtils.isNotBlank(address2)) {
                // The y position works out to y3 + 5 + 40·i, a 40-unit line pitch, e.g. i = 2
                // lands at y3 + 85.
                canvas.drawText(x2 + 20, y3 + ((i + 1) * 5) + 35 * i, address2, "黑体", fontSize, 0, 1, 0, 0);
            }
        }

    }

}

package com.brilarix.print.label;

import com.brilarix.print.PrintUtils;
import com.brilarix.print.model.FeeSummary;
import com.brilarix.print.model.PrintOption;
import com.brilarix.print.model.PrintOrder;
import com.brilarix.sdk.printer.core.canvas.LabelCanvas;
import com.selmevia.LabelPrinter;
import com.vendor.sdk.driver.PrinterModelJ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 标签绘制工具类
 */
public class LabelRenderer {
    /**
     * 根据件数、重量与体积判定货物类别(轻/重/零)
     */
    private static String weightGrade(PrintOrder order, Double sumWeight) {
        // An empty piece count is treated as one piece and empty dimensions as 0. A non-numeric
        // value throws NumberFormatException, and sumWeight must be non-null because it is unboxed
        // in the comparisons.
        int packageNumber = PrintUtils.isEmpty(order.getPackageNumber()) ? 1 : Integer.valueOf(order.getPackageNumber());
        Double length = PrintUtils.isEmpty(order.getLength()) ? 0 : Double.valueOf(order.getLength());
        Double width = PrintUtils.isEmpty(order.getWidth()) ? 0 : Double.valueOf(order.getWidth());
        Double height = PrintUtils.isEmpty(order.getHeight()) ? 0 : Double.valueOf(order.getHeight());
        // Source "1" is always graded "重", whatever its size or weight.
        if (isTypeOne(order.getPrintSource()))
            return "重";

        if (packageNumber > 1) {
            // With more than one piece, any single limit exceeded makes the goods "零". "轻"
            // requires all four values at or below the lower limits.
            if (length > 60 || width > 0.42 || sumWeight > 200 || height > 1.2)
                return "零";
            else if (length <= 30 && width <= 0.18 && sumWeight <= 60 && height <= 0.42)
                return "轻";
            else
                return "重";
        } else {
            // A single piece is graded on weight and height only. Length and width are ignored
            // here.
            if (sumWeight > 60 || height > 0.42)
                return "零";
            else if (sumWeight <= 30 && height <= 0.18)
                return "轻";
            else
                return "重";
        }
    }

    private static boolean isTypeOne(String printSource) {
        // Null or empty sources are never type one. Only the exact string "1" matches.
        if(PrintUtils.isEmpty(printSource)) {
            return false;
        }
        switch (printSource) {
            case "1":
                return true;
        }
        return false;
    }

    /**
     * 计算文本在区域内居中时的起始横坐标,中文字符按两个字宽计
     */
    public static int centerTextX(String text, int startX, int fontWidth, int areaWidth) {
        int textW = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (PrintUtils.isChinese(ch))
                textW += 2;
            else
                textW += 1;
        }
        // The halving is integer division and happens before Math.round, so an odd remainder is
        // truncated. "AB中" with fontWidth 10 and areaWidth 100 gives textW 4 and startX + 30. Text
        // wider than the area gives an x left of startX.
        return startX + Math.round((areaWidth - textW * fontWidth) / 2);
    }

    /**
     * 按宽度折行,中文字符计 1,其他字符计 0.5;首行之后每行宽度为 fontWidth + enWordWidth
     */
    public static ArrayList<String> wrapText(String text, int fontWidth, int enWordWidth) {
        ArrayList<String> textList = new ArrayList<>();
        // Returns null rather than an empty list for empty input, so callers check for null before
        // using the result.
        if (PrintUtils.isEmpty(text)) {
            return null;
        }

        // Example with fontWidth 2 and enWordWidth 0: "一二三" becomes ["一二", "三"].
        float textWidth = fontWidth;
        float curWidth = 0.0F;
        int firstIndex = 0;
        for (int i = firstIndex; i < text.length(); i++) {
            // The width is checked before the current character is counted, so a line closes once
            // it reaches or passes the limit. A Chinese character after 9.5 of 10 units gives a
            // 10.5-unit line.
            if (curWidth >= textWidth) {
                textList.add(text.substring(firstIndex, i));
                textWidth = fontWidth + enWordWidth;
                firstIndex = i;
                curWidth = 0.0F;
            }

            // At the last index the remainder is added after any split above. The last segment is
            // therefore always kept, even when it is a single character.
            if (i + 1 >= text.length()) {
                textList.add(text.substring(firstIndex, text.length()));
            }

            char ch = text.charAt(i);
            if (!PrintUtils.isChinese(ch))
                curWidth += 0.5;    
            else
                curWidth += 1;
        }
        return textList;
    }

    /**
     * 绘制签回单标签
     */
    public static void drawReturnReceipt(LabelCanvas label, int imgW, PrintOrder order, int offsetX, int offsetY, int realW, int realH, int co) {
        int startPosX = offsetX + 0;
        int startPosY = offsetY + 220;
        label.drawLine(imgW, startPosX, startPosY, startPosX + realW, startPosY);
        startPosY = offsetY + 310;
        label.drawLine(imgW, startPosX, startPosY, startPosX + realW, startPosY);
        startPosY = offsetY + 400;
        label.drawLine(imgW, startPosX, startPosY, startPosX + realW, startPosY);
        startPosY = offsetY + 490;
        label.drawLine(imgW, startPosX, startPosY, startPosX + realW, startPosY);
        startPosY = offsetY + 680;
        label.drawLine(imgW, startPosX, startPosY, startPosX + realW, startPosY);


        String text = "签回单标签";
        label.drawText(startPosX + 50, offsetY + 80, text, "微软雅黑", 80, 0, 3, 0, 0);


        text = "运单号 : " + order.getWaybillNo();
        label.drawText(startPosX + 20, offsetY + 250, text, "微软雅黑", 35, 0, 1, 0, 0);

        // Department names longer than 11 characters drop to size 12 so they fit on the one line
        // between the separators at 310 and 400.
        if (order.getBillingDept().length() > 11) {
        text = "开单部门 :" + order.getBillingDept();
        label.drawText(startPosX + 20, offsetY + 340, text, "微软雅黑", 12, 0, 1, 0, 0);
        } else {
            text = "开单部门 :" + order.getBillingDept();
            label.drawText(startPosX + 20, offsetY + 340, text, "微软雅黑", 35, 0, 1, 0, 0);
        }

        text = "返单类型 : " + order.getReturnBillType();
        label.drawText(startPosX + 20, offsetY + 430, text, "微软雅黑", 35, 0, 1, 0, 0);

        label.drawText(startPosX + 20, offsetY + 510, "签收单返单要求 :", "微软雅黑", 35, 0, 1, 0, 0);

        text = order.getReturnBillRequirement();
        // Requirements longer than 16 characters are split once. Everything after the 16th
        // character goes on the second line without further wrapping.
        if (text.length() > 16) {
            String firstLine = text.substring(0, 16);
            label.drawText(startPosX + 30, offsetY + 560, firstLine, "微软雅黑", 35, 0, 1, 0, 0);
            label.drawText(startPosX + 30, offsetY + 610, text.substring(16, text.length()), "微软雅黑", 35, 0, 1, 0, 0);
        } else {
            label.drawText(startPosX + 30, offsetY + 560, text, "微软雅黑", 35, 0, 1, 0, 0);
        }

        text = "请将此签回单标签与面单同侧粘贴,此标签无需返回";
        label.drawText(startPosX + 5, offsetY + 690, text, "微软雅黑", 7, 0, 0, 0, 0);
        text = "务必按照返单要求返回正确的签收单";
        label.drawText(startPosX + 5, offsetY + 720, text, "微软雅黑", 8, 0, 0, 0, 0);

        text = order.getFooterText();
        // The timestamp is the time of rendering, not a value from the order.
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String sdfStr = sdf.format(d);
        label.drawText(startPosX + 400, offsetY + 727, text, "微软雅黑", 5, 0, 0, 0, 0);
        label.drawText(startPosX + 400, offsetY + 742, sdfStr, "微软雅黑", 5, 0, 0, 0, 0);
    }

    /**
     * 打印客户存根标签
     */
    public static void drawCustomerStub(LabelCanvas label, int imgW, PrintOrder order, int offsetX, int offsetY, int realW, int realH, int co) {
        FeeSummary feeSummary = order.getFeeSummary();
        // A missing summary is replaced by an empty one so the getters below can be called without
        // null checks on feeSummary itself.
        if (feeSummary == null) {
            feeSummary = new FeeSummary();
        }

        // 该机型整体右移 8 点
        int adjustGo = 0;
        if (label instanceof PrinterModelJ){
            adjustGo = 8;
        }
        int startPosX = offsetX + adjustGo;
        int startPosY = offsetY + 152;
        label.drawLine(imgW, startPosX, startPosY, startPosX + realW, startPosY);
        startPosY = offsetY + 352;
        label.drawLine(imgW, startPosX, startPosY, startPosX + realW, startPosY);
        startPosY = offsetY + 490 + 20;
        label.drawLine(imgW, startPosX, startPosY, startPosX + realW, startPosY);
        startPosY = offsetY + 684 + 22;
        label.drawLine(imgW, startPosX, startPosY, startPosX + realW, startPosY);
        startPosX = offsetX + adjustGo + 300;
        // This vertical divider between y 352 and 510 separates the product fields on the left
        // from the goods name on the right.
        label.drawLine(imgW, startPosX, offsetY + 352, startPosX, offsetY + 510);

        String text = "客户存根";
        label.drawText(adjustGo + 272 + offsetX, offsetY + 15, text, "微软雅黑", 42, 0, 1, 0, 0);

        int x = offsetX + adjustGo + 52;
        int y = offsetY + 88;
        label.drawText(x, y, "运单母单号:", "微软雅黑", 8, 0, 0, 0, 0);
        text = PrintUtils.isNotBlank(feeSummary.getParentWaybillNo()) ? feeSummary.getParentWaybillNo() : "";
        label.drawText(x, y + 30, text, "微软雅黑", 8, 0, 0, 0, 0);
        if (PrintUtils.isNotBlank(text)) {
            int size = text.length();
            // Parent numbers of 14 or 15 characters pass 1 as the sixth barcode argument. All
            // other lengths pass 2.
            if (size == 15) {
                label.drawBarcode(adjustGo + 272 + offsetX, offsetY + 88, text, 12, 0, 1, 56);
            } else if (size == 14) {
                label.drawBarcode(adjustGo + 272 + offsetX, offsetY + 88, text, 12, 0, 1, 56);
            } else {
                label.drawBarcode(adjustGo + 272 + offsetX, offsetY + 88, text, 12, 0, 2, 56);
            }
        }

        // LabelPrinter places the dotted circle's center at x 40 and other canvases at 35. The "收"
        // glyph position is the same for both.
        if (label instanceof LabelPrinter) {
            y = offsetY + 182;
            drawDottedCircle(label, 25, adjustGo + 40 + offsetX, y, "微软雅黑", 20, 5);
            label.drawText(adjustGo + 24 + offsetX, offsetY + 180, "收", "微软雅黑", 32, 0, 1, 0, 0);
        }else {
            y = offsetY + 182;
            drawDottedCircle(label, 25, adjustGo + 35 + offsetX, y, "微软雅黑", 20, 5);
            label.drawText(adjustGo + 24 + offsetX, offsetY + 180, "收", "微软雅黑", 32, 0, 1, 0, 0);
        }

        String fromCity = (PrintUtils.isNotBlank(feeSummary.getFromCity()) ? feeSummary.getFromCity() : "");
        String fromCounty = (PrintUtils.isNotBlank(feeSummary.getFromCounty()) ? feeSummary.getFromCounty() : "");
        // An empty county falls back to the district.
        if (PrintUtils.isEmpty(fromCounty))
            fromCounty = (PrintUtils.isNotBlank(feeSummary.getFromDistrict()) ? feeSummary.getFromDistrict() : "");
        String fromAddress = (PrintUtils.isNotBlank(feeSummary.getFromAddress()) ? feeSummary.getFromAddress() : "");

        if (PrintUtils.isNotBlank(fromCity)) {
            // Only the first segment of the city, up to 10 width units, is printed, followed by
            // the county.
            ArrayList<String> sh = PrintUtils.wrapText(fromCity, 10, 0);
            if (sh != null && sh.size() > 0) {
                text = sh.get(0) + "   " + fromCounty;
                label.drawText(adjustGo + 86 + offsetX, offsetY + 162, text, "微软雅黑", 8, 0, 1, 0, 0);
            }
        }
        int line = offsetY + 192;
        if (PrintUtils.isNotBlank(fromAddress)) {
            int i = 0;
            // At most two address lines of 19 units each are printed, 30 dots apart. Any further
            // text is dropped.
            ArrayList<String> sh = PrintUtils.wrapText(fromAddress, 19, 0);
            if (sh != null && sh.size() > 0) {
                for (String sd : sh) {
                    i++;
                    if (i > 2)
                        break;
                    label.drawText(adjustGo + 86 + offsetX, line, sd, "微软雅黑", 8, 0, 0, 0, 0);
                    line += 30;
                }
            }
        }
        label.drawText(adjustGo + 24 + offsetX, offsetY + 275, "寄", "微软雅黑", 32, 0, 1, 0, 0);


        String toCity = (PrintUtils.isNotBlank(feeSummary.getToCity()) ? feeSummary.getToCity() : "");
        String toCounty = (PrintUtils.isNotBlank(feeSummary.getToCounty()) ? feeSummary.getToCounty() : "");
        if (PrintUtils.isEmpty(toCounty))
            toCounty = (PrintUtils.isNotBlank(feeSummary.getToDistrict()) ? feeSummary.getToDistrict() : "");
        String toAddress = (PrintUtils.isNotBlank(feeSummary.getToAddress()) ? feeSummary.getToAddress() : "");

        if (PrintUtils.isNotBlank(toCity)) {
            ArrayList<String> sh = PrintUtils.wrapText(toCity, 10, 0);
            if (sh != null && sh.size() > 0) {
                text = sh.get(0) + "   " + toCounty;
                label.drawText(adjustGo + 86 + offsetX, offsetY + 262, text, "微软雅黑", 8, 0, 1, 0, 0);
            }
        }
        line = offsetY + 292;
        if (PrintUtils.isNotBlank(toAddress)) {
            int i = 0;
            ArrayList<String> sh = PrintUtils.wrapText(toAddress, 19, 0);
            if (sh != null && sh.size() > 0) {
                for (String sd : sh) {
                    i++;
                    if (i > 2)
                        break;
                    label.drawText(adjustGo + 86 + offsetX, line, sd, "微软雅黑", 8, 0, 0, 0, 0);
                    line += 30;
                }
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        int leftX1 = 10;
        int leftX2 = 120;
        int rightX1 = 0 + 315;

        x = offsetX + adjustGo + leftX1;
        y = offsetY + 362;
        label.drawText(x, y, "产品类型:", "微软雅黑", 8, 0, 0, 0, 0);
        text = PrintUtils.isNotBlank(feeSummary.getProductType()) ? feeSummary.getProductType() : "";
        label.drawText(offsetX + adjustGo + leftX2, y, text, "微软雅黑", 8, 0, 0, 0, 0);

        x = offsetX + adjustGo + leftX1;
        y = offsetY + 402;
        label.drawText(x, y, "计费重量:", "微软雅黑", 8, 0, 0, 0, 0);
        text = feeSummary.getChargeWeight() == null ? "" : df.format(feeSummary.getChargeWeight());
        if (PrintUtils.isNotBlank(text)) {
            label.drawText(offsetX + adjustGo + leftX2, y, text + "kg", "微软雅黑", 8, 0, 0, 0, 0);
        }

        x = offsetX + adjustGo + leftX1;
        y = offsetY + 442;
        label.drawText(x, y, "货物件数:", "微软雅黑", 8, 0, 0, 0, 0);
        text = feeSummary.getGoodsQty() == null ? "" : feeSummary.getGoodsQty().toString();
        if (PrintUtils.isNotBlank(text)) {
            label.drawText(offsetX + adjustGo + leftX2, y, text + "件", "微软雅黑", 8, 0, 0, 0, 0);
        }

        x = offsetX + adjustGo + leftX1;
        y = offsetY + 482;
        label.drawText(x, y, "付款方式:", "微软雅黑", 8, 0, 0, 0, 0);
        text = feeSummary.getPaymentMethod();
        if (PrintUtils.isNotBlank(text)) {
            label.drawText(offsetX + adjustGo + leftX2, y, text, "微软雅黑", 8, 0, 0, 0, 0);
        }

        label.drawText(adjustGo + rightX1 + offsetX, offsetY + 362, "货物名称:", "微软雅黑", 8, 0, 0, 0, 0);
        text = feeSummary.getGoodsName();
        if (PrintUtils.isNotBlank(text)) {
            // The goods name gets at most four lines of 10 units each.
            ArrayList<String> ml = PrintUtils.wrapText(text, 10, 0);
            if (ml != null && ml.size() > 0) {
                int i = 0;
                line = offsetY + 392;
                for (String s : ml) {
                    i++;
                    if (i > 4)
                        break;
                    label.drawText(adjustGo + rightX1 + offsetX, line, s, "微软雅黑", 8, 0, 0, 0, 0);
                    line += 30;
                }
            }
        }


        ArrayList<PrintOption> printLabels = new ArrayList<>();

        // The order of these calls sets the order in which the fees are listed below.
        PrintUtils.addPositiveAmount(feeSummary.getPublishedFreight(), printLabels, "公布价运费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getInsuranceFee(), printLabels, "保价服务费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getReturnBillFee(), printLabels, "签收单费用:", df);
        PrintUtils.addPositiveAmount(feeSummary.getCodAmount(), printLabels, "代收货款:", df);
        PrintUtils.addPositiveAmount(feeSummary.getCodFee(), printLabels, "代收手续费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getWarehouseDeliveryFee(), printLabels, "送货进仓费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getWarehouseServiceFee(), printLabels, "进仓服务费:", df);

        PrintUtils.addPositiveAmount(feeSummary.getSelfPickupDiscount(), printLabels, "自提减免费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getUpstairsFee(), printLabels, "大件上楼费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getPackingFee(), printLabels, "包装费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getRemoteDeliveryFee(), printLabels, "超远派送费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getUnpackingFee(), printLabels, "拆包装费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getAppointmentDeliveryFee(), printLabels, "预约派送费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getPasswordSignFee(), printLabels, "口令签收费:", df);

        PrintUtils.addPositiveAmount(feeSummary.getHainanLiquidFee(), printLabels, "海南液体费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getPickupFee(), printLabels, "接货费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getForwardingFee(), printLabels, "转寄费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getInterceptFee(), printLabels, "拦截费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getDeliveryFee(), printLabels, "配送费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getOverLengthFee(), printLabels, "超长费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getInstallationFee(), printLabels, "安装费:", df);

        PrintUtils.addPositiveAmount(feeSummary.getMattressHandlingFee(), printLabels, "床垫操作费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getValuablePackingFee(), printLabels, "贵重包装服务费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getTotalDiscount(), printLabels, "优惠费用合计:", df);
        PrintUtils.addPositiveAmount(feeSummary.getOverweightHandlingFee(), printLabels, "超重货操作服务费:", df);
        PrintUtils.addPositiveAmount(feeSummary.getOtherFee(), printLabels, "其他费用:", df);


        // 费用最多 12 项:前 6 项在左列,其余在右列
        int i = 0;
        line = 520;
        // At most 12 fees are printed. Example with 8 fees: rows 1 to 6 go in the left column at y
        // 520 to 670, and rows 7 and 8 go at x 290 with y 520 and 550. Any fees after the 12th are
        // not shown.
        for (PrintOption label1 : printLabels) {
            if (i > 11)
                break;
            if (i < 6) {
                label.drawText(leftX1 + adjustGo + offsetX, line, label1.getLabel() + " " + label1.getValue(), "微软雅黑", 8, 0, 0, 0, 0);
            } else {
                label.drawText(adjustGo + 290 + offsetX, line, label1.getLabel() + " " + label1.getValue(), "微软雅黑", 8, 0, 0, 0, 0);
            }

            line += 30;
            i++;

            // After the sixth fee the row position returns to the top so the right column starts
            // level with the left.
            if (i == 6) {
                line = 520;
            }
        }

        x = offsetX + adjustGo + leftX1;
        y = offsetY + 720;
        // A null total prints the caption with no amount.
        label.drawText(x, y, "总运费: " + (feeSummary.getTotalFreight() == null ? "" : df.format(feeSummary.getTotalFreight())), "微软雅黑", 32, 0, 1, 0, 0);


        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String sdfStr = sdf.format(d);
        label.drawText(offsetX + adjustGo + 434, offsetY + 731, sdfStr, "微软雅黑", 8, 0, 0, 0, 0);

        label.drawText(offsetX + adjustGo + 456, offsetY + 761, feeSummary.getFooterText(), "微软雅黑", 8, 0, 0, 0, 0);
    }

    /**
     * 以圆点绘制圆形,每隔 stepDeg 度画一个点(最小 2 度)
     */
    private static void drawDottedCircle(LabelCanvas label, int r, int x, int y, String font, int fontsize,
                                         int stepDeg) {
        // Steps below 2 degrees are raised to 2. The default of 5 draws 72 dots.
        stepDeg = stepDeg < 2 ? 2 : stepDeg;
        for (int i = 0; i < 360; i++) {
            double degInRad = Math.toRadians(i);
            // x uses sine and y uses cosine, so angle 0 sits at (x, y + r). The int cast truncates
            // toward zero.
            int px = (int) (x + Math.sin(degInRad) * r);
            int py = (int) (y + Math.cos(degInRad) * r);
            if (i % stepDeg == 0) {
                label.drawText(px, py, ".", font, fontsize, 0, 1, 0, 0); 
            }
        }
    }
}

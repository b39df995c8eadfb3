package com.brilarix.print.label;

import android.text.TextUtils;

import com.brilarix.print.PrintUtils;
import com.brilarix.print.model.PrintOrder;
import com.brilarix.printer.sdk.core.canvas.PrintCanvas;
import com.velraria.ReaderDevice;
import com.modelj.printer.sdk.PrinterModelJ;
import com.portable.PortablePrinter;
import com.selmevia.LabelPrinter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 标签渲染引擎
 * 包含各型号打印的兼容坐标适配
 */
public class LabelRenderer {

    /**
     * Draws one waybill label onto canvas: grid, amounts, product name, route code, barcode and
     * number, receiver, payment and remark cells, QR code, marks, weight grade, department and
     * date. startX/startY is the top-left corner, previewScale the height unit for rows,
     * logicalWidth the right edge, and sizeMode the base barcode size.
     */
    public static void drawWaybill2(PrintCanvas canvas, int thickness, PrintOrder order, int startX, int startY, int logicalWidth,
                                   int previewScale, int sizeMode) {
        order.getSubNo();
        // An empty quantity counts as one piece, and a non-numeric one throws
        // NumberFormatException. More than one piece switches the number area to the mother/child
        // layout.
        int quantity = PrintUtils.isEmpty(order.getQuantity()) ? 1 : Integer.valueOf(order.getQuantity()).intValue();
        boolean isTwo = quantity > 1;
        // Row heights are fractions of previewScale and sum to 0.93. With startY 0 and
        // previewScale 1000: y1=90, y2=240, y3=390, y4=560, y5=710, y6=850, y7=930. Each y is
        // rounded from the previous, already rounded y.
        float[] proportions = {0.09f, 0.15f, 0.15f, 0.17f, 0.15f, 0.14f, 0.08f};
        // Column x positions are fractions of logicalWidth, not offset by startX. With
        // logicalWidth 600: x1=462, x2=300, x3=240, x4=408. PrinterModelJ gives 510, 348, 288 and
        // 444.
        float[] sectionLayouts = {0.77f, 0.50f, 0.40f, 0.68f};
        int dateOffset = 245;
        // PrinterModelJ uses wider column fractions and a smaller date offset.
        if (canvas instanceof PrinterModelJ) {
            sectionLayouts = new float[]{0.85f, 0.58f, 0.48f, 0.74f};
            dateOffset = 186;
        }
        int y1 = Math.round(startY + proportions[0] * previewScale);
        int y2 = Math.round(y1 + proportions[1] * previewScale);
        int y3 = Math.round(y2 + proportions[2] * previewScale);
        int y4 = Math.round(y3 + proportions[3] * previewScale);
        int y5 = Math.round(y4 + proportions[4] * previewScale);
        int y6 = Math.round(y5 + proportions[5] * previewScale);
        int y7 = Math.round(y6 + proportions[6] * previewScale);
        int x1 = Math.round(logicalWidth * sectionLayouts[0]);
        int x2 = Math.round(logicalWidth * sectionLayouts[1]);
        int x3 = Math.round(logicalWidth * sectionLayouts[2]);
        int x4 = Math.round(logicalWidth * sectionLayouts[3]);
        // logicalWidth is used as the absolute right edge, so every horizontal line runs from
        // startX to it.
        canvas.drawLine(thickness, startX, startY, logicalWidth, startY);
        canvas.drawLine(thickness, startX, y1, logicalWidth, y1);
        canvas.drawLine(thickness, startX, y2, logicalWidth, y2);
        canvas.drawLine(thickness, startX, y3, logicalWidth, y3);
        canvas.drawLine(thickness, startX, y4, logicalWidth, y4);
        canvas.drawLine(thickness, startX, y5, logicalWidth, y5);
        // The y6 line stops at x4, so the QR code cell right of x4 stays one block from y5 to y7.
        canvas.drawLine(thickness, startX, y6, x4, y6);
        canvas.drawLine(thickness, startX, y7, logicalWidth, y7);
        canvas.drawLine(thickness, startX, startY, startX, y7);
        // x1 divides only the top row; the product name is drawn at x1+16.
        canvas.drawLine(thickness, x1, startY, x1, y1);
        // x2 splits the two route-code rows into left and right halves.
        canvas.drawLine(thickness, x2, y1, x2, y3);
        canvas.drawLine(thickness, x3, y5, x3, y6);
        canvas.drawLine(thickness, x4, y5, x4, y7);
        canvas.drawLine(thickness, logicalWidth, startY, logicalWidth, y7);
        // A special waybill shows DY in place of the collection and collect-on-delivery amounts.
        if (isSpecialWaybill(order)) {
            canvas.drawText(283 + startX, 8 + startY, "DY", "微软雅黑", 50, 0, 1, 0, 0);
        } else {
            int repeatCount;
            String tabs;
            // Only a positive amount is printed. A non-numeric amount makes Double.valueOf throw
            // NumberFormatException.
            if (!PrintUtils.isEmpty(order.getCodAmount()) && Double.valueOf(order.getCodAmount()).doubleValue() > 0.0d) {
                tabs = "";
                // Pads the amount with spaces to nine characters, e.g. "120.5" gets four. Amounts
                // of nine or more characters get no padding.
                repeatCount = 9 - order.getCodAmount().length();
                if (repeatCount > 0) {
                    for (int i = 0; i < repeatCount; i++) {
                        tabs = tabs + " ";
                    }
                }
                if (canvas instanceof PrinterModelJ) {
                    canvas.drawText(310 + startX, 30 + startY, "代收:" + order.getCodAmount() + tabs, "微软雅黑", 24, 0, 1, 0, 1);
                } else if (canvas instanceof ReaderDevice) {
                    canvas.drawText(278 + startX, 22 + startY, "代收:" + order.getCodAmount() + tabs, "微软雅黑", 24, 0, 1, 0, 1);
                } else {
                    canvas.drawText(220 + startX, 11 + startY, "代收:" + order.getCodAmount() + tabs, "微软雅黑", 24, 0, 1, 0, 1);
                }
            }
            // The collect-on-delivery line needs both a fee and the pay method 到付.
            if (!PrintUtils.isEmpty(order.getPayMethod()) && !PrintUtils.isEmpty(order.getTotalFee()) && "到付".equals(order.getPayMethod())) {
                tabs = "";
                repeatCount = 9 - order.getTotalFee().length();
                if (repeatCount > 0) {
                    for (int i = 0; i < repeatCount; i++) {
                        tabs = tabs + " ";
                    }
                }
                if (canvas instanceof PrinterModelJ) {
                    canvas.drawText(310 + startX, 52 + startY, "到付:" + order.getTotalFee() + tabs, "微软雅黑", 24, 0, 1, 0, 1);
                } else if (canvas instanceof ReaderDevice) {
                    canvas.drawText(278 + startX, 50 + startY, "到付:" + order.getTotalFee() + tabs, "微软雅黑", 24, 0, 1, 0, 1);
                } else {
                    canvas.drawText(220 + startX, 43 + startY, "到付:" + order.getTotalFee() + tabs, "微软雅黑", 24, 0, 1, 0, 1);
                }
            }
        }
        // Each product name maps to two short lines in the cell right of x1. Only exact matches
        // print, and an unknown name leaves the cell empty.
        if ("重包重货".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "重包", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "重货", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("特准快件".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "特准", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "快件", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("特快专递".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "特快", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "专递", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("3.60特惠件".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, " 3.60", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "特惠件", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("标准快递".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "标准", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "快递", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("同城当日达".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, " 同城", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "当日达", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("电商尊享".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "电商", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "尊享", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("3.60特重件".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "  3.60  ", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, " 特重件 ", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("重包入户".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "重包", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "入户", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("重包特惠".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "重包", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "特惠", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("经济大件".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "经济", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "大件", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("微小件特惠".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "微小件", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, " 特惠", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("航空大件次日达".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "航空", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "次日", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("航空大件隔日达".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "航空", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "隔日", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("大件快递3.60".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "大件快递", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "  3.60", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("重货特惠".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "重货", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "特惠", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("电商泡货".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "电商", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "泡货", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("特准快件隔日达".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "特准快件", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, " 隔日达", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("特准快件次日达".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "特准快件", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, " 次日达", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("尊享大床垫".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, " 尊享", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "大床垫", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("德邦次晨达".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, " 示例", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "次晨达", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("送装直达".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "送装", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "直达", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("专业市场特惠".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "专业市场", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "  特惠", "微软雅黑", 12, 0, 1, 0, 0);
        }
        // s4 records a snow product, so the 雪 mark is added later even when the snow flag is not
        // Y.
        boolean s4 = false;
        if ("雪具达(陆运)".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "雪具达", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "(陆运)", "微软雅黑", 12, 0, 1, 0, 0);
            s4 = true;
        }
        if ("雪具达(空运)".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "雪具达", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "(空运)", "微软雅黑", 12, 0, 1, 0, 0);
            s4 = true;
        }
        if ("泡货特惠".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "泡货", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "特惠", "微软雅黑", 12, 0, 1, 0, 0);
        }
        if ("德邦铁路".equals(order.getProductName())) {
            canvas.drawText(x1 + 16, startY + 10, "示例", "微软雅黑", 12, 0, 1, 0, 0);
            canvas.drawText(x1 + 16, startY + 38, "铁路", "微软雅黑", 12, 0, 1, 0, 0);
        }
        // 0: 无标记, 1: 自送框, 2: 外送三角
        int s3 = 0;
        String type = "";
        // A blank or unrecognised delivery method leaves type empty and s3 at 0. The delivery line
        // then prints with no value and no mark is drawn.
        if (PrintUtils.isNotBlank(order.getDeliveryMethod())) {
            if ("SEND_UPSTAIRS_EQUIP".equals(order.getDeliveryMethod())) {
                type = "送货上楼";
                s3 = 0;
            } else if ("BIGUPSTAIRS".equals(order.getDeliveryMethod())) {
                type = "大件上楼";
                s3 = 0;
            } else if ("NOBIGUPSTAIRS".equals(order.getDeliveryMethod())) {
                type = "送货不上楼";
                s3 = 0;
            } else if ("SELF_PICKUP".equals(order.getDeliveryMethod())) {
                type = "客户自提";
                s3 = 0;
            } else if ("RECEIVE_METHOD_OVERWEIGHTUP".equals(order.getDeliveryMethod())) {
                type = "超重上楼";
                s3 = 0;
            } else if ("SEND_AND_EQUIP".equals(order.getDeliveryMethod())) {
                type = "送货安装";
                s3 = 2;
            } else if ("SEND_UPSTAIRS_JZ".equals(order.getDeliveryMethod())) {
                type = "送货上楼(家装)";
                s3 = 1;
            } else if ("SEND_NO_UPSTAIRS".equals(order.getDeliveryMethod())) {
                type = "送货入户";
                s3 = 2;
            } else if ("CDRH".equals(order.getDeliveryMethod())) {
                type = "床垫入户";
                s3 = 2;
            } else if ("LARGE_UPSTAIRS_EQUIP".equals(order.getDeliveryMethod())) {
                type = "大件上楼(家装)";
                s3 = 1;
            } else if ("SEND_AND_EQUIP".equals(order.getDeliveryMethod())) {
                type = "送货安装";
                s3 = 0;
            } else if ("SEND_NO_UPSTAIRS".equals(order.getDeliveryMethod())) {
                type = "送货入户";
                s3 = 0;
            } else {
                s3 = 0;
            }
        }
        if (!PrintUtils.isEmpty(order.getRouteCode())) {
            String mainNumber = order.getRouteCode().replaceAll(" ", "");
            // A route code with no hyphen, or with one only at index 0, is drawn whole in the left
            // half. Otherwise up to four hyphen-separated parts fill a 2x2 grid: parts 0 and 1 go
            // below y1 and parts 2 and 3 below y2, with the left column at startX and the right at
            // x2. Any further parts are not drawn.
            if (mainNumber.indexOf("-") < 1) {
                canvas.drawText(centerTextX(mainNumber, startX, 24, x2 - startX), y1, mainNumber, "微软雅黑", 40, 0, 1, 0, 0);
            } else {
                String[] numberParts = mainNumber.split("-");
                if (numberParts.length > 0) {
                    int[] numberX = new int[]{startX, x2};
                    int[] numberY = new int[]{y1, y1, y2, y2};
                    // Both columns use the left-half width, so the right column is centred as if
                    // it were as wide as the left one.
                    int numberWidth = x2 - startX;
                    int partCount = 0;
                    while (partCount < numberParts.length && partCount <= 3) {
                        canvas.drawText(centerTextX(numberParts[partCount], numberX[partCount % 2], 24, numberWidth), numberY[partCount] + 35,
                                numberParts[partCount], "微软雅黑", 40, 0, 1, 0, 0);
                        partCount++;
                    }
                }
            }
        }
        if (PrintUtils.isNotBlank(order.getWaybillNo())) {
            int numberLength = order.getWaybillNo().length();
            // Longer numbers get a smaller size argument: sizeMode-2 for 15 characters, sizeMode-1
            // for 14, and sizeMode otherwise, each with its own x offset.
            if (numberLength == 15) {
                canvas.drawBarcode(70 + startX, y3 + 35, order.getWaybillNo(), 12, 0, sizeMode - 2, 70);
            } else if (numberLength == 14) {
                canvas.drawBarcode(65 + startX, y3 + 35, order.getWaybillNo(), 12, 0, sizeMode - 1, 70);
            } else {
                canvas.drawBarcode(68 + startX, y3 + 35, order.getWaybillNo(), 12, 0, sizeMode, 70);
            }
            String formattedNumber;
            int index;
            int next;
            // Groups a 15-character number as 3-4-4-4, e.g. 123456789012345 becomes "123 4567 8901
            // 2345".
            if (numberLength == 15) {
                formattedNumber = "";
                index = 0;
                while (index < order.getWaybillNo().length()) {
                    if (index == 3) {
                        formattedNumber = formattedNumber + " ";
                    } else if (index == 7) {
                        formattedNumber = formattedNumber + " ";
                    } else if (index == 11) {
                        formattedNumber = formattedNumber + " ";
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(formattedNumber);
                    // formattedNumber briefly holds the raw waybill number so one character can be
                    // taken from it. The text built so far lives in sb and is written back two
                    // lines down, so these steps must stay in this order.
                    formattedNumber = order.getWaybillNo();
                    next = index + 1;
                    sb.append(formattedNumber.substring(index, next));
                    formattedNumber = sb.toString();
                    index = next;
                }
                // A multi-piece 15-character label compares its number with the mother number
                // formatted the same way. If they are equal, this is the mother piece and only the
                // large mother line is drawn. Otherwise a small mother line goes above a large
                // child line. A blank mother number leaves motherNo empty, so the child form is
                // used.
                if (isTwo) {
                    String motherNo = "";
                    if (PrintUtils.isNotBlank(order.getMotherWaybillNo())) {
                        int j;
                        for (j = 0; j < order.getMotherWaybillNo().length(); j = next) {
                            if (j == 3) {
                                motherNo = motherNo + " ";
                            } else if (j == 7) {
                                motherNo = motherNo + " ";
                            } else if (j == 11) {
                                motherNo = motherNo + " ";
                            }
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(motherNo);
                            String lmpsNumber = order.getMotherWaybillNo();
                            next = j + 1;
                            sb2.append(lmpsNumber.substring(j, next));
                            motherNo = sb2.toString();
                        }
                    }
                    if (formattedNumber.equals(motherNo)) {
                        canvas.drawText(120 + startX, y3 + 110, "母 " + motherNo, "微软雅黑", 32, 0, 1, 0, 0);
                    } else {
                        canvas.drawText(150 + startX, y3 + 6, "母 " + motherNo, "微软雅黑", 12, 0, 1, 0, 0);
                        canvas.drawText(120 + startX, y3 + 110, "子 " + formattedNumber, "微软雅黑", 32, 0, 1, 0, 0);
                    }
                } else if ((canvas instanceof PrinterModelJ) || (canvas instanceof ReaderDevice) || (canvas instanceof PortablePrinter)) {
                    canvas.drawText(117 + startX, y3 + 110, formattedNumber, "微软雅黑", 32, 0, 1, 0, 0);
                } else {
                    canvas.drawText(117 + startX, y3 + 110, formattedNumber, "微软雅黑", 32, 0, 1, 0, 0);
                }
                if (PrintUtils.isNotBlank(order.getPieceIndex())) {
                    canvas.drawText(480 + startX, y3 + 3, order.getPieceIndex() + "/" + order.getQuantity(), "微软雅黑", 12, 0, 0, 0, 0);
                } else {
                    canvas.drawText(480 + startX, y3 + 3, order.getQuantity(), "微软雅黑", 12, 0, 0, 0, 0);
                }
            } else if (numberLength == 14) {
                // Groups a 14-character number as 3-3-4-4, e.g. 12345678901234 becomes "123 456
                // 7890 1234".
                formattedNumber = "";
                index = 0;
                while (index < order.getWaybillNo().length()) {
                    if (index == 3) {
                        formattedNumber = formattedNumber + " ";
                    } else if (index == 6) {
                        formattedNumber = formattedNumber + " ";
                    } else if (index == 10) {
                        formattedNumber = formattedNumber + " ";
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(formattedNumber);
                    formattedNumber = order.getWaybillNo();
                    next = index + 1;
                    sb.append(formattedNumber.substring(index, next));
                    formattedNumber = sb.toString();
                    index = next;
                }
                if (isTwo) {
                    // The mother number is the first 12 characters of the formatted text, which is
                    // the first ten digits with their two spaces: "123 456 7890 1234" gives "123
                    // 456 7890".
                    canvas.drawText(150 + startX, y3 + 6, "母 " + formattedNumber.substring(0, 12), "微软雅黑", 12, 0, 1, 0, 0);
                    canvas.drawText(130 + startX, y3 + 110, "子 " + formattedNumber, "微软雅黑", 32, 0, 1, 0, 0);
                    StringBuilder pieceText = new StringBuilder();
                    if (PrintUtils.isNotBlank(order.getPieceIndex())) {
                        pieceText.append(order.getPieceIndex() + "/" + order.getQuantity());
                    } else {
                        // Without a piece index, the last four digits are read as the piece
                        // number. Integer.valueOf drops leading zeros, so "0003" prints as 3, and
                        // it throws NumberFormatException on non-digits.
                        pieceText.append(Integer.valueOf(order.getWaybillNo().substring(10, order.getWaybillNo().length())) + "/" + order.getQuantity());
                    }
                    canvas.drawText(480 + startX, y3 + 3, pieceText.toString(), "微软雅黑", 12, 0, 0, 0, 0);
                } else {
                    if ((canvas instanceof PrinterModelJ) || (canvas instanceof ReaderDevice) || (canvas instanceof PortablePrinter)) {
                        canvas.drawText(130 + startX, y3 + 110, formattedNumber, "微软雅黑", 32, 0, 1, 0, 0);
                    } else {
                        canvas.drawText(130 + startX, y3 + 110, formattedNumber, "微软雅黑", 32, 0, 1, 0, 0);
                    }
                    if (PrintUtils.isNotBlank(order.getPieceIndex())) {
                        canvas.drawText(480 + startX, y3 + 3, order.getPieceIndex() + "/" + order.getQuantity(), "微软雅黑", 12, 0, 0, 0, 0);
                    } else {
                        canvas.drawText(480 + startX, y3 + 3, "1/" + order.getQuantity(), "微软雅黑", 12, 0, 0, 0, 0);
                    }
                }
            } else {
                // Any other length gets spaces before index 3 and 6 only, e.g. 1234567890 becomes
                // "123 456 7890". Numbers shorter than seven characters get fewer spaces.
                formattedNumber = "";
                index = 0;
                while (index < order.getWaybillNo().length()) {
                    if (index == 3) {
                        formattedNumber = formattedNumber + " ";
                    } else if (index == 6) {
                        formattedNumber = formattedNumber + " ";
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(formattedNumber);
                    formattedNumber = order.getWaybillNo();
                    next = index + 1;
                    sb.append(formattedNumber.substring(index, next));
                    formattedNumber = sb.toString();
                    index = next;
                }
                if (isTwo) {
                    canvas.drawText(166 + startX, y3 + 110, "母 " + formattedNumber, "微软雅黑", 32, 0, 1, 0, 0);
                } else if ((canvas instanceof PrinterModelJ) || (canvas instanceof ReaderDevice) || (canvas instanceof PortablePrinter)) {
                    canvas.drawText(166 + startX, y3 + 110, formattedNumber, "微软雅黑", 32, 0, 1, 0, 0);
                } else {
                    canvas.drawText(166 + startX, y3 + 110, formattedNumber, "微软雅黑", 32, 0, 1, 0, 0);
                }
                if (PrintUtils.isNotBlank(order.getPieceIndex())) {
                    canvas.drawText(450 + startX, y3 + 3, order.getPieceIndex() + "/" + order.getQuantity(), "微软雅黑", 12, 0, 0, 0, 0);
                } else {
                    canvas.drawText(450 + startX, y3 + 3, "1/" + order.getQuantity(), "微软雅黑", 12, 0, 0, 0, 0);
                }
            }
        }
        // 已验视 is printed whether or not a waybill number is present.
        canvas.drawText(500 + startX, y3 + 115, "已验视", "微软雅黑", 8, 0, 1, 0, 0);
        // LabelPrinter gets a larger 收 glyph and a shifted circle.
        if (canvas instanceof LabelPrinter) {
            drawDottedCircle(canvas, 33, 40 + startX, y4 + 45, "微软雅黑", 20, 8);
            canvas.drawText(17 + startX, y4 + 33, "收", "微软雅黑", 50, 0, 1, 0, 0);
        } else {
            drawDottedCircle(canvas, 33, 35 + startX, y4 + 45, "微软雅黑", 20, 8);
            canvas.drawText(17 + startX, y4 + 43, "收", "微软雅黑", 40, 0, 1, 0, 0);
        }
        String name = "";
        if (PrintUtils.isNotBlank(order.getReceiverName())) {
            // Only the first wrapped line of the receiver name is printed.
            ArrayList<String> nameLines = wrapText(order.getReceiverName(), 10, 0);
            if (nameLines != null && nameLines.size() > 0) {
                name = (String) nameLines.get(0);
            }
        }
        StringBuilder kilo = new StringBuilder();
        kilo.append(order.getReceiverMobile() + "/" + order.getReceiverPhone());
        canvas.drawText(80 + startX, y4 + 10, name + "   " + kilo.toString(), "微软雅黑", 12, 0, 0, 0, 0);
        // At most three address lines are printed, 30 apart from y4+40. di is counted before the
        // check, so reaching the fourth line breaks out.
        ArrayList<String> addressLines = wrapText(PrintUtils.isNotBlank(order.getReceiverAddress()) ? order.getReceiverAddress() : "", 20, 0);
        if (addressLines != null && addressLines.size() > 0) {
            Iterator it = addressLines.iterator();
            int di = 0;
            int dj = y4 + 40;
            while (it.hasNext()) {
                String line = (String) it.next();
                di++;
                if (di > 3) {
                    break;
                }
                canvas.drawText(80 + startX, dj, line, "微软雅黑", 12, 0, 0, 0, 0);
                dj += 30;
            }
        }
        String pay_way = PrintUtils.isNotBlank(order.getPayMethod()) ? order.getPayMethod() : "";
        canvas.drawText(startX + 5, y5 + 5, "付款方式:" + pay_way, "微软雅黑", 8, 0, 0, 0, 0);
        // A masked fee of "*****" hides the whole fee line, label included. A blank fee prints the
        // label alone.
        if (!"*****".equals(order.getTotalFee())) {
            if (PrintUtils.isNotBlank(order.getTotalFee())) {
                canvas.drawText(startX + 5, y5 + 31, "费用合计:" + order.getTotalFee(), "微软雅黑", 8, 0, 0, 0, 0);
            } else {
                canvas.drawText(startX + 5, y5 + 31, "费用合计:", "微软雅黑", 8, 0, 0, 0, 0);
            }
        }
        canvas.drawText(startX + 5, y5 + 58, "送货方式:" + type, "微软雅黑", 8, 0, 0, 0, 0);
        String isback = "";
        if (PrintUtils.isNotBlank(order.getReturnBillType())) {
            isback = order.getReturnBillType();
        }
        // Two known return-bill texts are shortened; any other value is printed as given.
        if (TextUtils.equals("客户签收单原件返回", isback)) {
            isback = "原件返回";
        } else if (TextUtils.equals("电子签收单", isback)) {
            isback = "电子返回";
        }
        canvas.drawText(startX + 5, y5 + 88, "签单返回:" + isback, "微软雅黑", 8, 0, 0, 0, 0);
        String remark = "备注:";
        if (PrintUtils.isNotBlank(order.getRemark())) {
            remark = "备注: " + order.getRemark();
        }
        // The 备注: label is wrapped together with the remark text. At most three lines are printed,
        // 30 apart, starting at x3+5.
        ArrayList<String> remarkLines = wrapText(remark, 6, 0);
        if (remarkLines != null && remarkLines.size() > 0) {
            int remarkIndex = 0;
            int remarkY = y5 + 5;
            Iterator it2 = remarkLines.iterator();
            while (it2.hasNext()) {
                String line = (String) it2.next();
                remarkIndex++;
                if (remarkIndex > 3) {
                    break;
                }
                canvas.drawText(5 + x3, remarkY, line, "微软雅黑", 12, 0, 0, 0, 0);
                remarkY += 30;
            }
        }
        StringBuilder url = new StringBuilder();
        url.append("http://www.logistics.example/otherlogin/autnQrCodeWeixin.action?waybillNumber=");
        url.append(order.getWaybillNo());
        canvas.drawQrCode(35 + x4, y5 + 10, url.toString(), 3, "M", 0);
        canvas.drawText(5 + x4, y6 + 14, "扫描上方二维码", "微软雅黑", 12, 0, 0, 0, 0);
        canvas.drawText(5 + x4, y6 + 40, " 查询运单信息", "微软雅黑", 12, 0, 0, 0, 0);
        // When s3 is 1, a 90 by 40 box is drawn around 自送. When s3 is 2, a downward triangle 115
        // wide, with its tip at startX+60, y6+70, is drawn around 外送.
        if (1 == s3) {
            canvas.drawLine(thickness, startX + 5, y6 + 5, startX + 95, y6 + 5);
            canvas.drawLine(thickness, startX + 5, y6 + 5, startX + 5, y6 + 45);
            canvas.drawLine(thickness, startX + 5, y6 + 45, startX + 95, y6 + 45);
            canvas.drawLine(thickness, startX + 95, y6 + 5, startX + 95, y6 + 45);
            canvas.drawText(17 + startX, y6 + 10, "自送", "微软雅黑", 32, 0, 1, 0, 0);
        } else if (2 == s3) {
            canvas.drawLine(thickness, startX + 5, y6 + 5, startX + 120, y6 + 5);
            canvas.drawLine(thickness, startX + 5, y6 + 5, startX + 60, y6 + 70);
            canvas.drawLine(thickness, startX + 120, y6 + 5, startX + 60, y6 + 70);
            canvas.drawText(33 + startX, y6 + 10, "外送", "微软雅黑", 32, 0, 1, 0, 0);
        }
        // Marks are collected in priority order and only the first is drawn below, so the order of
        // these checks decides which mark wins when several flags are set.
        List<String> hspf = new ArrayList();
        if (!(PrintUtils.isEmpty(order.getAirFlag()) || !order.getAirFlag().equals("Y"))) {
            hspf.add("空");
        }
        if (!(PrintUtils.isEmpty(order.getRailFlag()) || !order.getRailFlag().equals("Y"))) {
            hspf.add("铁");
        }
        if ("SELF_PICKUP".equals(order.getDeliveryMethod())) {
            hspf.add("自");
        }
        if (PrintUtils.equalsNullSafe("Y", order.getSnowFlag()) || s4) {
            hspf.add("雪");
        }
        if (!(PrintUtils.isEmpty(order.getReservationFlag()) || !order.getReservationFlag().equals("Y"))) {
            hspf.add("预");
        }
        if (!PrintUtils.isEmpty(order.getGoodsCategory())) {
            if (order.getGoodsCategory().equals("Y")) {
                hspf.add("鲜");
            } else if (order.getGoodsCategory().equals("O2")) {
                hspf.add("药");
            } else if (order.getGoodsCategory().equals("Z5")) {
                hspf.add("区");
            }
        }
        if (!(PrintUtils.isEmpty(order.getGreenFlag()) || !order.getGreenFlag().equals("Y"))) {
            hspf.add("绿");
        }
        if (!(PrintUtils.isEmpty(order.getPersonFlag()) || !order.getPersonFlag().equals("Y"))) {
            hspf.add("人");
        }
        if (!(PrintUtils.isEmpty(order.getStrategicFlag()) || !order.getStrategicFlag().equals("Y"))) {
            hspf.add("战");
        }
        if (!(PrintUtils.isEmpty(order.getDispatchFlag()) || !order.getDispatchFlag().equals("Y"))) {
            hspf.add("派");
        }
        if (!(PrintUtils.isEmpty(order.getExhibitionFlag()) || !order.getExhibitionFlag().equals("Y"))) {
            hspf.add("展");
        }
        if (hspf != null && hspf.size() > 0) {
            // Only the first collected mark is drawn in the circle.
            String mark = hspf.get(0);
            if (canvas instanceof LabelPrinter) {
                drawDottedCircle(canvas, 31, 140 + startX, y6 + 19, "微软雅黑", 20, 8);
                // 雪 is drawn with a different style flag from the other marks, and on LabelPrinter
                // also at a different x.
                if ("雪".equals(mark)) {
                    canvas.drawText(128 + startX, y6 + 12, mark, "微软雅黑", 32, 0, 0, 0, 0);
                } else {
                    canvas.drawText(123 + startX, y6 + 12, mark, "微软雅黑", 32, 0, 1, 0, 0);
                }
            } else {
                drawDottedCircle(canvas, 31, 140 + startX, y6 + 15, "微软雅黑", 20, 8);
                if ("雪".equals(mark)) {
                    canvas.drawText(128 + startX, y6 + 17, mark, "微软雅黑", 32, 0, 0, 0, 0);
                } else {
                    canvas.drawText(128 + startX, y6 + 17, mark, "微软雅黑", 32, 0, 1, 0, 0);
                }
            }
        }
        // An empty weight is graded as 0.0, and a non-numeric weight throws NumberFormatException.
        // Nothing is drawn when the grade is blank.
        String weight = weightGrade(order, Double.valueOf(PrintUtils.isEmpty(order.getWeight()) ? 0.0d : Double.valueOf(order.getWeight()).doubleValue()));
        if (PrintUtils.isNotBlank(weight)) {
            if (canvas instanceof LabelPrinter) {
                drawDottedCircle(canvas, 31, 204 + startX, y6 + 19, "微软雅黑", 20, 8);
                canvas.drawText(190 + startX, y6 + 12, weight, "微软雅黑", 32, 0, 1, 0, 0);
            } else {
                drawDottedCircle(canvas, 31, startX + 209, y6 + 15, "微软雅黑", 20, 8);
                canvas.drawText(198 + startX, y6 + 17, weight, "微软雅黑", 32, 0, 1, 0, 0);
            }
        }
        // type is reused here for the department name. Department and date are centred from
        // startX+dateOffset over a width of x4-dateOffset. For logicalWidth 600 that is
        // 408-245=163 by default and 444-186=258 on PrinterModelJ.
        type = order.getDepartmentName();
        int width = x4 - dateOffset;
        canvas.drawText(centerTextX(type, dateOffset + startX, 12, width), y6 + 10, type, "微软雅黑", 8, 0, 0, 0, 0);
        // The date comes from the device clock at the moment the label is drawn.
        String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        canvas.drawText(centerTextX(date, dateOffset + startX, 12, width), y6 + 40, date, "微软雅黑", 8, 0, 0, 0, 0);
    }
}

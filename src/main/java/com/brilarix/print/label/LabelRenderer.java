/*
 * Draws courier labels onto a PrintCanvas through sequences of drawLine, drawText, drawBarcode and
 * drawQrCode calls, at fixed or computed coordinates, and keeps no state between calls. Each
 * public draw method renders one kind of label from a PrintOrder plus an x/y offset: a package
 * header, wood-packing details, two waybill layouts, a return-receipt label or a customer stub.
 * Many steps branch on the concrete canvas type (ReaderDevice, TsplPrinter, TsplLabelPrinter,
 * CpclCommandBuilder, LabelPrinter, PrinterModelJ) to shift positions or change font sizes for
 * that printer. Shared helpers wrap text into width-limited lines, center a string in a column,
 * pick a weight grade and build circles out of dots, and the waybill and stub methods call them
 * repeatedly.
 */
package com.brilarix.print.label;

import android.text.TextUtils;

import com.brilarix.print.PrintUtils;
import com.brilarix.print.model.FeeSummary;
import com.brilarix.print.model.PrintLayout;
import com.brilarix.print.model.PrintOption;
import com.brilarix.print.model.PrintOrder;
import com.brilarix.sdk.printer.PrintCanvas;
import com.printermodel.sdk.device.PrinterModelJ;
import com.portable.PortablePrinter;
import com.printer.CpclCommandBuilder;
import com.printer.tspl.TsplPrinter;
import com.printer.tspl2.TsplLabelPrinter;
import com.selmevia.LabelPrinter;
import com.velraria.ReaderDevice;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 标签渲染
 *
 */
public class LabelRenderer {

    
    /**
     * 绘制包件标签：外框、件数、始发地、目的地及编码
     *
     * @param printCanvas
     * @param flag
     * @param orderCode
     * @param tx            偏移量
     * @param ty            偏移量
     * @param width
     * @param height
     * @param pageSize
     */
    public static void drawShipmentHeader(PrintCanvas printCanvas, int flag,
                                          String orderCode, int tx, int ty, int width, int height,
                                          int pageSize) {
        /**
         * 绘制外框
         */
        printCanvas.drawLine(flag + 3, tx + 50 + 20, ty+0, tx + 50 + 20, ty+570);
        // Vertical dividers. The one at tx+370 stops at ty+300, so it only splits the top two
        // bands (the big caption and the piece count), while the outer verticals at tx+70 and
        // tx+720 run nearly the full height. The first drawLine argument is flag plus 1 to 3 and
        // varies from line to line.
        printCanvas.drawLine(flag + 2, tx + 370, ty+0, tx + 370, ty+300);
        printCanvas.drawLine(flag + 3, tx + 720, ty+0, tx + 720, ty +550);
        //参照图片的线
        printCanvas.drawLine(flag + 2, tx + 120 - 50, ty + 5, tx + 720, ty + 5);
        // Horizontal rules at ty+5, 150, 300 and 530 form three bands: title and piece count,
        // origin and destination, and barcode. Each starts at tx+70 (written as 120 - 50) so it
        // meets the left vertical.
        printCanvas.drawLine(flag + 1, tx + 120 - 50, ty + 150, tx + 720, ty + 150);
        printCanvas.drawLine(flag + 1, tx + 120 - 50, ty + 300, tx + 720, ty + 300);
        printCanvas.drawLine(flag + 2, tx + 120 - 50, ty + 530, tx + 720, ty + 530);
        // Only captions are drawn here; no piece count, origin or destination value follows them
        // in this method. The width and height parameters are not read.
        printCanvas.drawText(tx + 150,ty+60 , "包","微软雅黑",60,0,0,0,0);
        printCanvas.drawText(tx + 375, ty + 40 - 15   , "件数：","微软雅黑",35,0,0,0,0);
        printCanvas.drawText(tx + 120 - 42, ty + 150 + 10 , "始发地：","微软雅黑",35,0,0,0,0);
        printCanvas.drawText(tx + 420 - 45, ty + 150 + 10 , "目的地：","微软雅黑",35,0,0,0,0);
        // The barcode fills the bottom band, with pageSize - 2 as its sixth argument (pageSize 4
        // gives 2). orderCode is repeated as plain text below it at ty+430.
        printCanvas.drawBarcode(tx + 105, ty + 325, orderCode, 12, 0, pageSize - 2, 100);
        printCanvas.drawText(tx + 180,ty + 120 + 310,orderCode,"微软雅黑",35,0,1,0,0);

    }

    /**
     * Draws a wood-packing label: seven full-width rules, a column divider, and caption/value rows
     * for packing type, count, size, volume, remark and today's date. The values come from the
     * order's PrintLayout, and packingType selects between the wood-frame and wood-box fields.
     */
    public static void drawPackageDetails(PrintCanvas printCanvas, int flag,
                                          PrintOrder order, int tx, int ty, int width, int height, int pageSize) {
        int marginX = tx + 0;
        // marginY is a running cursor, and each box height is added before the next rule. The
        // rules therefore fall at ty+50, 170, 270, 370, 550, 640 and 720.
        int marginY = ty + 50;
        printCanvas.drawLine(flag, marginX, marginY, tx + width, marginY);//第一个方框下边框
        marginY += 120;
        printCanvas.drawLine(flag, marginX, marginY, tx + width, marginY);//第二个方框上边框
        marginY += 100;
        printCanvas.drawLine(flag, marginX, marginY, tx + width, marginY);//第二个方框下边框
        marginY += 100;
        printCanvas.drawLine(flag, marginX, marginY, tx + width, marginY);//第三个方框下边框
        marginY += 180;
        printCanvas.drawLine(flag, marginX, marginY, tx+width, marginY);//第四个方框下边框
        marginY += 90;
        printCanvas.drawLine(flag, marginX, marginY, tx+width,marginY);//备注下边框
        marginY += 80;
        printCanvas.drawLine(flag, marginX, marginY, tx+width,marginY);//运单号下边框


        // The left/right divider runs from the second rule (ty+170) down to the last one, because
        // marginY still holds the final cursor value ty+720 at this point.
        printCanvas.drawLine(flag, marginX + 220, ty + 170, marginX + 220, marginY);//左右两栏分隔线
        //运单号
        printCanvas.drawText(tx + 240, ty, order.getWaybillNo(), "微软雅黑", 43, 0, 1, 0, 0);
        printCanvas.drawText(tx + 50, ty + 70, "打木包装-快递", "微软雅黑", 70, 0, 1, 0, 0);
        // These defaults apply when packingType matches neither branch: type and size stay empty
        // and the count stays 0, so the label prints '0*合*0' and '0件' with blank volume and size.
        int packageNumber = 0;
        String size = "";
        String packageVolume = "";
        String packageType = "";
        PrintLayout printLayout = order.getPrintLayout();
        String packingType = printLayout.getPackingType();
        // The test uses contains, not equals. A packingType holding both digits, such as '1,2',
        // takes the wood-frame branch because that branch is tested first. getPrintLayout and
        // getPackingType must not return null, or these calls throw NullPointerException.
        if (packingType.contains("1")) {
            //木架
            packageType = "打木架";
            // Double.toString gives text such as '1.5' or '0.0', with no rounding and no unit.
            // Values below 0.001 come out in E notation.
            packageVolume = Double.toString(printLayout.getWoodFrameVolume());
            packageNumber = printLayout.getWoodFrameCount();
            // A null size is replaced by an empty string before it reaches drawText; volume and
            // count are primitives and need no such guard.
            size = printLayout.getWoodFrameSize() == null ? "" : printLayout.getWoodFrameSize();
        } else if (packingType.contains("2")) {
            //打木箱
            packageType = "打木箱";
            packageVolume = Double.toString(printLayout.getWoodBoxVolume());
            size = printLayout.getWoodBoxSize() == null ? "" : printLayout.getWoodBoxSize();
            packageNumber = printLayout.getWoodBoxCount();
        }


        printCanvas.drawText(tx + 45, ty + 200, packageType, "微软雅黑", 50, 0, 1, 0, 0);//包装类型
        // The count is printed on both sides of '*合*', so 3 becomes '3*合*3'.
        printCanvas.drawText(tx + 250, ty + 200, packageNumber + "*合*" + packageNumber, "微软雅黑", 30, 0, 1, 0, 0);//件数

        // The captions sit at x tx+45 and the values at tx+250, to the right of the divider at
        // tx+220. The rows are placed at ty+305, 440 and 580, inside the boxes formed by the rules
        // above.
        printCanvas.drawText(tx + 45, ty + 305, "包装件数", "微软雅黑", 30, 0, 1, 0, 0);//件数
        printCanvas.drawText(tx + 250, ty + 305, packageNumber+"件", "微软雅黑", 30, 0, 1, 0, 0);//件数

        printCanvas.drawText(tx + 45, ty + 440, "包装尺寸", "微软雅黑", 30, 0, 1, 0, 0);
        printCanvas.drawText(tx + 250, ty + 440, size, "微软雅黑", 30, 0, 1, 0, 0);

        printCanvas.drawText(tx + 45, ty + 580, "包装体积", "微软雅黑", 30, 0, 1, 0, 0);
        printCanvas.drawText(tx + 250, ty + 580, packageVolume, "微软雅黑", 30, 0, 1, 0, 0);

        String remark = order.getRemark();
        // The remark fills the left cell of the remark row and today's date fills the right one,
        // both at ty+665 between the rules at ty+640 and ty+720.
        printCanvas.drawText(tx + 45, ty + 665, remark, "微软雅黑", 30, 0, 1, 0, 0);//备注
        Date date = new Date();
        // The date comes from the device clock when the label is drawn, formatted as
        // year-month-day, and is not read from the order.
        printCanvas.drawText(tx + 250, ty + 665, new SimpleDateFormat("yyyy-MM-dd").format(date), "微软雅黑", 30, 0, 1, 0, 0);//打印日期

    }

    /**
     *
     * 将送货方式编码转换为显示名称
     *
     * @param serviceType
     *            送货方式编码
     * @return 显示名称，无法识别时为空字符串
     */
    private static String mapServiceType(String serviceType) {
        // Compares the code exactly and case-sensitively against four delivery codes. Any other
        // code, or one that PrintUtils.isEmpty rejects, yields an empty string.
        if (!PrintUtils.isEmpty(serviceType)) {
            if ("SEND_UPSTAIRS_EQUIP".equals(serviceType)) {
                return "送货上楼";
            } else if ("BIGUPSTAIRS".equals(serviceType)) {
                return "大件上楼";
            } else if ("NOBIGUPSTAIRS".equals(serviceType)) {
                return "送货不上楼";
            } else if ("SELF_PICKUP".equals(serviceType)) {
                return "自提";
            }
        }
        return "";
    }



    /**
     * 打印面单
     */
    public static void drawWaybill(PrintCanvas pc, int location, PrintOrder order, int i, int o, int k, int l, int n) {
        // printNum is the total piece count. It feeds the 'piece/total' text and decides between
        // plain, mother-only and mother/child numbering. An empty totalPieces means 1, and a
        // non-numeric one makes Integer.valueOf throw NumberFormatException.
        int printNum = 1;
        if(PrintUtils.isEmpty(order.getTotalPieces())){
            printNum = 1;
        }else{
            printNum = Integer.valueOf(order.getTotalPieces());
        }
        //判断是否表示需要打印附加单
        boolean isReprint=printNum>1?true:false;

        // All positions are offsets from a zero origin: i moves everything right and o moves
        // everything down. leftPointX and leftPointY stay 0, and k gives the length of every
        // horizontal rule.
        int leftPointX = 0; //左上角的x坐标
        int leftPointY = 0; //左上角的y坐标
        int lineLen = k;

        int startX = 0, startY = 0, endX = 0, endY = 0;//线段的起始x,y坐标, 及终止x,y坐标

        //分隔横线
        startX = leftPointX + i;
        // Seven full-width rules at o+70, 145, 250, 300, 470, 569 and 615 separate these bands:
        // the amounts, the sorting code, the destination, the station/piece row, the barcode and
        // number, the receiver, the sign-back/fee row and the sender footer.
        startY = leftPointY + o + 70;
        endX = leftPointX + i + lineLen;
        endY = leftPointY + o + 70;
        pc.drawLine(location, startX, startY, endX, endY);

        startY = leftPointY + o + 145;
        endY = leftPointY + o + 145;
        pc.drawLine(location, startX, startY, endX, endY);

        startY = leftPointY + o + 250;
        endY = leftPointY + o + 250;
        pc.drawLine(location, startX, startY, endX, endY);

        startY = leftPointY + o + 300;
        endY = leftPointY + o + 300;
        pc.drawLine(location, startX, startY, endX, endY);

        startY = leftPointY + o + 470;
        endY = leftPointY + o + 470;
        pc.drawLine(location, startX, startY, endX, endY);

        startY=leftPointY + o + 569;
        endY=leftPointY + o + 569;
        pc.drawLine(location, startX, startY, endX, endY);

        startY=leftPointY + o + 615;
        endY=leftPointY + o + 615;
        pc.drawLine(location, startX, startY, endX, endY);

        //竖线
        startX = leftPointX + i + 460;
        startY = leftPointY + o + 256;
        endX = leftPointX + i + 460;
        endY = leftPointY + o + 300;
        pc.drawLine(location, startX, startY, endX, endY);

        // After the COD amount come spaces up to a width of 7 characters, so '120' gets 4 spaces.
        // Amounts of 7 or more characters get none, because loop is then zero or negative.
        if (!PrintUtils.isEmpty(order.getCodAmount())) {
            String zjin = "";
            int loop = 7 - order.getCodAmount().length();
            if (loop > 0) {
                for (int j = 0; j < loop; j++) {
                    zjin += " ";
                }
            }
            // ReaderDevice and TsplLabelPrinter get the caption with no space after the colon;
            // every other canvas keeps the space.
            if (!((pc instanceof ReaderDevice) || (pc instanceof TsplLabelPrinter))) {
                pc.drawText(leftPointX + i + 240, leftPointY + o, "代收: " + order.getCodAmount() + zjin, "微软雅黑", 30, 0, 1, 0, 1);
            } else {
                pc.drawText(leftPointX + i + 240, leftPointY + o, "代收:" + order.getCodAmount() + zjin, "微软雅黑", 30, 0, 1, 0, 1);
            }
        }
        // The collect line is drawn only when paymentType is exactly '到付'. It sits 35 below the
        // COD line and pads totalFee to 7 characters in the same way.
        if (!PrintUtils.isEmpty(order.getPaymentType()) && "到付".equals(order.getPaymentType())) {
            String zjin = "";
            int loop = 7 - order.getTotalFee().length();
            if (loop > 0) {
                for (int j = 0; j < loop; j++) {
                    zjin += " ";
                }
            }
            if (!((pc instanceof ReaderDevice) || (pc instanceof TsplLabelPrinter))) {
                pc.drawText(leftPointX + i + 240, leftPointY + o + 35, "到付: " + order.getTotalFee() + zjin, "微软雅黑", 30, 0, 1, 0, 1);
            } else {
                pc.drawText(leftPointX + i + 240, leftPointY + o + 35, "到付:" + order.getTotalFee() + zjin, "微软雅黑", 30, 0, 1, 0, 1);
            }
        }

        //产品类型标识
        if (order.getRailFlag().equals("Y")) {
            pc.drawText(leftPointX + i + 480, leftPointY + o + 5, "示例", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 480, leftPointY + o + 33, "铁路", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("特准快件".equals(order.getProductType())) || ("DEAP".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 480, leftPointY + o + 5, "特准", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 480, leftPointY + o + 33, "快件", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("特快专递".equals(order.getProductType())) || ("TZKJC".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 480, leftPointY + o + 5, "特快", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 480, leftPointY + o + 33, "专递", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("3.60特惠件".equals(order.getProductType())) || ("RCP".equals(order.getProductType()))||("大件快递3.60".equals(order.getProductType())) ) {
            pc.drawText(leftPointX + i + 470, leftPointY + o + 5, "大件快递", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 470, leftPointY + o + 33, " 3.60", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("标准快递".equals(order.getProductType())) || ("PACKAGE".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 480, leftPointY + o + 5, "标准", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 480, leftPointY + o + 33, "快递", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("同城当日达".equals(order.getProductType())) || ("CITYPIECE".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 475, leftPointY + o + 5, " 同城", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 475, leftPointY + o + 33, "当日达", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("电商尊享".equals(order.getProductType())) || ("EPEP".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 480, leftPointY + o + 5, "电商", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 480, leftPointY + o + 33, "尊享", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("3.60特重件".equals(order.getProductType())) || ("ZBRH".equals(order.getProductType()))) {
            // The heavy-goods badges from here to 经济大件 use size 32 and a final drawText argument
            // of 1, while most other badges use 12 and 0.
            pc.drawText(leftPointX + i + 475, leftPointY + o + 5, "  3.60  ", "微软雅黑", 32, 0, 1, 0, 1);
            pc.drawText(leftPointX + i + 475, leftPointY + o + 33, " 特重件 ", "微软雅黑", 32, 0, 1, 0, 1);
        } else if (("重包入户".equals(order.getProductType())) || ("NZBRH".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 480, leftPointY + o + 5, "重包", "微软雅黑", 32, 0, 1, 0, 1);
            pc.drawText(leftPointX + i + 480, leftPointY + o + 33, "入户", "微软雅黑", 32, 0, 1, 0, 1);
        } else if (("重包特惠".equals(order.getProductType())) || ("ZBTH".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 480, leftPointY + o + 5, "重包", "微软雅黑", 32, 0, 1, 0, 1);
            pc.drawText(leftPointX + i + 480, leftPointY + o + 33, "特惠", "微软雅黑", 32, 0, 1, 0, 1);
        } else if (("经济大件".equals(order.getProductType())) || ("JJDJ".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 480, leftPointY + o + 5, "经济", "微软雅黑", 32, 0, 1, 0, 1);
            pc.drawText(leftPointX + i + 480, leftPointY + o + 33, "大件", "微软雅黑", 32, 0, 1, 0, 1);
        } else if (("微小件特惠".equals(order.getProductType())) || ("WXJTH".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 475, leftPointY + o + 5, "微小件", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 475, leftPointY + o + 33, " 特惠", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("航空大件次日达".equals(order.getProductType())) || ("HKDJC".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 480, leftPointY + o + 5, "航空", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 480, leftPointY + o + 33, "次日", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("航空大件隔日达".equals(order.getProductType())) || ("HKDJG".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 480, leftPointY + o + 5, "航空", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 480, leftPointY + o + 33, "隔日", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("电商重货".equals(order.getProductType())) || ("DSZH".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 480, leftPointY + o + 5, "电商", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 480, leftPointY + o + 33, "重货", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("电商泡货".equals(order.getProductType())) || ("DSPH".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 480, leftPointY + o + 5, "电商", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 480, leftPointY + o + 33, "泡货", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("雪具达(空运)".equals(order.getProductType())) || ("XJDKY".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 475, leftPointY + o + 5, "雪具达", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 475, leftPointY + o + 33, "(空运)", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("雪具达(快运)".equals(order.getProductType())) || ("XJDLY".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 475, leftPointY + o + 5, "雪具达", "微软雅黑", 12, 0, 1, 0, 0);
            pc.drawText(leftPointX + i + 475, leftPointY + o + 33, "(快运)", "微软雅黑", 12, 0, 1, 0, 0);
        } else if (("精准重货(新)".equals(order.getProductType())) || ("NJZZH".equals(order.getProductType()))) {
            // The three 精准 variants place their second line at o+28 instead of o+33 and split the
            // name mid-word across the two lines.
            pc.drawText(leftPointX + i + 475, leftPointY + o + 5, "精准重", "微软雅黑", 12, 0, 1, 0, 1);
            pc.drawText(leftPointX + i + 475, leftPointY + o + 28, "货(新)", "微软雅黑", 12, 0, 1, 0, 1);
        } else if (("精准卡航(新)".equals(order.getProductType())) || ("NFLF".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 475, leftPointY + o + 5, "精准卡", "微软雅黑", 12, 0, 1, 0, 1);
            pc.drawText(leftPointX + i + 475, leftPointY + o + 28, "航(新)", "微软雅黑", 12, 0, 1, 0, 1);
        } else if (("精准汽运(新)".equals(order.getProductType())) || ("NLRF".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 475, leftPointY + o + 5, "精准汽", "微软雅黑", 12, 0, 1, 0, 1);
            pc.drawText(leftPointX + i + 475, leftPointY + o + 28, "运(新)", "微软雅黑", 12, 0, 1, 0, 1);
        }


        // Spaces are removed from the sorting code before printing. CPCL and ReaderDevice canvases
        // print it at o+75, 10 points higher than other canvases (o+85).
        if (!PrintUtils.isEmpty(order.getSortingCode())) {
            String orderNo = order.getSortingCode().replaceAll(" ", "");
            if ((pc instanceof CpclCommandBuilder) || (pc instanceof ReaderDevice)) {
                pc.drawText(leftPointX + i + 50, leftPointY + o + 75, orderNo, "微软雅黑", 50, 0, 1, 0, 0);
            } else {
                pc.drawText(leftPointX + i + 50, leftPointY + o + 85, orderNo, "微软雅黑", 50, 0, 1, 0, 0);
            }
        }


        //自提/送货标识
        String customermsg = "";
        // customermsg becomes '[自]' for SELF_PICKUP and '[送]' for any other non-empty delivery
        // mode. It stays empty when no mode is set, and the empty string is still passed to
        // drawText below.
        if(PrintUtils.isNotEmpty(order.getDeliveryMode())) {
        	 if("SELF_PICKUP".equals(order.getDeliveryMode())) {
        		customermsg="[自]"; 
             }else{
        	    customermsg="[送]";
             }
        }       
        // The two branches differ only in the station's x: i+90 for TsplPrinter and i+80
        // otherwise. The destination code at o+155 and the marker at o+185 are placed the same way
        // in both.
        if (pc instanceof TsplPrinter) {
        	pc.drawText(leftPointX + i + 90, leftPointY + o + 205, order.getDestinationStation(), "微软雅黑", 30, 0, 1, 0, 0);
        
        if (!PrintUtils.isEmpty(order.getDestinationCode())) {
            pc.drawText(leftPointX + i + 90, leftPointY + o + 155, order.getDestinationCode(), "微软雅黑", 30, 0, 1, 0, 0);
        }
        
        pc.drawText(leftPointX + i + 10, leftPointY + o + 185, customermsg, "微软雅黑", 25, 0, 1, 0, 0);
        } else {
        	pc.drawText(leftPointX + i + 80, leftPointY + o + 205, order.getDestinationStation(), "微软雅黑", 30, 0, 1, 0, 0);
            
            if (!PrintUtils.isEmpty(order.getDestinationCode())) {
                pc.drawText(leftPointX + i + 90, leftPointY + o + 155, order.getDestinationCode(), "微软雅黑", 30, 0, 1, 0, 0);
            }
            
            pc.drawText(leftPointX + i + 10, leftPointY + o + 185, customermsg, "微软雅黑", 25, 0, 1, 0, 0);

        }

        //零担
        if((!(PrintUtils.isEmpty(order.getLtlFlag()))) && (order.getLtlFlag().equals("Y"))){
            // The less-than-truckload tag shares the o+185 row with the pickup/delivery marker and
            // sits at the right edge. It is drawn only when ltlFlag is exactly 'Y'.
            pc.drawText(leftPointX + i + 470 , leftPointY + o + 185, "零担", "微软雅黑", 35, 0, 1, 0, 1);
        }
            // Station info and the piece counter share the band between the rules at o+250 and
            // o+300, one on each side of the vertical divider at i+460.
            if (!PrintUtils.isEmpty(order.getStationInfo())) {
                pc.drawText(leftPointX + i + 88, leftPointY + o + 270, order.getStationInfo(), "微软雅黑", 8, 0, 1, 0, 0);
            }

            // pieceNo is printed as given and printNum comes from totalPieces, so piece 2 of 3
            // reads '2/3'. A single-piece order reads 'pieceNo/1'.
            pc.drawText(leftPointX + i + 480, leftPointY + o + 270, order.getPieceNo() + "/" + printNum, "微软雅黑", 8, 0, 1, 0, 0);


        // isOthers marks a child label: the order has more than one piece and its waybill number
        // differs from the parent number. A single-piece order is never a child, even when the two
        // numbers differ.
        boolean isOthers = false;
        //判断是否需要打印子单的流程是：1.大于一页，2.母单号跟打印单号不匹配
        if(printNum > 1 && !order.getWaybillNo().equals(order.getParentWaybillNo())) {
            isOthers = true;
        }

        // Groups the waybill number with spaces. A 15-character number gets spaces before indexes
        // 3, 7 and 11, so 123456789012345 becomes '123 4567 8901 2345'. Any other length gets
        // spaces before 3, 6 and 10, so 12345678901234 becomes '123 456 7890 1234', and shorter
        // numbers simply stop early.
        String orderNo = "";
        for (int j = 0; j < order.getWaybillNo().length(); j++) {
            if(order.getWaybillNo().length() == 15){
                if (j == 3 || j == 7 || j == 11) {
                    orderNo = orderNo + " ";
                }
            }else {
                if (j == 3) {
                    orderNo = orderNo + " ";
                }
                if (j == 6) {
                    orderNo = orderNo + " ";
                }
                if (j == 10) {
                    orderNo = orderNo + " ";
                }
            }
            orderNo = orderNo + order.getWaybillNo().substring(j, j + 1);
        }

        // Barcode x and the sixth argument depend on the case: 15-character numbers use n-2 at
        // i+60, child labels use n-1 at i+65, and all others use n at i+68. The length test is
        // checked before isOthers, so a 15-character child still takes the first case.
        if(order.getWaybillNo().length() == 15){
            pc.drawBarcode(leftPointX + i + 60, leftPointY + o + 345, order.getWaybillNo(), 12, 0, n - 2, 85);
        }else if(isOthers){
            pc.drawBarcode(leftPointX + i + 65, leftPointY + o + 345, order.getWaybillNo(), 12, 0, n - 1, 85);
        }else{
            pc.drawBarcode(leftPointX + i + 68, leftPointY + o + 345, order.getWaybillNo(), 12, 0, n, 85);
        }


        // A child label shows both numbers: the parent, prefixed '母', in the upper slot at o+310,
        // and the child, prefixed '子', at o+435, both grouped by the rule above. The x of 115 is
        // absolute and does not add i.
        if(isOthers){
            String num = "";
            for (int j = 0; j < order.getParentWaybillNo().length(); j++) {
                if(order.getParentWaybillNo().length() == 15){
                    if (j == 3 || j == 7 || j == 11) {
                        num = num + " ";
                    }
                }else {
                    if (j == 3) {
                        num = num + " ";
                    }
                    if (j == 6) {
                        num = num + " ";
                    }
                    if (j == 10) {
                        num = num + " ";
                    }
                }
                num = num + order.getParentWaybillNo().substring(j, j + 1);
            }
            // Font size depends on the canvas: 43 for LabelPrinter, 30 for ReaderDevice and
            // TsplPrinter, and 35 otherwise. The same size table repeats in the two branches
            // below.
            if (pc instanceof LabelPrinter) {
                pc.drawText(115, leftPointY + o + 310, "母 " + num, "微软雅黑", 43, 0, 1, 0, 0);
                pc.drawText(115, leftPointY + o + 435, "子 " + orderNo, "微软雅黑", 43, 0, 1, 0, 0);
            } else if (pc instanceof ReaderDevice){
                pc.drawText(115, leftPointY + o + 310, "母 " + num, "微软雅黑", 30, 0, 1, 0, 0);
                pc.drawText(115, leftPointY + o + 435, "子 " + orderNo, "微软雅黑", 30, 0, 1, 0, 0);
            } else if (pc instanceof TsplPrinter){
            	pc.drawText(115, leftPointY + o + 310, "母 " + num, "微软雅黑", 30, 0, 1, 0, 0);
                pc.drawText(115, leftPointY + o + 435, "子 " + orderNo, "微软雅黑", 30, 0, 1, 0, 0);
            }
            else {
                pc.drawText(115, leftPointY + o + 310, "母 " + num, "微软雅黑", 35, 0, 1, 0, 0);
                pc.drawText(115, leftPointY + o + 435, "子 " + orderNo, "微软雅黑", 35, 0, 1, 0, 0);
            }
        }else{
            // A multi-piece label that is not a child, for example when waybillNo equals
            // parentWaybillNo, prints its own number with the '母' prefix and no separate parent
            // line. A single-piece label prints the bare grouped number.
            if(isReprint){//打印副单流程和大于1页的多页打印，不显示子单内容
                if(pc instanceof LabelPrinter){
                    pc.drawText(115 , leftPointY + o + 435, "母 " +orderNo, "微软雅黑", 43, 0, 1, 0, 0);
                }else if (pc instanceof TsplPrinter) {
                	pc.drawText(115, leftPointY + o + 435, "母 " + orderNo, "微软雅黑", 30, 0, 1, 0, 0);
                }else if (pc instanceof ReaderDevice){
                    pc.drawText(115 , leftPointY + o + 435, "母 " +orderNo, "微软雅黑", 30, 0, 1, 0, 0);
                }else {
                    pc.drawText(115 , leftPointY + o + 435, "母 " +orderNo, "微软雅黑", 35, 0, 1, 0, 0);
                }
            }else {
                if(pc instanceof LabelPrinter){
                    pc.drawText(115 , leftPointY + o + 435, orderNo, "微软雅黑", 43, 0, 1, 0, 0);
                }else if (pc instanceof TsplPrinter)
                {
                	pc.drawText(115, leftPointY + o + 435, orderNo, "微软雅黑", 30, 0, 1, 0, 0);
                }else if (pc instanceof ReaderDevice){
                    pc.drawText(115 , leftPointY + o + 435, orderNo, "微软雅黑", 30, 0, 1, 0, 0);
                }else {
                    pc.drawText(115 , leftPointY + o + 435, orderNo, "微软雅黑", 35, 0, 1, 0, 0);
                }
            }
        }


        //已验视
        if (pc instanceof ReaderDevice) {
            // The inspected stamp is size 8 on ReaderDevice and 12 elsewhere, and it sits on the
            // waybill number row at i+493.
            pc.drawText(leftPointX + i + 493, leftPointY + o + 435, "已验视", "微软雅黑", 8, 0, 1, 0, 0);
        } else {
            pc.drawText(leftPointX + i + 493, leftPointY + o + 435, "已验视", "微软雅黑", 12, 0, 1, 0, 0);
        }

        //收件人
        pc.drawText(leftPointX + i + 85, leftPointY + o + 485, order.getReceiverName(), "微软雅黑", 8, 0, 1, 0, 0);
        // Receiver mobile and phone are joined by two spaces on the o+485 line. The name is at
        // i+85 and the numbers start at i+198, with no width check.
        pc.drawText(leftPointX + i + 198, leftPointY + o + 485, order.getReceiverMobile() + "  " + order.getReceiverPhone(), "微软雅黑", 8, 0, 1, 0, 0);
        //收
        pc.drawText(leftPointX + i + 15, leftPointY + o + 510, "收", "微软雅黑", 32, 0, 1, 0, 0);
        //打印水印图形(收字)
        if(pc instanceof ReaderDevice){
            // A dotted ring of radius 33 is drawn around the '收' glyph. ReaderDevice uses dot size
            // 20 centred at o+510; the other canvases use size 50 at o+485 or o+480, with x
            // between i+20 and i+28.
            drawDottedCircle(pc, 33, leftPointX+i+25, leftPointY + o + 510, "微软雅黑", 20, 8);
        }else {
            if (pc instanceof CpclCommandBuilder) {
                drawDottedCircle(pc, 33, leftPointX+i+28, leftPointY + o + 485, "微软雅黑", 50, 8);
            } else if(pc instanceof TsplPrinter) {
            	drawDottedCircle(pc, 33, leftPointX+i+25, leftPointY + o + 480, "微软雅黑", 50, 8);
            } else {
            	drawDottedCircle(pc, 33, leftPointX+i+20, leftPointY + o + 485, "微软雅黑", 50, 8);
            }
        }


        //收件人地址:
        String addr = "";
        // A missing address is replaced by an empty string, so the length checks below never see
        // null.
        if (PrintUtils.isNotEmpty(order.getReceiverAddress())) {
            addr = order.getReceiverAddress();
        }

        // The address is split into at most two lines of 19 characters: up to 19 characters use
        // one line, and 20 to 38 use two. For a 45-character address, characters 0 to 18 and 19 to
        // 37 are printed and the last 7 are dropped. Only this dropped-tail case moves the second
        // line to i+65.
        if(addr.length() > 19){
            if (addr.length() > 38) {
                pc.drawText(leftPointX + i + 85, leftPointY + o + 518, addr.substring(0, 19), "微软雅黑", 8, 0, 1, 0, 0);
                pc.drawText(leftPointX + i + 65, leftPointY + o + 543, addr.substring(19, 38), "微软雅黑", 8, 0, 1, 0, 0);
            } else {
                int leng = addr.length();
                pc.drawText(leftPointX + i + 85, leftPointY + o + 518, addr.substring(0, 19), "微软雅黑", 8, 0, 1, 0, 0);
                pc.drawText(leftPointX + i + 85, leftPointY + o + 543, addr.substring(19, leng), "微软雅黑", 8, 0, 1, 0, 0);
            }
        }else{
            pc.drawText(leftPointX + i + 85, leftPointY + o + 518, addr, "微软雅黑", 8, 0, 1, 0, 0);
        }



        int lenn = order.getWaybillNo().length();

        //签收单
        pc.drawText(leftPointX + i + 36, leftPointY + o + 578, "签收单:", "微软雅黑", 8, 0, 0, 0, 0);
        // signBackType is printed as given at size 8 in the band between the rules at o+569 and
        // o+615.
        pc.drawText(leftPointX + i + 126, leftPointY + o + 578, order.getSignBackType(), "微软雅黑", 8, 0, 0, 0, 0);

        //费用合计：
        pc.drawText(leftPointX + i + 285, leftPointY + o + 578, "费用合计:", "微软雅黑", 8, 0, 0, 0, 0);
        // The fee total is printed as given, right of its caption at i+398. A null totalFee throws
        // at the length call.
        if(order.getTotalFee().length() > 6){
            pc.drawText(leftPointX + i + 398, leftPointY + o + 578, order.getTotalFee(), "微软雅黑", 8, 0, 0, 0, 0);
        }else{
            pc.drawText(leftPointX + i + 398, leftPointY + o + 578, order.getTotalFee(), "微软雅黑", 8, 0, 0, 0, 0);
        }

        //寄
        pc.drawText(leftPointX + i + 36, leftPointY + o + 628, "寄", "微软雅黑", 7, 0, 0, 0, 0);
        // The sender line is the name, an optional phone and the address, joined by two spaces and
        // drawn in one unwrapped call at size 7 on the footer row o+628.
        StringBuilder address = new StringBuilder();
        address.append(order.getSenderName());
        if (!PrintUtils.isEmpty(order.getSenderPhone())) {
            address.append("  ").append(order.getSenderPhone());
        }
        address.append("  ").append(order.getSenderAddress());
        if(PrintUtils.isEmpty(order.getSenderPhone())) {
        	pc.drawText(leftPointX + i + 70, leftPointY + o + 628, address.toString(), "微软雅黑", 7 , 0, 0, 0, 0);
        } else {
    		pc.drawText(leftPointX + i + 70, leftPointY + o + 628, address.toString(), "微软雅黑", 7, 0, 0, 0, 0);
        }
        //品名
        pc.drawText(leftPointX + i + 26, leftPointY + o + 658, "品名:", "微软雅黑", 7, 0, 0, 0, 0);
        // The goods name is cut to its first four characters. The position of the goods text
        // shifts 10 points right on CPCL canvases.
        String goodsName = order.getGoodsName().length() > 4 ? order.getGoodsName().substring(0, 4) : order.getGoodsName();
        if (pc instanceof CpclCommandBuilder) {
            pc.drawText(leftPointX + i + 90, leftPointY + o + 658, goodsName, "微软雅黑", 7, 0, 0, 0, 0);
        }else{
            pc.drawText(leftPointX + i + 80, leftPointY + o + 658, goodsName, "微软雅黑", 7, 0, 0, 0, 0);
        }

        //时间
        String systemtime = order.getSystemTime();
        // spl is today's date from the device clock. systemtime is the string the order carries,
        // printed beside spl in the footer at o+740, or at o+750 for ReaderDevice and
        // TsplLabelPrinter.
        Date d = new Date();
        DateFormat df2 = new SimpleDateFormat("yyyy/MM/dd");
        String spl = df2.format(d);

        // Footer positions and sizes vary by canvas: CPCL uses size 3, and TsplPrinter,
        // LabelPrinter and all others use 5. ReaderDevice and TsplLabelPrinter use size 3, placed
        // 10 points lower and starting at x i.
        if (!(pc instanceof ReaderDevice) && !(pc instanceof TsplLabelPrinter)) {
            if (pc instanceof CpclCommandBuilder) {
                pc.drawText(leftPointX + i + 20, leftPointY + o + 740, systemtime, "微软雅黑", 3, 0, 0, 0, 0);
                pc.drawText(leftPointX + i + 95, leftPointY + o + 740, spl, "微软雅黑", 3, 0, 0, 0, 0);
            } else if (pc instanceof TsplPrinter) {
            	pc.drawText(leftPointX + i + 10, leftPointY + o + 740, systemtime, "微软雅黑", 5, 0, 0, 0, 0);
                pc.drawText(leftPointX + i + 90, leftPointY + o + 740, spl, "微软雅黑", 5, 0, 0, 0, 0);
            } else if (pc instanceof LabelPrinter) {
                pc.drawText(leftPointX + i + 20, leftPointY + o + 740, systemtime, "微软雅黑", 5, 0, 0, 0, 0);
                pc.drawText(leftPointX + i + 85, leftPointY + o + 740, spl, "微软雅黑", 5, 0, 0, 0, 0);
            } else {
                pc.drawText(leftPointX + i + 20, leftPointY + o + 740, systemtime, "微软雅黑", 5, 0, 0, 0, 0);
                pc.drawText(leftPointX + i + 85, leftPointY + o + 740, spl, "微软雅黑", 5, 0, 0, 0, 0);
            }
        } else {
            pc.drawText(leftPointX + i, leftPointY + o + 750, systemtime, "微软雅黑", 3, 0, 0, 0, 0);
            pc.drawText(leftPointX + i + 75, leftPointY + o + 750, spl, "微软雅黑", 3, 0, 0, 0, 0);
        }

        //特殊标识, 最多两个
        String cs = "";
        // cs and cs2 hold at most two special marks, taken first-come in the order of the checks
        // below: 非, 空, 派, 预, 贵, 鲜, 绿, 战, then 药 or VIP, then 展. Once both are set, later flags are
        // ignored. For example, air, valuable and green flags together give 空 and 贵. 非 can only
        // ever land in cs because it is checked first.
        String cs2 = "";
        if (!PrintUtils.isEmpty(order.getNonStandardFlag())) {
            String nx = "Y";
            if (nx.equals(order.getNonStandardFlag())) {
                cs = "非";
            }
        }
        if (!PrintUtils.isEmpty(order.getAirFlag())) {
            String kz = "Y";
            if (kz.equals(order.getAirFlag())) {
                if (PrintUtils.isEmpty(cs)) {
                    cs = "空";
                } else {
                    cs2 = "空";
                }

            }
        }
        if (!PrintUtils.isEmpty(order.getDispatchFlag())) {
            String dualDispatch = "Y";
            if (dualDispatch.equals(order.getDispatchFlag())) {
                if (PrintUtils.isEmpty(cs)) {
                    cs = "派";
                } else if (PrintUtils.isEmpty(cs2)) {
                    cs2 = "派";
                }
            }
        }
        if (!PrintUtils.isEmpty(order.getReservationFlag())) {
            String yzxjh = "Y";
            if (yzxjh.equals(order.getReservationFlag())) {
                if (PrintUtils.isEmpty(cs)) {
                    cs = "预";
                } else if (PrintUtils.isEmpty(cs2)) {
                    cs2 = "预";
                }
            }
        }
        if (!PrintUtils.isEmpty(order.getValuableFlag())) {
            String gzdj = "Y";
            if (gzdj.equals(order.getValuableFlag())) {
                if (PrintUtils.isEmpty(cs)) {
                    cs = "贵";
                } else if (PrintUtils.isEmpty(cs2)) {
                    cs2 = "贵";
                }
            }
        }
        if (!PrintUtils.isEmpty(order.getSpecialGoodsType())) {
            String gbl = "Y";
            if (gbl.equals(order.getSpecialGoodsType())) {
                if (PrintUtils.isEmpty(cs)) {
                    cs = "鲜";
                } else if (PrintUtils.isEmpty(cs2)) {
                    cs2 = "鲜";
                }
            }
        }
        if (!PrintUtils.isEmpty(order.getGreenFlag())) {
            String rzp = "Y";
            if (rzp.equals(order.getGreenFlag())) {
                if (PrintUtils.isEmpty(cs)) {
                    cs = "绿";
                } else if (PrintUtils.isEmpty(cs2)) {
                    cs2 = "绿";
                }
            }
        }
        if (!PrintUtils.isEmpty(order.getStrategicFlag())) {
            String pgerx = "Y";
            if (pgerx.equals(order.getStrategicFlag())) {
                if (PrintUtils.isEmpty(cs)) {
                    cs = "战";
                } else if (PrintUtils.isEmpty(cs2)) {
                    cs2 = "战";
                }
            }
        }
        // specialGoodsType is read twice: 'Y' gives 鲜 above, while 'O2' gives 药 and 'Z5' gives VIP
        // here. Since the value is a single string, one order gets at most one of these three
        // marks.
        if (!PrintUtils.isEmpty(order.getSpecialGoodsType())) {
            String fpdh = "O2";
            String glkz = "Z5";
            if (order.getSpecialGoodsType().equals(fpdh)) {
                if (PrintUtils.isEmpty(cs)) {
                    cs = "药";
                } else if (PrintUtils.isEmpty(cs2)) {
                    cs2 = "药";
                }
            } else if (order.getSpecialGoodsType().equals(glkz)) {
                if (PrintUtils.isEmpty(cs)) {
                    cs = "VIP";
                } else if (PrintUtils.isEmpty(cs2)) {
                    cs2 = "VIP";
                }
            }
        }
        if (!PrintUtils.isEmpty(order.getExhibitionFlag())) {
            String zt = "Y";
            if (zt.equals(order.getExhibitionFlag())) {
                if (PrintUtils.isEmpty(cs)) {
                    cs = "展";
                } else if (PrintUtils.isEmpty(cs2)) {
                    cs2 = "展";
                }
            }
        }

        //打印特殊标识
        if (PrintUtils.isNotEmpty(cs)) {
            // Each canvas draws the marks differently. CPCL and TsplPrinter overlay a large '○'
            // character with the mark inside it, while LabelPrinter, the fallback, ReaderDevice
            // and TsplLabelPrinter use drawDottedCircle rings. The second mark sits 90 to 115
            // points to the right of the first.
            if (!((pc instanceof ReaderDevice)|| (pc instanceof TsplLabelPrinter))) {
                if (pc instanceof CpclCommandBuilder) {
                    if (!PrintUtils.isEmpty(cs)) {
                        pc.drawText(leftPointX + i + 185, leftPointY + o + 670, "○", "微软雅黑", 72, 0, 0, 0, 0);
                        pc.drawText(leftPointX + i + 225, leftPointY + o + 705, cs, "微软雅黑", 40, 0, 3, 0, 0);
                    }
                    if (!PrintUtils.isEmpty(cs2)) {
                        pc.drawText(leftPointX + i + 300, leftPointY + o + 670, "○", "微软雅黑", 72, 0, 0, 0, 0);
                        pc.drawText(leftPointX + i + 340, leftPointY + o + 705, cs2, "微软雅黑", 40, 0, 3, 0, 0);
                     }
                } else if(pc instanceof TsplPrinter){
                    if (!PrintUtils.isEmpty(cs)) {
                        pc.drawText(leftPointX + i + 225, leftPointY + o + 685, "○", "微软雅黑", 80, 0, 0, 0, 0);
                        pc.drawText(leftPointX + i + 245, leftPointY + o + 705, cs, "微软雅黑", 50, 0, 3, 0, 0);
                    }
                    if (!PrintUtils.isEmpty(cs2)) {
                        pc.drawText(leftPointX + i + 320, leftPointY + o + 685, "○", "微软雅黑", 80, 0, 0, 0, 0);
                        pc.drawText(leftPointX + i + 330, leftPointY + o + 705, cs2, "微软雅黑", 50, 0, 3, 0, 0);
                    }
                
                }
                else if (pc instanceof LabelPrinter) {
                    if (!PrintUtils.isEmpty(cs)) {
                        //打印水印图形
                        drawDottedCircle(pc, 33, leftPointX+i+240, leftPointY + o + 710, "微软雅黑", 25, 8);
                        pc.drawText(leftPointX + i + 225, leftPointY + o + 710, cs, "微软雅黑", 38, 0, 3, 0, 0);
                    }
                    if (!PrintUtils.isEmpty(cs2)) {
                        //打印水印图形
                        drawDottedCircle(pc, 33, leftPointX+i+330, leftPointY + o + 710, "微软雅黑", 25, 8);
                        pc.drawText(leftPointX + i + 320, leftPointY + o + 710, cs2, "微软雅黑", 38, 0, 3, 0, 0);
                    }
                } else {
                    if (!PrintUtils.isEmpty(cs)) {
                        //打印水印图形
                        drawDottedCircle(pc, 33, leftPointX+i+250, leftPointY + o + 710, "微软雅黑", 20, 8);
                        pc.drawText(leftPointX + i + 245, leftPointY + o + 710, cs, "微软雅黑", 35, 0, 3, 0, 0);
                    }
                    if (!PrintUtils.isEmpty(cs2)) {
                        //打印水印图形
                        drawDottedCircle(pc, 33, leftPointX+i+340, leftPointY + o + 710, "微软雅黑", 20, 8);
                        pc.drawText(leftPointX + i + 330, leftPointY + o + 710, cs2, "微软雅黑", 35, 0, 3, 0, 0);
                    }
                }
            } else {
                if (!PrintUtils.isEmpty(cs)) {
                    //打印水印图形
                    drawDottedCircle(pc, 33, leftPointX+i+260, leftPointY + o + 705, "微软雅黑", 20, 8);
                    pc.drawText(leftPointX + i + 250, leftPointY + o + 710, cs, "微软雅黑", 30, 0, 3, 0, 0);
               }
                if (!PrintUtils.isEmpty(cs2)) {
                    //打印水印图形
                    drawDottedCircle(pc, 33, leftPointX+i+350, leftPointY + o + 705, "微软雅黑",20, 8);
                    pc.drawText(leftPointX + i + 330, leftPointY + o + 710, cs2, "微软雅黑", 30, 0, 3, 0, 0);
                }
            }
        }

    }

    /**
     * Returns true only when customerCode contains the fixed code string and the order has neither
     * a positive COD amount nor a '到付' payment with a fee. An empty customer code returns false.
     * drawWaybill2 uses the result to print 'DY' in place of the amount lines.
     */
    public static boolean isSpecialWaybill(PrintOrder printOrder){
        // Both flags are computed before the customer-code test, so a non-numeric codAmount makes
        // Double.valueOf throw NumberFormatException even for orders without a customer code.
        boolean containPaidForGoods = (!PrintUtils.isEmpty(printOrder.getCodAmount()) && (Double.valueOf(printOrder.getCodAmount()) > 0) ? true : false),
                containToPickUp=!PrintUtils.isEmpty(printOrder.getPaymentType()) && !PrintUtils.isEmpty(printOrder.getTotalFee()) &&  "到付".equals(printOrder.getPaymentType());

        if(TextUtils.isEmpty(printOrder.getCustomerCode()))
            return false;

        // 指定客户编码且无代收、无到付
        if(printOrder.getCustomerCode().contains("EWBBJZYJYXGS"))
            return !(containPaidForGoods || containToPickUp);

        return false;
    }

    /**
     * Second waybill layout, drawn proportionally: row heights are fractions of previewScale and
     * column positions are fractions of logicalWidth. The bands hold product and amounts, route
     * code, barcode and number, receiver, payment/remark/QR, and marks with the date.
     */
    public static void drawWaybill2(PrintCanvas canvas, int thickness, PrintOrder order, int startX, int startY, int logicalWidth,
                                   int previewScale, int sizeMode) {
        order.getSubNo();
        // quantity drives isTwo (a multi-piece order) and the 'index/quantity' text. An empty
        // quantity means 1, and a non-numeric one throws NumberFormatException.
        int quantity = PrintUtils.isEmpty(order.getQuantity()) ? 1 : Integer.valueOf(order.getQuantity()).intValue();
        boolean isTwo = quantity > 1;
        // There are seven row heights as fractions of previewScale (together 0.93) and four column
        // positions as fractions of logicalWidth. PrinterModelJ moves every column right and
        // starts the department/date block at 186 instead of 245.
        float[] proportions = {0.09f, 0.15f, 0.15f, 0.17f, 0.15f, 0.14f, 0.08f};
        float[] sectionLayouts = {0.77f, 0.50f, 0.40f, 0.68f};
        int dateOffset = 245;
        if (canvas instanceof PrinterModelJ) {
            sectionLayouts = new float[]{0.85f, 0.58f, 0.48f, 0.74f};
            dateOffset = 186;
        }
        // Each rule is rounded from the previous rounded value. With startY 0 and previewScale 800
        // this gives y1=72, y2=192, y3=312, y4=448, y5=568, y6=680 and y7=744.
        int y1 = Math.round(startY + proportions[0] * previewScale);
        int y2 = Math.round(y1 + proportions[1] * previewScale);
        int y3 = Math.round(y2 + proportions[2] * previewScale);
        int y4 = Math.round(y3 + proportions[3] * previewScale);
        int y5 = Math.round(y4 + proportions[4] * previewScale);
        int y6 = Math.round(y5 + proportions[5] * previewScale);
        int y7 = Math.round(y6 + proportions[6] * previewScale);
        // Column x values are absolute and do not add startX. With logicalWidth 576 the default
        // table gives x1=444, x2=288, x3=230 and x4=392, while PrinterModelJ gives 490, 334, 276
        // and 426.
        int x1 = Math.round(logicalWidth * sectionLayouts[0]);
        int x2 = Math.round(logicalWidth * sectionLayouts[1]);
        int x3 = Math.round(logicalWidth * sectionLayouts[2]);
        int x4 = Math.round(logicalWidth * sectionLayouts[3]);
        // Horizontal rules run from startX to logicalWidth, so they end at the same right edge
        // whatever startX is. The y6 rule stops at x4, which leaves the cell right of x4 undivided
        // from y5 to y7 for the QR code.
        canvas.drawLine(thickness, startX, startY, logicalWidth, startY);
        canvas.drawLine(thickness, startX, y1, logicalWidth, y1);
        canvas.drawLine(thickness, startX, y2, logicalWidth, y2);
        canvas.drawLine(thickness, startX, y3, logicalWidth, y3);
        canvas.drawLine(thickness, startX, y4, logicalWidth, y4);
        canvas.drawLine(thickness, startX, y5, logicalWidth, y5);
        canvas.drawLine(thickness, startX, y6, x4, y6);
        canvas.drawLine(thickness, startX, y7, logicalWidth, y7);
        // Verticals: the outer edges run the full height, x1 splits the top row for the product
        // badge, x2 splits the two route-code rows, x3 separates fees from remarks between y5 and
        // y6, and x4 bounds the QR cell from y5 to y7.
        canvas.drawLine(thickness, startX, startY, startX, y7);
        canvas.drawLine(thickness, x1, startY, x1, y1);
        canvas.drawLine(thickness, x2, y1, x2, y3);
        canvas.drawLine(thickness, x3, y5, x3, y6);
        canvas.drawLine(thickness, x4, y5, x4, y7);
        canvas.drawLine(thickness, logicalWidth, startY, logicalWidth, y7);
        // Orders that pass isSpecialWaybill get a fixed 'DY' mark and no COD or collect lines.
        // Every other order gets each of those lines when its amount applies.
        if (isSpecialWaybill(order)) {
            canvas.drawText(283 + startX, 8 + startY, "DY", "微软雅黑", 50, 0, 1, 0, 0);
        } else {
            int repeatCount;
            String tabs;
            // The COD line appears only for a positive amount. The text is padded with spaces to 9
            // characters of amount, so '50.00' gets 4. Its position depends on the canvas, with
            // PrinterModelJ at 310 and ReaderDevice at 278, compared with 220 for the others.
            if (!PrintUtils.isEmpty(order.getCodAmount()) && Double.valueOf(order.getCodAmount()).doubleValue() > 0.0d) {
                tabs = "";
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
            // The collect line here tests payMethod, not paymentType as drawWaybill does, and it
            // also requires a non-empty totalFee. It sits about 22 to 32 points below the COD
            // line.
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
        // The product badges are separate ifs, not an else chain, and all draw at x1+16 in the
        // top-right cell. Every test is an exact equality on the same name, so at most one of them
        // matches.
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
        // s4 records a ski-gear product, so the '雪' mark is added later even when snowFlag is not
        // 'Y'.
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
        // type is the printed delivery-method text, and s3 picks the frame drawn at the bottom
        // left: 1 is a box with '自送', 2 is a triangle with '外送', and 0 draws nothing. An unknown
        // or blank method leaves type empty and s3 at 0.
        String type = "";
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
        // The route code is printed with spaces removed. With no '-', or a '-' only at index 0, it
        // is centred across startX to x2 at y1. Otherwise up to four dash-separated parts fill a
        // 2×2 grid: 'A-B-C' puts A on the left and B on the right of row y1+35, and C on the left
        // of row y2+35, and a fifth part is ignored.
        if (!PrintUtils.isEmpty(order.getRouteCode())) {
            String mainNumber = order.getRouteCode().replaceAll(" ", "");
            if (mainNumber.indexOf("-") < 1) {
                canvas.drawText(centerTextX(mainNumber, startX, 24, x2 - startX), y1, mainNumber, "微软雅黑", 40, 0, 1, 0, 0);
            } else {
                String[] numberParts = mainNumber.split("-");
                if (numberParts.length > 0) {
                    int[] numberX = new int[]{startX, x2};
                    int[] numberY = new int[]{y1, y1, y2, y2};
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
        // Barcode x and the sixth argument depend on length: 15 characters use sizeMode-2 at 70,
        // 14 use sizeMode-1 at 65, and all others use sizeMode at 68. All are drawn at y3+35.
        if (PrintUtils.isNotBlank(order.getWaybillNo())) {
            int numberLength = order.getWaybillNo().length();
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
            // The grouping loops rebuild the number one character at a time, with spaces before
            // indexes 3/7/11 for 15 characters, 3/6/10 for 14, and 3/6 otherwise, so 1234567890
            // becomes '123 456 7890'. Inside each iteration formattedNumber briefly holds the raw
            // waybill number, and sb carries the growing result.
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
                    formattedNumber = order.getWaybillNo();
                    next = index + 1;
                    sb.append(formattedNumber.substring(index, next));
                    formattedNumber = sb.toString();
                    index = next;
                }
                // For multi-piece 15-character numbers, the mother number is grouped the same way
                // and compared with the grouped number of this label. If they are equal, this
                // label is the mother and is printed large with '母'. Otherwise a small '母' line
                // goes above the barcode and a large '子' line below it, and a blank mother number
                // leaves motherNo empty, which always takes this child branch.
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
                // Piece counter: 'pieceIndex/quantity' when an index is set, otherwise just the
                // quantity, at x 480 on the y3 rule.
                if (PrintUtils.isNotBlank(order.getPieceIndex())) {
                    canvas.drawText(480 + startX, y3 + 3, order.getPieceIndex() + "/" + order.getQuantity(), "微软雅黑", 12, 0, 0, 0, 0);
                } else {
                    canvas.drawText(480 + startX, y3 + 3, order.getQuantity(), "微软雅黑", 12, 0, 0, 0, 0);
                }
            } else if (numberLength == 14) {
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
                // For 14-character multi-piece numbers the mother number is derived, not read: it
                // is the first 12 characters of the grouped number, meaning the first 10 digits
                // plus two spaces. Without a pieceIndex, the piece number is parsed from digits 10
                // onward, so an ending of '0003' gives 3 and the text '3/5' for quantity 5.
                if (isTwo) {
                    canvas.drawText(150 + startX, y3 + 6, "母 " + formattedNumber.substring(0, 12), "微软雅黑", 12, 0, 1, 0, 0);
                    canvas.drawText(130 + startX, y3 + 110, "子 " + formattedNumber, "微软雅黑", 32, 0, 1, 0, 0);
                    StringBuilder pieceText = new StringBuilder();
                    if (PrintUtils.isNotBlank(order.getPieceIndex())) {
                        pieceText.append(order.getPieceIndex() + "/" + order.getQuantity());
                    } else {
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
                        // Without a pieceIndex, a single-piece 14-character label always reads
                        // '1/quantity'.
                        canvas.drawText(480 + startX, y3 + 3, "1/" + order.getQuantity(), "微软雅黑", 12, 0, 0, 0, 0);
                    }
                }
            } else {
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
                // Numbers of other lengths never show a separate mother line: a multi-piece order
                // just adds the '母' prefix. Their counter moves left to x 450.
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
        // The inspected stamp is fixed at x 500 on the number row, whatever the canvas.
        canvas.drawText(500 + startX, y3 + 115, "已验视", "微软雅黑", 8, 0, 1, 0, 0);
        // The '收' receiver glyph gets a dotted ring at y4+45. LabelPrinter draws the glyph larger
        // (50 against 40), 10 points higher, and moves the ring 5 points right.
        if (canvas instanceof LabelPrinter) {
            drawDottedCircle(canvas, 33, 40 + startX, y4 + 45, "微软雅黑", 20, 8);
            canvas.drawText(17 + startX, y4 + 33, "收", "微软雅黑", 50, 0, 1, 0, 0);
        } else {
            drawDottedCircle(canvas, 33, 35 + startX, y4 + 45, "微软雅黑", 20, 8);
            canvas.drawText(17 + startX, y4 + 43, "收", "微软雅黑", 40, 0, 1, 0, 0);
        }
        // The receiver name is cut to its first wrapped line at width 10, which is ten Chinese or
        // twenty other characters by wrapText's count. It is followed by three spaces and
        // 'mobile/phone'.
        String name = "";
        if (PrintUtils.isNotBlank(order.getReceiverName())) {
            ArrayList<String> nameLines = wrapText(order.getReceiverName(), 10, 0);
            if (nameLines != null && nameLines.size() > 0) {
                name = (String) nameLines.get(0);
            }
        }
        StringBuilder kilo = new StringBuilder();
        kilo.append(order.getReceiverMobile() + "/" + order.getReceiverPhone());
        canvas.drawText(80 + startX, y4 + 10, name + "   " + kilo.toString(), "微软雅黑", 12, 0, 0, 0, 0);
        // The address wraps at width 20, and at most three lines are printed, 30 apart from y4+40.
        // Lines after the third are dropped.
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
        // The left cell of the y5 band holds the payment, fee, delivery-method and sign-back lines
        // at y5+5, +31, +58 and +88.
        String pay_way = PrintUtils.isNotBlank(order.getPayMethod()) ? order.getPayMethod() : "";
        canvas.drawText(startX + 5, y5 + 5, "付款方式:" + pay_way, "微软雅黑", 8, 0, 0, 0, 0);
        // A totalFee of exactly '*****' suppresses the fee line, caption included. A blank fee
        // prints the caption alone.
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
        // Two long return-bill names are shortened to four characters; any other value prints
        // unchanged.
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
        // The remark, caption included, wraps at width 6 in the column between x3 and x4. At most
        // three lines are printed, from y5+5 and 30 apart.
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
        // The QR payload is a fixed address with the waybill number appended as the last query
        // value. It is drawn right of x4 in the undivided cell, with two caption lines below y6.
        StringBuilder url = new StringBuilder();
        url.append("http://www.logistics.example/otherlogin/autnQrCodeWeixin.action?waybillNumber=");
        url.append(order.getWaybillNo());
        canvas.drawQrCode(35 + x4, y5 + 10, url.toString(), 3, "M", 0);
        canvas.drawText(5 + x4, y6 + 14, "扫描上方二维码", "微软雅黑", 12, 0, 0, 0, 0);
        canvas.drawText(5 + x4, y6 + 40, " 查询运单信息", "微软雅黑", 12, 0, 0, 0, 0);
        // The s3 frame from the delivery-method switch: 1 draws a 90×40 box and 2 draws a downward
        // triangle 115 wide and 65 tall. Both sit at the left of the bottom row from y6+5.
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
        // hspf collects special marks in a fixed priority order, but only the first one is
        // printed. For example, with both the air and green flags set, only '空' is printed.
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
        // snowFlag uses the null-safe comparison, and s4 from the ski-gear product badges also
        // adds '雪'.
        if (PrintUtils.equalsNullSafe("Y", order.getSnowFlag()) || s4) {
            hspf.add("雪");
        }
        if (!(PrintUtils.isEmpty(order.getReservationFlag()) || !order.getReservationFlag().equals("Y"))) {
            hspf.add("预");
        }
        // goodsCategory maps 'Y' to 鲜, 'O2' to 药 and 'Z5' to 区. In drawWaybill, 'Z5' on
        // specialGoodsType gives VIP instead.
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
        // The first mark gets a ring of radius 31 at x 140. '雪' is drawn with 0 in the seventh
        // drawText argument where the other marks use 1, and LabelPrinter moves the ring and the
        // text slightly up.
        if (hspf != null && hspf.size() > 0) {
            String mark = hspf.get(0);
            if (canvas instanceof LabelPrinter) {
                drawDottedCircle(canvas, 31, 140 + startX, y6 + 19, "微软雅黑", 20, 8);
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
        // The weight grade is drawn in a second ring to the right of the special mark, and an
        // empty weight counts as 0.0. weightGrade returns '轻', '重' or '零' on every path, so this
        // ring always appears.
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
        // type is reused for the department name. The name and today's date are both centred in
        // the strip from dateOffset to x4 on the bottom row, at y6+10 and y6+40.
        type = order.getDepartmentName();
        int width = x4 - dateOffset;
        canvas.drawText(centerTextX(type, dateOffset + startX, 12, width), y6 + 10, type, "微软雅黑", 8, 0, 0, 0, 0);
        String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        canvas.drawText(centerTextX(date, dateOffset + startX, 12, width), y6 + 40, date, "微软雅黑", 8, 0, 0, 0, 0);
    }
    /**
     * 根据件数、重量与体积判定货物类别(轻/重/零)
     */
    private static String weightGrade(PrintOrder order, Double sumWeight) {
        // Piece count and dimensions are parsed from strings: an empty count means 1 and an empty
        // dimension means 0, while non-numeric text throws NumberFormatException. A printSource of
        // '1' yields '重' before any measurement is checked.
        int packageNumber = PrintUtils.isEmpty(order.getPackageNumber()) ? 1 : Integer.valueOf(order.getPackageNumber());
        Double length = PrintUtils.isEmpty(order.getLength()) ? 0 : Double.valueOf(order.getLength());
        Double width = PrintUtils.isEmpty(order.getWidth()) ? 0 : Double.valueOf(order.getWidth());
        Double height = PrintUtils.isEmpty(order.getHeight()) ? 0 : Double.valueOf(order.getHeight());
        if (isTypeOne(order.getPrintSource()))
            return "重";

        // Multi-piece and single-piece orders use different thresholds, and length and width only
        // matter with more than one piece. One piece of 45 kg and height 0.3 exceeds neither 60
        // nor 0.42 and fits neither 30 nor 0.18, so it is '重'. Three pieces with length 20, width
        // 0.1, 50 kg and height 0.4 give '轻'.
        if (packageNumber > 1) {
            if (length > 60 || width > 0.42 || sumWeight > 200 || height > 1.2)
                return "零";
            else if (length <= 30 && width <= 0.18 && sumWeight <= 60 && height <= 0.42)
                return "轻";
            else
                return "重";
        } else {
            if (sumWeight > 60 || height > 0.42)
                return "零";
            else if (sumWeight <= 30 && height <= 0.18)
                return "轻";
            else
                return "重";
        }
    }

    /**
     * Returns true only for exactly '1'. The emptiness check comes before the switch, so the
     * switch only sees a non-empty value.
     */
    private static boolean isTypeOne(String printSource) {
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
        // Width is counted in half-character units: Chinese characters count 2 and others 1, and
        // the total is multiplied by fontWidth. For '上海' at fontWidth 24 in a 288-wide area, textW
        // is 4 and the text is 96 wide, giving x = startX + 96.
        int textW = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (PrintUtils.isChinese(ch))
                textW += 2;
            else
                textW += 1;
        }
        // The division is integer division, so Math.round sees an already truncated value: a spare
        // width of 7 gives 3. Text wider than the area gives an x left of startX.
        return startX + Math.round((areaWidth - textW * fontWidth) / 2);
    }

    /**
     * 按宽度折行,中文字符计 1,其他字符计 0.5;首行之后每行宽度为 fontWidth + enWordWidth
     */
    public static ArrayList<String> wrapText(String text, int fontWidth, int enWordWidth) {
        // Returns null, not an empty list, for empty text, which is why every caller checks for
        // null before reading lines.
        ArrayList<String> textList = new ArrayList<>();
        if (PrintUtils.isEmpty(text)) {
            return null;
        }

        // Width counts 1 per Chinese character and 0.5 per other character. A line is closed just
        // before the character where the running count has reached the limit, so with mixed text a
        // line can run half a unit over. For limit 2, '上海AB' gives ['上海', 'AB'].
        float textWidth = fontWidth;
        float curWidth = 0.0F;
        int firstIndex = 0;
        for (int i = firstIndex; i < text.length(); i++) {
            if (curWidth >= textWidth) {
                textList.add(text.substring(firstIndex, i));
                // Lines after the first use fontWidth + enWordWidth. Every caller in this class
                // passes 0, so all lines share one limit.
                textWidth = fontWidth + enWordWidth;
                firstIndex = i;
                curWidth = 0.0F;
            }

            // The tail is added when the last character is reached, after any break at that index.
            // The final line holds whatever remains and can be a single character.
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
    public static void drawReturnReceipt(PrintCanvas label, int imgW, PrintOrder order, int offsetX, int offsetY, int realW, int realH, int co) {
        // Five full-width rules at offsetY+220, 310, 400, 490 and 680 frame the waybill,
        // department, return-type and requirement rows under the large title. realH and co are not
        // read.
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

        // Department text longer than 11 characters, counting only the name, drops from size 35 to
        // 12 on one line. There is no wrapping.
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

        // The requirement is split into two lines at 16 characters. Anything past 32 stays on the
        // second line, which is not cut.
        text = order.getReturnBillRequirement();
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

        // The footer text and a timestamp with seconds are printed at size 5 in the bottom-right
        // corner, below the two notice lines.
        text = order.getFooterText();
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String sdfStr = sdf.format(d);
        label.drawText(startPosX + 400, offsetY + 727, text, "微软雅黑", 5, 0, 0, 0, 0);
        label.drawText(startPosX + 400, offsetY + 742, sdfStr, "微软雅黑", 5, 0, 0, 0, 0);
    }

    /**
     * 打印客户存根标签
     */
    public static void drawCustomerStub(PrintCanvas label, int imgW, PrintOrder order, int offsetX, int offsetY, int realW, int realH, int co) {
        // A missing FeeSummary is replaced by a new one, so the getters below always have an
        // object to read.
        FeeSummary feeSummary = order.getFeeSummary();
        if (feeSummary == null) {
            feeSummary = new FeeSummary();
        }

        // 该机型整体右移 8 点
        int adjustGo = 0;
        // adjustGo is added to every x position in this method, including the fee columns and the
        // footer.
        if (label instanceof PrinterModelJ){
            adjustGo = 8;
        }
        int startPosX = offsetX + adjustGo;
        // Rules at offsetY+152, 352, 510 and 706, plus a vertical at x+300 between 352 and 510,
        // split the stub into header, address, detail and fee areas.
        int startPosY = offsetY + 152;
        label.drawLine(imgW, startPosX, startPosY, startPosX + realW, startPosY);
        startPosY = offsetY + 352;
        label.drawLine(imgW, startPosX, startPosY, startPosX + realW, startPosY);
        startPosY = offsetY + 490 + 20;
        label.drawLine(imgW, startPosX, startPosY, startPosX + realW, startPosY);
        startPosY = offsetY + 684 + 22;
        label.drawLine(imgW, startPosX, startPosY, startPosX + realW, startPosY);
        startPosX = offsetX + adjustGo + 300;
        label.drawLine(imgW, startPosX, offsetY + 352, startPosX, offsetY + 510);

        String text = "客户存根";
        label.drawText(adjustGo + 272 + offsetX, offsetY + 15, text, "微软雅黑", 42, 0, 1, 0, 0);

        int x = offsetX + adjustGo + 52;
        int y = offsetY + 88;
        label.drawText(x, y, "运单母单号:", "微软雅黑", 8, 0, 0, 0, 0);
        // The parent waybill number is printed as text under its caption and, when present, as a
        // barcode to the right. 14- and 15-character numbers use sixth argument 1 and other
        // lengths use 2.
        text = PrintUtils.isNotBlank(feeSummary.getParentWaybillNo()) ? feeSummary.getParentWaybillNo() : "";
        label.drawText(x, y + 30, text, "微软雅黑", 8, 0, 0, 0, 0);
        if (PrintUtils.isNotBlank(text)) {
            int size = text.length();
            if (size == 15) {
                label.drawBarcode(adjustGo + 272 + offsetX, offsetY + 88, text, 12, 0, 1, 56);
            } else if (size == 14) {
                label.drawBarcode(adjustGo + 272 + offsetX, offsetY + 88, text, 12, 0, 1, 56);
            } else {
                label.drawBarcode(adjustGo + 272 + offsetX, offsetY + 88, text, 12, 0, 2, 56);
            }
        }

        // Both branches draw '收' identically; LabelPrinter only moves the dotted ring 5 points
        // right.
        if (label instanceof LabelPrinter) {
            y = offsetY + 182;
            drawDottedCircle(label, 25, adjustGo + 40 + offsetX, y, "微软雅黑", 20, 5);
            label.drawText(adjustGo + 24 + offsetX, offsetY + 180, "收", "微软雅黑", 32, 0, 1, 0, 0);
        }else {
            y = offsetY + 182;
            drawDottedCircle(label, 25, adjustGo + 35 + offsetX, y, "微软雅黑", 20, 5);
            label.drawText(adjustGo + 24 + offsetX, offsetY + 180, "收", "微软雅黑", 32, 0, 1, 0, 0);
        }

        // The city is cut to its first wrapped line at width 10 and followed by the county, or by
        // the district when the county is empty. Nothing is printed on this line when the city is
        // blank, even if a county exists.
        String fromCity = (PrintUtils.isNotBlank(feeSummary.getFromCity()) ? feeSummary.getFromCity() : "");
        String fromCounty = (PrintUtils.isNotBlank(feeSummary.getFromCounty()) ? feeSummary.getFromCounty() : "");
        if (PrintUtils.isEmpty(fromCounty))
            fromCounty = (PrintUtils.isNotBlank(feeSummary.getFromDistrict()) ? feeSummary.getFromDistrict() : "");
        String fromAddress = (PrintUtils.isNotBlank(feeSummary.getFromAddress()) ? feeSummary.getFromAddress() : "");

        if (PrintUtils.isNotBlank(fromCity)) {
            ArrayList<String> sh = wrapText(fromCity, 10, 0);
            if (sh != null && sh.size() > 0) {
                text = sh.get(0) + "   " + fromCounty;
                label.drawText(adjustGo + 86 + offsetX, offsetY + 162, text, "微软雅黑", 8, 0, 1, 0, 0);
            }
        }
        // Address lines wrap at width 19; at most two are printed, 30 apart, and later lines are
        // dropped.
        int line = offsetY + 192;
        if (PrintUtils.isNotBlank(fromAddress)) {
            int i = 0;
            ArrayList<String> sh = wrapText(fromAddress, 19, 0);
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
        // '寄' and the to-city/to-address block repeat the layout above exactly 100 points lower
        // (262 and 292 against 162 and 192).
        label.drawText(adjustGo + 24 + offsetX, offsetY + 275, "寄", "微软雅黑", 32, 0, 1, 0, 0);


        String toCity = (PrintUtils.isNotBlank(feeSummary.getToCity()) ? feeSummary.getToCity() : "");
        String toCounty = (PrintUtils.isNotBlank(feeSummary.getToCounty()) ? feeSummary.getToCounty() : "");
        if (PrintUtils.isEmpty(toCounty))
            toCounty = (PrintUtils.isNotBlank(feeSummary.getToDistrict()) ? feeSummary.getToDistrict() : "");
        String toAddress = (PrintUtils.isNotBlank(feeSummary.getToAddress()) ? feeSummary.getToAddress() : "");

        if (PrintUtils.isNotBlank(toCity)) {
            ArrayList<String> sh = wrapText(toCity, 10, 0);
            if (sh != null && sh.size() > 0) {
                text = sh.get(0) + "   " + toCounty;
                label.drawText(adjustGo + 86 + offsetX, offsetY + 262, text, "微软雅黑", 8, 0, 1, 0, 0);
            }
        }
        line = offsetY + 292;
        if (PrintUtils.isNotBlank(toAddress)) {
            int i = 0;
            ArrayList<String> sh = wrapText(toAddress, 19, 0);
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
        // Amounts are formatted with two decimals, so 12.5 becomes '12.50'. The same formatter is
        // passed to each fee entry.
        DecimalFormat df = new DecimalFormat("0.00");
        int leftX1 = 10;
        int leftX2 = 120;
        // Right-hand details start at 315, just past the vertical divider at 300.
        int rightX1 = 0 + 315;

        x = offsetX + adjustGo + leftX1;
        y = offsetY + 362;
        label.drawText(x, y, "产品类型:", "微软雅黑", 8, 0, 0, 0, 0);
        text = PrintUtils.isNotBlank(feeSummary.getProductType()) ? feeSummary.getProductType() : "";
        label.drawText(offsetX + adjustGo + leftX2, y, text, "微软雅黑", 8, 0, 0, 0, 0);

        x = offsetX + adjustGo + leftX1;
        y = offsetY + 402;
        label.drawText(x, y, "计费重量:", "微软雅黑", 8, 0, 0, 0, 0);
        // Weight and piece count are printed only when present, with 'kg' or '件' appended. Their
        // captions are printed either way.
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
            // The goods name wraps at width 10 in the right column, up to four lines from
            // offsetY+392.
            ArrayList<String> ml = wrapText(text, 10, 0);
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


        // Each addPositiveAmount call may append a PrintOption to printLabels, and the fee rows
        // below print in that call order. This puts the earliest fees in the left column.
        ArrayList<PrintOption> printLabels = new ArrayList<>();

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
        // Rows are 30 apart from offsetY+520, so the sixth left row lands at offsetY+670. When i
        // reaches 6, line resets so the right column at x 290 starts level with the left. Entries
        // from the thirteenth on are skipped.
        line = offsetY + 520;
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

            if (i == 6) {
                line = offsetY + 520;
            }
        }

        x = offsetX + adjustGo + leftX1;
        y = offsetY + 720;
        // The total freight is printed large (size 32) below the last rule. A null total prints
        // the caption alone.
        label.drawText(x, y, "总运费: " + (feeSummary.getTotalFreight() == null ? "" : df.format(feeSummary.getTotalFreight())), "微软雅黑", 32, 0, 1, 0, 0);


        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String sdfStr = sdf.format(d);
        // Today's date from the device clock and the summary's footer text go at the bottom right,
        // 30 points apart.
        label.drawText(offsetX + adjustGo + 434, offsetY + 731, sdfStr, "微软雅黑", 8, 0, 0, 0, 0);

        label.drawText(offsetX + adjustGo + 456, offsetY + 761, feeSummary.getFooterText(), "微软雅黑", 8, 0, 0, 0, 0);
    }

    /**
     * 以圆点绘制圆形,每隔 stepDeg 度画一个点(最小 2 度)
     */
    private static void drawDottedCircle(PrintCanvas label, int r, int x, int y, String font, int fontsize,
                                         int stepDeg) {
        // Steps below 2 are raised to 2. The loop visits all 360 degrees but draws a '.' only at
        // multiples of stepDeg, so step 8 draws 45 dots.
        stepDeg = stepDeg < 2 ? 2 : stepDeg;
        for (int i = 0; i < 360; i++) {
            double degInRad = Math.toRadians(i);
            // Using sin for x and cos for y puts 0° at (x, y+r), and the degrees advance toward
            // (x+r, y). The int casts truncate toward zero, so dots can be off by up to one point.
            int px = (int) (x + Math.sin(degInRad) * r);
            int py = (int) (y + Math.cos(degInRad) * r);
            if (i % stepDeg == 0) {
                label.drawText(px, py, ".", font, fontsize, 0, 1, 0, 0); 
            }
        }
    }
}

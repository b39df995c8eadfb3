package com.brilarix.print.label;

import com.brilarix.print.PrintUtils;
import com.brilarix.print.model.PrintLayout;
import com.brilarix.print.model.PrintOrder;
import com.brilarix.printer.canvas.PrintCanvas;
import java.text.SimpleDateFormat;
import java.util.Date;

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
        printCanvas.drawLine(flag + 2, tx + 370, ty+0, tx + 370, ty+300);
        printCanvas.drawLine(flag + 3, tx + 720, ty+0, tx + 720, ty +550);
        //参照图片的线
        printCanvas.drawLine(flag + 2, tx + 120 - 50, ty + 5, tx + 720, ty + 5);
        // The horizontal lines start at tx+70, where the left vertical line at tx+50+20 is drawn,
        // so the two meet.
        printCanvas.drawLine(flag + 1, tx + 120 - 50, ty + 150, tx + 720, ty + 150);
        printCanvas.drawLine(flag + 1, tx + 120 - 50, ty + 300, tx + 720, ty + 300);
        printCanvas.drawLine(flag + 2, tx + 120 - 50, ty + 530, tx + 720, ty + 530);
        printCanvas.drawText(tx + 150,ty+60 , "包","微软雅黑",60,0,0,0,0);
        printCanvas.drawText(tx + 375, ty + 40 - 15   , "件数：","微软雅黑",35,0,0,0,0);
        printCanvas.drawText(tx + 120 - 42, ty + 150 + 10 , "始发地：","微软雅黑",35,0,0,0,0);
        printCanvas.drawText(tx + 420 - 45, ty + 150 + 10 , "目的地：","微软雅黑",35,0,0,0,0);
        printCanvas.drawBarcode(tx + 105, ty + 325, orderCode, 12, 0, pageSize - 2, 100);
        printCanvas.drawText(tx + 180,ty + 120 + 310,orderCode,"微软雅黑",35,0,1,0,0);

    }

    public static void drawPackageDetails(PrintCanvas printCanvas, int flag,
                                          PrintOrder order, int tx, int ty, int width, int height, int pageSize) {
        int marginX = tx + 0;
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


        // The divider runs from the second line (ty+170) to the last one. By the steps above, that
        // line sits at ty+50+120+100+100+180+90+80 = ty+720.
        printCanvas.drawLine(flag, marginX + 220, ty + 170, marginX + 220, marginY);//左右两栏分隔线
        //运单号
        printCanvas.drawText(tx + 240, ty, order.getWaybillNo(), "微软雅黑", 43, 0, 1, 0, 0);
        printCanvas.drawText(tx + 50, ty + 70, "打木包装-快递", "微软雅黑", 70, 0, 1, 0, 0);
        int packageNumber = 0;
        String size = "";
        String packageVolume = "";
        String packageType = "";
        PrintLayout printLayout = order.getPrintLayout();
        String packingType = printLayout.getPackingType();
        // The match is by substring and "1" is tested first, so a value holding both codes (e.g.
        // "12") prints as wood frame. With neither code, type and size stay empty and the count
        // stays 0. packingType must not be null.
        if (packingType.contains("1")) {
            //木架
            packageType = "打木架";
            // Double.toString keeps a decimal point, so a volume of 2 prints as "2.0".
            packageVolume = Double.toString(printLayout.getWoodFrameVolume());
            packageNumber = printLayout.getWoodFrameCount();
            // A null size becomes "" so an empty field is drawn.
            size = printLayout.getWoodFrameSize() == null ? "" : printLayout.getWoodFrameSize();
        } else if (packingType.contains("2")) {
            //打木箱
            packageType = "打木箱";
            packageVolume = Double.toString(printLayout.getWoodBoxVolume());
            size = printLayout.getWoodBoxSize() == null ? "" : printLayout.getWoodBoxSize();
            packageNumber = printLayout.getWoodBoxCount();
        }


        printCanvas.drawText(tx + 45, ty + 200, packageType, "微软雅黑", 50, 0, 1, 0, 0);//包装类型
        // The same count appears on both sides, e.g. 3 gives "3*合*3".
        printCanvas.drawText(tx + 250, ty + 200, packageNumber + "*合*" + packageNumber, "微软雅黑", 30, 0, 1, 0, 0);//件数

        printCanvas.drawText(tx + 45, ty + 305, "包装件数", "微软雅黑", 30, 0, 1, 0, 0);//件数
        printCanvas.drawText(tx + 250, ty + 305, packageNumber+"件", "微软雅黑", 30, 0, 1, 0, 0);//件数

        printCanvas.drawText(tx + 45, ty + 440, "包装尺寸", "微软雅黑", 30, 0, 1, 0, 0);
        printCanvas.drawText(tx + 250, ty + 440, size, "微软雅黑", 30, 0, 1, 0, 0);

        printCanvas.drawText(tx + 45, ty + 580, "包装体积", "微软雅黑", 30, 0, 1, 0, 0);
        printCanvas.drawText(tx + 250, ty + 580, packageVolume, "微软雅黑", 30, 0, 1, 0, 0);

        String remark = order.getRemark();
        printCanvas.drawText(tx + 45, ty + 665, remark, "微软雅黑", 30, 0, 1, 0, 0);//备注
        Date date = new Date();
        // This is the date of printing, not of the order. A new SimpleDateFormat is made on each
        // call because that class is not thread-safe to share.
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
        // Null, empty and unknown codes all give "".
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


}

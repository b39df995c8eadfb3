package com.brilarix.print.label;

import android.text.TextUtils;

import com.printer.CpclCommandBuilder;
import com.brilarix.print.PrintUtils;
import com.brilarix.print.model.PrintOrder;
import com.brilarix.printer.sdk.core.canvas.PrintCanvas;
import com.selmevia.LabelPrinter;
import com.velraria.ReaderDevice;
import com.printer.tspl.TsplPrinter;
import com.printer.tspl2.TsplLabelPrinter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LabelRenderer {

    /**
     * 打印面单
     */
    public static void drawWaybill(PrintCanvas pc, int location, PrintOrder order, int i, int o, int k, int l, int n) {
        // Lays out one waybill label. Every coordinate is leftPointX/leftPointY (both 0) plus i
        // across and o down, so i and o shift the whole label except the 母/子 number lines. k is
        // the length of every horizontal rule and n feeds the barcode call. Where several
        // instanceof branches could match one object, the first listed branch wins.
        int printNum = 1;
        if(PrintUtils.isEmpty(order.getTotalPieces())){
            printNum = 1;
        }else{
            // A non-numeric totalPieces throws NumberFormatException. An empty value counts as one
            // piece, and any value above 1 switches the number area to the 母/子 layout further
            // down.
            printNum = Integer.valueOf(order.getTotalPieces());
        }
        //判断是否表示需要打印附加单
        boolean isReprint=printNum>1?true:false;

        int leftPointX = 0; //左上角的x坐标
        int leftPointY = 0; //左上角的y坐标
        int lineLen = k;

        int startX = 0, startY = 0, endX = 0, endY = 0;//线段的起始x,y坐标, 及终止x,y坐标

        //分隔横线
        startX = leftPointX + i;
        // The horizontal rules sit at fixed y offsets 70, 145, 250, 300, 470, 569 and 615 below o,
        // and all run from i to i+k. The text below is placed between these rules, so moving a
        // rule means moving the text in its band.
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
        // This is the only vertical rule, at x = i+460 (set just above), running from 256 to 300.
        // It divides that band so station info sits on the left and the piece count, at x 480,
        // sits on the right.
        startY = leftPointY + o + 256;
        endX = leftPointX + i + 460;
        endY = leftPointY + o + 300;
        pc.drawLine(location, startX, startY, endX, endY);

        if (!PrintUtils.isEmpty(order.getCodAmount())) {
            String zjin = "";
            // Pads the amount with spaces up to 7 characters, so "120" gets 4 spaces. Amounts of 7
            // or more characters get no padding.
            int loop = 7 - order.getCodAmount().length();
            if (loop > 0) {
                for (int j = 0; j < loop; j++) {
                    zjin += " ";
                }
            }
            // ReaderDevice and TsplLabelPrinter get no space after the colon. Every other canvas
            // gets "代收: ".
            if (!((pc instanceof ReaderDevice) || (pc instanceof TsplLabelPrinter))) {
                pc.drawText(leftPointX + i + 240, leftPointY + o, "代收: " + order.getCodAmount() + zjin, "微软雅黑", 30, 0, 1, 0, 1);
            } else {
                pc.drawText(leftPointX + i + 240, leftPointY + o, "代收:" + order.getCodAmount() + zjin, "微软雅黑", 30, 0, 1, 0, 1);
            }
        }
        if (!PrintUtils.isEmpty(order.getPaymentType()) && "到付".equals(order.getPaymentType())) {
            String zjin = "";
            // totalFee is read without an empty check here, so it must be non-null whenever the
            // payment type is 到付.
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
            // railFlag is compared through its own equals, so it must be non-null for every order.
            // A rail order shows 铁路 whatever its product type. Each other badge matches either the
            // Chinese product name or its code, and an unmatched type draws no badge.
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
            // The leading and trailing spaces in these strings are part of the layout, so keep
            // them when editing. This group uses size 32 with the last argument 1, unlike the
            // size-12 badges.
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
            // The three 精准…(新) badges put their second line at +28 rather than +33.
            pc.drawText(leftPointX + i + 475, leftPointY + o + 5, "精准重", "微软雅黑", 12, 0, 1, 0, 1);
            pc.drawText(leftPointX + i + 475, leftPointY + o + 28, "货(新)", "微软雅黑", 12, 0, 1, 0, 1);
        } else if (("精准卡航(新)".equals(order.getProductType())) || ("NFLF".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 475, leftPointY + o + 5, "精准卡", "微软雅黑", 12, 0, 1, 0, 1);
            pc.drawText(leftPointX + i + 475, leftPointY + o + 28, "航(新)", "微软雅黑", 12, 0, 1, 0, 1);
        } else if (("精准汽运(新)".equals(order.getProductType())) || ("NLRF".equals(order.getProductType()))) {
            pc.drawText(leftPointX + i + 475, leftPointY + o + 5, "精准汽", "微软雅黑", 12, 0, 1, 0, 1);
            pc.drawText(leftPointX + i + 475, leftPointY + o + 28, "运(新)", "微软雅黑", 12, 0, 1, 0, 1);
        }


        if (!PrintUtils.isEmpty(order.getSortingCode())) {
            // Spaces are stripped before drawing. CPCL and ReaderDevice place the code 10 units
            // higher (75 against 85).
            String orderNo = order.getSortingCode().replaceAll(" ", "");
            if ((pc instanceof CpclCommandBuilder) || (pc instanceof ReaderDevice)) {
                pc.drawText(leftPointX + i + 50, leftPointY + o + 75, orderNo, "微软雅黑", 50, 0, 1, 0, 0);
            } else {
                pc.drawText(leftPointX + i + 50, leftPointY + o + 85, orderNo, "微软雅黑", 50, 0, 1, 0, 0);
            }
        }


        //自提/送货标识
        String customermsg = "";
        // SELF_PICKUP prints [自] and any other non-empty mode prints [送]. An empty mode draws an
        // empty string at the same spot.
        if(PrintUtils.isNotEmpty(order.getDeliveryMode())) {
        	 if("SELF_PICKUP".equals(order.getDeliveryMode())) {
        		customermsg="[自]"; 
             }else{
        	    customermsg="[送]";
             }
        }       
        // The TSPL branch and the other branch differ only in the station's x offset (90 against
        // 80).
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
            pc.drawText(leftPointX + i + 470 , leftPointY + o + 185, "零担", "微软雅黑", 35, 0, 1, 0, 1);
        }
            if (!PrintUtils.isEmpty(order.getStationInfo())) {
                pc.drawText(leftPointX + i + 88, leftPointY + o + 270, order.getStationInfo(), "微软雅黑", 8, 0, 1, 0, 0);
            }

            // Prints as "pieceNo/printNum", e.g. "2/5". With an empty totalPieces this always ends
            // in "/1".
            pc.drawText(leftPointX + i + 480, leftPointY + o + 270, order.getPieceNo() + "/" + printNum, "微软雅黑", 8, 0, 1, 0, 0);


        boolean isOthers = false;
        //判断是否需要打印子单的流程是：1.大于一页，2.母单号跟打印单号不匹配
        if(printNum > 1 && !order.getWaybillNo().equals(order.getParentWaybillNo())) {
            // A label is a child page only when the order has more than one piece and its waybill
            // number differs from the parent's. waybillNo must be non-null because equals is
            // called on it.
            isOthers = true;
        }

        String orderNo = "";
        // Groups characters for reading. A 15-character number breaks before index 3, 7 and 11, so
        // "123456789012345" becomes "123 4567 8901 2345". Any other length breaks before 3, 6 and
        // 10, so "123456789012" becomes "123 456 7890 12". The barcode below encodes the unspaced
        // number.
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

        if(order.getWaybillNo().length() == 15){
            // The sixth argument is n minus 2 for 15-character numbers, n minus 1 for child pages
            // and plain n otherwise, and the x position shifts with it (60, 65, 68).
            pc.drawBarcode(leftPointX + i + 60, leftPointY + o + 345, order.getWaybillNo(), 12, 0, n - 2, 85);
        }else if(isOthers){
            pc.drawBarcode(leftPointX + i + 65, leftPointY + o + 345, order.getWaybillNo(), 12, 0, n - 1, 85);
        }else{
            pc.drawBarcode(leftPointX + i + 68, leftPointY + o + 345, order.getWaybillNo(), 12, 0, n, 85);
        }


        if(isOthers){
            String num = "";
            // The parent number uses the same grouping as the loop above, so both loops have to
            // change together.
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
            // These lines use an absolute x of 115, so changing i does not move them. The parent
            // number goes at +310 and the child at +435, with the font chosen per device (43, 30,
            // 30 or 35).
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
            // A multi-piece order printed under its own parent number shows only 母 with that
            // number and no child line.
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
                // A single-piece order shows the bare grouped number with no prefix.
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
            pc.drawText(leftPointX + i + 493, leftPointY + o + 435, "已验视", "微软雅黑", 8, 0, 1, 0, 0);
        } else {
            pc.drawText(leftPointX + i + 493, leftPointY + o + 435, "已验视", "微软雅黑", 12, 0, 1, 0, 0);
        }

        //收件人
        pc.drawText(leftPointX + i + 85, leftPointY + o + 485, order.getReceiverName(), "微软雅黑", 8, 0, 1, 0, 0);
        // Mobile and phone are joined by two spaces, and string concatenation renders a null field
        // as "null".
        pc.drawText(leftPointX + i + 198, leftPointY + o + 485, order.getReceiverMobile() + "  " + order.getReceiverPhone(), "微软雅黑", 8, 0, 1, 0, 0);
        //收
        pc.drawText(leftPointX + i + 15, leftPointY + o + 510, "收", "微软雅黑", 32, 0, 1, 0, 0);
        //打印水印图形(收字)
        if(pc instanceof ReaderDevice){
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
        if (PrintUtils.isNotEmpty(order.getReceiverAddress())) {
            addr = order.getReceiverAddress();
        }

        // The address wraps at 19 characters. Up to 19 fits on one line and 20–38 takes two lines.
        // Beyond 38 only the first 38 print and the rest are dropped; a 45-character address loses
        // its last 7. In that case the second line starts at x+65 instead of 85.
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
        pc.drawText(leftPointX + i + 126, leftPointY + o + 578, order.getSignBackType(), "微软雅黑", 8, 0, 0, 0, 0);

        //费用合计：
        pc.drawText(leftPointX + i + 285, leftPointY + o + 578, "费用合计:", "微软雅黑", 8, 0, 0, 0, 0);
        // totalFee must be non-null here for every order, not only 到付 ones.
        if(order.getTotalFee().length() > 6){
            pc.drawText(leftPointX + i + 398, leftPointY + o + 578, order.getTotalFee(), "微软雅黑", 8, 0, 0, 0, 0);
        }else{
            pc.drawText(leftPointX + i + 398, leftPointY + o + 578, order.getTotalFee(), "微软雅黑", 8, 0, 0, 0, 0);
        }

        //寄
        pc.drawText(leftPointX + i + 36, leftPointY + o + 628, "寄", "微软雅黑", 7, 0, 0, 0, 0);
        StringBuilder address = new StringBuilder();
        // Builds the sender line as name, then phone if present, then address, each separated by
        // two spaces.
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
        // Keeps only the first 4 characters of the goods name. goodsName must be non-null.
        String goodsName = order.getGoodsName().length() > 4 ? order.getGoodsName().substring(0, 4) : order.getGoodsName();
        if (pc instanceof CpclCommandBuilder) {
            pc.drawText(leftPointX + i + 90, leftPointY + o + 658, goodsName, "微软雅黑", 7, 0, 0, 0, 0);
        }else{
            pc.drawText(leftPointX + i + 80, leftPointY + o + 658, goodsName, "微软雅黑", 7, 0, 0, 0, 0);
        }

        //时间
        String systemtime = order.getSystemTime();
        // The printed date is the device's current date at render time in yyyy/MM/dd form.
        // systemTime is printed exactly as supplied.
        Date d = new Date();
        DateFormat df2 = new SimpleDateFormat("yyyy/MM/dd");
        String spl = df2.format(d);

        // ReaderDevice and TsplLabelPrinter drop the time line to +750. The other canvases use
        // +740 with their own offsets and font sizes.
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
        // At most two markers are shown. Flags are checked in the fixed order 非, 空, 派, 预, 贵, 鲜, 绿,
        // 战, 药/VIP, 展, and the first two that apply win while later ones are dropped. For example,
        // air, valuable and green flags all set to "Y" print 空 and 贵. Only cs2 can ever hold the
        // second marker, and it is set only after cs is filled.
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
                    // Only 非 can come before 空, so cs2 is always still empty at this point.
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
        // specialGoodsType is also tested below for O2 (药) and Z5 (VIP). One value can match only
        // one of "Y", O2 or Z5, so this field contributes at most one marker.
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
            if (!((pc instanceof ReaderDevice)|| (pc instanceof TsplLabelPrinter))) {
                if (pc instanceof CpclCommandBuilder) {
                    if (!PrintUtils.isEmpty(cs)) {
                        // CPCL and TSPL draw a "○" glyph as the ring, while the other canvases
                        // call drawDottedCircle. The second marker sits about 90–115 units to the
                        // right of the first.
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
     * Returns true only when the customer code contains the given token and the order has neither
     * a positive COD amount nor a 到付 fee. An empty customer code returns false.
     */
    public static boolean isSpecialWaybill(PrintOrder printOrder){
        // A non-numeric COD amount throws NumberFormatException. "0" or a negative value counts as
        // no COD here, although drawWaybill prints any non-empty COD amount.
        boolean containPaidForGoods = (!PrintUtils.isEmpty(printOrder.getCodAmount()) && (Double.valueOf(printOrder.getCodAmount()) > 0) ? true : false),
                containToPickUp=!PrintUtils.isEmpty(printOrder.getPaymentType()) && !PrintUtils.isEmpty(printOrder.getTotalFee()) &&  "到付".equals(printOrder.getPaymentType());

        if(TextUtils.isEmpty(printOrder.getCustomerCode()))
            return false;

        // 指定客户编码且无代收、无到付
        if(printOrder.getCustomerCode().contains("EWBBJZYJYXGS"))
            return !(containPaidForGoods || containToPickUp);

        return false;
    }
}

/*
 * Lists bonded Bluetooth devices as JSON and prints a batch of labels on one of them, reporting
 * every outcome through PrintCallback rather than by throwing. printLabels connects through
 * PrinterUtils, which also reads the printer's model code, and gets a matching PrintCanvas from
 * it. It then draws each record with printLabel and sends one JSON summary. It closes the SDK
 * connection as its last step, so printLabel expects to run while that connection is open.
 */
package com.brilarix.print.label2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;
import com.brilarix.print.PrintUtils;
import com.brilarix.print.model.PrintLine;
import com.brilarix.print.model.PrintRecord;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BluetoothPrinter {
    /**
     * Set only by getPairedDevices: false when the device has no adapter, and true once the
     * adapter is on or a switch-on has been requested. It gates the bonded-device lookup.
     */
    private boolean enabled;
    /**
     * Receives every error message and the batch result; each error path calls it directly, so the
     * constructor needs a non-null callback.
     */
    private PrintCallback callback;

    public BluetoothPrinter(PrintCallback callback){
        this.callback = callback;
    }

    /**
     * Returns "" when there is no adapter or anything throws, and "[]" when nothing is bonded.
     * Otherwise it returns one {deviceName, deviceAddr} object per bonded device, so two bonded
     * printers give a two-element array.
     */
    public String getPairedDevices(){
        String json = "";
        try{
            BluetoothAdapter inntBT = BluetoothAdapter.getDefaultAdapter();
            if(inntBT == null){
                enabled = false;
                callback.onError("该设备不支持蓝牙");
            }else if(inntBT != null && !inntBT.isEnabled()){
                inntBT.enable();
                enabled = true;
            }else if(inntBT != null && inntBT.isEnabled()){
                enabled = true;
            }
            // 如果打开蓝牙，获取已经配对的设备
            if(enabled) {
                Set<BluetoothDevice> devices = inntBT.getBondedDevices();
                List<Map<String, String>> list = new ArrayList<>();
                for (BluetoothDevice device : devices) {
                    Map<String, String> map = new HashMap<>();
                    map.put("deviceName", device.getName());
                    map.put("deviceAddr", device.getAddress());
                    list.add(map);
                }
                Gson gson = new Gson();
                json = gson.toJson(list);
            }
        }catch (Exception e){
            // Any failure goes to onError, and the method still returns the json built so far,
            // normally "".
            e.printStackTrace();
            callback.onError("设备错误："+e.getMessage());
        }
        return json;
    }

    public void printLabels(String btAddress,List<PrintRecord> printRecordList){
        BluetoothAdapter inntBT = BluetoothAdapter.getDefaultAdapter();
        if(!inntBT.isEnabled()){
            inntBT.enable();
        }
        ArrayList<Map<String, Object>> printResList = new ArrayList<>();
        String printer = PrinterUtils.readDeviceCode(btAddress);
        if (PrintUtils.isEmpty((printer))) {
            callback.onError("请检查打印设备连接");
        } else {
            // Only codes that createPrinter recognises yield a canvas; any other reply ends here
            // with an onError naming that code.
            PrintCanvas canvas = PrinterUtils.createPrinter(printer);
            if (canvas == null) {
                callback.onError("未适配该类型打印机["+printer+"]");
            }else{
                // A failing record does not stop the batch, because printLabel reports it and
                // returns -1. With three records where the second throws, printFlg comes out true,
                // false, true.
                for(int x=0; x<printRecordList.size(); x++){
                    Map<String, Object> res= new HashMap<>();
                    PrintRecord record = printRecordList.get(x);
                    int r = printLabel(canvas,record);
                    res.put("wblCode",record.getCompanyName());
                    res.put("seriCode",record.getName());
                    res.put("printFlg",r == 0);
                    printResList.add(res);
                }
                String resJson = new Gson().toJson(printResList);
                // The first argument is always 1 here; per-record success lives only in the
                // printFlg values.
                callback.onPrintResult(1, resJson);
            }
        }
        // Reached after the success path and after both error branches, so the connection opened
        // by readDeviceCode is released.
        PrinterSdk.close();
    }

    /**
     * Draws one label on a 700 by 576 page and returns 0 only if every step, including print and
     * finish, completed. Any exception, from a null record to a too-short string, goes to onError
     * and gives -1.
     */
    public int printLabel(PrintCanvas canvas, PrintRecord printRecord){
        int r = -1;
        try{
            if(printRecord == null){
                throw new Exception("标签信息不完整");
            }else{
                canvas.reset();
                canvas.setPageSize(700, 576);
                canvas.beginPage();
                // Horizontal rules sit at y 1, 96, 189, 242 and 295, and the one at 189 stops at x
                // 457. Verticals at x 5, 457 and 636 run the full height, while those at 118, 231
                // and 344 run only below 191. This gives four 113-wide item columns left of 457.
                canvas.drawLine(2, 5, 1, 636, 1);/* 1st 横 */
                canvas.drawLine(2, 5, 96, 636, 96);/* 1st 横 */
                canvas.drawLine(2, 5, 189, 457, 189);/* =================1st 横 */
                canvas.drawLine(2, 5, 242, 636, 242);/* 2st 横 */
                canvas.drawLine(2, 5, 295, 636, 295);/* 3st 横 */
                canvas.drawLine(2, 5, 1, 5, 295);/* 01st竖 */
                canvas.drawLine(2, 636, 1, 636, 295);/* 01st竖 */
                canvas.drawLine(2, 118, 191, 118, 295);/* 02rd竖 */
                canvas.drawLine(2, 231, 191, 231, 295);/* 03rd竖 */
                canvas.drawLine(2, 344, 191, 344, 295);/* 04竖 */
                canvas.drawLine(2, 457, 1, 457, 295);/* 05竖 */

                if(printRecord.isVisible() == true){
                    canvas.drawText(15, 305, "示例物流", "宋体", 32, 0, 0, 1, 0);
                }

                // 条形码
                String barcode = printRecord.getOrderNo();
                // The barcode is 85 high at y 300, so its bottom meets the readable copy of the
                // order number drawn at y 385 (300 + 85).
                canvas.drawBarcode(185, 300, barcode, 12, 0, 2, 85);
                canvas.drawText(232, 385, barcode, "", 22, 0, 0, 0, 0);

                // 司机
                canvas.drawText(35, 340, printRecord.getVehicle(), "", 23, 0, 1, 0, 0);

                // 时间
                Date nowDate = new Date();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String formatDate = dateFormat.format(nowDate);
                canvas.drawText(20, 365, formatDate, "", 22, 0, 0, 0, 0);

                // 后3位手机号
                String name = printRecord.getPhone();
                // Fewer than 3 characters go on one line, and exactly 3 become the first two plus
                // the last one. Longer values show only the first four, two per line, so "13800"
                // gives "13" and "80". A null phone throws and fails the label.
                int phoneLen = name.length();
                if(phoneLen < 3){
                    canvas.drawText(8, 130, name, "", 30, 0, 0, 0, 0);
                }else if(phoneLen == 3){
                    String name1 = name.substring(0,2);
                    String name2 = name.substring(2);
                    canvas.drawText(8, 118, name1, "", 30, 0, 0, 0, 0);
                    canvas.drawText(20, 147, name2, "", 30, 0, 0, 0, 0);
                } else{
                    String name1 = name.substring(0,2);
                    String name2 = name.substring(2,4);
                    canvas.drawText(8, 118, name1, "", 30, 0, 0, 0, 0);
                    canvas.drawText(8, 147, name2, "", 30, 0, 0, 0, 0);
                }

                //画投诉标挂
                canvas.drawText(3, 20, printRecord.getStatus(), "", 30, 0, 0, 0, 0);

                // 第一行的方框
                // 司机
                canvas.drawText(118, 25, printRecord.getDriver(), "", 35, 0, 0, 0, 0);
                // 派送名称 路由
                String regionWhole = "-" + printRecord.getRoute();
                // The length includes the added dash: route "ABCDEF" gives "-ABCDEF", 7
                // characters, printed at size 45, and one more character drops it to 35. A null
                // route prints as "-null".
                if(regionWhole.length() <= 7){
                    canvas.drawText(77, 125, regionWhole, "", 45, 0, 0, 0, 0);
                }else{
                    canvas.drawText(77, 125, regionWhole, "", 35, 0, 0, 0, 0);
                }

                // 第二、第三行的方框
                List<PrintLine> lines = printRecord.getItems();
                // Item i starts at x 18 + 110 * i, giving 18, 128, 238 and 348, one per column. A
                // fifth item would start at 458, past the rule at 457.
                for(int x=0; x<lines.size(); x++) {
                    PrintLine line = lines.get(x);
                    // 判断文字是否为空
                    if (PrintUtils.isBlank(line.getUpper()) || line.getUpper().equals("null")) {
                        // Blank or literal "null" texts are replaced on the item objects
                        // themselves, so the caller's list is changed by printing.
                        line.setUpper("");
                    }
                    if (PrintUtils.isBlank(line.getLower()) || line.getLower().equals("null")) {
                        line.setLower("");
                    }
                    int st = x == 0 ? 18 :18 + 110 * x;
                    canvas.drawText(st, 192, line.getUpper(), "", 45, 0, 0, 0, 0); // 第2行字符
                    canvas.drawText(st, 245, line.getLower(), "", 45, 0, 0, 0, 0); // 第3行字符
                }
                // 第四行的方框
                //出发城区
                canvas.drawText(472, 10, printRecord.getUnit()+"", "", 35, 0, 0, 0, 0);

                //代理类型
                if(PrintUtils.isNotBlank(printRecord.getCode())){
                    canvas.drawText(505, 305, printRecord.getCode(), "", 35, 0, 0, 0, 0);
                }

                //代理签单
                if(PrintUtils.isNotBlank(printRecord.getNote())){
                    if(printRecord.getNote().equals("Y")){
                        canvas.drawText(580, 340, "展", "", 35, 0, 0, 0, 0);
                    }
                }
                //VIP
                if(PrintUtils.isBlank(printRecord.getContact())) printRecord.setContact("N");
                if(PrintUtils.isBlank(printRecord.getEmail())) printRecord.setEmail("N");
                // The two lines above write "N" into the record for blank flags. The VIP mark
                // appears when either contact or email equals "Y".
                if(PrintUtils.isNotBlank(printRecord.getContact()) && PrintUtils.isNotBlank(printRecord.getEmail())){
                    if(printRecord.getContact().equals("Y") || printRecord.getEmail().equals("Y")){
                        canvas.drawText(510, 340, "VIP", "", 35, 0, 0, 0, 0);
                    }
                }

                // 第五行的方框
                //左：目的地
                String zone = printRecord.getZone();
                // Cut to seven characters, so "ABCDEFGHI" prints as "ABCDEFG".
                if(zone.length() > 7){
                    zone = zone.substring(0, 7);
                }
                canvas.drawText(472, 55, zone, "", 30, 0, 0, 0, 0);

                //右
                String whole = printRecord.getCompanyName();
                // Split after the fifth character onto two lines, so "ABCDEFGH" gives "ABCDE" and
                // "FGH". A shorter name makes substring throw, and the label returns -1.
                String region1 = whole.substring(0,5);
                String region2 = whole.substring(5);
                canvas.drawText(496, 120, region1, "", 50, 0, 0, 0, 0);
                canvas.drawText(496, 190, region2, "", 50, 0, 0, 0, 0);

                //第六行
                String region = printRecord.getRegion();

                int widthAuto1 = 0;
                if(-1 != region.indexOf("精准卡航") || -1 != region.indexOf("精准城运") || -1 != region.indexOf("精准空运")){
                    widthAuto1 = 1;
                }

                if(region.length() > 4){
                    canvas.drawText(462, 242, region, "", 30, 0, 0, 0, widthAuto1);
                }else{
                    canvas.drawText(461, 250, region, "", 40, 0, 0, 0, widthAuto1);
                }
                if(printRecord.enabled){
                    canvas.drawText(490, 323, "零担电子面单", "", 25, 0, 0, 0, 1);
                }
                canvas.print(1);
                canvas.finish();
                r = 0;
            }
        }catch (Exception e) {
            callback.onError("打印机出错："+e.getMessage());
        }
        return r;
    }
}

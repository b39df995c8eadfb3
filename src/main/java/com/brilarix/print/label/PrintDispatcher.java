/*
 * Turns one PrintOrder into a sequence of printed pages over one printer session. printBill checks
 * the address and order, connects once, and branches on the order's print type. Before each call
 * to connectAndPrint it sets printType, and for some pages the current package or label number, on
 * the shared PrintOrder, because BillPrinter reads those fields to choose what to draw.
 * connectAndPrint finds the device, reuses one BillPrinter, reports its status through
 * handleStatus and waits for the printer status to clear. The device and billPrinter fields carry
 * over between pages and jobs.
 */
package com.brilarix.print.label;

import android.content.Context;
import android.util.Log;

import com.brilarix.print.PrintUtils;
import com.brilarix.print.ProviderManager;
import com.brilarix.print.label2.PrintCallback;
import com.brilarix.print.model.PrintOrder;
import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;
import com.brilarix.sdk.printer.PrinterSdkTrace;

public class PrintDispatcher {
    private Context context;
    private PrintCallback callback;
    private PrintCanvas device = null;
    private BillPrinter billPrinter;

    public PrintDispatcher(Context context, PrintCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * An empty mac or a null order is reported and returns before any SDK session opens. A
     * non-numeric piece count throws into the catch below, and a count below 1 returns with no
     * callback; PrinterSdk.close() still runs in both cases.
     */
    public void printBill(PrintOrder printOrder, String mac) {
        if (PrintUtils.isEmpty(mac)) {
            callback.onError("请先选择打印机");
            return;
        }
        if (printOrder == null) {
            callback.onError("打印数据为空");
            return;
        }
        try {
            // The piece count arrives as a string, e.g. "3" gives 3. It only decides whether
            // printEach prints once or walks the selected labels.
            int count = Integer.parseInt(printOrder.getPieceCount());
            if (count < 1) {
                return;
            }
            PrinterSdk.connect(mac);
            // printType is rewritten on the caller's order object. After cases 1, 6, 8 and 9 it is
            // left at 1, so an input of 6, 8 or 9 is not kept. Print types not listed connect and
            // close without printing.
            switch (printOrder.getPrintType()) {
                case 1:
                case 6:
                    // Package details (type 4) print before the labels.
                    printOrder.setPrintType(4);
                    printMatchingItem(printOrder, mac);
                    printOrder.setPrintType(1);
                    printEach(printOrder, count, mac);
                    break;

                case 2:
                    printOrder.setPrintType(2);
                    connectAndPrint(printOrder, mac);
                    break;

                case 3:
                    printOrder.setPrintType(3);
                    connectAndPrint(printOrder, mac);
                    break;

                case 4:
                    printOrder.setPrintType(4);
                    printMatchingItem(printOrder, mac);
                    break;

                case 8:
                case 9:
                    // Cases 8 and 9 print in this order: the customer stub if waybill info is
                    // present, the return receipt unless the return bill type is empty or
                    // "NOT_RETURN_BILL", the package details, then the labels.
                    if (printOrder.getWaybillInfo() != null) {
                        printOrder.setPrintType(2);
                        connectAndPrint(printOrder, mac);
                    }
                    if (!PrintUtils.isEmpty(printOrder.getReturnBillType())) {
                        if (!"NOT_RETURN_BILL".equals(printOrder.getReturnBillType())) {
                            printOrder.setPrintType(3);
                            connectAndPrint(printOrder, mac);
                        }
                    }
                    printOrder.setPrintType(4);
                    printMatchingItem(printOrder, mac);
                    printOrder.setPrintType(1);
                    printEach(printOrder, count, mac);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            PrinterSdk.close();
        }
    }

    //打印匹配的分单
    private void printMatchingItem(PrintOrder printOrder, String mac) {
        // Only the first package whose number equals the current package number is printed, once.
        // A null list or no match prints nothing and raises no callback.
        if (printOrder.getPackages() != null) {
            for (int i = 0; i < printOrder.getPackages().size(); i++) {
                if (printOrder.getCurrentPackageNo().equals(printOrder.getPackages().get(i).getPackageNo())) {
                    printOrder.setCurrentPackage(printOrder.getPackages().get(i));
                    connectAndPrint(printOrder, mac);
                    break;
                }
            }
        }
    }

    //打印标签多次
    private void printEach(PrintOrder printOrder, int count, String mac) {
        if (count > 1) {
            // With more than one piece the count itself is not used: every label number that
            // selectedLabels selects is printed, in list order.
            for (int i = 0; i < printOrder.getLabelNumbers().size(); i++) {
                // A comma is put in front of selectedLabels, so each entry needs a trailing comma
                // to match. "A1,A2," matches A2 through ",A1,A2,", while "A1,A2" matches only A1.
                // "ALL" selects every label.
                if (("," + printOrder.getSelectedLabels()).contains("," + printOrder.getLabelNumbers().get(i) + ",") || "ALL".equals(printOrder.getSelectedLabels())) {
                    // A 14-character number not starting with "DP" takes its index from characters
                    // 10–13, e.g. "12345678900007" gives 7; a non-digit there throws and ends the
                    // job in printBill's catch. Other numbers use their 1-based list position.
                    if (!printOrder.getLabelNumbers().get(i).startsWith("DP") && printOrder.getLabelNumbers().get(i).length() == 14) {
                        printOrder.setLabelIndex(Integer.parseInt(printOrder.getLabelNumbers().get(i).substring(10, 14)));
                    } else {
                        printOrder.setLabelIndex(i + 1);
                    }
                    printOrder.setLabelNumber(printOrder.getLabelNumbers().get(i));
                    connectAndPrint(printOrder, mac);
                }
            }
        } else
            connectAndPrint(printOrder, mac);
    }

    //连接并打印
    private void connectAndPrint(PrintOrder printOrder, String mac) {
        int connectTime = 0;
        // The five lookups run back to back, and device keeps the last result, so five failures
        // leave it null.
        for (int i = 0; i < 5; i++) {
            device = ProviderManager.getInstance().getProvider(mac);
            if (device != null) {
                break;
            }
        }
        if (device == null) {
            callback.onError("请重新配对打印机");
            return;
        }
        PrinterSdkTrace.record(mac);
        // One BillPrinter serves every page of this job and of later jobs on this dispatcher.
        if (null == billPrinter) {
            billPrinter = new BillPrinter(device);
        } else {
            billPrinter.setDevice(device);
        }
        try {
            handleStatus(billPrinter, printOrder);
        } catch (Exception e) {
            callback.onError("打印出现异常,请重新启动系统");
            return;
        }
        // The first reading happens at once. If the status never clears, readings fall at about 0
        // through 5 s, so one page waits about five seconds at most. An exception from getStatus()
        // escapes to printBill's catch and skips the remaining pages.
        long SysTime = System.currentTimeMillis();
        // Status is read once per 1000 ms of elapsed time, starting at 0. The method returns on
        // the first zero status, or after six non-zero readings.
        while (true) {
            if (System.currentTimeMillis() >= SysTime) {
                SysTime += 1000;
                if (null != device && device.getStatus() != 0) {
                    connectTime++;
                } else {
                    return;
                }
            }
            if (connectTime >= 6) {
                return;
            }
        }
    }

    //处理数据
    private void handleStatus(BillPrinter biPrinter, PrintOrder printOrder) {
        if (biPrinter == null) {
            callback.onError("打印出现异常,请重新启动系统");
            return;
        }
        int statusFlag = biPrinter.print(printOrder);
        // 0 means the page was sent; unlisted non-zero statuses produce no callback.
        switch (statusFlag) {
            case 0:
                break;
            case 1:
                Log.e("-----------", "打印机纸仓盖开");
                callback.onError("打印机纸仓盖开");
                break;
            case 2:
                Log.e("-----------", "打印机缺纸");
                callback.onError("打印机缺纸");
                break;
            case 3:
                Log.e("-----------", "打印头过热");
                callback.onError("打印头过热");
                break;
            // BillPrinter returns 10 only when a JQ LabelPrinter (com.selmevia) is given template type 3.
            case 10:
                Log.e("-----------", "济强打印机不支持二维码面单");
                callback.onError("济强打印机不支持二维码面单");
                break;
            case -1:
                Log.e("-----------", "没有配对的蓝牙打印机");
                callback.onError("没有配对的蓝牙打印机");
                break;
        }
    }
}

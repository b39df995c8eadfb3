/*
 * Prints a single label that carries only an order number, using the same reset, status-read and
 * failure flow as BillPrinter. doPrint reads the device status. On status 0, or always for
 * provider "JQ", it sizes the page by the device's class and records deviceType. printLabel then
 * draws the shipment header through LabelRenderer, before print(1) and finish(). Any other status
 * logs, finishes the page, closes the SDK session and is returned to the caller, which maps it to
 * a message.
 */
package com.brilarix.print.label;

import android.util.Log;

import com.brilarix.print.PrintConstants;
import com.brilarix.print.model.PrintOrder;
import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;
import com.velraria.ReaderDevice;
import com.printer.CpclCommandBuilder;
import com.printermodel.sdk.device.PrinterModelJ;
import com.printer.tspl.TsplPrinter;
import com.printer.tspl2.TsplLabelPrinter;

public class LabelPrinter {
    private static final String TAG = "d";
    private PrintCanvas device;
    /**
     * 5 for every matched class except ReaderDevice, which gets 15. It is passed to LabelRenderer
     * and keeps the previous call's value if no class matches.
     */
    private int deviceType;

    public LabelPrinter(PrintCanvas device) {
        // Always true in a constructor, so the argument is always stored.
        if (null == this.device) {
            this.device = device;
        }
    }

    public void setDevice(PrintCanvas device) {
        this.device = device;
    }

    public int print(String orderNum) {
        return doPrint(orderNum);
    }

    private int doPrint(String orderNum) {
        device.reset();
        int statusFlags;
        try {
            statusFlags = device.getStatus();
        } catch (Exception e) {
            e.printStackTrace();
            // -1 is returned without finish() or close().
            return -1;
        }
        if (PrintConstants.currentProviderCode.equals("JQ")) {
            statusFlags = 0;
        }
        switch (statusFlags) {
            case 0:
                // The fully qualified name is needed because the simple name LabelPrinter here
                // means this class, not the com.selmevia device class. The first matching branch
                // wins.
                if (device instanceof com.selmevia.LabelPrinter) {
                    deviceType = 5;
                    device.setPageSize(785, 810);
                    device.beginPage();
                    printLabel(orderNum, 5, 3, 785, 810, 4);
                } else if (device instanceof PrinterModelJ) {
                    deviceType = 5;
                    device.setPageSize(770, 821);
                    device.beginPage();
                    printLabel(orderNum, 100, 40, 770, 820, 4);
                } else if (device instanceof TsplLabelPrinter || device instanceof TsplPrinter) {
                    deviceType = 5;
                    device.setPageSize(750, 821);
                    device.beginPage();
                    printLabel(orderNum, 0, 0, 750, 820, 4);
                } else if (device instanceof ReaderDevice) {
                    deviceType = 15;
                    device.setPageSize(770, 810);
                    device.beginPage();
                    printLabel(orderNum, 0, 0, 770, 810, 4);
                } else if (device instanceof CpclCommandBuilder) {
                    deviceType = 5;
                    device.setPageSize(785, 810);
                    device.beginPage();
                    printLabel(orderNum, 8, 10, 785, 810, 4);
                }
                // Runs for every status-0 path, even when no class matched and no page was begun,
                // so an unmatched device class still returns 0.
                device.print(1);
                device.finish();
                return 0;
            case 1:
                Log.e(TAG, "打印机纸仓盖开");
                break;
            case 2:
                Log.e(TAG, "打印机缺纸");
                break;
            case 3:
                Log.e(TAG, "打印头过热");
                break;
        }
        // The failure path finishes the page and ends the whole SDK session. BatchPrinter's
        // finally calls close() again.
        Log.e(TAG, PrinterSdk.lastMessage);
        device.finish();
        PrinterSdk.close();
        return statusFlags;
    }

    private void dispatchLayout(PrintOrder printOrder, int left, int top, int widthMm, int heightMm, int dpi,
                                int marginX, int textSize, int scaleFactor, int qrY) {
        switch (printOrder.getPrintType()) {
            case 1:
                LabelRenderer.drawWaybill2(device, deviceType, printOrder, left, top, widthMm, heightMm, dpi);
                break;
            case 2:
                LabelRenderer.drawCustomerStub(device, deviceType, printOrder, left, top, widthMm, heightMm, dpi);
                break;
            case 3:
                LabelRenderer.drawReturnReceipt(device, deviceType, printOrder, left, top, widthMm, heightMm, dpi);
                break;
            case 4:
                LabelRenderer.drawPackageDetails(device, deviceType, printOrder, left, top, widthMm, heightMm, dpi);
                break;
        }
    }

    /**
     * Draws only the shipment header with the order number, inside the page size doPrint set.
     */
    private void printLabel(String orderNum, int left, int top, int widthMm, int heightMm, int dpi) {
        LabelRenderer.drawShipmentHeader(device, deviceType, orderNum, left, top, widthMm, heightMm, dpi);
    }
}

/*
 * Draws and prints one page for a PrintOrder on whichever printer SDK object it holds. doPrint
 * resets the device and reads its status. On status 0 it picks the page size, drawing origin and
 * drawing area from the order's template type (6, 3 or 1) and the device's class. It then hands
 * the drawing to LabelRenderer through dispatchMode or dispatchLayout, which choose the renderer
 * by the order's print type. setDevice swaps the device between calls, and deviceType is written
 * just before each dispatch so the renderer sees the value for the current device.
 */
package com.brilarix.print.label;

import android.util.Log;

import com.brilarix.print.PrintConstants;
import com.brilarix.print.model.PrintOrder;
import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;
import com.velraria.ReaderDevice;
import com.printer.CpclCommandBuilder;
import com.selmevia.LabelPrinter;
import com.printermodel.sdk.device.PrinterModelJ;
import com.printer.tspl.TsplPrinter;
import com.printer.tspl2.TsplLabelPrinter;

/**
 * Lays out and prints one page. The page size and origin depend on the printer class and template
 * type. Results: 0 printed, 1–3 printer status, -1 status read threw, 10 JQ LabelPrinter with template
 * 3, and any other status value is returned unchanged.
 */
public class BillPrinter {
    private static final String TAG = "b";
    /**
     * Set by the constructor and replaced by setDevice; doPrint calls reset() on it first, so it
     * must be non-null before print().
     */
    private PrintCanvas device;
    /**
     * 3 for a ReaderDevice and 1 for every other matched class; it keeps the previous call's value
     * when no class matches.
     */
    private int deviceType;

    public BillPrinter(PrintCanvas device) {
        // A new object's field is always null at this point, so the argument is always stored.
        if (null == this.device) {
            this.device = device;
        }
    }

    public void setDevice(PrintCanvas device) {
        this.device = device;
    }

    public int print(PrintOrder printOrder) {
        return doPrint(printOrder);
    }

    private int doPrint(PrintOrder printOrder) {
        // An exception from reset() is not caught here and goes to the caller, where
        // connectAndPrint turns it into the generic error callback.
        device.reset();
        int statusFlags;
        try {
            statusFlags = device.getStatus();
        } catch (Exception e) {
            // A failed status read returns -1 without finish() or close(), unlike the failure
            // statuses handled below.
            e.printStackTrace();
            return -1;
        }
        // With provider code "JQ" the real status is ignored and the page is always attempted, so
        // for that provider only -1 or 10 can signal a problem.
        if (PrintConstants.currentProviderCode.equals("JQ")) {
            statusFlags = 0;
        }
        // This check runs after the status override, so a JQ LabelPrinter returns 10 even when forced to
        // status 0. Nothing is drawn or finished.
        if (device instanceof LabelPrinter && printOrder.getTemplateType() == 3) {
            return 10;
        }
        // Only case 0 draws. Cases 1, 2 and 3 log a message and break, and any other value goes
        // straight to the failure path below.
        switch (statusFlags) {
            case 0:
                // If the template type is not 6, 3 or 1, or the device matches none of the listed
                // classes, nothing is drawn and no page is begun. print(0) and finish() still run
                // and 0 is returned.
                switch (printOrder.getTemplateType()) {
                    case 6:
                        // Each instanceof chain stops at its first match, and the order differs by
                        // template. ReaderDevice is tested first for templates 6 and 3, and
                        // LabelPrinter first for template 1.
                        if (device instanceof ReaderDevice) {
                            deviceType = 3;
                            device.setPageSize(770, 840);
                            device.beginPage();
                            // The drawn area can be narrower than the page: here it is 580 wide on
                            // a page 770 wide.
                            dispatchMode(printOrder, 0, 0, 580, 840, 4);
                        } else if (device instanceof PrinterModelJ) {
                            deviceType = 1;
                            device.setPageSize(770, 840);
                            device.beginPage();
                            // PrinterModelJ draws from an offset origin in every template, 100
                            // across and 30 or 40 down, which shifts the content within its page.
                            dispatchMode(printOrder, 100, 30, 680, 840, 4);
                        } else if (device instanceof TsplLabelPrinter || device instanceof TsplPrinter) {
                            deviceType = 1;
                            device.setPageSize(770, 830);
                            device.beginPage();
                            dispatchMode(printOrder, 0, 0, 575, 830, 4);
                        } else if (device instanceof LabelPrinter) {
                            deviceType = 1;
                            device.setPageSize(580, 810);
                            device.beginPage();
                            dispatchMode(printOrder, 0, 0, 580, 810, 4);
                        } else if (device instanceof CpclCommandBuilder) {
                            deviceType = 1;
                            device.setPageSize(580, 810);
                            device.beginPage();
                            dispatchMode(printOrder, 0, 0, 580, 810, 4);
                        }
                        break;
                    case 3:
                        if (device instanceof ReaderDevice) {
                            deviceType = 3;
                            // Template 3 uses the tallest pages, 1380 to 1400 high against 810 to
                            // 840 for templates 6 and 1, with a drawn area 1350 high.
                            device.setPageSize(990, 1380);
                            device.beginPage();
                            dispatchLayout(printOrder, 0, 0, 770, 1350, 4, 20, 15, 120, 0);
                        } else if (device instanceof PrinterModelJ) {
                            deviceType = 1;
                            device.setPageSize(770, 1400);
                            device.beginPage();
                            dispatchLayout(printOrder, 100, 40, 580, 1350, 4, 20, 15, 120, 0);
                        } else if (device instanceof TsplLabelPrinter || device instanceof TsplPrinter) {
                            deviceType = 1;
                            device.setPageSize(770, 1400);
                            device.beginPage();
                            dispatchLayout(printOrder, 0, 0, 770, 1350, 4, 20, 120, 15, 20);
                        } else if (device instanceof LabelPrinter) {
                            deviceType = 1;
                            device.setPageSize(770, 1400);
                            device.beginPage();
                            dispatchLayout(printOrder, 0, 3, 770, 1350, 4, 20, 120, 15, 20);
                        } else if (device instanceof CpclCommandBuilder) {
                            deviceType = 1;
                            device.setPageSize(770, 1400);
                            device.beginPage();
                            dispatchLayout(printOrder, 0, 3, 770, 1350, 4, 20, 120, 15, 20);
                        }
                        break;
                    case 1:
                        if (device instanceof LabelPrinter) {
                            deviceType = 1;
                            device.setPageSize(785, 810);
                            device.beginPage();
                            dispatchMode(printOrder, 5, 3, 785, 810, 4);
                        } else if (device instanceof PrinterModelJ) {
                            deviceType = 1;
                            device.setPageSize(770, 821);
                            device.beginPage();
                            dispatchMode(printOrder, 100, 40, 770, 820, 4);
                        } else if (device instanceof TsplLabelPrinter || device instanceof TsplPrinter) {
                            deviceType = 1;
                            device.setPageSize(750, 821);
                            device.beginPage();
                            dispatchMode(printOrder, 0, 0, 750, 820, 4);
                        } else if (device instanceof ReaderDevice) {
                            deviceType = 3;
                            device.setPageSize(770, 810);
                            device.beginPage();
                            dispatchMode(printOrder, 0, 0, 770, 810, 4);
                        } else if (device instanceof CpclCommandBuilder) {
                            deviceType = 1;
                            device.setPageSize(785, 810);
                            device.beginPage();
                            dispatchMode(printOrder, 8, 10, 785, 810, 4);
                        }
                        break;
                }
                // Reached from case 0 whether or not a page was drawn.
                device.print(0);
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
        // The failure path finishes the page and also ends the whole SDK session. The caller's
        // finally then calls close() a second time.
        Log.e(TAG, PrinterSdk.lastMessage);
        device.finish();
        PrinterSdk.close();
        return statusFlags;
    }

    /**
     * Only template 3 uses this. Print type 1 draws the proportional QR waybill (drawWaybill2) at this page size; marginX, textSize, scaleFactor and qrY are not read by it.
     * Types outside 1–4 draw nothing.
     */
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
     * Called for templates 6 and 1. For print type 1 the template chooses drawWaybill2 (6) or
     * drawWaybill (any other, here 1). A print type outside 1–4 draws nothing, but doPrint still
     * prints and finishes the page.
     */
    private void dispatchMode(PrintOrder printOrder, int left, int top, int widthMm, int heightMm, int dpi) {
        switch (printOrder.getPrintType()) {
            case 1:
                if (printOrder.getTemplateType() == 6) {
                    LabelRenderer.drawWaybill2(device, deviceType, printOrder, left, top, widthMm, heightMm, dpi);
                } else {
                    LabelRenderer.drawWaybill(device, deviceType, printOrder, left, top, widthMm, heightMm, dpi);
                }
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
}

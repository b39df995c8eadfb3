/*
 * Sends a receipt to the printer at a given address, as one job per page kind or seat. print opens
 * the SDK, picks the pages to send from the receipt's print type, and closes the SDK in finally.
 * printPages turns a multi-piece receipt into one job per selected seat. sendJob finds a canvas
 * for the address and has checkPrinterStatus check readiness and draw, then polls the status. The
 * connection and printerType fields pass state between these steps, and the receipt's print type
 * is rewritten before each job because drawPage reads it to choose the layout.
 */
package com.brilarix.print.dispatch;

import android.content.Context;
import android.util.Log;

import com.printer.CpclCommandBuilder;
import com.brilarix.print.PrintConstants;
import com.brilarix.print.PrintUtils;
import com.brilarix.print.ProviderManager;
import com.brilarix.print.label2.PrintCallback;
import com.brilarix.print.model.PrintReceipt;
import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;
import com.brilarix.sdk.printer.PrinterSdkTrace;
import com.labelprinter.LabelPrinter;
import com.printermodel.sdk.device.PrinterModelJ;
import com.velraria.ReaderDevice;
import com.printer.tspl.TsplPrinter;
import com.printer.tspl2.TsplLabelPrinter;

import java.util.Arrays;
import java.util.List;

public class PrintDispatcher {

    private static final String TAG = "b";

    /**
     * Replaced by each sendJob call and then read by checkPrinterStatus, drawPage and the wait
     * loop, so every job works on the canvas found most recently.
     */
    private PrintCanvas connection = null;

    private Context context;
    private PrintCallback callback;

    /**
     * Layout family handed to the renderer: 2 for LabelPrinter, 1 for PrinterModelJ and TSPL
     * devices, 3 for ReaderDevice and CPCL. It is set in checkPrinterStatus just before drawPage
     * reads it, and keeps its old value when the device matches no class.
     */
    private int printerType;

    public PrintDispatcher(Context context, PrintCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Print type 1 prints the per-seat pages, 2 and 3 send one sheet, and 8 sends each attached
     * sheet followed by the pages. Any other type sends nothing. Any exception, including a
     * non-numeric piece count, is only printed.
     */
    public void print(PrintReceipt receipt, String address) {

        if (PrintUtils.isEmpty(address)) {

            callback.onError("请先选择打印机");

            return;
        }

        if (receipt == null) {

            callback.onError("打印数据为空");

            return;
        }

        try {
            // Opened once for the whole receipt; the finally block closes it even when a job
            // throws.
            PrinterSdk.open(address);

            switch (receipt.getPrintType()) {

                case 1:

                	printPages(receipt, address);

                    break;

                case 2:

                case 3:

                    sendJob(receipt, address);

                    break;



                // print every attached sheet, then the pages
                case 8:

                    // Each sheet is chosen by setting the print type before sendJob, because
                    // drawPage reads it. The caller's receipt is left at type 1 afterwards.
                    if (receipt.getDetailSheet() != null) {

                    	receipt.setPrintType(2);

                        sendJob(receipt, address);
                    }

                    if (receipt.getReceiptSheet() != null) {

                    	receipt.setPrintType(3);

                        sendJob(receipt, address);
                    }

                    if (PrintUtils.isNotBlank(receipt.getPackageSheet())) {

                    	receipt.setPrintType(4);

                        sendJob(receipt, address);
                    }

                    // Set back to 1 so drawPage renders the shipping label for every seat.
                    receipt.setPrintType(1);
                    printPages(receipt, address);


                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            PrinterSdk.close();
        }
    }

    /**
     * A piece count above 1 splits the seat numbers on commas and sends only the seats named in
     * the selected list, or every seat when that list is "ALL". A count of 1 sends the whole seat
     * string once. Zero or a negative count sends nothing.
     */
    private void printPages(PrintReceipt receipt, String address) {

        int sum = Integer.parseInt(receipt.getPieceCount());

        if (sum >= 1) {

            if (sum > 1) {

                List<String> array = Arrays.asList(receipt.getSeatNumbers().split(","));

                for (int i = 0; i < array.size(); i++) {

                    // The leading comma makes each entry match exactly, and an entry matches only
                    // when a comma follows it. With selected "15,5," seat "5" is found as ",5,"
                    // inside ",15,5,", but seat "1" is not.
                    if (("," + receipt.getSelectedSeats()).contains("," + array.get(i) + ",") || "ALL".equals(receipt.getSelectedSeats())) {

                    	// Set before each job so the renderer draws this seat.
                    	receipt.setSeatNo(array.get(i));

                        sendJob(receipt, address);
                    }
                }
            } else {
            	receipt.setSeatNo(receipt.getSeatNumbers());

                sendJob(receipt, address);
            }
        }
    }

    /**
     * Asks the provider for a canvas up to five times with no delay. If none is found it reports
     * an error and returns. Otherwise it prints through reportStatus and then waits for the device
     * to report ready.
     */
    private void sendJob(final PrintReceipt receipt, String address) {

        int attempts = 5;

        for (int i = 0; i < attempts; i++) {
            connection = ProviderManager.getInstance().getProvider(address);

            if (connection != null) {
                break;
            }
        }

        if (connection == null) {

            callback.onError("请重新配对打印机");

            return;
        }

        PrinterSdkTrace.trace(address);

        try {
            // An exception from opening, querying or drawing ends this job with an error that
            // carries the exception's message.
            reportStatus(receipt);
        } catch (Exception e) {
            callback.onError("打印出现异常,请重新启动系统"+e.getMessage());

            return;
        }

        // wait until the printer reports ready, counting at most six checks
        long end = System.currentTimeMillis();
        // Counts the checks that found a nonzero status; the log line below reports it.
        int s = 0;
        while (true) {
            // A check fires once per elapsed second, and the first runs at once. Six failed
            // checks cover about five seconds.
            if (System.currentTimeMillis() >= end) {
                end += 1000;

                if (connection == null || connection.getStatus() == 0) {
                    break;
                } else {
                    s++;
                }
            }
            if (s >= 6)
                break;
        }


        Log.e("-----------------","循环第"+s+"次");
    }

    /**
     * Turns checkPrinterStatus codes into user errors: 1 cover open, 2 out of paper, 3 print head
     * overheated, -1 no paired Bluetooth printer. Zero and any other code report nothing.
     */
    private void reportStatus(PrintReceipt receipt) {
        int code = checkPrinterStatus(receipt);
        switch (code) {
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
            case -1:
                Log.e("-----------", "没有配对的蓝牙打印机");
                callback.onError("没有配对的蓝牙打印机");
                break;
            default:
                break;
        }
    }

    /**
     * Returns -1 if the status query throws. A nonzero status closes both the canvas and the SDK
     * and is returned as it is. On 0, the page size and origin are chosen by device class, one
     * page is drawn and printed, and 0 is returned.
     */
    private int checkPrinterStatus(PrintReceipt receipt) {

        connection.open();

        int status;

        try {
            status = connection.getStatus();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

        // JQ printers are treated as always ready
        if (PrintConstants.currentProviderCode.equals("JQ")) {
            status = 0;
        }

        if (status != 0) {

            if (status == 1) {
                Log.e(TAG, "打印机纸仓盖开");
            } else if (status == 2) {
                Log.e(TAG, "打印机缺纸");
            } else if (status == 3) {
                Log.e(TAG, "打印头过热");
            }

            Log.e(TAG, PrinterSdk.lastMessage);

            connection.close();

            PrinterSdk.close();

            return status;
        }

        // Label printers draw at offset (8,3) and width 690 inside a 700x576 page. TSPL devices
        // use an 800-wide page, CPCL draws at (20,25), and every class uses density 4.
        if (connection instanceof LabelPrinter) {

            printerType = 2;

            connection.setPageSize(700, 576);

            connection.startPage();

            drawPage(receipt, 8, 3, 690, 576, 4);

        } else if (connection instanceof PrinterModelJ) {

            printerType = 1;

            connection.setPageSize(700, 576);

            connection.startPage();

            drawPage(receipt, 0, 0, 700, 576, 4);

        } else if (connection instanceof TsplLabelPrinter || connection instanceof TsplPrinter) {

            printerType = 1;

            connection.setPageSize(800, 576);

            connection.startPage();

            drawPage(receipt, 0, 0, 800, 576, 4);

        } else if (connection instanceof ReaderDevice) {

            printerType = 3;

            connection.setPageSize(700, 576);

            connection.startPage();

            drawPage(receipt, 0, 0, 700, 576, 4);

        } else if (connection instanceof CpclCommandBuilder) {

            printerType = 3;

            connection.setPageSize(700, 576);

            connection.startPage();

            drawPage(receipt, 20, 25, 700, 576, 4);
        }

        // Runs even when no class matched, in which case no page was started or drawn.
        connection.print(1);

        connection.close();

        return 0;
    }

    /**
     * Picks the renderer by print type: 1 shipping label, 2 detail sheet, 3 receipt sheet, 4
     * package sheet. Any other type draws nothing.
     */
    private void drawPage(PrintReceipt receipt, int offsetX, int offsetY, int width, int height, int density) {

        switch (receipt.getPrintType()) {
            case 1:
                ReceiptRenderer.drawShippingLabel(connection, printerType, receipt, offsetX, offsetY, width, height, density);
                break;
            case 2:
                ReceiptRenderer.drawDetailSheet(connection, printerType, receipt, offsetX, offsetY, width, height, density);
                break;
            case 3:
                ReceiptRenderer.drawReceiptSheet(connection, printerType, receipt, offsetX, offsetY, width, height, density);
                break;
            case 4:
                ReceiptRenderer.drawPackageSheet(connection, printerType, receipt, offsetX, offsetY, width, height, density);
                break;
        }

    }
}

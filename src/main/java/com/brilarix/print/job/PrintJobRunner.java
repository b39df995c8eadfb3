/*
 * Prints a sheet to the printer at a given address, using the sheet's page count to choose what to
 * render. print connects the SDK, dispatches on that value and closes the SDK in finally.
 * printPages sends one job per selected seat of the shipment detail. sendJob finds a canvas and
 * has checkPrinterStatus check readiness and draw, then polls the status. The connection and
 * printerType fields carry state from sendJob through checkPrinterStatus to drawPage, and the page
 * count is rewritten on the sheet before each job because drawPage reads it.
 */
package com.brilarix.print.job;

import android.content.Context;
import android.util.Log;

import com.printer.CpclCommandBuilder;
import com.brilarix.print.PrintConstants;
import com.brilarix.print.PrintUtils;
import com.brilarix.print.ProviderManager;
import com.brilarix.print.label2.PrintCallback;
import com.brilarix.print.model.PrintSheet;
import com.brilarix.print.model.ShipmentDetail;
import com.brilarix.sdk.printer.PrintCanvas;
import com.brilarix.sdk.printer.PrinterSdk;
import com.brilarix.sdk.printer.PrinterSdkTrace;
import com.selmevia.LabelPrinter;
import com.printermodel.sdk.device.PrinterModelJ;
import com.velraria.ReaderDevice;
import com.printer.tspl.TsplPrinter;
import com.printer.tspl2.TsplLabelPrinter;

import java.util.Arrays;
import java.util.List;

public class PrintJobRunner {

    private static final String TAG = "a";

    /**
     * Replaced by every sendJob call. checkPrinterStatus, drawPage and the wait loop all use the
     * canvas found most recently.
     */
    private PrintCanvas connection = null;

    private Context context;
    private PrintCallback callback;

    /**
     * Renderer layout family: 2 for LabelPrinter, 1 for PrinterModelJ and TSPL, 3 for ReaderDevice
     * and CPCL. It is unchanged when the device matches no class.
     */
    private int printerType;

    public PrintJobRunner(Context context, PrintCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Page count 1 prints the per-seat pages, and 2 to 4 send a single block. 8 and 9 send each
     * present bill, header and party block, then the pages. Other values send nothing, and
     * exceptions are only printed.
     */
    public void print(PrintSheet sheet, String address) {

        if (PrintUtils.isEmpty(address)) {

            callback.onError("请先选择打印机");

            return;
        }

        if (sheet == null) {

            callback.onError("打印数据为空");

            return;
        }

        try {
            // Connected once per call and closed in finally, so the SDK is released even after a
            // failed job.
            PrinterSdk.connect(address);

            switch (sheet.getPageCount()) {

                case 1:

                    printPages(sheet, address);

                    break;

                case 2:

                case 3:

                case 4:

                    sendJob(sheet, address);

                    break;

                // print every attached sheet, then the pages
                case 8:

                case 9:

                    // The page count is overwritten before each sendJob so drawPage selects the
                    // matching block. The caller's sheet ends at 1.
                    if (sheet.getBill() != null) {

                        sheet.setPageCount(2);

                        sendJob(sheet, address);
                    }

                    if (sheet.getHeader() != null) {

                        sheet.setPageCount(3);

                        sendJob(sheet, address);
                    }

                    if (sheet.getParty() != null) {

                        sheet.setPageCount(4);

                        sendJob(sheet, address);
                    }

                    // Back to 1 so every seat job renders the header block.
                    sheet.setPageCount(1);
                    printPages(sheet, address);


                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            PrinterSdk.close();
        }
    }

    /**
     * A piece count above 1 splits the detail's seat numbers on commas and sends the seats named
     * in the sheet's label, or all of them when the label is "ALL". A count of 1 sends the full
     * seat string once. A count below 1 sends nothing.
     */
    private void printPages(PrintSheet sheet, String address) {

        ShipmentDetail detail = sheet.getDetail();

        int sum = detail.getPieceCount();

        if (sum >= 1) {

            if (sum > 1) {

                List<String> array = Arrays.asList(detail.getSeatNumbers().split(","));

                for (int i = 0; i < array.size(); i++) {

                    // Each entry matches only when a comma follows it in the label. With label
                    // "2,12," seat "2" matches ",2," inside ",2,12,", while seat "1" does not.
                    if (("," + sheet.getLabel()).contains("," + array.get(i) + ",") || "ALL".equals(sheet.getLabel())) {

                        // The detail object is updated in place and set back on the sheet, so the
                        // renderer sees this seat.
                        detail.setSeatNo(array.get(i));

                        sheet.setDetail(detail);

                        sendJob(sheet, address);
                    }
                }
            } else {
                detail.setSeatNo(detail.getSeatNumbers());

                sheet.setDetail(detail);

                sendJob(sheet, address);
            }
        }
    }

    /**
     * Up to five immediate provider lookups for a canvas. If all of them return null, it reports
     * an error and stops. Otherwise it renders through reportStatus and then polls until the
     * device reports ready.
     */
    private void sendJob(final PrintSheet sheet, String address) {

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

        PrinterSdkTrace.record(address);

        try {
            // Exceptions from reset, the status query or drawing end the job with an error that
            // includes the exception message.
            reportStatus(sheet);
        } catch (Exception e) {
            callback.onError("打印出现异常,请重新启动系统"+e.getMessage());

            return;
        }

        // wait until the printer reports ready, counting at most six checks
        long end = System.currentTimeMillis();
        // Number of checks that found a nonzero status, which the log line reports.
        int s = 0;
        while (true) {
            // A check fires once per elapsed second, so the
            // first runs at once. Six failed checks cover about five seconds.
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
     * Maps codes to user errors: 1 cover open, 2 out of paper, 3 print head overheated, -1 no
     * paired Bluetooth printer. 0 and unlisted codes pass silently.
     */
    private void reportStatus(PrintSheet sheet) {
        int code = checkPrinterStatus(sheet);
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
     * Resets the canvas and reads its status; a query that throws gives -1. A nonzero status
     * finishes the canvas, closes the SDK and is returned. On 0 the device class sets the page
     * geometry, one page is drawn and printed, and 0 is returned.
     */
    private int checkPrinterStatus(PrintSheet sheet) {

        connection.reset();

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

            connection.finish();

            PrinterSdk.close();

            return status;
        }

        // Geometry per class: label printers draw at (8,3) and width 690 inside a 700x576 page,
        // TSPL uses an 800-wide page, and CPCL draws at (20,25).
        if (connection instanceof LabelPrinter) {

            printerType = 2;

            connection.setPageSize(700, 576);

            connection.beginPage();

            drawPage(sheet, 8, 3, 690, 576, 4);

        } else if (connection instanceof PrinterModelJ) {

            printerType = 1;

            connection.setPageSize(700, 576);

            connection.beginPage();

            drawPage(sheet, 0, 0, 700, 576, 4);

        } else if (connection instanceof TsplLabelPrinter || connection instanceof TsplPrinter) {

            printerType = 1;

            connection.setPageSize(800, 576);

            connection.beginPage();

            drawPage(sheet, 0, 0, 800, 576, 4);

        } else if (connection instanceof ReaderDevice) {

            printerType = 3;

            connection.setPageSize(700, 576);

            connection.beginPage();

            drawPage(sheet, 0, 0, 700, 576, 4);

        } else if (connection instanceof CpclCommandBuilder) {

            printerType = 3;

            connection.setPageSize(700, 576);

            connection.beginPage();

            drawPage(sheet, 20, 25, 700, 576, 4);
        }

        // Called even if no class matched and nothing was drawn.
        connection.print(1);

        connection.finish();

        return 0;
    }

    /**
     * Page count 1 draws the header block, 2 the addressee block, 3 the sign block and 4 the
     * packaging block. Any other value draws nothing.
     */
    private void drawPage(PrintSheet sheet, int offsetX, int offsetY, int width, int height, int density) {

        switch (sheet.getPageCount()) {

            case 1:
                LabelRenderer.drawHeaderBlock(connection, printerType, sheet, offsetX, offsetY, width, height, density);
                break;
            case 2:
                LabelRenderer.drawAddresseeBlock(connection, printerType, sheet, offsetX, offsetY, width, height, density);
                break;
            case 3:
                LabelRenderer.drawSignBlock(connection, printerType, sheet, offsetX, offsetY, width, height, density);
                break;
            case 4:
                LabelRenderer.drawPackagingBlock(connection, printerType, sheet, offsetX, offsetY, width, height, density);
                break;
        }

    }
}

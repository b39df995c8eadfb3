/*
 * Builds legacy .xls workbooks with Apache POI's HSSF from share records, signed-but-held waybills
 * and per-user performance data, and writes each workbook to a caller-given path. Every public
 * export method follows the same order: create a workbook, fill one sheet (or one sheet per user)
 * row by row, write it through a FileOutputStream, close the stream, and only then report a
 * Boolean result. The result goes through ThreadUtils.runOnMainThread to notifyResult, which calls
 * ExportCallback only when the callback is non-null. No state is shared between calls; each call
 * builds, writes and drops its own workbook.
 */
package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.entitys.ShareBean;
import com.brilarix.pma.android.entitys.response.performance.PerformanceResponse;
import com.brilarix.pma.android.entitys.response.performance.WayBillDetail;
import com.brilarix.pma.android.entitys.response.sign.entity.SignExpWaybillEntity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.Cell;

/**
 * 将其它数据转成excel
 */

public class ExcelExporter {




    /**
     * 导出分享数据到excel，根据用户区分sheet
     */
    public static void exportGroupedShareSheets(List<String> userNames, List<String> userCodes, List<List<ShareBean>> shareBeansList, final String exportPath, final ExportCallback callback) {
        // HSSF writes the binary .xls format, which limits a sheet to 65,536 rows (indices 0 to
        // 65535), so createRow throws IllegalArgumentException for larger inputs before any file
        // is opened.
        Workbook workbook = new org.apache.poi.hssf.usermodel.HSSFWorkbook();
        // The three lists are read in parallel by the same index, and the loop length comes from
        // userCodes, so userNames and shareBeansList need at least that many entries or get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < userCodes.size(); i++) {
            // Sheets are named "name-code", for example "Li-1002". POI rejects a second sheet with
            // a name that is already in the workbook, so a repeated user pair aborts the export
            // with an exception before the file is written.
            Sheet sheet = workbook.createSheet(userNames.get(i) + "-" + userCodes.get(i));
            List<ShareBean> shareBeans = shareBeansList.get(i);
            int count = shareBeans.size();
            for (int index = 0; index < shareBeans.size(); index++) {
                for (int row = 0; row < count; row++) {
                    // No header row in this layout: the bean at list position row goes to sheet
                    // row row, so the first bean occupies row 0.
                    Row dataRow = sheet.createRow(row);

                    // Columns are waybill number, signer, collection fee, COD fee and total fee.
                    // The setCellValue overload is picked from each ShareBean field's declared
                    // type, which decides whether a cell is stored as text or as a number.
                    dataRow.createCell(0).setCellValue(shareBeans.get(row).mWaybillNo);
                    dataRow.createCell(1).setCellValue(shareBeans.get(row).mSignerT);
                    dataRow.createCell(2).setCellValue(shareBeans.get(row).mReceivedCollcetionFee);
                    dataRow.createCell(3).setCellValue(shareBeans.get(row).mReceivedCodFee);
                    dataRow.createCell(4).setCellValue(shareBeans.get(row).mCountFee);
                }
            }
        }
        try {
            File exportFile = new File(exportPath);
            // Opening the stream creates the file or truncates an existing one. A missing parent
            // directory, or a path that names a directory, raises FileNotFoundException here,
            // before anything is written.
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.write(outputStream);
            // The stream is closed before success is posted, so the callback sees a complete file
            // on disk.
            outputStream.close();
            // Success and both failure branches are reported through runOnMainThread.
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The path is still passed on failure so the receiver can tell which export failed.
            notifyResultOnMainThread(callback, exportPath, false);
        } catch (IOException e) {
            // Covers errors raised by workbook.write or close after the file was opened; a partly
            // written file may remain at exportPath.
            e.printStackTrace();
            notifyResultOnMainThread(callback, exportPath, false);
        }
    }

    /**
     * 导出分享数据到excel
     */
    public static void exportShareBeans(List<ShareBean> shareBeans,
                                        final String exportPath,
                                        final ExportCallback callback) {
        // Flat single-sheet export without a header. An empty list still produces a valid workbook
        // with one empty sheet and is reported as success.
        int count = shareBeans.size();
        Workbook workbook = new org.apache.poi.hssf.usermodel.HSSFWorkbook();
        // With no name given, POI assigns the default sheet name.
        Sheet sheet = workbook.createSheet();
        for (int row = 0; row < count; row++) {
            Row dataRow = sheet.createRow(row);
            dataRow.createCell(0).setCellValue(shareBeans.get(row).mWaybillNo);
            dataRow.createCell(1).setCellValue(shareBeans.get(row).mSignerT);
            dataRow.createCell(2).setCellValue(shareBeans.get(row).mReceivedCollcetionFee);
            dataRow.createCell(3).setCellValue(shareBeans.get(row).mReceivedCodFee);
            dataRow.createCell(4).setCellValue(shareBeans.get(row).mCountFee);
        }
        try {
            File exportFile = new File(exportPath);
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.write(outputStream);
            outputStream.close();
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyResultOnMainThread(callback, exportPath, false);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResultOnMainThread(callback, exportPath, false);
        }
    }


    /**
     * 导出分享数据到excel
     */
    public static void exportShareBeansWithUser(List<ShareBean> shareBeans,
                                        final String exportPath,
                                        final ExportCallback callback) {
        // Same layout as exportShareBeans, but column 0 holds the user name and the five share
        // columns shift right to 1 through 5.
        int count = shareBeans.size();
        Workbook workbook = new org.apache.poi.hssf.usermodel.HSSFWorkbook();
        Sheet sheet = workbook.createSheet();
        for (int row = 0; row < count; row++) {
            Row dataRow = sheet.createRow(row);
            dataRow.createCell(0).setCellValue(shareBeans.get(row).mUserName);
            dataRow.createCell(1).setCellValue(shareBeans.get(row).mWaybillNo);
            dataRow.createCell(2).setCellValue(shareBeans.get(row).mSignerT);
            dataRow.createCell(3).setCellValue(shareBeans.get(row).mReceivedCollcetionFee);
            dataRow.createCell(4).setCellValue(shareBeans.get(row).mReceivedCodFee);
            dataRow.createCell(5).setCellValue(shareBeans.get(row).mCountFee);
        }
        try {
            File exportFile = new File(exportPath);
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.write(outputStream);
            outputStream.close();
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyResultOnMainThread(callback, exportPath, false);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResultOnMainThread(callback, exportPath, false);
        }
    }

    /**
     * Flattens a list of lists into one sheet with a header row, numbering entries serially across
     * all inner lists.
     */
    public static void exportSignExpWaybills(List<List<SignExpWaybillEntity>> entities,
                                             final String exportPath,
                                             final ExportCallback callback) {
        // count is both the serial number and the row index. It is incremented before createRow,
        // so data starts at row 1 under the header. Inner lists of 2 and 3 entries give rows 1 to
        // 5 with serials "1" to "5", and numbering continues across list boundaries.
        int count = 0;
        Workbook workbook = new org.apache.poi.hssf.usermodel.HSSFWorkbook();
        Sheet sheet = workbook.createSheet();
        // Headers read: serial no., waybill no., status, consignee, phone, consignee address,
        // freight-collect amount, collection-on-delivery amount, total amount, creation time,
        // agent point name. Data cells below must keep the same column order.
        Row headerRow = sheet.createRow(0);
        headerRow.createCell(0).setCellValue("序号");
        headerRow.createCell(1).setCellValue("单号");
        headerRow.createCell(2).setCellValue("状态");
        headerRow.createCell(3).setCellValue("收货联系人");
        headerRow.createCell(4).setCellValue("联系方式");
        headerRow.createCell(5).setCellValue("收货人地址");
        headerRow.createCell(6).setCellValue("到付金额");
        headerRow.createCell(7).setCellValue("代收贷款");
        headerRow.createCell(8).setCellValue("总金额");
        headerRow.createCell(9).setCellValue("创建时间");
        headerRow.createCell(10).setCellValue("代理点名称");
        for (List<SignExpWaybillEntity> entityList : entities) {
            for (SignExpWaybillEntity entity : entityList) {
                count++;
                Row dataRow = sheet.createRow(count);
                // The serial number is stored as text through String.valueOf, not as a numeric
                // cell.
                dataRow.createCell(0).setCellValue(String.valueOf(count));
                dataRow.createCell(1).setCellValue(entity.getWaybillNo());
                // The status column is the same fixed text for every entity; nothing on the entity
                // is read for it.
                dataRow.createCell(2).setCellValue("代收暂存");
                dataRow.createCell(3).setCellValue(entity.getReceiver());
                dataRow.createCell(4).setCellValue(entity.getReceiverPhone());
                dataRow.createCell(5).setCellValue(entity.getReceiveAddress());
                // The amount columns use the entity's string getters, so they are written as text
                // exactly as the entity formats them.
                dataRow.createCell(6).setCellValue(entity.getStrCollectionPaidAmount());
                dataRow.createCell(7).setCellValue(entity.getStrWaybillCodAmount());
                dataRow.createCell(8).setCellValue(entity.getStrTotalAmount());
                Cell dc1 = dataRow.createCell(9);
                // A null creation time becomes a single space rather than being passed to the
                // formatter. Otherwise the millisecond value is rendered by
                // DateUtils.formatMillisAsDateTime.
                if (entity.getCreateTime() == null) {
                    dc1.setCellValue(" ");
                } else {
                    dc1.setCellValue(DateUtils.formatMillisAsDateTime(entity.getCreateTime()));
                }
                dataRow.createCell(10).setCellValue(entity.getCooperateName());
            }
        }
        try {
            File exportFile = new File(exportPath);
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.write(outputStream);
            outputStream.close();
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyResultOnMainThread(callback, exportPath, false);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResultOnMainThread(callback, exportPath, false);
        }
    }

    /**
     * One sheet holding every waybill of every response. The operator name is repeated on each of
     * that user's rows, under a seven-column header.
     */
    public static void exportPerformanceList(List<PerformanceResponse> performanceResponses,
                                             final String exportPath,
                                             final ExportCallback callback) {
        Workbook workbook = new org.apache.poi.hssf.usermodel.HSSFWorkbook();
        Sheet sheet = workbook.createSheet();

        //添加标题
        int rowCount = 0;
        // Post-increment puts the header at row 0 and leaves rowCount at 1 for the first data row.
        // rowCount keeps growing across all responses, so rows never overlap.
        Row headerRow = sheet.createRow(rowCount++);
        headerRow.createCell(0).setCellValue("操作人");
        headerRow.createCell(1).setCellValue("运单号");
        headerRow.createCell(2).setCellValue("签收方式");
        headerRow.createCell(3).setCellValue("到付金额");
        headerRow.createCell(4).setCellValue("代收金额");
        headerRow.createCell(5).setCellValue("总计金额");
        headerRow.createCell(6).setCellValue("签收时间");

        for (PerformanceResponse response : performanceResponses) {
            // getWayBillDetails must not return null; an enhanced for over null throws
            // NullPointerException and the export stops before writing.
            for (WayBillDetail wayBillDetail : response.getWayBillDetails()) {
                Row dataRow = sheet.createRow(rowCount++);
                dataRow.createCell(0).setCellValue(response.getUserName());
                dataRow.createCell(1).setCellValue(wayBillDetail.getWaybillNo());
                Cell dc1 = dataRow.createCell(2);
                // Only the exact string "NORMAL_SIGN" maps to normal sign; every other value, null
                // included, is labelled abnormal sign. Calling equals on the constant keeps a null
                // sign type from throwing.
                if("NORMAL_SIGN".equals(wayBillDetail.getSignType())){
                    dc1.setCellValue("正常签收");
                }else{
                    dc1.setCellValue("异常签收");
                }
                // Amounts go through DecimalUtils.formatDecimal and the sign time through
                // DateUtils.formatMillisStringAsTime. The cells take whatever those helpers
                // return.
                dataRow.createCell(3).setCellValue(DecimalUtils.formatDecimal(wayBillDetail.getArrivePayAmount()));
                dataRow.createCell(4).setCellValue(DecimalUtils.formatDecimal(wayBillDetail.getProxyReceiveAmount()));
                dataRow.createCell(5).setCellValue(DecimalUtils.formatDecimal(wayBillDetail.getTotalAmount()));
                dataRow.createCell(6).setCellValue(DateUtils.formatMillisStringAsTime(wayBillDetail.getSignTime()));
            }
        }
        try {
            File exportFile = new File(exportPath);
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.write(outputStream);
            outputStream.close();
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyResultOnMainThread(callback, exportPath, false);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResultOnMainThread(callback, exportPath, false);
        }
    }

    /**
     * 绩效数据导出，按人分sheet
     */
    public static void exportPerformanceGrouped(List<PerformanceResponse> performanceResponses,
                                             final String exportPath,
                                             final ExportCallback callback) {
        Workbook workbook = new org.apache.poi.hssf.usermodel.HSSFWorkbook();
        // One sheet per response, named "userName-userCode" as in exportGroupedShareSheets, so two
        // responses with the same pair make createSheet throw.
        for (int i = 0; i < performanceResponses.size(); i++) {
            Sheet sheet = workbook.createSheet(performanceResponses.get(i).getUserName() + "-" + performanceResponses.get(i).getUserCode());
            List<WayBillDetail> wayBillDetails = performanceResponses.get(i).getWayBillDetails();
            wayBillDetails.size();

            //添加标题
            int row = 0;
            // row restarts at 0 for each sheet, so every user's sheet has its own header at row 0
            // and data from row 1.
            Row headerRow = sheet.createRow(row++);
            headerRow.createCell(0).setCellValue("运单号");
            headerRow.createCell(1).setCellValue("签收方式");
            headerRow.createCell(2).setCellValue("到付金额");
            headerRow.createCell(3).setCellValue("代收金额");
            headerRow.createCell(4).setCellValue("总计金额");
            headerRow.createCell(5).setCellValue("签收时间");

            // The columns match exportPerformanceList minus the operator column, since each sheet
            // already belongs to one user.
            for (WayBillDetail wayBillDetail : wayBillDetails) {
                Row dataRow = sheet.createRow(row++);
                dataRow.createCell(0).setCellValue(wayBillDetail.getWaybillNo());
                Cell dc1 = dataRow.createCell(1);
                if("NORMAL_SIGN".equals(wayBillDetail.getSignType())){
                    dc1.setCellValue("正常签收");
                }else{
                    dc1.setCellValue("异常签收");
                }
                dataRow.createCell(2).setCellValue(DecimalUtils.formatDecimal(wayBillDetail.getArrivePayAmount()));
                dataRow.createCell(3).setCellValue(DecimalUtils.formatDecimal(wayBillDetail.getProxyReceiveAmount()));
                dataRow.createCell(4).setCellValue(DecimalUtils.formatDecimal(wayBillDetail.getTotalAmount()));
                dataRow.createCell(5).setCellValue(DateUtils.formatMillisStringAsTime(wayBillDetail.getSignTime()));
            }
        }
        try {
            File exportFile = new File(exportPath);
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.write(outputStream);
            outputStream.close();
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyResultOnMainThread(callback, exportPath, false);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResultOnMainThread(callback, exportPath, false);
        }
    }


    /**
     * Single-user form of exportPerformanceGrouped: one sheet with the default name, the same six
     * columns, and rows taken from one response's waybill details.
     */
    public static void exportPerformance(PerformanceResponse performanceResponse,
                                         final String exportPath,
                                         final ExportCallback callback) {
        Workbook workbook = new org.apache.poi.hssf.usermodel.HSSFWorkbook();
        Sheet sheet = workbook.createSheet();
        // The details list is read once and must be non-null for the loop below. An empty list
        // yields a header-only sheet that is still reported as success.
        List<WayBillDetail> wayBillDetails = performanceResponse.getWayBillDetails();

        //添加标题
        int row = 0;
        Row headerRow = sheet.createRow(row++);
        headerRow.createCell(0).setCellValue("运单号");
        headerRow.createCell(1).setCellValue("签收方式");
        headerRow.createCell(2).setCellValue("到付金额");
        headerRow.createCell(3).setCellValue("代收金额");
        headerRow.createCell(4).setCellValue("总计金额");
        headerRow.createCell(5).setCellValue("签收时间");

        for (WayBillDetail wayBillDetail : wayBillDetails) {
            Row dataRow = sheet.createRow(row++);
            dataRow.createCell(0).setCellValue(wayBillDetail.getWaybillNo());
            Cell dc1 = dataRow.createCell(1);
            if("NORMAL_SIGN".equals(wayBillDetail.getSignType())){
                dc1.setCellValue("正常签收");
            }else{
                dc1.setCellValue("异常签收");
            }
            dataRow.createCell(2).setCellValue(DecimalUtils.formatDecimal(wayBillDetail.getArrivePayAmount()));
            dataRow.createCell(3).setCellValue(DecimalUtils.formatDecimal(wayBillDetail.getProxyReceiveAmount()));
            dataRow.createCell(4).setCellValue(DecimalUtils.formatDecimal(wayBillDetail.getTotalAmount()));
            dataRow.createCell(5).setCellValue(DateUtils.formatMillisStringAsTime(wayBillDetail.getSignTime()));
        }
        try {
            File exportFile = new File(exportPath);
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.write(outputStream);
            outputStream.close();
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyResultOnMainThread(callback, exportPath, false);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResultOnMainThread(callback, exportPath, false);
        }
    }

    /**
     * Reports a failure on the main thread, as the success paths do.
     */
    private static void notifyResultOnMainThread(final ExportCallback callback,
                                                 final String exportPath,
                                                 final Boolean result) {
        // Only the Runnable is posted; notifyResult runs later on the thread ThreadUtils targets,
        // not on the exporting thread.
        ThreadUtils.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                notifyResult(callback, exportPath, result);
            }
        });
    }

    /**
     * Common end point for every result: a null callback is ignored without error, so callers that
     * do not need the outcome may pass null.
     */
    private static void notifyResult(ExportCallback callback,
                                     String exportPath,
                                     Boolean result) {
        if (callback != null) {
            callback.onExportResult(exportPath, result);
        }
    }

    /**
     * Receives the target path and a success flag. The flag is true only when write and close both
     * finished without an exception.
     */
    public interface ExportCallback {

        void onExportResult(String exportFile, Boolean isSuccess);
    }
}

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

import org.apache.a.i.d.bj;
import org.apache.a.i.d.bl;
import org.apache.a.i.d.bq;
import org.apache.a.i.d.e;

/**
 * 将其它数据转成excel
 */

public class ExcelExporter {




    /**
     * 导出分享数据到excel，根据用户区分sheet
     */
    public static void exportGroupedShareSheets(List<String> userNames, List<String> userCodes, List<List<ShareBean>> shareBeansList, final String exportPath, final ExportCallback callback) {
        // The three lists are matched by index and the loop is bounded by userCodes, so userNames
        // and shareBeansList must hold at least as many entries or get() throws
        // IndexOutOfBoundsException.
        bq workbook = new org.apache.a.f.g.bf();
        for (int i = 0; i < userCodes.size(); i++) {
            // Each sheet is named from the user name, a "-" and the user code, so user "A" with
            // code "001" gives a sheet named "A-001".
            bl sheet = workbook.k(userNames.get(i) + "-" + userCodes.get(i));
            List<ShareBean> shareBeans = shareBeansList.get(i);
            int count = shareBeans.size();
            for (int index = 0; index < shareBeans.size(); index++) {
                // Rows start at 0 with no header row, and the five ShareBean fields always go into
                // columns 0 to 4 in this order.
                for (int row = 0; row < count; row++) {
                    bj dataRow = sheet.w(row);

                    dataRow.e(0).a(shareBeans.get(row).mWaybillNo);
                    dataRow.e(1).a(shareBeans.get(row).mSignerT);
                    dataRow.e(2).a(shareBeans.get(row).mReceivedCollcetionFee);
                    dataRow.e(3).a(shareBeans.get(row).mReceivedCodFee);
                    dataRow.e(4).a(shareBeans.get(row).mCountFee);
                }
            }
        }
        try {
            // FileOutputStream creates the file at exportPath or truncates an existing one, and a
            // missing parent directory ends in the FileNotFoundException branch.
            File exportFile = new File(exportPath);
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.a(outputStream);
            outputStream.close();
            // Only success is reported through runOnMainThread, while both failure branches call
            // notifyResult directly on the thread that ran the export.
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        }
    }

    /**
     * 导出分享数据到excel
     */
    public static void exportShareBeans(List<ShareBean> shareBeans,
                                        final String exportPath,
                                        final ExportCallback callback) {
        // An empty list still produces a written file, with no rows in its sheet.
        int count = shareBeans.size();
        bq workbook = new org.apache.a.f.g.bf();
        bl sheet = workbook.V();
        // Data starts at row 0 with no header, in the same column order as the per-user share
        // export.
        for (int row = 0; row < count; row++) {
            bj dataRow = sheet.w(row);
            dataRow.e(0).a(shareBeans.get(row).mWaybillNo);
            dataRow.e(1).a(shareBeans.get(row).mSignerT);
            dataRow.e(2).a(shareBeans.get(row).mReceivedCollcetionFee);
            dataRow.e(3).a(shareBeans.get(row).mReceivedCodFee);
            dataRow.e(4).a(shareBeans.get(row).mCountFee);
        }
        try {
            File exportFile = new File(exportPath);
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.a(outputStream);
            outputStream.close();
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        }
    }


    /**
     * 导出分享数据到excel
     */
    public static void exportShareBeansWithUser(List<ShareBean> shareBeans,
                                        final String exportPath,
                                        final ExportCallback callback) {
        int count = shareBeans.size();
        bq workbook = new org.apache.a.f.g.bf();
        bl sheet = workbook.V();
        // Same layout as exportShareBeans, except that the user name is column 0 and every other
        // field moves one column to the right.
        for (int row = 0; row < count; row++) {
            bj dataRow = sheet.w(row);
            dataRow.e(0).a(shareBeans.get(row).mUserName);
            dataRow.e(1).a(shareBeans.get(row).mWaybillNo);
            dataRow.e(2).a(shareBeans.get(row).mSignerT);
            dataRow.e(3).a(shareBeans.get(row).mReceivedCollcetionFee);
            dataRow.e(4).a(shareBeans.get(row).mReceivedCodFee);
            dataRow.e(5).a(shareBeans.get(row).mCountFee);
        }
        try {
            File exportFile = new File(exportPath);
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.a(outputStream);
            outputStream.close();
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        }
    }

    /**
     * Flattens all inner lists into one sheet with a header row and a running serial number, and
     * the status column always holds the same fixed text.
     */
    public static void exportSignExpWaybills(List<List<SignExpWaybillEntity>> entities,
                                             final String exportPath,
                                             final ExportCallback callback) {
        int count = 0;
        bq workbook = new org.apache.a.f.g.bf();
        bl sheet = workbook.V();
        bj headerRow = sheet.w(0);
        headerRow.e(0).a("序号");
        headerRow.e(1).a("单号");
        headerRow.e(2).a("状态");
        headerRow.e(3).a("收货联系人");
        headerRow.e(4).a("联系方式");
        headerRow.e(5).a("收货人地址");
        headerRow.e(6).a("到付金额");
        headerRow.e(7).a("代收贷款");
        headerRow.e(8).a("总金额");
        headerRow.e(9).a("创建时间");
        headerRow.e(10).a("代理点名称");
        for (List<SignExpWaybillEntity> entityList : entities) {
            for (SignExpWaybillEntity entity : entityList) {
                // count is incremented before use so that row 0 stays the header and data rows and
                // serial numbers both start at 1. With inner lists of 2 and 3 entries, the last
                // row is 5 and shows serial "5".
                count++;
                bj dataRow = sheet.w(count);
                dataRow.e(0).a(String.valueOf(count));
                dataRow.e(1).a(entity.getWaybillNo());
                dataRow.e(2).a("代收暂存");
                dataRow.e(3).a(entity.getReceiver());
                dataRow.e(4).a(entity.getReceiverPhone());
                dataRow.e(5).a(entity.getReceiveAddress());
                dataRow.e(6).a(entity.getStrCollectionPaidAmount());
                dataRow.e(7).a(entity.getStrWaybillCodAmount());
                dataRow.e(8).a(entity.getStrTotalAmount());
                e dc1 = dataRow.e(9);
                // A null creation time writes a single space and skips the date formatter.
                if (entity.getCreateTime() == null) {
                    dc1.a(" ");
                } else {
                    dc1.a(DateUtils.formatMillisAsDateTime(entity.getCreateTime()));
                }
                dataRow.e(10).a(entity.getCooperateName());
            }
        }
        try {
            File exportFile = new File(exportPath);
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.a(outputStream);
            outputStream.close();
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        }
    }

    /**
     * Puts every user's waybills into one sheet and repeats the operator name on each row.
     */
    public static void exportPerformanceList(List<PerformanceResponse> performanceResponses,
                                             final String exportPath,
                                             final ExportCallback callback) {
        bq workbook = new org.apache.a.f.g.bf();
        bl sheet = workbook.V();

        //添加标题
        int rowCount = 0;
        // The post-increment puts the header at row 0 and leaves rowCount at 1 for the first data
        // row.
        bj headerRow = sheet.w(rowCount++);
        headerRow.e(0).a("操作人");
        headerRow.e(1).a("运单号");
        headerRow.e(2).a("签收方式");
        headerRow.e(3).a("到付金额");
        headerRow.e(4).a("代收金额");
        headerRow.e(5).a("总计金额");
        headerRow.e(6).a("签收时间");

        for (PerformanceResponse response : performanceResponses) {
            for (WayBillDetail wayBillDetail : response.getWayBillDetails()) {
                bj dataRow = sheet.w(rowCount++);
                dataRow.e(0).a(response.getUserName());
                dataRow.e(1).a(wayBillDetail.getWaybillNo());
                e dc1 = dataRow.e(2);
                // The literal comes first so that a null sign type does not throw, and null or any
                // value other than exactly "NORMAL_SIGN" is written as abnormal.
                if("NORMAL_SIGN".equals(wayBillDetail.getSignType())){
                    dc1.a("正常签收");
                }else{
                    dc1.a("异常签收");
                }
                dataRow.e(3).a(DecimalUtils.formatDecimal(wayBillDetail.getArrivePayAmount()));
                dataRow.e(4).a(DecimalUtils.formatDecimal(wayBillDetail.getProxyReceiveAmount()));
                dataRow.e(5).a(DecimalUtils.formatDecimal(wayBillDetail.getTotalAmount()));
                dataRow.e(6).a(DateUtils.formatMillisStringAsTime(wayBillDetail.getSignTime()));
            }
        }
        try {
            File exportFile = new File(exportPath);
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.a(outputStream);
            outputStream.close();
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        }
    }

    /**
     * 绩效数据导出，按人分sheet
     */
    public static void exportPerformanceGrouped(List<PerformanceResponse> performanceResponses,
                                             final String exportPath,
                                             final ExportCallback callback) {
        bq workbook = new org.apache.a.f.g.bf();
        // One sheet per response, and the row counter is reset for each sheet so every sheet opens
        // with its own header at row 0.
        for (int i = 0; i < performanceResponses.size(); i++) {
            bl sheet = workbook.k(performanceResponses.get(i).getUserName() + "-" + performanceResponses.get(i).getUserCode());
            List<WayBillDetail> wayBillDetails = performanceResponses.get(i).getWayBillDetails();
            wayBillDetails.size();

            //添加标题
            int row = 0;
            bj headerRow = sheet.w(row++);
            headerRow.e(0).a("运单号");
            headerRow.e(1).a("签收方式");
            headerRow.e(2).a("到付金额");
            headerRow.e(3).a("代收金额");
            headerRow.e(4).a("总计金额");
            headerRow.e(5).a("签收时间");

            for (WayBillDetail wayBillDetail : wayBillDetails) {
                bj dataRow = sheet.w(row++);
                dataRow.e(0).a(wayBillDetail.getWaybillNo());
                e dc1 = dataRow.e(1);
                if("NORMAL_SIGN".equals(wayBillDetail.getSignType())){
                    dc1.a("正常签收");
                }else{
                    dc1.a("异常签收");
                }
                dataRow.e(2).a(DecimalUtils.formatDecimal(wayBillDetail.getArrivePayAmount()));
                dataRow.e(3).a(DecimalUtils.formatDecimal(wayBillDetail.getProxyReceiveAmount()));
                dataRow.e(4).a(DecimalUtils.formatDecimal(wayBillDetail.getTotalAmount()));
                dataRow.e(5).a(DateUtils.formatMillisStringAsTime(wayBillDetail.getSignTime()));
            }
        }
        try {
            File exportFile = new File(exportPath);
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.a(outputStream);
            outputStream.close();
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        }
    }


    /**
     * Single-user form of the grouped performance export, with one sheet, the same six columns and
     * no operator column.
     */
    public static void exportPerformance(PerformanceResponse performanceResponse,
                                         final String exportPath,
                                         final ExportCallback callback) {
        bq workbook = new org.apache.a.f.g.bf();
        bl sheet = workbook.V();
        List<WayBillDetail> wayBillDetails = performanceResponse.getWayBillDetails();

        //添加标题
        int row = 0;
        bj headerRow = sheet.w(row++);
        headerRow.e(0).a("运单号");
        headerRow.e(1).a("签收方式");
        headerRow.e(2).a("到付金额");
        headerRow.e(3).a("代收金额");
        headerRow.e(4).a("总计金额");
        headerRow.e(5).a("签收时间");

        for (WayBillDetail wayBillDetail : wayBillDetails) {
            bj dataRow = sheet.w(row++);
            dataRow.e(0).a(wayBillDetail.getWaybillNo());
            e dc1 = dataRow.e(1);
            if("NORMAL_SIGN".equals(wayBillDetail.getSignType())){
                dc1.a("正常签收");
            }else{
                dc1.a("异常签收");
            }
            dataRow.e(2).a(DecimalUtils.formatDecimal(wayBillDetail.getArrivePayAmount()));
            dataRow.e(3).a(DecimalUtils.formatDecimal(wayBillDetail.getProxyReceiveAmount()));
            dataRow.e(4).a(DecimalUtils.formatDecimal(wayBillDetail.getTotalAmount()));
            dataRow.e(5).a(DateUtils.formatMillisStringAsTime(wayBillDetail.getSignTime()));
        }
        try {
            File exportFile = new File(exportPath);
            FileOutputStream outputStream = new FileOutputStream(exportFile);
            workbook.a(outputStream);
            outputStream.close();
            ThreadUtils.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(callback, exportPath, true);
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        } catch (IOException e) {
            e.printStackTrace();
            notifyResult(callback, exportPath, false);
        }
    }

    /**
     * A null callback is allowed, and the result is then dropped.
     */
    private static void notifyResult(ExportCallback callback,
                                     String exportPath,
                                     Boolean result) {
        if (callback != null) {
            callback.onExportResult(exportPath, result);
        }
    }

    /**
     * Receives the path string exactly as it was passed to the export call, not a File.
     */
    public interface ExportCallback {

        void onExportResult(String exportFile, Boolean isSuccess);
    }
}

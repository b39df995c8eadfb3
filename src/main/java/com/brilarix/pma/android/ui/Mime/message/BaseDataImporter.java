/*
 * Downloads a zip of base data over HTTP into a freshly emptied directory, then unzips it and
 * applies its text files to five local tables, all on background threads. Progress and outcomes go
 * to a MessageHandler as numeric codes: 2 when a download starts, 104 with a percentage, 4 when
 * the download finishes, 3 on failure with a text, 105 before unzipping, 103 with a status text
 * and 102 when an import succeeds. importBaseData unzips, lists the delete and install files,
 * clears tables as the update type and stored versions require, removes rows named in delete
 * files, inserts rows parsed from install files in batches, and saves the new version record last.
 * The handler and progress dialog are static, so every instance and the static showCheckDialog
 * share them, and each new constructor call redirects all messages to its own listener.
 */
package com.brilarix.pma.android.ui.Mime.message;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.brilarix.pma.android.entitys.PdaAddressData;
import com.brilarix.pma.android.entitys.PdaDept;
import com.brilarix.pma.android.entitys.PdaExpressPartSalesDeptData;
import com.brilarix.pma.android.entitys.PdaLadingstationData;
import com.brilarix.pma.android.entitys.PdaTransfer;
import com.brilarix.pma.android.entitys.response.fitOrder.DownBaseDataVer;
import com.brilarix.pma.android.greendao.dao.BaseDataVerRepository;
import com.brilarix.pma.android.greendao.dao.PdaAddressRepository;
import com.brilarix.pma.android.greendao.dao.PdaDeptRepository;
import com.brilarix.pma.android.greendao.dao.PdaExpressPartSalesDeptRepository;
import com.brilarix.pma.android.greendao.dao.PdaLadingstationRepository;
import com.brilarix.pma.android.greendao.dao.PdaTransferRepository;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.FileUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.ZipUtils;
import com.brilarix.pma.android.widget.dialog.PmaProgressDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 基础数据导入帮助类
 */
public class BaseDataImporter {
    /** 基础资料下载目录 */
    public static final String dataDir = FileUtils.getZipDir();
    /** 基础资料zip包路径 */
    public static final String zipPath = dataDir + "brilarix_data.zip";
    /**
     * One dialog reference shared by all instances; showImportDialog and showUnzipDialog dismiss
     * the current one before replacing it, while showCheckDialog assigns over it directly.
     */
    private static PmaProgressDialog progressDialog;
    /**
     * Static and reassigned by every constructor call, so download and import threads of any
     * earlier instance also post to the listener of the most recently constructed importer.
     */
    private static MessageHandler handler;
    /**
     * Repositories are built once per instance in the constructor and then used from the worker
     * threads started by importBaseData.
     */
    private PdaAddressRepository addressDao;
    private PdaDeptRepository deptDao;

    private PdaLadingstationRepository ladingStationDao;
    private PdaExpressPartSalesDeptRepository expressPartSalesDeptDao;
    private PdaTransferRepository transferDao;

    /**
     * Only builds the handler and repositories; no file or network work happens until downloadZip
     * or importBaseData is called.
     */
    public BaseDataImporter(Context mContext, MessageListener listener) {
        handler = new MessageHandler(listener);
        addressDao = new PdaAddressRepository(mContext);
        deptDao = new PdaDeptRepository(mContext);
        ladingStationDao = new PdaLadingstationRepository(mContext);
        expressPartSalesDeptDao = new PdaExpressPartSalesDeptRepository(mContext);
        transferDao = new PdaTransferRepository(mContext);
    }

    /**
     * 下载资源
     *
     * @param url      下载路径
     * @param savePath 保存路径
     */
    public void downloadZip(final String url, final String savePath) {
        // The whole download directory is removed and recreated on the calling thread before the
        // worker starts, so zipPath, which lies inside dataDir, never holds a previous download
        // when the new one begins.
        File zipDir = new File(dataDir);
        if (zipDir.exists()) {
            com.brilarix.pma.android.ui.Mime.update.file.FileUtils.deleteRecursively(zipDir);
        }
        zipDir.mkdirs();
        // Message 2 is posted before the worker thread exists, so the listener hears of the start
        // before any network activity.
        handler.obtainMessage(2).sendToTarget();
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Preparing a Looper lets this worker own a message queue; Looper.loop() at the
                // end then runs that queue until the looper is quit, so the thread stays alive
                // after the download itself finishes.
                Looper.prepare();
                HttpURLConnection connection = null;
                try {
                    // 获取URLConnection对象，对应的输入流
                    URL currentUrl = new URL(url);
                    connection = (HttpURLConnection) currentUrl.openConnection();
                    // 60,000 ms limits only establishing the connection; no read timeout is set
                    // here, so the read loop below waits on the connection's default read timeout.
                    connection.setConnectTimeout(1000 * 60);
                    // Any status other than 200 is reported as message 3, like a failed download.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream is = connection.getInputStream();
                        File file = new File(savePath);
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        // FileOutputStream truncates any existing content at savePath, so a partly
                        // written earlier file is overwritten from the start.
                        FileOutputStream fos = new FileOutputStream(file);
                        int len;
                        // Data moves in chunks of at most 1,024 bytes, and each chunk read posts
                        // one progress message.
                        byte[] buffer = new byte[1024];
                        // 获取文件大小
                        long countLen = connection.getContentLength();
                        long readLen = 0;
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            readLen += len;
                            // Integer division truncates: 512,000 bytes read of 2,048,000 gives
                            // 100 * 512000 / 2048000 = 25. The percentage is boxed into the
                            // message's obj field, not arg1, because obtainMessage(int, Object) is
                            // used.
                            long plan = (100 * readLen) / countLen;
                            handler.obtainMessage(104, (int) plan).sendToTarget();
                        }
                        is.close();
                        fos.close();
                        // Message 4 is sent only after both streams are closed, so the file at
                        // savePath is complete when the listener reacts.
                        handler.sendEmptyMessage(4);
                    } else {
                        handler.obtainMessage(3, "下载资源失败").sendToTarget();
                    }
                } catch (Exception e) {
                    // Malformed URLs, connect timeouts and read or write errors all end up here
                    // and are reported with the same text as a non-200 response.
                    e.printStackTrace();
                    handler.obtainMessage(3, "下载资源失败").sendToTarget();
                }
                // Placed after the try/catch, so the connection is released on the success path
                // and on every caught failure alike.
                if (connection != null) {
                    connection.disconnect();
                }
                Looper.loop();
            }
        }.start();
    }


    /**
     * 导入基础数据
     */
    public void importBaseData(final Context context, final DownBaseDataVer baseDataVer) {
        // The import runs on its own thread in a fixed order: unzip, list files, clear tables,
        // apply delete files (incremental updates only), apply install files, then replace the
        // stored version record and send 102.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 解压基础数据
                try {
                    // unzipBaseData throws only after the failure has already been reported, so
                    // returning here ends the thread without a second message.
                    unzipBaseData();
                } catch (IllegalStateException e) {
                    // ZipUtils has already sent the failure as message 3.
                    return;
                }
                // Created with the caller's context inside the worker, so all version reads and
                // writes of this import happen on this thread.
                BaseDataVerRepository baseDataVerDao = new BaseDataVerRepository(context);
                String textDir = FileUtils.getTextDir();
                // The unzipped text directory is scanned into a map whose deleteKey and installKey
                // entries hold lists of file paths; both are read below with unchecked casts to
                // List<String>.
                Map<String, Object> filesMap = com.brilarix.pma.android.ui.Mime.update.file.FileUtils.listUpdateFiles(textDir);
                // 解压后，得到需要删除的文件
                List<String> needDeleteFiles = (List<String>) filesMap.get(com.brilarix.pma.android.ui.Mime.update.file.FileUtils.deleteKey);
                try {
                    // Code 103 carries a status text that the listener can show while the import
                    // runs.
                    handler.sendMessage(handler.obtainMessage(103, "开始导入基础资料......"));
                    // A full update clears all five tables and the stored version record before
                    // anything is read, so the install files rebuild every table from scratch and
                    // no delete file is applied in this branch.
                    if ("All".equals(baseDataVer.getUpdType())) {
                        addressDao.deleteAll();
                        baseDataVerDao.clearBaseDataVer();
                        ladingStationDao.deleteAll();
                        deptDao.deleteAll();
                        expressPartSalesDeptDao.deleteAll();
                        transferDao.deleteAll14();
                    } else {
                        // An incremental update compares against the last saved version record;
                        // when none is stored, a new empty DownBaseDataVer is used for the checks
                        // that follow.
                        DownBaseDataVer hisBaseDataVer = baseDataVerDao.findBaseDataVer();
                        if (hisBaseDataVer == null) {
                            hisBaseDataVer = new DownBaseDataVer();
                        }
                        // A table whose stored version is "0" or empty is wiped here, so its
                        // install file rebuilds it completely; the other four tables keep their
                        // rows and only receive the deletes and inserts below.
                        if ("0".equals(hisBaseDataVer.getPdaAddressDataVer()) || PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaAddressDataVer())) {
                            addressDao.deleteAll();
                        }
                        if ("0".equals(hisBaseDataVer.getPdaDeptDataVer()) || PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaDeptDataVer())) {
                            deptDao.deleteAll();
                        }
                        if ("0".equals(hisBaseDataVer.getPdaLadingstationDataVer()) || PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaLadingstationDataVer())) {
                            ladingStationDao.deleteAll();
                        }
                        if ("0".equals(hisBaseDataVer.getPdaExpressPartSalesDeptDataVer()) || PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaExpressPartSalesDeptDataVer())) {
                            expressPartSalesDeptDao.deleteAll();
                        }
                        if ("0".equals(hisBaseDataVer.getPdaTransferDataVer()) || PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaTransferDataVer())) {
                            transferDao.deleteAll14();
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaNationDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaNationDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaCityDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaCityDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaCountyDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaCountyDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaProvinceDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaProvinceDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaCodeDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaCodeDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaExpDepartAssemblyDeptDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaExpDepartAssemblyDeptDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaExpressVehicleDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaExpressVehicleDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaStoreDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaStoreDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaUserDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaUserDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaEffectiveRegionOrgDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaEffectiveRegionOrgDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaExpressCityDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaExpressCityDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaNetGroupDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaNetGroupDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaRouteDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaRouteDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaBlackCustomerDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaBlackCustomerDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaEffectivePlanDetailDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaEffectivePlanDetailDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaLineDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaLineDataVer());
                        }
                        if (!"0".equals(hisBaseDataVer.getPdaProductTypeDataVer())) {
                            PmaTextUtils.isEmpty((CharSequence) hisBaseDataVer.getPdaProductTypeDataVer());
                        }
                        // Only logs; importCachedFiles is still called with the same list
                        // afterwards.
                        if (needDeleteFiles == null || needDeleteFiles.size() == 0) {
                            LogUtils.info("-----基础资料导入", "无基础资料需要删除");
                        }
                        // Delete files are applied before install files, so a row named in both is
                        // first removed and then inserted again, and it ends up present.
                        importCachedFiles(needDeleteFiles);
                    }
                    needDeleteFiles.clear();
                    // 解压后，得到需要导入的文件
                    List<String> needInstallFiles = (List<String>) filesMap.get(com.brilarix.pma.android.ui.Mime.update.file.FileUtils.installKey);
                    if (needInstallFiles == null || needInstallFiles.size() == 0) {
                        LogUtils.info("-----基础资料导入", "无基础资料需要导入");
                    }
                    // 导入文件
                    importRawFiles(needInstallFiles);
                } catch (Exception e) {
                    e.fillInStackTrace();
                    // Any failure while clearing, deleting or inserting ends the thread with
                    // message 3 carrying the exception text, and the version record is not
                    // replaced, so the next import still compares against the old versions.
                    LogUtils.error("-----导入基础资料", e.getMessage());
                    handler.sendMessage(handler.obtainMessage(3, e.getMessage()));
                    return;
                }
                // Reached only when every delete and install file has been processed without an
                // exception.
                handler.sendMessage(handler.obtainMessage(103, "导入基础资料结束"));
                // 保存基础资料版本信息
                baseDataVerDao.clearBaseDataVer();
                baseDataVerDao.saveBaseDataVer(baseDataVer);
                // 102 is the last message of a successful import and is sent only after the new
                // version record has been written.
                handler.sendMessage(handler.obtainMessage(102));
            }
        }).start();
    }

    /**
     * 解压基础资料zip包，得到文件目录
     */
    private void unzipBaseData() {
        // 显示解压ZIP对话框
        handler.sendMessage(handler.obtainMessage(105));
        // The text directory is emptied first so that files left from an earlier unzip cannot be
        // listed as delete or install files for this import.
        com.brilarix.pma.android.ui.Mime.update.file.FileUtils.deleteFiles(FileUtils.getTextDir());
        // When unzipFile returns false, it has sent message 3, and an IllegalStateException stops
        // the import.
        if (ZipUtils.unzipFile(new File(zipPath), FileUtils.getTextDir(), handler)) {
            // 设置解压进度条
            handler.sendMessage(handler.obtainMessage(103, "解压结束"));
        } else {
            throw new IllegalStateException("解压基础资料失败");
        }
    }

    /**
     * 处理需要删除的文件
     *
     * @param deleteFiles 需要删除的数据文件路径
     * @throws IOException 读取文件失败
     */
    private void importCachedFiles(List<String> deleteFiles) throws IOException {
        StringBuffer buffer = new StringBuffer();
        //每3000行处理一次
        int step = 3000;
        // 需要执行插入或删除的数据
        List<PdaAddressData> pdaAddressList = new ArrayList<>();
        // Each table has its own pending list; entities found for the current file's table are
        // added to it and removed in batches, either on the file's last line or once count passes
        // step.
        List<PdaDept> pdaDeptList = new ArrayList<>();
        List<PdaLadingstationData> pdaLadingStationList = new ArrayList<>();
        List<PdaExpressPartSalesDeptData> pdaExpressPartSalesDeptList = new ArrayList<>();
        List<PdaTransfer> pdaTransferList = new ArrayList<>();
        int count = 0;
        for (String filePath : deleteFiles) {
            FileReader fileReader = null;
            BufferedReader bf = null;
            try {
                File file = new File(filePath);
                // Drops the first two characters and everything from the last ".txt" on, so a name
                // such as abT_PDA_DEPT.txt yields T_PDA_DEPT; a name without ".txt" makes
                // substring throw, which the import reports as message 3.
                String fileName = file.getName().substring(2, file.getName().lastIndexOf(".txt"));
                StringBuilder message = new StringBuilder("正在读取表 ");
                message.append(fileName).append(" ");
                // Only these five table names are read; files for any other table are skipped
                // without being opened.
                if ("T_PDA_ADDRESS".equals(fileName) || "T_PDA_DEPT".equals(fileName)
                        || "T_PDA_LADINGSTATION".equals(fileName) || "T_PDA_EXPRESS_PART_SALES_DEPT".equals(fileName)
                        || "T_PDA_TRANSFER".equals(fileName)) {
                    handler.sendMessage(handler.obtainMessage(103, message.toString()));
                    fileReader = new FileReader(file);
                    LineNumberReader lineNumberReader = new LineNumberReader(fileReader);
                    // Reading every line reaches the end. getLineNumber then gives the number of
                    // lines read, including a last line without a terminator, which is used below
                    // to spot the last line and to scale progress.
                    while (lineNumberReader.readLine() != null) {
                    }
                    int lines = lineNumberReader.getLineNumber();
                    // Closing the LineNumberReader also closes the FileReader under it; the
                    // counting pass must be closed before the file is reopened so the data pass
                    // starts again at the first line.
                    if (lineNumberReader != null) {
                        lineNumberReader.close();
                    }
                    if (fileReader != null) {
                        fileReader.close();
                        fileReader = null;
                    }
                    fileReader = new FileReader(file);
                    bf = new BufferedReader(fileReader);
                    buffer.delete(0, buffer.length());
                    String sds = null;
                    // index is 1-based like getLineNumber, so lines == index holds exactly on the
                    // file's last line.
                    int index = 1;
                    // Each whole line is passed as the lookup key, without splitting or trimming.
                    while ((sds = bf.readLine()) != null) {
                        if ("T_PDA_ADDRESS".equals(fileName)) {
                            // Lines whose key has no stored row add nothing to the batch, but they
                            // still advance index and count, so progress and batch sizes are
                            // measured in lines, not in deleted rows.
                            PdaAddressData pa = addressDao.findByUniqueIdentifier(sds);
                            if (pa != null) {
                                pdaAddressList.add(pa);
                            }
                            if (lines == index) {
                                addressDao.deleteList(pdaAddressList);
                                pdaAddressList.clear();
                                count = 0;
                            } else {
                                if (count > step) {
                                    addressDao.deleteList(pdaAddressList);
                                    pdaAddressList.clear();
                                    count = 0;
                                }
                            }
                        } else if ("T_PDA_DEPT".equals(fileName)) {
                            PdaDept data = deptDao.findByUniqueIdentifier(sds);
                            if (data != null) {
                                pdaDeptList.add(data);
                            }
                            if (lines == index) {
                                deptDao.deleteList(pdaDeptList);
                                pdaDeptList.clear();
                                count = 0;
                            } else {
                                if (count > step) {
                                    deptDao.deleteList(pdaDeptList);
                                    pdaDeptList.clear();
                                    count = 0;
                                }
                            }
                        } else if ("T_PDA_LADINGSTATION".equals(fileName)) {
                            PdaLadingstationData data = ladingStationDao.findByUniqueIdentifier(sds);
                            if (data != null) {
                                pdaLadingStationList.add(data);
                            }
                            if (lines == index) {
                                ladingStationDao.deleteList(pdaLadingStationList);
                                pdaLadingStationList.clear();
                                count = 0;
                            } else {
                                if (count > step) {
                                    ladingStationDao.deleteList(pdaLadingStationList);
                                    pdaLadingStationList.clear();
                                    count = 0;
                                }
                            }
                        } else if ("T_PDA_EXPRESS_PART_SALES_DEPT".equals(fileName)) {
                            PdaExpressPartSalesDeptData data = expressPartSalesDeptDao.findByUniqueIdentifier(sds);
                            if (data != null) {
                                pdaExpressPartSalesDeptList.add(data);
                            }
                            if (lines == index) {
                                expressPartSalesDeptDao.deleteList(pdaExpressPartSalesDeptList);
                                pdaExpressPartSalesDeptList.clear();
                                count = 0;
                            } else {
                                if (count > step) {
                                    expressPartSalesDeptDao.deleteList(pdaExpressPartSalesDeptList);
                                    pdaExpressPartSalesDeptList.clear();
                                    count = 0;
                                }
                            }
                        } else if ("T_PDA_TRANSFER".equals(fileName)) {
                            // Transfers are looked up with findByKey and removed with
                            // deleteTransfers, but otherwise follow the same batching rule as the
                            // other four tables.
                            PdaTransfer transfer = transferDao.findByKey(sds);
                            if (transfer != null) {
                                pdaTransferList.add(transfer);
                            }
                            if (lines == index) {
                                transferDao.deleteTransfers(pdaTransferList);
                                pdaTransferList.clear();
                                count = 0;
                            } else if (count > step) {
                                transferDao.deleteTransfers(pdaTransferList);
                                pdaTransferList.clear();
                                count = 0;
                            }
                        }
                        // Progress is posted every 10 lines: at index 250 of 1,000 lines, 250 /
                        // 1000 = 0.25 becomes 25 percent.
                        if (index % 10 == 0) {
                            float per = (float) index / (float) lines;
                            int mper = (int) (per * 100);
                            handler.sendMessage(handler.obtainMessage(104, mper));
                        }
                        // Both counters advance only after the checks above, so a check sees how
                        // many lines were processed before the current one.
                        count++;
                        index++;
                    }
                }
            } finally {
                if (fileReader != null) {
                    fileReader.close();
                }
                if (bf != null) {
                    bf.close();
                }
            }
        }
    }

    /**
     * 处理需要执行插入和更新的文件
     *
     * @param installFiles 需要导入的数据文件路径
     * @throws IOException 读取文件失败
     */
    private void importRawFiles(List<String> installFiles) throws IOException {
        //每3000条处理一次
        int step = 3000;
        // Shared by every file and table exactly as in importCachedFiles, so batches here also
        // hold 3,002 rows first and 3,001 rows afterwards.
        int count = 0;
        // Declared outside the loop so the finally block can close whichever reader is open, and
        // set to null after the counting pass so that pass is not closed twice.
        LineNumberReader lineNumberReader = null;
        // 需要执行插入或删除的数据
        List<PdaAddressData> pdaAddressList = new ArrayList<>();
        List<PdaDept> pdaDeptList = new ArrayList<>();
        List<PdaLadingstationData> pdaLadingStationList = new ArrayList<>();
        List<PdaExpressPartSalesDeptData> pdaExpressPartSalesDeptList = new ArrayList<>();
        List<PdaTransfer> pdaTransferList = new ArrayList<>();
        for (String filePath : installFiles) {
            FileReader fileReader = null;
            int lines = 0;
            try {
                File file = new File(filePath);
                // Removes every ".txt" (the dot is escaped in the regex), so T_PDA_DEPT.txt yields
                // T_PDA_DEPT; unlike importCachedFiles, no leading characters are dropped.
                String fileName = file.getName().replaceAll("\\.txt", "");
                if ("T_PDA_ADDRESS".equals(fileName) || "T_PDA_DEPT".equals(fileName)
                        || "T_PDA_LADINGSTATION".equals(fileName) || "T_PDA_EXPRESS_PART_SALES_DEPT".equals(fileName)
                        || "T_PDA_TRANSFER".equals(fileName)) {
                    // 显示更新进度消息
                    handler.sendMessage(handler.obtainMessage(103, fileName));
                    fileReader = new FileReader(file);
                    lineNumberReader = new LineNumberReader(fileReader);
                    // Same end-of-file count as in importCachedFiles, used to count lines before
                    // the data pass.
                    while (lineNumberReader.readLine() != null) {
                    }
                    lines = lineNumberReader.getLineNumber();
                    if (lineNumberReader != null) {
                        lineNumberReader.close();
                        lineNumberReader = null;
                    }
                    if (fileReader != null) {
                        fileReader.close();
                        fileReader = null;
                    }
                    // 前两行不是数据，少于3行时文件内无数据
                    if (lines < 3) {
                        // continue still runs the finally block, which finds both readers already
                        // null and closed.
                        continue;
                    }
                    fileReader = new FileReader(file);
                    lineNumberReader = new LineNumberReader(fileReader);
                    // The two header lines are read and discarded without being parsed.
                    lineNumberReader.readLine();
                    lineNumberReader.readLine();
                    String line = null;
                    // Starting at 2 counts the skipped header lines, so index + 1 is the 1-based
                    // number of the current line. In a 5-line file the data lines are 3, 4 and 5,
                    // and on the third one index is 4, so lines == index + 1 triggers the final
                    // flush.
                    int index = 2;
                    // Reading stops at end of file or at the first blank line; rows after a blank
                    // line are never read.
                    while (PmaTextUtils.isNotBlank(line = lineNumberReader.readLine())) {
                        // Every single quote is removed before splitting, so a field written as
                        // 'X' is stored as X.
                        String string = line.replaceAll("'", "");
                        // String.split drops trailing empty strings, so a row whose last fields
                        // are empty yields fewer elements, and the positional reads below then
                        // throw ArrayIndexOutOfBoundsException, which ends the import with message
                        // 3.
                        String[] sds = string.split(com.brilarix.pma.android.ui.Mime.update.file.FileUtils.pipeSplitRegex);
                        if ("T_PDA_ADDRESS".equals(fileName)) {
                            PdaAddressData pdaAddress = new PdaAddressData();
                            // Address rows are mapped by position and need at least 10 fields,
                            // indexes 0 to 9.
                            pdaAddress.setUniqueIdentifier(sds[0]);
                            pdaAddress.setCode(sds[1]);
                            pdaAddress.setName(sds[2]);
                            pdaAddress.setParentCode(sds[3]);
                            pdaAddress.setDeptCode(sds[4]);
                            pdaAddress.setDeptName(sds[5]);
                            pdaAddress.setRemark(sds[6]);
                            pdaAddress.setRangeFlag(sds[7]);
                            pdaAddress.setIsvalidgepickup(sds[8]);
                            pdaAddress.setVersionNo(sds[9]);
                            pdaAddressList.add(pdaAddress);
                            // Saved on the file's last line or once count passes step, following
                            // the same rule as the deletes.
                            if (lines == index + 1) {
                                addressDao.saveList(pdaAddressList);
                                pdaAddressList.clear();
                                count = 0;
                            } else {
                                if (count > step) {
                                    addressDao.saveList(pdaAddressList);
                                    pdaAddressList.clear();
                                    count = 0;
                                }
                            }
                        } else if ("T_PDA_DEPT".equals(fileName)) {
                            // Department rows need at least 28 fields, indexes 0 to 27, mapped by
                            // position.
                            PdaDept data = new PdaDept();
                            data.setUniqueIdentifier(sds[0]);
                            data.setDeptCode(sds[1]);
                            data.setDeptNo(sds[2]);
                            data.setDeptName(sds[3]);
                            data.setDeptAttribute(sds[4]);
                            data.setDeptProvince(sds[5]);
                            data.setDeptCity(sds[6]);
                            data.setDeptCounty(sds[7]);
                            data.setIsAirAssembly(sds[8]);
                            data.setIsCarAssembly(sds[9]);
                            data.setIsOutAssembly(sds[10]);
                            data.setIsOutStorage(sds[11]);
                            data.setIsTransfer(sds[12]);
                            data.setIsArrived(sds[13]);
                            data.setSortMachine(sds[14]);
                            data.setPhoneAndFax(sds[15]);
                            data.setDeptAddress(sds[16]);
                            data.setIsCaseDelivery(sds[17]);
                            data.setIsCanAgentCollected(sds[18]);
                            data.setPrincipalName(sds[19]);
                            data.setSalesDepartment(sds[20]);
                            data.setBigRegion(sds[21]);
                            data.setPart(sds[22]);
                            data.setOutAssemble(sds[23]);
                            data.setIsstation(sds[24]);
                            data.setIsCalcVolume(sds[25]);
                            data.setIsTempStoragePlace(sds[26]);
                            data.setIsZzPLACE(sds[27]);
                            pdaDeptList.add(data);
                            if (lines == index + 1) {
                                deptDao.saveList(pdaDeptList);
                                pdaDeptList.clear();
                                count = 0;
                            } else {
                                if (count > step) {
                                    deptDao.saveList(pdaDeptList);
                                    pdaDeptList.clear();
                                    count = 0;
                                }
                            }
                        } else if ("T_PDA_LADINGSTATION".equals(fileName)) {
                            // Lading station rows need at least 16 fields, indexes 0 to 15.
                            PdaLadingstationData data = new PdaLadingstationData();
                            data.setUniqueIdentifier(sds[0]);
                            data.setDeptCode(sds[1]);
                            data.setFinalOutField(sds[2]);
                            data.setPickArea(sds[3]);
                            data.setDeliverAre(sds[4]);
                            data.setIsPickup(sds[5]);
                            data.setIsDelivery(sds[6]);
                            data.setIsDefault(sds[7]);
                            data.setSalesDepartment(sds[8]);
                            data.setSignBill(sds[9]);
                            data.setPickupToDoor(sds[10]);
                            data.setDelivery(sds[11]);
                            data.setPickupself(sds[12]);
                            data.setDeliverAreadesc(sds[13]);
                            data.setPickupAreadesc(sds[14]);
                            data.setLineType(sds[15]);
                            pdaLadingStationList.add(data);

                            if (lines == index + 1) {
                                // This table is written with saveOrUpdateList, whereas the other
                                // tables use saveList or insertTransfers.
                                ladingStationDao.saveOrUpdateList(pdaLadingStationList);
                                pdaLadingStationList.clear();
                                count = 0;
                            } else {
                                if (count > step) {
                                    ladingStationDao.saveOrUpdateList(pdaLadingStationList);
                                    pdaLadingStationList.clear();
                                    count = 0;
                                }
                            }
                        } else if ("T_PDA_EXPRESS_PART_SALES_DEPT".equals(fileName)) {
                            // Express part sales department rows need at least 5 fields, indexes 0
                            // to 4.
                            PdaExpressPartSalesDeptData data = new PdaExpressPartSalesDeptData();
                            data.setUniqueIdentifier(sds[0]);
                            data.setPartCode(sds[1]);
                            data.setSalesdeptCode(sds[2]);
                            data.setVersionNo(sds[3]);
                            data.setOperFlag(sds[4]);
                            pdaExpressPartSalesDeptList.add(data);
                            if (lines == index + 1) {
                                expressPartSalesDeptDao.saveList(pdaExpressPartSalesDeptList);
                                pdaExpressPartSalesDeptList.clear();
                                count = 0;
                            } else {
                                if (count > step) {
                                    expressPartSalesDeptDao.saveList(pdaExpressPartSalesDeptList);
                                    pdaExpressPartSalesDeptList.clear();
                                    count = 0;
                                }
                            }
                        } else if ("T_PDA_TRANSFER".equals(fileName)) {
                            // Transfer rows need at least 4 fields, indexes 0 to 3, and are
                            // written with insertTransfers.
                            PdaTransfer pdaTransfer = new PdaTransfer();
                            pdaTransfer.setUniqueIdentifier(sds[0]);
                            pdaTransfer.setCode(sds[1]);
                            pdaTransfer.setName(sds[2]);
                            pdaTransfer.setVersionNo(sds[3]);
                            pdaTransferList.add(pdaTransfer);
                            if (lines == index + 1) {
                                transferDao.insertTransfers(pdaTransferList);
                                pdaTransferList.clear();
                                count = 0;
                            } else if (count > step) {
                                transferDao.insertTransfers(pdaTransferList);
                                pdaTransferList.clear();
                                count = 0;
                            }
                        }
                        // index includes the two header lines, so at index 100 of 1,000 lines the
                        // posted value is 10 percent.
                        if (index % 10 == 0) {
                            float per = (float) index / (float) lines;
                            int mper = (int) (per * 100);
                            handler.sendMessage(handler.obtainMessage(104, mper));
                        }
                        index++;
                        count++;
                    }
                    // Rows still pending when reading stops are saved here.
                    if (!pdaAddressList.isEmpty()) {
                        addressDao.saveList(pdaAddressList);
                        pdaAddressList.clear();
                    }
                    if (!pdaDeptList.isEmpty()) {
                        deptDao.saveList(pdaDeptList);
                        pdaDeptList.clear();
                    }
                    if (!pdaLadingStationList.isEmpty()) {
                        ladingStationDao.saveOrUpdateList(pdaLadingStationList);
                        pdaLadingStationList.clear();
                    }
                    if (!pdaExpressPartSalesDeptList.isEmpty()) {
                        expressPartSalesDeptDao.saveList(pdaExpressPartSalesDeptList);
                        pdaExpressPartSalesDeptList.clear();
                    }
                    if (!pdaTransferList.isEmpty()) {
                        transferDao.insertTransfers(pdaTransferList);
                        pdaTransferList.clear();
                    }
                }
            } finally {
                // After a normal pass both references point to the second-pass readers; closing
                // the FileReader again after the LineNumberReader has closed it has no further
                // effect.
                if (lineNumberReader != null) {
                    lineNumberReader.close();
                }
                if (fileReader != null) {
                    fileReader.close();
                }
            }
        }
    }

    /**
     * Dismisses any dialog still showing, then shows a new determinate horizontal dialog scaled 0
     * to 100 that starts at 0; touching outside does not close it, and the key listener below
     * keeps the Back key from closing it even though it is cancelable.
     */
    public void showImportDialog(Context context) {
        dismissDialog(context);

        progressDialog = new PmaProgressDialog(context);

        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitleText("基础资料处理中");
        progressDialog.setContent("基础资料下载中....");
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(PmaProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();

        // The key listener is attached only when the dialog is actually showing after show().
        if (null != progressDialog && progressDialog.isShowing()) {
            // 屏蔽返回键
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Returning true consumes both the down and up events of Back so the dialog
                    // stays open; every other key falls through to default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    /**
     * Ignored when no dialog exists or it is not showing; values are meant for the 0 to 100 scale
     * set in showImportDialog, such as the percentages carried by message 104.
     */
    public void setProgress(int progress) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(progress);
        }
    }

    /**
     * Shown the same way as the import dialog but without setMax or setProgress, so its scale is
     * the dialog's own default, and the Back-blocking listener is attached without checking
     * isShowing.
     */
    public void showUnzipDialog(Context context) {
        dismissDialog(context);
        progressDialog = new PmaProgressDialog(context);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitleText("基础资料处理中");
        progressDialog.setContent("检查基础资料解压中,请稍后........");
        progressDialog.setProgressStyle(PmaProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        // 屏蔽返回键
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Changes only the text of a dialog that is currently showing; otherwise the message is
     * dropped.
     */
    public void setProgressMessage(String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setContent(msg);
        }
    }

    /**
     * Keeps the reference after dismissing it, so later setProgress and setProgressMessage calls
     * find isShowing false and do nothing.
     */
    public void dismissDialog(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Static, and casts the context to Activity, so passing any other Context throws
     * ClassCastException; when the activity is finishing no dialog is created and the shared
     * reference is left unchanged.
     */
    public static void showCheckDialog(Context context) {
        if (((Activity) context).isFinishing()) {
            return;
        }
        progressDialog = PmaProgressDialog.showDialog(context, "检查基础资料",
                "若系统长时间无法更新，请退出，重新登录", true,
                true);
    }
}

/*
 * Hands out one directory per purpose under the app's external files directory. It falls back to
 * internal files when external storage isn't available and creates each directory when it is asked
 * for. It also reads files into memory and lists text files. Every getter returns an absolute path
 * ending in a separator, so a file name can be appended directly.
 */
package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.base.PMAApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用文件目录（在应用的外部存储目录下，取不到时用内部files目录）和文件读取
 */
public class FileUtils {

    private static String dir(String name) {
        // getExternalFilesDir(null) gives null when external storage is unavailable, and the
        // internal files dir is used then.
        File root = PMAApplication.appContext.getExternalFilesDir(null);
        if (root == null) {
            root = PMAApplication.appContext.getFilesDir();
        }
        File dir = new File(root, name);
        // Checked on every call, so a directory deleted in the meantime is created again.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // For example, getImgDir() + "a.jpg" gives a path ending in img/a.jpg.
        return dir.getAbsolutePath() + File.separator;
    }

    /** 图片目录 */
    public static String getImgDir() {
        return dir("img");
    }

    /** 签名图片目录 */
    public static String getImgSignatureDir() {
        // mkdirs creates img and img/signature together if both are missing.
        return dir("img/signature");
    }

    /** 导出Excel目录 */
    public static String getExcelDir() {
        return dir("excel");
    }

    /** 基础数据文本目录 */
    public static String getTextDir() {
        return dir("text");
    }

    /** 基础数据压缩包目录 */
    public static String getZipDir() {
        return dir("zip");
    }

    /** 日志（崩溃日志）目录 */
    public static String getCrashDir() {
        return dir("crash");
    }

    /** 安装包目录 */
    public static String getApkDir() {
        return dir("apk");
    }

    /** 读出整个文件，读不到时返回空数组 */
    public static byte[] readFileToBytes(File file) {
        // try-with-resources closes the stream even on error. The file is copied in 8 KB chunks
        // until read returns -1.
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            LogUtils.error("FileUtils", e.getMessage());
            // An empty array rather than null, so a missing or unreadable file looks empty to
            // callers.
            return new byte[0];
        }
    }

    /** 目录下的.txt文件 */
    public static List<File> listTxtFiles(String dirPath) {
        List<File> result = new ArrayList<>();
        // listFiles gives null when the path is missing or not a directory, and the result is then
        // empty.
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                // The suffix check is case-sensitive, so "a.TXT" is not listed. Directories are
                // skipped.
                if (file.isFile() && file.getName().endsWith(".txt")) {
                    result.add(file);
                }
            }
        }
        return result;
    }
}

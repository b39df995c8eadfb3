/*
 * Reports and clears the app's cache: the internal cache directory always, plus the external cache
 * directory while external storage is mounted. getCacheSize adds up file lengths through the
 * recursive getFileSize and turns the byte count into a label with formatFileSize, while
 * clearCache walks the same two directories through deleteFileRecursive. The class keeps no state,
 * so each call reads the file system afresh.
 */
package com.brilarix.pma.android.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * 获取当前缓存大小
     *
     * @param context
     * @return
     */
    public static String getCacheSize(Context context) {
        long size = 0;
        try {
            size = getFileSize(context.getCacheDir());
            // External cache is counted only while storage reports MEDIA_MOUNTED, the same
            // condition clearCache checks before deleting it.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                long externalSize = getFileSize(context.getExternalCacheDir());
                size += externalSize;
            }
        } catch (Exception e) {
            // Any failure while summing resets the total, so the caller sees "0K" rather than a
            // partial size.
            size = 0;
        }
        return formatFileSize(size);
    }

    /**
     * 清除app缓存
     *
     * @param context
     */
    public static void clearCache(Context context) {
        // 清除内部存储上的缓存数据
        deleteFileRecursive(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 清除外部存储上的缓存数据
            deleteFileRecursive(context.getExternalCacheDir());
        }
    }


    /**
     * 删除文件
     *
     * @param fileOrDirectory
     * @return
     */
    private static boolean deleteFileRecursive(File fileOrDirectory) {
        // getExternalCacheDir can return null, so a missing directory ends the walk with false
        // instead of throwing.
        if (fileOrDirectory == null) {
            return false;
        }
        LogUtils.info("缓存文件地址：", fileOrDirectory.getPath());
        if (fileOrDirectory.isDirectory()) {
            String[] childLists = fileOrDirectory.list();
            // Children go first because File.delete fails on a non-empty directory; the first
            // child that cannot be deleted stops the walk and leaves the remaining entries in
            // place.
            for (int i = 0; i < childLists.length; i++) {
                // 遍历文件夹，递归
                boolean deleteSuccess = deleteFileRecursive(new File(fileOrDirectory, childLists[i]));
                if (!deleteSuccess) {
                    return false;
                }
            }
        }
        // 删除每级的文件夹
        return fileOrDirectory.delete();
    }


    /**
     * 获取文件大小
     *
     * @param f File File
     * @return long Exception
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a plain file or an unreadable directory; the resulting
            // exception is caught, so such an entry adds nothing and the sum gathered so far is
            // returned.
            File flist[] = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFileSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 格式化文件大小
     *
     * @param fileS Double
     * @return String
     */
    public static String formatFileSize(double fileS) {
        String fileSizeString = "";
        // Each unit is 1024 of the one below: 1536 bytes gives kb = 1.5 and the label "1.50K",
        // while anything under 1024 bytes is shown as "0K".
        double kb = fileS / 1024;
        double mb = kb / 1024;
        double gb = mb / 1024;
        double tb = gb / 1024;
        if (kb < 1) {
            fileSizeString = "0K";
        } else if (mb < 1) {
            fileSizeString = new BigDecimal(Double.toString(kb)).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "K";
        } else if (gb < 1) {
            fileSizeString = new BigDecimal(Double.toString(mb)).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "M";
        } else if (tb < 1) {
            fileSizeString = new BigDecimal(Double.toString(gb)).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "GB";
        } else {
            fileSizeString = new BigDecimal(tb).setScale(2,
                    BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "TB";
        }
        return fileSizeString;
    }
}

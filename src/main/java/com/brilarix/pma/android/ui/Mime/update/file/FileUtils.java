/*
 * Copies and deletes files and directory trees on local storage, copies asset trees out of the
 * APK, sorts an update folder into files to install and files to delete, and reads properties
 * files. copyFiles and copyAssets walk directories recursively and hand each leaf to a byte copy
 * through a 1024-byte buffer. deleteRecursively removes children before their directory and sends
 * every delete through renameAndDelete. listUpdateFiles recurses the same way and merges each
 * subfolder's result map under installKey and deleteKey. Failures are mostly printed and
 * swallowed, so callers see false, null or nothing rather than an exception; only copyFiles
 * throws, and only for a missing source.
 */
package com.brilarix.pma.android.ui.Mime.update.file;

import android.content.Context;

import com.brilarix.pma.android.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class FileUtils {
    /**
     * Map keys under which listUpdateFiles returns its two lists; the recursion reads each
     * sub-result back with the same keys.
     */
    public static String installKey = "install";
    public static String deleteKey = "delete";
    /**
     * Regex for a literal pipe: the backslash escape stops String.split from treating | as
     * alternation.
     */
    public static String pipeSplitRegex = "\\|";

    /**
     * 把整个目录文件copy到另一个目录
     * 
     * @param srcFilePath    src文件路径
     * @param destFilePath   目标文件路径
     */
    public static void copyFiles(String srcFilePath, String destFilePath) throws FileNotFoundException {
        // A missing source is the only condition reported to the caller; copy failures further
        // down are handled inside copyFile, which returns false.
        File srcFile = new File(srcFilePath);
        if (!srcFile.exists()) {
            throw new FileNotFoundException();
        }
        File destFile = new File(destFilePath);
        // destFilePath is created as a directory, with any missing parents, before anything is
        // copied into it.
        if (!destFile.exists() || !destFile.isDirectory()) {
            destFile.mkdirs();
        }
        if (!srcFile.isDirectory()) {
            copyFile(srcFilePath, destFilePath);
        } else {
            // Each child keeps its own name under the destination, joined with "/", and
            // subdirectories recurse, so copyFiles("a", "dest") with a/b/c.txt in the source
            // produces dest/b/c.txt.
            File[] list = srcFile.listFiles();
            for (int i = 0; i < list.length; i++) {
                if (list[i].isDirectory()) {
                    copyFiles(list[i].getPath(), destFilePath + "/" + list[i].getName());
                } else {
                    copyFile(list[i].getPath(), destFilePath + "/" + list[i].getName());
                }
            }
        }
    }

    /**
     * copy assets目录下的文件到另一个文件目录（如果文件夹不存在，将创建文件夹） toDir可以是/mnt/sdcard/,也可以是包名files目录getFilesDir().toString()
     *
     * @param context    content对象
     * @param fromDir    assets目录下的文件
     * @param toDir      要复制的文件目录
     */
    public static void copyAssets(Context context, String fromDir, String toDir) {
        try {
            // AssetManager.list returns the entries of an asset folder; an empty array is taken to
            // mean fromDir names a single file.
            String[] files = context.getResources().getAssets().list(fromDir);
            if (files.length > 0) { // 如果是目录
                // The target folder is created before recursing, so a child file's
                // FileOutputStream has an existing parent to write into.
                File file = new File(toDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                for (int i = 0; i < files.length; i++) {
                    copyAssets(context, fromDir + "/" + files[i], toDir + "/" + files[i]);
                }
            } else { // 如果是文件
                InputStream is = context.getResources().getAssets().open(fromDir);
                FileOutputStream fos = new FileOutputStream(new File(toDir));
                // The asset is copied in 1024-byte chunks until read returns -1 at its end.
                byte[] buffer = new byte[1024];
                int size = 0;
                while ((size = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, size);
                }
                fos.flush();
                is.close();
                fos.close();
            }

        } catch (IOException e) {
            // Any I/O error is printed and not rethrown, so the caller gets no result to check.
            e.printStackTrace();
        }
    }

    /**
     * 单文件拷贝
     */
    public static boolean copyFile(String fromFile, String toFile) {
        // Starts true and is cleared by either catch; an existing toFile is truncated and
        // overwritten by the FileOutputStream.
        boolean result = true;
        FileInputStream fosfrom = null;
        FileOutputStream fosto = null;
        try {
            fosfrom = new FileInputStream(fromFile);
            fosto = new FileOutputStream(toFile);
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) != -1) {
                fosto.write(bt, 0, c);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            result = false;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } finally {
            try {
                // Each stream is closed only if it was opened, because opening the input or the
                // output may be the step that failed.
                if (fosfrom != null)
                    fosfrom.close();
                if (fosto != null)
                    fosto.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 删除 d 目录下所有文件或者d 文件-->标志着该文件是一个被删除的文件
     *
     * @param d                   待删除目录
     */
    public static void deleteRecursively(File d) {
        try {
            // A path that does not exist is a no-op.
            if (!d.exists()) {
                return;
            }
            if (!d.isDirectory()) {
                renameAndDelete(d);
            } else {
                // Children are removed first so the directory is empty by the time it is removed
                // itself; the results of the individual deletes are not checked.
                File[] files = d.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteRecursively(files[i]);
                    } else {
                        renameAndDelete(files[i]);
                    }
                }
                renameAndDelete(d);
            }
        } catch (Exception e) {
            // Any exception is printed and stops the remaining deletes.
            e.printStackTrace();
        }
    }

    /**
     * 删除目录下的所有文件(目录本身不删除)
     *
     * @param rootPath        要删除的文件或目录
     */
    public static boolean deleteFiles(String rootPath) {
        // Directories are descended but never removed, so the folder tree survives with its files
        // gone; the method returns true in every case.
        File file = new File(rootPath);
        if (file.isDirectory()) {
            File files[] = file.listFiles();
            for (File file1 : files) {
                deleteFiles(file1.getPath());
            }
        } else if (file.exists() && file.isFile()) {
            LogUtils.log("FileUtils", "删除文件 -> " + file.getPath());
            file.delete();
        } else if (!file.exists()) {
            LogUtils.log("FileUtils", "该目录下无任何文件(或 该文件不存在) -> " + file.getPath());
        }
        return true;
    }

    // 先重命名再删除
    private static boolean renameAndDelete(File file) {
        // The file is first moved to a name made of the current time in milliseconds in the same
        // parent, and that name is then deleted. The return value is that delete's result, so if
        // the rename fails the new path does not exist, the result is false and the original
        // stays.
        String name = file.getParent() + File.separator + System.currentTimeMillis();
        File renameFile = new File(name);
        file.renameTo(renameFile);
        return renameFile.delete();
    }

    /**
     *
     * @param path   升级文件目录
     * @return      返回一个Map  - key deleteKey  -  刪除文件的list ；   -key installKey - 安装文件的list
     */
    public static Map<String, Object> listUpdateFiles(String path) {
        // An empty folder yields two empty lists; both keys are always present, which the casts in
        // the recursive branch rely on.
        Map<String, Object> result = new HashMap<String, Object>(2);
        List<String> installFilesList = new ArrayList<String>();
        List<String> deleteFilesList = new ArrayList<String>();
        // path must name an existing directory, since listFiles() is iterated directly.
        for (File file : new File(path).listFiles()) {
            if (file.isFile()) {
                String[] split = file.getPath().split("/");
                // 下划线开头的文件作为删除文件的标志
                if (split[split.length - 1].startsWith("_")) {
                    deleteFilesList.add(file.getPath());
                } else {
                    installFilesList.add(file.getPath());
                }
            } else if (file.isDirectory() && file.getPath().indexOf("/.") == -1) {
                Map<String, Object> subResult = listUpdateFiles(file.getPath());
                installFilesList.addAll((List<String>) subResult.get(installKey));
                deleteFilesList.addAll((List<String>) subResult.get(deleteKey));
            }
        }

        result.put(deleteKey, deleteFilesList);
        result.put(installKey, installFilesList);
        return result;
    }

    public static Properties loadProperties(String propertiesPath) {
        File systemPropertiesFile = new File(propertiesPath);
        // Returns null when the file is absent or cannot be read, otherwise the loaded pairs;
        // Properties.load with an InputStream reads the bytes as ISO 8859-1.
        if (!systemPropertiesFile.exists()) {
            return null;
        }
        Properties systemPropertiesProperties = new Properties();
        try {
            systemPropertiesProperties.load(new FileInputStream(systemPropertiesFile));
            return systemPropertiesProperties;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}

/*
 * Builds storage locations for images under a folder relative to the external storage root.
 * createImageFile returns a timestamp-named JPEG File there, or in the app cache when storage is
 * not mounted. prepareDirectory creates that folder with a crop subfolder and a .nomedia marker.
 */
package com.brilarix.imagesselector.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    private static final String DATE_FORMAT = "yyyyMMddHHmmss";
    /**
     * create new image file on external or internal directory
     *
     * @param context used for the cache directory when external storage is not mounted
     * @param path image directory below external storage
     * @return new image file
     */
    public static File createImageFile(Context context,String path)  {
        String imageFileName = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(new Date());
        File image;

        String state = Environment.getExternalStorageState();
        // path is concatenated straight onto the storage root, so it needs a leading slash:
        // "/Pics" gives <root>/Pics/<yyyyMMddHHmmss>.jpg.
        File checkFile=new File(Environment.getExternalStorageDirectory()+path);
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            if(!checkFile.exists()){
                checkFile.mkdirs();//新建文件夹
            }
            // Only the File object is built; the file itself is not created on disk.
            image = new File(checkFile, imageFileName + ".jpg");
        } else {
            File cacheDir = context.getCacheDir();
            image = new File(cacheDir, imageFileName + ".jpg");
        }

        return image;
    }
    public static void prepareDirectory(String path)  {
        String state = Environment.getExternalStorageState();
        File checkFile=new File(Environment.getExternalStorageDirectory()+path);
        File cropFile=new File(Environment.getExternalStorageDirectory()+path+"/crop");
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // mkdirs on the crop folder also creates the parent path folder that the .nomedia file
            // goes into.
            if(!cropFile.exists()){
                cropFile.mkdirs();//新建文件夹
            }
            // An empty .nomedia file makes the media scanner skip this folder, keeping its images
            // out of gallery apps. Creation failures are only logged.
            File noMedia=new File(checkFile,".nomedia");
            if(!noMedia.exists()){
                try {
                    noMedia.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

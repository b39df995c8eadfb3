/*
 * Displays a local image file by turning its path into a file URI and handing it to the Universal
 * Image Loader singleton, which must be initialised first, as PMAApplication.onCreate does.
 */
package com.brilarix.imagesselector;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 用 Universal Image Loader 加载本地图片(需先调用 CameraUtils.initImageLoader)
 */
public class ImageLoaderImpl implements ImgSelConfig.ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        ImageLoader.getInstance().displayImage("file://" + path, imageView);
    }
}

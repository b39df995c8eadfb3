/*
 * Wraps MediaScannerConnection to scan one or more files and report once all are done. scanFile or
 * scanFiles stores the paths, type and callback, then connects. On connection each pending path is
 * submitted, and onScanCompleted counts finished scans, disconnecting and calling back after the
 * last. State lives in instance fields, so a new scan call before the previous one ends replaces
 * the pending paths.
 */
package com.brilarix.imagesselector.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanner {


    //连接成功后扫描文件，扫描完成后断开连接并回调
    private class ScannerClient implements MediaScannerConnection.MediaScannerConnectionClient{

        @Override
        public void onMediaScannerConnected() {
            scannedCount = 0;
            if (pendingPaths != null) {
                for (String path : pendingPaths) {
                    connection.scanFile(path, mimeType);
                }
            }
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // Disconnects after the last pending path completes and reports the whole pending array.
            if (pendingPaths != null && ++scannedCount < pendingPaths.length) {
                return;
            }
            connection.disconnect();
            if (callback != null) {
                callback.onScanned(pendingPaths);
            }
            // Cleared only after the callback, so the callback still receives the full path array.
            mimeType = null;
            pendingPaths = null;
        }

    }

    public interface ScanCallback {
        void onScanned(String[] paths);
    }

    private MediaScannerConnection connection = null;
    private ScanCallback callback;
    private String mimeType = null;
    private String[] pendingPaths = null;
    private int scannedCount = 0;

    //创建MediaScannerConnection
    public MediaScanner(Context context) {
        ScannerClient client = new ScannerClient();
        if (connection == null) {
            connection = new MediaScannerConnection(context, client);
        }
    }

    public void scanFile(String path, String mimeType, ScanCallback callback) {
        pendingPaths = new String[]{path};
        this.mimeType = mimeType;
        this.callback = callback;
        connection.connect();
    }

    public void scanFiles(String[] paths, String mimeType, ScanCallback callback) {
        pendingPaths = paths;
        this.mimeType = mimeType;
        this.callback = callback;
        connection.connect();
    }

    public void disconnect() {
        connection.disconnect();
    }
}

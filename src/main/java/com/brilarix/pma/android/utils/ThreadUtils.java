/*
 * Holds one app-wide cached thread pool for background work and a main-looper Handler for posting
 * results back to the UI thread.
 */
package com.brilarix.pma.android.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池（单例）
 */
public class ThreadUtils {

    private static ThreadUtils instance;

    /**
     * A cached pool starts threads as needed, so submitted tasks may run concurrently in no
     * guaranteed order.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /**
     * Synchronized so concurrent first calls create only one pool.
     */
    public static synchronized ThreadUtils getInstance() {
        if (instance == null) {
            instance = new ThreadUtils();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /** 在主线程执行 */
    public void runOnMainThread(Runnable runnable) {
        // Always queues the task, even when called from the main thread, so it runs later rather
        // than inline.
        mainHandler.post(runnable);
    }
}

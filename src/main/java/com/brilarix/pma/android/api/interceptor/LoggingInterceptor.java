/*
 * Wraps OkHttp's HttpLoggingInterceptor so that its output goes to the debug log under the
 * "okhttp" tag, with the level adjustable at runtime through setLevel. HttpLoggingInterceptor
 * starts at level NONE, so nothing is logged until setLevel is called.
 */
package com.brilarix.pma.android.api.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络请求日志, 按设置的级别把请求和返回写入 Log
 */
public class LoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            Log.d("okhttp", message);
        }
    });

    public void setLevel(HttpLoggingInterceptor.Level level) {
        delegate.setLevel(level);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Every request goes straight to the delegate, which logs and proceeds with the chain.
        return delegate.intercept(chain);
    }
}

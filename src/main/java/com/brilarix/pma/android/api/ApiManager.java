/*
 * Builds and caches a single OkHttpClient, Retrofit and ApiService, each created lazily on first
 * use and reused afterwards. getService calls buildRetrofit, which calls buildHttpClient, so the
 * first getService call fixes the client, base URL and converters for the rest of the process. The
 * client resolves hosts through HttpDnsResolver, uses the socket factory from SslUtils, logs
 * bodies, adds client, gateway and token headers to each request and caches responses on disk.
 * applySchedulers runs a call on the IO scheduler, delivers on the main thread and passes each
 * result through wrapResult, which turns null into an APIException.
 */
package com.brilarix.pma.android.api;

import com.bytedance.apm.agent.instrumentation.OkHttp3Instrumentation;
import com.brilarix.pma.android.api.interceptor.HttpDnsInterceptor;
import com.brilarix.pma.android.api.interceptor.HttpDnsResolver;
import com.brilarix.pma.android.api.interceptor.LoggingInterceptor;
import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.entitys.APIException;
import com.brilarix.pma.android.entitys.NullOnEmptyConverterFactory;
import com.brilarix.pma.android.utils.LogUtils;
import com.brilarix.pma.android.utils.UserManager;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * API管理类
 * 负责Retrofit和OkHttp的配置与创建
 * 提供ApiService实例用于网络请求
 */
public class ApiManager {
    
    /** 单例Service实例 */
    private static ApiService service;
    
    /** 单例Retrofit实例 */
    private static Retrofit retrofit;
    
    /** 客户端类型请求头常量 */
    private static final String CLIENT_TYPE_HEADER = "X-HB-Client-Type";
    
    /** 客户端类型标识：Android应用 */
    private static final String CLIENT_TYPE = "ayb-android";

    /** 单例OkHttp客户端实例 */
    private static OkHttpClient httpClient;

    /**
     * Runs as the last application interceptor added in buildHttpClient. It reads
     * UserManager.getPmaToken() inside intercept, so a token change applies to the next request
     * without rebuilding the client.
     */
    private static Interceptor headerInterceptor = new Interceptor() {
        @Override
        /***
         * 配置请求头信息，并发送网络请求
         * @param chain
         * @return
         * @throws IOException
         */
        public Response intercept(Chain chain) throws IOException {
            // addHeader appends rather than replaces, so headers already on the incoming request
            // stay next to the added ones.
            Request request = chain.request()
                    .newBuilder()
                    .addHeader(CLIENT_TYPE_HEADER, CLIENT_TYPE) //表识最终端平台
                    .addHeader("Content-Type", "application/json;text/plain;*/*")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded;*/*")
                    .addHeader("x-brilarix-api-key", "YOUR_API_KEY") // 网关秘钥
                    .addHeader("PMATOKEN",UserManager.getPmaToken())
                    .build();

            return chain.proceed(request);
        }
    };

    /***
     * 通过Retrofit 获取apiService实例
     * @return
     */
    public static ApiService getService() {
        // Built once from the shared Retrofit; later calls return the same proxy.
        if (service == null) {
            service = buildRetrofit().create(ApiService.class);
        }
        return service;
    }

    /***
     * 创建Retrofit实例
     * @return
     */
    private static Retrofit buildRetrofit() {
        // Retrofit asks converter factories in the order added, so NullOnEmptyConverterFactory
        // gets each response type before Gson. The trailing slash is needed because Retrofit
        // rejects a base URL whose path does not end in one, and relative @Url values resolve
        // against it.
        if (retrofit == null) {
            //创建retrofit对象
            retrofit = new Retrofit.Builder()
                    .client(buildHttpClient())
                    .baseUrl(EndpointUrls.pimpBaseUrl() + "/")
                    .addConverterFactory(new NullOnEmptyConverterFactory()) //添加空数据处理，返回空值
                    .addConverterFactory(GsonConverterFactory.create())//解析方法
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//用rxJava处理方法
                    .build();  //创建retrofit对象
        }
        return retrofit;
    }


    /***
     * 创建OkHttpClient实例
     * @return
     */
    public static OkHttpClient buildHttpClient() {
        if (httpClient == null) {
            File cacheFile = new File(PMAApplication.getInstance().getCacheDir(), "cache");//create cacheDir
            // Size limit is 100 * 1024 * 1024 = 104,857,600 bytes, in a cache folder under the
            // app's cache directory.
            Cache cache = new Cache(cacheFile, 100 * 1024 * 1024); //Custom the cacheSize
            LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // OkHttp runs application interceptors in the order added: HttpDnsInterceptor,
            // logging, then headerInterceptor. Connect, read and write each allow 240 seconds,
            // four minutes per phase.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .dns(HttpDnsResolver.getInstance(PMAApplication.getInstance()))
                    .addInterceptor(new HttpDnsInterceptor())
                    .sslSocketFactory(SslUtils.createSslSocketFactory())
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(headerInterceptor)
                    .connectTimeout(240L,TimeUnit.SECONDS)
                    .readTimeout(240L,TimeUnit.SECONDS)
                    .writeTimeout(240L,TimeUnit.SECONDS)
                    .cache(cache);

        OkHttpClient build;
            if (builder instanceof OkHttpClient.Builder) {
                // The client is produced by the APM instrumentation helper from the configured
                // builder.
                build = OkHttp3Instrumentation.build((OkHttpClient.Builder) builder);
            } else {
                build = builder.build();
            }
            httpClient = build;
        }
        return httpClient;
    }


    /***
     * 定义泛型方法
     * @param observable
     * @param <T>
     * @return
     */
    protected <T> Observable<T> applySchedulers(Observable<T> observable) {
        // subscribeOn moves the subscription, and so the HTTP call, to the IO pool; observeOn then
        // moves emissions to the main thread, so wrapResult and the subscriber both run there.
        return observable.subscribeOn(Schedulers.io())//请求在IO线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .flatMap(new Func1<T, Observable<T>>() {
                    @Override
                    public Observable<T> call(T t) {
                        return wrapResult(t);
                    }
                });
    }



    /***
     * 定义泛型方法
     * @param result
     * @param <T>
     * @return
     */
    public <T> Observable<T> wrapResult(final T result) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // A non-null value is emitted and then completed, each step skipped once the
                // subscriber has unsubscribed.
                if (result != null) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(result);
                    }
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                } else {
                    // A null result, which RxJava 1 lets through onNext, ends as an APIException
                    // with code "1000" instead of a null value; no error is sent if the subscriber
                    // is already gone.
                    LogUtils.debug("okhhtp", subscriber.isUnsubscribed()+"result");
                    if (!subscriber.isUnsubscribed()) {
                        APIException apiException = new APIException();
                        apiException.setCode(String.valueOf(1000));
                        apiException.setMessage("未知错误,具体请联系123456.");
                        subscriber.onError(apiException);
                    }
                }
            }
        });
    }

}

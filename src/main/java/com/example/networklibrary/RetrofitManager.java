/*
 * Builds two Retrofit instances for one base URL from settings gathered by the nested Builder,
 * each with a Gson converter and an RxJava2 call adapter. The private constructor reads those
 * settings through the Builder's static getters and then calls init(), which builds both OkHttp
 * clients and both Retrofit instances in one pass. The main client adds headers, optional host
 * rewriting and the caller's interceptors, with 30-second timeouts. The upload client adds
 * logging, headers and host rewriting, with longer timeouts. getService and getUploadService
 * create API proxies from the matching instance.
 */
package com.example.networklibrary;

import android.content.Context;

import com.example.networklibrary.interceptor.BaseUrlInterceptor;
import com.example.networklibrary.interceptor.HeaderInterceptor;
import com.example.networklibrary.interceptor.LogInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *
 * @Description: RetrofitManager
 * <p>
 * 通过Builder配置基础URL、请求头、动态URL和拦截器，创建普通请求和上传两套Retrofit
 */

public class RetrofitManager {
    // 定义常量
    private static final int DEFAULT_TIMEOUT = 30;
    /**
     * The upload client uses this for its read and write timeouts, while its connect timeout uses DEFAULT_TIMEOUT
     * * 2, i.e. 60 seconds.
     */
    private static final int UPLOAD_TIMEOUT = 300;

    /**
     * Built in init() and read by getService and getUploadService; init() runs in the constructor,
     * so both are set once build() returns.
     */
    private Retrofit mRetrofit = null;
    private Retrofit mRetrofitUpload = null;

    private HeaderInterceptor.HeaderProvider headerProvider;
    private BaseUrlInterceptor.UrlProvider urlProvider;
    private List<Interceptor> interceptors = new ArrayList<>();
    private Map<String, String> headers = new HashMap<>();

    private Context mContext;
    private String baseUrl;

    // 供Builder调用的构造函数
    public RetrofitManager(Builder builder, ConstructorAccessMarker marker) {
        // The marker argument is not read; build() passes null.
        this(builder);
    }

    // 初始化方法
    private void init() {
        // 创建OkHttpClient.Builder实例
        OkHttpClient.Builder mOkHttpClientBuilder = new OkHttpClient.Builder();

        // 添加请求头拦截器
        HeaderInterceptor headerInterceptor;
        // A provider takes priority: when one is set, entries from addHeader and addHeaders are
        // dropped, because this constructor leaves the interceptor's map empty.
        if (headerProvider != null) {
            headerInterceptor = new HeaderInterceptor(headerProvider);
        } else {
            headerInterceptor = new HeaderInterceptor(headers);
        }
        // The same instance is added to the upload client below.
        mOkHttpClientBuilder.addInterceptor(headerInterceptor);

        // 添加动态改变请求链接
        if (urlProvider != null) {
            // Added after the header interceptor, so the UrlProvider sees each request with its
            // headers already added.
            mOkHttpClientBuilder.addInterceptor(new BaseUrlInterceptor(urlProvider));
        }

        // 添加配置拦截器
        for (Interceptor interceptor : interceptors) {
            // Caller interceptors run after header and host handling, and they go into this client
            // only.
            mOkHttpClientBuilder.addInterceptor(interceptor);
        }

        /**
         * 设置超时等配置
         */
        mOkHttpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mOkHttpClientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mOkHttpClientBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        mOkHttpClientBuilder.retryOnConnectionFailure(true);

        /**
         * Retrofit的初始化
         */

        // 创建Retrofit.Builder实例
        Retrofit.Builder retrofit = new Retrofit.Builder()
                // 基础Url
                .baseUrl(baseUrl)
                // 上面实例化的okhttp
                .client(mOkHttpClientBuilder.build())
                // 指定转换工厂
                .addConverterFactory(GsonConverterFactory.create())
                // 指定适配器工厂
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // 编译retrofit
        mRetrofit = retrofit.build();


        /**
         * 上传用的Retrofit的初始化
         */

        // 创建OkHttpClient.Builder实例
        OkHttpClient.Builder mUploadOkHttpClientBuilder = new OkHttpClient.Builder();

        // 添加日志拦截器
        mUploadOkHttpClientBuilder.addInterceptor(new LogInterceptor());
        // 添加请求头拦截器
        mUploadOkHttpClientBuilder.addInterceptor(headerInterceptor);
        // 添加动态改变请求链接
        if (urlProvider != null) {
            // Unlike the main client, no caller interceptors are added here, and LogInterceptor,
            // added first, sees each request before headers are added or its host is rewritten.
            mUploadOkHttpClientBuilder.addInterceptor(new BaseUrlInterceptor(urlProvider));
        }

        // Upload timeouts are 60 seconds for connect and 300 seconds for read and write, against 30 seconds
        // for all three above.
        mUploadOkHttpClientBuilder.connectTimeout(DEFAULT_TIMEOUT * 2, TimeUnit.SECONDS);
        mUploadOkHttpClientBuilder.readTimeout(UPLOAD_TIMEOUT, TimeUnit.SECONDS);
        mUploadOkHttpClientBuilder.writeTimeout(UPLOAD_TIMEOUT, TimeUnit.SECONDS);
        mUploadOkHttpClientBuilder.retryOnConnectionFailure(true);

        Retrofit.Builder mNetRetrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mUploadOkHttpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                // 指定适配器工厂
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        mRetrofitUpload = mNetRetrofitBuilder.build();
    }

    // 获取服务接口的方法
    public <T> T getService(Class<T> service) {
        // Each call makes a new proxy from the main instance; getUploadService does the same from
        // the upload one.
        return mRetrofit.create(service);
    }

    // 获取上传服务接口的方法
    public <T> T getUploadService(Class<T> service) {
        return mRetrofitUpload.create(service);
    }

    // 私有构造函数
    private RetrofitManager(Builder builder) {
        mContext = Builder.getContext(builder).getApplicationContext();
        baseUrl = Builder.getBaseUrl(builder);
        headerProvider = Builder.getHeaderProvider(builder);
        urlProvider = Builder.getUrlProvider(builder);
        // The list and map are the builder's own objects, not copies.
        interceptors = Builder.getInterceptors(builder);
        // With no header provider, this map goes straight into HeaderInterceptor, so addHeader on
        // the same Builder after build() still changes headers on later requests.
        headers = Builder.getHeaders(builder);
        // Runs last, since it reads every field set above.
        init();
    }

    // 构建类
    public static class Builder {
        private Context context;
        private String baseUrl;
        private HeaderInterceptor.HeaderProvider headerProvider;
        private BaseUrlInterceptor.UrlProvider urlProvider;
        private List<Interceptor> interceptors = new ArrayList<>();
        private Map<String, String> headers = new HashMap<>();

        public Builder(Context context, String baseUrl) {
            // A null context throws NullPointerException here.
            this.context = context.getApplicationContext();
            this.baseUrl = baseUrl;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getBaseUrl(Builder builder) {
            return builder.baseUrl;
        }

        public static HeaderInterceptor.HeaderProvider getHeaderProvider(Builder builder) {
            return builder.headerProvider;
        }

        public static BaseUrlInterceptor.UrlProvider getUrlProvider(Builder builder) {
            return builder.urlProvider;
        }

        public static List getInterceptors(Builder builder) {
            return builder.interceptors;
        }

        public static Map getHeaders(Builder builder) {
            return builder.headers;
        }

        // 设置请求头提供者
        public Builder setHeaderProvider(HeaderInterceptor.HeaderProvider headerProvider) {
            this.headerProvider = headerProvider;
            return this;
        }

        // 设置URL提供者
        public Builder setUrlProvider(BaseUrlInterceptor.UrlProvider urlProvider) {
            this.urlProvider = urlProvider;
            return this;
        }

        // 添加拦截器
        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        // 添加请求头
        public Builder addHeader(String key, String value) {
            // A repeated key replaces the earlier value; unlike HeaderInterceptor.addHeader, empty
            // keys and values are kept.
            this.headers.put(key, value);
            return this;
        }

        // 添加请求头集合
        public Builder addHeaders(Map<String, String> headers) {
            if (headers != null) {
                // A null map is ignored; existing keys are overwritten.
                this.headers.putAll(headers);
            }
            return this;
        }

        // 构建RetrofitManager实例
        public RetrofitManager build() {
            // Both clients and both Retrofit instances are built in this call, so a bad base URL
            // fails here: Retrofit rejects null or unparsable URLs and ones whose path does not
            // end in '/'.
            RetrofitManager retrofitManager = new RetrofitManager(this, null);
            return retrofitManager;
        }
    }
}

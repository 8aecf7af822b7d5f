/*
 * Rewrites the scheme, host and port of each outgoing request to those of a base URL that a
 * UrlProvider picks per request.
 */
package com.example.networklibrary.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 *
 * @Description: BaseUrlInterceptor
 * 动态改变拦截器
 */

public class BaseUrlInterceptor implements Interceptor {
    private UrlProvider urlProvider;

    public BaseUrlInterceptor(UrlProvider urlProvider) {
        this.urlProvider = urlProvider;
    }

    /**
     * Only scheme, host and port change; the request's path, query and fragment stay. For example,
     * a provider URL with scheme http, host a.test, port 8080 and path /v2/ turns an https request
     * to b.test with path /api/user into an http request to a.test on port 8080 with path
     * /api/user, so /v2/ is dropped.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // 获取原始的请求
        Request originalRequest = chain.request();
        // 如果UrlProvider为空，则直接返回原始的请求
        if (urlProvider == null) {
            return chain.proceed(originalRequest);
        }
        // 从UrlProvider中获取新的基础URL
        String newBaseUrl = urlProvider.getBaseUrl(originalRequest);
        // 如果新的基础URL为空，则直接返回原始的请求
        if (TextUtils.isEmpty(newBaseUrl)) {
            // TextUtils.isEmpty covers both null and an empty string.
            return chain.proceed(originalRequest);
        }
        // 将新的基础URL转换为HttpUrl对象
        HttpUrl newHttpUrl = HttpUrl.parse(newBaseUrl);
        // 如果新的HttpUrl对象为空，则直接返回原始的请求
        if (newHttpUrl == null) {
            // A null result from HttpUrl.parse also leaves the request unchanged.
            return chain.proceed(originalRequest);
        }
        // 构建新的HttpUrl对象，用新的基础URL中的各部分替换原始请求的URL中的对应部分
        HttpUrl newFullUrl = originalRequest.url()
                .newBuilder()
                .scheme(newHttpUrl.scheme())
                .host(newHttpUrl.host())
                .port(newHttpUrl.port())
                .build();
        // 构建新的请求，使用新的HttpUrl对象替换原始请求的URL
        Request newRequest = originalRequest.newBuilder()
                .url(newFullUrl)
                .build();
        // 使用新的请求继续拦截器链
        return chain.proceed(newRequest);
    }


    public interface UrlProvider {
        String getBaseUrl(Request request);
    }
}

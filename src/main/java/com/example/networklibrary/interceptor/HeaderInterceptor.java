/*
 * Adds headers from two sources to each request before passing it on: a fixed map, filled at
 * construction or through addHeader, and an optional HeaderProvider asked on every request. Fixed
 * headers are added first, then provider headers. Both use Request.Builder.addHeader, so a name
 * already on the request gains a second value rather than being replaced.
 */
package com.example.networklibrary.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description: HeaderInterceptor
 * 接口确定拦截器
 */
public class HeaderInterceptor implements Interceptor {
    private Map<String, String> headers;
    private HeaderProvider headerProvider;
    // 构造方法，参数为一个headerProvider对象
    public HeaderInterceptor(HeaderProvider headerProvider) {
        this.headerProvider = headerProvider;
        this.headers = new HashMap<>(); // 初始化headers成员变量为一个空的HashMap对象
    }

    // 构造方法，不传参数
    public HeaderInterceptor() {
        this.headers = new HashMap<>(); // 初始化headers成员变量为一个空的HashMap对象
    }

    // 构造方法，参数为一个headers对象
    public HeaderInterceptor(Map<String, String> headers) {
        // The given map is kept, not copied, so later changes to it reach later requests.
        this.headers = headers != null ? headers : new HashMap<>(); // 初始化headers成员变量为传入的headers对象或者一个空的HashMap对象
    }

    // 往headers成员变量添加一个键值对的方法
    public HeaderInterceptor addHeader(String key, String value) {
        // 如果键和值都不为空，则往headers成员变量添加一个键值对
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            // Empty keys or values are skipped here, while entries placed directly in the
            // constructor's map are not checked.
            headers.put(key, value);
        }
        return this; // 返回HeaderInterceptor对象本身
    }

    // 重写intercept方法，用于拦截请求并添加请求头
    @Override
    public Response intercept(Chain chain) throws IOException {
        // 获取chain中的原始请求对象，并复制一份
        Request.Builder builder = chain.request().newBuilder();
        // 遍历headers成员变量中的键值对，并添加到请求头中
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        // 如果headerProvider不为空，则调用其getHeaders方法，获取额外的请求头
        if (headerProvider != null) {
            // The provider receives the incoming request, without the fixed headers added above.
            Map<String, String> extraHeaders = headerProvider.getHeaders(chain.request());
            // 如果额外的请求头不为空，则遍历其中的键值对，并添加到请求头中
            if (extraHeaders != null) {
                for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
                    // Entries with an empty key or value are skipped.
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        builder.addHeader(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        return chain.proceed(builder.build()); // 继续处理请求，并返回响应
    }

    // HeaderProvider接口，用于提供额外的请求头
    public interface HeaderProvider {
        Map<String, String> getHeaders(Request request);
    }
}

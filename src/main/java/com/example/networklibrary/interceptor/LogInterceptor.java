/*
 * Reads a text preview of each request body, up to 2048 bytes and only for non-multipart bodies of
 * at most 1 MB. It then copies the response body as text without consuming the stream handed back
 * to the caller.
 */
package com.example.networklibrary.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * @Description: LogInterceptor
 * 日志记录拦截器
 */

public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Charset UTF8 = StandardCharsets.UTF_8;
        Request request = chain.request();
        String requestLog = "";

        // ====== 只读取小请求体，大包不读取，避免占内存 ======
        RequestBody body = request.body();
        // Bodies of type MultipartBody are not read, leaving requestLog empty.
        if (body != null && !(body instanceof MultipartBody)) {
            try {
                // OkHttp gives -1 when the length is unknown, which is not over the limit, so such
                // a body is read whole.
                long len = body.contentLength(); // 已知长度
                long MAX_BUFFER = 1L * 1024 * 1024; // 1MB 安全阈值
                // The limit is 1,048,576 bytes; a body of exactly that size is still read.
                if (len > MAX_BUFFER) {
                    requestLog = "请求体过大（" + len + "字节），未读取";
                } else {
                    Buffer buffer = new Buffer();
                    // writeTo copies the whole body into memory before the 2048-byte cap below
                    // applies.
                    body.writeTo(buffer);
                    MediaType contentType = body.contentType();
                    Charset charset = (contentType == null) ? UTF8 : contentType.charset(UTF8);

                    long readBytes = Math.min(buffer.size(), 2048L); // 最多读取2048字节
                    requestLog = buffer.readString(readBytes, charset);
                }
            } catch (Throwable e) {
                // Any failure while reading becomes the preview text instead of stopping the
                // request.
                requestLog = "请求体读取失败：" + e.getMessage();
            }
        }
        // 没有请求体内容时只取URL
        if (TextUtils.isEmpty(requestLog)) {
            request.url().toString();
        }

        // ====== 继续请求 ======
        Response response = chain.proceed(request);

        // ====== 读取响应体的副本，不消耗原始流 ======
        ResponseBody rb = response.body();
        if (rb != null) {
            BufferedSource source = rb.source();
            // Pulls the entire remaining response into the source's buffer, so a large response is
            // held in memory at once.
            source.request(Long.MAX_VALUE);            // 缓冲未读部分
            Buffer buffer = source.getBuffer();
            MediaType contentType = rb.contentType();
            Charset charset = UTF8;
            if (contentType != null) {
                try {
                    // An unsupported charset leaves UTF-8 in place.
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }

            }
            // Reading the clone leaves the original buffer full for the caller.
            buffer.clone().readString(charset); // 克隆当前缓冲后读取，原缓冲不变
        }

        return response; // 把“完整可读流”的响应体交回给 Retrofit
    }
}

/*
 * Holds two static helpers. One maps the string error codes produced by BaseObserver to
 * user-facing messages; the other reports whether the device has a connected active network.
 */
package com.example.networklibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络异常码
 */
public class NetworkUtils {

    /**
     * 根据网络异常码获取对应信息
     */
    public static String getErrorMsg(String code) {
        // BaseObserver assigns 10001 to 10003 to exceptions, while 405, 404 and 500 arrive as HTTP
        // statuses. Any other code, including -1, gets the generic message, and a null code throws
        // because a String switch dereferences it.
        switch (code) {
            case "10001":
                return "请求超时，请检查网络连接";
            case "10002":
                return "网络连接超时，请检查网络连接";
            case "10003":
                return "安全证书异常，请检查网络连接";
            case "405":
                return "登录失效，请重新登录";
            case "404":
                return "请求的地址不存在";
            case "500":
                return "服务器内部错误";
            default:
                return "未知错误，请稍后重试";
        }
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            } else {
                // A null active network means no connection; otherwise the result is whatever
                // isConnected reports.
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                return (activeNetInfo != null && activeNetInfo.isConnected());
            }
        }
    }
}

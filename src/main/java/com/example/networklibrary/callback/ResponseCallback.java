package com.example.networklibrary.callback;

/**
 * 网络请求结果回调
 * BaseObserver 在 code 为 "00000" 时回调 onSuccess(data, 0)，其余情况回调 onFault(code, data, msg)
 */
public interface ResponseCallback<T> {

    void onSuccess(T t, int status);

    void onFault(String code, T t, String errorMsg);
}

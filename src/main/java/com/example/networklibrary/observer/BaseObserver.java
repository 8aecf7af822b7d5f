/*
 * Adapts an RxJava stream to a ResponseCallback. onSubscribe stores the Disposable. onNext unwraps
 * ResponseBodyBean or ResListBean results by their code. onError turns exceptions into string
 * error codes, with messages from NetworkUtils.getErrorMsg. onComplete and onError both dispose
 * the stored subscription, which only works if onSubscribe ran first.
 */
package com.example.networklibrary.observer;

import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.response.ResListBean;
import com.example.networklibrary.response.ResponseBodyBean;
import com.example.networklibrary.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

import log.Logger;

/**
 * Rxjava数据回调处理
 */
public class BaseObserver<T> implements Observer<T> {

    /**
     * Receives every success and fault. It is never null-checked, so a null callback throws on the
     * first event.
     */
    private final ResponseCallback callback;

    public BaseObserver(ResponseCallback callback) {
        this.callback = callback;
    }

    private Disposable mDisposable;

    @Override
    public void onComplete() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.debug(e.getMessage());
        try {
            // Timeouts, refused connections and certificate failures get the fixed codes 10001 to
            // 10003, and unknown hosts reuse 10001.
            if (e instanceof SocketTimeoutException) {
                callback.onFault("10001", null, NetworkUtils.getErrorMsg("10001"));
            } else if (e instanceof ConnectException) {
                callback.onFault("10002", null, NetworkUtils.getErrorMsg("10002"));
            } else if (e instanceof SSLHandshakeException) {
                callback.onFault("10003", null, NetworkUtils.getErrorMsg("10003"));
            } else if (e instanceof HttpException) {
                // The HTTP status becomes the code: 404 maps to its own message, while 401 falls
                // through to the default one.
                String message = ((HttpException) e).code() + "";
                callback.onFault(message, null, NetworkUtils.getErrorMsg(message));
            } else if (e instanceof UnknownHostException) {
                callback.onFault("10001", null, NetworkUtils.getErrorMsg("10001"));
            } else {
                // Any other exception passes its message as the code, which may be null, together
                // with the generic -1 message.
                callback.onFault(e.getMessage(), null, NetworkUtils.getErrorMsg("-1"));
            }
        } catch (Exception exception) {
            // Reached if a callback call above throws; the callback is then invoked again with the
            // generic message.
            callback.onFault(e.getMessage(), null, NetworkUtils.getErrorMsg("-1"));
            exception.printStackTrace();
        } finally {
            Logger.error("error:" + e.getMessage());
            // Runs whether or not a branch threw, so the subscription is released on every error
            // path.
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
    }

    @Override
    public void onNext(T data) {
        if (data instanceof ResponseBodyBean) {
            ResponseBodyBean responseBodyBean = (ResponseBodyBean) data;
            // Only the exact string 00000 counts as success, so a null code goes to onFault; the
            // second argument is always 0 here.
            if ("00000".equals(responseBodyBean.getCode())) {
                callback.onSuccess(responseBodyBean.getData(), 0);
            } else {
                callback.onFault(responseBodyBean.getCode(), responseBodyBean.getData(), responseBodyBean.getMsg());
            }
        } else if (data instanceof ResListBean) {
            ResListBean resListBean = (ResListBean) data;
            if ("00000".equals(resListBean.getCode())) {
                callback.onSuccess(resListBean.getData(), 0);
            } else {
                callback.onFault(resListBean.getCode(), resListBean.getData(), resListBean.getMsg());

            }
        } else {
            // Any other type, including null, is reported as code -2.
            callback.onFault("-2", null, "解析异常");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so onComplete and onError can dispose the subscription.
        mDisposable = d;
    }
}

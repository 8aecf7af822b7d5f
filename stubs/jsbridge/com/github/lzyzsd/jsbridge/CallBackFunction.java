package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge's CallBackFunction: the answer to a call across the bridge.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}

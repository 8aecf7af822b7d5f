package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge's BridgeHandler: a Java handler that page JS reaches by name through
 * window.WebViewJavascriptBridge.callHandler(name, data, callback). Answering through function
 * calls the page's callback.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}

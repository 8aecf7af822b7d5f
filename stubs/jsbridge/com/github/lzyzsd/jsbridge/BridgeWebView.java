package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for JsBridge's BridgeWebView: a WebView that passes messages between page JS and Java
 * handlers. In the page, {@code window.WebViewJavascriptBridge.callHandler(name, data, cb)} runs
 * the Java handler registered under name, and what it passes to onCallBack reaches cb; Java's
 * {@link #callHandler} runs a handler the page registered with
 * {@code WebViewJavascriptBridge.registerHandler(name, fn)}. Messages are JSON objects
 * {handlerName, data, callbackId} / {responseId, responseData}; page to Java they travel through
 * "yy://" URLs caught by {@link BridgeWebViewClient}, Java to page through
 * "javascript:WebViewJavascriptBridge._handleMessageFromNative('...')".
 */
public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    static final String RETURN_DATA = SCHEME + "return/";
    static final String FETCH_QUEUE = "_fetchQueue";
    static final String JS_FETCH_QUEUE = "javascript:WebViewJavascriptBridge._fetchQueue();";
    static final String JS_HANDLE_MESSAGE = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";

    /** The page side of the bridge, put into every loaded page. */
    static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var frame=document.createElement('iframe');frame.style.display='none';"
            + "document.documentElement.appendChild(frame);"
            + "var queue=[];var handlers={};var callbacks={};var nextId=1;"
            + "function send(message,callback){"
            + "if(callback){var id='cb_'+(nextId++)+'_'+new Date().getTime();callbacks[id]=callback;message.callbackId=id;}"
            + "queue.push(message);frame.src='yy://__QUEUE_MESSAGE__/';}"
            + "function fetchQueue(){var s=JSON.stringify(queue);queue=[];"
            + "frame.src='yy://return/_fetchQueue/'+encodeURIComponent(s);}"
            + "function handleMessageFromNative(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){cb(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var reply;if(m.callbackId){var rid=m.callbackId;reply=function(d){send({responseId:rid,responseData:d});};}"
            + "var h=handlers[m.handlerName];if(h){h(m.data,reply);}}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,handler){handlers[name]=handler;},"
            + "callHandler:function(name,data,callback){send({handlerName:name,data:data},callback);},"
            + "_fetchQueue:fetchQueue,_handleMessageFromNative:handleMessageFromNative};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Makes handler reachable from page JS under handlerName. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Runs the page's handler handlerName with data; its answer goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
            message.put("handlerName", handlerName);
            message.put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        queueMessage(message);
    }

    private void queueMessage(JSONObject message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    void dispatchMessage(JSONObject message) {
        String json = message.toString()
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
        final String script = String.format(JS_HANDLE_MESSAGE, json);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(script);
        } else {
            mainHandler.post(() -> loadUrl(script));
        }
    }

    /** Puts the bridge into the loaded page and sends what was waiting for it. */
    void onPageLoaded() {
        loadUrl("javascript:" + BRIDGE_JS);
        List<JSONObject> waiting = startupMessages;
        startupMessages = null;
        if (waiting != null) {
            for (JSONObject message : waiting) {
                dispatchMessage(message);
            }
        }
    }

    /** The page has messages waiting: asks it to hand them over. */
    void flushMessageQueue() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(JS_FETCH_QUEUE);
        } else {
            mainHandler.post(() -> loadUrl(JS_FETCH_QUEUE));
        }
    }

    /** A "yy://return/NAME/DATA" URL from the page. */
    void handlerReturnData(String url) {
        String rest = url.substring(RETURN_DATA.length());
        int slash = rest.indexOf('/');
        String functionName = slash < 0 ? rest : rest.substring(0, slash);
        String data = slash < 0 ? "" : Uri.decode(rest.substring(slash + 1));
        if (FETCH_QUEUE.equals(functionName)) {
            handleMessagesFromPage(data);
        }
    }

    private void handleMessagesFromPage(String data) {
        // A message from the page means its bridge is running: what waited for it goes out now.
        List<JSONObject> waiting = startupMessages;
        startupMessages = null;
        if (waiting != null) {
            for (JSONObject message : waiting) {
                dispatchMessage(message);
            }
        }
        if (data == null || data.isEmpty()) {
            return;
        }
        JSONArray messages;
        try {
            messages = new JSONArray(data);
        } catch (JSONException e) {
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null) {
                continue;
            }
            String responseId = stringOf(message, "responseId");
            if (responseId != null) {
                CallBackFunction function = responseCallbacks.remove(responseId);
                if (function != null) {
                    function.onCallBack(stringOf(message, "responseData"));
                }
                continue;
            }
            final String callbackId = stringOf(message, "callbackId");
            CallBackFunction responseFunction;
            if (callbackId != null) {
                responseFunction = responseData -> {
                    JSONObject response = new JSONObject();
                    try {
                        response.put("responseId", callbackId);
                        response.put("responseData", responseData);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    queueMessage(response);
                };
            } else {
                responseFunction = responseData -> {
                };
            }
            BridgeHandler handler = messageHandlers.get(stringOf(message, "handlerName"));
            if (handler != null) {
                handler.handler(stringOf(message, "data"), responseFunction);
            }
        }
    }

    /** A member as text: strings as they are, objects and arrays as JSON, absent or null as null. */
    private static String stringOf(JSONObject message, String name) {
        if (!message.has(name) || message.isNull(name)) {
            return null;
        }
        Object value = message.opt(name);
        return value instanceof String ? (String) value : String.valueOf(value);
    }
}

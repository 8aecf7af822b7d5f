/*
 * Feeds tracking events and cart requests to a single background looper thread, where a
 * TrackUploadHandler stores and uploads them. Each public send method wraps its argument in a
 * Message whose what and arg1 select the handler's branch, and any call made before that thread
 * has created the handler is silently dropped.
 */
package com.cc.track.pipeline;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cc.track.bean.CartOrderReq;
import com.cc.track.bean.CartReq;

import api.ApiManager;
import app.track.TrackConfig;
import db.TrackDbHelper;
import app.cart.model.AddCarMultiRequest;
import app.cart.model.TrackPoint;

public class TrackPipeline {
    public static TrackPipeline instance;
    public volatile Handler handler;

    public TrackPipeline(TrackConfig config) {
        // The upload handler lives on its own looper thread; message 2 triggers the config fetch.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                ApiManager apiManager = new ApiManager();
                TrackDbHelper dbHelper
                        = new TrackDbHelper(config.getApplication());
                // A Handler built here, after Looper.prepare, binds to this new thread's looper,
                // so every handleMessage call runs on this thread, one message at a time.
                TrackPipeline.this.handler = new TrackUploadHandler(apiManager,
                        dbHelper.getWritableDatabase(), config);
                Message message = new Message();
                message.what = 2;
                TrackPipeline.this.handler.sendMessage(message);
                Looper.loop();
            }
        }).start();
    }

    /**
     * Lazily creates one shared pipeline; once an instance exists, the config passed on later
     * calls is ignored.
     */
    public static TrackPipeline getInstance(TrackConfig config) {
        if (instance == null) {
            instance = new TrackPipeline(config);
        }
        return instance;
    }
    /**
     * arg1 picks the upload branch in TrackUploadHandler.dispatchCarMessage: 0 for this request, 1
     * for sendCart, 2 for sendCartOrder.
     */
    public void sendCarRequest(AddCarMultiRequest request) {
        Message message = new Message();
        message.what = 3;
        message.obj = request;
        message.arg1 = 0;
        if (handler != null) {
            handler.sendMessage(message);
        }
    }
    public void sendCartOrder(CartOrderReq request) {
        Message message = new Message();
        message.what = 3;
        message.obj = request;
        message.arg1 = 2;
        if (handler != null) {
            handler.sendMessage(message);
        }
    }
    public void sendCart(CartReq request) {

        Message message = new Message();
        message.what = 3;
        message.obj = request;
        message.arg1 = 1;
        if (handler != null) {
            handler.sendMessage(message);
        }
    }
    public void sendEvent(TrackPoint trackPoint) {
        Message message = new Message();
        message.what = 1;
        message.obj = trackPoint;
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

}

/*
 * Reads the map screen's inputs from the launching intent and runs its server calls. A position
 * change first goes through checkPosition, which needs a nonzero siteId. Only when that succeeds
 * does it move on to updateDeliverGuide, which needs a nonzero shopId and on success posts true to
 * success. uploadScreenshot reports its result through screenshotUrl. setDeviceRecord sends a
 * record and ignores the result.
 */
package com.example.cyymall.ui.activity.map;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CheckPositionReq;
import com.example.cyymall.nets.requestBean.DeliveryRequireReq;
import com.example.cyymall.nets.requestBean.DeviceRecordReq;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

public class MapViewModel extends CyyBaseViewModel {
    /**
     * Only ever receives true, once the delivery position has been saved; failure is reported by a
     * toast, not by this value.
     */
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    /**
     * Receives the server's value for the uploaded image on success, or an empty string on
     * failure, so observers must treat empty as failure.
     */
    public MutableLiveData<String> screenshotUrl = new MutableLiveData<>();

    public int type;
    public String lat;
    public String lon;
    public String address;
    public String tip;
    public int shopId;
    public int siteId;

    /**
     * Copies the launch extras into the public fields; with a null intent every field keeps its
     * earlier value. Missing int extras become 0, which later makes checkPosition or
     * updateDeliverGuide return without sending a request.
     */
    public void initData(Intent intent) {
        if (intent != null) {
            lat = intent.getStringExtra("lat");
            lon = intent.getStringExtra("lon");
            address = intent.getStringExtra("address");
            tip = intent.getStringExtra("tip");
            type = intent.getIntExtra("type", 0);
            shopId = intent.getIntExtra("shopId", 0);
            siteId = intent.getIntExtra("siteId", 0);
        }
    }

    public void uploadScreenshot(Bitmap bitmap, String name) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).uploadBitMap(bitmap, name, new BaseObserver<>(new ResponseCallback<String>() {

            @Override
            public void onSuccess(String data, int code) {
                // postValue is used because it may be called from any thread, unlike setValue.
                screenshotUrl.postValue(data);
            }

            @Override
            public void onFault(String errorCode, String data, String msg) {
                screenshotUrl.postValue("");
            }
        }));
    }

    public void checkPosition(String deliveryLatitude, String deliveryLongitude) {
        // A zero siteId ends the call silently, so updateDeliverGuide is never reached either.
        if (siteId == 0) {
            return;
        }
        showOrHideLoading(true);
        CheckPositionReq req = new CheckPositionReq();
        req.setSiteId(siteId);
        // The delivery coordinates are sent in the request's shop latitude and longitude fields.
        req.setShopLatitude(deliveryLatitude);
        req.setShopLongitude(deliveryLongitude);
        // Only a successful position check continues to updateDeliverGuide with the same
        // coordinates; a failure shows the server's message and stops there.
        RetrofitUilts.getInstance(AppHelper.getApplication()).checkPosition(req, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code) {
                // Loading is hidden here because updateDeliverGuide shows its own and may return
                // early when shopId is 0, which would otherwise leave it showing.
                showOrHideLoading(false);
                updateDeliverGuide(deliveryLatitude, deliveryLongitude);
            }

            @Override
            public void onFault(String errorCode, Object data, String msg) {
                showOrHideLoading(false);
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    public void updateDeliverGuide(String deliveryLatitude, String deliveryLongitude) {
        // A zero shopId skips the update without a request, so success is never posted and no
        // toast appears.
        if (shopId == 0) {
            return;
        }
        showOrHideLoading(true);
        DeliveryRequireReq req = new DeliveryRequireReq();
        req.setId(shopId);
        req.setDeliveryLatitude(deliveryLatitude);
        req.setDeliveryLongitude(deliveryLongitude);
        RetrofitUilts.getInstance(AppHelper.getApplication()).updateDeliverGuide(req, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                success.postValue(true);
                CyyIconToast.show("修改成功", R.mipmap.ic_toast_success);
            }

            @Override
            public void onFault(String errorCode, Object data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Sends a record of type address carrying the given text; both callbacks are empty, so neither
     * the result nor any error reaches the screen.
     */
    public void setDeviceRecord(String address) {
        DeviceRecordReq req = new DeviceRecordReq();
        req.setType("address");
        req.setAddress(address);
        RetrofitUilts.getInstance(AppHelper.getApplication()).memberPrivilegeRecord(req, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code) {
            }

            @Override
            public void onFault(String errorCode, Object data, String msg) {
            }
        }));
    }
}

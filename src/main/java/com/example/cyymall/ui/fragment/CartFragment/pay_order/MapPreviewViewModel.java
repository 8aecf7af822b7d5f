/*
 * Holds the launch parameters for the map preview and exposes changes as LiveData. initData copies
 * the intent extras and posts the type. getShopInfo fetches the shop by id, caches it as JSON in
 * the "bsm_sp" preferences under "shop", replaces lat and lon with the shop's delivery
 * coordinates, and posts true so the activity moves the marker.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.GsonUtils;
import app.common.SpUtils;

public class MapPreviewViewModel extends CyyBaseViewModel {

    public String lat;
    public String lon;
    /**
     * 0 means no shop id was supplied, and getShopInfo then does nothing.
     */
    public int shopId;
    public int siteId;
    public int type;

    public MutableLiveData typeLiveData = new MutableLiveData();
    public MutableLiveData changeLocationLiveData = new MutableLiveData();

    public void getShopInfo() {
        if (shopId == 0) return;

        RetrofitUilts instance = RetrofitUilts.getInstance(AppHelper.getApplication());
        instance.findByShopId(shopId, true, new BaseObserver<>(new ResponseCallback<ShopBean>() {
            @Override
            public void onFault(String code, ShopBean data, String msg) {
                handleFault(code, data, msg);
            }

            @Override
            public void onSuccess(ShopBean data, int tag) {
                handleSuccess(data, tag);
            }

            private void handleFault(String code, ShopBean data, String msg) {

                // Code A00001 gets a fixed message. Every other fault shows the server's message.
                if ("A00001".equals(code)) {
                    CyyIconToast.show("门店失效，请重新登录", 0, CyyIconToast.LEVEL_ERROR);
                } else {
                    CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                }
            }

            private void handleSuccess(ShopBean data, int tag) {
                // A null body changes nothing, so the marker stays where it was.
                if (data != null) {
                    SpUtils.getSp("bsm_sp").put("shop", GsonUtils.toJson(data));
                    lat = data.getDeliveryLatitude();
                    lon = data.getDeliveryLongitude();
                    // postValue may be called from any thread, so this works whichever thread runs
                    // the callback.
                    changeLocationLiveData.postValue(true);
                }
            }

        }));
    }

    public void initData(Intent intent) {
        // With a null intent the fields keep their defaults and no type is posted, so the
        // activity's hint text is never set.
        if (intent != null) {
            lat = intent.getStringExtra("lat");
            lon = intent.getStringExtra("lon");
            type = intent.getIntExtra("type", 0);
            shopId = intent.getIntExtra("shopId", 0);
            siteId = intent.getIntExtra("siteId", 0);
            typeLiveData.postValue(type);
        }
    }
}

/*
 * Loads the message-center list for a shop and site taken from the launching Intent and publishes
 * it through messageList for the screen to observe. getData stores shopId and siteId and then
 * calls getMessage. readAll asks the server to mark everything read and, on success, calls
 * getMessage again so the list is reloaded. Each request turns the loading state on and turns it
 * off in both the success and the fault callback, and a fault shows an error toast.
 */
package com.example.cyymall.ui.activity.message;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.MessageReq;
import com.example.cyymall.nets.responseBean.message.MessageBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.List;

public class MessageViewModel extends CyyBaseViewModel {
    /**
     * Zero in either id means not set, and getMessage then leaves that id out of the request.
     */
    public int shopId;
    public int siteId;
    public String time;
    public MutableLiveData<List<MessageBean>>messageList=new MutableLiveData<>();
    /**
     * A null intent does nothing, so no request is made.
     */
    public void getData(Intent intent) {
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            siteId = intent.getIntExtra("siteId", 0);
            time = intent.getStringExtra("driver_time");
            getMessage();
        }
    }

    public void getMessage() {
        MessageReq messageReq = new MessageReq();
        // Only non-zero ids are copied, so an Intent without these extras sends a request with
        // neither id set.
        if (shopId != 0) {
            messageReq.setShopId(shopId);
        }
        if (siteId != 0) {
            messageReq.setSiteId(siteId);
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).messageCenterList(messageReq, new BaseObserver<>(new ResponseCallback<List<MessageBean>>() {
            @Override
            public void onSuccess(List<MessageBean> data, int page) {
                showOrHideLoading(false);
                // Loading is already off at this point, and a null list leaves the last posted
                // value in place.
                if (data == null) {
                    return;
                }
                // postValue can be called from whatever thread the callback runs on.
                messageList.postValue(data);
            }

            @Override
            public void onFault(String errorCode, List<MessageBean> data, String errorMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errorMsg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    public void readAll() {
        showOrHideLoading(true);
        // The read-all request is sent with a null body.
        RetrofitUilts.getInstance(AppHelper.getApplication()).readAll(null, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int page) {
                showOrHideLoading(false);
                // Reloads with the shopId and siteId that getData stored.
                getMessage();
            }

            @Override
            public void onFault(String errorCode, Object data, String errorMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errorMsg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

}

/*
 * Holds the state of the message list screen and makes its server calls. getData reads the phone
 * and the stored shop from preferences, and the shop, site, time and MessageBean from the intent,
 * then starts the first request. getMessageList asks for pages of 10. Each successful page raises
 * pageNum and sets hasNextPage before posting the entries to messageList. read and readAll both
 * reset paging to page 1 and reload after success.
 */
package com.example.cyymall.ui.activity.message;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.MessageTypeReq;
import com.example.cyymall.nets.responseBean.message.MessageBean;
import com.example.cyymall.nets.responseBean.message.MessageDetailBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;
import com.example.networklibrary.response.ResponseBodyBean;

import app.common.GsonUtils;
import app.common.SpUtils;

import java.util.List;

public class MessageDetailViewModel extends CyyBaseViewModel {
    public int shopId;
    public int siteId;
    public String time;
    public String phone;
    /**
     * Number of the next page to request, not of the one on screen; it starts at 1 and goes up by
     * one after each non-null response.
     */
    public int pageNum = 1;
    /**
     * Copied from the last page response; it stays false until a response arrives.
     */
    public boolean hasNextPage = false;
    public MessageBean messageBean;
    /**
     * Receives whatever getList returns for one page, possibly null, which the observer treats as
     * an empty page.
     */
    public MutableLiveData<List> messageList = new MutableLiveData<>();
    /**
     * Parsed from the JSON stored under shop in preferences; every branch that uses it checks it
     * for null first.
     */
    public ShopBean shopBean;

    public void getData(Intent intent) {
        phone = SpUtils.getSp("bsm_sp").getString("phone", "");
        String shopString = SpUtils.getSp("bsm_sp").getString("shop");
        shopBean = GsonUtils.fromJsonClass(shopString,ShopBean.class);
        if (intent!=null){
            shopId = intent.getIntExtra("shopId",0);
            siteId = intent.getIntExtra("siteId",0);
            time = intent.getStringExtra("driver_time");
            // Without a MessageBean nothing is loaded, since getMessageList needs its id and type.
            messageBean = (MessageBean) intent.getSerializableExtra("message");
            if (messageBean!=null){
                getMessageList();
            }
        }
    }

    public void getMessageList () {
        MessageTypeReq messageTypeReq = new MessageTypeReq();
        // Zero, the intent default for a missing extra, leaves the field out of the request; the
        // same holds for siteId and for a null or zero type id.
        if (shopId!=0){
            messageTypeReq.setShopId(shopId);
        }
        if (siteId!=0){
            messageTypeReq.setSiteId(siteId);
        }
        if (messageBean.getId()!=null&&messageBean.getId()!=0){
            messageTypeReq.setMessageTypeId(messageBean.getId());
        }
        messageTypeReq.setType(messageBean.getType());
        messageTypeReq.setPageSize(10);
        messageTypeReq.setPageNum(pageNum);
        // The loading state shown here is hidden again in both the success and the fault
        // callbacks.
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).messagePage(messageTypeReq, new BaseObserver<>(new ResponseCallback<ResPageBean<MessageDetailBean>>() {
            @Override
            public void onSuccess(ResPageBean<MessageDetailBean> resPageBean, int resultId) {
                onMessageListSuccess(resPageBean,resultId);
            }

            @Override
            public void onFault(String errorCode, ResPageBean<MessageDetailBean> resPageBean, String errMsg) {
                onMessageListError(errorCode,resPageBean,errMsg);
            }
        }));
    }

    public void onMessageListSuccess(ResPageBean<MessageDetailBean> resPageBean, int resultId) {
        showOrHideLoading(false);
        // A null body only hides the loading state: pageNum stays as it is and nothing is posted,
        // so the screen gets no new list.
        if (resPageBean==null){
            return;
        }
        // Raised before posting so the observer sees 2 for the first page; an empty page raises it
        // too.
        pageNum ++;
        hasNextPage = resPageBean.isHasNextPage();
        messageList.postValue(resPageBean.getList());
    }

    public void onMessageListError(String errorCode, ResPageBean<MessageDetailBean> resPageBean, String errMsg) {
        showOrHideLoading(false);
        CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
    }

    public void read (String messageId){
        RetrofitUilts.getInstance(AppHelper.getApplication()).messageRead(messageId, new BaseObserver<ResponseBodyBean>(new ResponseCallback<ResponseBodyBean>() {
            @Override
            public void onSuccess(ResponseBodyBean responseBodyBean, int resultId) {
                onReadSuccess(responseBodyBean,resultId);
            }

            @Override
            public void onFault(String errorCode, ResponseBodyBean responseBodyBean, String errMsg) {
                onReadError(errorCode,responseBodyBean,errMsg);
            }
        }));
    }

    /**
     * Resets paging and reloads, so the entry's new read state is fetched and the observer
     * replaces the list with a fresh first page.
     */
    public void onReadSuccess(ResponseBodyBean responseBodyBean, int resultId) {
        pageNum = 1;
        hasNextPage = false;
        getMessageList();
    }

    public void onReadError(String errorCode, ResponseBodyBean responseBodyBean, String errMsg) {
        CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
    }

    public void readAll() {
        // Without a message type there is no id to send, so the call does nothing.
        if (messageBean==null){
            return;
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).readAll(messageBean.getId(), new BaseObserver<ResponseBodyBean>(new ResponseCallback<ResponseBodyBean>() {
            @Override
            public void onSuccess(ResponseBodyBean responseBodyBean, int resultId) {
                showOrHideLoading(false);
                pageNum = 1;
                hasNextPage = false;
                getMessageList();
            }

            @Override
            public void onFault(String errorCode, ResponseBodyBean responseBodyBean, String errMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

}

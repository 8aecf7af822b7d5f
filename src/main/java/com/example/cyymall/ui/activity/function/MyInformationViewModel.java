/*
 * Keeps the profile state for MyInformationActivity and makes its network calls. getAllData fills
 * userLiveData, shopBeanLiveData, shopId and siteId from JSON cached in the bsm_sp preferences.
 * upload, editInformation and getUser then chain through urlString, isSuccess and userLiveData,
 * which the activity observes. Each network call shows the loading indicator and hides it again in
 * both callbacks. getUser also writes a fetched user back to the cache, so a later getAllData
 * reads the updated profile.
 */
package com.example.cyymall.ui.activity.function;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.InformationReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.GsonUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class MyInformationViewModel extends CyyBaseViewModel {
    /**
     * These holders are raw MutableLiveData, so observers cast what they get; every update here
     * uses postValue, which delivers the value on the main thread later.
     */
    public MutableLiveData userLiveData = new MutableLiveData();
    public MutableLiveData shopBeanLiveData = new MutableLiveData();
    public MutableLiveData urlString = new MutableLiveData();
    public MutableLiveData success = new MutableLiveData();
    public MutableLiveData shopListLiveData = new MutableLiveData();
    public SiteBean siteBean;
    /**
     * siteId and shopId stay 0 unless getAllData finds a cached site or shop.
     */
    public int siteId;
    public int shopId;
    public String phone;
    public int pageNum = 1;
    public MutableLiveData isSuccess = new MutableLiveData();

    public void contractPhone(String phone){
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).contractPhone(phone,new BaseObserver(new ResponseCallback<List<ShopBean>>() {
            @Override
            public void onFault(String errCode, List<ShopBean> errMsg, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(List<ShopBean> list, int count) {
                showOrHideLoading(false);
                // A null list is replaced by an empty one, so observers of shopListLiveData never
                // receive null from this call.
                if(list!=null){
                    shopListLiveData.postValue(list);
                }else{
                    shopListLiveData.postValue(new ArrayList<ShopBean>());
                }
            }
        }));
    }

    /**
     * Nickname and avatar go in one request; isSuccess is set only on success, and a failure only
     * shows the server message.
     */
    public void editInformation(String content,String headerImg) {
        showOrHideLoading(true);
        InformationReq informationReq = new InformationReq();
        informationReq.setMemberNick(content);
        informationReq.setHeaderImg(headerImg);
        RetrofitUilts.getInstance(AppHelper.getApplication()).modifyInfo(informationReq, new BaseObserver(new ResponseCallback() {
            @Override
            public void onFault(String errCode, Object errMsg, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(Object object, int count) {
                showOrHideLoading(false);
                isSuccess.postValue(true);
            }
        }));
    }

    public void getAllData() {
        UserBean userBeanBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("userInfo"), UserBean.class);
        // The parsed bean is posted even when it is null; the activity observer skips null values.
        userLiveData.postValue(userBeanBean);

        ShopBean shopBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("shop"), ShopBean.class);
        shopBeanLiveData.postValue(shopBean);
        if (shopBean != null) {
            shopId = shopBean.getId();
        }
        siteBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("site"), SiteBean.class);
        if (siteBean != null) {
            siteId = siteBean.getId();
        }
    }


    public void getUser() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getUser(new BaseObserver(new ResponseCallback<UserBean>() {
            @Override
            public void onFault(String errCode, UserBean errMsg, String message) {
                // A failed refresh is silent: only the loading indicator is cleared.
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(UserBean userBean, int count) {
                showOrHideLoading(false);
                // The result is posted even when null, but only a non-null user replaces the
                // cached userInfo JSON.
                userLiveData.postValue(userBean);
                if(userBean!=null){
                    SpUtils.getSp("bsm_sp").putString("userInfo", GsonUtils.toJson(userBean));
                }
            }
        }));
    }

    public void upload(String pathName, String path) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).uploadImage(pathName, path, new BaseObserver(new ResponseCallback<String>() {
            @Override
            public void onFault(String errCode, String errMsg, String message) {
                showOrHideLoading(false);
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
            }

            @Override
            public void onSuccess(String url, int count) {
                showOrHideLoading(false);
                // An empty URL is not posted, so no profile edit follows a blank upload result.
                if(!TextUtils.isEmpty(url)){
                    urlString.postValue(url);
                }
            }
        }));
    }
}

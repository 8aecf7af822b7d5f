/*
 * Backs the settings screen: it reads the stored phone number and shop from the bsm_sp
 * preferences, asks the server for the latest app version, and runs a two-step account logout that
 * first sends an SMS code and then submits the phone with that code. Each network call turns the
 * loading state on before the request and off in both callbacks. Results reach the screen only
 * through the LiveData fields, which are posted so they can be set from any thread.
 */
package com.example.cyymall.ui.activity.function.setting;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.common.GsonUtils;
import app.common.SpUtils;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.LogoutReq;
import com.example.cyymall.nets.requestBean.LogoutSmsReq;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.version.AppVersionBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

public class SettingViewModel extends CyyBaseViewModel {
    /**
     * Filled by getData; it becomes "" when the preference has no phone key, and stays null until
     * getData runs.
     */
    public String phone;

    public MutableLiveData<Boolean> sendCodeSuccess = new MutableLiveData<>();
    /**
     * Raw-typed, so observers must cast the posted value to AppVersionBean themselves.
     */
    public MutableLiveData appVersionBeanMutableLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> logoutSuccess = new MutableLiveData<>();
    public boolean isSelect = false;

    /**
     * On success posts true to sendCodeSuccess; on failure shows the server message and posts
     * nothing, so observers only ever see true.
     */
    public void getCode(String phone) {
        showOrHideLoading(true);
        LogoutSmsReq requestBean = new LogoutSmsReq();
        requestBean.setPhone(phone);
        RetrofitUilts.getInstance(AppHelper.getApplication()).sendLogOutCode(requestBean, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onFault(String errCode, Object errMsg, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(Object result, int code) {
                showOrHideLoading(false);
                sendCodeSuccess.postValue(true);
            }
        }));
    }

    public void getData() {
        if (SpUtils.getSp("bsm_sp") != null) {
            phone = SpUtils.getSp("bsm_sp").getString("phone", "");
        }

        // The stored shop JSON is parsed into shopBean, which the activity checks for null before
        // use.
        shopBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("shop"), ShopBean.class);
    }

    public ShopBean shopBean;

    /**
     * "az" is passed unchanged to findLastAppVersion. On failure nothing is posted, so the
     * LiveData keeps its previous value, null before any success.
     */
    public void getVersion() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).findLastAppVersion("az", new BaseObserver<>(new ResponseCallback<AppVersionBean>() {
            @Override
            public void onFault(String errCode, AppVersionBean errMsg, String message) {
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(AppVersionBean result, int code) {
                showOrHideLoading(false);
                appVersionBeanMutableLiveData.postValue(result);
            }
        }));
    }

    /**
     * Unlike getCode, both outcomes are posted: false after a failure toast, true on success, so
     * an observer can react to every attempt.
     */
    public void quit(String phone, String code) {
        showOrHideLoading(true);
        LogoutReq logoutReq = new LogoutReq();
        logoutReq.setPhone(phone);
        logoutReq.setCode(code);
        RetrofitUilts.getInstance(AppHelper.getApplication()).logOut(logoutReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onFault(String errCode, Object errMsg, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
                logoutSuccess.postValue(false);
            }

            @Override
            public void onSuccess(Object result, int code) {
                showOrHideLoading(false);
                logoutSuccess.postValue(true);
            }
        }));
    }

}

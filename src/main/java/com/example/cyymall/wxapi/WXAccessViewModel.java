/*
 * Runs the WeChat sign-in chain. An OAuth code is exchanged for an access token, the token and
 * openid fetch the user profile, and the profile's openid is sent to the app backend to look up a
 * bound phone. A login with that phone then stores the session token. Each step starts the next
 * from its success callback, so the calls always run in that order. Results reach the activity
 * only through the three LiveData fields, all set with postValue, which accepts calls from any
 * thread.
 */
package com.example.cyymall.wxapi;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.LoginReq;
import com.example.cyymall.nets.responseBean.login.LoginBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.GsonUtils;
import app.common.HttpCallback;
import app.common.HttpUtils;
import app.common.SpUtils;

public class WXAccessViewModel extends CyyBaseViewModel {
    /**
     * Set by getUerInfo from the profile response and null until then; the activity reads it later
     * to open binding for an unbound account.
     */
    public String openid;
    /**
     * Carries the backend's bound-phone answer; the observer decides between login and binding
     * from its flag.
     */
    public MutableLiveData<PhoneBean> phoneBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives true only after login succeeds and the phone and token have been written to
     * preferences.
     */
    public MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
    /**
     * Failure channel: every error path in this class posts -1, and no other value is ever posted
     * here.
     */
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();


    /**
     * Exchanges the authorization code for an access token. A network error or a body Gson cannot
     * turn into a bean ends the flow with -1; a parsed bean moves on to the profile request.
     */
    public void getAccessToken(String code) {
        String url="https://api.weixin.qq.com/sns/oauth2/access_token?appid="+"YOUR_WECHAT_APP_ID"+"&secret="+"YOUR_WECHAT_APP_SECRET"+"&code="+code+"&grant_type=authorization_code";



        HttpUtils.fetchUrl(url, new HttpCallback() {
            @Override
            public void onError(Exception e) {
                successLiveData.postValue(-1);
            }

            @Override
            public void onSuccess(String data) {
                WXAccessTokenBean accessTokenBean = GsonUtils.fromJsonClass(data, WXAccessTokenBean.class);
                if (accessTokenBean!=null) {
                    // The static helper only forwards to getUerInfo on this same instance.
                    fetchUserInfo(WXAccessViewModel.this,accessTokenBean);
                }else{
                    successLiveData.postValue(-1);
                }
            }
        });
    }

    /**
     * Builds the profile URL from the token bean's access token and openid, so both must come from
     * the same token response.
     */
    private void getUerInfo(WXAccessTokenBean wxAccessTokenBean) {
        HttpUtils.fetchUrl("https://api.weixin.qq.com/sns/userinfo?access_token=" + wxAccessTokenBean.getAccess_token() + "&openid=" + wxAccessTokenBean.getOpenid(), new HttpCallback() {
            @Override
            public void onError(Exception e) {
                successLiveData.postValue(-1);
            }

            @Override
            public void onSuccess(String data) {
                WXUserInfoBean wxUserInfoBean = GsonUtils.fromJsonClass(data, WXUserInfoBean.class);
                if (wxUserInfoBean!=null) {
                    // Kept on the view model before the phone lookup so the binding screen can
                    // receive it if the account is unbound.
                    openid=wxUserInfoBean.getOpenid();
                    if (!TextUtils.isEmpty(openid)) {
                        getPhone(wxUserInfoBean.getOpenid());
                    }else{
                        successLiveData.postValue(-1);
                    }
                }else{
                    successLiveData.postValue(-1);
                }

            }
        });
    }

    /**
     * Asks the backend whether this openid is bound to a phone, showing loading for the whole
     * request. A success with null data hides loading but posts nothing, so no observer fires.
     */
    public void getPhone(String openid) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .wxOauthInfo(openid, new BaseObserver<>(new ResponseCallback<PhoneBean>() {
                    @Override
                    public void onFault(String fault, PhoneBean data, String message) {
                        CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                        successLiveData.postValue(-1);
                    }

                    @Override
                    public void onSuccess(PhoneBean data, int code) {
                        if (data!=null) {
                            phoneBeanMutableLiveData.postValue(data);
                        }
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Logs in by phone with the one-key flag set and objectCode "3". A fault shows the server
     * message and posts -1.
     */
    public void login(Context context, String phone) {
        showOrHideLoading(true);
        LoginReq req = new LoginReq();
        req.setOnKeyLoginFlag(true);
        req.setPhone(phone);
        req.setObjectCode("3");
        RetrofitUilts.getInstance(context)
                .login(req, new BaseObserver<>(new ResponseCallback<LoginBean>() {
                    @Override
                    public void onFault(String fault, LoginBean data, String message) {
                        showOrHideLoading(false);
                        CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                        successLiveData.postValue(-1);
                    }

                    @Override
                    public void onSuccess(LoginBean data, int code) {
                        showOrHideLoading(false);
                        if (data != null) {
                            // Phone and token are saved before posting true, so the screen opened
                            // by the observer already finds the token stored.
                            SpUtils.getSp("bsm_sp").putString("phone", phone);
                            SpUtils.getSp("bsm_sp").putString("appToken", data.getToken());
                            booleanMutableLiveData.postValue(true);
                        }
                    }
                }));
    }

    /**
     * Static entry that calls the private getUerInfo on the given view model.
     */
    public static void fetchUserInfo(WXAccessViewModel wxAccessViewModel, WXAccessTokenBean wxAccessTokenBean) {
        wxAccessViewModel.getUerInfo(wxAccessTokenBean);
    }
}

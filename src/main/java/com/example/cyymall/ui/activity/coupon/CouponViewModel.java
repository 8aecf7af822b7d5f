/*
 * Loads the coupon list for one use status on behalf of CouponFragment and reports the outcome
 * through LiveData and EventBus. initFragmentData reads the status, shop id and site id from the
 * fragment arguments and starts the first load with the loading dialog; refreshCouponList repeats
 * the load without the dialog. On success the list goes to couponList, and a CouponCountEvent
 * carrying the status and total is posted for MyCouponActivity's tab labels. On failure an error
 * toast is shown and true is posted to couponLoadFailed.
 */
package com.example.cyymall.ui.activity.coupon;

import app.config.CouponCountEvent;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CouponReq;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import org.greenrobot.eventbus.EventBus;

public class CouponViewModel extends CyyBaseViewModel {
    public String status;
    public int shopId;
    public int siteId;
    public MutableLiveData couponList = new MutableLiveData();
    //刷新失败
    public MutableLiveData couponLoadFailed = new MutableLiveData();

    public void getCouponList(String status) {
        getCouponList(status, true);
    }

    public void initFragmentData(Bundle bundle) {
        // With null arguments no fields are set and no request is sent.
        if (bundle != null) {
            status = bundle.getString("useStatus", "");
            shopId = bundle.getInt("shopId");
            siteId = bundle.getInt("siteId");
            getCouponList(status);
        }
    }

    /**
     * 刷新
     */
    public void refreshCouponList() {
        getCouponList(status, false);
    }

    /**
     * 获取优惠券列表
     */
    private void getCouponList(String status, boolean showLoading) {
        if (showLoading) {
            showOrHideLoading(true);
        }

        CouponReq couponReq = new CouponReq();
        couponReq.setPageNum(1);
        couponReq.setUseStatus(status);
        // Page 1 with size 9999 asks for the whole list in one call, which is why the fragment
        // disables load-more.
        couponReq.setPageSize(9999);
        couponReq.setShopId(shopId);
        couponReq.setSiteId(siteId);

        RetrofitUilts.getInstance(AppHelper.getApplication()).couponList(couponReq, new BaseObserver<>(new ResponseCallback() {
            // onFailure and onSuccessResult are plain methods reached only through onFault and
            // onSuccess below, which cast the response to ResPageBean.
            public void onFailure(String msg, ResPageBean resp, String traceId) {
                // The dialog is hidden only if this call showed it, so show and hide stay paired.
                if (showLoading) {
                    showOrHideLoading(false);
                }
                CyyIconToast.show(msg,0,CyyIconToast.LEVEL_ERROR);
                couponLoadFailed.postValue(true);
            }


            public void onSuccessResult(ResPageBean resp, int requestId) {


                if (showLoading) {
                    showOrHideLoading(false);
                }


                couponList.postValue(resp.getList());

                CouponCountEvent couponCountEvent = new CouponCountEvent(status, resp.getTotal());
                EventBus.getDefault().post(couponCountEvent);
            }

            @Override
            public void onFault(String msg, Object resp, String traceId) {
                onFailure(msg, (ResPageBean) resp, traceId);
            }

            @Override
            public void onSuccess(Object resp, int requestId) {
                onSuccessResult((ResPageBean) resp, requestId);
            }


        }));
    }


}

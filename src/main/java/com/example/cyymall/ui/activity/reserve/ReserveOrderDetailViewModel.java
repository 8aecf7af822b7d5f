/*
 * Holds the state behind the reserve order detail screen and makes its two network calls. initData
 * reads the phone, user, site and shop cached in the "bsm_sp" store, keeps the intent's order id
 * and queries that order. A successful query posts the detail to orderDetailBeanMutableLiveData,
 * and a successful cancel posts 1 to successLiveData. Both calls show the loading indicator and
 * hide it in either callback, and a failure shows the server's error message.
 */
package com.example.cyymall.ui.activity.reserve;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.GsonUtils;
import app.common.SpUtils;

public class ReserveOrderDetailViewModel extends CyyBaseViewModel {

    //shopId
    public int shopId;
    //siteId
    public int siteId;
    //用户缓存的站点
    public SiteBean siteBean;
    //用户缓存的店铺
    public ShopBean shopBean;

    /**
     * Cached login phone; it becomes the empty string when the store exists but holds no phone,
     * and the pay buttons put it into their URLs.
     */
    public String phone;

    /**
     * Supplies the header image and nick for the pay-by-someone-else URL; it stays null when no
     * user is cached.
     */
    public UserBean userBean;
    //订单id
    public String orderId;
    //订单详情
    public MutableLiveData<OrderDetailBean> orderDetailBeanMutableLiveData = new MutableLiveData<>();

    //成功的回调
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();

    public void initData(Intent intent) {
        // Only the phone read is guarded against a missing store; the user, site and shop reads
        // below call getSp again without a null check.
        if (SpUtils.getSp("bsm_sp") != null) {
            phone = SpUtils.getSp("bsm_sp").getString("phone","");
        }
        userBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getJson("userInfo"), UserBean.class);
        //站点 和 店铺
        siteBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getJson("site"), SiteBean.class);
        // When no site or shop is cached, the id keeps its earlier value, which is 0 the first
        // time.
        if (siteBean != null) {
            siteId = siteBean.getId();
        }
        shopBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getJson("shop"), ShopBean.class);
        if (shopBean != null) {
            shopId = shopBean.getId();
        }
        // A null intent skips the query and leaves orderId as it was.
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
            queryOrderDetail(orderId);
        }
    }

    /**
     * 查询预定单详情
     *
     * @param orderId 订单id
     */
    public void queryOrderDetail(String orderId) {
        showOrHideLoading(true);
        OrderReq orderReq = new OrderReq();
        orderReq.setOrderId(orderId);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .queryReserveOrderDetail(orderReq, new BaseObserver<>(new ResponseCallback<OrderDetailBean>() {
                    @Override
                    public void onFault(String errorCode, OrderDetailBean data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }

                    @Override
                    public void onSuccess(OrderDetailBean data, int statusCode) {
                        showOrHideLoading(false);
                        // A null body posts nothing, so the screen keeps whatever detail it
                        // already shows.
                        if (data != null) {
                            // postValue hands the value to the main thread; if several values are
                            // posted before it runs, only the last one reaches observers.
                            orderDetailBeanMutableLiveData.postValue(data);
                        }
                    }
                }));
    }


    /**
     * 预定单取消
     *
     * @param orderId 订单Id
     */
    public void cancelOrder(String orderId) {
        showOrHideLoading(true);
        OrderReq orderReq = new OrderReq();
        orderReq.setOrderId(orderId);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .cancelReserveOrder(orderReq, new BaseObserver<>(new ResponseCallback<Object>() {
                    @Override
                    public void onFault(String errorCode, Object data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }

                    @Override
                    public void onSuccess(Object data, int statusCode) {
                        showOrHideLoading(false);
                        // Posts 1 on every success, so two cancels in a row reload twice; the
                        // activity reacts only to the value 1.
                        successLiveData.postValue(1);
                    }
                }));
    }


}

/*
 * Loads the saved shop and user from the "bsm_sp" preferences, reads the order id and two
 * delivery-abnormal numbers from the launching intent, and starts the order's requests, publishing
 * results through MutableLiveData fields for the screen to observe. getData(Intent) has to run
 * first, because it sets orderId, which every later request sends. queryDeliveryAbnormalLatest
 * keeps per-delivery caches of found and empty results and uses a generation counter so that only
 * the newest call publishes. The static getData flattens grouped tracking records into one list
 * for display.
 */
package com.example.cyymall.ui.activity.logistics;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.delivery.DeliveryListBean;
import com.example.cyymall.nets.responseBean.delivery.ItemOrderBean;
import com.example.cyymall.nets.responseBean.delivery.LogisticsBean;
import com.example.cyymall.nets.responseBean.delivery.LogisticsDetailBean;
import com.example.cyymall.nets.responseBean.deliveryabnormal.DeliveryAbnormalLatestBean;
import com.example.cyymall.nets.responseBean.deliveryabnormal.DeliveryAbnormalMarkViewedBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.GsonUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LogisticsViewModel extends CyyBaseViewModel {
    /**
     * Receives the DeliveryListBean from queryOrderDelivery, with its first delivery already
     * marked selected.
     */
    public MutableLiveData beanMutableLiveData = new MutableLiveData();
    /**
     * Holds the latest abnormal record for the delivery last asked about, or null while loading,
     * when there is none, or after a failure.
     */
    public MutableLiveData deliveryAbnormalLatestLiveData = new MutableLiveData();
    public ShopBean shopBean;
    public UserBean userBean;
    public String orderId;
    public List<ItemOrderBean> itemVOList = new ArrayList<>();
    private String routeDeliverNo;
    private String routeLogisticNo;
    /**
     * Keyed by "D:" plus the delivery number and kept for the life of the ViewModel, so asking
     * again for the same number skips the network.
     */
    private final Map<String, DeliveryAbnormalLatestBean> latestCache = new HashMap<>();
    /**
     * Remembers numbers whose response body was null, so a repeat query publishes null at once
     * instead of asking again.
     */
    private final Set<String> emptyLatestCache = new HashSet<>();
    /**
     * Increases by one on each query with a non-empty number; a callback publishes only while its
     * captured value still matches.
     */
    private int latestRequestGeneration;
    public MutableLiveData orderDetailBeanMutableLiveData = new MutableLiveData();

    public void getData(Intent intent) {
        shopBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        userBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        // With a null intent only the two beans are loaded and no request is sent.
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
            routeDeliverNo = intent.getStringExtra("deliveryAbnormalDeliverNo");
            routeLogisticNo = intent.getStringExtra("deliveryAbnormalLogisticNo");
            queryOrderDelivery(orderId);
            queryOrderDetail(orderId, "");
            markDeliveryAbnormalViewed();
        }
    }

    /**
     * True when either delivery-abnormal extra arrived non-empty in the intent.
     */
    public boolean hasMessageRoute() {
        return !TextUtils.isEmpty(routeDeliverNo) || !TextUtils.isEmpty(routeLogisticNo);
    }

    public void queryDeliveryAbnormalLatest(String deliverNo) {
        if (TextUtils.isEmpty(deliverNo)) {
            deliveryAbnormalLatestLiveData.setValue(null);
            return;
        }
        final String cacheKey = "D:" + deliverNo;
        // Responses of older requests are ignored once a newer one has started
        final int generation = ++latestRequestGeneration;
        // The generation was already raised above, so a cache hit also drops a request still in
        // flight: query A misses and gets generation 1, B then hits the cache as generation 2, and
        // A's later response sees 1 != 2 and is ignored.
        if (latestCache.containsKey(cacheKey)) {
            deliveryAbnormalLatestLiveData.setValue(latestCache.get(cacheKey));
            return;
        }
        if (emptyLatestCache.contains(cacheKey)) {
            deliveryAbnormalLatestLiveData.setValue(null);
            return;
        }
        // Cleared before the request so observers do not keep showing another delivery's record
        // while this one loads.
        deliveryAbnormalLatestLiveData.setValue(null);
        RetrofitUilts.getInstance(AppHelper.getApplication()).deliveryAbnormalLatest(deliverNo, orderId, new BaseObserver<>(new ResponseCallback<DeliveryAbnormalLatestBean>() {
            @Override
            public void onSuccess(DeliveryAbnormalLatestBean o, int code) {
                if (generation != latestRequestGeneration) {
                    return;
                }
                // A null body goes into the empty set rather than the map, so the containsKey
                // check above only ever finds real records; postValue is used because it may be
                // called from any thread.
                if (o == null) {
                    emptyLatestCache.add(cacheKey);
                } else {
                    latestCache.put(cacheKey, o);
                }
                deliveryAbnormalLatestLiveData.postValue(o);
            }

            @Override
            public void onFault(String error, DeliveryAbnormalLatestBean o, String code) {
                if (generation != latestRequestGeneration) {
                    return;
                }
                // Failures are not cached, so a later query for the same number tries the network
                // again.
                deliveryAbnormalLatestLiveData.postValue(null);
            }
        }));    }

    /**
     * Sends the request and ignores its outcome, since both callbacks are empty; it is skipped
     * when no order id arrived.
     */
    private void markDeliveryAbnormalViewed() {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).deliveryAbnormalMarkViewed(orderId, new BaseObserver<>(new ResponseCallback<DeliveryAbnormalMarkViewedBean>() {
            @Override
            public void onSuccess(DeliveryAbnormalMarkViewedBean o, int code) {
            }

            @Override
            public void onFault(String error, DeliveryAbnormalMarkViewedBean o, String code) {
            }
        }));
    }

    /**
     * The loading indicator is hidden in both callbacks; on failure the LiveData keeps its earlier
     * value.
     */
    public void queryOrderDelivery(String orderId) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryOrderDelivery(orderId, new BaseObserver<>(new ResponseCallback<DeliveryListBean>() {
            @Override
            public void onSuccess(DeliveryListBean o, int code) {
                showOrHideLoading(false);
                // Pre-selecting the first delivery makes PackageAdapter draw the first batch with
                // its selected style on first display.
                if (o != null && o.getDeliveryVOList().size() > 0) {
                    o.getDeliveryVOList().get(0).setSelect(true);
                }
                beanMutableLiveData.postValue(o);
            }

            @Override
            public void onFault(String error, DeliveryListBean o, String code) {
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Copies each group's status onto every detail bean of that group, changing the input beans,
     * then appends the groups in order: groups S1 [a, b] and S2 [c] give [a(S1), b(S1), c(S2)]. An
     * empty input gives an empty list.
     */
    public static List<LogisticsDetailBean> getData(List<LogisticsBean> logisticsBeans) {
        List<LogisticsDetailBean> logisticsDetailBeans = new ArrayList<>();
        for (LogisticsBean logisticsBean : logisticsBeans) {
            for (LogisticsDetailBean bean : logisticsBean.getList()) {
                bean.setStatus(logisticsBean.getStatus());
            }
            logisticsDetailBeans.addAll(logisticsBean.getList());
        }
        return logisticsDetailBeans;
    }


    /**
     * getData(Intent) passes an empty childId. A null body hides the loading indicator but posts
     * nothing; on failure the toast shows the callback's third argument.
     */
    public void queryOrderDetail(String orderId, String childId) {
        showOrHideLoading(true);
        OrderReq orderReq = new OrderReq();
        orderReq.setOrderId(orderId);
        orderReq.setChildId(childId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryOrderDetail(orderReq, new BaseObserver<>(new ResponseCallback<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean o, int code) {
                showOrHideLoading(false);
                if (o != null) {
                    orderDetailBeanMutableLiveData.postValue(o);
                }

            }

            @Override
            public void onFault(String error, OrderDetailBean o, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));

    }
}

/*
 * Fetches reserve orders for one shop and one site in pages of 10, and cancels an order by id,
 * reporting results to the list screen through LiveData. initData takes the ids from the launch
 * intent and queries page 1. Each successful response posts its rows to orderList, stores
 * hasNextPage and advances pageNum, so repeated queryPage calls walk forward page by page.
 * cancelOrder reports success by posting 1 to successLiveData.
 */
package com.example.cyymall.ui.activity.reserve;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.requestBean.ReserveOrderReq;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;
import java.util.List;

public class ReserveOrderViewModel extends CyyBaseViewModel {
    /**
     * Untyped; each value is the List<OrderBean> from one response page.
     */
    public MutableLiveData orderList = new MutableLiveData();//订单列表
    public MutableLiveData successLiveData = new MutableLiveData();
    public int shopId;
    public int siteId;
    /**
     * Number of the next page to request. It starts at 1 and rises by one after each successful
     * response.
     */
    public int pageNum = 1;
    public boolean hasNextPage = false;

    public ReserveOrderViewModel() {
    }

    public void initData(Intent intent) {
        if (intent != null) {
            // Missing extras read as 0, and queryPage then returns without sending anything.
            siteId = intent.getIntExtra("siteId", 0);
            shopId = intent.getIntExtra("shopId", 0);
            queryPage();
        }
    }

    public void queryPage() {
        if (shopId == 0 || siteId == 0) {
            return;
        }
        showOrHideLoading(true);
        ReserveOrderReq cartReq = new ReserveOrderReq();
        cartReq.setPageNum(pageNum);
        cartReq.setPageSize(10);

        List<String> sList = new ArrayList<>();
        // Each id is sent as a one-element list of strings; for example, shopId 7 becomes ["7"].
        sList.add(shopId + "");
        cartReq.setShopIdList(sList);

        List<String> slist = new ArrayList<>();
        slist.add(siteId + "");
        cartReq.setSiteIdList(slist);

        RetrofitUilts.getInstance(AppHelper.getApplication()).queryAllPage(cartReq, new BaseObserver<>(new ResponseCallback<ResPageBean<OrderBean>>() {
            @Override
            public void onFault(String code, ResPageBean resPageBean, String msg) {
                // pageNum is left unchanged on failure, so the next load asks for the same page
                // again; the list screen ends its refresh or load-more indicator.
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
                showOrHideRefresh(false);
            }

            @Override
            public void onSuccess(ResPageBean data, int httpcode) {
                showOrHideLoading(false);
                // A null body posts nothing and leaves pageNum and hasNextPage unchanged.
                if (data != null) {
                    orderList.postValue(data.getList());
                    hasNextPage = data.isHasNextPage();
                    // The list screen's observer checks pageNum after this increment, so an empty
                    // first page shows up there as pageNum 2.
                    pageNum++;
                }
            }
        }));
    }

    public void cancelOrder(String s) {
        showOrHideLoading(true);
        OrderReq orderReq = new OrderReq();
        orderReq.setOrderId(s);
        RetrofitUilts.getInstance(AppHelper.getApplication()).cancelReserveOrder(orderReq, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onFault(String code, Object o, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(Object data, int httpcode) {
                showOrHideLoading(false);
                // Posts 1, which the list screen turns into a reload from page 1; a failed cancel
                // only shows the error toast.
                successLiveData.postValue(1);
            }
        }));
    }
}

/*
 * Holds the paging state and LiveData behind the reservation order list and sends two requests: a
 * paged order query and an order cancel. queryPage asks for page pageNum with ten rows, filtered
 * to the single shopId and siteId. On a non-null response it posts that page's rows, records
 * hasNextPage and advances pageNum. cancelOrder posts 1 to successLiveData on success, and a
 * failure of either request hides the loading state and shows the server's message as an error
 * toast.
 */
package com.example.cyymall.ui.activity.reserve.fragment.AllOrder;

import android.os.Bundle;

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

public class AllOrderViewModel extends CyyBaseViewModel {

    /**
     * Carries only the latest page, not the accumulated list; the observer decides whether to
     * replace the rows or append to them.
     */
    public MutableLiveData<List<OrderBean>> orderList = new MutableLiveData<>();
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();

    /**
     * Zero means unset, and queryPage sends nothing while either id is zero.
     */
    public int shopId, siteId;

    /**
     * The page to request next. It starts at 1 and is incremented after each non-null response, so
     * once the first page has loaded it reads 2.
     */
    public int pageNum = 1;
    public boolean hasNextPage = false;

    /**
     * 取消订单
     */
    public void cancelOrder(String id) {
        // Loading is shown here and hidden again in both the fault and the success callback.
        showOrHideLoading(true);
        OrderReq cartItem = new OrderReq();
        cartItem.setOrderId(id);
        RetrofitUilts.getInstance(AppHelper.getApplication()).cancelReserveOrder(cartItem, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onFault(String code, Object res, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(Object res, int code) {
                showOrHideLoading(false);
                successLiveData.postValue(1);
            }
        }));
    }

    public void initData(Bundle bundle) {
        // A null bundle changes nothing and sends no request.
        if (bundle != null) {
            siteId = bundle.getInt("siteId");
            shopId = bundle.getInt("shopId");
            pageNum = 1;
            queryPage();
        }
    }

    /**
     * 分页查询
     */
    public void queryPage() {
        // Returns before showing loading, so no request is made.
        if (shopId == 0 || siteId == 0) return;
        showOrHideLoading(true);
        ReserveOrderReq reserveOrderReq = new ReserveOrderReq();
        reserveOrderReq.setPageNum(pageNum);
        reserveOrderReq.setPageSize(10);
        List<String> list = new ArrayList<>();
        // Each id goes to the server as a string inside a one-element list.
        list.add(shopId + "");
        reserveOrderReq.setShopIdList(list);

        List<String> siteIdList = new ArrayList<>();
        siteIdList.add(siteId + "");
        reserveOrderReq.setSiteIdList(siteIdList);

        RetrofitUilts.getInstance(AppHelper.getApplication()).queryAllPage(reserveOrderReq, new BaseObserver<>(new ResponseCallback<ResPageBean<OrderBean>>() {
            @Override
            public void onFault(String code, ResPageBean<OrderBean> res, String msg) {
                showOrHideLoading(false);
                // The fragment ends its refresh or load-more indicator.
                showOrHideRefresh(false);
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
            }

            @Override
            public void onSuccess(ResPageBean<OrderBean> res, int code) {
                showOrHideLoading(false);
                // A null response posts nothing and leaves pageNum and hasNextPage unchanged. An
                // empty list is still posted and still advances pageNum.
                if (res != null) {
                    orderList.postValue(res.getList());
                    hasNextPage = res.isHasNextPage();
                    pageNum++;
                }
            }
        }));
    }
}

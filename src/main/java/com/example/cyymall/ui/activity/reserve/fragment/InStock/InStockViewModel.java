/*
 * Loads one page of reserve orders for a single site and shop and publishes it through orderList.
 * initData copies the ids from the fragment arguments and calls queryPage. queryPage sends a
 * ReserveOrderReq with the current pageNum, a page size of 10, and each id wrapped in a
 * one-element string list. The loading indicator is shown before the request and hidden on both
 * success and fault; a fault only shows its message in an error toast.
 */
package com.example.cyymall.ui.activity.reserve.fragment.InStock;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.ReserveOrderReq;
import com.example.cyymall.nets.responseBean.reserve.ReserveCommodity;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;
import com.example.networklibrary.response.ResponseBodyBean;

import java.util.ArrayList;
import java.util.List;

public class InStockViewModel extends CyyBaseViewModel {

    public MutableLiveData<List<ReserveCommodity>> orderList = new MutableLiveData<>();
    public int siteId;
    public int shopId;
    public int pageNum = 1;
    public boolean hasNextPage = false;
    /**
     * A null Bundle returns early, keeping the ids from any earlier call and sending no request.
     */
    public void initData(Bundle args) {
        if (args == null)
            return;
        // Bundle.getInt yields 0 for a missing key, which queryPage treats as unset and skips the
        // request.
        siteId = args.getInt("siteId");
        shopId = args.getInt("shopId");

        queryPage();
    }

    public void queryPage(){
        if (shopId == 0 || siteId == 0){
            return;
        }
        showOrHideLoading(true);

        ReserveOrderReq reserveOrderReq = new ReserveOrderReq();
        reserveOrderReq.setPageNum(pageNum);
        reserveOrderReq.setPageSize(10);
        List<String> shopIdList = new ArrayList<>();
        // Ids are sent as strings, e.g. shopId 12 becomes the list ["12"].
        shopIdList.add(shopId+"");
        reserveOrderReq.setShopIdList(shopIdList);
        List<String> siteIdList = new ArrayList<>();
        siteIdList.add(siteId+"");
        reserveOrderReq.setSiteIdList(siteIdList);



        RetrofitUilts.getInstance(AppHelper.getApplication()).queryPage(reserveOrderReq, new BaseObserver<ResponseBodyBean<ResPageBean<ReserveCommodity>>>(new ResponseCallback<ResPageBean<ReserveCommodity>>() {
            @Override
            public void onSuccess(ResPageBean<ReserveCommodity> obj, int num) {
                showOrHideLoading(false);

                // A null page body leaves orderList and hasNextPage unchanged. postValue lets the
                // result be delivered from whatever thread runs this callback.
                if (obj != null){
                    orderList.postValue(obj.getList());
                    hasNextPage = obj.isHasNextPage();
                }

            }

            @Override
            public void onFault(String code, ResPageBean<ReserveCommodity> obj, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}

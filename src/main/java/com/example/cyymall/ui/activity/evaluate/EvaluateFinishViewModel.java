/*
 * Requests one page of 10 shop orders for the evaluate-finish screen and posts the list to
 * orderList, which EvaluateFinishActivity observes. initData reads shopId and the orderId to
 * exclude, and requests the first page only when an intent is given. The activity advances
 * pageNum, resets it on refresh, and checks hasNextPage before asking for more. Loading is shown
 * when a request starts and hidden on either outcome.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.ShopEvaluateReq;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.List;

public class EvaluateFinishViewModel extends CyyBaseViewModel {
    public int shopId;
    public int type;
    public String orderId;//接收的，用于排除重复订单数据
    /**
     * Stays -1 until a successful response sets it.
     */
    public int total = -1;

    public MutableLiveData<List<OrderBean>> orderList = new MutableLiveData<>();
    public int pageNum = 1;
    public boolean hasNextPage;

    public void initData(Intent intent) {
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            orderId = intent.getStringExtra("orderId");
            Log.e("TAG", "initData:orderId " + orderId);
            queryPage();
        }
    }

    public void queryPage() {
        // Loading is shown here and hidden in both callbacks below.
        showOrHideLoading(true);
        ShopEvaluateReq oReq = new ShopEvaluateReq();
        oReq.setShopId(shopId);
        oReq.setPageNum(pageNum);
        oReq.setPageSize(10);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .queryEvaluateOrderCount(oReq,
                        new BaseObserver<>(new ResponseCallback<ResPageBean<OrderBean>>() {
                            @Override
                            public void onSuccess(ResPageBean<OrderBean> obj, int statusCode) {
                                showOrHideLoading(false);
                                if (obj != null) {
                                    // The list may be null or empty. The activity's observer
                                    // treats both as the end of data.
                                    orderList.postValue(obj.getList());
                                    total = obj.getTotal();
                                    // Unlike CommodityEvaluateViewModel, the next-page flag is
                                    // taken directly from the server's page data rather than
                                    // inferred from the page size.
                                    hasNextPage = obj.isHasNextPage();
                                }
                            }

                            @Override
                            public void onFault(String errCode, ResPageBean<OrderBean> errorMsg, String errorLog) {
                                // On failure nothing is posted to orderList, so the activity's
                                // observer does not run for this request.
                                CyyIconToast.show(errorLog, 0, CyyIconToast.LEVEL_ERROR);
                                showOrHideLoading(false);
                            }
                        })
                );
    }

}

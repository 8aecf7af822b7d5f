/*
 * Loads a shop's evaluation overview for one SKU and, for users with status 2, that SKU's orders
 * still waiting to be evaluated. initData reads shopId and skuCode from the intent, then calls
 * queryPage. queryPage sends pageNum, isPicture, isLatest and skuLevel as filters, so callers set
 * those fields before calling it. With status 2 it sends the paged overview request and the
 * wait-evaluate request side by side; any other status sends only the getOverViewEvaluateUa
 * request. Results leave through the overViewData and waitOrderList LiveData, while total,
 * waitTotal, hasNextPage and orderId are plain fields set on success.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CommodityEvaluateReq;
import com.example.cyymall.nets.requestBean.ShopWaitEvaluateReq;
import com.example.cyymall.nets.responseBean.EsOrderVOS;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.WaitEvaluateOrderBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityEvaluateViewModel extends CyyBaseViewModel {

    public String orderId;
    public String shopName = "";
    public String siteName = "";
    public int shopId;
    public String skuCode;
    /**
     * Both counts stay -1 until a response sets them. waitTotal is only set when the wait-evaluate
     * total is positive and its list is non-empty.
     */
    public int total = -1;
    public int waitTotal = -1;

    //视频 图片
    public List<String> imageVideoUrls = new ArrayList<>();

    public MutableLiveData<LatestEvaluateBean> overViewData = new MutableLiveData<>();
    public MutableLiveData<LatestEvaluateBean> overViewDataImage = new MutableLiveData<>();

    public MutableLiveData<List<EsOrderVOS>> waitOrderList = new MutableLiveData<>();

    /**
     * queryPage sends pageNum only in the status 2 request and never increments it itself.
     */
    public int pageNum = 1;
    public boolean hasNextPage;

    public boolean isPicture;//查看评价中的所有晒图
    public boolean isLatest;//查看最新评论
    public int userStatus = 1;


    public String skuLevel;//商品评分等级


    public void initData(Intent intent) {
        // The status is read here, before queryPage, so the request branch follows the status at
        // init time. Without initData it stays at the field default 1.
        userStatus = AppHelper.getUserStatus();
        if (intent != null) {
            // A missing extra gives shopId 0, which is sent as the string "0". A missing skuCode
            // is sent as null.
            shopId = intent.getIntExtra("shopId", 0);
            skuCode = intent.getStringExtra("skuCode");
        }
        queryPage();
    }

    public void queryPage() {
        if (userStatus == 2) {
            CommodityEvaluateReq oReq = new CommodityEvaluateReq();
            oReq.setShopId(String.valueOf(shopId));
            oReq.setPicture(isPicture);
            oReq.setLatest(isLatest);
            oReq.setSkuLevel(skuLevel);
            oReq.setSkuCode(skuCode);
            oReq.setPageNum(pageNum);
            // This page size is the 10 that the hasNextPage checks below compare against.
            oReq.setPageSize(10);
            RetrofitUilts.getInstance(AppHelper.getApplication())
                    .getOverViewEvaluate(oReq,
                            new BaseObserver<>(new ResponseCallback<LatestEvaluateBean>() {
                                @Override
                                public void onSuccess(LatestEvaluateBean obj, int statusCode) {
                                    showOrHideLoading(false);
                                    if (obj != null) {
                                        overViewData.postValue(obj);
                                        total = obj.getTotal();
                                        // A next page is assumed only when a full page came back.
                                        // For example, 10 items gives true and 7 gives false. If
                                        // the results end on exactly 10, one more request is made
                                        // and returns fewer items.
                                        hasNextPage = obj.getEvaluateVOList() != null
                                                && obj.getEvaluateVOList().size() == 10;
                                    }
                                }

                                @Override
                                public void onFault(String errCode, LatestEvaluateBean errorMsg, String errorLog) {
                                    CyyIconToast.show(errorLog, 0, CyyIconToast.LEVEL_ERROR);
                                    showOrHideLoading(false);
                                }
                            })
                    );

            // This request does not wait for the overview request. Both callbacks hide the loading
            // indicator on their own.
            ShopWaitEvaluateReq sReq = new ShopWaitEvaluateReq();
            sReq.setShopId(String.valueOf(shopId));
            sReq.setSkuCode(skuCode);
            RetrofitUilts.getInstance(AppHelper.getApplication())
                    .queryShopWaitEvaluate(sReq,
                            new BaseObserver<>(new ResponseCallback<WaitEvaluateOrderBean>() {
                                @Override
                                public void onSuccess(WaitEvaluateOrderBean obj, int statusCode) {
                                    showOrHideLoading(false);
                                    // State changes only for a non-null response with a positive
                                    // total whose list passes ListUtils.isNotEmpty. Otherwise orderId,
                                    // waitOrderList and waitTotal keep their earlier values.
                                    if (obj != null && obj.getTotal() > 0 && ListUtils.isNotEmpty(obj.getEsOrderVOS())) {
                                        // orderId becomes the id of the first pending order in the
                                        // response.
                                        orderId = obj.getEsOrderVOS().get(0).getId();
                                        waitOrderList.postValue(obj.getEsOrderVOS());
                                        waitTotal = obj.getTotal();
                                    }
                                }

                                @Override
                                public void onFault(String errCode, WaitEvaluateOrderBean errorMsg, String errorLog) {
                                    CyyIconToast.show(errorLog, 0, CyyIconToast.LEVEL_ERROR);
                                    showOrHideLoading(false);
                                }
                            })
                    );
        } else {
            // The non-status-2 branch sets no pageNum or pageSize on the request, so the current
            // pageNum is not sent.
            CommodityEvaluateReq oReq = new CommodityEvaluateReq();
            oReq.setShopId(String.valueOf(shopId));

            oReq.setPicture(isPicture);
            oReq.setLatest(isLatest);
            oReq.setSkuLevel(skuLevel);
            oReq.setSkuCode(skuCode);

            RetrofitUilts.getInstance(AppHelper.getApplication())
                    .getOverViewEvaluateUa(oReq,
                            new BaseObserver<>(new ResponseCallback<LatestEvaluateBean>() {
                                @Override
                                public void onSuccess(LatestEvaluateBean obj, int statusCode) {
                                    showOrHideLoading(false);
                                    if (obj != null) {
                                        overViewData.postValue(obj);
                                        total = obj.getTotal();
                                        // Same full-page rule as the other branch, even though no
                                        // page number was sent with this request.
                                        hasNextPage = obj.getEvaluateVOList() != null
                                                && obj.getEvaluateVOList().size() == 10;
                                    }
                                }

                                @Override
                                public void onFault(String errCode, LatestEvaluateBean errorMsg, String errorLog) {
                                    CyyIconToast.show(errorLog, 0, CyyIconToast.LEVEL_ERROR);
                                    showOrHideLoading(false);
                                }
                            })
                    );
        }

    }
}

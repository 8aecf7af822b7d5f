/*
 * Holds the evaluation list's paging and tab state as public fields that EvaluateListActivity
 * writes directly, and runs its network calls through RetrofitUilts. queryPage requests page
 * pageNum with size 10 for the shop. Tab 0 goes through queryEvaluateOrderCount, which also
 * records total, and tab 1 through queryEvaluatedOrderList, which also gathers image and video
 * urls. Each success posts the rows to orderList and advances pageNum. deleteEvaluate posts true
 * to deleteResult when the server accepts, and initData seeds state from the launch intent.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.DeleteEvaluateReq;
import com.example.cyymall.nets.requestBean.ShopEvaluateReq;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import app.common.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluateViewModel extends CyyBaseViewModel {

    /**
     * Untyped LiveData carrying the page's row list, which the activity casts to List<OrderBean>.
     */
    public MutableLiveData orderList;
    public MutableLiveData deleteResult;

    public int type;
    public boolean hasNextPage;
    public int shopId;
    /**
     * Row index of the pending delete, -1 until the activity stores one.
     */
    public int currentPosition=-1;
    /**
     * -1 until a tab 0 response supplies the pending count.
     */
    public int total = -1;
    /**
     * When true, the activity's next onResume skips its reload and clears this.
     */
    public boolean isView;
    public String fromPage;//来源页面

    /**
     * Set by the activity on tab changes; tells the observer to replace rather than append and, in
     * tab 1, to restart the url list.
     */
    public Boolean isSwitch = false;

    /**
     * Receives true from initData only for a launch with isView set.
     */
    public MutableLiveData isViewLiveData=new MutableLiveData();

    public int currentTab = 0; // 0: 待评价, 1: 已评价
    public int pageNum = 1;
    // 评论的所有图片和视频
    public List<String> imageVideoUrls = new ArrayList<>();
    public EvaluateViewModel() {
        orderList = new MutableLiveData();
        deleteResult=new MutableLiveData();
    }

    public void deleteEvaluate(String id) {
        // 构建请求对象
        DeleteEvaluateReq req = new DeleteEvaluateReq();
        req.setId(id);
        // Only the id string reaches the request; on success the loading indicator is hidden and
        // true is posted to deleteResult, and on fault the server message is toasted.
        RetrofitUilts.getInstance(AppHelper.getApplication()).deleteEvaluate(id,new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onFault(String errorCode, Object errorInfo, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(Object isSuccessful, int total) {
                showOrHideLoading(false);
                deleteResult.postValue(true);
            }
        }));
    }
    public void initData(Intent intent){
        if (intent != null) {
            // Missing extras fall back to shopId 0, isView false and a null fromPage.
            shopId = intent.getIntExtra("shopId", 0);
            isView = intent.getBooleanExtra("isView", false);
            fromPage = intent.getStringExtra("fromPage");
            if (isView) {
                // LiveData keeps the posted value, so the activity's observer receives it once it
                // starts observing.
                isViewLiveData.postValue(true);
            }
        }
    }

    /**
     * 查询评价列表
     */
    public void queryPage() {
        // Every query shows loading, and each callback branch hides it again.
        showOrHideLoading(true);
        ShopEvaluateReq req = new ShopEvaluateReq();
        req.setShopId(shopId);
        req.setPageNum(pageNum);
        // Page size is fixed at 10; pageNum is the page asked for, e.g. 1 after a refresh.
        req.setPageSize(10);
        if (currentTab == 0) {
            RetrofitUilts.getInstance(AppHelper.getApplication()).queryEvaluateOrderCount(req, new BaseObserver<>(new ResponseCallback() {
                @Override
                public void onFault(String errorCode, Object errorInfo, String message) {
                    CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }

                @Override
                public void onSuccess(Object data, int total) {
                    ResPageBean pageBean = (ResPageBean) data;
                    showOrHideLoading(false);
                    if (pageBean != null) {
                        orderList.postValue(pageBean.getList());
                        // Only tab 0 updates total, which the activity shows on the e view's
                        // label.
                        EvaluateViewModel.this.total = pageBean.getTotal();
                        hasNextPage = pageBean.isHasNextPage();
                        // pageNum moves on only for a non-null page, so a fault or a null page
                        // leaves it for a retry of the same page.
                        pageNum++;
                    }

                }
            }));
        } else {
            RetrofitUilts.getInstance(AppHelper.getApplication()).queryEvaluatedOrderList(req, new BaseObserver<>(new ResponseCallback() {
                @Override
                public void onFault(String errorCode, Object errorInfo, String message) {
                    CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }

                @Override
                public void onSuccess(Object data, int total) {
                    ResPageBean pageBean = (ResPageBean) data;
                    showOrHideLoading(false);
                    if (pageBean != null) {
                        // The url list restarts on a tab switch or the first page and otherwise
                        // grows across pages: page 1 clears and adds its urls and page 2 appends,
                        // so indexes in the image pager span all loaded pages.
                        if (isSwitch || pageNum == 1) {
                            imageVideoUrls.clear();
                        }
                        if (ListUtils.isNotEmpty(pageBean.getUrlList())) {
                            imageVideoUrls.addAll(pageBean.getUrlList());
                        }
                        // Unlike tab 0, total is not updated here.
                        orderList.postValue(pageBean.getList());
                        EvaluateViewModel.this.hasNextPage = pageBean.isHasNextPage();
                        pageNum++;
                    }

                }
            }));
        }

    }
}

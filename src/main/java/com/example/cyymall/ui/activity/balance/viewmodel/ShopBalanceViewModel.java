/*
 * Pages through a member's shop balance entries. initData takes memberId from the intent and loads
 * the first page, and later calls either refresh or load more. Each request sends memberId,
 * pageNum and a page size of 20. A success posts that page's list to balanceList and records
 * hasNextPage.
 */
package com.example.cyymall.ui.activity.balance.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.BalanceShopReq;
import com.example.cyymall.nets.responseBean.balance.BalanceShopDetailBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

public class ShopBalanceViewModel extends CyyBaseViewModel {

    /**
     * This is a raw MutableLiveData, so observers receive the posted page list untyped and must
     * cast it themselves.
     */
    public MutableLiveData balanceList = new MutableLiveData<>();
    public int pageNum = 1;
    /**
     * initData replaces this with getStringExtra, which returns null when the extra is absent.
     */
    public String memberId = "";
    public boolean hasNextPage;


    public void initData(Intent intent) {

        if (intent != null) {
            memberId = intent.getStringExtra("memberId");
        }
        memberPointshopsInfoPage(false);
    }


    public void memberPointshopsInfoPage(boolean isLoadMore) {
        showOrHideLoading(true);
        // pageNum is changed before the request, so it always holds the page being requested. A
        // refresh resets it to 1, and load-more moves it forward by one, stepping back if that
        // request fails.
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        BalanceShopReq req = new BalanceShopReq();
        req.setMemberId(memberId);
        req.setPageNum(pageNum);
        req.setPageSize(20);
        RetrofitUilts.getInstance(AppHelper.getApplication()).memberPointshopsInfoPage(req, new BaseObserver<>(new ResponseCallback<ResPageBean<BalanceShopDetailBean>>() {

            @Override
            public void onSuccess(ResPageBean<BalanceShopDetailBean> result, int code) {
                showOrHideLoading(false);
                // A null result on load-more also steps pageNum back; for example, a request for
                // page 3 that returns null leaves pageNum at 2, so the next load-more asks for
                // page 3 again.
                if (result != null) {
                    balanceList.postValue(result.getList());
                    hasNextPage = result.isHasNextPage();
                } else if (isLoadMore) {
                    pageNum--;
                }
            }

            @Override
            public void onFault(String errorStr, ResPageBean<BalanceShopDetailBean> result, String errCode) {
                CyyIconToast.show(errorStr, 0, CyyIconToast.LEVEL_ERROR);
                // A failed refresh leaves pageNum at 1.
                if (isLoadMore) {
                    pageNum--;
                }
                showOrHideLoading(false);
            }

        }));
    }



}

/*
 * Loads change-log pages for one list fragment, one page per call. initFragmentData reads type and
 * status from the fragment arguments and then calls getData, which requests the balance log when
 * type is 1 or the point log when type is 2. Both requests send pageNum with a page size of 10 and
 * status as the request type. A success posts that page's list to balanceList, records hasNextPage
 * and advances pageNum, so the next getData call fetches the following page. A failure shows an
 * error toast and leaves pageNum as it was.
 */
package com.example.cyymall.ui.activity.balance.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.BalanceReq;
import com.example.cyymall.nets.responseBean.balance.BalanceDetailBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.List;

public class BalanceFragmentViewModel extends CyyBaseViewModel {


    /**
     * Each success replaces the value with that single page's list, so it holds one page at a
     * time, not all rows loaded so far.
     */
    public MutableLiveData<List<BalanceDetailBean>> balanceList = new MutableLiveData<>();

    public String status;
    public int type;
    public int pageNum = 1;
    public boolean hasNextPage;

    public void getData() {
        // Any type other than 1 or 2 makes this a no-op, with no request and no loading indicator.
        if (type == 1) {
            memberBalanceChangeLog();
        } else if(type==2){
            memberPointChangeLog();
        }
    }


    /**
     * With null arguments type stays 0 and status stays null, so the getData call below sends
     * nothing.
     */
    public void initFragmentData(Bundle arguments) {
        if (arguments != null) {
            type = arguments.getInt("type");
            status = arguments.getString("status");
        }

         getData();
    }


    public void memberBalanceChangeLog() {
        // The loading indicator turned on here is turned off in both callbacks.
        showOrHideLoading(true);
        BalanceReq req = new BalanceReq();
        req.setPageNum(pageNum);
        req.setType(status);
        req.setPageSize(10);
        RetrofitUilts.getInstance(AppHelper.getApplication()).memberBalanceChangeLog(req, new BaseObserver<>(new ResponseCallback<ResPageBean<BalanceDetailBean>>() {
            @Override
            public void onSuccess(ResPageBean<BalanceDetailBean> result, int code) {
                showOrHideLoading(false);
                // pageNum moves forward only when a result arrives, so a null result or a fault
                // means the next call asks for the same page again; for example, after page 1
                // succeeds, pageNum is 2.
                if (result != null) {
                    balanceList.postValue(result.getList());
                    hasNextPage = result.isHasNextPage();
                    pageNum++;
                }
            }

            @Override
            public void onFault(String errorStr, ResPageBean<BalanceDetailBean> result, String errCode) {
                CyyIconToast.show(errorStr, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

        }));
    }


    /**
     * 积分明细
     */
    public void memberPointChangeLog() {
        showOrHideLoading(true);
        BalanceReq req = new BalanceReq();
        req.setPageNum(pageNum);
        req.setType(status);
        req.setPageSize(10);
        RetrofitUilts.getInstance(AppHelper.getApplication()).memberPointChangeLog(req, new BaseObserver<>(new ResponseCallback<ResPageBean<BalanceDetailBean>>() {
            @Override
            public void onSuccess(ResPageBean<BalanceDetailBean> result, int code) {
                showOrHideLoading(false);
                if (result != null) {
                    balanceList.postValue(result.getList());
                    hasNextPage = result.isHasNextPage();
                    pageNum++;
                }
            }

            @Override
            public void onFault(String errorStr, ResPageBean<BalanceDetailBean> result, String errCode) {
                CyyIconToast.show(errorStr, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

        }));
    }

}

/*
 * Fetches the user's reports from the memberPage endpoint ten at a time and publishes each page on
 * reportList. pageNum and hasNextPage are public state that MyReportFragment reads and resets.
 * Each successful non-null response stores the server's hasNextPage and moves pageNum to the next
 * page.
 */
package com.example.cyymall.ui.activity.function.new_product;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.MyReportReq;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;

public class MyReportViewModel extends CyyBaseViewModel {
    public MutableLiveData reportList = new MutableLiveData();
    public int pageNum = 1;
    public boolean hasNextPage = false;

    public void getMyReport() {
        MyReportReq myReportReq = new MyReportReq();
        myReportReq.setPageNum(pageNum);
        myReportReq.setPageSize(10);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .memberPage(myReportReq, new BaseObserver(new ResponseCallback() {
                    @Override
                    public void onFault(String message, Object errorCode, String data) {
                        handleFailure(message, (ResPageBean) errorCode, data);
                    }

                    @Override
                    public void onSuccess(Object data, int code) {
                        handleSuccess((ResPageBean) data, code);
                    }

                    // Failure posts an empty list so the fragment still ends its animation.
                    // pageNum is left unchanged, so the next attempt requests the same page.
                    public void handleFailure(String message, ResPageBean errorCode, String errorMessage) {
                        CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                        reportList.postValue(new ArrayList<>());
                    }

                    public void handleSuccess(ResPageBean data, int code) {
                        showOrHideLoading(false);
                        if (data != null) {
                            // setValue delivers to active observers before returning, so the
                            // fragment still sees the loaded page's number in pageNum. With
                            // postValue, pageNum++ could run first and the fragment's pageNum == 1
                            // check would fail for the first page.
                            reportList.setValue(data.getList());
                            hasNextPage = data.isHasNextPage();
                            pageNum++;
                        }
                    }
                }));
    }
}

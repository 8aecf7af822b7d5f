/*
 * Fetches one page of store records. It builds a RecordReq from the pageNum shared with the
 * activity, a page size of 10 and objectCode 1. On success it stores hasNextPage for the
 * activity's load-more check and posts the page's list to storeRecordList.
 */
package com.example.cyymall.ui.activity.function.store;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.RecordReq;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

public class StoreRecordViewModel extends CyyBaseViewModel {
    public MutableLiveData storeRecordList = new MutableLiveData();
    public int pageNum = 1;
    public boolean hasNextPage = false;

    /**
     * The verifyStatus filter is sent only when it is non-empty; the activity always passes "".
     */
    public void applyList(String verifyStatus) {
        showOrHideLoading(true);
        RecordReq req = new RecordReq();
        req.setPageNum(pageNum);
        if (!TextUtils.isEmpty(verifyStatus)) {
            req.setVerifyStatus(verifyStatus);
        }
        req.setPageSize(10);
        req.setObjectCode(1);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .applyList(req, new BaseObserver<>(new ResponseCallback<ResPageBean>() {
                    @Override
                    public void onSuccess(ResPageBean dataT, int mCurrentRequest) {
                        showOrHideLoading(false);
                        // A null page posts nothing, so the activity's observer does not run and
                        // does not finish its refresh indicators.
                        if (dataT == null) {
                            return;
                        }
                        // hasNextPage is updated before the post, so the observer, which runs
                        // later, reads the value for this page.
                        hasNextPage = dataT.isHasNextPage();
                        storeRecordList.postValue(dataT.getList());
                    }

                    @Override
                    public void onFault(String code, ResPageBean dataT, String msg) {
                        // On failure nothing is posted, so the shown list stays unchanged.
                        showOrHideLoading(false);
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }
}

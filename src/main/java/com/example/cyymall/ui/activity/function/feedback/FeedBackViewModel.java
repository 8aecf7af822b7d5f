/*
 * Loads feedback records from the server ten per page and publishes each page through feedBackList
 * for the record screen to render. pageNum and hasNextPage are public and shared with the
 * activity, which resets them on refresh. A successful response advances pageNum and stores the
 * server's hasNextPage flag. Separately, getData pulls a FeedbackRecord out of a result Intent and
 * publishes it on its own LiveData.
 */
package com.example.cyymall.ui.activity.function.feedback;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.MyReportReq;
import com.example.cyymall.nets.responseBean.feedback.FeedbackRecord;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;
import java.util.List;

public class FeedBackViewModel extends CyyBaseViewModel {
    public MutableLiveData feedBackList = new MutableLiveData();
    public int pageNum = 1;
    public boolean hasNextPage = false;
    public List<String> strings = new ArrayList<>();
    public MutableLiveData<FeedbackRecord> feedbackRecordMutableLiveData = new MutableLiveData<>();

    /**
     * Each call requests the page currently held in pageNum, so callers set or reset pageNum
     * before calling.
     */
    public void feedbackPage() {
        MyReportReq myReportReq = new MyReportReq();
        myReportReq.setPageNum(pageNum);
        myReportReq.setPageSize(10);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .feedbackPage(myReportReq, new BaseObserver(new ResponseCallback() {
                    @Override
                    public void onFault(String message, Object errorCode, String data) {
                        handleFailure(message, (ResPageBean) errorCode, data);
                    }

                    @Override
                    public void onSuccess(Object data, int code) {
                        handleSuccess((ResPageBean) data, code);
                    }

                    // On failure an empty list is posted so the observer can stop its animation.
                    // pageNum is not advanced, so the next load-more asks for the same page again.
                    public void handleFailure(String message, ResPageBean errorCode, String errorMessage) {
                        CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                        feedBackList.postValue(new ArrayList<>());
                    }

                    public void handleSuccess(ResPageBean data, int code) {
                        showOrHideLoading(false);
                        // A null body leaves the list, pageNum and hasNextPage untouched.
                        if (data != null) {
                            feedBackList.postValue(data.getList());
                            hasNextPage = data.isHasNextPage();
                            // For example, a successful page 1 with hasNextPage true leaves
                            // pageNum at 2, so the next load-more asks for page 2.
                            pageNum++;
                        }
                    }
                }));
    }

    /**
     * The record is read from the "bean" extra; a null intent or a missing extra posts nothing.
     */
    public void getData(Intent result) {
        if (result != null) {
            FeedbackRecord feedbackRecord = (FeedbackRecord) result.getSerializableExtra("bean");
            if (feedbackRecord != null)
                feedbackRecordMutableLiveData.postValue(feedbackRecord);
        }
    }
}

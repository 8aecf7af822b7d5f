/*
 * Supports appending a follow-up evaluation: it uploads pictures and videos, submits the appended
 * evaluation, and fetches model text for a chosen rating. Each upload success turns the returned
 * URL into a PicOrVideoFile, adds it to fileList and reposts that list through
 * fileListMutableLiveData. Every request shows the loading indicator first. Submit and model
 * requests hide it on their own reply, while uploads hide it only when uploadedCount reaches
 * requestNum, so a batch of several files keeps one indicator up until its last reply arrives.
 * Results reach the screen through the three LiveData fields.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AppendEvaluateBean;
import com.example.cyymall.nets.requestBean.EvaluateModelReq;
import com.example.cyymall.nets.responseBean.evaluateModelEvent;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AppendEvaluateViewModel extends CyyBaseViewModel {

    /**
     * Shared list that each successful upload appends to; the same list object is reposted each
     * time, not a copy.
     */
    public List<PicOrVideoFile> fileList = new ArrayList<>();
    public MutableLiveData<List<PicOrVideoFile>> fileListMutableLiveData = new MutableLiveData<>();

    public String currentContent = "";
    /**
     * Expected number of uploads in a batch; callers must set it before uploading, since loading
     * is hidden only when the counter equals it.
     */
    public int requestNum;
    /**
     * Counts finished uploads, successful or failed, across both upload methods; atomic so replies
     * handled on different threads each get a distinct count.
     */
    final AtomicInteger uploadedCount = new AtomicInteger(0);

    /**
     * 评价模型
     */
    public String evaluateModel = "";

    public int evaluateId;

    public boolean isShowDialog;

    public MutableLiveData<evaluateModelEvent> evaluateModelData = new MutableLiveData<>();

    public MutableLiveData<Boolean> evaluateSuccess = new MutableLiveData<>();

    /**
     * A missing evaluateId extra defaults to 0, and posting the list gives observers an initial,
     * possibly empty, state. A null intent changes nothing.
     */
    public void initData(Intent intent) {
        if (null != intent) {
            evaluateId = intent.getIntExtra("evaluateId", 0);
            Log.e("TAG", "initData: evaluateId" + evaluateId);
            fileListMutableLiveData.postValue(fileList);
        }
    }

    public void upload(String fileName, String directory) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .uploadVideo(fileName, directory, new BaseObserver<>(new ResponseCallback<String>() {
                    @Override
                    public void onFault(@NonNull String errCode, @Nullable String data, @NonNull String errMsg) {
                        CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                        // Faults count toward the batch too. For example, with requestNum 3, two
                        // successes and one fault bring the counter to 3 and hide loading.
                        if (uploadedCount.incrementAndGet() == requestNum) {
                            showOrHideLoading(false);
                        }

                    }

                    @Override
                    public void onSuccess(String data, int statusCode) {
                        // Counted before the empty check, so a success with empty data still
                        // completes its slot in the batch.
                        int countUpload = uploadedCount.incrementAndGet();
                        if (countUpload == requestNum) {
                            showOrHideLoading(false);
                        }
                        if (!TextUtils.isEmpty(data)) {
                            PicOrVideoFile file = new PicOrVideoFile();
                            // Type 1 marks results of this video method; uploadImage stores type
                            // 0.
                            file.setType(1);
                            file.setUrl(data);
                            fileList.add(file);
                            fileListMutableLiveData.postValue(fileList);
                        }
                    }


                }));
    }

    public void uploadImage(String fileName, String directory) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .uploadImage(fileName, directory, new BaseObserver<>(new ResponseCallback<String>() {
                    @Override
                    public void onFault(@NonNull String errCode, @Nullable String data, @NonNull String errMsg) {
                        CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                        if (uploadedCount.incrementAndGet() == requestNum) {
                            showOrHideLoading(false);
                        }

                    }

                    @Override
                    public void onSuccess(String data, int statusCode) {
                        int countUpload = uploadedCount.incrementAndGet();
                        if (countUpload == requestNum) {
                            showOrHideLoading(false);
                        }
                        if (!TextUtils.isEmpty(data)) {
                            PicOrVideoFile file = new PicOrVideoFile();
                            file.setType(0);
                            file.setUrl(data);
                            fileList.add(file);
                            fileListMutableLiveData.postValue(fileList);
                        }
                    }


                }));
    }

    /**
     * Success hides loading and posts true to evaluateSuccess; a fault shows the message and hides
     * loading but posts nothing.
     */
    public void appendEvaluate(AppendEvaluateBean appendEvaluateBean) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).appendEvaluate(appendEvaluateBean, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                showOrHideLoading(false);
                evaluateSuccess.postValue(true);
            }

            @Override
            public void onFault(@NonNull String s, @Nullable Object o, @NonNull String s1) {
                CyyIconToast.show(s1, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 获取评价模型
     */
    public void getEvaluateModel(String star, int position) {
        showOrHideLoading(true);
        EvaluateModelReq evaluateModelReq = new EvaluateModelReq();
        // The rating string is sent as the request word.
        evaluateModelReq.setWord(star);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getEvaluateModel(evaluateModelReq, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String model, int i) {
                showOrHideLoading(false);

                evaluateModelEvent evaluateModelEvent = new evaluateModelEvent();
                evaluateModelEvent.setModel(model);
                // position is never sent; it is echoed back so the observer knows which item the
                // returned model belongs to.
                evaluateModelEvent.setPosition(position);
                evaluateModelData.postValue(evaluateModelEvent);
            }

            @Override
            public void onFault(@NonNull String s, @Nullable String o, @NonNull String s1) {
                CyyIconToast.show(s1, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

}

/*
 * Backs an order-evaluation screen: it reads order details from the launching Intent, loads the
 * evaluation page, fetches evaluation type and level data and model text, uploads images and
 * videos, and submits or caches the finished evaluation. Each network call goes through
 * RetrofitUilts with a BaseObserver wrapping a ResponseCallback. On success it publishes a result
 * to one of the MutableLiveData fields for the view to observe; on failure it shows an error
 * toast, and both paths turn the loading indicator off. Many results carry the list position of
 * the item that made the request, so observers can route them to that item. Batch uploads share
 * the uploadedCount counter and compare it with requestNum, which nothing in this class assigns,
 * so the caller sets it before starting a batch.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.EvaluateModelReq;
import com.example.cyymall.nets.requestBean.EvaluateQeq;
import com.example.cyymall.nets.requestBean.EvaluateTypeAndLevelQeq;
import com.example.cyymall.nets.responseBean.EvaluatePageBean;
import com.example.cyymall.nets.responseBean.EvaluateTypeAndLevelBean;
import com.example.cyymall.nets.responseBean.EvaluateTypeEventBean;
import com.example.cyymall.nets.responseBean.PicOrVideoFileList;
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

public class AddEvaluateViewModel extends CyyBaseViewModel {

    /**
     * View-state flags for the package, service and send tag rows, held as boxed Boolean values.
     * No method in this class reads or writes them, so the view owns their meaning.
     */
    public Boolean showPackageTag=false,packageBad=false,packageMiddle=false,packageGood=false;
    public Boolean showServiceTag=false,serviceBad=false,serviceMiddle=false,serviceGood=false;
    public Boolean showSendTag=false,sendBad=false,sendMiddle=false,sendGood=false;
    public Boolean toEvaluateOrder=false;
    public Boolean isPublic=true;
    public Boolean showOrder=false;
    public Boolean isDelete=false;
    public EvaluatePageBean.EvaluateListBean evaluatedOrderBean;
    public List<String> imageVideoUrls=new ArrayList<>();
    public int shopId;
    /**
     * Except orderId, these strings start empty rather than null. initData can still overwrite
     * them with null when the Intent lacks an extra.
     */
    public String orderId,evaluateModel="",orderAt="",shopName="",siteName="";
    public String fromPage="",currentEvaluateContent="";
    public EditText editText=null;
    /**
     * Each starts at -1, which is not a valid list index, until the view assigns a real position.
     */
    public int currentEvaluatePosition=-1,currentParentPosition=-1,evaluateTotalNum=-1;
    public boolean isOrderDefaultExpand=false,isFromStoreManager,showEvaluatedView=false;
    /**
     * Shared completion counter for batch uploads. Every upload callback that finishes a batched
     * request increments it atomically. It starts at 0, and this class only ever increments it.
     */
    final AtomicInteger uploadedCount = new AtomicInteger(0);
    /**
     * Starts at 0, so observers get a count before any evaluation data arrives.
     */
    public MutableLiveData<Integer> evaluateNum = new MutableLiveData<>(0);
    /**
     * Receives the item position from each successful per-item upload, even when the server
     * returns no URL.
     */
    public MutableLiveData<Integer> updateCurrentParentPositionData=new MutableLiveData<>();
    public MutableLiveData<evaluateModelEvent> evaluateModelData=new MutableLiveData<>();
    /**
     * Accumulates batch upload results in completion order. upload adds entries with type 1, and
     * uploadImage adds entries with type 0. The same list instance is posted each time, so
     * observers see later additions too.
     */
    public List<PicOrVideoFile> fileList=new ArrayList<>();
    /**
     * Gets one PicOrVideoFileList per successful per-item upload. Each holds a single file plus
     * the position it belongs to.
     */
    public List<PicOrVideoFileList> itemFileList=new ArrayList<>();
    public MutableLiveData<List<PicOrVideoFile>> fileListMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<EvaluatePageBean> evaluatePageData=new MutableLiveData<>();
    public MutableLiveData<PicOrVideoFileList> picOrVideoFileEventMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<EvaluateTypeEventBean> EvaluateTypeEventLiveData=new MutableLiveData<>();
    public MutableLiveData<EvaluateTypeEventBean> reviewEvaluateTypeEventLiveData=new MutableLiveData<>();
    public MutableLiveData<EvaluateTypeEventBean> DefaultEvaluateTypeEventLiveData=new MutableLiveData<>();
    public MutableLiveData<EvaluateTypeEventBean> EvaluateTypeEventLiveDataOneClick=new MutableLiveData<>();
    public MutableLiveData success = new MutableLiveData();
    /**
     * addEvaluate and addEvaluateCache each post only true, and only on success. A failure leaves
     * the previous value in place.
     */
    public MutableLiveData<Boolean> evaluateSuccess = new MutableLiveData<>(), evaluateCacheSuccess = new MutableLiveData<>();
    private String guideString;
    /**
     * Number of requests in the current batch. Loading hides when the shared counter equals it
     * exactly. For example, with requestNum 3, callbacks raise the counter to 1, 2 and then 3, and
     * only the third hides the indicator.
     */
    public int requestNum;
    /**
     * Set by the three-argument getEvaluateTypeAndLevel. On a null response it holds a fallback
     * bean instead.
     */
    public MutableLiveData<EvaluateTypeAndLevelBean> orderEvaluateContent = new MutableLiveData<>();
    public boolean isShowDialog;

    public AddEvaluateViewModel() {

    }

    /**
     * Submits the finished evaluation. The view learns of success only through evaluateSuccess; on
     * failure the server message is shown as a toast.
     */
    public void addEvaluate(EvaluatePageBean.SubmitEvaluateListBean evaluateOrder) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).addEvaluate(evaluateOrder, new BaseObserver<>(new ResponseCallback<Object>() {

            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                // postValue queues delivery to the main thread, so this works whichever thread
                // runs the callback.
                evaluateSuccess.postValue(true);
            }

            @Override
            public void onFault(String code, Object data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Same flow as addEvaluate but calls the cache endpoint and reports through
     * evaluateCacheSuccess, so a saved draft and a real submit are told apart.
     */
    public void addEvaluateCache(EvaluatePageBean.SubmitEvaluateListBean evaluateOrder) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).addEvaluateCache(evaluateOrder, new BaseObserver<>(new ResponseCallback<Object>() {

            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                evaluateCacheSuccess.postValue(true);
            }

            @Override
            public void onFault(String code, Object data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Builds the request from skuPhrase, evaluateLevel and evaluateType in that order. Results go
     * to DefaultEvaluateTypeEventLiveData tagged with position.
     */
    public void getDefaultEvaluateTypeAndLevel(String skuPhrase, String evaluateLevel,String evaluateType,int position) {
        showOrHideLoading(true);
        EvaluateTypeAndLevelQeq evaluateTypeAndLevelQeq=new EvaluateTypeAndLevelQeq(skuPhrase,evaluateLevel,evaluateType);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getEvaluateTypeAndLevel(evaluateTypeAndLevelQeq, new BaseObserver<>(new ResponseCallback<EvaluateTypeAndLevelBean>() {

            @Override
            public void onSuccess(EvaluateTypeAndLevelBean evaluateTypeAndLevel,  int code) {
                showOrHideLoading(false);
                if (evaluateTypeAndLevel!=null){
                    // LiveData requires setValue to run on the main thread; it delivers the value
                    // to active observers at once.
                    DefaultEvaluateTypeEventLiveData.setValue(new EvaluateTypeEventBean(evaluateTypeAndLevel,position));
                }else{
                    // A null response still yields an event, with an empty bean, so the item at
                    // position always gets an answer.
                    DefaultEvaluateTypeEventLiveData.setValue(new EvaluateTypeEventBean(new EvaluateTypeAndLevelBean(),position));
                }
            }

            @Override
            public void onFault(String code, EvaluateTypeAndLevelBean data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Loads the evaluation page for a shop and order. A null page hides loading but publishes
     * nothing, so evaluatePageData keeps its earlier value.
     */
    public void getEvaluate(String shopId, String orderId) {
        showOrHideLoading(true);
        EvaluateQeq evaluateQeq=new EvaluateQeq(shopId,orderId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getEvaluatePage(evaluateQeq, new BaseObserver<>(new ResponseCallback<EvaluatePageBean>() {

            @Override
            public void onSuccess(EvaluatePageBean evaluatePageBean,  int code) {
                showOrHideLoading(false);
                if (evaluatePageBean!=null){
                    // postValue here, unlike the setValue calls elsewhere, so delivery waits for
                    // the main thread.
                    evaluatePageData.postValue(evaluatePageBean);
                }
            }

            @Override
            public void onFault(String code, EvaluatePageBean data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Requests model text for a SKU phrase. Whatever string comes back, including null or empty,
     * is wrapped with position in an evaluateModelEvent and posted to evaluateModelData.
     */
    public void getEvaluateModel(String skuPhrase,int position) {
        showOrHideLoading(true);
        EvaluateModelReq evaluateModelReq=new EvaluateModelReq();
        evaluateModelReq.setWord(skuPhrase);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getEvaluateModel(evaluateModelReq, new BaseObserver<>(new ResponseCallback<String>() {

            @Override
            public void onSuccess(String data, int code) {
                showOrHideLoading(false);
                evaluateModelEvent modelEvent=new evaluateModelEvent();
                modelEvent.setModel(data);
                modelEvent.setPosition(position);
                evaluateModelData.postValue(modelEvent);
            }

            @Override
            public void onFault(String code, String data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Builds the request from skuId, orderId and level. Results go to orderEvaluateContent with no
     * position attached.
     */
    public void getEvaluateTypeAndLevel(String skuId, String orderId, String level) {
        showOrHideLoading(true);
        EvaluateTypeAndLevelQeq evaluateQeq=new EvaluateTypeAndLevelQeq(skuId,orderId,level);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getEvaluateTypeAndLevel(evaluateQeq, new BaseObserver<>(new ResponseCallback<EvaluateTypeAndLevelBean>() {


            @Override
            public void onSuccess(EvaluateTypeAndLevelBean evaluateTypeAndLevel,  int code) {
                showOrHideLoading(false);
                if (evaluateTypeAndLevel!=null){
                    orderEvaluateContent.setValue(evaluateTypeAndLevel);
                } else {
                    // On a null response the fallback bean carries skuId in its evaluateType
                    // field, so observers can still tell which item the reply is for.
                    EvaluateTypeAndLevelBean bean=new EvaluateTypeAndLevelBean();
                    bean.setEvaluateType(skuId);
                    orderEvaluateContent.setValue(bean);
                }
            }

            @Override
            public void onFault(String code, EvaluateTypeAndLevelBean data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Builds the request from skuPhrase, evaluateType and evaluateLevel, in that order. Results go
     * to EvaluateTypeEventLiveDataOneClick tagged with position.
     */
    public void getEvaluateTypeAndLevelOneClick(String skuPhrase, String evaluateType,String evaluateLevel,int position) {
        showOrHideLoading(true);
        EvaluateTypeAndLevelQeq evaluateTypeAndLevelQeq=new EvaluateTypeAndLevelQeq(skuPhrase,evaluateType,evaluateLevel);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getEvaluateTypeAndLevel(evaluateTypeAndLevelQeq, new BaseObserver<>(new ResponseCallback<EvaluateTypeAndLevelBean>() {

            @Override
            public void onSuccess(EvaluateTypeAndLevelBean evaluateTypeAndLevel,  int code) {
                showOrHideLoading(false);
                if (evaluateTypeAndLevel!=null){
                    EvaluateTypeEventLiveDataOneClick.setValue(new EvaluateTypeEventBean(evaluateTypeAndLevel,position));
                }else{
                    // A null response falls back to the fixed strings "dish" and "A", whatever
                    // type and level were requested.
                    EvaluateTypeAndLevelBean bean=new EvaluateTypeAndLevelBean();
                    bean.setEvaluateType("dish");
                    bean.setEvaluateLevel("A");
                    EvaluateTypeEventLiveDataOneClick.setValue(new EvaluateTypeEventBean(bean,position));
                }
            }

            @Override
            public void onFault(String code, EvaluateTypeAndLevelBean data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Copies order details from the Intent, then loads the page. A missing shopId extra becomes 0,
     * sent as "0". Missing string extras become null.
     */
    public void initData(Intent intent) {
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            orderId = intent.getStringExtra("orderId");
            orderAt = intent.getStringExtra("orderAt");
            shopName = intent.getStringExtra("shopName");
            siteName = intent.getStringExtra("siteName");
            fromPage = intent.getStringExtra("fromPage");
        }
        // Runs even when the Intent is null, using the fields' current values. In that case
        // orderId may be null.
        getEvaluate(String.valueOf(shopId), orderId);
    }

    /**
     * Builds the request from skuId, evaluateLevel and evaluateType; skuPhrase is not sent.
     * Results go to reviewEvaluateTypeEventLiveData tagged with position.
     */
    public void setEvaluateTypeAndLevel(String skuId, String evaluateLevel, String skuPhrase, String evaluateType,int position) {
        showOrHideLoading(true);
        EvaluateTypeAndLevelQeq evaluateTypeAndLevelQeq=new EvaluateTypeAndLevelQeq(skuId,evaluateLevel,evaluateType);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getEvaluateTypeAndLevel(evaluateTypeAndLevelQeq, new BaseObserver<>(new ResponseCallback<EvaluateTypeAndLevelBean>() {

            @Override
            public void onSuccess(EvaluateTypeAndLevelBean evaluateTypeAndLevel,  int code) {
                showOrHideLoading(false);
                if (evaluateTypeAndLevel!=null){
                    // A non-empty skuPhrase overwrites the server's value on the response. An
                    // empty or null one leaves the server's value unchanged.
                    if (!TextUtils.isEmpty(skuPhrase)){
                        evaluateTypeAndLevel.setSkuPhrase(skuPhrase);
                    }
                    reviewEvaluateTypeEventLiveData.setValue(new EvaluateTypeEventBean(evaluateTypeAndLevel,position));
                }else{
                    // The fallback keeps the caller's evaluateLevel but fixes the type to "dish".
                    EvaluateTypeAndLevelBean bean=new EvaluateTypeAndLevelBean();
                    bean.setEvaluateType("dish");
                    bean.setEvaluateLevel(evaluateLevel);
                    reviewEvaluateTypeEventLiveData.setValue(new EvaluateTypeEventBean(bean,position));
                }
            }

            @Override
            public void onFault(String code, EvaluateTypeAndLevelBean data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Batch video upload for an order. Each call shows loading, and only the callback that brings
     * uploadedCount up to requestNum hides it. Every non-empty URL is appended to fileList and the
     * whole list is posted at once, so observers may see partial batches.
     */
    public void upload(String fileName, String orderId) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).uploadVideo(fileName,orderId, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                // Counted before the URL check, so an empty response still counts toward
                // requestNum.
                int handledCount = uploadedCount.incrementAndGet();
                if (handledCount==requestNum){
                    showOrHideLoading(false);
                }
                if (!TextUtils.isEmpty(data)){
                    PicOrVideoFile file=new PicOrVideoFile();
                    file.setType(1);
                    file.setUrl(data);
                    fileList.add(file);
                    fileListMutableLiveData.postValue(fileList);
                }

            }

            @Override
            public void onFault(String code, String data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                int handledCount = uploadedCount.incrementAndGet();
                if (handledCount==requestNum){
                    showOrHideLoading(false);
                }
            }
        }));
    }

    /**
     * Batch image upload. Unlike the video variant, fileList is posted only when the last request
     * of the batch succeeds. If the final request to finish fails, onFault hides loading but posts
     * nothing.
     */
    public void uploadImage(String fileName, String skuPhrase) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).uploadImage(fileName,skuPhrase, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                if (!TextUtils.isEmpty(data)){
                    PicOrVideoFile file=new PicOrVideoFile();
                    file.setType(0);
                    file.setUrl(data);
                    fileList.add(file);
                }
                // Counted whether or not a URL came back.
                int handledCount = uploadedCount.incrementAndGet();
                // With requestNum 2, the first callback brings the counter to 1 and does nothing
                // further. The second brings it to 2, hides loading and posts the list with every
                // URL collected so far.
                if (handledCount==requestNum){
                    showOrHideLoading(false);
                    fileListMutableLiveData.postValue(fileList);
                }
            }

            @Override
            public void onFault(String code, String data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                // Failures count toward the batch too, so one failed file does not stop the batch
                // from completing.
                int handledCount = uploadedCount.incrementAndGet();
                if (handledCount==requestNum){
                    showOrHideLoading(false);
                }
            }
        }));
    }

    /**
     * Per-item video upload for the item at position. Success posts position to
     * updateCurrentParentPositionData and wraps the single URL in a PicOrVideoFileList. The
     * success path leaves uploadedCount untouched; only a failure counts toward requestNum.
     */
    public void upload(String fileName, String skuPhrase,int position) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).uploadVideo(fileName,skuPhrase, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                updateCurrentParentPositionData.postValue(position);
                if (!TextUtils.isEmpty(data)){
                    PicOrVideoFile file=new PicOrVideoFile();
                    file.setType(1);
                    file.setUrl(data);
                    List<PicOrVideoFile> list=new ArrayList<>();
                    list.add(file);
                    PicOrVideoFileList picOrVideoFileList=new PicOrVideoFileList();
                    picOrVideoFileList.setPicOrVideoFiles(list);
                    picOrVideoFileList.setPosition(position);
                    itemFileList.add(picOrVideoFileList);
                    // setValue rather than postValue, so each file event reaches observers
                    // straight away instead of merging with a later one.
                    picOrVideoFileEventMutableLiveData.setValue(picOrVideoFileList);
                }
            }

            @Override
            public void onFault(String code, String data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                // Only this failure path counts toward requestNum. A batch of per-item uploads
                // finishes counting only through failures here.
                int handledCount = uploadedCount.incrementAndGet();
                if (handledCount==requestNum){
                    showOrHideLoading(false);
                }
            }
        }));
    }

    /**
     * Image counterpart of the positioned upload. It marks files as type 0 and logs each returned
     * URL before wrapping it.
     */
    public void uploadImage(String fileName, String skuPhrase,int position) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).uploadImage(fileName,skuPhrase, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                updateCurrentParentPositionData.postValue(position);
                if (!TextUtils.isEmpty(data)){
                    Log.e("TAG", "uploadImage onSuccess: ========"+data);
                    PicOrVideoFile file=new PicOrVideoFile();
                    file.setType(0);
                    file.setUrl(data);
                    List<PicOrVideoFile> list=new ArrayList<>();
                    list.add(file);
                    PicOrVideoFileList picOrVideoFileList=new PicOrVideoFileList();
                    picOrVideoFileList.setPicOrVideoFiles(list);
                    picOrVideoFileList.setPosition(position);

                    itemFileList.add(picOrVideoFileList);
                    picOrVideoFileEventMutableLiveData.setValue(picOrVideoFileList);
                }
            }

            @Override
            public void onFault(String code, String data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                int handledCount = uploadedCount.incrementAndGet();
                if (handledCount==requestNum){
                    showOrHideLoading(false);
                }
            }
        }));
    }

    /**
     * Builds the request from skuId, evaluateLevel and orderId. Results go to
     * EvaluateTypeEventLiveData tagged with position.
     */
    public void getEvaluateTypeAndLevel(String skuId, String evaluateLevel, String orderId,int position) {
        showOrHideLoading(true);
        EvaluateTypeAndLevelQeq evaluateTypeAndLevelQeq=new EvaluateTypeAndLevelQeq(skuId,evaluateLevel,orderId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getEvaluateTypeAndLevel(evaluateTypeAndLevelQeq, new BaseObserver<>(new ResponseCallback<EvaluateTypeAndLevelBean>() {

            @Override
            public void onSuccess(EvaluateTypeAndLevelBean evaluateTypeAndLevel,  int code) {
                showOrHideLoading(false);
                if (evaluateTypeAndLevel!=null){
                    EvaluateTypeEventLiveData.setValue(new EvaluateTypeEventBean(evaluateTypeAndLevel,position));
                }else{
                    // On a null response the fallback keeps the requested level with type "dish",
                    // so the item at position still receives an event.
                    EvaluateTypeAndLevelBean bean=new EvaluateTypeAndLevelBean();
                    bean.setEvaluateType("dish");
                    bean.setEvaluateLevel(evaluateLevel);
                    EvaluateTypeEventLiveData.setValue(new EvaluateTypeEventBean(bean,position));
                }
            }

            @Override
            public void onFault(String code, EvaluateTypeAndLevelBean data, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}

/*
 * Holds the state of a delivery-instructions screen. initData reads a saved guide from the
 * launching Intent and maps its type ("door", "inside", "appoint") to deliveryType 0, 1 or 2 and
 * its subtype to keyType. It also sends the guide's text to the matching remark LiveData and
 * rebuilds fileList from the saved videos and images. Uploads of new pictures and videos append to
 * the same fileList, and each callback is counted against requestNum to hide loading.
 * updateDeliverGuide sends deliverGuide back as JSON and reads it without a null check, so
 * initData must first run with a non-null Intent, or deliverGuide must be set directly.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.common.GsonUtils;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.DeliveryRequireReq;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.DeliverGuide;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.Img;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class DeliveryRequireViewModel extends CyyBaseViewModel {

    public DeliverGuide deliverGuide;
    /**
     * 0 for "door", 1 for "inside", 2 for "appoint", as decoded in initData.
     */
    public MutableLiveData<Integer> deliveryType = new MutableLiveData<>(0);
    /**
     * 0 for the "noKey" subtype and 1 for "key"; set only for the "inside" type.
     */
    public MutableLiveData<Integer> keyType = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> putinFridgeLiveData = new MutableLiveData<>();
    /**
     * The same list object is posted on every change, not a copy.
     */
    public List<PicOrVideoFile> fileList = new ArrayList<>();
    public MutableLiveData<List<PicOrVideoFile>> fileListMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkShopOrder = new MutableLiveData<>();
    /**
     * remarkLiveData carries the "inside" text, DMKremarkLiveData the "door" text and
     * otherRemarkLiveData the "appoint" text.
     */
    public MutableLiveData<String> remarkLiveData = new MutableLiveData<>();
    public MutableLiveData<String> shopTip = new MutableLiveData<>();
    public MutableLiveData<String> DMKremarkLiveData = new MutableLiveData<>();
    public MutableLiveData<String> otherRemarkLiveData = new MutableLiveData<>();
    /**
     * requestNum is the number of upload callbacks expected in a batch. Each success or fault
     * increments uploadedCount, and loading hides only when the two are equal: with requestNum 3,
     * the third callback hides it.
     */
    public MutableLiveData<Integer> requestNumLiveData = new MutableLiveData<>();
    public int requestNum;
    final AtomicInteger uploadedCount = new AtomicInteger(0);
    /**
     * 0 means no shop was passed, and updateDeliverGuide then leaves the request id unset.
     */
    private int shopId;
    /**
     * May be null; every read goes through Boolean.TRUE.equals, so null counts as false.
     */
    public Boolean putinFridge;
    private String guideString;
    public boolean isFromStoreManager;
    public boolean easyThawOrder;

    /**
     * Loading is hidden on both outcomes. Success posts true to success, and a fault shows an
     * error toast.
     */
    public void updateDeliverGuide() {
        showOrHideLoading(true);
        DeliveryRequireReq req = new DeliveryRequireReq();
        if (shopId != 0) {
            req.setId(shopId);
        }
        // "1" when opened from the store manager, otherwise an empty string.
        req.setCheckTMSOrder(isFromStoreManager ? "1" : "");
        // Only the "inside" type can send true: type "door" with putinFridge true still sends
        // false.
        boolean isPutinFridge = "inside".equals(deliverGuide.getType()) && Boolean.TRUE.equals(putinFridge);
        // Written into deliverGuide before serialization, so the JSON carries the adjusted value.
        deliverGuide.setPutinFridge(isPutinFridge);
        req.setDeliverGuide(GsonUtils.toJson(deliverGuide));
        RetrofitUilts.getInstance(AppHelper.getApplication()).updateDeliverGuide(req, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object responseBeans, int code) {
                showOrHideLoading(false);
                success.postValue(true);
            }

            @Override
            public void onFault(String errorMsg, Object errorBean, String code) {
                showOrHideLoading(false);
                // BaseObserver passes (code, data, message): the third argument is the message.
                CyyIconToast.show(code, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * Keeps the field and the LiveData in step, so observers see the value updateDeliverGuide will
     * send.
     */
    public void selectPutInFridge(boolean isPutInFridge) {
        this.putinFridge = isPutInFridge;
        putinFridgeLiveData.postValue(isPutInFridge);
    }

    public void clearPutInFridgeForNonInside() {
        this.putinFridge = false;
        putinFridgeLiveData.postValue(false);
    }

    public void initData(Intent intent) {
        // Cleared first so that calling initData again does not duplicate entries.
        fileList.clear();
        getUserNotice();
        if (intent != null) {
            // Checked before reading so that an explicit extra wins over the guide's saved value
            // further down.
            boolean hasPutinFridgeExtra = intent.hasExtra("extra_put_in_fridge");
            shopId = intent.getIntExtra("shopId", 0);
            guideString = intent.getStringExtra("guideString");
            isFromStoreManager = intent.getBooleanExtra("isFromStoreManager", false);
            if (hasPutinFridgeExtra) {
                putinFridge = intent.getBooleanExtra("extra_put_in_fridge", false);
            }
            easyThawOrder = intent.getBooleanExtra("extra_easy_thaw_order", false);
            if (!TextUtils.isEmpty(guideString)) {
                deliverGuide = GsonUtils.fromJsonClass(guideString, DeliverGuide.class);
                // Text that does not parse falls back to the same door/noKey default used when no
                // guide is passed.
                if (deliverGuide == null) {
                    deliverGuide = new DeliverGuide();
                    deliverGuide.setType("door");
                    deliverGuide.setSubType("noKey");
                }
                if (deliverGuide != null) {
                    // Without the extra, the saved putinFridge is used; an explicit extra, even
                    // false, is kept.
                    if (!hasPutinFridgeExtra && deliverGuide.getPutinFridge() != null) {
                        putinFridge = deliverGuide.getPutinFridge();
                    }
                    if ("door".equals(deliverGuide.getType())) {
                        deliveryType.postValue(0);
                        if (!TextUtils.isEmpty(deliverGuide.getText())) {
                            DMKremarkLiveData.postValue(deliverGuide.getText());
                        }
                    } else if ("inside".equals(deliverGuide.getType())) {
                        deliveryType.postValue(1);
                        // Any other subtype leaves keyType unchanged.
                        if ("noKey".equals(deliverGuide.getSubType())) {
                            keyType.postValue(0);
                        } else if ("key".equals(deliverGuide.getSubType())) {
                            keyType.postValue(1);
                        }
                        if (!TextUtils.isEmpty(deliverGuide.getText())) {
                            remarkLiveData.postValue(deliverGuide.getText());
                        }
                    } else if ("appoint".equals(deliverGuide.getType())) {
                        deliveryType.postValue(2);
                        if (!TextUtils.isEmpty(deliverGuide.getText())) {
                            otherRemarkLiveData.postValue(deliverGuide.getText());
                        }
                    }
                }
                // Videos are a comma-separated string, and each piece becomes a type 1 entry;
                // "a.mp4,b.mp4" gives two entries. Videos are added before images.
                if (!TextUtils.isEmpty(deliverGuide.getVideos())) {
                    String[] stringArray = deliverGuide.getVideos().split(",");
                    PicOrVideoFile picOrVideoFile = null;
                    for (int i = 0; i < stringArray.length; i++) {
                        picOrVideoFile = new PicOrVideoFile(1, stringArray[i]);
                        fileList.add(picOrVideoFile);
                    }

                }
                if (!TextUtils.isEmpty(deliverGuide.getImgs())) {
                    // imgs holds a JSON array of Img, and each imgUrl becomes a type 0 entry; if
                    // parsing returns null or an empty list, no image entries are added.
                    List<Img> imgList = GsonUtils.fromJson2(deliverGuide.getImgs(), getImgListType());
                    if (imgList != null && imgList.size() > 0) {
                        for (Img img : imgList) {
                            PicOrVideoFile picOrVideoFile = new PicOrVideoFile(0, img.getImgUrl());
                            fileList.add(picOrVideoFile);
                        }
                    }
                }
                // The list is posted only when a guide string was passed.
                fileListMutableLiveData.postValue(fileList);
            } else {
                deliverGuide = new DeliverGuide();
                deliverGuide.setType("door");
                deliverGuide.setSubType("noKey");
            }

            // Any type other than "inside" forces putinFridge to false, overriding both the extra
            // and the saved value.
            if (!"inside".equals(deliverGuide.getType())) {
                putinFridge = false;
            }
            putinFridgeLiveData.postValue(Boolean.TRUE.equals(putinFridge));
            // From the store manager, the shop order is checked as soon as data is loaded.
            if (isFromStoreManager) {
                checkShopOrder();
            }
        }
    }

    /**
     * Builds the runtime type List<Img> so that Gson can decode the imgs array into Img objects.
     */
    private Type getImgListType() {
        return $Gson$Types.newParameterizedTypeWithOwner(null, List.class, Img.class);
    }

    /**
     * On success the notice text goes to shopTip; faults are ignored and leave shopTip unchanged.
     */
    public void getUserNotice() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).getUserNotice(new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String responseBeans, int code) {
                handleNoticeSuccess(responseBeans, code);
            }

            public void handleNoticeSuccess(String responseBeans, int code) {
                shopTip.postValue(responseBeans);
            }

            @Override
            public void onFault(String errorMsg, String errorBean, String code) {
                handleNoticeFault(errorMsg, errorBean, code);
            }

            public void handleNoticeFault(String errorMsg, String errorBean, String code) {
                // do nothing
            }
        }));
    }

    public void upload(String token, String videoPath) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .uploadVideo(token, videoPath, new BaseObserver<>(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String responseBeans, int code) {
                        handleUploadSuccess(responseBeans, code);
                    }

                    public void handleUploadSuccess(String responseBeans, int code) {
                        // Counted before the empty check, so an empty response still counts toward
                        // requestNum.
                        int completed = uploadedCount.incrementAndGet();
                        
                        if (completed == requestNum) {
                            showOrHideLoading(false);
                        }
                        // The response string is stored as the entry's URL. Entries follow the
                        // order in which uploads finish, not the order they were started.
                        if (!TextUtils.isEmpty(responseBeans)) {
                            PicOrVideoFile picOrVideoFile = new PicOrVideoFile();
                            picOrVideoFile.setType(1);
                            picOrVideoFile.setUrl(responseBeans);
                            fileList.add(picOrVideoFile);
                            fileListMutableLiveData.postValue(fileList);
                        }
                    }

                    @Override
                    public void onFault(String errorMsg, String errorBean, String code) {
                        handleUploadFault(errorMsg, errorBean, code);
                    }

                    // Faults are counted as well, so a failed upload does not leave loading shown.
                    public void handleUploadFault(String errorMsg, String errorBean, String code) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        int completed = uploadedCount.incrementAndGet();
                        if (completed == requestNum) {
                            showOrHideLoading(false);
                        }
                    }
                }));
    }

    /**
     * Works like upload but adds type 0 (image) entries, with the same counting against
     * requestNum.
     */
    public void uploadImage(String token, String imagePath) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .uploadImage(token, imagePath, new BaseObserver<>(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String responseBeans, int code) {
                        handleUploadSuccess(responseBeans, code);
                    }

                    public void handleUploadSuccess(String responseBeans, int code) {
                        int completed = uploadedCount.incrementAndGet();
                        if (completed == requestNum) {
                            showOrHideLoading(false);
                        }
                        if (!TextUtils.isEmpty(responseBeans)) {
                            PicOrVideoFile picOrVideoFile = new PicOrVideoFile();
                            picOrVideoFile.setType(0);
                            picOrVideoFile.setUrl(responseBeans);
                            fileList.add(picOrVideoFile);
                            fileListMutableLiveData.postValue(fileList);
                        }
                    }

                    @Override
                    public void onFault(String errorMsg, String errorBean, String code) {
                        handleUploadFault(errorMsg, errorBean, code);
                    }

                    public void handleUploadFault(String errorMsg, String errorBean, String code) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        int completed = uploadedCount.incrementAndGet();
                        if (completed == requestNum) {
                            showOrHideLoading(false);
                        }
                    }
                }));
    }

    /**
     * Loading is hidden either way, and true is posted to checkShopOrder only when the check
     * fails.
     */
    public void checkShopOrder() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).checkShopOrder(shopId, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object responseBeans, int code) {
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String errorMsg, Object errorBean, String code) {
                showOrHideLoading(false);
                checkShopOrder.postValue(true);
            }
        }));
    }
}

/*
 * Backs a shop information screen. getAllData loads the cached user, shop and site from the
 * "bsm_sp" preferences, publishes them through LiveData, derives shopId, siteId and delivery
 * coordinates, and then requests the shop's apply log with that shopId. Each remaining method
 * fires one network request through RetrofitUilts and hands the result to LiveData that the screen
 * observes. Most of them show the loading indicator before the call, and every handler hides it
 * again. Both image upload variants share one pair of handlers, so either path ends by updating
 * fileList and fileListMutableLiveData.
 */
package com.example.cyymall.ui.activity.function;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.common.GsonUtils;
import app.common.NumberParser;
import app.common.SpUtils;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.ShopPicReq;
import com.example.cyymall.nets.responseBean.ShopSubmitData;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.List;

public class ReceivingInfoViewModel extends CyyBaseViewModel {

    public ShopBean shopBean;                               //shop
    public SiteBean siteBean;
    public int siteId;
    /**
     * Sent by queryApplyLog; when no shop is cached it keeps its previous value, which is 0 on a
     * new instance.
     */
    public int shopId;
    public String city;
    public String county;
    public String province;
    public String phone;
    public PicOrVideoFile fileList;
    /**
     * Stay 0.0 unless getAllData parses a valid latitude and longitude pair from the cached shop.
     */
    public double lat;
    public double lon;
    /**
     * 个人信息
     */
    public MutableLiveData<UserBean> userLiveData = new MutableLiveData<>();
    /**
     * 门店信息
     */
    public MutableLiveData<ShopBean> shopBeanLiveData = new MutableLiveData<>();

    public MutableLiveData<String> urlString = new MutableLiveData<>();

    /**
     * 提交审核数据
     */
    public MutableLiveData<ShopSubmitData> mShopSubmitData = new MutableLiveData<>();

    public MutableLiveData<String> success = new MutableLiveData<>();

    /**
     * 图片上传
     */
    public MutableLiveData<PicOrVideoFile> fileListMutableLiveData = new MutableLiveData<>();

    /**
     * 提交
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    /**
     * 省、市、区列表
     */
    public MutableLiveData<List> provinceList = new MutableLiveData<>();


    public void getAllData() {
        String mUser = SpUtils.getInstance("bsm_sp").getString("userInfo");
        UserBean userBean = GsonUtils.fromJsonClass(mUser, UserBean.class);
        userLiveData.postValue(userBean);
        String mShop = SpUtils.getInstance("bsm_sp").getString("shop");
        shopBean = GsonUtils.fromJsonClass(mShop, ShopBean.class);
        shopBeanLiveData.postValue(shopBean);
        if (shopBean != null) {
            shopId = shopBean.getId();
        }
        String mSite = SpUtils.getInstance("bsm_sp").getString("site");
        siteBean = GsonUtils.fromJsonClass(mSite, SiteBean.class);
        if (siteBean != null) {
            siteId = siteBean.getId();
        }
        // Coordinates are taken only when both strings parse and the pair passes isValidLatLng.
        // For example, "31.2" with "abc" gives a null longitude, so lat and lon keep their earlier
        // values and a half-bad pair never replaces a good one.
        if (shopBean != null) {
            Double deliveryLatitude = NumberParser.parseDoubleOrNull(shopBean.getDeliveryLatitude());
            Double deliveryLongitude = NumberParser.parseDoubleOrNull(shopBean.getDeliveryLongitude());
            if (deliveryLatitude != null && deliveryLongitude != null
                    && NumberParser.isValidLatLng(deliveryLatitude, deliveryLongitude)) {
                lat = deliveryLatitude;
                lon = deliveryLongitude;
            }
        }
        // Runs last, so the request uses the shopId just read.
        queryApplyLog();
    }

    /**
     * 省、市、区县数据
     */
    public void getProvinceData() {
        // Unlike the other requests, this one does not switch the loading indicator on, but both
        // outcomes switch it off.
        RetrofitUilts.getInstance(AppHelper.getApplication()).listThree(new BaseObserver<>(new ResponseCallback<List>() {
            @Override
            public void onFault(String errorCode, List data, String message) {
                handleProvinceFault(message, data, errorCode);
            }

            @Override
            public void onSuccess(List object, int flag) {
                handleProvinceData(object, flag);
            }
        }));
    }

    private void handleProvinceFault(String toastMessage, List data, String otherMessage) {
        CyyIconToast.show(toastMessage, 0, CyyIconToast.LEVEL_ERROR);
        showOrHideLoading(false);
    }

    private void handleProvinceData(List object, int flag) {
        showOrHideLoading(false);
        // A null list is dropped, so observers keep the previous provinceList instead of receiving
        // null.
        if (object != null) {
            provinceList.postValue(object);
        }
    }

    /**
     * Submits bean as an "update" shop application with apply type 1. On success isSuccess is
     * posted true; on failure the server message is shown as an error toast and nothing is posted.
     */
    public void memberModifyApply(ShopBean bean) {
        showOrHideLoading(true);
        ShopPicReq shopPicReq = new ShopPicReq();
        shopPicReq.setShopApplyType("update");
        shopPicReq.setApplyType(1);
        shopPicReq.setShopVO(bean);
        RetrofitUilts.getInstance(AppHelper.getApplication()).memberModifyApply(shopPicReq, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onFault(String errorCode, Object data, String message) {
                CyyIconToast.show(message, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(Object object, int flag) {
                isSuccess.postValue(true);
                showOrHideLoading(false);
            }
        }));

    }

    /**
     * 获取提交审核数据
     */
    public void queryApplyLog() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryApplyLog(shopId, new BaseObserver<>(new ResponseCallback<ShopSubmitData>() {
            @Override
            public void onFault(String errorCode, ShopSubmitData data, String message) {
                handleApplyLogFault(message, data, errorCode);
            }

            @Override
            public void onSuccess(ShopSubmitData object, int flag) {
                handleApplyLogData(object, flag);
            }
        }));
    }

    /**
     * A failed lookup only hides the loading indicator, with no toast, so mShopSubmitData keeps
     * its previous value.
     */
    private void handleApplyLogFault(String message, ShopSubmitData data, String errorCode) {
        showOrHideLoading(false);
    }

    private void handleApplyLogData(ShopSubmitData object, int flag) {
        showOrHideLoading(false);
        // setValue delivers synchronously and may only be called on the main thread, unlike the
        // postValue used by the other handlers; a null result is passed on to observers.
        mShopSubmitData.setValue(object);
    }


    public void uploadImage(String uri, String uuid) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).uploadImage(uri, uuid, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onFault(String errorCode, String data, String message) {
                handleUploadFault(message, data, errorCode);
            }

            @Override
            public void onSuccess(String object, int flag) {
                handleUploadData(object, flag);
            }
        }));
    }

    private void handleUploadFault(String toastMessage, String data, String otherMessage) {
        CyyIconToast.show(toastMessage, 0, CyyIconToast.LEVEL_ERROR);
        showOrHideLoading(false);
    }

    private void handleUploadData(String object, int flag) {
        showOrHideLoading(false);
        // A null or empty URL is ignored and fileList stays as it was. Any other URL becomes a
        // type 0 PicOrVideoFile that is both stored and posted, so fileList matches the last
        // successful upload.
        if (!TextUtils.isEmpty(object)) {
            PicOrVideoFile bean = new PicOrVideoFile();
            bean.setType(0);
            bean.setUrl(object);
            fileList = bean;
            fileListMutableLiveData.postValue(bean);
        }
    }

    /**
     * 上传图片Bitmap
     */
    public void uploadImageBitmap(Bitmap bitmap, String uuid) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).uploadBitMap(bitmap, uuid, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onFault(String errorCode, String data, String message) {
                handleUploadFault(message, data, errorCode);
            }

            @Override
            public void onSuccess(String object, int flag) {
                handleUploadData(object, flag);
            }
        }));
    }
}

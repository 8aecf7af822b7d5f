/*
 * Holds the shop being edited and the logo path the screen shows, and runs the two network calls
 * behind a logo change. getData takes the shop from the launching intent and publishes its current
 * logo. upload sends the local file; when the returned path is non-empty, it writes that path into
 * the shop, submits the shop for review and publishes the new path.
 */
package com.example.cyymall.ui.activity.function.store;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.ShopPicReq;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

public class StoreImgUploadViewModel extends CyyBaseViewModel {
    /**
     * postValue can be called from any thread, so both intent loading and network callbacks can
     * update it.
     */
    public MutableLiveData<String> urlLiveData = new MutableLiveData<>();
    public ShopBean shopBean;

    public void getData(Intent intent) {
        if (intent != null) {
            shopBean = (ShopBean) intent.getSerializableExtra("shop");
            if (shopBean != null) {
                urlLiveData.postValue(shopBean.getShopLogo());
            }
        }
    }

    /**
     * Loading stays visible until either callback runs. The request is an "update" of apply type 1
     * carrying the whole shop; on success the user is only told the change awaits review.
     */
    public void memberModifyApply(ShopBean shopBean) {
        showOrHideLoading(true);
        ShopPicReq req = new ShopPicReq();
        req.setShopApplyType("update");
        req.setApplyType(1);
        req.setShopVO(shopBean);
        RetrofitUilts.getInstance(AppHelper.getApplication()).memberModifyApply(req,
                new BaseObserver<>(new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object data, int statusCode) {
                        CyyIconToast.show("修改成功，请等待审核", 0, CyyIconToast.LEVEL_INFO);
                        showOrHideLoading(false);
                    }

                    @Override
                    public void onFault(String statusCode, Object data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    public void upload(String str, String url) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).uploadImage(str, url, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String url, int statusCode) {
                // Loading is hidden here and shown again by memberModifyApply when a shop is
                // present. An empty returned path changes nothing. Without a shop, the new logo is
                // displayed but never submitted.
                showOrHideLoading(false);
                if (!TextUtils.isEmpty(url)) {
                    if (shopBean != null) {
                        shopBean.setShopLogo(url);
                        memberModifyApply(shopBean);
                    }
                    urlLiveData.postValue(url);
                }
            }

            @Override
            public void onFault(String statusCode, String data, String errorMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }


}

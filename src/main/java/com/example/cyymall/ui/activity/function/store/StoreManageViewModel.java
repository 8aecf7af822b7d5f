/*
 * Reads the cached user, shop and site records from the "bsm_sp" preferences, then refreshes the
 * shop from the server. The fresh shop is written back to the same cache and then posted to
 * shopBeanLiveData. getAllData has to run first because it sets shopId; without it getShopInfo
 * returns without sending a request. shopModifyInfo sends a rename and, on success, posts a
 * RequestSuccessBean that carries the new name so observers can update what they show. Each
 * request shows the base class's loading state and hides it again in both callbacks.
 */
package com.example.cyymall.ui.activity.function.store;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.ShopNamReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.report.RequestSuccessBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.GsonUtils;
import app.common.SpUtils;

public class StoreManageViewModel extends CyyBaseViewModel {

    /**
     * Receives the UserBean decoded from the cached "userInfo" JSON.
     */
    public MutableLiveData userLiveData = new MutableLiveData();

    public MutableLiveData<ShopBean> shopBeanLiveData = new MutableLiveData<>();

    public MutableLiveData urlString = new MutableLiveData();

    public MutableLiveData success = new MutableLiveData();

    public int pageNum = 1;

    public MutableLiveData isSuccess = new MutableLiveData();

    public MutableLiveData<RequestSuccessBean> requestSuccessBeanMutableLiveData = new MutableLiveData();

    /**
     * Zero means no cached shop, and getShopInfo then does nothing.
     */
    public int shopId;

    public String phone;

    //获取站点id
    public int siteId;

    public SiteBean siteBean;


    /**
     * 获取所有存储的数据
     */
    public void getAllData() {
        // All three records come from the same preference file. The user is posted as decoded,
        // while the shop and site are used only when they decode to non-null.
        String json = SpUtils.getSp("bsm_sp").getString("userInfo");
        UserBean userBean = GsonUtils.fromJsonClass(json, UserBean.class);
        userLiveData.postValue(userBean);
        String json1 = SpUtils.getSp("bsm_sp").getString("shop");
        ShopBean shopBean = GsonUtils.fromJsonClass(json1, ShopBean.class);
        if (shopBean != null) {
            // A cached shop both sets the id and starts a server refresh of that shop.
            shopId = shopBean.getId();
            getShopInfo();
        }
        // siteId keeps its previous value, zero by default, when no site is cached.
        siteBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("site"), SiteBean.class);
        if (siteBean != null) {
            siteId = siteBean.getId();
        }
    }

    /**
     * 获取更新之后的门店信息
     */
    public void getShopInfo() {
        if (shopId == 0) {
            return;
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .findByShopId(shopId, true, new BaseObserver<>(new ResponseCallback<ShopBean>() {
                    @Override
                    public void onSuccess(ShopBean dataT, int mCurrentRequest) {
                        showOrHideLoading(false);
                        if (dataT != null) {
                            // Overwrites the cached shop, so the next getAllData starts from the
                            // updated record.
                            SpUtils.getSp("bsm_sp").putString("shop", GsonUtils.toJson(dataT));
                            shopBeanLiveData.postValue(dataT);
                        }
                    }

                    @Override
                    public void onFault(String code, ShopBean dataT, String msg) {
                        showOrHideLoading(false);
                        // Code "A00001" shows a fixed invalid-store message; any other failure
                        // shows the server's message.
                        if ("A00001".equals(code)) {
                            CyyIconToast.show("门店失效，请重新登录", 0, CyyIconToast.LEVEL_ERROR);
                            return;
                        }
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }


    /**
     * id identifies the shop to rename, and shopName is echoed back on success.
     */
    public void shopModifyInfo(int id, String shopName) {
        showOrHideLoading(true);
        ShopNamReq shopNamReq = new ShopNamReq();
        shopNamReq.setShopName(shopName);
        shopNamReq.setId(id);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .shopModifyInfo(shopNamReq, new BaseObserver<>(new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object dataT, int mCurrentRequest) {
                        // The response body is not read, so the name that was sent becomes the
                        // content that observers receive.
                        RequestSuccessBean requestSuccessBean = new RequestSuccessBean();
                        requestSuccessBean.setSuccess(true);
                        requestSuccessBean.setContent(shopName);
                        requestSuccessBeanMutableLiveData.postValue(requestSuccessBean);
                        showOrHideLoading(false);
                    }

                    @Override
                    public void onFault(String code, Object dataT, String msg) {
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }
}

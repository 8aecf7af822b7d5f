/*
 * Holds the shop, site, delivery time and paging state for the purchase screen, and sends three
 * requests: a commodity page, an add-to-cart and a property value detail. Page and detail results
 * reach the activity through commodityList and mPropertyValueDetailBean, posted from the network
 * callbacks. The activity changes pageNum directly between page requests, and hasNextPage is
 * refreshed from each successful page. Each request that is actually sent shows the loading
 * indicator and hides it again in both its success and fault callbacks.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.PurchaseReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import org.greenrobot.eventbus.EventBus;

import app.cart.model.AddCarMultiRequest;
import app.cart.model.AddCarRequest;
import app.config.HomeRefreshEvent;
import app.track.TrackSdk;

import java.util.ArrayList;
import java.util.List;

public class PurchaseViewModel extends CyyBaseViewModel {
    /**
     * Starts at 1; the activity increments it on load-more and resets it to 1 on refresh.
     */
    public int pageNum = 1;
    public int siteId;
    public int shopId;
    public String time;
    /**
     * Updated only by a successful page response, so a fault keeps the previous value.
     */
    public boolean hasNextPage;
    public int type = 1;

    public MutableLiveData<List<CommodityBean>> commodityList = new MutableLiveData<>();
    //属性值详情
    public MutableLiveData<PropertyValueDetailBean> mPropertyValueDetailBean = new MutableLiveData<>();

    public void initData(Intent intent) {
        if (intent != null) {
            // Missing extras give ids of 0, which makes getPurchase return without a request; a
            // missing time stays null.
            this.siteId = intent.getIntExtra("siteId", 0);
            this.shopId = intent.getIntExtra("shopId", 0);
            this.time = intent.getStringExtra("driver_time");
        }
        getPurchase();
    }

    public void getPurchase() {
        // Without both ids nothing is sent and commodityList is not updated.
        if (siteId == 0 || shopId == 0) return;
        showOrHideLoading(true);
        PurchaseReq purchaseReq = new PurchaseReq();
        purchaseReq.setSiteId(siteId);
        purchaseReq.setShopId(shopId);
        purchaseReq.setPageNum(pageNum);
        // Pages hold 10 items, so pageNum 3 asks for items 21 to 30.
        purchaseReq.setPageSize(10);

        RetrofitUilts.getInstance(AppHelper.getApplication()).getPurchase(purchaseReq, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onFault(String code, ResPageBean<CommodityBean> faultEntity, String msg) {
                // A fault shows the server message as an error toast and posts nothing to
                // commodityList.
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(ResPageBean<CommodityBean> resPageBeanResponseBodyBean, int rspFrom) {
                showOrHideLoading(false);
                hasNextPage = resPageBeanResponseBodyBean.isHasNextPage();
                // postValue delivers the list to observers on the main thread; a null list reaches
                // the observer, which treats it like an empty page.
                commodityList.postValue(resPageBeanResponseBodyBean.getList());
            }
        }));
    }

    public void addOrderCart(SpecBean cartBean, int qty) {
        showOrHideLoading(true);
        // A single-item cart list is built from the chosen spec, marked as selected and carrying
        // its prices, unit and unit rate.
        List<AddCartBean> cartItemList = new ArrayList<>();
        AddCartBean param = new AddCartBean();
        param.setSkuQty(qty);
        param.setSelectFlag(true);
        param.setListPrice(cartBean.getListPrice());
        param.setSalePrice(cartBean.getSalePrice());
        param.setSkuCode(cartBean.getSkuCode());
        param.setSkuSaleUnit(cartBean.getSkuSaleUnitName());

        param.setSkuName(cartBean.getSkuName());
        param.setUnitRate(cartBean.getUnitRate());
        cartItemList.add(param);

        AddCartReq cartReq = new AddCartReq();
        cartReq.setSiteId(siteId);
        cartReq.setShopId(shopId);
        cartReq.setCartItemList(cartItemList);
        cartReq.setCartModel("append");
        RetrofitUilts.getInstance(AppHelper.getApplication()).addOrderCart(cartReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onFault(String code, CartBean cartBean, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onSuccess(CartBean response, int rspFrom) {
                showOrHideLoading(false);
                // The tracking event reuses the captured param, so it reports exactly what was
                // sent in the cart request.
                AddCarRequest request = new AddCarRequest();
                request.setSkuName(param.getSkuName());
                request.setSkuCode(param.getSkuCode());
                request.setSkuSaleUnit(param.getSkuSaleUnit());
                // Unit rate and quantity are turned into strings by concatenation for the tracking
                // request.
                request.setSkuSpecNum(param.getUnitRate() + "");
                request.setSkuQty(param.getSkuQty() + "");
                request.setSkuFrom("product_shopCar_Source");
                TrackSdk.getInstance().sendWithCommon(AddCarMultiRequest.fromItem(request));
                CyyIconToast.show("添加成功", R.mipmap.ic_toast_success);
                HomeRefreshEvent event = new HomeRefreshEvent();
                // After each successful add a HomeRefreshEvent is posted on the default EventBus.
                EventBus.getDefault().post(event);
            }
        }));
    }

    /**
     * 属性值点击 查询属性值详情
     */
    public void getPropertyValueDetail(int propertyValueId, String propertyName) {
        // An id of 0 or less shows a toast and sends no request.
        if (propertyValueId <= 0) {
            CyyIconToast.show("属性值ID无效");
            return;
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance().getPropertyValueDetail(propertyValueId, new BaseObserver<>(new ResponseCallback<PropertyValueDetailBean>() {
            @Override
            public void onFault(String code, PropertyValueDetailBean faultEntity, String msg) {
                showOrHideLoading(false);
                CyyIconToast.show(msg);
            }

            @Override
            public void onSuccess(PropertyValueDetailBean response, int rspFrom) {
                showOrHideLoading(false);
                if (response == null) {
                    return;
                }
                // The property name is copied from the caller onto the response so the dialog can
                // use it as its title; a null response posts nothing.
                response.setPropertyName(propertyName);
                mPropertyValueDetailBean.postValue(response);
            }
        }));
    }
}

/*
 * Holds the payment page's session and intent data and sends its network requests. getData must
 * run first: it copies user, shop and site from AppHelper's session, reads the saved phone, and
 * takes the url, orderId and type extras. The shop and site ids it sets feed addOrderCart and
 * queryPayAfterPop. addOrderCart adds one SKU to the cart and, on success, reports a tracking
 * event, shows a toast and posts a home refresh event. payActionClose sends a close request and
 * drops its result. queryPayAfterPop passes the popup result to the caller's callback.
 */
package com.example.cyymall.ui.webView;

import android.content.Intent;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.pay.OrderIdBean;
import com.example.cyymall.nets.responseBean.popop.PopupBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.SpUtils;
import app.cart.model.AddCarMultiRequest;
import app.cart.model.AddCarRequest;
import app.config.HomeRefreshEvent;
import app.track.TrackSdk;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PayViewModel extends CyyBaseViewModel {
    public UserBean userBean;
    public ShopBean shopBean;
    public SiteBean siteBean;
    /**
     * These stay 0 when the session has no site or shop, and queryPayAfterPop treats 0 as unset.
     */
    public int siteId;
    public int shopId;


    //分享
    public String shareContent;
    public String shareUrl;
    public String shareName;

    public String phone;
    public String url;
    public String picUrl;
    public String base64Str;
    public String name;
    public String orderId;

    public int type;

    public PayViewModel() {

    }


    /**
     * Sends a one-item list built from the spec. The loading indicator is shown here and hidden in
     * both callbacks.
     */
    public void addOrderCart(SpecBean cartBean1, int skuQty) {
        showOrHideLoading(true);

        List<AddCartBean> list = new ArrayList<>();
        AddCartBean cartBean = new AddCartBean();
        cartBean.setSkuQty(skuQty);
        cartBean.setSelectFlag(true);
        cartBean.setListPrice(cartBean1.getListPrice());
        cartBean.setSalePrice(cartBean1.getSalePrice());
        cartBean.setSkuCode(cartBean1.getSkuCode());
        cartBean.setSkuSaleUnit(cartBean1.getSkuSaleUnitName());
        cartBean.setSkuName(cartBean1.getSkuName());
        cartBean.setUnitRate(cartBean1.getUnitRate());
        list.add(cartBean);


        AddCartReq cartReq = new AddCartReq();
        cartReq.setSiteId(siteId);
        cartReq.setShopId(shopId);
        cartReq.setCartItemList(list);
        cartReq.setCartModel("append");

        RetrofitUilts.getInstance(AppHelper.getApplication()).
                addOrderCart(cartReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
                    @Override
                    public void onSuccess(CartBean object, int code) {
                        showOrHideLoading(false);
                        // 深度统计上报加入购物车
                        AddCarRequest carRequest = new AddCarRequest();


                        // The tracking fields are read back from the request item, so they report
                        // the quantity and unit rate that were sent, not values from the response.
                        carRequest.setSkuName(cartBean.getSkuName());//sku 名称
                        carRequest.setSkuCode(cartBean.getSkuCode());//sku 编码
                        carRequest.setSkuSaleUnit(cartBean.getSkuSaleUnit());//单位（销售单位名称）
                        // Numbers become strings through + "", so a unit rate of 12 is reported as
                        // "12".
                        carRequest.setSkuSpecNum(cartBean.getUnitRate() + "");//换算率/1个 销售单位包含的库存单位数量
                        carRequest.setSkuQty(cartBean.getSkuQty() + "");//加入购物车数量
                        carRequest.setSkuFrom("product_shopCar_Source");//商品来源
                        TrackSdk.getInstance().report(AddCarMultiRequest.fromItem(carRequest));

                        CyyIconToast.show("加入购物车成功", R.mipmap.ic_toast_success);
                        HomeRefreshEvent msgEvent = new HomeRefreshEvent();
                        EventBus.getDefault().post(msgEvent);
                    }

                    @Override
                    public void onFault(String errCode, CartBean errMsg, String exception) {
                        // On failure no tracking report or refresh event is sent.
                        CyyIconToast.show(exception, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }


    /**
     * Returns the member's phone when a user with a phone is loaded, and otherwise the device id,
     * so the sign is never taken from a null phone.
     */
    private String getMemberSign() {
        if (userBean != null && userBean.getMemberPhone() != null) {
            return userBean.getMemberPhone();
        } else {
            return AppHelper.getDeviceId();
        }
    }

    public void getData(Intent intent) {
        userBean = AppHelper.getSession().getUser();
        shopBean = AppHelper.getSession().getShop();
        siteBean = AppHelper.getSession().getSite();
        if (siteBean != null)
            this.siteId = siteBean.getId();
        if (shopBean != null)
            this.shopId = shopBean.getId();


        // phone defaults to an empty string when the key is missing.
        if (SpUtils.getInstance("bsm_sp") != null)
            phone = SpUtils.getInstance("bsm_sp").getStringOrDefault("phone", "");

        // Without an intent, url, orderId and type keep their previous values. A missing type
        // extra gives 0.
        if (intent != null) {
            this.url = intent.getStringExtra("url");
            orderId = intent.getStringExtra("orderId");
            type = intent.getIntExtra("type", 0);
        }
    }

    /**
     * 关闭支付页面
     */
    public void payActionClose(String orderId) {
        // Nothing waits on this request: both callbacks are empty, so neither success nor failure
        // reaches the page.
        OrderIdBean req = new OrderIdBean();
        req.setOrderId(orderId);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .payActionClose(req, new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object object, int code) {
                    }

                    @Override
                    public void onFault(String errCode, Object errMsg, String exception) {
                    }
                }));
    }


    public void queryPayAfterPop(ResponseCallback<PopupBean> callback) {
        CategoryReq currentPageReq = new CategoryReq();

        // Zero ids are left off the request rather than sent as 0.
        if (shopId != 0) {
            currentPageReq.setShopId(shopId);
        }
        if (siteId != 0) {
            currentPageReq.setSiteId(siteId);
        }
        currentPageReq.setOrderId(orderId);
        currentPageReq.setPopType("pay_after");
        currentPageReq.setChannel("az.app.cyy");
        // Example: shopId 0 gives the target "tourist" and the device id as sign. shopId 8 gives
        // "shop" and the member phone as sign, or the device id if no phone is known.
        currentPageReq.setPublishTarget(shopId == 0 ? "tourist" : "shop");
        String sign = "";
        if (shopId == 0) {
            sign = AppHelper.getDeviceId();
        } else {
            sign = getMemberSign();
        }
        currentPageReq.setSign(sign);

        // The caller's callback is wrapped directly in a BaseObserver, so this view model does not
        // touch loading state or toasts for the popup query.
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryPop(currentPageReq, new BaseObserver<>(callback));
    }

}

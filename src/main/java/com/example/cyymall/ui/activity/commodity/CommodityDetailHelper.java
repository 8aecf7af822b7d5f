/*
 * Decides where a commodity tap leads: to the virtual-solution detail screen, or back to the
 * caller through a callback. When the product type is passed in, it decides at once. Otherwise it
 * fetches the commodity by shop, site and SKU id and decides from the type in the response.
 * Virtual items open VirtualSolutionDetailActivity and then fire onDone. Every other outcome fires
 * onLoaded with the fetched bean or null, including bad input, a known non-virtual type and a
 * failed request, so the caller opens its own screen. The caller's name and image values fill any
 * gaps in the fetched bean.
 */
package com.example.cyymall.ui.activity.commodity;

import android.content.Context;
import android.text.TextUtils;

import com.example.cyymall.nets.requestBean.CommodityDetailReq;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.virtual.detail.VirtualSolutionDetailActivity;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import app.common.CommodityRouteUtils;

/**
 * 商品详情跳转统一入口。
 */
public abstract class CommodityDetailHelper {


    /**
     * 按商品类型路由详情页；类型未知时先请求详情再决定。trackSource 当前未参与路由。
     */
    public static void routeCommodityDetail(Context context, int shopId, int siteId, String skuId, String trackSource,
                                             String productType, String fallbackSkuName, String fallbackImgUrl,
                                             DetailCallback callback) {
        // Without a context or SKU id, no request is made and no screen opens; the caller gets
        // onLoaded(null) so it can still react.
        if (context == null || TextUtils.isEmpty(skuId)) {
            notifyLoaded(callback, null);
            return;
        }
        if (!TextUtils.isEmpty(productType)) {
            if (CommodityRouteUtils.isVirtualSolutionType(productType)) {
                openVirtualDetailById(context, shopId, siteId, skuId, fallbackSkuName, fallbackImgUrl);
                notifyDone(callback);
                return;
            }
            // A known non-virtual type skips the network request, so the bean handed back is null
            // because nothing was fetched.
            notifyLoaded(callback, null);
            return;
        }
        // The type is unknown here, so the detail is requested and the productType in the response
        // picks the route.
        CommodityDetailReq req = new CommodityDetailReq();
        req.setShopId(shopId);
        req.setSiteId(siteId);
        req.setSkuId(skuId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getDetail(req, new BaseObserver<>(new ResponseCallback<CommodityBean>() {
            @Override
            public void onSuccess(CommodityBean res, int code) {
                // A null response body is not treated as virtual and falls through to
                // onLoaded(null).
                if (res != null && CommodityRouteUtils.isVirtualSolutionType(res.getProductType())) {
                    openVirtualDetail(context, shopId, siteId, res, skuId, fallbackSkuName, fallbackImgUrl);
                    notifyDone(callback);
                    return;
                }
                notifyLoaded(callback, res);
            }

            @Override
            public void onFault(String reason, CommodityBean res, String otherReason) {
                // On failure there is no response type, so only the productType argument can
                // match; without a virtual match the caller gets onLoaded(null).
                if (CommodityRouteUtils.isVirtualSolutionType(productType)) {
                    openVirtualDetailById(context, shopId, siteId, skuId, fallbackSkuName, fallbackImgUrl);
                    notifyDone(callback);
                    return;
                }
                notifyLoaded(callback, null);
            }
        }));
    }

    public static void openVirtualDetail(Context context, int shopId, int siteId, CommodityBean commodityBean,
                                          String fallbackSkuId, String fallbackSkuName, String fallbackImgUrl) {
        startVirtualDetailActivity(context, shopId, siteId, commodityBean, fallbackSkuId, fallbackSkuName, fallbackImgUrl);
    }

    public static void openVirtualDetailById(Context context, int shopId, int siteId, String skuId,
                                             String fallbackSkuName, String fallbackImgUrl) {
        startVirtualDetailById(context, shopId, siteId, skuId, fallbackSkuName, fallbackImgUrl);
    }

    /** 路由完成回调（虚拟商品打开后触发）。 */
    public static void notifyDone(DetailCallback callback) {
        // A null callback is allowed; both notify methods just skip it.
        if (callback != null) {
            callback.onDone();
        }
    }

    /** 加载/解析完成回调。 */
    public static void notifyLoaded(DetailCallback callback, CommodityBean bean) {
        if (callback != null) {
            callback.onLoaded(bean);
        }
    }

    /** 转发至 {@link #notifyDone}。 */
    public static void done(DetailCallback callback) {
        notifyDone(callback);
    }

    /** 转发至 {@link #notifyLoaded}。 */
    public static void loaded(DetailCallback callback, CommodityBean bean) {
        notifyLoaded(callback, bean);
    }


    /**
     * Turns null into an empty string so the detail activity gets non-null name and image values.
     */
    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Returns 0 for null, empty or non-numeric ids: " 42 " gives 42 after trimming, and "abc"
     * gives 0, which is then passed on as the SKU id.
     */
    public static long parseIdOrZero(String id) {
        if (TextUtils.isEmpty(id)) {
            return 0L;
        }
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException ignored) {
            return 0L;
        }
    }

    public static void startVirtualDetailActivity(Context context, int shopId, int siteId, CommodityBean bean,
                                                  String fallbackSkuId, String fallbackSkuName, String fallbackImgUrl) {
        // The bean must be non-null. Each value comes from the fetched bean first and from the
        // caller's value second. An id of 0 counts as missing, so a bean id of 0 with fallback
        // "17" gives 17.
        long skuId = bean.getId() != 0 ? bean.getId() : parseIdOrZero(fallbackSkuId);
        String skuName = !TextUtils.isEmpty(bean.getSpuName()) ? bean.getSpuName() : nullToEmpty(fallbackSkuName);
        String imgUrl = !TextUtils.isEmpty(bean.getImgUrl()) ? bean.getImgUrl() : nullToEmpty(fallbackImgUrl);
        VirtualSolutionDetailActivity.start(context, skuId, shopId, siteId, skuName, imgUrl);
    }

    public static void startVirtualDetailById(Context context, int shopId, int siteId, String skuId,
                                              String fallbackSkuName, String fallbackImgUrl) {
        // With no bean, the id is parsed from the string, and the name and image come only from
        // the caller's values.
        long id = parseIdOrZero(skuId);
        String skuName = nullToEmpty(fallbackSkuName);
        String imgUrl = nullToEmpty(fallbackImgUrl);
        VirtualSolutionDetailActivity.start(context, id, shopId, siteId, skuName, imgUrl);
    }

    /**
     * 详情路由完成后的回调接口。
     */
    public interface DetailCallback {
        /** 加载/解析完成（含非虚拟或请求失败降级）。 */
        void onLoaded(CommodityBean bean);

        /** 路由已完成（虚拟商品专用）。 */
        default void onDone() {
        }
    }
}

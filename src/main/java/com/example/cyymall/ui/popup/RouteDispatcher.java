/*
 * Turns an in-app page path into a native action: for each path family it either opens a screen,
 * posts EventBus events for other parts of the app to act on, or builds a web URL and opens it in
 * a web view. dispatchUrl checks the path against a fixed chain of patterns and stops at the first
 * match. It returns true when a pattern matched, even if the query part could not be used, and
 * false for an empty or unknown path, so a caller can fall back to its own handling.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.TextUtils;

import app.common.EventTracker;
import app.common.NumberParser;
import app.config.CartUpdateEvent;
import app.config.CommodityRefreshEvent2;

import config.ApiConfig;

import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.DeliveryRequireActivity;
import com.example.cyymall.ui.webView.ActivityCenterWebView;
import com.example.cyymall.ui.webView.PayActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class RouteDispatcher {

    public static boolean dispatchUrl(Context context, String url, int shopId, int siteId, String phone, String source) {
        if (TextUtils.isEmpty(url)) return false;

        if (url.startsWith("/packageCart/pages/delivery-guide/delivery-guide")) {
            DeliveryRequireActivity.IntoDeliveryRequireActivity(context, shopId, null, false);
            return true;
        } else if (url.contains("/pages/home/home")) {
            EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.TYPE_HOME));
            return true;
        } else if (url.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
            // The id is whatever follows the first '='; for example
            // "/packageGoods/pages/goods-detail/goods-detail?id=123" gives split[1] = "123".
            String[] split = url.split("=");
            if (split.length > 1) {
                try {
                    CommodityNavigator.navigateToDetailById(context, shopId, siteId, split[1], source);
                } catch (Exception e) {
                    String errorMsg = e.getMessage();
                    EventTracker.logError(RouteDispatcher.class, "跳转商品详情异常: " + errorMsg);
                }
            }
            return true;
        } else if (url.startsWith("/pages/goods/goods")) {
            // Expects exactly two parameters. For example, "/pages/goods/goods?a=5&b=7" splits
            // into "...?a", "5&b" and "7": the goodId is 7, and the part before '&' in the middle
            // piece gives skuId 5.
            String[] split = url.split("=");
            int skuId = -1;
            int goodId = -1;
            if (split.length == 3) {
                goodId = NumberParser.parseIntOrDefault(split[2], -1);
                String[] split2 = split[1].split("&");
                if (split2.length > 1) {
                    skuId = NumberParser.parseIntOrDefault(split2[0], -1);
                }
            }
            // Both events are posted even when parsing failed, with -1 standing for each id that
            // was missing or unreadable.
            EventBus.getDefault().post(new CommodityRefreshEvent2(skuId, goodId));
            EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.TYPE_GOODS));
            return true;
        } else if (url.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
            String[] split = url.split("=");
            if (split.length > 1) {
                String typeId = split[1];
                // The page is rebuilt as a web URL from the configured base, carrying the caller's
                // phone, the type taken from the path, the shop and the site.
                String text = ApiConfig.getWebBaseUrl() + "activity?phone=" + phone + "&type=" + typeId + "&shopId=" + shopId + "&siteId=" + siteId;
                ActivityCenterWebView.IntoActivityCenterActivity(context, "", 8, shopId, text);
            }
            return true;
        } else if (url.startsWith("/packageHome/pages/coupon-single/coupon-single")) {
            String[] split = url.split("=");
            if (split.length > 1) {
                String typeId = split[1];
                // This page's URL carries only the phone and the coupon id taken after the first
                // '='.
                String text = ApiConfig.getWebBaseUrl() + "couponSingle?phone=" + phone + "&id=" + typeId;
                PayActivity.IntoPayActivity(context, "", 9, shopId, text);
            }
            return true;
        }
        return false;
    }
}

/*
 * Hosts an H5 page for payment, coupon, sharing and similar flows inside a JS-bridge WebView, and
 * turns messages from the page into native actions. initData reads the launch intent into
 * PayViewModel, sets the title bar by the numeric type, builds the popups and then calls
 * initWebView, which registers the "getDataType" and "backToApp" bridge handlers and loads
 * viewModel.url. Each handler parses the JSON payload into a TypeBean and branches on its type
 * code to dial, share to WeChat, save an image, open native screens, post EventBus events or start
 * a payment. A payment success, an "A2001" value in the "callZfb" preference seen by onResume, and
 * several close codes all end in per-type refresh events followed by finish. The view model holds
 * the shared state that handlers write and later callbacks read: url, type, shop and site ids,
 * order id, and the pending share and image data.
 */
package com.example.cyymall.ui.webView;

import app.cart.model.TrackPoint;
import app.common.AlipayHelper;
import app.common.AppSettingsHelper;
import app.common.BitmapCompressor;
import app.common.DebounceUtils;
import app.common.EventTracker;
import app.common.GsonUtils;
import app.common.ImageSaver;
import app.common.NumberParser;
import app.common.AppInfoUtils;
import app.common.SpUtils;
import app.common.UrlUtils;
import app.config.CartUpdateEvent;
import app.config.CloseEvent;
import app.config.CommodityRefreshEvent2;
import app.config.DismissEvent;
import app.config.MemberCenterRefreshEvent;
import app.config.OrderRefreshEvent;
import app.config.RefreshEvent;
import app.config.StoreRefreshEvent;
import app.track.TrackConfig;
import app.track.TrackSdk;
import config.ApiConfig;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import payment.MiniProgramPayHelper;
import g4.JsBridgeWebViewClient;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityPayBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.h5.TypeBean;
import com.example.cyymall.nets.responseBean.pay.OrderIdBean;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.activity.function.MyInformationActivity;
import com.example.cyymall.ui.activity.function.ReceivingInfoActivity;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.order.OrderActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.activity.reserve.ReserveOrderListActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity;
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.ui.popup.SharePopup;
import com.example.cyymall.ui.popup.SpecPopup;
import com.example.cyymall.utils.AppHelper;
import com.example.cyymall.utils.WeChatPayManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The numeric viewModel.type chooses the title, what the back action opens when history runs out,
 * and which events follow a payment; types 1, 2, 7 and 15 to 17 have payment follow-ups.
 */
public class ActivityCenterWebView extends CyyBaseVMActivity<ActivityPayBinding, PayViewModel> {
    /**
     * Shown by requestPermission when the system says a rationale is due; its confirm button opens
     * the app settings page.
     */
    private CyyDialog permissionDialog;
    /**
     * Created in initData before the WebView, so the A3000 path can show it; it is dismissed
     * whenever a permission result arrives.
     */
    private PermissionTipPopup permissionTipPopup;
    /**
     * Reads its data from viewModel.shareUrl, shareName, shareContent and picUrl, so callers fill
     * those fields before showing it.
     */
    private SharePopup sharePopup;
    /**
     * Add-to-cart popup opened by the A20041 bridge code; its listener forwards the chosen spec to
     * the view model.
     */
    private SpecPopup specPopup;

    /**
     * Opens the dialer with the number prefilled through ACTION_DIAL, so no call permission is
     * needed and the user still presses call.
     */
    private void callUI(String number) {
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + number));
        startActivity(phoneIntent);
    }

    /**
     * Copies whatever viewModel.shareUrl the last prepared share left there, as plain text with no
     * label.
     */
    private void copy() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, viewModel.shareUrl);
        cm.setPrimaryClip(mClipData);
        CyyIconToast.showCenter("复制成功");
    }

    /**
     * Decodes viewModel.base64Str, which the A3000 branch stores first, and hands the bitmap to
     * ImageSaver; it runs directly on Q and above, or below Q once the storage permission is
     * granted.
     */
    private void downLoad() {
        new ImageSaver(mContext).saveImage(mContext, base64ToBitmap(viewModel.base64Str));
    }

    @Override
    public Class<PayViewModel> getViewModelClass() {
        return PayViewModel.class;
    }

    @Override
    public void initData() {
        // Clears the "callZfb" flag before onResume first runs, so a value left by an earlier
        // screen cannot make this one finish at once.
        SpUtils.getInstance("bsm_sp").put("callZfb", "");
        // Fills url, type, orderId, shopId and siteId from the intent; everything below reads
        // those fields.
        viewModel.getData(getIntent());
        binding.titleBar.setBackListener(view -> {
            if (binding.webView.canGoBack()) {
                // Inside the page history: at the start URL the screen closes; on a page under the
                // base URL it steps back; anywhere else it reloads the start URL instead of
                // walking back through outside pages. onKeyDown applies the same rule.
                if (binding.webView.getUrl().equals(viewModel.url)) {
                    finish();
                } else if (binding.webView.getUrl().startsWith(ApiConfig.getBaseUrl())) {
                    binding.webView.goBack(); //goBack()表示返回WebView的上一页面
                } else {
                    binding.webView.loadUrl(viewModel.url);
                }
                return;
            }

            // With no history left, type 2 opens the order list and type 15 the reserve order
            // list, each after a TYPE_ORDER cart update, and every type then finishes.
            if (viewModel.type == 2) {
                //更新购物车界面
                CartUpdateEvent eventSearch = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
                EventBus.getDefault().post(eventSearch);
                OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);
            }
            if (viewModel.type == 15) {
                //更新购物车界面
                CartUpdateEvent eventSearch = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
                EventBus.getDefault().post(eventSearch);
                ReserveOrderListActivity.IntoReserveOrderListActivity(mContext, viewModel.siteId, viewModel.shopId);
            }
            finish();
        }).build();

        // Types 1, 2 and 7 get the cashier title plus a refresh icon that steps back and reloads
        // the start URL; type 8 and any unlisted type keep the default title.
        if (viewModel.type == 1 || viewModel.type == 2 || viewModel.type == 7) {
            binding.titleBar.setCenterText("收银台").build();
            binding.titleBar.setRightIcon3(R.mipmap.ic_refresh).setRight3Listener(view -> {
                binding.webView.goBack();
                binding.webView.loadUrl(viewModel.url);
            }).build();
        } else if (viewModel.type == 8) {

        } else if (viewModel.type == 9) {
            binding.titleBar.setCenterText("优惠券").build();
        } else if (viewModel.type == 10) {
            binding.titleBar.setCenterText("代付款").build();
        } else if (viewModel.type == 11) {
            binding.titleBar.setCenterText("优惠券活动").build();
        } else if (viewModel.type == 14) {
            binding.titleBar.setCenterText("积分充值").build();
        } else if (viewModel.type == 15 || viewModel.type == 16 || viewModel.type == 17) {
            binding.titleBar.setCenterText("收银台").build();
        } else if (viewModel.type == 18) {
            binding.titleBar.setCenterText("电子发货单").build();
        }

        // The popups are built before initWebView because the bridge handlers registered there may
        // show them as soon as the page loads.
        initPopup();
        initPermissionTipPopup();
        initWebView();

    }

    /**
     * Both share buttons run share on a new thread because it may download the thumbnail over the
     * network, which Android forbids on the main thread.
     */
    private void initPopup() {
        sharePopup = new SharePopup(mContext);
        sharePopup.setListener(new SharePopup.ShareListener() {
            @Override
            public void onShare() {
                sharePopup.dismiss();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Passing 1 leaves the WeChat scene at the request default;
                            // onShareFriend passes 2, which selects the timeline.
                            share(viewModel.shareUrl, viewModel.shareName, viewModel.shareContent, viewModel.picUrl, 1);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onShareFriend() {
                sharePopup.dismiss();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            share(viewModel.shareUrl, viewModel.shareName, viewModel.shareContent, viewModel.picUrl, 2);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onSave() {
            }

            @Override
            public void onCopy() {
                copy();
                sharePopup.dismiss();
            }
        });

        specPopup = new SpecPopup(this, "ActivityCenter_shopCar_Source");
        specPopup.setPayListener(new SpecPopup.PayListener() {
            @Override
            public void add(SpecBean bean, int type) {
                specPopup.dismiss();
                // The popup is dismissed first, so a null bean still closes it; then nothing is
                // added.
                if (bean == null) return;
                getViewModel().addOrderCart(bean, type);
            }

            @Override
            public void jump() {
                specPopup.dismiss();
                // jump opens ReserveActivity with status 1, while jumpDyd opens it without that
                // extra.
                startActivity(new Intent(ActivityCenterWebView.this, ReserveActivity.class).putExtra("status", 1));
            }

            @Override
            public void jumpDyd() {
                specPopup.dismiss();
                startActivity(new Intent(ActivityCenterWebView.this, ReserveActivity.class));
            }
        });
    }

    /**
     * Configures the WebView and registers both bridge handlers, then sets the bridge client and
     * loads the start URL, so the handlers exist before the page's first script runs.
     */
    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();
        // JavaScript and DOM storage are needed by the bridge and the H5 pages; wide viewport with
        // overview mode fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // 如果系统版本大于等于 Oreo (8.0)，则启用安全浏览服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.webView.getSettings().setSafeBrowsingEnabled(true);
        }
        // Of the codes this handler takes, only A1000 and A4000 reply through function; the others
        // act natively without calling back.
        binding.webView.registerHandler("getDataType", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                EventTracker.logError(ActivityCenterWebView.class, "data1=" + data);
                // A payload that fails to parse shows an error toast and leaves typeBean null, so
                // no branch runs.
                TypeBean typeBean = null;
                try {
                    typeBean = GsonUtils.fromJsonClass(data, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("getDataType数据解析异常", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                }
                if (typeBean != null) {
                    if ("A1000".equals(typeBean.getType())) {
                        // Replies with the order id, wxPay set to 1 and the app's versionCode,
                        // serialized as JSON.
                        OrderIdBean orderIdBean = new OrderIdBean();
                        orderIdBean.setOrderId(viewModel.orderId);
                        orderIdBean.setWxPay(1);
                        orderIdBean.setVersion(AppInfoUtils.getPackageInfo(mContext).versionCode);
                        String json = GsonUtils.toJson(orderIdBean);
                        EventTracker.logError(ActivityCenterWebView.class, "'" + json + "'11111111");
                        function.onCallBack(GsonUtils.toJson(orderIdBean));

                    } else if ("A1003".equals(typeBean.getType())) {
                        if (!TextUtils.isEmpty(typeBean.getTel())) {
                            callUI(typeBean.getTel());
                        }
                    } else if ("A1004".equals(typeBean.getType())) {
                        // A1004 restyles the title bar from the page: title, background colour, an
                        // optional share icon and an optional cart icon.
                        binding.titleBar.setCenterText(typeBean.getTitle()).build();
                        // The page colour is used only if any channel is non-zero; r=0, g=0, b=0
                        // falls back to white, while r=0, g=0, b=10 gives that near-black blue.
                        if (typeBean.getR() != 0 || typeBean.getG() != 0 || typeBean.getB() != 0) {
                            binding.titleBar.setBgColor(Color.rgb(typeBean.getR(), typeBean.getG(), typeBean.getB())).build();
                        } else {
                            binding.titleBar.setBgColor(Color.rgb(255, 255, 255)).build();
                        }

                        if (!TextUtils.isEmpty(typeBean.getShareTitle())) {
                            // Copied to a final local so the click listener, which may fire much
                            // later, uses the share values from this message.
                            final TypeBean shareBean = typeBean;
                            binding.titleBar.setRightIcon2(R.mipmap.ic_share).setRight2Listener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    viewModel.shareUrl = shareBean.getShareUrl();
                                    viewModel.shareName = shareBean.getShareTitle();
                                    viewModel.shareContent = shareBean.getShareSubTitle();
                                    viewModel.picUrl = shareBean.getSharePic();
                                    showSharePopup();
                                }
                            }).build();
                        } else {
                            binding.titleBar.setRightIcon2(0).build();
                        }

                        if (typeBean.showCart) {
                            binding.titleBar.setRightIcon3(R.mipmap.ic_cart).setRight3Listener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // User status 0 goes to login and 1 or 3 to store application;
                                    // any other status posts a TYPE_STORE cart update and closes
                                    // this screen.
                                    if (AppHelper.getUserStatus() == 0) {
                                        startActivity(new Intent().setClass(mContext, LoginActivity.class));
                                    } else {
                                        if (AppHelper.getUserStatus() == 1 || AppHelper.getUserStatus() == 3) {
                                            StoreApplyActivity.intoStoreApplyActivity(mContext);
                                        } else {
                                            //更新购物车界面
                                            CartUpdateEvent event = new CartUpdateEvent(CartUpdateEvent.TYPE_STORE);
                                            EventBus.getDefault().post(event);
                                            finish();
                                        }
                                    }
                                }
                            }).build();
                        } else {
                            binding.titleBar.setRightIcon3(0).build();
                        }
                    } else if ("A2007".equals(typeBean.getType())) {
                        // A2007 shares a card by appending "&share=true" to the start URL; for
                        // ".../card?siteId=3" the shared link becomes
                        // ".../card?siteId=3&share=true".
                        viewModel.shareUrl = viewModel.url + "&share=true";
                        viewModel.shareName = typeBean.getName();
                        viewModel.shareContent = "我是" + typeBean.getName() + "，这是我的名片";
                        viewModel.picUrl = typeBean.getAvatar();
                        showSharePopup();
                    } else if ("A2008".equals(typeBean.getType())) {
                        // A2008 shares at once without the popup, on a worker thread because share
                        // may fetch the header image over the network.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    share(viewModel.url + "&share=true", "代付款", "快来帮门店支付这笔订单吧", ApiConfig.getImageBaseUrl() + viewModel.userBean.getHeaderImg(), 1);
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else if ("A3000".equals(typeBean.getType())) {
                        if (!TextUtils.isEmpty(typeBean.getImgUrl())) {
                            viewModel.base64Str = typeBean.getImgUrl();
                            // Below Android Q the storage permission is checked first; from Q on,
                            // the image is saved without requesting it.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                requestPermission();
                            } else {
                                downLoad();
                            }
                        }
                    } else if ("A3001".equals(typeBean.getType())) {
                        if (!TextUtils.isEmpty(typeBean.getImgUrl())) {
                            try {
                                // shareBitMap decodes the base64 image itself; any exception it
                                // throws is reported with a retry toast.
                                shareBitMap(typeBean.getImgUrl());
                            } catch (Exception e) {
                                e.printStackTrace();
                                CyyIconToast.show("分享失败请重试", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                            }
                        }

                    } else if ("A4000".equals(typeBean.getType())) {
                        String pageUrl = binding.webView.getUrl();
                        // Tracking data is returned only while the WebView shows a page under the
                        // base URL or the H5 base URL, or the start URL itself; otherwise the
                        // handler returns without calling back.
                        if (pageUrl == null || !(pageUrl.startsWith(ApiConfig.getBaseUrl()) || pageUrl.startsWith(ApiConfig.getH5BaseUrl()) || pageUrl.equals(viewModel.url))) {
                            return;
                        }
                        // Fields are copied from the application's TrackConfig and sent back as
                        // JSON; terminal "4" and devType "android" are fixed values.
                        TrackConfig configProvider = AppHelper.getApplication().getAppInfoProvider();
                        TrackPoint trackPoint = new TrackPoint();
                        trackPoint.setTerminal("4");
                        trackPoint.setSessionId(configProvider.getSessionId());
                        trackPoint.setDevType("android");
                        trackPoint.setBrand(configProvider.getUserAgent());
                        trackPoint.setEquModel(configProvider.getChannel());
                        trackPoint.setAppVersion(configProvider.getDeviceId());
                        trackPoint.setPhone(configProvider.getPhone());
                        trackPoint.setMemberId(configProvider.getMemberId());
                        trackPoint.setSiteId(configProvider.getSiteId());
                        trackPoint.setShopId(configProvider.getShopId());
                        trackPoint.setNetType(configProvider.getUserId());
                        trackPoint.setDeviceId(configProvider.getDeviceId());
                        function.onCallBack(GsonUtils.toJson(trackPoint));
                    }
                }
            }
        });
        // "backToApp" carries close, navigation and payment requests, and none of its branches
        // reply through function.
        binding.webView.registerHandler("backToApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                EventTracker.logError(ActivityCenterWebView.class, "data=" + data);
                TypeBean typeBean = null;
                try {
                    typeBean = GsonUtils.fromJsonClass(data, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("backToApp数据解析异常", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                }
                if (typeBean != null) {
                    // A first chain handles close and navigation codes and a separate chain below
                    // handles payment and add-to-cart codes; no code appears in both, so one
                    // message triggers at most one branch.
                    if ("A2000".equals(typeBean.getType())) {
                        paySuccessAction();
                    } else if ("A2006".equals(typeBean.getType())) {//关闭
                        // Close codes A2006, A2002, A2004 and A2005 each post DismissEvent, a cart
                        // update of their own kind and CloseEvent, then finish; A2002 may also
                        // post a commodity refresh.
                        DismissEvent event = new DismissEvent();
                        EventBus.getDefault().post(event);
                        //更新购物车界面
                        CartUpdateEvent eventSearch = new CartUpdateEvent(CartUpdateEvent.TYPE_BACK);
                        EventBus.getDefault().post(eventSearch);
                        CloseEvent closeEvent = new CloseEvent();
                        EventBus.getDefault().post(closeEvent);

                        finish();
                    } else if ("A2002".equals(typeBean.getType())) {
                        DismissEvent event = new DismissEvent();
                        EventBus.getDefault().post(event);
                        if (TextUtils.isEmpty(typeBean.getGroupId())) {
                            //更新购物车界面
                            CartUpdateEvent eventSearch = new CartUpdateEvent(CartUpdateEvent.TYPE_GROUP);
                            EventBus.getDefault().post(eventSearch);
                        } else {
                            // With a group id present, both ids are parsed with 0 as the fallback
                            // and sent in CommodityRefreshEvent2 before the cart update.
                            int spAnd = NumberParser.parseIntOrDefault(typeBean.getGroupId(), 0);
                            int spAndAttr = NumberParser.parseIntOrDefault(typeBean.getGroupSubId(), 0);
                            CommodityRefreshEvent2 commodityRefreshEvent = new CommodityRefreshEvent2(spAnd, spAndAttr);
                            EventBus.getDefault().post(commodityRefreshEvent);
                            //更新购物车界面
                            CartUpdateEvent eventSearch = new CartUpdateEvent(CartUpdateEvent.TYPE_GROUP);
                            EventBus.getDefault().post(eventSearch);
                        }
                        CloseEvent closeEvent = new CloseEvent();
                        EventBus.getDefault().post(closeEvent);
                        finish();
                    } else if ("A2003".equals(typeBean.getType())) {//商品详情
                        // The cut-off time comes from siteBean when it is loaded; otherwise an
                        // empty string is passed.
                        if (viewModel.siteBean != null) {
                            CommodityNavigator.navigateToDetailById(mContext, viewModel.shopId, viewModel.siteId, typeBean.getId(), viewModel.siteBean.getCutOffAt());
                        } else {
                            CommodityNavigator.navigateToDetailById(mContext, viewModel.shopId, viewModel.siteId, typeBean.getId(), "");
                        }
                    } else if ("A2004".equals(typeBean.getType())) {
                        DismissEvent event = new DismissEvent();
                        EventBus.getDefault().post(event);
                        //更新购物车界面
                        CartUpdateEvent eventSearch = new CartUpdateEvent(CartUpdateEvent.TYPE_STORE);
                        EventBus.getDefault().post(eventSearch);
                        CloseEvent closeEvent = new CloseEvent();
                        EventBus.getDefault().post(closeEvent);
                        finish();
                    } else if ("A2005".equals(typeBean.getType())) {
                        DismissEvent event = new DismissEvent();
                        EventBus.getDefault().post(event);
                        //更新购物车界面
                        CartUpdateEvent eventSearch = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
                        EventBus.getDefault().post(eventSearch);
                        CloseEvent closeEvent = new CloseEvent();
                        EventBus.getDefault().post(closeEvent);
                        finish();
                    } else if ("A2009".equals(typeBean.getType())) {//门店列表
                        StoreListActivity.toStoreListActivity(ActivityCenterWebView.this, 1);
                    } else if ("A2013".equals(typeBean.getType())) {//基本信息
                        startActivity(new Intent().setClass(mContext, MyInformationActivity.class));
                    } else if ("A2014".equals(typeBean.getType())) {//收货信息
                        startActivity(new Intent().setClass(mContext, ReceivingInfoActivity.class));
                    } else if ("A2015".equals(typeBean.getType())) {

                        // Opens the order list with the same arguments the type 2 back path uses.
                        OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);
                    } else if ("A2016".equals(typeBean.getType())) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, CommoditySearchActivity.class);
                        // Search opens with type 1 and carries driver_time only when siteBean is
                        // loaded.
                        intent.putExtra("siteId", viewModel.siteId);
                        intent.putExtra("shopId", viewModel.shopId);
                        intent.putExtra("type", 1);
                        if (viewModel.siteBean != null) {
                            intent.putExtra("driver_time", viewModel.siteBean.getCutOffAt());
                        }
                        startActivity(intent);
                    } else if ("A3000".equals(typeBean.getType())) {
                        if (!TextUtils.isEmpty(typeBean.getImgUrl())) {
                            viewModel.base64Str = typeBean.getImgUrl();
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                requestPermission();
                            } else {
                                downLoad();
                            }
                        }
                    }
                    //小程序
                    if ("A20012".equals(typeBean.getType())) {
                        // A20012 opens the mini program with the path the page supplies; A20011
                        // and A20013 start payments whose success callbacks lead to
                        // paySuccessAction.
                        launchMiniProgramPay(typeBean.getUrl());
                    } else if ("A20011".equals(typeBean.getType())) {
                        startAlipay(typeBean.getNonceStr());
                    } else if ("A20013".equals(typeBean.getType())) {
                        startWXpay(typeBean.getWxPayInfo());
                    } else if ("A20041".equals(typeBean.getType())) {

                        // Adding to the cart needs a logged-in user with a store: status 0 goes to
                        // login, and 1 or 3 goes to store application.
                        if (AppHelper.getUserStatus() == 0) {
                            startActivity(new Intent().setClass(mContext, LoginActivity.class));
                            return;
                        }
                        if (AppHelper.getUserStatus() == 1 || AppHelper.getUserStatus() == 3) {
                            StoreApplyActivity.intoStoreApplyActivity(mContext);
                        } else {
                            // Without a loaded siteBean nothing happens, since the popup needs its
                            // cut-off time and id.
                            if (getViewModel().siteBean != null) {
                                String fromEvent = typeBean.getFromEvent();
                                HashMap<String, String> tracks = new HashMap<>();
                                tracks.put("productId", String.valueOf(typeBean.getId()));
                                tracks.put("productIndex", String.valueOf(typeBean.getProductIndex()));
                                tracks.put("fromEvent", fromEvent);

                                // fromEvent is split on "_"; with three or more parts the first
                                // three fill the event fields, so "home_banner_add" gives "home",
                                // "banner" and "add", while fewer parts use the activityCenter
                                // defaults.
                                String[] split = fromEvent.split("_");
                                if (split.length > 2) {
                                    TrackSdk.getInstance().sendEvent(split[0], "", split[1], split[2], tracks);
                                } else {
                                    TrackSdk.getInstance().sendEvent("activityCenter", "", "activityCenter", "addShopCar", tracks);
                                }

                                // The popup is shown only when openAddToCart returns true for this
                                // product.
                                if (specPopup.openAddToCart(getViewModel().siteBean.getCutOffAt(), getViewModel().shopId, getViewModel().siteBean.getId(), typeBean.getId() + "", typeBean.getProductType())) {
                                    showSpecPopup();
                                }
                            }
                        }
                    }
                }
            }
        });
        // The client is set only after both handlers are registered, and receives the start URL
        // along with the WebView.
        binding.webView.setWebViewClient(new JsBridgeWebViewClient(mContext, binding.webView, viewModel.url));
        binding.webView.loadUrl(viewModel.url);
        Log.e("1111", viewModel.url);
    }

    /**
     * Starts this screen for an order, returning early when DebounceUtils flags the URL's hash as
     * repeated; the hash is taken before the site and shop ids are appended.
     */
    public static void IntoActivityCenterActivity(Context context, String orderId, int type, int siteId, String url) {
        if (DebounceUtils.isRepeated(url.hashCode())) return;
        Intent it = new Intent();
        it.putExtra("orderId", orderId);
        it.putExtra("type", type);
        // The siteId argument is stored under the "shopId" key: "" when it is 0, otherwise the
        // boxed int, because the mixed conditional resolves to the Serializable overload of
        // putExtra.
        it.putExtra("shopId", siteId == 0 ? "" : siteId);
        // The session's site and shop ids are appended through UrlUtils.appendParam only when the
        // session holds a site or shop.
        if (AppHelper.getSession().getSite() != null) {
            url = UrlUtils.appendParam(url, "siteId", AppHelper.getSession().getSite().getId());
        }
        if (AppHelper.getSession().getShop() != null) {
            url = UrlUtils.appendParam(url, "shopId", AppHelper.getSession().getShop().getId());
        }
        it.putExtra("url", url);
        it.setClass(context, ActivityCenterWebView.class);
        context.startActivity(it);
    }

    /**
     * Variant without order or shop extras; it debounces on type, so a second start of the same
     * type within 5000 ms is dropped even for a different URL.
     */
    public static void IntoActivityCenterActivity(Context context, int type, String url) {
        Log.e("TAG", "IntoActivityCenterActivity: " + type + url);
        if (DebounceUtils.isRepeatedWithin(type, 5000L)) return;
        Intent it = new Intent();
        it.putExtra("type", type);
        if (AppHelper.getSession().getSite() != null) {
            url = UrlUtils.appendParam(url, "siteId", AppHelper.getSession().getSite().getId());
        }
        if (AppHelper.getSession().getShop() != null) {
            url = UrlUtils.appendParam(url, "shopId", AppHelper.getSession().getShop().getId());
        }
        it.putExtra("url", url);
        it.setClass(context, ActivityCenterWebView.class);
        context.startActivity(it);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//是否按下返回键
            // Same history rule as the title-bar back action; with no history, types 2 and 15 open
            // their order lists and the key then falls through to super.
            if (binding.webView.canGoBack()) { //表示按返回键 时的操作
                if (binding.webView.getUrl().equals(viewModel.url)) {
                    finish();
                } else if (binding.webView.getUrl().startsWith(ApiConfig.getBaseUrl())) {
                    binding.webView.goBack(); //goBack()表示返回WebView的上一页面
                } else {
                    binding.webView.loadUrl(viewModel.url);
                }
                // Returning true consumes the key, so the activity stays open while the page
                // navigates.
                return true;
            } else {
                if (viewModel.type == 2) {
                    //更新购物车界面
                    CartUpdateEvent eventSearch = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
                    EventBus.getDefault().post(eventSearch);
                    OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);
                }
                if (viewModel.type == 15) {
                    //更新购物车界面
                    CartUpdateEvent eventSearch = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
                    EventBus.getDefault().post(eventSearch);
                    ReserveOrderListActivity.IntoReserveOrderListActivity(mContext, viewModel.siteId, viewModel.shopId);
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void startObserver() {

    }

    /**
     * prepareLaunch runs first, then type and shopId are attached as extras before the request
     * goes out, and the page's path is sent unchanged as req.path.
     */
    public void launchMiniProgramPay(String path) {
        MiniProgramPayHelper.prepareLaunch(this);

        Bundle bundle = new Bundle();
        bundle.putInt("type", viewModel.type);
        bundle.putInt("shopId", viewModel.shopId);
        MiniProgramPayHelper.attachExtras(bundle);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始ID
        req.path = path; // 传递参数
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        MyApplication.wxApi.sendReq(req);
    }

    @Override
    public void onResume() {
        // A "callZfb" value of "A2001" on resume counts as a finished payment and runs the same
        // per-type events and navigation as paySuccessAction, except that types 15 to 17 also post
        // a RefreshEvent here.
        if ("A2001".equals(SpUtils.getInstance("bsm_sp").getString("callZfb"))) {
            if (viewModel.type == 1) {
                //更新主界面
                RefreshEvent refreshEvent = new RefreshEvent();
                EventBus.getDefault().post(refreshEvent);
                //刷新订单数据
                OrderRefreshEvent refreshOrderEvent = new OrderRefreshEvent();
                EventBus.getDefault().post(refreshOrderEvent);
            } else if (viewModel.type == 2) {
                //更新购物车界面
                CartUpdateEvent eventSearch = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
                EventBus.getDefault().post(eventSearch);
                OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);
            } else if (viewModel.type == 7) {
                //更新主界面
                RefreshEvent refreshEvent = new RefreshEvent();
                EventBus.getDefault().post(refreshEvent);
            } else if (viewModel.type == 15 || viewModel.type == 16 || viewModel.type == 17) {
                StoreRefreshEvent storeRefreshEvent = new StoreRefreshEvent();
                EventBus.getDefault().post(storeRefreshEvent);
                //更新主界面
                RefreshEvent refreshEvent = new RefreshEvent();
                EventBus.getDefault().post(refreshEvent);
                //更新购物车界面
                CartUpdateEvent eventSearch = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
                EventBus.getDefault().post(eventSearch);
                ReserveOrderListActivity.IntoReserveOrderListActivity(mContext, viewModel.siteId, viewModel.shopId);
            }
            // finish is requested for every type once the flag matches, including types with no
            // follow-up; super.onResume still runs afterwards.
            finish();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Clears the flag so no later instance sees it, then calls payActionClose for the order
        // when an order id exists.
        SpUtils.getInstance("bsm_sp").put("callZfb", "");
        if (!TextUtils.isEmpty(viewModel.orderId)) {
            viewModel.payActionClose(viewModel.orderId);
        }
        // The WebView is stopped, its cache cleared, pointed at about:blank and detached from its
        // parent before destroy, the usual order for releasing a WebView.
        if (binding != null) {
            binding.webView.stopLoading();
            binding.webView.clearCache(true);
            binding.webView.loadUrl("about:blank");
            if (binding.webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            }
            binding.webView.destroy();
        }


        // super.onDestroy runs last, so binding and viewModel stay usable in the teardown above.
        super.onDestroy();
    }

    @Override
    public ActivityPayBinding getViewBinding() {
        // Supplies the layout; the webView and titleBar used throughout come from this binding.
        return ActivityPayBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip popup shown during the request is dismissed for any result; only request code
        // 400, which requestPermission uses, is handled.
        if (permissionTipPopup != null && permissionTipPopup.isShowing()) {
            permissionTipPopup.dismiss();
        }
        switch (requestCode) {
            case 400: {
                // An empty grantResults array, as when the request is cancelled, counts as denied.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    downLoad();
                } else {
                    CyyIconToast.show("请同意文件权限", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                }
                break;
            }
        }
    }

    /**
     * Because the subscription is sticky, a MemberCenterRefreshEvent posted before this screen
     * registered still closes it on registration, and delivery happens on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(MemberCenterRefreshEvent cityEvent) {
        finish();
    }

    /**
     * Saves the pending image right away if WRITE_EXTERNAL_STORAGE is granted, 0 being
     * PERMISSION_GRANTED; otherwise it shows the settings dialog when a rationale is due, or the
     * tip popup plus a system request with code 400, whose answer reaches
     * onRequestPermissionsResult.
     */
    private void requestPermission() {
        // 检查是否已经获取了权限
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // 如果没有获取权限，检查是否需要显示一个解释权限需求的界面
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // 显示一个解释为什么权限需要的界面
                initPermissionDialog();
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明", "CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                // 直接请求权限
                ActivityCompat.requestPermissions(mContext, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 400);
            }
        } else {
            downLoad();
        }
    }

    /**
     * Builds a new dialog on each call; "去打开" dismisses it and opens the app settings page, while
     * cancel only dismisses.
     */
    private void initPermissionDialog() {
        permissionDialog = new CyyDialog(mContext, R.style.DialogStyle);
        permissionDialog.setTitle("CyyMall需要申请文件权限");
        permissionDialog.setMessage("CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈以及下载图片服务。拒绝或取消授权不会影响使用其他服务");
        permissionDialog.setNoOnclickListener(getString(R.string.cancel), () -> permissionDialog.dismiss())
                .setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    AppSettingsHelper.openAppSettings(this);
                }).show();
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    private void showSharePopup() {
        if (!sharePopup.isShowing()) {
            sharePopup.showPopupWindow();
        }
    }

    private void showPermissionTipPopup() {
        if (permissionTipPopup != null && !permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    /**
     * Uses showPopupWindowAfterRouteCheck rather than showPopupWindow, and the null and isShowing
     * checks keep a repeated message from opening it twice.
     */
    private void showSpecPopup() {
        if (specPopup != null && !specPopup.isShowing()) {
            specPopup.showPopupWindowAfterRouteCheck();
        }
    }

    /**
     * WeChat pay
     */
    private void startWXpay(WeChatPayManager.WxPayInfo wxPayInfo) {
        // The callback is set before init and pay; success runs paySuccessAction, failure is
        // ignored and the page stays open, and init uses the app id carried in the page's payment
        // info.
        WeChatPayManager.getInstance().setCallback(new WeChatPayManager.PayCallback() {
            @Override
            public void onSuccess() {
                paySuccessAction();
            }

            @Override
            public void onFailure(String error) {

            }
        }).init(getMContext(), wxPayInfo.getAppId()).pay(this, wxPayInfo);
    }

    /**
     * alipay
     */
    private void startAlipay(String orderInfo) {
        // Same pattern as startWXpay: success runs paySuccessAction and failure leaves the page as
        // it is.
        AlipayHelper.getInstance().setCallback(new AlipayHelper.PayCallback() {

            @Override
            public void onSuccess() {
                paySuccessAction();
            }

            @Override
            public void onFailure(String error) {

            }
        }).pay(this, orderInfo);
    }

    public Bitmap base64ToBitmap(String base64Data) {
        // Decodes only what follows the first comma, so a data URL header such as
        // "data:image/png;base64," is dropped; with no comma indexOf gives -1, +1 makes 0, and the
        // whole string is decoded. Invalid base64 makes Base64.decode throw
        // IllegalArgumentException.
        byte[] imageBytes = Base64.decode(base64Data.substring(base64Data.indexOf(",") + 1), Base64.DEFAULT);
        // Returns null when the decoded bytes are not an image, which both callers of this method
        // must handle.
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    /**
     * 微信分享网页（分享图片可參照）
     */
    private void share(String url, String title, String description, String picUrl, int type) throws MalformedURLException {
        // Builds a WeChat webpage message; callers run it off the main thread because it may open
        // a network stream.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // Without a picture URL a bundled drawable is used; both paths scale to 120x120, recycle
        // each bitmap once copied and compress through BitmapCompressor.compressToLimit.
        if (TextUtils.isEmpty(picUrl)) {
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.share_thumb);
            Bitmap thumbScaled = Bitmap.createScaledBitmap(thumb, 120, 120, true);
            thumb.recycle();
            byte[] thumbBytes = BitmapCompressor.compressToLimit(thumbScaled);
            thumbScaled.recycle();
            msg.thumbData = thumbBytes;
        } else {
            try {
                URL thumbUrl = new URL(picUrl);
                Bitmap thumb;
                try (InputStream inputStream = thumbUrl.openStream()) {
                    thumb = BitmapFactory.decodeStream(inputStream);
                }
                // A download that does not decode aborts the share with a toast, whereas an
                // exception while fetching only logs and sends the message without a thumbnail.
                if (thumb == null) {
                    CyyIconToast.show("分享失败请重试", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                    return;
                }
                Bitmap thumbScaled = Bitmap.createScaledBitmap(thumb, 120, 120, true);
                thumb.recycle();
                byte[] thumbBytes = BitmapCompressor.compressToLimit(thumbScaled);
                thumbScaled.recycle();
                msg.thumbData = thumbBytes;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Only type 2 selects the timeline; any other type leaves scene at the request default.
        if (type == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        MyApplication.wxApi.sendReq(req);
    }

    /**
     * Share to WeChat (share image with base64)
     */
    private void shareBitMap(String base64) throws MalformedURLException {
        // A null bitmap from undecodable data stops with a toast, and a failed write of the
        // temporary JPEG also stops without sharing.
        Bitmap bitmap = base64ToBitmap(base64);
        if (bitmap == null) {
            Toast.makeText(mContext, "图片解析失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The JPEG goes to the cache directory under a fixed name, so each share overwrites the
        // previous file.
        File file = new File(mContext.getCacheDir(), "wechat_temp.jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // The full image and a 100x100 thumbnail are attached, and the source bitmap is recycled
        // only after both have been built from it.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        int THUMB_SIZE = 100;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Sent to a chat session rather than the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.wxApi.sendReq(req);
    }

    private void paySuccessAction() {

        // Shared post-payment step for the bridge code and both payment callbacks: type 1
        // refreshes the main and order screens, 2 updates the cart and opens orders, 7 refreshes
        // main, and 15 to 17 refresh the store, update the cart and open the reserve list; every
        // type then finishes.
        if (viewModel.type == 1) {
            //更新主界面
            RefreshEvent refreshEvent = new RefreshEvent();
            EventBus.getDefault().post(refreshEvent);
            //刷新订单数据
            OrderRefreshEvent refreshOrderEvent = new OrderRefreshEvent();
            EventBus.getDefault().post(refreshOrderEvent);
        } else if (viewModel.type == 2) {
            //更新购物车界面
            CartUpdateEvent eventSearch = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
            EventBus.getDefault().post(eventSearch);
            OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);
        } else if (viewModel.type == 7) {
            //更新主界面
            RefreshEvent refreshEvent = new RefreshEvent();
            EventBus.getDefault().post(refreshEvent);
        } else if (viewModel.type == 15 || viewModel.type == 16 || viewModel.type == 17) {
            StoreRefreshEvent refreshEvent = new StoreRefreshEvent();
            EventBus.getDefault().post(refreshEvent);
            //更新购物车界面
            CartUpdateEvent eventSearch = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
            EventBus.getDefault().post(eventSearch);
            ReserveOrderListActivity.IntoReserveOrderListActivity(mContext, viewModel.siteId, viewModel.shopId);
        }
        finish();
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

}

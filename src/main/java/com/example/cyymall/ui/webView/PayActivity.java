/*
 * Hosts H5 cashier and related web pages in a WebView, with the order id, page type, shop id and
 * entry URL read from the launching intent into the view model. Pages reach the app through two JS
 * bridge handlers: getDataType answers data requests, restyles the title bar and shares or saves
 * images, while backToApp routes navigation, posts EventBus refresh events and starts Alipay,
 * WeChat mini-program, native WeChat or UnionPay payments. Success signals from the SDK listeners,
 * the stored callZfb flag read in onResume and activity results all go into paySuccessAction. It
 * queries a post-payment popup under a three-second timeout, then runs the per-type success step
 * once and finishes. A pending H5 file chooser callback lives in a field until the picture
 * selector answers it or the page is destroyed.
 */
package com.example.cyymall.ui.webView;

import app.config.ReservePayFinishedEvent;
import app.config.CloseWebPageEvent;
import app.config.DismissEvent;
import app.config.CartUpdateEvent;
import app.config.PayFinishedEvent;
import app.config.RefreshEvent;
import app.config.CommodityRefreshEvent2;
import app.config.MemberCenterRefreshEvent;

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
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.cyymall.BuildConfig;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityPayBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.h5.TypeBean;
import com.example.cyymall.nets.responseBean.pay.OrderIdBean;
import com.example.cyymall.nets.responseBean.popop.PopupBean;
import com.example.cyymall.nets.responseBean.popop.PopupItemBean;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.activity.function.MyInformationActivity;
import com.example.cyymall.ui.activity.function.ReceivingInfoActivity;
import com.example.cyymall.ui.activity.order.OrderActivity;
import com.example.cyymall.ui.activity.reserve.ReserveOrderListActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity;
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.ui.popup.PopPopup;
import com.example.cyymall.ui.popup.SharePopup;
import com.example.cyymall.ui.popup.RouteDispatcher;
import com.example.cyymall.utils.AppHelper;
import com.example.cyymall.utils.WeChatPayManager;
import com.example.networklibrary.callback.ResponseCallback;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.unionpay.UPPayAssistEx;

import app.common.UrlUtils;
import app.common.ImageSaver;
import app.common.GsonUtils;
import app.common.SpUtils;
import app.common.NumberParser;
import app.common.AlipayHelper;
import app.common.AppInfoUtils;
import app.common.AppSettingsHelper;
import app.common.PaymentLog;
import app.common.BitmapCompressor;
import app.common.EventTracker;

import app.track.TrackConfig;
import app.cart.model.TrackPoint;

import config.ApiConfig;
import g4.JsBridgeWebViewClient;
import payment.MiniProgramPayHelper;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import engine.PickerImageEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type parameters give the base class this layout binding and PayViewModel; viewModel carries
 * the intent data (url, type, orderId, shopId, siteId) and the share fields that the handlers
 * below read and write.
 */
public class PayActivity extends CyyBaseVMActivity<ActivityPayBinding, PayViewModel> {


    /**
     * Created anew by initPermissionDialog each time a storage permission rationale is due; its
     * confirm button opens the app's system settings page.
     */
    private CyyDialog permissionDialog;

    /**
     * Share sheet whose buttons read the share fields last written into viewModel, so those fields
     * are set before showSharePopup is called.
     */
    private SharePopup sharePopup;
    /**
     * Post-payment recommendation popup; closing it, or clicking a banner the router does not
     * handle, resumes the success flow through continuePaySuccessAction.
     */
    private PopPopup payAfterPopPopup;
    private PermissionTipPopup permissionTipPopup;
    /**
     * Set once the success flow has navigated or finished; continuePaySuccessAction and
     * continueToOrderActivityWithPop return early when it is already true, so only one exit acts,
     * and a routed banner click sets it so a later popup close does nothing.
     */
    private boolean paySuccessContinued;
    /**
     * Marks that the popup query step has ended, by reply or by timeout; whichever comes second
     * sees true in finishPayAfterPopStep and is dropped.
     */
    private boolean payAfterPopStepFinished;
    /**
     * Pending timeout task, null when none is scheduled; kept so it can be removed from
     * payAfterPopHandler.
     */
    private Runnable payAfterPopTimeoutRunnable;
    /**
     * Callback from the WebView's file chooser request, held until finishH5FileChooser answers it;
     * null when no request is pending.
     */
    private ValueCallback<Uri[]> h5FileChooserCallback;
    /**
     * Converts the picker result into URIs for the pending chooser callback; a null or empty
     * result, or a cancel, answers with null so the page's file input is released.
     */
    private final OnResultCallbackListener<LocalMedia> h5MediaSelectionListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            if (result == null || result.isEmpty()) {
                finishH5FileChooser(null);
                return;
            }
            ArrayList<Uri> uris = new ArrayList<>();
            for (LocalMedia media : result) {
                // Prefers the picker's path and falls back to the real path; items with neither
                // are skipped.
                String path = media.getPath();
                if (TextUtils.isEmpty(path)) {
                    path = media.getRealPath();
                }
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                Uri uri = Uri.parse(path);
                if (TextUtils.isEmpty(uri.getScheme())) {
                    uri = Uri.fromFile(new File(path));
                }
                uris.add(uri);
            }
            // If every item was skipped the page gets null rather than an empty array.
            finishH5FileChooser(uris.isEmpty() ? null : uris.toArray(new Uri[0]));
        }
        @Override
        public void onCancel() {
            finishH5FileChooser(null);
        }
    };



    // 支付后推荐弹窗最大等待时间（超时后降级继续）
    private static final long PAY_AFTER_POP_TIMEOUT_MS = 3000L;
    /**
     * Bound to the main looper so the timeout task runs on the UI thread, where the lifecycle
     * methods that share these flags also run.
     */
    private final Handler payAfterPopHandler = new Handler(Looper.getMainLooper());
    /**
     * paySuccessAction returns at once whenever tryAcquire reports false; the guard lives for the
     * whole activity.
     */
    private final PayHelper.OneShot paySuccessGuard = new PayHelper.OneShot();

    /**
     * Builds and shows the rationale dialog in one chain; cancel only dismisses, while the confirm
     * button dismisses and opens app settings through AppSettingsHelper.
     */
    private void initPermissionDialog(){
        permissionDialog = new CyyDialog(mContext, R.style.DialogStyle);
        permissionDialog.setTitle("CyyMall需要申请文件权限");
        permissionDialog.setMessage("CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈以及下载图片服务。拒绝或取消授权不会影响使用其他服务");
        permissionDialog.setNoOnclickListener(getString(R.string.cancel), () -> permissionDialog.dismiss())
                .setYesOnclickListener("去打开",()->{
                    permissionDialog.dismiss();
                    AppSettingsHelper.openAppSettings(PayActivity.this);
                })
                .show();
    }
    /**
     * Created in initData before initWebView, so it exists before any bridge call can reach
     * requestPermission.
     */
    private void initPermissionTipPopup(){
        permissionTipPopup=new PermissionTipPopup(mContext);
    }

    @Override
    public ActivityPayBinding getViewBinding() {
        return ActivityPayBinding.inflate(getLayoutInflater());
    }

    /**
     * Static launcher that puts orderId, type and shopId extras, and appends siteId and shopId
     * parameters from the session to the URL when the session holds a site or shop, before storing
     * the URL extra.
     */
    public static void IntoPayActivity(Context mContext, String OrderId, int type, int shopId, String url) {
        Intent intent = new Intent();
        intent.putExtra("orderId", OrderId);
        intent.putExtra("type", type);
        // A zero shopId is stored as an empty String, any other value as a boxed Integer, so
        // readers of this extra see two value types.
        intent.putExtra("shopId", shopId == 0 ? "" : shopId);
        if (AppHelper.getSession().getSite()!=null){
            url = UrlUtils.appendParam(url, "siteId", AppHelper.getSession().getSite().getId());
        }
        if (AppHelper.getSession().getShop() != null) {
            url = UrlUtils.appendParam(url, "shopId", AppHelper.getSession().getShop().getId());
        }
        intent.putExtra("url", url);
        intent.setClass(mContext, PayActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public Class<PayViewModel> getViewModelClass() {
        return PayViewModel.class;
    }

    /**
     * Order matters: callZfb is cleared first so a result left by an earlier page is not read as
     * this page's success, getData fills viewModel before any field is read, and popups exist
     * before initWebView registers the handlers that use them.
     */
    @Override
    public void initData() {
        //初始化支付结果
        SpUtils.getInstance("bsm_sp").put("callZfb", "");
        viewModel.getData(getIntent());
        // While the WebView has history the user stays in the page; with no history types 2 and 15
        // open their order lists after a cart update, and every type then finishes.
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.webView.canGoBack()) {
                    // At the entry URL the activity closes even though history exists; inside the
                    // H5 base URL it steps back; any other site is replaced by a fresh load of the
                    // entry URL.
                    if (binding.webView.getUrl().equals(viewModel.url)) {
                        finish();
                    } else if (binding.webView.getUrl().startsWith(ApiConfig.getH5BaseUrl())) {
                        binding.webView.goBack();
                    } else {
                        binding.webView.loadUrl(viewModel.url);
                    }
                    return;
                }
                if (viewModel.type == 2) {
                    CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
                    EventBus.getDefault().post(cartUpdateEvent);
                    OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);

                }
                if(viewModel.type==15){
                    CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
                    EventBus.getDefault().post(cartUpdateEvent);
                    ReserveOrderListActivity.IntoReserveOrderListActivity(mContext,viewModel.siteId,viewModel.shopId);
                }
                finish();

            }
        }).build();
        // Types 1, 2 and 7 get the cashier title plus a refresh icon; a type not listed keeps the
        // title bar as built.
        if (viewModel.type == 1 || viewModel.type == 2 || viewModel.type == 7) {
            binding.titleBar.setCenterText("收银台").build();
            binding.titleBar.setRightIcon3(R.mipmap.ic_refresh).setRight3Listener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The refresh steps back once and then reloads the entry URL, so the page
                    // restarts at the cashier.
                    binding.webView.goBack();

                    binding.webView.loadUrl(viewModel.url);
                }
            }).build();
        } else if (viewModel.type == 8) {
            binding.titleBar.setCenterText("活动中心").build();
        } else if (viewModel.type == 9) {
            binding.titleBar.setCenterText("优惠券").build();
        } else if (viewModel.type == 10) {
            binding.titleBar.setCenterText("代付款").build();
        } else if (viewModel.type == 11) {
            binding.titleBar.setCenterText("优惠券活动").build();
        } else if (viewModel.type == 14) {
            binding.titleBar.setCenterText("积分充值").build();
        } else if (viewModel.type == 15 || viewModel.type == 16||viewModel.type == 17) {
            binding.titleBar.setCenterText("收银台").build();
        } else if(viewModel.type == 18){
            binding.titleBar.setCenterText("电子发货单").build();
        }

        initPopup();
        initPermissionTipPopup();
        initWebView();

    }

    /**
     * Only wires listeners; the popups are shown later by showSharePopup and showPayAfterPop.
     */
    private void initPopup() {
        sharePopup = new SharePopup(mContext);
        // 初始化支付后推荐弹窗
        payAfterPopPopup = new PopPopup(mContext);
        payAfterPopPopup.setListener(new PopPopup.PopListener() {
            @Override
            public void onPopClosed(int id) {
                // 关闭弹窗后继续支付成功流程
                continuePaySuccessAction();
            }

            @Override
            public void onBannerClick(PopupItemBean item, int id) {
                // Without a site bean the router gets an empty cut-off string.
                String cutOffAt = viewModel.siteBean == null ? "" : viewModel.siteBean.getCutOffAt();
                boolean routed = RouteDispatcher.dispatchUrl(
                        mContext,
                        item == null ? null : item.getPopLink(),
                        viewModel.shopId,
                        viewModel.siteId,
                        viewModel.phone,
                        cutOffAt);
                // When the router handled the link the flag is set before finish, so the popup's
                // later close callback cannot run continuePaySuccessAction and its per-type
                // navigation.
                if (routed) {
                    paySuccessContinued = true;
                    finish();
                    return;
                }
                // 链接未被处理：继续支付成功流程
                continuePaySuccessAction();
            }
        });
        sharePopup.setListener(new SharePopup.ShareListener() {

            @Override
            public void onCopy() {
                copy();
                sharePopup.dismiss();
            }

            @Override
            public void onSave() {
            }

            @Override
            public void onShare() {
                // share downloads the picture over the network, so it runs on a new thread; scene
                // 1 keeps the request's default scene and scene 2 selects the timeline.
                sharePopup.dismiss();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            share(viewModel.shareUrl, viewModel.shareName, viewModel.shareContent, viewModel.picUrl,1);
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
                            share(viewModel.shareUrl, viewModel.shareName, viewModel.shareContent, viewModel.picUrl,2);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });


    }

    /**
     * Configures settings, the file chooser and both bridge handlers, and only then sets the
     * WebView client and loads the entry URL.
     */
    private void initWebView() {
        PaymentLog.logEnvironment(this);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);  //允许使用js

        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (h5FileChooserCallback != null) {
                    finishH5FileChooser(null);
                }
                h5FileChooserCallback = filePathCallback;
                try {
                    setPicVideo(fileChooserParams);
                } catch (Exception e) {
                    EventTracker.logError(PayActivity.this, "打开 H5 媒体选择器失败: " + e.getMessage());
                    finishH5FileChooser(null);
                    CyyIconToast.show("未找到可用的媒体选择器", 0, CyyIconToast.LEVEL_ERROR);
                    return true;
                }
                return true;
            }
        });
        // setSafeBrowsingEnabled exists from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.webView.getSettings().setSafeBrowsingEnabled(true);
        }

        // Dispatches on the type field of the JSON the page sends; unparseable data shows a toast
        // and leaves bean null so nothing else runs. Only A1000 and A4000 reply through the
        // callback; other types act on the UI without replying.
        binding.webView.registerHandler("getDataType", new BridgeHandler() {//getDataType函数名自定义
            @Override
            public void handler(String data, CallBackFunction _callback) {
                EventTracker.logError(PayActivity.class, "data=" + data);
                TypeBean bean = null;
                try {
                    bean = GsonUtils.fromJsonClass(data, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("getDataType数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                }//解析js返回的数据
                if (bean != null) {
                    // Replies with the order id, wxPay fixed at 1 and the app's version code; the
                    // bean is serialized once for the log and again for the reply.
                    if ("A1000".equals(bean.getType())) {
                        OrderIdBean orderIdBean = new OrderIdBean();
                        orderIdBean.setOrderId(viewModel.orderId);
                        orderIdBean.setWxPay(1);
                        orderIdBean.setVersion(AppInfoUtils.getPackageInfo(mContext).versionCode);
                        String json = GsonUtils.toJson(orderIdBean);
                        EventTracker.logError(PayActivity.class, "'" + json + "'11111111");
                        _callback.onCallBack(GsonUtils.toJson(orderIdBean));
                    } else if ("A1003".equals(bean.getType())) {
                        if (!TextUtils.isEmpty(bean.getTel()))
                            callUI(bean.getTel());
                    } else if ("A1004".equals(bean.getType())) {
                        binding.titleBar.setCenterText(bean.getTitle()).build();
                        // An rgb of 0,0,0 is read as no colour and gives a white bar; any other
                        // triple, such as 255,80,0, is used as sent.
                        if (bean.getR() == 0 && bean.getG() == 0 && bean.getB() == 0) {
                            binding.titleBar.setBgColor(Color.rgb(255, 255, 255)).build();
                        } else {
                            binding.titleBar.setBgColor(Color.rgb(bean.getR(), bean.getG(), bean.getB())).build();
                        }
                        if (!TextUtils.isEmpty(bean.getShareTitle())) {
                            // The bean is copied into a local so the click listener can read it
                            // later; an empty share title replaces the icon with 0.
                            TypeBean shareBean = bean;
                            binding.titleBar.setRightIcon3(R.mipmap.ic_share).setRight3Listener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewModel.shareUrl = shareBean.getShareUrl();
                                    viewModel.shareName = shareBean.getShareTitle();
                                    viewModel.shareContent = shareBean.getShareSubTitle();
                                    viewModel.picUrl = shareBean.getSharePic();
                                    showSharePopup();
                                }
                            }).build();
                        } else {
                            binding.titleBar.setRightIcon3(0).build();
                        }
                    } else if ("A2007".equals(bean.getType())) {
                        // Business card share: the fields come from the page's name and avatar,
                        // and the URL is the entry URL with share=true appended after an
                        // ampersand; the share sheet then opens.
                        viewModel.shareUrl = viewModel.url + "&share=true";
                        viewModel.shareName = bean.getName();
                        viewModel.shareContent = "我是" + bean.getName() + "，这是我的名片";
                        viewModel.picUrl = bean.getAvatar();
                        showSharePopup();
                    } else if ("A2008".equals(bean.getType())) {
                        // Shares straight to a chat without the sheet, on a worker thread because
                        // share downloads the header image.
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

                    } else if ("A20081".equals(bean.getType())) {
                        // Also runs on a worker thread, since shareWeChatMiniProgram downloads the
                        // cover image before sending.
                        TypeBean shareBean = bean;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                shareWeChatMiniProgram("YOUR_MINI_PROGRAM_ID", shareBean.getShareMiniProgramUrl(), shareBean.getShareTitle(), shareBean.getShareImg());
                            }
                        }).start();

                    } else if ("A3000".equals(bean.getType())) {
                        // The image arrives as a base64 string kept in viewModel.base64Str; below
                        // API 29 saving needs the storage permission, so requestPermission runs
                        // first, while API 29 and up saves directly.
                        if (!TextUtils.isEmpty(bean.getImgUrl())) {
                            viewModel.base64Str = bean.getImgUrl();
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                requestPermission();
                            } else {
                                downLoad();
                            }
                        }

                    } else if ("A3001".equals(bean.getType())) {
                        // Decoding, file or share failures here end in a toast instead of escaping
                        // the bridge handler.
                        if (!TextUtils.isEmpty(bean.getImgUrl())) {
                            try {
                                shareBitMap(bean.getImgUrl());
                            } catch (Exception e) {
                                EventTracker.logError(PayActivity.class, "shareBitMap: " + e.getMessage());
                                CyyIconToast.show("分享失败请重试", 0, CyyIconToast.LEVEL_ERROR);
                            }
                        }
                    } else if ("A4000".equals(bean.getType())) {/*数据打点*/
                        // Tracking data is only returned when the current page is on the API base,
                        // on the H5 base, or is the entry URL; otherwise the call gets no reply.
                        String pageUrl = binding.webView.getUrl();
                        if (pageUrl == null || !(pageUrl.startsWith(ApiConfig.getBaseUrl()) || pageUrl.startsWith(ApiConfig.getH5BaseUrl()) || pageUrl.equals(viewModel.url))) {
                            return;
                        }
                        TrackConfig config = AppHelper.getApplication().getAppInfoProvider();
                        TrackPoint point = new TrackPoint();
                        // The type is the string 4 and uniqueId reuses the device id.
                        point.setType(String.valueOf(4));
                        point.setSessionId(config.getSessionId());
                        point.setPlatform(("android"));
                        point.setUserAgent((config.getUserAgent()));
                        point.setChannel((config.getChannel()));
                        point.setDeviceId((config.getDeviceId()));
                        point.setPhone((config.getPhone()));
                        point.setMemberId(config.getMemberId());
                        point.setSiteId(config.getSiteId());
                        point.setShopId((config.getShopId()));
                        point.setUserId(config.getUserId());
                        point.setUniqueId(config.getDeviceId());
                        _callback.onCallBack(GsonUtils.toJson(point));
                    }
                }
            }
        });

        // Handles navigation and payment requests from the page. The closing types post
        // DismissEvent, a CartUpdateEvent and CloseWebPageEvent before finish, differing in the
        // cart update type; a second chain after the navigation branch handles the four payment
        // types.
        binding.webView.registerHandler("backToApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction _callback) {
                PaymentLog.log(PayActivity.this, "back_to_app_received, dataLength=" + (data == null ? 0 : data.length()));
                TypeBean bean = null;
                try {
                    bean = GsonUtils.fromJsonClass(data, TypeBean.class);
                } catch (Exception e) {
                    PaymentLog.log(PayActivity.this, "back_to_app_parse_failed, exception=" + e.getClass().getSimpleName());
                    CyyIconToast.show("backToApp数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                }//解析js返回的数据
                if (bean == null) {
                    PaymentLog.log(PayActivity.this, "back_to_app_ignored, parsed data is empty");
                    return;
                }
                PaymentLog.log(PayActivity.this, "back_to_app_parsed, type=" + bean.getType());
                // A2000 is the page reporting payment success and enters the same flow as the SDK
                // callbacks.
                if ("A2000".equals(bean.getType())) {
                    paySuccessAction();
                } else if ("A2006".equals(bean.getType())) {
                    DismissEvent dismissEvent = new DismissEvent();
                    EventBus.getDefault().post(dismissEvent);

                    CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_BACK);
                    EventBus.getDefault().post(cartUpdateEvent);
                    CloseWebPageEvent event = new CloseWebPageEvent();
                    EventBus.getDefault().post(event);
                    finish();
                } else if ("A2002".equals(bean.getType())) {
                    DismissEvent dismissEvent = new DismissEvent();
                    EventBus.getDefault().post(dismissEvent);
                    // Without a group id the commodity list gets a general cart update; with one,
                    // both ids are parsed with 0 as fallback, so 12 and x give 12 and 0, and a
                    // group refresh event goes out before the cart update.
                    if (TextUtils.isEmpty(bean.getGroupId())) {
                        CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_COMMODITY);
                        EventBus.getDefault().post(cartUpdateEvent);
                    } else {
                        // 按分组刷新
                        int groupId = NumberParser.parseIntOrDefault(bean.getGroupId(), 0);
                        int groupSubId = NumberParser.parseIntOrDefault(bean.getGroupSubId(), 0);
                        CommodityRefreshEvent2 commodityRefreshEvent = new CommodityRefreshEvent2(groupId, groupSubId);
                        EventBus.getDefault().post(commodityRefreshEvent);

                        CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_COMMODITY);
                        EventBus.getDefault().post(cartUpdateEvent);
                    }
                    CloseWebPageEvent event = new CloseWebPageEvent();
                    EventBus.getDefault().post(event);
                    finish();
                } else if ("A2003".equals(bean.getType())) {

                    // Opens commodity detail for the bean's id; without a site bean the cut-off is
                    // an empty string.
                    if (viewModel.siteBean != null) {
                        CommodityNavigator.navigateToDetailById(mContext, viewModel.shopId, viewModel.siteId, bean.getId(), viewModel.siteBean.getCutOffAt());
                    } else {
                        CommodityNavigator.navigateToDetailById(mContext, viewModel.shopId, viewModel.siteId, bean.getId(), "");
                    }


                } else if ("A2004".equals(bean.getType())) {
                    DismissEvent dismissEvent = new DismissEvent();
                    EventBus.getDefault().post(dismissEvent);

                    CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_CLOSE);
                    EventBus.getDefault().post(cartUpdateEvent);
                    CloseWebPageEvent event = new CloseWebPageEvent();
                    EventBus.getDefault().post(event);

                    finish();
                } else if ("A2005".equals(bean.getType())) {
                    DismissEvent dismissEvent = new DismissEvent();
                    EventBus.getDefault().post(dismissEvent);

                    CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
                    EventBus.getDefault().post(cartUpdateEvent);
                    CloseWebPageEvent event = new CloseWebPageEvent();
                    EventBus.getDefault().post(event);

                    finish();
                } else if ("A2009".equals(bean.getType())) {/*返回到门店列表*/
                    StoreListActivity.toStoreListActivity(PayActivity.this,1);
                } else if ("A2013".equals(bean.getType())) {/*返回到我的--个人资料*/
                    startActivity(new Intent().setClass(mContext, MyInformationActivity.class));
                } else if ("A2014".equals(bean.getType())) {/*返回到我的--收货信息*/
                    startActivity(new Intent().setClass(mContext, ReceivingInfoActivity.class));
                } else if ("A2015".equals(bean.getType())) {/*返回到订单页*/
                    OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);
                } else if ("A2016".equals(bean.getType())) {
                    // 进入商品搜索页
                    Intent intent = new Intent();
                    intent.setClass(mContext, CommoditySearchActivity.class);
                    intent.putExtra("siteId", viewModel.siteId);
                    intent.putExtra("shopId", viewModel.shopId);
                    intent.putExtra("type", 1);
                    // driver_time is only added when a site bean exists.
                    if (viewModel.siteBean != null) {
                        intent.putExtra("driver_time", viewModel.siteBean.getCutOffAt());
                    }
                    startActivity(intent);
                } else if ("A3000".equals(bean.getType())) {
                    if (!TextUtils.isEmpty(bean.getImgUrl())) {
                        viewModel.base64Str = bean.getImgUrl();
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            requestPermission();
                        } else {
                            downLoad();
                        }
                    }
                }
                // A newer payment request replaces a saved callback that was not yet answered.
                if ("A20011".equals(bean.getType()) || "A20012".equals(bean.getType()) || "A20013".equals(bean.getType()) || "A20014".equals(bean.getType())) {/*保存回调，onResume时通知js*/
                    callBackFunction = _callback;
                }

                // The order string travels in the nonceStr field and only its length is logged.
                if ("A20011".equals(bean.getType())) {/*支付宝下单*/
                    PaymentLog.log(PayActivity.this, "alipay_sdk_requested, orderInfoLength=" + safeLength(bean.getNonceStr()));
                    startAlipay(bean.getNonceStr());
                } else if ("A20012".equals(bean.getType())) {/*微信小程序下单*/
                    launchMiniProgramPay(bean.getUrl());
                } else if ("A20013".equals(bean.getType())) {//微信原生
                    startWXpay(bean.getWxPayInfo());
                } else if ("A20014".equals(bean.getType())) {//银联
                    startUPPay(bean.getUnionOrderNo());
                }
            }
        });

        // JsBridgeWebViewClient receives the entry URL; loading starts only after both handlers
        // are in place.
        binding.webView.setWebViewClient(new JsBridgeWebViewClient(mContext, binding.webView, viewModel.url));
        binding.webView.loadUrl(viewModel.url);
        Log.e("收银台地址打印", viewModel.url);
    }

    /**
     * Shows the share sheet only if it isn't already showing.
     */
    private void showSharePopup() {
        if (!sharePopup.isShowing())
            sharePopup.showPopupWindow();

    }

    /**
     * Copies the current share URL to the clipboard as plain text with no label.
     */
    private void copy() {
        String url = viewModel.shareUrl;
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //ClipData是一个专门装剪切板内容的类
        ClipData clipData = ClipData.newPlainText(null, url);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Decodes viewModel.base64Str and hands the bitmap to ImageSaver; callers set base64Str first.
     */
    private void downLoad() {
        new ImageSaver(mContext).saveBitmap(mContext, base64ToBitmap(viewModel.base64Str));

    }

    /**
     * Everything after the first comma is decoded, so data:image/png;base64,<payload> loses its
     * prefix; with no comma indexOf gives -1 and substring(0) keeps the whole string.
     * BitmapFactory returns null for bytes it can't decode.
     */
    public Bitmap base64ToBitmap(String base64) {
        byte[] decode = Base64.decode(base64.substring(base64.indexOf(",") + 1), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    /**
     * Builds a web page message with a 120 by 120 thumbnail from picUrl, or from the app logo when
     * picUrl is empty. If the picture decodes to null it returns without sending; other failures
     * while loading it are caught and the message is sent without thumbnail data.
     */
    private void share(String shareUrl, String shareName, String shareContent, String picUrl,int scene) throws MalformedURLException {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareUrl;

        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = shareName; //文字标题
        msg.description = shareContent; //文字描述内容

        Bitmap src;

        if (TextUtils.isEmpty(picUrl)) {
            // 没有分享图时使用默认图标生成缩略图
            Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
            // Scaling makes a new bitmap, so the source is recycled right away;
            // wxThumbOrLogoFallback recycles the scaled one.
            src = Bitmap.createScaledBitmap(srcBitmap, 120, 120, true);
            srcBitmap.recycle();
            byte[] thumb = wxThumbOrLogoFallback(src);
            msg.thumbData = thumb;
        } else {
            try {
                URL pictureUrl = new URL(picUrl);
                try (InputStream in = pictureUrl.openStream()) {
                    src = BitmapFactory.decodeStream(in);
                }
                if (src == null) {
                    CyyIconToast.show("分享失败请重试", 0, CyyIconToast.LEVEL_ERROR);
                    return;
                }
                Bitmap targetBitmap = Bitmap.createScaledBitmap(src, 120, 120, true);
                src.recycle();
                byte[] thumb = wxThumbOrLogoFallback(targetBitmap);
                msg.thumbData = thumb;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Scene 2 selects the timeline; any other value leaves the request's default scene.
        if (scene == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        MyApplication.wxApi.sendReq(req);
    }

    /**
     * Decodes the base64 image, writes a JPEG copy at quality 100 to wechat_temp.jpg in the cache
     * directory, then sends the bitmap as an image message to a chat with a 100 by 100 thumbnail.
     */
    private void shareBitMap(String base64) throws MalformedURLException {
        Bitmap bitmap = base64ToBitmap(base64);
        if (bitmap == null) {
            Toast.makeText(mContext, "图片解析失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // 保存图片到本地临时目录
        File file = new File(mContext.getCacheDir(), "wechat_temp.jpg");

        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A write failure ends the share before any request is built.
            return;
        }

        // 创建图片消息对象
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 生成缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        byte[] thumbBytes = BitmapCompressor.compressToLimit(thumbBmp);
        thumbBmp.recycle();
        // If compressToLimit gives null, the logo thumbnail is used instead.
        if (thumbBytes == null) {
            thumbBytes = wxThumbFromLogoOnly();
        }
        msg.thumbData = thumbBytes;

        // 构造分享请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 分享到聊天界面

        MyApplication.wxApi.sendReq(req);
    }

    /**
     * Reads and clears the field before invoking, so a callback is answered at most once even when
     * this runs again; null results tell the page nothing was chosen.
     */
    private void finishH5FileChooser(Uri[] results) {
        ValueCallback<Uri[]> callback = h5FileChooserCallback;
        h5FileChooserCallback = null;
        if (callback != null) {
            callback.onReceiveValue(results);
        }
    }



    /**
     * ACTION_DIAL fills in the dialer without placing the call, so no call permission is needed.
     */
    private void callUI(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Handles two return paths: a saved bridge callback is answered with AndroidPayBack and
     * cleared so it fires once, and a callZfb value of A2001 starts paySuccessAction. The flag is
     * not cleared here, so on a later resume paySuccessGuard decides whether the flow runs again.
     */
    @Override
    public void onResume() {/*web端支付宝回调*/
        String payResult = SpUtils.getInstance("bsm_sp").getString("callZfb");

        if (callBackFunction != null) {
            callBackFunction.onCallBack("AndroidPayBack");//通知js已从支付返回
            callBackFunction = null;
        }
        if ("A2001".equals(payResult)) {
            paySuccessAction();
        }
        super.onResume();
    }

    /**
     * 是否注册EventBus 开关
     * true 是注册
     * false 就是不注册
     */
    @Override
    public boolean valveEventBus() {
        return true;
    }

    /**
     * Sticky, so a MemberCenterRefreshEvent posted before this page registered still closes it, on
     * the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(MemberCenterRefreshEvent event) {
        finish();
    }

    /**
     * With the permission granted it saves at once. Otherwise, when the system asks for a
     * rationale, only the settings dialog appears and no request is made; else the tip popup is
     * shown above the system prompt and the request uses code 400, answered in
     * onRequestPermissionsResult.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(AppHelper.getApplication(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                initPermissionDialog();
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明","CyyMall需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 400);
            }
        } else {
            downLoad();
        }
    }

    private void showPermissionTipPopup() {
        if (permissionTipPopup != null && !permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    @Override
    public void startObserver() {

    }


    /**
     * Cancels any earlier timer and reopens the step, then schedules continuePayAfterPopStep after
     * 3000 ms so a slow or lost popup query still ends in the success flow.
     */
    private void startPayAfterPopTimeout() {
        cancelPayAfterPopTimeout();
        payAfterPopStepFinished = false;
        payAfterPopTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                EventTracker.logError(PayActivity.class, "queryPayAfterPop timeout, continue pay success action");
                continuePayAfterPopStep();
            }
        };
        payAfterPopHandler.postDelayed(payAfterPopTimeoutRunnable, PAY_AFTER_POP_TIMEOUT_MS);
    }

    /**
     * Does nothing when no timer is pending; otherwise removes it and clears the field.
     */
    private void cancelPayAfterPopTimeout() {
        if (payAfterPopTimeoutRunnable != null) {
            payAfterPopHandler.removeCallbacks(payAfterPopTimeoutRunnable);
            payAfterPopTimeoutRunnable = null;
        }
    }

    /**
     * Returns true only for the first caller after startPayAfterPopTimeout and removes the timer.
     * Example: a reply at 1200 ms wins and cancels the timer; a reply at 3500 ms gets false and is
     * dropped because the timeout already continued.
     */
    private boolean finishPayAfterPopStep() {
        if (payAfterPopStepFinished) {
            return false;
        }
        payAfterPopStepFinished = true;
        cancelPayAfterPopTimeout();
        return true;
    }

    /**
     * Used by the timeout and the fault path; the success reply calls finishPayAfterPopStep
     * directly because it may show a popup instead of continuing.
     */
    private void continuePayAfterPopStep() {
        if (!finishPayAfterPopStep()) {
            return;
        }
        continuePaySuccessAction();
    }

    // 支付成功后的后续处理（只执行一次），按页面类型发送事件并跳转
    private void continuePaySuccessAction() {
        // The flag is set before any navigation, so a second caller, such as the popup close after
        // a timeout, returns here.
        if (paySuccessContinued) {
            return;
        }
        paySuccessContinued = true;
        // Types 1 and 7 only post refresh events, type 2 opens the order list, types 15 to 17 open
        // the reserve order list, and any other type just finishes.
        if (viewModel.type == 1) {
            RefreshEvent refreshEvent = new RefreshEvent();
            EventBus.getDefault().post(refreshEvent);

            PayFinishedEvent payFinishedEvent = new PayFinishedEvent();
            EventBus.getDefault().post(payFinishedEvent);
        } else if (viewModel.type == 2) {
            CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
            EventBus.getDefault().post(cartUpdateEvent);
            OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);

        } else if (viewModel.type == 7) {
            RefreshEvent refreshEvent = new RefreshEvent();
            EventBus.getDefault().post(refreshEvent);
        } else if (viewModel.type == 15 || viewModel.type == 16||viewModel.type == 17) {
            ReservePayFinishedEvent event = new ReservePayFinishedEvent();
            EventBus.getDefault().post(event);
            CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
            EventBus.getDefault().post(cartUpdateEvent);

            ReserveOrderListActivity.IntoReserveOrderListActivity(mContext, viewModel.siteId, viewModel.shopId);

        }
        finish();
    }

    // 带着弹窗数据进入订单页
    private void continueToOrderActivityWithPop(PopupBean popupBean) {
        // Shares paySuccessContinued with continuePaySuccessAction, so only one of the two success
        // exits runs.
        if (paySuccessContinued) {
            return;
        }
        paySuccessContinued = true;
        CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
        EventBus.getDefault().post(cartUpdateEvent);
        OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId,
                viewModel.siteId, viewModel.orderId, popupBean);
        finish();
    }

    // 展示支付后推荐弹窗
    private void showPayAfterPop(PopupBean popupBean) {
        // Any exception while filling or showing the popup falls back to the plain success flow;
        // once shown, the popup continues the flow only through its listener.
        try {
            if (payAfterPopPopup == null) {
                continuePaySuccessAction();
                return;
            }
            payAfterPopPopup.setList(popupBean.getPopImgVos(), viewModel.shopId, viewModel.siteId, popupBean.getId(), "pay_after", viewModel.orderId, popupBean.getPopContent());
            if (!payAfterPopPopup.isShowing()) {
                payAfterPopPopup.showPopupWindow();
                payAfterPopPopup.recordExposure();
            }
        } catch (Exception e) {
            EventTracker.logError(PayActivity.class, "showPayAfterPop: " + e.getMessage());
            continuePaySuccessAction();
        }
    }

    /**
     * Orders that PayHelper rejects for this type skip the popup query; otherwise the timeout is
     * armed before the query so the two race and finishPayAfterPopStep picks one winner.
     */
    private void paySuccessAction() {
        if (!paySuccessGuard.tryAcquire()) {
            return;
        }
        // 无需查询支付后弹窗时直接继续原流程
        if (!PayHelper.isValidOrder(viewModel.orderId, viewModel.type)) {
            continuePaySuccessAction();
            return;
        }

        startPayAfterPopTimeout();
        viewModel.queryPayAfterPop(new ResponseCallback<PopupBean>() {
            @Override
            public void onSuccess(PopupBean popupBean, int dataCount) {
                // 支付后弹窗已返回，按数据决定是否弹窗
                if (!finishPayAfterPopStep()) {
                    return;
                }
                // Popup data that PayHelper.shouldShowPopup rejects goes straight to the plain
                // success flow.
                if (!PayHelper.shouldShowPopup(popupBean)) {
                    continuePaySuccessAction();
                    return;
                }
                // type=2 时不在本页弹窗，带着弹窗数据跳转订单页
                if (viewModel.type == 2) {
                    continueToOrderActivityWithPop(popupBean);
                    return;
                }
                showPayAfterPop(popupBean);
            }

            @Override
            public void onFault(String errorCode, PopupBean data, String msg) {
                // 查询失败不影响支付主链路，降级继续
                continuePayAfterPopStep();
            }
        });
    }

    /**
     * Attaches this activity to MiniProgramPayHelper and saves type and shopId with it before
     * sending the launch request for the page-provided path; the release build of the mini program
     * is always requested.
     */
    public void launchMiniProgramPay(String url) {
        MiniProgramPayHelper.attach(this);
        Bundle bundle = new Bundle();
        bundle.putInt("type", viewModel.type);
        bundle.putInt("shopId", viewModel.shopId);
        MiniProgramPayHelper.saveParams(bundle);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; //原始ID
        req.path = url;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        MyApplication.wxApi.sendReq(req);
    }

    /**
     * Called from a worker thread, so toasts are posted with runOnUiThread. A downloaded cover is
     * compressed at full size without scaling to 120 by 120, and any failure while building the
     * thumbnail cancels the share.
     */
    public void shareWeChatMiniProgram(String userName, String path, String title, String imageUrl) {

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //兼容低版本的网页链接
        miniProgramObj.webpageUrl = ApiConfig.getH5BaseUrl();
        //正式版:0，测试版:1，体验版:2
        miniProgramObj.miniprogramType = TextUtils.equals(BuildConfig.BUILD_TYPE, "release") ? WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE : WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;

        //小程序原始id
        miniProgramObj.userName = userName;
        //小程序页面路径
        miniProgramObj.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // 小程序消息title / Android single share 消息displayname
        msg.title = TextUtils.isEmpty(title) ? "" : title;
        //小程序消息封面图片，小于128k
        try {
            if (TextUtils.isEmpty(imageUrl)) {
                // 没有封面图时使用默认图标生成缩略图，避免超出缩略图大小限制
                Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
                Bitmap thumbBm = Bitmap.createScaledBitmap(srcBitmap, 120, 120, true);
                srcBitmap.recycle();
                byte[] thumb = wxThumbOrLogoFallback(thumbBm);
                msg.thumbData = thumb;
            } else {
                URL pictureUrl = new URL(imageUrl);
                Bitmap src;
                try (InputStream in = pictureUrl.openStream()) {
                    src = BitmapFactory.decodeStream(in);
                }
                if (src == null) {
                    runOnUiThread(() -> CyyIconToast.show("分享失败请重试", 0, CyyIconToast.LEVEL_ERROR));
                    return;
                }
                byte[] thumb = wxThumbOrLogoFallback(src);
                msg.thumbData = thumb;
                src.recycle();
            }
        } catch (Exception e) {
            EventTracker.logError(PayActivity.class, "shareWeChatMiniProgram thumb: " + e.getMessage());
            runOnUiThread(() -> CyyIconToast.show("分享失败请重试", 0, CyyIconToast.LEVEL_ERROR));
            return;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.wxApi.sendReq(req);
    }

    /**
     * Takes ownership of src and recycles it whatever the outcome, so callers must not use the
     * bitmap afterwards; a null from compressToLimit falls back to the logo thumbnail, which may
     * itself be null.
     */
    private byte[] wxThumbOrLogoFallback(Bitmap src) {
        byte[] thumb = BitmapCompressor.compressToLimit(src);
        if (!src.isRecycled()) {
            src.recycle();
        }
        if (thumb != null) {
            return thumb;
        }
        return wxThumbFromLogoOnly();
    }

    /**
     * Builds a 120 by 120 thumbnail from the app logo and returns whatever compressToLimit gives,
     * null included.
     */
    private byte[] wxThumbFromLogoOnly() {
        Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
        Bitmap thumbBm = Bitmap.createScaledBitmap(srcBitmap, 120, 120, true);
        srcBitmap.recycle();
        byte[] thumb = BitmapCompressor.compressToLimit(thumbBm);
        if (!thumbBm.isRecycled()) {
            thumbBm.recycle();
        }
        return thumb;
    }

    private void setPicVideo(WebChromeClient.FileChooserParams fileChooserParams) {
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        boolean hasImageType = false;
        boolean hasVideoType = false;

        if (acceptTypes != null) {
            for (String acceptType : acceptTypes) {
                if (TextUtils.isEmpty(acceptType)) {
                    continue;
                }
                String[] typeItems = acceptType.split(",");
                for (String typeItem : typeItems) {
                    String normalizedType = typeItem.trim().toLowerCase(Locale.ROOT);
                    if ("*/*".equals(normalizedType)) {
                        hasImageType = true;
                        hasVideoType = true;
                    } else if (normalizedType.startsWith("image/")) {
                        hasImageType = true;
                    } else if (normalizedType.startsWith("video/")) {
                        hasVideoType = true;
                    }
                }
            }
        }

        if (!hasImageType && !hasVideoType) {
            hasImageType = true;
        }

        int selectedAlbumType;
        if (hasImageType && hasVideoType) {
            selectedAlbumType = SelectMimeType.ofAll();
        } else if (hasVideoType) {
            selectedAlbumType = SelectMimeType.ofVideo();
        } else {
            selectedAlbumType = SelectMimeType.ofImage();
        }
        fileChooserParams.getMode();
        boolean selectImageAndVideo = hasImageType && hasVideoType;

        // Single selection with camera and preview; the result goes to h5MediaSelectionListener,
        // which answers the pending chooser callback.
        PictureSelector.create(mContext)
                .openGallery(selectedAlbumType)
                .setImageEngine(PickerImageEngine.getInstance())
                .isDisplayCamera(true)
                .setMaxSelectNum(1)
                .setMaxVideoSelectNum(1)
                .setImageSpanCount(3)
                .setRecyclerAnimationMode(3)
                .isPreviewImage(true)
                .isWithSelectVideoImage(selectImageAndVideo)
                .forResult(h5MediaSelectionListener);
    }

    /**
     * Any returning activity whose extras carry a pay_result that PayHelper.isSuccess accepts
     * triggers the success flow, whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            String status = bundle == null ? null : bundle.getString("pay_result");
            if (PayHelper.isSuccess(status)) {
                paySuccessAction();
            }
        }
    }

    /**
     * Teardown order: clear callZfb, drop the pending timer so it cannot run after destroy,
     * release a pending chooser with null, call payActionClose when there is an order id, then
     * stop, blank, detach and destroy the WebView before the base class.
     */
    @Override
    public void onDestroy() {
        SpUtils.getInstance("bsm_sp").put("callZfb", "");
        cancelPayAfterPopTimeout();
        if (h5FileChooserCallback != null) {
            finishH5FileChooser(null);
        }
        if (!TextUtils.isEmpty(viewModel.orderId)) {
            viewModel.payActionClose(viewModel.orderId);
        }
        if (binding != null) {
            binding.webView.stopLoading();
            binding.webView.clearCache(true);
            binding.webView.loadUrl("about:blank");
            if (binding.webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            }
            binding.webView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Bridge callback saved by backToApp for the four payment types; onResume answers it once and
     * clears it, and it is null when no payment is awaiting return.
     */
    private CallBackFunction callBackFunction;

    /**
     * Sets a new listener on the shared AlipayHelper instance before paying, replacing any earlier
     * one; success enters paySuccessAction, while failure is only logged and the page stays open.
     */
    private void startAlipay(String orderInfo) {
        PaymentLog.log(this, "alipay_sdk_start, orderInfoLength=" + safeLength(orderInfo));
        AlipayHelper.getInstance().setListener(new AlipayHelper.PayListener() {
            @Override
            public void onSuccess() {
                PaymentLog.log(PayActivity.this, "alipay_sdk_success");
                paySuccessAction();
            }

            @Override
            public void onFailure(String error) {
                PaymentLog.log(PayActivity.this, "alipay_sdk_failure, reason=" + error);
            }
        }).pay(this, orderInfo);
    }

    /**
     * Null counts as length 0, so logging a missing order string reports 0.
     */
    private int safeLength(String value) {
        return value == null ? 0 : value.length();
    }

    /**
     * Configures the shared WeChatPayManager with the app id from payInfo, then pays; only success
     * is acted on.
     */
    private void startWXpay(WeChatPayManager.WxPayInfo payInfo) {//微信原生
        WeChatPayManager.getInstance().setCallback(new WeChatPayManager.PayCallback() {
            @Override
            public void onSuccess() {
                paySuccessAction();
            }

            @Override
            public void onFailure(String err) {

            }
        }).init(getMContext(), payInfo.getAppId()).pay(this, payInfo);

    }
    /**
     * Passes the page's transaction number to the UnionPay assistant with null for the second and
     * third arguments and 00 as the last.
     */
    private void startUPPay(String tn) {//银联
        UPPayAssistEx.startPay(this, null, null, tn, "00");

    }

    /**
     * Same back rules as the title bar listener, except that with no history this method does not
     * call finish: types 2 and 15 open their order lists and the key then falls through to super
     * for the platform's default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击的是回退键
            if (binding.webView.canGoBack()) {//是否可以后退
                if (binding.webView.getUrl().equals(viewModel.url)) {
                    finish();
                } else if (binding.webView.getUrl().startsWith(ApiConfig.getH5BaseUrl())) {
                    binding.webView.goBack();//调用系统自己的.实现后退功能。
                } else {
                    binding.webView.loadUrl(viewModel.url);
                }
                return true;
            } else {

                if (viewModel.type == 2) {
                    CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
                    EventBus.getDefault().post(cartUpdateEvent);
                    OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);

                }
                if(viewModel.type==15){
                    CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_ORDER);
                    EventBus.getDefault().post(cartUpdateEvent);
                    ReserveOrderListActivity.IntoReserveOrderListActivity(mContext, viewModel.siteId,viewModel.shopId);

                }
            }

        }
        // Keys other than back also reach this line unchanged.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dismisses the tip popup whatever the outcome, then for request 400 saves the image when the
     * first result is granted; an empty results array, which the platform gives for an interrupted
     * request, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionTipPopup != null && permissionTipPopup.isShowing()) {
            permissionTipPopup.dismiss();
        }
        switch (requestCode) {
            case 400:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downLoad();
                } else {
                    CyyIconToast.show("请同意文件权限", 0, CyyIconToast.LEVEL_ERROR);
                }
                break;
        }
    }
}

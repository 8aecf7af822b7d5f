/*
 * Shows a web page in a WebView and reacts to messages the page sends over a JS bridge. The static
 * launcher adds siteId and shopId from the session to the URL before starting the activity.
 * initData loads the intent into WebViewViewModel, then configures the WebView, registers the
 * "getDataType" and "backToApp" handlers, installs the bridge client and loads viewModel.url, and
 * finally sets the title bar from viewModel.name. getDataType can change the title bar or fill the
 * view model's share fields. backToApp posts EventBus events and finishes, or opens another
 * screen. onDestroy detaches and destroys the WebView.
 */
package com.example.cyymall.ui.activity.login;

import app.config.CartUpdateEvent;
import app.config.CommodityRefreshEvent2;
import app.config.DismissEvent;
import app.config.FinishEvent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.example.cyymall.databinding.ActivityWebViewBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.h5.TypeBean;
import com.example.cyymall.ui.activity.function.MyInformationActivity;
import com.example.cyymall.ui.activity.function.ReceivingInfoActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;

import app.common.EventTracker;
import app.common.GsonUtils;
import app.common.NumberParser;

import org.greenrobot.eventbus.EventBus;
import g4.JsBridgeWebViewClient;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class WebViewActivity extends CyyBaseVMActivity<ActivityWebViewBinding, WebViewViewModel> {

    /**
     * Each id is appended only when the session has that site or shop. For example, with site id 5
     * and shop id 7, "page?x=1" becomes "page?x=1&siteId=5&shopId=7".
     */
    public static void IntoWebViewActivity(Context context, String name ,String url) {
        Intent intent = new Intent();
        intent.putExtra("name",name);
        
        if (AppHelper.getSession().getSite() != null) {
            url = appendQueryParam(url, "siteId",
                    String.valueOf(AppHelper.getSession().getSite().getId()));
        }
        if (AppHelper.getSession().getShop() != null) {
            url = appendQueryParam(url, "shopId",
                    String.valueOf(AppHelper.getSession().getShop().getId()));
        }
        intent.putExtra("url", url);
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns the URL unchanged when the URL, key or value is empty, or when "key=" already
     * appears anywhere in it, including the fragment. That stops repeated launches from doubling a
     * parameter.
     */
    private static String appendQueryParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return url;
        }
        if (url.contains(key + "=")) {
            return url;
        }
        // For hash-routed pages the parameter goes into the fragment part
        int hashIndex = url.indexOf("#");
        // Examples with siteId 5: "index.html#/detail" becomes "index.html#/detail?siteId=5", and
        // "a?x=1#/b?y=2" becomes "a?x=1#/b?y=2&siteId=5". The part before "#" is left as it is.
        if (hashIndex >= 0) {
            String base = url.substring(0, hashIndex);
            String frag = url.substring(hashIndex + 1);
            String join = frag.contains("?") ? "&" : "?";
            return base + "#" + frag + join + key + "=" + value;
        }
        // With no "#", the parameter uses "&" if the URL already has a query and "?" otherwise, so
        // "page" with siteId 5 becomes "page?siteId=5".
        String join = url.contains("?") ? "&" : "?";
        return url + join + key + "=" + value;
    }

    @Override
    public Class<WebViewViewModel> getViewModelClass() {
        return WebViewViewModel.class;
    }

    /**
     * This screen observes no LiveData; all page-driven changes arrive through the bridge
     * handlers.
     */
    @Override
    public void startObserver() {

    }

    @Override
    public ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The order matters: getData must run first, because initWebView loads viewModel.url and
        // initListener reads viewModel.name.
        viewModel.getData(getIntent());
        initWebView();
        initListener();
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            // The WebView is removed from its parent before destroy, so it is no longer part of
            // the view hierarchy when it is torn down; the binding check covers the case where it
            // was never created.
            if (binding.webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            }
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();

        // 允许使用 JavaScript
        settings.setJavaScriptEnabled(true);

        // 允许访问文件
        settings.setAllowFileAccess(true);

        // 支持缩放，默认不开启缩放功能
        settings.setBuiltInZoomControls(true);

        // The wide viewport together with overview mode zooms the page out to fit the screen
        // width; DOM storage lets the page use localStorage and sessionStorage.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // 允许 JavaScript 打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 设置 WebChromeClient 以处理更复杂的 JavaScript 交互
        binding.webView.setWebChromeClient(new WebChromeClient());

        // 启用安全浏览（Android 8.0+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.webView.getSettings().setSafeBrowsingEnabled(true);
        }

        // Only types "A1004" and "A2007" change anything; every other type listed here has an
        // empty body. callBackFunction is called in no branch, so the page gets no reply.
        binding.webView.registerHandler("getDataType", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                EventTracker.logError(PayActivity.class, "data=" + data);
                TypeBean typeBean = null;
                try {
                    typeBean = GsonUtils.fromJsonClass(data, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("getDataType数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                }
                // A parse exception shows a toast and leaves typeBean null, so the handler stops
                // here, as it also does when parsing returns null.
                if (typeBean == null) return;
                if ("A1000".equals(typeBean.getType())) {
                } else if ("A1003".equals(typeBean.getType())) {
                } else if ("A1004".equals(typeBean.getType())) {
                    // The title text comes from the page and replaces the name set by
                    // initListener.
                    binding.titleBar.setCenterText(typeBean.getTitle()).build();
                    // Only (0, 0, 0), which is also what a page that sends no colour gives, turns the
                    // bar white; any other colour, such as (255, 0, 0), is used as is.
                    if (typeBean.getR() == 0 && typeBean.getG() == 0 && typeBean.getB() == 0) {
                        binding.titleBar.setBgColor(Color.rgb(255, 255, 255)).build();
                    } else {
                        binding.titleBar.setBgColor(Color.rgb(typeBean.getR(), typeBean.getG(), typeBean.getB())).build();
                    }
                }else if("A2007".equals(typeBean.getType())){
                    // The share URL adds share=true to viewModel.url as a query parameter.
                    viewModel.shareUrl = appendQueryParam(viewModel.url, "share", "true");
                    // The share name, text and avatar URL are stored in the view model and are not
                    // read anywhere in this class. The share URL follows appendQueryParam's rules:
                    // "card#/v" becomes "card#/v?share=true", and a URL that already contains
                    // "share=" is left as it is.
                    viewModel.shareName = typeBean.getName();
                    viewModel.shareContent = "我是" + typeBean.getName() + "，这是我的名片";
                    viewModel.picUrl = typeBean.getAvatar();
                }else if("A2008".equals(typeBean.getType())){

                }else if("A3000".equals(typeBean.getType())){

                }else if("A3001".equals(typeBean.getType())){
                    if(!TextUtils.isEmpty(typeBean.getImgUrl())){

                    }
                }
            }
        });

        // Each closing type passes a DismissEvent, a CartUpdateEvent and a FinishEvent to
        // EventBus.getDefault().post in that order, then finishes; "A2000" only finishes.
        binding.webView.registerHandler("backToApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                // The raw data is logged before parsing, so malformed messages are recorded too;
                // parse failures are handled as in getDataType.
                EventTracker.logError(PayActivity.class, "data=" + data);
                TypeBean typeBean = null;
                try {
                    typeBean = GsonUtils.fromJsonClass(data, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("backToApp数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                }
                if (typeBean == null) return;
                if ("A2000".equals(typeBean.getType())) {
                    finish();
                } else if ("A2006".equals(typeBean.getType())) {
                    DismissEvent dismissEvent = new DismissEvent();
                    EventBus.getDefault().post(dismissEvent);
                    // The tab passed to CartUpdateEvent depends on the type: "A2006" uses
                    // TAB_POSITION_HOME, "A2002" TAB_POSITION_COMMODITY, "A2004" TAB_POSITION_CART
                    // and "A2005" TAB_POSITION_MY.
                    CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TAB_POSITION_HOME);
                    EventBus.getDefault().post(cartUpdateEvent);
                    FinishEvent finishEvent = new FinishEvent();
                    EventBus.getDefault().post(finishEvent);
                    finish();
                } else if ("A2002".equals(typeBean.getType())) {
                    DismissEvent dismissEvent = new DismissEvent();
                    EventBus.getDefault().post(dismissEvent);
                    // With a group id, a CommodityRefreshEvent2 is posted between the DismissEvent
                    // and the CartUpdateEvent. Both ids are parsed with 0 as the fallback, so a
                    // groupId of "12" with a missing sub-id is meant to give the pair (12, 0).
                    if (TextUtils.isEmpty(typeBean.getGroupId())) {
                        CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TAB_POSITION_COMMODITY);
                        EventBus.getDefault().post(cartUpdateEvent);
                    } else {
                        int groupId = NumberParser.parseIntOrDefault(typeBean.getGroupId(), 0);
                        int groupSubId = NumberParser.parseIntOrDefault(typeBean.getGroupSubId(), 0);
                        CommodityRefreshEvent2 commodityRefreshEvent = new CommodityRefreshEvent2(groupId, groupSubId);
                        EventBus.getDefault().post(commodityRefreshEvent);

                        CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TAB_POSITION_COMMODITY);
                        EventBus.getDefault().post(cartUpdateEvent);
                    }
                    FinishEvent finishEvent = new FinishEvent();
                    EventBus.getDefault().post(finishEvent);
                    finish();
                } else if ("A2003".equals(typeBean.getType())) {

                } else if ("A2004".equals(typeBean.getType())) {
                    DismissEvent dismissEvent = new DismissEvent();
                    EventBus.getDefault().post(dismissEvent);
                    CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TAB_POSITION_CART);
                    EventBus.getDefault().post(cartUpdateEvent);
                    FinishEvent finishEvent = new FinishEvent();
                    EventBus.getDefault().post(finishEvent);
                    finish();
                } else if ("A2005".equals(typeBean.getType())) {
                    DismissEvent dismissEvent = new DismissEvent();
                    EventBus.getDefault().post(dismissEvent);
                    CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TAB_POSITION_MY);
                    EventBus.getDefault().post(cartUpdateEvent);
                    FinishEvent finishEvent = new FinishEvent();
                    EventBus.getDefault().post(finishEvent);
                    finish();
                }else if("A2009".equals(typeBean.getType())){

                }else if("A2013".equals(typeBean.getType())){
                    //个人信息
                    startActivity(new Intent().setClass(mContext, MyInformationActivity.class));
                }else if("A2014".equals(typeBean.getType())){
                    //收货信息
                    startActivity(new Intent().setClass(mContext, ReceivingInfoActivity.class));
                }else if("A2015".equals(typeBean.getType())){
                }else if("A2016".equals(typeBean.getType())){
                }else if("A3000".equals(typeBean.getType())){
                }
                // These two checks sit outside the else-if chain above and test type codes that
                // the chain does not handle; both bodies are empty.
                if ("A20012".equals(typeBean.getType())) {
                }
                if ("A20011".equals(typeBean.getType())) {
                }
            }
        });
        // The bridge client is installed after both handlers are registered, and loadUrl comes
        // last, so the page cannot call the bridge before it is set up.
        binding.webView.setWebViewClient(new JsBridgeWebViewClient(mContext, binding.webView));
        binding.webView.loadUrl(viewModel.url);//需要访问的网页
        Log.e("1111", viewModel.url);
    }

    @Override
    public void initListener() {
        // Sets the title from viewModel.name, which getData has already filled; a later "A1004"
        // message from the page can replace it. The back button only finishes this activity and
        // posts no events.
        binding.titleBar
                .setCenterText(viewModel.name)
                .setBackListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();

    }
}

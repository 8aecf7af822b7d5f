/*
 * Shows one product's detail page: an image and video pager, price and promotion blocks, property
 * tags, latest reviews, a paged strip of recommended products in groups of three, and an H5 detail
 * WebView, all driven by LiveData from CommodityDetailViewModel. initData hands the launching
 * Intent to the view model first, because the WebView URL and most click handlers read its shopId,
 * siteId, skuId, phone and time fields. A sticky TabLayout and the page scroll are kept in step
 * through anchorPositions and the two guard flags isTabClickTriggered and isScrollTriggered, so
 * tab taps scroll the page and page scrolls select tabs without feeding back into each other.
 * Purchase, collection, grouping, sharing and cart actions first send guests to login and users
 * with shopId 0 to store application, then open popups or post EventBus events that make this page
 * finish.
 */
package com.example.cyymall.ui.activity.commodity;

import app.config.CartUpdateEvent;
import app.config.CommodityRefreshEvent2;
import app.config.DismissEvent;
import app.config.MainTabEvent;
import app.config.OrderRefreshEvent;

import app.adapter.SimpleTagAdapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.track.TrackSdk;

import pager.FragmentListAdapter;

import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityCommodityDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.cart.RuleItemBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.PromoTag;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.ShowTag;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.h5.DetailBean;
import com.example.cyymall.nets.responseBean.h5.TypeBean;
import com.example.cyymall.nets.retrofit.bean.commodity.PropertyBean;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.commodity.adapter.LatestEvaluateAdapter;
import com.example.cyymall.ui.activity.commodity.adapter.LikeProductAdapter;
import com.example.cyymall.ui.activity.commodity.adapter.TagAdapter;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerAutoAddActivity;
import com.example.cyymall.ui.activity.evaluate.CommodityEvaluateActivity;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.activity.virtual.detail.VirtualSolutionDetailActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.ui.custom_view.ExpandableTextView;
import com.example.cyymall.ui.popup.CartTipPopup;
import com.example.cyymall.ui.popup.ChooseGroupPopup;
import com.example.cyymall.ui.popup.CreateGroupPopup;
import com.example.cyymall.ui.popup.HdMjPopup;
import com.example.cyymall.ui.popup.ProductInfoPopupDialog;
import com.example.cyymall.ui.popup.QualityPopupDialog;
import com.example.cyymall.ui.popup.SharePopup;
import com.example.cyymall.ui.popup.SpecPopup;
import com.example.cyymall.ui.webView.ActivityCenterWebView;
import com.example.cyymall.ui.webView.PayActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.$Gson$Types;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.AppExecutor;
import app.common.BitmapCompressor;
import app.common.CartListUtils;
import app.common.ColorUtils;
import app.common.CommodityRouteUtils;
import app.common.DebounceUtils;
import app.common.DisplayUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;
import app.common.ListUtils;
import app.common.NumberParser;
import app.common.SpUtils;
import app.common.SpannableUtil;
import app.common.StatusBarUtils2;

import g4.JsBridgeWebViewClient;

import config.ApiConfig;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   :  商品详情+商品详情H5
 * </pre>
 */
public class CommodityDetailActivity extends CyyBaseVMActivity<ActivityCommodityDetailBinding, CommodityDetailViewModel> {
    /**
     * Lists the user's groups; selecting one stores groupName on the view model and adds the
     * loaded product to that group, and its create action opens createGroupPopup.
     */
    private ChooseGroupPopup groupPopup;
    /**
     * Takes a new group name typed by the user and passes it to viewModel.insertGroup.
     */
    private CreateGroupPopup createGroupPopup;
    /**
     * viewpager2 适配器
     */
    private FragmentListAdapter adapter;
    /**
     * 会场满减
     */
    private HdMjPopup hdMjPopup;
    /**
     * 分享弹窗
     */
    private SharePopup sharePopup;
    /**
     * Shows the freight rule list; its single entry is filled from the first simple promo text
     * when product data arrives, and reviewLayout opens it.
     */
    private CartTipPopup cartTipPopup;
    /**
     * Spec selection popup shared by the buy button, the guarantee row and each recommended
     * product card; it is shown only when openAddToCart returns true.
     */
    private SpecPopup specPopup;
    private boolean isSelectNoScrool;

    /**
     * 判断是否显示tabs
     */
    private boolean isTabLayoutVisible = false;
    /**
     * 定位tabLayout 的位置
     */
    private ArrayList<Integer> anchorPositions = new ArrayList<>();
    /**
     * 防止scrollView>tabLayout>scrollView相互触发
     */
    private boolean isScrollTriggered = false; // 防止多次触发惯性滚动ScrollChanged

    private boolean isTabClickTriggered = false;// 防止tab点击时触发scrollView滚动事件

    /**
     * 虚拟商品只跳转一次
     */
    private boolean hasRedirectedToVirtual = false;

    /**
     * Latest scroll offset of scrollView, written by the scroll listener and read again in
     * onResume to decide recommendation exposure tracking.
     */
    private int scrollY;

    /**
     * Debounces by skuId.hashCode(), so skuId must not be null; a repeated call for the same id
     * inside the debounce window starts nothing. The extras are packed for the new page, which
     * passes its Intent to viewModel.initData.
     */
    public static void intoCommodityDetail(Context context, int shopId, int siteId, String skuId, String time) {
        if (DebounceUtils.isRepeated(skuId.hashCode())) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("skuId", skuId);
        bundle.putInt("siteId", siteId);
        bundle.putInt("shopId", shopId);
        bundle.putString("driver_time", time);
        intent.putExtras(bundle);
        intent.setClass(context, CommodityDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public ActivityCommodityDetailBinding getViewBinding() {
        return ActivityCommodityDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<CommodityDetailViewModel> getViewModelClass() {
        return CommodityDetailViewModel.class;
    }

    @Override
    public void initData() {
        // Must run first: initWebView builds the H5 URL from viewModel.phone, skuId, shopId and
        // siteId, and the click handlers read the same fields.
        viewModel.initData(getIntent());
        StatusBarUtils2.initStatusBar(this, Color.TRANSPARENT, false); //沉浸式状态栏
        initTabLayout();
        initWebView();
        initListener();
        initPopup();
        initAdapter();
        viewModel.refreshReserveEntry();
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    private LatestEvaluateAdapter latestEvaluateAdapter;

    private void initAdapter() {
        latestEvaluateAdapter = new LatestEvaluateAdapter();
        binding.thumbnailList.setAdapter(latestEvaluateAdapter);
        latestEvaluateAdapter.setOnEvaluateListener(new LatestEvaluateAdapter.OnEvaluateListener() {
            @Override
            public void openImagePagerActivity(List<String> urlList, boolean isVideo, String url) {
                // indexOf returns -1 when the tapped url is not in viewModel.imageVideoUrls, which
                // the latest-evaluate observer refills on each update; the pager opens over that
                // whole list, not only this review's urlList.
                int index = viewModel.imageVideoUrls.indexOf(url);
                ImagePagerAutoAddActivity.IntoImagePagerActivity(mContext, isVideo, viewModel.imageVideoUrls, index, "CommodityDetailActivity");
            }
        });
    }

    /**
     * 初始化弹窗
     */
    private void initPopup() {
        cartTipPopup = new CartTipPopup(mContext);
        specPopup = new SpecPopup(mContext, "productDetail_shopCar_Source"); //商品规格弹窗
        specPopup.setPayListener(new SpecPopup.PayListener() {
            @Override
            public void add(SpecBean specBean, int count) {
                specPopup.dismiss();
                // The chosen spec and count go straight to viewModel.addOrderCart after the popup
                // is closed.
                viewModel.addOrderCart(specBean, count);
            }

            @Override
            public void jump() {
                specPopup.dismiss();
                // jump opens ReserveActivity with status 1, while jumpDyd opens it with no status
                // extra and openReserveBag uses status 0.
                startActivity(new Intent().setClass(mContext, ReserveActivity.class).putExtra("status", 1));
            }

            @Override
            public void jumpDyd() {
                specPopup.dismiss();
                startActivity(new Intent().setClass(mContext, ReserveActivity.class));
            }
        });
        //满减弹窗
        hdMjPopup = new HdMjPopup(mContext);
        groupPopup = new ChooseGroupPopup(mContext);
        groupPopup.setChooseSiteListener(new ChooseGroupPopup.OnGroupSelectListener() {
            @Override
            public void select(int groupId, String groupName) {
                groupPopup.dismiss();
                // The popup is dismissed either way; if product data has not loaded there is no
                // product id to group, so the choice is dropped.
                if (viewModel.commodityBeanMutableLiveData.getValue() == null) {
                    return;
                }
                // groupName is saved before the request because the isSuccess observer shows it in
                // the success banner.
                viewModel.groupName = groupName;
                viewModel.insertAllGroup(groupId, viewModel.commodityBeanMutableLiveData.getValue().getId());
            }

            @Override
            public void create() {
                showCreateGroupPopup();
            }
        });
        createGroupPopup = new CreateGroupPopup(mContext);
        createGroupPopup.setListener(new CreateGroupPopup.SureListener() {
            @Override
            public void onSure(String text) {
                createGroupPopup.dismiss();
                viewModel.insertGroup(text);
            }
        });
        // Copy puts the share link on the clipboard; the two share actions build and send the web
        // page request on a background thread.
        sharePopup = new SharePopup(mContext);
        sharePopup.setListener(new SharePopup.ShareListener() {
            @Override
            public void onCopy() {
                copy();
                sharePopup.dismiss();
            }

            @Override
            public void onShare() {
                sharePopup.dismiss();
                if (viewModel.commodityBeanMutableLiveData.getValue() == null) {
                    return;
                }
                // A new thread is used because share() downloads the thumbnail over the network;
                // the null check above lets share() read the product's title and description.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            share(1);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onShareFriend() {
                sharePopup.dismiss();
                if (viewModel.commodityBeanMutableLiveData.getValue() == null) {
                    return;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Same as onShare but with from = 2, which makes share() target the
                            // timeline scene.
                            share(2);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onSave() {

            }
        });
    }

    /**
     * Recommended products split into pages of three; the scroll listener, onResume, onPause and
     * the banner page listener index it by lastPositon for exposure tracking.
     */
    private List<List<CommodityBean>> data = new ArrayList<>();

    /**
     * 初始化TabLayout
     */
    private void initTabLayout() {
        // 设置 marginTop
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.freightLayout
                .getLayoutParams();
        // Pushes freightLayout below the status bar, since initData makes the status bar
        // transparent and the page draws under it.
        layoutParams.topMargin = StatusBarUtils2.getStatusBarHeight(this);

        initTabContent();

        // 添加 Tab 切换的监听器
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A selection made by updateSelectedTab while scrolling only clears the flag, so
                // the page is not scrolled back to that tab's anchor.
                if (isScrollTriggered) {
                    isScrollTriggered = false; // 设置标志位为 false，表示滚动已完成
                    return;
                }
                //标志位为true，表示当前是点击触发tab切换
                isTabClickTriggered = true;
                // Reselecting the current tab also scrolls, so tapping an already selected tab
                // jumps back to the start of its section.
                scrollToPosition(tab.getPosition());
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (isScrollTriggered) {
                    isScrollTriggered = false; // 设置标志位为 false，表示滚动已完成
                    return;
                }
                //标志位为true，表示当前是点击触发tab切换
                isTabClickTriggered = true;
                scrollToPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

        });

        // 监听ScrollView滑动事件
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // Kept in the field so onResume can reuse the last offset.
                scrollY = binding.scrollView.getScrollY();
                // 设置吸顶view的可见性
                if (scrollY > 10) {
                    // Reached when scrollY exceeds 10px: the header takes the primary colour and
                    // the sticky tabs appear; at 10px or less it returns to the top colour and the
                    // tabs become INVISIBLE, keeping their space.
                    StatusBarUtils2.setStatusBarColor(CommodityDetailActivity.this, ColorUtils.getColor(R.color.color_detail_primary));
                    binding.freightLayout.setBackgroundResource(R.color.color_detail_primary);
                    // The visibility flag limits the change to the moment of crossing the
                    // threshold instead of every scroll event.
                    if (!isTabLayoutVisible) {
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        isTabLayoutVisible = true;
                    }
                } else {
                    StatusBarUtils2.setStatusBarColor(CommodityDetailActivity.this, ColorUtils.getColor(R.color.color_detail_top));
                    binding.freightLayout.setBackgroundResource(R.color.color_detail_top);
                    if (isTabLayoutVisible) {
                        binding.tabLayout.setVisibility(View.INVISIBLE);
                        isTabLayoutVisible = false;
                    }
                }

                // Once the page scrolls past the bottom of detailLayout, the current
                // recommendation page gets one close event, and one show event when scrolled back;
                // likeVisible remembers which was sent last. Example: with detailLayout bottom
                // 1800, scrolling from 1700 to 1900 sends close and returning to 1750 sends show.
                if (data != null && !data.isEmpty()) {
                    if (scrollY > binding.detailLayout.getBottom()) {
                        if (likeVisible) {
                            // 用户从可见区域离开 -> 视为“关闭”
                            createPoint(lastPositon, false, data.get(lastPositon));
                            likeVisible = false;
                        }
                    } else {
                        if (!likeVisible) {
                            // 用户重新看到它 -> 视为“曝光”
                            likeVisible = true;
                            createPoint(lastPositon, true, data.get(lastPositon));
                        }
                    }
                }
                // While a tab tap is scrolling the page, the chosen tab is left alone;
                // scrollToPosition clears this flag 500 ms after starting the scroll.
                if (isTabClickTriggered) {
                    //标志位为true，表示当前是点击触发tab切换什么也不做
                    return;
                }

                // Set before updateSelectedTab so the onTabSelected caused by its selectTab
                // returns without scrolling the page.
                isScrollTriggered = true;
                // 更新当前显示的 Tab
                updateSelectedTab(scrollY);

            }
        });
    }

    /**
     * 滚动
     *
     * @param position tab 下标
     */
    private void scrollToPosition(int position) {
        int y = 0;
        // Missing or non-positive anchors fall back to 0, the top of the content.
        if (anchorPositions.size() > position) {
            if (anchorPositions.get(position) > 0) {
                y = anchorPositions.get(position);
            }
        }
        //滚动到顶部+(margin)距离
        binding.scrollView.smoothScrollTo(0, y - binding.freightLayout.getBottom());
        //滚动结束，取消标记，允许监听新的滚动事件
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cleared 500 ms after the smooth scroll starts; scroll events in that window
                // never change the selected tab.
                isTabClickTriggered = false;
            }
        }, 500); // 延迟 500 毫秒后执行
    }

    /**
     * 根据滚动位置选择标签
     */
    private void updateSelectedTab(int scrollY) {
        int tabPosition = 0;
        // Walks from the last anchor backwards and takes the first one the scroll has reached,
        // allowing for the header height. Example: anchors [0, 800, 1500, 2400], header bottom
        // 150, scrollY 1400: 2250 is not reached but 1350 is, so tab 2. Non-positive anchors never
        // match, leaving tab 0.
        for (int i = anchorPositions.size() - 1; i >= 0; i--) {
            if (anchorPositions.get(i) > 0 && scrollY >= anchorPositions.get(i) - binding.freightLayout.getBottom()) {
                tabPosition = i;
                break;
            }
        }

        if (binding.tabLayout.getSelectedTabPosition() != tabPosition) {
            // Selecting a different tab fires onTabSelected, which sees isScrollTriggered and
            // skips scrolling; the flag is also reset 100 ms later.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabPosition));
            // 延迟一段时间再解除滚动状态锁定
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isScrollTriggered = false;
                }
            }, 100); // 延迟 100 毫秒后执行
        } else {
            isScrollTriggered = false; // 没有变化时，直接重置标志位
        }
    }

    private void initTabContent() {
        // Rebuilt from scratch on each call; the likeData observer calls it again after setting
        // detailLayout's visibility, which adds or drops the third tab.
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.getLayoutParams().height = DisplayUtils.dpToPxRounded(29);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("商品"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("评价"));
        // So there are three or four tabs, and each tab index is matched with the same index in
        // anchorPositions, which onGlobalLayout fills from dividerView, navBarView, shadowView
        // when visible, and statusBarView.
        if (binding.detailLayout.getVisibility() == View.VISIBLE) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("推荐"));
        }
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("详情"));
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // Child 0 of the TabLayout is treated as the container of tab views and indexed by tab
            // position; every TextView inside each tab gets 16sp. This runs after every rebuild
            // because the new tabs start with default text size.
            View tab = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i);
            if (tab instanceof ViewGroup) {
                ViewGroup tabViewGroup = (ViewGroup) tab;
                for (int j = 0; j < tabViewGroup.getChildCount(); j++) {
                    View subView = tabViewGroup.getChildAt(j);
                    if (subView instanceof TextView) {
                        TextView tabText = (TextView) subView;
                        tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    }
                }
            }
        }
    }

    private void initWebView() {
        WebSettings webSettings = binding.detailWebView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 允许加载JavaScript
        webSettings.setUseWideViewPort(true); // 设置此属性，让WebView能够调整页面大小以适配设备屏幕
        webSettings.setLoadWithOverviewMode(true); // 设置此属性，让WebView加载整个页面并自动缩放以适应屏幕
        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 设置缩放控制
        webSettings.setBuiltInZoomControls(true);
        // 启用 JavaScript 自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.detailWebView.getSettings().setTextZoom(100); //使用此方法禁用文本缩放
        binding.detailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert is confirmed at once and returning true marks it handled, so no dialog
                // appears and the page script continues.
                result.confirm();
                return true;
            }
        });
        // setSafeBrowsingEnabled exists only from API 26 (O), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.detailWebView.getSettings().setSafeBrowsingEnabled(true);
        }

        // getDataType answers only type A1001, and only once product data has loaded, replying
        // with the product's detail field wrapped in DetailBean JSON. Other types get no callback,
        // and unparsable data shows an error toast and gets none either.
        binding.detailWebView.registerHandler("getDataType", new com.github.lzyzsd.jsbridge.BridgeHandler() {
            @Override
            public void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction function) {
                TypeBean typeBean = null;
                try {
                    typeBean = GsonUtils.fromJsonClass(data, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("getDataType数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                }
                if (typeBean != null && "A1001".equals(typeBean.getType())) {
                    if (viewModel.commodityBeanMutableLiveData.getValue() != null) {
                        DetailBean  detailBean = new DetailBean();
                        detailBean.setDetail(viewModel.commodityBeanMutableLiveData.getValue().getDetail());
                        function.onCallBack(GsonUtils.toJson(detailBean));
                    }
                }
            }
        });
        // backToApp routes the H5 page's navigation requests by type code. Guests go to login and
        // users with shopId 0 to store application before the type is looked at; an unknown type
        // does nothing.
        binding.detailWebView.registerHandler("backToApp", new com.github.lzyzsd.jsbridge.BridgeHandler() {
            @Override
            public void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction function) {
                Log.e("backToApp", data);
                TypeBean typeBean = null;
                try {
                    typeBean = GsonUtils.fromJsonClass(data, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("backToApp数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                }
                if (typeBean != null) {
                    if (viewModel.isTourist) {
                        startActivity(new Intent().setClass(mContext, LoginActivity.class));
                        return;
                    }
                    if (viewModel.shopId == 0) {
                        StoreApplyActivity.intoStoreApplyActivity(mContext);
                        return;
                    }
                    // The "A2006", "A2004" and "A2005" branches post the same three events and
                    // differ only in the CartUpdateEvent type (TAB_POSITION_HOME, TAB_POSITION_CART, TAB_POSITION_MY).
                    if ("A2006".equals(typeBean.getType())) {
                        //返回购物车
                        DismissEvent dismissEvent = new DismissEvent();
                        // This DismissEvent also reaches this page's own subscriber, which
                        // finishes the page.
                        EventBus.getDefault().post(dismissEvent);
                        CartUpdateEvent cartUpdateEvent =
                                new CartUpdateEvent(CartUpdateEvent.TAB_POSITION_HOME);
                        EventBus.getDefault().post(cartUpdateEvent);
                        MainTabEvent mainTabEvent = new MainTabEvent();
                        EventBus.getDefault().post(mainTabEvent);
                    } else if ("A2002".equals(typeBean.getType())) {
                        //加入分组
                        DismissEvent dismissEvent = new DismissEvent();
                        EventBus.getDefault().post(dismissEvent);
                        // With no groupId only the commodity tab switch is posted; with one,
                        // CommodityRefreshEvent2 carries the parsed group and sub-group ids, 0 for
                        // unparsable text, so "12" and "x" give (12, 0).
                        if (TextUtils.isEmpty(typeBean.getGroupId())) {
                            CartUpdateEvent cartUpdateEvent =
                                    new CartUpdateEvent(CartUpdateEvent.TAB_POSITION_COMMODITY);
                            EventBus.getDefault().post(cartUpdateEvent);
                        } else {
                            int gId = NumberParser.parseIntOrDefault(typeBean.getGroupId(), 0);
                            int subId = NumberParser.parseIntOrDefault(typeBean.getGroupSubId(), 0);
                            CommodityRefreshEvent2 commodityRefreshEvent = new CommodityRefreshEvent2(gId, subId);
                            EventBus.getDefault().post(commodityRefreshEvent);
                            CartUpdateEvent cartUpdateEvent =
                                    new CartUpdateEvent(CartUpdateEvent.TAB_POSITION_COMMODITY);
                            EventBus.getDefault().post(cartUpdateEvent);
                        }
                        MainTabEvent mainTabEvent = new MainTabEvent();
                        EventBus.getDefault().post(mainTabEvent);
                    } else if ("A2003".equals(typeBean.getType())) {
                        //商品详情 h5详情跳转商品详情
                        CommodityNavigator.navigateToDetailById(mContext, viewModel.shopId, viewModel.siteId, typeBean.getId(), viewModel.time);
                    } else if ("A2004".equals(typeBean.getType())) {
                        //返回商城首页
                        DismissEvent dismissEvent = new DismissEvent();
                        EventBus.getDefault().post(dismissEvent);
                        CartUpdateEvent cartUpdateEvent =
                                new CartUpdateEvent(CartUpdateEvent.TAB_POSITION_CART);
                        EventBus.getDefault().post(cartUpdateEvent);
                        MainTabEvent mainTabEvent = new MainTabEvent();
                        EventBus.getDefault().post(mainTabEvent);
                    } else if ("A2005".equals(typeBean.getType())) {
                        //打开领券中心
                        DismissEvent dismissEvent = new DismissEvent();
                        EventBus.getDefault().post(dismissEvent);
                        CartUpdateEvent cartUpdateEvent =
                                new CartUpdateEvent(CartUpdateEvent.TAB_POSITION_MY);
                        EventBus.getDefault().post(cartUpdateEvent);
                        MainTabEvent mainTabEvent = new MainTabEvent();
                        EventBus.getDefault().post(mainTabEvent);
                    } else if ("A2010".equals(typeBean.getType())) {
                        // The coupon and activity pages reuse the H5 base URL with the user's
                        // phone and the id sent by the page; A2011 passes that id as the type
                        // parameter.
                        PayActivity.IntoPayActivity(mContext, "", 11, viewModel.shopId, ApiConfig.getH5Url() + "couponSingle?phone=" + viewModel.phone
                                + "&id=" + typeBean.getId());
                    } else if ("A2011".equals(typeBean.getType())) {
                        ActivityCenterWebView.IntoActivityCenterActivity(mContext, "", 8, viewModel.shopId, ApiConfig.getH5Url() + "activity?phone=" + viewModel.phone
                                + "&type=" + typeBean.getId());
                    }
                }
            }
        });
        // Set before loadUrl so the first page load goes through the bridge client that serves the
        // handlers registered above.
        binding.detailWebView.setWebViewClient(new JsBridgeWebViewClient(mContext, binding.detailWebView));
        // Loads the H5 detail page for this sku, shop and site using the values viewModel.initData
        // prepared.
        binding.detailWebView.loadUrl(ApiConfig.getH5Url() + "goodsDetail?phone=" + viewModel.phone
                + "&skuId="
                + viewModel.skuId + "&shopId=" + viewModel.shopId + "&siteId=" + viewModel.siteId);

    }


    /**
     * 初始化监听
     */
    @Override
    public void initListener() {
        binding.descriptionText.setOnExpandedClickListener(new ExpandableTextView.onExpandedClickListener() {
            @Override
            public void onExpandedClick(boolean isUnfold) {
                // Sends the same tracking event whether the text is expanded or collapsed.
                TrackSdk.getInstance().sendEvent(CommodityDetailActivity.class.getSimpleName(), "",
                        "attribute", "other", null);
            }
        });

        // Stays registered for the life of the page and runs on every layout pass, so anchors
        // follow content that loads or changes size. It also clears both guard flags, which
        // re-enables tab and scroll syncing after each relayout.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 初始化记录位置
                        anchorPositions = new ArrayList<>();
                        // Each anchor is the view's top in scrollView content coordinates; see
                        // getViewTop.
                        anchorPositions.add(getViewTop(binding.dividerView));
                        anchorPositions.add(getViewTop(binding.navBarView));
                        if (binding.shadowView.getVisibility() == View.VISIBLE) {
                            anchorPositions.add(getViewTop(binding.shadowView));
                        }
                        anchorPositions.add(getViewTop(binding.statusBarView));

                        isScrollTriggered = false;
                        isTabClickTriggered = false;
                    }

                });
        binding.favoriteIcon.setOnClickListener(v -> {
            TrackSdk.getInstance().sendEvent(CommodityDetailActivity.class.getSimpleName(), "",
                    "attribute", "more", null);
            // favoriteIcon is made visible only when the product has property tags; see the
            // product observer.
            viewModel.getParentByGoodsNo();
        });
        binding.originalPriceText.setOnClickListener(v -> {
            // Tapping this view closes the page.
            finish();
        });
        binding.couponText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePopup();
            }
        });
        binding.recommendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.isTourist) {
                    startActivity(new Intent().setClass(mContext, LoginActivity.class));
                    return;
                }
                if (viewModel.shopId == 0) {
                    StoreApplyActivity.intoStoreApplyActivity(mContext);
                    return;
                }
                showHdPopup();
                // The popup gets viewModel.list, filled in the product observer with the first
                // promotion's promos except freight ones, after it is shown.
                hdMjPopup.setData(viewModel.list);
            }
        });
        binding.reviewLayout.setOnClickListener(v -> {
            if (viewModel.isTourist) {
                startActivity(new Intent().setClass(mContext, LoginActivity.class));
                return;
            }
            if (viewModel.shopId == 0) {
                StoreApplyActivity.intoStoreApplyActivity(mContext);
                return;
            }
            TrackSdk.getInstance().sendEvent(CommodityDetailActivity.class.getSimpleName(), "",
                    "attribute", "feeRule", null);
            // The popup's content is set in the product observer from the first simple promo text.
            showCartTipPopup();
        });
        binding.guaranteeLayout.setOnClickListener(v -> {
            if (viewModel.isTourist) {
                startActivity(new Intent().setClass(mContext, LoginActivity.class));
                return;
            }
            if (viewModel.shopId == 0) {
                StoreApplyActivity.intoStoreApplyActivity(mContext);
                return;
            }
            if (viewModel.commodityBeanMutableLiveData.getValue() == null) {
                CyyIconToast.show("未获取到商品数据，请重新获取", 0, CyyIconToast.LEVEL_ERROR);
                return;
            }
            TrackSdk.getInstance().sendEvent(CommodityDetailActivity.class.getSimpleName(), "",
                    "attribute", "specs", null);

            if (viewModel.commodityBeanMutableLiveData.getValue() != null) {
                CommodityBean commodityBean = viewModel.commodityBeanMutableLiveData.getValue();
                // The second null check repeats the first; the spec popup appears only when
                // openAddToCart accepts the time, shop, site, product id and product type.
                if (specPopup.openAddToCart(viewModel.time, viewModel.shopId, viewModel.siteId, commodityBean.getId() + "",
                        commodityBean.getProductType())) {
                    showSpecPopup();
                }
            }
        });
        binding.toolbarLayout.setOnClickListener(v -> {
            if (viewModel.isTourist) {
                startActivity(new Intent().setClass(mContext, LoginActivity.class));
                return;
            }
            if (viewModel.shopId == 0) {
                StoreApplyActivity.intoStoreApplyActivity(mContext);
                return;
            }
            if (viewModel.commodityBeanMutableLiveData.getValue() == null) {
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("productId", viewModel.skuId);
            // getIsMenu() == 0 is treated as already collected, since the observer shows the
            // checked icon for 0; a tap then removes it and tracks status 0, while any other value
            // adds it and tracks 1.
            if (viewModel.commodityBeanMutableLiveData.getValue().getIsMenu() == 0) {
                viewModel.deleteMenu();
                map.put("collectibleStatus", "0");
                TrackSdk.getInstance().sendEvent(CommodityDetailActivity.class.getSimpleName(), "",
                        "bottomArea", "collection", map);
            } else {
                viewModel.addMenu();
                map.put("collectibleStatus", "1");
                TrackSdk.getInstance().sendEvent(CommodityDetailActivity.class.getSimpleName(), "",
                        "bottomArea", "collection", map);
            }
        });
        binding.titleBarLayout.setOnClickListener(v -> {
            if (viewModel.isTourist) {
                startActivity(new Intent().setClass(mContext, LoginActivity.class));
                return;
            }
            if (viewModel.shopId == 0) {
                StoreApplyActivity.intoStoreApplyActivity(mContext);
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("productId", viewModel.skuId);
            TrackSdk.getInstance().sendEvent(CommodityDetailActivity.class.getSimpleName(), "",
                    "bottomArea", "shoppCat", map);
            //返回购物车
            DismissEvent dismissEvent = new DismissEvent();
            // Closes this page through its own DismissEvent subscriber and asks the main screen
            // for the cart tab before bringing MainActivity forward.
            EventBus.getDefault().post(dismissEvent);
            CartUpdateEvent cartUpdateEvent =
                    new CartUpdateEvent(CartUpdateEvent.TAB_POSITION_CART);
            EventBus.getDefault().post(cartUpdateEvent);
            MainTabEvent mainTabEvent = new MainTabEvent();
            EventBus.getDefault().post(mainTabEvent);
            // CLEAR_TOP with SINGLE_TOP removes pages stacked over an existing MainActivity and
            // reuses that instance instead of creating a new one.
            Intent intent = new Intent(this, MainActivity.class);
            // 清除之前的 Activity 回到主界面
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
        binding.contentLayout.setOnClickListener(v -> {
            openReserveBag();
        });
        // Shares buyClick with the guarantee row's purchase path.
        binding.priceText.setOnClickListener(buyClick);
        binding.sellerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visible and clickable only after a collection succeeds; tapping calls
                // viewModel.getGroupData, and groupPopup is opened by the groupList observer.
                viewModel.getGroupData();
            }
        });
        binding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackSdk.getInstance().sendEvent(CommodityDetailActivity.class.getSimpleName(), "",
                        "appraise", "more", null);
                // Opens the full review list keyed by shopId and skuCode, not skuId.
                CommodityEvaluateActivity.IntoCommodityEvaluateActivity(mContext, viewModel.shopId, viewModel.skuCode);
            }
        });
    }

    /**
     * 下单包打开
     */
    private void openReserveBag() {
        if (viewModel.isTourist) {
            startActivity(new Intent().setClass(mContext, LoginActivity.class));
            return;
        }
        if (viewModel.shopId == 0) {
            StoreApplyActivity.intoStoreApplyActivity(mContext);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", viewModel.skuId);
        TrackSdk.getInstance().sendEvent(CommodityDetailActivity.class.getSimpleName(), "",
                "bottomArea", "reserveBag", map);

        // Status 0 distinguishes this entry from the spec popup's jump, which passes 1.
        startActivity(new Intent(mContext, ReserveActivity.class).putExtra("status", 0));

    }

    /**
     * 获取View相对于外层ScrollView的top位置
     */
    private int getViewTop(View view) {
        // A null view yields 0, which scrollToPosition and updateSelectedTab treat as no anchor.
        if (view == null) return 0;

        // 获取view在屏幕上的位置
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);

        // 获取ScrollView在屏幕上的位置
        int[] scrollViewLocation = new int[2];
        binding.scrollView.getLocationOnScreen(scrollViewLocation);

        // 计算view相对于ScrollView的top位置
        int viewTopRelativeToScrollView = viewLocation[1] - scrollViewLocation[1];

        // 加上ScrollView内部的滚动偏移量
        viewTopRelativeToScrollView += binding.scrollView.getScrollY();

        // Example: view at screen y 1200, scrollView at 300, scrolled by 500: 1200 - 300 + 500 =
        // 1400, the view's offset within the content regardless of the current scroll.
        return viewTopRelativeToScrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If on return the page is scrolled past the recommendation strip and likeVisible is
        // false, a close event is sent for the current page.
        if (data != null && data.size() > 0) {
            if (scrollY > binding.detailLayout.getBottom()) {
                if (!likeVisible) {
                    createPoint(lastPositon, false, data.get(lastPositon));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止并清除WebView
        if (binding != null) {
            // Stops loading, drops cached content and switches to about:blank so the H5 page no
            // longer runs; the binding check skips this if the view was never created.
            binding.detailWebView.stopLoading();
            binding.detailWebView.clearCache(true);
            binding.detailWebView.loadUrl("about:blank");
        }

        // 清理富文本
        AppExecutor.getInstance().submitTask(new Runnable() {
            @Override
            public void run() {
                // RichText.clear runs on AppExecutor's thread rather than the main thread.
                RichText.clear(CommodityDetailActivity.this);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (data != null && data.size() > 0) {
            // While the strip is visible at pause time, an event with isShow true is sent for the
            // current page.
            if (likeVisible) {
                createPoint(lastPositon, true, data.get(lastPositon));
            }
        }
    }

    /**
     * 显示购物车提示弹窗
     */
    private void showCartTipPopup() {
        // Each show helper checks isShowing first so repeated taps never stack the same popup.
        if (!cartTipPopup.isShowing()) {
            cartTipPopup.showPopupWindow();
        }
    }

    /**
     * 显示满减弹窗
     */
    private void showHdPopup() {
        if (!hdMjPopup.isShowing()) {
            hdMjPopup.showPopupWindow();
        }
    }

    private void showGroupPopup() {
        if (!groupPopup.isShowing()) {
            groupPopup.showPopupWindow();
        }
    }

    private void showCreateGroupPopup() {
        if (!createGroupPopup.isShowing()) {
            createGroupPopup.showPopupWindow();
        }
    }

    /**
     * 显示分享弹窗
     */
    private void showSharePopup() {
        if (!sharePopup.isShowing()) {
            sharePopup.showPopupWindow();
        }
    }

    /**
     * 显示商品规格弹窗
     */
    private void showSpecPopup() {
        if (!specPopup.isShowing()) {
            // The spec popup uses its own route-checked show method rather than showPopupWindow.
            specPopup.showPopupWindowAfterRouteCheck();
        }
    }

    /*接收关闭*/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(DismissEvent bean) {
        // Sticky subscriber on the main thread: any DismissEvent, including the ones this page
        // posts before navigating, finishes it, and so would a sticky DismissEvent already stored
        // when the page registers.
        finish();
    }

    /*接收关闭*/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(OrderRefreshEvent bean) {
        // An OrderRefreshEvent closes the page in the same way.
        finish();
    }

    /**
     * 购买
     */
    private View.OnClickListener buyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (viewModel.isTourist) {
                startActivity(new Intent().setClass(mContext, LoginActivity.class));
                return;
            }
            if (viewModel.shopId == 0) {
                StoreApplyActivity.intoStoreApplyActivity(mContext);
                return;
            }
            if (viewModel.commodityBeanMutableLiveData.getValue() == null) {
                CyyIconToast.show("未获取到商品数据，请重新获取", 0, CyyIconToast.LEVEL_ERROR);
                return;
            }
            // The tracking map for this event is sent empty.
            HashMap<String, String> map = new HashMap<>();
            TrackSdk.getInstance().sendEvent(CommodityDetailActivity.class.getSimpleName(), "",
                    "bottomArea", "openAddPage", map);
            if (viewModel.commodityBeanMutableLiveData.getValue() != null) {
                CommodityBean commodityBean = viewModel.commodityBeanMutableLiveData.getValue();
                if (specPopup.openAddToCart(viewModel.time, viewModel.shopId, viewModel.siteId, commodityBean.getId() + "",
                        commodityBean.getProductType())) {
                    showSpecPopup();
                }
            }
        }
    };

    public void handleLabelClick(int ids, String title) {
        // Id 0 is ignored; any other id and the title go to viewModel.getPropertyValueDetail.
        if (ids == 0) {
            return;
        }
        viewModel.getPropertyValueDetail(ids, title);
    }

    private void handlePropertyDetailResult(PropertyValueDetailBean propertyValueDetailBean) {
        if (propertyValueDetailBean == null) {
            return;
        }
        String remark = propertyValueDetailBean.getRemark();
        if (TextUtils.isEmpty(remark)) {
            return;
        }
        try {
            // remark holds a JSON object; missing imgUrl, imgRatio or text become empty strings,
            // so {"text":"a"} gives empty image url and ratio. Text that is not a JSON object
            // throws JSONException, which is swallowed and no popup appears.
            JSONObject json = new JSONObject(remark);
            String imgUrl = json.optString("imgUrl", "");
            String imgRatio = json.optString("imgRatio", "");
            String text = json.optString("text", "");
            showQualityPopup(imgUrl, propertyValueDetailBean.getPropertyName(), text, imgRatio);
        } catch (JSONException e) {

        }

    }

    private void showQualityPopup(String imgUrl, String title, String text, String imgRatio) {
        QualityPopupDialog dialog = QualityPopupDialog.newInstance();
        dialog.setImageUrl(imgUrl);
        dialog.setImageRatio(imgRatio);
        dialog.setTitle(title);
        dialog.setContent(text);
        dialog.show(getSupportFragmentManager(), "qualityDialog");
    }

    @Override
    public void startObserver() {
        // Each non-null property list opens a fresh ProductInfoPopupDialog.
        viewModel.propertyBeanListLiveData.observe(this, propertyBeans -> {
            if (propertyBeans == null) {
                return;
            }
            List<PropertyBean> propertyBeanList = propertyBeans;
            showProductIndoPopup(propertyBeanList);
        });
        viewModel.mPropertyValueDetailBean.observe(this, bean -> {
            if (bean == null) {
                return;
            }
            PropertyValueDetailBean propertyValueDetailBean = bean;
            handlePropertyDetailResult(propertyValueDetailBean);
        });
        viewModel.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Group add success: shows the banner with the group name saved in select(), not
                // clickable, and hides it after 3 s.
                if (b != null && b) {
                    binding.sellerLayout.setVisibility(View.VISIBLE);
                    binding.sellerLayout.setClickable(false);
                    binding.buyButton.setText("已加入“" + viewModel.groupName + "”");
                    binding.addCartText.setText("");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sellerLayout.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
            }
        });
        viewModel.isCollectionSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Collection success: the same banner, now clickable to add the product to a
                // group, hidden after 3 s.
                if (b != null && b) {
                    binding.sellerLayout.setVisibility(View.VISIBLE);
                    binding.sellerLayout.setClickable(true);
                    binding.buyButton.setText("收藏成功");
                    binding.addCartText.setText("加入分组");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sellerLayout.setVisibility(View.GONE);
                        }
                    }, 3000);

                }
            }
        });
        viewModel.groupList.observe(this, groups -> {
            // Every emission replaces the popup's groups and opens it if it is not already
            // showing.
            groupPopup.setData(groups);
            showGroupPopup();
        });
        viewModel.successBeanMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // null is ignored; true loads the detail through getDetail, false closes the page.
                if (aBoolean == null) {
                    return;
                }
                if (aBoolean) {
                    viewModel.getDetail();
                } else {
                    finish();
                }
            }
        });
        viewModel.likeDataMutableLiveData.observe(this, new Observer<List<CommodityBean>>() {
            @Override
            public void onChanged(List<CommodityBean> likeList) {
                // The bsm_sp preference show_guess_you_like, default true, can turn the strip off;
                // it is also hidden for a null or empty list.
                boolean isShow = SpUtils.getInstance("bsm_sp").getBoolean("show_guess_you_like", true);
                if (!isShow || likeList == null || likeList.isEmpty()) {
                    binding.detailLayout.setVisibility(View.GONE);
                    return;
                }
                binding.detailLayout.setVisibility(View.VISIBLE);
                // Runs after detailLayout is made visible so the rebuilt tabs include the third
                // one.
                initTabContent();
                // Card width is a third of the screen width minus 72dp. Example: 1080px at density
                // 3: (1080 - 216) / 3 = 288px.
                int width = (int) ((getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPxRounded(72)) / 3f);
                binding.bannerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int extra = DisplayUtils.dpToPxRounded(12);
                        // One-shot: removes itself on the first layout, then adds 12dp to the
                        // measured banner height.
                        binding.bannerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams layoutParams = binding.bannerView.getLayoutParams();
                        layoutParams.height = binding.bannerView.getHeight() + extra;
                        binding.bannerView.setLayoutParams(layoutParams);
                    }
                });
                //  算法：每3个数据分一组，最后一组可能不足3个
                data = new ArrayList<>();
                List<CommodityBean> group = null;
                for (int i = 0; i < likeList.size(); i++) {
                    // A new group starts at every index divisible by 3. Example: 7 items give
                    // [0,1,2], [3,4,5], [6], so data has 3 pages.
                    if (i % 3 == 0) {
                        group = new ArrayList<>();
                        data.add(group);
                    }
                    group.add(likeList.get(i));
                }

                LikeProductAdapter likeProductAdapter = new LikeProductAdapter(data, new LikeProductAdapter.LikeProductAdapterListener() {
                    @Override
                    public void buyClick(CommodityBean item, int position) {
                        if (viewModel.isTourist) {
                            startActivity(new Intent().setClass(mContext, LoginActivity.class));
                            return;
                        }
                        if (viewModel.shopId == 0) {
                            StoreApplyActivity.intoStoreApplyActivity(mContext);
                            return;
                        }
                        if (item == null) {
                            return;
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("productId", viewModel.skuId);
                        map.put("likeProductId", String.valueOf(item.getId()));
                        // Tracking index is one-based: position 0 is reported as 1.
                        map.put("likeProductIndex", String.valueOf(position + 1));
                        TrackSdk.getInstance().sendEvent(CommodityDetailActivity.class.getSimpleName(), "",
                                "like", "openAddPage", map);
                        if (specPopup.openAddToCart(viewModel.time, viewModel.shopId, viewModel.siteId, item.getId() + "",
                                item.getProductType())) {
                            showSpecPopup();
                        }
                    }

                    @Override
                    public void intoDetail(CommodityBean item, int position) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("productId", viewModel.skuId);
                        map.put("likeProductId", String.valueOf(item.getId()));
                        map.put("likeProductIndex", String.valueOf(position + 1));
                        TrackSdk.getInstance().sendEvent(CommodityDetailActivity.class.getSimpleName(), "",
                                "like", "content", map);
                        CommodityNavigator.navigateToDetailFromCommodity(
                                CommodityDetailActivity.this,
                                viewModel.shopId,
                                viewModel.siteId,
                                item,
                                viewModel.time);
                    }
                }, width);
                binding.bannerView.setAdapter(likeProductAdapter);
                binding.bannerView.setIndicator(new CircleIndicator(mContext));
                // Reports the page at lastPositon as shown as soon as the adapter is set;
                // lastPositon starts at 0.
                createPoint(lastPositon, true, data.get(lastPositon));
                binding.bannerView.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The old page gets a close event and the new page a show event before
                        // lastPositon moves to the new position.
                        createPoint(lastPositon, false, data.get(lastPositon));
                        createPoint(position, true, data.get(position));
                        lastPositon = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        });
        viewModel.commodityBeanMutableLiveData.observe(this, new Observer<CommodityBean>() {
            @Override
            public void onChanged(CommodityBean data) {
                if (data == null) {
                    return;
                }
                binding.descriptionLayout.setVisibility(data.isEasyThawFlag() ? View.VISIBLE : View.GONE);
                // 若为虚拟商品则跳转至解决方案/发布详情页，当前页面关闭
                if (!hasRedirectedToVirtual && CommodityRouteUtils.isVirtualSolutionType(data.getProductType())) {
                    // hasRedirectedToVirtual lets only the first emission of a virtual product
                    // type start VirtualSolutionDetailActivity; the page then finishes and skips
                    // all rendering.
                    hasRedirectedToVirtual = true;
                    VirtualSolutionDetailActivity.start(
                            CommodityDetailActivity.this,
                            data.getId(),
                            viewModel.shopId,
                            viewModel.siteId,
                            data.getSpuName() != null ? data.getSpuName() : "",
                            data.getImgUrl() != null ? data.getImgUrl() : ""
                    );
                    finish();
                    return;
                }
                if (TextUtils.isEmpty(data.getDetail())) {
                    binding.detailWebView.setVisibility(View.GONE);
                } else {
                    binding.detailWebView.setVisibility(View.VISIBLE);
                }
                // Only the first promotion entry drives the promo, limit-stock and freight UI
                // below; without one, all of that is skipped.
                SpecBean specBean = null;
                if (data.getPromotionList() != null && data.getPromotionList().size() != 0) {
                    specBean = data.getPromotionList().get(0);
                }
                if (data.getImgUrl() != null && data.getImgUrl().contains("imgUrl")) {
                    // An imgUrl value containing the text imgUrl is parsed as an ImgBean JSON
                    // object, otherwise it is used as a path; either way the image base URL is
                    // prefixed and kept in url for the share thumbnail.
                    ImgBean imgBean = GsonUtils.fromJsonClass(data.getImgUrl(), ImgBean.class);
                    if (imgBean != null) {
                        url = ApiConfig.getImageUrl() + imgBean.getImgUrl();
                    }
                } else if (data.getImgUrl() != null) {
                    url = ApiConfig.getImageUrl() + data.getImgUrl();
                }
                new SpannableBuilder(binding.favoriteCountText.getContext())
                        .setCommodityPrice(data, R.color.color_detail_price, binding.favoriteCountText, false, false);
                SpannableUtil.setCommodityFrontTag(CommodityDetailActivity.this, data, data.getSpuName(), binding.tagText);
                ShowTag showTag = data.getShowTag();
                List<String> down = new ArrayList<>();
                List<Pair<Integer, String>> middle = new ArrayList<>();
                // 限购文字中的数字单独着色
                if (specBean != null && !TextUtils.isEmpty(specBean.getLimitMsg())) {
                    applyLimitDigitsColor(binding.subtitleText, specBean.getLimitMsg());
                }
                if (showTag != null && showTag.getDown() != null) {
                    down.addAll(showTag.getDown());
                }
                if (down.size() > 0) {
                    for (int i = 0; i < down.size(); i++) {
                        // Tags containing a comma get kind 2, others kind 1, for TagAdapter.
                        // Example: "a,b" becomes (2, "a,b").
                        Integer kind = down.get(i).contains(",") ? 2 : 1;
                        Pair<Integer, String> objectStringPair = new Pair<>(kind, down.get(i));
                        middle.add(objectStringPair);
                    }
                }
                // A new TagAdapter replaces the previous one on each product emission.
                TagAdapter serviceTagAdapter = new TagAdapter(middle);
                binding.serviceFlowLayout.setAdapter(serviceTagAdapter);
                if (specBean != null) {
                    if (TextUtils.isEmpty(specBean.getPromoEndAt())) {
                        binding.ratingText.setVisibility(View.GONE);
                    } else {
                        binding.ratingText.setVisibility(View.VISIBLE);
                        binding.ratingText.setText("活动至" + specBean.getPromoEndAt() + "截止");
                    }
                    // When the order promo flag is set, getPromoList must be non-null; each promo
                    // except those tagged 运费 is appended to viewModel.list for hdMjPopup.
                    if (specBean.getOrderPromoFlag()) {
                        binding.recommendLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < specBean.getPromoList().size(); i++) {
                            if (!"运费".equals(specBean.getPromoList().get(i).getTag())) {
                                viewModel.list.add(specBean.getPromoList().get(i));
                            }
                        }
                    } else {
                        binding.recommendLayout.setVisibility(View.GONE);
                    }
                    List<PromoTag> tag = specBean.getSaleRebatePromoMsgList();
                    List<String> flo = new ArrayList<>();
                    if (tag != null && tag.size() > 0) {
                        for (int i = 0; i < tag.size(); i++) {
                            flo.add(tag.get(i).getMsg());
                        }
                    }
                    // The rebate block is hidden when the first promotion has no rebate messages.
                    if (flo.size() == 0) {
                        binding.bottomActionLayout.setVisibility(View.GONE);
                    } else {
                        binding.bottomActionLayout.setVisibility(View.VISIBLE);
                        SimpleTagAdapter tagAdapter = new SimpleTagAdapter(flo);
                        binding.tagFlowLayout.setAdapter(tagAdapter);
                    }
                    // Defaults: plain price visible, special banner hidden and stock text cleared;
                    // the two sku price flags below override them.
                    binding.shopLayout.setVisibility(View.GONE);
                    binding.favoriteCountText.setVisibility(View.VISIBLE);
                    binding.limitStockText.setText("");
                    // item.limit.stock: price drawn in the primary colour on the limited-stock
                    // banner, remaining stock built with size 16 and the sale unit, and
                    // footerLayout moved up by 58dp.
                    if ("item.limit.stock".equals(specBean.getSkuPriceFlag())) {
                        SpannableBuilder spb = new SpannableBuilder(binding.limitPriceText.getContext());
                        spb.setCommodityPriceWithColor(data, R.color.color_detail_primary, R.color.color_detail_primary, binding.limitPriceText, false, false);
                        binding.limitPriceText.setTextColor(ColorUtils.getColor(R.color.color_detail_primary));
                        binding.shopLayout.setVisibility(View.VISIBLE);
                        binding.shopLayout.setBackgroundResource(R.mipmap.bg_limit_stock);
                        binding.favoriteCountText.setVisibility(View.GONE);
                        binding.limitStockText.append(CartListUtils.buildRemainingText(specBean.getLimitStockQty(),
                                16,
                                specBean.getSkuSaleUnitName()));
                        binding.limitStockText.append("\n快来抢购吧!");
                        binding.limitStockText.setTextColor(ColorUtils.getColor(R.color.color_detail_primary));
                        //设置margin距离
                        ViewGroup.LayoutParams footerParams = binding.footerLayout.getLayoutParams();
                        if (footerParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) footerParams;
                            params.topMargin = DisplayUtils.dpToPxRounded(-58);
                            binding.footerLayout.setLayoutParams(params);
                        }
                    } else if ("item.promo.advent".equals(specBean.getSkuPriceFlag())) {
                        // item.promo.advent: near-expiry variant with its own banner, a fixed
                        // notice in titleText, a coloured remaining-stock span, and footerLayout
                        // moved up by 45dp.
                        new SpannableBuilder(binding.limitPriceText.getContext())
                                .setCommodityPrice(data, R.color.color_detail_price, binding.limitPriceText, false, false);
                        binding.shopLayout.setBackgroundResource(R.mipmap.bg_promo_advent);
                        binding.shopLayout.setVisibility(View.VISIBLE);
                        binding.favoriteCountText.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.titleText.setText("临期促销商品，保质期不足30天，介意勿拍");
                        binding.limitStockText.setTextColor(ColorUtils.getColor(R.color.color_advent_text));
                        binding.limitStockText.append(CartListUtils.buildRemainingSpan(specBean.getLimitStockQty(),
                                16,
                                specBean.getSkuSaleUnitName(),
                                ColorUtils.parseColor("#FFA1634C")));
                        binding.limitStockText.append("\n快来抢购吧!");
                        //设置margin距离
                        ViewGroup.LayoutParams footerParams = binding.footerLayout.getLayoutParams();
                        if (footerParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) footerParams;
                            params.topMargin = DisplayUtils.dpToPxRounded(-45);
                            binding.footerLayout.setLayoutParams(params);
                        }
                    }
                    //商品运费说明
                    if (specBean.getSimplePromoList() != null && specBean.getSimplePromoList().size() > 0) {
                        // Only the first simple promo string is used, both as shippingText and as
                        // the single freight rule in cartTipPopup.
                        binding.shippingText.setText(specBean.getSimplePromoList().get(0));
                        List<RuleItemBean> list = new ArrayList<>();
                        RuleItemBean ruleItemBean = new RuleItemBean();
                        ruleItemBean.setTitle("运费规则");
                        ruleItemBean.setMsg(specBean.getSimplePromoList().get(0));
                        list.add(ruleItemBean);
                        cartTipPopup.setList(list);
                    }
                }
                // isMenu 0 shows the checked collect icon, matching the toolbar tap that then
                // removes the collection.
                if (data.getIsMenu() == 0) {
                    binding.backIcon.setImageResource(R.mipmap.ic_collect_checked);
                } else {
                    binding.backIcon.setImageResource(R.mipmap.ic_collect_unchecked);
                }
                binding.brandText.setText(data.getBrandName());
                if (!TextUtils.isEmpty(data.getBrandImg())) {
                    binding.shareIcon.setVisibility(View.VISIBLE);
                    // The brand image view is shown only when a brand image URL is present.
                    ImageLoader.loadImageDefault(getMContext(), data.getBrandImg(), binding.shareIcon);
                }
                if (!TextUtils.isEmpty(data.getBarcode())) {
                    binding.descriptionText.setText(data.getBarcode());
                } else {
                    binding.descriptionText.setVisibility(View.GONE);
                }
                List<PropertyTag> propertyTagList = data.getPropertyList();
                if (propertyTagList != null && propertyTagList.size() > 0) {
                    binding.tabScrollView.setVisibility(View.VISIBLE);
                    binding.favoriteIcon.setVisibility(View.VISIBLE);
                    // Tags are rebuilt from scratch on each emission; all share one LayoutParams
                    // with an 8dp right margin.
                    binding.specLayout.removeAllViews();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = DisplayUtils.dpToPxRounded(8);
                    for (PropertyTag tag : propertyTagList) {
                        TextView textView = (TextView) LayoutInflater.from(getMContext()).inflate(R.layout.item_property_tag, null, false);
                        textView.setOnClickListener(v -> {
                            // Every tag is clickable; id 0 is filtered out in handleLabelClick.
                            handleLabelClick(tag.getPropertyValueId(), tag.getPropertyName());
                        });
                        textView.setPadding(DisplayUtils.dpToPxRounded(6), DisplayUtils.dpToPxRounded(2), DisplayUtils.dpToPxRounded(6), DisplayUtils.dpToPxRounded(2));
                        textView.setLayoutParams(params);
                        // remarkFlag 0 gets the active colours and, below, a trailing more icon.
                        if (tag.getRemarkFlag() == 0) {
                            textView.setTextColor(ColorUtils.getColor(R.color.color_property_tag_active));
                            textView.setBackgroundResource(R.drawable.bg_property_tag_active);
                        } else {
                            textView.setTextColor(ColorUtils.getColor(R.color.color_property_tag));
                            textView.setBackgroundResource(R.drawable.bg_property_tag);
                        }
                        textView.setText(tag.getPropertyValueName());
                        if (tag.getRemarkFlag() == 0) {
                            Drawable drawable = getDrawable(R.mipmap.ic_property_more);
                            // setCompoundDrawables draws nothing without bounds, so they are set
                            // to the drawable's intrinsic size first.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            textView.setCompoundDrawables(null, null, drawable, null);
                        }
                        binding.specLayout.addView(textView);
                    }
                } else {
                    binding.tabScrollView.setVisibility(View.GONE);
                    binding.favoriteIcon.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(data.getBarcode()) && (propertyTagList == null || propertyTagList.size() == 0)) {
                    // The header is hidden only when there is neither a barcode nor any property
                    // tag.
                    binding.headerLayout.setVisibility(View.GONE);
                } else {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                }
                // Rebuilds the media pager on every product emission.
                setViewPage(data.getVideoUrl(), data.getImgUrls());
            }
        });
        viewModel.latestEvaluateBeanLiveData.observe(this, new Observer<LatestEvaluateBean>() {
            @Override
            public void onChanged(LatestEvaluateBean latestEvaluateBean) {
                // latestEvaluateBean must not be null here; its total is shown as the review
                // count.
                binding.evaluateCountText.setText("共" + latestEvaluateBean.getTotal() + "条");
                latestEvaluateAdapter.setList(latestEvaluateBean.getEvaluateVOList());
                // imageVideoUrls is cleared and refilled, so the thumbnail click always looks up
                // indexes in the latest response.
                viewModel.imageVideoUrls.clear();
                if (ListUtils.isNotEmpty(latestEvaluateBean.getUrlList())) {
                    viewModel.imageVideoUrls.addAll(latestEvaluateBean.getUrlList());
                }
            }
        });
    }

    private void showProductIndoPopup(List<PropertyBean> propertyBeanList) {
        ProductInfoPopupDialog productInfoPopupDialog = ProductInfoPopupDialog.newInstance();
        // Tags tapped inside the dialog go through the same handleLabelClick path as the inline
        // tags.
        productInfoPopupDialog.setClickLableListener(propertyTag -> {
            handleLabelClick(propertyTag.getPropertyValueId(), propertyTag.getPropertyName());
        });
        productInfoPopupDialog.setPropertyBeanList(propertyBeanList);
        productInfoPopupDialog.show(getSupportFragmentManager(), "ProductInfoPopupDialog");
    }

    /**
     * Builds one exposure event for a page of recommended products: ids joined with a comma after
     * each, so ids 11, 12, 13 give 11,12,13, and names such as like2 for page 2; isShow separates
     * show from close.
     */
    private void createPoint(int lastPositon, boolean isShow, List<CommodityBean> commodityBeanList) {
        String str = "like";
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", viewModel.skuId);
        StringBuilder entry = new StringBuilder();
        for (CommodityBean commodityBean : commodityBeanList) {
            entry.append(commodityBean.getId());
            entry.append(",");
        }
        entry.substring(0, entry.length());
        map.put("likeProductId", entry.toString());
        TrackSdk.getInstance().sendEventWithFlag(CommodityDetailActivity.class.getSimpleName(), "CommodityDetailActivity", str, "content",
                str + lastPositon, str + lastPositon, isShow, map);
    }

    /**
     * Index of the recommendation page last reported as shown; starts at 0 and moves with the
     * banner page listener.
     */
    private int lastPositon;
    /**
     * Whether the last event for the current page was a show event; starts false.
     */
    private boolean likeVisible;

    private void setViewPage(String videoUrl, String imgUrls) {
        List<Fragment> fragments = new ArrayList<>();
        // 视频为空，不展示
        if (!TextUtils.isEmpty(videoUrl)) {
            // The video, when present, is always the first page.
            fragments.add(VideoFragment.newInstance(ApiConfig.getImageUrl() + videoUrl));
        }
        // 图片为空，不展示
        if (!TextUtils.isEmpty(imgUrls)) {
            List<ImgBean> data = null;
            //判断当前字符串是否包含某个子字符串
            if (imgUrls.contains("[{")) {
                // A value containing [{ is read as a JSON array of ImgBean; a null or empty result
                // returns before the pager is set up, so not even a video page is shown.
                data = GsonUtils.fromJson2(imgUrls, getImgBeanListType());
                if (data == null || data.size() == 0) {
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    fragments.add(ImageFragment.newInstance(data.get(i).getImgUrl(), data.get(i).getMarkUrl(), data, i));
                }
            } else {
                // Otherwise the value is a comma list of paths. Example: a.jpg,b.jpg gives two
                // ImgBeans with empty markUrl, each page receiving the full list and its own
                // index.
                String[] split = imgUrls.split(",");
                if (split != null && split.length > 0) {
                    data = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        ImgBean imgBean = new ImgBean();
                        imgBean.setImgUrl(split[i]);
                        imgBean.setMarkUrl("");
                        data.add(imgBean);
                    }
                    for (int i = 0; i < data.size(); i++) {
                        fragments.add(ImageFragment.newInstance(data.get(i).getImgUrl(), data.get(i).getMarkUrl(), data, i));
                    }
                }
            }
        }
        //设置总页数
        binding.commentCountText.setText(1 + "/" + fragments.size());
        // 图片区域高度设为屏幕宽度
        int screenWidth = DisplayUtils.getScreenWidth();
        // Pager height equals screen width, giving a square area; the counter set above starts at
        // 1/N, so a video plus 3 images shows 1/4.
        binding.imagePager.getLayoutParams().height = screenWidth;
        // A new adapter replaces the previous one on every call.
        adapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        binding.imagePager.setAdapter(adapter);
        //左右滑动事件监听
        binding.imagePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based: page index 2 shows 3/N.
                binding.commentCountText.setText((position + 1) + "/" + fragments.size());
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private Type getImgBeanListType() {
        // Gson needs a parameterized Type to produce List<ImgBean>; List.class alone would lose
        // the element type.
        return $Gson$Types.newParameterizedTypeWithOwner(null, List.class, ImgBean.class);
    }

    /**
     * Full URL of the product's main image, set by the product observer and read by share() on a
     * background thread.
     */
    private String url;

    /**
     * from:
     * 1 分享给朋友
     * 2 分享朋友圈
     */
    private void share(int from) throws MalformedURLException {
        // Called off the main thread from the share popup; from 1 leaves the SDK's default scene
        // and from 2 targets the timeline.
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = ApiConfig.getH5Url() + "shareDetail?phone=" + viewModel.phone + "&skuId="
                + viewModel.skuId;

        HashMap<String, String> map = new HashMap<>();
        map.put("linkUrl", webpageObject.webpageUrl);
        map.put("prodcutId", viewModel.skuId);
        TrackSdk.getInstance().sendEvent(CommodityDetailActivity.class.getSimpleName(), "",
                "topArea", "share", map);

        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        // Title and description come from the current product's spuName and barcode, so product
        // data must already be loaded.
        mediaMessage.title = viewModel.commodityBeanMutableLiveData.getValue().getSpuName(); // 设置消息标题
        mediaMessage.description = viewModel.commodityBeanMutableLiveData.getValue().getBarcode(); // 设置消息描述
        // 加载图片资源作为缩略图
        try {
            // Downloads the main image, scales it to 120x120 and passes it to
            // BitmapCompressor.compressToLimit for thumbData, recycling both bitmaps. An
            // IOException or an undecodable image only skips the thumbnail; the message is still
            // sent.
            URL regUrl = new URL(url);
            InputStream inputStream = regUrl.openStream();
            Bitmap thumb = BitmapFactory.decodeStream(inputStream); // 从输入流中解码位图
            inputStream.close();
            if (thumb != null) {
                Bitmap thumbNail = Bitmap.createScaledBitmap(thumb, 120, 120, true); // 缩放位图
                thumb.recycle();
                mediaMessage.thumbData = BitmapCompressor.compressToLimit(thumbNail);
                thumbNail.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        if (from == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 设置为分享到朋友圈
        }
        // Sends through the shared WeChat API instance held by MyApplication.
        MyApplication.wxApi.sendReq(req);
    }

    private void copy() {
        // Same link as the share page URL, copied as plain text with no label.
        String url = ApiConfig.getH5Url() + "shareDetail?phone=" + viewModel.phone + "&skuId="
                + viewModel.skuId;
        // 获取ClipboardManager系统服务
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个ClipData对象
        ClipData clip = ClipData.newPlainText(null, url);
        // 设置剪贴板的内容
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 限购文字：将全部数字单独着色
     *
     * @param textView     目标TextView
     * @param originalText 原始文本
     */
    private void applyLimitDigitsColor(CyyTextView textView, String originalText) {

        // A null view is ignored; empty text hides the view.
        if (textView == null) return;
        if (TextUtils.isEmpty(originalText)) {
            textView.setVisibility(View.GONE);
            return;
        }
        // originalText is handed to the custom view first, and colouring is applied to what the
        // view then returns from getText, so the spans match the displayed text.
        textView.setOriginalText(originalText);
        textView.setVisibility(View.VISIBLE);
        int numColor = ColorUtils.getColor(R.color.color_limit_digit);
        CharSequence seq = textView.getText();
        String text = (seq == null ? "" : seq.toString());
        if (text.length() == 0) return;

        // Existing Spannable text is coloured in place and redrawn; otherwise the text is copied
        // into a SpannableString and set back as SPANNABLE.
        if (seq instanceof Spannable) {
            this.applyDigitsSpan((Spannable) seq, text, numColor);
            textView.invalidate();
        } else {
            Spannable spannable2 = new SpannableString(text);
            this.applyDigitsSpan(spannable2, text, numColor);
            textView.setText(spannable2, TextView.BufferType.SPANNABLE);
        }
    }


    /**
     * 对连续数字统一加色
     */
    private void applyDigitsSpan(Spannable spannable, String text, int color) {
        // Scans once, giving each maximal run of digits one span. Example: 限购3件，剩余12件 gets spans
        // [2,3) for 3 and [7,9) for 12. Character.isDigit also accepts non-ASCII digits, and
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at the edges uncoloured.
        int len = text.length();
        int i = 0;
        while (i < len) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                int start = i;
                i++;
                while (i < len && Character.isDigit(text.charAt(i))) {
                    i++;
                }
                int end = i;
                spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                i++;
            }
        }
    }
}

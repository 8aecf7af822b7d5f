/*
 * Shows one digital-solution product: launch extras hand the SKU, shop, site, title and image to
 * the view model, and its detailLiveData drives renderDetail. renderDetail fills the header image
 * pager, the package strip, prices, deliverables and notes, and loads the detail web page.
 * detailBean and selectedPackage are the shared state: package taps rebuild the selection, and the
 * cart and buy buttons pass it to the view model. A JS bridge in the web view serves the detail
 * text and turns page callbacks into EventBus posts or navigation. A share popup copies a link or
 * sends a WeChat request from a worker thread.
 */
package com.example.cyymall.ui.activity.virtual.detail;

import app.config.CommodityRefreshEvent2;
import app.config.CartUpdateEvent;
import app.config.DismissEvent;
import app.config.NavigationDoneEvent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityVirtualSolutionDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.h5.DetailBean;
import com.example.cyymall.nets.responseBean.h5.TypeBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualProductDetailBean;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.commodity.ImageFragment;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.activity.commodity.adapter.LatestEvaluateAdapter;
import com.example.cyymall.ui.activity.commodity.adapter.LikeProductAdapter;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerAutoAddActivity;
import com.example.cyymall.ui.activity.evaluate.CommodityEvaluateActivity;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.activity.virtual.detail.adapter.VirtualSolutionDeliverableAdapter;
import com.example.cyymall.ui.activity.virtual.detail.adapter.VirtualSolutionDeliveryNoteAdapter;
import com.example.cyymall.ui.activity.virtual.detail.adapter.VirtualSolutionPackageAdapter;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.PayOrderActivity;
import com.example.cyymall.ui.popup.SharePopup;
import com.example.cyymall.ui.popup.SpecPopup;
import com.example.cyymall.ui.webView.ActivityCenterWebView;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.indicator.CircleIndicator;

import app.common.BitmapCompressor;
import app.common.ColorUtils;
import app.common.DisplayUtils;
import app.common.GsonUtils;
import app.common.ListUtils;
import app.common.SpUtils;
import app.common.StatusBarUtils2;

import app.track.TrackSdk;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import config.ApiConfig;
import pager.FragmentListAdapter;
import g4.JsBridgeWebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 数字方案详情页。
 */
public class VirtualSolutionDetailActivity extends CyyBaseVMActivity<ActivityVirtualSolutionDetailBinding, VirtualSolutionDetailViewModel> {
    /**
     * Horizontal package strip; taps on it go through selectPackage, which also sets which entry
     * is highlighted.
     */
    private final VirtualSolutionPackageAdapter packageAdapter = new VirtualSolutionPackageAdapter();
    private final VirtualSolutionDeliverableAdapter deliverableAdapter = new VirtualSolutionDeliverableAdapter();
    private final VirtualSolutionDeliveryNoteAdapter noteAdapter = new VirtualSolutionDeliveryNoteAdapter();
    /**
     * Pages for the recommendation banner, three products per page; cleared and rebuilt on each
     * recommendation emission.
     */
    private final List<List<CommodityBean>> likeData = new ArrayList<>();
    private LatestEvaluateAdapter latestEvaluateAdapter;
    private FragmentListAdapter headerAdapter;
    /**
     * Kept so setHeaderImages can unregister the previous callback before registering a new one
     * for a fresh image list.
     */
    private ViewPager2.OnPageChangeCallback headerPageCallback;
    private SharePopup sharePopup;
    private SpecPopup specPopup;
    /**
     * Latest detail from the view model; null until the first emission, and also after a null
     * emission, which makes selectPackage and the getDataType bridge act as if no detail exists.
     */
    private VirtualProductDetailBean detailBean;
    /**
     * Null until a detail has rendered, so cart and buy taps before that hand null to the view
     * model.
     */
    private VirtualDetailUtils.DeliveryPackage selectedPackage;
    /**
     * Written on the main thread by resolveShareThumbUrl and read by the share worker thread when
     * it builds the WeChat thumbnail.
     */
    private String shareThumbUrl;

    /**
     * A null context makes this a no-op instead of building an intent.
     */
    public static void start(Context context, long skuId, int shopId, int siteId, String title, String imageUrl) {
        if (context == null) return;
        context.startActivity(buildIntent(context, skuId, shopId, siteId, title, imageUrl));
    }

    /**
     * Packs the launch arguments under fixed extra keys that the view model reads in initData.
     */
    public static Intent buildIntent(Context context, long skuId, int shopId, int siteId, String title, String imageUrl) {
        Intent intent = new Intent(context, VirtualSolutionDetailActivity.class);
        intent.putExtra("virtual_solution_sku_id", skuId);
        // Shop and site ids are widened to long, so the reader must use long extras for them too;
        // for example shopId 12 is stored as 12L.
        intent.putExtra("virtual_solution_shop_id", (long) shopId);
        intent.putExtra("virtual_solution_site_id", (long) siteId);
        intent.putExtra("virtual_solution_title", title);
        intent.putExtra("virtual_solution_image_url", imageUrl);
        return intent;
    }

    /**
     * The base activity uses this class to create the view model behind viewModel.
     */
    @Override
    public Class<VirtualSolutionDetailViewModel> getViewModelClass() {
        return VirtualSolutionDetailViewModel.class;
    }

    /**
     * Intent extras must reach the view model before anything reads its ids, phone or title; the
     * web view is configured here but only loaded once renderDetail finds non-empty detail text.
     */
    @Override
    public void initData() {
        viewModel.initData(getIntent());
        initWebView();
    }

    /**
     * Clicking priceText closes the page, addressText opens sharing, and tagLayout opens
     * MainActivity and posts a CartUpdateEvent with TARGET_A2004.
     */
    @Override
    public void initListener() {
        binding.priceText.setOnClickListener(view -> finish());
        binding.addressText.setOnClickListener(view -> showSharePopup());
        binding.tagLayout.setOnClickListener(view -> {
            startActivity(new Intent().setClass(mContext, MainActivity.class));
            EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.TARGET_A2004));
        });
        // Both purchase actions pass the current selectedPackage, so what is bought follows the
        // last selectPackage call.
        binding.summaryText.setOnClickListener(view -> viewModel.addToCart(selectedPackage));
        binding.eleventhTextView.setOnClickListener(view -> viewModel.buyNow(selectedPackage));
        // Asks the view model to fetch the detail again; the result comes back through
        // detailLiveData.
        binding.statusText.setOnClickListener(view -> viewModel.queryDetail());
        binding.specLayout.setOnClickListener(view -> {
            // Opens the evaluation list only when a shop id and a SKU code are both known, because
            // both are passed to it.
            if (viewModel.getShopId() != 0 && !TextUtils.isEmpty(viewModel.getSkuCode())) {
                CommodityEvaluateActivity.IntoCommodityEvaluateActivity(mContext, viewModel.getShopId(), viewModel.getSkuCode());
            }
        });
        // The popups are created here, so the share and spec click paths must not run before
        // initListener.
        initSharePopup();
        initSpecPopup();
    }

    /**
     * Status bar setup, the list adapters and the title bar are prepared before super.initView
     * runs.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.initStatusBar(this, 0, false);
        initRecyclerViews();
        initTitleBox();
        super.initView(savedInstanceState);
    }

    /**
     * After the base teardown the web view stops loading, drops its cache and loads a blank page;
     * the binding check skips this when the views never inflated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.webView.stopLoading();
            binding.webView.clearCache(true);
            binding.webView.loadUrl("about:blank");
        }
    }

    @Override
    public void startObserver() {
        viewModel.detailLiveData.observe(this, this::renderDetail);
        // A null value counts as false, so only an explicit true swaps the content and header for
        // the empty-state footer.
        viewModel.emptyLiveData.observe(this, aBoolean -> {
            boolean isEmptyGoods = Boolean.TRUE.equals(aBoolean);
            binding.footerLayout.setVisibility(isEmptyGoods ? View.VISIBLE : View.GONE);
            binding.scrollView.setVisibility(isEmptyGoods ? View.GONE : View.VISIBLE);
            binding.headerLayout.setVisibility(isEmptyGoods ? View.GONE : View.VISIBLE);
        });
        // A null or empty list from buy-now shows a warning toast instead of opening checkout.
        viewModel.buyNowCartItemsLiveData.observe(this, cartList -> {
            if (cartList != null && !cartList.isEmpty()) {
                openVirtualBuyNowPayOrder(cartList);
            } else {
                CyyIconToast.show("未找到可立即购买的方案商品", 0, CyyIconToast.LEVEL_WARN);
            }
        });
        // Sets the review count text, fills the review list and replaces the shared image/video
        // URL list that the image pager later indexes into.
        viewModel.latestEvaluateBeanLiveData.observe(this, item -> {
            if (item != null) {
                binding.noteText.setOriginalText("共" + item.getTotal() + "条");
                latestEvaluateAdapter.setList(item.getEvaluateVOList());
                viewModel.imageVideoUrls.clear();
                if (ListUtils.isNotEmpty(item.getUrlList())) {
                    viewModel.imageVideoUrls.addAll(item.getUrlList());
                }
            }
        });
        // The banner section is hidden when the stored guess-you-like flag is off (it defaults to
        // on) or when there are no recommendations.
        viewModel.likeDataMutableLiveData.observe(this, recommendList -> {
            boolean showGuessLike = SpUtils.getInstance("bsm_sp").getBoolean("show_guess_you_like", true);
            if (!showGuessLike || recommendList == null || recommendList.isEmpty()) {
                binding.serviceLayout.setVisibility(View.GONE);
                return;
            }
            binding.serviceLayout.setVisibility(View.VISIBLE);
            // Three tiles share the screen width minus 72dp; for example a 1080px screen at
            // density 3 loses 216px, giving (1080 - 216) / 3 = 288px per tile.
            int imageWidth = (int) (((float) getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPxRounded(72f)) / 3);
            // After the next layout the banner grows by 12dp over its measured height; the
            // listener removes itself first so this registration adds the margin only once.
            binding.banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int margin = DisplayUtils.dpToPxRounded(12f);
                    binding.banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams params = binding.banner.getLayoutParams();
                    params.height = binding.banner.getHeight() + margin;
                    binding.banner.setLayoutParams(params);
                }
            });
            likeData.clear();
            List<CommodityBean> child = null;
            // Groups products three per page: at index 0, 3, 6 a new page starts, so seven
            // products give pages of 3, 3 and 1.
            for (int i = 0; i < recommendList.size(); i++) {
                if (i % 3 == 0) {
                    child = new ArrayList<>();
                    likeData.add(child);
                }
                child.add(recommendList.get(i));
            }
            LikeProductAdapter adapter = new LikeProductAdapter(likeData, new LikeProductAdapter.LikeProductAdapterListener() {
                @Override
                public void intoDetail(CommodityBean item, int type) {
                    if (item == null) return;
                    CommodityNavigator.navigateToDetailFromCommodity(
                            VirtualSolutionDetailActivity.this,
                            viewModel.getShopId(),
                            viewModel.getSiteId(),
                            item,
                            ""
                    );
                }

                @Override
                public void buyClick(CommodityBean item, int childPos) {
                    // Guests are sent to login and users without a shop to the store application
                    // screen before any spec popup is tried.
                    if (viewModel.isTourist()) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if (viewModel.getShopId() == 0) {
                        StoreApplyActivity.intoStoreApplyActivity(mContext);
                        return;
                    }
                    // The spec popup is shown only when openAddToCart reports true for this
                    // product id and type.
                    if (item != null && specPopup.openAddToCart("", viewModel.getShopId(), viewModel.getSiteId(), "" + item.getId(), item.getProductType())) {
                        showSpecPopup();
                    }
                }
            }, imageWidth);
            binding.banner.setAdapter(adapter);
            binding.banner.setIndicator(new CircleIndicator(mContext));
        });
    }

    @Override
    public ActivityVirtualSolutionDetailBinding getViewBinding() {
        return ActivityVirtualSolutionDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Packages scroll horizontally; the deliverable and note lists have nested scrolling off so
     * the outer scroll view handles their scrolling.
     */
    private void initRecyclerViews() {
        binding.relatedList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.relatedList.setAdapter(packageAdapter);
        packageAdapter.setOnPackageClickListener(index -> selectPackage(index));
        binding.productList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.productList.setNestedScrollingEnabled(false);
        binding.productList.setAdapter(deliverableAdapter);
        binding.commentList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.commentList.setNestedScrollingEnabled(false);
        binding.commentList.setAdapter(noteAdapter);
        latestEvaluateAdapter = new LatestEvaluateAdapter();
        binding.tagList.setAdapter(latestEvaluateAdapter);
        // Image taps open the pager over every review image and video collected in startObserver.
        latestEvaluateAdapter.setOnEvaluateListener(new LatestEvaluateAdapter.OnEvaluateListener() {
            @Override
            public void openImagePagerActivity(List list, boolean isVideo, String url) {
                // The tapped URL is located in the shared list to pick the start page; indexOf
                // returns -1 when it is absent.
                int pos = viewModel.imageVideoUrls.indexOf(url);
                ImagePagerAutoAddActivity.IntoImagePagerActivity(
                        mContext,
                        isVideo,
                        viewModel.imageVideoUrls,
                        pos,
                        "VirtualSolutionDetailActivity"
                );
            }
        });
    }

    /**
     * Both WeChat actions dismiss the popup and share on a new thread, because sendWeChatShareReq
     * downloads the thumbnail over the network, which Android forbids on the main thread.
     */
    private void initSharePopup() {
        sharePopup = new SharePopup(mContext);
        sharePopup.setListener(new SharePopup.ShareListener() {

            @Override
            public void onShareFriend() {
                sharePopup.dismiss();
                // onShareFriend sends to the timeline scene and onShare sends to the chat session
                // scene.
                new Thread(() -> {
                    try {
                        shareToWeChatTimeline();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }).start();
            }

            @Override
            public void onShare() {
                sharePopup.dismiss();
                new Thread(() -> {
                    try {
                        shareToWeChatFriend();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }).start();
            }

            @Override
            public void onCopy() {
                copyShareLink();
                sharePopup.dismiss();
            }

            @Override
            public void onSave() {
            }
        });
    }

    /**
     * The spec popup is tagged with a source string; its add callback hands the chosen spec and
     * count to the view model, and its two jump callbacks open ReserveActivity, the first with
     * status 1 and the second without.
     */
    private void initSpecPopup() {
        specPopup = new SpecPopup(mContext, "virtualSolution_shopCar_Source");
        specPopup.setPayListener(new SpecPopup.PayListener() {
            @Override
            public void add(SpecBean specBean, int count) {
                specPopup.dismiss();
                viewModel.addOrderCart(specBean, count);
            }

            @Override
            public void jump() {
                specPopup.dismiss();
                startActivity(new Intent(mContext, ReserveActivity.class).putExtra("status", 1));
            }

            @Override
            public void jumpDyd() {
                specPopup.dismiss();
                startActivity(new Intent(mContext, ReserveActivity.class));
            }
        });
    }

    /**
     * The action bar's top margin is set to the status bar height so it sits below the status bar,
     * and both start in the R.color.p colour.
     */
    private void initTitleBox() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.actionLayout.getLayoutParams();
        params.topMargin = StatusBarUtils2.getStatusBarHeight(this);
        StatusBarUtils2.setStatusBarColor(this, ColorUtils.getColor(R.color.p));
        binding.actionLayout.setBackgroundResource(R.color.p);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Past 10px of scroll the status bar and action bar switch to R.color.o, and
                // return to R.color.p at or above that point.
                if (binding.scrollView.getScrollY() > 10) {
                    StatusBarUtils2.setStatusBarColor(VirtualSolutionDetailActivity.this, ColorUtils.getColor(R.color.o));
                    binding.actionLayout.setBackgroundResource(R.color.o);
                } else {
                    StatusBarUtils2.setStatusBarColor(VirtualSolutionDetailActivity.this, ColorUtils.getColor(R.color.p));
                    binding.actionLayout.setBackgroundResource(R.color.p);
                }
            }
        });
    }

    /**
     * Rebuilds the header pager from scratch for each detail: one ImageFragment per image, each
     * given the full list and its own position.
     */
    private void setHeaderImages(VirtualProductDetailBean detail) {
        List<ImgBean> imgList = buildHeaderImageList(detail);
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            ImgBean imgBean = imgList.get(i);
            fragmentList.add(ImageFragment.newInstance(imgBean.getImgUrl(), imgBean.getMarkUrl(), imgList, i));
        }
        binding.tipText.setText("1/" + fragmentList.size());
        // Swiping is disabled when there is only one image.
        binding.pager.setUserInputEnabled(fragmentList.size() > 1);
        // Without this, each render would add another callback, and older ones would still write
        // counts using their own image lists.
        if (headerPageCallback != null) {
            binding.pager.unregisterOnPageChangeCallback(headerPageCallback);
        }
        headerAdapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        binding.pager.setAdapter(headerAdapter);
        binding.pager.setCurrentItem(0, false);
        // The counter is one-based: selecting position 2 of 5 shows "3/5".
        headerPageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.tipText.setText(position + 1 + "/" + fragmentList.size());
                super.onPageSelected(position);
            }
        };
        binding.pager.registerOnPageChangeCallback(headerPageCallback);
    }

    /**
     * 顶部轮播图片列表：依次取 imgUrls、imgUrl、页面传入的图片地址，都没有时放一个空图占位。
     */
    private List<ImgBean> buildHeaderImageList(VirtualProductDetailBean detail) {
        // Falls back through imgUrls, then the detail's imgUrl, then the image URL passed at
        // launch.
        List<ImgBean> imgList = parseHeaderImageList(detail.getImgUrls());
        if (imgList.isEmpty()) {
            addHeaderImage(imgList, detail.getImgUrl(), "");
        }
        if (imgList.isEmpty()) {
            addHeaderImage(imgList, viewModel.getImageUrl(), "");
        }
        // A single empty image is added last so the pager always has at least one page and the
        // counter reads "1/1".
        if (imgList.isEmpty()) {
            ImgBean imgBean = new ImgBean();
            imgBean.setImgUrl("");
            imgBean.setMarkUrl("");
            imgList.add(imgBean);
        }
        return imgList;
    }

    /**
     * Returns an empty list for null or empty input, which lets buildHeaderImageList fall back to
     * other sources.
     */
    private List<ImgBean> parseHeaderImageList(@Nullable String imgUrls) {
        List<ImgBean> imgList = new ArrayList<>();
        if (TextUtils.isEmpty(imgUrls)) {
            return imgList;
        }
        String value = imgUrls.trim();
        // Text that starts with "[" and contains "{" is parsed as a JSON list of image objects; a
        // parse failure is swallowed and yields whatever was added so far.
        if (value.startsWith("[") && value.contains("{")) {
            try {
                List<ImgBean> list = GsonUtils.fromJson2(value, getImgBeanListType());
                if (list != null) {
                    for (ImgBean imgBean : list) {
                        if (imgBean != null) {
                            addHeaderImage(imgList, imgBean.getImgUrl(), imgBean.getMarkUrl());
                        }
                    }
                }
            } catch (Exception ignore) {
            }
        } else {
            // Otherwise the text is a comma-separated list: "a.jpg, ,b.jpg" yields two entries,
            // "a.jpg" and "b.jpg", since blank parts are dropped and the rest trimmed.
            String[] parts = value.split(",");
            for (String part : parts) {
                addHeaderImage(imgList, part, "");
            }
        }
        return imgList;
    }

    /**
     * Skips null, empty and whitespace-only URLs and stores the trimmed URL; the mark URL is
     * stored unchanged and may be null.
     */
    private void addHeaderImage(List<ImgBean> imgList, @Nullable String imgUrl, @Nullable String markUrl) {
        if (TextUtils.isEmpty(imgUrl) || imgUrl.trim().length() == 0) {
            return;
        }
        ImgBean imgBean = new ImgBean();
        imgBean.setImgUrl(imgUrl.trim());
        imgBean.setMarkUrl(markUrl);
        imgList.add(imgBean);
    }

    /**
     * Gson needs the full List<ImgBean> type, since a plain List.class would lose the element
     * type.
     */
    @NonNull
    private Type getImgBeanListType() {
        return TypeToken.getParameterized(List.class, ImgBean.class).getType();
    }

    /**
     * JavaScript is turned on so the page can use the bridge handlers registered below.
     */
    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Fixed text zoom keeps the page at 100% whatever the system font scale is.
        binding.webView.getSettings().setTextZoom(100);
        // JS alerts are confirmed at once and reported as handled, so no alert dialog appears.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }
        });
        // Safe Browsing can only be set from API 26 (Android O) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.webView.getSettings().setSafeBrowsingEnabled(true);
        }
        // Answers only requests of type A1001, with the current detail text (empty when no detail
        // is loaded); other types and unparsable input get no callback.
        binding.webView.registerHandler("getDataType", new BridgeHandler() {

            @Override
            public void handler(String s, CallBackFunction function) {
                TypeBean typeBean = null;
                try {
                    typeBean = GsonUtils.fromJsonClass(s, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("getDataType数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                }
                // A parse failure leaves typeBean null, so the toast is the only response.
                if (typeBean != null && "A1001".equals(typeBean.getType())) {
                    DetailBean data = new DetailBean();
                    data.setDetail(detailBean == null ? "" : detailBean.getDetail());
                    String json = GsonUtils.toJson(data);
                    function.onCallBack(json);
                }
            }
        });

        // Maps page callback types to app actions: A2006, A2004 and A2005 post dismiss,
        // cart-update and navigation-done events; A2002 also refreshes a commodity group; A2003,
        // A2010 and A2011 open new screens.
        binding.webView.registerHandler("backToApp", new BridgeHandler() {

            @Override
            public void handler(String s, CallBackFunction function) {
                Log.e("backToApp", s);
                TypeBean typeBean = null;
                try {
                    typeBean = GsonUtils.fromJsonClass(s, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("backToApp数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                }
                if (typeBean != null) {
                    if ("A2006".equals(typeBean.getType())) {
                        EventBus.getDefault().post(new DismissEvent());
                        EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.TARGET_A2006));
                        EventBus.getDefault().post(new NavigationDoneEvent());
                    } else if ("A2002".equals(typeBean.getType())) {
                        EventBus.getDefault().post(new DismissEvent());
                        if (TextUtils.isEmpty(typeBean.getGroupId())) {
                            EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.TARGET_A2002));
                        } else {
                            // Group ids that are missing or not numeric become 0 before the
                            // refresh event is posted.
                            int groupId = parseIntOrDefault(typeBean.getGroupId(), 0);
                            int groupSubId = parseIntOrDefault(typeBean.getGroupSubId(), 0);
                            EventBus.getDefault().post(new CommodityRefreshEvent2(groupId, groupSubId));
                            EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.TARGET_A2002));
                        }
                        EventBus.getDefault().post(new NavigationDoneEvent());
                    } else if ("A2003".equals(typeBean.getType())) {//跳转商品详情
                        CommodityNavigator.navigateToDetailById(
                                mContext,
                                viewModel.getShopId(),
                                viewModel.getSiteId(),
                                typeBean.getId(),
                                ""
                        );
                    } else if ("A2004".equals(typeBean.getType())) {
                        EventBus.getDefault().post(new DismissEvent());
                        EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.TARGET_A2004));
                        EventBus.getDefault().post(new NavigationDoneEvent());
                    } else if ("A2005".equals(typeBean.getType())) {
                        EventBus.getDefault().post(new DismissEvent());
                        EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.TARGET_A2005));
                        EventBus.getDefault().post(new NavigationDoneEvent());
                    } else if ("A2010".equals(typeBean.getType())) {//优惠券页面
                        // The coupon page URL carries the view model's phone and the id sent by
                        // the page.
                        PayActivity.IntoPayActivity(mContext, "", 11, viewModel.getShopId(), ApiConfig.getWebBaseUrl() + "couponSingle?phone=" + viewModel.getPhone() + "&id=" + typeBean.getId());
                    } else if ("A2011".equals(typeBean.getType())) {//活动中心
                        ActivityCenterWebView.IntoActivityCenterActivity(mContext, "", 8, viewModel.getShopId(), ApiConfig.getWebBaseUrl() + "activity?phone=" + viewModel.getPhone() + "&type=" + typeBean.getId());
                    }
                }
            }
        });
        // The bridge client is created with this web view so the handlers registered above are
        // reachable from the page.
        binding.webView.setWebViewClient(new JsBridgeWebViewClient(mContext, binding.webView));
    }

    /**
     * The URL carries only the phone and ids; the page can fetch the detail text itself through
     * the getDataType handler, which reads detailBean.
     */
    private void loadWebViewUrl() {
        String url = ApiConfig.getWebBaseUrl() + "goodsDetail?phone=" + viewModel.getPhone() + "&skuId=" + viewModel.getSkuId() +
                "&shopId=" + viewModel.getShopId() + "&siteId=" + viewModel.getSiteId();
        binding.webView.loadUrl(url);
    }

    /**
     * 方案立即购买：进入确认结算页，并带上“虚拟方案商品”标记。
     */
    private void openVirtualBuyNowPayOrder(List<PromoBean> cartList) {
        Intent intent = new Intent(this, PayOrderActivity.class);
        // The list is copied into an ArrayList so it goes through the Serializable putExtra
        // overload.
        intent.putExtra("cartList", new ArrayList<>(cartList));
        intent.putExtra("siteId", viewModel.getSiteId());
        intent.putExtra("shopId", viewModel.getShopId());
        // 标记当前结算来自虚拟方案商品页。
        intent.putExtra("extra_virtual_buy_now", true);
        startActivity(intent);
    }

    /**
     * Stores the detail before the null check, so a null emission clears detailBean while leaving
     * the views as they were.
     */
    private void renderDetail(@Nullable VirtualProductDetailBean item) {
        detailBean = item;
        if (detailBean == null) {
            return;
        }
        // The share thumbnail is worked out before the header images, from the same image fields.
        resolveShareThumbUrl(detailBean);
        setHeaderImages(detailBean);
        binding.remarkText.setOriginalText(viewModel.getTitle().length() == 0 ? "方案详情" : viewModel.getTitle());
        if (!TextUtils.isEmpty(detailBean.getBarcode())) {
            binding.contactText.setOriginalText(detailBean.getBarcode());
            binding.contactText.setVisibility(View.VISIBLE);
        } else {
            binding.contactText.setVisibility(View.GONE);
        }
        packageAdapter.setList(VirtualDetailUtils.buildPackages(detailBean));
        // Every render resets the selection to the first package, so a choice made before a reload
        // is not kept.
        selectPackage(0);
        // The web view is loaded and shown only when the detail has text, and hidden otherwise.
        if (!TextUtils.isEmpty(detailBean.getDetail())) {
            loadWebViewUrl();
            binding.webView.setVisibility(View.VISIBLE);
        } else {
            binding.webView.setVisibility(View.GONE);
        }
    }

    /**
     * 分享缩略图依次取 imgUrls 首图、imgUrl、页面传入的图片地址。
     */
    private void resolveShareThumbUrl(@Nullable VirtualProductDetailBean detail) {
        // Reset first so a thumbnail from an earlier detail never survives when the new one has no
        // image.
        shareThumbUrl = "";
        if (detail == null) {
            return;
        }
        String imgUrls = detail.getImgUrls();
        // Only a JSON list is tried here, taking its first entry's imgUrl; unlike the header
        // parser, comma-separated text is skipped and the later fallbacks are used.
        if (!TextUtils.isEmpty(imgUrls) && imgUrls.trim().startsWith("[")) {
            try {
                List<ImgBean> imgList = GsonUtils.fromJson2(imgUrls.trim(), getImgBeanListType());
                if (imgList != null && !imgList.isEmpty() && imgList.get(0) != null) {
                    shareThumbUrl = imgList.get(0).getImgUrl();
                }
            } catch (Exception ignore) {
            }
        }
        // Same fallback order as the header images: the detail's imgUrl, then the launch image
        // URL.
        if (TextUtils.isEmpty(shareThumbUrl)) {
            shareThumbUrl = detail.getImgUrl();
        }
        if (TextUtils.isEmpty(shareThumbUrl)) {
            shareThumbUrl = viewModel.getImageUrl();
        }
    }

    /**
     * Does nothing until a detail has arrived; otherwise builds the package at this index and
     * refreshes the highlight, price, deliverables and notes.
     */
    private void selectPackage(int index) {
        if (detailBean == null) {
            return;
        }
        // The highlight uses the index stored on the built package rather than the requested one.
        selectedPackage = VirtualDetailUtils.buildPackage(detailBean, index);
        packageAdapter.setSelectedIndex(selectedPackage.getIndex());
        // A full refresh redraws every row so the old highlight is cleared along with the new one
        // set.
        packageAdapter.notifyDataSetChanged();
        // Sale price, list price, unit name and price flag all come from the selected package and
        // the detail; the six floats are size factors for the parts of the price text.
        new SpannableBuilder(binding.dateText.getContext())
                .setPriceWithSizes(VirtualDetailUtils.resolveSalePrice(detailBean, selectedPackage),
                        VirtualDetailUtils.resolveListPrice(detailBean, selectedPackage),
                        VirtualDetailUtils.resolveUnitName(detailBean, selectedPackage),
                        VirtualDetailUtils.resolvePriceFlag(detailBean, selectedPackage),
                        R.color.q, null, binding.dateText,
                        new Float[]{0.85f, 1f, 1.7f, 1.28f, 1f, 0.8f}, false, false);
        // The heading shows the deliverable count, for example four items give "菜单方案内容 (4项)".
        List contentList = VirtualDetailUtils.getContentItems2(selectedPackage);
        binding.oldPriceText.setOriginalText("菜单方案内容 (" + contentList.size() + "项)");
        deliverableAdapter.setList(contentList);
        List noteList = VirtualDetailUtils.getDeliveryNotes2(selectedPackage);
        noteAdapter.setList(noteList);
    }

    /**
     * The isShowing check keeps a second tap from opening the popup again while it is still open.
     */
    private void showSharePopup() {
        if (sharePopup != null && !sharePopup.isShowing()) {
            sharePopup.showPopupWindow();
        }
    }

    /**
     * Unlike the share popup, this one opens through showPopupWindowAfterRouteCheck.
     */
    private void showSpecPopup() {
        if (specPopup != null && !specPopup.isShowing()) {
            specPopup.showPopupWindowAfterRouteCheck();
        }
    }

    /**
     * Copies the same link that WeChat sharing sends; when no clipboard service is returned,
     * nothing happens.
     */
    private void copyShareLink() {
        String url = buildShareLink();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        ClipData clip = ClipData.newPlainText(null, url);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Runs on a worker thread: it sends a tracking event, builds a web-page message titled with
     * the solution title, tries to attach a thumbnail and sends the request through the app's
     * WeChat API instance.
     */
    private void sendWeChatShareReq(int scene) throws MalformedURLException {
        WXWebpageObject webPage = new WXWebpageObject();
        String url = buildShareLink();
        webPage.webpageUrl = url;
        // Tracking properties hold the share link and the SKU id under the keys as written.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("linkUrl", url);
        properties.put("prodcutId", String.valueOf(viewModel.getSkuId()));
        TrackSdk.getInstance().sendEvent(VirtualSolutionDetailActivity.class.getSimpleName(), "", "topArea", "share", properties);

        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = viewModel.getTitle();
        msg.description = viewModel.getTitle();
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            String imgUrl = shareThumbUrl;
            // Relative paths get the resource base URL prefixed; for example "img/a.png" becomes
            // the resource base followed by "img/a.png".
            if (!imgUrl.startsWith("http")) {
                imgUrl = ApiConfig.getResourceBaseUrl() + imgUrl;
            }
            // A failed download is only printed, so the share still goes out without a thumbnail.
            try (InputStream iStream = new URL(imgUrl).openStream()) {
                Bitmap bitmap2 = BitmapFactory.decodeStream(iStream);
                if (bitmap2 != null) {
                    // The image is scaled to 120x120 and compressed with BitmapCompressor before
                    // it becomes the message thumbnail.
                    Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap2, 120, 120, true);
                    // createScaledBitmap can return the same object when the size already matches,
                    // so the source is recycled only when a new bitmap was made.
                    if (bitmap1 != bitmap2) {
                        bitmap2.recycle();
                    }
                    byte[] bytes = BitmapCompressor.compressToLimit(bitmap1);
                    bitmap1.recycle();
                    msg.thumbData = bytes;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id for this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        MyApplication.wxApi.sendReq(req);
    }

    /**
     * The phone comes from the logged-in session, not from the view model as in the other page
     * URLs, and is empty when there is no user.
     */
    private String buildShareLink() {
        String phone = getCurrentPhone();
        return ApiConfig.getWebBaseUrl() + "shareDetail?phone=" + phone + "&skuId=" + viewModel.getSkuId();
    }

    /**
     * Returns an empty string when there is no session user or the user has no phone.
     */
    private String getCurrentPhone() {
        UserBean userBean = AppHelper.getSession().getUser();
        if (userBean != null && userBean.getMemberPhone() != null) {
            return userBean.getMemberPhone();
        }
        return "";
    }

    /**
     * Session scene sends the share to a WeChat chat.
     */
    private void shareToWeChatFriend() throws MalformedURLException {
        sendWeChatShareReq(SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Timeline scene posts the share to WeChat Moments.
     */
    private void shareToWeChatTimeline() throws MalformedURLException {
        sendWeChatShareReq(SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Null or empty text and non-numeric text give the default: "12" gives 12, while "" or "abc"
     * give 0 when the default is 0.
     */
    private int parseIntOrDefault(@Nullable String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}

/*
 * Shows a dish's intro, purchasable ingredient list and cooking course, plus a cart total bar, all
 * fed by MenuIngredientBuyViewModel's LiveData. start() packs three ids into the Intent,
 * initData() hands them to the view model, and startObserver() binds each LiveData to its section.
 * Each time the intro or cook content arrives, refreshTabs() rebuilds the tab strip from whichever
 * sections are visible. Tab taps scroll the page and page scrolls select tabs, and three boolean
 * flags stop these two paths from triggering each other. Tapping an ingredient opens SpecPopup,
 * and its add callback goes through the view model, whose success event refreshes the cart total.
 */
package com.example.cyymall.ui.activity.menu.ingredient;

import app.common.CartListUtils;
import app.common.GsonUtils;
import app.common.ImageLoader;
import app.config.CartUpdateEvent;
import app.config.HomeRefreshEvent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMenuIngredientBuyBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.menu.MenuProductDetailBean;
import com.example.cyymall.nets.responseBean.menu.MenuProductRichContent;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerAutoAddActivity;
import com.example.cyymall.ui.activity.evaluate.VideoPlayActivity;
import com.example.cyymall.ui.activity.function.new_product.ReportDetailActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.SpecPopup;
import com.example.cyymall.utils.AppHelper;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 食材购买页，展示当前商品所关联的食材列表。
 */
public class MenuIngredientBuyActivity extends CyyBaseVMActivity<ActivityMenuIngredientBuyBinding, MenuIngredientBuyViewModel> {

    /**
     * Created once and kept for the activity's life; ingredientRowsLiveData replaces its list, and
     * initListener attaches the click callbacks.
     */
    private final MenuIngredientAdapter adapter = new MenuIngredientAdapter();
    /**
     * Assigned only in initSpecPopup during initView; showSpecPopup dereferences it without a null
     * check, so initView must have run before any ingredient can be tapped.
     */
    private SpecPopup specPopup;
    /**
     * Latest intro and cook content from the observers; click handlers read these at tap time, so
     * a tap before the first emission finds null and does nothing.
     */
    private MenuProductRichContent introContent;
    private MenuProductRichContent cookContent;
    
    // TabLayout滑动联动标识
    private boolean isScrollTriggered = false;
    /**
     * isScrollTriggered is set by the scroll listener just before it selects a tab, so the tab
     * callback does not scroll back; isTabClickTriggered is set by a tab tap, so the scroll
     * listener ignores the smooth scroll that tap started.
     */
    private boolean isTabClickTriggered = false;

    /**
     * 打开食材购买页。
     *
     * @param context   页面Context来源
     * @param menuId    菜单ID
     * @param classifyId 分类ID
     * @param productId 商品ID
     */
    public static void start(Context context, long menuId, long classifyId, long productId) {
        // A null context makes the call a silent no-op.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MenuIngredientBuyActivity.class);
        // These extra keys must match the keys that initData reads.
        intent.putExtra("menuId", menuId);
        intent.putExtra("classifyId", classifyId);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }


    @Override
    public Class<MenuIngredientBuyViewModel> getViewModelClass() {
        return MenuIngredientBuyViewModel.class;
    }

    @Override
    public ActivityMenuIngredientBuyBinding getViewBinding() {
        return ActivityMenuIngredientBuyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Missing extras default to 0, which is passed to the view model unchanged.
        long menuId = getIntent().getLongExtra("menuId", 0);
        long classifyId = getIntent().getLongExtra("classifyId", 0);
        long productId = getIntent().getLongExtra("productId", 0);
        viewModel.init(IngredientRows.newProductArgs(menuId, classifyId, productId));
    }

    @Override
    public void initListener() {
        adapter.setOnIngredientClickListener(new MenuIngredientAdapter.OnIngredientClickListener() {
            @Override
            public void onIngredientClick(CommodityBean item) {
                showSpecPopup(item);
            }

            @Override
            public void onIngredientAction(CommodityBean item) {
                // A null item passes a null code, and the item's spu name is used as the code.
                String spuCode = item == null ? null : item.getSpuName();
                ReportDetailActivity.IntoReportDetailActivity(MenuIngredientBuyActivity.this, spuCode);
            }


        });
        // Both buttons open MainActivity first and then post a TYPE_CART CartUpdateEvent.
        binding.f.setOnClickListener(v ->{
            startActivity( new Intent().setClass(mContext, MainActivity.class));
            EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.TYPE_CART));
        });
        binding.g.setOnClickListener(v ->{
            startActivity( new Intent().setClass(mContext, MainActivity.class));
            EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.TYPE_CART));
        });
        // The content is read when the view is clicked, not when it is bound, so a later intro
        // emission changes what opens.
        binding.p.setOnClickListener(v -> {
            String imgUrl = getCurrentIntroContent() != null ? getCurrentIntroContent().getImgUrl() : null;
            openImagePreview(imgUrl);
        });
        binding.j.setOnClickListener(v -> {
            String videoUrl = getCurrentIntroContent() != null ? getCurrentIntroContent().getVideoUrl() : null;
            playVideo(videoUrl);
        });
        binding.n.setOnClickListener(v -> {
            String imgUrl = getCurrentCookContent() != null ? getCurrentCookContent().getImgUrl() : null;
            openImagePreview(imgUrl);
        });
        binding.i.setOnClickListener(v -> {
            String videoUrl = getCurrentCookContent() != null ? getCurrentCookContent().getVideoUrl() : null;
            playVideo(videoUrl);
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Placeholder title; bindHeader replaces it with the product name once the detail arrives.
        binding.v.setCenterText("食材购买")
                .setBackListener(v -> finish())
                .build();
        binding.s.setLayoutManager(new LinearLayoutManager(this));
        binding.s.setAdapter(adapter);
        initSpecPopup();
        // Both listeners are registered only once here; refreshTabs later rebuilds the tabs but
        // never the listeners.
        initTabLayout();
        initScrollListener();
        super.initView(savedInstanceState);
    }

    @Override
    public void startObserver() {
        viewModel.detailLiveData.observe(this, detail -> {
            bindHeader(detail);
        });
        // Binding runs before refreshTabs because bindIntro sets binding.m's visibility, and
        // addTabIfSectionVisible reads that visibility to decide whether the section gets a tab.
        viewModel.introLiveData.observe(this, content -> {
            introContent = content;
            bindIntro(content);
            refreshTabs();
        });
        // Same order as the intro: bindCook sets binding.h's visibility before the tabs are
        // rebuilt.
        viewModel.cookCourseLiveData.observe(this, content -> {
            cookContent = content;
            bindCook(content);
            refreshTabs();
        });
        viewModel.ingredientRowsLiveData.observe(this, rows -> {
            adapter.setList(rows);
            // A null or empty row list shows binding.C; setList receives the value as-is,
            // including null.
            binding.C.setVisibility(rows == null || rows.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.cartTotalLiveData.observe(this, cart -> {
            // A null cart resets the total to ¥0.00, hides binding.k and hides the badge.
            if (cart == null) {
                binding.F.setOriginalText("¥0.00");
                binding.k.setVisibility(View.GONE);
                updateCartBadge(0);
                return;
            }
            binding.F.setOriginalText("¥" + CartListUtils.formatMoney2(cart.getTotalSkuPayAmt()));
            // Only a positive famt shows binding.k with its amount; zero or a negative value hides
            // it.
            if (cart.getFamt() > 0) {
                binding.k.setVisibility(View.VISIBLE);
                binding.A.setOriginalText("¥" + CartListUtils.formatMoney2(cart.getFamt()));
            } else {
                binding.k.setVisibility(View.GONE);
            }
            // For example, promo quantities 2, 3 and 1 give a badge of 6.
            updateCartBadge(calculateCartItemCount(cart));
        });
        viewModel.getCartNumEvent().observe(this, success -> {
            // Only an explicit TRUE refreshes; null or false is ignored, so a failed add leaves
            // the total unchanged.
            if (Boolean.TRUE.equals(success)) {
                EventBus.getDefault().post(new HomeRefreshEvent());
                viewModel.refreshCartTotal();
            }
        });
    }

    private void bindHeader(MenuProductDetailBean detail) {
        // A null detail restores the default title without calling build() and leaves the warm tip
        // untouched.
        if (detail == null) {
            binding.v.setCenterText("食材购买");
            return;
        }
        binding.v.setCenterText(detail.getProductName()).build();
        bindWarmTip(detail);
    }

    private void bindWarmTip(MenuProductDetailBean detail) {
        if (detail == null) {
            binding.L.setVisibility(View.GONE);
            return;
        }
        boolean titleEmpty = android.text.TextUtils.isEmpty(detail.getTipTitle());
        boolean contentEmpty = android.text.TextUtils.isEmpty(detail.getTipContent());
        // Hidden only when both are empty; with content but no title, the title falls back to
        // "温馨提示", and with a title but no content, the content is set to "".
        if (titleEmpty && contentEmpty) {
            binding.L.setVisibility(View.GONE);
            return;
        }
        binding.L.setVisibility(View.VISIBLE);
            binding.H.setOriginalText(!titleEmpty ? detail.getTipTitle() : "温馨提示");
        binding.G.setOriginalText(!contentEmpty ? detail.getTipContent() : "");
    }


    private void bindIntro(MenuProductRichContent content) {
        // Computed before refreshTabs reads binding.m, so an empty or null intro removes its tab
        // as well as hiding the section.
        boolean visible = content != null && !content.isEmpty();
        binding.m.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            return;
        }
        // The text is set even while hidden, so an empty string clears any earlier text.
        binding.D.setVisibility(android.text.TextUtils.isEmpty(content.getText()) ? View.GONE : View.VISIBLE);
        binding.D.setOriginalText(content.getText());
        boolean hasImage = !android.text.TextUtils.isEmpty(content.getImgUrl());
        binding.p.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            loadImage(binding.p, content.getImgUrl());
        }
        boolean hasVideo = !android.text.TextUtils.isEmpty(content.getVideoUrl());
        binding.j.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        if (hasVideo) {
            // The cover falls back to the image URL; for example, an empty videoImg with imgUrl
            // "a.jpg" loads a.jpg, and if both are empty, loadImage shows the placeholder.
            String videoCover = !android.text.TextUtils.isEmpty(content.getVideoImg()) ? content.getVideoImg() : content.getImgUrl();
            loadImage(binding.q, videoCover);
        }
    }

    /**
     * Same rules as bindIntro, applied to binding.h, x, n, i and o.
     */
    private void bindCook(MenuProductRichContent content) {
        boolean visible = content != null && !content.isEmpty();
        binding.h.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            return;
        }
        binding.x.setVisibility(android.text.TextUtils.isEmpty(content.getText()) ? View.GONE : View.VISIBLE);
        binding.x.setOriginalText(content.getText());
        boolean hasImage = !android.text.TextUtils.isEmpty(content.getImgUrl());
        binding.n.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            loadImage(binding.n, content.getImgUrl());
        }
        boolean hasVideo = !android.text.TextUtils.isEmpty(content.getVideoUrl());
        binding.i.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        if (hasVideo) {
            String videoCover = !android.text.TextUtils.isEmpty(content.getVideoImg()) ? content.getVideoImg() : content.getImgUrl();
            loadImage(binding.o, videoCover);
        }
    }

    private void updateCartBadge(int total) {
        // Zero or a negative total hides the badge; anything above 99 shows as "99", so 150
        // displays "99".
        if (total <= 0) {
            binding.w.setVisibility(View.GONE);
        } else {
            binding.w.setVisibility(View.VISIBLE);
            binding.w.setOriginalText(String.valueOf(total > 99 ? 99 : total));
        }
    }

    private int calculateCartItemCount(CartBean cartBean) {
        int totalNum = 0;
        // A null cart or a null item list counts as 0.
        if (cartBean != null && cartBean.getCartItemList() != null) {
            for (PromoBean promo : cartBean.getCartItemList()) {
                totalNum += promo.getSkuQty();
            }
        }
        return totalNum;
    }

    private void initSpecPopup() {
        // The source tag passed to the popup for this page's add-to-cart flow.
        specPopup = new SpecPopup(this, "menuIngredient_shopCar_Source");
        specPopup.setPayListener(new SpecPopup.PayListener() {
            @Override
            public void add(SpecBean specBean, int buyNum) {
                // The popup is dismissed before the add is sent; the cart total refreshes later,
                // through getCartNumEvent.
                specPopup.dismiss();
                viewModel.addIngredientToCart(specBean, buyNum);
            }

            @Override
            public void jump() {
                // Neither jump callback navigates anywhere; both only close the popup.
                specPopup.dismiss();
            }

            @Override
            public void jumpDyd() {
                specPopup.dismiss();
            }
        });
    }

    private void showSpecPopup(CommodityBean source) {
        // An item without a sku code cannot be added, so the tap is ignored.
        if (source == null || source.getSkuCode() == null) {
            return;
        }
        // The cut-off value is "" when the session has no site; if openAddToCart returns false,
        // the popup is neither filled nor shown.
        if (specPopup.openAddToCart(AppHelper.getSession().getSite() == null ? "" : AppHelper.getSession().getSite().getCutOffAt(), viewModel.shopId, viewModel.siteId, 
                String.valueOf(source.getId()), source.getProductType())) {
            specPopup.initData(source);
            // Repeated taps refill the popup's data without showing it a second time.
            if (!specPopup.isShowing()) {
                specPopup.showPopupWindowAfterRouteCheck();
            }
        }
    }



    /**
     * 加载图片（支持JSON对象字符串解析）
     */
    private void loadImage(ImageView target, String url) {
        // Null or empty URLs get the placeholder image.
        if (android.text.TextUtils.isEmpty(url)) {
            target.setImageResource(R.mipmap.V0); // 使用占位图
            return;
        }
        
        // 处理JSON对象字符串
        if (url.contains("imgUrl")) {
            try {
                ImgBean imgBean = GsonUtils.fromJsonClass(url, ImgBean.class);
                if (imgBean != null && !android.text.TextUtils.isEmpty(imgBean.getImgUrl())) {
                    ImageLoader.loadImageDefault(this, imgBean.getImgUrl(), target);
                } else {
                    // 解析失败或imgUrl为空，使用占位图
                    target.setImageResource(R.mipmap.V0);
                }
            } catch (Exception e) {
                // JSON解析失败，使用占位图
                target.setImageResource(R.mipmap.V0);
            }
        } else {
            ImageLoader.loadImageDefault(this, url, target);
        }
    }

    /**
     * Returns the field last set by the intro observer; it can be null.
     */
    private MenuProductRichContent getCurrentIntroContent() {
        return introContent;
    }

    private MenuProductRichContent getCurrentCookContent() {
        return cookContent;
    }

    private void openImagePreview(String url) {
        if (android.text.TextUtils.isEmpty(url)) {
            return;
        }
        // If launching the preview throws, a warning toast is shown instead of the activity
        // crashing.
        try {
            ImagePagerAutoAddActivity.IntoImagePagerActivity(this, false, 
                Collections.singletonList(url), 0, "MenuIngredientBuyActivity");
        } catch (Exception e) {
            // 图片预览失败，提示用户
            com.example.cyymall.ui.custom_view.CyyIconToast.show("暂不支持图片预览", 0, CyyIconToast.LEVEL_WARN);
        }
    }

    private void playVideo(String url) {
        if (android.text.TextUtils.isEmpty(url)) {
            return;
        }
        try {
            VideoPlayActivity.IntoVideoPlayActivity(this, url);
        } catch (Exception e) {
            // 视频播放失败，提示用户
            com.example.cyymall.ui.custom_view.CyyIconToast.show("无法打开视频播放器", 0, CyyIconToast.LEVEL_WARN);
        }
    }
    
    /**
     * 初始化TabLayout监听
     */
    private void initTabLayout() {
        binding.u.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection callbacks raised while refreshTabs removes and re-adds tabs must not
                // scroll the page.
                if (isTabRefreshing) {
                    return; // 刷新期间不触发交互
                }
                // A selection made by updateSelectedTab consumes the flag here and does not
                // scroll.
                if (isScrollTriggered) {
                    isScrollTriggered = false;
                    return;
                }
                isTabClickTriggered = true;
                scrollToSection(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Tab取消选中状态
            }

            // Reselect also scrolls, so tapping the current tab brings its section back to the
            // top.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (isTabRefreshing) {
                    return; // 刷新期间不触发交互
                }
                if (isScrollTriggered) {
                    isScrollTriggered = false;
                    return;
                }
                isTabClickTriggered = true;
                scrollToSection(tab.getPosition());
            }
        });
    }
    
    /**
     * 滚动到指定区域
     */
    private void scrollToSection(int position) {
        // Positions outside the current section list are ignored, which also covers an empty list.
        if (position < 0 || position >= sectionRoots.size()) {
            return;
        }

        View targetView = sectionRoots.get(position);
        int toolbarHeight = 0;
        // The tab strip's height is subtracted only when it is shown; for example, a section top
        // of 1200 with a 120-pixel strip scrolls to 1080, and negative targets are clamped to 0.
        if (binding.u.getVisibility() == View.VISIBLE) {
            toolbarHeight = binding.u.getHeight();
        }
        
        int scrollTo = getTopInScroll(targetView) - toolbarHeight;
        binding.t.smoothScrollTo(0, Math.max(0, scrollTo));
        
        // 延迟清除点击标识
        new Handler().postDelayed(() -> {
            // Cleared after 500 ms; if the smooth scroll runs longer than that, its later scroll
            // events update the tabs again.
            isTabClickTriggered = false;
        }, 500);
    }

    // 记录每个区块在ScrollView中的顶部位置
    private final List<Integer> anchorTops = new ArrayList<>();
    
    // 记录区块View和名称映射，用于动态Tab管理
    private final List<View> sectionRoots = new ArrayList<>();
    /**
     * sectionRoots and sectionKeys stay index-aligned with the tab positions, and sectionKeys'
     * size decides whether the strip is shown.
     */
    private final List<String> sectionKeys = new ArrayList<>();
    
    // Tab刷新期间防抖标识
    private boolean isTabRefreshing = false;
    
    /**
     * Adds up getTop() from the view up through its parents until binding.t is reached; for
     * example, a section at 300 inside a container at 50 gives 350. A view outside binding.t sums
     * all the way to the root.
     */
    private int getTopInScroll(View view) {
        if (view == null) {
            return 0;
        }
        int distance = 0;
        View cur = view;
        while (cur != null && cur != binding.t) {
            distance += cur.getTop();
            android.view.ViewParent parent = cur.getParent();
            cur = parent instanceof View ? (View) parent : null;
        }
        return distance;
    }

    /**
     * 初始化滚动监听
     */
    private void initScrollListener() {
        binding.t.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollY = binding.t.getScrollY();
            // Scroll events are ignored while a tab-tap scroll is in flight, or when at most one
            // section exists and the strip is hidden.
            if (isTabClickTriggered || sectionRoots.size() <= 1) return;

            // Set before selecting a tab, so the onTabSelected call that follows sees it and skips
            // scrolling.
            isScrollTriggered = true;
            updateSelectedTab(scrollY);
        });
    }

    /**
     * 根据滚动位置选中对应区域的Tab，未到达任何区域时选中第一个
     */
    private void updateSelectedTab(int scrollY) {
        int toolbarHeight = binding.u.getHeight();

        int matchIndex = 0;
        // Searches from the last section backward for the first whose top, minus the strip height,
        // is at or above scrollY; for example, with tops 0, 800 and 1500, a 100-pixel strip and
        // scrollY 750, index 2 fails (1400) and index 1 matches (700).
        for (int i = sectionRoots.size() - 1; i >= 0; i--) {
            if (scrollY >= getTopInScroll(sectionRoots.get(i)) - toolbarHeight) {
                matchIndex = i;
                break;
            }
        }

        TabLayout.Tab tab = binding.u.getTabAt(matchIndex);
        if (tab == null) {
            isScrollTriggered = false;
            return;
        }

        // Selecting an already selected tab fires no onTabSelected, so the flag is cleared at
        // once; otherwise the callback clears it, and the 100 ms reset covers the case where it
        // does not.
        if (binding.u.getSelectedTabPosition() != matchIndex) {
            binding.u.selectTab(tab);
            new Handler().postDelayed(() -> isScrollTriggered = false, 100);
        } else {
            isScrollTriggered = false;
        }
    }

    /**
     * 计算锚点位置
     */
    private void recalculateAnchorTops() {
        // Rebuilt from the current sectionRoots, so it must run after layout for the values to
        // match the new visibilities.
        anchorTops.clear();
        for (View root : sectionRoots) {
            anchorTops.add(getTopInScroll(root));
        }
    }
    
    /**
     * 添加Tab（如果区域可见）
     */
    private void addTabIfSectionVisible(String tabTitle, View sectionRoot) {
        // Only visible sections get a tab, and the order of the calls in refreshTabs fixes the tab
        // order.
        if (sectionRoot.getVisibility() == View.VISIBLE) {
            binding.u.addTab(binding.u.newTab().setText(tabTitle));
            sectionRoots.add(sectionRoot);
            sectionKeys.add(tabTitle);
        }
    }

    /**
     * 刷新Tab列表，根据各区块显示状态动态添加
     */
    private void refreshTabs() {
        // 防止刷新期间触发交互
        isTabRefreshing = true;
        try {
            // Tabs and both lists are cleared together so that their indices stay aligned.
            binding.u.removeAllTabs();
            sectionRoots.clear();
            sectionKeys.clear();

            addTabIfSectionVisible("菜品介绍", binding.m);
            addTabIfSectionVisible("食材购买", binding.l);
            addTabIfSectionVisible("烹饪教程", binding.h);

            // With one section or none, the strip is hidden, and the scroll listener then also
            // stops updating tabs.
            if (sectionKeys.size() <= 1) {
                binding.u.setVisibility(View.GONE);
            } else {
                binding.u.setVisibility(View.VISIBLE);
            }

            // Posted so the tops are measured after the visibility changes have been laid out.
            binding.t.post(this::recalculateAnchorTops);
        } finally {
            // Reset in finally, so an exception cannot leave tab interaction blocked; the flag
            // covers only callbacks raised synchronously during the rebuild.
            isTabRefreshing = false;
        }
    }
}

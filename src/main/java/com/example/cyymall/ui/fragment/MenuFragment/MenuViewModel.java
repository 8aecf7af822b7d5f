/*
 * Drives the solution-menu page by reading the shop and site ids, loading menu categories, probing
 * the purchased-menu list, building the top tabs and then loading paged menu cards from one of two
 * list endpoints. The results reach the UI through the LiveData fields. Every request callback
 * writes the same mutable state: the category list, the accumulated cards, the current tab type
 * and category, the page number, the keyword and the loaded/purchased flags. initData (or
 * resetAndInitData) must run first, because card loading does nothing until the category request
 * has finished. A separate path fetches a product detail and then posts one cart line.
 */
package com.example.cyymall.ui.fragment.MenuFragment;

import app.config.HomeRefreshEvent;

import solution.SolutionCardItem;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.VirtualMenuBrowseReq;
import com.example.cyymall.nets.requestBean.VirtualMenuClassifyReq;
import com.example.cyymall.nets.requestBean.VirtualMenuListReq;
import com.example.cyymall.nets.requestBean.VirtualProductDetailReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.menu.MenuBrowseBean;
import com.example.cyymall.nets.responseBean.menu.MenuClassifyBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualMenuBuyBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualProductDetailBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import org.greenrobot.eventbus.EventBus;

import app.common.GsonUtils;
import app.common.ListUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenuViewModel extends CyyBaseViewModel {
    /**
     * Receives a newly built tab list on each publishTabs call, with the selected flag already set
     * on the matching tab.
     */
    public MutableLiveData<List<MenuSolutionTabPolicy.TabItem>> tabListLiveData = new MutableLiveData<>();
    /**
     * Gets a copy of cards on each post, so later appends or clears do not change a list the UI
     * already holds.
     */
    public MutableLiveData<List<SolutionCardItem>> cardListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> showNoShopLiveData = new MutableLiveData<>();

    /**
     * Set from the last page response; loadMore returns without requesting while this is false.
     */
    public boolean hasNextPage;

    private final List<MenuClassifyBean> categories = new ArrayList<>();
    /**
     * Accumulates cards across pages; a refresh clears it and a loadMore appends to it.
     */
    private final List<SolutionCardItem> cards = new ArrayList<>();

    /**
     * Null means no tab has been chosen yet; publishTabs fills it with the first tab once
     * categories are loaded.
     */
    private MenuSolutionTabPolicy.TabType currentTabType;
    /**
     * Zero means no category filter is applied to the list request.
     */
    private long currentCategoryId = 0L;
    /**
     * The next page to request; it is reset to 1 on refresh and incremented after each successful
     * response that carries a list.
     */
    private int pageNum = 1;
    public int shopId;
    public int siteId;
    /**
     * Sent to the server as the menu name and also used by shouldShowBrowseBean to filter browse
     * results locally.
     */
    private String keyword = "";
    /**
     * Gates loadCurrentCards. It is set to true when the category request succeeds and also when
     * it fails, so the page still loads cards after a category error.
     */
    private boolean categoriesLoaded;
    /**
     * Decides whether buildTabs adds the purchased tab, which then comes first and becomes the
     * default.
     */
    private boolean hasPurchasedData;

    /**
     * 初始化数据
     */
    public void initData() {
        // The ids come from the session, while hasValidShop reads a shop stored separately in
        // shared preferences under "shop".
        readShopAndSite();
        if (!hasValidShop()) {
            // Returns without loading, so no tabs or cards are published while the shop check
            // fails.
            showNoShopLiveData.postValue(true);
            return;
        }
        showNoShopLiveData.postValue(false);
        // Starts the chain: categories, then the purchased probe, then tabs, then the first card
        // page.
        loadCategories();
    }

    /**
     * 重置并初始化数据
     */
    public void resetAndInitData() {
        // Clearing categoriesLoaded makes loadCurrentCards a no-op until the new category request
        // completes.
        categoriesLoaded = false;
        hasPurchasedData = false;
        currentTabType = null;
        currentCategoryId = 0L;
        pageNum = 1;
        hasNextPage = false;
        cards.clear();
        categories.clear();
        initData();
    }

    /**
     * 选择标签
     *
     * @param tab 标签项
     */
    public void selectTab(MenuSolutionTabPolicy.TabItem tab) {
        if (tab == null) {
            return;
        }
        // Switching tabs drops any search keyword, so the new tab loads unfiltered.
        keyword = "";
        currentTabType = tab.getType();
        currentCategoryId = tab.getCategoryId();
        // Republished before loading so the selection highlight moves at once; publishTabs may
        // instead fall back to the first tab if the purchased tab is chosen but no longer has
        // data.
        publishTabs();
        loadCurrentCards(true);
    }

    /**
     * 搜索关键字
     *
     * @param value 搜索值
     */
    public void search(String value) {
        keyword = value == null ? "" : value.trim();
        // The purchased tab is built with category id 0, so resetting the id keeps the
        // selected-tab match in publishTabs intact.
        if (currentTabType == MenuSolutionTabPolicy.TabType.PURCHASED) {
            currentCategoryId = 0L;
            publishTabs();
        }
        loadCurrentCards(true);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        if (!hasNextPage || currentTabType == null) {
            return;
        }
        // Calling with refresh false keeps pageNum and appends the next page to the existing
        // cards.
        if (MenuSolutionListSourcePolicy.isPurchasedListSource(currentTabType)) {
            loadPurchasedMenuList(false);
            return;
        }
        loadMenuBrowseList(false);
    }

    /**
     * 刷新当前标签
     */
    public void refreshCurrent() {
        loadCurrentCards(true);
    }

    /**
     * 将虚拟菜品加入购物车
     *
     * @param item 卡片项
     */
    public void addVirtualMenuToCart(SolutionCardItem item) {
        // Cards without a positive sku id are ignored without any request or message.
        if (item == null || item.getSkuId() <= 0L) {
            return;
        }
        VirtualProductDetailReq req = new VirtualProductDetailReq();
        req.setSkuId(item.getSkuId());
        req.setSiteId((long) siteId);
        req.setShopId((long) shopId);
        req.setChannel("az.app.cyy");
        // The loading indicator is hidden on each terminal path: an empty detail, a detail
        // failure, or the cart call's success or failure.
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .getDetailForVirtual(req, new BaseObserver<>(new ResponseCallback<VirtualProductDetailBean>() {
                    @Override
                    public void onSuccess(VirtualProductDetailBean data, int resultFlag) {
                        // A detail with no sku code ends silently, with no toast.
                        if (data == null || TextUtils.isEmpty(data.getSkuCode())) {
                            showOrHideLoading(false);
                            return;
                        }
                        addDetailToCart(data);
                    }

                    @Override
                    public void onFault(String code, VirtualProductDetailBean data, String errorMsg) {
                        showOrHideLoading(false);
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    private void loadCategories() {
        VirtualMenuClassifyReq req = new VirtualMenuClassifyReq();
        // With site id 0 the request carries no site filter.
        if (siteId != 0) {
            req.setSiteId((long) siteId);
        }
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .getMenuClassifyBySiteId(req, new BaseObserver<>(new ResponseCallback<List<MenuClassifyBean>>() {
                    @Override
                    public void onSuccess(List<MenuClassifyBean> data, int resultFlag) {
                        // Set before the purchased check, because that check ends in
                        // loadCurrentCards, which returns early while this flag is false.
                        categoriesLoaded = true;
                        categories.clear();
                        if (data != null) {
                            categories.addAll(data);
                        }
                        checkPurchasedThenProceed();
                    }

                    @Override
                    public void onFault(String code, List<MenuClassifyBean> data, String errorMsg) {
                        // With no categories and no purchased data, buildTabs returns an empty
                        // list and currentTabType stays null. loadCurrentCards then treats null as
                        // the browse source and loads the unfiltered browse list.
                        categoriesLoaded = true;
                        categories.clear();
                        hasPurchasedData = false;
                        publishTabs();
                        loadCurrentCards(true);
                    }
                }));
    }

    /**
     * 检查购买状态后继续执行
     */
    private void checkPurchasedThenProceed() {
        // Without a site the purchased probe is skipped, so only category tabs appear.
        if (siteId == 0) {
            hasPurchasedData = false;
            publishTabs();
            loadCurrentCards(true);
            return;
        }
        VirtualMenuListReq req = new VirtualMenuListReq();
        // A page size of 1 is enough because the response is used only to test whether any
        // purchased menu exists.
        req.setPageNum(1);
        req.setPageSize(1);
        req.setSiteId((long) siteId);
        req.setSiteIds(Collections.singletonList((long) siteId));
        if (shopId != 0) {
            req.setShopId((long) shopId);
        }
        UserBean user = AppHelper.getSession().getUser();
        if (user != null && user.getId() > 0) {
            req.setMemberId(String.valueOf(user.getId()));
        }
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .listVirtualMenuForBuy(req, new BaseObserver<>(new ResponseCallback<ResPageBean<VirtualMenuBuyBean>>() {
                    @Override
                    public void onSuccess(ResPageBean<VirtualMenuBuyBean> data, int resultFlag) {
                        // True only when the first page has at least one entry; a null page or
                        // null list counts as no data.
                        hasPurchasedData = data != null && data.getList() != null && !data.getList().isEmpty();
                        publishTabs();
                        loadCurrentCards(true);
                    }

                    @Override
                    public void onFault(String code, ResPageBean<VirtualMenuBuyBean> data, String errorMsg) {
                        hasPurchasedData = false;
                        publishTabs();
                        loadCurrentCards(true);
                    }
                }));
    }

    private void loadCurrentCards(boolean refresh) {
        if (!categoriesLoaded) {
            return;
        }
        // Lets publishTabs pick the default tab. If there are no tabs, currentTabType stays null
        // and the browse list is used.
        if (currentTabType == null) {
            publishTabs();
        }
        if (MenuSolutionListSourcePolicy.isPurchasedListSource(currentTabType)) {
            loadPurchasedMenuList(refresh);
            return;
        }
        loadMenuBrowseList(refresh);
    }

    private void loadMenuBrowseList(boolean refresh) {
        // With no site, an empty result is posted at once without a request, and paging is
        // stopped.
        if (siteId == 0) {
            cards.clear();
            hasNextPage = false;
            cardListLiveData.postValue(new ArrayList<>(cards));
            emptyLiveData.postValue(true);
            return;
        }
        // The clear happens before the request, but the UI keeps showing the old list until the
        // response posts a new copy.
        if (refresh) {
            pageNum = 1;
            cards.clear();
        }
        VirtualMenuBrowseReq req = new VirtualMenuBrowseReq();
        req.setSiteId((long) siteId);
        req.setShopId((long) shopId);
        req.setPageNum(pageNum);
        req.setPageSize(10);
        // The category filter is applied only on a category tab with a nonzero id; otherwise all
        // menus for the site are browsed.
        if (currentTabType == MenuSolutionTabPolicy.TabType.CATEGORY && currentCategoryId != 0) {
            req.setMenuClassifyId(currentCategoryId);
        }
        req.setMenuName(keyword);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .getMenuList(req, new BaseObserver<>(new ResponseCallback<ResPageBean<MenuBrowseBean>>() {
                    @Override
                    public void onSuccess(ResPageBean<MenuBrowseBean> data, int resultFlag) {
                        if (data != null && data.getList() != null) {
                            for (MenuBrowseBean item : data.getList()) {
                                if (shouldShowBrowseBean(item)) {
                                    cards.add(SolutionCardItem.fromBrowse(item));
                                }
                            }
                            // For example, a successful first page sets pageNum to 2, so the next
                            // loadMore requests page 2.
                            hasNextPage = data.isHasNextPage();
                            pageNum++;
                        } else {
                            // A null page or list ends paging without advancing pageNum.
                            hasNextPage = false;
                        }
                        cardListLiveData.postValue(new ArrayList<>(cards));
                        emptyLiveData.postValue(cards.isEmpty());
                    }

                    @Override
                    public void onFault(String code, ResPageBean<MenuBrowseBean> data, String errorMsg) {
                        // pageNum still 1 means the first page failed, so the list is emptied; on
                        // a later page the loaded cards are kept and posted again.
                        if (pageNum == 1) {
                            cards.clear();
                        }
                        cardListLiveData.postValue(new ArrayList<>(cards));
                        emptyLiveData.postValue(cards.isEmpty());
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    private void loadPurchasedMenuList(boolean refresh) {
        if (siteId == 0) {
            cards.clear();
            hasNextPage = false;
            cardListLiveData.postValue(new ArrayList<>(cards));
            emptyLiveData.postValue(true);
            return;
        }
        if (refresh) {
            pageNum = 1;
            cards.clear();
        }
        VirtualMenuListReq req = new VirtualMenuListReq();
        req.setPageNum(pageNum);
        req.setPageSize(10);
        req.setSiteId((long) siteId);
        req.setSiteIds(Collections.singletonList((long) siteId));
        if (shopId != 0) {
            req.setShopId((long) shopId);
        }
        UserBean user = AppHelper.getSession().getUser();
        if (user != null && user.getId() > 0) {
            req.setMemberId(String.valueOf(user.getId()));
        }
        if (currentTabType == MenuSolutionTabPolicy.TabType.CATEGORY && currentCategoryId != 0) {
            req.setClassifyIds(Collections.singletonList(currentCategoryId));
        }
        req.setMenuName(keyword);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .listVirtualMenuForBuy(req, new BaseObserver<>(new ResponseCallback<ResPageBean<VirtualMenuBuyBean>>() {
                    @Override
                    public void onSuccess(ResPageBean<VirtualMenuBuyBean> data, int resultFlag) {
                        if (data != null && data.getList() != null) {
                            for (VirtualMenuBuyBean item : data.getList()) {
                                if (item != null) {
                                    cards.add(SolutionCardItem.fromPurchased(item));
                                }
                            }
                            hasNextPage = data.isHasNextPage();
                            pageNum++;
                        } else {
                            hasNextPage = false;
                        }
                        // Only a refresh recomputes the flag, from the first page. Tabs are not
                        // republished here, so the change shows at the next publishTabs call.
                        if (refresh) {
                            hasPurchasedData = !cards.isEmpty();
                        }
                        cardListLiveData.postValue(new ArrayList<>(cards));
                        emptyLiveData.postValue(cards.isEmpty());
                    }

                    @Override
                    public void onFault(String code, ResPageBean<VirtualMenuBuyBean> data, String errorMsg) {
                        // A failed first page posts an empty list; a failed later page leaves the
                        // shown list untouched and only shows the error toast.
                        if (pageNum == 1) {
                            cards.clear();
                            cardListLiveData.postValue(new ArrayList<>(cards));
                            emptyLiveData.postValue(true);
                        }
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    /**
     * For example, categories A (id 5) and B (id 7) with purchased data give the tabs [已购买 (0), A
     * (5), B (7)]. With no current tab, PURCHASED with id 0 becomes selected.
     */
    private void publishTabs() {
        // If the purchased tab is selected but its data is gone, the selection is cleared so the
        // default-tab logic below picks a new one.
        if (!hasPurchasedData && currentTabType == MenuSolutionTabPolicy.TabType.PURCHASED) {
            currentTabType = null;
            currentCategoryId = 0L;
        }
        List<MenuSolutionTabPolicy.TabItem> tabs = MenuSolutionTabPolicy.buildTabs(categories, hasPurchasedData);
        // Before categories arrive no default is chosen, so an early call cannot lock in a tab
        // from an incomplete list.
        if (currentTabType == null && categoriesLoaded) {
            MenuSolutionTabPolicy.TabItem first = MenuSolutionTabPolicy.firstTab(tabs);
            if (first != null) {
                currentTabType = first.getType();
                currentCategoryId = first.getCategoryId();
            }
        }
        for (MenuSolutionTabPolicy.TabItem tab : tabs) {
            // A tab is selected only when both its type and its category id match the current
            // ones.
            tab.setSelected(tab.getType() == currentTabType && tab.getCategoryId() == currentCategoryId);
        }
        tabListLiveData.postValue(tabs);
    }

    /**
     * With an empty keyword, every non-null item passes. Otherwise the match is a case-sensitive
     * substring test on the menu name, and items without a name are dropped.
     */
    private boolean shouldShowBrowseBean(MenuBrowseBean bean) {
        if (bean == null) {
            return false;
        }
        if (TextUtils.isEmpty(keyword)) {
            return true;
        }
        return !TextUtils.isEmpty(bean.getMenuName()) && bean.getMenuName().contains(keyword);
    }

    private boolean hasValidShop() {
        ShopBean shop = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("shop"),
                ShopBean.class);
        // A stored shop is required, and user status 3 is rejected even when a shop exists.
        return shop != null && AppHelper.getUserStatus() != 3;
    }

    /**
     * When the session has no shop or site, the previous id is kept, which starts at 0.
     */
    private void readShopAndSite() {
        ShopBean shop = AppHelper.getSession().getShop();
        if (shop != null) {
            shopId = shop.getId();
        }
        SiteBean site = AppHelper.getSession().getSite();
        if (site != null) {
            siteId = site.getId();
        }
    }

    /**
     * Builds one cart line from the detail, then lets the first promotion spec override the fields
     * where the spec value is non-empty or positive. For example, a detail sale price of 10 with a
     * spec sale price of 8 gives 8; a spec price of 0 keeps 10.
     */
    private void addDetailToCart(VirtualProductDetailBean detail) {
        AddCartBean bean = new AddCartBean();
        bean.setSkuQty(1);
        bean.setSelectFlag(true);
        bean.setSkuCode(detail.getSkuCode());
        bean.setSkuName(detail.getSpuName());
        bean.setSkuSaleUnit(detail.getUnitName());
        bean.setListPrice(detail.getMarketPriceFe());
        bean.setSalePrice(detail.getSalePrice());
        bean.setUnitRate(1);
        bean.setPassThroughTag(2);
        if (ListUtils.isNotEmpty(detail.getPromotionList())) {
            SpecBean spec = detail.getPromotionList().get(0);
            if (spec != null) {
                if (!TextUtils.isEmpty(spec.getSkuCode())) {
                    bean.setSkuCode(spec.getSkuCode());
                }
                if (!TextUtils.isEmpty(spec.getSkuName())) {
                    bean.setSkuName(spec.getSkuName());
                }
                if (!TextUtils.isEmpty(spec.getSkuSaleUnitName())) {
                    bean.setSkuSaleUnit(spec.getSkuSaleUnitName());
                }
                if (spec.getUnitRate() > 0) {
                    bean.setUnitRate(spec.getUnitRate());
                }
                if (spec.getListPrice() > 0) {
                    bean.setListPrice(spec.getListPrice());
                }
                if (spec.getSalePrice() > 0) {
                    bean.setSalePrice(spec.getSalePrice());
                }
            }
        }
        List<AddCartBean> cartList = new ArrayList<>();
        cartList.add(bean);
        AddCartReq req = new AddCartReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);
        req.setCartModel("append");
        req.setCartItemList(cartList);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .addOrderCart(req, new BaseObserver<>(new ResponseCallback<CartBean>() {
                    @Override
                    public void onSuccess(CartBean data, int resultFlag) {
                        showOrHideLoading(false);
                        CyyIconToast.show("加入购物车成功", R.mipmap.ic_toast_success);
                        // Notifies other EventBus subscribers that home data should refresh after
                        // the cart changes.
                        EventBus.getDefault().post(new HomeRefreshEvent());
                    }

                    @Override
                    public void onFault(String code, CartBean data, String errorMsg) {
                        // A cart failure only hides the loading indicator and shows no message.
                        showOrHideLoading(false);
                    }
                }));
    }
}

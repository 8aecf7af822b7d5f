/*
 * Backs a menu's dish list screen by resolving shop, site and menu ids from the session and the
 * launching intent, then fetching the menu's categories. For the chosen category it fetches either
 * that category's products or the benefit plan, and publishes each result through LiveData for the
 * screen to observe. The category list and the current selection are held here so that reselecting
 * and reloading can reuse them. Product responses are dropped if the selection has moved on since
 * the request was sent. initData must run first, because every later call reads the ids it fills.
 */
package com.example.cyymall.ui.activity.menu.dish;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.MenuProductListReq;
import com.example.cyymall.nets.responseBean.menu.MenuProductBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitDetailBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualBenefitPackageBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class MenuDishListViewModel extends CyyBaseViewModel {

    /**
     * Intent extra keys read by initData; the code that launches the screen must use the same
     * keys.
     */
    public static final String EXTRA_SHOP_ID = "shopId";
    public static final String EXTRA_MENU_ID = "menuId";
    public static final String EXTRA_MENU_NAME = "menuName";
    public static final String EXTRA_MENU_IMG_URL = "menuImgUrl";
    public static final String EXTRA_SITE_ID = "siteId";
    public static final String EXTRA_SKU_CODE = "skuCode";

    /**
     * Every LiveData here is updated with postValue, which may be called from any thread and
     * delivers the latest value on the main thread.
     */
    public final MutableLiveData<List<MenuDishListPolicy.Category>> categoryLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<MenuProductBean>> productLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<VirtualBenefitPackageBean>> packageListLiveData = new MutableLiveData<>();
    /**
     * emptyLiveData drives the empty state of the dish list, and planEmptyLiveData does the same
     * for the plan panel.
     */
    public final MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> planEmptyLiveData = new MutableLiveData<>();
    public final MutableLiveData<MenuDishListPolicy.RightPanelMode> rightPanelModeLiveData = new MutableLiveData<>();

    /**
     * A value of 0 or less makes a request skip: shopId or menuId for queryPlan, and menuId for
     * loadCategories.
     */
    public int shopId;
    public long menuId;
    public String menuName = "";
    public String menuImgUrl = "";
    public int siteId;
    public String skuCode = "";

    /**
     * Observers receive a new copy of this list on each post, so they always see a fresh list even
     * though the Category objects inside are shared.
     */
    private final List<MenuDishListPolicy.Category> categories = new ArrayList<>();
    /**
     * Compared by reference in the loadProducts callbacks to throw away results for a category
     * that is no longer current.
     */
    private MenuDishListPolicy.Category currentCategory;
    /**
     * Set only when a plan query succeeds; null until then.
     */
    private VirtualBenefitDetailBean planBenefitDetail;

    public void initData(Intent intent) {
        // Session values are read first so that the intent extras can override them.
        readShopAndSite();
        if (intent != null) {
            menuId = intent.getLongExtra(EXTRA_MENU_ID, 0);
            // getStringExtra returns null for an absent extra; menuName is replaced below, but
            // menuImgUrl and skuCode may stay null, and queryPlan sends a null sku as an empty
            // string.
            menuName = intent.getStringExtra(EXTRA_MENU_NAME);
            menuImgUrl = intent.getStringExtra(EXTRA_MENU_IMG_URL);
            skuCode = intent.getStringExtra(EXTRA_SKU_CODE);
            int shopIdFromIntent = intent.getIntExtra(EXTRA_SHOP_ID, 0);
            int siteIdFromIntent = intent.getIntExtra(EXTRA_SITE_ID, 0);
            // Only a positive id replaces the session value, so a missing extra (default 0) keeps
            // the session's shop or site.
            if (shopIdFromIntent > 0) {
                shopId = shopIdFromIntent;
            }
            if (siteIdFromIntent > 0) {
                siteId = siteIdFromIntent;
            }
        }
        // Falls back to a fixed default title when no name was passed or the name is empty.
        if (TextUtils.isEmpty(menuName)) {
            menuName = "菜品清单";
        }
        loadCategories();
    }

    /**
     * Re-runs the query the screen is showing: the full category load if nothing has been chosen
     * yet, otherwise the current category's products or plan.
     */
    public void reloadCurrent() {
        if (currentCategory == null) {
            loadCategories();
            return;
        }
        selectCategory(currentCategory);
    }

    public void selectCategory(MenuDishListPolicy.Category category) {
        if (category == null) {
            return;
        }
        // Marks only the passed object as selected, compared by reference; a category that is not
        // in the list leaves every item unselected.
        for (MenuDishListPolicy.Category item : categories) {
            item.setSelected(item == category);
        }
        currentCategory = category;
        categoryLiveData.postValue(new ArrayList<>(categories));

        // The plan category shows plan materials instead of dishes, so the dish list is cleared
        // and its empty state hidden before the plan is fetched.
        if (category.getType() == MenuDishListPolicy.CategoryType.VIEW_PLAN) {
            rightPanelModeLiveData.postValue(MenuDishListPolicy.RightPanelMode.PLAN_MATERIALS);
            productLiveData.postValue(new ArrayList<>());
            emptyLiveData.postValue(false);
            queryPlan();
        } else {
            rightPanelModeLiveData.postValue(MenuDishListPolicy.RightPanelMode.DISH_LIST);
            loadProducts(category.getCategoryId());
        }
    }

    public void queryPlan() {
        // Without both a shop and a menu, no request is sent and the plan panel shows as empty.
        if (shopId <= 0 || menuId <= 0) {
            planEmptyLiveData.postValue(true);
            packageListLiveData.postValue(new ArrayList<>());
            return;
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getVirtualBenefitPlan(shopId, menuId, skuCode == null ? "" : skuCode,
                new BaseObserver<>(new ResponseCallback<VirtualBenefitDetailBean>() {
                    @Override
                    public void onSuccess(VirtualBenefitDetailBean data, int requestType) {
                        showOrHideLoading(false);
                        planBenefitDetail = data;
                        // A null response and a null benefit array both become an empty list, so
                        // the panel shows its empty state instead of failing.
                        List<VirtualBenefitPackageBean> packages = data == null || data.getBenefitArray() == null
                                ? new ArrayList<>()
                                : new ArrayList<>(data.getBenefitArray());
                        planEmptyLiveData.postValue(packages.isEmpty());
                        packageListLiveData.postValue(packages);
                    }

                    @Override
                    public void onFault(String errCode, VirtualBenefitDetailBean data, String errMsg) {
                        showOrHideLoading(false);
                        planEmptyLiveData.postValue(true);
                        packageListLiveData.postValue(new ArrayList<>());
                    }
                }));
    }

    /**
     * Returns the most recent successful plan response as it is, or null if none has arrived.
     */
    public VirtualBenefitDetailBean buildBenefitDetailForClaim() {
        return planBenefitDetail;
    }

    private void loadCategories() {
        // With no menu, no request is sent; the screen gets the categories that buildCategories
        // produces for null input, along with an empty dish list.
        if (menuId <= 0) {
            categories.clear();
            categoryLiveData.postValue(MenuDishListPolicy.buildCategories(null));
            productLiveData.postValue(new ArrayList<>());
            emptyLiveData.postValue(true);
            return;
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getProductClassifyByMenuId(menuId, new BaseObserver(new ResponseCallback<List>() {
            @Override
            public void onSuccess(List data, int requestType) {
                showOrHideLoading(false);
                categories.clear();
                // buildCategories turns the raw response into the category list, and
                // findDefaultCategory then picks the category that opens first.
                categories.addAll(MenuDishListPolicy.buildCategories(data));
                categoryLiveData.postValue(new ArrayList<>(categories));
                MenuDishListPolicy.Category defaultCategory = MenuDishListPolicy.findDefaultCategory(categories);
                // A selectable default loads its products directly. Otherwise the right panel
                // follows the category's mode, with an empty dish list whose empty state shows
                // only in dish-list mode, and the plan is fetched when the default is the plan
                // category.
                if (MenuDishListPolicy.isSelectableCategory(defaultCategory)) {
                    currentCategory = defaultCategory;
                    rightPanelModeLiveData.postValue(MenuDishListPolicy.RightPanelMode.DISH_LIST);
                    loadProducts(defaultCategory.getCategoryId());
                } else {
                    currentCategory = defaultCategory;
                    rightPanelModeLiveData.postValue(MenuDishListPolicy.getRightPanelMode(defaultCategory));
                    productLiveData.postValue(new ArrayList<>());
                    emptyLiveData.postValue(MenuDishListPolicy.getRightPanelMode(defaultCategory) == MenuDishListPolicy.RightPanelMode.DISH_LIST);
                    if (defaultCategory != null && defaultCategory.getType() == MenuDishListPolicy.CategoryType.VIEW_PLAN) {
                        queryPlan();
                    }
                }
            }

            @Override
            public void onFault(String errCode, List data, String errMsg) {
                // On failure, the fallback categories built from null input are stored and shown,
                // along with an empty dish list.
                showOrHideLoading(false);
                categories.clear();
                categories.addAll(MenuDishListPolicy.buildCategories(null));
                categoryLiveData.postValue(new ArrayList<>(categories));
                productLiveData.postValue(new ArrayList<>());
                emptyLiveData.postValue(true);
            }
        }));
    }

    private void loadProducts(long categoryId) {
        // A non-positive category id is treated as having no products, and no request is sent.
        if (categoryId <= 0) {
            productLiveData.postValue(new ArrayList<>());
            emptyLiveData.postValue(true);
            return;
        }
        // Captured so that a late response is ignored; for example, if the user selects A and then
        // B before A returns, A's callback sees that currentCategory is B and returns without
        // posting.
        final MenuDishListPolicy.Category requestedCategory = currentCategory;
        MenuProductListReq req = new MenuProductListReq();
        req.setProductClassifyId(categoryId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getProductByClassifyId(req, new BaseObserver<>(new ResponseCallback<List<MenuProductBean>>() {
            @Override
            public void onSuccess(List<MenuProductBean> data, int requestType) {
                if (requestedCategory != currentCategory) {
                    return;
                }
                List<MenuProductBean> list = data == null ? new ArrayList<>() : new ArrayList<>(data);
                productLiveData.postValue(list);
                emptyLiveData.postValue(list.isEmpty());
            }

            @Override
            public void onFault(String errCode, List<MenuProductBean> data, String errMsg) {
                if (requestedCategory != currentCategory) {
                    return;
                }
                productLiveData.postValue(new ArrayList<>());
                emptyLiveData.postValue(true);
            }
        }));
    }

    private void readShopAndSite() {
        // A missing shop or site leaves the matching field unchanged.
        ShopBean shopBean = AppHelper.getSession().getShop();
        if (shopBean != null) {
            shopId = shopBean.getId();
        }
        SiteBean siteBean = AppHelper.getSession().getSite();
        if (siteBean != null) {
            siteId = siteBean.getId();
        }
    }
}

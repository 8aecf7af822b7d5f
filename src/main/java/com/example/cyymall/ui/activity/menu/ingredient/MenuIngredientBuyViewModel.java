/*
 * Loads a menu product's detail for the ingredient purchase page and splits it into raw detail,
 * parsed introduction and cooking rich text, and sectioned ingredient rows. It also queries the
 * cart total and adds single SKUs to the cart. init must run first: it reads shop and site ids
 * from the session and fixes the requested id, which loadDetail, refreshCartTotal and
 * addIngredientToCart rely on. Every result is posted into LiveData fields, and the detail failure
 * path posts null or empty values so observers clear old content. Static helpers read price, name
 * and unit from a commodity with fallbacks.
 */
package com.example.cyymall.ui.activity.menu.ingredient;

import androidx.lifecycle.MutableLiveData;

import app.common.GsonUtils;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.CartReq;
import com.example.cyymall.nets.requestBean.MenuProductDetailReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.menu.MenuProductDetailBean;
import com.example.cyymall.nets.responseBean.menu.MenuProductRichContent;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 食材采购页 ViewModel：商品详情、介绍与做法、配料表、购物车数量、加入购物车。
 */
public class MenuIngredientBuyViewModel extends CyyBaseViewModel {
    public final MutableLiveData<MenuProductDetailBean> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<IngredientRows.IngredientRow>> ingredientRowsLiveData = new MutableLiveData<>();
    public final MutableLiveData<MenuProductRichContent> introLiveData = new MutableLiveData<>();
    public final MutableLiveData<MenuProductRichContent> cookCourseLiveData = new MutableLiveData<>();
    public final MutableLiveData<CartBean> cartTotalLiveData = new MutableLiveData<>();
    /**
     * Private and reachable only through getCartNumEvent; true is posted after each successful
     * add.
     */
    private final MutableLiveData<Boolean> cartNumEvent = new MutableLiveData<>();
    /**
     * Filled by readShopAndSite; 0 means the session has no shop or site.
     */
    public int shopId;
    public int siteId;
    /**
     * Set in init from ProductArgs.getEffectiveId, or 0 when args is null, in which case
     * loadDetail makes no request.
     */
    private long requestProductId;

    public MutableLiveData<Boolean> getCartNumEvent() {
        return cartNumEvent;
    }

    public void init(IngredientRows.ProductArgs args) {
        // Shop and site must be read before loadDetail and refreshCartTotal, because both check
        // these ids.
        readShopAndSite();
        requestProductId = args == null ? 0L : args.getEffectiveId();
        loadDetail();
        refreshCartTotal();
    }

    /**
     * 菜谱详情刷新
     */
    public void loadDetail() {
        // With a non-positive id there is no network call, but observers still receive an empty
        // row list; detail, intro and cooking content keep their previous values.
        if (requestProductId <= 0) {
            ingredientRowsLiveData.postValue(new ArrayList<>());
            return;
        }
        MenuProductDetailReq req = new MenuProductDetailReq();
        req.setId(requestProductId);
        // Site and shop ids are attached only when positive, so a missing session value leaves the
        // field unset instead of sending 0.
        if (siteId > 0) {
            req.setSiteId((long) siteId);
        }
        if (shopId > 0) {
            req.setShopId((long) shopId);
        }
        // Both the success and fault callbacks hide the loading indicator again.
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getMenuProductDetail(req,
                new BaseObserver<>(new ResponseCallback<MenuProductDetailBean>() {
                    @Override
                    public void onSuccess(MenuProductDetailBean d, int requestId) {
                        showOrHideLoading(false);
                        // The detail is posted before the null check, so detailLiveData observers
                        // also see a null result.
                        detailLiveData.postValue(d);
                        if (d == null) {
                            introLiveData.postValue(null);
                            cookCourseLiveData.postValue(null);
                            ingredientRowsLiveData.postValue(new ArrayList<>());
                            return;
                        }
                        // Each rich text field is parsed on its own; an empty, "{}" or malformed
                        // string nulls only that section.
                        introLiveData.postValue(parseRichContent(d.getProductIntroduce()));
                        cookCourseLiveData.postValue(parseRichContent(d.getCookCourse()));
                        ingredientRowsLiveData.postValue(IngredientRows.buildIngredientRows(d.getFoodList()));
                    }

                    @Override
                    public void onFault(String code, MenuProductDetailBean data, String msg) {
                        showOrHideLoading(false);
                        introLiveData.postValue(null);
                        cookCourseLiveData.postValue(null);
                        ingredientRowsLiveData.postValue(new ArrayList<>());
                    }
                }));
    }

    /**
     * 刷新购物车商品总数
     */
    public void refreshCartTotal() {
        // Without a shop the cart is not queried and cartTotalLiveData keeps its last value; a
        // siteId of 0 is still sent as is.
        if (shopId <= 0) {
            return;
        }
        CartReq req = new CartReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);
        req.setCartModel("mix");
        RetrofitUilts.getInstance(AppHelper.getApplication()).orderCart(req,
                new BaseObserver<>(new ResponseCallback<CartBean>() {
                    @Override
                    public void onSuccess(CartBean d, int requestId) {
                        cartTotalLiveData.postValue(d);
                    }

                    // Failures are ignored, leaving the last known total in place.
                    @Override
                    public void onFault(String code, CartBean data, String msg) {
                    }
                }));
    }

    /**
     * 购物车添加商品并通知更新购物车数量
     */
    public void addIngredientToCart(SpecBean spec, int qty) {
        // A null spec or a blank SKU code stops here with a warning toast and no request.
        if (spec == null || spec.getSkuCode() == null || spec.getSkuCode().trim().isEmpty()) {
            CyyIconToast.show("SKU 信息缺失", 0, CyyIconToast.LEVEL_WARN);
            return;
        }
        List<AddCartBean> items = new ArrayList<>();
        AddCartBean bean = new AddCartBean();
        // qty is passed through as given, with no range check here.
        bean.setSkuQty(qty);
        bean.setSelectFlag(true);
        bean.setSkuCode(spec.getSkuCode());
        // The sale unit name fills both the name and unit fields, and the spec's sale price fills
        // both list and sale price.
        bean.setSkuName(spec.getSkuSaleUnitName());
        bean.setSkuSaleUnit(spec.getSkuSaleUnitName());
        bean.setListPrice(spec.getSalePrice());
        bean.setSalePrice(spec.getSalePrice());
        // Non-positive unit rates fall back to 1, so a rate of 0 becomes 1 while a rate of 6 stays
        // 6.
        bean.setUnitRate(spec.getUnitRate() > 0 ? spec.getUnitRate() : 1);
        items.add(bean);
        AddCartReq req = new AddCartReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);
        // Adding uses the "append" cart model, a different value from the "mix" used when querying
        // the total.
        req.setCartModel("append");
        req.setCartItemList(items);
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).addOrderCart(req,
                new BaseObserver<>(new ResponseCallback<CartBean>() {
                    @Override
                    public void onSuccess(CartBean d, int requestId) {
                        showOrHideLoading(false);
                        CyyIconToast.show("加入购物车成功", R.mipmap.p);
                        // Posted only on success; the fault branch shows the server message
                        // instead.
                        cartNumEvent.postValue(true);
                    }

                    @Override
                    public void onFault(String code, CartBean data, String msg) {
                        showOrHideLoading(false);
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    /**
     * Reads the current session on each call, and a missing shop or site becomes 0.
     */
    private void readShopAndSite() {
        ShopBean shop = AppHelper.getSession().getShop();
        SiteBean site = AppHelper.getSession().getSite();
        shopId = shop == null ? 0 : shop.getId();
        siteId = site == null ? 0 : site.getId();
    }

    /**
     * 把富文本内容的JSON字符串解析成对应的bean对象，空串或"{}"返回 null
     */
    private MenuProductRichContent parseRichContent(String json) {
        // The input is trimmed before comparing, so " {} " also returns null.
        if (json == null || json.trim().isEmpty() || "{}".equals(json.trim())) {
            return null;
        }
        try {
            // Any parse exception is swallowed and yields null, the same result as empty input.
            return GsonUtils.fromJsonClass(json, MenuProductRichContent.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Tries the promotion price first and then the site price, each taken only from the first list
     * element and only when positive. For example, a promotion salePrice of 0 with a site value of
     * 12.5 returns 12.5, and 0 for both returns 0.
     */
    public static double readPrice(CommodityBean commodity) {
        if (commodity == null) {
            return 0;
        }
        if (commodity.getPromotionList() != null && !commodity.getPromotionList().isEmpty()) {
            double price = commodity.getPromotionList().get(0).getSalePrice();
            if (price > 0) {
                return price;
            }
        }
        if (commodity.getSitePriceList() != null && !commodity.getSitePriceList().isEmpty()) {
            double price = commodity.getSitePriceList().get(0).getValue();
            if (price > 0) {
                return price;
            }
        }
        return 0;
    }

    public static String safeSkuName(CommodityBean commodity) {
        if (commodity == null) {
            return "";
        }
        // Returns the SPU name, or "" when the commodity or the name is null, so the result is
        // never null.
        return commodity.getSpuName() == null ? "" : commodity.getSpuName();
    }

    /**
     * Follows the same order as readPrice: the first promotion's unit name, then the first site
     * price's unit name, then "". Only non-empty names count, and whitespace-only names are
     * accepted.
     */
    public static String safeUnitName(CommodityBean commodity) {
        if (commodity == null) {
            return "";
        }
        if (commodity.getPromotionList() != null && !commodity.getPromotionList().isEmpty()) {
            String unit = commodity.getPromotionList().get(0).getSkuSaleUnitName();
            if (unit != null && !unit.isEmpty()) {
                return unit;
            }
        }
        if (commodity.getSitePriceList() != null && !commodity.getSitePriceList().isEmpty()) {
            String unit = commodity.getSitePriceList().get(0).getUnitName();
            if (unit != null && !unit.isEmpty()) {
                return unit;
            }
        }
        return "";
    }
}

/*
 * Backs the commodity screen with LiveData fields that a fragment observes; Retrofit callbacks
 * fill them through postValue, so observers receive results on the main thread. Startup resolves a
 * shop from the cached "shop" preference or the shop list, then resolves a site through
 * storeValidate or a default pick. After that, getCategory selects the first category and its
 * first group and requests zone tags for that group. The listing methods build their requests from
 * shared mutable fields (shopId, siteId, groupId, pageNum, afterKey, zoneKey, sort and filter
 * state), so callers set those fields before each call. The zone-tag and listing methods switch to
 * a NoAuth variant when shopNum is -1 or isTourist is true.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

import app.config.CommodityRefreshEvent;
import app.config.HomeRefreshEvent;
import app.cart.model.AddCarMultiRequest;
import app.cart.model.AddCarRequest;
import app.track.TrackSdk;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.CartEditReq;
import com.example.cyymall.nets.requestBean.CategoryCommodityReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.CustomerReq;
import com.example.cyymall.nets.requestBean.GetShopReq;
import com.example.cyymall.nets.requestBean.NoticeReq;
import com.example.cyymall.nets.requestBean.TagAllCommodityReq;
import com.example.cyymall.nets.requestBean.TagCommodityReq;
import com.example.cyymall.nets.requestBean.ZoneTagReq;
import com.example.cyymall.nets.responseBean.DayBean;
import com.example.cyymall.nets.responseBean.PromptContentListBean;
import com.example.cyymall.nets.responseBean.SitNoticeNew;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean;
import com.example.cyymall.nets.responseBean.commodity.CategoryAndGroupBean;
import com.example.cyymall.nets.responseBean.commodity.CategoryBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean;
import com.example.cyymall.nets.responseBean.commodity.ZoneTagBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityGroupBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.popop.PopupBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResListBean;
import com.example.networklibrary.response.ResPageBean;
import com.example.networklibrary.response.ResTagPageBean;
import com.example.networklibrary.response.ResponseBodyBean;

import org.greenrobot.eventbus.EventBus;

import app.common.GsonUtils;
import app.common.ListUtils;
import app.common.NumberParser;
import app.common.CartListUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Holds the screen state between calls. Most plain fields are read at request time rather than
 * copied in, so changing them between a call and its response changes only the next request.
 */
public class CommodityViewModel extends CyyBaseViewModel {
    /**
     * Set by getPropertyValueDetail after the caller's property name has been copied onto the
     * response.
     */
    public MutableLiveData<PropertyValueDetailBean> mPropertyValueDetailBean = new MutableLiveData<>();
    /**
     * Receives the server's answer from checkZonePop, or false when that call fails.
     */
    public MutableLiveData<Boolean> zonePopResult = new MutableLiveData<>();

    /**
     * Posted by getSiteList even when the list is null or empty. The list is cached to preferences
     * only when it has entries.
     */
    public MutableLiveData<List<SiteBean>> siteBeanList = new MutableLiveData();
    /**
     * Receives the resolved site: either the default chosen by getSite when nothing is cached, or
     * the result of storeValidate, which is the cached site or the server's replacement.
     */
    public MutableLiveData<SiteBean> siteBeanLiveDate = new MutableLiveData();
    /**
     * Filled by getShop's fallback request when no shop is cached; it holds at most the first two
     * shops.
     */
    public MutableLiveData<List<ShopBean>> shopList = new MutableLiveData();
    public MutableLiveData<List<CategoryBean>> categoryList = new MutableLiveData();
    /**
     * Receives the children of the first category, but only on a non-refresh category load.
     */
    public MutableLiveData<List<CommodityGroupBean>> groupBeanList = new MutableLiveData();
    /**
     * Besides feeding the UI, getSkuListByCategoryTag and its NoAuth twin read this list: when it
     * is non-empty they call the tag endpoint, and otherwise the plain category endpoint.
     */
    public MutableLiveData<List<ZoneTagBean>> zoneTagListLiveData = new MutableLiveData();
    /**
     * 分类商品
     */
    public MutableLiveData<List<CommodityTypeBean>> commodityLiveData = new MutableLiveData();
    /**
     * Starts false; every successful page response overwrites it with the server's hasNextPage
     * flag.
     */
    public MutableLiveData<Boolean> hasNextPage = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isLoadAll = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> resetData = new MutableLiveData<>(false);
    /**
     * Posted true at the start of every tag listing call, before routing, so a caller that falls
     * through to the NoAuth variant posts it twice.
     */
    public MutableLiveData<Boolean> hidePriceSelectBoxLiveData = new MutableLiveData();

    /**
     * Receives one raw page from skuListByCategory or its NoAuth twin. Each post replaces the
     * previous page rather than appending to it.
     */
    public MutableLiveData<List<CommodityBean>> commodityList = new MutableLiveData();

    public MutableLiveData<ShopBean> shopBeanLiveData = new MutableLiveData();
    public MutableLiveData<String> siteName = new MutableLiveData();
    public MutableLiveData<PopupBean> popupBeanMutableLiveData = new MutableLiveData<>();

    public int groupPosition = 0;
    public int zonePosition = 0;
    public int curPosition = -1;
    /**
     * Cleared at the start of getCategory.
     */
    public boolean changeSiteAndSite = false;

    /**
     * Cleared after a successful authenticated category load and set back to true when that load
     * fails, so it stays true until one getCategory call succeeds.
     */
    public boolean isFirstLoad = true;

    /**
     * One-shot switch: queryPop returns early once when this is true and clears it, so the next
     * queryPop call runs normally.
     */
    public boolean isNotGetPopup = false;

    /**
     * Read from preferences in initData, with "" as the default. An empty phone changes how
     * getUser handles failure and makes queryPop sign with the device ID instead.
     */
    public String phone;
    public String time;

    /**
     * A value of 0 means "not set": queryReserveRule skips its request, serviceRecordAdd and
     * queryPop leave the field out, and getSiteMsg publishes to "tourist".
     */
    public int siteId;
    public int shopId;
    /**
     * A value of -1 routes the zone-tag and listing calls to their NoAuth variants; getShop sets
     * it to 1 when it finds a cached shop.
     */
    public int shopNum;

    public List<CategoryAndGroupBean> categoryAndGroupBeans = new ArrayList<>();
    /**
     * One-based page number read by getCategoryReq and the tag listing requests. It is also passed
     * to buildSortedCommodityItems so the shaping of results can depend on which page arrived.
     */
    public int pageNum = 1;

    /**
     * Both ids come from the first category and its first child after a non-refresh category load.
     * The tag listing requests send groupId, not categoryId, as their category id.
     */
    public int categoryId = 0;
    public int groupId = 0;
    /**
     * Starts as false so that the unboxed getValue() reads in the routing checks have a value
     * before anything posts to it.
     */
    public MutableLiveData<Boolean> isTourist = new MutableLiveData<>(false);
    /**
     * Filled from getUser's success, or on failure from the failure payload or the cached
     * "userInfo" preference. checkZonePop and serviceRecordAdd read the current value.
     */
    public MutableLiveData<UserBean> userBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> promptListLiveData = new MutableLiveData();

    /**
     * Posted true whenever a commodity listing request fails, so the view can end its loading or
     * paging state.
     */
    public MutableLiveData<Boolean> loadFail = new MutableLiveData<>();
    /**
     * When true, a successful category load only republishes the list and leaves the selection,
     * the group list, the ids and the zone-tag chain untouched.
     */
    public boolean isPageRefresh = false;
    /**
     * Posted true by checkStatus for error code "A00001", and by getUser for error code "A00004"
     * when a phone is stored.
     */
    public MutableLiveData<Boolean> shopInvalid = new MutableLiveData<>();

    public MutableLiveData<Boolean> isLoadAllTag = new MutableLiveData<>();
    /**
     * Posted true when getShop finds a cached shop.
     */
    public MutableLiveData<Boolean> closeNoShopLiveData = new MutableLiveData<>();
    public MutableLiveData<String> phoneString = new MutableLiveData<>();
    /**
     * Holds the number of cart lines reported by orderCart, starting at 0.
     */
    public MutableLiveData<Integer> numLiveData = new MutableLiveData<>(0);
    /**
     * Cursor for the tag-all listing. Each response replaces it, and it resets to "" when the
     * response carries none, so the next request is sent without a cursor.
     */
    public String afterKey;
    /**
     * Sent with tag listings only when it is non-empty.
     */
    public String zoneKey;
    /**
     * Used as the checkZonePop sign when no user has been loaded.
     */
    public String deviceId;
    /**
     * Passed to buildSortedCommodityItems together with the sort and title state.
     */
    public String zoneName;
    public boolean isNeedRefresh = true;
    public boolean isGetNotice = true;
    /**
     * Groups of property value ids kept as strings. The tag listings convert each group to
     * integers separately and keep the groups in order, dropping empty or unconvertible entries.
     */
    public List<List<String>> propertyIds = new ArrayList<>();
    /**
     * Tag ids kept as strings. When sent, blank entries are skipped and unparsable ones become 0.
     */
    public List<String> tagIds = new ArrayList<>();
    /**
     * resetFilterData restores this and the three flags below to the values they are declared
     * with. stockFlag is sent as the string "true" or "false".
     */
    public boolean stockFlag = false;
    public boolean filterFlag = false;
    /**
     * titleAll and titleFilter go only to buildSortedCommodityItems; they are not sent to the
     * server.
     */
    public boolean titleAll = true;
    public boolean titleFilter = false;
    public MutableLiveData<AllPropertiesBean> allPropertiesBeanLiveData = new MutableLiveData<>();
    /**
     * getSiteMsg fills msgLiveData for the "sku_foot" type and msgTopLiveData for every other
     * type, posting null when the server returns no notice.
     */
    public MutableLiveData<SitNoticeNew> msgLiveData = new MutableLiveData<>();
    public MutableLiveData<SitNoticeNew> msgTopLiveData = new MutableLiveData<>();

    /**
     * Receives noOrderDays from getDay.
     */
    public MutableLiveData<Integer> dayLiveData = new MutableLiveData<>();

    /**
     * Builds the paged category request from the current pageNum, shopId and siteId with a fixed
     * page size of 10. For example, with pageNum 3 and categoryId 41, the request asks for items
     * 21 to 30 of category 41.
     */
    private CategoryCommodityReq getCategoryReq(int categoryId) {
        CategoryCommodityReq categoryCommodityReq = new CategoryCommodityReq();
        categoryCommodityReq.setCategoryId(categoryId);
        categoryCommodityReq.setPageNum(pageNum);
        categoryCommodityReq.setPageSize(10);
        categoryCommodityReq.setShopId(shopId);
        categoryCommodityReq.setSiteId(siteId);
        return categoryCommodityReq;
    }

    /**
     * sortName is matched against "salesNum" and "priceMin". The matching direction field becomes
     * the single orders entry, and sortName becomes the single columns entry.
     */
    public String sortName;
    public String sortSaleType;
    public String sortPriceType;

    /**
     * Adds a single SKU to the cart in "append" mode with quantity current, marked as selected and
     * priced from the spec. Loading is shown first and hidden in both callbacks.
     */
    public void addOrderCart(SpecBean specBean, int current) {
        showOrHideLoading(true);
        List<AddCartBean> addCartBeans = new ArrayList<>();
        AddCartBean addCartBean = new AddCartBean();
        addCartBean.setSkuQty(current);
        addCartBean.setSelectFlag(true);
        addCartBean.setListPrice(specBean.getListPrice());
        addCartBean.setSalePrice(specBean.getSalePrice());
        addCartBean.setSkuCode(specBean.getSkuCode());
        addCartBean.setSkuSaleUnit(specBean.getSkuSaleUnitName());
        addCartBean.setSkuName(specBean.getSkuName());
        addCartBean.setUnitRate(specBean.getUnitRate());
        addCartBeans.add(addCartBean);
        AddCartReq addCartReq = new AddCartReq();
        addCartReq.setSiteId(siteId);
        addCartReq.setShopId(shopId);
        addCartReq.setCartItemList(addCartBeans);
        addCartReq.setCartModel("append");
        // On success, the same addCartBean that was sent also feeds the tracking event, so the
        // tracked quantity and unit always match the request.
        RetrofitUilts.getInstance(AppHelper.getApplication()).addOrderCart(addCartReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean data, int scope) {
                showOrHideLoading(false);
                // 埋点
                AddCarRequest item = new AddCarRequest();
                item.setSkuName(addCartBean.getSkuName());
                item.setSkuCode(addCartBean.getSkuCode());
                item.setSkuSaleUnit(addCartBean.getSkuSaleUnit());
                // Unit rate and quantity are turned into strings by concatenation because the
                // tracking request takes text fields.
                item.setSkuSpecNum(addCartBean.getUnitRate() + "");
                item.setSkuQty(addCartBean.getSkuQty() + "");
                item.setSkuFrom("product_shopCar_Source");

                TrackSdk.getInstance().sendWithCommon(AddCarMultiRequest.fromItem(item));
                //添加购物车成功

                CyyIconToast.show("加入购物车成功", R.mipmap.p);
                // Posting HomeRefreshEvent lets any EventBus subscriber refresh its own data after
                // the cart has changed.
                HomeRefreshEvent homeRefreshEvent = new HomeRefreshEvent();
                EventBus.getDefault().post(homeRefreshEvent);
            }

            @Override
            public void onFault(String errCode, CartBean data, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Loads the categories for the current shop and site. A non-refresh load also selects the
     * first category and chains into getZoneTagList.
     */
    public void getCategory() {
        changeSiteAndSite = false;
        showOrHideLoading(true);
        CategoryReq categoryReq = new CategoryReq();
        categoryReq.setShopId(shopId);
        categoryReq.setSiteId(siteId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getCategory(categoryReq, new BaseObserver<>(new ResponseCallback<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> categoryBeans, int scope) {
                showOrHideLoading(false);
                isFirstLoad = false;
                // On a page refresh, the new list is shown but the current category, group and
                // zone tags are kept.
                if (isPageRefresh) {
                    if (categoryBeans != null && categoryBeans.size() > 0) {
                        categoryList.postValue(categoryBeans);
                    }
                } else {
                    if (categoryBeans != null && categoryBeans.size() > 0) {
                        // The first category is marked selected before the list is posted. Its id
                        // and its first child's id become categoryId and groupId, and that child
                        // drives the zone-tag request. For example, for categories [{id 5,
                        // children [{id 51},{id 52}]}], the result is categoryId 5, groupId 51 and
                        // getZoneTagList(51).
                        CartListUtils.selectCategoryAt(categoryBeans, 0);
                        categoryList.postValue(categoryBeans);
                        groupBeanList.postValue(categoryBeans.get(0).getChildren());
                        categoryId = categoryBeans.get(0).getId();
                        groupId = categoryBeans.get(0).getChildren().get(0).getId();
                        getZoneTagList(groupId);
                    }
                }
            }

            @Override
            public void onFault(String errCode, List<CategoryBean> categoryBeans, String errMsg) {
                // Restoring isFirstLoad lets the screen treat the next attempt as a first load
                // again.
                isFirstLoad = true;
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Same flow as getCategory, but the request carries no shop or site ids. It neither touches
     * isFirstLoad or changeSiteAndSite nor hides a failed load behind a retry flag, and it chains
     * into getZoneTagListNoAuth directly.
     */
    public void getCategoryNoAuth() {
        showOrHideLoading(true);
        CategoryReq categoryReq = new CategoryReq();
        RetrofitUilts.getInstance(AppHelper.getApplication()).getCategoryNoAuth(categoryReq, new BaseObserver<>(new ResponseCallback<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> categoryBeans, int scope) {
                showOrHideLoading(false);
                if (isPageRefresh) {
                    if (categoryBeans != null && categoryBeans.size() > 0) {
                        categoryList.postValue(categoryBeans);
                    }
                } else {
                    if (categoryBeans != null && categoryBeans.size() > 0) {
                        CartListUtils.selectCategoryAt(categoryBeans, 0);
                        categoryList.postValue(categoryBeans);
                        groupBeanList.postValue(categoryBeans.get(0).getChildren());
                        categoryId = categoryBeans.get(0).getId();
                        groupId = categoryBeans.get(0).getChildren().get(0).getId();
                        getZoneTagListNoAuth(groupId);
                    }
                }

            }


            @Override
            public void onFault(String errCode, List<CategoryBean> data, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Fetches the shop's no-order day count by shopId. A null response or a failure leaves
     * dayLiveData unchanged and shows nothing.
     */
    public void getDay() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).frozenShopPop(shopId, new BaseObserver<>(new ResponseCallback<DayBean>() {
            @Override
            public void onSuccess(DayBean dayBean, int scope) {
                if (dayBean != null) {
                    dayLiveData.postValue(dayBean.getNoOrderDays());
                }
            }

            @Override
            public void onFault(String errCode, DayBean dayBean, String errMsg) {
            }
        }));
    }

    /**
     * Loads the zone tags for a group. Tourists and shopless sessions (shopNum -1) are redirected
     * to the NoAuth call, which omits the shop and site.
     */
    public void getZoneTagList(int groupId) {
        if (shopNum == -1 || isTourist.getValue()) {
            getZoneTagListNoAuth(groupId);
            return;
        }
        showOrHideLoading(true);
        ZoneTagReq zoneTagReq = new ZoneTagReq();
        zoneTagReq.setShopId(shopId);
        zoneTagReq.setSiteId(siteId);
        zoneTagReq.setCategoryId(groupId);
        // The callback uses a raw List, so the response is posted as is, without checks or
        // copying.
        RetrofitUilts.getInstance(AppHelper.getApplication()).getZoneTagList(zoneTagReq, new BaseObserver<>(new ResponseCallback<List>() {
            @Override
            public void onSuccess(List zoneTagBeans, int scope) {
                showOrHideLoading(false);
                zoneTagListLiveData.postValue(zoneTagBeans);
            }

            @Override
            public void onFault(String errCode, List data, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Sends only the group id as the category id; no shop or site is attached.
     */
    public void getZoneTagListNoAuth(int groupId) {
        showOrHideLoading(true);
        ZoneTagReq zoneTagReq = new ZoneTagReq();
        zoneTagReq.setCategoryId(groupId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getZoneTagListNoAuth(zoneTagReq, new BaseObserver<>(new ResponseCallback<List>() {
            @Override
            public void onSuccess(List zoneTagBeans, int scope) {
                showOrHideLoading(false);
                zoneTagListLiveData.postValue(zoneTagBeans);
            }

            @Override
            public void onFault(String errCode, List data, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 根据分类id获取商品列表
     */
    public void skuListByCategory(int groupId) {
        // Same routing rule as getZoneTagList. The groupId parameter, not the groupId field,
        // becomes the request's category id via getCategoryReq.
        if (shopNum == -1 || isTourist.getValue()) {
            skuListByCategoryNoAuth(groupId);
            return;
        }
        showOrHideLoading(true);
        CategoryCommodityReq categoryCommodityReq = getCategoryReq(groupId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).skuListByCategory(categoryCommodityReq, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> commodityBeanResPageBean, int scope) {
                showOrHideLoading(false);
                if (commodityBeanResPageBean != null) {
                    hasNextPage.postValue(commodityBeanResPageBean.isHasNextPage());
                    // Only a non-null page updates hasNextPage and the list; a null page leaves
                    // both as they were.
                    commodityList.postValue(commodityBeanResPageBean.getList());
                }
            }

            @Override
            public void onFault(String errCode, ResPageBean<CommodityBean> commodityBeanResPageBean, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                loadFail.postValue(true);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Uses the same getCategoryReq request, so the shopId and siteId fields are still filled even
     * though the NoAuth endpoint is called.
     */
    public void skuListByCategoryNoAuth(int groupId) {
        showOrHideLoading(true);
        CategoryCommodityReq categoryCommodityReq = getCategoryReq(groupId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).skuListByCategoryNoAuth(categoryCommodityReq, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> commodityBeanResPageBean, int scope) {
                showOrHideLoading(false);
                if (commodityBeanResPageBean != null) {
                    hasNextPage.postValue(commodityBeanResPageBean.isHasNextPage());
                    commodityList.postValue(commodityBeanResPageBean.getList());
                }


            }

            @Override
            public void onFault(String errCode, ResPageBean<CommodityBean> commodityBeanResPageBean, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                loadFail.postValue(true);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Pages through all tags of the current group with a cursor (afterKey) instead of page
     * numbers, three groups per page. To restart from the first page, the caller clears afterKey.
     */
    public void getSkuListByCategoryTagAll() {
        hidePriceSelectBoxLiveData.postValue(true);
        if (shopNum == -1 || isTourist.getValue()) {
            getSkuListByCategoryTagAllNoAuth();
            return;
        }
        // This request is built from the groupId field, plus shopId and siteId.
        TagAllCommodityReq tagAllCommodityReq = new TagAllCommodityReq();
        tagAllCommodityReq.setCategoryId(groupId);
        tagAllCommodityReq.setShopId(shopId);
        tagAllCommodityReq.setSiteId(siteId);
        tagAllCommodityReq.setPageSize(3);
        // An empty cursor is left out, so the first request (afterKey empty) asks for the start.
        // Each following request passes the cursor from the previous response.
        if (!TextUtils.isEmpty(afterKey))
            tagAllCommodityReq.setAfterKey(afterKey);
        if (!TextUtils.isEmpty(zoneKey))
            tagAllCommodityReq.setZoneKey(zoneKey);
        RetrofitUilts.getInstance(AppHelper.getApplication()).skuListByCategoryTagAll(tagAllCommodityReq, new BaseObserver<>(new ResponseCallback<ResTagPageBean>() {
            @Override
            public void onSuccess(ResTagPageBean tagCommodityBeanResPageBean, int scope) {
                showOrHideLoading(false);
                if (tagCommodityBeanResPageBean != null) {
                    hasNextPage.postValue(tagCommodityBeanResPageBean.isHasNextPage());
                    // For example, a response with afterKey "k2" makes the next call send "k2". A
                    // response without one sets afterKey to "", so the next call starts over
                    // unless hasNextPage stopped the caller.
                    if (!TextUtils.isEmpty(tagCommodityBeanResPageBean.getAfterKey()))
                        afterKey = tagCommodityBeanResPageBean.getAfterKey();
                    else
                        afterKey = "";
                    // The per-tag groups in the response are flattened into one list of typed
                    // items. That list replaces commodityLiveData's value.
                    List<CommodityTypeBean> commodities = CartListUtils.flattenTagCommodities(
                            tagCommodityBeanResPageBean.getList());
                    commodityLiveData.postValue(commodities);
                }
            }

            @Override
            public void onFault(String errCode, ResTagPageBean tagCommodityBeanResPageBean, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                loadFail.postValue(true);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Same cursor paging as getSkuListByCategoryTagAll, but without shop or site ids.
     */
    public void getSkuListByCategoryTagAllNoAuth() {
        hidePriceSelectBoxLiveData.postValue(true);
        TagAllCommodityReq tagAllCommodityReq = new TagAllCommodityReq();
        tagAllCommodityReq.setCategoryId(groupId);
        tagAllCommodityReq.setPageSize(3);
        if (!TextUtils.isEmpty(afterKey))
            tagAllCommodityReq.setAfterKey(afterKey);
        if (!TextUtils.isEmpty(zoneKey))
            tagAllCommodityReq.setZoneKey(zoneKey);
        RetrofitUilts.getInstance(AppHelper.getApplication()).skuListByCategoryTagAllNoAuth(tagAllCommodityReq, new BaseObserver<>(new ResponseCallback<ResTagPageBean>() {
            @Override
            public void onSuccess(ResTagPageBean tagCommodityBeanResPageBean, int scope) {
                showOrHideLoading(false);
                if (tagCommodityBeanResPageBean != null) {
                    hasNextPage.postValue(tagCommodityBeanResPageBean.isHasNextPage());
                    if (!TextUtils.isEmpty(tagCommodityBeanResPageBean.getAfterKey()))
                        afterKey = tagCommodityBeanResPageBean.getAfterKey();
                    else
                        afterKey = "";
                    List<CommodityTypeBean> commodities = CartListUtils.flattenTagCommodities(
                            tagCommodityBeanResPageBean.getList());
                    commodityLiveData.postValue(commodities);
                }
            }

            @Override
            public void onFault(String errCode, ResTagPageBean tagCommodityBeanResPageBean, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                loadFail.postValue(true);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Builds a numbered-page tag listing for the current group with sort, property, tag and stock
     * filters and no shop or site. It then chooses between the tag endpoint and the plain category
     * endpoint.
     */
    public void getSkuListByCategoryTagNoAuth() {
        hidePriceSelectBoxLiveData.postValue(true);
        TagCommodityReq tagCommodityReq = new TagCommodityReq();
        // Sorting is sent only when sortName matches one of the two known columns and its
        // direction is non-empty. Any other case sends no orders or columns.
        if ("salesNum".equals(sortName)) {
            if (!TextUtils.isEmpty(sortSaleType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortSaleType);
                tagCommodityReq.setOrders(orders);
                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                tagCommodityReq.setColumns(columns);
            }
        } else if ("priceMin".equals(sortName)) {
            if (!TextUtils.isEmpty(sortPriceType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortPriceType);
                tagCommodityReq.setOrders(orders);
                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                tagCommodityReq.setColumns(columns);
            }
        }
        // The groupId field is sent as the category id, with the current pageNum and a fixed page
        // size of 10.
        tagCommodityReq.setCategoryId(groupId);
        tagCommodityReq.setPageNum(pageNum);
        if (!TextUtils.isEmpty(zoneKey))
            tagCommodityReq.setZoneKey(zoneKey);
        tagCommodityReq.setPageSize(10);
        // Each inner group is converted on its own and its position in the outer list is kept. For
        // example, [["12",""],["x","7"]] becomes [[12],[7]] when "x" parses to null: the empty
        // string is filtered out first and the null result is dropped afterwards.
        if (ListUtils.isNotEmpty(propertyIds)) {
            try {
                List<List<Integer>> propertyIdsList = propertyIds.stream()
                        .map(group ->
                                group.stream()
                                        .filter(str -> str != null && !str.isEmpty()) // 跳过空字符串
                                        .map(str -> NumberParser.parseIntOrNull(str)) // 使用 NumberParser 转换
                                        .filter(Objects::nonNull) // 过滤掉转换失败的 null
                                        .collect(Collectors.toList()) // 收集内部列表
                        )
                        .collect(Collectors.toList());
                tagCommodityReq.setPropertyIds(propertyIdsList);
            } catch (Exception e) {
                // Any failure during conversion is rethrown unchecked to the caller, so the
                // request is not sent at all.
                throw new RuntimeException(e);
            }
        }
        // Ids are trimmed before parsing and blank or null entries are skipped. An unparsable id
        // is still sent, as 0. For example, [" 5 ", "", "ab"] becomes [5, 0].
        if (ListUtils.isNotEmpty(tagIds)) {
            List<Integer> tag = new ArrayList<>();
            for (String id : tagIds) {
                if (id != null && !id.trim().isEmpty()) { // 确保不处理空或空白字符串
                    Integer parsedId = NumberParser.parseIntOrDefault(id.trim(), 0); // 去除前后空格后解析，默认值为0
                    tag.add(parsedId); // 将Integer添加到列表中
                }
            }
            tagCommodityReq.setTagIds(tag);
        }
        tagCommodityReq.setStockFlag(String.valueOf(stockFlag));
        // The observer is built before the endpoint is chosen so that both endpoints share the
        // same result handling.
        BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> baseObserver = new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> commodityBeanResPageBean, int scope) {
                showOrHideLoading(false);
                if (commodityBeanResPageBean != null) {
                    hasNextPage.postValue(commodityBeanResPageBean.isHasNextPage());
                    List<CommodityBean> tagCommodityBeans = commodityBeanResPageBean.getList();
                    // The raw page is turned into display items using the current zone name, page
                    // number, sort choice and title flags. These are read when the response
                    // arrives, not when the request was sent.
                    List<CommodityTypeBean> commodityBeans = CartListUtils.buildSortedCommodityItems(
                            tagCommodityBeans, zoneName, pageNum, sortName, sortSaleType,
                            sortPriceType, titleAll, titleFilter);
                    commodityLiveData.postValue(commodityBeans);
                }
            }

            @Override
            public void onFault(String errCode, ResPageBean<CommodityBean> commodityBeanResPageBean, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                loadFail.postValue(true);
                showOrHideLoading(false);
            }
        });
        // Zone tags that are loaded and non-empty select the tag endpoint; otherwise the same
        // request goes to the plain category endpoint.
        if (zoneTagListLiveData.getValue() != null && zoneTagListLiveData.getValue().size() != 0) {
            RetrofitUilts.getInstance(AppHelper.getApplication()).skuListByCategoryTagNoAuth(tagCommodityReq, baseObserver);
        } else {
            RetrofitUilts.getInstance(AppHelper.getApplication()).skuListByCategoryNoAuth(tagCommodityReq, baseObserver);
        }
    }

    /**
     * Authenticated counterpart of getSkuListByCategoryTagNoAuth. It adds shopId and siteId and
     * redirects tourists and shopless sessions to the NoAuth method. That method posts
     * hidePriceSelectBoxLiveData again.
     */
    public void getSkuListByCategoryTag() {
        hidePriceSelectBoxLiveData.postValue(true);
        if (shopNum == -1 || isTourist.getValue()) {
            getSkuListByCategoryTagNoAuth();
            return;
        }
        TagCommodityReq tagCommodityReq = new TagCommodityReq();
        if ("salesNum".equals(sortName)) {
            if (!TextUtils.isEmpty(sortSaleType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortSaleType);
                tagCommodityReq.setOrders(orders);
                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                tagCommodityReq.setColumns(columns);
            }
        } else if ("priceMin".equals(sortName)) {
            if (!TextUtils.isEmpty(sortPriceType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortPriceType);
                tagCommodityReq.setOrders(orders);
                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                tagCommodityReq.setColumns(columns);
            }
        }
        tagCommodityReq.setCategoryId(groupId);
        tagCommodityReq.setShopId(shopId);
        tagCommodityReq.setSiteId(siteId);
        tagCommodityReq.setPageNum(pageNum);
        if (!TextUtils.isEmpty(zoneKey))
            tagCommodityReq.setZoneKey(zoneKey);
        tagCommodityReq.setPageSize(10);
        // Same per-group conversion as the NoAuth variant: empty or unconvertible entries are
        // dropped and group order is kept.
        if (ListUtils.isNotEmpty(propertyIds)) {
            try {
                List<List<Integer>> propertyIdsList = propertyIds.stream()
                        .map(group ->
                                group.stream()
                                        .filter(str -> str != null && !str.isEmpty()) // 跳过空字符串
                                        .map(str -> NumberParser.parseIntOrNull(str)) // 使用 NumberParser 转换
                                        .filter(Objects::nonNull) // 过滤掉转换失败的 null
                                        .collect(Collectors.toList()) // 收集内部列表
                        )
                        .collect(Collectors.toList());
                tagCommodityReq.setPropertyIds(propertyIdsList);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        // Blank ids are skipped and unparsable ones are sent as 0, as in the NoAuth variant.
        if (ListUtils.isNotEmpty(tagIds)) {
            List<Integer> tag = new ArrayList<>();
            for (String id : tagIds) {
                if (id != null && !id.trim().isEmpty()) { // 确保不处理空或空白字符串
                    Integer parsedId = NumberParser.parseIntOrDefault(id.trim(), 0); // 去除前后空格后解析，默认值为0
                    tag.add(parsedId); // 将Integer添加到列表中
                }
            }
            tagCommodityReq.setTagIds(tag);
        }
        tagCommodityReq.setStockFlag(String.valueOf(stockFlag));
        BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> baseObserver = new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> commodityBeanResPageBean, int scope) {
                showOrHideLoading(false);
                if (commodityBeanResPageBean != null) {
                    hasNextPage.postValue(commodityBeanResPageBean.isHasNextPage());
                    List<CommodityBean> tagCommodityBeans = commodityBeanResPageBean.getList();
                    List<CommodityTypeBean> commodityBeans = CartListUtils.buildSortedCommodityItems(
                            tagCommodityBeans, zoneName, pageNum, sortName, sortSaleType,
                            sortPriceType, titleAll, titleFilter);
                    commodityLiveData.postValue(commodityBeans);
                }
            }

            @Override
            public void onFault(String errCode, ResPageBean<CommodityBean> commodityBeanResPageBean, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                loadFail.postValue(true);
                showOrHideLoading(false);
            }
        });
        // Zone tags that are loaded and non-empty select the tag endpoint; otherwise the same
        // request goes to the plain category endpoint.
        if (zoneTagListLiveData.getValue() != null && zoneTagListLiveData.getValue().size() != 0) {
            RetrofitUilts.getInstance(AppHelper.getApplication()).skuListByCategoryTag(tagCommodityReq, baseObserver);
        } else {
            RetrofitUilts.getInstance(AppHelper.getApplication()).skuListByCategory(tagCommodityReq, baseObserver);
        }
    }

    /**
     * Resolves the current shop. A cached shop in preferences is used at once; otherwise the first
     * page of the shop list is requested and left for the observer to choose from.
     */
    public void getShop() {
        ShopBean shopBean1 = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("shop"), ShopBean.class);
        if (shopBean1 != null) {
            closeNoShopLiveData.postValue(true);
            shopId = shopBean1.getId();
            // Setting shopNum to 1 makes the routing checks use the authenticated endpoints from
            // here on.
            shopNum = 1;
            // checkStatus and getSite both start without waiting for each other. checkStatus
            // refreshes the cached shop in the background, while getSite uses the shopId just read
            // from the cache.
            checkStatus();
            getSite();
            return;
        }
        showOrHideLoading(true);
        GetShopReq getShopReq = new GetShopReq();
        // The fallback request uses an empty shop name with page 1 and size 2, so at most two
        // shops are posted to shopList.
        getShopReq.setShopName("");
        getShopReq.setPageNum(1);
        getShopReq.setPageSize(2);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getShopList(getShopReq, new BaseObserver<>(new ResponseCallback<ResPageBean<ShopBean>>() {
            @Override
            public void onSuccess(ResPageBean<ShopBean> shopBeanResPageBean, int scope) {
                showOrHideLoading(false);
                shopList.postValue(shopBeanResPageBean.getList());
            }

            @Override
            public void onFault(String errCode, ResPageBean<ShopBean> shopBeanResPageBean, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Refreshes the shop by id. On success it rewrites the cached "shop" JSON, the session shop
     * and shopBeanLiveData in that order, so a later getShop reads the fresh copy.
     */
    public void checkStatus() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).findByShopId(shopId, true, new BaseObserver<>(new ResponseCallback<ShopBean>() {
            @Override
            public void onSuccess(ShopBean shopBean, int scope) {
                if (shopBean != null) {
                    SpUtils.getSp("bsm_sp").putString("shop", GsonUtils.toJson(shopBean));
                    AppHelper.getSession().setShop(shopBean);
                    shopBeanLiveData.postValue(shopBean);
                }
            }

            @Override
            public void onFault(String errCode, ShopBean shopBean, String errMsg) {
                // Error code "A00001" is reported through shopInvalid instead of a toast; every
                // other error is shown as a toast.
                if ("A00001".equals(errCode)) {
                    shopInvalid.postValue(true);
                } else {
                    CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                }
            }
        }));
    }

    /**
     * Resolves the site for the current shop. A cached site is sent to storeValidate; otherwise
     * the server's list is fetched and a default site is picked.
     */
    public void getSite() {
        SiteBean siteBean1 = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("site"), SiteBean.class);
        if (siteBean1 != null) {
            storeValidate(shopId, siteBean1);
            return;
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteList(shopId, new BaseObserver<ResListBean<SiteBean>>(new ResponseCallback<List<SiteBean>>() {
            @Override
            public void onSuccess(List<SiteBean> siteBeans, int scope) {
                showOrHideLoading(false);
                // The chosen default is saved as the "site" preference before it is posted, so the
                // next getSite takes the cached path.
                SiteBean data = CartListUtils.selectDefaultSite(siteBeans);
                SpUtils.getSp("bsm_sp").putString("site", GsonUtils.toJson(data));
                siteBeanLiveDate.postValue(data);
            }

            @Override
            public void onFault(String errCode, List<SiteBean> siteBeans, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Fetches the full site list for the current shop, unlike getSite, which posts a single site.
     */
    public void getSiteList() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteList(shopId, new BaseObserver<ResListBean<SiteBean>>(new ResponseCallback<List<SiteBean>>() {
            @Override
            public void onSuccess(List<SiteBean> siteBeans, int scope) {
                showOrHideLoading(false);
                // An empty or null result leaves the previously cached "siteList" untouched, but
                // it is still posted to observers.
                if (siteBeans != null && siteBeans.size() != 0) {
                    SpUtils.getSp("bsm_sp").putString("siteList", GsonUtils.listToJson(siteBeans));
                }
                siteBeanList.postValue(siteBeans);
            }

            @Override
            public void onFault(String errCode, List<SiteBean> siteBeans, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * The phone is read before getUser starts, because getUser's failure handler chooses its
     * branch from it.
     */
    public void initData() {
        if (SpUtils.getSp("bsm_sp") != null)
            phone = SpUtils.getSp("bsm_sp").getString("phone", "");
        querySearchKeyword();
        getUser();
    }

    /**
     * Loads the user into both the session and userBeanMutableLiveData. On failure, the stored
     * phone decides whether to post the failure payload, flag the shop as invalid, or fall back to
     * the cached "userInfo".
     */
    public void getUser() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).getUser(new BaseObserver<>(new ResponseCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean userBeanBaseBean, int scope) {
                AppHelper.getSession().setUser(userBeanBaseBean);
                userBeanMutableLiveData.postValue(userBeanBaseBean);
            }

            @Override
            public void onFault(String errCode, UserBean userBeanBaseBean, String errMsg) {
                // Without a stored phone, whatever user object came with the failure, possibly
                // null, is set on the session and posted.
                if (TextUtils.isEmpty(phone)) {
                    AppHelper.getSession().setUser(userBeanBaseBean);
                    userBeanMutableLiveData.postValue(userBeanBaseBean);
                } else {
                    if ("A00004".equals(errCode)) {
                        shopInvalid.postValue(true);
                    } else {
                        // With a phone stored and any code other than "A00004", the cached user
                        // JSON stands in for the failed request.
                        UserBean userBean = GsonUtils.fromJsonClass(SpUtils.getSp("bsm_sp").getString("userInfo"), UserBean.class);
                        AppHelper.getSession().setUser(userBean);
                        userBeanMutableLiveData.postValue(userBean);
                    }
                }
            }
        }));

    }

    /**
     * Loads the search prompt texts. A null response leaves the previous value, while a null or
     * empty list posts an empty list, so observers never receive a null list from this method.
     */
    public void querySearchKeyword() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).querySearchKeywordList(new BaseObserver<>(new ResponseCallback<PromptContentListBean>() {
            @Override
            public void onSuccess(PromptContentListBean response, int scope) {
                if (response == null) {
                    return;
                }
                List<String> data = response.getPromptContentList();
                if (data == null || data.isEmpty()) {
                    promptListLiveData.postValue(new ArrayList<>());
                } else {
                    promptListLiveData.postValue(data);
                }
            }

            @Override
            public void onFault(String errCode, PromptContentListBean response, String errMsg) {
            }
        }));
    }

    /**
     * Requests nothing until both siteId and shopId are set. The "isReserve" preference becomes
     * true when the server returns any rule object and false when it returns null.
     */
    public void queryReserveRule() {
        if (siteId == 0 || shopId == 0) return;
        CategoryReq categoryReq = new CategoryReq();
        categoryReq.setSiteId(siteId);
        categoryReq.setShopId(shopId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryReserveRule(categoryReq, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
            @Override
            public void onSuccess(ReserveRuleBean response, int scope) {
                if (response == null) {
                    SpUtils.getSp("bsm_sp").putBoolean("isReserve", false);
                    return;
                }
                SpUtils.getSp("bsm_sp").putBoolean("isReserve", true);
            }

            @Override
            public void onFault(String errCode, ReserveRuleBean response, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * Records a "click-service" event. The site, shop and member ids are attached only when they
     * are known; both outcomes are ignored.
     */
    public void serviceRecordAdd() {
        CustomerReq customerReq = new CustomerReq();
        if (siteId != 0)
            customerReq.setSiteId(siteId);
        if (shopId != 0)
            customerReq.setShopId(shopId);
        customerReq.setBehavior("click-service");
        customerReq.setChannel("az.app.cyy");
        if (userBeanMutableLiveData.getValue() != null)
            customerReq.setMemberId(userBeanMutableLiveData.getValue().getId());
        RetrofitUilts.getInstance(AppHelper.getApplication()).serviceRecordAdd(customerReq, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
            @Override
            public void onSuccess(ReserveRuleBean response, int scope) {
            }

            @Override
            public void onFault(String errCode, ReserveRuleBean response, String errMsg) {
            }
        }));
    }

    /**
     * Loads every filterable property for the filter panel. A null result is not posted and
     * failures show a toast.
     */
    public void getAllProperties() {
        RetrofitUilts.getInstance().getAllProperties(new BaseObserver<>(new ResponseCallback<AllPropertiesBean>() {
            @Override
            public void onSuccess(AllPropertiesBean httpResult, int scope) {
                if (httpResult != null) {
                    allPropertiesBeanLiveData.postValue(httpResult);
                }

            }

            @Override
            public void onFault(String errCode, AllPropertiesBean httpResult, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * Clears only the filter state. The sort fields, pageNum, afterKey and zoneKey keep their
     * values, so a caller restarting a listing resets those separately.
     */
    public void resetFilterData() {
        propertyIds.clear();
        tagIds.clear();
        stockFlag = false;
        filterFlag = false;
        titleAll = true;
        titleFilter = false;
    }

    /**
     * Requests notices of the given type. siteId 0 targets "tourist" instead of "shop".
     */
    public void getSiteMsg(String type) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteMsg(new NoticeReq("az.app.cyy", siteId == 0 ? "tourist" : "shop", siteId, type), new BaseObserver<>(new ResponseCallback<List<SitNoticeNew>>() {
            @Override
            public void onSuccess(List<SitNoticeNew> httpResult, int scope) {
                // The "sku_foot" type fills msgLiveData and every other type fills msgTopLiveData.
                // In both cases the first notice is posted, or null when the list is empty, so a
                // stale notice is cleared.
                if (TextUtils.equals("sku_foot", type)) {
                    if (!httpResult.isEmpty()) {
                        msgLiveData.postValue(httpResult.get(0));
                    } else {
                        msgLiveData.postValue(null);
                    }
                } else {
                    if (!httpResult.isEmpty()) {
                        msgTopLiveData.postValue(httpResult.get(0));
                    } else {
                        msgTopLiveData.postValue(null);
                    }
                }
            }

            @Override
            public void onFault(String errCode, List<SitNoticeNew> httpResult, String errMsg) {
            }
        }));
    }

    /**
     * Posts the site name only when the response is non-empty, so an empty answer keeps the
     * previous name. Failures are ignored.
     */
    public void getSiteNameForAuth() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteNameForAuth(new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String httpResult, int scope) {
                if (!TextUtils.isEmpty(httpResult)) {
                    siteName.postValue(httpResult);
                }

            }

            @Override
            public void onFault(String errCode, String httpResult, String errMsg) {
            }
        }));
    }

    /**
     * Signs with the loaded user's phone, or with deviceId when no user has been loaded yet.
     */
    public void checkZonePop() {
        UserBean userBean = userBeanMutableLiveData.getValue();
        String sign;
        if (userBean == null) {
            sign = deviceId;
        } else {
            sign = userBean.getMemberPhone();
        }
        RetrofitUilts.getInstance().checkZonePop(sign, new BaseObserver<>(new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean httpResult, int scope) {
                zonePopResult.postValue(httpResult);
            }

            @Override
            public void onFault(String errCode, Boolean httpResult, String errMsg) {
                // A failure posts false, so observers always get an answer from this call.
                zonePopResult.postValue(false);
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * Ids of zero or below are rejected with a toast before any request, and no loading indicator
     * is shown for them.
     */
    public void getPropertyValueDetail(int id, String propertyName) {
        if (id <= 0) {
            CyyIconToast.show("属性值ID无效");
            return;
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance().getPropertyValueDetail(id, new BaseObserver<>(new ResponseCallback<PropertyValueDetailBean>() {
            @Override
            public void onSuccess(PropertyValueDetailBean httpResult, int scope) {
                showOrHideLoading(false);
                // The caller's property name is copied onto the response before it is posted. An
                // empty response shows nothing.
                if (httpResult == null) {
                    return;
                }
                httpResult.setPropertyName(propertyName);
                mPropertyValueDetailBean.postValue(httpResult);
            }

            @Override
            public void onFault(String errCode, PropertyValueDetailBean httpResult, String errMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errMsg);
            }
        }));
    }

    /**
     * Fetches the cart to count its lines. A siteId or shopId of 0 is first filled from the
     * session, and that value stays in the field for later calls.
     */
    public void orderCart() {
        CartEditReq cartEditReq = new CartEditReq();
        if (siteId == 0 && AppHelper.getSession().getSite() != null) {
            siteId = AppHelper.getSession().getSite().getId();
        }
        if (shopId == 0 && AppHelper.getSession().getShop() != null) {
            shopId = AppHelper.getSession().getShop().getId();
        }
        cartEditReq.setSiteId(siteId);
        cartEditReq.setShopId(shopId);
        cartEditReq.setCartModel("append");
        RetrofitUilts.getInstance(AppHelper.getApplication()).reserveOrderCart(cartEditReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean cartBean, int scope) {
                // The count is the number of cart lines, not the sum of quantities. A null cart or
                // an empty list posts 0.
                if (cartBean != null && cartBean.getCartItemList() != null && cartBean.getCartItemList().size() != 0) {
                    numLiveData.postValue(cartBean.getCartItemList().size());
                } else {
                    numLiveData.postValue(0);
                }
            }

            @Override
            public void onFault(String errCode, CartBean cartBean, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * Requests the popup for the current context unless isNotGetPopup asks for one skip. A null
     * response posts nothing.
     */
    public void queryPop() {
        if (isNotGetPopup) {
            isNotGetPopup = false;
            return;
        }
        CategoryReq categoryReq = new CategoryReq();
        if (shopId != 0) {
            categoryReq.setShopId(shopId);
        }
        if (siteId != 0) {
            categoryReq.setSiteId(siteId);
        }
        // shopId 0 publishes to "tourist". The sign is the stored phone, or the device ID when the
        // phone is empty.
        categoryReq.setPublishTarget(shopId == 0 ? "tourist" : "shop");
        categoryReq.setChannel("az.app.cyy");
        categoryReq.setSign(TextUtils.isEmpty(phone) ? AppHelper.getDeviceId() : phone);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryPop(categoryReq, new BaseObserver<>(new ResponseCallback<PopupBean>() {
            @Override
            public void onSuccess(PopupBean response, int scope) {
                if (response != null) {
                    popupBeanMutableLiveData.postValue(response);
                }
            }

            @Override
            public void onFault(String errCode, PopupBean response, String errMsg) {
            }
        }));
    }

    /**
     * Asks the server whether the given site is still valid for the shop. A null response changes
     * nothing; failures only show a toast.
     */
    public void storeValidate(int shopId, SiteBean site) {
        RetrofitUilts.getInstance(AppHelper.getApplication()).storeValidate(shopId, site.getId(), new BaseObserver<>(new ResponseCallback<SiteBean>() {
            @Override
            public void onSuccess(SiteBean response, int scope) {
                if (response == null) {
                    return;
                }
                // When the returned id matches, the cached site object itself is posted. Otherwise
                // the replacement is saved as the "site" preference, announced with a toast and a
                // CommodityRefreshEvent, and then posted.
                if (response.getId() == site.getId()) {
                    siteBeanLiveDate.postValue(site);
                } else {
                    SpUtils.getSp("bsm_sp").putString("site", GsonUtils.toJson(response));
                    CyyIconToast.showInfo("原站点已失效，已为您切换至" + response.getSiteName());
                    EventBus.getDefault().post(new CommodityRefreshEvent());
                    siteBeanLiveDate.postValue(response);
                }
            }

            @Override
            public void onFault(String errCode, SiteBean response, String errMsg) {
                CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }
}

/*
 * Backs the store page by resolving the user, the current shop and the current site, then loading
 * that site's menus, groups, banners, paged product lists, popup, unread count and cart actions.
 * Results reach the UI through the MutableLiveData fields. User, shop, site and site list are
 * cached as JSON in the "bsm_sp" preferences under userInfo, shop, site and siteList. Cached
 * entries are reused before any network call. myShopId and mySiteId are shared by nearly every
 * request, and they stay 0 until getShop, getSite or a caller sets them. pageNum and hasNextPage
 * carry the paging state between product-list calls.
 */
package com.example.cyymall.ui.fragment.StoreFragment;

import app.cart.model.AddCarMultiRequest;
import app.cart.model.AddCarRequest;
import app.common.CartListUtils;
import app.common.GsonUtils;
import app.common.SpUtils;
import app.config.CommodityRefreshEvent;
import app.config.HomeRefreshEvent;
import app.track.TrackSdk;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.GetShopReq;
import com.example.cyymall.nets.requestBean.GroupListReq;
import com.example.cyymall.nets.requestBean.ListByGroupReq;
import com.example.cyymall.nets.requestBean.MenuCommodityReq;
import com.example.cyymall.nets.requestBean.MenuReq;
import com.example.cyymall.nets.requestBean.MessageReq;
import com.example.cyymall.nets.responseBean.DayBean;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.my.ADClickBean;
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

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method that calls showOrHideLoading(true) also calls showOrHideLoading(false) in both
 * onSuccess and onFault, so a failed request never leaves the loading indicator on.
 */
public class StoreViewModel extends CyyBaseViewModel {

    /**
     * 户主名称
     */
    public MutableLiveData<String> nameLiveData = new MutableLiveData<>();

    /**
     * 用户信息
     */
    public MutableLiveData<UserBean> userLiveData = new MutableLiveData<>();

    /**
     * 门店信息
     */
    public MutableLiveData<ShopBean> shopBeanLiveData = new MutableLiveData<>();

    /**
     * 刷新点位信息
     */
    public MutableLiveData<ShopBean> refreshShopBeanLiveData = new MutableLiveData<>();

    /**
     * 门店失效
     */
    public MutableLiveData<Boolean> shopInvalid = new MutableLiveData<>();

    /**
     * 站点信息
     */
    public MutableLiveData<SiteBean> siteBeanLiveData = new MutableLiveData<>();

    /**
     * 站点列表信息
     */
    public MutableLiveData<List<SiteBean>> siteBeanList = new MutableLiveData<>();

    /**
     * 菜单列表
     */
    public MutableLiveData<List<?>> menuList = new MutableLiveData<>();

    /**
     * banner图列表
     */
    public MutableLiveData<List<?>> bannerList = new MutableLiveData<>();

    /**
     * 分组信息列表
     */
    public MutableLiveData<List<?>> groupList = new MutableLiveData<>();

    /**
     * 商品列表
     */
    public MutableLiveData<List<?>> commodityList = new MutableLiveData<>();

    /**
     * 查询用户门店列表
     */
    public MutableLiveData<List<ShopBean>> shopList = new MutableLiveData<>();

    /**
     * 消息数量
     */
    public MutableLiveData<Integer> messageNum = new MutableLiveData<>();

    /**
     * 属性值详情
     */
    public MutableLiveData<PropertyValueDetailBean> mPropertyValueDetailBean = new MutableLiveData<>();

    /**
     * 是否还有下一页
     */
    public boolean hasNextPage;

    /**
     * 页码
     */
    public int pageNum = 1;

    /**
     * 门店id
     */
    public int myShopId;

    /**
     * 站点id
     */
    public int mySiteId;

    /**
     * getMenuSkuList sends this as provinceTopName. Inside getListByGroup, a parameter with the
     * same name shadows this field.
     */
    public String groupName;

    /**
     * Filled by initData. While it is empty, the failure path of getUser posts the server's
     * payload instead of checking fault codes or falling back to the cache.
     */
    public String phone;

    public int adapterPosition = 0;

    public int position = 0;

    /**
     * getListByGroup takes its own groupId parameter, which shadows this field inside that method.
     */
    public int groupId;

    public boolean isCollect = false;

    public int type = 0;

    public boolean isNeedRefresh = true;


    public boolean isFirstLoad = true;


    /**
     *
     * 僵尸门店展示天数
     */
    public  MutableLiveData<Integer> dayLiveData = new MutableLiveData<>();

    /**
     * 弹窗信息
     */
    public  MutableLiveData<PopupBean> popupBeanMutableLiveData = new MutableLiveData<>();

    /**
     * 设置默认数据
     */
    @SuppressWarnings("unchecked")
    public void setData() {
        // Makes no network call. It posts whatever getUser last cached under userInfo, so its
        // result depends on an earlier successful getUser.
        UserBean userBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        userLiveData.postValue(userBean);
    }

    /**
     * 第一次初始化数据
     */
    public void initData() {
        // phone defaults to "" rather than null, so the TextUtils.isEmpty check in getUser's
        // onFault sees a missing value as empty.
        if (SpUtils.getInstance("bsm_sp") != null) {
            phone = SpUtils.getInstance("bsm_sp").getString("phone", "");
        }
        // Runs after phone is read, because onFault in getUser branches on phone.
        getUser();
    }

    /**
     * 查询会员信息
     */
    public void getUser() {
        // On success it posts the user and caches it as JSON under userInfo, the key that setData
        // and the fault fallback read back.
        RetrofitUilts.getInstance(AppHelper.getApplication()).getUser(new BaseObserver<>(new ResponseCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean, int code) {
                userLiveData.postValue(userBean);
                // A null user is still posted, but it does not overwrite the cached copy, so the
                // last good user stays available.
                if (userBean != null) {
                    SpUtils.getInstance("bsm_sp").putString("userInfo", GsonUtils.toJson(userBean));
                }
            }

            @Override
            public void onFault(String fault, UserBean data, String msg) {
                // Without a stored phone, the fault's data is posted as-is, and it may be null.
                if (TextUtils.isEmpty(phone)) {
                    userLiveData.postValue(data);
                } else {
                    // Fault code A00004 raises shopInvalid and posts no user value at all.
                    if ("A00004".equals(fault)) {
                        //门店失效
                        shopInvalid.postValue(true);
                    } else {
                        // Any other fault falls back to the cached user, so observers keep the
                        // last known user instead of getting nothing.
                        UserBean userBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
                        userLiveData.postValue(userBean);
                    }
                }
            }
        }));
    }


    /**
     * Sends a request only when both ids are non-zero. Its only output is the isReserve flag in
     * preferences, not LiveData, so readers must check preferences after the call completes.
     */
    public void queryReserveRule() {
        if (myShopId == 0 || mySiteId == 0) {
            return;
        }
        CategoryReq req = new CategoryReq();
        req.setSiteId(mySiteId);
        req.setShopId(myShopId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryReserveRule(req,new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
            @Override
            public void onSuccess(ReserveRuleBean data, int code) {
                // Any non-null rule object sets isReserve to true and a null response sets it to
                // false. A fault leaves the previous flag unchanged.
                if (data == null) {
                    SpUtils.getInstance("bsm_sp").putBoolean("isReserve",false);
                } else {
                    SpUtils.getInstance("bsm_sp").putBoolean("isReserve",true);
                }
            }

            @Override
            public void onFault(String fault, ReserveRuleBean data, String msg) {
                CyyIconToast.show(msg, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * 查询门店信息
     */
    @SuppressWarnings("unchecked")
    public void getShop() {
        // The cached shop takes priority. When it exists, its id becomes myShopId and no shop list
        // is requested.
        ShopBean shopBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        if (shopBean != null) {

            //获得门店id
            myShopId = shopBean.getId();

            // checkStatus is fired in the background. Its fresher data arrives later through
            // refreshShopBeanLiveData, not shopBeanLiveData.
            if (myShopId!=0) {
                checkStatus();
            }

            // The cached shop is posted at once, even before checkStatus answers. The return then
            // skips the list request below.
            shopBeanLiveData.postValue(shopBean);
            return;
        }
        // Without a cached shop, this fetches the first page of at most 10 shops with an empty
        // name filter. The list goes to shopList for the user to choose from, and myShopId is left
        // unchanged.
        GetShopReq req = new GetShopReq();
        req.setShopName("");
        req.setPageNum(1);
        req.setPageSize(10);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getShopList(req, new BaseObserver<>(new ResponseCallback<ResPageBean<ShopBean>>() {
            @Override
            public void onSuccess(ResPageBean<ShopBean> data, int code) {
                if (data == null) {
                    return;
                }
                shopList.postValue(data.getList());
            }

            @Override
            public void onFault(String fault, ResPageBean<ShopBean> data, String msg) {
            }
        }));
    }

    /**
     * Re-reads the shop by myShopId. On success it overwrites the cached "shop" entry, so the next
     * getShop starts from the server's current data.
     */
    public void checkStatus() {
        if (myShopId==0) {
            return;
        }
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .findByShopId(myShopId, true, new BaseObserver<>(new ResponseCallback<ShopBean>() {
                    @Override
                    public void onSuccess(ShopBean data, int code) {
                        if (data == null) {
                            return;
                        }
                        SpUtils.getInstance("bsm_sp").putString("shop", GsonUtils.toJson(data));
                        refreshShopBeanLiveData.postValue(data);
                    }

                    @Override
                    public void onFault(String fault, ShopBean data, String msg) {
                        // Fault code A00001 raises shopInvalid without a toast. Every other fault
                        // only shows the message.
                        if ("A00001".equals(fault)) {
                            shopInvalid.postValue(true);
                        } else {
                            CyyIconToast.show(msg, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                        }
                    }
                }));

    }

    /**
     * 查询点位ID对应站点信息
     */
    @SuppressWarnings("unchecked")
    public void getSite() {
        // With a cached site, the method checks it against myShopId through storeValidate and
        // returns. This branch does not assign mySiteId.
        SiteBean siteBean = GsonUtils.fromJsonClass(SpUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
        if (siteBean != null) {
            storeValidate(myShopId, siteBean.getId());
            return;
        }
        // Without a cached site, this loads the shop's site list and picks a default with
        // CartListUtils.selectDefaultSite.
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteList(myShopId, new BaseObserver<ResListBean<SiteBean>>(new ResponseCallback<List<SiteBean>>() {
            @Override
            public void onSuccess(List<SiteBean> data, int code) {
                // A null or empty list posts nothing and leaves mySiteId and the cache unchanged.
                if (data == null || data.size() == 0) {
                    return;
                }
                // Caching both the list and the chosen site means later getSite calls take the
                // cached-site branch above.
                SpUtils.getInstance("bsm_sp").putString("siteList", GsonUtils.listToJson(data));
                SiteBean bean = CartListUtils.selectDefaultSite(data);
                siteBeanLiveData.postValue(bean);
                SpUtils.getInstance("bsm_sp").putString("site", GsonUtils.toJson(bean));
                mySiteId = bean.getId();
            }

            @Override
            public void onFault(String fault, List<SiteBean> data, String msg) {
                CyyIconToast.show(msg, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * 获取站点列表
     */
    public void getSiteList() {
        // Unlike getSite, this neither caches nor selects a site. The raw list, possibly null or
        // empty, goes straight to siteBeanList.
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteList(myShopId, new BaseObserver<ResListBean<SiteBean>>(new ResponseCallback<List<SiteBean>>() {
            @Override
            public void onSuccess(List<SiteBean> data, int code) {
                showOrHideLoading(false);
                siteBeanList.postValue(data);
            }

            @Override
            public void onFault(String fault, List<SiteBean> data, String msg) {
                showOrHideLoading(false);
                CyyIconToast.show(msg, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * 点位切换
     */
    public void storeValidate(int shopId, int siteId) {
        // The server answers with the site that should be used for this shop and site pair.
        RetrofitUilts.getInstance(AppHelper.getApplication()).storeValidate(shopId, siteId,
                new BaseObserver<>(new ResponseCallback<SiteBean>() {
                    @Override
                    public void onSuccess(SiteBean data, int code) {
                        if (data == null) {
                            return;
                        }
                        // The same id means the requested site is still valid. It is posted, and
                        // the cached "site" entry stays as it is.
                        if (data.getId() == siteId) {
                            siteBeanLiveData.postValue(data);
                            return;
                        }
                        // A different id means the server substituted another site. It replaces
                        // the cache, the user is told via a toast with the new site's name, and
                        // CommodityRefreshEvent tells other listeners to reload products. mySiteId
                        // is not changed here.
                        SpUtils.getInstance("bsm_sp").putString("site", GsonUtils.toJson(data));
                        CyyIconToast.showInfo("原站点已失效，已为您切换至" + data.getSiteName());
                        EventBus.getDefault().post(new CommodityRefreshEvent());
                        siteBeanLiveData.postValue(data);
                    }

                    @Override
                    public void onFault(String fault, SiteBean data, String msg) {
                        CyyIconToast.show(msg, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    /**
     * 获取菜单列表
     */
    public void getMenuList() {
        // Sends the current myShopId and mySiteId, which are 0 if the shop and site have not been
        // resolved yet.
        showOrHideLoading(true);
        CategoryReq req = new CategoryReq();
        req.setShopId(myShopId);
        req.setSiteId(mySiteId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).menuList(req,
                new BaseObserver<>(new ResponseCallback<List<?>>() {
                    @Override
                    public void onSuccess(List<?> data, int code) {
                        showOrHideLoading(false);
                        // setValue, unlike the postValue used elsewhere, delivers synchronously
                        // and must run on the main thread. menuList observers therefore run before
                        // the group request starts.
                        menuList.setValue(data);
                        // Groups are requested only after menus succeed. A menu failure means no
                        // group list is loaded.
                        getGroupList();
                    }

                    @Override
                    public void onFault(String fault, List<?> data, String msg) {
                        showOrHideLoading(false);
                        CyyIconToast.show(msg, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    /**
     * 查询菜单的广告
     */
    public void getMenuAds(int menuId) {
        // Banners are per menu, so this is called with the id of whichever menu is shown.
        showOrHideLoading(true);
        MenuReq req = new MenuReq();
        req.setMenuId(menuId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).menuAds(req,
                new BaseObserver<>(new ResponseCallback<List<?>>() {
                    @Override
                    public void onSuccess(List<?> data, int code) {
                        showOrHideLoading(false);
                        bannerList.postValue(data);
                    }

                    @Override
                    public void onFault(String fault, List<?> data, String msg) {
                        showOrHideLoading(false);
                        CyyIconToast.show(msg, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    /**
     * 上报广告点击
     */
    public void behaviorAdd(int adId) {
        // Reports an ad click with behavior "click_ad" and discards the response. Both callbacks
        // are empty, so failures are silent and the loading indicator is untouched.
        ADClickBean adClickBean = new ADClickBean();
        adClickBean.setAdId(adId);
        adClickBean.setUserBehavior("click_ad");
        RetrofitUilts.getInstance(AppHelper.getApplication()).adAdd(adClickBean,
                new BaseObserver<>(new ResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object data, int code) {

                    }

                    @Override
                    public void onFault(String fault, Object data, String msg) {
                    }
                }));
    }

    /**
     * 获取门店的分组信息
     */
    public void getGroupList() {
        // Called by getMenuList after menus load, and it can also be called directly. Like the
        // menu request, it is scoped by myShopId and mySiteId.
        showOrHideLoading(true);
        GroupListReq req = new GroupListReq();
        req.setShopId(myShopId);
        req.setSiteId(mySiteId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getGroupList(req,
                new BaseObserver<>(new ResponseCallback<List<?>>() {
                    @Override
                    public void onSuccess(List<?> data, int code) {
                        showOrHideLoading(false);
                        groupList.postValue(data);
                    }

                    @Override
                    public void onFault(String fault, List<?> data, String msg) {
                        showOrHideLoading(false);
                        CyyIconToast.show(msg, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    /**
     * 获取商品列表
     */
    public void getListByGroup(String groupName, int groupId) {
        // groupName is sent as the request's id and groupId as its type. Pages hold 10 items, and
        // the page number is taken from the shared pageNum field.
        showOrHideLoading(true);
        ListByGroupReq req = new ListByGroupReq();
        req.setId(groupName);
        req.setSiteId(mySiteId);
        req.setShopId(myShopId);
        req.setType(groupId);
        req.setPageNum(pageNum);
        req.setPageSize(10);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getListByGroup(req,
                new BaseObserver<>(new ResponseCallback<ResPageBean<?>>() {
                    @Override
                    public void onSuccess(ResPageBean<?> data, int code) {
                        showOrHideLoading(false);
                        if (data != null) {
                            // pageNum advances only after a non-null success. For example, pageNum
                            // 1 requests page 1, then becomes 2. A failure leaves it at 1, so a
                            // retry fetches the same page again.
                            hasNextPage = data.isHasNextPage();
                            // Only the current page is posted, not an accumulated list. Observers
                            // must append it themselves and use hasNextPage to stop loading more.
                            commodityList.postValue(data.getList());
                            pageNum++;
                        }
                    }

                    @Override
                    public void onFault(String fault, ResPageBean<?> data, String msg) {
                        showOrHideLoading(false);
                        CyyIconToast.show(msg, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    /**
     * 获取商品列表
     */
    public void getMenuSkuList(int menuId) {
        // This method shares pageNum, hasNextPage and commodityList with getListByGroup. Nothing
        // shown here resets pageNum, so switching lists continues the old numbering unless a
        // caller sets it back to 1.
        showOrHideLoading(true);
        MenuCommodityReq req = new MenuCommodityReq();
        req.setMenuId(menuId);
        req.setShopId(myShopId);
        req.setSiteId(mySiteId);
        // Sends the groupName field, not a parameter, as provinceTopName. It must be set before
        // the call.
        req.setProvinceTopName(groupName);
        req.setPageNum(pageNum);
        req.setPageSize(10);
        RetrofitUilts.getInstance(AppHelper.getApplication()).menuSkuList(req,
                new BaseObserver<>(new ResponseCallback<ResPageBean<?>>() {
                    @Override
                    public void onSuccess(ResPageBean<?> data, int code) {
                        showOrHideLoading(false);
                        if (data != null) {
                            hasNextPage = data.isHasNextPage();
                            commodityList.postValue(data.getList());
                            pageNum++;
                        }
                    }

                    @Override
                    public void onFault(String fault, ResPageBean<?> data, String msg) {
                        showOrHideLoading(false);
                        CyyIconToast.show(msg, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    /**
     * 获取查户主昵称
     */
    public void getProvinceTopName() {
        showOrHideLoading(true);
        // Looks up the name for myShopId. On failure it posts an empty string, so nameLiveData
        // observers receive a value in both outcomes.
        RetrofitUilts.getInstance(AppHelper.getApplication()).getProvinceTopName(myShopId,
                new BaseObserver<>(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String name, int code) {
                        showOrHideLoading(false);
                        nameLiveData.postValue(name);
                    }

                    @Override
                    public void onFault(String fault, String data, String msg) {
                        CyyIconToast.show(msg, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                        nameLiveData.postValue("");
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * 获取未读数量
     */
    public void getNoReadCount() {
        // Each id is set only when it is non-zero, so an unresolved shop or site is left out of
        // the request rather than sent as 0.
        MessageReq messageReq = new MessageReq();
        if (myShopId != 0) {
            messageReq.setShopId(myShopId);
        }
        if (mySiteId != 0) {
            messageReq.setSiteId(mySiteId);
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).noReadCount(messageReq,
                new BaseObserver<>(new ResponseCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data, int code) {
                        // A null count is not posted, and a fault is ignored, so messageNum keeps
                        // its previous value in both cases.
                        if (data != null) {
                            messageNum.postValue(data);
                        }
                    }

                    @Override
                    public void onFault(String fault, Integer data, String msg) {

                    }
                }));
    }

    /**
     * 获取属性值详情
     */
    public void getPropertyValueDetail(int skuPropertyValueId, String propertyName) {
        // An id of 0 or less is rejected with a toast before the loading indicator is shown, so
        // there is no loading state to hide.
        if (skuPropertyValueId <= 0) {
            CyyIconToast.show("属性值ID无效");
            return;
        }
        showOrHideLoading(true);
        // Uses the no-argument getInstance, unlike the other requests, which pass the application.
        RetrofitUilts.getInstance().getPropertyValueDetail(skuPropertyValueId,
                new BaseObserver<>(new ResponseCallback<PropertyValueDetailBean>() {
                    @Override
                    public void onSuccess(PropertyValueDetailBean data, int code) {
                        showOrHideLoading(false);
                        if (data == null) {
                            return;
                        }
                        // Copies the caller's propertyName onto the returned bean, so observers
                        // get the detail and its name together in one value.
                        data.setPropertyName(propertyName);
                        mPropertyValueDetailBean.postValue(data);
                    }

                    @Override
                    public void onFault(String fault, PropertyValueDetailBean data, String msg) {
                        showOrHideLoading(false);
                        CyyIconToast.show(msg);
                    }
                }));
    }

    /**
     * 添加门店购物车
     */
    public void addOrderCart(final SpecBean skuBean, int number) {
        // Builds a one-item cart request from the SKU with selectFlag true and the requested
        // quantity. number is passed on as given without checks.
        showOrHideLoading(true);
        final List<AddCartBean> list = new ArrayList<>();
        final AddCartBean addCartBean = new AddCartBean();
        addCartBean.setSkuQty(number);
        addCartBean.setSelectFlag(true);
        addCartBean.setListPrice(skuBean.getListPrice());
        addCartBean.setSalePrice(skuBean.getSalePrice());
        addCartBean.setSkuCode(skuBean.getSkuCode());
        addCartBean.setSkuSaleUnit(skuBean.getSkuSaleUnitName());
        addCartBean.setSkuName(skuBean.getSkuName());
        addCartBean.setUnitRate(skuBean.getUnitRate());

        list.add(addCartBean);

        AddCartReq addCartReq = new AddCartReq();
        addCartReq.setSiteId(mySiteId);
        addCartReq.setShopId(myShopId);
        addCartReq.setCartItemList(list);
        // The cart model is "append", which is sent along with the single item and the current
        // shop and site ids.
        addCartReq.setCartModel("append");
        RetrofitUilts.getInstance(AppHelper.getApplication()).addOrderCart(addCartReq,
                new BaseObserver<>(new ResponseCallback<CartBean>() {

                    @Override
                    public void onSuccess(CartBean data, int code) {
                        showOrHideLoading(false);
                        // After success, a tracking record is built from the captured addCartBean.
                        // The unit rate and quantity become strings through concatenation with "",
                        // for example 3 becomes "3".
                        AddCarRequest addCarRequest = new AddCarRequest();
                        addCarRequest.setSkuName(addCartBean.getSkuName());
                        addCarRequest.setSkuCode(addCartBean.getSkuCode());
                        addCarRequest.setSkuSaleUnit(addCartBean.getSkuSaleUnit());
                        addCarRequest.setSkuSpecNum(addCartBean.getUnitRate()+"");
                        addCarRequest.setSkuQty(addCartBean.getSkuQty()+"");
                        addCarRequest.setSkuFrom("product_shopCar_Source");
                        TrackSdk.getInstance().sendWithCommon(AddCarMultiRequest.fromItem(addCarRequest));
                        CyyIconToast.show("加入购物车成功",R.mipmap.ic_add_cart_success);
                        // HomeRefreshEvent is posted only after the server accepts the item,
                        // letting subscribers elsewhere refresh.
                        HomeRefreshEvent event = new HomeRefreshEvent();
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFault(String fault, CartBean data, String msg) {
                        CyyIconToast.show(msg, Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }


    /**
     * 弹窗信息
     */
    public void queryPop() {
        // Requests the popup for the current shop and site. Only a non-null popup is posted, and
        // faults are ignored, so no popup simply means no update.
        CategoryReq req = new CategoryReq();
        req.setShopId(myShopId);
        req.setSiteId(mySiteId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryPop(req, new BaseObserver<>(new ResponseCallback<PopupBean>() {
            @Override
            public void onSuccess(PopupBean data, int code) {
                if (data!=null) {
                    popupBeanMutableLiveData.postValue(data);
                }
            }

            @Override
            public void onFault(String fault, PopupBean data, String msg) {

            }
        }));
    }


    /**
     * Requests frozenShopPop for myShopId and posts the response's noOrderDays into dayLiveData. A
     * null response and any fault leave dayLiveData unchanged.
     */
    public void getDay() {
        RetrofitUilts.getInstance(AppHelper.getApplication()).frozenShopPop(myShopId, new BaseObserver<>(new ResponseCallback<DayBean>() {
            @Override
            public void onSuccess(DayBean data, int code) {
                if(data!=null) {
                    dayLiveData.postValue(data.getNoOrderDays());
                }
            }

            @Override
            public void onFault(String fault, DayBean data, String msg) {

            }
        }));
    }
}

/*
 * Holds the state of the virtual solution detail screen and passes results to the view through
 * LiveData fields. initData reads the phone, then the session shop and site, then the intent
 * extras, and then starts the detail and "guess you like" requests. When the detail request
 * succeeds, the bean and skuCode are stored and the latest-evaluation request runs next.
 * submitCart works only after the detail has loaded: mode 2 shows a toast and posts a refresh
 * event, while mode 3 publishes the cart items for checkout. addOrderCart is a separate path that
 * builds the cart item from a SpecBean and sends a tracking event.
 */
package com.example.cyymall.ui.activity.virtual.detail;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.cart.model.AddCarMultiRequest;
import app.cart.model.AddCarRequest;
import app.common.SpUtils;
import app.config.HomeRefreshEvent;
import app.track.TrackSdk;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.LaseEvaluateReq;
import com.example.cyymall.nets.requestBean.LikeDataReq;
import com.example.cyymall.nets.requestBean.VirtualProductDetailReq;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualProductDetailBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;
import com.example.networklibrary.response.ResponseBodyBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VirtualSolutionDetailViewModel extends CyyBaseViewModel {

    /**
     * detailLiveData and emptyLiveData are always posted together, and a null detail is always
     * paired with empty set to true.
     */
    public final MutableLiveData<VirtualProductDetailBean> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();
    /**
     * Filled only when a buy-now (mode 3) submit succeeds, each time with a fresh copy of the cart
     * items.
     */
    public final MutableLiveData<List> buyNowCartItemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<LatestEvaluateBean> latestEvaluateBeanLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<CommodityBean>> likeDataMutableLiveData = new MutableLiveData<>();

    /** 视频/图片元素URL集合 */
    public final List<String> imageVideoUrls = new ArrayList<>();

    /**
     * Zero means the SKU is missing; queryDetail and getLikeData both stop early on it.
     */
    private long skuId;
    private int shopId;
    private int siteId;
    private String title = "";
    private String imageUrl = "";

    private VirtualProductDetailBean detailBean;
    private String skuCode;
    private String phone = "";

    /**
     * Set once in initData from whether the stored phone is empty; getLikeData uses it to choose
     * the UA endpoint.
     */
    private boolean isTourist = false;

    /**
     * readPhone must run before isTourist is set, and readShopAndSite must run before the extras
     * are read, so that the session ids serve as fallbacks for missing extras.
     */
    public void initData(Intent intent) {
        readPhone();
        isTourist = TextUtils.isEmpty(phone);
        readShopAndSite();
        if (intent != null) {
            skuId = intent.getLongExtra("virtual_solution_sku_id", 0L);
            // An extra of 0 keeps the session shop id, while an extra of 12 replaces it with 12.
            shopId = valueOrFallback(
                    intent.getLongExtra("virtual_solution_shop_id", 0L), shopId);
            siteId = valueOrFallback(
                    intent.getLongExtra("virtual_solution_site_id", 0L), siteId);
            title = VirtualDetailUtils.orEmpty(intent.getStringExtra("virtual_solution_title"));
            imageUrl = VirtualDetailUtils.orEmpty(intent.getStringExtra("virtual_solution_image_url"));
        }
        queryDetail();
        getLikeData();
    }

    private void readPhone() {
        phone = SpUtils.getInstance("bsm_sp")
                .getString("phone", "");
    }

    private void readShopAndSite() {
        ShopBean shop = AppHelper.getSession().getShop();
        SiteBean site = AppHelper.getSession().getSite();
        shopId = shop == null ? 0 : shop.getId();
        siteId = site == null ? 0 : site.getId();
    }

    /**
     * Only positive values replace the fallback; the int cast keeps just the low 32 bits of a
     * value above Integer.MAX_VALUE.
     */
    private int valueOrFallback(long value, int fallback) {
        return value > 0 ? (int) value : fallback;
    }

    /**
     * Requires skuId > 0. Otherwise the screen is marked empty and a warning is shown without any
     * network call.
     */
    public void queryDetail() {
        if (skuId <= 0) {
            emptyLiveData.postValue(true);
            detailLiveData.postValue(null);
            CyyIconToast.show("方案 SKU 信息缺失", 0, CyyIconToast.LEVEL_WARN);
            return;
        }
        VirtualProductDetailReq request = new VirtualProductDetailReq();
        request.setSkuId(skuId);
        request.setShopId((long) shopId);
        request.setSiteId((long) siteId);
        request.setChannel("az.app.cyy");
        // Loading is shown before the request and hidden in both callbacks.
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .getDetailForVirtual(request, new BaseObserver<>(new ResponseCallback<VirtualProductDetailBean>() {
                    @Override
                    public void onSuccess(VirtualProductDetailBean bean, int result) {
                        showOrHideLoading(false);
                        // Stored even when null, and submitCart checks for that null before
                        // building a request.
                        detailBean = bean;
                        emptyLiveData.postValue(bean == null);
                        detailLiveData.postValue(bean);
                        // skuCode changes only when the response carries a non-empty code, and the
                        // evaluation request runs only in that case.
                        if (bean != null && !TextUtils.isEmpty(bean.getSkuCode())) {
                            skuCode = bean.getSkuCode();
                            getLastEvaluate(skuCode, AppHelper.getUserStatus());
                        }
                    }

                    @Override
                    public void onFault(String code, VirtualProductDetailBean bean, String msg) {
                        showOrHideLoading(false);
                        emptyLiveData.postValue(true);
                        detailLiveData.postValue(null);
                        CyyIconToast.show(msg == null || msg.length() == 0 ? "方案详情加载失败" : msg, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    /**
     * Prefers the server's spuName and falls back to the intent title, which is also what is
     * returned before the detail has loaded.
     */
    public String getTitle() {
        if (detailBean != null && detailBean.getSpuName() != null && detailBean.getSpuName().length() > 0) {
            return detailBean.getSpuName();
        }
        return title;
    }

    /**
     * Uses the same fallback as getTitle: the server image first, then the image URL from the
     * intent.
     */
    public String getImageUrl() {
        if (detailBean != null && detailBean.getImgUrl() != null && detailBean.getImgUrl().length() > 0) {
            return detailBean.getImgUrl();
        }
        return imageUrl;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public long getSkuId() {
        return skuId;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isTourist() {
        return isTourist;
    }

    public void addToCart(VirtualDetailUtils.DeliveryPackage deliveryPackage) {
        submitCart(deliveryPackage, 2);
    }

    public void buyNow(VirtualDetailUtils.DeliveryPackage deliveryPackage) {
        submitCart(deliveryPackage, 3);
    }

    /**
     * mode is passed into buildAddCartRequest and also picks the success branch: 3 (buyNow)
     * publishes the cart items, and anything else (addToCart passes 2) shows a toast and posts
     * HomeRefreshEvent.
     */
    private void submitCart(VirtualDetailUtils.DeliveryPackage deliveryPackage, int mode) {
        if (detailBean == null) {
            CyyIconToast.show("方案详情加载中，请稍后", 0, CyyIconToast.LEVEL_WARN);
            return;
        }
        AddCartReq request = VirtualDetailUtils.buildAddCartRequest(detailBean, deliveryPackage, siteId, shopId, mode);
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .addOrderCart(request, new BaseObserver<>(new ResponseCallback<CartBean>() {
                    @Override
                    public void onSuccess(CartBean result, int what) {
                        showOrHideLoading(false);
                        // Buy-now shows no toast; the list is copied before it is posted.
                        if (mode == 3) {
                            List cartItems = VirtualDetailUtils.getCartItems(result);
                            buyNowCartItemsLiveData.postValue(new ArrayList<>(cartItems));
                        } else {
                            CyyIconToast.show("加入购物车成功", 0, CyyIconToast.LEVEL_SUCCESS);
                            EventBus.getDefault().post(new HomeRefreshEvent());
                        }
                    }

                    @Override
                    public void onFault(String code, CartBean data, String msg) {
                        showOrHideLoading(false);
                        CyyIconToast.show(msg == null || msg.length() == 0 ? "购物车操作失败" : msg, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    /**
     * Asks for page 1 with 20 entries. loginState 2 uses getLastEvaluate and any other value uses
     * getLastEvaluateUa; both post into the same LiveData.
     */
    public void getLastEvaluate(String code, int loginState) {
        LaseEvaluateReq laseEvaluateReq = new LaseEvaluateReq();
        laseEvaluateReq.setPageNum(1);
        laseEvaluateReq.setPageSize(20);
        laseEvaluateReq.setSkuCode(code);
        if (loginState == 2) {
            RetrofitUilts.getInstance(AppHelper.getApplication())
                    .getLastEvaluate(laseEvaluateReq, new BaseObserver<>(new ResponseCallback<LatestEvaluateBean>() {
                        @Override
                        public void onSuccess(LatestEvaluateBean latestEvaluateBean, int i) {
                            latestEvaluateBeanLiveData.postValue(latestEvaluateBean);
                        }

                        @Override
                        public void onFault(String s, LatestEvaluateBean latestEvaluateBean, String s1) {
                            CyyIconToast.show(s1, 0, CyyIconToast.LEVEL_ERROR);
                        }
                    }));
        } else {
            RetrofitUilts.getInstance(AppHelper.getApplication())
                    .getLastEvaluateUa(laseEvaluateReq, new BaseObserver<>(new ResponseCallback<LatestEvaluateBean>() {
                        @Override
                        public void onSuccess(LatestEvaluateBean latestEvaluateBean, int i) {
                            latestEvaluateBeanLiveData.postValue(latestEvaluateBean);
                        }

                        @Override
                        public void onFault(String s, LatestEvaluateBean latestEvaluateBean, String s1) {
                            CyyIconToast.show(s1, 0, CyyIconToast.LEVEL_ERROR);
                        }
                    }));
        }
    }

    /**
     * 猜你喜欢商品数据
     */
    public void getLikeData() {
        // The flag counts as true when it has never been stored. This method and its callbacks use
        // setValue rather than postValue, which LiveData allows only on the main thread.
        if (!SpUtils.getInstance("bsm_sp").getBoolean("show_guess_you_like", true)) {
            likeDataMutableLiveData.setValue(null);
            return;
        }
        // Returns without posting anything, so observers keep whatever value they had before.
        if (skuId <= 0) {
            return;
        }
        // Asks for page 1 with 9 items; skuId is narrowed to int for the request.
        LikeDataReq likeDataReq = new LikeDataReq(1, 9, (int) skuId, shopId, siteId, "az.app.cyy");
        BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> likeDataObserver =
                new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
                    @Override
                    public void onSuccess(ResPageBean<CommodityBean> commodityBeanResPageBean, int i) {
                        if (commodityBeanResPageBean == null || commodityBeanResPageBean.getList() == null
                                || commodityBeanResPageBean.getList().isEmpty()) {
                            // An empty list is turned into null, so observers handle one single
                            // "no data" case.
                            likeDataMutableLiveData.setValue(null);
                        } else {
                            likeDataMutableLiveData.setValue(commodityBeanResPageBean.getList());
                        }
                    }

                    @Override
                    public void onFault(String s, ResPageBean<CommodityBean> commodityBeanResPageBean, String s1) {
                        likeDataMutableLiveData.setValue(null);
                    }
                });
        // Tourists, and sessions with no shop, use the UA endpoint.
        if (isTourist || shopId == 0) {
            RetrofitUilts.getInstance(AppHelper.getApplication()).getLikeUA(likeDataReq, likeDataObserver);
        } else {
            RetrofitUilts.getInstance(AppHelper.getApplication()).getLike(likeDataReq, likeDataObserver);
        }
    }

    /**
     * Builds a one-item cart request in "append" mode straight from the spec, without needing
     * detailBean. On success it sends a tracking event, then shows a toast and posts
     * HomeRefreshEvent.
     */
    public void addOrderCart(SpecBean bean, int num) {
        showOrHideLoading(true);
        List<AddCartBean> cartItemList = new ArrayList<>();
        // Final so the success callback can read the same item for the tracking fields.
        final AddCartBean item = new AddCartBean();
        item.setSkuQty(num);
        item.setSelectFlag(true);
        item.setListPrice(bean.getListPrice());
        item.setSalePrice(bean.getSalePrice());
        item.setSkuCode(bean.getSkuCode());
        item.setSkuSaleUnit(bean.getSkuSaleUnitName());
        item.setSkuName(bean.getSkuName());
        item.setUnitRate(bean.getUnitRate());
        cartItemList.add(item);
        AddCartReq request = new AddCartReq();
        request.setSiteId(siteId);
        request.setShopId(shopId);
        request.setCartItemList(cartItemList);
        request.setCartModel("append");
        RetrofitUilts.getInstance(AppHelper.getApplication()).addOrderCart(request, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean cartBean, int i) {
                showOrHideLoading(false);
                AddCarRequest addReq = new AddCarRequest();
                addReq.setSkuName(item.getSkuName());
                addReq.setSkuCode(item.getSkuCode());
                addReq.setSkuSaleUnit(item.getSkuSaleUnit());
                // The "" + concatenation turns the numeric unit rate and quantity into the strings
                // the tracking request takes.
                addReq.setSkuSpecNum("" + item.getUnitRate());
                addReq.setSkuQty("" + item.getSkuQty());
                addReq.setSkuFrom("virtualSolution_shopCar_Source");
                TrackSdk.getInstance().sendWithCommon(AddCarMultiRequest.fromItem(addReq));

                CyyIconToast.show("加入购物车成功", 0, CyyIconToast.LEVEL_SUCCESS);
                EventBus.getDefault().post(new HomeRefreshEvent());
            }

            @Override
            public void onFault(String s, CartBean cartBean, String s1) {
                showOrHideLoading(false);
                CyyIconToast.show(s1 == null || s1.length() == 0 ? "加入购物车失败" : s1, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }
}

/*
 * Backs the cart screen. It holds the current shop and site ids, loads the cart and related store
 * data through RetrofitUilts, and exposes each result as LiveData for the screen to observe.
 * initData reads the login phone, shop and site from the "bsm_sp" preferences, then starts the
 * count, rule and coupon queries and storeValidate, whose success triggers the first cart load.
 * The edit methods change a list of PromoBean in place and send it through editOrderCart. On
 * success that method reports the items to TrackSdk, posts a HomeRefreshEvent and publishes the
 * returned cart. Requests use shopId and siteId as set by initData, and orderCart does nothing
 * while either is zero.
 */
package com.example.cyymall.ui.fragment.CartFragment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cc.track.bean.CartReq;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CartEditReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.CommodityDetailReq;
import com.example.cyymall.nets.requestBean.OrderNumReq;
import com.example.cyymall.nets.requestBean.OrderPromoSkuReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.cart.DeliveryBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.order.OrderPromoSkuBean;
import com.example.cyymall.nets.responseBean.cart.PromoSelectBean;
import com.example.cyymall.nets.responseBean.cart.RuleBean;
import com.example.cyymall.nets.responseBean.order.AllCouponBean;
import com.example.cyymall.nets.responseBean.order.CanTakeCountBean;
import com.example.cyymall.nets.responseBean.order.ReserveCountBean;
import com.example.cyymall.nets.responseBean.reserve.CanTackCommodityCount;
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

import app.config.HomeRefreshEvent;

import app.common.GsonUtils;
import app.common.CommodityRouteUtils;

import app.track.TrackSdk;

import java.util.ArrayList;
import java.util.List;

public class CartViewModel extends CyyBaseViewModel{
    public MutableLiveData<List<SiteBean>> siteBeanList = new MutableLiveData<>();//门店列表
    public MutableLiveData<SiteBean> siteBeanLiveDate = new MutableLiveData<>();//当前选中门店
    public MutableLiveData<ShopBean> shopBeanLiveDate = new MutableLiveData<>();//当前选中商铺
    public MutableLiveData<String> timeLiveData = new MutableLiveData<String>();
    /**
     * Zero means no site is known. initData sets it only when the stored site parses; otherwise
     * the earlier value stays.
     */
    public int siteId;
    /**
     * Set from the stored shop in initData. Zero blocks orderCart and is left out of the count and
     * rule requests.
     */
    public int shopId;
    public MutableLiveData<CartBean> cartBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<String>> noticeListLiveData = new MutableLiveData<>();
    /**
     * Incremented by initData and by every orderCart call. An orderCart callback whose captured
     * value no longer matches drops its result, so only the newest cart load can post data or show
     * a toast. A dropped reply still hides the loading indicator when no later cart load started.
     */
    private int cartRequestGeneration;
    /** Generation of the most recently started orderCart call. */
    private int lastCartRequest;
    public MutableLiveData<Boolean> selectFlag = new MutableLiveData<Boolean>(false);
    public MutableLiveData<Boolean> showNoShopLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isTourist = new MutableLiveData<>();
    public MutableLiveData<Integer> numLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isReserve = new MutableLiveData<Boolean>(false);
    public MutableLiveData<CanTakeCountBean> countLiveData = new MutableLiveData<CanTakeCountBean>();
    public MutableLiveData<AllCouponBean> allCouponBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<OrderPromoSkuBean>> orderPromoSkuMutableLiveData = new MutableLiveData<List<OrderPromoSkuBean>>();
    public MutableLiveData<RuleBean> ruleBeanMutableLiveData = new MutableLiveData<RuleBean>();

    public List<String> noticeList = new ArrayList<>();
    /**
     * Source list for most edit methods, which change its items in place before the server
     * answers. It starts as a new CartBean, not null.
     */
    public CartBean cartBean = new CartBean();
    public MutableLiveData<CanTackCommodityCount> canTackCommodityCountMutableLiveData = new MutableLiveData<>();

    public void initData(){
        // Bumping the generation here makes any cart reply already in flight stale, since the site
        // may change below.
        cartRequestGeneration++;
        if (app.common.SpUtils.getInstance("bsm_sp") != null) {
            // An empty stored phone marks a tourist. The method stops here, so no shop, site or
            // cart data is requested.
            if(TextUtils.isEmpty(app.common.SpUtils.getInstance("bsm_sp").getString("phone",""))){
                isTourist.postValue(true);
                return;
            }else {
                isTourist.postValue(false);
            }
        }
        ShopBean shopBean = GsonUtils.fromJsonClass(app.common.SpUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        // A user status of 3 is handled like having no shop: the no-shop flag is posted and
        // nothing is requested.
        if (shopBean == null|| AppHelper.getUserStatus() == 3) {
            showNoShopLiveData.postValue(true);
        }else {
            shopBeanLiveDate.postValue(shopBean);
            SiteBean siteBean = GsonUtils.fromJsonClass(app.common.SpUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
            siteBeanLiveDate.postValue(siteBean);
            if (siteBean != null){
                siteId = siteBean.getId();
            }
            shopId =  shopBean.getId();
            // All six requests start together and may finish in any order. The cart itself is not
            // loaded here but by storeValidate once the site is confirmed.
            if (shopId != 0 && siteId != 0){
                getNum();
                onKeyTakeCount();
                queryReserveRule();
                queryOnTimeRule();
                storeValidate(shopId,siteId);
                queryCoupon();
            }
        }
    }


    /*
        一键提货接口
        */
    public void onKeyTake(){
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).onKeyTakeV2(shopId, siteId, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object s,int code) {
                showOrHideLoading(false);
                // Reloads the cart in "mix" mode after the take. The indicator was hidden just
                // before, and orderCart shows its own.
                orderCart("mix");
            }

            @Override
            public void onFault(String errorCode, Object errorMsg, String messages) {
                showOrHideLoading(false);
            }
        }));
    }
    /*
    查询提货数量
    */
    public void onKeyTakeCount() {
        // siteId is sent as a string here. Failures are ignored, so the LiveData keeps its earlier
        // count.
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryOneKeyTakeCount(shopId,siteId+"", new BaseObserver<>(new ResponseCallback<CanTackCommodityCount>() {
            @Override
            public void onSuccess(CanTackCommodityCount s,int code) {
                canTackCommodityCountMutableLiveData.postValue(s);
            }

            @Override
            public void onFault(String errorCode, CanTackCommodityCount errorMsg, String messages) {

            }
        }));
    }

    public void orderCart(String cartModel){
        // Without both ids nothing is loaded, and no generation is consumed.
        if (shopId == 0 || siteId == 0)return;
        // Capture the generation and the site at call time; the callbacks compare them with the
        // fields to spot an overtaken reply. Example: calls A and B take 5 and 6. If A replies
        // first, 5 != 6 and 5 != lastCartRequest, so A is dropped and the indicator stays for B.
        int tempCount = ++cartRequestGeneration;
        lastCartRequest = tempCount;
        int tempSiteId = siteId;
        showOrHideLoading(true);
        com.example.cyymall.nets.requestBean.CartReq cartReq = new com.example.cyymall.nets.requestBean.CartReq();
        cartReq.setSiteId(siteId);
        cartReq.setShopId(shopId);
        cartReq.setCartModel(cartModel);
        RetrofitUilts.getInstance(AppHelper.getApplication()).orderCart(cartReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean s,int code) {
                // A stale reply hides the loading indicator only if no later cart load started.
                if (tempCount !=cartRequestGeneration || tempSiteId != siteId) {
                    if (tempCount == lastCartRequest) showOrHideLoading(false);
                    return;
                }
                showOrHideLoading(false);
                // Only these two modes show the deleted toast; other modes post the cart without a
                // message.
                if ("clear.off.sell".equals(cartModel) || "clear.off.stock".equals(cartModel)) {
                    CyyIconToast.showCenter("已删除");
                }
                cartBeanMutableLiveData.postValue(s);
            }

            @Override
            public void onFault(String errorCode, CartBean errorMsg, String messages) {
                // Same staleness test as on success. Example: orderCart takes 5, then initData
                // bumps the generation to 6 without a new cart load. The reply fails 5 != 6 but
                // matches lastCartRequest, so it only hides the indicator.
                if (tempCount !=cartRequestGeneration || tempSiteId != siteId) {
                    if (tempCount == lastCartRequest) showOrHideLoading(false);
                    return;
                }
                showOrHideLoading(false);
                CyyIconToast.show(messages,0,CyyIconToast.LEVEL_ERROR);
            }

        }));
    }

    //增加购物车数量
    public void editPromoCart(String cartModel,PromoBean promoBean){
        if(cartBean == null) {
            // 如果 cartBean 为空，直接返回
            return;
        }
        List<PromoBean> cartItemList = cartBean.getCartItemList();
        // isAdd stays true only when no entry matched. In that case promoBean itself is
        // incremented and appended, so a bean arriving with quantity 0 enters the cart with 1.
        // Every matching entry, not just the first, gains one unit.
        boolean isAdd = true;
        for (int i = 0; i < cartItemList.size(); i++) {
            if (CommodityRouteUtils.isSamePromoItem(promoBean,cartItemList.get(i))){
                //设置新数量
                cartItemList.get(i).setSkuQty(cartItemList.get(i).getSkuQty()+1);
                isAdd = false;
            }
        }
        if (isAdd){
            promoBean.setSkuQty(promoBean.getSkuQty()+1);
            cartItemList.add(promoBean);
        }
        editOrderCart(cartModel,cartItemList);
    }

    public void editCart(String cartModel,boolean selectFlag){
        // An empty or missing item list returns without a request. Otherwise every item gets the
        // same flag and the whole list is sent.
        if(cartBean == null || cartBean.getCartItemList()==null || cartBean.getCartItemList().size() == 0) {
            return;
        }
        List<PromoBean> cartItemList = this.cartBean.getCartItemList();
        for (int i=0; i<cartItemList.size(); i++) {
            cartItemList.get(i).setSelectFlag(selectFlag);
        }
        editOrderCart(cartModel,cartItemList);
    }


    public void editPromoCart(String cartModel, PromoSelectBean promoSelectBean, PromoBean promoBean){
        // Works like the cart-level editPromoCart, but on the promotion group's own list. Only
        // that list is sent to editOrderCart, not the whole cart.
        List<PromoBean> cartItemList = promoSelectBean.getList();
        boolean isAdd = true;
        for (int i = 0; i < cartItemList.size(); i++) {
            if (CommodityRouteUtils.isSamePromoItem(promoBean,cartItemList.get(i))){
                //设置新数量
                PromoBean promoBean1 = cartItemList.get(i);
                promoBean1.setSkuQty(promoBean1.getSkuQty()+1);
                cartItemList.set(i,promoBean1);
                isAdd = false;
            }
        }
        if (isAdd){
            promoBean.setSkuQty(promoBean.getSkuQty()+1);
            cartItemList.add(promoBean);
        }
        editOrderCart(cartModel,cartItemList);
    }

    //选中 or 取消选中 指定商品
    public void editSelectCart(String cartModel,PromoBean promoBean){
        if(cartBean == null) {
            // 如果 cartBean 为空，直接返回
            return;
        }
        List<PromoBean> cartItemList = cartBean.getCartItemList();
        // Each entry matching promoBean takes over its select flag, and quantities are left alone.
        // The full list is sent even when nothing matched.
        for (int i = 0; i < cartItemList.size(); i++) {
            if (CommodityRouteUtils.isSamePromoItem(promoBean,cartItemList.get(i))){
                cartItemList.get(i).setSelectFlag(promoBean.getSelectFlag());
            }
        }
        editOrderCart(cartModel,cartItemList);
    }

    public void editCart(String cartModel,PromoBean promoBean){
        if(cartBean == null) {
            // 如果 cartBean 为空，直接返回
            return;
        }
        // The whole cart list is sent even when nothing matched, so the server then receives it
        // unchanged.
        List<PromoBean> cartItemList = cartBean.getCartItemList();
        for (int i = 0; i < cartItemList.size(); i++) {
            if (CommodityRouteUtils.isSamePromoItem(promoBean,cartItemList.get(i))){
                PromoBean promoBean1 = cartItemList.get(i);
                // Each matching entry is replaced by the bean returned from CommodityRouteUtils.a for the stored
                // entry and the passed one.
                cartItemList.set(i,CommodityRouteUtils.mergePromo(promoBean1,promoBean));
            }
        }
        editOrderCart(cartModel,cartItemList);
    }

    //保存购物车修改
    public void editOrderCart(String cartModel, List<PromoBean> cartItemList){
        // cartModel is passed through unchanged, and the ids are sent as they are, zero included.
        showOrHideLoading(true);
        CartEditReq editReq = new CartEditReq();
        editReq.setSiteId(siteId);
        editReq.setShopId(shopId);
        editReq.setCartItemList(cartItemList);
        editReq.setCartModel(cartModel);
        RetrofitUilts.getInstance(AppHelper.getApplication()).editOrderCart(editReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean s,int code) {
                showOrHideLoading(false);
                if ("delete".equals(cartModel)){
                    CyyIconToast.showCenter("已删除");
                }
                // The tracking payload is built from the items that were sent, not from the cart
                // returned in s.
                CartReq cartReq = new CartReq();
                ArrayList arrayList = new ArrayList<CartReq.CartItem>();
                for (PromoBean item:editReq.getCartItemList()) {
                    // exchangePrice and promoPrice are cast to int, so any fractional part is
                    // dropped (12.9 becomes 12).
                    CartReq.CartItem aa = new CartReq.CartItem(item.getAddTime(),item.getCanBuyFlag(),(int) item.getExchangePrice(),item.isFirstBuyFlag(),item.getFreeShippingFlag(),item.getImgUrl(),
                            item.getInvalidateFlag(),item.getIsPreSell(),item.getItemGoodFlag(),item.getLimitQty(),item.getListPrice(),item.getMaxSkuQty(),item.getMinPurchase(),item.getMinSaleUnit(),
                            item.getOverSkuQty(),item.getPreSaleFlag(),(int) item.getPromoPrice(),item.getRowNum(),item.getSalePrice(),item.getSelectFlag(),
                            item.getSkuCode(),item.getSkuId(),item.getSkuName(),item.getSkuPrefix(),item.getSkuQty(),item.getSkuSaleUnit(),item.getSkuSpecNum(),item.getStatus(),item.getStockQty());
                    arrayList.add(aa);
                }
                cartReq.setCartItemList(arrayList);
                cartReq.setCartModel(editReq.getCartModel());
                TrackSdk.getInstance().sendCart(cartReq);
                // Subscribers of the default EventBus are notified after every successful edit,
                // before the new cart is posted.
                HomeRefreshEvent homeRefreshEvent = new HomeRefreshEvent();
                EventBus.getDefault().post(homeRefreshEvent);
                cartBeanMutableLiveData.postValue(s);
            }

            @Override
            public void onFault(String errorCode, CartBean errorMsg, String messages) {
                CyyIconToast.show(messages,0,CyyIconToast.LEVEL_ERROR);
                // The items were already changed locally, so the cart is reloaded in "mix" mode to
                // show the server's state again.
                orderCart("mix");
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 查询优惠券信息
     */
    private void queryCoupon(){
        CategoryReq categoryReq = new CategoryReq();
        // Only the shop id is sent. On failure the error text is shown and the coupon LiveData
        // keeps its value.
        categoryReq.setShopId(shopId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryCoupon(categoryReq, new BaseObserver<>(new ResponseCallback<AllCouponBean>() {
            @Override
            public void onSuccess(AllCouponBean allCouponBean, int code) {
                allCouponBeanMutableLiveData.postValue(allCouponBean);
            }

            @Override
            public void onFault(String errorCode, AllCouponBean errorMsg, String messages) {
                CyyIconToast.show(messages,0,CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * 查询待自提商品数
     */
    public void getOrderNum(){
        OrderNumReq orderNumReq = new OrderNumReq();
        // Each id is sent as a one-element string list and left unset when zero. Called from
        // queryReserveRule's success, so it runs after the reserve rule has answered.
        if (shopId!=0){
            List<String> shopIdList = new ArrayList<>();
            shopIdList.add(shopId+"");
            orderNumReq.setShopIdList(shopIdList);
        }
        if (siteId!=0){
            List<String> siteIdList = new ArrayList<>();
            siteIdList.add(siteId+"");
            orderNumReq.setSiteIdList(siteIdList);
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryTakeCommodityCount(orderNumReq, new BaseObserver<>(new ResponseCallback<CanTakeCountBean>() {
            @Override
            public void onSuccess(CanTakeCountBean canTakeCountBean, int code) {
                countLiveData.postValue(canTakeCountBean);
            }

            @Override
            public void onFault(String errorCode, CanTakeCountBean errorMsg, String messages) {
            }
        }));
    }

    /**
     * 查询预约商品数
     */
    public void getNum(){
        // Same request shape as getOrderNum. Only a non-null body posts its advance count, and
        // failures leave numLiveData as it was.
        OrderNumReq orderNumReq = new OrderNumReq();
        if (shopId!=0){
            List<String> shopIdList = new ArrayList<>();
            shopIdList.add(shopId+"");
            orderNumReq.setShopIdList(shopIdList);
        }
        if (siteId!=0){
            List<String> siteIdList = new ArrayList<>();
            siteIdList.add(siteId+"");
            orderNumReq.setSiteIdList(siteIdList);
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).getAdvanceItemCount(orderNumReq, new BaseObserver<>(new ResponseCallback<ReserveCountBean>() {
            @Override
            public void onSuccess(ReserveCountBean o, int code) {
                if (o!=null){
                    numLiveData.postValue(o.getAdvanceCount());
                }
            }

            @Override
            public void onFault(String errorCode, ReserveCountBean errorMsg, String messages) {
            }
        }));

    }

    public void selectOrderPromoSku(String promotionCode){
        showOrHideLoading(true);
        OrderPromoSkuReq orderPromoSkuReq = new OrderPromoSkuReq();
        // The ids are sent as strings here. Only getList() of the page is posted, and a null body
        // still hides the indicator.
        orderPromoSkuReq.setShopId(String.valueOf(shopId));
        orderPromoSkuReq.setSiteId(String.valueOf((siteId)));
        orderPromoSkuReq.setPromotionCode(promotionCode);
        RetrofitUilts.getInstance(AppHelper.getApplication()).selectOrderPromoSku(orderPromoSkuReq, new BaseObserver<>(new ResponseCallback<ResPageBean<OrderPromoSkuBean>>() {
            @Override
            public void onSuccess(ResPageBean<OrderPromoSkuBean> resPageBean,int code) {
                if (resPageBean!=null) {
                    orderPromoSkuMutableLiveData.postValue(resPageBean.getList());
                }
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String errorCode, ResPageBean<OrderPromoSkuBean> errorMsg, String messages) {
                showOrHideLoading(false);
                CyyIconToast.show(messages,0,CyyIconToast.LEVEL_ERROR);
            }
        }));

    }

    /*
    获取预约送规则
    * */
    public void queryReserveRule(){
        CategoryReq categoryReq = new CategoryReq();
        categoryReq.setSiteId(siteId);
        categoryReq.setShopId(shopId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryReserveRule(categoryReq, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
            @Override
            public void onSuccess(ReserveRuleBean reserveRuleBean,int code) {
                // The pickup count query runs on every successful reply, before the rule is looked
                // at.
                getOrderNum();
                // Only presence matters: any non-null rule enables reserve, mirrored into
                // preferences under "isReserve". setValue updates the LiveData at once, unlike the
                // postValue calls elsewhere.
                if (reserveRuleBean==null) {
                    isReserve.setValue(false);
                    app.common.SpUtils.getInstance("bsm_sp").putBoolean("isReserve",false);
                } else {
                    app.common.SpUtils.getInstance("bsm_sp").putBoolean("isReserve",true);
                    isReserve.setValue(true);
                }
            }

            @Override
            public void onFault(String errorCode, ReserveRuleBean errorMsg, String messages) {
                CyyIconToast.show(messages,0,CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    public void queryOnTimeRule(){
        CategoryReq categoryReq = new CategoryReq();
        // Zero ids are left out of the request. A null rule is still posted, so observers must
        // handle null.
        if (shopId!=0){
            categoryReq.setShopId(shopId);
        }
        if (siteId!=0){
            categoryReq.setSiteId(siteId);
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryOnTimeRule(categoryReq, new BaseObserver<>(new ResponseCallback<RuleBean>() {
            @Override
            public void onSuccess(RuleBean o, int code) {
                ruleBeanMutableLiveData.postValue(o);
            }

            @Override
            public void onFault(String errorCode, RuleBean errorMsg, String messages) {

            }
        }));
    }

    public void addMenu(String skuId){
        showOrHideLoading(true);
        CommodityDetailReq commodityDetailReq = new CommodityDetailReq();
        commodityDetailReq.setShopId(shopId);
        commodityDetailReq.setSiteId(siteId);
        commodityDetailReq.setSkuId(skuId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).addMenu(commodityDetailReq, new BaseObserver<>(new ResponseCallback<Object>() {
            // Only the indicator is toggled; the body is ignored and neither outcome is reported
            // to the screen.
            @Override
            public void onSuccess(Object responseData,int code) {
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String errorCode, Object errorMsg, String messages) {
                showOrHideLoading(false);
            }
        }));
    }
    /*
      查询门店列表
     * */
    public void getSiteList() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getSiteList(shopId, new BaseObserver<ResListBean<SiteBean>>(new ResponseCallback<List<SiteBean>>() {
            @Override
            public void onSuccess(List<SiteBean> o,int code) {
                showOrHideLoading(false);
                // Only a non-empty list is cached as JSON under "siteList", so an empty reply
                // keeps the earlier cache. The list is posted either way, null included.
                if (o != null && o.size() != 0) {
                    app.common.SpUtils.getInstance("bsm_sp").putString("siteList",GsonUtils.listToJson(o));
                }
                siteBeanList.postValue(o);
            }

            @Override
            public void onFault(String errorCode, List<SiteBean> errorMsg, String messages) {
                CyyIconToast.show(messages,0,CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /*
     查询交货时间
    * */
    public void getTime(){
        showOrHideLoading(true);
        // The cutoff is looked up by site only. A null body leaves timeLiveData unchanged.
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryDeliveryRule(siteId, new BaseObserver<>(new ResponseCallback<DeliveryBean>() {
            @Override
            public void onSuccess(DeliveryBean o,int code) {
                showOrHideLoading(false);
                if (o == null) {
                    return;
                }
                timeLiveData.postValue(o.getCutOffAt());
            }

            @Override
            public void onFault(String errorCode, DeliveryBean errorMsg, String messages) {
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * The parameters shadow the fields, so the comparison below uses the site id passed in.
     */
    public void storeValidate(int shopId,int siteId){
        RetrofitUilts.getInstance(AppHelper.getApplication()).storeValidate(shopId, siteId, new BaseObserver<>(new ResponseCallback<SiteBean>() {
            @Override
            public void onSuccess(SiteBean o,int code) {
                // A null body stops here, so no cart is loaded.
                if (o == null){
                    return;
                }
                // A matching id confirms the site and starts the cart load. Otherwise the returned
                // site is saved and initData runs again. Example: with 12 passed and 15 returned,
                // initData reads site 15 and calls storeValidate with 15, which loads the cart if
                // the server confirms it.
                if (o.getId() == siteId) {
                    orderCart("mix");
                } else {
                    CyyIconToast.showInfo("原站点已失效，已经为您切换至" + o.getSiteName());
                    //获取最新的siteid并保存本地
                    app.common.SpUtils.getInstance("bsm_sp").putString("site", GsonUtils.toJson(o));
                    initData();
                }
            }

            @Override
            public void onFault(String errorCode, SiteBean errorMsg, String messages) {
                // A failed check shows the error and loads no cart.
                CyyIconToast.show(messages,0,CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

}

/*
 * Backs a commodity detail screen: it reads the login phone and intent extras, fetches detail,
 * review, recommendation, group and reserve data through RetrofitUilts, and publishes each result
 * to a MutableLiveData field that the screen observes. initData picks the path. A zero shopId
 * loads detail without a shop; otherwise it checks status and reports a click behavior, and in
 * both cases it loads recommendations. Both detail loaders chain into getLastEvaluate with the
 * returned sku code. Adding or removing a collection and adding to the cart each call getDetail
 * again, so the posted CommodityBean reflects the change. refreshReserveEntry gates
 * queryReserveRule, which also stores the reserve result in shared preferences.
 */
package com.example.cyymall.ui.activity.commodity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.cart.model.AddCarMultiRequest;
import app.cart.model.AddCarRequest;
import app.common.NumberParser;
import app.common.SpUtils;
import app.config.HomeRefreshEvent;
import app.track.TrackSdk;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.CommodityDetailReq;
import com.example.cyymall.nets.requestBean.CreateGroupReq;
import com.example.cyymall.nets.requestBean.GroupReq;
import com.example.cyymall.nets.requestBean.InsertGroupReq;
import com.example.cyymall.nets.requestBean.LaseEvaluateReq;
import com.example.cyymall.nets.requestBean.LikeDataReq;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.nets.responseBean.commodity.PromoTag;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.commodity.UserBehaviorBean;
import com.example.cyymall.nets.retrofit.bean.commodity.PropertyBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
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

public class CommodityDetailViewModel extends CyyBaseViewModel {
    /**
     * Zero is treated as "no shop": initData then takes the getNoShopDetail path, and the like and
     * reserve methods switch behavior on it.
     */
    public int shopId;
    /**
     * Filled from the detail response in getDetail or getNoShopDetail; it stays null until one of
     * them succeeds.
     */
    public String skuCode;
    public int siteId;
    public String skuId;
    public String phone;
    public String groupName;

    public MutableLiveData<CommodityBean> commodityBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CommodityBean>> likeDataMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<LatestEvaluateBean> latestEvaluateBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PropertyBean>> propertyBeanListLiveData = new MutableLiveData<>();
    public String time;


    public List<String> imageVideoUrls = new ArrayList<>();
    public MutableLiveData<Boolean> successBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<PropertyValueDetailBean> mPropertyValueDetailBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCollectionSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    public MutableLiveData<List<GroupBean>> groupList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isReserveEnabled = new MutableLiveData<>(false);
    /**
     * True when no phone was found in the "bsm_sp" preferences; it selects the getLikeUA endpoint
     * and disables the reserve entry.
     */
    public boolean isTourist = false;
    public List<PromoTag> list = new ArrayList<>();

    public void initData(Intent intent) {
        // If the preferences instance is null, phone keeps its previous value, which is null on
        // first use, so TextUtils.isEmpty returns true and the user is treated as a tourist.
        if (SpUtils.getInstance("bsm_sp") != null) {
            phone = SpUtils.getInstance("bsm_sp").getString("phone", "");
        }
        if (TextUtils.isEmpty(phone)) {
            isTourist = true;
        } else {
            isTourist = false;
        }
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Bundle.getInt returns 0 for a missing key, so an intent without "shopId" lands
                // in the no-shop branch below.
                shopId = bundle.getInt("shopId");
                siteId = bundle.getInt("siteId");
                skuId = bundle.getString("skuId");
                time = bundle.getString("driver_time");
            }
            // A missing time, or the literal string "null", falls back to "23:00"; any other
            // string is kept as given.
            if (TextUtils.isEmpty(time) || "null".equals(time)) {
                time = "23:00";
            }
            // With shopId 0 only the unauthenticated detail is fetched; with a shop, the status
            // check and behavior report run instead. Neither branch here calls getDetail itself.
            if (shopId == 0) {
                getNoShopDetail();
            } else {
                checkStatus();
                behaviorAdd();
            }
            // Runs in both branches, but only when an intent was supplied; a null intent leaves
            // every field unset and starts no request.
            getLikeData();
        }
    }

    public void checkStatus() {
        showOrHideLoading(true);
        CommodityDetailReq detailReq = new CommodityDetailReq();
        detailReq.setShopId(shopId);
        detailReq.setSiteId(siteId);
        detailReq.setSkuId(skuId);
        // The status result is only a boolean on successBeanMutableLiveData, where a failure also
        // shows the server message. The callback's Object arguments are cast to CommodityBean and
        // passed to the typed handlers, the same pattern most methods below use.
        RetrofitUilts.getInstance(AppHelper.getApplication()).checkStatus(detailReq, new BaseObserver<>(new ResponseCallback() {


            public void handleSuccess(CommodityBean data, int empty) {
                showOrHideLoading(false);
                successBeanMutableLiveData.postValue(true);
            }

            public void handleFault(String code, CommodityBean data, String msg) {
                showOrHideLoading(false);
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                successBeanMutableLiveData.postValue(false);
            }

            @Override
            public void onFault(String code, Object o, String msg) {
                handleFault(code, (CommodityBean) o, msg);
            }

            @Override
            public void onSuccess(Object o, int empty) {
                handleSuccess((CommodityBean) o, empty);
            }
        }));
    }

    public void getParentByGoodsNo() {
        showOrHideLoading(true);
        // If detail has not loaded yet, an empty out code is sent instead of a value from the
        // bean.
        String outCode = "";
        if (commodityBeanMutableLiveData.getValue() != null) {
            outCode = commodityBeanMutableLiveData.getValue().getOutCode();
        }
        RetrofitUilts.getInstance(AppHelper.getApplication()).getParentByGoodsNo(outCode, new BaseObserver<>(new ResponseCallback() {

            public void handleSuccess(List<PropertyBean> data, int empty) {
                showOrHideLoading(false);
                propertyBeanListLiveData.postValue(data);
            }

            // On failure propertyBeanListLiveData is not posted, so observers keep whatever list
            // they last received.
            public void handleFault(String code, List<PropertyBean> data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String code, Object o, String msg) {
                handleFault(code, (List) o, msg);
            }

            @Override
            public void onSuccess(Object o, int empty) {
                handleSuccess((List) o, empty);
            }
        }));
    }

    /**
     * 添加收藏
     */
    public void addMenu() {
        showOrHideLoading(true);
        CommodityDetailReq detailReq = new CommodityDetailReq();
        detailReq.setShopId(shopId);
        detailReq.setSiteId(siteId);
        detailReq.setSkuId(skuId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).addMenu(detailReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object o, int empty) {
                // Loading is hidden here and shown again by getDetail, which re-fetches the bean
                // so the collected state shown on screen is refreshed.
                showOrHideLoading(false);
                isCollectionSuccess.postValue(true);
                getDetail();
            }

            @Override
            public void onFault(String code, Object o, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Sends shop, site and sku ids. On success it posts the bean, caches its sku code, and then
     * requests the latest reviews for that code.
     */
    public void getDetail() {
        CommodityDetailReq detailReq = new CommodityDetailReq();
        detailReq.setShopId(shopId);
        detailReq.setSiteId(siteId);
        detailReq.setSkuId(skuId);
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getDetail(detailReq, new BaseObserver<>(new ResponseCallback() {
            public void handleFault(String code, CommodityBean o, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            public void handleSuccess(CommodityBean data, int empty) {
                showOrHideLoading(false);
                commodityBeanMutableLiveData.postValue(data);
                skuCode = data.getSkuCode();
                // The review request depends on the sku code in this response, so it can only
                // start after detail arrives.
                getLastEvaluate(data.getSkuCode(), AppHelper.getUserStatus());

            }

            @Override
            public void onFault(String code, Object o, String msg) {
                handleFault(code, (CommodityBean) o, msg);
            }

            @Override
            public void onSuccess(Object o, int empty) {
                handleSuccess((CommodityBean) o, empty);
            }
        }));
    }

    /**
     * Always asks for the first page of 20 reviews. Both branches post to the same
     * latestEvaluateBeanLiveData and differ only in the endpoint used.
     */
    public void getLastEvaluate(String skuCode, int type) {
        LaseEvaluateReq laseEvaluateReq = new LaseEvaluateReq();
        laseEvaluateReq.setPageNum(1);
        laseEvaluateReq.setPageSize(20);
        laseEvaluateReq.setSkuCode(skuCode);
        showOrHideLoading(true);
        // A user status of exactly 2 uses getLastEvaluate; every other value, including 0, uses
        // getLastEvaluateUa.
        if (type == 2) {
            RetrofitUilts.getInstance(AppHelper.getApplication()).getLastEvaluate(laseEvaluateReq, new BaseObserver<>(new ResponseCallback() {


                public void handleSuccess(LatestEvaluateBean data, int empty) {
                    showOrHideLoading(false);
                    latestEvaluateBeanLiveData.postValue(data);
                }

                public void handleFault(String code, LatestEvaluateBean data, String msg) {
                    CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }

                @Override
                public void onFault(String code, Object o, String msg) {
                    handleFault(code, (LatestEvaluateBean) o, msg);
                }

                @Override
                public void onSuccess(Object o, int empty) {
                    handleSuccess((LatestEvaluateBean) o, empty);
                }
            }));
        } else {
            RetrofitUilts.getInstance(AppHelper.getApplication()).getLastEvaluateUa(laseEvaluateReq, new BaseObserver<>(new ResponseCallback() {

                public void handleSuccess(LatestEvaluateBean data, int empty) {
                    showOrHideLoading(false);
                    latestEvaluateBeanLiveData.postValue(data);
                }

                public void handleFault(String code, LatestEvaluateBean data, String msg) {
                    CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }

                @Override
                public void onFault(String code, Object o, String msg) {
                    handleFault(code, (LatestEvaluateBean) o, msg);
                }

                @Override
                public void onSuccess(Object o, int empty) {
                    handleSuccess((LatestEvaluateBean) o, empty);
                }
            }));
        }
    }



    /**
     * 用户行为上报（详情点击）
     */
    public void behaviorAdd() {
        // Without a sku id nothing is reported. With one, a single "click_details" event with
        // count 1 is sent for the current shop and site.
        if (TextUtils.isEmpty(skuId)) {
            return;
        }
        UserBehaviorBean userBehaviorBean = new UserBehaviorBean();
        userBehaviorBean.setNum(1);
        userBehaviorBean.setShopId(shopId);
        userBehaviorBean.setSiteId(siteId);
        userBehaviorBean.setSkuId(skuId);
        userBehaviorBean.setUserBehavior("click_details");
        RetrofitUilts.getInstance(AppHelper.getApplication()).behaviorAdd(userBehaviorBean, new BaseObserver<>(new ResponseCallback() {
            // Both outcomes are ignored: no loading state, toast or LiveData changes, so a failed
            // report is silent.
            @Override
            public void onSuccess(Object o, int empty) {

            }

            @Override
            public void onFault(String code, Object o, String msg) {
            }
        }));
    }

    public void getLikeData() {
        // The preference defaults to true, so a missing key still loads recommendations; when it
        // is false observers get null and no request is made.
        boolean showGuessLike = SpUtils.getInstance("bsm_sp").getBoolean("show_guess_you_like", true);
        if (!showGuessLike) {
            likeDataMutableLiveData.setValue(null);
            return;
        }
        try {
            // Requests page 1 with 9 items. The sku id string is turned into an int with 0 as the
            // fallback, so a null or non-numeric skuId is sent as 0.
            LikeDataReq likeDataReq = new LikeDataReq(1, 9,
                    NumberParser.parseIntOrDefault(skuId, 0), shopId, siteId,"az.app.cyy");
            BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> baseObserver = new BaseObserver<>(new ResponseCallback() {

                public void handleSuccess(ResPageBean<CommodityBean> data1, int empty) {
                    // A null page and an empty list both post null, so observers cannot tell "no
                    // results" from "failed" or "disabled".
                    if (data1 == null || data1.getList().isEmpty()) {
                        likeDataMutableLiveData.setValue(null);
                        return;
                    }
                    likeDataMutableLiveData.setValue(data1.getList());
                }

                public void handleFault(String code, ResPageBean<CommodityBean> data, String msg) {
                    likeDataMutableLiveData.setValue(null);
                }

                @Override
                public void onFault(String code, Object o, String msg) {
                    handleFault(code, (ResPageBean) o, msg);
                }

                @Override
                public void onSuccess(Object o, int empty) {
                    handleSuccess((ResPageBean) o, empty);
                }
            });
            // Tourists and the no-shop case use getLikeUA; only a logged-in user with a shop uses
            // getLike. The same observer serves both.
            if (isTourist || shopId == 0) {
                RetrofitUilts.getInstance(AppHelper.getApplication()).getLikeUA(likeDataReq, baseObserver);
            } else
                RetrofitUilts.getInstance(AppHelper.getApplication()).getLike(likeDataReq, baseObserver);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds a one-item cart request from the chosen spec: cartNum becomes the item quantity, the
     * item is marked selected, and the request carries cart model "append" with the current site
     * and shop.
     */
    public void addOrderCart(SpecBean SpecBean, int cartNum) {
        showOrHideLoading(true);
        List<AddCartBean> cartItemList = new ArrayList<>();
        AddCartBean addCartBean = new AddCartBean();
        addCartBean.setSkuQty(cartNum);
        addCartBean.setSelectFlag(true);
        addCartBean.setListPrice(SpecBean.getListPrice());
        addCartBean.setSalePrice(SpecBean.getSalePrice());
        addCartBean.setSkuCode(SpecBean.getSkuCode());
        addCartBean.setSkuSaleUnit(SpecBean.getSkuSaleUnitName());
        addCartBean.setSkuName(SpecBean.getSkuName());
        addCartBean.setUnitRate(SpecBean.getUnitRate());
        cartItemList.add(addCartBean);
        AddCartReq addCartReq = new AddCartReq();
        addCartReq.setSiteId(siteId);
        addCartReq.setShopId(shopId);
        addCartReq.setCartItemList(cartItemList);
        addCartReq.setCartModel("append");
        RetrofitUilts.getInstance(AppHelper.getApplication()).addOrderCart(addCartReq, new BaseObserver<>(new ResponseCallback() {


            // addCartBean is captured from the enclosing method, so the tracking event carries
            // exactly the item just sent. For example, a unit rate of 12 and a quantity of 3 are
            // sent as "12" and "3".
            public void handleSuccess(CartBean data, int empty) {
                showOrHideLoading(false);
                // 上报购物车事件
                AddCarRequest addCarRequest = new AddCarRequest();
                addCarRequest.setSkuName(addCartBean.getSkuName());
                addCarRequest.setSkuCode(addCartBean.getSkuCode());
                addCarRequest.setSkuSaleUnit(addCartBean.getSkuSaleUnit());
                addCarRequest.setSkuSpecNum(addCartBean.getUnitRate() + "");
                addCarRequest.setSkuQty(addCartBean.getSkuQty() + "");
                addCarRequest.setSkuFrom("productDetail_shopCar_Source");
                TrackSdk.getInstance().sendWithCommon(AddCarMultiRequest.fromItem(addCarRequest));
                CyyIconToast.show("加入购物车成功", R.mipmap.p);
                // The HomeRefreshEvent is posted on the default EventBus so other screens can
                // refresh, and getDetail then reloads this commodity.
                HomeRefreshEvent event = new HomeRefreshEvent();
                EventBus.getDefault().post(event);
                getDetail();
            }

            // On failure the server message is shown and nothing is tracked, posted or re-fetched.
            public void handleFault(String code, CartBean data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String code, Object o, String msg) {
                handleFault(code, (CartBean) o, msg);
            }

            @Override
            public void onSuccess(Object o, int empty) {
                handleSuccess((CartBean) o, empty);
            }
        }));
    }

    /**
     * 取消收藏
     */
    public void deleteMenu() {
        showOrHideLoading(true);
        CommodityDetailReq detailReq = new CommodityDetailReq();
        detailReq.setShopId(shopId);
        detailReq.setSiteId(siteId);
        detailReq.setSkuId(skuId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).deleteMenu(detailReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object o, int empty) {
                // Unlike addMenu, no LiveData is posted here; the centered toast and the
                // re-fetched detail are the only signals to the screen.
                showOrHideLoading(false);
                CyyIconToast.showCenter("已取消收藏");
                getDetail();
            }

            @Override
            public void onFault(String code, Object o, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }


    /**
     * Requests the group list of type 0 for the current shop and site; a null list is not posted,
     * so observers keep the previous one.
     */
    public void getGroupData() {
        showOrHideLoading(true);
        GroupReq groupReq = new GroupReq();
        groupReq.setShopId(shopId);
        groupReq.setSiteId(siteId);
        groupReq.setType(0);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryGroupList(groupReq, new BaseObserver<>(new ResponseCallback() {


            public void handleSuccess(List<GroupBean> data, int empty) {
                showOrHideLoading(false);
                if (data != null) {
                    groupList.postValue(data);
                }
            }

            public void handleFault(String code, List<?> data, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String code, Object o, String msg) {
                handleFault(code, (List<?>) o, msg);
            }

            @Override
            public void onSuccess(Object o, int empty) {
                handleSuccess((List<GroupBean>) o, empty);
            }
        }));
    }

    /**
     * The parameter shadows the groupName field; only the parameter is sent, and the field is left
     * unchanged.
     */
    public void insertGroup(String groupName) {
        CreateGroupReq createGroupReq = new CreateGroupReq();
        createGroupReq.setShopId(shopId);
        createGroupReq.setSiteId(siteId);
        createGroupReq.setGroupName(groupName);
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).insertGroup(createGroupReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object o, int empty) {
                // Loading is hidden before getGroupData shows it again for the refresh that picks
                // up the new group.
                showOrHideLoading(false);
                getGroupData();
                CyyIconToast.show("分类创建成功", 0, CyyIconToast.LEVEL_INFO);
            }

            @Override
            public void onFault(String code, Object o, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);

                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Adds the single sku id given as id to the group, with groupId sent as a decimal string, for
     * example 7 becomes "7". Only success is reported, as true on isSuccess; a failure only shows
     * a toast.
     */
    public void insertAllGroup(int groupId, int id) {
        showOrHideLoading(true);
        InsertGroupReq groupReq = new InsertGroupReq();
        groupReq.setGroupId(groupId+"");
        List<Integer> integerList = new ArrayList<>();
        integerList.add(id);
        groupReq.setSkuIds(integerList);
        RetrofitUilts.getInstance(AppHelper.getApplication()).insertAllGroup(groupReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object o, int empty) {
                showOrHideLoading(false);
                isSuccess.postValue(true);
            }

            @Override
            public void onFault(String code, Object o, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 获取无门店商品详情
     */
    public void getNoShopDetail() {
        // Only the sku id is set, with no shop or site, and the request goes to getDetailNoAuth.
        // This is the path initData takes when shopId is 0.
        CommodityDetailReq detailReq = new CommodityDetailReq();
        detailReq.setSkuId(skuId);
        showOrHideLoading(true);
        RetrofitUilts.getInstance(AppHelper.getApplication()).getDetailNoAuth(detailReq, new BaseObserver<>(new ResponseCallback() {
            public void handleFault(String code, CommodityBean o, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

            // Same chain as getDetail: post the bean, cache the sku code, then load reviews for
            // it.
            public void handleSuccess(CommodityBean data, int empty) {
                showOrHideLoading(false);
                commodityBeanMutableLiveData.postValue(data);
                skuCode = data.getSkuCode();
                getLastEvaluate(data.getSkuCode(), AppHelper.getUserStatus());
            }

            @Override
            public void onFault(String code, Object o, String msg) {
                handleFault(code, (CommodityBean) o, msg);
            }

            @Override
            public void onSuccess(Object o, int empty) {
                handleSuccess((CommodityBean) o, empty);
            }
        }));

    }


    /**
     * 是否可预定检查
     */
    public void queryReserveRule() {
        // Without both a site and a shop there is nothing to query; false is posted and the stored
        // "isReserve" flag is left as it was.
        if (siteId == 0 || shopId == 0) {
            isReserveEnabled.postValue(false);
            return;
        }
        CategoryReq categoryReq = new CategoryReq();
        categoryReq.setSiteId(siteId);
        categoryReq.setShopId(shopId);
        RetrofitUilts.getInstance(AppHelper.getApplication()).queryReserveRule(categoryReq, new BaseObserver<>(new ResponseCallback() {
            // A non-null rule enables reserving and is saved to "bsm_sp" as true; a null rule
            // saves false. A fault posts false but leaves the saved flag unchanged. No loading
            // indicator is shown for this request.
            public void handleSuccess(ReserveRuleBean data, int empty) {
                if (data == null) {
                    SpUtils.getInstance("bsm_sp").put("isReserve", false);
                    isReserveEnabled.postValue(false);
                    return;
                }
                SpUtils.getInstance("bsm_sp").put("isReserve", true);
                isReserveEnabled.postValue(true);
            }

            public void handleFault(String code, ReserveRuleBean data, String msg) {
                isReserveEnabled.postValue(false);
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
            }

            @Override
            public void onFault(String code, Object o, String msg) {
                handleFault(code, (ReserveRuleBean) o, msg);
            }

            @Override
            public void onSuccess(Object o, int empty) {
                handleSuccess((ReserveRuleBean) o, empty);
            }
        }));
    }

    /**
     * 获取属性值详情
     */
    public void getPropertyValueDetail(int propertyValueId, String propertyName) {
        // Zero and negative ids are rejected with a toast before any request is sent.
        if (propertyValueId <= 0) {
            CyyIconToast.show("属性值ID无效");
            return;
        }
        showOrHideLoading(true);
        // This request uses getContext() rather than the application instance used by the other
        // methods.
        RetrofitUilts.getInstance(getContext()).getPropertyValueDetail(propertyValueId, new BaseObserver<>(new ResponseCallback() {


            public void handleSuccess(PropertyValueDetailBean data, int empty) {
                showOrHideLoading(false);
                if (data == null) {
                    return;
                }
                // The caller's propertyName is set on the response bean before posting, so
                // observers receive it together with the detail; a null response posts nothing.
                data.setPropertyName(propertyName);
                mPropertyValueDetailBean.postValue(data);
            }

            public void handleFault(String code, PropertyValueDetailBean data, String msg) {
                showOrHideLoading(false);
                CyyIconToast.show(msg);
            }

            @Override
            public void onFault(String code, Object o, String msg) {
                handleFault(code, (PropertyValueDetailBean) o, msg);
            }

            @Override
            public void onSuccess(Object o, int empty) {
                handleSuccess((PropertyValueDetailBean) o, empty);
            }
        }));
    }

    /**
     * 刷新预定入口
     */
    public void refreshReserveEntry() {
        // This gate also turns off tourists, on top of queryReserveRule's own check. For example,
        // a logged-in user with shopId 5 and siteId 0 passes here, and queryReserveRule then posts
        // false.
        if (shopId == 0 || isTourist) {
            isReserveEnabled.postValue(false);
            return;
        }
        queryReserveRule();
    }
}

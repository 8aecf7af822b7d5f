/*
 * Runs the store home screen: a header with the current shop and pickup site, a left column of
 * menu entries and product groups, a product list on the right, and a banner. Data moves one way,
 * from StoreViewModel LiveData into the observers registered in startObserver. A logged-in user
 * triggers getShop, a single shop triggers getSite, a site triggers the first getMenuList, and the
 * group list then selects entry 0 and loads its products. The view model's fields (myShopId,
 * mySiteId, groupId, adapterPosition, pageNum, isCollect, isFirstLoad) are shared state that click
 * handlers write and observers read. EventBus events reset paging and force a menu reload.
 */
package com.example.cyymall.ui.fragment.StoreFragment;

import app.config.BadgeEvent;
import app.config.CartUpdateEvent;
import app.config.CommodityRefreshEvent;
import app.config.CommodityRefreshEvent2;
import app.config.GroupRefreshEvent;

import config.ApiConfig;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentStoreBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.BannerBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.nets.responseBean.menu.MenuBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.popop.PopupItemBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.activity.function.new_product.SubmitNewProduceActivity;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.function.store.StoreManageActivity;
import com.example.cyymall.ui.activity.group.GroupSettingActivity;
import com.example.cyymall.ui.activity.message.MessageActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreCommodityAdapter;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreGroupNameAdapter;
import com.example.cyymall.ui.popup.ChooseSitePopup;
import com.example.cyymall.ui.popup.PopPopup;
import com.example.cyymall.ui.popup.QualityPopupDialog;
import com.example.cyymall.ui.popup.SpecPopup;
import com.example.cyymall.ui.popup.RouteDispatcher;
import com.example.cyymall.ui.webView.ActivityCenterWebView;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.youth.banner.adapter.BannerImageAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;


import app.common.CartListUtils;
import app.common.DebounceUtils;
import app.common.DisplayUtils;
import app.common.EventTracker;
import app.common.GsonUtils;
import app.common.NumberParser;
import app.common.SpUtils;
import app.common.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店
 */
@Deprecated
public class StoreFragment extends CyyBaseVMFragment<FragmentStoreBinding, StoreViewModel> {
    private static final String TAG = "StoreFragment";

    /**
     * Adapter for the left column; its click handler decides which kind of product request is made
     * for the selected entry.
     */
    private StoreGroupNameAdapter adapter;//第一列
    private StoreCommodityAdapter commodityAdapter;//右边滚动商品列表
    private CyyDialog dialog;
    private LinearLayoutManager mLayoutManager;//第一列
    /**
     * Layout manager for the product list on the right, kept apart from mLayoutManager, which
     * belongs to the left column.
     */
    private LinearLayoutManager layoutManager;

    private PopPopup popPopup;
    /**
     * Merged left-column data: converted menu entries first, then product groups. Selection
     * marking and the favourite-group lookup both run over this list through CartListUtils.
     */
    private List<GroupBean> groupList = new ArrayList<>();
    private SpecPopup specPopup;

    @Override
    public void initData() {

    }

    public StoreFragment() {

    }

    /**
     * A null bundle is replaced by an empty one, so getArguments() on the new fragment is never
     * null.
     */
    public static StoreFragment newInstance(Bundle bundle) {
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }


    @Override
    public boolean valveEventBus() {
        return true;
    }

    /**
     * 处理标签点击事件
     * @param propertyTag 点击的标签
     */
    public void handleLabelClick(PropertyTag propertyTag) {
        // Null tags and a property value id of 0 are ignored. Otherwise the detail is fetched
        // asynchronously and comes back through the mPropertyValueDetailBean observer into
        // handlePropertyDetailResult.
        if(propertyTag==null||propertyTag.getPropertyValueId()==0){
            return;
        }
        getViewModel().getPropertyValueDetail(propertyTag.getPropertyValueId(),propertyTag.getPropertyName());
    }

    /**
     * 显示资质弹窗
     * @param imgUrl 图片URL
     * @param title 标题
     * @param content 内容
     */
    private void showQualityPopup(String imgUrl, String title, String content,String imageRatio) {
        // Builds a new dialog on each call and shows it under the tag "qualityDialog" in the child
        // fragment manager, passing the image ratio through unchanged.
        QualityPopupDialog dialog = QualityPopupDialog.newInstance();
        dialog.setImageUrl(imgUrl);
        dialog.setImageRatio(imageRatio);
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.show(getChildFragmentManager(), "qualityDialog");
    }

    /**
     * 设置轮播图
     */
    private void setBanner(List<BannerBean> bannerList) {
        // The carousel flag is read from the first banner only. The bannerList observer calls this
        // method only with a non-empty list, so index 0 exists.
        int isCarousel = bannerList.get(0).getIsCarousel();
        binding.banner
                //添加数据源
                .setAdapter(new BannerImageAdapter<BannerBean>(bannerList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                        // The image URL is the configured image base URL followed by the banner's
                        // advertiseImg path, drawn with 12 px rounded corners.
                        Glide.with(AppHelper.getApplication())
                                .load(ApiConfig.getImageBaseUrl()+data.getAdvertiseImg())
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                                .into(holder.imageView);
                    }
                });
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if(getViewModel().bannerList.getValue()==null){
                    return;
                }
                // The clicked bean is looked up by position in the view model's current
                // bannerList, not taken from the data argument. The behaviour record is sent
                // before any navigation happens.
                BannerBean bannerBean = (BannerBean) getViewModel().bannerList.getValue().get(position);
                //调用接口
                getViewModel().behaviorAdd(bannerBean.getId());
                //跳转
                if(!TextUtils.isEmpty(bannerBean.getLinkUrl())){
                    //跳首页/packageHome/pages/home/home
                    if(bannerBean.getLinkUrl().contains("/pages/home/home")){
                        // A home-page link changes no screen here; it posts a TYPE_ALL
                        // CartUpdateEvent and stops.
                        CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_ALL);
                        EventBus.getDefault().post(cartUpdateEvent);
                        return;
                    }
                    //跳详情/packageGoods/pages/goods-detail/goods-detail?id=21
                    if(bannerBean.getLinkUrl().startsWith("/packageGoods/pages/goods-detail/goods-detail?")){
                        // Splitting on "=" turns
                        // "/packageGoods/pages/goods-detail/goods-detail?id=21" into ["…?id",
                        // "21"], so ids[1] is the product id "21".
                        String[] ids = bannerBean.getLinkUrl().split("=");
                        if(ids.length>1){
                            CommodityNavigator.navigateToDetailById(requireActivity(),getViewModel().myShopId,getViewModel().mySiteId,ids[1],getViewModel().siteBeanLiveData.getValue().getCutOffAt());
                        }
                        return;
                    }
                    //跳商品/pages/goods/goods
                    if(bannerBean.getLinkUrl().startsWith("/pages/goods/goods")){
                        // Example: "/pages/goods/goods?spuId=5&groupId=7" splits on "=" into
                        // ["…?spuId", "5&groupId", "7"], so groupId = 7, and "5&groupId" splits on
                        // "&" to give spuId = 5. Any other shape leaves the matching value at -1.
                        String[] ids = bannerBean.getLinkUrl().split("=");
                        int spuId = -1;
                        int groupId = -1;
                        // 解析 groupId（索引 2）
                        if (ids.length == 3) {
                            groupId = NumberParser.parseIntOrDefault(ids[2], -1);
                            // 拆分 ids[1] 解析 spuId（索引 0）
                            String[] subIds = ids[1].split("&");
                            if (subIds.length > 1) {
                                spuId = NumberParser.parseIntOrDefault(subIds[0], -1);
                            }
                        }
                        // There is no return in this branch, but the prefixes checked below cannot
                        // also match a "/pages/goods/goods" link. The two events are posted for
                        // other listeners; this fragment does not subscribe to either type.
                        CommodityRefreshEvent2 commodityRefreshEvent = new CommodityRefreshEvent2(spuId, groupId);
                        EventBus.getDefault().post(commodityRefreshEvent);
                        CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_GOODS);
                        EventBus.getDefault().post(cartUpdateEvent);
                    }
                    //跳活动/packageGoods/pages/goods-activity/goods-activity?type=group
                    if(bannerBean.getLinkUrl().startsWith("/packageGoods/pages/goods-activity/goods-activity?")){
                        // "…goods-activity?type=group" gives ids[1] = "group". That value becomes
                        // the type query parameter of the H5 activity page, together with phone,
                        // shopId and siteId.
                        String[] ids = bannerBean.getLinkUrl().split("=");
                        if(ids.length>1){
                            ActivityCenterWebView.IntoActivityCenterActivity(requireActivity(), "",8,getViewModel().myShopId,
                                    ApiConfig.getH5BaseUrl()+"activity?phone="+getViewModel().phone+"&type="+ids[1]+"&shopId="+getViewModel().myShopId+"&siteId="+getViewModel().mySiteId);
                        }
                        return;
                    }
                    //跳优惠券
                    if(bannerBean.getLinkUrl().startsWith("/packageHome/pages/coupon-single/coupon-single")){
                        // A coupon link is opened only when it contains exactly one "=", and the
                        // coupon id is the text after it.
                        String[] ids = bannerBean.getLinkUrl().split("=");
                        if(ids.length==2){
                            PayActivity.IntoPayActivity(requireActivity(),"",9,getViewModel().myShopId,
                                    ApiConfig.getH5BaseUrl()+"couponSingle?phone="+getViewModel().phone+"&id="+ids[1]);
                        }
                    }
                }
            }
        });
        // An isCarousel of 0 turns auto-loop on; any other value turns it off.
        if(isCarousel==0){
            binding.banner.isAutoLoop(true);//自动轮播
        }else {
            binding.banner.isAutoLoop(false);//不自动轮播
        }
        //添加指示器
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        //滚动条淡出时长
        binding.banner.setScrollBarFadeDuration(3000);
        //添加指示器指定颜色：
        binding.banner.setIndicatorSelectedColor(Color.GREEN);
        // start() is called last, after the adapter, listener, loop mode and indicator have all
        // been configured.
        binding.banner.start();

    }

    /**
     * 初始化第一列
     */
    private void initGroupAdapter() {
        mLayoutManager = new LinearLayoutManager(requireActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new StoreGroupNameAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // position, groupId and groupName are written before the isSelect check, so tapping
            // the entry that is already selected still rewrites them (with the same values) and
            // then stops without reloading.
            getViewModel().position = position;
            GroupBean data = adapter.getItem(position);
            getViewModel().groupId = data.getId();
            getViewModel().groupName = data.getGroupName();
            if(data.isSelect()){//如果点击的是一样的就不变
                return;
            }
            // Paging is reset and the old items are cleared before the new request, so the
            // response arrives with pageNum 1 and replaces the list.
            resetData();
            //判断是分组还是菜单
            if(data.getGroupType()==1){//菜单
                //判断是商品还是服务
                if("purchase".equals(data.getAlias())){//商品
                    // For menu entries, alias "purchase" gives adapterPosition 0 and item type 0;
                    // every other menu gives adapterPosition 1 and type 2. The commodityList
                    // observer uses adapterPosition to set the type again on each response.
                    getViewModel().adapterPosition = 0;
                    commodityAdapter.setType(0);
                }else {//服务
                    getViewModel().adapterPosition = 1;
                    commodityAdapter.setType(2);
                }
                //隐藏收藏
                binding.linearLayout1.setVisibility(View.GONE);
                // isCollect false makes an empty result show the empty-commodity layout instead of
                // the empty-collect one.
                getViewModel().isCollect = false;
                //请求接口获取数据
                getViewModel().getMenuSkuList(data.getId());
                getViewModel().getMenuAds(data.getId());
            }else {//分组
                //显示收藏
                binding.linearLayout1.setVisibility(View.VISIBLE);
                //隐藏轮播图
                binding.banner.setVisibility(View.GONE);
                // Groups hide the banner, show the favourites bar and use adapterPosition 2.
                // adapterPosition 2 is also the value the load-more and refresh handlers check to
                // call getListByGroup instead of getMenuSkuList.
                getViewModel().adapterPosition = 2;
                commodityAdapter.setType(2);
                getViewModel().isCollect = true;
                //请求接口获取数据
                getViewModel().getListByGroup(data.getId()+"",0);
            }
            //选中
            CartListUtils.selectGroupAt(groupList,position);
            //刷新适配器
            this.adapter.notifyDataSetChanged();
        });
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化商品列表adapter
     */
    public void initCommodityAdapter() {

        commodityAdapter = new StoreCommodityAdapter();
        commodityAdapter.setListener(new StoreCommodityAdapter.StoreCommodityListener() {
            @Override
            public void onPropertyTagClick(PropertyTag tag) {
                handleLabelClick(tag);
            }

            @Override
            public void buyClick(CommodityBean commodityBean,int position) {
                if (commodityBean == null) {
                    return;
                }

                // The spec popup is shown only when openAddToCart returns true. It receives the
                // site cut-off time, the shop and site ids, the product id as a string, and the
                // product type.
                boolean openSpec =
                        specPopup.openAddToCart(
                                getViewModel().siteBeanLiveData.getValue().getCutOffAt(),
                                getViewModel().myShopId,
                                getViewModel().mySiteId,
                                commodityBean.getId()+"",
                                commodityBean.getProductType()
                        );

                if (openSpec) {
                    showSpecPopup();
                }
            }
        });
        layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commodityAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Repeated taps on the same view id are dropped by DebounceUtils, so a fast double tap
            // opens the detail screen once.
            if(DebounceUtils.isRepeated(view.getId())){
                return;
            }
            CommodityNavigator.navigateToDetailFromCommodity(requireActivity(), getViewModel().myShopId, getViewModel().mySiteId, commodityAdapter.getData().get(position),getViewModel().siteBeanLiveData.getValue().getCutOffAt());
        });
        //控件设置
        binding.swipeRecyclerView.addItemDecoration(new SpaceItemDecoration(
                DisplayUtils.dpToPx(requireActivity(),13f)));
        binding.swipeRecyclerView.setLayoutManager(layoutManager);
        binding.swipeRecyclerView.setAdapter(commodityAdapter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Adapters are built first, because the popups, the listeners and the base initView then
        // run against the bound views.
        initGroupAdapter();
        initCommodityAdapter();
        initPopup();
        initListener();
        super.initView(savedInstanceState);
    }

    @Override
    public void startObserver() {
        // A null user shows the no-store layout with the label "去登录". The action button's handler
        // later compares its text with "去申请" to choose between opening the apply screen and the
        // login screen.
        getViewModel().userLiveData.observe(this, userBean -> {
            if(userBean==null){
                //显示登录
                binding.noStoreLayout.getRoot().setVisibility(View.VISIBLE);
                binding.noStoreLayout.actionButton.setText("去登录");
                binding.contentLayout.setVisibility(View.GONE);
            }else {
                getViewModel().getShop();
            }
        });
        // The stored "noShop" value records which case applies: -1 for no shop, 1 for exactly one
        // shop, 2 for several.
        getViewModel().shopList.observe(this, shopBeans -> {
            if(shopBeans==null ||shopBeans.size()==0){
                SpUtils.getSp("bsm_sp").putInt("noShop",-1);
                //显示开店
                binding.noStoreLayout.getRoot().setVisibility(View.VISIBLE);
                binding.noStoreLayout.actionButton.setText("去申请");
                binding.contentLayout.setVisibility(View.GONE);
            }else if(shopBeans.size()==1){
                binding.contentLayout.setVisibility(View.VISIBLE);
                SpUtils.getSp("bsm_sp").putInt("noShop",1);
                //本地存储
                ShopBean shopBean = shopBeans.get(0);
                // The content layout and noShop = 1 are already set before this null check, so a
                // null first entry leaves the header unfilled.
                if(shopBean==null){
                    return;
                }
                // 隐藏无门店布局
                binding.noStoreLayout.getRoot().setVisibility(View.GONE);
                //门店名称与编号
                binding.textView6.setText(shopBean.getShopName());
                binding.textView5.setText("NO." + shopBean.getId());
                //商家地址
                binding.textView1.setText(shopBean.getDeliveryAddressProvince()+shopBean.getDeliveryAddressCity()+shopBean.getDeliveryAddressArea()+shopBean.getDeliveryAddressDetail());

                Glide.with(AppHelper.getApplication())
                        .load(ApiConfig.getImageBaseUrl()+shopBean.getShopLogo())
                        .placeholder(R.mipmap.ic_default_shop_logo)
                        .into(binding.roundImageView);
                // The shop is saved as JSON under "shop". Posting CommodityRefreshEvent reaches
                // refreshCommodityDataEvent below, which clears the list and sets isFirstLoad, so
                // the getSite result reloads the menu.
                SpUtils.getSp("bsm_sp").putString("shop", GsonUtils.toJson(shopBean));
                getViewModel().myShopId = shopBean.getId();
                getViewModel().getSite();
                CommodityRefreshEvent commodityRefreshEvent = new CommodityRefreshEvent();
                EventBus.getDefault().post(commodityRefreshEvent);
            }else {
                // 隐藏无门店布局
                binding.noStoreLayout.getRoot().setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                // 多个门店
                SpUtils.getSp("bsm_sp").putInt("noShop", 2);
                // With several shops none is chosen here; the store list screen is opened so the
                // user can pick one.
                StoreListActivity.toStoreListActivity(requireActivity());
            }
        });
        getViewModel().refreshShopBeanLiveData.observe(this, shopBean -> {
            if(shopBean==null){
                return;
            }
            // Only a "frozen" shop fetches the day count, and that count arrives through
            // dayLiveData to build the freeze dialog.
            if("frozen".equals(shopBean.getStatus())){
                getViewModel().getDay();
            }
        });
        getViewModel().dayLiveData.observe(this, integer -> {
            if(integer==null){
                return;
            }
            // The manager phone comes from refreshShopBeanLiveData, whose non-null value is what
            // led to getDay in the first place.
            initDjDialog(getViewModel().refreshShopBeanLiveData.getValue().getBusinessMgPhone(),integer);
        });
        //登录失效
        getViewModel().shopInvalid.observe(this, shopInvalid->{
            // On an invalid session every stored login key is blanked. The three popup flags go
            // back to true so pop-ups can show after the next login, and search history becomes an
            // empty JSON list.
            if(shopInvalid!=null&& shopInvalid){
                CyyIconToast.show("登录失效，请重新登录",0,CyyIconToast.LEVEL_ERROR);
                AppHelper.getSession().clear();
                SpUtils.getSp("bsm_sp").putString("site", "");
                SpUtils.getSp("bsm_sp").putString("shop", "");
                SpUtils.getSp("bsm_sp").putString("userInfo", "");
                SpUtils.getSp("bsm_sp").putInt("noShop", 0);
                SpUtils.getSp("bsm_sp").putInt("successLogin", 0);
                SpUtils.getSp("bsm_sp").putString("phone", "");
                SpUtils.getSp("bsm_sp").putString("appToken", "");
                SpUtils.getSp("bsm_sp").putString("siteList", "");
                SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", true);
                SpUtils.getSp("bsm_sp").putBoolean("close_commodity_popup", true);
                SpUtils.getSp("bsm_sp").putBoolean("close_my_popup", true);
                SpUtils.getSp("bsm_sp").putString("searchHistory", GsonUtils.listToJson(new ArrayList<>()));
                // 跳转登录页并清空任务栈
                Class<?> loginClass = com.example.cyymall.ui.activity.login.LoginActivity.class;
                Intent intent = new Intent(requireActivity(), loginClass);
                // NEW_TASK together with CLEAR_TASK starts login in a fresh task, removing every
                // screen behind it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        // Fills the header the same way as the single-shop case above, but it neither writes
        // "noShop" nor posts CommodityRefreshEvent before calling getSite.
        getViewModel().shopBeanLiveData.observe(this, shopBean -> {
            if(shopBean!=null){
                // 隐藏无门店布局
                binding.noStoreLayout.getRoot().setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                //门店名称与编号
                binding.textView6.setText(shopBean.getShopName());
                binding.textView5.setText("NO." + shopBean.getId());
                //商家地址
                binding.textView1.setText(shopBean.getDeliveryAddressProvince()+shopBean.getDeliveryAddressCity()+shopBean.getDeliveryAddressArea()+shopBean.getDeliveryAddressDetail());

                Glide.with(requireActivity().getApplicationContext())
                        .load(ApiConfig.getImageBaseUrl()+shopBean.getShopLogo())
                        .placeholder(R.mipmap.ic_default_shop_logo)
                        .into(binding.roundImageView);

                SpUtils.getSp("bsm_sp").putString("shop", GsonUtils.toJson(shopBean));
                getViewModel().myShopId = shopBean.getId();
                getViewModel().getSite();
            }
        });

        // An empty or null site list is ignored. Otherwise the list is cached under "siteList" and
        // the site chooser is opened.
        getViewModel().siteBeanList.observe(this, siteBeanList -> {
            if(siteBeanList==null||siteBeanList.size()==0){
                return;
            }
            //本地存储
            SpUtils.getSp("bsm_sp").putString("siteList", GsonUtils.listToJson(siteBeanList));
            showChooseSitePopip(siteBeanList);
        });
        getViewModel().siteBeanLiveData.observe(this, siteBean -> {
            if(siteBean==null){
                return;
            }
            // Each site emission updates mySiteId and the site name. The menu is reloaded only
            // while isFirstLoad is true, and the flag is then cleared, while the pop-up query and
            // the unread count run on every emission.
            getViewModel().mySiteId = siteBean.getId();
            binding.textView8.setText(siteBean.getSiteName());
            if(getViewModel().isFirstLoad){
                getViewModel().getMenuList();
                getViewModel().isFirstLoad = false;
            }
            //获取弹窗
            getViewModel().queryPop();
            //获取未读数量
            getViewModel().getNoReadCount();
        });
        getViewModel().messageNum.observe(this, messageNum->{
            // Null or 0 hides the badge and posts a BadgeEvent of 0. Larger counts show directly,
            // or "99+" above 99 (120 shows "99+", 42 shows "42"), while the event always carries
            // the full count.
            if(messageNum==null||messageNum==0){
                //隐藏
                binding.textView9.setVisibility(View.GONE);
                BadgeEvent badgeEvent = new BadgeEvent(0);
                EventBus.getDefault().post(badgeEvent);
            }else {
                //显示
                binding.textView9.setVisibility(View.VISIBLE);
                // 限制显示数量，超过99显示 "99+"
                if (messageNum > 99) {
                    binding.textView9.setText("99+");
                } else {
                    binding.textView9.setText(messageNum + "");
                }
                BadgeEvent badgeEvent = new BadgeEvent(messageNum);
                EventBus.getDefault().post(badgeEvent);
            }
        });
        getViewModel().groupList.observe(this, groups -> {
            // groupList is rebuilt from the current menuList value followed by the new groups, so
            // entry 0 is the first menu whenever one exists.
            groupList.clear();
            List<GroupBean> menuList = CartListUtils.menuToGroups((List<MenuBean>) getViewModel().menuList.getValue());
            groupList.addAll(menuList);
            if(groups!=null&& groups.size()!=0){
                groupList.addAll((List<GroupBean>) groups);
            }

            if(groupList!=null&& groupList.size()>0){
                // Entry 0 is auto-selected and loaded with the same branching as a tap, but
                // without resetData or setType. The item type is then set by the commodityList
                // observer from adapterPosition.
                getViewModel().position = 0;
                CartListUtils.selectGroupAt(groupList,0);
                adapter.setList(this.groupList);
                //获取item
                GroupBean groupBean = this.groupList.get(0);
                if(groupBean.getGroupType()==1){//菜单
                    //判断是否是商品
                    if("purchase".equals(groupBean.getAlias())){
                        getViewModel().adapterPosition = 0;
                    }else {
                        getViewModel().adapterPosition = 1;
                    }
                    //隐藏收藏
                    binding.linearLayout1.setVisibility(View.GONE);
                    getViewModel().groupId = groupBean.getId();
                    getViewModel().groupName = groupBean.getGroupName();
                    //显示轮播图
                    binding.banner.setVisibility(View.VISIBLE);
                    getViewModel().getMenuAds(getViewModel().groupId);
                    getViewModel().getMenuSkuList(getViewModel().groupId);
                }else {//分组
                    //显示收藏
                    binding.linearLayout1.setVisibility(View.VISIBLE);
                    //隐藏轮播图
                    binding.banner.setVisibility(View.GONE);
                    getViewModel().adapterPosition = 2;
                    getViewModel().groupId = groupBean.getId();
                    getViewModel().groupName = groupBean.getGroupName();
                    //请求接口获取数据
                    getViewModel().getListByGroup(getViewModel().groupId+"",0);
                }
            }
        });
        getViewModel().bannerList.observe(this, bannerList->{
            // The banner is hidden for an empty list, so setBanner only ever receives at least one
            // item.
            if(bannerList==null||bannerList.size()==0){
                binding.banner.setVisibility(View.GONE);
            }else {
                binding.banner.setVisibility(View.VISIBLE);
                setBanner((List<BannerBean>) bannerList);
            }
        });
        getViewModel().commodityList.observe(this, commodityBeans -> {
            // An empty page still ends whichever refresh or load-more is running. The empty view
            // is chosen by isCollect: the collect layout for groups, the commodity layout for
            // menus.
            if(commodityBeans==null|| commodityBeans.size()==0){
                //不能滑动
                if(binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }else if(binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
                if(getViewModel().isCollect){
                    commodityAdapter.setEmptyView(R.layout.layout_empty_collect);
                }else {
                    commodityAdapter.setEmptyView(R.layout.layout_empty_commodity);
                }
            }else {
                // adapterPosition 0 (purchase menu) uses item type 0; menus for services and
                // groups both use type 2.
                if(getViewModel().adapterPosition == 0){
                    commodityAdapter.setType(0);
                }else {
                    commodityAdapter.setType(2);
                }
                // Page 1 replaces the adapter data, and any later page is appended to the end.
                if(getViewModel().pageNum==1){
                    commodityAdapter.setList((List<CommodityBean>) commodityBeans);
                }else {
                    commodityAdapter.addData((List<CommodityBean>) commodityBeans);
                    commodityAdapter.notifyDataSetChanged();
                }
                if(binding.refreshLayout.isRefreshing()){
                    binding.refreshLayout.finishRefresh();
                }else if(binding.refreshLayout.isLoading()){
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        getViewModel().popupBeanMutableLiveData.observe(this, popupBean -> {
            if(popupBean==null){
                return;
            }
            // "close_shop_popup" defaults to true and becomes false once the user closes or taps
            // the pop-up. The pop-up shows only when isPop is "1", popPage is "shop" and the flag
            // is still true.
            boolean showShopPopup = SpUtils.getSp("bsm_sp").getBoolean("close_shop_popup", true);
            if("1".equals(popupBean.getIsPop())&& "shop".equals(popupBean.getPopPage())&& showShopPopup){
                showPopPopup();
                popPopup.setList(popupBean.getPopImgVos(),getViewModel().myShopId,getViewModel().mySiteId,popupBean.getId());
            }
        });
        getViewModel().mPropertyValueDetailBean.observe(this, propertyValueDetailBean -> {
            if(propertyValueDetailBean==null){
                return;
            }
            handlePropertyDetailResult(propertyValueDetailBean);
        });
    }

    /**
     * 处理属性详情请求结果
     * @param propertyValueDetailBean 属性详情bean
     */
    private void handlePropertyDetailResult(PropertyValueDetailBean propertyValueDetailBean) {
        // The remark is a JSON string with imgUrl, imgRatio and text, and missing keys become "".
        // A blank remark, or one that is not valid JSON, shows no dialog.
        if(propertyValueDetailBean==null||TextUtils.isEmpty(propertyValueDetailBean.getRemark())){
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(propertyValueDetailBean.getRemark());
            String imgUrl = jsonObject.optString("imgUrl","");
            String imgRadio = jsonObject.optString("imgRatio","");
            String text = jsonObject.optString("text","");
            showQualityPopup(imgUrl, propertyValueDetailBean.getPropertyName(), text,imgRadio);
        } catch (JSONException e) {

        }
    }

    @Override
    public FragmentStoreBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentStoreBinding.inflate(inflater, container, false);
    }

    @Override
    public Class<StoreViewModel> getViewModelClass() {
        return StoreViewModel.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData runs on every resume, not only the first time the fragment is shown.
        EventTracker.logError("", "isNeedRefresh=" + getViewModel().isNeedRefresh);
        getViewModel().initData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Sticky subscription means the last posted event of this type is also delivered when the
     * fragment registers. Setting isFirstLoad makes the next site emission call getMenuList again.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(GroupRefreshEvent groupRefreshEvent) {
        //重置数据
        resetData();
        getViewModel().isFirstLoad = true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshCommodityDataEvent(CommodityRefreshEvent event) {
        //重置数据
        resetData();
        getViewModel().isFirstLoad = true;
    }

    private void resetData() {
        // Paging goes back to page 1 with no next page, and the adapter's own data list is cleared
        // in place. The null check matters because commodityAdapter is only assigned in
        // initCommodityAdapter.
        getViewModel().pageNum = 1;
        getViewModel().hasNextPage = false;
        if (commodityAdapter != null) {
            commodityAdapter.getData().clear();
            commodityAdapter.notifyDataSetChanged();
        }
    }

    private void initPopup() {
        // Spec popup callbacks: add dismisses and sends the chosen spec and quantity to
        // addOrderCart, jump opens ReserveActivity with status 1, and jumpDyd opens it with no
        // extra.
        specPopup = new SpecPopup(requireActivity(), "");
        specPopup.setPayListener(new SpecPopup.PayListener() {
            @Override
            public void add(SpecBean addcartBody, int num) {
                specPopup.dismiss();
                getViewModel().addOrderCart(addcartBody, num);
            }

            @Override
            public void jump() {
                specPopup.dismiss();
                Intent intent = new Intent().setClass(requireActivity(), ReserveActivity.class).putExtra("status", 1);
                startActivity(intent);
            }

            @Override
            public void jumpDyd() {
                // 跳转到预约
                specPopup.dismiss();
                Intent intent = new Intent().setClass(requireActivity(), ReserveActivity.class);
                startActivity(intent);
            }
        });
        popPopup = new PopPopup(requireActivity());
        popPopup.setListener(new PopPopup.PopListener() {
            @Override
            public void onPopClosed(int popId) {
                // Closing the pop-up and tapping it both clear "close_shop_popup", so the shop
                // pop-up stays hidden until logout sets the flag back to true.
                SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
            }

            @Override
            public void onBannerClick(PopupItemBean popupItemBean, int position) {
                SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
                // When no site is loaded the cut-off time falls back to "", and a null item passes
                // a null link to RouteDispatcher.
                String cutOffAt = getViewModel().siteBeanLiveData.getValue()!=null?getViewModel().siteBeanLiveData.getValue().getCutOffAt():"";
                RouteDispatcher.dispatchUrl(requireActivity(), popupItemBean == null ? null : popupItemBean.getPopLink(), getViewModel().myShopId, getViewModel().mySiteId, getViewModel().phone, cutOffAt);
            }
        });
    }

    /**
     * 显示选择站点弹窗
     */
    private void showChooseSitePopip(List<SiteBean> siteBeanList) {
        ChooseSitePopup chooseSitePopup = new ChooseSitePopup();
        chooseSitePopup.setChooseSiteListener(new ChooseSitePopup.SiteSelectListener() {
            @Override
            public void onSiteSelected(SiteBean site) {
                // isFirstLoad is set before the site is posted. The siteBeanLiveData observer
                // therefore reloads the menu for the new site when the posted value is delivered
                // on the main thread.
                getViewModel().isFirstLoad = true;
                //更新站点
                getViewModel().siteBeanLiveData.postValue(site);
            }
        });
        // The chooser receives the current mySiteId together with the list.
        chooseSitePopup.setData(siteBeanList,getViewModel().mySiteId);
        chooseSitePopup.show(getChildFragmentManager(), "ChooseSitePopup");
    }


    /**
     * 显示弹窗
     */
    private void showPopPopup() {
        //显示弹窗
        if (!popPopup.isShowing()) {
            // The isShowing guard stops a second observer emission from opening the pop-up again
            // over itself.
            popPopup.showPopupWindow();
        }
    }

    /**
     * 显示规格弹窗
     */
    private void showSpecPopup() {
        if (!specPopup.isShowing()) {
            // Shown through a route check only when the popup is not already open.
            specPopup.showPopupWindowAfterRouteCheck();
        }
    }

    private void initDjDialog(String phone, int day) {
        // The negative button opens the store list. "联系客服" posts TYPE_ALL and opens the
        // customer-service H5 page with the manager id from shopBeanLiveData. A new CyyDialog
        // replaces the field on each call.
        dialog = new CyyDialog(requireActivity(), R.style.CyyDialogStyle);
        dialog.setMessage("您好，系统检测您超过" + day + "天未下单，已自动冻结该门店。 请联系您的客户经理解冻更新，获取您的最新权益!")
                .setNoOnclickListener(getString(R.string.frozen_dialog_negative), () -> {
                    //跳转切换门店界面
                    StoreListActivity.toStoreListActivity(requireActivity());
                    dialog.dismiss();
                })
                .setYesOnclickListener("联系客服", () -> {
                    CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_ALL);
                    EventBus.getDefault().post(cartUpdateEvent);
                    PayActivity.IntoPayActivity(requireActivity(), "", 3,
                            getViewModel().myShopId, ApiConfig.getH5BaseUrl() + "customerService?phone=" + phone + "&businessId=" + getViewModel().shopBeanLiveData.getValue().getBusinessMgId());
                    dialog.dismiss();
                }).show();
    }

    public void initListener() {
        // Customer service needs a loaded shop for its business manager id; the H5 URL is built
        // from the view model's phone and that id.
        binding.linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getViewModel().shopBeanLiveData.getValue()==null){
                    return;
                }
                PayActivity.IntoPayActivity(requireActivity(), "", 6,
                        getViewModel().myShopId, ApiConfig.getH5BaseUrl() + "customerService?phone=" + getViewModel().phone + "&businessId=" + getViewModel().shopBeanLiveData.getValue().getBusinessMgId());
            }
        });
        binding.linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getViewModel().siteBeanLiveData.getValue()==null){
                    return;
                }
                MessageActivity.IntoMessageActivity(requireActivity(), getViewModel().myShopId, getViewModel().mySiteId,getViewModel().siteBeanLiveData.getValue().getCutOffAt());
            }
        });
        binding.textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent().setClass(requireActivity(), SubmitNewProduceActivity.class);
                startActivity(intent);
            }
        });
        // Pull-to-refresh and load-more are both switched off here, but the listener below still
        // holds the paging and reload logic.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                EventTracker.logError("", "1111:hasNextPage=" + getViewModel().hasNextPage);
                // The next page comes from the same source as the current entry: getListByGroup
                // for adapterPosition 2, getMenuSkuList otherwise. With no next page the load-more
                // spinner is simply closed.
                if(getViewModel().hasNextPage){
                    if(getViewModel().adapterPosition ==2){
                        getViewModel().isCollect = true;
                        //请求接口获取数据
                        getViewModel().getListByGroup(getViewModel().groupId +"",0);
                    }else {
                        getViewModel().isCollect = false;
                        //请求接口获取数据
                        getViewModel().getMenuSkuList(getViewModel().groupId);
                    }
                }else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After resetData, position 0 reloads the whole menu list, which goes back through
                // the groupList observer and re-selects entry 0. Any other position reloads only
                // the current entry, and menu entries also reload their ads.
                resetData();
                getViewModel().queryReserveRule();
                if(getViewModel().position == 0){
                    getViewModel().getMenuList();
                }else {
                    if(getViewModel().adapterPosition ==2){
                        getViewModel().isCollect = true;
                        //请求接口获取数据
                        getViewModel().getListByGroup(getViewModel().groupId +"",0);
                    }else {
                        getViewModel().isCollect = false;
                        //请求接口获取数据
                        getViewModel().getMenuSkuList(getViewModel().groupId);
                        getViewModel().getMenuAds(getViewModel().groupId);
                    }
                }
            }
        });
        binding.noStoreLayout.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text, set by the user and shop observers, decides the target: "去申请"
                // opens the shop application screen, and anything else opens login.
                if("去申请".equals(binding.noStoreLayout.actionButton.getText().toString())) {
                    StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                }else {
                    Intent intent = new Intent().setClass(requireActivity(), com.example.cyymall.ui.activity.login.LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        binding.roundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent().setClass(requireActivity(), StoreManageActivity.class);
                startActivity(intent);
            }
        });
        // Tapping the shop name or textView10 opens the store list, where the shop can be
        // switched.
        binding.textView6.setOnClickListener(v->{
            StoreListActivity.toStoreListActivity(requireActivity());
        });
        binding.textView10.setOnClickListener(v->{
            StoreListActivity.toStoreListActivity(requireActivity());
        });
        binding.textView8.setOnClickListener(v -> {
            // The site text and imageView1 both call getSiteList. Its result reaches the
            // siteBeanList observer, which opens the site chooser.
            getViewModel().getSiteList();
        });
        binding.imageView1.setOnClickListener(v -> {
                    getViewModel().getSiteList();
                }
        );
        binding.linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A favourite group id of -1 means groupList has no favourites group, and then the
                // tap does nothing.
                if(CartListUtils.getFavoriteGroupId(groupList)!=-1){
                    GroupSettingActivity.IntoGroupSettingActivity(requireActivity(),getViewModel().myShopId,getViewModel().mySiteId,CartListUtils.getFavoriteGroupId(groupList));
                }
            }
        });
    }


}

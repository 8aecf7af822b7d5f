/*
 * Shows the product catalogue for the current shop and site, browsed by category (recyclerView1),
 * by the group inside it (recyclerView3) and by zone tag. The products fill recyclerView2 through
 * a HeaderFooterAdapter whose optional header is a grid of zone tags and whose optional footer
 * prompts the user to move on to the next category. Taps, pull-down and pull-up only update
 * CommodityViewModel fields (categoryId, groupId, zoneKey, sort and filter fields, pageNum) and
 * call its loaders. The LiveData observers registered in startObserver then push the results back
 * into the adapters. Pulling up past the last page moves forward through zones and then through
 * the flattened category/group pairs, and pulling down moves back. Sticky EventBus events apply
 * filters, cart counts and reloads, and a scroll listener drives the sticky zone grid, debounced
 * visibility tracking and the sliding floating buttons.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.config.AddCartEvent;
import app.config.CartClearEvent;
import app.config.CartCountEvent;
import app.config.CartUpdateEvent;
import app.config.ClearFilterEvent;
import app.config.CloseCommodityPopEvent;
import app.config.CommodityRefreshEvent;
import app.config.CommodityRefreshEvent2;
import app.config.FilterQueryEvent;
import app.config.NoticeRefreshEvent;
import app.config.ShowFilterEvent;


import app.adapter.HeaderFooterAdapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentCommodityBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.Content;
import com.example.cyymall.nets.responseBean.SitNoticeNew;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean;
import com.example.cyymall.nets.responseBean.commodity.CategoryAndGroupBean;
import com.example.cyymall.nets.responseBean.commodity.CategoryBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityGroupBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.commodity.ZoneTagBean;
import com.example.cyymall.nets.responseBean.popop.PopupItemBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.custom_view.CenterLayoutManager;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.CategoryAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.CommodityGroupAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.NewCommodityAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.ZoneTagAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.ZoneTagTitleAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.track.CommodityFragmentTrack;
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity;
import com.example.cyymall.ui.popup.ChooseCategoryPopup;
import com.example.cyymall.ui.popup.ChooseSitePopup;
import com.example.cyymall.ui.popup.CommodityFilterPopup;
import com.example.cyymall.ui.popup.CommodityPopup;
import com.example.cyymall.ui.popup.PopPopup;
import com.example.cyymall.ui.popup.QualityPopupDialog;
import com.example.cyymall.ui.popup.SiteNoticePopupDialog;
import com.example.cyymall.ui.popup.SpecPopup;
import com.example.cyymall.ui.popup.RouteDispatcher;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;
import com.example.cyymall.utils.TypefaceUtil;


import app.common.CartListUtils;
import app.common.ColorUtils;
import app.common.DebounceUtils;
import app.common.DisplayUtils;
import app.common.EventTracker;

import app.common.GsonUtils;
import app.common.ListUtils;
import app.common.SpUtils;
import app.common.SpaceItemDecoration;

import app.track.TrackSdk;

import config.ApiConfig;

import task.PendingTaskHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * Query and paging state lives in the ViewModel. The fragment keeps only view-bound objects:
 * adapters, popups, layout managers, handlers and the inflated header and footer views.
 */
public class CommodityFragment extends CyyBaseVMFragment<FragmentCommodityBinding, CommodityViewModel> {

    /**
     * Backs the horizontal first-level category strip. Selection is stored as a flag on each
     * CategoryBean, set through CartListUtils.selectCategoryAt.
     */
    private CategoryAdapter categoryAdapter;
    /**
     * Second-level groups of the selected category. A tap on the group that is already selected is
     * ignored.
     */
    private CommodityGroupAdapter commodityGroupAdapter;
    /**
     * Zone tag grid in recyclerView5, shown over the product list. Its list is the limitZoneTags
     * subset of the full tag list, and updateStickyHeader positions it.
     */
    private ZoneTagTitleAdapter zoneTagTitleAdapter;
    /**
     * Full zone tag grid that lives inside zoneTagHeaderView and scrolls with the list as its
     * header.
     */
    private ZoneTagAdapter zoneTagAdapter;
    /**
     * The product list itself. Its rows are typed: type 2 carries a CommodityBean, type 3 opens
     * CommodityPopup for a zone, and type 4 is appended as an empty placeholder.
     */
    private NewCommodityAdapter commodityAdapter;
    /**
     * The adapter actually set on recyclerView2. Every recyclerView2 position is offset from a
     * commodityAdapter index by its header count, which is 0 or 1 depending on whether the zone
     * header is attached.
     */
    private HeaderFooterAdapter headerAndFooterWrapper;
    /**
     * Third grid over the same zone tags, inside the drop-down panel formed by linearLayout5 and
     * linearLayout6. It is kept in step with the other two tag adapters by position.
     */
    private ZoneTagAdapter zonePopTagAdapter;

    private CommodityPopup commodityPopup;
    private CommodityFilterPopup commodityFilterPopup;
    private PopPopup popPopup;
    private SpecPopup specPopup;
    private ChooseCategoryPopup chooseCategoryPopup;

    /**
     * Layout manager of the category strip. setCategory relies on it for smoothScrollToPosition.
     */
    private CenterLayoutManager manager;
    private GridLayoutManager tagTitleLayoutManager;
    private GridLayoutManager aLLTagLayoutManager;
    private GridLayoutManager popLayoutManager;
    private CommodityFragmentTrack track = CommodityFragmentTrack.newInstance();

    private CyyDialog dialog;

    /**
     * Counts pull-up attempts on the last page of the current zone or group. The first such pull
     * only closes the spinner when at least five product-list rows are visible, and a later pull
     * moves on. It is reset to 0 by resetData, setCategoryAndGroupData and each next-zone or
     * next-category step.
     */
    private int loadTime = 0;
    /**
     * Footer view; tv is its label. It is added to the wrapper only by updateListFootView, and
     * tv's visibility doubles as the flag read by shouldSwitchToNextZoneOrCategory.
     */
    private View footView;
    private TextView tv;
    /**
     * True between onResume and onPause, and read by showPopup. It is separate from
     * Fragment.isVisible(), which the categoryList observer calls.
     */
    private boolean isVisible;
    /**
     * True while toolbarLayout and topLayout are slid partly off screen. mScrollingRunnable clears
     * it again.
     */
    private boolean isAnimating = false;
    private Handler mHandler;
    private Runnable mScrollingRunnable;
    /**
     * Kept in a field so onDestroyView can remove exactly this listener from recyclerView2.
     */
    private RecyclerView.OnScrollListener rvDetailScrollListener; // 滚动监听器

    // 要添加到Header中的ZoneTag布局
    private View zoneTagHeaderView;
    /**
     * Inflated once in initZoneTagAdapter and reused. It is added to and removed from the
     * wrapper's headers as the zone list and reset policy require.
     */
    private RecyclerView zoneTagRecyclerView;

    // 定时检测相关
    private Handler mVisibleCheckHandler;
    private Runnable mVisibleCheckRunnable;

    /**
     * A null bundle is replaced by an empty one, so getArguments() on the returned fragment is
     * never null.
     */
    public static CommodityFragment newInstance(Bundle args) {
        CommodityFragment commodityFragment = new CommodityFragment();
        if (args == null) {
            args = new Bundle();
        }
        commodityFragment.setArguments(args);
        return commodityFragment;
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public void initData() {
    }

    /**
     * Slides the zone drop-down panel down from one full height above its resting place over 300
     * ms. Fill-after is off, so the view keeps its layout position. The backdrop views are made
     * clickable so they take taps, and the same views are handed to bindHideOnClick.
     */
    private void initAno() {
        Animation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(300);
        mShowAction.setFillAfter(false);

        binding.linearLayout5.startAnimation(mShowAction);
        binding.dividerView.setClickable(true);
        binding.textView6.setClickable(true);
    }

    /**
     * Listeners, adapters and popups are created before super.initView continues the base setup.
     * The refresh listener installed by initListener reads the adapters only when a gesture fires,
     * so building adapters second is enough.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView(Bundle savedInstanceState) {
        initListener();
        initAdapter();
        initPopup();
        super.initView(savedInstanceState);
    }

    /**
     * Each sub-initializer returns early when detached because it calls requireActivity(), which
     * throws IllegalStateException when the fragment has no host.
     */
    private void initAdapter() {
        if (!isAdded()) return;
        initCategoryAdapter();
        initGroupAdapter();
        initZoneTagTitleAdapter();
        initZoneTagAdapter();
        initZonePopTagAdapter();
        initCommodityAdapter();
    }

    private void initCategoryAdapter() {
        if (!isAdded()) return;
        manager = new CenterLayoutManager(requireActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView1.setLayoutManager(manager);
        categoryAdapter = new CategoryAdapter();
        // A tap clears filters first, then sends the oneGroup tracking event with the tapped
        // category id, and only then switches via setCategory.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            switchResetFilterData();
            CategoryBean categoryBean = categoryAdapter.getData().get(position);
            Map<String, String> trackData = new HashMap<>();
            trackData.put("oneGroupId", String.valueOf(categoryBean.getId()));
            TrackSdk.getInstance().sendEvent(CommodityFragment.class.getSimpleName(), "", "group", "oneGroup", trackData);
            setCategory(position);
        });
        binding.recyclerView1.setAdapter(categoryAdapter);
    }

    private void initGroupAdapter() {
        if (!isAdded()) return;
        commodityGroupAdapter = new CommodityGroupAdapter();
        // The bounds check and the isSelect test make a repeated tap on the current group a no-op,
        // so neither the sort, the list nor the zone tags reset.
        commodityGroupAdapter.setOnItemClickListener((adapter, view, g) -> {
            if (commodityGroupAdapter.getData() != null && g < commodityGroupAdapter.getData().size()) {
                if (!commodityGroupAdapter.getData().get(g).isSelect()) {
                    switchResetFilterData();
                    getViewModel().groupPosition = g;
                    getViewModel().groupId = commodityGroupAdapter.getData().get(g).getId();
                    List<CommodityGroupBean> wiGroupBeans = commodityGroupAdapter.getData();
                    CartListUtils.selectCommodityGroupAt(wiGroupBeans, g);
                    commodityGroupAdapter.setList(wiGroupBeans);
                    // CATEGORY_OR_GROUP_SWITCH lets CommodityZoneTagHeaderResetPolicy decide
                    // whether the zone header is dropped while new zone tags load. The
                    // zoneTagListLiveData observer then shows it again and starts the product
                    // load.
                    resetSortingData(CommodityZoneTagHeaderResetPolicy.ResetSource.CATEGORY_OR_GROUP_SWITCH);
                    getViewModel().getZoneTagList(getViewModel().groupId);
                    Map<String, String> trackData = new HashMap<>();
                    trackData.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                    trackData.put("twoGroupId", String.valueOf(getViewModel().groupId));
                    TrackSdk.getInstance().sendEvent(CommodityFragment.class.getSimpleName(), "", "group", "twoGroup", trackData);
                }
            }
        });
        binding.recyclerView3.setAdapter(commodityGroupAdapter);
    }

    private void initZoneTagTitleAdapter() {
        if (!isAdded()) return;
        zoneTagTitleAdapter = new ZoneTagTitleAdapter();
        zoneTagTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (!isAdded()) return;
                // Only the sixth cell (index 5) of the 3-column title grid can act as the "更多"
                // entry. It opens the full drop-down panel instead of selecting a zone, and every
                // other cell selects its zone directly.
                if (i == 5 && zoneTagTitleAdapter.getItem(i) != null && "更多".equals(zoneTagTitleAdapter.getItem(i).getZoneTagName())) {
                    initAno();
                    binding.linearLayout5.setVisibility(View.VISIBLE);
                    binding.linearLayout6.setVisibility(View.VISIBLE);
                } else {
                    handleZoneTagClick(i, zoneTagTitleAdapter.getData());
                }
            }
        });
        tagTitleLayoutManager = new GridLayoutManager(requireActivity(), 3);
        tagTitleLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView5.setLayoutManager(tagTitleLayoutManager);
        binding.recyclerView5.addItemDecoration(new SpaceItemDecoration(
                DisplayUtils.dpToPx(requireActivity(), 8))
        );
        binding.recyclerView5.setAdapter(zoneTagTitleAdapter);
    }

    private void initZoneTagAdapter() {
        if (!isAdded()) return;
        zoneTagAdapter = new ZoneTagAdapter();
        zoneTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (!isAdded()) return;
                // The zone key is stored here before tracking so the threeGroup event reports the
                // tapped zone. handleZoneTagClick stores it again together with the name and
                // position.
                ZoneTagBean zoneTagBean = zoneTagAdapter.getData().get(i);
                getViewModel().zoneKey = zoneTagBean.getZoneKey();

                Map<String, String> trackData = new HashMap<>();
                trackData.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                trackData.put("twoGroupId", String.valueOf(getViewModel().groupId));
                trackData.put("threeGroupId", String.valueOf(getViewModel().zoneKey));
                TrackSdk.getInstance().sendEvent(CommodityFragment.class.getSimpleName(), "", "group", "threeGroup", trackData);
                handleZoneTagClick(i, zoneTagAdapter.getData());
            }
        });
        
        // 创建zoneTagHeaderView，这个布局将作为Header添加到headerAndFooterWrapper中
        zoneTagHeaderView = LayoutInflater.from(requireActivity()).inflate(R.layout.Q4, null, false);
        zoneTagRecyclerView = zoneTagHeaderView.findViewById(R.id.Vb);
        zoneTagRecyclerView.setNestedScrollingEnabled(false);
        
        aLLTagLayoutManager = new GridLayoutManager(requireActivity(), 3);
        aLLTagLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        zoneTagRecyclerView.setLayoutManager(aLLTagLayoutManager);
        zoneTagRecyclerView.addItemDecoration(new SpaceItemDecoration(
                DisplayUtils.dpToPx(requireActivity(), 4))
        );
        zoneTagRecyclerView.setAdapter(zoneTagAdapter);
        
        // 初始时不添加到Header，等有数据时再添加
    }

    private void initZonePopTagAdapter() {
        if (!isAdded()) return;
        zonePopTagAdapter = new ZoneTagAdapter();
        zonePopTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (!isAdded()) return;
                // The drop-down panel closes before the selection is applied, so the list reload
                // happens with the panel already hidden.
                binding.linearLayout6.setVisibility(View.GONE);
                binding.linearLayout5.setVisibility(View.GONE);
                ZoneTagBean zoneTagBean = zonePopTagAdapter.getData().get(i);
                getViewModel().zoneKey = zoneTagBean.getZoneKey();

                Map<String, String> trackData = new HashMap<>();
                trackData.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                trackData.put("twoGroupId", String.valueOf(getViewModel().groupId));
                trackData.put("threeGroupId", String.valueOf(getViewModel().zoneKey));
                TrackSdk.getInstance().sendEvent(CommodityFragment.class.getSimpleName(), "", "group", "threeGroup", trackData);
                handleZoneTagClick(i, zonePopTagAdapter.getData());
            }
        });
        popLayoutManager = new GridLayoutManager(requireActivity(), 3);
        popLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView4.setLayoutManager(popLayoutManager);
        binding.recyclerView4.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(requireActivity(), 8)));
        binding.recyclerView4.setAdapter(zonePopTagAdapter);
    }

    private void initCommodityAdapter() {
        if (!isAdded()) return;
        commodityAdapter = new NewCommodityAdapter(requireActivity());
        // The empty view comes from BaseQuickAdapter's empty-layout support. The commodityLiveData
        // observer also inserts an explicit type-4 row for empty pages.
        commodityAdapter.setEmptyView(R.layout.y3);
        track.bindAdapter(commodityAdapter);
        
        // 设置默认的CartCountBeans
        if (AppHelper.getUserStatus() == 2) {
            String indexCartCount = SpUtils.getStore("bsm_sp").getString("cart_count");
            List<CartCountBean> cartCountBeans = GsonUtils.fromJsonList(indexCartCount, CartCountBean.class);
            commodityAdapter.setCartCountBeans(cartCountBeans);
        }
        
        commodityAdapter.setListener(new NewCommodityAdapter.CommodityActionListener() {
            @Override
            public void onMoreClick(CommodityTypeBean id, int position) {
                // Clears every property, tag and stock filter and restores the filter title to
                // normal. The "all" title is re-highlighted only when neither price nor sales sort
                // is active, because an active sort keeps "all" unselected.
                getViewModel().propertyIds.clear();
                getViewModel().tagIds.clear();
                getViewModel().stockFlag = false;
                getViewModel().filterFlag = false;
                getViewModel().titleFilter = false;
                binding.textView2.setTextColor(getResources().getColor(R.color.s));
                binding.textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (!TextUtils.isEmpty(getViewModel().sortPriceType) || !TextUtils.isEmpty(getViewModel().sortSaleType)) {
                } else {
                    getViewModel().titleAll = true;
                    binding.textView1.setTextColor(getResources().getColor(R.color.k));
                    binding.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                EventBus.getDefault().post(new ClearFilterEvent());
                resetData();
                getViewModel().getSkuListByCategoryTag();
            }

            @Override
            public void onSortClick(CommodityTypeBean id) {//销量
                getViewModel().sortName = "salesNum";
                getViewModel().sortPriceType = "";
                if (TextUtils.isEmpty(getViewModel().sortSaleType)) {
                    getViewModel().sortSaleType = "DESC";
                    getViewModel().titleAll = false;
                } else if ("DESC".equals(getViewModel().sortSaleType)) {
                    getViewModel().sortSaleType = "";
                    getViewModel().titleAll = !getViewModel().titleFilter;
                }
                resetData();
                getViewModel().getSkuListByCategoryTag();
            }

            @Override
            public void onFilterClick(CommodityTypeBean id, int position) {//筛选
                // Only flags the filter title and posts ShowFilterEvent. The selection comes back
                // later as a FilterQueryEvent, handled in refreshEvent(FilterQueryEvent).
                getViewModel().titleAll = false;
                getViewModel().titleFilter = true;
                EventBus.getDefault().post(new ShowFilterEvent());
            }

            @Override
            public void buyClick(CommodityBean commodityBean, int curPosition) {
                // Debounced on the bean's hashCode, so rapid taps on the same product open the
                // spec popup once. Without a user the login screen opens, and with shopNum -1 (no
                // registered store) store application opens.
                if (!isAdded() || DebounceUtils.isRepeated(commodityBean.hashCode())) return;

                if (getViewModel().userBeanMutableLiveData.getValue() == null) {
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
                } else {
                    if (getViewModel().shopNum == -1) {
                        StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                    } else {
                        // productIndex is the 1-based rank among type-2 rows only. For rows [type
                        // 3, type 2, type 2] and a tap at curPosition 2, one type-2 row comes
                        // before it, so productIndex is 2.
                        int realIndex = 0;
                        for (int i = 0; i < curPosition; i++) {
                            CommodityTypeBean item = commodityAdapter.getItem(i);
                            if (item != null && item.getItemType() == 2) {
                                realIndex++;
                            }
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("productId", String.valueOf(commodityBean.getId()));
                        map.put("productIndex", String.valueOf(realIndex + 1));
                        map.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                        map.put("twoGroupId", String.valueOf(getViewModel().groupId));
                        map.put("threeGroupId", String.valueOf(getViewModel().zoneKey));
                        TrackSdk.getInstance().sendEvent(CommodityFragment.class.getSimpleName(), "", "productList", "openAddPage", map);
                        // curPosition is stored before the popup opens so the AddCartEvent handler
                        // can redraw just this row once the cart changes.
                        getViewModel().curPosition = curPosition;
                        boolean isOpen = specPopup.openAddToCart(getViewModel().time, getViewModel().shopId, getViewModel().siteId, commodityBean.getId() + "", commodityBean.getProductType());
                        if (isOpen) showSpecPopup();
                    }
                }
            }

            @Override
            public void onPriceSortClick(CommodityTypeBean id, View targetView) {
                // Without an anchor the price box drops below linearLayout12, the same anchor used
                // by the linearLayout7 click.
                if (targetView == null) {
                    togglePriceSelectBoxBelow(binding.linearLayout12);
                } else {
                    togglePriceSelectBoxBelow(targetView);
                }
            }

            @Override
            public void onPropertyClick(PropertyTag stringListBean) {
                handleLabelClick(stringListBean);
            }

            @Override
            public void onAllClick(CommodityTypeBean id, int position) {
                // Clears sort and filter state, then requests page 1 of the current zone.
                resetSortingData();
                switchResetFilterData();
                getViewModel().getSkuListByCategoryTag();
            }
        });
        commodityAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // Debounced on the tapped view's id. indexWithinRange turns the wrapper position into
            // a commodityAdapter index using the header count, and -1 means no product row, so
            // nothing happens.
            if (!isAdded() || DebounceUtils.isRepeated(view.getId())) return;

            int headerCount = headerAndFooterWrapper == null ? 0 : headerAndFooterWrapper.getHeaderCount();
            int adapterPos = RangeIndexUtils.indexWithinRange(pos, headerCount, commodityAdapter.getItemCount());
            if (adapterPos == -1) return;

            CommodityTypeBean item = commodityAdapter.getItem(adapterPos);
            if (item == null) return;
            
            if (item.getItemType() == 2) {
                int realIndex = 0;
                // Same 1-based type-2 ranking as in buyClick, but counted up to the adapter index
                // after the header offset is removed.
                for (int i = 0; i < adapterPos; i++) {
                    CommodityTypeBean it = commodityAdapter.getItem(i);
                    if (it != null && it.getItemType() == 2) realIndex++;
                }

                // Tracking and navigation share one try block. An exception from either, such as a
                // null CommodityBean, is logged instead of crashing the tap handler.
                try {
                    Map<String, String> trackData = new HashMap<>();
                    trackData.put("productId", String.valueOf(item.getCommodityBean().getId()));
                    trackData.put("productIndex", String.valueOf(realIndex + 1));
                    trackData.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                    trackData.put("twoGroupId", String.valueOf(getViewModel().groupId));
                    trackData.put("threeGroupId", String.valueOf(getViewModel().zoneKey));
                    TrackSdk.getInstance().sendEvent(CommodityFragment.class.getSimpleName(), "", "productList", "content", trackData);
                    CommodityNavigator.navigateToDetailFromCommodity(
                            requireActivity(),
                            getViewModel().shopId,
                            getViewModel().siteId,
                            item.getCommodityBean(),
                            getViewModel().time
                    );
                } catch (Exception e) {
                    EventTracker.logError("CommodityFragment", "打开商品详情异常: " + e.getMessage());
                }
            } else if (item.getItemType() == 3) {
                Map<String, String> trackData = new HashMap<>();
                trackData.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                trackData.put("twoGroupId", String.valueOf(getViewModel().groupId));
                TrackSdk.getInstance().sendEvent(CommodityFragment.class.getSimpleName(), "", "productList", "moreProduct", trackData);
                // A type-3 row opens CommodityPopup for that row's zone tag. The stock flag is
                // true for tourists and users without a store. isTourist is unboxed here, so it
                // must hold a value by then.
                showCommodityPopup(item, getViewModel().isTourist.getValue() || getViewModel().shopNum == -1);
            }
        });
        headerAndFooterWrapper = new HeaderFooterAdapter(commodityAdapter, requireActivity());
        // Inflated with a null parent. updateListFootView decides whether the wrapper shows it.
        footView = LayoutInflater.from(requireActivity()).inflate(R.layout.E2, null);
        tv = footView.findViewById(R.id.vc);
        binding.recyclerView2.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(requireActivity(), 24)));
        binding.recyclerView2.setHasFixedSize(false);
        // Keeps up to 20 off-screen rows ready to rebind without recreating their views.
        binding.recyclerView2.setItemViewCacheSize(20); // 设置缓存数量
        
        // 禁用RecyclerView的item变更动画
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView2.getItemAnimator();
        // Change animations are turned off so that notifyItemChanged, used for cart count updates
        // on a single row, redraws it in place without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        
        binding.recyclerView2.setAdapter(headerAndFooterWrapper);
        
        // zoneTagHeaderView在设置ZoneTag数据时再添加到Header中
    }

    /**
     * Content does not auto-scroll after refresh or load, and auto-load-more fires when the list
     * end is reached.
     */
    private void configureRefreshLayout() {
        binding.refreshLayout.setEnableScrollContentWhenRefreshed(false);
        binding.refreshLayout.setEnableScrollContentWhenLoaded(false);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A null hasNextPage counts as no next page. pageNum is advanced before the
                // request so the ViewModel asks for the following page.
                boolean hasMore = getViewModel().hasNextPage.getValue() != null && getViewModel().hasNextPage.getValue();
                if (hasMore) {
                    getViewModel().pageNum++;
                }
                RecyclerView.LayoutManager layoutManager = binding.recyclerView2.getLayoutManager();
                // The header-adjusted last visible position needs a LinearLayoutManager. Any other
                // manager ends the load-more at once.
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int headerCount = headerAndFooterWrapper == null ? 0 : headerAndFooterWrapper.getHeaderCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition() - headerCount;

                if (hasMore) {
                    // The "all" zone pages through getSkuListByCategoryTagAll, and every other
                    // zone through getSkuListByCategoryTag.
                    if ("all".equals(getViewModel().zoneKey)) {
                        getViewModel().getSkuListByCategoryTagAll();
                    } else {
                        getViewModel().getSkuListByCategoryTag();
                    }
                } else {
                    // On the last page, a visible footer prompt means the user already saw
                    // "上划查看下一分类", so this pull moves to the next zone or category at once.
                    if (shouldSwitchToNextZoneOrCategory()) {
                        switchResetFilterData();
                        loadNextZoneOrCategory();
                    } else {
                        // Without the footer the loadTime gate applies. With lastVisibleItem 6 the
                        // first pull sets loadTime 1 and only closes the spinner, and the next
                        // pull sets 2 and advances. With lastVisibleItem 2 it advances at once.
                        if (lastVisibleItem >= 4)
                            loadTime++;
                        if (lastVisibleItem >= 4 && loadTime <= 1) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            switchResetFilterData();
                            loadNextZoneOrCategory();
                        }
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down moves backwards. The reset source is derived from whether categories
                // and zones exist and from the current zonePosition, so the header policy matches
                // the step taken below.
                switchResetFilterData();
                boolean hasCategory = categoryAdapter.getData() != null && !categoryAdapter.getData().isEmpty();
                boolean hasZones = getViewModel().zoneTagListLiveData.getValue() != null &&
                        !getViewModel().zoneTagListLiveData.getValue().isEmpty();
                resetSortingData(CommodityZoneTagHeaderResetPolicy.resolveResetSource(
                        hasCategory,
                        hasZones,
                        getViewModel().zonePosition
                ));
                if (categoryAdapter.getData() != null && !categoryAdapter.getData().isEmpty()) {
                    if (getViewModel().zoneTagListLiveData.getValue() != null && !getViewModel().zoneTagListLiveData.getValue().isEmpty()) {
                        // At the first zone, refresh goes back to the previous group or category.
                        // At a later zone it goes back one zone, and with no zones straight to the
                        // previous group or category.
                        if (getViewModel().zonePosition == 0) {
                            getPreCategoryOrGroup();
                        } else {
                            getPreZone();
                        }
                    } else {
                        getPreCategoryOrGroup();
                    }
                } else {
                    // With no categories loaded yet, a pull-down restarts the first-load path
                    // through initData.
                    getViewModel().isFirstLoad = true;
                    getViewModel().initData();
                }
            }
        });
    }

    /**
     * Steps back through the flattened categoryAndGroupBeans pairs. An empty list only ends the
     * refresh spinner.
     */
    private void getPreCategoryOrGroup() {
        if (getViewModel().categoryAndGroupBeans == null || getViewModel().categoryAndGroupBeans.isEmpty()) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        for (int j = 0; j < getViewModel().categoryAndGroupBeans.size(); j++) {
            // If the current ids match the first pair in the list, the whole category list is
            // reloaded, using the signed-in path with the reservation rule or the no-auth path for
            // tourists and users without a store.
            if (getViewModel().groupId == getViewModel().categoryAndGroupBeans.get(0).getGroupId() && getViewModel().categoryAndGroupBeans.get(0).getCategoryId() == getViewModel().categoryId) {
                //第一个二级分类
                if (!(getViewModel().shopNum == -1 || getViewModel().isTourist.getValue())) {
                    getViewModel().queryReserveRule();
                    getViewModel().getCategory();
                } else {
                    getViewModel().getCategoryNoAuth();
                }
                break;
            } else if (getViewModel().groupId == getViewModel().categoryAndGroupBeans.get(j).getGroupId() && getViewModel().categoryAndGroupBeans.get(j).getCategoryId() == getViewModel().categoryId) {
                // With pairs [(c1,g1),(c1,g2),(c2,g3)] and current (c1,g2), the previous pair
                // shares c1, so groupId becomes g1 and the selection is rebuilt locally. With
                // current (c2,g3) the previous pair is another category, so categories are
                // reloaded with isPageRefresh false.
                if (j > 0 && getViewModel().categoryId != getViewModel().categoryAndGroupBeans.get(j - 1).getCategoryId()) {
                    getViewModel().isPageRefresh = false;
                    if (!(getViewModel().shopNum == -1 || getViewModel().isTourist.getValue())) {
                        getViewModel().queryReserveRule();
                        getViewModel().getCategory();
                    } else {
                        getViewModel().getCategoryNoAuth();
                    }
                } else if (j > 0) {
                    getViewModel().groupId = getViewModel().categoryAndGroupBeans.get(j - 1).getGroupId();
                    setCategoryAndGroupData();
                }
                break;
            }
        }
    }

    /**
     * The one-argument form uses CURRENT_ZONE_RELOAD, the reset source for reloading the same
     * zone.
     */
    private void resetSortingData() {
        resetSortingData(CommodityZoneTagHeaderResetPolicy.ResetSource.CURRENT_ZONE_RELOAD);
    }

    /**
     * Clears all three sort fields, then empties the list via resetData. It restores the
     * price-sort icon and cyyTextView7's colour and regular font to their unsorted look.
     */
    private void resetSortingData(CommodityZoneTagHeaderResetPolicy.ResetSource resetSource) {
        getViewModel().sortPriceType = "";
        getViewModel().sortName = "";
        getViewModel().sortSaleType = "";
        resetData(resetSource);
        binding.fourthImage.setImageResource(R.mipmap.m);
        binding.cyyTextView7.setTextColor(getResources().getColor(R.color.s));
        binding.cyyTextView7.setFontType(TypefaceUtil.FontType.REGULAR);
    }

    /**
     * Filter state is cleared in the ViewModel, the "all" title is bolded, the filter title is set
     * to normal, and ClearFilterEvent is posted so other filter UIs clear their selections too.
     */
    private void switchResetFilterData() {
        getViewModel().resetFilterData();
        binding.textView1.setTextColor(getResources().getColor(R.color.k));
        binding.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.textView2.setTextColor(getResources().getColor(R.color.s));
        binding.textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        EventBus.getDefault().post(new ClearFilterEvent());
    }

    /**
     * Does nothing until categoryList has a value. showPopup adds further checks on visibility and
     * attachment.
     */
    private void showAllCategoryPopup() {
        if (getViewModel().categoryList.getValue() != null) {
            chooseCategoryPopup.setData(getViewModel().categoryList.getValue());
            showPopup();
        }
    }

    private void initPopup() {
        if (!isAdded()) return;
        chooseCategoryPopup = new ChooseCategoryPopup(requireActivity());
        // Dismisses first, then switches category. The tracked id is read from categoryAdapter at
        // the same position, so both lists must share order.
        chooseCategoryPopup.setChooseSiteListener(position -> {
            if (!isAdded()) return;
            chooseCategoryPopup.dismiss();
            setCategory(position);
            CategoryBean categoryBean = categoryAdapter.getData().get(position);
            Map<String, String> trackData = new HashMap<>();
            trackData.put("oneGroupId", String.valueOf(categoryBean.getId()));
            TrackSdk.getInstance().sendEvent(CommodityFragment.class.getSimpleName(), "", "group", "oneGroup", trackData);
        });
        specPopup = new SpecPopup(requireActivity(), "product_shopCar_Source");
        specPopup.setPayListener(new SpecPopup.PayListener() {
            @Override
            public void jump() {
                if (!isAdded()) return;
                specPopup.dismiss();
                startActivity(new Intent(requireActivity(), ReserveActivity.class).putExtra("status", 1));
            }

            @Override
            public void jumpDyd() {
                if (!isAdded()) return;
                specPopup.dismiss();
                startActivity(new Intent(requireActivity(), ReserveActivity.class));
            }

            @Override
            public void add(SpecBean specBean, int count) {
                if (!isAdded()) return;
                specPopup.dismiss();
                // The popup is dismissed even when no spec was chosen. Only a non-null spec is
                // added to the order cart with the chosen count.
                if (specBean == null) return;
                getViewModel().addOrderCart(specBean, count);
            }
        });
        popPopup = new PopPopup(requireActivity());
        popPopup.setListener(new PopPopup.PopListener() {
            @Override
            public void onBannerClick(PopupItemBean bean, int position) {
                if (bean == null) return;
                if (!isAdded()) return;
                // Clicking a banner or closing the popup writes false to close_commodity_popup,
                // and the popupBeanMutableLiveData observer shows the popup only while that flag
                // is true.
                SpUtils.getStore("bsm_sp").putBoolean("close_commodity_popup", false);
                RouteDispatcher.dispatchUrl(requireActivity(), bean.getPopLink(), getViewModel().shopId, getViewModel().siteId, getViewModel().phone, getViewModel().time);
            }

            @Override
            public void onPopClosed(int position) {
                SpUtils.getStore("bsm_sp").putBoolean("close_commodity_popup", false);
            }
        });
        // One filter popup is shared by every CommodityPopup. Its confirm and reset listener is
        // replaced each time a CommodityPopup asks for filtering.
        commodityFilterPopup = new CommodityFilterPopup(requireActivity());
        commodityFilterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!isAdded()) return;
            }
        });
    }

    private void initListener() {
        binding.linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        binding.linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity());
            }
        });
        // Opens the customer-service page in PayActivity with mode 6. The URL is the base URL plus
        // "customerCenter/sales?phone=<phone>&entry=kf", with "&memberId=<id>" appended only when
        // a user is signed in.
        binding.bottomLayout.setOnClickListener(v -> {
            if (!isAdded()) return;
            TrackSdk.getInstance().sendEvent(CommodityFragment.class.getSimpleName(), "", "topArea", "cs", null);
            StringBuilder sb = new StringBuilder();
            sb.append(ApiConfig.getBaseUrl());
            sb.append("customerCenter/sales");
            sb.append("?phone=").append(getViewModel().phone);
            sb.append("&entry=kf");
            if (getViewModel().userBeanMutableLiveData.getValue() != null) {
                sb.append("&memberId=").append(getViewModel().userBeanMutableLiveData.getValue().getId());
            }
            PayActivity.IntoPayActivity(requireActivity(), "",
                    6, getViewModel().shopId, sb.toString());
        });

        // Once secondImage is tapped, "kf" is stored as true and topLayout stays hidden on every
        // later creation of this view.
        boolean isKf = SpUtils.getStore("bsm_sp").getBoolean("kf");
        binding.topLayout.setVisibility(isKf ? View.GONE : View.VISIBLE);
        binding.secondImage.setOnClickListener(v -> {
            SpUtils.getStore("bsm_sp").putBoolean("kf", true);
            binding.topLayout.setVisibility(View.GONE);
        });

        binding.thirdImage.setOnClickListener(v -> {
            if (!isAdded()) return;
            TrackSdk.getInstance().sendEvent(CommodityFragment.class.getSimpleName(), "", "productList", "levitationCs", null);
            StringBuilder sb = new StringBuilder();
            sb.append(ApiConfig.getBaseUrl());
            sb.append("customerCenter/sales");
            sb.append("?phone=").append(getViewModel().phone);
            sb.append("&entry=kf");
            if (getViewModel().userBeanMutableLiveData.getValue() != null) {
                sb.append("&memberId=").append(getViewModel().userBeanMutableLiveData.getValue().getId());
            }
            PayActivity.IntoPayActivity(requireActivity(), "",
                    6, getViewModel().shopId, sb.toString());
        });
        // Closing the bottom notice also clears isGetNotice, so the user and site observers stop
        // re-fetching "sku_foot" notices until a refresh event sets it again.
        binding.firstImage.setOnClickListener(v -> {
            binding.textView4.setSelected(false);
            getViewModel().isGetNotice = false;
            binding.linearLayout11.setVisibility(View.GONE);
        });
        binding.indicators.bindRecyclerView(binding.recyclerView1);
        binding.relativeLayout2.setOnClickListener(v -> {
            TrackSdk.getInstance().sendEvent(CommodityFragment.class.getSimpleName(), "", "group", "oneMoreGroup", null);
            showAllCategoryPopup();
        });

        // Debounced by view id. The site chooser list is requested only for a signed-in user with
        // a store, and the siteBeanList observer then opens the chooser.
        binding.cyyTextView8.setOnClickListener(v -> {
            if (!isAdded() || DebounceUtils.isRepeated(v.getId())) return;
            if (getViewModel().userBeanMutableLiveData.getValue() == null) {
                startActivity(new Intent(requireActivity(), LoginActivity.class));
            } else {
                if (getViewModel().shopNum == -1) {
                    StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                } else {
                    getViewModel().getSiteList();
                }
            }
        });

        // The callback maps the sales-sort widget onto ViewModel fields. isDefault reports
        // filterFlag, setFilterTag writes sortPriceType, and clearSelection and clearPriceFilter
        // reuse the fragment's reset helpers.
        CommodityViewBinder.bindSalesSortOption(
                binding.linearLayout10,
                binding.textView1,
                binding.linearLayout8,
                binding.cyyTextView7,
                binding.fourthImage,
                new CommodityViewBinder.FilterSortCallback() {
                    @Override
                    public boolean isDefault() {
                        return getViewModel().filterFlag;
                    }

                    @Override
                    public void setFilterTag(String tag) {
                        getViewModel().sortPriceType = tag;
                    }

                    @Override
                    public void applyFilter() {
                        resetData();
                    }

                    @Override
                    public void refreshList() {
                        getViewModel().getSkuListByCategoryTag();
                    }

                    @Override
                    public void setSortField(String field) {
                        getViewModel().sortName = field;
                    }

                    @Override
                    public void setSortOrder(String order) {
                        getViewModel().sortSaleType = order;
                    }

                    @Override
                    public String getSortOrder() {
                        return getViewModel().sortSaleType;
                    }

                    @Override
                    public int getGroupId() {
                        return getViewModel().groupId;
                    }

                    @Override
                    public void selectGroup(int groupId) {
                        getViewModel().getZoneTagList(groupId);
                    }

                    @Override
                    public void clearSelection() {
                        switchResetFilterData();
                    }

                    @Override
                    public void clearPriceFilter() {
                        resetSortingData();
                    }
                }
        );

        // The price-sort callbacks write sortPriceType (setSortOrder) and sortSaleType
        // (setPriceRange). Both recompute titleAll, which is true only when both are empty and no
        // filter is active; a non-empty sortPriceType makes it false.
        CommodityViewBinder.bindPriceSortOptions(
                binding.linearLayout7,
                binding.linearLayout8,
                binding.cyyTextView4,
                binding.cyyTextView5,
                binding.cyyTextView6,
                binding.cyyTextView7,
                binding.fourthImage,
                binding.textView1,
                new CommodityViewBinder.PriceSortCallback() {
                    @Override
                    public boolean isDefault() {
                        return getViewModel().filterFlag;
                    }

                    @Override
                    public void setSortOrder(String order) {
                        getViewModel().sortPriceType = order;
                        getViewModel().titleAll = TextUtils.isEmpty(getViewModel().sortPriceType)
                                && TextUtils.isEmpty(getViewModel().sortSaleType)
                                && !getViewModel().filterFlag;
                    }

                    @Override
                    public void applyFilter() {
                        resetData();
                    }

                    @Override
                    public void refreshList() {
                        getViewModel().getSkuListByCategoryTag();
                    }

                    @Override
                    public void setSortField(String field) {
                        getViewModel().sortName = field;
                    }

                    @Override
                    public void setPriceRange(String priceRange) {
                        getViewModel().sortSaleType = priceRange;
                        getViewModel().titleAll = TextUtils.isEmpty(getViewModel().sortPriceType)
                                && TextUtils.isEmpty(getViewModel().sortSaleType)
                                && !getViewModel().filterFlag;
                    }

                    @Override
                    public String getSortOrder() {
                        return getViewModel().sortPriceType;
                    }
                }
        );
        binding.linearLayout7.setOnClickListener(v -> {
            togglePriceSelectBoxBelow(binding.linearLayout12);
        });

        // 确定按钮
        CommodityViewBinder.bindSubmitEvent(binding.textView2);

        // Search taps are routed to navigateToSearch, which applies the login and store checks
        // before opening search.
        CommodityViewBinder.setupSearchView(binding.searchView, CommodityFragment.class.getSimpleName(), this::navigateToSearch);
        configureRefreshLayout();

        // The pending-click binder reads shopNum as its selected index and opens store application
        // as its reset action. It is dismissable only while the fragment is attached.
        CommodityViewBinder.bindPendingClick(binding.linearLayout3, new CommodityViewBinder.PendingClickCallback() {
            @Override
            public int getSelectedIndex() {
                return getViewModel().shopNum;
            }

            @Override
            public void resetState() {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity());
            }

            @Override
            public boolean isDismissable() {
                return isAdded();
            }
        });

        CommodityViewBinder.bindHideOnClick(binding.dividerView, binding.textView6, binding.linearLayout6, binding.linearLayout5);

        // 初始化handler
        initScrollHandlers();
        binding.toolbarLayout.setOnClickListener(v -> {
            if (!isAdded()) return;
            TrackSdk.getInstance().sendEvent(CommodityFragment.class.getSimpleName(), "", "productList", "levitationBooking", null);
            startActivity(new Intent(requireActivity(), ReserveActivity.class));
        });
    }

    /**
     * Scroll handling for recyclerView2 is installed once, on the main looper.
     */
    private void initScrollHandlers() {
        mHandler = new Handler(Looper.getMainLooper());
        // Runs 200 ms after the last scroll event and slides both floating views back to
        // translationX 0. getActivity() is checked because the post can outlive the host.
        mScrollingRunnable = () -> {
            if (getActivity() == null || getActivity().isFinishing()) return;
            if (isAnimating) {
                binding.toolbarLayout.animate().translationX(0).setDuration(300).start();
                binding.topLayout.animate().translationX(0).setDuration(300).start();
                isAnimating = false;
            }
        };

        rvDetailScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!isAdded()) return;

                // 更新sticky header位置
                int scrollY = getHeaderScrollOffset();
                updateStickyHeader(scrollY);

                // 检查可见项并进行埋点
                checkVisibleItems();

                // 处理动画
                if (dy != 0 && !isAnimating) {
                    binding.toolbarLayout.animate()
                            .translationX((binding.toolbarLayout.getWidth() + DisplayUtils.dpToPxRounded(8)) / 2)
                            .setDuration(300)
                            .start();
                    binding.topLayout.animate()
                            .translationX(binding.topLayout.getWidth() / 2 + DisplayUtils.dpToPxRounded(8))
                            .setDuration(300)
                            .start();
                    isAnimating = true;
                }

                // 重置停止检测
                if (mHandler != null) {
                    // Removing and re-posting on every scroll event makes the restore run only
                    // after scrolling has been quiet for 200 ms.
                    mHandler.removeCallbacks(mScrollingRunnable);
                    mHandler.postDelayed(mScrollingRunnable, 200);
                }
            }
        };

        binding.recyclerView2.addOnScrollListener(rvDetailScrollListener);
    }

    /**
     * Converts the visible wrapper range into commodityAdapter indices. With 1 header and
     * positions 0..6 visible, the result is 0..5. If the adapter holds only 4 items, the end is
     * clamped to 3 and 4 items are reported.
     */
    private void checkVisibleItems() {
        if (!isAdded()) return;

        RecyclerView.LayoutManager layoutManager = binding.recyclerView2.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) return;

        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        int firstVisible = lm.findFirstVisibleItemPosition();
        int lastVisible = lm.findLastVisibleItemPosition();

        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) {
            return;
        }

        int headerCount = headerAndFooterWrapper != null ? headerAndFooterWrapper.getHeaderCount() : 0;
        int adapterFirst = Math.max(0, firstVisible - headerCount);
        int adapterLast = lastVisible - headerCount;
        
        // A range that lies wholly in the header, or wholly past the products (the footer), is not
        // tracked.
        if (adapterLast < 0 || adapterFirst >= commodityAdapter.getItemCount()) {
            return;
        }
        adapterLast = Math.min(adapterLast, commodityAdapter.getItemCount() - 1);

        performTracking(adapterFirst, adapterLast, adapterLast - adapterFirst + 1);
    }

    /**
     * 获取当前可见商品的描述信息
     */
    private List<String> getVisibleCommodityInfo() {
        List<String> visibleInfo = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = binding.recyclerView2.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) return visibleInfo;

        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        int firstVisible = lm.findFirstVisibleItemPosition();
        int lastVisible = lm.findLastVisibleItemPosition();
        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) {
            return visibleInfo;
        }

        int headerCount = headerAndFooterWrapper != null ? headerAndFooterWrapper.getHeaderCount() : 0;
        int adapterFirst = Math.max(0, firstVisible - headerCount);
        int adapterLast = Math.min(lastVisible - headerCount, commodityAdapter.getItemCount() - 1);
        for (int i = adapterFirst; i <= adapterLast; i++) {
            if (i < 0 || i >= commodityAdapter.getItemCount()) continue;
            CommodityTypeBean item = commodityAdapter.getItem(i);
            if (item == null || item.getItemType() != 2) continue;
            CommodityBean commodityBean = item.getCommodityBean();
            if (commodityBean != null) {
                visibleInfo.add("id=" + commodityBean.getId() + ",name=" + commodityBean.getSpuName()
                        + ",price=" + commodityBean.getPriceMin());
            }
        }
        return visibleInfo;
    }

    // 防抖机制：1000ms内只执行一次
    private static final long TRACK_DEBOUNCE_INTERVAL = 1000;
    private long mLastTrackTime = 0;

    /**
     * Wall-clock debounce. Calls at 0, 400 and 1100 ms send at 0 and 1100 ms, and the call at 400
     * ms is dropped, not deferred.
     */
    private void performTracking(int start, int end, int count) {
        long now = System.currentTimeMillis();
        if (now - mLastTrackTime < TRACK_DEBOUNCE_INTERVAL) return;
        mLastTrackTime = now;

        String trackData = buildTrackData();
        track.postVisibleRange(trackData, start, end);
        EventTracker.logEvent("CommodityFragment", "可见项埋点: " + trackData + ", 可见范围: " + start + "-" + end + ", 可见数量: " + count);
    }

    /**
     * 获取Header的滚动高度
     */
    private int getHeaderScrollOffset() {
        // 检查ZoneTag布局是否作为Header存在
        if (zoneTagHeaderView == null || headerAndFooterWrapper == null) return 0;

        View headerView = zoneTagHeaderView;
        if (headerAndFooterWrapper.isHeader(headerView)) {
            RecyclerView.LayoutManager layoutManager = binding.recyclerView2.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
                int firstVisible = lm.findFirstVisibleItemPosition();

                // Once any later row is first, the header is wholly gone and its full height is
                // returned. Otherwise the header view's top gives the offset, so a top of -120
                // yields 120.
                if (firstVisible > 0) {
                    return headerView.getHeight();
                } else {
                    View firstView = lm.findViewByPosition(0);
                    return firstView == null ? headerView.getHeight() : Math.max(0, -firstView.getTop());
                }
            }
        }
        return 0;
    }

    /**
     * 更新sticky header位置
     */
    private void updateStickyHeader(int scrollY) {
        // Positions recyclerView5 from the scrolled distance by translationY alone. 0 pins it at
        // the top, and a translation of -1000 parks it 1000 px above its place, out of the way.
        if (binding.recyclerView5.getVisibility() != View.VISIBLE) return;

        int stickyHeight = binding.recyclerView5.getHeight();
        View headerView = zoneTagHeaderView;
        int headerHeight = headerView != null ? headerView.getHeight() : 0;
        if (headerHeight == 0) {
            binding.recyclerView5.setTranslationY(-1000);
            return;
        }
        
        // When the sticky grid is at least as tall as the header, it slides in while the header
        // leaves. For sticky 200, header 150 and scrollY 100 the translation is -100, and from
        // scrollY 150 on it is 0.
        if (stickyHeight >= headerHeight) {
            // Header高度 ≤ 固定区域高度
            if (headerHeight > scrollY) {
                binding.recyclerView5.setTranslationY(scrollY - stickyHeight);
            } else {
                binding.recyclerView5.setTranslationY(0);
            }
        } else {
            // Header高度 > 固定区域高度
            if (scrollY >= headerHeight - stickyHeight) {
                binding.recyclerView5.setTranslationY(scrollY - headerHeight);
            } else {
                binding.recyclerView5.setTranslationY(-1000);
            }
            
            if (scrollY >= headerHeight) {
                binding.recyclerView5.setTranslationY(0);
            }
        }
    }

    /**
     * Ignores empty lists and out-of-range positions. Sorting and the list are reset before the
     * children are checked, so a category without groups still clears the list but keeps the old
     * categoryId and groupId.
     */
    private void setCategory(int position) {
        if (!isAdded()) return;
        List<CategoryBean> categoryBeanList = categoryAdapter.getData();
        if (categoryBeanList == null || categoryBeanList.isEmpty()) return;
        if (position < 0 || position >= categoryBeanList.size()) return;

        binding.recyclerView1.smoothScrollToPosition(position);
        getViewModel().groupPosition = 0;
        CartListUtils.selectCategoryAt(categoryBeanList, position);
        categoryAdapter.notifyDataSetChanged();
        resetSortingData(CommodityZoneTagHeaderResetPolicy.ResetSource.CATEGORY_OR_GROUP_SWITCH);
        List<CommodityGroupBean> groupBeans = categoryBeanList.get(position).getChildren();
        if (groupBeans == null || groupBeans.isEmpty()) return;
        // postValue delivers the groups to the groupBeanList observer later on the main thread,
        // which selects index 0 and runs any pending task. The ids are set synchronously right
        // after, so getZoneTagList already uses the new group.
        getViewModel().groupBeanList.postValue(groupBeans);
        getViewModel().categoryId = categoryBeanList.get(position).getId();
        getViewModel().groupId = groupBeans.get(0).getId();
        if (commodityGroupAdapter.getData() != null) {
            commodityGroupAdapter.getData().clear();
            commodityGroupAdapter.notifyDataSetChanged();
        }
        getViewModel().getZoneTagList(getViewModel().groupId);
    }

    private void setCategoryAndGroupData() {//按当前categoryId/groupId选中分类和二级分组，找不到时取第一个
        // Re-selects the category and group for the current ids from categoryList. A missing
        // category falls back to index 0, and a missing group falls back to the first group with
        // groupId updated to match.
        loadTime = 0;
        resetSortingData(CommodityZoneTagHeaderResetPolicy.ResetSource.CATEGORY_OR_GROUP_SWITCH);
        List<CategoryBean> catLst = getViewModel().categoryList.getValue();
        if (catLst == null || catLst.isEmpty()) return;

        int selCat = CartListUtils.indexOfCategoryId(catLst, getViewModel().categoryId);
        if (selCat < 0 || selCat >= catLst.size()) selCat = 0;
        CartListUtils.selectCategoryAt(catLst, selCat);
        categoryAdapter.notifyDataSetChanged();
        List<CommodityGroupBean> groups = catLst.get(selCat).getChildren();
        if (groups == null || groups.isEmpty()) return;
        int selGroup = CartListUtils.indexOfCommodityGroupId(groups, getViewModel().groupId);
        if (selGroup < 0 || selGroup >= groups.size()) {
            selGroup = 0;
            getViewModel().groupId = groups.get(0).getId();
        }
        getViewModel().groupPosition = selGroup;
        CartListUtils.selectCommodityGroupAt(groups, selGroup);
        commodityGroupAdapter.setList(groups);
        commodityGroupAdapter.notifyDataSetChanged();
        getViewModel().getZoneTagList(getViewModel().groupId);
    }

    /**
     * Moves one zone back for pull-down. At zone 0, or with no zone list, it only ends the
     * refresh. The three tag adapters are re-selected at the same index so every grid shows the
     * same zone.
     */
    private void getPreZone() {
        List<ZoneTagBean> tags = getViewModel().zoneTagListLiveData.getValue();
        if (tags == null || getViewModel().zonePosition <= 0) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        getViewModel().zonePosition--;
        CartListUtils.selectZoneTagAt(zoneTagAdapter.getData(), getViewModel().zonePosition);
        zoneTagAdapter.notifyDataSetChanged();
        CartListUtils.selectZoneTagAt(zonePopTagAdapter.getData(), getViewModel().zonePosition);
        zonePopTagAdapter.notifyDataSetChanged();
        CartListUtils.selectZoneTagAt(zoneTagTitleAdapter.getData(), getViewModel().zonePosition);
        zoneTagTitleAdapter.notifyDataSetChanged();
        // isLoadAllTag makes its observer park the sticky grid off screen until scrolling brings
        // it back. afterKey is cleared so paging restarts for the new zone.
        getViewModel().isLoadAllTag.postValue(true);
        getViewModel().zoneKey = tags.get(getViewModel().zonePosition).getZoneKey();
        getViewModel().zoneName = tags.get(getViewModel().zonePosition).getZoneTagName();
        getViewModel().afterKey = "";
        getViewModel().isLoadAllTag.postValue(true);
        if ("all".equals(getViewModel().zoneKey)) {
            getViewModel().getSkuListByCategoryTagAll();
        } else {
            getViewModel().getSkuListByCategoryTag();
        }
    }

    /**
     * Moves one zone forward for load-more. At the last zone it only closes the load-more spinner.
     * Sort fields and the list are cleared before the index moves.
     */
    private void getNextZone() {
        List<ZoneTagBean> tags = getViewModel().zoneTagListLiveData.getValue();
        if (tags == null || getViewModel().zonePosition >= tags.size() - 1) {
            binding.refreshLayout.finishLoadMore();
            return;
        }
        resetSortingData();
        getViewModel().zonePosition++;
        CartListUtils.selectZoneTagAt(zoneTagAdapter.getData(), getViewModel().zonePosition);
        zoneTagAdapter.notifyDataSetChanged();
        CartListUtils.selectZoneTagAt(zonePopTagAdapter.getData(), getViewModel().zonePosition);
        zonePopTagAdapter.notifyDataSetChanged();
        CartListUtils.selectZoneTagAt(zoneTagTitleAdapter.getData(), getViewModel().zonePosition);
        zoneTagTitleAdapter.notifyDataSetChanged();
        getViewModel().isLoadAllTag.postValue(true);
        getViewModel().zoneKey = tags.get(getViewModel().zonePosition).getZoneKey();
        getViewModel().zoneName = tags.get(getViewModel().zonePosition).getZoneTagName();
        getViewModel().afterKey = "";
        getViewModel().isLoadAllTag.postValue(true);
        getViewModel().getSkuListByCategoryTag();
    }

    /**
     * Finds the current pair in the flattened list and switches to the next one. With 3 pairs and
     * the current at index 1, it switches to index 2. At index 2, or when no match comes before
     * the last index, isLoadAll is posted true and loading stops.
     */
    private void getNextCategoryOrGroup() {
        if (getViewModel().categoryAndGroupBeans == null || getViewModel().categoryAndGroupBeans.isEmpty()) {
            binding.refreshLayout.finishLoadMore();
            return;
        }
        for (int j = 0; j < getViewModel().categoryAndGroupBeans.size(); j++) {
            loadTime = 0;
            if (j == getViewModel().categoryAndGroupBeans.size() - 1) {
                //分类组合的最后一个
                getViewModel().isLoadAll.postValue(true);
                binding.refreshLayout.finishLoadMore();
                break;
            }
            if (getViewModel().groupId == getViewModel().categoryAndGroupBeans.get(j).getGroupId() && getViewModel().categoryAndGroupBeans.get(j).getCategoryId() == getViewModel().categoryId) {
                getViewModel().categoryId = getViewModel().categoryAndGroupBeans.get(j + 1).getCategoryId();
                getViewModel().groupId = getViewModel().categoryAndGroupBeans.get(j + 1).getGroupId();
                setCategoryAndGroupData();
                break;
            }
        }
    }

    /**
     * With no zone list, or at its last zone, it moves to the next group or category. Otherwise it
     * moves to the next zone in the same group.
     */
    private void loadNextZoneOrCategory() {
        loadTime = 0;
        List<ZoneTagBean> tags = getViewModel().zoneTagListLiveData.getValue();
        if (tags == null || tags.isEmpty()) {
            getNextCategoryOrGroup();
            return;
        }
        if (getViewModel().zonePosition >= tags.size() - 1) {
            getNextCategoryOrGroup();
        } else {
            getNextZone();
        }
    }

    /**
     * Shows the quality explanation dialog through the child fragment manager. Any exception from
     * building or showing it is logged, and the tap does nothing more.
     */
    private void showQualityPopup(String imageUrl, String title, String content, String imageRatio) {
        if (!isAdded()) return;

        try {
            QualityPopupDialog quality = QualityPopupDialog.newInstance();
            quality.setImageUrl(imageUrl);
            quality.setImageRatio(imageRatio);
            quality.setTitle(title);
            quality.setContent(content);
            quality.show(getChildFragmentManager(), "qualityDialog");
        } catch (Exception e) {
            EventTracker.logError("CommodityFragment", "显示品质分档弹窗异常: " + e.getMessage());
        }
    }

    /**
     * The one-argument form reloads the same zone and keeps the zone header if tags exist.
     */
    private void resetData() {
        resetData(CommodityZoneTagHeaderResetPolicy.ResetSource.CURRENT_ZONE_RELOAD);
    }

    /**
     * Returns paging to page 1. hasNextPage uses setValue, so its observer runs now, while
     * isLoadAll is posted and arrives later. The adapter list is cleared in place and the footer
     * recomputed without its own notify, because a full wrapper notify follows.
     */
    private void resetData(CommodityZoneTagHeaderResetPolicy.ResetSource resetSource) {
        loadTime = 0;
        getViewModel().pageNum = 1;
        getViewModel().hasNextPage.setValue(false);
        getViewModel().isLoadAll.postValue(false);
        binding.refreshLayout.setNoMoreData(false);
        // The policy decides from the reset source whether the zone header is detached or
        // re-attached while new data loads.
        if (CommodityZoneTagHeaderResetPolicy.shouldResetTagHeader(resetSource)) {
            hideZoneTagHeader();
        } else {
            showZoneTagHeaderIfAvailable();
        }
        if (commodityAdapter.getData() != null) {
            commodityAdapter.getData().clear();
            commodityAdapter.notifyDataSetChanged();
        }
        updateListFootView(false);
        syncSmartRefreshLoadMoreMode();
        
        // 如果headerAndFooterWrapper已经创建，需要通知重新布局
        if (headerAndFooterWrapper != null) {
            headerAndFooterWrapper.notifyDataSetChanged();
        }
    }
    
    /**
     * 隐藏ZoneTag布局
     */
    private void hideZoneTagHeader() {
        // The header is removed and the wrapper notified only if it is currently attached. Both
        // the header and its grid are also set GONE.
        if (zoneTagHeaderView == null || headerAndFooterWrapper == null) return;
        
        if (headerAndFooterWrapper.isHeader(zoneTagHeaderView)) {
            headerAndFooterWrapper.removeHeaderView(zoneTagHeaderView);
            headerAndFooterWrapper.notifyDataSetChanged();
        }
        
        zoneTagHeaderView.setVisibility(View.GONE);
        if (zoneTagRecyclerView != null) {
            zoneTagRecyclerView.setVisibility(View.GONE);
        }
    }
    
    /**
     * 显示ZoneTag布局（作为Header）
     */
    private void showZoneTagHeader() {
        // Makes the header visible and attaches it only if not yet attached, so repeated calls
        // never add it twice. A post-layout item refresh then follows.
        if (zoneTagHeaderView == null || headerAndFooterWrapper == null) return;
        
        zoneTagHeaderView.setVisibility(View.VISIBLE);
        if (zoneTagRecyclerView != null) {
            zoneTagRecyclerView.setVisibility(View.VISIBLE);
        }
        if (!headerAndFooterWrapper.isHeader(zoneTagHeaderView)) {
            headerAndFooterWrapper.addHeaderView(zoneTagHeaderView);
            headerAndFooterWrapper.notifyDataSetChanged();
        }
        notifyZoneTagHeaderLayoutChanged();
    }
    
    /**
     * Shows the header only when the current zone list is non-empty, so a group without zones
     * never gets an empty header.
     */
    private void showZoneTagHeaderIfAvailable() {
        List<ZoneTagBean> zoneTagBeans = getViewModel().zoneTagListLiveData.getValue();
        if (zoneTagBeans == null || zoneTagBeans.isEmpty()) return;
        showZoneTagHeader();
    }

    private void notifyZoneTagHeaderLayoutChanged() {
        // 通知zoneTagHeader布局更新
        if (zoneTagRecyclerView != null && headerAndFooterWrapper != null) {
            // Posted to run after the pending layout pass. It re-checks attachment because the
            // fragment may detach in between, then rebinds wrapper position 0, where the header
            // sits.
            zoneTagRecyclerView.post(() -> {
                if (!isAdded()) return;
                if (headerAndFooterWrapper != null && headerAndFooterWrapper.isHeader(zoneTagHeaderView)) {
                    headerAndFooterWrapper.notifyItemChanged(0);
                }
            });
        }
    }

    /**
     * Schedules the visible-item check 500 ms out. Nothing runs unless both handler and runnable
     * are set.
     */
    private void resumeVisibleItemCheck() {
        if (mVisibleCheckHandler != null && mVisibleCheckRunnable != null) {
            mVisibleCheckHandler.postDelayed(mVisibleCheckRunnable, 500);
        }
    }

    private void pauseVisibleItemCheck() {
        if (mVisibleCheckHandler != null && mVisibleCheckRunnable != null) {
            mVisibleCheckHandler.removeCallbacks(mVisibleCheckRunnable);
        }
    }

    /**
     * Needs textView5's layout, so callers wait for a global layout pass. With end 12 and a
     * 10-char name, 12 < 16 and 12 > 7, so the label is the first 5 chars + "...". A 4-char name
     * is used whole because 12 < 10 fails.
     */
    private void setsiteName(SiteBean siteBeans) {
        int end = binding.textView5.getLayout().getLineEnd(0);
        String cs = (end < siteBeans.getSiteName().length() + 6) && (end > 7) ?
                siteBeans.getSiteName().subSequence(0, Math.min(siteBeans.getSiteName().length(), end - 7)).toString() + "..."
                : siteBeans.getSiteName();
        // The result is written to cyyTextView8 as the site name in full size, followed by "
        // [切换]" at 0.75 size, centred.
        new SpannableBuilder(getActivity()).appendText(cs, ColorUtils.getColor(R.color.g), 1.0f,
                        TypefaceUtil.getMediumTypeface(getActivity()), false, false, false)
                .appendStyledText("  [切换]", ColorUtils.getColor(R.color.g), 0.75f,
                        TypefaceUtil.getMediumTypeface(getActivity()), false, false, false,
                        null, 0, SpannableBuilder.TextAlignment.CENTER)
                .applyTo(binding.cyyTextView8);
    }

    private void showChooseSitePopip(List<SiteBean> siteBeans) {
        ChooseSitePopup popup = new ChooseSitePopup().setChooseSiteListener(new ChooseSitePopup.SiteSelectListener() {
            @Override
            public void onSiteSelected(SiteBean siteBean) {
                // The label is updated now, or after the next layout pass if textView5 has no
                // layout yet. The listener removes itself so it fires once.
                if (siteBean == null || !isAdded()) return;
                if (binding.textView5.getLayout() != null) {
                    setsiteName(siteBean);
                } else {
                    binding.textView5.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            binding.textView5.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            setsiteName(siteBean);
                        }
                    });
                }
                getViewModel().siteId = siteBean.getId();
                getViewModel().isPageRefresh = false;
                // Switching site clears the list with the category/group policy. The dependent
                // loads for cart, categories, popup and both notices run 500 ms later, and only if
                // the fragment is still attached.
                resetData(CommodityZoneTagHeaderResetPolicy.ResetSource.CATEGORY_OR_GROUP_SWITCH);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (!isAdded()) return;
                    getViewModel().orderCart();
                    getViewModel().getCategory();
                    getViewModel().queryPop();
                    getViewModel().getSiteMsg("sku_top");
                    getViewModel().getSiteMsg("sku_foot");
                }, 500);
            }
        });
        popup.setData(siteBeans, getViewModel().siteId);
        popup.show(getChildFragmentManager(), "ChooseSitePopup");
    }

    /**
     * Guards against showing the banner popup twice or while detached.
     */
    private void showPopPopup() {
        if (popPopup != null && !popPopup.isShowing() && isAdded())
            popPopup.showPopupWindow();
    }

    private void showCommodityPopup(CommodityTypeBean item, boolean showStock) {
        initCommodityPopup(item, showStock);
    }

    /**
     * A new CommodityPopup is built on every open and bound to the current shop, site, group, time
     * and the tapped row's zone tag.
     */
    private void initCommodityPopup(CommodityTypeBean item, boolean showStock) {
        if (!isAdded()) return;
        commodityPopup = new CommodityPopup(requireActivity());
        commodityPopup.setData(getViewModel().shopId, getViewModel().siteId, getViewModel().groupId, item.getZoneTagId(),
                item.getZoneTagName(), getViewModel().time, showStock);
        commodityPopup.setListener(new CommodityPopup.CommodityActionListener() {
            @Override
            public void onFilterConfirm(List filterData) {
                // When the commodity popup asks to filter, the shared filter popup is primed with
                // its data and shown. Its confirm and reset results are forwarded back only while
                // this commodity popup is still showing.
                if (commodityFilterPopup == null) return;

                commodityFilterPopup.reviewTopData(filterData);
                commodityFilterPopup.showPopupWindow();
                commodityFilterPopup.setListener(new CommodityFilterPopup.CommodityFilterListener() {
                    @Override
                    public void onConfirm(List<List<AllPropertiesBean.PropertyListBean.ChildrenBean>> selectedIds, List<AllPropertiesBean.PropertyListBean.ChildrenBean> tagSelectedIds, boolean stockFlag) {
                        if (commodityPopup != null && commodityPopup.isShowing()) {
                            commodityPopup.getFilterData(selectedIds, tagSelectedIds, stockFlag);
                        }
                    }

                    @Override
                    public void onReset() {
                        if (commodityPopup != null && commodityPopup.isShowing()) {
                            commodityPopup.resetFilterData();
                        }
                    }
                });
            }

            @Override
            public void onFilterReset() {
                if (commodityFilterPopup == null) return;
                commodityFilterPopup.resetData();
            }

            @Override
            public void onFilterRemoved(AllPropertiesBean.PropertyListBean.ChildrenBean selected) {
                if (commodityFilterPopup == null) return;
                commodityFilterPopup.deleteSelected(selected);
            }

            @Override
            public void onTagClick(PropertyTag stringListBean) {
                handleLabelClick(stringListBean);
            }

            @Override
            public void onBuyClick(CommodityBean commodityBean, int curPosition) {
                // Same debounce, login and store checks as buyClick in the list. Here no tracking
                // is sent before the spec popup opens.
                if (!isAdded() || DebounceUtils.isRepeated(commodityBean.hashCode())) return;
                if (getViewModel().userBeanMutableLiveData.getValue() == null) {
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
                } else {
                    if (getViewModel().shopNum == -1) {
                        StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                    } else {
                        getViewModel().curPosition = curPosition;
                        boolean inStock = specPopup.openAddToCart(getViewModel().time, getViewModel().shopId, getViewModel().siteId, commodityBean.getId() + "",
                                commodityBean.getProductType());
                        if (inStock) showSpecPopup();
                    }
                }
            }
        });
        commodityPopup.showPopupWindow();
    }

    private void initDjDialog(String phone, int day) {
        if (!isAdded()) return;
        // Builds the frozen-store message with the day count from dayLiveData. The dialog is kept
        // in a field so onDestroy can dismiss it.
        String msg = String.format("您好，系统检测您超过%d天未下单，已自动冻结该门店。 请联系您的客户经理解冻更新，获取您的最新权益!", day);
        dialog = new CyyDialog(requireActivity(), R.style.b).setMessage(msg);
        // The negative button sends the user to the store list to pick another store.
        dialog.setNoOnclickListener(getString(R.string.b), () -> {
            if (dialog != null) dialog.dismiss();
            if (isAdded()) StoreListActivity.toStoreListActivity(requireActivity());
        });
        dialog.setYesOnclickListener("联系客服", () -> {
            if (dialog != null) dialog.dismiss();
            // Contact-service first posts a CartUpdateEvent refresh, then opens the
            // customerService page with the given phone and the shop's businessMgId in PayActivity
            // mode 3. This needs a loaded shop bean.
            if (isAdded() && getViewModel().shopBeanLiveData.getValue() != null) {
                CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(CartUpdateEvent.TYPE_REFRESH);
                EventBus.getDefault().post(cartUpdateEvent);
                String url = ApiConfig.getBaseUrl() + "customerService?phone=" + phone + "&businessId=" + getViewModel().shopBeanLiveData.getValue().getBusinessMgId();
                PayActivity.IntoPayActivity(requireActivity(), "",
                        3, getViewModel().shopId, url);
            }
        }).show();
    }

    private void showSpecPopup() {
        // Skips when the popup is missing, already showing or the fragment is detached.
        // showPopupWindowAfterRouteCheck decides the final display.
        if (specPopup == null || specPopup.isShowing() || !isAdded()) return;
        specPopup.showPopupWindowAfterRouteCheck();
    }

    private void showPopup() {
        // The category chooser is shown only while the fragment is resumed, not already showing
        // and attached.
        if (!isVisible) return;
        if (chooseCategoryPopup == null || chooseCategoryPopup.isShowing() || !isAdded()) return;
        chooseCategoryPopup.showPopupWindow();
    }

    /**
     * 仅分类 / 二级分类 / 三级分类 三个分页维度，不包括排序、筛选。
     */
    private String buildTrackData() {
        // With categoryId 12, groupId 34 and zoneKey "all" this yields "12,34,all".
        return getViewModel().categoryId + "," + getViewModel().groupId + "," + getViewModel().zoneKey;
    }

    private void syncSmartRefreshLoadMoreMode() {
        if (binding == null) return;
        // Hands the current paging flags, which may be null, and whether any product is shown to
        // the binder that sets SmartRefreshLayout's load-more mode.
        CommodityViewBinder.updateRefreshState(binding.refreshLayout,
                getViewModel().hasNextPage.getValue(), getViewModel().isLoadAll.getValue(), hasDisplayableCommodityList());
    }

    private boolean hasDisplayableCommodityList() {
        if (commodityAdapter == null || commodityAdapter.getData() == null) return false;
        // True as soon as one type-2 row exists. Empty placeholders and zone rows alone do not
        // count.
        for (CommodityTypeBean item : commodityAdapter.getData()) {
            if (item != null && item.getItemType() == 2) return true;
        }
        return false;
    }

    private boolean updateListFootView(boolean needNotify) {
        if (headerAndFooterWrapper == null || footView == null || tv == null) return false;

        // The footer shows only when hasNextPage is exactly false, isLoadAll is not true and at
        // least one product row exists. A null hasNextPage hides it.
        Boolean hasNextPage = getViewModel().hasNextPage.getValue();
        Boolean isAllZonesTraversed = getViewModel().isLoadAll.getValue();
        boolean shouldShowFoot = hasNextPage != null && !hasNextPage
                && (isAllZonesTraversed == null || !isAllZonesTraversed) && hasDisplayableCommodityList();
        boolean changed = false;
        if (shouldShowFoot) {
            tv.setText("上划查看下一分类");
            tv.setVisibility(View.VISIBLE);
            if (!headerAndFooterWrapper.isFooter(footView)) {
                headerAndFooterWrapper.addFooterView(footView);
                changed = true;
            }
        } else {
            tv.setVisibility(View.GONE);
            if (headerAndFooterWrapper.isFooter(footView)) {
                headerAndFooterWrapper.removeFooterView(footView);
                changed = true;
            }
        }
        // Returns whether footer membership changed. Callers that will notify the wrapper
        // themselves pass false and use the return value to choose a full refresh.
        if (changed && needNotify) {
            headerAndFooterWrapper.notifyDataSetChanged();
        }
        syncSmartRefreshLoadMoreMode();
        return changed;
    }

    private void updatePriceSelectBoxState() {
        CommodityViewBinder.updatePriceSortColors(binding.cyyTextView4, binding.cyyTextView5, binding.cyyTextView6, getViewModel().sortPriceType);
    }

    /**
     * Places the price box, linearLayout8, just under the anchor, measured in constraintLayout2's
     * coordinates. Anchor y 400, height 60 and parent y 100 give a top margin of 360, clamped at
     * 0.
     */
    private void showPriceSelectBoxBelow(View anchorView) {
        if (binding == null) return;

        updatePriceSelectBoxState();

        int[] anchorLocation = new int[2];
        int[] parentLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        binding.constraintLayout2.getLocationOnScreen(parentLocation);

        int topMargin = anchorLocation[1] + anchorView.getHeight() - parentLocation[1];
        ViewGroup.LayoutParams params = binding.linearLayout8.getLayoutParams();
        // The margin is applied only when the layout params support margins. Otherwise the box is
        // shown at its existing position.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.topMargin = Math.max(topMargin, 0);
            binding.linearLayout8.setLayoutParams(marginParams);
        }
        binding.linearLayout8.setVisibility(View.VISIBLE);
    }

    private void togglePriceSelectBoxBelow(View anchorView) {
        if (binding == null) return;
        if (binding.linearLayout8.getVisibility() == View.VISIBLE) {
            binding.linearLayout8.setVisibility(View.GONE);
        } else {
            showPriceSelectBoxBelow(anchorView);
        }
    }

    private void hidePriceSelectBoxIfShowing() {
        if (binding != null) {
            CommodityViewBinder.hideIfVisible(binding.linearLayout8);
        }
    }

    /**
     * Advancing without the loadTime gate needs all three: the footer label visible, isLoadAll not
     * true, and the footer attached to the wrapper.
     */
    private boolean shouldSwitchToNextZoneOrCategory() {
        if (tv == null || tv.getVisibility() != View.VISIBLE) {
            return false;
        }
        // 检查是否所有分组都已加载
        Boolean isAllGet = getViewModel().isLoadAll.getValue();
        if (isAllGet != null && isAllGet) {
            return false;
        }
        // 底部提示已作为Footer显示
        return headerAndFooterWrapper != null && headerAndFooterWrapper.isFooter(footView);
    }

    @Override
    public Class<CommodityViewModel> getViewModelClass() {
        return CommodityViewModel.class;
    }

    @Override
    public void startObserver() {
        // Shared observers live in CommodityViewBinder, which gets resetData and the price-box
        // hider as callbacks.
        CommodityViewBinder.bindViewModelObservers(this, getViewModel(), this::resetData, this::hidePriceSelectBoxIfShowing);
        getViewModel().mPropertyValueDetailBean.observe(this, detailBean -> {
            if (detailBean == null) return;
            handlePropertyDetailResult(detailBean);
        });
        // A true zonePopResult opens the full category chooser, if categories are loaded.
        getViewModel().zonePopResult.observe(this, isZonePop -> {
            if (isZonePop != null && isZonePop) {
                // 弹起 chooseCategoryPopup
                showAllCategoryPopup();
            }
        });

        // Top notices are refreshed on every user change, and bottom notices only while
        // isGetNotice is set.
        getViewModel().userBeanMutableLiveData.observe(this, data -> {
            getViewModel().getSiteMsg("sku_top");
            if (getViewModel().isGetNotice) {
                getViewModel().getSiteMsg("sku_foot");
            }
            if (data == null) {
                // A signed-out user switches to tourist mode only when isTourist was explicitly
                // false. It then loads the site name, categories and popup through the no-auth
                // path.
                if (getViewModel().isTourist.getValue() != null && !getViewModel().isTourist.getValue()) {
                    getViewModel().isTourist.postValue(true);
                    getViewModel().getSiteNameForAuth();
                    getViewModel().getCategoryNoAuth();
                    getViewModel().queryPop();
                }
            } else {
                // setValue makes isTourist false at once, before the shop request, and the user
                // bean is stored as JSON in the bsm_sp store.
                getViewModel().isTourist.setValue(false);
                SpUtils.getStore("bsm_sp").putString("userInfo", GsonUtils.toJson(data));
                //获取店铺信息
                getViewModel().getShop();
            }
        });
        // No store, or user status 3, sets noShop -1 and clears the session shop. Exactly
        // one store is applied at once and triggers initData. More than one store sends the user
        // to the store list.
        getViewModel().shopList.observe(this, shopBeans -> {
            if (shopBeans == null || shopBeans.size() == 0 || AppHelper.getUserStatus() == 3) {
                SpUtils.getStore("bsm_sp").putInt("noShop", -1);
                getViewModel().shopNum = -1;
                binding.linearLayout3.setVisibility(View.VISIBLE);
                binding.cyyTextView8.setOriginalText("未注册门店{icon:e602}");
                AppHelper.getSession().setShop(null);
                getViewModel().isTourist.postValue(true);
                getViewModel().getSiteNameForAuth();
                getViewModel().getCategoryNoAuth();
                getViewModel().queryPop();
            } else if (shopBeans.size() == 1) {//该用户下只有一家店
                SpUtils.getStore("bsm_sp").putInt("noShop", 1);
                getViewModel().shopNum = 1;
                // This single shop is stored both as JSON and in the session before initData
                // reloads the page for it.
                ShopBean invalid = shopBeans.get(0);
                binding.linearLayout3.setVisibility(View.GONE);
                getViewModel().isPageRefresh = false;
                SpUtils.getStore("bsm_sp").putString("shop", GsonUtils.toJson(invalid));
                AppHelper.getSession().setShop(invalid);
                getViewModel().initData();

            } else {
                SpUtils.getStore("bsm_sp").putInt("noShop", 2);
                getViewModel().shopNum = 2;
                binding.linearLayout3.setVisibility(View.GONE);
                StoreListActivity.toStoreListActivity(requireActivity());
            }
        });
        getViewModel().closeNoShopLiveData.observe(this, close -> {
            if (close == null) return;
            if (close) {
                binding.linearLayout3.setVisibility(View.GONE);
            }
        });
        getViewModel().siteName.observe(this, s -> {
        });
        getViewModel().shopInvalid.observe(this, isInvalid -> {
            if (isInvalid != null && isInvalid) {
                // Clears the stored site, shop, user, token and site list, and resets search
                // history to an empty list. The three popup flags are set to true so popups may
                // show again after the next login.
                CyyIconToast.show("登录失效，请重新登录", 0, CyyIconToast.LEVEL_ERROR);
                AppHelper.generateRandomId();
                SpUtils.getStore("bsm_sp").putString("site", "");
                SpUtils.getStore("bsm_sp").putString("shop", "");
                SpUtils.getStore("bsm_sp").putString("userInfo", "");
                SpUtils.getStore("bsm_sp").putInt("noShop", 0);
                SpUtils.getStore("bsm_sp").putInt("successLogin", 0);
                SpUtils.getStore("bsm_sp").putString("phone", "");
                SpUtils.getStore("bsm_sp").putString("appToken", "");
                SpUtils.getStore("bsm_sp").putString("siteList", "");
                SpUtils.getStore("bsm_sp").putBoolean("close_shop_popup", true);
                SpUtils.getStore("bsm_sp").putBoolean("close_commodity_popup", true);
                SpUtils.getStore("bsm_sp").putBoolean("close_my_popup", true);
                SpUtils.getStore("bsm_sp").putString("searchHistory", GsonUtils.listToJson(new ArrayList<>()));
                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                // NEW_TASK with CLEAR_TASK discards the whole back stack, so login becomes the
                // only screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        getViewModel().isTourist.observe(this, data -> {
            // For a tourist, the login bar and the "未登录" label appear only when no user bean is
            // present. A non-tourist always hides the login bar.
            if (data) {
                if (getViewModel().userBeanMutableLiveData.getValue() == null) {
                    binding.linearLayout2.setVisibility(View.VISIBLE);
                    binding.cyyTextView8.setOriginalText("未登录{icon:e602}");
                }
            } else {
                binding.linearLayout2.setVisibility(View.GONE);
            }
        });

        getViewModel().shopBeanLiveData.observe(this, shopBean -> {
            if (shopBean == null) return;
            // A frozen store asks for the frozen-day count, which leads to the dialog. The stored
            // cart count is blanked and CartClearEvent clears the counts on the list rows.
            if ("frozen".equals(shopBean.getStatus())) {
                getViewModel().getDay();
                SpUtils.getStore("bsm_sp").putString("cart_count", "");
                CartClearEvent cartClearEvent = new CartClearEvent();
                EventBus.getDefault().post(cartClearEvent);
            }
        });


        getViewModel().dayLiveData.observe(this, day -> {
            if (day == null) return;
            initDjDialog(getViewModel().shopBeanLiveData.getValue().getBusinessMgPhone(), day);
        });
        // A non-empty site list is stored as JSON and opens the site chooser.
        getViewModel().siteBeanList.observe(this, siteBeans -> {
            if (siteBeans == null || siteBeans.size() == 0) return;
            SpUtils.getStore("bsm_sp").putString("siteList", GsonUtils.listToJson(siteBeans));
            showChooseSitePopip(siteBeans);
        });

        getViewModel().siteBeanLiveDate.observe(this, siteBeans -> {
            // With no site the site label is hidden. Otherwise the site's cut-off time and id
            // become the query context, and the label is filled once textView5 has a layout.
            if (siteBeans == null) {
                binding.cyyTextView8.setVisibility(View.GONE);
                return;
            }
            getViewModel().time = siteBeans.getCutOffAt();
            getViewModel().siteId = siteBeans.getId();
            getViewModel().queryPop();
            binding.cyyTextView8.setVisibility(View.VISIBLE);
            if (binding.textView5.getLayout() != null) {
                setsiteName(siteBeans);
            } else {
                binding.textView5.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.textView5.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setsiteName(siteBeans);
                    }
                });
            }
            getViewModel().getSiteMsg("sku_top");
            if (getViewModel().isGetNotice) {
                getViewModel().getSiteMsg("sku_foot");
            }
            // The first load after a refresh event fetches categories, and later site updates only
            // re-check the zone popup. Cart and reservation rule are fetched in both cases.
            if (getViewModel().isFirstLoad) {
                getViewModel().getCategory();
            } else {
                getViewModel().checkZonePop();
            }
            getViewModel().orderCart();
            getViewModel().queryReserveRule();
        });

        getViewModel().numLiveData.observe(this, num -> {
            // The floating reservation button needs the "isReserve" flag and a non-zero count. The
            // count is shown in circleTextView1.
            boolean open = SpUtils.getStore("bsm_sp").getBoolean("isReserve", false);
            if (!open) {
                binding.toolbarLayout.setVisibility(View.GONE);
                return;
            }
            if (num == null || num == 0) {
                binding.toolbarLayout.setVisibility(View.GONE);
            } else {
                binding.toolbarLayout.setVisibility(View.VISIBLE);
                binding.circleTextView1.setText(num + "");
            }

        });
        getViewModel().categoryList.observe(this, categoryBeans -> {
            binding.linearLayout6.setVisibility(View.GONE);//切换专区中底部弹窗
            binding.linearLayout5.setVisibility(View.GONE);

            // The category strip container is shown only with two or more categories, and the
            // scroll indicator and "all" button only with more than five.
            if (categoryBeans == null || categoryBeans.size() <= 1) {
                binding.linearLayout4.setVisibility(View.GONE);
            } else {
                binding.linearLayout4.setVisibility(View.VISIBLE);
            }
            // Rebuilds the flattened pairs in category order, then child order. Categories
            // A{g1,g2} and B{g3} give [(A,g1),(A,g2),(B,g3)], the sequence used for next and
            // previous navigation.
            getViewModel().categoryAndGroupBeans.clear();
            for (CategoryBean categoryBean : categoryBeans) {
                for (CommodityGroupBean bean : categoryBean.getChildren()) {
                    CategoryAndGroupBean categoryAndGroupBean = new CategoryAndGroupBean();
                    categoryAndGroupBean.setCategoryId(categoryBean.getId());
                    categoryAndGroupBean.setGroupId(bean.getId());
                    getViewModel().categoryAndGroupBeans.add(categoryAndGroupBean);
                }
            }
            EventTracker.logError("", "1111:categoryAndGroupBeans=" + GsonUtils.listToJson(getViewModel().categoryAndGroupBeans));
            categoryAdapter.setList(categoryBeans);
            if (categoryBeans.size() > 5) {

                binding.indicators.setVisibility(View.VISIBLE);
                binding.relativeLayout2.setVisibility(View.VISIBLE);
            } else {
                binding.indicators.setVisibility(View.GONE);
                binding.relativeLayout2.setVisibility(View.GONE);
            }
            // Only a page refresh restores the saved selection. A saved pair no longer present, or
            // an id of 0, falls back to the first category and its first group.
            if (getViewModel().isPageRefresh) {
                boolean has = CartListUtils.containsCategoryGroup(getViewModel().categoryAndGroupBeans, getViewModel().categoryId, getViewModel().groupId);
                if (!has) {
                    //保存的没有了，重置一下id
                    getViewModel().categoryId = categoryBeans.get(0).getId();
                }
                if (getViewModel().categoryId == 0) {
                    getViewModel().categoryId = categoryBeans.get(0).getId();
                }
                int cateChecked = CartListUtils.indexOfCategoryId(categoryBeans, getViewModel().categoryId);
                binding.recyclerView1.smoothScrollToPosition(cateChecked);
                CartListUtils.selectCategoryAt(categoryAdapter.getData(), cateChecked);
                categoryAdapter.notifyDataSetChanged();
                resetSortingData();
                List<CommodityGroupBean> group = new ArrayList<>();
                group.addAll(categoryBeans.get(cateChecked).getChildren());
                // A category without groups stops here, before any zone load.
                if (group.size() == 0) return;
                if (!has) {
                    //保存的没有了，重置一下id
                    getViewModel().groupId = group.get(0).getId();
                }
                if (getViewModel().groupId == 0) {
                    getViewModel().groupId = group.get(0).getId();
                }
                int groupChecked = CartListUtils.indexOfCommodityGroupId(group, getViewModel().groupId);
                getViewModel().groupPosition = groupChecked;
                CartListUtils.selectCommodityGroupAt(group, groupChecked);
                commodityGroupAdapter.setList(group);
                commodityGroupAdapter.notifyDataSetChanged();
                getViewModel().getZoneTagList(getViewModel().groupId);
            }
            // Calls Fragment.isVisible(), not the isVisible field, to decide whether to check the
            // zone popup.
            if (isVisible()) getViewModel().checkZonePop();
        });
        getViewModel().groupBeanList.observe(this, groupBeans -> {
            binding.linearLayout6.setVisibility(View.GONE);
            binding.linearLayout5.setVisibility(View.GONE);
            if (groupBeans == null || groupBeans.size() == 0) return;
            // The first group is always selected. A task parked in PendingTaskHolder runs once
            // here and is then cleared.
            CartListUtils.selectCommodityGroupAt(groupBeans, 0);
            commodityGroupAdapter.setList(groupBeans);
            PendingTaskHolder taskHolder = PendingTaskHolder.INSTANCE;
            if (taskHolder.getTask() != null) {//暂存的任务
                taskHolder.getTask().invoke();
                taskHolder.setTask(null);
            }
        });

        getViewModel().zoneTagListLiveData.observe(this, tags -> {
            binding.linearLayout6.setVisibility(View.GONE);
            binding.linearLayout5.setVisibility(View.GONE);
            // Without zones the header and sticky grid go, the sort bar linearLayout12 appears,
            // the zone fields are cleared and products load for the group alone.
            if (tags == null || tags.size() == 0) {
                hideZoneTagHeader();
                binding.recyclerView5.setVisibility(View.GONE);
                binding.linearLayout12.setVisibility(View.VISIBLE);
                getViewModel().zonePosition = 0;
                getViewModel().zoneKey = "";
                getViewModel().zoneName = "";
                //无专区商品数据
                getViewModel().getSkuListByCategoryTag();
            } else {
                //有专区
                binding.recyclerView5.setVisibility(View.VISIBLE);
                binding.linearLayout12.setVisibility(View.GONE);
                // With zones the first one is selected in every tag adapter, the title grid gets
                // the limited subset, the header is attached and products load through the
                // "all"-style loader.
                getViewModel().zonePosition = 0;
                CartListUtils.selectZoneTagAt(tags, 0);
                zoneTagAdapter.setList(tags);
                zonePopTagAdapter.setList(tags);
                List<ZoneTagBean> tags1 = new ArrayList<>();
                tags1.addAll(CartListUtils.limitZoneTags(tags));
                zoneTagTitleAdapter.setList(tags1);
                getViewModel().zoneKey = tags.get(0).getZoneKey();
                getViewModel().zoneName = tags.get(0).getZoneTagName();
                getViewModel().afterKey = "";
                showZoneTagHeader();
                getViewModel().getSkuListByCategoryTagAll();
                getViewModel().isLoadAllTag.postValue(true);
            }
        });

        // Each true value parks the sticky grid off screen. updateStickyHeader brings it back as
        // the header scrolls away.
        getViewModel().isLoadAllTag.observe(this, isLoadAllTag -> {
            if (isLoadAllTag != null && isLoadAllTag) {
                EventTracker.logError("", "height22=" + binding.recyclerView5.getHeight());
                binding.recyclerView5.setTranslationY(-1000);
            }
        });
        getViewModel().commodityLiveData.observe(this, list -> {
            //空数据
            if (getViewModel().pageNum == 1 && ListUtils.isEmpty(list)) {
                CommodityTypeBean emptyBean = new CommodityTypeBean();
                emptyBean.setItemType(4);
                list.add(emptyBean);
                commodityAdapter.setList(list);
                updateListFootView(false);
                headerAndFooterWrapper.notifyDataSetChanged();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                return;
            }

            boolean needsFullRefresh = true;
            boolean isAppend = false;
            int insertStart = 0;
            int insertCount = 0;

            // 处理单个空数据项特殊情况
            if (list.size() == 1 && list.get(0).getItemType() == 1) {
                CommodityTypeBean emptyBean = new CommodityTypeBean();
                emptyBean.setItemType(4);
                list.add(emptyBean);
                commodityAdapter.setList(list);
            } else {
                // 设置adapter类型
                if (getViewModel().shopNum != -1 && !getViewModel().isTourist.getValue()) {
                    commodityAdapter.setType(1);
                } else {
                    commodityAdapter.setType(2);
                }
                
                // Later pages append. insertStart is the wrapper position after the current items:
                // with 1 header and 10 items, 10 new rows insert at 11 with count 10.
                if (getViewModel().pageNum != 1) {
                    insertStart = headerAndFooterWrapper.getHeaderCount() + commodityAdapter.getItemCount();
                    insertCount = list.size();
                    commodityAdapter.addData(list);
                    isAppend = insertCount > 0;
                } else {
                    commodityAdapter.setList(list);
                }
            }

            needsFullRefresh = updateListFootView(false);
            
            // A partial insert notification is used only when rows were appended and the footer
            // did not change. Any other case redraws the whole wrapper.
            if (!isAppend || needsFullRefresh) {
                headerAndFooterWrapper.notifyDataSetChanged();
            } else {
                headerAndFooterWrapper.notifyItemRangeInserted(insertStart, insertCount);
            }

            // 处理刷新/加载完成状态
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        getViewModel().hasNextPage.observe(this, hasNextPage -> {
            if (hasNextPage == null) return;
            // updateListFootView also syncs the load-more mode, so the second call repeats that
            // sync.
            updateListFootView(true);
            syncSmartRefreshLoadMoreMode();
        });
        getViewModel().isLoadAll.observe(this, isLoadAll -> {
            if (isLoadAll == null) return;
            // When everything is loaded the footer hides, because isLoadAll is true, and
            // SmartRefreshLayout shows no-more-data. false re-enables loading.
            if (isLoadAll) {
                updateListFootView(true);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.setNoMoreData(false);
            }
            syncSmartRefreshLoadMoreMode();
        });

        getViewModel().popupBeanMutableLiveData.observe(this, data -> {
            if (data == null) return;
            // The flag defaults to true when unset. The popup appears only for isPop "1" on the
            // "sku" page and is filled after being shown.
            boolean closePopup = SpUtils.getStore("bsm_sp")
                    .getBoolean("close_commodity_popup", true);
            if ("1".equals(data.getIsPop()) &&
                    "sku".equals(data.getPopPage()) && closePopup) {
                showPopPopup();
                popPopup.setList(data.getPopImgVos(), getViewModel().shopId, getViewModel().siteId, data.getId());
            }
        });
        CommodityViewBinder.observePromptList(this, getViewModel(), binding.searchView);
        // A failed load only ends whichever spinner is running, and the list is left as it was.
        getViewModel().loadFail.observe(this, fail -> {
            if (fail == null || !fail) return;
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        getViewModel().msgLiveData.observe(this, data -> {
            if (data == null || TextUtils.isEmpty(data.getContent())) {
                binding.linearLayout11.setVisibility(View.GONE);
            } else {
                binding.linearLayout11.setVisibility(View.VISIBLE);
                binding.textView4.setText(data.getContent());
                // Selected state is set because TextView marquee scrolling runs only on a selected
                // view. firstImage clears it when the bar is closed.
                binding.textView4.setSelected(true);
            }
        });
        // 顶部公告
        getViewModel().msgTopLiveData.observe(this, data -> {
            if (data == null || data.getContentList().isEmpty()) {
                binding.verticalMarqueeView.setVisibility(View.GONE);
            } else {
                binding.verticalMarqueeView.setVisibility(View.VISIBLE);
                // Only the titles go into the vertical marquee, which starts scrolling after 2 s.
                // A tap opens SiteNoticePopupDialog with the full notice data.
                List<String> datasets = data.getContentList().stream().map(Content::getTitle).collect(Collectors.toList());
                binding.verticalMarqueeView.setTextList(datasets);
                binding.verticalMarqueeView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.verticalMarqueeView.setAutoStart(true);
                    }
                }, 2000);
                SitNoticeNew finalData = data;
                binding.verticalMarqueeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SiteNoticePopupDialog.newInstance().setSiteNoticeData(finalData)
                                .show(getChildFragmentManager(), "SiteNoticePopupDialog");
                    }
                });
            }

        });
    }

    private void navigateToSearch() {
        // Debounced on the fixed key 1. The search screen gets site, shop, delivery time, type 1
        // and the current hint text when there is one.
        if (!isAdded() || DebounceUtils.isRepeated(1)) return;
        if (getViewModel().userBeanMutableLiveData.getValue() == null) {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
        } else if (getViewModel().shopNum == -1) {
            StoreApplyActivity.intoStoreApplyActivity(requireActivity());
        } else {
            Intent intent = new Intent(requireActivity(), CommoditySearchActivity.class);
            intent.putExtra("siteId", getViewModel().siteId);
            intent.putExtra("shopId", getViewModel().shopId);
            intent.putExtra("type", 1);
            intent.putExtra("driver_time", getViewModel().time);
            String searchHint = binding.searchView.getCurrentHintText();
            if (!TextUtils.isEmpty(searchHint)) {
                intent.putExtra("searchHint", searchHint);
            }
            startActivity(intent);
        }
    }

    /**
     * The remark is a JSON object. The image URL, ratio and text are read from "imgUrl",
     * "imgRatio" and "text", each defaulting to "", and the property name becomes the title.
     * Malformed JSON is logged and no dialog appears.
     */
    private void handlePropertyDetailResult(PropertyValueDetailBean detailBean) {
        if (!isAdded() || detailBean == null) return;
        
        // 如果没有 remark，不显示弹窗
        if (TextUtils.isEmpty(detailBean.getRemark())) {
            return;
        }
        
        try {
            JSONObject remarkJson = new JSONObject(detailBean.getRemark());
            
            // 从 remark 中提取数据，如果没有则使用默认值
            String imageUrl = remarkJson.optString("imgUrl", "");
            String imageRatio = remarkJson.optString("imgRatio", "");
            String content = remarkJson.optString("text", "");
            
            showQualityPopup(imageUrl, detailBean.getPropertyName(), content, imageRatio);
        } catch (JSONException e) {
            EventTracker.logError("CommodityFragment", "解析属性详情JSON异常: " + e.getMessage());
        }
    }

    /**
     * A null tag, or a property value id of 0, is ignored. Otherwise the detail request answers
     * through mPropertyValueDetailBean.
     */
    public void handleLabelClick(PropertyTag property) {
        if (property == null || property.getPropertyValueId() == 0) return;
        getViewModel().getPropertyValueDetail(property.getPropertyValueId(), property.getPropertyName());
    }

    /**
     * An out-of-range position or null list does nothing. The same index is selected in all three
     * tag adapters, so their lists must share order.
     */
    private void handleZoneTagClick(int position, List<ZoneTagBean> zoneTagList) {
        if (zoneTagList != null && position >= 0 && position < zoneTagList.size()) {
            switchResetFilterData();
            getViewModel().zonePosition = position;
            CartListUtils.selectZoneTagAt(zoneTagAdapter.getData(), position);
            zoneTagAdapter.notifyDataSetChanged();
            CartListUtils.selectZoneTagAt(zoneTagTitleAdapter.getData(), position);
            zoneTagTitleAdapter.notifyDataSetChanged();
            CartListUtils.selectZoneTagAt(zonePopTagAdapter.getData(), position);
            zonePopTagAdapter.notifyDataSetChanged();
            ZoneTagBean zoneTagBean = zoneTagList.get(position);
            getViewModel().zoneKey = zoneTagBean.getZoneKey();
            getViewModel().zoneName = zoneTagBean.getZoneTagName();
            resetSortingData();
            getViewModel().isLoadAllTag.postValue(true);

            // The "all" zone clears afterKey and uses the all-variant loader. Other zones use the
            // regular loader, with paging already reset by resetSortingData.
            if ("all".equals(zoneTagBean.getZoneKey())) {
                getViewModel().afterKey = "";
                getViewModel().getSkuListByCategoryTagAll();
            } else {
                getViewModel().getSkuListByCategoryTag();
            }
        }
    }

    /**
     * Public entry for an on-demand visibility report. It still goes through the one-second
     * debounce.
     */
    public void triggerManualTrack() {
        if (!isAdded()) return;
        checkVisibleItems();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isVisible blocks the category chooser until the next resume.
        isVisible = false;
        pauseVisibleItemCheck();
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        // Every resume re-runs initData. The device id is read only while it is still empty.
        if (isAdded() && getActivity() != null) {
            if (TextUtils.isEmpty(getViewModel().deviceId)) {
                getViewModel().deviceId = AppHelper.readDeviceId();
            }
            getViewModel().initData();
        }
        resumeVisibleItemCheck();
    }

    @Override
    public FragmentCommodityBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentCommodityBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener and pending restore callback stops scroll work from touching a
        // destroyed view hierarchy.
        if (binding != null && rvDetailScrollListener != null) {
            binding.recyclerView2.removeOnScrollListener(rvDetailScrollListener);
        }

        if (mHandler != null) {
            mHandler.removeCallbacks(mScrollingRunnable);
        }

        if (mVisibleCheckHandler != null) {
            mVisibleCheckHandler.removeCallbacks(mVisibleCheckRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the tracker and unregisters from EventBus, then drops handlers, views and
        // runnables. Popups and the dialog are dismissed only if showing.
        track.release(); // 释放track资源
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacks(mScrollingRunnable);
            mHandler = null;
        }
        mScrollingRunnable = null;
        rvDetailScrollListener = null;
        zoneTagHeaderView = null;
        zoneTagRecyclerView = null;
        if (mVisibleCheckHandler != null) {
            mVisibleCheckHandler.removeCallbacks(mVisibleCheckRunnable);
            mVisibleCheckHandler = null;
        }
        mVisibleCheckRunnable = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        if (commodityPopup != null && commodityPopup.isShowing()) {
            commodityPopup.dismiss();
            commodityPopup = null;
        }
        if (popPopup != null && popPopup.isShowing()) {
            popPopup.dismiss();
            popPopup = null;
        }
        if (specPopup != null && specPopup.isShowing()) {
            specPopup.dismiss();
            specPopup = null;
        }
        if (chooseCategoryPopup != null && chooseCategoryPopup.isShowing()) {
            chooseCategoryPopup.dismiss();
            chooseCategoryPopup = null;
        }
    }

    /**
     * Sticky, so the last filter result is delivered on the main thread even if it was posted
     * before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(FilterQueryEvent event) {
        if (event == null || !isAdded()) return;
        if ("query".equals(event.getAction())) {
            // "query" replaces both filter lists, skipping empty inner lists, so [[a],[]] keeps
            // only [a]. No property, tag or stock selection restores the "all" title, and any
            // selection highlights the filter title.
            getViewModel().propertyIds.clear();
            getViewModel().tagIds.clear();
            if (ListUtils.isNotEmpty(event.getPropertyIds())) {//属性
                for (List<String> fo : event.getPropertyIds()) {
                    if (ListUtils.isNotEmpty(fo)) getViewModel().propertyIds.add(fo);
                }
            }
            if (ListUtils.isNotEmpty(event.getTagIds())) {//标签
                getViewModel().tagIds.addAll(event.getTagIds());
            }
            getViewModel().stockFlag = event.isStockFlag();//有货
            if (!ListUtils.isNotEmpty(event.getPropertyIds()) && !ListUtils.isNotEmpty(event.getTagIds()) && !event.isStockFlag()) {
                getViewModel().filterFlag = false;
                getViewModel().titleFilter = false;
                getViewModel().titleAll = true;
                binding.textView2.setTextColor(getResources().getColor(R.color.s));
                binding.textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.textView1.setTextColor(getResources().getColor(R.color.k));
                binding.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                getViewModel().filterFlag = true;
                binding.textView2.setTextColor(getResources().getColor(R.color.k));
                binding.textView2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.textView1.setTextColor(getResources().getColor(R.color.s));
                binding.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else if ("reset".equals(event.getAction())) {
            getViewModel().propertyIds.clear();
            getViewModel().tagIds.clear();
            getViewModel().stockFlag = false;
            getViewModel().filterFlag = false;
            getViewModel().titleFilter = false;
            binding.textView2.setTextColor(getResources().getColor(R.color.s));
            binding.textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (!TextUtils.isEmpty(getViewModel().sortPriceType) || !TextUtils.isEmpty(getViewModel().sortSaleType)) {
            } else {
                getViewModel().titleAll = true;
                binding.textView1.setTextColor(getResources().getColor(R.color.k));
                binding.textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            // Any other action only re-derives filterFlag and titleAll from the current state and
            // returns without reloading.
            if (getViewModel().propertyIds.isEmpty() && getViewModel().tagIds.isEmpty() && !getViewModel().stockFlag) {
                getViewModel().filterFlag = false;
                getViewModel().titleFilter = false;
                binding.textView2.setTextColor(getResources().getColor(R.color.s));
                binding.textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            getViewModel().titleAll = TextUtils.isEmpty(getViewModel().sortPriceType) && TextUtils.isEmpty(getViewModel().sortSaleType) && !getViewModel().filterFlag;
            return;
        }
        // Only "query" and "reset" reach here, and both reload page 1 with the new filters.
        resetData();
        getViewModel().getSkuListByCategoryTag();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshCommodityDataEvent(CommodityRefreshEvent event) {
        if (!isAdded()) return;
        getViewModel().isGetNotice = true;
        resetData();
        getViewModel().isFirstLoad = true;
        getViewModel().isPageRefresh = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void closeCommodityPop(CloseCommodityPopEvent event) {
        if (!isAdded()) return;
        if (commodityPopup != null && commodityPopup.isShowing()) {
            commodityPopup.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshCommodityDataEvent(AddCartEvent event) {
        if (isAdded()) {
            getViewModel().orderCart();
            // 仅更新当前商品项
            CommodityTypeBean item = commodityAdapter.getItemOrNull(getViewModel().curPosition);
            if (event != null && item != null && item.getCommodityBean() != null) {
                headerAndFooterWrapper.notifyItemChanged(headerAndFooterWrapper.getHeaderCount() + getViewModel().curPosition);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshCommodityDataEvent(NoticeRefreshEvent event) {
        if (!isAdded()) return;
        getViewModel().isNotGetPopup = true;
        getViewModel().isGetNotice = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(CommodityRefreshEvent2 event) {
        if (event == null || !isAdded()) return;
        getViewModel().isFirstLoad = true;
        if (event.getCategoryId() != -1) {
            getViewModel().categoryId = event.getCategoryId();
        }
        if (event.getGroupId() != -1) {
            getViewModel().groupId = event.getGroupId();
        }
        getViewModel().isPageRefresh = true;
        if (isAdded() && getActivity() != null) {
            if (TextUtils.isEmpty(getViewModel().deviceId)) {
                getViewModel().deviceId = JPushInterface.getRegistrationID(requireActivity());
            }
            getViewModel().initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(CartClearEvent event) {
        if (event == null || !isAdded()) return;
        if (commodityAdapter == null || headerAndFooterWrapper == null) return;
        commodityAdapter.setCartCountBeans(new ArrayList<>());
        headerAndFooterWrapper.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(CartCountEvent event) {
        if (event == null || !isAdded()) return;
        Log.e("TAG", "CommodityFragment refreshEvent: =========>");
        if (commodityAdapter == null || headerAndFooterWrapper == null) return;
        if (ListUtils.isNotEmpty(event.getCartCountBeans())) {
            commodityAdapter.setCartCountBeans(event.getCartCountBeans());
        } else {
            commodityAdapter.setCartCountBeans(new ArrayList<>());
        }
        headerAndFooterWrapper.notifyDataSetChanged();
    }

    /**
     * Public refresh that keeps the current selection through isPageRefresh. Signed-in users with
     * a store also reload the reservation rule, and others use the no-auth category request.
     */
    public void refreshFragment() {
        if (getViewModel() == null || !isAdded()) return;
        getViewModel().isPageRefresh = true;
        if (!(getViewModel().shopNum == -1 || getViewModel().isTourist.getValue())) {
            getViewModel().queryReserveRule();
            getViewModel().getCategory();
        } else {
            getViewModel().getCategoryNoAuth();
        }
    }

}

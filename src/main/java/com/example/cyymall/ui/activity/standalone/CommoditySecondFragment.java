/*
 * Drives a shop's commodity browsing screen: a horizontal first-level category strip, a
 * second-level group list, up to three views of the same zone tags, and a paged commodity list.
 * Selection, sort and filter state lives in CommodityViewModel; taps and events change that state,
 * reset the list through resetSortingData/resetData, then call one of the getSkuListByCategoryTag
 * variants. LiveData observers in startObserver run a chain (user, shop list, site, categories,
 * groups, zone tags, commodities) that fills the adapters and keeps the footer and SmartRefresh
 * state in step. Loading more past the last page moves to the next zone tag, then to the next
 * category/group pair; pull-to-refresh moves back the same way. EventBus subscribers apply cart
 * badge counts, filter results and popup close requests.
 */
package com.example.cyymall.ui.activity.standalone;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.adapter.HeaderFooterAdapter;
import app.common.CartListUtils;
import app.common.DebounceUtils;
import app.common.DisplayUtils;
import app.common.EventTracker;

import app.common.GsonUtils;
import app.common.ListUtils;
import app.common.SpUtils;
import app.common.SpaceItemDecoration;
import app.config.CartCountEvent;
import app.config.CartUpdateEvent;
import app.config.ClearFilterEvent;
import app.config.CloseCommodityPopEvent;
import app.config.FilterActionEvent;
import app.config.ShowFilterEvent;
import app.track.TrackSdk;


import config.ApiConfig;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentSecondCommodityBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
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
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.activity.standalone.track.CommoditySecondFragmentTrack;
import com.example.cyymall.ui.custom_view.CenterLayoutManager;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity;
import com.example.cyymall.ui.fragment.CommodityFragment.CommodityViewModel;
import com.example.cyymall.ui.fragment.CommodityFragment.CommodityViewBinder;
import com.example.cyymall.ui.fragment.CommodityFragment.CommodityZoneTagHeaderResetPolicy;
import com.example.cyymall.ui.fragment.CommodityFragment.RangeIndexUtils;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.CategoryAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.CommodityGroupAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.NewCommodityAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.ZoneTagAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.ZoneTagTitleAdapter;
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity;
import com.example.cyymall.ui.popup.ChooseCategoryPopup;
import com.example.cyymall.ui.popup.CommodityFilterPopup;
import com.example.cyymall.ui.popup.CommodityPopup;
import com.example.cyymall.ui.popup.PopPopup;
import com.example.cyymall.ui.popup.QualityPopupDialog;
import com.example.cyymall.ui.popup.SpecPopup;
import com.example.cyymall.ui.popup.RouteDispatcher;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.AppHelper;


import task.PendingTaskHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * 商品分类列表Fragment
 */
public class CommoditySecondFragment extends CyyBaseVMFragment<FragmentSecondCommodityBinding, CommodityViewModel> {

    /**
     * Adapter for the horizontal first-level strip in mainList; its data list is what setCategory,
     * onRefresh and the category click listeners index into.
     */
    private CategoryAdapter categoryAdapter;
    private CommodityGroupAdapter commodityGroupAdapter;
    /**
     * Holds a mixed list where item type 2 is a commodity, 3 is a "more" row and 4 is an empty
     * placeholder; its indexes are offset from RecyclerView positions by the wrapper's header
     * count.
     */
    private NewCommodityAdapter commodityAdapter;
    /**
     * Wraps commodityAdapter so the zone tag header and the footer can be added and removed; a
     * RecyclerView position equals header count plus the inner adapter index, and every notify for
     * the list goes through this wrapper.
     */
    private HeaderFooterAdapter headerAndFooterWrapper;
    private CommodityPopup commodityPopup;
    private GridLayoutManager popLayoutManager;
    private GridLayoutManager aLLTagLayoutManager;
    /**
     * Backs the zone tag grid inside zoneTagHeaderView; zoneTagTitleAdapter and zonePopTagAdapter
     * hold the same tags, and every zone change applies one selection index to all three so they
     * stay in step.
     */
    private ZoneTagAdapter zoneTagAdapter;
    private ZoneTagTitleAdapter zoneTagTitleAdapter;
    private CenterLayoutManager manager;
    private ZoneTagAdapter zonePopTagAdapter;
    /**
     * Main-looper handler that reposts mScrollingRunnable on each scroll event, so the runnable
     * only runs once scrolling has been quiet for 200 ms.
     */
    private Handler mHandler;
    private Runnable mScrollingRunnable;
    private RecyclerView.OnScrollListener rvDetailScrollListener;
    private View footView;
    private TextView footTextView;
    /**
     * Inflated once in initZoneTagAdapter and then attached to or detached from
     * headerAndFooterWrapper; its height is the reference for the sticky title grid and for
     * getHeaderScrollOffset.
     */
    private View zoneTagHeaderView;
    private RecyclerView zoneTagRecyclerView;
    private SpecPopup specPopup;

    private PopPopup popPopup;
    private CommodityFilterPopup commodityFilterPopup;
    private CyyDialog dialog;

    private CommoditySecondFragmentTrack track = CommoditySecondFragmentTrack.newInstance();
    private ChooseCategoryPopup chooseCategoryPopup;
    private GridLayoutManager tagTitleLayoutManager;
    /**
     * Counts load-more attempts made at the bottom when there is no next page and no footer;
     * onLoadMore needs it above 1 before moving on, and every reset or zone/category switch sets
     * it back to 0.
     */
    private int loadTime = 0;
    /**
     * Lock set when the floating buttons slide out during a scroll and cleared by
     * mScrollingRunnable, so one scroll burst starts the slide-out animation only once.
     */
    private boolean isAnimating = false;
    /**
     * Remembers the category and group arguments last loaded through setRange, so onResume reloads
     * only when needsReload reports a change or the view model asks for a refresh.
     */
    private final PageRange resumeRefreshPolicy = new PageRange();
    
    /**
     * A null bundle is replaced by an empty one, so arguments are always set; onResume reads
     * "categoryId" and "groupId" from them with -1 meaning not given.
     */
    public static CommoditySecondFragment newInstance(Bundle bundle) {
        CommoditySecondFragment fragment = new CommoditySecondFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public Class<CommodityViewModel> getViewModelClass() {
        return CommodityViewModel.class;
    }

    @Override
    public FragmentSecondCommodityBinding getViewBinding(LayoutInflater inflater, ViewGroup group) {
        return FragmentSecondCommodityBinding.inflate(inflater, group, false);
    }

    /**
     * Listeners are wired before the adapters exist; they only touch adapter fields when an event
     * fires, by which time initAdapter has run. initScrollHandlers also runs inside initListener.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(Bundle savedInstanceState) {        
        initListener();
        initAdapter();
        initPopup();
        super.initView(savedInstanceState);
    }

    /**
     * Each init step calls requireActivity, which throws once the fragment is detached, so both
     * this method and each step return early when not added.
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

        // Uses a horizontal CenterLayoutManager so that setCategory and the categoryList observer
        // can smoothScrollToPosition to the selected category.
        manager = new CenterLayoutManager(requireActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.mainList.setLayoutManager(manager);
        categoryAdapter = new CategoryAdapter();
        // Filters are cleared before setCategory, so the list reload that setCategory starts runs
        // with no leftover property, tag or stock filter; the tap is tracked with the tapped
        // category's id as oneGroupId.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                    switchResetFilterData();
                    CategoryBean categoryBean = categoryAdapter.getData().get(position);

                    Map<String, String> trackCategoryParams = new HashMap<>();
                    trackCategoryParams.put("oneGroupId", String.valueOf(categoryBean.getId()));
                    TrackSdk.getInstance().sendEvent(
                            CommoditySecondFragment.class.getSimpleName(),
                            "",
                            "group",
                            "oneGroup",
                            trackCategoryParams
                    );
                    setCategory(position);
                }
        );
        binding.mainList.setAdapter(categoryAdapter);
    }

    private void initGroupAdapter() {
        if (!isAdded()) return;

        commodityGroupAdapter = new CommodityGroupAdapter();
        // Taps on the group that is already selected do nothing; otherwise the new position and id
        // go into the view model first, because resetSortingData and the zone tag request that
        // follow read them.
        commodityGroupAdapter.setOnItemClickListener((adapter, view, position) -> {                 //二级分类点击事件
            if (commodityGroupAdapter.getData() != null && position < commodityGroupAdapter.getData().size()) {
                if (!commodityGroupAdapter.getData().get(position).isSelect()) {
                    switchResetFilterData();
                    getViewModel().groupPosition = position;
                    getViewModel().groupId = commodityGroupAdapter.getData().get(position).getId();
                    List<CommodityGroupBean> groupList = commodityGroupAdapter.getData();
                    CartListUtils.selectCommodityGroupAt(groupList, position);
                    commodityGroupAdapter.setList(groupList);
                    // CATEGORY_OR_GROUP_SWITCH lets CommodityZoneTagHeaderResetPolicy decide
                    // whether the old zone tag header is removed while the new group's tags are
                    // fetched; the zoneTagListLiveData observer then starts the commodity request.
                    resetSortingData(CommodityZoneTagHeaderResetPolicy.ResetSource.CATEGORY_OR_GROUP_SWITCH);


                    getViewModel().getZoneTagList(getViewModel().groupId);

                    //上报埋点
                    Map<String, String> trackGroupParams = new HashMap<>();
                    trackGroupParams.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                    trackGroupParams.put("twoGroupId", String.valueOf(getViewModel().groupId));
                    TrackSdk.getInstance().sendEvent(
                            CommoditySecondFragment.class.getSimpleName(),
                            "",
                            "group",
                            "twoGroup",
                            trackGroupParams
                    );
                }
            }
        });
        binding.listTwo.setAdapter(commodityGroupAdapter);
    }

    private void initZoneTagTitleAdapter() {
        if (!isAdded()) return;

        zoneTagTitleAdapter = new ZoneTagTitleAdapter();
        zoneTagTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!isAdded()) return;
                // Only the cell at index 5 whose name is the literal "更多" opens the full tag
                // overlay (tabLayout6 with its mask) after the slide-in animation; every other
                // cell is handled as a normal zone selection.
                if (position == 5 && zoneTagTitleAdapter.getItem(position) != null && "更多".equals(zoneTagTitleAdapter.getItem(position).getZoneTagName())) {

                    initAno();

                    binding.tabLayout6.setVisibility(View.VISIBLE);
                    binding.tagMaskView.setVisibility(View.VISIBLE);
                    return;
                }
                // The position in the title grid is passed straight to handleZoneTagClick, which
                // applies it as an index to all three zone adapters and reads the key from the
                // title list.
                handleZoneTagClick(position, zoneTagTitleAdapter.getData());
            }
        });
        tagTitleLayoutManager = new GridLayoutManager(requireActivity(), 3);
        tagTitleLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.listFour.setLayoutManager(tagTitleLayoutManager);
        binding.listFour.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(requireActivity(), 8)));
        binding.listFour.setAdapter(zoneTagTitleAdapter);
    }

    private void initZoneTagAdapter() {
        if (!isAdded()) return;

        zoneTagAdapter = new ZoneTagAdapter();
        zoneTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!isAdded()) return;

                // zoneKey is written before the event is built so the tracked threeGroupId is the
                // tapped tag; handleZoneTagClick writes the same key again.
                ZoneTagBean zoneTagBean = zoneTagAdapter.getData().get(position);

                // 保存zoneKey用于埋点上报
                getViewModel().zoneKey = zoneTagBean.getZoneKey();

                // 上报埋点
                Map<String, String> trackZoneParams = new HashMap<>();
                trackZoneParams.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                trackZoneParams.put("twoGroupId", String.valueOf(getViewModel().groupId));
                trackZoneParams.put("threeGroupId", String.valueOf(getViewModel().zoneKey));
                TrackSdk.getInstance().sendEvent(
                        CommoditySecondFragment.class.getSimpleName(),
                        "",
                        "group",
                        "threeGroup",
                        trackZoneParams
                );

                // 使用统一的商区标签点击处理方法
                handleZoneTagClick(position, zoneTagAdapter.getData());

            }
        });
        // Inflated with a null parent because the wrapper owns where it is placed; nested
        // scrolling is off so the 3-column tag grid scrolls with the outer list instead of on its
        // own.
        zoneTagHeaderView = LayoutInflater.from(requireActivity()).inflate(R.layout.header_zone_tag, null, false);
        zoneTagRecyclerView = zoneTagHeaderView.findViewById(R.id.zone_tag_list);
        zoneTagRecyclerView.setNestedScrollingEnabled(false);
        aLLTagLayoutManager = new GridLayoutManager(requireActivity(), 3);
        aLLTagLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        zoneTagRecyclerView.setLayoutManager(aLLTagLayoutManager);
        zoneTagRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(requireActivity(), 4)));
        zoneTagRecyclerView.setAdapter(zoneTagAdapter);
    }

    private void initZonePopTagAdapter() {
        if (!isAdded()) return;

        zonePopTagAdapter = new ZoneTagAdapter();
        zonePopTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!isAdded()) return;

                // The overlay and its mask are hidden before the selection is applied, so the list
                // under them is visible when the new commodities arrive.
                binding.tagMaskView.setVisibility(View.GONE);
                binding.tabLayout6.setVisibility(View.GONE);
                ZoneTagBean zoneTagBean = zonePopTagAdapter.getData().get(position);

                // 保存zoneKey用于埋点上报
                getViewModel().zoneKey = zoneTagBean.getZoneKey();

                // 上报埋点
                Map<String, String> trackZonePopParams = new HashMap<>();
                trackZonePopParams.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                trackZonePopParams.put("twoGroupId", String.valueOf(getViewModel().groupId));
                trackZonePopParams.put("threeGroupId", String.valueOf(getViewModel().zoneKey));
                TrackSdk.getInstance().sendEvent(
                        CommoditySecondFragment.class.getSimpleName(),
                        "",
                        "group",
                        "threeGroup",
                        trackZonePopParams
                );

                // 使用统一的商区标签点击处理方法
                handleZoneTagClick(position, zonePopTagAdapter.getData());
            }
        });
        popLayoutManager = new GridLayoutManager(requireActivity(), 3);
        popLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.listThree.setLayoutManager(popLayoutManager);
        binding.listThree.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(requireActivity(), 8)));
        binding.listThree.setAdapter(zonePopTagAdapter);

    }

    private void initCommodityAdapter() {
        if (!isAdded()) return;

        // Badge counts are seeded from the "cart_count" JSON in the "bsm_sp" preferences so items
        // show counts before any CartCountEvent arrives; the tracker gets the same adapter so it
        // can read visible items.
        commodityAdapter = new NewCommodityAdapter(requireActivity());
        track.setAdapter(commodityAdapter);
        commodityAdapter.setCartCountBeans(GsonUtils.fromJsonList(SpUtils.getSp("bsm_sp").getString("cart_count"), CartCountBean.class));
        commodityAdapter.setListener(new NewCommodityAdapter.CommodityActionListener() {
            @Override
            public void onAllClick(CommodityTypeBean item, int position) {
                // Clears sorting (which also clears and resets the list) and filters, then
                // requests the first page for the current zone again.
                resetSortingData();
                switchResetFilterData();
                getViewModel().getSkuListByCategoryTag();
            }

            @Override
            public void buyClick(@NonNull CommodityBean item, int position) {
                if (!isAdded()) return;

                // DebounceUtils is keyed by the item's hashCode, so repeated taps on the same
                // commodity within its window are dropped.
                if (DebounceUtils.isRepeated(item.hashCode())) {
                    return;
                }
                //跳转登录
                if (getViewModel().userBeanMutableLiveData.getValue() == null) {
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
                    return;
                }
                if (getViewModel().shopNum == -1) {
                    StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                    return;
                }
                // 统计当前位置之前的商品数量，得到商品序号
                int row = 0;
                for (int i = 0; i < position; i++) {
                    CommodityTypeBean typeBean = commodityAdapter.getItem(i);
                    if (typeBean != null && typeBean.getItemType() == 2) {
                        row++;
                    }
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("productId", String.valueOf(item.getId()));
                map.put("productIndex", String.valueOf(row + 1));
                map.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                map.put("twoGroupId", String.valueOf(getViewModel().groupId));
                map.put("threeGroupId", String.valueOf(getViewModel().zoneKey));
                TrackSdk.getInstance().sendEvent(CommoditySecondFragment.class.getSimpleName(), "", "productList", "openAddPage", map);
                // openAddToCart gets the site cut-off time, shop, site and product; only when it
                // returns true is the popup shown through showSpecPopup.
                if (specPopup.openAddToCart(getViewModel().time, getViewModel().shopId, getViewModel().siteId, "" + item.getId(), item.getProductType())) {
                    showSpecPopup();
                }
            }

            @Override
            public void onMoreClick(CommodityTypeBean item, int position) {
                //重置筛选
                getViewModel().propertyIds.clear();
                getViewModel().tagIds.clear();
                getViewModel().stockFlag = false;
                getViewModel().filterFlag = false;
                getViewModel().titleFilter = false;
                binding.originalPriceText.setTextColor(getResources().getColor(R.color.text_normal));
                binding.originalPriceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (TextUtils.isEmpty(getViewModel().sortPriceType) && TextUtils.isEmpty(getViewModel().sortSaleType)) {
                    getViewModel().titleAll = true;
                    binding.titleText.setTextColor(getResources().getColor(R.color.text_selected));
                    binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                EventBus.getDefault().post(new ClearFilterEvent());
                resetData();

                getViewModel().getSkuListByCategoryTag();
            }

            @Override
            public void onSortClick(CommodityTypeBean item) {
                // 切换排序规则：默认 -> 降序
                getViewModel().sortName = "salesNum";
                getViewModel().sortPriceType = "";
                if (TextUtils.isEmpty(getViewModel().sortSaleType)) {
                    // 第一次点击，设置为降序
                    getViewModel().sortSaleType = "DESC";
                    getViewModel().titleAll = false;
                } else if ("DESC".equals(getViewModel().sortSaleType)) {
                    // 第二次点击，重置为默认值（空字符串）
                    getViewModel().sortSaleType = "";
                    // 如果有其他筛选条件，titleAll 应为 false
                    getViewModel().titleAll = !getViewModel().titleFilter;
                }
                // 重置数据
                resetData();

                getViewModel().getSkuListByCategoryTag();
            }

            @Override
            public void onFilterClick(CommodityTypeBean item, int position) {
                getViewModel().titleAll = false;
                getViewModel().titleFilter = true;
                EventBus.getDefault().post(new ShowFilterEvent());
            }

            @Override
            public void onPriceSortClick(CommodityTypeBean item, View anchorView) {
                // A null anchor places the price box under bottomLayout instead of under the
                // tapped view.
                if (anchorView == null) {
                    togglePriceSelectBoxBelow(binding.bottomLayout);
                } else {
                    togglePriceSelectBoxBelow(anchorView);
                }
            }

            @Override
            public void onPropertyClick(PropertyTag propertyTag) {
                // 处理属性标签点击事件
                handleLabelClick(propertyTag);
            }
        });
        // DebounceUtils here is keyed by the clicked view's id rather than the item, so fast taps
        // on the same view are dropped.
        commodityAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isAdded()) return;

            if (DebounceUtils.isRepeated(view.getId())) {
                return;
            }

            // 转换 RecyclerView 位置到适配器位置
            int headerCount = headerAndFooterWrapper == null ? 0 : headerAndFooterWrapper.getHeaderCount();
            // The tap position is turned into an inner adapter index using the wrapper's header
            // count and the adapter size; a result of -1 is treated as out of range and ignored,
            // which also covers taps on the header and footer.
            int adjustedPosition = RangeIndexUtils.indexWithinRange(position, headerCount,
                    commodityAdapter.getItemCount());

            // 检查调整后的位置是否有效
            if (adjustedPosition == -1) {
                return;
            }

            CommodityTypeBean item = commodityAdapter.getItem(adjustedPosition);
            if (item == null) return;

            // 处理商品点击
            if (item.getItemType() == 2) {
                // 统计当前位置之前的商品数量，得到商品序号
                int row = 0;
                for (int i = 0; i < adjustedPosition; i++) {
                    CommodityTypeBean typeBean = commodityAdapter.getItem(i);
                    if (typeBean != null && typeBean.getItemType() == 2) {
                        row++;
                    }
                }

                // Tracking and navigation are wrapped so any exception, such as a type-2 item
                // whose commodity bean is null, is logged instead of ending the click handling.
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("productId", String.valueOf(item.getCommodityBean().getId()));
                    map.put("productIndex", String.valueOf(row + 1));
                    map.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                    map.put("twoGroupId", String.valueOf(getViewModel().groupId));
                    map.put("threeGroupId", String.valueOf(getViewModel().zoneKey));
                    TrackSdk.getInstance().sendEvent(CommoditySecondFragment.class.getSimpleName(), "", "productList", "content", map);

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
            }
            // 处理更多点击
            else if (item.getItemType() == 3) {
                // A "more" row opens CommodityPopup for its zone tag; the second argument is true
                // for tourists and for users with no shop.
                HashMap<String, String> map = new HashMap<>();
                map.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                map.put("twoGroupId", String.valueOf(getViewModel().groupId));
                TrackSdk.getInstance().sendEvent(CommoditySecondFragment.class.getSimpleName(), "", "productList", "moreProduct", map);
                showCommodityPopup(item, getViewModel().isTourist.getValue() || getViewModel().shopNum == -1);
            }
        });

        // The footer view is inflated once here and is then only added or removed by
        // updateListFootView, which checks isFooter so it never goes in twice.
        headerAndFooterWrapper = new HeaderFooterAdapter(commodityAdapter, requireActivity());
        footView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.list_foot_view, null);
        footTextView = footView.findViewById(R.id.foot_text);
        // A large view cache and no change animations keep rebinding cheap when the cart badge
        // refresh calls notifyItemChanged on single rows.
        binding.listOne.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(requireActivity(), 24)));
        binding.listOne.setHasFixedSize(false);
        binding.listOne.setItemViewCacheSize(20);
        RecyclerView.ItemAnimator animator = binding.listOne.getItemAnimator();
        if (animator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        binding.listOne.setAdapter(headerAndFooterWrapper);
    }

    /**
     * A new CommodityPopup is built and shown on every call and replaces the field; onDestroy and
     * closeCommodityPop only reach the newest one.
     */
    private void initCommodityPopup(CommodityTypeBean item, boolean isShowOneLabel) {
        if (!isAdded()) return;

        commodityPopup = new CommodityPopup(requireActivity());
        commodityPopup.setData(getViewModel().shopId, getViewModel().siteId, getViewModel().groupId, item.getZoneTagId(), item.getZoneTagName(), getViewModel().time, isShowOneLabel);
        commodityPopup.setListener(new CommodityPopup.CommodityActionListener() {
            @Override
            public void onBuyClick(@NonNull CommodityBean item, int position) {
                if (!isAdded()) return;

                if (DebounceUtils.isRepeated(item.hashCode())) {
                    return;
                }
                //跳转登录
                if (getViewModel().userBeanMutableLiveData.getValue() == null) {
                    startActivity(new Intent(requireActivity(), LoginActivity.class));
                    return;
                }
                if (getViewModel().shopNum == -1) {
                    StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                    return;
                }
                if (specPopup.openAddToCart(getViewModel().time, getViewModel().shopId, getViewModel().siteId, "" + item.getId(), item.getProductType())) {
                    showSpecPopup();
                }
            }

            @Override
            public void onFilterConfirm(List build) {
                if (commodityFilterPopup != null) {
                    commodityFilterPopup.reviewTopData(build);
                    commodityFilterPopup.showPopupWindow();
                    commodityFilterPopup.setListener(new CommodityFilterPopup.CommodityFilterListener() {
                        @Override
                        public void onConfirm(List repeatIds, List deleteRepeatIds, boolean isStock) {
                            if (commodityPopup != null && commodityPopup.isShowing()) {
                                //根据设置的参数筛选查询集合
                                commodityPopup.getFilterData(repeatIds, deleteRepeatIds, isStock);
                            }
                        }

                        @Override
                        public void onReset() {

                            if (commodityPopup != null) {
                                if (commodityPopup.isShowing()) {
                                    commodityPopup.resetFilterData();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFilterReset() {
                //重置数据
                if (commodityFilterPopup != null) {
                    commodityFilterPopup.resetData();
                }
            }

            @Override
            public void onTagClick(PropertyTag propertyTag) {
                // 处理一级弹窗中的属性标签点击事件
                handleLabelClick(propertyTag);
            }

            @Override
            public void onFilterRemoved(AllPropertiesBean.PropertyListBean.ChildrenBean item) {
                // 处理筛选标签移除事件
                if (commodityFilterPopup != null) {
                    commodityFilterPopup.deleteSelected(item);
                }
            }
        });

        commodityPopup.showPopupWindow();
    }

    /**
     * The message takes the number of days without an order; the negative button opens the store
     * list, and the positive one posts a cart refresh and then opens the customer service page for
     * the shop's business manager.
     */
    private void initDjDialog(String phone, int day) {
        if (!isAdded()) return;

        String message = String.format("您好，系统检测您超过%d天未下单，已自动冻结该门店。 请联系您的客户经理解冻更新，获取您的最新权益!", day);
        dialog = new CyyDialog(requireActivity(), R.style.dialog_style).setMessage(message);
        dialog.setNoOnclickListener(getString(R.string.dialog_negative), () -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (isAdded()) {
                StoreListActivity.toStoreListActivity(requireActivity());
            }
        });
        dialog.setYesOnclickListener("联系客服", () -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (isAdded() && getViewModel().shopBeanLiveData.getValue() != null) {
                EventBus.getDefault().post(new CartUpdateEvent(CartUpdateEvent.REFRESH));
                // The URL is the API base plus "customerService?phone=" and the business id, for
                // example phone 123 and id 9 give "customerService?phone=123&businessId=9"; the
                // shop bean was checked for null just above.
                String url = ApiConfig.getBaseUrl() + "customerService?phone=" + phone + "&businessId="
                        + getViewModel().shopBeanLiveData.getValue().getBusinessMgId();
                PayActivity.IntoPayActivity(requireActivity(), "", 3, getViewModel().shopId, url);
            }
        }).show();
    }

    private void initPopup() {
        if (!isAdded()) return;

        chooseCategoryPopup = new ChooseCategoryPopup(requireActivity());
        // Selecting from the full category popup dismisses it and calls setCategory directly;
        // unlike a tap in mainList, filters are not cleared first.
        chooseCategoryPopup.setChooseSiteListener(position -> {
            if (!isAdded()) return;

            chooseCategoryPopup.dismiss();
            setCategory(position);

            CategoryBean categoryBean = categoryAdapter.getData().get(position);

            Map<String, String> trackCategoryParams = new HashMap<>();
            trackCategoryParams.put("oneGroupId", String.valueOf(categoryBean.getId()));
            TrackSdk.getInstance().sendEvent(
                    CommoditySecondFragment.class.getSimpleName(),
                    "",
                    "group",
                    "oneGroup",
                    trackCategoryParams
            );
        });

        // The string passed in is the source tag the spec popup is created with; add() only places
        // a cart order when a spec was returned.
        specPopup = new SpecPopup(requireActivity(),"product_shopCar_second_Source");
        specPopup.setPayListener(new SpecPopup.PayListener() {
            @Override
            public void add(SpecBean orderCreateList, int purchasingCount) {
                if (isAdded()) {
                    specPopup.dismiss();
                    if (orderCreateList != null) {
                        getViewModel().addOrderCart(orderCreateList, purchasingCount);
                    }
                }
            }

            @Override
            public void jump() {
                if (isAdded()) {
                    specPopup.dismiss();
                    startActivity(new Intent(requireActivity(), ReserveActivity.class).putExtra("status", 1));
                }
            }

            @Override
            public void jumpDyd() {
                if (isAdded()) {
                    specPopup.dismiss();
                    startActivity(new Intent(requireActivity(), ReserveActivity.class));
                }
            }
        });

        popPopup = new PopPopup(requireActivity());
        popPopup.setListener(new PopPopup.PopListener() {
            @Override
            public void onBannerClick(PopupItemBean bean, int position) {
                // Both a banner tap and closing the popup write false to "close_commodity_popup";
                // a banner link is then routed with the current shop, site, phone and cut-off
                // time.
                if (bean != null && isAdded()) {
                    // 设置关闭状态
                    SpUtils.getSp("bsm_sp").putBoolean("close_commodity_popup", false);
                    // 使用RouteDispatcher.dispatchUrl处理路由跳转
                    RouteDispatcher.dispatchUrl(
                            requireActivity(),
                            bean.getPopLink(),
                            getViewModel().shopId,
                            getViewModel().siteId,
                            getViewModel().phone,
                            getViewModel().time
                    );
                }
            }

            @Override
            public void onPopClosed(int position) {
                SpUtils.getSp("bsm_sp").putBoolean("close_commodity_popup", false);
            }
        });
        //筛选
        commodityFilterPopup = new CommodityFilterPopup(requireActivity());
        commodityFilterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (!isAdded()) return;
            }
        });
    }

    private void initListener() {
        binding.statusBarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the status bar area finish the hosting activity.
                if (!isAdded()) return;

                requireActivity().finish();
            }
        });

        binding.popupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        binding.noShopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity());
            }
        });
        binding.bannerLayout.setOnClickListener(view -> {
            if (!isAdded()) return;

            // Builds the customer center URL as base +
            // "customerCenter/sales?phone=<phone>&entry=kf" and adds "&memberId=<id>" only when a
            // user is logged in; shareImage below builds the same URL under a different tracking
            // event.
            TrackSdk.getInstance().sendEvent(CommoditySecondFragment.class.getSimpleName(), "", "topArea", "cs", null);
            StringBuilder url = new StringBuilder();
            url.append(ApiConfig.getBaseUrl());
            url.append("customerCenter/sales?phone=");
            url.append(getViewModel().phone);
            url.append("&entry=kf");
            if (getViewModel().userBeanMutableLiveData.getValue() != null) {
                url.append("&memberId=");
                url.append(getViewModel().userBeanMutableLiveData.getValue().getId());
            }
            PayActivity.IntoPayActivity(requireActivity(), "", 6, getViewModel().shopId, url.toString());
        });
        // The "kf" preference, once set by a tap on backImage, keeps cartImage hidden on every
        // later visit.
        boolean kf = SpUtils.getSp("bsm_sp").getBoolean("kf");
        binding.cartImage.setVisibility(kf ? View.GONE : View.VISIBLE);
        binding.backImage.setOnClickListener(view -> {
            SpUtils.getSp("bsm_sp").putBoolean("kf", true);
            binding.cartImage.setVisibility(View.GONE);
        });
        binding.shareImage.setOnClickListener(view -> {
            if (!isAdded()) return;

            TrackSdk.getInstance().sendEvent(CommoditySecondFragment.class.getSimpleName(), "", "productList", "levitationCs", null);
            StringBuilder url = new StringBuilder();
            url.append(ApiConfig.getBaseUrl());
            url.append("customerCenter/sales?phone=");
            url.append(getViewModel().phone);
            url.append("&entry=kf");
            if (getViewModel().userBeanMutableLiveData.getValue() != null) {
                url.append("&memberId=");
                url.append(getViewModel().userBeanMutableLiveData.getValue().getId());
            }
            PayActivity.IntoPayActivity(requireActivity(), "", 6, getViewModel().shopId, url.toString());
        });
        binding.messageImage.setOnClickListener(view -> {
            // Clearing isGetNotice stops the user and site observers from asking for the
            // "sku_foot" message again after the notice is closed.
            binding.iconFontView.setSelected(false);
            getViewModel().isGetNotice = false;
            binding.noticeLayout.setVisibility(View.GONE);
        });
        binding.indicators.bindRecyclerView(binding.mainList);
        binding.tabLayout11.setOnClickListener(view -> {
            TrackSdk.getInstance().sendEvent(CommoditySecondFragment.class.getSimpleName(), "", "group", "oneMoreGroup", null);
            showAllCategoryPopup();
        });
        // 绑定销量切换与排序标签交互（委托给 CommodityViewBinder）
        CommodityViewBinder.bindSalesSortOption(
                binding.tabLayout8, binding.titleText, binding.tabLayout9, binding.summaryText, binding.sortImage,
                new CommodityViewBinder.FilterSortCallback() {
                    @Override public boolean isDefault() { return getViewModel().filterFlag; }
                    @Override public void setFilterTag(String v) { getViewModel().sortPriceType = v; }
                    @Override public void applyFilter() { resetData(); }
                    @Override public void refreshList() { getViewModel().getSkuListByCategoryTag(); }
                    @Override public void setSortField(String v) { getViewModel().sortName = v; }
                    @Override public void setSortOrder(String v) { getViewModel().sortSaleType = v; }
                    @Override public String getSortOrder() { return getViewModel().sortSaleType; }
                    @Override public int getGroupId() { return getViewModel().groupId; }
                    @Override public void selectGroup(int i) { getViewModel().getZoneTagList(i); }
                    @Override public void clearSelection() { switchResetFilterData(); }
                    @Override public void clearPriceFilter() { resetSortingData(); }
                });

        // 绑定价格排序选项（委托给 CommodityViewBinder）
        CommodityViewBinder.bindPriceSortOptions(
                binding.tabLayout7, binding.tabLayout9, binding.salesText, binding.tagText, binding.labelText,
                binding.summaryText, binding.sortImage, binding.titleText,
                new CommodityViewBinder.PriceSortCallback() {
                    @Override public boolean isDefault() { return getViewModel().filterFlag; }
                    // titleAll is true only when both sort fields are empty and no filter is set;
                    // for example setting a price order of "ASC" makes it false, and setting it
                    // back to "" with no sales sort or filter makes it true.
                    @Override public void setSortOrder(String v) {
                        getViewModel().sortPriceType = v;
                        getViewModel().titleAll = TextUtils.isEmpty(getViewModel().sortPriceType) &&
                                TextUtils.isEmpty(getViewModel().sortSaleType) && !getViewModel().filterFlag;
                    }
                    @Override public void applyFilter() { resetData(); }
                    @Override public void refreshList() { getViewModel().getSkuListByCategoryTag(); }
                    @Override public void setSortField(String v) { getViewModel().sortName = v; }
                    // The range value is stored in sortSaleType and titleAll is recomputed with
                    // the same rule as setSortOrder.
                    @Override public void setPriceRange(String v) {
                        getViewModel().sortSaleType = v;
                        getViewModel().titleAll = TextUtils.isEmpty(getViewModel().sortPriceType) &&
                                TextUtils.isEmpty(getViewModel().sortSaleType) && !getViewModel().filterFlag;
                    }
                    @Override public String getSortOrder() { return getViewModel().sortPriceType; }
                });

        // 绑定价格排序收起按钮
        binding.tabLayout7.setOnClickListener(v -> togglePriceSelectBoxBelow(binding.bottomLayout));
        CommodityViewBinder.bindSubmitEvent(binding.originalPriceText);
        // 绑定搜索视图（委托给 CommodityViewBinder）
        CommodityViewBinder.setupSearchView(binding.searchView, CommoditySecondFragment.class.getSimpleName(),
                () -> navigateToSearch());

        configureRefreshLayout();


        CommodityViewBinder.bindPendingClick(binding.noShopLayout, new CommodityViewBinder.PendingClickCallback() {
            @Override public int getSelectedIndex() { return getViewModel().shopNum; }
            @Override public void resetState() { StoreApplyActivity.intoStoreApplyActivity(requireActivity()); }
            @Override public boolean isDismissable() { return isAdded(); }
        });

        // 绑定商区标签弹层的点击隐藏（委托给 CommodityViewBinder）
        CommodityViewBinder.bindHideOnClick(binding.dividerView, binding.footerText,
                binding.tagMaskView, binding.tabLayout6);

        // 初始化滚动处理器
        initScrollHandlers();
        binding.headerLayout.setOnClickListener(view -> {
            if (!isAdded()) return;

            TrackSdk.getInstance().sendEvent(CommoditySecondFragment.class.getSimpleName(), "", "productList", "levitationBooking", null);
            startActivity(new Intent(requireActivity(), ReserveActivity.class));
        });
    }

    private void navigateToSearch() {
        // The debounce key 1 is a fixed constant, so any quick second search tap within the window
        // is dropped; login and shop checks then run in the same order as buyClick.
        if (!isAdded() || DebounceUtils.isRepeated(1)) return;

        if (getViewModel().userBeanMutableLiveData.getValue() == null) {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            return;
        }
        if (getViewModel().shopNum == -1) {
            StoreApplyActivity.intoStoreApplyActivity(requireActivity());
            return;
        }
        Intent intent = new Intent(requireActivity(), CommoditySearchActivity.class);
        intent.putExtra("siteId", getViewModel().siteId);
        intent.putExtra("shopId", getViewModel().shopId);
        intent.putExtra("type", 1);
        intent.putExtra("driver_time", getViewModel().time);
        // The search box's current hint is passed on only when it is not empty, so the search page
        // can show the same hint.
        String currentHintText = binding.searchView.getCurrentHintText();
        if (!TextUtils.isEmpty(currentHintText)) {
            intent.putExtra("searchHint", currentHintText);
        }
        startActivity(intent);
    }

    private void configureRefreshLayout() {
        // Pull-to-refresh and load-more start disabled; syncSmartRefreshLoadMoreMode changes them
        // later from the paging state, while auto load-more stays on so reaching the bottom starts
        // onLoadMore.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                boolean isHasNextPage = getViewModel().hasNextPage.getValue() != null && getViewModel().hasNextPage.getValue();
                if (isHasNextPage) {
                    getViewModel().pageNum += 1;
                }

                RecyclerView.LayoutManager layoutManager = binding.listOne.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }

                int headerCount = headerAndFooterWrapper != null ? headerAndFooterWrapper.getHeaderCount() : 0;
                // Header rows are subtracted so the index counts only commodity adapter items; the
                // threshold of 4 below means at least five items are showing.
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()
                        - headerCount;
                // 判断是否当前页面已全部加载（无下一页）
                if (isHasNextPage) {
                    if ("all".equals(getViewModel().zoneKey)) {
                        getViewModel().getSkuListByCategoryTagAll();
                    } else {
                        getViewModel().getSkuListByCategoryTag();
                    }
                } else {
                    boolean shouldSwitchCategory = shouldSwitchToNextZoneOrCategory();
                    // 如果滚动到底部，切换到下一个商区或分类
                    if (shouldSwitchCategory) {
                        loadNextZoneOrCategory();
                    } else {
                        // With no footer: when the last visible index is 4 or more, the first pull
                        // only finishes (loadTime becomes 1) and the second moves on (loadTime 2);
                        // with fewer than five items visible it moves on at once.
                        // loadNextZoneOrCategory sets loadTime back to 0.
                        if (lastVisibleItemPosition >= 4) {
                            loadTime++;
                        }
                        if (lastVisibleItemPosition >= 4 && loadTime <= 1) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            loadNextZoneOrCategory();
                        }
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                switchResetFilterData();

                // 根据当前状态使用 CommodityZoneTagHeaderResetPolicy 选择重置范围
                boolean hasCategoryData = categoryAdapter.getData() != null
                        && !categoryAdapter.getData().isEmpty();
                boolean hasZoneTagList = getViewModel().zoneTagListLiveData.getValue() != null
                        && !getViewModel().zoneTagListLiveData.getValue().isEmpty();
                CommodityZoneTagHeaderResetPolicy.ResetSource resetSource =
                        CommodityZoneTagHeaderResetPolicy.resolveResetSource(
                                hasCategoryData, hasZoneTagList, getViewModel().zonePosition);
                resetSortingData(resetSource);

                if (categoryAdapter.getData() == null || categoryAdapter.getData().isEmpty()) {
                    getViewModel().isFirstLoad = true;
                    getViewModel().initData();
                } else if (getViewModel().zoneTagListLiveData.getValue() != null
                        && !getViewModel().zoneTagListLiveData.getValue().isEmpty()) {
                    if (getViewModel().zonePosition == 0) {
                        getPreCategoryOrGroup();
                    } else {
                        getPreZone();
                    }
                } else {
                    getPreCategoryOrGroup();
                }
            }
        });

    }

    private void showAllCategoryPopup() {
        // Shows the popup only when categories have loaded, giving it the full list each time.
        if (getViewModel().categoryList.getValue() != null) {
            chooseCategoryPopup.setData(getViewModel().categoryList.getValue());
            showPopup();
        }
    }

    private void showPopPopup() {
        if (popPopup != null && !popPopup.isShowing() && isAdded()) {
            popPopup.showPopupWindow();
        }
    }

    private void showPopup() {
        if (chooseCategoryPopup != null && !chooseCategoryPopup.isShowing() && isAdded()) {
            chooseCategoryPopup.showPopupWindow();
        }
    }

    private void showCommodityPopup(CommodityTypeBean item, boolean isShowOneLabel) {
        initCommodityPopup(item, isShowOneLabel);
    }

    private void showSpecPopup() {
        // Shows through showPopupWindowAfterRouteCheck and only when not already showing, so
        // repeated taps do not stack the popup.
        if (specPopup != null && !specPopup.isShowing() && isAdded()) {
            specPopup.showPopupWindowAfterRouteCheck();
        }
    }

    public void refreshFragment() {
        // Public entry for the host; isPageRefresh makes the categoryList observer reselect the
        // remembered category and group, and tourists or users without a shop use the no-auth
        // category request.
        if (getViewModel() == null || !isAdded()) return;

        getViewModel().isPageRefresh = true;
        if (getViewModel().shopNum == -1 || getViewModel().isTourist.getValue()) {
            getViewModel().getCategoryNoAuth();
        } else {
            getViewModel().queryReserveRule(); // 查询预约规则
            getViewModel().getCategory();
        }
    }

    private void setCategory(int position) {
        if (!isAdded()) return;

        List<CategoryBean> dataList = categoryAdapter.getData();
        if (dataList == null || dataList.isEmpty()) return;
        if (position < 0 || position >= dataList.size()) return;

        // Out-of-range positions and an empty list return before anything changes; a category with
        // no children is still highlighted and reset but starts no list request.
        binding.mainList.smoothScrollToPosition(position);

        getViewModel().groupPosition = 0;
        CartListUtils.selectCategoryAt(dataList, position);
        categoryAdapter.notifyDataSetChanged();
        resetSortingData();

        List<CommodityGroupBean> groupList = dataList.get(position).getChildren();
        if (groupList == null || groupList.isEmpty()) return;

        // postValue hands the groups to the groupBeanList observer later on the main thread, while
        // categoryId and groupId are set at once to the first child so the zone tag request below
        // uses them.
        getViewModel().groupBeanList.postValue(groupList);
        getViewModel().categoryId = dataList.get(position).getId();
        getViewModel().groupId = groupList.get(0).getId();
        // 二级分类列表已有数据时先清空
        if (commodityGroupAdapter.getData() != null) {
            commodityGroupAdapter.getData().clear();
            commodityGroupAdapter.notifyDataSetChanged();
        }
        getViewModel().getZoneTagList(getViewModel().groupId);
    }

    private void handleZoneTagClick(int position, List<ZoneTagBean> items) {
        // The position is bounds-checked against items only, but the same index is then applied to
        // all three zone adapters, so for title grid taps the index must match the full tag list.
        if (items == null || position < 0 || position >= items.size()) return;

        switchResetFilterData();
        getViewModel().zonePosition = position;
        CartListUtils.selectZoneTagAt(zoneTagAdapter.getData(), position);
        zoneTagAdapter.notifyDataSetChanged();
        CartListUtils.selectZoneTagAt(zoneTagTitleAdapter.getData(), position);
        zoneTagTitleAdapter.notifyDataSetChanged();
        CartListUtils.selectZoneTagAt(zonePopTagAdapter.getData(), position);
        zonePopTagAdapter.notifyDataSetChanged();
        ZoneTagBean selectedTag = items.get(position);
        getViewModel().zoneKey = selectedTag.getZoneKey();
        getViewModel().zoneName = selectedTag.getZoneTagName();
        resetSortingData();

        // isLoadAllTag makes its observer park listFour at translation -1000 until the next scroll
        // places it again; an "all" key clears afterKey and uses the all-tags endpoint.
        getViewModel().isLoadAllTag.postValue(true);
        if ("all".equals(selectedTag.getZoneKey())) {
            getViewModel().afterKey = "";
            getViewModel().getSkuListByCategoryTagAll();
        } else {
            getViewModel().getSkuListByCategoryTag();
        }
    }

    private void switchResetFilterData() {
        // Clears the view model filters, restores the bold "all" title with the normal filter
        // label, and posts ClearFilterEvent so the filter panel drops its selections.
        getViewModel().resetFilterData();
        binding.titleText.setTextColor(getResources().getColor(R.color.text_selected));
        binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.originalPriceText.setTextColor(getResources().getColor(R.color.text_normal));
        binding.originalPriceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        EventBus.getDefault().post(new ClearFilterEvent());
    }

    private void resetData() {
        resetData(CommodityZoneTagHeaderResetPolicy.ResetSource.CURRENT_ZONE_RELOAD);
    }

    /**
     * Paging is reset before the header and footer steps because updateListFootView reads
     * hasNextPage and isLoadAll. hasNextPage is set at once but isLoadAll is posted, so the footer
     * check below can still read the old isLoadAll; the footer is removed anyway because the list
     * is empty by then.
     */
    private void resetData(CommodityZoneTagHeaderResetPolicy.ResetSource resetSource) {
        // 重置加载时间计数器
        loadTime = 0;

        // 重置分页信息
        getViewModel().pageNum = 1;
        getViewModel().hasNextPage.setValue(false); // 确保完全重置分页状态
        // 确保isLoadAll也被正确重置
        getViewModel().isLoadAll.postValue(false);
        // 重置SmartRefreshLayout的状态
        binding.refreshLayout.setNoMoreData(false);

        // The policy decides from the reset source whether the zone tag header is removed or, when
        // tags are loaded, kept and shown.
        if (CommodityZoneTagHeaderResetPolicy.shouldResetTagHeader(resetSource)) {
            // 隐藏 UI
            hideZoneTagHeader();
        } else {
            showZoneTagHeaderIfAvailable();
        }

        // 暂时清空列表，避免显示上一个标签的内容
        if (commodityAdapter.getData() != null) {
            // The adapter's backing list is cleared in place so the previous zone's items are gone
            // before the new request returns.
            commodityAdapter.getData().clear();
            commodityAdapter.notifyDataSetChanged();
        }

        updateListFootView(false);
        syncSmartRefreshLoadMoreMode();

        // 在完全清空后再刷新适配器
        if (headerAndFooterWrapper != null) {
            headerAndFooterWrapper.notifyDataSetChanged();
        }
    }

    private void resetSortingData() {
        resetSortingData(CommodityZoneTagHeaderResetPolicy.ResetSource.CURRENT_ZONE_RELOAD);
    }

    private void resetSortingData(CommodityZoneTagHeaderResetPolicy.ResetSource resetSource) {
        // 重置排序条件
        getViewModel().sortPriceType = "";
        getViewModel().sortName = "";
        getViewModel().sortSaleType = "";
        resetData(resetSource);

        binding.sortImage.setImageResource(R.mipmap.ic_sort_normal);
    }

    private void initAno() {
        // Slides tabLayout6 down from one full own height above into place over 300 ms; fill-after
        // is off because the end point is its normal layout position. dividerView and footerText
        // become clickable so taps on them can close the overlay.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,  // fromXDelta
                Animation.RELATIVE_TO_SELF, 0f,  // toXDelta
                Animation.RELATIVE_TO_SELF, -1.0f,  // fromYDelta -> top
                Animation.RELATIVE_TO_SELF, 0f);  // toYDelta
        animation.setDuration(300); // 0.3s
        animation.setFillAfter(false); // 完成后不保持终点的位置
        // 执行平移动画
        binding.tabLayout6.startAnimation(animation);
        binding.dividerView.setClickable(true);
        binding.footerText.setClickable(true);
    }

    private void showPriceSelectBoxBelow(View anchorView) {
        if (binding == null) return;
        // Price option colors are refreshed first so the box opens with the current sortPriceType
        // marked.
        updatePriceSelectBoxState();

        int[] anchorLocation = new int[2];
        int[] boxLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        binding.tabLayout10.getLocationOnScreen(boxLocation);

        // The top margin lines the box's top up with the anchor's bottom, measured from
        // tabLayout10's top on screen; for example an anchor at y 400 and 48 px tall with
        // tabLayout10 at y 300 gives a margin of 148, and negative results become 0.
        int anchorBottom = anchorLocation[1] + anchorView.getHeight();
        int targetTopMargin = anchorBottom - boxLocation[1];

        ViewGroup.LayoutParams layoutParams = binding.tabLayout9.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginParams.topMargin = Math.max(targetTopMargin, 0);
            binding.tabLayout9.setLayoutParams(marginParams);
        }

        binding.tabLayout9.setVisibility(View.VISIBLE);
    }

    private void togglePriceSelectBoxBelow(View anchorView) {
        // One method both opens and closes the box, so the same tap on the anchor toggles it.
        if (binding == null) return;

        if (binding.tabLayout9.getVisibility() == View.VISIBLE) {
            binding.tabLayout9.setVisibility(View.GONE);
        } else {
            showPriceSelectBoxBelow(anchorView);
        }
    }

    private void hidePriceSelectBoxIfShowing() {
        if (binding != null) {
            CommodityViewBinder.hideIfVisible(binding.tabLayout9);
        }
    }

    private void updatePriceSelectBoxState() {
        CommodityViewBinder.updatePriceSortColors(
                binding.salesText, binding.tagText, binding.labelText, getViewModel().sortPriceType);
    }

    private boolean hasDisplayableCommodityList() {
        // True only when at least one type-2 item is present; lists holding only placeholders or a
        // lone type-1 row count as empty for footer and load-more decisions.
        if (commodityAdapter == null || commodityAdapter.getData() == null) {
            return false;
        }
        for (CommodityTypeBean item : commodityAdapter.getData()) {
            if (item != null && item.getItemType() == 2) {
                return true;
            }
        }
        return false;
    }

    private void syncSmartRefreshLoadMoreMode() {
        // Hands the paging flags and list contents to CommodityViewBinder.updateRefreshState,
        // which sets the SmartRefresh mode.
        if (binding == null) return;
        CommodityViewBinder.updateRefreshState(binding.refreshLayout,
                getViewModel().hasNextPage.getValue(), getViewModel().isLoadAll.getValue(), hasDisplayableCommodityList());
    }

    /**
     * The footer shows only when hasNextPage is exactly false, isLoadAll is not true and a
     * commodity is listed, so a null hasNextPage hides it. The return value tells callers whether
     * the wrapper's item count changed, so they can choose a full notify over a range insert.
     */
    private boolean updateListFootView(boolean shouldNotify) {
        if (headerAndFooterWrapper == null || footView == null || footTextView == null) {
            return false;
        }
        Boolean isHasNextPage = getViewModel().hasNextPage.getValue();
        Boolean isLoadAll = getViewModel().isLoadAll.getValue();
        boolean needShowFooter = isHasNextPage != null && !isHasNextPage
                && (isLoadAll == null || !isLoadAll)
                && hasDisplayableCommodityList();

        boolean changed = false;
        if (needShowFooter) {
            footTextView.setText("上划查看下一分类");
            footTextView.setVisibility(View.VISIBLE);
            if (!headerAndFooterWrapper.isFooter(footView)) {
                headerAndFooterWrapper.addFooterView(footView);
                changed = true;
            }
        } else {
            footTextView.setVisibility(View.GONE);
            if (headerAndFooterWrapper.isFooter(footView)) {
                headerAndFooterWrapper.removeFooterView(footView);
                changed = true;
            }
        }

        if (changed && shouldNotify) {
            headerAndFooterWrapper.notifyDataSetChanged();
        }
        syncSmartRefreshLoadMoreMode();
        return changed;
    }

    private boolean shouldSwitchToNextZoneOrCategory() {
        // Moves on only when the footer text is visible, the footer is attached and not everything
        // has loaded, which matches what updateListFootView shows.
        if (footTextView == null || footTextView.getVisibility() != View.VISIBLE) {
            return false;
        }
        Boolean isLoadAll = getViewModel().isLoadAll.getValue();
        return (isLoadAll == null || !isLoadAll) && headerAndFooterWrapper != null
                && headerAndFooterWrapper.isFooter(footView);
    }

    private void loadNextZoneOrCategory() {
        // For example with 4 zone tags, zonePosition 3 moves on to the next category or group
        // while zonePosition 1 moves to zone 2; no zone tags at all moves straight to the next
        // group.
        loadTime = 0;
        // 检查是否有商区标签列表
        if (getViewModel().zoneTagListLiveData.getValue() == null
                || getViewModel().zoneTagListLiveData.getValue().isEmpty()) {
            // 没有商区标签，直接切换到下一个分类
            getNextCategoryOrGroup();
            return;
        }

        // 有商区标签，检查是否是最后一个商区
        if (getViewModel().zonePosition >= getViewModel().zoneTagListLiveData.getValue().size() - 1) {
            // 是最后一个商区，切换到下一个分类
            getNextCategoryOrGroup();
        } else {
            // 不是最后一个商区，切换到下一个商区
            getNextZone();
        }
    }

    private void getNextZone() {
        List<ZoneTagBean> zoneTags = getViewModel().zoneTagListLiveData.getValue();
        // At the last zone the load-more spinner is finished and nothing changes; otherwise
        // filters and sorting are cleared before the index moves.
        if (zoneTags == null || getViewModel().zonePosition >= zoneTags.size() - 1) {
            // 已经是最后一个商区，无法继续切换
            binding.refreshLayout.finishLoadMore();
            return;
        }

        switchResetFilterData();
        resetSortingData();

        // 切换到下一个商区
        getViewModel().zonePosition++;

        // 更新UI显示
        CartListUtils.selectZoneTagAt(zoneTagAdapter.getData(), getViewModel().zonePosition);
        zoneTagAdapter.notifyDataSetChanged();
        CartListUtils.selectZoneTagAt(zonePopTagAdapter.getData(), getViewModel().zonePosition);
        zonePopTagAdapter.notifyDataSetChanged();
        CartListUtils.selectZoneTagAt(zoneTagTitleAdapter.getData(), getViewModel().zonePosition);
        zoneTagTitleAdapter.notifyDataSetChanged();

        // 更新数据和请求新数据
        getViewModel().isLoadAllTag.postValue(true);
        getViewModel().zoneKey = zoneTags.get(getViewModel().zonePosition).getZoneKey();
        getViewModel().zoneName = zoneTags.get(getViewModel().zonePosition).getZoneTagName();
        getViewModel().afterKey = "";
        getViewModel().isLoadAllTag.postValue(true);
        getViewModel().getSkuListByCategoryTag();
    }

    private void getNextCategoryOrGroup() {
        // categoryAndGroupBeans is the flat list of (category, group) pairs in category and child
        // order, built by the categoryList observer.
        if (getViewModel().categoryAndGroupBeans == null
                || getViewModel().categoryAndGroupBeans.isEmpty()) {
            binding.refreshLayout.finishLoadMore();
            return;
        }

        // For example pairs [(1,10),(1,11),(2,20)] with current (1,11) match at index 1 and move
        // to (2,20); when the current pair is at the last index or not found, the loop reaches the
        // last index, posts isLoadAll and stops.
        for (int i = 0; i < getViewModel().categoryAndGroupBeans.size(); i++) {
            loadTime = 0;
            // 检查是否是最后一个组合
            if (i == getViewModel().categoryAndGroupBeans.size() - 1) {
                // 设置所有数据已加载完毕
                getViewModel().isLoadAll.postValue(true);
                binding.refreshLayout.finishLoadMore();
                return;
            }

            // 检查是否找到了当前组合
            if (getViewModel().groupId == getViewModel().categoryAndGroupBeans.get(i).getGroupId() &&
                    getViewModel().categoryAndGroupBeans.get(i).getCategoryId() == getViewModel().categoryId) {
                // 找到了当前组合，获取下一个组合
                getViewModel().categoryId = getViewModel().categoryAndGroupBeans.get(i + 1).getCategoryId();
                getViewModel().groupId = getViewModel().categoryAndGroupBeans.get(i + 1).getGroupId();

                // 设置新数据并请求
                switchResetFilterData();
                setCategoryAndGroupData();
                return;
            }
        }
    }

    private void getPreCategoryOrGroup() {
        // Steps back one (category, group) pair; being at the first pair or crossing into another
        // category reloads the whole category tree instead of picking a group here.
        if (getViewModel().categoryAndGroupBeans == null
                || getViewModel().categoryAndGroupBeans.isEmpty()) {
            binding.refreshLayout.finishRefresh();
            return;
        }

        int i = 0;
        // For example pairs [(1,10),(1,11),(2,20)] with current (1,11) step back to group 10 in
        // the same category; current (2,20) finds (1,11) before it in another category, clears
        // isPageRefresh and reloads categories.
        while (i < getViewModel().categoryAndGroupBeans.size()) {
            // 当前已是第一个组合，重新请求分类数据
            if (getViewModel().groupId == getViewModel().categoryAndGroupBeans.get(0).getGroupId() &&
                    getViewModel().categoryAndGroupBeans.get(0).getCategoryId() == getViewModel().categoryId) {
                if (getViewModel().shopNum != -1 && !getViewModel().isTourist.getValue()) {
                    getViewModel().queryReserveRule();
                    getViewModel().getCategory();
                    return;
                }
                getViewModel().getCategoryNoAuth();
                return;
            }

            // 查找当前组合
            if (getViewModel().groupId != getViewModel().categoryAndGroupBeans.get(i).getGroupId() ||
                    getViewModel().categoryAndGroupBeans.get(i).getCategoryId() != getViewModel().categoryId) {
                i++;
                continue;
            }

            // 上一个组合属于其他分类，重新请求分类数据
            if (i > 0 && getViewModel().categoryId != getViewModel().categoryAndGroupBeans.get(i - 1).getCategoryId()) {
                getViewModel().isPageRefresh = false;
                if (getViewModel().shopNum != -1 && !getViewModel().isTourist.getValue()) {
                    getViewModel().queryReserveRule();
                    getViewModel().getCategory();
                    return;
                }
                getViewModel().getCategoryNoAuth();
                return;
            }

            // 同一分类下切换到上一个二级分类
            if (i > 0) {
                getViewModel().groupId = getViewModel().categoryAndGroupBeans.get(i - 1).getGroupId();
                setCategoryAndGroupData();
            }
            return;
        }
    }

    private void getPreZone() {
        List<ZoneTagBean> zoneTags = getViewModel().zoneTagListLiveData.getValue();
        // At zone 0 or with no tags, only the refresh spinner is finished.
        if (zoneTags == null || getViewModel().zonePosition <= 0) {
            // 已经是第一个商区，无法继续切换
            binding.refreshLayout.finishRefresh();
            return;
        }

        // 切换到前一个商区
        getViewModel().zonePosition--;

        // 更新UI显示
        CartListUtils.selectZoneTagAt(zoneTagAdapter.getData(), getViewModel().zonePosition);
        zoneTagAdapter.notifyDataSetChanged();
        CartListUtils.selectZoneTagAt(zonePopTagAdapter.getData(), getViewModel().zonePosition);
        zonePopTagAdapter.notifyDataSetChanged();
        CartListUtils.selectZoneTagAt(zoneTagTitleAdapter.getData(), getViewModel().zonePosition);
        zoneTagTitleAdapter.notifyDataSetChanged();

        // 更新数据和请求新数据
        getViewModel().isLoadAllTag.postValue(true);
        getViewModel().zoneKey = zoneTags.get(getViewModel().zonePosition).getZoneKey();
        getViewModel().zoneName = zoneTags.get(getViewModel().zonePosition).getZoneTagName();
        getViewModel().afterKey = "";
        getViewModel().isLoadAllTag.postValue(true);
        // Keeps the "all" endpoint for the "all" tag, matching handleZoneTagClick.
        if("all".equals(getViewModel().zoneKey)){
            getViewModel().getSkuListByCategoryTagAll();
        } else {
            getViewModel().getSkuListByCategoryTag();
        }
    }

    private void setCategoryAndGroupData() {
        // Looks up the selected category and group by id, falling back to index 0 and rewriting
        // groupId when the group is missing, then requests zone tags so the observer loads the
        // commodities.
        loadTime = 0;
        resetSortingData(CommodityZoneTagHeaderResetPolicy.ResetSource.CATEGORY_OR_GROUP_SWITCH);

        List<CategoryBean> categoryList = getViewModel().categoryList.getValue();
        if (categoryList == null || categoryList.isEmpty()) {
            return;
        }

        int categoryPosition = CartListUtils.indexOfCategoryId(categoryList, getViewModel().categoryId);
        if (categoryPosition < 0 || categoryPosition >= categoryList.size()) {
            categoryPosition = 0;
        }

        // 更新分类数据
        CartListUtils.selectCategoryAt(categoryList, categoryPosition);
        categoryAdapter.notifyDataSetChanged();

        List<CommodityGroupBean> groupList = categoryList.get(categoryPosition).getChildren();
        if (groupList == null || groupList.isEmpty()) {
            return;
        }

        int groupPosition = CartListUtils.indexOfCommodityGroupId(groupList, getViewModel().groupId);
        if (groupPosition < 0 || groupPosition >= groupList.size()) {
            groupPosition = 0;
            getViewModel().groupId = groupList.get(0).getId();
        }
        getViewModel().groupPosition = groupPosition;
        CartListUtils.selectCommodityGroupAt(groupList, groupPosition);
        commodityGroupAdapter.setList(groupList);
        commodityGroupAdapter.notifyDataSetChanged();

        // 请求商区标签数据
        getViewModel().getZoneTagList(getViewModel().groupId);
    }

    /**
     * On each scroll event it places the sticky title grid, runs visible-item tracking (limited to
     * once a second), slides the floating buttons out once per burst and rearms the 200 ms timer
     * that brings them back.
     */
    private class MyScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (!isAdded()) return;

            // 1. 更新Header 用于吸顶效果。
            int offset = getHeaderScrollOffset();
            updateStickyHeader(offset);

            // 触发可见项上报
            checkVisibleItems();

            // 2. 滚动时将悬浮按钮向右侧收起
            // 注意：必须在 postDelayed 之前判断，因为是否执行动画依赖于当前的 dy 值
            if (dy != 0 && !isAnimating) { // 仅当有滚动且当前非动画状态时
                // headerLayout moves right by half of (its width plus 8 dp) and cartImage by half
                // its width plus 8 dp, so both tuck partly off the right edge while the list
                // moves.
                int titleWidth = binding.headerLayout.getWidth();
                float targetX = (titleWidth + DisplayUtils.dpToPxRounded(8)) / 2;
                binding.headerLayout.animate().translationX(targetX).setDuration(300).start();

                int topWidth = binding.cartImage.getWidth();
                float topTarget = topWidth / 2 + DisplayUtils.dpToPxRounded(8);
                binding.cartImage.animate().translationX(topTarget).setDuration(300).start();

                isAnimating = true; // 开始隐藏动画，加锁
            }

            // 3. 解锁逻辑 (防抖)
            // 无论是否触发隐藏动画，都重置防抖定时器。
            // 这样只有当滚动停止 200ms 后，才允许下一次动画
            if (mHandler != null) {
                // 先移除旧的等待任务，保证每次滚动都刷新解锁时间
                mHandler.removeCallbacks(mScrollingRunnable);
                // 200ms 后执行解锁
                mHandler.postDelayed(mScrollingRunnable, 200);
            }
        }
    }

    private void initScrollHandlers() {
        mHandler = new Handler(Looper.getMainLooper());

        // 滚动停止后恢复悬浮按钮位置并解锁
        mScrollingRunnable = () -> {
            // Returns when the activity is gone or finishing, so no animation runs on a view that
            // is going away.
            if (getActivity() == null || getActivity().isFinishing()) return;

            // 如果处于动画锁定状态，说明滚动停止了，需要恢复悬浮按钮
            if (isAnimating) {
                // 恢复悬浮按钮位置
                binding.headerLayout.animate().translationX(0).setDuration(300).start();
                binding.cartImage.animate().translationX(0).setDuration(300).start();
                // 重置锁，允许下一次滚动触发动画
                isAnimating = false;
            }
        };

        rvDetailScrollListener = new MyScrollListener();
        binding.listOne.addOnScrollListener(rvDetailScrollListener);
    }

    /**
     * Returns how far the zone tag header has scrolled up: 0 when it is not attached, its full
     * height once position 0 has scrolled off, and otherwise minus the top of the first row, for
     * example a top of -50 gives 50.
     */
    private int getHeaderScrollOffset() {
        if (zoneTagHeaderView == null || headerAndFooterWrapper == null
                || !headerAndFooterWrapper.isHeader(zoneTagHeaderView)) {
            return 0;
        }

        RecyclerView.LayoutManager layoutManager = binding.listOne.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return 0;
        }

        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        int firstVisiblePosition = lm.findFirstVisibleItemPosition();

        if (firstVisiblePosition > 0) {
            return zoneTagHeaderView.getHeight();
        }

        View firstView = lm.findViewByPosition(0);
        if (firstView == null) {
            return zoneTagHeaderView.getHeight();
        }

        return Math.max(0, -firstView.getTop());
    }

    private void hideZoneTagHeader() {
        // Removes the header from the wrapper only when it is attached and notifies at once, since
        // header count changes shift every list position.
        if (zoneTagHeaderView != null && headerAndFooterWrapper != null) {
            if (headerAndFooterWrapper.isHeader(zoneTagHeaderView)) {
                headerAndFooterWrapper.removeHeaderView(zoneTagHeaderView);
                headerAndFooterWrapper.notifyDataSetChanged();
            }
            zoneTagHeaderView.setVisibility(View.GONE);
            if (zoneTagRecyclerView != null) {
                zoneTagRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the header only when missing, then posts a change for row 0 so the header is rebound
     * after its inner tag grid has laid out.
     */
    private void showZoneTagHeader() {
        if (zoneTagHeaderView == null || headerAndFooterWrapper == null) {
            return;
        }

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

    private void showZoneTagHeaderIfAvailable() {
        List<ZoneTagBean> zoneTags = getViewModel().zoneTagListLiveData.getValue();
        if (zoneTags == null || zoneTags.isEmpty()) {
            return;
        }
        showZoneTagHeader();
    }

    private void notifyZoneTagHeaderLayoutChanged() {
        if (zoneTagRecyclerView == null || headerAndFooterWrapper == null) {
            return;
        }

        zoneTagRecyclerView.post(() -> {
            if (!isAdded()) {
                return;
            }
            if (headerAndFooterWrapper != null && headerAndFooterWrapper.isHeader(zoneTagHeaderView)) {
                headerAndFooterWrapper.notifyItemChanged(0);
            }
        });
    }

    /**
     * Places the title grid listFour over the list by translationY, with -1000 parking it off
     * screen.
     */
    private void updateStickyHeader(int scrollY) {
        // 只有在标题栏可见时才进行处理
        if (binding.listFour.getVisibility() != View.VISIBLE) return;

        int tabHeight = binding.listFour.getHeight();
        int homeTabHeight = zoneTagHeaderView != null ? zoneTagHeaderView.getHeight() : 0;

        if (homeTabHeight == 0) {
            // 降级保护：如果还拿不到高度，保持隐藏
            binding.listFour.setTranslationY(-1000);
            return;
        }

        // If the title grid is at least as tall as the header, it slides in as the header scrolls,
        // for example heights 200 and 150 with scroll 100 give -100, and it is pinned at 0 once
        // scroll reaches 150.
        if (tabHeight >= homeTabHeight) {
            if (homeTabHeight > scrollY) {
                binding.listFour.setTranslationY(scrollY - tabHeight);
            } else {
                binding.listFour.setTranslationY(0);
            }
        } else {
            // If the grid is shorter, for example 100 against a 300 header, it stays parked below
            // scroll 200, follows as scroll minus 300 from 200 to 299 (250 gives -50), and is
            // pinned at 0 from 300.
            if (scrollY >= homeTabHeight - tabHeight) {
                binding.listFour.setTranslationY(scrollY - homeTabHeight);
            } else {
                binding.listFour.setTranslationY(-1000);
            }
            if (scrollY >= homeTabHeight) {
                binding.listFour.setTranslationY(0);
            }
        }
    }

    /**
     * 触发手动埋点检查
     * 供父Fragment调用，用于页面隐藏前的数据上报
     */
    public void triggerManualTrack() {
        // Public so a parent can send the visible-item event before this page is hidden; it goes
        // through the same one-second limit as scroll tracking.
        if (!isAdded()) return;
        checkVisibleItems();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This field is separate from Fragment.isVisible(), which the categoryList observer calls.
        isVisible = false;
        pauseVisibleItemCheck();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded() || getActivity() == null) return;
        
        // The device id comes from AppHelper first and falls back to the JPush registration id
        // only when that is still empty.
        if (TextUtils.isEmpty(getViewModel().deviceId)) {
            getViewModel().deviceId = AppHelper.readDeviceId();
        }
        if (TextUtils.isEmpty(getViewModel().deviceId)) {
            getViewModel().deviceId = JPushInterface.getRegistrationID(requireActivity());
        }
        // Arguments are read on every resume; needsReload decides from the new ids and
        // isNeedRefresh whether to reload, and -1 ids leave the current selection unchanged.
        int newCategoryId = getArguments() == null ? -1 : getArguments().getInt("categoryId", -1);
        int newGroupId = getArguments() == null ? -1 : getArguments().getInt("groupId", -1);
        if (resumeRefreshPolicy.needsReload(newCategoryId, newGroupId, getViewModel().isNeedRefresh)) {
            getViewModel().isFirstLoad = true;
            if (newCategoryId != -1) {
                getViewModel().categoryId = newCategoryId;
            }
            if (newGroupId != -1) {
                getViewModel().groupId = newGroupId;
            }
            getViewModel().isNeedRefresh = false;
            // isPageRefresh makes the categoryList observer reselect the requested category and
            // group once initData's chain delivers categories; setRange records them for the next
            // resume.
            getViewModel().isPageRefresh = true;
            resumeRefreshPolicy.setRange(newCategoryId, newGroupId);
            getViewModel().initData();
        }
        resumeVisibleItemCheck();
    }

    @Override
    public void onDestroyView() {
        // The scroll listener and pending callbacks are removed so none run against the destroyed
        // view.
        super.onDestroyView();
        // 移除滚动监听器，避免内存泄漏
        if (binding != null && rvDetailScrollListener != null) {
            binding.listOne.removeOnScrollListener(rvDetailScrollListener);
        }
        // 清理handler和runnable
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

        // The EventBus subscription ends here, so sticky events can still be delivered while the
        // view is gone but the fragment exists; those handlers return early when not added.
        track.release();
        // 取消eventBus订阅
        EventBus.getDefault().unregister(this);

        // 释放Handler相关资源
        if (mHandler != null) {
            mHandler.removeCallbacks(mScrollingRunnable);
            mHandler = null;
        }
        mScrollingRunnable = null;

        // 释放Listener
        rvDetailScrollListener = null;

        // 释放View引用
        zoneTagHeaderView = null;
        zoneTagRecyclerView = null;
        if (mVisibleCheckHandler != null) {
            mVisibleCheckHandler.removeCallbacks(mVisibleCheckRunnable);
            mVisibleCheckHandler = null;
        }
        mVisibleCheckRunnable = null;

        //dialog销毁
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        // 释放弹窗资源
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

    @Override
    public void initData() {

    }

    private long mLastTrackTime = 0;
    /**
     * Scroll-driven tracking calls arriving within one second of the last accepted one are
     * dropped, not delayed.
     */
    private static final long TRACK_DEBOUNCE_INTERVAL = 1000; // 1秒防抖间隔
    private boolean isVisible = false;

    private Runnable mVisibleCheckRunnable;
    private Handler mVisibleCheckHandler;


    public void handleLabelClick(PropertyTag propertyTag) {
        // Tags with no value id (0) are ignored; the detail result comes back through
        // mPropertyValueDetailBean and is handled by handlePropertyDetailResult.
        if (propertyTag != null && propertyTag.getPropertyValueId() != 0) {
            getViewModel().getPropertyValueDetail(propertyTag.getPropertyValueId(), propertyTag.getPropertyName());
        }
    }

    /**
     * 处理属性详情结果
     */
    private void handlePropertyDetailResult(PropertyValueDetailBean detailBean) {
        if (!isAdded() || detailBean == null) return;

        // 备注为JSON格式时才解析
        if (!TextUtils.isEmpty(detailBean.getRemark())) {
            try {
                JSONObject remarkJson = new JSONObject(detailBean.getRemark());
                String imgUrl = remarkJson.optString("imgUrl", "");
                String imgRatio = remarkJson.optString("imgRatio", "");
                String title = detailBean.getPropertyName();
                String content = remarkJson.optString("text", "");

                // 显示品质分档弹窗
                showQualityPopup(imgUrl, title, content, imgRatio);
            } catch (JSONException e) {
                EventTracker.logError("CommodityFragment", "解析属性详情JSON异常: " + e.getMessage());
            }
        }
    }

    /**
     * 显示品质分档弹窗
     */
    private void showQualityPopup(String imgUrl, String title, String content, String imgRatio) {
        // The dialog is shown through the child fragment manager so it belongs to this fragment;
        // any exception from showing it, such as after state is saved, is logged.
        if (!isAdded()) return;

        try {
            // 创建并配置品质分档弹窗
            QualityPopupDialog qualityDialog = QualityPopupDialog.newInstance();

            // 设置弹窗数据
            qualityDialog.setImageUrl(imgUrl);
            qualityDialog.setImageRatio(imgRatio);
            qualityDialog.setTitle(title);
            qualityDialog.setContent(content);

            // 显示弹窗
            qualityDialog.show(getChildFragmentManager(), "qualityDialog");
        } catch (Exception e) {
            EventTracker.logError("CommodityFragment", "显示品质分档弹窗异常: " + e.getMessage());
        }
    }

    @Override
    public void startObserver() {
        // Every observer uses this fragment as lifecycle owner. The chain runs: user, shop list,
        // initData, site bean, categories, groups, zone tags, commodities, with paging flags
        // feeding the footer and refresh mode.
        CommodityViewBinder.bindViewModelObservers(this, getViewModel(), this::resetData, this::hidePriceSelectBoxIfShowing);

        getViewModel().mPropertyValueDetailBean.observe(this, bean -> {
            if (bean == null) {
                return;
            }
            handlePropertyDetailResult(bean);
        });
        getViewModel().zonePopResult.observe(this, isRefresh -> {
            if (isRefresh != null && isRefresh) {
                showAllCategoryPopup();
            }
        });
        //接收用户信息之后，请求全局通知，和获取租户信息
        getViewModel().userBeanMutableLiveData.observe(this, userBean -> {
            // The top message is always requested; the bottom one only while the notice has not
            // been closed. A null user switches to tourist mode with no-auth site, category and
            // popup requests.
            getViewModel().getSiteMsg("sku_top");
            if (getViewModel().isGetNotice) {
                getViewModel().getSiteMsg("sku_foot");
            }

            if (userBean == null) {
                //游客模式 - 未登录
                getViewModel().isTourist.setValue(true);
                //请求租户信息
                getViewModel().getSiteNameForAuth();
                getViewModel().getCategoryNoAuth();
                getViewModel().queryPop();
                return;
            }
            getViewModel().isTourist.setValue(false);
            SpUtils.getSp("bsm_sp").putString("userInfo", GsonUtils.toJson(userBean));
            getViewModel().getShop();
        });
        //接收店铺数据
        getViewModel().shopList.observe(this, shopBeans -> {
            // The "noShop" preference mirrors shopNum: -1 for no shop (tourist path), 1 for a
            // single shop that is stored and loaded, and 2 for several shops, where the store list
            // opens unless the user status is 3.
            if (shopBeans == null || shopBeans.size() == 0) {
                //没有有效店铺
                SpUtils.getSp("bsm_sp").putInt("noShop", -1);
                getViewModel().shopNum = -1;
                binding.noShopLayout.setVisibility(View.VISIBLE);
                AppHelper.getSession().setShop(null);
                //游客模式
                getViewModel().isTourist.postValue(true);
                //游客模式下，请求站点信息
                getViewModel().getSiteNameForAuth();
                //获取商品分类
                getViewModel().getCategoryNoAuth();
                //请求全局弹窗
                getViewModel().queryPop();
            } else {
                if (shopBeans.size() == 1) {
                    SpUtils.getSp("bsm_sp").putInt("noShop", 1);
                    getViewModel().shopNum = 1;
                    ShopBean shopBean = shopBeans.get(0);
                    binding.noShopLayout.setVisibility(View.GONE);
                    getViewModel().isPageRefresh = false;
                    SpUtils.getSp("bsm_sp").putString("shop", GsonUtils.toJson(shopBean));
                    AppHelper.getSession().setShop(shopBean);
                    //请求地址数据
                    getViewModel().initData();

                } else {
                    if (AppHelper.getUserStatus() != 3) {
                        SpUtils.getSp("bsm_sp").putInt("noShop", 2);
                        getViewModel().shopNum = 2;
                        binding.noShopLayout.setVisibility(View.GONE);
                        StoreListActivity.toStoreListActivity(requireActivity());
                    }
                }
            }
        });
        //关闭框布局弹窗
        getViewModel().closeNoShopLiveData.observe(this, isClose -> {
            if (isClose != null && isClose) {
                binding.noShopLayout.setVisibility(View.GONE);
            }
        });
        //接收站点名称数据
        getViewModel().siteName.observe(this, name -> {
        });
        //接收token失效登录回调
        getViewModel().shopInvalid.observe(this, isTrue -> {
            // On an invalid login, session and cached preferences are cleared, search history is
            // set to an empty JSON list, and login opens as a new task with the old task cleared.
            if (isTrue != null && isTrue) {
                CyyIconToast.show("登录失效，请重新登录", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                //清除缓存信息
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

                List<String> keywords = new ArrayList<>();
                SpUtils.getSp("bsm_sp").putString("searchHistory", GsonUtils.listToJson(keywords));

                //跳登录
                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        //有无shopBean
        getViewModel().isTourist.observe(this, isTourist -> {
            // The login prompt shows only for tourists with no user; a logged-in user hides it.
            if (isTourist) {
                if (getViewModel().userBeanMutableLiveData.getValue() == null) {
                    //未登录
                    binding.popupLayout.setVisibility(View.VISIBLE);
                }
            } else {
                //已登录
                binding.popupLayout.setVisibility(View.GONE);
            }
        });
        //店铺冻结时查询冻结天数
        getViewModel().shopBeanLiveData.observe(this, shopBean -> {
            if (shopBean == null) return;
            // A frozen shop asks for the number of days frozen; dayLiveData then builds the dialog
            // with the shop's business manager phone.
            if ("frozen".equals(shopBean.getStatus())) {
                getViewModel().getDay();
            }
        });
        //接收冻结天数
        getViewModel().dayLiveData.observe(this, day -> {
            if (day == null) return;
            initDjDialog(getViewModel().shopBeanLiveData.getValue().getBusinessMgPhone(), day);
        });
        //存储租户数据
        getViewModel().siteBeanList.observe(this, siteBeans -> {
            if (siteBeans == null || siteBeans.size() == 0) return;
            //存入站点数据
            SpUtils.getSp("bsm_sp").putString("siteList", GsonUtils.listToJson(siteBeans));
        });
        //LiveData<SiteBean> - 站点信息
        getViewModel().siteBeanLiveDate.observe(this, siteBean -> {
            if (siteBean == null) return;
            //获取到站点截止时间之后 - 请求全局弹窗
            getViewModel().time = siteBean.getCutOffAt();
            getViewModel().siteId = siteBean.getId();
            //调用全局弹窗
            getViewModel().queryPop();
            //请求全局通知
            getViewModel().getSiteMsg("sku_top");
            if (getViewModel().isGetNotice) {
                getViewModel().getSiteMsg("sku_foot");
            }
            if (getViewModel().isFirstLoad) {
                //首次加载请求分类
                getViewModel().getCategory();
            } else {
                //否则检查商区弹窗
                getViewModel().checkZonePop();
            }
            //获取购物车返回数据
            getViewModel().orderCart();
            //查询预约规则
            getViewModel().queryReserveRule();
        });
        //预约入口数量
        getViewModel().numLiveData.observe(this, num -> {
            // The reservation button shows only when the "isReserve" preference is true and the
            // count is above 0, with the count as badge text.
            boolean isReserve = SpUtils.getSp("bsm_sp").getBoolean("isReserve", false);
            if (!isReserve) {
                binding.headerLayout.setVisibility(View.GONE);
                return;
            }
            if (num == null || num == 0) {
                binding.headerLayout.setVisibility(View.GONE);
                return;
            }
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.badgeText.setText("" + num);
        });
        //接收分类数据
        getViewModel().categoryList.observe(this, categoryBeans -> {
            binding.tagMaskView.setVisibility(View.GONE);
            binding.tabLayout6.setVisibility(View.GONE);
            if (categoryBeans != null && categoryBeans.size() > 1) {
                // The category row block shows only with more than one category, and the indicator
                // and "all categories" button only with more than five.
                binding.tabLayout5.setVisibility(View.VISIBLE);
            } else {
                binding.tabLayout5.setVisibility(View.GONE);
            }

            // The pair list used for next and previous navigation is rebuilt from scratch from
            // each category's children in order.
            getViewModel().categoryAndGroupBeans.clear();
            for (CategoryBean categoryBean : categoryBeans) {
                for (CommodityGroupBean groupBean : categoryBean.getChildren()) {
                    CategoryAndGroupBean beans = new CategoryAndGroupBean();
                    beans.setCategoryId(categoryBean.getId());
                    beans.setGroupId(groupBean.getId());
                    getViewModel().categoryAndGroupBeans.add(beans);
                }
            }
            EventTracker.logError("", "1111:" + "categoryAndGroupBeans=" + GsonUtils.listToJson(getViewModel().categoryAndGroupBeans));
            categoryAdapter.setList(categoryBeans);
            if (categoryBeans.size() > 5) {
                binding.indicators.setVisibility(View.VISIBLE);
                binding.tabLayout11.setVisibility(View.VISIBLE);
            } else {
                binding.indicators.setVisibility(View.GONE);
                binding.tabLayout11.setVisibility(View.GONE);
            }

            // When refreshing, a remembered pair not present in the new data or an id of 0 falls
            // back to the first category and its first group; for example a removed group 11 in
            // category 1 selects the first category's first child.
            if (getViewModel().isPageRefresh) {
                boolean hasGroup = CartListUtils.containsCategoryGroup(getViewModel().categoryAndGroupBeans,
                        getViewModel().categoryId, getViewModel().groupId);
                //适配上次组是否存在于新组数据
                if (!hasGroup) {
                    getViewModel().categoryId = categoryBeans.get(0).getId();
                }
                if (getViewModel().categoryId == 0) {
                    getViewModel().categoryId = categoryBeans.get(0).getId();
                }
                int categoryPosition = CartListUtils.indexOfCategoryId(categoryBeans, getViewModel().categoryId);
                //分类高亮
                binding.mainList.smoothScrollToPosition(categoryPosition);
                CartListUtils.selectCategoryAt(categoryAdapter.getData(), categoryPosition);
                categoryAdapter.notifyDataSetChanged();
                resetSortingData();

                //刷新二级groupId
                //这里返回的是二级分类的group - 而非商区
                List<CommodityGroupBean> groupBeans = new ArrayList<>();
                groupBeans.addAll(categoryBeans.get(categoryPosition).getChildren());
                // A category with no children stops here, after it has been highlighted and reset,
                // without a zone tag request.
                if (groupBeans.size() == 0) return;
                //适配上次组是否存在与新组数据
                if (!hasGroup) {
                    getViewModel().groupId = groupBeans.get(0).getId();
                }
                if (getViewModel().groupId == 0) {
                    getViewModel().groupId = groupBeans.get(0).getId();
                }
                int groupPosition = CartListUtils.indexOfCommodityGroupId(groupBeans, getViewModel().groupId);
                //存储当前选定的二级分类
                getViewModel().groupPosition = groupPosition;
                CartListUtils.selectCommodityGroupAt(groupBeans, groupPosition);
                //展示二级分类
                commodityGroupAdapter.setList(groupBeans);
                commodityGroupAdapter.notifyDataSetChanged();
                getViewModel().getZoneTagList(getViewModel().groupId);
            }

            if (isVisible()) {
                getViewModel().checkZonePop();
            }
        });

        //接收二级分组集合
        getViewModel().groupBeanList.observe(this, groupBeans -> {
            binding.tagMaskView.setVisibility(View.GONE);
            binding.tabLayout6.setVisibility(View.GONE);
            if (groupBeans == null || groupBeans.size() == 0) {
                return;
            }
            //每次切换全部展示高亮
            int groupPosition = 0;
            // The first group is always highlighted for a new group list; a pending task from
            // PendingTaskHolder runs once and is cleared so it cannot run again.
            CartListUtils.selectCommodityGroupAt(groupBeans, groupPosition);
            commodityGroupAdapter.setList(groupBeans);
            PendingTaskHolder task1 = PendingTaskHolder.INSTANCE;
            if (task1.getTask() != null) {
                task1.getTask().invoke();
                // 清空任务，避免重复
                task1.setTask(null);
            }
        });
        //接收ZoneTag集合
        getViewModel().zoneTagListLiveData.observe(this, zoneTagBeans -> {
            binding.tagMaskView.setVisibility(View.GONE);
            binding.tabLayout6.setVisibility(View.GONE);
            // With no zone tags the header and title grid are hidden, bottomLayout shows, zone
            // state is cleared and the non-"all" endpoint loads the group's commodities.
            if (zoneTagBeans == null || zoneTagBeans.size() == 0) {
                hideZoneTagHeader();
                binding.listFour.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);

                // 重置商区相关状态
                getViewModel().zonePosition = 0;
                getViewModel().zoneKey = "";
                getViewModel().zoneName = "";

                getViewModel().getSkuListByCategoryTag();
                return;
            }

            binding.listFour.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.GONE);

            // The first tag is selected; the full list goes to the header and overlay adapters
            // while the title grid gets the list from CartListUtils.limitZoneTags.
            getViewModel().zonePosition = 0;
            CartListUtils.selectZoneTagAt(zoneTagBeans, 0);
            zoneTagAdapter.setList(zoneTagBeans);
            zonePopTagAdapter.setList(zoneTagBeans);
            List<ZoneTagBean> zoneTagBeanList1 = new ArrayList<>();
            zoneTagBeanList1.addAll(CartListUtils.limitZoneTags(zoneTagBeans));
            zoneTagTitleAdapter.setList(zoneTagBeanList1);

            getViewModel().zoneKey = zoneTagBeans.get(0).getZoneKey();
            getViewModel().zoneName = zoneTagBeans.get(0).getZoneTagName();
            getViewModel().afterKey = "";
            showZoneTagHeader();
            // The first page of the first tag is requested from the "all" endpoint, and
            // isLoadAllTag parks the title grid until scrolling places it.
            getViewModel().getSkuListByCategoryTagAll();
            getViewModel().isLoadAllTag.postValue(true);
        });
        getViewModel().isLoadAllTag.observe(this, isLoadAllTag -> {
            if (isLoadAllTag != null && isLoadAllTag) {
                EventTracker.logError("", "height22=" + binding.listFour.getHeight());
                binding.listFour.setTranslationY(-1000);
            }
        });
        //接收商品信息
        getViewModel().commodityLiveData.observe(this, commodityBeanList -> {
            int pageNum = getViewModel().pageNum;
            // An empty first page shows one type-4 placeholder and stops the running spinner, so
            // the bottom does not keep loading.
            if (pageNum == 1 && ListUtils.isEmpty(commodityBeanList)) {
                //当前分类无商品占位
                CommodityTypeBean item = new CommodityTypeBean();
                item.setItemType(4);
                commodityBeanList.add(item);
                commodityAdapter.setList(commodityBeanList);
                updateListFootView(false);
                headerAndFooterWrapper.notifyDataSetChanged();
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                return;
            }
            boolean shouldInsertWholeList = false;
            int insertStart = 0;
            int insertCount = 0;
            // A page holding only one type-1 row also gets a placeholder after it.
            if (commodityBeanList.size() == 1 && commodityBeanList.get(0).getItemType() == 1) {
                //只有一个类型为1的条目时追加空占位
                CommodityTypeBean item = new CommodityTypeBean();
                item.setItemType(4);
                commodityBeanList.add(item);
                commodityAdapter.setList(commodityBeanList);
            } else {
                // The adapter type is 2 for tourists or users without a shop and 1 otherwise.
                if (getViewModel().shopNum == -1 || getViewModel().isTourist.getValue()) {
                    //如果无shop数据设置为游客模式
                    commodityAdapter.setType(2);
                } else {
                    commodityAdapter.setType(1);
                }
                if (getViewModel().pageNum != 1) {
                    // insertStart is taken before addData, so it is the first new row's position;
                    // for example 1 header and 20 items with 10 new rows insert at 21 with count
                    // 10.
                    insertStart = headerAndFooterWrapper.getHeaderCount() + commodityAdapter.getItemCount();
                    insertCount = commodityBeanList.size();
                    shouldInsertWholeList = insertCount > 0;
                    commodityAdapter.addData(commodityBeanList);
                } else {
                    commodityAdapter.setList(commodityBeanList);
                }
            }
            boolean footChanged = updateListFootView(false);
            // A range insert is used only when the footer did not change; adding or removing the
            // footer shifts positions, so a full notify is used then.
            if (shouldInsertWholeList && !footChanged) {
                headerAndFooterWrapper.notifyItemRangeInserted(insertStart, insertCount);
            } else {
                headerAndFooterWrapper.notifyDataSetChanged();
            }

            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }

        });
        getViewModel().hasNextPage.observe(this, hasNext -> {
            if (hasNext == null) return;
            // hasNextPage changes can add or remove the footer, so this notify is needed before
            // the refresh mode is synced.
            updateListFootView(true);
            syncSmartRefreshLoadMoreMode();
        });
        getViewModel().isLoadAll.observe(this, isLoadAll -> {
            if (isLoadAll == null) return;
            // When everything is loaded the footer is updated first and no-more-data is cleared on
            // the layout; when not, the no-more-data flag is cleared as well.
            if (isLoadAll) {
                updateListFootView(true);
                binding.refreshLayout.resetNoMoreData();
            } else {
                binding.refreshLayout.setNoMoreData(false);
            }
            syncSmartRefreshLoadMoreMode();
        });
        getViewModel().popupBeanMutableLiveData.observe(this, bean -> {
            // 本页不处理全局弹窗数据
        });

        CommodityViewBinder.observePromptList(this, getViewModel(), binding.searchView);

        //刷新失败
        getViewModel().loadFail.observe(this, isFail -> {
            // On a failed request only the running spinner is stopped; list contents stay as they
            // were.
            if (isFail != null && isFail) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        //全局通知
        getViewModel().msgLiveData.observe(this, snn -> {
            // An empty or missing message hides the notice; a present one is shown and marked
            // selected, which messageImage undoes when the notice is closed.
            if (snn == null || TextUtils.isEmpty(snn.getContent())) {
                binding.noticeLayout.setVisibility(View.GONE);
                return;
            }
            binding.noticeLayout.setVisibility(View.VISIBLE);
            binding.iconFontView.setText(snn.getContent());
            binding.iconFontView.setSelected(true);
        });
    }

    /**
     * 处理滚动事件，检测可见项目并上报
     */
    private void checkVisibleItems() {
        // Converts visible RecyclerView positions to adapter indexes by removing the header count
        // and clamping to the adapter; for example 1 header and positions 0 to 6 give indexes 0 to
        // 5.
        if (!isAdded()) return;

        RecyclerView.LayoutManager layoutManager = binding.listOne.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) return;

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

        // 检查位置有效性
        if (firstVisibleItem == -1 || lastVisibleItem == -1) return;

        // 获取Header数量
        int headerCount = headerAndFooterWrapper != null ? headerAndFooterWrapper.getHeaderCount() : 0;

        // 调整位置
        int adjustedFirstVisibleItem = Math.max(0, firstVisibleItem - headerCount);
        int adjustedLastVisibleItem = lastVisibleItem - headerCount;

        if (adjustedLastVisibleItem < 0 || adjustedFirstVisibleItem >= commodityAdapter.getItemCount()) return;

        if (adjustedLastVisibleItem >= commodityAdapter.getItemCount()) {
            adjustedLastVisibleItem = commodityAdapter.getItemCount() - 1;
        }

        performTracking(adjustedFirstVisibleItem, adjustedLastVisibleItem, adjustedLastVisibleItem - adjustedFirstVisibleItem + 1);
    }

    /**
     * 执行实际的埋点上报
     */
    private void performTracking(int firstItem, int lastItem, int visibleCount) {
        // 防抖控制：避免过于频繁的埋点上报
        long currentTime = System.currentTimeMillis();
        // Runs at most once per second; the event carries "categoryId,groupId,zoneKey", for
        // example "3,12,all", with the visible index range.
        if (currentTime - mLastTrackTime < TRACK_DEBOUNCE_INTERVAL) {
            return;
        }
        mLastTrackTime = currentTime;

        String trackData = buildTrackData();
        track.sendScrollMessage(trackData, firstItem, lastItem);
        EventTracker.logEvent("CommoditySecondFragment",
                "可见项埋点: " + trackData +
                        ", 可见范围: " + firstItem + "-" + lastItem +
                        ", 可见数量: " + visibleCount);
    }

    /**
     * 构建埋点数据标识
     */
    private String buildTrackData() {
        return getViewModel().categoryId + "," +
                getViewModel().groupId + "," +
                getViewModel().zoneKey;
    }

    /**
     * 暂停可见项目检查
     */
    private void pauseVisibleItemCheck() {
        if (mVisibleCheckHandler != null && mVisibleCheckRunnable != null) {
            mVisibleCheckHandler.removeCallbacks(mVisibleCheckRunnable);
        }
    }

    /**
     * 恢复可见项目检查并触发一次检查
     */
    private void resumeVisibleItemCheck() {
        // The check runs 500 ms after resume so the list has been laid out before visible items
        // are read.
        if (mVisibleCheckHandler != null && mVisibleCheckRunnable != null) {
            // 延迟500ms后执行一次检查，确保布局已完成
            mVisibleCheckHandler.postDelayed(mVisibleCheckRunnable, 500);
        }
    }

    /**
     * Sticky delivery hands the last posted counts over as soon as the subscriber registers; an
     * empty count list is ignored and keeps the old badges. Positions are shifted by the header
     * count before notifying single rows.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(CartCountEvent event) {
        if (event == null || !isAdded()) return;
        /*
         * 刷新购物车数字
         */
        if (commodityAdapter != null && ListUtils.isNotEmpty(event.getCartCountBeans())) {
            commodityAdapter.setCartCountBeans(event.getCartCountBeans());
            List<Integer> positions = commodityAdapter.getItemPositionByCartCount(event.getCartCountBeans());
            if (ListUtils.isNotEmpty(positions)) {
                for (int i = 0; i < positions.size(); i++) {
                    headerAndFooterWrapper.notifyItemChanged(positions.get(i) + headerAndFooterWrapper.getHeaderCount());
                }

            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void closeCommodityPop(CloseCommodityPopEvent event) {
        if (!isAdded()) return;
        /*
         * 关闭商品弹窗
         */
        if (commodityPopup != null && commodityPopup.isShowing()) {
            commodityPopup.dismiss();
        }
    }

    /**
     * 处理筛选条件变更事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(FilterActionEvent event) {
        // "query" rebuilds the filter ids, skipping empty inner lists, and sets filterFlag when
        // any property, tag or stock filter is present; "reset" clears them; both then reload page
        // 1. Any other action only recomputes titleAll and returns without reloading.
        if (event == null || !isAdded()) return;
        if ("query".equals(event.getAction())) {
            getViewModel().propertyIds.clear();
            getViewModel().tagIds.clear();
            //处理二维属性id集合
            if (ListUtils.isNotEmpty(event.getPropertyIds())) {
                for (List<String> strings : event.getPropertyIds()) {
                    if (ListUtils.isNotEmpty(strings)) {
                        getViewModel().propertyIds.add(strings);
                    }
                }
            }
            if (ListUtils.isNotEmpty(event.getTagIds())) {
                getViewModel().tagIds.addAll(event.getTagIds());
            }
            getViewModel().stockFlag = event.isStockFlag();
            if (ListUtils.isNotEmpty(event.getPropertyIds()) || ListUtils.isNotEmpty(event.getTagIds()) || event.isStockFlag()) {
                getViewModel().filterFlag = true;
                binding.originalPriceText.setTextColor(getResources().getColor(R.color.text_selected));
                binding.originalPriceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.titleText.setTextColor(getResources().getColor(R.color.text_normal));
                binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                getViewModel().filterFlag = false;
                getViewModel().titleFilter = false;
                getViewModel().titleAll = true;
                binding.originalPriceText.setTextColor(getResources().getColor(R.color.text_normal));
                binding.originalPriceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.titleText.setTextColor(getResources().getColor(R.color.text_selected));
                binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else if ("reset".equals(event.getAction())) {
            //重置数据
            getViewModel().propertyIds.clear();
            getViewModel().tagIds.clear();
            getViewModel().stockFlag = false;
            getViewModel().filterFlag = false;
            getViewModel().titleFilter = false;
            binding.originalPriceText.setTextColor(getResources().getColor(R.color.text_normal));
            binding.originalPriceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (TextUtils.isEmpty(getViewModel().sortPriceType) && TextUtils.isEmpty(getViewModel().sortSaleType)) {
                getViewModel().titleAll = true;
                binding.titleText.setTextColor(getResources().getColor(R.color.text_selected));
                binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            // A remaining filter keeps filterFlag; titleAll is true only with no sort and no
            // filter.
            if (getViewModel().propertyIds.isEmpty() && getViewModel().tagIds.isEmpty() && !getViewModel().stockFlag) {
                getViewModel().filterFlag = false;
                getViewModel().titleFilter = false;
                binding.originalPriceText.setTextColor(getResources().getColor(R.color.text_normal));
                binding.originalPriceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            getViewModel().titleAll = TextUtils.isEmpty(getViewModel().sortPriceType) &&
                    (TextUtils.isEmpty(getViewModel().sortSaleType)) && !getViewModel().filterFlag;
            return;
        }
        //重置页面数据
        resetData();
        //调用接口刷新数据
        getViewModel().getSkuListByCategoryTag();

    }

    /**
     * 收集当前可见商品信息
     * <p>
     * 该方法会遍历当前可见的列表项，筛选出所有类型为商品的项目，
     * 并将它们的商品ID、名称和价格信息格式化为字符串集合返回。
     *
     * @return 包含可见商品信息的字符串列表
     */
    private List<String> getVisibleCommodityInfo() {
        List<String> commodityData = new ArrayList<>();
        RecyclerView.LayoutManager layoutManager = binding.listOne.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();


            if (firstVisibleItem != -1 && lastVisibleItem != -1) {
                int headerCount = headerAndFooterWrapper != null ? headerAndFooterWrapper.getHeaderCount() : 0;
                int adjustedFirstVisibleItem = Math.max(0, firstVisibleItem - headerCount);
                int adjustedLastVisibleItem = lastVisibleItem - headerCount;


                // The last index is clamped to the adapter size and each index is checked again,
                // so footer positions and a shrinking list are skipped; entries read like
                // "id=5,name=…,price=…".
                adjustedLastVisibleItem = Math.min(adjustedLastVisibleItem, commodityAdapter.getItemCount() - 1);

                for (int i = adjustedFirstVisibleItem; i <= adjustedLastVisibleItem; i++) {
                    if (i < 0 || i >= commodityAdapter.getItemCount()) {
                        continue;
                    }

                    CommodityTypeBean item = commodityAdapter.getItem(i);

                    if (item != null && item.getItemType() == 2) {
                        CommodityBean commodityBean = item.getCommodityBean();
                        if (commodityBean != null) {
                            commodityData.add("id=" + commodityBean.getId() +
                                    ",name=" + commodityBean.getSpuName() +
                                    ",price=" + commodityBean.getPriceMin());
                        }
                    }
                }
            }
        }
        return commodityData;
    }

}

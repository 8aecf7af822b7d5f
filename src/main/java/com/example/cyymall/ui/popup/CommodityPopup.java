/*
 * Shows a bottom popup, at most three quarters of the screen high, that lists the commodities of
 * one category ten per page and lets the user sort by sales or price and narrow the list with
 * removable filter chips. setData stores the shop, site, category and zone, clears sorting and
 * loads the first page. getFilterData installs the chosen filters and reloads. Every sort, filter,
 * refresh or load-more step changes the shared fields and then calls getSkuListByCategoryTag,
 * which builds one request from them and routes to the signed-in or tourist endpoint; both reply
 * through handleSuccess or handleFault. Clicks are forwarded to CommodityActionListener, and cart
 * counts arrive through a sticky EventBus event while the popup is showing.
 */
package com.example.cyymall.ui.popup;

import app.config.CartCountEvent;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CommodityPopBinding;
import com.example.cyymall.nets.requestBean.TagCommodityReq;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;
import com.example.cyymall.nets.responseBean.commodity.AllPropertiesBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.FilterSelectedAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.NewCommodityAdapter;
import com.example.cyymall.utils.TypefaceUtil;
import com.example.cyymall.utils.AppHelper;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.common.GsonUtils;
import app.common.ListUtils;
import app.common.ScreenUtils2;
import app.common.SpaceItemDecoration;
import app.common.DisplayUtils;
import app.common.CartListUtils;
import app.common.NumberParser;
import app.common.SpUtils;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class CommodityPopup extends BasePopupWindow {

    /**
     * Optional receiver for tag, buy and filter actions; every call site checks it for null, so
     * the popup also works without one.
     */
    private CommodityActionListener mListener;
    private CommodityPopBinding mBinding;
    private NewCommodityAdapter adapter;
    /**
     * Number of the next page to request; 1 means the reply replaces the list, and it is advanced
     * only after a page that brought items.
     */
    private int pageNum = 1;//商品列表页数
    private LinearLayoutManager layoutManager;
    /**
     * Shop, site and category ids come from setData; all three go into the signed-in request, the
     * category id also into the tourist one, and the shop and site ids are passed to the detail
     * page on item click.
     */
    private int shopId;
    private int siteId;
    private int groupId;
    /**
     * Sent as the request's zone key only when it is non-empty.
     */
    private String zoneKey;
    private String sortPriceType;//排序方式(价格排序：DESC降序，ASC升序)
    private String sortSaleType;//排序方式（销量排序）
    /**
     * Picks which sort is sent: "salesNum" pairs with sortSaleType, "priceMin" pairs with
     * sortPriceType, and any other value, including "" or null, sends no ordering.
     */
    private String sortName;
    /**
     * Set from each successful reply; onLoadMore requests another page only while it is true.
     */
    private boolean hasNextPage = false;//是否有下一页数据
    /**
     * When true, getSkuListByCategoryTag hands off to the tourist endpoint and the adapter is set
     * to type 2 instead of 1.
     */
    private boolean isTourist = false;//游客模式（无需token）
    private Context context;
    /**
     * Stored by setData only to be passed on to the detail page when an item is clicked.
     */
    private String time;
    private FilterSelectedAdapter selectedAdapter;

    public CommodityPopup(Context context) {
        super(context);
        this.context = context;
        // getMaxHeight is evaluated before the content view is set; on a 2400 px tall screen the
        // popup is capped at 2400 * 3 / 4 = 1800 px.
        setMaxHeight(getMaxHeight());
        setContentView(R.layout.commodity_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * Integer maths multiplies before dividing, so a 2401 px screen gives 7203 / 4 = 1800,
     * rounding down.
     */
    private int getMaxHeight() {
        return ScreenUtils2.getScreenHeight() * 3 / 4;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Counterpart of the EventBus.getDefault() call in onViewCreated; keep the two paired.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // The binding must exist before initAdapter and initListener run, since both reach views
        // through it; setData and getFilterData also depend on everything set up here.
        mBinding = CommodityPopBinding.bind(contentView);
        // The subscription is sticky, so a pending CartCountEvent can be delivered at once;
        // refreshEvent ignores it while the popup is not showing.
        EventBus.getDefault().register(this);
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        // The empty-layout resource set here is later replaced by showEmptyViewIfNeeded when a
        // first page comes back empty.
        adapter = new NewCommodityAdapter(getContext(), true);
        adapter.setEmptyView(R.layout.layout_empty_view);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Uses the field adapter, not the lambda parameter of the same name, to read the
            // clicked item's commodity; shopId, siteId and time are those of the last setData
            // call.
            CommodityBean commodityBean = this.adapter.getItem(position).getCommodityBean();
            CommodityNavigator.navigateToDetailFromCommodity(context, shopId, siteId, commodityBean, time);
        });
        // Seeds the adapter's cart counts from the JSON list saved under "cart_count" in the
        // "bsm_sp" preferences, so quantities show before any CartCountEvent arrives.
        List<CartCountBean> cartCountBeans = GsonUtils.fromJsonList(SpUtils.getSharedPreferences("bsm_sp").getString("cart_count"), CartCountBean.class);
        adapter.setCartCountBeans(cartCountBeans);
        // Bridges the adapter's callbacks: price and sales sort clicks reuse the popup's own
        // toggles, tag and buy clicks go to mListener, and the all, filter and more callbacks do
        // nothing here.
        adapter.setListener(new NewCommodityAdapter.CommodityActionListener() {
            @Override
            public void onAllClick(CommodityTypeBean item, int position) {

            }

            @Override
            public void onPriceSortClick(CommodityTypeBean cat, View iconRed) {
                CommodityPopup.this.togglePriceSelectBox();
            }

            @Override
            public void onSortClick(CommodityTypeBean cat) {
                CommodityPopup.this.toggleSaleSort();
            }

            @Override
            public void onFilterClick(CommodityTypeBean cat, int groupPosition) {

            }

            @Override
            public void onPropertyClick(PropertyTag propertyId) {
                if (mListener != null) {
                    mListener.onTagClick(propertyId);
                }
            }

            @Override
            public void onMoreClick(CommodityTypeBean cat, int groupPosition) {

            }

            @Override
            public void buyClick(CommodityBean commodityBean, int shopId) {
                if (mListener!=null){
                    mListener.onBuyClick(commodityBean,shopId);
                }
            }
        });


        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The 16 dp gap is converted to pixels for the current density before it is handed to
        // SpaceItemDecoration.
        int spaceHeight = DisplayUtils.dpToPx(getContext(), 16.0F); // 16dp 间距
        mBinding.swipeRecyclerView.setLayoutManager(layoutManager);
        mBinding.swipeRecyclerView.addItemDecoration(new SpaceItemDecoration(spaceHeight));
        mBinding.swipeRecyclerView.setAdapter(adapter);

        selectedAdapter = new FilterSelectedAdapter();
        mBinding.recyclerView.setAdapter(selectedAdapter);

        // Removing a chip undoes just that filter in the popup's state, tells the listener, and
        // reloads from page 1.
        selectedAdapter.setOnOptionClickListener(new FilterSelectedAdapter.OptionClickListener() {
            @Override
            public void onOptionClick(AllPropertiesBean.PropertyListBean.ChildrenBean childrenBean, int position) {
                selectedAdapter.removeAt(position);
                // When the last chip goes, the chip row hides and the filter label returns to
                // normal; the default label is bolded again only if neither a price nor a sales
                // sort is active.
                if (ListUtils.isEmpty(selectedAdapter.getData())) {
                    mBinding.layoutSix.setVisibility(View.GONE);
                    mBinding.textTwo.setTextColor(context.getResources().getColor(R.color.text_normal));
                    mBinding.textTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    if (TextUtils.isEmpty(sortPriceType) && TextUtils.isEmpty(sortSaleType)) {
                        mBinding.textOne.setTextColor(context.getResources().getColor(R.color.text_selected));
                        mBinding.textOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                }

                if (mListener != null) {
                    mListener.onFilterRemoved(childrenBean);
                }

                // 根据类型处理筛选删除
                if ("仅看有货商品".equals(childrenBean.getName())) {
                    stockFlag = false;
                } else {
                    if (childrenBean.getType().equals("property")) {
                        // 清除属性筛选（简化处理）
                        for (List<String> propertyId : propertyIds) {
                            // The id is removed from every property group, and emptied groups stay
                            // in place; the request then sends them as empty inner lists.
                            propertyId.removeIf(id -> id.equals(childrenBean.getId()));
                        }
                    } else if (childrenBean.getType().equals("tag")) {
                        // 清除标签筛选
                        tagIds.remove(childrenBean.getId());
                    }
                }

                // 重置页码并刷新列表
                pageNum = 1;
                // Clearing the adapter before the request means page 1 starts from an empty list,
                // and the UI drops the old items at once.
                hasNextPage = false;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                getSkuListByCategoryTag();
            }
        });
    }

    /**
     * 仅看有货商品
     */
    public boolean stockFlag = false;
    /**
     * propertyIds的筛选项集合
     */
    public List<List<String>> propertyIds = new java.util.ArrayList<>();
    /**
     * tagId标签ID
     */
    public List<String> tagIds = new java.util.ArrayList<>();
    /**
     * 是否筛选过参数
     */
    public boolean filterFlag = false;

    /**
     * Replaces all filter state with the given selection. For property groups [[a, b], [c]],
     * selectTerm [t] and onSale true, the chips show a, b, c, t and the stock-only chip,
     * propertyIds becomes [[a.id, b.id], [c.id]], tagIds becomes [t.id], and page 1 is reloaded.
     */
    public void getFilterData(
            List<List<AllPropertiesBean.PropertyListBean.ChildrenBean>> property,
            List<AllPropertiesBean.PropertyListBean.ChildrenBean> selectTerm,
            boolean onSale) {
        // 清空旧数据
        propertyIds.clear();
        tagIds.clear();
        // The stock-only choice is stored as is, before the chips are built, so it is sent even
        // when there are no property or tag filters.
        this.stockFlag = onSale;

        /**
         * ----------------------------------------------recyclerview 显示数据--------------------------------------------------
         */
        // 合并所有筛选项
        List<AllPropertiesBean.PropertyListBean.ChildrenBean> allFilters = new ArrayList<>();
        // Property groups are flattened for display only; the grouping is kept separately in
        // propertyIds further down.
        for (List<AllPropertiesBean.PropertyListBean.ChildrenBean> group : property) {
            allFilters.addAll(group);
        }
        allFilters.addAll(selectTerm);
        List<AllPropertiesBean.PropertyListBean.ChildrenBean> data = selectedAdapter.getData();
        // The adapter's own list is cleared and refilled in place, and then passed back to
        // setList.
        data.clear();
        // 没有筛选项时隐藏已选区域
        if (!ListUtils.isNotEmpty(allFilters) && !onSale) {
            mBinding.layoutSix.setVisibility(View.GONE);
        } else {
            mBinding.layoutSix.setVisibility(View.VISIBLE);
            data.addAll(allFilters);
            if (onSale) {
                AllPropertiesBean.PropertyListBean.ChildrenBean onSaleBean =
                        new AllPropertiesBean.PropertyListBean.ChildrenBean("仅看有货商品");
                data.add(onSaleBean);
            }
        }
        selectedAdapter.setList(data);
        // 处理属性筛选（propertyId结构：按分组存储）
        if (ListUtils.isNotEmpty(property)) {
            for (List<AllPropertiesBean.PropertyListBean.ChildrenBean> group : property) {
                List<String> groupIds = new ArrayList<>();
                for (AllPropertiesBean.PropertyListBean.ChildrenBean bean : group) {
                    groupIds.add(bean.getId());
                }
                // Empty groups are skipped, so propertyIds only holds groups with at least one id.
                if (!groupIds.isEmpty()) {
                    propertyIds.add(groupIds);
                }
            }
        }
        // 处理标签筛选
        if (ListUtils.isNotEmpty(selectTerm)) {
            for (AllPropertiesBean.PropertyListBean.ChildrenBean bean : selectTerm) {
                tagIds.add(bean.getId());
            }
        }

        // 更新UI状态
        if (!ListUtils.isNotEmpty(allFilters) && !onSale) {
            mBinding.textTwo.setTextColor(context.getResources().getColor(R.color.text_normal));
            mBinding.textTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.textOne.setTextColor(context.getResources().getColor(R.color.text_selected));
            mBinding.textOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            filterFlag = true;
            mBinding.textTwo.setTextColor(context.getResources().getColor(R.color.text_selected));
            mBinding.textTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.textOne.setTextColor(context.getResources().getColor(R.color.text_normal));
            mBinding.textOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // 触发筛选生效
        pageNum = 1;
        // The adapter list is not cleared here; handleSuccess replaces it with setList because
        // pageNum is 1.
        getSkuListByCategoryTag();
    }

    /**
     * Builds one signed-in request from the current sort, zone, category, shop, site, page and
     * filter fields and sends it. For example, with sortName "priceMin" and sortPriceType "ASC",
     * orders is ["ASC"] and columns is ["priceMin"]; with sortName "salesNum" but an empty
     * sortSaleType, no ordering is sent.
     */
    public void getSkuListByCategoryTag() {
        // Tourist mode takes over fully and returns, so none of the signed-in fields below are
        // built.
        if (isTourist) {
            getSkuListByCategoryTagNoAuth();
            return;
        }
        TagCommodityReq req = new TagCommodityReq();

        if ("salesNum".equals(sortName)){
            if (!TextUtils.isEmpty(sortSaleType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortSaleType);
                req.setOrders(orders);
                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                req.setColumns(columns);
            }
        }else if ("priceMin".equals(sortName)){
            if (!TextUtils.isEmpty(sortPriceType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortPriceType);
                req.setOrders(orders);
                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                req.setColumns(columns);
            }
        }

        if (!TextUtils.isEmpty(zoneKey)) {
            req.setZoneKey(zoneKey);
        }
        req.setCategoryId(groupId);
        // 店铺ID
        req.setShopId(shopId);
        req.setSiteId(siteId);
        req.setPageNum(pageNum);
        // Page size is fixed at 10 for both endpoints.
        req.setPageSize(10);
        if (ListUtils.isNotEmpty(propertyIds)) {
            try {
                // Keeps the grouped shape: an empty or null string is dropped before parsing, and
                // any null that parseIntOrNull returns is dropped after it, so an inner list may
                // end up empty but is still sent.
                List<List<Integer>> covertIntList = propertyIds.stream()
                        .map(innerList -> innerList.stream()
                                .filter(id -> id != null && !id.isEmpty()) // 过滤null或空字符串
                                .map(NumberParser::parseIntOrNull) // 使用带异常处理的转换
                                .filter(Objects::nonNull) // 过滤转换失败的null值
                                .collect(Collectors.toList()))
                        .collect(Collectors.toList());
                req.setPropertyIds(covertIntList);
            } catch (Exception e) {
                // 转换异常时直接抛出
                throw new RuntimeException(e);
            }
        }

        if (ListUtils.isNotEmpty(tagIds)) {
            List<Integer> covertResult = new ArrayList<>();
            for (String tag : tagIds) {
                // Null or blank tag strings are skipped; each remaining one is trimmed before
                // conversion.
                if (tag != null && !tag.trim().isEmpty()) {
                    // 使用默认值0避免null
                    int tagId = NumberParser.parseIntOrDefault(tag.trim(), 0);
                    covertResult.add(tagId);
                }
            }
            req.setTagIds(covertResult);
        }
        // 仅看有货商品
        req.setStockFlag(String.valueOf(stockFlag));
        // Both callbacks go to the same handlers the tourist request uses, so the list, paging and
        // refresh footer behave the same on either endpoint.
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .skuListByCategoryTag(req, new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onFault(String errCode, Object errorMsg, String innerCode) {
                        handleFault(errCode, (ResPageBean) errorMsg, innerCode);
                    }

                    @Override
                    public void onSuccess(Object res, int requestId) {
                        handleSuccess((ResPageBean) res, requestId);
                    }
                }));
    }


    /*
     * ================================================================
     * 游客模式
     * ================================================================
     * */

    public void getSkuListByCategoryTagNoAuth() {
        // Same request as the signed-in path, sorting, zone, category, page, property, tag and
        // stock flag, except that no shop or site id is set and the no-auth endpoint is called.
        TagCommodityReq req = new TagCommodityReq();

        if ("salesNum".equals(sortName)){
            if (!TextUtils.isEmpty(sortSaleType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortSaleType);
                req.setOrders(orders);
                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                req.setColumns(columns);
            }
        }else if ("priceMin".equals(sortName)){
            if (!TextUtils.isEmpty(sortPriceType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortPriceType);
                req.setOrders(orders);
                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                req.setColumns(columns);
            }
        }
        if (!TextUtils.isEmpty(zoneKey)) {
            req.setZoneKey(zoneKey);
        }
        req.setCategoryId(groupId);
        req.setPageNum(pageNum);
        req.setPageSize(10);
        if (ListUtils.isNotEmpty(propertyIds)) {
            try {
                // Same grouped conversion as the signed-in path: empty strings are dropped before
                // parsing and nulls after it.
                List<List<Integer>> covertIntList = propertyIds.stream()
                        .map(innerList -> innerList.stream()
                                .filter(id -> id != null && !id.isEmpty()) // 过滤null或空字符串
                                .map(NumberParser::parseIntOrNull) // 使用带异常处理的转换
                                .filter(Objects::nonNull) // 过滤转换失败的null值
                                .collect(Collectors.toList()))
                        .collect(Collectors.toList());

                req.setPropertyIds(covertIntList);

            } catch (Exception e) {
                // 转换异常时直接抛出
                throw new RuntimeException(e);
            }
        }

        if (ListUtils.isNotEmpty(tagIds)) {
            List<Integer> covertResult = new ArrayList<>();
            for (String tag : tagIds) {
                if (tag != null && !tag.trim().isEmpty()) {
                    // 使用默认值0避免null
                    int tagId = NumberParser.parseIntOrDefault(tag.trim(), 0);
                    covertResult.add(tagId);
                }
            }
            req.setTagIds(covertResult);
        }
        // 仅看有货商品
        req.setStockFlag(String.valueOf(stockFlag));
        RetrofitUilts.getInstance(AppHelper.getApplication())
                .skuListByCategoryTagNoAuth(req, new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onFault(String errCode, Object errorMsg, String innerCode) {
                        handleFault(errCode, (ResPageBean) errorMsg, innerCode);
                    }

                    @Override
                    public void onSuccess(Object res, int requestId) {
                        handleSuccess((ResPageBean) res, requestId);
                    }
                }));
    }

    private void handleSuccess(ResPageBean res, int requestID) {
        // Only one of the two indicators is closed, whichever is active, so the pull-to-refresh or
        // load-more animation stops whether or not the reply has data.
        if (mBinding.refreshLayout.isRefreshing()) {
            mBinding.refreshLayout.finishRefresh();
        } else if (mBinding.refreshLayout.isLoading()) {
            mBinding.refreshLayout.finishLoadMore();
        }

        if (res != null) {
            // Taken from the reply before the items are checked, so an empty last page still stops
            // further load-more calls.
            hasNextPage = res.isHasNextPage();
            List list = res.getList();
            // The raw page list is turned into adapter items with fixed empty, zero and false
            // arguments.
            List commodityBeanList = CartListUtils.buildSortedCommodityItems(list,
                    "", 0,
                    "", "", "",
                    false, false);

            if (commodityBeanList != null && commodityBeanList.size() > 0) {
                // With pageNum 1 the list is replaced; otherwise items are appended. For example,
                // page 1 with ten items sets the list and moves pageNum to 2, so the next
                // load-more asks for page 2.
                if (pageNum == 1) {
                    adapter.setList(commodityBeanList);
                } else {
                    adapter.addData(commodityBeanList);
                    adapter.notifyDataSetChanged();
                }
                // Advanced only when items arrived, so an empty reply leaves the page number where
                // it was.
                pageNum++;
            } else {
                // An empty first page clears the list and shows the empty view; filterFlag decides
                // which one.
                if (pageNum == 1) {
                    adapter.setList(new ArrayList<>());
                    showEmptyViewIfNeeded();
                } else {
                    // A later empty page appends nothing and only refreshes the list, leaving
                    // earlier pages in place.
                    adapter.addData(new ArrayList<>());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Closes whichever refresh indicator is active and shows the inner code in an error toast; the
     * list and page number are left as they were.
     */
    private void handleFault(String errCode, ResPageBean errorMsg, String innerCode) {
        if (mBinding.refreshLayout.isRefreshing()) {
            mBinding.refreshLayout.finishRefresh();
        } else if (mBinding.refreshLayout.isLoading()) {
            mBinding.refreshLayout.finishLoadMore();
        }

        CyyIconToast.show(innerCode, 0, CyyIconToast.LEVEL_ERROR);
    }

    public void initListener() {
        // layoutFour drives the sales sort and layoutOne opens or closes the price options box.
        mBinding.layoutFour.setOnClickListener(v -> {
            toggleSaleSort();
        });

        mBinding.layoutOne.setOnClickListener(v -> {
            togglePriceSelectBox();
        });
        //取消按钮
        mBinding.iconOne.setOnClickListener(v -> dismiss());

        // Tapping the options box area itself closes it without changing the sort.
        mBinding.layoutTwo.setOnClickListener(v -> {
            mBinding.layoutTwo.setVisibility(View.GONE);
        });
        // The three price options map to no price sort, descending and ascending, in that order.
        mBinding.cyyTextOne.setOnClickListener(v -> {
            applyPriceSort("");
        });
        mBinding.cyyTextTwo.setOnClickListener(v -> {
            applyPriceSort("DESC");
        });

        mBinding.cyyTextThree.setOnClickListener(v -> {
            applyPriceSort("ASC");
        });

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh passes false, so sorting and filters stay and only the page
                // number and list are reset before page 1 is fetched.
                resetData(false);
                getSkuListByCategoryTag();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a next page the footer is closed at once, or it would keep spinning with
                // no request behind it.
                if (hasNextPage) {
                    getSkuListByCategoryTag();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                }
            }
        });

        mBinding.textTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm label only hands the current chip list to the listener; it does not
                // reload here, since the list is expected to come back through getFilterData.
                hidePriceSelectBoxIfShowing();
                if (mListener != null) {
                    if (selectedAdapter != null) {
                        mListener.onFilterConfirm(selectedAdapter.getData());
                    }
                }
            }
        });

        // The default label clears chips, sorting and filters together; resetData(true) and the
        // lowered filterFlag come before the request so it carries no filters and an empty result
        // shows the plain empty view.
        mBinding.textOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePriceSelectBoxIfShowing();
                if (selectedAdapter != null) {
                    selectedAdapter.getData().clear();
                    mBinding.layoutSix.setVisibility(View.GONE);
                }
                mBinding.textTwo.setTextColor(context.getResources().getColor(R.color.text_normal));
                mBinding.textTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.textOne.setTextColor(context.getResources().getColor(R.color.text_selected));
                mBinding.textOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                resetSortingData();
                resetData(true);
                filterFlag = false;
                getSkuListByCategoryTag();
                if (mListener != null) {
                    mListener.onFilterReset();
                }
            }
        });

        mBinding.textFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the default label, this reset clears filters only and keeps the current
                // sort.
                resetFilterData();
                if (mListener != null) {
                    mListener.onFilterReset();
                }
            }
        });
    }

    /*
     * ================================================================
     * 辅助方法（提取公共逻辑）
     * ================================================================
     * */
    private void hidePriceSelectBoxIfShowing() {
        if (mBinding.layoutTwo.getVisibility() == View.VISIBLE) {
            mBinding.layoutTwo.setVisibility(View.GONE);
        }
    }

    /**
     * The selected option is recoloured before the box is shown, so it always matches
     * sortPriceType when opened.
     */
    private void togglePriceSelectBox() {
        if (mBinding.layoutTwo.getVisibility() == View.VISIBLE) {
            mBinding.layoutTwo.setVisibility(View.GONE);
        } else {
            updatePriceSelectBoxState();
            mBinding.layoutTwo.setVisibility(View.VISIBLE);
        }
    }

    private void updatePriceSelectBoxState() {
        int normalColor = context.getResources().getColor(R.color.text_option_normal);
        int selected = context.getResources().getColor(R.color.text_selected);
        mBinding.cyyTextOne.setTextColor(normalColor);
        mBinding.cyyTextTwo.setTextColor(normalColor);
        mBinding.cyyTextThree.setTextColor(normalColor);
        // An empty or null sortPriceType marks the first option; "DESC" and "ASC" mark the second
        // and third.
        if (TextUtils.isEmpty(sortPriceType)) {
            mBinding.cyyTextOne.setTextColor(selected);
        } else if ("DESC".equals(sortPriceType)) {
            mBinding.cyyTextTwo.setTextColor(selected);
        } else if ("ASC".equals(sortPriceType)) {
            mBinding.cyyTextThree.setTextColor(selected);
        }
    }

    /**
     * Cycles the sales sort between off and "DESC". sortName is set and any price sort cleared
     * before the check, so switching from a price sort always starts with sales "DESC". Only ""
     * and "DESC" are ever stored here, and the starting null counts as empty.
     */
    private void toggleSaleSort() {
        hidePriceSelectBoxIfShowing();
        mBinding.iconTwo.setImageResource(R.mipmap.ic_sort_default);
        sortName = "salesNum";
        sortPriceType = "";

        if (TextUtils.isEmpty(sortSaleType)) {
            sortSaleType = "DESC";
            mBinding.textOne.setTextColor(context.getResources().getColor(R.color.text_normal));
            mBinding.textOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            applyTvSaleSelectedStyle();
        } else if ("DESC".equals(sortSaleType)) {
            sortSaleType = "";
            // Turning sales sort off also clears sortName, so the next request carries no ordering
            // at all.
            sortName = "";
            resetTvSaleStyle();
            // The default label is bolded only when no filter is active; otherwise the filter
            // label keeps the highlight.
            if (!filterFlag) {
                mBinding.textOne.setTextColor(context.getResources().getColor(R.color.text_selected));
                mBinding.textOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        resetData(false);
        getSkuListByCategoryTag();
    }

    /**
     * Takes "", "DESC" or "ASC". An empty value clears sortName so no price order is sent, and any
     * value clears the sales sort so only one sort is active at a time.
     */
    private void applyPriceSort(String sortType) {
        hidePriceSelectBoxIfShowing();
        sortName = TextUtils.isEmpty(sortType) ? "" : "priceMin";
        sortSaleType = "";
        sortPriceType = sortType;
        resetTvSaleStyle();

        if ("ASC".equals(sortType)) {
            mBinding.iconTwo.setImageResource(R.mipmap.ic_sort_asc);
            mBinding.textOne.setTextColor(context.getResources().getColor(R.color.text_normal));
            mBinding.textOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if ("DESC".equals(sortType)) {
            mBinding.iconTwo.setImageResource(R.mipmap.ic_sort_desc);
            mBinding.textOne.setTextColor(context.getResources().getColor(R.color.text_normal));
            mBinding.textOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            mBinding.iconTwo.setImageResource(R.mipmap.ic_sort_default);
            if (!filterFlag) {
                mBinding.textOne.setTextColor(context.getResources().getColor(R.color.text_selected));
                mBinding.textOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        resetData(false);
        getSkuListByCategoryTag();
    }

    /**
     * Clears both sorts and their icons and labels, but not the filters or the page.
     */
    private void resetSortingData() {
        sortPriceType = "";
        sortName = "";
        sortSaleType = "";
        mBinding.iconTwo.setImageResource(R.mipmap.ic_sort_default);
        resetTvSaleStyle();
    }

    /**
     * Always restarts at page 1 with an empty list; true also drops property, tag and stock
     * filters, while false keeps them. It is only called with the literals true and false.
     */
    private void resetData(Boolean reset) {
        pageNum = 1;
        if (reset) {
            propertyIds.clear();
            tagIds.clear();
            stockFlag = false;
        }

        hasNextPage = false;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread; it updates cart counts only while the popup is showing and the
     * adapter exists, and refreshes just the rows the adapter reports as changed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(CartCountEvent event) {
        // Events that arrive while the popup is hidden are ignored.
        if (event != null && isShowing() && adapter != null) {
            // An empty count list leaves the adapter's current counts unchanged.
            if (ListUtils.isNotEmpty(event.getCartCountBeans())) {
                adapter.setCartCountBeans(event.getCartCountBeans());
                List<Integer> changeIndex = adapter.getItemPositionByCartCount(event.getCartCountBeans());
                if (ListUtils.isNotEmpty(changeIndex)) {
                    for (int i = 0; i < changeIndex.size(); i++) {
                        adapter.notifyItemChanged(changeIndex.get(i));
                    }
                }
            }
        }
    }

    /**
     * Sets the category context and loads page 1. It resets sorting and the options box but keeps
     * any filters, and it needs mBinding and adapter from onViewCreated. Its parameters are stored
     * as shopId, siteId and zoneKey under those field names.
     */
    public void setData(int supplierId, int sectionId, int groupId, String shuntCodes, String groupName, String time, boolean isTourist) {
        this.shopId = supplierId;
        this.siteId = sectionId;
        this.groupId = groupId;
        this.zoneKey = shuntCodes;
        this.time = time;
        pageNum = 1;
        hasNextPage = false;
        mBinding.iconTwo.setImageResource(R.mipmap.ic_sort_default);
        hidePriceSelectBoxIfShowing();
        sortPriceType = "";
        sortSaleType = "";
        resetTvSaleStyle();
        mBinding.textThree.setText(groupName);
        sortName = "";
        this.isTourist = isTourist;

        // Type 2 is used for tourist mode and type 1 otherwise.
        if (isTourist) {
            adapter.setType(2);
        } else {
            adapter.setType(1);
        }

        // Existing items are not cleared here; handleSuccess replaces them because pageNum is 1.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            adapter.setList(new ArrayList<>());
        }

        getSkuListByCategoryTag();
    }

    /**
     * Clears chips and all filter state and reloads page 1 while keeping the current sort; the
     * default label is bolded again only if no sort is active.
     */
    public void resetFilterData() {
        // 清空已选筛选项
        if (selectedAdapter != null) {
            selectedAdapter.getData().clear();
            mBinding.layoutSix.setVisibility(View.GONE);
        }
        mBinding.textTwo.setTextColor(context.getResources().getColor(R.color.text_normal));
        mBinding.textTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        if (TextUtils.isEmpty(sortPriceType) && TextUtils.isEmpty(sortSaleType)) {
            mBinding.textOne.setTextColor(context.getResources().getColor(R.color.text_selected));
            mBinding.textOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // 重置筛选数据
        propertyIds.clear();
        tagIds.clear();
        stockFlag = false;
        filterFlag = false;

        // The adapter list is not cleared; the page-1 reply replaces it through setList.
        pageNum = 1;
        getSkuListByCategoryTag();
    }

    public void setListener(CommodityActionListener commodityActionListener) {
        this.mListener = commodityActionListener;
    }

    private void showEmptyViewIfNeeded() {
        if (adapter != null && (adapter.getData() == null || adapter.getData().isEmpty())) {
            // The filter-or-plain choice is made each time, replacing any empty layout already set.
            View emptyView;
            // The filter-style layout carries a reset button, which clears filters the same way
            // the reset label does and also notifies the listener.
            if (filterFlag) {
                emptyView = View.inflate(context, R.layout.layout_filter_empty_view, null);
                emptyView.findViewById(R.id.tv_reset_filter).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetFilterData();
                        if (mListener != null) {
                            mListener.onFilterReset();
                        }
                    }
                });
            } else {
                emptyView = View.inflate(context, R.layout.layout_empty_view, null);
                ((TextView) emptyView.findViewById(R.id.tv_empty_tip)).setText("暂无此类商品");
            }
            adapter.setEmptyView(emptyView);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unselected style for the sales sort label: normal colour and regular font.
     */
    private void resetTvSaleStyle() {
        mBinding.cyyTextFour.setTextColor(context.getResources().getColor(R.color.text_normal));
        mBinding.cyyTextFour.setFontType(TypefaceUtil.FontType.REGULAR); // 常规体
    }

    /**
     * Selected style for the sales sort label: selected colour and bold font.
     */
    private void applyTvSaleSelectedStyle() {
        mBinding.cyyTextFour.setTextColor(context.getResources().getColor(R.color.text_selected));
        mBinding.cyyTextFour.setFontType(TypefaceUtil.FontType.BOLD); // 黑体
    }


    /**
     * Callbacks for the popup's host. onFilterConfirm gets the current chip list, onFilterReset
     * follows either reset, onFilterRemoved gets the removed chip, and onBuyClick's second
     * argument receives the shopId passed by the adapter's buyClick.
     */
    public interface CommodityActionListener {

        /**
         * 标签点击
         */
        void onTagClick(PropertyTag tag);

        void onFilterConfirm(List data);

        void onFilterReset();

        void onFilterRemoved(AllPropertiesBean.PropertyListBean.ChildrenBean childrenBean);

        void onBuyClick(CommodityBean bean, int sellMode);

    }
}

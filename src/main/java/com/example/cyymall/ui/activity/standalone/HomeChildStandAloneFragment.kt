/*
 * Shows one home-page tab's products in a two-column staggered grid inside a pull-to-refresh
 * layout, with a search box that filters and reloads the list. newInstance packs the arguments,
 * initView copies them into the view model and then wires the grid, the refresh layout and the
 * search box, and initData starts the first load. startObserver pushes each childData list into
 * HomeMultiAdapter and closes the refresh and load-more indicators. Product, tag, "more" and
 * banner taps go through HomeChildProClickCallBack and the banner lambda, which send tracking
 * events, navigate, post EventBus tab events or call callbacks the host sets. A sticky
 * CartCountEvent subscription keeps each row's cart count in step with the cart.
 */
package com.example.cyymall.ui.activity.standalone

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.DebounceUtils
import app.common.EventTracker
import app.common.GsonUtils
import app.common.ListUtils
import app.common.SpUtils
import app.config.CartCountEvent
import app.config.CartUpdateEvent
import app.config.CommodityRefreshEvent2
import app.holder.HomeMultiAdapter
import app.home.delegate.BannerDelegate
import app.track.TrackSdk
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.SafeStaggeredGridLayoutManager
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentHomeChildStandBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.cart.CartCountBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import com.example.cyymall.ui.activity.standalone.track.HomeChildStandFragmentTrack
import com.example.cyymall.ui.custom_view.CyySearchView
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.webView.PayActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import config.ApiConfig
import java.lang.reflect.Method

class HomeChildStandAloneFragment : CyyBaseVMFragment<FragmentHomeChildStandBinding, HomeChildStandViewModel>() {

    /**
     * Set by the host. onProductBuyClick calls it with the product and its adapter position after
     * tracking; while it is null, buy taps are only tracked.
     */
    var buyCallBack: ((CommodityBean, Int) -> Unit)? = null

    /**
     * Set by the host. It receives property-tag taps unchanged, and while it is null they are
     * dropped.
     */
    var clickLableCallBack: ((PropertyTag) -> Unit)? = null

    /**
     * Set by the host. It receives area "more" taps after the resourceMore tracking event is sent.
     */
    var clickCheckMoreCallBack: ((Area, AreaBean) -> Unit)? = null

    /**
     * A single tracker is shared by the scroll listener, the list observer, item clicks and the
     * lifecycle observer, and it is released in onDestroy.
     */
    val track: HomeChildStandFragmentTrack by lazy {
        HomeChildStandFragmentTrack.newInstance()
    }

    /**
     * Holds this fragment so each handler reads the view model's shop, site and tab at the moment
     * of the click.
     */
    private val proClickCallBack: HomeChildFragment.ProClickCallBack by lazy {
        HomeChildProClickCallBack(this)
    }

    /**
     * Dispatches on linkUrl. A tracking event goes out for every non-empty link, and then the
     * first matching rule wins: a home link switches tab, a goods-detail link opens the detail
     * page, a goods link posts a refresh and a tab switch, and activity and coupon-single links
     * open a web page. The home check uses contains, so it runs before the prefix checks and beats
     * them wherever the path appears.
     */
    private val innerBannerCallBock: (bean: BannerBean) -> Unit by lazy {
        bannerClick@{ bean: BannerBean ->
            // Splits by the regex and drops trailing empty parts
            fun String.splitDropTrailingEmpty(sep: String): List<String> {
                // The separator is read as a regex, and limit 0 keeps every part before the
                // trailing ones are trimmed. For example, "a=b=" splits to ["a","b",""] and
                // returns ["a","b"], and an empty string returns an empty list.
                val parts = Regex(sep).split(this, 0)

                return parts.indices
                    .reversed()
                    .firstOrNull { parts[it].isNotEmpty() }
                    ?.let { parts.take(it + 1) }
                    ?: emptyList()
            }
            // Empty or null links do nothing at all, not even tracking.
            if (!TextUtils.isEmpty(bean.linkUrl)) {
                var spu = ""
                //处理一下，如果是商品，则上报spu
                if (bean.linkUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                    // linkParts[1] is the text between the first and second "=", so
                    // "…goods-detail?spu=123" gives "123".
                    val linkParts = bean.linkUrl.splitDropTrailingEmpty("=")
                    // A link with no "=" leaves spu empty in the tracking payload.
                    if (linkParts.size > 1) {
                        spu = linkParts[1]
                    }
                }
                // Tracking happens before any branch, so links that match no rule below are still
                // recorded.
                TrackSdk.getInstance().sendEvent(
                    com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment::class.java.simpleName,
                    "",
                    "carouselAd",
                    "carouselImageH",
                    mapOf(
                        "carouselId" to "${bean.id}",
                        "linkAddress" to bean.linkUrl,
                        "productId" to spu
                    )
                )
                if (bean.linkUrl.contains("/pages/home/home")) {
                    EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TAB_POSITION_HOME))
                    return@bannerClick
                }
                if (bean.linkUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                    val linkParts = bean.linkUrl.splitDropTrailingEmpty("=")
                    if (linkParts.size > 1) {
                        // substringBefore cuts off later parameters. "…?spu=123&x=1" splits into
                        // ["…?spu","123&x","1"], and "123&x" becomes "123". A missing shop or site
                        // id is sent as 0.
                        CommodityNavigator.navigateToDetailById(requireActivity(),viewModel.mShopBean?.id ?: 0,viewModel.mSiteBean?.id ?: 0,linkParts[1].substringBefore('&'),viewModel.mSiteBean?.cutOffAt)
                    }
                    return@bannerClick
                }
                if (bean.linkUrl.startsWith("/pages/goods/goods")) {
                    var spuId = -1
                    // This needs exactly three parts. For example,
                    // "/pages/goods/goods?skuId=12&spuId=34" splits into ["…?skuId", "12&spuId",
                    // "34"], giving spuId 34 and skuId 12. Any other count leaves both at -1, and
                    // a non-numeric part leaves its value at -1.
                    val skuId = if (bean.linkUrl.splitDropTrailingEmpty("=").size == 3) {
                        spuId = bean.linkUrl.splitDropTrailingEmpty("=")[2].toIntOrNull() ?: -1

                        val skuIdParts = bean.linkUrl.splitDropTrailingEmpty("=")[1].splitDropTrailingEmpty("&")
                        // The middle part needs an "&" after the number. "12&spuId" gives
                        // ["12","spuId"] and skuId 12, while a bare "12" gives -1.
                        if (skuIdParts.size > 1) {
                            skuIdParts[0].toIntOrNull() ?: -1
                        } else {
                            -1
                        }
                    } else {
                        -1
                    }
                    // The refresh event carries the parsed ids, which may be -1, and the second
                    // event asks for the commodity tab. This branch has no return, but neither
                    // later prefix can match a link that starts with "/pages/goods/goods".
                    EventBus.getDefault().post(CommodityRefreshEvent2(skuId, spuId))

                    EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TAB_POSITION_COMMODITY))

                }
                // Only "more than one part" is needed. The text after the first "=" goes into the
                // type parameter as it is, and the phone is read from the "bsm_sp" preferences, or
                // is empty if it is absent.
                if (bean.linkUrl.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
                    val linkParts = bean.linkUrl.splitDropTrailingEmpty("=")
                    if (linkParts.size > 1) {
                        PayActivity.IntoPayActivity(
                            activity,
                            "",
                            8,
                            viewModel.mShopBean?.id ?: 0,
                            ApiConfig.getH5BaseUrl() + "activity?phone=" + SpUtils.getInstance("bsm_sp").getString("phone", "") + "&type=" + linkParts[1]
                        )
                    }
                    return@bannerClick
                }

                if (bean.linkUrl.startsWith("/packageHome/pages/coupon-single/coupon-single")) {
                    val linkParts = bean.linkUrl.splitDropTrailingEmpty("=")
                    // This needs exactly two parts, so a coupon link with a second "=" opens
                    // nothing but still ends the handler.
                    if (linkParts.size == 2) {
                        PayActivity.IntoPayActivity(
                            activity,
                            "",
                            9,
                            viewModel.mShopBean?.id ?: 0,
                            ApiConfig.getH5BaseUrl() + "couponSingle?phone=" + SpUtils.getInstance("bsm_sp").getString("phone", "") + "&id=" + linkParts[1]
                        )
                    }
                    return@bannerClick
                }

            }
        }
    }

    /**
     * Built lazily without locking. The first access needs an attached activity and a tabType
     * already copied from the arguments, because the adapter registers with the tracker under
     * tabType.groupName. It starts with the cart counts stored as JSON under "cart_count", so
     * badges show before any CartCountEvent arrives.
     */
    private val homeChildAdapter: HomeMultiAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        HomeMultiAdapter(
            ArrayList(), proClickCallBack, innerBannerCallBock, null
        ).apply {
            setStateViewLayout(requireActivity(), R.layout.z3)
            stateView?.let {
                val emptyTv = it.findViewById<TextView>(R.id.vc)
                emptyTv?.text = "暂无相关品类"
                val homeEmptyShopping = it.findViewById<CyyTextView>(R.id.v5)!!
                // The empty-state button closes the host activity first and then posts a switch to
                // the commodity tab.
                homeEmptyShopping.setOnClickListener {
                    requireActivity().finish()
                    val event = CartUpdateEvent(CartUpdateEvent.TAB_POSITION_COMMODITY)
                    EventBus.getDefault().post(event)
                }
            }
            val cartBeans = GsonUtils.fromJsonList(
                SpUtils.getInstance("bsm_sp").getString("cart_count"),
                CartCountBean::class.java
            )
            setCartCountBeans(cartBeans)
            track.putAdapter(viewModel.tabType.groupName, this)
        }
    }
    /**
     * Resolved once in setupRecyclerView and invoked on the layout manager after every scroll.
     */
    private var checkForGaps: Method? = null

    /**
     * Stays true until initData runs, so the first onResume does not start a second load.
     */
    private var isFirstLoad = true

    /**
     * Matches cart entries to rows by skuCode and returns adapter positions. For example, rows
     * [banner, A(sku1), B(sku2)] with counts [sku2] give [2]. Each matching entry adds a position,
     * so duplicate skuCodes produce duplicate positions. indexOf returns the first equal row.
     */
    private fun getItemPositionByCartCount(countBeans: MutableList<CartCountBean>): MutableList<Int> {
        val positions: MutableList<Int> = ArrayList()
        // An empty cart list gives no positions, so refreshEvent updates no single row.
        if (ListUtils.isEmpty(countBeans)) return positions
        for (entity in homeChildAdapter.items) {
            for (countBean in countBeans) {
                // Rows whose data is not a CommodityBean have a null code here.
                val ccode = (entity.data as? CommodityBean)?.skuCode
                if (ccode == countBean.skuCode) {
                    positions.add(homeChildAdapter.items.indexOf(entity))
                }
            }
        }
        return positions
    }

    /**
     * Both actions store the query, or an empty string on clear or null, before reloading, so
     * loadData sees the new filter.
     */
    private fun initListener() {
        binding.searchView.setOnSearchClickListener(object : CyySearchView.OnSearchClickListener {
            override fun onSearchClick(query: String?) {
                // 搜索按钮点击事件
                viewModel.currentSpuName = query ?: ""
                viewModel.loadData(true)
            }

            override fun onSearchClear() {
                // 清除按钮点击事件
                viewModel.currentSpuName = ""
                viewModel.loadData(true)
            }
        })
    }

    private fun setupRecyclerView() {
        val rec = binding.recyclerView
        // Two spans in vertical order, which is why the scroll listener below asks for an IntArray
        // of size 2.
        val layoutManager =
            SafeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rec.layoutManager = layoutManager


        // If the method cannot be found, the error is rethrown and view setup fails instead of
        // scrolling on without gap checks.
        try {
            // StaggeredGridLayoutManager's private checkForGaps, called through reflection while scrolling
            checkForGaps = StaggeredGridLayoutManager::class.java
                .getDeclaredMethod("checkForGaps")
            checkForGaps?.isAccessible = true
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        }
        (rec.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (rec.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are off and change duration is zero, so notifyItemChanged from cart
        // updates redraws rows in place without flicker.
        rec.itemAnimator?.changeDuration = 0
        rec.adapter = homeChildAdapter
        rec.isNestedScrollingEnabled = true
        rec.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (binding.recyclerView != null && binding.recyclerView.layoutManager is StaggeredGridLayoutManager) {
                    val layoutManager: StaggeredGridLayoutManager? =
                        binding.recyclerView.layoutManager as StaggeredGridLayoutManager?
                    if (layoutManager != null) {
                        // Only the first span's top visible position goes to initAppbar, and only
                        // when the parent is a HomeFragment.
                        val firstVisible =
                            layoutManager.findFirstVisibleItemPositions(IntArray(2))
                        (parentFragment as? HomeFragment)?.initAppbar(firstVisible[0])
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll step reports the current visible range to the tracker for exposure
                // tracking.
                track.sendScrollMessage(
                    viewModel.tabType.groupName,
                    (rec.layoutManager as SafeStaggeredGridLayoutManager).findFirstVisibleItemPosition(),
                    (rec.layoutManager as SafeStaggeredGridLayoutManager).findLastVisibleItemPosition()
                )
                // Failures of the reflective call are printed and ignored, so scrolling goes on.
                try {
                    (checkForGaps)?.invoke(rec.layoutManager)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })

    }

    private fun setupRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        // Pull-to-refresh follows the ISREFRESH argument. Load-more is always on, even when the
        // content does not fill the screen.
        refreshLayout.setEnableRefresh(viewModel.isRefresh)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                EventTracker.logEvent("HomeChildFragment", "onLoadMore")
                // When there are no more pages, the load-more indicator closes at once and no
                // request is made.
                if (viewModel.hasMoreData) {
                    viewModel.loadMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                EventTracker.logEvent("HomeChildFragment", "onRefresh")
                viewModel.loadData(true)
            }
        })
    }

    /**
     * The state view stays off until the observer sees an empty list, so the empty page does not
     * flash before the first result.
     */
    override fun initData() {
        viewModel.loadData(true)
        homeChildAdapter.isStateViewEnable = false
        isFirstLoad = false
    }

    override fun valveEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Tracker visibility follows the view lifecycle: resume makes it visible and pause hides
        // it.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    track.setVisible(true)
                    BannerDelegate.currentPosition
                }

                Lifecycle.Event.ON_PAUSE -> {
                    track.setVisible(false)
                    BannerDelegate.currentPosition
                }

                else -> {

                }
            }
        })

        (arguments?.getSerializable(ARG_TAB_TYPE) as? HomePageGroupBean)?.let {
            viewModel.tabType = it
            Log.e(
                "tag",
                "HomeChildStandAloneFragment-jingang=======>" + viewModel.tabType.id + "-" + viewModel.tabType.zoneName
            )
        }
        (arguments?.getSerializable(SHOPBEAN) as? ShopBean)?.let {
            viewModel.mShopBean = it
        }
        (arguments?.getSerializable(SITEBEAN) as? SiteBean)?.let {
            viewModel.mSiteBean = it
        }
        (arguments?.getSerializable(USERBEAN) as? UserBean)?.let {
            viewModel.mUserBean = it
        }
        // A missing key reads as false.
        arguments?.getBoolean(ISREFRESH)?.let {
            viewModel.isRefresh = it
        }

        arguments?.getBoolean(ISSECOND)?.let {
            viewModel.isSecond = it
        }
        // The arguments are copied first, because the adapter's lazy setup inside
        // setupRecyclerView reads tabType.
        setupRecyclerView()
        setupRefreshLayout()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) return
        // Reloads only a list that loaded empty. A null value, meaning nothing has arrived yet,
        // does not trigger a reload.
        if (viewModel.childData.value?.isEmpty() == true) {
            homeChildAdapter.isStateViewEnable = false
            viewModel.loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tracker lives as long as the fragment, not its view, so it is released here.
        track.release()
    }

    fun refreshData() {
        // Only while attached. autoRefresh fires onRefresh, which calls loadData(true).
        if (isAdded) binding.refreshLayout.autoRefresh()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: CartCountEvent?) {
        Log.e("TAG", "refreshEvent: ===========>" + event)
        // The subscription is sticky, so a newly registered fragment gets the latest counts at
        // once. An empty list (the cart emptied) clears the badges on every row.
        if (event == null || !isAdded) return
        // A null list leaves the current badges alone, while an empty list clears them.
        val countBeans = event.cartCountBeans ?: return
        homeChildAdapter.setCartCountBeans(countBeans)
        // No row can match an empty list, so every row is redrawn.
        if (countBeans.isEmpty()) homeChildAdapter.notifyDataSetChanged()
        val positions = getItemPositionByCartCount(countBeans)
        if (ListUtils.isNotEmpty(positions)) {
            // Each matching row is redrawn on its own, and duplicate positions are notified more
            // than once.
            for (i in positions.indices) {
                homeChildAdapter.notifyItemChanged(positions[i])
            }
        }
    }

    /**
     * Items are changed in place through apply, and then a new list is assigned to childData,
     * which fires the observer and resubmits it to the adapter. A null value stays null.
     */
    fun setStyle(isFull: Boolean) {
        viewModel.isFull = isFull
        viewModel.childData.value = viewModel.childData.value?.map { entity ->
            entity.apply {
                itemType =
                    if (isFull) 16 else 11
            }
        }?.toMutableList()
    }

    override fun startObserver() {
        // An empty list turns on the state view and submits an empty list. Either way the refresh
        // indicator closes, and load-more ends with the no-more-data flag when hasMoreData is
        // false.
        viewModel.childData.observe(this) { homeEntityList ->
            if (homeEntityList!!.isNotEmpty()) {
                homeChildAdapter.submitList(homeEntityList)
                // On the first page the tracker's positions are reset. After 500 ms, once layout
                // has had time to settle, the visible range is reported so items shown without
                // scrolling are counted.
                if (viewModel.currentPage == 1) {
                    track.resetPositions()
                    lifecycleScope.launch {
                        delay(500)
                        track.sendScrollMessage(
                            viewModel.tabType.groupName,
                            (binding.recyclerView.layoutManager as SafeStaggeredGridLayoutManager).findFirstVisibleItemPosition(),
                            (binding.recyclerView.layoutManager as SafeStaggeredGridLayoutManager).findLastVisibleItemPosition()
                        )
                    }
                }
            } else {
                homeChildAdapter.isStateViewEnable = true
                homeChildAdapter.submitList(mutableListOf())
            }
            binding.refreshLayout.finishRefresh()
            if (viewModel.hasMoreData) {
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    /**
     * Each handler reads the fragment's view model when the click happens, not when the callback
     * is created.
     */
    class HomeChildProClickCallBack(
        private val fragment: HomeChildStandAloneFragment
    ) : HomeChildFragment.ProClickCallBack {

        override fun onProductDetailOpen(commodityBean: CommodityBean, pos: Int) {

            // Repeated taps on the same product id are dropped before tracking and navigation.
            if (DebounceUtils.isRepeated(commodityBean.id)) return

            fragment.track.sendItemClickMessage(
                fragment.viewModel.tabType.groupName,
                fragment.viewModel.currentPage,
                pos,
                commodityBean
            )

            CommodityNavigator.navigateToDetailFromCommodity(fragment.requireActivity(),fragment.viewModel.mShopBean?.id ?: 0,fragment.viewModel.mSiteBean?.id ?: 0,commodityBean,fragment.viewModel.mSiteBean?.cutOffAt)
        }

        /**
         * productIndex is 1-based, so adapter position 0 is reported as "1".
         */
        override fun onProductItemClick(commodityBean: CommodityBean, pos: Int) {
            TrackSdk.getInstance().sendEvent(
                HomeChildStandAloneFragment::class.java.simpleName,
                "",
                "otherproductList",
                "content",
                mapOf(
                    "jingangCode" to "${fragment.viewModel.tabType.trackId}",
                    "jingangName" to "${fragment.viewModel.tabType.zoneName}",
                    "productId" to  "${commodityBean.id}",
                    "productIndex" to "${pos + 1}"
                )
            )
            CommodityNavigator.navigateToDetailFromCommodity(
                fragment.requireActivity(),
                fragment.viewModel.mShopBean?.id ?: 0,
                fragment.viewModel.mSiteBean?.id ?: 0,
                commodityBean,fragment.viewModel.mSiteBean?.cutOffAt
            )
        }

        /**
         * Tracks the tap to open the add page and then passes the product and position to
         * buyCallBack.
         */
        override fun onProductBuyClick(commodityBean: CommodityBean, pos: Int, policy: String) {

            TrackSdk.getInstance().sendEvent(
                HomeChildStandAloneFragment::class.java.simpleName,
                "",
                "otherproductList",
                "openAddPage",
                mapOf(
                    "jingangCode" to "${fragment.viewModel.tabType.trackId}",
                    "jingangName" to "${fragment.viewModel.tabType.zoneName}",
                    "productId" to  "${commodityBean.id}",
                    "productIndex" to "${pos + 1}"
                )
            )
            fragment.buyCallBack?.invoke(commodityBean, pos)
        }

        override fun onPropertyTagClick(propertyTag: PropertyTag) {
            fragment.clickLableCallBack?.invoke(propertyTag)
        }

        /**
         * Sends the resourceMore event under HomeFragment's name and then passes the area to the
         * host callback.
         */
        override fun onAreaMoreClick(area: Area, areaBean: AreaBean) {
            TrackSdk.getInstance().sendEvent(HomeFragment::class.java.simpleName,"","ad","resourceMore",null)
            fragment.clickCheckMoreCallBack?.invoke(area, areaBean)
        }
    }

    companion object {
        const val ISREFRESH: String = "ISREFRESH"

        const val ISSECOND: String = "ISSECOND"

        private const val ARG_TAB_TYPE = "tab_type"

        const val SHOPBEAN: String = "SHOPBEAN"

        const val SITEBEAN: String = "SITEBEAN"


        const val USERBEAN: String = "USERBEAN"


        /**
         * All six values go into the arguments bundle. Null beans are stored as null, and the as?
         * casts in initView then skip them, leaving the view model's defaults unchanged.
         */
        @JvmStatic
        fun newInstance(
            tabType: HomePageGroupBean,
            userBean: UserBean?,
            shopBean: ShopBean?,
            siteBean: SiteBean?,
            isRefresh: Boolean,
            isSecond: Boolean
        ): HomeChildStandAloneFragment {
            return HomeChildStandAloneFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TAB_TYPE, tabType)
                    putSerializable(SHOPBEAN, shopBean)
                    putSerializable(SITEBEAN, siteBean)
                    putSerializable(USERBEAN, userBean)
                    putBoolean(ISREFRESH, isRefresh)
                    putBoolean(ISSECOND, isSecond)
                }
            }
        }
    }
}

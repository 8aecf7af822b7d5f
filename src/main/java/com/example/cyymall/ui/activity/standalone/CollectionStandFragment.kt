/*
 * Shows a user's collected items in a two-column staggered grid and lets the list page forward
 * through load-more. `newInstance` puts the context beans into a Bundle. `initView` copies them
 * into `CollectionViewModel`, and `startObserver` feeds each loaded list into `HomeMultiAdapter`.
 * While the list scrolls, the fragment adds up the vertical distance and posts `ScrollStateEvent`
 * only when that distance crosses one screen height. Cart-count events keep item badges current.
 * Taps on items and banners are turned into tracking events, navigation or further EventBus posts.
 */
package com.example.cyymall.ui.activity.standalone

import app.holder.HomeMultiAdapter
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.SafeStaggeredGridLayoutManager
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.CollectionViewModel
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentCollectionBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.UserBean
import com.example.cyymall.nets.responseBean.cart.CartCountBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.GroupBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.webView.PayActivity
import com.example.cyymall.utils.AppHelper
import app.common.EventTracker
import app.common.GsonUtils
import app.common.ListUtils
import app.common.SpUtils
import config.ApiConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.config.BooleanHolder
import app.config.CartClearEvent
import app.config.CartCountEvent
import app.config.CartUpdateEvent
import app.config.CommodityRefreshEvent2
import java.lang.reflect.Method
import org.greenrobot.eventbus.ThreadMode
import app.config.ScrollStateEvent
import app.track.TrackSdk

/**
 * The view model needs the arguments copied in `initView` before `initData` starts the first load,
 * so the screen depends on the base class calling them in that order.
 */
class CollectionStandFragment : CyyBaseVMFragment<FragmentCollectionBinding, CollectionViewModel>() {

    companion object {
        private const val ARG_TAB_TYPE = "tab_type"
        const val SHOPBEAN = "SHOPBEAN"
        const val SITEBEAN = "SITEBEAN"
        const val USERBEAN = "USERBEAN"
        const val GROUPBEAN = "GROUPBEAN"

        private const val SCROLL_THRESHOLD_MULTIPLIER = 1.0f

        @JvmStatic
        fun newInstance(
            tabType: HomePageGroupBean,
            userBean: UserBean?,
            shopBean: ShopBean?,
            siteBean: SiteBean?,
            groupBean: GroupBean?,
            isRefresh: Boolean
        ): CollectionStandFragment {
            // The `isRefresh` flag is not written into the Bundle, so a recreated fragment cannot
            // get it back. All the beans are stored under the key constants that `initView` reads.
            val fragment = CollectionStandFragment()
            val args = Bundle()
            args.putSerializable(ARG_TAB_TYPE, tabType)
            args.putSerializable(SHOPBEAN, shopBean)
            args.putSerializable(SITEBEAN, siteBean)
            args.putSerializable(USERBEAN, userBean)
            args.putSerializable(GROUPBEAN, groupBean)
            fragment.arguments = args
            return fragment
        }
    }

    // ==================== Adapter 相关 ====================

    private val collectionAdapter: HomeMultiAdapter by lazy(LazyThreadSafetyMode.NONE) {
        val adapter = HomeMultiAdapter(
            ArrayList(),
            proClickCallBack,
            innerBannerCallBock,
        )
        // The state view is the empty-list placeholder. `startObserver` turns it on only when a
        // loaded list comes back empty.
        adapter.setStateViewLayout(requireActivity(), R.layout.z3)
        val headerView = adapter.stateView
        headerView?.let { header ->
            header.findViewById<TextView>(R.id.vc)?.text = "暂无收藏商品，快去添加吧"
            // The placeholder button closes this screen and then asks the remaining screen to
            // switch to the goods tab.
            header.findViewById<CyyTextView>(R.id.v5)!!.setOnClickListener {
                requireActivity().finish()
                EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TAB_GOODS))
            }
        }
        // Only users with status 2 get cart badges seeded from the JSON saved under "cart_count".
        // Later `CartCountEvent`s replace these seeded values.
        if (AppHelper.getUserStatus() == 2) {
            adapter.setCartCountBeans(
                GsonUtils.fromJsonList(
                    SpUtils.getInstance("bsm_sp").getString("cart_count"),
                    CartCountBean::class.java
                )
            )
        }
        adapter
    }

    /**
     * Holds a reference to this fragment so item taps can read the view model and reach the host
     * callbacks.
     */
    private val proClickCallBack: HomeChildFragment.ProClickCallBack by lazy {
        CollectionItemCallback(this)
    }


    // ==================== 滚动监听 ====================

    /** 通知滚动状态变化 */
    private fun notifyScrollStateChanged() {
        // The third value sent is `screenHeight`, not `scrollThreshold`. The two are equal only
        // while the multiplier stays 1.0.
        EventBus.getDefault().post(ScrollStateEvent(isOverThreshold, totalScrollDistance, screenHeight))
        EventTracker.logEvent(
            "HomeChildFragment",
            "滚动状态变化: 是否超过阈值=$isOverThreshold, 滚动距离=$totalScrollDistance, 阈值=$scrollThreshold"
        )
    }

    /** 重置滚动状态 */
    fun resetScrollState() {
        // Posts an event even when the state was already below the threshold, so listeners always
        // get a fresh value after a reset.
        isOverThreshold = false
        totalScrollDistance = 0
        notifyScrollStateChanged()
    }

    fun scroolTop() {
        // Only acts when the running total is positive, so a list already at the top posts no
        // redundant event.
        if (totalScrollDistance > 0) {
            binding.recyclerView.scrollToPosition(0)
            resetScrollState()
        }
    }

    private fun getScreenHeight() {
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Uses the full display height in pixels. `scrollThreshold` is derived from this value
        // right after.
        screenHeight = dm.heightPixels
    }

    // ==================== 生命周期 ====================

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCollectionBinding {
        return FragmentCollectionBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Each `as?` cast leaves the view model's current value in place when an argument is
        // missing or has another type.
        arguments?.getSerializable(ARG_TAB_TYPE)?.let { serializable ->
            (serializable as? HomePageGroupBean)?.let { viewModel.tabType = it }
        }
        arguments?.getSerializable(SHOPBEAN)?.let { serializable ->
            (serializable as? ShopBean)?.let { viewModel.mShopBean = it }
        }
        arguments?.getSerializable(SITEBEAN)?.let { serializable ->
            (serializable as? SiteBean)?.let { viewModel.mSiteBean = it }
        }
        arguments?.getSerializable(USERBEAN)?.let { serializable ->
            (serializable as? UserBean)?.let { viewModel.mUserBean = it }
        }
        arguments?.getSerializable(GROUPBEAN)?.let { serializable ->
            (serializable as? GroupBean)?.let { viewModel.mGroupBean = it }
        }

        getScreenHeight()

        // For example, with heightPixels 2400 and multiplier 1.0 the threshold is 2400 px of net
        // downward scroll. This must come after `getScreenHeight`, or the threshold would be 0.
        scrollThreshold = (screenHeight * SCROLL_THRESHOLD_MULTIPLIER).toInt()
        setupRecyclerView()
        setupRefreshLayout()
    }

    override fun initData() {
        // Starts the first load with the group bean that `initView` restored from the arguments.
        refreshData(viewModel.mGroupBean)
    }

    override fun valveEventBus(): Boolean {
        return true
    }

    override fun startObserver() {
        // 收藏数据
        viewModel.collectionData.observe(this) { data ->
            if (data.isNotEmpty()) {
                // A non-empty result replaces the whole list. An empty one shows the placeholder
                // instead.
                collectionAdapter.submitList(data)
            } else {
                collectionAdapter.isStateViewEnable = true
                collectionAdapter.submitList(ArrayList())
            }

            // Both the refresh and the load-more spinners are stopped whichever one started the
            // request. `hasMoreData` then decides whether paging stays available.
            binding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
                setEnableLoadMore(viewModel.hasMoreData)
                setEnableAutoLoadMore(viewModel.hasMoreData)
            }
        }
    }

    fun refreshData(bean: GroupBean?) {
        // Calls that arrive before attach or after detach are ignored, so the view model is not
        // touched from a dead fragment.
        if (!isAdded) {
            return
        }
        if (viewModel != null) {
            viewModel.mGroupBean = bean
            viewModel.loadCollectionData()
        }
    }

    fun loadCollectionData() {
        viewModel.loadCollectionData()
    }

    fun setStyle(isFull: Boolean) {
        viewModel.setStyle(isFull)
    }

    /**
     * Only stores the key. A load has to be started separately for it to take effect.
     */
    fun setSearchKey(searchKey: String="") {
        viewModel.searchKey = searchKey
    }

    // ==================== EventBus ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToTop(event: BooleanHolder) {
        EventTracker.logEvent("HomeChildFragment", "收到滚动到顶部事件")
        // Any `BooleanHolder` event scrolls to the top. The event's value is not read.
        scroolTop()
    }

    /**
     * Sticky, so the last posted count is delivered as soon as the fragment registers, even if it
     * was posted earlier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshEvent(event: CartCountEvent?) {
        if (event == null || !isAdded) {
            return
        }
        Log.e("TAG", "HomeChildFragment refreshEvent: =========>")
        if (collectionAdapter != null) {
            // Empty counts are replaced with a new empty list. `notifyDataSetChanged` then rebinds
            // every item so stale badges disappear.
            if (ListUtils.isNotEmpty(event.getCartCountBeans())) {
                collectionAdapter.setCartCountBeans(event.getCartCountBeans())
            } else {
                collectionAdapter.setCartCountBeans(ArrayList())
            }
            collectionAdapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshEvent(event: CartClearEvent?) {
        // Clearing the cart drops every badge by giving the adapter an empty count list.
        if (event != null && isAdded && collectionAdapter != null) {
            collectionAdapter.setCartCountBeans(ArrayList())
            collectionAdapter.notifyDataSetChanged()
        }
    }

    // ==================== RecyclerView + 滚动 ====================

    private fun setupRecyclerView() {
        val rv = binding.recyclerView
        // Two spans, vertical. `findFirstVisibleItemPositions` below gets an array sized to match.
        rv.layoutManager = SafeStaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        try {
            // Looks up the layout manager's non-public gap check by reflection once. A missing
            // method stops setup with an exception instead of failing later on each scroll.
            checkForGaps = StaggeredGridLayoutManager::class.java
                .getDeclaredMethod("checkForGaps")
            checkForGaps?.isAccessible = true
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        }
        (rv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With change animations off and zero duration, rebinding items after badge updates
        // redraws them in place without a cross-fade.
        rv.itemAnimator?.changeDuration = 0L
        rv.adapter = collectionAdapter
        rv.isNestedScrollingEnabled = true
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (binding.recyclerView != null && binding.recyclerView.layoutManager is StaggeredGridLayoutManager) {
                    val layoutManager =
                        binding.recyclerView.layoutManager as StaggeredGridLayoutManager?
                    if (layoutManager != null) {
                        // Only span 0's first visible position is handed to a parent
                        // `HomeFragment`. With any other parent nothing happens.
                        val firstPositions =
                            layoutManager.findFirstVisibleItemPositions(IntArray(2))
                        val parentFragment = parentFragment
                        if (parentFragment is HomeFragment) {
                            parentFragment.initAppbar(firstPositions[0])
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    // Runs the gap check on every scroll callback so the layout manager can fix
                    // column gaps as items move. Failures are only printed.
                    checkForGaps?.invoke(rv.layoutManager)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A signed running total: scrolling down adds and scrolling up subtracts. Example
                // with a 2400 threshold: from 2300, dy 150 gives 2450, the state flips to true and
                // one event is posted. Further scrolling posts nothing until the total drops back
                // to 2400 or below.
                totalScrollDistance += dy
                val overThreshold = totalScrollDistance > scrollThreshold
                if (overThreshold != isOverThreshold) {
                    isOverThreshold = overThreshold
                    notifyScrollStateChanged()
                }
            }
        })
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.apply {
            // Pull-to-refresh is disabled, so `onRefresh` is not expected to be reached through
            // the gesture. Paging also runs when the list does not fill the screen.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    EventTracker.logEvent("CollectionFragment", "onLoadMore")
                    // When there is no more data no request is made. The observer has already
                    // turned load-more off in that case.
                    if (viewModel.hasMoreData) {
                        viewModel.loadMoreCollectionData()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    EventTracker.logEvent("CollectionFragment", "onRefresh")
                    viewModel.loadCollectionData()
                }
            })
        }
    }

    /**
     * Routes a banner tap by the prefix of its link. Links that are empty or match no prefix do
     * nothing.
     */
    private val innerBannerCallBock: (BannerBean) -> Unit by lazy {
        { bannerBean ->
            if (!TextUtils.isEmpty(bannerBean.linkUrl)) {
                if (bannerBean.linkUrl.contains("/pages/home/home")) {
                    EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TAB_HOME))
                } else if (bannerBean.linkUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                    // Splitting on "=" and dropping trailing empty pieces turns
                    // "...goods-detail?id=123&x=1" into ["...?id", "123&x", "1"].
                    // `substringBefore('&')` then yields "123".
                    val arg = bannerBean.linkUrl.split(regex = "=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (arg.size > 1) {
                        CommodityNavigator.navigateToDetailById(
                            requireActivity(),
                            viewModel.mShopBean?.id ?: 0,
                            viewModel.mSiteBean?.id ?: 0,
                            arg[1].substringBefore('&'),
                            viewModel.mSiteBean?.cutOffAt
                        )
                    }
                } else if (bannerBean.linkUrl.startsWith("/pages/goods/goods")) {
                    val arg = bannerBean.linkUrl.split(regex = "=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    var paramArr = -1
                    var stage = -1
                    // Needs exactly two "=" signs. For "/pages/goods/goods?a=5&b=2", `stage` is 2
                    // and `arr1` is ["5","b"], so `paramArr` is 5. Any failed part stays -1.
                    if (arg.size == 3) {
                        stage = arg[2].toIntOrNull() ?: -1
                        val arr1 = arg[1].split(regex = "&".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        if (arr1.size > 1) {
                            paramArr = arr1[0].toIntOrNull() ?: -1
                        }
                    }
                    // The refresh event is posted before the tab switch, and both are sent even
                    // when parsing left -1 values.
                    EventBus.getDefault().post(CommodityRefreshEvent2(paramArr, stage))
                    val switchEvent = CartUpdateEvent(CartUpdateEvent.TAB_GOODS)
                    EventBus.getDefault().post(switchEvent)
                } else if (bannerBean.linkUrl.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
                    val arg = bannerBean.linkUrl.split(regex = "=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // Everything between the first and second "=" is passed as the type, including
                    // any following "&name" part.
                    if (arg.size > 1) {
                        PayActivity.IntoPayActivity(
                            activity,
                            "",
                            8,
                            viewModel.mShopBean?.id ?: 0,
                            ApiConfig.getWebBaseUrl() + "activity?phone=" + SpUtils.getInstance("bsm_sp")
                                .getString("phone", "") + "&type=" + arg[1]
                        )
                    }
                } else if (bannerBean.linkUrl.startsWith("/packageHome/pages/coupon-single/coupon-single")) {
                    val arg = bannerBean.linkUrl.split(regex = "=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // Unlike the other branches, this one requires exactly one "=", so links with
                    // extra parameters are ignored.
                    if (arg.size == 2) {
                        PayActivity.IntoPayActivity(
                            activity,
                            "",
                            9,
                            viewModel.mShopBean?.id ?: 0,
                            ApiConfig.getWebBaseUrl() + "couponSingle?phone=" + SpUtils.getInstance("bsm_sp")
                                .getString("phone", "") + "&id=" + arg[1]
                        )
                    }
                }
            }
        }
    }

    // ==================== 成员变量 ====================

    private var totalScrollDistance = 0
    /**
     * The last reported side of the threshold. It is compared in `onScrolled` so that only
     * crossings are posted.
     */
    private var isOverThreshold = false
    private var screenHeight = 0
    private var scrollThreshold = 0
    /**
     * Filled in `setupRecyclerView`. It stays null only if setup has not run yet.
     */
    private var checkForGaps: Method? = null
    /**
     * Both host callbacks must be assigned before the user taps buy or a tag. Otherwise reading
     * them throws, because they are `lateinit`.
     */
    lateinit var buyCallBack: (CommodityBean, Int) -> Unit
    lateinit var clickLableCallBack: (PropertyTag) -> Unit

    /**
     * [CollectionStandFragment] 内嵌的商品回调。
     */
    private class CollectionItemCallback(
        private val fragment: CollectionStandFragment,
    ) : HomeChildFragment.ProClickCallBack {

        /**
         * `productIndex` is 1-based, so position 0 is reported as "1". This tracking event is sent
         * before the tap opens the detail page.
         */
        override fun onProductItemClick(commodityBean: CommodityBean, position: Int) {
            TrackSdk.getInstance().sendEvent(
                CollectionStandFragment::class.java.simpleName,
                "",
                "otherproductList",
                "content",
                mapOf(
                    "jingangCode" to "${fragment.viewModel.tabType.trackId}",
                    "jingangName" to "${fragment.viewModel.tabType.groupName}",
                    "productId" to "${commodityBean.id}",
                    "productIndex" to "${position + 1}"
                )
            )
            CommodityNavigator.navigateToDetailFromCommodity(
                fragment.requireActivity(),
                fragment.viewModel.mShopBean?.id ?: 0,
                fragment.viewModel.mSiteBean?.id ?: 0,
                commodityBean,
                fragment.viewModel.mSiteBean?.cutOffAt,
            )
        }

        /**
         * Sends a tracking event for opening the add page, then hands the actual buy step to the
         * host's `buyCallBack`.
         */
        override fun onProductBuyClick(commodityBean: CommodityBean, position: Int, policy: String) {
            TrackSdk.getInstance().sendEvent(
                CollectionStandFragment::class.java.simpleName,
                "",
                "otherproductList",
                "openAddPage",
                mapOf(
                    "jingangCode" to "${fragment.viewModel.tabType.trackId}",
                    "jingangName" to "${fragment.viewModel.tabType.groupName}",
                    "productId" to "${commodityBean.id}",
                    "productIndex" to "${position + 1}"
                )
            )
            fragment.buyCallBack.invoke(commodityBean, position)
        }

        override fun onPropertyTagClick(propertyTag: PropertyTag) {
            fragment.clickLableCallBack.invoke(propertyTag)
        }

        /**
         * Opens the same detail page as an item tap but sends no tracking event.
         */
        override fun onProductDetailOpen(commodityBean: CommodityBean, position: Int) {
            CommodityNavigator.navigateToDetailFromCommodity(
                fragment.requireActivity(),
                fragment.viewModel.mShopBean?.id ?: 0,
                fragment.viewModel.mSiteBean?.id ?: 0,
                commodityBean,
                fragment.viewModel.mSiteBean?.cutOffAt,
            )
        }
    }
}

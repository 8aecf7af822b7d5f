/*
 * Shows the user's collected products in a two-column staggered grid fed by CollectionViewModel,
 * loading further pages through the refresh layout's load-more while pull-to-refresh stays
 * disabled. newInstance packs the beans into arguments; initView copies them into the view model,
 * and initData then starts the first load. startObserver pushes each result into the adapter and
 * turns load-more on or off from hasMoreData. While the list scrolls, net scroll distance is
 * summed and a ScrollStateEvent is posted only when it crosses one screen height. EventBus events
 * scroll the list back to the top and refresh per-product cart counts, and banner and product
 * clicks become navigation or further EventBus posts.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.childFragment

import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.holder.HomeMultiAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.SafeStaggeredGridLayoutManager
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
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity
import com.example.cyymall.utils.AppHelper
import app.common.EventTracker
import app.common.GsonUtils
import app.common.ListUtils
import app.common.SpUtils
import config.ApiConfig
import app.config.BooleanHolder
import app.config.CartClearEvent
import app.config.CartCountEvent
import app.config.CartUpdateEvent
import app.config.CommodityRefreshEvent2
import org.greenrobot.eventbus.ThreadMode
import app.config.ScrollStateEvent
import app.track.TrackSdk
import java.lang.reflect.Method

/**
 * 收藏商品列表Fragment
 */
class CollectionFragment : CyyBaseVMFragment<FragmentCollectionBinding, CollectionViewModel>() {
    
    /**
     * Keys for the arguments Bundle; newInstance writes them and initView reads them back with the
     * same names.
     */
    companion object {
        private const val ARG_TAB_TYPE = "tab_type"
        const val SHOPBEAN = "SHOPBEAN"
        const val SITEBEAN = "SITEBEAN"
        const val USERBEAN = "USERBEAN"
        const val GROUPBEAN = "GROUPBEAN"
        /**
         * The threshold is screen height times this factor, so with 1.0 a 2400 px tall screen
         * gives a 2400 px threshold.
         */
        private const val SCROLL_THRESHOLD_MULTIPLIER = 1.0f
        
        @JvmStatic
        fun newInstance(
            tabType: HomePageGroupBean,
            userBean: UserBean?,
            shopBean: ShopBean?,
            siteBean: SiteBean?,
            groupBean: GroupBean?,
            isRefresh: Boolean = false
        ): CollectionFragment {
            // Each bean is stored with putSerializable even when null; initView's safe casts then
            // skip the null ones, leaving the view model's field untouched.
            val fragment = CollectionFragment()
            val args = Bundle()
            args.apply {
                putSerializable(ARG_TAB_TYPE, tabType)
                putSerializable(SHOPBEAN, shopBean)
                putSerializable(SITEBEAN, siteBean)
                putSerializable(USERBEAN, userBean)
                putSerializable(GROUPBEAN, groupBean)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both callbacks are lateinit and must be assigned by the host before a buy or tag click
     * reaches ProductClickHandler, otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var buyCallBack: (CommodityBean, Int) -> Unit
    lateinit var clickLableCallBack: (PropertyTag) -> Unit


    // 滚动状态相关变量
    private var screenHeight = 0
    /**
     * Sum of every dy from onScrolled, so scrolling up subtracts; it holds the net offset since
     * the last resetScrollState.
     */
    private var totalScrollDistance = 0
    /**
     * Last state that was posted, so onScrolled can post only when the comparison flips.
     */
    private var isOverThreshold = false
    private var scrollThreshold = 0
    
    /**
     * Reads heightPixels from the default display's metrics into screenHeight; initView must call
     * it before scrollThreshold is derived.
     */
    private fun getScreenHeight() {
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        screenHeight = dm.heightPixels
    }
    
    /**
     * Posts the current state, distance and screen height on the default EventBus and logs the
     * same values with the threshold.
     */
    private fun notifyScrollStateChanged() {
        // 发送滚动状态事件
        val event = ScrollStateEvent(isOverThreshold, totalScrollDistance, screenHeight)
        EventBus.getDefault().post(event)
        EventTracker.logEvent("HomeChildFragment", "滚动状态变化: 是否超过阈值=${isOverThreshold}, 滚动距离=${totalScrollDistance}, 阈值=${scrollThreshold}")
    }
    
    /**
     * Created on first access without locking (LazyThreadSafetyMode.NONE), with empty data and the
     * shown click callbacks; the empty-state layout gets a custom message here.
     */
    private val collectionAdapter: HomeMultiAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HomeMultiAdapter(mutableListOf(), proClickCallBack, innerBannerCallBock).apply {
            setStateViewLayout(requireActivity(), R.layout.layout_empty)
            stateView?.findViewById<CyyTextView>(R.id.tv_empty)?.setOriginalText("暂无收藏商品，快去添加吧")
            // 设置采购清单数据
            if (AppHelper.getUserStatus() == 2) {
                val list = GsonUtils.fromJsonList(
                    SpUtils.getSp("bsm_sp").getString("cart_count"),
                    CartCountBean::class.java
                )
                setCartCountBeans(list)
            }
        }
    }
    
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectionBinding {
        return FragmentCollectionBinding.inflate(inflater, container, false)
    }

    /**
     * Order matters: arguments fill the view model, the threshold is computed, and only then is
     * the scroll listener installed, since it compares against scrollThreshold.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        
        // 获取传递的参数
        arguments?.let {
            (it.getSerializable(ARG_TAB_TYPE) as? HomePageGroupBean)?.let { tabType ->
                viewModel.tabType = tabType
            }
            (it.getSerializable(SHOPBEAN) as? ShopBean)?.let { shop ->
                viewModel.mShopBean = shop
            }
            (it.getSerializable(SITEBEAN) as? SiteBean)?.let { site ->
                viewModel.mSiteBean = site
            }
            (it.getSerializable(USERBEAN) as? UserBean)?.let { user ->
                viewModel.mUserBean = user
            }
            (it.getSerializable(GROUPBEAN) as? GroupBean)?.let { group ->
                viewModel.mGroupBean = group
            }
        }
        
        // 计算滚动阈值
        getScreenHeight()
        // Converts the float product back to whole pixels for the integer comparison in
        // onScrolled.
        scrollThreshold = (screenHeight * SCROLL_THRESHOLD_MULTIPLIER).toInt()
        
        // 初始化RecyclerView
        setupRecyclerView()
        // 初始化刷新更多
        setupRefreshLayout()
    }

    /**
     * mGroupBean was just set from the arguments in initView, so this passes it back in and starts
     * the first page load.
     */
    override fun initData() {
        // 确保fragment准备好后才调用API
        refreshData(viewModel.mGroupBean)
    }

    /**
     * Observed with the fragment as lifecycle owner, so updates are delivered only while it is
     * active.
     */
    override fun startObserver() {
        viewModel.collectionData.observe(this) { data ->
            // 设置数据并停止刷新
            if (!data.isEmpty()) {
                collectionAdapter.submitList(data)
            } else {
                collectionAdapter.isStateViewEnable = true
                collectionAdapter.submitList(mutableListOf())
            }
            // Both indicators are finished because the same LiveData answers both refresh and
            // load-more; load-more and auto load-more stay enabled only while the view model
            // reports more pages.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(viewModel.hasMoreData)
            binding.refreshLayout.setEnableAutoLoadMore(viewModel.hasMoreData)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // Two vertical spans; the IntArray(2) used in onScrollStateChanged is sized to match
            // this span count.
            layoutManager = SafeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            try {
                // Looks up StaggeredGridLayoutManager's non-public checkForGaps by reflection and
                // makes it accessible; if the method does not exist, setup fails with a
                // RuntimeException.
                checkForGaps = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
                checkForGaps?.isAccessible = true
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(e)
            }
            
            (itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            // Change animations are off and their duration is zero, so notifyDataSetChanged from
            // cart events redraws cards without a cross-fade.
            itemAnimator?.changeDuration = 0L
            adapter = collectionAdapter
            isNestedScrollingEnabled = true
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // On every scroll-state change, reads the first visible position of the first span
                // and hands it to HomeFragment.initAppbar; nothing happens if the parent is
                // another fragment type.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (binding.recyclerView != null)
                        if (binding.recyclerView.layoutManager is StaggeredGridLayoutManager) {
                            val staggeredGridLayoutManager =
                                binding.recyclerView.layoutManager as? StaggeredGridLayoutManager
                            if (staggeredGridLayoutManager != null) {
                                val firstVisibleItemPositions =
                                    staggeredGridLayoutManager.findFirstVisibleItemPositions(
                                        IntArray(2)
                                    )
                                (parentFragment as? HomeFragment)?.initAppbar(firstVisibleItemPositions[0])
                            }
                        }
                }

                // Each scroll step runs the reflected gap check, then updates the distance and
                // threshold state.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 反射调用checkForGaps
                    try {
                        // Invokes checkForGaps on the layout manager; any exception is only
                        // printed, so scrolling and the distance bookkeeping still run.
                        checkForGaps?.invoke(layoutManager)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // 累计滚动距离
                    totalScrollDistance += dy

                    // 检查是否超过阈值
                    val currentOverThreshold = totalScrollDistance > scrollThreshold
                    
                    // 只有状态发生变化时才发送事件
                    if (currentOverThreshold != isOverThreshold) {
                        // Example with threshold 2400: distance 2350 to 2410 posts true; further
                        // scrolling to 3000 posts nothing; scrolling back to 2390 posts false.
                        isOverThreshold = currentOverThreshold
                        notifyScrollStateChanged()
                    }
                }
            })
        }
    }

    /**
     * Filled in setupRecyclerView before the scroll listener can run; stays null until then.
     */
    private var checkForGaps: Method? = null

    /**
     * 设置刷新更多功能
     */
    private fun setupRefreshLayout() {
        // Refresh gestures are disabled, load-more and auto load-more are on, and load-more is
        // allowed when content does not fill the screen, so a short first page can still request
        // the next.
        binding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // 加载更多数据
                    EventTracker.logEvent(
                        "CollectionFragment",
                        "onLoadMore",
                    )
                    // Requests the next page only while the view model reports more data.
                    if (viewModel.hasMoreData) {
                        viewModel.loadMoreCollectionData()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // 刷新数据
                    EventTracker.logEvent(
                        "CollectionFragment",
                        "onRefresh",
                    )
                    // Reloads from the first page through loadCollectionData, the same call used
                    // by initData and refreshData.
                    viewModel.loadCollectionData()
                }
            })
        }
    }
    /**
     * 滚动到顶部事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToTop(event: BooleanHolder) {
        // Any BooleanHolder event triggers this; its value is not read.
        EventTracker.logEvent("HomeChildFragment", "收到滚动到顶部事件")
        scroolTop()
    }


    /**
     * 刷新数据
     */
    fun refreshData(groupBean: GroupBean?) {
        // Runs only while the fragment is attached; stores the group so later loads and tracking
        // use it, then reloads from the first page.
        if (isAdded && viewModel != null) {
            viewModel.mGroupBean = groupBean
            viewModel.loadCollectionData()
        }
    }

    /**
     * Sticky, so the last posted CartCountEvent is also delivered when this fragment registers,
     * keeping counts current after recreation.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: CartCountEvent?) {
        if(event!=null){
            if (isAdded) {
                Log.e("TAG", "HomeChildFragment refreshEvent: =========>")
                if (collectionAdapter != null) {
                    // A null or empty list clears all counts rather than keeping the previous
                    // ones.
                    if (ListUtils.isNotEmpty(event.cartCountBeans)) {
                        collectionAdapter.setCartCountBeans(event.cartCountBeans)
                    } else {
                        collectionAdapter.setCartCountBeans(mutableListOf())
                    }
                    // Full rebind so every visible card picks up the new counts, since there is no
                    // per-item change information.
                    collectionAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    // 清空采购清单数量并刷新列表
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: CartClearEvent?) {
        // Clears counts on the adapter; being sticky, a clear event posted earlier still applies
        // when the fragment registers.
        if(event!=null){
            if (isAdded && collectionAdapter != null) {
                collectionAdapter.setCartCountBeans(mutableListOf())
                collectionAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * 重置滚动状态
     */
    fun resetScrollState() {
        // Posts even if the state was already false, so listeners always get a fresh
        // not-over-threshold event after a reset.
        isOverThreshold = false
        totalScrollDistance = 0
        notifyScrollStateChanged()
    }

    fun scroolTop() {
        // 已有滚动距离时回到顶部并重置滚动状态
        if (totalScrollDistance > 0) {
            // Jumps without animation; resetScrollState then zeroes the distance and posts the
            // reset state.
            binding.recyclerView.scrollToPosition(0)
            resetScrollState()
        }
    }
    
    override fun valveEventBus(): Boolean {
            return true
    }

    // 商品点击处理
    private val proClickCallBack: HomeChildFragment.ProClickCallBack by lazy {
        // The handler keeps a reference to this fragment; item and detail clicks open the detail
        // page with shop and site ids defaulting to 0, item and buy clicks send tracking with a
        // 1-based productIndex, and buy and tag clicks go to the lateinit callbacks.
        ProductClickHandler(this)
    }

    /**
     * Dispatches on the banner link's path; an empty link is ignored, and links matching none of
     * the branches do nothing.
     */
    private val innerBannerCallBock: (BannerBean) -> Unit by lazy {
        { banner ->
            if (!TextUtils.isEmpty(banner.linkUrl)) {
                val link = banner.linkUrl
                
                // Uses contains rather than startsWith, so any link holding this path, query
                // included, posts the home cart-update event.
                if (link.contains("/pages/home/home")) {
                    // home-s页面的banner跳转
                    EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TYPE_HOME))
                } else if (link.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                    // 商品详情页
                    val split = link.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Splitting on '=' turns "…goods-detail?id=123" into ["…goods-detail?id",
                    // "123"], and "123" is used as the product id; with more '=' signs only the
                    // second piece is used.
                    if (split.size > 1) {
                        CommodityNavigator.navigateToDetailById(
                            requireActivity(),
                            viewModel.mShopBean?.id ?: 0,
                            viewModel.mSiteBean?.id ?: 0,
                            split[1],
                            viewModel.mSiteBean?.cutOffAt
                        )
                    }
                } else if (link.startsWith("/pages/goods/goods")) {
                    // 商品列表页
                    val split = link.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Both ids stay -1 unless the link has exactly two '=' signs; the -1 values
                    // are still posted.
                    var categoryId = -1
                    var secondCategoryId = -1
                    // Example "/pages/goods/goods?a=5&b=7" splits into ["…?a", "5&b", "7"]:
                    // secondCategoryId is 7 and "5&b" splits on '&' to give categoryId 5. A
                    // non-numeric piece makes toInt throw NumberFormatException.
                    if (split.size == 3) {
                        secondCategoryId = split[2].toInt()
                        val catIdSplit = split[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (catIdSplit.size > 1) {
                            categoryId = catIdSplit[0].toInt()
                        }
                    }
                    // The category refresh is posted before the cart-tab update event, in that
                    // order.
                    EventBus.getDefault().post(CommodityRefreshEvent2(categoryId, secondCategoryId))
                    EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TYPE_CART))
                } else if (link.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
                    // 活动详情页
                    val split = link.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The value after '=' becomes the type query parameter, appended after the
                    // base URL and the phone stored in preferences (empty if absent).
                    if (split.size > 1) {
                        ActivityCenterWebView.IntoActivityCenterActivity(
                            getActivity(),
                            "",
                            8,
                            viewModel.mShopBean?.id ?: 0,
                            (ApiConfig.getBaseUrl() + "activity?phone=" +
                                    SpUtils.getSp("bsm_sp").getString("phone", "") +
                                    "&type=" + split[1]).toString()
                        )
                    }
                } else if (link.startsWith("/packageHome/pages/coupon-single/coupon-single")) {
                    // 优惠券详情页
                    val split = link.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Needs exactly one '=' in the link; the value after it becomes the coupon id
                    // in the pay page URL.
                    if (split.size == 2) {
                        PayActivity.IntoPayActivity(
                            getActivity(),
                            "",
                            9,
                            viewModel.mShopBean?.id ?: 0,
                            ApiConfig.getBaseUrl() + "couponSingle?phone=" +
                                    SpUtils.getSp("bsm_sp").getString("phone", "") +
                                    "&id=" + split[1]
                        )
                    }
                }
            }
        }
    }

    /**
     * 商品点击事件处理器
     * 负责处理商品相关的所有用户交互事件
     */
    class ProductClickHandler(private val fragment: CollectionFragment) : HomeChildFragment.ProClickCallBack {

        /**
         * 商品卡片点击 - 进入商品详情页
         */
        override fun onProductItemClick(commodityBean: CommodityBean, position: Int) {
            // 埋点追踪
            TrackSdk.getInstance().sendEvent(
                HomeFragment::class.java.simpleName,
                "",
                "productList",
                "content",
                mapOf(
                    "productId" to commodityBean.id.toString(),
                    "groupId" to fragment.viewModel.mGroupBean?.groupName.toString(),
                    "productIndex" to (position + 1).toString()
                )
            )

            // 进入商品详情页
            CommodityNavigator.navigateToDetailFromCommodity(
                fragment.requireActivity(),
                fragment.viewModel.mShopBean?.id ?: 0,
                fragment.viewModel.mSiteBean?.id ?: 0,
                commodityBean,
                fragment.viewModel.mSiteBean?.cutOffAt
            )
        }

        /**
         * 商品购买按钮点击
         */
        override fun onProductBuyClick(commodityBean: CommodityBean, position: Int, policy: String) {
            // 埋点追踪
            TrackSdk.getInstance().sendEvent(
                HomeFragment::class.java.simpleName,
                "",
                "productList",
                "openAddPage",
                mapOf(
                    "productId" to commodityBean.id.toString(),
                    "groupId" to fragment.viewModel.mGroupBean?.groupName.toString(),
                    "productIndex" to (position + 1).toString()
                )
            )

            // 调用购买回调
            fragment.buyCallBack.invoke(commodityBean,position)
        }

        /**
         * 属性标签点击
         */
        override fun onPropertyTagClick(propertyTag: PropertyTag) {
            // Passes the tag straight to the host's clickLableCallBack, which must already be
            // assigned.
            fragment.clickLableCallBack.invoke(propertyTag)
        }

        /**
         * 商品详情打开事件
         */
        override fun onProductDetailOpen(commodityBean: CommodityBean, position: Int) {
            // 进入商品详情
            CommodityNavigator.navigateToDetailFromCommodity(
                fragment.requireActivity(),
                fragment.viewModel.mShopBean?.id ?: 0,
                fragment.viewModel.mSiteBean?.id ?: 0,
                commodityBean,
                fragment.viewModel.mSiteBean?.cutOffAt
            )
        }
    }
}

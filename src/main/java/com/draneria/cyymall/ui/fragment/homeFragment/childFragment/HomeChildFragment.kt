/*
 * Shows one home group's content as a two-column staggered list with load-more. newInstance puts
 * the group, shop, site and user into arguments, and initView copies them into the view model
 * before building the list and the refresh layout. Item clicks go through ProClickCallBack to
 * tracking, navigation or the callbacks set by the host. Scroll changes are reported to a parent
 * HomeFragment for the app bar and for visibility tracking. Cart counts come first from saved
 * preferences and later from sticky CartCountEvent posts.
 */
package com.draneria.cyymall.ui.fragment.homeFragment.childFragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.DebounceUtils
import app.common.EventTracker
import app.common.GsonUtils
import app.common.ListUtils
import app.common.SpUtils
import app.config.CartCountEvent
import app.holder.HomeMultiAdapter
import app.track.TrackSdk
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.draneria.cyymall.ui.fragment.homeFragment.adapter.SafeStaggeredGridLayoutManager
import com.example.cyymall.databinding.FragmentHomeChildBinding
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页分组标签页：分组的广告、专区和商品瀑布流，由首页的 CollectionPagerAdapter 按分组创建。
 */
class HomeChildFragment : CyyBaseVMFragment<FragmentHomeChildBinding, HomeChildViewModel>() {

    /**
     * Set by the host. The buy click calls it after sending its tracking event, passing the item
     * and its list position; while null, a buy click is only tracked.
     */
    var buyCallBack: ((CommodityBean, Int) -> Unit)? = null

    /**
     * Called on property tag clicks; while null, such clicks do nothing.
     */
    var clickLableCallBack: ((PropertyTag) -> Unit)? = null

    /**
     * Called on an area's check-more click after the resourceMore event; while null, only the
     * event is sent.
     */
    var clickCheckMoreCallBack: ((Area, AreaBean) -> Unit)? = null

    /**
     * 首页的埋点对象；不在首页里时为 null
     */
    private val homeTrack
        get() = (parentFragment as? HomeFragment)?.track

    private val proClickCallBack: ProClickCallBack by lazy {
        HomeChildProClickCallBack(this)
    }

    /**
     * Forwards inner banner clicks to HomeFragment's static handler with the parent as argument; a
     * click is dropped when the parent is not a HomeFragment.
     */
    private val innerBannerCallBock: (BannerBean) -> Unit by lazy {
        { bean: BannerBean ->
            (parentFragment as? HomeFragment)?.let { HomeFragment.onInnerBannerClicked(it, bean) }
        }
    }

    /**
     * Built without locking on first access, which happens in setupRecyclerView on the main
     * thread. It reads viewModel.tabType and homeTrack at that point, so initView must set tabType
     * before that call.
     */
    private val homeChildAdapter: HomeMultiAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        HomeMultiAdapter(ArrayList(), proClickCallBack, innerBannerCallBock, homeTrack).apply {
            // 已保存的采购数量先显示在角标上
            val cartBeans = GsonUtils.fromJsonList(
                SpUtils.getInstance("bsm_sp").getString("cart_count"),
                CartCountBean::class.java
            )
            // Saved counts are read only once, when the adapter is built; later changes arrive
            // through refreshEvent.
            setCartCountBeans(cartBeans)
            // Registers the adapter under this tab's group name; skipped when there is no home
            // tracker.
            homeTrack?.putAdapter(viewModel.tabType.groupName, this)
        }
    }

    private fun setupRecyclerView() {
        val rec = binding.recyclerView
        // Two vertical columns. onScrolled depends on this exact class through its unchecked cast.
        rec.layoutManager = SafeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        (rec.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        rec.adapter = homeChildAdapter
        rec.isNestedScrollingEnabled = true
        rec.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // On each scroll state change, the first span's first visible position goes to
            // HomeFragment.initAppbar; nothing happens under any other parent.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
                // The array size matches the two spans. Index 0 holds the first span's position,
                // which is -1 (NO_POSITION) when that span shows no item.
                val firstVisible = layoutManager.findFirstVisibleItemPositions(IntArray(2))
                (parentFragment as? HomeFragment)?.initAppbar(firstVisible[0])
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = rec.layoutManager as SafeStaggeredGridLayoutManager
                // Called on every scroll step. For example, with items 3 to 8 on screen it reports
                // first 3 and last 8 under the group name; skipped without a home tracker.
                homeTrack?.sendVisibleRange(
                    viewModel.tabType.groupName,
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition()
                )
            }
        })
    }

    private fun setupRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        // 下拉刷新由首页负责，这里只加载更多
        refreshLayout.setEnableRefresh(viewModel.isRefresh)
        refreshLayout.setEnableLoadMore(true)
        // Lets load-more start on its own when the list reaches its end, without a pull.
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                EventTracker.logEvent("HomeChildFragment", "onLoadMore")
                // Without more data, the footer is closed at once rather than left loading.
                if (viewModel.hasMoreData) {
                    // Completion comes back through childData, whose observer closes the footer.
                    viewModel.loadMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                EventTracker.logEvent("HomeChildFragment", "onRefresh")
                // Requests a fresh load; the childData observer ends the refresh animation.
                viewModel.loadData(true)
            }
        })
    }

    override fun initData() {
        // 有缓存时直接用缓存，没有时从第一页重新请求
        viewModel.loadData(!viewModel.hasCachedData())
    }

    override fun valveEventBus(): Boolean {
        return true
    }

    /**
     * Each argument is applied only when present and of the expected type, so a missing or null
     * shop, site or user leaves the view model's current value.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        (arguments?.getSerializable(ARG_TAB_TYPE) as? HomePageGroupBean)?.let {
            // Needed before setupRecyclerView, because the adapter built there reads the group
            // name.
            viewModel.tabType = it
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
        setupRecyclerView()
        setupRefreshLayout()
    }

    /**
     * 首页下拉刷新时重新请求当前分组
     */
    fun refreshData() {
        // The new list arrives through the childData observer, which also ends the refresh
        // animation.
        if (isAdded) viewModel.loadData(true)
    }

    /**
     * Sticky, so a CartCountEvent posted before this fragment subscribes is still delivered; MAIN
     * because the handler updates the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: CartCountEvent?) {
        if (event == null || !isAdded) return
        // An event without beans changes nothing.
        val beans = event.cartCountBeans ?: return
        homeChildAdapter.setCartCountBeans(beans)
        // Rebinds every item, since any badge may have changed.
        homeChildAdapter.notifyDataSetChanged()
    }

    override fun startObserver() {
        // One LiveData serves first load, refresh and load-more. Each emission therefore replaces
        // the whole list, with null becoming an empty list, and ends both animations.
        viewModel.childData.observe(this) { homeEntityList ->
            homeChildAdapter.submitList(homeEntityList ?: mutableListOf())
            binding.refreshLayout.finishRefresh()
            if (viewModel.hasMoreData) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 商品、标签、专区“查看更多”的点击；各页面只实现自己用到的几个
     */
    interface ProClickCallBack {
        fun onProductDetailOpen(commodityBean: CommodityBean, pos: Int) {}
        fun onProductItemClick(commodityBean: CommodityBean, pos: Int) {}
        /**
         * policy defaults to empty text, so callers may leave it out; the override below receives
         * that default.
         */
        fun onProductBuyClick(commodityBean: CommodityBean, pos: Int, policy: String = "") {}
        /**
         * The only member without a body, so every implementer must handle tag clicks.
         */
        fun onPropertyTagClick(propertyTag: PropertyTag)
        fun onAreaMoreClick(area: Area, areaBean: AreaBean) {}
    }

    class HomeChildProClickCallBack(
        private val fragment: HomeChildFragment
    ) : ProClickCallBack {

        override fun onProductDetailOpen(commodityBean: CommodityBean, pos: Int) {
            // A tap that DebounceUtils reports as repeated for this product id stops before
            // tracking and navigation.
            if (DebounceUtils.isRepeated(commodityBean.id)) return
            // Reports through the home tracker with the view model's current page; skipped outside
            // HomeFragment.
            fragment.homeTrack?.sendProductClick(
                fragment.viewModel.tabType.groupName,
                fragment.viewModel.currentPage,
                pos,
                commodityBean
            )
            // A missing shop or site falls back to id 0, and the cut-off time falls back to null.
            CommodityNavigator.navigateToDetailFromCommodity(
                fragment.requireActivity(),
                fragment.viewModel.mShopBean?.id ?: 0,
                fragment.viewModel.mSiteBean?.id ?: 0,
                commodityBean,
                fragment.viewModel.mSiteBean?.cutOffAt
            )
        }

        /**
         * No debounce here, and the event goes straight to TrackSdk instead of the home tracker.
         */
        override fun onProductItemClick(commodityBean: CommodityBean, pos: Int) {
            // productIndex is one-based: position 0 is sent as 1.
            TrackSdk.getInstance().sendEvent(
                HomeFragment::class.java.simpleName,
                "",
                "productList",
                "content",
                mapOf(
                    "productId" to "${commodityBean.id}",
                    "groupId" to "${fragment.viewModel.tabType.groupName}",
                    "productIndex" to "${pos + 1}"
                )
            )
            CommodityNavigator.navigateToDetailFromCommodity(
                fragment.requireActivity(),
                fragment.viewModel.mShopBean?.id ?: 0,
                fragment.viewModel.mSiteBean?.id ?: 0,
                commodityBean,
                fragment.viewModel.mSiteBean?.cutOffAt
            )
        }

        /**
         * The policy goes into the event; with no buyCallBack set, only the event is sent.
         */
        override fun onProductBuyClick(commodityBean: CommodityBean, pos: Int, policy: String) {
            TrackSdk.getInstance().sendEvent(
                HomeFragment::class.java.simpleName,
                "",
                "productList",
                "openAddPage",
                mapOf(
                    "productId" to "${commodityBean.id}",
                    "groupId" to "${fragment.viewModel.tabType.groupName}",
                    "productIndex" to "${pos + 1}",
                    "policy" to policy
                )
            )
            fragment.buyCallBack?.invoke(commodityBean, pos)
        }

        override fun onPropertyTagClick(propertyTag: PropertyTag) {
            fragment.clickLableCallBack?.invoke(propertyTag)
        }

        override fun onAreaMoreClick(area: Area, areaBean: AreaBean) {
            // The event is sent before the host callback, whether or not a callback is set.
            TrackSdk.getInstance().sendEvent(HomeFragment::class.java.simpleName, "", "ad", "resourceMore", null)
            fragment.clickCheckMoreCallBack?.invoke(area, areaBean)
        }
    }

    companion object {
        private const val ARG_TAB_TYPE = "tab_type"

        const val SHOPBEAN: String = "SHOPBEAN"

        const val SITEBEAN: String = "SITEBEAN"

        const val USERBEAN: String = "USERBEAN"

        /**
         * 首页下拉刷新前清空各分组缓存的数据
         */
        @JvmStatic
        fun clearViewModelCache() {
            HomeChildViewModel.clearCache()
        }

        /**
         * Stores all four values as arguments; null shop, site or user beans are later skipped by
         * initView's type checks.
         */
        @JvmStatic
        fun newInstance(
            tabType: HomePageGroupBean,
            userBean: UserBean?,
            shopBean: ShopBean?,
            siteBean: SiteBean?
        ): HomeChildFragment {
            return HomeChildFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TAB_TYPE, tabType)
                    putSerializable(SHOPBEAN, shopBean)
                    putSerializable(SITEBEAN, siteBean)
                    putSerializable(USERBEAN, userBean)
                }
            }
        }
    }
}

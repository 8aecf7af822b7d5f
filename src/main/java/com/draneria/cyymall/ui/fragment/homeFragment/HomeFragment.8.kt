package com.draneria.cyymall.ui.fragment.homeFragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.Subscribe
import com.draneria.cyymall.ui.custom_view.SmoothAppBarBehavior
import com.draneria.cyymall.ui.fragment.homeFragment.track.HomeFragmentTrack
import com.draneria.cyymall.ui.secondActivity.pro.SecondProActivity
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentHomeBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.utils.AppHelper
import com.google.android.material.appbar.AppBarLayout
import app.common.EventTracker
import app.common.GuideHelper
import app.config.BooleanHolder
import app.config.CartUpdateEvent
import app.config.CommodityRefreshEvent
import app.config.NoticeRefreshEvent
import app.holder.CollectionPagerAdapter
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

// This file is part of the HomeFragment class. It covers the app bar handling,
// the label and check-more clicks, the live data observers and the event handlers.
// Members this part uses that are declared elsewhere in the class:
// fun onShopListChanged(list: List<*>)
// fun onSiteBeanListChanged(list: List<*>)
// fun onShopInvalidChanged(value: Boolean)
// fun onPromptListChanged(list: List<*>)
// fun onDayChanged(value: Int)
// fun onPropertyValueDetailChanged(bean: PropertyValueDetailBean)
// fun onVisitorChanged(value: Boolean)
// fun onSiteBeanChanged(bean: SiteBean)
// fun onShopBeanChanged(bean: ShopBean)
// fun onMenuListChanged(list: List<*>)
// fun onCurrentTabChanged(value: Int)
// fun onGroupListChanged(list: List<*>)
// fun onPopupChanged(bean: PopupBean)
// fun onMessageNumChanged(value: Int)
// fun onKingZoneChanged(list: KingAndAdRespon.KingZoneList)
// fun initGuidePopup()
// fun initPopup()
// fun initUI()
// fun setupRefreshListener()
// fun createTrack(): HomeFragmentTrack
// class ScrollResetCallback
class HomeFragment : CyyBaseVMFragment<FragmentHomeBinding, HomeViewModel>() {
    companion object {
        /**
         * 创建Fragment实例并添加参数，使用JvmStatic注解提供给Java调用
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): HomeFragment {
            val fragment = HomeFragment()
            // A null bundle becomes an empty one, so arguments are never null.
            fragment.arguments = bundle ?: Bundle()
            return fragment
        }
    }

    /// 处理区域的查看更多点击
    /// @param area 区域标识（UP/LEFT/RIGHT）
    /// @param areaBean 对应分类数据
    fun handleCheckMoreClick(area: Area, areaBean: AreaBean) {
        when (area) {
            Area.LEFT, Area.RIGHT -> {
                SecondProActivity.start(
                    requireActivity(),
                    AppHelper.getSession().getUser(),
                    viewModel.shopBeanLiveData.value,
                    viewModel.siteBeanLiveData.value,
                    areaBean,
                    area
                )
            }

            // UP opens nothing.
            Area.UP -> {
                // 无需处理
            }
        }
    }


    /// 处理标签点击，查询对应的属性值详情
    /// @param propertyTag 被点击的标签
    fun handleLabelClick(propertyTag: PropertyTag?) {
        propertyTag?.let {
            // A null or 0 propertyValueId sends no request. The id is narrowed to Int for the
            // call.
            if (it.propertyValueId != null && it.propertyValueId != 0) {
                viewModel.getPropertyValueDetail(
                    it.propertyValueId!!.toInt(),
                    it.propertyName
                )
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshCommodityDataEvent(event: CommodityRefreshEvent?) {
        // Sets flags only and starts no request. Nothing is done while the fragment is not added.
        if (!isAdded) {
            return
        }
        viewModel.firstLoad = true
        viewModel.getNotice = true
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshCommodityDataEvent(event: NoticeRefreshEvent?) {
        if (isAdded && viewModel != null) {
            viewModel.notGetPopup = true
            viewModel.getNotice = true
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: CartUpdateEvent) {
        // Only type 0 triggers a reload. It waits 500 ms, then forces a first-load refresh.
        // Because it runs in lifecycleScope, the pending refresh is dropped if the lifecycle ends
        // during the delay.
        if (event.type == 0) {
            lifecycleScope.launch {
                delay(500)
                viewModel.firstLoad = true
                viewModel.refreshData()
            }
        }
    }

    private var oldPosition = 0/// 记录上一次的位置
    fun initAppbar(position: Int) {
        // The behavior is reconfigured only when the position changes. oldPosition starts at 0, so
        // a first call with 0 does nothing.
        if (oldPosition != position) {
            oldPosition = position
            val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = (params.behavior) as SmoothAppBarBehavior?
            if (null != behavior) {
                // Exceptions thrown while configuring the behavior are dropped, and oldPosition
                // stays updated.
                try {
                    // -1 installs a ScrollResetCallback. Any other position sets scrolling,
                    // enabled only for positions 0 and 1.
                    if (position == -1) {
                        behavior.setDragCallback(ScrollResetCallback())
                    } else {
                        behavior.setScrollEnabled(position < 2)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /// 首页的AppBar状态改变回调
    abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
        enum class State { EXPANDED, COLLAPSED, IDLE } /// 展开，折叠，中间状态
        var currentState = State.IDLE
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            when {
                verticalOffset == 0 -> {
                    // onStateChanged fires only on entering a state, not on every offset callback
                    // in that state.
                    if (currentState != State.EXPANDED) {
                        onStateChanged(appBarLayout, State.EXPANDED)
                        currentState = State.EXPANDED
                    }
                }
                // verticalOffset is 0 when fully expanded and negative while scrolling up. The bar
                // counts as collapsed once the offset's magnitude reaches totalScrollRange. For
                // example, with a range of 300, an offset of -300 is COLLAPSED and -120 falls
                // through to IDLE.
                abs(verticalOffset) >= appBarLayout.totalScrollRange-> {
                    if (currentState != State.COLLAPSED) {
                        onStateChanged(appBarLayout, State.COLLAPSED)
                        currentState = State.COLLAPSED
                    }
                    // When collapsed, each bar is hidden only if it has been laid out with a
                    // non-zero size.
                    val searchBar = appBarLayout.findViewById<LinearLayout>(R.id.title_bar)
                    if ((searchBar != null) && (searchBar.height > 0) && (searchBar.width > 0)) {
                        setTitleBarVisible(false)
                    }
                    val topBarLayout = appBarLayout.findViewById<LinearLayout>(R.id.search_bar)
                    if (topBarLayout != null && topBarLayout.height > 0 && topBarLayout.width > 0) {
                        setSearchBarVisible(false)
                    }
                }
                else -> {
                    // 更新搜索栏的可见状态
                    val searchBarRect = Rect()
                    val topBarLayout = appBarLayout.findViewById<LinearLayout>(R.id.search_bar)
                    if (null != topBarLayout) {
                        // A bar counts as visible only if part of it is on screen and it has a
                        // non-zero size. This is re-evaluated on every offset change while IDLE.
                        setSearchBarVisible(topBarLayout.getGlobalVisibleRect(searchBarRect) && topBarLayout.height > 0 && topBarLayout.width > 0)
                    }

                    // 更新顶部标题栏的可见状态
                    val navBarRect = Rect()
                    val navBar = appBarLayout.findViewById<LinearLayout>(R.id.title_bar)
                    if (navBar != null) {
                        setTitleBarVisible(navBar.getGlobalVisibleRect(navBarRect) && navBar.height > 0 && navBar.width > 0)
                    }
                    // The visibility setters above run before onStateChanged reports IDLE.
                    if (currentState != State.IDLE) {
                        onStateChanged(appBarLayout, State.IDLE)
                        currentState = State.IDLE
                    }
                }
            }
        }

        /// 状态改变回调
        /// @param appBarLayout 状态改变的AppBarLayout
        /// @param state 改变之后的状态 State.EXPANDED(展开) | State.COLLAPSED(折叠) | State.IDLE(中间状态)
        abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

        /// 设置搜索栏是否可见
        /// @param visible 是否可见
        abstract fun setSearchBarVisible(visible: Boolean)

        /// 设置顶部标题栏是否显示
        /// @param visible 是否可见
        abstract fun setTitleBarVisible(visible: Boolean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToTop(event: BooleanHolder) {
        EventTracker.logEvent(
            "HomeFragment",
            "收到滚动到顶部事件"
        )
        // The bar is expanded, with animation, only when enabled is false.
        if (!event.enabled) {
            binding.appBar.setExpanded(true, true);
        }
    }

    /// 保存AppBarLayout的可见状态
    var mCoordinatorLayoutState: AppBarStateChangeListener.State =
        AppBarStateChangeListener.State.EXPANDED

    /// 中间区域是否可见
    var curMiddleBoxVisible = true

    /// 保存Banner的最后一次可见位置
    var lastMiddleBoxPositon = 0

    /// 分页适配器
    var pagerAdapter: CollectionPagerAdapter? = null

    /**
     * Created on first access.
     */
    val track: HomeFragmentTrack by lazy { createTrack() }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun valveEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initUI()
        initPopup()
        setupRefreshListener()
    }

    override fun onPause() {
        super.onPause()
        track.setHandlerBannerFlag(false)
        // Pause reports the last visible banner with false, and resume reports it with true. The
        // size check avoids get on an empty list, but lastMiddleBoxPositon must still be below the
        // list size.
        viewModel.bannerData.value?.takeIf { it.size > 0 }?.run {
            track.sendBannerExpose(
                lastMiddleBoxPositon,
                lastMiddleBoxPositon,
                get(lastMiddleBoxPositon),
                false
            )
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // When the guide condition holds, refreshData is not called here.
        if (GuideHelper.shouldShowGuide("key_home_guide") && AppHelper.getUserStatus() == 2) {
            initGuidePopup()
        } else {
            viewModel.refreshData()
        }
        // The banner handler flag is restored from the last known middle-box visibility.
        track.setHandlerBannerFlag(curMiddleBoxVisible)
        viewModel.bannerData.value?.takeIf { it.size > 0 }?.run {
            track.sendBannerExpose(
                lastMiddleBoxPositon,
                lastMiddleBoxPositon,
                get(lastMiddleBoxPositon),
                true
            )
        }
    }

    override fun startObserver() {
        // Each LiveData forwards its value to the matching handler, with the fragment as lifecycle
        // owner.
        viewModel.promptListLiveData.observe(this) { onPromptListChanged(it) }
        viewModel.siteBeanList.observe(this) { onSiteBeanListChanged(it) }
        viewModel.shopInvalid.observe(this) { onShopInvalidChanged(it) }
        viewModel.shopList.observe(this) { onShopListChanged(it) }
        viewModel.isVisitor.observe(this) { onVisitorChanged(it) }
        viewModel.siteBeanLiveData.observe(this) { onSiteBeanChanged(it) }
        viewModel.dayLiveData.observe(this) { onDayChanged(it) }
        viewModel.shopBeanLiveData.observe(this) { onShopBeanChanged(it) }
        viewModel.menuList.observe(this) { onMenuListChanged(it) }
        viewModel.currentSelectedTab.observe(this) { onCurrentTabChanged(it) }
        viewModel.groupList.observe(this) { onGroupListChanged(it) }
        viewModel.popupBeanMutableLiveData.observe(this) { onPopupChanged(it) }
        viewModel.messageNum.observe(this) { onMessageNumChanged(it) }
        viewModel.mPropertyValueDetailBean.observe(this) { onPropertyValueDetailChanged(it) }
        viewModel.kingZoneList.observe(this){onKingZoneChanged(it)}
    }
}

package com.draneria.cyymall.ui.fragment.homeFragment

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.holder.CollectionPagerAdapter
import config.ApiConfig
import com.draneria.cyymall.ui.custom_view.AvatarBehavior
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentHomeBinding
import com.example.cyymall.databinding.LayoutHomeActivityBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.KingAndAdRespon.KingZoneList
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity
import com.example.cyymall.utils.TypefaceUtil
import com.google.android.material.appbar.AppBarLayout
import app.common.ColorUtils
import app.common.DisplayUtils
import app.common.SpUtils
import app.common.StatusBarUtils2
import androidx.core.content.ContextCompat
import app.config.CartUpdateEvent
import app.config.CommodityRefreshEvent2
import org.greenrobot.eventbus.EventBus
import app.track.TrackSdk

class HomeFragment : CyyBaseVMFragment<FragmentHomeBinding, HomeViewModel>() {

    private var pagerAdapter: CollectionPagerAdapter? = null
    private val tabViews: MutableList<View> = ArrayList()
    //收藏tabViews
    private val tabViewsCollect: MutableList<View> = ArrayList()
    /**
     * This is the base pager height that selectTab shrinks for the collect group.
     */
    private var viewPagerHeight: Int = 0  //ViewPager2实际内容的高度

    companion object {
        /**
         * 点击轮播图
         */
        private fun onInnerBannerClicked(fragment: HomeFragment, bean: BannerBean) {
            // An empty link sends no tracking event and navigates nowhere.
            if (TextUtils.isEmpty(bean.linkUrl)) return
            /*广告点击埋点统计*/
            TrackSdk.getInstance().sendEvent(
                HomeFragment::class.java.simpleName, "",
                "carouselAd",
                "carouselImageW",
                mutableMapOf(
                    "carouselId" to "${bean.id}",
                    "linkUrl" to bean.linkUrl
                )
            )
            // Uses contains rather than startsWith, and is checked first, so any link holding this
            // path goes home even if it also matches a later prefix.
            if (bean.linkUrl.contains("/pages/home/home")) {
                val r = CartUpdateEvent(CartUpdateEvent.TYPE_HOME)
                EventBus.getDefault().post(r)
            } else if (bean.linkUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) { /*商品ID跳转详情页面*/
                // split[1] is the text between the first and second '='. For
                // "...goods-detail?id=123" it is "123".
                val split = bean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (split.size > 1) {
                    CommodityNavigator.navigateToDetailById(
                        fragment.requireActivity(),
                        fragment.viewModel.myShopId,
                        fragment.viewModel.mySiteId,
                        split[1],
                        fragment.viewModel.siteBeanLiveData.value?.cutOffAt
                    )
                }
            } else if (bean.linkUrl.startsWith("/pages/goods/goods")) { /*商品跳转刷新的页面*/
                var secondId = -1
                var firstId = -1
                // A link such as "/pages/goods/goods?a=12&b=34" splits into ["...?a", "12&b",
                // "34"]. That gives secondId 34 and, from "12&b", firstId 12. Any other shape
                // leaves both at -1.
                val split = bean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (split.size == 3) {
                    secondId = split[2].toInt()
                    val split1 = split[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split1.size > 1) {
                        firstId = split1[0].toInt()
                    }
                }
                val commodityRefreshEvent2 = CommodityRefreshEvent2(firstId, secondId)
                EventBus.getDefault().post(commodityRefreshEvent2)
                val r = CartUpdateEvent(CartUpdateEvent.TYPE_GOODS)
                EventBus.getDefault().post(r)
            } else if (bean.linkUrl.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) { /*跳转活动中心*/
                val split = bean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (split.size > 1) {
                    ActivityCenterWebView.IntoActivityCenterActivity(
                        fragment.activity, "", 8,
                        fragment.viewModel.myShopId,
                        ApiConfig.getBaseUrl() + "activity?" +
                                "phone=" + SpUtils.getSharedPreferences("bsm_sp").getString("phone", "") +
                                "&type=" + split[1] + "&shopId=" + fragment.viewModel.myShopId + "&siteId=" + fragment.viewModel.mySiteId
                    )
                }
            } else if (bean.linkUrl.startsWith("/packageHome/pages/coupon-single/coupon-single")) { /*跳转单张优惠券页面*/
                val split = bean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Only a link with exactly one '=' opens the coupon page.
                if (split.size == 2) {
                    PayActivity.IntoPayActivity(
                        fragment.activity, "", 9,
                        fragment.viewModel.myShopId,
                        ApiConfig.getBaseUrl() + "couponSingle?" +
                                "phone=" + SpUtils.getSharedPreferences("bsm_sp").getString("phone", "") + "&id=" + split[1]
                    )
                }
            }
        }
    }

    /**
     * 合并数据源
     */
    private fun mergeKingZoneData(kingZoneData: KingZoneList): List<KingZoneList.Column> {
        val firstColumn = kingZoneData.firstColumn ?: emptyList()
        val secondColumn = kingZoneData.secondColumn ?: emptyList()
        val result: MutableList<KingZoneList.Column> = ArrayList()
        // Interleaves the two rows column by column. First [A,B,C,D] and second [E,F] (6 in total)
        // give A,E,B,F,C,placeholder,D,placeholder. Null entries are dropped, which shifts the
        // later items.
        val maxSize = Math.max(firstColumn.size, secondColumn.size)
        val columnTotal = firstColumn.size + secondColumn.size
        for (i in 0 until maxSize) {
            // 添加第一行的元素
            if (i < firstColumn.size) {
                val column = firstColumn[i]
                if (column != null) result.add(column)
            }
            // 添加第二行的元素
            if (i < secondColumn.size) {
                val column = secondColumn[i]
                if (column != null) result.add(column)
            } else if (columnTotal > 5) { /*总数不超过5个则不添加占位*/
                //占位数据
                result.add(KingZoneList.Column().apply {
                    // The id -1000 marks filler entries so they can be told apart from real
                    // columns.
                    id = -1000
                })
            }
        }
        return result
    }

    /**
     * CoordinatorLayout嵌套滑动优化
     */
    private fun optimizeScrolling() {

        // 修改ViewPager2的滑动体验
        try {
            // Doubles the private touch slop of the ViewPager2's inner RecyclerView, so a
            // horizontal drag must travel further before the pager takes the gesture. A slop of 8
            // px becomes 16. If the reflection fails, the error is printed and the default slop
            // stays.
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField[binding.bannerPager] as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField[recyclerView] as Int
            touchSlopField[recyclerView] = touchSlop * 2
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //AppBarLayout 状态滑动监听
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun setTitleBarVisible(show: Boolean) {
                if (viewModel.activityData.value != null)
                    track.trackHeaderScroll(show,
                        (Area.UP to viewModel.activityData.value!!)
                    )
            }

            override fun setSearchBarVisible(show: Boolean) {
                track.trackMiddleBoxVisibility(show)
                // 当前可见轮播; 值变化才更新
                if (curMiddleBoxVisible != show) {
                    viewModel.bannerData.value?.apply {
                        if (this.size > 0) {
                            track.trackBannerItem(
                                lastMiddleBoxPositon, lastMiddleBoxPositon,
                                this[lastMiddleBoxPositon], show
                            )
                        }
                    }
                }
                curMiddleBoxVisible = show
            }

            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // Pull-to-refresh is enabled only while the app bar is fully expanded, so a
                // downward drag in any other state collapses or expands the bar instead.
                binding.refreshLayout.isEnabled = (state == State.EXPANDED)
                mCoordinatorLayoutState = state
            }
        })

        // 处理滑动冲突
        val layoutParams = binding.bannerPager.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior != null) {
            binding.bannerPager.isNestedScrollingEnabled = true
            // The relayout is posted so it runs after the current layout pass, once nested
            // scrolling is on.
            binding.bannerPager.post { binding.bannerPager.requestLayout() }
        }
    }

    /**
     * 重新计算标题栏
     */
    private fun recalculateHeardView() {
        // 获取 LayoutParams
        val layoutParams = binding.categoryContainer.layoutParams as CoordinatorLayout.LayoutParams
        // Top padding is the status bar height plus 20dp, keeping the category row below the
        // status bar.
        binding.categoryContainer.setPadding(
            binding.categoryContainer.paddingLeft,
            StatusBarUtils2.getStatusBarHeight() + DisplayUtils.dpToPxRounded(20f),
            binding.categoryContainer.paddingRight,
            binding.categoryContainer.paddingBottom
        )
        binding.appBar.setExpanded(true, true)
        // 创建新的 Behavior
        val newBehavior: CoordinatorLayout.Behavior<View?> = AvatarBehavior(
            activity as AppCompatActivity, tabViews
        )
        // 将新的 Behavior 分配给 LayoutParams
        layoutParams.behavior = newBehavior
        // 应用更新后的 LayoutParams
        binding.categoryContainer.setLayoutParams(layoutParams)
    }

    private fun resetActivityLayout(layout: LayoutHomeActivityBinding) {
        // Clears earlier children and restores the default paddings and colour, so the layout can
        // be refilled from a known state.
        layout.contentLayout.removeAllViews()
        layout.contentLayout.setPadding(
            DisplayUtils.dpToPxRounded(4f),
            DisplayUtils.dpToPxRounded(8f),
            DisplayUtils.dpToPxRounded(4f),
            DisplayUtils.dpToPxRounded(8f)
        )
        val layoutParams = layout.cardView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = DisplayUtils.dpToPxRounded(8f)
        layout.cardView.setCardBackgroundColor(ColorUtils.getColor(R.color.v))
        layout.topLayout.setPadding(DisplayUtils.dpToPxRounded(6f), DisplayUtils.dpToPxRounded(8f), DisplayUtils.dpToPxRounded(6f), DisplayUtils.dpToPxRounded(6f))
    }

    /**
     * 重置金刚区提示
     */
    private fun resetKingAreaTip(tipView: CyyTextView) {
        tipView.visibility = View.GONE
        disableMarquee(tipView)
        YoYo.with(Techniques.Pulse).playOn(tipView)
    }

    private fun scrollTabToCenter(position: Int) {
        if (position < 0 || position >= tabViews.size) return

        val tab = tabViews[position]
        // Centres the tab in the scroller. With tab.left 300, tab width 100 and scroller width
        // 400, it scrolls to 300 - 150 = 150.
        val scrollX = tab.left - (binding.topTabScroll.width - tab.width) / 2

        binding.topTabScroll.smoothScrollTo(scrollX, 0)
    }

    private fun scrollTabToCenterCollect(position: Int) {
        if (position < 0 || position >= tabViewsCollect.size) return

        val tab = tabViewsCollect[position]
        val scrollX = tab.left - (binding.categoryScroll.width - tab.width) / 2

        binding.categoryScroll.smoothScrollTo(scrollX, 0)
    }

    private fun selectTab(position: Int) {
        // The position indexes both tabViews and menuList, so the two must stay in the same order.
        if (position < 0 || position >= tabViews.size) return
        // 获取当前Tab分组
        val homePageGroupBean = viewModel.menuList.value?.get(position)
        // 根据是否为收藏分组调整布局和ViewPager2高度
        if (homePageGroupBean?.groupCode == "collect") {//收藏
            binding.contentLayout.visibility = View.VISIBLE
            // While contentLayout is shown for the collect group, the pager loses 40dp of its base
            // height. Other groups get the full viewPagerHeight.
            binding.bannerPager.layoutParams.height = viewPagerHeight - DisplayUtils.dpToPxRounded(40f)
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.bannerPager.layoutParams.height = viewPagerHeight
        }
        for ((i, tab) in tabViews.withIndex()) {
            val tabText: CyyTextView = tab.findViewById<CyyTextView>(android.R.id.text1)
            if (i == position) {
                tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.k))// 选中色
                tabText.setFontType(TypefaceUtil.FontType.BOLD)
            } else {
                tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.s))// 普通色
                tabText.setFontType(TypefaceUtil.FontType.MEDIUM)
            }
        }
        scrollTabToCenter(position)
    }

    private fun selectTabCollect(position: Int) {
        if (position < 0 || position >= tabViewsCollect.size) return

        for ((i, tab) in tabViewsCollect.withIndex()) {
            val tabText = tab.findViewById<CyyTextView>(R.id.vc)
            val underline = tab.findViewById<View>(R.id.u)

            if (i == position) {
                tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.k))
                underline.visibility = View.VISIBLE
                tabText.setFontType(TypefaceUtil.FontType.BOLD)
            } else {
                tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.s))
                underline.visibility = View.GONE
                tabText.setFontType(TypefaceUtil.FontType.MEDIUM)
            }
        }


        // The selection is stored first, then the adapter's group is set, and refreshData receives
        // that new group. If groupList is null or too short, the group passed is null.
        viewModel.setCurrentSelectedTabCollect(position) // 更新选中分组
        // pagerAdapter更新
        pagerAdapter?.group = viewModel.groupList.value?.get(position)
        pagerAdapter?.collectionFragment?.refreshData(pagerAdapter?.group)  // 刷新数据
        scrollTabToCenterCollect(position)
    }
}

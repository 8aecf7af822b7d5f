/*
 * Builds the mall home screen from LiveData on a HomeViewModel. The screen has a search and status
 * header, a grid of shortcut tiles, notice marquees, a banner carousel, a promotional area card,
 * and a ViewPager2 of group pages with a tab strip above it. initView builds the fixed parts
 * through initUI, initPopup and setupRefreshListener, and startObserver wires each view-model
 * stream to a handle… method that rebuilds the matching views. Taps on banners, tiles, coupons and
 * products open detail, search or web pages or post EventBus events, and most of them also send
 * TrackSdk events. Shared state carries values between callbacks: tabViews and viewPagerHeight
 * (set once the pager is measured, read by selectTab), and lastMiddleBoxPositon and
 * curMiddleBoxVisible, which drive banner exposure tracking on scroll, pause and resume.
 */
package com.draneria.cyymall.ui.fragment.homeFragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import app.common.DisplayUtils
import app.common.SpaceItemDecoration
import app.common.GsonUtils
import app.common.ImageLoader
import app.holder.BannerImageAdapter2
import app.holder.CollectionPagerAdapter
import app.track.TrackSdk
import com.draneria.cyymall.SpannableBuilder
import com.draneria.cyymall.ui.fragment.homeFragment.track.HomeFragmentTrack
import com.draneria.cyymall.ui.secondActivity.coup.SecondCoupActivity
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentHomeBinding
import com.example.cyymall.databinding.ItemActivityProSmallCardBinding
import com.example.cyymall.databinding.LayoutHomeActivityBinding
import com.example.cyymall.databinding.LayoutHomeBannerBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.ImgBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import com.example.cyymall.ui.custom_view.CyyDialog
import com.example.cyymall.ui.popup.GuidePopupWindow
import com.example.cyymall.ui.popup.PopPopup
import com.example.cyymall.ui.popup.SiteNoticePopupDialog
import com.example.cyymall.utils.AppHelper
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlin.jvm.JvmStatic
import android.content.Intent
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.CartListUtils
import app.common.ColorUtils
import app.common.SpUtils
import app.config.AllCouponEvent
import app.config.CartUpdateEvent
import com.example.cyymall.databinding.ItemActivityCoupMultiBinding
import com.example.cyymall.databinding.ItemActivityCoupSingleBigBinding
import com.example.cyymall.databinding.ItemActivityCoupSingleSmallBinding
import com.example.cyymall.databinding.ItemActivityProBinding
import com.example.cyymall.databinding.ItemActivityProFullBinding
import com.example.cyymall.nets.responseBean.commodity.AreaCoupon
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity
import org.greenrobot.eventbus.EventBus
import androidx.fragment.app.Fragment
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.databinding.ItemActivityCoupSingleMiddleBinding
import com.example.cyymall.nets.responseBean.commodity.BatchVo
import com.example.cyymall.nets.responseBean.commodity.Sku
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.message.MessageActivity
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.ui.webView.PayActivity
import config.ApiConfig
import androidx.lifecycle.Observer
import app.common.DebounceUtils
import app.common.EventTracker
import app.common.GuideHelper
import app.config.CommodityRefreshEvent2
import com.example.cyymall.nets.responseBean.KingAndAdRespon
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean
import com.example.cyymall.nets.responseBean.popop.PopupItemBean
import com.example.cyymall.nets.responseBean.store.ShopBean
import com.example.cyymall.ui.activity.login.WebViewActivity
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.utils.CyyLinkJumpUtil
import org.json.JSONException
import org.json.JSONObject
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cyymall.ui.custom_view.AvatarBehavior
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.cyymall.nets.requestBean.Area
import com.example.cyymall.nets.responseBean.KingAndAdRespon.KingZoneList
import com.example.cyymall.utils.TypefaceUtil
import com.google.android.material.appbar.AppBarLayout
import app.common.StatusBarUtils2
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.Context
import androidx.viewpager2.widget.CompositePageTransformer
import com.example.cyymall.databinding.ItemHomeChildTabCustomviewBinding
import com.example.cyymall.databinding.ItemHomeTabCustomviewBinding
import com.example.cyymall.nets.responseBean.commodity.GroupBean
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.ui.activity.group.GroupSettingActivity
import com.example.cyymall.ui.popup.ChooseSitePopup
import com.example.cyymall.ui.popup.QualityPopupDialog
import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.config.CommodityRefreshEvent
import app.text.truncate
import com.example.cyymall.databinding.ItemHomeKingAreaBinding
import com.example.cyymall.databinding.LayoutHomeKingAreaBinding
import com.example.cyymall.nets.responseBean.popop.PopupBean
import android.graphics.Rect
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.Subscribe
import com.draneria.cyymall.ui.custom_view.SmoothAppBarBehavior
import com.draneria.cyymall.ui.secondActivity.pro.SecondProActivity
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import app.config.BooleanHolder
import app.config.NoticeRefreshEvent
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding and viewModel used throughout come from CyyBaseVMFragment; getViewBinding supplies
 * the FragmentHomeBinding and startObserver supplies the view-model wiring.
 */
class HomeFragment : CyyBaseVMFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Stays null until initGuidePopup asks GuideHelper to show the home guide; it holds that popup
     * so its close listener can be attached.
     */
    private var guidePopup: GuidePopupWindow? = null
    private var lastVerticalOffset: Int = 0
    /**
     * Created anew by initDjDialog each time dayLiveData emits a non-null day, so each emission
     * builds and shows a separate dialog.
     */
    private lateinit var dialog: CyyDialog
    /**
     * Assigned in setupViewPager. The listener removes itself from the pager's ViewTreeObserver
     * after the first layout that gives the pager a non-zero height.
     */
    private lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * lateinit: initPopup must run (initView calls it) before handleShopAndDialogShown or
     * showPopPopup touch it, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var popPopup: PopPopup
    /**
     * Holds one root view per top-level tab, in menuList order. setupTabs rebuilds it, and
     * selectTab and scrollTabToCenter index into it by page position. recalculateHeardView hands
     * this same list object to AvatarBehavior.
     */
    private val tabViews: MutableList<View> = ArrayList()
    //收藏tabViews
    private val tabViewsCollect: MutableList<View> = ArrayList()
    /**
     * Zero until setupViewPager's layout listener stores the pager height minus the
     * categoryContainer height. selectTab uses it as the full pager height and takes 40dp off it
     * for the collect tab.
     */
    private var viewPagerHeight: Int = 0  //ViewPager2实际内容的高度

    /**
     * Collects the banner, popup and area exposure events; onDestroy releases it.
     */
    val track: HomeFragmentTrack by lazy { HomeFragmentTrack() }
    /**
     * Built on first use, which happens on the first add-to-cart tap. requireActivity() then needs
     * the fragment to be attached. The PayListener gets this fragment, and all product cards and
     * pager pages share the one popup, which showSpecPopup guards against double display.
     */
    val specPopup: SpecPopup by lazy {
        SpecPopup(requireActivity(), "home_shopCar_Source").apply {
            setPayListener(
                PayListener(
                    this@HomeFragment
                )
            )
        }
    }

    /**
     * Binds the companion's onInnerBannerClicked to this fragment so the carousel's banner
     * listener can pass only the tapped BannerBean.
     */
    private val innerBannerCallBock: (BannerBean) -> Unit by lazy {
        { bean: BannerBean ->
            onInnerBannerClicked(this, bean)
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
     * Starts at 0, so a first initAppbar(0) call changes nothing; any other position updates it
     * and reconfigures the AppBar behavior.
     */
    private var oldPosition = 0/// 记录上一次的位置

    companion object {
        private const val TAG = "HomeFragment"
        /**
         * 创建Fragment实例并添加参数，使用JvmStatic注解提供给Java调用
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): HomeFragment {
            val fragment = HomeFragment()
            // A null bundle becomes an empty one, so arguments is never null for fragments made
            // here.
            fragment.arguments = bundle ?: Bundle()
            return fragment
        }

        /**
         * 点击轮播图
         */
        fun onInnerBannerClicked(fragment: HomeFragment, bean: BannerBean) {
            // An empty linkUrl ends the method before tracking. Otherwise the link is matched by
            // prefix. The home-page check uses contains and runs first, so a link holding
            // "/pages/home/home" anywhere is treated as a home link. Links that match no branch
            // are tracked but do nothing else.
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
            // Asks subscribers to switch to or refresh the home view via
            // CartUpdateEvent.TYPE_HOME; refreshEvent in this class reacts only when the event
            // type is 0.
            if (bean.linkUrl.contains("/pages/home/home")) {
                EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TYPE_HOME))
            } else if (bean.linkUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) { /*商品ID跳转详情页面*/
                // split[1] is the text between the first and second '='. For
                // "...goods-detail?id=123" it is "123"; anything from an '&' on is cut off.
                val split = bean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Needs at least one '=' after the prefix; a link with no parameter value does not
                // navigate.
                if (split.size > 1) {
                    // The cut-off time is null when no site has loaded yet, and the detail page is
                    // still opened with it.
                    CommodityNavigator.navigateToDetailById(
                        fragment.requireActivity(),
                        fragment.viewModel.myShopId,
                        fragment.viewModel.mySiteId,
                        split[1].substringBefore('&'),
                        fragment.viewModel.siteBeanLiveData.value?.cutOffAt
                    )
                }
            } else if (bean.linkUrl.startsWith("/pages/goods/goods")) { /*商品跳转刷新的页面*/
                var secondId = -1
                var firstId = -1
                // A link such as "/pages/goods/goods?a=12&b=34" splits into ["...?a", "12&b",
                // "34"]. That gives secondId 34 and, from "12&b", firstId 12. Any other shape, or a
                // non-numeric part, leaves that id at -1.
                val split = bean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Only a link with exactly two '=' signs is parsed. Any other count posts the
                // event with both ids at -1.
                if (split.size == 3) {
                    secondId = split[2].toIntOrNull() ?: -1
                    val split1 = split[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (split1.size > 1) {
                        firstId = split1[0].toIntOrNull() ?: -1
                    }
                }
                // Posted even when parsing failed, so receivers must handle -1 ids; the cart
                // update of type TYPE_GOODS follows it.
                val commodityRefreshEvent2 = CommodityRefreshEvent2(firstId, secondId)
                EventBus.getDefault().post(commodityRefreshEvent2)
                EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TYPE_GOODS))
            } else if (bean.linkUrl.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) { /*跳转活动中心*/
                // split[1] is the text between the first and second '='. For
                // ".../goods-activity?type=5" the page opens at base URL + "activity?phone=<stored
                // phone>&type=5&shopId=…&siteId=…", with the phone read from the "bsm_sp"
                // preferences.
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
                // Requires exactly one '=': "coupon-single?id=88" opens the couponSingle page with
                // id=88, and a link with a second parameter is ignored.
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
     * 创建中间区域分组数据样式
     */
    private fun createMiddleSingleCouMultiPro() {
        // Each emission rebuilds the header area from scratch. The container stays VISIBLE but is
        // forced to 1 px tall, and it only grows to wrap its content when the area has at least
        // one product or coupon.
        viewModel.activityData.observe(viewLifecycleOwner) {
            binding.headerLayout.removeAllViews()
            binding.headerLayout.visibility = View.VISIBLE
            binding.headerLayout.layoutParams.height = 1
            // An area with neither products nor coupons (or a null emission) leaves the emptied 1
            // px container in place.
            it?.takeIf { response ->
                !response.areaSkus.isNullOrEmpty() ||
                        !response.areaCoupons.isNullOrEmpty()
            }?.let { areaBean ->
                val areaSkuList = areaBean.areaSkus ?: emptyList()
                val areaCouponList = areaBean.areaCoupons ?: emptyList()
                // Inflated without a parent, so createActivityLayoutParams supplies the
                // full-width, 12dp-inset parameters when it is added.
                val layout = createActivityLayout(areaBean)
                binding.headerLayout.addView(layout.root, createActivityLayoutParams())
                ImageLoader.loadImage(layout.root.context, areaBean.areaImgUrl, layout.imageView)
                // Tapping the area header tracks "resourceMore" with the strategy id and title,
                // then opens SecondCoupActivity with the current user, shop and site; the shop and
                // site may be null if not loaded.
                layout.topLayout.setOnClickListener { _ ->
                    TrackSdk.getInstance().sendEvent(
                        HomeFragment::class.java.simpleName,
                        "",
                        "ad",
                        "resourceMore",
                        mapOf(
                            "policy" to "${areaBean.strategyId}",
                            "policyName" to "${areaBean.areaTitle}"
                        )
                    )
                    SecondCoupActivity.launch(
                        requireActivity(),
                        AppHelper.getSession().getUser(),
                        viewModel.shopBeanLiveData.value,
                        viewModel.siteBeanLiveData.value,
                        areaBean
                    )
                }
                // Puts the default paddings, card margin and colour back before a style method
                // overrides the parts it needs, so the style methods only set what differs.
                resetActivityLayout(layout)
                binding.headerLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                // 显示标题文字
                layout.titleText.visibility = View.VISIBLE
                // 根据商品与优惠券数量选择布局样式
                val styleIndex = when {
                    // Picks a style from the product and coupon counts. When both lists hold at
                    // least two items, style 1 is used. Otherwise, for example: 0 products and 5
                    // coupons gives 2, 0 and 2 gives 3, 3 and 0 gives 4, 1 and 1 gives 5, 1 and 0
                    // gives 6, 3 and 1 gives 7, and 1 and 3 gives 8.
                    areaSkuList.size < 2 || areaCouponList.size < 2 -> {
                        when {
                            areaSkuList.isEmpty() && areaCouponList.size >= 4 -> 2
                            areaSkuList.isEmpty() && areaCouponList.size < 4 -> 3
                            areaSkuList.size >= 2 && areaCouponList.isEmpty() -> 4
                            areaSkuList.size == 1 && areaCouponList.size == 1 -> 5
                            areaSkuList.size == 1 && areaCouponList.isEmpty() -> 6
                            areaSkuList.size >= 2 && areaCouponList.size == 1 -> 7
                            areaSkuList.size == 1 && areaCouponList.size >= 2 -> 8
                            else -> 1
                        }
                    }
                    else -> 1
                }

                // Each style method fills layout.contentLayout with cards sized from the screen
                // width.
                when (styleIndex) {
                    1 -> createStyle1Layout(layout, areaBean, areaSkuList, areaCouponList)
                    2 -> createStyle2Layout(layout, areaCouponList)
                    3 -> createStyle3Layout(layout, areaCouponList)
                    4 -> createStyle4Layout(layout, areaSkuList)
                    5 -> createStyle5Layout(layout, areaSkuList, areaCouponList)
                    6 -> createStyle6Layout(layout, areaSkuList)
                    7 -> createStyle7Layout(layout, areaSkuList, areaCouponList)
                    8 -> createStyle8Layout(layout, areaBean, areaSkuList, areaCouponList)
                }
            }
        }
    }

    private fun createActivityLayout(areaBean: AreaBean) =
        LayoutHomeActivityBinding.inflate(LayoutInflater.from(context), null, false)

    // 创建布局参数
    private fun createActivityLayoutParams() = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        // The 12dp start and end margins inset the area card from the screen edges.
        val margin = DisplayUtils.dpToPxRounded(12f)
        marginStart = margin
        marginEnd = margin
    }

    private fun createKingArea() {
        // Shows whatever king-zone data is already loaded when the view is built. Later emissions
        // reach updateKingArea through handleKingZoneChanged, and with no data yet the tile box
        // starts hidden.
        viewModel.kingZoneList.value?.let {
            updateKingArea(it)
        } ?: run {
            val kingBox: View = binding.kingBox
            kingBox.visibility = View.GONE
        }
    }

    //创建中间轮播区域
    private fun createMiddleBanner() {
        // A non-null notice whose contentList is null passes this test, but the let below then
        // skips it, which leaves both marquees as they were.
        viewModel.msgTopLiveData.observe(viewLifecycleOwner) { snn ->
            if (snn != null && snn.contentList?.isEmpty() != true) {
                snn.contentList?.let { contentList ->
                    val marqueeList = mutableListOf<String>()
                    // Only each item's title is scrolled; the full notice objects stay in snn for
                    // the detail dialog.
                    contentList.forEach {
                        marqueeList.add(it.title)
                    }
                    binding.hotMarquee.visibility = View.VISIBLE
                    binding.noticeMarquee.visibility = View.VISIBLE
                    binding.hotMarquee.setTextList(marqueeList)
                    // Both marquees get the same titles and start scrolling 2 s after the list is
                    // set.
                    binding.hotMarquee.postDelayed({
                        binding.hotMarquee.setAutoStart(true)
                    }, 2000)
                    binding.noticeMarquee.setTextList(marqueeList)
                    binding.noticeMarquee.postDelayed({
                        binding.noticeMarquee.setAutoStart(true)
                    }, 2000)
                    // Only the hot marquee opens the notice list dialog, and the dialog receives
                    // the whole notice response.
                    binding.hotMarquee.setOnClickListener {
                        //弹窗详情列表
                        SiteNoticePopupDialog.newInstance().apply {
                            setSiteNoticeData(snn)
                        }.show(childFragmentManager, "SiteNoticePopupDialog")
                    }
                }
            } else {
                binding.hotMarquee.visibility = View.GONE
                binding.noticeMarquee.visibility = View.GONE
            }
        }
        viewModel.msgFootLiveData.observe(viewLifecycleOwner) {
            // A footer message with non-empty content shows the brand bar. Setting isSelected on
            // the label lets a marquee-ellipsized TextView start scrolling, and an empty or null
            // message hides the bar.
            it?.takeIf { !TextUtils.isEmpty(it.content) }?.let {
                binding.brandContainer.visibility = View.VISIBLE
                binding.labelText.text = it.content
                binding.labelText.isSelected = true

            } ?: kotlin.run {
                binding.brandContainer.visibility = View.GONE
            }
        }
        // The list is used with !!, so a null emission throws; an empty list leaves the footer
        // container empty at 1 px.
        viewModel.bannerData.observe(viewLifecycleOwner) { bannerList ->
            binding.footerContainer.removeAllViews()
            binding.footerContainer.visibility = View.VISIBLE
            binding.footerContainer.layoutParams.height = 1
            // The carousel is inflated fresh for every non-empty list and added to the emptied
            // footer container.
            bannerList!!.takeIf { it.isNotEmpty() }?.let {
                //设置是否循环或者单次多久滚动一次
                val layout = LayoutHomeBannerBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
                binding.footerContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.footerContainer.apply {
                    addView(layout.root, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ))
                }
                val adapter = BannerImageAdapter2(bannerList)
                layout.banner.apply {
                    setAdapter(adapter)
                    setIndicatorGravity(IndicatorConfig.Direction.CENTER)//设置指示器位置
                    val bannerBean = it[0]
                    // Auto-looping is on only when the first banner's isCarousel is 0.
                    if (bannerBean.isCarousel == 0) {
                        isAutoLoop(true)
                    } else {
                        isAutoLoop(false)
                    }
                    // The 3000 ms default is replaced by the first banner's carouselTime in
                    // seconds. For example, carouselTime 5 gives a 5000 ms loop, and the default
                    // stays only when that first element is null.
                    setLoopTime(3000)
                    bannerList[0]?.apply {
                        setLoopTime(this.carouselTime * 1000L)
                    }
                    setIndicator(RectangleIndicator(context))
                    setIndicatorWidth(
                        DisplayUtils.dpToPxRounded(4f),
                        DisplayUtils.dpToPxRounded(9f)
                    )
                    setIndicatorHeight(DisplayUtils.dpToPxRounded(4f))
                    setIndicatorSpace(DisplayUtils.dpToPxRounded(5f))
                    setIndicatorRadius(DisplayUtils.dpToPxRounded(4f))
                }
                // New data always starts on the first banner, so its exposure is sent at once with
                // the visible flag set.
                lastMiddleBoxPositon = 0
                val bean = it[lastMiddleBoxPositon]
                track.sendBannerExpose(
                    lastMiddleBoxPositon,
                    lastMiddleBoxPositon,
                    bean,
                    true
                )
                // The listener keeps lastMiddleBoxPositon in step with the carousel so pause,
                // resume and app-bar scrolling report the right banner.
                layout.banner.addOnPageChangeListener(
                    MiddleBannerPageListener(
                        it
                    )
                )


                // The carousel hands back the bound data object, which is cast to BannerBean and
                // routed through onInnerBannerClicked.
                layout.banner.setOnBannerListener { data, _ ->
                    innerBannerCallBock(data as BannerBean)
                }
                layout.banner.start()

            }
        }
    }
    /**
     * Inner class, so it reads and writes the fragment's lastMiddleBoxPositon and uses its
     * tracker. bannerList is the same list the carousel adapter shows, and positions index into
     * it.
     */
    inner  class MiddleBannerPageListener( private val bannerList: List<BannerBean>) :
        OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // When a swipe settles, the banner now shown is reported again as its own old and new
            // position, with the visible flag false.
            if ( state == ViewPager2.SCROLL_STATE_IDLE ) {
                val newCurrent = lastMiddleBoxPositon
                track.sendBannerExpose(newCurrent, newCurrent, bannerList[lastMiddleBoxPositon], false)
            }
        }
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }
        override fun onPageSelected(position: Int) {
            // The exposure is sent before the stored index changes, so the first argument is the
            // previous banner. Moving from 0 to 1 sends (0, 1, bannerList[1]) and then stores 1.
            track.sendBannerExpose(lastMiddleBoxPositon, position, bannerList[position], false)
            lastMiddleBoxPositon = position
        }
    }


    /**
     * Fills a small product card. Tapping the cover opens the add-to-cart spec popup and tapping
     * elsewhere opens the detail page; index is the card's 0-based place in its area, reported
     * 1-based to tracking.
     */
    private fun createProBox(
        itemSku: AreaSku,
        itemLayout: ItemActivityProSmallCardBinding,
        index: Int
    ) {
        // 加载主图
        if (!TextUtils.isEmpty(itemSku.imgUrl)) {
            // An imgUrl holding the text "imgUrl" is treated as a JSON ImgBean carrying an image
            // and a badge mark URL. If parsing returns null, no image is loaded at all; any other
            // non-empty value is loaded as a plain URL.
            if(itemSku.imgUrl.contains("imgUrl")){
                GsonUtils.fromJsonClass(itemSku.imgUrl, ImgBean::class.java)?.apply {
                    ImageLoader.loadBlurredBackground(
                        context,
                        this.imgUrl,
                        this.markUrl,
                        itemLayout.iconImage,
                        itemLayout.badgeImage)
                }
            } else {
                ImageLoader.loadImageDefault(context, itemSku.imgUrl, itemLayout.iconImage)
            }
        }
        // 设置价格文本
        SpannableBuilder(itemLayout.tvPrice.context).setAreaSkuPrice(
            itemSku,
            R.color.text_price,
            itemLayout.tvPrice
        )
        // The product name goes into the view named priceText; the price itself was already
        // written into tvPrice above.
        itemLayout.priceText.text = itemSku.spuName
        // 加入购物车事件
        itemLayout.coverImage.setOnClickListener {
            TrackSdk.getInstance().sendEvent(
                HomeFragment::class.java.simpleName,
                "",
                "ad",
                "openAddPage",
                mapOf(
                    "policy" to "${itemSku.strategyId}",
                    "policyName" to "${itemSku.areaTitle}",
                    "productId" to "${itemSku.id}",
                    "groupId" to "",
                    "productIndex" to "${index+1}"
                )
            )
            // Without a loaded site nothing happens. openAddToCart's result decides whether the
            // spec popup is shown, and showSpecPopup still skips it if already showing or
            // detached.
            viewModel.siteBeanLiveData.value?.let {siteBean ->
                if (specPopup.openAddToCart(
                        siteBean.cutOffAt,
                        viewModel.myShopId,
                        viewModel.mySiteId,
                        "${itemSku.id}",itemSku.productType
                    )
                ) {
                    showSpecPopup()
                }
            }
        }
        // 设置详情点击事件
        itemLayout.root.setOnClickListener {
            viewModel.siteBeanLiveData.value?.let { siteBean ->
                TrackSdk.getInstance().sendEvent(
                    HomeFragment::class.java.simpleName,
                    "",
                    "ad",
                    "resource",
                    mapOf(
                        "policy" to "${itemSku.strategyId}",
                        "policyName" to "${itemSku.areaTitle}",
                        "productId" to "${itemSku.id}",
                        "groupId" to "",
                        "productIndex" to "${index+1}"
                    )
                )
                CommodityNavigator.navigateToDetailById(
                    requireActivity(),
                    viewModel.myShopId,
                    viewModel.mySiteId,
                    "${itemSku.id}",siteBean.cutOffAt
                )
            }
        }
    }


    /**
     * Builds the single wide product card used by styles 5 and 8. It follows createProBox, except
     * that productIndex is always "1" and the barcode line falls back to an empty string.
     */
    private fun createProSingle(itemSku: AreaSku, itemLayout: ItemActivityProBinding) {
        if (!TextUtils.isEmpty(itemSku.imgUrl)) {
            if (itemSku.imgUrl.contains("imgUrl")) {
                val imgBean = GsonUtils.fromJsonClass(itemSku.imgUrl, ImgBean::class.java)
                if (imgBean != null) {
                    ImageLoader.loadBlurredBackground(
                        context,
                        imgBean.imgUrl,
                        imgBean.markUrl,
                        itemLayout.iconImage,
                        itemLayout.badgeImage
                    )
                }
            } else {
                // Plain URLs go through loadImage here, not the loadImageDefault used by the small
                // cards.
                ImageLoader.loadImage(context, itemSku.imgUrl, itemLayout.iconImage)
            }
        }
        val spannableBuilder = SpannableBuilder(itemLayout.tvPrice.context)
        spannableBuilder.setAreaSkuPrice(
            itemSku,
            R.color.price_color,
            itemLayout.tvPrice
        )
        itemLayout.tagText.text = itemSku.spuName
        itemLayout.priceText.text = (itemSku.barcode ?: "")
        itemLayout.coverImage.setOnClickListener {
            TrackSdk.getInstance().sendEvent(
                HomeFragment::class.java.simpleName,
                "",
                "ad",
                "openAddPage",
                mutableMapOf(
                    "policy" to itemSku.strategyId.toString(),
                    "policyName" to itemSku.areaTitle.toString(),
                    "productId" to itemSku.id.toString(),
                    "groupId" to "",
                    "productIndex" to "1"
                )
            )
            // The tracking event above is still sent when no site is loaded; only the popup is
            // skipped.
            val siteBean = viewModel.siteBeanLiveData.value ?: return@setOnClickListener
            val isOpenAddToCart = specPopup.openAddToCart(
                siteBean.cutOffAt,
                viewModel.myShopId,
                viewModel.mySiteId,
                itemSku.id.toString(),
                itemSku.productType
            )
            if (isOpenAddToCart)
                showSpecPopup()
        }
        itemLayout.root.setOnClickListener {
            val siteBean = viewModel.siteBeanLiveData.value
            if (siteBean != null) {
                TrackSdk.getInstance().sendEvent(
                    HomeFragment::class.java.simpleName,
                    "",
                    "ad",
                    "resource",
                    mutableMapOf(
                        "policy" to itemSku.strategyId.toString(),
                        "policyName" to itemSku.areaTitle.toString(),
                        "productId" to itemSku.id.toString(),
                        "groupId" to "",
                        "productIndex" to "1"
                    )
                )
                CommodityNavigator.navigateToDetailById(
                    requireActivity(),
                    viewModel.myShopId,
                    viewModel.mySiteId,
                    itemSku.id.toString(),
                    siteBean.cutOffAt
                )
            }
        }
    }

    /**
     * Builds the full-width single product card for style 6 with the same image, price, tracking
     * and click rules as createProSingle. The barcode is assigned as is, without the empty-string
     * fallback.
     */
    private fun createProSingleFull(itemSku: AreaSku, itemLayout: ItemActivityProFullBinding) {
        if (!TextUtils.isEmpty(itemSku.imgUrl)) {
            if (itemSku.imgUrl.contains("imgUrl")) {
                val imgBean = GsonUtils.fromJsonClass(itemSku.imgUrl, ImgBean::class.java)
                if (imgBean != null) {
                    ImageLoader.loadBlurredBackground(
                        context,
                        imgBean.imgUrl,
                        imgBean.markUrl,
                        itemLayout.iconImage,
                        itemLayout.badgeImage
                    )
                }
            } else {
                ImageLoader.loadImage(context, itemSku.imgUrl, itemLayout.iconImage)
            }
        }
        val spannableBuilder = SpannableBuilder(itemLayout.tvPrice.context)
        spannableBuilder.setAreaSkuPrice(
            itemSku,
            R.color.price_color,
            itemLayout.tvPrice,
        )
        itemLayout.tagText.text = itemSku.spuName
        itemLayout.priceText.text = itemSku.barcode
        itemLayout.coverImage.setOnClickListener {
            TrackSdk.getInstance().sendEvent(
                HomeFragment::class.java.simpleName,
                "",
                "ad",
                "openAddPage",
                mutableMapOf(
                    "policy" to itemSku.strategyId.toString(),
                    "policyName" to itemSku.areaTitle.toString(),
                    "productId" to itemSku.id.toString(),
                    "groupId" to "",
                    "productIndex" to "1"
                )
            )
            val siteBean = viewModel.siteBeanLiveData.value ?: return@setOnClickListener
            val isOpenAddToCart = specPopup.openAddToCart(
                siteBean.cutOffAt,
                viewModel.myShopId,
                viewModel.mySiteId,
                itemSku.id.toString(),
                itemSku.productType
            )
            if (isOpenAddToCart)
                showSpecPopup()
        }
        itemLayout.root.setOnClickListener {
            val siteBean = viewModel.siteBeanLiveData.value
            if (siteBean != null) {
                TrackSdk.getInstance().sendEvent(
                    HomeFragment::class.java.simpleName,
                    "",
                    "ad",
                    "resource",
                    mutableMapOf(
                        "policy" to itemSku.strategyId.toString(),
                        "policyName" to itemSku.areaTitle.toString(),
                        "productId" to itemSku.id.toString(),
                        "groupId" to "",
                        "productIndex" to "1"
                    )
                )
                CommodityNavigator.navigateToDetailById(
                    requireActivity(),
                    viewModel.myShopId,
                    viewModel.mySiteId,
                    itemSku.id.toString(),
                    siteBean.cutOffAt
                )
            }
        }
    }

    /**
     * Style 1 lays out four columns: itemWidth is (screen width − 76dp) / 4. If 76dp is 228 px on
     * a 1080 px screen, each card is 213 px wide, the coupon card is 213 / 0.7 = 304 px tall and
     * each product card 213 / 0.68 = 313 px tall.
     */
    private fun createStyle1Layout(
        layout: LayoutHomeActivityBinding,
        areaBean: AreaBean,
        areaSkus: List<AreaSku>,
        areaCoupons: List<AreaCoupon>
    ) {
        val itemWidth =
            (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(76f)) / 4
        //间距8
        layout.contentLayout.setPadding(
            DisplayUtils.dpToPxRounded(4f),
            layout.contentLayout.paddingTop,
            DisplayUtils.dpToPxRounded(4f),
            layout.contentLayout.paddingBottom
        )
        // Only the first coupon is shown, as a multi-coupon card. Its tap opens SecondCoupActivity
        // for the whole area instead of a coupon's goods.
        if (areaCoupons.isNotEmpty()) {
            val itemLayout: ItemActivityCoupMultiBinding =
                ItemActivityCoupMultiBinding.inflate(LayoutInflater.from(context), null, false)
            val batchVo = areaCoupons[0].batchVo
            itemLayout.tagText.setOnClickListener {
                SecondCoupActivity.launch(
                    requireActivity(), AppHelper.getSession().getUser(),
                    viewModel.shopBeanLiveData.value, viewModel.siteBeanLiveData.value, areaBean
                )
            }
            setCouponText(batchVo, itemLayout.tvBalance)
            setCouponThreshold(batchVo, itemLayout.tvBalanceInfo)
            val lp = LinearLayout.LayoutParams(itemWidth, (itemWidth / 0.7f).toInt())
            lp.marginEnd = DisplayUtils.dpToPxRounded(4f)
            lp.marginStart = DisplayUtils.dpToPxRounded(4f)
            layout.contentLayout.addView(itemLayout.root, lp)
        }
        // Every product in the area gets a small card, placed after the coupon card.
        for ((index, itemSku) in areaSkus.withIndex()) {
            val itemLayout: ItemActivityProSmallCardBinding =
                ItemActivityProSmallCardBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
            createProBox(itemSku, itemLayout, index)
            val lp = LinearLayout.LayoutParams(itemWidth, (itemWidth / 0.68f).toInt())
            lp.marginEnd = DisplayUtils.dpToPxRounded(4f)
            lp.marginStart = DisplayUtils.dpToPxRounded(4f)
            layout.contentLayout.addView(itemLayout.root, lp)
        }
    }

    /**
     * Style 2 shows coupons only, four or more of them: itemWidth is (screen width − 88dp) / 4 and
     * each card is itemWidth / 0.87 tall, with 6dp margins on each side.
     */
    private fun createStyle2Layout(
        layout: LayoutHomeActivityBinding,
        areaCoupons: List<AreaCoupon>
    ) {
        val itemWidth =
            (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(88f)) / 4
        //间距8
        layout.contentLayout.setPadding(
            DisplayUtils.dpToPxRounded(2f),
            layout.contentLayout.paddingTop,
            DisplayUtils.dpToPxRounded(2f),
            layout.contentLayout.paddingBottom
        )
        for (areaCoupon in areaCoupons) {
            val itemLayout: ItemActivityCoupSingleSmallBinding =
                ItemActivityCoupSingleSmallBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
            val batchVo = areaCoupon.batchVo
            setCouponText(batchVo, itemLayout.tvBalance)
            setCouponThreshold(batchVo, itemLayout.tvBalanceInfo)
            itemLayout.tagText.setOnClickListener {
                // A store-wide ("all") coupon posts AllCouponEvent and a TYPE_ALL cart update for
                // other screens to act on. Any other coupon opens CommoditySearchActivity, which
                // gets the coupon's SKU codes only when it lists some.
                if ("all" == areaCoupon.batchVo.skuModel.type) {
                    val event = AllCouponEvent()
                    EventBus.getDefault().post(event)
                    EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TYPE_ALL))
                } else {
                    val strings = mutableListOf<String?>()
                    val skuList = areaCoupon.batchVo.skuModel.skuList
                    if (skuList == null || skuList.size == 0) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), CommoditySearchActivity::class.java)
                        startActivity(intent)
                    } else {
                        for (sku in skuList) {
                            strings.add(sku.skuCode)
                        }
                        // The site is re-read from the "site" JSON in the "bsm_sp" preferences,
                        // and driver_time is added only when that parses.
                        val siteBean = GsonUtils.fromJsonClass(
                            SpUtils.getInstance("bsm_sp").getString("site"),
                            SiteBean::class.java
                        )
                        val intent = Intent()
                        // mutableListOf returns an ArrayList on the JVM, so this cast holds and
                        // the list can go into the intent as a serializable extra; type 2 goes
                        // along with the site and shop ids.
                        intent.putExtra("list", strings as ArrayList<String?>)
                        intent.putExtra("siteId", viewModel.mySiteId)
                        intent.putExtra("shopId", viewModel.myShopId)
                        intent.putExtra("type", 2)
                        if (siteBean != null)
                            intent.putExtra("driver_time", siteBean.cutOffAt)
                        intent.setClass(requireActivity(), CommoditySearchActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
            itemWidth.let {
                val lp = LinearLayout.LayoutParams(itemWidth, (itemWidth / 0.87f).toInt())
                lp.marginEnd = DisplayUtils.dpToPxRounded(6f)
                lp.marginStart = DisplayUtils.dpToPxRounded(6f)
                layout.contentLayout.addView(itemLayout.root, lp)
            }
        }
    }

    /**
     * Style 3 shows up to three coupons but draws only the first, as one big full-width card:
     * itemWidth is screen width − 36dp, and the height is itemWidth / 3.38. On a 1080 px screen
     * where 36dp is 108 px, that gives 972 × 287 px.
     */
    private fun createStyle3Layout(
        layout: LayoutHomeActivityBinding,
        areaCoupons: List<AreaCoupon>
    ) {
        val itemWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(36f)
        layout.contentLayout.setPadding(
            0,
            0,
            0,
            0
        )
        // The title row is shown only when more than one coupon exists, and the card gets its own
        // tighter 4dp top margin and coupon background.
        layout.titleText.visibility = if (areaCoupons.size > 1) View.VISIBLE else View.GONE
        val layoutParams = layout.cardView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = DisplayUtils.dpToPxRounded(4f)
        layout.cardView.setCardBackgroundColor(ColorUtils.getColor(R.color.coupon_card_background))
        if (areaCoupons.isNotEmpty()) {
            val areaCoupon = areaCoupons[0]
            val itemLayout: ItemActivityCoupSingleBigBinding =
                ItemActivityCoupSingleBigBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
            val batchVo = areaCoupon.batchVo
            setCouponText(batchVo, itemLayout.tvBalance)
            // The same threshold wording as setCouponThreshold, written into tagText. An empty or
            // "none" type means usable from 0.01 yuan, "item.amount" means from a yuan amount, and
            // any other type means from a number of items.
            if (TextUtils.isEmpty(batchVo.thresholdType)) {
                itemLayout.tagText.text = "满0.01元可用"
            } else if ("item.amount" == batchVo.thresholdType) {
                itemLayout.tagText.text =
                    "满" + CartListUtils.formatPlainNumber(batchVo.thresholdAmount) + "元可用"
            } else if ("none" == batchVo.thresholdType) {
                itemLayout.tagText.text = "满0.01元可用"
            } else {
                itemLayout.tagText.text = "满" + batchVo.thresholdAmount + "件可用"
            }
            // The expiry line is set only when useTimeEnd is longer than 10 characters, so a bare
            // 10-character value leaves badgeText as inflated.
            if (!TextUtils.isEmpty(areaCoupon.useTimeEnd) && areaCoupon.useTimeEnd.length > 10) {
                val useTimeEndText = "截至" + areaCoupon.useTimeEnd
                itemLayout.badgeText.text = useTimeEndText
            }
            // Marks the coupon as valid store-wide or only on listed goods.
            if ("all" == batchVo.skuModel.type) {
                itemLayout.countText.text = "全场商品使用"
            } else {
                itemLayout.countText.text = "指定商品使用"
            }
            // For this card the old-price text is the tap target, with the same coupon routing as
            // in style 2.
            itemLayout.oldPriceText.setOnClickListener {
                if ("all" == areaCoupon.batchVo.skuModel.type) {
                    val event = AllCouponEvent()
                    EventBus.getDefault().post(event)
                    EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TYPE_ALL))
                } else {
                    val strings = mutableListOf<String?>()
                    val skuList = areaCoupon.batchVo.skuModel.skuList
                    if (skuList == null || skuList.size == 0) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), CommoditySearchActivity::class.java)
                        startActivity(intent)
                    } else {
                        for (sku in skuList) {
                            strings.add(sku.skuCode)
                        }
                        val siteBean = GsonUtils.fromJsonClass(
                            SpUtils.getInstance("bsm_sp").getString("site"),
                            SiteBean::class.java
                        )
                        val intent = Intent()
                        intent.putExtra("list", strings as ArrayList<String?>)
                        intent.putExtra("siteId", viewModel.mySiteId)
                        intent.putExtra("shopId", viewModel.myShopId)
                        intent.putExtra("type", 2)
                        if (siteBean != null)
                            intent.putExtra("driver_time", siteBean.cutOffAt)
                        intent.setClass(requireActivity(), CommoditySearchActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
            layout.contentLayout.addView(
                itemLayout.root,
                LinearLayout.LayoutParams(itemWidth, (itemWidth / 3.38f).toInt())
            )
        }
    }

    /**
     * Style 4 shows products only, two or more, in quarter-width cards. The height of -2 is
     * WRAP_CONTENT, so each card takes the height of its content.
     */
    private fun createStyle4Layout(layout: LayoutHomeActivityBinding, areaSkus: List<AreaSku>) {
        val itemWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(76f)) / 4
        //间距8
        layout.contentLayout.setPadding(
            DisplayUtils.dpToPxRounded(4f),
            layout.contentLayout.paddingTop,
            DisplayUtils.dpToPxRounded(4f),
            layout.contentLayout.paddingBottom
        )
        for ((index, itemSku) in areaSkus.withIndex()) {
            val itemLayout: ItemActivityProSmallCardBinding =
                ItemActivityProSmallCardBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
            createProBox(itemSku, itemLayout, index)
            itemWidth.let {
                val lp = LinearLayout.LayoutParams(itemWidth, -2)
                lp.marginEnd = DisplayUtils.dpToPxRounded(4f)
                lp.marginStart = DisplayUtils.dpToPxRounded(4f)
                layout.contentLayout.addView(itemLayout.root, lp)
            }
        }
    }

    /**
     * Style 5 pairs one coupon with one product. The area keeps no bottom padding on its top bar
     * and uses the area_card_bg card colour. itemWidth is (screen width − 48dp) / 4, which on a
     * 1080 px screen with 48dp = 144 px gives 234 px.
     */
    private fun createStyle5Layout(
        layout: LayoutHomeActivityBinding,
        areaSkus: List<AreaSku>,
        areaCoupons: List<AreaCoupon>,
    ) {
        //背景填充
        layout.topLayout.setPadding(
            layout.topLayout.paddingLeft,
            layout.topLayout.paddingTop,
            layout.topLayout.paddingRight,
            0
        )
        val itemWidth: Int =
            (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(48f)) / 4
        layout.cardView.setCardBackgroundColor(ColorUtils.getColor(R.color.area_card_bg))
        layout.contentLayout.setPadding(
            DisplayUtils.dpToPxRounded(4f),
            layout.contentLayout.paddingTop,
            DisplayUtils.dpToPxRounded(4f),
            layout.contentLayout.paddingBottom
        )
        //添加卡券
        if (areaCoupons.isNotEmpty()) {
            val areaCoupon: AreaCoupon = areaCoupons[0]
            val itemLayout = ItemActivityCoupSingleMiddleBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            val batchVo: BatchVo = areaCoupon.batchVo
            setCouponText(batchVo, itemLayout.tvBalance)
            setCouponThreshold(batchVo, itemLayout.tvBalanceInfo)
            // A store-wide coupon here posts CartUpdateEvent.REFRESH, not the TYPE_ALL used by
            // styles 2 and 3; other coupons open the search screen as in those styles.
            itemLayout.tagText.setOnClickListener {
                if ("all" == areaCoupon.batchVo.skuModel.type) {

                    EventBus.getDefault().post(AllCouponEvent())
                    //更新购物车
                    EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.REFRESH))
                } else {
                    val skuCodes: ArrayList<String?> = ArrayList()
                    val skuList = areaCoupon.batchVo.skuModel.skuList
                    if (skuList != null && skuList.size != 0) {
                        for (sku: Sku in skuList) {
                            skuCodes.add(sku.skuCode)
                        }
                        val bean: SiteBean? = GsonUtils.fromJson(
                            SpUtils.getInstance("bsm_sp").getString("site"),
                            SiteBean::class.java
                        )
                        val intent = Intent()
                        intent.putExtra("list", skuCodes)
                        intent.putExtra("siteId", viewModel.mySiteId)
                        intent.putExtra("shopId", viewModel.myShopId)
                        intent.putExtra("type", 2)
                        if (bean != null) {
                            intent.putExtra("driver_time", bean.cutOffAt)
                        }
                        intent.setClass(requireActivity(), CommoditySearchActivity::class.java)
                        startActivity(intent)

                    } else {
                        startActivity(Intent().setClass(requireActivity(), CommoditySearchActivity::class.java))
                    }


                }


            }

            // The coupon card is one column wide and itemWidth / 0.7 tall, so 234 × 334 px in the
            // 1080 px case.
            val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                itemWidth,
                (itemWidth / 0.7f).toInt()
            )
            layoutParams.marginEnd = DisplayUtils.dpToPxRounded(4f)
            layoutParams.marginStart = DisplayUtils.dpToPxRounded(4f)

            layout.contentLayout.addView(itemLayout.root, layoutParams)

        }
        // The product card fills the rest of the row: screen width − 56dp − itemWidth. That is
        // 1080 − 168 − 234 = 678 px wide in the same case, at the coupon card's height, so both
        // cards line up.
        areaSkus.getOrNull(0)?.let { itemSku ->
            val itemLayout =
                ItemActivityProBinding.inflate(LayoutInflater.from(context), null, false)
            createProSingle(itemSku, itemLayout)
            layout.contentLayout.addView(
                itemLayout.root,
                LinearLayout.LayoutParams(
                    (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(
                        56f
                    ) - itemWidth),
                    (itemWidth / 0.7f).toInt()
                ).also {
                    it.marginEnd = DisplayUtils.dpToPxRounded(4f)
                    it.marginStart = DisplayUtils.dpToPxRounded(4f)
                }
            )


        }
    }

    private fun createStyle6Layout(
        layout: LayoutHomeActivityBinding,
        areaSkus: List<AreaSku>,
    ) {


        // Style 6 is one product with no coupons. Its card spans screen width − 36dp, the title is
        // hidden and content padding is cleared; an empty list adds nothing.
        areaSkus.getOrNull(0)?.let { itemSku ->
            //背景填充
            val itemWidth: Int = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(36f)
            layout.contentLayout.setPadding(0, 0, 0, 0)
            layout.titleText.visibility = View.GONE

            val itemLayout =
                ItemActivityProFullBinding.inflate(LayoutInflater.from(context), null, false)
            createProSingleFull(itemSku, itemLayout)
            layout.contentLayout.addView(
                itemLayout.root,
                LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    /**
     * Style 7 is two or more products plus one coupon, all in quarter-width columns as in style 1.
     * The coupon loop still walks every coupon even though only one reaches this style.
     */
    private fun createStyle7Layout(
        layout: LayoutHomeActivityBinding,
        areaSkus: List<AreaSku>,
        areaCoupons: List<AreaCoupon>,
    ) {
        //背景填充

        val itemWidth: Int = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(76f)) / 4
        layout.contentLayout.setPadding(
            DisplayUtils.dpToPxRounded(4f),
            layout.contentLayout.paddingTop,
            DisplayUtils.dpToPxRounded(4f),
            layout.contentLayout.paddingBottom
        )
        //添加卡券
        areaCoupons.forEach { areaCoupon ->
            val itemLayout = ItemActivityCoupSingleMiddleBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            val batchVo: BatchVo = areaCoupon.batchVo
            setCouponText(batchVo, itemLayout.tvBalance)
            setCouponThreshold(batchVo, itemLayout.tvBalanceInfo)
            itemLayout.tagText.setOnClickListener {
                if ("all" == areaCoupon.batchVo.skuModel.type) {
                    EventBus.getDefault().post(AllCouponEvent())
                    //更新购物车
                    EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.REFRESH))
                } else {
                    val skuCodes: ArrayList<String?> = ArrayList()
                    val skuList = areaCoupon.batchVo.skuModel.skuList
                    if (skuList != null && skuList.size != 0) {
                        for (sku: Sku in skuList) {
                            skuCodes.add(sku.skuCode)
                        }
                        val bean: SiteBean? = GsonUtils.fromJson(
                            SpUtils.getInstance("bsm_sp").getString("site"),
                            SiteBean::class.java
                        )
                        val intent = Intent()
                        intent.putExtra("list", skuCodes)
                        intent.putExtra("siteId", viewModel.mySiteId)
                        intent.putExtra("shopId", viewModel.myShopId)
                        intent.putExtra("type", 2)
                        if (bean != null) {
                            intent.putExtra("driver_time", bean.cutOffAt)
                        }
                        intent.setClass(requireActivity(), CommoditySearchActivity::class.java)
                        startActivity(intent)

                    } else {
                        startActivity(Intent().setClass(requireActivity(), CommoditySearchActivity::class.java))
                    }


                }
            }
            // Coupon cards here use 6dp side margins and product cards 4dp; both are itemWidth /
            // 0.68 tall.
            val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                itemWidth,
                (itemWidth / 0.68f).toInt()
            )
            layoutParams.marginEnd = DisplayUtils.dpToPxRounded(6f)
            layoutParams.marginStart = DisplayUtils.dpToPxRounded(6f)
            layout.contentLayout.addView(itemLayout.root, layoutParams)
        }
        areaSkus.forEachIndexed { index, itemSku ->
            val itemLayout =
                ItemActivityProSmallCardBinding.inflate(LayoutInflater.from(context), null, false)
            createProBox(itemSku, itemLayout, index)
            layout.contentLayout.addView(
                itemLayout.root,
                LinearLayout.LayoutParams(itemWidth, (itemWidth / 0.68f).toInt())
                    .also {
                        it.marginEnd = DisplayUtils.dpToPxRounded(4f)
                        it.marginStart = DisplayUtils.dpToPxRounded(4f)
                    }
            )
        }
    }

    /**
     * Style 8 is one product with two or more coupons. It uses style 5's layout and widths, but
     * the coupon slot is a multi-coupon card for the first coupon, and tapping it opens
     * SecondCoupActivity.
     */
    private fun createStyle8Layout(
        layout: LayoutHomeActivityBinding,
        areaBean: AreaBean,
        areaSkus: List<AreaSku>,
        areaCoupons: List<AreaCoupon>,
    ) {
        //背景填充
        layout.topLayout.setPadding(
            layout.topLayout.paddingLeft,
            layout.topLayout.paddingTop,
            layout.topLayout.paddingRight,
            0
        )
        val itemWidth: Int =
            (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(48f)) / 4
        layout.cardView.setCardBackgroundColor(ColorUtils.getColor(R.color.area_card_bg))
        layout.contentLayout.setPadding(
            DisplayUtils.dpToPxRounded(4f),
            layout.contentLayout.paddingTop,
            DisplayUtils.dpToPxRounded(4f),
            layout.contentLayout.paddingBottom
        )
        if (areaCoupons.isNotEmpty()) {
            val itemLayout = ItemActivityCoupMultiBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            val batchVo: BatchVo = (areaCoupons[0].batchVo)
            itemLayout.tagText.setOnClickListener {
                SecondCoupActivity.launch(
                    requireActivity(),
                    AppHelper.getSession().getUser(),
                    viewModel.shopBeanLiveData.value,
                    viewModel.siteBeanLiveData.value,
                    areaBean
                )
            }
            setCouponText(batchVo, itemLayout.tvBalance)
            setCouponThreshold(batchVo, itemLayout.tvBalanceInfo)
            val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                itemWidth,
                (itemWidth / 0.7f).toInt()
            )
            layoutParams.marginEnd = DisplayUtils.dpToPxRounded(4f)
            layoutParams.marginStart = DisplayUtils.dpToPxRounded(4f)
            layout.contentLayout.addView(itemLayout.root, layoutParams)

        }
        areaSkus.getOrNull(0)?.let { itemSku ->
            val itemLayout =
                ItemActivityProBinding.inflate(LayoutInflater.from(context), null, false)
            createProSingle(itemSku, itemLayout)
            layout.contentLayout.addView(
                itemLayout.root,
                LinearLayout.LayoutParams(
                    (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(
                        56f
                    ) - itemWidth),
                    (itemWidth / 0.7f).toInt()
                ).also {
                    it.marginEnd = DisplayUtils.dpToPxRounded(4f)
                    it.marginStart = DisplayUtils.dpToPxRounded(4f)
                }
            )
        }
    }

    /**
     * The search field is made non-focusable so a tap never raises the keyboard here. The field,
     * its edit text and the search action all feed the same SearchClickListener with the current
     * text.
     */
    private fun createTopBanner() {
        binding.searchView.isClickable = true
        binding.searchView.editText.isFocusable = false
        binding.searchView.editText.isFocusableInTouchMode = false
        val searchClickListener = SearchClickListener(binding, this)
        binding.searchView.setOnSearchClickListener(searchClickListener)
        binding.searchView.editText.setOnClickListener {
            searchClickListener.onSearchClick(binding.searchView.searchText)
        }
        binding.searchView.setOnClickListener {
            searchClickListener.onSearchClick(binding.searchView.searchText)
        }
        binding.flashSaleLayout.setOnClickListener {
            // With no site loaded, the message button sends the user to login; otherwise the
            // cut-off time is read with !!, relying on the null check just above.
            if (null == viewModel.siteBeanLiveData.value) {
                startActivity(
                    Intent(
                        requireActivity(),
                        LoginActivity::class.java
                    )
                )
            } else {
                TrackSdk.getInstance().sendEvent(
                    HomeFragment::class.java.simpleName,
                    "",
                    "topArea",
                    "message",
                    null
                )
                MessageActivity.IntoMessageActivity(
                    requireActivity(),
                    viewModel.myShopId,
                    viewModel.mySiteId,
                    viewModel.siteBeanLiveData.value!!.cutOffAt
                )
            }
        }
        binding.tvLoginStatus.setOnClickListener {
            // The status label has three cases: no user goes to login, a shop id of 0 goes to
            // store application, and otherwise getSiteList starts a site query.
            // handleSiteListChanged then shows the site chooser.
            if (null == AppHelper.getSession().getUser()) {
                startActivity(
                    Intent(
                        requireActivity(),
                        LoginActivity::class.java
                    )
                )
            } else if (viewModel.myShopId == 0) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity())
            } else {
                viewModel.getSiteList()
            }
        }
        binding.promoLayout.setOnClickListener {
            TrackSdk.getInstance().sendEvent(
                HomeFragment::class.java.simpleName,
                "",
                "topArea",
                "cs",
                null
            )
            // Builds the customer-centre URL as base +
            // "customerCenter/sales?phone=<phone>&entry=kf", adding "&memberId=<user id>" only
            // when a user is logged in, and opens it in PayActivity with type 6.
            val stringBuilder = StringBuilder()

            stringBuilder.append(ApiConfig.getBaseUrl())
                .append("customerCenter/sales?phone=").append(viewModel.phone)
                .append("&entry=kf")
            if (AppHelper.getSession().getUser() != null) {
                stringBuilder.append("&memberId=").append(
                    AppHelper.getSession().getUser()?.id
                )
            }

            PayActivity.IntoPayActivity(
                requireActivity(),
                "",
                6,
                viewModel.myShopId,
                stringBuilder.toString()
            )
        }

        // Runs last, after the header listeners are set, to pad the category bar below the status
        // bar and install its scroll behaviour.
        recalculateHeardView()

    }

    /**
     * Undoes enableMarquee so a recycled tip view stops scrolling and can wrap onto several lines.
     */
    private fun disableMarquee(textView: CyyTextView) {
        textView.ellipsize = null
        textView.isSelected = false
        textView.isSingleLine = false
        textView.isFocusable = false
        textView.isFocusableInTouchMode = false
    }

    /**
     * A TextView marquee runs only when the view is single-line, selected and focusable, so every
     * one of these flags is set together.
     */
    fun enableMarquee(textView: CyyTextView) {
        textView.ellipsize = TextUtils.TruncateAt.MARQUEE
        textView.marqueeRepeatLimit = -1 // Loop indefinitely
        textView.isSingleLine = true
        textView.isSelected = true
        textView.isFocusable = true
        textView.isFocusableInTouchMode = true
    }


    // ViewPager2 tags its child fragments "f" + position
    private val currentChildFragment: HomeChildFragment?
        get() {
            // Returns null before the child fragment for the current page exists or when that page
            // is not a HomeChildFragment, so callers use ?.let.
            val fragment: Fragment? =
                childFragmentManager.findFragmentByTag("f${binding.bannerPager.currentItem}")
            return if (fragment is HomeChildFragment) fragment else null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The build order is the header, the shortcut tiles, the notice and banner observers, the area
     * card observer, then the pager and its scroll tuning. setupViewPager must run before
     * optimizeScrolling, which reads the pager's layout params and behavior.
     */
    private fun initUI() {
        createTopBanner()
        createKingArea()
        createMiddleBanner()
        createMiddleSingleCouMultiPro()
        setupViewPager()
        optimizeScrolling()
        binding.gridContainer.setOnClickListener {

            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
        // Opens the qualification-certificate web page, passing the phone stored in the "bsm_sp"
        // preferences as a query parameter.
        binding.badgeText.setOnClickListener {
            WebViewActivity.IntoWebViewActivity(
                requireActivity(),
                "资质证照",
                ApiConfig.getProtocol_IP() + "certificate?phone=" + SpUtils.getInstance("bsm_sp")
                     .getString("phone", "")
            )
        }
        binding.iconRow.setOnClickListener {
            //打开开店
            StoreApplyActivity.intoStoreApplyActivity(requireActivity())
        }
        // Dismissing the footer notice stops its marquee, hides the bar and clears isGetNotice on
        // the view model.
        binding.logoImage.run {
            setOnClickListener {
                binding.labelText.isSelected = false
                viewModel.isGetNotice = false
                binding.brandContainer.visibility = View.GONE
            }
        }
    }



    private fun handleKingAreaClick(item: KingAndAdRespon.KingZoneList.Column) {
        // Every failure in this handler, including a non-numeric id, is caught and logged, so a
        // bad tile never crashes the screen.
        try {
            // 第一种跳转类型：金刚区ID
            val kingAreaId = item.getId().toInt()

            // 创建跳转参数
            val jumpParams = CyyLinkJumpUtil.JumpParams(
                kingAreaId,
                requireActivity(),
                viewModel.myShopId,
                item.zoneName,
                viewModel.mySiteId,
                if (viewModel.siteBeanLiveData.getValue() != null) viewModel.siteBeanLiveData
                    .getValue()!!.cutOffAt else null,
                viewModel.phone,
                item.frontLink?.linkType,
                item.frontLink?.linkParams
            )

            // 执行跳转逻辑
            if (item.zoneLink == null || item.zoneLink.isEmpty() || !CyyLinkJumpUtil
                    .jump(jumpParams)
            ) {
                // 如果有二级跳转
                if ("product" == item.frontLink?.linkType) {
                    // 商品跳转
                    val productId = item.frontLink.linkParams?.id
                    // A product front link without an id does nothing.
                    if (productId != null) {
                        CommodityNavigator.navigateToDetailById(
                            requireActivity(),
                            viewModel.myShopId,
                            viewModel.mySiteId,
                            productId,
                            if (viewModel.siteBeanLiveData
                                    .getValue() != null
                            ) viewModel.siteBeanLiveData.getValue()!!.cutOffAt else null
                        )
                    }
                } else if ("webview" == item.frontLink?.linkType) {
                    //跳转到webview
                    val webLink = item.zoneLink
                    // A webview front link opens the tile's zoneLink with the tile name as title,
                    // using an empty title when the name is null.
                    if (webLink != null) {
                        val intent = Intent(requireContext(), WebViewActivity::class.java)
                        intent.putExtra("url", webLink)
                        intent.putExtra(
                            "title",
                            if (item.zoneName != null) item.zoneName else ""
                        )
                        startActivity(intent)
                    }
                } else {
                    // Any other link type is only logged, with "null" when the type is missing.
                    EventTracker.logEvent(
                        TAG, "未处理的跳转类型: " + (if (item.frontLink?.linkType != null) item.frontLink.linkType else "null")
                    )
                }
            }
        } catch (e: Exception) {
            EventTracker.logError(TAG, "处理金刚区点击事件失败: " + e.message)
        }
    }


    // 显示品质弹窗的方法
    private fun handlePropertyDetailResult(propertyDetail: PropertyValueDetailBean?) {
        // The remark must be a JSON object. Missing imgUrl, imgRatio or text keys become empty
        // strings, and remark text that is not valid JSON shows no popup. The property name
        // becomes the popup title.
        if (propertyDetail != null && !TextUtils.isEmpty(propertyDetail.getRemark())) {
            try {
                val remarkJson = JSONObject(propertyDetail.getRemark())
                val imgUrl = remarkJson.optString("imgUrl", "")
                val imgRatio = remarkJson.optString("imgRatio", "")
                val text = remarkJson.optString("text", "")

                showQualityPopup(imgUrl, propertyDetail.getPropertyName(), text, imgRatio)
            } catch (e: JSONException) {

                // 解析错误不弹窗
            }
        }
    }
    /**
     * The message states that the store was frozen after more than `day` days without an order.
     * The left button opens the store list, and the right button opens a customer-service page.
     */
    private fun initDjDialog(phone: String, day: Int) {
        dialog = CyyDialog(requireActivity(), R.style.cyy_dialog)
        dialog.setMessage("您好，系统检测您超过" + day + "天未下单，已自动冻结该门店。 " + "请联系您的客户经理解冻更新，获取您的最新权益!")
        dialog.setNoOnclickListener(getString(R.string.switch_store)) {
            StoreListActivity.toStoreListActivity(requireActivity())
            dialog.dismiss()
        }.setYesOnclickListener("联系客服") {
            // Before leaving for customer service, subscribers get a TYPE_HOME cart update.
            EventBus.getDefault()
                .post(CartUpdateEvent(CartUpdateEvent.TYPE_HOME))

            // Builds "customerService?phone=<manager phone>&businessId=<id>". With no shop or no
            // manager id, businessId is empty through orEmptyText.
            PayActivity.IntoPayActivity(
                requireActivity(),
                "",
                3,
                viewModel.myShopId,
                ApiConfig.getProtocol_IP() + "customerService?phone=" + phone + "&businessId=" + viewModel.shopBeanLiveData
                    .value?.businessMgId.orEmptyText()
            )
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Gives an empty string for null and toString() for anything else, so an absent id never
     * prints as "null".
     */
    private fun Any?.orEmptyText(): String = this?.toString() ?: ""

    /**
     * onResume skips its data refresh when it shows the guide; closing the guide runs that
     * refresh.
     */
    private fun initGuidePopup() {
        // 检查所有条件
        if (activity == null || requireActivity()
               .isFinishing == true
        ) {
            // Returns without showing the guide when the fragment is detached or its activity is
            // finishing.
            return
        }

        guidePopup = GuideHelper.showHomeGuide(requireActivity(), false)
        guidePopup?.setOnGuideCloseListener(object : GuidePopupWindow.CloseListener {
            override fun onClose() {
                EventTracker.logEvent(
                    TAG, "引导弹窗已关闭"
                )
                // 刷新数据
                viewModel.refreshData()
            }
        })
    }


    private fun initPopup() {
        // Each call creates a new popup and listener; the fragment keeps only the latest one in
        // popPopup.
        popPopup = PopPopup(requireActivity())
        popPopup!!.setListener(object : PopPopup.PopListener {

            override fun onBannerClick(bean: PopupItemBean, position: Int) {
                // Repeated taps on the same item are dropped by DebounceUtils, keyed on the item's
                // hash code.
                if (DebounceUtils.isRepeated(bean.hashCode())) {
                    return
                }
                val url = bean.popLink
                // Any tap clears the "close_shop_popup" flag. handleShopAndDialogShown reads that
                // flag with a default of true, so the shop popup is not offered again while it
                // stays false.
                SpUtils.getInstance("bsm_sp").put("close_shop_popup", false)
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("/pages/home/home")) {
                        TrackSdk.getInstance().sendEvent(
                            HomeFragment::class.java.simpleName, "", "popad", "popImage", mapOf(
                                "popId" to position.toString(), // 位置为参数（需要我们先弹窗获取）
                                "operate" to "detail", // 操作（detail 详情 close关闭）
                                "productId" to "" // 商品ID
                            )
                        )
                        EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TYPE_HOME))
                    } else if (url!!.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                        //商品详情

                        val strs = url!!.split("=")
                        if (strs.size > 1) {

                            TrackSdk.getInstance().sendEvent(
                                HomeFragment::class.java.simpleName, "", "popad", "popImage", mapOf(
                                    "popId" to position.toString(), // 位置为参数（需要我们先弹窗获取）
                                    "operate" to "detail", // 操作（detail 详情 close关闭）
                                    "productId" to strs[1] // 商品ID
                                )
                            )
                            CommodityNavigator.navigateToDetailById(
                                context, viewModel.myShopId, viewModel.mySiteId, strs[1],
                                if (viewModel.siteBeanLiveData
                                        .value != null
                                ) viewModel.siteBeanLiveData.value!!.cutOffAt else null
                            )

                        }
                    } else if (url!!.startsWith("/pages/goods/goods")) {

                        // "/pages/goods/goods?a=12&b=34" gives groupId 12 and sellerId 34. Both
                        // parts must be numeric here, because toInt throws otherwise; any other
                        // '=' count posts -1 for both.
                        val strs = url!!.split("=")
                        var groupId = -1
                        var sellerId = -1
                        if (strs.size == 3) {
                            sellerId = strs[2].toInt()
                            val groupParts = strs[1].split("&")
                            if (groupParts.size > 1) {
                                groupId = groupParts[0].toInt()
                            }

                        }


                        TrackSdk.getInstance().sendEvent(
                            HomeFragment::class.java.simpleName, "", "popad", "popImage", mapOf(
                                "popId" to position.toString(), // 位置为参数（需要我们先弹窗获取）
                                "operate" to "detail", // 操作（detail 详情 close关闭）
                                "productId" to "" // 商品ID
                            )
                        )
                        EventBus.getDefault()
                            .post(CommodityRefreshEvent2(
                                groupId,
                                sellerId
                            ))
                        EventBus.getDefault()
                            .post(CartUpdateEvent(CartUpdateEvent.TYPE_GOODS))
                    } else if (url!!.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
                        //活动

                        val strs =
                            url.split("=")
                        if (strs.size > 1) {

                            TrackSdk.getInstance().sendEvent(
                                HomeFragment::class.java.simpleName, "", "popad",
                                "popImage", mapOf(
                                    "popId" to position.toString(), // 位置为参数（需要我们先弹窗获取）
                                    "operate" to "detail", // 操作（detail 详情 close关闭）
                                    "productId" to "" // 商品ID
                                )
                            )
                            // The activity page is built on getProtocol_IP() with the view model's
                            // phone, so ".../goods-activity?type=5" opens
                            // "activity?phone=<phone>&type=5".
                            ActivityCenterWebView.IntoActivityCenterActivity(
                                context,
                                "",
                                8,
                                viewModel.myShopId,
                                ApiConfig.getProtocol_IP() + "activity?phone=" + viewModel.phone + "&type=" + strs[1]
                            )
                        }
                    } else if (url!!.startsWith("/packageHome/pages/coupon-single/coupon-single")) {

                        val strs =
                            url.split("=")
                        // Opens the single-coupon page only when the link has exactly one '='.
                        if (strs.size == 2) {

                            TrackSdk.getInstance().sendEvent(
                                HomeFragment::class.java.simpleName, "", "popad",
                                "popImage", mapOf(
                                    "popId" to position.toString(), // 位置为参数（需要我们先弹窗获取）
                                    "operate" to "detail", // 操作（detail 详情 close关闭）
                                    "productId" to "" // 商品ID
                                )
                            )
                            PayActivity.IntoPayActivity(
                                context,
                                "",
                                9,
                                viewModel.myShopId,
                                ApiConfig.getProtocol_IP() + "couponSingle?phone=" + viewModel.phone + "&id=" + strs[1]
                            )
                        }
                    }
                }
            }

            // Closing the popup tracks a "close" with the popup's position, then ends the exposure
            // of the current popup bean and clears "close_shop_popup" so the popup stays closed.
            override fun onPopClosed(position: Int) {
                TrackSdk.getInstance().sendEvent(
                    HomeFragment::class.java.simpleName, "", "popad", "popImage", mapOf(
                        "popId" to position.toString(), // 位置为参数（需要我们先弹窗获取）
                        "operate" to "close", // 操作（detail 详情 close关闭）
                        "productId" to "" // 商品ID
                    )
                )
                val popupBeans = viewModel.popupBeanMutableLiveData.value
                if (popupBeans != null) {
                    track.sendPopupExpose(
                        popupBeans, false
                    )
                }
                SpUtils.getInstance("bsm_sp").put("close_shop_popup", false)
            }
        })
    }


    /**
     * 合并数据源
     */
    private fun mergeKingZoneData(kingZoneData: KingZoneList): List<KingZoneList.Column> {
        // Lays the two rows out for a horizontal two-row grid that fills column by column, by
        // alternating first-row and second-row entries. Null entries are skipped.
        val firstColumn = kingZoneData.firstColumn ?: emptyList()
        val secondColumn = kingZoneData.secondColumn ?: emptyList()
        val result: MutableList<KingZoneList.Column> = ArrayList()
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
            // Doubles the touch slop of ViewPager2's inner RecyclerView through reflection on its
            // private mRecyclerView and mTouchSlop fields, so a horizontal page swipe needs a
            // longer drag before it takes over. If a field is missing, the exception is printed
            // and the default slop stays.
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
            // The title bar's visibility is reported to the tracker for the UP area only once area
            // data has loaded.
            override fun setTitleBarVisible(show: Boolean) {
                if (viewModel.activityData.value != null)
                    track.setVisible(show,
                        (Area.UP to viewModel.activityData.value!!)
                    )
            }

            // The tracker's banner flag follows the search bar on every call. A banner exposure is
            // sent only when the visibility flips, for the banner at lastMiddleBoxPositon.
            override fun setSearchBarVisible(show: Boolean) {
                track.setHandlerBannerFlag(show)
                // 当前可见轮播; 值变化才更新
                if (curMiddleBoxVisible != show) {
                    viewModel.bannerData.value?.apply {
                        if (this.size > 0) {
                            track.sendBannerExpose(
                                lastMiddleBoxPositon, lastMiddleBoxPositon,
                                this[lastMiddleBoxPositon], show
                            )
                        }
                    }
                }
                curMiddleBoxVisible = show
            }

            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // Pull-to-refresh works only while the app bar is fully expanded, so a downward
                // drag in a collapsed state scrolls content instead of refreshing.
                binding.refreshLayout.isEnabled = (state == State.EXPANDED)
                mCoordinatorLayoutState = state
            }
        })

        // 处理滑动冲突
        val layoutParams = binding.bannerPager.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        // A pager with a CoordinatorLayout behavior gets nested scrolling and a re-layout after
        // the current frame.
        if (behavior != null) {
            binding.bannerPager.isNestedScrollingEnabled = true
            binding.bannerPager.post { binding.bannerPager.requestLayout() }
        }
    }

    /**
     * 重新计算标题栏
     */
    private fun recalculateHeardView() {
        // 获取 LayoutParams
        val layoutParams = binding.categoryContainer.layoutParams as CoordinatorLayout.LayoutParams
        // The category bar's top padding is the status-bar height plus 20dp, so its content starts
        // below the status bar.
        binding.categoryContainer.setPadding(
            binding.categoryContainer.paddingLeft,
            StatusBarUtils2.getStatusBarHeight() + DisplayUtils.dpToPxRounded(20f),
            binding.categoryContainer.paddingRight,
            binding.categoryContainer.paddingBottom
        )
        binding.appBar.setExpanded(true, true)
        // 创建新的 Behavior
        val newBehavior: CoordinatorLayout.Behavior<*> = AvatarBehavior(
            activity as AppCompatActivity, tabViews
        )
        // 将新的 Behavior 分配给 LayoutParams
        layoutParams.behavior = newBehavior
        // 应用更新后的 LayoutParams
        binding.categoryContainer.setLayoutParams(layoutParams)
    }

    /**
     * Restores the area card's default paddings (4/8dp content, 6/8dp top bar), its 8dp top margin
     * and its default colour before a style method adjusts them.
     */
    private fun resetActivityLayout(layout: LayoutHomeActivityBinding) {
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
        // Tips are hidden and their marquee stopped before the Pulse animation plays on the hidden
        // view.
        tipView.visibility = View.GONE
        disableMarquee(tipView)
        YoYo.with(Techniques.Pulse).playOn(tipView)
    }

    private fun scrollTabToCenter(position: Int) {
        // Out-of-range positions are ignored, which covers calls made before setupTabs has built
        // the tabs.
        if (position < 0 || position >= tabViews.size) return

        val tab = tabViews[position]
        // Centres the tab in the scroll view. A tab at left 600 px and 100 px wide in a 1000 px
        // view gives 600 − (1000 − 100) / 2 = 150.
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
        // Also ignores positions outside the built tabs, which guards the menuList lookup below.
        if (position < 0 || position >= tabViews.size) return
        // 获取当前Tab分组
        val homePageGroupBean = viewModel.menuList.value?.get(position)
        // 根据是否为收藏分组调整布局和ViewPager2高度
        if (homePageGroupBean?.groupCode == "collect") {//收藏
            binding.contentLayout.visibility = View.VISIBLE
            binding.bannerPager.layoutParams.height = viewPagerHeight - DisplayUtils.dpToPxRounded(40f)
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.bannerPager.layoutParams.height = viewPagerHeight
        }
        for ((i, tab) in tabViews.withIndex()) {
            // Each tab root must contain a CyyTextView with id android.R.id.text1, or the !!
            // throws.
            val tabText: CyyTextView = tab.findViewById<CyyTextView>(android.R.id.text1)!!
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

    /**
     * Selecting a favourites sub-tab stores the index on the view model, passes that group to the
     * pager adapter and asks the adapter's collection fragment to reload it.
     */
    private fun selectTabCollect(position: Int) {
        if (position < 0 || position >= tabViewsCollect.size) return

        for ((i, tab) in tabViewsCollect.withIndex()) {
            // Each sub-tab view must hold the label and underline ids found below, or the !!
            // throws.
            val tabText = tab.findViewById<CyyTextView>(R.id.vc)!!
            val underline = tab.findViewById<View>(R.id.u)!!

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


        viewModel.currentSelectedTabCollect = position // 更新选中分组
        // pagerAdapter更新
        pagerAdapter?.setGroup(viewModel.groupList.value?.get(position))
        pagerAdapter?.getCollectionFragment()?.refreshData(pagerAdapter?.getGroup())  // 刷新数据
        scrollTabToCenterCollect(position)
    }

    /**
     * A coupon with parValue 0.0 and freeFareFlag 1 shows "包邮" (free shipping). A "reduce" coupon
     * shows "¥" followed by the amount, and any other coupon shows the amount followed by "折". The
     * amount is drawn at 1.25× size.
     */
    private fun setCouponText(
        batchVo: BatchVo,
        tvBalance: CyyTextView
    ) {
        if (batchVo.parValue == 0.0 && batchVo.freeFareFlag == 1) {
            tvBalance.text = "包邮"
        } else if ("reduce" == batchVo.mold) {
            SpannableBuilder(tvBalance.context)
                .appendText(
                    "¥",
                    null,
                    1f,
                    TypefaceUtil.getTypeface(context, TypefaceUtil.FontType.BOLD)
                )
                .appendText(
                    "" + if (("" + batchVo.parValue).endsWith("0")) {
                        // A value whose text ends in "0" is shown as an integer: 10.0 prints "10"
                        // and 8.5 stays "8.5".
                        try {
                            batchVo.parValue.toInt().toString()
                        } catch (e: Exception) {
                            "" + batchVo.parValue
                        }
                    } else "" + batchVo.parValue,
                    null,
                    1.25f,
                    TypefaceUtil.getTypeface(context, TypefaceUtil.FontType.BOLD)
                )
                .applyTo(tvBalance)
        } else {
            SpannableBuilder(tvBalance.context)
                .appendText(
                    "" + if (("" + batchVo.parValue).endsWith("0")) {
                        try {
                            batchVo.parValue.toInt().toString()
                        } catch (e: Exception) {
                            "" + batchVo.parValue
                        }
                    } else "" + batchVo.parValue,
                    null,
                    1.25f,
                    TypefaceUtil.getTypeface(context, TypefaceUtil.FontType.BOLD)
                )
                .appendText(
                    "折",
                    null,
                    1f,
                    TypefaceUtil.getTypeface(context, TypefaceUtil.FontType.BOLD)
                )
                .applyTo(tvBalance)
        }
    }

    private fun setCouponThreshold(
        batchVo: BatchVo,
        tvBalanceInfo: CyyTextView
    ) {
        // An empty or "none" threshold reads as usable from 0.01 yuan. "item.amount" shows the
        // amount formatted by CartListUtils.formatPlainNumber in yuan, and any other type treats
        // thresholdAmount as an item count.
        if (TextUtils.isEmpty(batchVo.thresholdType)) {
            tvBalanceInfo.text = "满0.01元可用"
        } else if ("item.amount" == batchVo.thresholdType) {
            tvBalanceInfo.text =
                "满" + CartListUtils.formatPlainNumber(batchVo.thresholdAmount) + "元可用"
        } else if ("none" == batchVo.thresholdType) {
            tvBalanceInfo.text = "满0.01元可用"
        } else {
            tvBalanceInfo.text = "满" + batchVo.thresholdAmount + "件可用"
        }
    }

    /**
     * Needs subtitleText to be laid out, because it measures that view's first line;
     * handleSiteChanged waits for layout before calling it. The result is written into
     * tvLoginStatus, not subtitleText.
     */
    fun setSiteName(context: Context, siteBean: SiteBean) {
        // lineEnd is how many characters fit on subtitleText's first line.
        val lineEnd = binding.subtitleText.layout.getLineEnd(0)
        // A name longer than lineEnd − 6 is cut to lineEnd − 7 characters plus "..." when lineEnd
        // is above 7. With lineEnd 12, a 10-character name becomes 5 characters and "...", while a
        // 5-character name is kept whole.
        SpannableBuilder(context).appendText(
            if (lineEnd < siteBean.siteName.length + 6 && lineEnd > 7)
                siteBean.siteName.subSequence(
                    0,
                    Math.min(siteBean.siteName.length, lineEnd - 7)
                ).toString() + "..."
            else siteBean.siteName,
            ColorUtils.getColor(R.color.v), 1f, TypefaceUtil.getMediumTypeface(context)
        )
            .appendStyledText(
                "  [切换]",
                ColorUtils.getColor(R.color.v),
                0.75f,
                TypefaceUtil.getMediumTypeface(context),
                false,
                false,
                false,
                null,
                0f,
                SpannableBuilder.TextAlignment.CENTER
            )
            .applyTo(binding.tvLoginStatus)
    }

    /**
     * Each bind sets the text, shows the tip and adds a TipLayoutListener that gets the view,
     * text, fragment and animation code after the next layout.
     */
    private fun setupKingAreaTip(tipView: CyyTextView, tipText: String?, animation: Int?) {
        tipView.text = tipText
        tipView.visibility = View.VISIBLE
        tipView.viewTreeObserver.addOnGlobalLayoutListener(
            TipLayoutListener(
                tipView,
                tipText,
                this@HomeFragment,
                animation
            )
        )
    }

    private fun setupRefreshListener() {
        // 设置下拉刷新监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                EventTracker.logEvent("", "onLoadMore")
            }

            // Pull-to-refresh drops the cached child view models, marks the next load as a first
            // load, refreshes the home data and reloads the visible group page if it exists.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                HomeChildFragment.clearViewModelCache()
                viewModel.isFirstLoad = true
                viewModel.refreshData()
                EventTracker.logEvent("", "onRefresh")
                // 刷新当前子页面
                currentChildFragment?.let {
                    it.refreshData()
                }
            }
        })

        // The spinner stops only when the view model reports that refreshing or loading has ended;
        // the pull itself does not stop it.
        viewModel.isRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            if (!isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
        viewModel.isLoadingMore.observe(viewLifecycleOwner) { isLoadingMore ->
            if (!isLoadingMore) binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Rebuilds the top tab strip from the group list. tabViews keeps the same order as the pager
     * pages, so page positions and tab indexes match.
     */
    private fun setupTabs(tabTitles: List<HomePageGroupBean>) {
        binding.recommendContainer.removeAllViews()
        tabViews.clear()

        tabTitles.forEachIndexed { index, bean ->
            val tabBinding =
                ItemHomeTabCustomviewBinding.inflate(LayoutInflater.from(context), null, false)
            tabBinding.root.setBackgroundResource(R.drawable.j)
            // An empty image URL hides the icon, so the tab shows only its name.
            val iconUrl = if (!TextUtils.isEmpty(bean.groupImgUrl)) bean.groupImgUrl else null
            if (iconUrl != null) {
                ImageLoader.loadImageDefault(
                    tabBinding.icon.context,
                    iconUrl,
                    tabBinding.icon
                )
                tabBinding.icon.visibility = View.VISIBLE
            } else {
                tabBinding.icon.visibility = View.GONE
            }
            tabBinding.text.text = bean.groupName
            // The tab matching currentSelectedTab is drawn bold in the selected colour and the
            // others medium in the normal colour.
            val selected = viewModel.currentSelectedTab.value == index
            if (!selected) {
                tabBinding.text.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.s
                    )
                )
                tabBinding.text.fontType = TypefaceUtil.FontType.MEDIUM
            } else {
                tabBinding.text.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.k
                    )
                )
                tabBinding.text.fontType = TypefaceUtil.FontType.BOLD
            }

            tabBinding.root.setOnClickListener {
                // Tapping the tab already selected does nothing. Otherwise the tap is tracked, the
                // favourites row is hidden for other groups or the favourites list is fetched, and
                // the pager is moved. The pager's onPageSelected then updates currentSelectedTab,
                // which reaches selectTab through handleSelectedTabChanged.
                if (null == viewModel.currentSelectedTab.value || viewModel.currentSelectedTab.value != index) {
                    TrackSdk.getInstance().sendEvent(
                        HomeFragment::class.java.getSimpleName(),
                        "",
                        "ad",
                        "resource",
                        mapOf("groupId" to (bean.groupName ?: ""), "policyName" to (bean.groupName ?: ""))
                    )
                    if (bean.groupCode != "collect") {
                        binding.contentLayout.visibility = View.GONE
                    } else {
                        viewModel.fetchGroupList()
                    }
                    binding.bannerPager.currentItem = index
                }
            }
            tabViews.add(tabBinding.root)
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            layoutParams.marginEnd = DisplayUtils.dpToPxRounded(6f)
            binding.recommendContainer.addView(tabBinding.root, layoutParams)
        }
        // Styles and scrolls to the stored selection, or to the first tab when none is stored.
        selectTab(viewModel.currentSelectedTab.value ?: 0)
    }

    /**
     * Rebuilds the favourites sub-tab row from the group list and shows it.
     */
    private fun setupTabsCollect(tabTitles: List<GroupBean>) {
        binding.contentLayout.visibility = View.VISIBLE
        binding.bannerContainer.removeAllViews()
        tabViewsCollect.clear()

        binding.titleText.apply {
            // The title opens group settings only when CartListUtils finds a favourite group id
            // other than -1.
            setOnClickListener {
                if (CartListUtils.getFavoriteGroupId(tabTitles) != -1) {
                    GroupSettingActivity.IntoGroupSettingActivity(
                        requireActivity(),
                        viewModel.myShopId,
                        viewModel.mySiteId,
                        CartListUtils.getFavoriteGroupId(tabTitles)
                    )
                }
            }
        }

        tabTitles.forEachIndexed { index, bean ->
            val tabBinding =
                ItemHomeChildTabCustomviewBinding.inflate(LayoutInflater.from(context), null, false)
            tabBinding.labelView.text = bean.groupName

            // The selected sub-tab shows its divider and a bold label; the others hide the
            // divider.
            val selected = index == viewModel.currentSelectedTabCollect
            if (selected) {
                tabBinding.divider.visibility = View.VISIBLE
                tabBinding.labelView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.k
                    )
                )
                tabBinding.labelView.fontType = TypefaceUtil.FontType.BOLD
            } else {
                tabBinding.divider.visibility = View.GONE
                tabBinding.labelView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.s
                    )
                )
                tabBinding.labelView.fontType = TypefaceUtil.FontType.MEDIUM
            }

            tabBinding.root.setOnClickListener {
                // Tapping the selected sub-tab does nothing, so its page is not reloaded.
                if (viewModel.currentSelectedTabCollect != index) {
                    selectTabCollect(index)
                }
            }
            tabViewsCollect.add(tabBinding.root)
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

            // The first tab gets no start margin and every tab gets an 18dp end margin, which
            // leaves 36dp between neighbours.
            if (index != 0) {
                layoutParams.marginStart = (DisplayUtils.dpToPxRounded(18f))
            }
            layoutParams.marginEnd = (DisplayUtils.dpToPxRounded(18f))
            binding.bannerContainer.addView(tabBinding.root, layoutParams)
        }
        // Reapplies the stored index, which also reloads the favourites page for it. An index past
        // the new list's end is ignored by selectTabCollect's bounds check.
        selectTabCollect(viewModel.currentSelectedTabCollect)
    }

    private fun setupViewPager() {
        // 监听布局绘制完成事件
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once, at the first layout where the pager has a height. The app bar is padded
            // by the category bar's height and the pager is shortened by the same amount. A 2000
            // px pager under a 300 px bar gets 300 px padding and becomes 1700 px, which is stored
            // in viewPagerHeight.
            override fun onGlobalLayout() {
                if (binding.bannerPager.height > 0) {
                    binding.bannerPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.appBar.setPadding(0, binding.categoryContainer.height, 0, 0)
                    binding.bannerPager.layoutParams.height =
                        binding.bannerPager.height - binding.categoryContainer.height
                    viewPagerHeight = binding.bannerPager.layoutParams.height
                }
            }
        }
        binding.bannerPager.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        binding.bannerPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Moving to a new non-favourites page hides the sub-tab row. The favourites group is
            // fetched again every time its page is selected, and the view model records the
            // position last.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val itemBean = viewModel.menuList.value?.get(position)
                if (viewModel.currentSelectedTab.value == null || viewModel.currentSelectedTab.value != position) {
                    if (itemBean?.groupCode != "collect") {
                        binding.contentLayout.visibility = View.GONE
                    }

                }
                if (itemBean?.groupCode == "collect") {
                    viewModel.fetchGroupList()
                }
                viewModel.setCurrentSelectedTab(position)
            }
        })
        // Clipping is turned off on the inner RecyclerView and its parent so neighbouring pages
        // can draw outside their bounds; any existing first item decoration is removed. Reflection
        // errors are printed and skipped.
        try {
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val view = field.get(binding.bannerPager) as RecyclerView
            view.clipToPadding = false
            view.clipChildren = false
            val parent = view.parent as ViewGroup
            parent.clipChildren = false
            parent.clipToPadding = false
            val compositePageTransformer = CompositePageTransformer()

            // The composite transformer has no transformers added to it.
            binding.bannerPager.setPageTransformer(compositePageTransformer)

            if (view.itemDecorationCount > 0) {
                view.removeItemDecorationAt(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun showChooseSitePopip(siteBeans: List<SiteBean>) {
        // 将站点数据传递给弹窗并显示
        val chooseSitePopup = ChooseSitePopup()
        // When a site is picked, its id, the session site and siteBeanLiveData are updated, and
        // the last of these triggers handleSiteChanged. Even when null is passed, the app bar
        // expands and the home data and popup are queried again.
        chooseSitePopup.setChooseSiteListener(object : ChooseSitePopup.SiteSelectListener {
            override fun onSiteSelected(siteBean: SiteBean?) {
                if (siteBean != null) {
                    viewModel.mySiteId = siteBean.id
                    AppHelper.getSession().setSite(siteBean)
                    viewModel.siteBeanLiveData.value = siteBean
                }
                binding.appBar.setExpanded(true, true);
                viewModel.queryHomePageData()
                viewModel.queryPop()
            }
        })
        // The chooser gets a mutable copy of the list and the current site id to mark.
        chooseSitePopup.setData(siteBeans.toMutableList(), viewModel.mySiteId)

        chooseSitePopup.show(childFragmentManager, "ChooseSitePopup")

    }

    /**
     * 显示Pop弹窗
     */
    private fun showPopPopup() {
        // Only shows the popup when it is not already on screen; handleShopAndDialogShown fills
        // its list afterwards.
        if (!popPopup.isShowing) {
            popPopup.showPopupWindow()
        }
    }

    private fun showQualityPopup(
        imageUrl: String?,
        title: String?,
        description: String?,
        imageRatio: String?
    ) {
        // Each call shows a new dialog under the "qualityDialog" tag, with the title and text from
        // the property detail remark.
        val qualityPopupDialog = QualityPopupDialog.newInstance()
        qualityPopupDialog.setImageUrl(imageUrl)
        qualityPopupDialog.setImageRatio(imageRatio)
        qualityPopupDialog.setTitle(title)
        qualityPopupDialog.setContent(description)
        qualityPopupDialog.show(childFragmentManager, "qualityDialog")
    }


    /**
     * Skips the popup when it is already showing or the fragment is no longer added, so a late
     * openAddToCart result does not show it on a detached fragment.
     */
    private fun showSpecPopup() {
        if (specPopup.isShowing) return
        if (!isAdded) return
        specPopup.showPopupWindowAfterRouteCheck()
    }

    /**
     * Rebuilds the shortcut tiles from scratch on each call, replacing whatever kingBox held.
     */
    private fun updateKingArea(kingZoneData: KingAndAdRespon.KingZoneList) {
        val items = mergeKingZoneData(kingZoneData)
        val screenWidth = DisplayUtils.getScreenWidth(requireActivity())
        // Five columns fill the screen width minus a side allowance: 55dp when there are more than
        // ten tiles, 28dp otherwise. On a 1080 px screen where 28dp is 84 px, 8 tiles are (1080 −
        // 84) / 5 = 199 px wide each.
        val separatorWidth = if (items.size > 10) {
            DisplayUtils.dpToPxRounded(55f)
        } else {
            DisplayUtils.dpToPxRounded(28f)
        }
        val itemWidth = (screenWidth - separatorWidth) / 5
        val total = items.size
        // An empty merged list hides the box. The width above is computed first but never used in
        // that case.
        if (total <= 0) {
            binding.kingBox.visibility = View.GONE
            return
        }

        binding.kingBox.visibility = View.VISIBLE
        binding.kingBox.removeAllViews()

        val groupBinding = LayoutHomeKingAreaBinding.inflate(layoutInflater)
        val rv = groupBinding.rvKingArea
        rv.overScrollMode = View.OVER_SCROLL_NEVER
        rv.isHorizontalScrollBarEnabled = false
        rv.isVerticalScrollBarEnabled = false
        // Up to five tiles go in one horizontal row; more use two rows, which matches the
        // interleaved order from mergeKingZoneData.
        val lm = GridLayoutManager(
            requireContext(),
            if (items.size <= 5) 1 else 2,
            GridLayoutManager.HORIZONTAL,
            false
        )
        rv.layoutManager = lm
        rv.addItemDecoration(SpaceItemDecoration(DisplayUtils.dpToPxRounded(0f)))
        rv.adapter = KingAreaAdapter(itemWidth, items)
        // The scroll indicator appears only above ten tiles, when two rows of five no longer fit
        // on screen.
        groupBinding.hIrvKingArea.visibility =
            if (items.size > 10) View.VISIBLE else View.GONE
        // Each row is given 80dp, so the grid is 80dp or 160dp tall.
        rv.layoutParams.height = if (items.size > 5) {
            DisplayUtils.dpToPxRounded(80f + 80f)
        } else {
            DisplayUtils.dpToPxRounded(80f)
        }
        groupBinding.hIrvKingArea.bindRecyclerView(groupBinding.rvKingArea)
        binding.kingBox.addView(
            groupBinding.root,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DisplayUtils.dpToPxRounded(12f)
                marginEnd = DisplayUtils.dpToPxRounded(12f)
            }
        )
    }

    /**
     * Binds the merged tile list into the grid. Each cell is forced to the computed item width and
     * a height of 71dp.
     */
    private inner class KingAreaAdapter(
        private val itemWidth: Int,
        private val items: List<KingAndAdRespon.KingZoneList.Column>
    ) : RecyclerView.Adapter<KingAreaAdapter.KingAreaViewHolder>() {

        inner class KingAreaViewHolder(
            val root: ViewGroup,
            val icon: ImageView,
            val titleView: CyyTextView,
            val tipView: CyyTextView
        ) : RecyclerView.ViewHolder(root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KingAreaViewHolder {
            val binding = ItemHomeKingAreaBinding.inflate(layoutInflater, parent, false)
            /**
             * Every tip view is tagged true when it is created; TipLayoutListener is handed this
             * same view later.
             */
            binding.tvKingAreaTip.setTag(true)
            return KingAreaViewHolder(
                binding.root,
                binding.ivKingArea,
                binding.tvKingArea,
                binding.tvKingAreaTip
            )
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: KingAreaViewHolder, position: Int) {
            val item = items[position]

            // Placeholder cells (id -1000) keep their slot in the grid but stay invisible
            if (item.id == -1000) {
                holder.root.visibility = View.INVISIBLE
                holder.root.layoutParams = (holder.root.layoutParams as RecyclerView.LayoutParams).apply {
                    width = itemWidth
                    height = DisplayUtils.dpToPxRounded(71f)
                }
                return
            }

            holder.root.visibility = View.VISIBLE
            holder.root.setOnClickListener { innerBannerCallBock }
            holder.root.layoutParams = (holder.root.layoutParams as RecyclerView.LayoutParams).apply {
                width = itemWidth
                height = DisplayUtils.dpToPxRounded(71f)
            }

            // The tile name is shortened by truncate(5), and a null name becomes empty.
            holder.titleView.text = item.zoneName?.truncate(5) ?: ""

            try {
                // An empty image field or a failed load shows the placeholder icon.
                if (item.zoneImg.isNullOrEmpty()) {
                    holder.icon.setImageResource(R.mipmap.ic_king_area_placeholder)
                } else {
                    ImageLoader.loadImageDefault(
                        requireContext(),
                        item.zoneImg,
                        holder.icon
                    )
                }
            } catch (e: Exception) {
                holder.icon.setImageResource(R.mipmap.ic_king_area_placeholder)
            }

            // This listener replaces any earlier one on the root, so a tap on a tile goes to
            // onKingAreaClick.
            holder.root.setOnClickListener { onKingAreaClick(item) }

            // The tip shows only when openFoot is true and the label is non-empty. Recycled
            // holders would otherwise keep an earlier tile's tip, so the else branch hides it.
            if (item.openFoot == true && !item.footLabel.isNullOrEmpty()) {
                setupKingAreaTip(holder.tipView, item.footLabel, item.footAnimation)
            } else {
                resetKingAreaTip(holder.tipView)
            }
        }
    }

    /**
     * Logs and tracks the tap under jingangCode and jingangName before handing the tile to
     * handleKingAreaClick.
     */
    private fun onKingAreaClick(column: KingAndAdRespon.KingZoneList.Column) {
        EventTracker.logEvent("HomeFragment", "点击金刚区: ${column.zoneName}")
        val params = LinkedHashMap<String, String>()
        params["jingangCode"] = column.id.toString()
        params["jingangName"] = column.zoneName
        TrackSdk.getInstance().sendEvent(
            HomeFragment::class.java.simpleName,
            "",
            "jingangDistrik",
            "jingangDistrik",
            params
        )
        Log.e("tag", "home-jingang=======>${column.id}-${column.zoneName}")
        handleKingAreaClick(column)
    }

    private fun handleSearchHintChanged(fragment: HomeFragment, hints: List<String>?) {
        // The hint list, which may be null, is handed to the search bar's rotating hint.
        fragment.binding.searchBar.setHintList(hints)
    }

    /**
     * A null list is ignored. Otherwise the list is saved as JSON under "siteList", the chooser
     * opens and the app bar expands so the header is visible.
     */
    private fun handleSiteListChanged(fragment: HomeFragment, siteList: List<SiteBean>?) {
        if (siteList == null) return
        SpUtils.getInstance("bsm_sp").putString("siteList", GsonUtils.listToJson(siteList))
        fragment.showChooseSitePopip(siteList)
        fragment.binding.appBarLayout.setExpanded(true, true)
    }

    private fun handleLoginRequest(fragment: HomeFragment, isNeetLogin: Boolean?) {
        // The login screen starts a new task with the old one cleared, so Back cannot return to
        // this screen after the shop is flagged.
        if (isNeetLogin == true) {
            val intent = Intent(fragment.requireActivity(), LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            fragment.startActivity(intent)
        }
    }

    /**
     * Records the shop count in "noShop": -1 for none, 1 for one, 2 for several. With no shop the
     * site is fetched directly, and several shops open the store list for the user to pick one.
     */
    private fun handleShopListChange(fragment: HomeFragment, shopList: List<ShopBean?>?) {
        if (shopList.isNullOrEmpty()) {
            SpUtils.getInstance("bsm_sp").putInt("noShop", -1)
            fragment.viewModel.getSite()
            return
        }
        if (shopList.size == 1) {
            SpUtils.getInstance("bsm_sp").putInt("noShop", 1)
            // A single null entry stops after "noShop" is written. A real shop becomes the current
            // shop, which also fires handleShopChanged, is saved under "shop" and is announced
            // with CommodityRefreshEvent.
            val shop = shopList[0] ?: return
            fragment.viewModel.shopBeanLiveData.value = shop
            fragment.viewModel.getSite()
            SpUtils.getInstance("bsm_sp").putString("shop", GsonUtils.toJson(shop))
            EventBus.getDefault().post(CommodityRefreshEvent())
            return
        }

        SpUtils.getInstance("bsm_sp").putInt("noShop", 2)
        StoreListActivity.toStoreListActivity(fragment.requireActivity())
    }

    private fun handleLoginStateChanged(fragment: HomeFragment, isLogin: Boolean) {
        // The flag comes from isVisitor. False shows the flash-sale entry and hides both prompts.
        // True hides that entry and shows a prompt chosen by getUserStatus: status 0 gets the
        // login grid and status 1 or 3 the store-registration row. Any other status gets empty
        // text and leaves both prompts as they were.
        if (!isLogin) {
            fragment.binding.flashSaleLayout.visibility = View.VISIBLE
            fragment.binding.gridContainer.visibility = View.GONE
            fragment.binding.iconRow.visibility = View.GONE
            return
        }

        fragment.binding.flashSaleLayout.visibility = View.GONE
        fragment.binding.moreText.setOriginalText(
            when (AppHelper.getUserStatus()) {
                0 -> {
                    fragment.binding.iconRow.visibility = View.GONE
                    fragment.binding.gridContainer.visibility = View.VISIBLE
                    "未登录{icon:e602}"
                }
                1, 3 -> {
                    fragment.binding.gridContainer.visibility = View.GONE
                    fragment.binding.iconRow.visibility = View.VISIBLE
                    "未注册门店{icon:e602}"
                }
                else -> ""
            }
        )
    }

    private fun handleSiteChanged(fragment: HomeFragment, site: SiteBean?) {
        // A null site is ignored; otherwise it becomes the session site before any text work.
        val siteBean = site ?: return
        AppHelper.getSession().setSite(siteBean)
        val ctx = fragment.context ?: return

        // A subtitle that is already laid out gets the name now. Otherwise a one-off listener
        // waits for the first layout that produces a text layout, then removes itself.
        if (fragment.binding.subtitleText.layout != null) {
            fragment.setSiteName(ctx, siteBean)
            return
        }

        fragment.binding.subtitleText.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (fragment.binding.subtitleText.layout != null) {
                        fragment.setSiteName(ctx, siteBean)
                        fragment.binding.subtitleText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        )
    }

    private fun handleDjDayChanged(fragment: HomeFragment, day: Int?) {
        // Any non-null day count shows the frozen-store dialog. The manager phone is empty when no
        // shop is loaded.
        if (day == null) return
        val shop = fragment.viewModel.shopBeanLiveData.value
        fragment.initDjDialog(shop?.businessMgPhone ?: "", day)
    }

    private fun handleShopChanged(fragment: HomeFragment, shop: ShopBean?) {
        // Each non-null shop becomes the session shop, is saved as JSON under "shop" and triggers
        // a site fetch for it.
        val shopBean = shop ?: return
        AppHelper.getSession().setShop(shopBean)
        SpUtils.getInstance("bsm_sp").putString("shop", GsonUtils.toJson(shopBean))
        fragment.viewModel.getSite()
    }

    private fun handleMenuListChanged(fragment: HomeFragment, list: List<HomePageGroupBean>?) {
        // The list is read with !!, so a null emission throws, and an empty list keeps the current
        // pages.
        if (list!!.isEmpty()) return
        // New pages for this member, shop and site: no group keeps an earlier page's goods.
        HomeChildFragment.clearViewModelCache()

        // The adapter receives the menu groups with the shop, site and user captured now, plus
        // three callbacks. A later shop or site change takes effect only when a new menu list
        // rebuilds it.
        fragment.pagerAdapter = CollectionPagerAdapter(
            fragment,
            fragment.viewModel.menuList.value ?: ArrayList(),
            fragment.viewModel.shopBeanLiveData.value,
            fragment.viewModel.siteBeanLiveData.value,
            AppHelper.getSession().getUser(),
            { item, _ ->
                if (!DebounceUtils.isRepeated(item.id)) {
                    val token = AppHelper.getSession().getUser()
                    if (token == null) {
                        fragment.startActivity(Intent(fragment.requireActivity(), LoginActivity::class.java))
                    } else {
                        val shopBean = fragment.viewModel.shopBeanLiveData.value
                        if (shopBean == null) {
                            StoreApplyActivity.intoStoreApplyActivity(fragment.requireActivity())
                        } else {
                            val siteBean = fragment.viewModel.siteBeanLiveData.value
                            if (siteBean != null) {
                                val canOpen = fragment.specPopup.openAddToCart(
                                    siteBean.cutOffAt,
                                    fragment.viewModel.myShopId,
                                    fragment.viewModel.mySiteId,
                                    item.id.toString(),
                                    item.productType
                                )
                                if (canOpen) {
                                    fragment.showSpecPopup()
                                }
                            }
                        }
                    }
                }
            },
            { tag ->
                if (!DebounceUtils.isRepeated(tag.hashCode())) {
                    fragment.handleLabelClick(tag)
                }
            },
            { area, areaBean ->
                if (!DebounceUtils.isRepeated(area.hashCode())) {
                    fragment.handleCheckMoreClick(area, areaBean)
                }
            }
        )
        fragment.binding.bannerPager.adapter = fragment.pagerAdapter
        // Keeps one page built on each side of the current page.
        fragment.binding.bannerPager.offscreenPageLimit = 1
        // currentSelectedTab must already hold a value, or the !! throws. The jump is instant so
        // no page animation runs while the tabs are rebuilt.
        fragment.binding.bannerPager.setCurrentItem(fragment.viewModel.currentSelectedTab.value!!, false)
        fragment.setupTabs(list)
    }

    private fun handleSelectedTabChanged(fragment: HomeFragment, index: Int?) {
        // Indexes outside the built tabs are ignored, which covers a selection that arrives before
        // setupTabs.
        if (index != null && index >= 0 && index < fragment.tabViews.size) {
            fragment.selectTab(index)
        }
    }

    private fun handleCollectTabChanged(fragment: HomeFragment, tabs: List<GroupBean>?) {
        if (tabs != null) {
            fragment.setupTabsCollect(tabs)
        }
    }

    private fun handleShopAndDialogShown(fragment: HomeFragment, popup: PopupBean?) {
        if (popup == null) return
        val open =
            SpUtils.getInstance("bsm_sp").getBoolean("close_shop_popup", true)
        // The shop popup appears only when isPop is "1", popPage is "shop", the "close_shop_popup"
        // flag is still true (its default) and there are images. The exposure is sent first, then
        // the popup is shown and filled.
        if ("1" == popup.isPop && "shop" == popup.popPage && open) {
            val items = popup.popImgVos
            if (items.isNullOrEmpty()) return
            fragment.track.sendPopupExpose(popup, true)
            fragment.showPopPopup()
            fragment.popPopup.setList(
                items,
                fragment.viewModel.myShopId,
                fragment.viewModel.mySiteId,
                popup.id
            )
        }
    }

    private fun handleNoticeUnReadChanged(fragment: HomeFragment, count: Int?) {
        // A null or zero count hides the badge. Counts above 99 show "99+", so 150 gives "99+" and
        // 7 gives "7".
        if (count == null || count == 0) {
            fragment.binding.countText.visibility = View.GONE
            return
        }
        fragment.binding.countText.visibility = View.VISIBLE
        fragment.binding.countText.text = if (count > 99) "99+" else count.toString()
    }

    private fun handleShopInfoChanged(fragment: HomeFragment, detailBean: PropertyValueDetailBean?) {
        if (detailBean == null) return
        // The detail comes from getPropertyValueDetail, which handleLabelClick starts; a null
        // value shows nothing.
        fragment.handlePropertyDetailResult(detailBean)
    }

    private fun handleKingZoneChanged(fragment: HomeFragment, zoneList: KingAndAdRespon.KingZoneList?) {
        // A null zone list leaves the tiles as they are, unlike createKingArea, which hides them
        // when nothing is loaded.
        if (zoneList != null) {
            fragment.updateKingArea(zoneList)
        }
    }



    /// 处理区域的查看更多点击
    /// @param area 区域标识（UP/LEFT/RIGHT）
    /// @param areaBean 对应分类数据
    fun handleCheckMoreClick(area: Area, areaBean: AreaBean) {
        // LEFT and RIGHT areas open SecondProActivity with the current user, shop, site and the
        // area itself; UP areas are ignored.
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

            Area.UP -> {
                // 无需处理
            }
        }
    }


    /// 处理标签点击，查询对应的属性值详情
    /// @param propertyTag 被点击的标签
    fun handleLabelClick(propertyTag: PropertyTag?) {
        propertyTag?.let {
            // Only a non-null, non-zero property value id starts a lookup. The answer comes back
            // through mPropertyValueDetailBean and ends in the quality popup.
            if (it.propertyValueId != null && it.propertyValueId != 0) {
                viewModel.getPropertyValueDetail(
                    it.propertyValueId!!.toInt(),
                    it.propertyName
                )
            }
        }
    }

    /**
     * Sticky events are delivered when the subscriber registers, even if they were posted earlier.
     * These handlers only set flags that the next refreshData reads; they do not load anything.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshCommodityDataEvent(event: CommodityRefreshEvent?) {
        if (!isAdded) {
            return
        }
        viewModel.isFirstLoad = true
        viewModel.isGetNotice = true
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshCommodityDataEvent(event: NoticeRefreshEvent?) {
        // Marks that the next load should fetch the notice and skip the popup query.
        if (isAdded && viewModel != null) {
            viewModel.isNotGetPopup = true
            viewModel.isGetNotice = true
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: CartUpdateEvent) {
        // Only type 0 reloads. The reload waits 500 ms on lifecycleScope, so it is cancelled if
        // the fragment is destroyed during the delay.
        if (event.type == 0) {
            lifecycleScope.launch {
                delay(500)
                viewModel.isFirstLoad = true
                viewModel.refreshData()
            }
        }
    }

    fun initAppbar(position: Int) {
        // Reacts only to a position different from the last one. -1 installs a
        // ScrollResetCallback, positions 0 and 1 enable app-bar scrolling and higher positions
        // disable it; errors inside are swallowed.
        if (oldPosition != position) {
            oldPosition = position
            val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = (params.behavior) as SmoothAppBarBehavior?
            if (null != behavior) {
                try {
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
        /**
         * IDLE means partly scrolled; a new listener starts in IDLE so the first offset always
         * reports a state.
         */
        enum class State { EXPANDED, COLLAPSED, IDLE } /// 展开，折叠，中间状态
        var currentState = State.IDLE
        /**
         * onStateChanged fires only on a state change, but the bar-visibility callbacks run on
         * every offset in the collapsed and in-between ranges. With a 600 px scroll range, offset
         * 0 is EXPANDED, −300 is IDLE and −600 is COLLAPSED.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            when {
                verticalOffset == 0 -> {
                    if (currentState != State.EXPANDED) {
                        onStateChanged(appBarLayout, State.EXPANDED)
                        currentState = State.EXPANDED
                    }
                }
                abs(verticalOffset) >= appBarLayout.totalScrollRange-> {
                    if (currentState != State.COLLAPSED) {
                        onStateChanged(appBarLayout, State.COLLAPSED)
                        currentState = State.COLLAPSED
                    }
                    val searchBar = appBarLayout.findViewById<LinearLayout>(R.id.title_bar)
                    // When collapsed, a bar that has a measured size is reported hidden; an
                    // unmeasured bar is not reported at all.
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
                        // Between the ends, each bar counts as visible when part of it is on
                        // screen and it has a non-zero size.
                        setSearchBarVisible(topBarLayout.getGlobalVisibleRect(searchBarRect) && topBarLayout.height > 0 && topBarLayout.width > 0)
                    }

                    // 更新顶部标题栏的可见状态
                    val navBarRect = Rect()
                    val navBar = appBarLayout.findViewById<LinearLayout>(R.id.title_bar)
                    if (navBar != null) {
                        setTitleBarVisible(navBar.getGlobalVisibleRect(navBarRect) && navBar.height > 0 && navBar.width > 0)
                    }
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
        // An event with enabled false expands the app bar with animation, and true is ignored.
        if (!event.enabled) {
            binding.appBar.setExpanded(true, true);
        }
    }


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
        // initUI runs before initPopup and the refresh listener, so the views and popup exist
        // before the refresh listener starts observing.
        initUI()
        initPopup()
        setupRefreshListener()
    }

    override fun onPause() {
        super.onPause()
        // On pause the tracker stops counting banner exposure and the current banner is reported
        // hidden.
        track.setHandlerBannerFlag(false)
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
        // The home guide shows only while GuideHelper says it is due and the user status is 2;
        // refreshing then waits for the guide to close. Every other resume refreshes at once.
        if (GuideHelper.shouldShowGuide("key_home_guide") && AppHelper.getUserStatus() == 2) {
            initGuidePopup()
        } else {
            viewModel.refreshData()
        }
        // Banner tracking resumes with the last known visibility, and the current banner is
        // reported shown again.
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

    override fun onDestroy() {
        super.onDestroy()
        // Releases the tracker when the fragment itself is destroyed, not when its view is.
        track.release()
    }

    override fun startObserver() {
        // These observers use the fragment as lifecycle owner, unlike the view-bound observers in
        // createMiddleBanner and createMiddleSingleCouMultiPro, so they last until the fragment is
        // destroyed. Each hands the value to a handle… method above.
        viewModel.promptListLiveData.observe(this) { handleSearchHintChanged(this, it) }
        viewModel.siteBeanList.observe(this) { handleSiteListChanged(this, it) }
        viewModel.shopInvalid.observe(this) { handleLoginRequest(this, it) }
        viewModel.shopList.observe(this) { handleShopListChange(this, it) }
        viewModel.isVisitor.observe(this) { handleLoginStateChanged(this, it) }
        viewModel.siteBeanLiveData.observe(this) { handleSiteChanged(this, it) }
        viewModel.dayLiveData.observe(this) { handleDjDayChanged(this, it) }
        viewModel.shopBeanLiveData.observe(this) { handleShopChanged(this, it) }
        viewModel.menuList.observe(this) { handleMenuListChanged(this, it) }
        viewModel.currentSelectedTab.observe(this) { handleSelectedTabChanged(this, it) }
        viewModel.groupList.observe(this) { handleCollectTabChanged(this, it) }
        viewModel.popupBeanMutableLiveData.observe(this) { handleShopAndDialogShown(this, it) }
        viewModel.messageNum.observe(this) { handleNoticeUnReadChanged(this, it) }
        viewModel.mPropertyValueDetailBean.observe(this) { handleShopInfoChanged(this, it) }
        viewModel.kingZoneList.observe(this){handleKingZoneChanged(this, it)}
    }
}

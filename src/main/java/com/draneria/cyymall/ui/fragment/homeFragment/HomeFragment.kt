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
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlin.jvm.JvmStatic

class HomeFragment : CyyBaseVMFragment<FragmentHomeBinding, HomeViewModel>() {
    private var dialog: CyyDialog? = null
    private var guidePopup: GuidePopupWindow? = null
    private var lastMiddleBoxPositon: Int = 0
    private var lastVerticalOffset: Int = 0
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private lateinit var pagerAdapter: CollectionPagerAdapter
    private var popPopup: PopPopup? = null
    private var viewPagerHeight: Int = 0

    val track: HomeFragmentTrack by lazy { HomeFragmentTrack() }

    private var mCoordinatorLayoutState = AppBarStateChangeListener.State.EXPANDED
    private var curMiddleBoxVisible = true

    /**
     * Created on first access, so it needs the fragment to be attached to an activity at that
     * time. Cart and close events from the popup are forwarded to tracking.
     */
    val specPopup by lazy { SpecPopup(requireActivity(), viewModel).apply {
        setOnShopCarListener(object : OnShopCarListener {
            override fun onStoreCar() {
                viewModel.cartActivities()
            }
        })
        addOnCartListener{
            track.addCartSuccess(it)
        }
        closeBuyListener(object : OnCloseBuyListener{
            override fun onClick(extras: Bundle?, clickType: Int?) {
                track.closeBuy(extras, clickType)
            }
        })
    } }

    private val innerBannerCallBock: (BannerBean) -> Unit by lazy {
        { bannerBean: BannerBean ->
            Toast.makeText(requireContext(), bannerBean.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private val tabViews: MutableList<View> = ArrayList()
    private val tabViewsCollect: MutableList<View> = ArrayList()
    private var oldPosition = -2

    /**
     * 创建中间区域分组数据样式
     */
    private fun createMiddleSingleCouMultiPro() {
        viewModel.activityData.observe(viewLifecycleOwner) {
            // Each emission clears the previous area and collapses the container to 1px. Height
            // goes back to WRAP_CONTENT further down only when the data has SKUs or coupons, so
            // null or empty data leaves a 1px strip.
            binding.headerLayout.removeAllViews()
            binding.headerLayout.visibility = View.VISIBLE
            binding.headerLayout.layoutParams.height = 1
            // The area is built when at least one of the two lists is non-empty. A null list is
            // treated as empty below.
            it?.takeIf { response ->
                !response.areaSkus.isNullOrEmpty() ||
                        !response.areaCoupons.isNullOrEmpty()
            }?.let { areaBean ->
                val areaSkuList = areaBean.areaSkus ?: emptyList()
                val areaCouponList = areaBean.areaCoupons ?: emptyList()
                val layout = createActivityLayout(areaBean)
                binding.headerLayout.addView(layout.root, createActivityLayoutParams())
                ImageLoader.loadImage(layout.root.context, areaBean.areaImgUrl, layout.imageView)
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
                    // The shop and site values are read at click time and may still be null.
                    SecondCoupActivity.launch(
                        requireActivity(),
                        AppHelper.getSession().getUser(),
                        viewModel.shopBeanLiveData.value,
                        viewModel.siteBeanLiveData.value,
                        areaBean
                    )
                }
                // The shared layout is reset before one of the style builders fills it.
                resetActivityLayout(layout)
                binding.headerLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                // 显示标题文字
                layout.titleText.visibility = View.VISIBLE
                // 根据商品与优惠券数量选择布局样式
                val styleIndex = when {
                    // Style 1 is used when both lists have at least two items. Otherwise the
                    // counts choose the style: 0 SKUs and 5 coupons give 2, 0 and 3 give 3, 3 SKUs
                    // and 0 coupons give 4, 1 and 1 give 5, 1 and 0 give 6, 3 and 1 give 7, 1 and
                    // 3 give 8.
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
        // There is a 12dp margin on both sides; the height follows the content.
        val margin = DisplayUtils.dpToPxRounded(12f)
        marginStart = margin
        marginEnd = margin
    }

    private fun createKingArea() {
        // This reads the current value once and is not an observer. With no king zone data yet,
        // the box is hidden.
        viewModel.kingZoneList.value?.let {
            updateKingArea(it)
        } ?: run {
            val kingBox: View = binding.kingBox
            kingBox.visibility = View.GONE
        }
    }

    //创建中间轮播区域
    private fun createMiddleBanner() {
        viewModel.msgTopLiveData.observe(viewLifecycleOwner) { snn ->
            if (snn != null && snn.contentList?.isEmpty() != true) {
                snn.contentList?.let { contentList ->
                    val marqueeList = mutableListOf<String>()
                    contentList.forEach {
                        marqueeList.add(it.title)
                    }
                    binding.hotMarquee.visibility = View.VISIBLE
                    binding.noticeMarquee.visibility = View.VISIBLE
                    binding.hotMarquee.setTextList(marqueeList)
                    // Auto scrolling starts 2000 ms after the text list is set.
                    binding.hotMarquee.postDelayed({
                        binding.hotMarquee.setAutoStart(true)
                    }, 2000)
                    binding.noticeMarquee.setTextList(marqueeList)
                    binding.noticeMarquee.postDelayed({
                        binding.noticeMarquee.setAutoStart(true)
                    }, 2000)
                    binding.hotMarquee.setOnClickListener {
                        //弹窗详情列表
                        SiteNoticePopupDialog.newInstance().apply {
                            // The dialog receives the whole notice object, not just the titles
                            // shown in the marquee.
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
            // The footer notice is hidden when the data is null or its content is empty.
            it?.takeIf { !TextUtils.isEmpty(it.content) }?.let {
                binding.brandContainer.visibility = View.VISIBLE
                binding.labelText.text = it.content
                // A TextView marquee scrolls only while the view is selected or focused.
                binding.labelText.isSelected = true

            } ?: kotlin.run {
                binding.brandContainer.visibility = View.GONE
            }
        }
        viewModel.bannerData.observe(viewLifecycleOwner) { bannerList ->
            binding.footerContainer.removeAllViews()
            binding.footerContainer.visibility = View.VISIBLE
            // This works the same way as the activity area: the container is cleared and kept at
            // 1px unless the banner list is non-empty.
            binding.footerContainer.layoutParams.height = 1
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
                    setIndicatorGravity(1)//设置指示器位置
                    val bannerBean = it[0]
                    // Loop mode and loop time are taken only from the first banner and apply to
                    // the whole carousel. An isCarousel of 0 turns auto loop on.
                    if (bannerBean.isCarousel == 0) {
                        isAutoLoop(true)
                    } else {
                        isAutoLoop(false)
                    }
                    // 3000 ms is the fallback. It is replaced when the first item is non-null,
                    // with carouselTime in seconds, e.g. 5 becomes 5000 ms.
                    setLoopTime(3000)
                    bannerList[0]?.apply {
                        setLoopTime(this.carouselTime * 1000L)
                    }
                    setIndicator(RectangleIndicator(context))
                    // These are the unselected and selected indicator widths, 4dp and 9dp.
                    setIndicatorWidth(
                        DisplayUtils.dpToPxRounded(4f),
                        DisplayUtils.dpToPxRounded(9f)
                    )
                    setIndicatorHeight(DisplayUtils.dpToPxRounded(4f))
                    setIndicatorSpace(DisplayUtils.dpToPxRounded(5f))
                    setIndicatorRadius(DisplayUtils.dpToPxRounded(4f))
                }
                // New banner data restarts from page 0, and only this first exposure is sent with
                // the last flag true.
                lastMiddleBoxPositon = 0
                val bean = it[lastMiddleBoxPositon]
                track.sendBannerExpose(
                    lastMiddleBoxPositon,
                    lastMiddleBoxPositon,
                    bean,
                    true
                )
                // The listener keeps this list, so its indexes always refer to the banner data
                // bound here.
                layout.banner.addOnPageChangeListener(
                    MiddleBannerPageListener(
                        it
                    )
                )


                layout.banner.setOnBannerListener { data, _ ->
                    innerBannerCallBock(data as BannerBean)
                }
                layout.banner.start()

            }
        }
    }
    /**
     * This is an inner class so it can read and update the fragment's stored banner position and
     * use its track.
     */
    inner  class MiddleBannerPageListener( private val bannerList: List<BannerBean>) :
        OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            if ( state == ViewPager2.SCROLL_STATE_IDLE ) {
                // When scrolling settles, the exposure for the current page is sent again, with
                // old and new index both equal to the stored position.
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
            // The event is sent before the assignment so that the first argument is still the
            // previously shown page.
            track.sendBannerExpose(lastMiddleBoxPositon, position, bannerList[position], false)
            lastMiddleBoxPositon = position
        }
    }


    private fun createProBox(
        itemSku: AreaSku,
        itemLayout: ItemActivityProSmallCardBinding,
        index: Int
    ) {
        // 加载主图
        if (!TextUtils.isEmpty(itemSku.imgUrl)) {
            // An imgUrl containing "imgUrl" is parsed as JSON into ImgBean with a main and a badge
            // image. If parsing yields null, no image is loaded. Any other value is loaded as a
            // plain URL.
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
            itemLayout.tvPrice,
            isHome = true
        )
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
            // The add-to-cart tap does nothing until site data has loaded. The popup is shown only
            // when openAddToCart returns true.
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
            // Detail clicks, including their tracking event, are ignored until site data has
            // loaded, because cutOffAt comes from it.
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

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): HomeFragment {
            val fragment = HomeFragment()
            // A null bundle is replaced with an empty one, so arguments are never null after this.
            fragment.arguments = bundle ?: Bundle()
            return fragment
        }
    }
}

package com.draneria.cyymall.ui.fragment.homeFragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.common.CartListUtils
import app.common.ColorUtils
import app.common.DisplayUtils
import app.common.EventTracker
import app.common.ImageLoader
import app.track.TrackSdk
import com.draneria.cyymall.SpannableBuilder
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentHomeBinding
import com.example.cyymall.databinding.ItemHomeChildTabCustomviewBinding
import com.example.cyymall.databinding.ItemHomeTabCustomviewBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.responseBean.commodity.BatchVo
import com.example.cyymall.nets.responseBean.commodity.GroupBean
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.ui.activity.group.GroupSettingActivity
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.popup.ChooseSitePopup
import com.example.cyymall.ui.popup.PopPopup
import com.example.cyymall.ui.popup.QualityPopupDialog
import com.example.cyymall.utils.AppHelper
import com.example.cyymall.utils.TypefaceUtil
import androidx.core.content.ContextCompat
/**
 * 首页：分类标签栏、收藏分组标签及其对应的分页内容。
 */
class HomeFragment : CyyBaseVMFragment<FragmentHomeBinding, HomeViewModel>() {
    private var viewPagerHeight = 0
    private lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener
    private val tabViews: MutableList<View> = mutableListOf()
    private val tabViewsCollect: MutableList<View> = mutableListOf()
    private lateinit var popPopup: PopPopup
    private fun setCouponText(
        batchVo: BatchVo,
        tvBalance: CyyTextView
    ) {
        // Free shipping is tested before the mold, so a zero face value with freeFareFlag 1 shows
        // "包邮" even for a "reduce" coupon.
        if (batchVo.parValue == 0.0 && batchVo.freeFareFlag == 1) {
            tvBalance.text = "包邮"
        } else if ("reduce" == batchVo.mold) {
            // An amount coupon shows "¥" followed by the value at 1.25x size. Every other mold is
            // shown as a discount: the value followed by "折".
            SpannableBuilder(tvBalance.context)
                .appendText(
                    "¥",
                    null,
                    1f,
                    TypefaceUtil.getTypeface(context, TypefaceUtil.FontType.BOLD)
                )
                .appendText(
                    "" + if (("" + batchVo.parValue).endsWith("0")) {
                        // The text of a Double such as 5.0 ends in "0", so it shows as "5". A
                        // value like 12.5 stays "12.5".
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
        // An empty threshold type and "none" give the same 0.01 minimum. "item.amount" is a money
        // amount passed through toPlainNumber. Any other type reads thresholdAmount as an item
        // count and prints it as it is.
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

    fun setSiteName(context: Context, siteBean: SiteBean) {
        // TextView.getLayout() is null until the first layout pass, so this must run only after
        // subtitleText has been laid out.
        val lineEnd = binding.subtitleText.layout.getLineEnd(0)
        // lineEnd is the number of characters that fit on the first line. The 6 matches the length
        // of "  [切换]". Example: with lineEnd 12 and a 10-character name, 12 < 16 and 12 > 7, so 5
        // characters plus "..." are kept.
        SpannableBuilder(context).appendText(
            if (lineEnd < siteBean.siteName.length + 6 && lineEnd > 7)
                siteBean.siteName.subSequence(
                    0,
                    Math.min(siteBean.siteName.length, lineEnd - 7)
                ).toString() + "..."
            else siteBean.siteName,
            ColorUtils.getColor(R.color.v), 1f, TypefaceUtil.getMediumTypeface(context)
        )
            .appendAligned(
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

    private fun setupKingAreaTip(tipView: CyyTextView, tipText: String?, animation: Int?) {
        tipView.text = tipText
        tipView.visibility = View.VISIBLE
        // Each call adds another listener to the same view. The text and visibility are set before
        // the layout pass that fires it.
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

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The child cache is cleared and firstLoad is set before both this refresh and the
                // current child's refresh start.
                HomeChildFragment.clearViewModelCache()
                viewModel.firstLoad = true
                viewModel.refreshData()
                EventTracker.logEvent("", "onRefresh")
                // 刷新当前子页面
                getCurrentChildFragment()?.let {
                    it.refreshData()
                }
            }
        })

        // The refresh indicator stops only when the flag turns false. Observing with
        // viewLifecycleOwner ends the observation when the view is destroyed.
        viewModel.isRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            if (!isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
        }
        viewModel.isLoadingMore.observe(viewLifecycleOwner) { isLoadingMore ->
            if (!isLoadingMore) binding.refreshLayout.finishLoadMore()
        }
    }

    private fun setupTabs(tabTitles: List<HomePageGroupBean>) {
        // The tabs are rebuilt from scratch. A tab's index in tabViews equals its index in
        // tabTitles and its page in bannerPager.
        binding.recommendContainer.removeAllViews()
        tabViews.clear()

        tabTitles.forEachIndexed { index, bean ->
            val tabBinding =
                ItemHomeTabCustomviewBinding.inflate(LayoutInflater.from(context), null, false)
            tabBinding.root.setBackgroundResource(R.drawable.j)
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
            // When no tab is stored, nothing is highlighted here. selectTab below then falls back
            // to index 0.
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
                // Tapping the tab that is already selected does nothing. For a non-collect tab,
                // contentLayout stays hidden until setupTabsCollect makes it visible again.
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
                        viewModel.getGroupList_2()
                    }
                    // Changing the page also fires onPageSelected, which stores the new tab index.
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
        selectTab(viewModel.currentSelectedTab.value ?: 0)
    }

    private fun setupTabsCollect(tabTitles: List<GroupBean>) {
        binding.contentLayout.visibility = View.VISIBLE
        binding.bannerContainer.removeAllViews()
        tabViewsCollect.clear()

        binding.titleText.apply {
            setOnClickListener {
                // A result of -1 means there is no favorite group, so the tap is ignored.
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

            // The first tab has no start margin. Every tab gets an 18dp end margin, so each gap
            // between tabs is 36dp.
            if (index != 0) {
                layoutParams.marginStart = (DisplayUtils.dpToPxRounded(18f))
            }
            layoutParams.marginEnd = (DisplayUtils.dpToPxRounded(18f))
            binding.bannerContainer.addView(tabBinding.root, layoutParams)
        }
        // The stored collect index is reapplied after the rebuild.
        selectTabCollect(viewModel.currentSelectedTabCollect)
    }

    private fun setupViewPager() {
        // 监听布局绘制完成事件
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener waits for a real height, then removes itself so the pager is shrunk
                // only once. The app bar is padded by the category height and the pager is reduced
                // by the same amount. Example: a 800px pager with a 120px category bar gets 120px
                // padding and a 680px height.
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
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // menuList must hold an entry at position. Only a null list yields a null item.
                val itemBean = viewModel.menuList.value?.get(position)
                if (viewModel.currentSelectedTab.value == null || viewModel.currentSelectedTab.value != position) {
                    if (itemBean?.groupCode != "collect") {
                        binding.contentLayout.visibility = View.GONE
                    }

                }
                if (itemBean?.groupCode == "collect") {
                    viewModel.getGroupList_2()
                }
                // The tab is stored last, so the comparison above still sees the previously
                // selected tab.
                viewModel.setCurrentSelectedTab(position)
            }
        })
        try {
            // Reading the private field is reflective. Any failure is caught and printed, and the
            // pager keeps its default clipping and decorations.
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val view = field.get(binding.bannerPager) as RecyclerView
            // With clipping turned off on the RecyclerView and its parent, pages can draw outside
            // their own bounds.
            view.clipToPadding = false
            view.clipChildren = false
            val parent = view.parent as ViewGroup
            parent.clipChildren = false
            parent.clipToPadding = false
            val compositePageTransformer = CompositePageTransformer()

            binding.bannerPager.setPageTransformer(compositePageTransformer)

            // Only the first item decoration is removed.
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
        chooseSitePopup.setChooseSiteListener(object : ChooseSitePopup.SiteSelectListener {
            override fun onSiteSelected(siteBean: SiteBean?) {
                // A null selection leaves the site unchanged, but the app bar is still expanded
                // and the home data and pop are queried again.
                if (siteBean != null) {
                    viewModel.mySiteId = siteBean.id
                    AppHelper.getSession().currentSite = (siteBean)
                    viewModel.siteBeanLiveData.value = siteBean
                }
                binding.appBar.setExpanded(true, true);
                viewModel.queryHomePageData()
                viewModel.queryPop()
            }
        })
        chooseSitePopup.setData(siteBeans, viewModel.mySiteId)

        chooseSitePopup.show(childFragmentManager, "ChooseSitePopup")

    }

    /**
     * 显示Pop弹窗
     */
    private fun showPopPopup() {
        // This prevents a second showPopupWindow call while the popup is open. popPopup is
        // lateinit and throws if it was never assigned.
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
        val qualityPopupDialog = QualityPopupDialog.newInstance()
        qualityPopupDialog.imageUrl = imageUrl
        qualityPopupDialog.imageRatio = imageRatio
        qualityPopupDialog.title = title
        qualityPopupDialog.content = description
        qualityPopupDialog.show(childFragmentManager, "qualityDialog")
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): HomeFragment {
            val fragment =
                HomeFragment()
            // A null bundle is replaced with an empty one, so arguments are never null.
            fragment.arguments = bundle ?: Bundle()
            return fragment
        }
    }
}

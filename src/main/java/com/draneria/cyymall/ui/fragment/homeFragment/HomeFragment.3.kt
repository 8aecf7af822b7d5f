package com.draneria.cyymall.ui.fragment.homeFragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.common.ColorUtils
import app.common.DisplayUtils
import app.common.GsonUtils
import app.common.SpUtils
import app.config.AllCouponEvent
import app.config.CartUpdateEvent
import app.track.TrackSdk
import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.draneria.cyymall.ui.secondActivity.coup.SecondCoupActivity
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentHomeBinding
import com.example.cyymall.databinding.ItemActivityCoupMultiBinding
import com.example.cyymall.databinding.ItemActivityCoupSingleMiddleBinding
import com.example.cyymall.databinding.ItemActivityProBinding
import com.example.cyymall.databinding.ItemActivityProFullBinding
import com.example.cyymall.databinding.ItemActivityProSmallCardBinding
import com.example.cyymall.databinding.LayoutHomeActivityBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.AreaCoupon
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.BatchVo
import com.example.cyymall.nets.responseBean.commodity.Sku
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.activity.message.MessageActivity
import com.example.cyymall.ui.custom_view.CyyTextView
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity
import com.example.cyymall.ui.popup.SpecPopup
import com.example.cyymall.ui.webView.PayActivity
import com.example.cyymall.utils.AppHelper
import org.greenrobot.eventbus.EventBus
import config.ApiConfig

@Suppress("unused")
class HomeFragment : CyyBaseVMFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * The click handler is built lazily and read through innerBannerCallBock, so the same lambda
     * instance is handed out every time.
     */
    private val innerBannerCallBockLazy = lazy {
        { bean: BannerBean ->
            if (!bean.link.isNullOrEmpty()) {
                requireActivity().startActivity(
                    Intent(
                        activity,
                        WebActivity::class.java
                    ).putExtra("URL", bean.link)
                )
            }

            // This keeps the lambda typed as (BannerBean) -> Unit. A banner with a null or empty
            // link is ignored.
            Unit
        }
    }
    /**
     * requireContext() throws while the fragment is detached, so the popup is only built on first
     * use, after attachment.
     */
    private val specPopupLazy = lazy { SpecPopup(requireContext(), viewModel) }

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
        // One coupon card takes a quarter of the screen width minus 48dp. For example, at 1080px
        // and density 3: (1080 - 144) / 4 = 234px wide and 234 / 0.7 = 334px tall.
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
            // Only the first coupon is shown in this style. Any others in the list are ignored.
            val areaCoupon: AreaCoupon = areaCoupons[0]
            val itemLayout = ItemActivityCoupSingleMiddleBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            val batchVo: BatchVo = areaCoupon.batchVo
            setCouponText(batchVo, itemLayout.tvBalance)
            setCouponThreshold(batchVo, itemLayout.tvBalanceInfo)
            itemLayout.tagText.setOnClickListener {
                // An "all" coupon does not navigate. It posts AllCouponEvent and then a cart
                // refresh, in that order.
                if ("all" == areaCoupon.batchVo.skuModel.type) {

                    EventBus.getDefault().post(AllCouponEvent())
                    //更新购物车
                    EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.REFRESH))
                } else {
                    val skuCodes: ArrayList<String?> = ArrayList()
                    val skuList = areaCoupon.batchVo.skuModel.skuList
                    // A null or empty sku list opens the search screen with no extras.
                    if (skuList != null && skuList.size != 0) {
                        for (sku: Sku in skuList) {
                            skuCodes.add(sku.skuCode)
                        }
                        // The site is read from the "bsm_sp" store on every click. When it parses
                        // to null, "driver_time" is left out of the intent.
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

            val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                itemWidth,
                (itemWidth / 0.7f).toInt()
            )
            layoutParams.marginEnd = DisplayUtils.dpToPxRounded(4f)
            layoutParams.marginStart = DisplayUtils.dpToPxRounded(4f)

            layout.contentLayout.addView(itemLayout.root, layoutParams)

        }
        // At most one product is shown beside the coupon. With no skus, only the coupon card is
        // added.
        areaSkus.getOrNull(0)?.let { itemSku ->
            val itemLayout =
                ItemActivityProBinding.inflate(LayoutInflater.from(context), null, false)
            createProSingle(itemSku, itemLayout)
            // The product fills the rest of the row: screen minus 56dp minus the coupon width. At
            // 1080px and density 3 that is 1080 - 168 - 234 = 678px, with the same height as the
            // coupon.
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


        // With no sku, nothing is changed, so the padding and title stay as they were.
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
            val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                itemWidth,
                (itemWidth / 0.68f).toInt()
            )
            // Coupons get 6dp side margins, while the product cards below get 4dp.
            layoutParams.marginEnd = DisplayUtils.dpToPxRounded(6f)
            layoutParams.marginStart = DisplayUtils.dpToPxRounded(6f)
            layout.contentLayout.addView(itemLayout.root, layoutParams)
        }
        areaSkus.forEachIndexed { index, itemSku ->
            val itemLayout =
                ItemActivityProSmallCardBinding.inflate(LayoutInflater.from(context), null, false)
            // The position in areaSkus is passed on, so reordering the list changes what each card
            // receives.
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
        // The whole coupon list is shown as a single card with the first coupon's amount and
        // threshold. Tapping it opens the full list for this area.
        if (areaCoupons.isNotEmpty()) {
            val itemLayout = ItemActivityCoupMultiBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            val batchVo: BatchVo = (areaCoupons[0].batchVo)
            itemLayout.tagText.setOnClickListener {
                // The user, shop and site are read when tapped, so any of them may still be null
                // then.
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

    private fun createTopBanner() {
        binding.searchView.isClickable = true
        // The edit text cannot take focus, so tapping it opens no keyboard. The edit text, the
        // search view and its search action all end in onSearchClick.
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
            // Without a loaded site the user is sent to login instead of messages.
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
        // Order matters: no user leads to login, shop id 0 leads to store application, and
        // otherwise the site list is loaded.
        binding.moreText.setOnClickListener {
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
            // The result looks like <base>customerCenter/sales?phone=<phone>&entry=kf, with
            // &memberId=<id> added only when a user is logged in.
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

        // This runs after the listeners are set, once the top area is fully configured.
        recalculateHeardView()

    }

    /**
     * This undoes enableMarquee: without ellipsize, selection and single-line mode the text stops
     * scrolling and may wrap.
     */
    private fun disableMarquee(textView: CyyTextView) {
        textView.ellipsize = null
        textView.isSelected = false
        textView.isSingleLine = false
        textView.isFocusable = false
        textView.isFocusableInTouchMode = false
    }

    /**
     * A TextView marquee scrolls only when it is single-line and selected, so all of these
     * settings are needed together.
     */
    private fun enableMarquee(textView: CyyTextView) {
        textView.ellipsize = TextUtils.TruncateAt.MARQUEE
        textView.marqueeRepeatLimit = -1 // Loop indefinitely
        textView.isSingleLine = true
        textView.isSelected = true
        textView.isFocusable = true
        textView.isFocusableInTouchMode = true
    }

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle?): HomeFragment {
            return HomeFragment().apply {
                // A null bundle is replaced with an empty one, so arguments is never null for
                // fragments made here.
                arguments = bundle ?: Bundle()
            }
        }
    }

    // ViewPager2 tags its child fragments "f" + position
    private val currentChildFragment: HomeChildFragment?
        get() {
            // This is null when the page has not been created yet or is not a HomeChildFragment.
            val fragment: Fragment? =
                childFragmentManager.findFragmentByTag("f${binding.bannerPager.currentItem}")
            return if (fragment is HomeChildFragment) fragment else null
        }
    private val innerBannerCallBock: (BannerBean) -> Unit
        get() = innerBannerCallBockLazy.value

    private val specPopup: SpecPopup
        get() = specPopupLazy.value
}

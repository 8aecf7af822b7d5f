package com.draneria.cyymall.ui.fragment.homeFragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.CartListUtils
import app.common.ColorUtils
import app.common.DisplayUtils
import app.common.GsonUtils
import app.common.ImageLoader
import app.common.SpUtils
import app.config.AllCouponEvent
import app.config.CartUpdateEvent
import app.track.TrackSdk
import com.draneria.cyymall.SpannableBuilder
import com.draneria.cyymall.ui.secondActivity.coup.SecondCoupActivity
import com.example.cyymall.R
import com.example.cyymall.databinding.FragmentHomeBinding
import com.example.cyymall.databinding.ItemActivityCoupMultiBinding
import com.example.cyymall.databinding.ItemActivityCoupSingleBigBinding
import com.example.cyymall.databinding.ItemActivityCoupSingleSmallBinding
import com.example.cyymall.databinding.ItemActivityProBinding
import com.example.cyymall.databinding.ItemActivityProFullBinding
import com.example.cyymall.databinding.ItemActivityProSmallCardBinding
import com.example.cyymall.databinding.LayoutHomeActivityBinding
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment
import com.example.cyymall.nets.responseBean.ImgBean
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.AreaCoupon
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.store.SiteBean
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity
import com.example.cyymall.utils.AppHelper
import org.greenrobot.eventbus.EventBus

class HomeFragment : CyyBaseVMFragment<FragmentHomeBinding, HomeViewModel>(){
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): HomeFragment {
            val fragment = HomeFragment()
            // A null bundle is replaced by an empty one, so arguments are never null for this
            // fragment.
            if (bundle != null) {
                fragment.arguments = bundle
            } else {
                fragment.arguments = Bundle()
            }
            return fragment
        }
    }

    private fun createProSingle(itemSku: AreaSku, itemLayout: ItemActivityProBinding) {
        if (!TextUtils.isEmpty(itemSku.imgUrl)) {
            // A value containing "imgUrl" is taken as a JSON ImgBean carrying an image and a badge
            // URL; any other non-empty value is a plain image URL. If the JSON does not parse, no
            // image is loaded at all.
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
            itemLayout.tvPrice, isSmallText = false, isBoldText = true
        )
        itemLayout.tagText.text = itemSku.spuName
        // A null barcode is shown as an empty string.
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
            // The "openAddPage" event above is sent even when no site is loaded yet; the click
            // then ends here without opening anything.
            val siteBean = viewModel.siteBeanLiveData.value ?: return@setOnClickListener
            val isOpenAddToCart = specPopup.openAddToCart(
                siteBean.cutOffAt,
                viewModel.myShopId,
                viewModel.mySiteId,
                itemSku.id.toString(),
                itemSku.productType
            )
            // The spec popup is shown only when openAddToCart reports that it opened.
            if (isOpenAddToCart)
                showSpecPopup()
        }
        itemLayout.root.setOnClickListener {
            val siteBean = viewModel.siteBeanLiveData.value
            // With no site loaded, a tap neither tracks nor navigates, because the detail page
            // needs the site's cutOffAt.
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

    private fun createProSingleFull(itemSku: AreaSku, itemLayout: ItemActivityProFullBinding) {
        if (!TextUtils.isEmpty(itemSku.imgUrl)) {
            // This uses the same image rules as createProSingle. The price is drawn with the
            // builder's default text size and weight.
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

    private fun createStyle1Layout(
        layout: LayoutHomeActivityBinding,
        areaBean: AreaBean,
        areaSkus: List<AreaSku>,
        areaCoupons: List<AreaCoupon>
    ) {
        // Four cards share the width left after 76dp is taken off. For example, at 1080px width
        // and density 3, (1080 - 228) / 4 = 213px, and integer division drops the remainder.
        val itemWidth =
            (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(76f)) / 4
        //间距8
        layout.contentLayout.setPadding(
            DisplayUtils.dpToPxRounded(4f),
            layout.contentLayout.paddingTop,
            DisplayUtils.dpToPxRounded(4f),
            layout.contentLayout.paddingBottom
        )
        // Only the first coupon gets a card, and it is placed before all SKU cards. Any further
        // coupons in the list are not shown in this style.
        if (areaCoupons.isNotEmpty()) {
            val itemLayout: ItemActivityCoupMultiBinding =
                ItemActivityCoupMultiBinding.inflate(LayoutInflater.from(context), null, false)
            // The card's amount and threshold come from the first coupon's batchVo only.
            val batchVo = areaCoupons[0].batchVo
            // The shop and site values may still be null here if they have not loaded.
            itemLayout.tagText.setOnClickListener {
                SecondCoupActivity.launch(
                    requireActivity(), AppHelper.getSession().getUser(),
                    viewModel.shopBeanLiveData.value, viewModel.siteBeanLiveData.value, areaBean
                )
            }
            setCouponText(batchVo, itemLayout.tvBalance)
            setCouponThreshold(batchVo, itemLayout.tvBalanceInfo)
            // The coupon card is 213 / 0.7 = 304px tall at a width of 213px. That makes it
            // slightly shorter than the SKU cards below (213 / 0.68 = 313px).
            val lp = LinearLayout.LayoutParams(itemWidth, (itemWidth / 0.7f).toInt())
            lp.marginEnd = DisplayUtils.dpToPxRounded(4f)
            lp.marginStart = DisplayUtils.dpToPxRounded(4f)
            layout.contentLayout.addView(itemLayout.root, lp)
        }
        // The SKU cards follow in list order, and each one receives its position in areaSkus.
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

    private fun createStyle2Layout(
        layout: LayoutHomeActivityBinding,
        areaCoupons: List<AreaCoupon>
    ) {
        // Style 2 reserves 88dp instead of 76dp, because its cards carry 6dp margins. For example,
        // (1080 - 264) / 4 = 204px wide and 204 / 0.87 = 234px tall.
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
                // Putting the literal first keeps a null type out of this branch, so it falls
                // through to the SKU-list path.
                if ("all" == areaCoupon.batchVo.skuModel.type) {
                    val event = AllCouponEvent()
                    // AllCouponEvent is posted before the cart refresh, so listeners see the
                    // coupon event first.
                    EventBus.getDefault().post(event)
                    EventBus.getDefault().post(CartUpdateEvent(CartUpdateEvent.TYPE_ALL))
                } else {
                    val strings = mutableListOf<String?>()
                    val skuList = areaCoupon.batchVo.skuModel.skuList
                    // A coupon with no SKU list opens the search screen with no extras at all.
                    if (skuList == null || skuList.size == 0) {
                        val intent = Intent()
                        intent.setClass(requireActivity(), CommoditySearchActivity::class.java)
                        startActivity(intent)
                    } else {
                        for (sku in skuList) {
                            strings.add(sku.skuCode)
                        }
                        // The site here is read from the "bsm_sp" preferences under "site", not
                        // from the view model. If that value does not parse, the "driver_time"
                        // extra is simply left out.
                        val siteBean = GsonUtils.fromJsonClass(
                            SpUtils.getInstance("bsm_sp").getString("site"),
                            SiteBean::class.java
                        )
                        val intent = Intent()
                        // On the JVM, mutableListOf builds an ArrayList, so this cast holds. It
                        // also selects the Serializable overload of putExtra.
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

    private fun createStyle3Layout(
        layout: LayoutHomeActivityBinding,
        areaCoupons: List<AreaCoupon>
    ) {
        // This is a single full-width coupon card. For example, 1080 - 108 = 972px wide and 972 /
        // 3.38 = 287px tall.
        val itemWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxRounded(36f)
        layout.contentLayout.setPadding(
            0,
            0,
            0,
            0
        )
        // The title shows only when there is more than one coupon, even though only the first
        // coupon is rendered below.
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
            // An empty threshold type and "none" both show the lowest threshold of 0.01.
            // "item.amount" shows a money threshold. Any other type is read as an item-count
            // threshold.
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
            // The end time is shown only when it is longer than 10 characters. Otherwise the badge
            // keeps the text from the inflated layout.
            if (!TextUtils.isEmpty(areaCoupon.useTimeEnd) && areaCoupon.useTimeEnd.length > 10) {
                val useTimeEndText = "截至" + areaCoupon.useTimeEnd
                itemLayout.badgeText.text = useTimeEndText
            }
            // Any skuModel type other than "all" is labelled as limited to designated products.
            if ("all" == batchVo.skuModel.type) {
                itemLayout.countText.text = "全场商品使用"
            } else {
                itemLayout.countText.text = "指定商品使用"
            }
            // This click handling mirrors the small coupon cards in createStyle2Layout, including
            // the preference-based site lookup.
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

    private fun createStyle4Layout(layout: LayoutHomeActivityBinding, areaSkus: List<AreaSku>) {
        // This uses the same four-column width as style 1, but with no coupon card. Height -2 is
        // WRAP_CONTENT, so the card's own content sets its height.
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
}

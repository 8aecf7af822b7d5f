/*
 * Handles a tap on a carousel banner. It records the tap with the view model; when the banner has
 * a link, it also sends a tracking event and routes by the link's path prefix. Home links post a
 * home event, goods-detail links open a product, and goods links post brand and product refresh
 * events. Activity and coupon links open web pages built from the web base URL and the user's
 * phone. Values are pulled from the link by splitting it on equals signs.
 */
package com.example.cyymall.ui.fragment.MyFragment

import config.ApiConfig
import android.text.TextUtils
import app.config.CartUpdateEvent
import app.config.CommodityRefreshEvent2
import app.track.TrackSdk
import com.example.cyymall.nets.responseBean.BannerBean
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import com.example.cyymall.ui.webView.ActivityCenterWebView
import com.example.cyymall.ui.webView.PayActivity
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.EventBus

class   BannerClickListener(private val banners: List<BannerBean?>,
                                 private val fragment: MyFragment):

    OnBannerListener<Any?> {

    override fun OnBannerClick(data: Any?, position: Int) {
        // position must index banners, and a null entry throws at the !! below.
        val bean = banners[position]
        fragment.viewModel.behaviorAdd(bean!!.id)
        if (!TextUtils.isEmpty(bean.linkUrl)) {
            TrackSdk.getInstance().sendEvent(
                MyFragment::class.java.simpleName,
                "MyFragmentBanner",
                "carouselAd",
                "carouselImage",
                mutableMapOf(
                    "carouselId" to bean.id.toString()
                )
            )
            // Home links return here, so none of the later checks run.
            if (bean.linkUrl.contains("/pages/home/home")) {
                val event = CartUpdateEvent(CartUpdateEvent.TYPE_HOME)
                EventBus.getDefault().post(event)
                return
            } else if (bean.linkUrl
                    .startsWith("/packageGoods/pages/goods-detail/goods-detail?")
            ) {
                // For a link ending in ?id=123 the parts are everything up to ?id, then 123.
                // dropLastWhile removes a trailing empty part, so a link ending in = gives one
                // part and nothing opens.
                val split: Array<String> =
                    bean.linkUrl.split("=".toRegex()).dropLastWhile {
                        it.isEmpty()
                    }.toTypedArray()
                if (split.size > 1) {
                    CommodityNavigator.navigateToDetailById(
                        fragment.requireActivity(), fragment.viewModel.shopId,
                        fragment.viewModel.siteId,
                        split.get(1),
                        fragment.viewModel.siteBean?.cutOffAt
                    )
                }
            } else if (bean.linkUrl
                    .startsWith("/pages/goods/goods")
            ) {
                val split: Array<String> =
                    bean.linkUrl.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Both codes stay -1 unless the link has exactly two equals signs. With
                // ?brand=5&goods=7 the parts are everything up to ?brand, then 5&goods, then 7,
                // giving goodsCode 7 and brandCode 5. toInt throws on non-numeric values.
                var brandCode = -1
                var goodsCode = -1
                if (split.size == 3) {
                    goodsCode = split.get(2).toInt()
                    val split1: Array<String> =
                        split.get(1).split("&".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    if (split1.size > 1) {
                        brandCode = split1[0].toInt()
                    }
                }

                //当前品牌跳转
                val event =
                    CommodityRefreshEvent2(brandCode, goodsCode)
                EventBus.getDefault().post(event)
                var cartUpdateEvent = CartUpdateEvent(CartUpdateEvent.TYPE_GOODS)
                EventBus.getDefault().post(cartUpdateEvent)
            }

            //活动报名轮播跳指定位置
            if (bean.linkUrl
                    .startsWith("/packageGoods/pages/goods-activity/goods-activity?")
            ) {
                val split: Array<String> =
                    bean.linkUrl.split("=".toRegex()).dropLastWhile {
                        it.isEmpty()
                    }.toTypedArray()
                // split[1] is the text between the first and second equals signs, passed as the
                // page type.
                if (split.size > 1) {
                    ActivityCenterWebView.IntoActivityCenterActivity(//跳前往活动
                        fragment.activity, "", 8,
                        fragment.viewModel.shopId,
                        ApiConfig.getWebBaseUrl() + "activity?phone=" + fragment.viewModel.phone+"&type="+split[1]
                    )
                }
            }
            //限购商品轮播跳指定位置
            if (bean.linkUrl
                    .startsWith("/packageHome/pages/coupon-single/coupon-single")
            ) {
                val split: Array<String> =
                    bean.linkUrl.split("=".toRegex()).dropLastWhile {
                        it.isEmpty()
                    }.toTypedArray()
                // Requires exactly one equals sign; the id after it is appended to the coupon page
                // URL.
                if (split.size == 2) {

                    PayActivity.IntoPayActivity(//跳前往限购商品
                        fragment.activity, "", 9,
                        fragment.viewModel.shopId,
                        ApiConfig.getWebBaseUrl() + "couponSingle?phone=" + fragment.viewModel.phone+"&id="+split[1]
                    )
                }
            }


        }
    }

}

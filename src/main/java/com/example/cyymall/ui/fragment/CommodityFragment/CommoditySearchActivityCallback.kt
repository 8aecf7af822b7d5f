/*
 * Handles product clicks in a CommoditySearchActivity's search results. Each click first sends a
 * tracking event with the product's strategy id, area title, id and list position. It then either
 * opens the product detail page or asks the activity's spec popup to set up add-to-cart. Both use
 * the shop id, site id and time held by the activity's viewModel.
 */
package com.example.cyymall.ui.fragment.CommodityFragment

import com.draneria.cyymall.ui.fragment.homeFragment.childFragment.HomeChildFragment
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.nets.responseBean.commodity.PropertyTag
import com.example.cyymall.ui.activity.commodity.CommodityNavigator
import app.track.TrackSdk

class CommoditySearchActivityCallback(private val activity: CommoditySearchActivity) :
    HomeChildFragment.ProClickCallBack {

    /**
     * Sends the "resource" event before navigating, so the detail open is tracked even if
     * navigation leaves the activity.
     */
    override fun onProductDetailOpen(commodityBean: CommodityBean, index: Int) {
        TrackSdk.getInstance()
            .sendEvent(CommoditySearchActivity::class.java.simpleName, "", "ad", "resource",
                mutableMapOf<String, String>().apply {
                    // Calling toString on a nullable field records the text "null" instead of
                    // failing when the field is missing.
                    put("policy", commodityBean.strategyId.toString())
                    put("policyName", commodityBean.areaTitle.toString())
                    put("productId", commodityBean.id.toString())
                    // productIndex is 1-based: an adapter index of 0 is reported as "1".
                    put("productIndex", (index + 1).toString())
                })
        CommodityNavigator.navigateToDetailFromCommodity(
            activity.mContext,
            activity.viewModel.shopId,
            activity.viewModel.siteId,
            commodityBean,
            activity.viewModel.time
        )
    }

    override fun onPropertyTagClick(propertyTag: PropertyTag) {
    }

    override fun onProductBuyClick(commodityBean: CommodityBean, index: Int, policy: String) {
        TrackSdk.getInstance()
            .sendEvent(CommoditySearchActivity::class.java.simpleName, "", "ad", "openAddPage",
                mutableMapOf<String, String>().apply {
                    put("policy", commodityBean.strategyId.toString())
                    put("policyName", commodityBean.areaTitle.toString())
                    put("productId", commodityBean.id.toString())
                    put("productIndex", (index + 1).toString())
                })
        // specPopup must be set before any buy click, or the !! throws; the popup is shown only
        // when openAddToCart returns true.
        if (activity.specPopup!!.openAddToCart(
                activity.viewModel.time,
                activity.viewModel.shopId,
                activity.viewModel.siteId,
                commodityBean.id.toString(),
                commodityBean.productType
            )
        ) {
            activity.showPopup()
        }
    }

}

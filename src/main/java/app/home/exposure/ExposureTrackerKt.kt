/*
 * Turns a home-list adapter item into an exposure tracking point and appends it to a caller-owned
 * list, skipping items already recorded there. trackItemExposure only forwards to
 * reportItemExposure, which reads the item at the given position and branches on its itemType.
 * Product items (11) and area items (13, 14) get a TrackPoint from TrackSdk. Type 12 only stores
 * the exposure flag on the item. Deduplication relies on each point's fromUri, so the same list
 * must be passed across calls for repeats to be skipped.
 */
package app.home.exposure

import app.cart.model.TrackPoint
import app.holder.HomeMultiAdapter
import app.track.TrackSdk
import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean

/**
 * Public entry that passes every argument unchanged; unlike reportItemExposure, exposure has no
 * default here.
 */
fun trackItemExposure(
    adapter: HomeMultiAdapter,
    position: Int,
    exposures: MutableList<TrackPoint>,
    groupId:String,
    exposure:Boolean
) {
    reportItemExposure(adapter,position,exposures, groupId, exposure)


}
/**
 * 将HomeEntity store 为 TrackPoint
 * 公共曝光统计方法
 */
fun reportItemExposure(
    adapter: HomeMultiAdapter,
    position: Int,
    exposures: MutableList<TrackPoint>,
    groupId:String,
    exposure:Boolean=false,
) {
    val homeEntity = adapter.getItem(position)
    // A null item at the position is skipped with nothing recorded. This product-key check runs
    // for every item type, before the branch.
    homeEntity?.run {
        //埋点数据 先收集到list当中
        if (exposures.find { it.fromUri == "SECTION_PRODUCT" + position } != null) return
        homeEntity.toString()
        when(homeEntity.itemType) {
            // Product item: data must be a CommodityBean or the cast throws. fromUri is
            // "SECTION_PRODUCT" plus the position, so position 3 gives "SECTION_PRODUCT3", which
            // is the key the check above matches on later calls.
            11->{
                //商品列表
                TrackSdk.getInstance().createTrackExposure(
                    HomeFragment::class.java.simpleName,
                    "SECTION_PRODUCT",
                    "productList",
                    "content",
                    "SECTION_PRODUCT" + position,
                    "SECTION_PRODUCT" + position,
                    exposure,
                    mutableMapOf(
                        "productId" to ((homeEntity.data) as CommodityBean).id.toString(),
                        "groupId" to groupId.toString(),
                        "productName" to ((homeEntity.data) as CommodityBean).spuName.toString()
                    )
                ).let {
                    // The exposure flag is passed through as given, and points keep insertion
                    // order in the list.
                    exposures.add(it)
                }
            }
            12->{
                // No point is created for this type, so the list never holds a key for it and each
                // call sets the flag again.
                homeEntity.isShow = exposure
            }
            13->{
                val areaBean = homeEntity.data as AreaBean
                // Area items are deduplicated by areaCode rather than position, so the same area
                // shown at two positions is recorded once.
                if (exposures.find { it.fromUri == areaBean.areaCode } != null) return
                // productId joins the sku ids with commas, for example ids 5 and 9 give "5,9", and
                // becomes an empty string when areaSkus is null.
                TrackSdk.getInstance().createTrackExposure(
                    HomeFragment::class.java.simpleName,
                    "ActivityBox",
                    "ad",
                    "resource",
                    areaBean.areaCode,
                    areaBean.areaCode,
                    exposure,
                    mutableMapOf(
                        "groupId" to groupId.toString(),
                        "policy" to areaBean.strategyId.toString(),
                        "policyName" to areaBean.areaTitle.toString(),
                        "productId" to (areaBean.areaSkus?.map { it.id }?.joinToString(",") ?: "")
                    )
                ).let {
                    exposures.add(it)
                }
            }
            // Type 14 builds the same ActivityBox point as type 13 with the same areaCode key, so
            // an area already recorded under either type is skipped under the other.
            14->{
                val areaBean = homeEntity.data as AreaBean
                if (exposures.find { it.fromUri == areaBean.areaCode } != null) return
                TrackSdk.getInstance().createTrackExposure(
                    HomeFragment::class.java.simpleName,
                    "ActivityBox",
                    "ad",
                    "resource",
                    areaBean.areaCode,
                    areaBean.areaCode,
                    exposure,
                    mutableMapOf(
                        "groupId" to groupId.toString(),
                        "policy" to areaBean.strategyId.toString(),
                        "policyName" to areaBean.areaTitle.toString(),
                        "productId" to (areaBean.areaSkus?.map { it.id }?.joinToString(",") ?: "")
                    )
                ).let {
                    exposures.add(it)
                }
            }

            else->{

            }
        }



    }
}

/*
 * Records exposure tracking points for home list items, keyed so that each key is tracked at most
 * once per contentTracks list. A position is looked up in HomeMultiAdapter and turned into a key.
 * That key is checked against the fromUri of tracks already collected. For product and
 * activity-box types, a track is then built through TrackSdk and appended to the caller's list.
 * The caller owns contentTracks and must keep it between calls, since that list is the only dedup
 * state.
 */
package app.home

import app.holder.HomeMultiAdapter
import app.track.TrackSdk
import app.cart.model.TrackPoint
import com.example.cyymall.nets.responseBean.commodity.AreaBean
import com.example.cyymall.nets.responseBean.commodity.CommodityBean
import com.example.cyymall.ui.activity.standalone.HomeChildStandAloneFragment

/**
 * Forwards unchanged. Unlike addItemExposure, visible has no default here.
 */
fun addExposure(
    multiAdapter: HomeMultiAdapter,
    it: Int,
    contentTracks: MutableList<TrackPoint>,
    groupId: String?,
    visible: Boolean
) {
    addItemExposure(multiAdapter, it, contentTracks, groupId, visible)
}

/**
 * The parameter it is the adapter position. A null item at that position does nothing.
 */
fun addItemExposure(
    multiAdapter: HomeMultiAdapter,
    it: Int,
    contentTracks: MutableList<TrackPoint>,
    groupId: String?,
    visible: Boolean = false
) {
    val item = multiAdapter.getItem(it)
    if (item!=null) {
        //不重复触发
        val key = if (item.itemType == 13 || item.itemType == 14) {
            (item.data as AreaBean).areaCode
        } else {
            "SECTION_PRODUCT$it"
        }
        // Types 13 and 14 are keyed by areaCode and cast data to AreaBean, so other data throws.
        // All other types use "SECTION_PRODUCT" plus the position, e.g. position 3 gives
        // "SECTION_PRODUCT3". Because this check runs before the type switch, a type 12 item whose
        // key already matches a track skips its isShow update.
        val find = contentTracks.find { track ->
            track.fromUri == key
        }
        if (find != null) {
            return
        }
        item.toString()
        when (item.itemType) {
            11 -> {
                // Product rows pass the position key as both identifiers and attach id, name and
                // groupId. A null groupId becomes the string "null".
                val track = TrackSdk.getInstance().createTrackExposure(
                    HomeChildStandAloneFragment::class.java.simpleName,
                    "SECTION_PRODUCT",
                    "productList",
                    "content",
                    "SECTION_PRODUCT$it",
                    "SECTION_PRODUCT$it",
                    visible, mutableMapOf<String, String?>().apply {
                        val product = item.data as CommodityBean
                        put("productId", "${product.id}")
                        put("groupId", groupId.toString())
                        put("productName", product.spuName.toString())
                    }
                )
                contentTracks.add(track)
            }

            12 -> {
                // Type 12 only stores visibility on the item and adds no track, so it is handled
                // again on every call.
                item.isShow = visible
                return
            }

            13 -> {
                val bean = item.data as AreaBean
                // Activity boxes pass areaCode as both identifiers and join the areaSkus ids with
                // commas, e.g. ids 5 and 8 give "5,8". Null areaSkus gives an empty string.
                val track = TrackSdk.getInstance().createTrackExposure(
                    HomeChildStandAloneFragment::class.java.simpleName,
                    "ActivityBox",
                    "ad",
                    "resource",
                    bean.areaCode,
                    bean.areaCode,
                    visible, mutableMapOf<String, String?>().apply {
                        put("groupId", groupId.toString())
                        put("policy", "${bean.strategyId}")
                        put("policyName", "${bean.areaTitle}")
                        put("productId",
                            bean.areaSkus?.map { skusBean -> skusBean.id }?.joinToString(",") ?: "")
                    }
                )
                contentTracks.add(track)
                return

            }

            14 -> {
                val bean = item.data as AreaBean
                // Builds exactly the same track as type 13.
                val track = TrackSdk.getInstance().createTrackExposure(
                    HomeChildStandAloneFragment::class.java.simpleName,
                    "ActivityBox",
                    "ad",
                    "resource",
                    bean.areaCode,
                    bean.areaCode,
                    visible, mutableMapOf<String, String?>().apply {
                        put("groupId", groupId.toString())
                        put("policy", "${bean.strategyId}")
                        put("policyName", "${bean.areaTitle}")
                        put("productId",
                            bean.areaSkus?.map { skusBean -> skusBean.id }?.joinToString(",") ?: "")
                    }
                )
                contentTracks.add(track)
                return
            }

            else -> return
        }
    }
}

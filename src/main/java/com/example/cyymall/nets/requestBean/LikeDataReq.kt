/*
 * Paged request keyed by SKU, shop and site ids, where every field except channel must be given.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

data class LikeDataReq(
    val pageNum: Int,
    val pageSize: Int,
    val skuId: Int,
    val shopId: Int,
    val siteId: Int,
    val channel: String = "az.app.cyy"
) : Serializable

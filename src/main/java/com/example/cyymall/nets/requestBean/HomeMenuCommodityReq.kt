/*
 * Paged commodity query for one group that starts at page 1 with 10 items per page.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

data class HomeMenuCommodityReq(
    val groupId: Int,
    val pageNum: Int = 1,
    var siteId: String? = null,
    var shopId: String? = null,
    var spuName: String? = null,//- 商品名称
    var trackId: String,//- 埋点id
    val pageSize: Int = 10,
    val channel: String = "az.app.cyy"
) : Serializable

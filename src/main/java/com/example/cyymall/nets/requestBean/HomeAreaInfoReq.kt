/*
 * Serializable paged request for an area, scoped by shop and site, carrying a trackId and a
 * default channel.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

data class HomeAreaInfoReq(
    val areaCode: String,
    val pageNum: Int,
    val pageSize: Int,
    val shopId: Int,
    val siteId: Int,
    val trackId: String,
    val channel: String = "az.app.demo"
) : Serializable

/*
 * Serializable request for an area without paging, scoped by shop and site, with the same default
 * channel.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

data class HomeAreaSkuGroupReq(
    val areaCode: String,
    val shopId: Int,
    val siteId: Int,
    val channel: String = "az.app.demo",
) : Serializable

package com.example.cyymall.nets.responseBean.home

import java.io.Serializable

/**
 * 首页分组（金刚区/分类 tab），可放入 Bundle 传给子页面
 */
data class HomePageGroupBean(
    val groupCode: String? = null,
    val groupMode: String? = null,
    val groupName: String = "",
    val id: Int = 0,
    val title: String? = null,
    val jingangId: Int? = null,
    val groupImgUrl: String? = null,
    val linkUrl: String? = null,
    val zoneName: String? = null,
    val trackId: String? = null
) : Serializable

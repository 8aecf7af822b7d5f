/*
 * Notice query by publish target and location, where siteId may be null and channel is defaulted.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

data class NoticeReq(
    val channel: String = "az.app.cyy",
    val publishTarget: String,
    val siteId: Int?,
    val noticeLocation: String
) : Serializable

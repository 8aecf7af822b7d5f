/*
 * Serializable request carrying a shop id, a group mode, a visitor flag that defaults to true, and
 * a fixed channel string.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

data class HomeGroupReq(
    val shopId: Int?,
    val groupMode: String,
    val visitorFlag: Boolean = true,
    val channel: String = "az.app.cyy"
) : Serializable

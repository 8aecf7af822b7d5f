/*
 * Serializable home-list row. isShow is declared outside the constructor, so equals, hashCode and
 * copy ignore it.
 */
package com.draneria.cyymall.ui.fragment.homeFragment

import java.io.Serializable

data class HomeEntity(
    var itemType: Int,
    var name: String,
    var data: Any?=null,
    var isStick: Boolean = false
):Serializable{
    var isShow :Boolean=false
}

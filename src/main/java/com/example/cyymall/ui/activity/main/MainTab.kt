package com.example.cyymall.ui.activity.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.example.cyymall.R

/**
 * 首页底部标签：位置与 CartUpdateEvent.mainTab 一致（0 首页、1 商品、2 购物车、3 我的）。
 */
enum class MainTab(
    val position: Int,
    @StringRes val titleResId: Int,
    @DrawableRes val defaultIconResId: Int,
    @DrawableRes val selectedIconResId: Int,
    val trackPageName: String,
    val trackTarget: String,
    private val refreshCartOnSelected: Boolean
) {
    HOME(0, R.string.main_tab_home, R.mipmap.ic_tab_home_normal, R.mipmap.ic_tab_home_selected, "HomeFragment", "home", false),
    COMMODITY(1, R.string.main_tab_commodity, R.mipmap.ic_tab_commodity_normal, R.mipmap.ic_tab_commodity_selected, "CommodityFragment", "goods", false),
    CART(2, R.string.main_tab_cart, R.mipmap.ic_tab_cart_normal, R.mipmap.ic_tab_cart_selected, "CartFragment", "cart", true),
    MY(3, R.string.main_tab_my, R.mipmap.ic_tab_my_normal, R.mipmap.ic_tab_my_selected, "MyFragment", "my", false);

    /**
     * 选中该标签时是否重新查询购物车（角标）
     */
    fun isRefreshCartOnSelected(): Boolean = refreshCartOnSelected

    companion object {
        /**
         * 按位置排好的全部标签
         */
        @JvmStatic
        fun getMainTabs(): List<MainTab> = values().sortedBy { it.position }

        /**
         * 位置没有对应标签时返回 null
         */
        @JvmStatic
        fun fromPosition(position: Int): MainTab? = values().firstOrNull { it.position == position }
    }
}

package com.example.cyymall.ui.activity.commodity;

/**
 * 商品跳转的目标页
 */
public enum CommodityNavigationDestination {
    /**
     * Physical goods open PHYSICAL_DETAIL; virtual solutions open VIRTUAL_SOLUTION_DETAIL.
     */
    PHYSICAL_DETAIL,
    VIRTUAL_SOLUTION_DETAIL
}

/*
 * Answers yes to every drag request, whatever the app bar's state.
 */
package com.draneria.cyymall.ui.fragment.homeFragment

import com.google.android.material.appbar.AppBarLayout

/**
 * 列表回到顶部后装到首页 AppBarLayout 上：标题栏重新可以拖动。
 */
class ScrollResetCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
}

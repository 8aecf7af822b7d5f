/*
 * An app bar behavior with one switch that turns off both nested scrolls started by the bar's
 * scrolling content and direct drags of the bar. setScrollEnabled stores the switch and installs a
 * drag callback that reads it, and onStartNestedScroll declines while the switch is off.
 */
package com.draneria.cyymall.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * 首页 AppBarLayout 的 Behavior：列表不在顶部附近时停止随列表滚动和拖动（setScrollEnabled(false)）。
 */
class SmoothAppBarBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {

    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
        // The callback reads the field on each drag, so later calls only flip the flag; until the
        // first call no callback from here is installed.
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = scrollEnabled
        })
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        return scrollEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }
}

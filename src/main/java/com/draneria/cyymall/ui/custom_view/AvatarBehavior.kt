/*
 * Runs a collapsing-header animation for a ViewGroup that sits beside an AppBarLayout in a
 * CoordinatorLayout. Each time the app bar moves, onDependentViewChanged turns the bar's y into a
 * progress value from 0 to 1 over at most 100dp of scroll. That value drives the search view's
 * offset and width, the header height, the app bar's top padding, the top bar's background alpha,
 * icon alphas, drawables and the status bar style. cacheViewMetrics records the start sizes once,
 * on the first callback whose scroll range is above 17dp. The cached fields and scrollOffset carry
 * state from one callback to the next.
 */
package com.draneria.cyymall.ui.custom_view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.example.cyymall.R
import com.example.cyymall.ui.custom_view.CyySearchView
import com.google.android.material.appbar.AppBarLayout
import app.common.DisplayUtils
import app.common.EventTracker
import app.common.StatusBarUtils2
import kotlin.math.min
import kotlin.math.pow

/**
 * context is used only to switch the status bar style; each view in table gets its background
 * drawable swapped at the ends of the progress range.
 */
class AvatarBehavior(
    private val context: AppCompatActivity,
    private val table: List<View>,
) :
    CoordinatorLayout.Behavior<ViewGroup>() {
    private var maxHeaderHeight = 0
    private var searchViewHeight = 0
    private var paddingTopOrig=0


    /**
     * Baseline added to the app bar's y. At the first callback it is set so that the current
     * position maps to progress 0.
     */
    private var scrollOffset=0f
    private var scrollRange = 0 // AppBarLayout可滚动的总高度

    /**
     * Cached start and end y of the search view; progress 0 keeps it at searchViewY and progress 1
     * moves it to targetY.
     */
    private var searchViewY = 0f
    private var targetY = 0f

    /**
     * Header height minus search view height; it is the end value for both the header height and
     * the app bar's top padding.
     */
    private var searchShrinkDistance = 0

    private var initialized = false  // 标记是否已初始化


    private var searchViewWidth = 0
    private var targetWidth = 0
    private var searchView: CyySearchView ?= null
    private val exponent: Float = 1.0f // 控制过渡的陡峭程度

    private var startColor: Int = 0
    private var endColor: Int = Color.WHITE
    private var colorInitialized = false

    /**
     * Remembers the last style passed to StatusBarUtils2, so the style is applied only when it
     * actually switches.
     */
    private var statusBarDark = false



    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        // 确保只接收垂直方向的滚动
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    /**
     * The result is ratio^(1/exponent). With exponent 1.0 it returns ratio unchanged, and an input
     * in 0..1 stays in 0..1 for any positive exponent.
     */
    private fun applyEasing(ratio: Float): Float {
        // 使用幂函数进行缓动
        return ratio.pow(1f / exponent)
    }


    /**
     * 缓存UI元素的位置信息和尺寸
     * @param child 子View，用于获取搜索控件
     */
    private fun cacheViewMetrics(@NonNull child: ViewGroup) {
        // The local searchView shadows the field of the same name; only its measurements are kept
        // here.
        val searchView: CyySearchView? = child.findViewById(R.id.dc)
        // The !! throws if the header has no view with id Nk, and its width is needed for
        // targetWidth.
        val cyyLocationIcon = child.findViewById<View>(R.id.Nk)!!
        val locationIcon = child.findViewById<View>(R.id.location_bar)
        val parent = child.background
        if (parent is ColorDrawable) {
            startColor = parent.color
            colorInitialized = true
        }
        // Left unset when the background is not a ColorDrawable, so the root background is read
        // later.
        // If either view is missing, nothing is cached and initialized stays false, so the next
        // callback tries again.
        if (searchView != null && locationIcon != null) {
            searchViewY = searchView!!.y
            searchViewWidth = searchView!!.width
            searchViewHeight = searchView!!.height
            maxHeaderHeight = child.height
            targetY = locationIcon.y
            // Example: header 300px and search view 100px give 200px, so at full progress the
            // header loses one search view height.
            searchShrinkDistance = maxHeaderHeight - searchView!!.height
            // Example: search view 360px, icon 80px and 12dp at density 3 (36px) give a target
            // width of 244px.
            targetWidth =
                searchView!!.width - cyyLocationIcon.width - DisplayUtils.dpToPxRounded(12f)



            initialized = true
        }
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ViewGroup,
        dependency: View
    ): Boolean {
        // 定义依赖关系：当AppBarLayout变化时更新搜索栏
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ViewGroup,
        dependency: View
    ): Boolean {
        val appBarLayout = dependency as AppBarLayout
        val pullRefreshBorder = child.findViewById<View>(R.id.Hg)
        val cyyIcon = child.findViewById<View>(R.id.bn)
        val cyyLocationIcon = child.findViewById<View>(R.id.Nk)!!
        // A bar that can scroll 17dp or less skips the animation: the icon is hidden, nothing is
        // cached and initialized stays false.
        if (appBarLayout.totalScrollRange <= DisplayUtils.dpToPxRounded(17f)) {
            cyyLocationIcon.alpha = 0f
            return true
        }
        val newScrollRange = min(
            DisplayUtils.dpToPxRounded(100f),
            appBarLayout.totalScrollRange
        )
        // When the range changes after init, scrollOffset shifts by the difference, so the
        // starting y still maps to progress 0. Example: range 300→250 turns offset 300 into 250 at
        // y 0.
        if (!initialized || scrollRange != newScrollRange) {
            scrollOffset = if (initialized) scrollOffset + newScrollRange - scrollRange
                else newScrollRange - appBarLayout.y
            scrollRange = newScrollRange  // 更新可滚动总高度
            if (!initialized) {
                // Read before any setPadding at the end of this method, since later callbacks
                // would only see the padding already set.
                paddingTopOrig = appBarLayout.paddingTop
                cacheViewMetrics(child)
            }
        }

        // When the location icon is GONE, the search view keeps its width and only moves.
        val isGone=cyyLocationIcon.visibility == View.GONE
        // 计算滚动比例（0-1）
        val offset = scrollOffset+appBarLayout.y
        // Negative offsets are clamped to 0 and the ratio is capped at 1. Example: range 300,
        // scrollOffset 300, y −150 gives ratio 0.5 and progress 0.5; y at or below −300 gives
        // progress 1.
        val offset2 = if(offset>0) offset.toInt() else 0
        EventTracker.logEvent("","dependency.y"+appBarLayout.y)
        val easedProgress = applyEasing(1 - min(1f, offset2 / scrollRange.toFloat()))


        // The parent must contain views with ids l, m2 and Tm, or the !! calls in
        // updateBackgroundColor throw.
        updateBackgroundColor(child.parent as ViewGroup, easedProgress)
        // 更新搜索栏的位置和尺寸
        searchView = child.findViewById(R.id.dc)
        searchView?.let { searchView ->
            val translationY = searchViewY - easedProgress * (searchViewY - targetY)
            searchView.translationY = (translationY - searchViewY)

            val searchViewWidth = (searchViewWidth - easedProgress * (searchViewWidth - targetWidth))
            val params = searchView.layoutParams
            if(!isGone){
                params.width = searchViewWidth.toInt()
            }
            params.height = searchViewHeight
            searchView.layoutParams = params

            // This equals maxHeaderHeight − progress × searchViewHeight. Example: 300px header and
            // 100px search view give 250px at progress 0.5.
            val devHeight =
                maxHeaderHeight - easedProgress * (maxHeaderHeight - searchShrinkDistance)
            child.layoutParams.height = devHeight.toInt()

            val paddingTop = paddingTopOrig - easedProgress * (paddingTopOrig - searchShrinkDistance)
            // Left, right and bottom padding are forced to 0 each time.
            appBarLayout.setPadding(0,paddingTop.toInt(),0,0)

            // 根据进度切换搜索框背景
            val bgRes = if (easedProgress == 0f) {
                R.drawable.c
            } else {
                R.drawable.b
            }
            searchView.setSearchBackgroundRes(bgRes)
        }

        // 设置各视图的背景
        for (tintView in table) {
            // Progress reaches exactly 1 only once the offset has been clamped to 0, so any
            // partial scroll uses drawable j.
            val bg =
                if (easedProgress == 1f) {
                    R.drawable.a
                } else {
                    R.drawable.j
                }
            tintView.setBackgroundResource(bg)

        }

        // The location icon fades in while the other icon and the refresh border fade out, so
        // their alphas always add up to 1.
        cyyIcon?.alpha= 1- easedProgress
        pullRefreshBorder?.alpha = 1- easedProgress
        cyyLocationIcon.alpha= easedProgress

        // 根据进度切换状态栏样式
        if ((easedProgress) > 0.7f&&!statusBarDark) {
            StatusBarUtils2.applyStatusBarStyle(context, true)
            statusBarDark=true
        }else if ((easedProgress) < 0.3f&&statusBarDark) {
            StatusBarUtils2.applyStatusBarStyle(context, false)
            statusBarDark=false
        }

        // Returning true tells CoordinatorLayout that the child's size or position changed.
        return true
    }
    /**
 * 根据滚动比例更新背景颜色
 * @param root 背景View
 * @param scrollRatio 滚动比例（0-1）
 */
    private fun updateBackgroundColor(root: ViewGroup, scrollRatio: Float) {
        // 确保起始颜色已初始化
        if (!colorInitialized) {
            // If the root background is not a ColorDrawable, startColor keeps its earlier value (0
            // if never set), and the flag still stops further reads.
            val background = root.background
            if (background is ColorDrawable) {
                startColor = background.color
            }
            colorInitialized = true
        }

        // RGB通道取目标颜色
        val red = (Color.red(endColor))
        val green = (Color.green(endColor))
        val blue = (Color.blue(endColor))

        // Alpha通道插值
        val alpha = (Color.alpha(startColor) +
                (Color.alpha(endColor) - Color.alpha(startColor)) * scrollRatio).toInt()

        // RGB always comes from endColor and only alpha changes. Example: start alpha 0, end alpha
        // 255 and ratio 0.5 give alpha 127.
        val color = Color.argb(alpha, red, green, blue)
        val cyyActTopBar = root.findViewById<ViewGroup>(R.id.l)!!
        val scrollBoxContainer = root.findViewById<ViewGroup>(R.id.m2)!!
        cyyActTopBar.setBackgroundColor(color)
        scrollBoxContainer.setBackgroundColor(color)

        // 按滚动比例淡出
        root.findViewById<View>(R.id.Tm)!!.alpha = (1-scrollRatio)

    }


}

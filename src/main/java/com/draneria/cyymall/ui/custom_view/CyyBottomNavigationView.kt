/*
 * Builds a bottom navigation bar whose items are added in order with addItem and kept in
 * itemViews. Each item's click listener captures its index and calls the companion onItemClicked.
 * That call changes selectedItemPosition and notifies the listener only when the position is new.
 * Setting selectedItemPosition directly refreshes the icons but does not notify the listener.
 * selectedPosition starts at 0, so the first item added appears selected.
 */
package com.draneria.cyymall.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.example.cyymall.R
import com.example.cyymall.ui.custom_view.CircleTextView
import app.common.BadgeUtils

/**
 * 自定义底部导航栏
 * 支持项选择和带徽章的项
 */
@SuppressLint("CustomViewStyleable")
class CyyBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val container: LinearLayout
    /**
     * Index in this list equals the position used for selection and badges; items are never
     * removed.
     */
    private val itemViews = mutableListOf<CyyBottomNavigationItemView>()
    private var selectedPosition = 0
    private var onItemSelectedListener: OnItemSelectedListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.D5, this, true)
        container = view.findViewById(R.id.x)!!
    }

    /**
     * 添加一个新的底部导航项
     * @param title 项标题
     * @param defaultIconResId 默认状态的图标
     * @param selectedIconResId 选中状态的图标
     * @return this（用于链式调用）
     */
    @SuppressLint("RestrictedApi")
    fun addItem(
        title: CharSequence,
        @DrawableRes defaultIconResId: Int,
        @DrawableRes selectedIconResId: Int,
    ) = apply {
        // 创建项View
        val itemView = CyyBottomNavigationItemView(context).apply {
            setIconResource(defaultIconResId, selectedIconResId)
            findViewById<TextView>(R.id.tab_title)!!.text = title
            // Captured before the add, so the third item gets position 2.
            val position = itemViews.size
            // this@CyyBottomNavigationView refers to the bar, not the item being built.
            setOnClickListener { onItemClicked(this@CyyBottomNavigationView, position, it) }
        }

        //把新的一项添加进容器
        container.addView(itemView)
        // 设置等权重布局参数
        itemView.layoutParams = (itemView.layoutParams as LinearLayout.LayoutParams).apply {
            // Every item gets the same width rule and weight 1, so the items split the container
            // evenly.
            width = LayoutParams.MATCH_PARENT
            weight = 1f
        }
        // 存入 ItemViews
        itemViews.add(itemView)
        // Gives the new item its selected or default icon right away.
        refreshItemStates()
    }

    /**
     * 设置 当前被选中的项位置
     * @param position 被选中的项位置
     */
    var selectedItemPosition: Int
        get() = selectedPosition
        set(position) {
            // Out-of-range or unchanged positions are ignored; no listener is called from here.
            if (position !in itemViews.indices || selectedPosition == position) return
            selectedPosition = position
            refreshItemStates()
        }

    /**
     * 获取指定位置的项View
     */
    fun getItemView(position: Int): CyyBottomNavigationItemView? {
        return if (position in itemViews.indices) itemViews[position] else null
    }

    /**
     * 设置项选择监听器
     */
    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.onItemSelectedListener = listener
    }

    /**
     * 刷新所有项的选中状态
     */
    private fun refreshItemStates() {
        itemViews.forEachIndexed { index, itemView ->
            itemView.setItemSelected(index == selectedPosition)
        }
    }

    /**
     * 设置指定项的徽章（数字显示）
     * @param position 项位置
     * @param num 徽章数字（小于等于0时隐藏）
     */
    fun setBadge(position: Int, num: Int) {
        // Out-of-range positions are ignored silently.
        if (position !in itemViews.indices) return
        val itemView = itemViews[position]
        when {
            // Hides the container but leaves the previous badge view inside it.
            num <= 0 -> itemView.setBadgeVisibility(View.GONE)
            else -> {
                // A new badge view is inflated on each call and replaces the old one through
                // addBadgeView.
                val badgeView =
                    LayoutInflater.from(context).inflate(R.layout.P4, null)
                // If the layout has no view with id km, the badge is still shown, just without a
                // count.
                badgeView.findViewById<CircleTextView>(R.id.km)?.apply {
                    BadgeUtils.setBadgeCount(this, num)
                }
                itemView.addBadgeView(badgeView)
                itemView.setBadgeVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * 项选择监听器接口
     */
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    companion object {
        fun onItemClicked(view: CyyBottomNavigationView, i: Int, it: View) {
            // Tapping the item that is already selected does nothing, so the listener fires only
            // on a real change.
            if (view.selectedItemPosition != i) {
                view.selectedItemPosition = i
                view.onItemSelectedListener?.onItemSelected(i)
            }

        }
    }

}

/*
 * Holds one bottom-navigation item: a layout inflated into this FrameLayout with an icon and a
 * badge container. It keeps a default icon id, a selected icon id and a selected flag, and
 * updateIcon shows one of the two ids. setIconResource always refreshes the icon. setItemSelected
 * refreshes it only when the flag changes.
 */
package com.draneria.cyymall.ui.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.example.cyymall.R

/**
 * 底部导航项自定义View
 * 包含图标图片和可选徽章容器
 */
@SuppressLint("ViewConstructor", "CustomViewStyleable")
class CyyBottomNavigationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val iconView: ImageView
    val badgeContainer: FrameLayout
    /**
     * Both ids stay 0 until setIconResource is called.
     */
    private var selectedIconRes = 0
    private var defaultIconRes = 0
    private var selected = false

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view; the !!
     * calls throw if ids z or y are missing.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.E5, this, true)
        iconView = findViewById(R.id.z)!!
        badgeContainer = findViewById(R.id.y)!!
    }

    /**
     * 设置默认和选中状态的图标
     * @param defaultResId 未选中时显示的图标
     * @param selectedResId 选中时显示的图标
     */
    fun setIconResource(@DrawableRes defaultResId: Int, @DrawableRes selectedResId: Int) {
        defaultIconRes = defaultResId
        selectedIconRes = selectedResId
        updateIcon()
    }

    /**
     * 添加自定义徽章视图到容器中
     */
    fun addBadgeView(badgeView: View) {
        // Clearing first keeps at most one badge view in the container.
        badgeContainer.removeAllViews()
        badgeContainer.addView(badgeView)
    }

    /**
     * 设置选中状态
     */
    fun setItemSelected(selected: Boolean) {
        // Skips the image reload when the state has not changed.
        if (this.selected != selected) {
            this.selected = selected
            updateIcon()
        }
    }

    /**
     * 根据选中状态更新图标
     */
    private fun updateIcon() {
        iconView.setImageResource(if (selected) selectedIconRes else defaultIconRes)
    }

    /**
     * 设置徽章容器的可见性
     */
    fun setBadgeVisibility(visibility: Int) {
        // Takes a View visibility constant such as View.GONE or View.VISIBLE.
        badgeContainer.visibility = visibility
    }
}

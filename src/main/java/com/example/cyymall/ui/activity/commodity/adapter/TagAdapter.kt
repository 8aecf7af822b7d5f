/*
 * Supplies a FlowLayout with tag views built from (type, text) pairs: type 1 becomes a small
 * styled text label, and any other type becomes a fixed-height image whose width is scaled by a
 * ratio carried in the text. The layout reads getItemCount and then calls createView for each
 * position. setNewData, addData and setCheckedPosition change the adapter's state and call
 * notifyChange so the layout can rebuild.
 */
package com.example.cyymall.ui.activity.commodity.adapter

import config.ApiConfig
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.common.ColorUtils
import com.bumptech.glide.Glide
import com.example.cyymall.R
import com.example.cyymall.ui.custom_view.FlowLayout
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter

class TagAdapter(dataList: MutableList<Pair<Int, String>>?) : FlowLayoutAdapter() {

    private var dataList: MutableList<Pair<Int, String>>? = dataList

    /**
     * -1 means no item is checked.
     */
    private var mCheckedPosition = -1

    /**
     * 单选操作
     *
     * @param checkedPosition 选中的下标，重复点击取消所有item的选中状态
     */
    fun setCheckedPosition(checkedPosition: Int) {
        // Tapping the checked position again clears it. For example, with 2 checked, selecting 2
        // gives -1 and selecting 3 gives 3.
        if (mCheckedPosition == checkedPosition)
            mCheckedPosition = -1
        else
            mCheckedPosition = checkedPosition
        notifyChange()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items.
        return dataList?.size?:0
    }

    override fun createView(context: Context, flowLayout: FlowLayout?, position: Int): View {
        // Needs a non-null list and an in-range position. Type 1 yields a text tag, and every
        // other value yields an image tag.
        return when (dataList!![position].first) {
            1 -> {
                TextView(context).apply {
                    text = dataList!![position].second
                    setTextSize(12f)
                    setTextColor(ColorUtils.getColor(R.color.tag_text_color))
                    setBackgroundResource(R.drawable.shape_tag_bg)
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = dip2px(context, 8f)
                        rightMargin = dip2px(context, 6f)
                    }
                    // The padding values are raw pixels, while the margins are converted from dp.
                    setPadding(8, 3, 8, 3)
                }
            }

            else -> {
                // second holds "imagePath,widthRatio"
                ImageView(context).apply {
                    // The part before the first comma is appended to the base URL, and the
                    // placeholder shows while Glide loads it.
                    Glide.with(context).load(ApiConfig.getBaseUrl() + dataList!![position].second.split(",")[0])
                        .placeholder(R.mipmap.ic_default_image).into(this)
                    scaleType = ImageView.ScaleType.FIT_XY
                    // Height is 17dp and width is 17dp times the ratio after the comma.
                    // "a.png,2.5" at density 2 gives 42.5dp, which is 85.5, truncated to 85px.
                    // Text with no comma or a non-numeric ratio throws.
                    layoutParams = ViewGroup.MarginLayoutParams(
                        dip2px(context, 17f * dataList!![position].second.split(",")[1].toFloat()),
                        dip2px(context, 17f)
                    ).apply {
                        topMargin = dip2px(context, 8f)
                        rightMargin = dip2px(context, 6f)
                    }
                    setPadding(8, 3, 8, 3)
                }
            }
        }
    }

    override fun getItem(position: Int): Any? {
        return dataList?.get(position)
    }

    fun setNewData(data: MutableList<Pair<Int, String>>) {
        dataList = data
        notifyChange()
    }

    /**
     * Does nothing when either list is null, so an adapter built with null needs setNewData before
     * addData has any effect.
     */
    fun addData(datas: MutableList<Pair<Int, String>>?) {
        datas?.let { newData ->
            dataList?.let {
                it.addAll(newData)
                notifyChange()
            }
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. 8dp at density 2.75 is 22.0, plus
     * 0.5 is 22.5, which truncates to 22.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}

/*
 * Binds a list of AreaSku items into product cards in a RecyclerView, with every item using the
 * same view type and delegate. Each bind fills the purchase-count tag, the image, the price and
 * title spans, the barcode, and rebuilds one chip per property. Taps on the buy button, on the
 * card and on eligible property chips go to an optional OnSkuClickListener. The listener is read
 * when a tap happens, not when the card is bound, so setListener can be called before or after the
 * data shows.
 */
package com.draneria.cyymall.ui.secondActivity.coup

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draneria.cyymall.SpannableBuilder
import com.example.cyymall.R
import com.example.cyymall.databinding.ItemSecondCoupProFullBinding
import com.example.cyymall.nets.responseBean.ImgBean
import com.example.cyymall.nets.responseBean.commodity.AreaSku
import com.example.cyymall.nets.responseBean.commodity.Property
import app.common.ColorUtils
import app.common.DisplayUtils
import app.common.GsonUtils
import app.common.ImageLoader
import app.common.SpannableUtil
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * 二级页面商品列表适配器
 *
 * @param data Adapter数据集
 */
class SecondCoupAdapter(data: List<AreaSku>) : BaseMultiItemAdapter<AreaSku>(data) {
    
    /**
     * Stays null until setListener is called; each click handler uses listener?. so taps before
     * then are ignored.
     */
    private var listener: OnSkuClickListener? = null
    
    /**
     * onItemClick gets the adapter position captured at bind time. onPropertyClick fires only for
     * properties whose remarkFlag is 0.
     */
    interface OnSkuClickListener {
        fun onBuyClick(bean: AreaSku)
        fun onPropertyClick(bean: Property)
        fun onItemClick(bean: AreaSku, id: Int)
    }
    
    fun setListener(listener: OnSkuClickListener) {
        this.listener = listener
    }
    
    /**
     * The type callback and addItemType must use the same key, here 10, or no delegate would be
     * found for a row.
     */
    init {
        // 所有条目使用同一种类型
        onItemViewType { _, _ -> 10 }
        addItemType(10, SkuDelegate())
    }

    companion object

    /**
     * Inner class, so its click handlers can read the adapter's current listener field.
     */
    private inner class SkuDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<AreaSku, SkuViewHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SkuViewHolder {
            // attachToParent is false because RecyclerView attaches the item view itself.
            return SkuViewHolder(ItemSecondCoupProFullBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBind(
            holder: SkuViewHolder,
            position: Int,
            data: AreaSku?
        ) {
            if (data == null) return
            
            val binding = holder.binding
            binding.apply {
                // 处理已买次数标签
                if (data.buyNum > 0) {
                    tagLayout.visibility = View.VISIBLE
                    // For example, buyNum 3 shows "已买3次".
                    originalPriceText.text = "已买" + data.buyNum + "次"
                } else {
                    // Both branches set visibility because holders are recycled and would
                    // otherwise keep the previous item's state.
                    tagLayout.visibility = View.GONE
                }
                
                // 处理图片
                arrowImage.setImageDrawable(null)
                // Both image views are cleared first, so a recycled holder does not keep the
                // previous item's picture when this item has no image or is still loading.
                iconImage.setImageDrawable(null)
                if (!TextUtils.isEmpty(data.imgUrl)) {
                    // A value containing "imgUrl" is parsed as ImgBean JSON to get an image and a
                    // mark URL. Any other value is loaded as a plain URL. If parsing yields null
                    // or imgUrl is empty, nothing is loaded, and the views stay empty.
                    if (data.imgUrl.contains("imgUrl")) {
                        val imgBean = GsonUtils.fromJsonClass(data.imgUrl, ImgBean::class.java)
                        if (imgBean != null) {
                            ImageLoader.loadBlurredBackground(
                                context,
                                imgBean.imgUrl,
                                imgBean.markUrl,
                                arrowImage,
                                iconImage
                            )
                        }
                    } else {
                        ImageLoader.loadImage(context, data.imgUrl, arrowImage)
                    }
                }
                
                // 使用Spannable设置商品价格
                val builder = com.draneria.cyymall.SpannableBuilder(binding.root.context)
                // Writes the formatted price of this item into tvPrice.
                builder.setAreaSkuPrice(data, R.color.q, tvPrice)
                SpannableUtil.setShowTagImage(this@SecondCoupAdapter,data,titleText)
                SpannableUtil.setSkuFrontTag(this@SecondCoupAdapter,data, data.spuName, spuNameText)
                // A null barcode becomes empty text, so the old text of a recycled holder is
                // overwritten.
                stockText.text = data.barcode ?: ""
                // 设置属性标签
                val propertyList = data.propertyList
                if (propertyList != null && propertyList.size > 0) {
                    contentLayout.visibility = View.VISIBLE
                    // Old chips are removed so that rebinding a recycled holder does not stack
                    // chips from earlier items.
                    contentLayout.removeAllViews()

                    // 创建一个固定的LayoutParams
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // One LayoutParams instance is shared by every chip in this row; the 8dp
                        // right margin sets the gap between chips.
                        setMargins(0, 0, DisplayUtils.dpToPxRounded(8.0f), 0)
                    }

                    // 统一处理所有属性
                    propertyList.forEach { property ->
                        val view = LayoutInflater.from(context).inflate(R.layout.A5, null, false) as TextView
                        // Setting a click listener makes every chip clickable, so a tap on a chip
                        // with another remarkFlag is taken by the chip and does nothing. It does
                        // not fall through to the card's onItemClick.
                        view.setOnClickListener {
                            if (property.remarkFlag == 0) {
                                listener?.onPropertyClick(property)
                            }
                        }
                        // 设置内边距
                        val dp6 = DisplayUtils.dpToPxRounded(6.0f)
                        val dp2 = DisplayUtils.dpToPxRounded(2.0f)
                        view.setPadding(dp6, dp2, dp6, dp2)

                        // 设置相同的LayoutParams
                        view.layoutParams = layoutParams

                        // 根据remarkFlag设置不同样式
                        if (property.remarkFlag == 0) {
                            // 可点击样式（带右侧图标）
                            view.setTextColor(ColorUtils.getColor(R.color.e))
                            view.setBackgroundResource(R.drawable.Y)

                            // 设置右侧图标
                            val drawable = context.getDrawable(R.mipmap.x0)!!
                            // setCompoundDrawables draws nothing unless bounds are set, so the
                            // intrinsic size is applied first.
                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            view.setCompoundDrawables(null, null, drawable, null)
                        } else {
                            // 普通样式（无图标）
                            view.setTextColor(ColorUtils.getColor(R.color.r))
                            // These chips are newly inflated on each bind, so this branch has no
                            // right icon to clear.
                            view.setBackgroundResource(R.drawable.X)
                        }

                        // The chip shows the property value name only.
                        view.text = property.propertyValueName
                        contentLayout.addView(view)
                    }
                } else {
                    // 如果没有属性，隐藏属性标签
                    contentLayout.visibility = View.GONE
                }

                // Handlers are set again on every bind so they capture this row's item and not the
                // one the holder showed before.
                actionText.setOnClickListener {
                    listener?.onBuyClick(data)
                }

                // 设置点击事件
                root.setOnClickListener {
                    // position is the value at bind time. If items shift without a rebind, the
                    // reported index can differ from the item's current place.
                    listener?.onItemClick(data, position)
                }

            }
        }
    }
    
    /**
     * 商品卡片ViewHolder
     */
    class SkuViewHolder(val binding: ItemSecondCoupProFullBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds a list of AreaSku rows into RecyclerView rows that all share one view type and the
 * ItemSecondCoupProFullBinding layout. Each bind fills the purchase-count tag, the images, the
 * price, the name, the barcode and a row of property chips built in code. It then attaches click
 * handlers that forward to one optional OnItemActionListener. Each handler reads that listener
 * when it is clicked, so setListener may be called before or after rows are bound.
 */
package com.draneria.cyymall.ui.secondActivity.pro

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
import app.common.GsonUtils
import app.common.SpannableUtil
import app.common.ColorUtils
import app.common.DisplayUtils
import app.common.ImageLoader
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * Every row uses view type 10, which is registered in init and returned for every position by
 * onItemViewType.
 */
class SecondProAdapter(data: MutableList<AreaSku>) : BaseMultiItemAdapter<AreaSku>(data) {

    init {
        addItemType(10, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<AreaSku, SecondProViewHolder> {
            // A null item skips every step below, so a recycled holder keeps whatever the previous
            // row put in it.
            override fun onBind(holder: SecondProViewHolder, position: Int, item: AreaSku?) {
                val bind = holder.binding
                item?.let { sku ->
                    // 处理标签显示逻辑
                    if (sku.buyNum>0) {
                        // Example: buyNum 3 shows the tag with the text 已买3次, while zero or a
                        // negative count hides the tag so a reused row does not keep an old count.
                        bind.tagLayout.visibility = View.VISIBLE
                        bind.originalPriceText.text = "已买" + sku.buyNum + "次"
                    } else {
                        bind.tagLayout.visibility = View.GONE
                    }
                    //主图和角图显示逻辑==========================================》start
                    bind.arrowImage.setImageDrawable(null)
                    bind.iconImage.setImageDrawable(null)
                    // Both images were cleared just above, so an empty imgUrl, or JSON that parses
                    // to null, leaves the row blank instead of showing a reused holder's old
                    // pictures.
                    if (!TextUtils.isEmpty(sku.imgUrl)) {
                        // imgUrl 为包含主图和角图地址的 JSON 时解析后加载
                        if (sku.imgUrl.contains("imgUrl")) {
                            // The JSON branch is chosen by a substring test on the raw value. Any
                            // other value goes to loadImage as a single address for arrowImage,
                            // and iconImage stays empty.
                            val imgBean = GsonUtils.fromJsonClass(sku.imgUrl, ImgBean::class.java)
                            imgBean?.let {
                                ImageLoader.loadBlurredBackground(
                                    context,
                                    it.imgUrl, it.markUrl, bind.arrowImage, bind.iconImage
                                )
                            }
                        } else {
                            ImageLoader.loadImage(context, sku.imgUrl, bind.arrowImage)
                        }
                    }
                    //主图和角图显示逻辑==========================================》end

                    //价格显示逻辑==========================================》start
                    SpannableBuilder(bind.root.context)
                        .setAreaSkuPrice(sku, R.color.q, bind.tvPrice)
                    //价格显示逻辑==========================================》end

                    SpannableUtil.setSkuFrontTag(this@SecondProAdapter, sku, sku.spuName, bind.spuNameText)

                    SpannableUtil.setShowTagImage(this@SecondProAdapter, sku, bind.titleText)

                    //sku的条码显示逻辑==========================================》start
                    bind.stockText.text = sku.barcode
                    //sku的条码显示逻辑==========================================》end

                    //sku的属性显示逻辑==========================================》start
                    val propertyList = sku.propertyList
                    // A null or empty propertyList hides contentLayout. Otherwise the old chips
                    // are removed first, because the layout belongs to a reused holder and addView
                    // would append to the previous row's chips.
                    if (propertyList != null && propertyList.size > 0) {
                        bind.contentLayout.visibility = View.VISIBLE
                        bind.contentLayout.removeAllViews()

                        // 创建LayoutParams，设置右边距
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // One LayoutParams instance with an 8dp right margin is built for each
                            // bind and given to every chip in that row.
                            rightMargin = DisplayUtils.dpToPxRounded(8f) // 右边距8dp
                        }

                        // Chips are inflated without a parent, so layout attributes in A5 are not
                        // applied, and padding and layout params are set in code instead.
                        propertyList.forEachIndexed { index, property ->
                            val itemView =
                                (LayoutInflater.from(context).inflate(R.layout.A5, null, false) as TextView)
                                    .apply {
                                        // 设置点击事件
                                        setOnClickListener {
                                            // Only chips with remarkFlag 0 forward clicks. Other
                                            // chips still get a handler that does nothing, and a
                                            // null listener drops the click.
                                            if (property.remarkFlag == 0) {
                                                listener?.onPropertyClick(property)
                                            }
                                        }

                                        // 设置Padding
                                        setPadding(
                                            DisplayUtils.dpToPxRounded(6f),
                                            DisplayUtils.dpToPxRounded(2f),
                                            DisplayUtils.dpToPxRounded(6f),
                                            DisplayUtils.dpToPxRounded(2f)
                                        )

                                        // 设置LayoutParams
                                        this.layoutParams = layoutParams

                                        // 根据remarkFlag设置不同的样式
                                        if (property.remarkFlag == 0) {
                                            // 可点击的属性样式
                                            setTextColor(ColorUtils.getColor(R.color.e))
                                            setBackgroundResource(R.drawable.Y)

                                            // 设置右侧图标
                                            val drawable =
                                                this@SecondProAdapter.context.getDrawable(R.mipmap.x0)!!.apply {
                                                    // setCompoundDrawables draws the icon at the
                                                    // drawable's own bounds, so they are set to its
                                                    // intrinsic size here. Without that the icon would
                                                    // have zero size.
                                                    setBounds(
                                                        0,
                                                        0,
                                                        intrinsicWidth,
                                                        intrinsicHeight
                                                    )
                                                }
                                            setCompoundDrawables(null, null, drawable, null)
                                        } else {
                                            // 不可点击的属性样式
                                            setTextColor(ColorUtils.getColor(R.color.r))
                                            setBackgroundResource(R.drawable.X)
                                        }

                                        // 设置文本内容
                                        text = property.propertyValueName
                                    }
                            bind.contentLayout.addView(itemView)
                        }
                    } else {
                        bind.contentLayout.visibility = View.GONE
                    }
                    //sku的属性显示逻辑==========================================》end

                    // 购买按钮点击事件
                    bind.actionText.setOnClickListener { view ->
                        listener.let {
                            // With no listener set, tapping the buy button does nothing.
                            it?.onBuyClick(sku)
                        }
                    }
                    // The row click passes the position that was captured when the row was bound,
                    // together with the sku.
                    bind.root.setOnClickListener { view ->
                        listener.let {
                            it?.onItemClick(sku,position)
                        }
                    }

                }
            }

            // The row is inflated against the parent so it gets the parent's layout params but is
            // not attached, because RecyclerView adds the view itself.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SecondProViewHolder {
                val binding = ItemSecondCoupProFullBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return SecondProViewHolder(binding)
            }
        }).onItemViewType { position: Int, data: List<AreaSku> ->
            10
        }
    }
    /**
     * This is the single receiver for row, buy and chip clicks, and it stays null until
     * setListener is called.
     */
    private var listener: OnItemActionListener? = null

    fun setListener(listener: OnItemActionListener) {
        this.listener = listener
    }

    interface OnItemActionListener {
        fun onItemClick(areaSku: AreaSku,position: Int)
        fun onBuyClick(areaSku: AreaSku)
        fun onPropertyClick(property: Property)
    }

    class SecondProViewHolder(viewBinding: ItemSecondCoupProFullBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding: ItemSecondCoupProFullBinding = viewBinding
    }

    companion object
}
